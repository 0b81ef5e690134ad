/*
 * Request body with getters and setters for amount, currency and both countries, while
 * getSMSWhenReceived can only be set.
 */
package rdc.cfc.mwallet.entities;

/**
 * Estimation of a FlashCash Lite sending. The countries are phone prefixes.
 */
public class FlashCashEstimationRequest {
    /**
     * Boxed, so an amount never set is null rather than 0.0.
     */
    private Double amount;
    private String currency;
    private String originCountry;
    private String destinationCountry;
    /**
     * A primitive boolean, so it is false whenever the setter is never called.
     */
    private boolean getSMSWhenReceived;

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

    public String getOriginCountry() {
        return originCountry;
    }

    public void setOriginCountry(String originCountry) {
        this.originCountry = originCountry;
    }

    public String getDestinationCountry() {
        return destinationCountry;
    }

    public void setDestinationCountry(String destinationCountry) {
        this.destinationCountry = destinationCountry;
    }

    public void setGetSMSWhenReceived(boolean getSMSWhenReceived) {
        this.getSMSWhenReceived = getSMSWhenReceived;
    }
}
