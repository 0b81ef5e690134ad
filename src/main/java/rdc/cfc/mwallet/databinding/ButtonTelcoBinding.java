/*
 * Wraps the button_telco layout, whose root is a LinearLayout, in a typed holder. Both inflate
 * overloads feed bind, which checks for null, casts the root and keeps it as the private root
 * returned by getRoot and as the public llButtonTelco field.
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

public final class ButtonTelcoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llButtonTelco;

  private ButtonTelcoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llButtonTelco) {
    this.rootView = rootView;
    this.llButtonTelco = llButtonTelco;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonTelcoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonTelcoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached; with attachToParent true it is added to parent afterwards, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.button_telco, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonTelcoBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is needed because the root itself is this view; a root of another type throws
    // ClassCastException.
    LinearLayout llButtonTelco = (LinearLayout) rootView;

    return new ButtonTelcoBinding((LinearLayout) rootView, llButtonTelco);
  }
}
