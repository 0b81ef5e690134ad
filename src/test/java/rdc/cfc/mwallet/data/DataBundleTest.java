/*
 * Robolectric tests of buying a data bundle. Each test signs in as an agent, opens the data screen
 * from its favourite card and enters the bundle form, then picks a country and a phone number to
 * list bundles. The purchase test taps a bundle, enters the PIN, checks the confirmation text and
 * waits for the new balances. The other test checks the rejections for a missing country and for a
 * number with no bundles.
 */
package rdc.cfc.mwallet.data;

import static org.junit.Assert.assertEquals;
import static rdc.cfc.mwallet.AgentSession.*;
import static rdc.cfc.mwallet.AppTestSupport.*;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.activite.MainV3Activity;
import rdc.cfc.mwallet.fragment.DataFragment;
import rdc.cfc.mwallet.fragment.FlashMegaFragment;
import rdc.cfc.mwallet.utilitaire.AppConfig;

/** Data bundles. */
@RunWith(RobolectricTestRunner.class)
public class DataBundleTest {

    private MainV3Activity main;
    private View form;

    @Before
    public void setUp() {
        main = signIn("agent@mail.example", "Agent2024");
        favourite(main, AppConfig.APPLICATION_DATA);
        screen(main, DataFragment.class).getView().findViewById(R.id.llButtonDataFlashNet).performClick();
        idle();
        form = screen(main, FlashMegaFragment.class).getView();
        // The purchase test picks its expected price from this currency, so setUp waits until the
        // form has shown it.
        waitFor("currency", () -> ((TextView) form.findViewById(R.id.tvDevise)).getText().length() > 0);
    }

    private void bundlesFor(int country, String phone) {
        ((Spinner) form.findViewById(R.id.spPays)).setSelection(country);
        ((TextView) form.findViewById(R.id.etNumeroTelephone)).setText(phone);
        form.findViewById(R.id.btnNext).performClick();
        idle();
    }

    /** The bundle row showing that label, as listed under its product. */
    private View bundle(String label) {
        // A one-slot array lets the polled lambda hand the found label out, since a lambda may
        // only capture effectively final locals.
        View[] row = new View[1];
        waitFor("bundle " + label, () -> (row[0] = find(form.findViewById(R.id.rcViewCategory), label)) != null);
        View v = row[0];
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        return v;
    }

    private static View find(View root, String label) {
        // Depth-first search: a view matches only if it is a TextView with the sub-item label id
        // and exactly that text, and the first match in child order wins.
        if (root instanceof TextView && root.getId() == R.id.tvSubItemLabel && label.equals(((TextView) root).getText().toString()))
            return root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), label);
                if (found != null) return found;
            }
        return null;
    }

    @Test
    public void bundleForAPhoneIsBoughtAfterThePinAndPaysTheCommission() {
        String devise = ((TextView) form.findViewById(R.id.tvDevise)).getText().toString();
        bundlesFor(1, "0812345678");
        bundle("1,5 Go").performClick();
        pin("12345");
        // The same bundle is expected at 2.0 USD or at 5700.0 CDF, following the currency read in
        // setUp.
        String price = "USD".equals(devise) ? "2.0 USD" : "5700.0 CDF";
        assertEquals("Acheter pour le 0812345678 le forfait 1,5 Go à " + price + " ?", acknowledge());
        screen(main, DataFragment.class);
        // 1 248,5 is 1 250,5 less the 2.0 USD bundle, and 3 494 300 is 3 500 000 less 5700; the
        // FlashPay figures imply the same starting balances. 150,1 must show as well.
        waitFor("balances", () -> visibleTexts(main).toString().contains("USD".equals(devise) ? "1 248,5" : "3 494 300")
                && visibleTexts(main).toString().contains("150,1"));
    }

    @Test
    public void bundlesNeedACountryAndANetworkThatSellsThem() {
        // Index 0 is the spinner entry that counts as no country chosen.
        bundlesFor(0, "0812345678");
        assertMessage("Veuillez choisir un pays");
        bundlesFor(1, "0991234567");
        assertMessage("Aucun forfait pour le numéro 0991234567");
        bundlesFor(1, "0851112233");
        // The only check here is that bundle finds a "Nuit 2 Go" row for this number.
        bundle("Nuit 2 Go");
    }
}
