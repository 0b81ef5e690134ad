/*
 * Builds a printed receipt for a tax ticket and sends it to a Star printer. printTicket first runs
 * port discovery, which stores the first printer found in the static port fields. It then gathers
 * the receipt as a list of byte chunks: Windows-1252 text lines and raster data for the logo and
 * the ticket's QR code. sendCommand joins those chunks into one array, writes it inside a checked
 * block and reports printer problems with a Toast. Discovery has to run before sending, because
 * sending reads the fields that discovery sets.
 */
package rdc.cfc.mwallet.tools.printer;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.widget.Toast;

import com.starmicronics.stario.PortInfo;
import com.starmicronics.stario.StarIOPort;
import com.starmicronics.stario.StarIOPortException;
import com.starmicronics.stario.StarPrinterStatus;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.tools.printer.famoco.TaxeTicket;
import rdc.cfc.mwallet.utilitaire.StarBitmap;

public class Print {

    /**
     * These fields are shared by every call. Only getPortDiscovery writes them, and only when it
     * finds at least one port. Otherwise they keep their previous values, which start out empty.
     */
    private static String _portName = "";
    private static String _portSettings = "";

    public enum RasterCommand {
        Standard,
        Graphics,
    }

    public static void printTicket(final Context context,
                                   final TaxeTicket ticket,
                                   final Resources res,
                                   final boolean reprint) {

        // If discovery finds no printer, the port fields from an earlier run, or the empty
        // defaults, are used when sending.
        getPortDiscovery(context, "Bluetooth");
        RasterCommand _rasterCommand =  RasterCommand.Graphics;

        ArrayList<byte[]> byteList;

        byteList = new ArrayList();
        byteList.add(new byte[] {
        });
        byteList.add(createCp1252("\n\r"));
        /**
         *
         * Inserer LOGO **/
        Bitmap srcBitmap = BitmapFactory.decodeResource(res, R.drawable.ic_armoirie);

        // The logo and the QR code below are converted with the same StarBitmap arguments, so both
        // images go through identical raster handling.
        byteList.add(new StarBitmap(srcBitmap, false, 200).getImageRasterDataForPrinting_graphic(true));
        byteList.add(createCp1252("\n\r"));
        byteList.add(createCp1252("\n\r"));
        byteList.add(createCp1252("PROVINCE DE KASAI\n\r"));
        byteList.add(createCp1252("\n\r"));
        byteList.add(createCp1252("TAXE STATISTIQUE AEROPORTUAIRE\n\r"));
        byteList.add(new byte[]{
        });
        byteList.add(createCp1252("\n\r"));
        byteList.add(createCp1252("\n\r"));
        // Most lines end in "\n\r", but the date line ends in "\n\n".
        byteList.add(createCp1252( ticket.getNom() + "\n\r"));
        byteList.add(createCp1252("Postn-nom : " + ticket.getPostnom() + "\n\r"));
        byteList.add(createCp1252("Prenom : " + ticket.getPrenom() + "\n\r"));
        byteList.add(createCp1252("Compagnie : " + ticket.getCompagnie() + "\n\r"));
        byteList.add(createCp1252(ticket.getVol() + "\n\r"));
        byteList.add(createCp1252("Tarif : " + ticket.getTarif() + "\n\r"));
        byteList.add(createCp1252("Date : "+ticket.getDateHeure() + "\n\n"));
        byteList.add(new byte[]{
        });
        byteList.add(new StarBitmap(ticket.getQrCode(), false, 200).getImageRasterDataForPrinting_graphic(true));
        byteList.add(createCp1252("\n\r"));
        byteList.add(createCp1252("\n\r"));

        sendCommand(context, _portName, _portSettings , byteList);
    }

    /**
     * "Bluetooth" runs only the first search, "USB" runs only the second, and "All" runs both. Any
     * other value finds nothing and leaves the port fields unchanged. Each search catches its own
     * exception, so a failed Bluetooth search still lets USB results through.
     */
    public static void getPortDiscovery(final Context context, final String stringInterface) {

        final ArrayList<PortInfo> arrayPortInfos = new ArrayList<>();
        final ArrayList<String> arrayPortName    = new ArrayList<>();


        try {
            if (true == stringInterface.equals("Bluetooth") || true == stringInterface.equals("All")) {
                List<PortInfo> BTPortList = StarIOPort.searchPrinter("");
                for (PortInfo portInfo : BTPortList) {
                    arrayPortInfos.add(portInfo);
                }
            }
        }
        catch (StarIOPortException e) {
            e.printStackTrace();
        }

        try {
            if (true == stringInterface.equals("USB") || true == stringInterface.equals("All")) {
                List<PortInfo> BTPortList = StarIOPort.searchPrinter("USB:", context);
                for (PortInfo portInfo : BTPortList) {
                    arrayPortInfos.add(portInfo);
                }
            }
        }
        catch (StarIOPortException e) {
            e.printStackTrace();
        }

        for (PortInfo i : arrayPortInfos) {
            arrayPortName.add(i.getPortName());
        }

        // Only the first discovered port is kept. With two printers found, the one listed first by
        // the searches is used.
        if (arrayPortName.size() > 0) {
            _portName = arrayPortName.get(0);
            _portSettings = getPortSettingsOption(_portName);

        }
    }

    private static byte[] createCp1251(String inputText) {
        byte[] byteArray;

        try {
            byteArray = inputText.getBytes("Windows-1251");
        } catch (UnsupportedEncodingException e) {
            byteArray = inputText.getBytes();
        }

        return byteArray;
    }

    /**
     * Falls back to the platform's default charset when Windows-1252 is not supported, so this
     * method never fails on encoding.
     */
    private static byte[] createCp1252(String inputText) {
        byte[] byteArray;

        try {
            byteArray = inputText.getBytes("Windows-1252");
        } catch (UnsupportedEncodingException e) {
            byteArray = inputText.getBytes();
        }

        return byteArray;
    }

    /**
     * Works in two passes: it first sums the chunk lengths to size the output, then copies each
     * chunk at a running offset. For example, chunks of 2, 0 and 5 bytes give 7 bytes: the empty
     * chunk adds nothing and the third chunk starts at offset 2.
     */
    private static byte[] convertFromListByteArrayTobyteArray(List<byte[]> ByteArray) {
        int dataLength = 0;
        for (int i = 0; i < ByteArray.size(); i++) {
            dataLength += ByteArray.get(i).length;
        }

        int distPosition = 0;
        byte[] byteArray = new byte[dataLength];
        for (int i = 0; i < ByteArray.size(); i++) {
            System.arraycopy(ByteArray.get(i), 0, byteArray, distPosition, ByteArray.get(i).length);
            distPosition += ByteArray.get(i).length;
        }

        return byteArray;
    }

    private static void sendCommand(Context context, String portName, String portSettings, ArrayList<byte[]> byteList) {
        StarIOPort port = null;
        try {
            // Opens the port with a 10000 ms timeout and then pauses for 100 ms. An interrupt
            // during the pause is ignored.
            port = StarIOPort.getPort(portName, portSettings, 10000, context);

            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
            }

            // If the printer is already offline before anything is written, the thrown exception
            // is caught below and shows the same "no printer" message as a failed connection.
            StarPrinterStatus status = port.beginCheckedBlock();

            if (true == status.offline) {
                throw new StarIOPortException("A printer is offline");
            }

            byte[] commandToSendToPrinter = convertFromListByteArrayTobyteArray(byteList);
            port.writePort(commandToSendToPrinter, 0, commandToSendToPrinter.length);

            // The 30000 ms limit must be set before endCheckedBlock, which waits for the printer
            // to report its status after printing.
            port.setEndCheckedBlockTimeoutMillis(30000);// 30000mS

            status = port.endCheckedBlock();

            // Conditions are checked in order: offline, then empty paper, then open cover. Only
            // the first match is shown. Every return still passes through the finally block.
            if (true == status.offline) {
                Toast.makeText(context, "Aucune imprimante connect\u00e9e", Toast.LENGTH_LONG).show();
                return;
            } else if (true == status.receiptPaperEmpty) {
                Toast.makeText(context, "Pas de rouleau de papier", Toast.LENGTH_LONG).show();
                return;
            } else if (true == status.coverOpen) {
                Toast.makeText(context, "Couvercle ouvert", Toast.LENGTH_LONG).show();
                return;
            }
        } catch (StarIOPortException e) {
            Toast.makeText(context, "Aucune imprimante connect\u00e9e", Toast.LENGTH_LONG).show();
        } finally {
            if (port != null) {
                try {
                    StarIOPort.releasePort(port);
                } catch (StarIOPortException e) {
                }
            }
        }
    }

    /**
     * The result always starts with "portable", and ";9100" is added for names that start with
     * "TCP:" in any letter case. For example, "tcp:printer" gives "portable;9100", while any other
     * name gives "portable".
     */
    private static String getPortSettingsOption(String portName) {
        String portSettings = "";
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.ICE_CREAM_SANDWICH || Build.VERSION.SDK_INT == Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1 || Build.VERSION.SDK_INT == Build.VERSION_CODES.JELLY_BEAN) {
            portSettings += "portable";
        } else {
            portSettings += "portable";
        }

        if (portName.toUpperCase(Locale.US).startsWith("TCP:")) {
            portSettings += ";9100";
        } else if (portName.toUpperCase(Locale.US).startsWith("")) {
            portSettings += "";
        }

        return portSettings;
    }
}
