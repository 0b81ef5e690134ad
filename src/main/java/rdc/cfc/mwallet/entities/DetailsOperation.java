/*
 * Immutable pair: both fields are set only by the constructors and have no setters.
 */
package rdc.cfc.mwallet.entities;

/**
 * One label/value line of an operation's details.
 */
public class DetailsOperation {
    private String label;
    private String value;

    public DetailsOperation(String label, String value) {
        this.label = label;
        this.value = value;
    }

    /**
     * A numeric value is stored as its decimal text, e.g. 1500 becomes "1500", so both
     * constructors keep a String.
     */
    public DetailsOperation(String label, long value) {
        this(label, String.valueOf(value));
    }

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }
}
