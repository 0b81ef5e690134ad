/*
 * Tests the satellite subscription screen reached from the TV favourite. Setup signs in, selects
 * the USD account and opens the screen. Each test then fills the phone and card, asks for the
 * bouquet list and either pays with the PIN or expects a refusal dialog.
 */
package rdc.cfc.mwallet.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static rdc.cfc.mwallet.AgentSession.favourite;
import static rdc.cfc.mwallet.AgentSession.pin;
import static rdc.cfc.mwallet.AppTestSupport.*;
import static rdc.cfc.mwallet.tv.Agent.*;

import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.activite.MainV3Activity;
import rdc.cfc.mwallet.fragment.BluesatFragment;
import rdc.cfc.mwallet.fragment.TVFragment;
import rdc.cfc.mwallet.utilitaire.AppConfig;

/** Bluesat subscription from the TV favourite, PIN included. */
@RunWith(RobolectricTestRunner.class)
public class BluesatTest {

    private MainV3Activity main;
    private View screen;

    @Before
    public void openBluesat() {
        // The account is chosen before the favourite opens, so the TV screens price and pay from
        // USD.
        main = signIn();
        account(main, "USD");
        favourite(main, AppConfig.APPLICATION_TV);
        screen(main, TVFragment.class).getView().findViewById(R.id.llButtonBluesat).performClick();
        screen = screen(main, BluesatFragment.class).getView();
    }

    /**
     * Fills the form and asks for the bouquet list but picks nothing, so each test decides what
     * follows.
     */
    private void chooseBouquet(String card) {
        ((TextView) screen.findViewById(R.id.etPhone)).setText("0812345678");
        ((TextView) screen.findViewById(R.id.etNumeroCarteBluesat)).setText(card);
        screen.findViewById(R.id.btnEstimateOtherPackage).performClick();
    }

    @Test
    public void subscribesACardToAMonthOfABouquet() {
        // A 16-digit card, the length this screen accepts.
        chooseBouquet("1234567890123456");
        row(screen.findViewById(R.id.recycleView), "BLEU");
        waitFor("estimation", () -> screen.findViewById(R.id.llBluesatEstimation).getVisibility() == View.VISIBLE);
        assertEquals("12 USD", ((TextView) screen.findViewById(R.id.tvMontant)).getText().toString());
        assertEquals("1 MOIS", ((TextView) screen.findViewById(R.id.tvPeriode)).getText().toString());
        screen.findViewById(R.id.btnConfirmer).performClick();
        pin("12345");
        String message = dialogSaying("Abonnement effectué pour la carte 1234567890123456\nBLEU (12 USD)");
        assertTrue(message, message.contains("Date d'Expiration"));
        ok();
        // 1 250,5 − 12 = 1 238,5, the shown USD balance after one debit of the bouquet price.
        waitFor("USD balance", () -> visibleTexts(main).toString().contains("1 238,5"));
    }

    @Test
    public void refusesACardThatIsNotSixteenDigitsLong() {
        // 15 digits, one short, is refused before any bouquet list is shown.
        chooseBouquet("123456789012345");
        dialogSaying("Numéro de carte Bluesat incorrect");
    }
}
