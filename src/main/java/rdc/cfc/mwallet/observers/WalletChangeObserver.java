package rdc.cfc.mwallet.observers;

/**
 * Ecrans avertis par le WalletChangeListener quand la caisse choisie change ou qu'il faut rafraichir.
 */
public interface WalletChangeObserver {
    void updateInterface(Object data);

    void onRefreshGUI();
}
