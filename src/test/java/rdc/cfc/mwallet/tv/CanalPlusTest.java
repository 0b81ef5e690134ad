/*
 * Tests the TV subscription screen that handles both renewing the current bouquet and switching to
 * another bouquet with an option. Setup signs in, selects USD, and opens the screen from the TV
 * favourite. The fill and shown helpers set and read the form fields. One test covers a payment
 * that the operator confirms only on a second try. Another checks the phone and card validation.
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

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.activite.MainV3Activity;
import rdc.cfc.mwallet.fragment.CanalPlusFragment;
import rdc.cfc.mwallet.fragment.TVFragment;
import rdc.cfc.mwallet.utilitaire.AppConfig;

/** Canal+ renewal and change of bouquet, from the TV favourite, PIN included. */
@RunWith(RobolectricTestRunner.class)
public class CanalPlusTest {

    private MainV3Activity main;
    private View screen;

    @Before
    public void openCanalPlus() {
        main = signIn();
        account(main, "USD");
        favourite(main, AppConfig.APPLICATION_TV);
        screen(main, TVFragment.class).getView().findViewById(R.id.llButtonCanalPlus).performClick();
        screen = screen(main, CanalPlusFragment.class).getView();
    }

    /**
     * Only fills the fields; the caller picks the button, since renewal and change of bouquet use
     * different ones.
     */
    private void fill(String phone, String card) {
        ((TextView) screen.findViewById(R.id.etPhone)).setText(phone);
        ((TextView) screen.findViewById(R.id.etNumeroCarteCanalPlus)).setText(card);
    }

    private String shown(int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void renewsTheCurrentBouquetForAMonth() {
        fill("0812345678", "12345678901234");
        screen.findViewById(R.id.btnNextSameBouquet).performClick();
        // Waits for both the panel and a non-empty amount, because the panel can be visible before
        // the amount is filled in.
        waitFor("estimation", () -> screen.findViewById(R.id.llCanalPlusEstimation).getVisibility() == View.VISIBLE && shown(R.id.tvMontant).length() > 0);
        assertEquals("10 USD", shown(R.id.tvMontant));
        assertEquals("ACCESS", shown(R.id.tvBouquetActuel));
        // The expiry date shown is the one the backend returns for this card.
        assertEquals("15/01/2027", shown(R.id.tvDateEnd));
        screen.findViewById(R.id.btnConfirmer).performClick();
        pin("12345");
        String message = dialogSaying("Abonnement effectué pour la carte 12345678901234");
        assertTrue(message, message.contains("ACCESS (10 USD)"));
        ok();
        // After the success dialog is dismissed, the home goes back to the TV screen before the
        // balance is checked.
        screen(main, TVFragment.class);
        // 1 250,5 − 10 = 1 240,5.
        waitFor("USD balance", () -> visibleTexts(main).toString().contains("1 240,5"));
    }

    @Test
    public void changesBouquetWithTheOptionAndVerifiesTheTransactionTheOperatorConfirmsLate() {
        fill("0812345678", "98765432109876");
        RecyclerView catalogue = screen.findViewById(R.id.recycleView);
        // the catalogue loads in the background: the agent opens the list again until it shows
        waitFor("catalogue", () -> {
            // Presses the button again only while no adapter is set, so an already loaded list is
            // not requested twice.
            if (catalogue.getAdapter() == null) screen.findViewById(R.id.btnEstimateOtherPackage).performClick();
            // More than two laid-out rows is taken as the catalogue having loaded.
            return catalogue.getChildCount() > 2;
        });
        View evasion = null;
        // The search stops at the first row whose label reads exactly EVASION.
        for (int i = 0; i < catalogue.getChildCount() && evasion == null; i++) {
            TextView label = catalogue.getChildAt(i).findViewById(R.id.tvItemLabel);
            if (label != null && label.getText().toString().equals("EVASION")) evasion = catalogue.getChildAt(i);
        }
        evasion.performClick();
        // Choosing this bouquet opens a dialog asking about an option; its validate button picks
        // the option later shown as CHARME.
        waitFor("option question", () -> ShadowDialog.getLatestDialog().findViewById(R.id.btnValider) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnValider).performClick();
        waitFor("estimation", () -> screen.findViewById(R.id.llCanalPlusEstimation).getVisibility() == View.VISIBLE && shown(R.id.tvMontant).length() > 0);
        assertEquals("28 USD", shown(R.id.tvMontant));
        assertEquals("EVASION", shown(R.id.tvBouquetActuel));
        assertEquals("CHARME", shown(R.id.tvOptionsChoisie));

        screen.findViewById(R.id.btnConfirmer).performClick();
        pin("12345");
        // The first confirmation only reports that the operator's answer is pending, and the same
        // confirm button is pressed again to check the transaction.
        dialogSaying("en attente de la réponse de l'opérateur");
        ok();
        screen.findViewById(R.id.btnConfirmer).performClick();
        pin("12345");
        dialogSaying("Abonnement effectué pour la carte 98765432109876");
        ok();
        // 1 250,5 − 28 = 1 222,5: one debit, although the payment was confirmed twice.
        waitFor("USD balance", () -> visibleTexts(main).toString().contains("1 222,5"));
    }

    @Test
    public void asksForThePhoneAndAFourteenDigitCard() {
        // An empty phone is reported before the card is looked at, even though the card here is
        // valid.
        fill("", "12345678901234");
        screen.findViewById(R.id.btnEstimateOtherPackage).performClick();
        dialogSaying("Veuillez saisir le numéro de téléphone");
        ok();
        // Seven digits; this screen wants 14.
        fill("0812345678", "1234567");
        screen.findViewById(R.id.btnEstimateOtherPackage).performClick();
        dialogSaying("Numéro de carte incorrect");
    }
}
