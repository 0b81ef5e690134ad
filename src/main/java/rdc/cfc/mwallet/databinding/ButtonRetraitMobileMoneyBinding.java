/*
 * Wraps the button_retrait_mobile_money layout, whose root is a LinearLayout, in a typed holder.
 * inflate builds the view and passes it to bind, which casts the root and stores it both as the
 * private root returned by getRoot and as the public llButtonRetrait field.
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

public final class ButtonRetraitMobileMoneyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llButtonRetrait;

  private ButtonRetraitMobileMoneyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llButtonRetrait) {
    this.rootView = rootView;
    this.llButtonRetrait = llButtonRetrait;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonRetraitMobileMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonRetraitMobileMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is detached and the view is added to parent by hand afterwards, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.button_retrait_mobile_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonRetraitMobileMoneyBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as this field, so no findViewById call is made; a root that is not a
    // LinearLayout throws ClassCastException.
    LinearLayout llButtonRetrait = (LinearLayout) rootView;

    return new ButtonRetraitMobileMoneyBinding((LinearLayout) rootView, llButtonRetrait);
  }
}
