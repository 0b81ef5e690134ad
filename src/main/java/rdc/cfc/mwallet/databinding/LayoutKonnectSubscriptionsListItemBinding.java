/*
 * Gives typed access to the ten TextViews of the subscriptions list item layout. Either inflate
 * overload builds the layout and hands its root to bind, which looks the views up by ID in a fixed
 * order and calls the private constructor only when all ten are found. bind can also wrap a
 * hierarchy inflated elsewhere, as long as its top view is a ConstraintLayout. After that, callers
 * use the public fields, and getRoot returns the item's top view.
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

/**
 * A view Binding object can be used to directly reference all {@link View}s with IDs in the
 * corresponding layout.
 */
public final class LayoutKonnectSubscriptionsListItemBinding implements ViewBinding {
  /**
   * This is the same object bind received, cast to ConstraintLayout, and getRoot returns it for
   * attaching or displaying the item.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each view field is assigned once by the constructor, and bind throws before constructing if
   * any lookup returns null, so a built instance never holds a null view.
   */
  @NonNull
  public final TextView tvActionKey;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvDateSaved;

  @NonNull
  public final TextView tvLblAccountName;

  @NonNull
  public final TextView tvLblActionKey;

  @NonNull
  public final TextView tvLblDateSave;

  @NonNull
  public final TextView tvLblSerieNumber;

  @NonNull
  public final TextView tvLblSubscription;

  @NonNull
  public final TextView tvSerieNumber;

  @NonNull
  public final TextView tvSubscriptionId;

  /**
   * The constructor is private, so bind is the only way to create an instance, which keeps the
   * non-null guarantee on every field.
   */
  private LayoutKonnectSubscriptionsListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvActionKey, @NonNull TextView tvCustomerName,
      @NonNull TextView tvDateSaved, @NonNull TextView tvLblAccountName,
      @NonNull TextView tvLblActionKey, @NonNull TextView tvLblDateSave,
      @NonNull TextView tvLblSerieNumber, @NonNull TextView tvLblSubscription,
      @NonNull TextView tvSerieNumber, @NonNull TextView tvSubscriptionId) {
    this.rootView = rootView;
    this.tvActionKey = tvActionKey;
    this.tvCustomerName = tvCustomerName;
    this.tvDateSaved = tvDateSaved;
    this.tvLblAccountName = tvLblAccountName;
    this.tvLblActionKey = tvLblActionKey;
    this.tvLblDateSave = tvLblDateSave;
    this.tvLblSerieNumber = tvLblSerieNumber;
    this.tvLblSubscription = tvLblSubscription;
    this.tvSerieNumber = tvSerieNumber;
    this.tvSubscriptionId = tvSubscriptionId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutKonnectSubscriptionsListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKonnectSubscriptionsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params suited to
    // that parent without adding the view, so root is the item's own top view and not the parent.
    View root = inflater.inflate(R.layout.layout_konnect_subscriptions_list_item, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutKonnectSubscriptionsListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // A break out of this labeled block skips the return and lands on the error code below, with
    // id still holding the ID whose lookup failed.
    missingId: {
      id = R.id.tvActionKey;
      TextView tvActionKey = rootView.findViewById(id);
      if (tvActionKey == null) {
        break missingId;
      }

      id = R.id.tvCustomerName;
      TextView tvCustomerName = rootView.findViewById(id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tvDateSaved;
      TextView tvDateSaved = rootView.findViewById(id);
      if (tvDateSaved == null) {
        break missingId;
      }

      id = R.id.tvLblAccountName;
      TextView tvLblAccountName = rootView.findViewById(id);
      if (tvLblAccountName == null) {
        break missingId;
      }

      id = R.id.tvLblActionKey;
      TextView tvLblActionKey = rootView.findViewById(id);
      if (tvLblActionKey == null) {
        break missingId;
      }

      id = R.id.tvLblDateSave;
      TextView tvLblDateSave = rootView.findViewById(id);
      if (tvLblDateSave == null) {
        break missingId;
      }

      id = R.id.tvLblSerieNumber;
      TextView tvLblSerieNumber = rootView.findViewById(id);
      if (tvLblSerieNumber == null) {
        break missingId;
      }

      id = R.id.tvLblSubscription;
      TextView tvLblSubscription = rootView.findViewById(id);
      if (tvLblSubscription == null) {
        break missingId;
      }

      id = R.id.tvSerieNumber;
      TextView tvSerieNumber = rootView.findViewById(id);
      if (tvSerieNumber == null) {
        break missingId;
      }

      id = R.id.tvSubscriptionId;
      TextView tvSubscriptionId = rootView.findViewById(id);
      if (tvSubscriptionId == null) {
        break missingId;
      }

      // The cast assumes the view given to bind is this layout's ConstraintLayout; any other root
      // type throws ClassCastException here.
      return new LayoutKonnectSubscriptionsListItemBinding((ConstraintLayout) rootView, tvActionKey,
          tvCustomerName, tvDateSaved, tvLblAccountName, tvLblActionKey, tvLblDateSave,
          tvLblSerieNumber, tvLblSubscription, tvSerieNumber, tvSubscriptionId);
    }
    // If tvActionKey and tvCustomerName are found but tvDateSaved is not, id holds
    // R.id.tvDateSaved, and the message ends with a name of the form package:id/tvDateSaved; only
    // the first missing view in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
