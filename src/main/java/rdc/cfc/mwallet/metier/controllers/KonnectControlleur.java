/*
 * Validates form input and calls the Konnect web services for card activation, category and
 * package lists, client registration and subscription. Each network method builds an
 * AuthentificationInformations from AppConfig.getConnectedUSer(), serializes a request object with
 * Gson, posts it through HttpRequest, and then checks two levels of status: the HTTP code and the
 * errorCode inside the HttpDataResponse body. A method returns true only when both report success;
 * otherwise it records a code and a message in the shared error map, which callers read through
 * getError(). The check methods return nothing on success and throw ValueDataException with a
 * localized message on failure.
 */
package rdc.cfc.mwallet.metier.controllers;

import android.content.res.Resources;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.entities.AuthentificationInformations;
import rdc.cfc.mwallet.entities.KonnectActivation;
import rdc.cfc.mwallet.entities.KonnectClientRequest;
import rdc.cfc.mwallet.entities.KonnectEntity;
import rdc.cfc.mwallet.entities.KonnectForfait;
import rdc.cfc.mwallet.entities.KonnectTransactionEntity;
import rdc.cfc.mwallet.entities.KonnectTransactionResponse;
import rdc.cfc.mwallet.entities.ValueDataException;
import rdc.cfc.mwallet.utilitaire.AppConfig;
import rdc.cfc.mwallet.utilitaire.ConfigurationURL;
import rdc.cfc.mwallet.utilitaire.HttpDataResponse;
import rdc.cfc.mwallet.utilitaire.HttpRequest;

public class KonnectControlleur {
    private  Resources mResources;
    /**
     * Each endpoint URL is the Konnect base from ConfigurationURL.URL_KONNECT with a path
     * appended; url_activation serves the activation with a location and url_activation_forfait
     * serves the one without.
     */
    private String url_activation = ConfigurationURL.URL_KONNECT+"finalisationenregistrement";
    private String url_list_forfait = ConfigurationURL.URL_KONNECT+"listforfaits";
    private String url_list_category = ConfigurationURL.URL_KONNECT+"listcategory";
    private String url_save = ConfigurationURL.URL_KONNECT+"enregistrement";
    private String url_abonnement = ConfigurationURL.URL_KONNECT+"abonnement";
    private String url_activation_forfait = ConfigurationURL.URL_KONNECT+"ActivationForfaitEnregistrement";
    private static KonnectControlleur mInstance;
    /**
     * Holds the outcome of a network call under the keys errorCode and errorDescrption, spelled
     * this way in every put. HTTP failures and local exceptions use code 450, while server results
     * keep the server's code. Only the two doActivation methods clear the map; the other methods
     * overwrite those two keys.
     */
    private Map<String,String> error = new HashMap<>();
    private KonnectForfait konnectForfait;
    /**
     * Set by getListForfait to carry the requested currency and read back through
     * getKonnectTransactionEntity; it stays null until that method runs.
     */
    private KonnectTransactionEntity konnectTransactionEntity;
    /**
     * Parsed body of the last save or doSubscribe call that got HTTP 200, kept so callers can read
     * the KonnectTransactionResponse afterwards.
     */
    private HttpDataResponse<KonnectTransactionResponse> httpDataResponse;

    private KonnectControlleur(Resources pResources){
        mResources = pResources;
    }

    /**
     * The first call fixes the Resources used for every message; once the instance exists,
     * Resources passed on later calls are ignored.
     */
    public static KonnectControlleur getInstance(Resources pResources){
        if(mInstance == null){
            mInstance = new KonnectControlleur(pResources);
        }
        return mInstance;
    }

    /**
     * Null and empty both fail; any other string passes, including one made only of spaces.
     */
    public void checkActivationNumber(String activationNumber) throws ValueDataException {
        if(activationNumber == null || activationNumber.isEmpty()){
            throw new ValueDataException(mResources.getString(R.string.activationCodeEmpty));// le numero d'activation est vide
        }
    }

    /**
     * A coordinate of exactly 0 counts as not given. Longitude 15.3 with latitude -4.3 passes,
     * while longitude 0.0 fails before latitude is examined.
     */
    public void checkLocationGiven(double longititude, double latitude) throws ValueDataException {
        if(longititude == 0){
            throw new ValueDataException(mResources.getString(R.string.longitude_error));
        }
        if(latitude == 0){
            throw new ValueDataException(mResources.getString(R.string.lat_error));
        }
    }



    /**
     * verifier un champ string
     * @throws ValueDataException
     * @param param value
     */
    public void checkStringParams(String field ,String param) throws ValueDataException {
        // Rejects null, empty and one-character values, so "A" fails while "AB" passes.
        if( param == null || param.isEmpty() || param.length() == 1){
            // When the checkValue message has two %s slots, it is filled with an article and the
            // lower-cased field name; otherwise the message is thrown unchanged.
            if(mResources.getString(R.string.checkValue).contains("%s %s")){
                String choosePreposition = "le";
                // A field starting with a, e, i, o, u or y in either case takes the elided
                // article. Field "Adresse" gives l' and adresse, while field "Nom" gives le and
                // nom.
                if(field.toLowerCase().startsWith("a") || field.toLowerCase().startsWith("e") || field.toLowerCase().startsWith("i")
                        || field.toLowerCase().startsWith("o") || field.toLowerCase().startsWith("u") ||  field.toLowerCase().startsWith("y")){
                    choosePreposition = "l'";
                }
                throw new ValueDataException(String.format(mResources.getString(R.string.checkValue),choosePreposition,field.toLowerCase()) );// le champ field est vide
            }else {
                throw new ValueDataException(mResources.getString(R.string.checkValue));// le champ "" est vide
            }
        }
    }

    /**
     * verifier l'email
     */
    public void checkEmail(String email) throws ValueDataException {
        if(email == null || (email != null && email.isEmpty()) || (email != null && !email.contains("@"))){
            throw new ValueDataException(mResources.getString(R.string.emailIncorrect));// email incorrect
        }else{
            String[] parts = email.split("@");
            if (parts.length < 2 || !parts[1].contains(".")){
                throw new ValueDataException(mResources.getString(R.string.emailIncorrect));// email incorrect
            }
        }
    }
    /**
     * checkAvenue, checkCommune, checkVille and checkNumero fail only on null or empty, and each
     * uses its own message.
     */
    public void checkAvenue(String avenue) throws ValueDataException {
        if(avenue == null || (avenue != null && avenue.isEmpty())){
            throw new ValueDataException(mResources.getString(R.string.avenueNonSaisi)); //Veuillez saisir l'avenue du client
        }
    }
    public void checkCommune(String commmune) throws ValueDataException {
        if(commmune == null || (commmune != null && commmune.isEmpty())){
            throw new ValueDataException(mResources.getString(R.string.communeNonSaisie)); //Veuillez saisir la commune de residence du client
        }
    }
    public void checkVille(String ville) throws ValueDataException {
        if(ville == null || (ville != null && ville.isEmpty())){
            throw new ValueDataException(mResources.getString(R.string.villeNonSaisie)); //Veuillez saisir la ville de residence du client
        }
    }
    public void checkNumero(String numero) throws ValueDataException {
        if(numero == null || (numero != null && numero.isEmpty())){
            throw new ValueDataException(mResources.getString(R.string.numberNonRenseigner)); //Veuillez saisir le numero de téléphone du client
        }
    }



    /**
     * pour méthode pour activation à travers le web avec envoi de position geographique
     */
    public boolean doActivation(String activation_number,double longititude,double latitude ){
        // Returns true only when the server answers HTTP 200 and the body's errorCode is "200";
        // every other path leaves false and writes both error keys.
        boolean response = false;
        try{
            // verifier si le code d'activation et les informations de localisation sont bien définit
            checkActivationNumber(activation_number);
            // Validation runs inside the try, so a ValueDataException reaches its own catch and
            // its message becomes the description. Validation also runs before the map is cleared.
            checkLocationGiven(longititude,latitude);

            if (!error.isEmpty()){error.clear();}

            // A missing session user is thrown as a plain Exception, so it ends in the generic
            // catch, where the description becomes unknowError rather than userNotConnected.
            if (AppConfig.getConnectedUSer() == null){
                throw new Exception(mResources.getString(R.string.userNotConnected)); // Utilisateur non connecté
            }

            // The body carries the code, both coordinates and the connected user's fpid; the
            // user's PIN, login, password and token travel separately in
            // AuthentificationInformations.
            KonnectActivation activation =  new KonnectActivation(activation_number,longititude,latitude,AppConfig.getConnectedUSer().getFpid());
            String json = new Gson().toJson(activation);

            AuthentificationInformations information = new AuthentificationInformations();
            information.setCodePin(AppConfig.getConnectedUSer().getCodePin());
            information.setLogin(AppConfig.getConnectedUSer().getUsername());
            information.setPwd(AppConfig.getConnectedUSer().getPassword());
            information.setToken(AppConfig.getConnectedUSer().getToken());

            // connect and builRequest send the request, and getResponseCode is read afterwards.
            // The body is parsed only after a 200.
            HttpRequest request = new HttpRequest().connect(url_activation,false).builRequest(information,json);

            if (request.getConnexion().getResponseCode() == HttpURLConnection.HTTP_OK){
                String responseString = request.getResponse();
                HttpDataResponse<String> httpDataResponse =  new Gson().fromJson(responseString,new TypeToken<HttpDataResponse<String>>(){}.getType());
                // The body's own errorCode decides success; any other code is stored with the
                // server's description, both unchanged.
                if (httpDataResponse.getError().getErrorCode().equals("200")){
                    // operation reussie
                    response = true;
                }else {
                    // operations echoués
                    error.put("errorCode",httpDataResponse.getError().getErrorCode());
                    error.put("errorDescrption",httpDataResponse.getError().getErrorDescription());
                }
            }else {
                // operations echoués
                error.put("errorCode","450");
                // A non-200 HTTP status is reported as code 450 with the errorOccured0 message,
                // with no parsing of the body.
                error.put("errorDescrption",mResources.getString(R.string.errorOccured0));
            }

        }catch (SocketTimeoutException e){
            // This catch must come before the generic one because SocketTimeoutException is also
            // an Exception; Java rejects the reverse order as unreachable code.
            error.put("errorCode","450");
            // A timeout message that is exactly "timeout" after trimming selects errorOccured2;
            // any other timeout message selects serverConnexionError.
            error.put("errorDescrption",e.getMessage().trim().equals("timeout") ? mResources.getString(R.string.errorOccured2):mResources.getString(R.string.serverConnexionError));
        } catch (ValueDataException e){
            error.put("errorCode","450");
            error.put("errorDescrption",e.getMessage());
        }catch (Exception e){
            error.put("errorCode","450");
            error.put("errorDescrption",mResources.getString(R.string.unknowError)); // Une erreur est intervenu
        }

        return response;
    }

    /**
     * pour méthode pour activation à travers le web sans envoie de position geographique
     * */
    public boolean doActivation(String activation_number ){
        // Follows the same exchange as the located version but posts to url_activation_forfait,
        // with only the code and the fpid in the body.
        boolean response = false;
        try{

            if (!error.isEmpty()){error.clear();}

            if (AppConfig.getConnectedUSer() == null){
                throw new Exception(mResources.getString(R.string.userNotConnected)); // Utilisateur non connecté
            }

            KonnectActivation activation =  new KonnectActivation(activation_number,AppConfig.getConnectedUSer().getFpid());
            String json = new Gson().toJson(activation);

            AuthentificationInformations information = new AuthentificationInformations();
            information.setCodePin(AppConfig.getConnectedUSer().getCodePin());
            information.setLogin(AppConfig.getConnectedUSer().getUsername());
            information.setPwd(AppConfig.getConnectedUSer().getPassword());
            information.setToken(AppConfig.getConnectedUSer().getToken());

            HttpRequest request = new HttpRequest().connect(url_activation_forfait,false).builRequest(information,json);

            if (request.getConnexion().getResponseCode() == HttpURLConnection.HTTP_OK){
                String responseString = request.getResponse();
                HttpDataResponse<String> httpDataResponse =  new Gson().fromJson(responseString,new TypeToken<HttpDataResponse<String>>(){}.getType());
                if (httpDataResponse.getError().getErrorCode().equals("200")){
                    // operation reussie
                    response = true;
                }else {
                    // operations echoués
                    error.put("errorCode",httpDataResponse.getError().getErrorCode());
                    error.put("errorDescrption",httpDataResponse.getError().getErrorDescription());
                }
            }else {
                // operations echoués
                error.put("errorCode","450");
                error.put("errorDescrption",mResources.getString(R.string.errorOccured0));
            }


        }catch (Exception e){
            // Here every exception, including a timeout or the missing-user case, reports its own
            // message under code 450.
            error.put("errorCode","450");
            error.put("errorDescrption",e.getMessage());
        }

        return response;
    }

    /**
     * Faire appel au service permettant de retourner la liste des categories
     * Dans notre cas, la requête envoyée est vide
     */

    public boolean getListCategory(List<KonnectEntity> listCategory){
        // Results are appended to the caller's list, which is not cleared first.
        boolean isSuccessfulOperation = false;
        try{
            if (AppConfig.getConnectedUSer() == null){
                throw new Exception(mResources.getString(R.string.userNotConnected)); // Utilisateur non connecté
            }

            AuthentificationInformations information = new AuthentificationInformations();
            information.setCodePin(AppConfig.getConnectedUSer().getCodePin());
            information.setLogin(AppConfig.getConnectedUSer().getUsername());
            information.setPwd(AppConfig.getConnectedUSer().getPassword());
            information.setToken(AppConfig.getConnectedUSer().getToken());

            // A fresh KonnectClientRequest with nothing set on it is sent as the body.
            KonnectClientRequest konnectClientRequest = new KonnectClientRequest();

            String json = new Gson().toJson(konnectClientRequest);

            HttpRequest request = new HttpRequest().connect(url_list_category,false).builRequest(information,json);
            if (request.getConnexion().getResponseCode() == HttpURLConnection.HTTP_OK){
                String rs =  request.getResponse();
                HttpDataResponse<List<KonnectEntity>> listKonnectEntities = new Gson().fromJson(rs,new TypeToken<HttpDataResponse<List<KonnectEntity>>>(){}.getType());
                if (listKonnectEntities.getError().getErrorCode().equals("200")){
                    // A success code with no list is turned into an exception. It is then reported
                    // as 450 with the errorOccured0 message, and nothing is added to the list.
                    if (listKonnectEntities.getResponse() == null){
                        throw new Exception(mResources.getString(R.string.errorOccured0));
                    }
                    isSuccessfulOperation = true;
                    // A placeholder entity with id 0 and the selectCategoryName label goes first.
                    // For example, a server list of three categories leaves four entries, with the
                    // placeholder at index 0.
                    listCategory.add(new KonnectEntity(0L,mResources.getString(R.string.selectCategoryName)));
                    listCategory.addAll(listKonnectEntities.getResponse());
                }else {
                    // operations echoués
                    error.put("errorCode",listKonnectEntities.getError().getErrorCode());
                    error.put("errorDescrption",listKonnectEntities.getError().getErrorDescription());
                }
            }else {
                // operations echoués
                error.put("errorCode","450");
                error.put("errorDescrption",mResources.getString(R.string.errorOccured0));
            }


        }catch (Exception e){
            e.printStackTrace();
            error.put("errorCode","450");
            error.put("errorDescrption",e.getMessage());
        }

        return isSuccessfulOperation;
    }

    /**
     * Faire appel au service permettant de retourner la liste des forfaits d'une categorie dans une devise
     */
    public boolean getListForfait(List<KonnectForfait> listForfaits, KonnectEntity konnectEntity, String deviseIso){
        // Works like getListCategory but adds no placeholder: forfaits are appended to the
        // caller's list in the order returned.
        boolean isSuccessfulOperation = false;
        try{
            if (AppConfig.getConnectedUSer() == null){
                throw new Exception(mResources.getString(R.string.userNotConnected)); // Utilisateur non connecté
            }

            AuthentificationInformations information = new AuthentificationInformations();
            information.setCodePin(AppConfig.getConnectedUSer().getCodePin());
            information.setLogin(AppConfig.getConnectedUSer().getUsername());
            information.setPwd(AppConfig.getConnectedUSer().getPassword());
            information.setToken(AppConfig.getConnectedUSer().getToken());

            // The new transaction entity replaces the field on every call, even when the request
            // later fails, and carries only the currency code.
            konnectTransactionEntity = new KonnectTransactionEntity();
            konnectTransactionEntity.setDeviseIso(deviseIso);

            KonnectClientRequest konnectClientRequest = new KonnectClientRequest();
            // The selected category and the currency travel together in one request body.
            konnectClientRequest.setKonnectEntity(konnectEntity);
            konnectClientRequest.setKonnectTransactionEntity(konnectTransactionEntity);




            String json = new Gson().toJson(konnectClientRequest);

            HttpRequest request = new HttpRequest().connect(url_list_forfait,false).builRequest(information,json);
            if (request.getConnexion().getResponseCode() == HttpURLConnection.HTTP_OK){
                String rs =  request.getResponse();
                HttpDataResponse<List<KonnectForfait>> listKonnectForfaits = new Gson().fromJson(rs,new TypeToken<HttpDataResponse<List<KonnectForfait>>>(){}.getType());
                if (listKonnectForfaits.getError().getErrorCode().equals("200")){
                    if (listKonnectForfaits.getResponse() == null){
                        throw new Exception(mResources.getString(R.string.errorOccured0));
                    }
                    isSuccessfulOperation = true;
                    listForfaits.addAll(listKonnectForfaits.getResponse());
                }else {
                    // operations echoués
                    error.put("errorCode",listKonnectForfaits.getError().getErrorCode());
                    error.put("errorDescrption",listKonnectForfaits.getError().getErrorDescription());
                }
            }else {
                // operations echoués
                error.put("errorCode","450");
                error.put("errorDescrption",mResources.getString(R.string.errorOccured0));
            }

        }catch (Exception e){
            e.printStackTrace();
            error.put("errorCode","450");
            error.put("errorDescrption",e.getMessage());
        }

        return isSuccessfulOperation;
    }

    /**
     * Faire appel au service permettant Register client a avoir la carte KoNNECT
     */
    public boolean save(KonnectClientRequest konnectClientRequest){
        // Sends the caller-built request unchanged. On success the error map also gets code 200
        // with the lbl_konnect_saving_success message, so it holds a displayable result in both
        // outcomes.
        boolean response = false;
        try{
            if (AppConfig.getConnectedUSer() == null){
                throw new Exception(mResources.getString(R.string.userNotConnected)); // Utilisateur non connecté
            }

            AuthentificationInformations information = new AuthentificationInformations();
            information.setCodePin(AppConfig.getConnectedUSer().getCodePin());
            information.setLogin(AppConfig.getConnectedUSer().getUsername());
            information.setPwd(AppConfig.getConnectedUSer().getPassword());
            information.setToken(AppConfig.getConnectedUSer().getToken());
            String json = new Gson().toJson(konnectClientRequest);

            Log.d("KonnectSavingRq",json);
            HttpRequest request = new HttpRequest().connect(url_save,false).builRequest(information,json);
            if (request.getConnexion().getResponseCode() == HttpURLConnection.HTTP_OK){
                String responseString = request.getResponse();
                Log.d("KonnectSavingRp",responseString);
                // The parsed response is kept in the field, so the getter returns it even when the
                // body's code is not 200; an HTTP failure leaves the previous value in place.
                httpDataResponse =  new Gson().fromJson(responseString, new TypeToken<HttpDataResponse<KonnectTransactionResponse>>(){}.getType());
                if (httpDataResponse.getError().getErrorCode().equals("200")){
                    // operation reussie
                    response = true;
                    error.put("errorCode",httpDataResponse.getError().getErrorCode());
                    error.put("errorDescrption",mResources.getString(R.string.lbl_konnect_saving_success));
                }else {
                    // operations echoués
                    error.put("errorCode",httpDataResponse.getError().getErrorCode());
                    error.put("errorDescrption",httpDataResponse.getError().getErrorDescription());
                }
            }else {
                // operations echoués
                error.put("errorCode","450");
                error.put("errorDescrption",mResources.getString(R.string.errorOccured0));
            }

        }catch (Exception e){
            e.printStackTrace();
            error.put("errorCode","450");
            error.put("errorDescrption",e.getMessage());
        }

        return response;
    }

    /**
     * pour méthode pour s'abonner à une chaine cannalPlus
     */
    public boolean doSubscribe(KonnectClientRequest konnectClientRequest){
        // Follows the same flow as save but against url_abonnement; on success it stores the
        // canalPlus_success message instead.
        boolean response = false;
        try{

            if (AppConfig.getConnectedUSer() == null){
                throw new Exception(mResources.getString(R.string.userNotConnected)); // Utilisateur non connecté
            }

            AuthentificationInformations information = new AuthentificationInformations();
            information.setCodePin(AppConfig.getConnectedUSer().getCodePin());
            information.setLogin(AppConfig.getConnectedUSer().getUsername());
            information.setPwd(AppConfig.getConnectedUSer().getPassword());
            information.setToken(AppConfig.getConnectedUSer().getToken());
            String json = new Gson().toJson(konnectClientRequest);

            Log.d("RequestKonnectSubscribe",json);
            HttpRequest request = new HttpRequest().connect(url_abonnement,false).builRequest(information,json);
            if (request.getConnexion().getResponseCode() == HttpURLConnection.HTTP_OK){
                String responseString = request.getResponse();
                Log.d("ReponseKonnectSubscribe",responseString);
                // This overwrites the field save also writes, so the getter returns whichever of
                // the two last got an HTTP 200.
                httpDataResponse =  new Gson().fromJson(responseString, new TypeToken<HttpDataResponse<KonnectTransactionResponse>>(){}.getType());
                if (httpDataResponse.getError().getErrorCode().equals("200")){
                    // operation reussie
                    response = true;
                    error.put("errorCode",httpDataResponse.getError().getErrorCode());
                    error.put("errorDescrption",mResources.getString(R.string.canalPlus_success));
                }else {
                    // operations echoués
                    error.put("errorCode",httpDataResponse.getError().getErrorCode());
                    error.put("errorDescrption",httpDataResponse.getError().getErrorDescription());
                }
            }else {
                // operations echoués
                error.put("errorCode","450");
                error.put("errorDescrption",mResources.getString(R.string.errorOccured0));
            }

        }catch (Exception e){
            e.printStackTrace();
            error.put("errorCode","450");
            error.put("errorDescrption",e.getMessage());
        }

        return response;
    }

    public KonnectTransactionEntity getKonnectTransactionEntity() {
        return konnectTransactionEntity;
    }

    public HttpDataResponse<KonnectTransactionResponse> getHttpDataResponseOfKonnectTransactionResponse() {
        return httpDataResponse;
    }

    /**
     * Returns the map itself rather than a copy, so its contents change with each later call on
     * the shared instance.
     */
    public Map<String, String> getError() {
        return error;
    }
}
