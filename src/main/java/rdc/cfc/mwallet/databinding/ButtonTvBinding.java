/*
 * Wraps the button_tv layout, whose root is a LinearLayout, in a typed holder. inflate creates the
 * view and passes it to bind, which casts the root and stores it as the private root behind
 * getRoot and as the public llButtonTV field.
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

public final class ButtonTvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llButtonTV;

  private ButtonTvBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llButtonTV) {
    this.rootView = rootView;
    this.llButtonTV = llButtonTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonTvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached; with attachToParent true the view is added to parent afterwards, which
    // then must be non-null.
    View root = inflater.inflate(R.layout.button_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonTvBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is this field, so no findViewById call is needed; a root that is not a LinearLayout
    // throws ClassCastException.
    LinearLayout llButtonTV = (LinearLayout) rootView;

    return new ButtonTvBinding((LinearLayout) rootView, llButtonTV);
  }
}
