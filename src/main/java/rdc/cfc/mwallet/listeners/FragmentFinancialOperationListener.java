/*
 * Callback that receives a JournalTransaction to be added as an operation.
 */
package rdc.cfc.mwallet.listeners;

import rdc.cfc.mwallet.entities.JournalTransaction;

public interface FragmentFinancialOperationListener {
    void addOperation(JournalTransaction journalTransaction);
}
