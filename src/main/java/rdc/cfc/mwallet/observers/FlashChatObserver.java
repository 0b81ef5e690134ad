package rdc.cfc.mwallet.observers;

import android.content.Context;

import java.util.Observable;
import java.util.Observer;

import rdc.cfc.mwallet.entities.NotificationMessage;
import rdc.cfc.mwallet.entities.NotificationTaux;

/**
 * Observe FlashChatFactory et passe chaque nouveau message (ou taux) à l'écran ou au service qui
 * l'a créé, s'il sait le recevoir.
 */
public class FlashChatObserver implements Observer {
    private Context context;

    public FlashChatObserver(Context context) {
        this.context = context;
    }

    @Override
    public void update(Observable observable, Object data) {
        if (data instanceof NotificationMessage && context instanceof IFlashChatListener) {
            ((IFlashChatListener) context)._OnNewNotification((NotificationMessage) data);
        } else if (data instanceof NotificationTaux && context instanceof INotifTauxListener) {
            ((INotifTauxListener) context)._OnNewNotification((NotificationTaux) data);
        }
    }

    public interface IFlashChatListener {
        void _OnNewNotification(NotificationMessage notification);
    }

    public interface INotifTauxListener {
        void _OnNewNotification(NotificationTaux notificationTaux);
    }
}
