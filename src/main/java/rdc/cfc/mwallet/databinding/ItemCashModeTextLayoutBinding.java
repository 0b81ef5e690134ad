/*
 * Binds a list-item layout holding an image and a text. inflate builds it from its layout
 * resource, and bind finds imageViewItem and tvTextItem by id, then wraps them with the root,
 * which must be a LinearLayout. A missing child aborts binding with a NullPointerException naming
 * its id.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class ItemCashModeTextLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewItem;

  @NonNull
  public final TextView tvTextItem;

  private ItemCashModeTextLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewItem, @NonNull TextView tvTextItem) {
    this.rootView = rootView;
    this.imageViewItem = imageViewItem;
    this.tvTextItem = tvTextItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCashModeTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCashModeTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately below, so a true attachToParent with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.item_cash_mode_text_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCashModeTextLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.imageViewItem;
      ImageView imageViewItem = rootView.findViewById(id);
      if (imageViewItem == null) {
        break missingId;
      }

      id = R.id.tvTextItem;
      TextView tvTextItem = rootView.findViewById(id);
      if (tvTextItem == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout, even when both
      // children were found.
      return new ItemCashModeTextLayoutBinding((LinearLayout) rootView, imageViewItem, tvTextItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
