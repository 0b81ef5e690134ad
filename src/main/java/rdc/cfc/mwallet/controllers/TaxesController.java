/*
 * Fetches tax reference data and submits tax payments and taxpayer records to the server, caching
 * each result in a field of one shared instance. Each network method follows the same path: clear
 * the error map, build a UserValidation holding the connected user's PIN, send the request, and on
 * HTTP 200 parse an HttpDataResponse. In that response, error code 200 marks success and the
 * payload goes into a field. The method returns the success flag; the caller then reads the
 * payload through the matching getter and the code and message through getError. A failed call
 * leaves the previously cached payload in place.
 */
package rdc.cfc.mwallet.controllers;

import android.content.res.Resources;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.model.Assujetti;
import rdc.cfc.mwallet.model.FieldEntity;
import rdc.cfc.mwallet.model.RecetteRessource;
import rdc.cfc.mwallet.model.UserValidation;
import rdc.cfc.mwallet.process.taxe.process.CategoryRequest;
import rdc.cfc.mwallet.process.taxe.process.CheckAssujettiRequest;
import rdc.cfc.mwallet.process.taxe.process.HttpDataResponse;
import rdc.cfc.mwallet.process.taxe.process.RecettesRequest;
import rdc.cfc.mwallet.process.taxe.process.RecettesResponse;
import rdc.cfc.mwallet.process.taxe.process.TransactionTaxeRequest;
import rdc.cfc.mwallet.utilitaire.AppConfig;
import rdc.cfc.mwallet.utilitaire.HttpRequest;
import rdc.cfc.mwallet.utilitaire.ConfigurationURL;

public class TaxesController {

    public static final String URL_DO_TAXE_AERO_PAIEMENT = ConfigurationURL.URL_APPLI + "/services/taxe/aero";

    /**
     * Single instance; the Resources from the first getInstance call supply the error texts for
     * every later call.
     */
    private static TaxesController mInstance = null;

    /**
     * Holds "code" and "errorMessage" for the most recent call. On success it also holds the
     * server's code "200" and message, so a non-empty map alone does not mean failure.
     * loadCompagnyAndVolNumbers writes the keys "errorCode" and "errorDescrption" instead.
     */
    private Map<String, String> error = new HashMap<>();

    /**
     * Cached payloads, each null until its loader first succeeds and replaced only by a later
     * success.
     */
    private List<FieldEntity> listCompetence;
    private List<FieldEntity> listCategory;

    private List<FieldEntity> faitGenetorList;

    private List<RecetteRessource> recetteRessourceList;

    private RecettesResponse recettesResponse;
    private Resources mResources;

    /**
     * Competences and categories come from URL_API; the other lookups and writes go to
     * URL_API_WEB.
     */
    private String url_get_competences = ConfigurationURL.URL_API + "competences";

    private String url_get_category = ConfigurationURL.URL_API + "categories";

    private String url_get_list_recettes = ConfigurationURL.URL_API_WEB + "listRecettes";

    private String url_get_list_fait_generator = ConfigurationURL.URL_API_WEB + "faitGenerators";

    private String url_seek_assujetti = ConfigurationURL.URL_API_WEB + "checkAssujettis";

    private String url_save_transaction = ConfigurationURL.URL_API_WEB + "setTransaction";

    private String url_save_assujetti = ConfigurationURL.URL_API_WEB + "setAssujettis";

    /**
     * Values taken from the write calls: factureID is the string payload of doTransaction, and
     * idAssujetti is the integer returned by saveAssujetti, stored as text.
     */
    private String factureID;
    private String idAssujetti;
    /**
     * The last taxpayer obtained: either the server's record from lookForAnAssujetti or the object
     * passed to a successful saveAssujetti, whichever ran last.
     */
    private Assujetti assujetti;

    public static TaxesController getInstance(Resources res) {
        if (mInstance == null) {
            mInstance = new TaxesController(res);
        }
        return mInstance;
    }

    private TaxesController(Resources res) {
        super();
        mResources = res;
    }

    public boolean loadCompetences() {
        boolean stateLoadCompetence = false;
        try {
            // Clearing first keeps entries from an earlier call from mixing with this call's
            // outcome.
            if (!error.isEmpty()) {
                error.clear();
            }

            UserValidation _userValidation = new UserValidation();
            // If getConnectedUSer returns null, this line throws, and the catch below reports code
            // "450" with the unknown-error text.
            _userValidation.setCodePin(AppConfig.getConnectedUSer().getCodePin());

            HttpRequest httpRequest = new HttpRequest();
            // Only the UserValidation is sent here; the methods that send parameters use the
            // two-argument buildRequest with a JSON string.
            httpRequest = httpRequest
                    .connect(this.url_get_competences, false)
                    .buildRequest(_userValidation);

            // The HTTP status is checked first, and the body is read and parsed only for status
            // 200.
            if (httpRequest.getConnexion().getResponseCode() == HttpURLConnection.HTTP_OK) {
                String response = httpRequest.getResponse();
                HttpDataResponse<List<FieldEntity>> dataResponse = new Gson().fromJson(response, new TypeToken<HttpDataResponse<List<FieldEntity>>>() {
                }.getType());
                // Success is decided by the application code inside the body. An HTTP 200 whose
                // body carries code 500 returns false and records "500" with the server's message.
                if (dataResponse.getError().getCode() == 200) {
                    stateLoadCompetence = true;
                    listCompetence = dataResponse.getResponse();

                    // Recording the code on success means getError() returns code "200" after a
                    // successful load.
                    error.put("code", String.valueOf(dataResponse.getError().getCode()));
                    error.put("errorMessage", dataResponse.getError().getMessage());
                } else {
                    error.put("code", String.valueOf(dataResponse.getError().getCode()));
                    error.put("errorMessage", dataResponse.getError().getMessage());
                }
            } else {
                // "450" is the local code for any HTTP status other than 200 and is paired with
                // the connection-error text.
                error.put("code", "450");
                error.put("errorMessage", mResources.getString(R.string.lbl_error_connexion));
            }
        } catch (Exception ex) {
            // Covers network failures, malformed JSON and a body whose getError() is null; the
            // returned flag stays false.
            error.put("code", "450");
            error.put("errorMessage", mResources.getString(R.string.lbl_unknown_error));
        }
        return stateLoadCompetence;
    }

    public boolean loadCategory(Long idCompetence) {
        boolean stateLoadCategory = false;
        try {
            if (!error.isEmpty()) {
                error.clear();
            }
            UserValidation _userValidation = new UserValidation();
            _userValidation.setCodePin(AppConfig.getConnectedUSer().getCodePin());

            String jsonParams;
            // Wraps the competence id in a CategoryRequest for the JSON body; Gson leaves out null
            // fields by default, so a null id is sent as an object without that field.
            CategoryRequest categoryParmas = new CategoryRequest();

            categoryParmas.setCompetence(idCompetence);

            Gson gson = new Gson();

            jsonParams = gson.toJson(categoryParmas);
            HttpRequest httpRequest = new HttpRequest();

            httpRequest = httpRequest.connect(this.url_get_category, false).
                    buildRequest(_userValidation, jsonParams);

            if (httpRequest.getConnexion().getResponseCode() == HttpURLConnection.HTTP_OK) {
                String response = httpRequest.getResponse();
                HttpDataResponse<List<FieldEntity>> dataResponse = new Gson().fromJson(response, new TypeToken<HttpDataResponse<List<FieldEntity>>>() {
                }.getType());
                if (dataResponse.getError().getCode() == 200) {
                    stateLoadCategory = true;
                    // Replaces any list from an earlier competence, so getListCategory reflects
                    // only the last successful call.
                    listCategory = dataResponse.getResponse();
                    error.put("code", String.valueOf(dataResponse.getError().getCode()));
                    error.put("errorMessage", dataResponse.getError().getMessage());
                } else {
                    error.put("code", String.valueOf(dataResponse.getError().getCode()));
                    error.put("errorMessage", dataResponse.getError().getMessage());
                }
            } else {
                error.put("code", "450");
                error.put("errorMessage", mResources.getString(R.string.lbl_error_connexion));
            }
        } catch (Exception ex) {
            error.put("code", "450");
            error.put("errorMessage", mResources.getString(R.string.lbl_unknown_error));
        }
        return stateLoadCategory;
    }

    /**
     * Posts the caller's RecettesRequest as JSON unchanged. On success it replaces
     * recetteRessourceList, which both getRecetteRessource and getRecetteRessourceList return.
     */
    public boolean loadListRecette(RecettesRequest recettesRequest) {
        boolean stateLoadRecette = false;

        try {
            if (!error.isEmpty()) {
                error.clear();
            }
            UserValidation _userValidation = new UserValidation();
            _userValidation.setCodePin(AppConfig.getConnectedUSer().getCodePin());
            String jsonParams;
            Gson gson = new Gson();
            jsonParams = gson.toJson(recettesRequest);
            HttpRequest httpRequest = new HttpRequest();
            httpRequest = httpRequest.connect(this.url_get_list_recettes, false).
                    buildRequest(_userValidation, jsonParams);
            if (httpRequest.getConnexion().getResponseCode() == HttpURLConnection.HTTP_OK) {
                String response = httpRequest.getResponse();
                HttpDataResponse<List<RecetteRessource>> dataResponse = new Gson().fromJson(response, new TypeToken<HttpDataResponse<List<RecetteRessource>>>() {
                }.getType());
                if (dataResponse.getError().getCode() == 200) {
                    stateLoadRecette = true;
                    recetteRessourceList = dataResponse.getResponse();
                    error.put("code", String.valueOf(dataResponse.getError().getCode()));
                    error.put("errorMessage", dataResponse.getError().getMessage());
                } else {
                    error.put("code", String.valueOf(dataResponse.getError().getCode()));
                    error.put("errorMessage", dataResponse.getError().getMessage());
                }
            } else {
                error.put("code", "450");
                error.put("errorMessage", mResources.getString(R.string.lbl_error_connexion));
            }
        } catch (Exception ex) {
            error.put("code", "450");
            error.put("errorMessage", mResources.getString(R.string.lbl_unknown_error));
        }
        return stateLoadRecette;
    }

    public List<FieldEntity> getListCompetence() {
        return listCompetence;
    }

    public Map<String, String> getError() {
        return error;
    }

    public List<FieldEntity> getListCategory() {
        return listCategory;
    }

    public RecettesResponse getRecettesResponse() {
        return recettesResponse;
    }

    public List<RecetteRessource> getRecetteRessource() {
        return recetteRessourceList;
    }

    /**
     * Sends the same RecettesRequest type as loadListRecette, but to the faitGenerators endpoint,
     * and keeps the result as FieldEntity items in faitGenetorList.
     */
    public boolean loadListFaitGenerators(RecettesRequest recettesRequest) {
        boolean stateLoadRecette = false;

        try {
            if (!error.isEmpty()) {
                error.clear();
            }
            UserValidation _userValidation = new UserValidation();
            _userValidation.setCodePin(AppConfig.getConnectedUSer().getCodePin());
            String jsonParams;
            Gson gson = new Gson();
            jsonParams = gson.toJson(recettesRequest);
            HttpRequest httpRequest = new HttpRequest();
            httpRequest = httpRequest.connect(this.url_get_list_fait_generator, false).
                    buildRequest(_userValidation, jsonParams);
            if (httpRequest.getConnexion().getResponseCode() == HttpURLConnection.HTTP_OK) {
                String response = httpRequest.getResponse();
                HttpDataResponse<List<FieldEntity>> dataResponse = new Gson().fromJson(response, new TypeToken<HttpDataResponse<List<FieldEntity>>>() {
                }.getType());
                if (dataResponse.getError().getCode() == 200) {
                    stateLoadRecette = true;
                    faitGenetorList = dataResponse.getResponse();
                    error.put("code", String.valueOf(dataResponse.getError().getCode()));
                    error.put("errorMessage", dataResponse.getError().getMessage());
                } else {
                    error.put("code", String.valueOf(dataResponse.getError().getCode()));
                    error.put("errorMessage", dataResponse.getError().getMessage());
                }
            } else {
                error.put("code", "450");
                error.put("errorMessage", mResources.getString(R.string.lbl_error_connexion));
            }
        } catch (Exception ex) {
            error.put("code", "450");
            error.put("errorMessage", mResources.getString(R.string.lbl_unknown_error));
        }
        return stateLoadRecette;
    }

    public List<FieldEntity> getFaitGenetorList() {
        return faitGenetorList;
    }

    public List<RecetteRessource> getRecetteRessourceList() {
        return recetteRessourceList;
    }

    /**
     * Only the taxpayer's id, converted with String.valueOf, is sent in a CheckAssujettiRequest;
     * the other fields of pAssujetti are not transmitted. On success the server's record replaces
     * the assujetti field.
     */
    public boolean lookForAnAssujetti(Assujetti pAssujetti) {
        boolean stateLookingForAssujetti = false;

        try {
            if (!error.isEmpty()) {
                error.clear();
            }
            UserValidation _userValidation = new UserValidation();
            _userValidation.setCodePin(AppConfig.getConnectedUSer().getCodePin());
            String jsonParams;
            Gson gson = new Gson();
            CheckAssujettiRequest checkAssujettiRequest = new CheckAssujettiRequest();
            checkAssujettiRequest.setAssujettis(String.valueOf(pAssujetti.getId()));
            jsonParams = gson.toJson(checkAssujettiRequest);
            HttpRequest httpRequest = new HttpRequest();
            httpRequest = httpRequest.connect(this.url_seek_assujetti, false).
                    buildRequest(_userValidation, jsonParams);
            if (httpRequest.getConnexion().getResponseCode() == HttpURLConnection.HTTP_OK) {
                String response = httpRequest.getResponse();
                HttpDataResponse<Assujetti> dataResponse = new Gson().fromJson(response, new TypeToken<HttpDataResponse<Assujetti>>() {
                }.getType());
                if (dataResponse.getError().getCode() == 200) {
                    stateLookingForAssujetti = true;
                    assujetti = dataResponse.getResponse();
                    error.put("code", String.valueOf(dataResponse.getError().getCode()));
                    error.put("errorMessage", dataResponse.getError().getMessage());
                } else {
                    error.put("code", String.valueOf(dataResponse.getError().getCode()));
                    error.put("errorMessage", dataResponse.getError().getMessage());
                }
            } else {
                error.put("code", "450");
                error.put("errorMessage", mResources.getString(R.string.lbl_error_connexion));
            }
        } catch (Exception ex) {
            error.put("code", "450");
            error.put("errorMessage", mResources.getString(R.string.lbl_unknown_error));
        }
        return stateLookingForAssujetti;
    }

    /**
     * Posts the whole TransactionTaxeRequest. On success the string payload becomes factureID for
     * getFactureID; a failed transaction keeps the previous value.
     */
    public boolean doTransaction(TransactionTaxeRequest transactionTaxeRequest) {
        boolean stateDoTransaction = false;
        try {
            if (!error.isEmpty()) {
                error.clear();
            }
            UserValidation _userValidation = new UserValidation();
            _userValidation.setCodePin(AppConfig.getConnectedUSer().getCodePin());
            String jsonParams;
            Gson gson = new Gson();

            jsonParams = gson.toJson(transactionTaxeRequest);
            HttpRequest httpRequest = new HttpRequest();

            httpRequest = httpRequest.connect(this.url_save_transaction, false).
                    buildRequest(_userValidation, jsonParams);

            if (httpRequest.getConnexion().getResponseCode() == HttpURLConnection.HTTP_OK) {
                String response = httpRequest.getResponse();
                HttpDataResponse<String> dataResponse = new Gson().fromJson(response, new TypeToken<HttpDataResponse<String>>() {
                }.getType());
                if (dataResponse.getError().getCode() == 200) {
                    stateDoTransaction = true;
                    factureID = dataResponse.getResponse();
                    error.put("code", String.valueOf(dataResponse.getError().getCode()));
                    error.put("errorMessage", dataResponse.getError().getMessage());
                } else {
                    error.put("code", String.valueOf(dataResponse.getError().getCode()));
                    error.put("errorMessage", dataResponse.getError().getMessage());
                }
            } else {
                error.put("code", "450");
                error.put("errorMessage", mResources.getString(R.string.lbl_error_connexion));
            }
        } catch (Exception ex) {
            error.put("code", "450");
            error.put("errorMessage", mResources.getString(R.string.lbl_unknown_error));
        }
        return stateDoTransaction;
    }

    /**
     * Posts the full taxpayer as JSON; the server answers with an integer id in the payload.
     */
    public boolean saveAssujetti(Assujetti pAssujetti) {
        boolean stateSaveAssujetti = false;
        try {
            if (!error.isEmpty()) {
                error.clear();
            }
            UserValidation _userValidation = new UserValidation();
            _userValidation.setCodePin(AppConfig.getConnectedUSer().getCodePin());
            String jsonParams;
            Gson gson = new Gson();
            jsonParams = gson.toJson(pAssujetti);
            HttpRequest httpRequest = new HttpRequest();

            httpRequest = httpRequest.connect(this.url_save_assujetti, false).
                    buildRequest(_userValidation, jsonParams);
            if (httpRequest.getConnexion().getResponseCode() == HttpURLConnection.HTTP_OK) {
                String response = httpRequest.getResponse();
                HttpDataResponse<Integer> dataResponse = new Gson().fromJson(response, new TypeToken<HttpDataResponse<Integer>>() {
                }.getType());
                if (dataResponse.getError().getCode() == 200) {
                    stateSaveAssujetti = true;
                    // The Integer payload is unboxed and stored as text, so 42 becomes "42".
                    // assujetti is set to the object the caller passed, not to a record returned
                    // by the server.
                    int idRet = dataResponse.getResponse();
                    idAssujetti = String.valueOf(idRet);
                    assujetti = pAssujetti;
                    error.put("code", String.valueOf(dataResponse.getError().getCode()));
                    error.put("errorMessage", dataResponse.getError().getMessage());
                } else {
                    error.put("code", String.valueOf(dataResponse.getError().getCode()));
                    error.put("errorMessage", dataResponse.getError().getMessage());
                }
            } else {
                error.put("code", "450");
                error.put("errorMessage", mResources.getString(R.string.lbl_error_connexion));
            }
        } catch (Exception ex) {
            error.put("code", "450");
            error.put("errorMessage", mResources.getString(R.string.lbl_unknown_error));
        }
        return stateSaveAssujetti;
    }

    /**
     * Raw body from loadCompagnyAndVolNumbers, kept unparsed for getJsonResponse.
     */
    String jsonResponse;

    /**
     * Unlike the other loaders, this takes the full URL from the caller and sends only the
     * UserValidation. Any HTTP 200 counts as success, without reading an application code.
     */
    public boolean loadCompagnyAndVolNumbers(String url) {
        boolean stateLoadCompagnyAndVolNumber = false;
        try {
            if (!error.isEmpty()) {
                error.clear();
            }
            UserValidation _userValidation = new UserValidation();
            _userValidation.setCodePin(AppConfig.getConnectedUSer().getCodePin());
            HttpRequest httpRequest = new HttpRequest();
            httpRequest = httpRequest.connect(url, false).
                    buildRequest(_userValidation);
            if (httpRequest.getConnexion().getResponseCode() == HttpURLConnection.HTTP_OK) {
                jsonResponse = httpRequest.getResponse();
                stateLoadCompagnyAndVolNumber = true;
            } else {
                // Uses the keys "errorCode" and "errorDescrption". The value is the generic error
                // text here, or the exception's own message in the catch below.
                error.put("errorCode", "450");
                error.put("errorDescrption", mResources.getString(R.string.errorOccured));
            }
        } catch (Exception ex) {
            error.put("errorCode", "450");
            error.put("errorDescrption", ex.getMessage());
        }
        return stateLoadCompagnyAndVolNumber;
    }

    public String getJsonResponse() {
        return jsonResponse;
    }


    public String getIdAssujetti() {
        return idAssujetti;
    }

    public Assujetti getAssujetti() {
        return assujetti;
    }


    public String getFactureID() {
        return factureID;
    }
}
