/*
 * Binds layout_toast to its root LinearLayout and to the toastText TextView found under it. Both
 * inflate methods inflate the layout and then call bind, and bind alone wraps a view tree inflated
 * elsewhere, throwing if toastText is absent.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class LayoutToastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutToast;

  @NonNull
  public final TextView toastText;

  private LayoutToastBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutToast,
      @NonNull TextView toastText) {
    this.rootView = rootView;
    this.layoutToast = layoutToast;
    this.toastText = toastText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, but attaching is done separately below so
    // that bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.layout_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToastBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // layoutToast is the root cast directly rather than a looked-up child, so layoutToast and
      // getRoot() return the same object and no null check is needed.
      LinearLayout layoutToast = (LinearLayout) rootView;

      // toastText is the only lookup, so it is the only id the failure path can ever report.
      id = R.id.toastText;
      TextView toastText = rootView.findViewById(id);
      if (toastText == null) {
        break missingId;
      }

      return new LayoutToastBinding((LinearLayout) rootView, layoutToast, toastText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
