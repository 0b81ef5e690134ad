/*
 * Binds the cash_in_by_cash_out_operation layout. inflate creates the tree, bind finds eleven
 * child views by id in a fixed order, and the private constructor stores them. The root must be a
 * ConstraintLayout, and llCashInByCashOutOperation is that root itself. Two ButtonH views, three
 * EditText inputs, four TextViews and two plain View separators must all exist. The first one that
 * is absent stops binding with a NullPointerException naming its resource.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.ui.ButtonH;

public final class CashInByCashOutOperationBinding implements ViewBinding {
  /**
   * The root ConstraintLayout, returned by getRoot(). It is the same instance as
   * llCashInByCashOutOperation.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ButtonH btnNext;

  @NonNull
  public final ButtonH btnScan;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etMontant;

  @NonNull
  public final EditText etPosId;

  @NonNull
  public final TextView lblMontant;

  @NonNull
  public final TextView lblPosId;

  @NonNull
  public final ConstraintLayout llCashInByCashOutOperation;

  /**
   * Typed as a plain View, so any view class carrying this id in the layout satisfies the lookup.
   * The same holds for separator2.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final View separator2;

  @NonNull
  public final TextView tvDevise;

  @NonNull
  public final TextView tvOr;

  /**
   * Private, so instances are built only by bind, after every view has been found.
   */
  private CashInByCashOutOperationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonH btnNext, @NonNull ButtonH btnScan, @NonNull EditText etCode,
      @NonNull EditText etMontant, @NonNull EditText etPosId, @NonNull TextView lblMontant,
      @NonNull TextView lblPosId, @NonNull ConstraintLayout llCashInByCashOutOperation,
      @NonNull View separator, @NonNull View separator2, @NonNull TextView tvDevise,
      @NonNull TextView tvOr) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnScan = btnScan;
    this.etCode = etCode;
    this.etMontant = etMontant;
    this.etPosId = etPosId;
    this.lblMontant = lblMontant;
    this.lblPosId = lblPosId;
    this.llCashInByCashOutOperation = llCashInByCashOutOperation;
    this.separator = separator;
    this.separator2 = separator2;
    this.tvDevise = tvDevise;
    this.tvOr = tvOr;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach. The caller must place getRoot() into a hierarchy.
   */
  @NonNull
  public static CashInByCashOutOperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent lends its layout params type to the inflated root. addView then attaches the root only
   * when attachToParent is true, and in that case parent must not be null.
   */
  @NonNull
  public static CashInByCashOutOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cash_in_by_cash_out_operation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashInByCashOutOperationBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the error names the first missing view.
    int id;
    // Each failed lookup jumps past the return to the code after this block. id then holds the id
    // that failed. For example, if etCode through lblPosId are found but separator is absent, id
    // equals R.id.separator.
    missingId: {
      id = R.id.btnNext;
      ButtonH btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnScan;
      ButtonH btnScan = rootView.findViewById(id);
      if (btnScan == null) {
        break missingId;
      }

      id = R.id.etCode;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.etMontant;
      EditText etMontant = rootView.findViewById(id);
      if (etMontant == null) {
        break missingId;
      }

      id = R.id.etPosId;
      EditText etPosId = rootView.findViewById(id);
      if (etPosId == null) {
        break missingId;
      }

      id = R.id.lblMontant;
      TextView lblMontant = rootView.findViewById(id);
      if (lblMontant == null) {
        break missingId;
      }

      id = R.id.lblPosId;
      TextView lblPosId = rootView.findViewById(id);
      if (lblPosId == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so this step cannot fail a lookup. A root of
      // another type throws ClassCastException here.
      ConstraintLayout llCashInByCashOutOperation = (ConstraintLayout) rootView;

      id = R.id.separator;
      View separator = rootView.findViewById(id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.separator2;
      View separator2 = rootView.findViewById(id);
      if (separator2 == null) {
        break missingId;
      }

      id = R.id.tvDevise;
      TextView tvDevise = rootView.findViewById(id);
      if (tvDevise == null) {
        break missingId;
      }

      id = R.id.tvOr;
      TextView tvOr = rootView.findViewById(id);
      if (tvOr == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null views.
      return new CashInByCashOutOperationBinding((ConstraintLayout) rootView, btnNext, btnScan,
          etCode, etMontant, etPosId, lblMontant, lblPosId, llCashInByCashOutOperation, separator,
          separator2, tvDevise, tvOr);
    }
    // getResourceName gives the readable package:type/entry form of the id that failed. It throws
    // Resources.NotFoundException if the id is not a resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
