/*
 * Binds the cash_in_bank_operation layout. inflate builds the tree and hands it to bind, which
 * looks up btnEnvoyer, ivPhoto and tvHeadText by id, and the private constructor stores them. The
 * first view that is absent stops binding with a NullPointerException naming its resource. The
 * root must be a RelativeLayout, and llCashInBankOperation refers to that same root, not to a
 * child.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class CashInBankOperationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnEnvoyer;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final RelativeLayout llCashInBankOperation;

  @NonNull
  public final TextView tvHeadText;

  private CashInBankOperationBinding(@NonNull RelativeLayout rootView, @NonNull Button btnEnvoyer,
      @NonNull ImageView ivPhoto, @NonNull RelativeLayout llCashInBankOperation,
      @NonNull TextView tvHeadText) {
    this.rootView = rootView;
    this.btnEnvoyer = btnEnvoyer;
    this.ivPhoto = ivPhoto;
    this.llCashInBankOperation = llCashInBankOperation;
    this.tvHeadText = tvHeadText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CashInBankOperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params to the inflater, and attaching is done by addView. When
   * attachToParent is true, parent must be non-null.
   */
  @NonNull
  public static CashInBankOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cash_in_bank_operation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashInBankOperationBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the error names the first missing view.
    int id;
    // A failed lookup breaks out here with id still set. For example, if only ivPhoto is absent,
    // id equals R.id.ivPhoto and the message names it.
    missingId: {
      id = R.id.btnEnvoyer;
      Button btnEnvoyer = rootView.findViewById(id);
      if (btnEnvoyer == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      ImageView ivPhoto = rootView.findViewById(id);
      if (ivPhoto == null) {
        break missingId;
      }

      // This is a cast of the root with no lookup, so it cannot cause the break. A root that is
      // not a RelativeLayout throws ClassCastException here.
      RelativeLayout llCashInBankOperation = (RelativeLayout) rootView;

      id = R.id.tvHeadText;
      TextView tvHeadText = rootView.findViewById(id);
      if (tvHeadText == null) {
        break missingId;
      }

      return new CashInBankOperationBinding((RelativeLayout) rootView, btnEnvoyer, ivPhoto,
          llCashInBankOperation, tvHeadText);
    }
    // Resolves the last id tried into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
