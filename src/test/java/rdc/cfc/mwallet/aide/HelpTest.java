/*
 * Signs in as an agent, opens the help screen from the home tab, and checks in one pass the FAQ
 * list, the website link, the tutorial and the map. Opening the tutorial finishes the help screen,
 * so the map is reached by opening help again from the home activity.
 */
package rdc.cfc.mwallet.aide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static rdc.cfc.mwallet.AppTestSupport.*;
import static rdc.cfc.mwallet.profil.Parcours.*;

import android.app.Application;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.activite.AproposActivity;
import rdc.cfc.mwallet.activite.MainV3Activity;
import rdc.cfc.mwallet.activite.MapActivity;
import rdc.cfc.mwallet.activite.login.TutorialActivity;

/** Help: the FAQ, the website, the tutorial and the map. */
@RunWith(RobolectricTestRunner.class)
public class HelpTest {

    @Before
    public void setUp() {
        startApp();
    }

    @Test
    public void helpTabShowsTheFaqAndOpensTheWebsiteTheTutorialAndTheMap() {
        Application app = RuntimeEnvironment.getApplication();
        MainV3Activity main = signIn("agent@mail.example", "Agent2024");
        clickText(main, "Aide");
        AproposActivity help = follow(AproposActivity.class);
        // The FAQ loads after the screen opens, so the test polls until a question shows. Answers
        // stay hidden until their question is clicked.
        waitFor("FAQ", () -> visibleTexts(help).contains("J'ai oublié mon code PIN, que faire ?"));
        String answer = "Saisissez votre nom d'utilisateur et votre mot de passe, puis le code d'activation reçu par SMS. Choisissez ensuite votre code PIN.";
        assertFalse(visibleTexts(help).contains(answer));
        // Clicking the same question twice shows its answer and then hides it again.
        clickText(help, "Comment me connecter la première fois ?");
        assertTrue(visibleTexts(help).contains(answer));
        clickText(help, "Comment me connecter la première fois ?");
        assertFalse(visibleTexts(help).contains(answer));
        // Seven entries are counted on the adapter, which holds every entry whether or not its row
        // is laid out on screen.
        assertEquals(7, ((RecyclerView) help.findViewById(R.id.rcwListFaq)).getAdapter().getItemCount());
        assertTrue(visibleTexts(help).contains("3.3.2"));

        click(help, R.id.txtlabelsiteweb);
        // getNextStartedActivity pops the oldest intent recorded by the shadow, here the one the
        // website label fired.
        Intent site = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, site.getAction());
        assertEquals("http://www.company.example", site.getDataString());

        click(help, R.id.tvTuto);
        TutorialActivity tutorial = follow(TutorialActivity.class);
        // Opening the tutorial closes the help screen.
        assertTrue(help.isFinishing());
        click(tutorial, R.id.btnSkip);
        assertTrue(tutorial.isFinishing());
        // Skipping the tutorial finishes it without starting any other activity.
        assertNull(shadowOf(app).getNextStartedActivity());

        // Help was finished by the tutorial, so it is opened again from the home tab to reach the
        // map.
        clickText(main, "Aide");
        click(follow(AproposActivity.class), R.id.tvMapCFC);
        follow(MapActivity.class);
    }
}
