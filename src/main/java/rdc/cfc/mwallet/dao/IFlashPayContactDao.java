/*
 * Declares a single getAll method returning FlashPayContact entities as a list.
 */
package rdc.cfc.mwallet.dao;

import java.util.List;

import rdc.cfc.mwallet.entities.FlashPayContact;

public interface IFlashPayContactDao {

    List<FlashPayContact> getAll();
}
