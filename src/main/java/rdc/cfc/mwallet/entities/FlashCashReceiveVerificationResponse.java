package rdc.cfc.mwallet.entities;

/**
 * Answer of the code check before a FlashCash Lite payout: the transfer found for the pcn.
 */
public class FlashCashReceiveVerificationResponse {
    private ErrorResponse error;
    private String pcn;
    private Double amount;
    private String currency;
    private String sender;
    private String receiver;

    public ErrorResponse getError() {
        return error;
    }

    public String getPcn() {
        return pcn;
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

    public String getReceiver() {
        return receiver;
    }
}
