/*
 * Binds the fragment_cash_in_by_cash_out layout, which exposes only its FrameLayout root and no
 * child views. inflate creates the tree and bind wraps the root.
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
 * ViewBinding for {@code R.layout.fragment_cash_in_by_cash_out}.
 */
public final class FragmentCashInByCashOutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentCashInByCashOutBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCashInByCashOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCashInByCashOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and then added, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_cash_in_by_cash_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCashInByCashOutBinding bind(@NonNull View rootView) {
    // No child lookups occur, so rejecting a null root is the only validation bind performs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than FrameLayout throws ClassCastException.
    return new FragmentCashInByCashOutBinding((FrameLayout) rootView);
  }
}
