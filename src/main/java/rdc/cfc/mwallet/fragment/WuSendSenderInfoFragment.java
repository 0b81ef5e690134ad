/*
 * Collects a money-transfer sender's identity in two screens: first a photo of the front of an ID
 * card, then a form of names, contact details, address, birth data, nationality and ID document.
 * Views and listeners are bound once in onCreateView, and onResume refills the spinners from
 * static lists in WesternUnionController. Country pickers and the camera return through
 * onActivityResult into the fragment's fields. When completeStep runs, isStepComplete checks the
 * form in order, builds a ClientEntity, attaches it to the static sendMoneyEntity and sets the
 * static _STEP_COMPLETE flag that completeStep returns.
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
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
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

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.activite.CountriesActivity;
import rdc.cfc.mwallet.adapter.SimpleBaseAdapter;
import rdc.cfc.mwallet.dialog.MessageDialog;
import rdc.cfc.mwallet.entities.ClientEntity;
import rdc.cfc.mwallet.entities.Country;
import rdc.cfc.mwallet.entities.FieldEntity;
import rdc.cfc.mwallet.listeners.IFragmentViewPagerListener;
import rdc.cfc.mwallet.metier.controllers.WesternUnionController;
import rdc.cfc.mwallet.utilitaire.AppConfig;
import rdc.cfc.mwallet.utilitaire.AppConst;
import rdc.cfc.mwallet.utilitaire.AppUtility;

/**
 * Implements IFragmentViewPageObserved through completeStep, which returns whether this step's
 * input was accepted; onAttach keeps the host as listener only when it implements
 * IFragmentViewPagerListener.
 */
public class WuSendSenderInfoFragment extends Fragment implements IFragmentViewPagerListener.IFragmentViewPageObserved{

    View view;
    /**
     * Static, so one value is shared by every instance of this fragment; it holds the outcome of
     * the last isStepComplete call, true only on full success.
     */
    public static boolean _STEP_COMPLETE = false;
    /**
     * Request codes for the camera results; they share one switch in onActivityResult with the
     * AppConst country codes, so all of them must stay distinct.
     */
    private static final int _SEND_CARD_PICTURE_RECTO = 12;
    private static final int _SEND_CARD_PICTURE_VERSO = 13;

    Spinner spTypeNames;
    Spinner spTypeCarte;
    TextView tvCountryCode;
    TextView tvBirthCountry;
    TextView tvNationalityCountry;
    TextView tvDeliveryCountry;
    ScrollView llLayoutCaptureID;
    ScrollView llLayoutSenderInfo;
    ImageView btnTakeCaptureCardRecto;
    ImageView btnTakeCaptureCardVerso;

    EditText etPostnom;
    EditText etNom;
    EditText etPrenom;
    EditText etEmail;
    EditText etNumAdress;
    EditText etAvenue;
    EditText etVille;
    EditText etPhone;
    EditText etNumIDCard;
    EditText etCommune;
    TextView tvBirthDay;
    TextView tvExpiredIDCardDate;
    TextView tvMarqueePostNom;
    Switch swHasDateExpiration;
    Switch swNotifyBySms;
    CheckBox chkApprobation;

    Button btnNextCaptureID, btnNext;

    IFragmentViewPagerListener iFragmentViewPagerListener;

    /**
     * Kept as a field because the camera writes into this file and returns no path, so
     * onActivityResult reads the picture back from here.
     */
    File photoFile;
    Bitmap senderCardPictureRecto;

    /**
     * Mirrors swHasDateExpiration; when true, isStepComplete checks and stores the expiry date.
     */
    boolean isRequiredExpirationDate = false;
    boolean notifyBySMS = false;
    Country nationalCountry;
    Country deliveryIDCountry;
    Country countryOfBirth;
    /**
     * Gates the move from the capture screen to the form in btnNextCaptureID's handler.
     */
    boolean isIDCardCaptured = false;

    /**
     *
     * @param inflater The LayoutInflater object that can be used to inflate
     * any views in the fragment,
     * @param container If non-null, this is the parent view that the fragment's
     * UI should be attached to.  The fragment should not add the view itself,
     * but this can be used to generate the LayoutParams of the view.
     * @param savedInstanceState If non-null, this fragment is being re-constructed
     * from a previous saved state as given here.
     */

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching, since the fragment manager adds the returned view to the
        // container itself.
        view = inflater.inflate(R.layout.fragment_wu_send_sender_info, container, false);
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                try {
                    Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                    m.invoke(null);
                } catch (Exception e) {

                }
            }
            // Views must be found before events are bound, because onBindEvent sets listeners on
            // the fields onBindView fills; any exception or error here is swallowed and the view
            // is still returned.
            onBindView();
            onBindEvent();


        }catch (Exception | Error e){

        }

        return view;
    }

    //binding view
    private void onBindView(){
        spTypeNames = (Spinner) view.findViewById(R.id.spType);
        spTypeCarte = (Spinner) view.findViewById(R.id.spTypeCarte);
        etPostnom =  (EditText) view.findViewById(R.id.etPostNomExp);
        etNom =  (EditText) view.findViewById(R.id.etNomExp);
        etPrenom =  (EditText) view.findViewById(R.id.etPrenomExp);
        etEmail =  (EditText) view.findViewById(R.id.etEmailExp);
        etNumAdress =  (EditText) view.findViewById(R.id.etAddressExp);
        etAvenue =  (EditText) view.findViewById(R.id.etAddress2Exp);
        etVille =  (EditText) view.findViewById(R.id.etVilleExp);
        etPhone =  (EditText) view.findViewById(R.id.etPhoneExp);
        etNumIDCard = (EditText) view.findViewById(R.id.etNumeroIDExp);
        etCommune = (EditText) view.findViewById(R.id.etCommuneExp);

        tvCountryCode = (TextView) view.findViewById(R.id.tvCountryCode);
        tvBirthCountry = (TextView) view.findViewById(R.id.spPaysBirth);
        tvNationalityCountry = (TextView) view.findViewById(R.id.spNationality);
        tvDeliveryCountry = (TextView) view.findViewById(R.id.spCountryDelivery);
        tvBirthDay = (TextView) view.findViewById(R.id.etDateNaissanceExp);
        tvExpiredIDCardDate = (TextView) view.findViewById(R.id.etDateExpiredIDExp);
        tvMarqueePostNom = (TextView) view.findViewById(R.id.tvLblMarqueePostNom);
        llLayoutCaptureID = (ScrollView) view.findViewById(R.id.llCaptureWuExp);
        llLayoutSenderInfo = (ScrollView) view.findViewById(R.id.llSenderInfo);

        btnNextCaptureID = (Button) view.findViewById(R.id.btnNextCapture);
        btnTakeCaptureCardRecto = (ImageView) view.findViewById(R.id.imgCardIDWuRecto);
        btnTakeCaptureCardVerso = (ImageView) view.findViewById(R.id.imgCardIDWuVerso);
        btnNext = (Button) view.findViewById(R.id.btnNextExp);
        // The post-name checkbox is hidden on this step and is not read by this code.
        btnNext.setText(getString(R.string.next));

        swHasDateExpiration =  view.findViewById(R.id.swHasDateExpiration);
        swNotifyBySms = (Switch) view.findViewById(R.id.swAllowedNotificationBySms);

        chkApprobation = (CheckBox) view.findViewById(R.id.chkApprobation);
        chkApprobation.setVisibility(View.GONE);
    }

    //fill fields
    private void init(){

        if(WesternUnionController._TYPENAMESLIST.size() > 0) {

            // The adapter is set only when the spinner has no selection, so returning to the
            // fragment keeps the user's chosen item instead of resetting it to the first entry.
            if(spTypeNames.getSelectedItem() == null){
                SimpleBaseAdapter adapter = new SimpleBaseAdapter<>(getContext(), WesternUnionController._TYPENAMESLIST);
                spTypeNames.setAdapter(adapter);
            }

            // The listener is set again on every init call; only the current one is kept by the
            // spinner.
            spTypeNames.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // A name type with id "D" hides the post-name field; any other id shows it.
                    // The global layout listener in onBindEvent then mirrors that visibility onto
                    // the post-name label.
                    if( ((FieldEntity)spTypeNames.getSelectedItem()).getId().equalsIgnoreCase("D")){
                        etPostnom.setVisibility(View.GONE);
                    }else{
                        etPostnom.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });


        }

        //set user network info
        if(AppConfig.getConnectedUSer().getPrefixePays() != null && AppConfig.getConnectedUSer().getLibellePaysOr() != null) {
            // The label joins getLibellePaysOr and getPaysPrefix; for example, a label "Alpha" and
            // prefix "0033" give "Alpha (0033)".
            String lblCountryNetwork = AppConfig.getConnectedUSer().getLibellePaysOr() + " (" + AppConfig.getConnectedUSer().getPaysPrefix() + ")";
            tvCountryCode.setText(lblCountryNetwork);
            tvCountryCode.setTextColor(getResources().getColor(R.color.color_black));

        }

        // The ID-type spinner is filled the same way as the name-type spinner, keeping an existing
        // selection.
        if(WesternUnionController._TYPEID != null) {
            if(WesternUnionController._TYPEID.size() > 0) {
                if(spTypeCarte.getSelectedItem() == null) {
                    SimpleBaseAdapter adapter = new SimpleBaseAdapter<FieldEntity>(getContext(), WesternUnionController._TYPEID);
                    spTypeCarte.setAdapter(adapter);
                }
            }
        }

    }

    //bind event
    private void onBindEvent(){

        // Each of the three country fields opens the same picker with its own request code, and
        // onActivityResult uses that code to decide which field receives the chosen country.
        tvBirthCountry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The shared static flag is raised before every child activity this fragment
                // starts, including the camera.
                AppConst.isAnActivityDisplayed = true;
                Intent i = new Intent(getActivity(), CountriesActivity.class);
                startActivityForResult(i, AppConst.REQUEST_COUNTRY_CODE);
            }
        });

        tvDeliveryCountry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppConst.isAnActivityDisplayed = true;
                Intent i = new Intent(getActivity(), CountriesActivity.class);
                startActivityForResult(i, AppConst.REQUEST_COUNTRY_CODE_0);
            }
        });

        tvNationalityCountry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppConst.isAnActivityDisplayed = true;
                Intent i = new Intent(getActivity(), CountriesActivity.class);
                startActivityForResult(i, AppConst.REQUEST_COUNTRY_CODE_1);
            }
        });

        tvBirthDay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // The picker opens on today's date; selectedMonth arrives zero-based and goes
                    // straight into Calendar.set, so picking 5 March 1990 gives month 2 and the
                    // text "05/03/1990".
                    Calendar dateNaissance = Calendar.getInstance();
                    int year = dateNaissance.get(Calendar.YEAR);
                    int month = dateNaissance.get(Calendar.MONTH);
                    int day= dateNaissance.get(Calendar.DAY_OF_MONTH);

                    DatePickerDialog dpd = new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker datePicker, int selectedYear, int selectedMonth, int selectedDay) {
                            dateNaissance.set(selectedYear, selectedMonth, selectedDay);
                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy");
                            tvBirthDay.setText(simpleDateFormat.format(dateNaissance.getTime()));
                            tvBirthDay.setTextColor(getResources().getColor(R.color.color_black));
                        }
                    }, year,month,day);
                    dpd.show();
                }catch (Exception e){}
            }
        });

        tvExpiredIDCardDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // The same pattern as the birth date, writing into the expiry-date field
                    // instead.
                    Calendar dateNaissance = Calendar.getInstance();
                    int year = dateNaissance.get(Calendar.YEAR);
                    int month = dateNaissance.get(Calendar.MONTH);
                    int day= dateNaissance.get(Calendar.DAY_OF_MONTH);

                    DatePickerDialog dpd = new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker datePicker, int selectedYear, int selectedMonth, int selectedDay) {
                            dateNaissance.set(selectedYear, selectedMonth, selectedDay);
                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy");
                            tvExpiredIDCardDate.setText(simpleDateFormat.format(dateNaissance.getTime()));
                            tvExpiredIDCardDate.setTextColor(getResources().getColor(R.color.color_black));
                        }
                    }, year,month,day);
                    dpd.show();
                }catch (Exception e){}
            }
        });
        btnTakeCaptureCardRecto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Without camera permission the request is sent through the activity, so its
                    // answer goes to the activity's onRequestPermissionsResult and no capture
                    // starts; the user has to tap again after granting.
                    if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        // The capture starts only if some app can handle ACTION_IMAGE_CAPTURE.
                        if (takePictureIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                            // Cleared first so a failed createImageFile leaves photoFile null and
                            // no camera is launched.
                            photoFile = null;
                            try {
                                photoFile = AppUtility.createImageFile(getActivity());
                            } catch (IOException ex) {
                                ex.printStackTrace();
                            }

                            if (photoFile != null) {
                                AppConst.isAnActivityDisplayed = true;
                                // The file Uri tells the camera where to write the full-size
                                // photo; onActivityResult later decodes it from photoFile.
                                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
                                startActivityForResult(takePictureIntent, _SEND_CARD_PICTURE_RECTO);
                            }
                        }

                    } else {
                        ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA}, 1);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    // Any exception in this handler, not only a permission problem, ends with the
                    // camera-permission alert.
                    AppUtility.createAlertDialog(getResources().getString(R.string.lblAttention), getResources().getString(R.string.grantCamera), getContext());
                }
            }
        });

        btnNextCaptureID.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // isIDCardCaptured only becomes true after a successful recto capture that
                // wrote its photo into photoFile.
                if(isIDCardCaptured)
                    AppUtility.nextAnimation(getContext(), llLayoutCaptureID, llLayoutSenderInfo);
                else{
                    // Stays on the capture screen and explains that the ID card has not been
                    // captured yet.
                    MessageDialog.getDialog(getContext()).createDialog(getString(R.string.lbl_id_card_not_captured)).show();
                }
            }
        });

        etEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try{
                    // Runs on every keystroke, so the green or red icon always reflects the text
                    // as typed so far; errors from the check leave the icon unchanged.
                    if(WesternUnionController.getInstance(getResources()).checkEmailOnWritting(String.valueOf(s))){
                        etEmail.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_action_good_green, 0);
                    }else{
                        etEmail.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_action_bad_red, 0);
                    }
                }catch (Exception e){

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the fixed value 2 to the host; when the fragment is not attached to a
                // listener host, the click does nothing.
                if(iFragmentViewPagerListener !=null){
                    iFragmentViewPagerListener.onNextClicked(2);
                } }
        });

        swHasDateExpiration.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Switching off hides the expiry field, so its old text is neither checked nor
                // stored by isStepComplete.
                if(b){
                    isRequiredExpirationDate = true;
                    tvExpiredIDCardDate.setVisibility(View.VISIBLE);
                }else{
                    isRequiredExpirationDate = false;
                    tvExpiredIDCardDate.setVisibility(View.GONE);
                }
            }
        });

        // keep the post-name label visibility in sync with its field
        etPostnom.setTag(etPostnom.getVisibility());
        // The tag holds the last visibility seen as an Integer; on each layout pass a change is
        // copied to the label, for example VISIBLE to GONE after choosing name type "D".
        etPostnom.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int currentVisibility = etPostnom.getVisibility();
                if((int)etPostnom.getTag() != currentVisibility){
                    etPostnom.setTag(etPostnom.getVisibility());
                    tvMarqueePostNom.setVisibility(etPostnom.getVisibility());
                }
            }
        });

        swNotifyBySms.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // The value is copied into sendMoneyEntity only when isStepComplete succeeds.
                notifyBySMS = b;
            }
        });
    }

    // on resume
    @Override
    public void onResume(){
        super.onResume();
        try {
            // Runs on every resume, so the spinners are refilled once the static lists in
            // WesternUnionController hold data; failures are ignored.
            init();
        }catch (Exception e){

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode){
            // If the fragment was recreated while the camera was open, photoFile is null here; the
            // exception is caught and the picture is cleared.
            case _SEND_CARD_PICTURE_RECTO:
                try {
                    if(resultCode == Activity.RESULT_OK){
                        // The bitmap comes from photoFile, where the camera wrote it. If it is
                        // empty, nothing changes and the capture flag stays as it was.
                        if(photoFile.length() > 0){
                            // The file is decoded at full resolution; isStepComplete scales it
                            // later, just before it is stored.
                            senderCardPictureRecto = BitmapFactory.decodeFile(photoFile.getAbsolutePath());
                            btnTakeCaptureCardRecto.setImageBitmap(senderCardPictureRecto);
                            // Set last, so an exception while decoding or showing the picture
                            // leaves the capture flag false.
                            this.isIDCardCaptured = true;
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    senderCardPictureRecto = null;
                }
                break;

            // Birth country result: the chosen Country is kept for isStepComplete and its label
            // and flag are shown. A missing intent makes data.getExtras throw, and the empty catch
            // leaves the field unchanged.
            case AppConst.REQUEST_COUNTRY_CODE:
                try{
                    if(resultCode == AppConst.RESULT_SUCCESS_COUNTRY) {
                        if (data.getExtras() != null) {
                            Country mCountry = (Country) data.getExtras().get(AppConst.KEY_PARAM_COUNTRY);
                            if (mCountry != null) {
                                countryOfBirth = mCountry;
                                tvBirthCountry.setText(mCountry.getLabel());

                                tvBirthCountry.setTextColor(getResources().getColor(R.color.color_black));

                                try {
                                    // Falls back to no icon when the country has no usable
                                    // drawable.
                                    tvBirthCountry.setCompoundDrawablesWithIntrinsicBounds(mCountry.getDrawableInt(), 0, 0, 0);
                                }catch (Exception e){
                                    tvBirthCountry.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                                }

                            }
                        }
                    }
                }catch (Exception e){

                }
                break;
            // The ID-issuing country result is handled the same way; isStepComplete later takes
            // both its label and its code from deliveryIDCountry.
            case AppConst.REQUEST_COUNTRY_CODE_0:
                try{
                    if(resultCode == AppConst.RESULT_SUCCESS_COUNTRY) {
                        if (data.getExtras() != null) {
                            Country mCountry = (Country) data.getExtras().get(AppConst.KEY_PARAM_COUNTRY);
                            if (mCountry != null) {
                                deliveryIDCountry = mCountry;
                                tvDeliveryCountry.setText(mCountry.getLabel());

                                tvDeliveryCountry.setTextColor(getResources().getColor(R.color.color_black));

                                try {
                                    tvDeliveryCountry.setCompoundDrawablesWithIntrinsicBounds(mCountry.getDrawableInt(), 0, 0, 0);
                                }catch (Exception e){
                                    tvDeliveryCountry.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                                }
                            }
                        }
                    }
                }catch (Exception e){

                }
                break;
            // The nationality result is handled the same way and is kept in nationalCountry.
            case AppConst.REQUEST_COUNTRY_CODE_1:
                try{
                    if(resultCode == AppConst.RESULT_SUCCESS_COUNTRY) {
                        if (data.getExtras() != null) {
                            Country mCountry = (Country) data.getExtras().get(AppConst.KEY_PARAM_COUNTRY);
                            if (mCountry != null) {
                                nationalCountry = mCountry;
                                tvNationalityCountry.setText(mCountry.getLabel());

                                tvNationalityCountry.setTextColor(getResources().getColor(R.color.color_black));

                                try {
                                    tvNationalityCountry.setCompoundDrawablesWithIntrinsicBounds(mCountry.getDrawableInt(), 0, 0, 0);
                                }catch (Exception e){
                                    tvNationalityCountry.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                                }
                            }
                        }
                    }
                }catch (Exception e){

                }
                break;
        }
    }

    //check inputs
    public void isStepComplete() throws Exception{
        try {
            // postnom stays null unless the name type is "M", so the stored maternal name is null
            // for every other type.
            String name, postnom = null, prenom;
            WesternUnionController westernUnionController = WesternUnionController.getInstance(getResources());

            // Checks run in form order; the first one that throws stops the method, and its
            // message is what completeStep shows to the user.
            westernUnionController.checkStringParams(getString(R.string.nom), etNom.getText().toString(), etNom);
            name = etNom.getText().toString();

            westernUnionController.checkStringParams(getString(R.string.prenom), etPrenom.getText().toString(), etPrenom);
            prenom = etPrenom.getText().toString();

            if(  spTypeNames.getSelectedItem() != null) {
                if (((FieldEntity) spTypeNames.getSelectedItem()).getId().equalsIgnoreCase("M")) {
                    westernUnionController.checkStringParams(getString(R.string.lblPostnom), etPostnom.getText().toString(), etPostnom);
                    postnom = etPostnom.getText().toString();
                }
            }

            // The phone number is checked against the prefix of
            // WesternUnionController._COUNTRYSELECTED; the red or green icon is set before the
            // result is known to the caller.
            if(!AppUtility.isCorrectPhoneNumberWu(WesternUnionController._COUNTRYSELECTED.getPrefix(), etPhone.getText().toString())){
                etPhone.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_action_bad_red, 0);
                throw new Exception(getResources().getString(R.string.numberIncorrect));
            }else{
                etPhone.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_action_good_green, 0);
            }

            westernUnionController.checkNumAdressParams(getString(R.string.numAdresse), etNumAdress.getText().toString(), etNumAdress);
            westernUnionController.checkStringParams(getString(R.string.avenue),    etAvenue.getText().toString(), etAvenue);
            // Commune is optional: it is checked only when not empty, yet its text, even when
            // empty, is stored as the locality.
            if(!etCommune.getText().toString().isEmpty())
                westernUnionController.checkStringParams(getString(R.string.commune),    etCommune.getText().toString(), etCommune);

            westernUnionController.checkStringParams(getString(R.string.ville),    etVille.getText().toString(), etVille);
            // These checks read the shown text of the country and date fields rather than the
            // Country objects picked in onActivityResult.
            westernUnionController.checkStringParams(getString(R.string.lblPaysOfBirth),    tvBirthCountry.getText().toString(), tvBirthCountry);
            westernUnionController.checkStringParams(getString(R.string.birthDay),    tvBirthDay.getText().toString(), tvBirthDay);
            westernUnionController.checkStringParams(getString(R.string.lblNationalité),    tvNationalityCountry.getText().toString(), tvNationalityCountry);
            westernUnionController.checkStringParams(getString(R.string.lblNumeroID),    etNumIDCard.getText().toString(), etNumIDCard);
            westernUnionController.checkStringParams(getString(R.string.lblPaysOfDelivery),    tvDeliveryCountry.getText().toString(), tvDeliveryCountry);

            // The expiry date is checked only while the switch is on.
            if(isRequiredExpirationDate) {
                westernUnionController.checkStringParams(getString(R.string.lblExpirationDateIDCard), tvExpiredIDCardDate.getText().toString(), tvExpiredIDCardDate);
            }

            ClientEntity clientEntity = new ClientEntity();
            clientEntity.setNameType(((FieldEntity)spTypeNames.getSelectedItem()).getId());

            clientEntity.setEmail(etEmail.getText().toString());
            clientEntity.setFirstname(prenom);

            clientEntity.setMaternalName(postnom);
            clientEntity.setLastname(name);
            clientEntity.setAddressNumber(etNumAdress.getText().toString());
            clientEntity.setStreet(etAvenue.getText().toString());
            clientEntity.setLocality(etCommune.getText().toString());

            clientEntity.setCity(etVille.getText().toString());
            clientEntity.setPhone(etPhone.getText().toString());
            // Only a leading "00" is removed. For example, "0033" becomes "33"
            // and "00500" becomes "500".
            clientEntity.setPhoneprefix(AppConfig.getConnectedUSer().getPaysPrefix().replaceFirst("^00", ""));

            // countryOfBirth and deliveryIDCountry are set only in onActivityResult; if either is
            // still null, this throws and the catch below clears _STEP_COMPLETE.
            clientEntity.setCountryOfBirth(countryOfBirth.getLabel());
            clientEntity.setCountryIssue(deliveryIDCountry.getLabel());
            // The issuing country's code also becomes the address country ISO code.
            clientEntity.setAdresseCountryIsoCd(deliveryIDCountry.getCode());

            clientEntity.setDob(tvBirthDay.getText().toString());

            if(isRequiredExpirationDate)
                clientEntity.setExpiryDate(tvExpiredIDCardDate.getText().toString());

            // The ID type comes from the current spinner selection; an empty spinner makes this
            // throw.
            clientEntity.setIdtype(((FieldEntity)spTypeCarte.getSelectedItem()).getId());
            clientEntity.setIdnumber(etNumIDCard.getText().toString());

            // The front photo is scaled to a height of 800 and converted by AppUtility before it
            // is attached to the client.
            clientEntity.setIdimage(AppUtility.convert(AppUtility.scaleToFitHeight( senderCardPictureRecto, 800)));

            // _STEP_COMPLETE is only set to true when sendMoneyEntity exists. Otherwise this
            // method clears it.
            if(WesternUnionController.sendMoneyEntity != null) {
                WesternUnionController.sendMoneyEntity.setSender(clientEntity);
                WesternUnionController.sendMoneyEntity.setSmsnotification(notifyBySMS);
                _STEP_COMPLETE = true;
            } else {
                _STEP_COMPLETE = false;
            }

            // These static writes run even when sendMoneyEntity is null; an exception here still
            // reaches the catch, which sets _STEP_COMPLETE back to false after it was set above.
            WesternUnionController._ID_TYPE_SELECTED = (FieldEntity) spTypeCarte.getSelectedItem();
            WesternUnionController._wuSender.setNameTypeValue(((FieldEntity)spTypeNames.getSelectedItem()).getLabel());
            WesternUnionController._wuSender.setCountryOfBirthValue(tvBirthCountry.getText().toString());
            WesternUnionController._wuSender.setCountryIssueValue(tvDeliveryCountry.getText().toString());

        }catch (Exception e){
            // The original exception is rewrapped with only its message, so the caller gets a
            // plain Exception that may carry a null message.
            _STEP_COMPLETE = false;
            throw new Exception(e.getMessage());
        }
    }

    @Override
    public boolean completeStep() {
        try {
            // Errors are shown as a dialog only while the fragment still has a context; either way
            // the returned value is the static flag left by isStepComplete.
            isStepComplete();
        }catch (Exception e){
            if(getContext() != null)
                MessageDialog.getDialog(getContext()).createDialog(e.getMessage()).show();
        }
        return _STEP_COMPLETE;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host is kept only when it implements IFragmentViewPagerListener; otherwise btnNext
        // clicks do nothing.
        if(context instanceof IFragmentViewPagerListener) {
            iFragmentViewPagerListener = (IFragmentViewPagerListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so a detached fragment holds no reference to its former host activity.
        iFragmentViewPagerListener = null;
    }
}
