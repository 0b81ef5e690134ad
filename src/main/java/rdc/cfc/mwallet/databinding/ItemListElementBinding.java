/*
 * Binds a card list element with an image and a title. inflate builds it from its layout resource,
 * and bind finds the two children by id, then wraps them with the root, which must be a CardView.
 * A missing child stops binding with a NullPointerException naming its id.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class ItemListElementBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgPublish;

  @NonNull
  public final TextView tvTitle;

  private ItemListElementBinding(@NonNull CardView rootView, @NonNull ImageView imgPublish,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgPublish = imgPublish;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListElementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lends the root that parent's layout params. A
    // true attachToParent then needs parent to be non-null for addView.
    View root = inflater.inflate(R.layout.item_list_element, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListElementBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // The resource id is img_publish while the field is imgPublish, and the exception message
      // uses the resource name.
      id = R.id.img_publish;
      ImageView imgPublish = rootView.findViewById(id);
      if (imgPublish == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Any root type other than CardView throws ClassCastException here.
      return new ItemListElementBinding((CardView) rootView, imgPublish, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
