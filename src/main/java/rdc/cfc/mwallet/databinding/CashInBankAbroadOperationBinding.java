/*
 * Binds the cash_in_bank_abroad_operation layout, whose RelativeLayout root also appears as
 * rlAbroadOperations and holds a ButtonH, an EditText for the amount, a LinearLayout and two
 * TextViews. inflate creates the view and gives it to bind, which looks up the five children by id
 * in a fixed order and builds the holder only when all are found. The first child not found ends
 * the lookups, and bind throws a NullPointerException naming that id.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.ui.ButtonH;

public final class CashInBankAbroadOperationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ButtonH btnPayer;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final LinearLayout llAmountToPay;

  @NonNull
  public final RelativeLayout rlAbroadOperations;

  @NonNull
  public final TextView spDevise;

  @NonNull
  public final TextView tvLblEnterAmount;

  /**
   * Private, so only bind creates instances, and every field holds a non-null view from the
   * inflated layout.
   */
  private CashInBankAbroadOperationBinding(@NonNull RelativeLayout rootView,
      @NonNull ButtonH btnPayer, @NonNull EditText etAmount, @NonNull LinearLayout llAmountToPay,
      @NonNull RelativeLayout rlAbroadOperations, @NonNull TextView spDevise,
      @NonNull TextView tvLblEnterAmount) {
    this.rootView = rootView;
    this.btnPayer = btnPayer;
    this.etAmount = etAmount;
    this.llAmountToPay = llAmountToPay;
    this.rlAbroadOperations = rlAbroadOperations;
    this.spDevise = spDevise;
    this.tvLblEnterAmount = tvLblEnterAmount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CashInBankAbroadOperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashInBankAbroadOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind sees the view first; attachToParent true then adds it to parent,
    // which must be non-null.
    View root = inflater.inflate(R.layout.cash_in_bank_abroad_operation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashInBankAbroadOperationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.btnPayer;
      // The result is assigned to ButtonH, so the view with this id must be a ButtonH or a
      // subclass, or the assignment throws ClassCastException.
      ButtonH btnPayer = rootView.findViewById(id);
      if (btnPayer == null) {
        break missingId;
      }

      id = R.id.etAmount;
      EditText etAmount = rootView.findViewById(id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.llAmountToPay;
      LinearLayout llAmountToPay = rootView.findViewById(id);
      if (llAmountToPay == null) {
        break missingId;
      }

      // The root itself fills this field without a lookup, and id is not updated, so it still
      // holds R.id.llAmountToPay until the next step sets it.
      RelativeLayout rlAbroadOperations = (RelativeLayout) rootView;

      id = R.id.spDevise;
      // spDevise is held as a TextView, so the view with this id must be a TextView or a subclass
      // of it.
      TextView spDevise = rootView.findViewById(id);
      if (spDevise == null) {
        break missingId;
      }

      id = R.id.tvLblEnterAmount;
      TextView tvLblEnterAmount = rootView.findViewById(id);
      if (tvLblEnterAmount == null) {
        break missingId;
      }

      return new CashInBankAbroadOperationBinding((RelativeLayout) rootView, btnPayer, etAmount,
          llAmountToPay, rlAbroadOperations, spDevise, tvLblEnterAmount);
    }
    // For example, when btnPayer is found but etAmount is absent, id holds R.id.etAmount, and the
    // message ends with its full resource name of the form package:id/etAmount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
