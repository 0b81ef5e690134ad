/*
 * Reads and writes the contact table of flash.db through one lazily created instance of this
 * SQLiteOpenHelper subclass. A row counts as a flash user when its posid is not null. The flash
 * branch of insert and the flash updates set posid, getFlashContacts, getNotFlashContacts and
 * getContactsToSync split rows on it, and countFlashContact counts such rows. Both transactional
 * update methods recount flash users in finally and pass the number to AppConfig.setOnFlashVolume.
 * The query and update methods catch their own exceptions and fall back to false, 0 or the list
 * built so far, except the isAlreadSaved overload that takes a database handle.
 */
package rdc.cfc.mwallet.dao.model.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import rdc.cfc.mwallet.entities.ContactFlash;
import rdc.cfc.mwallet.utilitaire.AppConfig;

/**
 * Access to the contact table. The helper is shared by every thread and stays open.
 */
public final class ContactDao extends DatabaseManager {

    /**
     * Spliced into most SQL strings here. getAllContacts, getContactsToSync and
     * updateFlashesContact write the name contact literally instead of using this field.
     */
    public static String KEY_TABLE = "contact";

    private static ContactDao mInstance = null;

    /**
     * Builds the instance on the first call only. The context passed on any later call is ignored.
     */
    public static ContactDao getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new ContactDao(context);
        }
        return mInstance;
    }

    private ContactDao(Context context) {
        super(context);
    }

    /**
     * SQLiteOpenHelper opens or creates flash.db on first use, running onCreate or onUpgrade from
     * DatabaseManager before returning.
     */
    public SQLiteDatabase getDB() {
        return this.getWritableDatabase();
    }

    /**
     * Returns true when the contact was inserted or was already present, matched by phone, or by
     * idPhone when that is set. Returns false only when an exception occurred.
     */
    public boolean insert(ContactFlash contact) {
        SQLiteDatabase db = null;
        boolean isInserted = false;
        try {
            db = getWritableDatabase();
            // Uses the overload without a catch, so a failing lookup throws into the catch below
            // and yields false rather than being read as not saved.
            if (!isAlreadSaved(db, contact)) {
                String sql;
                Object[] args;
                // Only flash users get a posid. Other contacts are inserted with posid null, which
                // is exactly what getNotFlashContacts and getContactsToSync select on.
                if (contact.isUserFlash()) {
                    sql = "insert into " + KEY_TABLE + "(nom, phone, posid, categorie, type, used, idPhone) " +
                            "values (?, ?, ?, ?, ?, ?, ?)";
                    // nom receives getNom() and getPrenom() joined with no separator, so "Jean"
                    // and "Paul" are stored as "JeanPaul". The prenom column is not written.
                    args = new Object[]{contact.getNom() + contact.getPrenom(), contact.getPhone(),
                            contact.getPosid(), contact.getCategorie(), contact.getType(),
                            contact.getUsed(), contact.getIdPhone()};
                } else {
                    sql = "insert into " + KEY_TABLE + "(nom, phone, categorie, type, used, idPhone) " +
                            "values (?, ?, ?, ?, ?, ?)";
                    args = new Object[]{contact.getNom() + contact.getPrenom(), contact.getPhone(),
                            contact.getCategorie(), contact.getType(),
                            contact.getUsed(), contact.getIdPhone()};
                }
                db.execSQL(sql, args);
            }
            isInserted = true;
        } catch (Exception e) {
        }

        return isInserted;
    }

    /**
     * Sets posid and REGISTERED for each flash user matched by phone, all in one transaction.
     * Other contacts are skipped. A transaction left open by an exception ends in finally, and the
     * flash volume is recounted there even when the update failed.
     */
    public boolean updateFlashSynchedContacts(List<ContactFlash> contacts) {
        boolean isUpdated = false;
        try {
            // Each later call to getWritableDatabase() returns the same open database, so every
            // update in the loop runs inside this one transaction.
            getWritableDatabase().beginTransaction();
            for (ContactFlash contact : contacts) {
                if (contact.isUserFlash()) {
                    // Matches on phone alone, so every row with that phone gets the posid and
                    // becomes REGISTERED. A flash user with no matching row changes nothing.
                    String sql = "update " + KEY_TABLE + " set posid = ?, categorie = 'REGISTERED' where phone = ?";
                    getWritableDatabase().execSQL(sql, new Object[]{contact.getPosid(), contact.getPhone()});
                }
            }
            // setTransactionSuccessful must come before endTransaction. Without it, endTransaction
            // rolls back every update in the loop.
            getWritableDatabase().setTransactionSuccessful();
            getWritableDatabase().endTransaction();
            isUpdated = true;
        } catch (Exception e) {
        } finally {
            if (getWritableDatabase().inTransaction()) getWritableDatabase().endTransaction();
            AppConfig.setOnFlashVolume(countFlashContact());
        }
        return isUpdated;
    }

    /**
     * Updates one contact in its own transaction and, like updateFlashSynchedContacts, recounts
     * flash users in finally. It returns true only when the statement ran without an exception.
     */
    public boolean updateContact(ContactFlash contact) {
        boolean isUpdated = false;
        try {
            getWritableDatabase().beginTransaction();
            String sql = "";
            Object[] args;
            if (contact.isUserFlash()) {
                sql = "update " + KEY_TABLE + " set posid = ?, categorie = 'REGISTERED' where phone = ?";
                args = new Object[]{contact.getPosid(), contact.getPhone()};
            }else{
                // A row matched by phone keeps the same phone, so only nom changes. A row matched
                // only by idPhone also takes the new phone. Example: a row with phone 0811 and
                // idPhone 5, updated with phone 0822 and idPhone 5, ends with phone 0822 and the
                // new nom.
                sql = "update " + KEY_TABLE + " set nom = ?, " +
                        "phone = ? where phone = ? or idPhone = ?";
                args = new Object[]{contact.getNom(), contact.getPhone(), contact.getPhone(), contact.getIdPhone()};
            }
            getWritableDatabase().execSQL(sql, args);
            getWritableDatabase().setTransactionSuccessful();
            getWritableDatabase().endTransaction();
            isUpdated = true;
        } catch (Exception e) {
        } finally {
            if (getWritableDatabase().inTransaction()) getWritableDatabase().endTransaction();
            AppConfig.setOnFlashVolume(countFlashContact());
        }
        return isUpdated;
    }

    /**
     * Returns every row ordered by categorie, then most used, then name. categorie comes from the
     * row itself, unlike the fixed labels set by the other list methods.
     */
    public List<ContactFlash> getAllContacts() {
        List<ContactFlash> contacts = new ArrayList<>();
        Cursor c = null;
        try {
            String sql = "select distinct id, nom, phone, posid, categorie " +
                         "from contact " +
                         "order by categorie, used desc, nom, prenom";
            c = getReadableDatabase().rawQuery(sql, null);
            c.moveToFirst();
            while (!c.isAfterLast()) {
                // The query selects phone before posid, so index 3 (posid) goes to the fourth
                // argument and index 2 (phone) to the fifth. These are the same slots the other
                // list methods fill. prenom is not selected and is passed as null.
                ContactFlash contact = new ContactFlash(c.getLong(0), c.getString(1), null, c.getString(3), c.getString(2), c.getString(4));
                contacts.add(contact);
                c.moveToNext();
            }
            c.close();
        } catch (Exception e) {
        }
        return contacts;
    }

    /**
     * Matches on phone, plus idPhone when it is set.
     */
    public boolean isAlreadSaved(ContactFlash contact) {
        boolean isAlreadySaved = false;
        Cursor c = null;
        try {
            String sql = "";
            String[] args;
            if(contact.getIdPhone()!=null){
                sql = "select  id, nom, phone, posid, categorie " +
                        "from " + KEY_TABLE + " where phone = ? or idPhone = ?";
                args = new String[]{String.valueOf(contact.getPhone()), String.valueOf(contact.getIdPhone())};
            }else{
                sql = "select  id, nom, phone, posid, categorie " +
                        "from " + KEY_TABLE + " where phone = ?";
                args = new String[]{String.valueOf(contact.getPhone())};
            }

            c = getReadableDatabase().rawQuery(sql, args);
            isAlreadySaved = c.getCount() > 0;
            c.close();
        } catch (Exception e) {
        }
        return isAlreadySaved;
    }

    /**
     * Performs the same lookup as the overload above, but on the given handle and without a catch.
     * A query failure therefore reaches the caller, which insert relies on to return false.
     */
    public boolean isAlreadSaved(SQLiteDatabase db, ContactFlash contact) {
        boolean isAlreadySaved = false;
        Cursor c = null;
        String sql = "";
        String[] args;
        if(contact.getIdPhone()!=null){
            sql = "select  id, nom, phone, posid, categorie " +
                    "from " + KEY_TABLE + " where phone = ? or idPhone = ?";
            args = new String[]{String.valueOf(contact.getPhone()), String.valueOf(contact.getIdPhone())};
        }else{
            sql = "select  id, nom, phone, posid, categorie " +
                    "from " + KEY_TABLE + " where phone = ?";
            args = new String[]{String.valueOf(contact.getPhone())};
        }

        c = db.rawQuery(sql, args);
        isAlreadySaved = c.getCount() > 0;
        c.close();

        return isAlreadySaved;
    }

    /**
     * Returns up to three rows with used > 0, most used first, with ties broken by nom and then
     * prenom. Each is labelled CONTACTS RECENTS instead of its stored categorie.
     */
    public List<ContactFlash> getRecentContacts() {
        List<ContactFlash> contacts = new ArrayList<>();
        Cursor c = null;
        try {
            String sql = "select id, nom, prenom, posid, phone, categorie " +
                    "from " + KEY_TABLE + " " +
                    "where used>0 order by used desc, nom asc, prenom asc limit 3";
            c = getReadableDatabase().rawQuery(sql, null);
            c.moveToFirst();
            while (!c.isAfterLast()) {
                ContactFlash contact = new ContactFlash(c.getLong(0), c.getString(1), c.getString(2), c.getString(3), c.getString(4), "CONTACTS RECENTS");
                contacts.add(contact);
                c.moveToNext();
            }
            c.close();
        } catch (Exception e) {
        }
        return contacts;
    }

    /**
     * Lists rows that have a posid, sorted by name and labelled REGISTERED whatever the stored
     * categorie is.
     */
    public List<ContactFlash> getFlashContacts() {
        List<ContactFlash> contacts = new ArrayList<>();
        Cursor c = null;
        try {
            String sql = "select id, nom, prenom, posid, phone, categorie " +
                    "from " + KEY_TABLE + " " +
                    "where posid is not null order by nom asc, prenom asc";
            c = getReadableDatabase().rawQuery(sql, null);
            c.moveToFirst();
            while (!c.isAfterLast()) {
                ContactFlash contact = new ContactFlash(c.getLong(0), c.getString(1), c.getString(2), c.getString(3), c.getString(4), "REGISTERED");
                contacts.add(contact);
                c.moveToNext();
            }
            c.close();
        } catch (Exception e) {
        }
        return contacts;
    }

    /**
     * Complement of getFlashContacts: rows without a posid, labelled UNREGISTERED. Together the
     * two lists contain each row exactly once.
     */
    public List<ContactFlash> getNotFlashContacts() {
        List<ContactFlash> contacts = new ArrayList<>();
        Cursor c = null;
        try {
            String sql = "select id, nom, prenom, posid, phone, categorie " +
                    "from " + KEY_TABLE + " " +
                    "where posid is null order by nom asc, prenom asc";
            c = getReadableDatabase().rawQuery(sql, null);
            c.moveToFirst();
            while (!c.isAfterLast()) {
                ContactFlash contact = new ContactFlash(c.getLong(0), c.getString(1), c.getString(2), c.getString(3), c.getString(4), "UNREGISTERED");
                contacts.add(contact);
                c.moveToNext();
            }
            c.close();
        } catch (Exception e) {
        }
        return contacts;
    }

    /**
     * Returns 0 when the query yields no row or throws.
     */
    public int count() {
        int countVolume = 0;
        Cursor c = null;
        try {
            String sql = "select count() from " + KEY_TABLE;
            c = getReadableDatabase().rawQuery(sql, null);
            c.moveToFirst();
            if (!c.isAfterLast())
                countVolume = c.getInt(0);
            c.close();
        } catch (Exception e) {
        }
        return countVolume;
    }

    /**
     * Counts the same set of rows that getFlashContacts lists. Both update methods pass this count
     * to AppConfig.setOnFlashVolume.
     */
    public int countFlashContact() {
        int countVolume = 0;
        Cursor c = null;
        try {
            String sql = "select count() from " + KEY_TABLE + " where posid is not null";
            c = getReadableDatabase().rawQuery(sql, null);
            c.moveToFirst();
            if (!c.isAfterLast())
                countVolume = c.getInt(0);
            c.close();
        } catch (Exception e) {
        }
        return countVolume;
    }

    /**
     * Uses the same columns, order and argument mapping as getAllContacts, restricted to rows
     * without a posid, so already matched flash users are not sent again.
     */
    public List<ContactFlash> getContactsToSync(){
        List<ContactFlash> contacts = new ArrayList<>();
        Cursor c = null;
        try {
            String sql = "select distinct id, nom, phone, posid, categorie " +
                    "from contact " +
                    "where posid is null " +
                    "order by categorie, used desc, nom, prenom";
            c = getReadableDatabase().rawQuery(sql, null);
            c.moveToFirst();
            while (!c.isAfterLast()) {
                ContactFlash contact = new ContactFlash(c.getLong(0), c.getString(1), null, c.getString(3), c.getString(2), c.getString(4));
                contacts.add(contact);
                c.moveToNext();
            }
            c.close();
        } catch (Exception e) {
        }
        return contacts;
    }

    /**
     * Fills a missing categorie from posid: REGISTERED when posid is set, UNREGISTERED otherwise.
     * Rows that already have a categorie are left alone. The two statements touch disjoint rows,
     * so their order does not matter.
     */
    public void updateFlashesContact() {
        try {
            String sql = "update contact set categorie = 'REGISTERED' where posid is not null and categorie is null";
            getWritableDatabase().execSQL(sql);

            sql = "update contact set categorie = 'UNREGISTERED' where posid is null and categorie is null";
            getWritableDatabase().execSQL(sql);
        } catch (Exception e) {
        }
    }

}
