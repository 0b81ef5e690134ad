/*
 * Plan offered for a subscription: an id, a name, and a price split into an amount and a currency
 * code. All fields are read-only, with no setters.
 */
package rdc.cfc.mwallet.entities;

public class KonnectForfait {
    private Long id;
    private String nom;
    private Double prixMontant;
    private String prixDeviseIso;

    public Long getId() {
        return id;
    }

    public String getNom() {
        return nom;
    }

    public Double getPrixMontant() {
        return prixMontant;
    }

    public String getPrixDeviseIso() {
        return prixDeviseIso;
    }
}
