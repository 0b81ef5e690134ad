/*
 * Holds a sender's identity, address and ID-card details as fifteen plain strings. A caller fills
 * them through the positional constructor or the setters, and lists of senders sort by family name
 * through the raw Comparable implementation. No field is validated, so dates, e-mail and card
 * numbers are kept as the text they arrived in, and any format rule depends on the code that fills
 * or reads them.
 */
package rdc.cfc.mwallet.dao.model;

public class Expediteur implements Comparable {
    private String nom;
    private String postnom;
    private String prenom;
    /**
     * Stored as free text, with no date format checked or enforced here; the same applies to
     * validitecarte.
     */
    private String datenaiss;
    private String numadresse;
    private String avenueadresse;
    private String villeadresse;
    private String pays;
    private String email;
    private String occupation;
    private String typecarte;
    private String numerocarte;
    private String validitecarte;
    private String autoritecarte;
    /**
     * Declared and assigned last, after the card fields, even though it belongs with the address
     * parts above.
     */
    private String communneadresse;

    public Expediteur() {}

    /**
     * All fifteen parameters are Strings, so their order is the only thing that puts each value in
     * the right field. The order is nom, postnom, prenom, datenaiss, numadresse, avenueadresse,
     * villeadresse, pays, email, occupation, typecarte, numerocarte, validitecarte, autoritecarte,
     * communneadresse. The getters follow a different order, so they are no guide to the argument
     * positions.
     */
    public Expediteur(String nom, String postnom, String prenom, String datenaiss, String numadresse, String avenueadresse, String villeadresse, String pays, String email, String occupation, String typecarte, String numerocarte, String validitecarte, String autoritecarte, String communneadresse) {
        this.nom = nom;
        this.postnom = postnom;
        this.prenom = prenom;
        this.datenaiss = datenaiss;
        this.numadresse = numadresse;
        this.avenueadresse = avenueadresse;
        this.villeadresse = villeadresse;
        this.pays = pays;
        this.email = email;
        this.occupation = occupation;
        this.typecarte = typecarte;
        this.numerocarte = numerocarte;
        this.validitecarte = validitecarte;
        this.autoritecarte = autoritecarte;
        this.communneadresse = communneadresse;
    }

    public String getNom() {
        return nom;
    }

    public void setNom(String nom) {
        this.nom = nom;
    }

    public String getPostnom() {
        return postnom;
    }

    public void setPostnom(String postnom) {
        this.postnom = postnom;
    }

    public String getPrenom() {
        return prenom;
    }

    public void setPrenom(String prenom) {
        this.prenom = prenom;
    }

    public String getDatenaiss() {
        return datenaiss;
    }

    public void setDatenaiss(String datenaiss) {
        this.datenaiss = datenaiss;
    }

    public String getNumadresse() {
        return numadresse;
    }

    public void setNumadresse(String numadresse) {
        this.numadresse = numadresse;
    }

    public String getAvenueadresse() {
        return avenueadresse;
    }

    public void setAvenueadresse(String avenueadresse) {
        this.avenueadresse = avenueadresse;
    }

    public String getVilleadresse() {
        return villeadresse;
    }

    public void setVilleadresse(String villeadresse) {
        this.villeadresse = villeadresse;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getOccupation() {
        return occupation;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    public String getNumerocarte() {
        return numerocarte;
    }

    public void setNumerocarte(String numerocarte) {
        this.numerocarte = numerocarte;
    }

    public String getValiditecarte() {
        return validitecarte;
    }

    public void setValiditecarte(String validitecarte) {
        this.validitecarte = validitecarte;
    }

    public String getAutoritecarte() {
        return autoritecarte;
    }

    public void setAutoritecarte(String autoritecarte) {
        this.autoritecarte = autoritecarte;
    }

    public String getTypecarte() {
        return typecarte;
    }

    public void setTypecarte(String typecarte) {
        this.typecarte = typecarte;
    }

    public String getPays() {
        return pays;
    }

    public void setPays(String pays) {
        this.pays = pays;
    }

    public String getCommunneadresse() {
        return communneadresse;
    }

    public void setCommunneadresse(String communneadresse) {
        this.communneadresse = communneadresse;
    }
    @Override
    public int compareTo(Object another) {
        Expediteur expediteur = (Expediteur) another;
        return this.nom.compareTo(expediteur.nom);
    }
}
