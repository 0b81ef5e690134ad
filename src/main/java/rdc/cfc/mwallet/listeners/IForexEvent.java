/*
 * Callback invoked with the Caisse chosen as wallet.
 */
package rdc.cfc.mwallet.listeners;

import rdc.cfc.mwallet.entities.Caisse;

public interface IForexEvent {
    void onWalletSelected(Caisse caisse);
}
