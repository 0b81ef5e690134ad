/*
 * Renders one journal transaction row. The constructor looks up the row views and stores the
 * screen type, currency symbol and context. init fills the date, product label, signed amount and
 * balance from the JournalTransaction, then uses the screen type to hide the balance or colour the
 * amount. A fake entry instead shows the image and gets no click listener. Entries that are null
 * or have a null date are left as they are, and any exception during binding is caught and
 * ignored.
 */
package rdc.cfc.mwallet.adapter.viewholders;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.Locale;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.dialog.DetailsOperationDialog;
import rdc.cfc.mwallet.entities.JournalTransaction;
import rdc.cfc.mwallet.entities.TypeOfTransactionsScreen;
import rdc.cfc.mwallet.utilitaire.AppConfig;
import rdc.cfc.mwallet.utilitaire.AppUtility;

public class TransactionViewHolder extends RecyclerView.ViewHolder {
    private TextView tvDate, tvLibelle, tvMontant, tvSolde, tvProduit;
    private String mCurrencySymbole;
    private ImageView imageView;
    /**
     * Kept per holder across calls to init: a DEBIT entry adds its amount and any other entry
     * subtracts it.
     */
    Double runningBalance = 0.00;
    private JournalTransaction mElement;
    private Context mContext;
    private TypeOfTransactionsScreen mTypeOfScreen;

    public TransactionViewHolder(Context mContext, View v, TypeOfTransactionsScreen mTypeOfScreen, String currencySymbole) {
        super(v);
        try {
            // The views are looked up before the fields are set, so a lookup failure leaves the
            // currency symbol, screen type and context null.
            bind(v);
            this.mCurrencySymbole = currencySymbole;
            this.mTypeOfScreen = mTypeOfScreen;
            this.mContext = mContext;
        } catch (Exception e) {

        }
    }

    private void bind(View v) {
        tvDate = (TextView) v.findViewById(R.id.tvDateOps);
        tvLibelle = (TextView) v.findViewById(R.id.tvOperation);
        tvMontant = (TextView) v.findViewById(R.id.tvAmount);
        imageView = (ImageView) v.findViewById(R.id.imageView);
        tvSolde = (TextView) v.findViewById(R.id.tvSolde);
        tvProduit = (TextView) v.findViewById(R.id.tvProduit);
    }


    public void init(final JournalTransaction e) {
        try {
            mElement = e;
            if (e != null && e.getDate() != null) {
                if (!mElement.isFake()) {
                    itemView.setOnClickListener(view -> {
                        new DetailsOperationDialog(mContext, e);
                    });

                    imageView.setVisibility(View.GONE);
                    // Shows the day and short month name in the device locale, for example 05-Mar
                    // in English.
                    SimpleDateFormat sfd = new SimpleDateFormat("dd-MMM", Locale.getDefault());
                    String date = sfd.format(mElement.getDate());

                    if (mElement.getDate() != null)
                        tvDate.setText(date);


                    if (mElement.getProduit() != null) {
                        // Only the LAST_OPERATIONS screen gets the upper-cased product name here;
                        // other screens blank the label, though the tvProduit branch below can
                        // overwrite it.
                        String libelle = mTypeOfScreen == TypeOfTransactionsScreen.LAST_OPERATIONS ? AppConfig.getProductName(mContext, mElement).toUpperCase() : "";
                        tvLibelle.setText(libelle);
                    }

                    String montant = "";
                    // CDF amounts are cut to whole units with longValue, while other currencies
                    // keep two decimals. DEBIT gets a "+" prefix and every other type gets "-", so
                    // a 2500.75 CDF DEBIT shows "+", the formatted 2500 and then " CDF".
                    if (mElement.getDeviseiso().equalsIgnoreCase("CDF")) {
                        montant = mElement.getTypetransaction().equals("DEBIT") ? "+" + AppUtility.numberFormatToString(Long.valueOf(mElement.getMontant().longValue())) : "-" + AppUtility.numberFormatToString(Long.valueOf(mElement.getMontant().longValue()));
                        montant = montant + " " + mElement.getDeviseiso();
                    } else {
                        montant = mElement.getTypetransaction().equals("DEBIT") ? "+" + AppUtility.numberFormatToString(mElement.getMontant(), 2) : "-" + AppUtility.numberFormatToString(mElement.getMontant(), 2);
                        montant = montant + " " + mElement.getDeviseiso();
                    }

                    tvMontant.setText(montant);

                    if (tvProduit != null) {
                        tvProduit.setText(mElement.getTypeproduit());
                        tvLibelle.setText(AppConfig.getProductName(mContext, mElement).toUpperCase());
                    }


                    // When the layout has a balance view, it shows getMontanttotal, using the same
                    // CDF whole-unit rule as the amount.
                    if (tvSolde != null) {
                        runningBalance = mElement.getTypetransaction().equals("DEBIT") ? runningBalance + mElement.getMontant() : runningBalance - mElement.getMontant();

                        if (mElement.getMontanttotal() != null) {
                            String balance = mElement.getDeviseiso().equalsIgnoreCase("CDF") ? AppUtility.numberFormatToString(Long.valueOf(mElement.getMontanttotal().longValue())) : AppUtility.numberFormatToString(mElement.getMontanttotal(), 2);
                            tvSolde.setText(balance);
                        }

                    }

                    // DEBIT and CREDIT screens hide the balance. ALL and LAST_OPERATIONS colour
                    // the amount dark green when it does not start with "-" and black when it
                    // does.
                    switch (mTypeOfScreen) {
                        case DEBIT:
                        case CREDIT:
                            if (tvSolde != null)
                                tvSolde.setVisibility(View.GONE);
                            break;
                        case ALL:
                        case LAST_OPERATIONS:
                            if (!montant.startsWith("-"))
                                tvMontant.setTextColor(mContext.getResources().getColor(R.color.dark_green));
                            else
                                tvMontant.setTextColor(mContext.getResources().getColor(R.color.color_black));
                            break;
                    }

                } else {
                    // Fake entries show the image and drop any click listener left by an earlier
                    // binding.
                    itemView.setOnClickListener(null);
                    imageView.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception ex) {

        }


    }

}
