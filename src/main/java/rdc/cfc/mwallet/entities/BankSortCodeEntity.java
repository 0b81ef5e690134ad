/*
 * Subclass of BankSortCode declaring no members; it inherits the nom mapping.
 */
package rdc.cfc.mwallet.entities;

public class BankSortCodeEntity extends BankSortCode {
}
