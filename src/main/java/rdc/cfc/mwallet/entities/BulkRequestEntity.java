/*
 * Groups the inputs of one bulk operation: a list of childrenID strings, deviseIso, montant,
 * lastID, tag and proID. Every field is an object type and starts as null. getChildrenID returns
 * the stored list itself, so changes made through it show up in this object.
 */
package rdc.cfc.mwallet.entities;

import java.util.List;

public class BulkRequestEntity {
    private List<String> childrenID;
    private String deviseIso;
    private Double montant;
    /**
     * Boxed Long, so an unset lastID is null rather than 0.
     */
    private Long lastID;
    private String tag;
    private String proID;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getProID() {
        return proID;
    }

    public void setProID(String proID) {
        this.proID = proID;
    }

    public List<String> getChildrenID() {
        return childrenID;
    }

    public String getDeviseIso() {
        return deviseIso;
    }

    public void setDeviseIso(String deviseIso) {
        this.deviseIso = deviseIso;
    }

    public Double getMontant() {
        return montant;
    }

    public void setMontant(Double montant) {
        this.montant = montant;
    }

    public void setChildrenID(List<String> childrenID) {
        this.childrenID = childrenID;
    }

    public Long getLastID() {
        return lastID;
    }

    public void setLastID(Long lastID) {
        this.lastID = lastID;
    }
}
