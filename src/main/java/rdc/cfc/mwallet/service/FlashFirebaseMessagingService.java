/*
 * Bridges Firebase Cloud Messaging into the app. onNewToken stores the new registration token in
 * the shared SysAppConfig, marks it as changed and persists it. onMessageReceived turns each
 * incoming notification payload into a FlashNotification and saves it through FlashBankController.
 * It then raises the static unread counter on FlashNotificationActivity, sends the
 * badge_update_action broadcast built in onCreate, and has handleNotification post a system
 * notification that opens MainV3Activity. Both callbacks rely on the config and intent that
 * onCreate sets up.
 */
package rdc.cfc.mwallet.service;

import android.app.PendingIntent;
import android.content.Intent;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Date;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.activite.MainV3Activity;
import rdc.cfc.mwallet.activite.flashchat.FlashNotificationActivity;
import rdc.cfc.mwallet.entities.FlashNotification;
import rdc.cfc.mwallet.metier.controllers.FlashBankController;
import rdc.cfc.mwallet.utilitaire.AppConfig;
import rdc.cfc.mwallet.utilitaire.AppUtility;
import rdc.cfc.mwallet.utilitaire.SysAppConfig;

/**
 * Receives FCM token updates and messages. Each incoming message is stored as a FlashNotification,
 * the badge counter is raised, a BROADCAST_ACTION intent is sent, and the message is shown as a
 * system notification.
 */
public class FlashFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Loaded in onCreate and changed in place by onNewToken before it is written back with
     * persistConfig.
     */
    private SysAppConfig sysAppConfig;
    /**
     * Built once in onCreate and reused for every badge broadcast; it carries only the action and
     * no extras.
     */
    private Intent intent;
    public static final String BROADCAST_ACTION = "badge_update_action";
    public FlashFirebaseMessagingService() {}

    @Override
    public void onCreate() {
        super.onCreate();
        sysAppConfig = AppConfig.getConfig(this);

        intent = new Intent(BROADCAST_ACTION);

    }

    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
        AppUtility.debug("FlashFirebaseMessagingService","Token: "+s);

        sysAppConfig.setFcmToken(s);
        // Both values are set before persistConfig, so the saved config holds the token and its
        // changed flag together.
        sysAppConfig.setFcmTokenChanged(true);
        AppConfig.persistConfig(this, sysAppConfig.getConfig());

    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        RemoteMessage.Notification notification = remoteMessage.getNotification();
        try {

            // With no connected user the owner id is the literal text "null". A message without a
            // notification payload makes getNotification return null, so getTitle throws and the
            // catch below logs it; nothing is then saved, counted or shown.
            FlashNotification flashn = new FlashNotification(AppConfig.getConnectedUSer()!=null?AppConfig.getConnectedUSer().getFpid():"null",
                    notification.getTitle(), notification.getBody(), new Date(remoteMessage.getSentTime()));
            AppUtility.debug("FlashFirebaseMessagingService::", flashn.toString());
            FlashBankController.getInstance(getResources()).saveNotification(this, flashn);
            // The counter is raised before the broadcast, so listeners that react to it read the
            // new count.
            FlashNotificationActivity.NOTIFICATION_COUNT++;
            sendBroadcast(intent);
            handleNotification(flashn);
        } catch (Exception e){
            AppUtility.debug("FCMService::", "er: "+e.getMessage());
        }
    }

    private void handleNotification(FlashNotification flashNotification){
        Intent mainIntent = new Intent(this, MainV3Activity.class);

        mainIntent.setAction(Intent.ACTION_MAIN);
        mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        mainIntent.putExtra("key", "notification");

        PendingIntent pmainIntent = PendingIntent.getActivity(this, 0, mainIntent, 0);

        AppUtility.createChanelID(this);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "test")
                .setSmallIcon(R.drawable.ic_flash_logo)
                .setContentTitle(flashNotification.getTitle())
                .setContentText(flashNotification.getBody())
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setContentIntent(pmainIntent)
                .setAutoCancel(true);

        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(this);

        // The id is the current time cast to int, keeping its low 32 bits, so notifications posted
        // in different milliseconds get different ids and do not replace each other.
        notificationManager.notify((int) System.currentTimeMillis(), builder.build());
    }

    @Override
    public void onDeletedMessages() {
        super.onDeletedMessages();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
