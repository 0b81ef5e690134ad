/*
 * Drives the TV subscriber book through Robolectric: each test signs in, marks the TV application
 * as favourite, shows TVFragment, and then opens the book (a SecondActivity) from the btnQRCode
 * icon. newSubscriber fills in and submits the NewContactTVFragment form, rowsOf waits until the
 * list holds rows, and swipeRight feeds a drawn gesture to the list. Each outcome is checked in
 * one of three places: the dialogs on screen, the contacts the backend keeps for the user (read by
 * reflection), or the phone's copy (read through ProductContactProvider). When a row is picked,
 * its result is handed back to the main activity by hand before the payment screen is read.
 */
package rdc.cfc.mwallet.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static rdc.cfc.mwallet.AgentSession.favourite;
import static rdc.cfc.mwallet.AppTestSupport.*;
import static rdc.cfc.mwallet.tv.Agent.*;

import android.content.Intent;
import android.database.Cursor;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.activite.MainV3Activity;
import rdc.cfc.mwallet.activite.SecondActivity;
import rdc.cfc.mwallet.dao.model.provider.ProductContactProvider;
import rdc.cfc.mwallet.fragment.CanalPlusFragment;
import rdc.cfc.mwallet.fragment.NewContactTVFragment;
import rdc.cfc.mwallet.fragment.TVFragment;
import rdc.cfc.mwallet.utilitaire.AppConfig;

/** The TV subscribers' book, opened from the TV screen's right icon: add, pick for a payment, delete. */
@RunWith(RobolectricTestRunner.class)
public class TvContactsTest {

    /**
     * The signed-in home activity, replaced for each test by openTv; it is the host that openBook
     * starts the book from.
     */
    private MainV3Activity main;

    /**
     * The favourite must be set before the screen switch, so that TVFragment is the screen whose
     * icon openBook clicks.
     */
    @Before
    public void openTv() {
        main = signIn();
        favourite(main, AppConfig.APPLICATION_TV);
        screen(main, TVFragment.class);
    }

    /**
     * The book is a separate activity, so the caller gets it from follow rather than from main.
     */
    private SecondActivity openBook() {
        main.findViewById(R.id.btnQRCode).performClick();
        return follow(SecondActivity.class);
    }

    /**
     * type is the index in spCategoryTV, where 0 is the prompt row with no TV type. The form is
     * returned so that a test can correct it and submit it again after a refusal.
     */
    private View newSubscriber(SecondActivity book, int type, String card) {
        book.findViewById(R.id.btnInfo).performClick();
        waitFor("new subscriber form", () -> book.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof NewContactTVFragment));
        // The form is a fragment inside the book, so its views are reached from the root of its
        // own validate button.
        View form = book.findViewById(R.id.btnValidate).getRootView();
        ((Spinner) form.findViewById(R.id.spCategoryTV)).setSelection(type);
        waitFor("type", () -> true);
        ((TextView) form.findViewById(R.id.etNom)).setText("KASONGO");
        ((TextView) form.findViewById(R.id.etPrenom)).setText("Josué");
        ((TextView) form.findViewById(R.id.etNumCard)).setText(card);
        form.findViewById(R.id.btnValidate).performClick();
        return form;
    }

    /**
     * Returns only once the adapter has laid out at least one child, so callers can read
     * getChildAt(0) without getting null.
     */
    private RecyclerView rowsOf(SecondActivity book) {
        RecyclerView list = book.findViewById(R.id.rcwListContactProduct);
        waitFor("subscribers", () -> list.getChildCount() > 0);
        return list;
    }

    /**
     * The form refuses a short card number and then a missing type before it accepts a 14-digit
     * card. The saved card can then be picked from the book to fill the payment screen.
     */
    @Test
    public void addsASubscriberThenPicksHisCardForCanalPlus() throws Exception {
        SecondActivity book = openBook();
        View form = newSubscriber(book, 1, "123");
        dialogSaying("Numéro de carte incorrect");
        ok();
        // back on the prompt row, the subscriber has no TV type any more
        Spinner types = form.findViewById(R.id.spCategoryTV);
        types.setSelection(0);
        waitFor("no type", () -> true);
        // With the prompt row selected, the type check fires even though the card field still
        // holds the rejected number.
        form.findViewById(R.id.btnValidate).performClick();
        dialogSaying("Veuillez choisir le type de télévision");
        ok();
        types.setSelection(1);
        waitFor("type", () -> true);
        ((TextView) form.findViewById(R.id.etNumCard)).setText("12345678901234");
        form.findViewById(R.id.btnValidate).performClick();
        waitFor("saved", () -> ShadowDialog.getLatestDialog().isShowing()
                && "Abonnement CANAL PLUS créé avec succès".equals(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvTitle)).getText().toString()));
        ok();
        // After a successful save the book finishes on its own, so the next openBook starts a
        // fresh list.
        waitFor("book closed", book::isFinishing);
        // the app writes its JSON one byte a character: the stand-in keeps the accent
        assertTrue(serverContacts("agent@mail.example").contains("\"prenom\":\"Josué\",\"numero\":\"12345678901234\""));

        SecondActivity again = openBook();
        row(rowsOf(again), "12345678901234");
        waitFor("picked", again::isFinishing);
        // The picked card reaches main only through this hand-delivered result, which carries the
        // code and intent that the book set when it finished.
        shadowOf(main).receiveResult(new Intent(main, SecondActivity.class), shadowOf(again).getResultCode(), shadowOf(again).getResultIntent());
        View canal = screen(main, CanalPlusFragment.class).getView();
        assertEquals("12345678901234", ((TextView) canal.findViewById(R.id.etNumeroCarteCanalPlus)).getText().toString());
    }

    /**
     * Runs in the order: save, refuse the same card again, swipe it away, and then save it once
     * more into the now empty book. The last save shows that deleting the card frees it.
     */
    @Test
    public void refusesTheSameCardTwiceAndDeletesASubscriberBySwipe() {
        SecondActivity book = openBook();
        newSubscriber(book, 3, "01234567890");
        waitFor("saved", () -> ShadowDialog.getLatestDialog().findViewById(R.id.tvTitle) != null && ShadowDialog.getLatestDialog().isShowing());
        ok();
        SecondActivity again = openBook();
        newSubscriber(again, 3, "01234567890");
        dialogSaying("Ce contact est déjà enregistré");
        ok();
        // The book that refused the duplicate stays open, so it is closed by hand before the list
        // is read from a fresh one.
        again.finish();

        SecondActivity third = openBook();
        RecyclerView list = rowsOf(third);
        swipeRight(list, list.getChildAt(0));
        // The adapter count drops before the provider row does, so the two waits are kept
        // separate.
        waitFor("deleted from the list", () -> list.getAdapter().getItemCount() == 0);
        // once the undo snackbar has closed, the server deletes the card and then the phone's copy goes
        waitFor("deleted on the phone", () -> {
            try (Cursor rows = RuntimeEnvironment.getApplication().getContentResolver()
                    .query(ProductContactProvider.CONTENT_FLASH_TV_CONTACT_ALL_URI, null, null, null, null)) {
                // Zero rows across the whole table means the phone holds no TV contact at all, not
                // just none with this card.
                return rows.getCount() == 0;
            }
        });
        third.finish();
        SecondActivity last = openBook();
        waitFor("empty book", () -> last.findViewById(R.id.tvLblNoneContact).getVisibility() == View.VISIBLE);
        newSubscriber(last, 3, "01234567890");
        waitFor("saved again", () -> ShadowDialog.getLatestDialog().findViewById(R.id.tvTitle) != null && ShadowDialog.getLatestDialog().isShowing());
    }

    /** A second subscriber swiped away while the first one's undo bar still shows: both are deleted. */
    @Test
    public void deletesTwoSubscribersSwipedOneAfterTheOther() {
        for (String card : new String[]{"01234567890", "01234567891"}) {
            newSubscriber(openBook(), 3, card);
            waitFor("saved", () -> ShadowDialog.getLatestDialog().findViewById(R.id.tvTitle) != null && ShadowDialog.getLatestDialog().isShowing());
            ok();
        }
        SecondActivity book = openBook();
        RecyclerView list = rowsOf(book);
        waitFor("two subscribers", () -> list.getChildCount() == 2);
        swipeRight(list, list.getChildAt(0));
        // Waiting until the list has stopped animating makes sure that the remaining row has
        // settled at index 0 before it is swiped.
        waitFor("first one off the list", () -> list.getAdapter().getItemCount() == 1 && !list.isAnimating());
        swipeRight(list, list.getChildAt(0));
        waitFor("both deleted on the server", () -> {
            try {
                String contacts = serverContacts("agent@mail.example");
                return !contacts.contains("\"01234567890\"") && !contacts.contains("\"01234567891\"");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    /** The contacts that the stand-in keeps for this user, as JSON text. */
    private static String serverContacts(String login) throws Exception {
        // Reads the private contacts field of the backend's user object by reflection and returns
        // its toString text.
        Object user = backendUser(login);
        Field contacts = user.getClass().getDeclaredField("contacts");
        contacts.setAccessible(true);
        return contacts.get(user).toString();
    }

    /** A finger drawn to the right across the row, starting at its left edge. */
    private static void swipeRight(RecyclerView list, View row) {
        // All events share the down time t, so the list sees one gesture. The moves come 20 ms
        // apart, and the release comes at t + 200.
        long t = SystemClock.uptimeMillis();
        float y = row.getTop() + row.getHeight() / 2f;
        // The x positions start just inside the left edge and run past the row. For a 400-pixel
        // row they are 1, 200, 399, 800 and 1600, all at the row's vertical centre.
        float[] xs = {1, row.getWidth() / 2f, row.getWidth() - 1f, row.getWidth() * 2f, row.getWidth() * 4f};
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, xs[0], y, 0));
        for (int i = 1; i < xs.length; i++)
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, xs[i], y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, xs[xs.length - 1], y, 0));
    }
}
