/*
 * Robolectric tests of an agent's bank flows, each starting from a fresh sign-in. One flow is the
 * agent's own deposit, where the agent picks one of the house's bank accounts, photographs the
 * deposit slip and sends it. The other is the agent's own bank accounts for withdrawals, added
 * through a form or saved on the server from a second session. bankDeposit, takePhoto and sendSlip
 * chain into each other to reach the deposit screen, answer the camera and send.
 * accountSavedElsewhere posts an account through a separate server session before the app signs
 * in.
 */
package rdc.cfc.mwallet.cash;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static rdc.cfc.mwallet.AgentSession.post;
import static rdc.cfc.mwallet.AgentSession.signInElsewhere;
import static rdc.cfc.mwallet.AppTestSupport.*;
import static rdc.cfc.mwallet.cash.CashSteps.*;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.activite.MainV3Activity;
import rdc.cfc.mwallet.fragment.CashInAgentFragment;
import rdc.cfc.mwallet.fragment.CashInByBankFragment;
import rdc.cfc.mwallet.fragment.CashOutAgentFragment;
import rdc.cfc.mwallet.fragment.flashbank.ContactBankFragment;
import rdc.cfc.mwallet.fragment.flashbank.NewContactBankFragment;
import rdc.cfc.mwallet.activite.SecondActivity;
import rdc.cfc.mwallet.activite.profil.MyProfileV3Activity;
import rdc.cfc.mwallet.profil.Parcours;
import android.widget.Spinner;

/** Deposit by bank slip photo; my bank contacts. */
@RunWith(RobolectricTestRunner.class)
public class BankTest {

    /** The house's bank accounts are listed; pick one, photograph the deposit slip, send it. */
    @Test
    public void depositBySlipPhoto() {
        MainV3Activity main = signIn("agent@mail.example", "Agent2024");
        // bankDeposit returns only once the house accounts list has exactly two rows laid out, so
        // the child indexes used below exist.
        View bank = bankDeposit(main);
        assertTrue(textsIn(bank).containsAll(java.util.Arrays.asList("Votre identifiant POS : FP10001",
                "05100-04500123401-61-USD", "05100-04500123402-64-CDF", "00011-22330044556-78-USD")));
        ((RecyclerView) bank.findViewById(R.id.recycleView)).getChildAt(0).performClick();
        assertTrue(bank.findViewById(R.id.llCashInBankOperation).isShown());
        // RESULT_OK makes takePhoto hand back a 64x48 bitmap, so the slip has a photo when sent.
        takePhoto(main, bank, Activity.RESULT_OK);
        bank.findViewById(R.id.btnEnvoyer).performClick();
        // dialogText waits for a showing dialog containing this text; on timeout its error also
        // carries what the latest dialog did show.
        dialogText("Dépôt bancaire effectué avec succès");
        // After a success the informations panel shows again; on a refused send the operation
        // panel stays instead.
        assertTrue(bank.findViewById(R.id.llInformations).isShown());
    }

    /** The phone turned while the slip is being sent: the app goes on and its waiting dialog closes. */
    @Test
    public void slipSentWhileThePhoneTurns() {
        MainV3Activity main = signIn("agent@mail.example", "Agent2024");
        // Row 0 with a photo, so the send really starts before the activity is rebuilt.
        sendSlip(main, 0, Activity.RESULT_OK);
        // Captured before recreate so that the wait below watches this very dialog object and not
        // whatever dialog shows last afterwards.
        Dialog waiting = ShadowDialog.getLatestDialog();
        // Rebuilds the activity while the request is running; the test passes only if the old
        // instance's waiting dialog stops showing.
        main.recreate();
        waitFor("waiting dialog closed", () -> !waiting.isShowing());
    }

    /** Deposit check: without a photo (or with the camera cancelled) nothing is sent. */
    @Test
    public void slipWithoutPhotoIsNotSent() {
        MainV3Activity main = signIn("agent@mail.example", "Agent2024");
        // Row 1 and RESULT_CANCELED: takePhoto then passes a null intent, so no bitmap reaches the
        // deposit screen.
        View bank = sendSlip(main, 1, Activity.RESULT_CANCELED);
        // This warning is read through ShadowAlertDialog, not dialogText; the null check covers
        // the time before any alert exists.
        waitFor("warning", () -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertEquals("Veuillez prendre une photo",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // The operation panel still showing means the form was not reset as it is after a
        // successful send.
        assertTrue(bank.findViewById(R.id.llCashInBankOperation).isShown());
    }

    /** Opens the deposit, picks the house account in that row, answers the camera with that result and sends. */
    private static View sendSlip(MainV3Activity main, int row, int cameraResult) {
        View bank = bankDeposit(main);
        ((RecyclerView) bank.findViewById(R.id.recycleView)).getChildAt(row).performClick();
        // Same order as in depositBySlipPhoto: row click first, then photo, then send.
        takePhoto(main, bank, cameraResult);
        bank.findViewById(R.id.btnEnvoyer).performClick();
        return bank;
    }

    /** My bank accounts for withdrawals; "+" opens the new account form prefilled with my details (country and a
     *  valid account number of a known bank required), the account saved on the server joins the list. */
    @Test
    public void myBankAccountIsAddedToTheList() {
        MainV3Activity main = signIn("agent@mail.example", "Agent2024");
        choose(main, R.id.btnForMySelf);
        click(main, R.id.llButtonCashOut);
        // From the withdrawal screen, the Banque button leads to the list of the agent's bank
        // contacts.
        fragment(main, CashOutAgentFragment.class).getView().findViewById(R.id.btnBanque).performClick();
        View contacts = fragment(main, ContactBankFragment.class).getView();
        // A fresh sign-in has no saved bank account, so the empty label must show before one is
        // added.
        waitFor("empty list", () -> contacts.findViewById(R.id.tvLblNoneContact).isShown());
        click(main, R.id.btnQRCode);
        SecondActivity second = follow(SecondActivity.class);
        // The form lives in SecondActivity, so waitFragment is used; fragment() only searches
        // MainV3Activity.
        View form = ((androidx.fragment.app.Fragment) BulkCashInTest.waitFragment(second, NewContactBankFragment.class)).getView();
        assertEquals("MUKENDI", text(form, R.id.etNom));
        form.findViewById(R.id.btnNext1).performClick();
        // Spinner position 0 is the untouched selection and is refused; ok() waits until the
        // dialog closes before the next step.
        dialogText("Veuillez choisir un pays");
        ok();
        ((Spinner) form.findViewById(R.id.spCountry)).setSelection(1);
        form.findViewById(R.id.btnNext1).performClick();
        // A number the app rejects; the valid one typed below also fills the bank name field, so
        // the bank is found from the number as typed.
        enter(form, R.id.etBIC, "12345-67890123456-78901-23");
        form.findViewById(R.id.btnNext2).performClick();
        dialogText("Numéro de compte bancaire invalide");
        ok();
        enter(form, R.id.etBIC, "00016-01001000999-12345-67");
        assertEquals("RAWBANK", text(form, R.id.etBankName));
        form.findViewById(R.id.btnNext2).performClick();
        // The success text has two spaces between the names, the same spacing the list row shows
        // below.
        dialogText("Compte de MUKENDI  Jean créé avec succès");
        ok();
        // Back finishes SecondActivity; the list is then reopened through Point Flash and Banque
        // so that it shows the saved account.
        second.onBackPressed();
        assertTrue(second.isFinishing());
        click(main, R.id.btnPointFlash);
        click(main, R.id.btnBanque);
        View again = fragment(main, ContactBankFragment.class).getView();
        RecyclerView list = again.findViewById(R.id.rcwListContactProduct);
        waitFor("my account listed", () -> list.getChildCount() == 1);
        assertEquals(java.util.Arrays.asList("RAWBANK", "Compte bancaire : 00016-01001000999-12345-67", "MUKENDI  Jean - USD"), textsIn(list));
    }

    /** My bank accounts, saved on the server from another phone, come down at sign-in; in the profile, the name
     *  typed in the search field leaves the matching account alone. */
    @Test
    public void myBankAccountsAreFilteredByTheNameTyped() throws Exception {
        // startApp is called here because Parcours.signIn is used instead of CashSteps.signIn, and
        // both accounts must be on the server before the sign-in.
        startApp();
        accountSavedElsewhere("00016010010001234567891", "KASONGO", "Alice");
        accountSavedElsewhere("00016010010009876543210", "MBALA", "Rose");
        MainV3Activity main = Parcours.signIn("agent@mail.example", "Agent2024");
        clickText(main, "JM");
        MyProfileV3Activity profile = follow(MyProfileV3Activity.class);
        waitFor("profile menu", () -> visibleTexts(profile).contains("Changer le mot de passe"));
        // The menu entry is matched by its prefix; get() fails the test if no such entry shows.
        clickText(profile, visibleTexts(profile).stream().filter(t -> t.startsWith("Mes comptes bancaires")).findFirst().get());
        // searchView existing marks that the accounts screen has replaced the profile menu.
        waitFor("my bank accounts", () -> profile.findViewById(R.id.searchView) != null);
        RecyclerView list = profile.findViewById(R.id.rcwListContactProduct);
        waitFor("both accounts", () -> list.getChildCount() == 2);
        EditText search = profile.findViewById(R.id.searchView);
        tap(search);
        // Typed one character at a time, like keystrokes. The names were saved in capitals, so the
        // filter matches "mbala" against "MBALA" regardless of case and leaves one of the two
        // rows.
        for (char c : "mbala".toCharArray()) search.append(String.valueOf(c));
        waitFor("one account left", () -> list.getChildCount() == 1);
        // The row shows the account number exactly as it was saved, without separators.
        assertEquals(java.util.Arrays.asList("RAWBANK", "Compte bancaire : 00016010010009876543210", "MBALA  Rose - USD"), textsIn(list));
    }

    /** The agent saves one of his bank accounts from another phone (api/contacts/product/save). */
    static void accountSavedElsewhere(String number, String name, String firstName) throws Exception {
        // signInElsewhere opens a separate server session; its token sits under "response".
        JsonObject session = signInElsewhere("agent@mail.example", "Agent2024").getAsJsonObject("response");
        JsonObject account = new JsonObject();
        account.addProperty("type", "FLASHBANK");
        // The owner is the agent's POS id, the same FP10001 the deposit screen shows.
        account.addProperty("owner", "FP10001");
        account.addProperty("accountNumber", number);
        account.addProperty("name", name);
        account.addProperty("firstName", firstName);
        account.addProperty("deviseISO", "USD");
        String auth = "agent@mail.example:Agent2024:12345:" + session.get("token").getAsString();
        // The assertion fails unless the reply body contains "saved":true.
        assertTrue(post("/api/contacts/product/save", "application/json", account.toString(), null,
                "Basic " + Base64.getEncoder().encodeToString(auth.getBytes(StandardCharsets.UTF_8))).contains("\"saved\":true"));
    }

    /** The photo's view opens the camera; the host hands back its thumbnail (or nothing when cancelled). */
    static void takePhoto(MainV3Activity main, View bank, int result) {
        bank.findViewById(R.id.ivPhoto).performClick();
        // The camera is started for a result through MainV3Activity, so it is that activity's
        // shadow that records the intent.
        ShadowActivity.IntentForResult camera = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // The bitmap goes under "data", the extra in which an image-capture result carries its
        // thumbnail; any other result code gives a null intent.
        Intent photo = result == Activity.RESULT_OK ? new Intent().putExtra("data", Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888)) : null;
        // Delivers the result to MainV3Activity with the request code that was recorded for the
        // camera intent.
        shadowOf(main).receiveResult(camera.intent, result, photo);
    }

    /**
     * Own deposit path: the menu entry for myself, the cash-in button, then Banque. Returns the
     * CashInByBankFragment view once two house accounts are listed.
     */
    static View bankDeposit(MainV3Activity main) {
        choose(main, R.id.btnForMySelf);
        click(main, R.id.llButtonCashIn);
        fragment(main, CashInAgentFragment.class).getView().findViewById(R.id.btnBanque).performClick();
        View bank = fragment(main, CashInByBankFragment.class).getView();
        RecyclerView accounts = bank.findViewById(R.id.recycleView);
        waitFor("accounts", () -> accounts.getChildCount() == 2);
        return bank;
    }
}
