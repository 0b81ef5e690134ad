/*
 * Wraps the button_reporting_transaction layout, whose root is a LinearLayout, in a typed holder.
 * Both inflate overloads end in bind, which checks for null, casts the root and stores it twice:
 * as the private root returned by getRoot and as the public llButtonReportingTransaction field.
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

public final class ButtonReportingTransactionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llButtonReportingTransaction;

  private ButtonReportingTransactionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llButtonReportingTransaction) {
    this.rootView = rootView;
    this.llButtonReportingTransaction = llButtonReportingTransaction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonReportingTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonReportingTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached so that bind receives it before it joins any parent, so
    // passing attachToParent as true needs a non-null parent.
    View root = inflater.inflate(R.layout.button_reporting_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonReportingTransactionBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's root is itself this view, so no lookup by id is needed; a root of any other
    // type fails here with ClassCastException.
    LinearLayout llButtonReportingTransaction = (LinearLayout) rootView;

    return new ButtonReportingTransactionBinding((LinearLayout) rootView,
        llButtonReportingTransaction);
  }
}
