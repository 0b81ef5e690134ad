/*
 * Pairs an fpID string with a list of SaveAccountEntityRequest items as an Entity subclass. The
 * setter stores, and the getter returns, the caller's list reference itself without copying it.
 */
package rdc.cfc.mwallet.entities;

import java.util.List;

public class ContactSyncEntityRequest extends Entity {
    private String fpID;
    private List<SaveAccountEntityRequest> bankAccountListEntities;

    public String getFpID() {
        return fpID;
    }

    public void setFpID(String fpID) {
        this.fpID = fpID;
    }

    public List<SaveAccountEntityRequest> getBankAccountListEntities() {
        return bankAccountListEntities;
    }

    public void setBankAccountListEntities(List<SaveAccountEntityRequest> bankAccountListEntities) {
        this.bankAccountListEntities = bankAccountListEntities;
    }
}
