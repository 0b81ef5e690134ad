/*
 * Holds the fees, totalamount, amountex and an extra string of a bank transfer reply. totalamount
 * is not computed from fees or amountex, so it holds whatever value was set.
 */
package rdc.cfc.mwallet.entities;

public class FlashBankTransferEntityResponse {
    private Double fees;
    private Double totalamount;
    private Double amountex;

    public Double getFees() {
        return fees;
    }

    public void setFees(Double fees) {
        this.fees = fees;
    }

    public Double getTotalamount() {
        return totalamount;
    }

    public void setTotalamount(Double totalamount) {
        this.totalamount = totalamount;
    }

    public Double getAmountex() {
        return amountex;
    }

    public void setAmountex(Double amountex) {
        this.amountex = amountex;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    /**
     * Declared after its accessors but still a plain String field like the others, null until
     * setExtra is called.
     */
    private String extra;
}
