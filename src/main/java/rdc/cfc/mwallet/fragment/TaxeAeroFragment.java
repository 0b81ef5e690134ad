/*
 * Runs a three-step form that records a passenger's airport departure tax and sends it to the
 * server. The first step collects the name, gender and category. The second collects province,
 * town, company and flight, the last three picked through child activities whose results
 * onActivityResult writes back into fields. The third requires a camera photo of an identity card
 * and submits the record as JSON through TaxeAsync. The wallet observer (updateInterface) sets the
 * currency and amount. pageActive tracks the visible step so the back button can walk backwards,
 * and a confirmed transaction opens the print screen.
 */
package rdc.cfc.mwallet.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.activite.taxe.ListCompagnieActivity;
import rdc.cfc.mwallet.activite.taxe.PrintTaxe;
import rdc.cfc.mwallet.activite.taxe.SelectTownActivity;
import rdc.cfc.mwallet.activite.taxe.SelectVolActivity;
import rdc.cfc.mwallet.controller.taxes.Async.TaxeAsync;
import rdc.cfc.mwallet.controller.taxes.TaxeController;
import rdc.cfc.mwallet.dialog.MessageDialog;
import rdc.cfc.mwallet.entities.Caisse;
import rdc.cfc.mwallet.entities.ValueDataException;
import rdc.cfc.mwallet.entities.taxe.JournalDepartAero;
import rdc.cfc.mwallet.entities.taxe.Tataux;
import rdc.cfc.mwallet.listeners.FragmentBasicInterractionListener;
import rdc.cfc.mwallet.listeners.FragmentLoadingProcessListener;
import rdc.cfc.mwallet.listeners.WalletChangeListener;
import rdc.cfc.mwallet.model.CompagnieAviation;
import rdc.cfc.mwallet.model.Tarif;
import rdc.cfc.mwallet.model.VolAvion;
import rdc.cfc.mwallet.observers.BackPressedObserver;
import rdc.cfc.mwallet.observers.WalletChangeObserver;
import rdc.cfc.mwallet.tools.Image;
import rdc.cfc.mwallet.tools.requeteServer.JsonDataCompagnieAndVol;
import rdc.cfc.mwallet.utilitaire.AppConfig;
import rdc.cfc.mwallet.utilitaire.AppConst;
import rdc.cfc.mwallet.utilitaire.AppUtility;

/**
 * Acts as a back-button observer, a TaxeAsync callback target and a wallet-change observer;
 * onAttach registers the two observers and onDetach removes them.
 */
public class TaxeAeroFragment extends BasicFragment implements BackPressedObserver, TaxeAsync.TaxeAsyncListener, WalletChangeObserver {

    TaxeAsync taxeAsync;
    /**
     * Turns raw server JSON into tariffs, a rate object or a transaction string for the notify
     * callbacks below.
     */
    TaxeController taxeController;
    private ArrayList<VolAvion> listModelAvion;
    private VolAvion volAvion;
    private CompagnieAviation compagnieAviation;

    /**
     * Passed to FileProvider.getUriForFile, so it must equal the authority of a provider declared
     * in the app manifest, or that call throws.
     */
    public static final String _FILE_AUTHORITY = "rdc.cfc.mwallet";
    /**
     * Set to a non-empty marker once an identity image has been loaded, either from the camera
     * result or from the request code 800 result.
     */
    String isLoadedImg="";
    /**
     * Multiplier for non-USD amounts: 1750 * 5 gives 8750.0 in updateInterface and
     * returnButtonIsPressed.
     */
    private double Taux=1750;
    private ArrayList<Tarif> listTarif;
    //Widgets
    View view;
    FragmentBasicInterractionListener listener;
    FragmentLoadingProcessListener listenerLoader;
    WalletChangeListener listenerWallet;

    Bitmap bitmap;
    TextView txtCompagny;
    TextView txtVol;
    ImageView btnAddIdentity;
    EditText edtNom;
    EditText edtPrenom;
    EditText edtPostnom;
    TextView txtAmount;
    RadioGroup rgCat;
    RadioGroup rgGenre;
    RadioButton radioCatBoy;
    RadioButton radioCatGirl;
    RadioButton radioGenreBoy;
    RadioButton radioGenreGirl;
    ImageView identityPicture;
    TextView btnValider1;
    TextView btnValider2;
    TextView btnValider3;
    TextView edtTwon;
    TextView edtProvince;
    TextView date;

    /**
     * Request code for the camera capture launched in savep; onActivityResult reads the photo back
     * from uriFile under this code.
     */
    private static final int _SEND_CARD_PICTURE =1;

    // -------------------- Variable pour l'activity vol ----------------//
    String compagnieId;
    private String categorie;
    private Long tarifAmount;
    /**
     * Holds the chosen flight number; it is null until a flight is picked and is cleared when the
     * company changes, which makes step two fail until a new flight is chosen.
     */
    private String currentVol;
    boolean isValid=false;
    /**
     * Amount copied into the submitted record: 5 when the till currency is USD, Taux * 5
     * otherwise, set by updateInterface and reset when leaving step three.
     */
    private double montantapayer=5;
    /**
     * One ScrollView per step; AppUtility.nextAnimation swaps the visible one, and pageActive must
     * be kept in step with it.
     */
    ScrollView frame1;
    ScrollView frame2;
    ScrollView frame3;
    ArrayList<String> listErrors= new ArrayList<>();
    // -------------------- Variable pour l'activity vol ----------------//

    //----------------------CAMERA VARIABLE ---------------------//
        Uri uriFile;
        private static final int TAKE_PHOTO_CODE = 777;
        private String mCurrentPhotoPath;
        /**
         * Becomes true only after a capture has been decoded and encoded; step three refuses to
         * submit while it is false.
         */
        boolean isTookPhoto = false;
        private Bitmap img;
        /**
         * Base64 form of the captured bitmap, sent to the server as the identity card field.
         */
        String encodedImage;
        File photoFile;
    //----------------------CAMERA VARIABLE ---------------------//
    private String pageActive= "frameCategorieVehicule";
    /**
     * Till currency taken from the Caisse in updateInterface; it stays null until a wallet update
     * has arrived.
     */
    private String defaultDevise;
    private String sexe;
    /**
     * Last record handed to the server, kept so notifyValideTaxe can attach the returned
     * transaction id and pass it to the print screen.
     */
    private JournalDepartAero payerInfo;
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_aero, container, false);
        super.onCreateFragment();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                m.invoke(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Empty holders are created here so the fields are non-null before any picker result
        // arrives.
        compagnieAviation = new CompagnieAviation();
        volAvion = new VolAvion();

        taxeController = new TaxeController();

        return view;
    }

    /**
     * Looks up every widget from the inflated layout; an id absent from fragment_aero leaves its
     * field null, and the listeners bound later would then fail.
     */
    @Override
    public void onBindView() {
        frame1 = (ScrollView) view.findViewById(R.id.tx_register_step1);
        frame2 = (ScrollView) view.findViewById(R.id.tx_register_step2);
        frame3 = (ScrollView) view.findViewById(R.id.tx_register_step3);

        edtTwon = (TextView) view.findViewById(R.id.edtTown);
        edtProvince = (TextView) view.findViewById(R.id.edtProvince);
        rgCat = view.findViewById(R.id.rgCat);
        rgGenre = view.findViewById(R.id.rgGenre);
        radioGenreBoy = view.findViewById(R.id.radioGenreBoy);
        radioGenreGirl = view.findViewById(R.id.radioGenreGirl);

        txtCompagny = (TextView) view.findViewById(R.id.txtCompagny);
        txtVol = (TextView) view.findViewById(R.id.txtVol);

        edtNom = (EditText) view.findViewById(R.id.edtNom);
        edtPostnom = (EditText) view.findViewById(R.id.edtPostNom);
        edtPrenom = (EditText) view.findViewById(R.id.edtPrenom);
        identityPicture = (ImageView) view.findViewById(R.id.identityPicture);
        btnAddIdentity = (ImageView) view.findViewById(R.id.btnAddIdentity);
        radioCatBoy = (RadioButton) view.findViewById(R.id.radioCatBoy);
        radioCatGirl = (RadioButton) view.findViewById(R.id.radioCatGirl);
        txtAmount = (TextView) view.findViewById(R.id.txtAmount);
        date = (TextView) view.findViewById(R.id.txtDatePayment);

        btnValider1 = (TextView) view.findViewById(R.id.btnValid1);
        btnValider2= (TextView) view.findViewById(R.id.btnValid2);
        btnValider3= (TextView) view.findViewById(R.id.btnValid3);
    }

    /**
     * Signals the loader first, then creates an empty tariff list only when a network is
     * available; with no network listTarif stays null and notifyGetTarifs later fills it from the
     * first response.
     */
    @Override
    public void init() {
        //Appel de la méthode de notification de chargement du fragment
        if (listenerLoader != null)
            listenerLoader.fragmentLoaded();

        if(JsonDataCompagnieAndVol.checkNetworkConnection(this.getContext())){
            listTarif = new ArrayList<Tarif>();
        }
    }

    /**
     * Wires the pickers, the camera button and the three step buttons; each step button validates
     * its own fields before moving to the next frame.
     */
    @Override
    public void onBindEvent() {
        txtCompagny.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // The flag is raised before every child activity launch in this fragment,
                // including the pickers, the camera and the print screen.
                AppConst.isAnActivityDisplayed = true;
                Intent intent = new Intent(getActivity(), ListCompagnieActivity.class);

                startActivityForResult(intent, AppConfig.LAUNCH_SELECT_COMPAGNY);
            }
        });


        btnValider1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The first check that fails throws ValueDataException, so the remaining
                    // checks and the frame change are skipped and only that message is shown; the
                    // postnom field is not checked and may be empty.
                    AppUtility.controlValue(edtNom.getText().toString(), getString(R.string.error_nom));
                    AppUtility.controlValue(edtPrenom.getText().toString(), getString(R.string.error_prenom));
                    if (!radioGenreBoy.isChecked() && !radioGenreGirl.isChecked()){
                        // Passing an empty string sends a missing radio choice down the same
                        // ValueDataException path as an empty text field.
                        AppUtility.controlValue("", getString(R.string.error_genre));
                    }
                    if (!radioCatBoy.isChecked() && !radioCatGirl.isChecked()){
                        AppUtility.controlValue("", getString(R.string.error_cat_human));
                    }
                    // The frame is switched before pageActive is updated, so a back press
                    // afterwards returns from step two to step one.
                    AppUtility.nextAnimation(getContext(), frame1, frame2);
                    pageActive = "frameModeleVehicule";
                }
                catch (ValueDataException ex){
                    if (getContext() != null){
                        MessageDialog.getDialog(getActivity()).createDialog(ex.getMessage()).show();
                    }
                }
            }
        });

        btnValider2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {

                    AppUtility.controlValue(edtProvince.getText().toString(), getString(R.string.error_province));
                    AppUtility.controlValue(edtTwon.getText().toString(), getString(R.string.error_twon));
                    // compagnieId and currentVol are null until their pickers return, so the step
                    // cannot be passed without choosing both.
                    AppUtility.controlValue(compagnieId, getString(R.string.error_compagny));
                    AppUtility.controlValue(currentVol, getString(R.string.error_vol));

                    // Moving to step three records "frameTypeVehicule" so the back button knows to
                    // restore the amount and return to step two.
                    AppUtility.nextAnimation(getContext(), frame2, frame3);
                    pageActive = "frameTypeVehicule";
                }
                catch (ValueDataException ex){
                    if (getContext() != null){
                        MessageDialog.getDialog(getActivity()).createDialog(ex.getMessage()).show();
                    }
                }
            }
        });

        btnValider3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("marndine", defaultDevise);
                // With nothing checked the id is -1, which maps to "F" and "E"; step one's
                // validation keeps that from happening in the normal flow.
                int sexeID = rgGenre.getCheckedRadioButtonId();
                int categID = rgCat.getCheckedRadioButtonId();
                String sexe = sexeID==radioGenreBoy.getId()?"H": "F";
                String categorie = categID==radioCatBoy.getId()?"A": "E";
                JournalDepartAero aero = new JournalDepartAero();
                try {

                    // The identity photo is checked first, so no record is built until a capture
                    // has succeeded.
                    if(!isTookPhoto)
                    {
                        AppUtility.controlValue("", getString(R.string.erro_identity_capture));
                    }

                    aero.setNom(edtNom.getText().toString().toUpperCase());
                    aero.setPostnom(edtPostnom.getText().toString().toUpperCase());
                    aero.setPrenom(edtPrenom.getText().toString().toUpperCase());
                    // Combines the two codes, for example an adult man gives "H-A" and a girl
                    // "F-E".
                    aero.setAssujeti(sexe+"-"+categorie);
                    aero.setCompany(txtCompagny.getText().toString().toUpperCase());
                    aero.setMontant(montantapayer);
                    aero.setVolNumber(txtVol.getText().toString().toUpperCase());
                    // Integer.valueOf needs compagnieId to be a decimal integer string; a
                    // NumberFormatException is not one of the types caught below.
                    aero.setRelatedCompanyID(Integer.valueOf(compagnieId));
                    aero.setUser(AppConfig.getConnectedUSer().getUsername());
                    aero.setDevise(defaultDevise);
                    aero.setIdentitycardAddress(encodedImage);
                    aero.setCategory(categorie.equals("A")?"ADULT": "ENFANT");
                    aero.setGenre(sexe.equals("H")?"HOMME": "FEMME");
                    aero.setCodeagence(AppConfig.getConnectedUSer().getCodeAgence());
                    aero.setPosid(AppConfig.getConnectedUSer().getFpid());

                    Gson gson = new Gson();
                    // Gson turns the record into JSON; parsing that text into a JSONObject is what
                    // can raise the JSONException handled below.
                    String json = gson.toJson(aero);
                    JSONObject jsonObject = new JSONObject(json);
                    // Stored before the request starts so the transaction callback can fill in the
                    // code on the same object.
                    payerInfo = aero;

                    // The "doDepart" action and its JSON payload go to TaxeAsync; the result
                    // returns through the TaxeAsyncListener methods this fragment implements.
                    TaxeAsync doVol = new TaxeAsync(TaxeAeroFragment.this, "doDepart", getActivity());
                    doVol.execute("doDepart", json);
                }
                catch (JSONException ex){
                    ex.printStackTrace();
                    MessageDialog.getDialog(getContext()).createDialog(ex.getMessage()).show();
                }
                catch (ValueDataException ex){
                    if (getContext() != null){
                        MessageDialog.getDialog(getActivity()).createDialog(ex.getMessage()).show();
                    }
                }
            }
        });

        btnAddIdentity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // The permission dialog answers asynchronously, so savep runs immediately and
                    // its own permission check decides whether the camera starts on this tap.
                    if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED){
                        requestPermissions(
                                new String[]{ android.Manifest.permission.CAMERA,}, TAKE_PHOTO_CODE);
                    }
                    savep();
                }
                catch (Exception ex){
                    Log.d("MSGCAPTURE", ex.getMessage());
                }
            }
        });

        edtProvince.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        edtTwon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                AppConst.isAnActivityDisplayed = true;
                // The town picker's answer comes back in onActivityResult under
                // REQUEST_ACTIVITY_TOWN with a "town" extra.
                Intent intent = new Intent(getActivity().getApplicationContext(), SelectTownActivity.class);
                startActivityForResult(intent, AppConst.REQUEST_ACTIVITY_TOWN);
            }
        });

        txtVol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                try {
                    AppConst.isAnActivityDisplayed = true;
                    // A flight can only be chosen for a known company, whose id is handed to the
                    // flight picker as the "compagnieId" extra.
                    AppUtility.controlValue(compagnieId, getString(R.string.compagnyError));

                    Intent intent = new Intent(getActivity().getApplicationContext(), SelectVolActivity.class);
                    intent.putExtra("compagnieId", compagnieId);
                    startActivityForResult(intent, AppConfig.LAUNCH_SELECT_VOL);

                }catch (ValueDataException ex){
                    MessageDialog.getDialog(getContext()).createDialog(ex.getMessage()).show();
                }
            }
        });
    }

    @Override
    public void onRefreshGUI() {

    }

    /**
     * Steps backwards through the form; on step one it gives control back to the host, which
     * switches to the flash tax application.
     */
    @Override
    public void returnButtonIsPressed() {
        switch (pageActive){
            case "frameModeleVehicule":
                pageActive = "frameCategorieVehicule";
                AppUtility.nextAnimation(getContext(), frame2, frame1);
                break;
            case "frameTypeVehicule":
                pageActive = "frameModeleVehicule";
                // Going back from step three resets the amount to the base amount for the till
                // currency, the same value updateInterface sets.
                montantapayer = (defaultDevise != null && !defaultDevise.equalsIgnoreCase("usd")) ? Taux * 5 : 5;
                AppUtility.nextAnimation(getContext(), frame3, frame2);
                break;
            case "frameCategorieVehicule":
                listener.applicationChoice(AppConfig.APPLICATION_FLASH_TAXE);
                break;
        }
    }

    /**
     * Registers with whichever listener interfaces the host activity implements, so back presses
     * reach returnButtonIsPressed and wallet changes reach updateInterface.
     */
    @Override
    public void onAttach(Context context){
        super.onAttach(context);

        if(context instanceof FragmentBasicInterractionListener){
            listener = (FragmentBasicInterractionListener) context;
            listener.addReturnButtonObserver(TaxeAeroFragment.this);
        }

        if(context instanceof WalletChangeListener){
            listenerWallet = (WalletChangeListener) context;
            listenerWallet.addObserver(TaxeAeroFragment.this);
        }

        if(context instanceof FragmentLoadingProcessListener) {
            listenerLoader = (FragmentLoadingProcessListener) context;
        }
    }

    /**
     * Removes the same observers and drops the references so no callback reaches the fragment
     * after it is detached.
     */
    @Override
    public void onDetach() {
        super.onDetach();

        if(listener != null){
            listener.removeReturnButtonObserver(TaxeAeroFragment.this);
            listener = null;
        }

        if (listenerLoader != null){
            listenerLoader = null;
        }

        if (listenerWallet != null){
            listenerWallet.removeObserver(TaxeAeroFragment.this);
            listenerWallet = null;
        }
    }

    /**
     * Dispatches on the request code; each case catches Exception and only logs it, so a null
     * intent or a missing extra ends in a log line, not a crash.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d("REQUEST_CODE", requestCode+"");
        switch (requestCode){
            case AppConfig.LAUNCH_SELECT_VOL:
                try{
                    if (resultCode == Activity.RESULT_OK) {
                        String reponse = data.getStringExtra("numVol");
                        // The flight picker also returns the company id, which replaces the one
                        // chosen earlier.
                        compagnieId = data.getStringExtra("compagnie");
                        if (reponse.isEmpty()) {
                            MessageDialog.getDialog(getActivity()).createDialog("Veuillez sélectionner le vol").show();
                        }
                        else {
                            currentVol = reponse;
                            txtVol.setText(reponse);
                        }
                    }
                    else {
                        MessageDialog.getDialog(getActivity()).createDialog("Veuillez sélectionner le vol").show();
                    }
                }
                catch (Exception ex){
                    Log.d("MSGCAPTURE", ex.getMessage());
                }
                break;
            case AppConfig.LAUNCH_SELECT_COMPAGNY:
                try{
                    if (resultCode == Activity.RESULT_OK) {
                        String reponse = data.getStringExtra("nameCompagnie");
                        // A new company clears the shown and stored flight further down, so step
                        // two needs a fresh flight choice.
                        compagnieId = data.getStringExtra("idCompagnie");
                        Log.d("idCOmpagnie", compagnieId);
                        Log.d("compagnie", reponse);

                        if (reponse.isEmpty()) {
                            MessageDialog.getDialog(getActivity()).createDialog("Veuillez sélectionner la compagnie").show();
                        }
                        else {
                            Log.d("icicc", reponse);
                            txtCompagny.setText(reponse);
                            txtVol.setText("");
                            currentVol = null;
                        }
                    }
                    else {
                        MessageDialog.getDialog(getActivity()).createDialog("Veuillez sélectionner la compagnie").show();
                    }
                }
                catch (Exception ex){
                    Log.d("MSGCAPTURE", ex.getMessage());
                }
                break;
            case 501:
                try{
                    if (resultCode == Activity.RESULT_OK) {
                        String reponse = data.getStringExtra("province");
                        // The province is applied only on RESULT_OK with a non-empty "province"
                        // extra; otherwise the field keeps its previous text.
                        if (reponse.isEmpty()) {
                            MessageDialog.getDialog(getActivity()).createDialog("Veuillez sélectionner la province").show();
                        }
                        else {
                            edtProvince.setText(reponse);
                        }
                    }
                }
                catch (Exception ex){
                    Log.d("MSGCAPTURE", ex.getMessage());
                }
                break;
            case 500:
                try{
                    if (resultCode == Activity.RESULT_OK) {
                        // Writes the "catTaxe" extra into the company text only; compagnieId is
                        // left unchanged here.
                        String reponse = data.getStringExtra("catTaxe");
                        if (reponse.isEmpty()) {
                            MessageDialog.getDialog(getActivity()).createDialog("Veuillez sélectionner la campagnie").show();
                        }
                        else {
                            txtCompagny.setText(reponse);
                        }
                    }
                }
                catch (Exception ex){
                    Log.d("MSGCAPTURE", ex.getMessage());
                }
                break;
            case AppConst.REQUEST_ACTIVITY_TOWN:
                try{
                    // The result code is not checked; a null "town" skips the empty-string warning
                    // and sets the field to null, which a TextView shows as empty.
                    String reponse = data.getStringExtra("town");
                    if (reponse != null && reponse.isEmpty()) {
                        MessageDialog.getDialog(getActivity()).createDialog("Veuillez sélectionner la ville").show();
                    }
                    else {
                        edtTwon.setText(reponse);
                    }
                }
                catch (Exception ex){
                    Log.d("MSGCAPTURE", ex.getMessage());
                }
                break;

            case _SEND_CARD_PICTURE:
                try {
                    Log.d("photo", "retour capture");
                    if (resultCode == Activity.RESULT_OK) {
                        try {
                            // Reads the full image that the camera wrote to uriFile, then shows it
                            // and keeps its Base64 form for submission.
                            bitmap = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), uriFile);
                            identityPicture.setImageBitmap(bitmap);
                            encodedImage = Image.encodeImageBase64(bitmap);
                            isLoadedImg="image Identity is set";
                            isTookPhoto = true;
                            // Disabling the button allows one capture per form; on failure the
                            // flags are reset so step three keeps refusing.
                            btnAddIdentity.setEnabled(false);

                        } catch (Exception ex) {
                            Log.d("MSGCAPTURE", ex.getMessage());
                            ex.printStackTrace();
                            bitmap = null;
                            isTookPhoto = false;
                        }
                    }
                }
                catch (Exception ex){
                    Log.d("MSGCAPTURE", ex.getMessage());
                }
                break;

            case 800:
                try {
                    Log.d("retourCamera", "from camera mediator");
                    // Decodes a Base64 "img" extra into a bitmap for display; it sets neither
                    // isTookPhoto nor encodedImage, so step three still requires a camera capture.
                    String img = data.getStringExtra("img");
                    byte[] decodedString = Base64.decode(img.getBytes(), Base64.DEFAULT);
                    bitmap = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);

                    identityPicture.setImageBitmap(bitmap);
                    isLoadedImg="klgg";

                    Log.d("cameraOk", img);
                }catch (Exception ex){
                    Log.d("MSGCAPTURE", ex.getMessage());
                }
                break;
            case 801:
                try{
                    // Code 801 is the print screen launched in notifyValideTaxe; coming back from
                    // it sends the host to its home screen.
                    listener.homePressed();
                }
                catch (Exception ex){
                    Log.d("MSGCAPTURE", ex.getMessage());
                }
                break;
        }
    }

    @Override
    public void notifyGetTarifs(String response) throws JSONException {
        Log.i("Notify", "Notify get tarif is executed");
        if ((!compagnieId.isEmpty()) && (!txtVol.getText().toString().isEmpty())) {

            if (!response.isEmpty()) {
                JSONObject jResponse = new JSONObject(response);
                Log.i("Notify", "json Response : \n" + jResponse.toString());
                ArrayList<Tarif> updatedTarifs = taxeController.getTarifsFromHttpResponse(jResponse);
Log.i("argent", "device : "+ defaultDevise);
                // The list is replaced only when it is still null, which happens when init found
                // no network.
                if (listTarif == null) {
                    listTarif = updatedTarifs;
                }

                // The last parsed tariff is only logged; an empty list would throw
                // IndexOutOfBoundsException here.
                Tarif current = updatedTarifs.get(updatedTarifs.size() - 1);

                if (!defaultDevise.isEmpty()) {
                    Log.i("Notify", "json current : \n" + current.toString() );
                    // The shown amount is fixed by currency: "5 USD" for USD, otherwise "8750
                    // CDF", whatever the tariff values are.
                    if(defaultDevise.toUpperCase().equals("USD")){
                        txtAmount.setText("5 "+ defaultDevise);
                    } else {
                        txtAmount.setText("8750 CDF");
                    }
                    Log.i("Notify", "json device : " + defaultDevise);
                } else {
                    Log.i("Notify", "devise probleme : " + current.toString());
                }

            }
            else {
                MessageDialog.getDialog(getActivity()).createDialog("Une erreur est surgie, Veuillez rédemarrer votre application").show();
            }
        }
        else{
            MessageDialog.getDialog(getActivity()).createDialog("Veuillez n'avez pas sélectionné la compagnie et/ou le vol. Vous serez rediriger").show();
            AppUtility.nextAnimation(getContext(), frame3, frame2);
        }
    }

    @Override
    public void notifyPostExecute() {

    }

    @Override
    public void notifyPostGetVolOfCompagny(String reponse) throws JSONException {
    }

    @Override
    public void notifyGetTaux(String response) throws JSONException {
        // The parsed rate stays in a local, so Taux keeps its initial value after this call.
        Log.d("Taux", response);
        JSONObject jRespone = new JSONObject(response);
        Tataux taux = taxeController.getTaux(jRespone);
    }

    /**
     * Every getContext() call in this class, including the permission checks, FileProvider and
     * dialogs, receives the application context; it requires the fragment to be attached because
     * getActivity() must be non-null.
     */
    @Override
    public Context getContext() {
        return getActivity().getApplicationContext();
    }

    @Override
    public void notifyValideTaxe(String response) throws JSONException {

        // checkTransaction yields the transaction as a JSON string or null; with null nothing
        // happens and no message is shown.
        String transaction = this.taxeController.checkTransaction(new JSONObject(response));
        if (transaction != null) {
            JSONObject transactionJson = new JSONObject(transaction);
            Log.d("kooooo", transactionJson.toString());
            AppConst.isAnActivityDisplayed = true;
            // The host goes home before the print screen opens; request code 801 makes its return
            // call homePressed once more.
            listener.homePressed();
            Intent intent = new Intent(this.getContext(), PrintTaxe.class);
            intent.putExtra("dataTransaction", response);
            intent.putExtra("payer", edtNom.getText().toString());
            intent.putExtra("payerPostnom", edtPostnom.getText().toString());
            intent.putExtra("payerPrenom", edtPrenom.getText().toString());
            // The server-side "id" becomes both the operation code extra and the code stored on
            // payerInfo.
            intent.putExtra("codeOpe", transactionJson.get("id").toString());
            payerInfo.setCode(transactionJson.get("id").toString());
            intent.putExtra("montant", txtAmount.getText().toString());
            intent.putExtra("compagnie", txtCompagny.getText().toString());
            intent.putExtra("vol", txtVol.getText().toString());
            intent.putExtra("payerInfo", payerInfo.toString());

            this.startActivityForResult(intent, 801);
            Log.d("koooooeee", transactionJson.get("id").toString());
        }
    }

    @Override
    public void notityError(final int number) {
    }
    /**
     * Posts the work to the main thread, checks the camera permission again, makes sure a camera
     * app can handle the intent, creates the target file and starts the capture under
     * _SEND_CARD_PICTURE.
     */
    public void savep(){

        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                try
                {
                    if(ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED){
                        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        if (takePictureIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                            photoFile = null;
                            try {
                                photoFile = createImageFilen();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            if (photoFile != null) {
                                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                    // From Lollipop a content URI from FileProvider is used; older
                                    // systems get a plain file URI.
                                    uriFile = FileProvider.getUriForFile(getContext(), _FILE_AUTHORITY, photoFile);
                                } else {
                                    uriFile = Uri.fromFile(photoFile);
                                }
                                AppConst.isAnActivityDisplayed = true;

                                // With EXTRA_OUTPUT the camera saves the full-size image to
                                // uriFile instead of returning it in the result intent.
                                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, uriFile);
                                startActivityForResult(takePictureIntent, _SEND_CARD_PICTURE);
                            }
                        }
                    } else {
                        // If the permission is still missing, it is requested again and no capture
                        // starts on this tap.
                        ActivityCompat.requestPermissions(getActivity(),
                                new String[]{Manifest.permission.CAMERA}, 30);
                    }
                }
                catch (Exception ex)
                {
                    Log.d("MSGCAPTURE", ex.getMessage());
                }
            }
        });

    }

    /**
     * Returns null when storage permission is missing (it is requested), when the activity is gone
     * or when creation fails; savep then does not launch the camera.
     */
    private File createImageFilen() throws IOException {

        File image = null;
        try
        {
            if (ContextCompat.checkSelfPermission(getContext(), android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(getActivity(), new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, 30);
            }
            else
            {
                // The prefix is "JPEG_", a yyyyMMdd_HHmmss timestamp and an underscore;
                // createTempFile adds its own unique digits and the ".jpg" suffix.
                String imageFileName = "JPEG_" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + "_";
                if (getActivity() != null ) {
                    // Lollipop and later use the app's own external pictures directory; older
                    // systems use the shared public pictures directory.
                    image = File.createTempFile(imageFileName, ".jpg",
                            (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP)?getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES): Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_PICTURES)   );
                    // Keeps the file path with a "file:" prefix.
                    mCurrentPhotoPath = "file:" + image.getAbsolutePath();
                }
            }
        }
        catch (Exception ex)
        {
            Log.d("MSGCAPTURE_FILE", ex.getMessage());
        }


        return image;
    }

    public void initialise() {}

    /**
     * Only Caisse senders are handled: the currency is stored and the amount text is rebuilt, so a
     * USD till shows "5.0 USD" and a "CDF" till shows "8750.0 CDF".
     */
    @Override
    public void updateInterface(Object sender) {
        try {
            if (sender instanceof Caisse) {
                Caisse caisse = (Caisse) sender;
                defaultDevise = caisse.getCurrency();

                // Affichage de la caisse
                if (caisse.getCurrency().equalsIgnoreCase("usd")) {
                    montantapayer = 5;
                    String montant = String.valueOf(montantapayer) + " " + caisse.getCurrency();
                    if (txtAmount != null)
                        txtAmount.setText(montant);
                }

                else {
                    montantapayer = Taux * 5;
                    String montant = String.valueOf(montantapayer) + " " + caisse.getCurrency();
                    if (txtAmount != null) {
                        txtAmount.setText(montant);

                        // The rate request starts only when txtAmount exists, that is after the
                        // views are bound; its answer arrives in notifyGetTaux.
                        TaxeAsync doVol = new TaxeAsync(TaxeAeroFragment.this, "getTaux", getActivity());
                        doVol.execute();
                    }
                }
            }
        }
        catch (Exception ex){
            // Any exception, such as a null currency on the Caisse, is printed and leaves the
            // earlier amount in place.
            ex.printStackTrace();
        }
    }
}
