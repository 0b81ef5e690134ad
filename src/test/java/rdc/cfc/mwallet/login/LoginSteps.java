package rdc.cfc.mwallet.login;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static rdc.cfc.mwallet.AppTestSupport.*;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.activite.MainV3Activity;
import rdc.cfc.mwallet.activite.ThirdActivity;
import rdc.cfc.mwallet.activite.login.MainActivity;
import rdc.cfc.mwallet.activite.login.SplashScreenActivity;
import rdc.cfc.mwallet.activite.login.TutorialActivity;
import rdc.cfc.mwallet.utilitaire.AppConfig;

/** Steps shared by the start, sign-in and security tests. */
final class LoginSteps {

    private LoginSteps() {
    }

    /** A first start: the splash checks the device, the tutorial is skipped, the login form opens. */
    static MainActivity openLoginForm() {
        Robolectric.buildActivity(SplashScreenActivity.class).setup();
        TutorialActivity tutorial = follow(TutorialActivity.class);
        click(tutorial, R.id.btnSkip);
        return follow(MainActivity.class);
    }

    static MainActivity submitLogin(MainActivity login, String username, String password) {
        type(login, R.id.etUsername, username);
        type(login, R.id.etPassword, password);
        click(login, R.id.btnConnexion);
        return login;
    }

    static ActivityController<MainV3Activity> signIn(String username, String password) {
        submitLogin(openLoginForm(), username, password);
        return followController(MainV3Activity.class);
    }

    /** Like follow, but hands back the controller so the test can pause and resume the screen. */
    static <T extends Activity> ActivityController<T> followController(Class<T> expected) {
        Intent[] next = new Intent[1];
        waitFor(expected.getSimpleName(), () -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(expected.getName(), next[0].getComponent().getClassName());
        return Robolectric.buildActivity(expected, next[0]).setup();
    }

    /** The PIN screen the caller opened for a result, built from the app's own intent. */
    static ThirdActivity unlockScreen(Activity caller) {
        Intent[] next = new Intent[1];
        waitFor("PIN screen", () -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(ThirdActivity.class.getName(), next[0].getComponent().getClassName());
        ThirdActivity third = Robolectric.buildActivity(ThirdActivity.class, next[0]).setup().get();
        waitFor("PIN screen shown", () -> third.findViewById(R.id.txtEtCodePIN) != null || third.findViewById(R.id.edtNumPhRecovery) != null);
        return third;
    }

    /** Hands the PIN screen's result back to the screen that asked for it. */
    static void returnResult(Activity caller, ThirdActivity third) {
        waitFor("PIN screen closed", third::isFinishing);
        shadowOf(caller).receiveResult(third.getIntent(), shadowOf(third).getResultCode(), shadowOf(third).getResultIntent());
    }

    /** The message of the app's MessageDialog on screen. */
    static String dialogMessage() {
        java.util.List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            Dialog dialog = shown.get(i);
            TextView message = dialog.isShowing() ? dialog.findViewById(R.id.tvMessage) : null;
            if (message != null) return message.getText().toString();
        }
        return null;
    }

    static void waitForDialog(String message) {
        waitFor("dialog \"" + message + "\"", () -> message.equals(dialogMessage()));
    }

    /** Statics the app keeps across starts in this JVM. */
    static void resetAppStatics() {
        AppConfig.CAN_AUTHENTICATE_USING_BIOMETRIC = false;
        AppConfig.setConnectedUSer(null);
        MainV3Activity.MAIN_ACTIVITY_CONTEXT = null;
    }

    // The backend stand-in lives outside Robolectric's sandbox: reached through the system class loader.

    static Class<?> backendClass(String name) throws ClassNotFoundException {
        return ClassLoader.getSystemClassLoader().loadClass("backend." + name);
    }

    static void stopBackend() {
        try {
            backendClass("Backend").getMethod("stop").invoke(null);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    static void startBackend() {
        try {
            backendClass("Backend").getMethod("start").invoke(null);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** What the data file says of the minimal version, as the operator would change it. */
    static void setMinVersion(int version) {
        try {
            Field donnees = backendClass("Backend").getDeclaredField("donnees");
            donnees.setAccessible(true);
            Object d = donnees.get(null);
            Field min = d.getClass().getDeclaredField("minVersion");
            min.setAccessible(true);
            min.setInt(d, version);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The last SMS the stand-in's gateway sent to this number (what the user reads on the phone). */
    static String lastSms(String number) {
        try {
            return (String) backendClass("Securite").getMethod("dernierSms", String.class).invoke(null, number);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The 6-digit code in the last SMS sent to this number. */
    static String smsCode(String number) {
        String sms = lastSms(number);
        if (sms == null) throw new AssertionError("no SMS to " + number);
        return sms.replaceAll(".*?([0-9]{6}).*", "$1");
    }
}
