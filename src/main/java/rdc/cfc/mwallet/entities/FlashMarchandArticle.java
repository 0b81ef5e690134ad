package rdc.cfc.mwallet.entities;

import rdc.cfc.mwallet.utilitaire.AppUtility;

/**
 * Article of a merchant, sold at a unit price (montant) in devise. Also the body of the article
 * list request (marchandFlashID and devise set). qte starts at 0, meaning no quantity chosen.
 */
public class FlashMarchandArticle {
    private Long id;
    private String marchandFlashID;
    private String libelle;
    private double montant;
    private String devise;
    private String logo;
    private boolean byQte;
    private Integer qte = 0;
    private String comment;

    public Long getId() {
        return id;
    }

    public void setMarchandFlashID(String marchandFlashID) {
        this.marchandFlashID = marchandFlashID;
    }

    public String getLibelle() {
        return libelle;
    }

    public double getMontant() {
        return montant;
    }

    public String getDevise() {
        return devise;
    }

    public void setDevise(String devise) {
        this.devise = devise;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public boolean isByQte() {
        return byQte;
    }

    public Integer getQte() {
        return qte;
    }

    public void setQte(Integer qte) {
        this.qte = qte;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    /**
     * The amount to pay with its currency: the unit price times qte once a quantity is chosen.
     * CDF amounts drop their fraction, other currencies keep two decimals.
     */
    public String getMontantString() {
        double total = (qte != null && qte > 0) ? montant * qte : montant;
        return ("CDF".equals(devise) ? AppUtility.numberFormatToString((long) total)
                : AppUtility.numberFormatToString(total, 2)) + " " + devise;
    }
}
