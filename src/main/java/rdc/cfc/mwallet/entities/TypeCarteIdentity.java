package rdc.cfc.mwallet.entities;

/**
 * Kind of identity document (passport, voter card…), as listed in the user's typeCarteIdentities.
 */
public class TypeCarteIdentity {
    private long id;
    private String intitule;

    public TypeCarteIdentity(long id, String intitule) {
        this.id = id;
        this.intitule = intitule;
    }

    public long getId() {
        return id;
    }

    public String getIntitule() {
        return intitule;
    }
}
