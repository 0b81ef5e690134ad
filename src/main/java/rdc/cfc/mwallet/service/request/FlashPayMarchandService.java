/*
 * Wraps IFlashPayMarchand for listing merchants, listing a merchant's articles and paying. Each
 * method builds its headers from AppConfig's current authentication info when called, then returns
 * the Retrofit Single unchanged. Each instance builds its own client in the constructor.
 */
package rdc.cfc.mwallet.service.request;

import io.reactivex.Single;

import java.util.List;

import rdc.cfc.mwallet.entities.ClientRequestFlayPay;
import rdc.cfc.mwallet.entities.FlashMarchand;
import rdc.cfc.mwallet.entities.FlashMarchandArticle;
import rdc.cfc.mwallet.service.backendapi.IFlashPayMarchand;
import rdc.cfc.mwallet.utilitaire.AppConfig;
import rdc.cfc.mwallet.utilitaire.ConfigurationURL;
import rdc.cfc.mwallet.utilitaire.HttpDataResponse;
import rdc.cfc.mwallet.utilitaire.HttpRequest;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class FlashPayMarchandService {

    private IFlashPayMarchand iFlashPayMarchand;

    /**
     * Registering the converter before the call adapter has no effect, because Retrofit keeps the
     * two kinds of factory in separate lists. The URL is read once, at construction.
     */
    public FlashPayMarchandService() {
        iFlashPayMarchand = new Retrofit.Builder()
                .baseUrl(ConfigurationURL.getURL())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(AppConfig.createOkHttpClient())
                .build()
                .create(IFlashPayMarchand.class);
    }

    public Single<HttpDataResponse<List<FlashMarchand>>> getListMarchand() {
        return iFlashPayMarchand.getListMarchand(HttpRequest.getMapHeader(AppConfig.getAuthentificationInfos()));
    }

    /**
     * The caller's FlashMarchandArticle is sent as the request body.
     */
    public Single<HttpDataResponse<List<FlashMarchandArticle>>> getListArticle(FlashMarchandArticle request) {

        return iFlashPayMarchand.getListArticles(HttpRequest.getMapHeader(AppConfig.getAuthentificationInfos()), request);
    }

    /**
     * The payment reply arrives as a Long inside HttpDataResponse. As with the other methods, the
     * headers are fixed when this method is called, not on subscription.
     */
    public Single<HttpDataResponse<Long>> doFlashPay(ClientRequestFlayPay request) {
        return iFlashPayMarchand.doFlashPay(HttpRequest.getMapHeader(AppConfig.getAuthentificationInfos()), request);
    }
}
