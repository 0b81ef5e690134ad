/*
 * Carries a data package request: the package id, target phone, montant, bundleid, deviseiso, an
 * optional extra string, the full DataPackageEntity and a mobile field. Bundleid, deviseiso and
 * montant exist both as top-level fields and inside dataPackageEntity, and no code here keeps the
 * copies in sync, so callers must fill whichever ones are read.
 */
package rdc.cfc.mwallet.entities;

public class DatapackageRequest {
    private Long iddatapackage;
    private String phone;
    private Double montant;
    private String bundleid;
    private String deviseiso;
    /**
     * Every new instance starts with android; setMobile can overwrite it.
     */
    private String mobile = "android";
    private DataPackageEntity dataPackageEntity;
    private String extra;

    public String getDeviseiso() {
        return deviseiso;
    }

    public void setDeviseiso(String deviseiso) {
        this.deviseiso = deviseiso;
    }

    public String getBundleid() {
        return bundleid;
    }

    public void setBundleid(String bundleid) {
        this.bundleid = bundleid;
    }

    public Long getIddatapackage() {
        return iddatapackage;
    }

    public void setIddatapackage(Long iddatapackage) {
        this.iddatapackage = iddatapackage;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public Double getMontant() {
        return montant;
    }

    public void setMontant(Double montant) {
        this.montant = montant;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public DataPackageEntity getDataPackageEntity() {
        return dataPackageEntity;
    }

    public void setDataPackageEntity(DataPackageEntity dataPackageEntity) {
        this.dataPackageEntity = dataPackageEntity;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }
}
