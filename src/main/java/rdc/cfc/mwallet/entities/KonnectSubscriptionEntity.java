/*
 * Holds one subscription as an Entity subclass: a numeric id, a code, a status, an activation
 * date, an activation key, an account name and a serial number, each stored and returned
 * unchanged.
 */
package rdc.cfc.mwallet.entities;

public class KonnectSubscriptionEntity extends Entity {
    /**
     * The only non-string field; as a boxed Long it is null until set.
     */
    private Long subscriptionId;
    private String subscriptionCode;
    private String status;
    /**
     * The activation date is a String, so sorting or comparing by it follows the text format
     * callers put in, not calendar order.
     */
    private String dateActivation;
    private String activationKey;
    private String nomCompte;
    private String numSerie;

    public Long getSubscriptionId() {
        return subscriptionId;
    }

    public void setSubscriptionId(Long subscriptionId) {
        this.subscriptionId = subscriptionId;
    }

    public String getSubscriptionCode() {
        return subscriptionCode;
    }

    public void setSubscriptionCode(String subscriptionCode) {
        this.subscriptionCode = subscriptionCode;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getDateActivation() {
        return dateActivation;
    }

    public void setDateActivation(String dateActivation) {
        this.dateActivation = dateActivation;
    }

    public String getActivationKey() {
        return activationKey;
    }

    public void setActivationKey(String activationKey) {
        this.activationKey = activationKey;
    }

    public String getNomCompte() {
        return nomCompte;
    }

    public void setNomCompte(String nomCompte) {
        this.nomCompte = nomCompte;
    }

    public String getNumSerie() {
        return numSerie;
    }

    public void setNumSerie(String numSerie) {
        this.numSerie = numSerie;
    }
}
