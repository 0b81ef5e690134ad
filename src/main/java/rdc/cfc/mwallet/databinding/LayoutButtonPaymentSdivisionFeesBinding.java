/*
 * Wraps a button layout whose root is a LinearLayout and which holds no references to children.
 * inflate creates the tree from layout_button_payment_sdivision_fees and hands it to bind, which
 * only checks it for null and casts it.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import rdc.cfc.mwallet.R;

public final class LayoutButtonPaymentSdivisionFeesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutButtonPaymentSdivisionFeesBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutButtonPaymentSdivisionFeesBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): a detached root with no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutButtonPaymentSdivisionFeesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false so attaching is done only by the addView below; with
    // attachToParent true a null parent fails there.
    View root = inflater.inflate(R.layout.layout_button_payment_sdivision_fees, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutButtonPaymentSdivisionFeesBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView" before the cast is tried.
    Objects.requireNonNull(rootView, "rootView");

    return new LayoutButtonPaymentSdivisionFeesBinding((LinearLayout) rootView);
  }
}
