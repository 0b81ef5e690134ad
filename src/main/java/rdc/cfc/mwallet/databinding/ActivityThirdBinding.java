/*
 * Binds the activity_third layout, a CoordinatorLayout root with one FrameLayout child, to typed
 * fields. The inflate overloads create the tree and pass it to bind. bind finds the frame and
 * throws if it is absent before building the binding.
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

public final class ActivityThirdBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Found anywhere under the root by its id frameThirdActivity. It is never null in a built
   * binding.
   */
  @NonNull
  public final FrameLayout frameThirdActivity;

  private ActivityThirdBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout frameThirdActivity) {
    this.rootView = rootView;
    this.frameThirdActivity = frameThirdActivity;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThirdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_third, parent, false);
    // When attachToParent is true, parent must be non-null, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThirdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, a break always leaves id as R.id.frameThirdActivity.
    missingId: {
      id = R.id.frameThirdActivity;
      FrameLayout frameThirdActivity = rootView.findViewById(id);
      if (frameThirdActivity == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout only here, after the frame is found, so a root of
      // another type fails with ClassCastException at this point.
      return new ActivityThirdBinding((CoordinatorLayout) rootView, frameThirdActivity);
    }
    // Only reached when the frame was not found. Its resource name is put into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
