/*
 * Describes a currency with a numeric id, a name, an ISO code string, a cash-out flag and an
 * optional separate code; getCode falls back to the ISO code.
 */
package rdc.cfc.mwallet.entities;

import java.io.Serializable;

public class Devise implements Serializable {

    private Long iddevise;
    private String nom;
    private String codeiso;
    private Boolean cashoutenabled;
    private String code;

    /**
     * When code is null, copies codeiso into code and keeps it, so later setCodeiso calls no
     * longer change what this returns. Calling setCode(null) restores the fallback on the next
     * call, and if both values are null it returns null.
     */
    public String getCode() {
        if (code == null) code = codeiso;
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Devise() {
    }

    public Devise(Long iddevise, String nom, String codeiso, Boolean cashoutenabled) {
        this.iddevise = iddevise;
        this.nom = nom;
        this.codeiso = codeiso;
        this.cashoutenabled = cashoutenabled;
    }

    public Long getIddevise() {
        return iddevise;
    }

    public void setIddevise(Long iddevise) {
        this.iddevise = iddevise;
    }

    public String getNom() {
        return nom;
    }

    public void setNom(String nom) {
        this.nom = nom;
    }

    public String getCodeiso() {
        return codeiso;
    }

    public void setCodeiso(String codeiso) {
        this.codeiso = codeiso;
    }

    public Boolean getCashoutenabled() {
        return cashoutenabled;
    }

    public void setCashoutenabled(Boolean cashoutenabled) {
        this.cashoutenabled = cashoutenabled;
    }
}
