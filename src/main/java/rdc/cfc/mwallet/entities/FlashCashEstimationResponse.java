/*
 * Holds a cost estimate: currency, token, fees, origin and total amounts, a valideBefore string,
 * ChargeAmount items, a commission and an ErrorResponse. Accessors only read or write fields and
 * nothing computes totalAmount from the parts. The class is Serializable. Under Java
 * serialization, a non-null error or charge list can only be written if the objects it holds are
 * serializable too.
 */
package rdc.cfc.mwallet.entities;

import java.io.Serializable;
import java.util.List;

public class FlashCashEstimationResponse implements Serializable {
    private String currency;
    private String token;
    private Double fees;
    private Double originAmount;
    private Double totalAmount;
    /**
     * Validity limit kept as raw text. It is not parsed here, so its format is whatever was set.
     */
    private String valideBefore;
    /**
     * The list reference is stored and returned as is, not copied, and is null until
     * setChargesAmount runs.
     */
    private List<ChargeAmount> chargesAmount;

    /**
     * Error details sit beside the estimate fields. Nothing here clears or blocks the amounts when
     * an error is set.
     */
    private ErrorResponse error;

    private Double commission;


    public String getCurrency() {
        return currency;
    }

    public Double getCommission() {
        return commission;
    }

    public void setCommission(Double commission) {
        this.commission = commission;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public Double getFees() {
        return fees;
    }

    public void setFees(Double fees) {
        this.fees = fees;
    }

    public Double getOriginAmount() {
        return originAmount;
    }

    public void setOriginAmount(Double originAmount) {
        this.originAmount = originAmount;
    }

    public List<ChargeAmount> getChargesAmount() {
        return chargesAmount;
    }

    public void setChargesAmount(List<ChargeAmount> chargesAmount) {
        this.chargesAmount = chargesAmount;
    }

    public Double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(Double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getValideBefore() {
        return valideBefore;
    }

    public void setValideBefore(String valideBefore) {
        this.valideBefore = valideBefore;
    }

    public ErrorResponse getError() {
        return error;
    }

    public void setError(ErrorResponse error) {
        this.error = error;
    }


}
