/*
 * Specialises FlashTVRequest by setting its type to easy on construction and adding a numCanal
 * string.
 */
package rdc.cfc.mwallet.entities;

public class EasyTVRequest extends FlashTVRequest {

    private String numCanal;

    public EasyTVRequest(){
        this.setType("easy");
    }

    public String getNumCanal() {
        return numCanal;
    }

    public void setNumCanal(String numCanal) {
        this.numCanal = numCanal;
    }


}
