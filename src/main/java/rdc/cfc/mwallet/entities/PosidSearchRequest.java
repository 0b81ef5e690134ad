package rdc.cfc.mwallet.entities;

/**
 * Sent as {"posid":…} to api/posid/search.do; the answer comes back in the same shape with the
 * owner's nom and prenom.
 */
public class PosidSearchRequest {
    private String posid;
    private String nom;
    private String prenom;

    public void setPosid(String posid) {
        this.posid = posid;
    }

    public String getNom() {
        return nom;
    }

    public String getPrenom() {
        return prenom;
    }
}
