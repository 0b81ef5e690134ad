// Stand-in for the norvazo jpos library (com.norvazo.jpos.command.CPCL): builds CPCL form text in a buffer.
package com.norvazo.jpos.command;

import java.io.UnsupportedEncodingException;

/**
 * CPCL command builder; the subclass sends the buffer.
 */
public class CPCL
{
    private static final String CRLF = "\r\n";
    private static final char[] HEX = "0123456789ABCDEF".toCharArray();
    private final StringBuffer buffer = new StringBuffer();

    public CPCL()
    {
    }

    /**
     * Ends the form: the printer prints what the buffer holds.
     */
    public void printForm() throws UnsupportedEncodingException
    {
        buffer.append("PRINT").append(CRLF);
    }

    /**
     * Starts a one-graphic form; the caller sends the raw bit image (byteWidth * height bytes) after this text.
     */
    protected void printGraphicC(int byteWidth, int height, int offset, int graphicWidth)
    {
        buffer.append("! ").append(offset).append(" 200 200 ").append(height).append(" 1").append(CRLF);
        buffer.append("PAGE-WIDTH ").append(graphicWidth).append(CRLF);
        buffer.append("CG ").append(byteWidth).append(' ').append(height).append(" 0 0 ");
    }

    /**
     * Adds a bit image at (x, y) to the form, in hexadecimal.
     */
    public void printGraphic(int byteWidth, int height, int x, int y, byte[] data)
    {
        buffer.append("EG ").append(byteWidth).append(' ').append(height).append(' ')
                .append(x).append(' ').append(y).append(' ');
        for (int i = 0; i < byteWidth * height && i < data.length; i++) {
            buffer.append(HEX[(data[i] >> 4) & 0x0f]).append(HEX[data[i] & 0x0f]);
        }
        buffer.append(CRLF);
    }

    public StringBuffer getBuffer()
    {
        return buffer;
    }

    public void clearBuffer()
    {
        buffer.setLength(0);
    }
}
