/*
 * Tests drive Google and Facebook sign-in from the login form. Robolectric runs neither provider's
 * screen, so each test taps the button, takes the intent the app started through nextStarted, and
 * builds the reply that screen would give. It then hands the reply back through receiveResult. The
 * app then logs in with the token, opens the registration form for an unknown account, or shows a
 * cancellation toast. The Facebook login test also replaces GraphRequest's connection with
 * HostGraphConnection.
 */
package rdc.cfc.mwallet.login;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static rdc.cfc.mwallet.AppTestSupport.*;
import static rdc.cfc.mwallet.login.LoginSteps.*;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.FacebookSdk;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collection;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.activite.MainV3Activity;
import rdc.cfc.mwallet.activite.login.MainActivity;

/** Sign-in with Google or Facebook: the sign-in service hands the app an account, the app logs in with its token. */
@RunWith(RobolectricTestRunner.class)
public class SocialSignInTest {

    @Before
    public void setUp() {
        startApp();
        resetAppStatics();
    }

    private static Intent nextStarted() {
        // A one-element array lets the lambda keep the intent it polled; getNextStartedActivity
        // takes each intent off the queue, so the first non-null one is the one returned.
        Intent[] next = new Intent[1];
        waitFor("sign-in service", () -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** What Google's sign-in screen hands back: the signed-in account with its id token. */
    private static void googleSignsIn(MainActivity login, String email) throws Exception {
        // the Google button draws its own inner button, which takes the tap
        ((ViewGroup) login.findViewById(R.id.sign_in_button)).getChildAt(0).performClick();
        Intent request = nextStarted();
        // The account is built from JSON whose expiry is the current time in seconds plus 3600,
        // one hour ahead, so it is not already expired.
        GoogleSignInAccount account = GoogleSignInAccount.zab("{\"id\":\"108\",\"tokenId\":\"jeton-id-google\",\"email\":\"" + email
                + "\",\"displayName\":\"Compte Google\",\"expirationTime\":\"" + (System.currentTimeMillis() / 1000 + 3600)
                + "\",\"obfuscatedIdentifier\":\"o108\",\"grantedScopes\":[\"email\",\"profile\"]}");
        // The account and a success status travel in the result intent under these two keys.
        Intent result = new Intent().putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS);
        shadowOf(login).receiveResult(request, Activity.RESULT_OK, result);
    }

    @Test
    public void aGoogleAccountLinkedToAUserLogsIn() throws Exception {
        MainActivity login = openLoginForm();
        googleSignsIn(login, "agent@mail.example");
        MainV3Activity main = follow(MainV3Activity.class);
        waitFor("balances", () -> visibleTexts(main).toString().contains("1 250,5"));
    }

    @Test
    public void anUnknownGoogleAccountRegistersThroughThePrefilledForm() throws Exception {
        MainActivity login = openLoginForm();
        googleSignsIn(login, "inconnu@mail.example");
        // An account with no user behind it opens the registration form with the email already
        // filled in.
        waitFor("registration form", () -> login.findViewById(R.id.etMail) != null);
        assertEquals("inconnu@mail.example", text(login, R.id.etMail));
        // The dialog shown here uses the loginWithFacebookFailed text even though the sign-in was
        // Google's.
        waitForDialog(RuntimeEnvironment.getApplication().getString(R.string.loginWithFacebookFailed));

        // Registration goes through both form steps, the terms box, then the sponsor step, and
        // ends on the activation screen.
        RegisterTest.fillStepOne(login, "inconnu@mail.example");
        click(login, R.id.btn_next_sign_in);
        RegisterTest.fillStepTwo(login);
        click(login, R.id.checkTerms);
        click(login, R.id.btn_validate_sign_in);
        waitFor("sponsor step", () -> login.findViewById(R.id.layout_set_up_my_sponsor).getVisibility() == View.VISIBLE);
        click(login, R.id.btnAddSponsorNext);
        waitFor("activation screen", () -> login.findViewById(R.id.etActivationCode) != null);
    }

    /**
     * The host's HttpURLConnection (the JDK's) in chunked mode writes a body even for a GET and fails on
     * Graph's GET requests; Android's sends none. The Graph connections go without chunked mode here.
     */
    @Implements(className = "com.facebook.GraphRequest", isInAndroidSdk = false)
    public static class HostGraphConnection {
        @Implementation
        protected static HttpURLConnection createConnection(URL url) throws IOException {
            // Replaces GraphRequest.createConnection and returns the connection as opened.
            return (HttpURLConnection) url.openConnection();
        }
    }

    /** What Facebook's sign-in screen hands back: a token granting the permissions asked. */
    @Test
    @Config(shadows = HostGraphConnection.class)
    public void aFacebookAccountLinkedToAUserLogsIn() throws Exception {
        MainActivity login = openLoginForm();
        click(login, R.id.llFBLoginButton);
        Intent started = nextStarted();
        // The login request sits as a parcel inside the bundle extra of the intent the app
        // started.
        Parcelable request = started.getBundleExtra("com.facebook.LoginFragment:Request").getParcelable("request");
        // getPermissions and createTokenResult are reached through reflection, and setAccessible
        // below lets them be called from the test.
        Method permissions = request.getClass().getDeclaredMethod("getPermissions");
        Method tokenResult = Class.forName("com.facebook.login.LoginClient$Result")
                .getDeclaredMethod("createTokenResult", request.getClass(), AccessToken.class);
        permissions.setAccessible(true);
        tokenResult.setAccessible(true);
        @SuppressWarnings("unchecked")
        AccessToken token = new AccessToken("jeton-facebook-agent", FacebookSdk.getApplicationId(), "10200",
                (Collection<String>) permissions.invoke(request), null, null, AccessTokenSource.FACEBOOK_APPLICATION_WEB, null, null, null);
        // The result wraps a token result for that same request under the key the login fragment
        // uses for its reply.
        Intent result = new Intent().putExtra("com.facebook.LoginFragment:Result", (Parcelable) tokenResult.invoke(null, request, token));
        shadowOf(login).receiveResult(started, Activity.RESULT_OK, result);
        MainV3Activity main = follow(MainV3Activity.class);
        waitFor("balances", () -> visibleTexts(main).toString().contains("1 250,5"));
    }

    @Test
    public void aCancelledFacebookSignInSaysSo() {
        MainActivity login = openLoginForm();
        click(login, R.id.llFBLoginButton);
        Intent request = nextStarted();
        // A cancelled reply carries no data.
        shadowOf(login).receiveResult(request, Activity.RESULT_CANCELED, null);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.Fbcancelled), ShadowToast.getTextOfLatestToast());
    }
}
