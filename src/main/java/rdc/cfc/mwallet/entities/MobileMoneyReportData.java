/*
 * Mobile-money report row that adds date, product and receiver text to ReportData's amount,
 * currency and status.
 */
package rdc.cfc.mwallet.entities;

public class MobileMoneyReportData extends ReportData {
	private String date;
	private String produit;
	private String receiver;

	public String getDate() {
		return date;
	}

	public String getProduit() {
		return produit;
	}

	public String getReceiver() {
		return receiver;
	}
}
