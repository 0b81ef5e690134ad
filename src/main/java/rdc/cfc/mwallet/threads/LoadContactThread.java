/*
 * Builds one contact list on a background thread by appending flash and non-flash contacts to the
 * recent ones, updates the flash count in AppConfig, and reports the list to the context when the
 * context implements ThreadCallback.
 */
package rdc.cfc.mwallet.threads;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import rdc.cfc.mwallet.entities.ContactFlash;
import rdc.cfc.mwallet.listeners.ThreadCallback;
import rdc.cfc.mwallet.metier.ContactController;
import rdc.cfc.mwallet.utilitaire.AppConfig;

public final class LoadContactThread implements Runnable {
    private Context context;
    private ThreadCallback threadCallback;

    public LoadContactThread(Context context) {
        this.context = context;
        if (context instanceof ThreadCallback) {
            this.threadCallback = (ThreadCallback) context;
        }
    }

    @Override
    public void run() {
        List<ContactFlash> contacts = null;
        try {
            contacts = ContactController.getInstance(context).getRecentContacts();
            // A null recent list is replaced so that the addAll calls below have a list to append
            // to.
            if (contacts == null) {
                contacts = new ArrayList<>();
            }
            contacts.addAll(ContactController.getInstance(context).getFlashContacts());
            contacts.addAll(ContactController.getInstance(context).getNotFlashContacts());
            AppConfig.setOnFlashVolume(ContactController.getInstance(context).countContactFlash());
        } catch (Exception e) {
            // the contacts loaded so far are still reported below
        } finally {
            if (threadCallback != null) {
                // Success means a non-empty list. If loading fails early, the callback still runs
                // with false and a list that may be null, and updateFlashes runs afterwards in
                // every case.
                threadCallback.onFinish(!(contacts == null || contacts.size() == 0), contacts);
            }
            ContactController.getInstance(context).updateFlashes();
        }
    }

}
