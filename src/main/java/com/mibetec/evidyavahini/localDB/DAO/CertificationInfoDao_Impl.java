/*
 * Implements the certification DAO on a Room database by pairing each operation with a prepared
 * SQL statement over the certification_info table. The constructor builds three entity adapters
 * and one shared delete-all statement that later calls reuse. Each write begins a transaction,
 * marks it successful only after the statement returns, and ends it in a finally block, so an
 * exception rolls the change back. The read runs a SELECT, maps each cursor row into a
 * CertificationTable, and always closes the cursor and releases the query.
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
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mibetec.evidyavahini.localDB.entities.CertificationTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CertificationInfoDao_Impl implements CertificationInfoDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CertificationTable> __insertionAdapterOfCertificationTable;

  private final EntityDeletionOrUpdateAdapter<CertificationTable> __deletionAdapterOfCertificationTable;

  private final EntityDeletionOrUpdateAdapter<CertificationTable> __updateAdapterOfCertificationTable;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCertificationData;

  public CertificationInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCertificationTable = new EntityInsertionAdapter<CertificationTable>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns the next rowid: a new record
        // with id 0 gets a fresh id, while id 5 is stored as 5. With OR ABORT, a clashing id fails
        // the statement, and the error leaves insert before setTransactionSuccessful.
        return "INSERT OR ABORT INTO `certification_info` (`id`,`evvResData`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CertificationTable value) {
        // Slot 1 is the id and slot 2 the text; a null text goes through bindNull so the column
        // stores SQL NULL.
        stmt.bindLong(1, value.getId());
        if (value.getEvvResData() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEvvResData());
        }
      }
    };
    this.__deletionAdapterOfCertificationTable = new EntityDeletionOrUpdateAdapter<CertificationTable>(__db) {
      @Override
      public String createQuery() {
        // Rows match by id alone, so other fields of the argument are ignored, and an id with no
        // row deletes nothing.
        return "DELETE FROM `certification_info` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CertificationTable value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfCertificationTable = new EntityDeletionOrUpdateAdapter<CertificationTable>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `certification_info` SET `id` = ?,`evvResData` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CertificationTable value) {
        // The id is bound both as the new value and in the WHERE clause, so a row keeps its id and
        // only evvResData changes.
        stmt.bindLong(1, value.getId());
        if (value.getEvvResData() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEvvResData());
        }
        stmt.bindLong(3, value.getId());
      }
    };
    // Compiled once and lent out through acquire and release, so each caller must hand it back.
    this.__preparedStmtOfDeleteAllCertificationData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM certification_info";
        return _query;
      }
    };
  }

  @Override
  public void insert(final CertificationTable certificationTable) {
    // Room's check that this blocking call is not made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCertificationTable.insert(certificationTable);
      // Reached only if the insert did not throw; endTransaction then commits, otherwise it rolls
      // back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final CertificationTable certificationTable) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCertificationTable.handle(certificationTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final CertificationTable certificationTable) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCertificationTable.handle(certificationTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllCertificationData() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in the finally after endTransaction, so the
    // statement is returned even when the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCertificationData.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllCertificationData.release(_stmt);
    }
  }

  @Override
  public List<CertificationTable> getAllCertificationData() {
    final String _sql = "SELECT * FROM certification_info";
    // Zero bind arguments because the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name, and a missing column throws, instead of per
      // row.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEvvResData = CursorUtil.getColumnIndexOrThrow(_cursor, "evvResData");
      // Sized from the row count; an empty table yields an empty list rather than null.
      final List<CertificationTable> _result = new ArrayList<CertificationTable>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CertificationTable _item;
        final String _tmpEvvResData;
        if (_cursor.isNull(_cursorIndexOfEvvResData)) {
          _tmpEvvResData = null;
        } else {
          _tmpEvvResData = _cursor.getString(_cursorIndexOfEvvResData);
        }
        // The constructor takes only the text, so the id is set afterwards from the id column read
        // as an int.
        _item = new CertificationTable(_tmpEvvResData);
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even if mapping throws, so the cursor and the pooled query are never leaked.
      _cursor.close();
      _statement.release();
    }
  }

  // An empty list: this entity needs no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
