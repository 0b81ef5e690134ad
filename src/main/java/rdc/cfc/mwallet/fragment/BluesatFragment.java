/*
 * Runs a Bluesat subscription payment screen with three panels, chosen by etatView: the entry
 * form, a package catalogue and a cost estimate. The user gives a phone number and a card number
 * of at least 16 characters, typed or picked from contacts or a saved card list. The catalogue is
 * then loaded in the background for the wallet's current currency. Picking a package runs an
 * estimate, which stores the BluesatRequest that payment later sends. Confirming asks for a PIN; a
 * correct PIN runs the payment task, which shows a summary, refreshes the wallet and clears the
 * form. The host activity sends back-button presses and wallet changes through observers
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

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.activite.SecondActivity;
import rdc.cfc.mwallet.adapter.CountryListAdapter;
import rdc.cfc.mwallet.adapter.RecyclerPackageBluesatAdapter;
import rdc.cfc.mwallet.dao.model.ItemData;
import rdc.cfc.mwallet.dialog.CodePinDialog;
import rdc.cfc.mwallet.dialog.MessageDialog;
import rdc.cfc.mwallet.dialog.SuccessOperationDialog;
import rdc.cfc.mwallet.dialog.WaitingDialog;
import rdc.cfc.mwallet.entities.BluesatProduit;
import rdc.cfc.mwallet.entities.BluesatRequest;
import rdc.cfc.mwallet.entities.BluesatResult;
import rdc.cfc.mwallet.entities.Caisse;
import rdc.cfc.mwallet.entities.ContactFlash;
import rdc.cfc.mwallet.entities.ContactTV;
import rdc.cfc.mwallet.entities.Country;
import rdc.cfc.mwallet.entities.ValueDataException;
import rdc.cfc.mwallet.listeners.FragmentBasicInterractionListener;
import rdc.cfc.mwallet.listeners.FragmentLoadingProcessListener;
import rdc.cfc.mwallet.listeners.ThreadCallback;
import rdc.cfc.mwallet.listeners.WalletChangeListener;
import rdc.cfc.mwallet.metier.FlashTVManager;
import rdc.cfc.mwallet.metier.controllers.BluesatController;
import rdc.cfc.mwallet.observers.BackPressedObserver;
import rdc.cfc.mwallet.observers.WalletChangeObserver;
import rdc.cfc.mwallet.ui.ButtonH;
import rdc.cfc.mwallet.utilitaire.AppConfig;
import rdc.cfc.mwallet.utilitaire.AppConst;
import rdc.cfc.mwallet.utilitaire.AppUtility;

/**
 * Implements BackPressedObserver so returnButtonIsPressed can step back through the panels, and
 * WalletChangeObserver so updateInterface receives the active Caisse.
 */
public class BluesatFragment  extends Fragment  implements BackPressedObserver, WalletChangeObserver {

    private View view;
    private Context mContext;
    private EditText etPhone;
    private ImageView ivContacts;
    private TextView tvNom, tvPhone;
    private EditText etNumeroCarteBluesat;
    private TextView tvPeriode, tvMontant, tvPhoneNumber, tvNumeroCarteBluesat, tvBouquetActuel;
    private TextView tvDevise;
    private ButtonH btnConfirmer;
    private ButtonH btnEstimateOtherPackage;
    private Spinner spCountry;
    private ConstraintLayout clOperation;
    private RecyclerView recyclerView;
    private LinearLayout clListBouquet, llEstimation;
    private RecyclerPackageBluesatAdapter mCatalogueAdapter;
    private LinearLayoutManager linearLayoutManager;

    /**
     * Package chosen in the catalogue; EstimateCost reads its id, label, prices, duration and
     * period type when run with false.
     */
    private BluesatProduit bluesatProduit;

    /**
     * Panel that displayPartView shows; it is a field, so onResume redraws the same panel when the
     * view comes back.
     */
    EtatView etatView = EtatView.OPERATION;
    /**
     * Answer of the PIN dialog opened by the confirm button: success starts the payment with the
     * request kept from the last estimate, failure shows the wrong-PIN message.
     */
    private ThreadCallback codePinCallBack = new ThreadCallback() {

        @Override
        public void onSuccessed(Object object) {
            new PaiementAbonnement().execute();
        }

        @Override
        public void onFailed(Object object) {
            // getContext is checked because the PIN answer may arrive after the fragment has left
            // its host.
            if(getContext() != null)
                MessageDialog.getDialog(getContext()).createDialog(getResources().getString(R.string.incorrectPIN)).show();
        }

        @Override
        public void onCancel() {

        }

        @Override
        public void onFinish(boolean responseState, Object object) {

        }
    };

    /**
     * Filled by init from resources and shown in spCountry, so spinner positions match indexes in
     * this list.
     */
    private List<Country> countryList = null;
    private CountryListAdapter countryListAdapter = null;
    /**
     * Chooses where back goes from the estimate panel: true returns to the form, false to the
     * catalogue; the estimate button sets it false when it starts the catalogue load.
     */
    private boolean sameChannelPackageChoice = true;
    /**
     * Currency of the active wallet, set by updateInterface; it stays null until then, and while
     * it is null LoadData fetches nothing.
     */
    private String currency = null;
    /**
     * True only while the catalogue panel is shown, because displayPartView sets it;
     * updateInterface uses it to reload the catalogue when the wallet currency changes.
     */
    boolean etat = false;
    /**
     * Host callbacks, taken in onAttach only when the activity implements them and set back to
     * null in onDetach.
     */
    private FragmentLoadingProcessListener fragmentLoadingProcessListener = null;
    private FragmentBasicInterractionListener fragmentBasicInterractionListener = null;
    private WalletChangeListener walletChangeListener = null;
    /**
     * Request the controller built during the last estimate; it is set to null at the start of
     * each estimate and sent by PaiementAbonnement.
     */
    private BluesatRequest bluesatRequest = null;
    private ArrayList<ItemData> list = null;

    private ThreadCallback optionCallBack = new ThreadCallback() {
        @Override
        public void onSuccessed(Object object) {
            bluesatProduit = new BluesatProduit(((BluesatProduit)object));
            new EstimateCost(false).execute();
        }

        @Override
        public void onCancel() {
            new EstimateCost(false).execute();
        }

        @Override
        public void onFailed(Object object) {

        }

        @Override
        public void onFinish(boolean responseState, Object object) {

        }
    };


    /**
     * Passed to the catalogue adapter. When a package is picked, a new BluesatProduit is built
     * from it and the estimate runs in changed-package mode (false), which reads the package
     * fields.
     */
    private ThreadCallback packageSelected = new ThreadCallback() {
        @Override
        public void onSuccessed(Object object) {
            bluesatProduit = new BluesatProduit(((BluesatProduit)object));
            new EstimateCost(false).execute();
        }

        @Override
        public void onCancel() {

        }

        @Override
        public void onFailed(Object object) {

        }

        @Override
        public void onFinish(boolean responseState, Object object) {

        }
    };


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding must come first because init and bindEvents use the view fields. Any exception
        // is printed and the inflated view is still returned, possibly with some listeners not
        // set.
        view = inflater.inflate(R.layout.fragment_bluesat, container, false);
        mContext = getContext();

        try {
            bindUIElements();
            init();
            bindEvents();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return view;

    }


    /**
     * Catalogue rows that LoadData gets from BluesatController.convertToMap and hands to the
     * adapter.
     */
    private List mListBouquet = null;
    /**
     * Given to the payment dialog; on success it asks the host for choice 16, the same target used
     * when back is pressed on the form.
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
        public void onFinish(boolean responseState, Object object) {

        }
    };




    /**
     * Looks up each widget once. The three panels are clOperation (form), clListBouquet
     * (catalogue) and llEstimation (estimate).
     */
    private void bindUIElements() {
        tvDevise = view.findViewById(R.id.tvDevise);
        clOperation  = view.findViewById(R.id.firstPlan);
        clListBouquet = view.findViewById(R.id.clBluesatChangeBouquet);
        llEstimation = view.findViewById(R.id.llBluesatEstimation);
        btnEstimateOtherPackage = view.findViewById(R.id.btnEstimateOtherPackage);
        spCountry = view.findViewById(R.id.spCountry);
        etPhone = view.findViewById(R.id.etPhone);
        ivContacts = view.findViewById(R.id.ivContacts);
        tvNom = view.findViewById(R.id.tvNom);
        tvPhone = view.findViewById(R.id.tvPhone);
        etNumeroCarteBluesat = view.findViewById(R.id.etNumeroCarteBluesat);
        tvPeriode = view.findViewById(R.id.tvPeriode);
        tvMontant = view.findViewById(R.id.tvMontant);
        tvPhoneNumber = view.findViewById(R.id.tvPhoneNumber);
        tvNumeroCarteBluesat = view.findViewById(R.id.tvNumeroCarteBluesat);
        tvBouquetActuel = view.findViewById(R.id.tvBouquetActuel);
        btnConfirmer = view.findViewById(R.id.btnConfirmer);
        recyclerView = view.findViewById(R.id.recycleView);
    }

    /**
     * Throws ValueDataException with a localised message for the first rule that fails: blank
     * phone, then blank card number, then a trimmed card number under 16 characters. Inner spaces
     * count toward the length, so "1234 5678 9012 34" passes with 17 characters.
     */
    private void controlFields() throws ValueDataException {
        String phone, cardNumber;
        phone = etPhone.getText().toString();
        cardNumber = etNumeroCarteBluesat.getText().toString();

        if (phone == null || phone != null && phone.trim().isEmpty())
            throw new ValueDataException(getString(R.string.emptyPhone));

        if (cardNumber == null || cardNumber != null && cardNumber.trim().isEmpty())
            throw new ValueDataException(getString(R.string.numCarte_empty));

        // Writes the trimmed card number back into the field, so later reads by the estimate and
        // the payment summary get it without surrounding spaces.
        etNumeroCarteBluesat.setText(etNumeroCarteBluesat.getText().toString().trim());

        if (cardNumber.trim().length() < 16)
            throw new ValueDataException(getString(R.string.bluesat_numero_carte_incorrect));
    }

    private void bindEvents() {

        // Only opens the PIN dialog; the payment starts from codePinCallBack and sends
        // bluesatRequest from the last estimate.
        btnConfirmer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    CodePinDialog codePinDialog = new CodePinDialog(getContext(), codePinCallBack);
                    codePinDialog.setMessage("");
                    codePinDialog.show();

                } catch (Exception ex) {

                }
            }
        });

        ivContacts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUtility.callContactsActivity(getActivity());
            }
        });

        // Validates the form, then starts the catalogue load and marks the choice as a changed
        // package, so back from the estimate returns to the catalogue. A validation error is shown
        // in a dialog only while the fragment still has a context.
        btnEstimateOtherPackage.setOnClickListener((view)->{
            try{
                controlFields();
                getData();
                sameChannelPackageChoice = false;
            }catch (ValueDataException ex){
                if(getContext()!=   null)
                    MessageDialog.getDialog(getContext()).createDialog(ex.getMessage()).show();
            }catch (Exception ex){}
        });

        etNumeroCarteBluesat.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // touch on the right compound drawable opens the saved TV cards list
                    if (event.getRawX() >= (etNumeroCarteBluesat.getRight() - etNumeroCarteBluesat.getCompoundDrawables()[2].getBounds().width())) {

                        // The extra value 8 is what SecondActivity is started with; its JSON
                        // answer comes back through onActivityResult under REQUEST_CONTACT_TV.
                        // Returning true consumes the touch, so the field does not also handle it.
                        AppConst.isAnActivityDisplayed = true;
                        Intent secondActivityIntent = new Intent(getContext(), SecondActivity.class);
                        secondActivityIntent.putExtra("tag_second_activity", 8);
                        startActivityForResult(secondActivityIntent, AppConst.REQUEST_CONTACT_TV);
                        return true;
                    }
                }
                return false;
            }
        });

        // Tapping the shown contact phone drops the chosen contact and returns to free phone
        // entry.
        tvPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setContact(null);
            }
        });
    }


    /**
     * Fills the country spinner. When the fragment was opened with a "contact_tv_param" JSON
     * argument, Gson parses it into a ContactTV and its card number fills the card field.
     */
    private void init() {
        countryList = AppUtility.getCountryList(getResources());
        countryListAdapter = new CountryListAdapter(getContext(), countryList);
        spCountry.setAdapter(countryListAdapter);

        if (getArguments() != null) {
            String param = getArguments().getString("contact_tv_param");
            ContactTV contact = new Gson().fromJson(param, new TypeToken<ContactTV>() {
            }.getType());

            if (contact != null && contact.getNumCard() != null) {
                etNumeroCarteBluesat.setText(contact.getNumCard());
            }
        }
    }

    /**
     * Picks the spinner country from the typed phone. With a leading "+", the first four
     * characters are the prefix: for "+243812345678" the prefix "+243" is looked up in
     * countryList, and if it matches position 1 the text becomes "0812345678". Without "+", a
     * leading "08" or "09" selects position 1 and "05" selects position 2. Text shorter than the
     * substring needs throws inside the try and leaves the selection as it was.
     */
    private void updateCountry() {
        try {
            String prefix = "";
            boolean internationalPrefixSupported = false;
            if (etPhone.getText().toString().startsWith("+")) {
                internationalPrefixSupported = true;
                prefix = etPhone.getText().toString().substring(0, 4);
            }

            if (internationalPrefixSupported) {
                for (int i = 0; i < countryList.size(); i++)
                    if (countryList.get(i).getPrefix().equals(prefix)) {
                        spCountry.setSelection(i, true);
                        break;
                    }
                if (spCountry.getSelectedItemPosition() == 1 && countryList.get(1).getPrefix().equals(prefix))
                    etPhone.setText("0" + etPhone.getText().toString().substring(4, etPhone.getText().toString().length()));
            } else {
                if (etPhone.getText().toString().startsWith("0")) {
                    switch (etPhone.getText().toString().substring(0, 2)) {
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

        } catch (Exception ex) {
        }

        // This check is outside the try, so the unsupported-country toast also shows when parsing
        // failed and the spinner is still on position 0.
        if (spCountry.getSelectedItemPosition() == 0)
            Toast.makeText(getContext(), getResources().getString(R.string.countryNotSupported), Toast.LENGTH_LONG).show();


    }


    /**
     * Handles two results: the phone contacts picker (CONTACT_ACTIVITY), whose "contact" extra
     * goes through setContact, and the saved TV cards list, whose JSON answer fills the card
     * number only for a card of type BLUESAT. Any exception while reading either result is
     * swallowed and the form is left unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == AppConst.CONTACT_ACTIVITY) // contact
        {
            try {
                // A null intent passes null to setContact, which resets the form to free phone
                // entry.
                ContactFlash contact = (data != null) ? (ContactFlash) data.getExtras().get("contact") : null;
                setContact(contact);
            } catch (Exception ex) {
            }
        } else if (requestCode == AppConst.REQUEST_CONTACT_TV && resultCode == AppConst.RESULT_SUCCESS_CONTACT_TV) {
            if (data != null) {
                try {
                    String param = data.getStringExtra("tag_second_activity");
                    ContactTV contact = new Gson().fromJson(param, new TypeToken<ContactTV>() {
                    }.getType());

                    if (contact != null && contact.getNumCard() != null)
                        if (contact.getTvType().equals("BLUESAT"))
                            etNumeroCarteBluesat.setText(contact.getNumCard());


                } catch (Exception ex) {

                }
            }
        }
    }


    /**
     * A contact counts only if its id is positive. It then replaces the phone field with name and
     * phone labels and locks the country spinner, while etPhone, though hidden, still holds the
     * number that validation and the estimate read. Any other value restores the editable field
     * and clears it.
     */
    private void setContact(ContactFlash contact) {
        if (contact != null && contact.getId() != null && contact.getId() > 0) {
            etPhone.setVisibility(View.GONE);
            etPhone.setText(contact.getPhone());
            tvNom.setText(contact.getNom());
            tvPhone.setText(contact.getPhone());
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
     * Updates the currency label only while the form panel is shown and a currency is known.
     */
    private void refreshCurrency() {
        if(etatView == EtatView.OPERATION)
            if (currency != null)
                if (tvDevise != null)
                    tvDevise.setText(currency);


    }

    /**
     * Walks back one panel. From the estimate it goes to the catalogue or the form, depending on
     * sameChannelPackageChoice. From the catalogue it goes to the form. On the form it hands
     * control to the host with choice 16.
     */
    @Override
    public void returnButtonIsPressed() {
        switch (etatView) {
            case OPERATION:
                etat =  false;
                if(fragmentBasicInterractionListener != null)

                    fragmentBasicInterractionListener.applicationChoice(16);
                break;
            case ESTIMATION:
                if(sameChannelPackageChoice)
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
     * Expects a Caisse and takes its currency. While the catalogue is open (etat true), it
     * validates the form again and reloads the catalogue, so prices follow the new currency.
     */
    @Override
    public void updateInterface(Object object) {
        currency = ((Caisse)object).getCurrency();
        refreshCurrency();
        if(etat){
            try{
                controlFields();
                getData();
                sameChannelPackageChoice = false;
            }catch (ValueDataException ex){
                MessageDialog.getDialog(getContext()).createDialog(ex.getMessage()).show();
            }catch (Exception ex){}
        }
    }



    /**
     * Tells the host the fragment has loaded, then shows the panel stored in etatView.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (fragmentLoadingProcessListener != null)
            fragmentLoadingProcessListener.fragmentLoaded();
        displayPartView();
    }

    /**
     * Shows one of the three panels and hides the other two. etat is set only here, so it is true
     * only while the catalogue panel is visible.
     */
    private void displayPartView() {
        switch (etatView){
            case OPERATION:
                etat = false;
                llEstimation.setVisibility(View.GONE);
                clListBouquet.setVisibility(View.GONE);
                clOperation.setVisibility(View.VISIBLE);
                // The host is told loading is done on every return to the form, not only in
                // onResume.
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
                etat = true;
                break;
        }

    }

    /**
     * Registration as back-button and wallet observer depends on the host implementing those
     * interfaces; a host that does not gets neither back navigation nor currency updates from this
     * fragment.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof FragmentLoadingProcessListener)
            fragmentLoadingProcessListener = (FragmentLoadingProcessListener) context;
        if (context instanceof FragmentBasicInterractionListener)
            fragmentBasicInterractionListener = (FragmentBasicInterractionListener) context;

        if (context instanceof WalletChangeListener)
            walletChangeListener = (WalletChangeListener) context;

        if (fragmentBasicInterractionListener != null)
            fragmentBasicInterractionListener.addReturnButtonObserver(this);

        if (walletChangeListener != null)
            walletChangeListener.addObserver(this);
    }

    /**
     * Unregisters from both observer lists before dropping the references, so the host stops
     * calling the detached fragment.
     */
    @Override
    public void onDetach() {
        super.onDetach();

        fragmentLoadingProcessListener = null;

        if (this.walletChangeListener != null)
            walletChangeListener.removeObserver(this);

        if (fragmentBasicInterractionListener != null)
            fragmentBasicInterractionListener.removeReturnButtonObserver(this);


        this.walletChangeListener = null;
        this.fragmentBasicInterractionListener = null;
        this.fragmentLoadingProcessListener = null;


    }



    /**
     * Fills the estimate panel. CDF amounts are cut to whole units through longValue, so 12500.75
     * becomes 12500; USD and FCN keep two decimals.
     */
    private void displayEstimation(String cardNumber, String phoneNumber, String devise, int packageSelected, String periode, String label, int duration, double prix, double montantTransaction){

        if(currency.equalsIgnoreCase("CDF")){
            long montant = new Double(montantTransaction).longValue();
            tvMontant.setText(AppUtility.numberFormatToString(Long.valueOf(montant)));
        }else if(currency.equalsIgnoreCase("USD")){
            tvMontant.setText(AppUtility.numberFormatToString(Double.valueOf(montantTransaction), 2));
        }else if(currency.equalsIgnoreCase("FCN")){
            tvMontant.setText(AppUtility.numberFormatToString(Double.valueOf(montantTransaction), 2));
        }



        tvBouquetActuel.setText(label);
        // Appends a space and the currency code after the formatted amount.
        tvMontant.setText(tvMontant.getText().toString() +" "+currency);
        tvPhoneNumber.setText(phoneNumber);
        tvNumeroCarteBluesat.setText(cardNumber);
            // Period names are made plural from the duration: JOUR with 3 gives "3 JOURS", AN with
            // 1 stays "1 AN", and MOIS stays the same for any duration.
            if (periode.equals("JOUR")) {
                if (duration > 1)
                    periode = "JOURS";
                else
                    periode = "JOUR";
            } else if (periode.equals("MOIS")) {

                periode = "MOIS";
            } else if (periode.equals("AN")) {
                if (duration > 1)
                    periode = "ANS";
                else
                    periode = "AN";
            }
        tvPeriode.setText(duration +" "+periode);

    }

    /**
     * Starts the catalogue load; its result arrives on the UI thread in LoadData.onPostExecute.
     */
    private void getData(){
        new LoadData().execute();
    }

    /**
     * Fetches the catalogue for the current currency off the UI thread, then switches to the
     * catalogue panel. If currency is still null it returns false, and the current panel stays
     * with no message.
     */
    private class LoadData extends AsyncTask<Void, Void, Boolean> {
        WaitingDialog dialog = null;
        @Override
        protected void onPreExecute() {
            dialog = new WaitingDialog(getContext());
            super.onPreExecute();
        }

        @Override
        protected Boolean doInBackground(Void... voids) {

            boolean rep = false;
            // The controller comes from the FlashTVManager singleton and is built with the
            // fragment's resources.
            BluesatController controller = FlashTVManager.getInstance().getBluesatController(getResources());
            if(currency!=null){
                List<BluesatProduit> list = controller.getCatalogue(currency);
                mListBouquet = BluesatController.convertToMap(list);
                rep = true;
            }
            return rep;
        }

        @Override
        protected void onPostExecute(Boolean result) {
           if(dialog != null)
               dialog.dismiss();
            if(result){
                // The adapter reports picks through packageSelected, which starts the estimate.
                mCatalogueAdapter = new RecyclerPackageBluesatAdapter(getContext(), mListBouquet, packageSelected);
                etatView = EtatView.CHANGE_BOUQUET;
                displayPartView();
                displayCatalogue();
            }
        }
    }

    /**
     * Sets a new vertical LinearLayoutManager each time, and sets the adapter only once LoadData
     * has built one.
     */
    void displayCatalogue() {
        try {

            linearLayoutManager = new LinearLayoutManager(getContext());
            recyclerView.setLayoutManager(linearLayoutManager);

            if (mCatalogueAdapter != null) {
                recyclerView.setAdapter(mCatalogueAdapter);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }



    /**
     * Asks the controller for a price estimate. The constructor flag chooses the mode: true
     * switches to the estimate panel at once and leaves the package fields at their defaults,
     * while false first reads the chosen package from bluesatProduit. On success the estimate
     * panel is shown; on failure the error is shown and the user goes back to the form or the
     * catalogue.
     */
    class EstimateCost extends AsyncTask<Void, Void, Boolean>{
        WaitingDialog dialog = null;
        String cardNumber, phoneNumber, currencySelected, label, periodSelected;
        int packageSelected, duration;
        double prix, prixTransaction;
        boolean sameChanelPackage = true;
        BluesatController controller;

        public EstimateCost(boolean sameChanelPackage) {
            this.sameChanelPackage = sameChanelPackage;
        }

        @Override
        protected void onPreExecute() {
            if(getContext()!=null)
                dialog = new WaitingDialog(getContext());

            // Set to null before each run, so the value seen afterwards is the one the controller
            // gives for this estimate.
            bluesatRequest = null;
            // Inputs are read here on the UI thread, so doInBackground works only on these copies
            // of the text.
            cardNumber = etNumeroCarteBluesat.getText().toString();
            phoneNumber = etPhone.getText().toString();
            try {
                currencySelected = currency;
            }catch (Exception ex){
                ex.printStackTrace();
            }
            if(sameChanelPackage)
                etatView = EtatView.ESTIMATION;
            else{
                // Each getter has its own try, so a failure leaves only that field at its default
                // (0 or null) and the other fields are still read.
                try{
                  packageSelected = bluesatProduit.getIdBouquet();
                }catch (Exception ex){
                    ex.printStackTrace();
                }
                try{
                    label = bluesatProduit.getLabel();
                }catch (Exception ex){
                    ex.printStackTrace();
                }

                try{
                    prix = bluesatProduit.getPrix();
                }catch (Exception ex){
                    ex.printStackTrace();
                }
                try{
                    prixTransaction = bluesatProduit.getPrixTransaction();
                }catch (Exception ex){
                    ex.printStackTrace();
                }
                try{
                    duration = bluesatProduit.getDuration();
                }catch (Exception ex){
                    ex.printStackTrace();
                }
                try{
                    // Keeps the first word of the duration type: spaces become underscores and the
                    // part before the first underscore is kept, so "MOIS X" gives "MOIS", which
                    // displayEstimation then makes plural if needed.
                    periodSelected = bluesatProduit.getDurationType().replaceAll(" ", "_").trim().split("_")[0];
                }catch (Exception ex){
                    ex.printStackTrace();
                }

            }

        }

        @Override
        protected Boolean doInBackground(Void... voids) {
             // Returns the controller's verdict, and bluesatRequest is taken from the same
             // controller whatever the verdict.
             controller = FlashTVManager.getInstance().getBluesatController(getResources());
             boolean result = controller.getEstimationBluesat(cardNumber, phoneNumber, currencySelected, packageSelected, periodSelected,label ,duration, prix, prixTransaction);
             bluesatRequest = controller.getBluesatRequest();
            return result;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            if(dialog != null)
                dialog.dismiss();

            if(result){
                displayEstimation(cardNumber, phoneNumber, currencySelected, packageSelected, periodSelected,label ,duration, prix, prixTransaction);
                etatView = EtatView.ESTIMATION;
                displayPartView();
            }else {
                if(getContext()!=null)
                   MessageDialog.getDialog(getContext()).createDialog(controller.getError().get("errorDescrption")).show();
                // Failure returns to where the estimate started: the form in same-package mode,
                // otherwise the catalogue.
                if(sameChanelPackage){
                    etatView = EtatView.OPERATION;
                    displayPartView();
                }else {
                    etatView = EtatView.CHANGE_BOUQUET;
                    displayPartView();
                }

            }
        }
    }

    /**
     * Clears the card and phone fields and drops any chosen contact, so the form is ready for a
     * new payment.
     */
    private void refresh(){
        etNumeroCarteBluesat.getText().clear();
        etPhone.getText().clear();
        setContact(null);
    }


    /**
     * Sends the stored request to the controller. The result dialog is shown before the call and
     * is either finished with a summary or dismissed with the controller's error.
     */
    class PaiementAbonnement extends AsyncTask<Void, Void, Boolean>{
        SuccessOperationDialog dialog = null;
        BluesatController controller;
        BluesatResult bluesatResult;
        @Override
        protected void onPreExecute() {
            // The dialog gets validationCallBack, so its success action sends the host to choice
            // 16.
            dialog = new SuccessOperationDialog(getContext(), validationCallBack);
            dialog.show();
            AppConfig.hideSoftKeyboard(getActivity());
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            controller =  FlashTVManager.getInstance().getBluesatController(getResources());
            bluesatResult =  controller.validateAbonnement(bluesatRequest);
            // The payment outcome is BluesatResult.getEtat.
            return bluesatResult.getEtat();
        }

        @Override
        protected void onPostExecute(Boolean result) {

            if(result) {
                // Asks the host to reload wallet data after a successful payment.
                walletChangeListener.refresh();
                etatView = EtatView.OPERATION;
                displayPartView();
                // The amount and card number are read before refresh() below clears the form, so
                // the summary has to be built first.
                String montant = tvMontant.getText().toString();
                double commission = bluesatResult.getCommission();
                double commissionFcn = bluesatResult.getCommissionFcn();
                bluesatResult.getSms();
                bluesatResult.getCommentaire();
                String dateExpiration = bluesatResult.getDateExpiration();

                // Each "%" in the canal_plus_summary text is replaced by the card number, the
                // package label with the amount, both commissions and the expiry date.
                dialog.setMessage(getString(R.string.canal_plus_summary).replace("%", etNumeroCarteBluesat.getText().toString()+"\n"+tvBouquetActuel.getText()+" ("+montant+")\n Commission : "+commission+"\n Commission FCN : "+commissionFcn+"\n Date d'Expiration : "+dateExpiration));
                dialog.finish();


                refresh();
            }else {
                dialog.dismiss();
                String message = controller.getError().get("errorDescrption");
                MessageDialog.getDialog(getContext()).createDialog(message).show();
                // On failure the estimate panel stays, so the user can enter the PIN again and
                // send the same request.
                etatView = EtatView.ESTIMATION;
                displayPartView();
            }
        }
    }

    /**
     * The three panels that displayPartView switches between. Back moves from ESTIMATION to
     * CHANGE_BOUQUET or OPERATION, and from CHANGE_BOUQUET to OPERATION.
     */
    enum EtatView{
        OPERATION,
        CHANGE_BOUQUET,
        ESTIMATION
    }
}
