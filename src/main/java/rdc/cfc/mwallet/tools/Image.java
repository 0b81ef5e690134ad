package rdc.cfc.mwallet.tools;

import android.graphics.Bitmap;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

/**
 * Conversion d'une photo pour l'envoyer au serveur.
 */
public class Image {

    /**
     * La photo en JPEG, codée en Base64 sur une seule ligne.
     */
    public static String encodeImageBase64(Bitmap bitmap) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 70, stream);
        return Base64.encodeToString(stream.toByteArray(), Base64.NO_WRAP);
    }
}
