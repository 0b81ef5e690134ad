/*
 * Reads, counts, deletes and confirms synchronisation of locally stored contacts kept in four
 * SQLite tables, through a single shared instance built on DatabaseManager. The four ToSync
 * readers select rows whose isSynced is 0 or NULL and turn them into entity lists for sending.
 * confirmSync later takes the per-row responses and sets isSynced to 1 in the table named by each
 * response's tag. It then records in the app config that contacts were synced. The count and
 * delete methods act on the same tables but ignore the sync flag.
 */
package rdc.cfc.mwallet.dao;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import rdc.cfc.mwallet.dao.model.database.DatabaseManager;
import rdc.cfc.mwallet.entities.BankSortCode;
import rdc.cfc.mwallet.entities.ContactBank;
import rdc.cfc.mwallet.entities.ContactSyncResponse;
import rdc.cfc.mwallet.entities.ContactTV;
import rdc.cfc.mwallet.entities.FlashPayContact;
import rdc.cfc.mwallet.entities.MyMobileMoneyAccount;
import rdc.cfc.mwallet.utilitaire.AppConfig;
import rdc.cfc.mwallet.utilitaire.SysAppConfig;

public class ContactsProductDao extends DatabaseManager {

    /**
     * Holds the first instance created; later getInstance calls return it and ignore the context
     * they pass.
     */
    private static ContactsProductDao mInstance = null;
    private ContactsProductDao(Context context) {
        super(context);
    }
    public static ContactsProductDao getInstance(Context ctx) {
        if (mInstance == null) {
            mInstance = new ContactsProductDao(ctx);
        }
        return mInstance;
    }

    /*
     ************************************************************************************************
     * ALL Get Methods
     ************************************************************************************************
     */
    public List<ContactBank> getListContactBankToSync() {
        // A row counts as unsynced when isSynced is 0 or has never been set.
        String selectQuery = "SELECT * FROM flashbank_contact WHERE (isSynced = 0 or isSynced is null)";
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor  = db.rawQuery(selectQuery, null);
        List<ContactBank> list = new ArrayList<>();
        try {
        // On an empty result moveToFirst leaves the cursor after the last row, so the loop is
        // skipped and an empty list is returned.
        cursor.moveToFirst();
        while(!cursor.isAfterLast()){
            ContactBank contact = new ContactBank();
            contact.setId(cursor.getLong(cursor.getColumnIndex("id")));
            String bic = cursor.getString(cursor.getColumnIndex("bic"));
            // the bank is identified by the first five characters of the stored code
            String codenorm = bic.substring(0,5);
            // A code with no matching bank gives an empty IBAN value and a null idBank below. A
            // NULL bic, or one shorter than five characters, makes substring throw before this
            // line; the finally block still closes the cursor.
            BankSortCode bankSortCode = AppConfig.getBankByCodeNorm(codenorm);
            contact.setNom(cursor.getString(cursor.getColumnIndex("name")));
            contact.setPostnom(cursor.getString(cursor.getColumnIndex("postnom")));
            contact.setPrenom(cursor.getString(cursor.getColumnIndex("prenom")));
            contact.setDevise(cursor.getString(cursor.getColumnIndex("devise")));
            // The IBAN field receives the bank's name from the lookup, not a value read from the
            // row.
            contact.setValueIBAN(bankSortCode != null ? bankSortCode.getName() : "");
            contact.setValueBICorSWIFT(bic);
            contact.setCountryID(cursor.getString(cursor.getColumnIndex("countryID")));
            contact.setCountryName(cursor.getString(cursor.getColumnIndex("countryName")));
            contact.setIdBank(bankSortCode != null ? bankSortCode.getIdBank() : null);
            contact.setIsMine(cursor.getInt(cursor.getColumnIndex("isMine")));
            list.add(contact);
            cursor.moveToNext();
        }
        } finally {
            cursor.close();
        }
        return list;
    }

    public List<ContactTV> getListContactTVToSync() {
        String selectQuery = "SELECT * FROM flashtv_contact WHERE (isSynced = 0 or isSynced is null)";
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor  = db.rawQuery(selectQuery, null);
        List<ContactTV> list = new ArrayList<>();
        cursor.moveToFirst();
        while(!cursor.isAfterLast()){
            ContactTV contact = new ContactTV();
            // id is read as an int and widened to long.
            contact.setId((long)cursor.getInt(cursor.getColumnIndex("id")));
            contact.setNom(cursor.getString(cursor.getColumnIndex("name")));
            contact.setPostnom(cursor.getString(cursor.getColumnIndex("postnom")));
            contact.setPrenom(cursor.getString(cursor.getColumnIndex("prenom")));
            contact.setTvType(cursor.getString(cursor.getColumnIndex("tvType")));
            contact.setNumCard(cursor.getString(cursor.getColumnIndex("tvNumberCard")));
            list.add(contact);
            cursor.moveToNext();
        }
        cursor.close();
        return list;
    }

    public List<MyMobileMoneyAccount> getListContactMobileMoneyToSync() {
        String selectQuery = "SELECT * FROM mobilemoney_contact WHERE (isSynced = 0 or isSynced is null)";
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor  = db.rawQuery(selectQuery, null);
        List<MyMobileMoneyAccount> list = new ArrayList<>();
        cursor.moveToFirst();
        while(!cursor.isAfterLast()){
            MyMobileMoneyAccount contact = new MyMobileMoneyAccount();
            contact.setId((long)cursor.getInt(cursor.getColumnIndex("id")));
            // Both the name and the phone field receive the phone column.
            contact.setNom(cursor.getString(cursor.getColumnIndex("phone")));
            contact.setPhone(cursor.getString(cursor.getColumnIndex("phone")));
            contact.setMobileType(cursor.getString(cursor.getColumnIndex("mobileType")));
            int accountType = cursor.getInt(cursor.getColumnIndex("accountType"));
            // Only accountType 1 marks a merchant. Any other value, including NULL read as 0,
            // gives false.
            contact.setMerchant(accountType == 1);
            list.add(contact);
            cursor.moveToNext();
        }
        cursor.close();
        return list;
    }

    public List<FlashPayContact> getListFlashPayToSync() {
        // Rows with application 93 are left out, as in getListContactFlashCount. A NULL
        // application also fails the <> test in SQL, so those rows are skipped too.
        String selectQuery = "SELECT * FROM flashpay_contact WHERE application<>93 and (isSynced = 0 or isSynced is null)";
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor  = db.rawQuery(selectQuery, null);
        List<FlashPayContact> list = new ArrayList<>();
        cursor.moveToFirst();
        while(!cursor.isAfterLast()){
            FlashPayContact contact = new FlashPayContact();
            contact.setId(cursor.getInt(cursor.getColumnIndex("id")));
            contact.setName(cursor.getString(cursor.getColumnIndex("name")));
            contact.setFpid(cursor.getString(cursor.getColumnIndex("fpid")));
            contact.setCategory(cursor.getString(cursor.getColumnIndex("category")));
            list.add(contact);
            cursor.moveToNext();
        }
        cursor.close();
        return list;
    }

    public long getListContactBankCount() {
        // Counts every row, synced or not, by loading the full result and taking its size.
        String selectQuery = "SELECT * FROM flashbank_contact";
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor  = db.rawQuery(selectQuery, null);
        cursor.moveToFirst();
        long count = cursor.getCount();
        cursor.close();
        return count;
    }

    public long getListContactTVCount() {
        String selectQuery = "SELECT * FROM flashtv_contact";
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor  = db.rawQuery(selectQuery, null);
        cursor.moveToFirst();
        long count = cursor.getCount();
        cursor.close();
        return count;
    }

    public long getListContactNumberCount() {
        String selectQuery = "SELECT * FROM mobilemoney_contact";
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor  = db.rawQuery(selectQuery, null);
        cursor.moveToFirst();

        long count = cursor.getCount();
        cursor.close();
        return count;
    }

    public long getListContactFlashCount() {
        // Uses the same application filter as getListFlashPayToSync, so rows with 93 or NULL are
        // not counted.
        String selectQuery = "SELECT * FROM flashpay_contact WHERE application <> 93";
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor  = db.rawQuery(selectQuery, null);
        cursor.moveToFirst();
        long count = cursor.getCount();
        cursor.close();
        return count;
    }

    /*
     ************************************************************************************************
     * ALL DElETE Methods
     ************************************************************************************************
     */

    public void deleteContactTVFromDB(String number) throws Exception {
        SQLiteDatabase database = this.getWritableDatabase();
        // Every row whose card number matches is removed, so duplicates all go.
        database.delete("flashtv_contact", "tvNumberCard = ?", new String[] {number});
    }

    public void deleteBankContactFromDB(String number) throws Exception {
        SQLiteDatabase database = this.getWritableDatabase();
        // Removes every row sharing this bic; the number of deleted rows is not returned.
        database.delete("flashbank_contact", "bic = ?", new String[] {number});
    }

    public void deleteMobileMoneyContactFromDB(String contact) throws Exception {
        SQLiteDatabase database = this.getWritableDatabase();
        // Matches on phone, so all entries for the same number are removed.
        database.delete("mobilemoney_contact", "phone = ?", new String[] {contact});
    }

    public void deleteNotificationFromDB() throws Exception {
        SQLiteDatabase database = this.getWritableDatabase();
        // A null where clause deletes every row of the notification table.
        database.delete("flash_notification", null, null);
    }

    public void deleteFlashPayContactFromDB(String fpid) throws Exception {
        SQLiteDatabase database = this.getWritableDatabase();
        // Removes every FlashPay contact with this fpid, whatever its application value.
        database.delete("flashpay_contact", "fpid = ?", new String[] {fpid});
    }

    /*
     ************************************************************************************************
     * ALL SYNCHRON Methods
     ************************************************************************************************
     */

    public void confirmSync(Context context, List<ContactSyncResponse> listSaved) {
        // Only responses with getSaved true are marked synced, and each update is matched by the
        // local id. All updates share one transaction. The flashContactSynced flag is persisted
        // only when the loop finishes without throwing. Any exception is ignored, and a
        // transaction it left open ends in finally.
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            db.beginTransaction();
            // An empty list still commits an empty transaction and sets the synced flag to true.
            for (ContactSyncResponse response : listSaved) {
                if (response.getSaved()) {
                    // The tag is used as the table name after quoting. A tag naming no table makes
                    // execSQL throw. setTransactionSuccessful is then skipped and the finally
                    // block rolls back every update already made in this call.
                    String query = "UPDATE " + quoteIdentifier(response.getTag()) + " Set isSynced = 1  WHERE id = ?";
                    db.execSQL(query, new Object[] {response.getIdLocal()});
                }
            }
            db.setTransactionSuccessful();
            // Commits here, before the config is written, so a failure while persisting the config
            // leaves the rows marked synced.
            db.endTransaction();
            SysAppConfig sysAppConfig = AppConfig.getConfig(context);
            sysAppConfig.setFlashContactSynced(true);
            AppConfig.persistConfig(context, sysAppConfig.getConfig());
        } catch (Exception ignored) {
        } finally {
            // True only when an exception came before the endTransaction above. Ending the
            // transaction unmarked discards its updates.
            if (getWritableDatabase().inTransaction()) getWritableDatabase().endTransaction();
        }
    }

    /**
     * Wraps a name in double quotes and doubles any quote inside, so my"tab becomes "my""tab" and
     * is read as one identifier. A null name throws, which confirmSync catches.
     */
    private static String quoteIdentifier(String name) {
        return "\"" + name.replace("\"", "\"\"") + "\"";
    }
}
