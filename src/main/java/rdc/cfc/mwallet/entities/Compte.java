/*
 * Account record linking an agent and a bank to an account number and currency code, with a
 * status, a date, an int compteCFC and a bank-account id.
 */
package rdc.cfc.mwallet.entities;

import java.util.Date;

public class Compte{
    private long agent;
    private long bank;
    /**
     * Date is mutable, and the accessors pass the same instance in and out. Changing it from
     * outside therefore changes this record.
     */
    private Date date;
    private String numcompte;
    private String codeiso;
    private String etat;
    private int compteCFC;
    /**
     * Stored as a primitive long but exposed as Long. The getter boxes the value, and
     * setIdbankaccount(null) throws NullPointerException on unboxing.
     */
    private long idbankaccount;

    public Compte(){

    }

    /**
     * Sets bank, account number, currency code and bank-account id. agent and compteCFC stay 0,
     * and date and etat stay null.
     */
    public Compte(long bank, String numcompte, String codeiso, long idbankaccount) {
        this.bank = bank;
        this.numcompte = numcompte;
        this.codeiso = codeiso;
        this.idbankaccount = idbankaccount;
    }

    public Long getIdbankaccount() {
        return idbankaccount;
    }

    public void setIdbankaccount(Long idbankaccount) {
        this.idbankaccount = idbankaccount;
    }

    public long getAgent() {
        return agent;
    }

    public void setAgent(long agent) {
        this.agent = agent;
    }

    public long getBank() {
        return bank;
    }

    public void setBank(long bank) {
        this.bank = bank;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public String getNumcompte() {
        return numcompte;
    }

    public void setNumcompte(String numcompte) {
        this.numcompte = numcompte;
    }

    public String getCodeiso() {
        return codeiso;
    }

    public void setCodeiso(String codeiso) {
        this.codeiso = codeiso;
    }

    public String getEtat() {
        return etat;
    }

    public void setEtat(String etat) {
        this.etat = etat;
    }

    public int getCompteCFC() {
        return compteCFC;
    }

    public void setCompteCFC(int compteCFC) {
        this.compteCFC = compteCFC;
    }
}
