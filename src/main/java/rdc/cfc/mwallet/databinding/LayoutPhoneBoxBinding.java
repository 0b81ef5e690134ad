/*
 * Holds typed references to five children of a layout with a ConstraintLayout root: one EditText,
 * two ImageViews and two TextViews. inflate produces the tree and passes it to bind. bind finds
 * each child by id in a fixed order and either returns the binding or throws a
 * NullPointerException naming the first id it could not find. The binding keeps no state beyond
 * these references.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class LayoutPhoneBoxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etNumeroTelephone;

  @NonNull
  public final ImageView imageView10;

  /**
   * Despite its tv prefix, this field is an ImageView, matching the type requested in bind.
   */
  @NonNull
  public final ImageView tvContact;

  @NonNull
  public final TextView tvNom;

  @NonNull
  public final TextView tvPhoneNumber;

  private LayoutPhoneBoxBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etNumeroTelephone, @NonNull ImageView imageView10,
      @NonNull ImageView tvContact, @NonNull TextView tvNom, @NonNull TextView tvPhoneNumber) {
    this.rootView = rootView;
    this.etNumeroTelephone = etNumeroTelephone;
    this.imageView10 = imageView10;
    this.tvContact = tvContact;
    this.tvNom = tvNom;
    this.tvPhoneNumber = tvPhoneNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPhoneBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPhoneBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root take its layout params, while attachToRoot false keeps the
    // returned view as the root itself.
    View root = inflater.inflate(R.layout.layout_phone_box, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPhoneBoxBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.etNumeroTelephone;
      EditText etNumeroTelephone = rootView.findViewById(id);
      if (etNumeroTelephone == null) {
        break missingId;
      }

      id = R.id.imageView10;
      ImageView imageView10 = rootView.findViewById(id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.tvContact;
      // Requested as an ImageView; if the layout gives this id to a TextView, the assignment
      // throws ClassCastException.
      ImageView tvContact = rootView.findViewById(id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tvNom;
      TextView tvNom = rootView.findViewById(id);
      if (tvNom == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumber;
      TextView tvPhoneNumber = rootView.findViewById(id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast then requires the root to be a
      // ConstraintLayout.
      return new LayoutPhoneBoxBinding((ConstraintLayout) rootView, etNumeroTelephone, imageView10,
          tvContact, tvNom, tvPhoneNumber);
    }
    // Example: with etNumeroTelephone present but imageView10 absent, id still holds
    // R.id.imageView10, so the message ends with that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
