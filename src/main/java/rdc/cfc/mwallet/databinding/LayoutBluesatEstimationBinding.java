/*
 * Wraps layout_bluesat_estimation, giving typed access to a ButtonH confirm button, a preview
 * ImageView, a footer bar and six text views, plus the root LinearLayout. Inflation creates the
 * tree and bind resolves every child by ID in a fixed order, building the holder only when all are
 * present. A missing child makes bind throw NullPointerException naming the first absent resource;
 * the root doubles as llBluesatEstimation.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.ui.ButtonH;

public final class LayoutBluesatEstimationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as ButtonH, so the view with ID btnConfirmer must be a ButtonH or subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ButtonH btnConfirmer;

  @NonNull
  public final ImageView btnPreview;

  /**
   * Refers to the same view as rootView.
   */
  @NonNull
  public final LinearLayout llBluesatEstimation;

  @NonNull
  public final LinearLayout llFooterButtonBar;

  @NonNull
  public final TextView tvBouquetActuel;

  @NonNull
  public final TextView tvDevise;

  @NonNull
  public final TextView tvMontant;

  @NonNull
  public final TextView tvNumeroCarteBluesat;

  @NonNull
  public final TextView tvPeriode;

  @NonNull
  public final TextView tvPhoneNumber;

  private LayoutBluesatEstimationBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonH btnConfirmer, @NonNull ImageView btnPreview,
      @NonNull LinearLayout llBluesatEstimation, @NonNull LinearLayout llFooterButtonBar,
      @NonNull TextView tvBouquetActuel, @NonNull TextView tvDevise, @NonNull TextView tvMontant,
      @NonNull TextView tvNumeroCarteBluesat, @NonNull TextView tvPeriode,
      @NonNull TextView tvPhoneNumber) {
    this.rootView = rootView;
    this.btnConfirmer = btnConfirmer;
    this.btnPreview = btnPreview;
    this.llBluesatEstimation = llBluesatEstimation;
    this.llFooterButtonBar = llFooterButtonBar;
    this.tvBouquetActuel = tvBouquetActuel;
    this.tvDevise = tvDevise;
    this.tvMontant = tvMontant;
    this.tvNumeroCarteBluesat = tvNumeroCarteBluesat;
    this.tvPeriode = tvPeriode;
    this.tvPhoneNumber = tvPhoneNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBluesatEstimationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBluesatEstimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the layout read the parent's layout params while returning
    // the inflated root itself; addView below does the attaching when requested.
    View root = inflater.inflate(R.layout.layout_bluesat_estimation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBluesatEstimationBinding bind(@NonNull View rootView) {
    // Reports the ID of the first required view that is missing.
    int id;
    // Lookups run in field order; a break jumps past the constructor with id set to the step that
    // failed.
    missingId: {
      id = R.id.btnConfirmer;
      ButtonH btnConfirmer = rootView.findViewById(id);
      if (btnConfirmer == null) {
        break missingId;
      }

      id = R.id.btnPreview;
      ImageView btnPreview = rootView.findViewById(id);
      if (btnPreview == null) {
        break missingId;
      }

      // No lookup here, so id is not updated and this step cannot break out; it only casts the
      // root, which must be a LinearLayout.
      LinearLayout llBluesatEstimation = (LinearLayout) rootView;

      // The resource uses the underscore form llFooter_button_bar, while the field is camel-cased
      // llFooterButtonBar.
      id = R.id.llFooter_button_bar;
      LinearLayout llFooterButtonBar = rootView.findViewById(id);
      if (llFooterButtonBar == null) {
        break missingId;
      }

      id = R.id.tvBouquetActuel;
      TextView tvBouquetActuel = rootView.findViewById(id);
      if (tvBouquetActuel == null) {
        break missingId;
      }

      id = R.id.tvDevise;
      TextView tvDevise = rootView.findViewById(id);
      if (tvDevise == null) {
        break missingId;
      }

      id = R.id.tvMontant;
      TextView tvMontant = rootView.findViewById(id);
      if (tvMontant == null) {
        break missingId;
      }

      id = R.id.tvNumeroCarteBluesat;
      TextView tvNumeroCarteBluesat = rootView.findViewById(id);
      if (tvNumeroCarteBluesat == null) {
        break missingId;
      }

      id = R.id.tvPeriode;
      TextView tvPeriode = rootView.findViewById(id);
      if (tvPeriode == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumber;
      TextView tvPhoneNumber = rootView.findViewById(id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      return new LayoutBluesatEstimationBinding((LinearLayout) rootView, btnConfirmer, btnPreview,
          llBluesatEstimation, llFooterButtonBar, tvBouquetActuel, tvDevise, tvMontant,
          tvNumeroCarteBluesat, tvPeriode, tvPhoneNumber);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message,
    // for example with the entry tvPeriode if that were the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
