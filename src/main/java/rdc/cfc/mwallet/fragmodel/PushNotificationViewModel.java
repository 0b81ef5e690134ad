/*
 * Sends the device's push token to the backend for the connected user and reports the outcome
 * through a LiveData flag. registerToken builds the request, runs the service call on a new thread
 * and delivers the result on the main thread. There the flag is set to true only when the response
 * carries a token. Subscriptions are held in a CompositeDisposable that onCleared disposes.
 */
package rdc.cfc.mwallet.fragmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import rdc.cfc.mwallet.entities.PushNotificationResponse;
import rdc.cfc.mwallet.entities.RegisterFCMTokenRequest;
import rdc.cfc.mwallet.service.request.PushNotificationProcessService;
import rdc.cfc.mwallet.utilitaire.AppConfig;
import rdc.cfc.mwallet.utilitaire.AppUtility;

public class PushNotificationViewModel extends AndroidViewModel {

    /**
     * Holds each registration call so onCleared can cancel calls still in flight. onCleared sets
     * it to null, so registerToken must not run after clearing.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    private PushNotificationProcessService service = new PushNotificationProcessService();

    private final MutableLiveData<Boolean> registerTokenLiveData = new MutableLiveData<>();

    public PushNotificationViewModel(Application application) {
        super(application);
    }

    public void registerToken(String token) {
        RegisterFCMTokenRequest registerFCMTokenRequest = new RegisterFCMTokenRequest();
        registerFCMTokenRequest.setFcmToken(token);
        // Requires a connected user: a null user from AppConfig throws here, before any request is
        // sent.
        registerFCMTokenRequest.setFpid(AppConfig.getConnectedUSer().getFpid());
        AppUtility.debug("PushNotificationViewModel", "registering...");
        // Results are observed on the main thread because LiveData.setValue must be called from
        // it.
        compositeDisposable.add(service.registerToken(registerFCMTokenRequest)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<PushNotificationResponse>() {
                    @Override
                    public void onSuccess(PushNotificationResponse pushNotificationResponse) {
                        AppUtility.debug("PushNotificationViewModel:", "registerUserToken completed: ");
                        AppUtility.debug("Data sent:", "id:" + pushNotificationResponse.getId());
                        // A response without a token counts as a failed registration, as does any
                        // error in onError.
                        if (pushNotificationResponse.getToken() != null)
                            registerTokenLiveData.setValue(true);
                        else
                            registerTokenLiveData.setValue(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        registerTokenLiveData.setValue(false);
                        AppUtility.debug("PushNotificationViewModel:", "registerUserToken failed: " + e.getMessage());
                    }
                }));
    }

    public MutableLiveData<Boolean> getRegisterTokenLiveData() {
        return registerTokenLiveData;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        compositeDisposable.dispose();
        compositeDisposable = null;
        service = null;
    }
}
