/*
 * Binds the fragment_statistiques layout, which exposes no child views, so the binding holds only
 * its FrameLayout root. Both inflate overloads end in bind, which checks the view explicitly and
 * casts it.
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

public final class FragmentStatistiquesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentStatistiquesBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStatistiquesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatistiquesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_statistiques, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatistiquesBinding bind(@NonNull View rootView) {
    // No findViewById call runs here to fail on a null view, so the check is explicit: a null root
    // throws a NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with a ClassCastException if the layout root is not a FrameLayout.
    return new FragmentStatistiquesBinding((FrameLayout) rootView);
  }
}
