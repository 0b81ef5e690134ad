/*
 * Holds the outcome of one operation. It carries bouquet and card details (idBouquet, numCard,
 * label, duration, durationType, numPhone, mobile, currency, montant), a tokenId and
 * dateExpiration, a returnCode with errorCode and errorDescription, commentaire and sms texts, two
 * commission amounts and an etat flag. Every field except idBouquet is an object type, so an
 * absent value reads as null, while idBouquet reads as 0. There are three constructors: an empty
 * one, a six-argument one for the summary fields and a nineteen-argument one for all fields.
 */
package rdc.cfc.mwallet.entities;

public class BluesatResult {
    /**
     * The only primitive field, so it reads 0 rather than null when never set.
     */
    private int idBouquet;
    private Double montant;
    private String numCard;
    private String tokenId;
    private String dateExpiration;
    private String label;
    /**
     * A String here, while BluesatProduit and BluesatRequest hold duration as an int, so values
     * need converting between them.
     */
    private String duration;
    private String durationType;
    private String numPhone;
    /**
     * A String here, unlike the boolean mobile in BluesatRequest.
     */
    private String mobile;
    private String currency;
    /**
     * Boxed, so a missing code is null rather than 0; compare it with equals, or unbox it only
     * after a null check.
     */
    private Integer returnCode;
    private String commentaire;
    private String sms;
    /**
     * errorCode, errorDescription, returnCode and etat are independent fields, and nothing in this
     * class ties one to another.
     */
    private String errorCode;
    private String errorDescription;
    /**
     * commission and commissionFcn are separate boxed amounts; no code here sums or compares them.
     */
    private Double commission;
    private Double commissionFcn;
    private Boolean etat;

    public BluesatResult() {
        super();
    }

    /**
     * Sets only dateExpiration, commentaire, sms, commission, commissionFcn and etat. The other
     * thirteen fields stay null, or 0 for idBouquet.
     */
    public BluesatResult(String dateExpiration, String commentaire, String sms, Double commission, Double commissionFcn, Boolean etat) {
        super();
        this.dateExpiration = dateExpiration;
        this.commentaire = commentaire;
        this.sms = sms;
        this.commission = commission;
        this.commissionFcn = commissionFcn;
        this.etat = etat;
    }

    /**
     * Parameters follow the field declaration order one to one. Thirteen of them are Strings and
     * three are Doubles, so a swapped argument compiles without error; match the order exactly
     * when adding a field.
     */
    public BluesatResult(int idBouquet, Double montant, String numCard, String tokenId, String dateExpiration,
                         String label, String duration, String durationType, String numPhone, String mobile, String currency, Integer returnCode,
                         String commentaire, String sms, String errorCode, String errorDescription, Double commission, Double commissionFcn, Boolean etat) {
        super();
        this.idBouquet = idBouquet;
        this.montant = montant;
        this.numCard = numCard;
        this.tokenId = tokenId;
        this.dateExpiration = dateExpiration;
        this.label = label;
        this.duration = duration;
        this.durationType = durationType;
        this.numPhone = numPhone;
        this.mobile = mobile;
        this.currency = currency;
        this.returnCode = returnCode;
        this.commentaire = commentaire;
        this.sms = sms;
        this.errorCode = errorCode;
        this.errorDescription = errorDescription;
        this.commission = commission;
        this.commissionFcn = commissionFcn;
        this.etat = etat;
    }

    public int getIdBouquet() {
        return idBouquet;
    }

    public void setIdBouquet(int idBouquet) {
        this.idBouquet = idBouquet;
    }

    public Double getMontant() {
        return montant;
    }

    public void setMontant(Double montant) {
        this.montant = montant;
    }

    public String getNumCard() {
        return numCard;
    }

    public void setNumCard(String numCard) {
        this.numCard = numCard;
    }

    public String getTokenId() {
        return tokenId;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }

    public String getDateExpiration() {
        return dateExpiration;
    }

    public void setDateExpiration(String dateExpiration) {
        this.dateExpiration = dateExpiration;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getDurationType() {
        return durationType;
    }

    public void setDurationType(String durationType) {
        this.durationType = durationType;
    }

    public String getNumPhone() {
        return numPhone;
    }

    public void setNumPhone(String numPhone) {
        this.numPhone = numPhone;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public Integer getReturnCode() {
        return returnCode;
    }

    public void setReturnCode(Integer returnCode) {
        this.returnCode = returnCode;
    }

    public String getCommentaire() {
        return commentaire;
    }

    public void setCommentaire(String commentaire) {
        this.commentaire = commentaire;
    }

    public String getSms() {
        return sms;
    }

    public void setSms(String sms) {
        this.sms = sms;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorDescription() {
        return errorDescription;
    }

    public void setErrorDescription(String errorDescription) {
        this.errorDescription = errorDescription;
    }

    public Double getCommission() {
        return commission;
    }

    public void setCommission(Double commission) {
        this.commission = commission;
    }

    public Double getCommissionFcn() {
        return commissionFcn;
    }

    public void setCommissionFcn(Double commissionFcn) {
        this.commissionFcn = commissionFcn;
    }

    /**
     * Returns the boxed flag, so an unset etat gives null; check for null before using it as a
     * boolean condition.
     */
    public Boolean getEtat() {
        return etat;
    }

    public void setEtat(Boolean etat) {
        this.etat = etat;
    }


}
