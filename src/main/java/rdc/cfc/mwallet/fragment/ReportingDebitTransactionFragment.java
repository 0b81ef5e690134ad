/*
 * Shows the wallet's debit transactions one page at a time in a RecyclerView and keeps them in
 * step with the selected wallet. Wallet changes arrive through updateInterface as a Caisse, whose
 * currency drives every request. onRefreshGUI and updateInterface both empty list, build a fresh
 * adapter with paging position 0 and call loadDatas. loadDatas starts a LoadDebitReporting only
 * when a currency is known and no load is running, and the scroll listener calls it again when the
 * last row is fully shown. The task asks WalletManager for the page after the adapter's last
 * occurrence and passes the rows to the adapter on the UI thread.
 */
package rdc.cfc.mwallet.fragment;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.adapter.RecyclerViewReportingAdapter;
import rdc.cfc.mwallet.dialog.MessageDialog;
import rdc.cfc.mwallet.entities.Caisse;
import rdc.cfc.mwallet.entities.JournalTransaction;
import rdc.cfc.mwallet.entities.TypeOfTransactionsScreen;
import rdc.cfc.mwallet.listeners.FragmentLoadingProcessListener;
import rdc.cfc.mwallet.listeners.WalletChangeListener;
import rdc.cfc.mwallet.metier.WalletManager;
import rdc.cfc.mwallet.observers.WalletChangeObserver;

public class ReportingDebitTransactionFragment extends Fragment implements WalletChangeObserver {

    View view;
    private RecyclerView recyclerView;
    /**
     * Holds the rows of the latest page: the background task replaces it with the response list,
     * and onPostExecute passes it to the adapter.
     */
    private List<JournalTransaction> list = new ArrayList<>();
    private ProgressBar loading;
    private RecyclerViewReportingAdapter adapter = null;
    private LinearLayoutManager linearLayoutManager;

    WalletManager controller;

    private WalletChangeListener walletChangeListener = null;
    private FragmentLoadingProcessListener fragmentLoadingProcessListener = null;
    /**
     * Set once the first page has been requested. updateInterface rebuilds and reloads while this
     * is true or the view exists, and onDetach resets it.
     */
    private boolean interfaceDisplayed = false;
    /**
     * Only one LoadDebitReporting runs at a time, as in the all tab. The flag is set before
     * execute() and cleared in onPostExecute.
     */
    boolean isLoading = false;
    /**
     * Empty until the first updateInterface, and loadDatas does nothing while it is blank, so no
     * request is made before a wallet is reported.
     */
    String currency = "";

    public ReportingDebitTransactionFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_reporting_debit_transaction, container, false);
        try {
            bindUIElements();
            init();
            bindEvents();
        } catch (Exception e) {
        }
        return view;
    }

    private void bindUIElements() {
        loading = (ProgressBar) view.findViewById(R.id.loading);
        recyclerView = view.findViewById(R.id.recycleView);
    }

    private void init() {
        if (this.list == null) {
            this.list = new ArrayList<>();
        }

        if (this.adapter == null) {
            // The adapter is only created when missing, so a recreated view reuses the existing
            // adapter and its paging position rather than starting again at 0.
            this.adapter = new RecyclerViewReportingAdapter(getContext(), this.list, TypeOfTransactionsScreen.DEBIT, this.currency);
        }

        this.linearLayoutManager = new LinearLayoutManager(getContext());

        this.recyclerView.setLayoutManager(this.linearLayoutManager);

        this.recyclerView.setAdapter(this.adapter);

        if (this.fragmentLoadingProcessListener != null) {
            this.fragmentLoadingProcessListener.fragmentLoaded();
        }

        // With no currency yet, nothing loads here and interfaceDisplayed stays false; the first
        // page then comes from updateInterface once a wallet is reported.
        if (this.currency != null && !this.currency.trim().isEmpty()) {
            loadDatas();
            interfaceDisplayed = true;
        }
    }

    private void bindEvents() {
        // Add scroll listener to check when scroll hit the bottom in order, to load page data
        this.recyclerView.setNestedScrollingEnabled(true);
        this.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener(){
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                if (recyclerView.getAdapter() != null && recyclerView.getAdapter().getItemCount() != 0 && recyclerView.getLayoutManager() != null) {
                    int lastVisibleItemPosition = ((LinearLayoutManager)recyclerView.getLayoutManager()).findLastCompletelyVisibleItemPosition();
                    // -1 means no item is fully visible. This fires on every scroll callback while
                    // the last item is fully shown, and each time it starts a LoadDebitReporting unless one is running.
                    if (lastVisibleItemPosition != -1 && lastVisibleItemPosition == recyclerView.getAdapter().getItemCount() - 1) {
                        loadDatas();
                    }
                }
            }
        });

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The fragment is added as an observer only if the host implements WalletChangeListener;
        // otherwise nothing registers it for wallet updates and currency stays empty.
        if (context instanceof WalletChangeListener) {
            this.walletChangeListener = (WalletChangeListener) context;
        }

        if (this.walletChangeListener != null) {
            this.walletChangeListener.addObserver(this);
        }

        if (context instanceof FragmentLoadingProcessListener) {
            this.fragmentLoadingProcessListener = (FragmentLoadingProcessListener) context;
        }
    }

    @Override
    public void onDetach() {
        if (this.walletChangeListener != null) {
            this.walletChangeListener.removeObserver(this);
        }
        this.walletChangeListener = null;
        this.fragmentLoadingProcessListener = null;
        this.interfaceDisplayed = false;

        super.onDetach();
    }

    @Override
    public void updateInterface(Object object) {
        // Assumes a Caisse, and any other object throws ClassCastException. The currency is stored
        // before the guard, so a running load catches the change: a page requested in currency A
        // that finishes after a switch to B is dropped in onPostExecute, and onRefreshGUI loads
        // page 0 in B.
        this.currency = ((Caisse)object).getCurrency();

        if ((this.interfaceDisplayed || getView() != null) && !this.isLoading) {

            if (this.list != null && this.list.size() >0) {
                this.list.clear();
            }

            // Re init adapter
            this.adapter = new RecyclerViewReportingAdapter(getContext(), this.list, TypeOfTransactionsScreen.DEBIT, this.currency);
            this.adapter.setLastOccurence(0);
            this.recyclerView.setAdapter(this.adapter);

            // Réload list
            loadDatas();
            this.interfaceDisplayed = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A running load hands its page over through list, so it is left alone.
        if (this.list != null && !this.isLoading) {
            this.list.clear();
        }

        if (this.adapter != null) {
            // Points the adapter at this fragment's current RecyclerView each time the fragment
            // resumes, since the view may have been recreated.
            this.adapter.setRecyclerView(this.recyclerView);
        }

    }

    @Override
    public void onRefreshGUI() {
        // The rows and the paging position start again together, as in updateInterface.
        if (this.list != null && this.interfaceDisplayed && !this.isLoading) {
            this.list.clear();
            this.adapter = new RecyclerViewReportingAdapter(getContext(), this.list, TypeOfTransactionsScreen.DEBIT, this.currency);
            this.adapter.setLastOccurence(0);
            this.recyclerView.setAdapter(this.adapter);
            loadDatas();
        }
    }

    private void loadDatas(String currency) {
        if (!this.currency.equals(currency)) {
            this.currency = currency;

            if (this.currency != null && !this.currency.trim().isEmpty()) {
            }
        }
    }

    private void loadDatas() {
        // A null or blank currency, or a running load, makes this a no-op, so repeated scroll
        // callbacks at the bottom start at most one request.
        if (this.currency != null && !this.currency.trim().isEmpty() && !this.isLoading) {
            this.isLoading = true;
            new LoadDebitReporting().execute();
        }
    }

    private class LoadDebitReporting extends AsyncTask<Void, Void, Boolean> {

        private String requestCurrency;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Read on the UI thread so the request and the later staleness check both use the
            // currency in force when the load started, even if updateInterface changes it
            // meanwhile.
            requestCurrency = currency;

            loading.setVisibility(View.VISIBLE);
            // The controller is fetched here, with the fragment's resources, before doInBackground
            // uses it off the UI thread.
            controller = WalletManager.getInstance(getResources());

        }

        @Override
        protected Boolean doInBackground(Void... voids) {

            boolean res = false;
            try {
                // getLastOccurence() gives the paging position; it is 0 after updateInterface or
                // onRefreshGUI, so those loads start again from the first page.
                res = controller.loadReporting(adapter.getLastOccurence(), TypeOfTransactionsScreen.DEBIT, requestCurrency);

                // list is replaced only when the error code is "OK". Any exception is caught and
                // leaves list as it was, and res keeps whatever loadReporting already returned, or
                // false if that call itself threw.
                if (controller.getHttpDataResponse() != null && controller.getHttpDataResponse().getError().getErrorCode().equals("OK")) {
                    list = (List<JournalTransaction>) controller.getHttpDataResponse().getResponse();
                }
            } catch (Exception ex) {

            }

            return res;
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);

            loading.setVisibility(View.GONE);
            // Cleared before the currency check because onRefreshGUI does nothing while isLoading
            // is true.
            isLoading = false;

            // The wallet changed while this page was loading: drop it and reload in the new currency.
            if (!requestCurrency.equals(currency)) {
                onRefreshGUI();
                return;
            }

            if (aBoolean) {
                // refresh adapter
                adapter.setLoaded(list);
            } else {
                // The fragment may have been detached while the task ran; without a context no
                // dialog is shown, and getString would throw.
                if (getContext() != null) {
                    String textToDisplay = "";
                    // Error codes "400" and "450" each pick a message; any other code, or a
                    // missing response or error, shows the dialog with empty text.
                    if (controller.getHttpDataResponse() != null && controller.getHttpDataResponse().getError() != null && controller.getHttpDataResponse().getError().getErrorCode().equals("400")) {
                        textToDisplay = getString(R.string.serverConnexionError);
                    } else if (controller.getHttpDataResponse() != null && controller.getHttpDataResponse().getError() != null && controller.getHttpDataResponse().getError().getErrorCode().equals("450")) {
                        textToDisplay = getString(R.string.errorOccured0);
                    }
                    MessageDialog.getDialog(getContext()).createDialog(textToDisplay).show();
                }
            }
        }
    }
}
