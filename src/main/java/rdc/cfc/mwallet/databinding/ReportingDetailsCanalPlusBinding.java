/*
 * Holds typed references to the LinearLayout root of reporting_details_canal_plus and its five
 * TextViews: tvBouquet, tvCarte, tvDate, tvMontant and tvStatut. bind resolves them by ID in that
 * order and builds the instance, and the inflate overloads create the tree for it. Every field is
 * final, so updating the display means setting text on these views, not replacing them.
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

public final class ReportingDetailsCanalPlusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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

  private ReportingDetailsCanalPlusBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBouquet, @NonNull TextView tvCarte, @NonNull TextView tvDate,
      @NonNull TextView tvMontant, @NonNull TextView tvStatut) {
    this.rootView = rootView;
    this.tvBouquet = tvBouquet;
    this.tvCarte = tvCarte;
    this.tvDate = tvDate;
    this.tvMontant = tvMontant;
    this.tvStatut = tvStatut;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportingDetailsCanalPlusBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment. The result is detached and carries
    // no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportingDetailsCanalPlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.reporting_details_canal_plus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportingDetailsCanalPlusBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    // Lookups run in field order. Adding a view means adding its check, a constructor argument and
    // a field together, or the constructor call below will not compile.
    missingId: {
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

      return new ReportingDetailsCanalPlusBinding((LinearLayout) rootView, tvBouquet, tvCarte,
          tvDate, tvMontant, tvStatut);
    }
    // For example, a layout lacking only tvMontant breaks after the fourth lookup, so id is
    // R.id.tvMontant and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
