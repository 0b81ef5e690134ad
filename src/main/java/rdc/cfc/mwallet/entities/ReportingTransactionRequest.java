/*
 * Write-only transaction report body: start and end dates as text, plus IMEI, login, password and
 * token.
 */
package rdc.cfc.mwallet.entities;

/**
 * Transaction report query (api/ReportingTransactionV2) between datedeb and datefin.
 */
public class ReportingTransactionRequest {
    /**
     * Named datedeb and datefin here but date and date1 in ReportingCommissionRequest, so the two
     * bodies can't share a class without renaming.
     */
    private String datedeb;
    private String datefin;
    private String imei;
    private String login;
    private String pwd;
    private String token;

    public void setDatedeb(String datedeb) {
        this.datedeb = datedeb;
    }

    public void setDatefin(String datefin) {
        this.datefin = datefin;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
