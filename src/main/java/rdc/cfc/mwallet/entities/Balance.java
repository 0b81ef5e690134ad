/*
 * Holds two boxed Double amounts, montant_usd and montant_cdf. Each is null until its setter runs,
 * so callers must check before unboxing.
 */
package rdc.cfc.mwallet.entities;

public class Balance {
	private Double montant_usd;
	private Double montant_cdf;

	public Double getMontant_usd() {
		return montant_usd;
	}

	public void setMontant_usd(Double montant_usd) {
		this.montant_usd = montant_usd;
	}

	public Double getMontant_cdf() {
		return montant_cdf;
	}

	public void setMontant_cdf(Double montant_cdf) {
		this.montant_cdf = montant_cdf;
	}
}
