/*
 * Carries the inputs of an estimation request as mutable properties: montant, deviseIso,
 * deviseIsoDestination, the destination country, state and town, a delivery service, a promo code
 * and a message. It implements Serializable, so any field added later must also be serializable;
 * the current fields are all String, Long or Double. Only mobile has a preset value, and no method
 * checks or combines fields.
 */
package rdc.cfc.mwallet.entities;

import java.io.Serializable;

public class WuEstimationRequestEntity implements Serializable {

    /**
     * deliveryService holds a Long id while deliveryServiceLabel holds separate text; neither
     * setter updates the other.
     */
    private Long deliveryService;
    /**
     * montant is a boxed Double and stays null until setMontant is called.
     */
    private Double montant;
    private String deviseIso;
    private String country;
    private String deviseIsoDestination;
    private String promocode;
    private String message;
    /**
     * Every new instance starts with "android" here; setMobile replaces it, and passing null
     * clears it.
     */
    private String mobile = "android";
    private String state;
    private String town;
    private String deliveryServiceLabel;

    public Long getDeliveryService() {
        return deliveryService;
    }

    public void setDeliveryService(Long deliveryService) {
        this.deliveryService = deliveryService;
    }

    public Double getMontant() {
        return montant;
    }

    public void setMontant(Double montant) {
        this.montant = montant;
    }

    public String getDeviseIso() {
        return deviseIso;
    }

    public void setDeviseIso(String deviseIso) {
        this.deviseIso = deviseIso;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getDeviseIsoDestination() {
        return deviseIsoDestination;
    }

    public void setDeviseIsoDestination(String deviseIsoDestination) {
        this.deviseIsoDestination = deviseIsoDestination;
    }

    public String getPromocode() {
        return promocode;
    }

    public void setPromocode(String promocode) {
        this.promocode = promocode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getTown() {
        return town;
    }

    public void setTown(String town) {
        this.town = town;
    }

    public String getDeliveryServiceLabel() {
        return deliveryServiceLabel;
    }

    public void setDeliveryServiceLabel(String deliveryServiceLabel) {
        this.deliveryServiceLabel = deliveryServiceLabel;
    }
}
