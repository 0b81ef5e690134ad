/*
 * Binds a one-text list item. inflate builds it from its layout resource, and bind finds
 * tvIntitule by id, then wraps it with the root, which must be a LinearLayout. If tvIntitule is
 * absent, no binding is built and a NullPointerException names its id.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class ItemSimpleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvIntitule;

  private ItemSimpleLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvIntitule) {
    this.rootView = rootView;
    this.tvIntitule = tvIntitule;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSimpleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is left unattached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSimpleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens only through addView below, which throws NullPointerException if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_simple_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSimpleLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.tvIntitule;
      TextView tvIntitule = rootView.findViewById(id);
      if (tvIntitule == null) {
        break missingId;
      }

      // A non-LinearLayout root throws ClassCastException here, even though tvIntitule was found.
      return new ItemSimpleLayoutBinding((LinearLayout) rootView, tvIntitule);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
