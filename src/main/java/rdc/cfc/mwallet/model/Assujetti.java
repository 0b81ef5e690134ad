package rdc.cfc.mwallet.model;

/**
 * Taxpayer looked up or saved by TaxesController.
 */
public class Assujetti {
    private Integer id;

    public Integer getId() {
        return id;
    }
}
