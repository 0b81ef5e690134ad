/*
 * Gets exchange rates and carries out currency conversions through one endpoint, choosing the
 * operation by the name passed to builRequest, "getRate" or "doForex". A single instance holds the
 * latest parsed reply and an error map. Each call clears the map, sends the connected user's
 * credentials with a JSON ForexTransactionRequest, and returns true only when the reply's error
 * code is "200". After false, callers read getError; after true, getResponse gives the payload of
 * the latest reply.
 */
package rdc.cfc.mwallet.metier.controllers;

import android.content.res.Resources;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.net.HttpURLConnection;
import java.util.HashMap;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.entities.AuthentificationInformations;
import rdc.cfc.mwallet.entities.ForexTransactionRequest;
import rdc.cfc.mwallet.entities.ForexTransactionResponse;
import rdc.cfc.mwallet.utilitaire.AppConfig;
import rdc.cfc.mwallet.utilitaire.ConfigurationURL;
import rdc.cfc.mwallet.utilitaire.HttpDataResponse;
import rdc.cfc.mwallet.utilitaire.HttpRequest;

public class ForexController {
    private static ForexController mInstance = null;
    private Resources mResources;
    /**
     * Both operations post to this same address.
     */
    private String url = ConfigurationURL.IP_URL+"/service/change/run.do";
    /**
     * Holds "errorCode" and "errorDescrption" from the last call. When there is no usable server
     * reply, the code is set to "450" with a local message.
     */
    private HashMap<String,String> error  = new HashMap<>();
    /**
     * Starts as an empty response, so getResponse has an object to read before the first request.
     */
    private HttpDataResponse<ForexTransactionResponse> response  = new HttpDataResponse<>();
    private ForexController(Resources resources){
        mResources  =resources;
    }
    /**
     * The Resources from the first call are kept, and later arguments are ignored.
     */
    public static ForexController getInstance(Resources resources){
        if(mInstance ==null){
            mInstance = new ForexController(resources);
        }
        return mInstance;
    }

    /**
     * Zero or a negative amount throws with the localized message: 0.0 is rejected and 0.01
     * passes. A null amount fails on unboxing with a NullPointerException.
     */
    public void checkMontant(Double montant) throws Exception {
        if(montant <= 0.0){
            throw new Exception(mResources.getString(R.string.incorrectMontant));
        }

    }



    /**
     * The request carries only the two currencies, with no amount. The credentials are read before
     * the try, so if getConnectedUSer returns null, the exception reaches the caller instead of
     * filling the error map.
     */
    public boolean getRate(String deviseOrigine,String deviseDestination){
        if(!error.isEmpty()) error.clear();
        ForexTransactionRequest data = new ForexTransactionRequest();
        data.setDeviseOrigine(deviseOrigine);
        data.setDeviseDestination(deviseDestination);
        AuthentificationInformations authentificationInformations = new AuthentificationInformations();
        authentificationInformations.setCodePin(AppConfig.getConnectedUSer().getCodePin());
        authentificationInformations.setLogin(AppConfig.getConnectedUSer().getUsername());
        authentificationInformations.setPwd(AppConfig.getConnectedUSer().getPassword());
        authentificationInformations.setToken(AppConfig.getConnectedUSer().getToken());
        try{
            Gson gson= new Gson();
            String json = gson.toJson(data);
            HttpRequest request = new HttpRequest().connect(url,false).builRequest(authentificationInformations,"getRate",json);
            if(request.getConnexion().getResponseCode() == HttpURLConnection.HTTP_OK){
                String responseText = request.getResponse();
                HttpDataResponse<ForexTransactionResponse> response = gson.fromJson(responseText,new TypeToken<HttpDataResponse<ForexTransactionResponse>>(){}.getType());
                // The reply is stored even when it is an error or null, so getResponse always
                // reflects the latest reply.
                this.response =response;
                if(this.response !=null && this.response.getError() !=null && this.response.getError().getErrorCode().equalsIgnoreCase("200")){
                    return true;
                }
                // There are four failure paths: the server's own code and text; "450" with
                // no-response text when the reply or its error part is null; "450" with
                // unknown-error text when HTTP is not OK; and "450" with connection-error text on
                // an exception.
                if(this.response !=null && this.response.getError() !=null){
                    error.put("errorCode",this.response.getError().getErrorCode());
                    error.put("errorDescrption",this.response.getError().getErrorDescription());
                }else{
                    error.put("errorCode","450");
                    error.put("errorDescrption",mResources.getString(R.string.error_no_response));
                }
            }else{
                error.put("errorCode","450");
                error.put("errorDescrption",mResources.getString(R.string.unknowError));
            }
        }catch(Exception e){
            e.printStackTrace();
            error.put("errorCode","450");
            error.put("errorDescrption",mResources.getString(R.string.serverConnexionError));

        }
        return false;
    }
    /**
     * Same flow as getRate, but with an amount and the "doForex" operation. The reply and its
     * error part are not checked for null here, so a reply without them throws and ends in the
     * catch, with the connection-error message.
     */
    public boolean doForex(Double montantToConvert,String deviseIsoFrom,String deviseIsoTo){
        if(!error.isEmpty()) error.clear();
        ForexTransactionRequest data = new ForexTransactionRequest();
        data.setDeviseOrigine(deviseIsoFrom);
        data.setDeviseDestination(deviseIsoTo);
        data.setMontant(montantToConvert);
        AuthentificationInformations authentificationInformations = new AuthentificationInformations();
        authentificationInformations.setCodePin(AppConfig.getConnectedUSer().getCodePin());
        authentificationInformations.setLogin(AppConfig.getConnectedUSer().getUsername());
        authentificationInformations.setPwd(AppConfig.getConnectedUSer().getPassword());
        authentificationInformations.setToken(AppConfig.getConnectedUSer().getToken());
        try{
            Gson gson= new Gson();
            String json = gson.toJson(data);
            HttpRequest request = new HttpRequest().connect(url,false).builRequest(authentificationInformations,"doForex",json);
            if(request.getConnexion().getResponseCode() == HttpURLConnection.HTTP_OK){
                String responseText = request.getResponse();
                response = gson.fromJson(responseText,new TypeToken<HttpDataResponse<ForexTransactionResponse>>(){}.getType());
                if(response.getError().getErrorCode().equalsIgnoreCase("200")){
                    return true;
                }else{
                    error.put("errorCode",response.getError().getErrorCode());
                    error.put("errorDescrption",response.getError().getErrorDescription());
                }

            }else{
                // Here a non-OK HTTP status gets the connection-error text, while getRate uses the
                // unknown-error text for the same case.
                error.put("errorCode","450");
                error.put("errorDescrption",mResources.getString(R.string.serverConnexionError));
            }
        }catch(Exception e){
            e.printStackTrace();
            error.put("errorCode","450");
            error.put("errorDescrption",mResources.getString(R.string.serverConnexionError));
        }
        return false;
    }

    /**
     * Returns the live map, which the next getRate or doForex call clears.
     */
    public HashMap<String,String> getError(){
        return error;
    }
    /**
     * Payload of whichever of getRate or doForex ran last, even if that call failed.
     */
    public ForexTransactionResponse getResponse(){
        return response.getResponse();
    }
}
