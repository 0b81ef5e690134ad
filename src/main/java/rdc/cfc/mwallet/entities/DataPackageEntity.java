/*
 * Describes a data package with ids, bundleid, service name, period, montant with its deviseiso
 * and iddevise, the mgday and mgnight values, a display name, an extra string and a description.
 * All values are nullable with plain accessors. It is Serializable and is also embedded whole in
 * DatapackageRequest.
 */
package rdc.cfc.mwallet.entities;

import java.io.Serializable;

public class DataPackageEntity implements Serializable {
    private Long id;
    private String bundleid;
    private String servicename;
    private Integer period;
    private Double montant;
    private String deviseiso;
    private Double mgday;
    private Double mgnight;
    /**
     * Backing field for two accessor pairs: getDisplayname/setDisplayname and
     * getDiasplayname/setDiasplayname both read and write it, so a value set through either pair
     * is visible through the other.
     */
    private String diasplayname;
    private String extra;
    /**
     * Numeric currency id kept alongside the deviseiso string; nothing here keeps the two in step.
     */
    private Long iddevise;
    private String bundleDescription;

    public String getDisplayname() {
        return diasplayname;
    }

    public void setDisplayname(String displayname) {
        diasplayname = displayname;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getBundleid() {
        return bundleid;
    }

    public void setBundleid(String bundleid) {
        this.bundleid = bundleid;
    }

    public String getServicename() {
        return servicename;
    }

    public void setServicename(String servicename) {
        this.servicename = servicename;
    }

    public Integer getPeriod() {
        return period;
    }

    public void setPeriod(Integer period) {
        this.period = period;
    }

    public Double getMontant() {
        return montant;
    }

    public void setMontant(Double montant) {
        this.montant = montant;
    }

    public String getDeviseiso() {
        return deviseiso;
    }

    public void setDeviseiso(String deviseiso) {
        this.deviseiso = deviseiso;
    }

    public Long getIddevise() {
        return iddevise;
    }

    public void setIddevise(Long iddevise) {
        this.iddevise = iddevise;
    }

    public Double getMgday() {
        return mgday;
    }

    public void setMgday(Double mgday) {
        this.mgday = mgday;
    }

    public Double getMgnight() {
        return mgnight;
    }

    public void setMgnight(Double mgnight) {
        this.mgnight = mgnight;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public String getDiasplayname() {
        return diasplayname;
    }

    public void setDiasplayname(String diasplayname) {
        this.diasplayname = diasplayname;
    }

    public String getBundleDescription() {
        return bundleDescription;
    }

    public void setBundleDescription(String bundleDescription) {
        this.bundleDescription = bundleDescription;
    }
}
