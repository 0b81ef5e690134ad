/*
 * Validates a position-push request and sends it with the authentication headers, exposing
 * progress and outcome through two public LiveData fields. pushPosition checks four required
 * fields, then marks loading, calls the service off the main thread and handles the result on the
 * main thread. Each handled path ends by setting loading back to false and posting either the
 * response's own error or a locally built ErrorResponse. Observers therefore read both fields
 * together.
 */
package rdc.cfc.mwallet.fragmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.entities.Entity;
import rdc.cfc.mwallet.entities.ErrorResponse;
import rdc.cfc.mwallet.entities.PushPositionRequestEntity;
import rdc.cfc.mwallet.entities.ValueDataException;
import rdc.cfc.mwallet.service.request.PushLocationService;
import rdc.cfc.mwallet.utilitaire.AppConfig;
import rdc.cfc.mwallet.utilitaire.AppUtility;
import rdc.cfc.mwallet.utilitaire.HttpDataResponse;
import rdc.cfc.mwallet.utilitaire.HttpRequest;

public class TransfertFragmentViewModel extends AndroidViewModel {

    /**
     * True while a push is in flight. It is set only after all four checks pass, so a validation
     * failure never shows loading.
     */
    public MutableLiveData<Boolean> loading = new MutableLiveData<>();
    /**
     * Carries the outcome of a push. On success it holds the server's error object. Otherwise it
     * holds a locally built code: 450 for a ValueDataException and 500 for other failures.
     */
    public MutableLiveData<ErrorResponse> errorResponseMutableLiveData = new MutableLiveData<>();
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    private PushLocationService pushLocationService = new PushLocationService();

    public TransfertFragmentViewModel(Application application) {
        super(application);
    }

    @Override
    protected void onCleared() {
        // Cancels pending pushes so their callbacks no longer update the LiveData once the view
        // model is gone. clear, unlike dispose, leaves the container usable.
        compositeDisposable.clear();
        super.onCleared();
    }

    public void pushPosition(PushPositionRequestEntity pushPositionRequestEntity) {
        // If a check raises ValueDataException, the remaining checks and the request are skipped.
        // The message is then reported with code 450.
        try {
            AppUtility.controlValue(
                    pushPositionRequestEntity.getAgence(),
                    getApplication().getString(R.string.codeAgenceNonSaisi)
            );
            AppUtility.controlValue(
                    pushPositionRequestEntity.getPosId(),
                    getApplication().getString(R.string.posIdNonSaisi)
            );
            AppUtility.controlValue(
                    pushPositionRequestEntity.getAgentId(),
                    getApplication().getString(R.string.lbl_agent_not_set)
            );
            AppUtility.controlValue(
                    pushPositionRequestEntity.getTypeOperation(),
                    getApplication().getString(R.string.lbl_type_operation_not_set)
            );
            loading.setValue(true);
            compositeDisposable.add(
                    pushLocationService
                            .pushPosition(
                                    HttpRequest.getMapHeader(AppConfig.getAuthentificationInfos()),
                                    pushPositionRequestEntity
                            )
                            .subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(new DisposableSingleObserver<HttpDataResponse<Entity>>() {
                                @Override
                                public void onSuccess(HttpDataResponse<Entity> entityHttpDataResponse) {
                                    loading.setValue(false);
                                    // The value posted is whatever error the response holds, and
                                    // observers must inspect it to tell success from failure.
                                    errorResponseMutableLiveData.setValue(entityHttpDataResponse.getError());
                                }

                                @Override
                                public void onError(Throwable e) {
                                    loading.setValue(false);
                                    errorResponseMutableLiveData.setValue(new ErrorResponse("500", e.getMessage()));
                                }
                            })
            );
        } catch (ValueDataException e) {
            loading.setValue(false);
            errorResponseMutableLiveData.setValue(new ErrorResponse("450", e.getMessage()));
            e.printStackTrace();
        } catch (RuntimeException e) {
            loading.setValue(false);
            // Covers unexpected failures, such as a null request entity. These are reported with a
            // generic localized message rather than the exception text.
            errorResponseMutableLiveData.setValue(new ErrorResponse("500", getApplication().getString(R.string.unknowError)));
            e.printStackTrace();
        }
    }


}
