package rdc.cfc.mwallet.model;

/**
 * Bank abroad offered for a cash-in; logo is a drawable resource id written as text.
 */
public class Provider {
    private String providerId;
    private String displayName;
    private String logo;

    public String getProviderId() {
        return providerId;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }
}
