/*
 * Carries the reply to a deposit: response and status codes, the account and its cleared balance,
 * currency, amount, several Boolean flags, a contra account and a txnref. It extends Entity and
 * only stores values. Nothing here checks that they agree, for example that successFlag matches
 * status or requestStatus.
 */
package rdc.cfc.mwallet.entities;

public class FincaDepotEntityResponse extends Entity {
    private String responseCode;
    private String status;
    private String accountNo;
    /**
     * Numeric balance as a boxed Double, unlike strAmount below, which is kept as text.
     */
    private Double clearedBalance;
    private String currencyCode;
    /**
     * The Boolean flags are boxed, so each one has three states: null when never set, true or
     * false. Callers unboxing them must handle null.
     */
    private Boolean offlineMode;
    private Boolean offlineable;
    private String requestStatus;
    /**
     * Amount kept as a String, so no parsing or rounding happens in this class.
     */
    private String strAmount;
    private Boolean successFlag;
    private Boolean workflowRequired;
    private String contraAccountNumber;
    /**
     * Transaction reference string, stored exactly as set and null until then.
     */
    private String txnref;

    public String getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public Double getClearedBalance() {
        return clearedBalance;
    }

    public void setClearedBalance(Double clearedBalance) {
        this.clearedBalance = clearedBalance;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public Boolean getOfflineMode() {
        return offlineMode;
    }

    public void setOfflineMode(Boolean offlineMode) {
        this.offlineMode = offlineMode;
    }

    public Boolean getOfflineable() {
        return offlineable;
    }

    public void setOfflineable(Boolean offlineable) {
        this.offlineable = offlineable;
    }

    public String getRequestStatus() {
        return requestStatus;
    }

    public void setRequestStatus(String requestStatus) {
        this.requestStatus = requestStatus;
    }

    public String getStrAmount() {
        return strAmount;
    }

    public void setStrAmount(String strAmount) {
        this.strAmount = strAmount;
    }

    public Boolean getSuccessFlag() {
        return successFlag;
    }

    public void setSuccessFlag(Boolean successFlag) {
        this.successFlag = successFlag;
    }

    public Boolean getWorkflowRequired() {
        return workflowRequired;
    }

    public void setWorkflowRequired(Boolean workflowRequired) {
        this.workflowRequired = workflowRequired;
    }

    public String getContraAccountNumber() {
        return contraAccountNumber;
    }

    public void setContraAccountNumber(String contraAccountNumber) {
        this.contraAccountNumber = contraAccountNumber;
    }

    public String getTxnref() {
        return txnref;
    }

    public void setTxnref(String txnref) {
        this.txnref = txnref;
    }
}
