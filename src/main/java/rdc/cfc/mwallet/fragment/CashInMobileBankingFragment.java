/*
 * Runs the mobile-money cash-in screen, where the user enters or picks a phone number and an
 * amount, and a country spinner follows the number's prefix. A valid submit opens a PIN dialog. A
 * correct PIN starts PushCashIn, which sends the deposit and stores the returned transaction id in
 * idTransaction. The success dialog that PushCashIn opens carries validationCallBack, which starts
 * ValidateCashIn to confirm that same id. The hosting activity is wired in through onAttach and
 * unwired in onDetach, and it pushes wallet updates that set the currency shown next to the
 * amount.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import java.util.List;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.adapter.CountryListAdapter;
import rdc.cfc.mwallet.dialog.CodePinDialog;
import rdc.cfc.mwallet.dialog.MessageDialog;
import rdc.cfc.mwallet.dialog.SuccessOperationDialog;
import rdc.cfc.mwallet.entities.Caisse;
import rdc.cfc.mwallet.entities.ContactFlash;
import rdc.cfc.mwallet.entities.Country;
import rdc.cfc.mwallet.entities.MobileMoneyResponse;
import rdc.cfc.mwallet.entities.ValueDataException;
import rdc.cfc.mwallet.listeners.FragmentBasicInterractionListener;
import rdc.cfc.mwallet.listeners.FragmentLoadingProcessListener;
import rdc.cfc.mwallet.listeners.ThreadCallback;
import rdc.cfc.mwallet.listeners.WalletChangeListener;
import rdc.cfc.mwallet.metier.WalletManager;
import rdc.cfc.mwallet.observers.BackPressedObserver;
import rdc.cfc.mwallet.observers.WalletChangeObserver;
import rdc.cfc.mwallet.ui.ButtonH;
import rdc.cfc.mwallet.utilitaire.AppConst;
import rdc.cfc.mwallet.utilitaire.AppUtility;

/**
 * Registers itself as a wallet-change and back-button observer in onAttach, and removes itself in
 * onDetach.
 */
public class CashInMobileBankingFragment extends Fragment implements WalletChangeObserver, BackPressedObserver {

    private FragmentLoadingProcessListener fragmentLoadingProcessListener;
    private FragmentBasicInterractionListener fragmentBasicInterractionListener;
    View view;
    private List<Country> countryList = null;
    private CountryListAdapter countryListAdapter = null;
    private TextView tvDevise, tvEstimation, tvNom, tvPhone;
    private Spinner spCountry;
    private EditText etPhone, etMontant;
    private ButtonH btnValider;
    private ImageView ivContacts;
    private WalletChangeListener walletChangeListener;
    /**
     * Reset to 0 when each push starts and replaced by the response id after a successful push;
     * ValidateCashIn sends whatever value it holds at that moment.
     */
    Long idTransaction;
    /**
     * Set from wallet updates in updateInterface, then overwritten by PushCashIn with the text
     * currently in tvDevise.
     */
    private String currency;


    public CashInMobileBankingFragment() {
        // Required empty public constructor
    }


    /**
     * The order matters: init and bindEvents dereference the views found by bindUIElements. Any
     * exception is only printed, and the view is still returned with whatever wiring finished.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_mobile_money_depot, container, false);

        try {

            bindUIElements();
            init();
            bindEvents();

        } catch (Exception e) {
            e.printStackTrace();
        }

        return view;
    }

    private void bindUIElements() {
        spCountry = view.findViewById(R.id.spCountry);
        etPhone = view.findViewById(R.id.etPhone);
        etMontant = view.findViewById(R.id.etMontant);
        btnValider = view.findViewById(R.id.btnValider);
        tvDevise = view.findViewById(R.id.tvDevise);
        tvEstimation = view.findViewById(R.id.tvEstimation);
        ivContacts = view.findViewById(R.id.ivContacts);
        tvNom = view.findViewById(R.id.tvNom);
        tvPhone = view.findViewById(R.id.tvPhone);

    }

    /**
     * The spinner positions used in updateCountry (0 as unsupported, 1 and 2 as chosen countries)
     * index into the list order returned here.
     */
    private void init() {

        if (fragmentLoadingProcessListener != null)
            fragmentLoadingProcessListener.fragmentLoaded();

        countryList = AppUtility.getCountryList(getResources());

        countryListAdapter = new CountryListAdapter(getContext(), countryList);
        spCountry.setAdapter(countryListAdapter);


    }

    /**
     * The null check covers updates that arrive between onAttach, where the observer is
     * registered, and onCreateView, where tvDevise is bound.
     */
    private void refreshCurrency() {

        if (tvDevise != null) {
            tvDevise.setText(currency);
        }
    }


    private void bindEvents() {
        // The watcher reruns updateCountry after every change, including setText calls made by
        // updateCountry and setContact.
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                updateCountry();
            }
        });

        btnValider.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                try {

                    // The checks run in order, so only the first failing field's message is shown.
                    String montant = etMontant.getText().toString();
                    String numero = etPhone.getText().toString();

                    if (montant == null || (montant != null && montant.trim().isEmpty())) {
                        throw new ValueDataException(getResources().getString(R.string.emptyMontant));
                    }

                    // PushCashIn reads the amount as a number, so text that does not parse stops here.
                    try {
                        Double.valueOf(montant);
                    } catch (NumberFormatException e) {
                        throw new ValueDataException(getResources().getString(R.string.errorMontantIncorrect));
                    }

                    if (numero == null || numero.trim().isEmpty()) {
                        throw new ValueDataException(getResources().getString(R.string.emptyPhone));
                    }

                    // PushCashIn starts only from codePinCallBack.onSuccessed, which means after
                    // the PIN dialog reports success.
                    new CodePinDialog(getContext(), codePinCallBack).show();


                } catch (ValueDataException valueDataException) {
                    MessageDialog.getDialog(getContext()).createDialog(valueDataException.getMessage()).show();
                } catch (Exception e) {
                    MessageDialog.getDialog(getContext()).createDialog(getString(R.string.unknowError)).show();
                }
            }
        });
        ivContacts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picked contact comes back through onActivityResult, which handles only the
                // AppConst.CONTACT_ACTIVITY request code.
                AppUtility.callContactsActivity(getActivity());
            }
        });
    }

    /**
     * Keeps the spinner in step with the typed number. Any exception, for example from substring
     * on text shorter than the prefix such as "+24" or "0", is swallowed, so the selection stays
     * unchanged, but the unsupported-country check below still runs.
     */
    private void updateCountry() {

        try {

            String codeCountry = "";

            // An international number is matched on its first four characters, so "+243..." is
            // compared with each country's prefix "+243".
            boolean hasPrefixNumber = etPhone.getText().toString().startsWith("+");

            if (hasPrefixNumber) {
                codeCountry = etPhone.getText().toString().substring(0, 4);
            }


            if (hasPrefixNumber) {
                for (int i = 0; i < countryList.size(); i++) {
                    if (countryList.get(i).getPrefix().equals(codeCountry)) {
                        spCountry.setSelection(i, true);
                        break;
                    }
                }
                // Position 1 is the only country whose number is rewritten to local form. Its
                // four-character prefix is replaced by "0", so "+2434567" becomes "04567". setText
                // fires the watcher again, but the new text has no '+', so the rerun goes to the
                // local branch and stops there.
                if (spCountry.getSelectedItemPosition() == 1 && countryList.get(1).getPrefix().equals(codeCountry)) {
                    etPhone.setText("0" + etPhone.getText().toString().substring(4, etPhone.getText().toString().length()));
                }

            } else {
                // Local numbers pick the country from their first two digits: "0812..." selects
                // position 1 and "0512..." position 2, while other leading digits leave the
                // selection alone.
                if (etPhone.getText().toString().startsWith("0")) {
                    String prefixOperateur;
                    switch (prefixOperateur = etPhone.getText().toString().substring(0, 2)) {
                        case "08":
                        case "09":
                            spCountry.setSelection(1);
                            break;
                        case "05":
                            spCountry.setSelection(2);
                            break;
                        default:
                            break;
                    }
                }
            }

        } catch (Exception e) {

        }

        // This runs on every edit, so the toast repeats for as long as position 0 is selected.
        if (spCountry.getSelectedItemPosition() == 0) {
            Toast.makeText(getContext(), getResources().getString(R.string.countryNotSupported), Toast.LENGTH_LONG).show();
        }


    }

    /**
     * Only a successful PIN check moves on to the network call, and cancel does nothing.
     */
    private ThreadCallback codePinCallBack = new ThreadCallback() {
        @Override
        public void onSuccessed(Object o) {
            new PushCashIn().execute();
        }

        @Override
        public void onCancel() {

        }

        @Override
        public void onFailed(Object o) {
            MessageDialog.getDialog(getContext()).createDialog(getResources().getString(R.string.incorrectPIN)).show();
        }

        @Override
        public void onFinish(boolean b, Object o) {

        }
    };


    //ASYNCHTASK

    private class PushCashIn extends AsyncTask<Void, Void, Boolean> {

        /**
         * The inputs are copied into these fields on the UI thread in onPreExecute, because
         * doInBackground must not read views.
         */
        private SuccessOperationDialog dialog;
        private WalletManager controller;
        private Double amount;
        private String phoneNumber;

        /**
         * Opens the success dialog before the request, wired to validationCallBack so the dialog
         * can trigger validation. The amount parse cannot fail here because the click handler
         * already checked it.
         */
        @Override
        protected void onPreExecute() {
            dialog = new SuccessOperationDialog(getContext(), validationCallBack);
            dialog.show();
            idTransaction = 0L;
            currency = tvDevise.getText().toString();
            amount = Double.valueOf(etMontant.getText().toString());
            phoneNumber = etPhone.getText().toString();
        }

        @Override
        protected Boolean doInBackground(Void... voids) {

            boolean success = false;

            // The manager is taken outside the try, so a failure in getInstance escapes
            // doInBackground instead of returning false.
            controller = WalletManager.getInstance(getResources());

            try {

                // The balance is renewed only after an accepted push. Any exception leaves success
                // false.
                success = controller.pushCashIn(currency, amount, phoneNumber);

                if (success) {
                    controller.renewBalance();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            return success;
        }

        @Override
        protected void onPostExecute(Boolean success) {

            if (success) {
                // The task can finish after the fragment has left its activity, so nothing is shown
                // once it has no context.
                if (getContext() == null) return;
                // Every "%" in the template is replaced by the deposit summary. When a contact is
                // chosen, etPhone is hidden, so the name and number come from tvNom and tvPhone
                // instead.
                String information = getResources().getString(R.string.depotMobileMoneySuccess);

                if(etPhone.getVisibility() == View.GONE) {
                    information = information.replace("%", getString(R.string.depot) + " " + tvNom.getText().toString() +" " + tvPhone.getText().toString() + " "
                            + getString(R.string.lblMontant) + AppUtility.numberFormatToString(Double.valueOf(etMontant.getText().toString()) + " " + tvDevise.getText().toString()));
                }else {
                    information = information.replace("%", getString(R.string.depot) + " " + etPhone.getText().toString() + " "
                            + getString(R.string.lblMontant) + AppUtility.numberFormatToString(Double.valueOf(etMontant.getText().toString()) + " " + tvDevise.getText().toString()));
                }

                dialog.setMessage(information);
                dialog.setBonus("");

                // Tells the activity to refresh the wallet, then keeps the response id for
                // ValidateCashIn.
                if (walletChangeListener != null) walletChangeListener.refresh();

                idTransaction = ((MobileMoneyResponse) controller.getDataResponse().getResponse()).getId();
            } else {

                // On failure the dialog is closed, and any exception raised while showing the
                // error is ignored.
                dialog.dismiss();

                try {
                    MessageDialog.getDialog(getContext()).createDialog(controller.getmError().getErrorDescription()).show();
                } catch (Exception e) {

                }
            }
        }
    }

    /**
     * Only onSuccessed acts; it starts confirmation of the transaction stored in idTransaction.
     */
    private ThreadCallback validationCallBack = new ThreadCallback() {
        @Override
        public void onSuccessed(Object o) {
            new ValidateCashIn().execute();
        }

        @Override
        public void onCancel() {

        }

        @Override
        public void onFailed(Object o) {

        }

        @Override
        public void onFinish(boolean b, Object o) {

        }
    };

    /**
     * Confirms the pushed transaction using idTransaction, renews the balance on success and then
     * resets the form.
     */
    private class ValidateCashIn extends AsyncTask<Void, Void, Boolean> {

        private WalletManager controller;
        private SuccessOperationDialog dialog;

        @Override
        protected void onPreExecute() {
            // This dialog has no callback, so it cannot start a further step.
            dialog = new SuccessOperationDialog(getContext(), null);
            dialog.show();
        }

        @Override
        protected Boolean doInBackground(Void... voids) {

            boolean validate = false;

            try {

                controller = WalletManager.getInstance(getResources());
                // If idTransaction is still 0, which means no push has succeeded since the last
                // reset, 0 is what gets sent.
                validate = controller.validateMobileMoney(idTransaction, false);

                if (validate) {
                    controller.renewBalance();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            return validate;
        }

        @Override
        protected void onPostExecute(Boolean success) {

            // On success the same summary text as the push is built, and then the form is cleared.
            if (success) {
                // The task can finish after the fragment has left its activity, so nothing is shown
                // once it has no context.
                if (getContext() == null) return;
                String information = getResources().getString(R.string.depotMobileMoneySuccess);
                if(etPhone.getVisibility() == View.GONE) {
                     information = information.replace("%", getString(R.string.depot) + " " + tvNom.getText().toString() +" " + tvPhone.getText().toString() + " "
                            + getString(R.string.lblMontant) + AppUtility.numberFormatToString(Double.valueOf(etMontant.getText().toString()) + " " + tvDevise.getText().toString()));
                }else {
                     information = information.replace("%", getString(R.string.depot) + " " + etPhone.getText().toString() + " "
                            + getString(R.string.lblMontant) + AppUtility.numberFormatToString(Double.valueOf(etMontant.getText().toString()) + " " + tvDevise.getText().toString()));
                }

                dialog.setMessage(information);
                dialog.setBonus("");

                if (walletChangeListener != null) walletChangeListener.refresh();

                // Clearing etPhone fires the watcher with empty text, which changes no selection
                // but still shows the toast if position 0 is selected.
                etPhone.getText().clear();
                etMontant.getText().clear();
                // Passing null restores the editable phone field and unlocks the spinner.
                setContact(null);
                etPhone.setFocusable(true);
            } else {
                // The dialog is dismissed before the context check, so it closes even when no
                // error can be shown.
                dialog.dismiss();
                if (getContext() == null) return;

                MessageDialog.getDialog(getContext())
                        .createDialog(controller.getmError().getErrorDescription())
                        .show();
            }
        }
    }


    /**
     * The response code is ignored. A null intent resets the form through setContact(null), and
     * any exception from reading the extra is swallowed.
     */
    @Override
    public void onActivityResult(int requestCode, int responseCode, Intent intent) {

        if (requestCode == AppConst.CONTACT_ACTIVITY) {
            try {
                ContactFlash contactFlash = (intent != null) ? (ContactFlash) intent.getExtras().get("contact") : null;
                setContact(contactFlash);
                // Runs after setContact has put the contact's number into etPhone, so the spinner
                // follows that number.
                updateCountry();
            } catch (Exception e) {

            }
        }
    }

    /**
     * A contact counts only when its id is positive. Its number is still written into the hidden
     * etPhone, because the push and the watcher read it from there, and the spinner is locked so
     * the country stays matched to the number. Any other input, null included, clears the field
     * and restores manual entry.
     */
    private void setContact(ContactFlash contactFlash) {
        if (contactFlash != null && contactFlash.getId() != null && contactFlash.getId() > 0) {
            etPhone.setVisibility(View.GONE);
            etPhone.setText(contactFlash.getPhone());
            tvNom.setText(contactFlash.getNom());
            tvPhone.setText(contactFlash.getPhone());
            tvNom.setVisibility(View.VISIBLE);
            tvPhone.setVisibility(View.VISIBLE);

            spCountry.setEnabled(false);
        } else {
            tvPhone.setVisibility(View.GONE);
            tvNom.setVisibility(View.GONE);
            etPhone.setVisibility(View.VISIBLE);
            etPhone.getText().clear();
            etPhone.setFocusable(true);

            spCountry.setEnabled(true);
        }
    }


    /**
     * The back button is routed to the activity's home action when a listener is attached.
     */
    @Override
    public void returnButtonIsPressed() {
        if (fragmentBasicInterractionListener != null) {
            fragmentBasicInterractionListener.homePressed();
        }
    }

    /**
     * Each role is wired only if the host activity implements that listener, and the fragment
     * subscribes as an observer where the listener allows it.
     */
    @Override
    public void onAttach(Context context) {

        super.onAttach(context);


        if (context != null && context instanceof FragmentLoadingProcessListener)
            fragmentLoadingProcessListener = (FragmentLoadingProcessListener) context;

        if(context != null && context instanceof WalletChangeListener){
            walletChangeListener = (WalletChangeListener) context;
            walletChangeListener.addObserver(this);
        }

        if (context != null && context instanceof FragmentBasicInterractionListener) {
            fragmentBasicInterractionListener = (FragmentBasicInterractionListener) context;
            fragmentBasicInterractionListener.addReturnButtonObserver(this);
        }
    }

    /**
     * Unsubscribes before dropping the references so the activity no longer calls into a detached
     * fragment.
     */
    @Override
    public void onDetach() {

        fragmentLoadingProcessListener = null;

        if(fragmentBasicInterractionListener!=null){
            fragmentBasicInterractionListener.removeReturnButtonObserver(this);
            fragmentBasicInterractionListener = null;
        }

        if(walletChangeListener!=null){
            walletChangeListener.removeObserver(this);
            walletChangeListener = null;
        }

        super.onDetach();
    }

    /**
     * The update is cast to Caisse without a check. Its currency is stored and then shown once
     * tvDevise exists.
     */
    @Override
    public void updateInterface(Object o) {

        Caisse caisse = (Caisse) o;

        currency = caisse.getCurrency();

        refreshCurrency();
    }

    /**
     * Does nothing when asked to refresh.
     */
    @Override
    public void onRefreshGUI() {

    }
}
