/*
 * Declares two POST endpoints that take the same AddFincaBalanceEntityRequest body with
 * caller-supplied headers. One decodes a balance response and the other a deposit response, each
 * inside HttpDataResponse.
 */
package rdc.cfc.mwallet.service.backendapi;

import io.reactivex.Single;

import java.util.Map;

import rdc.cfc.mwallet.entities.AddFincaBalanceEntityRequest;
import rdc.cfc.mwallet.entities.FincaBalanceEntityResponse;
import rdc.cfc.mwallet.entities.FincaDepotEntityResponse;
import rdc.cfc.mwallet.utilitaire.HttpDataResponse;

import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

public interface FincaAPI {
    /**
     * Its parameter order differs from doDeposit, but this has no effect on the request, because
     * Retrofit places each value by its annotation.
     */
    @POST("api/services/finca/balance")
    Single<HttpDataResponse<FincaBalanceEntityResponse>> getBalance(@Body AddFincaBalanceEntityRequest request, @HeaderMap Map<String, String> headers);

    @POST("api/services/finca/flash/deposite")
    Single<HttpDataResponse<FincaDepotEntityResponse>> doDeposit(@HeaderMap Map<String, String> headers, @Body AddFincaBalanceEntityRequest request);
}
