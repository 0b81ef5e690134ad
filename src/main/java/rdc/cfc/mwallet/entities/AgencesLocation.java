package rdc.cfc.mwallet.entities;

/**
 * One agency of the list read from the "agences" header. Nothing reads its fields, so none are
 * declared.
 */
public class AgencesLocation {
}
