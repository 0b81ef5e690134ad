/*
 * Robolectric tests of the Konnect flows: buying a plan for a client's kit, activating a delivered
 * kit, and registering and then finding a new client. Most tests reach their screen through menu,
 * which signs in, opens the Konnect card on the data screen and taps an entry of the dialog that
 * appears. The new-client test opens its screens by application code instead. Result lists and
 * choice sheets are driven by tap, which finds a shown row by its text. Each purchase ends with
 * the PIN and a check of the confirmation text.
 */
package rdc.cfc.mwallet.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static rdc.cfc.mwallet.AgentSession.*;
import static rdc.cfc.mwallet.AppTestSupport.*;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.activite.MainV3Activity;
import rdc.cfc.mwallet.fragment.DataFragment;
import rdc.cfc.mwallet.fragment.DataKonnectFragment;
import rdc.cfc.mwallet.fragment.konnect.KonnectReabonnementFragment;
import rdc.cfc.mwallet.utilitaire.AppConfig;

/** Konnect: subscription, activation, new client. */
@RunWith(RobolectricTestRunner.class)
public class KonnectTest {

    /**
     * Set by menu or by a test's own signIn, and read by tap when it searches the activity window.
     */
    private MainV3Activity main;

    /** Favourite 18, the Konnect card, then the entry of the menu the user's Konnect role shows. */
    private void menu(String login, String password, int entry) {
        main = signIn(login, password);
        favourite(main, AppConfig.APPLICATION_DATA);
        screen(main, DataFragment.class).getView().findViewById(R.id.llButtonDataKonnect).performClick();
        idle();
        // The entry id is also the key for finding the dialog that carries it.
        Dialog menu = dialogWith(entry);
        menu.findViewById(entry).performClick();
        idle();
    }

    private static View withText(View root, String text) {
        // The search is depth-first and covers only shown views, so hidden views with the same
        // text are skipped; the first match in child order is returned.
        if (root.isShown() && root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }

    /** Taps the row showing that text, in the screen or in the sheet the screen opened. */
    private void tap(String text) {
        View[] found = new View[1];
        // On each poll it looks first in the latest dialog, if that dialog is still showing, so a
        // row in an opened sheet wins over one with the same text behind it. Otherwise it falls
        // back to the whole activity window.
        waitFor(text, () -> {
            Dialog sheet = ShadowDialog.getLatestDialog();
            if (sheet != null && sheet.isShowing()) found[0] = withText(sheet.getWindow().getDecorView(), text);
            if (found[0] == null) found[0] = withText(main.getWindow().getDecorView(), text);
            return found[0] != null;
        });
        View v = found[0];
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
        idle();
    }

    /**
     * Country index 1 is selected before the phone number is typed, and btnSeek then runs the
     * client search.
     */
    private void seek(View form, String phone) {
        ((Spinner) form.findViewById(R.id.spCountry)).setSelection(1);
        ((TextView) form.findViewById(R.id.etNumeroTelephone)).setText(phone);
        form.findViewById(R.id.btnSeek).performClick();
        idle();
    }

    @Test
    public void subscriptionOfAClientsKitIsPaidByTheAgentAfterThePin() {
        menu("agent@mail.example", "Agent2024", R.id.llBtnAbonnement);
        View form = screen(main, KonnectReabonnementFragment.class).getView();
        seek(form, "0812223344");
        // The three taps go down the result lists in order: the client by name, then the row
        // listed under that client, then the plan.
        tap("MBALA KIALA Joseph");
        tap("MBALA Joseph bureau");
        tap("Konnect Résidentiel 50");
        pin("12345");
        assertEquals("Forfait Konnect Résidentiel 50 à 60 USD pour MBALA KIALA Joseph", acknowledge());
        // 1 190,5 is the 1 250,5 start less the 60 USD plan.
        waitFor("balance", () -> visibleTexts(main).toString().contains("1 190,5"));
    }

    @Test
    public void activeSubscriptionAsksWhenTheNewPlanStartsAndUnknownClientsAreReported() {
        menu("agent@mail.example", "Agent2024", R.id.llBtnAbonnement);
        View form = screen(main, KonnectReabonnementFragment.class).getView();
        ((TextView) form.findViewById(R.id.etSeekEmail)).setText("pas une adresse");
        form.findViewById(R.id.btnSeek).performClick();
        assertMessage("Adresse e-mail incorrecte");
        ((TextView) form.findViewById(R.id.etSeekEmail)).setText("");
        seek(form, "0899999999");
        assertMessage("Aucun client Konnect pour cette recherche");
        seek(form, "0812223344");
        tap("MBALA KIALA Joseph");
        tap("MBALA Joseph");
        tap("Konnect Pro 100");
        // An active subscription brings up this choice of when the new plan starts, and the PIN
        // comes only after it.
        tap("À la fin du forfait en cours");
        pin("12345");
        assertEquals("Forfait Konnect Pro 100 à 120 USD pour MBALA KIALA Joseph", acknowledge());
    }

    private void activate(View form, String code, String longitude, String latitude) {
        ((TextView) form.findViewById(R.id.etActivationCode)).setText(code);
        ((TextView) form.findViewById(R.id.etLong)).setText(longitude);
        ((TextView) form.findViewById(R.id.etLat)).setText(latitude);
        form.findViewById(R.id.btnContinuer).performClick();
        idle();
    }

    /**
     * Clicks the validate button of the dialog that contains it. It is used after activate and
     * before the PIN.
     */
    private static void confirm() {
        Dialog check = dialogWith(R.id.valider);
        check.findViewById(R.id.valider).performClick();
        idle();
    }

    @Test
    public void installerActivatesADeliveredKitAtItsPositionOnce() {
        // The pro account shows the activation entry and has its own PIN, 54321.
        menu("pro@mail.example", "Pro2024", R.id.llBtnActivation);
        View form = screen(main, DataKonnectFragment.class).getView();
        // An empty code is refused at once, with no confirmation dialog or PIN.
        activate(form, "", "15.31", "-4.30");
        assertMessage("Veuillez saisir le code d'activation");
        activate(form, "KIT-4001", "15.31", "-4.30");
        confirm();
        pin("54321");
        String summary = acknowledge();
        assertTrue(summary, summary.contains("Code d'activation: KIT-4001"));
        // For the second try, the app is back on the data screen after the summary, so the card
        // and the activation entry are clicked again without a new sign-in.
        form = screen(main, DataFragment.class).getView();
        form.findViewById(R.id.llButtonDataKonnect).performClick();
        idle();
        dialogWith(R.id.llBtnActivation).findViewById(R.id.llBtnActivation).performClick();
        form = screen(main, DataKonnectFragment.class).getView();
        activate(form, "KIT-4001", "15.31", "-4.30");
        confirm();
        pin("54321");
        // The same code passes the dialog and the PIN again, but is then refused as already
        // activated.
        assertMessage("Ce kit est déjà activé");
    }

    @Test
    public void activationWithoutAPositionSaysTheCoordinatesAreWrong() {
        menu("pro@mail.example", "Pro2024", R.id.llBtnActivation);
        // Empty longitude and latitude are refused before any dialog, so no confirm or PIN
        // follows.
        activate(screen(main, DataKonnectFragment.class).getView(), "KIT-4001", "", "");
        assertMessage("Paramètres de localisation incorrects");
    }

    private static void fill(View form, int id, String text) {
        ((TextView) form.findViewById(id)).setText(text);
    }

    /**
     * New client (91) and find a client (47): KonnectMenuDialog hides its "Enregistrement" entry for every Konnect
     * role, so the app opens these screens by their codes only; the test hands the code as the menu would.
     */
    @Test
    public void newClientIsRegisteredWithADeliveredKitAndFoundAgain() {
        main = signIn("agent@mail.example", "Agent2024");
        // Opens the registration form directly, without going through the data screen.
        main.applicationChoice(91);
        View form = screen(main, rdc.cfc.mwallet.fragment.KonnectSavingFragment.class).getView();
        fill(form, R.id.etNom, "KABONGO");
        fill(form, R.id.etPostNom, "MUTOMBO");
        fill(form, R.id.etPreNom, "Didier");
        ((Spinner) form.findViewById(R.id.spTypeCarte)).setSelection(1);
        fill(form, R.id.etNumIDCard, "ELEC-123456");
        // The fields are filled in groups, each followed by its own next button: names and ID
        // card, then country, phone and e-mail, then address.
        form.findViewById(R.id.btnNext1).performClick();
        ((Spinner) form.findViewById(R.id.spCountry)).setSelection(1);
        fill(form, R.id.etNumPhone1, "0815556677");
        fill(form, R.id.etEmail, "didier.kabongo@mail.example");
        form.findViewById(R.id.btnNext2).performClick();
        fill(form, R.id.etNumero, "12");
        fill(form, R.id.etAvenue, "Avenue de la Paix");
        fill(form, R.id.etCommune, "Lingwala");
        fill(form, R.id.etVille, "Kinshasa");
        form.findViewById(R.id.btnNext3).performClick();
        Spinner categories = form.findViewById(R.id.spCategorie);
        // The category list fills after the address step; the test expects three entries and picks
        // index 1.
        waitFor("categories", () -> categories.getAdapter() != null && categories.getAdapter().getCount() == 3);
        // Robolectric's setSelection(int) calls the listener itself besides the spinner's own notice, so the
        // forfaits would load twice into the fragment's one list; setSelection(int, boolean) notifies once, as a tap does
        categories.setSelection(1, false);
        Spinner forfaits = form.findViewById(R.id.spForfait);
        TextView amount = form.findViewById(R.id.tvAmount);
        // the amount is shown by the spinner's first selection, which follows its layout
        waitFor("forfaits", () -> forfaits.getAdapter() != null && forfaits.getAdapter().getCount() == 2 && amount.length() > 0);
        assertEquals("35", amount.getText().toString());
        fill(form, R.id.etNumSerie, "SN-KX-0001");
        form.findViewById(R.id.btnContinuer).performClick();
        confirmSummary();
        pin("12345");
        // An unknown serial fails only after the summary and the PIN, and the form stays up, so
        // the next serial is typed into the same view.
        assertMessage("Aucun kit livré sous le numéro de série SN-KX-0001");
        fill(form, R.id.etNumSerie, "SN-KX-4003");
        form.findViewById(R.id.btnContinuer).performClick();
        confirmSummary();
        pin("12345");
        // With a delivered serial the purchase goes through, and the summary names the chosen
        // plan.
        String summary = acknowledge();
        assertTrue(summary, summary.contains("Forfait : Konnect Résidentiel 20"));
        screen(main, DataFragment.class);

        // Same session, second screen: the client search, opened by its code.
        main.applicationChoice(47);
        form = screen(main, rdc.cfc.mwallet.fragment.konnect.KonnectEnregistrementClientFragment.class).getView();
        fill(form, R.id.etSeekEmail, "didier.kabongo@mail.example");
        form.findViewById(R.id.btnSeek).performClick();
        idle();
        // The row text joins the three name fields typed at registration, in form order.
        tap("KABONGO MUTOMBO Didier");
        fill(form, R.id.etSeekEmail, "inconnu@mail.example");
        form.findViewById(R.id.btnSeek).performClick();
        // An unknown address gives the same message as the unknown phone in the subscription test.
        assertMessage("Aucun client Konnect pour cette recherche");
    }

    /**
     * Same steps as confirm, used here after btnContinuer on the registration form.
     */
    private static void confirmSummary() {
        Dialog summary = dialogWith(R.id.valider);
        summary.findViewById(R.id.valider).performClick();
        idle();
    }
}
