package rdc.cfc.mwallet.entities;

/**
 * Common part of every report row: amount and currency (totalled by
 * ReportingTransactionResponse.getReportProduit) and status, all kept as text.
 */
public class ReportData {
	private String montant;
	private String devise;
	private String statut;

	public String getMontant() {
		return montant;
	}

	public String getDevise() {
		return devise;
	}

	public String getStatut() {
		return statut;
	}
}
