/*
 * Shows a list of value-added-service menus and opens the sub-menu activity that matches the
 * tapped entry. The list comes from DataProviderVAS and is drawn by MenuListAdapter. onCreate also
 * reads the session token and login from shared preferences. The three nested AsyncTask classes
 * use those fields: each posts token, login and an application label to the CheckRole service in
 * the background. Back on the UI thread, each opens its sub-menu only when both the HTTP status
 * and the server's resultCode header are 200; otherwise it shows an alert or toast. Every outcome
 * cancels mProgressBar.
 */
package rdc.cfc.mwallet.activite;

import android.app.Activity;
import android.app.ProgressDialog;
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
import android.widget.ListView;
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
import rdc.cfc.mwallet.activite.canal.SousMenuCanalActivity;
import rdc.cfc.mwallet.activite.easy.SousMenuEasyActivity;
import rdc.cfc.mwallet.activite.telco.SousMenuTelcoActivity;
import rdc.cfc.mwallet.adapter.MenuListAdapter;
import rdc.cfc.mwallet.dao.model.DataProviderVAS;
import rdc.cfc.mwallet.dao.model.MenuPrincipal;
import rdc.cfc.mwallet.utilitaire.ConfigurationURL;
import rdc.cfc.mwallet.utilitaire.ConnectionHttp;
import rdc.cfc.mwallet.utilitaire.HttpRequest;
import rdc.cfc.mwallet.utilitaire.MwAlertDialog;

/**
 * Entry screen for the VAS services; it reads shared preferences in onCreate, so token and login
 * must be loaded before any role-check task runs.
 */
public class MenuVasActivity extends AppCompatActivity {

	/**
	 * Supplies the menu entries; the same list object is held in menus and handed to the adapter,
	 * so click positions index both alike.
	 */
	DataProviderVAS dataProviderVAS = new DataProviderVAS();
    private List<MenuPrincipal> menus       = null;
    /**
     * Value sent as the application field of the role-check JSON by TaskRoleTelco.
     */
    private static final String libApplicationTelco =   "TELCO";
    /**
     * Value sent as the application field of the role-check JSON by TaskRoleEasy and
     * TaskRoleCanal.
     */
    private static final String libApplicationCanal =   "CANAL PLUS";
	/**
	 * Cancelled on every result path of the three tasks, including their catch blocks.
	 */
	private ProgressDialog mProgressBar;
	SharedPreferences settings;
    /**
     * Preferences file shared with other screens; it must match the name used where token and
     * login are written.
     */
    public static final String PREFS_NAME = "MyPrefsFile";
    String token;
    String login;
    /**
     * Endpoint built once per instance from the configured base URL; all three tasks post to it.
     */
    private String urlrole = ConfigurationURL.URL_APPLI+"CheckRole.jsp";

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before findViewById, or listViewVAS is not in the hierarchy yet.
		setContentView(R.layout.activity_menu_vas);

        // Relies on the theme providing an action bar; getSupportActionBar returns null otherwise.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        
		//recuperation de l'identifiant et du login
        settings = getApplicationContext().getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        // The empty-string defaults keep token and login non-null, so JSONObject.put later stores
        // the key instead of removing it.
        token = settings.getString("token", "");
        login = settings.getString("login","");
        
		menus =  dataProviderVAS.getMenuList();
        // Each row is inflated from list_itemmenu.
        MenuListAdapter adapter = new MenuListAdapter(this, R.layout.list_itemmenu, menus);
        ListView listmenuvas = (ListView)findViewById(R.id.listViewVAS);
        listmenuvas.setAdapter(adapter);

        listmenuvas.setOnItemClickListener(new AdapterView.OnItemClickListener() { //listener du clic de la liste des menu
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long l) {

                // position comes from the adapter built on this same list, so it is a valid index
                // into menus.
                MenuPrincipal p = menus.get(position);

	            // Matching is by the menu id string; an entry whose id matches none of the three
	            // branches is ignored on click.
	            if(p.getMenuId().equals("logomwallet06"))	//canal plus
	            {
                    goToCanalPlus();
	            }
	            else if(p.getMenuId().equals("logomwallet09"))	//cctelco
	            {
                    goToTelco();
	            }
	            else if(p.getMenuId().equals("logomwallet12"))	//easytv
	            {
                    goToEasyTv();
	            }
            }
        });
	}


    /**
     * Opens the Canal+ sub-menu directly, with no role check.
     */
    private void goToCanalPlus() {
        Intent intent = new Intent(this, SousMenuCanalActivity.class);
        startActivity(intent);
    }
    /**
     * Opens the EasyTV sub-menu directly, with no role check.
     */
    private void goToEasyTv() {
        Intent intent = new Intent(this, SousMenuEasyActivity.class);
        startActivity(intent);
    }
    /**
     * Opens the Telco sub-menu directly, with no role check.
     */
    private void goToTelco() {
        Intent intent = new Intent(this, SousMenuTelcoActivity.class);
        startActivity(intent);
    }

    /**
     * Keeps the default behaviour, which finishes this activity and returns to the previous
     * screen.
     */
    public void onBackPressed() {
        super.onBackPressed();   
    }
	
    /**
     * Builds a form-encoded query string from name/value pairs, UTF-8 encoding both names and
     * values. For example, pairs (a, "x y") and (b, "1&2") give "a=x+y&b=1%262". An empty list
     * gives an empty string.
     */
    private String getQuery(List<NameValuePair> params) throws UnsupportedEncodingException
    {
        StringBuilder result = new StringBuilder();
        // The first pair gets no leading separator; every later pair is preceded by "&".
        boolean first = true;
        for (NameValuePair pair : params){
            if (first)
                first = false;
            else
                result.append("&");
            // Encoding keeps "&" and "=" inside names or values from breaking the pair structure.
            result.append(URLEncoder.encode(pair.getName(), "UTF-8"));
            result.append("=");
            result.append(URLEncoder.encode(pair.getValue(), "UTF-8"));
        }
        return result.toString();
    }


    /**
     * Checks whether the logged-in user may use the Telco service and, if allowed, opens
     * SousMenuTelcoActivity. doInBackground fills a String map that onPostExecute reads on the UI
     * thread.
     */
    private class TaskRoleTelco extends AsyncTask<Integer, String, Map<String, String>>{

        /**
         * The map may hold connexion, statut, resultCode and msg. An exception is only logged, so
         * the map returned keeps whatever keys were set before the failure.
         */
        @Override
        protected Map<String, String> doInBackground(Integer... params) {
            //instancier la variable qui stockera les resultats aui seront remontes depuis l'API
            Map<String, String> resultat = new HashMap<String, String>();
            try {
                // Définition du ConnectivityManager
                final ConnectivityManager connManager = (ConnectivityManager) getSystemService(Activity.CONNECTIVITY_SERVICE);
                // Récupérer l'état du réseau actif
                NetworkInfo networkInfo = connManager.getActiveNetworkInfo();
                // getActiveNetworkInfo returns null when no network is active, so the null test
                // must come first.
                if (networkInfo != null && networkInfo.isConnected()) {

                    //ajout du test de connexion à la map de réponse
                    resultat.put("connexion", "Internet OK");

                    //creation du JSON qui sera envoye à la couche service
                    JSONObject json = new JSONObject();
                    // token and login are the values loaded in onCreate.
                    json.put("token", token);
                    json.put("login", login);
                    json.put("application", libApplicationTelco);
                    String jsonString_client = json.toString();


                    // The JSON text is passed through Password.coderMotDePass, and that output,
                    // not the plain JSON, is what the server receives.
                    jsonString_client = Password.coderMotDePass(jsonString_client);

                    List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();

                    // The server reads the payload from the single form field jsoncheckcode.
                    nameValuePairs.add(new BasicNameValuePair("jsoncheckcode", jsonString_client));
                    // The HttpRequest helper opens urlrole and writes the pairs; getResponseCode
                    // then blocks this background thread until the server replies.
                    HttpRequest httpRequest = new HttpRequest().connect(urlrole, false).buildRequest(nameValuePairs);
                    HttpURLConnection urlconnect = httpRequest.getConnexion();
                    int myStatut = urlconnect.getResponseCode();

                    // Only a 200 reply carries the role verdict; other statuses store just the
                    // code.
                    if(myStatut == HttpURLConnection.HTTP_OK) //OK Status present on the server
                    {

                        // Stored as text, so onPostExecute compares against the string "200".
                        resultat.put("statut", String.valueOf(myStatut));
                        // The verdict travels in the resultCode and msg response headers, not in
                        // the body; getHeaderField returns null for an absent header.
                        String resultCode = urlconnect.getHeaderField("resultCode");
                        String msg = urlconnect.getHeaderField("msg");
                        resultat.put("resultCode", resultCode);
                        resultat.put("msg", msg);

                    }else{
                        resultat.put("statut", String.valueOf(myStatut));
                    }

                }else{
                    // Without a connection, no request is made and neither statut nor resultCode
                    // is set.
                    resultat.put("connexion", "Erreur connexion internet");
                }
            } catch (Exception e) {
                Log.e("log_tag", "Erreur survenue :"+e);
            }
            // Returned even after an exception, possibly empty.
            return resultat;
        }



        /**
         * Runs on the UI thread, so starting activities, dialogs and toasts is allowed here.
         */
        @Override
        protected void onPostExecute(Map<String, String> result)
        {
            try
            {
                // Example: with no network, connexion holds "Erreur connexion internet", so this
                // test fails and the unavailable-connection toast is shown. If doInBackground
                // failed before setting connexion, get returns null, the call throws, and the
                // catch block shows the server-communication toast.
                if(result.get("connexion").equals("Internet OK"))
                {
                    String statut = result.get("statut");
                    // Example: an HTTP 500 reply leaves statut "500", so the else branch shows the
                    // label ConnectionHttp.getLibelleStatut gives for "500".
                    if(statut.equals("200"))
                    {
                        String resultCode = result.get("resultCode");
                        String msg = result.get("msg");

                        // A second check, on the application-level code: HTTP 200 with any other
                        // resultCode means the request worked but access is refused. A missing
                        // header makes resultCode null, which throws and ends in the catch block.
                        if(resultCode.equals("200"))
                        {

	                        // The progress dialog is cancelled before navigating, so it is not
	                        // left over the next screen.
	                        mProgressBar.cancel();
                            Intent intent = new Intent(MenuVasActivity.this, SousMenuTelcoActivity.class);
                            startActivity(intent);
                        }
                        else{ //Tout autre resultcode

	                        mProgressBar.cancel();
                            // Shows the server's msg header text in a non-cancelable alert whose
                            // single OK button only dismisses it.
                            new MwAlertDialog(MenuVasActivity.this).customAlertDialog(msg, false)
                                    .setNegativeButton("OK", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    }).createDialog();
                        }

                    }else{ //different de 200
	                    mProgressBar.cancel();
                        // Translates the numeric HTTP status into a readable message for the
                        // alert.
                        new MwAlertDialog(MenuVasActivity.this).customAlertDialog(ConnectionHttp.getLibelleStatut(statut), false)
                                .setNegativeButton("OK", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                }).createDialog();
                    }

                }else{//pas de connexion internet et/ou intranet

	                mProgressBar.cancel();
                    // Uses the application context, since a toast needs no activity window.
                    Toast.makeText(getApplicationContext(), "CONNEXION INTERNET OU INTRANET INDISPONIBLE", Toast.LENGTH_LONG).show();

                }

            }catch(Exception e)
            {

	            // Any exception while reading the result lands here, including null values from a
	            // partial map.
	            mProgressBar.cancel();
                Toast.makeText(getApplicationContext(), "PROBLEME DE COMMUNICATION AVEC LE SERVEUR", Toast.LENGTH_LONG).show();
                e.printStackTrace();
            }



        }

        /**
         * Adds nothing before the background work starts.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

    }

    /**
     * Same request and result handling as TaskRoleTelco, but success opens SousMenuEasyActivity.
     */
    private class TaskRoleEasy extends AsyncTask<Integer, String, Map<String, String>>{

        @Override
        protected Map<String, String> doInBackground(Integer... params) {
            //instancier la variable qui stockera les resultats aui seront remontes depuis l'API
            Map<String, String> resultat = new HashMap<String, String>();
            try {
                // Définition du ConnectivityManager
                final ConnectivityManager connManager = (ConnectivityManager) getSystemService(Activity.CONNECTIVITY_SERVICE);
                // Récupérer l'état du réseau actif
                NetworkInfo networkInfo = connManager.getActiveNetworkInfo();
                if (networkInfo != null && networkInfo.isConnected()) {

                    //ajout du test de connexion à la map de réponse
                    resultat.put("connexion", "Internet OK");

                    //creation du JSON qui sera envoye à la couche service
                    JSONObject json = new JSONObject();
                    json.put("token", token);
                    json.put("login", login);
                    // The application field is filled from libApplicationCanal.
                    json.put("application", libApplicationCanal);
                    String jsonString_client = json.toString();


                    jsonString_client = Password.coderMotDePass(jsonString_client);

                    List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();

                    nameValuePairs.add(new BasicNameValuePair("jsoncheckcode", jsonString_client));
                    // Posts to the same CheckRole endpoint as the other tasks.
                    HttpRequest httpRequest = new HttpRequest().connect(urlrole, false).buildRequest(nameValuePairs);
                    HttpURLConnection urlconnect = httpRequest.getConnexion();
                    int myStatut = urlconnect.getResponseCode();

                    if(myStatut == HttpURLConnection.HTTP_OK) //OK Status present on the server
                    {

                        resultat.put("statut", String.valueOf(myStatut));
                        // As in the Telco task, the verdict is read from response headers and may
                        // be null if a header is absent.
                        String resultCode = urlconnect.getHeaderField("resultCode");
                        String msg = urlconnect.getHeaderField("msg");
                        resultat.put("resultCode", resultCode);
                        resultat.put("msg", msg);

                    }else{
                        resultat.put("statut", String.valueOf(myStatut));
                    }

                }else{
                    resultat.put("connexion", "Erreur connexion internet");
                }
            } catch (Exception e) {
                Log.e("log_tag", "Erreur survenue :"+e);
            }
            return resultat;
        }



        @Override
        protected void onPostExecute(Map<String, String> result)
        {
            try
            {
                // Same flow as TaskRoleTelco: a missing connexion key leads to the catch toast.
                if(result.get("connexion").equals("Internet OK"))
                {
                    String statut = result.get("statut");
                    if(statut.equals("200"))
                    {
                        String resultCode = result.get("resultCode");
                        String msg = result.get("msg");

                        // Both the HTTP status and the resultCode header must be 200 before the
                        // EasyTV sub-menu opens.
                        if(resultCode.equals("200"))
                        {

	                        mProgressBar.cancel();
                            Intent intent = new Intent(MenuVasActivity.this, SousMenuEasyActivity.class);
                            startActivity(intent);
                        }
                        else{ //Tout autre resultcode

	                        mProgressBar.cancel();
                            new MwAlertDialog(MenuVasActivity.this).customAlertDialog(msg, false)
                                    .setNegativeButton("OK", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    }).createDialog();
                        }

                    }else{ //different de 200
	                    mProgressBar.cancel();
                        // A non-200 HTTP status is shown as the label from
                        // ConnectionHttp.getLibelleStatut.
                        new MwAlertDialog(MenuVasActivity.this).customAlertDialog(ConnectionHttp.getLibelleStatut(statut), false)
                                .setNegativeButton("OK", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                }).createDialog();
                    }

                }else{//pas de connexion internet et/ou intranet

	                mProgressBar.cancel();
                    Toast.makeText(getApplicationContext(), "CONNEXION INTERNET OU INTRANET INDISPONIBLE", Toast.LENGTH_LONG).show();

                }

            }catch(Exception e)
            {

	            // Cancels the dialog and reports a communication problem for any failure in result
	            // handling.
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
     * Role check for the Canal+ service; on resultCode 200 it opens SousMenuCanalActivity, and
     * otherwise it reports the refusal or error.
     */
    private class TaskRoleCanal extends AsyncTask<Integer, String, Map<String, String>>{

        @Override
        protected Map<String, String> doInBackground(Integer... params) {
            //instancier la variable qui stockera les resultats aui seront remontes depuis l'API
            Map<String, String> resultat = new HashMap<String, String>();
            try {
                // Définition du ConnectivityManager
                final ConnectivityManager connManager = (ConnectivityManager) getSystemService(Activity.CONNECTIVITY_SERVICE);
                // Récupérer l'état du réseau actif
                NetworkInfo networkInfo = connManager.getActiveNetworkInfo();
                if (networkInfo != null && networkInfo.isConnected()) {

                    //ajout du test de connexion à la map de réponse
                    resultat.put("connexion", "Internet OK");

                    //creation du JSON qui sera envoye à la couche service
                    JSONObject json = new JSONObject();
                    json.put("token", token);
                    json.put("login", login);
                    // Sends the CANAL PLUS label as the application being checked.
                    json.put("application", libApplicationCanal);
                    String jsonString_client = json.toString();


                    jsonString_client = Password.coderMotDePass(jsonString_client);

                    List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();

                    nameValuePairs.add(new BasicNameValuePair("jsoncheckcode", jsonString_client));
                    // The request goes to urlrole with the single jsoncheckcode field, as in the
                    // other tasks.
                    HttpRequest httpRequest = new HttpRequest().connect(urlrole, false).buildRequest(nameValuePairs);
                    HttpURLConnection urlconnect = httpRequest.getConnexion();
                    int myStatut = urlconnect.getResponseCode();

                    if(myStatut == HttpURLConnection.HTTP_OK) //OK Status present on the server
                    {

                        resultat.put("statut", String.valueOf(myStatut));
                        String resultCode = urlconnect.getHeaderField("resultCode");
                        String msg = urlconnect.getHeaderField("msg");
                        resultat.put("resultCode", resultCode);
                        resultat.put("msg", msg);

                    }else{
                        // Only the status code is kept when the server does not answer 200.
                        resultat.put("statut", String.valueOf(myStatut));
                    }

                }else{
                    resultat.put("connexion", "Erreur connexion internet");
                }
            } catch (Exception e) {
                Log.e("log_tag", "Erreur survenue :"+e);
            }
            return resultat;
        }



        @Override
        protected void onPostExecute(Map<String, String> result)
        {
            try
            {
                // Absent network or an early exception is told apart here, through the connexion
                // value or the thrown NullPointerException.
                if(result.get("connexion").equals("Internet OK"))
                {
                    String statut = result.get("statut");
                    if(statut.equals("200"))
                    {
                        String resultCode = result.get("resultCode");
                        String msg = result.get("msg");

                        // Navigation happens only after a 200 status and a 200 resultCode header.
                        if(resultCode.equals("200"))
                        {

	                        mProgressBar.cancel();
                            Intent intent = new Intent(MenuVasActivity.this, SousMenuCanalActivity.class);
                            startActivity(intent);
                        }
                        else{ //Tout autre resultcode

	                        mProgressBar.cancel();
                            // The server-provided msg is shown as is; a null msg goes to
                            // MwAlertDialog unchanged.
                            new MwAlertDialog(MenuVasActivity.this).customAlertDialog(msg, false)
                                    .setNegativeButton("OK", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    }).createDialog();
                        }

                    }else{ //different de 200
	                    mProgressBar.cancel();
                        // The readable HTTP status label comes from ConnectionHttp.
                        new MwAlertDialog(MenuVasActivity.this).customAlertDialog(ConnectionHttp.getLibelleStatut(statut), false)
                                .setNegativeButton("OK", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                }).createDialog();
                    }

                }else{//pas de connexion internet et/ou intranet

	                mProgressBar.cancel();
                    // Shown when no active connected network was found in doInBackground.
                    Toast.makeText(getApplicationContext(), "CONNEXION INTERNET OU INTRANET INDISPONIBLE", Toast.LENGTH_LONG).show();

                }

            }catch(Exception e)
            {

	            mProgressBar.cancel();
                // printStackTrace after the toast keeps the cause in the log.
                Toast.makeText(getApplicationContext(), "PROBLEME DE COMMUNICATION AVEC LE SERVEUR", Toast.LENGTH_LONG).show();
                e.printStackTrace();
            }



        }

        /**
         * Only calls the base implementation before the background work.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

    }

}
