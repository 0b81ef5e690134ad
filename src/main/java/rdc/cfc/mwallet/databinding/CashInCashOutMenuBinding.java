/*
 * Binds the cash_in_cash_out_menu layout, a LinearLayout root holding three LinearLayout entries
 * and three ImageViews. Inflating routes through bind, which resolves each child by ID in a fixed
 * order and throws on the first one absent. One field, linearLayout6, is not looked up at all: it
 * is the root itself, so it and getRoot return the same view.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class CashInCashOutMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnBanque;

  @NonNull
  public final LinearLayout btnMobileMoney;

  @NonNull
  public final LinearLayout btnPointFlash;

  @NonNull
  public final ImageView icBancaire;

  @NonNull
  public final ImageView icFlash;

  @NonNull
  public final ImageView icMmoney;

  @NonNull
  public final LinearLayout linearLayout6;

  private CashInCashOutMenuBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnBanque, @NonNull LinearLayout btnMobileMoney,
      @NonNull LinearLayout btnPointFlash, @NonNull ImageView icBancaire,
      @NonNull ImageView icFlash, @NonNull ImageView icMmoney,
      @NonNull LinearLayout linearLayout6) {
    this.rootView = rootView;
    this.btnBanque = btnBanque;
    this.btnMobileMoney = btnMobileMoney;
    this.btnPointFlash = btnPointFlash;
    this.icBancaire = icBancaire;
    this.icFlash = icFlash;
    this.icMmoney = icMmoney;
    this.linearLayout6 = linearLayout6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CashInCashOutMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root stands alone until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashInCashOutMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root; attaching, when asked for, is
    // done by the explicit addView below, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.cash_in_cash_out_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashInCashOutMenuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its ID in id, so breaking out leaves the ID of the first view not
    // found, in the order btnBanque, btnMobileMoney, btnPointFlash, then the three icons.
    missingId: {
      id = R.id.btnBanque;
      LinearLayout btnBanque = rootView.findViewById(id);
      if (btnBanque == null) {
        break missingId;
      }

      id = R.id.btnMobileMoney;
      LinearLayout btnMobileMoney = rootView.findViewById(id);
      if (btnMobileMoney == null) {
        break missingId;
      }

      id = R.id.btnPointFlash;
      LinearLayout btnPointFlash = rootView.findViewById(id);
      if (btnPointFlash == null) {
        break missingId;
      }

      id = R.id.ic_bancaire;
      ImageView icBancaire = rootView.findViewById(id);
      if (icBancaire == null) {
        break missingId;
      }

      id = R.id.ic_flash;
      ImageView icFlash = rootView.findViewById(id);
      if (icFlash == null) {
        break missingId;
      }

      id = R.id.ic_mmoney;
      ImageView icMmoney = rootView.findViewById(id);
      if (icMmoney == null) {
        break missingId;
      }

      // No lookup or null check is needed here because the root is the view this field stands for;
      // a root that is not a LinearLayout fails this cast.
      LinearLayout linearLayout6 = (LinearLayout) rootView;

      return new CashInCashOutMenuBinding((LinearLayout) rootView, btnBanque, btnMobileMoney,
          btnPointFlash, icBancaire, icFlash, icMmoney, linearLayout6);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
