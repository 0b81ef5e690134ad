/*
 * Binds the fragment_cash_in_cash_out layout: two label TextViews and three CardViews
 * (llButtonCashIn, llButtonCashOut, llButtonMapCFC) under a FrameLayout root. inflate builds the
 * tree and passes it to bind. bind resolves the five views in field order and returns the binding
 * only when every one is found. Otherwise it throws NullPointerException naming the first missing
 * ID.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

/**
 * ViewBinding for {@code R.layout.fragment_cash_in_cash_out}.
 */
public final class FragmentCashInCashOutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView lblCashIn;

  /**
   * Despite the ll prefix, this is typed as a CardView, so the view with this ID must be a
   * CardView or the lookup throws ClassCastException.
   */
  @NonNull
  public final CardView llButtonCashIn;

  @NonNull
  public final CardView llButtonCashOut;

  @NonNull
  public final CardView llButtonMapCFC;

  @NonNull
  public final TextView tvLblSendMoney;

  private FragmentCashInCashOutBinding(@NonNull FrameLayout rootView, @NonNull TextView lblCashIn,
      @NonNull CardView llButtonCashIn, @NonNull CardView llButtonCashOut,
      @NonNull CardView llButtonMapCFC, @NonNull TextView tvLblSendMoney) {
    this.rootView = rootView;
    this.lblCashIn = lblCashIn;
    this.llButtonCashIn = llButtonCashIn;
    this.llButtonCashOut = llButtonCashOut;
    this.llButtonMapCFC = llButtonMapCFC;
    this.tvLblSendMoney = tvLblSendMoney;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCashInCashOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCashInCashOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching, then calling addView when requested, keeps the returned root
    // the inflated FrameLayout.
    View root = inflater.inflate(R.layout.fragment_cash_in_cash_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCashInCashOutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run lblCashIn, llButtonCashIn, llButtonCashOut, llButtonMapCFC, tvLblSendMoney. If
    // llButtonCashOut and tvLblSendMoney were both absent, id is R.id.llButtonCashOut at the
    // break, so only that name is reported.
    missingId: {
      id = R.id.lblCashIn;
      TextView lblCashIn = rootView.findViewById(id);
      if (lblCashIn == null) {
        break missingId;
      }

      id = R.id.llButtonCashIn;
      CardView llButtonCashIn = rootView.findViewById(id);
      if (llButtonCashIn == null) {
        break missingId;
      }

      id = R.id.llButtonCashOut;
      CardView llButtonCashOut = rootView.findViewById(id);
      if (llButtonCashOut == null) {
        break missingId;
      }

      id = R.id.llButtonMapCFC;
      CardView llButtonMapCFC = rootView.findViewById(id);
      if (llButtonMapCFC == null) {
        break missingId;
      }

      id = R.id.tvLblSendMoney;
      TextView tvLblSendMoney = rootView.findViewById(id);
      if (tvLblSendMoney == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout.
      return new FragmentCashInCashOutBinding((FrameLayout) rootView, lblCashIn, llButtonCashIn,
          llButtonCashOut, llButtonMapCFC, tvLblSendMoney);
    }
    // Reached only by a break, so id holds the ID of the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
