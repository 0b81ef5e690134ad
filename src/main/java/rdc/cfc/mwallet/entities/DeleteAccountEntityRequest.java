package rdc.cfc.mwallet.entities;

/**
 * Deletion of a saved product contact: the owner's fpid, the contact's number (card, phone or
 * account) and the product type.
 */
public class DeleteAccountEntityRequest {
    private String owner;
    private String accountNumber;
    private String type;

    public DeleteAccountEntityRequest(String owner, String accountNumber, String type) {
        this.owner = owner;
        this.accountNumber = accountNumber;
        this.type = type;
    }
}
