/*
 * Holds one ticket's data and resolves its currency code and article id against the shared lists
 * in AppConfig. Related records are kept twice, as integer ids (article, evenement, tarif) and as
 * objects (fkArticle, fkEvenement, fkTarif), and no setter keeps the two in step. The two lookups
 * run on every call without caching, so they reflect whatever the AppConfig lists hold at that
 * moment.
 */
package rdc.cfc.mwallet.entities;

import android.graphics.Bitmap;

import java.util.Date;

import rdc.cfc.mwallet.utilitaire.AppConfig;

public class Ticket {

    /**
     * Primitive ints default to 0, so an unset article id reads as 0 and getArticleObject then
     * searches for an article whose id is 0.
     */
    private int id,etat,cout,article,nbrImpression;
    private String code,devise,phoneNumber;
    private Article fkArticle;
    private Evenement fkEvenement;
    private Tarif fkTarif;
    /**
     * Integer wrappers, unlike the ints above, read back as null until set.
     */
    private Integer nombrePassage,evenement,tarif;
    private Date notValidBefore,notValidAfter,dateCreat;
    private Bitmap qrCode;

    public int getNbrImpression() {
        return nbrImpression;
    }

    public void setNbrImpression(int nbrImpression) {
        this.nbrImpression = nbrImpression;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Bitmap getQrCode() {
        return qrCode;
    }

    public void setQrCode(Bitmap qrCode) {
        this.qrCode = qrCode;
    }

    public Article getFkArticle() {
        return fkArticle;
    }

    public void setFkArticle(Article fkArticle) {
        this.fkArticle = fkArticle;
    }

    /**
     * Creates and keeps an empty Evenement on the first call when none was set, so callers always
     * get a non-null object. getFkTarif does the same for Tarif, while getFkArticle can return
     * null.
     */
    public Evenement getFkEvenement() {
        if(fkEvenement == null){
            fkEvenement = new Evenement();
        }
        return fkEvenement;
    }

    public void setFkEvenement(Evenement fkEvenement) {
        this.fkEvenement = fkEvenement;
    }

    public Tarif getFkTarif() {
        if(fkTarif == null){
            fkTarif = new Tarif();
        }
        return fkTarif;
    }

    public void setFkTarif(Tarif fkTarif) {
        this.fkTarif = fkTarif;
    }

    public Integer getEvenement() {
        return evenement;
    }

    public void setEvenement(Integer evenement) {
        this.evenement = evenement;
    }

    public Integer getTarif() {
        return tarif;
    }

    public void setTarif(Integer tarif) {
        this.tarif = tarif;
    }


    public int getEtat() {
        return etat;
    }

    public Integer getNombrePassage() {
        return nombrePassage;
    }

    public void setNombrePassage(Integer nombrePassage) {
        this.nombrePassage = nombrePassage;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getArticle() {
        return article;
    }

    public void setArticle(int article) {
        this.article = article;
    }

    public String getDevise() {
        return devise;
    }

    /**
     * Scans AppConfig.deviseList in order and returns the first entry whose code equals devise;
     * with no match it returns a new empty Devise rather than null. For example, devise "USD" with
     * codes [CDF, USD] returns the second entry.
     */
    public Devise getDeviseObject() {
        Devise d = new Devise();
        for(int i=0;i< AppConfig.deviseList.size();i++){
            if(devise.equals(AppConfig.deviseList.get(i).getCode())){
                d = AppConfig.deviseList.get(i);
                break;
            }
        }
        return d;
    }

    public void setDevise(String devise) {
        this.devise = devise;
    }

    public Date getNotValidBefore() {
        return notValidBefore;
    }

    public void setNotValidBefore(Date notValidBefore) {
        this.notValidBefore = notValidBefore;
    }

    public Date getNotValidAfter() {
        return notValidAfter;
    }

    public void setNotValidAfter(Date notValidAfter) {
        this.notValidAfter = notValidAfter;
    }

    /**
     * Returns the same int as getEtat.
     */
    public int isEtat() {
        return etat;
    }

    public void setEtat(int etat) {
        this.etat = etat;
    }

    public int getCout() {
        return cout;
    }

    public void setCout(int cout) {
        this.cout = cout;
    }

    public Date getDateCreat() {
        return dateCreat;
    }

    public void setDateCreat(Date dateCreat) {
        this.dateCreat = dateCreat;
    }


    /**
     * Returns the first article in AppConfig.articleList whose id equals article. It returns null
     * when the list is null or nothing matches; for example, article 5 with ids [3, 5] returns the
     * second entry.
     */
    public Article getArticleObject() {
        if(AppConfig.articleList != null) {
            for(Article art: AppConfig.articleList) {
                if(art.getId() == article) {
                    return art;
                }
            }
        }
        return null;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
