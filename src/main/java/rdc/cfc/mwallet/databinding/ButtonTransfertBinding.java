/*
 * Wraps the button_transfert layout, whose root is a LinearLayout, in a typed holder. inflate
 * builds the view and gives it to bind, which casts the root and stores it both as the private
 * root behind getRoot and as the public llButtonTransfert field.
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

public final class ButtonTransfertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llButtonTransfert;

  private ButtonTransfertBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llButtonTransfert) {
    this.rootView = rootView;
    this.llButtonTransfert = llButtonTransfert;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonTransfertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonTransfertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; when attachToParent is true the view is added to parent by hand,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.button_transfert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonTransfertBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root serves as this field, so findViewById is not called; a root that is not a
    // LinearLayout throws ClassCastException.
    LinearLayout llButtonTransfert = (LinearLayout) rootView;

    return new ButtonTransfertBinding((LinearLayout) rootView, llButtonTransfert);
  }
}
