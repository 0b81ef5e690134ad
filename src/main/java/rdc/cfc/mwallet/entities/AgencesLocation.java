package rdc.cfc.mwallet.entities;

/**
 * One agency of the list read from the "agences" header: its name, address and position.
 */
public class AgencesLocation {
    private String nom;
    private String adresse;
    private String ville;
    private String telephone;
    private double latitude;
    private double longitude;

    public String getNom() {
        return nom;
    }

    public String getAdresse() {
        return adresse;
    }

    public String getVille() {
        return ville;
    }

    public String getTelephone() {
        return telephone;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
