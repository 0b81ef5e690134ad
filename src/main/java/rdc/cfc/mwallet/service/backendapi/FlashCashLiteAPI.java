/*
 * Declares an estimation call and a validation call, each posting its own request body with
 * caller-supplied headers. The two decode into different response types inside HttpDataResponse.
 */
package rdc.cfc.mwallet.service.backendapi;

import io.reactivex.Single;

import java.util.Map;

import rdc.cfc.mwallet.entities.FlashCashValidationResponse;
import rdc.cfc.mwallet.entities.MTNEstimationRequest;
import rdc.cfc.mwallet.entities.MTNEstimationResponse;
import rdc.cfc.mwallet.entities.MTNValidationRequest;
import rdc.cfc.mwallet.utilitaire.HttpDataResponse;

import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

public interface FlashCashLiteAPI {

    /**
     * Retrofit resolves these leading-slash paths from the host root, so any path segment in the
     * configured base URL is dropped.
     */
    @POST("/mtnmoney/EstimationServlet")
    Single<HttpDataResponse<MTNEstimationResponse>> getTransferMTNEstimation(@HeaderMap Map<String, String> headers, @Body MTNEstimationRequest request);

    @POST("/mtnmoney/TransfertServlet")
    Single<HttpDataResponse<FlashCashValidationResponse>> sendMTNValidation(@HeaderMap Map<String, String> headers, @Body MTNValidationRequest request);
}
