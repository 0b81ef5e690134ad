/*
 * Declares six POST endpoints under the "/konnect/" prefix for plans, subscriptions, subscribers,
 * plan changes and currency conversion. Each takes caller-supplied headers and a JSON body and
 * returns a Single of HttpDataResponse. The leading slash makes every path resolve from the host
 * root rather than under the base URL's path.
 */
package rdc.cfc.mwallet.service.backendapi;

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
import rdc.cfc.mwallet.utilitaire.HttpDataResponse;

import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

public interface KonnectAPI {

    /**
     * The plan list and both subscription calls below decode into the same
     * KonnectListSubscriptionResult type. This call alone takes the generic Entity as its body.
     */
    @POST("/konnect/GetListPlanServlet")
    Single<HttpDataResponse<KonnectListSubscriptionResult>> getKonnectListPlan(@HeaderMap Map<String, String> headers,@Body Entity request);

    /**
     * This call and the next send the same KonnectSeekClientRequest body and decode the same
     * result type; only the server path differs.
     */
    @POST("/konnect/GetListSubscriptionServlet")
    Single<HttpDataResponse<KonnectListSubscriptionResult>> getKonnectListSubscription(@HeaderMap Map<String, String> headers, @Body KonnectSeekClientRequest request);

    @POST("/konnect/GetListSubscriptionFromDbServlet")
    Single<HttpDataResponse<KonnectListSubscriptionResult>> getKonnectClientSubscriptions(@HeaderMap Map<String, String> headers, @Body KonnectSeekClientRequest request);

    /**
     * Unlike the subscription calls, this one decodes a bare JSON list of KonnectSubscriberResult
     * inside the wrapper.
     */
    @POST("/konnect/getclientslist")
    Single<HttpDataResponse<List<KonnectSubscriberResult>>> getKonnectSubscriber(@HeaderMap Map<String, String> headers, @Body KonnectSeekClientRequest request);

    @POST("/konnect/ChangePlanServlet")
    Single<HttpDataResponse<ChangePlanResponseEntity>> doChangePlan(@HeaderMap Map<String, String> headers, @Body ChangePlanRequestEntity request);

    @POST("/konnect/convertcurrency")
    Single<HttpDataResponse<ConvertCurrencyEntity>> doConvertCurrency(@HeaderMap Map<String, String> headers, @Body ConvertCurrencyRequestEntity request);
}
