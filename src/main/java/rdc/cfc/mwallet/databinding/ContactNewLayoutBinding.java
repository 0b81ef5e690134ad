/*
 * Binds a ConstraintLayout row with an ImageView stored in the field tvIndication and a TextView
 * tvNom. Both inflate overloads finish in bind, which looks up the two views in that order. bind
 * throws a NullPointerException naming the first missing id, and otherwise returns a binding over
 * both.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class ContactNewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed ImageView despite the tv prefix, so code using this field gets ImageView methods, not
   * TextView ones.
   */
  @NonNull
  public final ImageView tvIndication;

  @NonNull
  public final TextView tvNom;

  private ContactNewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView tvIndication, @NonNull TextView tvNom) {
    this.rootView = rootView;
    this.tvIndication = tvIndication;
    this.tvNom = tvNom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactNewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.contact_new_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactNewLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvIndication;
      // The assignment casts to ImageView, so a view with this id of another class throws
      // ClassCastException here rather than being reported as missing.
      ImageView tvIndication = rootView.findViewById(id);
      if (tvIndication == null) {
        break missingId;
      }

      id = R.id.tvNom;
      TextView tvNom = rootView.findViewById(id);
      if (tvNom == null) {
        break missingId;
      }

      return new ContactNewLayoutBinding((ConstraintLayout) rootView, tvIndication, tvNom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
