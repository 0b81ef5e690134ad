/*
 * Holds one departure tax journal entry: the payer's name parts and identity value, the amount and
 * currency, the related assujeti, company, flight number and user, and status and code fields. It
 * implements Serializable. Several fields start with non-null defaults, so a bare instance already
 * has a creation time, related ids of 1, a user id of 0, a status of 0 and an empty code. The
 * eleven-argument constructor replaces only the values it is given. It leaves the related ids,
 * status, code, agency code, POS id, category and genre at their defaults.
 */
package rdc.cfc.mwallet.entities.taxe;

import java.io.Serializable;
import java.util.Date;

public class JournalDepartAero implements Serializable 
{

    private String category;
    private String codeagence;
    private String genre;
    /**
     * A primitive int, so an unset id reads as 0 rather than null.
     */
    private int id;
    private String posid;
    /**
     * The three related ids start at 1 and relatedUserID starts at 0; no constructor changes them,
     * so they keep these values until their setters are called.
     */
    private Integer relatedAssujetiID = 1;
    private Integer relatedCompanyID = 1;
    private Integer relatedVolNumberID = 1;
    /**
     * Starts with a fixed non-null value, which the full constructor replaces with its argument.
     */
    private String identitycardAddress = "zzzzzzz"; 
    /**
     * Set at construction; the full constructor overwrites it, so passing a null date there leaves
     * dateCreat null.
     */
    private Date dateCreat = new Date();
    private Integer relatedUserID = 0;
    private Integer statut = 0;
    /**
     * Starts empty rather than null; no constructor changes it.
     */
    private String code = "";
    private String nom;
    private String postnom;
    private String prenom;
    private Double montant;
    private String assujeti;
    private String company;
    private String volNumber;
    private String user;
    private String devise;

    public JournalDepartAero()
    {
        
    }

    /**
     * Copies its eleven arguments as given, with no checks, so nulls are stored as nulls. The
     * fields that are not parameters keep their initial values: category, codeagence, genre and
     * posid stay null.
     */
    public JournalDepartAero(String nom, String postnom, String prenom, String identitycardAddress, Double montant, Date dateCreat, String assujeti, String company, String volNumber, String user, String devise) 
    {
        this.nom = nom;
        this.postnom = postnom;
        this.prenom = prenom;
        this.identitycardAddress = identitycardAddress;
        this.montant = montant;
        this.dateCreat = dateCreat;
        this.assujeti = assujeti;
        this.company = company;
        this.volNumber = volNumber;
        this.user = user;
        this.devise = devise;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
    
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Integer getRelatedAssujetiID() {
        return relatedAssujetiID;
    }

    public void setRelatedAssujetiID(Integer relatedassujetiID) {
        this.relatedAssujetiID = relatedassujetiID;
    }

    public Integer getRelatedCompanyID() {
        return relatedCompanyID;
    }

    public void setRelatedCompanyID(Integer relatedCompanyID) {
        this.relatedCompanyID = relatedCompanyID;
    }

    public Integer getRelatedVolNumberID() {
        return relatedVolNumberID;
    }

    public void setRelatedVolNumberID(Integer relatedvolnumberID) {
        this.relatedVolNumberID = relatedvolnumberID;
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

    public String getIdentitycardAddress() {
        return identitycardAddress;
    }

    public void setIdentitycardAddress(String identitycardAddress) {
        this.identitycardAddress = identitycardAddress;
    }

    public Double getMontant() {
        return montant;
    }

    public void setMontant(Double montant) {
        this.montant = montant;
    }

    public Date getDateCreat() {
        return dateCreat;
    }

    public void setDateCreat(Date dateCreat) {
        this.dateCreat = dateCreat;
    }

    public Integer getRelatedUserID() {
        return relatedUserID;
    }

    public void setRelatedUserID(Integer relatedUserID) {
        this.relatedUserID = relatedUserID;
    }

    public String getAssujeti() {
        return assujeti;
    }

    public void setAssujeti(String assujeti) {
        this.assujeti = assujeti;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getVolNumber() {
        return volNumber;
    }

    public void setVolNumber(String volNumber) {
        this.volNumber = volNumber;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public String getDevise() {
        return devise;
    }

    public void setDevise(String devise) {
        this.devise = devise;
    }

    public Integer getStatut() {
        return statut;
    }

    public void setStatut(Integer statut) {
        this.statut = statut;
    }

    public String getCodeagence() {
        return codeagence;
    }

    public void setCodeagence(String codeagence) {
        this.codeagence = codeagence;
    }

    public String getPosid() {
        return posid;
    }

    public void setPosid(String posid) {
        this.posid = posid;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getGenre() {
        return genre;
    }

    public void setGenre(String genre) {
        this.genre = genre;
    }

    /**
     * Leaves out code, codeagence, posid, category and genre.
     */
    @Override
    public String toString() {
        return "JournalDepartAero{" +
                "id=" + id +
                ", relatedAssujetiID=" + relatedAssujetiID +
                ", relatedCompanyID=" + relatedCompanyID +
                ", relatedVolNumberID=" + relatedVolNumberID +
                ", nom='" + nom + '\'' +
                ", postnom='" + postnom + '\'' +
                ", prenom='" + prenom + '\'' +
                ", identitycardAddress='" + identitycardAddress + '\'' +
                ", montant=" + montant +
                ", dateCreat=" + dateCreat +
                ", relatedUserID=" + relatedUserID +
                ", assujeti='" + assujeti + '\'' +
                ", company='" + company + '\'' +
                ", volNumber='" + volNumber + '\'' +
                ", user='" + user + '\'' +
                ", devise='" + devise + '\'' +
                ", statut=" + statut +
                '}';
    }

}
