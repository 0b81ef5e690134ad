/*
 * Binds the cash_in_by_pcn_operation layout. inflate builds the tree, and bind looks up btnNext
 * and etPCN by id and casts the root to LinearLayout as llOperation. The private constructor then
 * stores all three. A missing btnNext or etPCN throws a NullPointerException naming that id.
 * llOperation and getRoot() are one object.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class CashInByPcnOperationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final EditText etPCN;

  @NonNull
  public final LinearLayout llOperation;

  /**
   * Private, so instances come only from bind, after both lookups have succeeded.
   */
  private CashInByPcnOperationBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull EditText etPCN, @NonNull LinearLayout llOperation) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etPCN = etPCN;
    this.llOperation = llOperation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CashInByPcnOperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used by the inflater only for layout params. attachToParent true requires a non-null
   * parent, because addView is called on it.
   */
  @NonNull
  public static CashInByPcnOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cash_in_by_pcn_operation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashInByPcnOperationBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the error names the first missing view.
    int id;
    // A failed lookup breaks out here with id set to that view. For example, if btnNext is present
    // but etPCN is not, the message names R.id.etPCN.
    missingId: {
      id = R.id.btnNext;
      Button btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.etPCN;
      EditText etPCN = rootView.findViewById(id);
      if (etPCN == null) {
        break missingId;
      }

      // This is the root cast rather than a lookup, and it comes after both lookups. A root that
      // is not a LinearLayout throws ClassCastException here.
      LinearLayout llOperation = (LinearLayout) rootView;

      return new CashInByPcnOperationBinding((LinearLayout) rootView, btnNext, etPCN, llOperation);
    }
    // Converts the failing id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
