/*
 * Collects an amount and an optional note, then sends money from one of the user's wallets to a
 * bank contact passed in the fragment's arguments as JSON. onCreateView binds the views, decodes
 * the contact, picks a wallet and wires the listeners. Pressing Send validates the input and
 * starts AsyncGetFeesTask, whose success opens a PIN dialog showing the fee summary. A confirmed
 * PIN starts doJobAsyncTask, which submits the transfer. The fields amount, note,
 * flashBankFeesRequest, flashBankTransferEntityResponse and message carry data from one step to
 * the next, so the fee step must finish before the transfer step reads them.
 */
package rdc.cfc.mwallet.fragment.flashbank;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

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
import rdc.cfc.mwallet.entities.ContactBank;
import rdc.cfc.mwallet.entities.FlashBankFeesRequest;
import rdc.cfc.mwallet.entities.FlashBankRequestEntity;
import rdc.cfc.mwallet.entities.FlashBankTransferEntityResponse;
import rdc.cfc.mwallet.entities.User;
import rdc.cfc.mwallet.entities.ValueDataException;
import rdc.cfc.mwallet.listeners.FragmentBasicInterractionListener;
import rdc.cfc.mwallet.listeners.IForexEvent;
import rdc.cfc.mwallet.listeners.ThreadCallback;
import rdc.cfc.mwallet.metier.WalletManager;
import rdc.cfc.mwallet.metier.controllers.FlashBankController;
import rdc.cfc.mwallet.observers.BackPressedObserver;
import rdc.cfc.mwallet.ui.ButtonH;
import rdc.cfc.mwallet.ui.MaskEditNumber;
import rdc.cfc.mwallet.utilitaire.AppConfig;
import rdc.cfc.mwallet.utilitaire.AppConst;
import rdc.cfc.mwallet.utilitaire.AppUtility;

public class FlashBankFragment extends Fragment implements IForexEvent ,BackPressedObserver {

    public static final String KEY_TAG_CONTACT_SELECTED = "contact_selected";

    private TextView tvLblTo, tvBalance, tvDevise;
    private LinearLayout llBalance;
    private ButtonH btnSend;
    private MaskEditNumber etAmuont;
    private EditText etNote;

    private View view;
    private ContactBank contactBank;
    /**
     * Built by the fee task and read again by the transfer task, so both steps use the same amount
     * and currency.
     */
    private FlashBankFeesRequest flashBankFeesRequest;
    /**
     * Fee quote read from the controller after a successful fee request; its extra value is sent
     * back with the transfer.
     */
    private FlashBankTransferEntityResponse flashBankTransferEntityResponse;

    private FragmentBasicInterractionListener fragmentBasicInterractionListener;
    /**
     * Wallet used for the balance check; set by refreshCaisse at startup and replaced by
     * onWalletSelected.
     */
    private Caisse caisseSelected;
    private WalletDialog walletDialog;

    private Double amount;
    private String devise, note, nomAccount;
    /**
     * Fee summary shown in the PIN dialog and shown again, unchanged, in the success dialog.
     */
    private String message;

    public FlashBankFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_flash_bank, container, false);
        // The three steps must run in this order: init and onBindEvent use the views that
        // onBindView looks up.
        try {
            onBindView();
            init();
            onBindEvent();
        } catch (Exception e) {

        }
        return view;
    }

    private void onBindView() {

        tvLblTo = view.findViewById(R.id.tvLblToValue);
        tvBalance = view.findViewById(R.id.tvBalanceAccount);
        tvDevise = view.findViewById(R.id.tvDevise);
        llBalance = view.findViewById(R.id.llBalance);
        etAmuont = view.findViewById(R.id.etAmountTo);
        etNote = view.findViewById(R.id.etNote);
        btnSend = view.findViewById(R.id.btnSend);
    }

    private void init() {

        Bundle bundle = getArguments();
        // Without a contact argument there is nothing to send to, so the else branch asks the host
        // to go back.
        if (bundle != null && bundle.getString(KEY_TAG_CONTACT_SELECTED) != null) {

            contactBank = new Gson().fromJson(bundle.getString(KEY_TAG_CONTACT_SELECTED), new TypeToken<ContactBank>() {
            }.getType());

            if (contactBank != null) {
                // Parts that are null are skipped. For example, with a null postnom and a non-null
                // prenom the text is nom, a space, prenom, " - ", the contact's currency, a line
                // break, the bank-account label, ": " and the BIC/SWIFT value.
                String compte = contactBank.getNom() + ((contactBank.getPostnom() != null) ? " " + contactBank.getPostnom() : "") +
                        ((contactBank.getPrenom() != null) ? " " + contactBank.getPrenom() : "") + " - " + contactBank.getDevise() + "\n" + getString(R.string.lbl_bank_account) +
                        ": " + contactBank.getValueBICorSWIFT();
                // Kept so the fee summary can name the beneficiary.
                nomAccount = compte;
                tvLblTo.setText(compte);
            }
            // The wallet picker gets this fragment as its listener, so a choice comes back through
            // onWalletSelected.
            if (getContext() != null)
                walletDialog = new WalletDialog(getContext(), AppConfig.getCaisses(), this);

            // Runs after the contact is decoded so the screen starts with a wallet and balance
            // already set.
            refreshCaisse();

        } else {
            returnButtonIsPressed();
        }
    }

    private void onBindEvent() {

        // Tapping the currency label opens the wallet picker; nothing happens if the dialog could
        // not be built because there was no context.
        tvDevise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (walletDialog != null)
                    walletDialog.show();
            }
        });

        btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                try {

                    // A ValueDataException from these checks is caught below and its message is
                    // shown in a dialog.
                    AppUtility.controlValue(etAmuont.getRawText(), getString(R.string.incorrectMontant));
                    // The raw text of the masked field is parsed, not the displayed text.
                    amount = Double.valueOf(etAmuont.getRawText());

                    // Checks the amount against the currently selected wallet before any network
                    // call is made.
                    AppConfig.checkBalance(amount, caisseSelected, getResources());

                    // Reset on each press so a note from an earlier attempt is not sent once the
                    // field has been cleared.
                    note = null;
                    // A note that is blank or only spaces is treated as absent and is not
                    // validated.
                    if(etNote.getText()!=null && !etNote.getText().toString().trim().isEmpty()) {
                        AppUtility.controlValue(etNote.getText().toString(), getString(R.string.lbl_incorrect_value_set));
                        note = etNote.getText().toString();
                    }
                    // The fee request itself is built in the task's onPreExecute from the values
                    // stored above.
                    new AsyncGetFeesTask().execute();

                } catch (ValueDataException e) {
                    MessageDialog.getDialog(getContext()).createDialog(e.getMessage()).show();
                } catch (Exception e) {
                }
            }
        });
    }


    @Override
    public void onWalletSelected(final Caisse caisse) {
        if (caisse != null) {
            caisseSelected = caisse;
            String solde = getString(R.string.lblbalance2) + " : " + caisse.getAmount() + " " + caisse.getCurrency();
            tvDevise.setText(caisse.getCurrency());
            tvBalance.setText(solde);
            devise = caisse.getCurrency();
        }
        walletDialog.dismiss();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registers for back presses only if the host activity implements the listener; onDetach
        // removes the registration.
        if (context instanceof FragmentBasicInterractionListener) {
            fragmentBasicInterractionListener = (FragmentBasicInterractionListener) context;
            fragmentBasicInterractionListener.addReturnButtonObserver(this);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (fragmentBasicInterractionListener != null) {
            fragmentBasicInterractionListener.removeReturnButtonObserver(this);
            fragmentBasicInterractionListener = null;
        }
    }

    @Override
    public void returnButtonIsPressed() {
        // Both a back press and a missing contact lead to the same self-transfer choice on the
        // host.
        fragmentBasicInterractionListener.applicationChoice(SecondActivity.APP_SELF_TRANSFERT);
    }

    /**
     * First network step: requests the fees for the amount and, on success, asks for the PIN.
     */
    private class AsyncGetFeesTask extends AsyncTask<Void, Void, Boolean> {

        WaitingDialog waitingDialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (getContext() != null)
                waitingDialog = new WaitingDialog(getContext());

            flashBankFeesRequest = new FlashBankFeesRequest();
            // The account currency comes from the contact, while the debit currency is read from
            // the label, which shows the selected wallet's currency.
            flashBankFeesRequest.setAcCurrency(contactBank.getDevise());
            flashBankFeesRequest.setCurrency(tvDevise.getText().toString());
            flashBankFeesRequest.setAmount(amount);
        }

        @Override
        protected Boolean doInBackground(Void... voids) {

            // Runs off the UI thread; only a success flag is returned, and the quote or error is
            // read back from the controller in onPostExecute.
            boolean isDone = FlashBankController.getInstance(getResources()).getFees(flashBankFeesRequest);
            return isDone;
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);
            if (waitingDialog != null)
                waitingDialog.dismiss();

            // On failure the controller's error map supplies the text shown, under the
            // AppConfig._ERROR_DESCRIPTION key.
            if (aBoolean) {
                CodePinDialog codePinDialog = new CodePinDialog(getContext(), new ThreadCallback() {
                    @Override
                    public void onFinish(boolean responseState, Object object) {

                    }

                    @Override
                    public void onSuccessed(Object object) {
                        // Only a successful PIN entry starts the transfer; cancel, failure and
                        // finish do nothing.
                        new doJobAsyncTask().execute();
                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onFailed(Object object) {

                    }
                });

                // Read only in the success branch, after getFees has returned true.
                flashBankTransferEntityResponse = FlashBankController.getInstance(getResources()).getFlashBankTransferEntityResponse();

                // Amount, fee and total are each formatted to two decimals and followed by the fee
                // request's currency.
                String oper = AppUtility.numberFormatToString(amount, 2) + " " + flashBankFeesRequest.getCurrency();
                String frais = AppUtility.numberFormatToString(flashBankTransferEntityResponse.getFees(), 2) + " " + flashBankFeesRequest.getCurrency();
                String total = AppUtility.numberFormatToString(flashBankTransferEntityResponse.getTotalamount(), 2) + " " + flashBankFeesRequest.getCurrency();
                // Saved in a field because the success dialog of the transfer task shows the same
                // text.
                message=getString(R.string.lbl_fees_flashbank, oper, nomAccount, frais, total);
                codePinDialog.setMessage(message);
                codePinDialog.show();

            } else {
                if(getContext()!=null
                ) MessageDialog.getDialog(getContext()).createDialog(FlashBankController.getInstance(getResources()).getError().get(AppConfig._ERROR_DESCRIPTION)).show();
            }
        }
    }


    /**
     * Second network step: submits the transfer built from the fee request, the quote and the
     * connected user.
     */
    private class doJobAsyncTask extends AsyncTask<Void, Void, Boolean> {

        WaitingDialog waitingDialog;
        FlashBankRequestEntity flashBankRequestEntity;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            waitingDialog= new WaitingDialog(getContext());

            // Sender name, phone, email, city and country come from the connected user.
            User user = AppConfig.getConnectedUSer();

            flashBankRequestEntity = new FlashBankRequestEntity();
            flashBankRequestEntity.setNom(user.getNom());
            flashBankRequestEntity.setPrenom(user.getPrenom());
            flashBankRequestEntity.setAccountnum(contactBank.getValueBICorSWIFT());
            // Amount and currency come from flashBankFeesRequest, not from the input fields, so
            // the amount sent is the one whose fees were shown.
            flashBankRequestEntity.setAmount(flashBankFeesRequest.getAmount());
            flashBankRequestEntity.setCurrency(flashBankFeesRequest.getCurrency());
            flashBankRequestEntity.setPhone(user.getNumPhone());
            flashBankRequestEntity.setEmail(user.getEmail());
            flashBankRequestEntity.setSenderaddressavenue(AppConst.NO_VALUE);
            flashBankRequestEntity.setSenderaddressnum("1");
            flashBankRequestEntity.setSenderaddressville(user.getVille());
            flashBankRequestEntity.setSenderaddresspays(user.getIdPaysOr());
            flashBankRequestEntity.setMotif(note);
            flashBankRequestEntity.setBeneficiaire(contactBank.getNom());
            // Postnom and prenom are set only when the contact has them.
            if(contactBank.getPostnom()!=null)flashBankRequestEntity.setBenpostnom(contactBank.getPostnom());
            if(contactBank.getPrenom()!=null)flashBankRequestEntity.setBenprenom(contactBank.getPrenom());
            flashBankRequestEntity.setBenaddressavenue(AppConst.NO_VALUE);
            flashBankRequestEntity.setBenaddressnum("1");
            // The beneficiary's country and city are filled from the sender's own profile values.
            flashBankRequestEntity.setBenaddresspays(user.getIdPaysOr());
            flashBankRequestEntity.setBenaddressville(user.getVille());
            // Returns the extra value from the fee quote with the transfer.
            flashBankRequestEntity.setExtra(flashBankTransferEntityResponse.getExtra());
            flashBankRequestEntity.setSortcode("123456");
            flashBankRequestEntity.setTransfertype(AppConst.KEY_NATIONAL);
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            boolean isJobDone=FlashBankController.getInstance(getResources()).doJob(flashBankRequestEntity);
            // The static refresh flag is raised only when the transfer succeeds.
            if(isJobDone) WalletManager._CAN_REFRESH_CAISSE=true;
            return isJobDone;
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);
            // Here waitingDialog is always created in onPreExecute, unlike in the fee task, so it
            // is dismissed without a null check.
            waitingDialog.dismiss();
            if (aBoolean) {

                // After the user confirms success, the host goes back to the self-transfer choice
                // if the fragment is still attached.
                SuccessOperationDialog successOperationDialog = new SuccessOperationDialog(getContext(), new ThreadCallback() {
                    @Override
                    public void onSuccessed(Object object) {
                        if (fragmentBasicInterractionListener != null)
                            fragmentBasicInterractionListener.applicationChoice(SecondActivity.APP_SELF_TRANSFERT);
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
                });
                successOperationDialog.setMessage(message);
                successOperationDialog.show();

            } else {
                if(getContext()!=null
                ) MessageDialog.getDialog(getContext()).createDialog(FlashBankController.getInstance(getResources()).getError().get(AppConfig._ERROR_DESCRIPTION)).show();
            }
        }
    }




    /**
     * Prefers the globally selected wallet. Otherwise it takes the first wallet when at least
     * one exists. With no wallets, these fields are left as they were.
     */
    private void refreshCaisse() {

        String text;

        // When set, the globally selected wallet takes priority over the first wallet in
        // AppConfig.getCaisses().
        if (WalletManager._CAISSE_SELECTED != null) {
            text = getString(R.string.lblbalance2) + " : " + WalletManager._CAISSE_SELECTED.getAmount() + " " + WalletManager._CAISSE_SELECTED.getCurrency();
            tvDevise.setText(WalletManager._CAISSE_SELECTED.getCurrency());
            tvBalance.setText(text);
            devise = WalletManager._CAISSE_SELECTED.getCurrency();
            caisseSelected=WalletManager._CAISSE_SELECTED;
        } else if (AppConfig.getCaisses().size() > 0) {
            // The first wallet is looked up again for each field, so all the fields describe the
            // same list entry.
            text = getString(R.string.lblbalance2) + " : " + AppConfig.getCaisses().get(0).getAmount() + " " + AppConfig.getCaisses().get(0).getCurrency();
            tvDevise.setText(AppConfig.getCaisses().get(0).getCurrency());
            tvBalance.setText(text);
            devise = AppConfig.getCaisses().get(0).getCurrency();
            caisseSelected=AppConfig.getCaisses().get(0);
        }
    }
}
