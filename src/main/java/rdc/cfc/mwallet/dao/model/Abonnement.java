/*
 * Subscription offer with a code, a label and its lists of options and periods, set once in the
 * constructor and then only read.
 */
package rdc.cfc.mwallet.dao.model;

import java.util.ArrayList;

public class Abonnement {
    private String code;
    private String label;
    private ArrayList<Option> lesOptions;
    private ArrayList<Periode> lesPeriodes;

    /**
     * The lists are stored as passed, so later changes by the caller show through the getters.
     */
    public Abonnement(String code, String label, ArrayList<Option> lesOptions, ArrayList<Periode> lesPeriodes) {
        this.code = code;
        this.label = label;
        this.lesOptions = lesOptions;
        this.lesPeriodes = lesPeriodes;
    }

    public String getCode() {
        return code;
    }

    public String getLabel() {
        return label;
    }

    public ArrayList<Option> getLesOptions() {
        return lesOptions;
    }

    public ArrayList<Periode> getLesPeriodes() {
        return lesPeriodes;
    }
}
