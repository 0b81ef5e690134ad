/*
 * Builds and posts a Flash Pay success notification from a ClientRequestFlayPay. onBind returns no
 * binder, and createNotification needs an instance attached to a context, since it uses
 * getSystemService and string resources.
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
import rdc.cfc.mwallet.entities.ClientRequestFlayPay;

public class FlashPayProcessService extends Service {

	public FlashPayProcessService() {

	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	public void createNotification(ClientRequestFlayPay cl) {
		try {

			NotificationManager notificationManager =
					(NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
			Intent notifyIntent = new Intent(getApplicationContext(), FlashChatActivity.class);
			PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 1,
					notifyIntent, PendingIntent.FLAG_ONE_SHOT);

			Notification.Builder builder = new Notification.Builder(getApplicationContext());
			// Amount and currency are joined with a space, so 25 and USD give "25 USD", which
			// fills the first placeholder of the success string.
			String montantDevise = cl.getMontant() + " " + cl.getDevise();
			builder.setWhen(System.currentTimeMillis())
					.setTicker("Flash Pay").setContentTitle(cl.getMotif())
					.setContentText(getString(R.string.lbl_success_flashpay_transaction, montantDevise,
							cl.getReceivernames()+" "+cl.getFpid_client()))
					.setContentIntent(pendingIntent)
					.setSmallIcon(R.mipmap.ic_launcher_4);

			Notification notification = builder.build();
			// With the fixed id 1, each new notification replaces the previous one instead of
			// stacking. Any exception is printed and no notification is shown.
			notificationManager.notify(1, notification);
		}catch(Exception e){
			e.printStackTrace();
		}
	}

}
