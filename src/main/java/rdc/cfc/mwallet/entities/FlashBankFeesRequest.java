package rdc.cfc.mwallet.entities;

/**
 * Fees estimation of a FlashBank transfer: amount in currency, towards an account held in
 * acCurrency.
 */
public class FlashBankFeesRequest {
    private Double amount;
    private String currency;
    private String acCurrency;

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setAcCurrency(String acCurrency) {
        this.acCurrency = acCurrency;
    }
}
