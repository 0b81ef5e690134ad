/*
 * Wraps layout_button_konnect_activation, exposing its root LinearLayout both via getRoot and as
 * llBtnActivation. Both inflate overloads end in bind, which needs only a non-null LinearLayout
 * root.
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

public final class LayoutButtonKonnectActivationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBtnActivation;

  private LayoutButtonKonnectActivationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBtnActivation) {
    this.rootView = rootView;
    this.llBtnActivation = llBtnActivation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutButtonKonnectActivationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutButtonKonnectActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, is used for layout params only; addView performs attachment, so the
    // returned binding always wraps the inflated root rather than parent.
    View root = inflater.inflate(R.layout.layout_button_konnect_activation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutButtonKonnectActivationBinding bind(@NonNull View rootView) {
    // A null root stops here with a NullPointerException carrying the text rootView, before the
    // cast could run.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout llBtnActivation = (LinearLayout) rootView;

    // Both constructor arguments are the same view, so rootView and llBtnActivation are always
    // identical.
    return new LayoutButtonKonnectActivationBinding((LinearLayout) rootView, llBtnActivation);
  }
}
