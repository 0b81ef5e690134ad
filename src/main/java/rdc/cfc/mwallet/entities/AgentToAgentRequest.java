/*
 * Request object filled through setters. The credentials and PIN can only be set, while the
 * amount, currency, destination agency code and comment can also be read back. Every field is a
 * String, and nothing here checks or converts a value.
 */
package rdc.cfc.mwallet.entities;

/**
 * Flash-to-Flash transfer, sent XOR-encoded as jsontransfertfond. The amount travels as text.
 */
public class AgentToAgentRequest {
    /**
     * Login, password, token and PIN have no getters, so they can be written but not read back
     * through this class.
     */
    private String login;
    private String pwd;
    private String token;
    private String codePin;
    private String montant;
    private String devise;
    private String codeAgenceDest;
    private String commentaire;

    public void setLogin(String login) {
        this.login = login;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setCodePin(String codePin) {
        this.codePin = codePin;
    }

    public String getMontant() {
        return montant;
    }

    /**
     * The amount is kept exactly as the given text, so any formatting or parsing is up to the
     * caller.
     */
    public void setMontant(String montant) {
        this.montant = montant;
    }

    public String getDevise() {
        return devise;
    }

    public void setDevise(String devise) {
        this.devise = devise;
    }

    public String getCodeAgenceDest() {
        return codeAgenceDest;
    }

    /**
     * The destination agency code is stored as given, with no check that it names an existing
     * agency.
     */
    public void setCodeAgenceDest(String codeAgenceDest) {
        this.codeAgenceDest = codeAgenceDest;
    }

    public String getCommentaire() {
        return commentaire;
    }

    public void setCommentaire(String commentaire) {
        this.commentaire = commentaire;
    }
}
