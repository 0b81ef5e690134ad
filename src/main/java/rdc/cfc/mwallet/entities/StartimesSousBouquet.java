package rdc.cfc.mwallet.entities;

/**
 * Offer of a StarTimes bouquet; displayNameOriginal is sent back with the transaction.
 */
public class StartimesSousBouquet {
    private String display_name;
    private String displayNameOriginal;
    private String description;
    private Double amount;

    public String getDisplay_name() {
        return display_name;
    }

    public String getDisplayNameOriginal() {
        return displayNameOriginal;
    }

    public String getDescription() {
        return description;
    }

    public Double getAmount() {
        return amount;
    }
}
