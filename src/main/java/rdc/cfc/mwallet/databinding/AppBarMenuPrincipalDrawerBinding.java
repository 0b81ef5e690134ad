/*
 * Gives typed access to an app bar layout whose CoordinatorLayout root contains a Toolbar, a title
 * text, a home image and a notification area. The notification area is made of a LinearLayout, a
 * bell image and a count text. inflate builds the tree and hands it to bind. bind looks up the six
 * child IDs in order and either constructs the binding or throws, naming the first ID it could not
 * find.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class AppBarMenuPrincipalDrawerBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView btnHome;

  /**
   * Named as a button but looked up and stored as a LinearLayout, so the field's type follows the
   * view class in the layout.
   */
  @NonNull
  public final LinearLayout btnNotification;

  @NonNull
  public final ImageView ivBell;

  /**
   * bind leaves this text as inflated; any count shown here is set by the caller.
   */
  @NonNull
  public final TextView nbrNotification;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  private AppBarMenuPrincipalDrawerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView btnHome, @NonNull LinearLayout btnNotification,
      @NonNull ImageView ivBell, @NonNull TextView nbrNotification,
      @NonNull Toolbar toolbar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnHome = btnHome;
    this.btnNotification = btnNotification;
    this.ivBell = ivBell;
    this.nbrNotification = nbrNotification;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarMenuPrincipalDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarMenuPrincipalDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives the root parent-based layout params and
    // returns the root itself; attaching is done separately below.
    View root = inflater.inflate(R.layout.app_bar_menu_principal_drawer, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarMenuPrincipalDrawerBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup so that a break out of this block reports the exact ID
    // that was missing.
    missingId: {
      id = R.id.btnHome;
      ImageView btnHome = rootView.findViewById(id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.btnNotification;
      LinearLayout btnNotification = rootView.findViewById(id);
      if (btnNotification == null) {
        break missingId;
      }

      id = R.id.ivBell;
      ImageView ivBell = rootView.findViewById(id);
      if (ivBell == null) {
        break missingId;
      }

      id = R.id.nbrNotification;
      TextView nbrNotification = rootView.findViewById(id);
      if (nbrNotification == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The variable is the AndroidX appcompat Toolbar, so a platform android.widget.Toolbar under
      // this ID fails the cast on assignment.
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root must be a CoordinatorLayout for this
      // cast to pass.
      return new AppBarMenuPrincipalDrawerBinding((CoordinatorLayout) rootView, btnHome,
          btnNotification, ivBell, nbrNotification, toolbar, tvTitle);
    }
    // For example, if ivBell is missing, the lookups stop there, nbrNotification and the views
    // after it are never searched, and the message names ivBell.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
