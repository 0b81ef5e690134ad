/*
 * Validates login input, authenticates against the server and exposes the outcome through an error
 * map and the parsed connection response. authentification clears earlier state and runs the imei,
 * username and password checks. Only when none fails does it post the encoded credential JSON;
 * success is judged from the response headers, and a confirmed user is stored in AppConfig.
 * forgotPassword reuses the username check to build a mail intent, and stayConnected reads saved
 * credentials from shared preferences. Both authentification and forgotPassword reset the
 * connected user first.
 */
package rdc.cfc.mwallet.controllers;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.Uri;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

import password.Password;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.entities.AuthentificationInformations;
import rdc.cfc.mwallet.entities.ResponseConnexion;
import rdc.cfc.mwallet.sharedprefs.SharedPref;
import rdc.cfc.mwallet.utilitaire.AppConfig;
import rdc.cfc.mwallet.utilitaire.ConfigurationURL;
import rdc.cfc.mwallet.utilitaire.HttpRequest;

public class UserManager {
    private static UserManager userManager;
    private Map<String, String> error = new HashMap<String, String>();
    private Resources resources = null;
    private ResponseConnexion responseConnexion = null;

    public static UserManager getInstance(Resources resource) {
        if (userManager == null)
            userManager = new UserManager(resource);
        return userManager;
    }

    public UserManager(Resources resource) {
        resources = resource;
    }

    /**
     * Runs at the start of authentification and forgotPassword. After a failed login, or after a
     * password request, AppConfig therefore has no connected user, and the map holds only entries
     * from the current flow.
     */
    private void initialize() {
        AppConfig.setConnectedUSer(null);
        error.clear();
    }

    private void validateUsername(String username) throws Exception {
        if (username == null || (username != null && username.trim().isEmpty()))
            throw new Exception(resources.getString(R.string.emptyUsername));
        // Rejects trimmed usernames of four characters or fewer: "abcd" fails and "abcde" passes.
        if (username.trim().length() <= 4)
            throw new Exception(resources.getString(R.string.inconrrectLengthPasswor));
    }


    private void validatePassword(String password) throws Exception {
        if (password == null || (password != null && password.trim().isEmpty()))
            throw new Exception(resources.getString(R.string.emptyPassword));
    }

    private void validateImei(String imei) throws Exception {
        if (imei == null || (imei != null && imei.trim().length() == 0))
            throw new Exception(resources.getString(R.string.imeiInvalide));
    }

    public boolean authentification(String username, String password, String imei) {
        boolean authentific = false;
        userManager.initialize();

        try {
            validateImei(imei);
        } catch (Exception e) {
            // Each check writes under its own key ("errorDescrption", "username", "password"), so
            // all three failures can be reported together; an empty map afterwards means every
            // check passed.
            error.put("errorDescrption", e.getMessage());
        }

        try {
            validateUsername(username);
        } catch (Exception e) {
            error.put("username", e.getMessage());
        }

        try {
            validatePassword(password);
        } catch (Exception e) {
            error.put("password", e.getMessage());
        }

        // Seeds a KO result with the unknown-error text first. Any exception caught by the outer
        // catch below is only printed, so this seed still leaves a failure description for the
        // caller.
        if (error.isEmpty()) {
            error.put("errorCode", "KO");
            error.put("errorDescrption", resources.getString(R.string.unknowError));
            String url = ConfigurationURL.URL_APPLI + "Connexion.jsp";
            AuthentificationInformations authentificationInformations = new AuthentificationInformations(username, password, imei);
            try {
                Gson gson = new Gson();
                String encrypt = Password.coderMotDePass(gson.toJson(authentificationInformations));
                List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
                nameValuePairs.add(new BasicNameValuePair("jsonconnexion", encrypt));
                HttpRequest httpRequest = new HttpRequest();
                httpRequest = httpRequest.connect(url, false).buildRequest(nameValuePairs);

                if (httpRequest.getConnexion().getResponseCode() != HttpURLConnection.HTTP_OK) {
                    error.put("errorCode", "KO");
                    error.put("errorDescrption", resources.getString(R.string.serverError));
                } else {
                    // The outcome is read from the "resultCode" and "msg" headers, not from the
                    // body. If resultCode is absent, equals throws and the outer catch leaves the
                    // seeded KO entries.
                    responseConnexion = new ResponseConnexion();
                    responseConnexion.setResultCode(httpRequest.getConnexion().getHeaderField("resultCode"));
                    responseConnexion.setMsg(httpRequest.getConnexion().getHeaderField("msg"));
                    if (responseConnexion.getResultCode().equals("200")) {
                        try {
                            String json = httpRequest.getConnexion().getHeaderField("json");
                            // The user data is JSON in the "json" header and replaces the
                            // header-only object. Login succeeds only when the returned username
                            // equals the submitted login exactly, with case counting.
                            responseConnexion = gson.fromJson(json, new TypeToken<ResponseConnexion>() {
                            }.getType());
                            if (responseConnexion != null && responseConnexion.getUsername() != null
                                    && responseConnexion.getUsername().equals(authentificationInformations.getLogin())) {
                                error.put("errorCode", "OK");
                                error.put("errorDescrption", resources.getString(R.string.connexionSuccess));
                                AppConfig.setConnectedUSer(responseConnexion);
                                authentific = true;
                            } else
                                error.put("errorDescrption", resources.getString(R.string.invalideAuthentificationInfo));
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            error.put("errorDescrption", resources.getString(R.string.unknowError));
                        }
                    } else {
                        // For a result code other than "200", the server's "msg" header becomes
                        // the description, while errorCode stays at the seeded "KO".
                        error.put("errorDescrption", httpRequest.getConnexion().getHeaderField("msg"));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            error.put("errorCode", "KO");
            // After a validation failure the description is "" unless the imei check already set
            // one; field messages stay under "username" and "password".
            if (!error.containsKey("errorDescrption"))
                error.put("errorDescrption", "");
        }
        return authentific;
    }

    public Map<String, String> getError() {
        return error;
    }

    public ResponseConnexion getResponseConnexion() {
        return responseConnexion;
    }

    public Intent forgotPassword(String login) {
        userManager.initialize();
        Intent intent = null;
        try {
            validateUsername(login);
        } catch (Exception e) {
            error.put("errorCode", "KO");
            error.put("errorDescrption", e.getMessage());
        }

        if (error.isEmpty()) {
            // Builds a mailto URI whose subject and body come from string resources, each
            // URI-encoded, with the login appended to the body. The method returns null when the
            // login fails validation, leaving errorCode "KO".
            intent = new Intent(Intent.ACTION_SENDTO);
            intent.setData(Uri.parse("mailto:" + "support@wallet-app.example?subject=" +
                    Uri.encode(resources.getString(R.string.subjectRedefinePwd)) + "&body=" +
                    Uri.encode(resources.getString(R.string.bodyRedfinedPwd) + login)));
            error.put("errorCode", "OK");
            error.put("errorDescrption", "");

        } else {
            error.put("errorCode", "KO");
            if (!error.containsKey("errorDescrption"))
                error.put("errorDescrption", resources.getString(R.string.unknowError));
        }
        return intent;
    }

    public AuthentificationInformations stayConnected(Context context) {
        AuthentificationInformations authentificationInformations = null;
        SharedPreferences sharedPreferences = SharedPref.getSharedPreference(context,
                "AUTHENTIFICATION");
        if (sharedPreferences != null) {
            try {
                // Reads the JSON stored under "AUTHENTIFICATION_INFO" in the "AUTHENTIFICATION"
                // preferences. A missing key passes null to Gson, which returns null; a parse
                // failure is printed and also returns null.
                authentificationInformations = new Gson().fromJson(sharedPreferences.getString("AUTHENTIFICATION_INFO", null),
                        new TypeToken<AuthentificationInformations>() {
                        }.getType());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return authentificationInformations;
    }
}
