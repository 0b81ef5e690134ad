/*
 * Renews a TV subscription identified by a card number, in two steps that share state through the
 * fragment's fields. First, the estimate button validates the phone and card fields, and
 * EstimatePrice fetches a price in the background into mEstimation, then switches etatView to
 * ESTIMATION. Second, the confirm button opens a PIN dialog, and a correct PIN starts
 * Reabonnement, which renews from a copy of mEstimation, renews the balance and returns to the
 * form. The currency sent with each estimate comes from wallet updates through updateInterface. A
 * back press moves from the estimate to the form, or from the form to host choice 16.
 */
package rdc.cfc.mwallet.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.activite.SecondActivity;
import rdc.cfc.mwallet.adapter.CountryListAdapter;
import rdc.cfc.mwallet.dialog.CodePinDialog;
import rdc.cfc.mwallet.dialog.MessageDialog;
import rdc.cfc.mwallet.dialog.SuccessOperationDialog;
import rdc.cfc.mwallet.dialog.WaitingDialog;
import rdc.cfc.mwallet.entities.Caisse;
import rdc.cfc.mwallet.entities.ContactFlash;
import rdc.cfc.mwallet.entities.ContactTV;
import rdc.cfc.mwallet.entities.Country;
import rdc.cfc.mwallet.entities.EasyTVEstimation;
import rdc.cfc.mwallet.entities.ValueDataException;
import rdc.cfc.mwallet.listeners.FragmentBasicInterractionListener;
import rdc.cfc.mwallet.listeners.FragmentLoadingProcessListener;
import rdc.cfc.mwallet.listeners.ThreadCallback;
import rdc.cfc.mwallet.listeners.WalletChangeListener;
import rdc.cfc.mwallet.metier.FlashTVManager;
import rdc.cfc.mwallet.metier.WalletManager;
import rdc.cfc.mwallet.metier.controllers.EasyTVController;
import rdc.cfc.mwallet.observers.BackPressedObserver;
import rdc.cfc.mwallet.observers.WalletChangeObserver;
import rdc.cfc.mwallet.ui.ButtonH;
import rdc.cfc.mwallet.utilitaire.AppConfig;
import rdc.cfc.mwallet.utilitaire.AppConst;
import rdc.cfc.mwallet.utilitaire.AppUtility;

public class EasyTVFragment extends Fragment implements BackPressedObserver, WalletChangeObserver {

    /**
     * These are the two screens the fragment switches between: the input form (clOperation) and
     * the estimate summary (llEasyTVEstimation). displayViewPart maps each state to the layout
     * that is visible.
     */
    private enum EtatView {

        OPERATION,
        ESTIMATION,
        ;
    }

    /**
     * Only Reabonnement reads this flag: false picks reabonnement and true picks checkOperation.
     * It starts as false.
     */
    private boolean isToCheck = false;

    private List<Country> countryList = null;
    private CountryListAdapter countryListAdapter = null;


    /**
     * Callback of the PIN dialog. A correct PIN starts a new renewal task, and a wrong one shows
     * the incorrect-PIN message while the estimate screen stays visible. The renewal itself sends
     * the connected user's stored PIN, not a value passed to this callback.
     */
    private ThreadCallback codePinCallBack = new ThreadCallback() {
        @Override
        public void onSuccessed(Object object) {
            Reabonnement transactionAsyncTask = new Reabonnement();
            transactionAsyncTask.execute();

        }

        @Override
        public void onFailed(Object object) {
            MessageDialog.getDialog(getContext()).createDialog(getResources().getString(R.string.incorrectPIN)).show();
        }

        @Override
        public void onCancel() {

        }

        @Override
        public void onFinish(boolean finish, Object messages) {

        }
    };

    private ConstraintLayout clOperation;
    private LinearLayout llEasyTVEstimation;

    private TextView tvDevise,tvMontant,tvDeviseEstimation;
    private TextView tvNom,tvPhone,tvNumerCarte,tvPhoneNumber;
    private ImageView ivContacts;
    private EditText etNumeroCarteCanalPlus;
    private EditText etPhone;

    private ButtonH btnNextSameBouquet;
    private ButtonH btnConfirmer;

    private Spinner spCountry;

    private View view;
    private WalletChangeListener walletChangeListener;
    private FragmentBasicInterractionListener fragmentBasicInterractionListener;
    private FragmentLoadingProcessListener fragmentLoadingProcessListener;

    /**
     * Current screen state. Back handling, currency refresh, onResume and both tasks read or
     * change it.
     */
    private EtatView etatView;
    /**
     * Currency of the current wallet, set by updateInterface. It is null until the first wallet
     * update, and in that case EstimatePrice sends a null currency.
     */
    String currency = null;
    /**
     * Estimate from the last EstimatePrice run. It is cleared when each estimate starts, and
     * Reabonnement copies it into the renewal request, so confirming renews the card that was
     * priced last.
     */
    private EasyTVEstimation mEstimation = null;


    /**
     * Callback of the success dialog shown during renewal. Its success path asks the host for
     * choice 16, the same target a back press uses from the form.
     */
    private ThreadCallback validationCallBack = new ThreadCallback() {
        @Override
        public void onSuccessed(Object object) {
            fragmentBasicInterractionListener.applicationChoice(16);
        }

        @Override
        public void onFailed(Object object) {

        }

        @Override
        public void onCancel() {

        }

        @Override
        public void onFinish(boolean finish, Object messages) {

        }
    };


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_easy_tv, container, false);
        // An exception during binding or setup is ignored, so the view is still returned even if
        // some widgets or listeners were left unset.
        try {
            bindUIElements();
            init();
            bindEvents();
        } catch (Exception e) {

        }
        return view;
    }

    //Lier les composants de la vue au code
    private void bindUIElements() {
        clOperation = view.findViewById(R.id.firstPlan);
        llEasyTVEstimation = view.findViewById(R.id.llEasyTVEstimation);
        tvDevise = view.findViewById(R.id.tvDevise);
        tvNom = view.findViewById(R.id.tvNom);
        tvPhone = view.findViewById(R.id.tvPhone);
        tvNumerCarte = view.findViewById(R.id.tvNumeroCarteEasyTV);
        tvPhoneNumber = view.findViewById(R.id.tvPhoneNumber);
        tvMontant = view.findViewById(R.id.tvMontant);
        tvDeviseEstimation = view.findViewById(R.id.tvDeviseEstimation);
        etNumeroCarteCanalPlus = view.findViewById(R.id.etNumeroCarteCanalPlus);
        etPhone = view.findViewById(R.id.etPhone);
        spCountry = view.findViewById(R.id.spCountry);
        ivContacts = view.findViewById(R.id.ivContacts);
        llEasyTVEstimation = view.findViewById(R.id.llEasyTVEstimation);
        btnNextSameBouquet = view.findViewById(R.id.btnNextSameBouquet);
        btnConfirmer = view.findViewById(R.id.btnConfirmer);
    }

    //Methode d'initialisation
    private void init() {
        // Spinner positions equal the indexes in countryList. updateCountry relies on this when it
        // selects positions 1 and 2 and treats position 0 as unsupported.
        countryList = AppUtility.getCountryList(getResources());
        countryListAdapter = new CountryListAdapter(getContext(), countryList);
        spCountry.setAdapter(countryListAdapter);
        // The arguments may carry a saved TV contact as JSON under contact_tv_param. When that
        // contact has a card number, the number prefills the card field.
        if (getArguments() != null) {
            String contactCanalPlusJson = getArguments().getString("contact_tv_param");
            Type tvContact = new TypeToken<ContactTV>() {
            }.getType();
            ContactTV contactTV = new Gson().fromJson(contactCanalPlusJson, tvContact);
            if (contactTV != null && contactTV.getNumCard() != null) {
                etNumeroCarteCanalPlus.setText(contactTV.getNumCard());
            }
        }
        // The form is the starting state. onResume reports the fragment as loaded only while in
        // this state.
        etatView = EtatView.OPERATION;
    }

    //Lier les composants graphique aux evenements
    private void bindEvents() {
        //Selectionner le numero mobile depuis les contacts de telephones
        ivContacts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtility.callContactsActivity(getActivity());
            }
        });

        //Estimer le montant
        btnNextSameBouquet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Validation runs first. A ValueDataException shows its message, and no
                    // estimate is requested.
                    controlFields();
                    AppConfig.hideSoftKeyboard(getActivity());
                    // Each click creates a new task instance because an AsyncTask can only be
                    // executed once.
                    EstimatePrice estimatePrice = new EstimatePrice();
                    estimatePrice.execute();
                } catch (ValueDataException vdEx) {
                    MessageDialog.getDialog(getContext()).createDialog(vdEx.getMessage()).show();
                } catch (Exception ex) {

                }
            }
        });

        btnConfirmer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The dialog reports through codePinCallBack, which starts the renewal only on
                    // a correct PIN.
                    CodePinDialog codePinDialog=new CodePinDialog(getContext(),codePinCallBack);
                    codePinDialog.show();
                } catch (Exception ex) {

                }
            }
        });

        etNumeroCarteCanalPlus.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only a finger lift near the right-hand drawable counts.
                // getCompoundDrawables()[2] is the right drawable, so with the field's right edge
                // at 700 and a drawable 48 wide, a lift at raw X 652 or more opens the
                // saved-contacts screen. Other touches return false and fall through to normal
                // editing.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (event.getRawX() >= (etNumeroCarteCanalPlus.getRight() - etNumeroCarteCanalPlus.getCompoundDrawables()[2].getBounds().width())) {
                        AppConst.isAnActivityDisplayed = true;
                        Intent intent = new Intent(getContext(), SecondActivity.class);
                        // Tag 8 goes to SecondActivity under tag_second_activity. Its answer comes
                        // back under REQUEST_CONTACT_EASY_TV and is handled in onActivityResult.
                        intent.putExtra("tag_second_activity", 8);
                        startActivityForResult(intent, AppConst.REQUEST_CONTACT_EASY_TV);
                        return true;
                    }
                }
                return false;
            }
        });

    }

    //Controler les valeurs a envoyer au serveur
    private void controlFields() throws ValueDataException {
        String phone = etPhone.getText().toString();
        String numberCard = this.etNumeroCarteCanalPlus.getText().toString();
        // The checks run in order, so only the first problem is reported: empty phone, then empty
        // card, then a trimmed card shorter than 14 characters. For example, " 1234567890123 "
        // trims to 13 characters and is rejected.
        if (phone.trim().isEmpty()) {
            throw new ValueDataException(getString(R.string.emptyPhone));
        } else if (numberCard.trim().isEmpty()) {
            throw new ValueDataException(getString(R.string.numCarte_empty));
        }
        // The field is rewritten trimmed before the length check, so even a rejected card is shown
        // without surrounding spaces.
        etNumeroCarteCanalPlus.setText(etNumeroCarteCanalPlus.getText().toString().trim());
        if (numberCard.trim().length() < 14) {
            throw new ValueDataException(getString(R.string.canalPlus_numero_carte_incorrect));
        }
    }

    private void updateCountry() {
        try {
            String tmps = "";
            // For a number starting with "+", the first four characters are taken as the dialling
            // prefix, so "+123812345678" gives "+123". Prefixes of another length never match.
            if (etPhone.getText().toString().startsWith("+")) {
                tmps = etPhone.getText().toString().substring(0, 4);
            }
            if (etPhone.getText().toString().startsWith("+")) {

                // The first country whose prefix equals those four characters is selected. If none
                // matches, the previous selection stays.
                for (int i = 0; i < countryList.size(); i++) {
                    if (countryList.get(i).getPrefix().equals(tmps)) {
                        spCountry.setSelection(i, true);
                        break;
                    }
                }
                // When the match is the country at position 1, its prefix is replaced by a leading
                // 0. With "+123" and "+123812345678", substring(4) is "812345678", giving
                // "0812345678".
                if (spCountry.getSelectedItemPosition() == 1 && countryList.get(1).getPrefix().equals(tmps)) {
                    etPhone.setText("0" + etPhone.getText().toString().substring(4, etPhone.getText().toString().length()));
                }
            } else if (etPhone.getText().toString().startsWith("0")) {
                // Local numbers are mapped by their first two digits: 08 or 09 select position 1,
                // 05 selects position 2, and anything else leaves the selection unchanged.
                String val = etPhone.getText().toString().substring(0, 2);
                switch (val) {
                    case "08":
                    case "09":
                        spCountry.setSelection(1);

                        break;
                    case "05":
                        spCountry.setSelection(2);

                        break;
                }
            }
        } catch (Exception ex) {

        }
        // Position 0 counts as an unsupported country, so the user is warned after every update
        // that leaves it selected. This includes updates where substring failed on a short text
        // such as "+12".
        if (spCountry.getSelectedItemPosition() == 0) {
            Toast.makeText(getContext(), getResources().getString(R.string.countryNotSupported), Toast.LENGTH_LONG).show();
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // The chosen contact arrives as the extra named contact. A null result clears the
            // contact display through setContact before the country is derived again.
            case AppConst.CONTACT_ACTIVITY:
                try {
                    ContactFlash contactFlash = null;
                    if (data != null) {
                        contactFlash = (ContactFlash) data.getExtras().get("contact");
                    }
                    setContact(contactFlash);
                    updateCountry();
                } catch (Exception ex) {

                }
                break;
            case AppConst.REQUEST_CONTACT_EASY_TV:
                // The result is applied only when it reports success and only for contacts whose
                // TV type is "EASY TV". Cards of other TV types are ignored.
                if (resultCode == AppConst.RESULT_SUCCESS_CONTACT_TV) {
                    try {
                        if (data != null) {
                            String contactCanalPlusJson = data.getStringExtra("tag_second_activity");
                            Type canalPlusContact = new TypeToken<ContactTV>() {
                            }.getType();
                            ContactTV contactTV = new Gson().fromJson(contactCanalPlusJson, canalPlusContact);
                            if (contactTV != null && contactTV.getNumCard() != null && contactTV.getTvType().equals("EASY TV"))
                                etNumeroCarteCanalPlus.setText(contactTV.getNumCard());
                        }
                    } catch (Exception ex) {

                    }
                }
                break;
        }
    }

    @Override
    public void onRefreshGUI() {

    }


    @Override
    public void returnButtonIsPressed() {
        // A back press from the estimate only returns to the form, while a back press from the
        // form asks the host for choice 16. mEstimation is kept in both cases.
        switch (etatView) {

            case OPERATION:
                if (fragmentBasicInterractionListener != null)
                    fragmentBasicInterractionListener.applicationChoice(16);
                break;
            case ESTIMATION:
                etatView = EtatView.OPERATION;
                displayViewPart();
                break;
        }
    }

    private void displayViewPart() {
        switch (etatView) {

            case OPERATION:
                llEasyTVEstimation.setVisibility(View.GONE);
                clOperation.setVisibility(View.VISIBLE);
                // Returning to the form reports the fragment as loaded again, as onResume does
                // while in OPERATION.
                if (fragmentLoadingProcessListener != null)
                    fragmentLoadingProcessListener.fragmentLoaded();
                break;
            case ESTIMATION:
                clOperation.setVisibility(View.GONE);
                llEasyTVEstimation.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void updateInterface(Object object) {
        // The wallet observer must pass a Caisse here. Its currency becomes the one sent with the
        // next estimate.
        Caisse caisse = (Caisse) object;
        currency = caisse.getCurrency();
        refreshCurrency();
    }

    private void refreshCurrency() {
        // The label is refreshed only while the form is shown. A change during the estimate screen
        // updates currency but leaves tvDevise unchanged until a later update.
        if (etatView == EtatView.OPERATION) {
            if (currency != null)
                tvDevise.setText(currency);
        }
    }

    //Fonction de mise à jour de l'interface du contact sélectionné
    private void setContact(ContactFlash contactFlash) {
        // A contact counts as chosen only when its id is non-null and above zero. In that case the
        // edit field is hidden but still holds the phone that controlFields and the tasks read,
        // the spinner is locked, and the name and number are shown as text. Otherwise the field is
        // cleared and made editable again.
        if (contactFlash != null && contactFlash.getId() != null && contactFlash.getId() > 0) {
            etPhone.setVisibility(View.GONE);
            etPhone.setText(contactFlash.getPhone());
            tvNom.setText(contactFlash.getNom());
            tvPhone.setText(contactFlash.getPhone());
            tvNom.setVisibility(View.VISIBLE);
            tvPhone.setVisibility(View.VISIBLE);
            spCountry.setEnabled(false);
            AppConfig.hideSoftKeyboard(getActivity());
        } else {
            tvPhone.setVisibility(View.GONE);
            tvNom.setVisibility(View.GONE);
            etPhone.setVisibility(View.VISIBLE);
            etPhone.getText().clear();
            spCountry.setEnabled(true);
            etPhone.setFocusable(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (etatView == EtatView.OPERATION && fragmentLoadingProcessListener != null)
            fragmentLoadingProcessListener.fragmentLoaded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Each listener is taken from the host only if the host implements that interface. A
        // missing listener stays null, and the checks below skip it.
        if (context != null && context instanceof WalletChangeListener)
            walletChangeListener = (WalletChangeListener) context;
        if (context != null && context instanceof FragmentBasicInterractionListener)
            fragmentBasicInterractionListener = (FragmentBasicInterractionListener) context;
        if (context != null && context instanceof FragmentLoadingProcessListener)
            fragmentLoadingProcessListener = (FragmentLoadingProcessListener) context;

        if (walletChangeListener != null)
            walletChangeListener.addObserver(this);
        if (fragmentBasicInterractionListener != null)
            fragmentBasicInterractionListener.addReturnButtonObserver(this);
    }

    @Override
    public void onDetach() {
        // Unregistering stops wallet updates and back presses from reaching a detached fragment.
        // Clearing the fields afterwards releases the activity.
        super.onDetach();
        if (walletChangeListener != null)
            walletChangeListener.removeObserver(this);
        if (fragmentBasicInterractionListener != null)
            fragmentBasicInterractionListener.removeReturnButtonObserver(this);
        walletChangeListener = null;
        fragmentBasicInterractionListener = null;
        fragmentLoadingProcessListener = null;
    }

    /*------------------------------------------Les Taches en arrieres plan--------------------------------------------*/
    class Reabonnement extends AsyncTask<Void, Void, Boolean> {

        /**
         * Assigned in doInBackground and read again in onPostExecute for either the error or the
         * confirmed estimate.
         */
        EasyTVController controller = null;
        String mCardNumber = null, mPhoneNumber = null, mDevise = null;
        Double montant = null;

        SuccessOperationDialog dialog = null;

        @Override
        protected void onPreExecute() {
            if (AppConfig.isDeviceConnected((AppCompatActivity) getActivity())) {
                // The success dialog is shown before the request starts. It is later dismissed on
                // failure, or given the summary and finished on success.
                dialog = new SuccessOperationDialog(getContext(), validationCallBack);
                dialog.show();
                try {
                    mCardNumber = etNumeroCarteCanalPlus.getText().toString();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                try {
                    mPhoneNumber = etPhone.getText().toString();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                try {
                    mDevise = currency;
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            } else {
                MessageDialog.getDialog(getContext()).createDialog(getResources().getString(R.string.networkProbleme)).show();
                // Without a network the renewal is not sent: doInBackground and onPostExecute are skipped.
                cancel(true);
            }
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            boolean result = false;
            controller = FlashTVManager.getInstance().getEasyTVController(getResources());
            // Without the check flag, the request is built from a copy of the last estimate plus
            // the connected user's stored PIN.
            if (isToCheck) {
                result = controller.checkOperation();
            } else {
                result = controller.reabonnement(new EasyTVEstimation(mEstimation), AppConfig.getConnectedUSer().getCodePin());
            }
            // The balance is renewed on the background thread, only after success, and before
            // onPostExecute asks the wallet listener to refresh.
            if (result) {
                WalletManager.getInstance(getResources()).renewBalance();
            }
            return result;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            // On failure, the controller error map's errorDescrption entry is shown after the
            // dialog closes.
            if (!result) {
                dialog.dismiss();
                MessageDialog.getDialog(getContext()).createDialog(controller.getError().get("errorDescrption")).show();
            } else {
                if (walletChangeListener != null)
                    walletChangeListener.refresh();
                etatView = EtatView.OPERATION;
                displayViewPart();
                // The summary uses the controller's estimate. A CDF amount is passed through as a
                // string, while other currencies are parsed to a double and formatted with the
                // argument 2, and both forms end with a space and the currency code.
                String message = controller.getEstimation().getCurrency().equalsIgnoreCase("CDF") ? AppUtility.numberFormatToString(controller.getEstimation().getAmount()) + " " + controller.getEstimation().getCurrency() : AppUtility.numberFormatToString(Double.parseDouble(controller.getEstimation().getAmount()), 2) + " " + controller.getEstimation().getCurrency();
                // String.replace swaps every "%" in the summary text for the card number followed
                // by the formatted amount in parentheses on a new line.
                String mess = getString(R.string.easy_tv_summary).replace("%", etNumeroCarteCanalPlus.getText().toString() + "\n(" + message + ")");
                dialog.setMessage(mess);
                dialog.finish();
            }

        }
    }


    class EstimatePrice extends AsyncTask<Void, Void, Boolean> {
        private WaitingDialog dialog = null;
        private String mPhoneNumber = null, mCardNumber = null, mDevise = null;
        EasyTVController controller = null;

        @Override
        protected void onPreExecute() {
            // The previous estimate is cleared first, so a request that throws before assigning it
            // leaves none behind.
            mEstimation = null;
            dialog = new WaitingDialog(getContext());
            // The form values are read here on the UI thread so that doInBackground works only
            // from these copies.
            mPhoneNumber = etPhone.getText().toString();
            mCardNumber = etNumeroCarteCanalPlus.getText().toString();
            mDevise = currency;
            try {
                // The summary phone is formatted with the connected user's country prefix, not the
                // spinner's selection. A formatting error leaves the label unchanged.
                tvPhoneNumber.setText(AppUtility.formatPhoneNumber(AppConfig.getConnectedUSer().getPaysPrefix(), mPhoneNumber));
            } catch (Exception em) {

            }
        }

        @Override
        protected void onPostExecute(Boolean result) {
            dialog.dismiss();
            if (result) {
                // A successful result with a null estimate still switches to the estimate screen,
                // but the labels are not updated.
                if (mEstimation != null) {
                    try {
                        tvDeviseEstimation.setText(currency);
                    } catch (Exception ex) {

                    }
                    tvNumerCarte.setText(mCardNumber);

                    try {
                        // A CDF amount is shown as returned. Other amounts go through
                        // Double.valueOf with the argument 2, and a non-numeric amount is caught,
                        // leaving the previous text.
                        if (mEstimation.getCurrency().equalsIgnoreCase("CDF")) {
                            tvMontant.setText(AppUtility.numberFormatToString(mEstimation.getAmount()));
                        } else {
                            tvMontant.setText(AppUtility.numberFormatToString(Double.valueOf(mEstimation.getAmount()), 2));
                        }
                    } catch (Exception ex) {

                    }


                }
                etatView = EtatView.ESTIMATION;
                displayViewPart();
            } else {
                // On failure the form stays visible and shows the controller's errorDescrption
                // message.
                etatView = EtatView.OPERATION;
                displayViewPart();
                MessageDialog.getDialog(getContext()).createDialog(controller.getError().get("errorDescrption")).show();
            }
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            boolean result = false;
            // Any exception leaves result false, so onPostExecute takes the failure branch.
            // mEstimation is assigned from the controller even when the call returns false.
            try {
                controller = FlashTVManager.getInstance().getEasyTVController(getResources());
                result = controller.getEstimation(mCardNumber, mPhoneNumber, mDevise);
                mEstimation = controller.getEstimation();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            return result;
        }
    }

}
