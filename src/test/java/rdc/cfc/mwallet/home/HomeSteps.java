package rdc.cfc.mwallet.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static rdc.cfc.mwallet.AppTestSupport.*;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import com.google.gson.JsonObject;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.activite.MainV3Activity;
import rdc.cfc.mwallet.activite.login.MainActivity;
import rdc.cfc.mwallet.activite.login.SplashScreenActivity;
import rdc.cfc.mwallet.activite.login.TutorialActivity;

/** Steps shared by the home and account tests: signing in from the launcher, the account cards, the stand-in's state. */
final class HomeSteps {

    private HomeSteps() {
    }

    /** The home the last sign-in opened, for the host's lifecycle calls. */
    static ActivityController<MainV3Activity> home;

    /** From the launcher through the login form to the home, where the balances show. */
    static MainV3Activity signIn(String login, String password) {
        forgetFileProviderRoots();
        startApp();
        Robolectric.buildActivity(SplashScreenActivity.class).setup();
        click(follow(TutorialActivity.class), R.id.btnSkip);
        MainActivity form = follow(MainActivity.class);
        type(form, R.id.etUsername, login);
        type(form, R.id.etPassword, password);
        click(form, R.id.btnConnexion);
        Intent[] next = new Intent[1];
        waitFor("home", () -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(MainV3Activity.class.getName(), next[0].getComponent().getClassName());
        home = Robolectric.buildActivity(MainV3Activity.class, next[0]).setup();
        return home.get();
    }

    /** Each test has its own app directories, but FileProvider keeps the roots of the first one it saw in a static cache. */
    private static void forgetFileProviderRoots() {
        try {
            Field cache = FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The agent (accounts FCN, USD, CDF), once the home shows the latest USD operations. */
    static MainV3Activity signInAgent() {
        MainV3Activity main = signIn("agent@mail.example", "Agent2024");
        waitFor("latest operations", () -> visibleTexts(main).contains("-49,50 USD"));
        return main;
    }

    /** The account card of this currency in the home pager. */
    static View card(MainV3Activity main, String currency) {
        ViewPager pager = main.findViewById(R.id.vpAccounts);
        for (int i = 0; i < pager.getChildCount(); i++) {
            TextView devise = pager.getChildAt(i).findViewById(R.id.tvDevise);
            if (devise.getText().toString().equals(currency)) return pager.getChildAt(i);
        }
        throw new AssertionError("no card " + currency);
    }

    /** The user pulls the account cards down: the layout spins and, once its spinner settles (a frame Robolectric
     *  doesn't draw), tells its listener. */
    static void pullToRefresh(MainV3Activity main) {
        SwipeRefreshLayout layout = main.findViewById(R.id.swipeRefreshLayout);
        try {
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            layout.setRefreshing(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Texts shown inside a view, in view order. */
    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
            texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                collect(((ViewGroup) view).getChildAt(i), texts);
    }

    /** Texts of the dialog on top, or none. */
    static List<String> dialogTexts() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null || !dialog.isShowing() ? new ArrayList<>() : texts(dialog.getWindow().getDecorView());
    }

    /** A button of the dialog on top. */
    static View dialogButton(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View button = dialog == null || !dialog.isShowing() ? null : dialog.findViewById(id);
        if (button == null) throw new AssertionError("no dialog button " + id);
        return button;
    }

    /** A deposit made at the counter, recorded by the stand-in on this account (no screen of these jobs makes one). */
    static void counterDeposit(String login, String currency, double amount) {
        try {
            Object donnees = backendField("donnees");
            Object user = donnees.getClass().getMethod("parLogin", String.class).invoke(donnees, login);
            Object account = user.getClass().getMethod("compte", String.class).invoke(user, currency);
            Class<?> compte = account.getClass();
            donnees.getClass().getMethod("mouvoir", compte, compte, double.class, String.class, String.class, String.class)
                    .invoke(donnees, null, account, amount, "MWALLET", "CASHIN", "Dépôt en agence");
        } catch (Exception e) {
            throw new AssertionError("backend stand-in", e);
        }
    }

    /** The same user signs in on another device: the server gives that one a new session token. */
    static void loginElsewhere(String login, String password) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL("https://prod.paynet.example:8443/api/services/login").openConnection();
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        JsonObject body = new JsonObject();
        body.addProperty("login", xor(login));
        body.addProperty("pwd", xor(password));
        body.addProperty("imei", xor("autre-appareil"));
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        String answer = new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (!answer.contains("\"errorCode\":\"200\"")) throw new AssertionError(answer);
    }

    /** password.Password's coding of login fields (the wire protocol): each char XOR 0x30. */
    private static String xor(String text) {
        StringBuilder sb = new StringBuilder();
        for (char c : text.toCharArray()) sb.append((char) (c ^ 0x30));
        return sb.toString();
    }

    /** The servers go down. */
    static void stopBackend() {
        try {
            ClassLoader.getSystemClassLoader().loadClass("backend.Backend").getMethod("stop").invoke(null);
        } catch (Exception e) {
            throw new AssertionError("backend stand-in", e);
        }
    }

    private static Object backendField(String name) throws Exception {
        Field field = ClassLoader.getSystemClassLoader().loadClass("backend.Backend").getDeclaredField(name);
        field.setAccessible(true);
        return field.get(null);
    }
}
