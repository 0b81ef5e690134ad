/*
 * Binds the fragment_konnect_subscription layout, a FrameLayout with two included sections and a
 * status text view. inflate builds the tree from the layout and passes its root to bind. bind
 * looks up llOperationKonnectAbn and llResumeLayout and wraps each in its nested binding, then
 * finds tvMessageStatus. The holder is built only when all three are present; otherwise the first
 * missing ID is reported in a NullPointerException.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class FragmentKonnectSubscriptionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LayoutKonnectAbonnementBinding llOperationKonnectAbn;

  @NonNull
  public final LayoutKonnectResumeBinding llResumeLayout;

  @NonNull
  public final TextView tvMessageStatus;

  private FragmentKonnectSubscriptionBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutKonnectAbonnementBinding llOperationKonnectAbn,
      @NonNull LayoutKonnectResumeBinding llResumeLayout, @NonNull TextView tvMessageStatus) {
    this.rootView = rootView;
    this.llOperationKonnectAbn = llOperationKonnectAbn;
    this.llResumeLayout = llResumeLayout;
    this.tvMessageStatus = tvMessageStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKonnectSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKonnectSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching happens by hand below, so
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_konnect_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKonnectSubscriptionBinding bind(@NonNull View rootView) {
    int id;
    // The break leaves id at the lookup that failed. For example, if llResumeLayout is absent, the
    // message names it, and llOperationKonnectAbn has already been bound by that time.
    missingId: {
      id = R.id.llOperationKonnectAbn;
      View llOperationKonnectAbn = rootView.findViewById(id);
      if (llOperationKonnectAbn == null) {
        break missingId;
      }
      LayoutKonnectAbonnementBinding binding_llOperationKonnectAbn = LayoutKonnectAbonnementBinding.bind(llOperationKonnectAbn);

      id = R.id.llResumeLayout;
      View llResumeLayout = rootView.findViewById(id);
      if (llResumeLayout == null) {
        break missingId;
      }
      // The holder stores this nested binding, so callers reach the resume section's views through
      // llResumeLayout's own fields.
      LayoutKonnectResumeBinding binding_llResumeLayout = LayoutKonnectResumeBinding.bind(llResumeLayout);

      id = R.id.tvMessageStatus;
      TextView tvMessageStatus = rootView.findViewById(id);
      if (tvMessageStatus == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root isn't a FrameLayout.
      return new FragmentKonnectSubscriptionBinding((FrameLayout) rootView,
          binding_llOperationKonnectAbn, binding_llResumeLayout, tvMessageStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
