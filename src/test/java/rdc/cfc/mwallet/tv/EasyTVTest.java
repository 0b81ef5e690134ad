/*
 * Tests the renewal of a TV card paid from the CDF account. Setup signs in, selects CDF and opens
 * the screen from the TV favourite. The estimate helper fills the form and asks for the price of
 * the same bouquet. The tests cover a plain renewal, a renewal first tried without a network and
 * then retried, and the card checks.
 */
package rdc.cfc.mwallet.tv;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static rdc.cfc.mwallet.AgentSession.favourite;
import static rdc.cfc.mwallet.AgentSession.pin;
import static rdc.cfc.mwallet.AppTestSupport.*;
import static rdc.cfc.mwallet.tv.Agent.*;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.activite.MainV3Activity;
import rdc.cfc.mwallet.fragment.EasyTVFragment;
import rdc.cfc.mwallet.fragment.TVFragment;
import rdc.cfc.mwallet.utilitaire.AppConfig;

/** EasyTV renewal from the TV favourite, paid from the CDF account, PIN included. */
@RunWith(RobolectricTestRunner.class)
public class EasyTVTest {

    private MainV3Activity main;
    private View screen;

    @Before
    public void openEasyTV() {
        main = signIn();
        // CDF, unlike the other TV tests, so the amounts are shown without decimals.
        account(main, "CDF");
        favourite(main, AppConfig.APPLICATION_TV);
        screen(main, TVFragment.class).getView().findViewById(R.id.llButtonEasyTV).performClick();
        screen = screen(main, EasyTVFragment.class).getView();
    }

    /**
     * Fills both fields and asks for the same bouquet's price in one step; validation errors
     * appear as dialogs at this point.
     */
    private void estimate(String phone, String card) {
        ((TextView) screen.findViewById(R.id.etPhone)).setText(phone);
        ((TextView) screen.findViewById(R.id.etNumeroCarteCanalPlus)).setText(card);
        screen.findViewById(R.id.btnNextSameBouquet).performClick();
    }

    @Test
    public void renewsTheCardForAMonth() {
        estimate("0991234567", "55501234567890");
        waitFor("estimation", () -> screen.findViewById(R.id.llEasyTVEstimation).getVisibility() == View.VISIBLE);
        assertEquals("22 800", ((TextView) screen.findViewById(R.id.tvMontant)).getText().toString());
        screen.findViewById(R.id.btnConfirmer).performClick();
        pin("12345");
        dialogSaying("Abonnement Easy TV effectué pour la carte 55501234567890\n(22 800 CDF)");
        ok();
        // 3 477 200 + 22 800 = 3 500 000, the CDF balance before the renewal.
        waitFor("CDF balance", () -> visibleTexts(main).toString().contains("3 477 200"));
    }

    @Test
    public void withoutANetworkThePinSendsNothingAndTheRenewalGoesThroughOnceBack() {
        estimate("0991234567", "55501234567890");
        waitFor("estimation", () -> screen.findViewById(R.id.llEasyTVEstimation).getVisibility() == View.VISIBLE);
        ConnectivityManager connectivity = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Kept so the same network can be restored after the offline attempt.
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        // With no active network, the PIN step ends in a network dialog instead of a request.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        screen.findViewById(R.id.btnConfirmer).performClick();
        pin("12345");
        dialogSaying("Problème de réseau, veuillez réessayer");
        ok();
        // Puts back the saved network before the same confirm button is pressed again.
        shadowOf(connectivity).setActiveNetworkInfo(network);
        screen.findViewById(R.id.btnConfirmer).performClick();
        pin("12345");
        dialogSaying("Abonnement Easy TV effectué pour la carte 55501234567890\n(22 800 CDF)");
        ok();
        // The same 3 477 200 as in a single renewal, so the offline attempt debited nothing.
        waitFor("CDF balance", () -> visibleTexts(main).toString().contains("3 477 200"));
    }

    @Test
    public void asksForTheCardAndRefusesACardTheOperatorDoesNotKnow() {
        // An empty card is refused before any request.
        estimate("0991234567", "");
        dialogSaying("Veuillez saisir le numéro de carte");
        ok();
        // A 14-digit card that the operator does not know passes the local check and is refused
        // with the operator's message.
        estimate("0991234567", "55509999999999");
        dialogSaying("Carte inconnue de l'opérateur");
    }
}
