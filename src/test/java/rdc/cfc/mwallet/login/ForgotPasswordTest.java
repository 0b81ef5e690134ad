/*
 * Exercises password recovery from the login form. A username, the last four phone digits and the
 * PIN lead to a code step, the six-digit code from the last SMS to the account's number unlocks
 * the new-password step, and a matching pair of passwords ends on the main screen. The second test
 * walks the same path and checks each refusal in turn: missing username, wrong PIN, wrong code,
 * and new passwords that differ.
 */
package rdc.cfc.mwallet.login;

import static org.junit.Assert.assertEquals;
import static rdc.cfc.mwallet.AppTestSupport.*;
import static rdc.cfc.mwallet.login.LoginSteps.*;

import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.activite.MainV3Activity;
import rdc.cfc.mwallet.activite.login.MainActivity;

/** Forgotten password, in two steps with a code by SMS. */
@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordTest {

    @Before
    public void setUp() {
        startApp();
        resetAppStatics();
    }

    @Test
    public void aNewPasswordIsSetWithThePinAndTheSmsCodeThenLogsIn() {
        MainActivity login = openLoginForm();
        type(login, R.id.etUsername, "agent@mail.example");
        click(login, R.id.btnForgotPassword);
        waitFor("reset form", () -> login.findViewById(R.id.lastDigitNumPhone) != null);
        type(login, R.id.lastDigitNumPhone, "0001");
        // Going back from the confirmation step empties the phone-digit field, which the wait
        // below relies on, so both fields are filled again before going on.
        click(login, R.id.btnReturnBackConf);
        waitFor("step one again", () -> text(login, R.id.lastDigitNumPhone).isEmpty());
        type(login, R.id.lastDigitNumPhone, "0001");
        type(login, R.id.pinRecovery, "12345");
        // Two clicks are needed: step one leads to a confirmation step, and that step's own button
        // sends the request.
        click(login, R.id.btnStep1Next);
        click(login, R.id.btnStepConfNext);
        waitFor("code step", () -> login.findViewById(R.id.layout_reset_step_two).getVisibility() == View.VISIBLE);
        type(login, R.id.codeVerif, smsCode("243810000001"));
        // The code is checked as it is typed, with no button pressed, so the success text is
        // already set here.
        assertEquals(string(R.string.successVerifCode), text(login, R.id.msgPrintErrorStep2Txt));
        click(login, R.id.btnStep2Next);
        type(login, R.id.newPassword, "Kinshasa2025");
        type(login, R.id.newConfPassword, "Kinshasa2025");
        click(login, R.id.btnStep3Next);
        follow(MainV3Activity.class);
    }

    @Test
    public void theResetChecksTheUsernameThePinTheCodeAndTheNewPassword() {
        MainActivity login = openLoginForm();
        click(login, R.id.btnForgotPassword);
        // With the username empty the reset form does not open, and the only sign is the toast
        // read through Robolectric's shadow.
        assertEquals(string(R.string.emptyUsername), ShadowToast.getTextOfLatestToast());

        type(login, R.id.etUsername, "agent@mail.example");
        click(login, R.id.btnForgotPassword);
        waitFor("reset form", () -> login.findViewById(R.id.lastDigitNumPhone) != null);
        type(login, R.id.lastDigitNumPhone, "0001");
        type(login, R.id.pinRecovery, "54321");
        click(login, R.id.btnStep1Next);
        click(login, R.id.btnStepConfNext);
        // With 54321 the request is refused with this message, whereas 12345, used below, goes
        // through.
        waitFor("wrong PIN", () -> text(login, R.id.textMsgToPrint).equals("Code PIN incorrect"));

        click(login, R.id.btnReturnBackConf);
        waitFor("step one again", () -> text(login, R.id.lastDigitNumPhone).isEmpty());
        type(login, R.id.lastDigitNumPhone, "0001");
        type(login, R.id.pinRecovery, "12345");
        click(login, R.id.btnStep1Next);
        click(login, R.id.btnStepConfNext);
        waitFor("code step", () -> login.findViewById(R.id.layout_reset_step_two).getVisibility() == View.VISIBLE);
        String code = smsCode("243810000001");
        type(login, R.id.codeVerif, code.equals("000000") ? "111111" : "000000");
        assertEquals(string(R.string.errorVerifCode), text(login, R.id.msgPrintErrorStep2Txt));
        type(login, R.id.codeVerif, code);
        click(login, R.id.btnStep2Next);
        type(login, R.id.newPassword, "Kinshasa2025");
        // The new passwords differ by their last digit, so step three ends with the not-same
        // toast.
        type(login, R.id.newConfPassword, "Kinshasa2026");
        click(login, R.id.btnStep3Next);
        assertEquals(string(R.string.passwordNotSame), ShadowToast.getTextOfLatestToast());
    }
}
