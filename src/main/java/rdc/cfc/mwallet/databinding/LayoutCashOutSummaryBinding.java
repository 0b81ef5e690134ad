/*
 * Binds the cash-out summary layout, a LinearLayout root holding one button and three text views,
 * to typed fields. Inflate builds the tree, optionally adds it to a parent, and passes the root to
 * bind. Bind checks each child id in turn and throws on the first one it cannot find.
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

public final class LayoutCashOutSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNewCashOut;

  /**
   * Refers to the root view itself rather than to a separate child, so it equals getRoot().
   */
  @NonNull
  public final LinearLayout llCashOutSummary;

  @NonNull
  public final TextView tvSummaryCodeRetrait;

  @NonNull
  public final TextView tvSummaryDevise;

  @NonNull
  public final TextView tvSummaryMontant;

  private LayoutCashOutSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnNewCashOut, @NonNull LinearLayout llCashOutSummary,
      @NonNull TextView tvSummaryCodeRetrait, @NonNull TextView tvSummaryDevise,
      @NonNull TextView tvSummaryMontant) {
    this.rootView = rootView;
    this.btnNewCashOut = btnNewCashOut;
    this.llCashOutSummary = llCashOutSummary;
    this.tvSummaryCodeRetrait = tvSummaryCodeRetrait;
    this.tvSummaryDevise = tvSummaryDevise;
    this.tvSummaryMontant = tvSummaryMontant;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCashOutSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches, so the root is always what comes back. When attachToParent is true,
   * addView adds it afterwards, and parent must then be non-null.
   */
  @NonNull
  public static LayoutCashOutSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_cash_out_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCashOutSummaryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnNewCashOut;
      Button btnNewCashOut = (Button) rootView.findViewById(id);
      if (btnNewCashOut == null) {
        break missingId;
      }

      // The root is cast rather than searched, so a tree rooted in any other view type fails here
      // with ClassCastException.
      LinearLayout llCashOutSummary = (LinearLayout) rootView;

      id = R.id.tvSummaryCodeRetrait;
      TextView tvSummaryCodeRetrait = (TextView) rootView.findViewById(id);
      if (tvSummaryCodeRetrait == null) {
        break missingId;
      }

      id = R.id.tvSummaryDevise;
      TextView tvSummaryDevise = (TextView) rootView.findViewById(id);
      if (tvSummaryDevise == null) {
        break missingId;
      }

      id = R.id.tvSummaryMontant;
      TextView tvSummaryMontant = (TextView) rootView.findViewById(id);
      if (tvSummaryMontant == null) {
        break missingId;
      }

      return new LayoutCashOutSummaryBinding((LinearLayout) rootView, btnNewCashOut,
          llCashOutSummary, tvSummaryCodeRetrait, tvSummaryDevise, tvSummaryMontant);
    }
    // For example, a layout lacking tvSummaryDevise passes the first two checks, breaks with id
    // set to R.id.tvSummaryDevise, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
