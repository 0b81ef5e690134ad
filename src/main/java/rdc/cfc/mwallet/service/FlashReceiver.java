/*
 * Forwards rate-change broadcasts to a FlashChatObserver.INotifTauxListener supplied at
 * construction. The no-argument constructor leaves the listener null, and such an instance ignores
 * every broadcast.
 */
package rdc.cfc.mwallet.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import rdc.cfc.mwallet.entities.NotificationTaux;
import rdc.cfc.mwallet.observers.FlashChatObserver;

public class FlashReceiver extends BroadcastReceiver {

    public static final String ACTION_INTENT_NOTIF_RATECHANGED = "cfc.mwallet.flash.INTENT_NOTIF_RATECHANGED";

    FlashChatObserver.INotifTauxListener mListenerTaux = null;

    public FlashReceiver(){}

    public FlashReceiver(FlashChatObserver.INotifTauxListener aListener){
        this.mListenerTaux = aListener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        if(intent.getAction() != null && intent.getAction().equals(ACTION_INTENT_NOTIF_RATECHANGED)){
           if(mListenerTaux != null){

               NotificationTaux notificationTaux = null;
               // The NotificationTaux is read from the extras under its class name. With no extras
               // the listener is still called, with null.
               if(intent.getExtras() != null)
                   notificationTaux = (NotificationTaux) intent.getExtras().get(NotificationTaux.class.getName());
               mListenerTaux._OnNewNotification(notificationTaux);
           }
        }
    }
}
