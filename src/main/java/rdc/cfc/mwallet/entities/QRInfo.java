package rdc.cfc.mwallet.entities;

/**
 * Content of a Flash QR code, as JSON: the owner's Flash id and name.
 */
public class QRInfo {
    private String fpid;
    private String name;

    public String getFpid() {
        return fpid;
    }

    public void setFpid(String fpid) {
        this.fpid = fpid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
