/*
 * An empty class that declares no fields or methods.
 */
package rdc.cfc.mwallet.dao.model;

public class Retrait {
}
