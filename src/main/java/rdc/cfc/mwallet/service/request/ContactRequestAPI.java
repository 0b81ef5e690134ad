/*
 * Wraps IContactSyncAPI for contact sync, delete, list and single-account save. Every method
 * builds its headers from the current authentication info at call time and returns the Retrofit
 * Single unchanged. The base URL is taken from ConfigurationURL.getURL() once, in the constructor.
 */
package rdc.cfc.mwallet.service.request;

import io.reactivex.Single;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rdc.cfc.mwallet.entities.ContactSyncEntityRequest;
import rdc.cfc.mwallet.entities.ContactSyncResponse;
import rdc.cfc.mwallet.entities.DeleteAccountEntityRequest;
import rdc.cfc.mwallet.entities.SaveAccountEntityRequest;
import rdc.cfc.mwallet.service.backendapi.IContactSyncAPI;
import rdc.cfc.mwallet.utilitaire.AppConfig;
import rdc.cfc.mwallet.utilitaire.ConfigurationURL;
import rdc.cfc.mwallet.utilitaire.HttpDataResponse;
import rdc.cfc.mwallet.utilitaire.HttpRequest;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ContactRequestAPI {

    private IContactSyncAPI api;

    /**
     * Any change to the configured URL after construction does not reach this instance. The
     * RxJava2 adapter runs calls on the subscribing thread.
     */
    public ContactRequestAPI() {
        api = new Retrofit.Builder()
                .baseUrl(ConfigurationURL.getURL())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .client(AppConfig.createOkHttpClient())
                .build()
                .create(IContactSyncAPI.class);
    }

    /**
     * Headers are computed when this method is called, so a Single created earlier and subscribed
     * later still carries the older credentials.
     */
    public Single<HttpDataResponse<List<ContactSyncResponse>>> sync(ContactSyncEntityRequest request){
        return api.sync(HttpRequest.getMapHeader(AppConfig.getAuthentificationInfos()), request);
    }
    public Single<HttpDataResponse<Boolean>> delete(DeleteAccountEntityRequest request){
        return api.delete(HttpRequest.getMapHeader(AppConfig.getAuthentificationInfos()), request);
    }
    /**
     * The body is a two-entry map that Gson sends as a JSON object. "owner" holds the connected
     * user's fpid read at call time, and "mobile" is always "android".
     */
    public Single<HttpDataResponse<List<ContactSyncResponse>>> load(){
        Map<String, String> map = new HashMap<>();
        map.put("owner", AppConfig.getConnectedUSer().getFpid());
        map.put("mobile", "android");
        return api.getAll(HttpRequest.getMapHeader(AppConfig.getAuthentificationInfos()), map);
    }
    /**
     * Returns a single ContactSyncResponse, whereas sync and load return lists.
     */
    public Single<HttpDataResponse<ContactSyncResponse>> saveAccountOnline(SaveAccountEntityRequest request){
        return api.saveAccountOnline(HttpRequest.getMapHeader(AppConfig.getAuthentificationInfos()), request);
    }

}
