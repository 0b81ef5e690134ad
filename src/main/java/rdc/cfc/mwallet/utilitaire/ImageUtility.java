/*
 * Compresses a bitmap to JPEG at quality 70 in memory and returns the resulting bytes as a
 * readable stream.
 */
package rdc.cfc.mwallet.utilitaire;

import android.graphics.Bitmap;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;

public class ImageUtility {

    public static InputStream compress(Bitmap bm) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // Quality runs from 0 to 100; lower values give smaller output with more loss.
        bm.compress(Bitmap.CompressFormat.JPEG, 70, bos);
        return new ByteArrayInputStream(bos.toByteArray());
    }
}
