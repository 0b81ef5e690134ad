/*
 * Binds a sub-menu layout rooted in a RelativeLayout to an object exposing that root and its two
 * Buttons, btnenvoiewu and btnreceptionwu. inflate expands the layout resource and passes the tree
 * to bind. bind checks both buttons in order and throws with the first missing ID's resource name,
 * so a returned object always holds two non-null buttons.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class ActivitySousMenuWesternunionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activitySousMenuWesternunion;

  @NonNull
  public final Button btnenvoiewu;

  @NonNull
  public final Button btnreceptionwu;

  private ActivitySousMenuWesternunionBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activitySousMenuWesternunion, @NonNull Button btnenvoiewu,
      @NonNull Button btnreceptionwu) {
    this.rootView = rootView;
    this.activitySousMenuWesternunion = activitySousMenuWesternunion;
    this.btnenvoiewu = btnenvoiewu;
    this.btnreceptionwu = btnreceptionwu;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySousMenuWesternunionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySousMenuWesternunionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the root itself; when attaching is requested,
    // addView does it and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_sous_menu_westernunion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySousMenuWesternunionBinding bind(@NonNull View rootView) {
    // The root doubles as the activitySousMenuWesternunion field; a root that is not a
    // RelativeLayout throws ClassCastException here.
    RelativeLayout activitySousMenuWesternunion = (RelativeLayout) rootView;
    int id;
    missingId: {
      id = R.id.btnenvoiewu;
      Button btnenvoiewu = rootView.findViewById(R.id.btnenvoiewu);
      if (btnenvoiewu == null) {
        break missingId;
      }

      id = R.id.btnreceptionwu;
      Button btnreceptionwu = rootView.findViewById(R.id.btnreceptionwu);
      if (btnreceptionwu == null) {
        break missingId;
      }

      return new ActivitySousMenuWesternunionBinding((RelativeLayout) rootView,
          activitySousMenuWesternunion, btnenvoiewu, btnreceptionwu);
    }
    // id still holds the ID of the button that was null, for example btnreceptionwu when only the
    // second lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
