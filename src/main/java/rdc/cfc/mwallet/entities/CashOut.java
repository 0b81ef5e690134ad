package rdc.cfc.mwallet.entities;

/**
 * Cash out at a Flash agency. The request carries the credentials, amount and currency; the
 * server's "json" header returns it with the withdrawal code, kept as the last cash out.
 */
public class CashOut {
    private String login;
    private String pwd;
    private String token;
    private String codePin;
    private Double montant;
    private String devise;
    private String codeRetrait;

    public String getLogin() {
        return login;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getCodePin() {
        return codePin;
    }

    public void setCodePin(String codePin) {
        this.codePin = codePin;
    }

    public Double getMontant() {
        return montant;
    }

    public void setMontant(Double montant) {
        this.montant = montant;
    }

    public String getDevise() {
        return devise;
    }

    public void setDevise(String devise) {
        this.devise = devise;
    }

    public String getCodeRetrait() {
        return codeRetrait;
    }
}
