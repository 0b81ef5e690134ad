package rdc.cfc.mwallet.login;

import static org.junit.Assert.assertEquals;
import static rdc.cfc.mwallet.AppTestSupport.*;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.activite.MainV3Activity;
import rdc.cfc.mwallet.activite.login.MainActivity;
import rdc.cfc.mwallet.activite.login.SplashScreenActivity;
import rdc.cfc.mwallet.activite.login.TutorialActivity;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    @Before
    public void setUp() {
        startApp();
    }

    @Test
    public void firstStartChecksTheDeviceThenLogsInThroughTheLoginForm() {
        Robolectric.buildActivity(SplashScreenActivity.class).setup();
        TutorialActivity tutorial = follow(TutorialActivity.class);
        click(tutorial, R.id.btnSkip);
        MainActivity login = follow(MainActivity.class);
        type(login, R.id.etUsername, "agent@mail.example");
        type(login, R.id.etPassword, "Agent2024");
        click(login, R.id.btnConnexion);
        MainV3Activity main = follow(MainV3Activity.class);
        waitFor("balances", () -> visibleTexts(main).toString().contains("1 250,50"));
        System.out.println(visibleTexts(main));
    }
}
