/*
 * Runs a four-step screen that pays out a flash cash transfer to its receiver: verify the PCN and
 * sender, enter the validation code, photograph an ID card, then close the transaction and show a
 * summary. The Verification task stores the server's verificationResponse, and ClotureTransaction
 * later reads its PCN, currency, amount and names. The photo reaches ClotureTransaction through
 * the camera result handler, which decodes it into bmIdCard. etatView records which of the four
 * panels is showing, and the host's return button is routed through buttonBackPressed to step back
 * one panel or hand control to the host. Identification through PersonnIdentificationActivity is
 * inserted before closing only when the connected user's flash cash lite flag is false.
 */
package rdc.cfc.mwallet.fragment;

import static android.app.Activity.RESULT_OK;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.Date;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.activite.PersonnIdentificationActivity;
import rdc.cfc.mwallet.adapter.CountryListAdapter;
import rdc.cfc.mwallet.dialog.WaitingDialog;
import rdc.cfc.mwallet.entities.ContactFlash;
import rdc.cfc.mwallet.entities.Country;
import rdc.cfc.mwallet.entities.FlashCashReceiveValidationRequest;
import rdc.cfc.mwallet.entities.FlashCashReceiveValidationResponse;
import rdc.cfc.mwallet.entities.FlashCashReceiveVerificationRequest;
import rdc.cfc.mwallet.entities.FlashCashReceiveVerificationResponse;
import rdc.cfc.mwallet.entities.Personne;
import rdc.cfc.mwallet.listeners.FragmentBasicInterractionListener;
import rdc.cfc.mwallet.listeners.WalletChangeListener;
import rdc.cfc.mwallet.metier.WalletManager;
import rdc.cfc.mwallet.metier.controllers.FlashCashLiteController;
import rdc.cfc.mwallet.observers.BackPressedObserver;
import rdc.cfc.mwallet.observers.WalletChangeObserver;
import rdc.cfc.mwallet.ui.ButtonH;
import rdc.cfc.mwallet.utilitaire.AppConfig;
import rdc.cfc.mwallet.utilitaire.AppConst;
import rdc.cfc.mwallet.utilitaire.AppUtility;

/**
 * Registers with its host in onAttach as both return-button observer and wallet observer, and
 * unregisters in onDetach; the wallet callbacks are empty.
 */
public class FlashCashLiteTakeMoneyFragment extends Fragment implements BackPressedObserver, WalletChangeObserver {

    private View view;
    private Context mContext;
    private Resources mResources;
    private FragmentBasicInterractionListener mListener;
    WalletChangeListener walletChangeListener;
    /**
     * Exactly one of these panels, or rlCapture, is meant to be visible; every change of etatView
     * is paired with a nextAnimation or previousAnimation call between the matching panels.
     */
    private LinearLayout llVerification, llValidation, llSummary;
    private RelativeLayout rlCapture;
    private TextView tvMessageStatus, tvSenderName, tvSenderPhone, tvMontant, tvSummarySender, tvSummaryReceiver, tvCommissionRecu, tvSummaryMontant;
    private Button btnStep1Next, btnStep2Next, btnSummaryNew;
    private EditText etValidationCode, etPCN, etSender;
    private Spinner spCountry;
    /**
     * Read only by buttonBackPressed, so it must be kept in step with the visible panel or the
     * return button will animate between the wrong views.
     */
    private EtatView etatView;
    /**
     * Decoded ID card photo; null means no usable photo, which blocks btnCaptureNext. It is reset
     * to null after a failed decode or a successful close.
     */
    private Bitmap bmIdCard;
    /**
     * Prefixed with "file:" so that Uri.parse in onActivityResult gives a file Uri the content
     * resolver can open.
     */
    private String mCurrentPhotoPath;
    private ImageView ivPhotoCapturer, ivContact;
    private ButtonH btnCaptureNext;
    /**
     * The file handed to the camera as its output; deleted once the bitmap has been decoded from
     * it.
     */
    File photoFile;
    FlashCashLiteController controller;
    private WaitingDialog waitingDialog;
    /**
     * Filled by Verification and cleared after a successful close; ClotureTransaction.onPreExecute
     * dereferences it, so step one must have succeeded first.
     */
    FlashCashReceiveVerificationResponse verificationResponse = null;
    FlashCashReceiveValidationResponse validationResponse = null;
    /**
     * Identity returned by the identification activity; reset to null each time that result
     * arrives.
     */
    Personne personne = null;
    /**
     * Request code for the camera result; identification uses the literal 6 and contact picking
     * uses AppConst.CONTACT_ACTIVITY, all handled in onActivityResult.
     */
    private static final int _SEND_CARD_PICTURE = 1;
    /**
     * Makes onResume ask for the camera at most once per fragment instance; later requests come
     * only from the photo click.
     */
    private boolean cameraPermissionRequested = false;

    /**
     * Declared in flow order: operation (verification), validation code, photo capture, summary.
     */
    private enum EtatView {
        OPERATION, VALIDATION, CAPTURE, SUMMARY
    }

    @Nullable
    @SuppressLint({"SetTextI18n", "CommitPrefEdits", "MissingPermission"})
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_flash_cash_lite_take_money, container, false);

        mContext = getContext();
        mResources = getResources();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                m.invoke(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // liaisons des objets
        bindUIElements();

        // initialisation de view
        init();

        // gestion action sur objets
        bindEvents();

        return view;
    }

    /**
     * Liaison View Java
     */
    private void bindUIElements() {
        try {
            llVerification = view.findViewById(R.id.llFlashCashLiteReceiverOperation);
            llValidation = view.findViewById(R.id.llFlashCashLiteReceiverValidation);
            llSummary = view.findViewById(R.id.llFlashCashLiteReceiverSummary);
            rlCapture = view.findViewById(R.id.llPhotoCapture);

            tvMessageStatus = view.findViewById(R.id.tvMessageStatus);
            etPCN = view.findViewById(R.id.etPCN);
            etSender = view.findViewById(R.id.etSender);
            spCountry = view.findViewById(R.id.spCountry);
            btnStep1Next = view.findViewById(R.id.btnStep1Next);

            etValidationCode = view.findViewById(R.id.etCodeValidation);
            tvMontant = view.findViewById(R.id.tvMontant);
            btnStep2Next = view.findViewById(R.id.btnStep2Next);

            tvSummaryMontant = view.findViewById(R.id.tvSummaryMontant);
            tvSummaryReceiver = view.findViewById(R.id.tvSummaryReceiver);
            tvSummarySender = view.findViewById(R.id.tvSummarySender);
            tvCommissionRecu = view.findViewById(R.id.tvCommissionRecu);
            btnSummaryNew = view.findViewById(R.id.btnSummaryNew);
            tvSenderName = view.findViewById(R.id.tvReceiverNom);
            tvSenderPhone = view.findViewById(R.id.tvReceiverPhone);
            ivPhotoCapturer = view.findViewById(R.id.imagegeViewPhoto);
            ivContact = view.findViewById(R.id.ivContacts);
            btnCaptureNext = view.findViewById(R.id.btnCapturePhotoNext);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Initialisation des elements de vues
     */
    private void init() {
        // initialisation des vues
        etatView = EtatView.OPERATION;

        // The spinner holds Country objects; Verification casts the selected item to Country to
        // get the sender prefix.
        spCountry.setAdapter(new CountryListAdapter(mContext, AppUtility.getCountryList(mResources)));
    }

    @Override
    public void onResume() {
        super.onResume();

        // Asked on the first resume while the camera is not granted. The image view click checks again
        // before it launches the camera.
        if (!cameraPermissionRequested && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            cameraPermissionRequested = true;
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA}, 1);
        }
    }

    /**
     * Gestion D'actions Sur les Objets
     */
    private void bindEvents() {
        ivPhotoCapturer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Without the permission this only requests it and returns, so the user has to
                    // tap again after granting to open the camera.
                    if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA}, 1);
                    } else {
                        // lance le appareil photo
                        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        // If no app can handle ACTION_IMAGE_CAPTURE, the click does nothing.
                        if (takePictureIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                            photoFile = null;
                            try {
                                photoFile = createImageFile();
                            } catch (IOException ex) {
                                // Error occurred while creating the File
                                ex.printStackTrace();
                            }
                            // Continue only if the File was successfully created
                            if (photoFile != null) {
                                // With EXTRA_OUTPUT the camera writes the full image into
                                // photoFile, so the result handler reads the file through
                                // mCurrentPhotoPath instead of the returned Intent.
                                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
                                AppConst.isAnActivityDisplayed = true;
                                startActivityForResult(takePictureIntent, _SEND_CARD_PICTURE);
                            }
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    // Any exception in this handler, including a failed permission call, ends in
                    // the grantCamera alert.
                    AppUtility.createAlertDialog(getResources().getString(R.string.lblAttention),
                            getResources().getString(R.string.grantCamera), getContext());
                }
            }
        });

        btnStep1Next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new task is created on each click because an AsyncTask instance can be
                // executed only once.
                new Verification().execute();
            }
        });

        btnStep2Next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The validation code is not checked here; it is sent to the server only when
                // ClotureTransaction runs.
                etatView = EtatView.CAPTURE;
                AppUtility.nextAnimation(mContext, llValidation, rlCapture);
            }
        });

        btnCaptureNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (bmIdCard != null) {
                    // A true flag closes the transaction at once; otherwise the identification
                    // activity runs first, and onActivityResult case 6 starts the close.
                    if (AppConfig.getConnectedUSer().getFlashCashLite()) {
                        new ClotureTransaction().execute();
                    } else {// identification de la personne avant cloture
                        AppConst.isAnActivityDisplayed = true;
                        Intent intent = new Intent(getContext(), PersonnIdentificationActivity.class);
                        intent.putExtra("typeIdentification", "sender");
                        startActivityForResult(intent, 6);
                    }
                } else {
                    AppUtility.createAlertDialog(getString(R.string.lblAttention),
                            getString(R.string.takePhoto), getContext());
                }
            }
        });

        btnSummaryNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the PCN and sender fields are cleared; the country selection and the sender
                // name and phone labels keep their previous values.
                etPCN.getText().clear();
                etSender.getText().clear();
                etatView = EtatView.OPERATION;
                AppUtility.nextAnimation(mContext, llSummary, llVerification);
                tvMessageStatus.setText("");
            }
        });

        ivContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() != null)
                    AppUtility.callContactsActivity(getActivity());
            }
        });
    }

    /**
     * ////// methode de flux
     */
    private void buttonBackPressed() {
        // OPERATION and SUMMARY hand control to the host with codes 54 and 55; VALIDATION and
        // CAPTURE go back one panel and update etatView to match.
        switch (etatView) {
            case OPERATION:
                if (mListener != null) {
                    mListener.applicationChoice(54);
                }
                break;
            case VALIDATION:
                etatView = EtatView.OPERATION;
                AppUtility.previousAnimation(getContext(), llValidation, llVerification);
                break;
            case CAPTURE:
                etatView = EtatView.VALIDATION;
                AppUtility.previousAnimation(getContext(), rlCapture, llValidation);
                break;
            case SUMMARY:
                if (mListener != null) {
                    mListener.applicationChoice(55);
                }
                break;
            default:
                break;
        }
    }

    /* *
     * Template de generation fichier de photo
     * */
    @SuppressLint("SimpleDateFormat")
    private File createImageFile() throws IOException {
        // Create an image file name
        File image = null;
        // When storage permission is missing this requests it and returns null, so the click
        // handler skips launching the camera and the user must tap again.
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        } else {
            // Gives a name prefix like "JPEG_yyyyMMdd_HHmmss_". createTempFile adds its own unique
            // part before ".jpg", so two photos taken in the same second do not overwrite each
            // other.
            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
            String imageFileName = "JPEG_" + timeStamp + "_";
            File storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            // createTempFile creates the empty file now; mCurrentPhotoPath is set only after it
            // succeeds.
            image = File.createTempFile(imageFileName, ".jpg", storageDir);

            mCurrentPhotoPath = "file:" + image.getAbsolutePath();
        }
        return image;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        ContactFlash mContact = null;
        switch (requestCode) {
            case _SEND_CARD_PICTURE:
                if (resultCode == RESULT_OK) {
                    try {
                        // The bitmap is decoded from the file written by the camera. If that
                        // fails, the catch below sets bmIdCard back to null, so the capture step
                        // keeps asking for a photo.
                        bmIdCard = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), Uri.parse(mCurrentPhotoPath));
                        ivPhotoCapturer.setImageBitmap(bmIdCard);
                        // The decoded bitmap stays in memory, so the file is no longer needed; if
                        // decoding throws, this line is skipped and the file is left in place.
                        photoFile.delete();
                    } catch (Exception e) {
                        e.printStackTrace();
                        bmIdCard = null;
                    }
                }
                break;
            case AppConst.CONTACT_ACTIVITY:
                // retour de la selection d'un contact
                try {
                    // With no returned data, mContact stays null and is still passed to
                    // setContact; every exception in this case is swallowed.
                    if (data != null) {
                        mContact = (ContactFlash) data.getExtras().get("contact");
                    }
                    AppUtility.setContact(mContact, etSender, tvSenderPhone, tvSenderName, spCountry);
                    AppUtility.updateCountry(getContext(), etSender, tvSenderPhone, tvSenderName, spCountry, AppUtility.getCountryList(mResources));
                } catch (Exception ignored) {
                }
                break;
            case 6:
                // retour de l'identification de la personne
                personne = null;
                // The identity arrives as a JSON string under "IDENTITE" and is parsed by Gson
                // into a Personne.
                if (resultCode == RESULT_OK && data != null) {
                    String data_personne = data.getStringExtra("IDENTITE");
                    if (data_personne != null && !data_personne.isEmpty()) {
                        Gson gson = new Gson();
                        Type typePersonne = new TypeToken<Personne>() {
                        }.getType();
                        personne = gson.fromJson(data_personne, typePersonne);
                    }
                }
                // The close goes ahead only for a non-null person whose name is not the empty
                // string; a person whose name is null also goes ahead.
                if (personne == null || (personne != null && personne.getNom() != null && personne.getNom().isEmpty())) {
                    AppUtility.createAlertDialog(getResources().getString(R.string.lblAttention), getResources().getString(R.string.lblAucuneIdentiteSaisi), getContext());
                    // The screen goes back from the capture panel to the validation panel.
                    etatView = EtatView.VALIDATION;
                    AppUtility.previousAnimation(mContext, rlCapture, llValidation);
                } else {
                    new ClotureTransaction().execute();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must implement these interfaces for return presses and wallet events to reach
        // this fragment; otherwise mListener stays null and the OPERATION and SUMMARY return cases
        // do nothing.
        if (context instanceof FragmentBasicInterractionListener) {
            mListener = (FragmentBasicInterractionListener) context;
            mListener.addReturnButtonObserver(this);
        }

        if (context instanceof WalletChangeListener) {
            walletChangeListener = (WalletChangeListener) context;
            walletChangeListener.addObserver(this);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Unregistering here stops the host from calling back into a detached fragment; the fields
        // are nulled afterwards so the tasks' mListener check fails.
        if (mListener != null)
            mListener.removeReturnButtonObserver(this);
        if (walletChangeListener != null)
            walletChangeListener.removeObserver(this);

        mListener = null;
        walletChangeListener = null;
    }

    @Override
    public void onRefreshGUI() {

    }

    @Override
    public void updateInterface(Object o) {
    }


    /**
     * interfaces des bouton de navigation
     */
    @Override
    public void returnButtonIsPressed() {
        // Called by the host when its return button is pressed, once registered in onAttach.
        buttonBackPressed();
    }

    /*****
     * Traitement backend
     */

    class Verification extends AsyncTask<Void, Void, Boolean> {

        /**
         * Built in onPreExecute on the UI thread because it reads views; doInBackground only sends
         * it.
         */
        FlashCashReceiveVerificationRequest request;

        @Override
        protected void onPreExecute() {
            waitingDialog = new WaitingDialog(getContext());
            // Cleared first so that a failed or thrown verification leaves no response from an
            // earlier PCN.
            verificationResponse = null;
            request = new FlashCashReceiveVerificationRequest();
            request.setPcn(etPCN.getText().toString());
            request.setCountrySender(((Country) spCountry.getSelectedItem()).getPrefix());
            request.setSender(etSender.getText().toString());
            tvMessageStatus.setText("");
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            boolean ok = false;
            try {
                // controller is a shared field that onPostExecute reads for the error text; if
                // getInstance throws, it keeps its previous value, or null, and the catch in
                // onPostExecute shows the exception message.
                controller = FlashCashLiteController.getInstance(mContext, mResources);
                ok = controller.verifyPcnForReception(request);
                // Read even when verification fails, so it may hold a failure response or null.
                verificationResponse = controller.getVerificationResponse();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return ok;
        }

        @SuppressLint("SetTextI18n")
        @Override
        protected void onPostExecute(Boolean aBoolean) {

            try {
                waitingDialog.dismiss();

                // The controller's error description is shown in both outcomes: in error colour,
                // switched to success colour when verification succeeded.
                tvMessageStatus.setText(controller.getError().get("errorDescrption"));
                tvMessageStatus.setTextColor(mResources.getColor(R.color.error));

                if (aBoolean) {
                    // Shows the raw amount from toString; the summary panel uses the formatted
                    // amount instead.
                    tvMontant.setText(verificationResponse.getCurrency() + " " + verificationResponse.getAmount().toString());
                    tvMessageStatus.setTextColor(mResources.getColor(R.color.success));
                    etatView = EtatView.VALIDATION;
                    AppUtility.nextAnimation(mContext, llVerification, llValidation);
                } else {
                    etatView = EtatView.OPERATION;
                    // On failure the same status text is repeated in an alert and the screen stays
                    // on the operation panel.
                    AppUtility.createAlertDialog(getResources().getString(R.string.lblAttention), tvMessageStatus.getText().toString(), getContext());
                }
            } catch (Exception e) {
                // Any exception here, such as a null controller or response, is shown as an alert
                // with the exception's message.
                AppUtility.createAlertDialog(mResources.getString(R.string.lblAttention), e.getMessage(),
                        mContext);
            }
        }
    }

    /**
     * Appel d'execution de l'API web
     */
    class ClotureTransaction extends AsyncTask<Void, Void, Boolean> {

        FlashCashReceiveValidationRequest request;

        @Override
        protected void onPreExecute() {
            // Reads verificationResponse for the PCN and bmIdCard for the photo, so both a
            // successful verification and a decoded photo must exist before this task runs.
            waitingDialog = new WaitingDialog(getContext());
            tvMessageStatus.setText("");
            request = new FlashCashReceiveValidationRequest();
            request.setPcn(verificationResponse.getPcn());
            request.setValidationCode(etValidationCode.getText().toString());
            // The photo is scaled to a height of 800 before conversion so the request size does
            // not depend on the camera resolution.
            request.setIdCard(AppUtility.convert(AppUtility.scaleToFitHeight(bmIdCard, 800)));
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            boolean ok = false;
            try {
                controller = FlashCashLiteController.getInstance(mContext, mResources);
                validationResponse = controller.getReceiveValidationResponse();
                // On success the photo is cleared so the next transaction needs a new one, and the
                // balance is renewed only when a host listener is attached.
                ok = controller.clotureReception(request);
                if (ok) {
                    bmIdCard = null;// remise a zero
                    if (mListener != null) {
                        WalletManager walletManager = WalletManager.getInstance(getResources());
                        walletManager.renewBalance();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return ok;
        }

        @SuppressLint({"ResourceAsColor", "SetTextI18n"})
        @Override
        protected void onPostExecute(Boolean aBoolean) {
            // Dismissed outside the try so the dialog closes even if updating the views throws.
            waitingDialog.dismiss();
            try {
                tvMessageStatus.setTextColor(mResources.getColor(R.color.error));
                tvMessageStatus.setText(controller.getError().get("errorDescrption"));
                if (aBoolean) {
                    etatView = EtatView.SUMMARY;
                    WalletManager walletManager = WalletManager.getInstance(getResources());
                    walletManager.renewBalance();
                    etValidationCode.getText().clear();
                    ivPhotoCapturer.setImageDrawable(mResources.getDrawable(R.mipmap.ic_camera));
                    tvMessageStatus.setTextColor(mResources.getColor(R.color.success));
                    AppUtility.nextAnimation(mContext, rlCapture, llSummary);
                    // CDF amounts use the string formatting overload; every other currency is
                    // formatted with two decimals.
                    if (verificationResponse.getCurrency().equals("CDF"))
                        tvSummaryMontant.setText(verificationResponse.getCurrency() + " " + AppUtility.numberFormatToString(verificationResponse.getAmount().toString()));
                    else
                        tvSummaryMontant.setText(verificationResponse.getCurrency() + " " + AppUtility.numberFormatToString(verificationResponse.getAmount(), 2));
                    try {
                        // Commission text example: currency commission 1.5 with currency USD and
                        // FCN commission 2.0 gives "<lblCommission> 1.5 USD -- 2.0 FCN"; with only
                        // 2.0 FCN it gives "<lblCommission> 2.0 FCN"; with only 1.5 USD it gives
                        // "<lblCommission> 1.5 USD -- ". Zero or null values are left out, and an
                        // exception leaves the previous text.
                        Double commissionDevise = controller.getValidationResponse().getCommissionDevise();
                        String tempCommissionDevise = "";
                        String tempCommissionFcn = "";
                        if (commissionDevise != null && controller.getValidationResponse().getCommissionDevise() > 0)
                            tempCommissionDevise = controller.getValidationResponse().getCommissionDevise() + " " + controller.getValidationResponse().getCurrency();
                        if (controller.getValidationResponse().getCommissionFcn() != null && controller.getValidationResponse().getCommissionFcn() > 0)
                            tempCommissionFcn = controller.getValidationResponse().getCommissionFcn() + " " + "FCN";
                        tvCommissionRecu.setText(getResources().getString(R.string.lblCommission) + " " + (tempCommissionDevise.trim().isEmpty() ? "" : tempCommissionDevise + " -- ") + (tempCommissionFcn.trim().isEmpty() ? "" : tempCommissionFcn));
                    } catch (Exception ignored) {
                    }

                    // The names are copied before verificationResponse is cleared below, so a new
                    // close needs a new verification.
                    tvSummarySender.setText(verificationResponse.getSender());
                    tvSummaryReceiver.setText(verificationResponse.getReceiver());
                    verificationResponse = null;// remise a zero
                    validationResponse = null;
                } else {
                    // On failure the screen returns to the validation panel; bmIdCard is kept, so
                    // a retry can reuse the same photo.
                    etatView = EtatView.VALIDATION;
                    AppUtility.createAlertDialog(getResources().getString(R.string.lblAttention), tvMessageStatus.getText().toString(), getContext());
                    AppUtility.previousAnimation(mContext, rlCapture, llValidation);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
