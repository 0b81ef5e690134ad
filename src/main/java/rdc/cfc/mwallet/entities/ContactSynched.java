/*
 * Plain pair of a name and a phone number string, each with a getter and setter and no validation
 * or normalisation.
 */
package rdc.cfc.mwallet.entities;

public class ContactSynched {

    private String nom;
    private String numphone;

    public String getNom() {
        return nom;
    }

    public void setNom(String nom) {
        this.nom = nom;
    }

    public String getNumphone() {
        return numphone;
    }

    public void setNumphone(String numphone) {
        this.numphone = numphone;
    }
}
