/*
 * Asks the server whether a ticket, given by its integer id, is valid, and keeps the result for
 * the caller. checkTicket posts {"idTicket": id} with an empty UserValidation and reads the body
 * as HttpDataResponse<ClientEntity>. It then branches on the error code string: "OK" stores the
 * client and returns true, "KO" copies the server's code and description, and anything else gives
 * code "450" with a local message. After the call, callers read the client through
 * getCheckedClient or, when it returned false, the failure through getError.
 */
package rdc.cfc.mwallet.controllers;

import android.content.res.Resources;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.entities.ClientEntity;
import rdc.cfc.mwallet.enumerate.TypeRequete;
import rdc.cfc.mwallet.model.UserValidation;
import rdc.cfc.mwallet.utilitaire.HttpRequest;
import rdc.cfc.mwallet.utilitaire.HttpDataResponse;

public class AeroportuaireController {

    /**
     * Single shared instance; only the Resources passed to the first getInstance call are kept,
     * and later arguments are ignored.
     */
    private static AeroportuaireController _Instance;
    /**
     * Uses the keys "code" and "errorMessage". checkTicket only puts entries and never clears the
     * map, so after a successful call it still holds what an earlier failing call wrote.
     */
    private Map<String, String> error = new HashMap<String, String>();
    private ClientEntity checkedClient;
    private Resources resources;

    private AeroportuaireController(Resources res) {
        resources = res;
    }

    public static AeroportuaireController getInstance(Resources res) {
        if (_Instance == null) {
            _Instance = new AeroportuaireController(res);
        }
        return _Instance;
    }

    public boolean checkTicket(int _idTicket) {
        boolean stateCheck = false;
        try {
            JSONObject _jsonObject = new JSONObject();
            String response;
            _jsonObject.put("idTicket", _idTicket);
            HttpRequest httpRequest = new HttpRequest();
            httpRequest = httpRequest
                    .connect(TypeRequete.CHECK_VALIDATION_QR_CODE.getUrlServer(), false)
                    .buildRequest(new UserValidation(), _jsonObject.toString());
            if (httpRequest.getConnexion().getResponseCode() == HttpURLConnection.HTTP_OK) {
                response = httpRequest.getResponse();
                HttpDataResponse<ClientEntity> dataResponse = new Gson().fromJson(response, new TypeToken<HttpDataResponse<ClientEntity>>() {
                }.getType());
                // The comparisons ignore case, so "ok" or "Ok" also count as success; a null code
                // skips both tests and falls to the last branch.
                if (
                        dataResponse.getError().getErrorCode() != null && dataResponse.getError().getErrorCode().equalsIgnoreCase("KO")) {
                    error.put("code", dataResponse.getError().getErrorCode());
                    error.put("errorMessage", dataResponse.getError().getErrorDescription());
                } else if (dataResponse.getError().getErrorCode() != null && dataResponse.getError().getErrorCode().equalsIgnoreCase("OK")) {
                    checkedClient = dataResponse.getResponse();
                    stateCheck = true;
                } else {
                    error.put("code", String.valueOf(450));
                    error.put("errorMessage", resources.getString(R.string.lbl_cannot_check_ticket));
                }
            } else {
                error.put("code", String.valueOf(450));
                error.put("errorMessage", resources.getString(R.string.lbl_error_connexion));
            }
        } catch (Exception exception) {
            error.put("code", String.valueOf(450));
            error.put("errorMessage", resources.getString(R.string.lbl_unknown_error));
        }
        return stateCheck;
    }

    public ClientEntity getCheckedClient() {
        return checkedClient;
    }

    public Map<String, String> getError() {
        return error;
    }

}
