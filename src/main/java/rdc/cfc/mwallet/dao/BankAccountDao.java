/*
 * Empty interface registered with Room as a data access object, declaring no queries.
 */
package rdc.cfc.mwallet.dao;

import androidx.room.Dao;

@Dao public interface BankAccountDao {
}
