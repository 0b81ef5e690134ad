/*
 * Groups a client's identity, contact and address details with a KonnectEntity, an account id
 * string and a KonnectTransactionEntity into one mutable request. Only the implicit no-arg
 * constructor exists, so every value is set through setters. The setters store the nested entities
 * by reference, so later changes made through another reference show up in this request. Two
 * fields carry defaults: mobile starts as "android" and isChangeForfait starts as false.
 */
package rdc.cfc.mwallet.entities;

public class KonnectClientRequest {

    private Long id;

    private String nom;

    private String postnom;

    private String prenom;

    private String pieceIdNum;

    /**
     * pieceIdType and adressePays are Long ids, while the other identity and address parts are
     * free strings; each boxed field stays null until set.
     */
    private Long pieceIdType;

    private String email;

    private String phone0;

    private String phone1;

    private String adresseNum;

    private String adresseAvenue;

    private String adresseCommune;

    private String adresseVille;

    private Long adressePays;
    /**
     * A primitive boolean, so it is false unless setChangeForfait(true) is called. Its accessors
     * are named isChangeForfait and setChangeForfait.
     */
    private boolean isChangeForfait;
    /**
     * Together with konnectTransactionEntity two lines below, it stays null until set, and this
     * class reads nothing from either object.
     */
    private KonnectEntity konnectEntity;
    private String compteid;
    private KonnectTransactionEntity konnectTransactionEntity;
    /**
     * Starts as "android" for every new request; setMobile overwrites it.
     */
    private String mobile="android";

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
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

    public String getPieceIdNum() {
        return pieceIdNum;
    }

    public void setPieceIdNum(String pieceIdNum) {
        this.pieceIdNum = pieceIdNum;
    }

    public Long getPieceIdType() {
        return pieceIdType;
    }

    public void setPieceIdType(Long pieceIdType) {
        this.pieceIdType = pieceIdType;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone0() {
        return phone0;
    }

    public void setPhone0(String phone0) {
        this.phone0 = phone0;
    }

    public String getPhone1() {
        return phone1;
    }

    public void setPhone1(String phone1) {
        this.phone1 = phone1;
    }

    public String getAdresseNum() {
        return adresseNum;
    }

    public void setAdresseNum(String adresseNum) {
        this.adresseNum = adresseNum;
    }

    public String getAdresseAvenue() {
        return adresseAvenue;
    }

    public void setAdresseAvenue(String adresseAvenue) {
        this.adresseAvenue = adresseAvenue;
    }

    public String getAdresseCommune() {
        return adresseCommune;
    }

    public void setAdresseCommune(String adresseCommune) {
        this.adresseCommune = adresseCommune;
    }

    public String getAdresseVille() {
        return adresseVille;
    }

    public void setAdresseVille(String adresseVille) {
        this.adresseVille = adresseVille;
    }

    public Long getAdressePays() {
        return adressePays;
    }

    public void setAdressePays(Long adressePays) {
        this.adressePays = adressePays;
    }

    public boolean isChangeForfait() {
        return isChangeForfait;
    }

    public void setChangeForfait(boolean changeForfait) {
        isChangeForfait = changeForfait;
    }

    public KonnectEntity getKonnectEntity() {
        return konnectEntity;
    }

    public void setKonnectEntity(KonnectEntity konnectEntity) {
        this.konnectEntity = konnectEntity;
    }

    public String getCompteid() {
        return compteid;
    }

    public void setCompteid(String compteid) {
        this.compteid = compteid;
    }

    public KonnectTransactionEntity getKonnectTransactionEntity() {
        return konnectTransactionEntity;
    }

    public void setKonnectTransactionEntity(KonnectTransactionEntity konnectTransactionEntity) {
        this.konnectTransactionEntity = konnectTransactionEntity;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
