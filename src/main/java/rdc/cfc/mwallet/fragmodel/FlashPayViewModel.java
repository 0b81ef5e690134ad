/*
 * Loads the merchant list and a merchant's articles, and sends a FlashPay payment built from an
 * article, scanned QR info and the connected user, publishing results through LiveData. Each
 * request sets loading to true, runs on a new background thread and returns on the main thread. On
 * success the server's ErrorResponse is published first, and data is published only when its code
 * equals AppConfig._SUCCESS_CODE. Asynchronous failures and rejected input use code "400", while
 * exceptions thrown while building a request use "500" with a generic localized message. onCleared
 * disposes the subscriptions and sets the disposable and the service to null.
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
import rdc.cfc.mwallet.entities.ClientRequestFlayPay;
import rdc.cfc.mwallet.entities.ErrorResponse;
import rdc.cfc.mwallet.entities.FlashMarchand;
import rdc.cfc.mwallet.entities.FlashMarchandArticle;
import rdc.cfc.mwallet.entities.QRInfo;
import rdc.cfc.mwallet.entities.User;
import rdc.cfc.mwallet.service.request.FlashPayMarchandService;
import rdc.cfc.mwallet.utilitaire.AppConfig;
import rdc.cfc.mwallet.utilitaire.AppUtility;
import rdc.cfc.mwallet.utilitaire.HttpDataResponse;

public class FlashPayViewModel extends AndroidViewModel {
    private MutableLiveData<Boolean> loading = new MutableLiveData<>();
    private MutableLiveData<ErrorResponse> errorResponseMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<List<FlashMarchand>> flashMarchandMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<List<FlashMarchandArticle>> flashMarchandArticleMutableLiveData = new MutableLiveData<>();
    /**
     * Receives the Long the server returns for a payment, set only when the response code is the
     * success code.
     */
    private MutableLiveData<Long> responseAfterDoFlashPay = new MutableLiveData<>();
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    private FlashPayMarchandService service = new FlashPayMarchandService();

    public FlashPayViewModel(@NonNull Application application) {
        super(application);
    }

    public void getListMarchand(){
        try {
            loading.setValue(true);
            compositeDisposable.add(service.getListMarchand().subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(new DisposableSingleObserver<HttpDataResponse<List<FlashMarchand>>>() {
                @Override
                public void onSuccess(HttpDataResponse<List<FlashMarchand>> listHttpDataResponse) {
                    loading.setValue(false);
                    // The error object is set before the data so observers see the status first;
                    // getErrorCode is compared with equals, so a differing code leaves the
                    // merchant list unchanged.
                    errorResponseMutableLiveData.setValue(listHttpDataResponse.getError());
                    if(listHttpDataResponse.getError().getErrorCode().equals(AppConfig._SUCCESS_CODE)){
                        flashMarchandMutableLiveData.setValue(listHttpDataResponse.getResponse());
                    }
                }

                @Override
                public void onError(Throwable e) {
                    loading.setValue(false);
                    // onError publishes the throwable's message under code "400".
                    errorResponseMutableLiveData.setValue(new ErrorResponse("400", e.getMessage()));
                }
            }));
        } catch (Exception e) {
            loading.setValue(false);
            errorResponseMutableLiveData.setValue(new ErrorResponse("500", getApplication().getString(R.string.unknowError)));
            e.printStackTrace();
        }
    }

    /**
     * The given article is sent as the request to getListArticle; results replace the article list
     * only on the success code.
     */
    public void getListArticles(FlashMarchandArticle article){
        try {
            loading.setValue(true);
            compositeDisposable.add(service.getListArticle(article).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<HttpDataResponse<List<FlashMarchandArticle>>>() {
                        @Override
                        public void onSuccess(HttpDataResponse<List<FlashMarchandArticle>> listHttpDataResponse) {
                            loading.setValue(false);
                            errorResponseMutableLiveData.setValue(listHttpDataResponse.getError());
                            if(listHttpDataResponse.getError().getErrorCode().equals(AppConfig._SUCCESS_CODE)){
                                flashMarchandArticleMutableLiveData.setValue(listHttpDataResponse.getResponse());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            loading.setValue(false);
                            errorResponseMutableLiveData.setValue(new ErrorResponse("400", e.getMessage()));
                        }
                    }));
        } catch (Exception e) {
            loading.setValue(false);
            errorResponseMutableLiveData.setValue(new ErrorResponse("500", getApplication().getString(R.string.unknowError)));
            e.printStackTrace();
        }
    }

    /**
     * Requires a connected user and a qrInfo with a non-null name and fpid; otherwise a "400"
     * error is published and the method returns before loading is set, so loading is not toggled.
     */
    public void doFlashPay(FlashMarchandArticle article, QRInfo qrInfo){
        try {
            ClientRequestFlayPay clientRequestFlayPay = new ClientRequestFlayPay();
            User user = AppConfig.getConnectedUSer();
            if(user==null){
                errorResponseMutableLiveData.setValue(new ErrorResponse("400", getApplication().getString(R.string.lbl_unknown_error)));
                return;
            }
            if(qrInfo==null|| qrInfo.getName()==null || qrInfo.getFpid()==null){
                errorResponseMutableLiveData.setValue(new ErrorResponse("400", getApplication().getString(R.string.lbl_param_not_selected)));
                return;
            }
            clientRequestFlayPay.setFpid_client(user.getFpid());
            // Total amount: unit price times quantity when a quantity is given
            clientRequestFlayPay.setMontant((article.getQte()>0)?(article.getMontant()*article.getQte()):article.getMontant());
            clientRequestFlayPay.setDevise(article.getDevise());
            clientRequestFlayPay.setFpid(qrInfo.getFpid());
            clientRequestFlayPay.setReceivernames(qrInfo.getName());
            // The sender name goes through AppUtility.getValue with an empty string as the
            // default.
            clientRequestFlayPay.setSendernames(AppUtility.getValue(user.getNomComplet(),""));

            clientRequestFlayPay.setArticle(article.getId());
            // The quantity is sent as stored, even when it is 0 and the amount above used the unit
            // price alone.
            clientRequestFlayPay.setQte(article.getQte());
            clientRequestFlayPay.setMotif(article.getComment());

            // loading is raised only after the user and QR checks pass, so it is lowered only by
            // the callbacks or the catch below.
            loading.setValue(true);
            compositeDisposable.add(service.doFlashPay(clientRequestFlayPay).subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableSingleObserver<HttpDataResponse<Long>>() {
                        @Override
                        public void onSuccess(HttpDataResponse<Long> longHttpDataResponse) {
                            loading.setValue(false);
                            errorResponseMutableLiveData.setValue(longHttpDataResponse.getError());
                            if(longHttpDataResponse.getError().getErrorCode().equals(AppConfig._SUCCESS_CODE)){
                                responseAfterDoFlashPay.setValue(longHttpDataResponse.getResponse());
                            }
                        }
                        @Override
                        public void onError(Throwable e) {
                            loading.setValue(false);
                            errorResponseMutableLiveData.setValue(new ErrorResponse("400", e.getMessage()));
                        }
                    }));
        } catch (Exception e) {
            loading.setValue(false);
            // Any exception thrown while building the request, including a null article, ends here
            // with loading cleared and a "500" error.
            errorResponseMutableLiveData.setValue(new ErrorResponse("500", getApplication().getString(R.string.unknowError)));
            e.printStackTrace();
        }
    }

    public MutableLiveData<Boolean> getLoading() {
        return loading;
    }

    public MutableLiveData<ErrorResponse> getErrorResponseMutableLiveData() {
        return errorResponseMutableLiveData;
    }

    public MutableLiveData<List<FlashMarchand>> getFlashMarchandMutableLiveData() {
        return flashMarchandMutableLiveData;
    }

    public MutableLiveData<List<FlashMarchandArticle>> getFlashMarchandArticleMutableLiveData() {
        return flashMarchandArticleMutableLiveData;
    }

    public MutableLiveData<Long> getResponseAfterDoFlashPay() {
        return responseAfterDoFlashPay;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        compositeDisposable.dispose();
        // After this, any request method throws NullPointerException on the null disposable or
        // service, and its catch turns that into a "500" error.
        compositeDisposable = null;
        service = null;
    }
}
