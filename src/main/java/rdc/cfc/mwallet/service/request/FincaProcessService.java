/*
 * Forwards both Finca calls to FincaAPI without changing them. Unlike the services that read
 * headers from AppConfig, this one takes the header map from the caller on every call, so the
 * caller owns authentication. Each instance builds its own Retrofit client in the constructor.
 */
package rdc.cfc.mwallet.service.request;

import io.reactivex.Single;

import java.util.Map;

import rdc.cfc.mwallet.entities.AddFincaBalanceEntityRequest;
import rdc.cfc.mwallet.entities.FincaBalanceEntityResponse;
import rdc.cfc.mwallet.entities.FincaDepotEntityResponse;
import rdc.cfc.mwallet.service.backendapi.FincaAPI;
import rdc.cfc.mwallet.utilitaire.AppConfig;
import rdc.cfc.mwallet.utilitaire.ConfigurationURL;
import rdc.cfc.mwallet.utilitaire.HttpDataResponse;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class FincaProcessService {
    private FincaAPI fincaAPI;

    /**
     * ConfigurationURL.getURL() is read once here, so later URL changes affect only instances
     * created afterwards. Calls run on the thread that subscribes.
     */
    public FincaProcessService(){
        fincaAPI = new Retrofit.Builder()
                .baseUrl(ConfigurationURL.getURL())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .client(AppConfig.createOkHttpClient())
                .build()
                .create(FincaAPI.class);
    }

    /**
     * The request comes first here, mirroring FincaAPI.getBalance, while doDeposit takes headers
     * first. Callers must follow each signature.
     */
    public Single<HttpDataResponse<FincaBalanceEntityResponse>> getBalance(AddFincaBalanceEntityRequest fincaBalanceEntityRequest, Map<String, String> headers){
        return fincaAPI.getBalance(fincaBalanceEntityRequest, headers);
    }

    public Single<HttpDataResponse<FincaDepotEntityResponse>> doDeposit(Map<String, String> headers, AddFincaBalanceEntityRequest fincaBalanceEntityRequest){
        return fincaAPI.doDeposit(headers, fincaBalanceEntityRequest);
    }
}
