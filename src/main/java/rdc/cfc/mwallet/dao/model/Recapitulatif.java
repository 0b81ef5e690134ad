/*
 * Carries sixteen String fields. They cover the dateenvoi and origine values, sender data
 * (expediteur with its email, address, naissance, occupation and phone), card data (typecarte,
 * numcarte, validite, autorite), and destination, beneficiaire and the two montant values. They
 * are filled either through one positional constructor or through setters. Nothing is parsed,
 * checked or computed here, so each getter returns exactly the text or null it was given.
 */
package rdc.cfc.mwallet.dao.model;

public class Recapitulatif {

    /**
     * All sixteen fields are String, including the dates naissance, validite and dateenvoi and
     * both montant fields. Any arithmetic or date comparison needs the caller to parse them first,
     * in whatever format the caller used to write them.
     */
    private String dateenvoi, origine, expediteur, emailexp, adresseexp, naissance, occupation, typecarte, numcarte, validite, autorite, telephoneexp, destination, beneficiaire, montantenvoi, montantrecu;

    /**
     * Leaves every field null. The setters are then the only way to fill them.
     */
    public Recapitulatif() {
    }

    /**
     * The sixteen parameters share one type, so the compiler cannot catch a swapped pair. They
     * must follow field order: dateenvoi, origine, expediteur, emailexp, adresseexp, naissance,
     * occupation, typecarte, numcarte, validite, autorite, telephoneexp, destination,
     * beneficiaire, montantenvoi, montantrecu.
     */
    public Recapitulatif(String dateenvoi, String origine, String expediteur, String emailexp, String adresseexp, String naissance, String occupation, String typecarte, String numcarte, String validite, String autorite, String telephoneexp, String destination, String beneficiaire, String montantenvoi, String montantrecu) {
        this.dateenvoi = dateenvoi;
        this.origine = origine;
        this.expediteur = expediteur;
        this.emailexp = emailexp;
        this.adresseexp = adresseexp;
        this.naissance = naissance;
        this.occupation = occupation;
        this.typecarte = typecarte;
        this.numcarte = numcarte;
        this.validite = validite;
        this.autorite = autorite;
        this.telephoneexp = telephoneexp;
        this.destination = destination;
        this.beneficiaire = beneficiaire;
        this.montantenvoi = montantenvoi;
        this.montantrecu = montantrecu;
    }

    public String getDateenvoi() {
        return dateenvoi;
    }

    public void setDateenvoi(String dateenvoi) {
        this.dateenvoi = dateenvoi;
    }

    public String getOrigine() {
        return origine;
    }

    public void setOrigine(String origine) {
        this.origine = origine;
    }

    public String getExpediteur() {
        return expediteur;
    }

    public void setExpediteur(String expediteur) {
        this.expediteur = expediteur;
    }

    public String getEmailexp() {
        return emailexp;
    }

    public void setEmailexp(String emailexp) {
        this.emailexp = emailexp;
    }

    public String getAdresseexp() {
        return adresseexp;
    }

    public void setAdresseexp(String adresseexp) {
        this.adresseexp = adresseexp;
    }

    public String getNaissance() {
        return naissance;
    }

    public void setNaissance(String naissance) {
        this.naissance = naissance;
    }

    public String getOccupation() {
        return occupation;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    public String getTypecarte() {
        return typecarte;
    }

    public void setTypecarte(String typecarte) {
        this.typecarte = typecarte;
    }

    public String getNumcarte() {
        return numcarte;
    }

    public void setNumcarte(String numcarte) {
        this.numcarte = numcarte;
    }

    public String getValidite() {
        return validite;
    }

    public void setValidite(String validite) {
        this.validite = validite;
    }

    public String getAutorite() {
        return autorite;
    }

    public void setAutorite(String autorite) {
        this.autorite = autorite;
    }

    public String getTelephoneexp() {
        return telephoneexp;
    }

    public void setTelephoneexp(String telephoneexp) {
        this.telephoneexp = telephoneexp;
    }

    public String getDestination() {
        return destination;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public String getBeneficiaire() {
        return beneficiaire;
    }

    public void setBeneficiaire(String beneficiaire) {
        this.beneficiaire = beneficiaire;
    }

    public String getMontantenvoi() {
        return montantenvoi;
    }

    public void setMontantenvoi(String montantenvoi) {
        this.montantenvoi = montantenvoi;
    }

    public String getMontantrecu() {
        return montantrecu;
    }

    public void setMontantrecu(String montantrecu) {
        this.montantrecu = montantrecu;
    }
}
