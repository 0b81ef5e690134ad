/*
 * AsyncTask that sends one POST to the toll endpoints under ConfigurationURL.URL_API_SECURE and
 * hands the raw reply text to a PeageNotifyListener on the UI thread. An operation name, from the
 * constructor or params[0], selects both the request method run in doInBackground and the callback
 * fired in onPostExecute. onPreExecute creates the HttpClient and optional WaitingDialog, the
 * request methods store their HttpPost and HttpResponse in fields that the helper methods read,
 * and onPostExecute shuts the client down. A request method returns the body on HTTP 200 and "" on
 * any other status; on an exception it returns "" or null, depending on the method.
 */
package rdc.cfc.mwallet.controller.peage.async;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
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

import rdc.cfc.mwallet.dialog.WaitingDialog;
import rdc.cfc.mwallet.entities.peage.Categorievehicule;
import rdc.cfc.mwallet.entities.peage.Transactionpeage;
import rdc.cfc.mwallet.enumerate.TypeRequete;
import rdc.cfc.mwallet.utilitaire.ConfigurationURL;

public class Peage extends AsyncTask<String, Void, String> implements IPeage {
    WaitingDialog dialog;
    PeageNotifyListener listener;
    HttpClient httpClient;
    HttpResponse httpResponse;
    List<NameValuePair> body;

    /**
     * Leaves method null, so execute must be given the operation name as params[0].
     */
    public Peage(PeageNotifyListener listener, Context context) {
        this.listener = listener;
        this.ctx = context;
    }


    String method;
    /**
     * Base address; each request method appends its own endpoint path, so setUrl must be called
     * before execute to take effect.
     */
    String url = ConfigurationURL.URL_API_SECURE;
    String response;
    String httpMethod = "POST";
    HttpPost httpPost;
    Context ctx;
    Categorievehicule categorieVehicule;
    /**
     * Lets execute() run with no params. A params[0] given to execute still replaces this name.
     */
    public Peage(PeageNotifyListener listener, Context context, String method) {
        this.method = method;
        this.listener = listener;
        this.ctx = context;
    }

    public Peage(PeageNotifyListener listener, Context context, String method, Categorievehicule categorieVehicule) {
        this.method = method;
        this.listener = listener;
        this.ctx = context;
        this.categorieVehicule = categorieVehicule;

    }


    public Categorievehicule getCategorieVehicule() {
        return categorieVehicule;
    }



    public void setCategorieVehicule(Categorievehicule categorieVehicule) {
        this.categorieVehicule = categorieVehicule;
    }

    // params[0] selects the request to run, params[1] carries its data
    @Override
    protected String doInBackground(String... params) {
        Log.d("pageAseyc","Peage async is starting with "+method+"method");
        // With no params and no name from a constructor, method stays null and the switch below
        // throws NullPointerException.
        if (params.length > 0) method = params[0];
        String data = "";

        if (params.length > 1) {
            Log.d("params", "Peage async is in getOfCompagnie Method" + params[1]);
            data = params[1];
        }


        // An unknown name returns "" without a request, and onPostExecute then matches no case, so
        // no callback fires.
        switch (method) {
            case "GetListPostePeages":
                Log.d("peageMetho","Peage async is in getOfCompagnie Method");
                return this.GetListPostePeages();
            case "getTypevehicules":
                Log.d("peageMetho","Peage async is in getTypeVehicule Method");
                // The category must come from the constructor or setCategorieVehicule. Without it no
                // request is sent and an empty reply is returned.
                if(categorieVehicule == null){
                    Log.d("peageData", "data :"+data);
                    Log.d("peageMetho","Peage getTypeVehi not params"+this.categorieVehicule);
                    return "";
                }else{
                    Log.d("peageData", "data :"+data);

                    return this.getTypevehicules(this.categorieVehicule);
                }

            case "doPeage":
                Log.d("doDepart", "iciii = :"+data);
                try {
                    Log.d("doPeage", "Taxe async is in doDepart Method");
                    // An empty data string returns "" without any request. Text that is not a JSON
                    // object returns null, which reaches notifyDoPeage.
                    return !data.isEmpty() ? this.doPeage(new JSONObject(data)) : "";
                } catch (JSONException e) {
                    e.printStackTrace();
                    return null;
                }
        }

        return "";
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

    public void setHttpEntity(List<NameValuePair> body) throws UnsupportedEncodingException {
        httpPost.setEntity(new UrlEncodedFormEntity(body));
    }

    public void setHeader(String key, String value) {
        httpPost.setHeader(key, value);
    }

    public void setJsonHeader(){
        // Each request method builds a new HttpPost before calling this, so the headers land on
        // the request that is sent. Headers set before that point would be lost when the field is
        // replaced.
        if (httpPost == null) httpPost = new HttpPost();
        httpPost.setHeader("Accept", "application/json");
        httpPost.setHeader("Content-type", "application/json");
    }


    public HttpResponse getHttpResponse() {
        return httpResponse;
    }

    public int getResquetStatus() {
        // Valid only after a request method has stored httpResponse; earlier calls throw
        // NullPointerException.
        return httpResponse.getStatusLine().getStatusCode();
    }

    public InputStream getResponseContent() throws IOException {
        return getHttpResponse().getEntity().getContent();
    }

    public HttpPost getHttpPost() {
        return httpPost;
    }

    public void setJsonDataForPost(StringEntity body){
        this.getHttpPost().setEntity(body);
    }

    @Override
    protected void onPreExecute() {
        if (ctx != null) dialog = new WaitingDialog(ctx);
        // onPreExecute runs before doInBackground, so the request methods always find a client.
        // Because an AsyncTask executes once, each task gets its own client.
        httpClient = new DefaultHttpClient();
        Log.i("connexion", "Peage Async Start");

    }

    @Override
    protected void onPostExecute(String response) {

        Log.d("connexion", "Peage Async finished" + " \n" + response);
        // Releases the client's connections once the result is delivered.
        if (httpClient != null) httpClient.getConnectionManager().shutdown();

        if (response == null || response.isEmpty()) {
            if (dialog != null) dialog.dismiss();
        }


        // Only notityPost declares JSONException; if it throws, the dismiss below is skipped.
        try {
            switch (method) {
                case "GetListPostePeages":
                    listener.notityPost(response);
                    break;

                case "getTypevehicules":
                    // With no category, notifyError(400) is called and then notifyGetTypeVehiCat
                    // still receives the empty reply.
                    if(categorieVehicule == null) listener.notifyError(400);
                    listener.notifyGetTypeVehiCat(response);
                    break;

                case "doPeage":
                    Log.d("doPeage","return dopeage : "+response);
                    listener.notifyDoPeage(response);
                    break;

            }

            if (dialog != null) dialog.dismiss();
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public String getTypevehicules(Categorievehicule categorievehicule) {
        // The HttpPost is created before the null check, so the field changes even when "" is
        // returned.
        httpPost = new HttpPost(url + "/GetListTypeVehicules");

        if (categorievehicule == null){
            return "";
        }
        else{
            try {
                int id = categorievehicule.getId();
                this.setJsonHeader();
                JSONObject params = new JSONObject();

                // The body is a one-member object, e.g. {"id":5} for a category whose id is 5.
                params.accumulate("id",id);
                this.setJsonDataForPost(params);

                httpResponse = httpClient.execute(httpPost);
                if (this.getResquetStatus() != HttpStatus.SC_OK) {
                   return "";
                }
                return this.getResponseAsString();

            } catch (IOException e) {
                e.printStackTrace();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Reached only after an IOException or JSONException, so the listener gets null rather
        // than "".
        return null;
    }

    @Override
    public String GetListPostePeages() {
        // Sent with no headers and no body.
        httpPost = new HttpPost(url + "/GetListPostePeages");
        try {

            httpResponse = httpClient.execute(httpPost);
            if (this.getResquetStatus() != HttpStatus.SC_OK) {
                return "";
            }

            return this.getResponseAsString();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }

    }

    public String getVolOfCompagnie() {
        // The address comes from String.valueOf of a TypeRequete constant, not from the url field,
        // so setUrl has no effect here.
        httpPost = new HttpPost(String.valueOf(TypeRequete.GET_DATA_COMPAGNIE_AND_NUMEROVOL));

        try {
            httpResponse = httpClient.execute(httpPost);

            if (this.getResquetStatus() != HttpStatus.SC_OK) {
                return "";
            }

            return this.getResponseAsString();
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * The whole body is read, using the platform default charset.
     */
    public  String getResponseAsString() throws IOException {
        InputStream response = this.getResponseContent();
        // Returns null when the entity has no content stream; the reader is closed by
        // try-with-resources.
        if (response == null) return null;
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(response))) {
            StringBuilder sb = new StringBuilder();
            // Lines are joined with "\n" and the final line break is dropped; for example
            // "a\r\nb\n" becomes "a\nb".
            for (String line; (line = reader.readLine()) != null; ) sb.append(sb.length() > 0 ? "\n" : "").append(line);
            return sb.toString();
        }
    }

    public void setJsonDataForPost(JSONObject params) throws UnsupportedEncodingException {
        // The entity carries params.toString() as text; the JSON content type comes from
        // setJsonHeader, which must run first so that getHttpPost is not null.
        StringEntity entity = new StringEntity(params.toString());
        this.getHttpPost().setEntity(entity);
    }

    public String doPeage(JSONObject data) {
        Log.d("doPeage", "is data : "+data.toString());
        httpPost = new HttpPost(url + "/Peage/operation/addPeage");
        try {
            this.setJsonHeader();

            this.setJsonDataForPost(data);

            httpResponse = httpClient.execute(httpPost);
            // Any status other than 200 yields "", which onPostExecute passes to notifyDoPeage.
            if (this.getResquetStatus() != HttpStatus.SC_OK) return "";
            return this.getResponseAsString();
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public String getCategorievehicules() {
        return null;
    }

    @Override
    public String setPeage(Transactionpeage transactionpeage) {
        return null;
    }




    /**
     * Callbacks are invoked from onPostExecute, so they run on the UI thread. Each receives the
     * raw body, "", or null, and parsing is left to the implementer.
     */
    public interface PeageNotifyListener {
        void notityPost(String response) throws JSONException;

        void notifyError(int code);

        void notifyPreExecute(RecyclerView.Adapter adapter);

        void notifyGetTypeVehiCat(String response);

        void notifyDoPeage(String response);
    }
}
