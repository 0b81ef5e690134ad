/*
 * Request of three strings, pcn, idCard and validationCode, built with the empty constructor and
 * then filled through setters. It is Serializable and all three fields stay null until set.
 */
package rdc.cfc.mwallet.entities;

import java.io.Serializable;

public class FlashCashReceiveValidationRequest implements Serializable {
    private String pcn;
    private String idCard;

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getPcn() {
        return pcn;
    }

    public void setPcn(String pcn) {
        this.pcn = pcn;
    }

    public String getValidationCode() {
        return validationCode;
    }

    public void setValidationCode(String validationCode) {
        this.validationCode = validationCode;
    }

    public FlashCashReceiveValidationRequest() {
    }


    /**
     * Declared last but used like the other two fields, and null until setValidationCode runs.
     */
    private String validationCode;
}
