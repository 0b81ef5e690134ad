/*
 * Runs a cash-out screen where the user types an amount, sees a live fee and total-debit estimate,
 * and confirms with a PIN. The validate button checks the amount and opens the PIN dialog. A
 * correct PIN starts the ValideCashOut task, which reads the form on the UI thread, calls the
 * cash-out controller in the background and then shows a Base64 JSON QR code for the withdrawal.
 * The currency is pushed in by the host through updateInterface. The host activity finds this
 * fragment through the observers registered in onAttach and dropped in onDetach.
 */
package rdc.cfc.mwallet.fragment;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import org.json.JSONObject;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.dao.model.ItemData;
import rdc.cfc.mwallet.dialog.CodePinDialog;
import rdc.cfc.mwallet.dialog.MessageDialog;
import rdc.cfc.mwallet.dialog.ShowCodeQRDialog;
import rdc.cfc.mwallet.dialog.SuccessQRDialog;
import rdc.cfc.mwallet.entities.Caisse;
import rdc.cfc.mwallet.entities.CashOut;
import rdc.cfc.mwallet.entities.ValueDataException;
import rdc.cfc.mwallet.listeners.FragmentBasicInterractionListener;
import rdc.cfc.mwallet.listeners.FragmentLoadingProcessListener;
import rdc.cfc.mwallet.listeners.ThreadCallback;
import rdc.cfc.mwallet.listeners.WalletChangeListener;
import rdc.cfc.mwallet.metier.WalletManager;
import rdc.cfc.mwallet.metier.controllers.CashOutController;
import rdc.cfc.mwallet.observers.BackPressedObserver;
import rdc.cfc.mwallet.observers.WalletChangeObserver;
import rdc.cfc.mwallet.ui.ButtonH;
import rdc.cfc.mwallet.ui.MaskEditNumber;
import rdc.cfc.mwallet.utilitaire.AppConfig;
import rdc.cfc.mwallet.utilitaire.AppUtility;

/**
 * Acts as a wallet-change observer to receive the active Caisse, and as a back-press observer to
 * hand the return key to the host.
 */
public class CashOutByCFCFragment extends Fragment implements WalletChangeObserver, BackPressedObserver {

    View view;
    Context context;
    final ArrayList<ItemData> list = new ArrayList<ItemData>();
    private TextView tvLastCashOut, tvDevise,tvFrais,tvTotalDebit, tvRetrait;
    private MaskEditNumber etMontant;
    private ButtonH btnValider;
    /**
     * Null until the host first calls updateInterface; it feeds the currency label, the CashOut
     * devise and the success dialog's amount line.
     */
    private String currency;

    // Listener pour la mise à jour de infos du Wallet
    private WalletChangeListener walletChangeListener;
    /**
     * Gets the result of the PIN dialog opened by the validate button; only a successful entry
     * leads to a server call.
     */
    private ThreadCallback codePinCallBack = new ThreadCallback() {
        @Override
        public void onFailed(Object object) {
            MessageDialog.getDialog(CashOutByCFCFragment.this.getContext())
                    .createDialog(getResources().getString(R.string.incorrectPIN))
                    .show();
        }

        @Override
        public void onCancel() {
        }

        @Override
        public void onSuccessed(Object object) {
            // A fresh task is built on every success because an AsyncTask instance can be executed
            // only once.
            new CashOutByCFCFragment.ValideCashOut().execute();
        }

        @Override
        public void onFinish(boolean state, Object object) {

        }
    };

    private FragmentLoadingProcessListener fragmentLoadingProcessListener = null;
    private FragmentBasicInterractionListener fragmentBasicInterractionListener = null;

    public CashOutByCFCFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_cash_out, container, false);
        this.context = getContext();

        // Views must be bound first because init and bindEvents dereference them.
        this.bindUIElements();
        this.init();
        this.bindEvents();

        return view;
    }

    /**
     * Any exception here is only logged, so a view whose cast or lookup fails stays null and is
     * dereferenced later.
     */
    private void bindUIElements(){
        try {
            this.tvLastCashOut = (TextView) this.view.findViewById(R.id.tvLastCashOut);
            this.etMontant = (MaskEditNumber) this.view.findViewById(R.id.etMontant);
            this.tvDevise = (TextView) this.view.findViewById(R.id.tvDevise);
            this.tvRetrait = (TextView) view.findViewById(R.id.tvRetrait);
            this.tvFrais = (TextView) view.findViewById(R.id.tvFrais);
            this.tvTotalDebit = (TextView) view.findViewById(R.id.tvTotalDebit);
            this.btnValider = (ButtonH) this.view.findViewById(R.id.btnValiderContinuer);

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Reads the stored last CashOut through AppConfig and shows either its withdrawal code or the
     * no-previous-operation text.
     */
    private void displayLastCashOut(){
        try{
            CashOut cashOut = AppConfig.getLastCashOut(this.getContext());
            if(cashOut!=null) {
                this.tvLastCashOut.setText(this.getResources().getString(R.string.lbl_code_retrait) + " : " + cashOut.getCodeRetrait());
            }
            else {
                this.tvLastCashOut.setText(this.getResources().getString(R.string.lblCashOutNoLastOperation));
            }

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void init(){
        displayLastCashOut();

        // Signale au listener de chargement que le fragment est prêt
        if (this.fragmentLoadingProcessListener != null) {
            fragmentLoadingProcessListener.fragmentLoaded();
        }
    }

    private void bindEvents(){
        // Rebuilds the QR payload for the stored last operation with the same keys as a fresh
        // cash-out: code, montant, devise and posId. The JSON is UTF-8 encoded and then
        // Base64-encoded with NO_WRAP, giving a single line. If building it throws, qrData stays
        // null and the dialog is still opened with null.
        tvLastCashOut.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                CashOut cashOut = AppConfig.getLastCashOut(getContext());

                if(cashOut!=null){
                    JSONObject jsonitem = new JSONObject();
                    String qrData = null;
                    try {
                        jsonitem.put("code", cashOut.getCodeRetrait());
                        jsonitem.put("montant", cashOut.getMontant());
                        jsonitem.put("devise", cashOut.getDevise());
                        jsonitem.put("posId", AppConfig.getConnectedUSer().getFpid());
                        qrData = jsonitem.toString();
                        qrData = new String(android.util.Base64.encode(qrData.getBytes("UTF-8"), android.util.Base64.NO_WRAP));
                    } catch (Exception ee) {
                    }
                    (new ShowCodeQRDialog(getContext(), qrData)).show();
                }
                else{
                    MessageDialog.getDialog(CashOutByCFCFragment.this.getContext()).createDialog(
                            CashOutByCFCFragment.this.getResources().getString(R.string.lblCashOutNoLastOperation)
                    ).show();
                }
            }
        });
        // A null or blank raw amount raises ValueDataException, which becomes a message dialog;
        // any other exception is swallowed with no feedback.
        this.btnValider.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String montant;
                try{
                    montant = CashOutByCFCFragment.this.etMontant.getRawText();
                    if(montant == null || (montant != null && montant.trim().length() <= 0)){
                        throw new ValueDataException(CashOutByCFCFragment.this.getResources().getString(R.string.incorrectMontant));
                    }
                    CodePinDialog codePinDialog = new CodePinDialog(CashOutByCFCFragment.this.getContext(), CashOutByCFCFragment.this.codePinCallBack);
                    // For CDF (compared case-insensitively here) the amount is truncated to a
                    // whole number, so 1500.7 shows as 1500 CDF; other currencies keep two
                    // decimals, so 12.5 shows as 12.50.
                    String fmontant =  (CashOutByCFCFragment.this.tvDevise.getText().toString().equalsIgnoreCase("cdf") ?
                            AppUtility.numberFormatToString(Long.valueOf(Double.valueOf(CashOutByCFCFragment.this.etMontant.getNumericValue()).longValue()))
                            : AppUtility.numberFormatToString(Double.valueOf(CashOutByCFCFragment.this.etMontant.getNumericValue()), 2)

                    )
                            +   " " +
                            CashOutByCFCFragment.this.tvDevise.getText().toString();

                    // The formatted amount fills the lbl_msg_cashout template shown above the PIN
                    // entry.
                    codePinDialog.setMessage(CashOutByCFCFragment.this.getString(R.string.lbl_msg_cashout, fmontant));
                    codePinDialog.show();

                }
                catch(ValueDataException vde){
                    if(CashOutByCFCFragment.this.getContext()!=null) {
                        MessageDialog.getDialog(CashOutByCFCFragment.this.getContext()).createDialog(vde.getMessage()).show();
                    }
                }
                catch(Exception e){
                }
            }
        });

        this.etMontant.addTextChangedListener(
                new TextWatcher(){

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        // The withdrawal label mirrors the field text as typed, mask characters
                        // included, before the estimate is recomputed.
                        CashOutByCFCFragment.this.tvRetrait.setText(editable.toString());
                        CashOutByCFCFragment.this.calcEstimation();
                    }
                }
        );
    }

    /**
     * The amount stays 0 when the field is empty or parsing throws. The fee is amount × user
     * cash-out percentage / 100. For example, 1000 at 2.5 gives a fee of 25 and a total of 1025.
     * If the user has no fee percentage, both labels are left unchanged.
     */
    private void calcEstimation(){
        Double montant = 0D;

      try {
          MaskEditNumber  editText = CashOutByCFCFragment.this.etMontant;
          if(editText != null && editText.getText() != null && !editText.getText().toString().isEmpty()){

              montant =  CashOutByCFCFragment.this.etMontant.getNumericValue();
          }
      }catch (Exception e){
      }

       if(AppConfig.getConnectedUSer().getFraisCashOut() != null){
           Double  frais = (montant * AppConfig.getConnectedUSer().getFraisCashOut()) / 100D;
           // This test is case-sensitive "CDF", so 999 at 1.5 gives a fee of 14.985, shown as 14,
           // and a total of 1013.985, shown as 1013, both truncated by longValue. Any other
           // currency is shown with two decimals.
           if(this.tvDevise != null && this.tvDevise.getText().toString().equals("CDF")){
               this.tvFrais.setText(AppUtility.numberFormatToString(Long.valueOf(frais.longValue())));
               this.tvTotalDebit.setText(AppUtility.numberFormatToString(Long.valueOf(Double.valueOf(frais + montant).longValue())));
           }
           else{
               if(this.tvFrais != null && this.tvTotalDebit != null){
                   this.tvFrais.setText(AppUtility.numberFormatToString(frais, 2));
                   this.tvTotalDebit.setText(AppUtility.numberFormatToString(Double.valueOf(frais + montant), 2));
               }

           }
       }

    }

    /**
     * The estimate is recomputed because its formatting branch depends on the currency label.
     */
    private void refreshCurrency(){
        if(this.tvDevise != null) this.tvDevise.setText(this.currency);
        this.calcEstimation();
    }

    @Override
    public void onRefreshGUI() {

    }

    @Override
    public void returnButtonIsPressed() {
        // Hands the back press to the host as choice 20.
        if(this.fragmentBasicInterractionListener!=null) this.fragmentBasicInterractionListener.applicationChoice(20);
    }

    @Override
    public void updateInterface(Object object) {
        // The object must be a Caisse or the cast throws. Its currency drives both the label and
        // the estimate's rounding.
        this.currency = ((Caisse)object).getCurrency();
        this.refreshCurrency();
        this.calcEstimation();
    }

    /**
     * Submits one cash-out. Form values are copied into CashOut on the UI thread, the network call
     * runs off it, and all dialog and view updates happen back on the UI thread.
     */
    class ValideCashOut extends AsyncTask<Void, Void, Boolean>{
        private CashOutController controller;
        private SuccessQRDialog dialog ;
        private CashOut cashOut;

        public ValideCashOut(){
            cashOut = new CashOut();
        }

        /**
         * The success dialog is shown at once and stays up while the request runs. The PIN sent is
         * the connected user's stored code, not the digits typed in the dialog; the typed PIN is
         * checked by CodePinDialog before this task starts. A failing setDevise is only logged, so
         * the request can go out without a currency.
         */
        @Override
        protected void onPreExecute() {
            CashOutByCFCFragment.this.hideSoftKeyboard();
            this.dialog = new SuccessQRDialog(CashOutByCFCFragment.this.getContext());
            dialog.show();
            this.cashOut.setCodePin(AppConfig.getConnectedUSer().getCodePin());
            try{
                this.cashOut.setDevise(CashOutByCFCFragment.this.currency);
            }catch (Exception eee){
                eee.printStackTrace();
            }
            this.cashOut.setMontant(CashOutByCFCFragment.this.etMontant.getNumericValue());
        }

        /**
         * Any exception yields false. The balance is renewed only after a successful cash-out.
         */
        @Override
        protected Boolean doInBackground(Void... voids) {
            boolean success = false;
            try {
                controller =  WalletManager.getInstance(CashOutByCFCFragment.this.getResources()).getCashOutController(CashOutByCFCFragment.this.getContext());
                success =  controller.doCashOut(this.cashOut);
                if(success){
                    WalletManager.getInstance(CashOutByCFCFragment.this.getResources()).renewBalance();
                }
                return success;
            }catch (Exception e){
                e.printStackTrace();
                return success;
            }
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            // When the fragment is no longer attached, references are dropped and the method
            // returns before touching the dialog or the views.
            if(!CashOutByCFCFragment.this.isAdded()) {
                controller = null;
                cashOut = null;
                return;
            }
            // While the fragment is attached, the last-operation label is refreshed whatever the
            // outcome.
            CashOutByCFCFragment.this.displayLastCashOut();
            if(aBoolean) {
                JSONObject jsonitem = new JSONObject();
                String qrData = null;
                try {
                    // The QR uses the operation held by the controller after the call, which
                    // carries the withdrawal code, not the locally built CashOut.
                    jsonitem.put("code", controller.getCashOut().getCodeRetrait());
                    jsonitem.put("montant", controller.getCashOut().getMontant());
                    jsonitem.put("devise", controller.getCashOut().getDevise());
                    jsonitem.put("posId", AppConfig.getConnectedUSer().getFpid());
                    qrData = jsonitem.toString();
                    qrData = new String(android.util.Base64.encode(qrData.getBytes("UTF-8"), android.util.Base64.NO_WRAP));
                } catch (Exception ee) {
                }
                // MISE A JOUR WALLET BALANCE
                if(CashOutByCFCFragment.this.walletChangeListener != null){
                    CashOutByCFCFragment.this.walletChangeListener.refresh();
                }
                // The amount line reads the raw field text, so this must run before refreshUI
                // clears the field.
                this.dialog.setMessage(qrData, getResources().getString(R.string.code_retrait), getResources().getString(R.string.code_retrait)+ " " + controller.getCashOut().getCodeRetrait(),
                        getResources().getString(R.string.lblMontant)+ " ("+CashOutByCFCFragment.this.etMontant.getRawText() + " "+CashOutByCFCFragment.this.currency+")",
                        controller.getError().get("errorDescrption"));
                CashOutByCFCFragment.this.refreshUI();
            }
            else {
                this.dialog.dismiss();
                // controller is null when getCashOutController threw, and then the dialog is
                // dismissed with no error message.
                if(controller != null) {
                    MessageDialog.getDialog(CashOutByCFCFragment.this.getContext()).createDialog(controller.getError().get("errorDescrption")).show();
                }
            }
            controller = null;
            cashOut= null;
        }
    }
    // Réinitialisation
    private void refreshUI(){
        // Clearing fires the TextWatcher, which recomputes the estimate with an amount of 0. The
        // next two lines then blank the fee and total labels it has just written.
        etMontant.getText().clear();
        this.tvTotalDebit.setText("");
        this.tvFrais.setText("");
    }

    // Cacher le clavier
    private void hideSoftKeyboard() {
        InputMethodManager inputMethodManager =
                (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(
                getActivity().getCurrentFocus().getWindowToken(), 0);
    }
    private void onRetourPressed(){
    }

    /**
     * The host receives this fragment as an observer only if it implements each interface; without
     * that, updateInterface and returnButtonIsPressed are never called.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context != null && context instanceof WalletChangeListener) {
            this.walletChangeListener = (WalletChangeListener) context;
            this.walletChangeListener.addObserver(this);
        }
        if (context != null && context instanceof FragmentLoadingProcessListener) {
            this.fragmentLoadingProcessListener = (FragmentLoadingProcessListener) context;
        }

        if (context != null && context instanceof FragmentBasicInterractionListener) {
            this.fragmentBasicInterractionListener = (FragmentBasicInterractionListener)context;
            this.fragmentBasicInterractionListener.addReturnButtonObserver(this);
        }
    }

    /**
     * Unregisters from the host so it stops calling into a detached fragment.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        if (this.walletChangeListener != null) {
            walletChangeListener.removeObserver(this);
        }
        if (this.fragmentBasicInterractionListener != null) {
            this.fragmentBasicInterractionListener.removeReturnButtonObserver(this);
        }
        this.fragmentLoadingProcessListener = null;
        this.fragmentBasicInterractionListener = null;
    }
}
