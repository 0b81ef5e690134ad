package rdc.cfc.mwallet.dao.model;

/**
 * Category header placed before the contacts of that category in the contact list.
 */
public class ContactHeader {
    private String intitule;

    public ContactHeader(String intitule) {
        this.intitule = intitule;
    }

    public String getIntitule() {
        return intitule;
    }
}
