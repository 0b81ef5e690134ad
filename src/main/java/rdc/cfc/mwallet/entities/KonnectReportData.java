/*
 * Extends ReportData with five string columns: date, activation key, client name, product and
 * product type, each with a getter and setter.
 */
package rdc.cfc.mwallet.entities;

public class KonnectReportData extends ReportData {
    /**
     * Kept as text rather than a Date, so no parsing or formatting happens here and callers supply
     * the final string.
     */
    private String date;
    private String activationKey;
    private String nomClient;
    private String produitKonnect;
    private String typeProduit;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getActivationKey() {
        return activationKey;
    }

    public void setActivationKey(String activationKey) {
        this.activationKey = activationKey;
    }

    public String getNomClient() {
        return nomClient;
    }

    public void setNomClient(String nomClient) {
        this.nomClient = nomClient;
    }

    public String getProduitKonnect() {
        return produitKonnect;
    }

    public void setProduitKonnect(String produitKonnect) {
        this.produitKonnect = produitKonnect;
    }

    public String getTypeProduit() {
        return typeProduit;
    }

    public void setTypeProduit(String typeProduit) {
        this.typeProduit = typeProduit;
    }
}
