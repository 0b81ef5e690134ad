/*
 * Forwards the estimation and validation calls to FlashCashLiteAPI. The caller supplies the
 * headers for both. The Retrofit client is built in a field initializer, so it exists before the
 * empty constructor body runs.
 */
package rdc.cfc.mwallet.service.request;

import io.reactivex.Single;

import java.util.Map;

import rdc.cfc.mwallet.entities.FlashCashValidationResponse;
import rdc.cfc.mwallet.entities.MTNEstimationRequest;
import rdc.cfc.mwallet.entities.MTNEstimationResponse;
import rdc.cfc.mwallet.entities.MTNValidationRequest;
import rdc.cfc.mwallet.service.backendapi.FlashCashLiteAPI;
import rdc.cfc.mwallet.utilitaire.AppConfig;
import rdc.cfc.mwallet.utilitaire.ConfigurationURL;
import rdc.cfc.mwallet.utilitaire.HttpDataResponse;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;

public class FlashCashLiteProcessService {

    /**
     * Built once per instance, with ConfigurationURL.getURL() read at that moment. The RxJava2
     * adapter runs the call on whichever thread subscribes.
     */
    private final FlashCashLiteAPI flashCashLiteAPI =  new Retrofit.Builder()
            .baseUrl(ConfigurationURL.getURL())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .client(AppConfig.createOkHttpClient())
            .build()
            .create(FlashCashLiteAPI.class);

    public FlashCashLiteProcessService(){}

    /**
     * The Single is returned as is, and the HTTP request is sent only on subscription.
     */
    public Single<HttpDataResponse<MTNEstimationResponse>> getTransferMTNEstimation(@HeaderMap Map<String, String> headers, MTNEstimationRequest request){
        return flashCashLiteAPI.getTransferMTNEstimation(headers, request);
    }

    /**
     * The validation reply decodes into FlashCashValidationResponse, a different type from the
     * estimation response.
     */
    public Single<HttpDataResponse<FlashCashValidationResponse>> sendMTNValidation(@HeaderMap Map<String, String> headers, @Body MTNValidationRequest request){
        return flashCashLiteAPI.sendMTNValidation(headers, request);
    }
}
