/*
 * Wraps the tx_fragment_home layout in a holder with a FrameLayout root, a LinearLayout, a
 * TextView and a CardView. Inflating creates the tree and passes it to bind, which resolves the
 * three children by id in a fixed order. It constructs the holder only after all three are found.
 * The first absent child aborts with NullPointerException naming its id.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

@SuppressWarnings("all")
public final class TxFragmentHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout btnTaxeAero;

  @NonNull
  public final TextView lblCashIn;

  @NonNull
  public final CardView llButtonCanalPlus;

  private TxFragmentHomeBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout btnTaxeAero,
      @NonNull TextView lblCashIn, @NonNull CardView llButtonCanalPlus) {
    this.rootView = rootView;
    this.btnTaxeAero = btnTaxeAero;
    this.lblCashIn = lblCashIn;
    this.llButtonCanalPlus = llButtonCanalPlus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated FrameLayout is returned rather than the parent. When
    // attachToParent is true, parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.tx_fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxFragmentHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Order of checks decides the message. For example, if lblCashIn and llButtonCanalPlus are
    // both absent, id still holds R.id.lblCashIn at the break, so only that id is named.
    missingId: {
      id = R.id.btn_taxe_aero;
      LinearLayout btnTaxeAero = rootView.findViewById(id);
      if (btnTaxeAero == null) {
        break missingId;
      }

      id = R.id.lblCashIn;
      TextView lblCashIn = rootView.findViewById(id);
      if (lblCashIn == null) {
        break missingId;
      }

      id = R.id.llButtonCanalPlus;
      CardView llButtonCanalPlus = rootView.findViewById(id);
      if (llButtonCanalPlus == null) {
        break missingId;
      }

      // The root must be a FrameLayout; otherwise this cast throws ClassCastException.
      return new TxFragmentHomeBinding((FrameLayout) rootView, btnTaxeAero, lblCashIn,
          llButtonCanalPlus);
    }
    // Converts the recorded id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
