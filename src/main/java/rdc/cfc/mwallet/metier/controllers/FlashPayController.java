/*
 * Sends FlashPay payment requests to the server and stores FlashPay contacts through the local
 * content provider. getInstance creates one instance and reuses it. doPayment clears and refills
 * the error map inherited from Controller and sets errorResponse, so callers read these after a
 * false result. saveContact inserts a contact only when no row already has its fpid, and
 * updateUsedAt writes the current time to the row with that fpid.
 */
package rdc.cfc.mwallet.metier.controllers;

import android.content.ContentValues;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.net.HttpURLConnection;
import java.util.Date;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.dao.model.provider.ProductContactProvider;
import rdc.cfc.mwallet.entities.ClientRequestFlayPay;
import rdc.cfc.mwallet.entities.FlashPayContact;
import rdc.cfc.mwallet.entities.QRInfo;
import rdc.cfc.mwallet.utilitaire.AppConfig;
import rdc.cfc.mwallet.utilitaire.ConfigurationURL;
import rdc.cfc.mwallet.utilitaire.HttpDataResponse;
import rdc.cfc.mwallet.utilitaire.HttpRequest;

public class FlashPayController extends Controller {
    private String url_doPayment = ConfigurationURL.URL_APPLI+"flashPay";

    /**
     * Created lazily by getInstance; the Resources passed on the first call are the ones kept.
     */
    private static FlashPayController _Instance = null;
    /**
     * Public and static, so any code can set and read it; this class never reads it.
     */
    public static QRInfo qrInfo;


    private FlashPayController(Resources res){
        super(res);
    }
    public static FlashPayController getInstance(final Resources res){
        if(_Instance ==null){
            _Instance = new FlashPayController(res);
        }
        return  _Instance;
    }
    /**
     * Returns true only when HTTP is OK and the reply's error code is the string "200". When HTTP
     * is not OK, it returns false and leaves the error map empty. Any exception, such as a
     * network, parse or missing-field failure, stores "450" with the unknown-error text.
     */
    public boolean doPayment(ClientRequestFlayPay data){
        // Cleared first so that entries from an earlier call are not reported for this one.
        if(!error.isEmpty())
            error.clear();
        HttpRequest request;
        try{
            Gson gson= new Gson();
            String json =gson.toJson(data);

            request = new HttpRequest().connect(url_doPayment,false)
                    .builRequest(AppConfig.getAuthentificationInfos(),json);

            if(request.getConnexion().getResponseCode() == HttpURLConnection.HTTP_OK){
                String responseText = request.getResponse();
                HttpDataResponse response = gson.fromJson(responseText,new TypeToken<HttpDataResponse>(){}.getType());
                // Set for every parsed reply, including successful ones.
                errorResponse = response.getError();
                if(response.getError().getErrorCode().equals("200")){
                    return true;
                }else{
                    error.put("errorCode",response.getError().getErrorCode());
                    error.put("errorDescrption",response.getError().getErrorDescription());
                    return false;
                }
            }
            return false;
        }catch(Exception e){
            error.put("errorCode","450");
            error.put("errorDescrption",resources.getString(R.string.unknowError));
            return false;
        }
    }

    /**
     * Returns true for a null contact, since there is nothing to store. Returns false when a row
     * with this fpid already exists or when any step throws, and true after the insert.
     */
    public boolean saveContact(Context context,FlashPayContact contact){
        if(contact ==null){
            return true;

        }
        try{

            Cursor cursor = context.getContentResolver().query(ProductContactProvider.CONTENT_FLASHPAY_ONE_CONTACT_URI, null, "fpid=?", new String[]{contact.getFpid()}, null);
            boolean exists = cursor !=null && cursor.getCount() > 0;
            // The cursor is closed before the insert, whatever the count was.
            if(cursor !=null) cursor.close();
            // Contact already stored
            if(exists){
                return false;
            }
            ContentValues values = new ContentValues();
            values.put("name",contact.getName());
            values.put("fpid",contact.getFpid());
            values.put("category",contact.getCategory());
            values.put("usedAt",contact.getUsedAt());
            values.put("isSynced",1);
            // The application is stored only when it is positive, and the icon only when it is
            // non-blank. Otherwise those columns get no value from this insert.
            if(contact.getApplication() > 0){
                values.put("application",contact.getApplication());
            }
            if(contact.getIcon() !=null && !contact.getIcon().trim().isEmpty()){
                values.put("logoURL",contact.getIcon());
            }
            context.getContentResolver().insert(ProductContactProvider.CONTENT_FLASHPAY_ALL_CONTACT_URI,values);
            Log.d("::Savee","FlashPay");
            return true;
        }catch(Exception e){
            Log.d("::Save error::",e.getMessage());
            return false;
        }
    }
    /**
     * The current time is set on the passed object and written to every row with its fpid.
     * Exceptions are caught without any output, so no failure reaches the caller.
     */
    public void updateUsedAt(Context context,FlashPayContact contact){
        try{
            ContentValues values = new ContentValues();
            contact.setUsedAt(new Date());
            values.put("usedAt",contact.getUsedAt());
            context.getContentResolver().update(ProductContactProvider.CONTENT_FLASHPAY_ALL_CONTACT_URI,values,"fpid=?", new String[]{contact.getFpid()});
        }catch(Exception e){

        }

    }



}
