/*
 * Wraps a commission report cell whose root is a CardView and exposes two LinearLayouts and
 * seventeen TextViews from its view tree as public final fields. Both inflate overloads end in
 * bind. bind looks up each view by resource id in a fixed order and passes the results to the
 * private constructor, so an instance exists only after all nineteen views were found. A caller
 * either inflates a fresh cell or binds a view already inflated from the same layout, then fills
 * the cell through the fields.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

/**
 * Holds references only: the code here never changes the views, and the constructor sets each
 * field once, so a binding stays tied to the one view tree it was made from.
 */
public final class CommissionReportCellBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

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
  public final TextView tvFCN;

  @NonNull
  public final TextView tvFCNNumber;

  @NonNull
  public final TextView tvFCNPourcentage;

  @NonNull
  public final TextView tvFCNValeur;

  @NonNull
  public final TextView tvProduit;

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
   * Only bind calls this. The parameters are positional and most share the TextView type, so
   * reordering them here or at the call in bind still compiles but silently swaps which widget a
   * field points to.
   */
  private CommissionReportCellBinding(@NonNull CardView rootView,
      @NonNull LinearLayout llCommissionReportMontant,
      @NonNull LinearLayout llCommissionReportPourcentage, @NonNull TextView tvCDF,
      @NonNull TextView tvCDFNumber, @NonNull TextView tvCDFPourcentage,
      @NonNull TextView tvCDFValeur, @NonNull TextView tvFCN, @NonNull TextView tvFCNNumber,
      @NonNull TextView tvFCNPourcentage, @NonNull TextView tvFCNValeur,
      @NonNull TextView tvProduit, @NonNull TextView tvUSD, @NonNull TextView tvUSDNumber,
      @NonNull TextView tvUSDPourcentage, @NonNull TextView tvUSDValeur, @NonNull TextView tvXAF,
      @NonNull TextView tvXAFNumber, @NonNull TextView tvXAFPourcentage,
      @NonNull TextView tvXAFValeur) {
    this.rootView = rootView;
    this.llCommissionReportMontant = llCommissionReportMontant;
    this.llCommissionReportPourcentage = llCommissionReportPourcentage;
    this.tvCDF = tvCDF;
    this.tvCDFNumber = tvCDFNumber;
    this.tvCDFPourcentage = tvCDFPourcentage;
    this.tvCDFValeur = tvCDFValeur;
    this.tvFCN = tvFCN;
    this.tvFCNNumber = tvFCNNumber;
    this.tvFCNPourcentage = tvFCNPourcentage;
    this.tvFCNValeur = tvFCNValeur;
    this.tvProduit = tvProduit;
    this.tvUSD = tvUSD;
    this.tvUSDNumber = tvUSDNumber;
    this.tvUSDPourcentage = tvUSDPourcentage;
    this.tvUSDValeur = tvUSDValeur;
    this.tvXAF = tvXAF;
    this.tvXAFNumber = tvXAFNumber;
    this.tvXAFPourcentage = tvXAFPourcentage;
    this.tvXAFValeur = tvXAFValeur;
  }

  /**
   * Returns CardView rather than the plain View that ViewBinding asks for, so callers can use card
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommissionReportCellBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has nothing to build LayoutParams from, so layout_ attributes
    // on the layout's root are not applied to the returned card.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommissionReportCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so inflate returns the card itself. With true it would
    // return the parent, and bind would then search and cast the wrong view. The parent only
    // supplies LayoutParams.
    View root = inflater.inflate(R.layout.commission_report_cell, parent, false);
    // Attaching by hand keeps the card as the bound root; parent must be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommissionReportCellBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it still holds the last id tried when a break jumps to
    // the throw below.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss, so only that view is reported. If
      // both tvCDF and tvXAF were absent, id would hold the tvCDF id and the message would name
      // tvCDF alone.
      id = R.id.llCommissionReportMontant;
      // findViewById searches the root and its descendants. The result is cast to the declared
      // type on assignment, so a view with this id but another class throws ClassCastException
      // instead of reaching the null check.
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

      id = R.id.tvFCN;
      TextView tvFCN = rootView.findViewById(id);
      if (tvFCN == null) {
        break missingId;
      }

      id = R.id.tvFCNNumber;
      TextView tvFCNNumber = rootView.findViewById(id);
      if (tvFCNNumber == null) {
        break missingId;
      }

      id = R.id.tvFCNPourcentage;
      TextView tvFCNPourcentage = rootView.findViewById(id);
      if (tvFCNPourcentage == null) {
        break missingId;
      }

      id = R.id.tvFCNValeur;
      TextView tvFCNValeur = rootView.findViewById(id);
      if (tvFCNValeur == null) {
        break missingId;
      }

      id = R.id.tvProduit;
      TextView tvProduit = rootView.findViewById(id);
      if (tvProduit == null) {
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

      // Reached only when all nineteen lookups succeeded. The cast throws ClassCastException if
      // the bound root is not a CardView, even though every other view was found.
      return new CommissionReportCellBinding((CardView) rootView, llCommissionReportMontant,
          llCommissionReportPourcentage, tvCDF, tvCDFNumber, tvCDFPourcentage, tvCDFValeur, tvFCN,
          tvFCNNumber, tvFCNPourcentage, tvFCNValeur, tvProduit, tvUSD, tvUSDNumber,
          tvUSDPourcentage, tvUSDValeur, tvXAF, tvXAFNumber, tvXAFPourcentage, tvXAFValeur);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
