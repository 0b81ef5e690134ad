/*
 * Gives typed access to the seventeen child views of one layout whose root is a ConstraintLayout.
 * Either inflate overload creates the view tree and hands it to bind. bind looks up every required
 * child by id, stops at the first absent one and throws, and otherwise passes all of them to the
 * private constructor. The resulting object holds only references and no other state. getRoot
 * returns the same root view that was given to bind, so callers add that root to the screen and
 * then read the public fields.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.ui.ButtonH;

/**
 * Instances can only come from bind, because the constructor is private; every field is final and
 * non-null once an instance exists.
 */
public final class LayoutOperationStartimesBinding implements ViewBinding {
  /**
   * The root of the bound tree stays private and is reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ButtonH btnEstimateOtherPackage;

  @NonNull
  public final ButtonH btnNextSameBouquet;

  @NonNull
  public final EditText etNumeroCarteCanalPlus;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivContacts;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivPhone;

  /**
   * Guideline children are bound like any other view, so removing one from the layout makes bind
   * throw.
   */
  @NonNull
  public final Guideline leftGuide;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llSeparator;

  @NonNull
  public final Guideline rightGuide;

  @NonNull
  public final Spinner spCountry;

  /**
   * This field is bound as a TextView, not a Spinner, so callers get only TextView methods on it.
   */
  @NonNull
  public final TextView spSelectBouquet;

  @NonNull
  public final TextView tvDevise;

  @NonNull
  public final TextView tvNom;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final View vSeparator;

  /**
   * Stores references only and neither checks nor changes any view, so all validation happens in
   * bind before this runs.
   */
  private LayoutOperationStartimesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonH btnEstimateOtherPackage, @NonNull ButtonH btnNextSameBouquet,
      @NonNull EditText etNumeroCarteCanalPlus, @NonNull EditText etPhone,
      @NonNull ImageView ivContacts, @NonNull ImageView ivLogo, @NonNull ImageView ivPhone,
      @NonNull Guideline leftGuide, @NonNull LinearLayout llPhone, @NonNull LinearLayout llSeparator,
      @NonNull Guideline rightGuide, @NonNull Spinner spCountry, @NonNull TextView spSelectBouquet,
      @NonNull TextView tvDevise, @NonNull TextView tvNom, @NonNull TextView tvPhone,
      @NonNull View vSeparator) {
    this.rootView = rootView;
    this.btnEstimateOtherPackage = btnEstimateOtherPackage;
    this.btnNextSameBouquet = btnNextSameBouquet;
    this.etNumeroCarteCanalPlus = etNumeroCarteCanalPlus;
    this.etPhone = etPhone;
    this.ivContacts = ivContacts;
    this.ivLogo = ivLogo;
    this.ivPhone = ivPhone;
    this.leftGuide = leftGuide;
    this.llPhone = llPhone;
    this.llSeparator = llSeparator;
    this.rightGuide = rightGuide;
    this.spCountry = spCountry;
    this.spSelectBouquet = spSelectBouquet;
    this.tvDevise = tvDevise;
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
  public static LayoutOperationStartimesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOperationStartimesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout params apply to the root. attachToRoot stays false so
    // that inflate returns the root itself rather than the parent, and that root is what bind
    // needs.
    View root = inflater.inflate(R.layout.layout_operation_startimes, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this dereferences null and throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOperationStartimesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in field order and id always holds the lookup in progress. If both tvNom and
    // tvPhone are absent, the block exits with id equal to R.id.tvNom, so only the first gap is
    // reported.
    missingId: {
      id = R.id.btnEstimateOtherPackage;
      // findViewById is generic, so a view with this id but an unrelated class throws
      // ClassCastException at this assignment, before the null check is reached.
      ButtonH btnEstimateOtherPackage = rootView.findViewById(id);
      if (btnEstimateOtherPackage == null) {
        break missingId;
      }

      id = R.id.btnNextSameBouquet;
      ButtonH btnNextSameBouquet = rootView.findViewById(id);
      if (btnNextSameBouquet == null) {
        break missingId;
      }

      id = R.id.etNumeroCarteCanalPlus;
      EditText etNumeroCarteCanalPlus = rootView.findViewById(id);
      if (etNumeroCarteCanalPlus == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.ivContacts;
      ImageView ivContacts = rootView.findViewById(id);
      if (ivContacts == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivPhone;
      ImageView ivPhone = rootView.findViewById(id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.leftGuide;
      Guideline leftGuide = rootView.findViewById(id);
      if (leftGuide == null) {
        break missingId;
      }

      id = R.id.llPhone;
      LinearLayout llPhone = rootView.findViewById(id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.llSeparator;
      LinearLayout llSeparator = rootView.findViewById(id);
      if (llSeparator == null) {
        break missingId;
      }

      id = R.id.rightGuide;
      Guideline rightGuide = rootView.findViewById(id);
      if (rightGuide == null) {
        break missingId;
      }

      id = R.id.spCountry;
      Spinner spCountry = rootView.findViewById(id);
      if (spCountry == null) {
        break missingId;
      }

      id = R.id.spSelectBouquet;
      TextView spSelectBouquet = rootView.findViewById(id);
      if (spSelectBouquet == null) {
        break missingId;
      }

      id = R.id.tvDevise;
      TextView tvDevise = rootView.findViewById(id);
      if (tvDevise == null) {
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
      View vSeparator = rootView.findViewById(id);
      if (vSeparator == null) {
        break missingId;
      }

      // Even when every child was found, this cast throws ClassCastException if the root view is
      // not a ConstraintLayout.
      return new LayoutOperationStartimesBinding((ConstraintLayout) rootView,
          btnEstimateOtherPackage, btnNextSameBouquet, etNumeroCarteCanalPlus, etPhone, ivContacts,
          ivLogo, ivPhone, leftGuide, llPhone, llSeparator, rightGuide, spCountry, spSelectBouquet,
          tvDevise, tvNom, tvPhone, vSeparator);
    }
    // getResourceName turns the saved numeric id into its package:type/name form, so the message
    // names the missing view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
