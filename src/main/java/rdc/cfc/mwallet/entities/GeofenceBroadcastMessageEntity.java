package rdc.cfc.mwallet.entities;

/**
 * Geofence event handed from GeofenceBroadcastReceiver to its observers: in is true on entering
 * the agency zone.
 */
public class GeofenceBroadcastMessageEntity {
    private boolean in;
    private String message;

    public boolean getIn() {
        return in;
    }

    public void setIn(boolean in) {
        this.in = in;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
