/*
 * Binds a layout with a ConstraintLayout root that holds a FrameLayout container and a toolbar.
 * inflate creates the tree and hands its root to bind. bind looks up the container first and the
 * toolbar second, then builds the binding. If either is missing, the error names the first one not
 * found.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class CoActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fragmentMainContainer;

  /**
   * This is the androidx Toolbar. A view under this ID of an unrelated class, such as the platform
   * android.widget.Toolbar, throws ClassCastException during bind.
   */
  @NonNull
  public final Toolbar toolbar;

  private CoActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentMainContainer, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.fragmentMainContainer = fragmentMainContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root is returned. A non-null parent is needed
    // when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.co_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoActivityMainBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.fragment_main_container;
      FrameLayout fragmentMainContainer = rootView.findViewById(id);
      if (fragmentMainContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root. Both children have already been found when this
      // line runs, so a wrong root type shows up as ClassCastException here, not as a missing
      // view.
      return new CoActivityMainBinding((ConstraintLayout) rootView, fragmentMainContainer, toolbar);
    }
    // id still holds the last ID tried, so if both views are missing, the message names the
    // container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
