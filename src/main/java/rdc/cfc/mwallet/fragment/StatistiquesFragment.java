/*
 * Shows a per-product transaction report for a chosen date range and opens a details screen for a
 * tapped product. The date picker reports start and end dates through changePerideDebut and
 * changePeriodeFin and triggers onRefreshPressed, which runs DisplayTransaction. That task formats
 * the dates into a request on the UI thread and fetches and summarises the response on a worker
 * thread. It then publishes listProduits and transactionResponse to the fragment and fills the
 * list. selectProduct later reads those two fields by list position and product name, so its
 * behaviour depends on the last finished fetch.
 */
package rdc.cfc.mwallet.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.activite.DetailsStatistiqueReportingActivity;
import rdc.cfc.mwallet.adapter.CommissionReportAdapter;
import rdc.cfc.mwallet.entities.ReportingProduit;
import rdc.cfc.mwallet.entities.ReportingTransactionRequest;
import rdc.cfc.mwallet.entities.ReportingTransactionResponse;
import rdc.cfc.mwallet.metier.controllers.ReportingController;
import rdc.cfc.mwallet.utilitaire.AppConfig;
import rdc.cfc.mwallet.utilitaire.AppConst;
import rdc.cfc.mwallet.utilitaire.AppUtility;
import rdc.cfc.mwallet.utilitaire.DatePickerCustom;
import rdc.cfc.mwallet.utilitaire.IChangeDateListener;

/**
 * Keeps the last fetched report in fields that the background task writes and the tap handler
 * reads.
 */
public class StatistiquesFragment extends Fragment implements IChangeDateListener {

    View view;

    LinearLayout llLoading, llOperation;
    ListView listView;

    DatePickerCustom datePickerCustom;

    /**
     * Null until the picker reports a date; onPreExecute then defaults either one to the current
     * moment.
     */
    Calendar dateDebut, dateFin;

    IFragmentListener mListener;

    TextView tvPageTitle;
    ImageView btnPageRetour;
    /**
     * Set to null at the start of each fetch and replaced when it finishes; selectProduct pulls
     * the sub-lists from it by product name.
     */
    ReportingTransactionResponse transactionResponse;

    /**
     * Rows shown in listView, in the same order as the adapter positions, so selectProduct can map
     * a tapped position back to its product. Replaced both by a fetch and by the fund-transfer
     * drill-down.
     */
    List<ReportingProduit> listProduits;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_statistiques, container,
                false);

        // Order matters: init and bindEvents use the views that bindUIElements looks up, and the
        // date picker built in init needs the inflated view.
        bindUIElements();
        init();
        bindEvents();

        return view;
    }

    private void bindUIElements() {
        llLoading = (LinearLayout) view.findViewById(R.id.llLoadingLayout);
        llOperation = (LinearLayout) view.findViewById(R.id.llTransactionReport);
        listView = (ListView) view.findViewById(R.id.lvProduits);

        tvPageTitle = (TextView) view.findViewById(R.id.tvPageTitle);
        btnPageRetour = (ImageView) view.findViewById(R.id.btnPageRetour);
    }

    private void init() {

        // The picker works inside this fragment's layout and calls back into this fragment as its
        // IChangeDateListener.
        datePickerCustom = new DatePickerCustom(getActivity(), view, this);
        tvPageTitle.setText(getResources().getString(R.string.lbltransactionjournaliere));

    }

    private void bindEvents() {

        btnPageRetour.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {

                if (mListener != null) {
                    // Hands the host the fixed choice 5 when the back image is tapped; nothing
                    // happens while no listener is attached.
                    mListener.onChoiceListener(5);
                }
            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View arg1,
                                    int position, long arg3) {
                selectProduct(position);
            }
        });
    }

    /**
     * Either opens the details activity with the tapped product's sub-list serialised to JSON, or,
     * for the fund-transfer product, swaps the list for its non-empty sub-products without leaving
     * the screen. Any exception, such as a null response or a position outside the list, is
     * printed and the tap has no effect.
     */
    private void selectProduct(int position) {

        try {
            String produit = listProduits.get(position).getNom();

            Intent intent = new Intent(getContext(), DetailsStatistiqueReportingActivity.class);
            Gson gson = new Gson();
            // Stays empty for a name that matches no case, and that empty string is still sent to
            // the details activity.
            String dataToPass = "";

            intent.putExtra(AppConfig._PRODUCT, produit);
            // Set only by the fund-transfer case, which suppresses the activity launch below.
            boolean showListView = false;

            // A switch on a String compares with equals, so a null name throws before any case is
            // chosen and lands in the catch.
            switch (produit) {
                case AppConfig._REPORTING_TELCO:
                    dataToPass = gson.toJson(transactionResponse.getListTelco());
                    break;
                case AppConfig._REPORTING_CANAL_PLUS:
                    dataToPass = gson.toJson(transactionResponse.getListCanalPlus());
                    break;
                case AppConfig._REPORTING_EASY_TV:
                    dataToPass = gson.toJson(transactionResponse.getListEasy());
                    break;
                case AppConfig._REPORTING_FLASHCASH_ENVOI:
                    dataToPass = gson.toJson(transactionResponse.getListEnvoieFlashCash());
                    break;
                case AppConfig._REPORTING_FLASHCASH_RETRAIT:
                    dataToPass = gson.toJson(transactionResponse.getListRetraitFlashCash());
                    break;
                case AppConfig._REPORTING_TRANSFERT_FOND:
                    // Replace the list with the non-empty sub-products instead of opening the details screen
                    listProduits = new ArrayList<>();
                    // A sub-list is tested by converting it to report rows; one with zero rows
                    // gets no entry, so with only cash-in and transfer-out data the new list has
                    // two rows.
                    if (transactionResponse.getListTransfertFond().getListCashin().convertListToReportData().size() > 0) {
                        listProduits.add(transactionResponse.getReportProduit(AppConfig.__REPORTING_CASH_IN, transactionResponse.getListTransfertFond().getListCashin().convertListToReportData()));
                    }
                    if (transactionResponse.getListTransfertFond().getListCashout().convertListToReportData().size() > 0) {
                        listProduits.add(transactionResponse.getReportProduit(AppConfig.__REPORTING_CASH_OUT, transactionResponse.getListTransfertFond().getListCashout().convertListToReportData()));
                    }
                    if (transactionResponse.getListTransfertFond().getListTransfertin().convertListToReportData().size() > 0) {
                        listProduits.add(transactionResponse.getReportProduit(AppConfig.__REPORTING_TRANSFERT_IN, transactionResponse.getListTransfertFond().getListTransfertin().convertListToReportData()));
                    }
                    if (transactionResponse.getListTransfertFond().getListTransfertout().convertListToReportData().size() > 0) {
                        listProduits.add(transactionResponse.getReportProduit(AppConfig.__REPORTING_TRANSFERT_OUT, transactionResponse.getListTransfertFond().getListTransfertout().convertListToReportData()));
                    }
                    // Same view switch and adapter setup as onPostExecute, so the drilled-down
                    // list replaces the product list in place; tapping one of its rows then
                    // reaches one of the cash-in, cash-out or transfer cases below.
                    AppUtility.nextAnimation(getContext(),llLoading,llOperation);
                    CommissionReportAdapter adapter = new CommissionReportAdapter(getContext(), listProduits);
                    listView.setAdapter(adapter);
                    showListView = true;
                    break;
                // Reached only after the fund-transfer drill-down, because the fetch never puts
                // these four names into the list.
                case AppConfig.__REPORTING_CASH_IN:
                    dataToPass = gson.toJson(transactionResponse.getListTransfertFond().getListCashin());
                    break;
                case AppConfig.__REPORTING_CASH_OUT:
                    dataToPass = gson.toJson(transactionResponse.getListTransfertFond().getListCashout());
                    break;
                case AppConfig.__REPORTING_TRANSFERT_IN:
                    dataToPass = gson.toJson(transactionResponse.getListTransfertFond().getListTransfertin());
                    break;
                case AppConfig.__REPORTING_TRANSFERT_OUT:
                    dataToPass = gson.toJson(transactionResponse.getListTransfertFond().getListTransfertout());
                    break;
                case AppConfig.__REPORTING_STARTIMES:
                    dataToPass = gson.toJson(transactionResponse.getListStartimes());
                    break;
                case AppConfig.__REPORTING_DATAS:
                    dataToPass = gson.toJson(transactionResponse.getListDatas());
                    break;
                case AppConfig.__REPORTING_MOBILEMONEY:
                    dataToPass = gson.toJson(transactionResponse.getListMobileMoney());
                    break;
                case AppConfig.__REPORTING_KONNECT:
                    dataToPass = gson.toJson(transactionResponse.getListKonnectTransaction());
                    break;
                case AppConfig._REPORTING_FLASH_TICKET:
                    dataToPass = gson.toJson(transactionResponse.getListFlashTicket());
                    break;
            }

            if (!showListView) {
                // Sets the shared static flag before launching the details activity.
                AppConst.isAnActivityDisplayed = true;
                intent.putExtra(AppConfig._DATAS, dataToPass);
                startActivity(intent);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void changePerideDebut(Calendar dateDebut) {
        // Only stores the date; nothing is fetched until onRefreshPressed.
        this.dateDebut = dateDebut;
    }

    @Override
    public void changePeriodeFin(Calendar dateFin) {
        this.dateFin = dateFin;
    }

    @Override
    public void onRefreshPressed() {
        // A new task is created per refresh because an AsyncTask instance can execute only once,
        // so the request and the controller reference are rebuilt each time.
        new DisplayTransaction().execute();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host is kept only if it implements IFragmentListener; otherwise mListener stays null
        // and the back image does nothing.
        if (context != null) {
            if (context instanceof IFragmentListener) {
                mListener = (IFragmentListener) context;
            }
        }
    }


    @Override
    public void onDetach() {
        // Cleared so that a back tap after detachment does not reach the old activity.
        mListener = null;
        super.onDetach();
    }

    /**
     * onPreExecute and onPostExecute run on the UI thread, but doInBackground runs on a worker.
     * The worker builds into the task's own listProduits and transactionResponse, and
     * onPostExecute hands them to the outer fields on the UI thread.
     */
    class DisplayTransaction extends AsyncTask<Void, Void, Boolean> {

        ReportingTransactionRequest request = null;
        ReportingController controller = null;
        List<ReportingProduit> listProduits;
        ReportingTransactionResponse transactionResponse;

        @Override
        protected void onPreExecute() {
            // Switches the layouts in the opposite direction to a successful onPostExecute,
            // showing the loading layout while the fetch runs.
            AppUtility.nextAnimation(getContext(), llOperation, llLoading);
            // Drops the previous response before fetching, so a product tap during loading finds
            // no response and selectProduct's catch swallows the failure.
            StatistiquesFragment.this.transactionResponse = null;
            if (request == null) {
                request = new ReportingTransactionRequest();

            }

            // With no date chosen the range runs from today to today; picking only a start date
            // sends it with today as the end.
            if (dateDebut == null) {
                dateDebut = Calendar.getInstance();
            }

            if (dateFin == null) {
                dateFin = Calendar.getInstance();
            }

            // Both bounds go to the server as day/month/year text, so the time of day on each
            // Calendar is not sent.
            DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
            request.setDatedeb(dateFormat.format(dateDebut.getTime()));
            request.setDatefin(dateFormat.format(dateFin.getTime()));

        }

        @Override
        protected Boolean doInBackground(Void... arg0) {

            boolean retour = false;
            try {

                if (controller == null) {
                    // If the fragment has detached, getResources throws here, and the catch below
                    // leaves retour false.
                    controller = ReportingController.getInstance(getResources());
                }
                retour = controller.getTransactions(request);

                // Created after the request returns, so it is an empty list rather than null
                // whenever getTransactions returns normally, even when it reports failure.
                listProduits = new ArrayList<>();
                if (retour) {
                    transactionResponse = controller.getTransactionResponse();

                    // Each non-null product group adds one row, in this fixed order, which becomes
                    // the list order; unlike the fund-transfer drill-down, a group with zero rows
                    // is still listed.
                    if (transactionResponse != null) {
                        if (transactionResponse.getListTelco() != null) {
                            listProduits.add(transactionResponse.getReportProduit(AppConfig._REPORTING_TELCO, transactionResponse.getListTelco().convertListToReportData()));
                        }
                        if (transactionResponse.getListCanalPlus() != null) {
                            listProduits.add(transactionResponse.getReportProduit(AppConfig._REPORTING_CANAL_PLUS, transactionResponse.getListCanalPlus().convertListToReportData()));
                        }
                        if (transactionResponse.getListEasy() != null) {
                            listProduits.add(transactionResponse.getReportProduit(AppConfig._REPORTING_EASY_TV, transactionResponse.getListEasy().convertListToReportData()));
                        }
                        if (transactionResponse.getListTransfertFond() != null) {
                            listProduits.add(transactionResponse.getReportProduit(AppConfig._REPORTING_TRANSFERT_FOND, transactionResponse.getListTransfertFond().convertListToReportData()));
                        }
                        if (transactionResponse.getListEnvoieFlashCash() != null) {
                            listProduits.add(transactionResponse.getReportProduit(AppConfig._REPORTING_FLASHCASH_ENVOI, transactionResponse.getListEnvoieFlashCash().convertListToReportData()));
                        }
                        if (transactionResponse.getListRetraitFlashCash() != null) {
                            listProduits.add(transactionResponse.getReportProduit(AppConfig._REPORTING_FLASHCASH_RETRAIT, transactionResponse.getListRetraitFlashCash().convertListToReportData()));
                        }
                        if (transactionResponse.getListFlashTicket() != null) {
                            listProduits.add(transactionResponse.getReportProduit(AppConfig._REPORTING_FLASH_TICKET, transactionResponse.getListFlashTicket().convertListToReportData()));
                        }
                        if (transactionResponse.getListStartimes() != null) {
                            listProduits.add(transactionResponse.getReportProduit(AppConfig.__REPORTING_STARTIMES, transactionResponse.getListStartimes().convertListToReportData()));
                        }
                        if (transactionResponse.getListDatas() != null) {
                            listProduits.add(transactionResponse.getReportProduit(AppConfig.__REPORTING_DATAS, transactionResponse.getListDatas().convertListToReportData()));
                        }
                        if (transactionResponse.getListMobileMoney() != null) {
                            listProduits.add(transactionResponse.getReportProduit(AppConfig.__REPORTING_MOBILEMONEY, transactionResponse.getListMobileMoney().convertListToReportData()));
                        }
                        if (transactionResponse.getListKonnectTransaction() != null) {
                            listProduits.add(transactionResponse.getReportProduit(AppConfig.__REPORTING_KONNECT, transactionResponse.getListKonnectTransaction().convertListToReportData()));
                        }
                    }


                }
            } catch (Exception ex) {
                // Any failure is printed and leaves retour as it was; if getTransactions itself
                // threw, retour stays false and listProduits may still be null.
                ex.printStackTrace();
            }
            return retour;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            // Stops the date picker's animation whatever the result.
            datePickerCustom.cancelAmination();
            // Published before the result is checked, so a failed fetch also replaces the previous
            // rows and response, with an empty list, null or the partial data.
            StatistiquesFragment.this.listProduits = listProduits;
            StatistiquesFragment.this.transactionResponse = transactionResponse;

            // The Boolean comes from the primitive returned by doInBackground, so it is never null
            // when unboxed here.
            if (result) {
                AppUtility.nextAnimation(getContext(),llLoading,llOperation);
                CommissionReportAdapter adapter = new CommissionReportAdapter(getContext(), listProduits);
                listView.setAdapter(adapter);

            } else {
                // On failure the layouts switch back and the adapter is not replaced.
                AppUtility.previousAnimation(getContext(),llLoading, llOperation);
            }
        }

    }

}
