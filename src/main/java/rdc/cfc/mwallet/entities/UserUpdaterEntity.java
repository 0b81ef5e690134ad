/*
 * Extends User with an identity-card type id, an image string and a useRegula flag, so one object
 * carries the whole profile plus these three values.
 */
package rdc.cfc.mwallet.entities;

public class UserUpdaterEntity extends User {

    /**
     * Defaults to 0 until set, like useRegula defaults to false and image to null.
     */
    private long idTypeCarteID;
    private String image;
    private boolean useRegula;

    public long getIdTypeCarteID() {
        return idTypeCarteID;
    }

    public void setIdTypeCarteID(long idTypeCarteID) {
        this.idTypeCarteID = idTypeCarteID;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public boolean isUseRegula() {
        return useRegula;
    }

    public void setUseRegula(boolean useRegula) {
        this.useRegula = useRegula;
    }
}
