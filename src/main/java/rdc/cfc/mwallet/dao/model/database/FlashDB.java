/*
 * Holds the table and column names used by SQL over the app's own SQLite tables, and runs one
 * query on them through the DatabaseManager base class. The table names match the ones that
 * UpgradeStructure creates or alters, for example mobilemoney_contact and flash_notification.
 * countMobileMoneyNumbers opens a readable database from the base class, counts rows, and then
 * closes the manager.
 */
package rdc.cfc.mwallet.dao.model.database;

import android.content.Context;
import android.database.Cursor;

public class FlashDB extends DatabaseManager {
    public static final String FLASHPAY_CONTACT_TABLE = "flashpay_contact";
    public static final String FLASHPAY_BANK_CONTACT_TABLE = "flashbank_contact";
    public static final String FLASH_TV_CONTACT_TABLE = "flashtv_contact";
    public static final String FLASH_MOBILE_MONEY_ACCOUNT_TABLE = "mobilemoney_contact";
    public static final String FLASH_LOCAL_BANK_TABLE = "flash_local_bank";
    public static final String FLASH_SCHOOLAP_ELEVE_TABLE = "flash_eleve";
    public static final String FLASH_NOTIFICATION_TABLE = "flash_notification";
    /**
     * Comma-joined list of the four column constants, in the order name, fpid, category, usedAt; a
     * select built from it gets cursor indexes 0 to 3 in that order.
     */
    public static final String FLASHPAY_COLUMNS = "name, fpid, category, usedAt";
    public static final String COLUMN_FLASH_NAME = "name";
    public static final String COLUMN_FLASH_FPID = "fpid";
    public static final String COLUMN_FLASH_CATEGORY = "category";
    public static final String COLUMN_FLASH_DEVISE = "devise";
    public static final String COLUMN_FLASH_USEDAT = "usedAt";
    public static final String COLUMN_FLASH_PRENOM = "prenom";
    public static final String COLUMN_FLASH_NOM = "nom";
    public static final String COLUMN_FLASH_PHONE = "phone";
    public static final String COLUMN_FLASH_MOBILE_NUMBER_TYPE = "mobileType";
    public static final String COLUMN_FLASH_COUNTRY_ID = "countryID";
    public static final String COLUMN_FLASH_COUNTRY_NAME = "countryName";
    public static final String COLUMN_FLASH_COUNTRY_IBAN = "iban";
    public static final String COLUMN_FLASH_COUNTRY_BIC = "bic";
    public static final String COLUMN_FLASH_ACCOUNT_TYPE = "accountType";

    /**
     * UpgradeStructure adds these as int(1) columns to older tables: isSynced on five tables,
     * isMine only on flashbank_contact.
     */
    public static final String COLUMN_FLASH_CONTACT_IS_MINE = "isMine";
    public static final String COLUMN_FLASH_CONTACT_IS_SYNCED = "isSynced";

    public static final String COLUMN_FLASH_TV_TYPE = "tvType";
    public static final String COLUMN_FLASH_POSTNOM = "postnom";
    public static final String COLUMN_FLASH_TV_NUMBER_CARD = "tvNumberCard";
    public static final String COLUMN_FLASH_PAY_CONTACT_LOGO_URL = "logoURL";
    public static final String COLUMN_FLASH_PAY_CONTACT_APPLICATION = "application";
    public static final String COLUMN_FLASH_SCHOOOLAP_IDELEVE = "ideleve";

    /**
     * These four names match the columns of the flash_notification table in UpgradeStructure;
     * owner, title and date are not null there.
     */
    public static final String COLUMN_FLASH_NOTIFICATION_OWNER = "owner";
    public static final String COLUMN_FLASH_NOTIFICATION_TITLE = "title";
    public static final String COLUMN_FLASH_NOTIFICATION_BODY = "body";
    public static final String COLUMN_FLASH_NOTIFICATION_DATE = "date";
    /**
     * The Context goes unchanged to DatabaseManager, which getReadableDatabase and close below
     * rely on.
     */
    public FlashDB(Context res) {
        super(res);
    }

    public int countMobileMoneyNumbers(){
        int nombre_total = 0;
        try {
            String req = "select count(*) from "+FLASH_MOBILE_MONEY_ACCOUNT_TABLE;
            Cursor cursor = getReadableDatabase().rawQuery(req,null);
            // count(*) returns one row even when the table is empty, so an empty table gives 0
            // here; the isAfterLast check covers a cursor that still has no row.
            cursor.moveToFirst();
            if (!cursor.isAfterLast()){
                nombre_total = cursor.getInt(0);
            }
            cursor.close();
        }catch (Exception e){

        }finally {
            // Runs even when the query throws, and closes the manager; after any exception the
            // method returns the starting value 0.
            close();
        }
        return nombre_total;
    }


}
