/*
 * Runs one of four named server operations on a background thread and hands the text result to a
 * TaxeAsyncListener on the UI thread. onPreExecute shows a waiting dialog when a Context was given
 * and creates the shared HttpClient. doInBackground picks the operation from params[0] or the
 * method field. Three operations POST to fixed URLs through that client, and doDepart goes through
 * the HttpRequest helper. The httpPost and httpResponse fields are set by whichever operation runs
 * and are then read by the status and body helpers. onPostExecute dismisses the dialog, shuts the
 * client down and dispatches the result to a listener callback by the same method name.
 */
package rdc.cfc.mwallet.controller.taxes.Async;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONException;
import org.json.JSONObject;

import rdc.cfc.mwallet.controllers.TaxesController;
import rdc.cfc.mwallet.dialog.WaitingDialog;
import rdc.cfc.mwallet.utilitaire.ConfigurationURL;
import rdc.cfc.mwallet.utilitaire.AppConfig;
import rdc.cfc.mwallet.utilitaire.HttpRequest;

public class TaxeAsync extends AsyncTask<String, Void, String> {

    /**
     * The method name is also set by the constructors or by setMethod, and onPostExecute reads it
     * again to choose the callback, so a null or empty name ends in notityError(400).
     */
    String method; //Value is get from params in doInbackgound method

    private Context context;
    /**
     * Created only when a Context is supplied; otherwise the task runs with no dialog.
     */
    WaitingDialog dialog;

    String response;
    HttpClient httpClient;
    HttpPost httpPost;
    HttpResponse httpResponse;
    TaxeAsyncListener listener;

    //Server Configuration
    String url = ConfigurationURL.URL_API_SECURE;
    String httpMethod = "POST";
    List<NameValuePair> body;


    /**
     * Constructors that take no listener or context leave those fields null. With no context,
     * onPreExecute skips the dialog.
     */
    public TaxeAsync(String url) {
        this.url = url;
    }

    public TaxeAsync(String url, String httpMethod, List<NameValuePair> body) {
        this.url = url;
        this.method = httpMethod;
        this.body = body;
    }

    public TaxeAsync(TaxeAsyncListener listener) {
        this.listener = listener;
    }

    public TaxeAsync(TaxeAsyncListener listener, String method, Context context) {
        this.method = method;
        this.context = context;
        this.listener = listener;

        Log.e("TaxeAsynce", "Taxe async instanciée");
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public List<NameValuePair> getBody() {
        return body;
    }

    public void setBody(List<NameValuePair> body) {
        this.body = body;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();

        if (context != null) {
            dialog = new WaitingDialog(context);
            dialog.show();
        }
        // The client is built here, before doInBackground, so the operations that use httpClient
        // only work when the task is started with execute() and not called directly.
        httpClient = new DefaultHttpClient();
    }

    @Override
    protected String doInBackground(String... params) {

        Log.d("TaxeAsync", "Taxe async is started... \nMethod =" + method);

        String dataToSend = "";
        // params[0] replaces whatever method name the constructor stored, and params[1] is a JSON
        // text used only by doDepart; for example, execute("doDepart", "{}") posts an empty
        // object.
        if (params.length > 0) {
            method = params[0];
        }

        if (params.length > 1) {
            Log.d("params", "Taxe async is in getOfCompagnie Method" + params[1]);
            dataToSend = params[1];
        }

        // An unrecognised name returns null, and onPostExecute then reports notityError(200)
        // rather than 400, because the empty-response check runs before its own switch.
        switch (method) {
            case "getVolOfCompagnie":
                return getVolOfCompagnie();
            case "getTarifs":
                return getTarifs();
            case "doDepart":

                try {
                    JSONObject data;
                    // No payload sends an empty JSON object. Malformed text returns null, which
                    // ends in notityError(200).
                    if (!dataToSend.isEmpty()) {
                        data = new JSONObject(dataToSend);
                    } else {
                        data = new JSONObject();
                    }

                    return doDepart(data);
                } catch (JSONException e) {
                    e.printStackTrace();
                    return null;
                }
            case "getTaux":
                return getTaux();
            default:
                return null;
        }
    }

    public String getVolOfCompagnie() {

        // Sends JSON headers and no body. A non-200 status or an IOException gives "", which
        // onPostExecute reports as error 200.
        httpPost = new HttpPost("http://collect.example:8080/CoCollect/listCat");

        try {
            setJsonHeader();
            httpResponse = httpClient.execute(httpPost);
            if (getResquetStatus() == HttpStatus.SC_OK) {
                return getResponseAsString();
            } else {
                return "";
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
        return "";
    }


    /**
     * Add parameters to send
     *
     * @param params
     * @throws UnsupportedEncodingException
     */
    public void setHttpEntity(List<NameValuePair> params) throws UnsupportedEncodingException {
        httpPost.setEntity(new UrlEncodedFormEntity(params));
    }

    /**
     * Add header properity in httpPost
     *
     * @param name
     * @param val
     */
    public void setHeader(String name, String val) {
        httpPost.setHeader(name, val);
    }

    /**
     * Builds a bare HttpPost if none exists yet so that the header calls cannot hit null. The
     * operations assign their own HttpPost with its URL before calling this.
     */
    public void setJsonHeader() {
        if (httpPost == null) {
            httpPost = new HttpPost();
        }
        httpPost.setHeader("Accept",
                "application/json");
        httpPost.setHeader("Content-type",
                "application/json");
    }

    public HttpResponse getHttpResponse() {
        return httpResponse;
    }

    /**
     * Reads the last httpResponse, so it is valid only after an execute call has set that field.
     */
    public int getResquetStatus() {
        return httpResponse.getStatusLine().getStatusCode();
    }

    public String getResquetErrorMessage() {
        return httpResponse.getStatusLine().getReasonPhrase();
    }

    public InputStream getResponseContent() throws IOException {
        return getHttpResponse().getEntity().getContent();
    }

    public HttpPost getHttpPost() {
        return httpPost;
    }

    /**
     * Relies on httpPost already being set, because getHttpPost returns the field as it is.
     */
    public void setJsonDataForPost(JSONObject data) throws UnsupportedEncodingException {
        StringEntity se = new StringEntity(data.toString());
        //sets the post request as the resulting string
        getHttpPost().setEntity(se);
    }

    /**
     * Return response as string on success or null if is not given
     *
     * @return
     * @throws IOException
     */
    public String getResponseAsString() throws IOException {

        // Reads line by line and rejoins with '\n' and no trailing newline, so a body "a\r\nb\n"
        // becomes "a\nb". It returns null if the entity gives no stream.
        String response = null;
        InputStream in = getResponseContent();
        if (in != null) {
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(in));
            try {
                StringBuilder sb = new StringBuilder();
                String line;
                while ((line = bufferedReader.readLine()) != null) {
                    if (sb.length() > 0) {
                        sb.append('\n');
                    }
                    sb.append(line);
                }
                response = sb.toString();
            } finally {
                bufferedReader.close();
            }
        }
        return response;
    }

    @Override
    protected void onPostExecute(String response) {
        super.onPostExecute(response);
        Log.i("TakeAsync", "Result data is : \n" + response);
        if (dialog != null) {
            dialog.dismiss();
        }
        // Releases the connections after each run. The client is created per task in onPreExecute,
        // so nothing reuses it.
        httpClient.getConnectionManager().shutdown();

        // The missing-method check comes first and gives 400; an empty or null result then gives
        // 200. Both return before any success callback.
        if (method == null || method.isEmpty()) {
            if (listener != null) {
                listener.notityError(400);
            }
            return;
        }

        if (response == null || response.isEmpty()) {
            if (listener != null) {
                listener.notityError(200);
            }
            return;
        }

        try {

            // Each callback may throw JSONException, and any exception here is caught, logged with
            // the raw response and reported as notityError(200).
            switch (method) {
                case "getVolOfCompagnie":
                    listener.notifyPostGetVolOfCompagny(response);
                    break;

                case "getTarifs":
                    Log.i("getTarif", "getTarif listener is executed...");
                    listener.notifyGetTarifs(response);
                    break;
                case "doDepart":
                    Log.i("depart5", "depart : finished result : " + response);
                    listener.notifyValideTaxe(response);
                    break;
                case "getTaux":
                    Log.i("Taux", "taux : finished result : " + response);
                    listener.notifyGetTaux(response);
                    break;

                default:
                    listener.notityError(400);

                    break;

            }
        } catch (Exception exception) {
            listener.notityError(200);
            Log.d("taxeError", exception.getMessage() + "\n" + response);
        }
    }

    /**
     * Same request pattern as getVolOfCompagnie, against a different endpoint: JSON headers, no
     * body, and "" on failure.
     */
    public String getTarifs() {
        httpPost = new HttpPost("http://collect.example:8080/CoCollect/taxe/operation/validerTranfert");
        try {
            setJsonHeader();
            httpResponse = httpClient.execute(httpPost);
            if (getResquetStatus() == HttpStatus.SC_OK) {
                return getResponseAsString();
            } else {
                return "";
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Uses the HttpRequest helper with the authentication infos and the JSON body instead of
     * httpClient. Any exception or non-200 code yields "".
     */
    public String doDepart(JSONObject data) {
        String response = "";

        try {
            HttpRequest httpRequest = new HttpRequest()
                    .connect(TaxesController.URL_DO_TAXE_AERO_PAIEMENT, false)
                    .builRequest(AppConfig.getAuthentificationInfos(), data.toString());

            if (httpRequest.getConnexion().getResponseCode() == HttpURLConnection.HTTP_OK) {
                response = httpRequest.getResponse();
                return response;
            } else {
                return response;
            }

        } catch (Exception e) {
            return response;

        }

    }

    /**
     * A non-200 status returns the non-empty text "error", which passes the empty check in
     * onPostExecute and reaches notifyGetTaux instead of notityError.
     */
    public String getTaux() {
        Log.d("getTaux", "get Taux is starting...");
        httpPost = new HttpPost("http://collect.example:8080/CoCollect/Taxe/operation/currentTaux");
        try {
            setJsonHeader();
            httpResponse = httpClient.execute(httpPost);
            if (getResquetStatus() == HttpStatus.SC_OK) {
                return getResponseAsString();
            } else {
                return "error";
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
        return "";
    }


    /**
     * Actions Usefully in activity
     */
    public interface TaxeAsyncListener {

        /**
         * Receives 400 when no method name is set and 200 when the result is empty or a callback
         * throws.
         */
        public void notityError(int errorNumber);

        public void notifyPostGetVolOfCompagny(String response) throws JSONException;

        public void notifyPostExecute();

        public void notifyGetTarifs(String response) throws JSONException;

        public void notifyValideTaxe(String response) throws JSONException;

        void notifyGetTaux(String response) throws JSONException;

        Context getContext();
    }
}
