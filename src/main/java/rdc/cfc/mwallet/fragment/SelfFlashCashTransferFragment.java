/*
 * Lets the signed-in user send money to a contact whose JSON arrives in the fragment arguments.
 * The money is taken from a chosen wallet and goes by one of three routes. onCreateView runs
 * bindView, init and bindEvent in that order, and bindEvent ends by calling observe. The send
 * button picks the route from the contact. If the contact is not a flash user, doEstimation either
 * starts the Flash Cash chain (EstimateTransaction, then a PIN dialog, then SendTransaction) or
 * starts the MTN chain (destination wallet pick, view model estimation, PIN dialog, validation).
 * If the contact is a flash user, the agent-to-agent transfer runs through Transfert. Fields such
 * as devise, the two phone numbers, the country prefixes and finalAmount are written by
 * doEstimation and read later by dialog callbacks, async tasks and LiveData observers.
 */
package rdc.cfc.mwallet.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.activite.SecondActivity;
import rdc.cfc.mwallet.dialog.CodePinDialog;
import rdc.cfc.mwallet.dialog.MessageDialog;
import rdc.cfc.mwallet.dialog.SuccessOperationDialog;
import rdc.cfc.mwallet.dialog.TransfertSuccessDialog;
import rdc.cfc.mwallet.dialog.WaitingDialog;
import rdc.cfc.mwallet.dialog.WalletDialog;
import rdc.cfc.mwallet.entities.AgentToAgentRequest;
import rdc.cfc.mwallet.entities.Caisse;
import rdc.cfc.mwallet.entities.ClientRequestFlayPay;
import rdc.cfc.mwallet.entities.ContactFlash;
import rdc.cfc.mwallet.entities.FlashCashEstimationRequest;
import rdc.cfc.mwallet.entities.FlashCashEstimationResponse;
import rdc.cfc.mwallet.entities.FlashCashValidationRequest;
import rdc.cfc.mwallet.entities.MTNEstimationRequest;
import rdc.cfc.mwallet.entities.MTNEstimationResponse;
import rdc.cfc.mwallet.entities.MTNValidationRequest;
import rdc.cfc.mwallet.entities.User;
import rdc.cfc.mwallet.entities.ValueDataException;
import rdc.cfc.mwallet.fragmodel.FlashCashLiteFragmentViewModel;
import rdc.cfc.mwallet.listeners.FragmentBasicInterractionListener;
import rdc.cfc.mwallet.listeners.IForexEvent;
import rdc.cfc.mwallet.listeners.ThreadCallback;
import rdc.cfc.mwallet.metier.MainSocketFactory;
import rdc.cfc.mwallet.metier.WalletManager;
import rdc.cfc.mwallet.metier.controllers.AgentToAgentController;
import rdc.cfc.mwallet.metier.controllers.FlashCashLiteController;
import rdc.cfc.mwallet.observers.BackPressedObserver;
import rdc.cfc.mwallet.observers.MainNotificationObserver;
import rdc.cfc.mwallet.ui.ButtonH;
import rdc.cfc.mwallet.ui.MaskEditNumber;
import rdc.cfc.mwallet.utilitaire.AppConfig;
import rdc.cfc.mwallet.utilitaire.AppConst;
import rdc.cfc.mwallet.utilitaire.AppUtility;

public class SelfFlashCashTransferFragment extends Fragment implements IForexEvent, BackPressedObserver {


    /**
     * Bundle key whose value must be a ContactFlash serialized to JSON. init reads it, and without
     * it the fragment navigates away instead of showing the form.
     */
    public static String KEY_TAG_CONTACT_SELECTED = "selected_contact";

    private static final String LOG = SelfFlashCashTransferFragment.class.getName();
    /**
     * Screen state checked by doEstimation, which only acts in OPERATION. init and the error paths
     * put it back to OPERATION.
     */
    private EtatView etatView;
    private TextView tvLblTo, tvLblNumberTo, tvBalance, tvDevise;
    private MaskEditNumber etAmountTo;
    private LinearLayout llBalance;
    private ScrollView llOperation;
    private RelativeLayout llTransactionCapture;
    private ImageView imagegeViewPhoto;
    private EditText etNote;
    private ButtonH btnSend;
    private ButtonH btnNextCapture;
    private View view;
    private ContactFlash contactFlash;
    private AgentToAgentController agentToAgentController;
    private String messageAgToAg;
    /**
     * Wallet that funds the transfer. refreshCaisse sets it, and so does onWalletSelected when it
     * is in source mode. AppConfig.checkBalance uses it to test the amount.
     */
    private Caisse caisseSelected;
    /**
     * Notification payload. init fills in the sender and receiver identity, Transfert.onPreExecute
     * adds amount, currency and note, and sendNotif sends it after a successful agent-to-agent
     * transfer.
     */
    private ClientRequestFlayPay cl;
    /**
     * Last MTN estimation delivered by the view model. sendMTNvalidation reads its token, so it
     * must be non-null when the PIN is confirmed.
     */
    private MTNEstimationResponse mtnEstimationResponse;
    /**
     * Single waiting dialog shared by the estimation and validation loading observers. Whichever
     * observer reports false dismisses it and clears it.
     */
    private WaitingDialog mtnWaitingDialog;
    /**
     * Amount saved by doEstimation before the mode chooser opens, because the chooser callback and
     * the later onWalletSelected call run after doEstimation has returned.
     */
    private Double finalAmount;


    /**
     * Flash Cash controller taken from getInstance in several places. The async tasks read its
     * estimation, validation and error results after their background call.
     */
    private FlashCashLiteController controller;
    /**
     * Stays null when the globally selected wallet uses the FCN currency. In that case tapping the
     * balance and choosing the MTN mode do nothing.
     */
    private WalletDialog walletDialog;
    private String devise;
    private String montant;
    private String note;
    /**
     * Holds the contact's raw phone first, then doEstimation replaces it with the number formatted
     * with its destination prefix. Both validations send this value.
     */
    private String receiverPhone;
    private String senderPhone;
    private String destinationCountryPrefix;
    private String originCountryPrefix;
    /**
     * Set by EstimateTransaction.onPostExecute on success. SendTransaction takes its token, so a
     * Flash Cash validation needs a prior successful estimation.
     */
    private FlashCashEstimationResponse estimationResponse = null;
    /**
     * Formatted fees, amount and total strings that are placed in the Flash Cash PIN confirmation
     * message.
     */
    private String tFrais;
    private String tMontant;
    private String tTotal;
    /**
     * Uri, temp file and path of a captured photo. onActivityResult loads the bitmap from uriFile
     * and then deletes photoFile.
     */
    private Uri uriFile;
    private File photoFile;
    private String mCurrentPhotoPath;
    private TextView icContact;


    /**
     * Currency of the wallet chosen as the MTN destination. It is used only by
     * proceedMTNEstimation.
     */
    private String deviseDestination = null;
    /**
     * When true, the next onWalletSelected call treats the pick as the MTN destination currency
     * instead of the funding wallet. onWalletSelected resets it to false after every pick.
     */
    private boolean chooseDeviseDestination = false;

    /**
     * Scoped to the activity, so its LiveData outlive this fragment's view. Observers set handled
     * values back to null so that a newly attached observer does not replay an old result.
     */
    FlashCashLiteFragmentViewModel viewModel;


    /**
     * Host activity callbacks, assigned in onAttach only when the activity implements the
     * interface. They are used for navigation and back-button registration.
     */
    FragmentBasicInterractionListener listener;


    /**
     * Bitmap of the captured card photo, or null after a failed load.
     */
    Bitmap senderCardPicture;

    public SelfFlashCashTransferFragment() {

    }

    /**
     * The three setup steps must run in this order: views are found first, then init fills them
     * and creates the view model, then bindEvent and observe use both. An exception in any step
     * skips the remaining steps, but the inflated view is still returned.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_self_flash_cash_transfer, container, false);
        // Inflate the layout for this fragment
        try {
            bindView();
            init();
            bindEvent();
        } catch (Exception e) {

        }

        return view;
    }


    /**
     * Must run before init and bindEvent, which use these views. setHasDecimalPart lets the amount
     * field accept fractional values.
     */
    private void bindView() {
        tvLblTo = view.findViewById(R.id.tvLblToValue);
        tvLblNumberTo = view.findViewById(R.id.tvLblNumberValue);
        tvBalance = view.findViewById(R.id.tvBalanceAccount);
        tvDevise = view.findViewById(R.id.tvDevise);
        etAmountTo = view.findViewById(R.id.etAmountTo);
        etAmountTo.setHasDecimalPart(true);
        etNote = view.findViewById(R.id.etNote);
        llBalance = view.findViewById(R.id.llBalance);
        llTransactionCapture = view.findViewById(R.id.llPhotoCapture);
        llOperation = view.findViewById(R.id.llOperationView);
        imagegeViewPhoto = view.findViewById(R.id.imagegeViewPhoto);
        btnSend = view.findViewById(R.id.btnSend);
        btnNextCapture = view.findViewById(R.id.btnCapturePhotoNext);
        icContact = view.findViewById(R.id.ic_contact);


    }


    /**
     * On active la vue d'opération
     */
    private void init() {
        // The form opens in OPERATION, the only state in which doEstimation proceeds.
        etatView = EtatView.OPERATION;
        // Taking the provider from the activity means this fragment shares one view model instance
        // with anything else in the same activity.
        viewModel = new ViewModelProvider(getActivity()).get(FlashCashLiteFragmentViewModel.class);
        Bundle b = getArguments();
        cl = new ClientRequestFlayPay();
        // The sender's country prefix comes from the connected user. doEstimation later normalises
        // it and uses it to format the sender phone.
        if (AppConfig.getConnectedUSer() != null) {
            originCountryPrefix = AppConfig.getConnectedUSer().getPaysPrefix();
        }

        if (b != null && b.getString(KEY_TAG_CONTACT_SELECTED) != null) {
            // Rebuilds the contact from the argument JSON through Gson with a TypeToken.
            this.contactFlash = new Gson().fromJson(b.getString(KEY_TAG_CONTACT_SELECTED), new TypeToken<ContactFlash>() {
            }.getType());
            if (contactFlash != null) {


                String n = contactFlash.getNom();
                // Shows the phone followed by the POS id in brackets when one exists. For example,
                // phone 12345 with posid AB1 gives "12345 (AB1)", and with no posid it gives just
                // "12345".
                String p = contactFlash.getPhone() + ((contactFlash.getPosid() != null && !contactFlash.getPosid().isEmpty()) ? " (" + contactFlash.getPosid() + ")" : "");

                /***Contact***/
                Log.d("||=>>", "Got the contact: " + contactFlash.getPhone());
                icContact.setBackground(getResources().getDrawable(R.drawable.ic_contact_background));


                try {
                    // If reading the contact's indication throws, the avatar falls back to the
                    // first letter of the connected user's first name in upper case, so "alex"
                    // gives "A".
                    icContact.setText(contactFlash.getIndication());
                    icContact.setTextSize(22f);

                } catch (Exception z) {
                    icContact.setText(AppConfig.getConnectedUSer().getPrenom().substring(0, 1).toUpperCase());
                }

                tvLblTo.setText(n);
                tvLblNumberTo.setText(p);

                // Fills the notification payload: the sender fpid and full name from the connected
                // user when present, and the receiver POS id and name from the contact.
                User us = AppConfig.getConnectedUSer();
                if (us != null) cl.setFpid_client(us.getFpid());
                cl.setFpid(contactFlash.getPosid());
                if (us != null) cl.setSendernames(AppUtility.getValue(us.getNomComplet(), ""));
                cl.setReceivernames(contactFlash.getNom());

            }

            // Wallet and balance are loaded only when a contact was passed.
            refreshCaisse();
        } else {
            // With no contact argument the host is asked to switch screens, so the form is never
            // used without a recipient.
            listener.applicationChoice(62);
        }

    }

    private void bindEvent() {

        if (getContext() != null) {
            // A globally selected wallet in FCN gets no wallet picker. Any other case builds one
            // over all of the user's wallets, with this fragment as the callback.
            if (WalletManager._CAISSE_SELECTED != null && WalletManager._CAISSE_SELECTED.getCurrency().equalsIgnoreCase("FCN")) {
                walletDialog = null;
            } else {
                walletDialog = new WalletDialog(getContext(), AppConfig.getCaisses(), this);

            }
        }

        llBalance.setOnClickListener(v -> {
            if (walletDialog != null)
                walletDialog.show();
        });
        // Shrinks the amount text for longer values. For example, 1500.0 prints as "1500.0", which
        // has six characters and gives size 17, while 100.0 prints as "100.0", which has five
        // characters and keeps size 25.
        etAmountTo.addNumericValueChangedListener(new MaskEditNumber.NumericValueWatcher() {
            @Override
            public void onChanged(double newVal) {
                if (String.valueOf(newVal).length() > 5)
                    etAmountTo.setTextSize(17f);
                else etAmountTo.setTextSize(25f);
            }

            @Override
            public void onCleared() {

            }
        });
        // The route depends on the contact. A non-flash contact goes to the Flash Cash or MTN
        // estimation and needs the FLASHCASH role. A flash user goes to the agent-to-agent
        // transfer and needs the AGENT_TO_AGENT role. The role check only runs when a user is
        // connected.
        btnSend.setOnClickListener(v -> {
            try {

                if (!contactFlash.isUserFlash()) {
                    if (AppConfig.getConnectedUSer() != null && !AppConfig.getConnectedUSer().hasRole(AppConfig._ROLE_FLASHCASH)) {
                        MessageDialog.getDialog(getContext()).createDialog(getString(R.string.lbl_permission_required)).show();
                    } else
                        doEstimation();
                } else {
                    if (AppConfig.getConnectedUSer() != null && !AppConfig.getConnectedUSer().hasRole(AppConfig._ROLE_AGENT_TO_AGENT)) {
                        MessageDialog.getDialog(getContext()).createDialog(getString(R.string.lbl_permission_required)).show();
                    } else
                        doFlashToFlashTransfer();
                }


            } catch (Exception e) {

            }
        });


        btnNextCapture.setOnClickListener(v -> {

        });

        // Registered last because the observers need the view model created in init and the view
        // lifecycle owner.
        observe();
    }

    private void observe() {
        // Both loading flags drive the same dialog field. true creates a WaitingDialog, and false
        // dismisses the current one and clears the field.
        viewModel.getEstimationLoading().observe(getViewLifecycleOwner(), isLoading -> {
            if (isLoading) {
                mtnWaitingDialog = new WaitingDialog(getContext());
            } else {
                if (mtnWaitingDialog != null)
                    mtnWaitingDialog.dismiss();
                mtnWaitingDialog = null;
            }
        });

        viewModel.getValidationLoading().observe(getViewLifecycleOwner(), isLoading -> {
            if (isLoading) {
                mtnWaitingDialog = new WaitingDialog(getContext());
            } else {
                if (mtnWaitingDialog != null)
                    mtnWaitingDialog.dismiss();
                mtnWaitingDialog = null;
            }
        });
        // Receives the MTN estimation and asks for the PIN before validating. A null value is the
        // reset signal that other handlers write after use.
        viewModel.getMTNEstimationResponseLiveData().observe(getViewLifecycleOwner(), d -> {
            mtnEstimationResponse = d;

            if (mtnEstimationResponse != null) {
                Log.d("|||=>", "Entering viewModel.getMTNEstimationResponseLiveData()");

                try {

                    // Fees are total minus origin, floored at zero. For example, a total of 1050
                    // and an origin of 1000 give fees of 50, while a total below the origin gives
                    // 0.
                    double fees = mtnEstimationResponse.getTotalAmount() - mtnEstimationResponse.getOriginAmount();
                    if (fees <= 0) fees = 0d;

                    String feesValue;
                    String originAmount;
                    String totalAmount;

                    //verify if the devise is CDF to limit the decimal
                    if (mtnEstimationResponse.getCurrency().equals("CDF")) {
                        Log.e("--------- ", mtnEstimationResponse.getOriginAmount().toString() + " " + mtnEstimationResponse.getCurrency());

                        feesValue = AppUtility.numberFormatToString(String.valueOf(fees)) + " " + mtnEstimationResponse.getCurrency();
                        originAmount = AppUtility.numberFormatToString(mtnEstimationResponse.getOriginAmount().toString());
                        totalAmount = AppUtility.numberFormatToString(mtnEstimationResponse.getTotalAmount().toString()) + " " + mtnEstimationResponse.getCurrency();

                    } else {
                        originAmount = AppUtility.numberFormatToString(mtnEstimationResponse.getOriginAmount(), 2);
                        totalAmount = AppUtility.numberFormatToString(mtnEstimationResponse.getTotalAmount(), 2) + " " + mtnEstimationResponse.getCurrency();
                        feesValue = AppUtility.numberFormatToString(fees, 2) + " " + mtnEstimationResponse.getCurrency();
                    }

                    CodePinDialog dialog = new CodePinDialog(getContext(), new ThreadCallback() {
                        @Override
                        public void onSuccessed(Object object) {
                            // Confirming the PIN sends the validation with the token of this
                            // estimation.
                            sendMTNvalidation();
                        }

                        @Override
                        public void onFailed(Object object) {

                        }

                        @Override
                        public void onFinish(boolean state, Object object) {

                        }

                        @Override
                        public void onCancel() {
                            // Cancelling clears the estimation so the PIN dialog does not reappear
                            // when the observer is attached again.
                            viewModel.getMTNEstimationResponseLiveData().setValue(null);
                        }
                    });
                    dialog.setMessage(getString(R.string.lbl_transfert_mtn_confirm_with_fees, originAmount + " " + devise, receiverPhone, feesValue, totalAmount));
                    dialog.show();
                } catch (Exception e) {
                    Log.d(LOG, "Observing result failed: " + e);
                }
            } else {
                Log.d(LOG, "Observed  estimation data is null");
            }
        });

        // Handles a successful MTN validation by marking wallets for refresh and showing the
        // success dialog. The amount shown is re-read from the amount field rather than from the
        // response.
        viewModel.getValidationResponseLiveData().observe(getViewLifecycleOwner(), d -> {
            Log.d("|||=>", "Entering viewModel.getValidationResponseLiveData()");

            if (d != null) {
                WalletManager._CAN_REFRESH_CAISSE = true;
                try {
                    Log.d("|||=>", "Processing result");
                    montant = AppUtility.numberFormatToString(Double.valueOf(etAmountTo.getNumericValue()), 2);
                    String message = getString(R.string.lbl_transfert_mtn_confirm, montant + " " + devise, receiverPhone);
                    String sms = getString(R.string.lblFlashCashSendNB);
                    new TransfertSuccessDialog(getContext(), null, message, sms, new ThreadCallback() {
                        @Override
                        public void onSuccessed(Object object) {
                            // Closing the success dialog navigates back and clears the validation
                            // result so it is not replayed.
                            listener.applicationChoice(SecondActivity.APP_SELF_TRANSFERT);
                            viewModel.getValidationResponseLiveData().setValue(null);
                        }

                        @Override
                        public void onFailed(Object object) {

                        }

                        @Override
                        public void onFinish(boolean state, Object object) {

                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                } catch (Exception e) {
                    Log.d(LOG, "Failed to process the result: " + e);
                }
            } else {
                Log.d(LOG, "Observed validation data is null");
            }
            // Runs whether or not the validation succeeded, so the old estimation and its token
            // cannot trigger the PIN dialog again.
            viewModel.getMTNEstimationResponseLiveData().setValue(null);

        });

        // Shows view model errors through the controller's error map. This reuses the same
        // description key that the async tasks read on failure.
        viewModel.getErrorResponseLiveData().observe(getViewLifecycleOwner(), d -> {
            Log.d("::::", "observing error fired");
            if (d != null) {
                // Gets a controller on first use, and otherwise clears the map so earlier errors
                // do not mix with this one.
                if (controller == null) {
                    controller = FlashCashLiteController.getInstance(getContext(), getResources());
                } else {
                    controller.getError().clear();
                }
                controller.getError().put(AppConfig._ERROR_DESCRIPTION, d.getErrorDescription());
                MessageDialog.getDialog(requireContext()).createDialog(controller.getError().get(AppConfig._ERROR_DESCRIPTION)).show();
                etatView = EtatView.OPERATION;

                // Clearing the error after showing it stops the same message from being shown
                // again when the observer reattaches.
                viewModel.getErrorResponseLiveData().setValue(null);

            }
        });

    }


    /**
     * Builds the MTN validation from the stored estimation token and the two phone numbers
     * formatted in doEstimation. It asks for an SMS on receipt and sends an empty id card. It is
     * only reached from the PIN dialog of the MTN estimation observer.
     */
    final void sendMTNvalidation() {
        try {
            MTNValidationRequest validationRequest = new MTNValidationRequest(mtnEstimationResponse.getToken());
            validationRequest.setReceiver(receiverPhone);
            validationRequest.setSender(senderPhone);
            validationRequest.setGetSMSWhenReceived(true);
            validationRequest.setIdCard("");
            viewModel.sendTransferMTNValidation(validationRequest);
        } catch (Exception e) {

        }
    }


    private void doEstimation() {
        try {

            // Without a connection, only a not-connected message is shown.
            if (AppConfig.isDeviceConnected((AppCompatActivity) getActivity())) {
                controller = FlashCashLiteController.getInstance(getContext(), getResources());
                if (etatView.equals(EtatView.OPERATION)) {
                    Double m = null;
                    try {
                        // If the field cannot give a numeric value, m stays null, and the amount
                        // check below receives null.
                        m = etAmountTo.getNumericValue();
                    } catch (Exception ez) {

                    }
                    receiverPhone = contactFlash.getPhone();
                    Log.d(LOG, "Nmber start with" + contactFlash.getPhone().substring(5));
                    senderPhone = AppConfig.getConnectedUSer().getNumPhone();
                    devise = tvDevise.getText().toString();
                    // Validation order is amount, balance of the selected wallet, currency, then
                    // the receiver phone. A ValueDataException from these checks is caught below
                    // and its message is shown.
                    controller.controlAmount(m);
                    AppConfig.checkBalance(m, caisseSelected, getResources());
                    controller.controlCurrency(devise);
                    // Turns an international 00 prefix into +, e.g. "0033" becomes "+33".
                    // Only a leading "00" changes, and a second call leaves an already
                    // converted prefix unchanged.
                    originCountryPrefix = originCountryPrefix.replaceFirst("^00", "+");
                    // Both phones are rewritten with their country prefix. The receiver prefix is
                    // derived from the receiver number itself.
                    senderPhone = AppUtility.formatPhoneNumber(originCountryPrefix, senderPhone);
                    destinationCountryPrefix = AppUtility.getCountryPrifixFromPhoneNumber(receiverPhone, getResources());
                    AppUtility.isCorrectPhoneNumber(destinationCountryPrefix, receiverPhone, getResources());
                    receiverPhone = AppUtility.formatPhoneNumber(destinationCountryPrefix, receiverPhone);

                    // The mode chooser is offered only when the contact's original, unformatted
                    // phone starts with 242, +242 or 00242, or is nine digits of the form 0, a
                    // digit from 0 to 6, then seven digits. For example, 061234567 matches and
                    // 071234567 does not. Every other number goes straight to Flash Cash.
                    if (contactFlash.getPhone().startsWith("242") || contactFlash.getPhone().startsWith("+242") || contactFlash.getPhone().startsWith("00242") || contactFlash.getPhone().matches("^[0][0-6][0-9]{7}$")) {

                        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                        String[] modes = {"Flash Cash", "MTN"};
                        builder.setTitle("Choisir le mode de transfert");
                        // Saved here because the chooser and wallet callbacks run later, when m is
                        // no longer in scope.
                        this.finalAmount = m;
                        // Item 0 runs the Flash Cash estimation at once. Item 1 opens the wallet
                        // picker in destination mode, and the MTN estimation then starts from
                        // onWalletSelected. If there is no picker, item 1 does nothing.
                        builder.setItems(modes, (dialog, which) -> {
                            switch (which) {
                                case 0:
                                    proceedFlashCashEstimation(finalAmount);
                                    break;
                                case 1:
                                    if (walletDialog != null) {
                                        chooseDeviseDestination = true;
                                        walletDialog.show(true);
                                    }
                                    break;
                            }
                        });
                        builder.show();
                    } else {
                        proceedFlashCashEstimation(m);
                    }
                }
            } else {
                if (getContext() != null)
                    MessageDialog.getDialog(getContext()).createDialog(getString(R.string.notConnected)).show();
            }
        } catch (ValueDataException ve) {
            MessageDialog.getDialog(getContext()).createDialog(ve.getMessage()).show();
        } catch (Exception ex) {
        }

    }

    /**
     * Sends the MTN estimation through the view model using the currencies and prefixes set by
     * doEstimation and onWalletSelected. The result comes back through the LiveData observed in
     * observe, not as a return value.
     */
    private void proceedMTNEstimation(Double m) {
        MTNEstimationRequest esRequest = new MTNEstimationRequest();
        esRequest.setAmount(m);
        esRequest.setCurrency(devise);
        esRequest.setCurrencyDestination(deviseDestination);
        esRequest.setDestinationCountry(destinationCountryPrefix);
        esRequest.setOriginCountry(originCountryPrefix);
        viewModel.getTransferMTNEstimation(esRequest);
    }

    /**
     * Builds the Flash Cash estimation request from the prefixes and currency prepared by
     * doEstimation, with SMS notification on, and runs it in EstimateTransaction.
     */
    private void proceedFlashCashEstimation(Double m) {
        FlashCashEstimationRequest request = new FlashCashEstimationRequest();
        request.setAmount(m);
        request.setCurrency(devise);
        request.setDestinationCountry(destinationCountryPrefix);
        request.setOriginCountry(originCountryPrefix);
        request.setGetSMSWhenReceived(true);
        new EstimateTransaction().execute(request);
    }


    private File createImageFile() throws IOException {

        // Without storage permission the method only requests it, using request code 1, and
        // returns null, so the caller has to try again after the grant.
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getActivity(),
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    1);
        } else {
            // Create an image file name
            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
            // The name is "JPEG_", a yyyyMMdd_HHmmss timestamp and "_". createTempFile then adds a
            // unique part and the .jpg suffix.
            String imageFileName = "JPEG_" + timeStamp + "_";
            if (getActivity() != null) {
                File storageDir;
                // From Lollipop on, the app-specific pictures folder is used. Older versions use
                // the shared public pictures folder.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                    storageDir = getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                else
                    storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);

                File image;
                image = File.createTempFile(
                        imageFileName,  /* prefix */
                        ".jpg",         /* suffix */
                        storageDir      /* directory */
                );
                // Save a file: path for use with ACTION_VIEW intents
                mCurrentPhotoPath = "file:" + image.getAbsolutePath();
                // Returns null when the activity is gone.
                return image;
            }

        }
        return null;
    }

    @Override
    public void onWalletSelected(Caisse c) {
        if (c != null) {
            // Destination mode is set only by the MTN choice in doEstimation. Only the source
            // mode replaces caisseSelected with the picked wallet.
            if (chooseDeviseDestination) {
                // The destination pick only supplies the target currency and starts the MTN
                // estimation with the saved amount. The funding wallet and balance display stay as
                // they were.
                deviseDestination = c.getCurrency();
                proceedMTNEstimation(finalAmount);
                Log.d(":::::", "Slected devise destination: " + deviseDestination);

            } else {
                // A source pick switches the funding wallet and updates the currency label, the
                // balance text and devise, which later requests read.
                caisseSelected = c;
                String balance = getString(R.string.lblbalance2) + " : " + c.getAmount() + " " + c.getCurrency();
                tvDevise.setText(c.getCurrency());
                tvBalance.setText(balance);
                devise = c.getCurrency();
            }
        }
        // Dismisses the picker even when no wallet was returned, and then always goes back to
        // source mode.
        walletDialog.dismiss();
        chooseDeviseDestination = false;
    }


    /**
     * Prefers the globally selected wallet and otherwise takes the first wallet in the user's
     * list. An empty list leaves caisseSelected, devise and the labels unchanged.
     */
    private void refreshCaisse() {
        if (WalletManager._CAISSE_SELECTED != null) {
            this.caisseSelected = WalletManager._CAISSE_SELECTED;
            String balance = getString(R.string.lblbalance2) + " : " + WalletManager._CAISSE_SELECTED.getAmount() + " " + WalletManager._CAISSE_SELECTED.getCurrency();
            tvDevise.setText(WalletManager._CAISSE_SELECTED.getCurrency());
            tvBalance.setText(balance);
            devise = WalletManager._CAISSE_SELECTED.getCurrency();
        } else {
            if (AppConfig.getCaisses().size() > 0) {
                this.caisseSelected = AppConfig.getCaisses().get(0);
                String balance = getString(R.string.lblbalance2) + " : " + AppConfig.getCaisses().get(0).getAmount() + " " + AppConfig.getCaisses().get(0).getCurrency();
                tvDevise.setText(AppConfig.getCaisses().get(0).getCurrency());
                tvBalance.setText(balance);
                devise = AppConfig.getCaisses().get(0).getCurrency();
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registers this fragment for back-button events only when the host implements the
        // listener interface. onDetach undoes the registration.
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

    @Override
    public void returnButtonIsPressed() {
        // Back navigates to the self-transfer menu through the host.
        listener.applicationChoice(SecondActivity.APP_SELF_TRANSFERT);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Loads the captured photo from uriFile, keeps it as the sender card picture, shows a copy
        // scaled to a height of 500 and deletes the temp file. If loading fails, the picture is
        // set to null.
        if (requestCode == 6 && resultCode == Activity.RESULT_OK) {
            try {
                Bitmap map = MediaStore.Images.Media
                        .getBitmap(getActivity().getContentResolver(), uriFile);
                senderCardPicture = map;

                imagegeViewPhoto.setImageBitmap(AppUtility.scaleToFitHeight(map, 500));
                photoFile.delete();
            } catch (Exception e) {
                senderCardPicture = null;
            }
        }
    }

    private void doFlashToFlashTransfer() {
        try {

            agentToAgentController = AgentToAgentController.getInstance(getResources());

            Double val = null;
            try {
                // Parses the raw field text, so an empty or non-numeric entry leaves val null for
                // controlMontant to reject.
                val = Double.valueOf(etAmountTo.getRawText());
            } catch (Exception e) {

            }

            agentToAgentController.controlMontant(val);
            AppConfig.checkBalance(val, caisseSelected, getResources());
            // Stored as the Double's string, for example 1500.0 gives "1500.0". Transfert later
            // parses it back for the notification amount.
            montant = String.valueOf(val);

            note = null;
            // The note is sent only when the field has text, and otherwise stays null.
            if (etNote != null && etNote.getText() != null && !etNote.getText().toString().isEmpty()) {
                note = etNote.getText().toString();
            }

            // The CDF amount is cut to a whole number, so 1500.75 shows as 1500. Other currencies
            // show two decimals. The recipient part is the name, then on a new line the phone and
            // the POS id in brackets.
            messageAgToAg = getString(R.string.lbl_transfert_agtoag, (devise.equalsIgnoreCase("cdf") ? AppUtility.numberFormatToString(Long.valueOf(val.longValue())) : AppUtility.numberFormatToString(val, 2)) + " " + devise, contactFlash.getNom() + "\n" + contactFlash.getPhone() + " (" + contactFlash.getPosid() + ")");
            CodePinDialog dialog = new CodePinDialog(getContext(), new ThreadCallback() {
                @Override
                public void onSuccessed(Object object) {
                    // The transfer starts only after the PIN dialog reports success.
                    new Transfert().execute();
                }

                @Override
                public void onFailed(Object object) {

                }

                @Override
                public void onFinish(boolean state, Object object) {

                }

                @Override
                public void onCancel() {

                }
            });
            dialog.setMessage(messageAgToAg);
            dialog.show();


        } catch (ValueDataException ve) {
            MessageDialog.getDialog(getContext()).createDialog(ve.getMessage()).show();
        } catch (Exception ex) {
        }
    }


    /**
     * Runs the agent-to-agent transfer. The request is built on the UI thread, sent in the
     * background, and the outcome is shown on the UI thread. On success it also raises the wallet
     * refresh flag and sends the notification payload.
     */
    private class Transfert extends AsyncTask<Void, Void, Boolean> {

        AgentToAgentRequest request;
        WaitingDialog waitingDialog;

        @Override
        protected void onPreExecute() {
            request = new AgentToAgentRequest();
            // The destination agency code is set only for flash-user contacts.
            if (contactFlash.isUserFlash()) request.setCodeAgenceDest(contactFlash.getPosid());
            // The PIN sent is the one stored on the connected user.
            request.setCodePin(AppConfig.getConnectedUSer().getCodePin());
            request.setDevise(devise);
            request.setMontant(montant);
            request.setCommentaire(note);
            // The notification payload copies currency, amount and note from the request, so it
            // matches what was sent.
            cl.setDevise(request.getDevise());
            cl.setMontant(Double.valueOf(request.getMontant()));
            cl.setMotif(request.getCommentaire());
            cl.setTypeNotif(AppConst.KEY_FLASH_TO_FLASH);

            waitingDialog = new WaitingDialog(getContext());
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            boolean b = false;
            try {
                agentToAgentController = AgentToAgentController.getInstance(getResources());
                // Any exception in the background call is caught, and the task then reports false.
                b = agentToAgentController.sendMoney(request);
                if (b) {
                    WalletManager._CAN_REFRESH_CAISSE = true;
                    sendNotif(cl);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return b;
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            waitingDialog.dismiss();
            // Success shows the same message as the confirmation, and closing it navigates back.
            // Failure shows the controller's error description.
            if (aBoolean) {


                SuccessOperationDialog dialog = new SuccessOperationDialog(getContext(), new ThreadCallback() {
                    @Override
                    public void onSuccessed(Object object) {
                        listener.applicationChoice(SecondActivity.APP_SELF_TRANSFERT);
                    }

                    @Override
                    public void onFailed(Object object) {

                    }

                    @Override
                    public void onFinish(boolean state, Object object) {

                    }

                    @Override
                    public void onCancel() {

                    }
                });
                dialog.setMessage(messageAgToAg);
                dialog.show();
            } else {
                MessageDialog.getDialog(getContext()).createDialog(agentToAgentController.getError().get(AppConfig._ERROR_DESCRIPTION)).show();
            }
        }
    }

    /**
     * Serializes the payload with Gson and converts it to a JSONObject. If that conversion fails,
     * jObj stays null and is still passed on. The notification observer is added to the socket
     * factory before sending.
     */
    private void sendNotif(ClientRequestFlayPay cl) {

        JSONObject jObj = null;
        try {
            jObj = new JSONObject((new Gson()).toJson(cl));
        } catch (JSONException ex) {

        }
        MainSocketFactory mainSocketFactory = MainSocketFactory.getInstance(getContext());
        mainSocketFactory.addObserver(MainNotificationObserver.getInstace(getContext()));
        mainSocketFactory.sendFlashNotif(jObj);
    }


    /**
     * Validates a Flash Cash transfer using the token from the last successful estimation. It then
     * shows a success dialog, or the controller error on failure.
     */
    private class SendTransaction extends AsyncTask<Void, Void, Boolean> {
        WaitingDialog waitingDialog;
        FlashCashValidationRequest obj;
        String originCountry;
        String destinationCountry;


        @Override
        protected void onPreExecute() {
            try {
                obj = new FlashCashValidationRequest();
                obj.setReceiver(receiverPhone);
                obj.setSender(senderPhone);
                obj.setGetSMSWhenReceived(true);
                // With no estimation response this throws, and obj and waitingDialog stay null.
                // onPostExecute checks the dialog for null because of this case.
                obj.setToken(estimationResponse.getToken());

                waitingDialog = new WaitingDialog(getContext());
            } catch (Exception ex) {

            }
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            controller = FlashCashLiteController.getInstance(getContext(), getResources());
            // Passes both country prefixes and the stored user PIN along with the validation
            // request.
            boolean success = controller.pushSelfTransaction(obj, originCountryPrefix, destinationCountryPrefix, AppConfig.getConnectedUSer().getCodePin());
            if (success) {
                WalletManager._CAN_REFRESH_CAISSE = true;
            }
            return success;
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            if (waitingDialog != null) waitingDialog.dismiss();
            if (aBoolean) {
                try {
                    Log.d("|||=>", "protected void onPostExecute(Boolean success) {");
                    String message;
                    String fees = "";
                    // Commissions in the source currency and in FCN are appended only when
                    // positive.
                    if (controller.getValidationResponse().getCommissionDevise() != null && controller.getValidationResponse().getCommissionDevise() > 0) {
                        fees += controller.getValidationResponse().getCommissionDevise() + " " + tvDevise.getText().toString();
                    }
                    if (controller.getValidationResponse().getCommissionFcn() != null && controller.getValidationResponse().getCommissionFcn() > 0) {
                        fees += controller.getValidationResponse().getCommissionFcn() + " FCN";
                    }
                    // Uses the montant string that EstimateTransaction formatted for the
                    // confirmation.
                    message = getString(R.string.lbl_transfert_flashcashlite_confirm, montant + " " + devise, receiverPhone);
                    String sms = getString(R.string.lblFlashCashSendNB);
                    if (getContext() != null) {
                        new TransfertSuccessDialog(getContext(), null, message, sms, new ThreadCallback() {
                            @Override
                            public void onSuccessed(Object object) {
                                listener.applicationChoice(SecondActivity.APP_SELF_TRANSFERT);
                            }

                            @Override
                            public void onFailed(Object object) {

                            }

                            @Override
                            public void onFinish(boolean state, Object object) {

                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                    }
                } catch (Exception e) {
                }
            } else {
                // Failure shows the controller error and returns the screen to OPERATION so a new
                // estimation is possible.
                MessageDialog.getDialog(getContext()).createDialog(controller.getError().get(AppConfig._ERROR_DESCRIPTION)).show();
                etatView = EtatView.OPERATION;
            }
        }
    }

    /**
     * Requests a Flash Cash estimation in the background. On success it formats the amounts and
     * opens the PIN dialog, and confirming the PIN runs SendTransaction.
     */
    private class EstimateTransaction extends AsyncTask<FlashCashEstimationRequest, Void, Boolean> {
        WaitingDialog waitingDialog;

        @Override
        protected void onPreExecute() {
            waitingDialog = new WaitingDialog(getContext());
        }

        @Override
        protected Boolean doInBackground(FlashCashEstimationRequest... requests) {
            controller = FlashCashLiteController.getInstance(getContext(), getResources());
            // The call returns only success or failure. The estimation itself is read afterwards
            // through getEstimationResponse.
            return controller.getEstimation(requests[0]);
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            waitingDialog.dismiss();
            if (aBoolean) {
                estimationResponse = controller.getEstimationResponse();

                try {

                    // Fees are total minus origin, floored at zero, and are formatted like the MTN
                    // estimation: CDF without the decimal argument, others with two decimals.
                    double fees = estimationResponse.getTotalAmount() - estimationResponse.getOriginAmount();
                    if (fees <= 0) fees = 0d;

                    //verify if the devise is CDF to limit the decimal
                    if (estimationResponse.getCurrency().equals("CDF")) {
                        tFrais = AppUtility.numberFormatToString(String.valueOf(fees)) + " " + estimationResponse.getCurrency();
                        tMontant = AppUtility.numberFormatToString(estimationResponse.getOriginAmount().toString()) + " " + estimationResponse.getCurrency();
                        tTotal = AppUtility.numberFormatToString(estimationResponse.getTotalAmount().toString()) + " " + estimationResponse.getCurrency();

                    } else {
                        tMontant = AppUtility.numberFormatToString(estimationResponse.getOriginAmount(), 2) + " " + estimationResponse.getCurrency();
                        tTotal = AppUtility.numberFormatToString(estimationResponse.getTotalAmount(), 2) + " " + estimationResponse.getCurrency();
                        tFrais = AppUtility.numberFormatToString(fees, 2) + " " + estimationResponse.getCurrency();
                    }

                    // The CDF branch here depends on the wallet currency, not on the response
                    // currency. For example, 2500.6 entered in CDF becomes 2500.
                    if (devise.equalsIgnoreCase("CDF")) {

                        montant = AppUtility.numberFormatToString(Long.valueOf(Double.valueOf(etAmountTo.getNumericValue()).longValue()));
                    } else {
                        montant = AppUtility.numberFormatToString(Double.valueOf(etAmountTo.getNumericValue()), 2);
                    }

                    CodePinDialog dialog = new CodePinDialog(getContext(), new ThreadCallback() {
                        @Override
                        public void onSuccessed(Object object) {
                            // SendTransaction reads the estimationResponse just stored above.
                            new SendTransaction().execute();
                        }

                        @Override
                        public void onFailed(Object object) {

                        }

                        @Override
                        public void onFinish(boolean state, Object object) {

                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                    dialog.setMessage(getString(R.string.lbl_transfert_flashcashlite_confirm_with_fees, montant + " " + devise, receiverPhone, tFrais, tTotal));
                    dialog.show();
                } catch (Exception e) {
                }

            } else {
                MessageDialog.getDialog(getContext()).createDialog(controller.getError().get(AppConfig._ERROR_DESCRIPTION)).show();
            }
        }
    }

    /**
     * Screen states. doEstimation acts only in OPERATION, and the error paths reset to it.
     */
    private enum EtatView {
        OPERATION,
        CAPTURE
    }
}
