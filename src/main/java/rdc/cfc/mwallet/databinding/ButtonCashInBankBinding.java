/*
 * Wraps the view tree of the button_cash_in_bank layout, exposing its root LinearLayout through a
 * typed object. Both inflate overloads end in bind, which checks the root for null, casts it and
 * builds the instance.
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

public final class ButtonCashInBankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, because bind passes the root for both constructor
   * arguments.
   */
  @NonNull
  public final LinearLayout llButtonCashInBank;

  private ButtonCashInBankBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llButtonCashInBank) {
    this.rootView = rootView;
    this.llButtonCashInBank = llButtonCashInBank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonCashInBankBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the tree is returned detached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonCashInBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the tree here, and parent only supplies layout parameters. The
    // addView below does the attaching, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.button_cash_in_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonCashInBankBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than LinearLayout throws ClassCastException here.
    LinearLayout llButtonCashInBank = (LinearLayout) rootView;

    return new ButtonCashInBankBinding((LinearLayout) rootView, llButtonCashInBank);
  }
}
