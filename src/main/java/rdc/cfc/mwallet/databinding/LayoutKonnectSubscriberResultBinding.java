/*
 * Binds the layout_konnect_subscriber_result layout, a ConstraintLayout holding two text views, to
 * typed fields. inflate builds the tree and passes its root to bind, and bind finds both children
 * once and throws if either is absent.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class LayoutKonnectSubscriberResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCustomerID;

  @NonNull
  public final TextView tvCustomerName;

  private LayoutKonnectSubscriberResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCustomerID, @NonNull TextView tvCustomerName) {
    this.rootView = rootView;
    this.tvCustomerID = tvCustomerID;
    this.tvCustomerName = tvCustomerName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutKonnectSubscriberResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent without attaching, so the root takes parent's layout params and is
   * itself returned. parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static LayoutKonnectSubscriberResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_konnect_subscriber_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutKonnectSubscriberResultBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID for the error below.
    int id;
    // If tvCustomerID is missing, id holds R.id.tvCustomerID at the break. tvCustomerName is
    // checked only after that.
    missingId: {
      id = R.id.tvCustomerID;
      TextView tvCustomerID = (TextView) rootView.findViewById(id);
      if (tvCustomerID == null) {
        break missingId;
      }

      id = R.id.tvCustomerName;
      TextView tvCustomerName = (TextView) rootView.findViewById(id);
      if (tvCustomerName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new LayoutKonnectSubscriberResultBinding((ConstraintLayout) rootView, tvCustomerID,
          tvCustomerName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning, so both fields are non-null on any returned binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
