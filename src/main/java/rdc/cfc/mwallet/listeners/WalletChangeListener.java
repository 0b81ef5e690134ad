/*
 * Observer registry contract for wallet changes: adding, removing and notifying observers and
 * refreshing. A nested interface toggles blur on box account screens.
 */
package rdc.cfc.mwallet.listeners;

import rdc.cfc.mwallet.observers.WalletChangeObserver;

public interface WalletChangeListener {
    public void onRefreshCaisses();
    public void notifyAllObservers(Object data);
    public void addObserver(WalletChangeObserver walletChangeObserver);
    public void removeObserver(WalletChangeObserver walletChangeObserver);
    public void refresh();

    public interface IBoxAccountUI {
        void onSetBlur(boolean blur);
    }
}
