/*
 * Runs the Startimes subscription payment screen as three panels: a form for phone and card
 * number, a package list, and a summary that leads to PIN confirmation and payment.
 * updateInterface, the wallet observer callback, stores the till currency and asks the controller
 * for the package list, which comes back through onGettingListBouquet. Choosing a package, or
 * pressing the renew button, starts LoadSousBouquet. Choosing an option fills the summary, and the
 * confirm button opens a PIN dialog whose success starts ValidationOperation. The fields reabo,
 * currency, devise, selectedBouquet, selectedSousBouquet and texteValidation carry choices between
 * these steps, and etatView tracks the visible panel for the back button.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.activite.SecondActivity;
import rdc.cfc.mwallet.adapter.CountryListAdapter;
import rdc.cfc.mwallet.adapter.StartimesAdapter;
import rdc.cfc.mwallet.adapter.StartimesBouquetAdapter;
import rdc.cfc.mwallet.dao.model.ItemData;
import rdc.cfc.mwallet.dialog.CodePinDialog;
import rdc.cfc.mwallet.dialog.MessageDialog;
import rdc.cfc.mwallet.dialog.SuccessOperationDialog;
import rdc.cfc.mwallet.dialog.WaitingDialog;
import rdc.cfc.mwallet.entities.Caisse;
import rdc.cfc.mwallet.entities.ContactFlash;
import rdc.cfc.mwallet.entities.ContactTV;
import rdc.cfc.mwallet.entities.Country;
import rdc.cfc.mwallet.entities.ErrorResponse;
import rdc.cfc.mwallet.entities.StartimesBouquet;
import rdc.cfc.mwallet.entities.StartimesSousBouquet;
import rdc.cfc.mwallet.entities.StartimesTransaction;
import rdc.cfc.mwallet.entities.ValueDataException;
import rdc.cfc.mwallet.listeners.FragmentBasicInterractionListener;
import rdc.cfc.mwallet.listeners.FragmentLoadingProcessListener;
import rdc.cfc.mwallet.listeners.IMenuListSelector;
import rdc.cfc.mwallet.listeners.ThreadCallback;
import rdc.cfc.mwallet.listeners.WalletChangeListener;
import rdc.cfc.mwallet.metier.FlashTVManager;
import rdc.cfc.mwallet.metier.controllers.StartimesController;
import rdc.cfc.mwallet.observers.BackPressedObserver;
import rdc.cfc.mwallet.observers.WalletChangeObserver;
import rdc.cfc.mwallet.process.IReceiptStartimesBouquet;
import rdc.cfc.mwallet.ui.ButtonH;
import rdc.cfc.mwallet.utilitaire.AppConfig;
import rdc.cfc.mwallet.utilitaire.AppConst;
import rdc.cfc.mwallet.utilitaire.AppUtility;

/**
 * Registers with its host in onAttach as wallet observer and back-button observer. It implements
 * IReceiptStartimesBouquet to receive the package list, and IDataListSelector to receive row
 * clicks from both recyclers.
 */
public class StartimesFragment extends Fragment implements WalletChangeObserver, BackPressedObserver, IReceiptStartimesBouquet, IMenuListSelector.IDataListSelector {

    private ConstraintLayout clOperationsStartimes;
    private LinearLayout llSousBouquet;
    private LinearLayout llEstimation;
    private View view;

    /**
     * True on the same-bouquet renewal path and false on the other-package path. It is passed to
     * getSousBouquet and validateTransaction, picks the label of the confirmation text, and
     * decides whether the bouquet id goes into the transaction.
     */
    private boolean reabo = false;

    private EditText etPhone;
    private EditText etNumeroCarteCanalPlus;
    private ImageView ivContacts;
    private Spinner spCountry;
    private ButtonH btnNextSameBouquet;
    private ButtonH btnEstimateOtherPackage;
    private ButtonH btnReabo;
    private TextView tvNom;
    private TextView tvPhone;
    private TextView tvDevise;
    private TextView tvNumerCarte;
    private TextView tvPhoneNumber;
    private TextView tvAmount;
    private TextView tvTitleListMenu;
    private TextView spSelectBouquet;

    private RecyclerView recyclerViewListBouquets;
    private RecyclerView recyclerViewListSousBouquets;

    private WalletChangeListener walletChangeListener;
    private FragmentBasicInterractionListener fragmentBasicInterractionListener;
    private FragmentLoadingProcessListener fragmentLoadingProcessListener;

    /**
     * Which panel is in front. updateInterface acts only in OPERATION, and returnButtonIsPressed
     * uses it to step back one panel.
     */
    private EtatView etatView;

    private String codeBouquet;
    /**
     * Copy of currency taken when LoadSousBouquet starts, so the transaction is sent in the
     * currency the options were loaded with.
     */
    private String devise;
    /**
     * Built when confirm is pressed, and shown both in the PIN dialog and in the success dialog
     * after payment.
     */
    private String texteValidation;

    /**
     * Set by a bouquet row click. On the renewal path no bouquet needs to be picked first, so it
     * may be null, and LoadSousBouquet then sends a null bouquet code.
     */
    StartimesBouquet selectedBouquet;
    StartimesSousBouquet selectedSousBouquet;

    List<StartimesBouquet> startimesBouquetList;
    private List<StartimesSousBouquet> sousBouquetList;

    private ArrayList<ItemData> list = null;
    private List<Country> countryList = null;
    private CountryListAdapter countryListAdapter = null;
    private StartimesAdapter sousBouquetAdapter;

    private ThreadCallback codePinCallBack = new ThreadCallback() {
        @Override
        public void onSuccessed(Object object) {

        }

        @Override
        public void onFailed(Object object) {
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
     * Created in updateInterface while the package list loads and dismissed in
     * onGettingListBouquet; the two AsyncTasks keep their own dialogs.
     */
    WaitingDialog waitingDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_startimes, container, false);
        try {
            onBind();
            init();
            onBindEvent();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }

    /**
     * Till currency from the last Caisse received in updateInterface, and null until then.
     * onItemClickListener compares it with "CDF" to choose how the amount is shown.
     */
    String currency = null;

    private void onBind() {
        clOperationsStartimes = (ConstraintLayout) view.findViewById(R.id.firstPlan);
        llSousBouquet = (LinearLayout) view.findViewById(R.id.sous_bouquet);
        llEstimation = (LinearLayout) view.findViewById(R.id.ll_estimation);
        spCountry = (Spinner) view.findViewById(R.id.spCountry);
        etPhone = (EditText) view.findViewById(R.id.etPhone);
        ivContacts = (ImageView) view.findViewById(R.id.ivContacts);
        tvNom = (TextView) view.findViewById(R.id.tvNom);
        tvPhone = (TextView) view.findViewById(R.id.tvPhone);
        tvDevise = (TextView) view.findViewById(R.id.tvDevise);
        tvNumerCarte = (TextView) view.findViewById(R.id.tvNumeroCarteStartimes);
        tvPhoneNumber = (TextView) view.findViewById(R.id.tvPhoneNumber);
        tvAmount = (TextView) view.findViewById(R.id.tvMontant);
        etNumeroCarteCanalPlus = (EditText) view.findViewById(R.id.etNumeroCarteCanalPlus);
        btnNextSameBouquet = (ButtonH) view.findViewById(R.id.btnNextSameBouquet);
        btnEstimateOtherPackage = (ButtonH) view.findViewById(R.id.btnEstimateOtherPackage);
        btnReabo = (ButtonH) view.findViewById(R.id.btnConfirmer);
        tvTitleListMenu = (TextView) view.findViewById(R.id.tvTitleCardCategory);
        spSelectBouquet = (TextView) view.findViewById(R.id.spSelectBouquet);
        recyclerViewListBouquets = (RecyclerView) view.findViewById(R.id.rcwListBouquetStartimes);
        recyclerViewListSousBouquets = (RecyclerView) view.findViewById(R.id.rcwListSousBouquetStartimes);
    }

    private void init() {
        // The listener is set only when the host implements FragmentLoadingProcessListener in
        // onAttach; onResume sends the same signal again.
        if (fragmentLoadingProcessListener != null)
            fragmentLoadingProcessListener.fragmentLoaded();

        etatView = EtatView.OPERATION;

        // The order of this list matters: updateCountry selects indexes 0, 1 and 2, and treats
        // index 0 as an unsupported country.
        countryList = AppUtility.getCountryList(getResources());

        countryListAdapter = new CountryListAdapter(getContext(), countryList);

        spCountry.setAdapter(countryListAdapter);

        // When the fragment is opened with a serialized ContactTV argument, its card number
        // prefills the card field. A missing key gives a null string, and Gson returns null for
        // null input, so the field then stays empty.
        if (getArguments() != null) {
            String serializeStartimesContact = getArguments().getString(AppConst.KEY_PARAM_CONTACT_TV);
            ContactTV tv = new Gson().fromJson(serializeStartimesContact, new TypeToken<ContactTV>() {
            }.getType());

            if (tv != null && tv.getNumCard() != null)
                etNumeroCarteCanalPlus.setText(tv.getNumCard());

        }

    }

    @Override
    public void onGettingListBouquet(List<StartimesBouquet> listeBouquets, ErrorResponse response) {

        if (waitingDialog != null)
            waitingDialog.dismiss();

        startimesBouquetList = listeBouquets;
        if (startimesBouquetList == null) {
            if (getContext() != null)
                MessageDialog.getDialog(getContext()).createDialog(response.getErrorDescription()).show();
            return;
        }

        if (startimesBouquetList.size() > 0) {
            tvTitleListMenu.setText(getText(R.string.select_bouquet_tv));
            StartimesBouquetAdapter adapter = new StartimesBouquetAdapter(getContext(), startimesBouquetList, this);
            recyclerViewListBouquets.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerViewListBouquets.setAdapter(adapter);
        }
    }

    @Override
    public void onItemClickListener(Object... itemObject) {
        if (itemObject[0] instanceof StartimesBouquet) {
            selectedBouquet = (StartimesBouquet) itemObject[0];
            new LoadSousBouquet().execute();

        } else if (itemObject[0] instanceof StartimesSousBouquet) {
            selectedSousBouquet = (StartimesSousBouquet) itemObject[0];
            etatView = EtatView.ESTIMATION;
            tvNumerCarte.setText(etNumeroCarteCanalPlus.getText());

            String amount = currency.equalsIgnoreCase("CDF") ? (AppUtility.numberFormatToString(selectedSousBouquet.getAmount().longValue()) + " " + currency) : selectedSousBouquet.getDisplay_name();
            tvAmount.setText(amount);
            tvPhoneNumber.setText(etPhone.getText());
            AppUtility.nextAnimation(getContext(), llSousBouquet, llEstimation);
        }
    }

    public void onBindEvent() {
        // Renewal path. The fields are checked first, so a failed check shows its message and
        // leaves reabo and the panels as they were. LoadSousBouquet then loads options with reabo
        // true, and on success it slides from the form to the list itself.
        btnNextSameBouquet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    controlFields();
                    reabo = true;
                    new LoadSousBouquet().execute();
                } catch (ValueDataException valueException) {
                    MessageDialog.getDialog(getContext()).createDialog(valueException.getMessage()).show();
                } catch (Exception e) {
                }

            }
        });

        ivContacts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtility.callContactsActivity(getActivity());
            }
        });

        spSelectBouquet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        // Other-package path. After the same checks, reabo is cleared and the form slides straight
        // to the list panel holding the bouquets. Picking a bouquet there loads its options.
        btnEstimateOtherPackage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    controlFields();
                    reabo = false;
                    AppUtility.nextAnimation(getContext(), clOperationsStartimes, llSousBouquet);
                } catch (ValueDataException valueException) {
                    MessageDialog.getDialog(getContext()).createDialog(valueException.getMessage()).show();
                } catch (Exception e) {
                }
            }
        });

        btnReabo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Label, then a space, the card number, and the summary amount in parentheses.
                // Example: renewing card 12345678901 with amount text A gives the renewal label
                // followed by " 12345678901 (A)".
                texteValidation = (reabo ? getString(R.string.lblReabo) : getString(R.string.lblAbonnement)) + " " + etNumeroCarteCanalPlus.getText().toString() + " (" + tvAmount.getText().toString() + ")";

                // Only a successful PIN check does anything here, which is to start
                // ValidationOperation; failure and cancel are ignored by this callback.
                CodePinDialog pinDialog = new CodePinDialog(getContext(), new ThreadCallback() {
                    @Override
                    public void onSuccessed(Object object) {
                        new ValidationOperation().execute();
                    }

                    @Override
                    public void onFailed(Object object) {

                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onFinish(boolean responseState, Object object) {

                    }
                });

                pinDialog.setMessage(texteValidation);
                pinDialog.show();
            }
        });

        etNumeroCarteCanalPlus.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // Index 2 of getCompoundDrawables is the right drawable, in the order left, top,
                // right, bottom.
                final int DRAWABLE_RIGHT = 2;

                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Touch on the right drawable opens the TV contacts screen
                    if (event.getRawX() >= (etNumeroCarteCanalPlus.getRight() - etNumeroCarteCanalPlus.getCompoundDrawables()[DRAWABLE_RIGHT].getBounds().width())) {
                        // Opens SecondActivity on its TV contact screen, and the pick comes back
                        // in onActivityResult under REQUEST_CONTACT_STARTIMES_TV. Returning true
                        // consumes the touch; touches elsewhere return false and reach the field
                        // as usual.
                        AppConst.isAnActivityDisplayed = true;
                        Intent secondActivity = new Intent(getContext(), SecondActivity.class);
                        secondActivity.putExtra(AppConst.KEY_TAG_APP_SECOND_ACTIVITY, SecondActivity.APP_CONTACT_TV);
                        startActivityForResult(secondActivity, AppConst.REQUEST_CONTACT_STARTIMES_TV);
                        return true;
                    }
                }

                return false;
            }
        });
    }

    /**
     * Picks the country spinner entry from the phone text after a contact is chosen. With an
     * international prefix, the first four characters are matched against each country's prefix,
     * so "+123456789" gives "+123". For the country at index 1 that prefix is then replaced by
     * "0", giving "0456789". Text shorter than a substring needs throws, is swallowed, and leaves
     * the selection as it was.
     */
    private void updateCountry() {
        try {
            String indicatif = "";
            if (etPhone.getText().toString().startsWith("+"))
                indicatif = etPhone.getText().toString().substring(0, 4);

            if (etPhone.getText().toString().startsWith("+")) {

                for (int i = 0; i < countryList.size(); i++) {
                    if (countryList.get(i).getPrefix().equals(indicatif) == true) {
                        spCountry.setSelection(i, true);
                        break;
                    }
                }
                // Country at index 1: replace the international prefix by a leading 0
                if (spCountry.getSelectedItemPosition() == 1 && countryList.get(1).getPrefix().equals(indicatif))
                    etPhone.setText("0" + etPhone.getText().toString().substring(4, etPhone.getText().toString().length()));

            } else if (etPhone.getText().toString().startsWith("0")) {
                // A local number is matched on its first two characters: "08" and "09" select
                // index 1 and "05" selects index 2. Any other start leaves the spinner unchanged.
                String ind = etPhone.getText().toString().substring(0, 2);
                switch (ind) {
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
        } catch (Exception e) {
        }

        // Index 0 means no supported country was matched. The toast is shown even after a
        // swallowed exception.
        if (spCountry.getSelectedItemPosition() == 0)
            Toast.makeText(getContext(), getResources().getString(R.string.countryNotSupported), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (requestCode == AppConst.CONTACT_ACTIVITY) {
            try {
                ContactFlash cursor = null;
                if (data != null) {
                    Bundle resultBundle = data.getExtras();
                    cursor = (ContactFlash) resultBundle.get("contact");
                }

                setContact(cursor);
                updateCountry();
            } catch (Exception e) {
            }
        } else if (requestCode == AppConst.REQUEST_CONTACT_STARTIMES_TV && resultCode == AppConst.RESULT_SUCCESS_CONTACT_TV) {

            if (data != null) {
                try {
                    String cursor = null;
                    cursor = data.getStringExtra(AppConst.KEY_TAG_APP_SECOND_ACTIVITY);

                    ContactTV tv = new Gson().fromJson(cursor, new TypeToken<ContactTV>() {
                    }.getType());

                    if (tv != null && tv.getNumCard() != null && tv.getTvType().equals("STARTIMES"))
                        etNumeroCarteCanalPlus.setText(tv.getNumCard());

                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * A null contact, a null id, or an id of zero or below switches to manual entry: labels
     * hidden, phone field shown and cleared, spinner enabled. Otherwise the labels show the name
     * and phone, and the spinner is locked. The hidden phone field still receives the number,
     * since controlFields and ValidationOperation read it from there.
     */
    private void setContact(ContactFlash contactFlash) {

        if (contactFlash == null || contactFlash.getId() == null || (contactFlash != null && contactFlash.getId() != null && contactFlash.getId() <= 0)) {
            tvPhone.setVisibility(View.GONE);
            tvNom.setVisibility(View.GONE);
            etPhone.setVisibility(View.VISIBLE);
            etPhone.getText().clear();
            spCountry.setEnabled(true);
            etPhone.setFocusable(true);
        } else {
            etPhone.setVisibility(View.GONE);
            etPhone.setText(contactFlash.getPhone());
            tvNom.setText(contactFlash.getNom());
            tvPhone.setText(contactFlash.getPhone());
            tvNom.setVisibility(View.VISIBLE);
            tvPhone.setVisibility(View.VISIBLE);
            spCountry.setEnabled(false);
            AppConfig.hideSoftKeyboard(getActivity());
        }
    }

    /**
     * onPreExecute runs on the UI thread and copies the card number, currency and bouquet code
     * into fields, so doInBackground on the worker thread reads no views. Its own waitingDialog
     * shadows the fragment's field. On success the option list replaces the bouquet list and
     * etatView becomes SOUS_BOUQUET. On failure etatView returns to OPERATION and the controller's
     * error is shown.
     */
    private class LoadSousBouquet extends AsyncTask<Void, Void, Boolean> {

        String numCarte;
        StartimesController controller;
        WaitingDialog waitingDialog;

        @Override
        protected void onPreExecute() {
            numCarte = etNumeroCarteCanalPlus.getText().toString();
            sousBouquetList = null;
            waitingDialog = new WaitingDialog(getContext());
            devise = currency;
            try {
                codeBouquet = selectedBouquet != null ? selectedBouquet.getCode() : null;
            } catch (Exception e) {
            }
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            controller = StartimesController.getInstance(getResources());
            // The call returns only whether loading worked. The options themselves are read from
            // controller.getSousBouquets() in onPostExecute.
            return controller.getSousBouquet(codeBouquet, devise, numCarte, reabo);
        }

        @Override
        protected void onPostExecute(Boolean succes) {

            waitingDialog.dismiss();

            try {
                if (succes) {
                    if (selectedBouquet != null && selectedBouquet.getNom() != null && !selectedBouquet.getNom().isEmpty()) {
                        tvTitleListMenu.setText(selectedBouquet.getNom());
                    }
                    // The bouquet adapter is reused for options with its extra flag set to true.
                    // Clicks still reach onItemClickListener, which tells options apart by their
                    // type.
                    StartimesBouquetAdapter adapter = new StartimesBouquetAdapter(getContext(), controller.getSousBouquets(), StartimesFragment.this, true);
                    recyclerViewListSousBouquets.setLayoutManager(new LinearLayoutManager(getContext()));
                    recyclerViewListSousBouquets.setAdapter(adapter);
                    recyclerViewListBouquets.setVisibility(View.GONE);
                    recyclerViewListSousBouquets.setVisibility(View.VISIBLE);
                    // Only the renewal path slides here; the other-package path already slid from
                    // the form when its button was pressed.
                    if (reabo)
                        AppUtility.nextAnimation(getContext(), clOperationsStartimes, llSousBouquet);
                    etatView = EtatView.SOUS_BOUQUET;
                } else {
                    etatView = EtatView.OPERATION;
                    if (getContext() != null)
                        MessageDialog.getDialog(getContext()).createDialog(controller.getError().getErrorDescription()).show();
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Builds the transaction from the fragment's fields on the UI thread and sends it through the
     * controller on a worker thread. It then shows the success dialog or the controller's error.
     */
    private class ValidationOperation extends AsyncTask<Boolean, Void, Boolean> {

        WaitingDialog waitingDialog;
        StartimesController controller;
        StartimesTransaction transaction;

        @Override
        protected void onPreExecute() {

            transaction = new StartimesTransaction();
            waitingDialog = new WaitingDialog(getContext());

            try {

                // devise rather than currency: the currency copied when the options were loaded.
                transaction.setDeviseiso(devise);
                transaction.setNumcarte(etNumeroCarteCanalPlus.getText().toString());
                transaction.setPhone(etPhone.getText().toString());
                transaction.setMontant(selectedSousBouquet.getAmount());
                transaction.setPosid(AppConfig.getConnectedUSer().getFpid());

                // A new subscription carries the chosen bouquet id, and a renewal leaves it unset.
                if (reabo == false)
                    transaction.setIdbouquet(selectedBouquet.getId());

                transaction.setDisplayNameOriginal(selectedSousBouquet.getDisplayNameOriginal());
            } catch (Exception e) {
            }
        }

        @Override
        protected Boolean doInBackground(Boolean... booleans) {

            Boolean resultat = false;

            controller = StartimesController.getInstance(getResources());
            try {
                // Success is read from the controller's error object: only an error code equal to
                // _SUCCESS_CODE counts. Any exception leaves the result false.
                controller.validateTransaction(reabo, transaction);
                resultat = controller.getError().getErrorCode().equals(AppConfig._SUCCESS_CODE);
            } catch (Exception e) {
            }

            return resultat;
        }

        @Override
        protected void onPostExecute(Boolean succes) {

            waitingDialog.dismiss();
            // The payment can end after a rotation has detached the fragment: nothing is shown then
            if (getContext() == null) {
                return;
            }

            if (succes) {
                // The balance is refreshed before the success dialog appears. Confirming that
                // dialog sends the user home. Each step needs a host that implements its role.
                if (walletChangeListener != null)
                    walletChangeListener.refresh();

                ThreadCallback dialogCallback = new ThreadCallback() {
                    @Override
                    public void onSuccessed(Object object) {
                        if (fragmentBasicInterractionListener != null)
                            fragmentBasicInterractionListener.homePressed();
                    }

                    @Override
                    public void onFailed(Object object) {

                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onFinish(boolean responseState, Object object) {

                    }
                };
                SuccessOperationDialog sod = new SuccessOperationDialog(getContext(), dialogCallback);
                sod.setMessage(texteValidation);
                sod.show();
            } else {
                MessageDialog.getDialog(getContext()).createDialog(controller.getError().getErrorDescription()).show();
            }
        }
    }

    /**
     * Checks, in order: the phone is not blank, the card number is not blank, and the card number
     * is at least 11 characters long once trimmed. Each failure throws with a message for the user.
     */
    private void controlFields() throws ValueDataException {

        String phoneNumber = etPhone.getText().toString();
        String numeroCarte = etNumeroCarteCanalPlus.getText().toString();

        if (phoneNumber == null || (phoneNumber != null && phoneNumber.trim().isEmpty()))
            throw new ValueDataException(getString(R.string.emptyPhone));

        if (numeroCarte == null || (numeroCarte != null && numeroCarte.trim().isEmpty()))
            throw new ValueDataException(getString(R.string.numCarte_empty));
        else
            etNumeroCarteCanalPlus.setText(etNumeroCarteCanalPlus.getText().toString().trim());

        if (numeroCarte.trim().length() < 11)
            throw new ValueDataException(getString(R.string.easy_tv_numero_carte_incorrect));
    }

    /**
     * OPERATION is the form in clOperationsStartimes, SOUS_BOUQUET the list in llSousBouquet, and
     * ESTIMATION the summary in llEstimation.
     */
    private enum EtatView {OPERATION, SOUS_BOUQUET, ESTIMATION}

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (context instanceof WalletChangeListener)
            walletChangeListener = (WalletChangeListener) context;

        if (context instanceof FragmentBasicInterractionListener)
            fragmentBasicInterractionListener = (FragmentBasicInterractionListener) context;

        if (context instanceof FragmentLoadingProcessListener)
            fragmentLoadingProcessListener = (FragmentLoadingProcessListener) context;

        if (walletChangeListener != null)
            walletChangeListener.addObserver(this);

        if (fragmentBasicInterractionListener != null)
            fragmentBasicInterractionListener.addReturnButtonObserver(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (walletChangeListener != null)
            walletChangeListener.removeObserver(this);

        if (fragmentBasicInterractionListener != null)
            fragmentBasicInterractionListener.removeReturnButtonObserver(this);

        fragmentLoadingProcessListener = null;
        fragmentBasicInterractionListener = null;
        walletChangeListener = null;
    }

    @Override
    public void updateInterface(Object object) {
        Caisse caisse = (Caisse) object;

        if (caisse == null || etatView != EtatView.OPERATION)
            return;

        currency = caisse.getCurrency();

        if (getActivity() != null && AppConfig.isDeviceConnected((AppCompatActivity) getActivity())) {
            if (getContext() != null)
                waitingDialog = new WaitingDialog(getContext());

            FlashTVManager.getInstance().getStartimesController(getResources()).displayPackgeList(this);
        } else {
            if (getContext() != null)
                MessageDialog.getDialog(getContext()).createDialog(getString(R.string.networkProbleme)).show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (fragmentLoadingProcessListener != null)
            fragmentLoadingProcessListener.fragmentLoaded();
    }

    @Override
    public void onRefreshGUI() {

    }

    @Override
    public void returnButtonIsPressed() {

        // Steps back one panel. From the form it asks the host for the TV application choice. From
        // the list it sets OPERATION before displayViewPart, so the form is shown. From the
        // summary, displayViewPart itself moves the state back to SOUS_BOUQUET.
        switch (etatView) {
            case OPERATION:
                if (fragmentBasicInterractionListener != null)
                    fragmentBasicInterractionListener.applicationChoice(AppConfig.APPLICATION_TV);
                break;
            case SOUS_BOUQUET:
                etatView = EtatView.OPERATION;
                displayViewPart();
                break;
            case ESTIMATION:
                displayViewPart();
        }
    }

    private void displayViewPart() {
        // Shows the panel for the current state. The ESTIMATION case changes the state to
        // SOUS_BOUQUET and slides from the summary to the list, so a call in ESTIMATION steps back
        // one panel.
        switch (etatView) {
            case OPERATION:
                llSousBouquet.setVisibility(View.GONE);
                clOperationsStartimes.setVisibility(View.VISIBLE);
                break;
            case SOUS_BOUQUET:
                clOperationsStartimes.setVisibility(View.GONE);
                llSousBouquet.setVisibility(View.VISIBLE);
                break;
            case ESTIMATION:
                etatView = EtatView.SOUS_BOUQUET;
                AppUtility.nextAnimation(getContext(), llEstimation, llSousBouquet);
                break;
        }
    }
}
