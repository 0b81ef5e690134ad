/*
 * Gathers the values of one request: the chosen bouquet (idBouquet, label, prix, prixTransaction,
 * duration, durationType), numPhone, deviseiso, numcard and a mobile flag. There is no logic. The
 * empty constructor leaves filling to the setters, and the ten-argument constructor assigns every
 * field at once in declaration order.
 */
package rdc.cfc.mwallet.entities;

public class BluesatRequest {
    private String label;
    private double prix;
    private double prixTransaction;
    private int duration;
    private String numPhone;
    private String deviseiso;
    private int idBouquet;
    private String durationType;
    /**
     * A primitive boolean here, whereas BluesatResult keeps mobile as a String, so values need
     * converting between the two.
     */
    private boolean mobile;
    private String numcard;

    /**
     * Leaves the numeric fields at 0, mobile false and the Strings null until the setters run.
     */
    public BluesatRequest() {
        super();
    }

    /**
     * Several neighbouring parameters share a type. label, numPhone and deviseiso are Strings, and
     * prix and prixTransaction are both doubles. A swapped argument therefore compiles without
     * error, so callers must follow this exact order.
     */
    public BluesatRequest(String label, double prix, double prixTransaction, int duration, String numPhone,
                          String deviseiso, int idBouquet, String durationType, boolean mobile, String numcard) {
        super();
        this.label = label;
        this.prix = prix;
        this.prixTransaction = prixTransaction;
        this.duration = duration;
        this.numPhone = numPhone;
        this.deviseiso = deviseiso;
        this.idBouquet = idBouquet;
        this.durationType = durationType;
        this.mobile = mobile;
        this.numcard = numcard;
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

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getNumPhone() {
        return numPhone;
    }

    public void setNumPhone(String numPhone) {
        this.numPhone = numPhone;
    }

    public String getDeviseiso() {
        return deviseiso;
    }

    public void setDeviseiso(String deviseiso) {
        this.deviseiso = deviseiso;
    }

    public int getIdBouquet() {
        return idBouquet;
    }

    public void setIdBouquet(int idBouquet) {
        this.idBouquet = idBouquet;
    }

    public double getPrixTransaction() {
        return prixTransaction;
    }

    public void setPrixTransaction(double prixTransaction) {
        this.prixTransaction = prixTransaction;
    }

    public String getNumcard() {
        return numcard;
    }

    public void setNumcard(String numcard) {
        this.numcard = numcard;
    }

    public String getDurationType() {
        return durationType;
    }

    public void setDurationType(String durationType) {
        this.durationType = durationType;
    }

    public boolean isMobile() {
        return mobile;
    }

    public void setMobile(boolean mobile) {
        this.mobile = mobile;
    }
}
