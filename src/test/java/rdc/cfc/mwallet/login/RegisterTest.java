/*
 * Tests account creation from the login form's register button. fillStepOne and fillStepTwo fill
 * the two pages of details; the form then shows a summary whose password the test matches against
 * the last SMS to the new number, followed by a sponsor step that refuses an unknown code. The
 * validation test submits the pages with one field missing or wrong at a time and expects the
 * matching dialog. A third test only checks that the device-registration screen swaps its first
 * panel for its sign-up layout.
 */
package rdc.cfc.mwallet.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static rdc.cfc.mwallet.AppTestSupport.*;
import static rdc.cfc.mwallet.login.LoginSteps.*;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.activite.login.ImeiInvalideActivity;
import rdc.cfc.mwallet.activite.login.MainActivity;

/** Registration: personal details, address and recovery, summary, sponsor, back to the login. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    @Before
    public void setUp() {
        startApp();
        resetAppStatics();
    }

    private static MainActivity openRegisterForm() {
        MainActivity login = openLoginForm();
        click(login, R.id.btnRegister);
        waitFor("registration form", () -> login.findViewById(R.id.etNom) != null);
        return login;
    }

    private static void pickBirthDate(MainActivity form, int year) {
        click(form, R.id.tvDateNaissance);
        // The date picker is the latest dialog because the click has just opened it; the cast
        // fails if another dialog came up instead.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Months are zero-based in DatePickerDialog, so 4 is May and the date set is 15 May of the
        // given year.
        picker.updateDate(year, 4, 15);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs what the positive button posted, so the chosen date is on
        // the form before the next step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void fillStepOne(MainActivity form, String email) {
        type(form, R.id.etNom, "Lukusa");
        type(form, R.id.etPrenom, "Grace");
        pickBirthDate(form, 1990);
        ((Spinner) form.findViewById(R.id.spCountry)).setSelection(1);
        // With country index 1 selected just above, the SMS for this number is looked up in the
        // first test as 243891234567.
        type(form, R.id.etPhoneNumber, "0891234567");
        type(form, R.id.etMail, email);
    }

    static void fillStepTwo(MainActivity form) {
        type(form, R.id.etNumero, "7");
        type(form, R.id.etAvenue, "Kasa-Vubu");
        type(form, R.id.etCommune, "Bandalungwa");
        type(form, R.id.etVille, "Kinshasa");
        type(form, R.id.etQuartier, "Moulaert");
        ((Spinner) form.findViewById(R.id.spCountryRecovery)).setSelection(2);
        // Recovery country index 2 with 051234567 is checked in the first test as the stored
        // recovery number 242051234567.
        type(form, R.id.etPhoneNumberRecovery, "051234567");
    }

    @Test
    public void aNewAccountIsCreatedWithASponsorThenLogsIn() throws Exception {
        MainActivity form = openRegisterForm();
        fillStepOne(form, "grace@mail.example");
        click(form, R.id.btn_next_sign_in);
        assertEquals(View.VISIBLE, form.findViewById(R.id.layout_signin_page_two).getVisibility());
        fillStepTwo(form);
        click(form, R.id.checkTerms);
        click(form, R.id.btn_validate_sign_in);

        waitFor("summary", () -> form.findViewById(R.id.layout_signin_page_resume).getVisibility() == View.VISIBLE);
        assertEquals("grace@mail.example", text(form, R.id.tvSummaryUsername));
        String password = text(form, R.id.tvSummaryPassword);
        // The SMS sent to the new phone number must end with the password printed on the summary.
        assertTrue(lastSms("243891234567").endsWith("mot de passe : " + password));
        click(form, R.id.btnStep3Next);

        type(form, R.id.etFidCode, "FP99999");
        // FP99999 belongs to no account, so a dialog refuses it; FP10001 is accepted next.
        click(form, R.id.btnAddSponsorNext);
        waitForDialog("Aucun compte ne porte le code FP99999");
        type(form, R.id.etFidCode, "FP10001");
        click(form, R.id.btnAddSponsorNext);

        // back on the login form with the new credentials, which log in: the first login asks for activation
        waitFor("activation screen", () -> form.findViewById(R.id.etActivationCode) != null);
        // The sponsor and the recovery number are read by reflection on backend classes loaded
        // from the system class loader, outside Robolectric's sandbox.
        assertEquals("FP10001", backendClass("Securite").getMethod("parrainDe", String.class).invoke(null, "grace@mail.example"));
        Object grace = backendUser("grace@mail.example");
        Field recovery = grace.getClass().getDeclaredField("numPhoneRecovery");
        recovery.setAccessible(true);
        assertEquals("242051234567", recovery.get(grace));
    }

    @Test
    public void theFormChecksNameBirthDateCountryEmailAddressAndTerms() {
        MainActivity form = openRegisterForm();
        click(form, R.id.btn_next_sign_in);
        waitForDialog(string(R.string.nomNonRenseigner));
        type(form, R.id.etNom, "Lukusa");
        type(form, R.id.etPrenom, "Grace");
        click(form, R.id.btn_next_sign_in);
        waitForDialog(string(R.string.dateNaissanceNonRenseigner));
        // A 2015 birth date makes the user a minor, refused with its own message, before the valid
        // 1990 date.
        pickBirthDate(form, 2015);
        click(form, R.id.btn_next_sign_in);
        waitForDialog(string(R.string.mineurM));
        pickBirthDate(form, 1990);
        click(form, R.id.btn_next_sign_in);
        waitForDialog(string(R.string.countryNotSelected));

        fillStepOne(form, "grace@mail");
        click(form, R.id.btn_next_sign_in);
        waitForDialog(string(R.string.emailIncorrect));
        fillStepOne(form, "agent@mail.example");
        click(form, R.id.btn_next_sign_in);

        click(form, R.id.btn_validate_sign_in);
        waitForDialog(string(R.string.numberNonRenseigner));
        fillStepTwo(form);
        click(form, R.id.btn_validate_sign_in);
        waitForDialog(string(R.string.acceptTerme));
        click(form, R.id.checkTerms);
        click(form, R.id.btn_validate_sign_in);
        // The duplicate address sends the form back to page one, as the assertion below checks.
        waitForDialog("Un compte existe déjà avec cette adresse e-mail");
        assertEquals(View.VISIBLE, form.findViewById(R.id.layout_signin_page_one).getVisibility());
    }

    @Test
    public void theRegisterButtonOfTheDeviceRegistrationScreenOpensItsForm() {
        // Built directly with setup(), without the splash, so only this screen's own button
        // handling is tested.
        ImeiInvalideActivity screen = Robolectric.buildActivity(ImeiInvalideActivity.class).setup().get();
        click(screen, R.id.firstPlanSigninBtnSignin);
        assertEquals(View.GONE, screen.findViewById(R.id.firstPlanSigninLayout).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.signIn_layout).getVisibility());
    }
}
