package rdc.cfc.mwallet.entities;

import java.io.Serializable;

/**
 * Error part of every server answer: errorCode "200" (or "OK") means success, any other code
 * comes with its message in errorDescription.
 */
public class ErrorResponse implements Serializable {
    private String errorCode;
    private String errorDescription;

    public ErrorResponse() {
    }

    public ErrorResponse(String errorCode, String errorDescription) {
        this.errorCode = errorCode;
        this.errorDescription = errorDescription;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorDescription() {
        return errorDescription;
    }

    public void setErrorDescription(String errorDescription) {
        this.errorDescription = errorDescription;
    }
}
