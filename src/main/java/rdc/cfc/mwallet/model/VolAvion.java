package rdc.cfc.mwallet.model;

/**
 * Flight of an airline, with its departure and arrival points.
 */
public class VolAvion {
    private int id;
    private String numeroVol;
    private int depart;
    private int arrive;

    public VolAvion() {
    }

    public VolAvion(int id, String numeroVol, int depart, int arrive) {
        this.id = id;
        this.numeroVol = numeroVol;
        this.depart = depart;
        this.arrive = arrive;
    }

    public String getNumeroVol() {
        return numeroVol;
    }
}
