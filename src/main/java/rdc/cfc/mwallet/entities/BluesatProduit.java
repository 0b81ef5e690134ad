/*
 * Serializable description of one offer: idBouquet, label, prix, prixTransaction, duration and
 * durationType. The copy constructor builds a separate instance from another one. The
 * five-argument constructor sets every field except prixTransaction, which stays 0.
 */
package rdc.cfc.mwallet.entities;

import java.io.Serializable;

public class BluesatProduit implements Serializable {
    private String label;
    private int idBouquet;
    private double prix;
    private double prixTransaction;
    private int duration;
    private String durationType;

    /**
     * Only label is set; the numbers start at 0 and durationType at null.
     */
    public BluesatProduit(String label) {
        this.label = label;
    }

    /**
     * Copies each field by value. new String creates fresh String objects, so the copy shares no
     * String instance with the source. The primitive values are boxed and then unboxed on
     * assignment. object's label and durationType must be non-null, since new String rejects null.
     */
    public BluesatProduit(BluesatProduit object) {
        this.label = new String(object.getLabel());
        this.idBouquet = new Integer(object.getIdBouquet());
        this.prix = new Double(object.getPrix());
        this.prixTransaction = new Double(object.getPrixTransaction());
        this.duration = new Integer(object.getDuration());
        this.durationType = new String(object.getDurationType());
    }

    /**
     * Takes no prixTransaction argument, so it must be set afterwards through setPrixTransaction
     * when it is needed.
     */
    public BluesatProduit(int idBouquet, String label, double prix, int duration, String durationType) {
        super();
        this.idBouquet = idBouquet;
        this.label = label;
        this.prix = prix;
        this.duration = duration;
        this.durationType = durationType;
    }

    public int getIdBouquet() {
        return idBouquet;
    }

    public void setIdBouquet(int idBouquet) {
        this.idBouquet = idBouquet;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public double getPrix() {
        return prix;
    }

    public void setPrix(double prix) {
        this.prix = prix;
    }

    public double getPrixTransaction() {
        return prixTransaction;
    }

    public void setPrixTransaction(double prixTransaction) {
        this.prixTransaction = prixTransaction;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getDurationType() {
        return durationType;
    }

    public void setDurationType(String durationType) {
        this.durationType = durationType;
    }

}
