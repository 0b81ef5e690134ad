/*
 * Serializable description of a data product: an id, a name, a day count, a night flag, an extra
 * string and its list of data packages. All wrapper fields start as null, so callers must check
 * jour and isNight before unboxing them.
 */
package rdc.cfc.mwallet.entities;

import java.io.Serializable;
import java.util.List;

public class ProduitDataEntity implements Serializable {
    /**
     * Text constant tied to the Africell data product.
     */
    public static final   String AFRICELl ="AFRICELLDATA";
    public Integer getJour() {
        return jour;
    }

    public void setJour(Integer jour) {
        this.jour = jour;
    }

    public Boolean getNight() {
        return isNight;
    }

    public void setNight(Boolean night) {
        this.isNight = night;
    }

    private Long id;
    private String nom;
    private Integer jour;
    private Boolean isNight;
    private String extra;

    private List<DataPackageEntity> dataPackageEntities;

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

    /**
     * Returns the stored list itself, so changes made to it show up in this object.
     */
    public List<DataPackageEntity> getDataPackageEntities() {
        return dataPackageEntities;
    }

    public void setDataPackageEntities(List<DataPackageEntity> dataPackageEntities) {
        this.dataPackageEntities = dataPackageEntities;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }
}
