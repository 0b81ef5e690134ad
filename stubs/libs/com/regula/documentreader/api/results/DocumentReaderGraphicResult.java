// Stand-in for Regula DocumentReader (com.regula.documentreader.api.results.DocumentReaderGraphicResult).
package com.regula.documentreader.api.results;

import java.util.ArrayList;
import java.util.List;

public class DocumentReaderGraphicResult {
    public List<DocumentReaderGraphicField> fields = new ArrayList<>();
}
