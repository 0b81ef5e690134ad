/*
 * Callbacks for changes to a period's start and end dates and for a refresh request.
 */
package rdc.cfc.mwallet.utilitaire;

import java.util.Calendar;

public interface IChangeDateListener {
    void changePerideDebut(Calendar calendar);
    void changePeriodeFin(Calendar calendar);
    void onRefreshPressed();
}
