/*
 * Fetches bank sort codes and the user's bank accounts from a remote service, saves a bank
 * account, and keeps a local cache of banks, publishing every result through LiveData fields the
 * screen observes. Each network call runs on a new background thread and delivers its result on
 * the main thread, where setValue may be called, and every subscription goes into one
 * CompositeDisposable that is disposed when the ViewModel is cleared. initializer compares the
 * connected user's bank count with the locally saved count to choose between a server reload and
 * filling the AppConfig bank list from the cache. Failures are reported as ErrorResponse values
 * with code "450".
 */
package rdc.cfc.mwallet.fragmodel;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.entities.BankSortCode;
import rdc.cfc.mwallet.entities.CFCBankAccount;
import rdc.cfc.mwallet.entities.ErrorResponse;
import rdc.cfc.mwallet.entities.GetLocalBankAccountRequest;
import rdc.cfc.mwallet.entities.SaveAccountEntityRequest;
import rdc.cfc.mwallet.repositories.BankingRepository;
import rdc.cfc.mwallet.service.request.BankingProcessService;
import rdc.cfc.mwallet.utilitaire.AppConfig;
import rdc.cfc.mwallet.utilitaire.HttpDataResponse;
import rdc.cfc.mwallet.utilitaire.HttpRequest;

public class FlashBankViewModel extends AndroidViewModel {
    /**
     * Set only by saveBankAccount: true before the request, then false on success, on error and
     * when building the request throws.
     */
    protected MutableLiveData<Boolean> loading = new MutableLiveData<>();
    protected MutableLiveData<ErrorResponse> errorResponseMutableLiveData = new MutableLiveData<>();
    /**
     * BANKS_LOADING is set when a server bank load starts, BANKACCOUNT_SAVING when a save starts,
     * and GETTING_BANKS after banks arrive and at the end of initializer; INIT is not assigned in
     * this class.
     */
    protected MutableLiveData<PROCESS_STATE> process_stateMutableLiveData = new MutableLiveData<>();
    /**
     * Holds the Long the server returns after a save; it is updated only when that value is
     * non-null.
     */
    protected MutableLiveData<Long> longMutableLiveData = new MutableLiveData<>();
    protected MutableLiveData<List<BankSortCode>> bankSortCodeMutableLiveData = new MutableLiveData<>();
    protected MutableLiveData<List<CFCBankAccount>> accountMutableLiveData = new MutableLiveData<>();
    /**
     * Shared by all three request methods so that onCleared can cancel every pending request at
     * once.
     */
    protected CompositeDisposable compositeDisposable = new CompositeDisposable();
    protected BankingProcessService service = new BankingProcessService();
    protected BankingRepository bankingRepository;

    public FlashBankViewModel(@NonNull Application application) {
        super(application);
        bankingRepository = new BankingRepository(application);
    }

    public void loadBankSortCodeList(){
        try {
            process_stateMutableLiveData.setValue(PROCESS_STATE.BANKS_LOADING);
            // Schedulers.newThread starts a fresh thread for each call, and observeOn moves the
            // callbacks to the main thread, which LiveData.setValue requires.
            compositeDisposable.add(service.getServerBankSortCodes().subscribeOn(Schedulers.newThread()).
                    observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableSingleObserver<HttpDataResponse<List<BankSortCode>>>() {
                @Override
                public void onSuccess(HttpDataResponse<List<BankSortCode>> listHttpDataResponse) {
                    process_stateMutableLiveData.setValue(PROCESS_STATE.GETTING_BANKS);
                    // A success ErrorResponse is published whatever the server put in its own
                    // error field, because this handler does not read getError.
                    errorResponseMutableLiveData.setValue(new ErrorResponse(AppConfig._SUCCESS_CODE, "success"));
                    bankSortCodeMutableLiveData.setValue(listHttpDataResponse.getResponse());
                    // Cache the received banks locally
                    if(listHttpDataResponse.getResponse()!=null && listHttpDataResponse.getResponse().size()>0){
                        // Banks are written to the cache only when the list is non-null and
                        // non-empty; toArray with a zero-length array lets the list size the
                        // result.
                        bankingRepository.insertBankAll(listHttpDataResponse.getResponse().toArray(new BankSortCode[0]));
                    }
                }

                @Override
                public void onError(Throwable e) {
                    errorResponseMutableLiveData.setValue(new ErrorResponse("450", e.getMessage()));
                }
            }));
        } catch (Exception e) {
            // Catches exceptions thrown synchronously while building or subscribing the request;
            // asynchronous failures go through onError instead.
            errorResponseMutableLiveData.setValue(new ErrorResponse("450", e.getMessage()));
            e.printStackTrace();
        }
    }

    public void loadBankList(){
        try {
            // The header map is built from the stored authentication info, and the body is a new
            // GetLocalBankAccountRequest with no fields set here.
            compositeDisposable.add(service.getServerAccountList(HttpRequest.getMapHeader(AppConfig.getAuthentificationInfos()),new GetLocalBankAccountRequest())
                    .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<HttpDataResponse<List<CFCBankAccount>>>() {
                        @Override
                        public void onSuccess(HttpDataResponse<List<CFCBankAccount>> listHttpDataResponse) {
                            Log.d(":::Success accounts:", listHttpDataResponse.getError().getErrorDescription()+":"+listHttpDataResponse.getError().getErrorCode());
                              // The account list is published as received, null or empty included;
                              // process state and the error LiveData are left unchanged on
                              // success.
                              accountMutableLiveData.setValue(listHttpDataResponse.getResponse());
                        }

                        @Override
                        public void onError(Throwable e) {
                            errorResponseMutableLiveData.setValue(new ErrorResponse("450", e.getMessage()));
                        }
                    }));
        } catch (Exception e) {
            errorResponseMutableLiveData.setValue(new ErrorResponse("450", e.getMessage()));
            e.printStackTrace();
        }
    }


    public void saveBankAccount(SaveAccountEntityRequest accountEntity){
        try {
            loading.setValue(true);
            process_stateMutableLiveData.setValue(PROCESS_STATE.BANKACCOUNT_SAVING);
            compositeDisposable.add(service.saveAccountOnServer(accountEntity).subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableSingleObserver<HttpDataResponse<Long>>() {
                @Override
                public void onSuccess(HttpDataResponse<Long> longHttpDataResponse) {
                    loading.setValue(false);
                    // The server's own ErrorResponse is forwarded, so observers decide success
                    // from its code rather than from this callback.
                    errorResponseMutableLiveData.setValue(longHttpDataResponse.getError());
                    if(longHttpDataResponse.getResponse()!=null){
                        longMutableLiveData.setValue(longHttpDataResponse.getResponse());
                    }
                }

                @Override
                public void onError(Throwable e) {
                    loading.setValue(false);
                    errorResponseMutableLiveData.setValue(new ErrorResponse("450", e.getMessage()));
                }
            }));
        } catch (Exception e) {
            loading.setValue(false);
            // Unlike onError, a synchronous failure reports the localized generic message rather
            // than the exception text.
            errorResponseMutableLiveData.setValue(new ErrorResponse("450", getApplication().getString(R.string.unknowError)));
            e.printStackTrace();
        }
    }

    public MutableLiveData<Boolean> getLoading() {
        return loading;
    }

    public MutableLiveData<ErrorResponse> getErrorResponseMutableLiveData() {
        return errorResponseMutableLiveData;
    }

    public MutableLiveData<PROCESS_STATE> getProcess_stateMutableLiveData() {
        return process_stateMutableLiveData;
    }

    public MutableLiveData<Long> getLongMutableLiveData() {
        return longMutableLiveData;
    }

    public MutableLiveData<List<BankSortCode>> getBankSortCodeMutableLiveData() {
        return bankSortCodeMutableLiveData;
    }

    public MutableLiveData<List<CFCBankAccount>> getAccountMutableLiveData() {
        return accountMutableLiveData;
    }

    /**
     * Returns 0 when the count query throws ExecutionException or InterruptedException, so
     * initializer then reloads from the server whenever the user's bank length is above 0.
     */
    public int getSizeOfBanksSaved(){
        int value = 0;
        try {
            value =  bankingRepository.countBanks();
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * Returns an empty list when the query fails, otherwise whatever the repository returns.
     */
    public List<BankSortCode> getListOfBanks(){
        List<BankSortCode> codeList = new ArrayList<>();
        try {
            codeList = bankingRepository.getAllBankSortCodes();
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return codeList;
    }

    /**
     * Example: with bankLen 10 and 7 banks saved, 10 > 7 starts a server load; with 10 saved, the
     * cached list is copied into AppConfig only if its list is still empty. The callable must
     * return a ContactViewModel, whose synchronizeContactProducts is then called, and any
     * exception from call propagates to the caller.
     */
    public void initializer(Callable<ViewModel> setterOfProcessingFinished) throws Exception {
        // Reload from the server when the local bank cache is incomplete
        if(AppConfig.getConnectedUSer().getBankLen() > getSizeOfBanksSaved()){
            loadBankSortCodeList();
        }else {
            if(AppConfig.getBankSortCodeList().isEmpty()){
                AppConfig.setBankListSortCode(getListOfBanks());
            }
        }
        if(setterOfProcessingFinished!=null){
            ContactViewModel vm = (ContactViewModel)setterOfProcessingFinished.call();
            vm.synchronizeContactProducts();
        }
        // This runs synchronously, so on the server path it replaces BANKS_LOADING before the
        // server response arrives.
        process_stateMutableLiveData.setValue(PROCESS_STATE.GETTING_BANKS);
    }

    /**
     * Detaches the given owner from five of the LiveData fields, namely loading, error, saved id,
     * process state and bank list.
     */
    public  void removeObservers(LifecycleOwner viewLifecycleOwner){
        loading.removeObservers(viewLifecycleOwner);
        errorResponseMutableLiveData.removeObservers(viewLifecycleOwner);
        longMutableLiveData.removeObservers(viewLifecycleOwner);
        process_stateMutableLiveData.removeObservers(viewLifecycleOwner);
        bankSortCodeMutableLiveData.removeObservers(viewLifecycleOwner);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposing cancels pending subscriptions, so no callback writes to LiveData after the
        // ViewModel is cleared.
        compositeDisposable.dispose();
    }

    public enum  PROCESS_STATE{
        INIT,BANKS_LOADING,BANKACCOUNT_SAVING,GETTING_BANKS
    }
}
