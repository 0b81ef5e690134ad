/*
 * One class serves both directions: the setters build the subscription sent out, and code and msg,
 * which have only getters, carry the server's answer.
 */
package rdc.cfc.mwallet.entities;

/**
 * StarTimes subscription sent to startimes/validatetransaction(reabo): card number of 11
 * digits, phone of 10. code and msg are read when the server answers with this shape.
 */
public class StartimesTransaction {
    private String deviseiso;
    private Long idbouquet;
    /**
     * Text rather than a number, so a card number starting with 0 keeps all 11 digits.
     */
    private String numcarte;
    /**
     * Boxed Double, null until setMontant is called.
     */
    private Double montant;
    private String phone;
    /**
     * posid and displayNameOriginal are write-only: they are set before sending and never read
     * here.
     */
    private String posid;
    private String displayNameOriginal;
    /**
     * Null on a request built locally; filled only when an answer is mapped into this class.
     */
    private String code;
    private String msg;

    public String getDeviseiso() {
        return deviseiso;
    }

    public void setDeviseiso(String deviseiso) {
        this.deviseiso = deviseiso;
    }

    public Long getIdbouquet() {
        return idbouquet;
    }

    public void setIdbouquet(Long idbouquet) {
        this.idbouquet = idbouquet;
    }

    public String getNumcarte() {
        return numcarte;
    }

    public void setNumcarte(String numcarte) {
        this.numcarte = numcarte;
    }

    public Double getMontant() {
        return montant;
    }

    public void setMontant(Double montant) {
        this.montant = montant;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPosid(String posid) {
        this.posid = posid;
    }

    public void setDisplayNameOriginal(String displayNameOriginal) {
        this.displayNameOriginal = displayNameOriginal;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
