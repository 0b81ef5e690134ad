package rdc.cfc.mwallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static rdc.cfc.mwallet.AppTestSupport.*;

import android.app.Dialog;
import android.content.Intent;
import android.hardware.biometrics.BiometricManager;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import password.Password;

import rdc.cfc.mwallet.activite.MainV3Activity;
import rdc.cfc.mwallet.activite.login.MainActivity;
import rdc.cfc.mwallet.activite.login.SplashScreenActivity;
import rdc.cfc.mwallet.activite.login.TutorialActivity;
import rdc.cfc.mwallet.entities.ButtonCustom;

/** Steps shared by the tests: sign-in from the launcher, the favourites, the dialogs the screens open, the PIN, what the
 *  server answers another phone. */
public final class AgentSession {

    private AgentSession() {
    }

    /** From the launcher through the tutorial and the login form to the home screen with its balances. */
    public static MainV3Activity signIn(String login, String password) {
        startApp();
        MainV3Activity main = signInFromLauncher(login, password, false).get();
        waitFor("favourites", () -> main.findViewById(R.id.gridView) != null
                && ((GridView) main.findViewById(R.id.gridView)).getChildCount() > 0);
        return main;
    }

    /** A first start: the splash checks the device, the tutorial is skipped, the login form opens. */
    public static MainActivity openLoginForm() {
        Robolectric.buildActivity(SplashScreenActivity.class).setup();
        click(follow(TutorialActivity.class), R.id.btnSkip);
        return follow(MainActivity.class);
    }

    /** Types the credentials in the login form and submits it. */
    public static MainActivity submitLogin(MainActivity login, String username, String password) {
        type(login, R.id.etUsername, username);
        type(login, R.id.etPassword, password);
        click(login, R.id.btnConnexion);
        return login;
    }

    /** From the launcher through the tutorial and the login form until the app opens the home screen; without a
     *  fingerprint enrolled on the device, the app asks for the PIN in its own dialog. */
    public static ActivityController<MainV3Activity> signInFromLauncher(String login, String password, boolean fingerprintEnrolled) {
        return signInFromLauncher(login, password, fingerprintEnrolled, () -> {
        }, () -> {
        });
    }

    /** The same, with what happens on the phone while the login form shows (after the launcher ran) and once the
     *  login went through, before the home screen opens. */
    public static ActivityController<MainV3Activity> signInFromLauncher(String login, String password, boolean fingerprintEnrolled,
                                                                        Runnable meanwhile, Runnable beforeHome) {
        if (!fingerprintEnrolled)
            ((ShadowBiometricManager) Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(BiometricManager.class))).setCanAuthenticate(false);
        MainActivity form = openLoginForm();
        meanwhile.run();
        submitLogin(form, login, password);
        Intent home = startedIntent(MainV3Activity.class);
        beforeHome.run();
        return Robolectric.buildActivity(MainV3Activity.class, home).setup();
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
        confirmPin(code);
        idle();
    }

    /** Types the PIN and confirms it without letting the app run on: the request it starts is still on its way. */
    public static void confirmPin(String code) {
        Dialog d = dialogWith(R.id.etCodePIN);
        ((TextView) d.findViewById(R.id.etCodePIN)).setText(code);
        d.findViewById(R.id.btnValider).performClick();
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

    /** The same sign-in from another phone (api/services/login): the envelope, its response parsed. */
    public static JsonObject signInElsewhere(String user, String password) {
        try {
            JsonObject body = new JsonObject();
            body.addProperty("login", Password.coderMotDePass(user));
            body.addProperty("pwd", Password.coderMotDePass(password));
            body.addProperty("imei", Password.coderMotDePass("autre-telephone"));
            JsonObject answer = JsonParser.parseString(post("/api/services/login", "application/json", body.toString(), null)).getAsJsonObject();
            if (answer.has("response"))
                answer.add("response", JsonParser.parseString(answer.get("response").getAsString()));
            return answer;
        } catch (Exception e) {
            throw new AssertionError("login from another phone", e);
        }
    }

    /** The balance of an account as the server's api/getLastMouvements gives it, written with two decimals whatever
     *  the scale the figure had in the data file ("1141.05"). */
    public static String serverBalance(String login, String posId, String currency) throws Exception {
        JsonObject body = new JsonObject();
        body.addProperty("username", Password.coderMotDePass(login));
        body.addProperty("posId", Password.coderMotDePass(posId));
        for (JsonElement account : JsonParser.parseString(post("/api/getLastMouvements", "application/json", body.toString(), null))
                .getAsJsonObject().getAsJsonArray("response"))
            if (currency.equals(account.getAsJsonObject().get("currency").getAsString()))
                return new BigDecimal(account.getAsJsonObject().get("amount").getAsString()).setScale(2).toPlainString();
        throw new AssertionError("no account " + currency + " for " + login);
    }

    /** A request to the backend stand-in as the app makes it; the answer's body, and its "json" header if asked. */
    public static String post(String path, String type, String body, String[] jsonHeader) throws Exception {
        return post(path, type, body, jsonHeader, null);
    }

    /** The same, with the app's Authorization header when one is given. */
    public static String post(String path, String type, String body, String[] jsonHeader, String authorization) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("https://prod.paynet.example:8443" + path).openConnection();
        if (authorization != null) c.setRequestProperty("Authorization", authorization);
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", type);
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        if (jsonHeader != null) jsonHeader[0] = c.getHeaderField("json");
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
