package rdc.cfc.mwallet.home;

import static org.robolectric.Shadows.shadowOf;
import static rdc.cfc.mwallet.AgentSession.post;
import static rdc.cfc.mwallet.AgentSession.signInElsewhere;
import static rdc.cfc.mwallet.AgentSession.signInFromLauncher;
import static rdc.cfc.mwallet.AppTestSupport.*;

import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import com.google.gson.JsonObject;

import java.lang.reflect.Method;
import java.net.URLEncoder;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import password.Password;
import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.activite.MainV3Activity;

/** Steps shared by the home and account tests: signing in from the launcher, the account cards, the stand-in's state. */
final class HomeSteps {

    private HomeSteps() {
    }

    /** The home the last sign-in opened, for the host's lifecycle calls. */
    static ActivityController<MainV3Activity> home;

    /** From the launcher through the login form to the home, where the balances show. */
    static MainV3Activity signIn(String login, String password) {
        startApp();
        home = signInFromLauncher(login, password, true);
        return home.get();
    }

    /** The agent (accounts FCN, USD, CDF), once the home shows the latest USD operations. */
    static MainV3Activity signInAgent() {
        MainV3Activity main = signIn("agent@mail.example", "Agent2024");
        waitFor("latest operations", () -> visibleTexts(main).contains("-49,5 USD"));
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

    /** The user pulls the home down with a finger from near the top of its content: down, moves, up, through the window,
     *  the looper running between them as between a person's events. The spinner then moves to its place and, at the end
     *  of that move (a frame Robolectric doesn't draw), tells the app's listener; that end is given to it here. */
    static void pullToRefresh(MainV3Activity main) {
        View content = main.findViewById(android.R.id.content);
        int[] at = new int[2];
        content.getLocationInWindow(at);
        float x = at[0] + content.getWidth() / 2f, y = at[1] + 10;
        long t = SystemClock.uptimeMillis();
        finger(main, MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++)
            finger(main, MotionEvent.obtain(t, t + 50 * i, MotionEvent.ACTION_MOVE, x, y + 40 * i, 0));
        finger(main, MotionEvent.obtain(t, t + 600, MotionEvent.ACTION_UP, x, y + 400, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        try {
            Method end = View.class.getDeclaredMethod("onAnimationEnd");
            end.setAccessible(true);
            ViewGroup layout = main.findViewById(R.id.swipeRefreshLayout);
            for (int i = 0; i < layout.getChildCount(); i++)
                if (layout.getChildAt(i).getClass().getSimpleName().equals("CircleImageView")) end.invoke(layout.getChildAt(i));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static void finger(MainV3Activity main, MotionEvent event) {
        main.dispatchTouchEvent(event);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Texts of the dialog on top, or none. */
    static List<String> dialogTexts() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null || !dialog.isShowing() ? new ArrayList<>() : textsIn(dialog.getWindow().getDecorView());
    }

    /** A button of the dialog on top. */
    static View dialogButton(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View button = dialog == null || !dialog.isShowing() ? null : dialog.findViewById(id);
        if (button == null) throw new AssertionError("no dialog button " + id);
        return button;
    }

    /** A deposit made at the counter, recorded by the stand-in on this account (no screen tested here makes one). */
    static void counterDeposit(String login, String currency, double amount) {
        try {
            Object donnees = backendData();
            Object user = backendUser(login);
            Object account = user.getClass().getMethod("compte", String.class).invoke(user, currency);
            Class<?> compte = account.getClass();
            donnees.getClass().getMethod("mouvoir", compte, compte, double.class, String.class, String.class, String.class)
                    .invoke(donnees, null, account, amount, "MWALLET", "CASHIN", "Dépôt en agence");
        } catch (Exception e) {
            throw new AssertionError("backend stand-in", e);
        }
    }

    /** Another user sends money to this POS id from his own phone (the request of the app's transfer to a Flash user). */
    static void transferFrom(String login, String password, String pin, String posId, String currency, double amount, String reason) throws Exception {
        JsonObject transfer = new JsonObject();
        transfer.addProperty("login", login);
        transfer.addProperty("pwd", password);
        transfer.addProperty("token", signInElsewhere(login, password).getAsJsonObject("response").get("token").getAsString());
        transfer.addProperty("codePin", pin);
        transfer.addProperty("codeAgenceDest", posId);
        transfer.addProperty("devise", currency);
        transfer.addProperty("montant", String.valueOf(amount));
        transfer.addProperty("commentaire", reason);
        post("/api/TransfertFond.jsp", "application/x-www-form-urlencoded",
                "jsontransfertfond=" + URLEncoder.encode(Password.coderMotDePass(transfer.toString()), "UTF-8"), null);
    }

    /** The same user signs in on another device: the server gives that one a new session token. */
    static void loginElsewhere(String login, String password) {
        JsonObject answer = signInElsewhere(login, password);
        if (!"200".equals(answer.getAsJsonObject("error").get("errorCode").getAsString())) throw new AssertionError(answer);
    }
}
