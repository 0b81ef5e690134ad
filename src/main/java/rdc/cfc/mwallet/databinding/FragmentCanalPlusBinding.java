/*
 * Binds the fragment_canal_plus layout, which exposes no child views, only its FrameLayout root.
 * inflate creates the tree and hands the root to bind, which wraps it.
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
 * ViewBinding for {@code R.layout.fragment_canal_plus}.
 */
public final class FragmentCanalPlusBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentCanalPlusBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCanalPlusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCanalPlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and calling addView afterwards keeps the returned root as the inflated
    // FrameLayout. A true flag with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.fragment_canal_plus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCanalPlusBinding bind(@NonNull View rootView) {
    // With no child IDs to look up, the only check is that a root was passed. A null root throws
    // here instead of producing a binding that would fail later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout throws ClassCastException.
    return new FragmentCanalPlusBinding((FrameLayout) rootView);
  }
}
