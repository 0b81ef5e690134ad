/*
 * Wraps one server reply as a mutable pair: an ErrorResponse part and a typed payload T, each set
 * and read through plain accessors without any checks.
 */
package rdc.cfc.mwallet.utilitaire;

import rdc.cfc.mwallet.entities.ErrorResponse;

/**
 * Enveloppe JSON des réponses du serveur : {"error":{errorCode, errorDescription}, "response":T}.
 */
public class HttpDataResponse<T> {

    private ErrorResponse error;
    private T response;

    public ErrorResponse getError() {
        return error;
    }

    public void setError(ErrorResponse error) {
        this.error = error;
    }

    public T getResponse() {
        return response;
    }

    public void setResponse(T response) {
        this.response = response;
    }
}
