/*
 * Wraps layout_button_konnect_abonement, whose root LinearLayout is also exposed as
 * llBtnAbonnement. bind checks the root for null and casts it, with no child lookups.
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

public final class LayoutButtonKonnectAbonementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBtnAbonnement;

  private LayoutButtonKonnectAbonementBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBtnAbonnement) {
    this.rootView = rootView;
    this.llBtnAbonnement = llBtnAbonnement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutButtonKonnectAbonementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutButtonKonnectAbonementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the call return this layout's root; the optional addView
    // then places it in parent, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_button_konnect_abonement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutButtonKonnectAbonementBinding bind(@NonNull View rootView) {
    // Enforces the non-null contract at run time; the message rootView names the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No findViewById: the field is the root, so bind succeeds for any LinearLayout root and
    // throws ClassCastException otherwise.
    LinearLayout llBtnAbonnement = (LinearLayout) rootView;

    return new LayoutButtonKonnectAbonementBinding((LinearLayout) rootView, llBtnAbonnement);
  }
}
