/*
 * Wraps a layout that exposes no child views by ID, so the binding holds only its ConstraintLayout
 * root; inflate and bind both end in the single-argument constructor.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class ActivityWuInfoPopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityWuInfoPopBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWuInfoPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWuInfoPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_wu_info_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWuInfoPopBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, this explicit null test is the only check, and it
    // throws with the parameter name before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root whose type is not ConstraintLayout throws ClassCastException here.
    return new ActivityWuInfoPopBinding((ConstraintLayout) rootView);
  }
}
