package rdc.cfc.mwallet.metier.controllers;

import android.content.res.Resources;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.entities.CheckMTCNRequestEntity;
import rdc.cfc.mwallet.entities.ClientEntity;
import rdc.cfc.mwallet.entities.Country;
import rdc.cfc.mwallet.entities.FieldEntity;
import rdc.cfc.mwallet.entities.FormFieldsEntity;
import rdc.cfc.mwallet.entities.SendMoneyEntity;
import rdc.cfc.mwallet.entities.SubAPNListRequestEntity;
import rdc.cfc.mwallet.entities.ValueDataException;
import rdc.cfc.mwallet.entities.WUSendResponseEntity;
import rdc.cfc.mwallet.entities.WuEstimationRequestEntity;
import rdc.cfc.mwallet.entities.WuEstimationResponse;
import rdc.cfc.mwallet.entities.WuPayoutMoneyEntity;
import rdc.cfc.mwallet.entities.WuPayoutValidationRequest;
import rdc.cfc.mwallet.utilitaire.AppConfig;
import rdc.cfc.mwallet.utilitaire.ConfigurationURL;
import rdc.cfc.mwallet.utilitaire.HttpDataResponse;
import rdc.cfc.mwallet.utilitaire.HttpRequest;

/**
 * Western Union : envoi (estimation, champs du service de livraison, validation, envoi) et
 * paiement (recherche du MTCN, paiement). Les écrans d'un même parcours partagent l'état statique
 * ci-dessous, que onDestroy remet à zéro.
 */
public class WesternUnionController extends Controller {
    private static WesternUnionController mInstance = null;

    //etat partagé par les écrans d'envoi
    public static SendMoneyEntity sendMoneyEntity;
    public static WuEstimationRequestEntity _WuEstimationRequestEntity;
    public static ClientEntity _wuSender;
    public static ClientEntity _wuReceiver;
    public static FieldEntity _ID_TYPE_SELECTED;
    public static List<FieldEntity> _DYNAMICFIELDS;
    public static List<FieldEntity> _TYPEID;
    public static List<FieldEntity> _TYPENAMESLIST;
    public static Country _COUNTRYSELECTED;
    public static List<FieldEntity> _COUNTRYSTATES;
    public static List<FieldEntity> _COUNTRYVILLES;
    public static List<FieldEntity> _STATESTOWNS;
    public static FieldEntity _STATESELECTED;
    public static boolean _IS_FORM_STATESTOWNS;
    //etat du paiement
    public static WuPayoutValidationRequest wuPayoutValidationRequest;

    static {
        onDestroy();
    }

    private FormFieldsEntity formFieldsEntity;
    private WuEstimationResponse wuEstimationResponse;
    private List<FieldEntity> fieldEntityAPNList;
    private List<FieldEntity> fieldEntitySubAPNList;
    private WUSendResponseEntity wuSendResponseEntity;
    private WuPayoutMoneyEntity wuPayoutMoneyEntity;

    private WesternUnionController(Resources resources) {
        super(resources);
    }

    public static WesternUnionController getInstance(Resources resources) {
        if (mInstance == null)
            mInstance = new WesternUnionController(resources);

        return mInstance;
    }

    /**
     * Oublie l'instance et tout l'état partagé : l'opération suivante repart de zéro.
     */
    public static void onDestroy() {
        mInstance = null;
        sendMoneyEntity = new SendMoneyEntity();
        _WuEstimationRequestEntity = null;
        _wuSender = new ClientEntity();
        _wuReceiver = new ClientEntity();
        _ID_TYPE_SELECTED = null;
        _DYNAMICFIELDS = null;
        _TYPEID = new ArrayList<>();
        _TYPENAMESLIST = new ArrayList<>();
        _COUNTRYSELECTED = null;
        _COUNTRYSTATES = null;
        _COUNTRYVILLES = null;
        _STATESTOWNS = null;
        _STATESELECTED = null;
        _IS_FORM_STATESTOWNS = false;
        wuPayoutValidationRequest = null;
    }

    /**
     * Un champ vide est refusé avec un message qui le nomme ; l'icône du champ montre le résultat.
     */
    public void checkStringParams(String label, String value, TextView textView) throws ValueDataException {
        check(value != null && !value.trim().isEmpty(), textView, String.format(resources.getString(R.string.checkValue), "le champ", label));
    }

    /**
     * Le numéro d'adresse ne prend que des chiffres.
     */
    public void checkNumAdressParams(String label, String value, TextView textView) throws ValueDataException {
        check(value != null && value.matches("\\d+"), textView, String.format(resources.getString(R.string.checkValue), "le champ", label));
    }

    public void checkEmail(String email, TextView textView) throws ValueDataException {
        check(checkEmailOnWritting(email), textView, resources.getString(R.string.emailIncorrect));
    }

    /**
     * Une adresse valable a un @ suivi d'un domaine avec un point, par exemple nom@site.cd.
     */
    public boolean checkEmailOnWritting(String email) {
        if (email == null || !email.contains("@"))
            return false;
        String[] parts = email.split("@");
        return parts.length == 2 && !parts[0].isEmpty() && parts[1].contains(".");
    }

    private void check(boolean ok, TextView textView, String message) throws ValueDataException {
        textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, ok ? R.drawable.ic_action_good_green : R.drawable.ic_action_bad_red, 0);
        if (!ok)
            throw new ValueDataException(message);
    }

    /**
     * Listes du formulaire : pays, indicatifs, types de nom et de pièce d'identité.
     */
    public boolean loadFormFieldsEntity() {
        HttpDataResponse<FormFieldsEntity> response = post("/formfields", "{}",
                new TypeToken<HttpDataResponse<FormFieldsEntity>>() {}.getType());
        if (response == null || response.getResponse() == null)
            return false;
        formFieldsEntity = response.getResponse();
        if (formFieldsEntity.getTypeid() != null)
            _TYPEID = formFieldsEntity.getTypeid();
        if (formFieldsEntity.getTypenom() != null)
            _TYPENAMESLIST = formFieldsEntity.getTypenom();
        return true;
    }

    /**
     * Devises, états et villes de réception du pays choisi.
     */
    public boolean getDeliveryServicesDevise(Country country) {
        WuEstimationRequestEntity request = new WuEstimationRequestEntity();
        request.setCountry(country.getCode());
        HttpDataResponse<FormFieldsEntity> response = post("/deliveryservicesdevise", new Gson().toJson(request),
                new TypeToken<HttpDataResponse<FormFieldsEntity>>() {}.getType());
        if (response == null || response.getResponse() == null)
            return false;
        formFieldsEntity = response.getResponse();
        return true;
    }

    /**
     * Ajoute à deliveryServices les services de livraison du pays pour la devise de réception.
     */
    public boolean getDeliveryServices(Country country, String devise, List<FieldEntity> deliveryServices) {
        WuEstimationRequestEntity request = new WuEstimationRequestEntity();
        request.setCountry(country.getCode());
        request.setDeviseIsoDestination(devise);
        HttpDataResponse<List<FieldEntity>> response = post("/deliveryservices", new Gson().toJson(request),
                new TypeToken<HttpDataResponse<List<FieldEntity>>>() {}.getType());
        if (response == null || response.getResponse() == null)
            return false;
        deliveryServices.addAll(response.getResponse());
        return true;
    }

    /**
     * Une estimation réussie devient celle de l'envoi en cours, avec son service de livraison.
     */
    public boolean getEstimation(WuEstimationRequestEntity request) {
        HttpDataResponse<WuEstimationResponse> response = post("/estimation", new Gson().toJson(request),
                new TypeToken<HttpDataResponse<WuEstimationResponse>>() {}.getType());
        if (response == null || response.getResponse() == null)
            return false;
        wuEstimationResponse = response.getResponse();
        _WuEstimationRequestEntity = request;
        sendMoneyEntity.setEstimation(wuEstimationResponse);
        sendMoneyEntity.setDeliveryService(String.valueOf(request.getDeliveryService()));
        return true;
    }

    /**
     * Champs à remplir pour le service de livraison de la demande.
     */
    public Boolean loadDeliveryFields(WuEstimationRequestEntity request) {
        HttpDataResponse<List<FieldEntity>> response = post("/deliveryfields", new Gson().toJson(request),
                new TypeToken<HttpDataResponse<List<FieldEntity>>>() {}.getType());
        if (response == null)
            return false;
        fieldEntityAPNList = response.getResponse() != null ? response.getResponse() : new ArrayList<FieldEntity>();
        return true;
    }

    /**
     * Options d'un champ qui dépendent du choix fait dans le champ au-dessus.
     */
    public Boolean loadDeliverySubFields(SubAPNListRequestEntity request) {
        HttpDataResponse<List<FieldEntity>> response = post("/deliverysubfields", new Gson().toJson(request),
                new TypeToken<HttpDataResponse<List<FieldEntity>>>() {}.getType());
        if (response == null)
            return false;
        fieldEntitySubAPNList = response.getResponse() != null ? response.getResponse() : new ArrayList<FieldEntity>();
        return true;
    }

    /**
     * Le serveur contrôle l'envoi complet et rend sa référence, gardée dans extra pour send.
     */
    public boolean sendValidate() {
        HttpDataResponse<String> response = post("/sendvalidate", new Gson().toJson(sendMoneyEntity),
                new TypeToken<HttpDataResponse<String>>() {}.getType());
        if (response == null)
            return false;
        sendMoneyEntity.setExtra(response.getResponse());
        return true;
    }

    public boolean send() {
        HttpDataResponse<WUSendResponseEntity> response = post("/send", new Gson().toJson(sendMoneyEntity),
                new TypeToken<HttpDataResponse<WUSendResponseEntity>>() {}.getType());
        if (response == null || response.getResponse() == null)
            return false;
        wuSendResponseEntity = response.getResponse();
        return true;
    }

    /**
     * Recherche d'un transfert à payer par son MTCN.
     */
    public boolean checkMTCN(CheckMTCNRequestEntity request) {
        wuPayoutMoneyEntity = null;
        HttpDataResponse<WuPayoutMoneyEntity> response = post("/checkmtcn", new Gson().toJson(request),
                new TypeToken<HttpDataResponse<WuPayoutMoneyEntity>>() {}.getType());
        if (response == null || response.getResponse() == null)
            return false;
        wuPayoutMoneyEntity = response.getResponse();
        return true;
    }

    public boolean payout() {
        HttpDataResponse<WUSendResponseEntity> response = post("/payout", new Gson().toJson(wuPayoutValidationRequest),
                new TypeToken<HttpDataResponse<WUSendResponseEntity>>() {}.getType());
        if (response == null || response.getResponse() == null)
            return false;
        wuSendResponseEntity = response.getResponse();
        return true;
    }

    /**
     * Envoie json à URL_WU + path, le nom de l'opération dans l'en-tête q. Rend l'enveloppe quand
     * son code est "200", sinon null avec l'erreur dans la map.
     */
    private <T> HttpDataResponse<T> post(String path, String json, Type type) {
        error.clear();
        try {
            HttpRequest request = new HttpRequest().connect(ConfigurationURL.URL_WU + path, false)
                    .builRequest(AppConfig.getAuthentificationInfos(), path.substring(1), json);
            if (request.getConnexion().getResponseCode() == HttpURLConnection.HTTP_OK) {
                HttpDataResponse<T> httpDataResponse = new Gson().fromJson(request.getResponse(), type);
                error.put("errorCode", httpDataResponse.getError().getErrorCode());
                error.put("errorDescrption", httpDataResponse.getError().getErrorDescription());
                if (httpDataResponse.getError().getErrorCode().equals("200"))
                    return httpDataResponse;
            } else {
                error.put("errorCode", "450");
                error.put("errorDescrption", resources.getString(R.string.lbl_error_connexion));
            }
        } catch (ConnectException ex) {
            error.put("errorCode", "450");
            error.put("errorDescrption", resources.getString(R.string.serverUnvailable));
        } catch (Exception ex) {
            error.put("errorCode", "450");
            error.put("errorDescrption", resources.getString(R.string.unknowError));
        }
        return null;
    }

    public FormFieldsEntity getFormFieldsEntity() {
        return formFieldsEntity;
    }

    public WuEstimationResponse getWuEstimationResponse() {
        return wuEstimationResponse;
    }

    public List<FieldEntity> getFieldEntityAPNList() {
        return fieldEntityAPNList;
    }

    public List<FieldEntity> getFieldEntitySubAPNList() {
        return fieldEntitySubAPNList;
    }

    public WUSendResponseEntity getWuSendResponseEntity() {
        return wuSendResponseEntity;
    }

    public WuPayoutMoneyEntity getWuPayoutMoneyEntity() {
        return wuPayoutMoneyEntity;
    }
}
