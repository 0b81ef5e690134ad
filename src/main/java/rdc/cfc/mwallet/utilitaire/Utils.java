package rdc.cfc.mwallet.utilitaire;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class Utils {

    /**
     * Characters listed here are the ones the blockCaracters filter keeps; every other typed
     * character is dropped.
     */
    public final static String blockCharacterSet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz1234567890'@-._+ ";
    public static final String ERROR_NULL = "Err0";
    /**
     * Appended to a currency code to build the JSON keys read by setTotalOperationNumTextFromJson,
     * e.g. USD + NUMBER gives "USDNUMBER".
     */
    public static final String NUMBER_STR = "NUMBER";
    public static final String DEVISE_USD_STR = "USD";
    public static final String DEVISE_CDF_STR = "CDF";
    public static final String DEVISE_XAF_STR = "XAF";

    /**
     * Always two decimals with grouping every three digits, using the default locale's marks, e.g.
     * 1234.5 gives 1,234.50 in an English locale.
     */
    static DecimalFormat formatter = new DecimalFormat("###,##0.00");


    public static String convertNumber(Double nombre)
    {
        // Uses the default locale's format, which keeps at most three decimals. The replacement
        // below only applies when that locale groups with commas, so 1234567.5 gives "1,234,567.5"
        // and then "1 234 567.5".
        NumberFormat formatter = NumberFormat.getInstance();
        formatter.setGroupingUsed(true);
        String output = formatter.format(nombre);

        if(!output.contains(" ") && output.contains(",")
                && DecimalFormatSymbols.getInstance().getGroupingSeparator() == ',') {
            output= output.replaceAll(",", " ");
        }

        return output;
    }

    public static String toUppercaseForDB(String str)
    {
        // Only the accented letters listed are mapped; others are uppercased unchanged. Example: "
        // Élève " trims to "Élève", maps to "eleve" and returns "ELEVE". A null input gives null.
        return str!=null? str.trim().replaceAll("é","e").replaceAll("è","e").replaceAll("à","a").replaceAll("ç","c").replaceAll("ù","u")
                .replaceAll("ï","i").replaceAll("ü","u").replaceAll("î","i").replaceAll("ì","i").replaceAll("â","a").replaceAll("ä","a")
                .replaceAll("ë","e").replaceAll("å","a").replaceAll("ô","o").replaceAll("ö","o").replaceAll("ò","o").replaceAll("Ä","a")
                .replaceAll("Å","a").replaceAll("É","e").toUpperCase() : null;
    }

    public static Double toDouble(String str)
    {
        Double resultat=null;
        try {
            // Accepts either decimal mark, so "12,5" becomes 12.5. Unparseable text gives null,
            // while a null str throws NullPointerException from replace.
            resultat = Double.parseDouble(str.replace(",","."));
        }catch (NumberFormatException ne){
            ne.printStackTrace();
        }

        return resultat;
    }

    public static String toFrenchNumberString(Double number)
    {
        return formatter.format(number);
    }

    public static String toFrenchNumberStringWithPoint(Double number)
    {
		// Symbols start from the default locale and only the decimal mark is forced to '.', so the
		// grouping mark is still the locale's.
		DecimalFormatSymbols symbols = new DecimalFormatSymbols();
		symbols.setDecimalSeparator('.');
		// A copy of the shared static formatter gets these symbols, so toFrenchNumberString keeps
		// the locale symbols.
		DecimalFormat pointFormatter = (DecimalFormat) formatter.clone();
		pointFormatter.setDecimalFormatSymbols(symbols);

        return pointFormatter.format(number);
    }


    /**
     * Tries dd/MM/yy (four-digit years read as written, two-digit years expanded), then
     * yyyy-MM-dd, then dd/MM/yy, in that order; output is always
     * dd/MM/yyyy. If all three fail, the last ParseException reaches the caller.
     */
    public static String convertTo_ddMMyyyy(String dateString) throws ParseException {

        // SimpleDateFormat is lenient by default and parse reads only a matching prefix. So
        // "31/02/24" rolls over to 02/03/2024, while "2024-01-05" fails here because of the '-'
        // and is read by the yyyy-MM-dd pattern.
        DateFormat inputDateFormat= new SimpleDateFormat("dd/MM/yy");
        DateFormat outputDateFormat = new SimpleDateFormat("dd/MM/yyyy");
        String dateResult="";


        try {
            dateResult =outputDateFormat.format(inputDateFormat.parse(dateString));
        }catch (ParseException pe){
            try {
                inputDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                dateResult =outputDateFormat.format(inputDateFormat.parse(dateString));
            }catch (ParseException pe2){
                inputDateFormat = new SimpleDateFormat("dd/MM/yy");
                dateResult =outputDateFormat.format(inputDateFormat.parse(dateString));
            }
        }

        return dateResult;
    }

    public static Long roundUp(Double montant){
        // Math.ceil on any fraction moves to the next whole unit, e.g. 12.01 gives 13. A null
        // amount throws on unboxing.
        return (long)Math.ceil(montant);
    }

    public static Long roundUp(String montant){
        return (long)Math.ceil(Utils.toDouble(montant));
    }

    public static boolean isDifferenceLessThan(Date d1 ,Date d2, long millisecond)
    {
        Date temp = d1;

        // The difference is signed, so whenever d1 is earlier than d2 it is negative and the
        // result is true for any positive limit.
        long diffInMillisec = temp.getTime() - d2.getTime();

        if(diffInMillisec < millisecond){
            return true;
        }else{
            return false;
        }
    }

    // Rounds up to the next multiple of 500
    public static Long roundUpCdf(Double montant){

        Double tempMontant=null;

        // Exact multiples of 500 are returned unchanged. Otherwise the remainder modulo 1000
        // chooses the next 500 or 1000 boundary: 1200 has modulo 200 and becomes 1500, and 1700
        // has modulo 700 and becomes 2000.
        if(montant%500 == 0){

            tempMontant=(double)Math.ceil(montant);

        }else{

            Double modulo = montant%1000;

            if(modulo < 500)
            {
                tempMontant = montant + (500-modulo);
            }
            else{

                tempMontant = montant + (1000-modulo);
            }

            // With a fractional amount the added gap already lands on the boundary, e.g. 1200.5
            // plus 299.5 gives 1500, so ceil leaves it there.
            tempMontant=(double)Math.ceil(tempMontant);
        }

        return tempMontant.longValue();
    }

    public static Long roundUpCdf(String montant_str){
        Double montant = toDouble(montant_str);
        return Utils.roundUpCdf(montant);
    }

    public static Long roundDown(Double montant){
        return (long)Math.floor(montant);
    }

    public static Long roundDown(String montant){
        return (long)Math.floor(Utils.toDouble(montant));
    }

    // Rounds down to the previous multiple of 500
    public static Long roundDownCdf(Double montant){

        Double tempMontant=null;

        // Mirrors roundUpCdf: 1200 has modulo 200 and drops to 1000, 1700 has modulo 700 and drops
        // 200 to 1500, and 1200.5 drops 200.5 to 1000.
        if(montant%500 == 0){

            tempMontant=(double)Math.floor(montant);

        }else{

            Double modulo = montant%1000;

            if(modulo < 500)
            {
                tempMontant = montant - modulo;
            }
            else{

                tempMontant = montant - (modulo-500);
            }

            tempMontant=(double)Math.floor(tempMontant);
        }
        return tempMontant.longValue();
    }

    public static Long roundDownCdf(String montant_str){
        Double montant = toDouble(montant_str);
        return Utils.roundDownCdf(montant);
    }

    public static Long roundDown(String montant,String devise){
        return roundDown(toDouble(montant),devise);
    }

    public static Long roundDown(Double montant,String devise){
        // The currency must be non-null and match "CDF" exactly, case included. Only CDF uses the
        // 500 step; USD, XAF and any other code are floored to a whole unit.
        return devise.equals(Utils.DEVISE_CDF_STR)? roundDownCdf(montant): roundDown(montant);
    }




    public static String fromHtml(String html) {
        String res="";
        try {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // Html.fromHtml strips tags and resolves entities, so an escaped &lt;b&gt; comes
                // out as a literal <b>, which the replacements below remove.
                res = Html.fromHtml(html,
                        Html.FROM_HTML_MODE_LEGACY).toString();
            } else {

                res = Html.fromHtml(html).toString();

            }
            // URL decoding turns '+' into a space and %XX sequences into characters. If it throws
            // on a malformed sequence, the catch returns the text as it was after the HTML step.
            res = URLDecoder.decode(res.toString(), "UTF-8");
            res = res.replaceAll("<b>", "");
            res = res.replaceAll("</b>", "");
        }catch(Exception e)
        {
            e.printStackTrace();
        }
        return res;
    }

    public static void convertUpperCase(EditText txtv){

        try {
            txtv.addTextChangedListener(new TextWatcher() {

                @Override
                public void afterTextChanged(Editable arg0) {
                    String str = arg0.toString();
                    // setText re-enters this watcher; the second pass sees text that is already
                    // uppercase and stops, which prevents endless recursion.
                    if (!str.equals(str.toUpperCase())) {
                        str = str.toUpperCase();
                        int pos = txtv.getSelectionStart();
                        txtv.setText(str);
                        // Uppercasing can change the length, e.g. ß becomes SS, so the old cursor
                        // position is clamped to the new text.
                        txtv.setSelection(Math.min(Math.max(pos, 0), str.length()));
                    }
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start,
                                              int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start,
                                          int before, int count) {

                }
            });
        }catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Last epoch second used for a transaction code. It is static and read and written only inside
     * the synchronized generator.
     */
    private static long derniereSeconde;

    public static synchronized String generateCodeTransaction(String agence_code)
    {
        String code="";
        try {

            // Formats in the default time zone. The agency code is appended after the 14-digit
            // time prefix.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
            // The prefix has 14 digits; a call in a second already used takes the next second,
            // so two calls with the same agence_code in one run never return the same code.
            derniereSeconde = Math.max(System.currentTimeMillis() / 1000, derniereSeconde + 1);
            code=sdf.format(new Date(derniereSeconde * 1000)) + agence_code ;
        }catch (Exception ex)
        {
            ex.printStackTrace();
        }
        return code;
    }

    public static InputFilter blockCaracters(){

        InputFilter filter=null;
        try {
            filter = new InputFilter() {

                public CharSequence filter(CharSequence source, int start, int end,
                                           Spanned dest, int dstart, int dend) {

                    StringBuilder filteredStringBuilder = new StringBuilder(end - start);

                    boolean copyOriginal = true;

                    for (int i = start; i < end; i++) {

                        char currentChar = source.charAt(i);
                        if (isCharAllowed(currentChar)) {
                            filteredStringBuilder.append(currentChar);
                        } else {
                            copyOriginal = false;
                        }
                    }

                    // Returning null tells the framework to keep the typed text as is. Otherwise
                    // the framework uses the shorter text, so typing "a#b" enters "ab".
                    if (copyOriginal) {
                        return null;
                    } else {
                        if (source instanceof Spanned) {
                            // Spans from the source are copied onto the filtered text so that
                            // styled or composing input keeps its marks.
                            SpannableString sp = new SpannableString(filteredStringBuilder);
                            TextUtils.copySpansFrom((Spanned) source, start, filteredStringBuilder.length(), null, sp, 0);
                            return sp;
                        } else {
                            return filteredStringBuilder;
                        }
                    }
                }

                private boolean isCharAllowed(char c) {
                    return blockCharacterSet.indexOf(c) >= 0;
                }
            };

        }catch (Exception ex)
        {
            ex.printStackTrace();
        }

        return filter;
    }

    public static String convertToDB_TIMESTAMP(String dateString) throws ParseException {

        DateFormat inputDateFormat= new SimpleDateFormat("dd/MM/yyyy");
        // The input has no time of day, so the output always ends in 00:00:00, e.g. "05/01/2024"
        // gives "05/01/24 00:00:00". If the yyyy-MM-dd fallback also fails, its ParseException
        // reaches the caller.
        DateFormat outputDateFormat = new SimpleDateFormat("dd/MM/yy HH:mm:ss", Locale.ENGLISH);
        String dateResult="";


        try {
            dateResult =outputDateFormat.format(inputDateFormat.parse(dateString));
        }catch (ParseException pe){
            pe.printStackTrace();
            inputDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            dateResult =outputDateFormat.format(inputDateFormat.parse(dateString));
        }

        return dateResult;
    }

    public static String convertDateToString2(Date d){
        // Uses the default locale and time zone with a 24-hour clock.
        return new SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(d);
    }

    public static String doubleValueTodString(double d){
        // Uses Java's own double text, so 10000000.0 becomes "1.0E7" rather than grouped digits.
        return String.valueOf(d);
    }


    public static String decodeURL(String url_str){

        String result_str=null;
        try{
            result_str = URLDecoder.decode(url_str,"UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            // On an unsupported encoding the input is returned undecoded. An
            // IllegalArgumentException from a malformed % sequence is not caught here.
            result_str=url_str;
        }
        return result_str;
    }

    public static String getImei(Activity activity) {
        String imeiCode = null;

        // Without the permission this only starts the system request, with request code 1, and
        // returns null at once. The activity gets the answer in its permission callback and must
        // call again to obtain the identifier.
        if (ContextCompat.checkSelfPermission(activity.getApplicationContext(), Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity,
                    new String[]{Manifest.permission.READ_PHONE_STATE},
                    1);
        } else {
            final TelephonyManager mTm = (TelephonyManager) activity.getBaseContext().getSystemService(Context.TELEPHONY_SERVICE);
            if (mTm != null) {
                imeiCode = mTm.getDeviceId();

            }
        }

    return  imeiCode;
    }

    public static boolean isConnectedOnInternet(Activity activity) {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager != null ? connectivityManager.getActiveNetworkInfo() : null;

        // True only when the active network reports itself connected, which says nothing about
        // whether a remote server answers. The Context overload below does the same check.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    public static boolean isConnectedOnInternet(Context ctx) {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager != null ? connectivityManager.getActiveNetworkInfo() : null;

        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }


    public static void setTotalOperationNumTextFromJson(TextView textview, JSONObject obj) throws JSONException {

        String transactionsNumStr = "";

        transactionsNumStr= textview.getText().toString();

        if (obj != null) {

            // getDouble throws JSONException when a key is missing or not numeric, so all three
            // keys must be present.
            Double usdNumber = obj.getDouble(Utils.DEVISE_USD_STR+Utils.NUMBER_STR);
            Double cdfNumber = obj.getDouble(Utils.DEVISE_CDF_STR+Utils.NUMBER_STR);
            Double xafNumber = obj.getDouble(Utils.DEVISE_XAF_STR+Utils.NUMBER_STR);

            usdNumber = usdNumber!=null?usdNumber:0;
            cdfNumber = cdfNumber!=null?cdfNumber:0;
            xafNumber = xafNumber!=null?xafNumber:0;
            // The sum is truncated toward zero, e.g. 3 + 2 + 0 gives 5 and the text becomes
            // "Transactions(5)".
            Long nbrTotal = Double.valueOf(usdNumber + cdfNumber + xafNumber).longValue();

            transactionsNumStr += "("
                    + nbrTotal
                    + ")";
        } else {
            // The text is appended to whatever the view already shows, so each call adds another
            // count.
            transactionsNumStr += " (0)";
        }
        textview.setText(transactionsNumStr);
    }




}
