/*
 * Serializable holder for idBank, nom, codeswift and type. idBank starts at 0 and nom and
 * codeswift at empty strings, so a fresh instance returns no null from these getters until a
 * setter stores one.
 */
package rdc.cfc.mwallet.entities;

import java.io.Serializable;

public class Bank implements Serializable {
    private long idBank = 0;
    private String nom = "";
    private String codeswift = "";
    private int type;

    public long getIdBank() {
        return idBank;
    }

    public void setIdBank(long idBank) {
        this.idBank = idBank;
    }

    public String getNom() {
        return nom;
    }

    public void setNom(String nom) {
        this.nom = nom;
    }

    public String getCodeswift() {
        return codeswift;
    }

    public void setCodeswift(String codeswift) {
        this.codeswift = codeswift;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
