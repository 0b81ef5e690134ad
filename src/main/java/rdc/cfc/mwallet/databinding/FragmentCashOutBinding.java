/*
 * Binds the fragment_cash_out layout into one holder of thirteen final view references: ten
 * TextViews, a ButtonH, a MaskEditNumber and a LinearLayout. inflate creates the tree and hands
 * its root to bind. bind looks up every view once, in a fixed order, and either returns a fully
 * filled holder or throws. Callers then use the public fields instead of calling findViewById
 * again. A holder always points at the tree it was bound to, because no field can be reassigned.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.ui.ButtonH;
import rdc.cfc.mwallet.ui.MaskEditNumber;

public final class FragmentCashOutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView atm;

  /**
   * ButtonH and MaskEditNumber are the app's own view classes. The element at each of these ids
   * must be of that type, or the implicit cast from the generic findViewById fails in bind.
   */
  @NonNull
  public final ButtonH btnValiderContinuer;

  @NonNull
  public final MaskEditNumber etMontant;

  @NonNull
  public final TextView lblFrais;

  @NonNull
  public final TextView lblRetrait;

  @NonNull
  public final TextView lblTotalDebit;

  @NonNull
  public final LinearLayout llCashOut;

  @NonNull
  public final TextView tvDevise;

  @NonNull
  public final TextView tvFrais;

  @NonNull
  public final TextView tvLastCashOut;

  @NonNull
  public final TextView tvMontantLibelle;

  @NonNull
  public final TextView tvRetrait;

  @NonNull
  public final TextView tvTotalDebit;

  /**
   * This constructor is private, so bind is the only caller, and bind calls it only after all
   * thirteen lookups have returned non-null.
   */
  private FragmentCashOutBinding(@NonNull FrameLayout rootView, @NonNull TextView atm,
      @NonNull ButtonH btnValiderContinuer, @NonNull MaskEditNumber etMontant,
      @NonNull TextView lblFrais, @NonNull TextView lblRetrait, @NonNull TextView lblTotalDebit,
      @NonNull LinearLayout llCashOut, @NonNull TextView tvDevise, @NonNull TextView tvFrais,
      @NonNull TextView tvLastCashOut, @NonNull TextView tvMontantLibelle,
      @NonNull TextView tvRetrait, @NonNull TextView tvTotalDebit) {
    this.rootView = rootView;
    this.atm = atm;
    this.btnValiderContinuer = btnValiderContinuer;
    this.etMontant = etMontant;
    this.lblFrais = lblFrais;
    this.lblRetrait = lblRetrait;
    this.lblTotalDebit = lblTotalDebit;
    this.llCashOut = llCashOut;
    this.tvDevise = tvDevise;
    this.tvFrais = tvFrais;
    this.tvLastCashOut = tvLastCashOut;
    this.tvMontantLibelle = tvMontantLibelle;
    this.tvRetrait = tvRetrait;
    this.tvTotalDebit = tvTotalDebit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCashOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCashOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching the view. A true attachToParent with a
    // null parent would fail at addView.
    View root = inflater.inflate(R.layout.fragment_cash_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCashOutBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so breaking out leaves id on the first view that was
    // not found. For example, if only tvRetrait were absent, the ten lookups before it would
    // succeed and id would hold R.id.tvRetrait when the block exits.
    missingId: {
      id = R.id.atm;
      // findViewById also checks rootView itself, so a view is found whether it is the root or any
      // descendant.
      TextView atm = rootView.findViewById(id);
      if (atm == null) {
        break missingId;
      }

      id = R.id.btnValiderContinuer;
      ButtonH btnValiderContinuer = rootView.findViewById(id);
      if (btnValiderContinuer == null) {
        break missingId;
      }

      id = R.id.etMontant;
      MaskEditNumber etMontant = rootView.findViewById(id);
      if (etMontant == null) {
        break missingId;
      }

      id = R.id.lblFrais;
      TextView lblFrais = rootView.findViewById(id);
      if (lblFrais == null) {
        break missingId;
      }

      id = R.id.lblRetrait;
      TextView lblRetrait = rootView.findViewById(id);
      if (lblRetrait == null) {
        break missingId;
      }

      id = R.id.lblTotalDebit;
      TextView lblTotalDebit = rootView.findViewById(id);
      if (lblTotalDebit == null) {
        break missingId;
      }

      id = R.id.llCashOut;
      LinearLayout llCashOut = rootView.findViewById(id);
      if (llCashOut == null) {
        break missingId;
      }

      id = R.id.tvDevise;
      TextView tvDevise = rootView.findViewById(id);
      if (tvDevise == null) {
        break missingId;
      }

      id = R.id.tvFrais;
      TextView tvFrais = rootView.findViewById(id);
      if (tvFrais == null) {
        break missingId;
      }

      id = R.id.tvLastCashOut;
      TextView tvLastCashOut = rootView.findViewById(id);
      if (tvLastCashOut == null) {
        break missingId;
      }

      id = R.id.tvMontantLibelle;
      TextView tvMontantLibelle = rootView.findViewById(id);
      if (tvMontantLibelle == null) {
        break missingId;
      }

      id = R.id.tvRetrait;
      TextView tvRetrait = rootView.findViewById(id);
      if (tvRetrait == null) {
        break missingId;
      }

      id = R.id.tvTotalDebit;
      TextView tvTotalDebit = rootView.findViewById(id);
      if (tvTotalDebit == null) {
        break missingId;
      }

      // This is reached only when every lookup has succeeded. A root that is not a FrameLayout
      // fails here with a ClassCastException rather than the NullPointerException below.
      return new FragmentCashOutBinding((FrameLayout) rootView, atm, btnValiderContinuer, etMontant,
          lblFrais, lblRetrait, lblTotalDebit, llCashOut, tvDevise, tvFrais, tvLastCashOut,
          tvMontantLibelle, tvRetrait, tvTotalDebit);
    }
    // getResourceName turns the integer id into its full resource name, so the exception message
    // shows a readable view name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
