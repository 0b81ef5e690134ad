/*
 * Shows a paged list of credit journal transactions for the wallet's current currency. When the
 * host activity implements WalletChangeListener, it registers the fragment and pushes a Caisse
 * through updateInterface. refreshCurrecy acts only when the currency actually changes: it resets
 * the adapter's cursor to 0 and loads the first page. Each page comes from LoadCreditReporting,
 * which requests the rows after the adapter's last occurrence and hands them to the adapter, and
 * scrolling to the last row asks for the next page. loadTask marks the newest task, so a task that
 * a currency change has replaced drops its result.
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

public class ReportingCreditTransactionFragment extends Fragment implements WalletChangeObserver {

    WalletManager controller;

    private RecyclerView recyclerView;
    private LinearLayoutManager linearLayoutManager;
    private List<JournalTransaction> list = new ArrayList<>();
    private RecyclerViewReportingAdapter adapter = null;
    private ProgressBar loading;

    View view;

    private WalletChangeListener walletChangeListener = null;
    private FragmentLoadingProcessListener fragmentLoadingProcessListener = null;

    /**
     * Set at the end of init and cleared on detach. While it is false, a currency change only
     * stores the new value, and init builds a fresh adapter.
     */
    private boolean interfaceDisplayed = false;
    /**
     * The flag is set before execute() and cleared in onPostExecute, or when a currency change
     * starts a new LoadCreditReporting. Only the latest task's result is used.
     */
    boolean isLoading = false;
    /**
     * Newest task started by loadDatas; the onPostExecute of any other task returns without
     * touching the UI or isLoading.
     */
    private LoadCreditReporting loadTask = null;
    /**
     * Read directly by doInBackground, so a request uses whatever currency is set at the moment it
     * runs.
     */
    String currency = "";

    public ReportingCreditTransactionFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_reporting_credit_transaction, container, false);
        // Exceptions from binding or setup are swallowed and the inflated view is still returned.
        try {
            bindUIElements();
            init();
            bindEvents();
        } catch (Exception e) {
        }
        return view;
    }

    private void bindUIElements() {
        loading = view.findViewById(R.id.loading);
        recyclerView = view.findViewById(R.id.recycleView);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Always empties the list. The adapter is rebuilt with cursor 0 on first creation or after a
     * detach; otherwise the existing adapter and its cursor are kept.
     */
    private void init() {

        if (list == null)
            list = new ArrayList<>();

        if (list.size() > 0)
            list.clear();

        if (adapter == null || !interfaceDisplayed) {
            adapter = new RecyclerViewReportingAdapter(getContext(), list, TypeOfTransactionsScreen.CREDIT, currency);
            adapter.setLastOccurence(0l);
        }

        linearLayoutManager = new LinearLayoutManager(getContext());

        // Without a RecyclerView in the layout, no layout manager or adapter is attached.
        if (recyclerView != null) {
            recyclerView.setLayoutManager(linearLayoutManager);
            recyclerView.setAdapter(adapter);
        }

        if (fragmentLoadingProcessListener != null)
            fragmentLoadingProcessListener.fragmentLoaded();

        // Runs before interfaceDisplayed is set. That works because loadDatas() here checks only
        // the currency and the running load.
        loadDatas();
        interfaceDisplayed = true;
    }

    private void bindEvents() {
        recyclerView.setNestedScrollingEnabled(true);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                if (recyclerView.getAdapter() == null || recyclerView.getAdapter().getItemCount() == 0 ||
                        recyclerView.getLayoutManager() == null)
                    return;

                // Positions count from 0, so with 20 rows the next page is requested once row 19
                // is fully visible.
                int lastItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastCompletelyVisibleItemPosition();

                if (lastItemPosition != RecyclerView.NO_POSITION && lastItemPosition == recyclerView.getAdapter().getItemCount() - 1)
                    loadDatas();
            }

        });
    }

    /**
     * Runs before onCreateView, so fragmentLoadingProcessListener is set by the time init notifies
     * it.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof WalletChangeListener)
            walletChangeListener = (WalletChangeListener) context;

        if (walletChangeListener != null)
            walletChangeListener.addObserver(this);

        if (context instanceof FragmentLoadingProcessListener)
            this.fragmentLoadingProcessListener = (FragmentLoadingProcessListener) context;
    }

    @Override
    public void onDetach() {

        try {
            // Unregisters from the host; interfaceDisplayed false then makes the next init build a
            // new adapter.
            if (walletChangeListener != null)
                walletChangeListener.removeObserver(this);

            walletChangeListener = null;
            fragmentLoadingProcessListener = null;
            interfaceDisplayed = false;

            super.onDetach();
        } catch (Exception ex) {

        }
    }

    @Override
    public void updateInterface(Object caisse) {
        try {
            // Anything that is not a Caisse, or null, throws inside the try and is swallowed, so
            // the currency stays unchanged.
            refreshCurrecy(((Caisse) caisse).getCurrency());
        } catch (Exception ex) {
        }

    }

    @Override
    public void onRefreshGUI() {
        try {
            // Restarts the rows and the cursor together, as a currency change does. A running load
            // is left alone.
            if (!interfaceDisplayed || isLoading)
                return;

            list.clear();
            adapter = new RecyclerViewReportingAdapter(getContext(), list, TypeOfTransactionsScreen.CREDIT, currency);
            adapter.setLastOccurence(0l);
            recyclerView.setAdapter(adapter);

            loadDatas();
        } catch (Exception ex) {

        }
    }

    /**
     * Example: the current currency is "USD" and a Caisse in "CDF" arrives. The list and cursor
     * reset and a "CDF" load starts, even if a "USD" load is still running.
     */
    private void refreshCurrecy(String currency) {

        if (!this.currency.equals(currency)) {
            this.currency = currency;

            // Before init has run, only the value is stored, and init later loads it.
            if (!interfaceDisplayed)
                return;

            if (list != null && list.size() > 0)
                list.clear();

            adapter = new RecyclerViewReportingAdapter(getContext(), list, TypeOfTransactionsScreen.CREDIT, currency);
            adapter.setLastOccurence(0l);
            recyclerView.setAdapter(adapter);

            // Clearing isLoading lets loadDatas start a new task while the old one runs; the old
            // result is ignored because that task is no longer loadTask.
            isLoading = false;
            loadDatas();
        }

    }

    private void loadDatas() {

        // A call with a non-blank currency starts a new task unless one is running.
        if (!(currency == null || currency.trim().isEmpty()) && !isLoading) {
            isLoading = true;
            loadTask = new LoadCreditReporting();
            loadTask.execute();
        }
    }

    /**
     * Runs one page request: the network call happens in doInBackground, and the UI updates happen
     * in onPreExecute and onPostExecute on the UI thread.
     */
    private class LoadCreditReporting extends AsyncTask<Void, Void, Boolean> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            loading.setVisibility(View.VISIBLE);
            controller = WalletManager.getInstance(getResources());
        }

        @Override
        protected Boolean doInBackground(Void... strings) {
            Boolean result = false;
            try {
                // The adapter's last occurrence is the paging cursor, and 0 after a reset requests
                // the first page.
                result = controller.loadReporting(adapter.getLastOccurence(),
                        TypeOfTransactionsScreen.CREDIT, currency);

                if (controller.getHttpDataResponse() != null && controller.getHttpDataResponse().getError().getErrorCode().equals("OK"))
                    list = (List<JournalTransaction>) controller.getHttpDataResponse().getResponse();

            } catch (Exception e) {
            }

            return result;
        }

        @Override
        protected void onPostExecute(Boolean result) {

            super.onPostExecute(result);

            // A replaced task returns here, leaving the progress bar visible for the newer task
            // that is still running.
            if (this != loadTask)
                return;

            loading.setVisibility(View.GONE);
            isLoading = false;

            // Failures show a dialog only while the fragment still has a context.
            if (result) {
                adapter.setLoaded(list);

            } else if (getContext() != null) {

                // Code "400" selects the server connection message and "450" the generic error;
                // any other failure shows an empty message.
                String messageError = "";

                if (controller.getHttpDataResponse() != null && controller.getHttpDataResponse().getError() != null &&
                        controller.getHttpDataResponse().getError().getErrorCode().equals("400"))
                    messageError = getString(R.string.serverConnexionError);

                else if (controller.getHttpDataResponse() != null && controller.getHttpDataResponse().getError() != null &&
                        controller.getHttpDataResponse().getError().getErrorCode().equals("450"))
                    messageError = getString(R.string.errorOccured0);

                MessageDialog.getDialog(getContext())
                        .createDialog(messageError).show();

            }
        }
    }


}
