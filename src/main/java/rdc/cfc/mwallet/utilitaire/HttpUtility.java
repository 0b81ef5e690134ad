/*
 * Opens HttpURLConnection objects with 60-second connect and read timeouts, and reads a
 * connection's response body into one string. The request builders catch any exception, print its
 * stack trace and return whatever connection they had reached. Callers therefore get null when the
 * URL could not be parsed or opened, and a half-configured connection when a later step failed.
 * getResponse is meant to be called on a connection returned by one of the builders, because it
 * reads that connection's input stream.
 */
package rdc.cfc.mwallet.utilitaire;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpUtility {


    /**
     * Only creates and configures the connection and never calls connect. The finally block calls
     * disconnect on it before it is returned, whether or not the try succeeded.
     */
    public static HttpURLConnection getRequest(String url)
    {

        HttpURLConnection conn = null;

        try
        {
            URL urlAddr = new URL(url);
            conn = (HttpURLConnection) urlAddr.openConnection();
            // Both timeouts are in milliseconds, so 60000 allows one minute each.
            conn.setReadTimeout(60000);
            conn.setConnectTimeout(60000);

        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            if(conn != null)
                conn.disconnect();
        }

        return conn;
    }

    /**
     * isGetMethod chooses both the verb and whether output is enabled. connect is called before
     * any body is written. If writing throws, the trace is printed and the already connected
     * connection is still returned.
     */
    public static HttpURLConnection postRequest(boolean isGetMethod, String url, String data)
    {
        HttpURLConnection conn = null;

        try
        {
            URL urlAddr = new URL(url);
            conn = (HttpURLConnection) urlAddr.openConnection();
            conn.setReadTimeout(60000);
            conn.setConnectTimeout(60000);
            conn.setRequestMethod(isGetMethod ? "GET" : "POST");
            conn.setDoOutput(!isGetMethod);
            conn.setDoInput(true);
            conn.setRequestProperty("Content-Type", "application/json; charset=utf8");
            conn.setRequestProperty("Accept", "application/json");
            conn.setRequestProperty("Accept-Encoding", "UTF8");
            // When data is given, it is sent in a "data" request header and, for a POST, as the
            // request body.
            if(data != null){
                conn.setRequestProperty("data", data);
            }
            conn.connect();
            DataOutputStream wr = null;
            // Only a POST asks for an output stream, because doOutput was set to false for GET.
            if(conn != null && !isGetMethod) {
                wr = new DataOutputStream(conn.getOutputStream());
            }
            if(wr != null){
                if(data != null){
                    wr.write(data.getBytes("UTF-8"));
                }
                wr.close();
                wr.flush();
            }
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }

        return conn;
    }


    /**
     * Uses the connection's default GET method, since no request method is set. A non-null token
     * is passed unchanged as the Authorization header value, so any scheme prefix must already be
     * part of token.
     */
    public static HttpURLConnection doGetRequest(String url, String token)
    {
        HttpURLConnection conn = null;

        try
        {
            URL urlAddr = new URL(url);
            conn = (HttpURLConnection) urlAddr.openConnection();
            conn.setReadTimeout(60000);
            conn.setConnectTimeout(60000);
            conn.setRequestProperty("Content-Type", "application/json; charset=utf8");
            conn.setRequestProperty("Accept", "application/json");
            conn.setRequestProperty("Accept-Encoding", "UTF8");
            if(token != null)
                conn.setRequestProperty("Authorization", token);

            conn.connect();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }

        return conn;
    }

    /**
     * Same as doGetRequest but with POST. Only headers are sent and no body is written before
     * connect.
     */
    public static HttpURLConnection doPostRequest(String url, String token)
    {
        HttpURLConnection conn = null;

        try
        {
            URL urlAddr = new URL(url);
            conn = (HttpURLConnection) urlAddr.openConnection();
            conn.setReadTimeout(60000);
            conn.setConnectTimeout(60000);
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Content-Type", "application/json; charset=utf8");
            conn.setRequestProperty("Accept", "application/json");
            conn.setRequestProperty("Accept-Encoding", "UTF8");
            if(token != null)
                conn.setRequestProperty("Authorization", token);

            conn.connect();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }

        return conn;
    }

    /**
     * Reads the input stream line by line with the platform default charset and joins the lines
     * with no separator, so "a\nb" comes back as "ab". On an error the trace is printed and
     * whatever text was read so far is returned, possibly empty. Such errors include a null conn
     * or a 4xx or 5xx status that makes getInputStream throw.
     */
    public static String getResponse(HttpURLConnection conn)
    {
        StringBuilder result = new StringBuilder();
        BufferedReader reader = null;

        try
        {
            reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));

            String line;

            while((line = reader.readLine()) != null)
            {
                result.append(line);
            }
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            // Closing is attempted in its own try, so a failure while reading still releases the
            // reader.
            if(reader != null)
            {
                try
                {
                    reader.close();
                }
                catch(Exception e)
                {
                    e.printStackTrace();
                }
            }
        }

        return result.toString();
    }
}
