/*
 * Single-method callback, onForgotPin, for implementers to handle a forgotten PIN.
 */
package rdc.cfc.mwallet.process;

public interface IResetPinListener {
    void onForgotPin();
}
