/*
 * Converts an amount between two currency caisses and submits the exchange. onCreateView binds the
 * views, then init picks a default pair from AppConfig's caisses and schedules a rate load one
 * second later, and bindEvents wires the wallet picker, the two linked amount fields, the swap,
 * submit and reset buttons. AsyncLoadRate fetches the rate through ForexController into the shared
 * rate field, which both amount watchers use to derive one field from the other. The isAmountFrom
 * flag is set by touching a field and decides which field drives the other. AsyncDoForex sends
 * montantOrigine with the chosen currencies and, on success, fills the resume panel that the
 * success dialog slides into view.
 */
package rdc.cfc.mwallet.fragment;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.dialog.ForexSuccessDialog;
import rdc.cfc.mwallet.dialog.MessageDialog;
import rdc.cfc.mwallet.dialog.WaitingDialog;
import rdc.cfc.mwallet.dialog.WalletDialog;
import rdc.cfc.mwallet.entities.Caisse;
import rdc.cfc.mwallet.entities.ForexTransactionResponse;
import rdc.cfc.mwallet.listeners.FragmentBasicInterractionListener;
import rdc.cfc.mwallet.listeners.IForexEvent;
import rdc.cfc.mwallet.listeners.ThreadCallback;
import rdc.cfc.mwallet.metier.WalletManager;
import rdc.cfc.mwallet.metier.controllers.ForexController;
import rdc.cfc.mwallet.ui.ButtonH;
import rdc.cfc.mwallet.ui.MaskEditNumber;
import rdc.cfc.mwallet.utilitaire.AppConfig;
import rdc.cfc.mwallet.utilitaire.AppUtility;

/**
 * Implements IForexEvent so the shared WalletDialog can hand the picked caisse back through
 * onWalletSelected.
 */
public class ForexFragment extends Fragment implements IForexEvent {

    private WalletDialog walletDialog;
    private TextView deviseFrom, deviseTo, balanceFrom, balanceTo;
    private MaskEditNumber etAmountFrom, etAmountTo;
    private LinearLayout llFrom, llTo, llRateValue;
    private ButtonH btnChange;
    private ImageView btnPageReturn, btnNew, btnExchangeDevise;
    private ProgressBar rateProgressBar;
    private TextView tvRateValue, tvAmountDestResume, tvRateAppliedResume, tvAmountOriginResume0,
            tvAmountDestResume0, tvPageTitle;
    private CoordinatorLayout llResume;
    private ConstraintLayout llOperation;
    private FragmentBasicInterractionListener mListener;
    private View view;
    /**
     * Parsed from the origin field when the exchange is submitted, then read by AsyncDoForex both
     * in the background call and in the resume text.
     */
    private Double montantOrigine = 0.0;
    /**
     * Task references are kept so their status can be checked and they can be cancelled, and so a
     * later action knows whether one is still running.
     */
    private AsyncLoadRate asyncLoadRate = null;
    private AsyncDoForex asyncDoForex = null;

    /**
     * Currency codes sent to ForexController, set by refreshCaisse, onWalletSelected and the swap
     * button, and null until one of those runs.
     */
    private String deviseOrigine, deviseDestination;
    /**
     * Tells onWalletSelected which side the single wallet dialog is filling, because both sides
     * open the same dialog.
     */
    private boolean isDeviseFrom = false;
    /**
     * Destination units per origin unit, so destination = origin * rate; 0 means no rate for the
     * current pair yet, and both watchers then skip conversion.
     */
    private Double rate = 0.0;
    /**
     * True while the origin field is the one being typed in; only the driving field's watcher
     * rewrites the other field.
     */
    private boolean isAmountFrom = true;

    public ForexFragment() { }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Asks for the soft keyboard to be shown so the amount fields can be typed into straight
        // away.
        if(getActivity() != null)
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        view = inflater.inflate(R.layout.fragment_forex, container, false);

        // Order matters: init and bindEvents read the fields that bindUIElements fills, and the
        // wallet dialog is built only after init has set the default pair.
        try {
            bindUIElements();
            init();
            bindEvents();
        }catch (Exception e){}

        return view;
    }

    private void bindUIElements(){

        deviseFrom = view.findViewById(R.id.tvDevise);
        deviseTo = view.findViewById(R.id.tvDeviseTo);
        balanceFrom = view.findViewById(R.id.tvBalanceAccountFrom);
        balanceTo = view.findViewById(R.id.tvBalanceAccountTo);
        tvRateValue = view.findViewById(R.id.tvRateValue);
        tvAmountDestResume = view.findViewById(R.id.tvValueConverted);
        tvRateAppliedResume = view.findViewById(R.id.tvRateOfForex);
        tvAmountDestResume0 = view.findViewById(R.id.tvTextAmountDestination);
        tvAmountOriginResume0 = view.findViewById(R.id.tvAmountOrigin);
        etAmountFrom = view.findViewById(R.id.etAmountFrom); etAmountFrom.setSymbol('-');
        etAmountFrom.setHasDecimalPart(true);
        etAmountTo = view.findViewById(R.id.etAmountTo); etAmountTo.setSymbol('+');
        etAmountTo.setHasDecimalPart(true);
        rateProgressBar = view.findViewById(R.id.progress_bar_forex);
        llFrom = view.findViewById(R.id.llFrom);
        llTo = view.findViewById(R.id.llTo);
        llRateValue = view.findViewById(R.id.llRateValue);
        btnChange = view.findViewById(R.id.btnChange);
        btnNew = view.findViewById(R.id.btnNewForex);
        btnExchangeDevise = view.findViewById(R.id.icExchangeDevise);
        llOperation = view.findViewById(R.id.layoutForexOperation);
        llResume = view.findViewById(R.id.layoutForexResume);
    }

    private void init(){

        // The rate row stays hidden until AsyncLoadRate has a value to show.
        rate = 0.0;
        llRateValue.setVisibility(View.GONE);
        rateProgressBar.setVisibility(View.GONE);
        // Origin is registered with up=true and destination with false, so a touch on either field
        // sets isAmountFrom to match.
        onEditTouched(etAmountFrom, etAmountTo, llFrom, llTo, true);
        onEditTouched(etAmountTo, etAmountFrom, llTo, llFrom, false);

        // Fills deviseOrigine and deviseDestination before the delayed rate load reads them.
        refreshCaisse();

        // The Handler is made on the thread running onCreateView, so the runnable runs there one
        // second (1 * 1000 ms) later; getActivity is checked again because the fragment may be
        // detached by then.
        new Handler().postDelayed(
                new Runnable() {
                    @Override
                    public void run() {

                        boolean status = false;

                        try {
                            if(getActivity() != null) {
                                status = AppConfig.isDeviceConnected((AppCompatActivity) getActivity());

                                if (status) {

                                    // A new load starts only when none exists or the last one
                                    // finished, so a load that is still running is left alone; a
                                    // freshly built task is always PENDING.
                                    if (asyncLoadRate == null || asyncLoadRate.getStatus().equals(AsyncTask.Status.FINISHED)) {
                                        asyncLoadRate = new AsyncLoadRate();
                                        if(asyncLoadRate.getStatus().equals(AsyncTask.Status.PENDING)) {

                                            asyncLoadRate.execute();
                                        }
                                    }
                                } else {
                                    MessageDialog.getDialog(getContext())
                                            .createDialog(getString(R.string.notConnected))
                                            .show();
                                }
                            }
                        } catch (Exception e){ }

                    }
                }, 1 * 1000);
    }

    private void bindEvents(){

        // The dialog gets the caisse list as it is at bind time, and this fragment is passed in as
        // its listener.
        walletDialog = new WalletDialog(getContext(), AppConfig.getCaisses(), this);

        llFrom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isDeviseFrom = true;
                walletDialog.show();
            }
        });

        llTo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isDeviseFrom = false;
                walletDialog.show();
            }
        });

        // When origin drives, destination is rebuilt as value * rate and formatted with a
        // precision argument of 4; e.g. 100 at rate 0.5 gives 50.
        etAmountFrom.addNumericValueChangedListener(new MaskEditNumber.NumericValueWatcher() {
            @Override
            public void onChanged(double value) {
                if(isAmountFrom){
                    try {
                        // Formatting on the destination field is switched off before the computed
                        // text is written into it; onEditTouched switches it back on when that
                        // field is touched.
                        etAmountTo.setEnableFormatting(false);
                        etAmountTo.getText().clear();

                        // With no rate loaded yet, or a zero value, the destination is left empty
                        // instead of showing a wrong amount.
                        if(value > 0 && rate > 0){
                            String amount = AppUtility.numberFormatToString(value * rate, 4);

                            Log.e("ValueForex_Convert", amount);

                            etAmountTo.setText(amount);
                        }
                    }catch (Exception e){ }
                }

                try{
                    // String.valueOf(double) always adds a decimal part, so 12345.0 (7 characters)
                    // keeps size 25 while 123456.0 (8 characters) drops to 17.
                    if(String.valueOf(value).length() > 7)
                        etAmountFrom.setTextSize(17);
                    else
                        etAmountFrom.setTextSize(25);
                }catch (Exception e){}

            }

            @Override
            public void onCleared() {
                if(isAmountFrom) {
                    etAmountTo.getText().clear();
                }
            }
        });

        // Mirror of the origin watcher: when destination drives, origin = value / rate; e.g. 50 at
        // rate 0.5 gives 100. The rate > 0 check also keeps the division away from zero.
        etAmountTo.addNumericValueChangedListener(new MaskEditNumber.NumericValueWatcher() {
            @Override
            public void onChanged(double value) {

                if(!isAmountFrom){
                    // The origin is emptied before any recomputation, so a zero value or a missing
                    // rate leaves it blank.
                    etAmountFrom.getText().clear();
                    try {
                        etAmountFrom.setEnableFormatting(false);

                        if(value > 0 && rate > 0){
                            String amount = AppUtility.numberFormatToString(value / rate, 4);
                            etAmountFrom.setText(amount);
                        }
                    }catch (Exception e){ }
                }

                try{
                    if(String.valueOf(value).length() > 7)
                        etAmountTo.setTextSize(17);
                    else
                        etAmountTo.setTextSize(25);
                }catch (Exception e){}

            }

            @Override
            public void onCleared() {
                if(!isAmountFrom) {
                    etAmountFrom.getText().clear();
                }
            }
        });

        btnChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Both fields must hold raw text, whichever one was typed into.
                if(etAmountFrom.getRawText().isEmpty() || etAmountTo.getRawText().isEmpty()) {
                    MessageDialog.getDialog(getContext())
                            .createDialog(getString(R.string.lblMontantNonSaisi))
                            .show();
                    return;
                }

                // The amount sent is always the origin field's raw value, even when it was derived
                // from the destination field.
                String mont = etAmountFrom.getRawText();
                if(mont != null && !mont.isEmpty())
                    montantOrigine = Double.valueOf(mont);

                if(AppConfig.isDeviceConnected((AppCompatActivity) getActivity())) {

                    if(asyncDoForex == null)
                        asyncDoForex = new AsyncDoForex();

                    // A pending task is started. A running one is left to finish, and a
                    // finished one is replaced because it cannot run again.
                    if(asyncDoForex.getStatus().equals(AsyncTask.Status.PENDING))
                        asyncDoForex.execute();
                    else if(asyncDoForex.getStatus().equals(AsyncTask.Status.RUNNING)) {
                        // The exchange already sent is not submitted a second time
                        return;
                    }else{
                        asyncDoForex = new AsyncDoForex();
                        asyncDoForex.execute();
                    }

                } else {
                    MessageDialog.getDialog(getContext())
                            .createDialog(getString(R.string.notConnected))
                            .show();
                }
            }
        });

        btnNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both fields are emptied, the caisses reloaded and the new pair's rate loaded so
                // the form starts fresh before it slides back into view.
                etAmountFrom.getText().clear();
                etAmountTo.getText().clear();
                refreshCaisse();
                rate = 0.0;
                // A new load starts here whatever the previous task's state, because the pair may
                // have changed through refreshCaisse.
                asyncLoadRate = new AsyncLoadRate();
                asyncLoadRate.execute();

                // The arguments are in the reverse order of the success path in AsyncDoForex,
                // which moves from the operation layout to the resume layout.
                AppUtility.nextAnimation(getContext(), llResume, llOperation);
            }
        });

        btnExchangeDevise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A swap needs both currencies known; before that there is nothing to exchange.
                if(deviseFrom.getText() != null && deviseTo.getText() != null
                        && deviseOrigine != null && deviseDestination != null){
                    // The old origin code is saved before its label is overwritten. Balances are
                    // looked up again from AppConfig by currency, since the labels only hold text;
                    // e.g. USD→CDF becomes CDF→USD, and the origin line then shows the CDF caisse
                    // amount.
                    String devFrom = deviseFrom.getText().toString();
                    String balFrom = getString(R.string.lblbalance2)  + " : " + getCaisseAmount(deviseDestination) + " " + deviseDestination;

                    deviseFrom.setText(deviseTo.getText());
                    balanceFrom.setText(balFrom);
                    deviseOrigine = deviseFrom.getText().toString();

                    String balTo = getString(R.string.lblbalance2)  + " : " + getCaisseAmount(devFrom) + " " + devFrom;

                    deviseTo.setText(devFrom);
                    balanceTo.setText(balTo);
                    deviseDestination = deviseTo.getText().toString();

                    try {
                        // Zeroing the rate stops the watchers from converting with the old pair's
                        // rate until the new one arrives.
                        rate = 0.0;

                        if(asyncLoadRate != null && asyncLoadRate.getStatus().equals(AsyncTask.Status.RUNNING))
                            asyncLoadRate.cancel(true);

                        if(asyncLoadRate != null && asyncLoadRate.getStatus().equals(AsyncTask.Status.FINISHED))
                            asyncLoadRate.cancel(true);

                        asyncLoadRate = new AsyncLoadRate();
                        asyncLoadRate.execute();
                    }catch (Exception e){}

                }
            }
        });

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity becomes the listener only if it implements the interface; onDetach
        // drops the reference.
        if (context instanceof FragmentBasicInterractionListener) {
            mListener = (FragmentBasicInterractionListener) context;
        }
    }

    @Override
    public void onDetach() {
        mListener = null;
        super.onDetach();
    }

    /**
     * Cancelling makes AsyncTask deliver onCancelled instead of onPostExecute, so results do not
     * reach views of a destroyed fragment; AsyncDoForex's onCancelled also closes its success
     * dialog.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if(asyncLoadRate != null && (asyncLoadRate.getStatus().equals(AsyncTask.Status.RUNNING) || asyncLoadRate.getStatus().equals(AsyncTask.Status.FINISHED)))
            asyncLoadRate.cancel(true);

        if(asyncDoForex != null && (asyncDoForex.getStatus().equals(AsyncTask.Status.RUNNING) || asyncDoForex.getStatus().equals(AsyncTask.Status.FINISHED)))
            asyncDoForex.cancel(true);
    }

    /**
     * The event is first forwarded to the field's own onTouchEvent so cursor and keyboard still
     * work. Only ACTION_UP changes state: it highlights the touched side, greys the other, records
     * the driving field and turns formatting back on. Returning false for other actions leaves
     * them unconsumed.
     */
    private void onEditTouched(EditText touchedEdit, EditText otherEdit, View llTouched, View llOther, boolean up){
        touchedEdit.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                touchedEdit.onTouchEvent(event);

                if (event.getAction() == MotionEvent.ACTION_UP) {

                    touchedEdit.setBackground(getResources().getDrawable(R.drawable.control_form_without_border));
                    otherEdit.setBackground(getResources().getDrawable(R.drawable.controle_form_edit_griser));
                    llTouched.setBackgroundColor(getResources().getColor(R.color.colorWhite));
                    llOther.setBackgroundColor(getResources().getColor(R.color.griser));
                    isAmountFrom = up;

                    if(touchedEdit instanceof MaskEditNumber){
                        ((MaskEditNumber) touchedEdit).setEnableFormatting(true);
                    }

                    // Touching origin clears origin itself, and its onCleared then clears
                    // destination because isAmountFrom is now true. Touching destination clears
                    // origin instead and keeps the destination text.
                    if(up && !touchedEdit.getText().toString().isEmpty())
                        touchedEdit.getText().clear();
                    else if(!up && !otherEdit.getText().toString().isEmpty())
                        otherEdit.getText().clear();

                    return true;
                }

                return false;
            }
        });
    }

    /**
     * The picked caisse fills the side chosen by isDeviseFrom. Once both currencies are known the
     * rate is reloaded with the same cancel-then-restart steps as the swap button. The dialog is
     * dismissed even when caisse is null.
     */
    @Override
    public void onWalletSelected(Caisse caisse) {

        if(caisse != null) {

            String balance = getString(R.string.lblbalance2) + " : " + caisse.getAmount() + " " + caisse.getCurrency();

            if(isDeviseFrom){
                deviseFrom.setText(caisse.getCurrency());
                balanceFrom.setText(balance);
                deviseOrigine = caisse.getCurrency();
            }else{
                deviseTo.setText(caisse.getCurrency());
                balanceTo.setText(balance);
                deviseDestination = caisse.getCurrency();
            }

            if(deviseOrigine != null && deviseDestination != null)
                try {
                    rate = 0.0;
                    if(asyncLoadRate != null && asyncLoadRate.getStatus().equals(AsyncTask.Status.RUNNING))
                        asyncLoadRate.cancel(true);

                    if(asyncLoadRate != null && asyncLoadRate.getStatus().equals(AsyncTask.Status.FINISHED))
                        asyncLoadRate.cancel(true);

                    asyncLoadRate = new AsyncLoadRate();
                    asyncLoadRate.execute();
                }catch (Exception e){}

        }

        walletDialog.dismiss();
    }

    /**
     * Returns the amount of the first caisse whose currency matches, ignoring case, or an empty
     * string when none matches.
     */
    private String getCaisseAmount(String devise){

        String amount = "";

        for (Caisse ca : AppConfig.getCaisses()){
            if(devise.equalsIgnoreCase(ca.getCurrency())) {
                amount = ca.getAmount();
                break;
            }
        }

        return amount;
    }

    /**
     * Runs only with two or more caisses. Origin is caisse 0, unless a caisse is selected in
     * WalletManager and it is not USD, in which case it is caisse 1. Destination is 1 ^ index, the
     * other of the first two; e.g. a selected CDF caisse gives index 1, so origin is caisses[1]
     * and destination caisses[0]. Caisses after the second are never picked by default.
     */
    private void refreshCaisse(){
        if(AppConfig.getCaisses().size() > 1){

            int index = 0;
            if(WalletManager._CAISSE_SELECTED != null)
                if(!WalletManager._CAISSE_SELECTED.getCurrency().equalsIgnoreCase("USD"))
                    index = 1;



            String balance = getString(R.string.lblbalance2)  + " : " + AppConfig.getCaisses().get(index).getAmount() + " " + AppConfig.getCaisses().get(index).getCurrency();
            String balanceDest = getString(R.string.lblbalance2)  + " : " + AppConfig.getCaisses().get(1 ^ index).getAmount() + " " +  AppConfig.getCaisses().get(1 ^ index).getCurrency();

            deviseFrom.setText(AppConfig.getCaisses().get(index).getCurrency());
            balanceFrom.setText(balance);
            deviseOrigine = AppConfig.getCaisses().get(index).getCurrency();

            deviseTo.setText(AppConfig.getCaisses().get(1 ^ index).getCurrency());
            balanceTo.setText(balanceDest);
            deviseDestination = AppConfig.getCaisses().get(1 ^ index).getCurrency();
        }
    }

    /**
     * onPreExecute runs on the UI thread and swaps the rate row for the spinner. doInBackground
     * fetches the rate for the pair current at that moment, and onPostExecute publishes it to the
     * shared rate field.
     */
    private class AsyncLoadRate extends AsyncTask<Void, Integer, Boolean>{

        ForexController controller;
        boolean success;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The controller comes from getInstance, and its response is read back after the call
            // rather than being returned by getRate.
            controller = ForexController.getInstance(getResources());

            llRateValue.setVisibility(View.GONE);
            rateProgressBar.setVisibility(View.VISIBLE);
        }

        @Override
        protected Boolean doInBackground(Void... unused) {

            success = controller.getRate(deviseOrigine, deviseDestination);

            // A successful rate fetch also sets WalletManager's refresh flag for the caisses.
            if(success)
                WalletManager._CAN_REFRESH_CAISSE = true;

            return success;
        }

        @Override
        protected void onPostExecute(Boolean success) {
            super.onPostExecute(success);

            rateProgressBar.setVisibility(View.GONE);
            if(success){

                // Fields already typed are not recomputed here; the new rate is used at the next
                // change in either field.
                rate = controller.getResponse().getRateApplied();

                String rateValue;
                // The label reads "1 <origin> = <rate> <destination>", with a precision argument
                // of 6 instead of 2 when the origin is CDF in any case.
                if(!deviseOrigine.equalsIgnoreCase("cdf"))
                    rateValue = "1 "+ deviseOrigine + " = "
                            + AppUtility.numberFormatToString(controller.getResponse().getRateApplied(), 2) + " "
                            + deviseDestination;
                else
                    rateValue = "1 "+ deviseOrigine + " = "
                            + AppUtility.numberFormatToString(controller.getResponse().getRateApplied(), 6) + " "
                            + deviseDestination;

                tvRateValue.setText(rateValue);

                llRateValue.setVisibility(View.VISIBLE);
            }else {
                // The fragment may have been detached before the result arrived, so the dialog is
                // shown only while a context exists.
                if (ForexFragment.this.getContext() != null)
                    MessageDialog.getDialog(ForexFragment.this.getContext())
                            .createDialog(controller.getError().get("errorDescrption"))
                            .show();
            }
        }
    }

    /**
     * Sends the exchange in the background and, on success, refreshes the balance and last
     * movement through WalletManager before the UI thread shows the result.
     */
    private class AsyncDoForex extends AsyncTask<Void, Integer, Boolean>{

        ForexController controller;
        ForexSuccessDialog forexSuccessDialog;
        WaitingDialog waitingDialog;
        boolean success;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            controller = ForexController.getInstance(getResources());
            // Built on the UI thread in onPreExecute and dismissed in onPostExecute whether or not
            // the exchange succeeded.
            waitingDialog = new WaitingDialog(getContext());
        }

        @Override
        protected Boolean doInBackground(Void... unused) {

            success = controller.doForex(montantOrigine, deviseOrigine, deviseDestination);

            if(success) {
                WalletManager.getInstance(getResources()).renewBalance();
                WalletManager.getInstance(getResources()).getLastMouvement();
            }

            return success;
        }

        @Override
        protected void onPostExecute(Boolean success) {
            super.onPostExecute(success);

            waitingDialog.dismiss();

            if(success){

                ForexTransactionResponse forexT = controller.getResponse();

                String montantConverted = AppUtility.numberFormatToString(forexT.getMontantConverted(), 2) + " "+forexT.getDeviseDestination();

                // The origin goes through String.valueOf(Double), so 100 reads "100.0 USD", while
                // the converted amount goes through the formatter with precision 2 and the
                // destination currency returned by the server.
                String origin = String.valueOf(montantOrigine) + " " + deviseOrigine;

                tvAmountOriginResume0.setText(origin);
                tvAmountDestResume0.setText(montantConverted);

                // Resume ---------------
                tvAmountDestResume.setText(montantConverted);
                // The applied rate is copied from the rate label loaded earlier, not taken from
                // the transaction response.
                tvRateAppliedResume.setText(tvRateValue.getText());

                // Only onFinish of the callback acts: it slides from the operation layout to the
                // filled resume layout. The other callbacks are left empty.
                forexSuccessDialog = new ForexSuccessDialog(getContext(), origin, montantConverted, new ThreadCallback() {
                    @Override
                    public void onFinish(boolean success, Object data) {
                        AppUtility.nextAnimation(getContext(), llOperation, llResume);
                    }

                    @Override
                    public void onCancel() {}

                    @Override
                    public void onFailed(Object errorCode) {}

                    @Override
                    public void onSuccessed(Object data) {}
                });

            }else {
                // The message is read from the controller's error map under the key
                // "errorDescrption", spelled that way.
                MessageDialog.getDialog(getContext())
                        .createDialog(controller.getError().get("errorDescrption"))
                        .show();
            }
        }

        @Override
        protected void onCancelled() {
            if(forexSuccessDialog != null)
                forexSuccessDialog.dismiss();
        }
    }
}
