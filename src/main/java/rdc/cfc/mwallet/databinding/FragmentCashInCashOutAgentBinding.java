/*
 * Binds the fragment_cash_in_cash_out_agent layout, which exposes only its FrameLayout root.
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
 * ViewBinding for {@code R.layout.fragment_cash_in_cash_out_agent}.
 */
public final class FragmentCashInCashOutAgentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentCashInCashOutAgentBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCashInCashOutAgentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCashInCashOutAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching separately means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_cash_in_cash_out_agent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCashInCashOutAgentBinding bind(@NonNull View rootView) {
    // Since there are no child IDs to check, the null test on the root is bind's only validation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout throws ClassCastException here.
    return new FragmentCashInCashOutAgentBinding((FrameLayout) rootView);
  }
}
