/*
 * Drives document scanning through the DocumentReader library and reports the outcome through
 * LiveData fields that observers read via the getters. Construction sets loading to true and
 * starts prepareDatabase; when that succeeds, initialize loads the license and sets
 * regulaDBStatus. Scanning should be started only after that status becomes true. startMRZScanning
 * and startORCScanning set a scenario and timeout and show the scanner; its callback sets a read
 * status and either the results or an ErrorResponse. closeScanner stops a running scanner.
 */
package rdc.cfc.mwallet.repositories;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.regula.documentreader.api.DocumentReader;
import com.regula.documentreader.api.completions.IDocumentReaderCompletion;
import com.regula.documentreader.api.completions.IDocumentReaderPrepareCompletion;
import com.regula.documentreader.api.enums.Scenario;
import com.regula.documentreader.api.errors.DocumentReaderException;
import com.regula.documentreader.api.results.DocumentReaderResults;

import io.reactivex.disposables.CompositeDisposable;

import java.io.IOException;
import java.io.InputStream;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.entities.ErrorResponse;
import rdc.cfc.mwallet.utilitaire.AppUtility;

public class KYCRepository {

    private static final String LOG = KYCRepository.class.getName();
    private final CompositeDisposable disposable = new CompositeDisposable();
    /**
     * Set to true during preparation and set to false when any step finishes, so observers can
     * show a progress indicator.
     */
    private final MutableLiveData<Boolean> loadingMutableLiveData = new MutableLiveData<>();
    /**
     * Holds the scan outcome code the callback received: 1 when results arrived, 2 when cancelled,
     * 3 on error.
     */
    private final MutableLiveData<Integer> docReadStatusMutableLiveData = new MutableLiveData<>();
    private final MutableLiveData<DocumentReaderResults> readerResultsMutableLiveData = new MutableLiveData<>();

    /**
     * Becomes true only when reader initialization succeeded; it stays unset if database
     * preparation fails, because initialize is never reached.
     */
    private final MutableLiveData<Boolean> regulaDBStatusMutableLiveData = new MutableLiveData<>();
    private final MutableLiveData<ErrorResponse> errorResponseMutableLiveData = new MutableLiveData<>();
    private final Application application;

    /**
     * Work starts here, so observers attached right after construction may receive the preparation
     * results. LiveData.setValue must run on the main thread, so this constructor has to run there
     * too.
     */
    public KYCRepository(Application application) {
        this.application = application;
        loadingMutableLiveData.setValue(true);
        prepareDatabase();
    }

    /**
     * Prepares the "Full" database and reports progress as a percentage to the debug log.
     * Initialization follows only on success; on failure, loading is cleared and an errorOccured2
     * message is posted.
     */
    public void prepareDatabase() {
        AppUtility.debug(LOG, "Preparing database...");
        DocumentReader.Instance().prepareDatabase(application, "Full", new IDocumentReaderPrepareCompletion() {
            @Override
            public void onPrepareProgressChanged(int progress) {
                AppUtility.debug("getting regulaDB...", progress + "%");
            }
            @Override
            public void onPrepareCompleted(boolean status, DocumentReaderException error) {
                AppUtility.debug(LOG, "onPrepareCompleted");
                if(status) {
                    initialize();
                }
                else{
                    loadingMutableLiveData.setValue(false);
                    ErrorResponse errorResponse = new ErrorResponse();
                    errorResponse.setErrorDescription(application.getResources().getString(R.string.errorOccured2));
                    errorResponseMutableLiveData.setValue(errorResponse);
                }
            }
        });
    }

    /**
     * Reads the license bytes from the raw resource regula and hands them to initializeReader. Its
     * callback sets regulaDBStatus and clears loading in every case, and posts an errorOccured2
     * message on failure. An IOException while reading posts chd_InternalError instead, without
     * changing loading or regulaDBStatus.
     */
    private void initialize() {

        AppUtility.debug(LOG, "readLicence ...");
        loadingMutableLiveData.setValue(true);
        try {
            InputStream is = application.getResources().openRawResource(R.raw.regula);
            // The buffer is sized from available(), and a single read call fills it.
            int available = is.available();
            byte[] license = new byte[available];
            is.read(license);
            DocumentReader.Instance().initializeReader(application, license, (successful, error) -> {
                regulaDBStatusMutableLiveData.setValue(successful);
                loadingMutableLiveData.setValue(false);
                if (successful) {
                    AppUtility.debug(LOG, "initialization successful:" + true);
                } else {
                    AppUtility.debug(LOG, "initialization failed: " + error);
                    ErrorResponse errorResponse = new ErrorResponse();
                    errorResponse.setErrorDescription(application.getResources().getString(R.string.errorOccured2));
                    errorResponseMutableLiveData.setValue(errorResponse);
                }
            });
        } catch (IOException e) {
            AppUtility.debug(LOG, "initialization failed: " + e.getMessage());
            ErrorResponse errorResponse = new ErrorResponse();
            errorResponse.setErrorDescription(application.getResources().getString(R.string.chd_InternalError));
            errorResponseMutableLiveData.setValue(errorResponse);
        }
    }

    /**
     * The parameters are set on the shared DocumentReader instance before showScanner, so they
     * apply to this scan. The callback always clears loading; a completed scan without results
     * posts regula_operation_failed and leaves the read status unchanged. Code 3 posts the same
     * error and then sets status 3, while code 2 sets only status 2. Any other code changes
     * nothing else.
     */
    public void startMRZScanning() {
            AppUtility.debug("LOG", "startMRZScanning ...");
            DocumentReader.Instance().processParams().scenario =  Scenario.SCENARIO_MRZ;
            DocumentReader.Instance().processParams().timeout = 30d;
            DocumentReader.Instance().showScanner(application, (i, documentReaderResults, documentReaderException) -> {
                AppUtility.debug(LOG, "finished");
                loadingMutableLiveData.setValue(false);
                if (i == 1) {
                    AppUtility.debug(LOG, "scanning process was onCompleted ");
                    if (documentReaderResults != null) {
                        docReadStatusMutableLiveData.setValue(1);
                        readerResultsMutableLiveData.setValue(documentReaderResults);
                    } else {
                        ErrorResponse errorResponse = new ErrorResponse();
                        errorResponse.setErrorDescription(application.getResources().getString(R.string.regula_operation_failed));
                        errorResponseMutableLiveData.setValue(errorResponse);
                    }
                } else {
                    AppUtility.debug("LOG", "scanning process was not Completed ");
                    if (i == 2) {
                        AppUtility.debug(LOG, "scanning process was canceled ");
                        docReadStatusMutableLiveData.setValue(2);
                    } else if (i == 3) {
                        ErrorResponse errorResponse = new ErrorResponse();
                        errorResponse.setErrorDescription(application.getResources().getString(R.string.regula_operation_failed));
                        errorResponseMutableLiveData.setValue(errorResponse);
                        AppUtility.debug(LOG, "scanning process error:  " + 3);
                        docReadStatusMutableLiveData.setValue(3);
                    }
                }
            });
    }

    /**
     * This follows the MRZ flow with a different scenario. Code 3 here logs the exception message
     * and sets status 3 but posts no ErrorResponse, so observers see the failure only through the
     * read status.
     */
    public void startORCScanning() {
            AppUtility.debug("LOG", "startOCR Scanning ...");
            DocumentReader.Instance().processParams().scenario =  "";
            DocumentReader.Instance().processParams().timeout = 30d;
            DocumentReader.Instance().showScanner(application, new IDocumentReaderCompletion() {
                @Override
                public void onCompleted(int i, DocumentReaderResults documentReaderResults, DocumentReaderException e) {
                    AppUtility.debug(LOG, "finished");
                    loadingMutableLiveData.setValue(false);
                    if (i == 1) {
                        AppUtility.debug(LOG, "scanning process was onCompleted ");
                        if (documentReaderResults != null) {
                            docReadStatusMutableLiveData.setValue(1);
                            readerResultsMutableLiveData.setValue(documentReaderResults);
                        } else {
                            ErrorResponse errorResponse = new ErrorResponse();
                            errorResponse.setErrorDescription(application.getResources().getString(R.string.regula_operation_failed));
                            errorResponseMutableLiveData.setValue(errorResponse);
                        }
                    } else {
                        AppUtility.debug("LOG", "scanning process was not Completed ");
                        if (i == 2) {
                            Log.d(LOG, "scanning process was canceled ");
                            docReadStatusMutableLiveData.setValue(2);
                        } else if (i == 3) {
                            AppUtility.debug(LOG, "scanning process error:  " + 3);
                            AppUtility.debug("Message: ", e.getMessage());
                            docReadStatusMutableLiveData.setValue(3);
                        }
                    }
                }
            });
    }

    

    /**
     * The getters return the mutable objects themselves, so callers can also set values on them.
     */
    public MutableLiveData<Boolean> getLoading() {
        return loadingMutableLiveData;
    }

    public MutableLiveData<ErrorResponse> getErrorResponseMutableLiveData() {
        return errorResponseMutableLiveData;
    }

    public MutableLiveData<Boolean> getRegulaDBStatus() {
        return regulaDBStatusMutableLiveData;
    }

    public MutableLiveData<Integer> getDocReadStatusMutableLiveData() {
        return docReadStatusMutableLiveData;
    }

    public MutableLiveData<DocumentReaderResults> getReaderResultsMutableLiveData() {
        return readerResultsMutableLiveData;
    }

    /**
     * Stops the scanner that either start method opened.
     */
    public void closeScanner() {
        DocumentReader.Instance().stopScanner(application);
    }
    
}
