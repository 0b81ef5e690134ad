/*
 * Runs an identity-document scan through the DocumentReader singleton and reports each stage to
 * the screen through LiveData. prepareDatabase prepares the "Full" database only when the reader
 * is not ready yet, then chains into initializeReader, which applies the license config and, on
 * success, the UI and functionality settings. startMRZScanning does not initialize the reader, so
 * it relies on that chain having completed; startORCScanning initializes the reader itself before
 * scanning. Both scan paths end in startDefaultScanning, whose shared completion callback posts
 * either the results or a status code.
 */
package rdc.cfc.mwallet.fragmodel;

import android.app.Activity;
import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.regula.documentreader.api.DocumentReader;
import com.regula.documentreader.api.completions.IDocumentReaderCompletion;
import com.regula.documentreader.api.completions.IDocumentReaderPrepareCompletion;
import com.regula.documentreader.api.errors.DocumentReaderException;
import com.regula.documentreader.api.params.DocReaderConfig;
import com.regula.documentreader.api.results.DocumentReaderResults;

import java.util.ArrayList;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.repositories.KYCRepository;
import rdc.cfc.mwallet.entities.ErrorResponse;
import rdc.cfc.mwallet.utilitaire.AppUtility;
import rdc.cfc.mwallet.utilitaire.LicenseUtil;

public class KYCFragmentViewModel extends AndroidViewModel {

    private final static String LOG = KYCFragmentViewModel.class.getName();


    /**
     * Set to true when database preparation starts; the success path leaves it on until the
     * initialization callback clears it.
     */
    private final MutableLiveData<Boolean> showingProgressLiveData = new MutableLiveData<>();
    /**
     * Holds percentages from database preparation; the OCR path also writes 1 as a seed and 100
     * when initialization finishes.
     */
    private final MutableLiveData<Integer> progressLiveData = new MutableLiveData<>();
    private final MutableLiveData<ErrorResponse> errorResponseMutableLiveData = new MutableLiveData<>();
    /**
     * Written only by the completion callback, with the action value for canceled or failed scans.
     */
    private final MutableLiveData<Integer> docReadStatusMutableLiveData = new MutableLiveData<>();
    /**
     * Receives the reader results only for completed scans; failures never clear an earlier value.
     */
    private final MutableLiveData<DocumentReaderResults> readerResultsMutableLiveData = new MutableLiveData<>();
    private final MutableLiveData<Boolean> regulaDBStatusMutableLiveData = new MutableLiveData<>();
    private boolean withScenario = false;
    private KYCRepository rep;
    private ArrayList<String> scenarios;

    final String DEFAULT_SCENARIO = "MrzOrOcr";

    public KYCFragmentViewModel(@NonNull Application application) {
        super(application);
    }


    public void prepareDatabase(final Activity activity) {
        // Returns without touching the loading or progress flags when the reader is already ready,
        // so observers see no change at all.
        if (DocumentReader.Instance().isReady())
            return;

        showingProgressLiveData.setValue(true);
        DocumentReader.Instance().prepareDatabase(activity, "Full", new IDocumentReaderPrepareCompletion() {
            @Override
            public void onPrepareProgressChanged(int progress) {

                progressLiveData.setValue(progress);
            }

            @Override
            public void onPrepareCompleted(boolean status, DocumentReaderException e) {
                if (status) {
                    // On success, loading stays on here because initializeReader clears it only
                    // when its own callback fires.
                    initializeReader(activity);
                } else {
                    // Loading is cleared only on failure; on success initializeReader clears it
                    // later.
                    showingProgressLiveData.setValue(false);
                    ErrorResponse err = new ErrorResponse();
                    err.setErrorDescription(activity.getResources().getString(R.string.errorOccured2));
                    errorResponseMutableLiveData.setValue(err);
                }
            }
        });
    }


    private void initializeReader(final Activity activity) {

        // The license comes from LicenseUtil, and license updates are enabled so the reader may
        // refresh it during initialization.
        DocReaderConfig config = new DocReaderConfig(LicenseUtil.getLicense(activity));
        config.setLicenseUpdate(true);
        DocumentReader.Instance().initializeReader(activity, config, (success, error) -> {
            // Loading is cleared before the success check, so it goes off on both outcomes.
            showingProgressLiveData.setValue(false);
            if(!success){
                AppUtility.debug(LOG, "initialization failed: "+String.valueOf(error));
                ErrorResponse err = new ErrorResponse();
                err.setErrorDescription(activity.getResources().getString(R.string.errorOccured2));
                errorResponseMutableLiveData.setValue(err);
                return;
            }
            // The customization and functionality settings are applied only after a successful
            // initialization, and again on every later initialization.
            setupCustomization();
            setupFunctionality();

        });


    }


    private void setupCustomization() {

        DocumentReader.Instance().customization()
                .edit()
                .setShowHelpAnimation(true)
                .apply();


    }

    private void setupFunctionality(){
        DocumentReader.Instance().functionality().edit()
                .setShowCameraSwitchButton(true)
                .apply();

    }

    public void startMRZScanning(Activity activity) {

        // The session is restarted before the scenario is set, so the next scanner run uses "Mrz"
        // with no state left over from an earlier scan.
        DocumentReader.Instance().startNewSession();
        DocumentReader.Instance().processParams().scenario = "Mrz";
        startDefaultScanning(activity);
    }

    public void startORCScanning(Activity activity) {
        com.regula.documentreader.api.params.DocReaderConfig config = new DocReaderConfig(LicenseUtil.getLicense(activity));

        config.setLicenseUpdate(true);

        // The progress is seeded only when nothing has been posted yet; if a previous run left
        // 100, it stays at 100 until this callback writes it again.
        if (progressLiveData.getValue() == null) {

            progressLiveData.setValue(1);
        }

        // The reader is initialized on every call, even when prepareDatabase has already done so.
        DocumentReader.Instance().initializeReader(activity, config, (success, error)    -> {

            // Progress is forced to 100 and loading turned off before the success check, so a
            // failed initialization also reads as finished.
            progressLiveData.setValue(100);
            showingProgressLiveData.setValue(false);
            if(!success){
                AppUtility.debug(LOG, "initialization failed: "+String.valueOf(error));
                ErrorResponse err = new ErrorResponse();
                err.setErrorDescription(activity.getResources().getString(R.string.errorOccured2));
                errorResponseMutableLiveData.setValue(err);
                return;

            }
            setupCustomization();
            setupFunctionality();
            // The session, the "Ocr" scenario and the scanner launch happen only after a
            // successful initialization inside this callback.
            DocumentReader.Instance().startNewSession();
            DocumentReader.Instance().processParams().scenario = "Ocr";
            startDefaultScanning(activity);
        });
    }


    public void startDefaultScanning(final Activity activity) {
        // The MRZ and OCR paths both use this one completion object, so results from either path
        // arrive in the same LiveData.
        DocumentReader.Instance().showScanner(activity, completion);
    }


    // Scanner actions: 1 = completed, 2 = canceled, 3 = error
    private final IDocumentReaderCompletion completion = (action, results, error) -> {

        // Any exception raised while handling a result is logged and swallowed, so no LiveData
        // changes for that scan.
        try {
            if (action == 1) {

                readerResultsMutableLiveData.setValue(results);
            } else {
                AppUtility.debug("LOG", "scanning process was not Completed ");

                // Action values other than 1, 2 and 3 are only logged and leave the status
                // LiveData unchanged.
                if (action == 2) {
                    Log.d(LOG, "scanning process was canceled ");
                    docReadStatusMutableLiveData.setValue(2);
                } else if (action == 3) {
                    AppUtility.debug(LOG, "scanning process error:  3");
                    // The error object can be null even for an error action, so it is logged only
                    // when present.
                    if (error != null)
                        AppUtility.debug("Message: ", error.toString());
                    docReadStatusMutableLiveData.setValue(3);

                }
            }
        } catch (Exception ex) {
            AppUtility.debug("Scanning error: ", ex.toString());
        }
    };

    /**
     * The mutable objects themselves are returned, so observers can also write to them.
     */
    public MutableLiveData<ErrorResponse> getErrorResponseLiveData() {
        return errorResponseMutableLiveData;
    }

    public MutableLiveData<Boolean> getLoading() {
        return showingProgressLiveData;
    }


    public MutableLiveData<Boolean> getRegulaDBStatus() {
        return regulaDBStatusMutableLiveData;
    }

    public MutableLiveData<DocumentReaderResults> getReaderResultsMutableLiveData() {
        return readerResultsMutableLiveData;
    }

    public MutableLiveData<Integer> getProgressLiveData() {
        return progressLiveData;
    }

    public boolean isWithScenario() {
        return withScenario;
    }

    /**
     * Stops the scanner for the given activity; the reader stays initialized.
     */
    public void closeScanner(Activity activity) {
        DocumentReader.Instance().stopScanner(activity);
    }
}
