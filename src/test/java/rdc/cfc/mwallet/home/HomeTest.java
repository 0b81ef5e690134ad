/*
 * Checks the home after sign-in: balances per currency in the account pager, the latest operations
 * of the card shown, favourites that follow the user's roles, and pull to refresh. It also covers
 * the older main screen surviving recreation, a server failure while the home loads, and the
 * header QR dialog. Steps come from HomeSteps, which keeps the home's controller, and data changes
 * go through counterDeposit and stopBackend. Text checks work on the flat list visibleTexts
 * returns, so row order is read from the positions of texts in it.
 */
package rdc.cfc.mwallet.home;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static rdc.cfc.mwallet.AgentSession.idle;
import static rdc.cfc.mwallet.AppTestSupport.*;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.activite.MainV3Activity;
import rdc.cfc.mwallet.activite.V3PrincipalActivity;
import rdc.cfc.mwallet.dialog.CodeQRDialog;
import rdc.cfc.mwallet.fragment.TelcoFragment;
import rdc.cfc.mwallet.metier.WalletManager;
import rdc.cfc.mwallet.utilitaire.AppConfig;

/** Balances per currency, latest operations, pull to refresh, favourites from the roles; my QR code. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Before
    public void setUp() {
        // Static flag on WalletManager, reset before each test so every test starts from the same
        // value.
        WalletManager.CAISSE_HAS_TRANSACTIONS = false;
    }

    @Test
    public void homeShowsBalancesAndLatestOperationsOfTheChosenAccountAndRefreshesOnPull() {
        MainV3Activity main = HomeSteps.signInAgent();
        List<String> home = visibleTexts(main);
        // Balances use French grouping: 1 250,5 and 3 500 000.
        assertTrue(home.containsAll(Arrays.asList("150", "FCN", "1 250,5", "USD", "3 500 000", "CDF")));
        assertTrue(home.containsAll(Arrays.asList("Crédit Téléphone", "Internet", "Télévision", "Mobile Money", "Flash Pay", "Transfert")));
        // the USD card is the one shown first; its latest operations, newest first
        assertEquals(Arrays.asList("-49,5 USD", "04-May", "RETRAIT", "-200 USD", "03-May", "TRANSFERT FLASH À FLASH",
                "+1 500 USD", "02-May", "DÉPÔT"), home.subList(home.indexOf("-49,5 USD"), home.indexOf("DÉPÔT") + 1));

        ((ViewPager) main.findViewById(R.id.vpAccounts)).setCurrentItem(2);
        // Item 2 of the pager is the CDF card, whose operations replace the USD ones.
        waitFor("CDF operations", () -> visibleTexts(main).contains("-500 000 CDF"));
        assertFalse(visibleTexts(main).contains("-49,5 USD"));

        HomeSteps.counterDeposit("agent@mail.example", "CDF", 250000);
        HomeSteps.pullToRefresh(main);
        // 3 500 000 + 250 000 deposited = 3 750 000.
        waitFor("new CDF balance and operation", () -> visibleTexts(main).containsAll(Arrays.asList("3 750 000", "+250 000 CDF")));
        List<String> refreshed = visibleTexts(main);
        // Each operation row gives three texts (amount, date, label), so a new deposit directly
        // above the former newest sits three places before it.
        assertEquals(refreshed.indexOf("-500 000 CDF") - 3, refreshed.indexOf("+250 000 CDF"));
    }

    @Test
    public void theOlderMainScreenKeepsTheOpenScreenWhenRecreated() {
        HomeSteps.signInAgent();
        ActivityController<V3PrincipalActivity> older = Robolectric.buildActivity(V3PrincipalActivity.class).setup();
        // Opens the telco screen the way a choice on the older screen does, and idle lets the
        // fragment transaction run before recreation.
        older.get().onChoiceListener(AppConfig.APPLICATION_TELCO);
        idle();
        older.recreate();
        idle();
        assertTrue(older.get().getSupportFragmentManager().findFragmentById(R.id.fragment) instanceof TelcoFragment);
    }

    @Test
    public void favouritesFollowTheRolesAndAnAccountWithoutOperationsSaysSo() {
        // pro@: TELCO, DATA, MOBILEMONEY, FLASHCASH, TRANSFERT FOND; no TV, no E-VOUCHER
        MainV3Activity main = HomeSteps.signIn("pro@mail.example", "Pro2024");
        // The wait is on the USD operations, which show first for this user.
        waitFor("latest USD operations", () -> visibleTexts(main).contains("+5 000 USD"));
        List<String> home = visibleTexts(main);
        assertTrue(home.containsAll(Arrays.asList("Crédit Téléphone", "Internet", "Mobile Money", "Transfert")));
        assertFalse(home.contains("Télévision"));
        assertFalse(home.contains("Flash Pay"));
        assertFalse(home.contains("Aucune opération"));

        ((ViewPager) main.findViewById(R.id.vpAccounts)).setCurrentItem(0);
        // Item 0 is the FCN card, which has no operation for this user.
        waitFor("empty FCN account", () -> visibleTexts(main).contains("Aucune opération"));
        assertFalse(visibleTexts(main).contains("+5 000 USD"));
    }

    @Test
    public void serversDownWhenTheHomeLoadsKeepTheSignInBalancesAndSaySo() {
        MainV3Activity main = HomeSteps.signIn("agent@mail.example", "Agent2024");
        // Stopped before the home's latest operations were awaited, so what the home loads next
        // fails, and the balances shown are those from the sign-in.
        stopBackend();
        waitFor("error message", () -> HomeSteps.dialogTexts().contains(main.getString(R.string.errorOccured)));
        List<String> home = visibleTexts(main);
        // The balances stay, but no latest operation shows and the list gives its empty text
        // instead.
        assertTrue(home.containsAll(Arrays.asList("1 250,5", "3 500 000", "Aucune opération")));
        assertFalse(home.contains("-49,5 USD"));
    }

    /** The header QR icon shows my QR code, the one a payer scans, and shares it. */
    @Test
    public void headerQrIconShowsAndSharesMyCode() throws Exception {
        MainV3Activity main = HomeSteps.signInAgent();
        click(main, R.id.btnQRCode);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof CodeQRDialog && dialog.isShowing());
        assertTrue(HomeSteps.dialogTexts().containsAll(Arrays.asList("Jean Mukendi", "FP10001")));

        // The QR image is read back pixel by pixel and decoded with ZXing.
        Bitmap qr = ((BitmapDrawable) ((ImageView) dialog.findViewById(R.id.qr_code)).getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        String scanned = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText();
        // The scanned text is Base64 and decodes to a JSON object with the id and the name.
        assertEquals("{\"fpid\":\"FP10001\",\"name\":\"Jean MUKENDI\"}",
                new String(java.util.Base64.getDecoder().decode(scanned), StandardCharsets.UTF_8));

        dialog.findViewById(R.id.btnShare).performClick();
        // Sharing starts an ACTION_SEND activity, which is recorded on the application's shadow.
        Intent share = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("Jean Mukendi\nFP10001", share.getStringExtra(Intent.EXTRA_TEXT));
        // A stream extra is attached beside the name and id sent as text.
        assertNotNull(share.getParcelableExtra(Intent.EXTRA_STREAM));

        // only its close button closes it: back and taps outside leave it up
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btnClose).performClick();
        assertFalse(dialog.isShowing());
    }
}
