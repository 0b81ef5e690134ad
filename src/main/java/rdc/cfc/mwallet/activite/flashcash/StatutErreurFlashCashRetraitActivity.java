/*
 * Shown after a Flashcash withdrawal error: it displays the error message from the intent's "msg"
 * extra, then fetches the user's current balance so it can be shown per currency. The session
 * token and login come from the shared preferences file. TaskBalance sends them as an encoded JSON
 * form parameter to GetBalance.jsp, and the reply's status and headers decide what appears. A
 * non-cancelable spinner dialog opens in onCreate and is cancelled in each branch of
 * onPostExecute. Two buttons lead to a new withdrawal or to the main menu and finish this screen,
 * and the back key is ignored.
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
import rdc.cfc.mwallet.utilitaire.ConfigurationURL;
import rdc.cfc.mwallet.utilitaire.ConnectionHttp;
import rdc.cfc.mwallet.utilitaire.HttpRequest;
import rdc.cfc.mwallet.utilitaire.MwAlertDialog;
import rdc.cfc.mwallet.utilitaire.Utils;

public class StatutErreurFlashCashRetraitActivity extends AppCompatActivity {

    TextView txtmessage,txtmontantcdf,txtmontantusd,txtmontantxaf;
    Button btnnouveauretrait,btnretourmenu;
    String message;
    LinearLayout lycdf,lyusd,lyxaf;
    SharedPreferences settings;
    /**
     * Name of the shared preferences file that holds the session values. It has to match the file
     * in which token and login were stored, or both reads below fall back to empty strings.
     */
    public static final String PREFS_NAME = "MyPrefsFile";
    String token,login;
    private ProgressDialog mProgressBar;
    /**
     * Endpoint made of ConfigurationURL.URL_APPLI plus the page name; TaskBalance posts the
     * balance request to it.
     */
    private String url= ConfigurationURL.URL_APPLI+"GetBalance.jsp";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_statut_erreur_flash_cash_retrait);

        //RECUPERATION DES VARIABLES DE SESSION
        settings = getApplicationContext().getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        // A missing key yields an empty string, which is still placed in the request as is.
        token=settings.getString("token","");
        login=settings.getString("login","");

        //MAPPAGE DES CONTROLES
        txtmessage=(TextView)findViewById(R.id.txtvmessagerreurretfc);
        btnnouveauretrait=(Button)findViewById(R.id.btnnouveauerreurretfc);
        btnretourmenu=(Button)findViewById(R.id.btnretourmenuerreurretfc);
        txtmontantcdf=(TextView)findViewById(R.id.txtviewtotalcdfstatuterreurretraitfc);
        txtmontantusd=(TextView)findViewById(R.id.txtviewtotalusdstatuterreurretraitfc);
        txtmontantxaf=(TextView)findViewById(R.id.txtviewtotalxafstatuterreurretraitfc);
        lycdf=(LinearLayout)findViewById(R.id.layoutcdfstatuterreurretraitfc);
        lyusd=(LinearLayout)findViewById(R.id.layoutusdstatuterreurretraitfc);
        lyxaf=(LinearLayout)findViewById(R.id.layoutxafstatuterreurretraitfc);

        //NOUVEAU RETRAIT
        btnnouveauretrait.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(StatutErreurFlashCashRetraitActivity.this,RetraitArgentFlashcahActivity.class);
                startActivity(intent);
                finish();
            }
        });
        //RETOUR AU MENU PRINCIPAL
        btnretourmenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(StatutErreurFlashCashRetraitActivity.this, MenuPrincipalDrawer.class);
                startActivity(intent);
                finish();
            }
        });

        try
        {
            //Récupération du message
            Intent intent=getIntent();
            message=intent.getStringExtra("msg");
            // Utils.fromHtml turns the received message into display text. If reading or
            // converting it throws, the catch only prints a trace and the message view keeps its
            // layout text.
            message=Utils.fromHtml(message);
            txtmessage.setText(message);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        //Progressbar
        mProgressBar = new ProgressDialog(this);
        mProgressBar.setCancelable(false);
        mProgressBar.setTitle(getString(R.string.lblchargement));
        mProgressBar.setMessage("Veuillez patienter");
        mProgressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressBar.setProgress(0);
        mProgressBar.show();

        // execute() runs doInBackground off the main thread. Its map is then delivered to
        // onPostExecute on the main thread, where the views are updated.
        new TaskBalance().execute();
    }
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
    //RECUPERATION DE LA BALANCE AUPRES DU SERVEUR
    private class TaskBalance extends AsyncTask<Integer, String, Map<String, String>> {
        /**
         * Assigned in doInBackground only when the server's resultCode header is 200.
         * onPostExecute reads it only on that same path, so it has been built whenever it is used.
         */
        Balance balance;
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Map<String, String> doInBackground(Integer... params) {

            Map<String, String> ret=new HashMap<>();

            try{
                ConnectivityManager connMgr=(ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo networkInfo=connMgr.getActiveNetworkInfo();
                // The active network is checked before any connection is opened. With none, only
                // "connexion" is set, to the error text, and no request is made.
                if (networkInfo != null && networkInfo.isConnected()) {
                    ret.put("connexion","Internet OK");
                    JSONObject jsonbalance=new JSONObject();
                    jsonbalance.put("token",token);
                    jsonbalance.put("login",login);

                    String enc=jsonbalance.toString();
                    // The JSON object holding token and login is encoded with
                    // Password.coderMotDePass and sent as the single form parameter jsonbalance.
                    enc= Password.coderMotDePass(enc);

                    ArrayList<NameValuePair> parametres = new ArrayList<NameValuePair>();
                    parametres.add(new BasicNameValuePair("jsonbalance",enc));

                    HttpRequest httpRequest=new HttpRequest().connect(url,false).buildRequest(parametres);
                    int status=httpRequest.getConnexion().getResponseCode();
                    if (status==HttpURLConnection.HTTP_OK)
                    {
                        ret.put("statut", String.valueOf(status));
                        String resultCode=httpRequest.getConnexion().getHeaderField("resultCode");
                        String msg=httpRequest.getConnexion().getHeaderField("msg");
                        // The application result travels in a "resultCode" header separate from
                        // the HTTP status. A reply with HTTP 200 can therefore still carry a
                        // refusal, whose text is in the "msg" header.
                        if (resultCode.equals("200"))
                        {
                            String obj=httpRequest.getConnexion().getHeaderField("json");
                            JSONObject jsonObject=new JSONObject(obj);

                            // A currency key absent from the JSON leaves that amount at 0.0. For
                            // example, a body holding only USD 25.5 produces Balance(25.5, 0.0,
                            // 0.0), in the constructor order usd, cdf, xaf.
                            Double usd=0.0,cdf=0.0,xaf=0.0;
                            if (jsonObject.has("USD")) usd = jsonObject.getDouble("USD");
                            if (jsonObject.has("CDF")) cdf = jsonObject.getDouble("CDF");
                            if (jsonObject.has("XAF")) xaf = jsonObject.getDouble("XAF");

                            balance = new Balance(usd,cdf,xaf);

                            ret.put("resultCode",resultCode);
                            ret.put("msg",msg);
                            ret.put("json",obj);
                        }
                        else
                        {
                            ret.put("resultCode",resultCode);
                            ret.put("msg",msg);
                        }
                    }
                    else
                    {
                        ret.put("statut", String.valueOf(status));
                    }
                }
                else {
                    ret.put("connexion","Erreur connexion internet");
                }
            }
            catch (Exception e) {
                Log.e("log_tag", "Erreur survenue :" + e);
            }
            return ret;
        }

        @Override
        protected void onPostExecute(Map<String, String> results) {
            try
            {
                // If doInBackground failed before setting "connexion", get returns null and this
                // call throws. Control then reaches the catch below, which shows the
                // communication-problem toast.
                if (results.get("connexion").equals("Internet OK")) {
                    String statut=results.get("statut");
                    // A non-200 HTTP status is turned into a label by
                    // ConnectionHttp.getLibelleStatut and shown in a dialog whose OK button only
                    // dismisses it.
                    if (statut.equals("200"))
                    {
                        String resultCode=results.get("resultCode");
                        String msg=results.get("msg");

                        if (resultCode.equals("200"))
                        {
                            mProgressBar.cancel();

                            // Only currencies with a non-zero amount have their row made visible
                            // and filled, formatted by Utils.toFrenchNumberString. With USD 25.5,
                            // CDF 0 and XAF 0, just the USD row is made visible here.
                            if (balance.getBalancecdf()!=0)
                            {
                                lycdf.setVisibility(View.VISIBLE);
                                txtmontantcdf.setText(Utils.toFrenchNumberString(balance.getBalancecdf())+"");
                            }
                            if (balance.getBalanceUsd()!=0)
                            {
                                lyusd.setVisibility(View.VISIBLE);
                                txtmontantusd.setText(Utils.toFrenchNumberString(balance.getBalanceUsd())+"");
                            }
                            if (balance.getBalanceXaf()!=0)
                            {
                                lyxaf.setVisibility(View.VISIBLE);
                                txtmontantxaf.setText(Utils.toFrenchNumberString(balance.getBalanceXaf())+"");
                            }
                        }
                        else
                        {
                            mProgressBar.cancel();
                            // The server's refusal text from the "msg" header is shown in a long
                            // toast, and no balance row is changed.
                            Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG).show();
                        }
                    }
                    else
                    {
                        mProgressBar.cancel();
                        new MwAlertDialog(StatutErreurFlashCashRetraitActivity.this)
                                .customAlertDialog(ConnectionHttp.getLibelleStatut(statut), false)
                                .setNegativeButton("OK", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.dismiss();
                                    }
                                }).createDialog();
                    }
                }
                else {
                    mProgressBar.cancel();
                    // Reached when no active network was found before the request, so no server
                    // call was attempted.
                    Toast.makeText(getApplicationContext(), "CONNEXION INTERNET OU INTRANET INDISPONIBLE", Toast.LENGTH_LONG).show();
                }
            }
            catch (Exception e)
            {
                mProgressBar.cancel();
                Toast.makeText(getApplicationContext(), "PROBLEME DE COMMUNICATION AVEC LE SERVEUR", Toast.LENGTH_LONG).show();
                e.printStackTrace();
            }
        }
    }
    /**
     * Because super is not called, pressing back does nothing, and the user leaves only through
     * the two buttons.
     */
    @Override
    public void onBackPressed() {

    }
}
