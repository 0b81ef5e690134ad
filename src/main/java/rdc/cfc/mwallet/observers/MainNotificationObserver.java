package rdc.cfc.mwallet.observers;

import android.content.Context;

import com.google.gson.Gson;

import java.util.Observable;
import java.util.Observer;

import rdc.cfc.mwallet.entities.ClientRequestFlayPay;

/**
 * Observe MainSocketFactory. Les événements fposid_* arrivent avec les arguments bruts du socket,
 * dont le premier est la demande FlashPay en JSON ; les notifications déjà lues arrivent en
 * NotificationResponseEntity. Les deux vont à l'IFlashPayListener (MainService), qui en fait des
 * notifications système.
 */
public class MainNotificationObserver implements Observer {
    private static MainNotificationObserver instance;
    private IFlashPayListener flashPayListener;

    private MainNotificationObserver() {
    }

    /**
     * Le contexte devient l'écouteur quand il sait recevoir les demandes (le service).
     */
    public static synchronized MainNotificationObserver getInstace(Context context) {
        if (instance == null) {
            instance = new MainNotificationObserver();
        }
        if (context instanceof IFlashPayListener) {
            instance.flashPayListener = (IFlashPayListener) context;
        }
        return instance;
    }

    @Override
    public void update(Observable observable, Object data) {
        try {
            if (data instanceof Object[]) {
                data = new Gson().fromJson(((Object[]) data)[0].toString(), ClientRequestFlayPay.class);
            }
            if (flashPayListener != null) {
                flashPayListener.onClientRequestPayement(data);
            }
        } catch (Exception e) {
        }
    }

    public interface IFlashPayListener {
        void onClientRequestPayement(Object object);
    }
}
