/*
 * Runs a two-step payment for a fee identified by a number the user types or scans. In the first
 * step, GetFeesAsyncTask fetches the amount due and the payer's details through the
 * DgrkPayTaxeController singleton, then slides from the search panel to the validation panel. In
 * the second step, the validate button checks the delivery mode, the phone number and the amount,
 * then opens a PIN dialog whose success starts DoJobAsyncTask to submit the payment. The two tasks
 * and the validation share state through fields: dgrkFeesResponseEntity, devise, numPhone,
 * modePaiement, amount and message must all be set before DoJobAsyncTask reads them. The field app
 * records which panel is shown so the back button can undo the slide.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.activite.ContactsActivity;
import rdc.cfc.mwallet.adapter.SpinnerAdapter;
import rdc.cfc.mwallet.dao.model.ItemData;
import rdc.cfc.mwallet.dialog.CodePinDialog;
import rdc.cfc.mwallet.dialog.MessageDialog;
import rdc.cfc.mwallet.dialog.SuccessOperationDialog;
import rdc.cfc.mwallet.dialog.WaitingDialog;
import rdc.cfc.mwallet.entities.Caisse;
import rdc.cfc.mwallet.entities.ContactFlash;
import rdc.cfc.mwallet.entities.DgrkFeesRequestEntity;
import rdc.cfc.mwallet.entities.DgrkFeesResponseEntity;
import rdc.cfc.mwallet.entities.DgrkPayDoJobRequestEntity;
import rdc.cfc.mwallet.entities.ValueDataException;
import rdc.cfc.mwallet.listeners.FragmentBasicInterractionListener;
import rdc.cfc.mwallet.listeners.FragmentLoadingProcessListener;
import rdc.cfc.mwallet.listeners.ThreadCallback;
import rdc.cfc.mwallet.listeners.WalletChangeListener;
import rdc.cfc.mwallet.metier.controllers.DgrkPayTaxeController;
import rdc.cfc.mwallet.observers.BackPressedObserver;
import rdc.cfc.mwallet.observers.WalletChangeObserver;
import rdc.cfc.mwallet.ui.ButtonH;
import rdc.cfc.mwallet.utilitaire.AppConfig;
import rdc.cfc.mwallet.utilitaire.AppConst;
import rdc.cfc.mwallet.utilitaire.AppUtility;

/**
 * Receives currency changes as a wallet observer and back presses as a return-button observer;
 * both registrations are made in onAttach and removed in onDetach.
 */
public class DgrkPayFragment extends BasicFragment implements
        WalletChangeObserver, BackPressedObserver {

    /**
     * Currency code of the selected Caisse; it is set only in updateInterface and stays null until
     * a Caisse arrives there.
     */
    String devise;
    /**
     * Panel state: 0 means the search panel is shown, 1 means the validation panel is shown;
     * returnButtonIsPressed switches on it.
     */
    int app = 0;
    private View view;

    private Spinner spDeliveryPayment;
    private ImageView ivContact;
    private ScrollView llLayoutSearchFacture, llLayoutValidationPayment;
    private ConstraintLayout tvPhone;
    private TextView tvAmountToPay, tvDevise, tvNotePerception, tvNameContribuable, tvPhoneNumber, tvNom, tvTitlePupil, tvOr, tvService;
    private EditText etIDPupil, etNumeroTelephone, etAmount;
    private ButtonH btnNext, btnValider, btnScan;
    /**
     * contact holds the picked contact's phone, or null when the typed number applies; numPhone is
     * the formatted number sent; message is the PIN summary, reused and extended by the success
     * dialog.
     */
    private String numPhone, modePaiement, contact, message;
    private Double amount;
    /**
     * Stays null until a fees lookup succeeds; both validation and DoJobAsyncTask dereference it.
     */
    private DgrkFeesResponseEntity dgrkFeesResponseEntity = null;
    private View rightSeparator, leftSeparator;
    private WalletChangeListener walletChangeListener;
    private FragmentBasicInterractionListener fragmentBasicInterractionListener;
    private FragmentLoadingProcessListener fragmentLoadingProcessListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept in a field because onBindView looks up every widget from it.
        view = inflater.inflate(R.layout.fragment_dgrk_pay, container, false);
        super.onCreateFragment();
        return view;
    }

    @Override
    public void onBindEvent() {
        // controlValue throws ValueDataException for an unacceptable identifier, and its message
        // is shown; any other exception here is ignored without feedback.
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    AppUtility.controlValue(etIDPupil.getText().toString(), getString(R.string.error_num_perception_set));
                    new GetFeesAsyncTask().execute();
                } catch (ValueDataException e) {
                    MessageDialog.getDialog(getContext()).createDialog(e.getMessage()).show();
                } catch (Exception e) {

                }
            }
        });

        btnValider.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Item id 0 is treated as no delivery mode chosen.
                    if (spDeliveryPayment.getSelectedItemId() == 0) {
                        throw new ValueDataException(getString(R.string.lbl__select_delivery_service));
                    }
                    ItemData data = (ItemData) spDeliveryPayment.getSelectedItem();
                    modePaiement = data.getText();
                    // A picked contact takes precedence over the typed number; either one is
                    // checked against the +243 prefix before being formatted with it.
                    if (contact != null) {
                        AppUtility.isCorrectPhoneNumber("+243", contact, getResources());
                        numPhone = contact;
                    } else {
                        AppUtility.isCorrectPhoneNumber("+243", etNumeroTelephone.getText().toString(), getResources());
                        numPhone = etNumeroTelephone.getText().toString();
                    }
                    numPhone = AppUtility.formatPhoneNumber("+243", numPhone);

                    // Double.valueOf throws on non-numeric text, which the generic catch below
                    // reports with the incorrect-amount message.
                    AppUtility.controlValue(etAmount.getText().toString(), getString(R.string.incorrectMontant));
                    amount = Double.valueOf(etAmount.getText().toString());

                    // Only underpayment is rejected. For example, with 10.5 due, entering 10 fails
                    // because 10 < 10.5, while 10.5 or any larger value passes.
                    if (devise.equals("USD") && amount < dgrkFeesResponseEntity.getMontant_usd()) {
                        throw new ValueDataException(getString(R.string.lbl_amount_to_pay_not_correct, AppUtility.numberFormatToString(dgrkFeesResponseEntity.getMontant_usd(), 2) + " " + devise));
                    }

                    // The due CDF amount is truncated to a long only for the error text; the
                    // comparison uses the full value. So with 2500.7 due, the message shows 2500,
                    // yet entering 2500 still fails.
                    if (devise.equals("CDF") && amount < dgrkFeesResponseEntity.getMontant_cdf()) {
                        throw new ValueDataException(getString(R.string.lbl_amount_to_pay_not_correct, AppUtility.numberFormatToString(Long.valueOf(dgrkFeesResponseEntity.getMontant_cdf().longValue())) + " " + devise));
                    }
                    // Only onSuccessed acts: a correct PIN starts the payment task, and the other
                    // outcomes leave the validation panel as it is.
                    CodePinDialog codePinDialog = new CodePinDialog(getContext(), new ThreadCallback() {
                        @Override
                        public void onFinish(boolean isSucess, Object object) {

                        }

                        @Override
                        public void onSuccessed(Object object) {
                            new DoJobAsyncTask().execute();
                        }

                        @Override
                        public void onFailed(Object object) {

                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                    // Built before the dialog is shown because DoJobAsyncTask later appends to
                    // this same text for its success dialog.
                    message = getString(R.string.lbl_transfer_pay_dgrk_resume,
                            tvAmountToPay.getText().toString(),
                            dgrkFeesResponseEntity.getCont_nom(), etIDPupil.getText().toString());

                    codePinDialog.setMessage(message);
                    codePinDialog.show();

                } catch (ValueDataException e) {
                    MessageDialog.getDialog(getContext()).createDialog(e.getMessage()).show();
                } catch (Exception e) {
                    // Every other exception, such as a non-numeric amount, is reported with the
                    // incorrect-amount text.
                    MessageDialog.getDialog(getContext()).createDialog(getString(R.string.incorrectMontant)).show();
                }
            }
        });

        // Index 2 of getCompoundDrawables is the right-hand drawable. On ACTION_UP within that
        // drawable's width from the field's right edge, the touch opens contacts and returns true
        // to consume it; any other touch returns false so the field behaves normally.
        etNumeroTelephone.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                final int DRAWABLE_RIGHT = 2;
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (event.getRawX() >= (etNumeroTelephone.getRight() - etNumeroTelephone.getCompoundDrawables()[DRAWABLE_RIGHT].getBounds().width())) {
                        Log.d("ContactClicked", "clicked");
                        AppUtility.callContactsActivity(getActivity());
                        return true;
                    }
                }
                return false;
            }
        });

        // The result comes back through onActivityResult under the CONTACT_ACTIVITY request code.
        ivContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConst.isAnActivityDisplayed = true;
                Intent intent = new Intent(getActivity(), ContactsActivity.class);
                startActivityForResult(intent, AppConst.CONTACT_ACTIVITY);
            }
        });

        // Tapping the shown contact card drops the selection and brings back the typed-number
        // field.
        tvPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setContact(null);
            }
        });
        // The scanner's result is delivered to onActivityResult and parsed there by
        // IntentIntegrator.
        btnScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUtility.ScanQRCode(getActivity());
            }
        });
    }

    @Override
    public void onBindView() {
        tvTitlePupil = view.findViewById(R.id.tvTitlePupil);
        tvPhone = view.findViewById(R.id.tvPhone);
        tvPhoneNumber = view.findViewById(R.id.tvPhoneNumber);
        tvNom = view.findViewById(R.id.tvNom);
        tvDevise = view.findViewById(R.id.spDevise);
        tvNotePerception = view.findViewById(R.id.tvNumPiece);
        tvAmountToPay = view.findViewById(R.id.tvAmountToPay);
        tvNameContribuable = view.findViewById(R.id.tvContribuableNames);
        tvOr = view.findViewById(R.id.tvOr);
        // The "or" label, scan button and separators are made visible in code here rather than
        // left to the layout.
        tvOr.setVisibility(View.VISIBLE);
        tvService = view.findViewById(R.id.tvService);
        etIDPupil = view.findViewById(R.id.etIDPupil);
        etNumeroTelephone = view.findViewById(R.id.etPhoneNumberClient);
        etAmount = view.findViewById(R.id.etAmount);
        btnNext = view.findViewById(R.id.btnSeek);
        btnValider = view.findViewById(R.id.btnPayer);
        btnScan = view.findViewById(R.id.btnScan);
        btnScan.setVisibility(View.VISIBLE);
        spDeliveryPayment = view.findViewById(R.id.spDeliveryPayment);
        ivContact = view.findViewById(R.id.tvContact);
        llLayoutSearchFacture = view.findViewById(R.id.llLayoutSearchFacture);
        llLayoutValidationPayment = view.findViewById(R.id.llLayoutValidationPayment);
        rightSeparator = view.findViewById(R.id.separator);
        rightSeparator.setVisibility(View.VISIBLE);
        leftSeparator = view.findViewById(R.id.separator2);
        leftSeparator.setVisibility(View.VISIBLE);

    }

    @Override
    public void init() {
        // Tells the host the fragment has loaded, if the host implements the listener.
        if (fragmentLoadingProcessListener != null) {
            fragmentLoadingProcessListener.fragmentLoaded();
        }

        tvTitlePupil.setText(getText(R.string.lbl_dgrk_insert_account));
        etIDPupil.setHint(getText(R.string.lbl_insert_number));
        btnNext.setText(getText(R.string.next));

        // The delivery modes come from AppConfig; later code reads item id 0 as no choice and item
        // id 2 as mobile money.
        SpinnerAdapter adapter = new SpinnerAdapter(
                getActivity(), R.layout.spinner_layout, R.id.txt,
                AppConfig.getDGRKPayDeliveryMode(getContext()));
        spDeliveryPayment.setAdapter(adapter);
    }

    @Override
    public void updateInterface(Object object) {
        // The tvDevise check skips updates that arrive before onBindView. A new currency
        // re-renders the amount due, if fees are already loaded.
        if (tvDevise != null && object instanceof Caisse) {
            Caisse caisse = (Caisse) object;
            tvDevise.setText(caisse.getCurrency());
            devise = caisse.getCurrency();
            getValueAmountToPay();
        }
    }

    @Override
    public void onRefreshGUI() {

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // The scan result is checked first; a non-empty scanned text fills the identifier and
        // immediately starts a new lookup.
        IntentResult scanResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);

        if (scanResult != null && scanResult.getContents() != null && !scanResult.getContents().isEmpty()) {
            etIDPupil.setText(scanResult.getContents());
            new GetFeesAsyncTask().execute();
        } else if (requestCode == AppConst.CONTACT_ACTIVITY) {
            try {
                ContactFlash selectedContactFlash = null;
                // With no data, for example when the contact screen returns nothing,
                // setContact(null) restores manual entry; exceptions from reading the extras are
                // swallowed.
                if (data != null) {
                    Bundle b = data.getExtras();
                    selectedContactFlash = (ContactFlash) b.get("contact");
                }
                setContact(selectedContactFlash);
            } catch (Exception e) {
            }
        }
    }

    private void setContact(ContactFlash contact) {
        // A contact with a null or non-positive id is handled exactly like no contact.
        if (contact == null || contact.getId() == null || contact.getId() <= 0) {
            tvPhone.setVisibility(View.GONE);
            etNumeroTelephone.setVisibility(View.VISIBLE);
            etNumeroTelephone.getText().clear();
            etNumeroTelephone.setFocusable(true);

            // Clearing the field makes the validate button read the typed number again.
            this.contact = null;
        } else {
            this.tvPhone.setVisibility(View.VISIBLE);
            etNumeroTelephone.setVisibility(View.GONE);
            tvNom.setText(contact.getNom());
            tvPhoneNumber.setText(contact.getPhone());
            Log.d("ContactSelected", contact.getPhone());

            this.contact = contact.getPhone();
        }

    }

    @Override
    public void returnButtonIsPressed() {
        // From the search panel, the back press leaves through applicationChoice(61); from the
        // validation panel, it resets app to 0 and slides back to the search panel.
        switch (app) {
            case 0:
                fragmentBasicInterractionListener.applicationChoice(61);
                break;
            case 1:
                app = 0;
                AppUtility.previousAnimation(getContext(), llLayoutValidationPayment, llLayoutSearchFacture);
                break;
            default:
                break;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Each link is made only if the host implements that interface, so the listener fields may
        // stay null; onDetach undoes each registration.
        if (context instanceof WalletChangeListener) {
            walletChangeListener = (WalletChangeListener) context;
            walletChangeListener.addObserver(this);
        }

        if (context instanceof FragmentBasicInterractionListener) {
            fragmentBasicInterractionListener = (FragmentBasicInterractionListener) context;
            fragmentBasicInterractionListener.addReturnButtonObserver(this);
        }

        if (context instanceof FragmentLoadingProcessListener) {
            fragmentLoadingProcessListener = (FragmentLoadingProcessListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (walletChangeListener != null) {
            walletChangeListener.removeObserver(this);
            walletChangeListener = null;
        }

        if (fragmentBasicInterractionListener != null) {
            fragmentBasicInterractionListener.removeReturnButtonObserver(this);
            fragmentBasicInterractionListener = null;
        }

        fragmentLoadingProcessListener = null;
    }

    /**
     * Renders the amount due in the current currency, writing 0 when that amount is null, so a
     * missing montant_cdf shows "0 CDF". Nothing is shown before a lookup succeeds, and a currency
     * other than USD or CDF leaves the label unchanged.
     */
    private void getValueAmountToPay() {
        if (dgrkFeesResponseEntity != null) {
            // Devise en Dollar
            if (devise.equals("USD")) {
                String cost = ((dgrkFeesResponseEntity.getMontant_usd() != null) ?
                        AppUtility.numberFormatToString(dgrkFeesResponseEntity.getMontant_usd(), 2) : 0) + " " + devise;
                tvAmountToPay.setText(cost);
            } else if (devise.equals("CDF")) { // Devise en Francs congolais
                String cost = ((dgrkFeesResponseEntity.getMontant_cdf() != null) ?
                        AppUtility.numberFormatToString(Long.valueOf(dgrkFeesResponseEntity.getMontant_cdf().longValue())) : 0) + " " + devise;
                tvAmountToPay.setText(cost);
            }
        }
    }

    /**
     * The identifier is read on the UI thread in onPreExecute. doInBackground only returns the
     * controller's success flag, and the fetched entity is read back from the controller singleton
     * in onPostExecute.
     */
    private class GetFeesAsyncTask extends AsyncTask<Void, Void, Boolean> {
        DgrkFeesRequestEntity dgrkFeesRequestEntity;
        WaitingDialog waitingDialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The waiting dialog is created here and dismissed in onPostExecute, whatever the
            // outcome.
            waitingDialog = new WaitingDialog(getContext());

            dgrkFeesRequestEntity = new DgrkFeesRequestEntity();
            dgrkFeesRequestEntity.setId(etIDPupil.getText().toString());
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            return DgrkPayTaxeController.getInstance(getResources()).getFeesToPay(dgrkFeesRequestEntity);
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);
            waitingDialog.dismiss();
            // On success, the response is stored for later validation, the labels are filled, and
            // app is set to 1 before the slide so the back button knows a panel is open.
            if (aBoolean) {
                dgrkFeesResponseEntity = DgrkPayTaxeController.getInstance(getResources()).getDgrkFeesResponseEntity();
                tvNameContribuable.setText(dgrkFeesResponseEntity.getCont_nom());
                tvNotePerception.setText(dgrkFeesRequestEntity.getId());
                if (dgrkFeesResponseEntity.getService() != null && !dgrkFeesResponseEntity.getService().isEmpty()) {
                    tvService.setText(dgrkFeesResponseEntity.getService());
                }

                getValueAmountToPay();
                app = 1;
                AppUtility.nextAnimation(getContext(), llLayoutSearchFacture, llLayoutValidationPayment);
            } else {
                // On failure, the controller's error map supplies the text under the key
                // errorDescrption.
                MessageDialog.getDialog(getContext()).createDialog(DgrkPayTaxeController.getInstance(getResources()).getError().get("errorDescrption")).show();
            }
        }
    }

    /**
     * Builds the payment request from the stored fees response plus the fields set by validation,
     * so it must only run after both steps have completed.
     */
    private class DoJobAsyncTask extends AsyncTask<Void, Void, Boolean> {
        DgrkPayDoJobRequestEntity dgrkPayDoJobRequestEntity;
        WaitingDialog waitingDialog;

        boolean isUsingMobileMoney = false;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            waitingDialog = new WaitingDialog(getContext());
            dgrkPayDoJobRequestEntity = new DgrkPayDoJobRequestEntity();
            dgrkPayDoJobRequestEntity.setNom(dgrkFeesResponseEntity.getCont_nom());
            dgrkPayDoJobRequestEntity.setBankaccount(dgrkFeesResponseEntity.getCompte());
            dgrkPayDoJobRequestEntity.setBankname(dgrkFeesResponseEntity.getBanque());
            dgrkPayDoJobRequestEntity.setDevise(devise);
            // Sends the due amount in the active currency: montant_cdf for CDF, montant_usd for
            // any other code.
            dgrkPayDoJobRequestEntity.setMontantdue("CDF".equals(devise) ? dgrkFeesResponseEntity.getMontant_cdf() : dgrkFeesResponseEntity.getMontant_usd());
            dgrkPayDoJobRequestEntity.setMontant(amount);
            dgrkPayDoJobRequestEntity.setModepaiement(modePaiement);
            dgrkPayDoJobRequestEntity.setCodepaytaxe(etIDPupil.getText().toString());
            dgrkPayDoJobRequestEntity.setNoteperception(dgrkFeesResponseEntity.getNoteperception());
            dgrkPayDoJobRequestEntity.setTelephone(numPhone);
            dgrkPayDoJobRequestEntity.setPosid(AppConfig.getConnectedUSer().getFpid());

            // Item id 2 marks mobile money, and the tag selects which operation the controller
            // runs.
            isUsingMobileMoney = spDeliveryPayment.getSelectedItemId() == 2;
            dgrkPayDoJobRequestEntity.setTag(isUsingMobileMoney ? "doJobByMobileMoney" : "doJob");
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            return DgrkPayTaxeController.getInstance(getResources()).doJob(dgrkPayDoJobRequestEntity);
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);
            waitingDialog.dismiss();
            if (aBoolean) {
                DgrkPayTaxeController controller = DgrkPayTaxeController.getInstance(getResources());
                // Confirming the success dialog refreshes the wallet balances and returns to
                // application choice 61.
                SuccessOperationDialog operationDialog = new SuccessOperationDialog(getContext(), new ThreadCallback() {
                    @Override
                    public void onFinish(boolean isSucess, Object object) {

                    }

                    @Override
                    public void onSuccessed(Object object) {
                        if (walletChangeListener != null) walletChangeListener.refresh();
                        if (fragmentBasicInterractionListener != null)
                            fragmentBasicInterractionListener.applicationChoice(61);
                    }

                    @Override
                    public void onFailed(Object object) {

                    }

                    @Override
                    public void onCancel() {

                    }
                });

                // With mobile money, the controller's description is appended even on success, and
                // code 201 appends it once more after a blank line. So a mobile-money payment
                // answered with 201 shows the description twice.
                message += (isUsingMobileMoney) ? "\n" + controller.getError().get("errorDescrption") : "";

                String errorCode = controller.getError().get("errorCode");
                if (errorCode != null && errorCode.equals("201")) {
                    message = message.concat("\n\n" + controller.getError().get("errorDescrption"));
                }
                operationDialog.setMessage(message);
                operationDialog.show();
            } else {
                // Failures show the controller's error description in a plain message dialog, and
                // the validation panel stays open.
                MessageDialog.getDialog(getContext()).createDialog(DgrkPayTaxeController.getInstance(getResources()).getError().get("errorDescrption")).show();
            }
        }
    }

}
