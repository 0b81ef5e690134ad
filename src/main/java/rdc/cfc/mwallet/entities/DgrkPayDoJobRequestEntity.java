/*
 * Request body filled through setters only: no field has a getter, so the values cannot be read
 * back from this class once set.
 */
package rdc.cfc.mwallet.entities;

/**
 * Payment of a DGRK tax (tag "doJob" or "doJobByMobileMoney") or its confirmation (tag
 * "sendConfirmation").
 */
public class DgrkPayDoJobRequestEntity {
    private String tag;
    private String posid;
    private String codepaytaxe;
    private String noteperception;
    private String nom;
    private String telephone;
    /**
     * Both amounts are boxed Doubles, so one that is never set stays null rather than 0.0.
     */
    private Double montant;
    private Double montantdue;
    private String devise;
    /**
     * Payment mode as text; bankname and bankaccount below belong with it and are set separately.
     */
    private String modepaiement;
    private String bankname;
    private String bankaccount;

    /**
     * tag picks which of the operations named above the request stands for; nothing here checks it
     * against the other fields.
     */
    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setPosid(String posid) {
        this.posid = posid;
    }

    public void setCodepaytaxe(String codepaytaxe) {
        this.codepaytaxe = codepaytaxe;
    }

    public void setNoteperception(String noteperception) {
        this.noteperception = noteperception;
    }

    public void setNom(String nom) {
        this.nom = nom;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public void setMontant(Double montant) {
        this.montant = montant;
    }

    public void setMontantdue(Double montantdue) {
        this.montantdue = montantdue;
    }

    public void setDevise(String devise) {
        this.devise = devise;
    }

    public void setModepaiement(String modepaiement) {
        this.modepaiement = modepaiement;
    }

    public void setBankname(String bankname) {
        this.bankname = bankname;
    }

    public void setBankaccount(String bankaccount) {
        this.bankaccount = bankaccount;
    }
}
