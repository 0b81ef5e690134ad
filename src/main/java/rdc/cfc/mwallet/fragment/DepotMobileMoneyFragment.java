/*
 * Runs a mobile money deposit screen where the user picks a country, enters a phone number (typed
 * or chosen from contacts) and an amount. On continue, TelcoController checks both values, then a
 * PIN dialog shows the formatted amount and number. On PIN success, if the device is connected,
 * the EffectuerDepot task runs, reporting back either by switching to the summary panel or by
 * showing an error. The host activity's back-press, wallet-change and loading callbacks are
 * registered in onAttach, and the first two are removed in onDetach; wallet changes set the
 * currency label.
 */
package rdc.cfc.mwallet.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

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
import rdc.cfc.mwallet.entities.ContactFlash;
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
import rdc.cfc.mwallet.utilitaire.AppConst;
import rdc.cfc.mwallet.utilitaire.AppUtility;

/**
 * Implements both observer interfaces so the host activity can forward back presses and wallet
 * changes; registration depends on the host's type, checked in onAttach.
 */
public class DepotMobileMoneyFragment extends Fragment implements BackPressedObserver, WalletChangeObserver {

    View view;

    // Les variables EDIT...
    EditText etMontant, etNumeroTelephone;

    // Les Spinners
    Spinner spPays;

    // Les Layout
    LinearLayout llTelcoOperation, llSumaryTelco, llEstimationTelco;

    // Les variables TEXTVIEW...
    TextView tvMessageStatus, tvQuestion, tvSummaryTelco, tvNom, tvPhone, tvDevise;
    // Les Boutons
    Button btnContinuer, btnValiderAchatTelco;

    // Les ImageViews
    ImageView ivContacts;

    // gestion de l'etat du menu de navigation.
    FragmentBasicInterractionListener mListener = null;

    // gestion du process du chargement principal de l application.
    FragmentLoadingProcessListener fragmentLoadingProcessListener;

    // gestion des modification du portefeuilles
    WalletChangeListener walletChangeListener;

    // Liste des Pays
    private List<Country> countryList = null;
    // Adapter de la liste des pays
    private CountryListAdapter countryListAdapter = null;

    // La devise
    String deviseIso = null;

    /**
     * Holds which panel is showing; in this class it is only written, set to SUMMARY once a
     * deposit succeeds.
     */
    private EtatView etatView;

    enum EtatView {
        OPERATION, CODE_PIN, QUESTION, SUMMARY ;
    }

    /**
     * Reads the "param" argument, so the fragment must be created with arguments holding a
     * non-null "param", or this throws a NullPointerException. "cash_in_cash_out" sends choice 68
     * to the host; any other value sends 53.
     */
    @Override
    public void returnButtonIsPressed() {
        if (mListener != null) {
            String param = getArguments().getString("param");
            if (param.equals("cash_in_cash_out")) {
                mListener.applicationChoice(68);
            } else {
                mListener.applicationChoice(53);
            }
        }
    }

    /**
     * The object must be a Caisse or the cast throws; a null Caisse leaves the label and deviseIso
     * unchanged, and deviseIso is copied back from the label so both hold the same text.
     */
    @Override
    public void updateInterface(Object object) {
        Caisse caisse = (Caisse) object;
        if (caisse != null) {
            tvDevise.setText(caisse.getCurrency());
            deviseIso = tvDevise.getText().toString();
        }
    }

    /**
     * The order matters: views are bound first because init and bindEvents use them, and init
     * fills the spinner before bindEvents attaches its selection listener.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_depot_mobile_money, container, false);
        bindUIElements();
        init();
        bindEvents();
        return view;
    }

    private void bindUIElements() {
        // The button with id btnContinuer is stored in btnValiderAchatTelco, and bindEvents
        // attaches the click handler to that field.
        btnValiderAchatTelco = (Button) view.findViewById(R.id.btnContinuer);
        etMontant = (EditText) view.findViewById(R.id.etMontant);
        etNumeroTelephone = (EditText) view.findViewById(R.id.etPhone);
        tvMessageStatus = (TextView) view.findViewById(R.id.tvMessageStatus);
        tvQuestion = (TextView) view.findViewById(R.id.tvQuestion);
        tvSummaryTelco = (TextView) view.findViewById(R.id.tvTelcoSummary);
        tvNom = (TextView) view.findViewById(R.id.tvNom);
        tvPhone = (TextView) view.findViewById(R.id.tvPhone);
        // The currency is shown in a TextView, not a spinner, and its text is set only through
        // updateInterface.
        tvDevise = (TextView) view.findViewById(R.id.spDevise);
        spPays = (Spinner) view.findViewById(R.id.spPays);
        llTelcoOperation = (LinearLayout) view.findViewById(R.id.llTelcoOperation);
        llSumaryTelco = (LinearLayout) view.findViewById(R.id.llTelcoSummary);
        llEstimationTelco = (LinearLayout) view.findViewById(R.id.telco_estimation_view);
        ivContacts = (ImageView) view.findViewById(R.id.ivContacts);
    }

    private void init() {
        countryList = AppUtility.getCountryList(getResources());
        countryListAdapter = new CountryListAdapter(getContext(), countryList);
        spPays.setAdapter(countryListAdapter);

        // Called with no null check, so the host activity must implement
        // FragmentLoadingProcessListener, which onAttach stores before the view is created.
        fragmentLoadingProcessListener.fragmentLoaded();
    }

    /**
     * Runs on each country selection; the cast needs every item from CountryListAdapter to be a
     * Country.
     */
    private void initCurrency() {
        List<String> currencyList = new ArrayList<>();
        String code = ((Country) spPays.getSelectedItem()).getCode();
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
        btnValiderAchatTelco.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the previous status before a new validation attempt.
                tvMessageStatus.setText("");
                TelcoController controller = TelcoController.getInstance(getResources());
                try {
                    // Any exception from the controller's checks skips the PIN dialog and is
                    // caught below, where its message is shown in a MessageDialog.
                    controller.controlPhoneNumber(etNumeroTelephone.getText().toString());
                    Double montant = null;
                    // If the amount text is not a number, for example empty, the parse error is
                    // only logged and montant stays null, leaving the decision to controlMontant.
                    try {
                        montant = Double.valueOf(etMontant.getText().toString());
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    controller.controlMontant(montant);
                    // Only onSuccessed reacts: after a correct PIN it checks connectivity and
                    // either starts the deposit task or shows the network error message.
                    CodePinDialog dialog = new CodePinDialog(getContext(), new ThreadCallback() {
                        @Override
                        public void onFinish(boolean success, Object object) {

                        }

                        @Override
                        public void onSuccessed(Object object) {
                            if (AppConfig.isDeviceConnected((AppCompatActivity) getActivity())) {
                                new EffectuerDepot().execute();
                            } else {
                                MessageDialog.getDialog(getContext())
                                        .createDialog(getString(R.string.networkProbleme))
                                        .show();
                            }
                        }

                        @Override
                        public void onFailed(Object object) {

                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                    String montantTxt;
                    // CDF amounts are shown as whole numbers through longValue, which truncates
                    // (1500.75 gives 1500); other currencies are formatted with two decimals.
                    if (tvDevise.getText().toString().equalsIgnoreCase("CDF")) {
                        montantTxt = AppUtility.numberFormatToString(Long.valueOf(montant.longValue()));
                    } else {
                        montantTxt = AppUtility.numberFormatToString(montant, 2);
                    }
                    // The confirmation text combines the formatted amount, the currency label and
                    // the raw phone field text.
                    dialog.setMessage(getString(R.string.lbl_txt_mobile_money_send, montantTxt + " " + tvDevise.getText().toString(),
                            etNumeroTelephone.getText().toString()));
                    dialog.show();
                } catch (Exception ex) {
                    MessageDialog.getDialog(getContext())
                            .createDialog(ex.getMessage())
                            .show();
                }
                // Runs after both the success path and the error path, so the keyboard is hidden
                // either way.
                AppConfig.hideSoftKeyboard(getActivity());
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

        // Opens the contact picker; the chosen contact comes back through onActivityResult under
        // AppConst.CONTACT_ACTIVITY.
        ivContacts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() != null) {
                    AppUtility.callContactsActivity(getActivity());
                }
            }
        });
    }

    /**
     * Each of the three host interfaces is checked on its own, so a host may implement any subset;
     * only the back-press and wallet listeners also register this fragment as an observer.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof FragmentBasicInterractionListener) {
            mListener = (FragmentBasicInterractionListener) context;
            mListener.addReturnButtonObserver(this);
        }
        if (context instanceof WalletChangeListener){
            walletChangeListener = (WalletChangeListener) context;
            walletChangeListener.addObserver(this);
        }
        if (context instanceof FragmentLoadingProcessListener) {
            fragmentLoadingProcessListener = (FragmentLoadingProcessListener) context;
        }
    }

    @Override
    public void onRefreshGUI() {

    }

    /**
     * Unregisters and nulls both observer links, so the host stops calling a detached fragment and
     * the null checks elsewhere skip the callbacks.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        if (mListener != null) {
            mListener.removeReturnButtonObserver(this);
            mListener = null;
        }
        if (walletChangeListener != null){
            walletChangeListener.removeObserver(this);
            walletChangeListener = null;
        }
    }

    /**
     * Handles only the contact picker's request code; a null intent still calls setContact with a
     * null contact. Any exception while reading the "contact" extra or filling the fields is
     * caught and ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int responseCode, Intent data) {
        ContactFlash contactFlash = null;
        // Retour de la selection d'un contact
        if (requestCode == AppConst.CONTACT_ACTIVITY) {
            try {
                if (data != null) {
                    contactFlash = (ContactFlash) data.getExtras().get("contact");
                }
                AppUtility.setContact(contactFlash, etNumeroTelephone, tvPhone, tvNom, spPays);
                // Runs after setContact so it sees the phone and name fields as they were just
                // set.
                AppUtility.updateCountry(getContext(), etNumeroTelephone, tvPhone, tvNom, spPays, countryList);
            } catch (Exception e) {}
        }
    }

    /**
     * onPreExecute and onPostExecute run on the UI thread and doInBackground runs off it, so view
     * fields are read before the background step and written only after it.
     */
    private class EffectuerDepot extends AsyncTask<Void, Void, Boolean> {

        WaitingDialog waitingDialog;
        String currency;
        Double amount;
        String phone;

        WalletManager controller = null;

        @Override
        protected void onPreExecute() {
            currency = tvDevise.getText().toString();
            // The amount is parsed again from the field at task start, so a value edited after
            // validation is what gets used, and non-numeric text would throw here.
            amount = Double.valueOf(etMontant.getText().toString());
            phone = etNumeroTelephone.getText().toString();
            waitingDialog = new WaitingDialog(getContext());
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            try {
                // An exception while getting the WalletManager is swallowed, leaving controller
                // null.
                controller = WalletManager.getInstance(getResources());
            } catch (Exception ex) {

            }
            return false;
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            waitingDialog.dismiss();

            // On success it refreshes the host's caisses, puts the phone number in the summary,
            // records SUMMARY and animates from the operation layout to the summary layout.
            if (aBoolean) {
                if (walletChangeListener != null) {
                    walletChangeListener.onRefreshCaisses();
                }
                tvSummaryTelco.setText(etNumeroTelephone.getText().toString());
                etatView = EtatView.SUMMARY;
                AppUtility.nextAnimation(getContext(),  llTelcoOperation,  llSumaryTelco);
            } else {
                // The error text comes from the WalletManager obtained in doInBackground, so this
                // branch needs controller to be non-null.
                MessageDialog.getDialog(getContext())
                        .createDialog(controller.getmError().getErrorDescription())
                        .show();
            }
        }
    }
}
