/*
 * Lets the user enter an amount and, after a PIN dialog succeeds, runs either a deposit or a
 * withdrawal against their mobile money account, chosen by the "param" argument ("cash_in" or
 * "cash_out"). init reads that argument and the account's phone from
 * UserManager._myMobileMoneyAccount, and the currency label is filled when the host pushes a
 * Caisse through updateInterface. Both tasks read the currency, amount and phone on the UI thread,
 * call WalletManager in the background and renew the balance on success. Back on the UI thread
 * they refresh the host and show a success dialog, or show the manager's last error. onAttach
 * registers the fragment with the host as a back-button and wallet-change observer, and onDetach
 * removes both registrations.
 */
package rdc.cfc.mwallet.fragment;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.dialog.CodePinDialog;
import rdc.cfc.mwallet.dialog.MessageDialog;
import rdc.cfc.mwallet.dialog.SuccessOperationDialog;
import rdc.cfc.mwallet.dialog.WaitingDialog;
import rdc.cfc.mwallet.entities.Caisse;
import rdc.cfc.mwallet.listeners.FragmentBasicInterractionListener;
import rdc.cfc.mwallet.listeners.FragmentLoadingProcessListener;
import rdc.cfc.mwallet.listeners.ThreadCallback;
import rdc.cfc.mwallet.listeners.WalletChangeListener;
import rdc.cfc.mwallet.metier.UserManager;
import rdc.cfc.mwallet.metier.WalletManager;
import rdc.cfc.mwallet.observers.BackPressedObserver;
import rdc.cfc.mwallet.observers.WalletChangeObserver;
import rdc.cfc.mwallet.ui.ButtonH;
import rdc.cfc.mwallet.ui.MaskEditNumber;
import rdc.cfc.mwallet.utilitaire.AppUtility;

public class CashoutAgentMobileMoneyFragment extends BasicFragment implements WalletChangeObserver, BackPressedObserver {

    /**
     * Inflated layout kept so that onBindView can look up the child views after onCreateView has
     * run.
     */
    View view;
    FragmentLoadingProcessListener fragmentLoadingProcessListener;
    FragmentBasicInterractionListener fragmentBasicInterractionListener;
    TextView tvDevise;
    MaskEditNumber etMontant;
    ButtonH btnValider;

    WalletChangeListener walletChangeListener;


    /**
     * Set from the "param" argument in init; the PIN callback and the message code compare it
     * against "cash_in" and "cash_out", and any other value makes the PIN dialog start no task.
     */
    String app = null;
    /**
     * Phone of the user's mobile money account; it is sent as the phone of both operations and
     * shown in the confirmation and success messages.
     */
    String contact;
    /**
     * Transaction type passed to WalletManager by both tasks; it stays "BC" unless init finds that
     * the account is a merchant, in which case it becomes "BB".
     */
    String typeTransac = "BC";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_cashout_agent_mobile_money, container, false);
        super.onCreateFragment();
        return view;
    }

    @Override
    public void onBindView() {
        tvDevise = (TextView) view.findViewById(R.id.tvDevise);
        etMontant = view.findViewById(R.id.etMontant);
        // Decimal input is allowed for every currency; for CDF the amount is truncated to whole
        // units only when it is formatted for display.
        etMontant.setHasDecimalPart(true);
        btnValider = (ButtonH) view.findViewById(R.id.btnValider);
    }

    @Override
    public void init() {
        if (fragmentLoadingProcessListener != null)
            fragmentLoadingProcessListener.fragmentLoaded();


        Bundle bundle = getArguments();
        if (bundle != null) {
            app = bundle.getString("param");


        } else {
            //Load menu principal
            fragmentBasicInterractionListener.applicationChoice(68);

        }

        // Without an account the host is asked for choice 68 and contact stays null.
        if (UserManager._myMobileMoneyAccount == null) {
            fragmentBasicInterractionListener.applicationChoice(68);
        } else {
            contact = UserManager._myMobileMoneyAccount.getPhone();
        }


        // The null check is repeated because init does not return after asking for choice 68.
        if (UserManager._myMobileMoneyAccount != null && UserManager._myMobileMoneyAccount.getMerchant())
            typeTransac = "BB";
    }

    @Override
    public void onBindEvent() {
        btnValider.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only onSuccessed acts, by starting the task that matches app; a failed or
                // cancelled PIN entry leaves the form as it is, with nothing sent.
                final CodePinDialog codePinDialog = new CodePinDialog(getContext(), new ThreadCallback() {
                    @Override
                    public void onSuccessed(Object param) {

                        if (app.equals("cash_in")) {
                            new EffectuerDepot().execute();
                        } else if (app.equals("cash_out")) {
                            new EffectuerRetrait().execute();
                        }

                    }

                    @Override
                    public void onFailed(Object param) {

                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onFinish(boolean status, Object param) {

                    }
                });

                //Afficher le message
                String montant = AppUtility.numberFormatToString(etMontant.getNumericValue(), 2);
                // CDF amounts drop their decimals through longValue, which truncates: 1500.75
                // becomes 1500, while other currencies keep two decimals.
                if (tvDevise.getText().toString().equals("CDF")) {
                    montant = AppUtility.numberFormatToString(Double.valueOf(etMontant.getNumericValue()).longValue());
                }
                if (app.equals("cash_in")) {
                    // The third format argument is empty here; the deposit's success dialog fills
                    // the same slot with the manager's error description.
                    codePinDialog.setMessage(getString(R.string.mobile_hint_success_operation, montant, contact, ""));
                } else if (app.equals("cash_out")) {
                    codePinDialog.setMessage(getString(R.string.mobile_hint_success_retrait_operation, montant, contact));
                }

                // The dialog's message is set before it is shown, and no task runs until the PIN
                // callback reports success.
                codePinDialog.show();

            }
        });
    }

    @Override
    public void returnButtonIsPressed() {
        // The back button sends the host to choice 20, but only while the fragment is attached.
        if (fragmentBasicInterractionListener != null)
            fragmentBasicInterractionListener.applicationChoice(20);
    }

    @Override
    public void onRefreshGUI() {

    }

    @Override
    public void updateInterface(Object data) {
        // Only Caisse payloads are used. The null check matters because the observer is registered
        // in onAttach, before the views exist, so a notification can arrive before onBindView.
        if (data instanceof Caisse) {
            //Charger la caisse
            Caisse caisse = (Caisse) data;
            if (tvDevise != null)
                tvDevise.setText(caisse.getCurrency());
        }
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (context instanceof FragmentLoadingProcessListener) {
            this.fragmentLoadingProcessListener = (FragmentLoadingProcessListener) context;
        }

        //Permettre de revenir à l'ecran principal en appuyant sur le boutton retour
        if (context instanceof FragmentBasicInterractionListener) {
            this.fragmentBasicInterractionListener = (FragmentBasicInterractionListener) context;
            // This registration is paired with the removal in onDetach, so the host stops calling
            // back into a detached fragment.
            this.fragmentBasicInterractionListener.addReturnButtonObserver(this);
        }

        if (context instanceof WalletChangeListener) {
            this.walletChangeListener = (WalletChangeListener) context;
            // Registering as an observer is what routes the host's Caisse updates into
            // updateInterface.
            this.walletChangeListener.addObserver(this);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();

        if (fragmentLoadingProcessListener != null)
            fragmentLoadingProcessListener = null;

        //Permettre de revenir à l'ecran principal en appuyant sur le boutton retour
        if (fragmentBasicInterractionListener != null) {
            // The fragment is unregistered before the reference is cleared, since the removal call
            // needs the listener.
            this.fragmentBasicInterractionListener.removeReturnButtonObserver(this);
            this.fragmentBasicInterractionListener = null;
        }

        if (walletChangeListener != null) {
            this.walletChangeListener.removeObserver(this);
            this.walletChangeListener = null;
        }
    }

    /**
     * Withdrawal task: it snapshots the form, calls pushRetrait off the UI thread and reports the
     * result; on success its dialog leads to choice 32.
     */
    public class EffectuerRetrait extends AsyncTask<Void, Void, Boolean> {

        WaitingDialog waitingDialog;
        WalletManager controller = null;
        Double amount;
        String currency;
        String phone;

        public EffectuerRetrait() {

        }

        @Override
        protected void onPreExecute() {
            // The views are read here, on the UI thread, because doInBackground must not touch
            // them.
            currency = tvDevise.getText().toString();
            amount = etMontant.getNumericValue();
            phone = contact;
            waitingDialog = new WaitingDialog(getContext());
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            boolean status = false;
            try {
                // If getInstance throws, controller stays null and onPostExecute then shows no
                // error dialog.
                controller = WalletManager.getInstance(getResources());

                // status becomes true only when pushRetrait returns true without throwing.
                status = controller.pushRetrait(currency, amount, phone, typeTransac,true);

                if (status) {
                    //Rafraichir le solde
                    controller = WalletManager.getInstance(getResources());
                    // The balance is renewed only after a successful withdrawal, still on the
                    // background thread.
                    controller.renewBalance();
                }

            } catch (Exception e) {
                // The exception is only logged; status stays false, so the failure branch of
                // onPostExecute runs.
                Log.e(CashoutAgentMobileMoneyFragment.class.getSimpleName(), "Withdrawal failed", e);
            }

            return status;
        }

        @Override
        protected void onPostExecute(Boolean status) {
            waitingDialog.dismiss();
            if (status) {
                //Charger la liste des caisses
                if (walletChangeListener != null) {
                    walletChangeListener.refresh();

                    SuccessOperationDialog successOperationDialog = new SuccessOperationDialog(getContext(), new ThreadCallback() {
                        @Override
                        public void onSuccessed(Object param) {
                            if (fragmentBasicInterractionListener != null) {
                                // Confirming the success dialog sends the host to choice 32.
                                fragmentBasicInterractionListener.applicationChoice(32);
                            }
                        }

                        @Override
                        public void onFailed(Object param) {

                        }

                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onFinish(boolean status, Object param) {

                        }
                    });

                    // Example: 2500.9 in CDF gives the long value 2500, and " CDF" is then
                    // appended; other currencies keep two decimals.
                    String montant = currency.equalsIgnoreCase("CDF") ? AppUtility.numberFormatToString(amount.longValue()) : AppUtility.numberFormatToString(amount, 2);
                    montant += " " + currency;
                    // The title is set only for cash_out; otherwise the dialog keeps its default
                    // title.
                    if (app.equals("cash_out"))
                        successOperationDialog.setTitle(getString(R.string.mobile_money_retrait_title_dialog));
                    successOperationDialog.setMessage(getString(R.string.mobile_hint_success_retrait_operation, montant, phone));


                    successOperationDialog.show();
                }


            } else {
                // On failure, the text comes from the manager's last error, when there is one.
                if (controller != null && controller.getmError() != null)
                    MessageDialog.getDialog(getContext()).createDialog(controller.getmError().getErrorDescription()).show();
            }
        }
    }


    /**
     * Deposit task. It follows EffectuerRetrait, but its success dialog leads to choice 31.
     */
    private class EffectuerDepot extends AsyncTask<Void, Void, Boolean> {

        WaitingDialog waitingDialog;
        WalletManager controller = null;
        Double amount;
        String currency;
        String phone;


        @Override
        protected void onPreExecute() {
            // Same snapshot as the withdrawal: the form values are read on the UI thread before
            // the background call.
            currency = tvDevise.getText().toString();
            amount = etMontant.getNumericValue();
            phone = contact;
            waitingDialog = new WaitingDialog(getContext());
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            boolean status = false;
            try {
                controller = WalletManager.getInstance(getResources());

                // Same contract as pushRetrait: true means success, and the manager keeps any
                // error for onPostExecute to read.
                status = controller.effecuerDepot(currency, amount, phone, typeTransac,true);

                if (status) {
                    //Rafraichir le solde
                    controller = WalletManager.getInstance(getResources());
                    // The balance is renewed only after a successful deposit.
                    controller.renewBalance();
                }

            } catch (Exception e) {
                Log.e(CashoutAgentMobileMoneyFragment.class.getSimpleName(), "Deposit failed", e);
            }

            return status;
        }

        @Override
        protected void onPostExecute(Boolean status) {
            waitingDialog.dismiss();
            if (status) {
                //Charger la liste des caisses
                if (walletChangeListener != null) {
                    walletChangeListener.refresh();
                    SuccessOperationDialog successOperationDialog = new SuccessOperationDialog(getContext(), new ThreadCallback() {
                        @Override
                        public void onSuccessed(Object param) {
                            if (fragmentBasicInterractionListener != null) {
                                // Confirming the deposit's success dialog sends the host to choice
                                // 31.
                                fragmentBasicInterractionListener.applicationChoice(31);
                            }
                        }

                        @Override
                        public void onFailed(Object param) {

                        }

                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onFinish(boolean status, Object param) {

                        }
                    });

                    String montant = currency.equalsIgnoreCase("CDF") ? AppUtility.numberFormatToString(amount.longValue()) : AppUtility.numberFormatToString(amount, 2);
                    montant += " " + currency;
                    // Even on success, any non-empty error description from the manager is passed
                    // as the third message argument; otherwise an empty string is used.
                    successOperationDialog.setMessage(getString(R.string.mobile_hint_success_operation, montant, phone, (controller.getmError() != null && !controller.getmError().getErrorDescription().isEmpty() ? controller.getmError().getErrorDescription() : "")));

                    successOperationDialog.show();
                }


            } else {
                // Failure shows the manager's error description only when the manager exists and
                // has an error, so an exception thrown before a manager exists produces no
                // message.
                if (controller != null && controller.getmError() != null)
                    MessageDialog.getDialog(getContext()).createDialog(controller.getmError().getErrorDescription()).show();
            }
        }
    }
}
