/*
 * Binds the fragment_cash_in_cash_out_client layout, which exposes only its FrameLayout root.
 * inflate creates the tree and bind wraps the root.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

/**
 * ViewBinding for {@code R.layout.fragment_cash_in_cash_out_client}.
 */
public final class FragmentCashInCashOutClientBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentCashInCashOutClientBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCashInCashOutClientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCashInCashOutClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and then added, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_cash_in_cash_out_client, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCashInCashOutClientBinding bind(@NonNull View rootView) {
    // With no child lookups, this null test on the root is the only check bind makes.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than FrameLayout throws ClassCastException.
    return new FragmentCashInCashOutClientBinding((FrameLayout) rootView);
  }
}
