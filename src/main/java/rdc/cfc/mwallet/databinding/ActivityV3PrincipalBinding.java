/*
 * Gives typed access to a layout with a CoordinatorLayout root holding an AHBottomNavigation bar,
 * a FrameLayout, a header LinearLayout, a profile ImageView and a page title TextView. inflate
 * creates the view tree and passes it to bind. bind resolves the five IDs in order and returns a
 * binding only when all of them are present; otherwise it throws with the resource name of the
 * missing ID.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;

import rdc.cfc.mwallet.R;

public final class ActivityV3PrincipalBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AHBottomNavigation bottomNavigation;

  @NonNull
  public final FrameLayout fragment;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ImageView ivPhotoProfil;

  @NonNull
  public final TextView tvPageTitle;

  private ActivityV3PrincipalBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AHBottomNavigation bottomNavigation, @NonNull FrameLayout fragment,
      @NonNull LinearLayout header, @NonNull ImageView ivPhotoProfil,
      @NonNull TextView tvPageTitle) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.fragment = fragment;
    this.header = header;
    this.ivPhotoProfil = ivPhotoProfil;
    this.tvPageTitle = tvPageTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityV3PrincipalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityV3PrincipalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params derived from parent while
    // still returning the inflated root; addView follows only when requested.
    View root = inflater.inflate(R.layout.activity_v3_principal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityV3PrincipalBinding bind(@NonNull View rootView) {
    int id;
    // On any null lookup, control leaves this block with id still set to the ID just searched, so
    // the first missing view in field order is the one reported.
    missingId: {
      id = R.id.bottomNavigation;
      // findViewById is generic, so assigning its result to an AHBottomNavigation variable casts
      // it; a view of another class under this ID throws ClassCastException here instead of
      // yielding null.
      AHBottomNavigation bottomNavigation = rootView.findViewById(id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.fragment;
      FrameLayout fragment = rootView.findViewById(id);
      if (fragment == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.ivPhotoProfil;
      ImageView ivPhotoProfil = rootView.findViewById(id);
      if (ivPhotoProfil == null) {
        break missingId;
      }

      id = R.id.tvPageTitle;
      TextView tvPageTitle = rootView.findViewById(id);
      if (tvPageTitle == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root is cast to CoordinatorLayout to
      // match the return type of getRoot.
      return new ActivityV3PrincipalBinding((CoordinatorLayout) rootView, bottomNavigation,
          fragment, header, ivPhotoProfil, tvPageTitle);
    }
    // getResourceName throws Resources.NotFoundException when the ID has no name, and that
    // exception would surface instead of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
