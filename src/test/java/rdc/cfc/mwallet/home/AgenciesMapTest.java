/*
 * Checks the agencies screen reached from the deposit flow's map card. It covers the listed
 * agencies with their addresses, an empty list that still ends the loading, and a replaced session
 * whose refusal text stays in the loading area. openMap walks from the USD card's deposit icon,
 * through its tutorial and the "for myself" choice, to the MapActivity each test inspects.
 */
package rdc.cfc.mwallet.home;

import static org.junit.Assert.*;
import static rdc.cfc.mwallet.AppTestSupport.*;

import android.app.Dialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.activite.MainV3Activity;
import rdc.cfc.mwallet.activite.MapActivity;
import rdc.cfc.mwallet.dialog.CashInCashOutDialog;

/** The agencies, from the deposit and withdrawal screen's map card. */
@RunWith(RobolectricTestRunner.class)
public class AgenciesMapTest {

    @Test
    public void mapCardShowsTheAgencies() {
        MapActivity map = openMap(HomeSteps.signInAgent());
        waitFor("agencies", () -> visibleTexts(map).toString().contains("Agence Gombe"));
        // All agencies are shown in one text, one per line, each as name, colon and address.
        assertTrue(visibleTexts(map).contains("Agence Gombe : 12, Avenue du Commerce, Kinshasa\n"
                + "Agence Limete : 450, Boulevard Lumumba, Kinshasa\n"
                + "Agence Lubumbashi Centre : 5, Avenue Mama Yemo, Lubumbashi"));
        assertFalse(map.findViewById(R.id.llLoadingLayout).isShown());
    }

    @Test
    public void noAgencyYetEndsTheLoading() throws Exception {
        MainV3Activity main = HomeSteps.signInAgent();
        // the network has no agency yet: the stand-in answers 200 with an empty list
        java.lang.reflect.Field agences = ClassLoader.getSystemClassLoader().loadClass("backend.Comptes").getDeclaredField("agences");
        agences.setAccessible(true);
        agences.set(null, agences.getType().getConstructor().newInstance());
        MapActivity map = openMap(main);
        // The loading area has to hide even though no agency comes back.
        waitFor("loading ended", () -> !map.findViewById(R.id.llLoadingLayout).isShown());
        assertFalse(visibleTexts(map).toString().contains("Agence"));
    }

    @Test
    public void agenciesRefusedToAReplacedSessionLeaveTheMessageInTheLoadingArea() throws Exception {
        MainV3Activity main = HomeSteps.signInAgent();
        // Signing the same user in elsewhere makes the home's session token stale before the map
        // asks for agencies.
        HomeSteps.loginElsewhere("agent@mail.example", "Agent2024");
        MapActivity map = openMap(main);
        waitFor("refusal", () -> visibleTexts(map).contains("Session expirée, veuillez vous reconnecter"));
        assertTrue(map.findViewById(R.id.llLoadingLayout).isShown());
        // The area stays shown to carry the message, but its progress bar is hidden.
        assertFalse(map.findViewById(R.id.loadingProgressBar).isShown());
        assertFalse(visibleTexts(map).toString().contains("Agence"));
    }

    /** Account card deposit icon, its first-use tutorial, "for myself", then the map card. */
    private static MapActivity openMap(MainV3Activity main) {
        HomeSteps.card(main, "USD").findViewById(R.id.ivCashIn).performClick();
        // The deposit icon first shows a one-time tutorial dialog, closed with OK.
        HomeSteps.dialogButton(R.id.btnOk).performClick();
        Dialog choice = ShadowDialog.getLatestDialog();
        assertTrue(choice instanceof CashInCashOutDialog);
        choice.findViewById(R.id.btnForMySelf).performClick();
        // The map card is looked up on each poll, since its view may not exist yet when the choice
        // is made.
        waitFor("map card", () -> main.findViewById(R.id.llButtonMapCFC) != null && main.findViewById(R.id.llButtonMapCFC).isShown());
        click(main, R.id.llButtonMapCFC);
        return follow(MapActivity.class);
    }
}
