package rdc.cfc.mwallet.entities;

/**
 * Server answer for one saved or synchronized contact: its product type ("FLASHBANK", "FLASH PAY",
 * "FLASHTV", "MOBILE MONEY"), its local row id and whether it was saved. tag is set on the device
 * to the local table of that type.
 */
public class ContactSyncResponse {
    private String type;
    private Long idLocal;
    private boolean saved;
    private String tag;

    public String getType() {
        return type;
    }

    public Long getIdLocal() {
        return idLocal;
    }

    public boolean getSaved() {
        return saved;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
