/*
 * Holds one journal entry as a mutable bean. It stores an id, a Date, a reference id, a product
 * type and product, an agency code, an amount with a currency string, agent and point-of-sale
 * references, a reference number, a status, a total amount, a remote agent, a comment, six free
 * text slots and a boolean flag. Callers fill it either through one of the two long constructors
 * or field by field through setters. No method derives one field from another, so each value is
 * whatever the caller last stored.
 */
package rdc.cfc.mwallet.entities;

import java.util.Date;

public class JournalTransaction {
    /**
     * A boxed Long, so it stays null until a constructor or setIdjournaltransaction assigns it.
     */
    private Long idjournaltransaction;

    private Date date;

    private Long idref;

    private String typeproduit;

    private String produit;

    private String codeagence;

    /**
     * montant and montanttotal are separate Double fields, and nothing here ties the total to the
     * amount, so whoever builds the entry must set both.
     */
    private Double montant;

    private String deviseiso;

    private Long idagentref;

    private String typetransaction;

    private String posid;



    private String numref;

    private String statut;

    private Double montanttotal;
    private Long agentremote;
    private String commentaire;

    private String other1;
    private String other2;
    private String other3;
    private String extra0;
    private String extra1;
    private String extra2;
    /**
     * Only setFake changes this flag; every constructor leaves it at the primitive default false.
     */
    private boolean fake;

    /**
     * Leaves every object field null and fake false, ready for filling through setters.
     */
    public JournalTransaction() {
    }
    public JournalTransaction(boolean b) {
        fake=false;
    }

    public boolean isFake() {
        return fake;
    }

    public void setFake(boolean fake) {
        this.fake = fake;
    }

    /**
     * Short form: fills eleven fields and leaves idagentref, typetransaction, posid, agentremote,
     * commentaire, other1 to other3 and extra0 to extra2 null.
     */
    public JournalTransaction(Long idjournaltransaction, Date date, Long idref, String typeproduit, String produit, String codeagence, Double montant, String deviseiso, String numref, String statut, Double montanttotal) {
        this.idjournaltransaction = idjournaltransaction;
        this.date = date;
        this.idref = idref;
        this.typeproduit = typeproduit;
        this.produit = produit;
        this.codeagence = codeagence;
        this.montant = montant;
        this.deviseiso = deviseiso;
        this.numref = numref;
        this.statut = statut;
        this.montanttotal = montanttotal;
    }

    /**
     * Full form: fills nineteen fields. extra0, extra1 and extra2 have no constructor parameter
     * and keep their null value here.
     */
    public JournalTransaction(Long idjournaltransaction, Date date, Long idref, String typeproduit, String produit, String codeagence, Double montant, String deviseiso, Long idagentref, String typetransaction, String posid, String numref, String statut, Double montanttotal, Long agentremote, String commentaire, String other1, String other2, String other3) {
        this.idjournaltransaction = idjournaltransaction;
        this.date = date;
        this.idref = idref;
        this.typeproduit = typeproduit;
        this.produit = produit;
        this.codeagence = codeagence;
        this.montant = montant;
        this.deviseiso = deviseiso;
        this.idagentref = idagentref;
        this.typetransaction = typetransaction;
        this.posid = posid;
        this.numref = numref;
        this.statut = statut;
        this.montanttotal = montanttotal;
        this.agentremote = agentremote;
        this.commentaire = commentaire;
        this.other1 = other1;
        this.other2 = other2;
        this.other3 = other3;
    }

    public Long getIdjournaltransaction() {
        return idjournaltransaction;
    }

    public void setIdjournaltransaction(Long idjournaltransaction) {
        this.idjournaltransaction = idjournaltransaction;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    /**
     * Unboxes the stored Long into a primitive long. After the no-arg constructor, or after
     * setIdref(null), idref is null and this call throws NullPointerException. The matching setter
     * takes a Long and accepts null.
     */
    public long getIdref() {
        return idref;
    }

    public void setIdref(Long idref) {
        this.idref = idref;
    }

    public String getTypeproduit() {
        return typeproduit;
    }

    public void setTypeproduit(String typeproduit) {
        this.typeproduit = typeproduit;
    }

    public String getProduit() {
        return produit;
    }

    public void setProduit(String produit) {
        this.produit = produit;
    }

    public String getCodeagence() {
        return codeagence;
    }

    public void setCodeagence(String codeagence) {
        this.codeagence = codeagence;
    }

    public Double getMontant() {
        return montant;
    }

    public void setMontant(Double montant) {
        this.montant = montant;
    }

    public String getDeviseiso() {
        return deviseiso;
    }

    public void setDeviseiso(String deviseiso) {
        this.deviseiso = deviseiso;
    }

    public Long getIdagentref() {
        return idagentref;
    }

    public void setIdagentref(Long idagentref) {
        this.idagentref = idagentref;
    }

    public String getTypetransaction() {
        return typetransaction;
    }

    public void setTypetransaction(String typetransaction) {
        this.typetransaction = typetransaction;
    }

    public String getPosid() {
        return posid;
    }

    public void setPosid(String posid) {
        this.posid = posid;
    }

    public String getNumref() {
        return numref;
    }

    public void setNumref(String numref) {
        this.numref = numref;
    }

    public String getStatut() {
        return statut;
    }

    public void setStatut(String statut) {
        this.statut = statut;
    }

    public Double getMontanttotal() {
        return montanttotal;
    }

    public void setMontanttotal(Double montanttotal) {
        this.montanttotal = montanttotal;
    }

    public Long getAgentremote() {
        return agentremote;
    }

    public void setAgentremote(Long agentremote) {
        this.agentremote = agentremote;
    }

    public String getCommentaire() {
        return commentaire;
    }

    public void setCommentaire(String commentaire) {
        this.commentaire = commentaire;
    }

    public String getOther1() {
        return other1;
    }

    public void setOther1(String other1) {
        this.other1 = other1;
    }

    public String getOther2() {
        return other2;
    }

    public void setOther2(String other2) {
        this.other2 = other2;
    }

    public String getOther3() {
        return other3;
    }

    public void setOther3(String other3) {
        this.other3 = other3;
    }

    /**
     * The three extra fields are reachable only through these setters and getters, since neither
     * long constructor takes them.
     */
    public String getExtra0() {
        return extra0;
    }

    public void setExtra0(String extra0) {
        this.extra0 = extra0;
    }

    public String getExtra1() {
        return extra1;
    }

    public void setExtra1(String extra1) {
        this.extra1 = extra1;
    }

    public String getExtra2() {
        return extra2;
    }

    public void setExtra2(String extra2) {
        this.extra2 = extra2;
    }
}
