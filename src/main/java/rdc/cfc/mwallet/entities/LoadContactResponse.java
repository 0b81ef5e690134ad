/*
 * Read-only holder with no setters or constructor, so its fields are filled only by reflective
 * deserialisation and stay null when the server omits them.
 */
package rdc.cfc.mwallet.entities;

/**
 * One saved contact of api/contacts/product/list; produitnom tells its kind (FLASHBANK, FLASHTV,
 * MOBILE MONEY, FLASH PAY).
 */
public class LoadContactResponse {
    /**
     * Primitive long, unlike the other fields, so a missing id reads as 0, not null.
     */
    private long id;
    private String produitnom;
    private String nom;
    private String postnom;
    private String prenom;
    private String numero;
    private String numphone;
    private String email;
    private String countryName;
    /**
     * The country is kept both as a display name and as an id, and the id is text.
     */
    private String countryID;
    private String deviseISO;
    private String avenue;
    private String ville;
    private String numeroAdress;
    private String typecontact;
    /**
     * Wrapper Boolean that isMerchant returns as is: null means the flag was absent, and unboxing
     * it straight into a boolean would throw.
     */
    private Boolean merchant;
    private String posid;

    public long getId() {
        return id;
    }

    public String getProduitnom() {
        return produitnom;
    }

    public String getNom() {
        return nom;
    }

    public String getPostnom() {
        return postnom;
    }

    public String getPrenom() {
        return prenom;
    }

    public String getNumero() {
        return numero;
    }

    public String getNumphone() {
        return numphone;
    }

    public String getEmail() {
        return email;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getCountryID() {
        return countryID;
    }

    public String getDeviseISO() {
        return deviseISO;
    }

    public String getAvenue() {
        return avenue;
    }

    public String getVille() {
        return ville;
    }

    public String getNumeroAdress() {
        return numeroAdress;
    }

    public String getTypecontact() {
        return typecontact;
    }

    public Boolean isMerchant() {
        return merchant;
    }

    public String getPosid() {
        return posid;
    }
}
