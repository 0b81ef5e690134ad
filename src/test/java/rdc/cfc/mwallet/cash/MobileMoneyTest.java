/*
 * Robolectric tests of the agent's mobile-money numbers. numbers() reaches MyMobileNumbersFragment
 * through the deposit or withdrawal tab, and addNumber fills its add form. A saved number then
 * opens CashoutAgentMobileMoneyFragment, which serves both withdrawal and deposit. savedNumbers
 * counts the app's content-provider rows to confirm saves and deletions, and swipe drags a row to
 * delete it. myNumbers goes back from the form to the list.
 */
package rdc.cfc.mwallet.cash;

import static org.junit.Assert.*;
import static rdc.cfc.mwallet.AgentSession.pin;
import static rdc.cfc.mwallet.AppTestSupport.*;
import static rdc.cfc.mwallet.cash.CashSteps.*;

import android.database.Cursor;
import android.view.View;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.activite.MainV3Activity;
import rdc.cfc.mwallet.dao.model.provider.ProductContactProvider;
import rdc.cfc.mwallet.fragment.CashInAgentFragment;
import rdc.cfc.mwallet.fragment.CashOutAgentFragment;
import rdc.cfc.mwallet.fragment.CashoutAgentMobileMoneyFragment;
import rdc.cfc.mwallet.fragment.MyMobileNumbersFragment;

/** Deposit from, withdrawal to my mobile-money number; my mobile-money numbers. */
@RunWith(RobolectricTestRunner.class)
public class MobileMoneyTest {

    /** No number yet, so the app asks for one, saves it, then withdraws to it, within the balance. */
    @Test
    public void withdrawToMyMobileMoneyNumber() throws Exception {
        MainV3Activity main = signIn("agent@mail.example", "Agent2024");
        View numbers = numbers(main, R.id.llButtonCashOut, CashOutAgentFragment.class);
        // Spinner index 2; with no number saved yet, the add form is already showing.
        addNumber(numbers, 2, "0812345678");
        View form = fragment(main, CashoutAgentMobileMoneyFragment.class).getView();
        assertEquals("USD", text(form, R.id.tvDevise));
        // 2000 is beyond the balance and is refused by the server after the PIN; ok() closes that
        // dialog before the retry.
        enter(form, R.id.etMontant, "2000");
        form.findViewById(R.id.btnValider).performClick();
        pin("12345");
        dialogText("Solde insuffisant");
        ok();
        enter(form, R.id.etMontant, "25");
        form.findViewById(R.id.btnValider).performClick();
        pin("12345");
        dialogText("Retrait de 25 USD depuis le 0812345678");
        // Decimal comma: 1 225,5 after withdrawing 25, and 1 290,5 after depositing 40 in the next
        // test, both imply a starting balance of 1 250,5.
        waitFor("balance", () -> balance(main, "USD").equals("1 225,5"));
    }

    /** The same from the deposit side: the deposit comes from the saved number into the wallet. */
    @Test
    public void depositFromMyMobileMoneyNumber() throws Exception {
        MainV3Activity main = signIn("agent@mail.example", "Agent2024");
        // The deposit side opens the same CashoutAgentMobileMoneyFragment as the withdrawal side.
        addNumber(numbers(main, R.id.llButtonCashIn, CashInAgentFragment.class), 3, "0891234567");
        View form = fragment(main, CashoutAgentMobileMoneyFragment.class).getView();
        enter(form, R.id.etMontant, "40");
        form.findViewById(R.id.btnValider).performClick();
        pin("12345");
        dialogText("Dépôt de 40 USD vers 0891234567");
        waitFor("balance", () -> balance(main, "USD").equals("1 290,5"));
    }

    /** My numbers are listed; a swipe deletes one on the server and in the app's provider. */
    @Test
    public void myMobileMoneyNumbersAreListedAndDeleted() throws Exception {
        MainV3Activity main = signIn("agent@mail.example", "Agent2024");
        addNumber(numbers(main, R.id.llButtonCashIn, CashInAgentFragment.class), 1, "0971234567");
        // Waits until the provider holds exactly one row with this phone.
        waitFor("saved", () -> savedNumbers(main, "0971234567") == 1);
        // Waits for the form to be on screen so that the back press pops the form and not an
        // earlier screen.
        fragment(main, CashoutAgentMobileMoneyFragment.class);
        main.onBackPressed();
        fragment(main, rdc.cfc.mwallet.fragment.CashInCashOutFragment.class).getView().findViewById(R.id.llButtonCashIn).performClick();
        View host = fragment(main, CashInAgentFragment.class).getView();
        host.findViewById(R.id.btnMobileMoney).performClick();
        View list = fragment(main, MyMobileNumbersFragment.class).getView();
        RecyclerView rows = list.findViewById(R.id.recycleView);
        waitFor("my numbers", () -> rows.getChildCount() == 1);
        assertTrue(textsIn(rows).toString(), textsIn(rows).contains("0971234567"));
        swipe(rows, rows.getChildAt(0));
        // The adapter count is checked rather than the child count, which can still include a row
        // view animating out.
        waitFor("row gone", () -> rows.getAdapter().getItemCount() == 0);
        // The provider row is removed too, not only the list row.
        waitFor("deleted", () -> savedNumbers(main, "0971234567") == 0);
    }

    /** A second number swiped while the first one's bar still shows: both are deleted. */
    @Test
    public void twoNumbersSwipedInTurnAreBothDeleted() throws Exception {
        MainV3Activity main = signIn("agent@mail.example", "Agent2024");
        addNumber(numbers(main, R.id.llButtonCashIn, CashInAgentFragment.class), 1, "0971234567");
        myNumbers(main);
        click(main, R.id.btnQRCode);
        // btnQRCode reveals the add form on the list screen.
        waitFor("add form", () -> fragment(main, MyMobileNumbersFragment.class).getView().findViewById(R.id.clAddNumLayout).isShown());
        addNumber(fragment(main, MyMobileNumbersFragment.class).getView(), 3, "0891234567");
        RecyclerView rows = myNumbers(main);
        waitFor("my numbers", () -> rows.getChildCount() == 2);
        // The second swipe comes right after the first row leaves, while its bar may still show.
        swipe(rows, rows.getChildAt(0));
        waitFor("first row gone", () -> rows.getAdapter().getItemCount() == 1);
        swipe(rows, rows.getChildAt(0));
        // The sum of both counts must reach zero, so each of the two deletions took effect.
        waitFor("both deleted", () -> savedNumbers(main, "0971234567") + savedNumbers(main, "0891234567") == 0);
    }

    /** After a save: back from the deposit form to the deposit screen's list of my numbers. */
    static RecyclerView myNumbers(MainV3Activity main) {
        // Waits for the form before pressing back, for the same reason as in
        // myMobileNumbersAreListedAndDeleted.
        fragment(main, CashoutAgentMobileMoneyFragment.class);
        main.onBackPressed();
        fragment(main, rdc.cfc.mwallet.fragment.CashInCashOutFragment.class).getView().findViewById(R.id.llButtonCashIn).performClick();
        fragment(main, CashInAgentFragment.class).getView().findViewById(R.id.btnMobileMoney).performClick();
        return fragment(main, MyMobileNumbersFragment.class).getView().findViewById(R.id.recycleView);
    }

    /** Checks on adding a number: an operator must be chosen and the number must be one of its numbers; nothing is saved meanwhile. */
    @Test
    public void numberOfAnotherOperatorIsRefused() throws Exception {
        MainV3Activity main = signIn("agent@mail.example", "Agent2024");
        View numbers = numbers(main, R.id.llButtonCashOut, CashOutAgentFragment.class);
        // The spinner is left at index 0, so the first refusal is for the missing account.
        enter(numbers, R.id.etPhoneNumber, "0812345678");
        numbers.findViewById(R.id.btnValider).performClick();
        dialogText("Veuillez choisir un compte");
        ok();
        ((Spinner) numbers.findViewById(R.id.spSelectAccount)).setSelection(3);
        numbers.findViewById(R.id.btnValider).performClick();
        dialogText("Numéro de téléphone incorrect");
        // The provider has no row for the refused number.
        assertEquals(0, savedNumbers(main, "0812345678"));
    }

    static int savedNumbers(MainV3Activity main, String phone) {
        // Counts rows whose phone equals the argument; try-with-resources closes the cursor.
        try (Cursor saved = main.getContentResolver().query(ProductContactProvider.CONTENT_FLASH_MOBILE_MONEY_URI, null, "phone=?", new String[]{phone}, "mobileType")) {
            return saved.getCount();
        }
    }

    /** A finger drags the row to the right across the list. */
    static void swipe(RecyclerView list, View row) {
        // Starts 2 px inside the row's left edge at mid-height. Ten moves of width/8 each follow,
        // 10 ms apart, and the lift comes at 120 ms, 1.25 widths right. For example, an 800 px
        // list gives moves from x+100 to x+1000, and the lift at x+1000.
        long t = android.os.SystemClock.uptimeMillis();
        float y = row.getTop() + row.getHeight() / 2f, x = row.getLeft() + 2;
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++)
            list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + i * 10, android.view.MotionEvent.ACTION_MOVE, x + i * list.getWidth() / 8f, y, 0));
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 120, android.view.MotionEvent.ACTION_UP, x + list.getWidth() * 1.25f, y, 0));
    }

    /** Deposit or withdrawal screen, mobile money tab: my numbers. */
    static View numbers(MainV3Activity main, int button, Class<?> tabs) {
        choose(main, R.id.btnForMySelf);
        click(main, button);
        View host = ((androidx.fragment.app.Fragment) fragment(main, tabs)).getView();
        host.findViewById(R.id.btnMobileMoney).performClick();
        View numbers = fragment(main, MyMobileNumbersFragment.class).getView();
        // A hidden progress bar means the numbers have finished loading.
        waitFor("my numbers", () -> numbers.findViewById(R.id.progressBar).getVisibility() != View.VISIBLE);
        return numbers;
    }

    /** The add form: operator (1 Airtel, 2 M-Pesa, 3 Orange), number, Valider. */
    static void addNumber(View numbers, int operator, String phone) {
        assertTrue(numbers.findViewById(R.id.clAddNumLayout).isShown());
        ((Spinner) numbers.findViewById(R.id.spSelectAccount)).setSelection(operator);
        enter(numbers, R.id.etPhoneNumber, phone);
        numbers.findViewById(R.id.btnValider).performClick();
    }
}
