/*
 * Binds a reporting detail card, with a CardView root holding six text views, to typed fields. The
 * inflate overloads inflate the card layout and pass its root to bind. bind looks up each text
 * view by id in field order and either builds the binding or throws, naming the first id it could
 * not find. The instance only holds references and sets no text itself.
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

public final class LayoutDetailsReportingFlashticketBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView titleBouquet;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMontant;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvStatut;

  @NonNull
  public final TextView tvTicket;

  private LayoutDetailsReportingFlashticketBinding(@NonNull CardView rootView,
      @NonNull TextView titleBouquet, @NonNull TextView tvDate, @NonNull TextView tvMontant,
      @NonNull TextView tvPhone, @NonNull TextView tvStatut, @NonNull TextView tvTicket) {
    this.rootView = rootView;
    this.titleBouquet = titleBouquet;
    this.tvDate = tvDate;
    this.tvMontant = tvMontant;
    this.tvPhone = tvPhone;
    this.tvStatut = tvStatut;
    this.tvTicket = tvTicket;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDetailsReportingFlashticketBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root's layout params unresolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDetailsReportingFlashticketBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied with addView after inflation rather than by the inflater, and a
    // true value requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_details_reporting_flashticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDetailsReportingFlashticketBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id follows each lookup. If tvMontant is missing, the checks for titleBouquet and tvDate
    // pass, the break fires with id equal to R.id.tvMontant, and the message carries that id's
    // resource name.
    missingId: {
      id = R.id.titleBouquet;
      TextView titleBouquet = rootView.findViewById(id);
      if (titleBouquet == null) {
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

      id = R.id.tvPhone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvStatut;
      TextView tvStatut = rootView.findViewById(id);
      if (tvStatut == null) {
        break missingId;
      }

      id = R.id.tvTicket;
      TextView tvTicket = rootView.findViewById(id);
      if (tvTicket == null) {
        break missingId;
      }

      // The root must be a CardView or the cast throws; reaching this line means all six lookups
      // returned views.
      return new LayoutDetailsReportingFlashticketBinding((CardView) rootView, titleBouquet, tvDate,
          tvMontant, tvPhone, tvStatut, tvTicket);
    }
    // getResourceName turns the int id into its full package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
