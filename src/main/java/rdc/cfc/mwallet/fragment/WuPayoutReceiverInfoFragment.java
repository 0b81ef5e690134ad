/*
 * Collects the identity, address and ID-card details of the person receiving a payout, together
 * with a photo of the card front, and submits them through WesternUnionController. init prefills
 * name, email and phone from the controller's pending WuPayoutMoneyEntity and loads the ID-type
 * list into the spinner. Country pickers and the camera report back through onActivityResult,
 * which stores the chosen countries and the decoded card bitmap in fields. Pressing the validate
 * button runs actionDone, which checks the fields and builds a ClientEntity inside the static
 * validation request. It then asks for a PIN, and a correct PIN runs the background payout task,
 * whose completion shows a success dialog that can print a ticket.
 */
package rdc.cfc.mwallet.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.activite.CountriesActivity;
import rdc.cfc.mwallet.adapter.SimpleBaseAdapter;
import rdc.cfc.mwallet.dialog.CodePinDialog;
import rdc.cfc.mwallet.dialog.MessageDialog;
import rdc.cfc.mwallet.dialog.WUTransfertSuccessDialog;
import rdc.cfc.mwallet.dialog.WaitingDialog;
import rdc.cfc.mwallet.entities.ClientEntity;
import rdc.cfc.mwallet.entities.Country;
import rdc.cfc.mwallet.entities.FieldEntity;
import rdc.cfc.mwallet.entities.WUSendResponseEntity;
import rdc.cfc.mwallet.entities.WuPayoutMoneyEntity;
import rdc.cfc.mwallet.entities.WuPayoutValidationRequest;
import rdc.cfc.mwallet.entities.WuReceiveTicket;
import rdc.cfc.mwallet.listeners.FragmentBasicInterractionListener;
import rdc.cfc.mwallet.listeners.ThreadCallback;
import rdc.cfc.mwallet.metier.controllers.WesternUnionController;
import rdc.cfc.mwallet.process.BackTaskProcess;
import rdc.cfc.mwallet.process.IBackProcess;
import rdc.cfc.mwallet.utilitaire.AppConfig;
import rdc.cfc.mwallet.utilitaire.AppConst;
import rdc.cfc.mwallet.utilitaire.AppUtility;
import rdc.cfc.mwallet.utilitaire.PrintUtility;

public class WuPayoutReceiverInfoFragment extends Fragment {

    /**
     * Request code for the camera capture. It shares the switch in onActivityResult with the
     * AppConst country request codes, and Java rejects duplicate case labels, so these constants
     * must stay distinct.
     */
    private static final int _SEND_CARD_PICTURE_RECTO = 23;
    //widget
    EditText etNumIDCard, etPostnom, etNom, etPrenom, etEmail, etNumAdress, etAvenue, etVille, etPhone;
    /**
     * The country and date TextViews open a picker when tapped and also hold the chosen value as
     * text, and actionDone validates that text and sends it.
     */
    TextView tvBirthCountry, tvNationalityCountry, tvDeliveryCountry, tvCountryCode, tvHintTitle, tvExpiredIDCardDate,
            tvBirthDay, tvLblTypeNom;
    /**
     * Turning this switch on makes the ID-card expiry date both visible and required in
     * actionDone.
     */
    Switch swHasDateExpiration;
    CheckBox chkApprobation;
    /**
     * Two pages of the form: the card-capture page and the receiver-info page. btnNextCaptureID
     * animates from the first page to the second.
     */
    ScrollView llLayoutSenderInfo, llLayoutCaptureID;
    Button btnNextCaptureID, btnValider;
    ImageView btnTakeCaptureCardRecto, btnTakeCaptureCardVerso;
    /**
     * spTypeNames and its label are hidden in onBindView, so only spTypeCarte takes part in the
     * form. actionDone reads its selected FieldEntity.
     */
    Spinner spTypeCarte, spTypeNames;
    View view;

    /**
     * Form state flags written by the switch, camera result and checkbox listeners and read by the
     * button handlers and actionDone.
     */
    boolean isRequiredExpirationDate = false;
    boolean isIDCardCaptured = false;
    boolean isApprobated = false;

    /**
     * Set in onAttach only when the host activity implements the interface, and cleared in
     * onDetach. The success dialog's onFinish calls it without a null check, so the host must
     * implement it.
     */
    FragmentBasicInterractionListener fragmentBasicInterractionListener;
    /**
     * Target file for the full-size camera picture. A new file is created on each capture attempt
     * and read back in onActivityResult.
     */
    File photoFile;


    /**
     * Countries stay null until a picker result arrives. actionDone dereferences countryOfBirth
     * and deliveryIDCountry, so a missing choice ends in its catch block and the exception message
     * is shown.
     */
    Country countryOfBirth, nationalCountry, deliveryIDCountry;
    ClientEntity clientEntity;
    /**
     * Decoded card photo. actionDone scales it to a height of 800 and converts it before setting
     * it as the client's ID image.
     */
    Bitmap senderCardPictureRecto;

    /**
     * Fragments need a public no-argument constructor so the framework can re-create them.
     */
    public WuPayoutReceiverInfoFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root view is kept in a field because onBindView looks up every widget through it.
        // onBindView must run before onBindEvent, which attaches listeners to those widgets.
        view = inflater.inflate(R.layout.fragment_wu_payout_receiver_info, container, false);
        try {
            this.onBindView();
            this.onBindEvent();
        } catch (Exception e) {
        } catch (Error e) {
        }
        return view;
    }

    /**
     * Looks up the widgets and sets their initial state: the name-type spinner and its label are
     * hidden, the disclaimer hint is set and the validate button is shown.
     */
    private void onBindView() {
        spTypeNames = (Spinner) view.findViewById(R.id.spType);
        spTypeNames.setVisibility(View.GONE);
        spTypeCarte = (Spinner) view.findViewById(R.id.spTypeCarte);
        etPostnom = (EditText) view.findViewById(R.id.etPostNomExp);
        etNom = (EditText) view.findViewById(R.id.etNomExp);
        etPrenom = (EditText) view.findViewById(R.id.etPrenomExp);
        etEmail = (EditText) view.findViewById(R.id.etEmailExp);
        etNumAdress = (EditText) view.findViewById(R.id.etAddressExp);
        etAvenue = (EditText) view.findViewById(R.id.etAddress2Exp);
        etVille = (EditText) view.findViewById(R.id.etVilleExp);
        etPhone = (EditText) view.findViewById(R.id.etPhoneExp);
        etNumIDCard = (EditText) view.findViewById(R.id.etNumeroIDExp);
        tvCountryCode = (TextView) view.findViewById(R.id.tvCountryCode);
        tvBirthCountry = (TextView) view.findViewById(R.id.spPaysBirth);
        tvNationalityCountry = (TextView) view.findViewById(R.id.spNationality);
        tvDeliveryCountry = (TextView) view.findViewById(R.id.spCountryDelivery);
        tvHintTitle = (TextView) view.findViewById(R.id.tvHintTitle);
        tvHintTitle.setText(getString(R.string.lblDisclaimerDest1));
        tvLblTypeNom = (TextView) view.findViewById(R.id.tvLblTypeNom);
        tvLblTypeNom.setVisibility(View.GONE);
        tvBirthDay = (TextView) view.findViewById(R.id.etDateNaissanceExp);
        tvExpiredIDCardDate = (TextView) view.findViewById(R.id.etDateExpiredIDExp);

        llLayoutCaptureID = (ScrollView) view.findViewById(R.id.llPhotoCapture);
        llLayoutSenderInfo = (ScrollView) view.findViewById(R.id.llReceiverInfoLayout);
        btnNextCaptureID = (Button) view.findViewById(R.id.btnNextCapture);
        btnTakeCaptureCardRecto = (ImageView) view.findViewById(R.id.imgCardIDWuRecto);
        btnTakeCaptureCardVerso = (ImageView) view.findViewById(R.id.imgCardIDWuVerso);
        btnValider = (Button) view.findViewById(R.id.btnNextExp);
        btnValider.setVisibility(View.VISIBLE);
        swHasDateExpiration = (Switch) view.findViewById(R.id.swHasDateExpiration);
        chkApprobation = (CheckBox) view.findViewById(R.id.chkApprobation);


    }

    /**
     * Public entry point that the owning screen calls after the view exists, since it uses the
     * bound widgets. It has two independent parts: loading the ID types when the spinner has no
     * selection, and prefilling the receiver from the pending payout.
     */
    public void init() {

        // A null selection means no ID-type adapter has been set yet or it is empty, so the load
        // runs only until the spinner has entries. The load is posted with a 250 ms delay.
        if (spTypeCarte.getSelectedItem() == null) {
            (new Handler()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    (new BackTaskProcess(new IBackProcess() {
                        WaitingDialog waitingDialog;
                        boolean success;

                        @Override
                        public void initialize() {
                            waitingDialog = new WaitingDialog(WuPayoutReceiverInfoFragment.this.getContext());
                        }

                        @Override
                        public void run() {
                            // The result flag is read in kill to decide between filling the
                            // spinner and showing the error.
                            success = WesternUnionController.getInstance(getResources()).loadFormFieldsEntity();
                        }

                        @Override
                        public void kill() {
                            // kill dismisses the waiting dialog created in initialize. On success
                            // it fills the spinner from the controller's _TYPEID list, and
                            // otherwise it shows the controller's error description.
                            waitingDialog.dismiss();
                            if (success) {
                                SimpleBaseAdapter adapter = new SimpleBaseAdapter<>(
                                        getContext(), WesternUnionController._TYPEID
                                );
                                spTypeCarte.setAdapter(adapter);
                            } else {
                                MessageDialog.getDialog(getContext())
                                        .createDialog(WesternUnionController.getInstance(getResources()).getError().get(AppConfig._ERROR_DESCRIPTION)).show();
                            }
                        }
                    })).execute();
                }
            }, 250);

            // Shows the connected user's country name with its prefix in parentheses in the
            // country-code label. The label is left unchanged when either value is null.
            if (AppConfig.getConnectedUSer().getPrefixePays() != null && AppConfig.getConnectedUSer().getLibellePaysOr() != null) {
                String cc = (AppConfig.getConnectedUSer().getLibellePaysOr() + " (" + AppConfig.getConnectedUSer().getPaysPrefix() + ")");
                tvCountryCode.setText(cc);
                tvCountryCode.setTextColor(getResources().getColor(R.color.color_black));
            }

        }


        // The prefill happens only when a payout entity is loaded and RetraitArgentWuFragment
        // flags a new pay request.
        if (WesternUnionController.getInstance(getResources()).getWuPayoutMoneyEntity() != null && RetraitArgentWuFragment.IS_NEW_PAY_REQUEST) {
            WuPayoutMoneyEntity wuPayoutMoneyEntity = WesternUnionController.getInstance(getResources())
                    .getWuPayoutMoneyEntity();

            if (wuPayoutMoneyEntity.getReceiver() != null) {

                // A value that is present is written and locked against edits. An absent email,
                // last name, maternal name or first name hides that field instead. An absent phone
                // leaves the phone field visible and editable.
                if (wuPayoutMoneyEntity.getReceiver().getEmail() != null) {
                    etEmail.setText(wuPayoutMoneyEntity.getReceiver().getEmail());
                    etEmail.setEnabled(false);
                } else {
                    etEmail.setVisibility(View.GONE);
                }

                if (wuPayoutMoneyEntity.getReceiver().getLastname() != null) {
                    etNom.setText(wuPayoutMoneyEntity.getReceiver().getLastname());
                    etNom.setEnabled(false);
                } else {
                    etNom.setVisibility(View.GONE);
                }

                if (wuPayoutMoneyEntity.getReceiver().getMaternalName() != null) {
                    etPostnom.setText(wuPayoutMoneyEntity.getReceiver().getMaternalName());
                    etPostnom.setEnabled(false);
                } else {
                    etPostnom.setVisibility(View.GONE);
                }

                if (wuPayoutMoneyEntity.getReceiver().getFirstname() != null) {
                    etPrenom.setText(wuPayoutMoneyEntity.getReceiver().getFirstname());
                    etPrenom.setEnabled(false);
                } else {
                    etPrenom.setVisibility(View.GONE);
                }

                if (wuPayoutMoneyEntity.getReceiver().getPhone() != null) {
                    etPhone.setText(wuPayoutMoneyEntity.getReceiver().getPhone());
                    etPhone.setEnabled(false);
                }

            }

        }
    }

    private void onBindEvent() {

        // Each of the three country pickers opens the same CountriesActivity with its own request
        // code. onActivityResult uses that code to route the choice: REQUEST_COUNTRY_CODE goes to
        // the birth country, _0 to the ID delivery country and _1 to nationality.
        tvBirthCountry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The global flag is set before each external activity is launched, both here and
                // before the camera.
                AppConst.isAnActivityDisplayed = true;
                startActivityForResult(
                        (new Intent(getActivity(), CountriesActivity.class))
                        , AppConst.REQUEST_COUNTRY_CODE);
            }
        });

        tvDeliveryCountry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConst.isAnActivityDisplayed = true;
                startActivityForResult(
                        (new Intent(getActivity(), CountriesActivity.class))
                        , AppConst.REQUEST_COUNTRY_CODE_0);
            }
        });

        tvNationalityCountry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConst.isAnActivityDisplayed = true;
                startActivityForResult(
                        (new Intent(getActivity(), CountriesActivity.class))
                        , AppConst.REQUEST_COUNTRY_CODE_1);
            }
        });

        // Opens a date picker on today's date. Calendar and DatePicker both count months from 0,
        // so the picked month is stored unchanged. For example, picking 5 March 1990 arrives as
        // month 2 and is shown as "05/03/1990". actionDone sends this text as the date of birth.
        tvBirthDay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    final Calendar dateNaissance = Calendar.getInstance();
                    final int year = dateNaissance.get(Calendar.YEAR);
                    final int mounth = dateNaissance.get(Calendar.MONTH);
                    final int day = dateNaissance.get(Calendar.DAY_OF_MONTH);
                    DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                            dateNaissance.set(year, month, dayOfMonth);
                            final SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
                            tvBirthDay.setText(dateFormat.format(dateNaissance.getTime()));
                            tvBirthDay.setTextColor(getResources().getColor(R.color.color_black));
                        }
                    }, year, mounth, day);
                    datePickerDialog.show();
                } catch (Exception e) {
                }
            }
        });

        // Works the same way as the birth-date picker, but writes the ID card's expiry date. This
        // date is only checked and sent while swHasDateExpiration is on.
        tvExpiredIDCardDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    final Calendar dateNaissance = Calendar.getInstance();
                    final int year = dateNaissance.get(Calendar.YEAR);
                    final int mounth = dateNaissance.get(Calendar.MONTH);
                    final int day = dateNaissance.get(Calendar.DAY_OF_MONTH);
                    DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                            dateNaissance.set(year, month, dayOfMonth);
                            final SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
                            tvExpiredIDCardDate.setText(dateFormat.format(dateNaissance.getTime()));
                            tvExpiredIDCardDate.setTextColor(getResources().getColor(R.color.color_black));
                        }
                    }, year, mounth, day);
                    datePickerDialog.show();
                } catch (Exception e) {
                }
            }
        });

        // Starts a full-size camera capture of the card front. Without the camera permission it
        // only requests it, with request code 1. The capture itself starts only from a tap made
        // while the permission is granted.
        btnTakeCaptureCardRecto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (ContextCompat.checkSelfPermission(getActivity(),
                            Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        // Ensure that there's a camera activity to handle the intent
                        if (takePictureIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                            // Create the File where the photo should go
                            photoFile = null;
                            try {
                                // The camera writes the picture into this file, read back in
                                // onActivityResult.
                                photoFile = AppUtility.createImageFile(getActivity());
                            } catch (IOException ex) {
                                ex.printStackTrace();
                                // Error occurred while creating the File
                            }
                            // Continue only if the File was successfully created
                            if (photoFile != null) {
                                AppConst.isAnActivityDisplayed = true;
                                // FileProvider.getUriForFile needs this authority to match a
                                // provider declared for the app. Otherwise it throws
                                // IllegalArgumentException, which the outer catch turns into the
                                // camera-permission alert.
                                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(requireContext(), "rdc.cfc.mwallet", photoFile));
                                // The result comes back under _SEND_CARD_PICTURE_RECTO. The intent
                                // carries EXTRA_OUTPUT, so no bitmap is expected in the result
                                // data.
                                startActivityForResult(takePictureIntent, _SEND_CARD_PICTURE_RECTO);
                            }
                        }
                    } else {
                        ActivityCompat
                                .requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA}, 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    AppUtility.createAlertDialog(getResources().getString(R.string.lblAttention), getResources().getString(R.string.grantCamera), getContext());
                }
            }
        });

        // Moves from the capture page to the receiver-info page only after a card-front photo has
        // been stored. Otherwise it shows the not-captured message.
        btnNextCaptureID.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isIDCardCaptured) {
                    AppUtility.nextAnimation(getContext(), llLayoutCaptureID, llLayoutSenderInfo);
                } else {
                    MessageDialog.getDialog(getContext())
                            .createDialog(WuPayoutReceiverInfoFragment.this.getString(R.string.lbl_id_card_not_captured))
                            .show();
                }
            }
        });

        // Re-checks the email after every keystroke and shows a green or red icon on the right.
        // The check only decorates the field and never blocks submission.
        etEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    if (WesternUnionController.getInstance(getResources()).checkEmailOnWritting(String.valueOf(s)))
                        etEmail.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_action_good_green, 0);
                    else
                        etEmail.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_action_bad_red, 0);
                } catch (Exception ex) {

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Submission needs the approval checkbox to be ticked first. actionDone catches its own
        // exceptions and shows their message. The catch here only acts while the fragment still
        // has a context.
        btnValider.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (WuPayoutReceiverInfoFragment.this.isApprobated) {
                    try {
                        WuPayoutReceiverInfoFragment.this.actionDone();
                    } catch (Exception ex) {
                        if (WuPayoutReceiverInfoFragment.this.getContext() != null) {
                            MessageDialog.getDialog(WuPayoutReceiverInfoFragment.this.getContext())
                                    .createDialog(ex.getMessage())
                                    .show();
                        }

                    }
                } else {
                    MessageDialog.getDialog(getContext())
                            .createDialog(getString(R.string.check_approbation_not_checked))
                            .show();
                }

            }
        });

        // Turning the switch off hides the expiry field and drops the requirement, but keeps any
        // date already chosen. actionDone then neither checks nor sends that date.
        swHasDateExpiration.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked) {
                    isRequiredExpirationDate = true;
                    tvExpiredIDCardDate.setVisibility(View.VISIBLE);
                } else {
                    isRequiredExpirationDate = false;
                    tvExpiredIDCardDate.setVisibility(View.GONE);
                }
            }
        });

        chkApprobation.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Mirrors the checkbox so the validate button can read it.
                WuPayoutReceiverInfoFragment.this.isApprobated = isChecked;
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The listener is stored only when the host implements it, so the field stays null for
        // other hosts.
        if (context instanceof FragmentBasicInterractionListener) {
            fragmentBasicInterractionListener = (FragmentBasicInterractionListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        fragmentBasicInterractionListener = null;
    }

    /**
     * Routes each result by request code. A picker result is applied only when the code matches.
     * Exceptions inside each case, such as null data, are caught, and the previous values are
     * kept.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {

            case _SEND_CARD_PICTURE_RECTO:
                try {
                    // The camera wrote the picture into photoFile. A cancelled capture leaves the
                    // previous picture and flag unchanged.
                    if (resultCode == Activity.RESULT_OK && photoFile.length() > 0) {
                        senderCardPictureRecto = BitmapFactory.decodeFile(photoFile.getAbsolutePath());
                        btnTakeCaptureCardRecto.setImageBitmap(senderCardPictureRecto);
                        isIDCardCaptured = true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    senderCardPictureRecto = null;
                }
                break;

            case AppConst.REQUEST_COUNTRY_CODE:
                try {
                    // A country is accepted only with AppConst.RESULT_SUCCESS_COUNTRY and a
                    // Country extra. The flag icon is set from the country's drawable, and if
                    // setting it throws, all compound icons are cleared instead.
                    if (resultCode == AppConst.RESULT_SUCCESS_COUNTRY && data.getExtras() != null) {
                        Country country = (Country) data.getExtras().get(AppConst.KEY_PARAM_COUNTRY);
                        if (country != null) {
                            countryOfBirth = country;
                            tvBirthCountry.setText(country.getLabel());
                            tvBirthCountry.setTextColor(getResources().getColor(R.color.color_black));
                            try {
                                tvBirthCountry.setCompoundDrawablesWithIntrinsicBounds(
                                        country.getDrawableInt(), 0, 0, 0

                                );
                            } catch (Exception e) {
                                tvBirthCountry.setCompoundDrawablesWithIntrinsicBounds(
                                        0, 0, 0, 0

                                );
                            }
                        }
                    }
                } catch (Exception ex) {
                }
                break;

            case AppConst.REQUEST_COUNTRY_CODE_0:
                try {
                    // Same handling as the birth country. deliveryIDCountry also supplies the ISO
                    // code that actionDone sends as the address country.
                    if (resultCode == AppConst.RESULT_SUCCESS_COUNTRY && data.getExtras() != null) {
                        Country country = (Country) data.getExtras().get(AppConst.KEY_PARAM_COUNTRY);
                        if (country != null) {
                            deliveryIDCountry = country;
                            tvDeliveryCountry.setText(country.getLabel());
                            tvDeliveryCountry.setTextColor(getResources().getColor(R.color.color_black));

                            try {
                                tvDeliveryCountry.setCompoundDrawablesWithIntrinsicBounds(
                                        country.getDrawableInt(), 0, 0, 0
                                );
                            } catch (Exception e) {
                                tvDeliveryCountry.setCompoundDrawablesWithIntrinsicBounds(
                                        0, 0, 0, 0

                                );
                            }
                        }
                    }
                } catch (Exception ex) {
                }
                break;

            case AppConst.REQUEST_COUNTRY_CODE_1:
                try {
                    // Same handling. The nationality is shown in tvNationalityCountry, and that
                    // text is what actionDone validates.
                    if (resultCode == AppConst.RESULT_SUCCESS_COUNTRY && data.getExtras() != null) {
                        Country country = (Country) data.getExtras().get(AppConst.KEY_PARAM_COUNTRY);
                        if (country != null) {
                            nationalCountry = country;
                            tvNationalityCountry.setText(country.getLabel());
                            tvNationalityCountry.setTextColor(getResources().getColor(R.color.color_black));
                            try {
                                tvNationalityCountry.setCompoundDrawablesWithIntrinsicBounds(
                                        country.getDrawableInt(), 0, 0, 0
                                );
                            } catch (Exception e) {
                                tvNationalityCountry.setCompoundDrawablesWithIntrinsicBounds(
                                        0, 0, 0, 0

                                );
                            }
                        }
                    }
                } catch (Exception ex) {
                }
                break;
        }
    }

    /**
     * Validates the form in a fixed order: address number, street, city, phone, birth country,
     * birth date, nationality, ID number, ID delivery country, then the expiry date when it is
     * required. It then builds the receiver and the validation request and opens the PIN dialog.
     * Any exception, including a failed check, a null country or an empty ID-type spinner, ends in
     * the catch below, which shows the exception's message.
     */
    private void actionDone() {
        try {
            WesternUnionController westernUnionController = WesternUnionController.getInstance(getResources());
            // Each check receives the field's label, its current text and the view, so the
            // controller can report which field failed.
            westernUnionController.checkStringParams(getString(R.string.numAdresse), etNumAdress.getText().toString(), etNumAdress);
            westernUnionController.checkStringParams(getString(R.string.avenue), etAvenue.getText().toString(), etAvenue);
            westernUnionController.checkStringParams(getString(R.string.ville), etVille.getText().toString(), etVille);
            // The phone is checked against "0" followed by the user's country prefix, so a prefix
            // of "00243" is passed as "000243". The phone field shows a red icon before the
            // exception is thrown, and a green one once the check passes.
            if (!AppUtility.isCorrectPhoneNumberWu("0" + AppConfig.getConnectedUSer().getPaysPrefix(), etPhone.getText().toString())) {
                etPhone.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_action_bad_red, 0);
                throw new Exception(getResources().getString(R.string.numberIncorrect));
            }
            etPhone.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_action_good_green, 0);
            westernUnionController.checkStringParams(getString(R.string.lblPaysOfBirth), tvBirthCountry.getText().toString(), tvBirthCountry);
            westernUnionController.checkStringParams(getString(R.string.birthDay), tvBirthDay.getText().toString(), tvBirthDay);
            westernUnionController.checkStringParams(getString(R.string.lblNationalité), tvNationalityCountry.getText().toString(), tvNationalityCountry);
            westernUnionController.checkStringParams(getString(R.string.lblNumeroID), etNumIDCard.getText().toString(), etNumIDCard);
            westernUnionController.checkStringParams(getString(R.string.lblPaysOfDelivery), tvDeliveryCountry.getText().toString(), tvDeliveryCountry);

            if (this.isRequiredExpirationDate) {
                westernUnionController.checkStringParams(getString(R.string.lblExpirationDateIDCard), tvExpiredIDCardDate.getText().toString(), tvExpiredIDCardDate);
            }

            clientEntity = new ClientEntity();
            clientEntity.setPhone(etPhone.getText().toString());
            // Only a leading "00" becomes "+", so a prefix of "00243" is sent as "+243".
            // The check above still uses the raw prefix.
            clientEntity.setPhoneprefix(AppConfig.getConnectedUSer().getPaysPrefix().replaceFirst("^00", "+"));
            clientEntity.setAddressNumber(etNumAdress.getText().toString());
            clientEntity.setStreet(etAvenue.getText().toString());
            clientEntity.setCity(etVille.getText().toString());
            // These lines dereference the countries chosen in onActivityResult, so they fail when
            // no birth or delivery country was picked.
            clientEntity.setCountryOfBirth(countryOfBirth.getLabel());
            clientEntity.setCountryIssue(deliveryIDCountry.getLabel());
            clientEntity.setAdresseCountryIsoCd(deliveryIDCountry.getCode());
            clientEntity.setDob(tvBirthDay.getText().toString());

            if (this.isRequiredExpirationDate) {
                // The expiry date is set only under the same condition as its check above, so the
                // two must change together.
                clientEntity.setExpiryDate(tvExpiredIDCardDate.getText().toString());
            }

            // Needs the spinner to have been filled by init. A null selection fails the cast and
            // call here.
            clientEntity.setIdtype(((FieldEntity) spTypeCarte.getSelectedItem()).getId());
            clientEntity.setIdnumber(etNumIDCard.getText().toString());
            clientEntity.setIdTypeValue(((FieldEntity) spTypeCarte.getSelectedItem()).getValue());
            clientEntity.setIdimage(AppUtility.convert(AppUtility.scaleToFitHeight(senderCardPictureRecto, 800)));

            // The request lives in a static field on the controller and is replaced on each
            // submission. payout() is later called without arguments, and only the success
            // dialog's onFinish resets the field to null. Extra, MTCN and transaction are copied
            // from the loaded payout entity.
            WesternUnionController.wuPayoutValidationRequest = new WuPayoutValidationRequest();
            WesternUnionController.wuPayoutValidationRequest.setExtra(westernUnionController.getWuPayoutMoneyEntity().getExtra());
            WesternUnionController.wuPayoutValidationRequest.setMtcn(westernUnionController.getWuPayoutMoneyEntity().getMtcn());
            WesternUnionController.wuPayoutValidationRequest.setTransaction(westernUnionController.getWuPayoutMoneyEntity().getTransaction());
            WesternUnionController.wuPayoutValidationRequest.setReceiver(clientEntity);


            // The amount is formatted to 2 decimals for the PIN prompt, which also shows the
            // originating country and the withdrawal currency.
            String amountToReceive = AppUtility.numberFormatToString(westernUnionController.getWuPayoutMoneyEntity().getTransaction().getAmountToReceive(), 2);
            WuPayoutMoneyEntity wuPayoutMoneyEntity = westernUnionController.getWuPayoutMoneyEntity();

            // The PIN dialog opens only when the device is connected. Otherwise a not-connected
            // message is shown and nothing is sent.
            if (AppConfig.isDeviceConnected((AppCompatActivity) getActivity())) {

                CodePinDialog codePinDialog = new CodePinDialog(getContext(), __codePinThreadCallback);
                codePinDialog.setMessage(

                        getString(R.string.lbl_txt_hint_wupay_pin,
                                wuPayoutMoneyEntity.getOriginatingCountryName(),
                                amountToReceive + " " + wuPayoutMoneyEntity.getTransaction().getDeviseisoRetrait())
                );
                codePinDialog.show();
            } else {
                MessageDialog.getDialog(getContext()).createDialog(getString(R.string.notConnected)).show();
            }
        } catch (Exception ex) {
            MessageDialog.getDialog(getContext())
                    .createDialog(ex.getMessage())
                    .show();
        }
    }

    /**
     * Callback for the PIN dialog. Only onSuccessed acts: it runs the payout task. It reads
     * __asyncBackTaskPayout when called, after the field initializer below has run, so declaring
     * the callback first is fine.
     */
    ThreadCallback __codePinThreadCallback = new ThreadCallback() {
        @Override
        public void onFinish(boolean responseState, Object response) {
        }

        @Override
        public void onSuccessed(Object response) {
            if (__asyncBackTaskPayout != null) {
                __asyncBackTaskPayout.execute();
            }
        }

        @Override
        public void onCancel() {
        }

        @Override
        public void onFailed(Object exection) {
        }
    };

    /**
     * Created once per fragment instance and reused for every successful PIN. It calls the
     * controller's payout and then shows either the success dialog or the controller's error.
     */
    BackTaskProcess __asyncBackTaskPayout = new BackTaskProcess(new IBackProcess() {

        boolean success;
        WaitingDialog waitingDialog;


        @Override
        public void initialize() {
            waitingDialog = new WaitingDialog(WuPayoutReceiverInfoFragment.this.getContext());
        }

        @Override
        public void run() {
            // The result flag chooses the branch taken in kill.
            success = WesternUnionController.getInstance(getResources()).payout();

        }

        @Override
        public void kill() {
            waitingDialog.dismiss();
            // The task can finish after the fragment has left its activity, so nothing is shown
            // once it has no context.
            if (getContext() == null) {
                return;
            }
            if (success) {

                // The dialog title is the "receive" label joined by a space to the service label.
                String obj = WuPayoutReceiverInfoFragment.this.getString(R.string.lbl_receive)
                        + " " + WuPayoutReceiverInfoFragment.this.getString(R.string.app_western);

                WUSendResponseEntity wuSendResponseEntity = WesternUnionController
                        .getInstance(getResources()).getWuSendResponseEntity();

                // Each commission is shown only when it is non-null and greater than 0. The first
                // uses the withdrawal currency, the second the literal "FCN".
                Double pourcentageCom = wuSendResponseEntity.getPourcentageCom();
                Double pourcentageComFcn = wuSendResponseEntity.getPourcentageComFcn();

                String totalComStr = "";
                String totalComFCNStr = "";


                if (pourcentageCom != null && pourcentageCom > 0) {
                    totalComStr = AppUtility.numberFormatToString(pourcentageCom, 2) + " "
                            + WesternUnionController
                            .getInstance(getResources()).getWuPayoutMoneyEntity().getTransaction().getDeviseisoRetrait();
                }


                if (pourcentageComFcn != null && pourcentageComFcn > 0) {
                    totalComFCNStr = AppUtility.numberFormatToString(pourcentageComFcn, 2) + " FCN";
                }

                // The " & " joiner is added to the first bonus argument only when both strings are
                // non-empty. For example, a commission of 0 with an FCN commission of 3 passes ""
                // and the formatted FCN amount.
                new WUTransfertSuccessDialog(getContext(), obj
                        , getString(R.string.lbl_txt_success_wu_pay,
                                WesternUnionController.getInstance(getResources())
                                        .getWuPayoutMoneyEntity().getMtcn())
                        , getString(R.string.lbl_txt_bonus, (totalComStr + (!totalComFCNStr.isEmpty() && !totalComStr.isEmpty() ? " & " : "")), totalComFCNStr)
                        , new ThreadCallback() {
                    @Override
                    public void onFinish(boolean responseState, Object response) {
                        // Closing the dialog clears the static validation request and asks the
                        // host to switch to the transfer-reception application screen.
                        WesternUnionController.wuPayoutValidationRequest = null;
                        WuPayoutReceiverInfoFragment.this.fragmentBasicInterractionListener.applicationChoice(AppConfig.APPLICATION_TRANSFERT_RECEPTION);
                    }

                    @Override
                    public void onSuccessed(Object exection) {
                        Toast.makeText(getContext(), getResources().getString(R.string.printing), Toast.LENGTH_LONG).show();
                        // Prints the receipt over "Bluetooth" from the response entity captured
                        // above and the loaded payout entity, with two drawable images decoded for
                        // the ticket.
                        PrintUtility.printWUReceiveTicket(
                                getContext(), "Bluetooth", new WuReceiveTicket(
                                        null, wuSendResponseEntity, WesternUnionController
                                        .getInstance(getResources()).getWuPayoutMoneyEntity()
                                        , (BitmapFactory.decodeResource(getResources()
                                        , R.drawable.btn_wu))
                                        , (BitmapFactory.decodeResource(getResources()
                                        , R.drawable.logo_jpg))));
                    }

                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onFailed(Object exection) {
                    }
                });
            } else {
                MessageDialog.getDialog(getContext())
                        .createDialog(WesternUnionController
                                .getInstance(getResources()).getError().get(AppConfig._ERROR_DESCRIPTION))
                        .show();
            }
        }
    });
}
