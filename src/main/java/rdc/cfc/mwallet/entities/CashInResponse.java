package rdc.cfc.mwallet.entities;

/**
 * Answer of the cash in by bank, read from the "response" header.
 */
public class CashInResponse {
    private ErrorResponse error;

    public ErrorResponse getError() {
        return error;
    }
}
