package rdc.cfc.mwallet.wu;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;
import static rdc.cfc.mwallet.AgentSession.signInFromLauncher;
import static rdc.cfc.mwallet.AppTestSupport.*;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.activite.MainV3Activity;
import rdc.cfc.mwallet.utilitaire.AppConfig;

/** Steps shared by the Western Union, forex and KYC tests: sign-in from the launcher, dialogs, views on screen. */
public final class Steps {

    private Steps() {
    }

    /** From the launcher through the tutorial and the login form to the home screen with its balances, on a
     *  device without an enrolled fingerprint (operations then ask for the PIN). */
    public static ActivityController<MainV3Activity> signIn(String username, String password) {
        startApp();
        ActivityController<MainV3Activity> main = signInFromLauncher(username, password, false);
        waitFor("balances", () -> AppConfig.caisses != null && !AppConfig.caisses.isEmpty() && shown(main.get(), R.id.ivTransfert) != null);
        return main;
    }

    /** The first view with this id that the user sees. */
    public static View shown(Activity activity, int id) {
        List<View> found = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), id, found);
        return found.isEmpty() ? null : found.get(0);
    }

    private static void collect(View view, int id, List<View> found) {
        if (!view.isShown()) return;
        if (view.getId() == id) found.add(view);
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                collect(((ViewGroup) view).getChildAt(i), id, found);
    }

    /** The dialog on top, once it shows. */
    public static Dialog dialog() {
        waitFor("a dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    /** Waits for the app's message dialog with this text, closes it with OK. */
    public static void message(String expected) {
        waitFor("message " + expected, () -> {
            Dialog d = ShadowDialog.getLatestDialog();
            TextView t = d == null || !d.isShowing() ? null : d.findViewById(R.id.tvMessage);
            return t != null && t.getText().toString().contains(expected);
        });
        View ok = ShadowDialog.getLatestDialog().findViewById(R.id.btnOk);
        assertNotNull(ok);
        ok.performClick();
    }

    /** A screen the app opened for a result, with the intent that opened it. */
    public static class Child<T extends Activity> {
        public final Intent request;
        public final ActivityController<T> controller;

        Child(Intent request, ActivityController<T> controller) {
            this.request = request;
            this.controller = controller;
        }

        public T get() {
            return controller.get();
        }
    }

    /** The host pauses while the screen it started for a result shows. */
    public static <T extends Activity> Child<T> opened(ActivityController<? extends Activity> host, Class<T> expected) {
        Intent[] next = new Intent[1];
        waitFor(expected.getSimpleName(), () -> (next[0] = shadowOf(host.get()).getNextStartedActivity()) != null);
        if (!expected.getName().equals(next[0].getComponent().getClassName()))
            throw new AssertionError("expected " + expected.getName() + " but the app opened " + next[0].getComponent().getClassName());
        host.pause();
        return new Child<>(next[0], Robolectric.buildActivity(expected, next[0]).setup());
    }

    /** The finished screen's result goes back to the host, which then resumes. */
    public static void backTo(ActivityController<? extends Activity> host, Child<?> child) {
        waitFor(child.get().getClass().getSimpleName() + " finished", () -> child.get().isFinishing());
        shadowOf(host.get()).receiveResult(child.request, shadowOf(child.get()).getResultCode(), shadowOf(child.get()).getResultIntent());
        host.resume();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** What another app (the camera) hands back to an intent the app started for a result. */
    public static void result(ActivityController<? extends Activity> host, String action, int code, Intent data) {
        Intent[] next = new Intent[1];
        waitFor(action, () -> (next[0] = shadowOf(host.get()).getNextStartedActivity()) != null);
        if (!action.equals(next[0].getAction())) throw new AssertionError("expected " + action + " but the app opened " + next[0]);
        shadowOf(host.get()).receiveResult(next[0], code, data);
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    public static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    public static String string(int id, Object... args) {
        return RuntimeEnvironment.getApplication().getString(id, args);
    }
}
