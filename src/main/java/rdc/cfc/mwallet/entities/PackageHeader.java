/*
 * Holds a heading label whose reader swaps underscores for spaces.
 */
package rdc.cfc.mwallet.entities;

public class PackageHeader {

    private String intitule;

    public String getIntitule() {
        // "PASS_JOUR" comes back as "PASS JOUR"; a null intitule throws NullPointerException.
        return intitule.replaceAll("_"," ");
    }

    public void setIntitule(String intitule) {
        this.intitule = intitule;
    }


}
