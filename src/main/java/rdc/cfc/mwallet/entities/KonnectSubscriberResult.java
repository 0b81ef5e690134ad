/*
 * Subscriber found by a search: customer id, three name parts and a phone, plus whatever Entity
 * contributes. Every field here is read-only.
 */
package rdc.cfc.mwallet.entities;

public class KonnectSubscriberResult extends Entity {
    private Long customerId;
    private String nom;
    private String postnom;
    private String prenom;
    private String phone0;

    public Long getCustomerId() {
        return customerId;
    }

    public String getNom() {
        return nom;
    }

    public String getPostnom() {
        return postnom;
    }

    public String getPrenom() {
        return prenom;
    }

    public String getPhone0() {
        return phone0;
    }
}
