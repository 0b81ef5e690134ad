package rdc.cfc.mwallet.entities;

import java.io.Serializable;

/**
 * Current bouquet of a Canal+ or EasyTV subscriber, as returned with an estimation.
 */
public class EasyTVMainOffer implements Serializable {
    private String label;

    public EasyTVMainOffer() {
    }

    /**
     * Copy constructor. obj must not be null; a null label stays null.
     */
    public EasyTVMainOffer(EasyTVMainOffer obj) {
        if (obj.getLabel() != null)
            this.label = new String(obj.getLabel());
    }

    public String getLabel() {
        return label;
    }
}
