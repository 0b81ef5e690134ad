package rdc.cfc.mwallet.login;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static rdc.cfc.mwallet.AppTestSupport.*;
import static rdc.cfc.mwallet.login.LoginSteps.*;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.activite.MainV3Activity;
import rdc.cfc.mwallet.activite.login.MainActivity;

/** J4 sign-in with Google or Facebook: the sign-in service hands the app an account, the app logs in with its token. */
@RunWith(RobolectricTestRunner.class)
public class SocialSignInTest {

    @Before
    public void setUp() {
        startApp();
        resetAppStatics();
    }

    private static Intent nextStarted() {
        Intent[] next = new Intent[1];
        waitFor("sign-in service", () -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** What Google's sign-in screen hands back: the signed-in account with its id token. */
    private static void googleSignsIn(MainActivity login, String email) throws Exception {
        // the Google button draws its own inner button, which takes the tap
        ((ViewGroup) login.findViewById(R.id.sign_in_button)).getChildAt(0).performClick();
        Intent request = nextStarted();
        GoogleSignInAccount account = GoogleSignInAccount.zab("{\"id\":\"108\",\"tokenId\":\"jeton-id-google\",\"email\":\"" + email
                + "\",\"displayName\":\"Compte Google\",\"expirationTime\":\"" + (System.currentTimeMillis() / 1000 + 3600)
                + "\",\"obfuscatedIdentifier\":\"o108\",\"grantedScopes\":[\"email\",\"profile\"]}");
        Intent result = new Intent().putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS);
        shadowOf(login).receiveResult(request, Activity.RESULT_OK, result);
    }

    @Test
    public void aGoogleAccountLinkedToAUserLogsIn() throws Exception {
        MainActivity login = openLoginForm();
        googleSignsIn(login, "agent@mail.example");
        MainV3Activity main = follow(MainV3Activity.class);
        waitFor("balances", () -> visibleTexts(main).toString().contains("1 250,50"));
    }

    @Test
    public void anUnknownGoogleAccountOpensTheRegistrationPrefilled() throws Exception {
        MainActivity login = openLoginForm();
        googleSignsIn(login, "inconnu@mail.example");
        waitFor("registration form", () -> login.findViewById(R.id.etMail) != null);
        assertEquals("inconnu@mail.example", text(login, R.id.etMail));
        waitForDialog(RuntimeEnvironment.getApplication().getString(R.string.loginWithFacebookFailed));
    }

    @Test
    public void aCancelledFacebookSignInSaysSo() {
        MainActivity login = openLoginForm();
        click(login, R.id.llFBLoginButton);
        Intent request = nextStarted();
        shadowOf(login).receiveResult(request, Activity.RESULT_CANCELED, null);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.Fbcancelled), ShadowToast.getTextOfLatestToast());
    }
}
