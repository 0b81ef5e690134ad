/*
 * Wraps layout_bluesat_operation, whose root ConstraintLayout holds card-number and phone inputs,
 * a country Spinner, icons, labels, two Guidelines, a separator and an estimate button. Inflation
 * hands the tree to bind, which fetches fourteen children by ID one after another and builds the
 * holder only when all exist. The first child that cannot be found stops the process with a
 * NullPointerException naming its resource; firstPlan is simply the root itself.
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

public final class LayoutBluesatOperationBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, so getRoot returns it without a cast and bind requires the root to
   * be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ButtonH btnEstimateOtherPackage;

  @NonNull
  public final EditText etNumeroCarteBluesat;

  @NonNull
  public final EditText etPhone;

  /**
   * Shares its object with rootView; it is never searched for by ID.
   */
  @NonNull
  public final ConstraintLayout firstPlan;

  @NonNull
  public final ImageView ivContacts;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivPhone;

  /**
   * The Guidelines are child views here, so leftGuide and rightGuide must be present in the tree
   * like any other required view.
   */
  @NonNull
  public final Guideline leftGuide;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final Guideline rightGuide;

  @NonNull
  public final Spinner spCountry;

  @NonNull
  public final TextView tvDevise;

  @NonNull
  public final TextView tvNom;

  @NonNull
  public final TextView tvPhone;

  /**
   * Kept as a plain View, so the lookup for vSeparator accepts any view type.
   */
  @NonNull
  public final View vSeparator;

  private LayoutBluesatOperationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonH btnEstimateOtherPackage, @NonNull EditText etNumeroCarteBluesat,
      @NonNull EditText etPhone, @NonNull ConstraintLayout firstPlan,
      @NonNull ImageView ivContacts, @NonNull ImageView ivLogo, @NonNull ImageView ivPhone,
      @NonNull Guideline leftGuide, @NonNull LinearLayout llPhone, @NonNull Guideline rightGuide,
      @NonNull Spinner spCountry, @NonNull TextView tvDevise, @NonNull TextView tvNom,
      @NonNull TextView tvPhone, @NonNull View vSeparator) {
    this.rootView = rootView;
    this.btnEstimateOtherPackage = btnEstimateOtherPackage;
    this.etNumeroCarteBluesat = etNumeroCarteBluesat;
    this.etPhone = etPhone;
    this.firstPlan = firstPlan;
    this.ivContacts = ivContacts;
    this.ivLogo = ivLogo;
    this.ivPhone = ivPhone;
    this.leftGuide = leftGuide;
    this.llPhone = llPhone;
    this.rightGuide = rightGuide;
    this.spCountry = spCountry;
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
  public static LayoutBluesatOperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBluesatOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root, not parent; a non-null parent only lends layout params until
    // addView attaches the root, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_bluesat_operation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBluesatOperationBinding bind(@NonNull View rootView) {
    // Reports the ID of the first required view that is missing.
    int id;
    // Each step records its ID before the search, so breaking out reports exactly the view that
    // failed; with etPhone absent, id holds R.id.etPhone and the two earlier views were found.
    missingId: {
      id = R.id.btnEstimateOtherPackage;
      ButtonH btnEstimateOtherPackage = rootView.findViewById(id);
      if (btnEstimateOtherPackage == null) {
        break missingId;
      }

      id = R.id.etNumeroCarteBluesat;
      EditText etNumeroCarteBluesat = rootView.findViewById(id);
      if (etNumeroCarteBluesat == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      // This cast does not touch id, so a later failure still reports the view being looked up,
      // not the root.
      ConstraintLayout firstPlan = (ConstraintLayout) rootView;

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

      id = R.id.rightGuide;
      Guideline rightGuide = rootView.findViewById(id);
      if (rightGuide == null) {
        break missingId;
      }

      id = R.id.spCountry;
      // A Spinner-typed local means the view with ID spCountry must be a Spinner; another view
      // type fails the assignment with ClassCastException rather than breaking out.
      Spinner spCountry = rootView.findViewById(id);
      if (spCountry == null) {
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

      // Reached only after all fourteen lookups succeed; the root appears twice, as rootView and
      // as firstPlan.
      return new LayoutBluesatOperationBinding((ConstraintLayout) rootView, btnEstimateOtherPackage,
          etNumeroCarteBluesat, etPhone, firstPlan, ivContacts, ivLogo, ivPhone, leftGuide, llPhone,
          rightGuide, spCountry, tvDevise, tvNom, tvPhone, vSeparator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
