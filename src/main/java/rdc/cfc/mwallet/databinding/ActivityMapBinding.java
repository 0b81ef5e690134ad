/*
 * Binds the activity_map layout, a RelativeLayout root that is also exposed as the activityMap
 * field, plus one required FrameLayout child with id principal_view. inflate builds the tree and
 * hands it to bind. bind takes activityMap straight from the root, looks up principal_view, and
 * then either builds the binding or throws naming the missing id.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class ActivityMapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityMap;

  @NonNull
  public final FrameLayout principalView;

  private ActivityMapBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout activityMap,
      @NonNull FrameLayout principalView) {
    this.rootView = rootView;
    this.activityMap = activityMap;
    this.principalView = principalView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapBinding bind(@NonNull View rootView) {
    // The root view doubles as the activityMap view.
    int id;
    missingId: {
      // No lookup is made here, so activityMap and rootView end up as the same object and this
      // step can never report a missing view. A root that is not a RelativeLayout throws
      // ClassCastException at this point, before principal_view is checked.
      RelativeLayout activityMap = (RelativeLayout) rootView;

      id = R.id.principal_view;
      FrameLayout principalView = (FrameLayout) rootView.findViewById(id);
      if (principalView == null) {
        break missingId;
      }

      return new ActivityMapBinding((RelativeLayout) rootView, activityMap, principalView);
    }
    // Only a missing principal_view can reach here, because the root step has no failure branch of
    // its own.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
