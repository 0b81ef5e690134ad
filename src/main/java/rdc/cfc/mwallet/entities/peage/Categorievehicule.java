/*
 * Vehicle category pairing an int id with a name, both fixed by the constructor and read-only
 * afterwards.
 */
package rdc.cfc.mwallet.entities.peage;

public class Categorievehicule {
    private int id;
    private String name;

    public Categorievehicule(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
