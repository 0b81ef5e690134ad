/*
 * Binds the telco_summary_layout view, a LinearLayout with a button and two text views, into typed
 * fields. bind resolves btnNewTelco, tvCommissionRecu and tvTelcoSummary by id in that order.
 * llTelcoSummary is the root itself, so it and getRoot refer to one view. The inflate overloads
 * only build the tree and call bind, which either returns a complete binding or throws naming the
 * first missing id.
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

public final class TelcoSummaryLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNewTelco;

  @NonNull
  public final LinearLayout llTelcoSummary;

  @NonNull
  public final TextView tvCommissionRecu;

  @NonNull
  public final TextView tvTelcoSummary;

  private TelcoSummaryLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button btnNewTelco,
      @NonNull LinearLayout llTelcoSummary, @NonNull TextView tvCommissionRecu,
      @NonNull TextView tvTelcoSummary) {
    this.rootView = rootView;
    this.btnNewTelco = btnNewTelco;
    this.llTelcoSummary = llTelcoSummary;
    this.tvCommissionRecu = tvCommissionRecu;
    this.tvTelcoSummary = tvTelcoSummary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TelcoSummaryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TelcoSummaryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added by hand only when requested. A true flag with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.telco_summary_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TelcoSummaryLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnNewTelco;
      Button btnNewTelco = rootView.findViewById(id);
      if (btnNewTelco == null) {
        break missingId;
      }

      // The root is reused rather than searched for; a root that is not a LinearLayout throws
      // ClassCastException here, before the remaining lookups.
      LinearLayout llTelcoSummary = (LinearLayout) rootView;

      id = R.id.tvCommissionRecu;
      TextView tvCommissionRecu = rootView.findViewById(id);
      if (tvCommissionRecu == null) {
        break missingId;
      }

      id = R.id.tvTelcoSummary;
      TextView tvTelcoSummary = rootView.findViewById(id);
      if (tvTelcoSummary == null) {
        break missingId;
      }

      return new TelcoSummaryLayoutBinding((LinearLayout) rootView, btnNewTelco, llTelcoSummary,
          tvCommissionRecu, tvTelcoSummary);
    }
    // Only a break reaches here. id holds the first of btnNewTelco, tvCommissionRecu and
    // tvTelcoSummary that was not found, so if the first two are missing, btnNewTelco is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
