/*
 * Holds the parts of an amount estimate (commission, rate, total, tax and collection fee) as five
 * strings. Nothing is parsed, so callers must convert the text before doing any arithmetic, and
 * they receive any malformed value unchanged. The fields can be filled together through the
 * constructor or one at a time through the setters.
 */
package rdc.cfc.mwallet.dao.model;

public class EstimationMontant {
    private String commisiion;
    private String taux;
    private String totaltaux;
    private String taxe;
    private String fraisCouvrement;

    public EstimationMontant() {}

    /**
     * All five parameters are Strings, so swapping two arguments compiles silently and puts the
     * values in the wrong fields; the order is commission, rate, total, tax, collection fee.
     */
    public EstimationMontant(String commisiion, String taux, String totaltaux, String taxe, String fraisCouvrement) {
        this.commisiion = commisiion;
        this.taux = taux;
        this.totaltaux = totaltaux;
        this.taxe = taxe;
        this.fraisCouvrement = fraisCouvrement;
    }

    public String getCommisiion() {
        return commisiion;
    }

    public void setCommisiion(String commisiion) {
        this.commisiion = commisiion;
    }

    public String getTaux() {
        return taux;
    }

    public void setTaux(String taux) {
        this.taux = taux;
    }

    public String getTotaltaux() {
        return totaltaux;
    }

    public void setTotaltaux(String totaltaux) {
        this.totaltaux = totaltaux;
    }

    public String getTaxe() {
        return taxe;
    }

    public void setTaxe(String taxe) {
        this.taxe = taxe;
    }

    public String getFraisCouvrement() {
        return fraisCouvrement;
    }

    public void setFraisCouvrement(String fraisCouvrement) {
        this.fraisCouvrement = fraisCouvrement;
    }
}
