/*
 * Wraps one String, idoption, which is set through the constructor or the setter and returned
 * unchanged by the getter.
 */
package rdc.cfc.mwallet.dao.model;

public class Option {
    private String idoption;

    public Option() {
    }

    public Option(String idoption) {
        this.idoption = idoption;
    }

    public String getIdoption() {
        return idoption;
    }

    public void setIdoption(String idoption) {
        this.idoption = idoption;
    }

}
