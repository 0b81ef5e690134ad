package rdc.cfc.mwallet.entities;

/**
 * Body of the Finca balance request (account number only) and of the deposit to a Finca account.
 */
public class AddFincaBalanceEntityRequest {
    private String accountNo;
    private Double amount;
    private String currency;
    private String comment;

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }
}
