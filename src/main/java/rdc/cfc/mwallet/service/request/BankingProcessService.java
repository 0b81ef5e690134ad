/*
 * Wraps BankingAPI: each instance builds its own Retrofit client, and each method forwards to one
 * endpoint. Two methods take headers from the caller, while the other two build them from the
 * current authentication info through HttpRequest.getMapHeader. Nothing is sent until the returned
 * Single is subscribed.
 */
package rdc.cfc.mwallet.service.request;

import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import rdc.cfc.mwallet.entities.BankSortCode;
import rdc.cfc.mwallet.entities.BankSortCodeEntity;
import rdc.cfc.mwallet.entities.CFCBankAccount;
import rdc.cfc.mwallet.entities.GetLocalBankAccountRequest;
import rdc.cfc.mwallet.entities.SaveAccountEntityRequest;
import rdc.cfc.mwallet.service.backendapi.BankingAPI;
import rdc.cfc.mwallet.utilitaire.AppConfig;
import rdc.cfc.mwallet.utilitaire.ConfigurationURL;
import rdc.cfc.mwallet.utilitaire.HttpDataResponse;
import rdc.cfc.mwallet.utilitaire.HttpRequest;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class BankingProcessService {

    /**
     * The base URL comes from ConfigurationURL.URL_APPLI, unlike the sibling services that call
     * ConfigurationURL.getURL(). RxJava2CallAdapterFactory.create() runs each call on the
     * subscribing thread, so callers must choose the scheduler.
     */
    private final BankingAPI bankingAPI = new Retrofit.Builder()
            .baseUrl(ConfigurationURL.URL_APPLI)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .client(AppConfig.createOkHttpClient())
            .build()
            .create(BankingAPI.class);

    public Single<HttpDataResponse<List<BankSortCodeEntity>>> getServerBankSortCodes(Map<String, String> headers) {
        return bankingAPI.getBankSortCodes(headers);
    }

    /**
     * The header map is built when this method runs, not when the Single is subscribed, so a held
     * Single keeps the credentials of that moment. This overload also decodes into BankSortCode,
     * where the other decodes into BankSortCodeEntity.
     */
    public Single<HttpDataResponse<List<BankSortCode>>> getServerBankSortCodes() {
        return bankingAPI.getBankSortCode(HttpRequest.getMapHeader(AppConfig.getAuthentificationInfos()));
    }

    public Single<HttpDataResponse<List<CFCBankAccount>>> getServerAccountList(Map<String, String> headers, GetLocalBankAccountRequest request) {
        return bankingAPI.getBankAccountList(headers, request);
    }

    /**
     * Headers come from AppConfig here, whereas getServerAccountList expects the caller to supply
     * them.
     */
    public Single<HttpDataResponse<Long>> saveAccountOnServer(SaveAccountEntityRequest request) {
        return bankingAPI.saveBankAccount(HttpRequest.getMapHeader(AppConfig.getAuthentificationInfos()), request);
    }
}
