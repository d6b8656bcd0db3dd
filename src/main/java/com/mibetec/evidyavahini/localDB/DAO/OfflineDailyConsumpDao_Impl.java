/*
 * Stores, reads and removes rows of the OfflineDailyData table, each holding an integer id and one
 * nullable offlineInfo string, through Room's RoomDatabase. Every write follows one pattern: check
 * that the caller is not inside a suspending transaction, open a transaction, run a prepared
 * statement, mark the transaction successful, and end it in finally. A thrown SQLite error
 * therefore rolls the change back. Reads borrow a pooled RoomSQLiteQuery, walk a Cursor into
 * entities, and close the cursor and release the query in finally. Statements with fixed SQL are
 * prepared once in the constructor and reused through the adapter and SharedSQLiteStatement
 * fields.
 */
package com.mibetec.evidyavahini.localDB.DAO;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mibetec.evidyavahini.localDB.entities.OfflineDailyData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class OfflineDailyConsumpDao_Impl implements OfflineDailyConsumpDao {
  /**
   * Database that every statement here is compiled against, and whose transaction methods wrap
   * each write.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT statement and knows how to bind one entity's fields to it. insert reuses it
   * on every call.
   */
  private final EntityInsertionAdapter<OfflineDailyData> __insertionAdapterOfOfflineDailyData;

  private final EntityDeletionOrUpdateAdapter<OfflineDailyData> __deletionAdapterOfOfflineDailyData;

  /**
   * Reusable statement for deleteMDM. acquire hands out the one compiled statement, and release
   * must follow so the next call can use it again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteMDM;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSyncedOfflineInfo;

  /**
   * Builds the adapters and shared statements only; no SQL is executed in the constructor.
   */
  public OfflineDailyConsumpDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOfflineDailyData = new EntityInsertionAdapter<OfflineDailyData>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a bound id of 0 into NULL. An entity whose id is still 0 is therefore
        // inserted with a NULL id, which SQLite replaces with a new key when the column is an
        // integer primary key.
        return "INSERT OR ABORT INTO `OfflineDailyData` (`id`,`offlineInfo`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OfflineDailyData value) {
        stmt.bindLong(1, value.getId());
        // offlineInfo may be null, so it is bound as SQL NULL rather than passed to bindString,
        // which does not accept null.
        if (value.getOfflineInfo() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOfflineInfo());
        }
      }
    };
    this.__deletionAdapterOfOfflineDailyData = new EntityDeletionOrUpdateAdapter<OfflineDailyData>(__db) {
      @Override
      public String createQuery() {
        // Matches on id only, so the other fields of the passed entity do not decide which row
        // goes. An id with no row deletes nothing.
        return "DELETE FROM `OfflineDailyData` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OfflineDailyData value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfDeleteMDM = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so this empties the whole table.
        final String _query = "DELETE FROM OfflineDailyData";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteSyncedOfflineInfo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE  FROM OfflineDailyData WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final OfflineDailyData table) {
    // Throws if called from inside a coroutine-based Room transaction, where this blocking call is
    // not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // INSERT OR ABORT throws on a constraint conflict. The exception skips
      // setTransactionSuccessful, so endTransaction rolls the insert back.
      __insertionAdapterOfOfflineDailyData.insert(table);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final OfflineDailyData table) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfOfflineDailyData.handle(table);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteMDM() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released only after endTransaction in finally, so the
    // shared statement is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMDM.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteMDM.release(_stmt);
    }
  }

  @Override
  public void deleteSyncedOfflineInfo(final String id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSyncedOfflineInfo.acquire();
    int _argIndex = 1;
    // A null id is bound as NULL. Because id = NULL is never true in SQL, no row is deleted.
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSyncedOfflineInfo.release(_stmt);
    }
  }

  @Override
  public int getofflineCount() {
    // count(*) without GROUP BY yields exactly one row, so the else branch returning 0 only guards
    // against an empty cursor.
    final String _sql = "SELECT count(*)  FROM OfflineDailyData";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first, and null means there is no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      // Returns the query to Room's pool; it must not be touched after this.
      _statement.release();
    }
  }

  @Override
  public List<OfflineDailyData> getOfflineDataForSync(final String id) {
    // Filters on one id. A null id binds NULL, which matches nothing, so the result is then an
    // empty list.
    final String _sql = "SELECT * FROM OfflineDailyData WHERE id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Throws IllegalArgumentException if the result set lacks the column, for example after a
      // schema change.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOfflineInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineInfo");
      // Sized to the row count so that adding each row does not regrow the list.
      final List<OfflineDailyData> _result = new ArrayList<OfflineDailyData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final OfflineDailyData _item;
        final String _tmpOfflineInfo;
        if (_cursor.isNull(_cursorIndexOfOfflineInfo)) {
          _tmpOfflineInfo = null;
        } else {
          _tmpOfflineInfo = _cursor.getString(_cursorIndexOfOfflineInfo);
        }
        // The entity is built from offlineInfo alone, and its id is set afterwards from the id
        // column, read as an int.
        _item = new OfflineDailyData(_tmpOfflineInfo);
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<OfflineDailyData> getOfflineInfodata() {
    // Same row mapping as getOfflineDataForSync but with no filter. Every row is returned, or an
    // empty list when the table is empty.
    final String _sql = "SELECT * FROM OfflineDailyData";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOfflineInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineInfo");
      final List<OfflineDailyData> _result = new ArrayList<OfflineDailyData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final OfflineDailyData _item;
        final String _tmpOfflineInfo;
        if (_cursor.isNull(_cursorIndexOfOfflineInfo)) {
          _tmpOfflineInfo = null;
        } else {
          _tmpOfflineInfo = _cursor.getString(_cursorIndexOfOfflineInfo);
        }
        _item = new OfflineDailyData(_tmpOfflineInfo);
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void updateOfflineInfo(final String id, final List<String> offlineInfo) {
    __db.assertNotSuspendingTransaction();
    // The SQL is assembled on each call because its placeholder count follows the list size. For
    // the same reason it is compiled fresh with compileStatement instead of being taken from a
    // shared statement.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("UPDATE  OfflineDailyData SET offlineInfo = ");
    // offlineInfo must be non-null, since size() on null throws NullPointerException before
    // anything runs.
    final int _inputSize = offlineInfo.size();
    // Appends one comma-separated ? per element. For two values the text becomes UPDATE
    // OfflineDailyData SET offlineInfo = ?,?  WHERE id = ?.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append("  WHERE id = ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Binds the list elements to parameters 1 to n in iteration order, with null elements bound as
    // SQL NULL.
    for (String _item : offlineInfo) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The id always takes the last parameter, n + 1. With two list values it is bound at index 3.
    _argIndex = 1 + _inputSize;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns an empty list because every column maps straight to a long, int or String, so no type
   * converters are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
