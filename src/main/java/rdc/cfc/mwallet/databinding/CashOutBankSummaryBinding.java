/*
 * Binds the cash_out_bank_summary layout, whose LinearLayout root contains a Button and two
 * summary TextViews; llCashOutBankSummary refers to that same root. Callers inflate or bind an
 * existing view, and either way the instance exists only after every required child has been
 * found.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class CashOutBankSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNew;

  @NonNull
  public final LinearLayout llCashOutBankSummary;

  @NonNull
  public final TextView tvSummaryCompte;

  @NonNull
  public final TextView tvSummaryMontant;

  private CashOutBankSummaryBinding(@NonNull LinearLayout rootView, @NonNull Button btnNew,
      @NonNull LinearLayout llCashOutBankSummary, @NonNull TextView tvSummaryCompte,
      @NonNull TextView tvSummaryMontant) {
    this.rootView = rootView;
    this.btnNew = btnNew;
    this.llCashOutBankSummary = llCashOutBankSummary;
    this.tvSummaryCompte = tvSummaryCompte;
    this.tvSummaryMontant = tvSummaryMontant;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CashOutBankSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashOutBankSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new root itself; attachment happens afterwards
    // through addView only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.cash_out_bank_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashOutBankSummaryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go btnNew, tvSummaryCompte, tvSummaryMontant; the first null ends the block early
    // with its ID left in id.
    missingId: {
      id = R.id.btnNew;
      Button btnNew = rootView.findViewById(id);
      if (btnNew == null) {
        break missingId;
      }

      // The root counts as this view with no lookup, so this line can only fail by the cast if the
      // root is not a LinearLayout.
      LinearLayout llCashOutBankSummary = (LinearLayout) rootView;

      id = R.id.tvSummaryCompte;
      TextView tvSummaryCompte = rootView.findViewById(id);
      if (tvSummaryCompte == null) {
        break missingId;
      }

      id = R.id.tvSummaryMontant;
      TextView tvSummaryMontant = rootView.findViewById(id);
      if (tvSummaryMontant == null) {
        break missingId;
      }

      return new CashOutBankSummaryBinding((LinearLayout) rootView, btnNew, llCashOutBankSummary,
          tvSummaryCompte, tvSummaryMontant);
    }
    // Only reached after a break; the numeric ID is converted to its resource name so the
    // exception text says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
