package rdc.cfc.mwallet.observers;

import android.content.Context;
import android.database.ContentObserver;
import android.os.Handler;

import rdc.cfc.mwallet.metier.ContactController;
import rdc.cfc.mwallet.metier.MainSocketFactory;
import rdc.cfc.mwallet.threads.AddContactToLocal;

/**
 * Suit le répertoire du téléphone : à chaque changement, les nouveaux numéros sont copiés en local
 * puis envoyés à la synchronisation des contacts Flash.
 */
public class ContactObserver extends ContentObserver {
    private Context context;

    public ContactObserver(Context context, Handler handler) {
        super(handler);
        this.context = context;
    }

    @Override
    public void onChange(boolean selfChange) {
        super.onChange(selfChange);
        new Thread(new Runnable() {
            @Override
            public void run() {
                new AddContactToLocal(context).run();
                try {
                    String contacts = ContactController.getInstance(context).getListAllContact();
                    if (contacts != null)
                        MainSocketFactory.getInstance(context).syncContactEvent(contacts);
                } catch (Exception e) {
                }
            }
        }).start();
    }
}
