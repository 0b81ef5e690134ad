// Stand-in for Regula DocumentReader (com.regula.documentreader.api.results.DocumentReaderResults).
package com.regula.documentreader.api.results;

import java.util.HashMap;
import java.util.Map;

public class DocumentReaderResults {

    public DocumentReaderGraphicResult graphicResult = new DocumentReaderGraphicResult();
    // Valeurs lues, par type de champ.
    public Map<Integer, String> textFields = new HashMap<>();

    public String getTextFieldValueByType(int fieldType) {
        return textFields.get(fieldType);
    }
}
