/*
 * Request of three strings, pcn, sender and countrySender, filled through setters after the empty
 * constructor. It is Serializable and has no checks.
 */
package rdc.cfc.mwallet.entities;

import java.io.Serializable;

public class FlashCashReceiveVerificationRequest implements Serializable {
    private String pcn;
    private String sender;
    private String countrySender;

    public String getCountrySender() {
        return countrySender;
    }

    public void setCountrySender(String countrySender) {
        this.countrySender = countrySender;
    }

    public String getPcn() {
        return pcn;
    }

    public void setPcn(String pcn) {
        this.pcn = pcn;
    }

    public String getSender() {
        return sender;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    /**
     * Leaves every field null; the setters must run before use.
     */
    public FlashCashReceiveVerificationRequest() {
    }
}
