/*
 * A cash-in screen that collects an amount, the currency of the current cash account and a
 * point-of-sale id, either typed or read from a scanned QR code. Input is checked in
 * validateCashIn, and the operation itself starts only after a PIN dialog reports success through
 * codePinCallBack. The EffectuerCashIn background task then calls WalletManager to do the deposit
 * and renew the balance. Back on the UI thread it shows the outcome and asks the wallet listener
 * to refresh. The currency arrives through updateInterface, because the fragment registers as an
 * observer with its host context in onAttach and unregisters in onDetach.
 */
package rdc.cfc.mwallet.fragment;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import java.lang.reflect.Type;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.dialog.CodePinDialog;
import rdc.cfc.mwallet.dialog.MessageDialog;
import rdc.cfc.mwallet.dialog.SuccessOperationDialog;
import rdc.cfc.mwallet.entities.Caisse;
import rdc.cfc.mwallet.entities.QRInfo;
import rdc.cfc.mwallet.entities.ValueDataException;
import rdc.cfc.mwallet.listeners.FragmentBasicInterractionListener;
import rdc.cfc.mwallet.listeners.FragmentLoadingProcessListener;
import rdc.cfc.mwallet.listeners.ThreadCallback;
import rdc.cfc.mwallet.listeners.WalletChangeListener;
import rdc.cfc.mwallet.metier.WalletManager;
import rdc.cfc.mwallet.observers.BackPressedObserver;
import rdc.cfc.mwallet.observers.WalletChangeObserver;
import rdc.cfc.mwallet.ui.ButtonH;
import rdc.cfc.mwallet.utilitaire.AppConfig;
import rdc.cfc.mwallet.utilitaire.AppConst;
import rdc.cfc.mwallet.utilitaire.AppUtility;

public class CashinClientFragment extends Fragment implements BackPressedObserver , WalletChangeObserver {
    View rootView;
    private static final String ACTION_SCAN = "com.google.zxing.client.android.SCAN";
    private FragmentLoadingProcessListener fragmentLoadingProcessListener;
    private FragmentBasicInterractionListener fragmentBasicInterractionListener;
    /**
     * Built once in the constructor and handed to every CodePinDialog. Its methods read the views
     * when they run, so they depend on onCreateView having bound them first.
     */
    private ThreadCallback codePinCallBack;
    private ButtonH btnNext,btnScan;
    private EditText etMontant,etPosId;

    private TextView tvDevise;

    private String currency;
    private WalletChangeListener walletChangeListener;

    public CashinClientFragment() {
        super();
        codePinCallBack = new ThreadCallback() {
            @Override
            public void onSuccessed(Object o) {
                // The amount, currency and POS id are read again from the views at PIN success,
                // not taken from the values checked in validateCashIn. They are passed in the
                // order doInBackground indexes them: amount, currency, the connected user's
                // getCodePin() value, then POS id.
                String montant = etMontant.getText().toString();
                String devise = tvDevise.getText().toString();
                String cardSerial = AppConfig.getConnectedUSer().getCodePin();
                String posId = etPosId.getText().toString();
                EffectuerCashIn effectuerCashIn = new EffectuerCashIn();
                effectuerCashIn.execute(montant,devise,cardSerial,posId);
            }

            @Override
            public void onFailed(Object o) {
                // A rejected PIN only shows a message; onCancel and onFinish do nothing, so
                // nothing is sent unless onSuccessed runs.
                MessageDialog.getDialog(getContext()).createDialog(getResources().getString(R.string.incorrectPIN)).show();
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onFinish(boolean b, Object o) {

            }
        };
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The order matters: views are bound before events are wired and before refreshCurrency.
        // This lets a currency received through updateInterface before the view existed appear
        // now.
        rootView = inflater.inflate(R.layout.fragment_cashin_client, container, false);
        onBindView();
        init();
        onBindEvent();
        refreshCurrency();
        return rootView;
    }

    private void onBindView(){
        tvDevise = rootView.findViewById(R.id.tvDevise);
        btnNext = rootView.findViewById(R.id.btnNext);
        btnScan = rootView.findViewById(R.id.btnScan);
        etMontant = rootView.findViewById(R.id.etMontant);
        etPosId = rootView.findViewById(R.id.etPosId);
    }
    private void init(){
        // The host is told the fragment has loaded only if the attached context implements the
        // loading listener.
        if(fragmentLoadingProcessListener != null){
            fragmentLoadingProcessListener.fragmentLoaded();
        }
    }

    private void onBindEvent(){
        btnNext.setOnClickListener(view -> {
            validateCashIn();
        });

        btnScan.setOnClickListener( view -> {
            // The scan is delegated to AppUtility on the host activity. Its result is handled in
            // onActivityResult when delivered to this fragment.
            AppUtility.ScanQRCode(getActivity());
        });
    }


    private void scanQRCode() {
        try {
            // Sets the shared flag before leaving for the scanner. The request code
            // AppConst.SCAN_ACTIVITY is the one onActivityResult checks in its fallback branch.
            AppConst.isAnActivityDisplayed = true;
            Intent intent = new Intent(ACTION_SCAN);
            intent.putExtra("SCAN_MODE", "QR_CODE_MODE");
            getActivity().startActivityForResult(intent, AppConst.SCAN_ACTIVITY);
        } catch (ActivityNotFoundException anfe){
                // Without a matching scanner app, the user is offered a dialog to look one up
                // instead.
                showDialog(getActivity(), "Scanner de QR Code non trouvé", "Voulez-vous télécharger un scannner ?", "Oui", "Non").show();
            }
    }
    /**
     * Builds and shows the dialog at once. The positive button opens a store search for the
     * scanner package, and if no app can handle that link the exception is swallowed and nothing
     * happens.
     */
    private static AlertDialog showDialog(final Activity act, CharSequence title,
                                          CharSequence message, CharSequence buyButton,
                                          CharSequence cancelButton)
    {
        AlertDialog.Builder downloadDialog = new AlertDialog.Builder(act);
        downloadDialog.setTitle(title);
        downloadDialog.setMessage(message);
        downloadDialog.setPositiveButton(buyButton, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int i)
            {
                final Uri uri = Uri.parse("market://search?q=pname:com.google.zxing.client.android");
                final Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    AppConst.isAnActivityDisplayed = true;
                    act.startActivity(intent);
                } catch (ActivityNotFoundException anfe) {
                    // Hmm, market is not installed
                }
            }
        });
        downloadDialog.setNegativeButton(cancelButton, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int i) {
            }
        });
        return downloadDialog.show();
    }


    /**
     * Checks run in order (amount, then currency, then POS id), and the first failure's message is
     * the only one from this chain. A ValueDataException carries its own text, while any other
     * exception shows the generic error.
     */
    private void validateCashIn(){
        try{

            Double montant = 0.0;
            String devise = tvDevise.getText().toString();
            String posId = etPosId.getText().toString();
            String cardSerial = AppConfig.getConnectedUSer().getCodePin();

            try {
                // A non-numeric entry such as "abc" shows a message here and leaves montant at
                // 0.0. It therefore also fails the positive-amount check below.
                montant = Double.valueOf(etMontant.getText().toString());
            } catch (Exception e) {
                MessageDialog.getDialog(getContext()).createDialog(getString(R.string.incorrectMontant)).show();
            }
            //Verifier que le montant est positif
            if(montant == null || (montant != null && montant <= 0)){
                throw new ValueDataException(getString(R.string.incorrectMontant));
            }

            //Verifier la devise
            else if(devise == null || (devise != null && devise.trim().isEmpty())){
                throw new ValueDataException(getString(R.string.selectAccount));
            }

            //Verifier le pos id
            else if(posId == null || (posId != null && posId.trim().isEmpty())){
                throw new ValueDataException(getString(R.string.incorrectPosId));
            }

                // Reached only when all three checks pass. The dialog message shows the amount
                // formatted with 2 decimals and the POS id, and the deposit itself waits for
                // codePinCallBack.onSuccessed.
                CodePinDialog codePinDialog = new CodePinDialog(getContext(), codePinCallBack);
                codePinDialog.setMessage(getString(R.string.lbl_deposite_for, AppUtility.numberFormatToString(montant,2), posId));
                codePinDialog.show();
        }catch (ValueDataException e){
            MessageDialog.getDialog(getContext()).createDialog(e.getMessage()).show();
        }catch (Exception e){
            MessageDialog.getDialog(getContext()).createDialog(getString(R.string.unknowError)).show();
        }
    }

    @Override
    public void returnButtonIsPressed() {
        if(fragmentBasicInterractionListener != null){
            // The host's applicationChoice receives the fixed value 20 when the back button is
            // pressed on this screen.
            fragmentBasicInterractionListener.applicationChoice(20);
        }
    }

    @Override
    public void updateInterface(Object o) {
       // The observed object is cast to Caisse, so any other type raises ClassCastException here.
       // The currency is kept in a field so it survives until the view exists.
       currency = ((Caisse) o).getCurrency();
       refreshCurrency();
    }

    /**
     * onPreExecute shows the result dialog before the network work starts. doInBackground runs off
     * the UI thread, and onPostExecute either fills in that dialog or dismisses it.
     */
    private class EffectuerCashIn extends AsyncTask<String,Void,Boolean> {
        private SuccessOperationDialog dialog;
        private WalletManager controller = null;
        @Override
        protected void onPreExecute() {
            dialog = new SuccessOperationDialog(getContext(), null);
            dialog.show();
        }

        @Override
        protected Boolean doInBackground(String... param) {
            controller = WalletManager.getInstance(getResources());
            boolean resultat = false;
            try {
               // Any exception from parsing or from cashInPos is printed and leaves resultat
               // false, which onPostExecute treats as a failed deposit.
               resultat = controller.cashInPos(Double.parseDouble(param[0]), param[1], param[2],param[3]);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The balance is renewed only after a successful cash-in. A failure there is printed
            // but does not change the true result.
            if(resultat){
                try {
                    WalletManager.getInstance(getResources()).renewBalance();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return resultat;
        }

        @Override
        protected void onPostExecute(Boolean res) {
           if(res == true){
                // The success text is built from the views as they are now, not from the task
                // parameters.
                dialog.setMessage("Dépôt "+ etMontant.getText().toString() +" "+tvDevise.getText().toString()+"\npour "+etPosId.getText().toString());
                dialog.setBonus(AppConfig.getConnectedUSer().getBonus());
               // The listener is null once the fragment is detached, so no refresh is requested
               // then.
               if(walletChangeListener != null){
                   walletChangeListener.refresh();
               }

            }else{
                dialog.dismiss();
               // The failure text comes from the controller's error map under the key
               // "errorDescrption", exactly as spelled.
               MessageDialog.getDialog(getContext()).createDialog(controller.getError().get("errorDescrption")).show();
            }
        }
    }

    private void refreshCurrency(){
        // Guards the case where updateInterface arrives before onCreateView has bound tvDevise.
        if(tvDevise != null){
            tvDevise.setText(currency);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Each listener is taken only if the context implements it. Registering as an observer
        // here is what makes returnButtonIsPressed and updateInterface start being called.
        if(context != null && context instanceof FragmentLoadingProcessListener){
            fragmentLoadingProcessListener = (FragmentLoadingProcessListener) context;
        }

        if(context != null && context instanceof FragmentBasicInterractionListener){
            fragmentBasicInterractionListener = (FragmentBasicInterractionListener) context;
            fragmentBasicInterractionListener.addReturnButtonObserver(this);
        }

        if(context != null && context instanceof WalletChangeListener){
            walletChangeListener = (WalletChangeListener)context;
            walletChangeListener.addObserver(this);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Unregistering and clearing the references stops callbacks into a fragment that is no
        // longer attached.
        if(fragmentBasicInterractionListener != null){
            //Se desinscrire à l'evenement
            fragmentBasicInterractionListener.removeReturnButtonObserver(this);
            fragmentBasicInterractionListener = null;
        }

        if(walletChangeListener != null){
            walletChangeListener.removeObserver(this);
            walletChangeListener = null;
        }
    }

    private void refreshUI(){
        // Empties both inputs and shows the stored currency again.
        etMontant.getText().clear();
        etPosId.getText().clear();
        tvDevise.setText(currency);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Two result shapes are handled: first one the integrator library can parse, then a raw
        // scanner intent with request code SCAN_ACTIVITY.
        IntentResult scanningResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, intent);
        try{
            if (scanningResult != null && scanningResult.getContents() != null) {

                // The scanned text is expected to be Base64 of a QRInfo JSON object. Malformed
                // Base64 or JSON ends in the outer catch, which shows the unable-to-read message.
                byte[] decodedBytes = Base64.decode(scanningResult.getContents(), Base64.NO_WRAP);
                // The bytes are turned into text with the platform default charset.
                String decodedStr = new String(decodedBytes);

                Gson gson = new Gson();
                Type type = new TypeToken<QRInfo>() {
                }.getType();
                QRInfo qrInfo = gson.fromJson(decodedStr, type);

                if(qrInfo != null) {
                    // The QR's getFpid value fills the POS id. validateCashIn then runs, so a
                    // scanned code still goes through the same checks and the PIN dialog.
                    etPosId.setText(qrInfo.getFpid());
                    validateCashIn();
                } else {
                    MessageDialog.getDialog(getContext()).createDialog(getString(R.string.unableToReadQrCode)).show();
                }
                // Returning here keeps the raw-intent branch from also handling a result the
                // integrator already parsed.
                return;
            }else if(requestCode == AppConst.SCAN_ACTIVITY && resultCode == Activity.RESULT_OK){
                // In this branch the whole scanned text is used as the POS id, without Base64 or
                // JSON decoding.
                String scanContent = intent.getStringExtra("SCAN_RESULT");

                try{
                    // Blank or missing scan text is turned into an exception so it ends in the
                    // same unable-to-read message.
                    if(scanContent == null || (scanContent != null && scanContent.trim().isEmpty())){
                        throw new ValueDataException("Le pos id n'a pas pu être lu");
                    }

                    etPosId.setText(scanContent);
                    validateCashIn();
                } catch (Exception e) {
                   MessageDialog.getDialog(getContext()).createDialog(getString(R.string.unableToReadQrCode)).show();

                }
            }
        }catch (Exception e){
            MessageDialog.getDialog(getContext()).createDialog(getString(R.string.unableToReadQrCode)).show();
        }
    }

    @Override
    public void onRefreshGUI() {

    }
}
