/*
 * Robolectric tests for the self-transfer hub (SecondActivity) and its sends to Flash contacts,
 * non-Flash numbers, MTN, mobile money, bank beneficiaries and SOS. The static helpers are shared
 * with FlashCashLiteTest. startPhone sets up the phone, signIn starts the socket service by hand,
 * openSelfTransfer opens the hub, and contactForm or beneficiaryForm reach the forms. Most flows
 * first wait for the contact sync ("Sur Flash (1)"), because it rebuilds the screen. Balances come
 * from Stand: the agent starts at 1250.5, and the recipient FP10002 starts at 200.
 */
package rdc.cfc.mwallet.transfert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static rdc.cfc.mwallet.AgentSession.idle;
import static rdc.cfc.mwallet.AgentSession.pin;
import static rdc.cfc.mwallet.AgentSession.signInFromLauncher;
import static rdc.cfc.mwallet.AppTestSupport.*;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.activite.MainV3Activity;
import rdc.cfc.mwallet.activite.SecondActivity;
import rdc.cfc.mwallet.service.MainService;

@RunWith(RobolectricTestRunner.class)
public class SelfTransferTest {

    /** The phone's address book: a Flash user (FP10002), a Congolese number that is not, a number in Brazzaville. */
    static final String[][] CONTACTS = {{"Sarah Ilunga", "0840000004"}, {"Maman", "0812223344"}, {"Cousin Brazza", "061234567"}};

    /**
     * Every test starts with the same three contacts and a fresh app.
     */
    @Before
    public void setUp() {
        startPhone();
    }

    @Test
    public void selfTransferHubSyncsThePhoneContactsOverTheSocket() {
        // Only signIn and openSelfTransfer run here; the sync itself is what the test checks.
        MainV3Activity main = signIn("agent@mail.example", "Agent2024");
        SecondActivity second = openSelfTransfer(main);
        // the socket's ack tells that Sarah's number belongs to the Flash user FP10002
        waitFor("contacts synced", () -> visibleTexts(second).toString().contains("Sur Flash (1)"));
        List<String> texts = visibleTexts(second);
        // The Flash contact must be listed above the heading for contacts who are not yet on
        // Flash.
        assertTrue(texts.toString(), texts.indexOf("Sarah Ilunga") < texts.indexOf("Pas encore sur Flash"));
        // Besides the contacts, the hub shows its four entry tabs, and the non-Flash contact
        // Maman.
        assertTrue(texts.containsAll(List.of("Point Flash", "Banque", "Mobile money", "SOS", "Maman")));
    }

    @Test
    public void sendsToAFlashContactWithThePin() throws Exception {
        SecondActivity second = contactForm("Sarah Ilunga");
        TextView amount = second.findViewById(R.id.etAmountTo);
        // Typed key by key with a dot; the success dialog below shows it in French form, "35,75".
        for (char c : "35.75".toCharArray()) amount.append(String.valueOf(c));
        click(second, R.id.btnSend);
        pin("12345");
        waitFor("success", () -> dialogTexts().contains("OK") && dialogTexts().toString().contains("35,75 USD à Sarah Ilunga"));
        // The recipient goes from 200 to 235.75, and the agent from 1250.5 to 1214.75; a transfer
        // between Flash users takes no fee.
        assertEquals(235.75, Stand.balance("nouveau@mail.example", "Nouveau2024", "USD"), 0.001);
        assertEquals(1214.75, Stand.balance("agent@mail.example", "Agent2024", "USD"), 0.001);
    }

    @Test
    public void sendsByFlashCashLiteToAContactWhoIsNotOnFlash() throws Exception {
        SecondActivity second = contactForm("Maman");
        // 5000 is more than the balance, and the check comes before any PIN.
        type(second, R.id.etAmountTo, "5000");
        click(second, R.id.btnSend);
        waitFor("balance check", () -> dialogTexts().contains("Solde insuffisant"));
        ShadowDialog.getLatestDialog().dismiss();
        type(second, R.id.etAmountTo, "100");
        click(second, R.id.btnSend);
        // the PIN dialog tells the fees of the stand-in's tariff (3 %)
        waitFor("estimation", () -> dialogTexts().toString().contains("Frais : 3 USD"));
        pin("12345");
        waitFor("sent", () -> dialogTexts().toString().contains("100 USD envoyés au +243812223344"));
        // The SMS carries an FC transfer code of six digits and a four-digit withdrawal code.
        assertTrue(Stand.sms("243812223344").get(0).matches("Vous avez reçu 100.00 USD de 243810000001\\. Code du transfert : FC\\d{6}\\. Code de retrait : \\d{4}"));
        // 1250.5 − 103 = 1147.5, with no commission. The same send made for a customer in
        // FlashCashLiteTest leaves 1148.7.
        assertEquals(1147.5, Stand.balance("agent@mail.example", "Agent2024", "USD"), 0.001);
    }

    @Test
    public void brazzavilleNumbersMayGoByMtn() throws Exception {
        SecondActivity second = contactForm("Cousin Brazza");
        type(second, R.id.etAmountTo, "20");
        click(second, R.id.btnSend);
        // A Brazzaville number brings up a mode chooser before the PIN.
        waitFor("mode chooser", () -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        // Item 1 is the mode that the MTN SMS below shows was chosen.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        waitFor("destination currency", () -> dialogTexts().contains("XAF"));
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "XAF");
        pin("12345");
        waitFor("sent", () -> dialogTexts().toString().contains("20 USD envoyés au +242061234567"));
        assertEquals(List.of("MTN Mobile Money : vous avez reçu 12000.00 XAF"), Stand.sms("242061234567"));
        // 1250.5 − (20 + 1 USD minimum fee) = 1229.5.
        assertEquals(1229.5, Stand.balance("agent@mail.example", "Agent2024", "USD"), 0.001);
    }

    @Test
    public void sendsToAMobileMoneyNumber() throws Exception {
        SecondActivity second = openSelfTransfer(signIn("agent@mail.example", "Agent2024"));
        waitFor("contacts synced", () -> visibleTexts(second).toString().contains("Sur Flash (1)"));
        click(second, R.id.btnMobileMoney);
        waitFor("contacts", () -> find(second.getWindow().getDecorView(), "Maman") != null);
        clickText(second, "Maman");
        waitFor("mobile money form", () -> second.findViewById(R.id.btnSend) != null);
        click(second, R.id.btnSend);
        // Send with no amount is refused before the PIN, and the dialog's texts are checked
        // exactly.
        assertEquals(List.of("Montant incorrect", "OK"), dialogTexts());
        ShadowDialog.getLatestDialog().dismiss();
        type(second, R.id.etAmountTo, "20");
        click(second, R.id.btnSend);
        // A wrong PIN uses up one attempt and reports how many are left; the correct PIN is then
        // still accepted.
        pin("13579");
        assertTrue(dialogTexts().contains("2 essai(s) restant(s)"));
        pin("12345");
        waitFor("deposit", () -> dialogTexts().contains("Dépôt de 20 USD vers Maman 0812223344"));
        // The dialog's own OK button is what returns to the hub; the wait below depends on it.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
        waitFor("back to the hub", () -> second.findViewById(R.id.btnMobileMoney) != null);
        assertEquals(List.of("Mobile money : dépôt de 20.00 USD reçu de FP10001"), Stand.sms("243812223344"));
        // the number's M-PESA wallet gets the 20 USD; the deposit takes no fees
        assertEquals(1230.5, Stand.balance("agent@mail.example", "Agent2024", "USD"), 0.001);
    }

    /** The new beneficiary is listed in the bank tab; its action sheet deletes it on the server and from the list. */
    @Test
    public void addsAndDeletesABankBeneficiary() throws Exception {
        SecondActivity second = openSelfTransfer(signIn("agent@mail.example", "Agent2024"));
        beneficiaryForm(second);
        click(second, R.id.btnNext1);
        // Going on without a country is refused at the first step.
        assertEquals(List.of("Veuillez choisir un pays", "OK"), dialogTexts());
        ShadowDialog.getLatestDialog().dismiss();
        // fillBeneficiary sets the country and passes step one; the bad e-mail is refused only at
        // btnNext2.
        fillBeneficiary(second, "alice@mail");
        assertEquals(List.of("Adresse e-mail incorrecte", "OK"), dialogTexts());
        ShadowDialog.getLatestDialog().dismiss();
        // Only the e-mail is fixed; the other fields keep their values.
        type(second, R.id.etEmail, "alice@mail.example");
        click(second, R.id.btnNext2);
        // saved on the server first, then in the phone's bank address book
        waitFor("saved", () -> dialogTexts().contains("Compte de KASONGO  Alice créé avec succès"));
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
        waitFor("back to the hub", () -> second.findViewById(R.id.btnBanque) != null);
        click(second, R.id.btnBanque);
        // The bank tab row shows name and currency, the account number, and the bank name.
        waitFor("bank contacts", () -> visibleTexts(second).containsAll(List.of("KASONGO  Alice - USD", "Compte bancaire : 00016010010001234567891", "RAWBANK")));
        clickText(second, "KASONGO  Alice - USD");
        waitFor("actions", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_delete) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_delete).performClick();
        // Stops either when the row is gone or when a dialog with OK appears, so that an error
        // cannot hang the wait.
        waitFor("deleted", () -> !visibleTexts(second).contains("KASONGO  Alice - USD") || dialogTexts().contains("OK"));
        // No dialog must be showing, which rules out the error case the wait let through.
        assertEquals(List.of(), dialogTexts());
        // The server's contact list no longer holds the account number.
        assertFalse(Stand.contacts("agent@mail.example", "Agent2024", "12345").contains("00016010010001234567891"));
    }

    @Test
    public void sendsToABankAccount() throws Exception {
        SecondActivity second = openSelfTransfer(signIn("agent@mail.example", "Agent2024"));
        beneficiaryForm(second);
        ((Spinner) second.findViewById(R.id.spCountry)).setSelection(1);
        fillBeneficiary(second, "alice@mail.example");
        waitFor("saved", () -> dialogTexts().contains("Compte de KASONGO  Alice créé avec succès"));
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
        waitFor("back to the hub", () -> second.findViewById(R.id.btnBanque) != null);
        click(second, R.id.btnBanque);
        waitFor("bank contacts", () -> visibleTexts(second).contains("KASONGO  Alice - USD"));
        clickText(second, "KASONGO  Alice - USD");
        waitFor("actions", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_do_transfer) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_do_transfer).performClick();
        waitFor("bank transfer form", () -> second.findViewById(R.id.btnSend) != null);
        type(second, R.id.etAmountTo, "5000");
        click(second, R.id.btnSend);
        // The refusal is there right after the click, with no wait, and before any fee estimate.
        assertEquals(List.of("Solde insuffisant", "OK"), dialogTexts());
        ShadowDialog.getLatestDialog().dismiss();
        type(second, R.id.etAmountTo, "100");
        click(second, R.id.btnSend);
        // fees from the stand-in's tariff: 1.5 %, at least 2 USD
        waitFor("fees", () -> dialogTexts().toString().contains("Frais : 2 USD\nTotal : 102 USD"));
        pin("12345");
        waitFor("done", () -> dialogTexts().contains("OK") && dialogTexts().toString().contains("Total : 102 USD"));
        // 1250.5 − 102 = 1148.5.
        assertEquals(1148.5, Stand.balance("agent@mail.example", "Agent2024", "USD"), 0.001);
    }

    /** The bank beneficiary's action sheet is open when the phone is rotated: the screen comes back without it,
     *  and in the bank tab a tap on the beneficiary opens it again. */
    @Test
    public void rotatingThePhoneWithTheBankActionSheetOpenKeepsTheScreen() {
        // Opens the hub the way openSelfTransfer does, but keeps the ActivityController so the
        // activity can be recreated.
        View label = find(signIn("agent@mail.example", "Agent2024").getWindow().getDecorView(), "Transfert");
        ((ViewGroup) label.getParent()).findViewById(R.id.btnFavoris).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnForMySelf).performClick();
        // controller.get() is called again after every step because recreate replaces the activity
        // instance.
        ActivityController<SecondActivity> controller = followController(SecondActivity.class);
        beneficiaryForm(controller.get());
        fillBeneficiary(controller.get(), "alice@mail.example");
        waitFor("saved", () -> dialogTexts().contains("Compte de KASONGO  Alice créé avec succès"));
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
        waitFor("back to the hub", () -> controller.get().findViewById(R.id.btnBanque) != null);
        click(controller.get(), R.id.btnBanque);
        waitFor("bank contacts", () -> visibleTexts(controller.get()).contains("KASONGO  Alice - USD"));
        clickText(controller.get(), "KASONGO  Alice - USD");
        waitFor("actions", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_delete) != null);
        // Rotates while the action sheet is open.
        controller.recreate();
        idle();
        // After recreate, no dialog with the delete action may be showing.
        assertFalse(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.tv_delete) != null);
        // The bank tab and its row must still work on the new activity.
        click(controller.get(), R.id.btnBanque);
        waitFor("bank contacts again", () -> visibleTexts(controller.get()).contains("KASONGO  Alice - USD"));
        clickText(controller.get(), "KASONGO  Alice - USD");
        waitFor("actions again", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.tv_delete) != null);
    }

    @Test
    public void asksAContactForHelpThroughTheShareSheet() {
        SecondActivity second = openSelfTransfer(signIn("agent@mail.example", "Agent2024"));
        waitFor("contacts synced", () -> visibleTexts(second).toString().contains("Sur Flash (1)"));
        click(second, R.id.tvLblSOS);
        waitFor("contacts", () -> find(second.getWindow().getDecorView(), "Maman") != null);
        clickText(second, "Maman");
        // Cancel must close the SOS dialog without starting any activity.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnCancel).performClick();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        clickText(second, "Maman");
        Dialog sos = ShadowDialog.getLatestDialog();
        ((TextView) sos.findViewById(R.id.etMontant)).setText("30");
        ((TextView) sos.findViewById(R.id.etMotif)).setText("Frais d'hôpital");
        sos.findViewById(R.id.btnSend).performClick();
        // The SOS send goes out as a plain-text ACTION_SEND to another app.
        Intent share = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // no account card was picked (favourite entry): the amount goes without a currency
        assertEquals("SOS ! J'ai besoin de 30  pour : Frais d'hôpital. Mon compte Flash : FP10001", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    /** The "new contact" row with the FCN account, where only Flash users go on: the tap passes it over, the hub stays. */
    @Test
    public void theNewContactRowLeavesTheFcnHubOpen() {
        MainV3Activity main = signIn("agent@mail.example", "Agent2024");
        ((ViewPager) main.findViewById(R.id.vpAccounts)).setCurrentItem(0);
        SecondActivity second = openSelfTransfer(main);
        waitFor("contacts synced", () -> visibleTexts(second).toString().contains("Sur Flash (1)"));
        // The tap must not close the hub or open a send form, and the list stays as it was.
        tap(find(second.getWindow().getDecorView(), "Nouveau contact"));
        assertFalse(second.isFinishing());
        assertNull(second.findViewById(R.id.btnSend));
        assertTrue(visibleTexts(second).containsAll(List.of("Nouveau contact", "Sarah Ilunga")));
    }

    // ---- steps shared by the transfer tests

    /** The phone as the tests find it: an address book, the app started afresh (signIn leaves no fingerprint enrolled). */
    static void startPhone() {
        phoneBook(CONTACTS);
        startApp();
    }

    /**
     * Returns the home activity once the favourites have loaded.
     */
    static MainV3Activity signIn(String user, String password) {
        MainV3Activity main = signInFromLauncher(user, password, false).get();
        // the host runs the service the app starts: its socket logs the user in
        Intent service;
        // Drains the services the app started, and runs only MainService through create and one
        // startCommand, because Robolectric does not start services by itself; other services are
        // dropped.
        while ((service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null)
            if (service.getComponent() != null && service.getComponent().getClassName().equals(MainService.class.getName()))
                Robolectric.buildService(MainService.class, service).create().startCommand(0, 1);
        // The "Transfert" favourite shows only once the socket login has gone through, and every
        // caller needs it.
        waitFor("favourites", () -> find(main.getWindow().getDecorView(), "Transfert") != null);
        return main;
    }

    /** Favourite "Transfert" (code 17), then "Pour moi" in TransfertTypeDialog. */
    static SecondActivity openSelfTransfer(MainV3Activity main) {
        // The favourite button is a sibling of the "Transfert" label in the same row.
        View label = find(main.getWindow().getDecorView(), "Transfert");
        ((ViewGroup) label.getParent()).findViewById(R.id.btnFavoris).performClick();
        Dialog type = ShadowDialog.getLatestDialog();
        type.findViewById(R.id.btnForMySelf).performClick();
        // follow returns the SecondActivity that the dialog started.
        return follow(SecondActivity.class);
    }

    /** Signs the agent in, opens the self-transfer hub, waits for the contact sync and picks a contact. */
    static SecondActivity contactForm(String contact) {
        // Always the agent account, so balances follow from 1250.5.
        SecondActivity second = openSelfTransfer(signIn("agent@mail.example", "Agent2024"));
        waitFor("contacts synced", () -> visibleTexts(second).toString().contains("Sur Flash (1)"));
        clickText(second, contact);
        // The form is ready once btnSend exists.
        waitFor("transfer form", () -> second.findViewById(R.id.btnSend) != null);
        return second;
    }

    /** The bank tab, its "+" icon, "for someone else". */
    static void beneficiaryForm(SecondActivity second) {
        // the first contact sync rebuilds the screen when it ends
        waitFor("contacts synced", () -> visibleTexts(second).toString().contains("Sur Flash (1)"));
        // The "+" icon in the bank tab, then "for someone else" in the dialog, opens the two-step
        // beneficiary form.
        click(second, R.id.btnBanque);
        click(second, R.id.btnInfo);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnForCustomer).performClick();
        waitFor("beneficiary form", () -> second.findViewById(R.id.btnNext1) != null);
    }

    /**
     * Sets country index 1, passes step one, fills step two and submits it. Callers check either
     * the e-mail refusal or the success dialog.
     */
    static void fillBeneficiary(SecondActivity second, String email) {
        ((Spinner) second.findViewById(R.id.spCountry)).setSelection(1);
        click(second, R.id.btnNext1);
        type(second, R.id.etNom, "KASONGO");
        type(second, R.id.etPrenom, "Alice");
        type(second, R.id.etBIC, "00016010010001234567891");
        type(second, R.id.etNumeroTelephone, "0812223344");
        type(second, R.id.etEmail, email);
        type(second, R.id.etAvenue, "Avenue de la Paix");
        type(second, R.id.etNumero, "7");
        type(second, R.id.etVille, "Kinshasa");
        // Submits the beneficiary; it is saved on the server before the phone's bank address book.
        click(second, R.id.btnNext2);
    }

    /** Texts of the dialog on top. */
    static List<String> dialogTexts() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? textsIn(dialog.getWindow().getDecorView()) : new ArrayList<>();
    }
}
