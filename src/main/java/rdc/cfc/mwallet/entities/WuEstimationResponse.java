/*
 * Holds the result of an estimation as mutable properties: an id, the amounts under their own
 * spellings (exchangerate, transaferfee, totalamount, amounttosend, extracharges, amountToReceive)
 * and a list of TaxeEntity. No value is derived or validated, and every field is null until its
 * setter runs. Code that copies these values into WUTransactionEntity has to map the names by
 * hand, for example transaferfee to transferFee.
 */
package rdc.cfc.mwallet.entities;

import java.util.List;

public class WuEstimationResponse {

    private Long id;
    private String payoutcountry;
    private Double exchangerate;
    private Double transaferfee;
    private Double totalamount;
    private Double amounttosend;
    private Double extracharges;
    private Double amountToReceive;
    /**
     * setTaxes stores the list reference it receives and getTaxes returns that same reference, so
     * changes made through either side are seen by both. No empty list is created, so getTaxes
     * returns null until a list is set.
     */
    private List<TaxeEntity> taxes;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getPayoutcountry() {
        return payoutcountry;
    }

    public void setPayoutcountry(String payoutcountry) {
        this.payoutcountry = payoutcountry;
    }

    public Double getExchangerate() {
        return exchangerate;
    }

    public void setExchangerate(Double exchangerate) {
        this.exchangerate = exchangerate;
    }

    public Double getTransaferfee() {
        return transaferfee;
    }

    public void setTransaferfee(Double transaferfee) {
        this.transaferfee = transaferfee;
    }

    public Double getTotalamount() {
        return totalamount;
    }

    public void setTotalamount(Double totalamount) {
        this.totalamount = totalamount;
    }

    public Double getAmounttosend() {
        return amounttosend;
    }

    public void setAmounttosend(Double amounttosend) {
        this.amounttosend = amounttosend;
    }

    public Double getExtracharges() {
        return extracharges;
    }

    public void setExtracharges(Double extracharges) {
        this.extracharges = extracharges;
    }

    public Double getAmountToReceive() {
        return amountToReceive;
    }

    public void setAmountToReceive(Double amountToReceive) {
        this.amountToReceive = amountToReceive;
    }

    public List<TaxeEntity> getTaxes() {
        return taxes;
    }

    public void setTaxes(List<TaxeEntity> taxes) {
        this.taxes = taxes;
    }
}
