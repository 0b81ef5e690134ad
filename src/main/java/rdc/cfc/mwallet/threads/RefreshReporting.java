/*
 * Loads transaction journal entries off the UI thread through WalletManager and delivers them in
 * one of two modes set by the constructor. Adapter mode pushes the rows into a
 * RecyclerViewReportingAdapter and shows an error dialog on failure. Callback mode passes the
 * results and the controller to a ThreadCallback. The starting occurrence comes from the adapter
 * in adapter mode and from the constructor argument otherwise.
 */
package rdc.cfc.mwallet.threads;

import android.content.Context;
import android.os.AsyncTask;
import android.view.View;

import java.util.List;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.adapter.RecyclerViewReportingAdapter;
import rdc.cfc.mwallet.dialog.MessageDialog;
import rdc.cfc.mwallet.entities.JournalTransaction;
import rdc.cfc.mwallet.entities.TypeOfTransactionsScreen;
import rdc.cfc.mwallet.listeners.ThreadCallback;
import rdc.cfc.mwallet.metier.WalletManager;

public class RefreshReporting extends AsyncTask<Void, Void, Boolean> {
    private WalletManager controller = null;
    private View loading;
    private Context context = null;
    private RecyclerViewReportingAdapter adapter = null;
    private List<JournalTransaction> list;
    private List<JournalTransaction> listLoaded;
    private boolean firstList = false;
    private TypeOfTransactionsScreen typeOfTransactionsScreen;
    private String currency;
    private ThreadCallback threadCallback = null;
    private Long _lastOccurence = 0l;

    /**
     * Shows the loading view at once, so this constructor has to run on the UI thread.
     */
    public RefreshReporting(Context context, RecyclerViewReportingAdapter adapter, List<JournalTransaction> list, View loading, TypeOfTransactionsScreen typeOfTransactionsScreen, String currency) {
        this.list = list;
        this.context = context;
        this.adapter = adapter;
        this.loading = loading;
        this.typeOfTransactionsScreen = typeOfTransactionsScreen;
        this.currency = currency;
        loading.setVisibility(View.VISIBLE);
    }

    public RefreshReporting(Context context, ThreadCallback threadCallback, TypeOfTransactionsScreen typeOfTransactionsScreen, String currency, long _lastOccurence) {
        this.context = context;
        this.typeOfTransactionsScreen = typeOfTransactionsScreen;
        this.currency = currency;
        this.threadCallback = threadCallback;
        this._lastOccurence = _lastOccurence;
    }

    @Override
    protected void onPreExecute() {
    }

    @Override
    protected Boolean doInBackground(Void... arg0) {
        // Stays false if the controller lookup or the load throws, since the catch below swallows
        // the exception.
        boolean result = false;
        try {
            controller = WalletManager.getInstance(context.getResources());
            if (adapter != null) {
                // In adapter mode, the adapter's value replaces the field's default of zero.
                _lastOccurence = adapter.getLastOccurence();
            }
            result = controller.loadReporting(_lastOccurence, typeOfTransactionsScreen, currency);
            // Rows are taken only when the error code is "OK". An exception here leaves result as
            // loadReporting returned it and leaves listLoaded null.
            if (controller.getHttpDataResponse() != null && controller.getHttpDataResponse().getError().getErrorCode().equals("OK")) {
                listLoaded = (List<JournalTransaction>) controller.getHttpDataResponse().getResponse();
            }
        } catch (Exception e) {
        }
        return result;
    }

    @Override
    protected void onPostExecute(Boolean result) {
        try {
            if (threadCallback != null) {
                // In callback mode, onFinish fires first, followed by exactly one of onSuccessed
                // or onFailed.
                threadCallback.onFinish(result, listLoaded);
            }
            if (result) {
                if (threadCallback != null) {
                    threadCallback.onSuccessed(listLoaded);
                } else {
                    adapter.setLoaded(listLoaded);
                }
            } else {
                if (threadCallback != null) {
                    threadCallback.onFailed(controller);
                } else {
                    adapter.setLoaded(null);
                    String errorMessage = "";
                    // Code "400" maps to the server connection message and "450" to the generic
                    // error text. Any other code leaves the message empty, and the dialog is shown
                    // anyway.
                    if (controller.getHttpDataResponse() != null && controller.getHttpDataResponse().getError() != null && controller.getHttpDataResponse().getError().getErrorCode().equals("400")) {
                        errorMessage = context.getString(R.string.serverConnexionError);
                    } else if (controller.getHttpDataResponse() != null && controller.getHttpDataResponse().getError() != null && controller.getHttpDataResponse().getError().getErrorCode().equals("450")) {
                        errorMessage = context.getString(R.string.errorOccured0);
                    }
                    MessageDialog.getDialog(context).createDialog(errorMessage).show();

                }
            }
        } catch (Exception e) {

        }
    }

}
