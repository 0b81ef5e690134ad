/*
 * Wraps one Retrofit client for the Konnect endpoints: each public method forwards the caller's
 * header map and request body unchanged to the matching KonnectAPI call and returns its Single. No
 * request is sent until the returned Single is subscribed, so threading and error handling are
 * left to the subscriber. Responses arrive wrapped in HttpDataResponse, and the payload type
 * inside differs per call.
 */
package rdc.cfc.mwallet.service.request;

import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import rdc.cfc.mwallet.entities.ChangePlanRequestEntity;
import rdc.cfc.mwallet.entities.ChangePlanResponseEntity;
import rdc.cfc.mwallet.entities.ConvertCurrencyEntity;
import rdc.cfc.mwallet.entities.ConvertCurrencyRequestEntity;
import rdc.cfc.mwallet.entities.Entity;
import rdc.cfc.mwallet.entities.KonnectListSubscriptionResult;
import rdc.cfc.mwallet.entities.KonnectSeekClientRequest;
import rdc.cfc.mwallet.entities.KonnectSubscriberResult;
import rdc.cfc.mwallet.service.backendapi.KonnectAPI;
import rdc.cfc.mwallet.utilitaire.AppConfig;
import rdc.cfc.mwallet.utilitaire.ConfigurationURL;
import rdc.cfc.mwallet.utilitaire.HttpDataResponse;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.HeaderMap;

public class KonnectRequestAPI {
    /**
     * Built during field initialization, so each KonnectRequestAPI instance owns its own Retrofit
     * and OkHttp client. The base URL is read from ConfigurationURL once, here, and later changes
     * to it do not reach an existing instance. Gson turns the JSON responses into the declared
     * HttpDataResponse types.
     */
    KonnectAPI konnectAPI = new Retrofit.Builder()
            .baseUrl(ConfigurationURL.getURL())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(AppConfig.createOkHttpClient())
            .build()
            .create(KonnectAPI.class);

    public Single<HttpDataResponse<List<KonnectSubscriberResult>>> getKonnectSubscriber(@HeaderMap Map<String, String> headers, KonnectSeekClientRequest konnectSeekClientRequest) {
        return konnectAPI.getKonnectSubscriber(headers, konnectSeekClientRequest);
    }

    public Single<HttpDataResponse<KonnectListSubscriptionResult>> getKonnectClientSubscriptions(@HeaderMap Map<String, String> headers, KonnectSeekClientRequest konnectSeekClientRequest) {
        return konnectAPI.getKonnectClientSubscriptions(headers, konnectSeekClientRequest);
    }

    /**
     * Delegates to getKonnectListPlan, and the body is a plain Entity rather than a client search
     * request.
     */
    public Single<HttpDataResponse<KonnectListSubscriptionResult>> getListPlan(@HeaderMap Map<String, String> headers, Entity entity) {
        return konnectAPI.getKonnectListPlan(headers, entity);
    }

    public Single<HttpDataResponse<ConvertCurrencyEntity>> doConvertCurrency(@HeaderMap Map<String, String> headers, ConvertCurrencyRequestEntity convertCurrencyRequestEntity) {
        return konnectAPI.doConvertCurrency(headers, convertCurrencyRequestEntity);
    }

    /**
     * Forwards to doChangePlan, which answers with a change result rather than a subscription
     * list.
     */
    public Single<HttpDataResponse<ChangePlanResponseEntity>> doChangePlanRequest(@HeaderMap Map<String, String> headers, ChangePlanRequestEntity changePlanRequestEntity) {
        return konnectAPI.doChangePlan(headers, changePlanRequestEntity);
    }

    public Single<HttpDataResponse<KonnectListSubscriptionResult>> getKonnectListSubscription(@HeaderMap Map<String, String> headers, KonnectSeekClientRequest konnectSeekClientRequest) {
        return konnectAPI.getKonnectListSubscription(headers, konnectSeekClientRequest);
    }

}
