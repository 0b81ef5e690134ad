/*
 * Holds one subscription sale line as six strings: time, subscriber number, amount, currency,
 * subscription and commission. The class implements raw Comparable, so a list of these can be
 * sorted by time. Amounts stay text, so a caller that needs arithmetic has to parse them first.
 */
package rdc.cfc.mwallet.dao.model;

public class BlueSat implements Comparable{
    private String heure;
    private String numeroabonne;
    private String montant;
    private String devise;
    private String abonnement;
    private String montantcommission;

    public BlueSat() {}

    public BlueSat(String heure, String numeroabonne, String montant,
                   String devise, String abonnement,
                   String montantcommission) {
        this.heure = heure;
        this.numeroabonne = numeroabonne;
        this.montant = montant;
        this.devise = devise;
        this.abonnement = abonnement;
        this.montantcommission = montantcommission;
    }

    public String getHeure() {
        return heure;
    }

    public void setHeure(String heure) {
        this.heure = heure;
    }

    public String getNumeroabonne() {
        return numeroabonne;
    }

    public void setNumeroabonne(String numeroabonne) {
        this.numeroabonne = numeroabonne;
    }

    public String getMontant() {
        return montant;
    }

    public void setMontant(String montant) {
        this.montant = montant;
    }

    public String getDevise() {
        return devise;
    }

    public void setDevise(String devise) {
        this.devise = devise;
    }

    public String getAbonnement() {
        return abonnement;
    }

    public void setAbonnement(String abonnement) {
        this.abonnement = abonnement;
    }

    public String getMontantcommission() {
        return montantcommission;
    }

    public void setMontantcommission(String montantcommission) {
        this.montantcommission = montantcommission;
    }
    @Override
    public int compareTo(Object another) {
        BlueSat blueSat = (BlueSat) another;
        return this.heure.compareTo(blueSat.heure);
    }
}
