/*
 * Runs the identity-verification screen: the user picks an ID type in a spinner, and the first
 * press of btnNext1 starts a document scan through KYCFragmentViewModel (MRZ for a passport, OCR
 * otherwise) once camera permission is granted. Scan results arrive on LiveData registered in
 * observe(). showResult copies the name, first name, birth date and the first base64 portrait into
 * the form, and sets idCardScanned so the same button switches to validation. Validation writes
 * the values into the connected user and runs __asyncUpdateUserInfo, whose success dialog routes
 * to application choice 15 or 0 depending on the "param" argument.
 */
package rdc.cfc.mwallet.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.regula.documentreader.api.results.DocumentReaderGraphicField;
import com.regula.documentreader.api.results.DocumentReaderResults;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.adapter.TypeCarteAdapter;
import rdc.cfc.mwallet.dialog.MessageDialog;
import rdc.cfc.mwallet.dialog.SuccessOperationDialog;
import rdc.cfc.mwallet.dialog.WaitingDialog;
import rdc.cfc.mwallet.dialog.WaitingProgressDialog;
import rdc.cfc.mwallet.entities.TypeCarteIdentity;
import rdc.cfc.mwallet.entities.ValueDataException;
import rdc.cfc.mwallet.fragmodel.KYCFragmentViewModel;
import rdc.cfc.mwallet.listeners.FragmentBasicInterractionListener;
import rdc.cfc.mwallet.listeners.ThreadCallback;
import rdc.cfc.mwallet.metier.UserManager;
import rdc.cfc.mwallet.observers.BackPressedObserver;
import rdc.cfc.mwallet.process.BackTaskProcess;
import rdc.cfc.mwallet.process.IBackProcess;
import rdc.cfc.mwallet.ui.ButtonH;
import rdc.cfc.mwallet.utilitaire.AppConfig;
import rdc.cfc.mwallet.utilitaire.AppConst;
import rdc.cfc.mwallet.utilitaire.AppUtility;

public class KYCFragment extends BasicFragment implements BackPressedObserver {

    
    /**
     * Host callback set in onAttach and cleared in onDetach; used for back navigation and for
     * routing after a successful update.
     */
    FragmentBasicInterractionListener fragmentBasicInterractionListener;
    private EditText etNom, etPreNom;
    /**
     * Set when a camera bitmap is decoded in onActivityResult and reset when back is pressed on
     * the photo page.
     */
    boolean hasCapturePhoto = false;
    private ScrollView llLayout1;
    private RelativeLayout llLayoutPhoto;
    private ButtonH btnNext1,btRetry;
    private KYCFragmentViewModel viewModel;
    private boolean dbPrepared;
    private TextView tvHeader, tvDob;

    private WaitingProgressDialog waitingProgressDialog;
    /**
     * Page the back button consults: init sets FORM, and returnButtonIsPressed turns PHOTO back
     * into FORM.
     */
    private Page statePage;

    private enum Page {FORM, PHOTO}
    private View view;

 
    private int idCardType;
    private boolean licenceStatus = false;
    private ImageView imagegeViewPhoto;
    /**
     * Camera output location: onActivityResult decodes the bitmap from uriFile, then deletes
     * photoFile.
     */
    File photoFile;
    Uri uriFile;
    private LinearLayout llLayoutContent;
    private Spinner spTypeCard;
    /**
     * Replaced in init by the connected user's list, which init may extend with a "--"
     * placeholder.
     */
    private List<TypeCarteIdentity> listTypeId = new ArrayList<>();
    private TextView tvScanIDCard;
    /**
     * Label of the chosen spinner item; scanIDCard compares it case-insensitively with "PASSPORT"
     * to pick MRZ or OCR scanning.
     */
    private String selectedTypeCard;

    // Use Calendar to save the selected date
    Calendar dateNaissance;
    /**
     * Filled from the "param" argument; "FOREX" (any case) routes to choice 15 after a successful
     * update, and anything else, including null, routes to 0.
     */
    String appFor = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept in a field because onBindView finds every child view through it.
        view = inflater.inflate(R.layout.fragment_kyc, container, false);
        super.onCreateFragment();
        // The ViewModel is scoped to this fragment, and observe() runs straight away so results,
        // loading, progress and error updates reach this screen.
        viewModel = new ViewModelProvider(this).get(KYCFragmentViewModel.class);
        observe();

        return view;
    }


    @Override
    public void onBindView() {
        etNom = (EditText) view.findViewById(R.id.etName);
        etPreNom = (EditText) view.findViewById(R.id.etPreNom);
        tvDob = (TextView) view.findViewById(R.id.tvDob);        
        tvHeader = (TextView) view.findViewById(R.id.tvLblHint);

        spTypeCard = (Spinner) view.findViewById(R.id.spTod);
        imagegeViewPhoto = (ImageView) view.findViewById(R.id.imagegeViewPhoto);
        

        btnNext1 = (ButtonH) view.findViewById(R.id.btnNext1);
        btRetry = (ButtonH) view.findViewById(R.id.btRetry);
        // Retry stays hidden until a scan returns no usable name or birth date.
        btRetry.setVisibility(View.GONE);
        llLayout1 = (ScrollView) view.findViewById(R.id.scrollLayout1);
        llLayoutContent = (LinearLayout) view.findViewById(R.id.ll_content);
        llLayoutPhoto = (RelativeLayout) view.findViewById(R.id.llPhotoCapture);
    }

    @Override
    public void init() {
        listTypeId = AppConfig.getConnectedUSer().getListTypeCarte();
        statePage = Page.FORM;
        // The argument bundle is optional; without it appFor stays null.
        if (getArguments() != null) {
            appFor = getArguments().getString("param");
        }
        // Load user information
        if (AppConfig.getConnectedUSer() != null) {
            if (AppConfig.getConnectedUSer().getNom() != null) {
                etNom.setText(AppConfig.getConnectedUSer().getNom());
            }
            if (AppConfig.getConnectedUSer().getPrenom() != null) {
                etPreNom.setText(AppConfig.getConnectedUSer().getPrenom());
            }
            if (AppConfig.getConnectedUSer().getBirthday() != null) {
                tvDob.setText(AppConfig.getConnectedUSer().getBirthday());
            }
        }

        if (llLayoutContent != null) {
            // idCardScanned starts false, so the editable details stay hidden until showResult
            // reveals them.
            llLayoutContent.setVisibility(idCardScanned ? View.VISIBLE : View.GONE);
        }



        // Puts the id-0 "--" placeholder first so it is the default choice. For example, [CNI,
        // PASSPORT] becomes [CNI, PASSPORT, --] and, after rotating right by one, [--, CNI,
        // PASSPORT]. The get(0) check stops a second placeholder being added if init runs again on
        // the same list.
        if (listTypeId != null && !listTypeId.get(0).getIntitule().equals("--")) {
            listTypeId.add(new TypeCarteIdentity(0, "--"));
            // Rotate the set to the right
            //Decalage a droite pour l'affichage par defaut
            Collections.rotate(listTypeId, 1);
        }
        TypeCarteAdapter typeCarteAdapter = new TypeCarteAdapter(getContext(), listTypeId);
        spTypeCard.setAdapter(typeCarteAdapter);

        // Reset to 0 so validation refuses to submit until showResult copies in the scanned card's
        // id.
        idTypeCarte = 0;
    }

    @Override
    public void onBindEvent() {
        // The button has two modes: before a scan it checks the type and starts scanning; after a
        // scan it validates and submits.
        btnNext1.setOnClickListener(v -> {
            AppUtility.debug("Cliked::", "true");
            if (!idCardScanned) {

                // Id 0 is the "--" placeholder, so nothing is scanned until a real type is chosen.
                if (((TypeCarteIdentity) spTypeCard.getSelectedItem()).getId() == 0) {
                    MessageDialog.getDialog(requireContext()).createDialog(getResources().getString(R.string.lbl_choice_identity)).show();
                } else {
                    selectedTypeCard = ((TypeCarteIdentity) spTypeCard.getSelectedItem()).getIntitule();
                    AppUtility.debug("Call::", "scanIDCard");
                    scanIDCard(selectedTypeCard);
                }

            } else {
                try {
                    // Any ValueDataException from these checks stops the sequence at once, and the
                    // catch below shows its message; the matching field is only set after its
                    // check passes.
                    AppUtility.controlValue(etNom.getText().toString(), getString(R.string.error_nom));
                    nom = etNom.getText().toString();
                    AppUtility.controlValue(etPreNom.getText().toString(), getString(R.string.error_prenom));
                    prenom = etPreNom.getText().toString();
                    AppUtility.controlValue(tvDob.getText().toString(), getString(R.string.lbl_error_dob));
                    dob = tvDob.getText().toString();

                    // The birth date is checked before any connected-user field is written, so a
                    // rejected date leaves the user object unchanged.
                    UserManager.getInstance(getResources()).controlDateNaissance(dob);

                    if (idTypeCarte == 0) {
                        throw new ValueDataException(getString(R.string.txt_scan_id_card));
                    }

                    // These writes happen before the image and connectivity checks, so the local
                    // user keeps the edited values even when no upload starts.
                    AppConfig.getConnectedUSer().setNom(nom);
                    AppConfig.getConnectedUSer().setPrenom(prenom);
                    AppConfig.getConnectedUSer().setBirthday(dob);
                    // This label was taken together with idTypeCarte when the scan result arrived.
                    AppConfig.getConnectedUSer().setTypeCarteIdentities(typeCarteLabel);

                    // image holds the base64 portrait from the scan; without it the upload is
                    // refused.
                    if (image != null) {
                        if (AppConfig.isDeviceConnected((AppCompatActivity) getActivity())) {

                                // The task's run() reads nom, prenom, dob, image and idTypeCarte
                                // from this fragment's fields, so they must be set before this
                                // call.
                                __asyncUpdateUserInfo.execute();
                        } else {
                            MessageDialog.getDialog(getContext()).createDialog(getString(R.string.notConnected)).show();
                        }
                    } else {
                        MessageDialog.getDialog(requireContext()).createDialog(getResources().getString(R.string.txt_scan_id_card)).show();
                    }

                } catch (ValueDataException ve) {
                    MessageDialog.getDialog(requireContext()).createDialog(ve.getMessage()).show();
                } catch (Exception e) {
                    e.printStackTrace();
                    MessageDialog.getDialog(requireContext()).createDialog(getString(R.string.unknowError)).show();
                }
            }

        });

        // Rescans with the current spinner choice, using the same placeholder check as btnNext1's
        // first mode.
        btRetry.setOnClickListener(v -> {
            AppUtility.debug("Cliked::", "true");
            if (((TypeCarteIdentity) spTypeCard.getSelectedItem()).getId() == 0) {
                MessageDialog.getDialog(requireContext()).createDialog(getResources().getString(R.string.lbl_choice_identity)).show();
            } else {
                selectedTypeCard = ((TypeCarteIdentity) spTypeCard.getSelectedItem()).getIntitule();
                AppUtility.debug("Call::", "scanIDCard");
                scanIDCard(selectedTypeCard);
            }

        });

        tvDob.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConfig.hideSoftKeyboard(requireActivity());
                //Initialize calendar if is null
                if (dateNaissance == null) {
                    // Created lazily and then reused, so the picker reopens on the date chosen
                    // last.
                    dateNaissance = Calendar.getInstance();
                }

                // Get the selected date
                Calendar mcurrentDate = dateNaissance;
                int mYear = mcurrentDate.get(Calendar.YEAR);
                int mMonth = mcurrentDate.get(Calendar.MONTH);
                int mDay = mcurrentDate.get(Calendar.DAY_OF_MONTH);
                // Calendar and DatePicker both count months from zero, so the values pass through
                // unchanged.
                DatePickerDialog mDatePicker = new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
                    public void onDateSet(DatePicker datepicker, int selectedYear, int selectedMonth, int selectedDay) {
                        // Update the instance of date
                        dateNaissance.set(selectedYear, selectedMonth, selectedDay);
                        // The displayed text is day-first with a four-digit year, the same pattern
                        // showResult produces.
                        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.FRANCE);
                        tvDob.setText(dateFormat.format(dateNaissance.getTime()));
                    }
                }, mYear, mMonth, mDay);
                mDatePicker.show();

            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case AppConst._SEND_CARD_PICTURE: {
                if (resultCode == Activity.RESULT_OK) {
                    try {
                        // Decodes the full-size image from uriFile, shows it scaled to a 500-pixel
                        // height and deletes the temporary file; if decoding fails,
                        // senderCardPicture is set back to null.
                        senderCardPicture = MediaStore.Images.Media.getBitmap(this.getActivity().getContentResolver(), uriFile);
                        imagegeViewPhoto.setImageBitmap(AppUtility.scaleToFitHeight(senderCardPicture, 500));
                        hasCapturePhoto = true;
                        photoFile.delete();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        senderCardPicture = null;
                    }

                }
            }
        }
    }

    @Override
    public void returnButtonIsPressed() {
        // On the photo page, back clears the captured image and animates back to the form; on the
        // form, it goes home.
        if (statePage == Page.PHOTO) {
            statePage = Page.FORM;
            imagegeViewPhoto.setImageDrawable(getResources().getDrawable(R.mipmap.ic_camera));
            hasCapturePhoto = false;
            AppUtility.previousAnimation(getContext(), llLayoutPhoto, llLayout1);
        } else {
            fragmentBasicInterractionListener.homePressed();
        }
    }



    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only a host implementing the listener is registered for back presses; otherwise the
        // field stays null.
        if (context instanceof FragmentBasicInterractionListener) {
            fragmentBasicInterractionListener = ((FragmentBasicInterractionListener) context);
            fragmentBasicInterractionListener.addReturnButtonObserver(this);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Unregisters so the host stops sending back presses to a detached fragment.
        if (fragmentBasicInterractionListener != null) {
            fragmentBasicInterractionListener.removeReturnButtonObserver(this);
            fragmentBasicInterractionListener = null;
        }
    }




    // Background task updating the user information
    private BackTaskProcess __asyncUpdateUserInfo = new BackTaskProcess(new IBackProcess() {
        // Created in initialize and dismissed at the start of kill.
        WaitingDialog waitingDialog;
        // Carries the result of run() over to kill(), which chooses between the success dialog and
        // the error message.
        boolean success;

        @Override
        public void initialize() {
            waitingDialog = new WaitingDialog(getContext());
        }

        @Override
        public void run() {
            // The results of the identity scan are sent together with the edited name, first name
            // and birth date.
            success = UserManager.getInstance(getResources()).updateUserInfo(nom, prenom, dob, image, idTypeCarte,true);
        }

        @Override
        public void kill() {
            waitingDialog.dismiss();
            if (success) {
                SuccessOperationDialog successOperationDialog = new SuccessOperationDialog(getContext(), new ThreadCallback() {
                    @Override
                    public void onSuccessed(Object o) {
                        if("FOREX".equalsIgnoreCase(appFor)){
                            fragmentBasicInterractionListener.applicationChoice(15);
                        }else{
                            fragmentBasicInterractionListener.applicationChoice(0);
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
                successOperationDialog.setMessage(getString(R.string.lbl_info_personnal_in_process));
                successOperationDialog.show();

            } else {
                // The failure text is read from UserManager's error map under the key
                // "errorDescrption".
                MessageDialog.getDialog(getContext()).createDialog(UserManager.getInstance(getResources()).getError().get("errorDescrption")).show();
            }
        }
    });

    /**
     * Switches btnNext1 from scan mode to validation mode; only showResult sets it to true.
     */
    private boolean idCardScanned = false;

    @Override
    public void onResume() {
        super.onResume();
        // The scanner database is prepared again on every resume; the outcome reaches dbPrepared
        // through the observer in observe().
        viewModel.prepareDatabase(requireActivity());
    }

    @Override
    public void onStop() {
        super.onStop();
        // Closes the progress dialog when the screen stops so it is not left showing over another
        // screen.
        if (waitingProgressDialog != null && waitingProgressDialog.isShowing())
            waitingProgressDialog.dismiss();
    }
    /**
     * Without camera permission, this requests it with request code 1, and
     * onRequestPermissionsResult starts the scan again once it is granted. Any exception here is
     * reported with the grant-camera message.
     */
    private void scanIDCard(String typeDocument) {
        try {
            if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                // Code de scan ici
                if (typeDocument.equalsIgnoreCase("PASSPORT")) {
                    viewModel.startMRZScanning(requireActivity());
                } else {
                    viewModel.startORCScanning(requireActivity());
                }
            } else {
                requestPermissions(new String[]{Manifest.permission.CAMERA}, 1);
            }

        } catch (Exception ex) {
            ex.printStackTrace();
            MessageDialog.getDialog(requireContext()).createDialog(getResources().getString(R.string.grantCamera)).show();
        }
    }

    private void startDefaultScenario() {
        viewModel.startDefaultScanning(requireActivity());
    }




    /**
     * Values the background update submits; nom, prenom and dob are only set from the edit fields
     * during validation.
     */
    Bitmap senderCardPicture;
    String nom, prenom, dob;
    long idTypeCarte;
    String typeCarteLabel;
    String image = null;

    void showResult(DocumentReaderResults results) {
        idCardScanned = true;
        // The spinner's id and label are captured when the result arrives, so changing the spinner
        // afterwards does not change what is submitted.
        idTypeCarte = ((TypeCarteIdentity) spTypeCard.getSelectedItem()).getId();
        typeCarteLabel = ((TypeCarteIdentity) spTypeCard.getSelectedItem()).getIntitule();
        llLayoutContent.setVisibility(View.VISIBLE);
        tvHeader.setText(getResources().getString(R.string.lbl_check_personnal_info));
        btnNext1.setText(getResources().getString(R.string.valider));

        MessageDialog.getDialog(requireContext()).createDialog(getResources().getString(R.string.lbl_check_personnal_info)).show();
        //Load the Photo

        for (DocumentReaderGraphicField graphicField : results.graphicResult.fields) {
            if (graphicField.imageBase64() != null) {
                image = graphicField.imageBase64();
                Log.d(":::GraphicFiled: ", "length " + image.length());
                break;
            }
        }

        //Instantiating data
        String postnom = results.getTextFieldValueByType(146);
        String nom = results.getTextFieldValueByType(8);
        String prenom = results.getTextFieldValueByType(9);
        String dateOfBirth = results.getTextFieldValueByType(5);
        results.getTextFieldValueByType(12);
        results.getTextFieldValueByType(11);
        results.getTextFieldValueByType(2);
        results.getTextFieldValueByType(311);

        boolean reachedData = false;

        // One non-empty name, first name or birth date is enough to count the scan as usable.
        if ((prenom != null && !prenom.isEmpty()) || (nom != null && !nom.isEmpty()) ||
                (dateOfBirth != null && !dateOfBirth.isEmpty())) {
            reachedData = true;
            etNom.setText(nom);
            etPreNom.setText(prenom);
            try {
                // Text shorter than 10 characters is read as month-first with a two-digit year and
                // rewritten day-first with four digits; with "yy", SimpleDateFormat puts the year
                // within 80 years before and 20 years after now.
                if(dateOfBirth.length()<10) {
                    // Convert dob to the desired format
                    SimpleDateFormat inputFormat = new SimpleDateFormat("MM/dd/yy", Locale.FRANCE);
                    Date date = inputFormat.parse(dateOfBirth);
                    SimpleDateFormat outputFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.FRANCE);
                    tvDob.setText(outputFormat.format(date));
                }else{
                    SimpleDateFormat inputFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.FRANCE);
                    Date date = inputFormat.parse(dateOfBirth);
                    SimpleDateFormat outputFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.FRANCE);
                    tvDob.setText(outputFormat.format(date));
                }

            } catch (Exception ex) {
                //Failed to cast in the desired format
            }
           AppUtility.debug("LOG-Row results::::", "Name:" + nom + " postnom:" + postnom + " prenom:" + prenom + " Birth:" + dateOfBirth);
            }

        // The form is already shown and the button is already in validation mode at this point;
        // Retry lets the user scan again.
        if (!reachedData) {
            MessageDialog.getDialog(requireContext()).createDialog(getResources().getString(R.string.result_not_success)).show();
            btRetry.setVisibility(View.VISIBLE);
        } 

    }


    private void observe() {
        // All observers are tied to the view's lifetime.
        viewModel.getRegulaDBStatus().observe(getViewLifecycleOwner(), dbState -> dbPrepared = dbState);

        // A null result means the scan failed. In both cases the scanner is closed afterwards, and
        // errors from closing are ignored.
        viewModel.getReaderResultsMutableLiveData().observe(getViewLifecycleOwner(), documentReaderResults -> {
            if (documentReaderResults != null) {
                showResult(documentReaderResults);

            } else {
                MessageDialog.getDialog(requireContext()).createDialog(getResources().getString(R.string.result_not_success)).show();
            }

            // close the scanner
            try {
                viewModel.closeScanner(requireActivity());
            } catch (Exception ex) {

            }

        });

        viewModel.getLoading().observe(getViewLifecycleOwner(), isLoading -> {
            // The first loading signal only creates the dialog, later ones show it again, and a
            // false signal dismisses it.
            if (isLoading)
                if (waitingProgressDialog == null)
                    waitingProgressDialog = new WaitingProgressDialog(requireContext(), null);
                else
                    waitingProgressDialog.show();
            else
                if (waitingProgressDialog != null)
                    waitingProgressDialog.dismiss();
        });
        viewModel.getProgressLiveData().observe(getViewLifecycleOwner(), progressMessage -> {
            // Progress text is forwarded only once the dialog exists.
            if (waitingProgressDialog != null)
                waitingProgressDialog.update(progressMessage);
        });


        viewModel.getErrorResponseLiveData().observe(getViewLifecycleOwner(), errorResponse -> {

            if (errorResponse != null) {
                MessageDialog.getDialog(requireContext()).createDialog(errorResponse.getErrorDescription()).show();
                // Clearing the value stops the same error being shown again when LiveData
                // redelivers its last value to a new observer.
                viewModel.getErrorResponseLiveData().setValue(null);
            }

        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        AppUtility.debug("onRequestPermissionsResult", "Result");
        // Code 1 matches the request made in scanIDCard; once it is granted, the spinner choice is
        // checked again and the scan restarts, and a denial does nothing.
        if (requestCode == 1 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // La permission a été accordée, vous pouvez continuer avec le scan
            AppUtility.debug("onRequestPermissionsResult", "Granted");
            if (((TypeCarteIdentity) spTypeCard.getSelectedItem()).getId() == 0) {
                MessageDialog.getDialog(requireContext()).createDialog(getResources().getString(R.string.lbl_choice_identity)).show();
            } else {
                selectedTypeCard = ((TypeCarteIdentity) spTypeCard.getSelectedItem()).getIntitule();
                AppUtility.debug("Call::", "scanIDCard");
                scanIDCard(selectedTypeCard);
            }
        }
    }
}
