/*
 * Plain data holder with no logic: each getter returns its field as stored and each setter
 * overwrites it. It bundles string fields (login, pwd, codePIN, token, numPhone, montant, devise,
 * TXNSTATUS, MESSAGE) with Double amounts (PourcentageCom, Balance and two commissions) and an
 * exception flag. Nothing is validated or derived, so any field a caller never sets reads back as
 * null.
 */
package rdc.cfc.mwallet.entities;

public class Telco {

    private String codePIN;
    private String pwd;
    private String TXNSTATUS;
    private String MESSAGE;
    /**
     * Two Double fields declared together. Both stay null until their setters run, and setBalance
     * copies its balanceUsd parameter into Balance unchanged.
     */
    private Double PourcentageCom,Balance;
    private String login;
    private String token;
    private String numPhone;
    /**
     * montant is kept as text, not as a number, so any arithmetic on it needs the caller to parse
     * it first.
     */
    private String montant;
    private String devise;
    private Double commissionDevise;
    private Double commissionFcn;
    /**
     * Boolean wrapper, so it is null until set. Unboxing it in a condition before setException has
     * run throws NullPointerException.
     */
    private Boolean exception;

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

    public Boolean getException() {
        return exception;
    }

    public void setException(Boolean exception) {
        this.exception = exception;
    }


    public String getCodePIN() {
        return codePIN;
    }

    public void setCodePIN(String codePIN) {
        this.codePIN = codePIN;
    }

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public String getTXNSTATUS() {
        return TXNSTATUS;
    }

    public void setTXNSTATUS(String TXNSTATUS) {
        this.TXNSTATUS = TXNSTATUS;
    }

    public String getMESSAGE() {
        return MESSAGE;
    }

    public void setMESSAGE(String MESSAGE) {
        this.MESSAGE = MESSAGE;
    }


    public Double getPourcentageCom() {
        return PourcentageCom;
    }

    public void setPourcentageCom(Double pourcentageCom) {
        PourcentageCom = pourcentageCom;
    }

    public Double getBalance() {
        return Balance;
    }

    public void setBalance(Double balanceUsd) {
        this.Balance = balanceUsd;
    }


    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getLogin() {
        return login;
    }

    public void setLogin(String login) {
        this.login = login;
    }


    public String getNumPhone() {
        return numPhone;
    }

    public void setNumPhone(String numPhone) {
        this.numPhone = numPhone;
    }

    public String getMontant() {
        return montant;
    }

    public void setMontant(String montant) {
        this.montant = montant;
    }

    public void setDevise(String devise){
        this.devise = devise;
    }

    public String getDevise() {
        return devise;
    }
}
