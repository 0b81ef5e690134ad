package rdc.cfc.mwallet.dao.model;

/**
 * Spinner item: an id, the text shown and the image beside it (0 = none). School fees items
 * also carry the amount due and its currency.
 */
public class ItemData {
    private String idItem;
    private String text;
    private double amount;
    private String currency;
    private int imageId;

    public ItemData(String text, int imageId) {
        this.text = text;
        this.imageId = imageId;
    }

    public ItemData(String idItem, String text, int imageId) {
        this(text, imageId);
        this.idItem = idItem;
    }

    public ItemData(String idItem, String text, double amount, String currency, int imageId) {
        this(idItem, text, imageId);
        this.amount = amount;
        this.currency = currency;
    }

    public String getIdItem() {
        return idItem;
    }

    public String getText() {
        return text;
    }

    public double getAmount() {
        return amount;
    }

    public String getCurrency() {
        return currency;
    }

    public int getImageId() {
        return imageId;
    }
}
