/*
 * Saves a contact for a product with a blocking HTTP request and returns the parsed server reply.
 * saveByHttpRequest serializes the request with Gson, sends it with the stored authentication info
 * to the /contacts/product/save path under ConfigurationURL.URL_APPLI, and parses the body only on
 * HTTP 200. The method blocks and throws, so callers must run it off the main thread and handle
 * its exceptions. The loading, error and sync-response LiveData fields are exposed through getters
 * for the screen to observe.
 */
package rdc.cfc.mwallet.fragmodel;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.disposables.CompositeDisposable;

import java.net.HttpURLConnection;

import rdc.cfc.mwallet.entities.ContactSyncResponse;
import rdc.cfc.mwallet.entities.ErrorResponse;
import rdc.cfc.mwallet.entities.SaveAccountEntityRequest;
import rdc.cfc.mwallet.service.request.ContactRequestAPI;
import rdc.cfc.mwallet.utilitaire.AppConfig;
import rdc.cfc.mwallet.utilitaire.ConfigurationURL;
import rdc.cfc.mwallet.utilitaire.HttpDataResponse;
import rdc.cfc.mwallet.utilitaire.HttpRequest;

public class NewContactViewModel extends AndroidViewModel {

    protected MutableLiveData<Boolean> loading = new MutableLiveData<>();
    protected MutableLiveData<ErrorResponse> errorResponseMutableLiveData = new MutableLiveData<>();
    protected MutableLiveData<ContactSyncResponse> contactSyncResponseLiveData = new MutableLiveData<>();

    private CompositeDisposable compositeDisposable;
    private ContactRequestAPI contactRequestAPI;


    public NewContactViewModel(@NonNull Application application) {

        super(application);
        compositeDisposable = new CompositeDisposable();
        this.contactRequestAPI = new ContactRequestAPI();
    }


    /**
     * Any status other than 200 returns a new, empty HttpDataResponse instead of throwing; for
     * example, a 404 gives an object with nothing set. Connection and parsing exceptions propagate
     * to the caller.
     */
    public HttpDataResponse<ContactSyncResponse> saveByHttpRequest(SaveAccountEntityRequest saveAccountEntityRequest) throws Exception {
        HttpRequest httpRequest = new HttpRequest().connect(ConfigurationURL.URL_APPLI + "/contacts/product/save", false)
                .builRequest(AppConfig.getAuthentificationInfos(), new Gson().toJson(saveAccountEntityRequest));
        Log.d(":::Response:::", httpRequest.getConnexion().getResponseMessage() + ":" + httpRequest.getConnexion().getResponseCode());
        if (httpRequest.getConnexion().getResponseCode() == HttpURLConnection.HTTP_OK) {
            String response = httpRequest.getResponse();
            Log.d("Request:::", new Gson().toJson(saveAccountEntityRequest));
            Log.d("Response:::", response);
            // The anonymous TypeToken subclass keeps the generic ContactSyncResponse type, so Gson
            // builds that class instead of a generic map for the payload.
            return new Gson().fromJson(response, new TypeToken<HttpDataResponse<ContactSyncResponse>>() {
            }.getType());
        } else {
            return new HttpDataResponse<>();
        }
    }


    public MutableLiveData<Boolean> getLoading() {
        return loading;
    }


    public MutableLiveData<ErrorResponse> getErrorResponseMutableLiveData() {
        return errorResponseMutableLiveData;
    }



    public MutableLiveData<ContactSyncResponse> getContactSyncResponseLiveData() {
        return contactSyncResponseLiveData;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Clears the disposable container when the model is destroyed.
        compositeDisposable.clear();
    }
}
