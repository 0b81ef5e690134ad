package rdc.cfc.mwallet.tools;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

/**
 * QR code du reçu de taxe, fait du code de l'opération.
 */
public class QRCodeMecao {
    private static final int TAILLE = 300;

    public static Bitmap generateQR(Long codeOperation) throws WriterException {
        BitMatrix bitMatrix = new QRCodeWriter().encode(String.valueOf(codeOperation), BarcodeFormat.QR_CODE, TAILLE, TAILLE);
        int w = bitMatrix.getWidth();
        int h = bitMatrix.getHeight();
        int[] pixels = new int[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                pixels[y * w + x] = bitMatrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return bitmap;
    }
}
