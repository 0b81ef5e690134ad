package rdc.cfc.mwallet.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rdc.cfc.mwallet.entities.BankSortCode;

/**
 * Implements BankSortCodeDao on a RoomDatabase over the bankSortCode table. Both insert methods go
 * through one shared insertion adapter and wrap the write in a transaction. The adapter binds each
 * BankSortCode field to a positional parameter. getAllBanks runs a plain SELECT and rebuilds each
 * row as a BankSortCode through its setters. It closes the cursor and releases the pooled query in
 * finally, so they are freed even when an error is thrown.
 */
public final class BankSortCodeDao_Impl implements BankSortCodeDao {
  /**
   * Database every operation runs against; also the owner of the transactions opened below.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by both insert methods, so the INSERT statement and
   * its binding logic live in one place.
   */
  private final EntityInsertionAdapter<BankSortCode> __insertionAdapterOfBankSortCode;

  public BankSortCodeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBankSortCode = new EntityInsertionAdapter<BankSortCode>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indexes used below: name is 1 and id is 7. INSERT
        // OR REPLACE deletes a row that breaks a uniqueness constraint and writes the new one in
        // its place.
        return "INSERT OR REPLACE INTO `bankSortCode` (`name`,`codenorm`,`codeswift`,`sortcode`,`idBank`,`type`,`id`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BankSortCode value) {
        // Each nullable field is checked first, so a null value is written as SQL NULL instead of
        // being passed to bindString or bindLong.
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        if (value.getCodenorm() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCodenorm());
        }
        if (value.getCodeswift() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCodeswift());
        }
        if (value.getSortcode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSortcode());
        }
        if (value.getIdBank() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getIdBank());
        }
        // type is a primitive int, so it has no null case and is always bound as a number.
        stmt.bindLong(6, value.getType());
        if (value.getId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getId());
        }
      }
    };
  }

  @Override
  public void insert(final BankSortCode bankSortCode) {
    // Room check made before touching the database; it must precede beginTransaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBankSortCode.insert(bankSortCode);
      // Only reached if the insert did not throw. Otherwise endTransaction in finally rolls the
      // row back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertBankList(final BankSortCode... bankListItems) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole varargs array is written in one transaction, so either every item is stored or
      // none is. An empty array inserts nothing but still commits.
      __insertionAdapterOfBankSortCode.insert(bankListItems);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<BankSortCode> getAllBanks() {
    final String _sql = "Select * From bankSortCode";
    // Zero bind arguments because the query has no placeholders; the statement is released in
    // finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks for the live cursor rather than a copied one, so it must be closed here.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved by name once, before the loop; a missing column throws instead
      // of reading the wrong field.
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCodenorm = CursorUtil.getColumnIndexOrThrow(_cursor, "codenorm");
      final int _cursorIndexOfCodeswift = CursorUtil.getColumnIndexOrThrow(_cursor, "codeswift");
      final int _cursorIndexOfSortcode = CursorUtil.getColumnIndexOrThrow(_cursor, "sortcode");
      final int _cursorIndexOfIdBank = CursorUtil.getColumnIndexOrThrow(_cursor, "idBank");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // Presized to the row count. An empty table yields an empty list, never null.
      final List<BankSortCode> _result = new ArrayList<BankSortCode>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BankSortCode _item;
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item = new BankSortCode();
        _item.setName(_tmpName);
        final String _tmpCodenorm;
        if (_cursor.isNull(_cursorIndexOfCodenorm)) {
          _tmpCodenorm = null;
        } else {
          _tmpCodenorm = _cursor.getString(_cursorIndexOfCodenorm);
        }
        _item.setCodenorm(_tmpCodenorm);
        final String _tmpCodeswift;
        if (_cursor.isNull(_cursorIndexOfCodeswift)) {
          _tmpCodeswift = null;
        } else {
          _tmpCodeswift = _cursor.getString(_cursorIndexOfCodeswift);
        }
        _item.setCodeswift(_tmpCodeswift);
        final String _tmpSortcode;
        if (_cursor.isNull(_cursorIndexOfSortcode)) {
          _tmpSortcode = null;
        } else {
          _tmpSortcode = _cursor.getString(_cursorIndexOfSortcode);
        }
        _item.setSortcode(_tmpSortcode);
        // idBank and id are boxed Long, so a NULL column stays null instead of becoming 0.
        final Long _tmpIdBank;
        if (_cursor.isNull(_cursorIndexOfIdBank)) {
          _tmpIdBank = null;
        } else {
          _tmpIdBank = _cursor.getLong(_cursorIndexOfIdBank);
        }
        _item.setIdBank(_tmpIdBank);
        final int _tmpType;
        // No null check: a NULL type column reads as 0 from Android's SQLite cursor.
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor is closed before the statement goes back to the pool, on success or exception.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Signals that this DAO needs no type converters: every column maps to a String, long or int.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
