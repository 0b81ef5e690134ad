/*
 * Keeps one shared socket.io connection for chat notifications and a static, newest-first list of
 * the NotificationMessage objects it receives. getConnexion creates the socket through getSocket,
 * whose connect handler announces the logged-in user, then binds the event listeners and connects.
 * Incoming notifications flow from the listeners into addNewNotification, which prepends them,
 * shows a system notification when a context is set and passes the message to Observers.
 * getInstance must be called with a context before connecting, because the connect handler reads
 * the stored user through that context. Rate changes are rebroadcast as intents only after a
 * ServiceNotification has been set.
 */
package rdc.cfc.mwallet.metier;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.util.Log;

import com.github.nkzawa.emitter.Emitter;
import com.github.nkzawa.socketio.client.IO;
import com.github.nkzawa.socketio.client.Socket;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Observable;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.json.JSONObject;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.activite.flashchat.FlashChatActivity;
import rdc.cfc.mwallet.config.FlashChatConfig;
import rdc.cfc.mwallet.entities.NotificationMessage;
import rdc.cfc.mwallet.entities.NotificationTaux;
import rdc.cfc.mwallet.entities.User;
import rdc.cfc.mwallet.service.ServiceNotification;
import rdc.cfc.mwallet.sharedprefs.SharedPref;

public class FlashChatFactory extends Observable {

    /**
     * Single shared instance; getInstance overwrites its activity and context on every call, so
     * the most recent caller's context is the one used for preferences and system notifications.
     */
    private static FlashChatFactory mInstance=null;
    private Activity mActivity = null;
    /**
     * Static and shared, newest entry at index 0; getNotifications hands out this live list, not a
     * copy.
     */
    private static List<NotificationMessage> notifications=new ArrayList<>();
    private JSONObject user;
    private Context context;
    /**
     * Id of the last message added by the two incoming listeners, used to skip a repeated id; it
     * starts at 0.
     */
    long lastMsg;
    private SharedPreferences preferences;
    private ServiceNotification serviceNotification;

    private FlashChatFactory(){}
    public static FlashChatFactory getInstance(Activity activity, Context context){
        if (mInstance == null){mInstance = new FlashChatFactory();}
        mInstance.mActivity = activity;
        mInstance.context = context;
        return  mInstance;
    }

    private Socket socket=null;
    /**
     * Creates the socket only while the field is null, so the connect handler is registered once
     * per socket; if the URI is rejected the exception is caught and null is returned.
     */
    private Socket getSocket(){
        try{
            if(socket==null){
                socket = IO.socket("http://192.168.202.246:1337");
                if (socket != null){
                    socket.on(Socket.EVENT_CONNECT, new Emitter.Listener() {
                        @Override
                        public void call(Object... args) {
                            try{
                                // Reads the user saved under "USER" when no connected-user object
                                // is cached yet; with nothing saved the thrown exception skips the
                                // emit.
                                preferences = SharedPref.getSharedPreference(mInstance.context, "AUTHENTIFICATION");
                                if(FlashChatConfig.USER_CONNECTED == null){
                                    String userJson = preferences.getString("USER",null);
                                    if(userJson ==  null) throw new Exception();
                                    else{
                                        Log.d(FlashChatFactory.class.getSimpleName(), "--------------> " + userJson);
                                        User connectedUser = new Gson().fromJson(userJson, User.class);
                                        // The cached object carries the fpid as "id", the full
                                        // name as "name" and the fixed category "POS", which the
                                        // destination check in _EventNewNotification compares
                                        // against.
                                        FlashChatConfig.USER_CONNECTED = new JSONObject();
                                        FlashChatConfig.USER_CONNECTED.put("id",connectedUser.getFpid());
                                        FlashChatConfig.USER_CONNECTED.put("name",connectedUser.getNomComplet());
                                        FlashChatConfig.USER_CONNECTED.put("cat","POS");
                                    }
                                }
                                // Runs on every connect event, so the user is announced again
                                // after each reconnection.
                                socket.emit( "userConnected", FlashChatConfig.USER_CONNECTED);
                            }catch (Exception e) {
                                Log.d(FlashChatFactory.class.getSimpleName(), "--------------> JSON NULL");
                            }
                        }
                    });
                }
            }
        }catch (URISyntaxException e) {
            e.printStackTrace();
        }
        return socket;
    }

    /**
     * Needs the socket already created, which getConnexion ensures by calling getSocket first.
     */
    private void bindEvent(){

        socket.on("notification", _OnNewNotification);
        socket.on("getOldMessages", _OnGetOldMessages);
        socket.on("rateChanged",_OnRateChanged);
        socket.on("notification_created_and_published", _EventNewNotification);
    }

    /**
     * getSocket runs before bindEvent so the listeners attach to an existing socket; connect then
     * returns that same socket.
     */
    public Socket getConnexion(){
        getSocket();
        try {
            bindEvent();
            socket=  getSocket().connect();
        }catch (Exception e){
            e.printStackTrace();
        }
        return socket;
    }
    /**
     * All sendMessage overloads emit on the current socket, so getConnexion must have run first.
     */
    public Emitter sendMessage(String event,String repere){
        return  socket.emit(event, repere);
    }
    public Emitter sendMessage(String event,Long id ,String repere){
        return  socket.emit(event, id, repere);
    }
    public Emitter sendMessage(String event,Long id ,JSONObject object){
        return  socket.emit(event, id,object);
    }

    /**
     * Marks as read every stored entry whose title and message both equal the given one; matching
     * is by content, not id, so identical copies are all cleared.
     */
    public static void readNotification(NotificationMessage message){
        int i=0;
        while(i<notifications.size()){
            NotificationMessage notificationMessage= notifications.get(i);
            if(notificationMessage.getTitle().equals(message.getTitle()) && notificationMessage.getMessage().equals(message.getMessage())){
                notifications.get(i).setNewMessage(false);
            }
            i=i+1;
        }
    }
    /**
     * Prepends, then raises the system notification, then notifies Observers with the message
     * itself as the argument.
     */
    private void addNewNotification(NotificationMessage notification){
        notifications.add(0,notification);
        if(this.context!=null){
            createNotification(notification);
        }
        setChanged();
        notifyObservers(notification);
    }
    public static List<NotificationMessage> getNotifications(){
        return notifications;
    }
    /**
     * Keeps a published notification when its destination equals the user's name, id or category,
     * or "ALL"; e.g. destination "POS" matches the cached category. Kept messages are acknowledged
     * with "notification_received", their id and the user object. This listener does not check
     * lastMsg.
     */
    public Emitter.Listener _EventNewNotification = new Emitter.Listener(){
        @Override
        public void call(Object... args) {
            JSONObject json=(JSONObject)args[0];
            Log.d(FlashChatFactory.class.getSimpleName(),json.toString());

            NotificationMessage notificationMessage=new Gson().fromJson(json.toString(), new TypeToken<NotificationMessage>() {}.getType());
            String to=notificationMessage.getDestination();
            JSONObject user= FlashChatConfig.USER_CONNECTED;

            boolean toMe=false;
            try{
                // If USER_CONNECTED is null or lacks a key, the exception is logged and toMe stays
                // false, so the message is dropped.
                toMe=to.equals(user.getString("name")) || to.equals(user.getString("id" )) || to.equals(user.getString("cat")) || to.equals("ALL");
            }catch (Exception e){
                Log.d(FlashChatFactory.class.getSimpleName(),e.getMessage());
            }
            if(toMe){
                addNewNotification(notificationMessage);
                long id = notificationMessage.getId();
                sendMessage("notification_received",id , user);
            }
        }
    };



    /**
     * Disconnects, removes every listener and clears the field, so the next getSocket builds a new
     * socket with a fresh connect handler.
     */
    public void destroy(){
        if(socket == null) return;
        socket.disconnect();
        socket.off();
        socket = null;
    }



    /**
     * Adds messages in list order until one has the id in lastMsg; e.g. lastMsg 7 and ids [9, 8,
     * 7, 6] add 9 then 8 and stop at 7. Each add prepends, so the stored list then starts with 8,
     * then 9, and lastMsg ends at 8.
     */
    public Emitter.Listener _OnGetOldMessages = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            try {
                String json = String.valueOf(args[0]);
                List<NotificationMessage> notificationMessages = new Gson().fromJson(json, new TypeToken<List<NotificationMessage>>() {}.getType());
                if(notificationMessages!=null && notificationMessages.size()>0){
                    Iterator notificationIterator = notificationMessages.iterator();
                    while (notificationIterator.hasNext()) {
                        NotificationMessage notificationMessage = (NotificationMessage) notificationIterator.next();
                        if(lastMsg==notificationMessage.getId()){break;}lastMsg=notificationMessage.getId();
                        addNewNotification(notificationMessage);
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
            }

        }
    };



    /**
     * Skips a message only when its id equals the one added just before it.
     */
    public Emitter.Listener _OnNewNotification = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            try {
                String json = String.valueOf(args[0]);
                NotificationMessage notificationMessage = new Gson().fromJson(json, new TypeToken<NotificationMessage>() {}.getType());
                    if(lastMsg==notificationMessage.getId()){return;}lastMsg=notificationMessage.getId();
                    addNewNotification(notificationMessage);
            }catch (Exception e){
                e.printStackTrace();
            }

        }
    };

    /**
     * Uses the fixed notification id 1, so each new notification replaces the one already shown;
     * tapping opens FlashChatActivity once (FLAG_ONE_SHOT) and auto-cancels.
     */
    private void createNotification(NotificationMessage obj){
        try {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(context.NOTIFICATION_SERVICE);

            Intent intent=new Intent(context.getApplicationContext(), FlashChatActivity.class);
            PendingIntent pendingIntent= PendingIntent.getActivity(context.getApplicationContext(), 1, intent, PendingIntent.FLAG_ONE_SHOT);
            Notification.Builder builder=null;
            builder=new Notification.Builder(context.getApplicationContext());
            builder.setWhen(System.currentTimeMillis())
                    .setTicker(obj.getMessage())
                    .setContentTitle(obj.getTitle())
                    .setContentText(obj.getMessage())
                    .setContentIntent(pendingIntent)
                    .setPriority(Notification.PRIORITY_HIGH)
                    .setVibrate(new long[]{1000L, 1000L, 1000L, 1000L, 1000L})
                    .setLights(0xFFFF0000, 3000, 3000)//lights=lumieres
                    .setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
                    .setAutoCancel(true)
                    .setSmallIcon(R.drawable.flash_logo);
            notificationManager.notify(1, builder.build());
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Parses the payload as NotificationTaux and rebroadcasts it with the action string, keyed by
     * the class name; with no ServiceNotification set the change is dropped.
     */
    private Emitter.Listener _OnRateChanged=new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            try {
                NotificationTaux notificationTaux=new Gson().fromJson(args[0].toString(), new TypeToken<NotificationTaux>() {}.getType());
                if (serviceNotification != null) {
                    Intent intent =  new  Intent ("cfc.mwallet.flash.INTENT_NOTIF_RATECHANGED") ;
                    intent.putExtra(NotificationTaux.class.getName(),notificationTaux);
                    serviceNotification.sendBroadcast(intent);
                }
            }catch (Exception e){
                Logger.getLogger(getClass().getName()).log(Level.SEVERE, e.getMessage(), e);
            }
        }
    };

    public ServiceNotification getServiceNotification() {
        return serviceNotification;
    }

    public void setServiceNotification(ServiceNotification serviceNotification) {
        this.serviceNotification = serviceNotification;
    }

    /**
     * Keeps the socket and its listeners, so a later getConnexion reconnects the same socket;
     * requires getConnexion to have created it.
     */
    public void disconnect(){
        socket.disconnect();
    }
}
