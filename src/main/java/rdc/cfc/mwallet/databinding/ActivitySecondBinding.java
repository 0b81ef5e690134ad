/*
 * Binds the activity_second layout to one object holding its ConstraintLayout root and four child
 * views: a bottom navigation bar, a frame layout, a progress bar and a swipe-refresh container.
 * inflate builds the tree and forwards it to bind. bind finds each child by id, then either
 * returns the filled object or throws with the name of the first id it could not find.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;

import rdc.cfc.mwallet.R;

public final class ActivitySecondBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, so the cast in bind requires the layout's root element to be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AHBottomNavigation bottomNavigation;

  @NonNull
  public final FrameLayout frameLayoutSecond;

  @NonNull
  public final ProgressBar progressBarRefreshContact;

  @NonNull
  public final SwipeRefreshLayout swpListRefreshSynchro;

  private ActivitySecondBinding(@NonNull ConstraintLayout rootView,
      @NonNull AHBottomNavigation bottomNavigation, @NonNull FrameLayout frameLayoutSecond,
      @NonNull ProgressBar progressBarRefreshContact,
      @NonNull SwipeRefreshLayout swpListRefreshSynchro) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.frameLayoutSecond = frameLayoutSecond;
    this.progressBarRefreshContact = progressBarRefreshContact;
    this.swpListRefreshSynchro = swpListRefreshSynchro;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attaching is left to the explicit addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecondBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Lookups run in field order, so the id reported on failure is the earliest absent one. If
    // frameLayoutSecond and swpListRefreshSynchro are both gone, the message names
    // frameLayoutSecond.
    missingId: {
      id = R.id.bottomNavigation;
      // Assigning to the AHBottomNavigation type casts the found view, so a view with this id but
      // of another class throws ClassCastException here.
      AHBottomNavigation bottomNavigation = rootView.findViewById(id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.frameLayoutSecond;
      FrameLayout frameLayoutSecond = rootView.findViewById(id);
      if (frameLayoutSecond == null) {
        break missingId;
      }

      id = R.id.progress_bar_refresh_contact;
      ProgressBar progressBarRefreshContact = rootView.findViewById(id);
      if (progressBarRefreshContact == null) {
        break missingId;
      }

      id = R.id.swpListRefreshSynchro;
      SwipeRefreshLayout swpListRefreshSynchro = rootView.findViewById(id);
      if (swpListRefreshSynchro == null) {
        break missingId;
      }

      // The root is cast only here, after all four lookups, so a root of the wrong type fails last
      // rather than first.
      return new ActivitySecondBinding((ConstraintLayout) rootView, bottomNavigation,
          frameLayoutSecond, progressBarRefreshContact, swpListRefreshSynchro);
    }
    // The block is left only by a break, because the success path returns inside it; reaching this
    // line means a lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
