/*
 * An immutable report row set once in the constructor. Its natural order is by the heure text
 * alone.
 */
package rdc.cfc.mwallet.dao.model;

/**
 * Airtime row of the daily transaction report, sorted on heure like CanalPlus.
 */
public class Telco implements Comparable<Telco> {
    private String heure;
    private String numero;
    private Double montant;
    private String devise;
    private String reseau;

    public Telco(String heure, String numero, Double montant, String devise, String reseau) {
        this.heure = heure;
        this.numero = numero;
        this.montant = montant;
        this.devise = devise;
        this.reseau = reseau;
    }

    public String getHeure() {
        return heure;
    }

    public String getNumero() {
        return numero;
    }

    public Double getMontant() {
        return montant;
    }

    public String getDevise() {
        return devise;
    }

    public String getReseau() {
        return reseau;
    }

    @Override
    public int compareTo(Telco another) {
        // Compares heure as plain text, so the order matches clock time only when every value has
        // the same format: "09:05" sorts before "10:00", but "9:05" sorts after "10:00". A null
        // heure throws.
        return this.heure.compareTo(another.heure);
    }
}
