package rdc.cfc.mwallet.entities;

/**
 * Answer of a FlashCash Lite sending or cash in, with the commissions earned.
 */
public class FlashCashValidationResponse {
    private ErrorResponse error;
    private Double amount;
    private String currency;
    private Double commissionDevise;
    private Double commissionFcn;

    public ErrorResponse getError() {
        return error;
    }

    public Double getAmount() {
        return amount;
    }

    public String getCurrency() {
        return currency;
    }

    public Double getCommissionDevise() {
        return commissionDevise;
    }

    public Double getCommissionFcn() {
        return commissionFcn;
    }
}
