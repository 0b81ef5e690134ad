/*
 * Robolectric tests of FlashPay: paying a merchant found by a scanned QR code, paying from the
 * merchant directory, and buying a merchant's articles by quantity. A scan is faked in three
 * steps: a scanner app is registered with the package manager, the account card's pay icon is
 * clicked, and a scan result is fed back to the activity. After each payment the test checks the
 * confirmation text and the home balance. One test also connects its own socket.io client as the
 * merchant to read pending notifications, and it reads the saved contact through the app's content
 * provider.
 */
package rdc.cfc.mwallet.flashpay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static rdc.cfc.mwallet.AgentSession.*;
import static rdc.cfc.mwallet.AppTestSupport.*;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import com.github.nkzawa.socketio.client.Ack;
import com.github.nkzawa.socketio.client.IO;
import com.github.nkzawa.socketio.client.Socket;
import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.activite.MainV3Activity;
import rdc.cfc.mwallet.dao.model.provider.ProductContactProvider;
import rdc.cfc.mwallet.fragment.HomeFragment;
import rdc.cfc.mwallet.fragment.flashpay.FlashPayFragment;
import rdc.cfc.mwallet.fragment.flashpay.FlashPayTPEClientFragment;
import rdc.cfc.mwallet.fragment.flashpay.MainFlashPayFragment;
import rdc.cfc.mwallet.utilitaire.AppConfig;

/** FlashPay by QR scan; merchant directory; merchant articles. */
@RunWith(RobolectricTestRunner.class)
public class FlashPayTest {

    private MainV3Activity main;

    @Before
    public void setUp() {
        main = signIn("agent@mail.example", "Agent2024");
    }

    /** The account card's "Payer" icon opens the scanner app installed on the device; it hands back the QR code's text. */
    private void scan(String content) {
        // The resolve entry makes the package manager report an activity for the zxing SCAN intent
        // with the default category, as an installed scanner app would.
        ResolveInfo scannerApp = new ResolveInfo();
        scannerApp.activityInfo = new ActivityInfo();
        scannerApp.activityInfo.packageName = "com.google.zxing.client.android";
        scannerApp.activityInfo.name = "com.google.zxing.client.android.CaptureActivity";
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(new Intent("com.google.zxing.client.android.SCAN").addCategory(Intent.CATEGORY_DEFAULT), scannerApp);
        // When this config flag is set, the test acknowledges a dialog after the click.
        boolean tutorial = AppConfig.CONF_HOME_CAISSE[3];
        View pay = null;
        // The pay icon is found by id anywhere inside the accounts pager; if several views match,
        // the last one in traversal order is clicked.
        for (View v : all(main.findViewById(R.id.vpAccounts))) if (v.getId() == R.id.ivPay) pay = v;
        pay.performClick();
        idle();
        if (tutorial) acknowledge();
        ShadowActivity.IntentForResult scanner;
        // Other activities may be started along the way, so the loop drops queued starts until it
        // reaches the scanner intent.
        do scanner = shadowOf(main).getNextStartedActivityForResult();
        while (!"com.google.zxing.client.android.SCAN".equals(scanner.intent.getAction()));
        // The fake result carries the content in SCAN_RESULT with QR_CODE as its format, and the
        // activity receives it as the scanner's answer.
        shadowOf(main).receiveResult(scanner.intent, Activity.RESULT_OK,
                new Intent().putExtra("SCAN_RESULT", content).putExtra("SCAN_RESULT_FORMAT", "QR_CODE"));
        idle();
    }

    /** A Flash QR code: its owner's fpid and name in JSON, in Base64. */
    private void scan(String fpid, String name) throws Exception {
        // The JSON object with the fpid and name keys is turned into UTF-8 bytes and Base64
        // encoded; NO_WRAP keeps the encoded text on one line without line breaks.
        scan(Base64.encodeToString(new JSONObject().put("fpid", fpid).put("name", name).toString()
                .getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP));
    }

    /**
     * Pre-order list of the root and all its descendants, with the root first.
     */
    private static java.util.List<View> all(View root) {
        java.util.List<View> views = new java.util.ArrayList<>();
        views.add(root);
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) views.addAll(all(((ViewGroup) root).getChildAt(i)));
        return views;
    }

    private static void pay(View form, String amount, String motif) {
        ((TextView) form.findViewById(R.id.etMontant)).setText(amount);
        ((TextView) form.findViewById(R.id.etMotif)).setText(motif);
        form.findViewById(R.id.btnValider).performClick();
        idle();
    }

    /** The merchant's pending notifications, as the socket hands them to the merchant's device when it connects. */
    private static JSONArray notificationsOf(String fpid) throws Exception {
        // Capacity one: the single acknowledgement of the connect emit is queued here and then
        // taken by poll.
        BlockingQueue<Object[]> answer = new ArrayBlockingQueue<>(1);
        JSONObject merchant = new JSONObject().put("fpid", fpid).put("name", "marchand");
        IO.Options own = new IO.Options();
        // forceNew makes IO.socket open a new manager rather than reuse a cached one, so each call
        // is a separate connection that close ends.
        own.forceNew = true;
        Socket socket = IO.socket("https://socket.example:1337", own);
        // The emit is sent once the socket connects and announces this client as merchant fpid;
        // the acknowledgement's arguments are added to the queue.
        socket.on(Socket.EVENT_CONNECT, args -> socket.emit("fposid_connected", new Object[]{merchant}, (Ack) answer::add));
        socket.connect();
        try {
            // Waits up to 20 seconds. The acknowledgement is expected to hold true and then the
            // notifications as JSON array text.
            Object[] ack = answer.poll(20, TimeUnit.SECONDS);
            assertEquals(true, ack[0]);
            return new JSONArray(ack[1].toString());
        } finally {
            // Closed in finally so that a failed assertion still ends the connection.
            socket.close();
        }
    }

    private static java.util.List<String> rows(RecyclerView list) {
        java.util.List<String> texts = new java.util.ArrayList<>();
        // Only shown TextViews count, and only rows laid out at that moment.
        for (View v : all(list)) if (v instanceof TextView && v.isShown()) texts.add(((TextView) v).getText().toString());
        return texts;
    }

    /** The row with that name, the list scrolled to it; null if there is none. */
    private static View row(RecyclerView list, String name) {
        // A RecyclerView lays out only the rows near its scroll position, so each position is
        // scrolled to and awaited before its view is read. The first row whose shown tvNames text
        // equals the name is returned.
        for (int p = 0; p < list.getAdapter().getItemCount(); p++) {
            int position = p;
            list.scrollToPosition(position);
            waitFor("row " + position, () -> list.getLayoutManager().findViewByPosition(position) != null);
            View row = list.getLayoutManager().findViewByPosition(position);
            TextView names = row.findViewById(R.id.tvNames);
            // Rows without a shown tvNames view are passed over.
            if (names != null && names.isShown() && name.equals(names.getText().toString())) return row;
        }
        return null;
    }

    private static void tapRow(RecyclerView list, String name) {
        View row = row(list, name);
        // A missing row fails the test here, with its name in the message.
        if (row == null) throw new AssertionError("no row " + name);
        row.performClick();
        idle();
    }

    @Test
    public void scannedMerchantIsPaidAfterThePinNotifiedAndKeptAsContact() throws Exception {
        scan("FP50001", "Super Marché Kin");
        View form = screen(main, FlashPayFragment.class).getView();
        assertEquals("Identifiant POS : FP50001", text(form, R.id.tvPOSID));
        String devise = text(form, R.id.tvDevise);
        pay(form, "25", "Courses");
        pin("12345");
        assertEquals("Paiement de 25 " + devise + " à Super Marché Kin FP50001", acknowledge());
        screen(main, HomeFragment.class);
        // 25 paid from 1 250,5 USD leaves 1 225,5, and in CDF 3 500 000 less 25 leaves 3 499 975.
        waitFor("balance", () -> visibleTexts(main).toString().contains("USD".equals(devise) ? "1 225,5" : "3 499 975"));
        JSONArray[] pending = new JSONArray[1];
        // A new socket is opened on each poll until the merchant's queue is non-empty. Checked
        // exceptions become assertion errors inside the condition.
        waitFor("the merchant's notification", () -> {
            try {
                return (pending[0] = notificationsOf("FP50001")).length() > 0;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        JSONArray notifications = pending[0];
        assertEquals("FLASHPAY", notifications.getJSONObject(0).getString("typeNotif"));
        assertEquals("FP10001", notifications.getJSONObject(0).getString("posidSender"));
        // Exactly one contact row has that fpid: the payment keeps the merchant as a FlashPay
        // contact once.
        try (Cursor c = main.getContentResolver().query(ProductContactProvider.CONTENT_FLASHPAY_ALL_CONTACT_URI, null, "fpid=?", new String[]{"FP50001"}, null)) {
            assertEquals(1, c.getCount());
        }
    }

    @Test
    public void aPaymentNotifiesTheMerchantOnce() throws Exception {
        scan("FP50001", "Super Marché Kin");
        pay(screen(main, FlashPayFragment.class).getView(), "25", "Courses");
        pin("12345");
        acknowledge();
        waitFor("the merchant's notification", () -> {
            try {
                // The test first waits for a notification, then reads the queue once more; a
                // second notification would make the count 2 and fail.
                return notificationsOf("FP50001").length() > 0;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        assertEquals(1, notificationsOf("FP50001").length());
    }

    @Test
    public void scanChecksTheCodeTheMotifAndTheBalance() throws Exception {
        // A text that is not a Flash code gives no point of sale and no payment form.
        scan("pas un code Flash");
        assertMessage("Aucun point de vente trouvé");
        scan("FP50002", "Pharmacie");
        View form = screen(main, FlashPayFragment.class).getView();
        // An empty motif is refused before the PIN.
        pay(form, "10", "");
        assertMessage("Veuillez saisir le motif");
        // An amount above the balance passes the form and is refused only after the PIN.
        pay(form, "999999999", "Médicaments");
        pin("12345");
        assertMessage("Solde insuffisant");
        // FP99999 decodes as a valid code, but this point of sale is reported as not found after
        // the PIN.
        scan("FP99999", "Inconnu");
        pay(screen(main, FlashPayFragment.class).getView(), "5", "Test");
        pin("12345");
        assertMessage("Aucun point de vente FP99999");
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void directoryListsTheServerMerchantsAndTheFixedPartners() {
        favourite(main, AppConfig.APPLICATION_FLASH_PAY);
        RecyclerView list = directory();
        // Server merchants and fixed partners are checked alike by row, which scrolls through the
        // list to find each one.
        for (String name : new String[]{"Pharmacie Mère Teresa", "Restaurant Chez Maman", "Super Marché Kin", "Trace Congo"})
            assertTrue(name, row(list, name) != null);
        // Fonds Covid-19 comes from the fixed partners, and its POS id FP14870 is checked on the
        // form.
        tapRow(list, "Fonds Covid-19");
        View form = screen(main, FlashPayFragment.class).getView();
        assertEquals("Identifiant POS : FP14870", text(form, R.id.tvPOSID));
        String devise = text(form, R.id.tvDevise);
        pay(form, "10", "Don");
        pin("12345");
        assertEquals("Paiement de 10 " + devise + " à Fonds Covid-19 FP14870", acknowledge());
        // Trace Congo asks for the invoice, the artist's name and phone instead of a motif
        screen(main, HomeFragment.class);
        favourite(main, AppConfig.APPLICATION_FLASH_PAY);
        tapRow(directory(), "Trace Congo");
        form = screen(main, FlashPayFragment.class).getView();
        ((TextView) form.findViewById(R.id.etPhone)).setText("0812345678");
        ((TextView) form.findViewById(R.id.etName)).setText("Fally");
        // No invoice number is filled, so this partner refuses the payment even though the phone
        // and name are set.
        pay(form, "10", "");
        assertMessage("Veuillez saisir le numéro de facture");
    }

    private RecyclerView directory() {
        RecyclerView list = screen(main, MainFlashPayFragment.class).getView().findViewById(R.id.rcwFlashPayList);
        // the six fixed partners under their header, then the server's three merchants
        waitFor("merchants", () -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 10);
        return list;
    }

    /** A merchant's articles in the account's currency; the article tapped, its quantity typed. */
    private void buy(String merchant, String article, String quantity) {
        tapRow(directory(), merchant);
        RecyclerView articles = screen(main, FlashPayTPEClientFragment.class).getView().findViewById(R.id.listArticle);
        waitFor("articles", () -> rows(articles).contains(article));
        // Only laid-out children are searched, and each one whose tvLabelArticle text equals the
        // article is clicked.
        for (int i = 0; i < articles.getChildCount(); i++)
            if (article.equals(((TextView) articles.getChildAt(i).findViewById(R.id.tvLabelArticle)).getText().toString()))
                articles.getChildAt(i).performClick();
        idle();
        // The quantity dialog is found by its etQte field and closed with its own validate button.
        Dialog dialog = dialogWith(R.id.etQte);
        ((TextView) dialog.findViewById(R.id.etQte)).setText(quantity);
        dialog.findViewById(R.id.btnValider).performClick();
        idle();
    }

    @Test
    public void merchantArticlesArePaidByQuantity() {
        favourite(main, AppConfig.APPLICATION_FLASH_PAY);
        buy("Super Marché Kin", "Sac de riz 25 kg", "2");
        // 2 × 32,5 USD gives 65 USD. The question is read from the PIN dialog's message before the
        // PIN is typed.
        assertEquals("Payer Sac de riz 25 kg x 2 pour 65 USD (prix unitaire 32,5 USD) ?",
                text(dialogWith(R.id.etCodePIN).getWindow().getDecorView(), R.id.tvMessage));
        pin("12345");
        assertEquals("Paiement de 65 USD à Super Marché Kin FP50001", acknowledge());
        screen(main, HomeFragment.class);
        // 1 250,5 less 65 leaves 1 185,5.
        waitFor("balance", () -> visibleTexts(main).toString().contains("1 185,5"));
    }

    @Test
    public void articlesNeedAQuantityAndAMerchantSellingInTheAccountsCurrency() {
        favourite(main, AppConfig.APPLICATION_FLASH_PAY);
        tapRow(directory(), "Restaurant Chez Maman");
        screen(main, FlashPayTPEClientFragment.class);
        // This merchant sells nothing in the account's USD, so tapping it gives a message instead
        // of articles.
        assertMessage("Ce marchand ne vend rien en USD");
        // Goes back through the directory, and an empty quantity is refused in the dialog.
        buy("Super Marché Kin", "Huile de palme 5 L", "");
        assertMessage("Veuillez saisir la quantité");
    }
}
