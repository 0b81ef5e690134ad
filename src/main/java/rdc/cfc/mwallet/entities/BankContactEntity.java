/*
 * Subclass of ContactBank that declares no members of its own.
 */
package rdc.cfc.mwallet.entities;

public class BankContactEntity extends ContactBank {
}
