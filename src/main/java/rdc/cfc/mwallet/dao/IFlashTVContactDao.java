/*
 * Declares a single getAll method returning ContactTV entities as a list.
 */
package rdc.cfc.mwallet.dao;

import java.util.List;

import rdc.cfc.mwallet.entities.ContactTV;

public interface IFlashTVContactDao {

    List<ContactTV> getAll();
}
