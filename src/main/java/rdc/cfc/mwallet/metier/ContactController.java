/*
 * Reads contacts through ContactDao and prepares them for display and for server synchronization.
 * format groups a contact list under category headers. getListAllContact normalizes the phone
 * numbers of contacts awaiting sync into a JSON array, and stores each contact with its normalized
 * number in the static contactFlashes list. The sync code later matches server results against
 * that shared list, so getListAllContact has to run before results arrive. The controller is a
 * lazily created singleton tied to the first Context passed in.
 */
package rdc.cfc.mwallet.metier;

import android.content.Context;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import rdc.cfc.mwallet.dao.model.ContactHeader;
import rdc.cfc.mwallet.dao.model.database.ContactDao;
import rdc.cfc.mwallet.entities.ContactFlash;

public final class ContactController {

    /**
     * Filled by getListAllContact and read by the sync matcher. Each call appends to it, and
     * nothing in this class clears it.
     */
    public static List<ContactFlash> contactFlashes = new ArrayList<>();
    public static ContactFlash contactFlashSelected;
    private Context context;
    private static ContactController instance;

    /**
     * Only the first Context is kept; later calls return the same instance and ignore their
     * argument.
     */
    public static ContactController getInstance(final Context context) {
        if (instance == null) instance = new ContactController(context);
        return instance;
    }

    private ContactController(final Context context) {
        this.context = context;
    }

    public List<ContactFlash> getAllContacts() {
        return ContactDao.getInstance(context).getAllContacts();
    }

    public List<ContactFlash> getRecentContacts() {
        return ContactDao.getInstance(context).getRecentContacts();
    }

    public List<ContactFlash> getFlashContacts() {
        return ContactDao.getInstance(context).getFlashContacts();
    }

    public List<ContactFlash> getNotFlashContacts() {
        return ContactDao.getInstance(context).getNotFlashContacts();
    }

    public List<ContactFlash> getContactsToSync() {
        return ContactDao.getInstance(context).getContactsToSync();
    }

    public int getContactSize() {
        return ContactDao.getInstance(context).count();
    }

    // Groups contacts under a header per category; the list starts with a null placeholder.
    public static List format(final List contacts) {
        List result = new ArrayList<>();
        try {
            for (int k = 0; k < contacts.size(); k++) {
                final ContactFlash contactFlash = (ContactFlash) contacts.get(k);
                int index = -1;
                for (int j = 0; j < result.size(); j++) {
                    Object obj = result.get(j);
                    if (obj != null && obj instanceof ContactHeader) {
                        final ContactHeader contactHeader = (ContactHeader) obj;
                        if (contactHeader.getIntitule().equals(contactFlash.getCategorie())) {
                            index = j;
                            break;
                        }
                    }
                }
                // A header is added only the first time a category appears. Input is not sorted,
                // so a category that comes back later is inserted at the end of its own group.
                // Example: categories A, B, A give [null, header A, c1, c3, header B, c2].
                if (index == -1) {
                    result.add(new ContactHeader(contactFlash.getCategorie()));
                    result.add(contactFlash);
                } else {
                    int pos = index + 1;
                    while (pos < result.size() && !(result.get(pos) instanceof ContactHeader)) pos++;
                    result.add(pos, contactFlash);
                }
            }
            // The leading null is added only if the loop finishes. Any exception, such as an
            // element that is not a ContactFlash or a null input list, is printed, and the list
            // built so far is returned without the null.
            result.add(0, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public String getListAllContact() {
        List<String> phones = new ArrayList<>();
        List<ContactFlash> contactFlashes = getContactsToSync();
        for (ContactFlash contactFlash : contactFlashes) {
            String phone = contactFlash.getPhone();
            // Lengths and prefix checks below are done on the trimmed phone.
            if (contactFlash.getPhone().trim().length() > 10) {
                // Drops the leading 00, so 00243812345678 becomes 243812345678.
                if (contactFlash.getPhone().trim().startsWith("00243")) {
                    phone = contactFlash.getPhone().trim().substring(2);
                }
                // Every plus sign is removed, so +243812345678 becomes 243812345678. Numbers
                // longer than 10 characters with neither prefix are kept as given, untrimmed.
                if (contactFlash.getPhone().trim().startsWith("+")) {
                    phone = contactFlash.getPhone().trim().replace("+", "");
                }
            } else if (contactFlash.getPhone().trim().length() == 10) {
                if (contactFlash.getPhone().trim().startsWith("0")) {
                    // A 10-digit local number such as 0812345678 becomes 243812345678. Other
                    // 10-character numbers and shorter ones stay as given.
                    phone = "243" + contactFlash.getPhone().trim().substring(1);
                }
            }
            phones.add(phone);
            // The normalized form is kept on the contact because the sync matcher compares server
            // numbers against it.
            contactFlash.setOldFormatPhone(phone);
            ContactController.contactFlashes.add(contactFlash);
        }
        // Returns null rather than an empty JSON array when there is nothing to sync.
        return phones.size() > 0 ? new Gson().toJson(phones) : null;
    }

    /**
     * Same rules as getListAllContact for a single contact, with lengths taken after trimming.
     */
    public String formatPhoneNumberToSync(final ContactFlash contactFlash) {
        // Unlike getListAllContact, this only computes the number: the contact and the static list
        // are left unchanged.
        String phone = contactFlash.getPhone();
        if (contactFlash.getPhone().trim().length() > 10) {
            if (contactFlash.getPhone().trim().startsWith("00243"))
                phone = contactFlash.getPhone().trim().substring(2);

            if (contactFlash.getPhone().trim().startsWith("+"))
                phone = contactFlash.getPhone().trim().replace("+", "");

        } else if (contactFlash.getPhone().trim().length() == 10
                && contactFlash.getPhone().trim().startsWith("0")) {
            phone = "243" + contactFlash.getPhone().trim().substring(1);
        }
        return phone;
    }

    public int count() {
        return ContactDao.getInstance(context).count();
    }

    public int countContactFlash() {
        return ContactDao.getInstance(context).countFlashContact();
    }

    public void updateFlashes() {
        ContactDao.getInstance(context).updateFlashesContact();
    }
}
