/*
 * Shows a paged list of all journal transactions for the wallet's current currency in a
 * RecyclerView. When the host activity implements WalletChangeListener, it registers the fragment
 * as an observer and pushes a Caisse through updateInterface. That call sets the currency and
 * restarts the list, and onResume restarts it the same way. Each page comes from LoadAllReporting,
 * which asks WalletManager for the rows after the adapter's last occurrence cursor and hands them
 * to the adapter. Scrolling to the last row asks for the next page, and isLoading stops
 * loadDatas() and init() from starting a second task while one runs.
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

public class ReportingAllTransactionFragment extends Fragment implements WalletChangeObserver {

    /**
     * Fetched in each task's onPreExecute on the UI thread, then read in doInBackground and
     * onPostExecute to inspect the response of the request just made.
     */
    WalletManager controller;

    private RecyclerView recyclerView;
    private LinearLayoutManager linearLayoutManager;
    /**
     * doInBackground replaces this reference with the server response when the error code is "OK",
     * so after a page load it may be a different object from the one the adapter was built with.
     */
    private List<JournalTransaction> list = new ArrayList<>();
    private RecyclerViewReportingAdapter adapter = null;
    private ProgressBar loading;

    View view;

    /**
     * Set just before a LoadAllReporting task is executed and cleared at the start of its
     * onPostExecute.
     */
    boolean isLoading = false;
    private WalletChangeListener walletChangeListener = null;
    private FragmentLoadingProcessListener fragmentLoadingProcessListener = null;

    /**
     * Becomes true when init() has set up the list. It is cleared on detach, and loadDatas() and
     * updateInterface() reload nothing while it is false.
     */
    private boolean interfaceDisplayed = false;
    /**
     * Starts empty, so no load runs until updateInterface supplies a Caisse with a non-blank
     * currency.
     */
    String currency = "";

    public ReportingAllTransactionFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_reporting_all_transaction, container, false);
        // Any exception here is swallowed and the inflated view is still returned; if it is thrown
        // before init sets interfaceDisplayed, this fragment never loads rows.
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
        recyclerView.setNestedScrollingEnabled(true);
    }

    /**
     * Reuses an existing list and adapter, so a recreated view keeps its rows and paging cursor.
     */
    private void init() {

        if (list == null)
            list = new ArrayList<>();

        if (adapter == null)
            adapter = new RecyclerViewReportingAdapter(getContext(), list, TypeOfTransactionsScreen.ALL, currency);

        linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);

        if (fragmentLoadingProcessListener != null)
            fragmentLoadingProcessListener.fragmentLoaded();

        // This is the only place interfaceDisplayed is set. Later scroll or wallet-change loads
        // can therefore start once a currency is known, even after the view was created.
        interfaceDisplayed = true;
        // With a blank currency nothing loads here, and the first load then comes from
        // updateInterface or onResume.
        if (!(currency == null || currency.trim().isEmpty()) && !isLoading) {
            isLoading = true;
            new LoadAllReporting().execute();
        }
    }

    private void bindEvents() {

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                if (recyclerView.getAdapter() == null || recyclerView.getAdapter().getItemCount() == 0 ||
                        recyclerView.getLayoutManager() == null)
                    return;

                // Positions count from 0, so with 20 rows the next page is requested only once row
                // 19 is fully on screen.
                int lastItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastCompletelyVisibleItemPosition();

                if (lastItemPosition != RecyclerView.NO_POSITION && lastItemPosition == recyclerView.getAdapter().getItemCount() - 1)
                    loadDatas();
            }

        });

    }

    /**
     * Runs before onCreateView, so the loading listener is already set when init calls
     * fragmentLoaded.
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

        // Unregisters from the host before both listener references are dropped.
        if (walletChangeListener != null)
            walletChangeListener.removeObserver(this);

        walletChangeListener = null;
        fragmentLoadingProcessListener = null;
        interfaceDisplayed = false;

        super.onDetach();
    }

    @Override
    public void updateInterface(Object caisse) {
        // Only a Caisse is handled; any other object, or null, is ignored.
        if (caisse instanceof Caisse) {

            currency = ((Caisse) caisse).getCurrency();

            // During a running load the new currency is kept; the list is reset and reloaded for
            // the new currency when that load finishes.
            if (!interfaceDisplayed || isLoading)
                return;

            if (list.size() > 0)
                list.clear();

            // A new adapter with cursor 0 makes the next request start at the first page for the
            // new currency instead of continuing the old cursor.
            adapter = new RecyclerViewReportingAdapter(getContext(), list, TypeOfTransactionsScreen.ALL, currency);
            adapter.setLastOccurence(0l);
            recyclerView.setAdapter(adapter);

            loadDatas();
        }

    }

    @Override
    public void onRefreshGUI() {

    }

    @Override
    public void onResume() {
        super.onResume();

        // Restarts the rows and the paging cursor together, as updateInterface does. A running
        // load is left alone.
        if (!interfaceDisplayed || isLoading)
            return;

        if (list.size() > 0)
            list.clear();

        adapter = new RecyclerViewReportingAdapter(getContext(), list, TypeOfTransactionsScreen.ALL, currency);
        adapter.setLastOccurence(0l);
        recyclerView.setAdapter(adapter);

        loadDatas();
    }

    @Override
    public void onPause() {
        super.onPause();


    }

    private void loadDatas(String currency) {

        if (!this.currency.equals(currency)) {
            this.currency = currency;
            new LoadAllReporting().execute();
        }

    }

    private void loadDatas() {

        if (!interfaceDisplayed)
            return;

        if (!(currency == null || currency.trim().isEmpty()) && !isLoading) {
            isLoading = true;
            new LoadAllReporting().execute();
        }
    }

    /**
     * Fetches one page: onPreExecute and onPostExecute run on the UI thread around doInBackground,
     * which makes the request through WalletManager.
     */
    private class LoadAllReporting extends AsyncTask<Void, Void, Boolean> {

        private String requestCurrency;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Captures the currency at start, so onPostExecute can tell whether updateInterface
            // changed it while the request ran.
            requestCurrency = currency;
            loading.setVisibility(View.VISIBLE);
            controller = WalletManager.getInstance(getResources());
        }

        @Override
        protected Boolean doInBackground(Void... strings) {
            Boolean result = false;
            // Any exception leaves result false, which onPostExecute reports through the error
            // dialog.
            try {
                result = controller.loadReporting(adapter.getLastOccurence(),
                        TypeOfTransactionsScreen.ALL, requestCurrency);

                // Rows are taken only when the error code is "OK"; success in onPostExecute is
                // decided by the boolean from loadReporting alone.
                if (controller.getHttpDataResponse() != null && controller.getHttpDataResponse().getError().getErrorCode().equals("OK"))
                    list = (List<JournalTransaction>) controller.getHttpDataResponse().getResponse();

            } catch (Exception e) {
            }

            return result;
        }

        @Override
        protected void onPostExecute(Boolean result) {

            super.onPostExecute(result);
            loading.setVisibility(View.GONE);
            isLoading = false;

            // Example: a load starts for "USD" and the currency becomes "CDF" meanwhile. The "USD"
            // rows are cleared and loading restarts at cursor 0 for "CDF". isLoading was cleared
            // just above, which lets loadDatas start the new task.
            if (requestCurrency != null && !requestCurrency.equals(currency)) {
                list.clear();
                adapter = new RecyclerViewReportingAdapter(getContext(), list, TypeOfTransactionsScreen.ALL, currency);
                adapter.setLastOccurence(0l);
                recyclerView.setAdapter(adapter);
                loadDatas();
                return;
            }

            // A failure shows a dialog only while the fragment still has a context.
            if (result) {
                adapter.setLoaded(list);

            } else if (getContext() != null) {

                // Code "400" selects the server connection message and "450" the generic error;
                // any other failure shows the dialog with an empty message.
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
