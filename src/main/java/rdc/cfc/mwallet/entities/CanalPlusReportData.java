/*
 * Serializable report row extending ReportData with a date, subscription, commission, subscriber
 * number and transaction id, all kept as strings.
 */
package rdc.cfc.mwallet.entities;

import java.io.Serializable;

public class CanalPlusReportData extends ReportData implements Serializable {
	private String date;
	private String abonnement;
	/**
	 * Held as text, so any arithmetic requires the caller to parse it first.
	 */
	private String commission;
	private String numeroabonne;
	private String transactionid;

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public String getAbonnement() {
		return abonnement;
	}

	public void setAbonnement(String abonnement) {
		this.abonnement = abonnement;
	}

	public String getCommission() {
		return commission;
	}

	public void setCommission(String commission) {
		this.commission = commission;
	}

	public String getNumeroabonne() {
		return numeroabonne;
	}

	public void setNumeroabonne(String numeroabonne) {
		this.numeroabonne = numeroabonne;
	}

	/**
	 * Exposes the transactionid field under the name id. setId writes that same field.
	 */
	public String getId() {
		return transactionid;
	}

	public void setId(String transactionid) {
		this.transactionid = transactionid;
	}

}
