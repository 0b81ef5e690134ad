/*
 * Fetches the positions of the wallet agencies from the server in the background and reports them
 * to a listener. It follows the IBackProcess steps: initialize throws if login, token or the
 * listener is null, run checks connectivity and starts AsyncGetLocation, and kill resets the
 * request state. The task posts login and token and reads the result code, the message and the
 * agency list from response headers rather than the body. Back on the main thread it calls
 * onLoadAgencesLngLat or onLoadAgencesLngLatFailed, then kill.
 */
package rdc.cfc.mwallet.metier.controllers;

import android.content.res.Resources;
import android.os.AsyncTask;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.entities.AgencesLocation;
import rdc.cfc.mwallet.process.IBackProcess;
import rdc.cfc.mwallet.utilitaire.ConfigurationURL;
import rdc.cfc.mwallet.utilitaire.HttpRequest;
import rdc.cfc.mwallet.utilitaire.Utils;

public class LocationController implements IBackProcess {
    /**
     * La liste des agences du wallet dont on veut connaitre les positions
     */
    List<AgencesLocation> agencesLocationList = new ArrayList<>();

    /**
     * LA liste des methodes permettant de faire des retours sur le traitement
     */
    public interface IReceiptAgencesLocation {

        /**
         * onPreLoadAgencesLocations fires before the request is sent, and at most one of the other
         * two fires afterwards.
         */
        void onPreLoadAgencesLocations();
        void onLoadAgencesLngLat(List<AgencesLocation> agencesLocations);
        void onLoadAgencesLngLatFailed(String messageFailed);
    }

    private IReceiptAgencesLocation mReceiptAgencesLocation;
    private String url = ConfigurationURL.URL_APPLI+ "async/agences/locations/get";
    private Resources mResources;
    private String login;
    private String token;
    private String msg;
    /**
     * Filled from the resultCode header and reset to 0 by kill.
     */
    private int resultCode;
    public LocationController(IReceiptAgencesLocation pReceiptAgencesLocation,Resources pResources,String pLogin,String pToken) {
        this.mReceiptAgencesLocation = pReceiptAgencesLocation;
        this.mResources = pResources;
        this.login = pLogin;
        this.token = pToken;
    }

    @Override
    public void initialize() {
        if(login ==null){
            throw new RuntimeException(mResources.getString(R.string.invalideAuthentificationInfo));
        }
        if(token  ==null){
            throw new RuntimeException(mResources.getString(R.string.transactionTokenNotExist));
        }
        if(mReceiptAgencesLocation == null){
            throw new RuntimeException(mResources.getString(R.string.unknowError));
        }
    }

    @Override
    public void run() {
        // Nothing runs unless the listener is a Fragment, because its activity is needed to test
        // connectivity.
        if(mReceiptAgencesLocation != null && mReceiptAgencesLocation instanceof Fragment){
            // verifier si l'utilisateur à une connexion fonctionnel
            if(!Utils.isConnectedOnInternet(((Fragment) mReceiptAgencesLocation).getActivity())){
                // This network failure is thrown to the caller of run and never reaches
                // onLoadAgencesLngLatFailed.
                throw new RuntimeException(mResources.getString(R.string.networkProbleme));
            }
            // verification de la connexion éffectué , on commence la recuperation des localisation geographique
            new AsyncGetLocation().execute();
        }
    }

    @Override
    public void kill() {
        // Clears the request inputs and results but keeps agencesLocationList from the last load.
        this.login  = null;
        this.token = null;
        this.resultCode = 0;
        this.msg = null;
    }


    /**
     * doInBackground runs on a worker thread, while onPreExecute and onPostExecute run on the main
     * thread, so the listener's callbacks can update views.
     */
    private class AsyncGetLocation extends AsyncTask<Void, Integer, Boolean> {

        public AsyncGetLocation() {
            super();
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            mReceiptAgencesLocation.onPreLoadAgencesLocations();
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            boolean successful = false;
            try{
                List<NameValuePair> parameters = new ArrayList<>();
                parameters.add(new BasicNameValuePair("login", login));
                parameters.add(new BasicNameValuePair("token", token));

                HttpRequest request = new HttpRequest().connect(url,false).buildRequest(parameters);
                if(request.getConnexion().getResponseCode() == HttpURLConnection.HTTP_OK){
                    // A missing or non-numeric resultCode header makes Integer.valueOf throw, and
                    // the catch below reports that as a failure.
                    resultCode = Integer.valueOf(request.getConnexion().getHeaderField("resultCode"));
                    msg = request.getConnexion().getHeaderField("msg");

                    if(resultCode == 200){
                        successful = true;

                        // on recupere la liste des agences renvoyée dans l'en-tête
                        Type listType = new TypeToken<ArrayList<AgencesLocation>>() {}.getType();

                        // The agences header holds a JSON array. If the header is absent, Gson
                        // returns null, and onPostExecute then calls neither callback.
                        agencesLocationList = new Gson().fromJson(request.getConnexion().getHeaderField("agences"),listType);
                    }
                }else {
                    msg = mResources.getString(R.string.unknowError);// Une Erreur s'est produite
                }
            } catch (Exception e) {
                // The failure callback gets a generic error message.
                msg = mResources.getString(R.string.unknowError);
                successful = false;
            }
            return successful;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            if (result){
                // A success delivers the list, even when it is empty. A server resultCode
                // other than 200 goes to the failure callback with the server's msg.
                if(agencesLocationList != null){
                    mReceiptAgencesLocation.onLoadAgencesLngLat(agencesLocationList);
                }
            }else {
                mReceiptAgencesLocation.onLoadAgencesLngLatFailed(msg);
            }

            // reinitialiser les donnés pour une suite eventuelle
            kill();
        }
    }

}
