/*
 * Carries the result of a credit send: transaction status, message text, the USD balance and the
 * commission percentage. It is a plain holder with no checks or conversions. The no-argument
 * constructor leaves both strings null and both doubles at 0, so a caller cannot tell an unset
 * value from a real zero.
 */
package rdc.cfc.mwallet.dao.model;

public class EnvoiCredit {
    private String txnStatus;
    private String message;
    private double balanceUsd;
    private double pourcentageCom;

    public EnvoiCredit() {}

    /**
     * All four values are stored as passed. Nothing here checks the status text or requires the
     * percentage to be in any range.
     */
    public EnvoiCredit(String txnStatus, String message, double balanceUsd, double pourcentageCom) {
        this.txnStatus = txnStatus;
        this.message = message;
        this.balanceUsd = balanceUsd;
        this.pourcentageCom = pourcentageCom;
    }

    public String getTxnStatus() {
        return txnStatus;
    }

    public void setTxnStatus(String txnStatus) {
        this.txnStatus = txnStatus;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public double getBalanceUsd() {
        return balanceUsd;
    }

    public void setBalanceUsd(double balanceUsd) {
        this.balanceUsd = balanceUsd;
    }

    public double getPourcentageCom() {
        return pourcentageCom;
    }

    public void setPourcentageCom(double pourcentageCom) {
        this.pourcentageCom = pourcentageCom;
    }
}
