package com.norvazo.jpos.printer;

import android.graphics.Bitmap;

import com.norvazo.jpos.command.CPCL;
import com.norvazo.jpos.image.ImageLoader;
import com.norvazo.jpos.image.MobileImageConverter;
import com.norvazo.jpos.request.BlockingReadStatus;
import com.norvazo.jpos.request.RequestQueue;
import com.norvazo.jpos.request.TimeOutChecker;
import com.norvazo.port.android.DeviceConnection;
import com.norvazo.port.android.USBPortConnection;
import com.norvazo.port.android.WiFiPortConnection;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

/**
 * CPCL class for using CPCL commands
 *
 */

public class CPCLPrinter extends CPCL
{
    private static final String defaultCharset = "ISO-8859-1";
    private int statusVal;
    private String charSet;
    private RequestQueue requestQueue;
    private DeviceConnection connection;

    /**
     * Create a CPCLPrinter instance
     */
    public CPCLPrinter()
    {
        this(defaultCharset);
    }

    /**
     * Create a CPCLPrinter instance with specified char set
     * @param charset - char set
     */
    public CPCLPrinter(String charset)
    {
        super();
        this.charSet = charset;
        requestQueue = RequestQueue.getInstance();
    }

    /**
     * Create a CPCLPrinter instance the specified connection
     * @param	connection - the specified connection
     */
    public CPCLPrinter(DeviceConnection connection)
    {
        this(defaultCharset, connection);
    }

    /**
     * Create a CPCLPrinter instance the specified connection with specified char set
     * @param	charSet - char set
     * @param	connection - the specified connection
     */
    public CPCLPrinter(String charSet, DeviceConnection connection)
    {
        this.charSet = charSet;
        // This form takes its queue from the connection rather than the shared RequestQueue
        // instance, so connection must not be null.
        requestQueue = connection.getQueue();
        this.connection = connection;
    }

    /**
     * Returns the byte count read. With no connection it uses a blocking read. Connection types
     * other than Wi-Fi or USB leave the result at -1 and the buffer untouched.
     */
    private int readByteData(byte[] buffer) throws IOException, InterruptedException
    {
        int result = -1;
        if (connection == null) {
            BlockingReadStatus readStatus = new BlockingReadStatus();
            result = readStatus.readData(buffer);
        }
        else if(connection instanceof WiFiPortConnection){
            result = connection.readData(buffer);
        }else if(connection instanceof USBPortConnection){
            result = connection.readData(buffer);
        }
        return result;
    }

    /**
     * Print the form data set in the buffer of an instance.<br>
     *
     * @throws UnsupportedEncodingException
     */
    @Override
    public void printForm() throws UnsupportedEncodingException
    {
        super.printForm();
        // The form text is encoded with the instance charset. The buffer is cleared after queuing
        // so the next form does not resend it.
        requestQueue.addRequest(getBuffer().toString().getBytes(this.charSet));
        clearBuffer();
    }

    /**
     * Get status and error of printer
     * @param timeOutMS - timeout to try to get status and error of printer(mill second)
     * @return it returns the following values<br>
     * 			0 : success<br>
     * 		       -1 : No respond or fail to get status
     */
    public int printerCheck(int timeOutMS)
    {
        byte [] pBuf = new byte[1];
        byte[] sendData = { 0x1B, 0x66};
        requestQueue.addRequest(sendData);

        try {
            boolean blocking = false;
            Thread timeOutThread = null;
            Thread.sleep(100);
            // A timeout thread is started only for the blocking read used when there is no
            // connection. It is interrupted once the read returns.
            if(connection == null) {
                blocking = true;
            }
            if (blocking) {
                TimeOutChecker timeOutChecker = new TimeOutChecker(sendData, timeOutMS);
                timeOutThread = new Thread(timeOutChecker);
                timeOutThread.start();
            }
            readByteData(pBuf);

            if (timeOutThread != null && timeOutThread.isAlive()) {
                timeOutThread.interrupt();
            }
            statusVal = pBuf[0];
            // The mask keeps the lower four bits and also drops the sign extension of a negative
            // byte, e.g. 0xF3 gives 3.
            statusVal = statusVal & 0x0f;
            return 0;
        } catch (Exception e) {
            return -1;
        }
    }

    /**
     * Get status and error of printer
     * @return it returns the following values<br>
     *        0 : success<br>
     *       -1 : No respond or fail to get status
     */
    public int printerCheck()
    {
        return printerCheck(5000); // if not arrive 5 sec

    }

    /**
     * Try to get status data, check cover open and reset the status.
     * @return printer status<br>
     * 	       0 : success<br>
     * 	      -1 : No respond<br>
     * 	       2 : Paper empty<br>
     * 	       4 : Black mark sensor error<br>
     * 	       8 : Paper feeding timeout<br>
     * 	      16 : Cover open
     */
    public int printerResults()
    {
        byte[] sendData = { 0x1B, 0x66 };
        requestQueue.addRequest(sendData);

        try {
            byte[] pBuf = new byte[1];
            // Preloading 0x0F keeps bit 0 set, so a read that writes nothing is treated as busy.
            pBuf[0] = 0x0F;
            // The request is sent, then the reply is polled every 500 ms, resending the request
            // while bit 0 (busy) is set.
            while (true) {
                Thread.sleep(500);
                if (readByteData(pBuf) < 0) return -1;

                statusVal = pBuf[0];
                statusVal = statusVal & 0x0f;
                if ((statusVal & 0x01 ) > 0) {
                    requestQueue.addRequest(sendData);
                    continue;
                }
                if ((statusVal & 0x0E ) > 0){
                    // Priority is 8, then 4, then 2. 4 needs bits 0x04 and 0x02 together, e.g.
                    // 0x06 gives 4 while 0x04 alone falls through to 16.
                    if ((statusVal & 0x08 ) > 0) {				 // Paper feeding timeout
                        return 8;
                    } else if ((statusVal & 0x04 ) > 0 && ( statusVal & 0x02) > 0) {
                        return 4;				 // Black mark sensor error
                    } else if ((statusVal & 0x02) > 0) {
                        return 2;				 // Paper empty
                    } else
                        return 16;				 // Cover open
                }
                if ((statusVal & 0x0f ) == 0x00) {
                    break;
                }
            }
            return 0;
        }
        catch (Exception e) {
            return -1;
        }
    }

    /**
     * Get the status value received from a printer by the function printerCheck.
     * <br>
     * @return the lower four bits of the received status byte
     */
    public int status()
    {
        return statusVal;
    }

    /**
     * Get printer emulation value
     * @return
     *      printer emulation<br>
     *      ESCPOS : 49 <br>
     *      CPCL   : 48 <br>
     *      -1 : fail
     */
    public int getEmulation()
    {
        byte[] sendData = { 0x1C, 0x45 , 0x43 };
        requestQueue.addRequest(sendData);
        try {
            byte[] pBuf = new byte[8];
            Thread.sleep(100);
            int nLen = readByteData(pBuf);
            // The emulation is the last byte of the reply. An empty read makes the index -1, which
            // throws and returns -1.
            return pBuf[nLen - 1];
        } catch (Exception e) {
            return -1;
        }
    }

    /**
     * Byte 0 of the reply is voltage and byte 1 is temperature. An index above 1 returns 0 without
     * sending. The byte is signed, so readings of 0x80 and above come out negative.
     */
    private double checkTmpBat(int i)
    {
        byte[] sendData = { 0x1b, 0x60 };
        byte[] pBuf = new byte[8];

        if (i > 1)
            return 0;

        requestQueue.addRequest(sendData);
        try {
            Thread.sleep(100);
            readByteData(pBuf);
        } catch (Exception e) {
            return -1.f;
        }

        return (pBuf[i]);
    }

    /**
     * Get printer temperature
     * @return printer temperature
     */
    public double temperature()
    {
        double i = checkTmpBat(1);

        // The raw value is offset by 32, e.g. 57 gives 25. Zero, negative or failed readings give
        // 0.
        return  (i > 0.f ?  i - 32 : 0.f);
    }

    /**
     * Get printer voltage
     * @return printer voltage
     */
    public double voltage()
    {
        double i = checkTmpBat(0);

        // The raw value is offset by 32 and given in tenths, e.g. 104 gives 7.2.
        return (i > 0.f ? (i - 32) / 10 : 0.f);
    }

    /**
     * Create a bit image from image file and print it.
     * @param   fileName - image file name
     * @param   offset - the print start position of  the bit image from left side.
     * @param   graphicWidth - the width of the bit image.
     * @return   0 : success<br>
     *          -1 : Fail to create bit image
     *
     */
    public int printBitmap(String fileName, int offset, int graphicWidth) throws IOException
    {
        ImageLoader imageLoader = new ImageLoader();
        MobileImageConverter image = new MobileImageConverter();

        byte[] data = null;
        int[][] gRaster = null;

        gRaster = imageLoader.imageLoad(fileName);
        if(gRaster == null){
            return -1;
        }else {
            data = image.convertBitImage(gRaster, imageLoader.getThresHoldValue());
            // The raster's first dimension is used as the width and its second as the height.
            printGraphicC(image.getByteWidth(gRaster.length),gRaster[0].length,
                    offset,graphicWidth,data);
            return 0;
        }
    }

    /**
     * Print a bit image which has been created in a bitmap image object and print it.
     * @param  bt - bitmap image object
     * @param  x - the print start position for X
     * @param  y - the print start position for Y
     * @throws IOException if an I/O error occurs.
     *
     */
    public void printBitmap(Bitmap bt, int x, int y) throws IOException
    {
        ImageLoader imageLoader = new ImageLoader();
        MobileImageConverter image = new MobileImageConverter();

        byte[] data = null;
        int[][] gRaster = null;

        gRaster = imageLoader.getByteArray(bt);
        data = image.convertBitImage(gRaster, imageLoader.getThresHoldValue());
        printGraphic(image.getByteWidth(gRaster.length),gRaster[0].length, x, y, data);
    }

    protected void printGraphicC(int byteWidth, int height, int offset, int graphicWidth, byte[] pData) throws UnsupportedEncodingException
    {
        super.printGraphicC(byteWidth, height, offset, graphicWidth);
        // The order matters: command text from the buffer first, then the raw image bytes without
        // charset encoding, then a line end.
        requestQueue.addRequest(getBuffer().toString().getBytes(this.charSet));
        requestQueue.addRequest(pData);
        requestQueue.addRequest("\r\n".getBytes());
        clearBuffer();
    }

    /**
     * Does nothing.
     * @throws UnsupportedEncodingException
     */
    @Deprecated
    public void sendPrinter() throws UnsupportedEncodingException
    {
    }
}
