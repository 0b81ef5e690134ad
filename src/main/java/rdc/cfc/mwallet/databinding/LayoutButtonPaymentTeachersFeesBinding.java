/*
 * Wraps the teachers-fees button layout, a LinearLayout root with no child fields. Callers either
 * inflate it, optionally adding it to a parent, or bind an already inflated view; getRoot returns
 * the same object passed to bind.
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

public final class LayoutButtonPaymentTeachersFeesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutButtonPaymentTeachersFeesBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutButtonPaymentTeachersFeesBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutButtonPaymentTeachersFeesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; adding it to the parent waits for the check
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_button_payment_teachers_fees, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutButtonPaymentTeachersFeesBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    // Only the root type is checked, by this cast; there are no child ids to look up.
    return new LayoutButtonPaymentTeachersFeesBinding((LinearLayout) rootView);
  }
}
