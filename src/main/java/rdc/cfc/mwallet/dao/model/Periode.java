/*
 * Wraps one String, idperiode, which is set through the constructor or the setter and returned
 * unchanged by its getter.
 */
package rdc.cfc.mwallet.dao.model;

public class Periode {

    private String idperiode;

    public Periode() {
    }

    public Periode(String idperiode) {
        this.idperiode = idperiode;
    }



    public String getIdperiode() {
        return idperiode;
    }

    public void setIdperiode(String idperiode) {
        this.idperiode = idperiode;
    }
}
