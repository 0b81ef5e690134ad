/*
 * Report row adding getter-only date, type and phone strings to what ReportData holds.
 */
package rdc.cfc.mwallet.entities;

public class DatasReportData extends ReportData {
	private String date;
	private String type;
	private String phone;

	public String getDate() {
		return date;
	}

	public String getType() {
		return type;
	}

	public String getPhone() {
		return phone;
	}
}
