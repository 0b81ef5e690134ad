/*
 * Shows one journal transaction as a bottom sheet with a title, the amount, the date and a list of
 * label/value rows that depend on the product. The main constructor inflates the layout, looks up
 * the views, fills them through showDetails, attaches the content and shows the sheet at once.
 * showDetails builds a DetailsOperation list, hands it to DetailsOperationAdapter for the
 * RecyclerView, and reuses the same list, title, amount and date to build the plain-text message
 * that the share button sends.
 */
package rdc.cfc.mwallet.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.adapter.DetailsOperationAdapter;
import rdc.cfc.mwallet.entities.BankSortCode;
import rdc.cfc.mwallet.entities.DetailsOperation;
import rdc.cfc.mwallet.entities.JournalTransaction;
import rdc.cfc.mwallet.utilitaire.AppConfig;
import rdc.cfc.mwallet.utilitaire.AppUtility;

public class DetailsOperationDialog extends BottomSheetDialog {
    private TextView tvProduit, tvMontant, tvDate;
    private RecyclerView rcwDetailsList;
    private ImageView btnClose, btnShare;

    private View view;
    private Context mContext;

    /**
     * Set only by the constructor that takes a JournalTransaction; showDetails reads it for every
     * value it displays.
     */
    private JournalTransaction journalTransaction;

    /**
     * Only calls the superclass; it does not inflate the details layout or set the transaction, so
     * nothing is filled in or shown.
     */
    public DetailsOperationDialog(@NonNull Context context, int theme) {
        super(context, theme);
    }

    protected DetailsOperationDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * Building this dialog also displays it, because show() is the last step, so callers only need
     * to construct it.
     */
    public DetailsOperationDialog(@NonNull Context context, JournalTransaction item){
        super(context);
        mContext = context;
        journalTransaction=item;

        // The inflated view is kept in a field because bindUIElements looks up its children
        // through it, not through the dialog.
        view= LayoutInflater.from(context).inflate(R.layout.layout_operation_details,(ViewGroup) findViewById(R.id.detailsContenair));

        // Back press can close the sheet, but a tap outside it cannot.
        setCanceledOnTouchOutside(false);
        setCancelable(true);

        // Views must be looked up before showDetails writes into them.
        bindUIElements();
        bindEvents();
        showDetails();

        // The parent view exists only once the content is attached, so its background can be made
        // transparent only after this call.
        setContentView(view);
        ((View) view.getParent()).setBackgroundColor(mContext.getResources().getColor(R.color.zxing_transparent));

        show();

    }

    /**
     * Caches the header text views, the list and the two icons, and makes the close icon dismiss
     * the sheet.
     */
    private void bindUIElements(){
        tvProduit = (TextView) view.findViewById(R.id.tvProduit);
        tvMontant = (TextView) view.findViewById(R.id.tvMontant);
        tvDate = (TextView) view.findViewById(R.id.tvDate);
        rcwDetailsList = (RecyclerView) view.findViewById(R.id.rcwDetails);

        btnClose = (ImageView) view.findViewById(R.id.btnClose);
        btnShare = (ImageView) view.findViewById(R.id.btnShare);

        btnClose.setOnClickListener(v->{
            dismiss();
        });
    }
    private void bindEvents(){

    }

    /**
     * Works out the amount, date, title and rows, binds them to the views, then sets the share
     * action, which captures those same values.
     */
    private void showDetails(){
        final String dateDetails;
        final String amount;
        String titleDetails;

        // Pattern gives day/month/year then hours:minutes on a 24-hour clock.
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm",Locale.FRENCH);
        // CDF, matched case-insensitively, is shown as a whole number, so 1500.75 becomes its
        // whole part 1500 before formatting; any other currency is formatted with two decimals.
        // The ISO code is appended after a space.
        amount = (journalTransaction.getDeviseiso().equalsIgnoreCase("cdf")) ? AppUtility.numberFormatToString(journalTransaction.getMontant().longValue()) + " " + journalTransaction.getDeviseiso() :
                AppUtility.numberFormatToString(journalTransaction.getMontant(), 2) + " " + journalTransaction.getDeviseiso();
        tvMontant.setText(amount);

        Calendar.getInstance().getTime();
        dateDetails = sdf.format(journalTransaction.getDate());
        tvDate.setText(dateDetails);

        List<DetailsOperation> detailsOperationList = new ArrayList<>();

        // The title begins as the product name and some branches below put a word or the product
        // type in front of it.
        titleDetails = AppConfig.getProductName(getContext(), journalTransaction);
        // Product codes are matched exactly, case included; any code not listed falls to default,
        // which adds rows only for the TELCO, MOBILE MONEY and DATA product types.
        switch (journalTransaction.getProduit()) {
            case "PAYSCHOOL":
                detailsOperationList.add(new DetailsOperation(getContext().getString(R.string.lbl_eleve), journalTransaction.getExtra1()));
                detailsOperationList.add(new DetailsOperation(getContext().getString(R.string.lbl_etablissement), journalTransaction.getExtra0()));

                break;
            // No break: after the serial-number row, control falls into default, whose KONNECT
            // DATA check stops the phone rows from being added too. The label string loses its
            // first two characters before use.
            case "KONNECT DATA":
                detailsOperationList.add(new DetailsOperation(getContext().getString(R.string.lblKonnectNumSerie).substring(2),
                        journalTransaction.getNumref()));

            default:
                if (!journalTransaction.getProduit().equals("KONNECT DATA")) {
                    if (journalTransaction.getTypeproduit().equals("TELCO") || journalTransaction.getTypeproduit().equals("MOBILE MONEY") || journalTransaction.getTypeproduit().equals("DATA")) {
                        detailsOperationList.add(new DetailsOperation(getContext().getString(R.string.lbl_telephone), journalTransaction.getNumref()));
                        // MOBILE MONEY also gets a transaction-type row, shown as "-" when other2
                        // is null or empty.
                        if (journalTransaction.getTypeproduit().equals("MOBILE MONEY")) {
                            detailsOperationList.add(new DetailsOperation(getContext().getString(R.string.lbl_type_transaction),
                                    (journalTransaction.getOther2() != null && !journalTransaction.getOther2().isEmpty()) ? journalTransaction.getOther2() : "-"));
                        }
                    }
                }
                break;
            // A credit is labelled as a send and shows the recipient; anything else is labelled
            // with retraitTxt2 and shows the origin.
            case "TRANSFERT FOND":
                if (journalTransaction.getTypetransaction().equalsIgnoreCase("credit")) {
                    titleDetails = getContext().getString(R.string.envoiTxt) + " " + titleDetails;
                    // With a non-empty other2 the value reads like "Name (numref)"; otherwise it
                    // is the bare numref.
                    detailsOperationList.add(new DetailsOperation(getContext().getString(R.string.lblsendTo), (journalTransaction.getOther2() != null && !journalTransaction.getOther2().isEmpty()) ?
                            journalTransaction.getOther2() + " (" + journalTransaction.getNumref() + ")" : journalTransaction.getNumref()));
                } else {
                    titleDetails = getContext().getString(R.string.retraitTxt2) + " " + titleDetails;
                    detailsOperationList.add(new DetailsOperation(getContext().getString(R.string.lbl_origin_txt), (journalTransaction.getOther2() != null && !journalTransaction.getOther2().isEmpty()) ?
                    journalTransaction.getOther2() + " (" + journalTransaction.getNumref() + ")" : journalTransaction.getNumref()));
                }
                // The reason row appears only when extra1 has text.
                if (journalTransaction.getExtra1() != null && !journalTransaction.getExtra1().isEmpty()) {
                    detailsOperationList.add(new DetailsOperation(getContext().getString(R.string.lblMotif), journalTransaction.getExtra1()));
                }
                break;
            // The label depends on two tests: credit or not, and CASHIN or any other product type,
            // giving four labels. The value falls back to extra0 when other2 is empty.
            case "MWALLET":
                if (journalTransaction.getTypetransaction().equalsIgnoreCase("credit")) {
                    detailsOperationList.add(new DetailsOperation(
                            (journalTransaction.getTypeproduit().equals("CASHIN")) ? getContext().getString(R.string.lbl_deposite_To) : getContext().getString(R.string.lbl_draw_to),
                            (journalTransaction.getOther2() != null && !journalTransaction.getOther2().isEmpty()) ?
                                    journalTransaction.getOther2() + " (" + journalTransaction.getNumref() + ")" : journalTransaction.getExtra0()));
                } else {
                    detailsOperationList.add(new DetailsOperation(
                            (journalTransaction.getTypeproduit().equals("CASHIN")) ? getContext().getString(R.string.lbl_deposite_from) : getContext().getString(R.string.lbl_draw_from),
                            (journalTransaction.getOther2() != null && !journalTransaction.getOther2().isEmpty()) ?
                                    journalTransaction.getOther2() + " (" + journalTransaction.getNumref() + ")" : journalTransaction.getExtra0()));
                }
                if (journalTransaction.getExtra1() != null && !journalTransaction.getExtra1().isEmpty()) {
                    detailsOperationList.add(new DetailsOperation(getContext().getString(R.string.lblMotif), journalTransaction.getExtra1()));
                }
                break;
            // Subscriber card number, expiry taken from other3 and phone taken from other2, with
            // lbl_reabo put in front of the title.
            case "EASY TV":
                titleDetails = getContext().getString(R.string.lbl_reabo) + " " + titleDetails;
                detailsOperationList.add(new DetailsOperation(getContext().getString(R.string.lbl_numero_carte_abonne), journalTransaction.getNumref()));
                detailsOperationList.add(new DetailsOperation(getContext().getString(R.string.lblDateExp), journalTransaction.getOther3()));
                detailsOperationList.add(new DetailsOperation(getContext().getString(R.string.telephone), journalTransaction.getOther2()));
                break;
            // The bank list is set up before the lookup; the first five characters of numref are
            // the lookup code, so numref needs at least five characters or substring throws.
            case "FLASHBANK":
                AppConfig.setBankListSortCode();
                BankSortCode bankSortCode = AppConfig.getBankByCodeNorm(journalTransaction.getNumref().substring(0, 5));
                detailsOperationList.add(new DetailsOperation(getContext().getString(R.string.lblBeneficiare),
                        journalTransaction.getOther2()));
                // The bank name goes on its own line under the account number, and the line is
                // left empty when no bank matches the code.
                detailsOperationList.add(new DetailsOperation(getContext().getString(R.string.lbl_bank_account),
                        journalTransaction.getNumref() + "\n" + ((bankSortCode != null) ? "(" + bankSortCode.getName() + ")" : "")));
                if (journalTransaction.getOther3() != null && !journalTransaction.getOther3().isEmpty()) {
                    detailsOperationList.add(new DetailsOperation(getContext().getString(R.string.lblMotif), journalTransaction.getOther3()));
                }
                break;
            // Defaults to formatting extra0 as a string; the try then reformats it as a whole
            // number when other3 is CDF, or parses it as a double with two decimals otherwise,
            // keeping the default if that throws.
            case "FOREX":
                String extra0 = AppUtility.numberFormatToString(journalTransaction.getExtra0());
                try {
                    extra0 = (journalTransaction.getOther3() != null && journalTransaction.getOther3().equals("CDF") ? AppUtility.numberFormatToString(journalTransaction.getExtra0()) : AppUtility.numberFormatToString(Double.valueOf(journalTransaction.getExtra0()), 2));
                } catch (Exception ignoredEx) {
                }
                // The sign is + for a credit and - for anything else, and other3 is appended after
                // the figure.
                detailsOperationList.add(new DetailsOperation(getContext().getString(R.string.lbl_conversion),
                        (journalTransaction.getTypetransaction().equalsIgnoreCase("credit") ? "+" : "-") + extra0 + " " + journalTransaction.getOther3()));
                break;
            // The product type goes in front of the title; when it is not envoi the phone is
            // labelled as the sender's, otherwise as the receiver's, and both read other3.
            case "FLASHCASH LITE":
                titleDetails = journalTransaction.getTypeproduit() + " " + titleDetails;
                if (!journalTransaction.getTypeproduit().equalsIgnoreCase("envoi")) {
                    detailsOperationList.add(new DetailsOperation(getContext().getString(R.string.senderPhone),
                            journalTransaction.getOther3()));
                } else {
                    detailsOperationList.add(new DetailsOperation(getContext().getString(R.string.receiverPhone),
                            journalTransaction.getOther3()));
                }
                break;
            // Same label scheme as TRANSFERT FOND, but the name comes from other3 with other2 in
            // brackets, falling back to posid.
            case "FLASH PAY":
                if (journalTransaction.getTypetransaction().equalsIgnoreCase("credit")) {
                    titleDetails = getContext().getString(R.string.payementTxt) + " " + titleDetails;
                    detailsOperationList.add(new DetailsOperation(getContext().getString(R.string.lblsendTo), (journalTransaction.getOther3() != null && !journalTransaction.getOther3().isEmpty()) ?
                            journalTransaction.getOther3() + " (" + journalTransaction.getOther2() + ")" : journalTransaction.getPosid()));
                } else {
                    titleDetails = getContext().getString(R.string.retraitTxt2) + " " + titleDetails;
                    detailsOperationList.add(new DetailsOperation(getContext().getString(R.string.lbl_origin_txt), (journalTransaction.getOther3() != null && !journalTransaction.getOther3().isEmpty()) ?
                            journalTransaction.getOther3() + " (" + journalTransaction.getOther2() + ")" : journalTransaction.getPosid()));
                }

                // Unlike the other reason rows, this one is skipped when extra0 contains only
                // whitespace.
                if (journalTransaction.getExtra0() != null && !journalTransaction.getExtra0().trim().isEmpty()) {
                    detailsOperationList.add(new DetailsOperation(getContext().getString(R.string.lblMotif), journalTransaction.getExtra0()));
                }
                break;
            // Like FLASHCASH LITE, except that the sender phone comes from other2 while the
            // receiver phone comes from other3.
            case "MTNMONEY":
                titleDetails = journalTransaction.getTypeproduit() + " " + titleDetails;
                if (!journalTransaction.getTypeproduit().equalsIgnoreCase("envoi")) {
                    detailsOperationList.add(new DetailsOperation(getContext().getString(R.string.senderPhone),
                            journalTransaction.getOther2()));
                } else {
                    detailsOperationList.add(new DetailsOperation(getContext().getString(R.string.receiverPhone),
                            journalTransaction.getOther3()));
                }
                break;
            // Compares the resolved product name, not the product code; the two tests are
            // independent and read the agent from extra1 or extra0. Any other name adds no rows.
            case "COMMISSION":
                if (titleDetails.equals("TAXE AEROPORTUAIRE")) {
                    detailsOperationList.add(new DetailsOperation(mContext.getString(R.string.lblagent),
                            journalTransaction.getExtra1()));
                    detailsOperationList.add(new DetailsOperation(mContext.getString(R.string.posId),
                            journalTransaction.getOther3()));
                }
                if (titleDetails.equals("TAXE PEAGE")) {
                    detailsOperationList.add(new DetailsOperation(mContext.getString(R.string.lblagent),
                            journalTransaction.getExtra0()));
                    detailsOperationList.add(new DetailsOperation(mContext.getString(R.string.posId),
                            journalTransaction.getOther3()));
                }
                break;
            case "CANAL PLUS":
                titleDetails = getContext().getString(R.string.lbl_reabo) + " " + titleDetails;
                detailsOperationList.add(new DetailsOperation(getContext().getString(R.string.lbl_numero_carte_abonne), journalTransaction.getNumref()));
                // Bouquet row value is formatted like "Name (3 month)": other2 is the bouquet and
                // other3 the count put before lblmonth.
                detailsOperationList.add(new DetailsOperation(getContext().getString(R.string.bouquet) + " (" + getContext().getString(R.string.lblperiode) + ")",
                        journalTransaction.getOther2() + " (" + journalTransaction.getOther3() + " " + getContext().getString(R.string.lblmonth) + ")"));

                detailsOperationList.add(new DetailsOperation(getContext().getString(R.string.lblDateExp), journalTransaction.getExtra0()));
                detailsOperationList.add(new DetailsOperation(getContext().getString(R.string.telephone), journalTransaction.getExtra1()));
                break;
            // Like CANAL PLUS, but other3 is a sub-bouquet shown in brackets, and there is no
            // phone row.
            case "STARTIMES":
                titleDetails = getContext().getString(R.string.lbl_reabo) + " " + titleDetails;
                detailsOperationList.add(new DetailsOperation(getContext().getString(R.string.lbl_numero_carte_abonne), journalTransaction.getNumref()));
                detailsOperationList.add(new DetailsOperation(getContext().getString(R.string.bouquet) + " (" + getContext().getString(R.string.sous_bouquet) + ")",
                        journalTransaction.getOther2() + " (" + journalTransaction.getOther3() + ")"));

                detailsOperationList.add(new DetailsOperation(getContext().getString(R.string.lblDateExp), journalTransaction.getExtra0()));
                break;
        }

        // Each product gets this reference row last; the id is prefixed with a generated random
        // string, and if that throws the bare id is used.
        try {
            detailsOperationList.add(new DetailsOperation(getContext().getString(R.string.reference_transaction),
                    AppUtility.getRandomStringGenerated() + journalTransaction.getIdjournaltransaction()));
        } catch (Exception ignored) {
            detailsOperationList.add(new DetailsOperation(getContext().getString(R.string.reference_transaction),
                    String.valueOf(journalTransaction.getIdjournaltransaction())));
        }

        tvProduit.setText(titleDetails);
        rcwDetailsList.setLayoutManager(new LinearLayoutManager(getContext()));
        rcwDetailsList.setAdapter(new DetailsOperationAdapter(getContext(), detailsOperationList));

        // An effectively final copy is needed because the anonymous click listener cannot capture
        // titleDetails, which is reassigned above.
        final String finalTitleDetails = titleDetails;
        btnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Message lines: header, "title: amount", "date label: date", then one "label:
                // value" line for each row in the order built above, a blank line and the app
                // download text.
                StringBuilder msg = new StringBuilder(getContext().getString(R.string.operationDetails) + "\n" +
                        finalTitleDetails + ": " + amount + "\n" +
                        getContext().getString(R.string.lbl_date) + ": " + dateDetails + "\n");
                for (DetailsOperation info : detailsOperationList) {
                    msg.append(info.getLabel()).append(": ").append(info.getValue()).append("\n");
                }
                msg.append("\n").append(getContext().getString(R.string.lbl_link_download_app));

                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, msg.toString());
                sendIntent.setType("text/plain");
                // The send intent is started directly, with no chooser wrapped around it.
                getContext().startActivity(sendIntent);
            }
        });

    }
}
