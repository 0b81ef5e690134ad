/*
 * Holds a long rayon, two doubles named distance and difference, and a position string. It does no
 * computation and handles no units.
 */
package rdc.cfc.mwallet.dao.model;

public class Rayon {

    private long rayon;
    private double distance;
    private double difference;
    private String position;

    public Rayon() {
    }

    /**
     * Arguments map to fields in declaration order. The no-argument constructor leaves rayon and
     * both doubles at 0 and position null.
     */
    public Rayon(long rayon, double distance, double difference, String position) {
        this.rayon = rayon;
        this.distance = distance;
        this.difference = difference;
        this.position = position;
    }

    public long getRayon() {
        return rayon;
    }

    public void setRayon(long rayon) {
        this.rayon = rayon;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public double getDifference() {
        return difference;
    }

    public void setDifference(double difference) {
        this.difference = difference;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }
}
