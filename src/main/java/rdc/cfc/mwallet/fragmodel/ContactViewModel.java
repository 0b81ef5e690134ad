/*
 * Keeps the user's saved contacts in step between the device and the backend, and deletes a
 * contact remotely. The no-argument synchronizeContactProducts uploads the contacts that the
 * repository reports as unsynced. On every path it ends by setting doGetContactFromBackend to
 * true, which an observer can use to start the download done by
 * synchronizeContactProducts(Context). That download runs on an executor thread and saves each
 * contact through the controller for its product. confirmSync tags server sync results by product
 * before handing them to ContactRepository. Main-thread paths update LiveData with setValue, while
 * background code uses postValue.
 */
package rdc.cfc.mwallet.fragmodel;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.entities.ContactBank;
import rdc.cfc.mwallet.entities.ContactSyncEntityRequest;
import rdc.cfc.mwallet.entities.ContactSyncResponse;
import rdc.cfc.mwallet.entities.ContactTV;
import rdc.cfc.mwallet.entities.DeleteAccountEntityRequest;
import rdc.cfc.mwallet.entities.ErrorResponse;
import rdc.cfc.mwallet.entities.FlashPayContact;
import rdc.cfc.mwallet.entities.LoadContactResponse;
import rdc.cfc.mwallet.entities.MyMobileMoneyAccount;
import rdc.cfc.mwallet.entities.SaveAccountEntityRequest;
import rdc.cfc.mwallet.metier.UserManager;
import rdc.cfc.mwallet.metier.controllers.FlashBankController;
import rdc.cfc.mwallet.metier.controllers.FlashPayController;
import rdc.cfc.mwallet.repositories.ContactRepository;
import rdc.cfc.mwallet.service.request.ContactRequestAPI;
import rdc.cfc.mwallet.utilitaire.AppConfig;
import rdc.cfc.mwallet.utilitaire.AppConst;
import rdc.cfc.mwallet.utilitaire.ConfigurationURL;
import rdc.cfc.mwallet.utilitaire.HttpDataResponse;
import rdc.cfc.mwallet.utilitaire.HttpRequest;

public class ContactViewModel extends AndroidViewModel {

    /**
     * Exposed through the getters below; protected so subclasses can reach them directly.
     */
    protected MutableLiveData<Boolean> loading;
    protected MutableLiveData<Boolean> deleteLiveData;
    /**
     * A one-way signal: only ever set to true, once the upload step has finished, failed or been
     * skipped.
     */
    protected MutableLiveData<Boolean> doGetContactFromBackend;
    protected MutableLiveData<ErrorResponse> errorResponseMutableLiveData;
    protected MutableLiveData<List<ContactSyncResponse>> contactSyncResponseLiveData;
    protected MutableLiveData<List<LoadContactResponse>> contactLoadLiveData;
    private CompositeDisposable compositeDisposable;
    private ContactRequestAPI contactRequestAPI;
    private ContactRepository contactRepository;
    /**
     * Holds the Application, not an Activity, so keeping it in the ViewModel does not tie it to a
     * screen's lifetime.
     */
    private Context context;

    public ContactViewModel(@NonNull Application application) {
        super(application);
        this.loading = new MutableLiveData<>();
        this.deleteLiveData = new MutableLiveData<>();
        this.doGetContactFromBackend = new MutableLiveData<>();
        this.errorResponseMutableLiveData = new MutableLiveData<>();
        this.contactSyncResponseLiveData = new MutableLiveData<>();
        this.contactLoadLiveData = new MutableLiveData<>();
        this.compositeDisposable = new CompositeDisposable();
        this.contactRequestAPI = new ContactRequestAPI();
        this.context = application;
        this.contactRepository = new ContactRepository(application.getApplicationContext());
    }

    /**
     * Sends the locally stored contacts to the backend when they have not been synced yet,
     * then signals that the contacts can be fetched from the backend.
     */
    public void synchronizeContactProducts() {
        try {
            // The config flag decides whether an upload is attempted; the repository's list
            // decides whether there is anything to send.
            if (!AppConfig.getConfig(context).isFlashContactSynced()) {
                List<SaveAccountEntityRequest> lesContacts = contactRepository.getAllContactToSync();
                if (!lesContacts.isEmpty()) {
                    ContactSyncEntityRequest entityRequest = new ContactSyncEntityRequest();
                    entityRequest.setFpID(AppConfig.getConnectedUSer().getFpid());
                    entityRequest.setBankAccountListEntities(lesContacts);
                    // Code 202 carries a notice, not a failure, through the error LiveData before
                    // the upload begins.
                    errorResponseMutableLiveData.setValue(new ErrorResponse("202", getApplication().getString(R.string.lbl_sync_contact_will_start)));
                    // loading is never set to true in this method; every path only resets it to
                    // false.
                    compositeDisposable.add(contactRequestAPI.sync(entityRequest)
                            .subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(new DisposableSingleObserver<HttpDataResponse<List<ContactSyncResponse>>>() {
                                @Override
                                public void onSuccess(HttpDataResponse<List<ContactSyncResponse>> listHttpResponse) {
                                    loading.setValue(false);
                                    errorResponseMutableLiveData.setValue(listHttpResponse.getError());
                                    contactSyncResponseLiveData.setValue(listHttpResponse.getResponse());
                                    // Set last, after the error and the sync results, so the
                                    // download trigger follows the published results.
                                    doGetContactFromBackend.setValue(true);
                                }

                                @Override
                                public void onError(Throwable e) {
                                    loading.setValue(false);
                                    errorResponseMutableLiveData.setValue(new ErrorResponse("450", e.getMessage()));
                                    // A failed upload still triggers the download, so the local
                                    // list can be refreshed from the backend anyway.
                                    doGetContactFromBackend.setValue(true);
                                    e.printStackTrace();
                                }
                            }));
                } else {
                    // No unsynced contacts: the upload is skipped and control goes straight to the
                    // download signal.
                    loading.setValue(false);
                    doGetContactFromBackend.setValue(true);
                }
            } else {
                loading.setValue(false);
                doGetContactFromBackend.setValue(true);
            }
        } catch (Exception e) {
            // loading is reset only if it was ever given a value, so a loading that was never set
            // stays null.
            if (loading.getValue() != null)
                loading.setValue(false);
            doGetContactFromBackend.setValue(true);
            errorResponseMutableLiveData.setValue(new ErrorResponse("450", getApplication().getString(R.string.unknowError)));
            e.printStackTrace();
        }

    }

    /**
     * Downloads the contact list from the backend on a background thread and stores it locally
     * when the user has more contacts there than on this device.
     */
    public void synchronizeContactProducts(Context context) {
        try {
            // A new pool of three threads is created per call, and at most one task is submitted
            // to it; shutdown below stops new submissions but lets a submitted task run to the
            // end.
            ExecutorService executor = Executors.newFixedThreadPool(3);
            Callable<HttpDataResponse<Object>> runnableTask = () -> {
                Map<String, String> parameters = new HashMap<>();
                // The body is a JSON object with the connected user's fpid under owner and the
                // fixed value android under mobile.
                parameters.put("owner", AppConfig.getConnectedUSer().getFpid());
                parameters.put("mobile", "android");
                HttpRequest httpRequest = new HttpRequest();
                HttpDataResponse<Object> listHttpDataResponse = null;
                String url = ConfigurationURL.URL_APPLI + "/contacts/product/list";
                httpRequest = httpRequest.connect(url, false)
                        .builRequest(AppConfig.getAuthentificationInfos(),
                                new Gson().toJson(parameters));

                // Only HTTP 200 leads to parsing and saving; any other status returns an empty
                // HttpDataResponse, which the caller discards.
                if (httpRequest.getConnexion().getResponseCode() == HttpURLConnection.HTTP_OK) {
                    String response = httpRequest.getResponse();
                    // postValue is used because this runs off the main thread, where setValue
                    // would throw.
                    loading.postValue(false);
                    // The TypeToken makes Gson build LoadContactResponse elements, so the
                    // unchecked cast to List<LoadContactResponse> below holds for a parsed list.
                    listHttpDataResponse = new Gson().fromJson(response,
                            new TypeToken<HttpDataResponse<List<LoadContactResponse>>>() {

                            }.getType());
                    saveAllLocally((List<LoadContactResponse>) listHttpDataResponse.getResponse(), context);
                } else {
                    loading.postValue(false);
                    listHttpDataResponse = new HttpDataResponse<>();
                }
                return listHttpDataResponse;
            };
            // The download runs only when the server count is higher: 12 on the server and 10
            // locally submits it, while 10 and 10 does nothing and leaves loading unchanged.
            if (AppConfig.getConnectedUSer().getNbContact()
                    > contactRepository.getAllContactCount()) {
                executor.submit(() -> {
                    try {
                        runnableTask.call();
                    } catch (Exception e) {
                        // As for a non-200 status, the store is left unchanged without a message.
                        loading.postValue(false);
                        e.printStackTrace();
                    }
                });
            }
            executor.shutdown();
        } catch (Exception e) {
            // Uses setValue, so this catch expects the method to be called on the main thread.
            loading.setValue(false);
            errorResponseMutableLiveData.setValue(new ErrorResponse("450", getApplication().getString(R.string.unknowError)));
            e.printStackTrace();
        }

    }

    /**
     * Maps each downloaded contact by product name onto the local type for that product and saves
     * it; a name matching none of the four constants is skipped. A null product name throws a
     * NullPointerException at the first comparison.
     */
    private void saveAllLocally(List<LoadContactResponse> contacts, Context context) {
        contacts.size();
        for (LoadContactResponse loadContactResponse : contacts) {
            if (loadContactResponse.getProduitnom().equals(AppConst.PRODUCT_FLASHBANK)) {
                ContactBank bank = new ContactBank();
                bank.setNom(loadContactResponse.getNom());
                bank.setPostnom(loadContactResponse.getPostnom());
                bank.setPrenom(loadContactResponse.getPrenom());
                // The bank contact gets no IBAN; the server's numero goes into the BIC or SWIFT
                // field and numphone into the contact's number.
                bank.setValueIBAN(AppConst.NO_VALUE);
                bank.setValueBICorSWIFT(loadContactResponse.getNumero());
                bank.setNumero(loadContactResponse.getNumphone());
                bank.setEmail(loadContactResponse.getEmail());
                bank.setCountryName(loadContactResponse.getCountryName());
                bank.setCountryID(loadContactResponse.getCountryID());
                bank.setDevise(loadContactResponse.getDeviseISO());
                bank.setStreet(loadContactResponse.getAvenue());
                bank.setCity(loadContactResponse.getVille());
                bank.setStreetNumber(loadContactResponse.getNumeroAdress());
                FlashBankController.getInstance(context.getResources()).saveContact(context,
                        bank);
            }
            if (loadContactResponse.getProduitnom().equals(AppConst.PRODUCT_FLASHTV)) {
                ContactTV tv = new ContactTV();
                tv.setNumCard(loadContactResponse.getNumero());
                tv.setNom(loadContactResponse.getNom());
                tv.setPostnom(loadContactResponse.getPostnom());
                tv.setPrenom(loadContactResponse.getPrenom());
                tv.setTvType(loadContactResponse.getTypecontact());
                // The TV contact is saved through FlashBankController, like the bank contact.
                FlashBankController.getInstance(context.getResources()).saveContact(context, tv);
            }
            if (loadContactResponse.getProduitnom().equals(AppConst.PRODUCT_TYPE_MOBILE_MONEY)) {
                MyMobileMoneyAccount account = new MyMobileMoneyAccount();
                account.setMerchant(loadContactResponse.isMerchant());
                account.setMobileType(loadContactResponse.getTypecontact());
                account.setPhone(loadContactResponse.getNumero());
                // Only the merchant flag, mobile type and phone are copied for a mobile money
                // account.
                UserManager.getInstance(context.getResources()).saveMyMobileMoneyAccount(context, account);
            }
            if (loadContactResponse.getProduitnom().equals(AppConst.PRODUCT_FLASHPAY)) {
                FlashPayContact flashPayContact = new FlashPayContact();
                // The id is narrowed to int, so a value outside the int range does not keep its
                // value.
                flashPayContact.setId((int) loadContactResponse.getId());
                flashPayContact.setName(loadContactResponse.getNom());
                // The FlashPay fpid comes from the server's posid field.
                flashPayContact.setFpid(loadContactResponse.getPosid());
                flashPayContact.setCategory(AppConst.PRODUCT_FLASHPAY);
                FlashPayController.getInstance(context.getResources()).saveContact(context,
                        flashPayContact);
            }
        }
        // Runs on a background thread
        loading.postValue(false);
    }

    /**
     * Deletes a contact on the backend; the request is passed on without a null check, and the
     * call must start on the main thread because loading is set with setValue.
     */
    public void deleteContact(DeleteAccountEntityRequest deleteAccountEntityRequest) {
        try {
            loading.setValue(true);
            compositeDisposable.add(contactRequestAPI.delete(deleteAccountEntityRequest)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<HttpDataResponse<Boolean>>() {
                        @Override
                        public void onSuccess(HttpDataResponse<Boolean> booleanHttpResponse) {
                            // Only an error code equal to AppConfig._SUCCESS_CODE publishes the
                            // response to deleteLiveData; any other code publishes the server
                            // error instead.
                            if (!booleanHttpResponse.getError().getErrorCode().equals(AppConfig._SUCCESS_CODE))
                                errorResponseMutableLiveData.setValue(booleanHttpResponse.getError());
                            else
                                deleteLiveData.setValue(booleanHttpResponse.getResponse());
                            // Here loading is reset after the result is published, so observers of
                            // the result still see loading as true.
                            loading.setValue(false);
                        }

                        @Override
                        public void onError(Throwable e) {
                            errorResponseMutableLiveData.setValue(new ErrorResponse("450", e.getMessage()));
                            loading.setValue(false);
                            e.printStackTrace();
                        }
                    }));
        } catch (Exception e) {
            if (loading.getValue() != null)
                loading.setValue(false);
            errorResponseMutableLiveData.setValue(new ErrorResponse("450", getApplication().getString(R.string.unknowError)));
            e.printStackTrace();
        }
    }

    /**
     * Tags each sync result by its product type and passes the list to the repository, all
     * synchronously on the calling thread.
     */
    public void confirmSync(List<ContactSyncResponse> contactSyncResponses) {
        try {
            for (ContactSyncResponse sync : contactSyncResponses) {
                // A type matching no case keeps its current tag; a null type throws in the String
                // switch and ends in the catch below.
                switch (sync.getType()) {
                    case AppConst.PRODUCT_FLASHBANK:
                        sync.setTag("flashbank_contact");
                        break;
                    case AppConst.PRODUCT_FLASHPAY:
                        sync.setTag("flashpay_contact");
                        break;
                    case AppConst.PRODUCT_FLASHTV:
                        sync.setTag("flashtv_contact");
                        break;
                    case AppConst.PRODUCT_TYPE_MOBILE_MONEY:
                        sync.setTag("mobilemoney_contact");
                        break;
                }
            }
            // Runs after all tags are set, so the repository receives the fully tagged list.
            contactRepository.confirmSync(context, contactSyncResponses);
        } catch (Exception e) {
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

    public MutableLiveData<List<ContactSyncResponse>> getContactSyncResponseLiveData() {
        return contactSyncResponseLiveData;
    }

    public MutableLiveData<List<LoadContactResponse>> getContactLoadLiveData() {
        return contactLoadLiveData;
    }

    public MutableLiveData<Boolean> getDeleteLiveData() {
        return deleteLiveData;
    }

    public MutableLiveData<Boolean> getDoGetContactFromBackend() {
        return doGetContactFromBackend;
    }

    /**
     * Replacing the instance detaches any observer registered on the previous one, which then
     * stops receiving values.
     */
    public void setDoGetContactFromBackend(MutableLiveData<Boolean> doGetContactFromBackend) {
        this.doGetContactFromBackend = doGetContactFromBackend;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Clearing disposes pending Rx calls so their callbacks no longer set LiveData; the
        // executor task of the download is not held here and can still post to loading afterwards.
        compositeDisposable.clear();
        contactRequestAPI = null;
        contactRepository = null;
    }
}
