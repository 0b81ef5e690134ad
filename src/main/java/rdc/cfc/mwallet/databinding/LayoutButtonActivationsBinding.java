/*
 * Wraps layout_button_activations, whose only exposed view is its root LinearLayout, reachable
 * both through getRoot and as llButtonActivation. Inflation passes the tree to bind, which checks
 * for null and casts; there are no child lookups to fail.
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

public final class LayoutButtonActivationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llButtonActivation;

  private LayoutButtonActivationsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llButtonActivation) {
    this.rootView = rootView;
    this.llButtonActivation = llButtonActivation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutButtonActivationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutButtonActivationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root itself; addView attaches it afterwards only when asked, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_button_activations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutButtonActivationsBinding bind(@NonNull View rootView) {
    // Explicit check despite the annotation: a null root throws NullPointerException with the
    // message rootView before the cast runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a LinearLayout throws ClassCastException here.
    LinearLayout llButtonActivation = (LinearLayout) rootView;

    return new LayoutButtonActivationsBinding((LinearLayout) rootView, llButtonActivation);
  }
}
