/*
 * Exposes several SQLite tables of the app database to other components through content URIs that
 * share one authority. A static UriMatcher turns each registered path into an integer code, and
 * query, insert and update switch on that code to choose the table name. Only the flashpay path
 * with a trailing number narrows a query to one row. onCreate must run first, because it opens the
 * single writable database handle that every other method uses. Successful inserts and updates
 * notify the content resolver, and query cursors watch their URI, so observers can reload when
 * rows change.
 */
package rdc.cfc.mwallet.dao.model.provider;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;

import java.util.HashMap;

import rdc.cfc.mwallet.dao.model.database.ContactDao;
import rdc.cfc.mwallet.dao.model.database.FlashDB;

public class ProductContactProvider extends ContentProvider {

    /**
     * TAG is also the first path segment of every registered URI, so changing it moves all content
     * URIs and changes the MIME types that getType returns.
     */
    private static final String TAG="flashProvider";
    /**
     * UriMatcher only matches URIs whose authority equals this string, so every public URI below
     * is built on it.
     */
    static final String PROVIDER_NAME = "rdc.cfc.mwallet.ProductProvider";
    /**
     * Base URI made of the content scheme, the authority and TAG; each public URI below appends
     * one path to it.
     */
    static final String URL_FLASH_PAY = "content://" + PROVIDER_NAME + "/"+TAG;
    public static final Uri CONTENT_URI = Uri.parse(URL_FLASH_PAY);
    //Toutes les contacts
    static final String FLASHPAY_ALL_CONTACT = "/flashpay";
    public static final Uri CONTENT_FLASHPAY_ALL_CONTACT_URI = Uri.parse(URL_FLASH_PAY + FLASHPAY_ALL_CONTACT);
    //Une contact
    static final String FLASHPAY_ONE_CONTACT= FLASHPAY_ALL_CONTACT+"/#";
    //Uri FlashPay une contact
    public static final Uri CONTENT_FLASHPAY_ONE_CONTACT_URI = Uri.parse(URL_FLASH_PAY + FLASHPAY_ONE_CONTACT);
    //tout contact mobile
    static final String FLASH_CONTACT = "/flashcontact";
    public static final Uri CONTENT_FLASHCONTACT_ALL_URI = Uri.parse(URL_FLASH_PAY + FLASH_CONTACT);
    static final String FLASH_BANK_CONTACT = "/flashbank";
    public static final Uri CONTENT_FLASHBANK_CONTACT_ALL_URI = Uri.parse(URL_FLASH_PAY + FLASH_BANK_CONTACT);
    static final String FLASH_TV_CONTACT = "/flashtv";
    public static final Uri CONTENT_FLASH_TV_CONTACT_ALL_URI = Uri.parse(URL_FLASH_PAY + FLASH_TV_CONTACT);
    static final String FLASH_SCHOOLAP_ELEVE = "/flasheleve";
    public static final Uri CONTENT_FLASH_SCHOOLAP_ELEVE_ALL_URI = Uri.parse(URL_FLASH_PAY + FLASH_SCHOOLAP_ELEVE);
    static final  String FLASH_MOBILE_MONEY = "/flashmobilemoney";
    public static final Uri CONTENT_FLASH_MOBILE_MONEY_URI = Uri.parse(URL_FLASH_PAY + FLASH_MOBILE_MONEY);
    static final String FLASH_NOTIFICATION = "/flashnotification";
    public static final Uri CONTENT_FLASH_NOTIFICATION_ALL_URI = Uri.parse(URL_FLASH_PAY + FLASH_NOTIFICATION);
    //TYPe rechercht
    static final int FLASHPAY_CONTACTS=1;
    /**
     * Each code is what uriMacther.match returns for one path; any other URI gives
     * UriMatcher.NO_MATCH (-1) and matches no case in the switches below.
     */
    static final  int FLASHPAY_CHECK_CONTACTS=2;
    static final int FLASH_GET_ALL_CONTACT=3;
    static final int FLASH_BANK_GET_ALL_CONTACT=4;
    static final int FLASH_TV_GET_ALL_CONTACT=5;
    static final int FLASH_MOBILE_MONEY_ACCOUNT=6;
    static final int FLASH_SCHOOLAP_GET_ALL_ELEVE=7;
    static final int FLASH_NOTIFICATION_GET_ALL_NOTIFICATION=9;
    /**
     * The static block registers each path once, at class load. The "#" in the one-contact pattern
     * matches a single segment of digits, so the flashpay URI plus /42 gives
     * FLASHPAY_CHECK_CONTACTS, while the bare flashpay URI gives FLASHPAY_CONTACTS.
     */
    static final UriMatcher uriMacther = new UriMatcher(UriMatcher.NO_MATCH);
    static{
        uriMacther.addURI(PROVIDER_NAME,TAG+FLASHPAY_ALL_CONTACT,FLASHPAY_CONTACTS);
        uriMacther.addURI(PROVIDER_NAME,TAG+FLASHPAY_ONE_CONTACT,FLASHPAY_CHECK_CONTACTS);
        uriMacther.addURI(PROVIDER_NAME,TAG+FLASH_CONTACT,FLASH_GET_ALL_CONTACT);
        uriMacther.addURI(PROVIDER_NAME,TAG+FLASH_BANK_CONTACT,FLASH_BANK_GET_ALL_CONTACT);
        uriMacther.addURI(PROVIDER_NAME,TAG+FLASH_TV_CONTACT,FLASH_TV_GET_ALL_CONTACT);
        uriMacther.addURI(PROVIDER_NAME,TAG+FLASH_MOBILE_MONEY,FLASH_MOBILE_MONEY_ACCOUNT);
        uriMacther.addURI(PROVIDER_NAME,TAG+FLASH_SCHOOLAP_ELEVE,FLASH_SCHOOLAP_GET_ALL_ELEVE);
        uriMacther.addURI(PROVIDER_NAME,TAG+FLASH_NOTIFICATION,FLASH_NOTIFICATION_GET_ALL_NOTIFICATION);

    }

    //  all possible column names:
    private static HashMap<String, String> FLASH_PAY_CONTATCT_PROJECTION_MAP;
    /**
     * Single handle opened in onCreate and shared by query, insert and update for the life of this
     * provider object.
     */
    private  SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        FlashDB dbHelper = new FlashDB(getContext());
        /** create a writable database.*/
        db = dbHelper.getWritableDatabase();
        // A false result tells the platform that the provider could not start.
        return (db==null)  ? false : true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // A new builder is made for each call, so the table, the where clause and the distinct
        // flag set for one URI never carry over into another query.
        SQLiteQueryBuilder SqlBuild = new SQLiteQueryBuilder();
        // Strict mode makes the builder check that the caller's selection does not change the
        // structure of the statement it generates.
        SqlBuild.setStrict(true);
        switch (uriMacther.match(uri)){
            case FLASHPAY_CONTACTS:
                SqlBuild.setTables("flashpay_contact");
                break;
            case FLASHPAY_CHECK_CONTACTS:
                SqlBuild.setTables("flashpay_contact");
                //search by ID
                SqlBuild.appendWhere("fpid" + " = "+ ContentUris.parseId(uri));
                break;
            // The list URIs other than the flashpay ones use SELECT DISTINCT, so identical rows
            // appear only once in the cursor.
            case FLASH_BANK_GET_ALL_CONTACT:
                SqlBuild.setTables("flashbank_contact");
                SqlBuild.setDistinct(true);
                break;
            case FLASH_NOTIFICATION_GET_ALL_NOTIFICATION:
                SqlBuild.setTables("flash_notification");
                SqlBuild.setDistinct(true);
                break;
            case FLASH_GET_ALL_CONTACT:
                SqlBuild.setTables(ContactDao.KEY_TABLE);
                SqlBuild.setDistinct(true);
                break;
            case FLASH_MOBILE_MONEY_ACCOUNT:
                SqlBuild.setTables("mobilemoney_contact");
                SqlBuild.setDistinct(true);
                break;
            case FLASH_TV_GET_ALL_CONTACT:
                SqlBuild.setTables("flashtv_contact");
                SqlBuild.setDistinct(true);
                break;
            case FLASH_SCHOOLAP_GET_ALL_ELEVE:
                SqlBuild.setTables("flash_eleve");
                SqlBuild.setDistinct(true);
                break;
        }

        // An empty or null sort order falls back to the name column for every table, so each table
        // reached here needs a column called name for the default to work.
        if (sortOrder == null || (sortOrder.isEmpty())){
            /** By default sort on name.*/
            sortOrder = "name";
        }
        // No GROUP BY or HAVING is applied, and a null projection returns every column of the
        // chosen table.
        Cursor c = SqlBuild.query(
                db,	projection,	selection,
                selectionArgs,null, null,
                sortOrder);
        /** register to watch a content URI for changes*/
        c.setNotificationUri(getContext().getContentResolver(), uri);
        return c;
    }

    @Override
    public String getType(Uri uri) {
        // Only the two flashpay paths have MIME types; every other URI, matched or not, gets
        // IllegalArgumentException.
        switch (uriMacther.match(uri)){
            /**
             * All flashPay contact records
             */
            case FLASHPAY_CONTACTS:
                // The dir type marks a set of rows, and the item type below marks a single row.
                return "vnd.android.cursor.dir/"+TAG;
            /**
             * A single flashPay contact
             */
            case FLASHPAY_CHECK_CONTACTS:
                return "vnd.android.cursor.item/"+TAG;
            default:
                throw new IllegalArgumentException("Unsupported URI:" + uri);
        }
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // rowID starts at 0, so any URI without a case here, including FLASHPAY_CHECK_CONTACTS and
        // FLASH_GET_ALL_CONTACT, skips the success branch and ends in SQLException.
        long rowID = 0;
        switch (uriMacther.match(uri)) {
            /**
             * Insert a flashPay contact record
             */
            case FLASHPAY_CONTACTS:
                // The empty string is the nullColumnHack argument; SQLiteDatabase.insert returns
                // -1 on failure, which also fails the rowID > 0 test below.
                rowID = db.insert("flashpay_contact",
                        "", values);
                break;
            case FLASH_BANK_GET_ALL_CONTACT:
                rowID = db.insert("flashbank_contact",
                        "", values);
                break;
            case FLASH_MOBILE_MONEY_ACCOUNT:
                rowID = db.insert("mobilemoney_contact",
                        "", values);
                break;
            case FLASH_NOTIFICATION_GET_ALL_NOTIFICATION:
                rowID = db.insert("flash_notification",
                        "", values);
                break;
            case FLASH_TV_GET_ALL_CONTACT:
                rowID = db.insert("flashtv_contact",
                        "", values);
                break;
            case FLASH_SCHOOLAP_GET_ALL_ELEVE:
                rowID = db.insert("flash_eleve",
                        "", values);
                break;
        }
        // If record is added successfully
        if (rowID > 0) {
            // The new row id is appended to the request URI: for example, id 17 inserted through
            // the flashbank URI returns that URI ending in /17, and that URI is the one notified.
            Uri myUri = ContentUris.withAppendedId(uri,rowID);
            if (getContext() != null)
                getContext().getContentResolver().notifyChange(myUri, null);
            return myUri;
        }

        throw new SQLException("Failed to add a record into " + uri);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // count stays 0 for every URI except the two handled, so other URIs change nothing and
        // send no notification.
        int count = 0;
        switch (uriMacther.match(uri)){
            case FLASHPAY_CONTACTS:
                // selection and selectionArgs go straight to SQLiteDatabase.update, so a null
                // selection updates every row of the table.
                count = db.update("flashpay_contact",
                        values, selection, selectionArgs);
                break;
            case FLASH_MOBILE_MONEY_ACCOUNT:
                count = db.update("mobilemoney_contact",
                        values, selection, selectionArgs);
                break;
            default:
        }

        // Observers of the request URI are notified only when at least one row changed and a
        // context is attached.
        if (count > 0 && getContext() != null)
            getContext().getContentResolver().notifyChange(uri, null);
        return count;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }
}
