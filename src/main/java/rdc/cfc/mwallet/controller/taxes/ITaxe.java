/*
 * Declares the two lookups a tax controller offers: the tariff list and the flights of one
 * airline.
 */
package rdc.cfc.mwallet.controller.taxes;

import java.util.ArrayList;

import rdc.cfc.mwallet.model.CompagnieAviation;
import rdc.cfc.mwallet.model.Tarif;
import rdc.cfc.mwallet.model.VolAvion;

public interface ITaxe {

    public ArrayList<Tarif> getTarifs();

    public ArrayList<VolAvion> getVolCompagny(CompagnieAviation c);

}
