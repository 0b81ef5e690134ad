/*
 * Collects an activation number, a plan id and name, a position, a point-of-sale id, a category id
 * and name, a modem status and serial number, and a nullable recharge flag into one bean. Its only
 * behaviour is storing and returning these values.
 */
package rdc.cfc.mwallet.entities;

public class KonnectEntity {
    private String activationNumber;
    private Long forfait;
    private String forfaitNom;
    private Double longitude;
    private Double latitude;
    private String posid;

    private Long categorie;
    private String categorieNom;
    private String statusModem;
    private String modemNumSerie;
    /**
     * A boxed Boolean with three states: null until set, then true or false. The accessors are
     * getRechargeEndOfData and setRechargeEndOfData, and using a null result directly in a
     * condition throws NullPointerException when it is unboxed.
     */
    private Boolean isRechargeEndOfData;

    /**
     * Sets only the category id and name; every other field, including the recharge flag, stays
     * null.
     */
    public KonnectEntity(Long categorie, String categorieNom) {
        this.categorie = categorie;
        this.categorieNom = categorieNom;
    }

    /**
     * Leaves every field null so that setters can fill them.
     */
    public KonnectEntity() {
    }

    public String getModemNumSerie() {
        return modemNumSerie;
    }

    public void setModemNumSerie(String modemNumSerie) {
        this.modemNumSerie = modemNumSerie;
    }

    public Long getCategorie() {
        return categorie;
    }

    public void setCategorie(Long categorie) {
        this.categorie = categorie;
    }

    public String getCategorieNom() {
        return categorieNom;
    }

    public void setCategorieNom(String categorieNom) {
        this.categorieNom = categorieNom;
    }

    public Long getForfait() {
        return forfait;
    }

    public void setForfait(Long forfait) {
        this.forfait = forfait;
    }

    public String getForfaitNom() {
        return forfaitNom;
    }

    public void setForfaitNom(String forfaitNom) {
        this.forfaitNom = forfaitNom;
    }

    public String getActivationNumber() {
        return activationNumber;
    }

    public void setActivationNumber(String activationNumber) {
        this.activationNumber = activationNumber;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public String getPosid() {
        return posid;
    }

    public void setPosid(String posid) {
        this.posid = posid;
    }

    public String getStatusModem() {
        return statusModem;
    }

    public void setStatusModem(String statusModem) {
        this.statusModem = statusModem;
    }

    public Boolean getRechargeEndOfData() {
        return isRechargeEndOfData;
    }

    public void setRechargeEndOfData(Boolean rechargeEndOfData) {
        isRechargeEndOfData = rechargeEndOfData;
    }
}
