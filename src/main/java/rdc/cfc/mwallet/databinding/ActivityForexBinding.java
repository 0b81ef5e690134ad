/*
 * Provides typed access to the activity_forex layout: a LinearLayout root and one FrameLayout
 * child, frame_layout_forex. Inflating and binding follow the same inflate-then-bind chain as the
 * other binding classes.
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

public final class ActivityForexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameLayoutForex;

  private ActivityForexBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameLayoutForex) {
    this.rootView = rootView;
    this.frameLayoutForex = frameLayoutForex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForexBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_forex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForexBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // frame_layout_forex is looked up under the root, and if it is absent the block exits with
      // id still set, so the exception can name it.
      id = R.id.frame_layout_forex;
      FrameLayout frameLayoutForex = rootView.findViewById(id);
      if (frameLayoutForex == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, after the child check, so a different root type
      // fails with ClassCastException.
      return new ActivityForexBinding((LinearLayout) rootView, frameLayoutForex);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
