/*
 * Callback that asks the implementer to remove the account with the given number.
 */
package rdc.cfc.mwallet.utilitaire;

public interface IListerner {
    void removeAccount(long accountNumber);
}
