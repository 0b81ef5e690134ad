/*
 * Declares the contact endpoints for saving one account, syncing a batch, deleting and listing
 * all. Each sends a JSON body with caller-supplied headers and returns a Single of
 * HttpDataResponse, which errors with an HttpException on a non-2xx status.
 */
package rdc.cfc.mwallet.service.backendapi;

import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import rdc.cfc.mwallet.entities.ContactSyncEntityRequest;
import rdc.cfc.mwallet.entities.ContactSyncResponse;
import rdc.cfc.mwallet.entities.DeleteAccountEntityRequest;
import rdc.cfc.mwallet.entities.SaveAccountEntityRequest;
import rdc.cfc.mwallet.utilitaire.HttpDataResponse;

import retrofit2.http.Body;
import retrofit2.http.HTTP;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

public interface IContactSyncAPI {

    @POST("api/contacts/product/save")
    Single<HttpDataResponse<ContactSyncResponse>> saveAccountOnline(@HeaderMap Map<String, String> headers, @Body SaveAccountEntityRequest request);

    @POST("api/contacts/product/sync")
    Single<HttpDataResponse<List<ContactSyncResponse>>> sync(@HeaderMap Map<String, String> headers, @Body ContactSyncEntityRequest request);

    @HTTP(method = "DELETE", path = "api/contacts/product/delete", hasBody = true)
    Single<HttpDataResponse<Boolean>> delete(@HeaderMap Map<String, String> headers, @Body DeleteAccountEntityRequest request);

    /**
     * Gson serializes the plain string map as a flat JSON object, so each map key becomes a field
     * name in the body.
     */
    @POST("api/contacts/product/list")
    Single<HttpDataResponse<List<ContactSyncResponse>>> getAll(@HeaderMap Map<String, String> headers,@Body Map<String, String> request);

}
