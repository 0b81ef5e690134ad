/*
 * Carries every User field under a type of its own.
 */
package rdc.cfc.mwallet.entities;

public class RegisterQuery extends User {

}
