/*
 * Checks where the bank name shown on a transfer comes from. In the first test, the server's list
 * is stored in Room (three banks) and names the bank "(EQUITY BCDC)". In the second, the session
 * is taken over from another phone, so the call fails with a 401 dialog, Room stays empty and the
 * app's built-in list names it "(BCDC)". bankOfTheTransfer opens the "-100 USD" row and reads the
 * text under the account number, and collect gathers the dialog texts it searches.
 */
package rdc.cfc.mwallet.background;

import static org.junit.Assert.assertEquals;
import static rdc.cfc.mwallet.AppTestSupport.*;
import static rdc.cfc.mwallet.AgentSession.signInElsewhere;
import static rdc.cfc.mwallet.profil.Parcours.*;

import android.app.Application;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import rdc.cfc.mwallet.activite.MainV3Activity;
import rdc.cfc.mwallet.repositories.BankingRepository;
import rdc.cfc.mwallet.utilitaire.AppConfig;

/** Bank sort codes: the server's list kept in Room, the code's own list when the call fails. */
@RunWith(RobolectricTestRunner.class)
public class BankSortCodesTest {

    @Before
    public void setUp() {
        startApp();
        // Empties the sort-code list held in AppConfig, so a bank name can only come from Room or
        // the app's built-in list.
        AppConfig.setBankListSortCode(new ArrayList<>());
    }

    @Test
    public void theServersBankListIsKeptInRoomAndNamesTheBankOfATransfer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MainV3Activity main = signIn("pro@mail.example", "Pro2024");
        BankingRepository banks = new BankingRepository(app);
        waitFor("banks in Room", () -> {
            try {
                // countBanks throws a checked exception that the lambda cannot throw, so it is
                // rethrown as an AssertionError.
                return banks.countBanks() == 3;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        assertEquals("(EQUITY BCDC)", bankOfTheTransfer(main));
    }

    @Test
    public void whenTheCallFailsTheCodesOwnListNamesTheBank() throws Exception {
        // the session is taken over from another phone before the home screen asks for the banks
        MainV3Activity main = signIn("pro@mail.example", "Pro2024", () -> {
        }, () -> signInElsewhere("pro@mail.example", "Pro2024"));
        waitFor("error", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        List<String> message = new ArrayList<>();
        collect(ShadowDialog.getLatestDialog().getWindow().getDecorView(), message);
        // The first non-empty text, in view-tree order, is the error message.
        assertEquals("HTTP 401 Unauthorized", message.get(0));
        // The failed call stored no banks.
        assertEquals(0, new BankingRepository(RuntimeEnvironment.getApplication()).countBanks());
        assertEquals("(BCDC)", bankOfTheTransfer(main));
    }

    /** Opens the details of the bank transfer from the latest operations: the bank named under its account number. */
    static String bankOfTheTransfer(MainV3Activity main) {
        waitFor("transfer row", () -> visibleTexts(main).contains("-100 USD"));
        clickText(main, "-100 USD");
        Dialog details = ShadowDialog.getLatestDialog();
        // A one-element array lets the lambda store the bank name it finds.
        String[] account = new String[1];
        waitFor("bank account row", () -> {
            List<String> texts = new ArrayList<>();
            collect(details.getWindow().getDecorView(), texts);
            // The row is the 23-digit account number, a newline, then the bank name, so
            // substring(24) keeps only the name.
            for (String text : texts)
                if (text.startsWith("00011010123456789012345\n")) account[0] = text.substring(24);
            return account[0] != null;
        });
        return account[0];
    }

    /**
     * Walks the tree depth first and adds each non-empty TextView text in child order.
     */
    static void collect(View view, List<String> texts) {
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
    }
}
