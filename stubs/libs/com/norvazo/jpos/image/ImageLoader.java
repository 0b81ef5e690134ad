// Stand-in for the norvazo jpos library (com.norvazo.jpos.image.ImageLoader): reads an image as grey levels.
package com.norvazo.jpos.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import java.io.IOException;

public class ImageLoader
{
    private int thresHold = 128;

    public ImageLoader()
    {
    }

    /**
     * @return the grey levels [x][y] of the image file, or null if it can't be decoded
     */
    public int[][] imageLoad(String fileName) throws IOException
    {
        Bitmap bitmap = BitmapFactory.decodeFile(fileName);
        if (bitmap == null)
            return null;
        return getByteArray(bitmap);
    }

    /**
     * @return the grey levels [x][y] (0 black to 255 white) of the bitmap; transparent pixels are white.
     * The threshold is set halfway between the darkest and the lightest level.
     */
    public int[][] getByteArray(Bitmap bitmap)
    {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[][] raster = new int[width][height];
        int min = 255, max = 0;
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                int pixel = bitmap.getPixel(x, y);
                int alpha = Color.alpha(pixel);
                int grey = (Color.red(pixel) * 299 + Color.green(pixel) * 587 + Color.blue(pixel) * 114) / 1000;
                grey = (grey * alpha + 255 * (255 - alpha)) / 255;
                raster[x][y] = grey;
                min = Math.min(min, grey);
                max = Math.max(max, grey);
            }
        }
        thresHold = min < max ? (min + max + 1) / 2 : 128;
        return raster;
    }

    public int getThresHoldValue()
    {
        return thresHold;
    }
}
