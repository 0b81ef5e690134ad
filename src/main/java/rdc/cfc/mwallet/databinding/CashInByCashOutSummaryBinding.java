/*
 * Binds the cash_in_by_cash_out_summary layout. inflate builds the tree, and bind looks up btnNew
 * and tvSummaryMontant, casts the root to LinearLayout and passes all three to the private
 * constructor. llCashInByCashOutSummary is the root itself. A missing btnNew or tvSummaryMontant
 * throws a NullPointerException naming that id.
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

public final class CashInByCashOutSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNew;

  @NonNull
  public final LinearLayout llCashInByCashOutSummary;

  @NonNull
  public final TextView tvSummaryMontant;

  /**
   * Private, so the only way in is bind, which has already checked both looked-up views for null.
   */
  private CashInByCashOutSummaryBinding(@NonNull LinearLayout rootView, @NonNull Button btnNew,
      @NonNull LinearLayout llCashInByCashOutSummary, @NonNull TextView tvSummaryMontant) {
    this.rootView = rootView;
    this.btnNew = btnNew;
    this.llCashInByCashOutSummary = llCashInByCashOutSummary;
    this.tvSummaryMontant = tvSummaryMontant;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CashInByCashOutSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params at inflation. With attachToParent true, parent must be
   * non-null for addView.
   */
  @NonNull
  public static CashInByCashOutSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cash_in_by_cash_out_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashInByCashOutSummaryBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the error names the first missing view.
    int id;
    // A failed lookup breaks out of this block with id naming that view. For example, if
    // tvSummaryMontant is absent, the message names R.id.tvSummaryMontant.
    missingId: {
      id = R.id.btnNew;
      Button btnNew = rootView.findViewById(id);
      if (btnNew == null) {
        break missingId;
      }

      // The root is cast, not looked up, so this step cannot break out. A non-LinearLayout root
      // throws ClassCastException here.
      LinearLayout llCashInByCashOutSummary = (LinearLayout) rootView;

      id = R.id.tvSummaryMontant;
      TextView tvSummaryMontant = rootView.findViewById(id);
      if (tvSummaryMontant == null) {
        break missingId;
      }

      return new CashInByCashOutSummaryBinding((LinearLayout) rootView, btnNew,
          llCashInByCashOutSummary, tvSummaryMontant);
    }
    // Turns the failing int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
