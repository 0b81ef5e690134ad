/*
 * Estimation input: amount and source currency, target currency, and the two country prefixes.
 * currencyDestination can be set but not read back here.
 */
package rdc.cfc.mwallet.entities;

/**
 * Body of mtnmoney/EstimationServlet. Countries are phone prefixes (e.g. "+242").
 */
public class MTNEstimationRequest {
    /**
     * Boxed Double, so an amount never set stays null, and callers must set it before unboxing
     * getAmount.
     */
    private Double amount;
    private String currency;
    private String currencyDestination;
    private String originCountry;
    /**
     * Uses the same prefix form as originCountry, such as "+242", for the receiving side.
     */
    private String destinationCountry;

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

    public void setCurrencyDestination(String currencyDestination) {
        this.currencyDestination = currencyDestination;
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
}
