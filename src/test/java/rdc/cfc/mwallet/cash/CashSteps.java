package rdc.cfc.mwallet.cash;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static rdc.cfc.mwallet.AgentSession.post;
import static rdc.cfc.mwallet.AgentSession.signInElsewhere;
import static rdc.cfc.mwallet.AgentSession.signInFromLauncher;
import static rdc.cfc.mwallet.AppTestSupport.*;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import org.json.JSONObject;
import org.robolectric.shadows.ShadowDialog;

import java.net.URLEncoder;

import password.Password;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.activite.MainV3Activity;

/** Steps shared by the cash-in and cash-out tests: sign-in from the launcher, the account card's icon, a customer's withdrawal code. */
final class CashSteps {

    private CashSteps() {
    }

    /** From the launcher through the tutorial and the login form to the balances. */
    static MainV3Activity signIn(String user, String password) {
        startApp();
        MainV3Activity main = signInFromLauncher(user, password, false).get();
        waitFor("balances", () -> page(main, "USD") != null);
        return main;
    }

    /** The account card of a currency in the pager. */
    static View page(MainV3Activity main, String devise) {
        ViewPager pager = main.findViewById(R.id.vpAccounts);
        for (int i = 0; i < pager.getChildCount(); i++) {
            TextView tv = pager.getChildAt(i).findViewById(R.id.tvDevise);
            if (tv != null && devise.equals(tv.getText().toString())) return pager.getChildAt(i);
        }
        return null;
    }

    static String text(View screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    static String balance(MainV3Activity main, String devise) {
        return ((TextView) page(main, devise).findViewById(R.id.tvAmount)).getText().toString();
    }

    /** The "Dépôt/Retrait" icon of the USD card; the first time the app explains it in a tutorial dialog. */
    static void openCashMenu(MainV3Activity main) {
        page(main, "USD").findViewById(R.id.ivCashIn).performClick();
        waitFor("tutorial", () -> ShadowDialog.getLatestDialog() != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
        waitFor("cash menu", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btnForMySelf) != null);
    }

    /** Opens the menu and picks an entry of CashInCashOutDialog (btnForMySelf, btnForCustomer, btnForMany). */
    static void choose(MainV3Activity main, int button) {
        openCashMenu(main);
        Dialog menu = ShadowDialog.getLatestDialog();
        assertTrue(menu.findViewById(button).isShown());
        menu.findViewById(button).performClick();
        waitFor("next screen", () -> !menu.isShowing());
    }

    /** Types into a field the way a person does: the field takes the focus first. */
    static void enter(View screen, int id, String text) {
        TextView field = screen.findViewById(id);
        assertNotNull(field);
        field.requestFocus();
        // the host's record of the window's focus (Activity.getCurrentFocus)
        shadowOf((android.app.Activity) field.getContext()).setCurrentFocus(field);
        field.setText(text);
    }

    /** The texts of the latest dialog once it shows one of them. */
    static String dialogText(String expected) {
        String[] texts = {""};
        try {
            waitFor("dialog with " + expected, () -> {
                Dialog d = ShadowDialog.getLatestDialog();
                if (d == null || !d.isShowing()) return false;
                texts[0] = String.join(" | ", textsIn(d.getWindow().getDecorView()));
                return texts[0].contains(expected);
            });
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + "; the latest dialog shows: " + texts[0], e);
        }
        return texts[0];
    }

    /** What a scanner reads from a QR image the app drew. */
    static String readQr(android.widget.ImageView image) {
        android.graphics.Bitmap bitmap = ((android.graphics.drawable.BitmapDrawable) image.getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        try {
            return new com.google.zxing.qrcode.QRCodeReader().decode(new com.google.zxing.BinaryBitmap(new com.google.zxing.common.HybridBinarizer(
                    new com.google.zxing.RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
        } catch (Exception e) {
            throw new AssertionError("QR code unreadable", e);
        }
    }

    /** Taps OK on the latest dialog. */
    static void ok() {
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(R.id.btnOk).performClick();
        waitFor("dialog closed", () -> !d.isShowing());
    }

    static <T> T fragment(MainV3Activity main, Class<T> type) {
        T[] found = (T[]) new Object[1];
        waitFor(type.getSimpleName(), () -> (found[0] = find(main.getSupportFragmentManager(), type)) != null && ((androidx.fragment.app.Fragment) found[0]).getView() != null);
        assertNotNull(found[0]);
        return found[0];
    }

    private static <T> T find(androidx.fragment.app.FragmentManager fm, Class<T> type) {
        for (androidx.fragment.app.Fragment f : fm.getFragments()) {
            if (type.isInstance(f) && f.isAdded()) return type.cast(f);
            T child = f.isAdded() ? find(f.getChildFragmentManager(), type) : null;
            if (child != null) return child;
        }
        return null;
    }

    /** A customer signs in and asks for a withdrawal code (the requests of the app's Flash point withdrawal); returns the code. */
    static String withdrawalCode(String login, String password, String devise, double montant) throws Exception {
        String token = signInElsewhere(login, password).getAsJsonObject("response").get("token").getAsString();
        JSONObject cashOut = new JSONObject().put("token", token).put("login", login).put("pwd", password)
                .put("montant", String.valueOf(montant)).put("devise", devise);
        String[] json = new String[1];
        post("/api/CashOut.jsp", "application/x-www-form-urlencoded",
                "jsoncashout=" + URLEncoder.encode(Password.coderMotDePass(cashOut.toString()), "UTF-8"), json);
        return new JSONObject(json[0]).getString("codeRetrait");
    }
}
