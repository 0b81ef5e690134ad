/*
 * Holds one Easy sale record as five strings: time, subscriber number, amount, currency and
 * commission. It has no subscription field. Instances sort by their time text through the raw
 * Comparable implementation. Values are stored as given and never parsed or validated.
 */
package rdc.cfc.mwallet.dao.model;

public class Easy implements Comparable {
    private String heure;
    private String numeroabonne;
    private String montant;
    private String devise;
    private String montantcommission;

    public Easy() {}

    public Easy(String heure, String numeroabonne, String montant, String devise, String montantcommission) {
        this.heure = heure;
        this.numeroabonne = numeroabonne;
        this.montant = montant;
        this.devise = devise;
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

    public String getMontantcommission() {
        return montantcommission;
    }

    public void setMontantcommission(String montantcommission) {
        this.montantcommission = montantcommission;
    }
    @Override
    public int compareTo(Object another) {
        Easy easy = (Easy) another;
        return heure.compareTo(easy.heure);
    }
}
