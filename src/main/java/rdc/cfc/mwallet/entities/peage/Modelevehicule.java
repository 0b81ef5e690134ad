/*
 * Declares no fields or methods; only its type is usable.
 */
package rdc.cfc.mwallet.entities.peage;

public class Modelevehicule {
}
