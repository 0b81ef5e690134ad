/*
 * Tests feed messages straight to FlashFirebaseMessagingService, as the system would. They then
 * check the system notification, the badge on the home screen, the inbox rows with their order and
 * clearing, and the registration of a new device token with the backend. setUp resets the static
 * notification count and the connected user, so each test begins with no badge and nobody signed
 * in. registeredTokens reads the backend's token map through reflection.
 */
package rdc.cfc.mwallet.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static rdc.cfc.mwallet.AppTestSupport.*;
import static rdc.cfc.mwallet.profil.Parcours.*;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.activite.MainV3Activity;
import rdc.cfc.mwallet.activite.flashchat.FlashNotificationActivity;
import rdc.cfc.mwallet.service.FlashFirebaseMessagingService;
import rdc.cfc.mwallet.utilitaire.AppConfig;

/** Notifications inbox; push messages and the token's registration. */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {

    @Before
    public void setUp() {
        startApp();
        FlashNotificationActivity.NOTIFICATION_COUNT = 0;
        AppConfig.setConnectedUSer(null);
    }

    /** What the host does with a notification message for this app: it hands it to the messaging service. */
    static void push(String title, String body, long sentTime) {
        // The bundle holds the keys RemoteMessage reads for a notification's title, body and sent
        // time.
        Bundle data = new Bundle();
        data.putString("gcm.n.e", "1");
        data.putString("gcm.notification.title", title);
        data.putString("gcm.notification.body", body);
        data.putLong("google.sent_time", sentTime);
        // Each push builds and creates a new service instance and calls it directly.
        Robolectric.buildService(FlashFirebaseMessagingService.class).create().get().onMessageReceived(new RemoteMessage(data));
    }

    @Test
    public void aPushMessageBecomesASystemNotificationABadgeAndAnInboxRow() {
        MainV3Activity main = signIn("agent@mail.example", "Agent2024");
        push("Nouveau taux", "1 USD = 2 850 CDF", 1767225600000L);
        // One message after sign-in shows a badge reading 1.
        waitFor("badge", () -> visibleTexts(main).contains("1"));
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("Nouveau taux", shown.get(0).extras.getString(Notification.EXTRA_TITLE));
        assertEquals("1 USD = 2 850 CDF", shown.get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        clickText(main, "Chat");
        FlashNotificationActivity inbox = follow(FlashNotificationActivity.class);
        waitFor("inbox row", () -> visibleTexts(inbox).contains("Nouveau taux"));
        assertTrue(visibleTexts(inbox).contains("1 USD = 2 850 CDF"));
        // Opening the inbox sets the unread count back to zero.
        assertEquals(0, FlashNotificationActivity.NOTIFICATION_COUNT);
    }

    /** A message that comes while the inbox is open shows in it. */
    @Test
    public void aPushMessageComingWhileTheInboxIsOpenShowsInIt() {
        MainV3Activity main = signIn("agent@mail.example", "Agent2024");
        push("Nouveau taux", "1 USD = 2 850 CDF", 1767225600000L);
        clickText(main, "Chat");
        FlashNotificationActivity inbox = follow(FlashNotificationActivity.class);
        waitFor("inbox row", () -> visibleTexts(inbox).contains("Nouveau taux"));
        push("Maintenance", "Service interrompu ce soir", 1767229200000L);
        waitFor("new inbox row", () -> visibleTexts(inbox).contains("Maintenance"));
    }

    @Test
    public void aNewTokenIsRegisteredAtTheNotifyServerOnceSignedIn() throws Exception {
        MainV3Activity main = signIn("agent@mail.example", "Agent2024", () ->
                Robolectric.buildService(FlashFirebaseMessagingService.class).create().get().onNewToken("jeton-appareil-1"));
        // The changed-token flag goes false once the app has sent the token.
        waitFor("token registered", () -> !AppConfig.getConfig(main).isFcmTokenChanged());
        // The token is stored under FP10001, the id the profile shows for this agent.
        assertEquals("jeton-appareil-1", registeredTokens().get("FP10001"));
    }

    @SuppressWarnings("unchecked")
    static Map<String, String> registeredTokens() throws Exception {
        // The class is loaded through the system class loader rather than the test's own, so the
        // map read is the one in that loader's copy of the class.
        Field tokens = ClassLoader.getSystemClassLoader().loadClass("backend.Notifications").getDeclaredField("jetons");
        tokens.setAccessible(true);
        return (Map<String, String>) tokens.get(null);
    }

    @Test
    public void theInboxListsTheUsersMessagesByDateAndClears() {
        // A message pushed before sign-in is kept out of the user's inbox.
        push("Avant connexion", "pour personne", 1767000000000L);
        MainV3Activity main = signIn("agent@mail.example", "Agent2024");
        // The second push has the smaller sent time, so the inbox lists it first even though it
        // arrived last.
        push("Deuxième", "reçu en second", 1767225600000L);
        push("Premier", "envoyé plus tôt", 1767139200000L);
        Bundle dataOnly = new Bundle();
        dataOnly.putString("taux", "2850");
        // A message with only data and no notification keys goes through the same service.
        Robolectric.buildService(FlashFirebaseMessagingService.class).create().get().onMessageReceived(new RemoteMessage(dataOnly));
        waitFor("badge", () -> visibleTexts(main).contains("3"));

        clickText(main, "Chat");
        FlashNotificationActivity inbox = follow(FlashNotificationActivity.class);
        waitFor("inbox rows", () -> visibleTexts(inbox).contains("Premier"));
        List<String> texts = visibleTexts(inbox);
        assertTrue(texts.indexOf("Premier") < texts.indexOf("Deuxième"));
        assertFalse(texts.contains("Avant connexion"));
        assertFalse(texts.contains("Aucune notification"));

        // Clearing leaves the inbox showing its empty-list text.
        click(inbox, R.id.ib_clear);
        waitFor("empty inbox", () -> visibleTexts(inbox).contains("Aucune notification"));
        assertFalse(visibleTexts(inbox).contains("Premier"));
    }
}
