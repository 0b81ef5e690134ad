/*
 * Wraps layout_button_payment_provincial_fees, exposing nothing but its root LinearLayout through
 * getRoot. Inflation passes the tree to bind, which only checks for null and casts.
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

public final class LayoutButtonPaymentProvincialFeesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutButtonPaymentProvincialFeesBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutButtonPaymentProvincialFeesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutButtonPaymentProvincialFeesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is returned rather than parent; attachToParent true adds it afterwards and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_button_payment_provincial_fees, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutButtonPaymentProvincialFeesBinding bind(@NonNull View rootView) {
    // Null is rejected with a NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child views are held, so the only requirement is that the root be a LinearLayout;
    // anything else throws ClassCastException.
    return new LayoutButtonPaymentProvincialFeesBinding((LinearLayout) rootView);
  }
}
