/*
 * Binds the activity_map_fragment layout, whose only bound view is its RelativeLayout root, stored
 * both as rootView and as activityMapFragment. inflate builds the tree and passes it to bind. With
 * no child ids to look up, bind cannot produce a missing-view error; it only rejects a null root.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class ActivityMapFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityMapFragment;

  private ActivityMapFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityMapFragment) {
    this.rootView = rootView;
    this.activityMapFragment = activityMapFragment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_map_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapFragmentBinding bind(@NonNull View rootView) {
    // No findViewById call here would dereference rootView, so without this check a null root
    // would pass the cast unchanged and be stored in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields receive the same object; a root that is not a RelativeLayout throws
    // ClassCastException here.
    RelativeLayout activityMapFragment = (RelativeLayout) rootView;

    return new ActivityMapFragmentBinding((RelativeLayout) rootView, activityMapFragment);
  }
}
