/*
 * Binds seven children of a layout with a ConstraintLayout root: an EditText, two ImageViews, a
 * LinearLayout, two TextViews and a plain View. inflate builds the tree and defers to bind. bind
 * resolves ids in field order and keeps id pointing at the lookup in progress. It either
 * constructs the binding or turns that id into a resource name for its error. Instances hold only
 * final references and carry no further state.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class LayoutPhoneNumberV3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivContacts;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final TextView tvNom;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final View vSeparator;

  /**
   * The constructor is private, so callers cannot build a binding whose fields skipped the checks
   * in bind.
   */
  private LayoutPhoneNumberV3Binding(@NonNull ConstraintLayout rootView, @NonNull EditText etPhone,
      @NonNull ImageView ivContacts, @NonNull ImageView ivPhone, @NonNull LinearLayout llPhone,
      @NonNull TextView tvNom, @NonNull TextView tvPhone, @NonNull View vSeparator) {
    this.rootView = rootView;
    this.etPhone = etPhone;
    this.ivContacts = ivContacts;
    this.ivPhone = ivPhone;
    this.llPhone = llPhone;
    this.tvNom = tvNom;
    this.tvPhone = tvPhone;
    this.vSeparator = vSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPhoneNumberV3Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params are generated for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPhoneNumberV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, which bind casts, and not the
    // parent.
    View root = inflater.inflate(R.layout.layout_phone_number_v3, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPhoneNumberV3Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Order matters only for the error message: if llPhone and tvNom are both missing, llPhone is
    // reported.
    missingId: {
      id = R.id.etPhone;
      // The lookup covers rootView and all its descendants, so a matching id anywhere below the
      // root satisfies it.
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.ivContacts;
      ImageView ivContacts = rootView.findViewById(id);
      if (ivContacts == null) {
        break missingId;
      }

      id = R.id.ivPhone;
      ImageView ivPhone = rootView.findViewById(id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.llPhone;
      LinearLayout llPhone = rootView.findViewById(id);
      if (llPhone == null) {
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

      id = R.id.vSeparator;
      // Requested as a plain View, so a view of any class with this id is accepted.
      View vSeparator = rootView.findViewById(id);
      if (vSeparator == null) {
        break missingId;
      }

      // Every child has been found by this point; the cast still throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new LayoutPhoneNumberV3Binding((ConstraintLayout) rootView, etPhone, ivContacts,
          ivPhone, llPhone, tvNom, tvPhone, vSeparator);
    }
    // The saved id is the one whose lookup returned null, so the message names exactly that view
    // and none after it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
