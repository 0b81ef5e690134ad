/*
 * Binds the cash_in_by_client_summary layout. inflate builds the tree, and bind finds btnNew,
 * tvSummaryMontant and tvSummaryPOSID by id and casts the root to LinearLayout as llResumeLayout.
 * The private constructor then stores them. The first view that is absent ends binding with a
 * NullPointerException naming its resource. getRoot() and llResumeLayout refer to the same object.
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

public final class CashInByClientSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNew;

  @NonNull
  public final LinearLayout llResumeLayout;

  @NonNull
  public final TextView tvSummaryMontant;

  @NonNull
  public final TextView tvSummaryPOSID;

  /**
   * Private, so every instance comes from bind with all three looked-up views already found.
   */
  private CashInByClientSummaryBinding(@NonNull LinearLayout rootView, @NonNull Button btnNew,
      @NonNull LinearLayout llResumeLayout, @NonNull TextView tvSummaryMontant,
      @NonNull TextView tvSummaryPOSID) {
    this.rootView = rootView;
    this.btnNew = btnNew;
    this.llResumeLayout = llResumeLayout;
    this.tvSummaryMontant = tvSummaryMontant;
    this.tvSummaryPOSID = tvSummaryPOSID;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is left detached and has no container layout params.
   */
  @NonNull
  public static CashInByClientSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params only, and addView attaches the root afterward. Passing
   * attachToParent true with a null parent throws at addView.
   */
  @NonNull
  public static CashInByClientSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cash_in_by_client_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashInByClientSummaryBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the error names the first missing view.
    int id;
    // Lookups run in declared order, and a failure breaks out with id holding that view's id. If
    // btnNew and tvSummaryMontant exist but tvSummaryPOSID does not, the message names
    // tvSummaryPOSID.
    missingId: {
      id = R.id.btnNew;
      Button btnNew = rootView.findViewById(id);
      if (btnNew == null) {
        break missingId;
      }

      // This is the root cast to LinearLayout, with no lookup, so it cannot cause the break. A
      // root of another type throws ClassCastException.
      LinearLayout llResumeLayout = (LinearLayout) rootView;

      id = R.id.tvSummaryMontant;
      TextView tvSummaryMontant = rootView.findViewById(id);
      if (tvSummaryMontant == null) {
        break missingId;
      }

      id = R.id.tvSummaryPOSID;
      TextView tvSummaryPOSID = rootView.findViewById(id);
      if (tvSummaryPOSID == null) {
        break missingId;
      }

      return new CashInByClientSummaryBinding((LinearLayout) rootView, btnNew, llResumeLayout,
          tvSummaryMontant, tvSummaryPOSID);
    }
    // Resolves the failing id to its full resource name, which appears in the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
