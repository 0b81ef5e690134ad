/*
 * Enum of two answer values, each carrying the lowercase label that getReponse returns.
 */
package rdc.cfc.mwallet.enumerate;

public enum Reponse {
    BON("bon"),
    MAUVAIS("mauvais");

    private String reponse;

    public String getReponse() {
        return reponse;
    }

    private Reponse(String reponse) {
        this.reponse = reponse;
    }
}
