/*
 * Connects fields to the views of the Konnect transaction view-holder layout, whose root is a
 * CardView. inflate creates the layout and passes its root to bind. bind looks up eight TextViews
 * one after another, stops at the first absent one, and builds the instance only when all eight
 * are present. Callers then reach the text views through the public fields and the card through
 * getRoot.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

/**
 * A view Binding object can be used to directly reference all {@link View}s with IDs in the
 * corresponding layout.
 */
public final class LayoutKonnectTransactionViewholderBinding implements ViewBinding {
  /**
   * Holds the CardView given to bind; the cast there throws ClassCastException if the hierarchy's
   * root is another type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView titleBouquet;

  @NonNull
  public final TextView tvClientKonnect;

  @NonNull
  public final TextView tvCodeActivationKonnect;

  @NonNull
  public final TextView tvDateKonnect;

  @NonNull
  public final TextView tvForfaitKonnect;

  @NonNull
  public final TextView tvMontantKonnect;

  @NonNull
  public final TextView tvStatutKonnect;

  @NonNull
  public final TextView tvTypeProduit;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so none of the fields is ever
   * null.
   */
  private LayoutKonnectTransactionViewholderBinding(@NonNull CardView rootView,
      @NonNull TextView titleBouquet, @NonNull TextView tvClientKonnect,
      @NonNull TextView tvCodeActivationKonnect, @NonNull TextView tvDateKonnect,
      @NonNull TextView tvForfaitKonnect, @NonNull TextView tvMontantKonnect,
      @NonNull TextView tvStatutKonnect, @NonNull TextView tvTypeProduit) {
    this.rootView = rootView;
    this.titleBouquet = titleBouquet;
    this.tvClientKonnect = tvClientKonnect;
    this.tvCodeActivationKonnect = tvCodeActivationKonnect;
    this.tvDateKonnect = tvDateKonnect;
    this.tvForfaitKonnect = tvForfaitKonnect;
    this.tvMontantKonnect = tvMontantKonnect;
    this.tvStatutKonnect = tvStatutKonnect;
    this.tvTypeProduit = tvTypeProduit;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutKonnectTransactionViewholderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKonnectTransactionViewholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given, so the parent only shapes the layout
    // params, and any attachment happens separately below.
    View root = inflater.inflate(R.layout.layout_konnect_transaction_viewholder, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutKonnectTransactionViewholderBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Breaking out of this block bypasses the return and reaches the throw after it, with id set
    // to the last ID tried.
    missingId: {
      id = R.id.titleBouquet;
      TextView titleBouquet = rootView.findViewById(id);
      if (titleBouquet == null) {
        break missingId;
      }

      id = R.id.tvClientKonnect;
      TextView tvClientKonnect = rootView.findViewById(id);
      if (tvClientKonnect == null) {
        break missingId;
      }

      id = R.id.tvCodeActivationKonnect;
      TextView tvCodeActivationKonnect = rootView.findViewById(id);
      if (tvCodeActivationKonnect == null) {
        break missingId;
      }

      id = R.id.tvDateKonnect;
      TextView tvDateKonnect = rootView.findViewById(id);
      if (tvDateKonnect == null) {
        break missingId;
      }

      id = R.id.tvForfaitKonnect;
      TextView tvForfaitKonnect = rootView.findViewById(id);
      if (tvForfaitKonnect == null) {
        break missingId;
      }

      id = R.id.tvMontantKonnect;
      TextView tvMontantKonnect = rootView.findViewById(id);
      if (tvMontantKonnect == null) {
        break missingId;
      }

      id = R.id.tvStatutKonnect;
      TextView tvStatutKonnect = rootView.findViewById(id);
      if (tvStatutKonnect == null) {
        break missingId;
      }

      id = R.id.tvTypeProduit;
      TextView tvTypeProduit = rootView.findViewById(id);
      if (tvTypeProduit == null) {
        break missingId;
      }

      return new LayoutKonnectTransactionViewholderBinding((CardView) rootView, titleBouquet,
          tvClientKonnect, tvCodeActivationKonnect, tvDateKonnect, tvForfaitKonnect,
          tvMontantKonnect, tvStatutKonnect, tvTypeProduit);
    }
    // If tvDateKonnect is the first view not found, the three lookups before it succeeded, id
    // holds R.id.tvDateKonnect, and the message carries that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
