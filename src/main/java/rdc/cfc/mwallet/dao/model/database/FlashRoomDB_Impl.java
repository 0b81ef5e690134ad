/*
 * Gives Room its concrete FlashRoomDB. It builds the open helper whose callback creates, drops and
 * validates the single bankSortCode table. It tracks changes to that table and hands out one
 * BankSortCodeDao per database instance. Room calls createOpenHelper and createInvalidationTracker
 * while building the database. Later create, open and migration events pass through the delegate
 * to any registered callbacks.
 */
package rdc.cfc.mwallet.dao.model.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import rdc.cfc.mwallet.dao.BankSortCodeDao;
import rdc.cfc.mwallet.dao.BankSortCodeDao_Impl;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FlashRoomDB_Impl extends FlashRoomDB {
  // Volatile, so the unlocked null check in bankSortCodeDao sees a DAO that another thread has
  // fully built.
  private volatile BankSortCodeDao _bankSortCodeDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 26 is the schema version given to RoomOpenHelper. If the file stores another version and no
    // migration fits, the destructive fallback set in FlashRoomDB leads to dropAllTables and then
    // createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(26) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The columns, types and NOT NULL rules here must match onValidateSchema exactly, or every
        // open fails validation.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `bankSortCode` (`name` TEXT, `codenorm` TEXT, `codeswift` TEXT, `sortcode` TEXT, `idBank` INTEGER, `type` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Writes the identity hash that RoomOpenHelper checks on each open; it is the same string
        // passed as the first hash argument at the end of this constructor call.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6d2d9ed16891f66589390463639b6c72')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only bankSortCode is dropped; any table Room does not know, such as those named in
        // FlashDB, is left in place.
        _db.execSQL("DROP TABLE IF EXISTS `bankSortCode`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The handle is stored before the callbacks run, so callbacks that go through this
        // database find it already set.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each Column takes a name, type, not-null flag, primary-key position, default value and
        // origin. For example, type is not null, matching INTEGER NOT NULL, and id is key position
        // 1.
        final HashMap<String, TableInfo.Column> _columnsBankSortCode = new HashMap<String, TableInfo.Column>(7);
        _columnsBankSortCode.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBankSortCode.put("codenorm", new TableInfo.Column("codenorm", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBankSortCode.put("codeswift", new TableInfo.Column("codeswift", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBankSortCode.put("sortcode", new TableInfo.Column("sortcode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBankSortCode.put("idBank", new TableInfo.Column("idBank", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBankSortCode.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBankSortCode.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBankSortCode = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBankSortCode = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBankSortCode = new TableInfo("bankSortCode", _columnsBankSortCode, _foreignKeysBankSortCode, _indicesBankSortCode);
        // Reads the table's real columns, foreign keys and indices from the open file, so that
        // they can be compared with the expected shape.
        final TableInfo _existingBankSortCode = TableInfo.read(_db, "bankSortCode");
        // A mismatch returns false with both descriptions, and Room then refuses to open. The
        // table from UpgradeStructure's createBankSortCode has the same seven columns, null rules
        // and key as this map.
        if (! _infoBankSortCode.equals(_existingBankSortCode)) {
          return new RoomOpenHelper.ValidationResult(false, "bankSortCode(rdc.cfc.mwallet.entities.BankSortCode).\n"
                  + " Expected:\n" + _infoBankSortCode + "\n"
                  + " Found:\n" + _existingBankSortCode);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "6d2d9ed16891f66589390463639b6c72", "7817519b9379fc8ae3aff6ce9c9680e0");
    // configuration.name comes from the builder, which is flash.db in FlashRoomDB.getDatabase.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No shadow tables or views, so the tracker observes only bankSortCode.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "bankSortCode");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `bankSortCode`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after endTransaction, because SQLite cannot VACUUM inside a transaction. The
      // inTransaction check skips VACUUM when the caller still holds an outer transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The map is keyed by DAO class; the converter list comes from BankSortCodeDao_Impl.
    _typeConvertersMap.put(BankSortCodeDao.class, BankSortCodeDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public BankSortCodeDao bankSortCodeDao() {
    // Double-checked lazy creation: the first caller builds the DAO under the lock, and every
    // later call returns that same object.
    if (_bankSortCodeDao != null) {
      return _bankSortCodeDao;
    } else {
      synchronized(this) {
        if(_bankSortCodeDao == null) {
          _bankSortCodeDao = new BankSortCodeDao_Impl(this);
        }
        return _bankSortCodeDao;
      }
    }
  }
}
