/*
 * Covers the account list reached from the home's "Mes comptes": listing the agent's three
 * accounts, adding an account of another kind through a form, refusing bad numbers, and handing a
 * chosen account back to the home. The list activity is built by hand from the intent the home
 * started for a result. The result is fed back through the home's shadow, so the host's lifecycle
 * is driven explicitly. Rows and the on-screen page are read through current, rowsView and rowsOf,
 * which give null or an empty list while another page is shown, so waitFor can poll through
 * transitions.
 */
package rdc.cfc.mwallet.home;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static rdc.cfc.mwallet.AppTestSupport.*;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.activite.AccountListActivity;
import rdc.cfc.mwallet.activite.MainV3Activity;
import rdc.cfc.mwallet.dialog.SuccessOperationDialog;
import rdc.cfc.mwallet.fragment.AccountListFragment;
import rdc.cfc.mwallet.fragment.ReportingFragmentV3;
import rdc.cfc.mwallet.fragment.account.AddAcountBalanceFragment;
import rdc.cfc.mwallet.fragment.account.AddFincaFragment;
import rdc.cfc.mwallet.metier.WalletManager;

/** My accounts, adding a FINCA account, choosing an account for its history. */
@RunWith(RobolectricTestRunner.class)
public class AccountListTest {

    @Before
    public void setUp() {
        // Static flag on WalletManager, set before each test so every test starts from the same
        // value.
        WalletManager._CAN_UPDATE_CAISSE_ADAPTER = false;
    }

    @Test
    public void myAccountsAddAFincaAccountThenChooseOneForItsHistory() {
        MainV3Activity main = HomeSteps.signInAgent();
        click(main, R.id.tvMesComptes);
        // Robolectric records the start instead of running it; the intent is kept so the list can
        // be built from it and its result delivered back under the same request.
        ShadowActivity.IntentForResult opened = shadowOf(main).getNextStartedActivityForResult();
        // The home is stopped as it would be behind the opened list, so the later restart and
        // resume follow a real return.
        HomeSteps.home.pause().stop();
        AccountListActivity accounts = Robolectric.buildActivity(AccountListActivity.class, opened.intent).setup().get();
        waitFor("accounts", () -> rowsOf(accounts).size() == 3);
        // Each row reads balance, account name and currency, in the order the list shows them.
        assertEquals(Arrays.asList(Arrays.asList("150", "FLASH COIN", "FCN"), Arrays.asList("1 250,5", "DOLLARS AMERICAIN", "USD"),
                Arrays.asList("3 500 000", "FRANC CONGOLAIS", "CDF")), rowsOf(accounts));

        openFincaForm(accounts);
        submitFinca(accounts, "1001234567");
        waitFor("FINCA balance", () -> HomeSteps.dialogTexts().contains("Compte FINCA ajouté avec succès"));
        Dialog success = ShadowDialog.getLatestDialog();
        assertTrue(success instanceof SuccessOperationDialog);
        success.findViewById(R.id.btnOk).performClick();
        waitFor("accounts with FINCA", () -> rowsOf(accounts).size() == 4);
        // The new account is appended as the fourth row, after the three existing ones.
        assertEquals(Arrays.asList("800", "FINCA", "USD"), rowsOf(accounts).get(3));

        // choosing an account returns its currency to the home, which opens that account's history
        rowsView(accounts).getChildAt(2).performClick();
        // Tapping the third row, the CDF account, finishes the list with a result.
        assertTrue(accounts.isFinishing());
        HomeSteps.home.restart();
        // The result reaches the home after restart and before resume, the order Android uses when
        // an activity returns a result.
        shadowOf(main).receiveResult(opened.intent, shadowOf(accounts).getResultCode(), shadowOf(accounts).getResultIntent());
        HomeSteps.home.resume();
        // The home reacts by putting the history fragment for the returned currency in its content
        // area.
        waitFor("CDF history", () -> main.getSupportFragmentManager().findFragmentById(R.id.fragment_content) instanceof ReportingFragmentV3
                && visibleTexts(main).contains("-500 000 CDF"));
    }

    /** The FINCA form opened again after an account was added starts afresh: no second success, no second row. */
    @Test
    public void theFincaFormOpenedAgainDoesNotAddTheAccountTwice() {
        AccountListActivity accounts = openAccountList();
        openFincaForm(accounts);
        submitFinca(accounts, "1001234567");
        waitFor("FINCA balance", () -> HomeSteps.dialogTexts().contains("Compte FINCA ajouté avec succès"));
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
        waitFor("accounts with FINCA", () -> rowsOf(accounts).size() == 4);

        openFincaForm(accounts);
        // Runs any callbacks still posted on the main looper, so a dialog or row queued by the
        // reopening would appear before the checks.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The latest dialog is closed, so reopening the form showed no new dialog such as a second
        // success.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(current(accounts) instanceof AddFincaFragment);
    }

    @Test
    public void aFincaAccountNeedsANumberThatExistsAndIsMine() {
        AccountListActivity accounts = openAccountList();
        openFincaForm(accounts);

        submitFinca(accounts, "");
        // Checked without waiting because an empty number is refused at once, while the next two
        // numbers need a server answer.
        assertEquals("Veuillez saisir le numéro de compte", lastMessage());
        submitFinca(accounts, "1000000000");
        waitFor("unknown account", () -> "Compte FINCA introuvable : 1000000000".equals(lastMessage()));
        // the PRO user's account
        submitFinca(accounts, "1009876543");
        waitFor("someone else's account", () -> "Ce compte FINCA n'est pas à votre nom".equals(lastMessage()));
        assertTrue(current(accounts) instanceof AddFincaFragment);
        // None of the three refusals opened a success dialog, not even one closed since.
        assertFalse(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof SuccessOperationDialog));
    }

    /** The agent's account list, opened from the home's "Mes comptes", with its three accounts. */
    private static AccountListActivity openAccountList() {
        MainV3Activity main = HomeSteps.signInAgent();
        click(main, R.id.tvMesComptes);
        AccountListActivity accounts = Robolectric.buildActivity(AccountListActivity.class,
                shadowOf(main).getNextStartedActivityForResult().intent).setup().get();
        waitFor("accounts", () -> rowsOf(accounts).size() == 3);
        return accounts;
    }

    private static void openFincaForm(AccountListActivity accounts) {
        // The add item of the options menu opens the list of account kinds.
        shadowOf(accounts).clickMenuItem(R.id.addAccount);
        waitFor("account kinds", () -> current(accounts) instanceof AddAcountBalanceFragment);
        RecyclerView kinds = current(accounts).getView().findViewById(R.id.rcwAccountList);
        // The kind list has exactly one entry, the one this form adds.
        waitFor("FINCA", () -> kinds.getChildCount() == 1);
        assertTrue(textsIn(kinds.getChildAt(0)).contains("FINCA"));
        kinds.getChildAt(0).performClick();
        waitFor("FINCA form", () -> current(accounts) instanceof AddFincaFragment);
    }

    private static void submitFinca(AccountListActivity accounts, String number) {
        View form = current(accounts).getView();
        ((EditText) form.findViewById(R.id.etAccountNo)).setText(number);
        form.findViewById(R.id.btnValider).performClick();
    }

    /** The message of the last MessageDialog shown. */
    private static String lastMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView message = dialog == null ? null : dialog.findViewById(R.id.tvMessage);
        // Null when no dialog exists, when it lacks a tvMessage view, or when it is already
        // closed; message is tested first, so a null dialog is never dereferenced.
        return message == null || !dialog.isShowing() ? null : message.getText().toString();
    }

    private static Fragment current(AccountListActivity accounts) {
        Fragment host = accounts.getSupportFragmentManager().findFragmentById(R.id.fragment);
        // The fragment at R.id.fragment is a host, and the page on screen is the primary
        // navigation fragment of its child manager.
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static RecyclerView rowsView(AccountListActivity accounts) {
        Fragment f = current(accounts);
        // Null while any other page is shown or while the list page has no view yet.
        return f instanceof AccountListFragment && f.getView() != null ? f.getView().findViewById(R.id.recycleView) : null;
    }

    private static List<List<String>> rowsOf(AccountListActivity accounts) {
        List<List<String>> rows = new ArrayList<>();
        RecyclerView list = rowsView(accounts);
        if (list != null)
            for (int i = 0; i < list.getChildCount(); i++) rows.add(textsIn(list.getChildAt(i)));
        return rows;
    }
}
