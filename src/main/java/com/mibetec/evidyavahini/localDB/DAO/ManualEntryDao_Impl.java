/*
 * Room data access for manual_attendance_entry_entity, whose rows carry a teacher id, a month, a
 * date and a text manualCounter. The lookup, the count and the update all filter on the same three
 * values. The constructor builds the insertion adapter and the two shared write statements once.
 * Each write runs in its own transaction, and every null String argument is bound as SQL NULL.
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

import com.mibetec.evidyavahini.localDB.entities.ManualAttendanceEntryEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements ManualEntryDao against manual_attendance_entry_entity.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ManualEntryDao_Impl implements ManualEntryDao {
  private final RoomDatabase __db;

  // With INSERT OR ABORT, a constraint conflict aborts the statement and insert throws rather than
  // replacing the stored row.
  private final EntityInsertionAdapter<ManualAttendanceEntryEntity> __insertionAdapterOfManualAttendanceEntryEntity;

  private final SharedSQLiteStatement __preparedStmtOfUpdateManualCountByDateAndId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllManaualRecords;

  public ManualEntryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfManualAttendanceEntryEntity = new EntityInsertionAdapter<ManualAttendanceEntryEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends an id of 0 as NULL, so the database supplies the key instead of
        // storing 0.
        return "INSERT OR ABORT INTO `manual_attendance_entry_entity` (`id`,`vchTeacherId`,`month`,`manualCounter`,`date`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ManualAttendanceEntryEntity value) {
        // The id is always bound as a number. Placeholders 2 to 5 bind NULL for any field that is
        // null.
        stmt.bindLong(1, value.getId());
        if (value.getVchTeacherId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getVchTeacherId());
        }
        if (value.getMonth() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMonth());
        }
        if (value.getManualCounter() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getManualCounter());
        }
        if (value.getDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDate());
        }
      }
    };
    this.__preparedStmtOfUpdateManualCountByDateAndId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The counter placeholder comes first in the SQL, so count is bound to index 1 below even
        // though it is the method's second parameter.
        final String _query = "UPDATE manual_attendance_entry_entity SET manualCounter = ? WHERE vchTeacherId = ? AND month = ? AND date = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllManaualRecords = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every row, whatever the teacher, month or date.
        final String _query = "DELETE FROM manual_attendance_entry_entity";
        return _query;
      }
    };
  }

  @Override
  public void insert(final ManualAttendanceEntryEntity manualAttendanceEntryEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, for example on an ABORT conflict, the transaction is not marked
      // successful and is rolled back.
      __insertionAdapterOfManualAttendanceEntryEntity.insert(manualAttendanceEntryEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public ManualAttendanceEntryEntity getManualEntryRecordByDate(final String teacherid, final String month, final String dt) {
    final String _sql = "SELECT * FROM manual_attendance_entry_entity WHERE vchTeacherId = ? AND month = ? AND date = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (teacherid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, teacherid);
    }
    _argIndex = 2;
    if (month == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, month);
    }
    _argIndex = 3;
    if (dt == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dt);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the row is read; if a column is missing,
      // the call throws here instead of reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfVchTeacherId = CursorUtil.getColumnIndexOrThrow(_cursor, "vchTeacherId");
      final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "month");
      final int _cursorIndexOfManualCounter = CursorUtil.getColumnIndexOrThrow(_cursor, "manualCounter");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final ManualAttendanceEntryEntity _result;
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpVchTeacherId;
        _tmpVchTeacherId = _cursor.isNull(_cursorIndexOfVchTeacherId) ? null : _cursor.getString(_cursorIndexOfVchTeacherId);
        final String _tmpMonth;
        _tmpMonth = _cursor.isNull(_cursorIndexOfMonth) ? null : _cursor.getString(_cursorIndexOfMonth);
        final String _tmpManualCounter;
        _tmpManualCounter = _cursor.isNull(_cursorIndexOfManualCounter) ? null : _cursor.getString(_cursorIndexOfManualCounter);
        final String _tmpDate;
        _tmpDate = _cursor.isNull(_cursorIndexOfDate) ? null : _cursor.getString(_cursorIndexOfDate);
        // The entity is built from the four text fields, and the id is set afterwards, since the
        // constructor is given no id.
        _result = new ManualAttendanceEntryEntity(_tmpVchTeacherId,_tmpMonth,_tmpManualCounter,_tmpDate);
        _result.setId(_tmpId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getManualEntryCount(final String teacherid, final String month, final String dt) {
    final String _sql = "SELECT count(*) FROM manual_attendance_entry_entity WHERE vchTeacherId = ? AND month = ? AND date = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (teacherid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, teacherid);
    }
    _argIndex = 2;
    if (month == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, month);
    }
    _argIndex = 3;
    if (dt == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dt);
    }
    __db.assertNotSuspendingTransaction();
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
      _statement.release();
    }
  }

  @Override
  public void updateManualCountByDateAndId(final String teacherid, final String count, final String month, final String dt) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is released in finally so later updates can reuse it, even if this one
    // throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateManualCountByDateAndId.acquire();
    int _argIndex = 1;
    if (count == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, count);
    }
    _argIndex = 2;
    if (teacherid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, teacherid);
    }
    _argIndex = 3;
    if (month == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, month);
    }
    _argIndex = 4;
    if (dt == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, dt);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateManualCountByDateAndId.release(_stmt);
    }
  }

  @Override
  public void deleteAllManaualRecords() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllManaualRecords.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllManaualRecords.release(_stmt);
    }
  }

  // Room asks for this list. It is empty because every field is an int or a String, which need no
  // type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
