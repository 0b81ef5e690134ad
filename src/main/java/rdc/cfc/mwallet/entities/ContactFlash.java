/*
 * Represents a phone contact with a name, phone numbers, a category, a type, a use count and a
 * posid. A contact counts as a wallet user when it has a posid. Several getters normalise on read:
 * getNom and getCategorie replace a null field with a default and keep that default. getIndication
 * builds display initials from the name through getNom, so it never sees null.
 */
package rdc.cfc.mwallet.entities;

import java.io.Serializable;

public class ContactFlash implements Serializable {
    private Long id;
    private String nom;
    private String prenom;
    private String phone;
    private String categorie;
    private String type;
    private int used;
    private String posid;
    private boolean isUserFlash = false;
    private String oldFormatPhone;
    private Long idPhone;

    public ContactFlash() {
    }

    public ContactFlash(Long id, String nom, String prenom, String posid, String phone, String categorie) {
        this.nom = nom;
        this.prenom = "";
        this.phone = phone;
        this.id = id;
        this.categorie = categorie;
        this.posid = posid;
    }

    public ContactFlash(Long id, String nom, String prenom, String posid, String phone, String categorie, int user) {
        this.nom = nom;
        this.phone = phone;
        this.id = id;
        this.categorie = categorie;
        this.used = user;
        this.posid = posid;
    }

    public String getPrenom() {
        return prenom;
    }

    public void setPrenom(String prenom) {
        this.prenom = prenom;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getUsed() {
        return used;
    }

    public void setUsed(int used) {
        this.used = used;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Replaces a null category with UNREGISTRED and stores it, so after the first call the field
     * itself is no longer null.
     */
    public String getCategorie() {
        if (categorie == null) categorie = "UNREGISTRED";
        return categorie;
    }

    public void setCategorie(String categorie) {
        this.categorie = categorie;
    }

    /**
     * Turns a null name into an empty string and keeps it, so getIndication and other callers
     * never get null from here.
     */
    public String getNom() {
        if (nom == null) nom = "";
        return nom;
    }

    public void setNom(String nom) {
        // Trims surrounding whitespace on write. Null is stored as null and only becomes empty on
        // the next getNom.
        this.nom = nom != null ? nom.trim() : nom;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Builds up to two uppercase initials from the first letter of each of the first two
     * space-separated words; for example, marie claire dupont gives MC and paul gives P. For an
     * empty name the split yields one empty piece and appending its first character throws; the
     * catch adds nothing because s is empty, so the result is an empty string.
     */
    public String getIndication() {
        final StringBuilder sb = new StringBuilder();
        String s = this.getNom().trim();
        String[] ss = s.split(" ");
        try {
            int i = 1;
            for (String aNoms : ss) {
                sb.append(aNoms, 0, 1);
                // Stops after the second word, so at most two letters are kept.
                if (i == 2) break;
                i++;
            }
        } catch (Exception e) {
            if (!s.isEmpty()) sb.append(s, 0, 1);
        }
        return sb.toString().toUpperCase();
    }

    public String getPosid() {
        return posid;
    }

    public void setPosid(String posid) {
        this.posid = posid;
    }

    /**
     * Derived from posid: true only when posid is non-null and non-empty.
     */
    public boolean isUserFlash() {
        return posid != null && !posid.isEmpty();
    }

    public void setUserFlash(boolean userFlash) {
        isUserFlash = userFlash;
    }

    public String getOldFormatPhone() {
        return oldFormatPhone;
    }

    public void setOldFormatPhone(String oldFormatPhone) {
        this.oldFormatPhone = oldFormatPhone;
    }

    public Long getIdPhone() {
        return idPhone;
    }

    public void setIdPhone(Long idPhone) {
        this.idPhone = idPhone;
    }
}
