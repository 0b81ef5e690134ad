/*
 * Empty interface with no methods and no Room annotation.
 */
package rdc.cfc.mwallet.dao;

public interface IContactBankDao {
}
