package rdc.cfc.mwallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static rdc.cfc.mwallet.AppTestSupport.*;

import android.app.Dialog;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import rdc.cfc.mwallet.activite.MainV3Activity;
import rdc.cfc.mwallet.activite.login.MainActivity;
import rdc.cfc.mwallet.activite.login.SplashScreenActivity;
import rdc.cfc.mwallet.activite.login.TutorialActivity;
import rdc.cfc.mwallet.entities.ButtonCustom;

/** Steps shared by the service tests: sign-in from the launcher, the favourites, the dialogs the screens open. */
public final class AgentSession {

    private AgentSession() {
    }

    /** From the launcher through the tutorial and the login form to the home screen with its balances. */
    public static MainV3Activity signIn(String login, String password) {
        startApp();
        // the device has no fingerprint enrolled: the app asks for the PIN in its own dialog
        ((org.robolectric.shadows.ShadowBiometricManager) org.robolectric.shadow.api.Shadow.extract(org.robolectric.RuntimeEnvironment
                .getApplication().getSystemService(android.hardware.biometrics.BiometricManager.class))).setCanAuthenticate(false);
        Robolectric.buildActivity(SplashScreenActivity.class).setup();
        click(follow(TutorialActivity.class), R.id.btnSkip);
        MainActivity form = follow(MainActivity.class);
        type(form, R.id.etUsername, login);
        type(form, R.id.etPassword, password);
        click(form, R.id.btnConnexion);
        MainV3Activity main = follow(MainV3Activity.class);
        waitFor("favourites", () -> main.findViewById(R.id.gridView) != null
                && ((GridView) main.findViewById(R.id.gridView)).getChildCount() > 0);
        return main;
    }

    /** Taps the favourite that opens the given application code. */
    public static void favourite(MainV3Activity main, int application) {
        GridView grid = main.findViewById(R.id.gridView);
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (((ButtonCustom) grid.getAdapter().getItem(grid.getFirstVisiblePosition() + i)).getApplication() == application) {
                grid.getChildAt(i).findViewById(R.id.btnFavoris).performClick();
                idle();
                return;
            }
        }
        fail("no favourite " + application);
    }

    /** The fragment on screen, once it is of the expected class. */
    public static <T extends Fragment> T screen(MainV3Activity main, Class<T> expected) {
        Fragment[] found = new Fragment[1];
        waitFor(expected.getSimpleName(), () -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments())
                if (expected.isInstance(f) && f.isResumed()) found[0] = f;
            return found[0] != null;
        });
        return expected.cast(found[0]);
    }

    public static void idle() {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Waits for a shown dialog holding the view id. */
    public static Dialog dialogWith(int id) {
        Dialog[] found = new Dialog[1];
        try {
            waitFor("dialog with " + id, () -> {
                Dialog d = ShadowDialog.getLatestDialog();
                if (d != null && d.isShowing() && d.findViewById(id) != null && d.findViewById(id).isShown()) found[0] = d;
                return found[0] != null;
            });
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + ", shown: " + shownTexts());
        }
        return found[0];
    }

    private static String shownTexts() {
        Dialog d = ShadowDialog.getLatestDialog();
        if (d == null || !d.isShowing()) return "none";
        java.util.List<String> texts = new java.util.ArrayList<>();
        collect(d.getWindow().getDecorView(), texts);
        return texts.toString();
    }

    private static void collect(View view, java.util.List<String> texts) {
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) texts.add(((TextView) view).getText().toString());
        if (view instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) collect(((android.view.ViewGroup) view).getChildAt(i), texts);
    }

    /** Types the PIN in the PIN dialog and confirms it. */
    public static void pin(String code) {
        Dialog d = dialogWith(R.id.etCodePIN);
        ((TextView) d.findViewById(R.id.etCodePIN)).setText(code);
        d.findViewById(R.id.btnValider).performClick();
        idle();
    }

    /** Waits for the message the app shows in its message dialog (or the success dialog) and returns it. */
    public static String message(Dialog[] shown) {
        waitFor("message", () -> {
            Dialog d = ShadowDialog.getLatestDialog();
            if (d == null || !d.isShowing()) return false;
            View ok = d.findViewById(R.id.btnOk);
            TextView text = d.findViewById(R.id.tvMessage);
            if (ok == null || text == null || !ok.isShown() || text.getText().length() == 0) return false;
            shown[0] = d;
            return true;
        });
        return ((TextView) shown[0].findViewById(R.id.tvMessage)).getText().toString();
    }

    /** The message of the next dialog with an OK button; the dialog is closed with OK. */
    public static String acknowledge() {
        Dialog[] shown = new Dialog[1];
        String text = message(shown);
        shown[0].findViewById(R.id.btnOk).performClick();
        idle();
        return text;
    }

    public static void assertMessage(String expected) {
        assertEquals(expected, acknowledge());
    }
}
