/*
 * Holds typed references to the LinearLayout root of reporting_details_telco and six TextViews:
 * tvTelcoDate, tvTelcoDevise, tvTelcoMontant, tvTelcoNom, tvTelcoNumPhone and tvTelcoStatut. The
 * inflate overloads build the tree and pass it to bind, which fetches each view by ID. It
 * constructs the instance only if all six exist.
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

public final class ReportingDetailsTelcoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTelcoDate;

  @NonNull
  public final TextView tvTelcoDevise;

  @NonNull
  public final TextView tvTelcoMontant;

  @NonNull
  public final TextView tvTelcoNom;

  @NonNull
  public final TextView tvTelcoNumPhone;

  @NonNull
  public final TextView tvTelcoStatut;

  private ReportingDetailsTelcoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTelcoDate, @NonNull TextView tvTelcoDevise,
      @NonNull TextView tvTelcoMontant, @NonNull TextView tvTelcoNom,
      @NonNull TextView tvTelcoNumPhone, @NonNull TextView tvTelcoStatut) {
    this.rootView = rootView;
    this.tvTelcoDate = tvTelcoDate;
    this.tvTelcoDevise = tvTelcoDevise;
    this.tvTelcoMontant = tvTelcoMontant;
    this.tvTelcoNom = tvTelcoNom;
    this.tvTelcoNumPhone = tvTelcoNumPhone;
    this.tvTelcoStatut = tvTelcoStatut;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportingDetailsTelcoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportingDetailsTelcoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always using false lets the inflater derive layout params from the
    // parent without adding the view. The addView below is then the only attach step, so the view
    // is never added twice.
    View root = inflater.inflate(R.layout.reporting_details_telco, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportingDetailsTelcoBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    // id is reassigned before each lookup, so the error path below knows which lookup failed.
    missingId: {
      id = R.id.tvTelcoDate;
      TextView tvTelcoDate = rootView.findViewById(id);
      if (tvTelcoDate == null) {
        break missingId;
      }

      id = R.id.tvTelcoDevise;
      TextView tvTelcoDevise = rootView.findViewById(id);
      if (tvTelcoDevise == null) {
        break missingId;
      }

      id = R.id.tvTelcoMontant;
      TextView tvTelcoMontant = rootView.findViewById(id);
      if (tvTelcoMontant == null) {
        break missingId;
      }

      id = R.id.tvTelcoNom;
      TextView tvTelcoNom = rootView.findViewById(id);
      if (tvTelcoNom == null) {
        break missingId;
      }

      id = R.id.tvTelcoNumPhone;
      TextView tvTelcoNumPhone = rootView.findViewById(id);
      if (tvTelcoNumPhone == null) {
        break missingId;
      }

      id = R.id.tvTelcoStatut;
      TextView tvTelcoStatut = rootView.findViewById(id);
      if (tvTelcoStatut == null) {
        break missingId;
      }

      // The LinearLayout cast comes after all lookups, so a differently typed root throws
      // ClassCastException here.
      return new ReportingDetailsTelcoBinding((LinearLayout) rootView, tvTelcoDate, tvTelcoDevise,
          tvTelcoMontant, tvTelcoNom, tvTelcoNumPhone, tvTelcoStatut);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
