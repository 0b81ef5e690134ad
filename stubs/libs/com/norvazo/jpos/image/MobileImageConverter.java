// Stand-in for the norvazo jpos library (com.norvazo.jpos.image.MobileImageConverter): grey levels to a 1-bit image.
package com.norvazo.jpos.image;

public class MobileImageConverter
{
    public MobileImageConverter()
    {
    }

    /**
     * @param raster grey levels [x][y]
     * @param threshold levels below it print black
     * @return rows of getByteWidth(width) bytes, top to bottom, leftmost pixel in the high bit, 1 = black
     */
    public byte[] convertBitImage(int[][] raster, int threshold)
    {
        int width = raster.length;
        int height = width == 0 ? 0 : raster[0].length;
        int byteWidth = getByteWidth(width);
        byte[] data = new byte[byteWidth * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                if (raster[x][y] < threshold)
                    data[y * byteWidth + x / 8] |= (byte) (0x80 >> (x % 8));
            }
        }
        return data;
    }

    /**
     * @return the bytes needed for a row of width dots
     */
    public int getByteWidth(int width)
    {
        return (width + 7) / 8;
    }
}
