/*
 * Collects an amount, a currency, a destination agency code and a password for an agency-to-agency
 * fund transfer, checks them on the device, asks for confirmation, then posts them in the
 * background to the TransfertFond endpoint and returns to the main menu on success. The currency
 * choices and the session values come from the "MyPrefsFile" preferences read in onCreate. The
 * balance rows are filled from the SharedPref balance at startup. The click handler writes the
 * montant, devise, codeag and motpasse fields, and TaskTransfert reads them on its worker thread,
 * so the task starts only after those fields are set. Both tasks read the server's verdict from
 * the response headers resultCode and msg and pass it to onPostExecute in a string map.
 */
package rdc.cfc.mwallet.activite;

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
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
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
import rdc.cfc.mwallet.adapter.SpinnerAdapter;
import rdc.cfc.mwallet.dao.model.Balance;
import rdc.cfc.mwallet.dao.model.ItemData;
import rdc.cfc.mwallet.dao.model.Retrait;
import rdc.cfc.mwallet.sharedprefs.SharedPref;
import rdc.cfc.mwallet.utilitaire.ConfigurationURL;
import rdc.cfc.mwallet.utilitaire.ConnectionHttp;
import rdc.cfc.mwallet.utilitaire.HttpRequest;
import rdc.cfc.mwallet.utilitaire.MwAlertDialog;
import rdc.cfc.mwallet.utilitaire.Utils;

public class MenuTransfertFondActivity extends AppCompatActivity {
    /**
     * Name of the private preferences file that holds the session token, login, agency code and
     * origin-country code read in onCreate.
     */
    public static final String PREFS_NAME = "MyPrefsFile";
    SpinnerAdapter adapter;
    Spinner spdevise;
    Button btnvalider;
    /**
     * token, login, name, surname, codeaguser and idpays are loaded once in onCreate, while
     * montant, devise, codeag and motpasse are overwritten on each click and later read by
     * TaskTransfert.doInBackground.
     */
    String token, login, montant, devise, motpasse, codeag, name, surname,codeaguser,
    idpays;
    EditText edittxtmontant, edittxtpassword, edittxtcodeag;
    /**
     * Created in the positive-button handler just before TaskTransfert starts, and cancelled by
     * onPostExecute in each of its branches, including the catch.
     */
    private ProgressDialog mProgressBar;
    /**
     * Endpoint for the transfer request, while urlbalance below is the endpoint used by
     * TaskBalance.
     */
    private String url = ConfigurationURL.URL_APPLI + "TransfertFond.jsp";
    SharedPreferences settings;
    TextView txtmontantcdf, txtmontantusd, txtmontantxaf;
    LinearLayout lycdf, lyusd, lyxaf;
    private String urlbalance = ConfigurationURL.URL_APPLI + "GetBalance.jsp";
    /**
     * The order of the entries must match the spinner positions, because the click handler turns
     * getSelectedItemPosition() back into an entry of this list.
     */
    final ArrayList<ItemData> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu_transfert_fond);

        txtmontantcdf = (TextView) findViewById(R.id.txtviewtotalcdfagvsag);
        txtmontantusd = (TextView) findViewById(R.id.txtviewtotalusdagvsag);
        txtmontantxaf = (TextView) findViewById(R.id.txtviewtotalxafagvsag);

        lycdf = (LinearLayout) findViewById(R.id.layoutcdfagvsag);
        lyusd = (LinearLayout) findViewById(R.id.layoutusdagvsag);
        lyxaf = (LinearLayout) findViewById(R.id.layoutxafagvsag);
        // Every key defaults to "", so a missing idpays matches neither country branch below and
        // leaves spdevise null.
        settings = getApplicationContext().getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        token = settings.getString("token", "");
        login = settings.getString("login", "");
        name = settings.getString("name", "");
        surname = settings.getString("surname", "");
        // The user's own agency code, which the click handler compares with the typed destination
        // code to block transfers to the same agency.
        codeaguser = settings.getString("codeagence", "");
        idpays = settings.getString("idpaysorigine", "");
        btnvalider = (Button) findViewById(R.id.btnvalidertransferttrans);

        // Only country codes "1" and "2" fill the list and bind spdevise. The click handler reads
        // spdevise and the list, and refuses validation when spdevise is not bound.
        if (idpays.equals("1")) {
            list.add(new ItemData("USD", R.drawable.usd));
            list.add(new ItemData("CDF", R.drawable.xfa));
            spdevise = (Spinner) findViewById(R.id.spdevisetrans);
            adapter = new SpinnerAdapter(this, R.layout.spinner_layout, R.id.txt, list);
            spdevise.setAdapter(adapter);
        } else if (idpays.equals("2")) {
            list.add(new ItemData("XFA", R.drawable.xfa));
            spdevise = (Spinner) findViewById(R.id.spdevisetrans);
            adapter = new SpinnerAdapter(this, R.layout.spinner_layout, R.id.txt, list);
            spdevise.setAdapter(adapter);
        }
        /**
         * Evenement onclick envoi transfert de fond
         */
        btnvalider.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // The fields are looked up and read on each click, so the values sent are the ones
                // on screen when the button is pressed.
                edittxtmontant = (EditText) findViewById(R.id.edittxtmontanttrans);
                montant = edittxtmontant.getText().toString();
                edittxtcodeag = (EditText) findViewById(R.id.edittxtcodeagcotrans);
                codeag = edittxtcodeag.getText().toString();
                edittxtpassword = (EditText) findViewById(R.id.edittxtmotpassecotrans);
                motpasse = edittxtpassword.getText().toString();
                // Stops here when no country branch bound the spinner, which also avoids indexing
                // an empty list.
                if (spdevise == null) {
                    Toast.makeText(getApplicationContext(), "DEVISE INVALIDE", Toast.LENGTH_SHORT).show();
                    return;
                }
                // For idpays "1", choosing the second row gives position 1, so devise becomes
                // "CDF". For idpays "2", position 0 gives "XFA".
                int id_item_choisi = spdevise.getSelectedItemPosition();
                devise = list.get(id_item_choisi).getText();

                // The checks run in this order and only the first failing one shows a toast;
                // nothing is sent until every check passes.
                if (montant.equals("")) {
                    Toast.makeText(getApplicationContext(), "MONTANT INVALIDE", Toast.LENGTH_SHORT).show();
                } else if (devise.equals("")) {
                    Toast.makeText(getApplicationContext(), "DEVISE INVALIDE", Toast.LENGTH_SHORT).show();
                } else if (devise.equals("Selectionner une devise")) {
                    Toast.makeText(getApplicationContext(), "DEVISE INVALIDE", Toast.LENGTH_SHORT).show();
                } else if (codeag.equals("")) {
                    Toast.makeText(getApplicationContext(), "AGENCE INVALIDE", Toast.LENGTH_SHORT).show();
                } else if (codeag.equals(codeaguser)) {
                    Toast.makeText(getApplicationContext(), "IMPOSSIBLE D'ENVOYER A LA MEME AGENCE D'APPARTENANCE", Toast.LENGTH_SHORT).show();
                } else if (motpasse.equals("")) {
                    Toast.makeText(getApplicationContext(), "MOT DE PASSE INVALIDE", Toast.LENGTH_SHORT).show();
                } else if (motpasse.length() <= 4) {
                    Toast.makeText(getApplicationContext(), "MOT DE PASSE DOIT DEPASSER 4 CARACTERES", Toast.LENGTH_SHORT).show();
                } else {
                    System.out.println("Vous avez cliqué sur Envoyer");
                    //dialogue de confirmation
                    AlertDialog.Builder builder = new AlertDialog.Builder(MenuTransfertFondActivity.this);
                    builder.setMessage("VOULEZ-VOUS TRANSFERER LE FOND?");
                    builder.setIcon(R.drawable.ic_warning_black_dp);
                    builder.setTitle("Confirmation Envoi");
                    builder.setCancelable(true);
                    // The progress dialog is shown as non-cancelable before the task starts, so
                    // the user cannot start a second request while one is running; the task's
                    // onPostExecute dismisses it.
                    builder.setPositiveButton("Oui", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            //affiche la boite de dialogue
                            mProgressBar = new ProgressDialog(MenuTransfertFondActivity.this);
                            mProgressBar.setCancelable(false);
                            mProgressBar.setTitle(getString(R.string.lblchargement));
                            mProgressBar.setMessage("Veuillez patienter");
                            mProgressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                            mProgressBar.setProgress(0);
                            mProgressBar.show();
                            new TaskTransfert().execute();
                        }
                    });

                    // Cancelling only closes the dialog and shows a toast; no request is made and
                    // the typed values stay in the fields.
                    builder.setNegativeButton("Non", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.cancel();
                            Toast.makeText(getApplicationContext(), "ENVOI ANNULE", Toast.LENGTH_SHORT).show();
                        }
                    });

                    AlertDialog alertDialog = builder.create();
                    alertDialog.show();

                }
            }
        });

        // Fills the balance rows from the locally stored balance, with no network call.
        setBalanceViews();
    }

    /**
     * A row is made visible and filled only when its balance is non-zero, so a zero balance leaves
     * that row untouched. If no balance is stored, no row changes.
     */
    private void setBalanceViews() {
        Balance balance = new SharedPref(getApplicationContext()).getBalance();
        if (balance != null) {
            if (balance.getBalancecdf() != 0) {
                lycdf.setVisibility(View.VISIBLE);
                txtmontantcdf.setText("" + Utils.toFrenchNumberString(balance.getBalancecdf()));
            }
            if (balance.getBalanceUsd() != 0) {
                lyusd.setVisibility(View.VISIBLE);
                txtmontantusd.setText("" + Utils.toFrenchNumberString(balance.getBalanceUsd()));
            }
            if (balance.getBalanceXaf() != 0) {
                lyxaf.setVisibility(View.VISIBLE);
                txtmontantxaf.setText("" + Utils.toFrenchNumberString(balance.getBalanceXaf()));
            }
        }
    }

    /**
     * Builds a form-encoded query by joining UTF-8-encoded name=value pairs with "&". For example,
     * ("a","x y") and ("b","1") give "a=x+y&b=1", and an empty list gives "".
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
     * Fetches the current balances from GetBalance.jsp using the same connectivity check, encoded
     * payload and header protocol as TaskTransfert, then refreshes the three balance rows.
     */
    private class TaskBalance extends AsyncTask<Integer, String, Map<String, String>> {
        /**
         * Set in doInBackground and read in onPostExecute, which AsyncTask runs after the
         * background step has finished.
         */
        Balance balance;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Map<String, String> doInBackground(Integer... integers) {
            // The possible keys are connexion, statut, resultCode, msg and json. Any step that
            // fails or is skipped leaves its later keys absent.
            Map<String, String> map = new HashMap<>();
            try {
                //Vérifier la connectivité
                ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                // With no active connected network, only the connexion error is recorded and no
                // request is sent.
                if (networkInfo != null && networkInfo.isConnected()) {
                    map.put("connexion", "Internet OK");
                    // Création du json avec les identifiants de l'utilisateur
                    JSONObject userJsonObject = new JSONObject();
                    userJsonObject.put("token", token);
                    userJsonObject.put("login", login);

                    // The JSON text is passed through Password.coderMotDePass and sent as the
                    // single form field jsonbalance.
                    String jsonbalance = Password.coderMotDePass(userJsonObject.toString());
                    ArrayList<NameValuePair> listnameValuePairs = new ArrayList<>();
                    listnameValuePairs.add(new BasicNameValuePair("jsonbalance", jsonbalance));

                    HttpRequest httpRequest = new HttpRequest().connect(urlbalance, false).buildRequest(listnameValuePairs);
                    //Code statut de la réponse
                    int statut = httpRequest.getConnexion().getResponseCode();
                    // There are two levels of success here: first the HTTP status, then the
                    // application's own resultCode header.
                    if (statut == HttpURLConnection.HTTP_OK) {
                        map.put("statut", String.valueOf(statut));
                        String resultcode = httpRequest.getConnexion().getHeaderField("resultCode");
                        String messageRetourner = httpRequest.getConnexion().getHeaderField("msg");
                        // If the resultCode header is missing, resultcode is null and this call
                        // throws. The catch below then returns a map that has only connexion and
                        // statut.
                        if (resultcode.equals("200")) {
                            //La requête s'est bien passée
                            String jsonString = httpRequest.getConnexion().getHeaderField("json");
                            JSONObject json = new JSONObject(jsonString);
                            // A currency missing from the json header stays 0.0, so setting its
                            // row is skipped in onPostExecute.
                            Double usd = 0.0, cdf = 0.0, xaf = 0.0;
                            if (json.has("USD")) {
                                usd = json.getDouble("USD");
                            }
                            if (json.has("CDF")) {
                                cdf = json.getDouble("CDF");
                            }
                            if (json.has("XAF")) {
                                xaf = json.getDouble("XAF");
                            }
                            balance = new Balance(usd, cdf, xaf);
                            //message du web service
                            map.put("resultCode", resultcode);
                            map.put("msg", messageRetourner);
                            //json string pour les comptes
                            map.put("json", jsonString);
                        } else {
                            //message du web service
                            map.put("resultCode", resultcode);
                            map.put("msg", messageRetourner);
                        }
                    } else {
                        map.put("statut", String.valueOf(statut));
                    }

                } else {
                    map.put("connexion", "Erreur connexion internet");
                }
            } catch (Exception e) {
                Log.e("log_tag", "Erreur survenue :" + e);
            }
            return map;
        }

        @Override
        protected void onPostExecute(Map<String, String> res) {
            try {
                // A missing connexion or statut key makes these equals calls throw, which sends
                // control to the catch that shows the communication-problem toast.
                if (res.get("connexion").equals("Internet OK")) {
                    String statut = res.get("statut");
                    if (statut.equals("200")) {
                        String resultCode = res.get("resultCode");
                        String msg = res.get("msg");
                        if (resultCode.equals("200")) {
                            mProgressBar.cancel();
                            // Same rule as setBalanceViews: only rows with a non-zero balance are
                            // shown and updated.
                            if (balance.getBalancecdf() != 0) {
                                lycdf.setVisibility(View.VISIBLE);
                                txtmontantcdf.setText("" + Utils.toFrenchNumberString(balance.getBalancecdf()));
                            }
                            if (balance.getBalanceUsd() != 0) {
                                lyusd.setVisibility(View.VISIBLE);
                                txtmontantusd.setText("" + Utils.toFrenchNumberString(balance.getBalanceUsd()));
                            }
                            if (balance.getBalanceXaf() != 0) {
                                lyxaf.setVisibility(View.VISIBLE);
                                txtmontantxaf.setText("" + Utils.toFrenchNumberString(balance.getBalanceXaf()));
                            }
                        } else {
                            mProgressBar.cancel();
                            //message du web service
                            Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        // A non-200 HTTP status is turned into a readable message by
                        // ConnectionHttp.getLibelleStatut and shown in a dialog that the user must
                        // close with OK.
                        mProgressBar.cancel();
                        new MwAlertDialog(MenuTransfertFondActivity.this)
                                .customAlertDialog(ConnectionHttp.getLibelleStatut(statut), false)
                                .setNegativeButton("OK", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                })
                                .createDialog();
                    }
                } else {
                    mProgressBar.cancel();
                    Toast.makeText(getApplicationContext(), "CONNEXION INTERNET OU INTRANET INDISPONIBLE", Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                mProgressBar.cancel();
                Toast.makeText(getApplicationContext(), "PROBLEME DE COMMUNICATION AVEC LE SERVEUR", Toast.LENGTH_SHORT).show();
                e.printStackTrace();
            }
        }
    }

    /**
     * Traitement en tache de fond
     */
    private class TaskTransfert extends AsyncTask<Void, Void, Map<String, String>> {
        Retrait retrait;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        /**
         * Sends the transfer on a worker thread. It checks connectivity first, then posts the
         * encoded request and copies the status, resultCode and msg into the returned map.
         */
        @Override
        protected Map<String, String> doInBackground(Void... voids) {
            Map<String, String> map = new HashMap<>();
            try {
                //Vérifier la connectivité
                ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                if (networkInfo != null && networkInfo.isConnected()) {
                    map.put("connexion", "Internet OK");
                    // Création du json avec les identifiants de l'utilisateur
                    JSONObject userJsonObject = new JSONObject();
                    userJsonObject.put("token", token);
                    userJsonObject.put("login", login);
                    userJsonObject.put("pwd", motpasse);
                    userJsonObject.put("montant", montant);
                    userJsonObject.put("devise", devise);
                    userJsonObject.put("codeAgenceDest", codeag);

                    // The JSON text is passed through Password.coderMotDePass and sent as the
                    // single form field jsontransfertfond.
                    String jsontransfertfond = Password.coderMotDePass(userJsonObject.toString());
                    ArrayList<NameValuePair> listnameValuePairs = new ArrayList<>();
                    listnameValuePairs.add(new BasicNameValuePair("jsontransfertfond", jsontransfertfond));

                    HttpRequest httpRequest = new HttpRequest().connect(url, false).buildRequest(listnameValuePairs);
                    //Code statut de la réponse
                    int statut = httpRequest.getConnexion().getResponseCode();
                    if (statut == HttpURLConnection.HTTP_OK) {
                        map.put("statut", String.valueOf(statut));
                        String resultcode = httpRequest.getConnexion().getHeaderField("resultCode");
                        String messageRetourner = httpRequest.getConnexion().getHeaderField("msg");

                        // Both branches store the same keys; onPostExecute is what tells success
                        // from refusal, by checking resultCode.
                        if (resultcode.equals("200")) {
                            //La requête s'est bien passé
                            //message du web service

                            map.put("resultCode", resultcode);
                            map.put("msg", messageRetourner);
                        } else {
                            map.put("resultCode", resultcode);
                            map.put("msg", messageRetourner);
                        }
                    } else {
                        map.put("statut", String.valueOf(statut));
                    }
                } else {
                    map.put("connexion", "Erreur connexion internet");
                }
            } catch (Exception e) {
                Log.e("log_tag", "Erreur survenue :" + e);
            }
            return map;
        }

        @Override
        protected void onPostExecute(Map<String, String> res) {
            try {
                // The decision tree is: network state, then HTTP status, then resultCode. Each
                // outcome cancels the progress dialog before it gives feedback.
                if (res.get("connexion").equals("Internet OK")) {
                    String statut = res.get("statut");
                    if (statut.equals("200")) {
                        String resultCode = res.get("resultCode");
                        String msg = res.get("msg");
                        // On success, the activity opens MenuPrincipalDrawer and calls finish(),
                        // so this form is not returned to with its old values.
                        if (resultCode.equals("200")) {
                            mProgressBar.cancel();
                            Toast.makeText(getApplicationContext(), "TRANSFERT AGENT VERS AGENT EFFECTUE", Toast.LENGTH_LONG).show();
                            Intent home = new Intent(MenuTransfertFondActivity.this, MenuPrincipalDrawer.class);
                            startActivity(home);
                            finish();
                        } else {
                            mProgressBar.cancel();
                            //message du web service
                            Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        mProgressBar.cancel();

                        // A non-cancelable dialog that shows the text of the HTTP status and
                        // closes only through its OK button.
                        android.app.AlertDialog.Builder alertDialogBuilder = new android.app.AlertDialog.Builder(MenuTransfertFondActivity.this);
                        alertDialogBuilder.setCancelable(false);
                        alertDialogBuilder.setNegativeButton("OK", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                            }
                        });
                        alertDialogBuilder.setMessage(ConnectionHttp.getLibelleStatut(statut));
                        android.app.AlertDialog alertDialog = alertDialogBuilder.create();
                        alertDialog.show();
                    }
                } else {
                    mProgressBar.cancel();
                    Toast.makeText(getApplicationContext(), "CONNEXION INTERNET OU INTRANET INDISPONIBLE", Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                mProgressBar.cancel();
                Toast.makeText(getApplicationContext(), "PROBLEME DE COMMUNICATION AVEC LE SERVEUR", Toast.LENGTH_SHORT).show();
                e.printStackTrace();
            }
        }
    }
    //désactiver le bouton retour
    @Override
    public void onBackPressed() {

    }
}
