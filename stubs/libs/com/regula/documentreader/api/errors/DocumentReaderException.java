// Stand-in for Regula DocumentReader (com.regula.documentreader.api.errors.DocumentReaderException).
package com.regula.documentreader.api.errors;

public class DocumentReaderException extends Exception {

    public static final int NOT_INITIALIZED = 1;
    public static final int LICENSE_INVALID = 2;

    private final int errorCode;

    public DocumentReaderException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    @Override
    public String toString() {
        return "DocumentReaderException{code=" + errorCode + ", message=" + getMessage() + "}";
    }
}
