/*
 * Report row adding getter-only date, ticket and phone strings to the fields ReportData holds.
 */
package rdc.cfc.mwallet.entities;

public class FlashTicketReportingData extends ReportData {
	private String date;
	private String ticket;
	private String phone;

	public String getDate() {
		return date;
	}

	public String getTicket() {
		return ticket;
	}

	public String getPhone() {
		return phone;
	}
}
