/*
 * Binds the cash_in_by_pcn_summary layout. inflate builds the tree, and bind finds btnNew,
 * tvSummaryAmount and tvSummarySender by id. It then casts the root to LinearLayout as llSummary,
 * and the private constructor stores the four views. The first view that is absent stops binding
 * with a NullPointerException naming its resource. llSummary and getRoot() return the same
 * instance.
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

public final class CashInByPcnSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNew;

  @NonNull
  public final LinearLayout llSummary;

  @NonNull
  public final TextView tvSummaryAmount;

  @NonNull
  public final TextView tvSummarySender;

  /**
   * Private, so instances are built only by bind, after every lookup has returned a non-null view.
   */
  private CashInByPcnSummaryBinding(@NonNull LinearLayout rootView, @NonNull Button btnNew,
      @NonNull LinearLayout llSummary, @NonNull TextView tvSummaryAmount,
      @NonNull TextView tvSummarySender) {
    this.rootView = rootView;
    this.btnNew = btnNew;
    this.llSummary = llSummary;
    this.tvSummaryAmount = tvSummaryAmount;
    this.tvSummarySender = tvSummarySender;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and with no parent layout params. The caller attaches getRoot() itself.
   */
  @NonNull
  public static CashInByPcnSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params at inflation only, and attaching is done by addView. With
   * attachToParent true, parent must be non-null.
   */
  @NonNull
  public static CashInByPcnSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cash_in_by_pcn_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashInByPcnSummaryBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the error names the first missing view.
    int id;
    // Any failed lookup breaks out with id holding the failing view's id. If only tvSummarySender
    // is missing, id is R.id.tvSummarySender and the message names it.
    missingId: {
      id = R.id.btnNew;
      Button btnNew = rootView.findViewById(id);
      if (btnNew == null) {
        break missingId;
      }

      // The root is cast, not looked up, so this step cannot break out. A root of another type
      // throws ClassCastException.
      LinearLayout llSummary = (LinearLayout) rootView;

      id = R.id.tvSummaryAmount;
      TextView tvSummaryAmount = rootView.findViewById(id);
      if (tvSummaryAmount == null) {
        break missingId;
      }

      id = R.id.tvSummarySender;
      TextView tvSummarySender = rootView.findViewById(id);
      if (tvSummarySender == null) {
        break missingId;
      }

      return new CashInByPcnSummaryBinding((LinearLayout) rootView, btnNew, llSummary,
          tvSummaryAmount, tvSummarySender);
    }
    // getResourceName gives the readable package:type/entry form of the failing id. It throws
    // Resources.NotFoundException if the id is not a resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
