/*
 * Drives a paged form for paying out a transfer identified by an MTCN, then collecting the
 * receiver's contact details, birth date, identity document data and two photos of that document.
 * onCreateView binds every view in onBindView, then init wires all listeners; the panels are
 * ConstraintLayouts swapped by AppUtility.nextAnimation, and each "next" button validates its
 * panel through WesternUnionController before moving on. The MTCN check runs in the
 * __asyncCheckMTCN background task, and its result shows transaction amounts and countries read
 * back from the controller singleton. Camera and country-picker results return through
 * onActivityResult, keyed by request code, with the shared photoFile carrying each photo from the
 * camera to the decoder. Attaching registers the fragment as a wallet observer, so updateInterface
 * can fill in the Caisse currency that the MTCN request later sends.
 */
package rdc.cfc.mwallet.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.apache.commons.lang3.text.WordUtils;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.activite.CountriesActivity;
import rdc.cfc.mwallet.adapter.CountryListAdapter;
import rdc.cfc.mwallet.adapter.TypeCarteAdapter;
import rdc.cfc.mwallet.dialog.MessageDialog;
import rdc.cfc.mwallet.dialog.WaitingDialog;
import rdc.cfc.mwallet.entities.Caisse;
import rdc.cfc.mwallet.entities.CheckMTCNRequestEntity;
import rdc.cfc.mwallet.entities.Country;
import rdc.cfc.mwallet.entities.WUTransactionEntity;
import rdc.cfc.mwallet.entities.WuPayoutMoneyEntity;
import rdc.cfc.mwallet.listeners.FragmentLoadingProcessListener;
import rdc.cfc.mwallet.listeners.WalletChangeListener;
import rdc.cfc.mwallet.metier.controllers.WesternUnionController;
import rdc.cfc.mwallet.observers.WalletChangeObserver;
import rdc.cfc.mwallet.process.BackTaskProcess;
import rdc.cfc.mwallet.process.IBackProcess;
import rdc.cfc.mwallet.utilitaire.AppConfig;
import rdc.cfc.mwallet.utilitaire.AppConst;
import rdc.cfc.mwallet.utilitaire.AppUtility;
import rdc.cfc.mwallet.utilitaire.MwAlertDialog;

/**
 * Implements the wallet observer, the Google API client callbacks and LocationListener, so one
 * instance receives wallet updates, location-client connection events and provider updates
 * directly.
 */
public class RetraitArgentWuFragment extends Fragment implements WalletChangeObserver, GoogleApiClient.OnConnectionFailedListener, GoogleApiClient.ConnectionCallbacks, LocationListener {
    /**
     * Origin country last chosen in CountriesActivity; onActivityResult also copies it into
     * WesternUnionController._COUNTRYSELECTED.
     */
    Country country;
    /**
     * Calendar behind all three date pickers, created with today's date on first use. Birth,
     * delivery and expiry share it, so each picker opens on the last date chosen in any of them,
     * and picking a date overwrites it.
     */
    Calendar dateNaissance;
    EditText etMTCN, etEmail, etNom, etPrenom, etAddress, etAddress2,etCodePostal,etTelephone,etNumID;
    TextView etDateOfBirth,etDateDelivery,etDateExpired;
    Button btnNext, btnNextDest2, btnNextDest, btnNextCaptureID, btnNextDest3;
    ImageView btnTakeCaptureCardRecto, btnTakeCaptureCardVerso;
    /**
     * Request codes that tell onActivityResult which side of the identity card a camera result
     * belongs to; they must differ from AppConst.REQUEST_COUNTRY_CODE, which is handled in the
     * same switch.
     */
    private static final int _SEND_CARD_PICTURE_RECTO = 12;
    private static final int _SEND_CARD_PICTURE_VERSO = 13;
    /**
     * hasExperedDate follows the expiry switch and decides whether btnNextDest3 validates the
     * expiry date; isRectoExists and isVersoExists record decoded photos and together enable
     * btnNextCaptureID.
     */
    boolean mLocationPermissionGranted = false, hasExperedDate = false, isRectoExists = false, isVersoExists = false;
    /**
     * Vue racine du fragment
     */
    View rootView;
    TypeCarteAdapter typeCarteAdapter;
    CountryListAdapter paysAdapterOfBirth, paysAdapterNations, paysOriginAdapter;
    FragmentLoadingProcessListener fragmentLoadingProcessListener;
    /**
     * Step marker assigned as the panels change; init starts it at PAYMENT_INFO.
     */
    EtatView etatView = null;
    /**
     * Static, so it is shared by every instance of this fragment; a successful MTCN check sets it
     * to true in kill.
     */
    public static Boolean IS_NEW_PAY_REQUEST = false;
    ConstraintLayout llLayoutPaymentDetails, llLayoutReceiverInfo, llLayoutReceiverInfo2, llLayoutReceiverInfo3, llLayoutReceiveMoneyCapture;
    TextView spOriginCountry, tvSubTitleDest, tvDevise, tvSubTitleDisclaimer, tvMessageStatus, tvSubTitle2, tvIDPhotoCapt,tvPageIndicator;
    TextView tvAmountToPay,tvOriginAmount;
    TextView tvLblPayCountry,tvLblOriginCountry,tvLblOriginAmount,tvLblAmountToPay,tvPayCountry,tvOriginCountry;

    Switch swIsExpDateOnID;
    RadioButton rbYes, rbNo;
    WalletChangeListener walletChangeListener;
    /**
     * Google API
     */
    GoogleApiClient mGoogleApiClient;
    /**
     * Set in getLoc only while the fragment is attached; when it stays null, the provider checks
     * there are skipped.
     */
    LocationManager mLocationManager;
    /**
     * Filled in onConnected from the fused provider's last known position; it stays null when no
     * fix is known.
     */
    Location mLastLocation;
    /**
     * Photo Capture
     */
    File photoFile;
    /**
     * Decoded card photos, kept after onActivityResult shows them; a decoding failure leaves the
     * matching one null.
     */
    Bitmap senderCardPictureRecto, senderCardPictureVerso;
    public RetraitArgentWuFragment() {
        // Required empty public constructor
    }

    /**
     * Binds views and wires listeners inside one try, so any exception there is swallowed and the
     * inflated view is still returned, possibly with only some listeners attached.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_retrait_argent_wu, container, false);
        try {
            // Autoriser l'exposition d'URI de fichiers (file://)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // From API 24, Uri.fromFile in the camera intents would throw
                // FileUriExposedException; calling StrictMode's non-public
                // disableDeathOnFileUriExposure by reflection turns that check off for the
                // process. Any failure of the reflective call is ignored.
                try {
                    Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                    m.invoke(null);
                } catch (Exception e) {
                }
            }
            // onBindView must run first, because init registers listeners on the fields it fills,
            // and those fields are null until then.
            onBindView();
            init();
        } catch (Exception ex) {
        }
        return rootView;
    }

    /**
     * Looks up every widget once and stores it in a field; each cast assumes
     * fragment_retrait_argent_wu declares that id with that widget type.
     */
    private void onBindView() {
        etMTCN = (EditText) rootView.findViewById(R.id.etMTCN);
        // Button
        btnNext = (Button) rootView.findViewById(R.id.btnNextPay);
        btnNextDest = (Button) rootView.findViewById(R.id.btnNextExp);
        btnNextDest2 = (Button) rootView.findViewById(R.id.btnNextExp2);
        btnNextDest3 = (Button) rootView.findViewById(R.id.btnNextExp3);
        btnNextCaptureID = (Button) rootView.findViewById(R.id.btnNextCapture);
        btnTakeCaptureCardRecto = (ImageView) rootView
                .findViewById(R.id.imgCardIDWuRecto);
        btnTakeCaptureCardVerso = (ImageView) rootView.findViewById(R.id.imgCardIDWuVerso);
        // Layout
        llLayoutReceiverInfo = (ConstraintLayout) rootView
                .findViewById(R.id.llOperationReceiveMoneyWu);
        llLayoutPaymentDetails = (ConstraintLayout) rootView
                .findViewById(R.id.llOperationReceiveMoneyPayWu);
        llLayoutReceiverInfo2 = (ConstraintLayout) rootView
                .findViewById(R.id.llOperationReceiveMoneyWu2);
        llLayoutReceiverInfo3 = (ConstraintLayout) rootView
                .findViewById(R.id.llOperationReceiveMoneyWu3);
        llLayoutReceiveMoneyCapture = (ConstraintLayout) rootView
                .findViewById(R.id.llCaptureWuReceive);
        // TextView

        tvPageIndicator = (TextView) rootView
                .findViewById(R.id.tvPageIndicator);
        tvMessageStatus = (TextView) rootView
                .findViewById(R.id.tvMessageStatus);

        tvSubTitleDest =  (TextView) rootView.findViewById(R.id.tvSubTitleDest);
        tvSubTitleDisclaimer = (TextView) rootView.findViewById(R.id.tvSubTitleDisclaimer);
        tvSubTitle2 = (TextView) rootView.findViewById(R.id.tvSubTitle2);
        tvIDPhotoCapt = (TextView) rootView.findViewById(R.id.tvIDPhotoCapt);
        tvDevise = (TextView) rootView.findViewById(R.id.tvDevisePay);
        tvLblOriginCountry = (TextView) rootView.findViewById(R.id.tvlblPaysOfSend);
        tvOriginCountry= (TextView) rootView.findViewById(R.id.tvPaysOfSend);
        tvOriginAmount = (TextView) rootView.findViewById(R.id.tvOriginAmount);
        tvLblOriginAmount = (TextView) rootView.findViewById(R.id.tvlblOriginAmount);
        tvLblAmountToPay = (TextView) rootView.findViewById(R.id.tvlblPayAmount);
        tvAmountToPay = (TextView) rootView.findViewById(R.id.tvPayAmount);
        tvLblPayCountry = (TextView) rootView.findViewById(R.id.tvlblPaysToPay);
        tvPayCountry = (TextView) rootView.findViewById(R.id.tvPaysToPay);
        // Edit Text
        etEmail = (EditText) rootView.findViewById(R.id.etEmailExp);
        etNom = (EditText) rootView.findViewById(R.id.etNomExp);
        etPrenom = (EditText) rootView.findViewById(R.id.etPrenomExp);
        etAddress = (EditText) rootView.findViewById(R.id.etAddressExp);
        etAddress2 = (EditText) rootView.findViewById(R.id.etAddress2Exp);
        etCodePostal = (EditText) rootView.findViewById(R.id.etCodePostalExp);
        etTelephone = (EditText) rootView.findViewById(R.id.etPhoneExp);
        etDateOfBirth = (TextView) rootView.findViewById(R.id.etDateNaissanceExp);
        etNumID = (EditText) rootView.findViewById(R.id.etNumeroIDExp);
        etDateDelivery = (TextView) rootView.findViewById(R.id.etDateDeliveryIDExp);
        etDateExpired = (TextView) rootView.findViewById(R.id.etDateExpirationIDExp);
        // Spinner
        spOriginCountry = (TextView) rootView.findViewById(R.id.spCountryOrigin);
        rbYes = (RadioButton) rootView.findViewById(R.id.rbYesExp);
        rbNo = (RadioButton) rootView.findViewById(R.id.rbNoExp);
        swIsExpDateOnID = (Switch) rootView.findViewById(R.id.swIDWithXpExp);
    }

    /**
     * Methode d'obtention de notre Location.
     */
    private void getLoc() {
        // Builds a Google API client and starts location updates from both providers.
        // enableAutoManage ties the client to the activity, which connects and disconnects it with
        // the activity's lifecycle and sends results to onConnected and onConnectionFailed. A
        // SecurityException from requestLocationUpdates, raised when the location permission is
        // missing, is swallowed and leaves no updates registered.
        try {
            // Construisons notre objet GoogleApi pour travailler avec le GPS
            mGoogleApiClient = new GoogleApiClient.Builder(getContext()).addApi(LocationServices.API).addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this)
                    .enableAutoManage(getActivity(), this)
                    .build();
            // Travaillons avec le LocationManager
            if (getActivity() != null) {
                // getActivity is null when the fragment is detached; the manager then stays null
                // and the provider checks below are skipped.
                mLocationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
            }
            if (mLocationManager != null) {
                boolean isGPSEnabled = mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
                // getting network status
                boolean isNetworkEnabled = mLocationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
                // With neither GPS nor network location enabled, the dialog's OK button opens the
                // system location settings and finishes the host activity.
                if (!isGPSEnabled && !isNetworkEnabled) {
                    // no network provider is enabled
                    new MwAlertDialog(getContext())
                            .customAlertDialog(getString(R.string.lblAttention), String.format(getString(R.string.lblConnectionFailed),
                                    WordUtils.capitalize(getString(R.string.app_western).toLowerCase())), 0, false)
                            .setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                    startActivity(intent);
                                    getActivity().finish();
                                }
                            }).createDialog();
                } else {
                    // Registers this fragment for updates from each provider at most every 3000 ms
                    // and only after a move of at least 10 metres; they arrive in
                    // onLocationChanged.
                    mLocationManager.requestLocationUpdates(
                            LocationManager.GPS_PROVIDER,
                            3000,
                            10, this);
                    mLocationManager.requestLocationUpdates(
                            LocationManager.NETWORK_PROVIDER,
                            3000,
                            10, this);
                }
            }

        } catch (SecurityException ex) {
        }
    }

    /**
     * Initialisation :
     */
    private void init() {
        // The form opens on the MTCN step, with its button disabled until a full 12-character MTCN
        // is typed.
        etatView = EtatView.PAYMENT_INFO;
        enableBtn(btnNext,false);
        // Assumes the host implements FragmentLoadingProcessListener; if onAttach left this field
        // null, the call throws and onCreateView's catch skips every listener registered below.
        fragmentLoadingProcessListener.fragmentLoaded();
        etMTCN.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Inserts the MTCN dashes as the user types. Typing "123" gives length 3, so the
                // text becomes "123-" with the cursor at the end; the same happens at length 7
                // ("123-456-"). Four more digits give length 12 ("123-456-7890") and enable
                // btnNext. The setText call re-enters this watcher with length 4 or 8, which
                // matches no branch, so it does not loop. count > 0 limits this to insertions, so
                // deleting back to "123" adds no dash.
                String modifyMTCN = s.toString();
                if(count > 0 && !modifyMTCN.isEmpty()) {
                    if (modifyMTCN.length() == 3 || modifyMTCN.length() == 7) {
                        String withSeparator = s + "-";
                        etMTCN.setText(withSeparator);
                        etMTCN.setSelection(withSeparator.length());
                    }
                    if (modifyMTCN.length() == 12) {
                        enableBtn(btnNext,true);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // checkStringParams reports an unusable value by throwing, so the connectivity
                    // check and the background task run only when the MTCN passed; any exception's
                    // message is shown in a dialog.
                    WesternUnionController.getInstance(getResources()).checkStringParams(getString(R.string.lblMTCN),etMTCN.getText().toString(),etMTCN);
                    if(AppConfig.isDeviceConnected((AppCompatActivity) getActivity())){
                        // __asyncCheckMTCN is a single instance created with the fragment, so
                        // every tap reuses the same task object.
                        if(__asyncCheckMTCN != null) {
                            __asyncCheckMTCN.execute();
                        }
                    }
                    else {
                        MessageDialog.getDialog(getContext()).createDialog(getString(R.string.notConnected)).show();
                    }
                }
                catch (Exception ex) {
                    MessageDialog.getDialog(getContext()).createDialog(ex.getMessage()).show();
                }
            }
        });
        // Choix du pays Originaire
        spOriginCountry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set before CountriesActivity starts; the chosen country returns through
                // onActivityResult under REQUEST_COUNTRY_CODE.
                AppConst.isAnActivityDisplayed = true;
                Intent intent = new Intent(getActivity(), CountriesActivity.class);
                startActivityForResult(intent, AppConst.REQUEST_COUNTRY_CODE);
            }
        });

        // Processus d'adressage infos etape 1
        btnNextDest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Verifions les differents champs
                try {
                    // The checks run in order, and the first one that throws stops the step and
                    // leaves its message in tvMessageStatus; later fields are checked only once
                    // the earlier ones pass.
                    WesternUnionController wuC = WesternUnionController.getInstance(getResources());
                    wuC.checkEmail(etEmail.getText().toString(),etEmail);
                    wuC.checkStringParams(getString(R.string.nom),etNom.getText().toString(),etNom);
                    wuC.checkStringParams(getString(R.string.prenom),etPrenom.getText().toString(),etPrenom);
                    wuC.checkStringParams(getString(R.string.adresse),etAddress.getText().toString(),etAddress);
                    // The second address line is optional: it is validated only when filled, and
                    // otherwise any earlier status icon is cleared.
                    if(etAddress2.getText() != null && !etAddress2.getText().toString().isEmpty()){
                        wuC.checkStringParams(getString(R.string.adresse),etAddress2.getText().toString(),etAddress2);
                    }
                    else etAddress2.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
                    // The phone number is checked against the connected user's country prefix;
                    // throwing after marking the field red reuses the catch below to show the
                    // error and stay on this panel.
                    if(AppUtility.isCorrectPhoneNumberFlash(AppConfig.getConnectedUSer().getPrefixePays(),etTelephone.getText().toString())){
                        etTelephone.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_action_good_green,0);
                    }
                    else{
                        etTelephone.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_action_bad_red,0);
                        throw new Exception(getResources().getString(R.string.numberIncorrect));
                    }
                    // Passons à l'etape d'après
                    tvMessageStatus.setText("");
                    tvSubTitleDest.setText(getString(R.string.lblBeneficiare));
                    tvSubTitleDisclaimer.setText(getString(R.string.lblDisclaimerDest));
                    etatView = EtatView.RECEIVER_INFO_SUP;
                    AppUtility.nextAnimation(getContext(),llLayoutReceiverInfo,llLayoutReceiverInfo2);
                }
                catch(Exception ex){
                    tvMessageStatus.setText(ex.getMessage());
                }

            }
        });

        // Processus d'adressage infos etape 2
        btnNextDest2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passons à l'etape d'après
                try{
                    // The birth date is validated with the same string check as the text fields;
                    // only the date picker below sets it, in dd/MM/yyyy form.
                    WesternUnionController.getInstance(getResources()).checkStringParams(getString(R.string.birthDay),etDateOfBirth.getText().toString(),etDateOfBirth);
                    tvMessageStatus.setText("");
                    etatView = EtatView.RECEIVER_INFO_SUP2;
                    tvSubTitle2.setText(getString(R.string.lblSubTitleCheckIDDest));
                    AppUtility.nextAnimation(getContext(),llLayoutReceiverInfo2,llLayoutReceiverInfo3);
                }
                catch(Exception ex){
                    tvMessageStatus.setText(ex.getMessage());
                }

            }
        });

        // Definition de la date de naissance du beneficiaire.
        etDateOfBirth.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                try {
                    // Obtenir la date du jour
                    if (dateNaissance == null)
                        dateNaissance = Calendar.getInstance();
                    // The picker is seeded from dateNaissance, which holds today on first use.
                    int mYear = dateNaissance.get(Calendar.YEAR);
                    int mMonth = dateNaissance.get(Calendar.MONTH);
                    int mDay = dateNaissance.get(Calendar.DAY_OF_MONTH);
                    DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(),
                            new DatePickerDialog.OnDateSetListener() {
                                @Override
                                public void onDateSet(DatePicker view, int year,
                                                      int monthOfYear, int dayOfMonth) {
                                    // monthOfYear is zero-based like Calendar.MONTH, so picking 5
                                    // March 1990 gives (1990, 2, 5), which formats as
                                    // "05/03/1990".
                                    dateNaissance.set(year, monthOfYear, dayOfMonth);
                                    SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
                                    String formatted = dateFormat.format(dateNaissance.getTime());
                                    etDateOfBirth.setText(formatted);
                                }
                            }, mYear, mMonth, mDay);
                    datePickerDialog.show();
                } catch (Exception exception) {
                    // Do nothing
                }
            }
        });

        // Definition de la date de délivré de la piéce d'identité du beneficiaire.
        etDateDelivery.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                try {
                    // Obtenir la date du jour
                    if (dateNaissance == null)
                        dateNaissance = Calendar.getInstance();
                    // Reads the same shared dateNaissance, so this picker starts on the birth date
                    // if one was picked first.
                    int mYear = dateNaissance.get(Calendar.YEAR);
                    int mMonth = dateNaissance.get(Calendar.MONTH);
                    int mDay = dateNaissance.get(Calendar.DAY_OF_MONTH);
                    DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(),
                            new DatePickerDialog.OnDateSetListener() {
                                @Override
                                public void onDateSet(DatePicker view, int year,
                                                      int monthOfYear, int dayOfMonth) {
                                    // Writes the delivery date into dateNaissance, so the
                                    // birth-date or expiry picker opened next starts on this date.
                                    dateNaissance.set(year, monthOfYear, dayOfMonth);
                                    SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
                                    String formatted = dateFormat.format(dateNaissance.getTime());
                                    etDateDelivery.setText(formatted);
                                }
                            }, mYear, mMonth, mDay);
                    datePickerDialog.show();
                } catch (Exception exception) {
                    // Do nothing
                }
            }
        });

        // Definition de la date d'expiration de la piéce d'identité du beneficiaire.
        etDateExpired.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                try {
                    // Obtenir la date du jour
                    if (dateNaissance == null)
                        dateNaissance = Calendar.getInstance();
                    int mYear = dateNaissance.get(Calendar.YEAR);
                    int mMonth = dateNaissance.get(Calendar.MONTH);
                    int mDay = dateNaissance.get(Calendar.DAY_OF_MONTH);
                    DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(),
                            new DatePickerDialog.OnDateSetListener() {
                                @Override
                                public void onDateSet(DatePicker view, int year,
                                                      int monthOfYear, int dayOfMonth) {
                                    // The chosen expiry date also goes into dateNaissance and
                                    // becomes the starting point of the next picker opened.
                                    dateNaissance.set(year, monthOfYear, dayOfMonth);
                                    SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
                                    String formatted = dateFormat.format(dateNaissance.getTime());
                                    etDateExpired.setText(formatted);
                                }
                            }, mYear, mMonth, mDay);
                    datePickerDialog.show();
                } catch (Exception exception) {
                    // Do nothing
                }
            }
        });
        // The switch says whether the ID carries an expiry date. Turning it on clears any earlier
        // expiry text and shows the field. Turning it off hides the field and keeps its text,
        // which btnNextDest3 then ignores.
        swIsExpDateOnID.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean isChecked) {
                if (isChecked) {
                    hasExperedDate = true;
                    etDateExpired.setText("");
                    etDateExpired.setVisibility(View.VISIBLE);
                } else {
                    hasExperedDate = false;
                    etDateExpired.setVisibility(View.GONE);
                }
            }
        });

        // Permettre la prise de photo de la piece d'identité
        btnTakeCaptureCardRecto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if(ContextCompat.checkSelfPermission(getActivity(),Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED){
                        // The intent carries photoFile as EXTRA_OUTPUT, so the camera writes the
                        // full photo there and onActivityResult reads it back from that file.
                        Intent takeCaptureCardRecto = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        if (takeCaptureCardRecto.resolveActivity(getActivity().getPackageManager()) != null) {
                            // photoFile is reset before each capture, so a failed createImageFile
                            // leaves null rather than the previous photo's file, and the camera is
                            // then not started.
                            photoFile = null;
                            try {
                                photoFile = AppUtility.createImageFile(getActivity());
                            } catch (IOException ex) {
                                // Error occurred while creating the File
                                ex.printStackTrace();
                            }
                            // Continue only if the File was successfully created
                            if (photoFile != null) {
                                AppConst.isAnActivityDisplayed = true;
                                takeCaptureCardRecto.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
                                startActivityForResult(takeCaptureCardRecto, _SEND_CARD_PICTURE_RECTO);
                            }
                        }
                    }
                    else {
                        // The permission is requested through the activity with code 1, so the
                        // result goes to the activity's onRequestPermissionsResult, not to this
                        // fragment's; nothing here retries the capture, so the user taps the image
                        // again after granting.
                        ActivityCompat.requestPermissions(getActivity(),new String[]{Manifest.permission.CAMERA},1);
                    }
                }
                catch(Exception ex){
                    // Any exception in this handler, whatever its cause, is reported with the
                    // camera-permission alert.
                    ex.printStackTrace();
                    AppUtility.createAlertDialog(getResources().getString(R.string.lblAttention), getResources().getString(R.string.grantCamera), getContext());
                }
            }
        });

        // Permettre la prise de photo de la piece d'identité
        btnTakeCaptureCardVerso.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if(ContextCompat.checkSelfPermission(getActivity(),Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED){
                        // Same flow as the front side, but with _SEND_CARD_PICTURE_VERSO, so
                        // onActivityResult stores the photo as the back.
                        Intent takeCaptureCardVerso = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        if (takeCaptureCardVerso.resolveActivity(getActivity().getPackageManager()) != null) {
                            // Both captures reuse the single photoFile field, so only the file of
                            // the latest capture can be decoded when its result returns.
                            photoFile = null;
                            try {
                                photoFile = AppUtility.createImageFile(getActivity());
                            } catch (IOException ex) {
                                // Error occurred while creating the File
                                ex.printStackTrace();
                            }
                            // Continue only if the File was successfully created
                            if (photoFile != null) {
                                AppConst.isAnActivityDisplayed = true;
                                takeCaptureCardVerso.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
                                startActivityForResult(takeCaptureCardVerso, _SEND_CARD_PICTURE_VERSO);
                            }
                        }
                    }
                    else {
                        ActivityCompat.requestPermissions(getActivity(),new String[]{Manifest.permission.CAMERA},1);
                    }
                }
                catch(Exception ex){
                    ex.printStackTrace();
                    AppUtility.createAlertDialog(getResources().getString(R.string.lblAttention), getResources().getString(R.string.grantCamera), getContext());
                }
            }
        });
        // Processus d'adressage infos etape 3
        btnNextDest3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passons à l'etape d'après
                try{
                    WesternUnionController wuC = WesternUnionController.getInstance(getResources()) ;
                    wuC.checkStringParams(getString(R.string.lblNumeroID),etNumID.getText().toString(),etNumID);
                    wuC.checkStringParams(getString(R.string.lblDateOfGettingNumeroID),etDateDelivery.getText().toString(),etDateDelivery);
                    // The expiry date is checked only when the switch says the ID has one.
                    if (hasExperedDate) {
                        wuC.checkStringParams(getString(R.string.lblDateExp),etDateExpired.getText().toString(),etDateExpired);
                    }
                    tvMessageStatus.setText("");
                    // After the identity step the capture panel slides in; its btnNextCaptureID is
                    // enabled by onActivityResult once both card photos are decoded.
                    etatView = EtatView.PAYMENT_INFO;
                    AppUtility.nextAnimation(getContext(),llLayoutReceiverInfo3,llLayoutReceiveMoneyCapture);
                }
                catch(Exception ex){
                    tvMessageStatus.setText(ex.getMessage());
                }

            }
        });
        etEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    // Validates on every keystroke and only swaps the green or red icon;
                    // exceptions from the check are ignored, so typing never shows a message.
                    boolean isValidEmail = WesternUnionController.getInstance(getResources()).checkEmailOnWritting(String.valueOf(s));
                    if(isValidEmail){
                        etEmail.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_action_good_green,0);
                    }
                    else {
                        etEmail.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_action_bad_red,0);
                    }
                }
                catch (Exception ex) {
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        /**
         * Inscrivons l'evenement au bouton qui nous permet d'aller d'une etape dans une autre pendant la saisie des informations du beneficiaire.
         */
        btnNextCaptureID.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Moves from the capture panel back to the first receiver panel and reuses
                // lblDisclaimerDest as the page indicator text.
                etatView = EtatView.RECEIVER_INFO;
                tvPageIndicator.setText(getString(R.string.lblDisclaimerDest));
                AppUtility.nextAnimation(getContext(),llLayoutReceiveMoneyCapture,llLayoutReceiverInfo);
            }
        });
    }


    /**
     * isEnabled controls the enabled state, not visibility. A disabled button keeps its place and
     * gets the yellow text colour.
     */
    private void enableBtn(Button btn, boolean isEnabled) {
        if (isEnabled) {
            btn.setEnabled(true);
            btn.setTextColor(getResources().getColor(R.color.colorWhite));
        }
        else{
            btn.setEnabled(false);
            btn.setTextColor(getResources().getColor(R.color.BackgroundYellowColor));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Each host contract is optional: a listener is kept only if the context implements it,
        // and the wallet listener gets this fragment as an observer so that updateInterface
        // receives its data.
        if (context instanceof FragmentLoadingProcessListener) {
            fragmentLoadingProcessListener = (FragmentLoadingProcessListener) context;
        }
        if(context instanceof WalletChangeListener){
            walletChangeListener = (WalletChangeListener) context;
            walletChangeListener.addObserver(this);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clears both references and unregisters from the wallet listener, so the host no longer
        // calls into a detached fragment.
        fragmentLoadingProcessListener = null;
        if(walletChangeListener != null){
            walletChangeListener.removeObserver(this);
        }
        walletChangeListener = null;
    }

    @Override
    public void onRefreshGUI() {

    }

    /**
     * MEthode de "onProviderEnabled"
     */
    @Override
    public void onProviderEnabled(String provider) {
        // Toasts need a context, and a detached fragment has no activity, so the message is then
        // skipped.
        if (getActivity() != null) {
            Toast.makeText(getActivity(), String.format(getResources().getString(R.string.provider_enabled),provider),
                    Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * MEthode de "onProviderDisabled"
     */

    @Override
    public void onProviderDisabled(String provider) {
        // Same guard as onProviderEnabled, so no toast is built after detachment.
        if (getActivity() != null) {
            Toast.makeText(getContext(), String.format(getResources().getString(R.string.provider_disabled), provider),
                    Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onLocationChanged(Location location) {
    }

    /**
     * MEthode de onConnected
     */
    @Override
    public void onConnected(Bundle bundle) {
        // Returns early only when both fine and coarse location are denied; holding either one is
        // enough to read the last known position.
        if (getContext() != null && ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            mLocationPermissionGranted = false;
            return;
        }
        // Records that a location permission is held before asking the connected client for the
        // last position.
        mLocationPermissionGranted = true;
        // Obtention de la derniere position concernant l'utilisateur
        mLastLocation = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Resets the flag on every result and sets it again only for the fine-location request
        // code with its first result granted.
        mLocationPermissionGranted = false;
        if (requestCode == AppConst.PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                mLocationPermissionGranted = true;
            }
        }
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        // Shown when the auto-managed Google API client cannot connect.
        Toast.makeText(getContext(),getString(R.string.lblConnectionFailed),Toast.LENGTH_LONG).show();
    }

    @Override
    public void updateInterface(Object data) {
        Caisse mCaisse;
        // Only Caisse data is used: its currency fills tvDevise, which __asyncCheckMTCN later
        // sends as the payout currency; the null check covers updates that arrive before
        // onCreateView has bound the view.
        if (data instanceof Caisse) {
            mCaisse = (Caisse) data;
            if(tvDevise != null){
                tvDevise.setText(mCaisse.getCurrency());
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // One switch handles both camera results and the country picker, so the request codes must
        // stay distinct.
        switch (requestCode) {
            case _SEND_CARD_PICTURE_RECTO : {
                if (resultCode == Activity.RESULT_OK) {
                    try {
                        // The photo is read from photoFile. A null photoFile throws here; the
                        // catch then clears the bitmap and leaves isRectoExists as it was.
                        senderCardPictureRecto = BitmapFactory.decodeFile(photoFile.getAbsolutePath());
                        btnTakeCaptureCardRecto.setImageBitmap(senderCardPictureRecto);
                        isRectoExists = true;
                        // The capture button is enabled only once both sides have a decoded photo:
                        // after the front alone it stays disabled, and after the back too it is
                        // enabled, whichever side comes first.
                        if(isVersoExists){
                            enableBtn(btnNextCaptureID,true);
                        }
                        else {
                            enableBtn(btnNextCaptureID,false);
                        }

                    } catch (Exception ex) {
                        ex.printStackTrace();
                        senderCardPictureRecto = null;
                    }
                }
                break;
            }
            case _SEND_CARD_PICTURE_VERSO: {
                if (resultCode == Activity.RESULT_OK) {
                    try {
                        // Same as the front: decodes the file of the latest capture and enables
                        // btnNextCaptureID only if the front photo is already present.
                        senderCardPictureVerso = BitmapFactory.decodeFile(photoFile.getAbsolutePath());
                        btnTakeCaptureCardVerso.setImageBitmap(senderCardPictureVerso);
                        isVersoExists = true;
                        if(isRectoExists){
                            enableBtn(btnNextCaptureID,true);
                        }
                        else {
                            enableBtn(btnNextCaptureID,false);
                        }

                    } catch (Exception ex) {
                        ex.printStackTrace();
                        senderCardPictureVerso = null;
                    }
                }
                break;
            }
            case AppConst.REQUEST_COUNTRY_CODE: {
                try {
                    // Only AppConst.RESULT_SUCCESS_COUNTRY counts. A cancelled picker or a missing
                    // extra leaves the current selection unchanged, and a null intent does the
                    // same by throwing into the outer catch.
                    if (resultCode == AppConst.RESULT_SUCCESS_COUNTRY) {
                        if (data.getExtras() != null) {
                            Country countrySelected = (Country) data.getExtras().get(AppConst.KEY_PARAM_COUNTRY);
                            if (countrySelected != null) {
                                spOriginCountry.setText(countrySelected.getLabel());
                                try {
                                    // getDrawableInt supplies the flag shown left of the name; if
                                    // it throws, the name is shown without an icon.
                                    spOriginCountry.setCompoundDrawablesWithIntrinsicBounds(countrySelected.getDrawableInt(), 0, 0, 0);
                                }
                                catch(Exception ex){
                                    spOriginCountry.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                                }

                                spOriginCountry.setTextColor(getResources().getColor(R.color.color_black));
                                this.country = countrySelected;
                                // Also stored in the controller's static field, so other code that
                                // reads WesternUnionController._COUNTRYSELECTED sees this choice.
                                WesternUnionController._COUNTRYSELECTED = countrySelected;
                            }
                        }
                    }
                }
                catch (Exception ex){
                }
                break;
            }
        }
    }

    /**
     * Shows or hides the eight labels and values of the MTCN result; __asyncCheckMTCN hides them
     * before each check and shows them after a success.
     */
    private void enableResultView(boolean enable) {
        if (enable) {
            // Values are filled only when the controller holds a payout entity; the labels become
            // visible either way and keep whatever text they had.
            if (WesternUnionController.getInstance(getResources()).getWuPayoutMoneyEntity() != null) {
                WuPayoutMoneyEntity operationReceiveMoneyEntity = WesternUnionController.getInstance(getResources()).getWuPayoutMoneyEntity();
                if(operationReceiveMoneyEntity.getTransaction() != null){
                    // CDF amounts lose their fractional part through longValue and are formatted
                    // as a whole number, while every other currency uses the two-decimal
                    // formatter. For example, 1500.75 with currency "cdf" becomes the formatted
                    // 1500 followed by " cdf" as getDeviseiso returns it, and 1500.75 in USD keeps
                    // two decimals. The comparison ignores case.
                    String originAmount = ((operationReceiveMoneyEntity.getTransaction().getDeviseiso().equalsIgnoreCase("cdf"))?AppUtility.numberFormatToString(Long.valueOf(operationReceiveMoneyEntity.getTransaction().getAmountToSend().longValue())):AppUtility.numberFormatToString(operationReceiveMoneyEntity.getTransaction().getAmountToSend(),2))+" "+operationReceiveMoneyEntity.getTransaction().getDeviseiso();
                    // Same rule for the payout amount, keyed on the withdrawal currency rather
                    // than the sending one.
                    String amountToPay = ((operationReceiveMoneyEntity.getTransaction().getDeviseisoRetrait().equalsIgnoreCase("cdf"))?AppUtility.numberFormatToString(Long.valueOf(operationReceiveMoneyEntity.getTransaction().getAmountToReceive().longValue())):AppUtility.numberFormatToString(operationReceiveMoneyEntity.getTransaction().getAmountToReceive(),2))+" "+operationReceiveMoneyEntity.getTransaction().getDeviseisoRetrait();
                    tvOriginAmount.setText(originAmount);
                    tvAmountToPay.setText(amountToPay);
                    tvPayCountry.setText(operationReceiveMoneyEntity.getTransaction().getPayoutcountryname());
                }
                // The origin country comes from the entity itself, so it is set even when the
                // transaction part is null.
                tvOriginCountry.setText(operationReceiveMoneyEntity.getOriginatingCountryName());
            }
            tvLblOriginCountry.setVisibility(View.VISIBLE);
            tvOriginCountry.setVisibility(View.VISIBLE);
            tvLblPayCountry.setVisibility(View.VISIBLE);
            tvPayCountry.setVisibility(View.VISIBLE);
            tvOriginAmount.setVisibility(View.VISIBLE);
            tvLblOriginAmount.setVisibility(View.VISIBLE);
            tvLblAmountToPay.setVisibility(View.VISIBLE);
            tvAmountToPay.setVisibility(View.VISIBLE);
        }
        else {
            tvLblOriginCountry.setVisibility(View.GONE);
            tvOriginCountry.setVisibility(View.GONE);
            tvLblPayCountry.setVisibility(View.GONE);
            tvPayCountry.setVisibility(View.GONE);
            tvOriginAmount.setVisibility(View.GONE);
            tvLblOriginAmount.setVisibility(View.GONE);
            tvLblAmountToPay.setVisibility(View.GONE);
            tvAmountToPay.setVisibility(View.GONE);
        }
    }

    /**
     * Values stored in etatView as the panel transitions in init run.
     */
    private enum EtatView {
        PAYMENT_INFO, RECEIVER_INFO, RECEIVER_INFO_SUP, RECEIVER_INFO_SUP2,TAKE_CAPTURE_ID
    }

    /**
     * Background MTCN check, created once with the fragment. Its callbacks read views, so it must
     * only run after onCreateView has bound them. The anonymous process keeps the dialog, the
     * request and the outcome in fields, so its callbacks share them.
     */
    BackTaskProcess __asyncCheckMTCN = new BackTaskProcess(new IBackProcess() {
        WaitingDialog waitingDialog;
        boolean success;
        CheckMTCNRequestEntity checkMTCNRequestEntity;
        @Override
        public void initialize() {
            waitingDialog = new WaitingDialog(getContext());
            enableResultView(false);
            // Dashes added by the MTCN watcher are stripped before sending, so "123-456-7890" is
            // sent as "1234567890".
            String mtcnData = etMTCN.getText().toString().replaceAll("-","");
            checkMTCNRequestEntity = new CheckMTCNRequestEntity();
            checkMTCNRequestEntity.setMtcn(mtcnData);
            WUTransactionEntity transactionItem = new WUTransactionEntity();
            // The payout currency is the text tvDevise shows, which updateInterface sets from the
            // Caisse currency.
            transactionItem.setDeviseisoRetrait(tvDevise.getText().toString());
            checkMTCNRequestEntity.setTransaction(transactionItem);
        }

        @Override
        public void run() {
            // Keeps only a boolean; on success enableResultView reads the details back from the
            // controller.
            success = WesternUnionController.getInstance(getResources()).checkMTCN(checkMTCNRequestEntity);
        }

        @Override
        public void kill() {
            waitingDialog.dismiss();
            if (success) {
                // Records in the static flag that a new payout request passed the check, then
                // shows the result fields.
                IS_NEW_PAY_REQUEST = true;
                enableResultView(true);
            } else {
                // On failure the message comes from the controller's error map under the key
                // "errorDescrption".
                String errorDetail = WesternUnionController.getInstance(getResources()).getError().get("errorDescrption");
                MessageDialog.getDialog(getContext()).createDialog(errorDetail).show();
            }
        }
    });
}
