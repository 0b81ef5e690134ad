/*
 * Binds a reporting detail card for a card-number based payment: a CardView root with six text
 * views exposed as fields. Either inflate overload inflates the layout and calls bind. bind
 * resolves the views one by one and throws on the first absent id, so a binding only exists when
 * the whole set is present. Nothing here writes to the views.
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

public final class LayoutDetailsReportingTvTocheckBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView titleBouquet;

  @NonNull
  public final TextView tvBouquet;

  @NonNull
  public final TextView tvCarte;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMontant;

  @NonNull
  public final TextView tvStatut;

  private LayoutDetailsReportingTvTocheckBinding(@NonNull CardView rootView,
      @NonNull TextView titleBouquet, @NonNull TextView tvBouquet, @NonNull TextView tvCarte,
      @NonNull TextView tvDate, @NonNull TextView tvMontant, @NonNull TextView tvStatut) {
    this.rootView = rootView;
    this.titleBouquet = titleBouquet;
    this.tvBouquet = tvBouquet;
    this.tvCarte = tvCarte;
    this.tvDate = tvDate;
    this.tvMontant = tvMontant;
    this.tvStatut = tvStatut;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDetailsReportingTvTocheckBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDetailsReportingTvTocheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; the addView below does it when asked, which requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.layout_details_reporting_tv_tocheck, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDetailsReportingTvTocheckBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups follow field order. With tvCarte and tvStatut both absent, titleBouquet and
    // tvBouquet are found, the third check breaks with id set to R.id.tvCarte, and tvStatut is
    // never searched.
    missingId: {
      id = R.id.titleBouquet;
      TextView titleBouquet = rootView.findViewById(id);
      if (titleBouquet == null) {
        break missingId;
      }

      id = R.id.tvBouquet;
      TextView tvBouquet = rootView.findViewById(id);
      if (tvBouquet == null) {
        break missingId;
      }

      id = R.id.tvCarte;
      TextView tvCarte = rootView.findViewById(id);
      if (tvCarte == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvMontant;
      TextView tvMontant = rootView.findViewById(id);
      if (tvMontant == null) {
        break missingId;
      }

      id = R.id.tvStatut;
      TextView tvStatut = rootView.findViewById(id);
      if (tvStatut == null) {
        break missingId;
      }

      // The cast to CardView throws ClassCastException for any other root class; all six text
      // views are non-null here.
      return new LayoutDetailsReportingTvTocheckBinding((CardView) rootView, titleBouquet, tvBouquet,
          tvCarte, tvDate, tvMontant, tvStatut);
    }
    // The label's break lands here with id still holding the failed lookup's value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
