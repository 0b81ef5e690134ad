/*
 * Request entity for changing a subscription plan: subscription id, period count, plan id, name
 * and category, price and amount with their currencies, a type, a subscription date and a phone
 * number. All fields are boxed or string types, so each stays null until set, except periode.
 */
package rdc.cfc.mwallet.entities;

public class ChangePlanRequestEntity extends Entity {
    private Long subscriptionId;
    /**
     * Defaults to 1, so a request that never calls setPeriode carries a period of one.
     * setPeriode(null) clears it.
     */
    private Long periode = 1L;
    private String idPlan;
    private String devisePrix;
    /**
     * prix and montant are independent fields. Nothing here derives one from the other or converts
     * between devisePrix and deviseTransaction.
     */
    private Double prix;
    private Double montant;
    private String deviseTransaction;
    private String type;
    /**
     * Held as a string, so its format is whatever the caller supplies. No parsing or validation
     * happens here.
     */
    private String dateAbonnement;

    private String planName;
    private String planCategory;
    private String numPhone;

    public Long getSubscriptionId() {
        return subscriptionId;
    }

    public void setSubscriptionId(Long subscriptionId) {
        this.subscriptionId = subscriptionId;
    }

    public String getIdPlan() {
        return idPlan;
    }

    public void setIdPlan(String idPlan) {
        this.idPlan = idPlan;
    }

    public String getDevisePrix() {
        return devisePrix;
    }

    public void setDevisePrix(String devisePrix) {
        this.devisePrix = devisePrix;
    }

    public Double getPrix() {
        return prix;
    }

    public void setPrix(Double prix) {
        this.prix = prix;
    }

    public Double getMontant() {
        return montant;
    }

    public void setMontant(Double montant) {
        this.montant = montant;
    }

    public String getDeviseTransaction() {
        return deviseTransaction;
    }

    public void setDeviseTransaction(String deviseTransaction) {
        this.deviseTransaction = deviseTransaction;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }


    public String getDateAbonnement() {
        return dateAbonnement;
    }

    public void setDateAbonnement(String dateAbonnement) {
        this.dateAbonnement = dateAbonnement;
    }

    public String getPlanName() {
        return planName;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public String getPlanCategory() {
        return planCategory;
    }

    public void setPlanCategory(String planCategory) {
        this.planCategory = planCategory;
    }

    public Long getPeriode() {
        return periode;
    }

    public void setPeriode(Long periode) {
        this.periode = periode;
    }

    public String getNumPhone() {
        return numPhone;
    }

    public void setNumPhone(String numPhone) {
        this.numPhone = numPhone;
    }
}
