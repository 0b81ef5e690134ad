/*
 * Request carrying an mtcn string, a WUTransactionEntity and a client tag.
 */
package rdc.cfc.mwallet.entities;

public class CheckMTCNRequestEntity {
    private String mtcn;
    private WUTransactionEntity transaction;
    /**
     * Defaults to "android", so callers need not set it. mtcn and transaction stay null until set.
     */
    private String mobile = "android";

    public String getMtcn() {
        return mtcn;
    }

    public void setMtcn(String mtcn) {
        this.mtcn = mtcn;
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
