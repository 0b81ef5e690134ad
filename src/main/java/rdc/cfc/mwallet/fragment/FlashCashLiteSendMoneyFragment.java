/*
 * Runs a money-transfer form in which the first press of the main button checks the amount,
 * currency, countries and phone numbers and asks for a fee estimate, and a second press, once the
 * estimate is shown, leads through a warning to an ID-card photo panel. From that panel the next
 * button requires the photo, then an identity from a separate screen when sending for someone
 * else, then a PIN dialog whose confirmation submits the transfer. Flash cash estimates and
 * submissions run in AsyncTasks against the controller from FlashCashLiteController.getInstance,
 * while MTN ones go through an activity-scoped view model and come back through LiveData
 * observers. The field etatView is the screen state that button presses, spinner and amount
 * listeners, the back button, wallet updates and those observers all read and reset. Each estimate
 * request is added to a pending-query record that is saved with the instance state and reloaded
 * with its version raised by one.
 */
package rdc.cfc.mwallet.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.activite.PersonnIdentificationActivity;
import rdc.cfc.mwallet.activite.ContactsActivity;
import rdc.cfc.mwallet.adapter.CountryListAdapter;
import rdc.cfc.mwallet.adapter.FlashCashLiteEstimationChargeAdapter;
import rdc.cfc.mwallet.adapter.SpinnerAdapter;
import rdc.cfc.mwallet.dao.model.ItemData;
import rdc.cfc.mwallet.dialog.CodePinDialog;
import rdc.cfc.mwallet.dialog.MessageDialog;
import rdc.cfc.mwallet.dialog.TransfertSuccessDialog;
import rdc.cfc.mwallet.dialog.WaitingDialog;
import rdc.cfc.mwallet.dialog.WarningMessageDialog;
import rdc.cfc.mwallet.entities.Caisse;
import rdc.cfc.mwallet.entities.ContactFlash;
import rdc.cfc.mwallet.entities.Country;
import rdc.cfc.mwallet.entities.FlashCashEstimationRequest;
import rdc.cfc.mwallet.entities.FlashCashEstimationResponse;
import rdc.cfc.mwallet.entities.FlashCashValidationRequest;
import rdc.cfc.mwallet.entities.MTNEstimationRequest;
import rdc.cfc.mwallet.entities.MTNEstimationResponse;
import rdc.cfc.mwallet.entities.MTNValidationRequest;
import rdc.cfc.mwallet.entities.Personne;
import rdc.cfc.mwallet.entities.ValueDataException;
import rdc.cfc.mwallet.fragmodel.FlashCashLiteFragmentViewModel;
import rdc.cfc.mwallet.listeners.FragmentBasicInterractionListener;
import rdc.cfc.mwallet.listeners.FragmentLoadingProcessListener;
import rdc.cfc.mwallet.listeners.ThreadCallback;
import rdc.cfc.mwallet.listeners.WalletChangeListener;
import rdc.cfc.mwallet.metier.controllers.FlashCashLiteController;
import rdc.cfc.mwallet.model.PendingQueryInstance;
import rdc.cfc.mwallet.observers.BackPressedObserver;
import rdc.cfc.mwallet.observers.WalletChangeObserver;
import rdc.cfc.mwallet.ui.ButtonH;
import rdc.cfc.mwallet.ui.MaskEditNumber;
import rdc.cfc.mwallet.utilitaire.AppConfig;
import rdc.cfc.mwallet.utilitaire.AppConst;
import rdc.cfc.mwallet.utilitaire.AppUtility;
import rdc.cfc.mwallet.utilitaire.Utils;

/**
 * Registers itself with the host in onAttach as a back-button and wallet observer, so the host's
 * back press is routed to buttonReturnPressed and a change of wallet reaches updateInterface,
 * which resets the form to its OPERATION state.
 */
public class FlashCashLiteSendMoneyFragment extends Fragment  implements BackPressedObserver, WalletChangeObserver {

    private static final String LOG = FlashCashLiteSendMoneyFragment.class.getName();
    /**
     * Request code for the camera intent. The intent is started through the activity, not this
     * fragment, so its result arrives in this fragment's onActivityResult only if the host
     * activity passes it on; the same holds for the contact picker.
     */
    private static final int _SEND_CARD_PICTURE = 4;
    /**
     * The three mode values equal the positions of the entries in the payment-mode spinner
     * (prompt, Flash cash, MTN), so the spinner listener compares the selected index with them
     * directly; the currency spinner's listener reuses them the same way as positions 0, 1 and 2.
     */
    private final int NO_MODE_SELECTED = 0;
    private final int MODE_FLASH_CASH = 1;
    private final int MODE_MTN = 2;
    /**
     * FileProvider authority used on API 21 and up to turn the photo file into a content URI; it
     * has to match the authority of a provider declared in the app manifest or getUriForFile
     * throws.
     */
    public static final String _FILE_AUTHORITY = "rdc.cfc.mwallet";
    /**
     * Version written into the saved pending-query record. It starts at zero and, after a restore,
     * is the restored version plus one: a record saved with version 2 comes back as 3, and the
     * next save writes 3.
     */
    int versionPending;
    private TextView tvMessageStatus, tvReceiverName, tvReceiverPhone, tvSenderName, tvSenderPhone;
    private ImageView imagegeViewPhoto, ivContacts, btnReturnCapturePhoto, icSenderPhone, btnSenderContact;
    private Personne personne;
    private EditText etReceiver, etSender;
    private MaskEditNumber etMontant;
    private RelativeLayout llTransactionCapture;
    private ScrollView llTransactionInformation;
    private ButtonH btnValider, btnCapturePhotoNext;
    private Button btnNewOperation;
    private LinearLayout llSenderPhoneBack;
    private TextView tvFraisTransfert,tvTotalAmount, tvMontant, tvLblMontant,
            tvLblFrais, tvLblTotalAmount;
    private TextView tvCommission;
    private TextView tvSummaryReceiver;
    private TextView tvSummaryMontant;
    private TextView tvDevise;
    private Spinner spOriginCountry;
    private Spinner spDestinationCountry;
    private Spinner spPaymentMode;
    private Spinner spDesCurrency;
    /**
     * Index chosen in the destination-currency spinner: 0 none, 1 EURO, 2 XAF. It is only checked
     * and sent in MTN mode, where 1 becomes "EUR" and any other value "XAF".
     */
    private int destCurrency = 0;
    /**
     * Current send mode, set by the payment-mode spinner or forced to Flash cash by the
     * destination listener; it picks which estimate path the main button takes and which response
     * the PIN confirmation uses.
     */
    private int sendMode = NO_MODE_SELECTED;
    /**
     * Collects each estimate request as it is sent; onViewCreated guarantees a non-null instance
     * before any button can be pressed.
     */
    private PendingQueryInstance pendingQueryInstance = null;
    /**
     * Read from the "param" argument. When true the sender fields are hidden, the sender phone is
     * the connected user's number, its country checks are skipped, and no separate identity is
     * asked for before the PIN.
     */
    private boolean isForMySelf = false;
    private String senderPhone, receiverPhone, devise;
    private View view;
    /**
     * Screen state shared by every listener and observer here; the main button, the back button
     * and the button label all branch on it.
     */
    private EtatView etatView;
    /**
     * Set by whichever contact icon was tapped, just after launching the picker and before its
     * result returns, so the result fills the sender fields when true and the receiver fields when
     * false.
     */
    private boolean isToSetSender;
    private View vSenderSeparator;
    private ArrayList<ItemData> list = null;
    private SpinnerAdapter adapter = null;
    private CountryListAdapter countryListAdapter = null;
    private List<Country> countryList = null;
    private FlashCashLiteController controller = null;
    /**
     * Country prefixes used for the phone checks, for formatting and in every request. The
     * destination prefix stays null until a country with a code other than "0" is chosen.
     */
    private String originCountryPrefix = null;
    private String destinationCountryPrefix = null;
    /**
     * Set when the camera is launched and read when its result arrives: uriFile is decoded into
     * senderCardPicture and photoFile is then deleted.
     */
    private File photoFile;
    private Uri uriFile;
    /**
     * Latest estimate for each mode. Both are cleared whenever estimationView is called with show
     * false and emptyValues true, and the PIN confirmation reads the one matching sendMode.
     */
    MTNEstimationResponse mtnEstimationResponse = null;
    FlashCashEstimationResponse estimationResponse = null;
    private String mCurrentPhotoPath;
    private MTNEstimationRequest request;
    FragmentLoadingProcessListener fragmentLoadingProcessListener;
    private ProgressBar progressBarEstimation;
    private FlashCashLiteFragmentViewModel viewModel;
    /**
     * Decoded ID-card photo, null until a capture succeeds. The capture-next button refuses to
     * continue while it is null, and both validation paths scale it to a height of 500 before
     * converting it for the request.
     */
    Bitmap senderCardPicture = null;
    InputStream uploadImage = null;
    private CheckBox chkSMSWhenReceived;
    WalletChangeListener walletChangeListener;
    private  FragmentBasicInterractionListener mListener;

    /**
     * Fragments are recreated by the framework through this public no-argument constructor, so any
     * setup belongs in the lifecycle methods or the "param" argument.
     */
    public FlashCashLiteSendMoneyFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Log.d(LOG, "onCreateView() called");
        view = inflater.inflate(R.layout.fragment_flash_cash_lite_send_money, container, false);

        if (Build.VERSION.SDK_INT >= 24) {
            try {
                Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                m.invoke(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Order matters: init uses the views looked up by bindUIElements, and bindEvents needs the
        // controller and view model set by init. Any exception or error in the three steps is
        // caught and ignored, so the view is returned even if wiring stopped part way.
        try {
            bindUIElements();

            init();

            bindEvents();
        } catch (Exception | Error e) {
        }
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // After recreation the pending-query record is rebuilt from the JSON written by
        // onSaveInstanceState, and its version is bumped so the next save differs from the
        // restored one.
        if (savedInstanceState != null) {
            String json = savedInstanceState.getString(AppConst._KEY_INSTANCE_SAVED_QUERY_PENDING);

            if (json != null && !json.isEmpty()) {
                pendingQueryInstance = new Gson().fromJson(json, new TypeToken<PendingQueryInstance>() {
                }.getType());

                if (pendingQueryInstance != null) {
                    versionPending = pendingQueryInstance.getVersion() + 1;
                }
            }
        }

        // Covers a first start, a missing key and JSON that parses to null, so later code can use
        // pendingQueryInstance without a null check.
        if (pendingQueryInstance == null) {
            pendingQueryInstance = new PendingQueryInstance();
        }
    }

    /**
     * Returns a new empty JPEG file for the camera to write into, or null. Without write-storage
     * permission it only asks for it and returns null, so that tap opens no camera and the user
     * taps again once granted; it also returns null when the fragment has no activity.
     */
    private File createImageFile() throws IOException {
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        } else {
            // Create an image file name
            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
            String imageFileName = "JPEG_" + timeStamp + "_";

            if (getActivity() != null) {
                // createTempFile puts random characters between the timestamped prefix and ".jpg",
                // so two captures in the same second still get distinct files. API 21 and up use
                // the app's own Pictures folder; older versions use the shared Pictures folder.
                File image = File.createTempFile(imageFileName, /* prefix */
                        ".jpg",         /* suffix */
                        Build.VERSION.SDK_INT >= 21 ? getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES) : Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) /* directory */
                );

                mCurrentPhotoPath = "file:" + image.getAbsolutePath();
                return image;
            }
        }

        return null;
    }

    /**
     * findViewById returns null for an id absent from the layout, so a missing id shows up later
     * as a null field rather than as an exception here.
     */
    private void bindUIElements() {
        try {
            llTransactionInformation = view.findViewById(R.id.llForMySelfInformation);
            llTransactionCapture = view.findViewById(R.id.llPhotoCapture);
            llSenderPhoneBack =  view.findViewById(R.id.llSenderPhone);
            etMontant = view.findViewById(R.id.etMontant);
            etSender = view.findViewById(R.id.etSender);
            etReceiver = view.findViewById(R.id.etReceiver);
            spOriginCountry =  view.findViewById(R.id.spOriginCountry);
            spDestinationCountry =  view.findViewById(R.id.spDestinationCountry);
            spPaymentMode =  view.findViewById(R.id.spPaymentMode);
            spDesCurrency =  view.findViewById(R.id.spDestCurrency);
            tvMessageStatus = view.findViewById(R.id.tvMessageStatus);
            imagegeViewPhoto = view.findViewById(R.id.imagegeViewPhoto);
            btnCapturePhotoNext = view.findViewById(R.id.btnCapturePhotoNext);
            btnValider = view.findViewById(R.id.btnValider);
            ivContacts = view.findViewById(R.id.ivContacts);
            tvMontant = view.findViewById(R.id.tvAmountToSend);
            tvFraisTransfert = view.findViewById(R.id.tvFeesToSend);
            tvTotalAmount = view.findViewById(R.id.tvTotalFCAmountToSend);
            tvDevise = view.findViewById(R.id.tvDeviseFlashCash);
            tvLblMontant = view.findViewById(R.id.tvLblSend);
            tvLblFrais = view.findViewById(R.id.tvLblFees);
            tvLblTotalAmount = view.findViewById(R.id.tvTotalFCAmount);
            tvReceiverName = view.findViewById(R.id.tvReceiverNom);
            tvReceiverPhone = view.findViewById(R.id.tvReceiverPhone);
            tvSenderName = view.findViewById(R.id.tvSenderNom);
            tvSenderPhone = view.findViewById(R.id.tvSenderPhone);
            btnSenderContact = view.findViewById(R.id.ivSenderContacts);
            tvSummaryReceiver = view.findViewById(R.id.tvSummaryReceiver);
            tvSummaryMontant = view.findViewById(R.id.tvSummaryMontant);
            btnNewOperation = view.findViewById(R.id.btnNewOperation);
            vSenderSeparator = view.findViewById(R.id.vSenderSeparator);
            icSenderPhone = view.findViewById(R.id.ivSenderPhone);
            chkSMSWhenReceived = view.findViewById(R.id.chkSenderReceiveMsg);
            progressBarEstimation = view.findViewById(R.id.progress_Estimate);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the starting screen: state OPERATION, mode and currency spinners hidden because
     * sendMode starts at NO_MODE_SELECTED, and the origin spinner on its second entry. It then
     * tells the host the fragment has loaded, reads the "param" flag, and builds the controller
     * and view model that bindEvents relies on.
     */
    private void init() {

        spPaymentMode.setVisibility(sendMode == MODE_MTN ? View.VISIBLE : View.GONE);

        spDesCurrency.setVisibility(sendMode == MODE_MTN ? View.VISIBLE : View.GONE);

        etatView = EtatView.OPERATION;

        if (fragmentLoadingProcessListener != null) {
            fragmentLoadingProcessListener.fragmentLoaded();
        }

        if (getArguments() != null) {
            isForMySelf = getArguments().getBoolean("param");
        }

        try {
            countryList = AppUtility.getCountryList(getResources());

            // Entry order in these arrays carries meaning: positions 0, 1 and 2 are what the
            // spinner listeners map to NO_MODE_SELECTED, MODE_FLASH_CASH and MODE_MTN, and to
            // destCurrency 0, 1 and 2.
            String[] modeList = {"Choisir le mode d'envoi", "Flash cash", "MTN"};
            String[] deviseList = {"Choisir la devise de destination", "EURO", "XAF"};

            countryListAdapter = new CountryListAdapter(getContext(), countryList);
            ArrayAdapter<String> adp = new ArrayAdapter<String>(getContext(), R.layout.item_text_layout, modeList);
            ArrayAdapter<String> adpDpv = new ArrayAdapter<String>(getContext(), R.layout.item_text_layout, deviseList);

            spPaymentMode.setAdapter(adp);
            spDesCurrency.setAdapter(adpDpv);

            spOriginCountry.setAdapter(countryListAdapter);
            spOriginCountry.setSelection(1);
            spOriginCountry.setSelected(true);

            spDestinationCountry.setAdapter(countryListAdapter);

            // Both branches set the same origin prefix from the connected user, turning a leading
            // "00" into "+" ("00242" becomes "+242"); only the sender fields' visibility differs.
            // Any exception in this block is ignored.
            if (isForMySelf) {
                senderViewLayout(View.GONE);

                if (AppConfig.getConnectedUSer().getPaysPrefix().startsWith("00"))
                    originCountryPrefix = AppConfig.getConnectedUSer().getPaysPrefix().replaceFirst("^00", "+");
                else
                    originCountryPrefix = AppConfig.getConnectedUSer().getPaysPrefix();
            } else {
                senderViewLayout(View.VISIBLE);

                if (AppConfig.getConnectedUSer().getPaysPrefix().startsWith("00"))
                    originCountryPrefix = AppConfig.getConnectedUSer().getPaysPrefix().replaceFirst("^00", "+");
                else
                    originCountryPrefix = AppConfig.getConnectedUSer().getPaysPrefix();
            }
        } catch (Exception err) {
        }

        controller = FlashCashLiteController.getInstance(getContext(), getResources());

        // Scoped to the activity, so the view model and its LiveData outlive this fragment's view
        // and are the same instance for anything else that asks this activity for this class.
        viewModel = new ViewModelProvider(getActivity()).get(FlashCashLiteFragmentViewModel.class);
    }

    @SuppressLint("SetTextI18n")
    private void bindEvents() {
        // Toggling the SMS option drops back to OPERATION, so the next press of the main button
        // requests a fresh estimate carrying the new choice instead of opening the warning.
        chkSMSWhenReceived.setOnCheckedChangeListener((compoundButton, b) -> {
            etatView = EtatView.OPERATION;
            btnValiderChangeState();
        });

        // Runs the capture panel's steps in order, each returning early until its input exists:
        // the ID photo, then for a third-party sender an identity from the identification screen,
        // then the PIN dialog. The user presses again after each missing step is supplied.
        btnCapturePhotoNext.setOnClickListener(view -> {
            if (getContext() == null) return;

            if (senderCardPicture == null) {
                AppUtility.createAlertDialog(getResources().getString(R.string.lblAttention), getResources().getString(R.string.takePhoto), getContext());
                return;
            }

            // the customer's identity comes back under request code 6
            if (!isForMySelf && personne == null) {
                Intent intent = new Intent(getContext(), PersonnIdentificationActivity.class);
                intent.putExtra("typeIdentification", "sender");
                // Started from this fragment itself, unlike the camera and contact intents, so the
                // identity result comes straight to onActivityResult here.
                startActivityForResult(intent, 6);
                return;
            }

            // Confirming the PIN in this dialog runs _asyncDoTransfertEnvoiCallBack, which submits
            // the transfer.
            CodePinDialog alert = new CodePinDialog(getContext(), _asyncDoTransfertEnvoiCallBack);

            // The fee shown is total minus the amount sent, floored at zero: an origin amount of
            // 100 and a total of 103.5 give a fee of 3.5, and a total below the origin shows 0.
            // CDF amounts go through the string formatter, other currencies through the
            // two-decimal one.
            if (sendMode == MODE_MTN) {
                double amountTmp = mtnEstimationResponse.getTotalAmount() - mtnEstimationResponse.getOriginAmount();
                amountTmp = amountTmp <= 0 ? 0 : amountTmp;

                String txtTmp = "";

                if (mtnEstimationResponse.getCurrency().equals("CDF")) {
                    txtTmp = AppUtility.numberFormatToString(Double.toString(amountTmp)) + " " + mtnEstimationResponse.getCurrency();
                    String montanTmp = AppUtility.numberFormatToString(mtnEstimationResponse.getOriginAmount().toString()) + " "
                        + mtnEstimationResponse.getCurrency();
                    String montantTotalTmp = AppUtility.numberFormatToString(mtnEstimationResponse.getTotalAmount().toString()) + " "
                        + mtnEstimationResponse.getCurrency();

                    alert.setMessage(getString(R.string.lbl_transfert_mtn_confirm_with_fees, montanTmp, receiverPhone, txtTmp, montantTotalTmp));
                } else {
                    String montanTmp = AppUtility.numberFormatToString(mtnEstimationResponse.getOriginAmount(), 2) + " "
                        + mtnEstimationResponse.getCurrency();
                    String montantTotalTmp = AppUtility.numberFormatToString(mtnEstimationResponse.getTotalAmount(), 2) + " "
                        + mtnEstimationResponse.getCurrency();
                    txtTmp = AppUtility.numberFormatToString(amountTmp, 2) + " " + mtnEstimationResponse.getCurrency();

                    alert.setMessage(getString(R.string.lbl_transfert_mtn_confirm_with_fees, montanTmp, receiverPhone, txtTmp, montantTotalTmp));
                }
            } else {
                // Same message built from the Flash cash estimate; this branch is taken for any
                // mode other than MTN.
                double amountTmp = estimationResponse.getTotalAmount() - estimationResponse.getOriginAmount();
                amountTmp = amountTmp <= 0 ? 0 : amountTmp;

                String txtTmp = "";

                if (estimationResponse.getCurrency().equals("CDF")) {
                    txtTmp = AppUtility.numberFormatToString(Double.toString(amountTmp)) + " " + estimationResponse.getCurrency();
                    String montanTmp = AppUtility.numberFormatToString(estimationResponse.getOriginAmount().toString()) + " "
                        + estimationResponse.getCurrency();
                    String montantTotalTmp = AppUtility.numberFormatToString(estimationResponse.getTotalAmount().toString()) + " "
                        + estimationResponse.getCurrency();

                    alert.setMessage(getString(R.string.lbl_transfert_flashcashlite_confirm_with_fees, montanTmp, receiverPhone, txtTmp, montantTotalTmp));
                } else {
                    String montanTmp = AppUtility.numberFormatToString(estimationResponse.getOriginAmount(), 2) + " "
                        + estimationResponse.getCurrency();
                    String montantTotalTmp = AppUtility.numberFormatToString(estimationResponse.getTotalAmount(), 2) + " "
                        + estimationResponse.getCurrency();
                    txtTmp = AppUtility.numberFormatToString(amountTmp, 2) + " " + estimationResponse.getCurrency();

                    alert.setMessage(getString(R.string.lbl_transfert_flashcashlite_confirm_with_fees, montanTmp, receiverPhone, txtTmp, montantTotalTmp));
                }
            }

            alert.show();
        });

        // With camera permission and an app that can take pictures, it creates a target file and
        // asks the camera to write the full-size image to it through EXTRA_OUTPUT. Without
        // permission it asks for it and stops; any exception shows the camera-permission message.
        imagegeViewPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA)
                            == PackageManager.PERMISSION_GRANTED) {
                        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

                        // Ensure that there's a camera activity to handle the intent
                        if (takePictureIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                            // Create the File where the photo should go
                            AppConst.isAnActivityDisplayed = true;

                            photoFile = null;
                            try {
                                photoFile = createImageFile();
                            } catch (IOException ex) {
                                // Error occurred while creating the File
                            }

                            // Continue only if the File was successfully created
                            if (photoFile != null) {
                                if (Build.VERSION.SDK_INT >= 21) {
                                    uriFile = FileProvider.getUriForFile(requireContext(), _FILE_AUTHORITY, photoFile);
                                } else {
                                    uriFile = Uri.fromFile(photoFile);
                                }
                                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, uriFile);
                                AppConst.isAnActivityDisplayed = true;
                                getActivity().startActivityForResult(takePictureIntent, _SEND_CARD_PICTURE);
                            }
                        }
                    } else {
                        ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA}, 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    MessageDialog.getDialog(getContext()).createDialog(getResources().getString(R.string.grantCamera)).show();
                }
            }
        });

        // For the user's own transfer the origin is always the connected user's country; otherwise
        // the chosen entry's prefix is used, and an entry whose code is "0" falls back to the
        // user's prefix.
        spOriginCountry.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                Log.d(LOG, "spOriginCountry.setOnItemSelectedListener");

                if (isForMySelf) {
                    originCountryPrefix = AppConfig.getConnectedUSer().getPaysPrefix();
                } else {
                    if (!countryList.get(i).getCode().equals("0")) {
                        originCountryPrefix = countryList.get(i).getPrefix();
                    } else {
                        originCountryPrefix = AppConfig.getConnectedUSer().getPaysPrefix();
                    }

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Any change of destination after an estimate clears it and returns to OPERATION, so an
        // estimate made for another country is never submitted.
        spDestinationCountry.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                if (!etatView.equals(EtatView.OPERATION)) {
                    estimationView(false, true);
                    etatView = EtatView.OPERATION;
                    btnValiderChangeState();
                }

                Log.d(LOG, "spDestinationCountry.setOnItemSelectedListener");

                // For a real country the currency spinner is reset and hidden. Prefixes starting
                // with "+242", "00242" or "242" show the mode spinner at its prompt so the user
                // must choose; any other prefix, such as "+33", forces Flash cash and hides the
                // spinner. An entry with code "0" only sets the prefix to null, leaving mode and
                // spinners as they were.
                if (!countryList.get(i).getCode().equals("0")) {
                    destinationCountryPrefix =  countryList.get(i).getPrefix();
                    spDesCurrency.setVisibility(View.GONE);
                    spDesCurrency.setSelection(0);
                    destCurrency = 0;

                    if (!destinationCountryPrefix.startsWith("+242")
                            && !destinationCountryPrefix.startsWith("00242")&& !destinationCountryPrefix.startsWith("242")) {
                        spPaymentMode.setSelection(1);
                        sendMode = MODE_FLASH_CASH;
                        spPaymentMode.setVisibility(View.GONE);
                    } else {
                        spPaymentMode.setVisibility(View.VISIBLE);
                        spPaymentMode.setSelection(0);
                        sendMode = NO_MODE_SELECTED;
                    }

                    Log.d("spDestinationCountry", "destinationCountryPrefix:" + destinationCountryPrefix);
                } else {
                    Log.d("spDestinationCountry", "destinationCountryPrefix = null;");
                    destinationCountryPrefix = null;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Keeps sendMode equal to the chosen index. The prompt resets and hides the currency
        // spinner and sets destCurrency to 0; Flash cash hides it but keeps destCurrency; MTN
        // shows it. A stale estimate is dropped first, as for the destination spinner.
        spPaymentMode.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (!etatView.equals(EtatView.OPERATION)) {
                    estimationView(false, true);
                    etatView = EtatView.OPERATION;
                    btnValiderChangeState();
                }

                if (i == NO_MODE_SELECTED) {
                    sendMode = NO_MODE_SELECTED;

                    spDesCurrency.setVisibility(View.GONE);
                    spDesCurrency.setSelection(0);
                    destCurrency = 0;

                    Log.d("spPaymentMode:" + i, "MTN MODE:" + false);
                } else if (i == MODE_FLASH_CASH) {
                    sendMode = MODE_FLASH_CASH;

                    spDesCurrency.setVisibility(View.GONE);

                    Log.d("spPaymentMode:" + i, "MTN MODE:" + false);
                } else {
                    sendMode = MODE_MTN;

                    spDesCurrency.setVisibility(View.VISIBLE);

                    Log.d("spPaymentMode:" + i, "MTN MODE:" + true);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                Log.d("spPaymentMode", "nothing selected;; MTN MODE:" + sendMode);
            }
        });

        // Stores the chosen currency position; index 2 or beyond gives 2.
        spDesCurrency.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (i == NO_MODE_SELECTED) {
                    destCurrency = 0;
                    Log.d("destCurrency:" + i, "MTN MODE:" + false);
                } else if (i == MODE_FLASH_CASH) {
                    destCurrency = 1;

                    Log.d("destCurrency:" + i, "MTN MODE:" + destCurrency);
                } else {
                    destCurrency = 2;

                    Log.d("destCurrency:" + i, "MTN MODE:" + destCurrency);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                Log.d("desCurrency", "nothing selected;; MTN MODE:" + sendMode);
            }
        });

        // Two-stage button. Offline it shows a message and stops. In OPERATION it validates the
        // form and requests an estimate; in ESTIMATION it opens the warning dialog whose
        // confirmation shows the photo panel; in any other state it does nothing. A
        // ValueDataException from a check shows its message in the status line and a dialog; other
        // exceptions are ignored.
        btnValider.setOnClickListener(view -> {
            try {

                AppConfig.hideSoftKeyboard(getActivity());

                if (!AppConfig.isDeviceConnected((AppCompatActivity) getActivity())) {
                    if (getContext() != null) {
                        MessageDialog.getDialog(getContext()).createDialog(getString(R.string.notConnected)).show();
                    }
                    return;
                }

                if (etatView.equals(EtatView.OPERATION)) {
                    Double amount = null;

                    // An empty or unparsable amount becomes null and is left to controlAmount to
                    // reject.
                    try {
                        amount = Double.valueOf(etMontant.getRawText());
                    } catch (Exception e) {
                        amount = null;
                    }

                    senderPhone = isForMySelf ? AppConfig.getConnectedUSer().getNumPhone() : etSender.getText().toString();
                    receiverPhone = etReceiver.getText().toString();
                    devise = tvDevise.getText().toString();

                    // Check order: amount, currency, destination currency in MTN mode only, origin
                    // country and sender number except for the user's own transfer, then
                    // destination country and receiver number. The first failing check ends the
                    // press.
                    controller.controlAmount(amount);
                    controller.controlCurrency(devise);

                    if (sendMode == MODE_MTN)
                        controller.controlDestCurrency(destCurrency);

                    if (!isForMySelf) {
                        controller.controlContry(originCountryPrefix);
                        // The result is not used, so this call can only stop the flow by throwing.
                        AppUtility.isCorrectPhoneNumber(originCountryPrefix, senderPhone, getResources());
                    }

                    // The formatted numbers overwrite the fields, so validation requests and
                    // confirmation texts later use these formatted values rather than the raw
                    // input.
                    senderPhone = AppUtility.formatPhoneNumber(originCountryPrefix, senderPhone);

                    controller.controlContry(destinationCountryPrefix);
                    AppUtility.isCorrectPhoneNumber(destinationCountryPrefix, receiverPhone, getResources());

                    receiverPhone = AppUtility.formatPhoneNumber(destinationCountryPrefix, receiverPhone);

                    // MTN estimates go through the view model and return via the LiveData observer
                    // in observe; Flash cash estimates run in EstimateTransaction. With no mode
                    // chosen the press ends with the prompt message.
                    if (sendMode == MODE_MTN) {
                        request = new MTNEstimationRequest();
                        request.setAmount(amount);
                        request.setCurrency(devise);

                        request.setDestinationCountry(destinationCountryPrefix);
                        request.setOriginCountry(originCountryPrefix);

                        request.setCurrencyDestination(destCurrency == 1 ? "EUR" : "XAF" );

                        getMTNEstimation(request);
                        pendingQueryInstance.addObjectsPending(request);
                    } else if (sendMode == MODE_FLASH_CASH) {
                        FlashCashEstimationRequest request = new FlashCashEstimationRequest();
                        request.setAmount(amount);
                        request.setCurrency(devise);
                        request.setDestinationCountry(destinationCountryPrefix);
                        request.setOriginCountry(originCountryPrefix);
                        request.setGetSMSWhenReceived(chkSMSWhenReceived.isChecked());

                        pendingQueryInstance.addObjectsPending(request);
                        new EstimateTransaction().execute(request);
                    } else
                        throw new ValueDataException("Choisissez le mode d'envoi svp");
                } else if (etatView.equals(EtatView.ESTIMATION)) {
                    new WarningMessageDialog(getContext(), _warningMessageCallback);
                }
            } catch (ValueDataException err) {
                tvMessageStatus.setText(err.getMessage());
                MessageDialog.getDialog(getContext()).createDialog(err.getMessage()).show();
            } catch (Exception err) {
            }
        });

        // A positive amount change hides the estimate without clearing it and returns to
        // OPERATION, so the next press re-estimates. Zero or a cleared field leaves the state as
        // it is.
        etMontant.addNumericValueChangedListener(new MaskEditNumber.NumericValueWatcher() {
            @Override
            public void onChanged(double value) {
                if (value > 0) {
                    estimationView(false, false);
                    etatView = EtatView.OPERATION;
                    btnValiderChangeState();
                }
            }

            @Override
            public void onCleared() {
            }
        });

        // Both contact icons use the same request code; isToSetSender, set here to false, tells
        // onActivityResult to fill the receiver fields.
        ivContacts.setOnClickListener(view -> {
            if (getActivity() != null) {
                getActivity().startActivityForResult(new Intent(getActivity(), ContactsActivity.class), AppConst.CONTACT_ACTIVITY);
                isToSetSender = false;
            }
        });

        btnSenderContact.setOnClickListener(view -> {
            if (getActivity() != null) {
                getActivity().startActivityForResult(new Intent(getActivity(), ContactsActivity.class), AppConst.CONTACT_ACTIVITY);
                isToSetSender = true;
            }
        });

        observe();
    }

    /**
     * Observers are bound to the view lifecycle, so they stop with the view, and because LiveData
     * hands its latest value to a new observer, a recreated view sees the last estimate, result or
     * error again.
     */
    private void observe() {
        viewModel.getEstimationLoading().observe(getViewLifecycleOwner(), aBoolean -> progressBarEstimation.setVisibility(aBoolean ? View.VISIBLE : View.GONE));

        // Validation loading true shows the shared waiting dialog, creating one if none exists;
        // false dismisses it and clears the field. Any exception here is only logged.
        viewModel.getValidationLoading().observe(getViewLifecycleOwner(), aBoolean -> {
            try {
                if (aBoolean) {
                    if (waitingDialog != null)
                        waitingDialog.show();
                    else
                        waitingDialog = new WaitingDialog(getContext());
                } else {
                    waitingDialog.dismiss();
                    waitingDialog = null;
                }
            } catch (Exception e) {
                Log.d(LOG, "Can't use WaitDialog:: " + e);
            }
        });

        // A null value means the estimate was cleared elsewhere and only logs. A response moves
        // the screen to ESTIMATION and fills the amount, fee and total labels as the Flash cash
        // path does; formatting errors are logged and leave the labels as they were.
        viewModel.getMTNEstimationResponseLiveData().observe(getViewLifecycleOwner(), response -> {
            mtnEstimationResponse = response;

            if (response != null) {
                Log.d(LOG, "mtnEstimationResponse is not null. Amount = " + mtnEstimationResponse.getTotalAmount().toString());

                etatView = EtatView.ESTIMATION;
                btnValiderChangeState();

                try {
                    estimationView(true, false);

                    Double amountTmp = mtnEstimationResponse.getTotalAmount() - mtnEstimationResponse.getOriginAmount();
                    amountTmp = amountTmp == null || amountTmp <= 0 ? 0 : amountTmp;

                    String txtTmp = "";
                    String montanTmp = "";
                    String montantTotalTmp = "";

                    if (mtnEstimationResponse.getCurrency().equals("CDF")) {
                        Log.e("--------- ", mtnEstimationResponse.getOriginAmount().toString() + " " + mtnEstimationResponse.getCurrency());

                        txtTmp = AppUtility.numberFormatToString(amountTmp.toString()) + " " + mtnEstimationResponse.getCurrency();
                        montanTmp = AppUtility.numberFormatToString(mtnEstimationResponse.getOriginAmount().toString()) + " "
                                + mtnEstimationResponse.getCurrency();
                        montantTotalTmp = AppUtility.numberFormatToString(mtnEstimationResponse.getTotalAmount().toString()) + " "
                                + mtnEstimationResponse.getCurrency();
                    } else {
                        montanTmp = AppUtility.numberFormatToString(mtnEstimationResponse.getOriginAmount(), 2) + " "
                                + mtnEstimationResponse.getCurrency();
                        montantTotalTmp = AppUtility.numberFormatToString(mtnEstimationResponse.getTotalAmount(), 2) + " "
                                + mtnEstimationResponse.getCurrency();
                        txtTmp = AppUtility.numberFormatToString(amountTmp, 2) + " " + mtnEstimationResponse.getCurrency();
                    }

                    tvFraisTransfert.setText(txtTmp);
                    tvMontant.setText(montanTmp);
                    tvTotalAmount.setText(montantTotalTmp);
                } catch (Exception e) {
                    Log.d(LOG, "Observing result failed: " + e);
                }
            } else {
                Log.d(LOG, "Observed  estimation data is null");
            }
        });

        // On a validation result the MTN estimate LiveData is cleared first, so a view observing
        // later does not see a used estimate, and the wallet is refreshed. The success dialog's
        // confirmation passes 53 to the host and clears this LiveData so the result is not shown
        // again; the screen then moves to SUMMARY.
        viewModel.getValidationResponseLiveData().observe(getViewLifecycleOwner(), response -> {
            if (response != null) {
                viewModel.getMTNEstimationResponseLiveData().setValue(null);

                walletChangeListener.refresh();

                try {
                    Double value = Double.valueOf(etMontant.getRawText());
                    // CDF amounts are shown as whole numbers by truncating to a long, so 1500.75
                    // shows as 1500; other currencies keep two decimals.
                    String fomat = devise.equalsIgnoreCase("CDF") ? AppUtility.numberFormatToString(Long.valueOf(value.longValue())) : AppUtility.numberFormatToString(value, 2);
                    String montantDevise = fomat + " " + devise;

                    String message = getString(R.string.lbl_transfert_mtn_confirm, montantDevise, receiverPhone);
                    String title = getString(R.string.lblFlashCashSendNB);

                    if (getContext() != null) {
                        TransfertSuccessDialog alert = new TransfertSuccessDialog(getContext(), null, message, title, new ThreadCallback() {
                            @Override
                            public void onSuccessed(Object object) {
                                mListener.applicationChoice(53);
                                viewModel.getValidationResponseLiveData().setValue(null);
                            }

                            @Override
                            public void onFailed(Object object) { }
                            @Override
                            public void onCancel() { }
                            @Override
                            public void onFinish(boolean isTaskFinished, Object object) { }
                        });
                    }
                } catch (Exception e) { }

                try {
                    String montant = Utils.convertNumber(Double.parseDouble(etMontant.getRawText()));

                    if (tvDevise.getText().toString().equals("USD")) {
                        String[] _montant;
                        try {
                            _montant = montant.split(".");
                            montant = _montant[0];
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    tvSummaryReceiver.setText(etReceiver.getText().toString());

                    etatView = EtatView.SUMMARY;
                } catch (Exception err) {
                }
            } else {
                Log.d(LOG, "Observed validation data is null");
            }
        });

        // The server's description is stored in the controller's error map under
        // "errorDescrption", the same key the Flash cash paths read, then shown. The form returns
        // to OPERATION with the estimate cleared and the information panel back in place of the
        // photo panel.
        viewModel.getErrorResponseLiveData().observe(getViewLifecycleOwner(), response -> {
            if (response != null) {
                controller.getError().clear();
                controller.getError().put("errorDescrption", response.getErrorDescription());

                MessageDialog.getDialog(getContext()).createDialog(controller.getError().get("errorDescrption")).show();
                etatView = EtatView.OPERATION;
                estimationView(false, true);
                llTransactionCapture.setVisibility(View.GONE);
                llTransactionInformation.setVisibility(View.VISIBLE);
                btnValiderChangeState();
            }
        });
    }

    /**
     * Back-button handling by state. OPERATION clears the estimate and passes 53 to the host, only
     * when a host listener is attached. ESTIMATION returns to OPERATION, drops both estimates and
     * stops the estimate spinner. CAPTURE animates back from the photo panel to the information
     * panel. Other states ignore the press.
     */
    private void buttonReturnPressed() {
        switch (etatView) {
            case OPERATION:
                if (mListener != null) {
                    estimationView(false, true);
                    mListener.applicationChoice(53);
                }

                break;
            case ESTIMATION: {
                etatView = EtatView.OPERATION;
                btnValiderChangeState();
                estimationView(false, true);

                if (viewModel != null) {
                    estimationResponse = null;
                    viewModel.getMTNEstimationResponseLiveData().setValue(null);
                    viewModel.getEstimationLoading().setValue(false);
                }
            }
            break; case CAPTURE:
                etatView = EtatView.OPERATION;
                AppUtility.previousAnimation(getContext(), llTransactionCapture, llTransactionInformation);
                break;
            default:
                break;
        }
    }

    /**
     * Exécute l'estimation pour la méthode MTN.
     *
     * @param request La requête d'estimation
     */
    private void getMTNEstimation(final MTNEstimationRequest request) {
        // These checks repeat the main button's own; their exceptions are ignored, so the request
        // always reaches the view model, whose result arrives through the observers.
        try {
            controller.controlAmount(request.getAmount());
            controller.controlContry(request.getOriginCountry());
            controller.controlContry(request.getDestinationCountry());
            controller.controlCurrency(request.getCurrency());
        } catch (Exception e) {
        }

        viewModel.getTransferMTNEstimation(request);
    }

    /**
     * Exécute la validation pour la méthode MTN.
     *
     * @param validationRequest La requête de validation
     */
    private void sedMTNValidation(final MTNValidationRequest validationRequest) {
        // A sender number that starts with the origin prefix's digits has them replaced by "0"
        // before the prefix is applied again: with prefix "+242", "24255512345" becomes
        // "055512345". Any failing step or check shows the controller's stored error, returns to
        // OPERATION with the information panel visible, and sends nothing.
        try {
            String sender = validationRequest.getSender().startsWith(originCountryPrefix.replace("+", "")) ?
                    "0" + validationRequest.getSender().substring(originCountryPrefix.replace("+", "").length()) : validationRequest.getSender();
            validationRequest.setSender(AppUtility.convertPhoneNumberWithCountryPrefix(originCountryPrefix, sender));
            validationRequest.setReceiver(AppUtility.convertPhoneNumberWithCountryPrefix(destinationCountryPrefix, validationRequest.getReceiver()));
            validationRequest.setGetSMSWhenReceived(chkSMSWhenReceived.isChecked());

            // Checks the estimate token, the ID-card data and the connected user's stored PIN
            // before the request is sent.
            controller.controlTransactionToken(validationRequest.getEstimation().getToken());
            controller.controlIdCard(validationRequest.getIdCard());
            controller.controlPIN(AppConfig.getConnectedUSer().getCodePin());
        } catch (Exception ee) {
            MessageDialog.getDialog(getContext()).createDialog(controller.getError().get("errorDescrption")).show();
            etatView = EtatView.OPERATION;
            llTransactionCapture.setVisibility(View.GONE);
            llTransactionInformation.setVisibility(View.VISIBLE);
            return;
        }

        viewModel.sendTransferMTNValidation(validationRequest);
    }

    /**
     * Each host interface is optional: a host that does not implement one gets no registration and
     * the matching field stays null. Registrations made here are undone in onDetach.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (context instanceof FragmentBasicInterractionListener) {
            mListener =  (FragmentBasicInterractionListener) context;
            mListener.addReturnButtonObserver(this);
        }

        if (context instanceof FragmentLoadingProcessListener)
            fragmentLoadingProcessListener = (FragmentLoadingProcessListener) context;

        if (context instanceof WalletChangeListener) {
            walletChangeListener = (WalletChangeListener) context;
            walletChangeListener.addObserver(this);
        }
    }

    /**
     * Unregisters from the host, cancels a pending or running SendTransaction with interruption,
     * and asks the view model to dispose its repository objects.
     */
    @Override
    public void onDetach() {
        super.onDetach();

        if (mListener != null) {
            mListener.removeReturnButtonObserver(this);
            mListener = null;
        }

        if (walletChangeListener != null) {
            walletChangeListener.removeObserver(this);
            walletChangeListener = null;
        }

        fragmentLoadingProcessListener = null;

        if (asyncSendTransaction != null && (asyncSendTransaction.getStatus().equals(AsyncTask.Status.RUNNING) || asyncSendTransaction.getStatus().equals(AsyncTask.Status.PENDING)))
            asyncSendTransaction.cancel(true);

        viewModel.disposeRepositoryObject();
    }

    /**
     * Results from the contact picker, the identification screen and the camera land here; nothing
     * is done once the fragment is detached.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (getActivity() == null || getContext() == null) return;

        switch (requestCode) {
            case AppConst.CONTACT_ACTIVITY: {
                try {
                    ContactFlash contact = null;

                    // A null result leaves contact null, which is still passed to setContact.
                    if (data != null) {
                        contact = (ContactFlash) data.getExtras().get("contact");
                    }

                    // Receiver contacts also update the destination country in Flash cash mode;
                    // sender contacts fill the sender fields and origin spinner. Exceptions are
                    // ignored.
                    if (!isToSetSender) {
                        AppUtility.setContact(contact, etReceiver, tvReceiverPhone, tvReceiverName, spDestinationCountry);

                        if (sendMode == MODE_FLASH_CASH) {
                            AppUtility.updateCountry(getContext(), etReceiver, tvReceiverPhone, tvReceiverName, spDestinationCountry, countryList);
                        }
                    } else {
                        AppUtility.setContact(contact, etSender, tvSenderPhone, tvSenderName, spOriginCountry);
                    }
                } catch (Exception e) {
                }
            }
            break;
            // Request code 6 returns the sender's identity as JSON under "IDENTITE". Each field
            // check below runs only when the connected user's FlashCash Lite state flag for it is
            // set. Any failure shows the generic no-identity message and sets the state to
            // CAPTURE, as the photo panel stays on screen.
            case 6: {
                String senderInfo;

                // Cleared first, so a cancelled or empty result leaves no identity from an earlier
                // attempt.
                personne = null;

                if (resultCode == Activity.RESULT_OK && data != null) {
                    senderInfo = data.getStringExtra("IDENTITE");

                    if (senderInfo != null && !senderInfo.isEmpty()) {
                        personne = new Gson().fromJson(senderInfo, new TypeToken<Personne>() {
                        }.getType());

                        etatView = EtatView.QUESTION;
                    }
                }

                try {
                    if (personne != null) {
                        if (AppConfig.getConnectedUSer().getFlashcashLiteState().isCommuneState()){
                            // The commune check trims, so a commune made only of spaces fails;
                            // name, email and profession fail only when null or empty.
                            if (personne.getAdresse().getCommune() == null || (personne.getAdresse().getCommune() != null && personne.getAdresse().getCommune().trim().isEmpty()))
                                throw new Exception("La commune n'a pas été renseignée.");
                        }

                        if (AppConfig.getConnectedUSer().getFlashcashLiteState().isPrenomPostnomState()) {
                            if (personne.getNom() == null || (personne.getNom() != null && personne.getNom().isEmpty()))
                                throw new Exception("Le nom et le prénom n'ont pas été saisi.");
                        }

                        if (AppConfig.getConnectedUSer().getFlashcashLiteState().isEmailState()) {
                            if (personne.getEmail() == null || (personne.getEmail() != null && personne.getEmail().isEmpty()))
                                throw new Exception("L'email n'est pas renseigné.");
                        }

                        if (AppConfig.getConnectedUSer().getFlashcashLiteState().isOccupationState()) {
                            if (personne.getProfession() == null || (personne.getProfession() != null && personne.getProfession().isEmpty()))
                                throw new Exception("La profession n'a pas été renseigné.");
                        }

                        etatView = EtatView.QUESTION;
                    } else {
                        throw new Exception("Pas d'identité saisie.");
                    }
                } catch (Exception err) {
                    String title = getResources().getString(R.string.lblAttention);
                    String txt = getResources().getString(R.string.lblAucuneIdentiteSaisi);

                    MessageDialog.getDialog(getContext()).createDialog(txt).show();

                    etatView = EtatView.CAPTURE;
                }
            }
            break; case _SEND_CARD_PICTURE:
                if (resultCode == Activity.RESULT_OK) {
                    // Only a RESULT_OK capture is read. The full image is decoded from uriFile,
                    // shown scaled to a height of 500, and the temporary file is deleted once
                    // decoded. A decode failure sets the picture to null, so the capture-next
                    // button asks for a photo again.
                    try {
                        senderCardPicture = MediaStore.Images.Media
                                .getBitmap(getActivity().getContentResolver(), uriFile);

                        imagegeViewPhoto.setImageBitmap(AppUtility.scaleToFitHeight(senderCardPicture, 500));
                        photoFile.delete();
                    } catch (Exception _e) {
                        _e.printStackTrace();
                        senderCardPicture = null;
                    }
                }
            break;
            default:
                break;
        }
    }

    @Override
    public void returnButtonIsPressed() {
        buttonReturnPressed();
    }

    /**
     * A wallet change carrying a Caisse with a currency makes that currency the one used by the
     * next request, since the main button reads it from tvDevise, and resets the form to OPERATION
     * with the estimate cleared. The tvDevise null check skips updates arriving before the views
     * are bound.
     */
    @Override
    public void updateInterface(Object object) {
        if (tvDevise != null) {
            if (object instanceof Caisse) {
                Caisse compte = (Caisse) object;

                if (compte.getCurrency() != null) {
                    etatView = EtatView.OPERATION;
                    tvDevise.setText(compte.getCurrency());

                    estimationView(false, true);

                    btnValiderChangeState();
                }

            }
        }
    }

    /**
     * Flash cash submission. onPreExecute builds the request on the main thread from the stored
     * phones, SMS flag, scaled photo, estimate token and identity; doInBackground sends it with
     * both prefixes and the user's stored PIN; onPostExecute reports the outcome on the main
     * thread.
     */
    class SendTransaction extends AsyncTask<Void, Void, Boolean> {
        FlashCashValidationRequest validationRequest;
        String originCountry, destinationCountry;

        @Override
        protected void onPreExecute() {
            try {
                validationRequest = new FlashCashValidationRequest();
                validationRequest.setReceiver(receiverPhone);
                validationRequest.setSender(senderPhone);
                validationRequest.setGetSMSWhenReceived(chkSMSWhenReceived.isChecked());
                validationRequest.setIdCard(AppUtility.convert(AppUtility.scaleToFitHeight(senderCardPicture, 500)));
                validationRequest.setToken(estimationResponse.getToken());
                validationRequest.setIdentity(personne);
            } catch (Exception e) {

            }
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            // Fetches the controller again, off the main thread; the push result and any error are
            // read back from it in onPostExecute.
            controller = FlashCashLiteController.getInstance(getContext(), getResources());
            return controller.pushTransaction(validationRequest, originCountryPrefix, destinationCountryPrefix,
                    AppConfig.getConnectedUSer().getCodePin());
        }

        @Override
        protected void onPostExecute(Boolean state) {
            if (waitingDialog != null)
                waitingDialog.dismiss();

            // On success the wallet is refreshed, a success dialog is built whose confirmation
            // passes 53 to the host, and the screen moves to SUMMARY; on failure the controller's
            // error is shown and the information panel returns in OPERATION.
            if (state) {
                walletChangeListener.refresh();

                try {
                    String retraitTmp = "";

                    if (controller.getValidationResponse().getCommissionDevise() != null && controller.getValidationResponse().getCommissionDevise() > 0) {
                        retraitTmp = controller.getValidationResponse().getCommissionDevise() + " " + tvDevise.getText().toString();
                    }

                    if (controller.getValidationResponse().getCommissionFcn() != null && controller.getValidationResponse().getCommissionFcn() > 0) {
                        retraitTmp = controller.getValidationResponse().getCommissionFcn() + " FCN";
                    }

                    Double value = Double.valueOf(etMontant.getRawText());
                    String fomat = devise.equalsIgnoreCase("CDF") ? AppUtility.numberFormatToString(Long.valueOf(value.longValue())) : AppUtility.numberFormatToString(value, 2);
                    String montantDevise = fomat + " " + devise;

                    String message = getString(R.string.lbl_transfert_flashcashlite_confirm, montantDevise, receiverPhone);
                    String title = getString(R.string.lblFlashCashSendNB);

                    if (getContext() != null) {
                        TransfertSuccessDialog alert = new TransfertSuccessDialog(getContext(), null, message, title, new ThreadCallback() {
                            @Override
                            public void onSuccessed(Object object) {
                                mListener.applicationChoice(53);
                            }

                            @Override
                            public void onFailed(Object object) { }
                            @Override
                            public void onCancel() { }
                            @Override
                            public void onFinish(boolean isTaskFinished, Object object) { }
                        });
                    }
                } catch (Exception e) {
                }

                try {
                    String montant = Utils.convertNumber(Double.parseDouble(etMontant.getRawText()));

                    if (tvDevise.getText().toString().equals("USD")) {
                        String[] _montant;
                        try {
                            _montant = montant.split(".");
                            montant = _montant[0];
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    tvSummaryReceiver.setText(etReceiver.getText().toString());
                    etatView = EtatView.SUMMARY;
                } catch (Exception err) {
                }
            } else {
                MessageDialog.getDialog(getContext()).createDialog(controller.getError().get("errorDescrption")).show();
                etatView = EtatView.OPERATION;
                llTransactionCapture.setVisibility(View.GONE);
                llTransactionInformation.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Kept so the PIN callback can avoid starting a second submission and onDetach can cancel one
     * in flight.
     */
    SendTransaction asyncSendTransaction = null;
    /**
     * Shared by the Flash cash submission and the view model's validation-loading observer, which
     * both dismiss this same instance.
     */
    WaitingDialog waitingDialog = null;
    /**
     * This runs when the warning is confirmed. It swaps the information panel for the photo panel
     * and sets the state to CAPTURE, so back returns to the information panel.
     */
    ThreadCallback _warningMessageCallback = new ThreadCallback() {
        @Override
        public void onSuccessed(Object data) {
            llTransactionInformation.setVisibility(View.GONE);
            llTransactionCapture.setVisibility(View.VISIBLE);
            etatView = EtatView.CAPTURE;
        }

        @Override
        public void onFailed(Object msgError) {
        }

        @Override
        public void onCancel() {
        }

        @Override
        public void onFinish(boolean isTaskFinished, Object object) {

        }
    };

    /**
     * Runs when the PIN dialog is confirmed. Flash cash shows a waiting dialog and starts
     * SendTransaction; any other mode builds an MTN validation from the estimate token, the stored
     * phones, the SMS flag and the scaled photo and passes it to sedMTNValidation, whose result
     * returns through the view model. Exceptions while building the MTN request are ignored.
     */
    ThreadCallback _asyncDoTransfertEnvoiCallBack = new ThreadCallback() {
        @Override
        public void onSuccessed(Object data) {
            if (sendMode == MODE_FLASH_CASH) {
                if (getContext() != null) {
                    waitingDialog = new WaitingDialog(getContext());
                }

                // A new SendTransaction is created when none exists or the last one has finished,
                // and only executed while PENDING, because executing an AsyncTask twice throws.
                if (asyncSendTransaction == null || asyncSendTransaction.getStatus().equals(AsyncTask.Status.FINISHED)) {
                    asyncSendTransaction = new SendTransaction();

                    if (asyncSendTransaction.getStatus().equals(AsyncTask.Status.PENDING))
                        asyncSendTransaction.execute();
                }
            } else {
                try {
                    MTNValidationRequest validationRequest = new MTNValidationRequest(mtnEstimationResponse.getToken());
                    validationRequest.setSender(senderPhone);
                    validationRequest.setReceiver(receiverPhone);
                    validationRequest.setGetSMSWhenReceived(chkSMSWhenReceived.isChecked());
                    validationRequest.setIdCard(AppUtility.convert(AppUtility.scaleToFitHeight(senderCardPicture, 500)));

                    sedMTNValidation(validationRequest);
                } catch (Exception ee) {
                }
            }
        }

        @Override
        public void onFailed(Object msgError) {
        }

        @Override
        public void onCancel() {
        }

        @Override
        public void onFinish(boolean isTaskFinished, Object object) {

        }
    };

    /**
     * Flash cash estimate: the previous estimate is cleared and the spinner shown before the
     * controller call runs on a background thread; the controller keeps the response and error,
     * which onPostExecute reads back.
     */
    class EstimateTransaction extends AsyncTask<FlashCashEstimationRequest, Void, Boolean> {

        @Override
        protected void onPreExecute() {
            progressBarEstimation.setVisibility(View.VISIBLE);
            estimationView(false, true);
        }

        @Override
        protected Boolean doInBackground(FlashCashEstimationRequest... requests) {
            return controller.getEstimation(requests[0]);
        }

        @Override
        protected void onPostExecute(Boolean state) {
            progressBarEstimation.setVisibility(View.GONE);
            // The estimate can finish after the fragment has left its activity, so nothing is
            // shown once it has no context.
            if (getContext() == null) {
                return;
            }

            // Success stores the controller's response, moves to ESTIMATION and fills the labels
            // the same way the MTN observer does; failure shows the controller's error and stays
            // in OPERATION.
            if (state) {
                estimationResponse = controller.getEstimationResponse();

                etatView = EtatView.ESTIMATION;
                btnValiderChangeState();

                try {
                    estimationView(true, false);

                    Double amountTmp = estimationResponse.getTotalAmount() - estimationResponse.getOriginAmount();
                    amountTmp = amountTmp == null || amountTmp <= 0 ? 0 : amountTmp;

                    String txtTmp = "";
                    String montanTmp = "";
                    String montantTotalTmp = "";

                    if (estimationResponse.getCurrency().equals("CDF")) {
                        txtTmp = AppUtility.numberFormatToString(amountTmp.toString()) + " " + estimationResponse.getCurrency();
                        montanTmp = AppUtility.numberFormatToString(estimationResponse.getOriginAmount().toString()) + " "
                                + estimationResponse.getCurrency();
                        montantTotalTmp = AppUtility.numberFormatToString(estimationResponse.getTotalAmount().toString()) + " "
                                + estimationResponse.getCurrency();
                    } else {
                        montanTmp = AppUtility.numberFormatToString(estimationResponse.getOriginAmount(), 2) + " "
                                + estimationResponse.getCurrency();
                        montantTotalTmp = AppUtility.numberFormatToString(estimationResponse.getTotalAmount(), 2) + " "
                                + estimationResponse.getCurrency();
                        txtTmp = AppUtility.numberFormatToString(amountTmp, 2) + " " + estimationResponse.getCurrency();
                    }

                    tvFraisTransfert.setText(txtTmp);
                    tvMontant.setText(montanTmp);
                    tvTotalAmount.setText(montantTotalTmp);

                    FlashCashLiteEstimationChargeAdapter adapter = new FlashCashLiteEstimationChargeAdapter(getContext(), estimationResponse.getChargesAmount());
                } catch (Exception e) {
                }
            } else {
                MessageDialog.getDialog(getContext()).createDialog(controller.getError().get("errorDescrption")).show();
                etatView = EtatView.OPERATION;
                btnValiderChangeState();
            }
        }
    }

    /**
     * Screen states. The code moves OPERATION to ESTIMATION when an estimate arrives, to CAPTURE
     * when the warning is confirmed or an identity is rejected, to QUESTION when an identity
     * passes its checks, and to SUMMARY after a successful transfer; errors, edits, wallet changes
     * and the back button return to OPERATION.
     */
    private enum EtatView {
        OPERATION,
        ESTIMATION,
        CAPTURE,
        CODE_PIN,
        QUESTION,
        SUMMARY
    }

    /**
     * Shows or hides the sender input group together; init hides it for the user's own transfer.
     */
    private void senderViewLayout(int viewMode) {
        icSenderPhone.setVisibility(viewMode);
        btnSenderContact.setVisibility(viewMode);
        llSenderPhoneBack.setVisibility(viewMode);
        etSender.setVisibility(viewMode);
        vSenderSeparator.setVisibility(viewMode);
    }

    /**
     * Montre ou cache les récapitulatif d'estimation.
     *
     * @param show        montrer ou cacher
     * @param emptyValues efface toute information estimée
     */
    private void estimationView(boolean show, boolean emptyValues) {
        // Showing only changes visibility. Hiding with emptyValues also hides the estimate spinner
        // and drops both stored estimates and the label texts, so nothing of the old estimate
        // remains; hiding without it keeps them.
        if (show) {
            tvLblMontant.setVisibility(View.VISIBLE);
            tvLblFrais.setVisibility(View.VISIBLE);
            tvLblTotalAmount.setVisibility(View.VISIBLE);
            tvMontant.setVisibility(View.VISIBLE);
            tvFraisTransfert.setVisibility(View.VISIBLE);
            tvTotalAmount.setVisibility(View.VISIBLE);
        } else {
            tvLblMontant.setVisibility(View.GONE);
            tvLblFrais.setVisibility(View.GONE);
            tvLblTotalAmount.setVisibility(View.GONE);
            tvMontant.setVisibility(View.GONE);
            tvFraisTransfert.setVisibility(View.GONE);
            tvTotalAmount.setVisibility(View.GONE);

            if (!show && emptyValues && progressBarEstimation != null)
                progressBarEstimation.setVisibility(View.GONE);
        }

        if (!show && emptyValues) {
            mtnEstimationResponse = null;
            estimationResponse = null;

            tvMontant.setText("");
            tvFraisTransfert.setText("");
            tvTotalAmount.setText("");
        }
    }

    /**
     * The label reads continue only in OPERATION and send in every other state; the status message
     * is cleared each time.
     */
    private void btnValiderChangeState() {
        if (etatView.equals(EtatView.OPERATION)) {
            btnValider.setText(getText(R.string.continuer));
        } else {
            btnValider.setText(getText(R.string.lbl_envoyer));
        }

        tvMessageStatus.setText("");
    }

    /**
     * Saves the pending-query record as a string under the same key onViewCreated reads, stamped
     * with this class name, the fragment type and versionPending.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        if (pendingQueryInstance != null) {
            pendingQueryInstance.setIsOrActivityFragment(true);
            pendingQueryInstance.setTag(this.getClass().getName());
            pendingQueryInstance.setType(AppConst._KEY_TYPE_PENDING_QUERY_FRAGMENT);
            pendingQueryInstance.setVersion(versionPending);

            outState.putString(AppConst._KEY_INSTANCE_SAVED_QUERY_PENDING, pendingQueryInstance.getSerializedObject());
        }
    }

    @Override
    public void onRefreshGUI() {

    }
}
