package rdc.cfc.mwallet.utilitaire;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.io.ByteArrayOutputStream;

/**
 * Image noir et blanc prête pour les imprimantes Star : une image plus large que largeurMax est
 * réduite à cette largeur, puis chaque point est noir ou blanc (seuil à mi-gris, ou diffusion
 * d'erreur si dithering est vrai). Les points transparents sont blancs.
 */
public class StarBitmap {

    private final int largeur;
    private final int hauteur;
    private final boolean[] noirs;

    public StarBitmap(Bitmap image, boolean dithering, int largeurMax) {
        if (image.getWidth() > largeurMax) {
            int h = Math.max(1, image.getHeight() * largeurMax / image.getWidth());
            image = Bitmap.createScaledBitmap(image, largeurMax, h, true);
        }
        largeur = image.getWidth();
        hauteur = image.getHeight();
        int[] argb = new int[largeur * hauteur];
        image.getPixels(argb, 0, largeur, 0, 0, largeur, hauteur);

        int[] gris = new int[argb.length];
        for (int i = 0; i < argb.length; i++) {
            int c = argb[i];
            int g = (Color.red(c) * 299 + Color.green(c) * 587 + Color.blue(c) * 114) / 1000;
            gris[i] = 255 - Color.alpha(c) * (255 - g) / 255;
        }

        noirs = new boolean[gris.length];
        for (int y = 0; y < hauteur; y++) {
            for (int x = 0; x < largeur; x++) {
                int i = y * largeur + x;
                noirs[i] = gris[i] < 128;
                if (dithering) {
                    int erreur = gris[i] - (noirs[i] ? 0 : 255);
                    if (x + 1 < largeur) gris[i + 1] += erreur * 7 / 16;
                    if (y + 1 < hauteur) {
                        if (x > 0) gris[i + largeur - 1] += erreur * 3 / 16;
                        gris[i + largeur] += erreur * 5 / 16;
                        if (x + 1 < largeur) gris[i + largeur + 1] += erreur / 16;
                    }
                }
            }
        }
    }

    /**
     * Mode raster standard : ESC * r A, une commande "b nL nH données" par ligne, ESC * r B.
     * Avec compression, les octets blancs en fin de ligne ne sont pas envoyés.
     */
    public byte[] getImageRasterDataForPrinting_Standard(boolean compression) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{0x1b, 0x2a, 0x72, 0x41}, 0, 4);
        for (int y = 0; y < hauteur; y++) {
            byte[] ligne = ligne(y);
            int n = compression ? utiles(ligne) : ligne.length;
            out.write('b');
            out.write(n & 0xff);
            out.write((n >> 8) & 0xff);
            out.write(ligne, 0, n);
        }
        out.write(new byte[]{0x1b, 0x2a, 0x72, 0x42}, 0, 4);
        return out.toByteArray();
    }

    /**
     * Image graphique du mode ligne : ESC GS S 1 xL xH yL yH 0 puis les données. Avec compression,
     * la marge blanche de droite commune à toutes les lignes n'est pas envoyée.
     */
    public byte[] getImageRasterDataForPrinting_graphic(boolean compression) {
        byte[][] lignes = new byte[hauteur][];
        int octets = compression ? 1 : (largeur + 7) / 8;
        for (int y = 0; y < hauteur; y++) {
            lignes[y] = ligne(y);
            if (compression) octets = Math.max(octets, utiles(lignes[y]));
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{0x1b, 0x1d, 0x53, 1,
                (byte) (octets & 0xff), (byte) ((octets >> 8) & 0xff),
                (byte) (hauteur & 0xff), (byte) ((hauteur >> 8) & 0xff), 0}, 0, 9);
        for (byte[] ligne : lignes) {
            out.write(ligne, 0, Math.min(octets, ligne.length));
        }
        return out.toByteArray();
    }

    // Huit points par octet, le premier point dans le bit de poids fort.
    private byte[] ligne(int y) {
        byte[] ligne = new byte[(largeur + 7) / 8];
        for (int x = 0; x < largeur; x++) {
            if (noirs[y * largeur + x]) ligne[x / 8] |= (byte) (0x80 >> (x % 8));
        }
        return ligne;
    }

    private static int utiles(byte[] ligne) {
        int n = ligne.length;
        while (n > 0 && ligne[n - 1] == 0) n--;
        return n;
    }
}
