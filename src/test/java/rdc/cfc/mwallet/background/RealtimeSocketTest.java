/*
 * Tests that payments pushed through the socket.io server reach the signed-in app as system
 * notifications. runMainService takes the MainService start the app requested after sign-in, runs
 * it under Robolectric and waits for its socket login, so sign-in must come first. otherPhone
 * plays a second client that announces its Flash id, then emits one event and returns the ack.
 * otherPhoneLogin only announces itself and returns the second ack value, read as what is still
 * pending for that id. flashPay builds the payment payload, and notifications reads what the
 * notification manager holds.
 */
package rdc.cfc.mwallet.background;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static rdc.cfc.mwallet.AppTestSupport.*;
import static rdc.cfc.mwallet.profil.Parcours.*;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.github.nkzawa.socketio.client.Ack;
import com.github.nkzawa.socketio.client.IO;
import com.github.nkzawa.socketio.client.Socket;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import rdc.cfc.mwallet.service.MainService;

/** Realtime socket: payments pushed by the server become system notifications. */
@RunWith(RobolectricTestRunner.class)
public class RealtimeSocketTest {

    /**
     * Kept so tearDown can destroy the service; it stays null in a test that never started it.
     */
    ServiceController<MainService> service;

    @Before
    public void setUp() throws Exception {
        startApp();
    }

    @After
    public void tearDown() {
        if (service != null) service.destroy();
    }

    /** The host runs the service the app asked for. */
    void runMainService() {
        Application app = RuntimeEnvironment.getApplication();
        Intent[] started = new Intent[1];
        waitFor("MainService started", () -> {
            Intent next;
            // Drains every queued service start and keeps the last one aimed at MainService; the
            // others are discarded.
            while ((next = shadowOf(app).getNextStartedService()) != null)
                if (next.getComponent() != null && next.getComponent().getClassName().equals(MainService.class.getName())) started[0] = next;
            return started[0] != null;
        });
        // Robolectric does not run started services by itself, so the service is built from the
        // captured intent, created and sent one start command (flags 0, start id 1).
        service = Robolectric.buildService(MainService.class, started[0]).create().startCommand(0, 1);
        // The static flag turns true once the service's socket has signed in, and only then can
        // pushed payments reach it.
        waitFor("socket login", () -> MainService.isSocketLoggedIn);
    }

    /** Another phone on the socket server: signs in with its Flash id, then emits one event and returns the ack. */
    static Object[] otherPhone(String fpid, String event, JSONObject payload) throws Exception {
        IO.Options options = new IO.Options();
        // forceNew gives each call its own connection, so the second phone is a separate client
        // from the app's socket.
        options.forceNew = true;
        Socket socket = IO.socket("https://socket.example:1337", options);
        CompletableFuture<Object[]> answer = new CompletableFuture<>();
        socket.on(Socket.EVENT_CONNECT, args -> {
            try {
                // The event is emitted only inside the ack of fposid_connected, so the server
                // knows the sender before the payment arrives.
                socket.emit("fposid_connected", new JSONObject().put("fpid", fpid).put("name", fpid), (Ack) loggedIn ->
                        socket.emit(event, payload, (Ack) answer::complete));
            } catch (Exception e) {
                answer.completeExceptionally(e);
            }
        });
        socket.connect();
        try {
            // Waits at most 20 seconds for the ack; a timeout throws, and finally still
            // disconnects.
            return answer.get(20, TimeUnit.SECONDS);
        } finally {
            socket.disconnect();
        }
    }

    static JSONObject flashPay(String merchant, double amount, String currency, String reason) throws Exception {
        // fpid is the merchant who receives, fpid_client the payer.
        return new JSONObject().put("fpid", merchant).put("fpid_client", "FC30001").put("montant", amount)
                .put("devise", currency).put("motif", reason).put("sendernames", "Paul TSHIBANDA").put("typeNotif", "FLASHPAY");
    }

    static List<Notification> notifications() {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(manager).getAllNotifications();
    }

    @Test
    public void aFlashPayPaymentPushedByTheServerBecomesASystemNotification() throws Exception {
        signIn("agent@mail.example", "Agent2024");
        runMainService();
        Object[] ack = otherPhone("FC30001", "services/flashpay/notify.do", flashPay("FP10001", 25.5, "USD", "Facture 42"));
        // Both acks are true here. In the offline test, an unknown merchant gets false twice, and
        // a known merchant who is not connected gets false then true.
        assertEquals(true, ack[0]);
        assertEquals(true, ack[1]);
        waitFor("notification", () -> !notifications().isEmpty());
        Notification shown = notifications().get(0);
        assertEquals("Flash Pay", shown.extras.getString(Notification.EXTRA_TITLE));
        // 25.5 is shown with a decimal comma as "25,5".
        assertEquals("Paiement de 25,5 USD reçu de Paul TSHIBANDA (FC30001). Motif : Facture 42",
                shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // the app acknowledged it: nothing is left pending for the merchant
        waitFor("ack", () -> {
            try {
                // An empty list for the merchant's id means the app acknowledged the payment.
                return "[]".equals(otherPhoneLogin("FP10001"));
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        // Still one notification after the ack, so the payment was not shown twice.
        assertEquals(1, notifications().size());
    }

    @Test
    public void aPaymentSentWhileOfflineArrivesAtTheNextConnectionAndAnUnknownMerchantIsRefused() throws Exception {
        Object[] refused = otherPhone("FC30001", "services/flashpay/notify.do", flashPay("FP99999", 10, "USD", "Erreur"));
        assertEquals(false, refused[0]);
        assertEquals(false, refused[1]);
        Object[] queued = otherPhone("FC30001", "services/flashpay/notify.do", flashPay("FP10001", 1500, "CDF", "Loyer"));
        // The merchant is not connected yet: the first value is false, and the second true means
        // the payment was kept.
        assertEquals(false, queued[0]);
        assertEquals(true, queued[1]);

        signIn("agent@mail.example", "Agent2024");
        runMainService();
        waitFor("notification", () -> !notifications().isEmpty());
        // The queued payment arrives once the app's socket signs in, as a single notification.
        assertEquals(1, notifications().size());
        String text = notifications().get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString();
        // Only the start and end of the amount are checked, so any grouping separator between "1"
        // and "500" passes.
        assertTrue(text.startsWith("Paiement de 1") && text.endsWith("500 CDF reçu de Paul TSHIBANDA (FC30001). Motif : Loyer"));
    }

    static String otherPhoneLogin(String fpid) throws Exception {
        IO.Options options = new IO.Options();
        options.forceNew = true;
        Socket socket = IO.socket("https://socket.example:1337", options);
        CompletableFuture<String> pending = new CompletableFuture<>();
        socket.on(Socket.EVENT_CONNECT, args -> {
            try {
                // answer[1] turned into a string, e.g. "[]" when nothing is pending.
                socket.emit("fposid_connected", new JSONObject().put("fpid", fpid).put("name", fpid), (Ack) answer -> pending.complete(String.valueOf(answer[1])));
            } catch (Exception e) {
                pending.completeExceptionally(e);
            }
        });
        socket.connect();
        try {
            return pending.get(20, TimeUnit.SECONDS);
        } finally {
            socket.disconnect();
        }
    }
}
