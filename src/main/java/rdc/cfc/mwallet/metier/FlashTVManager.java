/*
 * Singleton entry point that hands out the per-provider TV controllers and stores TV subscriber
 * contacts and pupil records through the app's content provider. Each save method first queries
 * for a row with the same key and returns false if one exists; otherwise it inserts and returns
 * true. Any exception also yields false.
 */
package rdc.cfc.mwallet.metier;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;

import rdc.cfc.mwallet.dao.model.provider.ProductContactProvider;
import rdc.cfc.mwallet.entities.ContactTV;
import rdc.cfc.mwallet.metier.controllers.BluesatController;
import rdc.cfc.mwallet.metier.controllers.CanalPlusController;
import rdc.cfc.mwallet.metier.controllers.EasyTVController;
import rdc.cfc.mwallet.metier.controllers.StartimesController;

public class FlashTVManager {
    private static FlashTVManager mInstance;
    private Activity mActivity;


    private FlashTVManager(){}
    public static FlashTVManager getInstance (){
        if(mInstance==null)
            mInstance=new FlashTVManager();
        return mInstance;
    }

    /**
     * Each controller getter delegates to that controller's own getInstance with the given
     * Resources.
     */
    public EasyTVController getEasyTVController(Resources res){
        return EasyTVController.getInstance(res);
    }

    public CanalPlusController getCanalPlusController(Resources res){
        return  CanalPlusController.getInstance(res);
    }

    public StartimesController getStartimesController(Resources res){
        return  StartimesController.getInstance(res);
    }

    public BluesatController getBluesatController(Resources res){
        return BluesatController.getInstance(res);
    }

    /**
     * A contact is a duplicate when another row has the same tvType and card number; e.g. the same
     * card under two TV types is stored twice.
     */
    public boolean saveContact(Context context , ContactTV contactObject){
        try{
            Cursor cursor = context.getContentResolver().query(ProductContactProvider.CONTENT_FLASH_TV_CONTACT_ALL_URI,null,"tvType=? and tvNumberCard=?",new String []{contactObject.getTvType(), contactObject.getNumCard()},null);
            boolean exists = cursor != null && cursor.getCount()>0;
            // The cursor is closed before inserting, whether or not a row was found.
            if(cursor != null)
                cursor.close();
            if(exists){
                return false;
            }
            ContentValues pairs = new ContentValues();
            pairs.put("name",contactObject.getNom());
            // Null middle and first names are left out of the insert instead of being written as
            // null.
            if(contactObject.getPostnom()!=null)
                pairs.put("postnom", contactObject.getPostnom());
            if(contactObject.getPrenom()!=null)
                pairs.put("prenom", contactObject.getPrenom());
            pairs.put("tvType", contactObject.getTvType());
            pairs.put("tvNumberCard",contactObject.getNumCard());
            pairs.put("phone", contactObject.getNumero());
            pairs.put("usedAt",contactObject.getUsedAtString());
            context.getContentResolver().insert(ProductContactProvider.CONTENT_FLASH_TV_CONTACT_ALL_URI,pairs);
        return true;
        }catch (Exception e){
            return false;
        }
    }

    /**
     * Pupils are keyed by "ideleve", filled from getNumero(); no TV type, card or phone is stored.
     */
    public boolean saveEleve(Context context , ContactTV contactObject){
        try{
            Cursor cursor = context.getContentResolver().query(ProductContactProvider.CONTENT_FLASH_SCHOOLAP_ELEVE_ALL_URI,null,"ideleve=? ",new String []{contactObject.getNumero()},null);
            boolean exists = cursor != null && cursor.getCount()>0;
            if(cursor != null)
                cursor.close();
            if(exists){
                return false;
            }
            ContentValues pairs = new ContentValues();
            pairs.put("name",contactObject.getNom());
            if(contactObject.getPostnom()!=null)
                pairs.put("postnom", contactObject.getPostnom());
            if(contactObject.getPrenom()!=null)
                pairs.put("prenom", contactObject.getPrenom());
            pairs.put("ideleve", contactObject.getNumero());
            pairs.put("usedAt",contactObject.getUsedAtString());
            context.getContentResolver().insert(ProductContactProvider.CONTENT_FLASH_SCHOOLAP_ELEVE_ALL_URI,pairs);
            return true;
        }catch (Exception e){
            return false;
        }
    }
}
