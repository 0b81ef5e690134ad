/*
 * Tax transaction request made of int fields prefixed fk for period, recette, agent, assujettis
 * and commune, plus two date strings and an invoice id. Each field is set through its own setter,
 * and no value is checked.
 */
package rdc.cfc.mwallet.process.taxe.process;

public class TransactionTaxeRequest {
    /**
     * The int fk fields default to 0 when they are never set, so an unset field cannot be told
     * apart from a real 0.
     */
    private int fkPeriode;
    /**
     * Dates are kept as plain strings, and this class neither parses nor enforces a format.
     */
    private String dateDebut;
    private String dateFin;
    private int fkRecette;
    private String factureId;
    private int fkAgent;
    private int fkAssujettis;
    private int fkCommune;

    public int getFkAssujettis() {
        return fkAssujettis;
    }

    public void setFkAssujettis(int fkAssujettis) {
        this.fkAssujettis = fkAssujettis;
    }

    public int getFkPeriode() {
        return fkPeriode;
    }

    public void setFkPeriode(int fkPeriode) {
        this.fkPeriode = fkPeriode;
    }

    public String getDateDebut() {
        return dateDebut;
    }

    public void setDateDebut(String dateDebut) {
        this.dateDebut = dateDebut;
    }

    public String getDateFin() {
        return dateFin;
    }

    public void setDateFin(String dateFin) {
        this.dateFin = dateFin;
    }

    public int getFkRecette() {
        return fkRecette;
    }

    public void setFkRecette(int fkRecette) {
        this.fkRecette = fkRecette;
    }

    public String getFactureId() {
        return factureId;
    }

    public void setFactureId(String factureId) {
        this.factureId = factureId;
    }

    public int getFkAgent() {
        return fkAgent;
    }

    public void setFkAgent(int fkAgent) {
        this.fkAgent = fkAgent;
    }

    public int getFkCommune() {
        return fkCommune;
    }

    public void setFkCommune(int fkCommune) {
        this.fkCommune = fkCommune;
    }
}
