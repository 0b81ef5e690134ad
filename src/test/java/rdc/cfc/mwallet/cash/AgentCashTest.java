/*
 * Tests the agent's cash operations for a single customer, starting from an agent balance of 1
 * 250,5 USD. customerScreen opens the cash menu, picks the customer branch and a deposit or payout
 * button, and returns that form's view. A deposit of 100 lowers the agent's balance to 1 150,5 and
 * raises the customer's on the server. A payout reads a withdrawal code the customer created,
 * either scanned as a QR or typed in, and adds its amount to the agent's balance. Each refusal is
 * checked through its dialog, and the PIN is only asked once the local checks pass.
 */
package rdc.cfc.mwallet.cash;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static rdc.cfc.mwallet.AgentSession.pin;
import static rdc.cfc.mwallet.AgentSession.serverBalance;
import static rdc.cfc.mwallet.AppTestSupport.*;
import static rdc.cfc.mwallet.cash.CashSteps.*;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Base64;
import android.view.View;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.activite.MainV3Activity;
import rdc.cfc.mwallet.fragment.CashInByCashOutFragment;
import rdc.cfc.mwallet.fragment.CashinClientFragment;

/** Agent deposit into a customer's wallet; agent pays out a customer's withdrawal code. */
@RunWith(RobolectricTestRunner.class)
public class AgentCashTest {

    /** The agent's cash goes into the customer's wallet out of the agent's own. */
    @Test
    public void agentDepositsIntoACustomersWallet() throws Exception {
        MainV3Activity main = signIn("agent@mail.example", "Agent2024");
        View form = customerScreen(main, R.id.llButtonCashIn, CashinClientFragment.class);
        // The form starts in USD.
        assertEquals("USD", text(form, R.id.tvDevise));
        enter(form, R.id.etMontant, "100");
        enter(form, R.id.etPosId, "FC30001");
        form.findViewById(R.id.btnNext).performClick();
        pin("12345");
        dialogText("Dépôt 100 USD\npour FC30001");
        // 1 250,5 minus 100 gives 1 150,5, shown with a space between thousands and a decimal
        // comma.
        waitFor("agent balance", () -> balance(main, "USD").equals("1 150,5"));
        // The customer's balance is read from the server, not from the app.
        assertEquals("175.25", serverBalance("client@mail.example", "FC30001", "USD"));
    }

    /** Agent deposit checks: amount and POS id are required, and the server knows no such POS id. */
    @Test
    public void depositWithoutAmountOrToAnUnknownPosIsRefused() throws Exception {
        MainV3Activity main = signIn("agent@mail.example", "Agent2024");
        View form = customerScreen(main, R.id.llButtonCashIn, CashinClientFragment.class);
        enter(form, R.id.etPosId, "FC30001");
        form.findViewById(R.id.btnNext).performClick();
        // With no amount, the form refuses before asking for the PIN; ok() closes the dialog so
        // the form can be used again.
        dialogText("Montant incorrect");
        ok();
        enter(form, R.id.etMontant, "10");
        // A POS id of only a space is refused like an empty one.
        enter(form, R.id.etPosId, " ");
        form.findViewById(R.id.btnNext).performClick();
        dialogText("Identifiant POS incorrect");
        ok();
        enter(form, R.id.etPosId, "FX99999");
        form.findViewById(R.id.btnNext).performClick();
        // FX99999 passes the form's checks, so the PIN is asked and only the server refuses it.
        pin("12345");
        dialogText("Aucun compte ne porte ce POS ID");
        // The refused deposit left the agent's balance unchanged.
        assertEquals("1 250,5", balance(main, "USD"));
    }

    /** The agent scans the QR of a customer's withdrawal code, pays the cash and receives the amount. */
    @Test
    public void agentPaysOutACustomersWithdrawalCode() throws Exception {
        MainV3Activity main = signIn("agent@mail.example", "Agent2024");
        // The customer's balance drops to 24.25 as soon as the code is created, before any payout.
        String code = withdrawalCode("client@mail.example", "Client2024", "USD", 50);
        assertEquals("24.25", serverBalance("client@mail.example", "FC30001", "USD"));
        View form = customerScreen(main, R.id.llButtonCashOut, CashInByCashOutFragment.class);
        // The QR carries the code, amount, currency and the customer's POS id.
        scan(main, form, new JSONObject().put("code", code).put("montant", 50.0).put("devise", "USD").put("posId", "FC30001"));
        pin("12345");
        // The scanned amount appears as 50.0, while a typed amount appears as typed, as with the
        // 10 below.
        dialogText("Retrait 50.0 USD");
        // 1 250,5 plus 50 gives 1 300,5.
        waitFor("agent balance", () -> balance(main, "USD").equals("1 300,5"));
    }

    /** Payout checks: a code is required, an unknown one is refused, and a paid code can't be paid twice, even after
     *  a FlashPay scan was begun. */
    @Test
    public void payoutWithoutCodeOrWithAPaidCodeIsRefused() throws Exception {
        MainV3Activity main = signIn("agent@mail.example", "Agent2024");
        String code = withdrawalCode("client@mail.example", "Client2024", "USD", 10);
        View form = customerScreen(main, R.id.llButtonCashOut, CashInByCashOutFragment.class);
        enter(form, R.id.etMontant, "10");
        enter(form, R.id.etPosId, "FC30001");
        form.findViewById(R.id.btnNext).performClick();
        dialogText("Code de retrait incorrect");
        ok();
        // A six-digit code that is never the real one.
        enter(form, R.id.etCode, code.equals("111111") ? "222222" : "111111");
        form.findViewById(R.id.btnNext).performClick();
        pin("12345");
        dialogText("Code de retrait inconnu ou déjà payé");
        ok();
        enter(form, R.id.etCode, code);
        form.findViewById(R.id.btnNext).performClick();
        pin("12345");
        dialogText("Retrait 10 USD");
        ok();
        // 1 250,5 plus 10 gives 1 260,5.
        waitFor("balance", () -> balance(main, "USD").equals("1 260,5"));
        // a FlashPay scan from the account card, closed without a code, leaves the next scan to this form
        boolean tip = rdc.cfc.mwallet.utilitaire.AppConfig.CONF_HOME_CAISSE[3];
        installScanner(main);
        main.findViewById(R.id.vpAccounts).findViewById(R.id.ivPay).performClick();
        if (tip) rdc.cfc.mwallet.AgentSession.acknowledge();
        // The account card's scan comes back cancelled with no data.
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        // The next scan still fills this form, which refuses the code already paid.
        scan(main, form, new JSONObject().put("code", code).put("montant", 10.0).put("devise", "USD").put("posId", "FC30001"));
        pin("12345");
        dialogText("Code de retrait inconnu ou déjà payé");
    }

    static View customerScreen(MainV3Activity main, int button, Class<?> screen) {
        openCashMenu(main);
        // deposits to many sub-agents are for PRO users only
        assertFalse(ShadowDialog.getLatestDialog().findViewById(R.id.btnForMany).isShown());
        ShadowDialog.getLatestDialog().findViewById(R.id.btnForCustomer).performClick();
        // The customer branch opens CashInCashOutFragment, whose button leads to the requested
        // form.
        fragment(main, rdc.cfc.mwallet.fragment.CashInCashOutFragment.class).getView().findViewById(button).performClick();
        return ((androidx.fragment.app.Fragment) fragment(main, screen)).getView();
    }

    /** The Scanner button opens the barcode scanner app; the host hands back what it read. */
    static void scan(MainV3Activity main, View form, JSONObject qr) {
        installScanner(main);
        form.findViewById(R.id.btnScan).performClick();
        // The Scanner button starts the SCAN action for a result.
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        assertEquals("com.google.zxing.client.android.SCAN", started.intent.getAction());
        // The QR content is the JSON in Base64 without line breaks, as the form decodes it.
        String contents = Base64.encodeToString(qr.toString().getBytes(), Base64.NO_WRAP);
        shadowOf(main).receiveResult(started.intent, Activity.RESULT_OK,
                new Intent().putExtra("SCAN_RESULT", contents).putExtra("SCAN_RESULT_FORMAT", "QR_CODE"));
    }

    static void installScanner(MainV3Activity main) {
        ComponentName scanner = new ComponentName("com.google.zxing.client.android", "com.google.zxing.client.android.CaptureActivity");
        // Registering the capture activity with a SCAN filter lets the intent resolve.
        // addActivityIfNotPresent skips an existing entry, so calling this twice in one test is
        // harmless.
        shadowOf(main.getPackageManager()).addActivityIfNotPresent(scanner);
        IntentFilter filter = new IntentFilter("com.google.zxing.client.android.SCAN");
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(main.getPackageManager()).addIntentFilterForActivity(scanner, filter);
    }
}
