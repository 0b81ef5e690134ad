// Stand-in for Regula DocumentReader (com.regula.documentreader.api.DocumentReader): the licence check refuses every licence.
package com.regula.documentreader.api;

import android.content.Context;

import com.regula.documentreader.api.completions.IDocumentReaderCompletion;
import com.regula.documentreader.api.completions.IDocumentReaderInitCompletion;
import com.regula.documentreader.api.completions.IDocumentReaderPrepareCompletion;
import com.regula.documentreader.api.errors.DocumentReaderException;
import com.regula.documentreader.api.params.DocReaderConfig;
import com.regula.documentreader.api.params.Functionality;
import com.regula.documentreader.api.params.ParamsCustomization;
import com.regula.documentreader.api.params.ProcessParam;

public class DocumentReader {

    private static final int ACTION_CANCEL = 2;
    private static final int ACTION_ERROR = 3;

    private static DocumentReader instance;

    private final ProcessParam processParam = new ProcessParam();
    private final ParamsCustomization customization = new ParamsCustomization();
    private final Functionality functionality = new Functionality();
    private boolean ready = false;

    public static synchronized DocumentReader Instance() {
        if (instance == null)
            instance = new DocumentReader();
        return instance;
    }

    public boolean isReady() {
        return ready;
    }

    // La base de documents est embarquée : rien à télécharger.
    public void prepareDatabase(Context context, String databaseId, IDocumentReaderPrepareCompletion completion) {
        // Reports full progress and success at once without downloading anything, unlike the real
        // SDK.
        completion.onPrepareProgressChanged(100);
        completion.onPrepareCompleted(true, null);
    }

    public void initializeReader(Context context, byte[] license, IDocumentReaderInitCompletion completion) {
        // Always false here, so initialization always fails with LICENSE_INVALID; the real SDK
        // accepts a valid licence.
        ready = checkLicense(license);
        completion.onInitCompleted(ready, ready ? null : new DocumentReaderException(DocumentReaderException.LICENSE_INVALID, "Licence refusée"));
    }

    public void initializeReader(Context context, DocReaderConfig config, IDocumentReaderInitCompletion completion) {
        initializeReader(context, config.getLicense(), completion);
    }

    // Aucune licence n'est valide pour ce lecteur.
    private boolean checkLicense(byte[] license) {
        return false;
    }

    public ProcessParam processParams() {
        return processParam;
    }

    public ParamsCustomization customization() {
        return customization;
    }

    public Functionality functionality() {
        return functionality;
    }

    public void startNewSession() {
    }

    public void showScanner(Context context, IDocumentReaderCompletion completion) {
        // Since ready is never true in this stub, every call ends here with ACTION_ERROR.
        if (!ready) {
            completion.onCompleted(ACTION_ERROR, null, new DocumentReaderException(DocumentReaderException.NOT_INITIALIZED, "Lecteur non initialisé"));
            return;
        }
        // Pas de caméra ici : le scan est annulé.
        completion.onCompleted(ACTION_CANCEL, null, null);
    }

    public void stopScanner(Context context) {
    }
}
