/*
 * Declares a controller class that has no fields or methods.
 */
package rdc.cfc.mwallet.metier.controllers;

public class TransfertController {
}
