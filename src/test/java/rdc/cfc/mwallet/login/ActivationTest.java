/*
 * Drives the first login of an account that is not yet activated: the login form switches to an
 * activation-code field, an empty code and then a wrong code are refused, and the code read from
 * the last SMS sent to the account's number opens the main screen with its balances.
 */
package rdc.cfc.mwallet.login;

import static rdc.cfc.mwallet.AgentSession.submitLogin;
import static rdc.cfc.mwallet.AppTestSupport.*;
import static rdc.cfc.mwallet.login.LoginSteps.*;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.activite.MainV3Activity;
import rdc.cfc.mwallet.activite.login.MainActivity;

/** Activation of the account on the first login. */
@RunWith(RobolectricTestRunner.class)
public class ActivationTest {

    @Before
    public void setUp() {
        // Each test starts the app afresh and then clears the statics kept across starts, so an
        // earlier test's signed-in user does not carry over.
        startApp();
        resetAppStatics();
    }

    @Test
    public void theFirstLoginAsksForTheSmsCodeThenLogsIn() {
        MainActivity login = submitLogin(openLoginForm(), "nouveau@mail.example", "Nouveau2024");
        waitFor("activation screen", () -> login.findViewById(R.id.etActivationCode) != null);
        waitFor("code sent", () -> text(login, R.id.tvMessageStatus).equals(string(R.string.activationCode)));

        click(login, R.id.btnNext);
        waitFor("empty code", () -> text(login, R.id.tvMessageStatus).equals(string(R.string.activationCodeEmpty)));
        String code = smsCode("243840000004");
        // Picks a code certain to differ from the real one: if the SMS code is 000000 the test
        // types 111111, otherwise 000000.
        type(login, R.id.etActivationCode, code.equals("000000") ? "111111" : "000000");
        click(login, R.id.btnNext);
        waitForDialog("Code d'activation incorrect");

        type(login, R.id.etActivationCode, code);
        click(login, R.id.btnNext);
        MainV3Activity main = follow(MainV3Activity.class);
        waitFor("balances", () -> visibleTexts(main).contains("200"));
    }
}
