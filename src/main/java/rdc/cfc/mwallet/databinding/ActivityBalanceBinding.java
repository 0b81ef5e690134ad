/*
 * Wraps the activity_balance layout, whose RelativeLayout root must contain a FrameLayout with id
 * fragmentView. bind checks for that child and throws a NullPointerException with its resource
 * name if it is missing. inflate creates the tree and, only when asked, adds it to a parent.
 * activityBalance and rootView both refer to the root view.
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

public final class ActivityBalanceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityBalance;

  @NonNull
  public final FrameLayout fragmentView;

  private ActivityBalanceBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityBalance, @NonNull FrameLayout fragmentView) {
    this.rootView = rootView;
    this.activityBalance = activityBalance;
    this.fragmentView = fragmentView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the tree is not attached yet but takes the parent's layout params;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBalanceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before the lookup, so a wrong root type gives ClassCastException rather
      // than the missing-view error.
      RelativeLayout activityBalance = (RelativeLayout) rootView;
      id = R.id.fragmentView;
      FrameLayout fragmentView = rootView.findViewById(id);
      if (fragmentView == null) {
        break missingId;
      }

      return new ActivityBalanceBinding((RelativeLayout) rootView, activityBalance, fragmentView);
    }
    // Reached only when fragmentView is absent, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
