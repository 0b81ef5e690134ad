/*
 * Declares the Retrofit endpoints for saving and listing bank accounts and for fetching the bank
 * list. Each method returns a cold Single that sends its request only when subscribed and decodes
 * the JSON body into an HttpDataResponse. A non-2xx status reaches the subscriber as an
 * HttpException error.
 */
package rdc.cfc.mwallet.service.backendapi;

import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import rdc.cfc.mwallet.entities.BankSortCode;
import rdc.cfc.mwallet.entities.BankSortCodeEntity;
import rdc.cfc.mwallet.entities.CFCBankAccount;
import rdc.cfc.mwallet.entities.GetLocalBankAccountRequest;
import rdc.cfc.mwallet.entities.SaveAccountEntityRequest;
import rdc.cfc.mwallet.utilitaire.HttpDataResponse;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

public interface BankingAPI {
    @POST("bankaccount/save")
    Single<HttpDataResponse<Long>> saveBankAccount(@HeaderMap Map<String, String> headers, @Body SaveAccountEntityRequest request);

    /**
     * This method and the next request the same path. Gson decodes the one JSON list into
     * BankSortCode or BankSortCodeEntity elements, depending on which method is called.
     */
    @GET("getBankList")
    Single<HttpDataResponse<List<BankSortCode>>> getBankSortCode(@HeaderMap Map<String, String> headers);

    @GET("getBankList")
    Single<HttpDataResponse<List<BankSortCodeEntity>>> getBankSortCodes(@HeaderMap Map<String, String> headers);

    @POST("bankaccount/list")
    Single<HttpDataResponse<List<CFCBankAccount>>> getBankAccountList(@HeaderMap Map<String, String> headers, @Body GetLocalBankAccountRequest request);
}
