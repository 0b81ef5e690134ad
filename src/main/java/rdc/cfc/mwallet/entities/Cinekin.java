package rdc.cfc.mwallet.entities;

/**
 * One Cinekin entry of CinekinAdapter, which shows none of its fields, so none are declared.
 */
public class Cinekin {
}
