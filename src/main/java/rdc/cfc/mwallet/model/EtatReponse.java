/*
 * Holds a description and an error code, with no accessors here.
 */
package rdc.cfc.mwallet.model;

public class EtatReponse {
    private String description;
    private String errorCode;
}
