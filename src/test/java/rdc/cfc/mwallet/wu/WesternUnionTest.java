/*
 * Drives the app's international send and payout flows end to end in Robolectric, from the home
 * screen through the ViewPager steps of MainWUSendFragment and WuMainReceiveFragment. The host
 * field holds the signed-in MainV3Activity controller, and each test sets it first through signIn.
 * The helpers here act against it: wuCard walks the menus, geofence broadcasts an enter or exit of
 * the agency zone, page finds a step's view, and pickCountry, pickDate and photograph fill in the
 * pickers and the camera. sendOneHundredDollars completes a whole send and returns the MTCN, which
 * the payout test then looks up. Results are checked on dialogs, on server balances, and on the
 * positions that the backend recorded.
 */
package rdc.cfc.mwallet.wu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static rdc.cfc.mwallet.AgentSession.pin;
import static rdc.cfc.mwallet.AgentSession.serverBalance;
import static rdc.cfc.mwallet.AppTestSupport.*;
import static rdc.cfc.mwallet.wu.Steps.*;

import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.location.Location;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.location.Geofence;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.activite.CountriesActivity;
import rdc.cfc.mwallet.activite.MainV3Activity;
import rdc.cfc.mwallet.activite.WuAPNActivity;
import rdc.cfc.mwallet.activite.WuInfoPopActivity;
import rdc.cfc.mwallet.dialog.WaitingDialog;
import rdc.cfc.mwallet.fragment.EnvoieArgentWuFragment;
import rdc.cfc.mwallet.fragment.RetraitArgentWuFragment;
import rdc.cfc.mwallet.fragment.WuPayoutReceiverInfoFragment;
import rdc.cfc.mwallet.fragment.WuPayoutSenderInfoFragment;
import rdc.cfc.mwallet.fragment.WuSendReceiverInfoFragment;
import rdc.cfc.mwallet.fragment.WuSendSenderInfoFragment;
import rdc.cfc.mwallet.fragment.TransfertFragment;
import rdc.cfc.mwallet.fragment.WuSendVerifFragment;
import rdc.cfc.mwallet.fragmentsV3.MainWUSendFragment;
import rdc.cfc.mwallet.fragmentsV3.WuMainReceiveFragment;
import rdc.cfc.mwallet.service.GeofenceBroadcastReceiver;

/** Western Union send; Western Union payout. */
@RunWith(RobolectricTestRunner.class)
public class WesternUnionTest {

    /**
     * Assigned by signIn at the start of every test. Before that it is null, and main() would
     * fail.
     */
    ActivityController<MainV3Activity> host;

    MainV3Activity main() {
        return host.get();
    }

    /** Transfer icon of an account card -> "for a customer" -> send or receive menu -> the WU card. */
    void wuCard(boolean reception, boolean firstUse) {
        // ivTransfert is searched for among the shown views only, because the same id can exist in
        // views that are hidden.
        shown(main(), R.id.ivTransfert).performClick();
        // On first use an extra dialog must be dismissed with OK before the transfer-type choice
        // appears. On a later call the caller passes false to skip it.
        if (firstUse) dialog().findViewById(R.id.btnOk).performClick();
        waitFor("transfer type", () -> dialog().findViewById(R.id.btnForCustomer) != null);
        dialog().findViewById(R.id.btnForCustomer).performClick();
        waitFor("transfer menu", () -> shown(main(), R.id.cardSend) != null);
        // The reception argument picks between the receive card and the send card; both then lead
        // to the same llButtonWU button.
        shown(main(), reception ? R.id.cardReceive : R.id.cardSend).performClick();
        waitFor("WU card", () -> shown(main(), R.id.llButtonWU) != null);
        shown(main(), R.id.llButtonWU).performClick();
    }

    /** What Play services broadcasts to the app's PendingIntent when the device enters or leaves the agency zone. */
    static void geofence(int transition) {
        // A 500 m circle around (-4.3050, 15.3100) that reports both entering and leaving, so a
        // single zone serves both transitions.
        Geofence zone = new Geofence.Builder().setRequestId("FLASH_GEO_COCO").setCircularRegion(-4.3050, 15.3100, 500)
                .setExpirationDuration(Geofence.NEVER_EXPIRE)
                .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER | Geofence.GEOFENCE_TRANSITION_EXIT).build();
        // Each zone travels as its marshalled parcel bytes inside the geofence_list extra, which
        // is the form that Play services' GeofencingEvent reads the triggering geofences from.
        Parcel parcel = Parcel.obtain();
        ((Parcelable) zone).writeToParcel(parcel, 0);
        ArrayList<byte[]> zones = new ArrayList<>();
        zones.add(parcel.marshall());
        parcel.recycle();
        // The triggering point lies 0.0001° north and 0.0002° east of the centre, about 25 m away
        // and well inside the 500 m radius.
        Location position = new Location("fused");
        position.setLatitude(-4.3051);
        position.setLongitude(15.3102);
        Application app = RuntimeEnvironment.getApplication();
        // The intent is addressed explicitly to GeofenceBroadcastReceiver and uses the extra keys
        // that GeofencingEvent.fromIntent reads, so the app handles it as it would a real
        // transition.
        app.sendBroadcast(new Intent(app, GeofenceBroadcastReceiver.class)
                .putExtra("com.google.android.location.intent.extra.transition", transition)
                .putExtra("com.google.android.location.intent.extra.geofence_list", zones)
                .putExtra("com.google.android.location.intent.extra.triggering_location", position));
    }

    <T extends Fragment> View page(Class<? extends Fragment> pager, Class<T> step) {
        // Searches the child fragments of every pager fragment of the given class and returns the
        // view of the first step of the given type. If there is none, it fails with the step's
        // name.
        for (Fragment f : main().getSupportFragmentManager().getFragments())
            if (pager.isInstance(f))
                for (Fragment child : f.getChildFragmentManager().getFragments())
                    if (step.isInstance(child)) return child.getView();
        throw new AssertionError(step.getSimpleName() + " is not on screen");
    }

    /**
     * First runs the pending main-looper work, so that the page change triggered by a click has
     * happened. Then it asserts the current item.
     */
    void onPage(int pager, int page) {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Dialog d = ShadowDialog.getLatestDialog();
        TextView t = d == null || !d.isShowing() ? null : d.findViewById(R.id.tvMessage);
        // The failure message is the text of any message dialog that is still showing, so a
        // validation error that kept the pager on its page appears in the report.
        assertEquals(t == null ? "" : t.getText().toString(), page, ((ViewPager) main().findViewById(pager)).getCurrentItem());
    }

    void set(View page, int id, String value) {
        ((TextView) page.findViewById(id)).setText(value);
    }

    /**
     * The picker activity is started for a result. The host is paused while the picker is driven,
     * and resumed once its result has come back.
     */
    void pickCountry(View trigger, String label) {
        trigger.performClick();
        Child<CountriesActivity> countries = opened(host, CountriesActivity.class);
        waitFor("countries", () -> visibleTexts(countries.get()).contains(label));
        clickText(countries.get().getWindow().getDecorView(), label);
        backTo(host, countries);
    }

    /**
     * Month is zero-based, as in DatePickerDialog.updateDate; the positive button then fires the
     * app's date listener.
     */
    void pickDate(View trigger, int year, int month, int day) {
        trigger.performClick();
        waitFor("date picker", () -> ShadowDialog.getLatestDialog() instanceof DatePickerDialog);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor("date", () -> !picker.isShowing());
    }

    /** The camera app, found by the system, writes its picture of the identity card into the file the app hands it. */
    void photograph(View page) {
        // A ResolveInfo registered for ACTION_IMAGE_CAPTURE makes a capture activity resolvable on
        // the shadow package manager, and thus lets the app start the camera.
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.example.camera";
        camera.activityInfo.name = "com.example.camera.Capture";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        page.findViewById(R.id.imgCardIDWuRecto).performClick();
        // peek leaves the capture intent queued, so that result() can later take it with
        // getNextStartedActivity and check its action.
        Uri file = shadowOf(main()).peekNextStartedActivity().getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (OutputStream out = main().getContentResolver().openOutputStream(file)) {
            // A blank 320×200 JPEG at quality 90 is written to the EXTRA_OUTPUT uri. The picture
            // is passed through this file, which is why the OK result below carries an empty
            // intent.
            Bitmap.createBitmap(320, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        result(host, MediaStore.ACTION_IMAGE_CAPTURE, Activity.RESULT_OK, new Intent());
        page.findViewById(R.id.btnNextCapture).performClick();
    }

    /** A customer sends 100 USD to RD Congo with a promo code, from the agent's USD float, as cash in a chosen agency or
     *  by the default service (cash, no delivery fields); returns the MTCN. */
    String sendOneHundredDollars(boolean chosenAgency) {
        // From here on the flow needs the zone entry to come after the WU card is opened: the
        // pager only appears once the enter broadcast has been handled.
        host = signIn("agent@mail.example", "Agent2024");
        wuCard(false, true);
        geofence(Geofence.GEOFENCE_TRANSITION_ENTER);
        waitFor("WU send pager", () -> main().getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof MainWUSendFragment));
        // The pager can appear while a WaitingDialog still covers it; views on the page are
        // touched only after every such dialog is gone.
        waitFor("no waiting dialog over it", () -> ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof WaitingDialog && d.isShowing()));
        // The enter transition must already have pushed an IN position for the agent's account
        // FP10001.
        assertTrue(pushedPosition().contains("\"typeOperation\":\"IN\""));

        View estimation = page(MainWUSendFragment.class, EnvoieArgentWuFragment.class);
        pickCountry(estimation.findViewById(R.id.spSendTo), "RD Congo");
        Spinner services = estimation.findViewById(R.id.spDeliveryService);
        // The spinner must hold exactly three services before one is chosen. Index 1 is the one
        // that opens WuAPNActivity for delivery fields.
        waitFor("delivery services", () -> services.getAdapter() != null && services.getAdapter().getCount() == 3);
        if (chosenAgency) {
            // Passing false selects the item without animating the spinner.
            services.setSelection(1, false);
            Child<WuAPNActivity> fields = opened(host, WuAPNActivity.class);
            waitFor("delivery fields", () -> shown(fields.get(), R.id.etApnTxtInput) != null);
            // Validating with the field still empty must raise the agency message first, which
            // shows that the field is required.
            click(fields.get(), R.id.btnValidateOptions);
            message("Agence de paiement");
            ((TextView) shown(fields.get(), R.id.etApnTxtInput)).setText("Gombe, avenue du Commerce");
            click(fields.get(), R.id.btnValidateOptions);
            backTo(host, fields);
        }
        set(estimation, R.id.etSendFrom, "100");
        ((CompoundButton) estimation.findViewById(R.id.swHasPromoteCode)).setChecked(true);
        set(estimation, R.id.etPromoteCode, "WU2024");
        estimation.findViewById(R.id.btnNext).performClick();
        // Pressing next the first time requests the estimate. The test waits for the rate text and
        // then presses next again to leave the page.
        waitFor("estimate", () -> ((TextView) estimation.findViewById(R.id.tvRatevalue)).getText().toString().startsWith("1 USD = 1"));
        // a 9 USD fee less the 50 % promotion, and a tax of 5 % of the fee
        assertTrue(((TextView) estimation.findViewById(R.id.tvTotal)).getText().toString().contains("104,73"));
        estimation.findViewById(R.id.btnNext).performClick();
        // Page indices: 0 is the estimate, 1 is the receiver, 2 is the sender, and 3 is the check.
        onPage(R.id.MenuWuSendViewPager, 1);

        View receiver = page(MainWUSendFragment.class, WuSendReceiverInfoFragment.class);
        set(receiver, R.id.etNomDest, "KABONGO");
        set(receiver, R.id.etPrenomDest, "Marc");
        set(receiver, R.id.etPhoneDest, "12");
        receiver.findViewById(R.id.btnNextDest).performClick();
        // A two-digit phone number is refused with the numberIncorrect message, and the pager
        // stays on page 1 until a 10-digit number is given.
        message(string(R.string.numberIncorrect));
        set(receiver, R.id.etPhoneDest, "0812345678");
        receiver.findViewById(R.id.btnNextDest).performClick();
        onPage(R.id.MenuWuSendViewPager, 2);

        View sender = page(MainWUSendFragment.class, WuSendSenderInfoFragment.class);
        // The ID picture must come first, because photograph clicks btnNextCapture on the same
        // page once the file has been written.
        photograph(sender);
        set(sender, R.id.etNomExp, "TSHALA");
        set(sender, R.id.etPrenomExp, "Grace");
        set(sender, R.id.etPhoneExp, "0998877665");
        set(sender, R.id.etAddressExp, "12");
        set(sender, R.id.etAddress2Exp, "Avenue du Commerce");
        set(sender, R.id.etVilleExp, "Kinshasa");
        set(sender, R.id.etNumeroIDExp, "OP1234567");
        pickCountry(sender.findViewById(R.id.spPaysBirth), "RD Congo");
        pickCountry(sender.findViewById(R.id.spNationality), "RD Congo");
        pickCountry(sender.findViewById(R.id.spCountryDelivery), "RD Congo");
        pickDate(sender.findViewById(R.id.etDateNaissanceExp), 1990, 4, 17);
        sender.findViewById(R.id.btnNextExp).performClick();
        onPage(R.id.MenuWuSendViewPager, 3);

        View check = page(MainWUSendFragment.class, WuSendVerifFragment.class);
        check.findViewById(R.id.btnWuSendValider).performClick();
        // Validating without the approval box checked shows check_approbation_not_checked, and the
        // summary does not open.
        message(string(R.string.check_approbation_not_checked));
        ((CheckBox) check.findViewById(R.id.chkApprobation)).setChecked(true);
        check.findViewById(R.id.btnWuSendValider).performClick();
        Child<WuInfoPopActivity> summary = opened(host, WuInfoPopActivity.class);
        assertTrue(visibleTexts(summary.get()).containsAll(Arrays.asList("KABONGO", "WU2024", "104,73 USD")));
        click(summary.get(), R.id.btnValidationYes);
        // The summary's yes only closes it. The PIN prompt comes after its result reaches the
        // host.
        backTo(host, summary);
        pin("12345");
        waitFor("WU success", () -> dialog().findViewById(R.id.btnPrint) != null);
        // The success text names the MTCN as exactly ten digits, which are captured as group 1 and
        // returned.
        Matcher mtcn = Pattern.compile("MTCN (\\d{10}) vers RD Congo").matcher(text(dialog(), R.id.tvTextMessageFrom));
        assertTrue(mtcn.find());
        return mtcn.group(1);
    }

    @Test
    public void sendsMoneyInsideTheAgencyZoneAndPrintsTheReceipt() throws Exception {
        sendOneHundredDollars(true);
        // the quoted total is debited, and the commission is 20 % of the promoted fee
        assertEquals("1145.77", serverBalance("agent@mail.example", "FP10001", "USD"));
        assertEquals("150.90", serverBalance("agent@mail.example", "FP10001", "FCN"));
        Dialog success = dialog();
        success.findViewById(R.id.btnPrint).performClick();
        // no printer answers here, so the print step ends on the app's no-printer message
        waitFor("no printer", () -> "Aucune imprimante connectée".equals(ShadowToast.getTextOfLatestToast()));
        success.findViewById(R.id.btnFinished).performClick();
        waitFor("send menu again", () -> shown(main(), R.id.llButtonWU) != null);
    }

    /** The person types in the country picker's search field before the countries have come, then picks one. */
    @Test
    public void typingInTheCountrySearchBeforeTheListHasComeKeepsThePickerOpen() {
        // The picker is opened before anything else, so the letter is typed while the country list
        // is still loading.
        host = signIn("agent@mail.example", "Agent2024");
        wuCard(false, true);
        geofence(Geofence.GEOFENCE_TRANSITION_ENTER);
        waitFor("WU send pager", () -> main().getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof MainWUSendFragment));
        page(MainWUSendFragment.class, EnvoieArgentWuFragment.class).findViewById(R.id.spSendTo).performClick();
        Child<CountriesActivity> countries = opened(host, CountriesActivity.class);
        EditText search = countries.get().findViewById(R.id.searchView);
        tap(search);
        search.append("R");
        waitFor("countries", () -> visibleTexts(countries.get()).contains("RD Congo"));
        // The picker must still be open after the list arrives, rather than closing on the early
        // keystroke.
        assertFalse(countries.get().isFinishing());
    }

    @Test
    public void leavingTheAgencyZoneRefusesWesternUnion() {
        host = signIn("agent@mail.example", "Agent2024");
        wuCard(false, true);
        // An exit instead of an enter refuses the flow with not_allowed_for_wu_transaction, and
        // the pager never opens.
        geofence(Geofence.GEOFENCE_TRANSITION_EXIT);
        message(string(R.string.not_allowed_for_wu_transaction));
        // The exit is still reported as an OUT position even though the operation is refused.
        waitFor("position pushed", () -> pushedPosition().contains("\"typeOperation\":\"OUT\""));
        assertTrue(main().getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof MainWUSendFragment));
    }

    @Test
    public void paysOutTheTransferOnceToTheIdentifiedReceiver() throws Exception {
        // Uses the default service, index 0, so no WuAPNActivity opens and the send goes straight
        // on to the amount.
        String mtcn = sendOneHundredDollars(false);
        // the default service, with no delivery fields, debits its quoted total too
        assertEquals("1145.77", serverBalance("agent@mail.example", "FP10001", "USD"));
        dialog().findViewById(R.id.btnFinished).performClick();
        // back on the transfer menu; the account card's icons show on the home screen only
        waitFor("transfer menu", () -> main().getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof TransfertFragment));
        // The account card's transfer icon is on the home screen only, so the test leaves the
        // transfer menu through the Accueil tab before calling wuCard again.
        clickText(main(), "Accueil");
        waitFor("home", () -> shown(main(), R.id.ivTransfert) != null);
        // firstUse is false here: the first-use dialog was already dismissed during the send.
        wuCard(true, false);
        geofence(Geofence.GEOFENCE_TRANSITION_ENTER);
        waitFor("WU payout pager", () -> main().getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof WuMainReceiveFragment));

        View lookup = page(WuMainReceiveFragment.class, RetraitArgentWuFragment.class);
        TextView code = lookup.findViewById(R.id.etMTCN);
        // Ten zeros, appended one character at a time as typing would, name no stored transfer and
        // are refused.
        for (char c : "0000000000".toCharArray()) code.append(String.valueOf(c));
        lookup.findViewById(R.id.btnNextPay).performClick();
        message("Aucun transfert ne correspond à ce MTCN");
        code.setText("");
        for (char c : mtcn.toCharArray()) code.append(String.valueOf(c));
        lookup.findViewById(R.id.btnNextPay).performClick();
        // The payout shows the 100 USD that was sent, not the 104.73 total, which included the fee
        // and the tax.
        waitFor("amount to pay", () -> ((TextView) lookup.findViewById(R.id.tvPayAmount)).getText().toString().equals("100 USD"));

        ViewPager pager = main().findViewById(R.id.MenuWuReceiveViewPager);
        // The pages are moved by hand with setCurrentItem rather than with next buttons, and each
        // page's fields are filled from the looked-up transfer.
        pager.setCurrentItem(1, false);
        View sender = page(WuMainReceiveFragment.class, WuPayoutSenderInfoFragment.class);
        waitFor("sender", () -> "TSHALA".equals(((TextView) sender.findViewById(R.id.etNomDest)).getText().toString()));
        pager.setCurrentItem(2, false);
        View receiver = page(WuMainReceiveFragment.class, WuPayoutReceiverInfoFragment.class);
        waitFor("receiver", () -> "KABONGO".equals(((TextView) receiver.findViewById(R.id.etNomExp)).getText().toString())
                && ((Spinner) receiver.findViewById(R.id.spTypeCarte)).getAdapter() != null);
        photograph(receiver);
        set(receiver, R.id.etAddressExp, "7");
        set(receiver, R.id.etAddress2Exp, "Avenue Kasa-Vubu");
        set(receiver, R.id.etVilleExp, "Kinshasa");
        set(receiver, R.id.etNumeroIDExp, "EL998877");
        pickCountry(receiver.findViewById(R.id.spPaysBirth), "RD Congo");
        pickCountry(receiver.findViewById(R.id.spNationality), "RD Congo");
        pickCountry(receiver.findViewById(R.id.spCountryDelivery), "RD Congo");
        pickDate(receiver.findViewById(R.id.etDateNaissanceExp), 1988, 1, 3);
        receiver.findViewById(R.id.btnNextExp).performClick();
        message(string(R.string.check_approbation_not_checked));
        ((CheckBox) receiver.findViewById(R.id.chkApprobation)).setChecked(true);
        receiver.findViewById(R.id.btnNextExp).performClick();
        pin("12345");
        waitFor("WU paid", () -> dialog().findViewById(R.id.btnPrint) != null);
        assertEquals("Transfert " + mtcn + " payé", text(dialog(), R.id.tvTextMessageFrom));
        // Paying out adds the 100 back: 1145.77 + 100 = 1245.77. The FCN account gains 0.45, from
        // 150.90 to 151.35.
        assertEquals("1245.77", serverBalance("agent@mail.example", "FP10001", "USD"));
        assertEquals("151.35", serverBalance("agent@mail.example", "FP10001", "FCN"));
        dialog().findViewById(R.id.btnFinished).performClick();

        waitFor("receive menu again", () -> shown(main(), R.id.llButtonWU) != null);
        shown(main(), R.id.llButtonWU).performClick();
        geofence(Geofence.GEOFENCE_TRANSITION_ENTER);
        waitFor("WU payout pager", () -> main().getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof WuMainReceiveFragment));
        View again = page(WuMainReceiveFragment.class, RetraitArgentWuFragment.class);
        // The same MTCN, looked up again after payment, is refused as already paid, so a transfer
        // can be paid only once.
        for (char c : mtcn.toCharArray()) ((TextView) again.findViewById(R.id.etMTCN)).append(String.valueOf(c));
        again.findViewById(R.id.btnNextPay).performClick();
        message("Ce transfert a déjà été payé");
    }

    /** The agent's last position as the stand-in recorded it from api/gps/push (nothing else shows it). */
    static String pushedPosition() {
        // Reads the static positions map of backend.WesternUnion, loaded through the system class
        // loader, and returns the entry for account FP10001.
        try {
            java.lang.reflect.Field field = ClassLoader.getSystemClassLoader().loadClass("backend.WesternUnion").getDeclaredField("positions");
            field.setAccessible(true);
            Object positions = field.get(null);
            // If there is no entry yet, the result is the text "null", so the contains checks fail
            // and any surrounding wait keeps polling.
            return String.valueOf(((java.util.Map<?, ?>) positions).get("FP10001"));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
