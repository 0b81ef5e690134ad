/*
 * Gives the UI access to a FlashCashLiteRepository: the LiveData getters return the repository's
 * own objects, and the two action methods forward MTN estimation and validation requests to it.
 * Loading flags, responses and errors all live in the repository, so the screen observes whatever
 * rep updates.
 */
package rdc.cfc.mwallet.fragmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import rdc.cfc.mwallet.entities.ErrorResponse;
import rdc.cfc.mwallet.entities.FlashCashValidationResponse;
import rdc.cfc.mwallet.entities.MTNEstimationRequest;
import rdc.cfc.mwallet.entities.MTNEstimationResponse;
import rdc.cfc.mwallet.entities.MTNValidationRequest;
import rdc.cfc.mwallet.repositories.FlashCashLiteRepository;

import retrofit2.http.Body;

public class FlashCashLiteFragmentViewModel extends AndroidViewModel {
    private static final String LOG = FlashCashLiteFragmentViewModel.class.getName() ;
    private FlashCashLiteRepository rep;

    public FlashCashLiteFragmentViewModel(@NonNull Application application) {
        super(application);
        // A repository is created per ViewModel instance from the application context, so its
        // LiveData lives as long as this ViewModel.
        rep = new FlashCashLiteRepository(application);
    }

    public MutableLiveData<Boolean> getEstimationLoading(){
        return rep.getEstimationLoading();
    }

    public MutableLiveData<Boolean> getValidationLoading(){
        return rep.getValidationLoading();
    }

    public MutableLiveData<ErrorResponse> getErrorResponseLiveData() {
        return rep.getErrorResponseMutableLiveData();
    }

    public MutableLiveData<MTNEstimationResponse> getMTNEstimationResponseLiveData() {
        return rep.getEstimationResponseMutableLiveData();
    }

    public MutableLiveData<FlashCashValidationResponse> getValidationResponseLiveData() {
        return rep.getValidationResponseMutableLiveData();
    }

    public void getTransferMTNEstimation(@Body MTNEstimationRequest estimationRequest) {
         rep.getTransferMTNEstimation(estimationRequest);
    }

    public void sendTransferMTNValidation(MTNValidationRequest validationRequest) {
            rep.sendMTNValidation(validationRequest);
    }
    /**
     * This class overrides no onCleared, so cleanup of the repository happens only when the screen
     * calls this method.
     */
    public void disposeRepositoryObject(){
        rep.disposeAll();
    }
}
