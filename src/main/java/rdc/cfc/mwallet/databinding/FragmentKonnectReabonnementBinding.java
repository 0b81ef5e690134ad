/*
 * Binds the fragment_konnect_reabonnement layout. inflate builds the view tree and hands its root
 * to bind, which finds two scroll views and one included section, llKonnectSubscribers, and
 * returns them together with the root in one holder. The included section is passed to
 * LayoutKonnectSubscriberResultsBinding.bind before the last lookup runs, so its own binding
 * happens partway through this one. Lookups run in a fixed order, and the first absent view stops
 * the rest.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class FragmentKonnectReabonnementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ScrollView llKonnectForfeit;

  @NonNull
  public final LayoutKonnectSubscriberResultsBinding llKonnectSubscribers;

  @NonNull
  public final ScrollView llSeekClient;

  private FragmentKonnectReabonnementBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScrollView llKonnectForfeit,
      @NonNull LayoutKonnectSubscriberResultsBinding llKonnectSubscribers,
      @NonNull ScrollView llSeekClient) {
    this.rootView = rootView;
    this.llKonnectForfeit = llKonnectForfeit;
    this.llKonnectSubscribers = llKonnectSubscribers;
    this.llSeekClient = llSeekClient;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKonnectReabonnementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKonnectReabonnementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here and the tree is attached by hand below, so
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_konnect_reabonnement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKonnectReabonnementBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup the break skips to the throw, where id still holds that view's ID. For
    // example, if llKonnectForfeit is found but llKonnectSubscribers isn't, the message names
    // llKonnectSubscribers and llSeekClient is never looked up.
    missingId: {
      id = R.id.llKonnectForfeit;
      ScrollView llKonnectForfeit = rootView.findViewById(id);
      if (llKonnectForfeit == null) {
        break missingId;
      }

      id = R.id.llKonnectSubscribers;
      View llKonnectSubscribers = rootView.findViewById(id);
      if (llKonnectSubscribers == null) {
        break missingId;
      }
      // The included view is found as a plain View and passed to the nested binding's bind. The
      // field stores the returned binding, not the View.
      LayoutKonnectSubscriberResultsBinding binding_llKonnectSubscribers = LayoutKonnectSubscriberResultsBinding.bind(llKonnectSubscribers);

      id = R.id.llSeekClient;
      ScrollView llSeekClient = rootView.findViewById(id);
      if (llSeekClient == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root isn't a ConstraintLayout.
      return new FragmentKonnectReabonnementBinding((ConstraintLayout) rootView, llKonnectForfeit,
          binding_llKonnectSubscribers, llSeekClient);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
