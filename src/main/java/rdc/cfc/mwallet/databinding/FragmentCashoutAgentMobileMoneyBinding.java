/*
 * Binds the fragment_cashout_agent_mobile_money layout into a holder with thirteen required view
 * references: ten TextViews, a ButtonH, a MaskEditNumber and a LinearLayout. It has the same ids
 * and types as FragmentCashOutBinding, except the button is looked up at btnValider. inflate
 * creates the tree and passes its root to bind. bind checks each id in declaration order and stops
 * at the first one it cannot find. Because all fields are final, one holder matches exactly one
 * inflated tree.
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

public final class FragmentCashoutAgentMobileMoneyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView atm;

  /**
   * The element at btnValider must be a ButtonH for the implicit cast in bind to succeed.
   */
  @NonNull
  public final ButtonH btnValider;

  /**
   * The element at etMontant must be a MaskEditNumber. Any other EditText type at this id throws a
   * ClassCastException in bind.
   */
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
   * This constructor is private and only called by bind after all thirteen views have been found,
   * so no public field is ever null.
   */
  private FragmentCashoutAgentMobileMoneyBinding(@NonNull FrameLayout rootView,
      @NonNull TextView atm, @NonNull ButtonH btnValider, @NonNull MaskEditNumber etMontant,
      @NonNull TextView lblFrais, @NonNull TextView lblRetrait, @NonNull TextView lblTotalDebit,
      @NonNull LinearLayout llCashOut, @NonNull TextView tvDevise, @NonNull TextView tvFrais,
      @NonNull TextView tvLastCashOut, @NonNull TextView tvMontantLibelle,
      @NonNull TextView tvRetrait, @NonNull TextView tvTotalDebit) {
    this.rootView = rootView;
    this.atm = atm;
    this.btnValider = btnValider;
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
  public static FragmentCashoutAgentMobileMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCashoutAgentMobileMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; attaching happens below, so a true flag needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_cashout_agent_mobile_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCashoutAgentMobileMoneyBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup and breaks on null. For example, if every view up
    // to llCashOut resolves but tvDevise does not, the block exits after eight lookups with id
    // equal to R.id.tvDevise, and the five later views are never looked up.
    missingId: {
      id = R.id.atm;
      TextView atm = rootView.findViewById(id);
      if (atm == null) {
        break missingId;
      }

      id = R.id.btnValider;
      ButtonH btnValider = rootView.findViewById(id);
      if (btnValider == null) {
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

      // This return runs only when no lookup broke out of the block. A root that is not a
      // FrameLayout throws here with a ClassCastException.
      return new FragmentCashoutAgentMobileMoneyBinding((FrameLayout) rootView, atm, btnValider,
          etMontant, lblFrais, lblRetrait, lblTotalDebit, llCashOut, tvDevise, tvFrais,
          tvLastCashOut, tvMontantLibelle, tvRetrait, tvTotalDebit);
    }
    // The failing id is turned into its resource name, so the exception message identifies the
    // missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
