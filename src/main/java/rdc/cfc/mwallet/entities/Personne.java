/*
 * Person record whose scalar fields are set through plain setters. The identity card and address
 * are nested objects created along with the Personne and filled through their getters.
 */
package rdc.cfc.mwallet.entities;

import java.util.Calendar;
import java.util.Date;

/**
 * Identity of a FlashCash Lite sender or receiver, filled by PersonnIdentificationActivity and
 * passed around as JSON. sexe is "H" or "F"; adresse.pays is the country code.
 */
public class Personne {
    private String nom;
    private String prenom;
    private String sexe;
    /**
     * Stored as a Date although the setter takes a Calendar, so reading and writing use different
     * types.
     */
    private Date dateNaissance;
    private String email;
    private String profession;
    /**
     * Created eagerly and given no setter, so getCarteIdentite hands back this same object and
     * edits to it change the Personne.
     */
    private CarteIdentite carteIdentite = new CarteIdentite();
    /**
     * Follows the same pattern as carteIdentite: fill the address through getAdresse() and its
     * setters rather than replacing it.
     */
    private Adresse adresse = new Adresse();

    public String getNom() {
        return nom;
    }

    public void setNom(String nom) {
        this.nom = nom;
    }

    public String getPrenom() {
        return prenom;
    }

    public void setPrenom(String prenom) {
        this.prenom = prenom;
    }

    public String getSexe() {
        return sexe;
    }

    public void setSexe(String sexe) {
        this.sexe = sexe;
    }

    public Date getDateNaissance() {
        return dateNaissance;
    }

    public void setDateNaissance(Calendar dateNaissance) {
        // Keeps only the Calendar's instant. getTime yields a new Date, so later changes to the
        // Calendar don't reach this field, and passing null clears it.
        this.dateNaissance = dateNaissance == null ? null : dateNaissance.getTime();
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getProfession() {
        return profession;
    }

    public void setProfession(String profession) {
        this.profession = profession;
    }

    public CarteIdentite getCarteIdentite() {
        return carteIdentite;
    }

    public Adresse getAdresse() {
        return adresse;
    }

    /**
     * Static, so an address can exist without an enclosing Personne. All six fields start null.
     */
    public static class Adresse {
        private String numero;
        private String avenue;
        private String quartier;
        private String commune;
        private String ville;
        /**
         * Country as a numeric code, boxed so that an unset country stays null.
         */
        private Long pays;

        public String getNumero() {
            return numero;
        }

        public void setNumero(String numero) {
            this.numero = numero;
        }

        public String getAvenue() {
            return avenue;
        }

        public void setAvenue(String avenue) {
            this.avenue = avenue;
        }

        public String getQuartier() {
            return quartier;
        }

        public void setQuartier(String quartier) {
            this.quartier = quartier;
        }

        public String getCommune() {
            return commune;
        }

        public void setCommune(String commune) {
            this.commune = commune;
        }

        public String getVille() {
            return ville;
        }

        public void setVille(String ville) {
            this.ville = ville;
        }

        public Long getPays() {
            return pays;
        }

        public void setPays(Long pays) {
            this.pays = pays;
        }
    }
}
