/*
 * Binds a contact row whose root is a ConstraintLayout with two ImageViews and four TextViews in
 * its tree. Both inflate overloads hand the new root to bind, which looks up the six views in the
 * order of the fields. bind either builds the binding from all of them or throws a
 * NullPointerException naming the first id it did not find.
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

public final class ContactCellLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLogoFlash;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final TextView tvCategorie;

  @NonNull
  public final TextView tvIndication;

  @NonNull
  public final TextView tvNom;

  @NonNull
  public final TextView tvPhone;

  /**
   * Only bind calls this. The two ImageView and four TextView parameters are positional, so their
   * order must match the call in bind.
   */
  private ContactCellLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLogoFlash, @NonNull ImageView ivNext, @NonNull TextView tvCategorie,
      @NonNull TextView tvIndication, @NonNull TextView tvNom, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.ivLogoFlash = ivLogoFlash;
    this.ivNext = ivNext;
    this.tvCategorie = tvCategorie;
    this.tvIndication = tvIndication;
    this.tvNom = tvNom;
    this.tvPhone = tvPhone;
  }

  /**
   * Typed as ConstraintLayout so callers can use its API on the root without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactCellLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactCellLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so the returned view is the row's own root; passing parent still lets its
    // LayoutParams apply.
    View root = inflater.inflate(R.layout.contact_cell_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactCellLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Because the lookups stop at the first null, a layout lacking both ivNext and tvPhone
      // reports ivNext only. Adding a required view means adding a step here and a matching
      // constructor parameter.
      id = R.id.ivLogoFlash;
      ImageView ivLogoFlash = rootView.findViewById(id);
      if (ivLogoFlash == null) {
        break missingId;
      }

      id = R.id.ivNext;
      ImageView ivNext = rootView.findViewById(id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.tvCategorie;
      TextView tvCategorie = rootView.findViewById(id);
      if (tvCategorie == null) {
        break missingId;
      }

      id = R.id.tvIndication;
      TextView tvIndication = rootView.findViewById(id);
      if (tvIndication == null) {
        break missingId;
      }

      id = R.id.tvNom;
      TextView tvNom = rootView.findViewById(id);
      if (tvNom == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      return new ContactCellLayoutBinding((ConstraintLayout) rootView, ivLogoFlash, ivNext,
          tvCategorie, tvIndication, tvNom, tvPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
