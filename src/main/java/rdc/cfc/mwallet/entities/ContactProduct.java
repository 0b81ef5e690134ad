package rdc.cfc.mwallet.entities;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Common part of the saved product contacts (bank, TV, mobile money): the local row id and the
 * holder's names and number.
 */
public class ContactProduct {
    private long id;
    private String nom;
    private String postnom;
    private String prenom;
    private String numero;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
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

    public String getNumero() {
        return numero;
    }

    public void setNumero(String numero) {
        this.numero = numero;
    }

    /**
     * The current time as "yyyy-MM-dd HH:mm:ss", the value stored in the usedAt column when the
     * contact is saved.
     */
    public String getUsedAtString() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());
    }
}
