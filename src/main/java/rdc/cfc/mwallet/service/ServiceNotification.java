/*
 * Runs as a sticky service that holds the flash chat connection. onCreate attaches a
 * FlashChatObserver to the FlashChatFactory instance, hands it this service and connects.
 * _OnNewNotification acknowledges each received message back through the factory and shows it as a
 * toast. onDestroy detaches the observer and destroys the factory, while onTaskRemoved destroys
 * the factory and schedules the service to start again.
 */
package rdc.cfc.mwallet.service;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.SystemClock;
import android.widget.Toast;

import org.json.JSONObject;

import rdc.cfc.mwallet.entities.NotificationMessage;
import rdc.cfc.mwallet.metier.FlashChatFactory;
import rdc.cfc.mwallet.observers.FlashChatObserver;
import rdc.cfc.mwallet.utilitaire.AppConfig;

//ce service c'est pour tous les messages flash chat...
public class ServiceNotification extends Service implements FlashChatObserver.IFlashChatListener {

	FlashChatFactory flashChatFactory;
	JSONObject jsonUser = null;
	FlashChatObserver flashChatObserver;

	public ServiceNotification() {

	}

	@Override
	public void onCreate() {
		super.onCreate();
		try {
			flashChatFactory = FlashChatFactory.getInstance(null, getApplicationContext());
			flashChatObserver = new FlashChatObserver(getApplicationContext());
			flashChatFactory.addObserver(flashChatObserver);
			flashChatFactory.setServiceNotification(this);
			try {
				// Connection failures are caught in their own block, so the observer and the
				// service link stay in place even when connecting throws.
				flashChatFactory.getConnexion();
			} catch (Exception e) {
				e.printStackTrace();
			}
		} catch (Exception e){
			e.printStackTrace();
		}
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		return START_STICKY;
	}

	@Override
	public void _OnNewNotification(NotificationMessage notification) {

		// Sends the receivedNotification event with the message id as a Long and the fpid of the
		// connected user. This requires a connected user, since getConnectedUSer() is dereferenced
		// directly.
		flashChatFactory.sendMessage("receivedNotification",
				Long.valueOf(notification.getId()),
				AppConfig.getConnectedUSer().getFpid());

		Toast.makeText(this, notification.getMessage(), Toast.LENGTH_LONG).show();
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onDestroy() {
		// The observer is removed before the factory is destroyed, so it gets no events during
		// teardown.
		flashChatFactory.deleteObserver(flashChatObserver);
		flashChatObserver = null;
		flashChatFactory.destroy();
		super.onDestroy();
	}

	@Override
	public void onTaskRemoved(Intent rootIntent){
		flashChatFactory.destroy();

		// Schedule a restart of this service one second later
		Intent restartServiceIntent = new Intent(getApplicationContext(),this.getClass());

		PendingIntent restartServicePendingIntent = PendingIntent.getService( getApplicationContext(), 1, restartServiceIntent, PendingIntent.FLAG_ONE_SHOT);
		AlarmManager alarmService = (AlarmManager)getSystemService(Context.ALARM_SERVICE);
		// ELAPSED_REALTIME is a non-wakeup alarm measured from boot. It fires about 1000 ms later,
		// or when the device next wakes if it is asleep.
		alarmService.set(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime() +1000, restartServicePendingIntent);
		super.onTaskRemoved(rootIntent);
	}
}
