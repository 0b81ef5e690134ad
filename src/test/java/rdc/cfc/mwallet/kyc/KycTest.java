package rdc.cfc.mwallet.kyc;

import static org.junit.Assert.assertTrue;
import static rdc.cfc.mwallet.AppTestSupport.*;
import static rdc.cfc.mwallet.wu.Steps.*;

import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.activite.MainV3Activity;
import rdc.cfc.mwallet.activite.SecondActivity;
import rdc.cfc.mwallet.fragment.KYCFragment;

/** Identity scan, asked of an unverified user by the self-transfer and the exchange office. */
@RunWith(RobolectricTestRunner.class)
public class KycTest {

    static final String INFO_REQUIRED = "Complétez d'abord vos informations personnelles";
    /** The app's own message when the document reader does not start (errorOccured2). */
    static final String READER_ERROR = "Le délai d'attente est dépassé";

    /** The tip shown on a first use of an account card icon, then the message that asks for the identity check. */
    static SecondActivity sentToKyc(MainV3Activity main, int icon) {
        shown(main, icon).performClick();
        dialog().findViewById(R.id.btnOk).performClick();
        message(INFO_REQUIRED);
        SecondActivity second = follow(SecondActivity.class);
        waitFor("KYC screen", () -> second.getSupportFragmentManager().findFragmentById(R.id.frameLayoutSecond) instanceof KYCFragment);
        return second;
    }

    @Test
    public void selfTransferOfAnUnverifiedUserLeadsToTheIdentityScanWhoseReaderRefusesItsLicence() {
        MainV3Activity main = signIn("client@mail.example", "Client2024").get();
        SecondActivity kyc = sentToKyc(main, R.id.ivTransfert);
        message(READER_ERROR);
        click(kyc, R.id.btnNext1);
        message("Veuillez choisir un type de pièce d'identité");
        ((Spinner) kyc.findViewById(R.id.spTod)).setSelection(2);
        click(kyc, R.id.btnNext1);
        message(READER_ERROR);
        assertTrue(visibleTexts(kyc).toString().contains("Passeport"));
    }

    @Test
    public void forexOfAnUnverifiedUserLeadsToTheIdentityScanToo() {
        MainV3Activity main = signIn("client@mail.example", "Client2024").get();
        sentToKyc(main, R.id.ivForex);
        message(READER_ERROR);
    }
}
