package rdc.cfc.mwallet.entities;

import java.util.List;

/**
 * Western Union form field or list entry: type 0 is a text input (optionally split into
 * partitions of fixed length), other types choose among options. optionslabel, when set, names
 * the deeper list loaded for the chosen option.
 */
public class FieldEntity {
    private String id;
    private String label;
    private String value;
    private Integer type;
    private boolean required;
    private List<FieldEntity> options;
    private String optionslabel;
    private String extra;
    private List<FieldEntityProperty> partitions;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public boolean isRequired() {
        return required;
    }

    public List<FieldEntity> getOptions() {
        return options;
    }

    public void setOptions(List<FieldEntity> options) {
        this.options = options;
    }

    public String getOptionslabel() {
        return optionslabel;
    }

    public void setOptionslabel(String optionslabel) {
        this.optionslabel = optionslabel;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public List<FieldEntityProperty> getPartitions() {
        return partitions;
    }

    /**
     * The label is what a spinner of fields shows.
     */
    @Override
    public String toString() {
        return label;
    }

    /**
     * One part of a partitioned text input, e.g. the 3 + 3 digits of an Australian BSB.
     */
    public static class FieldEntityProperty {
        private int length;

        public int getLength() {
            return length;
        }
    }
}
