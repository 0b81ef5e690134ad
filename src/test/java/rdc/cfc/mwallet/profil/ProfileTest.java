/*
 * Each test signs the agent in, opens the profile by tapping the initials on the home screen, then
 * checks the counters sent by the server or works the password, PIN and invitation screens. After
 * a change or a refusal, signInElsewhere logs in outside the app and shows what the server now
 * holds. changePassword and changePin open their form only when it is not yet showing, so one test
 * can submit twice on the same form.
 */
package rdc.cfc.mwallet.profil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static rdc.cfc.mwallet.AppTestSupport.*;
import static rdc.cfc.mwallet.AgentSession.signInElsewhere;
import static rdc.cfc.mwallet.profil.Parcours.*;

import android.app.Dialog;
import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.activite.MainV3Activity;
import rdc.cfc.mwallet.activite.profil.MyProfileV3Activity;

/** Profile and counters; change password; change PIN; invite friends. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    MyProfileV3Activity profile;

    @Before
    public void setUp() {
        startApp();
        MainV3Activity main = signIn("agent@mail.example", "Agent2024");
        // The profile is opened by tapping the text JM.
        clickText(main, "JM");
        profile = follow(MyProfileV3Activity.class);
    }

    @Test
    public void profileShowsTheFlashIdAndTheSponsorshipCountersFromTheServer() {
        // The counters come from the server, so the test waits for one of them and then checks the
        // others at once.
        waitFor("counters", () -> visibleTexts(profile).contains("12,5 FCN"));
        assertTrue(visibleTexts(profile).contains("FP10001"));
        assertTrue(visibleTexts(profile).contains("2 amis"));
        assertTrue(visibleTexts(profile).contains("Mes amis (2)/Inviter"));
    }

    @Test
    public void changePasswordThenTheNewOneSignsIn() {
        changePassword("Agent2024", "Agent2025", "Agent2025");
        assertEquals("Mot de passe modifié avec succès", text(profile, R.id.tvMessageStatus));
        // The old password now gets error code 401 and the new one 200.
        assertEquals("401", signInElsewhere("agent@mail.example", "Agent2024").getAsJsonObject("error").get("errorCode").getAsString());
        assertEquals("200", signInElsewhere("agent@mail.example", "Agent2025").getAsJsonObject("error").get("errorCode").getAsString());
    }

    @Test
    public void changePasswordRefusesAWrongOldPasswordAndAShortNewOne() {
        changePassword("Agent2000", "Agent2025", "Agent2025");
        assertEquals("Mot de passe incorrect", text(profile, R.id.tvMessageStatus));
        changePassword("Agent2024", "Ag25", "Ag25");
        // Ag25 has 4 characters, fewer than the 6 required.
        assertEquals("Le nouveau mot de passe doit compter au moins 6 caractères", text(profile, R.id.tvMessageStatus));
        // After both refusals the original password still signs in.
        assertEquals("200", signInElsewhere("agent@mail.example", "Agent2024").getAsJsonObject("error").get("errorCode").getAsString());
    }

    private void changePassword(String old, String fresh, String confirmation) {
        // The menu entry is only tapped when the form's apply button is not already on screen.
        if (profile.findViewById(R.id.btnApplyChangePassword) == null) {
            waitFor("profile menu", () -> visibleTexts(profile).contains("Changer le mot de passe"));
            clickText(profile, "Changer le mot de passe");
            waitFor("password form", () -> profile.findViewById(R.id.btnApplyChangePassword) != null);
        }
        type(profile, R.id.etOldPassword, old);
        type(profile, R.id.etNewPassword, fresh);
        type(profile, R.id.etConfirmationPassword, confirmation);
        click(profile, R.id.btnApplyChangePassword);
        waitFor("password answer", () -> text(profile, R.id.tvMessageStatus).length() > 0);
    }

    @Test
    public void changePinThenTheServerSignsInWithTheNewOne() {
        changePin("12345", "24680", "24680");
        assertEquals("Code PIN modifié avec succès", text(profile, R.id.tvMessageStatus));
        // The login response carries the agent's PIN, which now reads 24680.
        assertEquals("24680", signInElsewhere("agent@mail.example", "Agent2024").getAsJsonObject("response").get("codePin").getAsString());
    }

    @Test
    public void changePinRefusesAWrongOldPinAndADifferentConfirmation() {
        changePin("11111", "24680", "24680");
        assertEquals("Code PIN incorrect", text(profile, R.id.tvMessageStatus));
        changePin("12345", "24680", "24681");
        assertEquals("Les deux codes PIN ne sont pas identiques", text(profile, R.id.tvMessageStatus));
        // After both refusals the server still holds 12345.
        assertEquals("12345", signInElsewhere("agent@mail.example", "Agent2024").getAsJsonObject("response").get("codePin").getAsString());
    }

    /** The phone turned while the new PIN is on its way: the app goes on and its waiting dialog closes. */
    @Test
    public void pinChangedWhileThePhoneTurns() {
        waitFor("profile menu", () -> visibleTexts(profile).contains("Changer le code PIN"));
        clickText(profile, "Changer le code PIN");
        waitFor("PIN form", () -> profile.findViewById(R.id.btnApplyChangePIN) != null);
        type(profile, R.id.etOldCodePIN, "12345");
        type(profile, R.id.etNewCodePIN, "24680");
        type(profile, R.id.etConfirmationCodePIN, "24680");
        click(profile, R.id.btnApplyChangePIN);
        // The waiting dialog is kept before recreation so the test can still watch it afterwards.
        Dialog waiting = ShadowDialog.getLatestDialog();
        profile.recreate();
        waitFor("waiting dialog closed", () -> !waiting.isShowing());
    }

    private void changePin(String old, String fresh, String confirmation) {
        if (profile.findViewById(R.id.btnApplyChangePIN) == null) {
            waitFor("profile menu", () -> visibleTexts(profile).contains("Changer le code PIN"));
            clickText(profile, "Changer le code PIN");
            waitFor("PIN form", () -> profile.findViewById(R.id.btnApplyChangePIN) != null);
        }
        type(profile, R.id.etOldCodePIN, old);
        type(profile, R.id.etNewCodePIN, fresh);
        type(profile, R.id.etConfirmationCodePIN, confirmation);
        click(profile, R.id.btnApplyChangePIN);
        waitFor("PIN answer", () -> text(profile, R.id.tvMessageStatus).length() > 0);
    }

    @Test
    public void inviteFriendsSharesTheFlashId() {
        click(profile, R.id.cardViewMyFriends);
        waitFor("sponsorship", () -> profile.findViewById(R.id.btnInvite) != null);
        click(profile, R.id.btnInvite);
        // Invite starts a plain-text share whose text holds the agent's id FP10001.
        Intent share = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals("Rejoignez-moi sur l'application avec mon code de parrainage FP10001", share.getStringExtra(Intent.EXTRA_TEXT));
    }
}
