package rdc.cfc.mwallet.entities;

/**
 * Body of api/config/setSponsor: the new user's posid and the sponsor's Flash id.
 */
public class SponsorAddRequest {
    private String posid;
    private String codeFID;

    public void setPosid(String posid) {
        this.posid = posid;
    }

    public void setCodeFID(String codeFID) {
        this.codeFID = codeFID;
    }
}
