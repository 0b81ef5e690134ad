/*
 * Covers the PIN life of a signed-in user: setting the first PIN, unlocking after a restart or
 * after the session timeout, the fingerprint, resetting a forgotten PIN and logging out. restart
 * stands for the next launch of the app, and leaveForSixMinutes moves the saved pause time back
 * instead of waiting. The PIN screen's result is handed to the splash or main screen by hand
 * through unlockScreen and returnResult, and followController or follow then picks up the screen
 * the caller starts.
 */
package rdc.cfc.mwallet.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static rdc.cfc.mwallet.AgentSession.signInFromLauncher;
import static rdc.cfc.mwallet.AppTestSupport.*;
import static rdc.cfc.mwallet.login.LoginSteps.*;

import android.app.Activity;
import android.app.Dialog;
import android.hardware.biometrics.BiometricManager;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.activite.MainV3Activity;
import rdc.cfc.mwallet.activite.ThirdActivity;
import rdc.cfc.mwallet.activite.login.MainActivity;
import rdc.cfc.mwallet.activite.login.SplashScreenActivity;
import rdc.cfc.mwallet.activite.profil.MyProfileV3Activity;
import rdc.cfc.mwallet.utilitaire.SysAppConfig;

/** First PIN, unlock with PIN or fingerprint, forgotten PIN, log out. */
@RunWith(RobolectricTestRunner.class)
public class PinTest {

    @Before
    public void setUp() {
        startApp();
        resetAppStatics();
    }

    /** The next start of the app: stored credentials, then the PIN screen. */
    private static SplashScreenActivity restart() {
        // Clearing the statics before building the splash makes this start behave like a new
        // process, with no connected user or main-screen context left in memory.
        resetAppStatics();
        // setup() runs create, start and resume, so the splash has already acted when it is
        // returned, and callers follow what it started.
        return Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
    }

    /** The user leaves the app for longer than the session timeout, then comes back. */
    private static void leaveForSixMinutes(ActivityController<MainV3Activity> main) throws Exception {
        main.pause();
        // The config is a private field of MainV3Activity, reached by reflection so the test
        // changes the same instance the activity holds when it resumes.
        Field field = MainV3Activity.class.getDeclaredField("sysAppConfig");
        field.setAccessible(true);
        SysAppConfig config = (SysAppConfig) field.get(main.get());
        // 6 * 60 * 1000L is 360000 ms; moving the saved time back by that much makes the resume
        // see a six-minute absence with no real wait. The L keeps the product a long.
        config.setLastTimeOutSaved(config.getLastTimeOutSaved() - 6 * 60 * 1000L);
        main.resume();
    }

    private static View in(Activity activity, int parent, int id) {
        // Narrows the lookup to one container, so which btnNext gets clicked does not depend on
        // the first match in the whole layout.
        return activity.findViewById(parent).findViewById(id);
    }

    @Test
    public void aUserWithoutPinSetsOneThenUnlocksWithItOnTheNextStart() {
        MainV3Activity main = signInFromLauncher("sanspin@mail.example", "SansPin2024", true).get();
        waitFor("PIN set-up", () -> main.findViewById(R.id.btnValider) != null);
        // The warning panel's button must be pressed before the PIN fields are shown, as the next
        // assertion checks.
        in(main, R.id.llWarningMessage, R.id.btnNext).performClick();
        assertEquals(View.VISIBLE, main.findViewById(R.id.llSetCodePIN).getVisibility());
        type(main, R.id.etNewCodePIN, "97531");
        type(main, R.id.etConfirmationCodePIN, "97531");
        click(main, R.id.btnValider);
        waitFor("PIN saved", () -> string(R.string.SuccesSetCodePIN).equals(ShadowToast.getTextOfLatestToast()));

        SplashScreenActivity splash = restart();
        ThirdActivity unlock = unlockScreen(splash);
        // Typing the five digits is enough; no button is clicked before the result is handed back.
        type(unlock, R.id.txtEtCodePIN, "97531");
        returnResult(splash, unlock);
        followController(MainV3Activity.class);
    }

    @Test
    public void theFirstPinMustBeGivenTwiceAlikeWithFiveDigits() {
        MainV3Activity main = signInFromLauncher("sanspin@mail.example", "SansPin2024", true).get();
        waitFor("PIN set-up", () -> main.findViewById(R.id.btnValider) != null);
        // Both PIN fields are still empty, which gives the first message.
        click(main, R.id.btnValider);
        waitFor("missing PIN", () -> text(main, R.id.tvMessageNewCodePIN).equals(string(R.string.code_PIN_non_saisi)));

        type(main, R.id.etNewCodePIN, "1234");
        type(main, R.id.etConfirmationCodePIN, "1234");
        click(main, R.id.btnValider);
        waitFor("short PIN", () -> text(main, R.id.tvMessageNewCodePIN).equals(string(R.string.code_pin_size)));

        // Both PINs have five digits but differ, so the length check passes and the mismatch
        // message comes, in tvMessageStatus rather than the earlier text view.
        type(main, R.id.etConfirmationCodePIN, "43210");
        type(main, R.id.etNewCodePIN, "12345");
        click(main, R.id.btnValider);
        waitFor("different PINs", () -> text(main, R.id.tvMessageStatus).equals(string(R.string.code_PIN_different)));
    }

    @Test
    public void turningThePhoneWhileTheFirstPinIsSavedClosesTheWaitWithoutACrash() {
        ActivityController<MainV3Activity> main = signInFromLauncher("sanspin@mail.example", "SansPin2024", true);
        waitFor("PIN set-up", () -> main.get().findViewById(R.id.btnValider) != null);
        in(main.get(), R.id.llWarningMessage, R.id.btnNext).performClick();
        type(main.get(), R.id.etNewCodePIN, "97531");
        type(main.get(), R.id.etConfirmationCodePIN, "97531");
        click(main.get(), R.id.btnValider);
        // The wait dialog opened by the save request is kept before the recreate, so its closing
        // can still be observed once the activity is rebuilt.
        Dialog waiting = ShadowDialog.getLatestDialog();
        // recreate destroys and rebuilds the activity while the save is pending; the test passes
        // if the dialog closes without an exception.
        main.recreate();
        waitFor("request done", () -> !waiting.isShowing());
    }

    @Test
    public void afterTheSessionTimeoutThePinUnlocksAgain() throws Exception {
        ActivityController<MainV3Activity> main = signInFromLauncher("agent@mail.example", "Agent2024", true);
        leaveForSixMinutes(main);
        ThirdActivity unlock = unlockScreen(main.get());
        type(unlock, R.id.txtEtCodePIN, "11111");
        // One wrong PIN leaves two attempts, so three tries in all.
        assertEquals("2 " + string(R.string.attempt_rest), text(unlock, R.id.tvStatus));
        type(unlock, R.id.txtEtCodePIN, "12345");
        returnResult(main.get(), unlock);
        // Draining the main looper runs anything the result posted, so the asserts below see that
        // the main screen stays open and no new activity was started.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(main.get().isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void threeWrongPinsLogOut() throws Exception {
        ActivityController<MainV3Activity> main = signInFromLauncher("agent@mail.example", "Agent2024", true);
        leaveForSixMinutes(main);
        ThirdActivity unlock = unlockScreen(main.get());
        // Three wrong PINs in a row use up the attempts; the unlock screen then finishes and its
        // result sends the main screen to the login form.
        for (String pin : new String[]{"11111", "22222", "33333"})
            type(unlock, R.id.txtEtCodePIN, pin);
        returnResult(main.get(), unlock);
        MainActivity login = follow(MainActivity.class);
        waitFor("login form", () -> login.findViewById(R.id.etUsername) != null);
        assertTrue(main.get().isFinishing());

        // A later start also goes to the login form, not the PIN screen, so the sign-in is not
        // kept after this forced logout.
        restart();
        follow(MainActivity.class);
    }

    @Test
    public void theFingerprintUnlocksTheNextStart() {
        ((ShadowBiometricManager) Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(BiometricManager.class))).setCanAuthenticate(true);
        // The biometric shadow was set to allow authentication before sign-in, so the app can
        // offer the fingerprint at the next start.
        signInFromLauncher("agent@mail.example", "Agent2024", true);
        SplashScreenActivity splash = restart();
        ThirdActivity unlock = unlockScreen(splash);
        waitFor("fingerprint prompt", () -> ShadowBiometricPrompt.getCurrentPrompt() != null);
        assertEquals(View.VISIBLE, unlock.findViewById(R.id.btnFingerPrint).getVisibility());
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        returnResult(splash, unlock);
        // The test checks the exact result code, 506, that the fingerprint path sets, not just
        // that a result came back.
        assertEquals(506, shadowOf(unlock).getResultCode());
        followController(MainV3Activity.class);
    }

    private static ThirdActivity forgotPin(SplashScreenActivity splash) {
        // Opens the unlock screen from the splash and switches to its reset form; the phone-digit
        // field appearing marks the form as ready.
        ThirdActivity third = unlockScreen(splash);
        click(third, R.id.btnForgotPin);
        waitFor("PIN reset form", () -> third.findViewById(R.id.edtNumPhRecovery) != null);
        return third;
    }

    @Test
    public void aForgottenPinIsResetWithThePasswordAndACodeBySms() {
        signInFromLauncher("agent@mail.example", "Agent2024", true);
        ThirdActivity third = forgotPin(restart());
        // Three digits are rejected on the spot with a toast; four wrong digits pass that check,
        // but the request is then refused.
        type(third, R.id.edtNumPhRecovery, "001");
        type(third, R.id.edtPasswordRec, "Agent2024");
        click(third, R.id.btnNextResetPin);
        assertEquals(string(R.string.inValidLastDigit), ShadowToast.getTextOfLatestToast());
        type(third, R.id.edtNumPhRecovery, "9999");
        click(third, R.id.btnNextResetPin);
        click(third, R.id.btnStepConfNext);
        waitFor("refused", () -> text(third, R.id.textMsgToPrint).equals("Les 4 derniers chiffres du téléphone ne correspondent pas"));

        // After the refusal the app is restarted and the reset form opened afresh rather than
        // reusing the same screen.
        SplashScreenActivity splash = restart();
        ThirdActivity again = forgotPin(splash);
        type(again, R.id.edtNumPhRecovery, "0001");
        type(again, R.id.edtPasswordRec, "Agent2024");
        click(again, R.id.btnNextResetPin);
        click(again, R.id.btnStepConfNext);
        waitFor("code step", () -> again.findViewById(R.id.layout_reset_step_two).getVisibility() == View.VISIBLE);
        type(again, R.id.codeVerif, smsCode("243810000001"));
        click(again, R.id.btnStep2Next);
        // The new PIN and its confirmation go into the newPassword fields of the reset layout; a
        // mismatch gives the PIN-different toast.
        type(again, R.id.newPassword, "11223");
        type(again, R.id.newConfPassword, "11224");
        click(again, R.id.btnStep3Next);
        assertEquals(string(R.string.code_PIN_different), ShadowToast.getTextOfLatestToast());
        type(again, R.id.newConfPassword, "11223");
        click(again, R.id.btnStep3Next);

        // A successful reset returns to PIN entry on the same screen, where the new PIN unlocks
        // and the result goes back to the splash.
        waitFor("PIN screen again", () -> again.findViewById(R.id.txtEtCodePIN) != null);
        type(again, R.id.txtEtCodePIN, "11223");
        returnResult(splash, again);
        followController(MainV3Activity.class);
    }

    @Test
    public void theProfileLogsOut() {
        MainV3Activity main = signInFromLauncher("agent@mail.example", "Agent2024", true).get();
        // The imageView on the main screen opens the profile.
        click(main, R.id.imageView);
        MyProfileV3Activity profile = follow(MyProfileV3Activity.class);
        waitFor("profile", () -> profile.findViewById(R.id.btnLogout) != null);
        click(profile, R.id.btnLogout);
        follow(MainActivity.class);
        assertTrue(main.isFinishing());

        // As after three wrong PINs, a start after logging out lands on the login form.
        restart();
        follow(MainActivity.class);
    }
}
