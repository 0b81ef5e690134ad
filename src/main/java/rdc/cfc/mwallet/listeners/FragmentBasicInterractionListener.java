/*
 * Host-side contract for fragments. It covers adding and removing back-press observers, reacting
 * to back and home presses, and receiving messages or button choices.
 */
package rdc.cfc.mwallet.listeners;

import rdc.cfc.mwallet.observers.BackPressedObserver;

public interface FragmentBasicInterractionListener {
    void addReturnButtonObserver(BackPressedObserver backPressedObserver);

    void removeReturnButtonObserver(BackPressedObserver backPressedObserver);

    void backPressed();

    void homePressed();

    void sendMessage(Object message);

    void applicationChoice(int buttonResId);
}
