package rdc.cfc.mwallet.entities;

/**
 * Look-up of a DGRK tax by its reference.
 */
public class DgrkFeesRequestEntity {
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
