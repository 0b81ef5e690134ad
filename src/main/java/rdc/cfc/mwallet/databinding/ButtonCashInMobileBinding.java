/*
 * Wraps the button_cash_in_mobile layout, exposing its root LinearLayout as a typed field. Both
 * inflate overloads finish in bind, which checks the root for null, casts it and constructs the
 * binding.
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

public final class ButtonCashInMobileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, because bind passes the root for both arguments.
   */
  @NonNull
  public final LinearLayout llButtonCashInMobile;

  private ButtonCashInMobileBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llButtonCashInMobile) {
    this.rootView = rootView;
    this.llButtonCashInMobile = llButtonCashInMobile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonCashInMobileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means a detached tree with no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonCashInMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, and parent only supplies layout parameters. The
    // addView below attaches, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.button_cash_in_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonCashInMobileBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    LinearLayout llButtonCashInMobile = (LinearLayout) rootView;

    return new ButtonCashInMobileBinding((LinearLayout) rootView, llButtonCashInMobile);
  }
}
