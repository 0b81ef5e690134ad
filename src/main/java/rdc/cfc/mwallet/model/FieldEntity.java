package rdc.cfc.mwallet.model;

/**
 * Reference item of the toll and tax screens (toll station, competence, category…).
 */
public class FieldEntity {
    private long id;
    private String description;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
