/*
 * Four plain constants with no fields or behaviour; their ordinals follow declaration order.
 */
package rdc.cfc.mwallet.entities;

public enum TypeOfTransactionsScreen {
    ALL,
    DEBIT,
    CREDIT,
    LAST_OPERATIONS
}
