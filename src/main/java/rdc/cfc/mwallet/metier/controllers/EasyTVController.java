/*
 * Validates EasyTV card, phone, currency and PIN input, then calls three server endpoints.
 * getEstimation posts a card/phone/currency request and stores the returned EasyTVEstimation.
 * reabonnement posts a chosen estimation once the PIN is checked. checkOperation queries a
 * transaction by the id held in the stored estimation. Each of these methods clears and refills
 * the shared error map with "errorCode" ("OK" on success, otherwise "KO" or a server code) and
 * "errorDescrption", returns a boolean, and leaves the details for callers to read through
 * getError and getEstimation; since one static instance serves every caller, both hold whatever
 * the last call produced.
 */
package rdc.cfc.mwallet.metier.controllers;

import android.content.res.Resources;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

import password.Password;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.entities.EasyTVEstimation;
import rdc.cfc.mwallet.entities.EasyTVRequest;
import rdc.cfc.mwallet.utilitaire.AppConfig;
import rdc.cfc.mwallet.utilitaire.AppUtility;
import rdc.cfc.mwallet.utilitaire.ConfigurationURL;
import rdc.cfc.mwallet.utilitaire.HttpDataResponse;
import rdc.cfc.mwallet.utilitaire.HttpRequest;

public class EasyTVController{
    /**
     * Created on the first getInstance call with that call's Resources; Resources passed on later
     * calls are ignored.
     */
    private static EasyTVController mInstance = null;

    /**
     * Used only to look up localized error and success messages.
     */
    private Resources resources;

    /**
     * Each endpoint is ConfigurationURL.URL_APPLICANAL with a path appended: estimation,
     * confirmation and transaction check respectively.
     */
    private String urlEstimationReabo = ConfigurationURL.URL_APPLICANAL+"ReaboDirect";
    private String urlReabo = ConfigurationURL.URL_APPLICANAL+"ReaboDirectConfirmation";
    private String urlToCheck = ConfigurationURL.URL_APPLICANAL+"/VerificationTansaction";

    /**
     * Last estimation produced by getEstimation, reabonnement or checkOperation, or given through
     * setEstimation; checkOperation reads its transaction id.
     */
    private EasyTVEstimation estimation = null;
    /**
     * Server result code that, together with the status KEY_STATUS_TOCHECK, marks a renewal whose
     * outcome must be checked later; reabonnement copies both into the error map in that case.
     */
    public static final int KEY_CODE_TOCHECK = -250;
    public static final String KEY_STATUS_TOCHECK = "A VERIFIER";
    /**
     * Sent, encoded, as the "type" parameter of checkOperation.
     */
    public static final String KEY_EASY_TV ="EASY TV";

    /**
     * Keys used are "errorCode", "errorDescrption" and, in the to-check case, KEY_STATUS_TOCHECK;
     * each network method clears it on entry.
     */
    private Map<String, String> error = new HashMap<String, String>();

    private EasyTVController(Resources resources){
        this.resources = resources;
    }

    /**
     * Returns the one shared controller; the resources argument matters only on the first call.
     */
    public static EasyTVController getInstance(Resources resources){
        if(mInstance == null)
            mInstance = new EasyTVController(resources);

        return mInstance;
    }

    /**
     * Rejects null or blank numbers, then any whose trimmed length is not exactly 14; e.g. "
     * 12345678901234 " passes, while "1234" fails with the incorrect-number message.
     */
    public void controlCarte(String numeroCarte)throws Exception{
        if(numeroCarte == null || (numeroCarte != null && numeroCarte.trim().isEmpty()))
            throw new Exception(resources.getString(R.string.easyTV_carte_non_renseigner));
        else if(numeroCarte.trim().length() != 14)
            throw new Exception(resources.getString(R.string.easyTV_numero_carte_incorrect));
    }

    /**
     * Validity is judged by AppUtility.isCorrectPhoneNumber against the connected user's country
     * id, so a user must be connected before this runs.
     */
    public void controlPhoneNumber(String phoneNumber)throws Exception{
        if(phoneNumber == null || (phoneNumber != null && phoneNumber.trim().isEmpty()))
            throw new Exception(resources.getString(R.string.phoneNoSaisi));
        else if(!AppUtility.isCorrectPhoneNumber(AppConfig.getConnectedUSer().getIdPaysOr(), phoneNumber))
            throw new Exception(resources.getString(R.string.numberIncorrect));
    }

    /**
     * Only presence is checked; any non-blank currency string is accepted.
     */
    private void controlDevise(String mDevise)throws Exception{
        if(mDevise == null || (mDevise != null && mDevise.trim().isEmpty()))
            throw new Exception(resources.getString(R.string.devise_non_fournit));
    }

    private void controlMontant(Double mMontant) throws Exception{
        if(mMontant == null || (mMontant != null && mMontant > 0))
            throw new Exception(resources.getString(R.string.errorMontantIncorrect));
    }

    /**
     * Checks run in order: presence, then length (a trimmed length of four or fewer gets the size
     * message), then an exact match of the untrimmed input against the connected user's stored
     * PIN.
     */
    public void controlPIN(String pin)throws Exception{
        if(pin == null || (pin != null && pin.trim().isEmpty()))
            throw new Exception(resources.getString(R.string.code_PIN_non_saisi));
        else if(pin != null && pin.trim().length() <= 4)
            throw new Exception(resources.getString(R.string.code_pin_size));
        else if(!pin.equals(AppConfig.getConnectedUSer().getCodePin()))
            throw new Exception(resources.getString(R.string.code_PIN_incorrect));
    }

    /**
     * Returns true only when the HTTP status is 200 and the "resultCode" header is "200"; then
     * estimation holds the decoded server estimation and the map has "OK" with an empty
     * description.
     */
    public Boolean getEstimation(String cardNumber, String phoneNumber, String devise){
        error.clear();
        // A call that fails leaves this empty object in place of the previous estimation.
        estimation = new EasyTVEstimation();
        try {
            controlCarte(cardNumber);
            controlPhoneNumber(phoneNumber);
            // The number is converted to carry the connected user's country prefix only after it
            // passed validation, and this converted form is what is sent as numPhone.
            phoneNumber = AppUtility
                    .convertPhoneNumberWithCountryPrefix(AppConfig.getConnectedUSer().getPaysPrefix(), phoneNumber);
            controlDevise(devise);
        }catch (Exception ex){
            error.put("errorDescrption", ex.getMessage());
        }

        if(error.isEmpty()){
            // Preset to KO so every early exit reports failure; only the success path overwrites
            // it.
            error.put("errorCode", "KO");

            //Building POST data
            EasyTVRequest request = new EasyTVRequest();
            // Every value is passed through Password.coderMotDePass before it is put on the
            // request.
            request.setNumCanal(Password.coderMotDePass(cardNumber));
            request.setCodePin(Password.coderMotDePass(AppConfig.getConnectedUSer().getCodePin()));
            request.setImei(Password.coderMotDePass(AppConfig.getUuid()));
            request.setLogin(Password.coderMotDePass(AppConfig.getConnectedUSer().getUsername()));
            request.setDevise(Password.coderMotDePass(devise));
            request.setNumPhone(Password.coderMotDePass(phoneNumber));
            request.setType(Password.coderMotDePass("easy"));
            request.setToken(Password.coderMotDePass(AppConfig.getConnectedUSer().getToken()));

            // These six name/value pairs are what HttpRequest.buildRequest sends to the estimation
            // endpoint.
            List<NameValuePair> parametres = new ArrayList<NameValuePair>();
            parametres.add(new BasicNameValuePair("login", request.getLogin()));
            parametres.add(new BasicNameValuePair("token", request.getToken()));
            parametres.add(new BasicNameValuePair("numCanal", request.getNumCanal()));
            parametres.add(new BasicNameValuePair("devise", request.getDevise()));
            parametres.add(new BasicNameValuePair("numPhone", request.getNumPhone()));
            parametres.add(new BasicNameValuePair("type", request.getType()));

            try {
                HttpRequest httpRequest = new HttpRequest().connect(urlEstimationReabo, false);
                httpRequest = httpRequest.buildRequest(parametres);
                int responseCode = httpRequest.getConnexion().getResponseCode();
                if(responseCode==HttpURLConnection.HTTP_OK){
                    // The "msg" header is stored first, so a 200 response whose resultCode is not
                    // "200" reports that message with code KO.
                    error.put("errorDescrption", httpRequest.getConnexion().getHeaderField("msg"));
                    if(httpRequest.getConnexion().getHeaderField("resultCode").equals("200")){
                        String reponse = httpRequest.getResponse();
                        Gson gson = new Gson();
                        HttpDataResponse httpDataResponse = gson.fromJson(reponse,
                                (new TypeToken<HttpDataResponse<EasyTVEstimation>>() {}).getType());

                        estimation = (EasyTVEstimation)httpDataResponse.getResponse();
                        // The decoded estimation returned by AppUtility.decodeEasyTVEstimation
                        // replaces the raw one.
                        estimation = AppUtility.decodeEasyTVEstimation(estimation);
                        error.put("errorCode", "OK");
                        error.put("errorDescrption", "");

                        return true;
                    }

                }else{
                    // A non-200 status is reported as text, e.g. a 500 gives "Error Code : 500".
                    error.put("errorDescrption", "Error Code : "+responseCode);
                }
            }catch (ConnectException ex){
                error.put("errorDescrption", resources.getString(R.string.serverUnvailable));
            }catch (Exception ex){
                ex.printStackTrace();
                error.put("errorDescrption", resources.getString(R.string.unknowError));
            }
        }else {
            error.put("errorCode", "KO");
            // Validation failed, so no request is built.
            return false;
        }
        return false;
    }

    /**
     * Checks the PIN, encodes the estimation with AppUtility.encodeEasyTVEstimation and posts it
     * as JSON with the encoded login and token. On success estimation is the server's reply
     * completed with fields from the sent estimation.
     */
    public Boolean reabonnement(EasyTVEstimation cEstimation, String codePIN){
        error.clear();
        // Stays null if validation or the connection fails before any reply is parsed.
        estimation = null;

        try {
            controlPIN(codePIN);
            cEstimation = AppUtility.encodeEasyTVEstimation(cEstimation);
        } catch (Exception e) {
            e.printStackTrace();
            // An exception without a message falls back to the estimation-not-done text.
            error.put("errorDescrption", e.getMessage() != null ? e.getMessage()
                    : resources.getString(R.string.easyTV_estimation_non_faite));
        }

        if(error.isEmpty()){
            error.put("errorCode", "KO");

            try {
                //Building POST data
                List<NameValuePair> parametres = new ArrayList<NameValuePair>();
                // The whole encoded estimation goes out as one JSON string under "confirmation".
                parametres.add(new BasicNameValuePair("confirmation", new Gson().toJson(cEstimation)));
                parametres.add(new BasicNameValuePair("login", Password.coderMotDePass(AppConfig.getConnectedUSer
                        ().getUsername())));
                parametres.add(new BasicNameValuePair("token", Password.coderMotDePass(AppConfig.getConnectedUSer
                        ().getToken())));

                HttpRequest request = new HttpRequest().connect(urlReabo, false);
                request = request.buildRequest(parametres);
                int responseCode = request.getConnexion().getResponseCode();

                if(responseCode==HttpURLConnection.HTTP_OK){
                    String reponse = request.getResponse();
                    Gson gson = new Gson();
                    HttpDataResponse httpDataResponse = gson.fromJson(reponse,
                            (new TypeToken<HttpDataResponse<EasyTVEstimation>>() {}.getType()));
                    estimation = (EasyTVEstimation)httpDataResponse.getResponse();

                    // Success here is judged by the resultCode inside the parsed body, not by a
                    // response header as in getEstimation.
                    if(estimation.getResultCode().equals("200")){
                        AppUtility.decodeEasyTVEstimation(estimation);

                        AppUtility.decodeEasyTVEstimation(cEstimation);
                        // The reply is completed with amount, currency, phone and card taken from
                        // the estimation that was sent.
                        estimation.setAmount(cEstimation.getAmount());
                        estimation.setCurrency(cEstimation.getCurrency());
                        estimation.setNumPhone(cEstimation.getNumPhone());
                        estimation.setNumCard(cEstimation.getNumCard());

                        // Expiration is decoded with Password.decoderMdp only when present; a null
                        // or empty value is left unchanged.
                        if(estimation.getExpiration() != null && !estimation.getExpiration().isEmpty())
                            estimation.setExpiration(Password.decoderMdp(estimation.getExpiration()));

                        error.put("errorCode", "OK");
                        error.put("errorDescrption", resources.getString(R.string.easyTV_success));
                        return true;
                    }else {
                        // A code of "-250" with status "a verifier" (case ignored) records the
                        // pending state; a non-numeric code makes Integer.valueOf throw, which
                        // ends as the unknown-error message.
                        if(Integer.valueOf(estimation.getResultCode()).equals(KEY_CODE_TOCHECK)
                                && estimation.getStatutTransac().equalsIgnoreCase(KEY_STATUS_TOCHECK)){
                            error.put("errorCode", estimation.getResultCode());
                            error.put(KEY_STATUS_TOCHECK, estimation.getStatutTransac());
                        }
                        // The "msg" header becomes the description whether or not the to-check
                        // case matched.
                        error.put("errorDescrption", request.getConnexion().getHeaderField("msg"));
                    }

                }
            }catch (ConnectException ex){
                error.put("errorDescrption", resources.getString(R.string.serverUnvailable));
            }catch (Exception ex){
                ex.printStackTrace();
                error.put("errorDescrption", resources.getString(R.string.unknowError));
            }
        }else {
            error.put("errorCode", "KO");
            return false;
        }
        return false;
    }

    /**
     * Returns the live map itself, so its contents change on the next network call.
     */
    public Map<String, String> getError() {
        return error;
    }

    public EasyTVEstimation getEstimation() {
        return estimation;
    }

    /**
     * Null is ignored and the current estimation is kept.
     */
    public void setEstimation(EasyTVEstimation cEstimation) {
        if(cEstimation != null)
            this.estimation = cEstimation;
    }


    /**
     * Reads the id of the stored estimation, so an earlier call must have left one; a null
     * estimation throws and is reported as an unknown error.
     */
    public boolean checkOperation(){
        error.clear();
        // Preset to KO; only the success branch replaces it.
        error.put("errorCode", "KO");

        try {
            //Building POST data
            List<NameValuePair> parametres = new ArrayList<NameValuePair>();
            parametres.add(new BasicNameValuePair("login",
                    Password.coderMotDePass(AppConfig.getConnectedUSer().getUsername())));
            parametres.add(new BasicNameValuePair("token",
                    Password.coderMotDePass(AppConfig.getConnectedUSer().getToken())));
            parametres.add(new BasicNameValuePair("type",
                    Password.coderMotDePass(KEY_EASY_TV)));
            // The numeric id is turned into text before encoding.
            parametres.add(new BasicNameValuePair("idTransaction",
                    Password.coderMotDePass(String.valueOf(estimation.getIdTransac()))));

            HttpRequest request = new HttpRequest().connect(urlToCheck, false);
            request = request.buildRequest(parametres);
            int responseCode = request.getConnexion().getResponseCode();

            // The "msg" header is stored for every response code, before the status is checked.
            error.put("errorDescrption", request.getConnexion().getHeaderField("msg"));
            if(responseCode==HttpURLConnection.HTTP_OK){
                // Transaction details come as JSON in the "jsonCode" header, not the body; its
                // "transaction" field is parsed into the estimation.
                String jsonObject = request.getConnexion().getHeaderField("jsonCode");
                // Parse failures here are only logged; the result still depends on the resultCode
                // header below, and estimation may keep its earlier value.
                try{
                    JSONObject jobject = new JSONObject(jsonObject);
                    Gson gson = new Gson();
                    estimation  = gson.fromJson(jobject.getString("transaction"),
                            (new TypeToken<EasyTVEstimation>() {}).getType());
                    AppUtility.decodeEasyTVEstimation(estimation);
                }catch (Exception e){
                    e.printStackTrace();
                }

                if(request.getConnexion().getHeaderField("resultCode").equals("200")) {
                    error.put("errorCode", "OK");
                    error.put("errorDescrption", resources.getString(R.string.easyTV_success));
                    return true;
                }else {
                    // On failure the "msg" field of the same JSON header is preferred; if it
                    // cannot be read, the unknown-error text is used.
                    try{
                        JSONObject jobject = new JSONObject(jsonObject);
                        error.put("errorDescrption", jobject.getString("msg"));
                    }catch (Exception e){
                        error.put("errorDescrption", resources.getString(R.string.unknowError));
                    }
                }
            }
        }catch (ConnectException ex){
            // In this method a connection failure reports the not-connected message rather than
            // server-unavailable.
            error.put("errorDescrption", resources.getString(R.string.notConnected));
        }catch (Exception ex){
            ex.printStackTrace();
            error.put("errorDescrption", resources.getString(R.string.unknowError));
        }

        return false;
    }

}
