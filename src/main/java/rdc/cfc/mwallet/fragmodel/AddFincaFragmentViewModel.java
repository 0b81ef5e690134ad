/*
 * Runs two authenticated calls for a Finca account, a balance lookup and a deposit, and publishes
 * their progress and outcome through public LiveData fields. Both calls take an
 * AddFincaBalanceEntityRequest. Each call checks the request for null, sets loading to true and
 * builds headers from AppConfig.getAuthentificationInfos(). It then runs the service Single on a
 * new thread and delivers the result on the main thread, where loading goes back to false. Both
 * calls share the loading and error LiveData, so an observer cannot tell which call a value came
 * from. Subscriptions live in one CompositeDisposable that is cleared when the ViewModel is
 * cleared.
 */
package rdc.cfc.mwallet.fragmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.entities.AddFincaBalanceEntityRequest;
import rdc.cfc.mwallet.entities.ErrorResponse;
import rdc.cfc.mwallet.entities.FincaBalanceEntityResponse;
import rdc.cfc.mwallet.entities.FincaDepotEntityResponse;
import rdc.cfc.mwallet.service.request.FincaProcessService;
import rdc.cfc.mwallet.utilitaire.AppConfig;
import rdc.cfc.mwallet.utilitaire.HttpDataResponse;
import rdc.cfc.mwallet.utilitaire.HttpRequest;

public class AddFincaFragmentViewModel extends AndroidViewModel {

    private CompositeDisposable compositeDisposable;
    private FincaProcessService fincaProcessService;
    /**
     * True from the moment a request is sent until its success, failure or synchronous exception
     * is handled; never set on the null-request path.
     */
    public MutableLiveData<Boolean> loading;
    /**
     * Receives the server's error object on every success as well as local failures, and each
     * local failure uses code 450.
     */
    public MutableLiveData<ErrorResponse> errorResponseMutableLiveData;
    public MutableLiveData<FincaBalanceEntityResponse> fincaBalanceEntityResponseMutableLiveData;
    public MutableLiveData<FincaDepotEntityResponse> fincaDepotEntityResponseMutableLiveData;

    public AddFincaFragmentViewModel(@NonNull Application application) {
        super(application);
        compositeDisposable = new CompositeDisposable();
        fincaProcessService = new FincaProcessService();
        loading = new MutableLiveData<>();
        errorResponseMutableLiveData = new MutableLiveData<>();
        fincaBalanceEntityResponseMutableLiveData = new MutableLiveData<>();
        fincaDepotEntityResponseMutableLiveData = new MutableLiveData<>();
    }

    /**
     * Requests the balance; must be called on the main thread, since setValue on LiveData throws
     * on any other thread.
     */
    public void addBalance(AddFincaBalanceEntityRequest fincaBalanceEntityRequest) {
        try {
            if (fincaBalanceEntityRequest == null) {
                // A null request posts code 450 with the empty-fields message and returns without
                // touching loading or making a call.
                errorResponseMutableLiveData.setValue(new ErrorResponse("450", getApplication().getString(R.string.feldsEmpty)));
                return;
            }

            loading.setValue(true);
            // getBalance takes the request before the header map, while doDeposit below takes the
            // headers first.
            compositeDisposable.add(fincaProcessService.getBalance(fincaBalanceEntityRequest, HttpRequest.getMapHeader(AppConfig.getAuthentificationInfos()))
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<HttpDataResponse<FincaBalanceEntityResponse>>() {
                        @Override
                        public void onSuccess(HttpDataResponse<FincaBalanceEntityResponse> fincaBalanceEntityResponseHttpResponse) {
                            loading.setValue(false);
                            // The error is published before the response, so an observer of the
                            // error sees it first even when the server succeeded.
                            errorResponseMutableLiveData.setValue(fincaBalanceEntityResponseHttpResponse.getError());
                            fincaBalanceEntityResponseMutableLiveData.setValue(fincaBalanceEntityResponseHttpResponse.getResponse());
                        }

                        @Override
                        public void onError(Throwable e) {
                            loading.setValue(false);
                            // The exception message can be null, which gives an ErrorResponse with
                            // a null message.
                            errorResponseMutableLiveData.setValue(new ErrorResponse("450", e.getMessage()));
                        }
                    }));
        }
        catch (Exception e){
            // Catches exceptions thrown while building headers or subscribing, not those of the
            // network call itself, which arrive in onError.
            loading.setValue(false);
            errorResponseMutableLiveData.setValue(new ErrorResponse("450", getApplication().getString(R.string.unknowError)));
        }
    }

    /**
     * Same flow as addBalance, but the result goes to fincaDepotEntityResponseMutableLiveData.
     */
    public void doDeposit(AddFincaBalanceEntityRequest fincaDepotEntityRequest) {
        try {
            if (fincaDepotEntityRequest == null) {
                errorResponseMutableLiveData.setValue(new ErrorResponse("450", getApplication().getString(R.string.feldsEmpty)));
                return;
            }

            loading.setValue(true);
            compositeDisposable.add(fincaProcessService.doDeposit(HttpRequest.getMapHeader(AppConfig.getAuthentificationInfos()),fincaDepotEntityRequest)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<HttpDataResponse<FincaDepotEntityResponse>>() {
                        @Override
                        public void onSuccess(HttpDataResponse<FincaDepotEntityResponse> fincaDepotEntityResponseHttpResponse) {
                            loading.setValue(false);
                            errorResponseMutableLiveData.setValue(fincaDepotEntityResponseHttpResponse.getError());
                            fincaDepotEntityResponseMutableLiveData.setValue(fincaDepotEntityResponseHttpResponse.getResponse());
                        }

                        @Override
                        public void onError(Throwable e) {
                            loading.setValue(false);
                            errorResponseMutableLiveData.setValue(new ErrorResponse("450", e.getMessage()));
                        }
                    }));
        }
        catch (Exception e){
            loading.setValue(false);
            errorResponseMutableLiveData.setValue(new ErrorResponse("450", getApplication().getString(R.string.unknowError)));
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposing the subscriptions stops pending callbacks from setting LiveData after the
        // ViewModel is gone.
        compositeDisposable.clear();
    }
}
