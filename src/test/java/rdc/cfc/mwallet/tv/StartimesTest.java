/*
 * Tests the TV renewal and new subscription screen, paid from USD. Setup signs in, selects USD and
 * opens the screen from the TV favourite. Renewal picks a formula in the sub-bouquet list. A new
 * subscription first picks a bouquet, then a formula. payWithPin checks the shown summary and
 * enters the PIN. One test recreates the activity while a payment is in progress and checks the
 * balance on the server.
 */
package rdc.cfc.mwallet.tv;

import static org.junit.Assert.assertEquals;
import static rdc.cfc.mwallet.AgentSession.confirmPin;
import static rdc.cfc.mwallet.AgentSession.favourite;
import static rdc.cfc.mwallet.AgentSession.pin;
import static rdc.cfc.mwallet.AgentSession.serverBalance;
import static rdc.cfc.mwallet.AppTestSupport.*;
import static rdc.cfc.mwallet.tv.Agent.*;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.activite.MainV3Activity;
import rdc.cfc.mwallet.fragment.StartimesFragment;
import rdc.cfc.mwallet.fragment.TVFragment;
import rdc.cfc.mwallet.utilitaire.AppConfig;

/** StarTimes renewal and new subscription from the TV favourite, PIN included. */
@RunWith(RobolectricTestRunner.class)
public class StartimesTest {

    private MainV3Activity main;
    private View screen;

    @Before
    public void openStartimes() {
        main = signIn();
        account(main, "USD");
        favourite(main, AppConfig.APPLICATION_TV);
        screen(main, TVFragment.class).getView().findViewById(R.id.llButtonStartimes).performClick();
        screen = screen(main, StartimesFragment.class).getView();
    }

    private void fill(String phone, String card) {
        ((TextView) screen.findViewById(R.id.etPhone)).setText(phone);
        ((TextView) screen.findViewById(R.id.etNumeroCarteCanalPlus)).setText(card);
    }

    /**
     * The summary field holds the full formula label, so it must match the row text chosen just
     * before.
     */
    private void payWithPin(String summary) {
        waitFor("summary", () -> screen.findViewById(R.id.ll_estimation).getVisibility() == View.VISIBLE);
        assertEquals(summary, ((TextView) screen.findViewById(R.id.tvMontant)).getText().toString());
        screen.findViewById(R.id.btnConfirmer).performClick();
        pin("12345");
    }

    @Test
    public void renewsTheCardWithAFormulaOfItsBouquet() {
        fill("0812345678", "01234567890");
        screen.findViewById(R.id.btnNextSameBouquet).performClick();
        // Renewal goes straight to the sub-bouquet list; the row is matched on its whole label.
        row(screen.findViewById(R.id.rcwListSousBouquetStartimes), "Nova 1 mois : 6.00 USD");
        payWithPin("Nova 1 mois : 6.00 USD");
        dialogSaying("Réabonnement 01234567890 (Nova 1 mois : 6.00 USD)");
        ok();
        // 1 250,5 − 6 = 1 244,5.
        waitFor("USD balance", () -> visibleTexts(main).toString().contains("1 244,5"));
    }

    /** The phone is rotated while the renewal is being paid: the payment goes through and the app keeps running. */
    @Test
    public void rotatingThePhoneWhileTheRenewalIsPaidKeepsTheAppRunning() throws Exception {
        fill("0812345678", "01234567890");
        screen.findViewById(R.id.btnNextSameBouquet).performClick();
        row(screen.findViewById(R.id.rcwListSousBouquetStartimes), "Nova 1 mois : 6.00 USD");
        waitFor("summary", () -> screen.findViewById(R.id.ll_estimation).getVisibility() == View.VISIBLE);
        screen.findViewById(R.id.btnConfirmer).performClick();
        // confirmPin is used here in place of pin.
        confirmPin("12345");
        // Captured before the recreate, so the wait below watches the dialog that was shown during
        // the payment.
        Dialog waiting = ShadowDialog.getLatestDialog();
        // rotated before the answer can come
        main.recreate();
        waitFor("payment", () -> !waiting.isShowing());
        // Read from the server rather than the screen, with its own format: 1250.50 − 6.00 =
        // 1244.50.
        assertEquals("1244.50", serverBalance("agent@mail.example", "FP10001", "USD"));
    }

    @Test
    public void subscribesANewCardToAnotherBouquetAfterTheCardCheck() {
        // Seven digits are refused; the cards accepted here have eleven.
        fill("0812345678", "0123456");
        screen.findViewById(R.id.btnEstimateOtherPackage).performClick();
        dialogSaying("Numéro de carte incorrect");
        ok();
        fill("0812345678", "09876543210");
        screen.findViewById(R.id.btnEstimateOtherPackage).performClick();
        // A new subscription picks a bouquet first, which fills the sub-bouquet list used next.
        row(screen.findViewById(R.id.rcwListBouquetStartimes), "Basic");
        row(screen.findViewById(R.id.rcwListSousBouquetStartimes), "Basic 1 mois : 10.00 USD");
        payWithPin("Basic 1 mois : 10.00 USD");
        dialogSaying("Abonnement 09876543210 (Basic 1 mois : 10.00 USD)");
        ok();
        // 1 250,5 − 10 = 1 240,5.
        waitFor("USD balance", () -> visibleTexts(main).toString().contains("1 240,5"));
    }
}
