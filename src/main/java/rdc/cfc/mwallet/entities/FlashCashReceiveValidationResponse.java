package rdc.cfc.mwallet.entities;

/**
 * Answer of a FlashCash Lite payout: amount paid and its sender.
 */
public class FlashCashReceiveValidationResponse {
    private ErrorResponse error;
    private Double amount;
    private String currency;
    private String sender;

    public ErrorResponse getError() {
        return error;
    }

    public Double getAmount() {
        return amount;
    }

    public String getCurrency() {
        return currency;
    }

    public String getSender() {
        return sender;
    }
}
