/*
 * Extends ContactProduct with a card number and a TV type string. The TV_TYPE constants name
 * labels that tvType can be compared against, though setTvType accepts any string.
 */
package rdc.cfc.mwallet.entities;

public class ContactTV extends ContactProduct{

    public static final String TV_TYPE_BLUESAT = "BLUESAT";
    public static final String TV_TYPE_EASY_TV = "EASY TV";
    public static final String TV_TYPE_CANAL_PLUS = "CANAL PLUS";
    public static final String TV_TYPE_STARTIMES = "STARTIMES";
    public static final String TV_TYPE_SCHOOLAP = "SCHOOLAP";

    private String numCard;
    private String tvType;

    public String getNumCard() {
        return numCard;
    }

    public void setNumCard(String numCard) {
        this.numCard = numCard;
    }


    public String getTvType() {
        return tvType;
    }

    public void setTvType(String tvType) {
        this.tvType = tvType;
    }
}
