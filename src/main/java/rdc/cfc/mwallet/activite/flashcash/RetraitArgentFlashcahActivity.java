/*
 * Runs an agent's cash-withdrawal screen in three steps: a code search loads the transfer, the
 * agent enters and photographs the receiver's identity, and a confirmed submit posts it all to the
 * payment endpoint. Each network step is an inner AsyncTask. Its doInBackground gathers the HTTP
 * status and the response headers into a string map, and its onPostExecute updates views, cancels
 * the shared mProgressBar and may open a follow-up screen. Submitting needs pcn, set by a
 * successful search, and iscaptured plus imageBitmap, set by onActivityResult. A failed submit is
 * resent once by ReatemptRetraitFlashCash with the same stored jsonObject.
 */
package rdc.cfc.mwallet.activite.flashcash;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.text.InputFilter;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONObject;

import password.Password;

import rdc.cfc.mwallet.ControleurBalance;
import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.activite.reporting.SousMenuTransactionJActivity;
import rdc.cfc.mwallet.adapter.ExpediteurAdapter;
import rdc.cfc.mwallet.adapter.SpinnerAdapter;
import rdc.cfc.mwallet.dao.model.Balance;
import rdc.cfc.mwallet.dao.model.Expediteur;
import rdc.cfc.mwallet.dao.model.ItemData;
import rdc.cfc.mwallet.dialog.DatePickerFragmentExpediteurFlashCash2;
import rdc.cfc.mwallet.dialog.DatePickerFragmentValidite2;
import rdc.cfc.mwallet.sharedprefs.SharedPref;
import rdc.cfc.mwallet.utilitaire.ConfigurationURL;
import rdc.cfc.mwallet.utilitaire.ConnectionHttp;
import rdc.cfc.mwallet.utilitaire.GestionDates;
import rdc.cfc.mwallet.utilitaire.HttpRequest;
import rdc.cfc.mwallet.utilitaire.MwAlertDialog;
import rdc.cfc.mwallet.utilitaire.Utils;

/**
 * The inner AsyncTask classes are non-static, so they read and write this activity's fields
 * directly. Listeners set values such as pcn, datenaiss and imageBitmap on the UI thread, and a
 * worker thread reads them later in doInBackground. A field changed between execute() and the
 * background run is sent with its new value.
 */
@SuppressLint("SimpleDateFormat")
public class RetraitArgentFlashcahActivity extends AppCompatActivity {

    /**
     * Each request first puts a new non-cancelable spinner here, and every onPostExecute branch
     * cancels it. A new branch that skips cancel() would leave the screen blocked. The field holds
     * one dialog at a time, so a second request started before the first returns loses the handle
     * to the first dialog.
     */
    private ProgressDialog mProgressBar;

    // vue transfert
    EditText edittxtnumtransfc;
    /**
     * Read-only views for the transfer that RecherchePCN found: sender and receiver names,
     * amounts, fees, the security question and the code. They are filled on a successful search
     * and blanked on any other result code.
     */
    TextView txtnombeneficiaire, txtprenombeneficiaire, txtpostnombeneficiaire, txtpcn, txtmontantenvoi,
            txtmontantpaye, txtquestion, txtmontantfrais, txtnomemetteur, txtprenomemetteur, txtpostnomemetteur,
            txtmontantcdf, txtmontantusd, txtmontantxaf;

    /**
     * Holds the phone number that rechercheBeneficiaireFlashCash looks up to prefill the identity
     * form from earlier clients.
     */
    TextView txtnumtelbenefsearch;
    /**
     * Shows the country prefix read from preferences. Its text is glued in front of the typed
     * number to build numtel at validation, so changing it changes the phone sent.
     */
    public TextView txtprefixepays;

    /**
     * One row per currency balance. setBalanceViews and TaskBalance make a row visible only when
     * that balance is non-zero, and nothing here hides a row again.
     */
    LinearLayout lycdf, lyusd, lyxaf;
    /**
     * Extra transfer details from the search response: status message, comment, country and city
     * of sending. They are filled and cleared together with the views above.
     */
    TextView txtstatutenv, txtcommentaireenv, txtpaysret, txtvilleret;


    /**
     * Panel around the transfer details, looked up again each time RecherchePCN finishes. It is
     * shown on result code 201 and set to GONE otherwise.
     */
    LinearLayout linearLayoutfc;

    // Retrait
    EditText txtnumeroadresse, txtavenueadresse, txtville, txtdatenaiss, txtnumtel, txtoccupation, txtnumcarte,
            txtvalidite, txtautorite, txtcommentaire, txtreponseben, txtemail, txtcommune;
    /**
     * Identity-card type and country pickers. Their listeners copy the selected item's id into
     * idtypecarte and idpays, which the withdrawal sends.
     */
    Spinner sptypecarte, sppaysexp;

    /**
     * The search button runs RecherchePCN and the validate button runs the field checks before
     * RetraitFlashCash. btncapture starts the camera.
     */
    Button btnrechercherfc, btnvaliderfc;
    ImageButton btncapture;

    //Constantes
    public static final String PREFS_NAME = "MyPrefsFile";
    /**
     * Request code checked in onActivityResult to tell the camera result apart. The same value 1
     * is also passed as the permission request code in createImageFile, which uses a different
     * callback.
     */
    static final int REQUEST_IMAGE_CAPTURE = 1;
    /**
     * Log tag used only when creating the photo file fails.
     */
    static final String TAG = "1";

    //Traitement
    SharedPreferences settings;
    /**
     * Agent credentials come from preferences, each with an encoded copy made by
     * Password.coderMotDePass; the requests send only the encoded copies. The other strings hold
     * values decoded from the RecherchePCN response and shown in the detail views.
     */
    String tokenagent, loginagent, tokenagentcode, loginagentcode, keys, keyscode, numtrans,
            reponse, nomemetteur, postnomemetteur, prenomemetteur, montantenvoi, montantapayer, montantfrais, question,
            nombeneficiaire, postnombeneficiaire, prenombeneficiaire, pcn, prefixe, deviseenvoi, devisepaiement;
    /**
     * Number typed for the client lookup. It is kept after the request because the item-click
     * handler trims its first characters to refill txtnumtel.
     */
    String numtelsearch;

    /**
     * Tag and key strings for the two endpoints. The seek and pay tags share keyscode on the
     * payment URL, and the search tag uses keyscodesearch on the send URL.
     */
    String tagrecherche, tagrecherchecode, tagretrait, tagretraitcode, keyssearch, keyscodesearch,
            tagsearch, tagcodesearch;


    //Verification de la donnees
    String email = "", numadresse = "", avenueadresse = "", ville = "", datenaiss = "", numtel = "", occupation = "",
            numcarte = "", validite = "", autorite = "", commentaire = "", reponseben = "", communeadresse = "", communesearch = "";

    /**
     * Backing strings for the extra transfer details. A search result without a key keeps whatever
     * an earlier search left here.
     */
    String statutenv = "", commentaireenv = "", paysret = "", villeret = "";


    /**
     * Holds "file:" plus the absolute path of the photo file so that Uri.parse in onActivityResult
     * gets a file-scheme Uri for the content resolver. It is saved across recreation because the
     * camera app may outlive this process.
     */
    String mCurrentPhotoPath;

    /**
     * Item ids "0" to "4" equal their list positions. The lookup dialog relies on that when it
     * calls sptypecarte.setSelection(Integer.parseInt(id)), so adding or reordering entries would
     * select the wrong card type.
     */
    ArrayList<ItemData> datatypecarte = new ArrayList<>();
    /**
     * Country ids "0" to "2" also equal their positions, and the client lookup parses a server
     * country id straight into a spinner position.
     */
    final ArrayList<ItemData> listPaysExpediteurFlashCash = new ArrayList<>();


    /**
     * Filled from the "clients" array of the phone lookup, cleared before each fill, and read by
     * position from the result dialog's item-click handler.
     */
    ArrayList<Expediteur> lesExpediteurs = new ArrayList<>();

    /**
     * Ids of the selected spinner items, sent as typeIDStr and idpaysStr. They stay null until a
     * selection listener runs.
     */
    String idtypecarte, idpays;

    /**
     * Set to true by onActivityResult after the bitmap is decoded. Validation refuses to submit
     * while it is false.
     */
    boolean iscaptured = false;

    /**
     * Temporary file the camera writes into. It is deleted once the bitmap is loaded, and its path
     * is kept across recreation so that the delete still finds it.
     */
    File photoFile;
    /**
     * In-memory photo that RetraitFlashCash compresses to JPEG and Base64 for imageIdent. It
     * outlives the deleted file.
     */
    Bitmap imageBitmap;
    ImageView mImageViewfc;

    /**
     * The search (tag seek) and the withdrawal (tag pay) both post to this URL; the tag parameter
     * tells them apart.
     */
    private String urlflashcash = ConfigurationURL.URL_APPLIFLASHCASH + "transaction/paiement/run.do";
    /**
     * Balance endpoint, used only by TaskBalance, which reads the result code "200" instead of the
     * "201" the flash-cash calls use.
     */
    private String urlbalance = ConfigurationURL.URL_APPLI + "GetBalance.jsp";
    /**
     * Endpoint for the client lookup by phone number (tag search), paired with keyscodesearch.
     */
    private String urlflashcashsearch = ConfigurationURL.URL_APPLIFLASHCASH + "transaction/envoi/run.do";

    /**
     * Copies of the client chosen in the lookup dialog. They only feed the setText and
     * setSelection calls that prefill the form.
     */
    String nomsearch = "";
    String postnomsearch = "";
    String prenomsearch = "";
    String datenaissearch = "";
    String numadressesearch = "";
    String avenueadressesearch = "";
    String villeadressesearch = "";
    String payssearch = "";
    String emailsearch = "";
    String occupationsearch = "";
    String typecartesearch = "";
    String numerocartesearch = "";
    String datevaliditesearch = "";
    String autoritesearch = "";

    int countenvoi = 0;

    /**
     * Sent, encoded, as idTransaction in both the first withdrawal request and the retry.
     */
    String idTransaction = "";

    /**
     * Built once by RetraitFlashCash.doInBackground and kept so that ReatemptRetraitFlashCash
     * resends the same payload, photo included, without rebuilding it.
     */
    JSONObject jsonObject = null;

    /**
     * Wires every view and listener and prepares the encoded credentials and tags the tasks send.
     * It ends by showing the cached balance from SharedPref.
     */
    @SuppressLint("ServiceCast")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_retrait_argent_flashcah);
        // After recreation, the saved photo path and file are restored before any camera result
        // arrives, because onActivityResult reads mCurrentPhotoPath and calls photoFile.delete().
        if (savedInstanceState != null) {
            mCurrentPhotoPath = savedInstanceState.getString("mCurrentPhotoPath");
            String photoPath = savedInstanceState.getString("photoFile");
            if (photoPath != null) {
                photoFile = new File(photoPath);
            }
        }
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        txtmontantcdf = findViewById(R.id.txtviewtotalcdfretraitfc);
        txtmontantusd = findViewById(R.id.txtviewtotalusdretraitfc);
        txtmontantxaf = findViewById(R.id.txtviewtotalxafretraitfc);

        lycdf = findViewById(R.id.layoutcdfretraitfc);
        lyusd = findViewById(R.id.layoutusdretraitfc);
        lyxaf = findViewById(R.id.layoutxafretraitfc);

        // Credentials come from the private preferences file MyPrefsFile. A missing key yields "",
        // which is then encoded and sent as it is.
        settings = getApplicationContext().getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        tokenagent = settings.getString("token", "");
        loginagent = settings.getString("login", "");
        tokenagentcode = Password.coderMotDePass(tokenagent);
        loginagentcode = Password.coderMotDePass(loginagent);

        prefixe = settings.getString("prefixepays", "");

        // Fixed key for the payment endpoint, encoded once here and reused by RecherchePCN,
        // RetraitFlashCash and the retry.
        keys = "FLASHCASH_KEYS_PLACEHOLDER";
        keyscode = Password.coderMotDePass(keys);

        // Both tag strings are encoded once at startup; each request sends only the encoded form.
        tagrecherche = "seek";
        tagrecherchecode = Password.coderMotDePass(tagrecherche);

        tagretrait = "pay";
        tagretraitcode = Password.coderMotDePass(tagretrait);

        // Separate key and tag for the client lookup endpoint.
        keyssearch = "FLASHCASH_SEARCH_KEYS_PLACEHOLDER";
        keyscodesearch = Password.coderMotDePass(keyssearch);

        tagsearch = "search";
        tagcodesearch = Password.coderMotDePass(tagsearch);

        // The "SELECT" entry at position 0 has id "0", which is also the value onNothingSelected
        // assigns.
        datatypecarte.add(new ItemData("0", "SELECT", 0));
        datatypecarte.add(new ItemData("1", "PASSPORT", 0));
        datatypecarte.add(new ItemData("2", "CARTE D'ELECTEUR", 0));
        datatypecarte.add(new ItemData("3", "PERMIS DE CONDUIRE", 0));
        datatypecarte.add(new ItemData("4", "AUTRE", 0));

        txtnumtelbenefsearch = findViewById(R.id.edittxtrecherchebennumtelfc);

        sptypecarte = findViewById(R.id.sptypecarteretfc);
        SpinnerAdapter adaptTypeCarte = new SpinnerAdapter(RetraitArgentFlashcahActivity.this, R.layout.spinner_layout, R.id.txt, datatypecarte);
        sptypecarte.setAdapter(adaptTypeCarte);
        // The listener reads the spinner's current position rather than the callback's position
        // argument; both name the same item here.
        sptypecarte.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Item selected at the current position
                ItemData item = datatypecarte.get(sptypecarte.getSelectedItemPosition());
                idtypecarte = item.getIdItem();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                // Falls back to "0", the id of the SELECT placeholder.
                idtypecarte = "0";
            }
        });

        // Only these three entries exist, so a lookup result whose country id is outside 0 to 2
        // makes setSelection fail inside the prefill try block.
        listPaysExpediteurFlashCash.add(new ItemData("0", "SELECT", 0));
        listPaysExpediteurFlashCash.add(new ItemData("1", "Rd Congo", R.drawable.rdc));
        listPaysExpediteurFlashCash.add(new ItemData("2", "Congo", R.drawable.congo));

        sppaysexp = findViewById(R.id.sppaysadresseretfc);
        SpinnerAdapter adaptPaysexp = new SpinnerAdapter(RetraitArgentFlashcahActivity.this, R.layout.spinner_layout, R.id.txt, listPaysExpediteurFlashCash);
        sppaysexp.setAdapter(adaptPaysexp);
        sppaysexp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Item selected at the current position
                ItemData item = listPaysExpediteurFlashCash.get(sppaysexp.getSelectedItemPosition());
                idpays = item.getIdItem();

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                idpays = "0";
            }
        });


        btnrechercherfc = findViewById(R.id.btnrechercherfc);
        btnvaliderfc = findViewById(R.id.btnvaliderretfc);
        btncapture = findViewById(R.id.btncaptureimage2fc);

        txtdatenaiss = findViewById(R.id.edittxtdatenaissanceretfc);
        txtvalidite = findViewById(R.id.edittxtvaliditeretfc);
        edittxtnumtransfc = findViewById(R.id.edittxtnumerotransfc);

        txtemail = findViewById(R.id.edittxemailretfc);
        txtnumeroadresse = findViewById(R.id.edittxtnumadresseretfc);
        txtavenueadresse = findViewById(R.id.edittxtavenueadresseretfc);
        txtville = findViewById(R.id.edittxtvilleadresseretfc);
        txtnumtel = findViewById(R.id.edittxtnumtelretfc);
        txtoccupation = findViewById(R.id.edittxtoccupationretfc);
        txtnumcarte = findViewById(R.id.edittxtnumcarteretfc);
        txtautorite = findViewById(R.id.edittxtautoriteretfc);
        txtcommentaire = findViewById(R.id.edittxtcommentaireretfc);


        txtprenomemetteur = findViewById(R.id.txtvprenomretfc);
        txtnomemetteur = findViewById(R.id.txtvnomretfc);
        txtpostnomemetteur = findViewById(R.id.txtvpostnomretfc);


        txtprenombeneficiaire = findViewById(R.id.txtvprenombenretfc);
        txtnombeneficiaire = findViewById(R.id.txtvnombenretfc);
        txtpostnombeneficiaire = findViewById(R.id.txtvpostnombenretfc);
        txtpcn = findViewById(R.id.txtvpcnretfc);
        txtmontantenvoi = findViewById(R.id.txtvmontantenvoiretfc);
        txtmontantpaye = findViewById(R.id.txtvmontantapayerretfc);
        txtmontantfrais = findViewById(R.id.txtvfraisretfc);
        txtquestion = findViewById(R.id.txtvquestionretfc);

        txtreponseben = findViewById(R.id.edittxreponseretfc);
        txtcommune = findViewById(R.id.edittxtcommuneadresseretfc);

        // The prefix from preferences is shown here and later prepended to the typed phone number
        // at validation.
        txtprefixepays = (TextView) findViewById(R.id.txtviewprefixepaysret);
        txtprefixepays.setText(prefixe);


        txtstatutenv = findViewById(R.id.txtvstatutenvfc);
        txtcommentaireenv = findViewById(R.id.txtvcommentaireenvfc);
        txtpaysret = findViewById(R.id.txtvpaysfc);
        txtvilleret = findViewById(R.id.txtvvillefc);


        // setFilter
        txtemail.setFilters(new InputFilter[]{Utils.blockCaracters()});
        // Each listed field gets Utils.blockCaracters as its only filter, which replaces any
        // filters set in the layout. The comment and answer fields get none.
        txtnumeroadresse.setFilters(new InputFilter[]{Utils.blockCaracters()});
        txtavenueadresse.setFilters(new InputFilter[]{Utils.blockCaracters()});
        txtville.setFilters(new InputFilter[]{Utils.blockCaracters()});
        txtnumtel.setFilters(new InputFilter[]{Utils.blockCaracters()});
        txtoccupation.setFilters(new InputFilter[]{Utils.blockCaracters()});
        txtnumcarte.setFilters(new InputFilter[]{Utils.blockCaracters()});
        txtautorite.setFilters(new InputFilter[]{Utils.blockCaracters()});
        txtcommune.setFilters(new InputFilter[]{Utils.blockCaracters()});


        // The birth-date field opens a picker fragment on tap. Validation reads whatever text the
        // field holds, and the text is sent as dob without reformatting.
        txtdatenaiss.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                DialogFragment datePicker = new DatePickerFragmentExpediteurFlashCash2();
                datePicker.show(getSupportFragmentManager(), "datePicker");
            }
        });


        // The validity-date picker shares the "datePicker" fragment tag with the birth-date
        // picker.
        txtvalidite.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                DialogFragment datePicker = new DatePickerFragmentValidite2();
                datePicker.show(getSupportFragmentManager(), "datePicker");
            }
        });


        // Looks up a transfer by its code. An empty code after uppercasing only shows a toast and
        // starts no request.
        btnrechercherfc.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SuspiciousIndentation")
            @Override
            public void onClick(View v) {

                // The code is uppercased with Utils.toUppercaseForDB before the emptiness check
                // and before it is encoded into the request.
                numtrans = Utils.toUppercaseForDB(edittxtnumtransfc.getText().toString());
                if (!numtrans.equals("")) {
                    // Clearing pcn before the request blocks validation until this search returns
                    // a resulcd value. An earlier transfer therefore cannot be paid from stale
                    // data while the new search is pending or has failed.
                    pcn = null;

                    //Afficher le progressBar
                    mProgressBar = new ProgressDialog(RetraitArgentFlashcahActivity.this);
                    mProgressBar.setCancelable(false);
                    mProgressBar.setTitle(getString(R.string.lblchargement));
                    mProgressBar.setMessage("Veuillez patienter");
                    mProgressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                    mProgressBar.setProgress(0);
                    mProgressBar.show();
                    new RecherchePCN().execute();


                } else {
                    Toast.makeText(getApplicationContext(), "PCN INVALIDE", Toast.LENGTH_SHORT).show();
                }

            }
        });


        // validation des informations remplies pour le retrait

        btnvaliderfc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // pcn is set only by a successful RecherchePCN whose response contains resulcd, so
                // this check requires a completed search for the transfer being paid.
                if (pcn == null) {
                    Toast.makeText(getApplicationContext(), "PCN INVALIDE", Toast.LENGTH_SHORT).show();
                    return;
                }
                // All inputs are copied into fields first, so that RetraitFlashCash reads them on
                // the worker thread. Most text is uppercased with Utils.toUppercaseForDB; the
                // email and both dates are taken as typed.
                email = txtemail.getText().toString();
                numadresse = Utils.toUppercaseForDB(txtnumeroadresse.getText().toString());
                avenueadresse = Utils.toUppercaseForDB(txtavenueadresse.getText().toString());
                ville = Utils.toUppercaseForDB(txtville.getText().toString());
                datenaiss = txtdatenaiss.getText().toString();
                // numtel already contains the prefix. When the prefix is not empty, the phone
                // check below passes even if the agent typed no number.
                numtel = txtprefixepays.getText().toString() + txtnumtel.getText().toString();
                occupation = Utils.toUppercaseForDB(txtoccupation.getText().toString());
                numcarte = Utils.toUppercaseForDB(txtnumcarte.getText().toString());
                validite = txtvalidite.getText().toString();
                autorite = Utils.toUppercaseForDB(txtautorite.getText().toString());
                commentaire = Utils.toUppercaseForDB(txtcommentaire.getText().toString());
                reponseben = Utils.toUppercaseForDB(txtreponseben.getText().toString());
                communeadresse = Utils.toUppercaseForDB(txtcommune.getText().toString());


                // Checks run in a fixed order and stop at the first failure with its own toast:
                // address number, avenue, city, birth date, phone, card number, validity,
                // authority, answer, photo, then commune. Email, occupation, comment, card type
                // and country are not checked.
                if (!numadresse.equals("") && numadresse != null) {
                    if (!avenueadresse.equals("") && avenueadresse != null) {
                        if (!ville.equals("") && ville != null) {
                            if (!datenaiss.equals("") && datenaiss != null) {

                                if (!numtel.equals("") && numtel != null) {
                                    if (!numcarte.equals("") && numcarte != null) {
                                        if (!validite.equals("") && validite != null) {
                                            if (!autorite.equals("") && autorite != null) {
                                                if (!reponseben.equals("") && reponseben != null) {

                                                    // A photo must have been decoded by onActivityResult
                                                    // before the commune check and the confirmation
                                                    // dialog are reached.
                                                    if (iscaptured) {
                                                        if (!communeadresse.equals("") && communeadresse != null) {
                                                            System.out.println("Vous avez cliqué sur Envoyer");

                                                            // Nothing is sent until the agent confirms. "Oui"
                                                            // shows the spinner and starts RetraitFlashCash, and
                                                            // "Non" only cancels the dialog.
                                                            new MwAlertDialog(RetraitArgentFlashcahActivity.this)
                                                                    .customAlertDialog("Confirmation Retrait", "Voulez-vous effectuer le retrait?", 0, true)
                                                                    .setPositiveButton("Oui",
                                                                            new DialogInterface.OnClickListener() {
                                                                                // The spinner is created before execute() so that it
                                                                                // is on screen before onPostExecute tries to cancel
                                                                                // it.
                                                                                public void onClick(final DialogInterface dialog, final int id) {
                                                                                    //Afficher le progressBar
                                                                                    mProgressBar = new ProgressDialog(RetraitArgentFlashcahActivity.this);
                                                                                    mProgressBar.setCancelable(false);
                                                                                    mProgressBar.setTitle(getString(R.string.lblchargement));
                                                                                    mProgressBar.setMessage("Veuillez patienter");
                                                                                    mProgressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                                                                                    mProgressBar.setProgress(0);
                                                                                    mProgressBar.show();
                                                                                    //Lancer la tache asynchrone
                                                                                    new RetraitFlashCash().execute();
                                                                                }
                                                                            }
                                                                    )
                                                                    .setNegativeButton("Non",
                                                                            new DialogInterface.OnClickListener() {
                                                                                // Declining leaves the form and the captured photo
                                                                                // as they are, so the agent can confirm again later
                                                                                // without retaking it.
                                                                                public void onClick(final DialogInterface dialog, final int id) {
                                                                                    dialog.cancel();
                                                                                    Toast.makeText(getApplicationContext(), "RETRAIT FLASH CASH ANNULE", Toast.LENGTH_LONG).show();
                                                                                }
                                                                            }
                                                                    )
                                                                    .createDialog();
                                                        } else {
                                                            Toast.makeText(getApplicationContext(), "COMMUNE ADRESSE INVALIDE", Toast.LENGTH_SHORT).show();
                                                        }
                                                    } else {
                                                        Toast.makeText(getApplicationContext(), "CAPTURE NON PRISE", Toast.LENGTH_SHORT).show();
                                                    }

                                                } else {
                                                    Toast.makeText(getApplicationContext(), "REPONSE INVALIDE", Toast.LENGTH_SHORT).show();
                                                }

                                            } else {
                                                Toast.makeText(getApplicationContext(), "AUTORITE INVALIDE", Toast.LENGTH_SHORT).show();
                                            }
                                        } else {
                                            Toast.makeText(getApplicationContext(), "VALIDITE INVALIDE", Toast.LENGTH_SHORT).show();
                                        }
                                    } else {
                                        Toast.makeText(getApplicationContext(), "NUMERO CARTE INVALIDE", Toast.LENGTH_SHORT).show();
                                    }

                                } else {
                                    Toast.makeText(getApplicationContext(), "TELEPHONE INVALIDE", Toast.LENGTH_SHORT).show();
                                }

                            } else {
                                Toast.makeText(getApplicationContext(), "NAISSANCE INVALIDE", Toast.LENGTH_SHORT).show();
                            }

                        } else {
                            Toast.makeText(getApplicationContext(), "VILLE INVALIDE", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(getApplicationContext(), "AVENUE ADRESSE INVALIDE", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(getApplicationContext(), "NUMERO ADRESSE INVALIDE", Toast.LENGTH_SHORT).show();
                }

            }
        });


        // Starts the camera with EXTRA_OUTPUT pointing at a new file, so the full-size image lands
        // on disk and no thumbnail comes back in the result intent.
        btncapture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // If no activity can take the capture intent, the tap does nothing at all.
                if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
                    // Create the File where the photo should go
                    photoFile = null;
                    try {
                        // createImageFile returns null while the storage permission is missing. In
                        // that case the branch below is skipped, and the agent must tap again
                        // after granting it.
                        photoFile = createImageFile();
                    } catch (IOException ex) {
                        ex.printStackTrace();
                        Log.i(TAG, "IOException");
                    }
                    // Continue only if the File was successfully created
                    if (photoFile != null) {
                        // A plain file Uri is handed to the camera app, which the VmPolicy set in
                        // onCreate allows.
                        Uri fileProvider = Uri.fromFile(photoFile);
                        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, fileProvider);
                        startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE);
                    }
                }
            }
        });


        // Verification de la balance du la session
        setBalanceViews();
    }

    /**
     * Shows the balance cached in SharedPref without a network call. Each currency row appears
     * only when its amount is non-zero; for example USD 0 and CDF 1500 shows only the CDF row,
     * formatted by Utils.toFrenchNumberString.
     */
    private void setBalanceViews() {
        SharedPref sharedPref = new SharedPref(getApplicationContext());
        Balance balance = sharedPref.getBalance();
        if (balance != null) {
            if (balance.getBalancecdf() != 0) {
                lycdf.setVisibility(View.VISIBLE);
                txtmontantcdf.setText(Utils.toFrenchNumberString((balance.getBalancecdf())) + "");
            }
            if (balance.getBalanceUsd() != 0) {
                lyusd.setVisibility(View.VISIBLE);

                txtmontantusd.setText(Utils.toFrenchNumberString(balance.getBalanceUsd()) + "");
            }
            if (balance.getBalanceXaf() != 0) {
                lyxaf.setVisibility(View.VISIBLE);
                txtmontantxaf.setText(Utils.toFrenchNumberString(balance.getBalanceXaf()) + "");
            }
        }
    }

    /**
     * Looks up earlier clients by phone number to prefill the identity form. Its View parameter is
     * not read, and an empty number only shows a toast.
     */
    public void rechercheBeneficiaireFlashCash(View view) {
        numtelsearch = txtnumtelbenefsearch.getText().toString();
        if (!numtelsearch.equals("") && numtelsearch != null) {

            //Afficher le progressBar
            mProgressBar = new ProgressDialog(RetraitArgentFlashcahActivity.this);
            mProgressBar.setCancelable(false);
            mProgressBar.setTitle(getString(R.string.lblchargement));
            mProgressBar.setMessage("Veuillez patienter");
            mProgressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            mProgressBar.setProgress(0);
            mProgressBar.show();
            new TaskRechercheExpediteur().execute();
        } else {
            Toast.makeText(getApplicationContext(), "NUMERO TELEPHONE INVALIDE", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Saves the photo path and file so that a recreated activity can still decode and delete the
     * capture when the camera result arrives.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("mCurrentPhotoPath", mCurrentPhotoPath);
        if (photoFile != null) {
            outState.putString("photoFile", photoFile.getAbsolutePath());
        }
    }

    // Methode de capture
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Decodes the captured file into imageBitmap, shows it, and marks iscaptured. The file is
        // then deleted, since only the bitmap is sent. A cancelled capture leaves iscaptured with
        // its earlier value, so an earlier photo still counts.
        mImageViewfc = (ImageView) findViewById(R.id.mImageViewretfc);
        if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == RESULT_OK) {
            mImageViewfc.setVisibility(View.VISIBLE);
            // mCurrentPhotoPath carries the "file:" scheme, so the content resolver in getBitmap
            // opens the file directly.
            Uri takenPhotoUri = Uri.parse(mCurrentPhotoPath);
            try {
                imageBitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), takenPhotoUri);
                mImageViewfc.setImageBitmap(imageBitmap);
                iscaptured = true;
                // If the delete fails, the file stays in the public Pictures folder and the agent
                // is told so; the capture itself still counts.
                boolean d = photoFile.delete();
                if (!d) {
                    Toast.makeText(getApplicationContext(), "CAPTURE NON SUPPRIMEE DANS LE REPERTOIRE", Toast.LENGTH_LONG).show();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            // Any result other than an OK camera result for this request code, a cancel included,
            // lands here.
            Toast.makeText(getApplicationContext(), "LA CAPTURE N'A PAS ETE PRISE", Toast.LENGTH_LONG).show();
        }
    }


    /**
     * Creates an empty file named JPEG_ plus a yyyyMMdd_HHmmss stamp plus an underscore, then
     * random digits chosen by File.createTempFile and ".jpg", in the public Pictures folder. It
     * returns null and requests WRITE_EXTERNAL_STORAGE when that permission is missing.
     */
    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File image = null;
        // The permission request is asynchronous and nothing here waits for it. The current tap
        // gets null, and a later tap creates the file once permission is granted.
        if (ContextCompat.checkSelfPermission(RetraitArgentFlashcahActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(RetraitArgentFlashcahActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        } else {
            File storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            image = File.createTempFile(
                    imageFileName,  /* prefix */
                    ".jpg",         /* suffix */
                    storageDir      /* directory */
            );

            // Path used to read the capture back in onActivityResult
            mCurrentPhotoPath = "file:" + image.getAbsolutePath();
        }

        return image;
    }

    /**
     * Joins the pairs as name=value with "&" between them, each side URL-encoded as UTF-8. For
     * example ("a","x y") and ("b","1") give "a=x+y&b=1". An empty list gives "", and a null name
     * or value makes URLEncoder throw.
     */
    private String getQuery(List<NameValuePair> params) throws UnsupportedEncodingException {
        StringBuilder result = new StringBuilder();
        boolean first = true;

        for (NameValuePair pair : params) {
            if (first)
                first = false;
            else
                result.append("&");

            result.append(URLEncoder.encode(pair.getName(), "UTF-8"));
            result.append("=");
            result.append(URLEncoder.encode(pair.getValue(), "UTF-8"));
        }

        return result.toString();
    }


    /**
     * Without a call to super, the system back press does not close this screen. It is left
     * through the finish() calls after a withdrawal result or through other navigation.
     */
    @Override
    public void onBackPressed() {

    }


    /**
     * Description: Chargement de la liste des expediteur concernant le numero recherche
     */
    private class TaskRechercheExpediteur extends AsyncTask<Integer, String, Map<String, String>> {

        /**
         * Posts the encoded phone number to the search endpoint. A 200 reply is reduced to its
         * resultCode and msg headers, plus the json header when resultCode is "201". Exceptions
         * are only logged, so the returned map may lack keys and onPostExecute then falls into its
         * catch.
         */
        @SuppressLint("LongLogTag")
        @Override
        protected Map<String, String> doInBackground(Integer... params) {
            Map<String, String> resultJson = new HashMap<>();

            try {
                // Verification de la connexion
                ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

                // Recuperation de l information de l interface reseau active
                NetworkInfo networkInfo = cm.getActiveNetworkInfo();

                // Verification si l'interface est connecte
                if (networkInfo != null && networkInfo.isConnected()) {

                    // "connexion" is set before the request, so a later network exception still
                    // leaves "Internet OK" here but no "statut". onPostExecute then throws on
                    // responseCode and shows the communication-error toast.
                    resultJson.put("connexion", "Internet OK");
                    // An empty JSON object, serialized as "{}", is sent as paramfc.
                    JSONObject jsonparam = new JSONObject();

                    //Parametres
                    List<NameValuePair> nameValuePairs = new ArrayList<>();
                    nameValuePairs.add(new BasicNameValuePair("login", loginagentcode));
                    nameValuePairs.add(new BasicNameValuePair("token", tokenagentcode));
                    nameValuePairs.add(new BasicNameValuePair("keys", keyscodesearch));
                    nameValuePairs.add(new BasicNameValuePair("tag", tagcodesearch));
                    nameValuePairs.add(new BasicNameValuePair("numero", Password.coderMotDePass(numtelsearch)));
                    nameValuePairs.add(new BasicNameValuePair("paramfc", jsonparam.toString()));

                    //Class de la connexion http
                    HttpRequest httpRequest = (new HttpRequest()).connect(urlflashcashsearch, false).buildRequest(nameValuePairs);

                    // Reponse du serveur (statut)
                    int httpStatus = httpRequest.getConnexion().getResponseCode();


                    // For a non-200 reply only the status goes into the map; onPostExecute turns
                    // it into a message with ConnectionHttp.getLibelleStatut.
                    if (httpStatus == HttpURLConnection.HTTP_OK) {
                        String statusString = String.valueOf(httpStatus);
                        resultJson.put("statut", statusString);


                        /** Recuperation du resultCode et message : ici on ne recupere pas le JSON
                         * car il peut etre vide
                         */
                        String resultCodeString = httpRequest.getConnexion().getHeaderField("resultCode");
                        String messageString = httpRequest.getConnexion().getHeaderField("msg");
                        // Results travel in response headers, not the body. A missing resultCode
                        // header makes getHeaderField return null, so this equals call throws and
                        // the map keeps only connexion and statut.
                        if (resultCodeString.equals("201")) {

                            /** Recuperation du JSON
                             *
                             */
                            String jsonString = httpRequest.getConnexion().getHeaderField("json");

                            /** Ajout des elements recus sur le serveur
                             * dans la map
                             */
                            resultJson.put("resultCode", resultCodeString);
                            resultJson.put("msg", messageString);
                            resultJson.put("json", jsonString);
                        } else {

                            /** Ajout des elements recus sur le serveur
                             * dans la map
                             */
                            resultJson.put("resultCode", resultCodeString);
                            resultJson.put("msg", messageString);
                        }
                    } else {
                        String statusString = String.valueOf(httpStatus);
                        resultJson.put("statut", statusString);
                    }

                } else {
                    resultJson.put("connexion", "Erreur connexion internet");
                }

            } catch (Exception e) {
                // Any failure, a missing header included, ends here with only a log line. The
                // partly filled map is still returned.
                Log.e("log_tag", "Erreur survenue :" + e);
            }

            return resultJson;
        }

        /**
         * Cancels the spinner on every path, then shows a connection toast, an HTTP status dialog,
         * the server msg, or a list of matching clients to choose from.
         */
        @SuppressLint("LongLogTag")
        @Override
        protected void onPostExecute(Map<String, String> result) {



            try {
                // A missing "connexion" key makes get return null. The equals call then throws
                // into the catch below, which shows the communication-error toast.
                if (!result.get("connexion").equals("Internet OK")) //Verification de la connexion http
                {
                    mProgressBar.cancel();
                    Toast.makeText(getApplicationContext(), "CONNEXION INTERNET OU INTRANET INDISPONIBLE", Toast.LENGTH_LONG).show();
                } else {

                    // Details de la connexion
                    String responseCode = result.get("statut");

                    //Verification du statut de la connexion
                    if (!responseCode.equals("200")) {
                        // getLibelleStatut maps the status string to the message shown; the dialog
                        // offers only OK.
                        mProgressBar.cancel();
                        new MwAlertDialog(RetraitArgentFlashcahActivity.this)
                                .customAlertDialog(ConnectionHttp.getLibelleStatut(responseCode), false)
                                .setNegativeButton("OK", new DialogInterface.OnClickListener() {
                                    public void onClick(final DialogInterface dialog, final int id) {
                                        dialog.dismiss();
                                    }
                                })
                                .createDialog();
                    }else {
                        String resultCodeString = result.get("resultCode");
                        String msg = result.get("msg");
                        if (resultCodeString.equals("201"))
                        {

                            mProgressBar.cancel();

                            // Clearing first keeps clients from an earlier lookup out of the new
                            // list.
                            lesExpediteurs.clear();

                            String jsonString = result.get("json");

                            // The json header must hold an object with a "clients" array; a
                            // missing array throws into the outer catch and shows the
                            // communication-error toast.
                            JSONObject jsonData = new JSONObject(jsonString);
                            JSONArray jsonArray = jsonData.getJSONArray("clients");
                            String nom = "";
                            String postnom = "";
                            String prenom = "";
                            String datenaiss = "";
                            String numadresse = "";
                            String avenueadresse = "";
                            String villeadresse = "";
                            String pays = "";
                            String email = "";
                            String occupation = "";
                            String typecartecni = "";
                            String numerocarte = "";
                            String validitecarte = "";
                            String autoritecarte = "";
                            String communeadresse = "";

                            // An empty array gives the "not found" toast below and shows no
                            // dialog.
                            if (jsonArray.length() > 0) {
                                for (int i = 0; i < jsonArray.length(); i++) {

                                    JSONObject jsonobj = jsonArray.getJSONObject(i);

                                    // Every field is reset per client, so a client missing a key
                                    // gets "" rather than the value from the previous client.
                                    nom = "";
                                    postnom = "";
                                    prenom = "";
                                    datenaiss = "";
                                    numadresse = "";
                                    avenueadresse = "";
                                    villeadresse = "";
                                    pays = "";
                                    email = "";
                                    occupation = "";
                                    typecartecni = "";
                                    numerocarte = "";
                                    validitecarte = "";
                                    autoritecarte = "";
                                    communeadresse = "";

                                    // Fields read before a failure are kept, the others stay empty
                                    try {

                                        if (jsonobj.has("nom")) {
                                            nom = jsonobj.getString("nom");
                                        }

                                        if (jsonobj.has("postnom")) {
                                            postnom = jsonobj.getString("postnom");
                                        }
                                        if (jsonobj.has("prenom")) {
                                            prenom = jsonobj.getString("prenom");
                                        }
                                        if (jsonobj.has("datenaissance")) {
                                            datenaiss = jsonobj.getString("datenaissance");
                                        }

                                        if (jsonobj.has("email")) {
                                            email = jsonobj.getString("email");
                                        }
                                        if (jsonobj.has("occupation")) {
                                            occupation = jsonobj.getString("occupation");
                                        }

                                        // adressefc, and pays inside it, are fetched with
                                        // getJSONObject, which throws when absent. That stops the
                                        // client's remaining fields, including the whole identity
                                        // block.
                                        if (jsonobj.getJSONObject("adressefc").has("numero")) {
                                            numadresse = jsonobj.getJSONObject("adressefc").getString("numero");
                                        }
                                        if (jsonobj.getJSONObject("adressefc").has("avenue")) {
                                            avenueadresse = jsonobj.getJSONObject("adressefc").getString("avenue");
                                        }
                                        if (jsonobj.getJSONObject("adressefc").has("ville")) {
                                            villeadresse = jsonobj.getJSONObject("adressefc").getString("ville");
                                        }

                                        if (jsonobj.getJSONObject("adressefc").has("commune")) {
                                            communeadresse = jsonobj.getJSONObject("adressefc").getString("commune");
                                            System.out.println("Commune " + jsonobj.getJSONObject("adressefc").getString("commune"));
                                        }

                                        if (jsonobj.getJSONObject("adressefc").getJSONObject("pays").has("idpays")) {
                                            pays = jsonobj.getJSONObject("adressefc").getJSONObject("pays").getString("idpays");
                                        }

                                        // Each identity value is read only when its key exists;
                                        // otherwise it is "". A missing identiteflashcash or
                                        // typecarteid object still throws into the per-client
                                        // catch.
                                        typecartecni = jsonobj.getJSONObject("identiteflashcash").getJSONObject("typecarteid").has("idtypecarteid") ? jsonobj.getJSONObject("identiteflashcash").getJSONObject("typecarteid").getString("idtypecarteid") : "";
                                        numerocarte = jsonobj.getJSONObject("identiteflashcash").has("numeroid") ? jsonobj.getJSONObject("identiteflashcash").getString("numeroid") : "";
                                        validitecarte = jsonobj.getJSONObject("identiteflashcash").has("datevalidite") ? jsonobj.getJSONObject("identiteflashcash").getString("datevalidite") : "";
                                        autoritecarte = jsonobj.getJSONObject("identiteflashcash").has("emetteur") ? jsonobj.getJSONObject("identiteflashcash").getString("emetteur") : "";

                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                    // A client is added even when parsing stopped part-way,
                                    // carrying the fields read before the failure.
                                    lesExpediteurs.add(new Expediteur(nom, postnom, prenom, datenaiss,
                                            numadresse, avenueadresse, villeadresse, pays,
                                            email, occupation, typecartecni, numerocarte,
                                            validitecarte, autoritecarte, communeadresse));

                                }

                                // The order comes from Expediteur's own natural ordering. The
                                // click handler indexes this sorted list, which is the same list
                                // the adapter shows.
                                Collections.sort(lesExpediteurs);

                                // A plain AlertDialog holds a custom list view. It is declared
                                // final in effect so that the item-click handler can dismiss it.
                                AlertDialog dialog = new AlertDialog.Builder(RetraitArgentFlashcahActivity.this).create();
                                LayoutInflater inflater = RetraitArgentFlashcahActivity.this.getLayoutInflater();
                                View convertView = inflater.inflate(R.layout.list_itemexpediteur, null);
                                convertView.setFocusable(false);

                                // set the list adapter
                                ListView lv = convertView.findViewById(R.id.listViewExpediteur);
                                lv.setClickable(true);
                                // The adapter is given the list itself, so later changes to
                                // lesExpediteurs appear once the adapter is refreshed.
                                lv.setAdapter(new ExpediteurAdapter(getApplicationContext(), R.layout.list_itemmodeleexpediteur, lesExpediteurs));

                                // Picking a client copies its stored values into the form and
                                // closes the dialog.
                                lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                                    @Override
                                    public void onItemClick(AdapterView<?> parent, View view,
                                                            int position, long id) {

                                        nomsearch = lesExpediteurs.get(position).getNom();
                                        postnomsearch = lesExpediteurs.get(position).getPostnom();
                                        prenomsearch = lesExpediteurs.get(position).getPrenom();
                                        datenaissearch = lesExpediteurs.get(position).getDatenaiss();
                                        numadressesearch = lesExpediteurs.get(position).getNumadresse();
                                        avenueadressesearch = lesExpediteurs.get(position).getAvenueadresse();
                                        villeadressesearch = lesExpediteurs.get(position).getVilleadresse();
                                        payssearch = lesExpediteurs.get(position).getPays();
                                        emailsearch = lesExpediteurs.get(position).getEmail();
                                        occupationsearch = lesExpediteurs.get(position).getOccupation();
                                        typecartesearch = lesExpediteurs.get(position).getTypecarte();
                                        numerocartesearch = lesExpediteurs.get(position).getNumerocarte();
                                        datevaliditesearch = lesExpediteurs.get(position).getValiditecarte();
                                        autoritesearch = lesExpediteurs.get(position).getAutoritecarte();
                                        communesearch = lesExpediteurs.get(position).getCommunneadresse();

                                        // The dialog closes before the fields are filled, so a
                                        // failure in the prefill below leaves it closed with only
                                        // a toast.
                                        dialog.dismiss();

                                        try {
                                            txtemail.setText(emailsearch);
                                            txtnumeroadresse.setText(numadressesearch);
                                            txtavenueadresse.setText(avenueadressesearch);
                                            txtville.setText(villeadressesearch);
                                            txtoccupation.setText(occupationsearch);
                                            // Both dates pass through Utils.convertTo_ddMMyyyy
                                            // before display; an exception there stops the
                                            // remaining prefill steps.
                                            txtdatenaiss.setText(Utils.convertTo_ddMMyyyy(datenaissearch));
                                            txtnumcarte.setText(numerocartesearch);
                                            txtautorite.setText(autoritesearch);
                                            // The server's card-type and country ids are parsed as
                                            // list positions. For example typecartesearch "2"
                                            // selects "CARTE D'ELECTEUR". An empty or non-numeric
                                            // id throws NumberFormatException, and an id beyond
                                            // the list makes setSelection throw, both into the
                                            // catch below.
                                            sptypecarte.setSelection(Integer.parseInt(typecartesearch));
                                            sppaysexp.setSelection(Integer.parseInt(payssearch));
                                            txtvalidite.setText(Utils.convertTo_ddMMyyyy(datevaliditesearch));
                                            txtcommune.setText(communesearch);

                                            // Drops the leading digits of the searched number
                                            // before filling txtnumtel, because the prefix view is
                                            // shown separately. Four characters go when a "+" is
                                            // present and three otherwise: "+2431234" and
                                            // "2431234" both give "1234". A shorter string throws
                                            // into the catch.
                                            if (numtelsearch.contains("+")) {
                                                String newnumtel = numtelsearch.substring(4);
                                                txtnumtel.setText(newnumtel);
                                            } else {
                                                String newnumtel = numtelsearch.substring(3);
                                                txtnumtel.setText(newnumtel);
                                            }

                                        } catch (Exception e) {
                                            // Any error while prefilling leaves the fields set so
                                            // far in place and shows a single toast.
                                            Toast.makeText(getApplicationContext(), "PROBLEME SURVENU LORS DE L'AFFICHAGE", Toast.LENGTH_LONG).show();
                                        }

                                    }

                                });

                                dialog.setView(convertView);

                                // The dialog cannot be dismissed by tapping outside; it closes
                                // through a selection or ANNULER.
                                dialog.setCancelable(false);
                                dialog.setButton(AlertDialog.BUTTON_NEGATIVE, "ANNULER", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                });
                                dialog.setTitle("RESULTAT POUR : " + numtelsearch);
                                dialog.show();
                                // getButton returns null until the dialog is shown, so the colour
                                // is set after show() and only when the button exists.
                                if (dialog.getButton(DialogInterface.BUTTON_NEGATIVE) != null) {
                                    dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(android.R.color.black));
                                }

                            } else {
                                // Reached when the lookup succeeded but returned no clients.
                                Toast.makeText(getApplicationContext(), "NUMERO TELEPHONE INTROUVABLE ", Toast.LENGTH_LONG).show();
                            }

                            //Afichage dans la console
                            System.out.println("JSON RECU :" + jsonString);

                        } else {
                            // Non-201 result codes show the server's msg header as it is; a null
                            // msg throws into the catch below.
                            mProgressBar.cancel();
                            Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG).show();
                        }
                    }
                }
            } catch (Exception e) {
                // Also catches failures in the dialog setup, so no request leaves the spinner
                // running.
                mProgressBar.cancel();
                Toast.makeText(getApplicationContext(), "PROBLEME DE COMMUNICATION AVEC LE SERVEUR", Toast.LENGTH_LONG).show();
                e.printStackTrace();
            }

        }

        /**
         * Adds nothing to the default. The caller shows the spinner before execute().
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

    }


    /**
     * Description: RetraitFlashCash
     */
    private class RetraitFlashCash extends AsyncTask<Integer, String, Map<String, String>> {

        /**
         * Builds the withdrawal payload and posts it with tag pay. The photo is compressed to JPEG
         * at quality 60 and Base64-encoded, and each text value is encoded with
         * Password.coderMotDePass. The payload is kept in jsonObject for the retry, and the
         * headers are reduced to a map as in the other tasks.
         */
        @SuppressLint("LongLogTag")
        @Override
        protected Map<String, String> doInBackground(Integer... params) {
            Map<String, String> resultJson = new HashMap<>();

            try {
                // Verification de la connexion
                ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

                // Recuperation de l information de l interface reseau active
                NetworkInfo networkInfo = cm.getActiveNetworkInfo();

                    // The image and the payload are built before the connectivity check, so
                    // jsonObject is ready for the retry even when no network is found.
                    String imgcode;
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    imageBitmap.compress(Bitmap.CompressFormat.JPEG, 60, stream);
                    byte[] byteArray = stream.toByteArray();
                    // Base64.DEFAULT inserts line breaks every 76 characters; the value goes into
                    // imageIdent with those breaks.
                    imgcode = Base64.encodeToString(byteArray, Base64.DEFAULT);

                    resultJson.put("imgcode", imgcode);

                    // Each field comes from a value captured at validation. The photo is the one
                    // value sent without Password.coderMotDePass.
                    jsonObject = new JSONObject();
                    jsonObject.put("pcn", Password.coderMotDePass(pcn));
                    jsonObject.put("dob", Password.coderMotDePass(datenaiss));
                    jsonObject.put("email", Password.coderMotDePass(email));
                    jsonObject.put("phone", Password.coderMotDePass(numtel));
                    jsonObject.put("occupation", Password.coderMotDePass(occupation));
                    jsonObject.put("idNum", Password.coderMotDePass(numcarte));
                    jsonObject.put("typeIDStr", Password.coderMotDePass(idtypecarte));
                    jsonObject.put("validite", Password.coderMotDePass(validite));
                    jsonObject.put("adresseNum", Password.coderMotDePass(numadresse));
                    jsonObject.put("adresseAvenue", Password.coderMotDePass(avenueadresse));
                    jsonObject.put("villeTxt", Password.coderMotDePass(ville));
                    jsonObject.put("idpaysStr", Password.coderMotDePass(idpays));
                    jsonObject.put("commentaire", Password.coderMotDePass(commentaire));
                    // A fixed path string is sent as lien, encoded like the other fields.
                    jsonObject.put("lien", Password.coderMotDePass("Mwallet\\Scan\\failed_to_create_image\\jpg"));
                    jsonObject.put("authority", Password.coderMotDePass(autorite));
                    jsonObject.put("imageIdent", imgcode);
                    jsonObject.put("reponse", Password.coderMotDePass(reponseben));
                    jsonObject.put("adresseCommune", Password.coderMotDePass(communeadresse));

                // Verification si l'interface est connecte
                if (networkInfo != null && networkInfo.isConnected()) {

                    // "connexion" is marked OK before the request, so onPostExecute tells a
                    // missing network apart from a failed call.
                    resultJson.put("connexion", "Internet OK");

                    //Parametres
                    List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
                    nameValuePairs.add(new BasicNameValuePair("login", loginagentcode));
                    nameValuePairs.add(new BasicNameValuePair("token", tokenagentcode));
                    nameValuePairs.add(new BasicNameValuePair("keys", keyscode));
                    nameValuePairs.add(new BasicNameValuePair("tag", tagretraitcode));
                    // The whole payload goes as one JSON string under paramFc, spelled with a
                    // capital F unlike the lookup's paramfc.
                    nameValuePairs.add(new BasicNameValuePair("paramFc", jsonObject.toString()));
                    nameValuePairs.add(new BasicNameValuePair("idTransaction", Password.coderMotDePass(idTransaction)));

                    //Class de la connexion http
                    HttpRequest httpRequest = (new HttpRequest()).connect(urlflashcash, false).buildRequest(nameValuePairs);

                    // Reponse du serveur (statut)
                    int httpStatus = httpRequest.getConnexion().getResponseCode();

                    System.out.println("HTTP CODE STATUS : " + httpStatus);

                    if (httpStatus == HttpURLConnection.HTTP_OK)
                    {

                        String statusString = String.valueOf(httpStatus);
                        resultJson.put("statut", statusString);
                        System.out.println("Statut dans la map : " + resultJson.get("statut"));

                        // Logs the status and every response header with tag BOL before the result
                        // headers are read.
                        Log.i("BOL", "HTTP CODE STATUS : " + httpRequest.getConnexion().getResponseCode());
                        Map<String, List<String>> headers = httpRequest.getConnexion().getHeaderFields();
                        for (Map.Entry<String, List<String>> entry : headers.entrySet()) {
                            String key = entry.getKey();
                            List<String> list = entry.getValue();
                            Log.i("BOL", "HEADER : " + key);
                            for (String val : list) {
                                Log.i("BOL", "HEADER LIST VALUE : " + val);
                            }

                        }

                        /** Recuperation du resultCode et message : ici on ne recupere pas le JSON
                         * car il peut etre vide
                         */
                        String resultCodeString = httpRequest.getConnexion().getHeaderField("resultCode");
                        // This endpoint reports its message under errorMsg, while the phone lookup
                        // and balance tasks read msg.
                        String messageString = httpRequest.getConnexion().getHeaderField("errorMsg");
                        if (resultCodeString.equals("201")) {

                            /** Recuperation du JSON
                             *
                             */
                            String jsonString = httpRequest.getConnexion().getHeaderField("json");

                            /** Ajout des elements recus sur le serveur
                             * dans la map
                             */
                            resultJson.put("resultCode", resultCodeString);
                            resultJson.put("msg", messageString);
                            resultJson.put("json", jsonString);
                        } else {

                            /** Ajout des elements recus sur le serveur
                             * dans la map
                             */
                            resultJson.put("resultCode", resultCodeString);
                            resultJson.put("msg", messageString);
                        }
                    } else {
                        String statusString = String.valueOf(httpStatus);
                        resultJson.put("statut", statusString);
                    }

                } else {
                    resultJson.put("connexion", "Erreur connexion internet");
                }

            } catch (Exception e) {
                // A failure here leaves the map without statut or resultCode. onPostExecute then
                // throws and its catch starts the retry.
                Log.e("log_tag", "Erreur survenue :" + e);
            }

            return resultJson;
        }

        /**
         * Handles the withdrawal reply. On success it opens the transaction status screen with
         * json and pcn, and on a server error message it opens the error screen; both finish this
         * activity. A missing network or any exception while handling the reply starts
         * ReatemptRetraitFlashCash once.
         */
        @SuppressLint("LongLogTag")
        @Override
        protected void onPostExecute(Map<String, String> result) {


            try {
                // With no network, the spinner is swapped for a new one and the same payload is
                // resent once.
                if (!result.get("connexion").equals("Internet OK")) //Verification de la connexion http
                {
                    mProgressBar.cancel();
                    Toast.makeText(getApplicationContext(), "CONNEXION INTERNET OU INTRANET INDISPONIBLE", Toast.LENGTH_LONG).show();

                    //Afficher le progressBar
                    mProgressBar = new ProgressDialog(RetraitArgentFlashcahActivity.this);
                    mProgressBar.setCancelable(false);
                    mProgressBar.setTitle(getString(R.string.lblchargement));
                    mProgressBar.setMessage("Veuillez patienter");
                    mProgressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                    mProgressBar.setProgress(0);
                    mProgressBar.show();

                    //Relance de l'envoi
                    new ReatemptRetraitFlashCash().execute();

                } else {

                    // Details de la connexion
                    String responseCode = result.get("statut");
                    System.out.println("HTTP CODE STATUS 2 : " + result.get("statut"));
                    System.out.println("resultCode: " + result.get("resultCode"));

                    System.out.println("msg: " + result.get("msg"));

                    //Verification du statut de la connexion
                    if (!responseCode.equals("200")) {
                        mProgressBar.cancel();
                        new MwAlertDialog(RetraitArgentFlashcahActivity.this)
                                .customAlertDialog(ConnectionHttp.getLibelleStatut(responseCode), false)
                                .setNegativeButton("OK", new DialogInterface.OnClickListener() {
                                    public void onClick(final DialogInterface dialog, final int id) {
                                        dialog.dismiss();
                                    }
                                })
                                .createDialog();
                    } else {
                        // Before the result code is checked, the balance is handed to
                        // ControleurBalance.saveBalanceIfExists. When resultCode is not "201", the
                        // map has no json key and it receives null.
                        String resultCodeString = result.get("resultCode");
                        String msg = result.get("msg");

                        //Sauvegarde de la balance si on l'a
                        new ControleurBalance(getApplicationContext()).saveBalanceIfExists(result.get("json"));

                        if (resultCodeString.equals("201"))
                        {

                            mProgressBar.cancel();

                            String json = result.get("json");

                            // An empty json header counts as a failed operation. A missing one
                            // gives null, which throws into the catch and starts the retry.
                            if (json.equals("")) {
                                Toast.makeText(getApplicationContext(), "OPERATION ECHOUEE", Toast.LENGTH_LONG).show();
                            } else {
                                System.out.println("JSON RECU " + json);

                                JSONObject jsonObj = new JSONObject(json);
                                // "success" equal to "0" means failure. Any other value, "1" for
                                // example, counts as paid and leads to the status screen.
                                if (jsonObj.has("success")) {
                                    if (jsonObj.getString("success").equals("0")) {
                                        Toast.makeText(getApplicationContext(), "OPERATION ECHOUEE", Toast.LENGTH_LONG).show();
                                    } else {
                                        // Finir moi pour que je puisse revnir dans le sous menu
                                        Intent intent = new Intent(RetraitArgentFlashcahActivity.this, StatutTransactionFlashCashRetraitActivity.class);
                                        intent.putExtra("json", json);
                                        intent.putExtra("pcn", pcn);
                                        // The status screen receives the raw json and the pcn that
                                        // was paid, and this activity is finished so it is not
                                        // left behind in the back stack.
                                        startActivity(intent);
                                        RetraitArgentFlashcahActivity.this.finish();
                                    }
                                } else {
                                    Toast.makeText(getApplicationContext(), "STATUT INCONNU POUR CETTE TRANSACTION", Toast.LENGTH_LONG).show();
                                }
                            }
                        } else {
                            mProgressBar.cancel();
                            // An empty message is only toasted. A non-empty one goes to the error
                            // screen, and this activity is finished.
                            if (msg.equals("")) {
                                Toast.makeText(getApplicationContext(), "MESSAGE NON RECU", Toast.LENGTH_LONG).show();
                            } else {
                                Intent intent = new Intent(RetraitArgentFlashcahActivity.this, StatutErreurFlashCashRetraitActivity.class);
                                intent.putExtra("msg", msg);
                                startActivity(intent);
                                RetraitArgentFlashcahActivity.this.finish();
                            }
                        }
                    }
                }
            } catch (Exception e) {
                // Any exception while handling the reply, such as a missing header, starts the
                // retry with the stored payload and a fresh spinner.
                mProgressBar.cancel();

                //Afficher le progressBar
                mProgressBar = new ProgressDialog(RetraitArgentFlashcahActivity.this);
                mProgressBar.setCancelable(false);
                mProgressBar.setTitle(getString(R.string.lblchargement));
                mProgressBar.setMessage("Veuillez patienter");
                mProgressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                mProgressBar.setProgress(0);
                mProgressBar.show();

                //Relance de l'envoi
                new ReatemptRetraitFlashCash().execute();

                e.printStackTrace();

            }

        }

        /**
         * The default is kept; the spinner shown before execute() covers this task.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

    }

    /**
     * Description: Nouvelle tentative du retrait
     */
    private class ReatemptRetraitFlashCash extends AsyncTask<Integer, String, Map<String, String>> {

        /**
         * Second and last attempt for the withdrawal: it resends jsonObject, the idTransaction and
         * the same credentials. No task beyond this one is started, and its failure path sends the
         * agent to the reporting screen.
         */
        @SuppressLint("LongLogTag")
        @Override
        protected Map<String, String> doInBackground(Integer... params) {
            Map<String, String> resultJson = new HashMap<>();

            try {
                // Verification de la connexion
                ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

                // Recuperation de l information de l interface reseau active
                NetworkInfo networkInfo = cm.getActiveNetworkInfo();

                // Verification si l'interface est connecte
                if (networkInfo != null && networkInfo.isConnected()) {

                    resultJson.put("connexion", "Internet OK");


                    //Parametres
                    List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
                    nameValuePairs.add(new BasicNameValuePair("login", loginagentcode));
                    nameValuePairs.add(new BasicNameValuePair("token", tokenagentcode));
                    nameValuePairs.add(new BasicNameValuePair("keys", keyscode));
                    nameValuePairs.add(new BasicNameValuePair("tag", tagretraitcode));
                    // The stored payload, photo included, is reused, so the values sent match the
                    // first attempt even if the form has since changed.
                    nameValuePairs.add(new BasicNameValuePair("paramFc", jsonObject.toString()));
                    nameValuePairs.add(new BasicNameValuePair("idTransaction", Password.coderMotDePass(idTransaction)));

                    //Class de la connexion http
                    HttpRequest httpRequest = (new HttpRequest()).connect(urlflashcash, false).buildRequest(nameValuePairs);

                    // Reponse du serveur (statut)
                    int httpStatus = httpRequest.getConnexion().getResponseCode();

                    System.out.println("HTTP CODE STATUS : " + httpStatus);

                    if (httpStatus == HttpURLConnection.HTTP_OK)
                    {

                        String statusString = String.valueOf(httpStatus);
                        resultJson.put("statut", statusString);
                        System.out.println("Statut dans la map : " + resultJson.get("statut"));

                        // Header logging repeats the first attempt's, so both tries can be
                        // compared in the log.
                        Log.i("BOL", "HTTP CODE STATUS : " + httpRequest.getConnexion().getResponseCode());
                        Map<String, List<String>> headers = httpRequest.getConnexion().getHeaderFields();
                        for (Map.Entry<String, List<String>> entry : headers.entrySet()) {
                            String key = entry.getKey();
                            List<String> list = entry.getValue();
                            Log.i("BOL", "HEADER : " + key);
                            for (String val : list) {
                                Log.i("BOL", "HEADER LIST VALUE : " + val);
                            }

                        }

                        /** Recuperation du resultCode et message : ici on ne recupere pas le JSON
                         * car il peut etre vide
                         */
                        String resultCodeString = httpRequest.getConnexion().getHeaderField("resultCode");
                        // Results are read from the same resultCode, errorMsg and json headers as
                        // the first attempt.
                        String messageString = httpRequest.getConnexion().getHeaderField("errorMsg");
                        if (resultCodeString.equals("201")) {

                            /** Recuperation du JSON
                             *
                             */
                            String jsonString = httpRequest.getConnexion().getHeaderField("json");

                            /** Ajout des elements recus sur le serveur
                             * dans la map
                             */
                            resultJson.put("resultCode", resultCodeString);
                            resultJson.put("msg", messageString);
                            resultJson.put("json", jsonString);
                        } else {

                            /** Ajout des elements recus sur le serveur
                             * dans la map
                             */
                            resultJson.put("resultCode", resultCodeString);
                            resultJson.put("msg", messageString);
                        }
                    } else {
                        String statusString = String.valueOf(httpStatus);
                        resultJson.put("statut", statusString);
                    }

                } else {
                    resultJson.put("connexion", "Erreur connexion internet");
                }

            } catch (Exception e) {
                // As in the first attempt, errors leave a partial map and are only logged.
                Log.e("log_tag", "Erreur survenue :" + e);
            }

            return resultJson;
        }

        /**
         * Handles the retry reply like the first attempt, except that a missing network only shows
         * a toast. An exception opens the reporting screen instead of retrying again.
         */
        @SuppressLint("LongLogTag")
        @Override
        protected void onPostExecute(Map<String, String> result) {


            try {
                // No further retry is made when the network is missing on the second try.
                if (!result.get("connexion").equals("Internet OK")) //Verification de la connexion http
                {
                    mProgressBar.cancel();
                    Toast.makeText(getApplicationContext(), "CONNEXION INTERNET OU INTRANET INDISPONIBLE", Toast.LENGTH_LONG).show();

                } else {

                    // Details de la connexion
                    String responseCode = result.get("statut");
                    System.out.println("HTTP CODE STATUS 2 : " + result.get("statut"));
                    System.out.println("resultCode: " + result.get("resultCode"));

                    System.out.println("msg: " + result.get("msg"));

                    //Verification du statut de la connexion
                    if (!responseCode.equals("200")) {
                        mProgressBar.cancel();
                        new MwAlertDialog(RetraitArgentFlashcahActivity.this)
                                .customAlertDialog(ConnectionHttp.getLibelleStatut(responseCode), false)
                                .setNegativeButton("OK", new DialogInterface.OnClickListener() {
                                    public void onClick(final DialogInterface dialog, final int id) {
                                        dialog.dismiss();
                                    }
                                })
                                .createDialog();
                    } else {
                        String resultCodeString = result.get("resultCode");
                        String msg = result.get("msg");

                        //Sauvegarde de la balance si on l'a
                        new ControleurBalance(getApplicationContext()).saveBalanceIfExists(result.get("json"));

                        if (resultCodeString.equals("201"))
                        {

                            mProgressBar.cancel();

                            String json = result.get("json");

                            if (json.equals("")) {
                                Toast.makeText(getApplicationContext(), "OPERATION ECHOUEE", Toast.LENGTH_LONG).show();
                            } else {
                                System.out.println("JSON RECU " + json);

                                JSONObject jsonObj = new JSONObject(json);
                                if (jsonObj.has("success")) {
                                    // As in the first attempt, only "success" equal to "0" counts
                                    // as failure.
                                    if (jsonObj.getString("success").equals("0")) {
                                        Toast.makeText(getApplicationContext(), "OPERATION ECHOUEE", Toast.LENGTH_LONG).show();
                                    } else {
                                        // Finir moi pour que je puisse revnir dans le sous menu
                                        Intent intent = new Intent(RetraitArgentFlashcahActivity.this, StatutTransactionFlashCashRetraitActivity.class);
                                        intent.putExtra("json", json);
                                        intent.putExtra("pcn", pcn);
                                        startActivity(intent);
                                        RetraitArgentFlashcahActivity.this.finish();
                                    }
                                } else {
                                    Toast.makeText(getApplicationContext(), "STATUT INCONNUPOUR CETTE TRANSACTION", Toast.LENGTH_LONG).show();
                                }
                            }
                        } else {
                            mProgressBar.cancel();
                            if (msg.equals("")) {
                                Toast.makeText(getApplicationContext(), "MESSAGE NON RECU", Toast.LENGTH_LONG).show();
                            } else {
                                Intent intent = new Intent(RetraitArgentFlashcahActivity.this, StatutErreurFlashCashRetraitActivity.class);
                                intent.putExtra("msg", msg);
                                startActivity(intent);
                                RetraitArgentFlashcahActivity.this.finish();
                            }
                        }
                    }
                }
            } catch (Exception e) {
                // On the second failure the outcome is unknown, so the agent is sent to the day's
                // transaction report and told to check there whether the withdrawal was paid.
                mProgressBar.cancel();

                // Today's date, formatted by GestionDates.dateEnChaineFR, is passed as both start
                // and end, so the report covers the current day only.
                String dateDuJour = GestionDates.dateEnChaineFR(new Date());

                //Envoie vers le reporting si echecs

                Intent intentRepport = new Intent(RetraitArgentFlashcahActivity.this, SousMenuTransactionJActivity.class);
                // The report activity is started and a dialog is then shown here. This activity is
                // not finished, so the dialog belongs to it.
                intentRepport.putExtra("datejour", dateDuJour);
                intentRepport.putExtra("datejourfin", dateDuJour);
                startActivity(intentRepport);


                // The dialog explains that the server could not be reached and asks the agent to
                // check the report.
                new MwAlertDialog(RetraitArgentFlashcahActivity.this)
                        .customAlertDialog("PROBLEME DE COMMUNICATION AVEC LE SERVEUR \n:  VEUILLEZ CONSULTER VOTRE REPORTING POUR VOIR SI LE RETRAIT EST PAYE", false)
                        .setNegativeButton("OK", new DialogInterface.OnClickListener() {
                            public void onClick(final DialogInterface dialog, final int id) {
                                dialog.dismiss();
                            }
                        })
                        .createDialog();


                e.printStackTrace();

            }

        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

    }


    /**
     * Description: Recherche Transaction au niveau flashcash
     */
    private class RecherchePCN extends AsyncTask<Integer, String, Map<String, String>> {

        /**
         * Searches for a transfer by code on the payment URL with tag seek, sending the encoded
         * numtrans as "code". The reply headers go into the same map layout as the withdrawal,
         * with errorMsg as the message.
         */
        @SuppressLint("LongLogTag")
        @Override
        protected Map<String, String> doInBackground(Integer... params) {
            Map<String, String> resultJson = new HashMap<>();

            try {
                // Verification de la connexion
                ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

                // Recuperation de l information de l interface reseau active
                NetworkInfo networkInfo = cm != null ? cm.getActiveNetworkInfo() : null;

                // Verification si l'interface est connecte
                if (networkInfo != null && networkInfo.isConnected()) {

                    // A null ConnectivityManager is treated as offline here, unlike in the other
                    // tasks.
                    resultJson.put("connexion", "Internet OK");

                    //Parametres
                    List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
                    nameValuePairs.add(new BasicNameValuePair("login", loginagentcode));
                    nameValuePairs.add(new BasicNameValuePair("token", tokenagentcode));
                    nameValuePairs.add(new BasicNameValuePair("keys", keyscode));
                    nameValuePairs.add(new BasicNameValuePair("tag", tagrecherchecode));
                    // numtrans was uppercased before encoding, so the server gets the code in
                    // upper case.
                    nameValuePairs.add(new BasicNameValuePair("code", Password.coderMotDePass(numtrans)));

                    //Class de la connexion http
                    HttpRequest httpRequest = (new HttpRequest()).connect(urlflashcash, false).buildRequest(nameValuePairs);

                    // Reponse du serveur (statut)
                    int httpStatus = httpRequest.getConnexion().getResponseCode();

                    if (httpStatus == HttpURLConnection.HTTP_OK)
                    {
                        String statusString = String.valueOf(httpStatus);
                        resultJson.put("statut", statusString);


                        /** Recuperation du resultCode et message : ici on ne recupere pas le JSON
                         * car il peut etre vide
                         */
                        String resultCodeString = httpRequest.getConnexion().getHeaderField("resultCode");
                        String messageString = httpRequest.getConnexion().getHeaderField("errorMsg");
                        if (resultCodeString.equals("201")) {

                            /** Recuperation du JSON
                             *
                             */
                            String jsonString = httpRequest.getConnexion().getHeaderField("json");

                            /** Ajout des elements recus sur le serveur
                             * dans la map
                             */
                            resultJson.put("resultCode", resultCodeString);
                            resultJson.put("msg", messageString);
                            resultJson.put("json", jsonString);
                        } else {

                            /** Ajout des elements recus sur le serveur
                             * dans la map
                             */
                            resultJson.put("resultCode", resultCodeString);
                            resultJson.put("msg", messageString);
                        }
                    } else {
                        String statusString = String.valueOf(httpStatus);
                        resultJson.put("statut", statusString);
                    }

                } else {
                    resultJson.put("connexion", "Erreur connexion internet");
                }

            } catch (Exception e) {
                // Errors only log, and the returned map decides which message onPostExecute shows.
                Log.e("log_tag", "Erreur survenue :" + e);
            }

            return resultJson;
        }

        /**
         * On result code "201", shows the transfer panel and fills it from decoded JSON values,
         * including pcn, which unlocks validation. On any other code it hides and clears the panel
         * and toasts the message.
         */
        @SuppressLint("LongLogTag")
        @Override
        protected void onPostExecute(Map<String, String> result) {


            try {
                if (!result.get("connexion").equals("Internet OK")) //Verification de la connexion http
                {
                    mProgressBar.cancel();
                    Toast.makeText(getApplicationContext(), "CONNEXION INTERNET OU INTRANET INDISPONIBLE", Toast.LENGTH_LONG).show();
                } else {

                    // Details de la connexion
                    String responseCode = result.get("statut");

                    //Verification du statut de la connexion

                    if (!responseCode.equals("200")) {
                        mProgressBar.cancel();
                        new MwAlertDialog(RetraitArgentFlashcahActivity.this)
                                .customAlertDialog(ConnectionHttp.getLibelleStatut(responseCode), false)
                                .setNegativeButton("OK", new DialogInterface.OnClickListener() {
                                    public void onClick(final DialogInterface dialog, final int id) {
                                        dialog.dismiss();
                                    }
                                })
                                .createDialog();
                    } else {
                        String resultCodeString = result.get("resultCode");
                        String msg = result.get("msg");

                        //Sauvegarde de la balance si on l'a
                        new ControleurBalance(getApplicationContext()).saveBalanceIfExists(result.get("json"));

                        // Only "201" counts as found; any other code takes the clearing branch
                        // below.
                        if (resultCodeString.equals("201"))
                        {

                            mProgressBar.cancel();

                            //Afichage d'informations de retrait sur le visuel
                            //Definition du linar qui contient les infos de transfert

                            //Affichage du LinearLayout
                            linearLayoutfc = (LinearLayout) findViewById(R.id.layout_infotransactionfc);
                            // The panel is looked up and shown again on each success, so it
                            // appears even if an earlier search had hidden it.
                            linearLayoutfc.setVisibility(View.VISIBLE);


                            String json = result.get("json");
                            //Afichage dans la console
                            System.out.println("JSON RECU " + json);

                            // Every value arrives encoded and goes through Password.decoderMdp. A
                            // key absent from this response leaves the value from an earlier
                            // search in place, since these are activity fields and, apart from
                            // pcn, are not reset before parsing.
                            JSONObject jsonObj = new JSONObject(json);
                            if (jsonObj.has("EmNom")) {
                                nomemetteur = Password.decoderMdp(jsonObj.getString("EmNom"));
                            }
                            if (jsonObj.has("EmPostNom")) {
                                postnomemetteur = Password.decoderMdp(jsonObj.getString("EmPostNom"));
                            }
                            if (jsonObj.has("EmPreNom")) {
                                prenomemetteur = Password.decoderMdp(jsonObj.getString("EmPreNom"));
                            }
                            if (jsonObj.has("EmAmnt")) {
                                montantenvoi = Password.decoderMdp(jsonObj.getString("EmAmnt"));
                            }
                            if (jsonObj.has("BenAmnt")) {
                                montantapayer = Password.decoderMdp(jsonObj.getString("BenAmnt"));
                            }
                            if (jsonObj.has("ComAmnt")) {
                                montantfrais = Password.decoderMdp(jsonObj.getString("ComAmnt"));
                            }
                            if (jsonObj.has("SecQ")) {
                                question = Password.decoderMdp(jsonObj.getString("SecQ"));
                            }
                            if (jsonObj.has("BenNom")) {
                                nombeneficiaire = Password.decoderMdp(jsonObj.getString("BenNom"));
                            }
                            if (jsonObj.has("BenPostNom")) {
                                postnombeneficiaire = Password.decoderMdp(jsonObj.getString("BenPostNom"));
                            }
                            if (jsonObj.has("BenPreNom")) {
                                prenombeneficiaire = Password.decoderMdp(jsonObj.getString("BenPreNom"));
                            }
                            if (jsonObj.has("resulcd")) {
                                // This is the only place pcn is set. A successful reply without
                                // resulcd leaves it null, and validation refuses to submit.
                                pcn = Password.decoderMdp(jsonObj.getString("resulcd"));
                            }
                            if (jsonObj.has("EmAmntdevise")) {
                                deviseenvoi = Password.decoderMdp(jsonObj.getString("EmAmntdevise"));
                            }
                            if (jsonObj.has("BenAmntDevise")) {
                                devisepaiement = Password.decoderMdp(jsonObj.getString("BenAmntDevise"));
                            }
                            if (jsonObj.has("reslustmsg")) {
                                statutenv = Password.decoderMdp(jsonObj.getString("reslustmsg"));
                            }
                            if (jsonObj.has("comment")) {
                                commentaireenv = Password.decoderMdp(jsonObj.getString("comment"));
                            }
                            if (jsonObj.has("paysSent")) {
                                paysret = Password.decoderMdp(jsonObj.getString("paysSent"));
                            }
                            if (jsonObj.has("villeSent")) {
                                villeret = Password.decoderMdp(jsonObj.getString("villeSent"));
                            }

                            txtnomemetteur.setText(nomemetteur);
                            txtpostnomemetteur.setText(postnomemetteur);
                            txtprenomemetteur.setText(prenomemetteur);
                            txtnombeneficiaire.setText(nombeneficiaire);
                            txtpostnombeneficiaire.setText(postnombeneficiaire);
                            txtprenombeneficiaire.setText(prenombeneficiaire);
                            // The sent amount is shown with its currency exactly as decoded,
                            // without rounding.
                            txtmontantenvoi.setText(montantenvoi + " " + deviseenvoi);

                            // The payable amount is rounded by currency: USD and XAF through
                            // Utils.roundDown, CDF through Utils.roundDownCdf, and any other
                            // currency shown unrounded. A null devisepaiement, when no search has
                            // ever returned BenAmntDevise, throws into the catch.
                            if (devisepaiement.equals("USD")) {
                                txtmontantpaye.setText(Utils.roundDown(montantapayer) + " " + devisepaiement);
                            } else if (devisepaiement.equals("CDF")) {
                                txtmontantpaye.setText(Utils.roundDownCdf(montantapayer) + " " + devisepaiement);
                            } else if (devisepaiement.equals("XAF")) {
                                txtmontantpaye.setText(Utils.roundDown(montantapayer) + " " + devisepaiement);
                            } else {
                                txtmontantpaye.setText(montantapayer + " " + devisepaiement);
                            }

                            // Fees and the security question are shown as decoded, without
                            // formatting.
                            txtmontantfrais.setText(montantfrais);
                            txtquestion.setText(question);
                            txtpcn.setText(pcn);

                            txtstatutenv.setText(statutenv);
                            txtcommentaireenv.setText(commentaireenv);
                            txtpaysret.setText(paysret);
                            txtvilleret.setText(villeret);


                        } else {
                            // On any other result code the panel is hidden and its text views
                            // cleared. The String fields behind them keep their last values,
                            // except pcn, which is cleared when the search starts.
                            mProgressBar.cancel();
                            //Effacement d'informations de retrait sur le visuel
                            //Definition du linar qui contient les infos de transfert
                            linearLayoutfc = (LinearLayout) findViewById(R.id.layout_infotransactionfc);
                            linearLayoutfc.setVisibility(View.GONE);

                            txtnomemetteur.setText("");
                            txtpostnomemetteur.setText("");
                            txtprenomemetteur.setText("");
                            txtnombeneficiaire.setText("");
                            txtpostnombeneficiaire.setText("");
                            txtprenombeneficiaire.setText("");
                            txtmontantenvoi.setText("");
                            txtmontantpaye.setText("");
                            txtmontantfrais.setText("");
                            txtquestion.setText("");
                            txtpcn.setText("");

                            txtstatutenv.setText("");
                            txtcommentaireenv.setText("");
                            txtpaysret.setText("");
                            txtvilleret.setText("");


                            // The server message may contain HTML, so Utils.fromHtml turns it into
                            // the plain text shown in the toast.
                            String txtmsg = Utils.fromHtml(msg);
                            Toast.makeText(getApplicationContext(), txtmsg, Toast.LENGTH_LONG).show();
                        }
                    }
                }
            } catch (Exception e) {
                // A malformed json header or a missing value for a displayed field lands here; the
                // panel state from before this search stays as it was.
                mProgressBar.cancel();
                Toast.makeText(getApplicationContext(), "PROBLEME DE COMMUNICATION AVEC LE SERVEUR", Toast.LENGTH_LONG).show();
                e.printStackTrace();
            }


        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

    }


    /**
     * Description: TaskBalance
     */
    private class TaskBalance extends AsyncTask<Integer, String, Map<String, String>> {

        /**
         * Fetches the agent's balances. The raw token and login are put into one JSON object, the
         * whole string is encoded and posted as jsonbalance to the balance page, and the reply is
         * parsed into the task's balance field on the worker thread.
         */
        @SuppressLint("LongLogTag")
        @Override
        protected Map<String, String> doInBackground(Integer... params) {
            Map<String, String> resultJson = new HashMap<>();

            try {
                // Verification de la connexion
                ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

                // Recuperation de l information de l interface reseau active
                NetworkInfo networkInfo = cm.getActiveNetworkInfo();

                // Verification si l'interface est connecte
                if (networkInfo != null && networkInfo.isConnected()) {
                    resultJson.put("connexion", "Internet OK");
                    JSONObject jsonparam = new JSONObject();
                    // The plain credentials go into the JSON and the whole object is encoded once,
                    // unlike the flash-cash calls, which encode each value.
                    jsonparam.put("token", tokenagent);
                    jsonparam.put("login", loginagent);
                    String encodedText = Password.coderMotDePass(jsonparam.toString());

                    List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
                    nameValuePairs.add(new BasicNameValuePair("jsonbalance", encodedText));

                    //Class de la connexion http
                    HttpRequest httpRequest = (new HttpRequest()).connect(urlbalance, false).buildRequest(nameValuePairs);

                    // Reponse du serveur (statut)
                    int httpStatus = httpRequest.getConnexion().getResponseCode();

                    if (httpStatus == HttpURLConnection.HTTP_OK)
                    {

                        String statusString = String.valueOf(httpStatus);
                        resultJson.put("statut", statusString);
                        /** Recuperation du resultCode et message : ici on ne recupere pas le JSON
                         * car il peut etre vide
                         */
                        String resultCodeString = httpRequest.getConnexion().getHeaderField("resultCode");
                        String messageString = httpRequest.getConnexion().getHeaderField("msg");
                        // Success here is "200", not the "201" the flash-cash endpoints use.
                        if (resultCodeString.equals("200")) {

                            /** Recuperation du JSON
                             *
                             */
                            String jsonString = httpRequest.getConnexion().getHeaderField("json");

                            // A currency missing from the json stays 0.0, and onPostExecute then
                            // keeps its row hidden.
                            JSONObject jsonObj = new JSONObject(jsonString);
                            Double balanceusd = 0.00;
                            Double balancecdf = 0.00;
                            Double balancexaf = 0.00;
                            if (jsonObj.has("USD")) {
                                balanceusd = jsonObj.getDouble("USD");
                            }
                            if (jsonObj.has("CDF")) {
                                balancecdf = jsonObj.getDouble("CDF");
                            }
                            if (jsonObj.has("XAF")) {
                                balancexaf = jsonObj.getDouble("XAF");
                            }

                            // Written on the worker thread and read in onPostExecute. AsyncTask
                            // runs onPostExecute after doInBackground completes, so the UI thread
                            // sees the parsed value.
                            balance = new Balance(balanceusd, balancecdf, balancexaf);

                            /** Ajout des elements recus sur le serveur
                             * dans la map
                             */
                            resultJson.put("resultCode", resultCodeString);
                            resultJson.put("msg", messageString);
                            resultJson.put("json", jsonString);
                        } else {

                            /** Ajout des elements recus sur le serveur
                             * dans la map
                             */
                            resultJson.put("resultCode", resultCodeString);
                            resultJson.put("msg", messageString);
                        }
                    } else {
                        String statusString = String.valueOf(httpStatus);
                        resultJson.put("statut", statusString);
                    }

                } else {
                    resultJson.put("connexion", "Erreur connexion internet");
                }

            } catch (Exception e) {
                Log.e("log_tag", "Erreur survenue :" + e);
            }

            return resultJson;
        }


        /**
         * Set only when resultCode is "200"; on any other path it stays null, but onPostExecute
         * reads it only in the "200" branch.
         */
        Balance balance;

        /**
         * Mirrors setBalanceViews with the fresh balance: each non-zero amount reveals its row and
         * sets its text. Otherwise it shows a connection toast, a status dialog or the server
         * message.
         */
        @SuppressLint("LongLogTag")
        @Override
        protected void onPostExecute(Map<String, String> result) {


            try {
                if (!result.get("connexion").equals("Internet OK")) //Verification de la connexion http
                {
                    mProgressBar.cancel();
                    Toast.makeText(getApplicationContext(), "CONNEXION INTERNET OU INTRANET INDISPONIBLE", Toast.LENGTH_LONG).show();
                } else {
                    // Details de la connexion
                    String responseCode = result.get("statut");

                    //Verification du statut de la connexion
                    if (!responseCode.equals("200")) {
                        mProgressBar.cancel();
                        new MwAlertDialog(RetraitArgentFlashcahActivity.this)
                                .customAlertDialog(ConnectionHttp.getLibelleStatut(responseCode), false)
                                .setNegativeButton("OK", new DialogInterface.OnClickListener() {
                                    public void onClick(final DialogInterface dialog, final int id) {
                                        dialog.dismiss();
                                    }
                                })
                                .createDialog();
                    } else {
                        String resultCodeString = result.get("resultCode");
                        String msg = result.get("msg");

                        if (resultCodeString.equals("200"))
                        {
                            mProgressBar.cancel();
                            // A zero balance leaves that row's visibility unchanged, so a row
                            // shown earlier stays shown with its earlier text.
                            if (balance.getBalancecdf() != 0) {
                                lycdf.setVisibility(View.VISIBLE);
                                txtmontantcdf.setText(Utils.toFrenchNumberString((balance.getBalancecdf())) + "");
                            }

                            if (balance.getBalanceUsd() != 0) {
                                lyusd.setVisibility(View.VISIBLE);
                                txtmontantusd.setText(Utils.toFrenchNumberString(balance.getBalanceUsd()) + "");

                            }
                            if (balance.getBalanceXaf() != 0) {
                                lyxaf.setVisibility(View.VISIBLE);
                                txtmontantxaf.setText(Utils.toFrenchNumberString(balance.getBalanceXaf()) + "");

                            }

                        } else {
                            // A resultCode other than "200" shows the server msg as it is; a null
                            // msg throws into the catch.
                            mProgressBar.cancel();
                            Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG).show();
                        }
                    }
                }
            } catch (Exception e) {
                // Any parse or view error cancels the spinner and shows the communication-error
                // toast.
                mProgressBar.cancel();
                Toast.makeText(getApplicationContext(), "PROBLEME DE COMMUNICATION AVEC LE SERVEUR", Toast.LENGTH_LONG).show();
                e.printStackTrace();
            }


        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

    }

    }
