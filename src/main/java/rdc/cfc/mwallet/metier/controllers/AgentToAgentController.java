/*
 * Validates and sends agent-to-agent money transfers, and looks up agents by point-of-sale id.
 * sendMoney runs the checks, copies the connected user's token and credentials into the request,
 * and posts it as encoded JSON. It reports success as a boolean plus a shared error map that
 * callers read afterwards through getError. searchPOSID runs its HTTP lookup through
 * BackTaskProcess and answers through ISearchPosidProcess callbacks instead of a return value.
 */
package rdc.cfc.mwallet.metier.controllers;

import android.content.res.Resources;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

import password.Password;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.entities.AgentToAgentRequest;
import rdc.cfc.mwallet.entities.PosidSearchRequest;
import rdc.cfc.mwallet.process.BackTaskProcess;
import rdc.cfc.mwallet.process.IBackProcess;
import rdc.cfc.mwallet.process.ISearchPosidProcess;
import rdc.cfc.mwallet.utilitaire.AppConfig;
import rdc.cfc.mwallet.utilitaire.ConfigurationURL;
import rdc.cfc.mwallet.utilitaire.HttpRequest;

public class AgentToAgentController {
    private static AgentToAgentController mInstance = null;
    /**
     * Transfer endpoint, built once from ConfigurationURL.URL_APPLI when the class loads.
     */
    private static String url = ConfigurationURL.URL_APPLI + "TransfertFond.jsp";
    private String url_search_pos = ConfigurationURL.URL_APPLI + "posid/search.do";
    private Resources mResources = null;
    /**
     * Holds the outcome of the latest sendMoney under the keys "errorCode" and "errorDescrption"
     * (spelled as here); each call clears it, so the map is shared across calls and callers.
     */
    private Map<String, String> error = new HashMap<>();

    private AgentToAgentController(Resources mResources) {
        this.mResources = mResources;
    }

    public static AgentToAgentController getInstance(Resources mResources) {
        if (mInstance == null) mInstance = new AgentToAgentController(mResources);
        return mInstance;
    }

    public void controlCodeAgence(String codeAgence) throws Exception {
        // Null and empty are tested before checkPOSID, which keeps a null id away from
        // Pattern.matcher.
        if (codeAgence == null || (codeAgence != null && codeAgence.isEmpty()) || !checkPOSID(codeAgence))
            throw new Exception(mResources.getString(R.string.posidNotcorret));
    }

    public void controlMontant(Double montant) throws Exception {
        // A zero amount counts as not entered; negative amounts pass this check.
        if (montant == null || (montant != null && montant == 0))
            throw new Exception(mResources.getString(R.string.lblMontantNonSaisi));
    }

    public void controlCodePin(String codePin) throws Exception {
        if (codePin == null || (codePin != null && codePin.isEmpty()))
            throw new Exception(mResources.getString(R.string.code_PIN_non_saisi));
        // Compares against the PIN held by the connected user in AppConfig; an exact,
        // case-sensitive string match is required.
        if (!codePin.equals(AppConfig.getConnectedUSer().getCodePin()))
            throw new Exception(mResources.getString(R.string.code_PIN_incorrect));
    }

    public Boolean checkPOSID(String posid) {
        Boolean boo = false;
        // Needs two or more letters followed by four or more digits, in any case: "ab1234" and
        // "KIN00012" match, "a1234" and "ab123" do not.
        Pattern p = Pattern.compile("^[a-z]{2,}[0-9]{4,}$", Pattern.CASE_INSENSITIVE);
        Matcher m = p.matcher(posid);
        if (m.matches()) return true;
        return boo;
    }

    public boolean sendMoney(AgentToAgentRequest req) {
        boolean connect = false;
        error.clear();
        // Checks run in order and the first failure skips the rest, so a bad amount is reported
        // even when the agency code is also bad; any exception here, including from the
        // connected-user lookup, puts its message in the map.
        try {
            controlMontant(Double.valueOf(req.getMontant()));
            controlCodeAgence(req.getCodeAgenceDest());
            // The destination code is upper-cased only after it has passed validation, so "ab1234"
            // is sent as "AB1234".
            req.setCodeAgenceDest(req.getCodeAgenceDest().toUpperCase());
            req.setToken(AppConfig.getConnectedUSer().getToken());
            req.setPwd(AppConfig.getConnectedUSer().getPassword());
            req.setLogin(AppConfig.getConnectedUSer().getUsername());
        } catch (Exception e) {
            error.put("errorDescrption", e.getMessage());
        }

        // An empty map means every check passed; "KO" is set first so that any path which does not
        // reach the success branch still reports failure.
        if (error.isEmpty()) {
            error.put("errorCode", "KO");
            try {
                String strMsg = new Gson().toJson(req);
                // The whole request, credentials included, is serialised by Gson and then passed
                // through Password.coderMotDePass before being attached under the name
                // "jsontransfertfond".
                String cryptedmsg = Password.coderMotDePass(strMsg);
                List<NameValuePair> headerparams = new ArrayList<NameValuePair>();
                headerparams.add(new BasicNameValuePair("jsontransfertfond", cryptedmsg));
                HttpRequest httprequest = new HttpRequest()
                        .connect(url, false)
                        .buildRequest(headerparams);
                int response = httprequest.getConnexion().getResponseCode();
                // The transfer outcome is carried in the "resultCode" and "msg" response headers,
                // not in the body, and is read only when the HTTP status is 200.
                if (response == HttpURLConnection.HTTP_OK) {
                    String errorDescription = httprequest.getConnexion().getHeaderField("msg");
                    String codeapi = httprequest.getConnexion().getHeaderField("resultCode");
                    error.put("errorDescrption", errorDescription);
                    // "200", "201" and "OK" all count as success; a missing resultCode header
                    // makes equals throw on null, which lands in the catch below as the
                    // unknown-error message.
                    if (codeapi.equals("200") || codeapi.equals("201") || codeapi.equals("OK")) {
                        error.put("errorCode", "OK");
                        error.put("errorDescrption", mResources.getString(R.string.transfertReussit));
                        connect = true;
                    } else {
                        // "450" is treated as a rejected token and shown with the local
                        // invalid-token text instead of the server's message.
                        if (codeapi.equals("450")) {
                            error.put("errorDescrption", mResources.getString(R.string.invalidToken));
                        } else {
                            error.put("errorDescrption", errorDescription);
                        }
                    }
                } else {
                    // A non-200 status is shown raw, e.g. "Error code : 500".
                    error.put("errorDescrption", "Error code : " + response);
                }
            } catch (Exception e) {
                error.put("errorDescrption", mResources.getString(R.string.unknowError));
            }
        } else {
            error.put("errorCode", "KO");
            // An exception with a null message leaves the description empty, so the generic
            // unknown-error text is used instead.
            if (error.get("errorDescrption") == null)
                error.put("errorDescrption", mResources.getString(R.string.unknowError));

        }
        return connect;
    }


    /**
     * The result arrives only through the callbacks: onLoad from initialize, then onSuccess with a
     * one-item list or onFailed with a message from kill.
     */
    public void searchPOSID(final ISearchPosidProcess iSearchPosidProcess, final String p_posid) {
        final List<PosidSearchRequest> posidSearchRequestList = new ArrayList<>();
        new BackTaskProcess(new IBackProcess() {
            // Fields of the anonymous process carry state from run to kill: run sets the result,
            // the success flag and any error text, and kill reports from them.
            boolean isSuccess = false;
            String errorMessage = null;
            PosidSearchRequest posidSearchRequest = new PosidSearchRequest();

            @Override
            public void initialize() {
                posidSearchRequest.setPosid(p_posid);
                iSearchPosidProcess.onLoad();
            }

            @Override
            public void run() {
                try {
                    String strMsg = new Gson().toJson(posidSearchRequest);
                    List<NameValuePair> headerparams = new ArrayList<NameValuePair>();
                    headerparams.add(new BasicNameValuePair("q", strMsg));
                    HttpRequest httprequest = new HttpRequest().connect(url_search_pos, false).buildRequest(headerparams);
                    int response = httprequest.getConnexion().getResponseCode();
                    if (response == HttpURLConnection.HTTP_OK) {
                        // The match is returned as JSON in the "res" header; a missing or empty
                        // header leaves isSuccess false, so kill reports the not-found message.
                        String msg = httprequest.getConnexion().getHeaderField("res");
                        if (msg != null && !msg.isEmpty()) {
                            Gson gson = new Gson();
                            posidSearchRequest = gson.fromJson(msg, new TypeToken<PosidSearchRequest>() {
                            }.getType());
                            isSuccess = true;
                        }
                    } else {
                        // Clearing the request on a non-200 status makes kill report failure
                        // rather than echo the query back.
                        posidSearchRequest = null;
                    }
                } catch (Exception e) {
                    // Any exception during the request gives the generic error text, which kill
                    // prefers over the not-found message.
                    errorMessage = mResources.getString(R.string.unknowError);

                }
            }

            @Override
            public void kill() {
                if (isSuccess && posidSearchRequest != null) {
                    // A fresh list is built for each search, so it never holds more than this one
                    // result.
                    posidSearchRequestList.add(posidSearchRequest);
                    iSearchPosidProcess.onSuccess(posidSearchRequestList);
                } else {
                    iSearchPosidProcess.onFailed(errorMessage != null ? errorMessage : mResources.getString(R.string.notfindPosid));
                }
            }
        }).execute();
    }

    /**
     * Returns the live map itself, which the next sendMoney clears and refills.
     */
    public Map<String, String> getError() {
        return error;
    }
}
