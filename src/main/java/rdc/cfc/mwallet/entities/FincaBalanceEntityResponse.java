/*
 * Carries a balance reply for one account: a response code, the account number and three balances.
 * It extends Entity and adds no behaviour of its own, and each accessor only reads or writes its
 * field.
 */
package rdc.cfc.mwallet.entities;

public class FincaBalanceEntityResponse extends Entity {
    private String responseCode;
    private String accountNo;
    /**
     * Despite the str prefix, all three balances are boxed Doubles, not strings. Any of them is
     * null until set.
     */
    private Double strAvailableBalance;
    private Double strClearedBalance;
    private Double strLedgerBalance;

    public String getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public Double getStrAvailableBalance() {
        return strAvailableBalance;
    }

    public void setStrAvailableBalance(Double strAvailableBalance) {
        this.strAvailableBalance = strAvailableBalance;
    }

    public Double getStrClearedBalance() {
        return strClearedBalance;
    }

    public void setStrClearedBalance(Double strClearedBalance) {
        this.strClearedBalance = strClearedBalance;
    }

    public Double getStrLedgerBalance() {
        return strLedgerBalance;
    }

    public void setStrLedgerBalance(Double strLedgerBalance) {
        this.strLedgerBalance = strLedgerBalance;
    }


}
