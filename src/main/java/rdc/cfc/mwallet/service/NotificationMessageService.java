/*
 * Shows a flash chat message as a system notification each time _OnNewNotification is called with
 * a NotificationMessage. It does no work in onCreate and returns no binder.
 */
package rdc.cfc.mwallet.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.activite.flashchat.FlashChatActivity;
import rdc.cfc.mwallet.entities.NotificationMessage;
import rdc.cfc.mwallet.observers.FlashChatObserver;

public class NotificationMessageService extends Service implements FlashChatObserver.IFlashChatListener {

	public NotificationMessageService() {

	}

	@Override
	public void onCreate(){

	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void _OnNewNotification(NotificationMessage notification) {
		createNotification(notification);
	}

	private void createNotification(NotificationMessage obj) {
		try {

			NotificationManager notificationManager =
					(NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
			// Tapping the notification opens FlashChatActivity; with FLAG_ONE_SHOT, the pending
			// intent can be sent only once.
			Intent notifyIntent = new Intent(getApplicationContext(), FlashChatActivity.class);
			PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 1,
					notifyIntent, PendingIntent.FLAG_ONE_SHOT);

			Notification.Builder builder = new Notification.Builder(getApplicationContext());
			builder.setWhen(System.currentTimeMillis())
					.setTicker(obj.getMessage())
					.setContentTitle(obj.getTitle())
					.setContentText(obj.getMessage())
					.setContentIntent(pendingIntent)
					.setSmallIcon(R.drawable.flash_logo);

			Notification notification = builder.build();
			// With the fixed id 1, each message replaces the previous notification, so only the
			// latest is visible. Errors are printed and nothing is posted.
			notificationManager.notify(1, notification);
		}catch(Exception e){
			e.printStackTrace();
		}
	}
}
