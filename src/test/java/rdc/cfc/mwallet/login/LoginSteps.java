package rdc.cfc.mwallet.login;

import static org.robolectric.Shadows.shadowOf;
import static rdc.cfc.mwallet.AppTestSupport.*;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

import rdc.cfc.mwallet.AgentSession;
import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.activite.MainV3Activity;
import rdc.cfc.mwallet.activite.ThirdActivity;
import rdc.cfc.mwallet.activite.login.MainActivity;
import rdc.cfc.mwallet.utilitaire.AppConfig;

/** Steps shared by the start, sign-in and security tests. */
final class LoginSteps {

    private LoginSteps() {
    }

    /** A first start: the splash checks the device, the tutorial is skipped, the login form opens. */
    static MainActivity openLoginForm() {
        return AgentSession.openLoginForm();
    }

    static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** The PIN screen the caller opened for a result, built from the app's own intent. */
    static ThirdActivity unlockScreen(Activity caller) {
        ThirdActivity third = follow(ThirdActivity.class);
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

    /** What the data file says of the minimal version, as the operator would change it. */
    static void setMinVersion(int version) {
        try {
            Object d = backendData();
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
