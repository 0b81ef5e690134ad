package rdc.cfc.mwallet.entities;

import java.io.Serializable;

/**
 * Subscription period of a Canal+ or EasyTV estimation.
 */
public class FlashTVDuration implements Serializable {
    private String label;

    public FlashTVDuration() {
    }

    /**
     * Copy constructor. obj must not be null; a null label stays null.
     */
    public FlashTVDuration(FlashTVDuration obj) {
        if (obj.getLabel() != null)
            this.label = new String(obj.getLabel());
    }

    public String getLabel() {
        return label;
    }
}
