/*
 * Copies the phone entries from the device contacts into the local contact database inside one
 * transaction and records how many entries were found. It then hands the collected list to the
 * context when the context implements ThreadCallback. Any exception is swallowed, and in that case
 * the callback is not called.
 */
package rdc.cfc.mwallet.threads;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

import java.util.ArrayList;
import java.util.List;

import rdc.cfc.mwallet.dao.model.database.ContactDao;
import rdc.cfc.mwallet.entities.ContactFlash;
import rdc.cfc.mwallet.listeners.ThreadCallback;
import rdc.cfc.mwallet.utilitaire.AppConfig;

public final class AddContactToLocal implements Runnable {
    private Context context;

    public AddContactToLocal(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        ContactDao contactDao = ContactDao.getInstance(context);
        Cursor cursor = null;
        try {
            List<ContactFlash> _contactList = new ArrayList<>();
            ContactFlash contactFlash;
            // Lancer un curseur pour sélectionner le contact dans le répertoire
            Uri uri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
            String[] projection = new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                    ContactsContract.CommonDataKinds.Phone.NUMBER,
                    ContactsContract.CommonDataKinds.Phone._ID};
            cursor = context.getContentResolver().query(uri, projection, null, null, null);
            // On an empty result, moveToFirst leaves the cursor after the last row, so the loop
            // below is skipped and a count of zero is still stored.
            cursor.moveToFirst();
            int max = cursor.getCount();
            AppConfig.setContactVolume(context, max);

            // Grouping the inserts in one transaction commits them together, or rolls them all
            // back if an exception skips setTransactionSuccessful.
            contactDao.getDB().beginTransaction();
            // Traiter les contacts après avoir récupéré leurs attributs
            while (!cursor.isAfterLast()) {
                String name = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
                String number = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                Long id = cursor.getLong(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone._ID));
                // A missing name becomes an empty string, and all spaces are removed from the
                // number, so "12 34 56" is stored as "123456".
                contactFlash = new ContactFlash(null, name != null ? name.trim() : "", "", null, number.trim().replaceAll(" ", ""), null);
                contactFlash.setIdPhone(id);
                _contactList.add(contactFlash);
                contactDao.insert(contactFlash);
                cursor.moveToNext();
            }
            cursor.close();
            // Marking success has to come before endTransaction, because ending the transaction
            // without it rolls every insert back.
            contactDao.getDB().setTransactionSuccessful();
            contactDao.getDB().endTransaction();
            if (context != null && context instanceof ThreadCallback) {
                ((ThreadCallback) context).onFinish(true, _contactList);
            }
        } catch (Exception e) {

        } finally {
            // A transaction left open by an exception ends here, on every path.
            if (contactDao.getDB().inTransaction()) contactDao.getDB().endTransaction();
            if (cursor != null && !cursor.isClosed()) cursor.close();
        }
    }

}
