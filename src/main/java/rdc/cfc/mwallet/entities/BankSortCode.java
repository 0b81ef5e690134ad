/*
 * Holds one bank entry on top of the Entity base class: name, codenorm, codeswift, sortcode,
 * idBank and type. Gson maps the JSON key nom onto the name field through @SerializedName, so JSON
 * uses nom while Java code uses getName and setName.
 */
package rdc.cfc.mwallet.entities;

import com.google.gson.annotations.SerializedName;

public class BankSortCode extends Entity {
    /**
     * Gson reads and writes this field under the key nom. Renaming the Java field keeps the JSON
     * key, but changing the annotation changes the key Gson expects.
     */
    @SerializedName(value = "nom")
    private String name;
    private String codenorm;
    private String codeswift;
    private String sortcode;
    /**
     * Boxed, so it stays null when the JSON lacks the key, while type falls back to 0.
     */
    private Long idBank;
    private int type;

    /**
     * Leaves idBank null and type 0.
     */
    public BankSortCode(String name, String codenorm, String codeswift, String sortcode) {
        super();
        this.name = name;
        this.codenorm = codenorm;
        this.codeswift = codeswift;
        this.sortcode = sortcode;
    }

    public BankSortCode() {
        super();
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCodenorm() {
        return codenorm;
    }

    public void setCodenorm(String codenorm) {
        this.codenorm = codenorm;
    }

    public String getCodeswift() {
        return codeswift;
    }

    public void setCodeswift(String codeswift) {
        this.codeswift = codeswift;
    }

    public String getSortcode() {
        return sortcode;
    }

    public void setSortcode(String sortcode) {
        this.sortcode = sortcode;
    }

    public Long getIdBank() {
        return idBank;
    }

    public void setIdBank(Long idBank) {
        this.idBank = idBank;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
