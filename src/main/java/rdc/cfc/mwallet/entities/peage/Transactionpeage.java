/*
 * Holds a toll transaction record with a Long id, a creation date, a status, the posagent value,
 * and two integer references named fkmodelevehicule and fkpointpeage. It implements Serializable
 * so instances can be written out with Java serialization. Apart from the constructors there is
 * only field access, with no defaults and no checks.
 */
package rdc.cfc.mwallet.entities.peage;

import java.io.Serializable;
import java.util.Date;

public class Transactionpeage implements Serializable 
{

    private Long id;
    /**
     * Has no default, unlike PeageTransaction.datecreate; it stays null unless a constructor or
     * setter supplies it.
     */
    private Date datecreate;
    private Integer statut;
    private String posagent;
    private Integer fkmodelevehicule;
    private Integer fkpointpeage;

    public Transactionpeage() {
    }

    /**
     * Builds a record that carries only its id; every other field is null.
     */
    public Transactionpeage(Long id) {
        this.id = id;
    }

    /**
     * Copies all six fields as given, with no null or range checks.
     */
    public Transactionpeage(Long id, Date datecreate, Integer statut, String posagent, Integer fkmodelevehicule, Integer fkpointpeage) {
        this.id = id;
        this.datecreate = datecreate;
        this.statut = statut;
        this.posagent = posagent;
        this.fkmodelevehicule = fkmodelevehicule;
        this.fkpointpeage = fkpointpeage;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Date getDatecreate() {
        return datecreate;
    }

    public void setDatecreate(Date datecreate) {
        this.datecreate = datecreate;
    }

    public Integer getStatut() {
        return statut;
    }

    public void setStatut(Integer statut) {
        this.statut = statut;
    }

    public String getPosagent() {
        return posagent;
    }

    public void setPosagent(String posagent) {
        this.posagent = posagent;
    }

    public Integer getFkmodelevehicule() {
        return fkmodelevehicule;
    }

    public void setFkmodelevehicule(Integer fkmodelevehicule) {
        this.fkmodelevehicule = fkmodelevehicule;
    }

    public Integer getFkpointpeage() {
        return fkpointpeage;
    }

    public void setFkpointpeage(Integer fkpointpeage) {
        this.fkpointpeage = fkpointpeage;
    }

}
