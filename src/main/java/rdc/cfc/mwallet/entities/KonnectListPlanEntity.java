/*
 * Describes one plan with an id, name, category, status, download and upload speeds, data
 * allowance, prices, an amount and a currency, and orders plans by name through Comparable. The
 * two argument constructors fill different subsets of fields. Which getters return values
 * therefore depends on how the object was built and which setters ran afterwards.
 */
package rdc.cfc.mwallet.entities;

public class KonnectListPlanEntity extends Entity implements  Comparable<KonnectListPlanEntity> {
    private String nominalSpeedUpload;
    private String priceValueStr;
    private String planId;
    private String planName;
    private Double amount;


    private String infoStatusPlanType;

    /**
     * The accessors for this field are named getDataAllowance and setDataAllowance, not after the
     * underscore field name.
     */
    private String data_allowance;
    private String planCategory;
    private String planStatus;
    private String nominalSpeedDownload;
    /**
     * prix, amount and priceValueStr are three separate price-related fields, and nothing here
     * keeps them in agreement.
     */
    private Double prix;
    private String deviseIso;

    /**
     * Catalogue form: fills id, name, category, status, download speed, price and currency. Upload
     * speed, data allowance, amount, priceValueStr and infoStatusPlanType stay null.
     */
    public KonnectListPlanEntity(String planId, String planName, String planCategory, String planStatus, String nominalSpeedDownload, Double prix, String deviseIso) {
        this.planId = planId;
        this.planName = planName;
        this.planCategory = planCategory;
        this.planStatus = planStatus;
        this.nominalSpeedDownload = nominalSpeedDownload;
        this.prix = prix;
        this.deviseIso = deviseIso;
    }

    /**
     * Short form: fills only id, name and infoStatusPlanType.
     */
    public KonnectListPlanEntity(String planId, String planName, String infoStatusPlanType) {
        this.planId = planId;
        this.planName = planName;
        this.infoStatusPlanType = infoStatusPlanType;
    }

    public KonnectListPlanEntity() {
    }

    public String getPlanId() {
        return planId;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    public String getPlanName() {
        return planName;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public String getPlanCategory() {
        return planCategory;
    }

    public void setPlanCategory(String planCategory) {
        this.planCategory = planCategory;
    }

    public String getPlanStatus() {
        return planStatus;
    }

    public void setPlanStatus(String planStatus) {
        this.planStatus = planStatus;
    }

    public String getNominalSpeedDownload() {
        return nominalSpeedDownload;
    }

    public void setNominalSpeedDownload(String nominalSpeedDownload) {
        this.nominalSpeedDownload = nominalSpeedDownload;
    }

    public Double getPrix() {
        return prix;
    }

    public void setPrix(Double prix) {
        this.prix = prix;
    }

    public String getDeviseIso() {
        return deviseIso;
    }

    public void setDeviseIso(String deviseIso) {
        this.deviseIso = deviseIso;
    }

    public String getPriceValueStr() {
        return priceValueStr;
    }

    public void setPriceValueStr(String priceValueStr) {
        this.priceValueStr = priceValueStr;
    }

    public String getInfoStatusPlanType() {
        return infoStatusPlanType;
    }

    public void setInfoStatusPlanType(String infoStatusPlanType) {
        this.infoStatusPlanType = infoStatusPlanType;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public String getDataAllowance() {
        return data_allowance;
    }

    public void setDataAllowance(String data_allowance) {
        this.data_allowance = data_allowance;
    }

    public String getNominalSpeedUpload() {
        return nominalSpeedUpload;
    }

    public void setNominalSpeedUpload(String nominalSpeedUpload) {
        this.nominalSpeedUpload = nominalSpeedUpload;
    }

    /**
     * Orders plans by planName with String.compareTo, which is case-sensitive and compares
     * character codes. For example, "Basic" sorts before "basic" because 'B' (66) is below 'b'
     * (98), and "Plan 10" sorts before "Plan 2" because '1' precedes '2'. A null planName on
     * either object throws NullPointerException. Equal names return 0 even when other fields
     * differ.
     */
    @Override
    public int compareTo(KonnectListPlanEntity konnectListPlanEntity) {
        return getPlanName().compareTo(konnectListPlanEntity.getPlanName());
    }
}
