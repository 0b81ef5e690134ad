/*
 * Doubles each single quote, so l'eau becomes l''eau; null returns null.
 */
package rdc.cfc.mwallet.dao.model.database;

public class DatabaseTools {

    public static String format(String params){
        String result = params;

        if(null!=result){
            result = result.replaceAll("'", "''");
        }

        return result;
    }
}
