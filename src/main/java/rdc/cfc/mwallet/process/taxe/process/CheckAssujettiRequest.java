/*
 * Request holding a single assujettis string, which stays null until setAssujettis is called.
 */
package rdc.cfc.mwallet.process.taxe.process;

public class CheckAssujettiRequest {
    private String assujettis;

    public String getAssujettis() {
        return assujettis;
    }

    public void setAssujettis(String assujettis) {
        this.assujettis = assujettis;
    }
}
