/*
 * Sends the device position to the backend: pushPosition passes the headers and a
 * PushPositionRequestEntity to PushLocationAPI and hands back the Single unchanged.
 */
package rdc.cfc.mwallet.service.request;

import io.reactivex.Single;

import java.util.Map;

import rdc.cfc.mwallet.entities.Entity;
import rdc.cfc.mwallet.entities.PushPositionRequestEntity;
import rdc.cfc.mwallet.service.backendapi.PushLocationAPI;
import rdc.cfc.mwallet.utilitaire.AppConfig;
import rdc.cfc.mwallet.utilitaire.ConfigurationURL;
import rdc.cfc.mwallet.utilitaire.HttpDataResponse;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class PushLocationService {
    private PushLocationAPI pushLocationAPI;
    public PushLocationService(){
        // The Retrofit client is built once per service instance, using the main backend URL and
        // the OkHttp client from AppConfig.
        this.pushLocationAPI=new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(ConfigurationURL.getURL())
                .client(AppConfig.createOkHttpClient())
                .build().create(PushLocationAPI.class);
    }

    /**
     * Nothing is sent until the Single is subscribed, and failures reach the subscriber's error
     * path.
     */
    public Single<HttpDataResponse<Entity>> pushPosition(Map<String,String> headers, PushPositionRequestEntity pushPositionRequestEntity){
        return pushLocationAPI.pushPosition(headers,pushPositionRequestEntity);
    }
}
