// Stand-in for Regula DocumentReader (com.regula.documentreader.api.completions.IDocumentReaderPrepareCompletion).
package com.regula.documentreader.api.completions;

import com.regula.documentreader.api.errors.DocumentReaderException;

public interface IDocumentReaderPrepareCompletion {
    void onPrepareProgressChanged(int progress);

    void onPrepareCompleted(boolean status, DocumentReaderException error);
}
