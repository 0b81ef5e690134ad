/*
 * Carries the result of a subscription estimate on top of FlashTVEstimation: commissions,
 * contract, card, subscriber and phone identifiers, return and error codes, dates, a duration and
 * a main offer. The amount is kept as a string, and the inherited montant value is derived from
 * it. Both overridden montant accessors therefore go through amount rather than storing a number
 * directly.
 */
package rdc.cfc.mwallet.entities;

public class CanalPlusEstimation extends FlashTVEstimation {

	private String deviseTransaction;
	private Double commissionFcn;
	private Double commissionDevise;
	/**
	 * numContrat and numContract are separate fields with their own accessors. Setting one leaves
	 * the other unchanged.
	 */
	private String numContrat;
	/**
	 * Boxed, so it stays null when no value was set; a primitive would read 0 instead.
	 */
	private Integer subscriberFound;
	private String idBase;

	private String numCard;
	private String tokenId;
	private String currency;
	/**
	 * Source of truth for the montant accessors: setMontant writes it as text and getMontant
	 * parses it.
	 */
	private String amount;

	private String numSubscriber;
	private String operatorName;

	private String numContract;
	private FlashTVDuration duration;
	private String numPhone;
	private String accountRef;
	private Integer returnCode;
	private String errorCode;
	private String errorLabel;
	private String endDate;
	private String expiration;
	private EasyTVMainOffer mainOffer;

	public Double getCommissionDevise() {
		return commissionDevise;
	}
	public void setCommissionDevise(Double commissionDevise) {
		this.commissionDevise = commissionDevise;
	}
	public Double getCommissionFcn() {
		return commissionFcn;
	}
	public void setCommissionFcn(Double commissionFcn) {
		this.commissionFcn = commissionFcn;
	}
	public String getDeviseTransaction() {
		return deviseTransaction;
	}
	public void setDeviseTransaction(String deviseTransaction) {
		this.deviseTransaction = deviseTransaction;
	}
	public String getNumContrat() {
		return numContrat;
	}
	public void setNumContrat(String numContrat) {
		this.numContrat = numContrat;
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
		return this.endDate;
	}
	public void setEndDate(String string) {
		this.endDate = string;
	}
	public String getNumContract() {
		return numContract;
	}
	public void setNumContract(String numContrat) {
		this.numContract = numContrat;
	}
	public String getErrorCode() {
		return errorCode;
	}
	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}
	public String getOperatorName() {
		return this.operatorName;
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
	 * Parses amount into the inherited montant field on every call and returns that field. For
	 * amount "12.5" it returns 12.5. If amount is null, or is text such as "abc" that throws
	 * NumberFormatException (caught and printed), montant keeps its previous value, which may be
	 * null.
	 */
	@Override
	public Double getMontant() {
		try {
			if (this.amount != null) {
				this.montant = Double.valueOf(this.amount);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return montant;
	}
	/**
	 * Stores the number only as text in amount, so 10.0 becomes "10.0", which getMontant later
	 * parses back. A null argument leaves amount unchanged.
	 */
	@Override
	public void setMontant(Double montant) {
		if (montant != null)
			this.amount = String.valueOf(montant);
	}

	public String getExpiration() {
		return expiration;
	}

	public void setExpiration(String expiration) {
		this.expiration = expiration;
	}
}
