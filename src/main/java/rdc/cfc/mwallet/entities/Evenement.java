/*
 * Holds one event's data as plain fields: creation and event dates, a lieu, an etat flag, a linked
 * fkArticle id and two place counts. Only the two place-count getters add logic. Every other
 * member just reads or writes its field.
 */
package rdc.cfc.mwallet.entities;

import java.util.Date;

public class Evenement {
    private Date dateCreat;
    private Integer id;

    /**
     * A null count is replaced by 0 and stored before returning, so this getter never returns
     * null. A fresh instance reads 0 here, and a later setPlaceDisponible(null) is undone on the
     * next read.
     */
    public Integer getPlaceDisponible() {
        if (placeDisponible == null)
            placeDisponible=0;
        return placeDisponible;
    }

    public void setPlaceDisponible(Integer placeDisponible) {
        this.placeDisponible = placeDisponible;
    }

    /**
     * Same lazy default as getPlaceDisponible: a null occupied count is written back as 0 before
     * it is returned.
     */
    public Integer getPlaceOccupe() {
        if (placeOccupe == null)
            placeOccupe = 0;
        return placeOccupe;
    }

    public void setPlaceOccupe(Integer placeOccupe) {
        this.placeOccupe = placeOccupe;
    }

    /**
     * Declared below the accessors that use it. Java allows this, since field order does not
     * affect instance methods.
     */
    private Integer placeOccupe;
    private Integer placeDisponible;
    private String lieu;
    private Integer fkArticle;

    public Date getDateCreat() {
        return dateCreat;
    }

    public void setDateCreat(Date dateCreat) {
        this.dateCreat = dateCreat;
    }

    private Date dateEvent;
    private Boolean etat;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getLieu() {
        return lieu;
    }

    public void setLieu(String lieu) {
        this.lieu = lieu;
    }

    public Integer getFkArticle() {
        return fkArticle;
    }

    public void setFkArticle(Integer fkArticle) {
        this.fkArticle = fkArticle;
    }

    public Date getDateEvent() {
        return dateEvent;
    }

    public void setDateEvent(Date dateEvent) {
        this.dateEvent = dateEvent;
    }

    public Boolean getEtat() {
        return etat;
    }

    public void setEtat(Boolean etat) {
        this.etat = etat;
    }

}
