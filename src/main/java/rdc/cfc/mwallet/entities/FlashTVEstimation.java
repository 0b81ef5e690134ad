/*
 * Holds an estimate with a transaction status, an expiry string, a montant, a transaction id and a
 * resultCode. A copy constructor duplicates another instance. Fields other than resultCode are
 * package-private, so classes in this package can read them without getters.
 */
package rdc.cfc.mwallet.entities;

import java.io.Serializable;

public class FlashTVEstimation implements Serializable {
    String statutTransac, dateexpiration;
    /**
     * Starts at 0.0, but setMontant accepts null, so getMontant can still return null.
     */
    Double montant = 0.0;
    Long idTransac;
    protected String resultCode;

    public FlashTVEstimation() {
    }

    /**
     * Copies field by field, skipping nulls. A null source field leaves this field at its default,
     * so a source whose montant is null still gives montant 0.0 here. Strings are rebuilt with new
     * String and numbers are unboxed then boxed again. obj itself must not be null.
     */
    public FlashTVEstimation(FlashTVEstimation obj) {
        if (obj.getDateexpiration() != null)
            this.dateexpiration = new String(obj.getDateexpiration());
        if (obj.getIdTransac() != null)
            this.idTransac = obj.getIdTransac().longValue();
        if (obj.getMontant() != null)
            this.montant = obj.getMontant().doubleValue();
        if (obj.getResultCode() != null)
            this.resultCode = new String(obj.getResultCode());
        if (obj.getStatutTransac() != null)
            this.statutTransac = new String(obj.getStatutTransac());
    }

    public Double getMontant() {
        return montant;
    }

    public void setMontant(Double mMontant) {
        this.montant = mMontant;
    }


    public String getStatutTransac() {
        return statutTransac;
    }

    public void setStatutTransac(String statutTransac) {
        this.statutTransac = statutTransac;
    }


    public Long getIdTransac() {
        return idTransac;
    }

    public void setIdTransac(Long idTransac) {
        this.idTransac = idTransac;
    }


    public String getResultCode() {
        return resultCode;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public String getDateexpiration() {
        return dateexpiration;
    }

    public void setDateexpiration(String dateexpiration) {
        this.dateexpiration = dateexpiration;
    }


}
