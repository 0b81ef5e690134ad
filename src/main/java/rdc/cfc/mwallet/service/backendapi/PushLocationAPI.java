/*
 * Declares one POST that sends a PushPositionRequestEntity with caller-supplied headers and
 * decodes the reply as a generic Entity wrapped in HttpDataResponse.
 */
package rdc.cfc.mwallet.service.backendapi;

import io.reactivex.Single;

import java.util.Map;

import rdc.cfc.mwallet.entities.Entity;
import rdc.cfc.mwallet.entities.PushPositionRequestEntity;
import rdc.cfc.mwallet.utilitaire.HttpDataResponse;

import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

public interface PushLocationAPI {

    @POST("/api/gps/push")
    Single<HttpDataResponse<Entity>> pushPosition(@HeaderMap Map<String, String> headers, @Body PushPositionRequestEntity request);
}
