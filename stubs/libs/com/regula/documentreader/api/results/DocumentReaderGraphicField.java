// Stand-in for Regula DocumentReader (com.regula.documentreader.api.results.DocumentReaderGraphicField).
package com.regula.documentreader.api.results;

public class DocumentReaderGraphicField {

    private final String imageBase64;

    public DocumentReaderGraphicField(String imageBase64) {
        this.imageBase64 = imageBase64;
    }

    public String imageBase64() {
        return imageBase64;
    }
}
