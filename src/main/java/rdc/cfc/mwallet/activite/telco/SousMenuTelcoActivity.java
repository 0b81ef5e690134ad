/*
 * Lets the user top up phone credit from the wallet: it takes a phone number, an amount and, when
 * one is stored, a PIN, asks for confirmation, then sends the request to the EtopupSendCredit.jsp
 * endpoint on a background task. The click handler validates the inputs and writes them into
 * activity fields, and the confirmation dialog creates the progress dialog and starts
 * TaskEnvoieCredit, which reads those fields. The task returns a string map that onPostExecute
 * interprets. On success it stores the returned balance locally, opens the main menu and finishes
 * this screen. Balances shown on screen come from the locally cached Balance, and a second task
 * can refresh them from GetBalance.jsp.
 */
package rdc.cfc.mwallet.activite.telco;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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

import rdc.cfc.mwallet.ControleurBalance;
import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.activite.MenuPrincipalDrawer;
import rdc.cfc.mwallet.dao.model.Balance;
import rdc.cfc.mwallet.dao.model.EnvoiCredit;
import rdc.cfc.mwallet.sharedprefs.SharedPref;
import rdc.cfc.mwallet.utilitaire.ConfigurationURL;
import rdc.cfc.mwallet.utilitaire.ConnectionHttp;
import rdc.cfc.mwallet.utilitaire.HttpRequest;
import rdc.cfc.mwallet.utilitaire.MwAlertDialog;
import rdc.cfc.mwallet.utilitaire.Utils;

public class SousMenuTelcoActivity extends AppCompatActivity {

    Button btnvalider;
    /**
     * Shared between the click handler and the background tasks: token, login and prefixe come
     * from preferences, code is the stored PIN, and numtel is rewritten with a leading "0" just
     * before the confirmation dialog.
     */
    String montant, motdepasse,prefixe,numtel,token,login,code;
    EditText txtmontant, txtmotdepasse, txtnumtel;
    SharedPreferences settings1,settings2;
    /**
     * MyPrefsFile supplies token, login and prefixepays; Pin supplies codepin.
     */
    public static final String PREFS_NAME1 = "MyPrefsFile", PREFS_NAME2 = "Pin";
    /**
     * lycodepin is looked up only when no PIN is stored, and only to hide it.
     */
    LinearLayout lycdf, lyusd, lyxaf,lycodepin;
    TextView txtmontantcdf, txtmontantusd, txtmontantxaf, txtprefixepays;
    /**
     * Both endpoints are formed by appending a JSP name to ConfigurationURL.URL_APPLI.
     */
    private String url = ConfigurationURL.URL_APPLI + "EtopupSendCredit.jsp",
            urlbalance = ConfigurationURL.URL_APPLI + "GetBalance.jsp";
    /**
     * Created in the confirmation dialog's "yes" handler just before a task starts; both tasks'
     * onPostExecute cancel it, so it has to exist before a task finishes.
     */
    private ProgressDialog mProgressBar;
    /**
     * True when a PIN is stored; it decides whether the click handler requires the typed PIN to
     * match.
     */
    boolean codepincheck = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_sous_menu_telco);
        //Permet d'afficher la flèche de retour dans la barre tool
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        txtmontantcdf = (TextView) findViewById(R.id.txtviewtotalcdftelco);
        txtmontantusd = (TextView) findViewById(R.id.txtviewtotalusdtelco);
        txtmontantxaf = (TextView) findViewById(R.id.txtviewtotalxaftelco);
        txtprefixepays = (TextView)findViewById(R.id.txtviewprefixepayscanal);

        lycdf = (LinearLayout) findViewById(R.id.layoutcdftelco);
        lyusd = (LinearLayout) findViewById(R.id.layoutusdtelco);
        lyxaf = (LinearLayout) findViewById(R.id.layoutxaftelco);

        btnvalider = (Button)findViewById(R.id.btnvalidertelco);

        // Session values are read once at creation; missing keys become empty strings and are sent
        // as such.
        settings1 = getApplicationContext().getSharedPreferences(PREFS_NAME1, MODE_PRIVATE);
        token = settings1.getString("token", "");
        login = settings1.getString("login", "");
        prefixe = settings1.getString("prefixepays","");

        txtprefixepays.setText(prefixe);

        settings2 = getApplicationContext().getSharedPreferences(PREFS_NAME2, MODE_PRIVATE);
        // The null default separates "no PIN stored" from any stored value, so even a stored empty
        // PIN turns the PIN check on.
        code = settings2.getString("codepin", null);

        if(code!=null){
            codepincheck = true;
        }
        else{
            lycodepin = (LinearLayout) findViewById(R.id.layout_codepin);
            // With the PIN row hidden, the click handler takes the branch that never checks the
            // PIN field.
            lycodepin.setVisibility(View.GONE);
        }


        btnvalider.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                System.out.println("Vous avez cliqué");
                // Views are fetched on every click, so the values read are whatever is typed at
                // that moment.
                txtnumtel = (EditText) findViewById(R.id.edittxtnumtel2);
                txtmontant = (EditText) findViewById(R.id.edittxtmontant2);
                txtmotdepasse = (EditText) findViewById(R.id.edittxtmptelco);

                numtel = txtnumtel.getText().toString();
                montant = txtmontant.getText().toString();
                motdepasse = txtmotdepasse.getText().toString();

                // Checks run in order phone, amount, then PIN, and only for emptiness; format and
                // numeric value of the amount are not checked here.
                if(numtel.equals("")){
                    Toast.makeText(getApplicationContext(), "NUMERO TELEPHONE INVALIDE", Toast.LENGTH_SHORT).show();
                }
                else if (montant.equals("")){
                    Toast.makeText(getApplicationContext(), "MONTANT INVALIDE", Toast.LENGTH_SHORT).show();
                }
                else
                {
                    if(codepincheck){

                        if(motdepasse.equals("") ){
                            Toast.makeText(getApplicationContext(), "CODE PIN INVALIDE", Toast.LENGTH_SHORT).show();
                        }
                        else if(!motdepasse.equals(code) ){
                            Toast.makeText(getApplicationContext(), "CODE PIN DIFFERENT", Toast.LENGTH_SHORT).show();
                        }
                        else{
                            // A leading zero is added after validation, so typing 812345678 sends
                            // 0812345678.
                            numtel = "0" + txtnumtel.getText().toString();

                            System.out.println("Vous avez cliqué sur Envoyer");
                            new MwAlertDialog(SousMenuTelcoActivity.this).customAlertDialog(getString(R.string.titleConfirmeRecharge),
                                    "Voulez-vous recharger par Telco?", 0, true)
                                    .setPositiveButton("Oui", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            // Non-cancellable so the user cannot dismiss it while
                                            // the request runs; it stays up until onPostExecute
                                            // cancels it.
                                            mProgressBar = new ProgressDialog(SousMenuTelcoActivity.this);
                                            mProgressBar.setCancelable(false);
                                            mProgressBar.setTitle(getString(R.string.lblchargement));
                                            mProgressBar.setMessage("Veuillez patienter");
                                            mProgressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                                            mProgressBar.setProgress(0);
                                            mProgressBar.show();
                                            // The task reads numtel and montant from the fields
                                            // when it runs, not copies taken here.
                                            new SousMenuTelcoActivity.TaskEnvoieCredit().execute();
                                        }
                                    }).setNegativeButton("Non", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.cancel();
                                    Toast.makeText(getApplicationContext(), "RECHARGE TELCO ANNULEE", Toast.LENGTH_SHORT).show();
                                }

                            }).createDialog();
                        }
                    }
                    else{
                        // Same prefixing as the PIN branch; the question then shows the amount
                        // with "$" and the prefixed number, e.g. "10$" to 0812345678.
                        numtel = "0" + txtnumtel.getText().toString();
                        System.out.println("Vous avez cliqué sur Envoyer");
                        final String question = "Voulez-vous recharger " + montant + "$ de credit au numéro " + numtel + "?";
                        new MwAlertDialog(SousMenuTelcoActivity.this).customAlertDialog(getString(R.string.titleConfirmeRecharge),
                                question, 0, true)
                                .setPositiveButton("0ui", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        mProgressBar = new ProgressDialog(SousMenuTelcoActivity.this);
                                        mProgressBar.setCancelable(false);
                                        mProgressBar.setTitle(getString(R.string.lblchargement));
                                        mProgressBar.setMessage("Veuillez patienter");
                                        mProgressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                                        mProgressBar.setProgress(0);
                                        mProgressBar.show();
                                        new SousMenuTelcoActivity.TaskEnvoieCredit().execute();
                                    }
                                }).setNegativeButton("Non", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                                Toast.makeText(getApplicationContext(), "RECHARGE TELCO ANNULEE", Toast.LENGTH_SHORT).show();
                            }

                        }).createDialog();
                    }

                }


            }
        });

        // Fills the balance rows from the cached values when the screen is created.
        setBalanceViews();

    }

    /**
     * Left empty, so the system back button has no effect on this screen.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * Reads the Balance cached by SharedPref and shows a currency row only when its amount is
     * non-zero; a null balance or zero amount leaves that row as the layout defines it.
     */
    private void setBalanceViews() {
        SharedPref sp = new SharedPref(getApplicationContext());
        Balance balance = sp.getBalance();

        if(balance != null)
        {
            if(balance.getBalancecdf() != 0.0) {
                lycdf.setVisibility(View.VISIBLE);
                txtmontantcdf.setText("" + Utils.toFrenchNumberString(balance.getBalancecdf()));

            }
            if(balance.getBalanceUsd() != 0.0) {
                lyusd.setVisibility(View.VISIBLE);
                txtmontantusd.setText("" + Utils.toFrenchNumberString(balance.getBalanceUsd()));
            }

            if(balance.getBalanceXaf() != 0.0) {
                lyxaf.setVisibility(View.VISIBLE);
                txtmontantxaf.setText("" + Utils.toFrenchNumberString(balance.getBalanceXaf()));
            }

        }

    }


    /**
     * doInBackground records its progress in a map under the keys connexion, statut, resultCode,
     * msg and json, and onPostExecute decides what to show from which keys are present.
     */
    private class TaskEnvoieCredit extends AsyncTask<Void, Void, Map<String, String>> {
        /**
         * Filled from the response JSON when the server's resultCode is "200".
         */
        EnvoiCredit envoiCredit;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Map<String, String> doInBackground(Void... params) {
            // The map is returned even after an exception, so it may hold only the keys set before
            // the failure, for example just "connexion".
            Map<String, String> donnees = new HashMap<String, String>();
            try {
                ConnectivityManager cm =
                        (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
                // Without an active connected network no request is made and only the "connexion"
                // error value is stored.
                boolean isConnected = activeNetwork != null &&
                        activeNetwork.isConnected();

                if (isConnected) {

                    donnees.put("connexion", "Internet OK");

                    // The four values are serialized to JSON, passed through
                    // Password.coderMotDePass and sent as the single form parameter
                    // jsonenvoicredit.
                    JSONObject json = new JSONObject();
                    json.put("token", token);
                    json.put("login", login);
                    json.put("numPhone", numtel);
                    json.put("montant", montant);
                    String jsonenvoicredit = Password.coderMotDePass(json.toString());
                    List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
                    nameValuePairs.add(new BasicNameValuePair("jsonenvoicredit", jsonenvoicredit));
                    HttpRequest connexionConstructor = new HttpRequest().connect(url,
                            false).buildRequest(nameValuePairs);
                    // HTTP status and the application resultCode header are separate checks; a
                    // full success needs both to be 200.
                    int statut = connexionConstructor.getConnexion().getResponseCode();

                    if (statut == HttpURLConnection.HTTP_OK) {

                        donnees.put("statut", String.valueOf(statut));
                        String resultCode, msg, jsonstr;
                        // The server reports its outcome in the response headers resultCode, msg
                        // and json, not in the body.
                        resultCode = connexionConstructor.getConnexion().getHeaderField("resultCode");
                        msg = connexionConstructor.getConnexion().getHeaderField("msg");

                        if (resultCode.equals("200")) {

                            jsonstr = connexionConstructor.getConnexion().getHeaderField("json");
                            donnees.put("json", jsonstr);
                            JSONObject jobj = new JSONObject(jsonstr);
                            // Keys missing from the response JSON default to an empty string or
                            // 0.0.
                            String TXNSTATUS = "", MESSAGE = "" ;
                            Double BalanceUsd = 0.0, PourcentageCom = 0.0;
                            if (jobj.has("TXNSTATUS")) TXNSTATUS = jobj.getString("TXNSTATUS");
                            if (jobj.has("MESSAGE")) MESSAGE = jobj.getString("MESSAGE");
                            if (jobj.has("BalanceUsd")) BalanceUsd = jobj.getDouble("BalanceUsd");
                            if (jobj.has("PourcentageCom")) PourcentageCom = jobj.getDouble("PourcentageCom");


                            envoiCredit = new EnvoiCredit(TXNSTATUS, MESSAGE, BalanceUsd, PourcentageCom);

                            // resultCode and msg are stored in both branches so onPostExecute can
                            // show the server message either way.
                            donnees.put("resultCode", resultCode);
                            donnees.put("msg", msg);
                        } else{
                            donnees.put("resultCode", resultCode);
                            donnees.put("msg", msg);
                        }
                    } else {
                        donnees.put("statut", String.valueOf(statut));
                    }
                } else {
                    donnees.put("connexion", "Erreur connexion internet");
                }

            } catch (Exception e) {
                // Exceptions are only logged; the partly filled map still goes to onPostExecute.
                Log.e("log_tag", "Erreur survenue :" + e);
            }
            return donnees;
        }

        @Override
        protected void onPostExecute(Map<String, String> result) {
            // The server message becomes the default text of the final Toast; it is shown even
            // after a success, unless blank or replaced below.
            String msgErr = null;
            Resources resources = getApplication().getResources();
            if (result != null && !result.isEmpty()) {
                msgErr = result.get("msg");
            }
            try { //connexion

                // A map without the "connexion" key makes this call throw, which lands in the
                // NullPointerException branch and produces the "Err0" message.
                if (result.get("connexion").equals("Internet OK")) {

                    String statut = result.get("statut");

                    if (statut.equals("200")) {

                        String resultCode;
                        resultCode = result.get("resultCode");

                        //mise à jour des infos balance
                        ControleurBalance controleBalance = new ControleurBalance(getApplicationContext());
                        // The json key is only set when resultCode was "200", so on a failed
                        // result saveBalanceIfExists receives null.
                        String jsonBalance = result.get("json");
                        controleBalance.saveBalanceIfExists(jsonBalance); //enregistre balance en local

                        // For any other resultCode nothing happens here; the progress dialog is
                        // closed below and the server message is shown as a Toast.
                        if (resultCode.equals("200")) {

                            mProgressBar.cancel();

                            String json = result.get("json");

                            // Success opens the main menu and finishes this activity so it is not
                            // left behind it.
                            Toast.makeText(getApplicationContext(), "RECHARGE EFFECTUEE", Toast.LENGTH_LONG).show();
                            Intent intent = new Intent(SousMenuTelcoActivity.this, MenuPrincipalDrawer.class);
                            startActivity(intent);
                            finish();


                        }

                    } else { //statut != 200
                        // A non-200 HTTP status is shown in a dialog whose text comes from
                        // ConnectionHttp.getLibelleStatut.
                        mProgressBar.cancel();
                        new MwAlertDialog(SousMenuTelcoActivity.this)
                                .customAlertDialog(ConnectionHttp.getLibelleStatut(statut),
                                        false)
                                .setNegativeButton("OK",
                                        new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int id) {
                                                dialog.dismiss();
                                            }
                                        }).createDialog();
                    }
                }
                else //connexion
                    msgErr = "CONNEXION INTERNET OU INTRANET INDISPONIBLE";

            } catch (NullPointerException e) {
                // A missing map entry reaching this point gives the generic error text with an
                // "Err0" suffix.
                msgErr = resources.getString(R.string.errorOccured) +
                        "\nErr0";
                e.printStackTrace();

            } catch (Exception e) {
                // Other exceptions show the generic error text, followed by the server message on
                // a new line when there is one.
                if (msgErr == null)
                    msgErr = resources.getString(R.string.errorOccured);
                else
                    msgErr = resources.getString(R.string.errorOccured) +
                            "\n" + msgErr;
                e.printStackTrace();
            }

            // Closes the progress dialog on every path that has not already cancelled it.
            if (mProgressBar.isShowing())
                mProgressBar.cancel();

            // Only a non-blank message produces a Toast; a success with an empty msg shows just
            // "RECHARGE EFFECTUEE".
            if (msgErr != null && !msgErr.trim().equals("")) {
                Toast.makeText(getApplicationContext(), msgErr, Toast.LENGTH_LONG).show();
            }
        }
    }


    /**
     * Fetches balances with the session token and login, then updates the currency rows; it relies
     * on mProgressBar existing when it finishes, like the send task.
     */
    private class TaskBalance extends AsyncTask<Integer, String, Map<String,String>>
    {
        /**
         * Built from the USD, CDF and XAF values when the server's resultCode is "200".
         */
        Balance balance;
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Map<String, String> doInBackground(Integer... params) {

            Map<String, String> donnees = new HashMap<String, String>();
            try
            {
                ConnectivityManager cm =
                        (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
                boolean isConnected = activeNetwork != null &&
                        activeNetwork.isConnected();

                if (isConnected)
                {
                    donnees.put("connexion","Internet OK");
                    JSONObject json = new JSONObject();
                    json.put("token", token);
                    json.put("login", login);
                    // Same encoding path as the send request, under the form parameter
                    // jsonbalance.
                    String jsonbalance = Password.coderMotDePass(json.toString());
                    List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
                    nameValuePairs.add(new BasicNameValuePair("jsonbalance",jsonbalance));
                    HttpRequest connexionConstructor = new HttpRequest().connect(urlbalance,
                            false).buildRequest(nameValuePairs);
                    int statut = connexionConstructor.getConnexion().getResponseCode();

                    if (statut == HttpURLConnection.HTTP_OK)
                    {
                        donnees.put("statut",""+statut);
                        String resultCode, msg, json_string;
                        resultCode = connexionConstructor.getConnexion().getHeaderField("resultCode");
                        msg = connexionConstructor.getConnexion().getHeaderField("msg");
                        if(resultCode.equals("200")) {
                            json_string = connexionConstructor.getConnexion().getHeaderField("json");
                            JSONObject jobj = new JSONObject(json_string);
                            // A currency missing from the response stays 0.0, which keeps its row
                            // from being updated.
                            Double USD = 0.0, CDF = 0.0, XAF = 0.0;
                            if(jobj.has("USD")) USD = jobj.getDouble("USD");
                            if(jobj.has("CDF")) CDF = jobj.getDouble("CDF");
                            if(jobj.has("XAF")) XAF = jobj.getDouble("XAF");
                            balance = new Balance(USD, CDF, XAF);

                            donnees.put("resultCode",resultCode);
                            donnees.put("msg",msg);
                            donnees.put("json",json_string);
                        }
                        else
                        {
                            donnees.put("resultCode",resultCode);
                            donnees.put("msg",msg);
                        }

                    }
                    else
                    {
                        donnees.put("statut",""+statut);
                    }

                }
                else
                {
                    // No request is made without a network; onPostExecute then shows the
                    // connection error Toast.
                    donnees.put("connexion","Erreur connexion internet");         }

            }
            catch(Exception e)
            {
                Log.e("log_tag", "Erreur survenue :" + e);
            }

            return donnees;
        }

        @Override
        protected void onPostExecute(Map<String, String> result) {

            try { //connexion

                if (result.get("connexion").equals("Internet OK")) {

                    String statut = result.get("statut");

                    if (statut.equals("200")) {

                        String resultCode, msg;
                        resultCode = result.get("resultCode");
                        msg = result.get("msg");

                        if (resultCode.equals("200")) {

                            mProgressBar.cancel();

                            // Only non-zero amounts update their rows, so a currency that falls to
                            // zero keeps its earlier text and visibility.
                            if (balance.getBalancecdf() != 0.0) {
                                lycdf.setVisibility(View.VISIBLE);
                                txtmontantcdf.setText("" + Utils.toFrenchNumberString(balance.getBalancecdf()));
                            }
                            if (balance.getBalanceUsd() != 0.0) {
                                lyusd.setVisibility(View.VISIBLE);
                                txtmontantusd.setText("" + Utils.toFrenchNumberString(balance.getBalanceUsd()));
                            }
                            if (balance.getBalanceXaf() != 0.0) {
                                lyxaf.setVisibility(View.VISIBLE);
                                txtmontantxaf.setText("" + Utils.toFrenchNumberString(balance.getBalanceXaf()));
                            }

                        } else {
                            mProgressBar.cancel();
                            // A non-200 resultCode shows the server message as it came, which may
                            // be null if the header was absent.
                            Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG).show();
                        }

                    } else //statut != 200
                    {
                        mProgressBar.cancel();
                        new MwAlertDialog(SousMenuTelcoActivity.this)
                                .customAlertDialog(ConnectionHttp.getLibelleStatut(statut), false)
                                .setNegativeButton("OK",
                                        new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int id) {
                                                dialog.dismiss();
                                            }
                                        }).createDialog();
                    }

                } else //connexion
                {
                    mProgressBar.cancel();
                    Toast.makeText(getApplicationContext(), "CONNEXION INTERNET OU INTRANET INDISPONIBLE", Toast.LENGTH_LONG).show();
                }
            }
            catch(Exception e)
            {
                // Any failure here, including missing map keys or a null balance, ends in the
                // generic communication Toast.
                mProgressBar.cancel();
                Toast.makeText(getApplicationContext(), "PROBLEME DE COMMUNICATION AVEC LE SERVEUR", Toast.LENGTH_LONG).show();
                e.printStackTrace();
            }
        }
    }

    /**
     * Joins the pairs as name=value separated by "&", each part URL-encoded as UTF-8; for example
     * [("a","x y"),("b","1")] gives "a=x+y&b=1", and an empty list gives "".
     */
    private String getQuery(List<NameValuePair> params) throws UnsupportedEncodingException
    {
        StringBuilder result = new StringBuilder();
        boolean first = true;

        for (NameValuePair pair : params)
        {
            // The first flag puts "&" only between pairs, never before the first one.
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
}
