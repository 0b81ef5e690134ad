/*
 * Holds typed references to the RelativeLayout root of reporting_details_transfertfond: a tvTitle
 * TextView, two LinearLayouts, and four TextViews for each of CDF, USD and XAF (the bare code name
 * plus Number, Pourcentage and Valeur variants), fifteen views in all. The inflate overloads build
 * the tree and hand it to bind, which checks the fifteen IDs one by one. It builds the instance
 * only when none is missing, and fields are set once in the constructor.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class ReportingDetailsTransfertfondBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * llCommissionReportMontant and llCommissionReportPourcentage are the only container views bound
   * here. They are looked up first, so a missing container is reported before any TextView.
   */
  @NonNull
  public final LinearLayout llCommissionReportMontant;

  @NonNull
  public final LinearLayout llCommissionReportPourcentage;

  @NonNull
  public final TextView tvCDF;

  @NonNull
  public final TextView tvCDFNumber;

  @NonNull
  public final TextView tvCDFPourcentage;

  @NonNull
  public final TextView tvCDFValeur;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUSD;

  @NonNull
  public final TextView tvUSDNumber;

  @NonNull
  public final TextView tvUSDPourcentage;

  @NonNull
  public final TextView tvUSDValeur;

  @NonNull
  public final TextView tvXAF;

  @NonNull
  public final TextView tvXAFNumber;

  @NonNull
  public final TextView tvXAFPourcentage;

  @NonNull
  public final TextView tvXAFValeur;

  /**
   * Argument order must match the call at the end of bind exactly. Most parameters are TextViews,
   * so swapping two of them still compiles and silently binds the wrong view to a field.
   */
  private ReportingDetailsTransfertfondBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llCommissionReportMontant,
      @NonNull LinearLayout llCommissionReportPourcentage, @NonNull TextView tvCDF,
      @NonNull TextView tvCDFNumber, @NonNull TextView tvCDFPourcentage,
      @NonNull TextView tvCDFValeur, @NonNull TextView tvTitle, @NonNull TextView tvUSD,
      @NonNull TextView tvUSDNumber, @NonNull TextView tvUSDPourcentage,
      @NonNull TextView tvUSDValeur, @NonNull TextView tvXAF, @NonNull TextView tvXAFNumber,
      @NonNull TextView tvXAFPourcentage, @NonNull TextView tvXAFValeur) {
    this.rootView = rootView;
    this.llCommissionReportMontant = llCommissionReportMontant;
    this.llCommissionReportPourcentage = llCommissionReportPourcentage;
    this.tvCDF = tvCDF;
    this.tvCDFNumber = tvCDFNumber;
    this.tvCDFPourcentage = tvCDFPourcentage;
    this.tvCDFValeur = tvCDFValeur;
    this.tvTitle = tvTitle;
    this.tvUSD = tvUSD;
    this.tvUSDNumber = tvUSDNumber;
    this.tvUSDPourcentage = tvUSDPourcentage;
    this.tvUSDValeur = tvUSDValeur;
    this.tvXAF = tvXAF;
    this.tvXAFNumber = tvXAFNumber;
    this.tvXAFPourcentage = tvXAFPourcentage;
    this.tvXAFValeur = tvXAFValeur;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportingDetailsTransfertfondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportingDetailsTransfertfondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is this layout's RelativeLayout rather than
    // parent. If attachToParent is true with a null parent, the following addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.reporting_details_transfertfond, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportingDetailsTransfertfondBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    // Each lookup writes its ID into id before calling findViewById, so any break leaves id naming
    // the view that failed. The lookup order here matches the order of the constructor's
    // parameters.
    missingId: {
      id = R.id.llCommissionReportMontant;
      LinearLayout llCommissionReportMontant = rootView.findViewById(id);
      if (llCommissionReportMontant == null) {
        break missingId;
      }

      id = R.id.llCommissionReportPourcentage;
      LinearLayout llCommissionReportPourcentage = rootView.findViewById(id);
      if (llCommissionReportPourcentage == null) {
        break missingId;
      }

      id = R.id.tvCDF;
      TextView tvCDF = rootView.findViewById(id);
      if (tvCDF == null) {
        break missingId;
      }

      id = R.id.tvCDFNumber;
      TextView tvCDFNumber = rootView.findViewById(id);
      if (tvCDFNumber == null) {
        break missingId;
      }

      id = R.id.tvCDFPourcentage;
      TextView tvCDFPourcentage = rootView.findViewById(id);
      if (tvCDFPourcentage == null) {
        break missingId;
      }

      id = R.id.tvCDFValeur;
      TextView tvCDFValeur = rootView.findViewById(id);
      if (tvCDFValeur == null) {
        break missingId;
      }

      // tvTitle sits between the CDF and USD groups in lookup order, so with both tvTitle and
      // tvUSD absent the error names tvTitle.
      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUSD;
      TextView tvUSD = rootView.findViewById(id);
      if (tvUSD == null) {
        break missingId;
      }

      id = R.id.tvUSDNumber;
      TextView tvUSDNumber = rootView.findViewById(id);
      if (tvUSDNumber == null) {
        break missingId;
      }

      id = R.id.tvUSDPourcentage;
      TextView tvUSDPourcentage = rootView.findViewById(id);
      if (tvUSDPourcentage == null) {
        break missingId;
      }

      id = R.id.tvUSDValeur;
      TextView tvUSDValeur = rootView.findViewById(id);
      if (tvUSDValeur == null) {
        break missingId;
      }

      id = R.id.tvXAF;
      TextView tvXAF = rootView.findViewById(id);
      if (tvXAF == null) {
        break missingId;
      }

      id = R.id.tvXAFNumber;
      TextView tvXAFNumber = rootView.findViewById(id);
      if (tvXAFNumber == null) {
        break missingId;
      }

      id = R.id.tvXAFPourcentage;
      TextView tvXAFPourcentage = rootView.findViewById(id);
      if (tvXAFPourcentage == null) {
        break missingId;
      }

      id = R.id.tvXAFValeur;
      TextView tvXAFValeur = rootView.findViewById(id);
      if (tvXAFValeur == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned views. The RelativeLayout cast can still
      // throw ClassCastException if the root has another type.
      return new ReportingDetailsTransfertfondBinding((RelativeLayout) rootView,
          llCommissionReportMontant, llCommissionReportPourcentage, tvCDF, tvCDFNumber,
          tvCDFPourcentage, tvCDFValeur, tvTitle, tvUSD, tvUSDNumber, tvUSDPourcentage, tvUSDValeur,
          tvXAF, tvXAFNumber, tvXAFPourcentage, tvXAFValeur);
    }
    // Only the first missing ID is named, so correcting it can expose the next missing one on a
    // later bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
