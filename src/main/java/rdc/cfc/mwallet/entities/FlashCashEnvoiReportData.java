package rdc.cfc.mwallet.entities;

/**
 * FlashCash Lite report row, for a sending or a payment: beneficiaire may be absent, then the
 * sender or the receiver is shown according to type.
 */
public class FlashCashEnvoiReportData extends ReportData {
	private String date;
	private String pcn;
	private String type;
	private String beneficiaire;
	private String sender;
	private String receiver;

	public String getDate() {
		return date;
	}

	public String getPcn() {
		return pcn;
	}

	public String getType() {
		return type;
	}

	public String getBeneficiaire() {
		return beneficiaire;
	}

	public String getSender() {
		return sender;
	}

	public String getReceiver() {
		return receiver;
	}
}
