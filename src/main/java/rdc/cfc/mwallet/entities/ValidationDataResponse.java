/*
 * Holds a message and two commission amounts. The Double wrappers stay null until set, so callers
 * that unbox them need to check for null first.
 */
package rdc.cfc.mwallet.entities;

public class ValidationDataResponse {

    private String message;
    private Double commissionDevise;
    private Double commissionFcn;

    public Double getCommissionDevise() {
        return commissionDevise;
    }

    public void setCommissionDevise(Double commissionDevise) {
        this.commissionDevise = commissionDevise;
    }

    public Double getCommissionFcn() {
        return commissionFcn;
    }

    public void setCommissionFcn(Double commissionFcn) {
        this.commissionFcn = commissionFcn;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
