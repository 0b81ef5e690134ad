/*
 * Runs a mobile-credit purchase screen: the user picks a country and a recipient number (typed, or
 * taken from a contact returned by ContactsActivity), enters an amount, and sees an estimate in
 * units or in the wallet currency. The host activity pushes the selected wallet through
 * updateInterface, which sets the currency that drives the estimate, the exchange-rate line and
 * the wallet picker. Pressing validate checks the number, amount and balance, builds a
 * confirmation message and opens a PIN dialog. A correct PIN starts ValidateOperationTelco, which
 * sends the purchase through TelcoController off the main thread and then shows either a success
 * dialog reusing that message or the controller's error. The click handler, PIN callback and task
 * share the fields currency, amountTyped, montantToSend, isByUnit, phoneNumber and message.
 */
package rdc.cfc.mwallet.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import java.util.List;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.activite.ContactsActivity;
import rdc.cfc.mwallet.adapter.CountryListAdapter;
import rdc.cfc.mwallet.dao.model.TauxProduit;
import rdc.cfc.mwallet.dialog.CodePinDialog;
import rdc.cfc.mwallet.dialog.MessageDialog;
import rdc.cfc.mwallet.dialog.SuccessOperationDialog;
import rdc.cfc.mwallet.dialog.WaitingDialog;
import rdc.cfc.mwallet.dialog.WalletDialog;
import rdc.cfc.mwallet.entities.Caisse;
import rdc.cfc.mwallet.entities.ContactFlash;
import rdc.cfc.mwallet.entities.Country;
import rdc.cfc.mwallet.entities.ValueDataException;
import rdc.cfc.mwallet.listeners.FragmentBasicInterractionListener;
import rdc.cfc.mwallet.listeners.FragmentLoadingProcessListener;
import rdc.cfc.mwallet.listeners.IForexEvent;
import rdc.cfc.mwallet.listeners.ThreadCallback;
import rdc.cfc.mwallet.listeners.WalletChangeListener;
import rdc.cfc.mwallet.metier.TelcoMananger;
import rdc.cfc.mwallet.metier.controllers.TelcoController;
import rdc.cfc.mwallet.observers.BackPressedObserver;
import rdc.cfc.mwallet.observers.WalletChangeObserver;
import rdc.cfc.mwallet.ui.ButtonH;
import rdc.cfc.mwallet.ui.MaskEditNumber;
import rdc.cfc.mwallet.utilitaire.AppConfig;
import rdc.cfc.mwallet.utilitaire.AppConst;
import rdc.cfc.mwallet.utilitaire.AppUtility;

/**
 * Registers itself with the host as a wallet-change observer (updateInterface) and a back-button
 * observer (returnButtonIsPressed); it also serves as the selection callback of the WalletDialog
 * it builds.
 */
public class TelcoFragment extends Fragment implements WalletChangeObserver, BackPressedObserver, IForexEvent {
    private View view;
    private Spinner spCountry;
    private MaskEditNumber etMontant;
    private EditText etNumeroTelephone;
    private ButtonH btnValider;
    private TextView tvDevise, tvEstimation, tvNom,tvTaux;
    private ConstraintLayout tvPhone;
    private TextView tvPhoneNumber;

    private List<Country> countryList = null;
    private CountryListAdapter countryListAdapter = null;

    /**
     * Null until the host calls updateInterface; passed to the balance check on validate.
     */
    private Caisse caisseSelected;

    private ImageView infos_voda;
    private ImageView infos_orange;
    private ImageView infos_africell;
    private ImageView infos_airtel;
    private ImageView ivContacts;
    /**
     * message is built by the validate handler and shown again by the success dialog; contact
     * holds the phone of a picked contact and is null while the number is typed by hand.
     */
    private String message,contact;
    /**
     * Handed to each CodePinDialog: a correct PIN launches the purchase, a wrong one shows the
     * incorrect-PIN message; finish and cancel do nothing.
     */
    private ThreadCallback codePinCallBack = new ThreadCallback() {

        @Override
        public void onSuccessed(Object result) {
            // A fresh task is created each time because an AsyncTask instance can be executed only
            // once.
            new ValidateOperationTelco().execute();
        }

        @Override
        public void onFailed(Object error) {
            MessageDialog.getDialog(getContext())
                    .createDialog(getResources().getString(R.string.incorrectPIN))
                    .show();
        }

        @Override
        public void onFinish(boolean arg0, Object response) {
        }

        @Override
        public void onCancel(){}
    };

    private FragmentLoadingProcessListener fragmentLoadingProcessListener = null;
    private FragmentBasicInterractionListener fragmentBasicInterractionListener = null;
    private WalletChangeListener walletChangeListener;
    private WalletDialog walletDialog;
    /**
     * Empty until a wallet arrives through updateInterface, so the estimate and rate line stay
     * hidden or blank before that.
     */
    private String currency = "";
    /**
     * Kept in sync by the numeric watcher on etMontant; in units mode it is a unit count,
     * otherwise an amount in currency.
     */
    private double amountTyped = 0.0;

    /**
     * True when the currency label reads "Unités"; then the typed amount is converted by
     * proceedByUnite into montantToSend in the wallet currency.
     */
    private Boolean isByUnit = false;
    private Double montantToSend = 0.0;
    /**
     * Set to the formatted recipient number by the validate handler and read later by the
     * background task.
     */
    private String phoneNumber=null;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_telco2, container, false);
        // bindUI must run first because init and bindEvents use the views it finds.
        bindUI();
        init();
        bindEvents();
        return view;
    }

    private void bindUI() {
        spCountry = view.findViewById(R.id.spCountry);
        etNumeroTelephone = view.findViewById(R.id.etNumeroTelephone);
        etMontant = view.findViewById(R.id.etMontant);
        etMontant.setHasDecimalPart(true);
        btnValider = view.findViewById(R.id.btnValider);
        tvDevise = view.findViewById(R.id.spDevise);
        tvEstimation = view.findViewById(R.id.tvEstimation);
        tvPhoneNumber=view.findViewById(R.id.tvPhoneNumber);
        infos_africell=view.findViewById(R.id.infos_africell);
        infos_airtel=view.findViewById(R.id.infos_airtel);
        infos_orange=view.findViewById(R.id.infos_orange);
        infos_voda=view.findViewById(R.id.infos_voda);
        ivContacts=view.findViewById(R.id.ivContacts);
        tvNom=view.findViewById(R.id.tvNom);
        tvPhone=view.findViewById(R.id.tvPhone);
        tvTaux = view.findViewById(R.id.tvTaux);

    }


    /**
     * The loading listener is set in onAttach, which runs before onCreateView, so the host is
     * notified here once the views exist.
     */
    private void init() {
        if(fragmentLoadingProcessListener != null) {
            fragmentLoadingProcessListener.fragmentLoaded();
        }

        countryList = AppUtility.getCountryList(getResources());
        countryListAdapter = new CountryListAdapter(getContext(), countryList);
        spCountry.setAdapter(countryListAdapter);
    }


    /**
     * Rebuilds the wallet picker for the current currency, hides the drop-down arrow for FCN and
     * shows an exchange-rate line only for CDF and FCN; every failure here is swallowed so the
     * screen still updates.
     */
    private void refreshCurrency() {
        if(tvDevise != null) {
            tvDevise.setText(currency);
            try {
                walletDialog = new WalletDialog(
                        getContext(),
                        AppUtility.getListCaisseWithUnite(currency, getResources()),
                        this
                );
            } catch (Exception e) {}

            try {
                // FCN gets no arrow because the tvDevise click handler also refuses to open the
                // picker for FCN.
                if(currency.equalsIgnoreCase("FCN"))
                    tvDevise.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                else
                    tvDevise.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_dropdown, 0);
            } catch (Exception e) {}

            if (currency.equalsIgnoreCase("CDF") || currency.equalsIgnoreCase("FCN"))
            {
                try {
                    if (AppConfig.getTauxProduit() != null) {
                     TauxProduit tauxProduit=AppConfig.getTauxProduit();
             // FCN shows a fixed rate of 100 per USD; CDF shows the product rate truncated to a
             // whole number, so a rate of 2850.7 reads as 2850.
             String tauxchange=currency.equalsIgnoreCase("FCN")?getString(R.string.lblTauxChange)+" 1 USD = 100 FCN":getString(R.string.lblTauxChange)+" 1 USD = "+AppUtility.numberFormatToString((long) tauxProduit.getMontant())+" CDF";
                      tvTaux.setText(tauxchange);
                       tvTaux.setVisibility(View.VISIBLE);
                    }
                } catch (Exception ex){}

            }
            else
                tvTaux.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the estimate for a zero or negative value, a blank currency label or a missing product
     * rate; otherwise fills tvEstimation with either the currency cost of a unit count or the unit
     * count of a currency amount.
     */
    private void estimateValue(double value) {
        if(tvDevise == null || tvDevise.getText() == null || value <=0 || tvDevise.getText().toString().isEmpty() || AppConfig.getTauxProduit() == null)
            tvEstimation.setVisibility(View.GONE);
        else {
            tvEstimation.setVisibility(View.VISIBLE);

            // Exact, case-sensitive match on the label; this path first refreshes montantToSend so
            // the shown cost follows the typed unit count.
            if (tvDevise.getText().toString().equals("Unités")) {
                proceedByUnite();

                String estimatedGNF = getResources().getString(R.string.estimation) + " " + AppUtility.numberFormatToString(montantToSend, 2) + " " + currency;
                tvEstimation.setText(estimatedGNF);
            } else {
                // Asks the controller for the USD-side equivalent of the typed amount; its whole
                // part, cut below, is shown in brackets for non-USD wallets.
                Double equivalentUnit = TelcoMananger.getInstance(getResources()).getTelcoController().getAmountToSend(currency, String.valueOf(value));
             String equivalentUSD=AppUtility.numberFormatToString( equivalentUnit);
             // Keeps the whole units of the formatted amount, the part before its decimal comma.
             String formatUSD=equivalentUSD.split(",")[0];

                String equivalentUnite;
                if(currency.equalsIgnoreCase("USD")) {
                    // USD maps straight to units at 100 per dollar: typing 2.5 gives
                    // Math.round(250), shown as 250 units.
                    equivalentUnite = AppUtility.numberFormatToString(Math.round(value*100 )) + " " + getResources().getString(R.string.unityTxt);

                } else {
                   // Units are the controller's equivalent times 100, floored: an equivalent of
                   // 3.456 yields 345 units, never rounding up.
                   Double estimUnite= Math.floor(equivalentUnit*100);
                    equivalentUnite = AppUtility.numberFormatToString(estimUnite.longValue()) + " " + getResources().getString(R.string.unityTxt)+" ("+formatUSD+" USD)";
                }
                String estimation = getResources().getString(R.string.estimation) + " " + equivalentUnite;
                tvEstimation.setText(estimation);
            }
        }
    }

    private void bindEvents() {
        // The four operator info icons are left with no click handler.
        infos_voda.setOnClickListener(null);
        infos_orange.setOnClickListener(null);
        infos_africell.setOnClickListener(null);
        infos_airtel.setOnClickListener(null);
        etMontant.addNumericValueChangedListener(new MaskEditNumber.NumericValueWatcher() {
            @Override
            public void onCleared() { amountTyped = 0; estimateValue(0); }

            @Override
            public void onChanged(double value) {
                amountTyped = value;
                estimateValue(value);
            }
        });


        // Validation runs in order: phone number, amount, balance; any ValueDataException stops it
        // and shows its message, any other exception shows a generic error.
        btnValider.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                try {

                    // Re-reads the mode from the label at click time rather than trusting the flag
                    // set when a wallet was picked.
                    isByUnit=tvDevise.getText().toString().equalsIgnoreCase("Unités");

                    TelcoController telcoController = TelcoController.getInstance(getResources());
                    // A picked contact's number takes priority over the text field, which is
                    // hidden while a contact is shown.
                    if (contact == null)
                    {
                        // Only an exception from this check stops the flow; its return value is
                        // not read.
                        AppUtility.isCorrectPhoneNumber(((Country) spCountry.getSelectedItem()).getPrefix(), etNumeroTelephone.getText().toString(), getResources());
                        phoneNumber=etNumeroTelephone.getText().toString();
                    }
                    else {
                         AppUtility.isCorrectPhoneNumber(((Country) spCountry.getSelectedItem()).getPrefix(), contact, getResources());
                        phoneNumber=contact;
                    }
                    // The number is normalised with the selected country's prefix before it is
                    // stored for the task.
                    phoneNumber=AppUtility.formatPhoneNumber(((Country) spCountry.getSelectedItem()).getPrefix(),phoneNumber);

                    Double montant=0.0;
                    try {
                        montant = amountTyped;
                    }catch (Exception e){}
                    // In units mode this checks the unit count, not the currency cost.
                    telcoController.controlMontant(montant);


                    // In units mode the balance check uses montantToSend as last computed by
                    // estimateValue, before proceedByUnite recomputes it just below.
                    AppConfig.checkBalance((isByUnit ?montantToSend :amountTyped), caisseSelected, getResources());

                    if(isByUnit) {
                        proceedByUnite();
                    }


                    //Confirmation
                    CodePinDialog codePinDialog = new CodePinDialog(getContext(), codePinCallBack);
                    // Always two decimals, e.g. 1500 becomes the formatted form of 1500.00
                    // followed by the currency code.
                    String envoi=AppUtility.numberFormatToString(montant,2)+" "+currency;

                    // When the number comes from a contact, the contact's name is put in front of
                    // it in the confirmation text.
                    if(!isByUnit) {
                        if(etNumeroTelephone.getVisibility()==View.GONE)
                            message = getResources().getString(R.string.telcoSucces,tvNom.getText().toString()+" \n"+phoneNumber + "\n" + tvEstimation.getText().toString().replace(getResources().getString(R.string.estimation),""));
                        else
                         message = getResources().getString(R.string.telcoSucces,phoneNumber + "\n" + tvEstimation.getText().toString().replace(getResources().getString(R.string.estimation),""));

                        message+=" ("+envoi+")";
                    } else{
                        if(etNumeroTelephone.getVisibility()==View.GONE)
                            message = getResources().getString(R.string.telcoSucces,tvNom.getText().toString()+" \n"+phoneNumber + "\n" + AppUtility.numberFormatToString(String.valueOf(amountTyped)) + " Unités");
                        else
                            message = getResources().getString(R.string.telcoSucces,phoneNumber + "\n" + AppUtility.numberFormatToString(etMontant.getRawText()) + " Unités");

                        // CDF cost is shown without decimals (montantToSend 5000.9 shows 5000),
                        // other currencies with two.
                        message+=" ("+(currency.equalsIgnoreCase("CDF") ? AppUtility.numberFormatToString(montantToSend.longValue()) : AppUtility.numberFormatToString(montantToSend, 2)) + " "+ currency+")";

                    }


                    // The same message stays in the field and is shown again by the success dialog
                    // after the operation.
                    codePinDialog.setMessage(message);
                    codePinDialog.show();

                } catch (ValueDataException e) {
                    MessageDialog.getDialog(getContext()).createDialog(e.getMessage()).show();
                } catch (Exception e) {
                    MessageDialog.getDialog(getContext()).createDialog(getString(R.string.unknowError)).show();
                }
            }
        });

        // The flag is raised before launching so the host knows another activity is on top; the
        // picked contact comes back through onActivityResult.
        ivContacts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConst.isAnActivityDisplayed = true;
                Intent intent = new Intent(getActivity(), ContactsActivity.class);
                startActivityForResult(intent, AppConst.CONTACT_ACTIVITY);
            }
        });

        etNumeroTelephone.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // getCompoundDrawables returns left, top, right, bottom, so index 2 is the icon
                // drawn at the right edge.
                final int DRAWABLE_RIGHT = 2;
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    // A release whose raw X lies within the icon's width from the field's right
                    // edge opens the contact picker and consumes the event; other touches fall
                    // through to normal editing.
                    if (motionEvent.getRawX() >= (etNumeroTelephone.getRight() - etNumeroTelephone.getCompoundDrawables()[DRAWABLE_RIGHT].getBounds().width())) {
                        Intent intent = new Intent(getActivity(), ContactsActivity.class);
                        AppConst.isAnActivityDisplayed = true;
                        startActivityForResult(intent, AppConst.CONTACT_ACTIVITY);
                        return true;
                    }
                }
                return false;
            }
        });
        // Tapping the contact card drops the selection and returns to manual entry.
        tvPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setContact(null);
            }
        });

        tvDevise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (walletDialog != null && !currency.equalsIgnoreCase("FCN"))
                    walletDialog.show();
            }
        });
    }



    /**
     * Each host interface is optional; registration happens only for those the activity
     * implements, and onDetach undoes both registrations.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if(context instanceof WalletChangeListener){
            walletChangeListener = (WalletChangeListener) context;
            walletChangeListener.addObserver(this);
        }

        if(context instanceof FragmentLoadingProcessListener)
            fragmentLoadingProcessListener = (FragmentLoadingProcessListener) context;

        if(context instanceof FragmentBasicInterractionListener) {
            fragmentBasicInterractionListener = (FragmentBasicInterractionListener) context;
            fragmentBasicInterractionListener.addReturnButtonObserver(this);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if(walletChangeListener != null)
            walletChangeListener.removeObserver(this);

        if(fragmentBasicInterractionListener != null)
            fragmentBasicInterractionListener.removeReturnButtonObserver(this);

        fragmentLoadingProcessListener = null;
        fragmentBasicInterractionListener = null;
    }

    /**
     * Called by the wallet-change listener with a Caisse; it may arrive before the views exist, so
     * each view use is guarded by a null check.
     */
    @Override
    public void updateInterface(Object object) {
        caisseSelected = (Caisse) object;
        this.currency = caisseSelected.getCurrency();


        if(tvDevise != null) {
            if(tvTaux != null)
                refreshCurrency();

            if (tvEstimation != null) {
                String rawText = etMontant.getRawText();
                try {
                    // Prefers the field's raw text so the estimate follows what is shown; an empty
                    // field falls back to amountTyped and a parse error leaves the estimate
                    // unchanged.
                    estimateValue(rawText == null || rawText.isEmpty() ? this.amountTyped : Double.parseDouble(rawText));
                } catch (Exception ex) { }
            }
        }
    }

    private void updateCountry() {
        try {
            String countryCode="";
            boolean haveCode=etNumeroTelephone.getText().toString().startsWith("+");
            if(haveCode) {
                countryCode = etNumeroTelephone.getText().toString().substring(0, 4);
            }

            for (int i = 0; i < countryList.size(); i++) {
                if (haveCode && countryList.get(i).getPrefix().equals(countryCode)) {
                    spCountry.setSelection(i, true);
                    break;
                }
            }
            if(haveCode){
                if(spCountry.getSelectedItemPosition()==1 && countryList.get(1).getPrefix().equals(countryCode)) {
                    String guineanNumber = "0" + etNumeroTelephone.getText().toString().substring(4, etNumeroTelephone.getText().length());
                    etNumeroTelephone.setText(guineanNumber);
                }

            }else if (etNumeroTelephone.getText().toString().startsWith("0"))
            {
                switch (etNumeroTelephone.getText().toString().substring(0,2)) {
                    case "08":
                    case "09":
                        spCountry.setSelection(1);
                        break;
                    case "05":
                        spCountry.setSelection(2);
                        break;
                }
            }

        } catch(final Exception e) {
        }

        if(((Country)spCountry.getSelectedItem()).getCode().equals("0"))
            Toast.makeText(getContext(), getResources().getString(R.string.phoneIncorrectOrcountryNotSupported), Toast.LENGTH_LONG).show();
    }
//Contact
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == AppConst.CONTACT_ACTIVITY) {
            try {
                ContactFlash contactFlash= data != null && data.getExtras() != null ? (ContactFlash) data.getExtras().get("contact") : null;
                setContact(contactFlash);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

//contact
private void setContact(ContactFlash contactFlash) {
    if(contactFlash!=null&&contactFlash.getId()!=null&&contactFlash.getId()>0) {
        tvPhone.setVisibility(View.VISIBLE);
        etNumeroTelephone.setVisibility(View.GONE);
        tvNom.setText(contactFlash.getNom());
        tvPhoneNumber.setText(contactFlash.getPhone());
        Log.d("ContactSelected", contactFlash.getPhone());
        contact= contactFlash.getPhone();
    }
    else {

        tvPhone.setVisibility(View.GONE);
        etNumeroTelephone.setVisibility(View.VISIBLE);
        etNumeroTelephone.setText("");
        tvNom.setText("");
        etNumeroTelephone.getText().clear();
        etNumeroTelephone.setFocusable(true);
        if (getContext() != null)
            AppConfig.showSoftKeyboard(getContext(),etNumeroTelephone);
        contact=null;
    }
}

    /**
     * Back press on this screen is forwarded to the host as a return to home.
     */
    @Override
    public void returnButtonIsPressed() {
        if(fragmentBasicInterractionListener != null)
            fragmentBasicInterractionListener.homePressed();
    }

    /**
     * Called by WalletDialog: the label takes the picked wallet's currency, which switches the
     * estimate to units mode when it is "Unités", while the currency field keeps the wallet set by
     * updateInterface.
     */
    @Override
    public void onWalletSelected(Caisse caisse) {
        if(caisse!=null) {
            tvDevise.setText(caisse.getCurrency());
            String rawText = etMontant.getRawText();
            try {
                estimateValue(rawText == null || rawText.isEmpty() ? this.amountTyped : Double.parseDouble(rawText));
            } catch (Exception ex) {
            }

            isByUnit=caisse.getCurrency().equalsIgnoreCase("Unités");
        }
        // Runs even when no wallet was picked, so the dialog always closes.
        walletDialog.dismiss();
    }
    /**
     * Converts a unit count into the wallet-currency cost: 250 units are 2.5 in USD, 250 * 2000 /
     * 100 = 5000 in CDF with a rate of 2000, and 250 * rate / 100 in FCN; other currencies and any
     * failure leave montantToSend as it was.
     */
    private void proceedByUnite(){

        try {
            if (currency.equalsIgnoreCase("USD")) {
                montantToSend = amountTyped /100;

            } else if (currency.equalsIgnoreCase("CDF")) {
             montantToSend = (amountTyped /(1/AppConfig.getTauxProduit().getMontant()))/100;

            } else if (currency.equalsIgnoreCase("FCN")) {
                montantToSend =  amountTyped* (AppConfig.getTauxUSDFCN()/100.0);
            }
        }catch (Exception e){}
    }




    /**
     * Required by IForexEvent; the screen does nothing on this event.
     */
    @Override
    public void onRefreshGUI() {}

    /**
     * Performs the purchase: onPreExecute hides the button and gathers amount and PIN on the main
     * thread, doInBackground calls the controller, onPostExecute restores the button and reports.
     */
    @SuppressLint("StaticFieldLeak")
    class ValidateOperationTelco extends AsyncTask<Void, Void, Boolean> {

        WaitingDialog waitingDialog;
        SuccessOperationDialog dialog = null;
        TelcoController telcoController = null;
        String codePIN = null;
        Double montant = null;
        @Override
        protected void onPreExecute() {
            waitingDialog = new WaitingDialog(getContext());
            btnValider.setVisibility(View.GONE);
            try {
               // Units mode sends the converted currency cost, otherwise the typed amount.
               montant=isByUnit ? montantToSend.doubleValue():amountTyped ;
                // A failure here leaves codePIN null and the controller receives that null.
                codePIN = AppConfig.getConnectedUSer().getCodePin();

            } catch (Exception e) { }
        }

        @Override
        protected Boolean doInBackground(Void... nul) {

            telcoController = TelcoMananger.getInstance(getResources()).getTelcoController();

            // The result drives onPostExecute; on false the controller's error map supplies the
            // message.
            return telcoController.passerAchatUnite(phoneNumber, montant, currency, codePIN);
        }

        @Override
        protected void onPostExecute(Boolean succes) {
            btnValider.setVisibility(View.VISIBLE);
            waitingDialog.dismiss();
            // Clears units mode so the next validate re-reads it from the label.
            isByUnit=false;
            if(succes) {
                if(walletChangeListener != null)
                    walletChangeListener.refresh();
                dialog = new SuccessOperationDialog(getContext(), new ThreadCallback() {
                    @Override
                    public void onSuccessed(Object object) {
                            // Confirming the success dialog returns to the home screen.
                            fragmentBasicInterractionListener.homePressed();
                    }
                        @Override
                        public void onFinish(boolean validate, Object response) {   }
                        @Override
                        public void onFailed(Object error) {
                        }
                        @Override
                        public void onCancel(){}
                });

                dialog.setMessage(message);
                dialog.show();

                // Clears both inputs and any picked contact so the next purchase starts from an
                // empty form.
                etNumeroTelephone.getText().clear();
                etMontant.getText().clear();
                setContact(null);
                etNumeroTelephone.setFocusable(true);

                walletChangeListener.refresh();
                tvEstimation.setText(getString(R.string.estimation));

            }else{
                // Resets the telco timeout flag before showing the error description taken from
                // the controller's error map.
                AppConfig.timeoutTelco=false;
                MessageDialog.getDialog(getContext())
                        .createDialog(telcoController.getError().get(AppConfig._ERROR_DESCRIPTION))
                        .show();
            }
        }
    }



}
