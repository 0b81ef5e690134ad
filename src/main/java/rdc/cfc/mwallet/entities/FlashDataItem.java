package rdc.cfc.mwallet.entities;

/**
 * FlashNet bundle choice: its code and the text shown.
 */
public class FlashDataItem {
    private int code;
    private String description;

    public FlashDataItem(int code, String description) {
        this.code = code;
        this.description = description;
    }

    public int getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }
}
