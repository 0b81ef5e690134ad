package rdc.cfc.mwallet.tools.requeteServer;

import android.content.Context;

import rdc.cfc.mwallet.utilitaire.Utils;

/**
 * Données des compagnies et des vols de la taxe aéroportuaire.
 */
public class JsonDataCompagnieAndVol {

    /**
     * Vrai quand l'appareil a une connexion active.
     */
    public static boolean checkNetworkConnection(Context context) {
        return Utils.isConnectedOnInternet(context);
    }
}
