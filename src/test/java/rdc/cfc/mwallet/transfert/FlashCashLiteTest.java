/*
 * Robolectric tests for the FlashCash Lite flow that an agent runs for a customer. sendForm opens
 * the send form; estimate fills it and asks for fees; openPhotoPanel accepts the estimate and its
 * warning; photoAndIdentity supplies the ID card photo and the customer identity. The photo goes
 * through a fake camera result, and the identity through a PersonnIdentificationActivity built by
 * hand. The steps must run in that order, because each one waits for the view that the previous
 * step brought up. Balances are read through Stand and follow from an agent USD balance of 1250.5,
 * which SelfTransferTest's fee-free deposit shows. These helpers are static so other tests can
 * reuse them.
 */
package rdc.cfc.mwallet.transfert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static rdc.cfc.mwallet.AppTestSupport.*;
import static rdc.cfc.mwallet.AgentSession.pin;
import static rdc.cfc.mwallet.transfert.SelfTransferTest.*;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.activite.MainV3Activity;
import rdc.cfc.mwallet.activite.PersonnIdentificationActivity;

@RunWith(RobolectricTestRunner.class)
public class FlashCashLiteTest {

    /**
     * startPhone fills the address book and starts the app before anything else runs.
     */
    @Before
    public void setUp() {
        startPhone();
        // the phone has a camera app
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.android.camera";
        camera.activityInfo.name = "com.android.camera.Camera";
        // Registers an activity for ACTION_IMAGE_CAPTURE so that the app's camera intent resolves
        // to something on the test device.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
    }

    @Test
    public void sendsMoneyForACustomerWithHisIdentityAndIdCard() throws Exception {
        // After openPhotoPanel the flow stands at the photo step for 100 USD.
        MainV3Activity main = openPhotoPanel();
        photoAndIdentity(main);
        click(main, R.id.btnCapturePhotoNext);
        pin("12345");
        waitFor("sent", () -> dialogTexts().toString().contains("100 USD envoyés au +243897776655"));
        // The receiver's SMS carries the transfer code starting with FC; the sender appears in its
        // 243 international form.
        assertTrue(Stand.sms("243897776655").get(0).startsWith("Vous avez reçu 100.00 USD de 243810000009. Code du transfert : FC"));
        // 103 USD out, 40 % of the fees back to the agent as commission
        assertEquals(1148.7, Stand.balance("agent@mail.example", "Agent2024", "USD"), 0.001);
    }

    /**
     * Checks that back on the photo panel hides the panel and shows the form again, rather than
     * leaving the screen.
     */
    @Test
    public void backFromThePhotoPanelReturnsToTheForm() {
        MainV3Activity main = openPhotoPanel();
        assertEquals(View.VISIBLE, main.findViewById(R.id.llPhotoCapture).getVisibility());
        main.onBackPressed();
        assertEquals(View.GONE, main.findViewById(R.id.llPhotoCapture).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.llForMySelfInformation).getVisibility());
    }

    @Test
    public void aSendRefusedForWantOfFundsGoesThroughWhenSentAgainForLess() throws Exception {
        // 2000 USD gives 60 USD of fees at 3 %; the total of 2060 is more than the 1250.5 balance,
        // so the send fails only after the PIN.
        MainV3Activity main = estimate("2000");
        waitFor("estimation", () -> visibleTexts(main).contains("60 USD"));
        click(main, R.id.btnValider);
        // Confirms the warning dialog, which opens the photo step.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnValidateOperation).performClick();
        photoAndIdentity(main);
        click(main, R.id.btnCapturePhotoNext);
        pin("12345");
        waitFor("refused", () -> dialogTexts().toString().contains("Solde insuffisant"));
        ShadowDialog.getLatestDialog().dismiss();
        // the same customer sends less: a new estimate, the same photo and identity, the PIN
        type(main, R.id.etMontant, "100");
        click(main, R.id.btnValider);
        waitFor("new estimation", () -> visibleTexts(main).containsAll(List.of("100 USD", "3 USD", "103 USD")));
        click(main, R.id.btnValider);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnValidateOperation).performClick();
        // Photo and identity are not entered again: the second attempt goes straight from the
        // photo panel to the PIN.
        click(main, R.id.btnCapturePhotoNext);
        pin("12345");
        waitFor("sent", () -> dialogTexts().toString().contains("100 USD envoyés au +243897776655"));
    }

    @Test
    public void turningThePhoneWhileTheEstimateRunsKeepsTheAppRunning() {
        // The estimate is still pending when the activity is recreated.
        MainV3Activity main = estimate("100");
        // the phone is turned; the estimate comes in once this form has gone (the executor runs the marker after it)
        main.recreate();
        AtomicBoolean answered = new AtomicBoolean();
        // SERIAL_EXECUTOR runs tasks one after another in the order they were queued, so when this
        // marker runs, the estimate queued before it has finished.
        AsyncTask.SERIAL_EXECUTOR.execute(() -> answered.set(true));
        waitFor("estimate answered", answered::get);
        // Idling the main looper delivers whatever the estimate posted back, which is aimed at the
        // form that no longer exists.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // No error dialog and no estimate dialog came up, and the app kept running.
        assertTrue(dialogTexts().isEmpty());
    }

    /** Fills the form for AMOUNT USD from 0810000009 to 0897776655 and asks for the estimate. */
    private MainV3Activity estimate(String amount) {
        // Every send test starts from a freshly signed-in agent; the sender and receiver numbers
        // are fixed, and the results show them as +243.
        MainV3Activity main = sendForm();
        type(main, R.id.etSender, "0810000009");
        type(main, R.id.etReceiver, "0897776655");
        // select idles the looper, so the country's listener has run before the amount is typed.
        select(main, R.id.spDestinationCountry, 1);
        type(main, R.id.etMontant, amount);
        // Asks for the fee estimate; callers wait for the estimated figures themselves.
        click(main, R.id.btnValider);
        return main;
    }

    /** Fills the form for 100 USD to 0897776655, estimates and confirms the warning: the photo panel shows. */
    private MainV3Activity openPhotoPanel() {
        // 100 USD at 3 % gives 3 USD of fees and a total of 103 USD.
        MainV3Activity main = estimate("100");
        // the stand-in's tariff: 3 % of fees
        waitFor("estimation", () -> visibleTexts(main).containsAll(List.of("100 USD", "3 USD", "103 USD")));
        // The second press on validate accepts the estimate and brings up a warning dialog.
        click(main, R.id.btnValider);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnValidateOperation).performClick();
        return main;
    }

    @Test
    public void sendsForACustomerToABrazzavilleNumberByMtn() throws Exception {
        MainV3Activity main = sendForm();
        type(main, R.id.etSender, "0810000009");
        type(main, R.id.etReceiver, "061234567");
        // Congo (+242) offers the choice of mode: MTN
        select(main, R.id.spDestinationCountry, 2);
        // Index 2 of the payment-mode spinner is the choice that the MTN SMS below shows was made.
        select(main, R.id.spPaymentMode, 2);
        type(main, R.id.etMontant, "20");
        // Ticks the box that asks for an arrival SMS to the sender, which is checked at the end.
        click(main, R.id.chkSenderReceiveMsg);
        click(main, R.id.btnValider);
        // Without a destination currency, validate stops with this dialog and no estimate is made.
        assertEquals(List.of("Veuillez choisir une devise", "OK"), dialogTexts());
        ShadowDialog.getLatestDialog().dismiss();
        select(main, R.id.spDestCurrency, 2); // XAF
        click(main, R.id.btnValider);
        // the stand-in's MTN tariff: 2.5 %, at least 1 USD
        waitFor("estimation", () -> visibleTexts(main).containsAll(List.of("20 USD", "1 USD", "21 USD")));
        click(main, R.id.btnValider);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnValidateOperation).performClick();
        photoAndIdentity(main);
        click(main, R.id.btnCapturePhotoNext);
        // The confirmation shown before the PIN repeats the number, fees and total in one text.
        assertTrue(dialogTexts().toString().contains("Envoyer 20 USD au +242061234567\nFrais : 1 USD\nTotal : 21 USD"));
        pin("12345");
        waitFor("sent", () -> dialogTexts().toString().contains("20 USD envoyés au +242061234567"));
        assertEquals(List.of("MTN Mobile Money : vous avez reçu 12000.00 XAF"), Stand.sms("242061234567"));
        // the customer asked to be told when it arrives
        assertEquals(List.of("Votre envoi MTN de 20.00 USD vers 242061234567 est arrivé."), Stand.sms("243810000009"));
        // 1250.5 − 21 = 1229.5.
        assertEquals(1229.5, Stand.balance("agent@mail.example", "Agent2024", "USD"), 0.001);
    }

    @Test
    public void paysOutAFlashCashTransferWithTheCodeTheReceiverGot() throws Exception {
        // Another account sends 40 USD to 243897776655, and this creates the SMS that holds the
        // codes.
        Stand.flashCashSend("pro@mail.example", "Pro2024", "54321", "243820000077", "243897776655", 40);
        String sms = Stand.sms("243897776655").get(0);
        // Each replaceAll matches the whole SMS and keeps only the captured group: the FC transfer
        // code and the withdrawal code. If a pattern did not match, the whole SMS would be
        // returned unchanged.
        String pcn = sms.replaceAll(".*Code du transfert : (FC\\d+).*", "$1"), code = sms.replaceAll(".*Code de retrait : (\\d+).*", "$1");
        MainV3Activity main = signIn("agent@mail.example", "Agent2024");
        View label = find(main.getWindow().getDecorView(), "Transfert");
        ((ViewGroup) label.getParent()).findViewById(R.id.btnFavoris).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnForCustomer).performClick();
        waitFor("transfer menu", () -> main.findViewById(R.id.cardReceive) != null);
        click(main, R.id.cardReceive);
        waitFor("receive modes", () -> main.findViewById(R.id.llButtonFlashCash) != null);
        click(main, R.id.llButtonFlashCash);
        waitFor("payout form", () -> main.findViewById(R.id.etPCN) != null);
        ((Spinner) main.findViewById(R.id.spCountry)).setSelection(1);
        // An unknown code with the real sender must be refused with the "no match" dialog.
        type(main, R.id.etPCN, "FC000000");
        type(main, R.id.etSender, "0820000077");
        click(main, R.id.btnStep1Next);
        waitFor("unknown code", () -> dialogTexts().contains("Aucun transfert ne correspond à ce code et à cet expéditeur"));
        ShadowDialog.getLatestDialog().dismiss();
        // The lower-cased code is still accepted, so the lookup must ignore case.
        type(main, R.id.etPCN, pcn.toLowerCase());
        click(main, R.id.btnStep1Next);
        waitFor("transfer found", () -> visibleTexts(main).contains("USD 40.0"));
        type(main, R.id.etCodeValidation, code);
        // The withdrawal code from the SMS moves the payout to the photo step.
        click(main, R.id.btnStep2Next);
        click(main, R.id.btnCapturePhotoNext);
        // Going on without a photo is refused.
        assertTrue(dialogTexts().contains("Veuillez prendre une photo"));
        ShadowDialog.getLatestDialog().dismiss();
        tap(main.findViewById(R.id.imagegeViewPhoto));
        Intent shot = nextForResult(main, MediaStore.ACTION_IMAGE_CAPTURE);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.getAction());
        // the camera writes the ID card photo to the file the app asked for and answers OK
        try (OutputStream out = main.getContentResolver().openOutputStream(shot.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // RESULT_OK with an empty intent, because the photo is already in the file.
        shadowOf(main).receiveResult(shot, Activity.RESULT_OK, new Intent());
        click(main, R.id.btnCapturePhotoNext);
        waitFor("paid", () -> visibleTexts(main).containsAll(List.of("Paiement effectué avec succès", "USD 40", "243820000077")));
        // the transfer is paid once only; the paying agent gets the 40 USD he hands over
        click(main, R.id.btnSummaryNew);
        type(main, R.id.etPCN, pcn);
        type(main, R.id.etSender, "0820000077");
        click(main, R.id.btnStep1Next);
        waitFor("already paid", () -> dialogTexts().contains("Ce transfert a déjà été payé"));
        // 1250.5 + 40 = 1290.5; the refused second payout added nothing.
        assertEquals(1290.5, Stand.balance("agent@mail.example", "Agent2024", "USD"), 0.001);
    }

    /** Favourite "Transfert", "for a customer", "Envoyer", "FlashCash": the send form. */
    static MainV3Activity sendForm() {
        // Each call signs in again and returns the activity with the FlashCash send form shown.
        MainV3Activity main = signIn("agent@mail.example", "Agent2024");
        View label = find(main.getWindow().getDecorView(), "Transfert");
        ((ViewGroup) label.getParent()).findViewById(R.id.btnFavoris).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnForCustomer).performClick();
        // Each wait makes sure the next view exists before it is clicked, because the screens are
        // built one after another.
        waitFor("transfer menu", () -> main.findViewById(R.id.cardSend) != null);
        click(main, R.id.cardSend);
        waitFor("send modes", () -> main.findViewById(R.id.llButtonFlashCash) != null);
        click(main, R.id.llButtonFlashCash);
        waitFor("FlashCash form", () -> main.findViewById(R.id.etReceiver) != null);
        return main;
    }

    /**
     * Sets a spinner, then idles the main looper so the selection listener has run before the next
     * step.
     */
    static void select(Activity activity, int spinner, int position) {
        ((Spinner) activity.findViewById(spinner)).setSelection(position);
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The ID card photo (asked for first) and the customer's identity. */
    static void photoAndIdentity(MainV3Activity main) throws Exception {
        // The first press without a photo shows only the warning, so the dialog texts are checked
        // exactly.
        click(main, R.id.btnCapturePhotoNext);
        assertEquals(List.of("Attention", "Veuillez prendre une photo", "OK"), dialogTexts());
        ShadowDialog.getLatestDialog().dismiss();
        // the camera writes the ID card photo where the app asked (FileProvider) and answers OK
        tap(main.findViewById(R.id.imagegeViewPhoto));
        Intent shot = nextForResult(main, MediaStore.ACTION_IMAGE_CAPTURE);
        Uri output = shot.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The output URI belongs to the app's own authority, which shows it was made through a
        // FileProvider.
        assertEquals("rdc.cfc.mwallet", output.getAuthority());
        try (OutputStream out = main.getContentResolver().openOutputStream(output)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(main).receiveResult(shot, Activity.RESULT_OK, new Intent());
        // With the photo in place, the same button starts the identification activity for a
        // result.
        click(main, R.id.btnCapturePhotoNext);
        // null picks the explicit PersonnIdentificationActivity intent and skips any other queued
        // intents.
        Intent identify = nextForResult(main, null);
        // The started intent is not launched by Robolectric, so the activity is built from it here
        // and run to the resumed state.
        PersonnIdentificationActivity identity = Robolectric.buildActivity(PersonnIdentificationActivity.class, identify).setup().get();
        type(identity, R.id.etNom, "LUKUSA");
        type(identity, R.id.etPrenom, "Marc");
        click(identity, R.id.tvDateNaissance);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from 0, so 6 is July.
        picker.updateDate(1988, 6, 14);
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        type(identity, R.id.etMail, "marc@mail.example");
        type(identity, R.id.etProfession, "Commerçant");
        type(identity, R.id.etNumIDCard, "CE-123456");
        type(identity, R.id.etValidity, "2030");
        ((Spinner) identity.findViewById(R.id.spTypeCarte)).setSelection(1);
        type(identity, R.id.etAutorite, "CENI");
        type(identity, R.id.etNumero, "15");
        type(identity, R.id.etAvenue, "Kasa-Vubu");
        type(identity, R.id.etQuartier, "Matonge");
        type(identity, R.id.etCommune, "Kalamu");
        type(identity, R.id.etVille, "Kinshasa");
        ((Spinner) identity.findViewById(R.id.spPays)).setSelection(1);
        // btnNext, once the identity form is complete, finishes the activity with a result.
        click(identity, R.id.btnNext);
        assertTrue(identity.isFinishing());
        // Hands the identity result back to main, so the next press on btnCapturePhotoNext goes on
        // to the PIN.
        shadowOf(main).receiveResult(identify, shadowOf(identity).getResultCode(), shadowOf(identity).getResultIntent());
    }

    /** The next activity the app started for a result with this action (or with an explicit component when null). */
    static Intent nextForResult(Activity activity, String action) {
        // Takes started-for-result intents in order and throws away those that do not match.
        Intent intent;
        do {
            // Each call removes the intent from the queue, so skipped intents cannot be read
            // again.
            intent = shadowOf(activity).getNextStartedActivityForResult().intent;
        } while (action == null ? intent.getComponent() == null || !intent.getComponent().getClassName().equals(PersonnIdentificationActivity.class.getName())
                : !action.equals(intent.getAction()));
        // With a non-null action, the intent returned has exactly that action.
        return intent;
    }
}
