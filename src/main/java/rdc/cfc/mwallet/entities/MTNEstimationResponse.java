/*
 * Holds an estimation result: commission, fees, origin amount and total amount as Double, and
 * currency, reception amount, rate and token as String. It is Serializable and has only the
 * implicit no-arg constructor, so it is built empty and filled through setters.
 */
package rdc.cfc.mwallet.entities;

import java.io.Serializable;

public class MTNEstimationResponse implements Serializable {
    private Double commission;

    private String currency;

    private Double fees;

    private Double originAmount;

    /**
     * receptionAmount and taux are text while originAmount and totalAmount are Double, so
     * arithmetic with them needs parsing first.
     */
    private String receptionAmount;

    private String taux;

    private String token;

    /**
     * Stored as given; no method here computes it from originAmount, fees or commission.
     */
    private Double totalAmount;

    public String getCurrency() {
        return currency;
    }

    public Double getCommission() {
        return commission;
    }

    public void setCommission(Double commission) {
        this.commission = commission;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public Double getFees() {
        return fees;
    }

    public void setFees(Double fees) {
        this.fees = fees;
    }

    public Double getOriginAmount() {
        return originAmount;
    }

    public void setOriginAmount(Double originAmount) {
        this.originAmount = originAmount;
    }

    public String getReceptionAmount() {
        return receptionAmount;
    }

    public void setReceptionAmount(String receptionAmount) {
        this.receptionAmount = receptionAmount;
    }

    public String getTaux() {
        return taux;
    }

    public void setTaux(String taux) {
        this.taux = taux;
    }

    public Double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(Double totalAmount) {
        this.totalAmount = totalAmount;
    }
}
