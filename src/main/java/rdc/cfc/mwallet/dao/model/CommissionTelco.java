/*
 * Immutable amounts in USD, CDF and XAF for one commission category, set once in the constructor.
 */
package rdc.cfc.mwallet.dao.model;

public class CommissionTelco {
    private Double montantUsd;
    private Double montantCdf;
    private Double montantXaf;

    /**
     * The double arguments are boxed into Double fields, so the getters never return null for an
     * object built here.
     */
    public CommissionTelco(double montantUsd, double montantCdf, double montantXaf) {
        this.montantUsd = montantUsd;
        this.montantCdf = montantCdf;
        this.montantXaf = montantXaf;
    }

    public Double getMontantUsd() {
        return montantUsd;
    }

    public Double getMontantCdf() {
        return montantCdf;
    }

    public Double getMontantXaf() {
        return montantXaf;
    }
}
