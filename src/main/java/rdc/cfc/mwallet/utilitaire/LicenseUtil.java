/*
 * Reads the raw license resource whole into a byte array; a read failure yields null, not an
 * exception.
 */
package rdc.cfc.mwallet.utilitaire;

import android.app.Activity;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import rdc.cfc.mwallet.R;

public class LicenseUtil {

    /**
     * Le contenu de R.raw.regula tel quel, ou null s'il ne peut pas être lu.
     */
    public static byte[] getLicense(Activity activity) {
        try (InputStream is = activity.getResources().openRawResource(R.raw.regula)) {
            ByteArrayOutputStream licence = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int lus;
            while ((lus = is.read(buffer)) != -1) {
                // Writes only the lus bytes just read, so a short final chunk adds no stale data.
                licence.write(buffer, 0, lus);
            }
            return licence.toByteArray();
        } catch (IOException e) {
            return null;
        }
    }
}
