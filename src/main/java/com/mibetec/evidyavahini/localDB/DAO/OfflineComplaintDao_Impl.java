/*
 * Keeps complaint records in the OfflineComplaintInfo table, each row holding an id and one
 * offlineInfo string. Callers can add, update, remove, list, count and look up these records by
 * id. The constructor prepares the insert, delete and update adapters and two shared delete
 * statements once, and every write method runs its statement in a transaction that commits only if
 * the statement does not throw. Reads copy the cursor into new objects and close it before
 * returning. updateOfflineInfo builds its SQL text on each call, because its placeholder count
 * follows the size of the list it is given.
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

import com.mibetec.evidyavahini.localDB.entities.OfflineComplaintInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class OfflineComplaintDao_Impl implements OfflineComplaintDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<OfflineComplaintInfo> __insertionAdapterOfOfflineComplaintInfo;

  private final EntityDeletionOrUpdateAdapter<OfflineComplaintInfo> __deletionAdapterOfOfflineComplaintInfo;

  /**
   * Rewrites a whole row found by its id; it shares its base type with the deletion adapter but
   * holds different SQL.
   */
  private final EntityDeletionOrUpdateAdapter<OfflineComplaintInfo> __updateAdapterOfOfflineComplaintInfo;

  /**
   * Compiled once and reused; each use acquires it and releases it in finally.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllOfflineInfo;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSyncedOfflineInfo;

  public OfflineComplaintDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOfflineComplaintInfo = new EntityInsertionAdapter<OfflineComplaintInfo>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL so SQLite can assign the key; OR ABORT makes a
        // clashing id throw, which rolls back the insert.
        return "INSERT OR ABORT INTO `OfflineComplaintInfo` (`id`,`offlineInfo`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OfflineComplaintInfo value) {
        stmt.bindLong(1, value.getId());
        if (value.getOfflineInfo() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOfflineInfo());
        }
      }
    };
    this.__deletionAdapterOfOfflineComplaintInfo = new EntityDeletionOrUpdateAdapter<OfflineComplaintInfo>(__db) {
      @Override
      public String createQuery() {
        // Deletes by the entity's id only; a record whose id is in no row removes nothing.
        return "DELETE FROM `OfflineComplaintInfo` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OfflineComplaintInfo value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfOfflineComplaintInfo = new EntityDeletionOrUpdateAdapter<OfflineComplaintInfo>(__db) {
      @Override
      public String createQuery() {
        // The id is bound both as the new value and in WHERE, so the row keeps its key and only
        // offlineInfo changes; an id matching no row updates nothing.
        return "UPDATE OR ABORT `OfflineComplaintInfo` SET `id` = ?,`offlineInfo` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OfflineComplaintInfo value) {
        stmt.bindLong(1, value.getId());
        if (value.getOfflineInfo() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOfflineInfo());
        }
        // The third position repeats the id for the WHERE clause and must match the value bound at
        // position 1.
        stmt.bindLong(3, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAllOfflineInfo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM OfflineComplaintInfo";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteSyncedOfflineInfo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE  FROM OfflineComplaintInfo WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final OfflineComplaintInfo offlineComplaintInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfOfflineComplaintInfo.insert(offlineComplaintInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final OfflineComplaintInfo offlineComplaintInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfOfflineComplaintInfo.handle(offlineComplaintInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateInfos(final OfflineComplaintInfo offlineInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the passed record into the update statement and runs it inside this
      // transaction.
      __updateAdapterOfOfflineComplaintInfo.handle(offlineInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllOfflineInfo() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllOfflineInfo.acquire();
    __db.beginTransaction();
    try {
      // Clears every row at once; an already empty table is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllOfflineInfo.release(_stmt);
    }
  }

  @Override
  public void deleteSyncedOfflineInfo(final String offlineID) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSyncedOfflineInfo.acquire();
    int _argIndex = 1;
    // A null id is bound as NULL, which matches no row, so nothing is deleted.
    if (offlineID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, offlineID);
    }
    // The argument is bound before the transaction starts, and the statement is released in
    // finally whether or not the delete succeeds.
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
  public List<OfflineComplaintInfo> getOfflineDataForSync(final String offlineID) {
    final String _sql = "SELECT * FROM OfflineComplaintInfo WHERE id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound as text; when the id column has integer affinity, SQLite converts the text
    // before comparing, so a value of 5 given as text still finds the row with id 5.
    if (offlineID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, offlineID);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOfflineInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineInfo");
      // No match or a null id yields an empty list rather than null.
      final List<OfflineComplaintInfo> _result = new ArrayList<OfflineComplaintInfo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final OfflineComplaintInfo _item;
        final String _tmpOfflineInfo;
        if (_cursor.isNull(_cursorIndexOfOfflineInfo)) {
          _tmpOfflineInfo = null;
        } else {
          _tmpOfflineInfo = _cursor.getString(_cursorIndexOfOfflineInfo);
        }
        _item = new OfflineComplaintInfo(_tmpOfflineInfo);
        // The id is read with getInt and set after construction, because the constructor takes
        // only offlineInfo.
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
  public List<OfflineComplaintInfo> getOfflineInfodata() {
    final String _sql = "SELECT * FROM OfflineComplaintInfo";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOfflineInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineInfo");
      // An empty table yields an empty list; every row becomes one new object in cursor order.
      final List<OfflineComplaintInfo> _result = new ArrayList<OfflineComplaintInfo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final OfflineComplaintInfo _item;
        final String _tmpOfflineInfo;
        if (_cursor.isNull(_cursorIndexOfOfflineInfo)) {
          _tmpOfflineInfo = null;
        } else {
          _tmpOfflineInfo = _cursor.getString(_cursorIndexOfOfflineInfo);
        }
        _item = new OfflineComplaintInfo(_tmpOfflineInfo);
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
  public int getofflineCount() {
    final String _sql = "SELECT count(*)  FROM OfflineComplaintInfo";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // count(*) returns one row even for an empty table, so the value normally comes from that
      // row, and 0 covers a cursor with no row.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void updateOfflineInfo(final String offlineID, final List<String> offlineInfo) {
    __db.assertNotSuspendingTransaction();
    // The SQL is assembled on each call because the list supplies one placeholder per element; for
    // a one-element list the text reads UPDATE  OfflineComplaintInfo SET offlineInfo = ?  WHERE id
    // = ?.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("UPDATE  OfflineComplaintInfo SET offlineInfo = ");
    // A null list throws NullPointerException here, before any statement is compiled.
    final int _inputSize = offlineInfo.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append("  WHERE id = ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // Compiled fresh on each call rather than taken from a shared helper, since the SQL text
    // depends on the list size.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Binds the elements at positions 1 to n in list order, and a null element is bound as SQL
    // NULL.
    for (String _item : offlineInfo) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The id goes in the slot after the list; for the list [a] and the id 7, a sits at position 1
    // and 7 at position 2.
    _argIndex = 1 + _inputSize;
    if (offlineID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, offlineID);
    }
    // The update commits only when executeUpdateDelete returns without throwing.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Empty because no column here needs a type converter; the list argument is expanded into
   * placeholders rather than converted.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
