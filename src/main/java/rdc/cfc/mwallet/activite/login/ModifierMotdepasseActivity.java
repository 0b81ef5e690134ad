/*
 * Lets a logged-in user change their password. The form checks the three fields locally, then a
 * background task posts the old and new password, with the stored token and login, to the
 * PasswordChange.jsp endpoint and reports the outcome. The click handler writes the field values
 * into activity fields that TaskMajMotdepasse.doInBackground reads, and it creates the progress
 * dialog that onPostExecute later cancels, so both must happen before execute. The background step
 * returns its findings as a string map whose keys connexion, statut, resultCode and msg are read
 * back on the main thread to choose a toast, an alert or navigation to MenuPrincipalDrawer.
 */
package rdc.cfc.mwallet.activite.login;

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
import android.widget.EditText;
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
import rdc.cfc.mwallet.utilitaire.ConfigurationURL;
import rdc.cfc.mwallet.utilitaire.ConnectionHttp;
import rdc.cfc.mwallet.utilitaire.HttpRequest;
import rdc.cfc.mwallet.utilitaire.MwAlertDialog;

public class ModifierMotdepasseActivity extends AppCompatActivity {

    SharedPreferences settings;
    /**
     * Name of the SharedPreferences file from which the session token and login are read.
     */
    public static final String PREFS_NAME1 = "MyPrefsFile";
    String token;
    String login;
    EditText txtancien;
    EditText txtnewmp;
    EditText txtencnewmp;
    Button btnvalider;
    String ancienmp;
    String newmp;
    String encnewmp;
    /**
     * Endpoint built by appending the page name to ConfigurationURL.URL_APPLI.
     */
    private String url = ConfigurationURL.URL_APPLI + "PasswordChange.jsp";

    private ProgressDialog mProgressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modifier_motdepasse);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        settings = getApplicationContext().getSharedPreferences(PREFS_NAME1, MODE_PRIVATE);
        // Both values default to an empty string when absent, and are sent as they are in the
        // request.
        token = settings.getString("token", "");
        login = settings.getString("login", "");

        btnvalider = (Button)findViewById(R.id.btnvalidermotdepasse);

        btnvalider.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                txtancien = (EditText)findViewById(R.id.edittxtancienmp);
                txtnewmp = (EditText)findViewById(R.id.edittxtnouveaump);
                txtencnewmp = (EditText)findViewById(R.id.edittxtencnouveaump);

                ancienmp = txtancien.getText().toString();
                newmp = txtnewmp.getText().toString();
                encnewmp = txtencnewmp.getText().toString();

                // Checks run in order and stop at the first failure: empty old password, empty new
                // password, empty confirmation, and then the new password must equal the
                // confirmation. Only when all pass does the request start. For example, old "a",
                // new "b" and confirmation "c" reach the final else and show the mismatch toast.
                if (ancienmp.equals(""))
                {
                    Toast.makeText(getApplicationContext(), "LE MOT DE PASSE EST INVALIDE", Toast.LENGTH_SHORT).show();
                }
                else if (newmp.equals(""))
                {
                    Toast.makeText(getApplicationContext(), "LE NOUVEAU MOT DE PASSE EST INVALIDE", Toast.LENGTH_SHORT).show();
                }
                else if (encnewmp.equals(""))
                {
                    Toast.makeText(getApplicationContext(), "LE DEUXIEME MOT DE PASSE EST INVALIDE", Toast.LENGTH_SHORT).show();
                }
                else if (newmp.equals(encnewmp))
                {
                    // The dialog is not cancelable, so the user cannot dismiss it; every branch of
                    // onPostExecute, including the catch, cancels it.
                    mProgressBar = new ProgressDialog(ModifierMotdepasseActivity.this);
                    mProgressBar.setCancelable(false);
                    mProgressBar.setTitle(getString(R.string.lblchargement));
                    mProgressBar.setMessage("Veuillez patienter");
                    mProgressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                    mProgressBar.setProgress(0);
                    mProgressBar.show();

                    new TaskMajMotdepasse().execute();

                }
                else
                {
                    Toast.makeText(getApplicationContext(), "LE MOT DE PASSE N'EST PAS BIEN REPRIS", Toast.LENGTH_SHORT).show();
                }


            }
        });

    }

    /**
     * Joins the pairs into a form-encoded string, URL-encoding each name and value as UTF-8 and
     * putting an ampersand only between pairs. For example, name "a b" with value "1" and name "c"
     * with value "2&3" give "a+b=1&c=2%263".
     */
    private String getQuery(List<NameValuePair> paramsnameValue) throws UnsupportedEncodingException
    {
        StringBuilder result = new StringBuilder();
        boolean first = true;

        for (NameValuePair pair : paramsnameValue)
        {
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
     * Overridden with an empty body, so the back key does nothing on this screen.
     */
    @Override
    public void onBackPressed() {
        // do nothing.
    }

    private class TaskMajMotdepasse extends AsyncTask<Integer, String, Map<String, String>> {


        @Override
        protected void onPreExecute() {
            super.onPreExecute();


        }

        @Override
        protected Map<String, String> doInBackground(Integer... arg0) {

            // Keys are added only as far as the work gets, so an exception leaves the map partly
            // filled.
            Map<String, String> record = new HashMap<String, String>();

            try
            {
                ConnectivityManager connec =  (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo activeInfo = connec.getActiveNetworkInfo();

                // With no connected active network, only connexion is set, to the error text that
                // onPostExecute treats as offline.
                if ( activeInfo != null && activeInfo.isConnected())
                {

                    record.put("connexion", "Internet OK");

                    // All four values travel in one JSON object, which Password.coderMotDePass
                    // transforms before it is sent as the single form parameter
                    // jsonpasswordchange.
                    JSONObject jsonObjectchangePwd = new JSONObject();
                    jsonObjectchangePwd.put("token", token);
                    jsonObjectchangePwd.put("login", login);
                    jsonObjectchangePwd.put("pwd", ancienmp);
                    jsonObjectchangePwd.put("pwdNew", newmp);

                    String jsonpasswordchange = jsonObjectchangePwd.toString();

                    String jsonpwdcodechange = Password.coderMotDePass(jsonpasswordchange);



                    List<NameValuePair> paramsnameValue = new ArrayList<NameValuePair>();
                    paramsnameValue.add(new BasicNameValuePair("jsonpasswordchange", jsonpwdcodechange));

                    // Any exception from building or sending the request lands in the catch below
                    // and leaves only connexion in the map.
                    HttpRequest httpRequest = new HttpRequest().connect(url, false).buildRequest(paramsnameValue);

                    int statut = httpRequest.getConnexion().getResponseCode();

                    if(statut == HttpURLConnection.HTTP_OK){

                        record.put("statut", String.valueOf(statut));

                        // On HTTP 200 the outcome is read from the custom response headers
                        // resultCode and msg, and whatever the resultCode value, both are copied
                        // into the map. A missing resultCode header makes equals throw, which the
                        // catch absorbs.
                        String resultCode = httpRequest.getConnexion().getHeaderField("resultCode");
                        String msg = httpRequest.getConnexion().getHeaderField("msg");


                        if(resultCode.equals("200")){
                            record.put("resultCode", resultCode);
                            record.put("msg", msg);
                        }else {
                            record.put("resultCode", resultCode);
                            record.put("msg", msg);
                        }
                    }else {
                        // For any other HTTP status only statut is recorded, and onPostExecute
                        // turns it into an alert.
                        record.put("statut", String.valueOf(statut));
                    }
                }
                else {
                    record.put("connexion", "Erreur connexion internet");
                }

            }
            catch (Exception e)
            {
                Log.e("log_tag", "Erreur survenue WIFI :" + e);
            }
            return record;
        }

        @Override
        protected void onPostExecute(Map<String, String> stringStringMap) {

            try {

                // A missing key gives null, and the following equals call throws; the catch then
                // shows the generic server-communication toast. For example, if the request threw
                // after connexion was set to Internet OK, statut is null and statut.equals ends in
                // that toast.
                String netWorkStatut = stringStringMap.get("connexion");

                if(netWorkStatut.equals("Internet OK")){

                    String statut = stringStringMap.get("statut");

                    if (statut.equals("200")){

                        String resultcode = stringStringMap.get("resultCode");
                        String msg = stringStringMap.get("msg");

                        // Success is a resultCode header of "201"; any other value shows the
                        // server's msg text as it is.
                        if (resultcode.equals("201"))
                        {
                            mProgressBar.cancel();
                            Toast.makeText(getApplicationContext(), "VOTRE MOT DE PASSE EST MODIFIE", Toast.LENGTH_LONG).show();
                            // aller sur le navigation drawer
                            Intent i = new Intent(ModifierMotdepasseActivity.this, MenuPrincipalDrawer.class);
                            // MenuPrincipalDrawer is started without finish, so this screen stays
                            // below it in the task.
                            startActivity(i);


                        }else
                        {
                            mProgressBar.cancel();
                            Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG).show();
                        }
                    }else {

                        mProgressBar.cancel();
                        // ConnectionHttp.getLibelleStatut turns the HTTP status string into the
                        // alert text, and OK only dismisses the alert.
                        new MwAlertDialog(ModifierMotdepasseActivity.this).
                                customAlertDialog(ConnectionHttp.getLibelleStatut(statut), false)
                                .setNegativeButton("OK", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                }).createDialog();
                    }
                }else {
                    mProgressBar.cancel();
                    Toast.makeText(getApplicationContext(), "CONNEXION INTERNET OU INTRANET INDISPONIBLE", Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                mProgressBar.cancel();
                Toast.makeText(getApplicationContext(), "PROBLEME DE COMMUNICATION AVEC LE SERVEUR", Toast.LENGTH_LONG).show();

                e.printStackTrace();
            }

        }
    }

}
