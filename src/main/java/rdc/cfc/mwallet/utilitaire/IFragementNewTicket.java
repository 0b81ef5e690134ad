/*
 * Callbacks for a ticket flow: selecting and loading events, cancelling, reprinting or cancelling
 * a ticket by its bar code value, and saving a Tarif.
 */
package rdc.cfc.mwallet.utilitaire;

import java.util.List;

import rdc.cfc.mwallet.entities.Evenement;
import rdc.cfc.mwallet.entities.Tarif;

public interface IFragementNewTicket {

    void eventSelected(Evenement evenement);

    void eventsLoaded(List<Evenement> evenements);

    void cancel();

    void reprintTicket(String barCodeValue);

    void cancelTicket(String barCodeValue);

    void save(Tarif tarif);
}
