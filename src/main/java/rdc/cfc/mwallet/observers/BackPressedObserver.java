/*
 * Single-method callback that implementers run when returnButtonIsPressed is called.
 */
package rdc.cfc.mwallet.observers;

public interface BackPressedObserver {
    void returnButtonIsPressed();
}
