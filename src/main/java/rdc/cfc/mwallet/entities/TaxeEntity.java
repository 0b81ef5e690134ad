package rdc.cfc.mwallet.entities;

/**
 * Tax of a Western Union estimation.
 */
public class TaxeEntity {
    private Double calculatedamount;

    public Double getCalculatedamount() {
        return calculatedamount;
    }
}
