/*
 * Serializable pair of a Double rate, which may be null, and an application string; the accessors
 * name the app field getApplication and setApplication.
 */
package rdc.cfc.mwallet.entities;

import java.io.Serializable;

public class NotificationTaux
implements Serializable{
    private Double taux;
    private String app;

    public NotificationTaux(Double taux, String app) {
        this.taux = taux;
        this.app = app;
    }

    public Double getTaux() {
        return taux;
    }

    public void setTaux(Double taux) {
        this.taux = taux;
    }

    public String getApplication() {
        return app;
    }

    public void setApplication(String app) {
        this.app = app;
    }
}
