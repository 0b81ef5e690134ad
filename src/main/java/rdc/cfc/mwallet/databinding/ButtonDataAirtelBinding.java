/*
 * Wraps the layout inflated below, exposing only its root LinearLayout. Each inflate overload ends
 * in bind, which checks the root for null, casts it and builds the instance.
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

public final class ButtonDataAirtelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This refers to the same object as rootView, since bind passes the root twice.
   */
  @NonNull
  public final LinearLayout llButtonDataAirtel;

  private ButtonDataAirtelBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llButtonDataAirtel) {
    this.rootView = rootView;
    this.llButtonDataAirtel = llButtonDataAirtel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonDataAirtelBinding inflate(@NonNull LayoutInflater inflater) {
    // The tree stays detached, with no parent supplying layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonDataAirtelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent just for layout parameters and never attaches. addView below
    // attaches on request, so a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.button_data_airtel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonDataAirtelBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    LinearLayout llButtonDataAirtel = (LinearLayout) rootView;

    return new ButtonDataAirtelBinding((LinearLayout) rootView, llButtonDataAirtel);
  }
}
