/*
 * Wraps the button_transfert_mobile_money layout, whose root is a LinearLayout, in a typed holder.
 * Both inflate overloads end in bind, which checks for null, casts the root and keeps it as the
 * private root returned by getRoot and as the public llButtonMobileMoney field.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class ButtonTransfertMobileMoneyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llButtonMobileMoney;

  private ButtonTransfertMobileMoneyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llButtonMobileMoney) {
    this.rootView = rootView;
    this.llButtonMobileMoney = llButtonMobileMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonTransfertMobileMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonTransfertMobileMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so bind receives it first; attachToParent true then adds it to
    // parent, which must be non-null.
    View root = inflater.inflate(R.layout.button_transfert_mobile_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonTransfertMobileMoneyBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself fills this field, so no id lookup happens; a root of another type fails with
    // ClassCastException.
    LinearLayout llButtonMobileMoney = (LinearLayout) rootView;

    return new ButtonTransfertMobileMoneyBinding((LinearLayout) rootView, llButtonMobileMoney);
  }
}
