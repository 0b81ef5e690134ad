/*
 * Binds a form layout under a ConstraintLayout root: two ButtonH buttons, two EditTexts, a
 * Spinner, three ImageViews, two Guidelines, two nested LinearLayouts, three TextViews and a plain
 * View. bind resolves the views by id in field order, reusing the root for firstPlan, and throws
 * naming the first id it does not find; otherwise it passes all of them to the private
 * constructor. Both inflate overloads end in bind, so every binding returned has all seventeen
 * views present and non-null.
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

public final class LayoutCanalPlusOperationBinding implements ViewBinding {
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
  public final ConstraintLayout firstPlan;

  @NonNull
  public final ImageView ivContacts;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivPhone;

  /**
   * Guideline is a View subclass, so it is found by id like the other views and must exist in the
   * layout.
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

  @NonNull
  public final TextView tvDevise;

  @NonNull
  public final TextView tvNom;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final View vSeparator;

  /**
   * bind alone calls this, and only once every lookup has passed.
   */
  private LayoutCanalPlusOperationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonH btnEstimateOtherPackage, @NonNull ButtonH btnNextSameBouquet,
      @NonNull EditText etNumeroCarteCanalPlus, @NonNull EditText etPhone,
      @NonNull ConstraintLayout firstPlan, @NonNull ImageView ivContacts,
      @NonNull ImageView ivLogo, @NonNull ImageView ivPhone, @NonNull Guideline leftGuide,
      @NonNull LinearLayout llPhone, @NonNull LinearLayout llSeparator,
      @NonNull Guideline rightGuide, @NonNull Spinner spCountry, @NonNull TextView tvDevise,
      @NonNull TextView tvNom, @NonNull TextView tvPhone, @NonNull View vSeparator) {
    this.rootView = rootView;
    this.btnEstimateOtherPackage = btnEstimateOtherPackage;
    this.btnNextSameBouquet = btnNextSameBouquet;
    this.etNumeroCarteCanalPlus = etNumeroCarteCanalPlus;
    this.etPhone = etPhone;
    this.firstPlan = firstPlan;
    this.ivContacts = ivContacts;
    this.ivLogo = ivLogo;
    this.ivPhone = ivPhone;
    this.leftGuide = leftGuide;
    this.llPhone = llPhone;
    this.llSeparator = llSeparator;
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
  public static LayoutCanalPlusOperationBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCanalPlusOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is left to the check below, and
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_canal_plus_operation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCanalPlusOperationBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Any failed lookup breaks out to the throw below with id left at the failing id, so later
    // views are not searched for.
    missingId: {
      id = R.id.btnEstimateOtherPackage;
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

      // No lookup here, so this can never be the missing id; the cast runs after the first four
      // lookups, so a root that is not a ConstraintLayout fails with ClassCastException here,
      // before ivContacts is checked.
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
      // An id found on a view that is not a Spinner throws ClassCastException on this assignment,
      // as for each typed lookup.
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
      // Unlike the typed lookups above, this one cannot fail on class, only on a missing id.
      View vSeparator = rootView.findViewById(id);
      if (vSeparator == null) {
        break missingId;
      }

      // The root appears twice, as rootView and as firstPlan.
      return new LayoutCanalPlusOperationBinding((ConstraintLayout) rootView,
          btnEstimateOtherPackage, btnNextSameBouquet, etNumeroCarteCanalPlus, etPhone, firstPlan,
          ivContacts, ivLogo, ivPhone, leftGuide, llPhone, llSeparator, rightGuide, spCountry,
          tvDevise, tvNom, tvPhone, vSeparator);
    }
    // For example, with every view up to spCountry present but tvDevise absent, id holds
    // R.id.tvDevise and the message ends with "id/tvDevise".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
