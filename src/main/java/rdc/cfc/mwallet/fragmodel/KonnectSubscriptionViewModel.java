/*
 * Sends Konnect subscription requests and publishes each result through public LiveData fields.
 * Each public method sends one KonnectRequestAPI call with headers built from the stored
 * authentication info. The call runs on a new thread and is observed on the main thread, and its
 * disposable goes into compositeDisposable so onCleared can drop every pending call. Most calls
 * set loading to true first and false in both callbacks. On success they write the server's
 * ErrorResponse, success code included, to the shared error LiveData, and publish the payload only
 * when that code equals AppConfig._SUCCESS_CODE. Transport failures become code "500" with the
 * exception message, and local argument checks report "450". A KonnectSubscriberResult from
 * seekClient has the type seekSubscriptionList takes, and the KonnectSubscriptionEntity items it
 * publishes have the type checkAccountStatus takes.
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

import java.util.List;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.entities.ChangePlanRequestEntity;
import rdc.cfc.mwallet.entities.ChangePlanResponseEntity;
import rdc.cfc.mwallet.entities.ConvertCurrencyEntity;
import rdc.cfc.mwallet.entities.ConvertCurrencyRequestEntity;
import rdc.cfc.mwallet.entities.Entity;
import rdc.cfc.mwallet.entities.ErrorResponse;
import rdc.cfc.mwallet.entities.KonnectListPlanEntity;
import rdc.cfc.mwallet.entities.KonnectListSubscriptionResult;
import rdc.cfc.mwallet.entities.KonnectSeekClientRequest;
import rdc.cfc.mwallet.entities.KonnectSubscriberResult;
import rdc.cfc.mwallet.entities.KonnectSubscriptionEntity;
import rdc.cfc.mwallet.service.request.KonnectRequestAPI;
import rdc.cfc.mwallet.utilitaire.AppConfig;
import rdc.cfc.mwallet.utilitaire.AppUtility;
import rdc.cfc.mwallet.utilitaire.HttpDataResponse;
import rdc.cfc.mwallet.utilitaire.HttpRequest;

public class KonnectSubscriptionViewModel extends AndroidViewModel {

    public MutableLiveData<List<KonnectSubscriberResult>> konnectSubscriberResultMutableLiveData = new MutableLiveData<>();
    /**
     * Shared by every request, so observers see whichever response or failure was written last,
     * including success codes.
     */
    public MutableLiveData<ErrorResponse> errorResponseMutableLiveData = new MutableLiveData<>();
    /**
     * One flag is shared by all requests.
     */
    public MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public MutableLiveData<List<KonnectSubscriptionEntity>> konnectClientListSubsMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<List<KonnectListPlanEntity>> konnectListPlanMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<ConvertCurrencyEntity> convertCurrencyEntityMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<ChangePlanResponseEntity> changePlanResponseEntityMutableLiveData = new MutableLiveData<>();
    /**
     * True when the first subscription returned by checkAccountStatus has a status containing "no
     * plan", ignoring case; false otherwise.
     */
    public MutableLiveData<Boolean> statusNoPlanMutableLiveData = new MutableLiveData<>();


    private KonnectRequestAPI konnectRequestAPI;
    private CompositeDisposable compositeDisposable;

    public KonnectSubscriptionViewModel(@NonNull Application application) {
        super(application);

        this.konnectRequestAPI = new KonnectRequestAPI();
        // Holds the disposables of every request started by this model until onCleared.
        this.compositeDisposable = new CompositeDisposable();
    }


    public void seekClient(KonnectSeekClientRequest konnectSeekClientRequest) {
        loading.setValue(true);
        // Schedulers.newThread starts a fresh thread for each call, and observeOn brings the
        // callbacks back to the main thread, where LiveData.setValue must run.
        compositeDisposable.add(konnectRequestAPI.getKonnectSubscriber(HttpRequest.getMapHeader(AppConfig.getAuthentificationInfos()), konnectSeekClientRequest)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<HttpDataResponse<List<KonnectSubscriberResult>>>() {
                    @Override
                    public void onSuccess(HttpDataResponse<List<KonnectSubscriberResult>> konnectSubscriberResultHttpDataResponse) {
                        loading.setValue(false);
                        // The server's error object is published before the code check, so a
                        // success code also reaches error observers.
                        errorResponseMutableLiveData.setValue(konnectSubscriberResultHttpDataResponse.getError());
                        if (konnectSubscriberResultHttpDataResponse.getError().getErrorCode().equals(AppConfig._SUCCESS_CODE)) {
                            konnectSubscriberResultMutableLiveData.setValue(konnectSubscriberResultHttpDataResponse.getResponse());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        loading.setValue(false);
                        // Network or parsing failures have no server code, so they are reported as
                        // "500" with the throwable's message.
                        errorResponseMutableLiveData.setValue(new ErrorResponse("500", e.getMessage()));
                    }
                }));
    }

    public void seekSubscriptionList(KonnectSubscriberResult subscription) {
        // Only the customer id is copied into the request; without a subscription or its id, a
        // "450" error is reported and no request is sent.
        if (subscription != null && subscription.getCustomerId() != null) {
            KonnectSeekClientRequest konnectSeekClientRequest = new KonnectSeekClientRequest();
            konnectSeekClientRequest.setCustomerId(subscription.getCustomerId());
            loading.setValue(true);
            compositeDisposable.add(konnectRequestAPI.getKonnectClientSubscriptions(HttpRequest.getMapHeader(AppConfig.getAuthentificationInfos()), konnectSeekClientRequest)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<HttpDataResponse<KonnectListSubscriptionResult>>() {
                        @Override
                        public void onSuccess(HttpDataResponse<KonnectListSubscriptionResult> listHttpDataResponse) {
                            loading.setValue(false);
                            errorResponseMutableLiveData.setValue(listHttpDataResponse.getError());
                            if (listHttpDataResponse.getError().getErrorCode().equals(AppConfig._SUCCESS_CODE)) {
                                // The subscription list is taken from the wrapper object; the plan
                                // list of the same wrapper type is used by getListPlan.
                                konnectClientListSubsMutableLiveData.setValue(listHttpDataResponse.getResponse().getListSouscription());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            loading.setValue(false);
                            errorResponseMutableLiveData.setValue(new ErrorResponse("500", e.getMessage()));
                        }
                    }));
        } else {
            // This local failure does not touch the loading flag, since loading was never set.
            errorResponseMutableLiveData.setValue(new ErrorResponse("450", getApplication().getString(R.string.lbl_error_on_client_selected)));
        }
    }

    public void getListPlan() {
        loading.setValue(true);
        // The plan list request carries an empty Entity body; only the headers identify the
        // caller.
        compositeDisposable.add(konnectRequestAPI.getListPlan(HttpRequest.getMapHeader(AppConfig.getAuthentificationInfos()), new Entity())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<HttpDataResponse<KonnectListSubscriptionResult>>() {
                    @Override
                    public void onSuccess(HttpDataResponse<KonnectListSubscriptionResult> listHttpDataResponse) {
                        loading.setValue(false);
                        errorResponseMutableLiveData.setValue(listHttpDataResponse.getError());
                        if (listHttpDataResponse.getError().getErrorCode().equals(AppConfig._SUCCESS_CODE)) {
                            // Publishes the plan list from the same KonnectListSubscriptionResult
                            // wrapper that seekSubscriptionList reads subscriptions from.
                            konnectListPlanMutableLiveData.setValue(listHttpDataResponse.getResponse().getListPlan());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        loading.setValue(false);
                        errorResponseMutableLiveData.setValue(new ErrorResponse("500", e.getMessage()));
                    }
                }));

    }

    public void doConvertCurrency(ConvertCurrencyRequestEntity convertCurrencyRequestEntity) {
        if (convertCurrencyRequestEntity != null) {
            loading.setValue(true);
            // Headers for this call come from AppUtility.getAuthentificationInformations instead
            // of AppConfig.getAuthentificationInfos, which the other requests use.
            compositeDisposable.add(konnectRequestAPI.doConvertCurrency(HttpRequest.getMapHeader(AppUtility.getAuthentificationInformations()), convertCurrencyRequestEntity)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<HttpDataResponse<ConvertCurrencyEntity>>() {
                        @Override
                        public void onSuccess(HttpDataResponse<ConvertCurrencyEntity> convertCurrencyEntityHttpDataResponse) {
                            loading.setValue(false);
                            errorResponseMutableLiveData.setValue(convertCurrencyEntityHttpDataResponse.getError());
                            if (convertCurrencyEntityHttpDataResponse.getError().getErrorCode().equals(AppConfig._SUCCESS_CODE)) {
                                convertCurrencyEntityMutableLiveData.setValue(convertCurrencyEntityHttpDataResponse.getResponse());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            loading.setValue(false);
                            errorResponseMutableLiveData.setValue(new ErrorResponse("500", e.getMessage()));
                        }
                    }));
        } else {
            // A null request is rejected locally with "450" and the field_not_set message, without
            // a network call.
            errorResponseMutableLiveData.setValue(new ErrorResponse("450", getApplication().getString(R.string.field_not_set)));
        }

    }

    public void doChangePlan(ChangePlanRequestEntity changePlanRequestEntity) {
        // The catch handles only exceptions thrown while building or subscribing the request;
        // failures after subscription arrive in onError instead.
        try {

            loading.setValue(true);
            compositeDisposable.add(konnectRequestAPI.doChangePlanRequest(HttpRequest.getMapHeader(AppConfig.getAuthentificationInfos()), changePlanRequestEntity)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<HttpDataResponse<ChangePlanResponseEntity>>() {
                        @Override
                        public void onSuccess(HttpDataResponse<ChangePlanResponseEntity> changePlanResponseEntityHttpDataResponse) {
                            loading.setValue(false);
                            errorResponseMutableLiveData.setValue(changePlanResponseEntityHttpDataResponse.getError());
                            if (changePlanResponseEntityHttpDataResponse.getError().getErrorCode().equals(AppConfig._SUCCESS_CODE)) {
                                changePlanResponseEntityMutableLiveData.setValue(changePlanResponseEntityHttpDataResponse.getResponse());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            loading.setValue(false);
                            errorResponseMutableLiveData.setValue(new ErrorResponse("500", e.getMessage()));
                        }
                    }));

        } catch (Exception e) {
            // A synchronous failure is reported with the generic unknowError text rather than the
            // exception message.
            errorResponseMutableLiveData.setValue(new ErrorResponse("500", getApplication().getString(R.string.unknowError)));
        }
    }


    public void checkAccountStatus(KonnectSubscriptionEntity konnectClientSubscription) {
        if (konnectClientSubscription != null && konnectClientSubscription.getSubscriptionId() != null) {
            KonnectSeekClientRequest konnectSeekClientRequest = new KonnectSeekClientRequest();
            // The subscription id goes into the activation key field as a string; for example, id
            // 42 is sent as "42".
            konnectSeekClientRequest.setActivationkey("" + konnectClientSubscription.getSubscriptionId());
            loading.setValue(true);
            compositeDisposable.add(konnectRequestAPI.getKonnectListSubscription(HttpRequest.getMapHeader(AppConfig.getAuthentificationInfos()), konnectSeekClientRequest)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<HttpDataResponse<KonnectListSubscriptionResult>>() {
                        @Override
                        public void onSuccess(HttpDataResponse<KonnectListSubscriptionResult> listHttpDataResponse) {
                            loading.setValue(false);
                            // This callback ignores the server's error object and writes only the
                            // no-plan flag. An empty list or a null response gives false; a first
                            // status of "No Plan Active" gives true.
                            if (listHttpDataResponse.getResponse() != null &&
                                    listHttpDataResponse.getResponse().getListSouscription().size() > 0) {
                                statusNoPlanMutableLiveData.setValue(listHttpDataResponse.getResponse()
                                        .getListSouscription().get(0).getStatus().toLowerCase().contains("NO PLAN".toLowerCase()));
                            } else {
                                statusNoPlanMutableLiveData.setValue(false);
                            }

                        }

                        @Override
                        public void onError(Throwable e) {
                            loading.setValue(false);
                            errorResponseMutableLiveData.setValue(new ErrorResponse("500", e.getMessage()));
                        }
                    }));
        } else {
            errorResponseMutableLiveData.setValue(new ErrorResponse("450", getApplication().getString(R.string.lbl_error_on_client_selected)));
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Clearing the container disposes every pending request, so no callback writes to LiveData
        // after the model is gone; unlike dispose, the container could still accept new ones.
        compositeDisposable.clear();
    }
}
