/*
 * Robolectric tests of a PRO user's bulk deposit to sub-agents. MainV3Activity starts
 * SecondActivity for a result, where the sub-agents are picked. The test builds SecondActivity
 * from the recorded intent and hands its result code and intent back by hand, since Robolectric
 * does not deliver the result itself. The amount is then entered in BulkCashInDoJobFragment,
 * confirmed with the PIN, and checked against server balances read through other sessions.
 */
package rdc.cfc.mwallet.cash;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static rdc.cfc.mwallet.AgentSession.pin;
import static rdc.cfc.mwallet.AgentSession.serverBalance;
import static rdc.cfc.mwallet.AppTestSupport.*;
import static rdc.cfc.mwallet.cash.CashSteps.*;

import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.activite.MainV3Activity;
import rdc.cfc.mwallet.activite.SecondActivity;
import rdc.cfc.mwallet.fragment.BulkCashInDoJobFragment;
import rdc.cfc.mwallet.fragment.BulkCashInFragment;

/** Bulk deposit to sub-agents. */
@RunWith(RobolectricTestRunner.class)
public class BulkCashInTest {

    /** A PRO user picks all his sub-agents and deposits the same amount to each. */
    @Test
    public void proDepositsToAllSubAgents() throws Exception {
        MainV3Activity main = signIn("pro@mail.example", "Pro2024");
        // true ticks select-all, so both sub-agents receive the deposit.
        View form = amountScreen(main, true);
        assertEquals("USD", text(form, R.id.spDevise));
        enter(form, R.id.etMontant, "100");
        form.findViewById(R.id.btnNextAmount).performClick();
        pin("54321");
        // The dialog names both sub-agent ids, so 100 USD went to each one.
        dialogText("Dépôt de 100 USD pour FP10001, FP10002");
        // The card shows the balance with a space as thousands separator; it is polled because it
        // refreshes after the deposit.
        waitFor("balance", () -> balance(main, "USD").equals("4 800"));
        assertEquals("1350.50", serverBalance("agent@mail.example", "FP10001", "USD"));
        // FP10002 reads 300.00 here, and 200.00 in the refused test below, which is the 100
        // credited.
        assertEquals("300.00", serverBalance("nouveau@mail.example", "FP10002", "USD"));
    }

    /** Checks: at least one sub-agent (searched by name), an amount, and no more than the balance covers. */
    @Test
    public void bulkDepositNeedsAChildAnAmountAndTheBalance() throws Exception {
        MainV3Activity main = signIn("pro@mail.example", "Pro2024");
        choose(main, R.id.btnForMany);
        // The intent recorded by choose is used to build SecondActivity by hand.
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        SecondActivity second = Robolectric.buildActivity(SecondActivity.class, started.intent).setup().get();
        View list = children(second);
        // With nothing ticked, Next is refused.
        list.findViewById(R.id.btnNextList).performClick();
        dialogText("Aucun compte choisi");
        ok();
        RecyclerView rows = list.findViewById(R.id.listProPos);
        // Searching "sarah" leaves one row; clearing the field must bring both rows back.
        enter(list, R.id.searchView, "sarah");
        waitFor("Sarah alone", () -> rows.getChildCount() == 1);
        enter(list, R.id.searchView, "");
        waitFor("both sub-agents back", () -> rows.getChildCount() == 2);
        ((CheckBox) ((RecyclerView) list.findViewById(R.id.listProPos)).getChildAt(1).findViewById(R.id.chkPosId)).setChecked(true);
        list.findViewById(R.id.btnNextList).performClick();
        shadowOf(main).receiveResult(started.intent, shadowOf(second).getResultCode(), shadowOf(second).getResultIntent());
        View form = fragment(main, BulkCashInDoJobFragment.class).getView();
        form.findViewById(R.id.btnNextAmount).performClick();
        dialogText("Veuillez saisir le montant");
        ok();
        // 6000 is more than the PRO balance covers; the refusal comes after the PIN, and FP10002's
        // balance stays at 200.00.
        enter(form, R.id.etMontant, "6000");
        form.findViewById(R.id.btnNextAmount).performClick();
        pin("54321");
        dialogText("Solde insuffisant");
        assertEquals("200.00", serverBalance("nouveau@mail.example", "FP10002", "USD"));
    }

    /** 70 opens SecondActivity (tag 66) for a result: all sub-agents chosen, the amount screen comes back in MainV3Activity. */
    static View amountScreen(MainV3Activity main, boolean all) {
        choose(main, R.id.btnForMany);
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        SecondActivity second = Robolectric.buildActivity(SecondActivity.class, started.intent).setup().get();
        View list = children(second);
        ((CheckBox) list.findViewById(R.id.chckSelectAll)).setChecked(all);
        list.findViewById(R.id.btnNextList).performClick();
        // A finishing SecondActivity means the selection was accepted and a result was set.
        assertTrue(second.isFinishing());
        shadowOf(main).receiveResult(started.intent, shadowOf(second).getResultCode(), shadowOf(second).getResultIntent());
        return fragment(main, BulkCashInDoJobFragment.class).getView();
    }

    /**
     * Waits for the sub-agent list to have two rows and checks the title that counts them.
     */
    static View children(SecondActivity second) {
        View list = ((androidx.fragment.app.Fragment) waitFragment(second, BulkCashInFragment.class)).getView();
        RecyclerView children = list.findViewById(R.id.listProPos);
        waitFor("sub-agents", () -> children.getChildCount() == 2);
        assertEquals("2 comptes : choisissez-en au moins un", text(list, R.id.tvTitleChildren));
        return list;
    }

    /**
     * Polls SecondActivity's top-level fragments for an instance of type that has a view. Unlike
     * CashSteps.find, it does not search child fragments. The one-slot array lets the lambda store
     * the match, and the last match in list order wins. It returns Object, so callers cast.
     */
    static Object waitFragment(SecondActivity second, Class<?> type) {
        Object[] found = new Object[1];
        waitFor(type.getSimpleName(), () -> {
            for (androidx.fragment.app.Fragment f : second.getSupportFragmentManager().getFragments())
                if (type.isInstance(f) && f.getView() != null) found[0] = f;
            return found[0] != null;
        });
        return found[0];
    }
}
