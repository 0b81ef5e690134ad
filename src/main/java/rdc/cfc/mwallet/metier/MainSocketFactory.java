/*
 * Holds the app's main socket.io connection for payment notifications and contact sync, passing
 * server events to Observers. getConnexion connects the socket from getSocket, whose connect
 * handler logs the user in, then bindEvent attaches the payment listeners. Each login sends the
 * stored user with "fposid_connected"; its acknowledgement sets MainService.isSocketLoggedIn and
 * delivers pending notifications, then queued flash notifications and pending contact-sync JSON
 * are replayed. Work requested while no socket exists is parked in _selfCallback and run after the
 * next login. destroy saves unsent contact-sync requests through AppConfig before disconnecting.
 */
package rdc.cfc.mwallet.metier;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.github.nkzawa.emitter.Emitter;
import com.github.nkzawa.socketio.client.Ack;
import com.github.nkzawa.socketio.client.IO;
import com.github.nkzawa.socketio.client.Socket;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

import org.json.JSONObject;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.config.FlashPayConfig;
import rdc.cfc.mwallet.entities.ClientRequestFlayPay;
import rdc.cfc.mwallet.entities.NotificationMessage;
import rdc.cfc.mwallet.entities.NotificationResponseEntity;
import rdc.cfc.mwallet.entities.User;
import rdc.cfc.mwallet.listeners.ThreadCallback;
import rdc.cfc.mwallet.service.MainService;
import rdc.cfc.mwallet.sharedprefs.SharedPref;
import rdc.cfc.mwallet.utilitaire.AppConfig;

public class MainSocketFactory extends Observable {

    private static MainSocketFactory mainSocketFactory = null;
    private Context context;
    private Socket socket;
    private ThreadCallback threadCallback;
    private SharedPreferences sharedPreferences;
    private JSONObject json;
    private ContactSyncManager contactSyncManager;
    private MainService mainService;
    /**
     * Holds at most one pending action; a new request overwrites an older one that has not run
     * yet.
     */
    private ThreadCallback _selfCallback = null;
    private static List<ClientRequestFlayPay> clientRequestFlayPays = new ArrayList<>();
    public static boolean CONTACT_HAS_SYNCHRONIZED = false;

    /**
     * The constructor does not store the context; getInstance sets it only when the instance is
     * first created, so later callers' contexts are ignored.
     */
    public MainSocketFactory(Context context) {
        if (contactSyncManager == null) {
            contactSyncManager = ContactSyncManager.getInstance(context);
        }
    }

    public static MainSocketFactory getInstance(Context context) {
        if (mainSocketFactory == null) {
            mainSocketFactory = new MainSocketFactory(context);
            mainSocketFactory.context = context;
        }
        return mainSocketFactory;
    }

    /**
     * The "fposid_notify" listener serves as the marker that all six listeners are attached;
     * requires a non-null socket.
     */
    public void bindEvent() {

        // IO.socket gives the same socket on every getSocket(): its events are bound once
        if(socket.hasListeners("fposid_notify")) return;

        socket.on("fposid_notify", fposid_notify);

        socket.on("fposid_client_requete_payement", fposid_client_requete_payement);

        socket.on("fposid_payement_process", fposid_payement_process);

        socket.on("fposid_confirm_payement", fposid_confirm_payement);

        socket.on("fposid_cancel_payement", fposid_cancel_payement);

        socket.on(Socket.EVENT_DISCONNECT, _event_socket_disconnected);

    }

    /**
     * Asks IO.socket again whenever the field is null or disconnected; failures are swallowed and
     * the previous value is returned.
     */
    public Socket getSocket() {

        if(socket == null || !socket.connected()) {

            try {

                socket = IO.socket("https://socket.example:1337");

                connectUser();

            } catch (Exception e) {}

        }

        return socket;
    }

    public void connectUser() {

        // once bindEvent has run, this socket already logs in on connect
        if(socket != null && !socket.hasListeners("fposid_notify")) {

            socket.on(Socket.EVENT_CONNECT, new Emitter.Listener() {

                @Override
                public void call(Object... args) {
                    // Runs on each connect event, so every reconnection logs in again.
                    loginToSocket();
                }
            });
        }
    }

    private void loginToSocket() {

        try {

            sharedPreferences = SharedPref.getSharedPreference(mainSocketFactory.context, "AUTHENTIFICATION");

            // Builds FPOSID_USER_CONNECTED from the saved user, with "fpid" and "name", only when
            // none is cached.
            if(FlashPayConfig.FPOSID_USER_CONNECTED == null && sharedPreferences != null) {

                String userJson = sharedPreferences.getString("USER",null);

                if(userJson !=  null) {

                    User connectedUser = new Gson().fromJson(userJson, User.class);

                    FlashPayConfig.FPOSID_USER_CONNECTED = new JSONObject();

                    FlashPayConfig.FPOSID_USER_CONNECTED.put("fpid",connectedUser.getFpid());

                    FlashPayConfig.FPOSID_USER_CONNECTED.put("name",connectedUser.getNomComplet());

                }

            }

            socket.emit("fposid_connected", FlashPayConfig.FPOSID_USER_CONNECTED, new Ack() {

                @Override
                public void call(Object... args) {
                    // A true first ack value carries the pending notifications as JSON in the
                    // second; the login flag is set even when that handling fails.
                    if(args[0].equals(true)) {
                        try {
                            getNotifications(args[1].toString());
                        }catch (Exception e){}

                        MainService.isSocketLoggedIn = true;
                    } else {
                        MainService.isSocketLoggedIn = false;
                    }
                }
            });

            if(_selfCallback!=null) {
                // The field is cleared before the callback runs so that a callback parking a new
                // action does not have it erased afterwards.
                ThreadCallback pendingCallback = _selfCallback;
                _selfCallback = null;
                pendingCallback.onSuccessed(null);
            }

            if(MainService.FlashPayNoticationMessageToSend != null && !MainService.FlashPayNoticationMessageToSend.isEmpty()){
                // Each queued flash notification is re-emitted; sendNotifFlash removes entries
                // once the server acknowledges them.
                for (JSONObject json:MainService.FlashPayNoticationMessageToSend) {
                    sendNotifFlash(json);
                }
            }

            if(MainService.contactListToSync == null || MainService.contactListToSync.size() == 0) {
                // When nothing is queued in memory, reloads the requests that destroy saved.
                MainService.contactListToSync = AppConfig.getPendingJsonRequest(context);
            }

            if(MainService.contactListToSync != null && MainService.contactListToSync.size() > 0) {
                for (String json : MainService.contactListToSync) {
                    contactSyncManager.doProcessSync(socket, json);
                }
            }


        }catch (Exception e){
        }
    }

    /**
     * Connects before binding; exceptions are swallowed, so the result can be null.
     */
    public Socket getConnexion() {
        try {
            socket = getSocket().connect();
            bindEvent();
        } catch (Exception e) {}
        return socket;
    }

    /**
     * Disconnects first so that connecting again raises a new connect event and a fresh login.
     */
    public void forceConnect() {

        try {
            if(socket != null) {
                socket.disconnect();
            }
            getConnexion();
        }catch (Exception e){}

    }

    /**
     * Requires a socket created by an earlier getSocket.
     */
    public void disconnect() {
       socket.disconnect();
    }

    /**
     * Besides disconnecting, removes every listener, including the marker, so the next getSocket
     * re-adds the connect handler and bindEvent binds again; the field itself is kept.
     */
    public void destroy() {
        if(socket != null) {

            if(MainService.contactListToSync !=null && MainService.contactListToSync.size() > 0) {
                AppConfig.setPendingJsonRequest(context, new Gson().toJson(MainService.contactListToSync));
            }

            socket.disconnect();
            socket.off();
        }
    }

    public MainService getMainService() {
        return mainService;
    }

    public void setMainService(MainService mainService) {
        this.mainService = mainService;
    }

    public static List<ClientRequestFlayPay> getClientRequestFlayPays() {
        return clientRequestFlayPays;
    }

    // Event

    public Emitter.Listener fposid_notify = new Emitter.Listener() {

        @Override
        public void call(Object... args) {
            // Passes the raw argument array to Observers; the process, confirm and cancel
            // listeners below do the same.
            setChanged();
            notifyObservers(args);
        }
    };

    public Emitter.Listener fposid_client_requete_payement = new Emitter.Listener() {

        @Override
        public void call(Object... args) {
            // The payload is a JSON list handled like the one delivered in the login
            // acknowledgement.
            getNotifications(args[0].toString());
        }
    };

    public Emitter.Listener fposid_payement_process = new Emitter.Listener() {

        @Override
        public void call(Object... args) {
            setChanged();
            notifyObservers(args);
        }
    };

    public Emitter.Listener fposid_confirm_payement = new Emitter.Listener() {

        @Override
        public void call(Object... args) {
            setChanged();
            notifyObservers(args);
        }
    };

    public Emitter.Listener fposid_cancel_payement = new Emitter.Listener() {

        @Override
        public void call(Object... args) {
            setChanged();
            notifyObservers(args);
        }
    };

    private Emitter.Listener _event_socket_disconnected = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            // Clearing the flag makes sendACKNotif reconnect instead of sending on a dead socket.
            MainService.isSocketLoggedIn = false;
            Log.e("OndisconnectCalled","true");
        }
    };


    public void syncContactEvent(String json) {

        // Replaces any earlier pending list with this single request.
        MainService.contactListToSync = new ArrayList<String>();
        MainService.contactListToSync.add(json);
        if(threadCallback != null) {
            contactSyncManager.setThreadCallback(threadCallback);
        }

        // a connected socket sent its login on connect, ahead of this sync: reconnecting while that
        // login awaited its ack lost the sync
        if (socket == null || !socket.connected()) {
            // A disconnected socket gets the sync only through the replay in loginToSocket after
            // reconnecting.
            forceConnect();
        } else {
            contactSyncManager.doProcessSync(socket, json);
        }




    }

    /**
     * For each entity, notifies Observers, builds a message for FLASHPAY or FLASHTOFLASH types
     * (any other type gets only a date) when the MainService list exists, and collects its id. The
     * ids are acknowledged together as a JSON array such as [12,13]. Bad JSON skips the
     * acknowledgement.
     */
    private void getNotifications(String json){
        try{
            List<NotificationResponseEntity> notifications = new Gson().fromJson(json, new TypeToken<List<NotificationResponseEntity>>() {}.getType());

            List<Long> idlist = new ArrayList<>();

            for(NotificationResponseEntity o : notifications){
                setChanged();
                notifyObservers(o);

                if(MainService.notificationMessageList != null) {
                    NotificationMessage msg = new NotificationMessage();
                    msg.setDatecreate(o.getDateSent());
                    if(o.getTypeNotif().equals("FLASHPAY")) {
                        msg.setMessage(o.getContentMessage(context.getResources()));
                        msg.setTitle(context.getResources().getString(R.string.app_flash_pay));
                    } else {
                        if(o.getTypeNotif().equals("FLASHTOFLASH")) {
                            msg.setMessage(o.getContentMessageFlashToFlash(context.getResources()));
                            msg.setTitle(context.getResources().getString(R.string.app_flash_to_flash));
                        }
                    }

                    MainService.notificationMessageList.add(msg);
                }

                idlist.add(o.getId());
            }

            sendACKNotif(new Gson().toJson(idlist));

        }catch (Exception e){}
    }

    public void sendFlashNotif(final JSONObject json){

        // The notification is queued before any send, so it can be replayed after a later login.
        if(MainService.FlashPayNoticationMessageToSend !=null) {
            MainService.FlashPayNoticationMessageToSend.add(json);
        }

        if(socket ==null){
            // With no socket yet, the parked callback sends only what the login replay did not
            // already cover.
            _selfCallback = new ThreadCallback() {
                @Override
                public void onSuccessed(Object o) {
                    // the pending list is sent after login: only send what it does not hold
                    if(MainService.FlashPayNoticationMessageToSend == null || !MainService.FlashPayNoticationMessageToSend.contains(json)) {
                        sendNotifFlash(json);
                    }
                }
                @Override
                public void onFinish(boolean state, Object o) {}
                @Override
                public void onFailed(Object data) {}
                @Override
                public void onCancel() {}
            };
            getConnexion();
        }else {
            // A socket that exists but is disconnected leaves the notification queued until the
            // next login replays it.
            if(socket.connected()){
                sendNotifFlash(json);
            }
        }
    }

    private void sendNotifFlash(final JSONObject json){
        // Removes the notification from the queue whenever the second ack value is true, whether
        // the first is true or false; other answers leave it queued for replay.
        socket.emit("services/flashpay/notify.do", json, new Ack() {
            @Override
            public void call(Object... args) {
                if(args!= null && args.length>1){
                    if(args[0].equals(true) && args[1].equals(true)){
                        /*
                        Remove JSON
                         */
                        if(MainService.FlashPayNoticationMessageToSend !=null && !MainService.FlashPayNoticationMessageToSend.isEmpty()) {
                            MainService.FlashPayNoticationMessageToSend.remove(json);
                        }
                    }

                    if(args[0].equals(false) && args[1].equals(true)){
                        /*
                        Remove JSON
                         */
                        if(MainService.FlashPayNoticationMessageToSend !=null && !MainService.FlashPayNoticationMessageToSend.isEmpty()){
                            MainService.FlashPayNoticationMessageToSend.remove(json);
                        }
                    }
                }
            }
        });
    }

    public void sendACKNotif(final String json) {

        // && binds tighter than ||: the action is parked when there is no socket, or when the
        // socket is disconnected and not logged in. A disconnected socket still flagged as logged
        // in takes the else branch and sends nothing.
        if(socket == null || !socket.connected() && !MainService.isSocketLoggedIn) {
            _selfCallback = new ThreadCallback() {
                @Override
                public void onSuccessed(Object o) {
                    sendACKForNotification(json);
                }
                @Override
                public void onFinish(boolean state, Object o) {}
                @Override
                public void onFailed(Object data) {}
                @Override
                public void onCancel() {}
            };
            forceConnect();
        } else {
            if(socket.connected()){
                sendACKForNotification(json);
            }
        }
    }

    private void sendACKForNotification(final String json) {
        // The server's reply to the acknowledgement is ignored.
        socket.emit("/notify/send.do", json, new Ack() {
            @Override
            public void call(Object... args) {
            }
        });
    }

    public Emitter sendRequest(String eventName, JSONObject json) {
        // Requires a socket created by an earlier getSocket or getConnexion.
        return socket.emit(eventName, json);
    }

    public void setThreadCallback(ThreadCallback threadCallback) {
        this.threadCallback = threadCallback;
    }
}
