package rdc.cfc.mwallet.entities;

/**
 * Answer of the cash out by bank, read from the "response" header.
 */
public class CashOutResponse {
    private ErrorResponse error;

    public ErrorResponse getError() {
        return error;
    }
}
