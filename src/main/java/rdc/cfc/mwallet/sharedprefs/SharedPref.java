/*
 * Stores app state in Android SharedPreferences. The constants name preference files and keys,
 * each constructor binds an instance to one file, and the instance methods read and write the
 * balance and the role names through that file. Writes use commit, so they reach storage before
 * the method returns.
 */
package rdc.cfc.mwallet.sharedprefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import rdc.cfc.mwallet.dao.model.Balance;
import rdc.cfc.mwallet.utilitaire.Utils;

public class SharedPref {
    public static final String spName = "mwallet";
    public static final String PREFS_NAME = "MyPrefsFile";
    public static final String _IS_NEW_INSTALLATION = "isNewInstallation";
    public static final String _IS_NEW_INSTALLATION_FOR_HOME_BUTTON = "isNewInstallationHomeButton";
    public static final String _IS_FIRST_SYNC_LAUNCHED = "isFirstSyncLaunched";
    public static final String _USER = "USER";
    public static final String _FIRST_ACCESS_APP = "FIRST_ACCESS_APP";
    public static final String PENDING_JSON_REQUEST = "pendingJsonRequest";
    public static final String _AUTHENTIFICATION = "AUTHENTIFICATION";
    public static final String _AUTHENTIFICATION_INFOS = "AUTHENTIFICATION_INFO";
    public static final String _MENU_FAVORIS = "menuFavoris";
    public static final String _CONFIG = "sysAppConfig";
    public static final String _CONTACT_VOLUME = "contactVolume";
    SharedPreferences sp;
    Context context;

    public SharedPref(Context context) {
        this.context = context;
        // The default file is the one named by spName, opened privately to this app.
        this.sp = this.context.getSharedPreferences(spName, Context.MODE_PRIVATE);
    }

    public SharedPref(Context context, String SPNAME){
        this.context = context;
        this.sp = context.getSharedPreferences(SPNAME, Context.MODE_PRIVATE);
    }

    /**
     * Returns null instead of throwing when the lookup fails, for example on a null context, so
     * callers must check the result.
     */
    public static SharedPreferences getSharedPreference(Context context, String prefName){
        try{
            return context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
        }catch (Exception e){
           e.printStackTrace();
        }
        return null;
    }

    /**
     * Each amount is stored as a string produced by Utils.doubleValueTodString, and all three keys
     * go out in one commit.
     */
    public void saveBalance(Balance balance){
        Editor editor = getEditor();
        String balanceUsd = Utils.doubleValueTodString(balance.getBalanceUsd());
        String balancecdf = Utils.doubleValueTodString(balance.getBalancecdf());
        String balanceXaf = Utils.doubleValueTodString(balance.getBalanceXaf());

        editor.putString("BALANCE_USD_KEY", balanceUsd);
        editor.putString("BALANCE_CDF_KEY", balancecdf);
        editor.putString("BALANCE_XAF_KEY", balanceXaf);
        editor.commit();
    }

    public Balance getBalance(){
        Balance balance = new Balance();
        // Absent keys read as null. When no USD entry is stored, none of the setters run and the
        // Balance keeps its constructor defaults.
        String balanceUsd = sp.getString("BALANCE_USD_KEY",null);
        String balancecdf = sp.getString("BALANCE_CDF_KEY",null);
        String balanceXaf = sp.getString("BALANCE_XAF_KEY",null);
        if(balanceUsd!=null)
            balance.setBalanceUsd(Utils.toDouble(balanceUsd));
        if(balanceUsd!=null)
            balance.setBalancecdf(Utils.toDouble(balancecdf));
        if(balanceUsd!=null)
            balance.setBalanceXaf(Utils.toDouble(balanceXaf));
        return balance;
    }


    public void saveAppRoleNamesJsonStr(String menuList){
        // A null list is ignored, so a previously saved value stays in place.
        if(menuList != null){
            Editor editor = getEditor();
            editor.putString("appRoleNames",menuList);
            editor.commit();
        }
    }

    public String getAppRoleNamesJsonStr(){
        return sp.getString("appRoleNames",null);
    }

    /**
     * Reads whatever key is passed in, returning null when that key was never written.
     */
    public String getRole(String pref)
    {
        return sp.getString(pref, null);
    }


    /**
     * Every call returns a new editor, and its changes stay pending until commit or apply.
     */
    private Editor getEditor() {
        return sp.edit();
    }
}
