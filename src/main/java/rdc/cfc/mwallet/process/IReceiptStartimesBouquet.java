package rdc.cfc.mwallet.process;

import java.util.List;

import rdc.cfc.mwallet.entities.ErrorResponse;
import rdc.cfc.mwallet.entities.StartimesBouquet;

/**
 * Reçoit la liste des bouquets Startimes, ou l'erreur du serveur.
 */
public interface IReceiptStartimesBouquet {
    void onGettingListBouquet(List<StartimesBouquet> listeBouquets, ErrorResponse response);
}
