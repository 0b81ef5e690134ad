/*
 * Describes a vehicle type as a label with a rate (taux) and a currency (devise), plus
 * last-modification data and two integer references. The class only stores values; the rate is a
 * plain Double and nothing here applies it or checks that it matches the currency. Several
 * constructors fill different subsets of the fields, and fkcategorie can only be set through its
 * setter.
 */
package rdc.cfc.mwallet.entities.peage;

import java.util.Date;

public class Typevehicule 
{
    /**
     * No constructor takes this value, so it stays null unless setFkcategorie is called.
     */
    private Integer fkcategorie;
    private Long id;
    private String libelle;
    private Double taux;
    private String devise;
    private Date lastmodif;
    private Integer fkagent;

    public Typevehicule()
    {}

    /**
     * Leaves lastmodif, fkagent and fkcategorie null.
     */
    public Typevehicule(Long id, String libelle, Double taux, String devise) {
        this.id = id;
        this.libelle = libelle;
        this.taux = taux;
        this.devise = devise;
    }

    /**
     * Builds an instance with only its id set; the label, rate, currency and all other fields are
     * null.
     */
    public Typevehicule(Long id) {
        this.id = id;
    }

    /**
     * Sets every field except fkcategorie.
     */
    public Typevehicule(Long id, String libelle, Double taux, String devise, Date lastmodif, Integer fkagent) {
        this.id = id;
        this.libelle = libelle;
        this.taux = taux;
        this.devise = devise;
        this.lastmodif = lastmodif;
        this.fkagent = fkagent;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getLibelle() {
        return libelle;
    }

    public void setLibelle(String libelle) {
        this.libelle = libelle;
    }

    public Double getTaux() {
        return taux;
    }

    public void setTaux(Double taux) {
        this.taux = taux;
    }

    public String getDevise() {
        return devise;
    }

    public void setDevise(String devise) {
        this.devise = devise;
    }

    public Date getLastmodif() {
        return lastmodif;
    }

    public void setLastmodif(Date lastmodif) {
        this.lastmodif = lastmodif;
    }

    public Integer getFkagent() {
        return fkagent;
    }

    public void setFkagent(Integer fkagent) {
        this.fkagent = fkagent;
    }

    public Integer getFkcategorie() {
        return fkcategorie;
    }

    public void setFkcategorie(Integer fkcategorie) {
        this.fkcategorie = fkcategorie;
    }

    /**
     * Prints all seven fields; a null taux prints as null.
     */
    @Override
    public String toString() {
        return "Typevehicule{" +
                "id=" + id +
                ", libelle='" + libelle + '\'' +
                ", taux=" + taux +
                ", devise='" + devise + '\'' +
                ", lastmodif=" + lastmodif +
                ", fkagent=" + fkagent +
                ", fkcategorie=" + fkcategorie +
                '}';
    }
}
