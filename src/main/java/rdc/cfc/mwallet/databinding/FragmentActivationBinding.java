/*
 * Wraps a layout with no bound children and exposes only its FrameLayout root through getRoot.
 * inflate builds the tree and adds it to a parent if asked. bind then wraps it after a null check
 * and a cast.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import rdc.cfc.mwallet.R;

public final class FragmentActivationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentActivationBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActivationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created unattached so inflate returns it rather than the parent.
    View root = inflater.inflate(R.layout.fragment_activation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActivationBinding bind(@NonNull View rootView) {
    // Only nullness is checked here; any FrameLayout passes the cast below, whatever it contains.
    Objects.requireNonNull(rootView, "rootView");

    return new FragmentActivationBinding((FrameLayout) rootView);
  }
}
