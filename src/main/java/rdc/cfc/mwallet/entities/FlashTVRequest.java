package rdc.cfc.mwallet.entities;

/**
 * Common part of the Canal+ and EasyTV requests. The controllers store every value already
 * encoded with Password.coderMotDePass and send them as form fields.
 */
public class FlashTVRequest {
    private String login;
    private String token;
    private String imei;
    private String codePin;
    private String devise;
    private String numPhone;
    private String type;

    public String getLogin() {
        return login;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setCodePin(String codePin) {
        this.codePin = codePin;
    }

    public String getDevise() {
        return devise;
    }

    public void setDevise(String devise) {
        this.devise = devise;
    }

    public String getNumPhone() {
        return numPhone;
    }

    public void setNumPhone(String numPhone) {
        this.numPhone = numPhone;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
