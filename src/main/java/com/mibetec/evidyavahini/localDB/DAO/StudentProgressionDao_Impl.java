/*
 * Implements StudentProgressionDao with Room for the student_progression_draft table, whose rows
 * hold an id, a recordToSync string and a syncStatus string. The constructor builds an insert
 * adapter and three shared write statements once. Each write binds its argument, runs in its own
 * transaction and returns its statement in a finally block. Reads acquire a pooled query, map each
 * cursor row to a StudentProgressionEntity and free cursor and query even on failure. Status
 * values are plain strings: updateRecordSyncStatus sets 'Y', and reads and deletes filter on
 * whatever status the caller passes.
 */
package com.mibetec.evidyavahini.localDB.DAO;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mibetec.evidyavahini.localDB.entities.StudentProgressionEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class StudentProgressionDao_Impl implements StudentProgressionDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<StudentProgressionEntity> __insertionAdapterOfStudentProgressionEntity;

  // Statements shared across calls; each method pairs its acquire with a release in its finally
  // block, so another call can reuse the same statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllMaster;

  private final SharedSQLiteStatement __preparedStmtOfDeleteProgressionRecords;

  private final SharedSQLiteStatement __preparedStmtOfUpdateRecordSyncStatus;

  public StudentProgressionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStudentProgressionEntity = new EntityInsertionAdapter<StudentProgressionEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif maps an id of 0 to NULL so SQLite assigns the key for a new entity; OR ABORT
        // makes a constraint clash throw out of insert.
        return "INSERT OR ABORT INTO `student_progression_draft` (`id`,`recordToSync`,`syncStatus`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StudentProgressionEntity value) {
        // Positions follow the INSERT's column list: 1 id, 2 recordToSync, 3 syncStatus; null
        // strings go through bindNull.
        stmt.bindLong(1, value.getId());
        if (value.getRecordToSync() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRecordToSync());
        }
        if (value.getSyncStatus() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSyncStatus());
        }
      }
    };
    this.__preparedStmtOfDeleteAllMaster = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM student_progression_draft";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteProgressionRecords = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM student_progression_draft WHERE syncStatus = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRecordSyncStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE student_progression_draft SET syncStatus = 'Y' WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final StudentProgressionEntity entity) {
    __db.assertNotSuspendingTransaction();
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls it back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfStudentProgressionEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllMaster() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllMaster.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction so the statement goes back for reuse on both commit and
      // failure.
      __preparedStmtOfDeleteAllMaster.release(_stmt);
    }
  }

  @Override
  public void deleteProgressionRecords(final String syncStatus) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteProgressionRecords.acquire();
    int _argIndex = 1;
    // A null status binds NULL; syncStatus = NULL never matches, so nothing is deleted, not even
    // rows whose status is NULL.
    if (syncStatus == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, syncStatus);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteProgressionRecords.release(_stmt);
    }
  }

  @Override
  public void updateRecordSyncStatus(final int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRecordSyncStatus.acquire();
    int _argIndex = 1;
    // The id is bound before the transaction opens; an id with no row updates nothing and raises
    // no error.
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateRecordSyncStatus.release(_stmt);
    }
  }

  @Override
  public List<StudentProgressionEntity> getAllProgressionRecordsBySybcStatus(
      final String syncStatus) {
    final String _sql = "SELECT * FROM student_progression_draft WHERE syncStatus = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The same NULL rule as the delete applies: a null status gives an empty list.
    if (syncStatus == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, syncStatus);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRecordToSync = CursorUtil.getColumnIndexOrThrow(_cursor, "recordToSync");
      final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "syncStatus");
      // Sized to the row count; when no row matches, the result is an empty list, not null.
      final List<StudentProgressionEntity> _result = new ArrayList<StudentProgressionEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final StudentProgressionEntity _item;
        final String _tmpRecordToSync;
        if (_cursor.isNull(_cursorIndexOfRecordToSync)) {
          _tmpRecordToSync = null;
        } else {
          _tmpRecordToSync = _cursor.getString(_cursorIndexOfRecordToSync);
        }
        final String _tmpSyncStatus;
        if (_cursor.isNull(_cursorIndexOfSyncStatus)) {
          _tmpSyncStatus = null;
        } else {
          _tmpSyncStatus = _cursor.getString(_cursorIndexOfSyncStatus);
        }
        // Built from the two strings, with the id set afterwards because the constructor does not
        // take it.
        _item = new StudentProgressionEntity(_tmpRecordToSync,_tmpSyncStatus);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<StudentProgressionEntity> getAllProgressionRecords() {
    // No filter, so rows of every status, including NULL, are returned.
    final String _sql = "SELECT * FROM student_progression_draft";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRecordToSync = CursorUtil.getColumnIndexOrThrow(_cursor, "recordToSync");
      final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "syncStatus");
      final List<StudentProgressionEntity> _result = new ArrayList<StudentProgressionEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final StudentProgressionEntity _item;
        final String _tmpRecordToSync;
        if (_cursor.isNull(_cursorIndexOfRecordToSync)) {
          _tmpRecordToSync = null;
        } else {
          _tmpRecordToSync = _cursor.getString(_cursorIndexOfRecordToSync);
        }
        final String _tmpSyncStatus;
        if (_cursor.isNull(_cursorIndexOfSyncStatus)) {
          _tmpSyncStatus = null;
        } else {
          _tmpSyncStatus = _cursor.getString(_cursorIndexOfSyncStatus);
        }
        _item = new StudentProgressionEntity(_tmpRecordToSync,_tmpSyncStatus);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because every column is a String or an int, so no type converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
