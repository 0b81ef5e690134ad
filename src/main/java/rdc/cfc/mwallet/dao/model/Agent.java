/*
 * Holds a connected agent's profile as plain string fields: name, agency code, login name, session
 * token, first-auth flag, origin country data, per-product role strings and a point-of-sale id. A
 * caller fills it either one field at a time through the setters or all at once through the
 * twelve-argument constructor. No method validates, trims or converts anything, so each getter
 * returns exactly the value last stored, null included. posid is the only field neither
 * constructor sets, so it needs its own setter call.
 */
package rdc.cfc.mwallet.dao.model;

public class Agent {
    public static final String appRoleNamesKey = "appRoleNames";

    private String prenom;
    private String nom;
    private String codeAgence;
    private String username;
    private String token;
    public String firstAuth;
    private String idPaysOrigine;
    private String libPaysOrigine;
    private String prefixePays;
    /**
     * The three role fields are stored as raw strings and nothing in this class interprets them,
     * so any meaning such as allowed or forbidden depends on the code that reads them.
     */
    private String roleflashcash;
    private String rolecanalplus;
    private String roletelco;
    /**
     * Stays null after either constructor; only setPosId assigns it, so getPosId returns null
     * until that call.
     */
    private String posid;



    public Agent() {}

    /**
     * Assigns the twelve arguments to the fields in parameter order. Because every parameter is a
     * String, two swapped arguments still compile and land in the wrong fields, so callers must
     * keep this exact order.
     */
    public Agent(String prenom, String nom, String codeAgence,
                 String username, String token, String firstAuth,
                 String idPaysOrigine, String libPaysOrigine,
                 String prefixePays, String roleflashcash,
                 String rolecanalplus, String roletelco) {
        this.prenom = prenom;
        this.nom = nom;
        this.codeAgence = codeAgence;
        this.username = username;
        this.token = token;
        this.firstAuth = firstAuth;
        this.idPaysOrigine = idPaysOrigine;
        this.libPaysOrigine = libPaysOrigine;
        this.prefixePays = prefixePays;
        this.roleflashcash = roleflashcash;
        this.rolecanalplus = rolecanalplus;
        this.roletelco = roletelco;
    }

    public String getPrenom() {
        return prenom;
    }

    public void setPrenom(String prenom) {
        this.prenom = prenom;
    }

    public String getNom() {
        return nom;
    }

    public void setNom(String nom) {
        this.nom = nom;
    }

    public String getCodeAgence() {
        return codeAgence;
    }

    public void setCodeAgence(String codeAgence) {
        this.codeAgence = codeAgence;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getFirstAuth() {
        return firstAuth;
    }

    public void setFirstAuth(String firstAuth) {
        this.firstAuth = firstAuth;
    }

    public String getIdPaysOrigine() {
        return idPaysOrigine;
    }

    public void setIdPaysOrigine(String idPaysOrigine) {
        this.idPaysOrigine = idPaysOrigine;
    }

    public String getLibPaysOrigine() {
        return libPaysOrigine;
    }

    public void setLibPaysOrigine(String libPaysOrigine) {
        this.libPaysOrigine = libPaysOrigine;
    }

    public String getPrefixePays() {
        return prefixePays;
    }

    public void setPrefixePays(String prefixePays) {
        this.prefixePays = prefixePays;
    }

    public String getRoleflashcash() {
        return roleflashcash;
    }

    public void setRoleflashcash(String roleflashcash) {
        this.roleflashcash = roleflashcash;
    }

    public String getRolecanalplus() {
        return rolecanalplus;
    }

    public void setRolecanalplus(String rolecanalplus) {
        this.rolecanalplus = rolecanalplus;
    }

    public String getRoletelco() {
        return roletelco;
    }
    /**
     * Returns posid; the accessor spells it PosId while the field is posid.
     */
    public String getPosId() {
        return posid;
    }

    public void setRoletelco(String roletelco) {
        this.roletelco = roletelco;
    }
    /**
     * The only place posid is written.
     */
    public void setPosId(String posId) {
        this.posid = posId;
    }
}
