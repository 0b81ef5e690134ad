package rdc.cfc.mwallet.entities;

/**
 * Query of the dependent options of a Western Union delivery field.
 */
public class SubAPNListRequestEntity {
    private Object extra0;
    private String extra1;
    private String extra2;
    private String extra4;

    public void setExtra0(Object extra0) {
        this.extra0 = extra0;
    }

    public void setExtra1(String extra1) {
        this.extra1 = extra1;
    }

    public void setExtra2(String extra2) {
        this.extra2 = extra2;
    }

    public void setExtra4(String extra4) {
        this.extra4 = extra4;
    }
}
