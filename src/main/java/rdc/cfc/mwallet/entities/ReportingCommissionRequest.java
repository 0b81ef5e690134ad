/*
 * Write-only query body: the period bounds as strings, then the caller's IMEI, login, password and
 * token. There are no getters, so nothing here reads the values back.
 */
package rdc.cfc.mwallet.entities;

/**
 * Commission report query (api/CommissionJournaliereV2.jsp) between date and date1.
 */
public class ReportingCommissionRequest {
    /**
     * Kept as text; no parsing or checking happens here.
     */
    private String date;
    private String date1;
    private String imei;
    private String login;
    private String pwd;
    private String token;

    public void setDate(String date) {
        this.date = date;
    }

    public void setDate1(String date1) {
        this.date1 = date1;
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
