/*
 * Handles Flash Bank work: it stores bank contacts, TV contacts and notifications through
 * ProductContactProvider content URIs, and it makes two authenticated JSON calls to the Flash Bank
 * server, one for transfer fees and one for a self transfer. The error map and resources used here
 * come from Controller. Both network methods refill the map with "errorCode" and "errorDescrption"
 * and return true only when the response wrapper's error code is "200". getFees also keeps the
 * parsed fee response for getFlashBankTransferEntityResponse. A single shared instance comes from
 * getInstance.
 */
package rdc.cfc.mwallet.metier.controllers;

import android.content.ContentValues;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.net.HttpURLConnection;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.activite.SecondActivity;
import rdc.cfc.mwallet.dao.model.provider.ProductContactProvider;
import rdc.cfc.mwallet.entities.BankContactEntity;
import rdc.cfc.mwallet.entities.ContactBank;
import rdc.cfc.mwallet.entities.ContactTV;
import rdc.cfc.mwallet.entities.Entity;
import rdc.cfc.mwallet.entities.FlashBankFeesRequest;
import rdc.cfc.mwallet.entities.FlashBankRequestEntity;
import rdc.cfc.mwallet.entities.FlashBankTransferEntityResponse;
import rdc.cfc.mwallet.entities.FlashNotification;
import rdc.cfc.mwallet.entities.ValueDataException;
import rdc.cfc.mwallet.utilitaire.AppConfig;
import rdc.cfc.mwallet.utilitaire.AppUtility;
import rdc.cfc.mwallet.utilitaire.ConfigurationURL;
import rdc.cfc.mwallet.utilitaire.HttpDataResponse;
import rdc.cfc.mwallet.utilitaire.HttpRequest;

public class FlashBankController extends Controller{
    /**
     * Created on the first getInstance call; Resources passed on later calls are ignored.
     */
    private static FlashBankController mInstance = null;

    private String url_get_fees = ConfigurationURL.URL_APPLIFLASHBANK+"getfeesentity";
    private String url_doSelf_transfer = ConfigurationURL.URL_APPLIFLASHBANK+"savetransferself";

    /**
     * Set only by a successful getFees and kept unchanged through failed calls.
     */
    private FlashBankTransferEntityResponse flashBankTransferEntityResponse;

    static public BankContactEntity bankContactEntity;
    static public ContactBank contactBank;

    private FlashBankController(Resources resources) {
        super(resources);
    }

    public static FlashBankController getInstance(Resources resources){
        if(mInstance == null)
            mInstance = new FlashBankController(resources);

        return mInstance;
    }

    /**
     * Inserts the bank contact only if no row has the same IBAN and BIC; a null contact writes
     * nothing. Every path returns true, duplicates and caught exceptions included.
     */
    public boolean saveContact(Context context, ContactBank contactBank){
        try{
            if(contactBank != null){
                String selection = "iban=? and bic=?";
                String[] selectionARgs = {contactBank.getValueIBAN(), contactBank.getValueBICorSWIFT()};

                Uri uri = ProductContactProvider.CONTENT_FLASHBANK_CONTACT_ALL_URI;
                Cursor cursor = context.getContentResolver().query(uri, null, selection, selectionARgs, null);
                // A null cursor counts as no match, so the contact is treated as new.
                boolean isNew = (cursor == null || cursor.getCount() == 0);
                // Only the count is needed, so the cursor is closed right away.
                if(cursor != null) cursor.close();

                if(isNew){

                    ContentValues values = new ContentValues();
                    values.put("name", contactBank.getNom());
                    if(contactBank.getPostnom() != null )
                        values.put("postnom", contactBank.getPostnom());
                    if(contactBank.getPrenom() != null )
                        values.put("prenom", contactBank.getPrenom());
                    values.put("iban", contactBank.getValueIBAN());
                    values.put("bic", contactBank.getValueBICorSWIFT());

                    // A missing currency is stored as the literal text "NULL", not as a database
                    // null.
                    if(contactBank.getDevise() != null )
                        values.put("devise", contactBank.getDevise());
                    else
                        values.put("devise", "NULL");

                    // Country id and name default to the connected user's origin country when the
                    // contact has none.
                    if(contactBank.getCountryID() != null )
                        values.put("countryID", contactBank.getCountryID());
                    else
                        values.put("countryID", AppConfig.getConnectedUSer().getIdPaysOr());

                    if(contactBank.getCountryName() != null )
                        values.put("countryName", contactBank.getCountryName());
                    else
                        values.put("countryName", AppConfig.getConnectedUSer().getLibellePaysOr());
                    if(contactBank.getNumero() != null)
                        values.put("phone", contactBank.getNumero());

                    values.put("usedAt", contactBank.getUsedAtString());

                    // Stored as 1 or 0 from the static flag SecondActivity.IS_MY_BANK_ACCOUNT as
                    // it stands at save time.
                    values.put("isMine", (SecondActivity.IS_MY_BANK_ACCOUNT) ? 1
                            : 0);
                    // New rows are marked synced on insert.
                    values.put("isSynced", 1);

                    context.getContentResolver().insert(ProductContactProvider.CONTENT_FLASHBANK_CONTACT_ALL_URI, values);

                    Log.d("::Save::", "Bank Saved");
                }
            }

        }catch (Exception ex){
            Log.d("::Save error::", ex.getMessage());
            return true;
        }

        return true;
    }

    /**
     * Deduplicates on tvType and card number and returns true only after an insert; a duplicate
     * returns false, and so does a null contact, whose exception is caught.
     */
    public boolean saveContact(Context context, ContactTV contactTV){
        try{

            String selection = "tvType=? and tvNumberCard=?";
            String[] selectionARgs = {contactTV.getTvType(), contactTV.getNumCard()};

            Uri uri = ProductContactProvider.CONTENT_FLASH_TV_CONTACT_ALL_URI;
            Cursor cursor = context.getContentResolver().query(uri, null, selection, selectionARgs, null);
            boolean isNew = (cursor == null || cursor.getCount() == 0);
            if(cursor != null) cursor.close();

            if(isNew){

                ContentValues values = new ContentValues();
                values.put("name", contactTV.getNom());
                if(contactTV.getPostnom() != null )
                    values.put("postnom", contactTV.getPostnom());
                if(contactTV.getPrenom() != null )
                    values.put("prenom", contactTV.getPrenom());
                values.put("tvType", contactTV.getTvType());
                values.put("tvNumberCard", contactTV.getNumCard());
                values.put("phone", contactTV.getNumero());

                values.put("usedAt", contactTV.getUsedAtString());
                values.put("isSynced", 1);

                context.getContentResolver().insert(ProductContactProvider.CONTENT_FLASH_TV_CONTACT_ALL_URI, values);
                Log.d("::Save::", "TV Saved");
            }else {
                return false;
            }
        }catch (Exception ex){
            Log.d("::Save error::", ex.getMessage());
            return false;
        }

        return true;
    }

    /**
     * Inserts without any duplicate check, with the notification's fpid stored as owner; returns
     * false only if building or inserting the row throws.
     */
    public boolean saveNotification(Context context, FlashNotification notification){
        try{

            ContentValues values = new ContentValues();
            values.put("owner", notification.getFpid());
            values.put("title", notification.getTitle());
            values.put("body", notification.getBody());
            values.put("date" , notification.getUsedAtString());

            context.getContentResolver().insert(ProductContactProvider.CONTENT_FLASH_NOTIFICATION_ALL_URI, values);

            Log.d("::Save::", "Notification Saved");

        }catch (Exception ex){
            Log.d("::Save error::", ex.getMessage());
            return false;
        }

        return true;
    }

    /**
     * The amount is checked first with AppUtility.controlValue and the incorrect-amount text; a
     * ValueDataException reports its own message with code "450".
     */
    public boolean getFees(FlashBankFeesRequest flashBankFeesRequest){
        // Clearing only a non-empty map has the same effect as always clearing it.
        if(!error.isEmpty()){
            error.clear();
        }

        try{
            AppUtility.controlValue(flashBankFeesRequest.getAmount(), resources.getString(R.string.incorrectMontant));

            Gson gson = new Gson();
            String json = gson.toJson(flashBankFeesRequest);

            HttpRequest request = new HttpRequest().connect(url_get_fees, false);
            // The body is the request serialized to JSON, sent with
            // AppConfig.getAuthentificationInfos() through builRequest rather than the form-data
            // buildRequest.
            request = request.builRequest(AppConfig.getAuthentificationInfos(), json);
            if (request.getConnexion().getResponseCode() == HttpURLConnection.HTTP_OK) {
                String reponse = request.getResponse();

                gson = new Gson();
                HttpDataResponse httpDataResponse = gson.fromJson(reponse,
                        (new TypeToken<HttpDataResponse<FlashBankTransferEntityResponse>>() {}.getType()));

                // Success is read from the wrapper's error object, not from a header: code "200"
                // stores the fee response, and either branch copies the server's code and
                // description.
                if(httpDataResponse.getError().getErrorCode().equals("200")){
                    flashBankTransferEntityResponse = (FlashBankTransferEntityResponse)httpDataResponse.getResponse();
                    error.put("errorCode", httpDataResponse.getError().getErrorCode());
                    error.put("errorDescrption", httpDataResponse.getError().getErrorDescription());

                    return true;
                }else {
                    error.put("errorCode", httpDataResponse.getError().getErrorCode());
                    error.put("errorDescrption", httpDataResponse.getError().getErrorDescription());
                }
            }else {
                // Any non-200 HTTP status, like any exception, is reported with the local code
                // "450" and a local message.
                error.put("errorCode", "450");
                error.put("errorDescrption", resources.getString(R.string.lbl_error_connexion));
            }
        }catch (ValueDataException valueEx){
            error.put("errorCode", "450");
            error.put("errorDescrption", valueEx.getMessage());
        }catch (Exception ex) {
            error.put("errorCode", "450");
            error.put("errorDescrption", resources.getString(R.string.unknowError));
        }
        return false;
    }

    /**
     * Follows the getFees flow without the amount check, posting to the self-transfer endpoint;
     * the body is parsed into a generic Entity wrapper and only its error object is used.
     */
    public boolean doJob(FlashBankRequestEntity flashBankRequestEntity){
        if(!error.isEmpty()){
            error.clear();
        }

        try{
            Gson gson = new Gson();
            String json = gson.toJson(flashBankRequestEntity);

            HttpRequest request = new HttpRequest().connect(url_doSelf_transfer, false);
            request = request.builRequest(AppConfig.getAuthentificationInfos(), json);
            if (request.getConnexion().getResponseCode() == HttpURLConnection.HTTP_OK) {
                String reponse = request.getResponse();

                gson = new Gson();
                HttpDataResponse httpDataResponse = gson.fromJson(reponse,
                        (new TypeToken<HttpDataResponse<Entity>>() {}.getType()));

                if(httpDataResponse.getError().getErrorCode().equals("200")){
                    error.put("errorCode", httpDataResponse.getError().getErrorCode());
                    error.put("errorDescrption", httpDataResponse.getError().getErrorDescription());

                    return true;
                }else {
                    error.put("errorCode", httpDataResponse.getError().getErrorCode());
                    error.put("errorDescrption", httpDataResponse.getError().getErrorDescription());
                }
            }else {
                error.put("errorCode", "450");
                error.put("errorDescrption", resources.getString(R.string.lbl_error_connexion));
            }
        }catch (ValueDataException valueEx){
            error.put("errorCode", "450");
            error.put("errorDescrption", valueEx.getMessage());
        }catch (Exception ex) {
            error.put("errorCode", "450");
            error.put("errorDescrption", resources.getString(R.string.unknowError));
        }
        return false;
    }

    /**
     * Null until a getFees call has succeeded.
     */
    public FlashBankTransferEntityResponse getFlashBankTransferEntityResponse() {
        return flashBankTransferEntityResponse;
    }
}
