/*
 * Plain holder of eight fields: compte, devise, two separate amounts montant_usd and montant_cdf,
 * banque, cont_nom, service and noteperception. Each field has a getter and setter whose names
 * keep the underscores. There is no logic, conversion or check anywhere in the class.
 */
package rdc.cfc.mwallet.entities;

public class DgrkFeesResponseEntity {

    private String compte;
    private String devise;
    /**
     * Held apart from montant_cdf; neither value is derived from the other or from devise.
     */
    private Double montant_usd;
    private Double montant_cdf;
    private String banque;
    private String cont_nom;
    private String service;
    private String noteperception;

    public String getCompte() {
        return compte;
    }

    public void setCompte(String compte) {
        this.compte = compte;
    }

    public String getDevise() {
        return devise;
    }

    public void setDevise(String devise) {
        this.devise = devise;
    }

    public Double getMontant_usd() {
        return montant_usd;
    }

    public void setMontant_usd(Double montant_usd) {
        this.montant_usd = montant_usd;
    }

    public Double getMontant_cdf() {
        return montant_cdf;
    }

    public void setMontant_cdf(Double montant_cdf) {
        this.montant_cdf = montant_cdf;
    }

    public String getBanque() {
        return banque;
    }

    public void setBanque(String banque) {
        this.banque = banque;
    }

    public String getCont_nom() {
        return cont_nom;
    }

    public void setCont_nom(String cont_nom) {
        this.cont_nom = cont_nom;
    }

    public String getService() {
        return service;
    }

    public void setService(String service) {
        this.service = service;
    }

    public String getNoteperception() {
        return noteperception;
    }

    public void setNoteperception(String noteperception) {
        this.noteperception = noteperception;
    }
}
