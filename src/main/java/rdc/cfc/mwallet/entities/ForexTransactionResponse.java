/*
 * Holds a conversion reply: the two devise strings, montantConverted and rateApplied. Nothing here
 * multiplies or checks values. montantConverted is whatever was set, not derived from rateApplied.
 */
package rdc.cfc.mwallet.entities;

public class ForexTransactionResponse {
    private String deviseOrigine;
    private String deviseDestination;

    private Double montantConverted;
    /**
     * Boxed Double like montantConverted, null until set. The class does not use it in any
     * calculation.
     */
    private Double rateApplied;

    public Double getMontantConverted() {
        return montantConverted;
    }

    public void setMontantConverted(Double montantConverted) {
        this.montantConverted = montantConverted;
    }

    public Double getRateApplied() {
        return rateApplied;
    }

    public void setRateApplied(Double rateApplied) {
        this.rateApplied = rateApplied;
    }

    public String getDeviseOrigine() {
        return deviseOrigine;
    }

    public void setDeviseOrigine(String deviseOrigine) {
        this.deviseOrigine = deviseOrigine;
    }

    public String getDeviseDestination() {
        return deviseDestination;
    }

    public void setDeviseDestination(String deviseDestination) {
        this.deviseDestination = deviseDestination;
    }
}
