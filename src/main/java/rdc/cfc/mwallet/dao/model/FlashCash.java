/*
 * Holds seven String fields (pcn, type, montantenvoi, deviseenvoi, heure, statut, beneficiaire),
 * set through the constructor or through setters, and gives instances a natural order by heure.
 * Because of that order, lists of them can be sorted with Collections.sort.
 */
package rdc.cfc.mwallet.dao.model;

public class FlashCash implements Comparable {

    private String pcn, type, montantenvoi, deviseenvoi, heure, statut, beneficiaire;



    public FlashCash() {
    }

    /**
     * The parameters start with heure and then pcn, which is not the order the fields are declared
     * in, so check positions when calling.
     */
    public FlashCash(String heure, String pcn, String type, String montantenvoi, String deviseenvoi, String statut, String beneficiaire) {
        this.heure = heure;
        this.pcn = pcn;
        this.type = type;
        this.montantenvoi = montantenvoi;
        this.deviseenvoi = deviseenvoi;
        this.statut = statut;
        this.beneficiaire = beneficiaire;
    }

    public String getPcn() {
        return pcn;
    }

    public void setPcn(String pcn) {
        this.pcn = pcn;
    }

    public String getHeure() {
        return heure;
    }

    public void setHeure(String heure) {
        this.heure = heure;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMontantenvoi() {
        return montantenvoi;
    }

    public void setMontantenvoi(String montantenvoi) {
        this.montantenvoi = montantenvoi;
    }

    public String getDeviseenvoi() {
        return deviseenvoi;
    }

    public void setDeviseenvoi(String deviseenvoi) {
        this.deviseenvoi = deviseenvoi;
    }

    public String getStatut() {
        return statut;
    }

    public void setStatut(String statut) {
        this.statut = statut;
    }

    public String getBeneficiaire() {
        return beneficiaire;
    }

    public void setBeneficiaire(String beneficiaire) {
        this.beneficiaire = beneficiaire;
    }

    @Override
    public int compareTo(Object o) {
        // This is raw Comparable, so an argument that is not a FlashCash throws
        // ClassCastException. heure is compared as plain text, so both objects need a non-null
        // heure. The order is lexicographic: "09:15" sorts before "10:00", but "9:15" sorts after
        // it.
        FlashCash other = (FlashCash) o;
        return this.heure.compareTo(other.heure);
    }
}
