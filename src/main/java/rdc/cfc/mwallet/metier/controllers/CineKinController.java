/*
 * Declares a controller class with no fields or methods.
 */
package rdc.cfc.mwallet.metier.controllers;

public class CineKinController 
{
}
