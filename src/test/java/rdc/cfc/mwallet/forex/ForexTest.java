/*
 * Drives the currency exchange screen end to end under Robolectric. openForex signs in, passes the
 * first-use tip and waits for the day's USD to CDF rate, and each test starts from the
 * ForexActivity it returns. Screen text is read through screen, which turns no-break spaces into
 * plain ones so French-grouped amounts compare as written. The tests type an amount, wait for the
 * converted estimate and confirm. They then check the success dialog, the new balances, the rate
 * after swapping the pair, or the refusal messages.
 */
package rdc.cfc.mwallet.forex;

import static org.junit.Assert.assertTrue;
import static rdc.cfc.mwallet.AppTestSupport.*;
import static rdc.cfc.mwallet.wu.Steps.*;

import android.app.Dialog;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.activite.ForexActivity;
import rdc.cfc.mwallet.activite.MainV3Activity;

/** Currency exchange. */
@RunWith(RobolectricTestRunner.class)
public class ForexTest {

    /** The account card's Forex icon, past its first-use tip, opens the exchange office with the day's rate. */
    static ForexActivity openForex() {
        MainV3Activity main = signIn("agent@mail.example", "Agent2024").get();
        shown(main, R.id.ivForex).performClick();
        // The Forex icon first shows a one-time tip dialog, whose OK button has to be pressed
        // before the exchange screen is started.
        dialog().findViewById(R.id.btnOk).performClick();
        ForexActivity forex = follow(ForexActivity.class);
        waitFor("rate", () -> screen(forex).contains("1 USD = 2 850 CDF"));
        return forex;
    }

    static String screen(ForexActivity forex) {
        // Amounts such as "2 850" may carry U+00A0 or U+202F as grouping separators, which the
        // plain-space literals in the assertions would not match.
        return visibleTexts(forex).toString().replaceAll("[\\u00a0\\u202f]", " ");
    }

    @Test
    public void changesDollarsIntoFrancsAndBothBalancesMove() {
        ForexActivity forex = openForex();
        type(forex, R.id.etAmountFrom, "100");
        // Only digits are compared, so any grouping or decimal separator in the field is ignored:
        // 100 USD at 2 850 gives 285000.
        waitFor("converted amount", () -> text(forex, R.id.etAmountTo).replaceAll("\\D", "").startsWith("285000"));
        click(forex, R.id.btnChange);
        waitFor("success", () -> dialog().findViewById(R.id.btnFinished) != null);
        Dialog success = dialog();
        assertTrue(text(success, R.id.tvTextMessageTo).replaceAll("[\\u00a0\\u202f]", " ").contains("285 000 CDF"));
        success.findViewById(R.id.btnFinished).performClick();
        click(forex, R.id.btnNewForex);
        // 100 USD leave 1 250,5 − 100 = 1 150,5 USD, and 285 000 francs raise 3 500 000 to 3 785
        // 000.
        waitFor("new balances", () -> screen(forex).contains("Solde : 1 150,5 USD") && screen(forex).contains("Solde : 3 785 000"));
    }

    /** "Nouveau" after an exchange the other way round loads the rate of the pair it puts back. */
    @Test
    public void aNewExchangeTakesTheRateOfItsPair() {
        ForexActivity forex = openForex();
        tap(forex.findViewById(R.id.icExchangeDevise));
        waitFor("reverse rate", () -> screen(forex).contains("1 CDF = 0,000351 USD"));
        amount(forex, "57000");
        // 57 000 CDF at 0,000351 make 20,007 USD, whose digits start with 20.
        waitFor("converted amount", () -> text(forex, R.id.etAmountTo).replaceAll("\\D", "").startsWith("20"));
        tap(forex.findViewById(R.id.btnChange));
        waitFor("success", () -> dialog().findViewById(R.id.btnFinished) != null);
        dialog().findViewById(R.id.btnFinished).performClick();
        tap(forex.findViewById(R.id.btnNewForex));
        waitFor("rate of the new pair", () -> screen(forex).contains("1 USD = 2 850 CDF"));
        amount(forex, "100");
        waitFor("estimate", () -> text(forex, R.id.etAmountTo).replaceAll("\\D", "").startsWith("285000"));
    }

    /** Taps the amount to change, then types it key by key. */
    static void amount(ForexActivity forex, String keys) {
        TextView field = forex.findViewById(R.id.etAmountFrom);
        tap(field);
        // Each append is a separate text change, unlike setting the whole text at once.
        for (char c : keys.toCharArray()) field.append(String.valueOf(c));
    }

    @Test
    public void refusesAnEmptyAmountAndMoreThanTheBalance() {
        ForexActivity forex = openForex();
        click(forex, R.id.btnChange);
        // An empty amount is refused with this message.
        message("Veuillez saisir le montant");
        type(forex, R.id.etAmountFrom, "5000");
        click(forex, R.id.btnChange);
        message("Solde insuffisant dans votre caisse USD");
        // 5 000 exceeds the 1 250,5 USD balance, and the refused exchange leaves that balance
        // unchanged.
        assertTrue(screen(forex).contains("Solde : 1 250,5 USD"));
    }
}
