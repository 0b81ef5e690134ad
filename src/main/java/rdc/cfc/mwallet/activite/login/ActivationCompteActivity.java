/*
 * Runs a two-step account activation screen. First the user asks the server to send a confirmation
 * code by SMS to a phone number; then the user enters that code with a new password to confirm.
 * Session values arrive through the launching Intent and are kept in fields that both background
 * tasks read when they build their JSON payloads. Each button checks its inputs, shows a blocking
 * spinner and starts an AsyncTask. The task's doInBackground checks connectivity, sends the
 * payload and gathers the outcome into a string map, which onPostExecute reads on the UI thread to
 * close the spinner and report. Only a confirmed activation saves the session to shared
 * preferences, opens MenuPrincipalDrawer and finishes this screen.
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
import rdc.cfc.mwallet.dao.model.SmsEnvoi;
import rdc.cfc.mwallet.utilitaire.ConfigurationURL;
import rdc.cfc.mwallet.utilitaire.ConnectionHttp;
import rdc.cfc.mwallet.utilitaire.HttpRequest;
import rdc.cfc.mwallet.utilitaire.MwAlertDialog;

public class ActivationCompteActivity extends AppCompatActivity {

    /**
     * Assigned only after a successful confirmation, just before the session values are written.
     */
    SharedPreferences settings;
    /**
     * Preferences file that receives the session keys once activation succeeds.
     */
    public static final String PREFS_NAME = "MyPrefsFile";

    /**
     * Both endpoints are built from ConfigurationURL.URL_APPLI: this one requests the SMS code,
     * the next one confirms the code with the new password.
     */
    private String urlsms = ConfigurationURL.URL_APPLI + "GetAuthetificationCode.jsp";
    private String urlauth = ConfigurationURL.URL_APPLI + "ConfirmDoubleAuthentification.jsp";
    /**
     * Replaced by a new dialog on each button press and cancelled in every branch of both
     * onPostExecute methods, including their catch blocks.
     */
    private ProgressDialog mProgressBar;
    TextView txtprefixepays;
    TextView txtnumtel;
    TextView txtcoderec;
    TextView txtnewmp;
    TextView txtretapmp;
    /**
     * Filled on the UI thread by the click handlers and read later by the background tasks, so
     * each value must be set before execute() is called.
     */
    String numtel;
    String coderecu;
    String newmotdepasse;
    String login;
    String token;
    String name;
    String surname;
    String codeagence;
    String idpaysor;
    String libpaysor;
    String prefixe;
    /**
     * getStringExtra also yields null when the extra is absent, so this may still be null when it
     * is saved to preferences.
     */
    String posid = null;
    String roleflashcash;
    String rolecanal;
    String roletelco;

    /**
     * Copies the session extras into fields, shows the country prefix and wires the two buttons
     * that start the SMS task and the confirmation task.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_activation_compte);

        Button btnvalid = (Button) findViewById(R.id.btnvaliderac);
        Button btngetcode = (Button) findViewById(R.id.btnobtenircode);
        txtprefixepays = (TextView) findViewById(R.id.txtvnumprefixepays);

        Intent intent = getIntent();
        login = intent.getStringExtra("login");
        token = intent.getStringExtra("token");
        name = intent.getStringExtra("name");
        surname = intent.getStringExtra("surname");
        codeagence = intent.getStringExtra("codeagence");
        idpaysor = intent.getStringExtra("idpaysorigine");
        libpaysor = intent.getStringExtra("libpaysorigine");
        prefixe = intent.getStringExtra("prefixepays");
        roleflashcash = intent.getStringExtra("roleflashcash");
        rolecanal = intent.getStringExtra("rolecanal");
        roletelco = intent.getStringExtra("roletelco");
        posid = intent.getStringExtra("posid");
        // The "+" is stripped for display, and numtel is later built from this displayed text. For
        // example, a prefix "+12" shows as "12", and a typed "345" gives numtel "12345".
        txtprefixepays.setText(prefixe.replace("+", ""));

        btngetcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                txtnumtel = (TextView) findViewById(R.id.edittxtnumtelac);
                numtel = txtprefixepays.getText().toString() + txtnumtel.getText().toString();

                // The emptiness check looks at the typed digits only, so the prefix alone never
                // passes.
                if (txtnumtel.getText().toString().equals("")) {
                    Toast.makeText(ActivationCompteActivity.this.getApplicationContext(), "NUMERO TELEPHONE INVALIDE", Toast.LENGTH_SHORT).show();
                } else {

                    // The spinner cannot be cancelled, and the back key is ignored below, so the
                    // screen stays blocked until onPostExecute closes the dialog.
                    mProgressBar = new ProgressDialog(ActivationCompteActivity.this);
                    mProgressBar.setCancelable(false);
                    mProgressBar.setTitle(getString(R.string.lblchargement));
                    mProgressBar.setMessage("Veuillez patienter");
                    mProgressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                    mProgressBar.setProgress(0);
                    mProgressBar.show();

                    // numtel already holds the full string, so clearing the field just after
                    // execute() does not change what the task sends.
                    new TaskSms().execute();

                    txtnumtel.setText("");
                    // Moves focus to the code field, which the second step needs.
                    txtcoderec = (TextView) findViewById(R.id.edittxtcoderecu);
                    txtcoderec.requestFocus();
                }
            }
        });

        btnvalid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All three fields are read again on each press, so edits made after the SMS step
                // are picked up.
                txtcoderec = (TextView) findViewById(R.id.edittxtcoderecu);
                coderecu = txtcoderec.getText().toString();
                txtnewmp = (TextView) findViewById(R.id.edittxtnouveaump);
                newmotdepasse = txtnewmp.getText().toString();
                txtretapmp = (TextView) findViewById(R.id.edittxtretapemp);
                String retapemp = txtretapmp.getText().toString();

                // The checks run in order, and only the first failing one shows its toast.
                if (coderecu.equals("")) {
                    Toast.makeText(ActivationCompteActivity.this.getApplicationContext(), "CODE RECU INVALIDE", Toast.LENGTH_SHORT).show();
                } else if (newmotdepasse.equals("")) {
                    Toast.makeText(ActivationCompteActivity.this.getApplicationContext(), "NOUVEAU MOT DE PASSE INVALIDE", Toast.LENGTH_SHORT).show();
                } else if (retapemp.equals("")) {
                    Toast.makeText(ActivationCompteActivity.this.getApplicationContext(), "MOT DE PASSE INVALIDE", Toast.LENGTH_SHORT).show();
                } else if (newmotdepasse.length()<=4){
                    Toast.makeText(ActivationCompteActivity.this.getApplicationContext(), "MOT DE PASSE DOIT DEPASSER 4 CARACTERES", Toast.LENGTH_SHORT).show();
                }else if (!newmotdepasse.equals(retapemp)) {
                    Toast.makeText(ActivationCompteActivity.this.getApplicationContext(), "LES MOTS DE PASSE NE SONT PAS IDENTIQUES", Toast.LENGTH_SHORT).show();
                } else {

                    mProgressBar = new ProgressDialog(ActivationCompteActivity.this);
                    mProgressBar.setCancelable(false);
                    mProgressBar.setTitle(getString(R.string.lblchargement));
                    mProgressBar.setMessage("Veuillez patienter");
                    mProgressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                    mProgressBar.setProgress(0);
                    mProgressBar.show();

                    // coderecu and newmotdepasse were assigned above, before the task reads them
                    // on its worker thread.
                    new TaskAuthentification().execute();
                }
            }
        });
    }

    private String getQuery(List<NameValuePair> params) throws UnsupportedEncodingException {
        StringBuilder result = new StringBuilder();
        boolean first = true;

        for (NameValuePair pair : params) {
            if (first) {
                first = false;
            } else {
                result.append("&");
            }

            result.append(URLEncoder.encode(pair.getName(), "UTF-8"));
            result.append("=");
            result.append(URLEncoder.encode(pair.getValue(), "UTF-8"));
        }

        return result.toString();
    }

    /**
     * The empty body makes the back key do nothing. The screen closes only through finish() after
     * a successful confirmation.
     */
    @Override
    public void onBackPressed() {

    }

    /**
     * Asks the server to send a confirmation code by SMS to numtel. It returns a map with the keys
     * connexion, statut, resultCode, msg, status and message, whichever the run reached.
     */
    private class TaskSms extends AsyncTask<Void, Void, Map<String, String>> {
        SmsEnvoi smsEnvoi;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected Map<String, String> doInBackground(Void... params) {
            Map<String, String> mymap = new HashMap<String, String>();
            try {
                ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo networkInfo = conMgr.getActiveNetworkInfo();
                // Without an active, connected network, no request is made and only the connexion
                // key is set.
                if (networkInfo != null && networkInfo.isConnected()) {
                    mymap.put("connexion", "Internet OK");
                    JSONObject obj = new JSONObject();
                    obj.put("token", token);
                    obj.put("login", login);
                    obj.put("numPhone", numtel);

                    // The JSON payload passes through Password.coderMotDePass and is sent as the
                    // single parameter jsongetauthentification.
                    String cryptjson = Password.coderMotDePass(obj.toString());
                    ArrayList<NameValuePair> param = new ArrayList<>();
                    param.add(new BasicNameValuePair("jsongetauthentification", cryptjson));
                    HttpRequest hr = new HttpRequest().connect(urlsms, false).buildRequest(param);
                    // Reading the response code waits for the server's reply on this worker
                    // thread.
                    int statut = hr.getConnexion().getResponseCode();
                    if (statut == HttpURLConnection.HTTP_OK) {
                        mymap.put("statut", String.valueOf(statut));
                        // The server's own outcome travels in response headers rather than in the
                        // body. These headers are read only when the HTTP status is 200.
                        String resultCode = hr.getConnexion().getHeaderField("resultCode");
                        String msg = hr.getConnexion().getHeaderField("msg");
                        // If the resultCode header is absent, getHeaderField returns null and
                        // equals throws. The catch below then leaves the map holding only
                        // connexion and statut.
                        if (resultCode.equals("200")) {
                            String json = hr.getConnexion().getHeaderField("json");
                            // The json header carries statutCode and messageText. A missing key
                            // makes getString throw, which skips every put in this branch.
                            JSONObject jsonObject = new JSONObject(json);
                            String statutcode = jsonObject.getString("statutCode");
                            String message = jsonObject.getString("messageText");

                            smsEnvoi = new SmsEnvoi(statutcode, message);
                            mymap.put("resultCode", resultCode);
                            mymap.put("msg", msg);
                            mymap.put("status", statutcode);
                            mymap.put("message", message);
                        } else {
                            mymap.put("resultCode", resultCode);
                            mymap.put("msg", msg);
                        }
                    } else {
                        // For a status other than 200, only the numeric status is kept.
                        // onPostExecute turns it into text through
                        // ConnectionHttp.getLibelleStatut.
                        mymap.put("statut", String.valueOf(statut));
                    }
                } else {
                    mymap.put("connexion", "Erreur connexion internet");
                }
            } catch (Exception e) {
                // An exception thrown mid-way returns a partly filled map. onPostExecute then
                // usually hits a null value and falls into its own catch.
                e.printStackTrace();
            }
            return mymap;
        }

        @Override
        protected void onPostExecute(Map<String, String> map) {
            try {
                // If connexion is missing, map.get returns null. The equals call then throws, and
                // the user sees the server communication message.
                if (map.get("connexion").equals("Internet OK")) {
                    String codeStsConnexion = map.get("statut");
                    if (codeStsConnexion.equals("200")) {
                        String resultcode = map.get("resultCode");
                        String msg = map.get("msg");
                        if (resultcode.equals("200")) {

                            final String status = map.get("status");
                            final String message = map.get("message");
                            // A status of "200" means the SMS was accepted. Any other status
                            // passes message to ConnectionHttp.getLibelleStatutSms to build the
                            // toast text.
                            if (status.equals("200"))
                            {
                                mProgressBar.cancel();
                                Toast.makeText(ActivationCompteActivity.this.getApplicationContext(), "VOUS ALLEZ RECEVOIR UN SMS CONTENANT UN CODE DE CONFIRMATION", Toast.LENGTH_LONG).show();
                            } else {
                                mProgressBar.cancel();
                                Toast.makeText(ActivationCompteActivity.this.getApplicationContext(), ConnectionHttp.getLibelleStatutSms(message), Toast.LENGTH_LONG).show();
                            }
                        } else {
                            // When resultCode is not "200", the server's msg header is shown as
                            // is.
                            mProgressBar.cancel();
                            Toast.makeText(ActivationCompteActivity.this.getApplicationContext(), msg, Toast.LENGTH_LONG).show();
                        }
                    } else {
                        // Only a non-200 HTTP status gets a modal dialog, dismissed with OK. The
                        // other failures use toasts.
                        mProgressBar.cancel();
                        new MwAlertDialog(ActivationCompteActivity.this)
                                .customAlertDialog(ConnectionHttp.getLibelleStatut(codeStsConnexion), false)
                                .setNegativeButton("OK", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.dismiss();
                                    }
                                })
                                .createDialog();
                    }
                } else {
                    mProgressBar.cancel();
                    Toast.makeText(ActivationCompteActivity.this.getApplicationContext(), "CONNEXION INTERNET OU INTRANET INDISPONIBLE", Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                // Cancelling here keeps the spinner from staying on screen when reading the map
                // fails, for example after a null resultCode.
                mProgressBar.cancel();
                Toast.makeText(ActivationCompteActivity.this.getApplicationContext(), "PROBLEME DE COMMUNICATION AVEC LE SERVEUR", Toast.LENGTH_LONG).show();
                e.printStackTrace();
            }
        }
    }

    /**
     * Sends the received code and the new password. On success it saves the session and moves to
     * the main menu.
     */
    private class TaskAuthentification extends AsyncTask<Void, Void, Map<String, String>> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected Map<String, String> doInBackground(Void... params) {

            Map<String, String> mymap = new HashMap<String, String>();
            try {
                ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo networkInfo = conMgr.getActiveNetworkInfo();
                if (networkInfo != null && networkInfo.isConnected()) {
                    mymap.put("connexion", "Internet OK");
                    JSONObject obj = new JSONObject();
                    obj.put("token", token);
                    obj.put("login", login);
                    // These values come from the fields set in the validate handler just before
                    // execute().
                    obj.put("code", coderecu);
                    obj.put("newPwd", newmotdepasse);
                    String cryptjson = Password.coderMotDePass(obj.toString());

                    ArrayList<NameValuePair> param = new ArrayList<>();
                    param.add(new BasicNameValuePair("jsondoubleauthentification", cryptjson));

                    HttpRequest hr = new HttpRequest().connect(urlauth, false).buildRequest(param);
                    // Only an HTTP 200 response leads to reading the resultCode and msg headers.
                    int statut = hr.getConnexion().getResponseCode();
                    if (statut == HttpURLConnection.HTTP_OK) {
                        mymap.put("statut", String.valueOf(statut));
                        String resultcode = hr.getConnexion().getHeaderField("resultCode");
                        String msg = hr.getConnexion().getHeaderField("msg");

                        // Both values are stored whatever the result. onPostExecute decides
                        // between success and showing msg.
                        if (resultcode.equals("200")) {
                            mymap.put("resultCode", resultcode);
                            mymap.put("msg", msg);
                        } else {
                            mymap.put("resultCode", resultcode);
                            mymap.put("msg", msg);
                        }
                    } else {
                        mymap.put("statut", String.valueOf(statut));
                    }
                } else {
                    mymap.put("connexion", "Erreur connexion internet");
                }

            } catch (Exception e) {
                // Exceptions here are only logged, so the map can lack statut or resultCode.
                // onPostExecute then lands in its catch and shows the communication message.
                Log.e("log_tag", "Erreur survenue :" + e);
            }

            return mymap;
        }

        @Override
        protected void onPostExecute(Map<String, String> map) {
            try {
                if (map.get("connexion").equals("Internet OK")) {
                    String codeStsConnexion = map.get("statut");
                    if (codeStsConnexion.equals("200")) {
                        String resultcode = map.get("resultCode");
                        String msg = map.get("msg");

                        // A resultCode of "200" means the server accepted the code and the new
                        // password.
                        if (resultcode.equals("200")) {
                            mProgressBar.cancel();
                            // The Intent is built before the preferences are written, but it is
                            // started only after commit().
                            final Intent intent = new Intent(ActivationCompteActivity.this, MenuPrincipalDrawer.class);


                            // PREFS_NAME must match the name used
                            // wherever these keys are read back.
                            settings = ActivationCompteActivity.this.getApplicationContext().getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
                            // Every session value received through the launching Intent is copied
                            // under the same key name it had there.
                            SharedPreferences.Editor editor = settings.edit();

                            editor.putString("token", token);
                            editor.putString("login", login);
                            editor.putString("name", name);
                            editor.putString("surname", surname);
                            editor.putString("codeagence", codeagence);
                            editor.putString("idpaysorigine", idpaysor);
                            editor.putString("libpaysorigine", libpaysor);
                            editor.putString("prefixepays", prefixe);
                            editor.putString("posid", posid);
                            editor.putString("roleflashcash", roleflashcash);
                            editor.putString("rolecanal", rolecanal);
                            editor.putString("roletelco", roletelco);
                            // commit() writes synchronously and returns before startActivity, so
                            // the saved session is in place before the next screen starts.
                            editor.commit();

                            startActivity(intent);
                            // Finishing removes this activation screen from the back stack once
                            // the main menu is opened.
                            finish();
                        } else {
                            mProgressBar.cancel();
                            // On a rejected code or password, the server's msg is shown, and the
                            // user can correct the input and press the button again.
                            Toast.makeText(ActivationCompteActivity.this.getApplicationContext(), msg, Toast.LENGTH_LONG).show();

                        }

                    } else {
                        mProgressBar.cancel();
                        // A non-200 HTTP status is turned into text by
                        // ConnectionHttp.getLibelleStatut and shown in a dialog closed with OK.
                        new MwAlertDialog(ActivationCompteActivity.this)
                                .customAlertDialog(ConnectionHttp.getLibelleStatut(codeStsConnexion), false)
                                .setNegativeButton("OK", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.dismiss();
                                    }
                                })
                                .createDialog();
                    }
                } else {
                    mProgressBar.cancel();
                    Toast.makeText(ActivationCompteActivity.this.getApplicationContext(), "CONNEXION INTERNET OU INTRANET INDISPONIBLE", Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                // Any null value from a partly filled map ends here. The spinner closes and a
                // generic communication error is shown.
                mProgressBar.cancel();
                Toast.makeText(ActivationCompteActivity.this.getApplicationContext(), "PROBLEME DE COMMUNICATION AVEC LE SERVEUR", Toast.LENGTH_LONG).show();
                e.printStackTrace();
            }
        }
    }
}
