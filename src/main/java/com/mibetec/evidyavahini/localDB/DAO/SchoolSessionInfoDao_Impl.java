/*
 * Stores and reads one session record per school in the `school_session` table using Room. The
 * constructor builds insert, delete and update adapters and one shared delete-by-school statement,
 * all tied to the given database. Each write wraps its single statement in its own transaction.
 * The two lookups each bind a schoolId, read one column from the first matching row, and close the
 * cursor and release the query in `finally`.
 */
package com.mibetec.evidyavahini.localDB.DAO;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mibetec.evidyavahini.localDB.entities.SchoolwiseSession;

import java.util.Collections;
import java.util.List;

public final class SchoolSessionInfoDao_Impl implements SchoolSessionInfoDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SchoolwiseSession> __insertionAdapterOfSchoolwiseSession;

  private final EntityDeletionOrUpdateAdapter<SchoolwiseSession> __deletionAdapterOfSchoolwiseSession;

  private final EntityDeletionOrUpdateAdapter<SchoolwiseSession> __updateAdapterOfSchoolwiseSession;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSessionData;

  public SchoolSessionInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSchoolwiseSession = new EntityInsertionAdapter<SchoolwiseSession>(__db) {
      @Override
      public String createQuery() {
        // `nullif(?, 0)` turns an id of 0 into NULL, so SQLite assigns the next rowid: an entity
        // with id 0 gets a fresh key, while id 7 is stored as 7. An existing row with that id
        // makes the insert abort with an exception.
        return "INSERT OR ABORT INTO `school_session` (`id`,`currentAcademicSession`,`schoolfreezeSession`,`schoolId`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final SchoolwiseSession value) {
        // Parameters are bound in the column order of the query. A null string is bound as SQL
        // NULL rather than passed to `bindString`.
        stmt.bindLong(1, value.getId());
        if (value.getCurrentAcademicSession() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCurrentAcademicSession());
        }
        if (value.getSchoolfreezeSession() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSchoolfreezeSession());
        }
        if (value.getSchoolId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSchoolId());
        }
      }
    };
    this.__deletionAdapterOfSchoolwiseSession = new EntityDeletionOrUpdateAdapter<SchoolwiseSession>(__db) {
      @Override
      public String createQuery() {
        // Matches on id alone, so the other fields of the passed entity are ignored. An id with no
        // row deletes nothing.
        return "DELETE FROM `school_session` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final SchoolwiseSession value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfSchoolwiseSession = new EntityDeletionOrUpdateAdapter<SchoolwiseSession>(__db) {
      @Override
      public String createQuery() {
        // Every column is overwritten, so a null field on the entity clears the stored value.
        return "UPDATE OR ABORT `school_session` SET `id` = ?,`currentAcademicSession` = ?,`schoolfreezeSession` = ?,`schoolId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final SchoolwiseSession value) {
        stmt.bindLong(1, value.getId());
        if (value.getCurrentAcademicSession() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCurrentAcademicSession());
        }
        if (value.getSchoolfreezeSession() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSchoolfreezeSession());
        }
        if (value.getSchoolId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSchoolId());
        }
        // The id is bound twice: position 1 writes it back unchanged and position 5 selects the
        // row. An unknown id updates nothing.
        stmt.bindLong(5, value.getId());
      }
    };
    // One compiled statement is reused across calls. Each `acquire` must be paired with a
    // `release`, as `deleteSessionData` does in its `finally`.
    this.__preparedStmtOfDeleteSessionData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM school_session where schoolId = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final SchoolwiseSession schoolwiseSession) {
    __db.assertNotSuspendingTransaction();
    // If the adapter throws, `setTransactionSuccessful` is skipped and `endTransaction` rolls the
    // insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSchoolwiseSession.insert(schoolwiseSession);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final SchoolwiseSession schoolwiseSession) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfSchoolwiseSession.handle(schoolwiseSession);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final SchoolwiseSession schoolwiseSession) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfSchoolwiseSession.handle(schoolwiseSession);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteSessionData(final String schoolId) {
    __db.assertNotSuspendingTransaction();
    // A null schoolId binds NULL, and `schoolId = NULL` is never true in SQL, so no rows are
    // deleted.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSessionData.acquire();
    int _argIndex = 1;
    if (schoolId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, schoolId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released only after the transaction ends, so it is not returned for reuse
      // while still executing.
      __preparedStmtOfDeleteSessionData.release(_stmt);
    }
  }

  @Override
  public String getCurrentAcademicSession(final String schoolId) {
    final String _sql = "SELECT currentAcademicSession FROM school_session where schoolId = ?";
    // Takes a pooled query sized for one argument. `release` in the `finally` returns it to the
    // pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (schoolId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, schoolId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // Only the first row is read. With no `ORDER BY`, the row chosen when several share a
      // schoolId is up to SQLite. No match and a NULL column both return null, so callers cannot
      // tell them apart.
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Follows the same binding, first-row and null rules as `getCurrentAcademicSession`, but reads
   * `schoolfreezeSession`.
   */
  @Override
  public String getfreezeSession(final String schoolId) {
    final String _sql = "SELECT schoolfreezeSession FROM school_session where schoolId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (schoolId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, schoolId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list because every bound column is a long or a String and needs no type
   * converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
