// Stand-in for Regula DocumentReader (com.regula.documentreader.api.completions.IDocumentReaderInitCompletion).
package com.regula.documentreader.api.completions;

import com.regula.documentreader.api.errors.DocumentReaderException;

public interface IDocumentReaderInitCompletion {
    void onInitCompleted(boolean success, DocumentReaderException error);
}
