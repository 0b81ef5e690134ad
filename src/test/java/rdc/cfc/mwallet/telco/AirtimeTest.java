/*
 * Robolectric tests for the airtime top-up screen, which is opened from the home favourite.
 * openTopUp gives every test a signed-in MainV3Activity with a USD account and the telco fragment
 * on screen. Each test then types a number and an amount, presses validate, enters the PIN through
 * pin, and reads the dialog that follows. Each test then checks the balance either in the visible
 * texts, which use French formatting such as "1 243,25", or through serverBalance, which uses a
 * dot such as "1243.25". The refusal tests show that the USD account starts each test at 1250.50,
 * and the debits are worked out from that figure.
 */
package rdc.cfc.mwallet.telco;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static rdc.cfc.mwallet.AgentSession.favourite;
import static rdc.cfc.mwallet.AgentSession.pin;
import static rdc.cfc.mwallet.AgentSession.serverBalance;
import static rdc.cfc.mwallet.AppTestSupport.*;
import static rdc.cfc.mwallet.tv.Agent.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.activite.ContactsActivity;
import rdc.cfc.mwallet.activite.MainV3Activity;
import rdc.cfc.mwallet.fragment.TelcoFragment;
import rdc.cfc.mwallet.utilitaire.AppConfig;

/** Airtime top-up from the home favourite, PIN included. */
@RunWith(RobolectricTestRunner.class)
public class AirtimeTest {

    /**
     * Set again before each test by openTopUp, so no state carries over from one test to the next.
     */
    private MainV3Activity main;
    /**
     * The fragment whose view is searched for every field and button, so it is valid only while
     * main keeps it on screen.
     */
    private TelcoFragment telco;

    /**
     * The order matters: the address book is filled before sign-in, and the currency is settled
     * before the country is chosen.
     */
    @Before
    public void openTopUp() {
        // the phone's address book, which the app copies when it starts
        phoneBook(new String[][]{{"Papa Mukendi", "0811112222"}});
        // signIn returns the home activity once the agent is logged in; the next calls work on it.
        main = signIn();
        account(main, "USD");
        // Opens the favourite with the telco application code, which puts TelcoFragment on screen.
        favourite(main, AppConfig.APPLICATION_TELCO);
        telco = screen(main, TelcoFragment.class);
        // The currency label reads USD only once the chosen account has reached the fragment;
        // selecting a country or typing an amount earlier could race the screen's setup.
        waitFor("currency", () -> "USD".equals(((TextView) telco.getView().findViewById(R.id.spDevise)).getText().toString()));
        ((Spinner) telco.getView().findViewById(R.id.spCountry)).setSelection(1);
    }

    /**
     * Types a phone number and an amount, then presses validate; it shows no PIN dialog itself, so
     * callers follow it with pin or with the refusal they expect.
     */
    private void fill(String phone, String amount) {
        ((TextView) telco.getView().findViewById(R.id.etNumeroTelephone)).setText(phone);
        TextView field = telco.getView().findViewById(R.id.etMontant);
        // Clears the amount so that a second call, as in the refusal test, does not add to the
        // digits of the first.
        field.setText("");
        // Appends one character at a time so the field's text listeners see each keystroke as a
        // keyboard would produce it, rather than a single setText.
        for (char c : amount.toCharArray()) field.append(String.valueOf(c));
        // Validation runs on this click; an empty amount or a bad number is refused before any PIN
        // is asked.
        telco.getView().findViewById(R.id.btnValider).performClick();
    }

    @Test
    public void topsUpAPhoneAndDebitsTheAccount() throws Exception {
        // "7,25" uses the French decimal comma; 1250.50 − 7.25 gives the 1243.25 checked below.
        fill("0812345678", "7,25");
        pin("12345");
        String message = dialogSaying("Recharge envoyée");
        // The local number 0812345678 comes back in international form, with the leading 0
        // replaced by +243 for the country chosen in openTopUp.
        assertTrue(message, message.contains("+243812345678"));
        ok();
        // The on-screen balance uses a space to group thousands and a comma for decimals.
        waitFor("USD balance", () -> visibleTexts(main).toString().contains("1 243,25"));
        assertEquals("1243.25", serverBalance("agent@mail.example", "FP10001", "USD"));
    }

    @Test
    public void picksTheNumberWithTheFieldsIconAndSendsAnAmountTypedWithAZeroAfterTheComma() throws Exception {
        // The number field must have focus first, because the contact icon is reached through the
        // focused field.
        EditText phone = telco.getView().findViewById(R.id.etNumeroTelephone);
        tap(phone);
        assertTrue(phone.hasFocus());
        tapIcon(phone);
        // follow gives the ContactsActivity that the icon started.
        ContactsActivity contacts = follow(ContactsActivity.class);
        row(contacts.findViewById(R.id.recycleView), "Papa Mukendi");
        // Picking a row finishes the picker; the test waits for that before it reads the picker's
        // result.
        waitFor("picked", contacts::isFinishing);
        // Robolectric does not pass a finished activity's result back to its caller by itself, so
        // the result code and intent are handed to main by hand.
        shadowOf(main).receiveResult(new Intent(main, ContactsActivity.class), shadowOf(contacts).getResultCode(), shadowOf(contacts).getResultIntent());
        assertEquals("0811112222", ((TextView) telco.getView().findViewById(R.id.tvPhoneNumber)).getText().toString());
        TextView amount = telco.getView().findViewById(R.id.etMontant);
        tap(amount);
        // The zero after the comma must survive: the balance below only holds if "2,05" is read as
        // 2.05 and not as 2.5.
        for (char c : "2,05".toCharArray()) amount.append(String.valueOf(c));
        telco.getView().findViewById(R.id.btnValider).performClick();
        pin("12345");
        String message = dialogSaying("Recharge envoyée");
        assertTrue(message, message.contains("+243811112222"));
        ok();
        // 1250.50 − 2.05 = 1248.45.
        assertEquals("1248.45", serverBalance("agent@mail.example", "FP10001", "USD"));
    }

    /** The address book not yet allowed: the person types a name in the picker's search field, and the picker stays open. */
    @Test
    public void searchingTheContactsBeforeTheyAreAllowedKeepsThePickerOpen() {
        // Denied on the application before the picker opens, so the picker starts without
        // address-book access.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS);
        EditText phone = telco.getView().findViewById(R.id.etNumeroTelephone);
        tap(phone);
        tapIcon(phone);
        ContactsActivity contacts = follow(ContactsActivity.class);
        EditText search = contacts.findViewById(R.id.searchView);
        tap(search);
        search.append("P");
        // Typing in the search field without the permission must not close the picker.
        assertFalse(contacts.isFinishing());
    }

    @Test
    public void refusesAnEmptyAmountAWrongNumberAndANumberOfNoOperator() {
        // An empty amount is refused straight away, and no PIN is asked.
        fill("0812345678", "");
        dialogSaying("Montant incorrect");
        ok();
        // 0712345678 fails the phone-number check before the PIN is asked.
        fill("0712345678", "5");
        dialogSaying("Numéro de téléphone incorrect");
        ok();
        // 0861234567 passes the local checks, so the PIN is asked; the refusal then comes from the
        // operator lookup.
        fill("0861234567", "5");
        pin("12345");
        dialogSaying("aucun opérateur");
        ok();
        // None of the three attempts debits the account: it still shows 1 250,50.
        waitFor("USD balance kept", () -> visibleTexts(main).toString().contains("1 250,5"));
    }

    @Test
    public void refusesAnAmountTypedThenErasedKeyByKey() throws Exception {
        ((TextView) telco.getView().findViewById(R.id.etNumeroTelephone)).setText("0812345678");
        TextView amount = telco.getView().findViewById(R.id.etMontant);
        tap(amount);
        amount.append("7");
        // The key events go through the activity to the field that tap focused, and they erase the
        // single "7".
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
        assertEquals("", amount.getText().toString());
        telco.getView().findViewById(R.id.btnValider).performClick();
        dialogSaying("Montant incorrect");
        // The refusal dialog has no PIN field, which shows that the check runs before any PIN is
        // asked.
        assertNull(ShadowDialog.getLatestDialog().findViewById(R.id.etCodePIN));
        ok();
        // Still the starting balance, so nothing was sent.
        assertEquals("1250.50", serverBalance("agent@mail.example", "FP10001", "USD"));
    }
}
