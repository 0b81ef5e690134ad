package rdc.cfc.mwallet.entities;

/**
 * FlashTicket category. An empty Categorie has a null id.
 */
public class Categorie {
    private Integer id;
    private String intitule;

    public Categorie() {
    }

    public Categorie(Integer id, String intitule) {
        this.id = id;
        this.intitule = intitule;
    }

    public Integer getId() {
        return id;
    }

    public String getIntitule() {
        return intitule;
    }
}
