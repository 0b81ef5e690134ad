/*
 * Drives a stepwise password or PIN reset against the setting/password/reset endpoint, running the
 * HTTP exchange in an AsyncTask and reporting back through an IReceiptCodeListner. The caller
 * builds it with positional string params, may append more with addParams, chooses the step with
 * setStepProcess and the mode with setIsResetPin, then calls run. The task's onPreExecute
 * validates the params through initialize and shows a progress dialog. doInBackground sends the
 * params as one JSON form field and reads the resultCode and resp headers. onPostExecute passes
 * the verification code or the success to the listener and then calls kill, which clears the
 * context, listener and params, so the object has none of them after one run.
 */
package rdc.cfc.mwallet.metier.controllers;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.entities.User;
import rdc.cfc.mwallet.process.IBackProcess;
import rdc.cfc.mwallet.process.IReceiptCodeListner;
import rdc.cfc.mwallet.utilitaire.AppConfig;
import rdc.cfc.mwallet.utilitaire.ConfigurationURL;
import rdc.cfc.mwallet.utilitaire.HttpRequest;
import rdc.cfc.mwallet.utilitaire.Utils;

public class ResetPassword implements IBackProcess{

    /**
     * Positional inputs read by index in getParamToSend and onPostExecute: 0 is the username, 1 is
     * sent as numPin, 2 as pin, 3 as wCanal in step one, and 4 as pwd in later steps.
     */
    protected String[] params;
    /**
     * Used both for the outgoing request and for the parsed reply; getResponse overwrites it.
     */
    private JSONObject jsonObject;
    /**
     * Server verdict taken from the resultCode header; 201 (HTTP_CREATED) means the step
     * succeeded.
     */
    private int resultCode;
    /**
     * One of the STEP_PROCESS constants. Step one sends wCanal and expects codeVald back; other
     * steps send pwd and the step number as q.
     */
    private int stepProcess;
    private String response;
    private String msg, codeValidation;
    private Context mContext;
    private IReceiptCodeListner mReceiptListner;
    public static final int ERROR_PROCESS_CODE = 0;

    /**
     * Each step is sent to the server as its numeric value in q; onPostExecute handles only ONE
     * and TWO specially.
     */
    public final static int STEP_PROCESS_ONE = 0;
    public final static int STEP_PROCESS_TWO = 1;
    public final static int STEP_PROCESS_THREE = 2;
    public final static int STEP_PROCESS_FOUR = 3;

    public static final String URL = ConfigurationURL.URL_APPLI + "setting/password/reset";

    protected User user;
    private boolean isResetPin = false ;

    public static final int LENGHT_PIN_REQUIRED = 5;
    public static final int LENGTH_LAST_DIGIT_NUM_RECOVERY = 4;

    public ResetPassword(final Context mContext,final IReceiptCodeListner mReceiptListner, String... params){
        this.mContext = mContext;
        this.params = params;
        this.mReceiptListner = mReceiptListner;
    }

    @Override
    public void initialize() {

        // With a single param only its presence is checked; the username, digit-count and
        // pin-length checks run only when more than one param is given.
        if(params.length < 1)
            throw new RuntimeException(mContext.getResources().getString(R.string.invalidLastDigitNumberGiven));

        if(params.length > 1 && params[0].length() < 1)
            throw new RuntimeException(mContext.getResources().getString(R.string.emptyUsername));
        // Index 1 must have exactly LENGTH_LAST_DIGIT_NUM_RECOVERY (4) characters; for example,
        // "123" or "12345" is rejected.
        if(params.length > 1 && params[1].length() !=  LENGTH_LAST_DIGIT_NUM_RECOVERY)
            throw new RuntimeException(mContext.getResources().getString(R.string.invalidLastDigitNumberGiven));
        // Index 2 needs at least 5 characters, and the message shown depends on isResetPin, so
        // setIsResetPin must be called before run.
        if(params.length > 1 && params[2].length() < 5 && isResetPin == false)
            throw new RuntimeException(mContext.getResources().getString(R.string.code_PIN_incorrect));
        if(params.length > 1 && params[2].length() < 5 && isResetPin == true)
            throw new RuntimeException(mContext.getResources().getString(R.string.emptyPassword));
    }

    @Override
    public void run() {

        // Connectivity is checked on the calling thread; with no network the caller gets a
        // RuntimeException and no task starts.
        if(Utils.isConnectedOnInternet(mContext))
            new AsyncReseter().execute();
        else
            throw new RuntimeException(mContext.getResources().getString(R.string.networkProbleme));

    }

    @Override
    public void kill() {

        // Releases the context and listener after a run; stepProcess, isResetPin and
        // codeValidation keep their values.
        this.mContext = null;
        this.mReceiptListner = null;
        this.params = null;
        this.jsonObject = null;
        this.response = null;
        this.resultCode = 0;
        this.msg = null;
    }

    /**
     *Definir l'etape
     * @param set
     */
    public void setStepProcess(int set){
        this.stepProcess = set;
    }

    public void setIsResetPin(boolean isResetPin){
        this.isResetPin = isResetPin;
    }

    /**
     * Ajout des parametres a envoyer
     * @param params
     */
    public void addParams(String... params) {

        // Example: with 3 existing params and 2 new ones, the array is copied to length 5 and the
        // new values land at indexes 3 and 4, in argument order.
        int key = this.params.length;
        // Agrandit le tableau pour recevoir les nouveaux parametres
        this.params = Arrays.copyOf(this.params, key + params.length);
        for (String value : params)
            this.params[key++] = value;
    }

    private String getParamToSend() throws JSONException {

        // Index 2 is always read, and index 3 or 4 depending on the step, so the params array must
        // be long enough; otherwise the exception ends the request in doInBackground's catch.
        jsonObject = new JSONObject();

        jsonObject.put("username", this.params[0]);

        // isResetPin is sent as the number 1 only when set; otherwise the key is left out.
        if(isResetPin)
            jsonObject.put("isResetPin", 1);

        if(this.params[2] != null && !this.params[2].isEmpty() )
            jsonObject.put("pin", this.params[2]);

        jsonObject.put("numPin", this.params[1]);

        // Step one adds wCanal only if it is non-empty. Every other step sends the new password as
        // pwd and the step number as q, for example q = 1 for STEP_PROCESS_TWO.
        if (stepProcess == STEP_PROCESS_ONE) {
            if(this.params[3] != null && !this.params[3].isEmpty())
                jsonObject.put("wCanal", this.params[3]);

        } else {
            jsonObject.put("pwd", this.params[4]);
            jsonObject.put("q", stepProcess);
        }

        return jsonObject.toString();
    }
    /**
     * Recuperation des donnees a partir du serveur
     * @throws JSONException
     */
    private JSONObject getResponse() throws JSONException {

        // Returns null when no resp header was received, so a following getString call throws into
        // doInBackground's catch.
        jsonObject = null;

        if (response != null)
            jsonObject = new JSONObject(response);

        return jsonObject;
    }

    /**
     * Runs one request. http_result_code stays 0 unless the HTTP status itself was not 200, which
     * lets onPostExecute choose between the server message and a status-based message.
     */
    private class AsyncReseter extends AsyncTask<Void, Integer, Boolean> {

        ProgressDialog progressDialog;
        int http_result_code = 0;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Validation runs here, within execute on the calling thread and before the dialog is
            // shown, so a failing check throws out of run.
            initialize();
            progressDialog = ProgressDialog.show(mContext, null, (stepProcess == STEP_PROCESS_ONE)?mContext.getResources().getString(R.string.progressTextStep1)
                    :mContext.getResources().getString(R.string.progressMsgNewPass), true);
        }

        @Override
        protected Boolean doInBackground(Void... arg0) {

            Boolean result = false;

            try {
                List<NameValuePair> params = new ArrayList<NameValuePair>();
                // The whole request is sent as JSON text in the single form field req.
                params.add(new BasicNameValuePair("req", getParamToSend()));
                HttpRequest request = new HttpRequest();
                request = request.connect(URL, false).buildRequest(params);

                if(request.getConnexion().getResponseCode() == HttpURLConnection.HTTP_OK) {
                    // A missing or non-numeric resultCode header throws and lands in the catch
                    // below.
                    resultCode = Integer.parseInt(request.getConnexion().getHeaderField("resultCode"));
                    response = request.getConnexion().getHeaderField("resp");
                    // msg is read from the parsed resp body before the code is checked, so the
                    // server's message is also available for failures.
                    msg = getResponse().getString("msg");
                    // Success requires resultCode 201; step one also needs the codeVald field for
                    // the listener.
                    if (resultCode == HttpURLConnection.HTTP_CREATED) {
                        if(stepProcess == STEP_PROCESS_ONE)
                            codeValidation = getResponse().getString("codeVald");
                        result = true;
                    }
                } else {
                    http_result_code = request.getConnexion().getResponseCode();
                }
            }catch (Exception e){
                e.printStackTrace();
                // Keeps a server message that was already read and falls back to the generic
                // string only when none arrived.
                if (msg == null)
                    msg = mContext.getResources().getString(R.string.unknowError);
            }

            return result;
        }

        @Override
        protected void onPostExecute(Boolean integer) {
            super.onPostExecute(integer);

            // Step one passes the verification code, and step two passes the username and new
            // password and, for a PIN reset, stores that value as the connected user's pin. Every
            // successful step then receives the server message.
            if(integer) {
                if(stepProcess == STEP_PROCESS_ONE)
                    mReceiptListner.getCodeVerification(codeValidation);
                if(stepProcess == STEP_PROCESS_TWO) {
                    mReceiptListner.onResetSuccess(params[0],params[4]);
                    if (isResetPin)
                        AppConfig.getConnectedUSer().setCodePin(params[4]);
                }
                mReceiptListner.onMessageSuccessNotif(msg);
                progressDialog.dismiss();
            }
            else{
                progressDialog.dismiss();
                // Example: an HTTP 500 reply replaces msg with "[Error : 500]" followed by the
                // generic unknown-error text.
                if(http_result_code != 0)
                    msg = "[Error : "+http_result_code+"] \n"+ mContext.getResources().getString(R.string.unknowError);
                mReceiptListner.getMessage(msg);
            }

            // Runs after both outcomes, once the listener calls above have used the fields it
            // clears.
            kill();
        }
    }
}
