/*
 * Describes a country with an optional code, a prefix, a label, an image resource id and an extra
 * string. The constructors differ only in which of these they fill. The three-argument constructor
 * leaves code null, which matters because getDrawableInt builds a resource name from code.
 */
package rdc.cfc.mwallet.entities;

import java.io.Serializable;

import rdc.cfc.mwallet.R;

public class Country implements Serializable {

    private String code;
    private String prefix;
    private String label;
    private int image;
    private String extra;

    public Country() {

    }

    public Country(String prefix, String label, int image) {
        this.prefix = prefix;
        this.label = label;
        this.image = image;
    }

    /**
     * Instanciation de l'objet
     * @param code Code du pays
     */
    public Country(String code, String prefix, String label, int image) {
        this.code = code;
        this.prefix = prefix;
        this.label = label;
        this.image = image;
    }

    /**
     * Instanciation de l'objet
     * @param code Code du pays
     */
    public Country(String code, String prefix, String label, int image, String extra) {
        this.prefix = prefix;
        this.code = code;
        this.label = label;
        this.image = image;
        this.extra = extra;
    }

    public String getPrefix() {
        return prefix;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }

    /**
     * Looks up a static field of the generated R.drawable class by reflection, named from the
     * lower-cased code plus _flag; for example, code CD resolves cd_flag. getInt(null) works
     * because the field is static. The method throws NoSuchFieldException when no such drawable
     * exists, and it needs a non-null code.
     */
    public int getDrawableInt() throws NoSuchFieldException, IllegalAccessException {
        int resId = R.drawable.class.getDeclaredField(code.toLowerCase() + "_flag").getInt(null);
        return resId;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }
}
