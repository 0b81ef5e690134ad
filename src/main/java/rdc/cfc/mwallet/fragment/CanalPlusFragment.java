/*
 * Runs a TV-subscription payment screen with three panels chosen by etatView: the entry form, a
 * package catalogue and a cost estimate with a confirm button. The user either estimates a renewal
 * of the current package or picks another package from a catalogue that loads on a background
 * thread. Each estimate runs in an EstimateCost task, which stores the server reply in
 * jsonEstimation. Confirming asks for a PIN, and PaiementAbonnement then pays with that stored
 * JSON and the sameChannelPackageChoice flag, so an estimate has to succeed before any payment.
 * The host activity supplies the back-press, wallet-currency and loading callbacks, which are
 * registered in onAttach and removed in onDetach.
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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.activite.SecondActivity;
import rdc.cfc.mwallet.adapter.CountryListAdapter;
import rdc.cfc.mwallet.adapter.RecyclerPackageCanalPlusAdapter;
import rdc.cfc.mwallet.dao.model.ItemData;
import rdc.cfc.mwallet.dialog.CodePinDialog;
import rdc.cfc.mwallet.dialog.MessageDialog;
import rdc.cfc.mwallet.dialog.QuestionDialog;
import rdc.cfc.mwallet.dialog.SuccessOperationDialog;
import rdc.cfc.mwallet.dialog.WaitingDialog;
import rdc.cfc.mwallet.entities.Caisse;
import rdc.cfc.mwallet.entities.CanalPlusEstimation;
import rdc.cfc.mwallet.entities.CanalPlusProduit;
import rdc.cfc.mwallet.entities.ContactFlash;
import rdc.cfc.mwallet.entities.ContactTV;
import rdc.cfc.mwallet.entities.Country;
import rdc.cfc.mwallet.entities.ValueDataException;
import rdc.cfc.mwallet.listeners.FragmentBasicInterractionListener;
import rdc.cfc.mwallet.listeners.FragmentLoadingProcessListener;
import rdc.cfc.mwallet.listeners.ThreadCallback;
import rdc.cfc.mwallet.listeners.WalletChangeListener;
import rdc.cfc.mwallet.metier.FlashTVManager;
import rdc.cfc.mwallet.metier.controllers.CanalPlusController;
import rdc.cfc.mwallet.observers.BackPressedObserver;
import rdc.cfc.mwallet.observers.WalletChangeObserver;
import rdc.cfc.mwallet.ui.ButtonH;
import rdc.cfc.mwallet.utilitaire.AppConfig;
import rdc.cfc.mwallet.utilitaire.AppConst;
import rdc.cfc.mwallet.utilitaire.AppUtility;

/**
 * Implements BackPressedObserver so that returnButtonIsPressed steps back through the panels, and
 * WalletChangeObserver so that updateInterface receives the wallet currency.
 */
public class CanalPlusFragment extends Fragment implements BackPressedObserver, WalletChangeObserver {


    /**
     * The visible panel. displayPartView maps each value to exactly one of clOperation,
     * clListBouquet or llEstimation.
     */
    enum EtatView {
        OPERATION, CHANGE_BOUQUET, ESTIMATION
    }


    private View view;
    private Context mContext;
    private Spinner spCountry;
    private ImageView ivContacts;
    private EditText etPhone;
    private TextView tvNom;
    private TextView tvPhone;
    private ConstraintLayout clOperation;
    private EditText etNumeroCarteCanalPlus;
    private LinearLayoutManager linearLayoutManager;
    private TextView tvPeriode;
    private TextView tvMontant;
    private TextView tvPhoneNumber;
    private TextView tvNumeroCarteCanalPlus;
    private TextView tvBouquetActuel;
    private TextView tvDevise;
    private TextView tvOptions;
    private TextView tvOptionLabel;
    private TextView tvEndDate;
    private TextView tvLblEndDate;
    private ButtonH btnNextSameBouquet;
    private ButtonH btnEstimateOtherPackage;
    private ButtonH btnConfirmer;
    private RecyclerView recyclerView;
    /**
     * volatile because loadCatalogue assigns it on a worker thread while displayCatalogue reads it
     * on the UI thread. It stays null until loading ends.
     */
    private volatile RecyclerPackageCanalPlusAdapter mCatalogueAdapter;
    private LinearLayout llEstimation;
    private LinearLayout clListBouquet;
    EtatView etatView = EtatView.OPERATION;
    /**
     * Set by PaiementAbonnement.onPostExecute. It is true only after a failed payment whose error
     * map holds KEY_STATUS_TOCHECK, and then the next confirmation calls checkOperation instead of
     * validateAbonnement. A successful payment resets it to false.
     */
    private boolean isToCheck = false;
    /**
     * Receives the outcome of the PIN dialog opened by the confirm button. A correct PIN starts
     * the payment task; a wrong one shows an error message and nothing is paid.
     */
    private ThreadCallback codePinCallBack = new ThreadCallback() {

        @Override
        public void onSuccessed(Object object) {
            PaiementAbonnement paiementAbonnement = new PaiementAbonnement();
            paiementAbonnement.execute();
        }

        @Override
        public void onFailed(Object object) {
            MessageDialog.getDialog(getContext())
                    .createDialog(getResources().getString(R.string.incorrectPIN)).show();
        }

        @Override
        public void onCancel() {

        }

        @Override
        public void onFinish(boolean isValidate, Object object) {

        }
    };
    private List<Country> countryList = null;
    private CountryListAdapter countryListAdapter = null;
    /**
     * False from the opening of the catalogue until the next estimate of the current package. It
     * picks the back target from ESTIMATION and whether options are shown, and it is passed to
     * validateAbonnement at payment time.
     */
    boolean sameChannelPackageChoice = true;
    /**
     * Wallet currency taken from the latest Caisse in updateInterface. It stays null until that
     * first update. EstimateCost sends it with each estimate, and displayEstimation formats the
     * amount according to it.
     */
    private String currency = null;
    private FragmentLoadingProcessListener fragmentLoadingProcessListener = null;
    private FragmentBasicInterractionListener fragmentBasicInterractionListener = null;
    private WalletChangeListener walletChangeListener = null;
    /**
     * Raw server reply of the latest estimate. Each EstimateCost replaces it; displayEstimation
     * reads its options and the payment task sends it back.
     */
    private JSONObject jsonEstimation = null;
    /**
     * Parsed estimate of the last successful EstimateCost; it is cleared at the start of each new
     * estimate.
     */
    private CanalPlusEstimation mEstimation = null;
    private ArrayList<ItemData> list = null;

    //**** Call back *******

    private ThreadCallback optionCallBack = new ThreadCallback() {
        @Override
        public void onSuccessed(Object object) {
            //estimer
            new EstimateCost(false).execute();
        }

        @Override
        public void onFailed(Object object) {

        }

        @Override
        public void onCancel() {
            if (canalPlusProduit != null) {
                // Le client refuse l'option proposée
                canalPlusProduit.getOption().setOption("");
            }

            new EstimateCost(false).execute();

        }

        @Override
        public void onFinish(boolean isValidate, Object object) {

        }
    };
    /**
     * Package picked in the catalogue. EstimateCost(false) reads its code, period and option, so
     * it must be set before that task runs.
     */
    private CanalPlusProduit canalPlusProduit;
    private ThreadCallback packageSelected = new ThreadCallback() {
        @Override
        public void onSuccessed(Object object) {
            // Works on a new CanalPlusProduit built from the selected item, not on the item
            // itself.
            canalPlusProduit = new CanalPlusProduit((CanalPlusProduit) object);

            // An option that is null or blank needs no question, so the estimate starts at once.
            // Otherwise the QuestionDialog decides through optionCallBack.
            if (canalPlusProduit.getOption() == null
                    || canalPlusProduit.getOption().getOption() == null
                    || canalPlusProduit.getOption().getOption().trim().isEmpty()) {

                //estimer
                new EstimateCost(false).execute();
            } else {
                QuestionDialog dialog = new QuestionDialog(getContext(), optionCallBack);
                dialog.setMessage(getString(R.string.canalPlus_option_charme));
                dialog.show();
            }
        }

        @Override
        public void onFailed(Object object) {

        }

        @Override
        public void onCancel() {

        }

        @Override
        public void onFinish(boolean isValidate, Object object) {

        }
    };
    /**
     * Catalogue grouped by CanalPlusController.convertToMap for the adapter; only loadCatalogue
     * writes it.
     */
    private List mListBouquet = null;

    /**
     * Runs on the Thread started in init, off the UI thread. It builds the adapter but never
     * attaches it; displayCatalogue does that on the UI thread.
     */
    Runnable loadCatalogue = new Runnable() {
        @Override
        public void run() {
            //Chargé le catalogue
            CanalPlusController canalPlusController = FlashTVManager.getInstance().
                    getCanalPlusController(mContext.getResources());
            List<CanalPlusProduit> listCanalPlusProduit = canalPlusController.getCatalogue();
            mListBouquet = CanalPlusController.convertToMap(listCanalPlusProduit, mContext.getResources());
            //build adapter
            mCatalogueAdapter = new RecyclerPackageCanalPlusAdapter(mContext, mListBouquet, packageSelected);
        }
    };

    /**
     * Callback of the payment success dialog. On success it hands control back to the host through
     * applicationChoice(16), the same call that a back press on the form panel makes.
     */
    private ThreadCallback validationCallBack = new ThreadCallback() {

        @Override
        public void onSuccessed(Object object) {
            fragmentBasicInterractionListener.applicationChoice(16);
        }

        @Override
        public void onCancel() {

        }

        @Override
        public void onFailed(Object object) {

        }

        @Override
        public void onFinish(boolean isValidate, Object object) {

        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding has to come before init and bindEvents, because both use the views. Any
        // exception in the three steps is printed and the view is still returned, possibly only
        // partly wired.
        view = inflater.inflate(R.layout.fragment_canal_plus, container, false);

        mContext = getContext();

        //Composant UI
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
        tvDevise = (TextView) view.findViewById(R.id.tvDevise);
        clOperation = (ConstraintLayout) view.findViewById(R.id.firstPlan);
        clListBouquet = (LinearLayout) view.findViewById(R.id.clCanalPlusChangeBouquet);
        llEstimation = (LinearLayout) view.findViewById(R.id.llCanalPlusEstimation);
        btnNextSameBouquet = (ButtonH) view.findViewById(R.id.btnNextSameBouquet);
        btnEstimateOtherPackage = (ButtonH) view.findViewById(R.id.btnEstimateOtherPackage);
        spCountry = (Spinner) view.findViewById(R.id.spCountry);
        etPhone = (EditText) view.findViewById(R.id.etPhone);
        ivContacts = (ImageView) view.findViewById(R.id.ivContacts);
        tvNom = (TextView) view.findViewById(R.id.tvNom);
        tvPhone = (TextView) view.findViewById(R.id.tvPhone);
        etNumeroCarteCanalPlus = (EditText) view.findViewById(R.id.etNumeroCarteCanalPlus);
        tvPeriode = (TextView) view.findViewById(R.id.tvPeriode);
        tvMontant = (TextView) view.findViewById(R.id.tvMontant);
        tvPhoneNumber = (TextView) view.findViewById(R.id.tvPhoneNumber);
        tvNumeroCarteCanalPlus = (TextView) view.findViewById(R.id.tvNumeroCarteCanalPlus);
        tvBouquetActuel = (TextView) view.findViewById(R.id.tvBouquetActuel);
        tvOptions = (TextView) view.findViewById(R.id.tvOptionsChoisie);
        tvEndDate = (TextView) view.findViewById(R.id.tvDateEnd);
        tvLblEndDate = (TextView) view.findViewById(R.id.tvLblEndDate);
        btnConfirmer = (ButtonH) view.findViewById(R.id.btnConfirmer);
        tvOptionLabel = (TextView) view.findViewById(R.id.tvOptionLabel);
        recyclerView = (RecyclerView) view.findViewById(R.id.recycleView);
    }

    /**
     * Validates the form before the catalogue opens: the phone must not be blank, the card must
     * not be blank, and the trimmed card must have at least 14 characters. For example, '
     * 1234567890123 ' trims to 13 characters and is rejected, but the trimmed text is written back
     * to the field first.
     */
    final void controlFields() throws ValueDataException {
        String phone = etPhone.getText().toString();
        String numeroCarteCanalPlus = etNumeroCarteCanalPlus.getText().toString();

        if (phone.trim().isEmpty()) {
            throw new ValueDataException(getString(R.string.emptyPhone));
        } else if (numeroCarteCanalPlus.trim().isEmpty()) {
            throw new ValueDataException(getString(R.string.numCarte_empty));
        }

        etNumeroCarteCanalPlus.setText(etNumeroCarteCanalPlus.getText().toString().trim());

        if (numeroCarteCanalPlus.trim().length() < 14) {
            throw new ValueDataException(getString(R.string.canalPlus_numero_carte_incorrect));
        }
    }

    /**
     * Wires the user actions: confirm (PIN, then payment), contact picker, other-package
     * catalogue, same-package estimate, the card list behind the field's right icon, and tapping
     * the chosen phone to go back to manual entry.
     */
    private void bindEvents() {
        btnConfirmer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    //Afficher la dialog du code PIN
                    CodePinDialog dialog = new CodePinDialog(getContext(), codePinCallBack);
                    dialog.setMessage("");
                    dialog.show();
                } catch (Exception e) {
                    //erreur
                }
            }
        });

        ivContacts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtility.callContactsActivity(getActivity());
            }
        });

        btnEstimateOtherPackage.setOnClickListener(view -> {
            try {

                controlFields();
                // Cleared before the catalogue opens. As a result, a later back press from
                // ESTIMATION returns to CHANGE_BOUQUET, and the payment is validated as a package
                // change.
                sameChannelPackageChoice = false;

                etatView = EtatView.CHANGE_BOUQUET;
                displayPartView();
                // If loadCatalogue has not finished yet, mCatalogueAdapter is still null and the
                // list gets no adapter this time.
                displayCatalogue();
            } catch (ValueDataException e) {
                MessageDialog.getDialog(getContext()).createDialog(e.getMessage()).show();
            } catch (Exception e) {

            }


        });

        btnNextSameBouquet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Estimer
                sameChannelPackageChoice = true;
                new EstimateCost(true).execute();
            }
        });

        etNumeroCarteCanalPlus.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {

                // Only a finger lift within the right compound drawable's width of the field's
                // right edge opens the card list; index 2 of getCompoundDrawables is that right
                // drawable. Any other touch returns false, so normal editing goes on.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (event.getRawX() >= (etNumeroCarteCanalPlus.getRight() -
                            etNumeroCarteCanalPlus.getCompoundDrawables()[2].getBounds().width())) {

                        //Afficher la liste de carte canal plus
                        AppConst.isAnActivityDisplayed = true;
                        Intent intent = new Intent(getContext(), SecondActivity.class);
                        intent.putExtra("tag_second_activity", 8);
                        //the result is return by activity onActivityResult(int, int, Intent)
                        startActivityForResult(intent, AppConst.REQUEST_CONTACT_TV);
                        return true;
                    }
                }

                return false;
            }
        });

        tvPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passing null restores the editable, emptied phone field, so the user can drop a
                // contact picked from the address book.
                setContact(null);
            }
        });

    }

    /**
     * Fills the country spinner, pre-fills the card number from the ContactTV JSON argument
     * contact_tv_param when it is present, and then starts loading the catalogue in the
     * background.
     */
    private void init() {

        countryList = AppUtility.getCountryList(getResources());
        countryListAdapter = new CountryListAdapter(getContext(), countryList);
        spCountry.setAdapter(countryListAdapter);

        if (getArguments() != null) {
            String jsonString = getArguments().getString("contact_tv_param");

            Gson gson = new Gson();

            // Gson returns null for a null JSON string, so a missing argument key leaves the card
            // field empty.
            ContactTV contactTV = gson.fromJson(jsonString, new TypeToken<ContactTV>() {
            }.getType());

            if (contactTV != null && contactTV.getNumCard() != null)
                etNumeroCarteCanalPlus.setText(contactTV.getNumCard());
        }

        new Thread(loadCatalogue).start();

    }


    /**
     * Selects the spinner country from the phone text. A number starting with '+' is matched by
     * its first four characters against each Country prefix; for example, '+1234567' compares
     * '+123'. A number starting with '0' is matched by its first two digits. Errors are swallowed,
     * and if position 0 is still selected afterwards the country-not-supported toast shows.
     */
    private void updateCountry() {
        try {
            String indicatif = "";
            boolean isInternationalIndicatif = etPhone.getText().toString().startsWith("+");

            if (isInternationalIndicatif)
                indicatif = etPhone.getText().toString().substring(0, 4);

            //recherche du pays correspondant
            if (isInternationalIndicatif) {
                for (int i = 0; i < countryList.size(); i++) {
                    if (countryList.get(i).getPrefix().equals(indicatif)
                    ) {
                        spCountry.setSelection(i, true);
                        break;
                    }
                }
                //Suppression Indicatif du numéro du téléphone
                if (spCountry.getSelectedItemPosition() == 1) {
                    etPhone.setText("0" +
                            etPhone.getText().toString().substring(4, etPhone.getText().toString().length()));
                }

            } else if (etPhone.getText().toString().startsWith("0")) {

                String startIndicatif = etPhone.getText().toString().substring(0, 2);
                //Modification de la position du spinner selon le début du numéro
                switch (startIndicatif) {
                    case "08":
                    case "09":
                        spCountry.setSelection(1);
                        break;
                    case "05":

                        spCountry.setSelection(2);
                        break;
                    default:
                }
            }

        } catch (Exception e) {
        }
        if (spCountry.getSelectedItemPosition() == 0) {
            Toast.makeText(getContext(), getResources().getString(R.string.countryNotSupported), Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Handles the address-book pick and the card-list pick; other request codes do nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        ContactFlash contactFlash;
        String jsonString = "";

        //Gérer le retour de la liste des contacts
        switch (requestCode) {
            case AppConst.CONTACT_ACTIVITY:
                try {


                    // Missing data gives null, which setContact treats as clearing the contact.
                    // Exceptions from missing extras are swallowed.
                    contactFlash =
                            (data != null) ? (ContactFlash) data.getExtras().get("contact") : null;

                    setContact(contactFlash);

                } catch (Exception e) {

                }
                break;

            case AppConst.REQUEST_CONTACT_TV:
                //Retour de la liste des cartes de canal plus
                if (resultCode == AppConst.RESULT_SUCCESS_CONTACT_TV && data != null) {
                    try {
                        jsonString = data.getStringExtra("tag_second_activity");

                        Gson gson = new Gson();

                        ContactTV contactTV = gson.fromJson(jsonString, new TypeToken<ContactTV>() {
                        }.getType());


                        // Mise à jour du numéro de carte
                        if (contactTV != null) {
                            // Only a card whose tvType equals this screen's type, compared
                            // case-sensitively, fills the field; a card of any other type is
                            // ignored.
                            if (contactTV.getNumCard() != null
                                    && contactTV.getTvType().equals("CANAL PLUS"))
                                etNumeroCarteCanalPlus.setText(contactTV.getNumCard());
                        }


                    } catch (Exception e) {

                    }
                }
                break;

        }

    }

    /**
     * A contact counts only if it has a positive id. In that case the typed field is hidden but
     * still receives the phone, because EstimateCost reads etPhone; the name and number appear as
     * read-only text, and the country is locked. Otherwise the editable field comes back empty and
     * the country is unlocked.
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

    /**
     * The label changes only while the form panel is active. A currency that arrives during
     * another panel is stored in currency but does not reach the label.
     */
    private void refreshCurrency() {
        if (etatView == EtatView.OPERATION) {
            if (currency != null && tvDevise != null) {
                tvDevise.setText(currency);
            }
        }
    }

    /**
     * Steps back one panel. From the estimate it goes to the form or to the catalogue depending on
     * sameChannelPackageChoice; from the catalogue it goes to the form; from the form it hands
     * control to the host through applicationChoice(16).
     */
    @Override
    public void returnButtonIsPressed() {
        switch (etatView) {
            case OPERATION:
                if (fragmentBasicInterractionListener != null)
                    fragmentBasicInterractionListener.applicationChoice(16);
                break;
            case ESTIMATION:
                if (sameChannelPackageChoice)
                    etatView = EtatView.OPERATION;
                else
                    etatView = EtatView.CHANGE_BOUQUET;

                displayPartView();

                break;

            case CHANGE_BOUQUET:
                etatView = EtatView.OPERATION;
                displayPartView();

                break;
        }
    }

    @Override
    public void onRefreshGUI() {

    }

    /**
     * Casts data to Caisse and keeps its currency for later estimates and amounts.
     */
    @Override
    public void updateInterface(Object data) {
        Caisse caisse = (Caisse) data;
        currency = caisse.getCurrency();
        refreshCurrency();
    }

    /**
     * Re-applies the current panel, so a fragment that comes back from another activity shows the
     * state it left in.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (fragmentLoadingProcessListener != null)
            fragmentLoadingProcessListener.fragmentLoaded();

        displayPartView();
    }

    /**
     * Shows one container and hides the other two. Only the form panel notifies the loading
     * listener.
     */
    private void displayPartView() {
        switch (etatView) {
            case OPERATION:
                llEstimation.setVisibility(View.GONE);
                clListBouquet.setVisibility(View.GONE);
                clOperation.setVisibility(View.VISIBLE);
                if (fragmentLoadingProcessListener != null)
                    fragmentLoadingProcessListener.fragmentLoaded();
                break;
            case ESTIMATION:
                clOperation.setVisibility(View.GONE);
                clListBouquet.setVisibility(View.GONE);
                llEstimation.setVisibility(View.VISIBLE);
                break;
            case CHANGE_BOUQUET:
                clOperation.setVisibility(View.GONE);
                llEstimation.setVisibility(View.GONE);
                clListBouquet.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * The host is adopted for each listener interface it implements. The fragment then registers
     * itself for back presses and wallet changes, so that returnButtonIsPressed and
     * updateInterface get called.
     */
    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);

        if (activity instanceof FragmentLoadingProcessListener)
            fragmentLoadingProcessListener = (FragmentLoadingProcessListener) activity;

        if (activity instanceof FragmentBasicInterractionListener)
            fragmentBasicInterractionListener = (FragmentBasicInterractionListener) activity;

        if (activity instanceof WalletChangeListener)
            walletChangeListener = (WalletChangeListener) activity;

        if (fragmentBasicInterractionListener != null)
            fragmentBasicInterractionListener.addReturnButtonObserver(this);

        if (walletChangeListener != null)
            walletChangeListener.addObserver(this);
    }

    /**
     * Unregisters before clearing the references, because removal needs them. After this, back
     * presses and wallet updates no longer reach the fragment.
     */
    @Override
    public void onDetach() {
        super.onDetach();

        fragmentLoadingProcessListener = null;

        if (walletChangeListener != null)
            walletChangeListener.removeObserver(this);

        if (fragmentBasicInterractionListener != null)
            fragmentBasicInterractionListener.removeReturnButtonObserver(this);

        walletChangeListener = null;
        fragmentBasicInterractionListener = null;
        fragmentLoadingProcessListener = null;
    }

    /**
     * Fills the summary panel from a parsed estimate; a null estimate leaves the panel untouched.
     */
    private void displayEstimation(CanalPlusEstimation canalPlusEstimation) {

        if (canalPlusEstimation != null) {
            // CDF amounts are formatted from the amount's string form, and other currencies with 2
            // decimals. The currency code is then appended after a space.
            if (currency.equalsIgnoreCase("CDF"))
                tvMontant.setText(
                        AppUtility.numberFormatToString(
                                canalPlusEstimation.getMontant().toString()));
            else
                tvMontant.setText(
                        AppUtility.numberFormatToString(
                                canalPlusEstimation.getMontant(), 2));

            tvMontant.setText(tvMontant.getText().toString() + " " + currency);
            tvPhoneNumber.setText(canalPlusEstimation.getNumPhone());
            tvNumeroCarteCanalPlus.setText(canalPlusEstimation.getNumCard());
            tvBouquetActuel.setText(canalPlusEstimation.getMainOffer().getLabel());
            tvPeriode.setText(canalPlusEstimation.getDuration().getLabel());
            tvOptions.setText("");

            // A null or empty end date hides both the date and its label.
            if (canalPlusEstimation.getEndDate() == null || canalPlusEstimation.getEndDate().isEmpty()) {
                tvEndDate.setVisibility(View.GONE);
                tvLblEndDate.setVisibility(View.GONE);
            } else {
                tvEndDate.setText(canalPlusEstimation.getEndDate());
                tvEndDate.setVisibility(View.VISIBLE);
                tvLblEndDate.setVisibility(View.VISIBLE);
            }

            // Options appear only for a package change and only when the raw JSON holds
            // optionsList. If offer or label is missing inside it, the row stays visible with
            // empty text, and parse errors are printed.
            if (sameChannelPackageChoice) {
                tvOptions.setText("");
                tvOptionLabel.setVisibility(View.GONE);
                tvOptions.setVisibility(View.GONE);
            } else if (jsonEstimation.has("optionsList")) {

                tvOptions.setVisibility(View.VISIBLE);
                tvOptionLabel.setVisibility(View.VISIBLE);

                try {
                    JSONObject optionsList = jsonEstimation.getJSONObject("optionsList");

                    if (optionsList.has("offer")) {
                        JSONObject options = optionsList.getJSONObject("offer");

                        if (options.has("label"))
                            tvOptions.setText(options.getString("label"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                tvOptionLabel.setVisibility(View.GONE);
                tvOptions.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Afficher le catalog des abonnements dans un bouquet différent
     */
    void displayCatalogue() {

        try {
            linearLayoutManager = new LinearLayoutManager(getContext());
            recyclerView.setLayoutManager(linearLayoutManager);

            if (mCatalogueAdapter != null) {
                recyclerView.setAdapter(mCatalogueAdapter);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Classe asynchrone : payer l'abonnement
     */
    class PaiementAbonnement extends AsyncTask<Void, Void, Boolean> {
        SuccessOperationDialog dialog = null;
        CanalPlusController controller;

        @Override
        protected void onPreExecute() {

            dialog = new SuccessOperationDialog(getContext(), validationCallBack);
            dialog.show();
            AppConfig.hideSoftKeyboard(getActivity());
        }

        @Override
        protected Boolean doInBackground(Void... args) {
            controller = FlashTVManager.getInstance().getCanalPlusController(getResources());
            // A retry after a "to check" failure asks the controller to check the pending
            // operation instead of paying again.
            return (isToCheck) ? controller.checkOperation() :
                    controller.validateAbonnement(jsonEstimation, sameChannelPackageChoice);
        }

        @Override
        protected void onPostExecute(Boolean success) {
            // Recomputed after every attempt: true only when the attempt failed and the error map
            // contains KEY_STATUS_TOCHECK.
            isToCheck = !success && controller.getError().containsKey(CanalPlusController.KEY_STATUS_TOCHECK);

            if (success) {
                //Rafraichir le solde
                walletChangeListener.refresh();

                etatView = EtatView.OPERATION;
                displayPartView();
                // Built before refresh clears the card field, because the summary reads
                // etNumeroCarteCanalPlus. Every '%' in the template becomes the card number, a
                // newline, the package label and the amount in brackets.
                String montantDetail = tvMontant.getText().toString();
                dialog.setMessage(getString(R.string.canal_plus_summary)
                        .replace("%", etNumeroCarteCanalPlus.getText().toString() + "\n" +
                                tvBouquetActuel.getText() + " (" + montantDetail + ")"));
                dialog.finish();

                refresh();
            } else {

                dialog.dismiss();
                //Afficher le message erreur
                String descriptionError = controller.getError().get("errorDescrption");

                MessageDialog.getDialog(getContext()).createDialog(descriptionError).show();

                etatView = EtatView.ESTIMATION;
                displayPartView();
            }
        }


    }

    /**
     * Clears the card and phone fields and restores manual phone entry after a successful payment.
     */
    private void refresh() {
        etNumeroCarteCanalPlus.getText().clear();
        etPhone.getText().clear();
        setContact(null);
    }

    /**
     * Classe asynchrone : estimer le coup du paiement
     */
    class EstimateCost extends AsyncTask<Void, Void, Boolean> {
        WaitingDialog dialog = null;
        String cardNumber;
        String phoneNumber;
        String currencySelected;
        String packageSelected;
        String periodSelected;
        String optionsSelected;
        CanalPlusController controller;
        boolean sameChanelPackage = true;

        public EstimateCost(boolean sameChanelPackage) {
            this.sameChanelPackage = sameChanelPackage;
        }

        @Override
        protected void onPreExecute() {

            dialog = new WaitingDialog(getContext());
            // Both estimate fields are cleared before the new request, so a previous estimate is
            // not displayed or paid by mistake.
            jsonEstimation = null;
            mEstimation = null;

            cardNumber = etNumeroCarteCanalPlus.getText().toString();
            phoneNumber = etPhone.getText().toString();

            try {
                currencySelected = currency;
            } catch (Exception e) {
                e.printStackTrace();
            }

            // For a renewal the state moves to ESTIMATION before the reply arrives, so a back
            // press during the request acts on the estimate panel; a failure resets the state to
            // OPERATION.
            if (sameChanelPackage) {
                etatView = EtatView.ESTIMATION;
            } else {

                try {
                    packageSelected = canalPlusProduit.getCode();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    // Only the text before the first space is sent as the period. For example, '12
                    // X' becomes '12_X' and then '12'. On an exception the period stays null.
                    periodSelected = canalPlusProduit.getPeriode().getPeriode()
                            .replaceAll(" ", "_").trim().split("_")[0];
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (canalPlusProduit.getOption() == null
                        || canalPlusProduit.getOption().getOption() == null
                        || canalPlusProduit.getOption().getOption().trim().isEmpty()) {
                    optionsSelected = "";
                } else {
                    // Only the part of the trimmed option before the first underscore is sent. For
                    // example, 'AB_CD' becomes 'AB'.
                    optionsSelected = canalPlusProduit.getOption().getOption().trim().split("_")[0];
                }
            }
        }

        @Override
        protected Boolean doInBackground(Void... args) {

            controller = FlashTVManager.getInstance().getCanalPlusController(getResources());
            boolean isSuccess =
                    (sameChanelPackage) ?
                            controller.getEstimationSameSubscrition(
                                    cardNumber, phoneNumber, currencySelected)
                            : controller.getEstimationWithOtherChanelPackage(cardNumber, phoneNumber, currencySelected,
                            packageSelected, periodSelected, optionsSelected);

            // Stored whether or not the estimate succeeded. PaiementAbonnement later sends this
            // object to validateAbonnement.
            jsonEstimation = controller.getJsonEstimation();

            return isSuccess;
        }

        @Override
        protected void onPostExecute(Boolean success) {

            if (dialog != null) {
                dialog.dismiss();
            }

            if (success) {

                // On success the parsed estimate fills the panel and is also kept in mEstimation.
                displayEstimation(controller.getEstimation());
                etatView = EtatView.ESTIMATION;
                mEstimation = controller.getEstimation();
                displayPartView();


            } else {

                MessageDialog.getDialog(getContext())
                        .createDialog(controller.getError().get("errorDescrption")).show();
                // On failure the panel goes back to where the estimate was requested: the form for
                // a renewal, the catalogue for a package change.
                if (sameChanelPackage) {
                    etatView = EtatView.OPERATION;
                    displayPartView();
                } else {
                    etatView = EtatView.CHANGE_BOUQUET;
                    displayPartView();
                }
            }
        }
    }
}
