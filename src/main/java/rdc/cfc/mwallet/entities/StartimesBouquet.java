/*
 * Read-only bouquet entry holding a numeric id, a code and a name, none of them settable here.
 */
package rdc.cfc.mwallet.entities;

public class StartimesBouquet {
    private Long id;
    private String code;
    private String nom;

    public Long getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getNom() {
        return nom;
    }
}
