/*
 * Declares a single token-registration POST. Unlike the other interfaces, it decodes the reply
 * straight into PushNotificationResponse with no HttpDataResponse wrapper.
 */
package rdc.cfc.mwallet.service.backendapi;

import io.reactivex.Single;

import java.util.Map;

import rdc.cfc.mwallet.entities.PushNotificationResponse;
import rdc.cfc.mwallet.entities.RegisterFCMTokenRequest;

import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

public interface PushNotificationAPI {

    @POST("/chat/fcm/register")
    Single<PushNotificationResponse> registerToken(@HeaderMap Map<String, String> headers, @Body RegisterFCMTokenRequest request);
}
