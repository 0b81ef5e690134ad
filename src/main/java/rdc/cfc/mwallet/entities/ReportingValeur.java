package rdc.cfc.mwallet.entities;

/**
 * One value of a report product: a total per currency ("USD") or a count ("USDNUMBER").
 */
public class ReportingValeur {
    private String devise;
    private Double montant;

    public ReportingValeur(String devise, double montant) {
        this.devise = devise;
        this.montant = montant;
    }

    public String getDevise() {
        return devise;
    }

    public Double getMontant() {
        return montant;
    }
}
