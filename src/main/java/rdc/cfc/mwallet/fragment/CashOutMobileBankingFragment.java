/*
 * Runs a cash-out screen. The user enters a phone number and an amount, TelcoController checks
 * them, a PIN dialog is shown, and on success an AsyncTask asks WalletManager to perform the
 * cash-out in the currency shown in the currency label. The host activity, captured in onAttach,
 * supplies the back-button, wallet-change and loading callbacks. The fragment registers itself as
 * an observer on attach and unregisters on detach. Wallet changes arrive through updateInterface,
 * which sets the currency label. A successful operation swaps the entry panel for a summary panel,
 * and the new-operation button swaps back and clears the form.
 */
package rdc.cfc.mwallet.fragment;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.adapter.CountryListAdapter;
import rdc.cfc.mwallet.dialog.CodePinDialog;
import rdc.cfc.mwallet.dialog.MessageDialog;
import rdc.cfc.mwallet.dialog.WaitingDialog;
import rdc.cfc.mwallet.entities.Caisse;
import rdc.cfc.mwallet.entities.Country;
import rdc.cfc.mwallet.listeners.FragmentBasicInterractionListener;
import rdc.cfc.mwallet.listeners.FragmentLoadingProcessListener;
import rdc.cfc.mwallet.listeners.ThreadCallback;
import rdc.cfc.mwallet.listeners.WalletChangeListener;
import rdc.cfc.mwallet.metier.WalletManager;
import rdc.cfc.mwallet.metier.controllers.TelcoController;
import rdc.cfc.mwallet.observers.BackPressedObserver;
import rdc.cfc.mwallet.observers.WalletChangeObserver;
import rdc.cfc.mwallet.utilitaire.AppConfig;
import rdc.cfc.mwallet.utilitaire.AppUtility;

public class CashOutMobileBankingFragment extends Fragment implements BackPressedObserver , WalletChangeObserver {

    Button btnValiderAchatTelco,btnNewTelco,btnValiderEntrerPIN,btnYes,btnNo;
    EditText etNumeroTelephone, etMontant;
    TextView tvMessageStatus, tvDevise,tvQuestion = null;
    TextView tvSummaryTelco=null;
    Spinner spPays;
    LinearLayout llTelcoOperation,llSumaryTelco =null;
    View view= null;
    /**
     * Tracks which panel the flow has reached: SUMMARY after a successful cash-out and QUESTION
     * after a failed one.
     */
    private EtatView etatView;

    FragmentBasicInterractionListener mListener = null;
    WalletChangeListener walletChangeListener = null;
    FragmentLoadingProcessListener fragmentLoadingProcessListener = null;

    private List<Country> countryList = null;
    private CountryListAdapter countryListAdapter = null ;
    /**
     * Currency code of the current wallet, set from updateInterface and from the currency label
     * when a new operation starts.
     */
    String deviseIso =null;

    enum EtatView{
        OPERATION,
        CODE_PIN,
        QUESTION,
        SUMMARY
    }

    public CashOutMobileBankingFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_cash_out_mobile_banking, container, false);
        // Views must be bound before init and bindEvents, because both dereference the view fields
        // and would otherwise throw NullPointerException.
        bindUIElements();
        init();
        bindEvents();
        return view;
    }

    private void bindUIElements() {
        btnYes = view.findViewById(R.id.btnQuestionYes);
        btnNo = view.findViewById(R.id.btnQuestionNo);
        btnValiderAchatTelco = view.findViewById(R.id.btnContinuer);
        btnValiderEntrerPIN = view.findViewById(R.id.btnCodePINContinue);
        btnNewTelco = view.findViewById(R.id.btnNewTelco);

        etMontant = view.findViewById(R.id.etMontant);
        etNumeroTelephone = view.findViewById(R.id.etNumeroTelephone);

        tvMessageStatus = view.findViewById(R.id.tvMessageStatus);
        tvQuestion = view.findViewById(R.id.tvQuestion);
        tvSummaryTelco = view.findViewById(R.id.tvTelcoSummary);
        tvDevise = view.findViewById(R.id.spDevise);

        spPays = view.findViewById(R.id.spPays);

        llTelcoOperation = view.findViewById(R.id.llTelcoOperation);
        llSumaryTelco = view.findViewById(R.id.llTelcoSummary);
    }

    private void init() {
        // The loading listener is captured in onAttach, which runs before onCreateView, so the
        // host can be told here that the fragment has loaded; if the host does not implement that
        // interface, nothing is signalled.
        if(fragmentLoadingProcessListener != null)
            fragmentLoadingProcessListener.fragmentLoaded();
        btnNewTelco.setText(getResources().getString(R.string.new_operation));

        // Fills the country spinner from the country list loaded from resources.
        countryList = AppUtility.getCountryList(getResources());
        countryListAdapter = new CountryListAdapter(getContext(), countryList);
        spPays.setAdapter(countryListAdapter);
        initCurrency();
    }

    private void initCurrency() {
        List<String> currencies = new ArrayList<>();
        String deviseIso = ((Country) spPays.getSelectedItem()).getCode();
    }

    private void bindEvents() {
        spPays.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                initCurrency();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Validation failures come out of TelcoController as exceptions; the catch below shows
        // their message in an alert, and the PIN dialog is then not opened.
        btnValiderAchatTelco.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TelcoController telcoController = TelcoController.getInstance(getResources());
                try{
                    telcoController.controlPhoneNumber(etNumeroTelephone.getText().toString());

                    // A blank or non-numeric amount leaves montant null instead of stopping here,
                    // so controlMontant decides what to do with it.
                    Double montant = null;
                    try{
                        montant = Double.valueOf(etMontant.getText().toString());
                    }catch(Exception e){
                        e.printStackTrace();
                    }

                    telcoController.controlMontant(montant);

                    CodePinDialog codePinDialog = new CodePinDialog(getContext(), new ThreadCallback() {
                        @Override
                        public void onSuccessed(Object o) {
                            // The network is checked only after the PIN step succeeds; the
                            // cash-out task runs only when a connection is present, and otherwise
                            // a network-problem message is shown.
                            if(AppConfig.isDeviceConnected((AppCompatActivity) getActivity())){
                                EffectuerCashOut effectuerCashOut = new EffectuerCashOut();
                                effectuerCashOut.execute();
                            }else{
                                MessageDialog.getDialog(getContext())
                                        .createDialog(CashOutMobileBankingFragment.this.getString(R.string.networkProbleme))
                                        .show();
                            }
                        }

                        @Override
                        public void onFailed(Object o) {

                        }

                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onFinish(boolean b, Object o) {

                        }
                    });
                    codePinDialog.show();


                }catch (Exception e){
                    AppUtility.createAlertDialog(getResources().getString(R.string.lblAttention),e.getMessage(), getContext());
                }
                // The keyboard is hidden whether validation passed or failed.
                AppConfig.hideSoftKeyboard(getActivity());
            }
        });


        btnNewTelco.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Reverses the success transition: the summary panel slides out, the entry panel
                // slides in, and the phone and amount fields are emptied for the next operation.
                llSumaryTelco.startAnimation(AnimationUtils.loadAnimation(getContext(), android.R.anim.slide_out_right));
                llTelcoOperation.startAnimation(AnimationUtils.loadAnimation(getContext(), android.R.anim.slide_in_left));
                etNumeroTelephone.getText().clear();
                etMontant.getText().clear();

                deviseIso = tvDevise.getText().toString();

                llSumaryTelco.setVisibility(View.GONE);

                llTelcoOperation.setVisibility(View.VISIBLE);
                tvMessageStatus.setVisibility(View.GONE);

                etNumeroTelephone.setFocusable(true);
            }
        });

        etNumeroTelephone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etMontant.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Each host interface is optional and checked on its own, so the fragment subscribes to
        // back presses and wallet changes only when the host provides them, and onDetach
        // unsubscribes only what was registered.
        if (context instanceof FragmentBasicInterractionListener) {
            mListener = (FragmentBasicInterractionListener) context;
            mListener.addReturnButtonObserver(this);
        }
        if (context instanceof WalletChangeListener) {
            walletChangeListener = (WalletChangeListener) context;
            walletChangeListener.addObserver(this);
        }
        if(context instanceof FragmentLoadingProcessListener){
            fragmentLoadingProcessListener = (FragmentLoadingProcessListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Unregisters first so the host stops calling back into a detached fragment, then drops
        // the references.
        if(mListener != null){
            mListener.removeReturnButtonObserver(this);
            mListener = null;
        }
        if(walletChangeListener != null){
            walletChangeListener.removeObserver(this);
            walletChangeListener = null;
        }
    }

    @Override
    public void returnButtonIsPressed() {
        // A back press hands the fixed choice 53 to the host, which picks the next screen; nothing
        // happens when no host listener is attached.
        if(mListener != null)
            mListener.applicationChoice(53);
    }

    @Override
    public void onRefreshGUI() {

    }

    @Override
    public void updateInterface(Object o) {
        Caisse caisse =((Caisse) o);
        // A null argument leaves the currency label and deviseIso unchanged; otherwise both take
        // the currency of the given Caisse, and the cash-out task later reads that currency from
        // the label.
        if( caisse != null) {
            tvDevise.setText(((Caisse) o).getCurrency());
            this.deviseIso = ((Caisse) o).getCurrency();
        }
    }

    /**
     * Performs the cash-out off the UI thread: onPreExecute reads the form, doInBackground calls
     * WalletManager and renews the balance, and onPostExecute updates the screen. Errors are not
     * thrown across threads; doInBackground stores any exception, and onPostExecute picks its
     * message from it.
     */
    private class EffectuerCashOut extends AsyncTask<Void,Void,Boolean>{

        WaitingDialog waitingDialog = null;
        WalletManager controller = null;
        Exception exception = null;
        String currency = null;
        String phone = null;
        Double amount = null;
        @Override
        protected void onPreExecute() {
            // Form values are captured here, on the UI thread, because doInBackground runs on a
            // worker thread and must not read views.
            currency = tvDevise.getText().toString();
            amount = Double.valueOf(etMontant.getText().toString());
            phone = etNumeroTelephone.getText().toString();
            waitingDialog = new WaitingDialog(getContext());
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            boolean state = false;
            try{
                controller = WalletManager.getInstance(getResources());
                state = controller.effectuerCashOut(currency, amount, phone);
                // The balance is renewed only after effectuerCashOut reports success, so a false
                // result or a thrown exception skips renewBalance.
                if(state){
                    WalletManager walletManager = WalletManager.getInstance(getResources());
                    walletManager.renewBalance();
                }
            }catch(Exception e){
                e.printStackTrace();
                // The exception is kept so onPostExecute can show its message. state stays false
                // unless effectuerCashOut returned true and renewBalance then threw, in which case
                // the success branch still runs.
                exception = e;
            }
            return state;
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            waitingDialog.dismiss();
            if(aBoolean){

                // Asks the host to refresh its caisses, when a wallet-change listener is attached.
                if(walletChangeListener != null) {
                    walletChangeListener.onRefreshCaisses();
                }
                // The summary shows the phone number, which is still in the field because only the
                // new-operation button clears it.
                tvSummaryTelco.setText(etNumeroTelephone.getText().toString());
                btnNewTelco.setText(getString(R.string.new_operation));
                etatView = EtatView.SUMMARY;
                AppUtility.nextAnimation(getContext(),llTelcoOperation,llSumaryTelco);
            }else{
                // On failure the error description comes from the exception thrown in
                // doInBackground, or else from the WalletManager instance used there.
                String message = exception != null ? exception.getMessage() : controller.getmError().getErrorDescription();
                AppUtility.createAlertDialog(CashOutMobileBankingFragment.this.getString(R.string.lblAttention),message, getContext());
                etatView = EtatView.QUESTION;
            }
        }
    }

}
