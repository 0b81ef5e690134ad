/*
 * Fund-transfer report row that adds date, agence and type text to ReportData's amount, currency
 * and status.
 */
package rdc.cfc.mwallet.entities;

public class TransfertFondReportData extends ReportData {
	private String date;
	private String agence;
	private String type;

	public String getDate() {
		return date;
	}

	public String getAgence() {
		return agence;
	}

	public String getType() {
		return type;
	}
}
