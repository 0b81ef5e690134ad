/*
 * Holds an airline's id, name and flights, and each constructor creates the flight list empty, so
 * it is never null after construction; flights are added one at a time and toString prints the
 * whole list.
 */
package rdc.cfc.mwallet.model;

import java.util.ArrayList;

/**
 * Airline model whose flight list is created by both constructors.
 */
public class CompagnieAviation {
    private int id;
    private String nom;
    private ArrayList<VolAvion> volAvions;

    public CompagnieAviation(int id, String nom) {
        this.id = id;
        this.nom = nom;
        this.volAvions = new ArrayList<>();
    }

    public CompagnieAviation() {
        this.id = 0;
        this.nom = nom;
        this.volAvions = new ArrayList<>();
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getNom() {
        return nom;
    }

    public void setNom(String nom) {
        this.nom = nom;
    }

    /**
     * Appends to the list made by the constructor.
     */
    public void addVolAvion(VolAvion volAvion) {
        this.volAvions.add(volAvion);
    }
    /**
     * Returns the list itself rather than a copy, so changes made through it show up in this
     * object and in toString.
     */
    public ArrayList<VolAvion> getVolAvions() {
        return volAvions;
    }

    @Override
    public String toString() {
        return "CompagnieAviation{" +
                "id=" + id +
                ", nom='" + nom + '\'' +
                ", volAvions=" + volAvions +
                '}';
    }
}
