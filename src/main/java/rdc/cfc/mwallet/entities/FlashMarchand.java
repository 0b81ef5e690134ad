/*
 * Read-only merchant record: every field has a getter and none can be set through this class.
 */
package rdc.cfc.mwallet.entities;

/**
 * Merchant of the e-voucher list.
 */
public class FlashMarchand {
    private String name;
    /**
     * Identifier of the merchant, kept as a string.
     */
    private String flashID;
    private String category;
    private String logo;

    public String getName() {
        return name;
    }

    public String getFlashID() {
        return flashID;
    }

    public String getCategory() {
        return category;
    }

    public String getLogo() {
        return logo;
    }
}
