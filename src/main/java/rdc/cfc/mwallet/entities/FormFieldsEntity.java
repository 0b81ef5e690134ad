/*
 * Groups nine lists of FieldEntity, one list per kind of choice: typenom, typeid, devises,
 * countries, countriesphonecodes, deliveryservices, etats, villes and statestowns. Each list is
 * stored and returned by reference, never copied. Changes made through a getter's result are seen
 * by every holder of the same list. Any list is null until its setter runs.
 */
package rdc.cfc.mwallet.entities;

import java.util.List;

public class FormFieldsEntity {
    private List<FieldEntity> typenom;
    private List<FieldEntity> typeid;
    private List<FieldEntity> devises;
    private List<FieldEntity> countries;
    /**
     * Kept separate from countries. Nothing links an entry here to an entry in that list.
     */
    private List<FieldEntity> countriesphonecodes;
    private List<FieldEntity> deliveryservices;
    private List<FieldEntity> etats;
    private List<FieldEntity> villes;
    /**
     * Separate from etats and villes. This class does not build or check it from those two lists.
     */
    private List<FieldEntity> statestowns;

    public List<FieldEntity> getTypenom() {
        return typenom;
    }

    public void setTypenom(List<FieldEntity> typenom) {
        this.typenom = typenom;
    }

    public List<FieldEntity> getTypeid() {
        return typeid;
    }

    public void setTypeid(List<FieldEntity> typeid) {
        this.typeid = typeid;
    }

    public List<FieldEntity> getDevises() {
        return devises;
    }

    public void setDevises(List<FieldEntity> devises) {
        this.devises = devises;
    }

    public List<FieldEntity> getCountries() {
        return countries;
    }

    public void setCountries(List<FieldEntity> countries) {
        this.countries = countries;
    }

    public List<FieldEntity> getCountriesphonecodes() {
        return countriesphonecodes;
    }

    public void setCountriesphonecodes(List<FieldEntity> countriesphonecodes) {
        this.countriesphonecodes = countriesphonecodes;
    }

    public List<FieldEntity> getDeliveryservices() {
        return deliveryservices;
    }

    public void setDeliveryservices(List<FieldEntity> deliveryservices) {
        this.deliveryservices = deliveryservices;
    }

    public List<FieldEntity> getEtats() {
        return etats;
    }

    public void setEtats(List<FieldEntity> etats) {
        this.etats = etats;
    }

    public List<FieldEntity> getVilles() {
        return villes;
    }

    public void setVilles(List<FieldEntity> villes) {
        this.villes = villes;
    }

    public List<FieldEntity> getStatestowns() {
        return statestowns;
    }

    /**
     * Stores the given list itself. Passing null clears it, and getStatestowns then returns null.
     */
    public void setStatestowns(List<FieldEntity> statestowns) {
        this.statestowns = statestowns;
    }
}
