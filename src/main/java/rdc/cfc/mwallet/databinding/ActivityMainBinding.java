/*
 * Binds the activity_main layout, a LinearLayout root that contains a FrameLayout with id
 * loginFragment. inflate builds the tree and hands it to bind. bind does the single lookup and
 * then either constructs the binding or throws NullPointerException naming the missing id.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout loginFragment;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout loginFragment) {
    this.rootView = rootView;
    this.loginFragment = loginFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // With only one required child there is no labeled block; the null check and the error are
    // written inline.
    int id = R.id.loginFragment;
    FrameLayout loginFragment = (FrameLayout) rootView.findViewById(id);
    if (loginFragment == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root is cast to LinearLayout after the lookup, so a root of another type fails with
    // ClassCastException rather than with the missing-view message.
    return new ActivityMainBinding((LinearLayout) rootView, loginFragment);
  }
}
