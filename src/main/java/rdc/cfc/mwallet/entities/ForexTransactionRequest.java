/*
 * Holds a conversion request: deviseOrigine, deviseDestination and a montant. Each accessor only
 * reads or writes its field, with no validation of codes or amount.
 */
package rdc.cfc.mwallet.entities;

public class ForexTransactionRequest {
    private String deviseOrigine;
    private String deviseDestination;
    /**
     * Boxed Double, null until setMontant runs. No sign or range check is made here.
     */
    private Double montant;

    public Double getMontant() {
        return montant;
    }

    public void setMontant(Double montant) {
        this.montant = montant;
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
