/*
 * Wraps layout_button_konnect_enregistrement, whose root LinearLayout is exposed both through
 * getRoot and the llBtnEnregister field. bind validates and casts the root; nothing is searched by
 * ID, so a missing child cannot make it fail.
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

public final class LayoutButtonKonnectEnregistrementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBtnEnregister;

  private LayoutButtonKonnectEnregistrementBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBtnEnregister) {
    this.rootView = rootView;
    this.llBtnEnregister = llBtnEnregister;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutButtonKonnectEnregistrementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutButtonKonnectEnregistrementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching during inflate would make it return parent instead of the new root, so attachment
    // is done separately with addView when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_button_konnect_enregistrement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutButtonKonnectEnregistrementBinding bind(@NonNull View rootView) {
    // Rejects a null root with a NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Cast only; a root of another type throws ClassCastException.
    LinearLayout llBtnEnregister = (LinearLayout) rootView;

    return new LayoutButtonKonnectEnregistrementBinding((LinearLayout) rootView, llBtnEnregister);
  }
}
