/*
 * Telco report row: date, number and network as text, on top of ReportData's amount, currency and
 * status.
 */
package rdc.cfc.mwallet.entities;

public class TelcoReportData extends ReportData {
	private String date;
	private String numero;
	private String reseau;

	public String getDate() {
		return date;
	}

	public String getNumero() {
		return numero;
	}

	public String getReseau() {
		return reseau;
	}
}
