package rdc.cfc.mwallet.cash;

import static org.junit.Assert.*;
import static rdc.cfc.mwallet.AgentSession.pin;
import static rdc.cfc.mwallet.AppTestSupport.*;
import static rdc.cfc.mwallet.cash.CashSteps.*;
import static rdc.cfc.mwallet.tv.Agent.account;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.activite.MainV3Activity;
import rdc.cfc.mwallet.dialog.ShowCodeQRDialog;
import rdc.cfc.mwallet.fragment.CashOutByCFCFragment;
import rdc.cfc.mwallet.fragment.CodeQRFragment;

/** Deposit at a Flash point; withdrawal at a Flash point. */
@RunWith(RobolectricTestRunner.class)
public class FlashPointTest {

    /** The agent's own deposit at a Flash point is done by showing the QR code of the account. */
    @Test
    public void depositAtAFlashPointShowsMyQrCode() throws Exception {
        MainV3Activity main = signIn("agent@mail.example", "Agent2024");
        choose(main, R.id.btnForMySelf);
        click(main, R.id.llButtonCashIn);
        View qr = fragment(main, CodeQRFragment.class).getView();
        assertEquals("FP10001", text(qr, R.id.txtFidPOS));
        assertEquals("Jean Mukendi", text(qr, R.id.txtNameUser));
        JSONObject mine = new JSONObject(new String(Base64.decode(readQr(qr.findViewById(R.id.qr_code)), Base64.NO_WRAP)));
        assertEquals("FP10001", mine.getString("fpid"));
        assertEquals("Jean MUKENDI", mine.getString("name"));
    }

    /** An end user goes straight to his own deposit and withdrawal; the code costs the amount and the fees. */
    @Test
    public void withdrawAtAFlashPointGivesACodeAndItsQr() throws Exception {
        MainV3Activity main = signIn("client@mail.example", "Client2024");
        View form = openWithdrawal(main);
        assertEquals("CDF", text(form, R.id.tvDevise));
        assertEquals("Aucun retrait récent", text(form, R.id.tvLastCashOut));
        enter(form, R.id.etMontant, "20000");
        assertEquals("400", text(form, R.id.tvFrais));
        form.findViewById(R.id.btnValiderContinuer).performClick();
        pin("13579");
        String shown = dialogText("Code de retrait généré");
        String code = shown.replaceAll(".*Code de retrait (\\d{6}).*", "$1");
        JSONObject qr = new JSONObject(new String(Base64.decode(readQr(ShadowDialog.getLatestDialog().findViewById(R.id.ivCodeQR)), Base64.NO_WRAP)));
        assertEquals(code, qr.getString("code"));
        assertEquals("FC30001", qr.getString("posId"));
        assertEquals("CDF", qr.getString("devise"));
        ok();
        waitFor("balance", () -> balance(main, "CDF").equals("99 600"));
        assertEquals("Dernier code de retrait : " + code, text(form, R.id.tvLastCashOut));
        form.findViewById(R.id.tvLastCashOut).performClick();
        waitFor("last code", () -> ShadowDialog.getLatestDialog() instanceof ShowCodeQRDialog);
        assertEquals(qr.toString(), new JSONObject(new String(Base64.decode(readQr(ShadowDialog.getLatestDialog().findViewById(R.id.ivCodeQR)), Base64.NO_WRAP))).toString());
    }

    /** Withdrawal checks: an empty amount is refused before the PIN, an amount beyond the balance by the server. */
    @Test
    public void withdrawalWithoutAmountOrBeyondTheBalanceIsRefused() {
        MainV3Activity main = signIn("client@mail.example", "Client2024");
        View form = openWithdrawal(main);
        form.findViewById(R.id.tvLastCashOut).performClick();
        dialogText("Aucun retrait récent");
        ok();
        enter(form, R.id.etMontant, "");
        form.findViewById(R.id.btnValiderContinuer).performClick();
        dialogText("Montant incorrect");
        ok();
        enter(form, R.id.etMontant, "120000");
        form.findViewById(R.id.btnValiderContinuer).performClick();
        pin("13579");
        dialogText("Solde insuffisant");
        assertEquals("120 000", balance(main, "CDF"));
    }

    /** A press on "Pour moi" that the screen takes over (the gesture is cancelled) leaves the button's fill as it was. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aCancelledPressLeavesTheMenuButtonAsItWas() {
        openCashMenu(signIn("agent@mail.example", "Agent2024"));
        View button = ShadowDialog.getLatestDialog().findViewById(R.id.btnForMySelf);
        int resting = fill(button);
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        assertNotEquals(resting, fill(button));
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_CANCEL, 5, 5, 0));
        assertEquals(resting, fill(button));
    }

    /** The button's fill colour, beside its text. */
    private static int fill(View button) {
        Bitmap bitmap = Bitmap.createBitmap(button.getWidth(), button.getHeight(), Bitmap.Config.ARGB_8888);
        button.draw(new Canvas(bitmap));
        return bitmap.getPixel(6, button.getHeight() / 2);
    }

    static View openWithdrawal(MainV3Activity main) {
        // the server's accounts (FCN among them) come on the cards first; the withdrawal opens on the card at index 1
        waitFor("the server's accounts", () -> page(main, "FCN") != null);
        page(main, "USD").findViewById(R.id.ivCashIn).performClick();
        waitFor("tutorial", () -> ShadowDialog.getLatestDialog() != null);
        ok();
        waitFor("deposit and withdrawal", () -> main.findViewById(R.id.llButtonCashOut) != null);
        click(main, R.id.llButtonCashOut);
        account(main, "CDF");
        return fragment(main, CashOutByCFCFragment.class).getView();
    }
}
