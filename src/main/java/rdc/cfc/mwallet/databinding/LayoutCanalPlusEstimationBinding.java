/*
 * Binds a summary layout under a LinearLayout root: a ButtonH and an ImageView used as buttons, a
 * nested footer LinearLayout and ten TextViews. bind checks the views by id one after another,
 * stops at the first id it cannot find and throws naming it, and otherwise builds the binding from
 * all fourteen views plus the root. The root is also exposed as llCanalPlusEstimation. The inflate
 * overloads create the tree and hand it to bind.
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

public final class LayoutCanalPlusEstimationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonH btnConfirmer;

  @NonNull
  public final ImageView btnPreview;

  @NonNull
  public final LinearLayout llCanalPlusEstimation;

  @NonNull
  public final LinearLayout llFooterButtonBar;

  @NonNull
  public final TextView tvBouquetActuel;

  @NonNull
  public final TextView tvDateEnd;

  @NonNull
  public final TextView tvDevise;

  @NonNull
  public final TextView tvLblEndDate;

  @NonNull
  public final TextView tvMontant;

  @NonNull
  public final TextView tvNumeroCarteCanalPlus;

  @NonNull
  public final TextView tvOptionLabel;

  @NonNull
  public final TextView tvOptionsChoisie;

  @NonNull
  public final TextView tvPeriode;

  @NonNull
  public final TextView tvPhoneNumber;

  /**
   * Only bind calls this, after every lookup succeeded, so all fields are non-null.
   */
  private LayoutCanalPlusEstimationBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonH btnConfirmer, @NonNull ImageView btnPreview,
      @NonNull LinearLayout llCanalPlusEstimation, @NonNull LinearLayout llFooterButtonBar,
      @NonNull TextView tvBouquetActuel, @NonNull TextView tvDateEnd, @NonNull TextView tvDevise,
      @NonNull TextView tvLblEndDate, @NonNull TextView tvMontant,
      @NonNull TextView tvNumeroCarteCanalPlus, @NonNull TextView tvOptionLabel,
      @NonNull TextView tvOptionsChoisie, @NonNull TextView tvPeriode,
      @NonNull TextView tvPhoneNumber) {
    this.rootView = rootView;
    this.btnConfirmer = btnConfirmer;
    this.btnPreview = btnPreview;
    this.llCanalPlusEstimation = llCanalPlusEstimation;
    this.llFooterButtonBar = llFooterButtonBar;
    this.tvBouquetActuel = tvBouquetActuel;
    this.tvDateEnd = tvDateEnd;
    this.tvDevise = tvDevise;
    this.tvLblEndDate = tvLblEndDate;
    this.tvMontant = tvMontant;
    this.tvNumeroCarteCanalPlus = tvNumeroCarteCanalPlus;
    this.tvOptionLabel = tvOptionLabel;
    this.tvOptionsChoisie = tvOptionsChoisie;
    this.tvPeriode = tvPeriode;
    this.tvPhoneNumber = tvPhoneNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCanalPlusEstimationBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCanalPlusEstimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching waits for the flag below, and
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_canal_plus_estimation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCanalPlusEstimationBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // A break leaves this block for the throw with id naming the failed lookup, skipping every
    // later check.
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

      // Taken from the root, not looked up, so it can't be reported missing; the cast runs after
      // btnConfirmer and btnPreview are found, so a root that is not a LinearLayout fails with
      // ClassCastException here.
      LinearLayout llCanalPlusEstimation = (LinearLayout) rootView;

      // A missing footer is reported under this resource name, for example
      // "...:id/llFooter_button_bar", not under the field's name.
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

      id = R.id.tvDateEnd;
      TextView tvDateEnd = rootView.findViewById(id);
      if (tvDateEnd == null) {
        break missingId;
      }

      id = R.id.tvDevise;
      TextView tvDevise = rootView.findViewById(id);
      if (tvDevise == null) {
        break missingId;
      }

      id = R.id.tvLblEndDate;
      TextView tvLblEndDate = rootView.findViewById(id);
      if (tvLblEndDate == null) {
        break missingId;
      }

      id = R.id.tvMontant;
      TextView tvMontant = rootView.findViewById(id);
      if (tvMontant == null) {
        break missingId;
      }

      id = R.id.tvNumeroCarteCanalPlus;
      TextView tvNumeroCarteCanalPlus = rootView.findViewById(id);
      if (tvNumeroCarteCanalPlus == null) {
        break missingId;
      }

      id = R.id.tvOptionLabel;
      TextView tvOptionLabel = rootView.findViewById(id);
      if (tvOptionLabel == null) {
        break missingId;
      }

      id = R.id.tvOptionsChoisie;
      TextView tvOptionsChoisie = rootView.findViewById(id);
      if (tvOptionsChoisie == null) {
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

      // The root is passed twice, as rootView and as llCanalPlusEstimation.
      return new LayoutCanalPlusEstimationBinding((LinearLayout) rootView, btnConfirmer, btnPreview,
          llCanalPlusEstimation, llFooterButtonBar, tvBouquetActuel, tvDateEnd, tvDevise,
          tvLblEndDate, tvMontant, tvNumeroCarteCanalPlus, tvOptionLabel, tvOptionsChoisie,
          tvPeriode, tvPhoneNumber);
    }
    // For example, if tvDevise alone is absent, the six lookups before it pass, id holds
    // R.id.tvDevise and the message ends with "id/tvDevise".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
