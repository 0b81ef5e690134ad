/*
 * Report row of a TV subscription: date, card number and bouquet name, on top of ReportData's
 * amount, currency and status.
 */
package rdc.cfc.mwallet.entities;

public class StartimesReportingData extends ReportData {
	private String date;
	private String numcarte;
	private String bouquetnom;

	public String getDate() {
		return date;
	}

	public String getNumcarte() {
		return numcarte;
	}

	public String getBouquetnom() {
		return bouquetnom;
	}
}
