/*
 * An immutable report row set once in the constructor, whose natural order is by the heure text
 * alone, as with Telco.
 */
package rdc.cfc.mwallet.dao.model;

/**
 * Fund transfer row of the daily transaction report (type TRANSFERT IN/OUT, CASHIN, CASHOUT),
 * sorted on heure like CanalPlus.
 */
public class TransfertFond implements Comparable<TransfertFond> {
    private String heure;
    private String agence;
    private Double montant;
    private String devise;
    private String type;

    public TransfertFond(String heure, String agence, Double montant, String devise, String type) {
        this.heure = heure;
        this.agence = agence;
        this.montant = montant;
        this.devise = devise;
        this.type = type;
    }

    public String getHeure() {
        return heure;
    }

    public String getAgence() {
        return agence;
    }

    public Double getMontant() {
        return montant;
    }

    public String getDevise() {
        return devise;
    }

    public String getType() {
        return type;
    }

    @Override
    public int compareTo(TransfertFond another) {
        // Compares heure as plain text, so the order matches clock time only when every value has
        // the same format: "09:05" sorts before "10:00", but "9:05" sorts after "10:00". A null
        // heure on either side throws.
        return this.heure.compareTo(another.heure);
    }
}
