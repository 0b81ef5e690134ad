/*
 * Sends the contacts' normalized phone numbers over a Socket.IO connection and records which of
 * them the server recognizes. doProcessSync emits the JSON list. On a positive acknowledgement it
 * parses the returned entries and matches them against the contacts that
 * ContactController.getListAllContact stored in its static list. It then saves the matches through
 * ContactDao, notifies the optional ThreadCallback, and empties MainService's pending contact list
 * and any stored pending request. The manager is a lazily created singleton holding the first
 * Context and callback it receives.
 */
package rdc.cfc.mwallet.metier;

import android.content.Context;
import android.os.Build;

import com.github.nkzawa.socketio.client.Ack;
import com.github.nkzawa.socketio.client.Socket;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import rdc.cfc.mwallet.dao.model.database.ContactDao;
import rdc.cfc.mwallet.entities.ContactFlash;
import rdc.cfc.mwallet.entities.ContactSynched;
import rdc.cfc.mwallet.listeners.ThreadCallback;
import rdc.cfc.mwallet.service.MainService;
import rdc.cfc.mwallet.utilitaire.AppConfig;

class ContactSyncManager {

    private static ContactSyncManager instance;
    private Context mContext;
    private ThreadCallback threadCallback;
    private boolean isFirstSynced;

    private ContactSyncManager(final Context context, final ThreadCallback threadCallback) {
        this.threadCallback = threadCallback;
        mContext = context;
    }

    private ContactSyncManager(final Context context) {
        mContext = context;
    }

    public static ContactSyncManager getInstance(final Context context) {
        if (instance == null) {
            instance = new ContactSyncManager(context);
        }
        return instance;
    }

    /**
     * If the instance already exists, the callback given here is ignored; setThreadCallback
     * replaces it.
     */
    public static ContactSyncManager getInstance(final Context context, final ThreadCallback threadCallback) {
        if (instance == null) {
            instance = new ContactSyncManager(context, threadCallback);
        }
        return instance;
    }

    public void doProcessSync(final Socket socket, final String listAllContact) {
        // Nothing is sent, and no callback fires, when the socket is disconnected or there is
        // nothing to sync.
        if (socket.connected() && listAllContact != null) {
            socket.emit("/services/contact/sync_v2.cha", listAllContact, new Ack() {
                @Override
                public void call(Object... args) {
                    // The acknowledgement carries a success flag first and the JSON list of
                    // recognized numbers second. Any other flag leaves local data and the callback
                    // untouched.
                    if (args[0].equals(true)) {
                        final List<ContactSynched> contactSynchedList = new Gson().fromJson(args[1].toString(),
                                new TypeToken<List<ContactSynched>>() {
                                }.getType());
                        final List<ContactFlash> contactFlashSynchedList = getContactSynched(contactSynchedList);
                        ContactDao.getInstance(mContext).updateFlashSynchedContacts(contactFlashSynchedList);
                        if (threadCallback != null) {
                            threadCallback.onFinish(true, null);
                        }
                        if (MainService.contactListToSync.size() > 0)
                            MainService.contactListToSync = new ArrayList<>();
                        // A stored pending request is overwritten with the now-empty list,
                        // serialized as an empty JSON array.
                        if (AppConfig.getPendingJsonRequest(mContext) != null)
                            AppConfig.setPendingJsonRequest(mContext, new Gson().toJson(MainService.contactListToSync));
                    }
                }
            });
        }
    }

    // Matches the numbers returned by the server with the local contacts sent for sync.
    private List<ContactFlash> getContactSynched(final List<ContactSynched> contactSynchedList) {
        // Matching works on the local part of each number. Server numbers longer than 10
        // characters lose a leading +, 00243 or 243, and 10-character ones lose a leading 0. Each
        // stored contact's saved number loses a leading 243. For example, server +243812345678 and
        // local 243812345678 both become 812345678 and match.
        List<ContactFlash> contactFlashes = new ArrayList<>();
        for (ContactSynched contactSynched : contactSynchedList) {
            if (contactSynched.getNumphone() != null && contactSynched.getNumphone().length() > 10) {
                if (contactSynched.getNumphone().startsWith("+"))
                    contactSynched.setNumphone(contactSynched.getNumphone().replace("+", ""));
                if (contactSynched.getNumphone().startsWith("00243"))
                    contactSynched.setNumphone(contactSynched.getNumphone().replaceFirst("^00243", ""));
                if (contactSynched.getNumphone().startsWith("243"))
                    contactSynched.setNumphone(contactSynched.getNumphone().replaceFirst("^243", ""));
            } else if (contactSynched.getNumphone() != null && contactSynched.getNumphone().length() == 10)
                contactSynched.setNumphone(contactSynched.getNumphone().replaceFirst("^0", ""));

            // Both branches do the same work; forEach is used only where the API level supports
            // it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                ContactController.contactFlashes.forEach(contact -> {
                    contact.setOldFormatPhone(contact.getOldFormatPhone().replaceFirst("^243", ""));
                    if (contactSynched.getNumphone() != null
                            && contactSynched.getNumphone().equals(contact.getOldFormatPhone())) {
                        // The matched contact takes the server entry's name as its posid. A
                        // contact matching several entries is added once per entry.
                        contact.setPosid(contactSynched.getNom());
                        contactFlashes.add(contact);
                    }
                });
            } else {
                for (ContactFlash contact : ContactController.contactFlashes) {
                    contact.setOldFormatPhone(contact.getOldFormatPhone().replaceFirst("^243", ""));
                    if (contactSynched.getNumphone() != null
                            && contactSynched.getNumphone().equals(contact.getOldFormatPhone())) {
                        contact.setPosid(contactSynched.getNom());
                        contactFlashes.add(contact);
                    }
                }
            }
        }
        return contactFlashes;
    }

    public boolean isFirstSynced() {
        return isFirstSynced;
    }

    /**
     * A plain flag, false until set; this class does not act on it.
     */
    public void setFirstSynced(boolean firstSynced) {
        isFirstSynced = firstSynced;
    }

    public ThreadCallback getThreadCallback() {
        return threadCallback;
    }

    public void setThreadCallback(ThreadCallback threadCallback) {
        this.threadCallback = threadCallback;
    }
}
