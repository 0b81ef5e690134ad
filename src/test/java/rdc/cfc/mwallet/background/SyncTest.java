/*
 * Tests contact sync at sign-in. setUp loads a three-entry fake phone book. In the first test, a
 * mobile-money number with no sync mark is uploaded, the sync flag is set, the server's contacts
 * come down and the phone book is copied without spaces. In the second, a phone-book row without a
 * name does not stop the copy. In the third, a session taken over from another phone gets a 401,
 * which leaves the number queued and the flag unset. serverContacts calls the contacts API
 * directly with the credentials the app stored, so it needs a signed-in user.
 */
package rdc.cfc.mwallet.background;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static rdc.cfc.mwallet.AppTestSupport.*;
import static rdc.cfc.mwallet.AgentSession.signInElsewhere;
import static rdc.cfc.mwallet.profil.Parcours.*;

import android.app.Application;
import android.app.Dialog;
import android.content.ContentValues;
import android.database.Cursor;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.activite.MainV3Activity;
import rdc.cfc.mwallet.activite.profil.MyProfileV3Activity;
import rdc.cfc.mwallet.dao.ContactsProductDao;
import rdc.cfc.mwallet.dao.model.provider.ProductContactProvider;
import rdc.cfc.mwallet.entities.ContactFlash;
import rdc.cfc.mwallet.entities.User;
import rdc.cfc.mwallet.metier.ContactController;
import rdc.cfc.mwallet.utilitaire.AppConfig;

@RunWith(RobolectricTestRunner.class)
public class SyncTest {

    @Before
    public void setUp() {
        startApp();
        // the phone's address book
        phoneBook(new String[][]{{"Papa Mukendi", "+243 81 111 2222"}, {"Dr Kalala", "0991234567"}, {"Boutique Ngaliema", "081 555 66 77"}});
        // Empties the sort-code list held in AppConfig before each test.
        AppConfig.setBankListSortCode(new ArrayList<>());
    }

    /** api/contacts/product/list as the app calls it, with the app's own session. */
    static JsonArray serverContacts() {
        // The user the app stored at sign-in, so this only works after signIn.
        User user = AppConfig.getConnectedUSer();
        try {
            HttpURLConnection c = (HttpURLConnection) new URL("https://prod.paynet.example:8443/api/contacts/product/list").openConnection();
            c.setDoOutput(true);
            // The Basic credential joins username, password, PIN and token with colons before
            // Base64 encoding.
            String auth = user.getUsername() + ":" + user.getPassword() + ":" + user.getCodePin() + ":" + user.getToken();
            c.setRequestProperty("Authorization", "Basic " + Base64.getEncoder().encodeToString(auth.getBytes(StandardCharsets.UTF_8)));
            try (OutputStream out = c.getOutputStream()) {
                // The request body names the owner by the user's Flash id and the platform as
                // android.
                out.write(("{\"owner\":\"" + user.getFpid() + "\",\"mobile\":\"android\"}").getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = c.getInputStream()) {
                // The contacts are the "response" array of the reply object.
                return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonArray("response");
            }
        } catch (Exception e) {
            // Any failure in the call or in reading the reply becomes an AssertionError labelled
            // "contacts list".
            throw new AssertionError("contacts list", e);
        }
    }

    /** A mobile-money number an earlier version of the app kept without a sync mark. */
    static void oldUnsyncedNumber(Application app) {
        ContentValues old = new ContentValues();
        old.put("phone", "243990001122");
        old.put("mobileType", "AIRTEL");
        old.put("accountType", 0);
        // The row goes in through the app's own provider, as the app would find it on start.
        app.getContentResolver().insert(ProductContactProvider.CONTENT_FLASH_MOBILE_MONEY_URI, old);
    }

    @Test
    public void contactsSyncBothWaysAndThePhoneBookIsCopied() {
        Application app = RuntimeEnvironment.getApplication();
        oldUnsyncedNumber(app);

        MainV3Activity main = signIn("pro@mail.example", "Pro2024");
        // Polls the server until three contacts are listed, and the uploaded number is the third,
        // at index 2.
        waitFor("upload", () -> serverContacts().size() == 3);
        JsonObject uploaded = serverContacts().get(2).getAsJsonObject();
        assertEquals("MOBILE MONEY", uploaded.get("produitnom").getAsString());
        assertEquals("243990001122", uploaded.get("numero").getAsString());
        assertEquals("AIRTEL", uploaded.get("typecontact").getAsString());
        waitFor("sync mark", () -> AppConfig.getConfig(app).isFlashContactSynced());

        // the server's contacts came down: the merchant, and a second mobile-money number
        waitFor("download", () -> {
            // The cursor is closed on every poll, and the null check covers a provider that
            // returns none.
            try (Cursor merchants = app.getContentResolver().query(ProductContactProvider.CONTENT_FLASHPAY_ALL_CONTACT_URI, null, "fpid=?", new String[]{"FP30001"}, null)) {
                return merchants != null && merchants.getCount() == 1;
            }
        });
        clickText(main, "MK");
        MyProfileV3Activity profile = follow(MyProfileV3Activity.class);
        // Two numbers: the one uploaded and the one downloaded from the server.
        waitFor("profile menu", () -> visibleTexts(profile).contains("Mes numéros mobile money (2)"));

        // the phone book copied at start, numbers without their spaces
        List<String> copied = new ArrayList<>();
        for (ContactFlash contact : ContactController.getInstance(app).getAllContacts()) copied.add(contact.getNom() + " " + contact.getPhone());
        // containsAll allows other contacts, and the list is printed if the check fails.
        assertTrue(copied.toString(), copied.containsAll(List.of("Papa Mukendi +243811112222", "Dr Kalala 0991234567", "Boutique Ngaliema 0815556677")));
    }

    @Test
    public void aPhoneBookRowWithoutNameDoesNotStopTheCopy() {
        Application app = RuntimeEnvironment.getApplication();
        // Replaces setUp's phone book with one holding a row whose name is null.
        phoneBook(new String[][]{{"Papa Mukendi", "+243 81 111 2222"}, {null, "0812223344"}, {"Dr Kalala", "0991234567"}});
        signIn("pro@mail.example", "Pro2024");
        // Exactly three contacts, so the nameless row was copied as well.
        waitFor("phone book copied", () -> ContactController.getInstance(app).getAllContacts().size() == 3);
        List<String> copied = new ArrayList<>();
        for (ContactFlash contact : ContactController.getInstance(app).getAllContacts()) copied.add(contact.getPhone());
        assertTrue(copied.toString(), copied.containsAll(List.of("+243811112222", "0812223344", "0991234567")));
    }

    @Test
    public void aRefusedSyncKeepsTheNumberForTheNextStart() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        oldUnsyncedNumber(app);
        // the session is taken over from another phone before the home screen syncs
        signIn("pro@mail.example", "Pro2024", () -> {
        }, () -> signInElsewhere("pro@mail.example", "Pro2024"));
        waitFor("error", () -> {
            Dialog shown = ShadowDialog.getLatestDialog();
            // Only the 401 message in tvMessage ends the wait; other dialogs are ignored.
            return shown != null && shown.isShowing() && ((TextView) shown.findViewById(R.id.tvMessage)).getText().toString().equals("HTTP 401 Unauthorized");
        });
        // The number is still in the to-sync list, to be sent at the next start.
        assertEquals(1, ContactsProductDao.getInstance(app).getListContactMobileMoneyToSync().size());
        assertFalse(AppConfig.getConfig(app).isFlashContactSynced());
    }
}
