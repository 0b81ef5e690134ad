/*
 * Shows the outcome of a withdrawal and the cached account balances. onCreate reads the token and
 * login from SharedPreferences, then reads a JSON string and a pcn from the launching Intent,
 * decodes the "reslustmsg" field and shows it with a matching status sentence, and finally fills
 * the currency rows from the Balance kept by SharedPref. The two buttons are the only way off the
 * screen, because Back is swallowed: one starts a new withdrawal and the other returns to the main
 * menu, and both finish this activity. The inner TaskBalance can fetch balances from
 * GetBalance.jsp on a background thread, passing its outcome to onPostExecute through a string map
 * and its own balance field.
 */
package rdc.cfc.mwallet.activite.flashcash;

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
import android.widget.Button;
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
import rdc.cfc.mwallet.activite.MenuPrincipalDrawer;
import rdc.cfc.mwallet.dao.model.Balance;
import rdc.cfc.mwallet.sharedprefs.SharedPref;
import rdc.cfc.mwallet.utilitaire.ConfigurationURL;
import rdc.cfc.mwallet.utilitaire.ConnectionHttp;
import rdc.cfc.mwallet.utilitaire.HttpRequest;
import rdc.cfc.mwallet.utilitaire.MwAlertDialog;
import rdc.cfc.mwallet.utilitaire.Utils;

public class StatutTransactionFlashCashRetraitActivity extends AppCompatActivity {

    /**
     * Opened in onCreate from PREFS_NAME in private mode; token and login are read from it once,
     * and each defaults to "" when absent.
     */
    SharedPreferences settings;
    public static final String PREFS_NAME = "MyPrefsFile";

    /**
     * Endpoint built from ConfigurationURL.URL_APPLI; TaskBalance is the only code here that posts
     * to it.
     */
    private String url = ConfigurationURL.URL_APPLI+"GetBalance.jsp";
    /**
     * json and pcn come from Intent extras, message holds the decoded server message, and token
     * and login are what TaskBalance sends.
     */
    String token,login,json,pcn,erreur,message,statut;


    TextView txtmontantcdf,txtmontantusd,txtmontantxaf,txtpcn,txtmessage,txtstatut;
    /**
     * Each currency row is made visible only when its balance is non-zero; otherwise it keeps the
     * visibility set in the layout.
     */
    LinearLayout lycdf,lyusd,lyxaf;
    Button btnnouveauretrait,btnretourmenu;

    private ProgressDialog mProgressBar;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_statut_transaction_flash_cash_retrait);
        settings = getApplicationContext().getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        token = settings.getString("token","");
        login = settings.getString("login","");

        txtmontantcdf = (TextView)findViewById(R.id.txtviewtotalcdfstatutretraitfc);
        txtmontantusd = (TextView)findViewById(R.id.txtviewtotalusdstatutretraitfc);
        txtmontantxaf = (TextView)findViewById(R.id.txtviewtotalxafstatutretraitfc);

        lycdf =(LinearLayout)findViewById(R.id.layoutcdfstatutretraitfc);
        lyusd =(LinearLayout)findViewById(R.id.layoutusdstatutretraitfc);
        lyxaf =(LinearLayout)findViewById(R.id.layoutxafstatutretraitfc);

        txtpcn=(TextView)findViewById(R.id.txtvpcnretfc);
        txtmessage=(TextView)findViewById(R.id.txtvmessagretfc);
        txtstatut=(TextView)findViewById(R.id.txtvstatutretfc);

        btnnouveauretrait=(Button)findViewById(R.id.btnnouveauretraitfc);
        btnretourmenu=(Button)findViewById(R.id.btnretourmenuretfc);

        // Both buttons call finish() after starting their target, so this status screen is not
        // left in the back stack.
        btnnouveauretrait.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(StatutTransactionFlashCashRetraitActivity.this, RetraitArgentFlashcahActivity.class);
                startActivity(intent);
                finish();
            }
        });

        btnretourmenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(StatutTransactionFlashCashRetraitActivity.this, MenuPrincipalDrawer.class);
                startActivity(intent);
                finish();
            }
        });



        // Any failure from here on, such as a missing or malformed "json" extra or a missing
        // "reslustmsg" key, lands in the catch. That leaves pcn, message and status all unset,
        // because txtpcn is filled only after parsing succeeds.
        Intent intent = getIntent();
        json= intent.getStringExtra("json");
        pcn = intent.getStringExtra("pcn");

        try {
            final JSONObject jsonObject = new JSONObject(json);
            message = jsonObject.getString("reslustmsg");
            // Order matters: the message is decoded first, then HTML-unescaped through
            // Utils.fromHtml, and only then compared. Display swaps underscores for spaces while
            // the comparison uses the raw text, so "EN_ATTENTE" is shown as "EN ATTENTE" but still
            // matches below.
            message = Password.decoderMdp(message);
            message = Utils.fromHtml(message);
            txtpcn.setText(pcn);
            txtmessage.setText(message.replace("_"," "));

            // Only these two values set a status sentence; any other message leaves txtstatut with
            // its layout text.
            if(message.equals("CONFIRME")){
                txtstatut.setText("LA TRANSACTION EST PAYEE");
            }else if(message.equals("EN_ATTENTE")){
                txtstatut.setText("LA TRANSACTION EST MISE EN ATTENTE");
            }

        }catch (Exception e){
            e.printStackTrace();
        }



        // Balances shown here come from the local cache; no network call is made on this path.
        setBalanceViews();
    }

    /**
     * A null cached Balance leaves every row untouched. For example, USD 12.5 with CDF and XAF at
     * 0 shows only the USD row, formatted by Utils.toFrenchNumberString.
     */
    private void setBalanceViews(){

        SharedPref sharedPref = new SharedPref(getApplicationContext());
        Balance balance = sharedPref.getBalance();
        if(balance!=null){
            if(balance.getBalancecdf()!= 0){
                lycdf.setVisibility(View.VISIBLE);
                txtmontantcdf.setText(""+Utils.toFrenchNumberString(balance.getBalancecdf()));
            }

            if(balance.getBalanceUsd()!= 0){
                lyusd.setVisibility(View.VISIBLE);
                txtmontantusd.setText(""+Utils.toFrenchNumberString(balance.getBalanceUsd()));
            }

            if(balance.getBalanceXaf()!= 0){
                lyxaf.setVisibility(View.VISIBLE);
                txtmontantxaf.setText(""+Utils.toFrenchNumberString(balance.getBalanceXaf()));
            }

        }

    }

    /**
     * Empty override: the system Back action does nothing, which forces the user to leave through
     * one of the two buttons.
     */
    @Override
    public void onBackPressed() {

    }

    /**
     * Builds a form-encoded string with UTF-8 URL encoding. [a=1, b="x y"] gives "a=1&b=x+y",
     * because URLEncoder turns a space into '+', and an empty list gives "". The flag keeps '&'
     * from being put before the first pair.
     */
    private String getQuery(List<NameValuePair> params) throws UnsupportedEncodingException {
        StringBuilder result = new StringBuilder();
        boolean first = true;

        for (NameValuePair pair : params) {
            if (first) first = false;
            else result.append("&");

            result.append(URLEncoder.encode(pair.getName(), "UTF-8"));
            result.append("=");
            result.append(URLEncoder.encode(pair.getValue(), "UTF-8"));
        }

        return result.toString();
    }

    /**
     * doInBackground fills a map under the keys "connexion", "statut", "resultCode", "msg" and
     * "json", and onPostExecute reads those keys back on the UI thread.
     */
    private class TaskBalance extends AsyncTask<Integer, String, Map<String,String>> {

        /**
         * Set only when the server's resultCode header is "200"; onPostExecute reads it only in
         * that same case.
         */
        Balance balance;
        @Override
        protected Map<String, String> doInBackground(Integer... integers) {

            Map<String, String> dtoMap = new HashMap<String, String>();

           String    resultCode="",resultMsg="",statutHttp,jsonData;
            try {


                // Without an active connection, the map gets only the "connexion" error value and
                // no request is sent.
                ConnectivityManager connMgr = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();

                if (networkInfo != null && networkInfo.isConnected()) {

                    dtoMap.put("connexion", "Internet OK");

                    //preparer les données à envoyer
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("token",token);
                    jsonObject.put("login", login);
                    // The payload {"token","login"} is encoded with Password.coderMotDePass and
                    // sent as the single form field "jsonbalance".
                    final String chaineDonneesAEnvoyer = Password.coderMotDePass(jsonObject.toString());

                    List<NameValuePair> nameValuePairs = new ArrayList<>();
                    nameValuePairs.add(new BasicNameValuePair("jsonbalance", chaineDonneesAEnvoyer));


                    HttpRequest connexionServeur = new HttpRequest();
                    connexionServeur = connexionServeur.connect(url, false).buildRequest(nameValuePairs);

                    int httpResultCode = connexionServeur.getConnexion().getResponseCode();

                    if (httpResultCode == HttpURLConnection.HTTP_OK) {
                        statutHttp = String.valueOf(httpResultCode);
                        dtoMap.put("statut", statutHttp);

                        // The business result travels in response headers, not the body. A missing
                        // header yields null, so resultCode.equals throws and the catch returns
                        // the map with only the keys set so far.
                        resultCode = connexionServeur.getConnexion().getHeaderField("resultCode");
                        resultMsg = connexionServeur.getConnexion().getHeaderField("msg");

                        if (resultCode.equals("200")) {
                            jsonData = connexionServeur.getConnexion().getHeaderField("json");
                            JSONObject jsonObject2 = new JSONObject(jsonData);
                            // Any currency absent from the JSON stays 0, so its row stays hidden
                            // in onPostExecute.
                            Double usd=0D,cdf=0D,xaf=0D;

                            if(jsonObject2.has("USD")){
                                usd = jsonObject2.getDouble("USD");
                            }
                            if(jsonObject2.has("CDF")){
                                cdf = jsonObject2.getDouble("CDF");
                            }

                            if(jsonObject2.has("XAF")){
                                xaf = jsonObject2.getDouble("XAF");
                            }

                            balance = new Balance(usd,cdf,xaf);

                            dtoMap.put("resultCode",resultCode);
                            dtoMap.put("msg",resultMsg);
                            dtoMap.put("json",jsonData);

                        }else {
                            dtoMap.put("resultCode",resultCode);
                            dtoMap.put("msg",resultMsg);

                        }

                    } else {
                        dtoMap.put("statut", String.valueOf(httpResultCode));
                    }

                } else {
                    dtoMap.put("connexion", "Erreur connexion internet");

                }



            } catch (Exception e) {
                // The exception is only logged; the partly filled map is still returned, for
                // example with "connexion" set but no "statut".
                Log.e("log_tag", "Erreur survenue :" + e);
            }


            return dtoMap;

        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        /**
         * A key missing from the map makes get() return null, and the resulting
         * NullPointerException falls to the catch, which shows the communication-problem toast.
         * That happens, for instance, when an exception struck before "connexion" was put.
         */
        protected void onPostExecute(Map<String,String> dtoMapPost) {
            try {

                if (dtoMapPost.get("connexion").equals("Internet OK")) {

                    String statutCode = dtoMapPost.get("statut");
                    if(statutCode.equals("200"))
                    {
                        String resultCode = dtoMapPost.get("resultCode");
                        String resultMsg = dtoMapPost.get("msg");

                        if(resultCode.equals("200")){
                            mProgressBar.cancel();

                            // Same zero rule as setBalanceViews, but applied to the freshly
                            // fetched values. A row already shown from the cache is not hidden
                            // again when its new value is 0.
                            if(balance.getBalancecdf()!= 0){
                                lycdf.setVisibility(View.VISIBLE);
                                txtmontantcdf.setText(""+Utils.toFrenchNumberString(balance.getBalancecdf()));
                            }

                            if(balance.getBalanceUsd()!= 0){
                                lyusd.setVisibility(View.VISIBLE);
                                txtmontantusd.setText(""+Utils.toFrenchNumberString(balance.getBalanceUsd()));
                            }

                            if(balance.getBalanceXaf() != 0){
                                lyxaf.setVisibility(View.VISIBLE);
                                txtmontantxaf.setText(""+Utils.toFrenchNumberString(balance.getBalanceXaf()));
                            }
                        }
                        else{
                            mProgressBar.cancel();
                            Toast.makeText(getApplicationContext(), resultMsg, Toast.LENGTH_LONG).show();
                        }

                    } else {
                        mProgressBar.cancel();
                        // A non-200 HTTP status is turned into a label by
                        // ConnectionHttp.getLibelleStatut and shown in a dialog whose OK button
                        // only dismisses it.
                        new MwAlertDialog(StatutTransactionFlashCashRetraitActivity.this)
                                .customAlertDialog(ConnectionHttp.getLibelleStatut(statutCode), false)
                                .setNegativeButton("OK", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.dismiss();
                                    }
                                }).createDialog();
                    }

                } else {
                    // afficher un message d'erreur
                    mProgressBar.cancel();
                    // Reached when doInBackground found no active network.
                    Toast.makeText(getApplicationContext(), "CONNEXION INTERNET OU INTRANET INDISPONIBLE", Toast.LENGTH_LONG).show();

                }

            }catch (Exception e){
                mProgressBar.cancel();
                Toast.makeText(getApplicationContext(), "PROBLEME DE COMMUNICATION AVEC LE SERVEUR", Toast.LENGTH_LONG).show();
                e.printStackTrace();
            }
        }
    }
}
