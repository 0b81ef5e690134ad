/*
 * Room data access object for the bankSortCode table. It reads every row and inserts one or many
 * entities, replacing any existing row that conflicts.
 */
package rdc.cfc.mwallet.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import rdc.cfc.mwallet.entities.BankSortCode;

@Dao public interface BankSortCodeDao {

    @Query("Select * From bankSortCode")
    List<BankSortCode> getAllBanks();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(BankSortCode bankSortCode);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertBankList(BankSortCode... bankListItems);
}
