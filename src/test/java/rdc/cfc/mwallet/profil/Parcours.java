package rdc.cfc.mwallet.profil;

import static org.junit.Assert.assertNotNull;
import static rdc.cfc.mwallet.AgentSession.signInFromLauncher;
import static rdc.cfc.mwallet.AppTestSupport.*;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;

import rdc.cfc.mwallet.AgentSession;
import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.activite.MainV3Activity;

/** Steps shared by the profile, inbox and background tests: signing in from the launcher, tapping a text, and a sign-in from another phone. */
public final class Parcours {

    private Parcours() {
    }

    /** From the launcher through the tutorial and the login form to the home screen with its balances. */
    public static MainV3Activity signIn(String user, String password) {
        return signIn(user, password, () -> {
        });
    }

    /** The same, with what happens on the phone while the login form shows (after the launcher ran). */
    public static MainV3Activity signIn(String user, String password, Runnable meanwhile) {
        return signIn(user, password, meanwhile, () -> {
        });
    }

    /** The same, with what happens once the login went through, before the home screen opens. */
    public static MainV3Activity signIn(String user, String password, Runnable meanwhile, Runnable beforeHome) {
        MainV3Activity main = signInFromLauncher(user, password, true, meanwhile, beforeHome).get();
        waitFor("home", () -> main.findViewById(R.id.rvTransactions) != null);
        return main;
    }

    /** Taps the shown view whose text is exactly this, or the nearest clickable parent (a list row). */
    public static void clickText(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        assertNotNull("no view shows " + text, view);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
    }

    private static View find(View view, String text) {
        if (!view.isShown()) return null;
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }

    /** The same sign-in from another phone (api/services/login): the envelope, its response parsed. */
    public static JsonObject signInElsewhere(String user, String password) {
        return AgentSession.signInElsewhere(user, password);
    }

    /** The app's singletons forgotten as a new process starts without them (startApp does it too). */
    public static void newProcess() {
        forgetAppSingletons();
    }
}
