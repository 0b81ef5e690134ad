/*
 * Binds dialog_cash_in_out_layout, which exposes no child views, so the binding carries only its
 * LinearLayout root. inflate builds the tree, and bind wraps it after a null check.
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

public final class DialogCashInOutLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DialogCashInOutLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCashInOutLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent; otherwise parent only informs the root's
   * LayoutParams.
   */
  @NonNull
  public static DialogCashInOutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_cash_in_out_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * No child lookups happen here; rootView must be a LinearLayout, or the cast throws
   * ClassCastException.
   */
  @NonNull
  public static DialogCashInOutLayoutBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass the cast, since casting null succeeds, and the
    // binding would hold null as its root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DialogCashInOutLayoutBinding((LinearLayout) rootView);
  }
}
