/*
 * Serializable value holding a produit, an origin and a destination currency field, a double
 * montant and a java.util.Date. It also defines string constants for currency codes.
 */
package rdc.cfc.mwallet.dao.model;

import java.io.Serializable;
import java.util.Date;

public class TauxProduit implements Serializable {

    private String produit, deviseOrigine, deviseDestination;
    /**
     * montant is a binary double, so a value such as 0.1 is not stored exactly.
     */
    private double montant;
    /**
     * The constructor and setDate keep the caller's Date object itself, so later changes to that
     * object show through getDate.
     */
    private Date date;
    /**
     * USD, CDF and XAF are ISO 4217 currency codes. These constants are plain strings, and nothing
     * in this class checks the currency fields against them.
     */
    public static final String KEY_USD_ISO = "USD";
    public static final String KEY_CDF_ISO = "CDF";
    public static final String KEY_FCN_ISO = "FCN";
    public static final String KEY_XAF_ISO = "XAF";

    public TauxProduit(String produit, String deviseOrigine, String deviseDestination, double montant, Date date) {
        this.produit = produit;
        this.deviseOrigine = deviseOrigine;
        this.deviseDestination = deviseDestination;
        this.montant = montant;
        this.date = date;
    }

    public TauxProduit() {
    }

    public String getProduit() {
        return produit;
    }

    public void setProduit(String produit) {
        this.produit = produit;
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

    public double getMontant() {
        return montant;
    }

    public void setMontant(double montant) {
        this.montant = montant;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }


}
