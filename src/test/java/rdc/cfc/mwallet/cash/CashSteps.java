package rdc.cfc.mwallet.cash;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static rdc.cfc.mwallet.AppTestSupport.*;

import android.app.Dialog;
import android.hardware.biometrics.BiometricManager;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowDialog;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.activite.MainV3Activity;
import rdc.cfc.mwallet.activite.login.MainActivity;
import rdc.cfc.mwallet.activite.login.SplashScreenActivity;
import rdc.cfc.mwallet.activite.login.TutorialActivity;
import rdc.cfc.mwallet.dialog.CodePinDialog;

/** Steps shared by the cash-in and cash-out tests: sign-in from the launcher, the account card's icon, the PIN dialog. */
final class CashSteps {

    private CashSteps() {
    }

    /** From the launcher through the tutorial and the login form to the balances. */
    static MainV3Activity signIn(String user, String password) {
        startApp();
        // a phone without an enrolled fingerprint: the app asks for the PIN in CodePinDialog
        ((ShadowBiometricManager) Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(BiometricManager.class))).setCanAuthenticate(false);
        Robolectric.buildActivity(SplashScreenActivity.class).setup();
        click(follow(TutorialActivity.class), R.id.btnSkip);
        MainActivity login = follow(MainActivity.class);
        type(login, R.id.etUsername, user);
        type(login, R.id.etPassword, password);
        click(login, R.id.btnConnexion);
        MainV3Activity main = follow(MainV3Activity.class);
        waitFor("balances", () -> page(main, "USD") != null);
        return main;
    }

    /** A new test is a new app process: the DAO singleton must not keep a previous test's database
     *  (the previous tests' background threads may still reach it while this one starts). */
    static void forgetPreviousProcess() {
        try {
            java.lang.reflect.Field dao = rdc.cfc.mwallet.dao.ContactsProductDao.class.getDeclaredField("mInstance");
            dao.setAccessible(true);
            dao.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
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

    /** Waits for the PIN dialog and types the PIN. */
    static void pin(String code) {
        waitFor("PIN dialog", () -> ShadowDialog.getLatestDialog() instanceof CodePinDialog && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.etCodePIN)).setText(code);
        dialog.findViewById(R.id.btnValider).performClick();
    }

    /** The texts of the latest dialog once it shows one of them. */
    static String dialogText(String expected) {
        String[] texts = {""};
        try {
            waitFor("dialog with " + expected, () -> {
                Dialog d = ShadowDialog.getLatestDialog();
                if (d == null || !d.isShowing()) return false;
                texts[0] = String.join(" | ", textsOf(d.getWindow().getDecorView()));
                return texts[0].contains(expected);
            });
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + "; the latest dialog shows: " + texts[0], e);
        }
        return texts[0];
    }

    static java.util.List<String> textsOf(View view) {
        java.util.List<String> texts = new java.util.ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, java.util.List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) texts.add(((TextView) view).getText().toString());
        if (view instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) collect(((android.view.ViewGroup) view).getChildAt(i), texts);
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
}
