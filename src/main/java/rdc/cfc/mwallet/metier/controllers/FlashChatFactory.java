/*
 * Receives push notifications over a Socket.IO connection, keeps them in a list that all instances
 * share, raises a system notification for each one and tells observers about it. getConnexion
 * creates the socket on first use, binds the "notification" listener, connects, and sends an
 * "authentification" event carrying FlashChatConfig.imeiUuid. Incoming payloads go through
 * _OnNewNotification, which parses the JSON into a NotificationMessage, skips a repeat of the
 * previous id and passes it to addNewNotification. The static list is kept newest first, and
 * readNotification clears the new flag on matching entries. sendMessage and destroy need
 * getConnexion to have created the socket first.
 */
package rdc.cfc.mwallet.metier.controllers;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.provider.Settings;

import com.github.nkzawa.emitter.Emitter;
import com.github.nkzawa.socketio.client.IO;
import com.github.nkzawa.socketio.client.Socket;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.activite.flashchat.FlashChatActivity;
import rdc.cfc.mwallet.config.FlashChatConfig;
import rdc.cfc.mwallet.entities.NotificationMessage;

public class FlashChatFactory  extends Observable {
    private Socket socket = null;
    private Activity mActivity =  null;
    /**
     * Static, so it is shared by every instance and by the static methods, and it outlives any one
     * connection; it is newest first because each message is inserted at index 0.
     */
    private static List<NotificationMessage> notifications  = new ArrayList<>();
    private Context context;
    /**
     * Id of the last accepted message. It starts at 0, so a first message whose id is 0 is treated
     * as a repeat and skipped.
     */
    long lastMsg;
    /**
     * Listener for the "notification" event. Any failure while parsing or storing the payload,
     * including a missing argument, is printed and the message is dropped.
     */
    public  Emitter.Listener _OnNewNotification = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            try{
                // String.valueOf turns the first argument into text, so a JSON object and a JSON
                // string both reach Gson as JSON text.
                String data=  String.valueOf(args[0]);
                Gson gson = new Gson();
                NotificationMessage message =  gson.fromJson(data, new TypeToken<NotificationMessage>() {}.getType());
                // Ignore the same message delivered twice in a row
                if(lastMsg ==message.getId()){
                    return;
                }
                lastMsg = message.getId();
                addNewNotification(message);
            }catch(Exception e){
                e.printStackTrace();
            }
        }
    };

    /**
     * The context is what createNotification uses. If it is null, messages are still stored and
     * observers are still told, but no system notification is shown.
     */
    public FlashChatFactory(Activity activity,Context lContext){
        context = lContext;
        mActivity = activity;
    }
    /**
     * Creates the socket once and returns the same instance afterwards. On a URISyntaxException
     * the field stays null and null is returned.
     */
    private Socket getSocket(){
        if(socket ==null){
            try {
                socket = IO.socket("http://203.0.113.10:1337");
                if(socket !=null){
                    socket.emit("authentification", "{\"imei\":\""+ FlashChatConfig.imeiUuid+"\"}");
                }
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }

        }
        return socket;
    }
    /**
     * Needs a non-null socket. getConnexion calls getSocket just before calling this.
     */
    private void bindEvent(){
        socket.on("notification",_OnNewNotification);
    }
    /**
     * The listener is bound before connect so that notifications arriving right after connecting
     * are handled. The id is sent again after connecting. Any exception is printed, and the
     * current socket, which may be null, is returned.
     */
    public Socket getConnexion(){
        getSocket();
        try{
            bindEvent();
            socket=  getSocket().connect();
            if(socket !=null){
                try{
                    socket.emit("authentification", "{\"imei\":\""+FlashChatConfig.imeiUuid+"\"}");
                }catch(Exception e){
                    e.printStackTrace();
                }
            }

        }catch(Exception e){
            e.printStackTrace();
        }
        return socket;
    }
    /**
     * Needs the socket that getConnexion created. It returns the Emitter from emit, so calls can
     * be chained.
     */
    public Emitter sendMessage(String event,String message){
        return socket.emit(event,message);
    }

    /**
     * Entries are matched by title and text, not by id, so every stored entry with the same title
     * and message is marked read. An exception, such as a null title, is printed and ends the loop
     * early.
     */
    public static void  readNotification(NotificationMessage message){
        try{
            NotificationMessage item=null;
            int i=0;
            for(;i< notifications.size();){
                item =notifications.get(i);
                if(item.getTitle().equals(message.getTitle()) && item.getMessage().equals(message.getMessage())){
                    notifications.get(i).setNewMessage(false);

                }
                i++;
            }
        }catch(Exception e){
            e.printStackTrace();
        }

    }

    /**
     * setChanged must come before notifyObservers, because Observable sends nothing unless the
     * changed flag is set.
     */
    private void addNewNotification(NotificationMessage message){
        try{
            // setNotifications can put null here, so the list is recreated before adding.
            if(notifications ==null){
                notifications = new ArrayList<>();
            }
            notifications.add(0,message);
            if(context !=null){
                createNotification(message);
            }
            setChanged();
            notifyObservers(message);
        }catch(Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Replaces the shared list for all instances. The given list object itself is kept, so later
     * messages are added into it.
     */
    public static void setNotifications(List<NotificationMessage> notifications) {
        FlashChatFactory.notifications = notifications;
    }

    /**
     * Returns the live list, which later messages keep changing.
     */
    public static List<NotificationMessage> getNotifications() {
        return notifications;
    }
    /**
     * disconnect closes the connection, and off then removes every listener, including the
     * notification listener. The socket must already exist.
     */
    public void destroy(){
        socket.disconnect();
        socket.off();
    }

    /**
     * Builds a notification that opens FlashChatActivity. Both notify and the PendingIntent use
     * the fixed id 1, so each new notification replaces the one before it. FLAG_ONE_SHOT lets the
     * intent fire only once.
     */
    private void createNotification(NotificationMessage data){
        try{
            NotificationManager mNotifyMgr =
                    (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            Intent notificationIntent = new Intent(context.getApplicationContext(), FlashChatActivity.class);
            PendingIntent contentIntent = PendingIntent.getActivity(context.getApplicationContext(), 1, notificationIntent,PendingIntent.FLAG_ONE_SHOT);
            Notification.Builder notificationBuilder = new Notification.Builder(context.getApplicationContext());
            // The vibrate array alternates wait and vibrate times in milliseconds, starting with a
            // wait. The light turns on and off for 3000 ms each.
            notificationBuilder.setWhen(System.currentTimeMillis())
                    .setTicker(data.getMessage())
                    .setContentTitle(data.getTitle())
                    .setContentText(data.getMessage())
                    .setContentIntent(contentIntent).setVibrate(new
                            long[]{1000, 1000, 1000, 1000, 1000})
                    .setLights(Color.RED, 3000, 3000).setSound(Settings.System.DEFAULT_NOTIFICATION_URI).setSmallIcon(R.drawable.flash_logo);
            mNotifyMgr.notify(1, notificationBuilder.build());
        }catch(Exception e){
            e.printStackTrace();
        }
    }






}
