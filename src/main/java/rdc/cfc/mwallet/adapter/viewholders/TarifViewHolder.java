/*
 * Shows one ticket price row and drives a two-step purchase confirmation. init stores the Tarif,
 * shows its label, its currency with the grouped unit price, and the total of quantity times
 * price. Tapping the row opens a confirmation dialog. Answering yes opens a second dialog whose
 * spinner lists the currency names for the connected user's country. Confirming that dialog writes
 * the chosen entry into the Tarif's wallet and passes the Tarif to the listener's save. The shared
 * tarif field links these steps, so init must run before the row is tapped.
 */
package rdc.cfc.mwallet.adapter.viewholders;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.dao.model.ItemData;
import rdc.cfc.mwallet.entities.Tarif;
import rdc.cfc.mwallet.utilitaire.AppConfig;
import rdc.cfc.mwallet.utilitaire.AppUtility;
import rdc.cfc.mwallet.utilitaire.IFragementNewTicket;

public class TarifViewHolder extends RecyclerView.ViewHolder {

    private Tarif tarif;
    private Context context;
    private TextView tvIntitule;
    private TextView tvPrix;
    private TextView tvTotal;
    /**
     * Receives the Tarif through save once a wallet is picked; when it is null, the choice is
     * stored on the Tarif but nothing is saved.
     */
    private IFragementNewTicket mListener;

    public TarifViewHolder(Context mContex, IFragementNewTicket listener, View v) {
        super(v);
        context = mContex;
        mListener = listener;
        bindUIElements();
        bindEvents();
    }

    private void bindUIElements() {
        tvIntitule = (TextView) itemView.findViewById(R.id.tvIntitule);
        tvPrix = (TextView) itemView.findViewById(R.id.tvPrix);
        tvTotal = (TextView) itemView.findViewById(R.id.tvTotal);
    }

    /**
     * Second step of the flow, reached only from the yes button in bindEvents; it does nothing
     * when no context was given.
     */
    private void chooseAccount() {
        if (context != null) {
            AlertDialog.Builder dialogBuidler = new AlertDialog.Builder(context);
            View accountBalanceView = LayoutInflater.from(context).inflate(R.layout.layout_account_balance_list, null);
            final Spinner spinner = (Spinner) accountBalanceView.findViewById(R.id.spDeviseBL);
            try {

                // If reading the connected user or the currency list throws, the spinner gets no
                // adapter and getSelectedItem returns null, so confirming leads to the
                // select-wallet alert.
                List<ItemData> list = AppUtility.getCurrencyList(AppConfig.getConnectedUSer().getIdPaysOr());
                List<String> operationList = new ArrayList<>();
                for (ItemData e : list) {
                    operationList.add(e.getText());
                }
                spinner.setAdapter(new ArrayAdapter(context, android.R.layout.simple_spinner_dropdown_item, operationList));

            } catch (Exception e) {

            }

            dialogBuidler.setView(accountBalanceView);

            dialogBuidler.setPositiveButton(context.getResources().getString(R.string.lblvalider), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    try {
                        // The spinner holds only each ItemData's display text, so that text is
                        // what gets stored as the wallet.
                        String account = (String) spinner.getSelectedItem();
                        tarif.setWallet(account);

                        if (tarif != null && tarif.getWallet() != null && !tarif.getWallet().isEmpty()) {
                            if (mListener != null)
                                mListener.save(tarif);
                        } else {
                            AppUtility.createAlertDialog(context.getResources().getString(R.string.lblAttention), context.getResources().getString(R.string.selectWallet), context);
                        }

                        // Runs after either the save or the alert. Any exception earlier in this
                        // handler skips this line and shows a long unknown-error toast instead.
                        dialogInterface.dismiss();
                    } catch (Exception e) {
                        Toast.makeText(context, context.getResources().getString(R.string.unknowError), Toast.LENGTH_LONG).show();
                    }
                }
            });
            dialogBuidler.setNegativeButton(context.getResources().getString(R.string.lblAnnuler), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    // Cancelling clears any wallet set by an earlier confirmation on this Tarif.
                    tarif.setWallet(null);
                    dialogInterface.cancel();
                }
            });
            dialogBuidler.create();
            dialogBuidler.show();

        }
    }

    private void bindEvents() {
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The total is the long quantity times the double price, so 3 tickets at 1500.0
                // give 4500.0. If reading either value fails, for example because init never ran,
                // the alert shows the exception message and no dialog opens.
                double total = 0.00;
                try {
                    long nbrSaisi = tarif.getNbrSaisi();
                    double unitPrice = tarif.getPrix();
                    total = nbrSaisi * unitPrice;
                } catch (Exception e) {
                    AppUtility.createAlertDialog(context.getResources().getString(R.string.lblAttention), e.getMessage(), context);
                    return;
                }
                try {

                    String message ="";
                    // A single ticket gets a plain save question. Any other count, including zero,
                    // gets a message that adds the formatted total and the Tarif's currency for
                    // the user to confirm.
                    if (tarif.getNbrSaisi() == 1) {
                        message = context.getResources().getString(R.string.eticket_save_ticket);
                    }else{
                        message = context.getResources().getString(R.string.eticket_question_montant)+ "\n" + AppUtility.convertNumber(total) + " " + tarif.getFkDevise()+ "\n"+"Voulez-vous continuer ?";
                    }
                    android.app.AlertDialog.Builder dialogBuidler = new android.app.AlertDialog.Builder(context);
                    dialogBuidler.setMessage(message);
                    // The no button's handler is empty, so choosing it leaves the Tarif unchanged.
                    dialogBuidler.setNegativeButton(context.getResources().getString(R.string.eticket_label_no), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                        }
                    });
                    dialogBuidler.setPositiveButton(context.getResources().getString(R.string.eticket_label_yes), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            chooseAccount();
                        }
                    });

                    dialogBuidler.create();
                    dialogBuidler.show();
                } catch (Exception e) {
                    AppUtility.createAlertDialog(context.getResources().getString(R.string.lblAttention), e.getMessage(), context);
                }
            }
        });
    }

    /**
     * Stores t for the click flow; t must not be null, because its getters are called directly.
     */
    public void init(Tarif t) {
        tarif = t;
        tvIntitule.setText(t.getIntitule());

        NumberFormat nf = NumberFormat.getInstance();
        nf.setGroupingUsed(true);
        String number = nf.format(t.getPrix());

        // In a locale that groups digits with commas, 12500 is formatted as "12,500". When the
        // grouping separator is a comma and the text has no space, each comma is replaced, giving
        // "12 500".
        if (!number.contains(" ") && number.contains(",")
                && DecimalFormatSymbols.getInstance().getGroupingSeparator() == ',') {
            number = number.replaceAll(",", " ");
        }

        tvPrix.setText(t.getFkDevise() + " " + number);

        // The quantity is widened to double before multiplying, so 2 at 750.5 gives 1501.0, which
        // is then passed to convertNumber for display.
        double nbrSaisi = t.getNbrSaisi();
        double unitPrice = t.getPrix();
        double total = nbrSaisi * unitPrice;
        tvTotal.setText(AppUtility.convertNumber(total));
    }
}
