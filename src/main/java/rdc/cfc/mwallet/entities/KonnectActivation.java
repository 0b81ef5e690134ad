/*
 * Carries the data for an activation request: an activation number, optional longitude and
 * latitude, a point-of-sale id, and a mobile field that starts as "android".
 */
package rdc.cfc.mwallet.entities;

public class KonnectActivation {
    /**
     * Preset to "android" in every instance; neither constructor takes it, so only setMobile
     * changes it.
     */
    String mobile ="android";
    String activationNumber;
    Double longitude;
    Double latitude;
    String posid;

    /**
     * Takes the coordinates as boxed Doubles, so a caller may pass null for either one.
     */
    public KonnectActivation(String activationNumber, Double longitude, Double latitude, String posid) {
        this.activationNumber = activationNumber;
        this.longitude = longitude;
        this.latitude = latitude;
        this.posid = posid;
    }

    /**
     * Leaves longitude and latitude null.
     */
    public KonnectActivation(String activationNumber, String posid) {
        this.activationNumber = activationNumber;
        this.posid = posid;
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

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
