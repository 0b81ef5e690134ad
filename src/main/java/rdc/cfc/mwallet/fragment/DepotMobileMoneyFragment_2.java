/*
 * A mobile money deposit screen. The user picks a country, types a phone number or picks a
 * contact, and enters an amount, while the currency label is filled from wallet updates. Pressing
 * the button validates the input and opens a PIN dialog. On PIN success, an AsyncTask calls
 * WalletManager.effecuerDepot with the fields contact, phoneNumber, typeTransac and isCashin,
 * which the UI handlers write. onAttach must run before onCreateView, because init calls the
 * loading listener that onAttach stores.
 */
package rdc.cfc.mwallet.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.adapter.CountryListAdapter;
import rdc.cfc.mwallet.dialog.CodePinDialog;
import rdc.cfc.mwallet.dialog.MessageDialog;
import rdc.cfc.mwallet.dialog.SuccessOperationDialog;
import rdc.cfc.mwallet.dialog.WaitingDialog;
import rdc.cfc.mwallet.entities.Caisse;
import rdc.cfc.mwallet.entities.ContactFlash;
import rdc.cfc.mwallet.entities.Country;
import rdc.cfc.mwallet.entities.ValueDataException;
import rdc.cfc.mwallet.listeners.FragmentBasicInterractionListener;
import rdc.cfc.mwallet.listeners.FragmentLoadingProcessListener;
import rdc.cfc.mwallet.listeners.ThreadCallback;
import rdc.cfc.mwallet.listeners.WalletChangeListener;
import rdc.cfc.mwallet.metier.WalletManager;
import rdc.cfc.mwallet.metier.controllers.TelcoController;
import rdc.cfc.mwallet.observers.BackPressedObserver;
import rdc.cfc.mwallet.observers.WalletChangeObserver;
import rdc.cfc.mwallet.ui.ButtonH;
import rdc.cfc.mwallet.ui.MaskEditNumber;
import rdc.cfc.mwallet.utilitaire.AppConfig;
import rdc.cfc.mwallet.utilitaire.AppConst;
import rdc.cfc.mwallet.utilitaire.AppUtility;

public class DepotMobileMoneyFragment_2 extends Fragment implements BackPressedObserver, WalletChangeObserver {

    /**
     * Root view inflated in onCreateView; bindUIElements looks up every widget from it, so it must
     * be assigned first.
     */
    private View view;
    /**
     * Set in onAttach only when the host implements the interface; used for navigation through
     * applicationChoice, and cleared in onDetach.
     */
    public FragmentBasicInterractionListener mListener=null;
    /**
     * Assigned only in onAttach, but init calls fragmentLoaded on it without a null check, so the
     * host must implement FragmentLoadingProcessListener.
     */
    FragmentLoadingProcessListener fragmentLoadingProcessListener;
    /**
     * The fragment registers itself with this listener so that updateInterface receives the
     * current Caisse; it is also refreshed after a successful deposit.
     */
    WalletChangeListener walletChangeListener;
    private Spinner spPays;
    private TextView spDevise;
    private EditText etNumeroTelephone;
    private MaskEditNumber etMontant;
    private TextView tvNom;
    /**
     * Container for the picked contact's name and number; it is hidden at start and whenever
     * setContact resets to manual entry.
     */
    private ConstraintLayout tvPhone;
    private ImageView tvContact;
    private TextView tvPhoneNumber;

    private ButtonH btnValider;
    private List<Country> countryList=null;
    private CountryListAdapter countryListAdapter=null;
    private CheckBox checkMarchant;

    private TextView tvMessageStatus;
    private TextView tvQuestion;

    private LinearLayout llEstimationTelco;

    private LinearLayout llTelcoOperation;
    private LinearLayout llSumaryTelco;
    private TextView tvSummaryTelco;
    /**
     * Phone of the picked contact; when non-null it takes precedence over etNumeroTelephone during
     * validation, and updateCountry may rewrite it.
     */
    private String contact;
    /**
     * Transaction type passed to effecuerDepot: "BC" by default, "BB" while the merchant checkbox
     * is checked.
     */
    private String typeTransac="BC";
    /**
     * True only when the fragment arguments carry param "cash_in_cash_out"; forwarded to the
     * deposit call.
     */
    private boolean isCashin=false;
    private String deviseIso=null;
    /**
     * Validated and prefix-formatted number, written by the button handler before the PIN dialog
     * and read later by EffectuerDepot and the success message.
     */
    private String phoneNumber=null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_mobile_money_depot, container, false);
        // Widgets must be bound before init and bindEvents, since both dereference them.
        bindUIElements();
        init();
        bindEvents();
        return view;
    }

    private void bindUIElements() {
        tvNom=view.findViewById(R.id.tvNom);
        spDevise=view.findViewById(R.id.spDevise);
        etMontant=view.findViewById(R.id.etMontant);
        etMontant.setHasDecimalPart(true);
        etNumeroTelephone=view.findViewById(R.id.etNumeroTelephone);
        spPays=view.findViewById(R.id.spPays);
        btnValider=view.findViewById(R.id.btnValider);

        tvPhone=view.findViewById(R.id.tvPhone);
        tvPhoneNumber=view.findViewById(R.id.tvPhoneNumber);
        tvContact=view.findViewById(R.id.tvContact);
        checkMarchant=view.findViewById(R.id.checkMarchant);

    }

    /**
     * Initialisation du contenu de l'interface graphique
     */
    private void init(){
        // The order of this list matters: updateCountry and the unsupported-country check rely on
        // fixed spinner positions 0, 1 and 2.
        countryList= AppUtility.getCountryList(getResources());
        this.countryListAdapter=new CountryListAdapter(getContext(), countryList);
        spPays.setAdapter(countryListAdapter);
        fragmentLoadingProcessListener.fragmentLoaded();
        tvPhone.setVisibility(View.GONE);

        // Missing arguments or a missing "param" leave isCashin false.
        if (getArguments()!=null){
            String param=getArguments().getString("param");
            if (param!=null){
                if (param.equals("cash_in_cash_out"))
                    isCashin=true;
            }
        }

    }

    /**
     * Called on each spinner selection; it casts the selected item to Country, so the adapter must
     * hold Country objects.
     */
    private void initCurrency(){
        List<String> currencyList=new ArrayList<>();
        String country=((Country) spPays.getSelectedItem()).getCode();

    }

    private void bindEvents(){

        // Besides switching typeTransac, the checkbox changes validation: when checked, only a
        // minimum length of five characters is required; when unchecked, the number is checked
        // against the selected country's prefix.
        checkMarchant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkMarchant.isChecked()){
                    typeTransac="BB";

                }else{
                    typeTransac="BC";
                }
            }
        });

        spPays.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                initCurrency();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        btnValider.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Any exception thrown during validation is shown through MessageDialog with its
                // message, and the PIN dialog is not opened.
                try {
                    TelcoController controller=TelcoController.getInstance(getResources());

                    // A picked contact wins over whatever is typed in the edit text, which
                    // setContact hides anyway.
                    if (contact!=null){
                        Log.d("PhoneNumber",contact);

                        if (checkMarchant.isChecked()){
                            if (contact==null || contact.isEmpty() || contact.length()<5)
                                throw new ValueDataException(getString(R.string.phoneIncorrect));

                        }else{
                            AppUtility.isCorrectPhoneNumber(((Country) spPays.getSelectedItem()).getPrefix(),contact,getResources());
                        }

                        phoneNumber=contact;
                    }else{
                        Log.d("PhoneNumber",etNumeroTelephone.getText().toString());
                        if (checkMarchant.isChecked()){
                            if (etNumeroTelephone.getText()==null || etNumeroTelephone.getText().toString().isEmpty() || etNumeroTelephone.getText().toString().length()<5)
                                throw new ValueDataException(getString(R.string.phoneIncorrect));

                        }else {
                            AppUtility.isCorrectPhoneNumber(((Country) spPays.getSelectedItem()).getPrefix(), etNumeroTelephone.getText().toString(), getResources());

                        }
                        phoneNumber=etNumeroTelephone.getText().toString();
                    }

                    // Formatting uses the prefix of the country selected at press time, which
                    // updateCountry may already have changed after a contact pick.
                    phoneNumber=AppUtility.formatPhoneNumber(((Country) spPays.getSelectedItem()).getPrefix(),phoneNumber);
                    // If parsing fails, the stack trace is printed and montant stays 0.0;
                    // controlMontant then decides whether that amount is acceptable.
                    Double montant=0.0;
                    try {
                        montant=etMontant.getNumericValue();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    controller.controlMontant(montant);


                    // Only onSuccessed acts: it checks connectivity and starts EffectuerDepot, or
                    // shows a network error; the other callbacks do nothing.
                    final CodePinDialog codePinDialog=new CodePinDialog(getContext(), new ThreadCallback() {
                        @Override
                        public void onSuccessed(Object object) {
                            if (AppConfig.isDeviceConnected((AppCompatActivity) getActivity())){
                                new EffectuerDepot().execute();
                            }else{
                                MessageDialog.getDialog(getContext()).createDialog(getString(R.string.networkProbleme)).show();
                            }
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

                    // For "CDF" the amount is truncated with longValue before formatting, so
                    // 1500.75 goes through the long overload as 1500; any other currency uses the
                    // two-decimal overload. The currency code is then appended after a space.
                    String montantValue=spDevise.getText().toString().equalsIgnoreCase("CDF")?AppUtility.numberFormatToString(Long.valueOf(montant.longValue())):AppUtility.numberFormatToString(montant,2);
                    montantValue=montantValue+" "+spDevise.getText().toString();
                    // The third format argument is passed as an empty string.
                    String message=getString(R.string.mobile_hint_success_operation,montantValue,phoneNumber,"");
                    codePinDialog.setMessage(message);
                    codePinDialog.show();


                } catch (Exception e) {
                    MessageDialog.getDialog(getContext()).createDialog(e.getMessage()).show();
                }
            }
        });

        etNumeroTelephone.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // getCompoundDrawables returns left, top, right, bottom, so index 2 is the right
                // drawable.
                final int DRAWABLE_RIGHT = 2;

                // Touch released on the right drawable opens the contact picker
                if(event.getAction() == MotionEvent.ACTION_UP) {
                    // A release within the right drawable's width from the view's right edge
                    // counts as a tap on the contact icon.
                    if(event.getRawX() >= (etNumeroTelephone.getRight() - etNumeroTelephone.getCompoundDrawables()[DRAWABLE_RIGHT].getBounds().width())) {
                        Log.d("ContactClicked","clicked");
                        AppUtility.callContactsActivity(getActivity());
                        // Returning true consumes the touch; any other touch returns false so
                        // normal editing proceeds.
                        return true;
                    }
                }
                return false;
            }
        });
    }


    @Override
    public void returnButtonIsPressed() {

        // With "cash_in_cash_out" the screen navigates to choice 68; otherwise, or when the
        // arguments or param are null and the resulting exception is caught, it navigates to 39.
        try {

            if (getArguments().getString("param").equals("cash_in_cash_out")){
                mListener.applicationChoice(68);
            }else{
                mListener.applicationChoice(39);
            }
        }catch (Exception e){
            mListener.applicationChoice(39);
        }


    }

    @Override
    public void updateInterface(Object o) {

        // A non-Caisse object would throw ClassCastException here; the spDevise null check covers
        // updates that arrive before the view is inflated.
        Caisse caisse=(Caisse) o;
        if (caisse!=null && spDevise!=null) {
            spDevise.setText(caisse.getCurrency());
            deviseIso=spDevise.getText().toString();


        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registration here is paired with removal in onDetach, so the host stops calling back
        // into a detached fragment.
        if (context instanceof FragmentBasicInterractionListener){
            mListener=(FragmentBasicInterractionListener) context;
            mListener.addReturnButtonObserver(this);

        }
        if (context instanceof WalletChangeListener){
            walletChangeListener=(WalletChangeListener)context;
            walletChangeListener.addObserver(this);
        }
        if (context instanceof FragmentLoadingProcessListener){
            fragmentLoadingProcessListener=(FragmentLoadingProcessListener) context;
        }

    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (mListener!=null){
            mListener.removeReturnButtonObserver(this);
            mListener=null;
        }
        if (walletChangeListener!=null){
            walletChangeListener.removeObserver(this);
            walletChangeListener=null;
        }
    }

    @Override
    public void onRefreshGUI() {

    }

    /**
     * onPreExecute runs on the UI thread and snapshots the currency text and amount;
     * doInBackground performs the deposit; onPostExecute shows the result.
     */
    private class EffectuerDepot extends AsyncTask<Void,Void,Boolean>{

        WalletManager controller=null;
        String currency;
        Double amount ;
        WaitingDialog waitingDialog;

        @Override
        protected void onPreExecute() {
            currency=spDevise.getText().toString();
            amount=etMontant.getNumericValue();
            // Created here and dismissed in onPostExecute whatever the outcome.
            waitingDialog=new WaitingDialog(getContext());

        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            // Any exception from getInstance or effecuerDepot is swallowed, leaving the result
            // false.
            boolean isSucces=false;
            try {
                controller=WalletManager.getInstance(getResources());
                isSucces=controller.effecuerDepot(currency,amount,phoneNumber,typeTransac,isCashin);
            } catch (Exception e) {

            }
            return isSucces;
        }

        @Override
        protected void onPostExecute(Boolean isSucces) {
            waitingDialog.dismiss();
            if (isSucces){
                Log.d("SuccesDepot","success");
                // The refresh and the success dialog happen only when a wallet listener is
                // attached; otherwise a success gives no visible feedback.
                if (walletChangeListener!=null){
                    walletChangeListener.refresh();
                    final SuccessOperationDialog successOperationDialog=new SuccessOperationDialog(getContext(), new ThreadCallback() {
                        @Override
                        public void onSuccessed(Object object) {
                            if (mListener!=null){
                                // Confirming the success dialog navigates to choice 39.
                                mListener.applicationChoice(39);
                            }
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
                    // Same amount formatting as the confirmation message, but using the values
                    // snapshotted in onPreExecute.
                    String montantValue=currency.equalsIgnoreCase("CDF")?AppUtility.numberFormatToString(Long.valueOf(amount.longValue())):AppUtility.numberFormatToString(amount,2);
                    montantValue=montantValue+" "+currency;
                    String message=getString(R.string.mobile_hint_success_operation,montantValue,phoneNumber,"");
                    successOperationDialog.setMessage(message);
                    successOperationDialog.show();

                }


            }else {
                // The failure text comes from the error stored in the WalletManager instance.
                MessageDialog.getDialog(getContext()).createDialog(controller.getmError().getErrorDescription()).show();
            }
        }
    }




    enum EtatView{
        OPERATION,CODE_PIN,QUESTION,SUMMARY
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the contact-picker request code is handled. A null intent leaves contactFlash null,
        // which resets the screen to manual entry, and any exception is swallowed.
        if (requestCode==AppConst.CONTACT_ACTIVITY){
            ContactFlash contactFlash=null;
            try {
                if (data!=null)
                     contactFlash=(ContactFlash)data.getExtras().get("contact");


               setContact(contactFlash);
            // Must follow setContact because it reads the contact field; when contact is null, the
            // startsWith call throws inside updateCountry's catch, and only the position-0 check
            // still runs.
            updateCountry();
            }catch (Exception e){

            }

        }

    }

    private void setContact(ContactFlash contactFlash){
        // A contact counts as valid only with a non-null id greater than zero; anything else
        // resets to manual entry and clears contact.
        if (contactFlash!=null && contactFlash.getId()!=null && contactFlash.getId()>0) {
            tvPhone.setVisibility(View.VISIBLE);
            etNumeroTelephone.setVisibility(View.GONE);
            tvNom.setText(contactFlash.getNom());
            tvPhoneNumber.setText(contactFlash.getPhone());
            Log.d("ContactSelected",contactFlash.getPhone());
            contact = contactFlash.getPhone();

        }else{
            tvPhone.setVisibility(View.GONE);
            tvPhoneNumber.setText("");
            etNumeroTelephone.setVisibility(View.VISIBLE);
            etNumeroTelephone.getText().clear();
            // Restores focusability so the user can type a number again.
            etNumeroTelephone.setFocusable(true);
            contact = null;

        }

    }

    /**
     * Selects the spinner country from the contact number. Example: "+999123456" gives indic
     * "+999", and the first country whose prefix equals it is selected. Without a leading "+", a
     * leading "08" or "09" selects position 1, "05" selects position 2, and any other start leaves
     * the selection unchanged.
     */
    private void updateCountry() {
        try {
            String indic = "";

            if (contact.startsWith("+")) {
                indic = contact.substring(0, 4);
            }
            if (contact.startsWith("+")) {
                for (int i = 0; i < countryList.size(); i++) {
                    if (countryList.get(i).getPrefix().equals(indic)) {
                        spPays.setSelection(i, true);
                        break;
                    }
                }
                // Only when position 1 was matched by prefix is the number rewritten to local
                // form: "+999123456" becomes "0123456".
                if (spPays.getSelectedItemPosition() == 1 && countryList.get(1).getPrefix().equals(indic)) {
                    contact = "0" + contact.substring(4, contact.length());
                }
            } else {
                if (contact.startsWith("0")) {
                    String value=contact.substring(0, 2);
                    switch (value){
                        case "09":
                        case "08":
                             spPays.setSelection(1);
                             break;
                        case "05":
                            spPays.setSelection(2);
                            break;
                    }

                }
            }
        }catch (Exception e){

        }
        // Position 0 is treated as an unsupported country, so a toast is shown after every contact
        // pick that leaves it selected.
        if (spPays.getSelectedItemPosition()==0){
            Toast.makeText(getContext(),getContext().getString(R.string.countryNotSupported), Toast.LENGTH_LONG).show();
        }
    }
}
