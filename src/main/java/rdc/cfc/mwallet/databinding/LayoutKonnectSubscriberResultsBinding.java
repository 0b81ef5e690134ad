/*
 * Binds the layout_konnect_subscriber_results layout, a ConstraintLayout holding a RecyclerView
 * and a title text view, to typed fields. inflate builds the tree and passes its root to bind.
 * bind exposes the root under two names, getRoot and llResultListKonnect. It looks up the other
 * two views once and throws if either is missing.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class LayoutKonnectSubscriberResultsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout llResultListKonnect;

  @NonNull
  public final RecyclerView rcwKonnectSubscribers;

  @NonNull
  public final TextView tvTitle;

  private LayoutKonnectSubscriberResultsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout llResultListKonnect,
      @NonNull RecyclerView rcwKonnectSubscribers, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llResultListKonnect = llResultListKonnect;
    this.rcwKonnectSubscribers = rcwKonnectSubscribers;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutKonnectSubscriberResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKonnectSubscriberResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_konnect_subscriber_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast before any lookup, so a root that is not a ConstraintLayout throws
   * ClassCastException even if both children are present.
   */
  @NonNull
  public static LayoutKonnectSubscriberResultsBinding bind(@NonNull View rootView) {
    // The root layout itself is also exposed as llResultListKonnect.
    ConstraintLayout llResultListKonnect = (ConstraintLayout) rootView;

    // Only two IDs are searched, since llResultListKonnect needs no lookup.
    int id;
    missingId: {
      id = R.id.rcwKonnectSubscribers;
      RecyclerView rcwKonnectSubscribers = (RecyclerView) rootView.findViewById(id);
      if (rcwKonnectSubscribers == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // getRoot and llResultListKonnect return the same object, so anything done through either
      // one affects the same view.
      return new LayoutKonnectSubscriberResultsBinding((ConstraintLayout) rootView,
          llResultListKonnect, rcwKonnectSubscribers, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // With rcwKonnectSubscribers missing, the message ends in <package>:id/rcwKonnectSubscribers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
