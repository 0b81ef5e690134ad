/*
 * Lets the user pay a merchant whose details arrive in the fragment arguments as Base64-encoded
 * JSON, and records that merchant as a contact. onCreateView registers ViewModel observers, binds
 * the views, then decodes the merchant in init, and only after that installs the validate handler,
 * because onBindEvent depends on the enableOp flag that init sets. The contact save runs an HTTP
 * request on a small thread pool, and its outcome returns through NewContactViewModel LiveData to
 * the observers. Validating checks the form, fills the shared request cl, and asks for a PIN. A
 * correct PIN starts __asyncDoPayment, which pays and then sends a socket notification built from
 * the same cl.
 */
package rdc.cfc.mwallet.fragment.flashpay;

import android.content.Context;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.dialog.CodePinDialog;
import rdc.cfc.mwallet.dialog.MessageDialog;
import rdc.cfc.mwallet.dialog.SuccessOperationDialog;
import rdc.cfc.mwallet.dialog.WaitingDialog;
import rdc.cfc.mwallet.entities.Caisse;
import rdc.cfc.mwallet.entities.ClientRequestFlayPay;
import rdc.cfc.mwallet.entities.ContactSyncResponse;
import rdc.cfc.mwallet.entities.FlashPayContact;
import rdc.cfc.mwallet.entities.QRInfo;
import rdc.cfc.mwallet.entities.SaveAccountEntityRequest;
import rdc.cfc.mwallet.entities.User;
import rdc.cfc.mwallet.fragmodel.NewContactViewModel;
import rdc.cfc.mwallet.listeners.FragmentBasicInterractionListener;
import rdc.cfc.mwallet.listeners.FragmentLoadingProcessListener;
import rdc.cfc.mwallet.listeners.ThreadCallback;
import rdc.cfc.mwallet.listeners.WalletChangeListener;
import rdc.cfc.mwallet.metier.MainSocketFactory;
import rdc.cfc.mwallet.metier.WalletManager;
import rdc.cfc.mwallet.metier.controllers.FlashPayController;
import rdc.cfc.mwallet.observers.BackPressedObserver;
import rdc.cfc.mwallet.observers.MainNotificationObserver;
import rdc.cfc.mwallet.observers.WalletChangeObserver;
import rdc.cfc.mwallet.process.BackTaskProcess;
import rdc.cfc.mwallet.process.IBackProcess;
import rdc.cfc.mwallet.ui.ButtonH;
import rdc.cfc.mwallet.ui.MaskEditNumber;
import rdc.cfc.mwallet.utilitaire.AppConfig;
import rdc.cfc.mwallet.utilitaire.AppConst;
import rdc.cfc.mwallet.utilitaire.AppUtility;
import rdc.cfc.mwallet.utilitaire.HttpDataResponse;

/**
 * Registered with the host activity's wallet and back-button listeners in onAttach and removed
 * again in onDetach, so wallet updates and back presses only reach it while attached.
 */
public class FlashPayFragment extends Fragment implements WalletChangeObserver, BackPressedObserver {
    private View view;
    private TextView tvNames, tvPOSID, tvDevise;
    private MaskEditNumber etMontant;
    private ButtonH btnValider;
    private EditText etMotif;
    private EditText etTraceNumeroFacture, etTracePersonName, etTracePersonPhone;
    /**
     * True only when the decoded merchant fpid equals one fixed literal. It switches the form to
     * invoice, name and phone fields, which are joined into the motif, instead of the free-text
     * motif.
     */
    private boolean traceCongo = false;
    /**
     * Set only once a payload decodes to a non-null QRInfo. Without it onBindEvent attaches no
     * click listener, so the validate button does nothing.
     */
    private boolean enableOp = false;

    FragmentLoadingProcessListener fragmentLoadingProcessListener;
    WalletChangeListener walletChangeListener;
    FragmentBasicInterractionListener fragmentBasicInterractionListener;
    private FlashPayContact flashPayContact;
    private String posid_marchand, noms_marchand;
    private String amount;
    /**
     * Payment request filled by the click handler and later read by __asyncDoPayment and
     * sendNotif, so it must be complete before the PIN dialog can start the payment.
     */
    private ClientRequestFlayPay cl;
    private NewContactViewModel newContactViewModel;

    /**
     * Pool of three threads used only by executeTransaction for the contact-save HTTP call.
     */
    private ExecutorService executorService = Executors.newFixedThreadPool(3);
    private SaveAccountEntityRequest request;
    /**
     * Created by the loading observer when loading becomes true and dismissed when it becomes
     * false. It is separate from the dialog held inside __asyncDoPayment.
     */
    private WaitingDialog waitingDialog;
    private QRInfo qrInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // shutdown refuses new tasks but lets an already submitted contact save finish and post
        // its result.
        executorService.shutdown();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_flash_pay, container, false);
        // Taken from the activity's ViewModelProvider, so the instance is scoped to the activity
        // rather than to this fragment.
        newContactViewModel = new ViewModelProvider(requireActivity()).get(NewContactViewModel.class);

        // Registered first, so the observers are in place before init can start a contact save
        // that drives loading and the response LiveData.
        observers();

        // The order matters: onBindView fills the view fields that init and onBindEvent use, and
        // init sets enableOp, which onBindEvent reads. An exception in any step is dropped and the
        // view is still returned.
        try {

            onBindView();
            init();
            onBindEvent();

        } catch (Exception e) {

        }

        return view;
    }

    public void onBindView() {

        tvNames = (TextView) view.findViewById(R.id.tvNames);
        tvPOSID = (TextView) view.findViewById(R.id.tvPOSID);
        tvDevise = (TextView) view.findViewById(R.id.tvDevise);
        etMontant = (MaskEditNumber) view.findViewById(R.id.etMontant);
        etMontant.setHasDecimalPart(true);
        etMotif = (EditText) view.findViewById(R.id.etMotif);
        etTraceNumeroFacture = (EditText) view.findViewById(R.id.etFacture);
        etTracePersonName = (EditText) view.findViewById(R.id.etName);
        etTracePersonPhone = (EditText) view.findViewById(R.id.etPhone);


    }

    private void init() {
        if (fragmentLoadingProcessListener != null)
            fragmentLoadingProcessListener.fragmentLoaded();
        // A missing argument bundle skips all merchant setup, so enableOp stays false.
        Bundle extra = getArguments();

        if (extra != null) {
            try {

                // The payload is Base64 without line wrapping that decodes to JSON for QRInfo.
                // Decoding runs before the null check, so a missing key, bad Base64 or bad JSON
                // throws and ends in the catch below.
                String data = extra.getString(AppConst.KEY_INFO_MARCHAND);
                byte[] valueDecoded = Base64.decode(data, Base64.NO_WRAP);
                String text = new String(valueDecoded);

                if (data != null) {
                    Gson g = new Gson();

                    qrInfo = g.fromJson(text, new TypeToken<QRInfo>() {
                    }.getType());

                    // A null result leaves enableOp false and offers only the dialog that returns
                    // home.
                    if (qrInfo != null) {
                        // Both labels combine a localized prefix with the merchant value, for
                        // example "<nom> : <name>". The raw fpid and name are also kept in fields
                        // for the payment request.
                        String _name = getString(R.string.nom) + " : " + qrInfo.getName();
                        tvNames.setText(_name);

                        String _posid = getString(R.string.posId) + " : " + qrInfo.getFpid();
                        posid_marchand = qrInfo.getFpid();
                        noms_marchand = qrInfo.getName();
                        tvPOSID.setText(_posid);
                        enableOp = true;

                        // The contact mirrors the merchant, with a category taken from a string
                        // resource and a fixed super-market icon, both by resource and by name.
                        flashPayContact = new FlashPayContact();
                        flashPayContact.setName(qrInfo.getName());
                        flashPayContact.setFpid(qrInfo.getFpid());
                        flashPayContact.setCategory(getString(R.string.lbl_marchand_txt));
                        flashPayContact.setIcon("ic_cat_super_marche");
                        flashPayContact.setImage(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_cat_super_marche, getContext().getTheme()));

                        // The flag and the field visibility are derived together here, so the form
                        // layout always matches traceCongo.
                        traceCongo = flashPayContact.getFpid().equals("FP96015");
                        showTraceCongoFields(traceCongo);

                        // Refreshes the default options list, whose last two entries decide just
                        // below whether this merchant is saved as a contact.
                        if (getContext() != null)
                            AppConfig.setFlashPayFirstOptions(getContext());

                        // the last two default options are not saved as contacts
                        if (!flashPayContact.getFpid().equals(AppConfig.getFlashPayFirstOptions().get(AppConfig.getFlashPayFirstOptions().size() - 2).getFpid()) &&
                                !flashPayContact.getFpid().equals(AppConfig.getFlashPayFirstOptions().get(AppConfig.getFlashPayFirstOptions().size() - 1).getFpid()))
                            saveContact(flashPayContact);
                    } else {
                        // Confirming the dialog sends the user back home through the host
                        // listener.
                        MessageDialog.getDialog(getContext(), new ThreadCallback() {
                            @Override
                            public void onSuccessed(Object obj) {

                                fragmentBasicInterractionListener.homePressed();
                            }

                            @Override
                            public void onCancel() {

                            }

                            @Override
                            public void onFailed(Object obj) {

                            }

                            @Override
                            public void onFinish(boolean state, Object obj) {

                            }
                        }).createDialog(getString(R.string.lbl_no_pos_found)).show();
                    }

                }

            } catch (Exception e) {
                // Reached for any exception during decoding, parsing or label setup, and shows the
                // same "no POS found" dialog as a null QRInfo.
                MessageDialog.getDialog(getContext(), new ThreadCallback() {
                    @Override
                    public void onSuccessed(Object obj) {

                        fragmentBasicInterractionListener.homePressed();
                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onFailed(Object obj) {

                    }

                    @Override
                    public void onFinish(boolean state, Object obj) {

                    }
                }).createDialog(getString(R.string.lbl_no_pos_found)).show();
            }
        }
    }

    private void saveContact(FlashPayContact flashPayContact) {
        Log.d("Coustructing ", "Object...");
        // The request carries the merchant fpid, name, prenom and category, a 0L value and the
        // FlashPay product constant. Its owner is then set to the connected user's fpid.
        request = new SaveAccountEntityRequest(flashPayContact.getFpid(),
                flashPayContact.getName(),
                flashPayContact.getPrenom(),
                flashPayContact.getCategory(),
                0L,
                AppConst.PRODUCT_FLASHPAY);
        request.setOwner(AppConfig.getConnectedUSer().getFpid());


        Log.d("GsonRequest:", new Gson().toJson(request));
        // Starts the asynchronous save. The result arrives later through the observers registered
        // in observers().
        executeTransaction(request);
    }

    private void onBindEvent() {
        if (enableOp) {
            // A single request object is created per binding and reused, with its fields
            // overwritten on each click.
            cl = new ClientRequestFlayPay();

            // The connected user is read once when the handler is bound and reused by every click.
            User user = AppConfig.getConnectedUSer();

            btnValider = (ButtonH) view.findViewById(R.id.btnValider);
            btnValider.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Any exception from these checks, or from the balance check, lands in the
                    // catch, which shows the exception's message and goes no further.
                    try {

                        //controle des elements
                        AppUtility.controlValue(tvPOSID.getText().toString(), getString(R.string.posidNotcorret));

                        // In trace mode the phone number is checked against a country prefix
                        // derived from that same number, then the name and the invoice number must
                        // pass controlValue. Otherwise a motif is checked only when some amount
                        // text is present.
                        if (traceCongo) {
                            AppUtility.isCorrectPhoneNumber(
                                    AppUtility.getCountryPrifixFromPhoneNumber(etTracePersonPhone.getText().toString(), getResources()),
                                    etTracePersonPhone.getText().toString(),
                                    getResources());


                            AppUtility.controlValue(etTracePersonName.getText().toString(), getResources().getString(R.string.lbl_name_incorrect));
                            AppUtility.controlValue(etTraceNumeroFacture.getText().toString(), getResources().getString(R.string.lbl_bill_incorrect));
                        } else {
                            if (etMontant.getText() != null && !etMontant.getText().toString().isEmpty())
                                AppUtility.controlValue(etMotif.getText().toString(), getString(R.string.lbl_motif_incorrect));

                        }

                        // The raw amount text is checked in both modes before it is parsed.
                        AppUtility.controlValue(etMontant.getRawText(), getString(R.string.errorMontantIncorrect));


                        double montant = etMontant.getNumericValue();

                        // Balance is checked against the currently selected cash account before
                        // anything is attached to the request.
                        AppConfig.checkBalance(montant, WalletManager._CAISSE_SELECTED, getResources());


                        //j'attache les objets
                        cl.setFpid_client(user.getFpid());
                        cl.setMontant(montant);
                        // The currency text comes from tvDevise, which updateInterface sets from
                        // the selected wallet.
                        cl.setDevise(tvDevise.getText().toString());
                        cl.setFpid(posid_marchand);
                        cl.setReceivernames(noms_marchand);
                        cl.setSendernames(AppUtility.getValue(user.getNomComplet(), ""));
                        // In trace mode the motif is three labelled lines. For example, bill "B1",
                        // name "N1" and phone "P1" give "NUMERO DE FACTURE: B1\nNOM DE L'ARTISTE /
                        // DU MANAGER / DU LABEL: N1\nNUMERO DE TELEPHONE: P1".
                        String motif="";
                        if (traceCongo) {
                            String _name = etTracePersonName.getText().toString();
                            String _phone = etTracePersonPhone.getText().toString();
                            String _bill = etTraceNumeroFacture.getText().toString();


                            motif = "NUMERO DE FACTURE: "+ _bill +"\n";
                            motif += "NOM DE L'ARTISTE / DU MANAGER / DU LABEL: "+ _name +"\n";
                            motif += "NUMERO DE TELEPHONE: "+_phone;

                            cl.setMotif(motif);

                        } else
                            cl.setMotif(etMotif.getText().toString());//motif



                        //tout est ok, verification code PIN, et si c'est correct, on execute la requete
                        CodePinDialog codePinDialog = new CodePinDialog(getContext(), new ThreadCallback() {
                            @Override
                            public void onSuccessed(Object obj) {

                                //on execute la requete su code pin est correct.
                                new BackTaskProcess(__asyncDoPayment).execute();
                            }

                            @Override
                            public void onCancel() {

                            }

                            @Override
                            public void onFailed(Object obj) {

                            }

                            @Override
                            public void onFinish(boolean state, Object obj) {

                            }
                        });

                        // The amount is formatted with two decimals and followed by the currency.
                        // It is stored in a field so the success dialog in kill shows the same
                        // text as this PIN prompt.
                        amount = AppUtility.numberFormatToString(cl.getMontant(), 2) + " " + cl.getDevise();
                        codePinDialog.setMessage(
                                getString(R.string.lbl_success_flashpay_transaction, amount, qrInfo.getName() + " " + qrInfo.getFpid())
                        );
                        codePinDialog.show();

                    } catch (Exception e) {
                        MessageDialog.getDialog(getContext()).createDialog(e.getMessage()).show();
                    }
                }
            });
        }
    }

    /**
     * Shows the three trace fields and hides the motif, or does the reverse, so exactly one input
     * style is visible.
     */
    private void showTraceCongoFields(boolean show){
        etTraceNumeroFacture.setVisibility(show? View.VISIBLE : View.GONE);
        etTracePersonPhone.setVisibility(show? View.VISIBLE : View.GONE);
        etTracePersonName.setVisibility(show? View.VISIBLE : View.GONE);
        etMotif.setVisibility(show? View.GONE : View.VISIBLE);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Each listener is taken only if the host implements it, so any of them can stay null.
        if (context instanceof FragmentLoadingProcessListener) {
            this.fragmentLoadingProcessListener = (FragmentLoadingProcessListener) context;

        }

        if (context instanceof WalletChangeListener) {
            this.walletChangeListener = (WalletChangeListener) context;
            this.walletChangeListener.addObserver(this);
        }

        if (context instanceof FragmentBasicInterractionListener) {
            this.fragmentBasicInterractionListener = (FragmentBasicInterractionListener) context;
            this.fragmentBasicInterractionListener.addReturnButtonObserver(this);
        }
    }

    /**
     * Reverses onAttach by unregistering this fragment as an observer. The loading and wallet
     * references are cleared.
     */
    @Override
    public void onDetach() {
        super.onDetach();

        if (fragmentLoadingProcessListener != null) {
            this.fragmentLoadingProcessListener = null;
        }
        if (fragmentBasicInterractionListener != null) {
            fragmentBasicInterractionListener.removeReturnButtonObserver(this);
        }
        if (walletChangeListener != null) {
            this.walletChangeListener.removeObserver(this);
            this.walletChangeListener = null;
        }
    }

    @Override
    public void onRefreshGUI() {

    }

    /**
     * Called with the selected wallet as a Caisse. It only updates the currency label, and only
     * once the view exists.
     */
    @Override
    public void updateInterface(Object data) {
        if (data != null && tvDevise != null) {
            tvDevise.setText(((Caisse) data).getCurrency());
        }
    }

    /**
     * Pressing back always returns to home through the host listener.
     */
    @Override
    public void returnButtonIsPressed() {
        fragmentBasicInterractionListener.homePressed();

    }

    //on envoie la notification à l'api
    private void sendNotif() {

        // The request cl is changed in place: single quotes in the motif get a backslash prefix,
        // so "l'art" becomes "l\'art", and the notification type is set before cl is serialized
        // with Gson into a JSONObject.
        JSONObject notif = null;

        try {

            cl.setMotif(cl.getMotif().replace("'", "\\'"));
            cl.setTypeNotif(AppConst.KEY_FLASH_PAY);

            Gson gson = new Gson();
            notif = new JSONObject(gson.toJson(cl));

        } catch (JSONException e) {
        }

        // The socket factory is a singleton per context. The notification observer is added before
        // each send, and then the JSON is sent.
        MainSocketFactory socketFactory = MainSocketFactory.getInstance(getContext());

        socketFactory.addObserver(MainNotificationObserver.getInstace(getContext()));

        socketFactory.sendFlashNotif(notif);
    }

    //on execute le payement
    IBackProcess __asyncDoPayment = new IBackProcess() {
        boolean success = false;
        WaitingDialog waitingDialog;

        @Override
        public void initialize() {
            waitingDialog = new WaitingDialog(getContext());
        }

        @Override
        public void run() {

            // The payment uses the request built in the click handler. A socket notification is
            // sent only when the controller reports success.
            success = FlashPayController.getInstance(getResources()).doPayment(cl);
            if (success) {
                //envoyer sur l'API
                sendNotif();
            }

        }

        @Override
        public void kill() {
            // The waiting dialog is dismissed first, so the result dialog is not shown underneath
            // it.
            waitingDialog.dismiss();
            if (success) {

                // Success shows the same amount and merchant text as the PIN prompt. Its callback
                // refreshes the wallet and goes home.
                SuccessOperationDialog dialog = new SuccessOperationDialog(getContext(), _successPaymentThreadCallback);
                dialog.setMessage(
                        getString(R.string.lbl_success_flashpay_transaction, amount, qrInfo.getName() + " " + qrInfo.getFpid())
                );
                dialog.show();


            } else {


                // On failure the message is the description stored under _ERROR_DESCRIPTION in the
                // controller's error map.
                MessageDialog.getDialog(getContext()).createDialog(
                        FlashPayController.getInstance(getResources()).getError().get(AppConfig._ERROR_DESCRIPTION)
                ).show();

            }
        }
    };

    /**
     * Actions à faire après le payement
     */

    ThreadCallback _successPaymentThreadCallback = new ThreadCallback() {
        @Override
        public void onSuccessed(Object obj) {



            // The wallet is refreshed only when the host provides a wallet listener, and the user
            // then returns home.
            if (walletChangeListener != null)
                walletChangeListener.refresh();

            fragmentBasicInterractionListener.homePressed();
        }

        @Override
        public void onCancel() {

        }

        @Override
        public void onFailed(Object obj) {

        }

        @Override
        public void onFinish(boolean state, Object obj) {

        }
    };

    /** ViewModel Coming Back**/

    private void observers() {
        // A server error shows its description and clears loading, which makes the loading
        // observer dismiss the waiting dialog.
        newContactViewModel.getErrorResponseMutableLiveData().observe(getViewLifecycleOwner(), errorResponse -> {
            MessageDialog.getDialog(requireContext()).createDialog(errorResponse.getErrorDescription()).show();

            newContactViewModel.getLoading().setValue(false);
        });

        // When loading becomes true, a waiting dialog is created only if the device is connected;
        // otherwise a "not connected" message is shown. When it becomes false, any existing
        // waiting dialog is dismissed.
        newContactViewModel.getLoading().observe(getViewLifecycleOwner(), isLoading -> {
            if (isLoading) {
                if ( AppConfig.isDeviceConnected((AppCompatActivity) getActivity()))
                    waitingDialog = new WaitingDialog(requireContext());
                else
                    MessageDialog.getDialog(requireContext()).createDialog(getString(R.string.notConnected)).show();
            } else {
                if (waitingDialog != null)
                    waitingDialog.dismiss();
            }
        });

        // A response with saved true stores the contact locally. Null, or saved false, shows the
        // generic error. Either way loading is cleared afterwards.
        newContactViewModel.getContactSyncResponseLiveData().observe(getViewLifecycleOwner(), contactSyncResponse -> {
            if (contactSyncResponse != null && contactSyncResponse.getSaved()) {
                saveContactLocally();
            } else
                MessageDialog.getDialog(requireContext()).createDialog(getResources().getString(R.string.unknowError)).show();

            newContactViewModel.getLoading().setValue(false);

        });
    }

    /**
     * Stores the contact built in init through the controller, called only after the server
     * confirms the save.
     */
    private void saveContactLocally() {
        Log.e("::NewContactViewModel", "Saving locally...—");

        FlashPayController.getInstance(getResources()).saveContact(getContext(), flashPayContact);


    }

    private void executeTransaction(SaveAccountEntityRequest request) {
        // Loading is set synchronously on the calling thread, while the task below reports back
        // with postValue from the pool thread.
        newContactViewModel.getLoading().setValue(true);

        try {

            if (AppConfig.isDeviceConnected((AppCompatActivity) getActivity())) {
                // The request runs on the pool and its result is posted back to the LiveData from
                // there, so the calling thread does not wait for it.
                executorService.execute(() -> {
                    try {
                        HttpDataResponse value = newContactViewModel.saveByHttpRequest(request);

                        // Any error code other than the success code routes the error object to
                        // the error observer. Otherwise the response is cast to
                        // ContactSyncResponse for the sync observer.
                        if (!value.getError().getErrorCode().equals(AppConfig._SUCCESS_CODE)) {
                            Log.e("---ValueBack", value.getError().getErrorDescription());
                            newContactViewModel.getErrorResponseMutableLiveData().postValue(value.getError());
                        } else {

                            newContactViewModel.getContactSyncResponseLiveData().postValue((ContactSyncResponse) value.getResponse());
                        }
                    } catch (Exception e) {
                        // A null response makes the observer show the generic error and clear loading.
                        newContactViewModel.getContactSyncResponseLiveData().postValue(null);
                    }
                });
            } else {
                // When there is no connection the request is never submitted, so loading is
                // cleared here and the user is told.
                newContactViewModel.getLoading().setValue(false);
                MessageDialog.getDialog(requireContext()).createDialog(getString(R.string.notConnected)).show();

            }
        } catch (Exception e) {
            // An exception while checking the connection or submitting the task clears loading and
            // shows the generic error.
            newContactViewModel.getLoading().setValue(false);
            MessageDialog.getDialog(requireContext()).createDialog(getResources().getString(R.string.unknowError)).show();
        }
    }


}
