/*
 * Wraps a school-fees button layout whose root is a LinearLayout and which exposes no child views,
 * only that root. Both inflate overloads build the view tree and pass it to bind, which casts and
 * stores it.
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

public final class LayoutButtonPaymentSchoolFeesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutButtonPaymentSchoolFeesBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutButtonPaymentSchoolFeesBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutButtonPaymentSchoolFeesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but false lets the inflater size the root from the parent while attaching
    // stays under attachToParent, which needs a non-null parent when true.
    View root = inflater.inflate(R.layout.layout_button_payment_school_fees, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutButtonPaymentSchoolFeesBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    // A root that is not a LinearLayout throws ClassCastException here.
    return new LayoutButtonPaymentSchoolFeesBinding((LinearLayout) rootView);
  }
}
