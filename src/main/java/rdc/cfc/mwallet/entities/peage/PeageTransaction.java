/*
 * Holds one toll transaction as a mutable bean, with plain getters and setters and no validation
 * or derived values. It carries the same core fields as Transactionpeage, but with an Integer id
 * and three extra text fields: telephone, matricule and code. Its toString prints every field for
 * logging or debugging.
 */
package rdc.cfc.mwallet.entities.peage;

import java.util.Date;

public class PeageTransaction 
{
    private String matricule;
    private String telephone;
    /**
     * Set to the moment the object is built, so the no-arg and three-arg constructors get a
     * non-null creation date; the full constructor replaces it with its argument, even when that
     * argument is null.
     */
    private Date datecreate = new Date();
    private Integer id;
    private Integer statut;
    private String posagent;
    private Integer fkmodelevehicule;
    private Integer fkpointpeage;
    private String code;

    public PeageTransaction()
    {}

    /**
     * Sets every field except telephone and matricule, which stay null until their setters are
     * called.
     */
    public PeageTransaction(Integer id, Date datecreate, Integer statut, String posagent, Integer fkmodelevehicule, Integer fkpointpeage, String code) {
        this.id = id;
        this.datecreate = datecreate;
        this.statut = statut;
        this.posagent = posagent;
        this.fkmodelevehicule = fkmodelevehicule;
        this.fkpointpeage = fkpointpeage;
        this.code = code;
    }

    /**
     * Sets only the three fields passed in; id, statut and code stay null, and datecreate keeps
     * the time of construction.
     */
    public PeageTransaction(String posagent, Integer fkmodelevehicule, Integer fkpointpeage)
    {
        this.posagent = posagent;
        this.fkmodelevehicule = fkmodelevehicule;
        this.fkpointpeage = fkpointpeage;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getMatricule() {
        return matricule;
    }

    public void setMatricule(String matricule) {
        this.matricule = matricule;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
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

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Lists all ten fields; null strings print as 'null' inside the quotes.
     */
    @Override
    public String toString() {
        return "PeageTransaction{" +
                "id=" + id +
                ", datecreate=" + datecreate +
                ", statut=" + statut +
                ", posagent='" + posagent + '\'' +
                ", fkmodelevehicule=" + fkmodelevehicule +
                ", fkpointpeage=" + fkpointpeage +
                ", telephone='" + telephone + '\'' +
                ", matricule='" + matricule + '\'' +
                ", code='" + code + '\'' +
                '}';
    }
}
