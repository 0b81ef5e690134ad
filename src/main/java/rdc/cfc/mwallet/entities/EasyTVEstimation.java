/*
 * Holds an Easy TV estimation result on top of FlashTVEstimation: subscriber, contract and card
 * data, offer and duration objects, error fields, currency, and an amount kept as a string. The
 * copy constructor builds a new instance by wrapping each non-null value in a new object. The
 * montant accessors are overridden so the numeric value is stored as the amount string and parsed
 * back from it. Callers should therefore read montant through getMontant rather than relying on
 * the montant field.
 */
package rdc.cfc.mwallet.entities;

public class EasyTVEstimation extends FlashTVEstimation {

    private String optionsList;
    private String operatorName;
    private String numSubscriber;
    private String numContrat;
    private String numCard;
    private String tokenId;
    private String endDate;
    private FlashTVDuration duration;
    private Integer returnCode;
    private String deviseTransaction;
    private EasyTVMainOffer mainOffer;
    private String errorLabel;
    private String errorCode;
    private String currency;
    private String accountRef;
    /**
     * String form of the amount: setMontant writes here and getMontant parses from here.
     */
    private String amount;
    private String numPhone;
    private Integer subscriberFound;
    private String idBase;
    private String expiration;

    public EasyTVEstimation() {

    }

    /**
     * Copy constructor: each field declared in this class, plus the inherited statutTransac,
     * resultCode, idTransac, dateexpiration and montant, is copied only when the source value is
     * non-null, so null values stay null and never throw. Strings and boxed numbers are rebuilt as
     * new instances. MainOffer and duration are rebuilt through constructors that take the source
     * object, so they are not shared with the source.
     */
    public EasyTVEstimation(EasyTVEstimation obj) {

        if (obj.getStatutTransac() != null)
            this.statutTransac = new String(obj.getStatutTransac());

        if (obj.getResultCode() != null)
            this.resultCode = new String(obj.getResultCode());

        if (obj.getIdTransac() != null)
            this.idTransac = new Long(obj.getIdTransac());

        if (obj.getDateexpiration() != null)
            this.dateexpiration = new String(obj.getDateexpiration());

        if (obj.getTokenId() != null)
            this.tokenId = new String(obj.getTokenId());

        if (obj.getSubscriberFound() != null)
            this.subscriberFound = new Integer(obj.getSubscriberFound());

        if (obj.getReturnCode() != null)
            this.returnCode = new Integer(obj.getReturnCode());

        if (obj.getOptionsList() != null)
            this.optionsList = new String(obj.getOptionsList());

        if (obj.getOperatorName() != null)
            this.operatorName = new String(obj.getOperatorName());

        if (obj.getNumSubscriber() != null)
            this.numSubscriber = new String(obj.getNumSubscriber());

        if (obj.getNumPhone() != null)
            this.numPhone = new String(obj.getNumPhone());

        if (obj.getNumContrat() != null)
            this.numContrat = new String(obj.getNumContrat());

        if (obj.getNumCard() != null)
            this.numCard = new String(obj.getNumCard());

        // obj.getMontant() goes through the override below, so it reflects the source's amount
        // string when that parses; for example, amount 15.0 gives montant 15.0.
        if (obj.getMontant() != null)
            this.montant = new Double(obj.getMontant());

        if (obj.getMainOffer() != null)
            this.mainOffer = new EasyTVMainOffer(obj.getMainOffer());

        if (obj.getIdBase() != null)
            this.idBase = new String(obj.getIdBase());

        if (obj.getExpiration() != null)
            this.expiration = new String(obj.getExpiration());

        if (obj.getErrorLabel() != null)
            this.errorLabel = new String(obj.getErrorLabel());

        if (obj.getErrorCode() != null)
            this.errorCode = new String(obj.getErrorCode());

        if (obj.getEndDate() != null)
            this.endDate = new String(obj.getEndDate());

        if (obj.getDuration() != null)
            this.duration = new FlashTVDuration(obj.getDuration());

        if (obj.getCurrency() != null)
            this.currency = new String(obj.getCurrency());

        if (obj.getDeviseTransaction() != null)
            this.deviseTransaction = new String(obj.getDeviseTransaction());

        if (obj.getAccountRef() != null)
            this.accountRef = new String(obj.getAccountRef());

        if (obj.getAmount() != null)
            this.amount = new String(obj.getAmount());

    }

    public String getDeviseTransaction() {
        return deviseTransaction;
    }

    public void setDeviseTransaction(String deviseTransaction) {
        this.deviseTransaction = deviseTransaction;
    }

    public Integer getSubscriberFound() {
        return subscriberFound;
    }

    public void setSubscriberFound(Integer subscriberFound) {
        this.subscriberFound = subscriberFound;
    }

    public String getIdBase() {
        return idBase;
    }

    public void setIdBase(String idBase) {
        this.idBase = idBase;
    }

    public EasyTVMainOffer getMainOffer() {
        return mainOffer;
    }

    public void setMainOffer(EasyTVMainOffer mainOffer) {
        this.mainOffer = mainOffer;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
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

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getNumContrat() {
        return numContrat;
    }

    public void setNumContrat(String numContrat) {
        this.numContrat = numContrat;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public FlashTVDuration getDuration() {
        return duration;
    }

    public void setDuration(FlashTVDuration duration) {
        this.duration = duration;
    }

    public Integer getReturnCode() {
        return returnCode;
    }

    public void setReturnCode(Integer returnCode) {
        this.returnCode = returnCode;
    }

    public String getNumSubscriber() {
        return numSubscriber;
    }

    public void setNumSubscriber(String numSubscriber) {
        this.numSubscriber = numSubscriber;
    }

    public String getOptionsList() {
        return optionsList;
    }

    public void setOptionsList(String optionsList) {
        this.optionsList = optionsList;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getNumPhone() {
        return numPhone;
    }

    public void setNumPhone(String numPhone) {
        this.numPhone = numPhone;
    }

    public String getAccountRef() {
        return accountRef;
    }

    public void setAccountRef(String accountRef) {
        this.accountRef = accountRef;
    }

    public String getErrorLabel() {
        return errorLabel;
    }

    public void setErrorLabel(String errorLabel) {
        this.errorLabel = errorLabel;
    }

    /**
     * Re-parses amount on every call when it is non-null and caches the result in montant; for
     * example, amount 12.5 yields 12.5. If amount does not parse as a double, the exception is
     * printed and the last stored montant is returned. A null amount also returns the stored
     * montant unchanged.
     */
    @Override
    public Double getMontant() {
        try {
            if (amount != null) montant = Double.valueOf(amount);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return montant;

    }

    /**
     * Stores only the string form in amount; for example, 12.5 becomes 12.5 via String.valueOf,
     * and the montant field is filled on the next getMontant call. A null argument is ignored, so
     * this method cannot clear the amount.
     */
    @Override
    public void setMontant(Double montant) {
        if (montant != null) amount = String.valueOf(montant);
    }

    public String getExpiration() {
        return expiration;
    }

    public void setExpiration(String expiration) {
        this.expiration = expiration;
    }
}
