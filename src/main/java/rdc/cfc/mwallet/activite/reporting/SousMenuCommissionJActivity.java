/*
 * Fetches commission figures for one day, or for a date range, from a remote endpoint and shows
 * them on screen, broken down by service and by currency. onCreate reads the dates from the
 * launching Intent and the token, login and country code from shared preferences. It then starts
 * TaskCommissionJournaliere, which posts an encoded JSON request off the main thread and collects
 * the reply into a string map. onPostExecute reads that map back on the main thread, fills the
 * total and per-service labels, or shows an error dialog or toast. Tapping a section header hides
 * or shows that section's currency rows, choosing the rows by the stored country code.
 */
package rdc.cfc.mwallet.activite.reporting;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

import password.Password;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.dao.model.CommissionCanal;
import rdc.cfc.mwallet.dao.model.CommissionEasy;
import rdc.cfc.mwallet.dao.model.CommissionFlashCash;
import rdc.cfc.mwallet.dao.model.CommissionTelco;
import rdc.cfc.mwallet.dao.model.CommissionTotal;
import rdc.cfc.mwallet.dao.model.CommissionTransfertFond;
import rdc.cfc.mwallet.dao.model.CommissionWU;
import rdc.cfc.mwallet.utilitaire.ConfigurationURL;
import rdc.cfc.mwallet.utilitaire.ConnectionHttp;
import rdc.cfc.mwallet.utilitaire.HttpRequest;
import rdc.cfc.mwallet.utilitaire.MwAlertDialog;
import rdc.cfc.mwallet.utilitaire.Utils;

/**
 * Every field below is shared between onCreate, the click listeners and the task callbacks.
 * doInBackground reads token, login and the dates. The UI fields are written only from the main
 * thread, apart from the progress dialog's cancel calls.
 */
public class SousMenuCommissionJActivity extends AppCompatActivity {


    /**
     * Header labels and per-currency value labels. The Telco, Canal+, Easy and Flash Cash header
     * labels also get operation totals written into them by onPostExecute, not just click
     * listeners.
     */
    TextView txtdate, txttransfert, txtmontantcdf, txtmontantusd, txtmontantxaf, txtpourcdftransfert, txtpourcusdtransfert,
    txtpourcxaftransfert, txtpourcusdtelco, txtpourcdftelco, txtpourcxaftelco, txttelco, txtwu, txtpourcusdwu, txtpourcdfwu, txtpourcxafwu,
            txtcanal, txtpourcdfcanal, txtpourcusdcanal, txteasy, txtflashcash, txtpourcdfflashcash, txtpourcusdflashcash, txtpourcdfeasy, txtpourcusdeasy,
            txtpourcxafcanal, txtpourcxafeasy, txtpourcxafflashcash;

    /**
     * The three total containers are shown in onCreate according to the country code. The
     * per-service row layouts stay null until their header is first tapped, because they are
     * looked up inside the click listeners.
     */
    LinearLayout lytotalcdf, lytotalusd, lytotalxaf,lyusdtransfertfond, lycdftransfertfond, lyxaftransfertfond, lyusdtelco, lycdftelco,
            lyxaftelco, lyusdwu, lycdfwu, lyxafwu, lyusdcanal, lycdfcanal, lyxafcanal, lyusdeasy, lycdfeasy, lyxafeasy, lyusdflashcash, lycdfflashcash, lyxafflashcash;

    /**
     * These come from the "datejour" and "date1jour" Intent extras. date1jour is an optional end
     * date: when it is null or blank the screen and the request cover datejour alone.
     */
    String datejour, date1jour;
    /**
     * Each service has one section flag and three currency flags. The section flag flips on every
     * tap that matches a known country code. true means the rows were just hidden and false means
     * they were just shown. Every tap resets the currency flags to false.
     */
    boolean isOpenTransfert = false;
    boolean isOpenTransfertUsd = false;
    boolean isOpenTransfertCdf = false;
    boolean isOpenTransfertXaf = false;

    boolean isOpenTelco = false;
    boolean isOpenTelcoUsd = false;
    boolean isOpenTelcoCdf = false;
    boolean isOpenTelcoXaf = false;

    boolean isOpenWu = false;
    boolean isOpenWuUsd = false;
    boolean isOpenWuCdf = false;
    boolean isOpenWuxaf = false;

    boolean isOpenCanal = false;
    boolean isOpenCanalUsd = false;
    boolean isOpenCanalCdf = false;
    boolean isOpenCanalXaf = false;

    boolean isOpenEasy = false;
    boolean isOpenEasyUsd = false;
    boolean isOpenEasyCdf = false;
    boolean isOpenEasyXaf = false;

    boolean isOpenFlashcash = false;
    boolean isOpenFlashcashusd = false;
    boolean isOpenFlashcashcdf = false;
    boolean isOpenFlashCashxaf = false;

    /**
     * Shown in onCreate and not cancelable by the user. It is closed only by the cancel calls in
     * the task, or by dismiss in onDestroy.
     */
    private ProgressDialog mProgressBar;
    /**
     * Kept so that onDestroy can cancel the request when the screen goes away.
     */
    private TaskCommissionJournaliere task;
    /**
     * Read once in onCreate from preferences, with "" as the default for each. A missing key
     * therefore gives an empty string rather than null, so the equals calls on idpays cannot
     * throw.
     */
    String token, login, idpays;
    SharedPreferences settings;
    /**
     * Name of the shared preferences file that holds the session values read in onCreate.
     */
    public static final String PREFS_NAME = "MyPrefsFile";


    /**
     * The endpoint is built once, from the configured base URL plus the page name. Every request
     * from this screen posts to it.
     */
    private String url = ConfigurationURL.URL_APPLI + "CommissionJournaliere.jsp";


    /**
     * Sets up the screen in this order: header text, value labels, total containers by country,
     * progress dialog and request start, then the header click listeners.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sous_menu_commission_j);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Intent intent = getIntent();
        datejour = intent.getStringExtra("datejour");
        date1jour = intent.getStringExtra("date1jour");

        txtdate = (TextView) findViewById(R.id.txtviewdatetransaction);
        // The " au " part is added only when date1jour is non-null and non-blank after trimming.
        // If date1jour is "   ", trim gives length 0 and the text is just "Commissions du " plus
        // datejour. If datejour itself is null, Java string concatenation shows the word "null".
        String datetext = "Commissions du "+datejour+ ((date1jour!=null && date1jour.trim().length()>0)?" au "+date1jour:"");
        txtdate.setText(datetext);

        txtmontantcdf = (TextView) findViewById(R.id.txtviewmontanttotalcdf);
        txtmontantusd = (TextView) findViewById(R.id.txtviewmontanttotalusd);
        txtmontantxaf = (TextView) findViewById(R.id.txtviewmontanttotalxaf);

        txtpourcdftransfert = (TextView) findViewById(R.id.txtviewpourcdftransfert);
        txtpourcusdtransfert = (TextView) findViewById(R.id.txtviewpourusdtransfert);
        txtpourcxaftransfert = (TextView) findViewById(R.id.txtviewpourxaftransfert);

        txtpourcusdtelco = (TextView) findViewById(R.id.txtviewpourcusdtelco);
        txtpourcdftelco = (TextView) findViewById(R.id.txtviewpourccdftelco);
        txtpourcxaftelco = (TextView) findViewById(R.id.txtviewpourcxaftelco);

        txtpourcusdwu = (TextView) findViewById(R.id.txtviewpourcusdwu);
        txtpourcdfwu = (TextView) findViewById(R.id.txtviewpourcdfwu);
        txtpourcxafwu = (TextView) findViewById(R.id.txtviewpourcxfawu);

        txtpourcusdcanal = (TextView) findViewById(R.id.txtviewpourcusdcanal);
        txtpourcdfcanal = (TextView) findViewById(R.id.txtviewpourcdfcanal);
        txtpourcxafcanal = (TextView) findViewById(R.id.txtviewpourcxafcanal);

        txtpourcusdeasy = (TextView) findViewById(R.id.txtviewpourcusdeasy);
        txtpourcdfeasy = (TextView) findViewById(R.id.txtviewpourcdfeasy);
        txtpourcxafeasy = (TextView) findViewById(R.id.txtviewpourcxafeasy);

        txtpourcusdflashcash = (TextView) findViewById(R.id.txtviewpourcusdflashcash);
        txtpourcdfflashcash = (TextView) findViewById(R.id.txtviewpourcdfflashcash);
        txtpourcxafflashcash = (TextView) findViewById(R.id.txtviewpourcxafflashcash);


        lytotalcdf = (LinearLayout) findViewById(R.id.layouttotalcdfcom);

        lytotalusd = (LinearLayout) findViewById(R.id.layouttotalusdcom);

        lytotalxaf = (LinearLayout) findViewById(R.id.layouttotalxafcom);

        // Reads the session values that doInBackground needs and that the country branches below
        // need. They are read before the task starts, so the background thread sees them already
        // set.
        settings = getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        token = settings.getString("token", "");
        login = settings.getString("login", "");
        idpays = settings.getString("idpaysorigine", "");

        // Country code "1" shows the CDF and USD totals and "2" shows the XAF total. Any other
        // value, including the empty default, leaves all three containers as the layout file
        // defines them.
        if(idpays.equals("1")){
            lytotalcdf.setVisibility(View.VISIBLE);
            lytotalusd.setVisibility(View.VISIBLE);
        }
        else if(idpays.equals("2")){
            lytotalxaf.setVisibility(View.VISIBLE);
        }


        // The spinner blocks the screen while the request runs. setCancelable(false) means the
        // back key cannot close it, so every result path in the task has to cancel it itself.
        mProgressBar = new ProgressDialog(this);
        mProgressBar.setCancelable(false);
        mProgressBar.setTitle(getString(R.string.lblchargement));
        mProgressBar.setMessage("Veuillez patienter");
        mProgressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressBar.setProgress(0);
        mProgressBar.show();
        // The task starts before the section header labels below are found. This is still fine for
        // onPostExecute, which writes to them, because it runs on the main thread and so only
        // after onCreate has returned.
        task = new TaskCommissionJournaliere();
        task.execute();


        // These header labels double as tap targets for the collapse toggles. Four of them are
        // also overwritten with operation totals once the response arrives.
        txttransfert = (TextView) findViewById(R.id.txtviewtransfertfondcom);
        txttelco = (TextView) findViewById(R.id.txtviewtelcocom);
        txtwu = (TextView) findViewById(R.id.txtviewwucom);
        txtcanal = (TextView) findViewById(R.id.txtviewcanalcom);
        txteasy = (TextView) findViewById(R.id.txtvieweasycom);
        txtflashcash = (TextView) findViewById(R.id.txtviewflashcashcom);

        // Toggles the fund-transfer currency rows. The first tap hides them and sets
        // isOpenTransfert; the next tap shows them again and clears it.
        txttransfert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The rows are looked up again on every tap, which keeps the fields in step with
                // the current view hierarchy. The fields stay null until the first tap.
                lyusdtransfertfond = (LinearLayout) findViewById(R.id.layout_usdtransfert);
                lycdftransfertfond = (LinearLayout) findViewById(R.id.layout_cdftransfert);
                lyxaftransfertfond = (LinearLayout) findViewById(R.id.layout_xaftransfert);

                if(!isOpenTransfert){
                    // Country "1" has USD and CDF rows and country "2" has an XAF row. For any
                    // other code neither branch runs, so the flag stays false and every tap does
                    // nothing.
                    if(idpays.equals("1")){
                        isOpenTransfert = true;
                        lyusdtransfertfond.setVisibility(View.GONE);
                        lycdftransfertfond.setVisibility(View.GONE);
                        isOpenTransfertUsd = false;
                        isOpenTransfertCdf = false;

                    }
                    else if(idpays.equals("2")){
                        isOpenTransfert = true;
                        lyxaftransfertfond.setVisibility(View.GONE);
                        isOpenTransfertXaf = false;
                    }

                }
                else if(isOpenTransfert) {
                    if(idpays.equals("1")){
                        isOpenTransfert = false;
                        lyusdtransfertfond.setVisibility(View.VISIBLE);
                        lycdftransfertfond.setVisibility(View.VISIBLE);
                        isOpenTransfertUsd = false;
                        isOpenTransfertCdf = false;

                    }
                    else if(idpays.equals("2")){
                        isOpenTransfert = false;
                        lyxaftransfertfond.setVisibility(View.VISIBLE);
                        isOpenTransfertXaf = false;
                    }
                }
            }
        });

        // Same toggle as the fund-transfer header, applied to the Telco rows and the isOpenTelco
        // flags.
        txttelco.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lyusdtelco = (LinearLayout) findViewById(R.id.layout_usdtelco);
                lycdftelco = (LinearLayout) findViewById(R.id.layout_cdftelco);
                lyxaftelco = (LinearLayout) findViewById(R.id.layout_xaftelco);

                if(!isOpenTelco){
                    if(idpays.equals("1")){
                        isOpenTelco = true;
                        lyusdtelco.setVisibility(View.GONE);
                        lycdftelco.setVisibility(View.GONE);
                        isOpenTelcoUsd= false;
                        isOpenTelcoCdf = false;
                    }
                    else if(idpays.equals("2")){
                        isOpenTelco = true;
                        lyxaftelco.setVisibility(View.GONE);
                        isOpenTelcoXaf = false;
                    }

                }
                else if(isOpenTelco) {
                    if(idpays.equals("1")){
                        isOpenTelco = false;
                        lyusdtelco.setVisibility(View.VISIBLE);
                        lycdftelco.setVisibility(View.VISIBLE);
                        isOpenTelcoUsd= false;
                        isOpenTelcoCdf = false;
                    }
                    else if(idpays.equals("2")){
                        isOpenTelco = false;
                        lyxaftelco.setVisibility(View.VISIBLE);
                        isOpenTelcoXaf = false;
                    }

                }
            }
        });

        // Same toggle, applied to the WU rows and the isOpenWu flags. The XAF flag here is spelled
        // isOpenWuxaf.
        txtwu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lyusdwu = (LinearLayout) findViewById(R.id.layout_usdwu);
                lycdfwu = (LinearLayout) findViewById(R.id.layout_cdfwu);
                lyxafwu = (LinearLayout) findViewById(R.id.layout_xafwu);

                if(!isOpenWu){
                    if(idpays.equals("1")){
                        isOpenWu = true;
                        lyusdwu.setVisibility(View.GONE);
                        lycdfwu.setVisibility(View.GONE);
                        isOpenWuUsd= false;
                        isOpenWuCdf = false;
                    }
                    else if(idpays.equals("2")){
                        isOpenWu = true;
                        lyxafwu.setVisibility(View.GONE);
                        isOpenWuxaf = false;
                    }

                }
                else if(isOpenWu) {
                    if(idpays.equals("1")){
                        isOpenWu = false;
                        lyusdwu.setVisibility(View.VISIBLE);
                        lycdfwu.setVisibility(View.VISIBLE);
                        isOpenWuUsd= false;
                        isOpenWuCdf = false;
                    }
                    else if(idpays.equals("2")){
                        isOpenWu = false;
                        lyxafwu.setVisibility(View.VISIBLE);
                        isOpenWuxaf = false;
                    }

                }
            }
        });

        // Same toggle, applied to the Canal+ rows and the isOpenCanal flags.
        txtcanal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lyusdcanal = (LinearLayout) findViewById(R.id.layout_usdcanal);
                lycdfcanal = (LinearLayout) findViewById(R.id.layout_cdfcanal);
                lyxafcanal = (LinearLayout) findViewById(R.id.layout_xafcanal);

                if(!isOpenCanal){
                    if(idpays.equals("1")){
                        isOpenCanal = true;
                        lyusdcanal.setVisibility(View.GONE);
                        lycdfcanal.setVisibility(View.GONE);
                        isOpenCanalUsd= false;
                        isOpenCanalCdf = false;
                    }
                    else if(idpays.equals("2")){
                        isOpenCanal = true;
                        lyxafcanal.setVisibility(View.GONE);
                        isOpenCanalXaf = false;
                    }

                }
                else if(isOpenCanal) {
                    if(idpays.equals("1")){
                        isOpenCanal = false;
                        lyusdcanal.setVisibility(View.VISIBLE);
                        lycdfcanal.setVisibility(View.VISIBLE);
                        isOpenCanalUsd= false;
                        isOpenCanalCdf = false;
                    }
                    else if(idpays.equals("2")){
                        isOpenCanal = false;
                        lyxafcanal.setVisibility(View.VISIBLE);
                        isOpenCanalXaf = false;
                    }

                }
            }
        });

        // Same toggle, applied to the Easy rows and the isOpenEasy flags.
        txteasy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lyusdeasy = (LinearLayout) findViewById(R.id.layout_usdeasy);
                lycdfeasy = (LinearLayout) findViewById(R.id.layout_cdfeasy);
                lyxafeasy = (LinearLayout) findViewById(R.id.layout_xafeasy);

                if(!isOpenEasy){
                    if(idpays.equals("1")){
                        isOpenEasy = true;
                        lyusdeasy.setVisibility(View.GONE);
                        lycdfeasy.setVisibility(View.GONE);
                        isOpenEasyUsd= false;
                        isOpenEasyCdf = false;
                    }
                    else if(idpays.equals("2")){
                        isOpenEasy = true;
                        lyxafeasy.setVisibility(View.GONE);
                        isOpenEasyXaf = false;
                    }

                }
                else if(isOpenEasy) {
                    if(idpays.equals("1")){
                        isOpenEasy = false;
                        lyusdeasy.setVisibility(View.VISIBLE);
                        lycdfeasy.setVisibility(View.VISIBLE);
                        isOpenEasyUsd= false;
                        isOpenEasyCdf = false;
                    }
                    else if(idpays.equals("2")){
                        isOpenEasy = false;
                        lyxafeasy.setVisibility(View.VISIBLE);
                        isOpenEasyXaf = false;
                    }

                }
            }
        });

        // Same toggle, applied to the Flash Cash rows. The XAF flag here is spelled
        // isOpenFlashCashxaf.
        txtflashcash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lyusdflashcash = (LinearLayout) findViewById(R.id.layout_usdflashcash);
                lycdfflashcash = (LinearLayout) findViewById(R.id.layout_cdfflashcash);
                lyxafflashcash = (LinearLayout) findViewById(R.id.layout_xafflashcash);

                if(!isOpenFlashcash){
                    if(idpays.equals("1")){
                        isOpenFlashcash = true;
                        lyusdflashcash.setVisibility(View.GONE);
                        lycdfflashcash.setVisibility(View.GONE);
                        isOpenFlashcashusd= false;
                        isOpenFlashcashcdf = false;
                    }
                    else if(idpays.equals("2")){
                        isOpenFlashcash = true;
                        lyxafflashcash.setVisibility(View.GONE);
                        isOpenFlashCashxaf = false;
                    }

                }
                else if(isOpenFlashcash) {
                    if(idpays.equals("1")){
                        isOpenFlashcash = false;
                        lyusdflashcash.setVisibility(View.VISIBLE);
                        lycdfflashcash.setVisibility(View.VISIBLE);
                        isOpenFlashcashusd= false;
                        isOpenFlashcashcdf = false;
                    }
                    else if(idpays.equals("2")){
                        isOpenFlashcash = false;
                        lyxafflashcash.setVisibility(View.VISIBLE);
                        isOpenFlashCashxaf = false;
                    }

                }
            }
        });

    }

    /**
     * Builds a form-encoded query string from the pairs, keeping their order and putting "&" only
     * between pairs. An empty list gives "". For example, the pairs (a, "x y") and (b, "1") give
     * "a=x+y&b=1".
     */
    private String getQuery(List<NameValuePair> params) throws UnsupportedEncodingException
    {
        StringBuilder result = new StringBuilder();
        boolean first = true;

        for (NameValuePair pair : params)
        {
            if (first)
                first = false;
            else
                result.append("&");

            // Both name and value are URL-encoded as UTF-8. URLEncoder turns a space into "+" and
            // reserved characters such as "&" or "=" into %XX escapes, so they cannot split a
            // pair.
            result.append(URLEncoder.encode(pair.getName(), "UTF-8"));
            result.append("=");
            result.append(URLEncoder.encode(pair.getValue(), "UTF-8"));
        }

        return result.toString();
    }


    /**
     * Runs the network call in doInBackground and hands back a string map with the keys
     * "connexion", "statut", "resultCode", "msg" and "json". onPostExecute relies on the exact key
     * names and string values set here.
     */
    private class TaskCommissionJournaliere extends AsyncTask<Integer,String,Map<String,String> > {

        @Override
        protected Map<String, String> doInBackground(Integer... arg) {

            Map<String,String> map = new HashMap<>();

            try {

                // The network check runs first. Without an active, connected network, no request
                // is built and the map holds only the connexion error value.
                ConnectivityManager connectivityManager
                        = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();

                if (activeNetworkInfo != null && activeNetworkInfo.isConnected()){

                    // onPostExecute compares this exact text to decide whether a request was
                    // attempted. Changing it on one side only would send every result down the
                    // connection-error path.
                    map.put("connexion", "Internet OK");
                    JSONObject jsonParam = new JSONObject();
                    jsonParam.put("token", token);
                    jsonParam.put("login", login);
                    jsonParam.put("date", datejour);

                    // The "date1" field is sent only for a non-blank end date, which mirrors the
                    // header text built in onCreate.
                    if(date1jour != null && date1jour.trim().length()>0)jsonParam.put("date1", date1jour);


                    String json = jsonParam.toString();
                    // The string that is sent is the output of Password.coderMotDePass applied to
                    // the JSON text, not the JSON itself.
                    json = Password.coderMotDePass(json);

                    // Envoi des donnees postées (request) +  recuperation des donnees en retour(responseHttpCall) :
                    List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
                    // The whole encoded payload goes in a single form field. Its name,
                    // "jsoncommissionjournaliere", is what the endpoint receives.
                    nameValuePairs.add(new BasicNameValuePair("jsoncommissionjournaliere", json));

                    // Preparation de la requete Post:
                    HttpRequest request = new HttpRequest().connect(url,false).buildRequest(nameValuePairs);

                    // Traitement de la Reponse retourné:
                    int statut = request.getConnexion().getResponseCode();

                    // The server's answer is read from response headers, not from the body:
                    // "resultCode" and "msg" always, and "json" only when resultCode is "200". The
                    // HTTP status is stored as text, so a 200 becomes "200".
                    if(statut == HttpURLConnection.HTTP_OK){

                        mProgressBar.cancel();
                        map.put("statut", String.valueOf(statut));
                        String resultcode= request.getConnexion().getHeaderField("resultCode");
                        String resultmsg = request.getConnexion().getHeaderField("msg");

                        // If the "resultCode" header is absent, resultcode is null and this call
                        // throws. The catch below then returns a map holding only "connexion" and
                        // "statut".
                        if(resultcode.equals("200")){
                            String resultjson = request.getConnexion().getHeaderField("json");
                            map.put("json", resultjson);
                            map.put("resultCode",resultcode);
                            map.put("msg",resultmsg);
                        }else{
                            map.put("resultCode",resultcode);
                            map.put("msg",resultmsg);
                        }

                    }else {
                        mProgressBar.cancel();
                        map.put("statut", String.valueOf(statut));
                    }

                }
                else {
                    map.put("connexion", "Erreur connexion internet");
                }

            } catch (Exception e) {
                // Any exception is only logged, and whatever was put into the map so far is
                // returned. onPostExecute then hits a null lookup on the missing key and falls
                // into its own catch, which shows the communication-problem toast.
                Log.e("log_tag", "Erreur survenue :"+e);
            }

            return map;

        }

        /**
         * Runs on the main thread and branches on the map in this order: connection, HTTP status,
         * then application result code. It then fills the labels from the JSON in the "json"
         * entry.
         */
        @Override
        protected void onPostExecute(Map<String, String> result) {

            try {
                // If doInBackground failed before storing "connexion", get returns null and equals
                // throws. The catch below turns that into the communication-problem toast.
                if(result.get("connexion").equals("Internet OK")){

                    String statut = result.get("statut");

                    // "statut" is the HTTP code stored as text. Only the exact string "200"
                    // continues; any other code goes to the else branch, where ConnectionHttp
                    // turns it into a message.
                    if (statut.equals("200")) {

                        String resultcode = result.get("resultCode");
                        String resultmsg = result.get("msg");

                        // This check and the one below are exact opposites, so exactly one of them
                        // runs. A non-200 result code shows the server's "msg" header in a dialog.
                        if(!resultcode.equals("200")){
                            mProgressBar.cancel();
                            new MwAlertDialog(SousMenuCommissionJActivity.this)
                                    .customAlertDialog(resultmsg,false)
                                    .setNegativeButton("OK", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    }).createDialog();
                        }

                        if(resultcode.equals("200")){

                            mProgressBar.cancel();
                            String strjson = result.get("json");
                            // Parses the JSON text taken from the "json" header. A null or
                            // malformed value throws and ends up in the communication-problem
                            // toast.
                            JSONObject json = new JSONObject(strjson);

                            // Each section is optional and is skipped when its key is absent.
                            // Inside a section, getDouble throws if a currency key is missing.
                            // Because the catch shows a toast, sections filled before that point
                            // stay on screen.
                            if(json.has("CommissionTotal")){
                                JSONObject object = json.getJSONObject("CommissionTotal");
                                double montantusd = object.getDouble("USD");
                                double montantcdf = object.getDouble("CDF");
                                double montantxaf = object.getDouble(("XAF"));

                                CommissionTotal commtotal = new CommissionTotal(montantusd,montantcdf,montantxaf);
                                txtmontantcdf.setText(Utils.toFrenchNumberString(commtotal.getMontantCdf()));
                                txtmontantusd.setText(Utils.toFrenchNumberString(commtotal.getMontantUsd()));
                                txtmontantxaf.setText(Utils.toFrenchNumberString(commtotal.getMontantXaf()));
                            }

                            // Each service section pairs the object under its own key, which holds
                            // the percentages, with the object under "Montant" plus the same key,
                            // which holds the amounts. If the first object is present and the
                            // second is not, getJSONObject throws.
                            if(json.has("Transfert fond")){
                                JSONObject object = json.getJSONObject("Transfert fond");
                                JSONObject objectMontant = json.getJSONObject("MontantTransfert fond");

                                double montantusd = object.getDouble("USD");
                                double montantcdf = object.getDouble("CDF");
                                double montantxaf = object.getDouble(("XAF"));

                                double mtusd = objectMontant.getDouble("USD");
                                double mtcdf = objectMontant.getDouble("CDF");
                                double mtxaf = objectMontant.getDouble(("XAF"));

                                CommissionTransfertFond commtf = new CommissionTransfertFond(montantusd,montantcdf,montantxaf);
                                // The percentage is formatted with Utils.toFrenchNumberString, but
                                // the amount goes through Java's plain double-to-string
                                // conversion. So an amount of 1500 appears as "(1500.0)" and
                                // 10000000 appears as "(1.0E7)".
                                txtpourcdftransfert.setText(Utils.toFrenchNumberString(commtf.getMontantCdf())+ "%"+"("+mtcdf+")");
                                txtpourcusdtransfert.setText(Utils.toFrenchNumberString(commtf.getMontantUsd())+ "%"+"("+mtusd+")");
                                txtpourcxaftransfert.setText(Utils.toFrenchNumberString(commtf.getMontantXaf())+ "%"+"("+mtxaf+")");
                            }

                            if(json.has("Telco")){
                                JSONObject object = json.getJSONObject("Telco");
                                JSONObject objectMontant = json.getJSONObject("MontantTelco");

                                // Telco, Canal+, Easy and Flash Cash also write into their header
                                // label from the key with "Num" added. A missing "Num" object
                                // throws and stops the filling at this point. The fund-transfer
                                // and WU headers are left unchanged.
                                Utils.setTotalOperationNumTextFromJson(txttelco, json.getJSONObject("MontantTelcoNum"));

                                double montantusd = object.getDouble("USD");
                                double montantcdf = object.getDouble("CDF");
                                double montantxaf = object.getDouble(("XAF"));

                                double mtusd = objectMontant.getDouble("USD");
                                double mtcdf = objectMontant.getDouble("CDF");
                                double mtxaf = objectMontant.getDouble(("XAF"));

                                CommissionTelco commtelco = new CommissionTelco(montantusd,montantcdf,montantxaf);
                                txtpourcdftelco.setText(Utils.toFrenchNumberString(commtelco.getMontantCdf())+ "%"+"("+mtcdf+")");
                                txtpourcusdtelco.setText(Utils.toFrenchNumberString(commtelco.getMontantUsd())+ "%"+"("+mtusd+")");
                                txtpourcxaftelco.setText(Utils.toFrenchNumberString(commtelco.getMontantXaf())+ "%"+"("+mtxaf+")");
                            }

                            // Unlike the four sections around it, this section does not update its
                            // header label.
                            if(json.has("WU")){
                                JSONObject object = json.getJSONObject("WU");
                                JSONObject objectMontant = json.getJSONObject("MontantWU");
                                double montantusd = object.getDouble("USD");
                                double montantcdf = object.getDouble("CDF");
                                double montantxaf = object.getDouble(("XAF"));

                                double mtusd = objectMontant.getDouble("USD");
                                double mtcdf = objectMontant.getDouble("CDF");
                                double mtxaf = objectMontant.getDouble(("XAF"));

                                CommissionWU commwu = new CommissionWU(montantusd,montantcdf,montantxaf);
                                txtpourcdfwu.setText(Utils.toFrenchNumberString(commwu.getMontantCdf())+ "%"+"("+mtcdf+")");
                                txtpourcusdwu.setText(Utils.toFrenchNumberString(commwu.getMontantUsd())+ "%"+"("+mtusd+")");
                                txtpourcxafwu.setText(Utils.toFrenchNumberString(commwu.getMontantXaf())+ "%"+"("+mtxaf+")");
                            }

                            // The key contains "+", and the amounts key and operation-count key
                            // are "MontantCanal+" and "MontantCanal+Num".
                            if(json.has("Canal+")){
                                JSONObject object = json.getJSONObject("Canal+");
                                JSONObject objectMontant = json.getJSONObject("MontantCanal+");

                                Utils.setTotalOperationNumTextFromJson(txtcanal, json.getJSONObject("MontantCanal+Num"));

                                double montantusd = object.getDouble("USD");
                                double montantcdf = object.getDouble("CDF");
                                double montantxaf = object.getDouble(("XAF"));

                                double mtusd = objectMontant.getDouble("USD");
                                double mtcdf = objectMontant.getDouble("CDF");
                                double mtxaf = objectMontant.getDouble(("XAF"));

                                CommissionCanal comcanal = new CommissionCanal(montantusd,montantcdf,montantxaf);
                                txtpourcdfcanal.setText(Utils.toFrenchNumberString(comcanal.getMontantCdf())+ "%"+"("+mtcdf+")");
                                txtpourcusdcanal.setText(Utils.toFrenchNumberString(comcanal.getMontantUsd())+ "%"+"("+mtusd+")");
                                txtpourcxafcanal.setText(Utils.toFrenchNumberString(comcanal.getMontantXaf())+ "%"+"("+mtxaf+")");
                            }

                            if(json.has("Easy")){
                                JSONObject object = json.getJSONObject("Easy");
                                JSONObject objectMontant = json.getJSONObject("MontantEasy");

                                Utils.setTotalOperationNumTextFromJson(txteasy, json.getJSONObject("MontantEasyNum"));

                                double montantusd = object.getDouble("USD");
                                double montantcdf = object.getDouble("CDF");
                                double montantxaf = object.getDouble(("XAF"));

                                double mtusd = objectMontant.getDouble("USD");
                                double mtcdf = objectMontant.getDouble("CDF");
                                double mtxaf = objectMontant.getDouble(("XAF"));

                                CommissionEasy comeasy = new CommissionEasy(montantusd,montantcdf,montantxaf);
                                txtpourcdfeasy.setText(Utils.toFrenchNumberString(comeasy.getMontantCdf())+ "%"+"("+mtcdf+")");
                                txtpourcusdeasy.setText(Utils.toFrenchNumberString(comeasy.getMontantUsd())+ "%"+"("+mtusd+")");
                                txtpourcxafeasy.setText(Utils.toFrenchNumberString(comeasy.getMontantXaf())+ "%"+"("+mtxaf+")");
                            }

                            // The key contains a space, and the amounts key and count key keep
                            // that space, as "MontantFlash Cash" and "MontantFlash CashNum".
                            if(json.has("Flash Cash")){
                                JSONObject object = json.getJSONObject("Flash Cash");
                                JSONObject objectMontant = json.getJSONObject("MontantFlash Cash");

                                Utils.setTotalOperationNumTextFromJson(txtflashcash, json.getJSONObject("MontantFlash CashNum"));

                                double montantusd = object.getDouble("USD");
                                double montantcdf = object.getDouble("CDF");
                                double montantxaf = object.getDouble(("XAF"));

                                double mtusd = objectMontant.getDouble("USD");
                                double mtcdf = objectMontant.getDouble("CDF");
                                double mtxaf = objectMontant.getDouble(("XAF"));

                                CommissionFlashCash comflashcash = new CommissionFlashCash(montantusd,montantcdf,montantxaf);
                                txtpourcdfflashcash.setText(Utils.toFrenchNumberString(comflashcash.getMontantCdf())+ "%"+"("+mtcdf+")");
                                txtpourcusdflashcash.setText(Utils.toFrenchNumberString(comflashcash.getMontantUsd())+ "%"+"("+mtusd+")");
                                txtpourcxafflashcash.setText(Utils.toFrenchNumberString(comflashcash.getMontantXaf())+ "%"+"("+mtxaf+")");
                            }



                        }

                    }
                    else {//Message d'erreur selon le statut HTTP retourné
                        // Here the HTTP status was received but was not "200".
                        // ConnectionHttp.getLibelleStatut turns the status text into the dialog
                        // message.
                        mProgressBar.cancel();
                        new MwAlertDialog(SousMenuCommissionJActivity.this)
                                .customAlertDialog(ConnectionHttp.getLibelleStatut(statut),false)
                                .setNegativeButton("OK", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                }).createDialog();
                    }

                }else {//Message d'erreur en cas de probleme de connexion à internet ou Intranet
                    // Reached when doInBackground found no connected network, so no request was
                    // sent.
                    mProgressBar.cancel();
                    Toast.makeText(getApplicationContext(), "CONNEXION INTERNET OU INTRANET INDISPONIBLE",Toast.LENGTH_LONG).show();
                }

            }catch (Exception e) {
                // A single fallback for null map entries, JSON parse errors and missing JSON keys.
                // The dialog is closed first so the screen does not stay blocked behind the
                // spinner.
                mProgressBar.cancel();
                Toast.makeText(getApplicationContext(), "PROBLEME DE COMMUNICATION AVEC LE SERVEUR",Toast.LENGTH_LONG).show();
                e.printStackTrace();
            }

        }

        /**
         * Does nothing beyond the superclass; the progress dialog is already shown in onCreate
         * before execute.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

    }

    /**
     * Cleans up when the activity is torn down while the request may still be running.
     */
    @Override
    protected void onDestroy() {
        if (task != null) {
            // cancel(false) does not interrupt a request that is already running. Under
            // AsyncTask's contract, though, a cancelled task calls onCancelled instead of
            // onPostExecute, so the labels of the destroyed activity are not touched.
            task.cancel(false);
        }
        // The spinner is dismissed only if it is still showing. Otherwise it would still belong to
        // the window of an activity that is going away, and Android reports such windows as
        // leaked.
        if (mProgressBar != null && mProgressBar.isShowing()) {
            mProgressBar.dismiss();
        }
        super.onDestroy();
    }

    // Retour arrière désactivé
    @Override
    public void onBackPressed() {
    }

}
