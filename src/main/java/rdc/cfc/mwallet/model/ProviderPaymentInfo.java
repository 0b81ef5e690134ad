package rdc.cfc.mwallet.model;

/**
 * Payment asked from a bank abroad provider.
 */
public class ProviderPaymentInfo {
    private String remitterProviderId;
    private int amount;
    private String currency;
    private String redirectUri;

    public void setRemitterProviderId(String remitterProviderId) {
        this.remitterProviderId = remitterProviderId;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setRedirectUri(String redirectUri) {
        this.redirectUri = redirectUri;
    }
}
