/*
 * Drives the two network steps of an MTN transfer, estimation and then validation, through
 * FlashCashLiteProcessService. Loading flags, results and errors are exposed as LiveData for
 * observers. Each call sets its loading flag on the calling thread, subscribes on a new thread and
 * handles the reply on the Android main thread. There it turns the server's error-code string into
 * either a result value or an ErrorResponse. Both calls post to the same error LiveData, and all
 * subscriptions live in one CompositeDisposable that disposeAll ends.
 */
package rdc.cfc.mwallet.repositories;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.net.SocketTimeoutException;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.entities.ErrorResponse;
import rdc.cfc.mwallet.entities.FlashCashValidationResponse;
import rdc.cfc.mwallet.entities.MTNEstimationRequest;
import rdc.cfc.mwallet.entities.MTNEstimationResponse;
import rdc.cfc.mwallet.entities.MTNValidationRequest;
import rdc.cfc.mwallet.service.request.FlashCashLiteProcessService;
import rdc.cfc.mwallet.utilitaire.AppConfig;
import rdc.cfc.mwallet.utilitaire.HttpDataResponse;
import rdc.cfc.mwallet.utilitaire.HttpRequest;

public class FlashCashLiteRepository {
    private final Application application;
    /**
     * Holds every in-flight request. Once disposed, RxJava disposes anything added later at once,
     * so the repository cannot issue requests after disposeAll.
     */
    private final CompositeDisposable disposable = new CompositeDisposable();
    private final FlashCashLiteProcessService service;
    private static final String LOG = FlashCashLiteRepository.class.getName();

    private final MutableLiveData<Boolean> estimationLoading = new MutableLiveData<>();
    private final MutableLiveData<Boolean> validationLoading = new MutableLiveData<>();
    /**
     * Shared by estimation and validation, so an observer cannot tell from this value alone which
     * call failed.
     */
    private final MutableLiveData<ErrorResponse> errorResponseMutableLiveData = new MutableLiveData<>();
    private final MutableLiveData<MTNEstimationResponse> estimationResponseMutableLiveData = new MutableLiveData<>();
    private final MutableLiveData<FlashCashValidationResponse> validationResponseMutableLiveData = new MutableLiveData<>();

    public MutableLiveData<Boolean> getEstimationLoading() {
        return estimationLoading;
    }

    public MutableLiveData<Boolean> getValidationLoading() {
        return validationLoading;
    }

    public MutableLiveData<MTNEstimationResponse> getEstimationResponseMutableLiveData() {
        return estimationResponseMutableLiveData;
    }

    public MutableLiveData<FlashCashValidationResponse> getValidationResponseMutableLiveData() {
        return validationResponseMutableLiveData;
    }

    public MutableLiveData<ErrorResponse> getErrorResponseMutableLiveData() {
        return errorResponseMutableLiveData;
    }

    public FlashCashLiteRepository(Application application) {
        this.application = application;
        service = new FlashCashLiteProcessService();
    }

    /**
     * send transfer MTN request to the service
     *
     * @param mtnEstimationRequest
     */

    public void getTransferMTNEstimation(MTNEstimationRequest mtnEstimationRequest) {
        Log.d(LOG, "sendMTNMoney...");
        // setValue must run on the main thread, so this method must be called from it.
        estimationLoading.setValue(true);
        // Authentication headers are rebuilt from AppConfig on every call, picking up the current
        // token.
        disposable.add(service.getTransferMTNEstimation(HttpRequest.getMapHeader(AppConfig.getAuthentificationInfos()), mtnEstimationRequest)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<HttpDataResponse<MTNEstimationResponse>>() {
                    @Override
                    public void onSuccess(HttpDataResponse<MTNEstimationResponse> response) {
                        Log.d(LOG, "sendMTNMoneyEstimation result success: ");
                        // The flag is cleared before the outcome is examined, so every success
                        // path stops the loading state.
                        estimationLoading.setValue(false);
                        ErrorResponse errorResponse = response.getError();

                        // The server reports its status inside the error object even on success.
                        // Here "200" means a result, while codes other than 200, 450 and 500 emit
                        // nothing.
                        if (errorResponse != null && errorResponse.getErrorCode() != null) {
                            if (errorResponse.getErrorCode().equals("200")) {
                                // A 200 with no body emits neither a result nor an error.
                                if (response.getResponse() != null) {
                                    estimationResponseMutableLiveData.setValue(response.getResponse());
                                }
                            } else if (errorResponse.getErrorCode().equals("450")) {
                                // For 450 the server text is replaced with the local invalid-token
                                // message before posting.
                                errorResponse.setErrorDescription(application.getString(R.string.invalidToken));
                                errorResponseMutableLiveData.setValue(errorResponse);
                            } else if (errorResponse.getErrorCode().equals("500")) {
                                // For 500 the server's own description is passed through
                                // unchanged.
                                errorResponseMutableLiveData.setValue(errorResponse);
                            }
                        } else {
                            // A missing error object or code yields a generic error with no code,
                            // so the log below prints "null" for it.
                            errorResponse = new ErrorResponse();
                            errorResponse.setErrorDescription(application.getString(R.string.unknowError));
                            errorResponseMutableLiveData.setValue(errorResponse);

                        }
                        // String.valueOf keeps logging working when the code or description is
                        // null.
                        Log.d(LOG, String.valueOf(errorResponse.getErrorCode()));
                        Log.d(LOG, String.valueOf(errorResponse.getErrorDescription()));
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(LOG, "failed to send validation REQUEST: " + e);
                        ErrorResponse errorResponse = new ErrorResponse();

                        // This compares exact classes, so a subclass of SocketTimeoutException
                        // falls into the generic branch.
                        if (e.getClass().equals(SocketTimeoutException.class)) {
                            errorResponse.setErrorDescription(application.getString(R.string.serverConnexionError));
                        } else {
                            errorResponse.setErrorDescription(application.getString(R.string.unknowError));
                        }

                        errorResponseMutableLiveData.setValue(errorResponse);
                        // On failure the error is posted before the loading flag is cleared, the
                        // reverse of the success order.
                        estimationLoading.setValue(false);

                    }
                }));
    }

    /**
     * Mirrors the estimation flow, except that an unrecognised code still produces a generic error
     * instead of nothing.
     */
    public void sendMTNValidation(MTNValidationRequest mtnValidationRequest) {
        validationLoading.setValue(true);

        disposable.add(service.sendMTNValidation(HttpRequest.getMapHeader(AppConfig.getAuthentificationInfos()), mtnValidationRequest)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<HttpDataResponse<FlashCashValidationResponse>>() {
                    @Override
                    public void onSuccess(HttpDataResponse<FlashCashValidationResponse> response) {
                        Log.d(LOG, "sendMTNMoneyValidation result success: ");
                        validationLoading.setValue(false);

                        // Same convention as estimation: "200" inside the error object signals
                        // success.
                        ErrorResponse errorResponse = response.getError();

                        if (errorResponse != null && errorResponse.getErrorCode() != null) {
                            Log.d("||=>>" ,"Got the validation " + errorResponse.getErrorCode());
                            if (errorResponse.getErrorCode().equals("200")) {
                                if (response.getResponse() != null) {
                                    Log.d("||=>>" ,"Repository response with the amount: " + response.getResponse().getAmount());
                                    validationResponseMutableLiveData.setValue(response.getResponse());
                                }
                            } else if (errorResponse.getErrorCode().equals("450")) {
                                errorResponse.setErrorDescription(application.getString(R.string.invalidToken));
                                errorResponseMutableLiveData.setValue(errorResponse);
                            } else if (errorResponse.getErrorCode().equals("500")) {
                                Log.d("Validation failed: ", errorResponse.getErrorDescription());
                                errorResponseMutableLiveData.setValue(errorResponse);
                            } else {
                                // Any other code has its description overwritten with the generic
                                // unknown-error text.
                                Log.d("||=>>" ,"Got the error " + errorResponse.getErrorCode());
                                errorResponse.setErrorDescription(application.getString(R.string.unknowError));
                                errorResponseMutableLiveData.setValue(errorResponse);
                            }
                        } else {
                            Log.d("||=>>" ,"Error or code error null");
                            // A new object is needed because errorResponse may be null in this
                            // branch.
                            ErrorResponse errorResponse1 = new ErrorResponse();
                            errorResponse1.setErrorDescription(application.getString(R.string.unknowError));
                            errorResponseMutableLiveData.setValue(errorResponse1);

                            Log.d(LOG, String.valueOf(errorResponse1.getErrorCode()));
                            Log.d(LOG, errorResponse1.getErrorDescription());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport failures never carry a server code; only the description
                        // distinguishes timeout from anything else.
                        Log.d(LOG, "failed to get VALIDATION RESPONSE: " + e);
                        ErrorResponse errorResponse = new ErrorResponse();
                        if (e.getClass().equals(SocketTimeoutException.class)) {
                            errorResponse.setErrorDescription(application.getString(R.string.serverConnexionError));
                        } else {
                            errorResponse.setErrorDescription(application.getString(R.string.unknowError));
                        }

                        errorResponseMutableLiveData.setValue(errorResponse);
                        validationLoading.setValue(false);
                    }
                }));
    }

    public void disposeAll() {
        // Cancels pending requests so no callback posts to LiveData afterwards; this is permanent
        // for this instance.
        disposable.dispose();
    }
}
