package rdc.cfc.mwallet.entities;

/**
 * Search of Konnect clients by email or phone, of a client's subscriptions by customerId, or of
 * a subscription by its activation key. Fields left null are not sent.
 */
public class KonnectSeekClientRequest {
    private String email;
    private String phone0;
    private Long customerId;
    private String activationkey;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone0() {
        return phone0;
    }

    public void setPhone0(String phone0) {
        this.phone0 = phone0;
    }

    public void setCustomerId(Long customerId) {
        this.customerId = customerId;
    }

    public void setActivationkey(String activationkey) {
        this.activationkey = activationkey;
    }
}
