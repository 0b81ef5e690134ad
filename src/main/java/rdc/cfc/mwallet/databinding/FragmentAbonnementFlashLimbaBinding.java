/*
 * Wraps a layout that exposes no child views, only its FrameLayout root. inflate creates the tree
 * and bind wraps it. bind checks only that the view is non-null and that it is a FrameLayout, so
 * any FrameLayout is accepted.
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

public final class FragmentAbonnementFlashLimbaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentAbonnementFlashLimbaBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAbonnementFlashLimbaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAbonnementFlashLimbaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return this root; addView then attaches it only when requested.
    View root = inflater.inflate(R.layout.fragment_abonnement_flash_limba, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAbonnementFlashLimbaBinding bind(@NonNull View rootView) {
    // There are no children to look up, so a null rootView is the only failure reported by name; a
    // root that is not a FrameLayout fails on the cast below.
    Objects.requireNonNull(rootView, "rootView");

    return new FragmentAbonnementFlashLimbaBinding((FrameLayout) rootView);
  }
}
