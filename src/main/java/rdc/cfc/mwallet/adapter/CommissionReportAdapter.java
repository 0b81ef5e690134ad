/*
 * Shows one row per ReportingProduit. For each of four currencies, USD, CDF, XAF and FCN, a row
 * gives a count, an amount and that amount's share of the currency's total over all products.
 * calculTotaux sums the totals once in the constructor and keeps them in fields that getView
 * reads, so they match the list as it was when the adapter was built. getView fills a recycled or
 * new row, then, depending on the connected user's country, may hide the XAF or CDF column when
 * its count is zero. Each part runs inside a try that prints and swallows any exception, so a bad
 * value leaves a partly filled row rather than stopping the list.
 */
package rdc.cfc.mwallet.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.entities.ReportingProduit;
import rdc.cfc.mwallet.entities.ReportingValeur;
import rdc.cfc.mwallet.utilitaire.AppConfig;
import rdc.cfc.mwallet.utilitaire.AppUtility;

/**
 * Classe permettant d'afficher les donnees de la commission.
 * */
public class CommissionReportAdapter extends BaseAdapter {
    List<ReportingProduit> list = null;
    Context context = null;
    LayoutInflater inflater = null;
    /**
     * The holder is a field rather than a local; the second try in getView reads the one the first
     * try set.
     */
    ViewHolder viewHolder = null;

    /**
     * Running sums of getMontant per currency over every product. A currency with no entries stays
     * at 0, and the percentage steps then leave its share at 0.
     */
    private Double totalUSD = 0.d;
    private Double totalCDF = 0.d;
    private Double totalXAF = 0.d;
    private Double totalFCN = 0.d;


    public CommissionReportAdapter(Context context, List<ReportingProduit> items) {
        this.context = context;
        this.list = items;
        calculTotaux();
        inflater = LayoutInflater.from(this.context);
    }

    class ViewHolder {
        TextView tvProduit;

        TextView tvUSDNumber;
        TextView tvUSDPourcentage;
        TextView tvUSDValue;
        TextView tvUSD;

        TextView tvCDFNumber;
        TextView tvCDFPourcentage;
        TextView tvCDFValue;
        TextView tvCDF;

        TextView tvXAFNumber;
        TextView tvXAFPourcentage;
        TextView tvXAFValue;
        TextView tvXAF;

        TextView tvFCNNumber;
        TextView tvFCNPourcentage;
        TextView tvFCNValue;
        TextView tvFCN;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public ReportingProduit getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int index, View convertView, ViewGroup parent) {

        try {
            if (convertView != null) {
                // Reused rows carry their holder in the tag, so the many findViewById lookups
                // happen only once per inflated row.
                viewHolder = (ViewHolder) convertView.getTag();
            } else {
                convertView = inflater.inflate(R.layout.commission_report_cell, parent, false);
                viewHolder = new ViewHolder();

                viewHolder.tvProduit = (TextView) convertView.findViewById(R.id.tvProduit);

                viewHolder.tvUSDNumber = (TextView) convertView.findViewById(R.id.tvUSDNumber);
                viewHolder.tvUSDPourcentage = (TextView) convertView.findViewById(R.id.tvUSDPourcentage);
                viewHolder.tvUSDValue = (TextView) convertView.findViewById(R.id.tvUSDValeur);
                viewHolder.tvUSD = (TextView) convertView.findViewById(R.id.tvUSD);

                viewHolder.tvCDFNumber = (TextView) convertView.findViewById(R.id.tvCDFNumber);
                viewHolder.tvCDFPourcentage = (TextView) convertView.findViewById(R.id.tvCDFPourcentage);
                viewHolder.tvCDFValue = (TextView) convertView.findViewById(R.id.tvCDFValeur);
                viewHolder.tvCDF = (TextView) convertView.findViewById(R.id.tvCDF);

                viewHolder.tvXAFNumber = (TextView) convertView.findViewById(R.id.tvXAFNumber);
                viewHolder.tvXAFPourcentage = (TextView) convertView.findViewById(R.id.tvXAFPourcentage);
                viewHolder.tvXAFValue = (TextView) convertView.findViewById(R.id.tvXAFValeur);
                viewHolder.tvXAF = (TextView) convertView.findViewById(R.id.tvXAF);

                viewHolder.tvFCNNumber = (TextView) convertView.findViewById(R.id.tvFCNNumber);
                viewHolder.tvFCNPourcentage = (TextView) convertView.findViewById(R.id.tvFCNPourcentage);
                viewHolder.tvFCNValue = (TextView) convertView.findViewById(R.id.tvFCNValeur);
                viewHolder.tvFCN = (TextView) convertView.findViewById(R.id.tvFCN);

                convertView.setTag(viewHolder);
            }

            viewHolder.tvProduit.setText(list.get(index).getNom());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // All currency columns and the hiding step share one try. If any value is missing, the
        // rest of this row is left blank.
        try {
            Double montantTotal = 0.0;
            for (TextView tv : new TextView[]{viewHolder.tvUSDNumber, viewHolder.tvUSDValue, viewHolder.tvUSDPourcentage,
                    viewHolder.tvCDFNumber, viewHolder.tvCDFValue, viewHolder.tvCDFPourcentage,
                    viewHolder.tvXAFNumber, viewHolder.tvXAFValue, viewHolder.tvXAFPourcentage,
                    viewHolder.tvFCNNumber, viewHolder.tvFCNValue, viewHolder.tvFCNPourcentage}) {
                tv.setText("");
            }
            // Only the XAF and CDF columns are ever hidden, so only they are made visible again
            // here; a recycled row may have had one hidden by the product it showed before.
            for (TextView tv : new TextView[]{viewHolder.tvXAFNumber, viewHolder.tvXAF, viewHolder.tvXAFValue, viewHolder.tvXAFPourcentage,
                    viewHolder.tvCDFNumber, viewHolder.tvCDF, viewHolder.tvCDFValue, viewHolder.tvCDFPourcentage}) {
                tv.setVisibility(View.VISIBLE);
            }
        Double pourcentage  =0.0;
        viewHolder.tvUSD.setText("USD");
            // intValue truncates the count, so a value of 3.9 shows as "3".
            viewHolder.tvUSDNumber.setText(String.valueOf(list.get(index).getValeur("USDNUMBER").intValue()));



                viewHolder.tvUSDValue.setText(AppUtility.convertToString(list.get(index).getValeur("USD")));
                Double montantUSD = list.get(index).getValeur("USD");
                if (montantTotal == null) {
                    montantTotal = new Double(0.0);
                }

                pourcentage = 0.0;
                if (totalUSD > 0) {
                    // Share of the column total in percent: for example, 25 out of a total of 200
                    // gives 12.5. With a total of 0 the share stays 0 instead of dividing by zero.
                    pourcentage = montantUSD * 100 / totalUSD;
                }

                viewHolder.tvUSDPourcentage.setText(AppUtility.convertToString(pourcentage) + " %");

        viewHolder.tvCDF.setText("CDF");
        viewHolder.tvCDFNumber.setText(String.valueOf(list.get(index).getValeur("CDFNUMBER").intValue()));
                viewHolder.tvCDFValue.setText(AppUtility.convertToString(list.get(index).getValeur("CDF")));
                Double montantCDF = list.get(index).getValeur("CDF");
                pourcentage = 0.0;
                if (totalCDF > 0) {
                    pourcentage = montantCDF * 100 / totalCDF;
                }

                viewHolder.tvCDFPourcentage.setText(AppUtility.convertToString(pourcentage) + " %");

        viewHolder.tvXAF.setText("XAF");
        viewHolder.tvXAFNumber.setText(String.valueOf(list.get(index).getValeur("XAFNUMBER").intValue()));
                viewHolder.tvXAFValue.setText(AppUtility.convertToString(list.get(index).getValeur("XAF")));
                Double montantXAF = list.get(index).getValeur("XAF");
                pourcentage = 0.0;
                if (totalXAF > 0) {
                    // Unlike the other currencies, the XAF share is rounded to a whole number
                    // before formatting: 1 out of 3 gives 33.33, which becomes 33.0.
                    pourcentage = new Double(Math.round(montantXAF * 100 / totalXAF));
                }

                viewHolder.tvXAFPourcentage.setText(AppUtility.convertToString(pourcentage) + " %");

        viewHolder.tvFCN.setText("FCN");
        viewHolder.tvFCNNumber.setText(String.valueOf(list.get(index).getValeur("FCNNUMBER").intValue()));

                viewHolder.tvFCNValue.setText(AppUtility.convertToString(list.get(index).getValeur("FCN")));
                Double montantFCN = list.get(index).getValeur("FCN");
                pourcentage = 0.0;

                if (totalFCN > 0) {
                    pourcentage = montantFCN * 100 / totalFCN;
                }

                viewHolder.tvFCNPourcentage.setText(AppUtility.convertToString(pourcentage) + " %");

        /**
         * Cette partie permet de cacher la colonne de la devise qui a 0 compte (inutile)
         * */
        String pays = AppConfig.getConnectedUSer().getIdPaysOr();
        // The switch compares the hash first and equals second; "1" and "2" hash to 49 and 50, the
        // char codes of their single digit. Case 49 has no break and falls into case 50, where the
        // check for "2" then fails. So "1" can only hide XAF, "2" can only hide CDF, and any other
        // country hides nothing.
        switch (pays.hashCode()) {
        case 49:
            if (pays.equals("1")){
                // The count text is "0" whenever the XAF count truncates to zero, so, for example,
                // a count of 0.6 also hides the column.
                if (viewHolder.tvXAFNumber.getText().toString() != null)
                    if (viewHolder.tvXAFNumber.getText().toString().equals("0") || viewHolder.tvXAFNumber.getText().toString().isEmpty()) {
                        // GONE rather than INVISIBLE, so the hidden views also give up their space.
                        viewHolder.tvXAFNumber.setVisibility(View.GONE);
                        viewHolder.tvXAF.setVisibility(View.GONE);
                        viewHolder.tvXAFValue.setVisibility(View.GONE);
                        viewHolder.tvXAFPourcentage.setVisibility(View.GONE);
                    }
            }
        case 50:
            if (pays.equals("2")){
                if (viewHolder.tvCDFNumber.getText().toString() != null)
                    if (viewHolder.tvCDFNumber.getText().toString().equals("0") || viewHolder.tvCDFNumber.getText().toString().isEmpty()) {
                        viewHolder.tvCDFNumber.setVisibility(View.GONE);
                        viewHolder.tvCDF.setVisibility(View.GONE);
                        viewHolder.tvCDFValue.setVisibility(View.GONE);
                        viewHolder.tvCDFPourcentage.setVisibility(View.GONE);
                    }
            }
        }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return (convertView);
    }

    private void calculTotaux() {
        Double montant = 0.d;
        // Adds each ReportingValeur's amount to the total for its currency, matched by exact,
        // case-sensitive name; any currency outside the four is ignored. Example: product A with
        // USD 100, and product B with USD 50 and CDF 2000, give totalUSD 150 and totalCDF 2000.
        for (int i = 0; i < list.size(); i++) {
            montant = 0.d;
            List<ReportingValeur> valeurs = list.get(i).getValeurs();
            for (ReportingValeur value : valeurs) {
                if (value.getDevise().equals("USD")){
                    totalUSD = totalUSD + (value.getMontant());
                }
                if (value.getDevise().equals("CDF")){
                    totalCDF = totalCDF + (value.getMontant());
                }
                if (value.getDevise().equals("XAF")){
                    totalXAF = totalXAF + (value.getMontant());
                }
                if (value.getDevise().equals("FCN")){
                    totalFCN = totalFCN + (value.getMontant());
                }
            }
        }
    }
}
