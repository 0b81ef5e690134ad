/*
 * Extends StartimesTransaction with display fields for a report row: date, bouquet name, agent
 * name, agency code, commission percentage and status.
 */
package rdc.cfc.mwallet.entities;

public class StartimesReport extends StartimesTransaction{
	/**
	 * The date is kept as a String and is neither parsed nor checked here.
	 */
	private String date;
    private String bouquetnom;
    private String agentnom;
    private String codeagence;
    /**
     * A Double, so an unset commission reads as null rather than zero.
     */
    private Double pourcentagecom;
    private String statut;
    
	public String getDate() {
		return date;
	}
	public void setDate(String date) {
		this.date = date;
	}
	public String getBouquetnom() {
		return bouquetnom;
	}
	public void setBouquetnom(String bouquetnom) {
		this.bouquetnom = bouquetnom;
	}
	public String getAgentnom() {
		return agentnom;
	}
	public void setAgentnom(String agentnom) {
		this.agentnom = agentnom;
	}
	public String getCodeagence() {
		return codeagence;
	}
	public void setCodeagence(String codeagence) {
		this.codeagence = codeagence;
	}
	public Double getPourcentagecom() {
		return pourcentagecom;
	}
	public void setPourcentagecom(Double pourcentagecom) {
		this.pourcentagecom = pourcentagecom;
	}
	public String getStatut() {
		return statut;
	}
	public void setStatut(String statut) {
		this.statut = statut;
	}
    
	
}
