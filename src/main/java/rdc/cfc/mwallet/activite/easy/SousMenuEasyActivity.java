/*
 * Runs a two-step subscription renewal screen that first asks a server for a price quote and then
 * confirms the payment. onCreate reads the session values and the country from shared preferences,
 * fills the currency spinner for that country and shows the cached wallet balance. The estimate
 * button checks the inputs and starts TaskEstimationReabonnementCanal, which stores the returned
 * amount header in the shared field amount and swaps the estimate button for the validate button.
 * The validate button asks for confirmation and then starts TaskReabonnementCanal, which sends
 * that amount back. On success it saves any balance in the reply and opens the transaction status
 * screen. The estimate must therefore succeed before a confirmation carries a non-empty amount.
 */
package rdc.cfc.mwallet.activite.easy;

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
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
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
import rdc.cfc.mwallet.activite.canal.StatutTransactionCanalActivity;
import rdc.cfc.mwallet.adapter.SpinnerAdapter;
import rdc.cfc.mwallet.dao.model.Balance;
import rdc.cfc.mwallet.dao.model.ItemData;
import rdc.cfc.mwallet.sharedprefs.SharedPref;
import rdc.cfc.mwallet.utilitaire.ConfigurationURL;
import rdc.cfc.mwallet.utilitaire.ConnectionHttp;
import rdc.cfc.mwallet.utilitaire.HttpRequest;
import rdc.cfc.mwallet.utilitaire.MwAlertDialog;
import rdc.cfc.mwallet.utilitaire.Utils;

public class SousMenuEasyActivity extends AppCompatActivity {

    /**
     * Session values come from preferences in onCreate; numeroabonne, numerotel, devise and type
     * are read by the estimation task on its background thread, so the click handler sets them
     * before calling execute.
     */
    String token, login, prefixe, idpays, numeroabonne,numerotel,devise,type;
    /**
     * Name of the private preferences file from which onCreate reads token, login, prefixepays and
     * idpaysorigine.
     */
    public static final String PREFS_NAME = "MyPrefsFile";

    SharedPreferences settings;

    TextView txtmontantcdf, txtmontantusd,txtprefixepays, txtmontant, txtmontantxaf;

    EditText txtnumab, txtnumtel;

    /**
     * One dialog reference shared by every task: each click creates and shows a new dialog here,
     * and the task that click starts cancels it in each of its result branches.
     */
    private ProgressDialog mProgressBar;

    Spinner spdeviseeasy;
    LinearLayout lycdf,lyusd,lyxaf;

    /**
     * Quote endpoint, under the URL_APPLICANAL base, used by TaskEstimationReabonnementCanal.
     */
    private String urlestimationreabo = ConfigurationURL.URL_APPLICANAL + "ReaboDirect";

    /**
     * Confirmation endpoint, under the same base, used by TaskReabonnementCanal.
     */
    private String urlreabo = ConfigurationURL.URL_APPLICANAL + "ReaboDirectConfirmation";

    /**
     * Balance endpoint, under the URL_APPLI base, used by TaskBalance.
     */
    private String urlbalance = ConfigurationURL.URL_APPLI + "GetBalance.jsp";


    Button btnestimation, btnvalider;

    /**
     * Spinner positions map one to one onto this list, so the selected position indexes it
     * directly; entry 0 is always the "SELECT" placeholder.
     */
    final ArrayList<ItemData> listDeviseCanal = new ArrayList<ItemData>();

    /**
     * Raw amount header from the last quote reply; it starts empty and is sent unchanged as the
     * confirmation parameter.
     */
    String amount="";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sous_menu_easy);

        Context mContext = getApplicationContext();
        mContext = mContext.getApplicationContext();
        // Preferences are opened from the application context, so they are the same file whichever
        // activity reads them.
        settings = mContext.getSharedPreferences(PREFS_NAME, MODE_PRIVATE);


        // Each missing key falls back to the empty string rather than null, so later equals calls
        // on these values do not need a null check.
        token = settings.getString("token", "");
        login = settings.getString("login", "");
        prefixe = settings.getString("prefixepays", "");
        idpays = settings.getString("idpaysorigine", "");

        // The country id picks the currency list: "1" gives SELECT, USD and CDF, and "2" gives
        // SELECT and XAF; for example with "2", position 1 selects "XAF".
        if (idpays.equals("1")) {

            listDeviseCanal.add(new ItemData("0", "SELECT", 0));
            listDeviseCanal.add(new ItemData("1", "USD", R.drawable.usd));
            listDeviseCanal.add(new ItemData("2", "CDF", R.drawable.xfa));

            spdeviseeasy = (Spinner) findViewById(R.id.spdeviseeasy);
            SpinnerAdapter adapter = new SpinnerAdapter(this, R.layout.spinner_layout, R.id.txt, listDeviseCanal);
            spdeviseeasy.setAdapter(adapter);


        } else if (idpays.equals("2")) {

            listDeviseCanal.add(new ItemData("0", "SELECT", 0));
            listDeviseCanal.add(new ItemData("3", "XAF", R.drawable.xfa));

            spdeviseeasy = (Spinner) findViewById(R.id.spdeviseeasy);
            SpinnerAdapter adapter = new SpinnerAdapter(this, R.layout.spinner_layout, R.id.txt, listDeviseCanal);
            spdeviseeasy.setAdapter(adapter);
        }

        txtmontantcdf = (TextView) findViewById(R.id.txtviewtotaleasycdf);
        txtmontantusd = (TextView) findViewById(R.id.txtviewtotaleasyusd);
        txtmontantxaf = (TextView) findViewById(R.id.txtviewtotaleasyxaf);

        txtprefixepays = (TextView) findViewById(R.id.txtviewprefixepayseasy);

        // The country prefix is shown beside the phone field and is later prepended to the typed
        // number.
        txtprefixepays.setText(prefixe);

        lycdf = (LinearLayout) findViewById(R.id.layoutcdfeasy);
        lyusd = (LinearLayout) findViewById(R.id.layoutusdeasy);
        lyxaf = (LinearLayout) findViewById(R.id.layoutxafeasy);


        // Fixed value sent as the type parameter of the quote request.
        type="easy";

        spdeviseeasy.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {

                // The currency text comes from the list entry at the selected position, so
                // choosing position 0 yields "SELECT", which the estimate click rejects.
                devise = listDeviseCanal.get(spdeviseeasy.getSelectedItemPosition()).getText();

            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
                // Clears the currency when the spinner reports no selection.
                devise = "";
            }

        });

        txtmontant = (TextView)findViewById(R.id.txtmontantreabonnementeasy);

        btnvalider = (Button) findViewById(R.id.btnvalidereasy);
        btnestimation = (Button) findViewById(R.id.btnestimationeasy);

        btnestimation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The input views are looked up again on every click and kept in fields.
                txtnumab = (EditText) findViewById(R.id.edittxtnumeroabeasy);
                txtnumtel = (EditText) findViewById(R.id.edittxtnumteleasy);

                numeroabonne = txtnumab.getText().toString();
                // The phone number is the prefix label plus the typed digits; with an empty field
                // it equals the bare prefix, for example "+243", which the check below rejects.
                numerotel = txtprefixepays.getText().toString() + txtnumtel.getText().toString();

                // Checks run in order and stop at the first failure: empty subscriber number, a
                // subscriber number shorter than 14 characters, an empty or prefix-only phone
                // number, then the "SELECT" placeholder currency.
                if (numeroabonne.equals("")) {

                    Toast.makeText(getApplicationContext(), "NUMERO ABONNE INVALIDE", Toast.LENGTH_SHORT).show();
                }
                else if (numeroabonne.length() < 14) {

                    Toast.makeText(getApplicationContext(), "NUMERO ABONNE TROP COURT", Toast.LENGTH_SHORT).show();
                }
                else if (numerotel.equals("") || numerotel.equals("+243") || numerotel.equals("+242") )
                {
                    Toast.makeText(getApplicationContext(), "NUMERO TELEPHONE INVALIDE", Toast.LENGTH_SHORT).show();
                }  else if (devise.equals("SELECT")) {

                    Toast.makeText(getApplicationContext(), "DEVISE PAIEMENT INVALIDE", Toast.LENGTH_SHORT).show();
                }
                else{
                    // The dialog is not cancelable, so the user stays blocked until the task
                    // cancels it in one of its branches.
                    mProgressBar = new ProgressDialog(SousMenuEasyActivity.this);
                    mProgressBar.setCancelable(false);
                    mProgressBar.setTitle(getString(R.string.lblchargement));
                    mProgressBar.setMessage("Veuillez patienter" );
                    mProgressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                    mProgressBar.setProgress(0);
                    mProgressBar.show();

                    // A fresh task is built on each click because an AsyncTask instance can be
                    // executed only once.
                    TaskEstimationReabonnementCanal tstest = new TaskEstimationReabonnementCanal();
                    tstest.execute();

                }
            }
        });

        btnvalider.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                txtnumab = (EditText) findViewById(R.id.edittxtnumeroabeasy);
                txtnumtel = (EditText) findViewById(R.id.edittxtnumteleasy);


                // These locals shadow the fields and serve only for validation; the confirmation
                // request itself sends amount, login and token.
                String numeroabonne = txtnumab.getText().toString();
                // Here the phone text is the typed field without the prefix, so an empty field
                // fails the check below.
                String numerotel = txtnumtel.getText().toString();

                if (numeroabonne.equals("")) {

                    Toast.makeText(getApplicationContext(), "NUMERO ABONNE INVALIDE", Toast.LENGTH_SHORT).show();
                }
                else if (numeroabonne.length() < 14) {

                    Toast.makeText(getApplicationContext(), "NUMERO ABONNE TROP COURT", Toast.LENGTH_SHORT).show();
                }
                else if (numerotel.equals("") || numerotel.equals("+243") || numerotel.equals("+242") )
                {
                    Toast.makeText(getApplicationContext(), "NUMERO TELEPHONE INVALIDE", Toast.LENGTH_SHORT).show();
                }
                else{


                    // "Oui" shows the blocking dialog and starts the confirmation task; "Non"
                    // closes the dialog and only shows a cancellation toast.
                    MwAlertDialog alert = new MwAlertDialog(SousMenuEasyActivity.this);
                    alert.customAlertDialog("CONFIRMATION REABONNEMENT", "VOULEZ-VOUS REABONNER PAR EASYTV?", 0, true)
                            .setPositiveButton("Oui", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {


                                    mProgressBar = new ProgressDialog(SousMenuEasyActivity.this);
                                    mProgressBar.setCancelable(false);
                                    mProgressBar.setTitle(getString(R.string.lblchargement));
                                    mProgressBar.setMessage("Veuillez patienter" );
                                    mProgressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                                    mProgressBar.setProgress(0);
                                    mProgressBar.show();

                                    // A new instance each time, since an AsyncTask cannot be run
                                    // twice.
                                    TaskReabonnementCanal tstest = new TaskReabonnementCanal();
                                    tstest.execute();
                                }
                            })
                            .setNegativeButton("Non", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.cancel();

                                    Toast.makeText(getApplicationContext(), "RECHARGE EASY ANNULEE", Toast.LENGTH_LONG).show();

                                }
                            }).createDialog();

                }
            }
        });


        // Shows the balance cached in SharedPref when the screen opens.
        setBalanceViews();

    }

    /**
     * Reads the cached Balance and shows a currency row only when its amount is non-zero. For
     * example, CDF 0 and USD 12.5 make only the USD row visible. A null balance leaves every row
     * as the layout defines it.
     */
    private void setBalanceViews() {
        SharedPref sharedPref = new SharedPref(getApplicationContext());
        Balance balance = sharedPref.getBalance();
        if (balance != null) {
            if (balance.getBalancecdf() != 0) {
                lycdf.setVisibility(View.VISIBLE);
                txtmontantcdf.setText(Utils.toFrenchNumberString(balance.getBalancecdf()) + "");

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
     * Joins the pairs into a form-encoded query, UTF-8 encoding each name and value; for example
     * login="a b" and token="x&y" give "login=a+b&token=x%26y". An empty list gives an empty
     * string.
     */
    private String getQuery(List<NameValuePair> params) throws UnsupportedEncodingException
    {
        StringBuilder result = new StringBuilder();
        boolean first = true;

        for (NameValuePair pair : params)
        {
            // The flag puts an "&" before every pair except the first, so the result has no
            // leading separator.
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
     * Sends the quote request off the main thread and passes the UI thread a map with the keys
     * connexion, statut, resultCode, msg and amount, whichever were reached.
     */
    private class TaskEstimationReabonnementCanal extends AsyncTask<Void, Void, Map<String,String>> {

        /**
         * Kept in the task so onPostExecute can show the server's msg header in its error toasts.
         */
        String msgHeader = null;


        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Map<String, String> doInBackground(Void... params) {

            // Stays -1 if the request never returns a status.
            int status = -1;
            HttpRequest connexion = null;
            Map<String, String> resultfinal = new HashMap<>();
            String resultCode = "";
            String msg = "";


            try{
                ConnectivityManager connectivityManager = (ConnectivityManager) SousMenuEasyActivity.this
                        .getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();

                // With no connected network the map gets only the offline marker, and no request
                // is sent.
                if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {

                    resultfinal.put("connexion", "Internet OK" );

                    ArrayList<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
                    // Every parameter value goes through Password.coderMotDePass before it is
                    // added to the request.
                    nameValuePairs.add(new BasicNameValuePair("login",Password.coderMotDePass(login)));
                    nameValuePairs.add(new BasicNameValuePair("token",Password.coderMotDePass(token)));
                    nameValuePairs.add(new BasicNameValuePair("numCanal",Password.coderMotDePass(numeroabonne)));
                    nameValuePairs.add(new BasicNameValuePair("devise",Password.coderMotDePass(devise)));
                    nameValuePairs.add(new BasicNameValuePair("numPhone",Password.coderMotDePass(numerotel)));
                    nameValuePairs.add(new BasicNameValuePair("type",Password.coderMotDePass(type)));


                    // Sends the encoded pairs to the quote URL; the response is read back through
                    // getConnexion.
                    connexion = new HttpRequest().connect(urlestimationreabo, false).buildRequest(nameValuePairs);

                    status = connexion.getConnexion().getResponseCode();

                    // The msg header is read before the status check so that every error path can
                    // show it.
                    msgHeader = connexion.getConnexion().getHeaderField("msg");

                    // A non-200 HTTP status records only statut, which onPostExecute turns into an
                    // alert.
                    if (status == HttpURLConnection.HTTP_OK) {

                        resultfinal.put("statut", String.valueOf(status));

                        resultCode = connexion.getConnexion().getHeaderField("resultCode");
                        msg = connexion.getConnexion().getHeaderField("msg");
                        // Writes the shared amount field here, so a later confirmation sends
                        // exactly this header value.
                        amount = connexion.getConnexion().getHeaderField("amount");

                        // Both branches cancel the dialog and store the same three keys;
                        // onPostExecute makes the decision on resultCode.
                        if (resultCode.equals("200")) {

                            mProgressBar.cancel();


                            resultfinal.put("resultCode", resultCode);
                            resultfinal.put("msg", msg);
                            resultfinal.put("amount", amount);


                        } else {
                            mProgressBar.cancel();

                            resultfinal.put("resultCode", resultCode);
                            resultfinal.put("msg", msg);
                            resultfinal.put("amount", amount);

                        }
                    } else {

                        resultfinal.put("statut", String.valueOf(status));
                    }
                }

                else {
                    resultfinal.put("connexion", "Erreur connexion internet" );
                }

            } catch (Exception e) {
                // An exception leaves the map partly filled; if it happens before connexion is
                // set, onPostExecute's first lookup fails and its catch shows the
                // communication-problem toast.
                Log.e("log_tag", "Erreur survenue :"+e);
            }

            return resultfinal;



        }

        @Override
        protected void onPostExecute(Map<String, String> result) {


            try {


                // The task's own marker string tells a request that was sent apart from an offline
                // device.
                if (result.get("connexion").equals("Internet OK") ) {

                    String statut = result.get("statut");
                    // The status was stored as text, so it is compared with the string "200".
                    if( statut.equals("200") ){

                        mProgressBar.cancel();

                        String resultCode = result.get("resultCode");
                        String msg = result.get("msg");
                        String amount = result.get("amount");
                        System.out.println("STRING JSON RECU: "+amount);

                        // The amount header holds a JSON object whose "amount" value goes through
                        // Password.decoderMdp before display; a missing header makes the parse
                        // throw, which the catch turns into a toast.
                        JSONObject objAmount = new JSONObject(amount);


                        String montantdecode = objAmount.getString("amount");
                        montantdecode = Password.decoderMdp(montantdecode);
                        // The amount is displayed even when resultCode is not "200".
                        txtmontant.setText(" "+montantdecode);
                        // This is the only place the code makes the validate button visible. The
                        // swap happens once the HTTP status is 200, the amount parses and
                        // resultCode is "200".
                        if (resultCode.equals("200")) {

                            mProgressBar.cancel();
                            btnestimation.setVisibility(View.GONE);
                            btnvalider.setVisibility(View.VISIBLE);


                        } else {

                            mProgressBar.cancel();

                            Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG).show();
                        }
                    }
                    else{
                            mProgressBar.cancel();



                            // Any non-200 HTTP status shows an alert titled by
                            // ConnectionHttp.getLibelleStatut for that status.
                            MwAlertDialog alert = new MwAlertDialog(SousMenuEasyActivity.this);
                            alert.customAlertDialog(ConnectionHttp.getLibelleStatut(statut), false)
                                    .setNegativeButton("OK", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            dialog.dismiss();
                                        }
                                    }).createDialog();

                    }
                    }

                else{

                    // In this offline branch no request was made, so msgHeader is still null and
                    // the fixed text is shown.
                    mProgressBar.cancel();
                    String message = "CONNEXION INTERNET OU INTRANET INDISPONIBLE";

                    if(msgHeader!=null)
                        message = Utils.decodeURL(msgHeader);

                    Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();

                }
            } catch (Exception e) {
                // Parse or lookup failures end here; the decoded msg header replaces the generic
                // text when one was received.
                mProgressBar.cancel();
                String message = "PROBLEME DE COMMUNICATION AVEC LE SERVEUR";

                if(msgHeader!=null)
                    message = Utils.decodeURL(msgHeader);
                Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();
                e.printStackTrace();
            }

        }


    }

    /**
     * Sends the confirmation for the quoted amount and, on a "200" result, hands the reply JSON to
     * the status screen.
     */
    private class TaskReabonnementCanal extends AsyncTask<Void, Void, Map<String,String>> {

        /**
         * Filled from the reply's msg header for use in the error toasts.
         */
        String msgHeader = null;


        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Map<String, String> doInBackground(Void... params) {

            int status = -1;
            HttpRequest connexion = null;
            Map<String, String> resultfinal = new HashMap<>();
            String resultCode = "";
            String msg = "";
            String json = "";


            try{
                ConnectivityManager connectivityManager = (ConnectivityManager) SousMenuEasyActivity.this
                        .getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();

                if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {

                    resultfinal.put("connexion", "Internet OK" );

                    ArrayList<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
                    // The confirmation value is the raw amount header from the quote and is not
                    // encoded again, while login and token go through Password.coderMotDePass.
                    nameValuePairs.add(new BasicNameValuePair("confirmation",amount));
                    nameValuePairs.add(new BasicNameValuePair("login",Password.coderMotDePass(login)));
                    nameValuePairs.add(new BasicNameValuePair("token",Password.coderMotDePass(token)));


                    connexion = new HttpRequest().connect(urlreabo, false).buildRequest(nameValuePairs);

                    status = connexion.getConnexion().getResponseCode();

                    // Read before the status check so the error branches can show it.
                    msgHeader = connexion.getConnexion().getHeaderField("msg");



                    if (status == HttpURLConnection.HTTP_OK) {

                        resultfinal.put("statut", String.valueOf(status));

                        mProgressBar.cancel();
                        
                        // The reply body arrives as a JSON string in the json header; resultCode
                        // and msg are read from it, and a missing key throws, leaving the map
                        // without them.
                        json = connexion.getConnexion().getHeaderField("json");

                        JSONObject jsonObj = new JSONObject(json);

                        resultCode = jsonObj.getString("resultCode");
                        msg = jsonObj.getString("msg");

                        resultfinal.put("json", json);
                        resultfinal.put("resultCode", resultCode);
                        resultfinal.put("msg", msg);


                    } else {

                        // A non-200 status stores only statut, which onPostExecute shows as an
                        // alert.
                        resultfinal.put("statut", String.valueOf(status));
                    }
                }

                else {
                    resultfinal.put("connexion", "Erreur connexion internet" );
                }

            } catch (Exception e) {
                // Failures are only logged; onPostExecute then works with whatever keys were
                // stored.
                Log.e("log_tag", "Erreur survenue :"+e);
            }

            return resultfinal;



        }

        @Override
        protected void onPostExecute(Map<String, String> result) {


            try {


                if (result.get("connexion").equals("Internet OK") ) {

                    String statut = result.get("statut");
                    if( statut.equals("200") ){

                        mProgressBar.cancel();

                        String json = result.get("json");
                        String resultCode = result.get("resultCode");
                        String msg = result.get("msg");


                        // The reply JSON goes to ControleurBalance.saveBalanceIfExists before
                        // resultCode is checked, so this call runs for failed results too.
                        ControleurBalance controleurBalance = new
                                ControleurBalance(getApplicationContext());
                        controleurBalance.saveBalanceIfExists(result.get("json"));

                            if (resultCode.equals("200")) {

                            // On success the status screen receives the raw JSON and easy=true,
                            // and finish removes this screen from the back stack.
                            Intent i = new Intent(SousMenuEasyActivity.this, StatutTransactionCanalActivity.class);
                            i.putExtra("json", json);
                            i.putExtra("easy", true);
                            startActivity(i);

                            finish();


                        } else {

                            // On a business failure the server's msg is shown and the screen stays
                            // open with the validate button still visible.
                            Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG).show();
                        }
                        System.out.println("JSON: "+json);
                    }
                    else
                    {
                        mProgressBar.cancel();

                        MwAlertDialog alert = new MwAlertDialog(SousMenuEasyActivity.this);
                        // Alert titled by ConnectionHttp.getLibelleStatut for the HTTP status that
                        // was received.
                        alert.customAlertDialog(ConnectionHttp.getLibelleStatut(statut), false)
                                .setNegativeButton("OK", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.dismiss();
                                    }
                                }).createDialog();

                    }
                }
                else{

                    // The offline branch sends no request, so msgHeader stays null and the fixed
                    // text is shown.
                    mProgressBar.cancel();
                    String message = "CONNEXION INTERNET OU INTRANET INDISPONIBLE";

                    if(msgHeader!=null)
                        message = Utils.decodeURL(msgHeader);

                    Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();

                }
            } catch (Exception e) {
                mProgressBar.cancel();
                String message = "PROBLEME DE COMMUNICATION AVEC LE SERVEUR";
                if(msgHeader!=null)
                    message = Utils.decodeURL(msgHeader);

                // Unlike the quote task, this handler appends the exception message to the toast
                // text.
                message+="\n"+e.getMessage();

                Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();
                e.printStackTrace();

            }

        }


    }

    /**
     * Fetches the wallet balance: token and login are put in one JSON object, encoded as a single
     * jsonbalance value, and the reply's json header is read for per-currency amounts.
     */
    private class TaskBalance extends AsyncTask<Integer, String, Map<String,String>> {

        /**
         * Set on the background thread only when resultCode is "200", and read in onPostExecute
         * only in that same case.
         */
        Balance balance;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Map<String, String> doInBackground(Integer... params) {

            int status = -1;
            HttpRequest connexion = null;
            Map<String, String> resultfinal = new HashMap<>();
            String resultCode = "";
            String msg = "";


            try{
                ConnectivityManager connectivityManager = (ConnectivityManager) SousMenuEasyActivity.this
                        .getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();

                if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {

                    resultfinal.put("connexion", "Internet OK" );

                    JSONObject json = new JSONObject();
                    json.put("token", token);
                    json.put("login", login);

                    // The whole JSON text is encoded once, instead of each field separately as in
                    // the other requests.
                    String jsonencode = Password.coderMotDePass(json.toString());

                    ArrayList<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
                    nameValuePairs.add(new BasicNameValuePair("jsonbalance",jsonencode));




                    connexion = new HttpRequest().connect(urlbalance, false).buildRequest(nameValuePairs);

                    status = connexion.getConnexion().getResponseCode();




                    if (status == HttpURLConnection.HTTP_OK) {

                        resultfinal.put("statut", String.valueOf(status));

                        resultCode = connexion.getConnexion().getHeaderField("resultCode");
                        msg = connexion.getConnexion().getHeaderField("msg");

                        // Only a "200" result parses the balance JSON; other codes store
                        // resultCode and msg so that msg can be shown.
                        if (resultCode.equals("200")) {

                            String soldeJson = connexion.getConnexion().getHeaderField("json");
                            JSONObject objSoldeJson = new JSONObject(soldeJson);

                            // A currency missing from the reply counts as 0.0; for example
                            // {"USD":10} gives Balance(10.0, 0.0, 0.0), in the constructor's USD,
                            // CDF, XAF order.
                            Double soldeUsd = objSoldeJson.has("USD") ? objSoldeJson.getDouble("USD") : 0.0;
                            Double soldeCdf = objSoldeJson.has("CDF") ? objSoldeJson.getDouble("CDF"):0.0;
                            Double soldeXaf = objSoldeJson.has("XAF") ? objSoldeJson.getDouble("XAF"):0.0;

                            balance = new Balance(soldeUsd, soldeCdf, soldeXaf);

                            resultfinal.put("resultCode", resultCode);
                            resultfinal.put("msg", msg);
                            resultfinal.put("json",soldeJson);


                        } else {

                            resultfinal.put("resultCode", resultCode);
                            resultfinal.put("msg", msg);
                        }
                    } else {

                        resultfinal.put("statut", String.valueOf(status));
                    }
                }

                else {
                    resultfinal.put("connexion", "Erreur connexion internet" );
                }

            } catch (Exception e) {
                Log.e("log_tag", "Erreur survenue :"+e);
            }

            return resultfinal;

        }

        @Override
        protected void onPostExecute(Map<String, String> result) {


            try {


                if (result.get("connexion").equals("Internet OK") ) {

                    String statut = result.get("statut");
                    if( statut.equals("200") ){

                        String resultCode = result.get("resultCode");
                        String msg = result.get("msg");

                        // Same display rule as setBalanceViews: only currencies with a non-zero
                        // amount get a visible row and updated text.
                        if (resultCode.equals("200")) {

                            mProgressBar.cancel();


                            if (balance.getBalancecdf() != 0) {
                                lycdf.setVisibility(View.VISIBLE);
                                txtmontantcdf.setText(Utils.toFrenchNumberString(balance.getBalancecdf()) + "");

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

                            mProgressBar.cancel();

                            // A non-"200" result shows the server's msg and leaves the balance
                            // rows unchanged.
                            Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG).show();
                        }

                    }
                    else
                    {
                        mProgressBar.cancel();


                        MwAlertDialog alert = new MwAlertDialog(SousMenuEasyActivity.this);
                        // Alert titled by ConnectionHttp.getLibelleStatut for the received HTTP
                        // status.
                        alert.customAlertDialog(ConnectionHttp.getLibelleStatut(statut), false)
                                .setNegativeButton("OK", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.dismiss();
                                    }
                                }).createDialog();

                    }
                }
                else{

                    // The offline branch shows fixed text, since this task does not keep the msg
                    // header.
                    mProgressBar.cancel();
                    Toast.makeText(getApplicationContext(), "CONNEXION INTERNET OU INTRANET INDISPONIBLE", Toast.LENGTH_LONG).show();

                }
            } catch (Exception e) {
                mProgressBar.cancel();
                // A parse or lookup failure ends in the generic communication-problem toast.
                Toast.makeText(getApplicationContext(), "PROBLEME DE COMMUNICATION AVEC LE SERVEUR", Toast.LENGTH_LONG).show();
                e.printStackTrace();
            }

        }


    }
}
