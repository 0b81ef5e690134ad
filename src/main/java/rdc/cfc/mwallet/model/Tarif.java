/*
 * Fare record holding an id, the int values pointEntrer and pointSortie, and two amounts,
 * montantCDF and getMontantUSD. The only constructor takes every value, so there is no way to
 * build an empty instance; setters change values afterwards.
 */
package rdc.cfc.mwallet.model;

public class Tarif {
    private int id;
    private int pointEntrer;
    private int pointSortie;
    /**
     * Stored as a double, so amounts carry binary floating-point rounding.
     */
    private double montantCDF;
    /**
     * Because the field name starts with get, its accessors are getGetMontantUSD and
     * setGetMontantUSD, and toString labels it getMontantUSD.
     */
    private double getMontantUSD;

    public Tarif(int id, int pointEntrer, int pointSortie, double montantCDF, double getMontantUSD) {
        this.id = id;
        this.pointEntrer = pointEntrer;
        this.pointSortie = pointSortie;
        this.montantCDF = montantCDF;
        this.getMontantUSD = getMontantUSD;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPointEntrer() {
        return pointEntrer;
    }

    public void setPointEntrer(int pointEntrer) {
        this.pointEntrer = pointEntrer;
    }

    public int getPointSortie() {
        return pointSortie;
    }

    public void setPointSortie(int pointSortie) {
        this.pointSortie = pointSortie;
    }

    public double getMontantCDF() {
        return montantCDF;
    }

    public void setMontantCDF(double montantCDF) {
        this.montantCDF = montantCDF;
    }

    public double getGetMontantUSD() {
        return getMontantUSD;
    }

    public void setGetMontantUSD(double getMontantUSD) {
        this.getMontantUSD = getMontantUSD;
    }

    @Override
    public String toString() {
        return "Tarif{" +
                "id=" + id +
                ", pointEntrer=" + pointEntrer +
                ", pointSortie=" + pointSortie +
                ", montantCDF=" + montantCDF +
                ", getMontantUSD=" + getMontantUSD +
                '}';
    }
}
