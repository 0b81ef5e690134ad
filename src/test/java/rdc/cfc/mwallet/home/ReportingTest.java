/*
 * Covers an account's history, opened by tapping a card on the home. It checks the all, debit and
 * credit tabs of ReportingFragmentV3, the details dialog of a row, paging ten operations at a
 * time, and switching accounts while a page loads. Rows are read from the laid-out children of
 * each tab's RecyclerView as lists of texts. recycler, rows and fragmentIn return null, return
 * empty or wait, so the tests can poll with waitFor while fragments attach. Extra operations come
 * from counterDeposit, transferFrom and WalletManager's deposit call, and a replaced session ends
 * with an error and an empty list.
 */
package rdc.cfc.mwallet.home;

import static org.junit.Assert.*;
import static rdc.cfc.mwallet.AppTestSupport.*;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.activite.MainV3Activity;
import rdc.cfc.mwallet.dialog.DetailsOperationDialog;
import rdc.cfc.mwallet.fragment.ReportingAllTransactionFragment;
import rdc.cfc.mwallet.fragment.ReportingCreditTransactionFragment;
import rdc.cfc.mwallet.fragment.ReportingDebitTransactionFragment;
import rdc.cfc.mwallet.fragment.ReportingFragmentV3;
import rdc.cfc.mwallet.metier.WalletManager;

/** The history of an account, all / debit / credit, paged, with the details of a row. */
@RunWith(RobolectricTestRunner.class)
public class ReportingTest {

    @Test
    public void tappingAnAccountCardShowsItsHistoryByDirectionAndTheDetailsOfARow() throws Exception {
        MainV3Activity main = HomeSteps.signInAgent();
        // Tapping the card itself, not one of its icons, opens the history of that currency in the
        // home's content area.
        HomeSteps.card(main, "USD").performClick();
        ReportingFragmentV3 reporting = (ReportingFragmentV3) fragmentIn(main, ReportingFragmentV3.class);
        waitFor("all operations", () -> rows(reporting, ReportingAllTransactionFragment.class).size() >= 3);
        // Each row reads amount, date, label, operation type and the balance after it, newest
        // first: 1 500 − 200 = 1 300, and 1 300 − 49,5 = 1 250,5.
        assertEquals(Arrays.asList(
                Arrays.asList("-49,5 USD", "04-May", "RETRAIT", "CASHOUT", "1 250,5"),
                Arrays.asList("-200 USD", "03-May", "TRANSFERT FLASH À FLASH", "TRANSFERT", "1 300"),
                Arrays.asList("+1 500 USD", "02-May", "DÉPÔT", "CASHIN", "1 500")),
                rows(reporting, ReportingAllTransactionFragment.class));

        TabLayout tabs = reporting.getView().findViewById(R.id.tab_layout);
        tabs.getTabAt(1).select();
        // The tab at index 1 lists the deposit alone.
        waitFor("debits", () -> rows(reporting, ReportingDebitTransactionFragment.class).size() >= 1);
        assertEquals(Collections.singletonList(Arrays.asList("+1 500 USD", "02-May", "DÉPÔT", "CASHIN")),
                rows(reporting, ReportingDebitTransactionFragment.class));
        tabs.getTabAt(2).select();
        waitFor("credits", () -> rows(reporting, ReportingCreditTransactionFragment.class).size() == 2);
        // The tab at index 2 holds both outgoing operations, with the transfer second.
        assertEquals("-200 USD", rows(reporting, ReportingCreditTransactionFragment.class).get(1).get(0));

        tabs.getTabAt(0).select();
        waitFor("all operations again", () -> rows(reporting, ReportingAllTransactionFragment.class).size() == 3);
        // Child 1 of the all tab is the -200 USD transfer.
        recycler(reporting, ReportingAllTransactionFragment.class).getChildAt(1).performClick();
        Dialog details = ShadowDialog.getLatestDialog();
        assertTrue(details instanceof DetailsOperationDialog && details.isShowing());
        waitFor("details", () -> HomeSteps.dialogTexts().contains("Sarah ILUNGA (OP1003)"));
        List<String> texts = HomeSteps.dialogTexts();
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Envoi Transfert Flash à Flash", "200 USD", "Envoyé à")));
        assertTrue(texts.stream().anyMatch(t -> t.startsWith("03/05/2024")));
        // Some text other than the bare id ends with the same digits.
        assertTrue(texts.stream().anyMatch(t -> t.endsWith("1003") && !t.equals("OP1003")));

        // a transfer received from another user names its sender and the reason
        details.dismiss();
        // the request of the app's mobile-money deposit screen; its row is checked last
        assertTrue(WalletManager.getInstance(main.getResources()).effecuerDepot("CDF", 10000.0, "0812345678", "BC", false));
        // 50 000 CDF from the pro user reach the agent's POS id after the deposit above, so the
        // transfer is the newer of the two.
        HomeSteps.transferFrom("pro@mail.example", "Pro2024", "54321", "FP10001", "CDF", 50000, "Loyer de mai");
        // a page the list is still loading would keep the other account's operations from showing
        View all = reporting.getChildFragmentManager().getFragments().stream()
                .filter(ReportingAllTransactionFragment.class::isInstance).findFirst().get().getView();
        // Waits on the all tab's loading view, taken once before the switch.
        waitFor("no page loading", () -> all.findViewById(R.id.loading).getVisibility() != View.VISIBLE);
        ((ViewPager) main.findViewById(R.id.vpAccounts)).setCurrentItem(2, false);
        // Newest first: the transfer is row 0, and the deposit made before it is row 1.
        waitFor("CDF operations", () -> !rows(reporting, ReportingAllTransactionFragment.class).isEmpty()
                && rows(reporting, ReportingAllTransactionFragment.class).get(0).get(0).equals("+50 000 CDF"));
        recycler(reporting, ReportingAllTransactionFragment.class).getChildAt(0).performClick();
        waitFor("received details", () -> HomeSteps.dialogTexts().contains("Origine"));
        texts = HomeSteps.dialogTexts();
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.matches("Marie KABILA \\(OP\\d+\\)")));
        assertTrue(texts.toString(), texts.contains("Loyer de mai"));

        // the mobile-money deposit names its operator, the phone and the kind of transaction
        ShadowDialog.getLatestDialog().dismiss();
        recycler(reporting, ReportingAllTransactionFragment.class).getChildAt(1).performClick();
        // The phone typed as 0812345678 is shown with its leading 0 replaced by 243.
        waitFor("deposit details", () -> HomeSteps.dialogTexts().containsAll(Arrays.asList("M-PESA", "243812345678", "DEPOT")));
    }

    @Test
    public void anotherAccountChosenWhileAPageLoadsListsItsOwnOperations() {
        MainV3Activity main = HomeSteps.signInAgent();
        // Twelve extra deposits make 15 USD operations, more than the first page of ten.
        ReportingFragmentV3 reporting = usdHistoryAfterTwelveDeposits(main);
        RecyclerView list = recycler(reporting, ReportingAllTransactionFragment.class);
        View loading = ((View) list.getParent()).findViewById(R.id.loading);
        waitFor("first page shown", () -> loading.getVisibility() != View.VISIBLE);
        // the person swipes to the list's end, then to the CDF account while the next USD page loads
        list.scrollBy(0, 100000);
        // The scroll reached the end of the first page, so the request for the next page starts at
        // once.
        assertEquals(View.VISIBLE, loading.getVisibility());
        ((ViewPager) main.findViewById(R.id.vpAccounts)).setCurrentItem(2, false);
        waitFor("CDF operations", () -> !rows(reporting, ReportingAllTransactionFragment.class).isEmpty()
                && rows(reporting, ReportingAllTransactionFragment.class).get(0).get(0).endsWith(" CDF"));
        // Every row shown belongs to CDF, so the USD page that was loading did not land in the new
        // list.
        assertTrue(rows(reporting, ReportingAllTransactionFragment.class).stream().allMatch(r -> r.get(0).endsWith(" CDF")));
    }

    @Test
    public void historyComesPageAfterPageAndIncludesTheNewOperations() throws Exception {
        MainV3Activity main = HomeSteps.signInAgent();
        ReportingFragmentV3 reporting = usdHistoryAfterTwelveDeposits(main);
        List<List<String>> rows = rows(reporting, ReportingAllTransactionFragment.class);
        // Deposits of 1 to 12 USD come newest first, with +12 on top.
        assertEquals("+12 USD", rows.get(0).get(0));
        // 1 250,5 + (1 + 2 + … + 12) = 1 250,5 + 78 = 1 328,5 after the last deposit.
        assertEquals(Arrays.asList("DÉPÔT", "CASHIN", "1 328,5"), rows.get(0).subList(2, 5));
        assertEquals("+11 USD", rows.get(1).get(0));
        // the server sends 10 operations a page; the list asks for the next page when its end shows
        RecyclerView list = recycler(reporting, ReportingAllTransactionFragment.class);
        assertEquals(10, list.getAdapter().getItemCount());
        // Showing position 9, the last of page one, makes the list ask for the next page.
        list.scrollToPosition(9);
        // 15 operations: ten on the first page and the remaining five on the second.
        waitFor("both pages", () -> list.getAdapter().getItemCount() >= 15);
        list.scrollToPosition(14);
        waitFor("end of the list", () -> rows(reporting, ReportingAllTransactionFragment.class).stream().anyMatch(r -> r.get(0).equals("+1 500 USD")));
        rows = rows(reporting, ReportingAllTransactionFragment.class);
        assertEquals(Arrays.asList("+1 500 USD", "02-May", "DÉPÔT", "CASHIN", "1 500"), rows.get(rows.size() - 1));
        // The three operations from before the deposits close the list, oldest last.
        assertEquals(Arrays.asList("-49,5 USD", "04-May", "RETRAIT", "CASHOUT", "1 250,5"), rows.get(rows.size() - 3));
        list.scrollToPosition(11);
        // Position 11 is the first deposit, +1 USD, which becomes the top laid-out row when
        // scrolling back up.
        waitFor("second page's last deposit", () -> rows(reporting, ReportingAllTransactionFragment.class).get(0).get(0).equals("+1 USD"));
        // Scrolling back inside loaded rows asks for no page, so the count stays 15.
        assertEquals(15, list.getAdapter().getItemCount());

        // back at the list's top, the person leaves the app and comes back, then scrolls to the end: each operation once
        list.scrollToPosition(0);
        waitFor("top of the list", () -> rows(reporting, ReportingAllTransactionFragment.class).get(0).get(0).equals("+12 USD"));
        // Drives the home through a full leave-and-return cycle before the list is scrolled again.
        HomeSteps.home.pause().stop().restart().resume();
        // 15 again, because the return did not load a page twice.
        assertEquals(15, scrolledToTheEnd(list));
        // the same after a pull to refresh on the debit tab, which starts the refresh on this screen
        ((TabLayout) reporting.getView().findViewById(R.id.tab_layout)).getTabAt(1).select();
        waitFor("debits", () -> rows(reporting, ReportingDebitTransactionFragment.class).size() > 0);
        SwipeRefreshLayout swipe = main.findViewById(R.id.swipeRefreshLayout);
        java.lang.reflect.Field appListener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        appListener.setAccessible(true);
        // Reads SwipeRefreshLayout's private mListener field to get the listener the app
        // installed.
        SwipeRefreshLayout.OnRefreshListener refresh = (SwipeRefreshLayout.OnRefreshListener) appListener.get(swipe);
        boolean[] pulled = {false};
        // The wrapper records that the gesture fired and still calls the app's listener, so the
        // refresh runs as before.
        swipe.setOnRefreshListener(() -> { pulled[0] = true; refresh.onRefresh(); });
        HomeSteps.pullToRefresh(main);
        assertTrue("the pull starts the refresh", pulled[0]);
        waitFor("end of the refresh", () -> !swipe.isRefreshing());
        // The debit tab holds the 12 deposits plus the earlier +1 500 USD, so it has 13 rows once
        // fully loaded.
        assertEquals(13, scrolledToTheEnd(recycler(reporting, ReportingDebitTransactionFragment.class)));
    }

    /** Twelve deposits on the agent's USD account, then its history opened from the card, first page shown. */
    private static ReportingFragmentV3 usdHistoryAfterTwelveDeposits(MainV3Activity main) {
        for (int i = 1; i <= 12; i++)
            HomeSteps.counterDeposit("agent@mail.example", "USD", i);
        HomeSteps.card(main, "USD").performClick();
        ReportingFragmentV3 reporting = (ReportingFragmentV3) fragmentIn(main, ReportingFragmentV3.class);
        // Only the first page has to show before the caller goes on.
        waitFor("first page", () -> rows(reporting, ReportingAllTransactionFragment.class).size() > 0);
        return reporting;
    }

    @Test
    public void historyAfterTheSessionWasReplacedOnAnotherDeviceFails() throws Exception {
        MainV3Activity main = HomeSteps.signInAgent();
        HomeSteps.loginElsewhere("agent@mail.example", "Agent2024");
        HomeSteps.card(main, "USD").performClick();
        // The history request made with the stale token ends in this error dialog.
        waitFor("error message", () -> HomeSteps.dialogTexts().contains(main.getString(R.string.errorOccured0)));
        ReportingFragmentV3 reporting = (ReportingFragmentV3) fragmentIn(main, ReportingFragmentV3.class);
        // No row is shown for the refused request.
        assertTrue(rows(reporting, ReportingAllTransactionFragment.class).isEmpty());
    }

    private static Fragment fragmentIn(MainV3Activity main, Class<? extends Fragment> type) {
        waitFor(type.getSimpleName(), () -> main.getSupportFragmentManager().findFragmentById(R.id.fragment_content) != null
                && type.isInstance(main.getSupportFragmentManager().findFragmentById(R.id.fragment_content)));
        // waitFor has already checked the type, so the casts at the callers hold.
        return main.getSupportFragmentManager().findFragmentById(R.id.fragment_content);
    }

    private static RecyclerView recycler(ReportingFragmentV3 reporting, Class<? extends Fragment> tab) {
        for (Fragment f : reporting.getChildFragmentManager().getFragments())
            if (tab.isInstance(f) && f.getView() != null) return f.getView().findViewById(R.id.recycleView);
        return null;
    }

    /** The person scrolls a tab's list to its end, page after page, until its oldest operation shows: the rows it then holds. */
    private static int scrolledToTheEnd(RecyclerView list) {
        View loading = ((View) list.getParent()).findViewById(R.id.loading);
        waitFor("the oldest operation", () -> {
            // Each poll scrolls to the last loaded item, which makes the list load its next page,
            // so the polling follows page after page.
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            // Done when nothing is loading and the last laid-out row is +1 500 USD, the agent's
            // oldest operation.
            return loading.getVisibility() != View.VISIBLE && list.getChildCount() > 0
                    && textsIn(list.getChildAt(list.getChildCount() - 1)).get(0).equals("+1 500 USD");
        });
        // The adapter count, not the laid-out children, gives the number of rows loaded.
        return list.getAdapter().getItemCount();
    }

    /** The texts of each row of a tab. */
    private static List<List<String>> rows(ReportingFragmentV3 reporting, Class<? extends Fragment> tab) {
        List<List<String>> rows = new ArrayList<>();
        RecyclerView list = recycler(reporting, tab);
        if (list != null)
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                // Only laid-out children are read, so rows off screen are missing from the result.
                rows.add(textsIn(row));
            }
        return rows;
    }
}
