/*
 * Sends an amount from a chosen caisse to the phone of a contact that arrives as JSON in the
 * fragment arguments. init decodes the contact and preselects the first caisse, and the wallet
 * dialog lets the user switch caisse through onWalletSelected. The send button checks the phone,
 * amount and balance before asking for a PIN. When the PIN dialog reports success and the device
 * is online, EffectuerDepot calls WalletManager in the background and then shows a success or
 * error dialog. caisseSelected and devise are shared by all these steps, and the host activity
 * receives back-button events and navigation choices when it implements
 * FragmentBasicInterractionListener.
 */
package rdc.cfc.mwallet.fragment;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.activite.SecondActivity;
import rdc.cfc.mwallet.dialog.CodePinDialog;
import rdc.cfc.mwallet.dialog.MessageDialog;
import rdc.cfc.mwallet.dialog.SuccessOperationDialog;
import rdc.cfc.mwallet.dialog.WaitingDialog;
import rdc.cfc.mwallet.dialog.WalletDialog;
import rdc.cfc.mwallet.entities.Caisse;
import rdc.cfc.mwallet.entities.ContactFlash;
import rdc.cfc.mwallet.listeners.FragmentBasicInterractionListener;
import rdc.cfc.mwallet.listeners.IForexEvent;
import rdc.cfc.mwallet.listeners.ThreadCallback;
import rdc.cfc.mwallet.metier.WalletManager;
import rdc.cfc.mwallet.metier.controllers.TelcoController;
import rdc.cfc.mwallet.observers.BackPressedObserver;
import rdc.cfc.mwallet.ui.ButtonH;
import rdc.cfc.mwallet.ui.MaskEditNumber;
import rdc.cfc.mwallet.utilitaire.AppConfig;
import rdc.cfc.mwallet.utilitaire.AppUtility;

public class SelfMobileMoneyFragment extends BasicFragment implements IForexEvent, BackPressedObserver {

    private View view;
    private TextView tvNom, tvPhone, tvBalance, tvDevise;
    private WalletDialog walletDialog;
    private MaskEditNumber etAmountTo;
    private LinearLayout llBalance;
    /**
     * Caisse the amount is sent from. It is set together with devise in refreshCaisse and
     * onWalletSelected, and read by AppConfig.checkBalance.
     */
    private Caisse caisseSelected;
    /**
     * Currency code of caisseSelected. It is passed to the deposit call and picks the amount
     * format, where CDF gets no decimals.
     */
    private String devise;
    private EditText etNote;
    private ButtonH btnSend;
    /**
     * Host activity. It is set in onAttach only when the context implements the interface and
     * cleared in onDetach, so it is null outside that window.
     */
    private FragmentBasicInterractionListener listener;

    private String originCountryPrefix;
    /**
     * Recipient decoded from the fragment arguments in init. Its phone is the deposit target and
     * its name appears in the PIN and success messages.
     */
    private ContactFlash contactFlash;
    private ImageView ic_contact;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_self_mobile_money, container, false);
        // onBindView finds every widget through this field, so it must be assigned before that
        // method runs.
        super.onCreateFragment();
        return view;
    }

    @Override
    public void onBindView() {
        tvNom = (TextView) view.findViewById(R.id.tvNom);
        tvPhone = (TextView) view.findViewById(R.id.tvPhone);
        tvBalance = (TextView) view.findViewById(R.id.tvBalanceAccount);
        tvDevise = (TextView) view.findViewById(R.id.tvDevise);
        etAmountTo = (MaskEditNumber) view.findViewById(R.id.etAmountTo);
        // Allows a decimal part; getNumericValue later returns the typed amount as a Double.
        etAmountTo.setHasDecimalPart(true);
        llBalance = (LinearLayout) view.findViewById(R.id.llBalance);
        btnSend = (ButtonH) view.findViewById(R.id.btnSend);
        ic_contact = (ImageView) view.findViewById(R.id.ic_contact);
    }

    @Override
    public void init() {
        Bundle bundle = this.getArguments();

        if (AppConfig.getConnectedUSer() != null) {
            originCountryPrefix = AppConfig.getConnectedUSer().getPaysPrefix();
        }

        // The contact comes as a JSON string under the key defined by
        // SelfFlashCashTransferFragment. Without it there is no recipient, so control goes back to
        // the host through applicationChoice.
        if (bundle != null && bundle.getString(SelfFlashCashTransferFragment.KEY_TAG_CONTACT_SELECTED) != null) {
            contactFlash = new Gson().fromJson(bundle.getString(SelfFlashCashTransferFragment.KEY_TAG_CONTACT_SELECTED),
                    new TypeToken<ContactFlash>() {
                    }.getType());

            // Labels are filled only when the JSON decodes to a contact, but the first caisse is
            // preselected in either case.
            if (contactFlash != null) {
                AppUtility.setMobileMoneyIcon(contactFlash.getPhone(), getResources(), ic_contact);
                tvNom.setText(contactFlash.getNom());
                tvPhone.setText(contactFlash.getPhone());
            }
            refreshCaisse();
        } else {
            listener.applicationChoice(62);
        }

    }

    @Override
    public void onBindEvent() {

        // WalletDialog needs a Context. When there is none, walletDialog stays null and a click on
        // the balance row does nothing.
        if (getContext() != null){
            walletDialog = new WalletDialog(getContext(), AppConfig.getCaisses(), this);
        }

        llBalance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (walletDialog != null) {
                    walletDialog.show();
                }
            }
        });

        btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {

                    final TelcoController telcoController = TelcoController.getInstance(getResources());
                    // Checks the contact's phone against the user's country prefix. Any exception
                    // it throws is shown by the outer catch and stops the send.
                    AppUtility.isCorrectPhoneNumber(AppConfig.getConnectedUSer().getPrefixePays(),contactFlash.getPhone(), getResources());

                    Double amount = 0.0;

                    // An unreadable value leaves amount at 0.0, which still goes through the
                    // amount and balance checks below.
                    try {
                        amount = etAmountTo.getNumericValue();
                    } catch (Exception xx) {

                    }

                    // Amount limits and the selected caisse's balance are checked before the PIN
                    // prompt, so an exception from either ends in the outer catch without asking
                    // for a PIN.
                    telcoController.controlMontant(amount);
                    AppConfig.checkBalance(amount, caisseSelected, getResources());


                    CodePinDialog cp = new CodePinDialog(getContext(), new ThreadCallback() {
                        @Override
                        public void onSuccessed(Object o) {

                            // Connectivity is checked when the PIN dialog reports success, so an
                            // offline device gets the network message instead of a background
                            // call.
                            if (AppConfig.isDeviceConnected((AppCompatActivity) getActivity()))
                                new EffectuerDepot().execute();
                            else
                                MessageDialog.getDialog(getContext()).createDialog(getString(R.string.networkProbleme)).show();

                        }

                        @Override
                        public void onFailed(Object o) {

                        }

                        @Override
                        public void onFinish(boolean b, Object o) {

                        }

                        @Override
                        public void onCancel() {

                        }
                    });

                    // CDF amounts are cut to a whole number and other currencies keep two
                    // decimals. For example, 1500.75 CDF is formatted from 1500, while 1500.75 USD
                    // is formatted with 2 decimals; each result is followed by a space and the
                    // currency code.
                    String amountWithCurrencyCustom = (devise.equalsIgnoreCase("CDF") ? AppUtility.numberFormatToString(Long.valueOf(amount.longValue())) :  AppUtility.numberFormatToString(amount,2)) + " " + devise;
                    cp.setMessage(getString(R.string.mobile_hint_transfert_operation, amountWithCurrencyCustom, contactFlash.getNom(), contactFlash.getPhone()));
                    cp.show();
                } catch (Exception exx) {
                    // Messages from the phone, amount and balance checks, and from any other
                    // failure while preparing the PIN dialog, are shown here.
                    MessageDialog.getDialog(getContext()).createDialog(exx.getMessage()).show();
                }
            }
        });
    }

    @Override
    public void onWalletSelected(Caisse caisse) {
        // A null caisse keeps the previous selection, but the dialog is dismissed in both cases.
        if (caisse != null) {
            caisseSelected = caisse;
            String balanceAccount = getString(R.string.lblbalance2) + " : " + caisse.getAmount() + " " + caisse.getCurrency();
            tvDevise.setText(caisse.getCurrency());
            tvBalance.setText(balanceAccount);
            devise = caisse.getCurrency();
        }
        walletDialog.dismiss();
    }

    /**
     * Reads its inputs on the main thread, calls WalletManager.effecuerDepot off it, then reports
     * the outcome back on the main thread.
     */
    private class EffectuerDepot extends AsyncTask<Void, Void, Boolean> {

        Double amount;
        WalletManager controller = null;
        WaitingDialog waitingDialog;
        String phone;

        @Override
        protected void onPreExecute() {
            amount = etAmountTo.getNumericValue();
            // The contact's phone is formatted with the connected user's country prefix before it
            // is sent.
            phone = AppUtility.formatPhoneNumber(AppConfig.getConnectedUSer().getPrefixePays(), contactFlash.getPhone());
            waitingDialog = new WaitingDialog(getContext());
        }

        @Override
        protected Boolean doInBackground(Void... voids) {

            boolean ret = false;

            // Any exception during the call counts as a failed send, so the method returns false.
            try {
                controller = WalletManager.getInstance(getResources());
                ret = controller.effecuerDepot(devise, amount, phone, "BC", false);
                // After a successful deposit the static WalletManager._CAN_REFRESH_CAISSE flag is
                // raised; it is never lowered in this class.
                if (ret) WalletManager._CAN_REFRESH_CAISSE = true;
            } catch (Exception ex) {

            }
            return ret;
        }

        @Override
        protected void onPostExecute(Boolean response) {
            // The waiting dialog is dismissed before either outcome dialog is shown.
            waitingDialog.dismiss();
            if (response) {
                SuccessOperationDialog successDialog = new SuccessOperationDialog(getContext(), new ThreadCallback() {
                    @Override
                    public void onSuccessed(Object o) {
                        // listener is null if the fragment detached while the send ran. In that
                        // case the success dialog closes without navigating.
                        if (listener != null) {
                            listener.applicationChoice(SecondActivity.APP_SELF_TRANSFERT);
                        }
                    }

                    @Override
                    public void onFailed(Object o) {
                    }

                    @Override
                    public void onFinish(boolean b, Object o) {
                    }

                    @Override
                    public void onCancel() {
                    }
                });
                String amountWithCurrencyCustom = (devise.equalsIgnoreCase("CDF") ? AppUtility.numberFormatToString(Long.valueOf(amount.longValue())) :  AppUtility.numberFormatToString(amount,2)) + " " + devise;
                successDialog.setMessage(getString(R.string.mobile_hint_success_operation, amountWithCurrencyCustom, contactFlash.getNom(), contactFlash.getPhone()));
                successDialog.show();
            } else {
                // On failure the message is the error description held by the WalletManager
                // instance used for the call.
                MessageDialog.getDialog(getContext()).createDialog(controller.getmError().getErrorDescription()).show();
            }

        }
    }

    @Override
    public void returnButtonIsPressed() {
        // The back button moves the host to the self-transfer choice.
        listener.applicationChoice(SecondActivity.APP_SELF_TRANSFERT);
    }


    /**
     * Preselects the first caisse whenever the list holds at least one entry. Otherwise the
     * selection waits for the wallet dialog.
     */
    private void refreshCaisse() {

        if (AppConfig.getCaisses().size() > 0) {
            String balanceAccount = getString(R.string.lblbalance2) + " : " + AppConfig.getCaisses().get(0).getAmount() + " " + AppConfig.getCaisses().get(0).getCurrency();
            tvDevise.setText(AppConfig.getCaisses().get(0).getCurrency());
            tvBalance.setText(balanceAccount);
            caisseSelected = AppConfig.getCaisses().get(0);
            devise = AppConfig.getCaisses().get(0).getCurrency();
        }

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registering here and unregistering in onDetach keeps the activity from calling
        // returnButtonIsPressed on a detached fragment.
        if (context instanceof FragmentBasicInterractionListener) {
            listener = (FragmentBasicInterractionListener) context;
            listener.addReturnButtonObserver(this);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (listener != null) {
            listener.removeReturnButtonObserver(this);
            listener = null;
        }
    }


}
