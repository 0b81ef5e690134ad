package rdc.cfc.mwallet.tv;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static rdc.cfc.mwallet.AppTestSupport.*;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import rdc.cfc.mwallet.AgentSession;
import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.activite.MainV3Activity;
import rdc.cfc.mwallet.entities.Caisse;

/** The steps an agent takes in the airtime and TV tests: sign in from the launcher, the screen a favourite opens, pick an account. */
public final class Agent {

    private Agent() {
    }

    /** From the launcher through the login form to the balances, as agent@mail.example, on a device with no
     *  fingerprint enrolled (so operations ask for the PIN). */
    public static MainV3Activity signIn() {
        MainV3Activity main = AgentSession.signIn("agent@mail.example", "Agent2024");
        waitFor("balances", () -> visibleTexts(main).toString().contains("1 250,5"));
        return main;
    }

    /** The screen now shown in the home's content area. */
    public static <T extends Fragment> T screen(MainV3Activity main, Class<T> type) {
        waitFor(type.getSimpleName(), () -> type.isInstance(main.getSupportFragmentManager().findFragmentById(R.id.fragment_content)));
        return type.cast(main.getSupportFragmentManager().findFragmentById(R.id.fragment_content));
    }

    /** Swipes the account pager to the account of this currency (the pager's accounts, in its order). */
    @SuppressWarnings("unchecked")
    public static void account(MainV3Activity main, String currency) {
        List<Caisse> caisses;
        try {
            java.lang.reflect.Field pages = MainV3Activity.class.getDeclaredField("caisses");
            pages.setAccessible(true);
            caisses = new ArrayList<>((List<Caisse>) pages.get(main));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        for (int i = 0; i < caisses.size(); i++)
            if (caisses.get(i).getCurrency().equals(currency)) {
                ((ViewPager) main.findViewById(R.id.vpAccounts)).setCurrentItem(i);
                waitFor(currency, () -> true);  // lets the screens hear of the account
                return;
            }
        throw new AssertionError("no account " + currency);
    }

    /** Waits for a shown dialog whose message contains the text, and returns its message. */
    public static String dialogSaying(String text) {
        String[] message = {""};
        try {
            waitFor("a dialog saying " + text, () -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog == null || !dialog.isShowing()) return false;
            View view = dialog.findViewById(R.id.tvMessage);
            message[0] = view instanceof TextView ? ((TextView) view).getText().toString() : "";
            return message[0].contains(text);
            });
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + " (last seen: " + message[0] + ")");
        }
        return message[0];
    }

    /** Taps the row of the list that shows this text, once the list has laid it out. */
    public static void row(RecyclerView list, String text) {
        View[] row = new View[1];
        waitFor("a row " + text, () -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                List<String> texts = new ArrayList<>();
                collectTexts(list.getChildAt(i), texts);
                if (texts.contains(text)) row[0] = list.getChildAt(i);
            }
            return row[0] != null;
        });
        row[0].performClick();
    }

    private static void collectTexts(View view, List<String> texts) {
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectTexts(((ViewGroup) view).getChildAt(i), texts);
    }

    /** Presses the shown dialog's OK button. */
    public static void ok() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btnOk).performClick();
    }
}
