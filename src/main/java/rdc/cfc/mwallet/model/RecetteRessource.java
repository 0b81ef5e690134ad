package rdc.cfc.mwallet.model;

public class RecetteRessource {
}
