/*
 * Holds the figures and payout location of one transfer as plain mutable properties, with one
 * getter and setter pair per field and nothing else. Nothing is computed or checked here:
 * totalAmount is never derived from amountToSend, transferFee and extraChanges, so whoever fills
 * the object must keep those numbers consistent. WuPayoutMoneyEntity and WuPayoutValidationRequest
 * hold an instance of this class in their transaction field. Only the implicit no-argument
 * constructor exists, so every field starts as null.
 */
package rdc.cfc.mwallet.entities;

public class WUTransactionEntity {

    /**
     * payoutcountry, payoutstate and payoutcity sit beside separate payoutcountryname,
     * payoutstatename and payoutcityname fields, and setting one of a pair never updates the
     * other.
     */
    private String payoutcountry;
    private String payoutstate;
    private String payoutcity;
    /**
     * The amounts are boxed Double, so each stays null until its setter runs, and unboxing an
     * unset value into a double throws NullPointerException.
     */
    private Double exchangeRate;
    private Double amountToSend;
    private Double amountToReceive;
    private Double transferFee;
    private Double extraChanges;
    private Double totalAmount;
    /**
     * deviseiso and deviseisoRetrait are two independent strings, and nothing here ties either one
     * to the amounts above.
     */
    private String deviseiso;
    private String deviseisoRetrait;
    private String payoutstatename;
    private String payoutcityname;
    private String payoutcountryname;
    private String numref;

    public String getPayoutcountry() {
        return payoutcountry;
    }

    public void setPayoutcountry(String payoutcountry) {
        this.payoutcountry = payoutcountry;
    }

    public String getPayoutstate() {
        return payoutstate;
    }

    public void setPayoutstate(String payoutstate) {
        this.payoutstate = payoutstate;
    }

    public String getPayoutcity() {
        return payoutcity;
    }

    public void setPayoutcity(String payoutcity) {
        this.payoutcity = payoutcity;
    }

    public Double getExchangeRate() {
        return exchangeRate;
    }

    public void setExchangeRate(Double exchangeRate) {
        this.exchangeRate = exchangeRate;
    }

    public Double getAmountToSend() {
        return amountToSend;
    }

    public void setAmountToSend(Double amountToSend) {
        this.amountToSend = amountToSend;
    }

    public Double getAmountToReceive() {
        return amountToReceive;
    }

    public void setAmountToReceive(Double amountToReceive) {
        this.amountToReceive = amountToReceive;
    }

    public Double getTransferFee() {
        return transferFee;
    }

    public void setTransferFee(Double transferFee) {
        this.transferFee = transferFee;
    }

    public Double getExtraChanges() {
        return extraChanges;
    }

    public void setExtraChanges(Double extraChanges) {
        this.extraChanges = extraChanges;
    }

    /**
     * Returns the stored value exactly as set; no sum of the other amounts is taken here.
     */
    public Double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(Double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getDeviseiso() {
        return deviseiso;
    }

    public void setDeviseiso(String deviseiso) {
        this.deviseiso = deviseiso;
    }

    public String getDeviseisoRetrait() {
        return deviseisoRetrait;
    }

    public void setDeviseisoRetrait(String deviseisoRetrait) {
        this.deviseisoRetrait = deviseisoRetrait;
    }

    public String getPayoutstatename() {
        return payoutstatename;
    }

    public void setPayoutstatename(String payoutstatename) {
        this.payoutstatename = payoutstatename;
    }

    public String getPayoutcityname() {
        return payoutcityname;
    }

    public void setPayoutcityname(String payoutcityname) {
        this.payoutcityname = payoutcityname;
    }

    public String getPayoutcountryname() {
        return payoutcountryname;
    }

    public void setPayoutcountryname(String payoutcountryname) {
        this.payoutcountryname = payoutcountryname;
    }

    public String getNumref() {
        return numref;
    }

    public void setNumref(String numref) {
        this.numref = numref;
    }
}
