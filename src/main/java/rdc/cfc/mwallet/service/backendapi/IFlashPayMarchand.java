/*
 * Declares the merchant payment endpoints: fetch merchants by GET, fetch articles by posting a
 * FlashMarchandArticle body, and post a payment whose reply is a Long. All three wrap the result
 * in HttpDataResponse.
 */
package rdc.cfc.mwallet.service.backendapi;

import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import rdc.cfc.mwallet.entities.ClientRequestFlayPay;
import rdc.cfc.mwallet.entities.FlashMarchand;
import rdc.cfc.mwallet.entities.FlashMarchandArticle;
import rdc.cfc.mwallet.utilitaire.HttpDataResponse;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

public interface IFlashPayMarchand {

    /**
     * Retrofit resolves these leading-slash paths from the host root, ignoring any path segment in
     * the base URL.
     */
    @GET("/Evoucher/list/marchand")
    Single<HttpDataResponse<List<FlashMarchand>>> getListMarchand(@HeaderMap Map<String, String> headers);

    /**
     * The request body and the returned list elements share the FlashMarchandArticle type.
     */
    @POST("/Evoucher/list/articles")
    Single<HttpDataResponse<List<FlashMarchandArticle>>> getListArticles(@HeaderMap Map<String, String> headers, @Body FlashMarchandArticle request);

    @POST("/api/flashPay")
    Single<HttpDataResponse<Long>> doFlashPay(@HeaderMap Map<String, String> headers, @Body ClientRequestFlayPay request);
}
