/*
 * Wraps the Room DAO for bank sort codes, taken from the shared FlashRoomDB in the constructor.
 * Inserts run asynchronously on the database write executor. The count and list reads are
 * submitted to that same executor, and the calling thread blocks until the query finishes.
 */
package rdc.cfc.mwallet.repositories;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import rdc.cfc.mwallet.dao.BankSortCodeDao;
import rdc.cfc.mwallet.dao.model.database.FlashRoomDB;
import rdc.cfc.mwallet.entities.BankSortCode;

public class BankingRepository {
    private final Application application;
    private final BankSortCodeDao bankSortCodeDao;
    private static final String LOG = BankingRepository.class.getName();

    public BankingRepository(Application application) {
        this.application = application;
        FlashRoomDB flashRoomDB = FlashRoomDB.getDatabase(this.application);
        this.bankSortCodeDao = flashRoomDB.bankSortCodeDao();
    }

    /**
     * Returns before the insert runs, so neither a result nor a failure reaches the caller.
     */
    public void insertBankAll(BankSortCode... bankSortCodes){
        FlashRoomDB.databaseWriteExecutor.execute(() -> {
            bankSortCodeDao.insertBankList(bankSortCodes);
        });
    }

    /**
     * Loads every row and takes the list size, so the cost grows with the table. Blocks the caller
     * and rethrows query failures wrapped in ExecutionException.
     */
    public int countBanks() throws ExecutionException, InterruptedException {
        Future<List<BankSortCode>> future = FlashRoomDB.databaseWriteExecutor.submit(bankSortCodeDao::getAllBanks);

        if (future != null) {
            return future.get().size();
        }
        return 0;
    }

    /**
     * Runs the same query as countBanks but returns the list itself.
     */
    public List<BankSortCode> getAllBankSortCodes() throws ExecutionException, InterruptedException {
        Future<List<BankSortCode>> future = FlashRoomDB.databaseWriteExecutor.submit(bankSortCodeDao::getAllBanks);

        if (future != null) {
            return future.get();
        }
        return new ArrayList<>();
    }
}
