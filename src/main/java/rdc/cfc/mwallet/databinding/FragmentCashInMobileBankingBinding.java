/*
 * Binds the fragment_cash_in_mobile_banking layout. Its fourteen required views include a ButtonH,
 * two EditTexts, three ImageViews, two ConstraintLayout Guidelines, a LinearLayout, a Spinner,
 * three TextViews and a plain View, all under a FrameLayout root. inflate builds the tree and
 * passes it to bind. bind resolves the views one by one in field order, and the binding is
 * constructed only after all fourteen are found. The first missing ID aborts with
 * NullPointerException naming it, so callers never receive a binding with a null field.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.ui.ButtonH;

/**
 * ViewBinding for {@code R.layout.fragment_cash_in_mobile_banking}.
 */
public final class FragmentCashInMobileBankingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as the app's ButtonH, so the view with ID btnValider must be that class or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ButtonH btnValider;

  @NonNull
  public final EditText etMontant;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivContacts;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivPhone;

  /**
   * Guidelines are invisible layout helpers, but they are still required here, so removing either
   * guide from the layout makes bind throw.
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
   * Typed as plain View, so any widget class under the ID vSeparator satisfies the lookup without
   * a cast failure.
   */
  @NonNull
  public final View vSeparator;

  private FragmentCashInMobileBankingBinding(@NonNull FrameLayout rootView,
      @NonNull ButtonH btnValider, @NonNull EditText etMontant, @NonNull EditText etPhone,
      @NonNull ImageView ivContacts, @NonNull ImageView ivLogo, @NonNull ImageView ivPhone,
      @NonNull Guideline leftGuide, @NonNull LinearLayout llPhone, @NonNull Guideline rightGuide,
      @NonNull Spinner spCountry, @NonNull TextView tvDevise, @NonNull TextView tvNom,
      @NonNull TextView tvPhone, @NonNull View vSeparator) {
    this.rootView = rootView;
    this.btnValider = btnValider;
    this.etMontant = etMontant;
    this.etPhone = etPhone;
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
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCashInMobileBankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCashInMobileBankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching afterwards keeps the binding's root the inflated view.
    // attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.fragment_cash_in_mobile_banking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCashInMobileBankingBinding bind(@NonNull View rootView) {
    int id;
    // Fourteen lookups share one error path through this labeled block, and each assigns id before
    // searching. If only vSeparator were absent, thirteen lookups would succeed, id would end as
    // R.id.vSeparator, and the message would name it.
    missingId: {
      id = R.id.btnValider;
      ButtonH btnValider = rootView.findViewById(id);
      if (btnValider == null) {
        break missingId;
      }

      id = R.id.etMontant;
      EditText etMontant = rootView.findViewById(id);
      if (etMontant == null) {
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

      // Guidelines are found by ID like any other view; a Guideline-typed assignment makes a
      // non-Guideline view with this ID throw ClassCastException.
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

      // Arguments follow the constructor's parameter order. Since several share a type (three
      // ImageViews, two EditTexts, two Guidelines), swapping two of them would still compile but
      // bind the wrong views.
      return new FragmentCashInMobileBankingBinding((FrameLayout) rootView, btnValider, etMontant,
          etPhone, ivContacts, ivLogo, ivPhone, leftGuide, llPhone, rightGuide, spCountry, tvDevise,
          tvNom, tvPhone, vSeparator);
    }
    // Only a break reaches this line, so id holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
