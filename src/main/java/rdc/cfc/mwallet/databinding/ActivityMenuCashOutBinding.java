/*
 * Binds the activity_menu_cash_out layout, a RelativeLayout root that is also exposed as
 * activityMenuCashOut, plus one required FrameLayout child with id fragmentView. Control runs from
 * inflate into bind. bind reuses the root without a lookup, finds fragmentView, and then either
 * returns the binding or throws NullPointerException naming the missing id. getRoot and
 * activityMenuCashOut return the same object.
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

public final class ActivityMenuCashOutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityMenuCashOut;

  @NonNull
  public final FrameLayout fragmentView;

  private ActivityMenuCashOutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityMenuCashOut, @NonNull FrameLayout fragmentView) {
    this.rootView = rootView;
    this.activityMenuCashOut = activityMenuCashOut;
    this.fragmentView = fragmentView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMenuCashOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMenuCashOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_menu_cash_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMenuCashOutBinding bind(@NonNull View rootView) {
    // The root view doubles as the activityMenuCashOut view.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root of another type fails with
      // ClassCastException before fragmentView is even checked.
      RelativeLayout activityMenuCashOut = (RelativeLayout) rootView;

      id = R.id.fragmentView;
      FrameLayout fragmentView = (FrameLayout) rootView.findViewById(id);
      if (fragmentView == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as activityMenuCashOut, so both fields
      // refer to one view.
      return new ActivityMenuCashOutBinding((RelativeLayout) rootView, activityMenuCashOut,
          fragmentView);
    }
    // Only a missing fragmentView can reach here, because the root step has no failure branch of
    // its own.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
