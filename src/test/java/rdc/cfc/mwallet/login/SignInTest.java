/*
 * Tests drive the app's launch path under Robolectric: the splash screen checks the device, the
 * server and the minimal version, then opens the tutorial, the login form or the PIN unlock, which
 * leads to the home screen with its balances. Each test builds SplashScreenActivity itself or goes
 * through signInFromLauncher. It then follows each started activity in turn with the
 * AppTestSupport and LoginSteps helpers. Tests of a second start first sign in once, then call
 * resetAppStatics again, so the second start has only what the first sign-in left on the device.
 */
package rdc.cfc.mwallet.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static rdc.cfc.mwallet.AgentSession.signInFromLauncher;
import static rdc.cfc.mwallet.AgentSession.submitLogin;
import static rdc.cfc.mwallet.AppTestSupport.*;
import static rdc.cfc.mwallet.login.LoginSteps.*;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.activite.MainV3Activity;
import rdc.cfc.mwallet.activite.ThirdActivity;
import rdc.cfc.mwallet.activite.login.MainActivity;
import rdc.cfc.mwallet.activite.login.SplashScreenActivity;
import rdc.cfc.mwallet.activite.login.TutorialActivity;

/** Device check, version gate and auto-login; tutorial; log in. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    @Before
    public void setUp() {
        // The app is started before its statics are reset, so every test begins from the same
        // launched state.
        startApp();
        resetAppStatics();
    }

    @Test
    public void firstStartChecksTheDeviceThenLogsInThroughTheLoginForm() {
        MainV3Activity main = signInFromLauncher("agent@mail.example", "Agent2024", true).get();
        // Balances load after the home opens, so waitFor polls the visible texts until the amount
        // appears rather than checking once.
        waitFor("balances", () -> visibleTexts(main).toString().contains("1 250,5"));
    }

    @Test
    public void nextStartLogsInWithTheStoredCredentialsAndUnlocksWithThePin() {
        signInFromLauncher("agent@mail.example", "Agent2024", true);
        // Clearing the statics between the two starts keeps the second start from reusing the
        // first session in memory; it must work from what the first sign-in stored.
        resetAppStatics();

        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        // The splash opens the PIN screen instead of the login form because credentials are
        // stored.
        ThirdActivity unlock = unlockScreen(splash);
        type(unlock, R.id.txtEtCodePIN, "12345");
        // The unlock screen's result goes back to the splash by hand, and only then does the
        // splash start the home, which followController picks up.
        returnResult(splash, unlock);
        MainV3Activity main = followController(MainV3Activity.class).get();
        waitFor("balances", () -> visibleTexts(main).toString().contains("3 500 000"));
    }

    @Test
    public void storedCredentialsOnAFreshInstallShowTheTutorialThenTheHome() {
        signInFromLauncher("agent@mail.example", "Agent2024", true);
        resetAppStatics();
        // Clearing this preferences file makes the next start look like a new install, so the
        // tutorial comes before the home even though credentials are stored.
        RuntimeEnvironment.getApplication().getSharedPreferences("isNewInstallation", Context.MODE_PRIVATE).edit().clear().commit();

        Robolectric.buildActivity(SplashScreenActivity.class).setup();
        TutorialActivity tutorial = follow(TutorialActivity.class);
        // Skipping the tutorial goes straight to the home, not to the login form, because
        // credentials are stored.
        click(tutorial, R.id.btnSkip);
        follow(MainV3Activity.class);
    }

    @Test
    public void aNewerMinimalVersionBlocksTheApp() {
        // The server now asks for a minimal version above the app's own.
        setMinVersion(71);
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        waitForDialog(string(R.string.downloadNewVersion));
        // No activity was started: the app stays on the download dialog.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void serverDownShowsTheMessageAndTheRetryButtonThenRetries() {
        stopBackend();
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        // The retry button stays hidden until the server check has failed.
        assertEquals(View.GONE, splash.findViewById(R.id.btnSplashTry).getVisibility());
        waitFor("server message", () -> text(splash, R.id.splashMsg).equals(string(R.string.serverUnvailable)));
        assertEquals(View.VISIBLE, splash.findViewById(R.id.btnSplashTry).getVisibility());

        startBackend();
        // With the backend back up, retry runs the check again and the app moves on to the
        // tutorial.
        click(splash, R.id.btnSplashTry);
        follow(TutorialActivity.class);
    }

    @Test
    public void backWithinTheSplashDelayOpensNothingAfterwards() {
        var splash = Robolectric.buildActivity(SplashScreenActivity.class).setup();
        // Back is pressed before the splash delay ends, and the activity is then torn down
        // completely.
        splash.get().onBackPressed();
        splash.pause().stop().destroy();
        // The loop runs for 5 seconds of real time and advances the looper clock 100 ms per pass,
        // so any delayed start the splash posted has come due long before the assertion.
        for (long end = System.nanoTime() + 5_000_000_000L; System.nanoTime() < end; )
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void rejectingLocationAndDenyingContactsStillChecksTheDevice() {
        // Location and both contacts permissions are denied before the splash asks for them.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS);
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        // The negative button refuses the location prompt, and idling lets the splash go on to its
        // next request.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ShadowActivity.PermissionsRequest asked = shadowOf(splash).getLastRequestedPermission();
        // The next request is for contacts, under the splash's own request code.
        assertEquals(SplashScreenActivity.PERMISSIONS_REQUEST_READ_CONTACTS, asked.requestCode);
        // The intent is taken off the queue here so that follow below finds the tutorial and not
        // this screen.
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(); // the host's permission screen
        // Both contacts permissions come back denied, yet the device check still runs and the
        // tutorial opens.
        splash.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        follow(TutorialActivity.class);
    }

    @Test
    public void theTutorialPagesLeadToTheScreenItWasGiven() {
        Robolectric.buildActivity(SplashScreenActivity.class).setup();
        TutorialActivity tutorial = follow(TutorialActivity.class);
        assertTrue(visibleTexts(tutorial).toString().contains("Bienvenue"));
        // Page n is child n - 1 of the flipper: page 2 is index 1 and page 5 is index 4.
        for (int page = 2; page <= 5; page++) {
            click(tutorial, R.id.btnNext);
            shadowOf(android.os.Looper.getMainLooper()).idle();
            assertEquals(page - 1, ((android.widget.ViewFlipper) tutorial.findViewById(R.id.vfTuto)).getDisplayedChild());
        }
        // Next on the last page leaves the tutorial for the login form and finishes the tutorial.
        click(tutorial, R.id.btnNext);
        follow(MainActivity.class);
        assertTrue(tutorial.isFinishing());
    }

    @Test
    public void theLoginFormRefusesEmptyFieldsAShortUsernameAndAWrongPassword() {
        MainActivity login = openLoginForm();
        submitLogin(login, "", "Agent2024");
        // Empty fields are refused with a dialog, while the short username and the wrong password
        // below show their message in the form.
        waitForDialog(string(R.string.emptyUsername));
        submitLogin(login, "agent@mail.example", "");
        waitForDialog(string(R.string.emptyPassword));

        submitLogin(login, "agt", "Agent2024");
        waitFor("short username", () -> text(login, R.id.msgConnexion).equals("Le nom d'utilisateur doit contenir au moins 5 caractères"));
        submitLogin(login, "agent@mail.example", "Mauvais1");
        waitFor("wrong password", () -> text(login, R.id.msgConnexion).equals("Identifiant ou mot de passe incorrect"));
        // None of the refused attempts started an activity.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
