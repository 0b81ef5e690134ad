/*
 * Narrower request built around the receiver, the mtcn, an extra string and the nested
 * transaction, with mobile preset to "android" for each new instance. It has no logic beyond
 * getters and setters and does not implement Serializable, unlike WuEstimationRequestEntity.
 */
package rdc.cfc.mwallet.entities;

public class WuPayoutValidationRequest {

    private ClientEntity receiver;
    private String extra;
    private String mtcn;
    private String mobile = "android";
    private WUTransactionEntity transaction;

    public ClientEntity getReceiver() {
        return receiver;
    }

    public void setReceiver(ClientEntity receiver) {
        this.receiver = receiver;
    }

    public String getMtcn() {
        return mtcn;
    }

    public void setMtcn(String mtcn) {
        this.mtcn = mtcn;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public WUTransactionEntity getTransaction() {
        return transaction;
    }

    public void setTransaction(WUTransactionEntity transaction) {
        this.transaction = transaction;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
