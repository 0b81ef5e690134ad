/*
 * Keeps the main socket connection alive as a sticky, unbound service and turns payment events
 * from it into system notifications. onCreate wires MainSocketFactory to MainNotificationObserver
 * and to this service, opens the connection and registers two notification channels.
 * onStartCommand reconnects when the socket is down. Payment events arrive through
 * onClientRequestPayement, which picks one of three notification builders by object type and
 * typeNotif. The socket factory, observer, login flag and notification counter are static, so they
 * are shared across the process and outlive a single service instance.
 */
package rdc.cfc.mwallet.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.activite.MainV3Activity;
import rdc.cfc.mwallet.entities.ClientRequestFlayPay;
import rdc.cfc.mwallet.entities.NotificationMessage;
import rdc.cfc.mwallet.entities.NotificationResponseEntity;
import rdc.cfc.mwallet.metier.MainSocketFactory;
import rdc.cfc.mwallet.observers.MainNotificationObserver;
import rdc.cfc.mwallet.utilitaire.AppConfig;

public class MainService extends Service implements MainNotificationObserver.IFlashPayListener {

    /**
     * Channel id used by createNotification on API 26+ and by createFlashPayNotification; it must
     * match the channel registered in createNotificationChannel.
     */
    private final String CHANNEL_ID = "com.cfc.mwallet.flashApp";
    private final String CHANNEL_FLASH_TO_FLASH_ID ="com.cfc.mwallet.flashApp.FlashToFlash";
    /**
     * Static counter that starts at 0 when the class loads. It is the notify id of FlashPay and
     * Flash-to-Flash notifications and is bumped after each post, so these stack instead of
     * replacing one another.
     */
    public static int NOTIFICATION_ID;

    /**
     * Collects the text of each FlashPay and Flash-to-Flash notification this service shows. Being
     * static, it keeps growing for the life of the process.
     */
    public static List<String> LIST_MESSAGES_NOTIFICATIONS = new ArrayList<>();
    public static List<NotificationMessage> notificationMessageList = new ArrayList<>();
    public static List<JSONObject> FlashPayNoticationMessageToSend = new ArrayList<>();
    public static List<String> contactListToSync = new ArrayList<>();
    public static MainSocketFactory mainSocketFactory;
    public static MainNotificationObserver mainNotificationObserver;
    public static int msg;
    /**
     * Cleared in onDestroy and checked in onStartCommand, which forces a reconnect only while this
     * is false.
     */
    public static boolean isSocketLoggedIn = false;
    public MainService() {

    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        try {
            // Marks the service as running for other code; onDestroy sets it back to false.
            AppConfig.SERVICE_IS_STARTED = true;
            mainSocketFactory = MainSocketFactory.getInstance(this);
            mainNotificationObserver = MainNotificationObserver.getInstace(this);
            // The observer is attached before getConnexion, so events raised while connecting
            // already reach it. An exception anywhere in this block is swallowed and skips the
            // remaining steps, including channel creation.
            mainSocketFactory.addObserver(mainNotificationObserver);
            mainSocketFactory.setMainService(this);
            mainSocketFactory.getConnexion();
            createNotificationChannel();
            createNotificationChannelFlashToFlash();
        }catch (Exception e){
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        //gérer le cas de socket où il n'y a pas d'intenet. Qu'est qui se passe?
        if(mainSocketFactory != null && !mainSocketFactory.getSocket().connected() && !isSocketLoggedIn)
            mainSocketFactory.forceConnect();

        // START_STICKY asks the system to recreate the service after it is killed. onStartCommand
        // is then called again with a null intent, which this method never reads.
        return START_STICKY;
    }

    @Override
    public void onClientRequestPayement(Object object) {
        // Dispatches by runtime type. A ClientRequestFlayPay gets the plain payment notification,
        // and a NotificationResponseEntity is routed by typeNotif. Any other object or typeNotif
        // value posts nothing.
        if(object instanceof ClientRequestFlayPay){
            createNotification((ClientRequestFlayPay) object);
        }
        if(object instanceof NotificationResponseEntity){

            if (((NotificationResponseEntity) object).getTypeNotif().equals("FLASHPAY")){
                createFlashPayNotification((NotificationResponseEntity) object);
            } else if (((NotificationResponseEntity) object).getTypeNotif().equals("FLASHTOFLASH")){
                createFlashToFlashNotification((NotificationResponseEntity) object);
            }
        }
    }

    /**
     * Posts under the fixed id 1, so each new payment notification of this kind replaces the
     * previous one. The request travels as JSON in the data extra to the activity started on tap.
     */
    public void createNotification(ClientRequestFlayPay cl) {
        try {

            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

            Intent notifyIntent = new Intent(MainService.this, MainV3Activity.class);
            notifyIntent.setAction(Intent.ACTION_MAIN);
            notifyIntent.addCategory(Intent.CATEGORY_LAUNCHER);

            notifyIntent.putExtra("key", "clicked");
            notifyIntent.putExtra("type", "flashPayNotif");
            notifyIntent.putExtra("data", new Gson().toJson(cl));

            PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 1, notifyIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT);
            //build and display notification
            Notification.Builder builder = new Notification.Builder(getApplicationContext());
            // Channels exist only from API 26; older versions ignore the channel and use the
            // builder's own settings.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                builder.setChannelId(CHANNEL_ID);

            // Vibration pattern in milliseconds, alternating off and on and starting with a delay:
            // wait 1 s, vibrate 1 s, wait 1 s, vibrate 1 s, wait 1 s.
            long[] v = { 1000, 1000, 1000, 1000, 1000 };
            builder.setWhen(System.currentTimeMillis())
                    .setTicker(getString(R.string.app_flash_pay))
                    .setContentTitle(getString(R.string.lbl_flashpay_done))
                    .setContentText(getString(R.string.nom)+": "+cl.getReceivernames()
                    +"\n"+getString(R.string.posId)+": "+cl.getFpid_client()
                    +"\n"+getString(R.string.lblMontant)+": "+cl.getMontant() +cl.getDevise()
                    +"\n"+getString(R.string.lblMotif)+": "+cl.getMotif())
                    .setVibrate(v).setContentIntent(pendingIntent)
                    .setSmallIcon(R.mipmap.ic_launcher_4);

            builder.setAutoCancel(true);
            Notification notification = builder.build();

            // getSystemService can return null, in which case the post is skipped rather than
            // throwing.
            if(notificationManager != null) {
                notificationManager.notify(1, notification);
            }

        } catch (Exception e){
        }
    }

    public void createFlashPayNotification(NotificationResponseEntity cl) {
        try {

            // The entity builds the displayed text from the app resources. The same text also goes
            // into the param extra and into LIST_MESSAGES_NOTIFICATIONS.
            String contentMessage = cl.getContentMessage(getResources());

            Intent notifyIntent = new Intent(MainService.this, MainV3Activity.class);
            notifyIntent.setAction(Intent.ACTION_MAIN);
            notifyIntent.addCategory(Intent.CATEGORY_LAUNCHER);

            notifyIntent.putExtra("key", "clicked");
            notifyIntent.putExtra("type", "FLASH");
            notifyIntent.putExtra("param", contentMessage);

            // The request code is computed before NOTIFICATION_ID is bumped below. With
            // NOTIFICATION_ID at 4, the request code is 5, the notification is posted as id 4 and
            // the counter becomes 5.
            PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), (NOTIFICATION_ID+1), notifyIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT);
            //build and display notification
            NotificationCompat.Builder builder =
                    new NotificationCompat.Builder(getApplicationContext(), CHANNEL_ID);

            long[] v = { 1000, 1000, 1000, 1000, 1000 };
            // BigTextStyle shows the whole message when expanded. PRIORITY_HIGH applies below API
            // 26; from API 26 the IMPORTANCE_HIGH of the channel takes its place.
            builder.setWhen(System.currentTimeMillis())
                    .setTicker(getString(R.string.app_flash_pay))
                    .setContentTitle(getString(R.string.app_flash_pay))
                    .setContentText(contentMessage)
                    .setVibrate(v).setContentIntent(pendingIntent)
                    .setSmallIcon(R.mipmap.ic_launcher_4)
                    .setStyle(new NotificationCompat.BigTextStyle()
                            .bigText(contentMessage))
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setCategory(NotificationCompat.CATEGORY_MESSAGE)
                    .setAutoCancel(true);

            NotificationManagerCompat notificationManager =
                    NotificationManagerCompat.from(getApplicationContext());
            notificationManager.notify(NOTIFICATION_ID++, builder.build());
            if(LIST_MESSAGES_NOTIFICATIONS!= null)
                LIST_MESSAGES_NOTIFICATIONS.add(contentMessage);

        } catch (Exception e){
        }
    }

    /**
     * Same flow as createFlashPayNotification, but posted on the Flash-to-Flash channel with
     * request code NOTIFICATION_ID+1.
     */
    public void createFlashToFlashNotification(NotificationResponseEntity cl) {
        try {

            // The text comes from the Flash-to-Flash formatter of the entity, and the title and
            // ticker use the Flash-to-Flash name.
            String contentMessage = cl.getContentMessageFlashToFlash(getResources());

            Intent notifyIntent = new Intent(MainService.this, MainV3Activity.class);
            notifyIntent.setAction(Intent.ACTION_MAIN);
            notifyIntent.addCategory(Intent.CATEGORY_LAUNCHER);

            notifyIntent.putExtra("key", "clicked");
            notifyIntent.putExtra("type", "FLASH");
            notifyIntent.putExtra("param", contentMessage);

            PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), (NOTIFICATION_ID+1), notifyIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT);
            //build and display notification
            NotificationCompat.Builder builder =
                    new NotificationCompat.Builder(getApplicationContext(), CHANNEL_FLASH_TO_FLASH_ID);

            long[] v = { 1000, 1000, 1000, 1000, 1000 };
            builder.setWhen(System.currentTimeMillis())
                    .setTicker(getString(R.string.app_flash_to_flash))
                    .setContentTitle(getString(R.string.app_flash_to_flash))
                    .setContentText(contentMessage)
                    .setVibrate(v).setContentIntent(pendingIntent)
                    .setSmallIcon(R.mipmap.ic_launcher_4)
                    .setStyle(new NotificationCompat.BigTextStyle()
                            .bigText(contentMessage))
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setCategory(NotificationCompat.CATEGORY_MESSAGE)
                    .setAutoCancel(true);

            NotificationManagerCompat notificationManager =
                    NotificationManagerCompat.from(getApplicationContext());
            // Bumps the same NOTIFICATION_ID as createFlashPayNotification, so ids of both kinds
            // come from one sequence.
            notificationManager.notify(NOTIFICATION_ID++, builder.build());
            if(LIST_MESSAGES_NOTIFICATIONS!= null)
                LIST_MESSAGES_NOTIFICATIONS.add(contentMessage);

        } catch (Exception e){
        }
    }

    /**
     * Called from onCreate on every service start; registering an existing channel id again is
     * allowed, so repeated starts do not fail.
     */
    private void createNotificationChannel() {
        // Create the NotificationChannel, but only on API 26+ because
        // the NotificationChannel class is new and not in the support library
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = getString(R.string.app_flash_pay);
            String description = getString(R.string.channel_description);
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, name, importance);
            channel.setDescription(description);
            // Register the channel with the system; you can't change the importance
            // or other notification behaviors after this
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            if(notificationManager != null)
                notificationManager.createNotificationChannel(channel);
        }
    }

    /**
     * Same steps as createNotificationChannel, for CHANNEL_FLASH_TO_FLASH_ID, which
     * createFlashToFlashNotification posts on.
     */
    private void createNotificationChannelFlashToFlash() {
        // Create the NotificationChannel, but only on API 26+ because
        // the NotificationChannel class is new and not in the support library
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = getString(R.string.app_flash_to_flash);
            String description = getString(R.string.channel_flash_to_flash_description);
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel channel = new NotificationChannel(CHANNEL_FLASH_TO_FLASH_ID, name, importance);
            channel.setDescription(description);
            // Register the channel with the system; you can't change the importance
            // or other notification behaviors after this
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            if(notificationManager != null)
                notificationManager.createNotificationChannel(channel);
        }
    }

    @Override
    public void onDestroy() {
        try {
            // The flags are reset first, so they are cleared even if the socket teardown below
            // throws. The observer is detached before destroy so it receives no events during
            // teardown, and super.onDestroy runs whatever happens.
            AppConfig.SERVICE_IS_STARTED = false;
            isSocketLoggedIn=false;
            mainSocketFactory.deleteObserver(mainNotificationObserver);
            mainNotificationObserver = null;
            mainSocketFactory.destroy();
        }catch (Exception e){}

        super.onDestroy();
    }
}
