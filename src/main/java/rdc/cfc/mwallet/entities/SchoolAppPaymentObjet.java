/*
 * Has no fields or methods; only its type can be referenced.
 */
package rdc.cfc.mwallet.entities;

public class SchoolAppPaymentObjet {
}
