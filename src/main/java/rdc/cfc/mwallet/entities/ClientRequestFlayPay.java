/*
 * Payment request payload between two parties identified by fpid and fpid_client. It holds an
 * amount, currency, reason, receiver and sender names, a notification type, and an optional
 * article and quantity.
 */
package rdc.cfc.mwallet.entities;

public class ClientRequestFlayPay {
    private String fpid;
    private String fpid_client;
    /**
     * Primitive double, so an unset amount reads 0.0 rather than null.
     */
    private double montant;
    private String devise;
    private String motif;
    private String receivernames;
    private String sendernames;
    private String typeNotif;
    /**
     * article and qte are boxed, so null means not provided. Unboxing a null qte into an int
     * throws NullPointerException.
     */
    private Long article;
    private Integer qte;

    public ClientRequestFlayPay() {
    }

    /**
     * Sets the six core fields; sendernames, typeNotif, article and qte stay null until their
     * setters run. No values are checked, so a zero or negative montant is stored as given.
     */
    public ClientRequestFlayPay(String fpid, String fpid_client, double montant, String devise, String motif, String receivernames) {
        this.fpid = fpid;
        this.fpid_client = fpid_client;
        this.montant = montant;
        this.devise = devise;
        this.motif = motif;
        this.receivernames = receivernames;
    }

    public String getFpid() {
        return fpid;
    }

    public void setFpid(String fpid) {
        this.fpid = fpid;
    }

    public String getFpid_client() {
        return fpid_client;
    }

    public void setFpid_client(String fpid_client) {
        this.fpid_client = fpid_client;
    }

    public double getMontant() {
        return montant;
    }

    public void setMontant(double montant) {
        this.montant = montant;
    }

    public String getDevise() {
        return devise;
    }

    public void setDevise(String devise) {
        this.devise = devise;
    }

    public String getMotif() {
        return motif;
    }

    public void setMotif(String motif) {
        this.motif = motif;
    }

    public String getReceivernames() {
        return receivernames;
    }

    public void setReceivernames(String receivernames) {
        this.receivernames = receivernames;
    }

    public String getSendernames() {
        return sendernames;
    }

    public void setSendernames(String sendernames) {
        this.sendernames = sendernames;
    }

    public String getTypeNotif() {
        return typeNotif;
    }

    public void setTypeNotif(String typeNotif) {
        this.typeNotif = typeNotif;
    }

    public Long getArticle() {
        return article;
    }

    public void setArticle(Long article) {
        this.article = article;
    }

    public Integer getQte() {
        return qte;
    }

    public void setQte(Integer qte) {
        this.qte = qte;
    }
}
