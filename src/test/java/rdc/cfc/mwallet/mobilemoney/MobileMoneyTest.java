/*
 * Tests sign the agent in, open the mobile-money deposit or withdrawal form from the favourites,
 * fill in a phone number and amount, then confirm. The PIN step and the message or acknowledgement
 * come next, followed by the balance on the home screen. open and send share the home activity
 * kept in main, which setUp fills before each test.
 */
package rdc.cfc.mwallet.mobilemoney;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static rdc.cfc.mwallet.AgentSession.*;
import static rdc.cfc.mwallet.AppTestSupport.*;

import android.app.Dialog;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.activite.MainV3Activity;
import rdc.cfc.mwallet.fragment.DepotMobileMoneyFragment_2;
import rdc.cfc.mwallet.fragment.MobileMoneyFragment;
import rdc.cfc.mwallet.fragment.RetraitMobileMoneyFragment;
import rdc.cfc.mwallet.utilitaire.AppConfig;

/** Mobile-money deposit to a phone; mobile-money withdrawal. */
@RunWith(RobolectricTestRunner.class)
public class MobileMoneyTest {

    private MainV3Activity main;

    @Before
    public void setUp() {
        // Every test starts from the home screen of a signed-in agent.
        main = signIn("agent@mail.example", "Agent2024");
    }

    /** Favourite 39, then the deposit or withdrawal card; the form with RD Congo chosen. */
    private View open(int card, Class<? extends androidx.fragment.app.Fragment> form) {
        favourite(main, AppConfig.APPLICATION_MOBILE_MONEY);
        screen(main, MobileMoneyFragment.class).getView().findViewById(card).performClick();
        View view = screen(main, form).getView();
        ((Spinner) view.findViewById(R.id.spPays)).setSelection(1);
        waitFor("currency", () -> ((TextView) view.findViewById(R.id.spDevise)).getText().length() > 0);
        return view;
    }

    private void send(View view, String phone, String amount) {
        ((TextView) view.findViewById(R.id.etNumeroTelephone)).setText(phone);
        ((TextView) view.findViewById(R.id.etMontant)).setText(amount);
        view.findViewById(R.id.btnValider).performClick();
        // Idling lets the work queued by the click run before the test goes on.
        idle();
    }

    @Test
    public void depositToAPhoneTakesTheAgentsMoneyAfterThePin() {
        View view = open(R.id.btn_mmoney_depot, DepotMobileMoneyFragment_2.class);
        String devise = ((TextView) view.findViewById(R.id.spDevise)).getText().toString();
        send(view, "0812345678", "100");
        pin("12345");
        // The number typed as 0812345678 is shown as +243812345678: the leading 0 is dropped and
        // 243 put in front; the expected text ends with a space.
        assertEquals("Dépôt de 100 " + devise + " vers +243812345678 ", acknowledge());
        screen(main, MobileMoneyFragment.class);
        // The expected balance follows the currency: in USD 1 250,5 - 100 = 1 150,5, otherwise 3
        // 500 000 - 100 = 3 499 900.
        waitFor("balance", () -> visibleTexts(main).toString().contains("USD".equals(devise) ? "1 150,5" : "3 499 900"));
    }

    @Test
    public void depositIsRefusedForABadNumberAndANumberWithoutAnAccount() {
        View view = open(R.id.btn_mmoney_depot, DepotMobileMoneyFragment_2.class);
        // A five-digit number is refused before any PIN is asked.
        send(view, "12345", "100");
        assertMessage("Numéro de téléphone incorrect");
        send(view, "0821112222", "100");
        pin("12345");
        // This message shows the number with its 243 prefix but no plus sign.
        assertMessage("Le numéro 243821112222 n'a pas de compte M-PESA");
        // a merchant number needs the merchant box
        send(view, "0998887766", "100");
        pin("12345");
        assertMessage("Ce numéro est un compte marchand");
    }

    /** The phone turned while a withdrawal is on its way: the app goes on and its waiting dialog closes. */
    @Test
    public void withdrawalAnsweredAfterThePhoneTurned() {
        View view = open(R.id.btn_mmoney_retrait, RetraitMobileMoneyFragment.class);
        send(view, "0851112233", "50");
        confirmPin("12345");
        // The waiting dialog is kept before recreation so the test can still watch it afterwards.
        Dialog waiting = ShadowDialog.getLatestDialog();
        main.recreate();
        waitFor("waiting dialog closed", () -> !waiting.isShowing());
    }

    @Test
    public void withdrawalFromAPhoneCreditsTheAgentUpToTheCustomersBalance() {
        View view = open(R.id.btn_mmoney_retrait, RetraitMobileMoneyFragment.class);
        String devise = ((TextView) view.findViewById(R.id.spDevise)).getText().toString();
        // The withdrawal form is expected to come up in USD.
        assertTrue(devise, devise.equals("USD"));
        send(view, "0851112233", "50");
        pin("12345");
        // 50 is refused because it exceeds the customer's balance, while 40 goes through and
        // credits the agent: 1 250,5 + 40 = 1 290,5.
        assertMessage("Solde ORANGE MONEY du client insuffisant");
        send(view, "0851112233", "40");
        pin("12345");
        assertEquals("Retrait de 40 USD depuis le +243851112233", acknowledge());
        screen(main, MobileMoneyFragment.class);
        waitFor("balance", () -> visibleTexts(main).toString().contains("1 290,5"));
    }
}
