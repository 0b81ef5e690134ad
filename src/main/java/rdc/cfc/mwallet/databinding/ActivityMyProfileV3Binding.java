/*
 * Binds the activity_my_profile_v3 layout, whose root is a CoordinatorLayout, to one typed field
 * for the FrameLayout with id frame_layout_content_my_profile. inflate builds the tree and hands
 * it to bind. bind checks that single child and throws a NullPointerException naming the id if it
 * is absent.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class ActivityMyProfileV3Binding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout frameLayoutContentMyProfile;

  private ActivityMyProfileV3Binding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout frameLayoutContentMyProfile) {
    this.rootView = rootView;
    this.frameLayoutContentMyProfile = frameLayoutContentMyProfile;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyProfileV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyProfileV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root layout params without attaching it, because attachToRoot is false.
    // Attaching happens through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_profile_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyProfileV3Binding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.frame_layout_content_my_profile;
      FrameLayout frameLayoutContentMyProfile = rootView.findViewById(id);
      if (frameLayoutContentMyProfile == null) {
        break missingId;
      }

      // The cast runs only after the lookup, so a root that is not a CoordinatorLayout throws
      // ClassCastException rather than the missing-view error.
      return new ActivityMyProfileV3Binding((CoordinatorLayout) rootView,
          frameLayoutContentMyProfile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
