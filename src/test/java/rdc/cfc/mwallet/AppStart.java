package rdc.cfc.mwallet;

import static rdc.cfc.mwallet.AppTestSupport.*;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import rdc.cfc.mwallet.activite.MainV3Activity;
import rdc.cfc.mwallet.activite.login.MainActivity;
import rdc.cfc.mwallet.activite.login.SplashScreenActivity;
import rdc.cfc.mwallet.activite.login.TutorialActivity;

/**
 * The app's start (README): starts the backend stand-in and runs the app from its launcher under Robolectric,
 * printing what each screen shows. Run with: mvn -B test -Dtest=AppStart
 * The account used is a seeded one; -Dlogin=... -Dpassword=... choose another.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() {
        startApp();
        show(Robolectric.buildActivity(SplashScreenActivity.class).setup().get());
        TutorialActivity tutorial = follow(TutorialActivity.class);
        show(tutorial);
        click(tutorial, R.id.btnSkip);
        MainActivity login = follow(MainActivity.class);
        show(login);
        type(login, R.id.etUsername, System.getProperty("login", "agent@mail.example"));
        type(login, R.id.etPassword, System.getProperty("password", "Agent2024"));
        click(login, R.id.btnConnexion);
        show(follow(MainV3Activity.class));
    }

    private static void show(Activity screen) {
        waitFor("the screen", () -> true);
        System.out.println("== " + screen.getClass().getSimpleName() + " ==");
        for (String text : visibleTexts(screen)) System.out.println("  " + text);
    }
}
