package rdc.cfc.mwallet.profil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;
import static rdc.cfc.mwallet.AppTestSupport.*;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.activite.MainV3Activity;
import rdc.cfc.mwallet.activite.login.MainActivity;
import rdc.cfc.mwallet.activite.login.SplashScreenActivity;
import rdc.cfc.mwallet.activite.login.TutorialActivity;
import rdc.cfc.mwallet.dao.ContactsProductDao;
import rdc.cfc.mwallet.dao.model.database.ContactDao;
import rdc.cfc.mwallet.dao.model.database.FlashRoomDB;
import rdc.cfc.mwallet.metier.ContactController;
import password.Password;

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
        Robolectric.buildActivity(SplashScreenActivity.class).setup();
        click(follow(TutorialActivity.class), R.id.btnSkip);
        MainActivity login = follow(MainActivity.class);
        meanwhile.run();
        type(login, R.id.etUsername, user);
        type(login, R.id.etPassword, password);
        click(login, R.id.btnConnexion);
        Intent[] home = new Intent[1];
        waitFor("home", () -> (home[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(MainV3Activity.class.getName(), home[0].getComponent().getClassName());
        beforeHome.run();
        MainV3Activity main = Robolectric.buildActivity(MainV3Activity.class, home[0]).setup().get();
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
        try {
            JsonObject body = new JsonObject();
            body.addProperty("login", Password.coderMotDePass(user));
            body.addProperty("pwd", Password.coderMotDePass(password));
            body.addProperty("imei", Password.coderMotDePass("autre-telephone"));
            HttpURLConnection c = (HttpURLConnection) new URL("https://prod.paynet.example:8443/api/services/login").openConnection();
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = c.getInputStream()) {
                JsonObject answer = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
                if (answer.has("response"))
                    answer.add("response", JsonParser.parseString(answer.get("response").getAsString()));
                return answer;
            }
        } catch (Exception e) {
            throw new AssertionError("login from another phone", e);
        }
    }

    /** The app's databases as a new process opens them: its singletons of an earlier test (same JVM) hold another app's files. */
    public static void newProcess() {
        clearStatic(ViewModelProvider.AndroidViewModelFactory.class, "sInstance");
        clearStatic(FlashRoomDB.class, "INSTANCE");
        clearStatic(ContactsProductDao.class, "mInstance");
        clearStatic(ContactDao.class, "mInstance");
        clearStatic(ContactController.class, "instance");
        FlashRoomDB.getDatabase(RuntimeEnvironment.getApplication());
    }

    /** A new process starts without the app's singletons of the previous test (same JVM): clears one. */
    public static void clearStatic(Class<?> owner, String field) {
        try {
            java.lang.reflect.Field f = owner.getDeclaredField(field);
            f.setAccessible(true);
            f.set(null, null);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
