/*
 * Builds receipts for a Star printer and sends them to it. Each public print method first runs
 * getPortDiscovery, which stores the first discovered port name and its settings string in the two
 * static fields. It then appends text lines, encoded as Windows-1252, and bitmap raster blocks to
 * a list of byte arrays, and ends by handing that list to sendCommand. sendCommand joins the list
 * into one buffer, opens the stored port, writes the buffer inside a checked block and reports
 * problems through Toasts. The event ticket, Western Union send, Western Union payout and school
 * slip layouts read their data from the ticket objects, from static WesternUnionController fields
 * and from the connected user in AppConfig, while checkPrinter and CheckStatus probe the same
 * stored port.
 */
package rdc.cfc.mwallet.utilitaire;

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
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.apache.commons.lang3.StringUtils;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.entities.FieldEntity;
import rdc.cfc.mwallet.entities.PaySchoolTicket;
import rdc.cfc.mwallet.entities.TaxeEntity;
import rdc.cfc.mwallet.entities.Ticket;
import rdc.cfc.mwallet.entities.WuReceiveTicket;
import rdc.cfc.mwallet.entities.WuSendTicket;
import rdc.cfc.mwallet.metier.controllers.WesternUnionController;

/**
 * All members are static, so the port picked by the most recent discovery is the one every later
 * print or status call uses, whichever method ran the discovery.
 */
public class PrintUtility {

    /**
     * Selects which StarBitmap method turns an image into printer bytes. Every print method sets
     * its local variable to Graphics, so the Standard branches run only if that assignment is
     * changed.
     */
    public enum RasterCommand {
        Standard,
        Graphics
    }

    /**
     * Name of the first port found by getPortDiscovery. It keeps its last value, initially empty,
     * when a discovery finds nothing, and sendCommand and CheckStatus then use that old value.
     */
    private static String _portName = "";
    /**
     * Settings derived from _portName by getPortSettingsOption. Only getPortDiscovery writes it,
     * always right after _portName, so the pair describes the same port.
     */
    private static String _portSettings = "";

    /**
     * Returns the printers reported by a search with an empty target, or null when that search
     * throws StarIOPortException. Callers must handle the null case.
     */
    public static List<PortInfo> getPrinters(){
        List<PortInfo> printers = null ;
        try {
            printers = StarIOPort.searchPrinter("");
        } catch (StarIOPortException e) {}

        return printers;
    }

    /**
     * Builds a French multi-line description from the port name, MAC address, model and USB serial
     * number. If any getter throws, including the NullPointerException raised by a null printer,
     * the result is the empty string.
     */
    public static String getInfosPrinter(PortInfo printer){
        String message = "";
        try{
            message =   "Port :" + printer.getPortName()+
                    "\nAdresse MAC : " + printer.getMacAddress()+
                    "\nModèle : " + printer.getModelName()+
                    "\nNuméro de série : " + printer.getUSBSerialNumber();
        }catch (Exception e){

        }
        return message;
    }

    /**
     * Returns true only when a printer is both listed and reported online. It refreshes the stored
     * port by discovering over all transports, probes it with CheckStatus, and compares the probe
     * text with the exact connected message.
     */
    public static boolean checkPrinter(Context context){
        boolean isConnected = true;
        // Discovery has to come first because CheckStatus is passed the static port fields this
        // call updates. With nothing found, the previous port is probed.
        PrintUtility.getPortDiscovery(context,"All");
        String message = PrintUtility.CheckStatus(context, _portName, _portSettings);
        try{
            // getPrinters runs another search here. If it returns null, the resulting
            // NullPointerException is caught below and the answer is false. An empty message from
            // a failed probe, or any offline message, also gives false.
            if(getPrinters().isEmpty() || !message.equals("Imprimante connectée"))
                isConnected = false;
        }
        catch (Exception e){
            isConnected = false;
        }
        return isConnected;
    }

    /**
     * Builds the settings string passed to StarIOPort.getPort. A port starting with TCP:, in any
     * case, gets portable;9100, and every other port gets portable alone. Example: tcp:printer1
     * gives portable;9100, and BT:printer1 gives portable.
     */
    private static String getPortSettingsOption(String portName) {
        String Secanor = "portable";

        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.ICE_CREAM_SANDWICH ||
                Build.VERSION.SDK_INT == Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1 ||
                Build.VERSION.SDK_INT == Build.VERSION_CODES.JELLY_BEAN) {
            Secanor += "";
        }

        // Upper-casing with Locale.US keeps the prefix test independent of the device language.
        if (portName.toUpperCase(Locale.US).startsWith("TCP:")) {
            Secanor += (";" + "9100");
        } else if (portName.toUpperCase(Locale.US).startsWith("")) {
            Secanor += ("" + "");
        }

        return Secanor;
    }

    /**
     * Searches for printers according to miPort: Bluetooth, USB or All, with any other value
     * finding nothing. When at least one port turns up, it stores the first one's name and
     * settings in the static fields. Each search has its own try, so one failing search still lets
     * the other add its ports.
     */
    public static void getPortDiscovery(Context context, String miPort) {

        String allPort = miPort  ;
        String portName = "";
        ArrayList<PortInfo> arrayDiscovery = new ArrayList<PortInfo>();

        ArrayList<String> arrayPorts = new ArrayList<String>();

        try {
            if (true == allPort.equals("Bluetooth") || true == allPort.equals("All")) {
                // With All, the ports from this empty-target search are added before the USB ones,
                // so one of them is the port chosen whenever both searches return results.
                List<PortInfo> BTPortList = StarIOPort.searchPrinter("");

                for (PortInfo portInfo : BTPortList) {
                    arrayDiscovery.add(portInfo);
                }
            }
        } catch (StarIOPortException e) {
            e.printStackTrace();
        }

        try {
            if (true == allPort.equals("USB") || true == allPort.equals("All")) {
                // The USB search needs the Context. Its results come after those of the first
                // search in the discovery list.
                List<PortInfo> BTPortList = StarIOPort.searchPrinter("USB:", context);

                for (PortInfo portInfo : BTPortList) {
                    arrayDiscovery.add(portInfo);
                }
            }
        } catch (StarIOPortException e) {
            e.printStackTrace();
        }

        // Only the names are kept. The first name is the one stored, so the order of the two
        // searches decides which printer is used.
        for (PortInfo discovery : arrayDiscovery) {
            arrayPorts.add(discovery.getPortName());
        }

        // With no port found, both fields are left as they were, so a following sendCommand reuses
        // the previous port or the initial empty name.
        if (arrayPorts.size() > 0) {
            portName = arrayPorts.get(0);
            _portName = portName;
            _portSettings = getPortSettingsOption(portName);
        }
    }

    /**
     * Opens the port with a 10 second timeout, reads the status and maps it to a French message.
     * Online gives the connected text. Otherwise an empty paper roll is checked before an open
     * cover, and any other offline state gives the no-printer text. A communication error leaves
     * the message empty, which checkPrinter treats as not connected.
     */
    public static String CheckStatus(Context context, String portName, String portSettings) {
        StarIOPort port = null;
        String message = "" ;
        try {
            port = StarIOPort.getPort(portName, portSettings, 10000, context);

            try {
                // Waits 500 ms between opening the port and reading its status. An interruption is
                // ignored and the read still happens.
                Thread.sleep(500);
            } catch (InterruptedException e) {
            }

            StarPrinterStatus status;
            status = port.retreiveStatus();

            if (status.offline == false) {
                 message = "Imprimante connectée";
            }
            else {
                if (status.receiptPaperEmpty == true) {
                     message="Pas de rouleau de papier";
                }
                else if (status.coverOpen == true) {
                    message="Couvercle ouvert";
                }
                else {
                    message = "Aucune imprimante connectée";
                }
            }
        } catch (StarIOPortException e) {
            // en cas d'erreur de communication, le message reste vide
        } finally {
            // The port is released in every outcome once it was obtained. Errors during release
            // are ignored so they cannot replace the message being returned.
            if (port != null) {
                try {
                    StarIOPort.releasePort(port);
                } catch (StarIOPortException e) {
                }
            }
        }
        return message ;
    }

    /**
     * Writes a whole receipt in one session. It opens the port, starts a checked block, refuses to
     * write when the printer is offline, writes the joined bytes, then ends the block and shows a
     * Toast for offline, missing paper or open cover, in that priority. No exception reaches the
     * caller: port errors end as the no-printer Toast.
     */
    private static void sendCommand(Context context, String portName, String portSettings, ArrayList<byte[]> byteList) {
        StarIOPort port = null;
        try {
            port = StarIOPort.getPort(portName, portSettings, 10000, context);

            try {
                // Waits 100 ms after opening the port before the checked block begins. An
                // interruption is ignored.
                Thread.sleep(100);
            } catch (InterruptedException e) {
            }
            StarPrinterStatus status = port.beginCheckedBlock();

            if (status.offline == true) {
                // Throwing here sends the offline case to the catch below, so nothing is written
                // and the user sees the no-printer Toast.
                throw new StarIOPortException("A printer is offline");
            }

            // The empty arrays that the print methods add to the list contribute no bytes to this
            // buffer.
            byte[] data = convertFromListByteArrayTobyteArray(byteList);

            port.writePort(data, 0, data.length);

            // The 30 second limit has to be set before endCheckedBlock, the call it applies to.
            // The 10 second limit given to getPort covers opening the port only.
            port.setEndCheckedBlockTimeoutMillis(30000);
            status = port.endCheckedBlock();

            // Only the first matching problem is shown. A job that ends with no reported problem
            // shows nothing.
            if (status.offline) {
                Toast.makeText(context, "Aucune imprimante connectée", Toast.LENGTH_LONG).show();
            } else if (status.receiptPaperEmpty) {
                Toast.makeText(context, "Pas de rouleau de papier", Toast.LENGTH_LONG).show();
            } else if (status.coverOpen) {
                Toast.makeText(context, "Couvercle ouvert", Toast.LENGTH_LONG).show();
            }

        } catch (StarIOPortException e) {
            Toast.makeText(context, "Aucune imprimante connectée", Toast.LENGTH_LONG).show();
        } finally {
            // Released in every outcome, as in CheckStatus.
            if (port != null) {
                try {
                    StarIOPort.releasePort(port);
                } catch (StarIOPortException e) {
                }
            }
        }
    }

    /**
     * Joins the arrays in list order. A first pass sums their lengths to size the result exactly,
     * and a second pass copies each array at the running offset. Example: arrays of 0, 3 and 2
     * bytes give a 5-byte result, with the second array at offset 0 and the third at offset 3. A
     * null element throws.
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

    /**
     * Prints one event ticket: header, ticket code, QR image, an optional partner block, the
     * article title wrapped over at most five lines, tariff, place or vehicle details, event date
     * and time, and the logo. print picks where the title comes from: false reads
     * getArticleObject, true reads getFkArticle.
     */
    public static void printTicket(Context context, String miPort, Ticket ticket, Resources res, boolean print) {

        getPortDiscovery(context,miPort);

        RasterCommand rasterCommand = RasterCommand.Graphics;
        ArrayList<byte[]> ticketByteList = new ArrayList<byte[]>();

        ticketByteList.add(new byte[]{});
        ticketByteList.add(new byte[]{});
        ticketByteList.add(new byte[]{});

         // Text lines end with \n\r and pass through createCp1252, so the accented letters further
         // down go to the printer as single Windows-1252 bytes.
         ticketByteList.add(createCp1252("FLASH TICKET\n\r"));

        ticketByteList.add(new byte[]{});
        ticketByteList.add(new byte[]{});

        ticketByteList.add(createCp1252(ticket.getCode() + "\n\r"));

        // The QR image comes from the ticket and is converted with the same StarBitmap arguments
        // as the logo at the bottom.
        StarBitmap starbitmap = new StarBitmap(ticket.getQrCode(), false, 200);
        if(rasterCommand == RasterCommand.Standard)
            ticketByteList.add(starbitmap.getImageRasterDataForPrinting_Standard(true));
        else
            ticketByteList.add(starbitmap.getImageRasterDataForPrinting_graphic(true));


        String partenaireIntitule = ticket.getFkArticle().getPartenaireIntitule();

        // The partner name and the presente line appear only when the name has non-blank text.
        if (partenaireIntitule != null && !partenaireIntitule.trim().isEmpty()) {

            ticketByteList.add(new byte[]{});
            ticketByteList.add(new byte[]{});

             ticketByteList.add(createCp1252(partenaireIntitule + "\n\r"));
            ticketByteList.add(new byte[]{});
            ticketByteList.add(new byte[]{});
             ticketByteList.add(createCp1252("presente\n\r"));
        }

        ticketByteList.add(new byte[]{});
        ticketByteList.add(new byte[]{});

        try {

            // A null article or title throws inside this try. The exception is printed and the
            // ticket is still sent, just without title lines.
            String intitule = !print ? ticket.getArticleObject().getIntitule() : ticket.getFkArticle().getIntitule();


            // Splitting on a single space turns two spaces in a row into an empty word of length
            // zero. That word still receives a separating space when it is joined.
            String[] arrayOfString = intitule.split(" ");

            String[] tabReturn = {"","","","",""};
            int lineNumber = 0;
            int lineLength = 0;
            // Greedy wrap into five slots. lineLength counts letters only, not the joining spaces.
            // Example: Concert de musique live gives Concert (7), then de (9, same line), then
            // musique (16 reaches 14, so slot 1 with a count of 7), then live (11). The result is
            // Concert de over musique live.
            for (String s:arrayOfString) {
                lineLength += s.length();
                // A first word of 14 letters or more moves straight to slot 1, leaving slot 0
                // empty. Needing a sixth slot overflows the array, and the catch then drops all
                // title lines, because the printing loop below is never reached.
                if(lineLength>=14) {
                    lineNumber++;
                    lineLength = s.length();
                }
                tabReturn[lineNumber] = tabReturn[lineNumber]+(tabReturn[lineNumber].length()==0?"":" ")+s;
            }
            // Empty slots are skipped, so a short title prints only the lines it fills.
            for(int i=0;i<5;i++) {
                if(!tabReturn[i].isEmpty())
                    ticketByteList.add(createCp1252(tabReturn[i] + "\n\r"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        ticketByteList.add(new byte[]{});
        ticketByteList.add(new byte[]{});
        ticketByteList.add(new byte[]{});


        ticketByteList.add(createCp1252("\n\r"));

        ticketByteList.add(createCp1252("Tarif : " + ticket.getFkTarif().getIntitule() + "\n\r"));

        // If the article description contains peage in any case, the toll layout is used instead.
        // The event's lieu is printed as the vehicle and the ticket's phone number as the plate.
        if (!ticket.getFkArticle().getDescription().toLowerCase().contains("peage")) {
            ticketByteList.add(createCp1252("Lieu : " + ticket.getFkEvenement().getLieu() + "\n\r"));
        } else {
            ticketByteList.add(createCp1252("Véhicule : " + ticket.getFkEvenement().getLieu() + "\n\r"));
            ticketByteList.add(createCp1252("Plaque : " + ticket.getPhoneNumber()));
        }

        ticketByteList.add(createCp1252("Date et Heure : \n\r"));
        ticketByteList.add(new byte[]{});

        // The pattern uses 24-hour HH, and SimpleDateFormat formats with the device's default
        // locale and time zone.
        String date = new SimpleDateFormat("dd/MM/yyyy HH:mm").format(ticket.getFkEvenement().getDateEvent());
        ticketByteList.add(createCp1252(date + "\n\r"));

        // The app logo is decoded from resources again on every call and printed last, after the
        // event data.
        Bitmap bm = BitmapFactory.decodeResource(res, R.drawable.logo_jpg) ;
        StarBitmap starbmp = new StarBitmap(bm, false, 200);

        if(rasterCommand == RasterCommand.Standard)
            ticketByteList.add(starbmp.getImageRasterDataForPrinting_Standard(true));
        else
            ticketByteList.add(starbmp.getImageRasterDataForPrinting_graphic(true));


        // espacement apres image imprimée
        ticketByteList.add(createCp1252("\n\r"));
        ticketByteList.add(createCp1252(""));
        ticketByteList.add(createCp1252("\n\r"));
        ticketByteList.add(createCp1252("\n\r"));

        // Sends to the port chosen by the discovery at the top of this method, or to the previous
        // port if that discovery found nothing.
        sendCommand(context,_portName, _portSettings, ticketByteList);

    }

    /**
     * Prints a Western Union send receipt. It covers the logo from the ticket, a title, the
     * current date and time, the sender's name, address, ID and phone, the MTCN, delivery service,
     * amounts, rate, fee, taxes and totals, any dynamic fields, the receiver, the point-of-sale
     * id, signature and agent lines, the disclaimer and the app logo. Apart from the ticket, it
     * reads the selected ID type, the estimation request and the dynamic fields from
     * WesternUnionController, and the user from AppConfig.
     */
    public static void printWUTicket(Context context, String miPort, WuSendTicket wuSendTicket , Resources res) {

        getPortDiscovery(context,miPort);

        RasterCommand rasterCommand = RasterCommand.Graphics;
        ArrayList<byte[]> ticketByteList = new ArrayList<byte[]>();


        StarBitmap starbitmap_wu = new StarBitmap(wuSendTicket.getIc_WU(), false, 200);

        ticketByteList.add(new byte[]{});
        ticketByteList.add(new byte[]{});
        ticketByteList.add(new byte[]{});

        // This image always goes through the graphics conversion. Only the logo at the end follows
        // rasterCommand.
        ticketByteList.add(starbitmap_wu.getImageRasterDataForPrinting_graphic(true));
         ticketByteList.add(createCp1252("Western Union\n\r"));

        ticketByteList.add(new byte[]{});
        ticketByteList.add(new byte[]{});
        ticketByteList.add(new byte[]{});
        ticketByteList.add(new byte[]{});
        ticketByteList.add(new byte[]{});

        ticketByteList.add(createCp1252(""));
        ticketByteList.add(new byte[]{});
         // Labels come from string resources and go through AppUtility.stripAccents before being
         // encoded.
         ticketByteList.add(createCp1252(AppUtility.stripAccents(res.getString(R.string.lbl_send_bill)) + "\n\r"));
        ticketByteList.add(new byte[]{});
        ticketByteList.add(new byte[]{});
        ticketByteList.add(new byte[]{});


        ticketByteList.add(createCp1252(""));

        // The timestamp is the time of printing, not a time stored in the send entity.
        ticketByteList.add(createCp1252(StringUtils.upperCase(res.getString(R.string.date_and_time)) + " : " + new SimpleDateFormat("dd/MM/yyyy HH:mm").format(new Date()) + "\n\r"));

        ticketByteList.add(createCp1252(""));
        // The maternal name is appended only when it is non-null and is not the text null in any
        // case. For example, a value of NULL prints nothing after the last name.
        ticketByteList.add(createCp1252(StringUtils.upperCase(AppUtility.stripAccents(res.getString(R.string.lblExpediteur))) + " : " + wuSendTicket.getSendMoneyEntity().getSender().getFirstname() + " " + wuSendTicket.getSendMoneyEntity().getSender().getLastname() + " " + (wuSendTicket.getSendMoneyEntity().getSender().getMaternalName() != null && !wuSendTicket.getSendMoneyEntity().getSender().getMaternalName().toLowerCase().equals("null") ? wuSendTicket.getSendMoneyEntity().getSender().getMaternalName() : "") + "\n\r"));
        // The country on this line comes from the connected user, not from the sender entity.
        ticketByteList.add(createCp1252(StringUtils.upperCase(AppUtility.stripAccents(res.getString(R.string.adresse))) + " : " + wuSendTicket.getSendMoneyEntity().getSender().getAddressNumber() + ", " + wuSendTicket.getSendMoneyEntity().getSender().getStreet() + ", " + wuSendTicket.getSendMoneyEntity().getSender().getCity() + ", " + AppConfig.getConnectedUSer().getLibellePaysOr() + "\n\r"));
        // The ID line is printed only when WesternUnionController holds a selected ID type. The
        // type label comes from there and the number from the sender.
        if(WesternUnionController._ID_TYPE_SELECTED != null)
        ticketByteList.add(createCp1252(res.getString(R.string.lbltypecarte) + "/" + StringUtils.upperCase(AppUtility.stripAccents(res.getString(R.string.lbl_numero_short))) + " : " + WesternUnionController._ID_TYPE_SELECTED.getLabel()+"/"+wuSendTicket.getSendMoneyEntity().getSender().getIdnumber() + "\n\r"));
        ticketByteList.add(createCp1252(StringUtils.upperCase(AppUtility.stripAccents(res.getString(R.string.telephone))) + " : (" + wuSendTicket.getSendMoneyEntity().getSender().getPhoneprefix() + ")" + wuSendTicket.getSendMoneyEntity().getSender().getPhone() + "\n\r"));

        ticketByteList.add(new byte[]{});
        ticketByteList.add(new byte[]{});
        ticketByteList.add(createCp1252(""));

        // The MTCN is read from the send response entity. The delivery service on the next line
        // comes from the static estimation request in WesternUnionController.
        ticketByteList.add(createCp1252(StringUtils.upperCase(res.getString(R.string.lblMTCN)) + " : " + wuSendTicket.getWuSendResponseEntity().getMtcn() + "\n\r"));
        ticketByteList.add(createCp1252(StringUtils.upperCase(res.getString(R.string.lbl_delivery_service)) + " : " + WesternUnionController._WuEstimationRequestEntity.getDeliveryServiceLabel() + "\n\r"));
        // This label is upper-cased with Locale.FRENCH, while the other StringUtils.upperCase
        // calls use the default locale.
        ticketByteList.add(createCp1252(StringUtils.upperCase(AppUtility.stripAccents(res.getString(R.string.lbl_amount_sent)), Locale.FRENCH) + " : " + AppUtility.numberFormatToString(wuSendTicket.getSendMoneyEntity().getTransaction().getAmountToSend(),2) + " " + wuSendTicket.getSendMoneyEntity().getTransaction().getDeviseiso() + "\n\r"));
        // The exchange rate passes 7 to numberFormatToString, where the money amounts pass 2.
        ticketByteList.add(createCp1252(StringUtils.upperCase(res.getString(R.string.lblTauxChange)) + " " + AppUtility.numberFormatToString(wuSendTicket.getSendMoneyEntity().getTransaction().getExchangeRate(),7) + "\n\r"));
        ticketByteList.add(createCp1252(StringUtils.upperCase(res.getString(R.string.lbl_frais)) + " " + AppUtility.numberFormatToString(wuSendTicket.getSendMoneyEntity().getTransaction().getTransferFee(),2) + " " + wuSendTicket.getSendMoneyEntity().getTransaction().getDeviseiso() + "\n\r"));
        // Sum of the calculated amounts of all estimation taxes. It stays 0.0 when the send
        // entity, its estimation or its tax list is null. Example: taxes of 1.50 and 0.75 print as
        // the total of 2.25.
        Double txes = 0.0;
        if(wuSendTicket.getSendMoneyEntity() !=null && wuSendTicket.getSendMoneyEntity().getEstimation() != null && wuSendTicket.getSendMoneyEntity().getEstimation().getTaxes()!=null) {
            for(TaxeEntity t:wuSendTicket.getSendMoneyEntity().getEstimation().getTaxes()) {
                txes += t.getCalculatedamount();
            }
        }

        ticketByteList.add(createCp1252(StringUtils.upperCase(res.getString(R.string.lblTaxetransfert)) + " : " + AppUtility.numberFormatToString(txes,2) + " " + wuSendTicket.getSendMoneyEntity().getTransaction().getDeviseiso() + "\n\r"));
        ticketByteList.add(createCp1252(StringUtils.upperCase(res.getString(R.string.lblmontanttotal)) + " : " + AppUtility.numberFormatToString(wuSendTicket.getSendMoneyEntity().getTransaction().getTotalAmount(),2) + " " + wuSendTicket.getSendMoneyEntity().getTransaction().getDeviseiso() + "\n\r"));

        ticketByteList.add(createCp1252(StringUtils.upperCase(AppUtility.stripAccents(res.getString(R.string.lbl_amount_to_receive))) + " : " + AppUtility.numberFormatToString(wuSendTicket.getSendMoneyEntity().getTransaction().getAmountToReceive(),2) + " " + wuSendTicket.getSendMoneyEntity().getTransaction().getDeviseisoRetrait() + "\n\r"));

        // The dynamic field block is printed only when WesternUnionController holds at least one
        // field.
        if(WesternUnionController._DYNAMICFIELDS != null && WesternUnionController._DYNAMICFIELDS.size()>0) {
            ticketByteList.add(new byte[]{});
            ticketByteList.add(new byte[]{});
            ticketByteList.add(createCp1252(""));
            for (FieldEntity f : WesternUnionController._DYNAMICFIELDS) {
                // For type 1 fields with options, only the first option is printed at each level.
                // First comes the field label with that option's label. Then, if an options label
                // is set, that label with the first sub-option, and one level deeper in the same
                // way.
                if (1 == f.getType() && f.getOptions() != null && f.getOptions().size() > 0) {
                    FieldEntity firstOption = f.getOptions().get(0);
                    ticketByteList.add(createCp1252(StringUtils.upperCase(AppUtility.stripAccents(f.getLabel())) + " : " + f.getOptions().get(0).getLabel() + "\n\r"));
                    if (f.getOptionslabel() != null && f.getOptions().get(0).getOptions() != null && f.getOptions().get(0).getOptions().size() > 0) {
                        ticketByteList.add(createCp1252(StringUtils.upperCase(AppUtility.stripAccents(f.getOptionslabel())) + " : " + f.getOptions().get(0).getOptions().get(0).getLabel() + "\n\r"));
                        if (f.getOptions().get(0).getOptions().get(0).getOptionslabel() != null && f.getOptions().get(0).getOptions().get(0).getOptions() != null && f.getOptions().get(0).getOptions().get(0).getOptions().size() > 0) {
                            ticketByteList.add(createCp1252(StringUtils.upperCase(AppUtility.stripAccents(f.getOptions().get(0).getOptions().get(0).getOptionslabel())) + " : " + f.getOptions().get(0).getOptions().get(0).getOptions().get(0).getLabel() + "\n\r"));
                        }
                    } else if (firstOption.getOptions() != null && firstOption.getOptions().size() > 0) {
                        String s = firstOption.getOptions().get(0).getLabel();
                        ticketByteList.add(createCp1252(StringUtils.upperCase(AppUtility.stripAccents(f.getLabel())) + " : " + s + "\n\r"));
                    }
                }else
                    ticketByteList.add(createCp1252(StringUtils.upperCase(AppUtility.stripAccents(f.getLabel())) + " : " + f.getValue() + "\n\r"));
            }
        }
        ticketByteList.add(new byte[]{});
        ticketByteList.add(new byte[]{});
        ticketByteList.add(createCp1252(""));
        // The receiver's maternal name follows the same null rule as the sender's.
        ticketByteList.add(createCp1252(StringUtils.upperCase(AppUtility.stripAccents(res.getString(R.string.lblBeneficiare))) + " : " + wuSendTicket.getSendMoneyEntity().getReceiver().getFirstname() + " " + wuSendTicket.getSendMoneyEntity().getReceiver().getLastname() + " " + (wuSendTicket.getSendMoneyEntity().getReceiver().getMaternalName() != null && !wuSendTicket.getSendMoneyEntity().getReceiver().getMaternalName().toLowerCase().equals("null") ? wuSendTicket.getSendMoneyEntity().getReceiver().getMaternalName() : "") + "\n\r"));
        ticketByteList.add(createCp1252(StringUtils.upperCase(AppUtility.stripAccents(res.getString(R.string.telephone))) + " : (" + wuSendTicket.getSendMoneyEntity().getReceiver().getPhoneprefix() + ")" + wuSendTicket.getSendMoneyEntity().getReceiver().getPhone() + "\n\r"));
        ticketByteList.add(createCp1252(StringUtils.upperCase(AppUtility.stripAccents(res.getString(R.string.lbldestination))) + " : " + wuSendTicket.getSendMoneyEntity().getTransaction().getPayoutcountryname() + "\n\r"));

        ticketByteList.add(createCp1252(""));
        ticketByteList.add(new byte[]{});

        // The point-of-sale id line appears only when a user is connected.
        if(AppConfig.getConnectedUSer()!=null)
            ticketByteList.add(createCp1252(res.getString(R.string.posId) + " : " + AppConfig.getConnectedUSer().getFpid()+"\n\r"));
        ticketByteList.add(new byte[]{});
        ticketByteList.add(createCp1252(""));
        ticketByteList.add(createCp1252(res.getString(R.string.lbl_signature) + " \n\r"));
        ticketByteList.add(createCp1252("\n\r"));

        // The agent line needs a connected user with a non-null last name. The first name is added
        // only when it is non-null.
        if(AppConfig.getConnectedUSer()!=null && AppConfig.getConnectedUSer().getNom() != null)
            ticketByteList.add(createCp1252(res.getString(R.string.lblagent) + "(" + AppConfig.getConnectedUSer().getNom()+" " + (AppConfig.getConnectedUSer().getPrenom() != null ? AppConfig.getConnectedUSer().getPrenom() : "") + ")  \n\r"));
        ticketByteList.add(createCp1252("\n\r"));
        ticketByteList.add(createCp1252("\n\r"));
        ticketByteList.add(createCp1252(AppUtility.stripAccents(res.getString(R.string.lbl_disclaimer_wu_bill)) + "\n\r"));
        ticketByteList.add(createCp1252(""));
        ticketByteList.add(new byte[]{});

        // The app logo is the last image, followed by a few empty lines before sending.
        Bitmap bm = BitmapFactory.decodeResource(res, R.drawable.logo_jpg) ;
        StarBitmap starbmp = new StarBitmap(bm, false, 200);



        if(rasterCommand == RasterCommand.Standard)
            ticketByteList.add(starbmp.getImageRasterDataForPrinting_Standard(true));
        else
            ticketByteList.add(starbmp.getImageRasterDataForPrinting_graphic(true));

        // espacement apres image imprimée
        ticketByteList.add(createCp1252("\n\r"));
        ticketByteList.add(createCp1252(""));
        ticketByteList.add(createCp1252("\n\r"));
        ticketByteList.add(createCp1252("\n\r"));

        // Sent through the port found by the discovery at the start of this method.
        sendCommand(context,_portName, _portSettings, ticketByteList);

    }


    /**
     * Prints a Western Union payout receipt with the same frame as the send receipt. It covers the
     * logo, the title, the current time, the sender, the transfer amounts and the received amount,
     * the receiver block, the point-of-sale and agent lines, the disclaimer and the app logo.
     * Resources are taken from the given context instead of being passed in.
     */
    public static void printWUReceiveTicket(Context context, String miPort, WuReceiveTicket wuReceiveTicket) {

        getPortDiscovery(context,miPort);

        RasterCommand rasterCommand = RasterCommand.Graphics;
        ArrayList<byte[]> ticketByteList = new ArrayList<byte[]>();

        // The Western Union logo is taken from the payout ticket and, as on the send receipt,
        // always converted with the graphics method.
        StarBitmap starbitmap_wu = new StarBitmap(wuReceiveTicket.getIc_WU() ,false,200) ;
        Resources res = context.getResources() ;


        ticketByteList.add(new byte[]{});
        ticketByteList.add(new byte[]{});
        ticketByteList.add(new byte[]{});

        ticketByteList.add(starbitmap_wu.getImageRasterDataForPrinting_graphic(true));
         ticketByteList.add(createCp1252("Western Union\n\r"));

        ticketByteList.add(new byte[]{});
        ticketByteList.add(new byte[]{});
        ticketByteList.add(new byte[]{});
        ticketByteList.add(new byte[]{});
        ticketByteList.add(new byte[]{});

        ticketByteList.add(createCp1252(""));
        ticketByteList.add(new byte[]{});
         ticketByteList.add(createCp1252(AppUtility.stripAccents(res.getString(R.string.lbl_pay_bill)) + "\n\r"));
        ticketByteList.add(new byte[]{});
        ticketByteList.add(new byte[]{});
        ticketByteList.add(new byte[]{});

        ticketByteList.add(createCp1252(""));
        ticketByteList.add(createCp1252(StringUtils.upperCase(res.getString(R.string.date_and_time)) + " : " + new SimpleDateFormat("dd/MM/yyyy HH:mm").format(new Date()) + "\n\r"));
        ticketByteList.add(createCp1252(""));
        // The sender line uses the same maternal-name rule as the send receipt.
        ticketByteList.add(createCp1252(StringUtils.upperCase(AppUtility.stripAccents(res.getString(R.string.lblExpediteur))) + " : " + wuReceiveTicket.getWuPayoutMoneyEntity().getSender().getFirstname() + " " + wuReceiveTicket.getWuPayoutMoneyEntity().getSender().getLastname() + " " + (wuReceiveTicket.getWuPayoutMoneyEntity().getSender().getMaternalName() != null && !wuReceiveTicket.getWuPayoutMoneyEntity().getSender().getMaternalName().toLowerCase().equals("null") ? wuReceiveTicket.getWuPayoutMoneyEntity().getSender().getMaternalName() : "") + "\n\r"));
        ticketByteList.add(createCp1252(StringUtils.upperCase(AppUtility.stripAccents(res.getString(R.string.lbldestination))) + " : " + wuReceiveTicket.getWuPayoutMoneyEntity().getOriginatingCountryName() + "\n\r"));

        ticketByteList.add(new byte[]{});
        ticketByteList.add(new byte[]{});
        ticketByteList.add(createCp1252(""));
        ticketByteList.add(createCp1252(StringUtils.upperCase(res.getString(R.string.lblMTCN)) + " : " + wuReceiveTicket.getWuPayoutMoneyEntity().getMtcn() + "\n\r"));
        ticketByteList.add(createCp1252(StringUtils.upperCase(AppUtility.stripAccents(res.getString(R.string.lbl_amount_sent)), Locale.FRENCH) + " : " + AppUtility.numberFormatToString(wuReceiveTicket.getWuPayoutMoneyEntity().getTransaction().getAmountToSend(),2) + " " + wuReceiveTicket.getWuPayoutMoneyEntity().getTransaction().getDeviseiso() + "\n\r"));
        ticketByteList.add(createCp1252(StringUtils.upperCase(res.getString(R.string.lblTauxChange)) + " " + AppUtility.numberFormatToString(wuReceiveTicket.getWuPayoutMoneyEntity().getTransaction().getExchangeRate(),7) + "\n\r"));
        // The total line prints getAmountToSend with the send currency.
        ticketByteList.add(createCp1252(StringUtils.upperCase(res.getString(R.string.lblmontanttotal)) + " : " + AppUtility.numberFormatToString(wuReceiveTicket.getWuPayoutMoneyEntity().getTransaction().getAmountToSend(),2) + " " + wuReceiveTicket.getWuPayoutMoneyEntity().getTransaction().getDeviseiso() + "\n\r"));
        ticketByteList.add(createCp1252(StringUtils.upperCase(AppUtility.stripAccents(res.getString(R.string.lbl_amount_received)), Locale.FRENCH) + " : " + AppUtility.numberFormatToString(wuReceiveTicket.getWuPayoutMoneyEntity().getTransaction().getAmountToReceive(),2) + " " + wuReceiveTicket.getWuPayoutMoneyEntity().getTransaction().getDeviseisoRetrait() + "\n\r"));

        ticketByteList.add(new byte[]{});
        ticketByteList.add(new byte[]{});
        ticketByteList.add(createCp1252(""));
        // The receiver block is printed only when WesternUnionController holds a payout validation
        // request with a receiver. The name is read from the ticket entity, while the address, ID
        // and phone come from that request.
        if(WesternUnionController.wuPayoutValidationRequest != null && WesternUnionController.wuPayoutValidationRequest.getReceiver() != null) {
            ticketByteList.add(createCp1252(StringUtils.upperCase(AppUtility.stripAccents(res.getString(R.string.lblBeneficiare))) + " : " + wuReceiveTicket.getWuPayoutMoneyEntity().getReceiver().getFirstname() + " " + wuReceiveTicket.getWuPayoutMoneyEntity().getReceiver().getLastname() + " " + (wuReceiveTicket.getWuPayoutMoneyEntity().getReceiver().getMaternalName() != null && !wuReceiveTicket.getWuPayoutMoneyEntity().getReceiver().getMaternalName().toLowerCase().equals("null") ? wuReceiveTicket.getWuPayoutMoneyEntity().getReceiver().getMaternalName() : "") + "\n\r"));
            // The locality, with its comma, is inserted only when it is non-null. The country at
            // the end is the transaction's payout country name.
            ticketByteList.add(createCp1252(StringUtils.upperCase(AppUtility.stripAccents(res.getString(R.string.adresse))) + " : " + WesternUnionController.wuPayoutValidationRequest.getReceiver().getAddressNumber() + ", " + WesternUnionController.wuPayoutValidationRequest.getReceiver().getStreet() + (WesternUnionController.wuPayoutValidationRequest.getReceiver().getLocality() != null ? ", " + WesternUnionController.wuPayoutValidationRequest.getReceiver().getLocality() : "")  + ", " + WesternUnionController.wuPayoutValidationRequest.getReceiver().getCity() + ", " + wuReceiveTicket.getWuPayoutMoneyEntity().getTransaction().getPayoutcountryname() + "\n\r"));
            // The ID type is printed from the request's getIdTypeValue, not from the selected type
            // used on the send receipt.
            ticketByteList.add(createCp1252(res.getString(R.string.lbltypecarte) + "/" + StringUtils.upperCase(AppUtility.stripAccents(res.getString(R.string.lbl_numero_short))) + " : " + WesternUnionController.wuPayoutValidationRequest.getReceiver().getIdTypeValue() + "/" + WesternUnionController.wuPayoutValidationRequest.getReceiver().getIdnumber() + "\n\r"));
            ticketByteList.add(createCp1252(StringUtils.upperCase(AppUtility.stripAccents(res.getString(R.string.telephone))) + " : (" + WesternUnionController.wuPayoutValidationRequest.getReceiver().getPhoneprefix() + ")" + WesternUnionController.wuPayoutValidationRequest.getReceiver().getPhone() + "\n\r"));
        }

        ticketByteList.add(createCp1252(""));
        ticketByteList.add(new byte[]{});
        // The point-of-sale and agent lines follow the same user checks as on the send receipt.
        if(AppConfig.getConnectedUSer()!=null)
            ticketByteList.add(createCp1252(res.getString(R.string.posId) + " : " + AppConfig.getConnectedUSer().getFpid()+"\n\r"));
        ticketByteList.add(new byte[]{});
        ticketByteList.add(createCp1252(""));
        ticketByteList.add(createCp1252(res.getString(R.string.lbl_signature) + " \n\r"));
        ticketByteList.add(createCp1252("\n\r"));

        if(AppConfig.getConnectedUSer()!=null && AppConfig.getConnectedUSer().getNom() != null)
            ticketByteList.add(createCp1252(res.getString(R.string.lblagent) + "(" + AppConfig.getConnectedUSer().getNom()+" " + (AppConfig.getConnectedUSer().getPrenom() != null ? AppConfig.getConnectedUSer().getPrenom() : "") + ")  \n\r"));
        ticketByteList.add(createCp1252("\n\r"));
        ticketByteList.add(createCp1252("\n\r"));
        ticketByteList.add(createCp1252(AppUtility.stripAccents(res.getString(R.string.lbl_disclaimer_wu_bill)) + "\n\r"));
        ticketByteList.add(createCp1252(""));
        ticketByteList.add(new byte[]{});

        Bitmap bm = BitmapFactory.decodeResource(res, R.drawable.logo_jpg) ;
        StarBitmap starbmp = new StarBitmap(bm, false, 200);



        if(rasterCommand == RasterCommand.Standard)
            ticketByteList.add(starbmp.getImageRasterDataForPrinting_Standard(true));
        else
            ticketByteList.add(starbmp.getImageRasterDataForPrinting_graphic(true));

        // espacement apres image imprimée
        ticketByteList.add(createCp1252("\n\r"));
        ticketByteList.add(createCp1252(""));
        ticketByteList.add(createCp1252("\n\r"));
        ticketByteList.add(createCp1252("\n\r"));

        // Sent through the port found by the discovery at the start of this method.
        sendCommand(context,_portName, _portSettings, ticketByteList);

    }

    /** fonction pour imprimer plusieurs tickets en un seul envoi **/
    public static void printTicket(Context context, String miPort, List<Ticket> tickets, Resources res, boolean print) {

        // Discovery runs once for the whole batch. Each ticket repeats the layout of the
        // single-ticket printTicket, including the five-slot title wrap, so a layout change has to
        // be made in both methods.
        getPortDiscovery(context,miPort);

        RasterCommand rasterCommand = RasterCommand.Graphics;
        ArrayList<byte[]> ticketByteList = new ArrayList<byte[]>();

        // An empty list still opens the port and writes a zero-length buffer. An exception outside
        // the title try, for example from a null tariff, stops the batch before anything is sent.
        for (Ticket ticket : tickets) {

            ticketByteList.add(new byte[]{});
            ticketByteList.add(new byte[]{});
            ticketByteList.add(new byte[]{});

            ticketByteList.add(createCp1252("FLASH TICKET\n\r"));

            ticketByteList.add(new byte[]{});
            ticketByteList.add(new byte[]{});

            ticketByteList.add(createCp1252(ticket.getCode() + "\n\r"));

            StarBitmap starbitmap = new StarBitmap(ticket.getQrCode(), false, 200);
            if (rasterCommand == RasterCommand.Standard)
                ticketByteList.add(starbitmap.getImageRasterDataForPrinting_Standard(true));
            else
                ticketByteList.add(starbitmap.getImageRasterDataForPrinting_graphic(true));


            String partenaireIntitule = ticket.getFkArticle().getPartenaireIntitule();

            if (partenaireIntitule != null && !partenaireIntitule.trim().isEmpty()) {

                ticketByteList.add(new byte[]{});
                ticketByteList.add(new byte[]{});

                ticketByteList.add(createCp1252(partenaireIntitule + "\n\r"));
                ticketByteList.add(new byte[]{});
                ticketByteList.add(new byte[]{});
                ticketByteList.add(createCp1252("presente\n\r"));
            }

            ticketByteList.add(new byte[]{});
            ticketByteList.add(new byte[]{});

            try {

                // A title failure drops only this ticket's title lines. The other tickets keep
                // theirs.
                String intitule = !print ? ticket.getArticleObject().getIntitule() : ticket.getFkArticle().getIntitule();


                String[] arrayOfString = intitule.split(" ");

                String[] tabReturn = {"", "", "", "", ""};
                int lineNumber = 0;
                int lineLength = 0;
                for (String s : arrayOfString) {
                    lineLength += s.length();
                    if (lineLength >= 14) {
                        lineNumber++;
                        lineLength = s.length();
                    }
                    tabReturn[lineNumber] = tabReturn[lineNumber] + (tabReturn[lineNumber].length() == 0 ? "" : " ") + s;
                }
                for (int i = 0; i < 5; i++) {
                    if (!tabReturn[i].isEmpty())
                        ticketByteList.add(createCp1252(tabReturn[i] + "\n\r"));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


            ticketByteList.add(new byte[]{});
            ticketByteList.add(new byte[]{});
            ticketByteList.add(new byte[]{});


            ticketByteList.add(createCp1252("\n\r"));

            ticketByteList.add(createCp1252("Tarif : " + ticket.getFkTarif().getIntitule() + "\n\r"));

            if (!ticket.getFkArticle().getDescription().toLowerCase().contains("peage")) {
                ticketByteList.add(createCp1252("Lieu : " + ticket.getFkEvenement().getLieu() + "\n\r"));
            } else {
                ticketByteList.add(createCp1252("Véhicule : " + ticket.getFkEvenement().getLieu() + "\n\r"));
                ticketByteList.add(createCp1252("Plaque : " + ticket.getPhoneNumber()));
            }

            ticketByteList.add(createCp1252("Date et Heure : \n\r"));
            ticketByteList.add(new byte[]{});

            String date = new SimpleDateFormat("dd/MM/yyyy HH:mm").format(ticket.getFkEvenement().getDateEvent());
            ticketByteList.add(createCp1252(date + "\n\r"));

            // The logo is decoded again for each ticket, so each ticket in the batch ends with its
            // own logo.
            Bitmap bm = BitmapFactory.decodeResource(res, R.drawable.logo_jpg);
            StarBitmap starbmp = new StarBitmap(bm, false, 200);

            if (rasterCommand == RasterCommand.Standard)
                ticketByteList.add(starbmp.getImageRasterDataForPrinting_Standard(true));
            else
                ticketByteList.add(starbmp.getImageRasterDataForPrinting_graphic(true));


            // espacement apres image imprimée
            ticketByteList.add(createCp1252("\n\r"));
            ticketByteList.add(createCp1252(""));
            ticketByteList.add(createCp1252("\n\r"));
            ticketByteList.add(createCp1252("\n\r"));
        }
        // The whole batch goes out in one checked block, so the Toast reflects the printer state
        // at the end of the last ticket.
        sendCommand(context, _portName, _portSettings, ticketByteList);

    }

    /**
     * Prints a school payment slip. Discovery is always called with Bluetooth here, whatever port
     * the other receipts used.
     */
    public static void printPaysSchoolSlip(Context context,  Resources res , PaySchoolTicket paySchoolTicket) throws ParseException {

        getPortDiscovery(context,"Bluetooth");

        RasterCommand rasterCommand = RasterCommand.Graphics;
        ArrayList<byte[]> ticketByteList = new ArrayList<byte[]>();


        ticketByteList.add(new byte[]{});
        ticketByteList.add(new byte[]{});
        ticketByteList.add(new byte[]{});

        // The logo comes from the slip ticket and is converted directly with the graphics method.
        ticketByteList.add(new StarBitmap(paySchoolTicket.getPaysSchoolLogo(),false,200).getImageRasterDataForPrinting_graphic(true));
          ticketByteList.add(createCp1252("Western Union\n\r"));

        ticketByteList.add(new byte[]{});
        ticketByteList.add(new byte[]{});
        ticketByteList.add(new byte[]{});
        ticketByteList.add(new byte[]{});
        ticketByteList.add(new byte[]{});

        ticketByteList.add(createCp1252(""));
        ticketByteList.add(new byte[]{});
        // The title comes from the app_payschool string resource, without accent stripping.
        ticketByteList.add(createCp1252(res.getString(R.string.app_payschool) + "\n\r"));
        ticketByteList.add(new byte[]{});
        ticketByteList.add(new byte[]{});
        ticketByteList.add(new byte[]{});


        ticketByteList.add(createCp1252(""));

        // The creation date string is parsed with the pattern dd/MM/yyyy hh:mm. A string that does
        // not match throws ParseException out of this method before anything is sent. The parsed
        // Date is printed in its Date.toString form, not in that pattern.
        ticketByteList.add(createCp1252(StringUtils.upperCase(res.getString(R.string.date_and_time)) + " : " + new SimpleDateFormat("dd/MM/yyyy hh:mm").parse(paySchoolTicket.getSchoolAppPaymentRequest().getCreated_at()) + "\n\r"));


        ticketByteList.add(createCp1252(""));
        ticketByteList.add(createCp1252("\n\r"));
        ticketByteList.add(createCp1252(""));
        ticketByteList.add(createCp1252("\n\r"));
        ticketByteList.add(createCp1252("\n\r"));

        // Sent through the port found by the Bluetooth discovery at the start of this method.
        sendCommand(context,_portName, _portSettings, ticketByteList);


    }

    /**
     * Older ticket layout. It prints the flash_logo_blanc image, the connected user's
     * point-of-sale id, the article title, the ticket id, the pygma image, the QR code, the place,
     * the tariff, the cost with its currency, the validity dates, and the issuing user's name and
     * creation time. Its text lines end with \r\n instead of \n\r.
     */
    public static void printTicketOld(Context context, String miPort, Ticket ticket, Resources res) {

        getPortDiscovery(context,miPort);

        ArrayList<byte[]> ticketByteList = new ArrayList<byte[]>();

        ticketByteList.add(new byte[]{});


        // All three images are built before any bytes are added. They are then added in the order
        // logo, pygma, QR code.
        Bitmap logo = BitmapFactory.decodeResource(res, R.drawable.flash_logo_blanc);
        StarBitmap starbmp = new StarBitmap(logo, false, 200);

        Bitmap pygmaBitmap = BitmapFactory.decodeResource(res, R.drawable.pygma);
        StarBitmap pygmaStarBitmap = new StarBitmap(pygmaBitmap, false, 200);

        StarBitmap starbitmap = new StarBitmap(ticket.getQrCode(), false, 200);

        RasterCommand rasterCommand = RasterCommand.Graphics;


        if (rasterCommand == RasterCommand.Standard)
            ticketByteList.add(starbmp.getImageRasterDataForPrinting_Standard(true));
        else
            ticketByteList.add(starbmp.getImageRasterDataForPrinting_graphic(true));


        ticketByteList.add(new byte[]{});
        ticketByteList.add(new byte[]{});
        ticketByteList.add(new byte[]{});
        ticketByteList.add(new byte[]{});

        // Precondition: a user must be connected, since getFpid is called on the result of
        // getConnectedUSer without a check.
        ticketByteList.add(createCp1252(AppConfig.getConnectedUSer().getFpid() + "\r\n"));

        ticketByteList.add(new byte[]{});
        // The title here is always taken from getArticleObject and is printed unwrapped, on one
        // line.
        ticketByteList.add(createCp1252(ticket.getArticleObject().getIntitule() + "\r\n"));

        ticketByteList.add(new byte[]{});
        ticketByteList.add(new byte[]{});
        ticketByteList.add(createCp1252("TICKET " + ticket.getId() + "\r\n"));

        if (rasterCommand == RasterCommand.Standard)
            ticketByteList.add(pygmaStarBitmap.getImageRasterDataForPrinting_Standard(true));
        else
            ticketByteList.add(pygmaStarBitmap.getImageRasterDataForPrinting_graphic(true));


        if (rasterCommand == RasterCommand.Standard)
            ticketByteList.add(starbitmap.getImageRasterDataForPrinting_Standard(true));
        else
            ticketByteList.add(starbitmap.getImageRasterDataForPrinting_graphic(true));

        ticketByteList.add(new byte[]{});
        ticketByteList.add(new byte[]{});
        ticketByteList.add(createCp1252(ticket.getFkEvenement().getLieu() + "\r\n\r\n"));

        ticketByteList.add(new byte[]{});
        ticketByteList.add(new byte[]{});
        ticketByteList.add(createCp1252(ticket.getFkTarif().getIntitule() + "\r\n"));

        ticketByteList.add(new byte[]{});
        ticketByteList.add(new byte[]{});
        // Cost and currency are joined with one space, each in its String.valueOf form.
        ticketByteList.add(createCp1252(ticket.getCout() + " " + ticket.getDevise() + "\r\n"));

        ticketByteList.add(new byte[]{});
        ticketByteList.add(new byte[]{});
        ticketByteList.add(createCp1252("\r\n"));

        ticketByteList.add(createCp1252("VALIDITE\r\n"));
        ticketByteList.add(new byte[]{});
        ticketByteList.add(new byte[]{});
        // The validity period prints notValidBefore and then notValidAfter, each as dd/MM/yyyy.
        ticketByteList.add(createCp1252("" + new SimpleDateFormat("dd/MM/yyyy").format(ticket.getNotValidBefore())));
        ticketByteList.add(createCp1252("" + new SimpleDateFormat("dd/MM/yyyy").format(ticket.getNotValidAfter())));
        ticketByteList.add(new byte[]{});
        ticketByteList.add(new byte[]{});
        ticketByteList.add(createCp1252("\r\n"));
        ticketByteList.add(new byte[]{});
        ticketByteList.add(new byte[]{});
        ticketByteList.add(createCp1252(""));

        // The é in this label is sent as one Windows-1252 byte by createCp1252.
        ticketByteList.add(createCp1252("Edité par : " + AppConfig.getConnectedUSer().getNom() + "\r\n"));
        // The creation time uses 24-hour HH with the device's default locale and time zone.
        ticketByteList.add(createCp1252(new SimpleDateFormat("dd/MM/yyyy HH:mm").format(ticket.getDateCreat()) + "\r\n"));
        ticketByteList.add(createCp1252(""));
        ticketByteList.add(createCp1252(""));

        ticketByteList.add(new byte[]{});
        ticketByteList.add(new byte[]{});
        ticketByteList.add(new byte[]{});

        sendCommand(context,_portName, _portSettings, ticketByteList);
    }

    /**
     * Encodes text as Windows-1251. If the runtime does not support that charset name, it falls
     * back to the platform default charset.
     */
    private static byte[] createCp1251(String input) {
        byte[] after;

        try {
            after = input.getBytes("Windows-1251");
        } catch (UnsupportedEncodingException e) {
            after = input.getBytes();
        }

        return after;
    }

    /**
     * Encodes every text line here as Windows-1252, so a letter such as é becomes a single byte.
     * If the runtime rejects the charset name, the platform default charset is used instead. An
     * empty string gives an empty array, which adds nothing to the print buffer.
     */
    private static byte[] createCp1252(String input) {
        byte[] after;

        try {
            after = input.getBytes("Windows-1252");
        } catch (UnsupportedEncodingException e) {
            after = input.getBytes();
        }

        return after;
    }

}
