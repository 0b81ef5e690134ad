/*
 * Request payload for a cash-in: ids for the operation and account, a point-of-sale id, and an
 * image held as a string.
 */
package rdc.cfc.mwallet.entities;

public class CashInRequest {
    /**
     * Primitive ids default to 0 when unset, while posId and base64Image default to null.
     */
    private long idSagId;
    private int idAccount;
    private String posId;
    private String base64Image;

    public long getIdSagId() {
        return idSagId;
    }

    public void setIdSagId(long idSagId) {
        this.idSagId = idSagId;
    }

    public int getIdAccount() {
        return idAccount;
    }

    public void setIdAccount(int idAccount) {
        this.idAccount = idAccount;
    }

    public String getPosId() {
        return posId;
    }

    public void setPosId(String posId) {
        this.posId = posId;
    }

    public String getBase64Image() {
        return base64Image;
    }

    public void setBase64Image(String base64Image) {
        this.base64Image = base64Image;
    }
}
