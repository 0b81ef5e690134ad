/*
 * Immutable pair: label and value are fixed by the constructor, there are no setters, and either
 * may be null.
 */
package rdc.cfc.mwallet.entities;

/**
 * One label/value line of the profile details.
 */
public class UserInfos {
    private String label;
    private String value;

    public UserInfos(String label, String value) {
        this.label = label;
        this.value = value;
    }

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }
}
