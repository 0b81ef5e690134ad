/*
 * Carries the data for one send-money request as mutable properties with plain getters and
 * setters: sender and receiver clients, an agent id, a WUTransactionEntity, delivery service and
 * option, dynamic fields, an estimation response, a question with its reponse, extra text and a
 * gold card number. The class does no validation or conversion, so every field holds exactly what
 * was set.
 */
package rdc.cfc.mwallet.entities;

import java.util.List;

public class SendMoneyEntity {
	private ClientEntity sender;
	/**
	 * A Long, so it stays null when no agent id is given.
	 */
	private Long idagentagence;
	private WUTransactionEntity transaction;
	private String deliveryService;
	private String deliveryOption;
	private List<FieldEntity> dynamicFields;
	/**
	 * A Boolean rather than a boolean, so it stays null until set, which is distinct from false.
	 */
	private Boolean smsnotification;
	private String transferpurpose;
	private ClientEntity receiver;
	/**
	 * Defaults to "android" when no caller sets it. Passing null through setMobile clears that
	 * default.
	 */
	private String mobile="android";
	private WuEstimationResponse estimation;
	private String question;
	private String reponse;
	private String extra;
	private String goldcardnumber;
	
	public String getGoldcardnumber() {
		return goldcardnumber;
	}
	public void setGoldcardnumber(String goldcardnumber) {
		this.goldcardnumber = goldcardnumber;
	}
	public ClientEntity getSender() {
		return sender;
	}
	public void setSender(ClientEntity sender) {
		this.sender = sender;
	}
	public WUTransactionEntity getTransaction() {
		return transaction;
	}
	public void setTransaction(WUTransactionEntity transaction) {
		this.transaction = transaction;
	}
	public String getDeliveryService() {
		return deliveryService;
	}
	public void setDeliveryService(String deliveryService) {
		this.deliveryService = deliveryService;
	}
	public String getDeliveryOption() {
		return deliveryOption;
	}
	public void setDeliveryOption(String deliveryOption) {
		this.deliveryOption = deliveryOption;
	}
	public List<FieldEntity> getDynamicFields() {
		return dynamicFields;
	}
	public void setDynamicFields(List<FieldEntity> dynamicFields) {
		this.dynamicFields = dynamicFields;
	}
	public Boolean getSmsnotification() {
		return smsnotification;
	}
	public void setSmsnotification(Boolean smsnotification) {
		this.smsnotification = smsnotification;
	}
	public String getTransferpurpose() {
		return transferpurpose;
	}
	public void setTransferpurpose(String transferpurpose) {
		this.transferpurpose = transferpurpose;
	}
	public ClientEntity getReceiver() {
		return receiver;
	}
	public void setReceiver(ClientEntity receiver) {
		this.receiver = receiver;
	}
	public Long getIdagentagence() {
		return idagentagence;
	}
	public void setIdagentagence(Long idagentagence) {
		this.idagentagence = idagentagence;
	}
	public String getMobile() {
		return mobile;
	}
	public void setMobile(String mobile) {
		this.mobile = mobile;
	}
	public WuEstimationResponse getEstimation() {
		return estimation;
	}
	public void setEstimation(WuEstimationResponse estimation) {
		this.estimation = estimation;
	}
	public String getQuestion() {
		return question;
	}
	public void setQuestion(String question) {
		this.question = question;
	}
	public String getReponse() {
		return reponse;
	}
	public void setReponse(String reponse) {
		this.reponse = reponse;
	}
	public String getExtra() {
		return extra;
	}
	public void setExtra(String extra) {
		this.extra = extra;
	}
	
	 
}
