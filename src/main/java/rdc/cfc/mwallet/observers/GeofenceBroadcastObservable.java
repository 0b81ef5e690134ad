package rdc.cfc.mwallet.observers;

import java.util.Observable;

import rdc.cfc.mwallet.entities.GeofenceBroadcastMessageEntity;

/**
 * Relais unique entre GeofenceBroadcastReceiver et les écrans qui suivent l'entrée ou la sortie
 * de la zone.
 */
public class GeofenceBroadcastObservable extends Observable {
    private static GeofenceBroadcastObservable instance;

    private GeofenceBroadcastObservable() {
    }

    public static synchronized GeofenceBroadcastObservable getInstance() {
        if (instance == null) {
            instance = new GeofenceBroadcastObservable();
        }
        return instance;
    }

    public void sendNotification(GeofenceBroadcastMessageEntity message) {
        setChanged();
        notifyObservers(message);
    }
}
