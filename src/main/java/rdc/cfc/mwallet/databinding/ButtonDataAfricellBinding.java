/*
 * Wraps the layout inflated below, exposing its root LinearLayout through a typed field. Both
 * inflate overloads finish in bind, which rejects a null root, casts it and returns the binding.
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

public final class ButtonDataAfricellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, because bind passes the root for both arguments.
   */
  @NonNull
  public final LinearLayout llButtonDataAfricell;

  private ButtonDataAfricellBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llButtonDataAfricell) {
    this.rootView = rootView;
    this.llButtonDataAfricell = llButtonDataAfricell;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonDataAfricellBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent yields a detached tree with no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonDataAfricellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and parent serves only for layout parameters. The
    // addView below attaches, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.button_data_africell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonDataAfricellBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type throws ClassCastException.
    LinearLayout llButtonDataAfricell = (LinearLayout) rootView;

    return new ButtonDataAfricellBinding((LinearLayout) rootView, llButtonDataAfricell);
  }
}
