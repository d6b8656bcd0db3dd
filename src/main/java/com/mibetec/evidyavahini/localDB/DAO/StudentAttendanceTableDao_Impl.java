/*
 * Stores attendance report rows in the SQLite table attendance_report through Room, and reads them
 * back as StudentAttendanceTable objects with ten columns each. The constructor prepares one
 * insertion adapter and six reusable write statements, all tied to the single RoomDatabase held in
 * __db. Every write method acquires its statement, binds arguments, runs it inside a transaction,
 * and releases it in finally. Every read method fills a pooled RoomSQLiteQuery, walks the cursor,
 * copies each column into a new entity, then closes the cursor and releases the query. Many reads
 * and deletes filter on sync_Status against the literals 'N' and 'Y', and all queries run
 * synchronously on the caller's thread.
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

import com.mibetec.evidyavahini.localDB.entities.StudentAttendanceTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Each method overrides one declared in StudentAttendanceTableDao. The column names appear as
 * plain strings in the insert, in every query and in every cursor lookup, so renaming a column
 * means editing each of those places by hand.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class StudentAttendanceTableDao_Impl implements StudentAttendanceTableDao {
  // The one database that every statement, query and transaction in this class runs against.
  // Shared statements built from it must be used while it is open.
  private final RoomDatabase __db;

  // Writes one entity per call using the ten-placeholder INSERT built below. It is kept for the
  // life of the object so the compiled statement can be reused instead of rebuilt on each insert.
  private final EntityInsertionAdapter<StudentAttendanceTable> __insertionAdapterOfStudentAttendanceTable;

  // Empties the whole table. It takes no arguments, so the same compiled statement can be reused
  // on every call without rebinding.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAttendanceTable;

  // Removes at most one row, matched on id. Its single placeholder is rebound on every call before
  // the statement runs.
  private final SharedSQLiteStatement __preparedStmtOfDeleteReport;

  // Deletes only rows whose sync_Status is exactly the literal 'N'. Rows holding NULL or any other
  // value stay in the table.
  private final SharedSQLiteStatement __preparedStmtOfDeleteNotSyncedReports;

  // Deletes only rows whose sync_Status is exactly the literal 'Y'. Rows holding 'N' or NULL
  // survive it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteSyncedReports;

  // Matches on id alone and rewrites intUserId, studentList and sync_Status. The date and section
  // columns of the matched row are left unchanged.
  private final SharedSQLiteStatement __preparedStmtOfUpdateReportByDateAndSectionId;

  // Rewrites sync_Status on the single row whose id matches. Both the status and the id are
  // rebound on every call.
  private final SharedSQLiteStatement __preparedStmtOfUpdateSyncStatusById;

  // Only wires objects together and runs no SQL. Each createQuery below supplies the text that is
  // compiled when the statement is first acquired, so a mistake in a query string surfaces on the
  // first call that uses it, not here.
  public StudentAttendanceTableDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStudentAttendanceTable = new EntityInsertionAdapter<StudentAttendanceTable>(__db) {
      @Override
      public String createQuery() {
        // The ten placeholders map in order onto the ten listed columns. nullif(?, 0) stores a
        // bound id of 0 as NULL and keeps any other id as given. OR ABORT makes a constraint
        // conflict stop this statement with an error instead of replacing or skipping the row.
        return "INSERT OR ABORT INTO `attendance_report` (`id`,`intClassId`,`intSectionId`,`intSchoolId`,`intUserId`,`tnUserType`,`dtmAttendanceDate`,`studentList`,`sync_Status`,`savedInDraft`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StudentAttendanceTable value) {
        // Position 1 is always bound as a number, even when the id is 0, because the nullif in the
        // SQL turns 0 into NULL. For example, an entity whose getId() returns 0 reaches the table
        // with a NULL id, while an id of 17 is stored as 17.
        stmt.bindLong(1, value.getId());
        // Positions 2 to 8 must follow the column order of the INSERT text. A null getter result
        // is bound as SQL NULL, not as an empty string, so later equality filters on that column
        // will not match the row.
        if (value.getIntClassId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getIntClassId());
        }
        if (value.getIntSectionId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getIntSectionId());
        }
        if (value.getIntSchoolId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getIntSchoolId());
        }
        if (value.getIntUserId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getIntUserId());
        }
        if (value.getTnUserType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTnUserType());
        }
        if (value.getDtmAttendanceDate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDtmAttendanceDate());
        }
        if (value.getStudentList() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getStudentList());
        }
        // sync_Status and savedInDraft are read as public fields, not through getters. A null
        // sync_Status stores NULL, which is neither 'N' nor 'Y', so the filtered reads and deletes
        // below never see that row.
        if (value.sync_Status == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.sync_Status);
        }
        if (value.savedInDraft == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.savedInDraft);
        }
      }
    };
    this.__preparedStmtOfDeleteAttendanceTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so every row goes regardless of sync status or draft state.
        final String _query = "DELETE FROM attendance_report";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteReport = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The single placeholder is the row id, bound as a long by deleteReport.
        final String _query = "DELETE FROM attendance_report WHERE id =?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteNotSyncedReports = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Compares against the literal 'N', so the caller cannot choose which status value to
        // purge.
        final String _query = "DELETE FROM attendance_report WHERE sync_Status = 'N'";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteSyncedReports = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM attendance_report WHERE sync_Status = 'Y'";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateReportByDateAndSectionId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder order is intUserId, studentList, sync_Status and then id.
        // updateReportByDateAndSectionId binds them in exactly that order.
        final String _query = "UPDATE attendance_report SET intUserId =?, studentList = ?, sync_Status = ? WHERE id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSyncStatusById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The first placeholder is the new status and the second is the id. Binding them swapped
        // would compare the id column against the status text.
        final String _query = "UPDATE attendance_report SET sync_Status = ? WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final StudentAttendanceTable attendanceTable) {
    // Room guard that throws if this blocking call is made from inside a coroutine transaction
    // context. It runs before anything touches the database.
    __db.assertNotSuspendingTransaction();
    // Wrapping the insert in a transaction means that if the insert throws,
    // setTransactionSuccessful is skipped and endTransaction rolls back.
    __db.beginTransaction();
    try {
      // The adapter binds the entity through bind above and executes the INSERT. On a constraint
      // conflict, OR ABORT makes it throw, and the exception propagates to the caller after the
      // rollback in finally.
      __insertionAdapterOfStudentAttendanceTable.insert(attendanceTable);
      __db.setTransactionSuccessful();
    } finally {
      // Commits only if setTransactionSuccessful ran. Otherwise everything done since
      // beginTransaction is undone.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAttendanceTable() {
    __db.assertNotSuspendingTransaction();
    // Acquiring before the transaction gives this call exclusive use of a compiled statement. If
    // another caller already holds the shared one, a separate statement is handed out, so
    // arguments are never bound over someone else's.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAttendanceTable.acquire();
    __db.beginTransaction();
    try {
      // The number of affected rows is returned by executeUpdateDelete but discarded. Callers
      // therefore cannot tell an empty table from a full one.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction and inside finally, so the statement goes back for reuse
      // even when the delete throws. Skipping the release would make every later call compile a
      // fresh statement.
      __preparedStmtOfDeleteAttendanceTable.release(_stmt);
    }
  }

  @Override
  public void deleteReport(final int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteReport.acquire();
    int _argIndex = 1;
    // Binding happens on this caller's acquired statement before the transaction starts. The value
    // stays in place until the next acquirer rebinds it.
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // An id with no matching row changes nothing and raises no error. The transaction still
      // commits an empty change.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteReport.release(_stmt);
    }
  }

  @Override
  public void deleteNotSyncedReports() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteNotSyncedReports.acquire();
    __db.beginTransaction();
    try {
      // Only rows holding exactly 'N' are removed. A row with a NULL sync_Status is kept, because
      // NULL = 'N' is not true in SQL.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteNotSyncedReports.release(_stmt);
    }
  }

  @Override
  public void deleteSyncedReports() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSyncedReports.acquire();
    __db.beginTransaction();
    try {
      // Mirror of deleteNotSyncedReports for the literal 'Y'. Rows with 'N' or NULL survive.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSyncedReports.release(_stmt);
    }
  }

  @Override
  public void updateReportByDateAndSectionId(final String intUserId, final String attendanceData,
      final String syncStatus, final int id) {
    // Same coroutine-transaction guard as in insert. It runs first, so a misuse fails before the
    // statement is acquired.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateReportByDateAndSectionId.acquire();
    int _argIndex = 1;
    // A null intUserId writes SQL NULL into the column. Later lookups that bind a user id with =
    // will then not match this row.
    if (intUserId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, intUserId);
    }
    // attendanceData lands in the studentList column. Example: calling with ("7", "x", "Y", 3)
    // sets row 3 to intUserId "7", studentList "x" and sync_Status "Y"; if there is no row 3,
    // nothing changes and nothing is thrown.
    _argIndex = 2;
    if (attendanceData == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, attendanceData);
    }
    _argIndex = 3;
    if (syncStatus == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, syncStatus);
    }
    _argIndex = 4;
    // The id goes into the WHERE placeholder, which is the only thing that selects the row to
    // rewrite.
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // All three columns change together in one statement inside the transaction, so a failure
      // leaves none of them changed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateReportByDateAndSectionId.release(_stmt);
    }
  }

  @Override
  public void updateSyncStatusById(final String syncStatus, final int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSyncStatusById.acquire();
    int _argIndex = 1;
    // Passing null stores NULL, which takes the row out of both the 'N' and the 'Y' groups used by
    // the filtered queries and deletes.
    if (syncStatus == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, syncStatus);
    }
    _argIndex = 2;
    // A non-existent id makes this a silent no-op.
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // The result count is ignored here as well. Callers learn nothing about whether the id
      // existed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSyncStatusById.release(_stmt);
    }
  }

  @Override
  public List<StudentAttendanceTable> getAllReports() {
    // Unfiltered read of every row. Without ORDER BY, the row order is whatever SQLite returns.
    final String _sql = "SELECT * FROM attendance_report";
    // Takes a pooled query object sized for zero bind arguments. It must be returned with release
    // once the cursor is done.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false argument leaves the cursor uncopied, and null means no cancellation signal. The
    // cursor is read directly and must be closed in finally.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once, before the loop, instead of once per row. If a column
      // is missing from the result, getColumnIndexOrThrow throws before any entity is built.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIntClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "intClassId");
      final int _cursorIndexOfIntSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "intSectionId");
      final int _cursorIndexOfIntSchoolId = CursorUtil.getColumnIndexOrThrow(_cursor, "intSchoolId");
      final int _cursorIndexOfIntUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "intUserId");
      final int _cursorIndexOfTnUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "tnUserType");
      final int _cursorIndexOfDtmAttendanceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dtmAttendanceDate");
      final int _cursorIndexOfStudentList = CursorUtil.getColumnIndexOrThrow(_cursor, "studentList");
      final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_Status");
      final int _cursorIndexOfSavedInDraft = CursorUtil.getColumnIndexOrThrow(_cursor, "savedInDraft");
      // Sized from the row count. An empty table yields an empty list, never null.
      final List<StudentAttendanceTable> _result = new ArrayList<StudentAttendanceTable>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext both advances and reports whether a
      // row exists. With no rows, the loop body never runs.
      while(_cursor.moveToNext()) {
        final StudentAttendanceTable _item;
        _item = new StudentAttendanceTable();
        final int _tmpId;
        // The id is read with getInt, matching the int type that setId and deleteReport use.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpIntClassId;
        // The isNull check keeps SQL NULL as Java null, matching how bind wrote nulls. getString
        // is never asked to read a null cell.
        if (_cursor.isNull(_cursorIndexOfIntClassId)) {
          _tmpIntClassId = null;
        } else {
          _tmpIntClassId = _cursor.getString(_cursorIndexOfIntClassId);
        }
        _item.setIntClassId(_tmpIntClassId);
        final String _tmpIntSectionId;
        if (_cursor.isNull(_cursorIndexOfIntSectionId)) {
          _tmpIntSectionId = null;
        } else {
          _tmpIntSectionId = _cursor.getString(_cursorIndexOfIntSectionId);
        }
        _item.setIntSectionId(_tmpIntSectionId);
        final String _tmpIntSchoolId;
        if (_cursor.isNull(_cursorIndexOfIntSchoolId)) {
          _tmpIntSchoolId = null;
        } else {
          _tmpIntSchoolId = _cursor.getString(_cursorIndexOfIntSchoolId);
        }
        _item.setIntSchoolId(_tmpIntSchoolId);
        final String _tmpIntUserId;
        if (_cursor.isNull(_cursorIndexOfIntUserId)) {
          _tmpIntUserId = null;
        } else {
          _tmpIntUserId = _cursor.getString(_cursorIndexOfIntUserId);
        }
        _item.setIntUserId(_tmpIntUserId);
        final String _tmpTnUserType;
        if (_cursor.isNull(_cursorIndexOfTnUserType)) {
          _tmpTnUserType = null;
        } else {
          _tmpTnUserType = _cursor.getString(_cursorIndexOfTnUserType);
        }
        _item.setTnUserType(_tmpTnUserType);
        final String _tmpDtmAttendanceDate;
        if (_cursor.isNull(_cursorIndexOfDtmAttendanceDate)) {
          _tmpDtmAttendanceDate = null;
        } else {
          _tmpDtmAttendanceDate = _cursor.getString(_cursorIndexOfDtmAttendanceDate);
        }
        _item.setDtmAttendanceDate(_tmpDtmAttendanceDate);
        final String _tmpStudentList;
        if (_cursor.isNull(_cursorIndexOfStudentList)) {
          _tmpStudentList = null;
        } else {
          _tmpStudentList = _cursor.getString(_cursorIndexOfStudentList);
        }
        _item.setStudentList(_tmpStudentList);
        // The last two columns are written straight into public fields, mirroring how the
        // insertion adapter read them.
        if (_cursor.isNull(_cursorIndexOfSyncStatus)) {
          _item.sync_Status = null;
        } else {
          _item.sync_Status = _cursor.getString(_cursorIndexOfSyncStatus);
        }
        if (_cursor.isNull(_cursorIndexOfSavedInDraft)) {
          _item.savedInDraft = null;
        } else {
          _item.savedInDraft = _cursor.getString(_cursorIndexOfSavedInDraft);
        }
        // Each row becomes a separate new entity, so changing one list element never affects
        // another.
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query goes back to the pool. Both happen in finally, even
      // if a column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<StudentAttendanceTable> getAllReportsByClass(final String classId) {
    // A null classId is bound as NULL. Since intClassId = NULL is never true, that call returns an
    // empty list, not every row.
    final String _sql = "SELECT * FROM attendance_report WHERE intClassId=?";
    // One bind argument, matching the single placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (classId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, classId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIntClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "intClassId");
      final int _cursorIndexOfIntSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "intSectionId");
      final int _cursorIndexOfIntSchoolId = CursorUtil.getColumnIndexOrThrow(_cursor, "intSchoolId");
      final int _cursorIndexOfIntUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "intUserId");
      final int _cursorIndexOfTnUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "tnUserType");
      final int _cursorIndexOfDtmAttendanceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dtmAttendanceDate");
      final int _cursorIndexOfStudentList = CursorUtil.getColumnIndexOrThrow(_cursor, "studentList");
      final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_Status");
      final int _cursorIndexOfSavedInDraft = CursorUtil.getColumnIndexOrThrow(_cursor, "savedInDraft");
      final List<StudentAttendanceTable> _result = new ArrayList<StudentAttendanceTable>(_cursor.getCount());
      // Same per-row copy as getAllReports. Only the WHERE clause differs.
      while(_cursor.moveToNext()) {
        final StudentAttendanceTable _item;
        _item = new StudentAttendanceTable();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpIntClassId;
        if (_cursor.isNull(_cursorIndexOfIntClassId)) {
          _tmpIntClassId = null;
        } else {
          _tmpIntClassId = _cursor.getString(_cursorIndexOfIntClassId);
        }
        _item.setIntClassId(_tmpIntClassId);
        final String _tmpIntSectionId;
        if (_cursor.isNull(_cursorIndexOfIntSectionId)) {
          _tmpIntSectionId = null;
        } else {
          _tmpIntSectionId = _cursor.getString(_cursorIndexOfIntSectionId);
        }
        _item.setIntSectionId(_tmpIntSectionId);
        final String _tmpIntSchoolId;
        if (_cursor.isNull(_cursorIndexOfIntSchoolId)) {
          _tmpIntSchoolId = null;
        } else {
          _tmpIntSchoolId = _cursor.getString(_cursorIndexOfIntSchoolId);
        }
        _item.setIntSchoolId(_tmpIntSchoolId);
        final String _tmpIntUserId;
        if (_cursor.isNull(_cursorIndexOfIntUserId)) {
          _tmpIntUserId = null;
        } else {
          _tmpIntUserId = _cursor.getString(_cursorIndexOfIntUserId);
        }
        _item.setIntUserId(_tmpIntUserId);
        final String _tmpTnUserType;
        if (_cursor.isNull(_cursorIndexOfTnUserType)) {
          _tmpTnUserType = null;
        } else {
          _tmpTnUserType = _cursor.getString(_cursorIndexOfTnUserType);
        }
        _item.setTnUserType(_tmpTnUserType);
        final String _tmpDtmAttendanceDate;
        if (_cursor.isNull(_cursorIndexOfDtmAttendanceDate)) {
          _tmpDtmAttendanceDate = null;
        } else {
          _tmpDtmAttendanceDate = _cursor.getString(_cursorIndexOfDtmAttendanceDate);
        }
        _item.setDtmAttendanceDate(_tmpDtmAttendanceDate);
        final String _tmpStudentList;
        if (_cursor.isNull(_cursorIndexOfStudentList)) {
          _tmpStudentList = null;
        } else {
          _tmpStudentList = _cursor.getString(_cursorIndexOfStudentList);
        }
        _item.setStudentList(_tmpStudentList);
        if (_cursor.isNull(_cursorIndexOfSyncStatus)) {
          _item.sync_Status = null;
        } else {
          _item.sync_Status = _cursor.getString(_cursorIndexOfSyncStatus);
        }
        if (_cursor.isNull(_cursorIndexOfSavedInDraft)) {
          _item.savedInDraft = null;
        } else {
          _item.savedInDraft = _cursor.getString(_cursorIndexOfSavedInDraft);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<StudentAttendanceTable> getAllReportsBySection(final String classId,
      final String sectionId) {
    // Both class and section must match exactly as stored text. A null for either argument
    // produces an empty list.
    final String _sql = "SELECT * FROM attendance_report WHERE intClassId=? AND intSectionId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (classId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, classId);
    }
    _argIndex = 2;
    if (sectionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sectionId);
    }
    __db.assertNotSuspendingTransaction();
    // Runs after both placeholders are bound. Binding fewer than the declared two would leave the
    // missing one as NULL.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIntClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "intClassId");
      final int _cursorIndexOfIntSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "intSectionId");
      final int _cursorIndexOfIntSchoolId = CursorUtil.getColumnIndexOrThrow(_cursor, "intSchoolId");
      final int _cursorIndexOfIntUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "intUserId");
      final int _cursorIndexOfTnUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "tnUserType");
      final int _cursorIndexOfDtmAttendanceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dtmAttendanceDate");
      final int _cursorIndexOfStudentList = CursorUtil.getColumnIndexOrThrow(_cursor, "studentList");
      final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_Status");
      final int _cursorIndexOfSavedInDraft = CursorUtil.getColumnIndexOrThrow(_cursor, "savedInDraft");
      final List<StudentAttendanceTable> _result = new ArrayList<StudentAttendanceTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StudentAttendanceTable _item;
        _item = new StudentAttendanceTable();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpIntClassId;
        if (_cursor.isNull(_cursorIndexOfIntClassId)) {
          _tmpIntClassId = null;
        } else {
          _tmpIntClassId = _cursor.getString(_cursorIndexOfIntClassId);
        }
        _item.setIntClassId(_tmpIntClassId);
        final String _tmpIntSectionId;
        if (_cursor.isNull(_cursorIndexOfIntSectionId)) {
          _tmpIntSectionId = null;
        } else {
          _tmpIntSectionId = _cursor.getString(_cursorIndexOfIntSectionId);
        }
        _item.setIntSectionId(_tmpIntSectionId);
        final String _tmpIntSchoolId;
        if (_cursor.isNull(_cursorIndexOfIntSchoolId)) {
          _tmpIntSchoolId = null;
        } else {
          _tmpIntSchoolId = _cursor.getString(_cursorIndexOfIntSchoolId);
        }
        _item.setIntSchoolId(_tmpIntSchoolId);
        final String _tmpIntUserId;
        if (_cursor.isNull(_cursorIndexOfIntUserId)) {
          _tmpIntUserId = null;
        } else {
          _tmpIntUserId = _cursor.getString(_cursorIndexOfIntUserId);
        }
        _item.setIntUserId(_tmpIntUserId);
        final String _tmpTnUserType;
        if (_cursor.isNull(_cursorIndexOfTnUserType)) {
          _tmpTnUserType = null;
        } else {
          _tmpTnUserType = _cursor.getString(_cursorIndexOfTnUserType);
        }
        _item.setTnUserType(_tmpTnUserType);
        final String _tmpDtmAttendanceDate;
        if (_cursor.isNull(_cursorIndexOfDtmAttendanceDate)) {
          _tmpDtmAttendanceDate = null;
        } else {
          _tmpDtmAttendanceDate = _cursor.getString(_cursorIndexOfDtmAttendanceDate);
        }
        _item.setDtmAttendanceDate(_tmpDtmAttendanceDate);
        final String _tmpStudentList;
        if (_cursor.isNull(_cursorIndexOfStudentList)) {
          _tmpStudentList = null;
        } else {
          _tmpStudentList = _cursor.getString(_cursorIndexOfStudentList);
        }
        _item.setStudentList(_tmpStudentList);
        if (_cursor.isNull(_cursorIndexOfSyncStatus)) {
          _item.sync_Status = null;
        } else {
          _item.sync_Status = _cursor.getString(_cursorIndexOfSyncStatus);
        }
        if (_cursor.isNull(_cursorIndexOfSavedInDraft)) {
          _item.savedInDraft = null;
        } else {
          _item.savedInDraft = _cursor.getString(_cursorIndexOfSavedInDraft);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<StudentAttendanceTable> getAllNonSyncReports(final String intUserId) {
    // Returns one user's rows whose sync_Status is 'N'. The double space before sync_Status has no
    // effect on the query.
    final String _sql = "SELECT * FROM attendance_report WHERE intUserId=? AND  sync_Status = 'N'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null intUserId binds NULL and matches nothing, because equality with NULL is never true.
    if (intUserId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, intUserId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIntClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "intClassId");
      final int _cursorIndexOfIntSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "intSectionId");
      final int _cursorIndexOfIntSchoolId = CursorUtil.getColumnIndexOrThrow(_cursor, "intSchoolId");
      final int _cursorIndexOfIntUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "intUserId");
      final int _cursorIndexOfTnUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "tnUserType");
      final int _cursorIndexOfDtmAttendanceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dtmAttendanceDate");
      final int _cursorIndexOfStudentList = CursorUtil.getColumnIndexOrThrow(_cursor, "studentList");
      final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_Status");
      final int _cursorIndexOfSavedInDraft = CursorUtil.getColumnIndexOrThrow(_cursor, "savedInDraft");
      final List<StudentAttendanceTable> _result = new ArrayList<StudentAttendanceTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StudentAttendanceTable _item;
        _item = new StudentAttendanceTable();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpIntClassId;
        if (_cursor.isNull(_cursorIndexOfIntClassId)) {
          _tmpIntClassId = null;
        } else {
          _tmpIntClassId = _cursor.getString(_cursorIndexOfIntClassId);
        }
        _item.setIntClassId(_tmpIntClassId);
        final String _tmpIntSectionId;
        if (_cursor.isNull(_cursorIndexOfIntSectionId)) {
          _tmpIntSectionId = null;
        } else {
          _tmpIntSectionId = _cursor.getString(_cursorIndexOfIntSectionId);
        }
        _item.setIntSectionId(_tmpIntSectionId);
        final String _tmpIntSchoolId;
        if (_cursor.isNull(_cursorIndexOfIntSchoolId)) {
          _tmpIntSchoolId = null;
        } else {
          _tmpIntSchoolId = _cursor.getString(_cursorIndexOfIntSchoolId);
        }
        _item.setIntSchoolId(_tmpIntSchoolId);
        final String _tmpIntUserId;
        if (_cursor.isNull(_cursorIndexOfIntUserId)) {
          _tmpIntUserId = null;
        } else {
          _tmpIntUserId = _cursor.getString(_cursorIndexOfIntUserId);
        }
        _item.setIntUserId(_tmpIntUserId);
        final String _tmpTnUserType;
        if (_cursor.isNull(_cursorIndexOfTnUserType)) {
          _tmpTnUserType = null;
        } else {
          _tmpTnUserType = _cursor.getString(_cursorIndexOfTnUserType);
        }
        _item.setTnUserType(_tmpTnUserType);
        final String _tmpDtmAttendanceDate;
        if (_cursor.isNull(_cursorIndexOfDtmAttendanceDate)) {
          _tmpDtmAttendanceDate = null;
        } else {
          _tmpDtmAttendanceDate = _cursor.getString(_cursorIndexOfDtmAttendanceDate);
        }
        _item.setDtmAttendanceDate(_tmpDtmAttendanceDate);
        final String _tmpStudentList;
        if (_cursor.isNull(_cursorIndexOfStudentList)) {
          _tmpStudentList = null;
        } else {
          _tmpStudentList = _cursor.getString(_cursorIndexOfStudentList);
        }
        _item.setStudentList(_tmpStudentList);
        if (_cursor.isNull(_cursorIndexOfSyncStatus)) {
          _item.sync_Status = null;
        } else {
          _item.sync_Status = _cursor.getString(_cursorIndexOfSyncStatus);
        }
        if (_cursor.isNull(_cursorIndexOfSavedInDraft)) {
          _item.savedInDraft = null;
        } else {
          _item.savedInDraft = _cursor.getString(_cursorIndexOfSavedInDraft);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<StudentAttendanceTable> getAllNonSyncReportsByClass(final String classId) {
    // Filters by class and 'N' status only. Rows from every section of that class come back.
    final String _sql = "SELECT * FROM attendance_report WHERE intClassId=? AND sync_Status = 'N'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (classId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, classId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIntClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "intClassId");
      final int _cursorIndexOfIntSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "intSectionId");
      final int _cursorIndexOfIntSchoolId = CursorUtil.getColumnIndexOrThrow(_cursor, "intSchoolId");
      final int _cursorIndexOfIntUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "intUserId");
      final int _cursorIndexOfTnUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "tnUserType");
      final int _cursorIndexOfDtmAttendanceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dtmAttendanceDate");
      final int _cursorIndexOfStudentList = CursorUtil.getColumnIndexOrThrow(_cursor, "studentList");
      final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_Status");
      final int _cursorIndexOfSavedInDraft = CursorUtil.getColumnIndexOrThrow(_cursor, "savedInDraft");
      final List<StudentAttendanceTable> _result = new ArrayList<StudentAttendanceTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StudentAttendanceTable _item;
        _item = new StudentAttendanceTable();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpIntClassId;
        if (_cursor.isNull(_cursorIndexOfIntClassId)) {
          _tmpIntClassId = null;
        } else {
          _tmpIntClassId = _cursor.getString(_cursorIndexOfIntClassId);
        }
        _item.setIntClassId(_tmpIntClassId);
        final String _tmpIntSectionId;
        if (_cursor.isNull(_cursorIndexOfIntSectionId)) {
          _tmpIntSectionId = null;
        } else {
          _tmpIntSectionId = _cursor.getString(_cursorIndexOfIntSectionId);
        }
        _item.setIntSectionId(_tmpIntSectionId);
        final String _tmpIntSchoolId;
        if (_cursor.isNull(_cursorIndexOfIntSchoolId)) {
          _tmpIntSchoolId = null;
        } else {
          _tmpIntSchoolId = _cursor.getString(_cursorIndexOfIntSchoolId);
        }
        _item.setIntSchoolId(_tmpIntSchoolId);
        final String _tmpIntUserId;
        if (_cursor.isNull(_cursorIndexOfIntUserId)) {
          _tmpIntUserId = null;
        } else {
          _tmpIntUserId = _cursor.getString(_cursorIndexOfIntUserId);
        }
        _item.setIntUserId(_tmpIntUserId);
        final String _tmpTnUserType;
        if (_cursor.isNull(_cursorIndexOfTnUserType)) {
          _tmpTnUserType = null;
        } else {
          _tmpTnUserType = _cursor.getString(_cursorIndexOfTnUserType);
        }
        _item.setTnUserType(_tmpTnUserType);
        final String _tmpDtmAttendanceDate;
        if (_cursor.isNull(_cursorIndexOfDtmAttendanceDate)) {
          _tmpDtmAttendanceDate = null;
        } else {
          _tmpDtmAttendanceDate = _cursor.getString(_cursorIndexOfDtmAttendanceDate);
        }
        _item.setDtmAttendanceDate(_tmpDtmAttendanceDate);
        final String _tmpStudentList;
        if (_cursor.isNull(_cursorIndexOfStudentList)) {
          _tmpStudentList = null;
        } else {
          _tmpStudentList = _cursor.getString(_cursorIndexOfStudentList);
        }
        _item.setStudentList(_tmpStudentList);
        if (_cursor.isNull(_cursorIndexOfSyncStatus)) {
          _item.sync_Status = null;
        } else {
          _item.sync_Status = _cursor.getString(_cursorIndexOfSyncStatus);
        }
        if (_cursor.isNull(_cursorIndexOfSavedInDraft)) {
          _item.savedInDraft = null;
        } else {
          _item.savedInDraft = _cursor.getString(_cursorIndexOfSavedInDraft);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<StudentAttendanceTable> getAllNonSyncReportsBySection(final String classId,
      final String sectionId) {
    // Narrows getAllNonSyncReportsByClass to one section. It is the list form of
    // getNotSyncReportBySection.
    final String _sql = "SELECT * FROM attendance_report WHERE intClassId=? AND intSectionId=? AND sync_Status = 'N'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (classId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, classId);
    }
    _argIndex = 2;
    if (sectionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sectionId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIntClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "intClassId");
      final int _cursorIndexOfIntSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "intSectionId");
      final int _cursorIndexOfIntSchoolId = CursorUtil.getColumnIndexOrThrow(_cursor, "intSchoolId");
      final int _cursorIndexOfIntUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "intUserId");
      final int _cursorIndexOfTnUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "tnUserType");
      final int _cursorIndexOfDtmAttendanceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dtmAttendanceDate");
      final int _cursorIndexOfStudentList = CursorUtil.getColumnIndexOrThrow(_cursor, "studentList");
      final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_Status");
      final int _cursorIndexOfSavedInDraft = CursorUtil.getColumnIndexOrThrow(_cursor, "savedInDraft");
      // The list is presized from getCount, so an empty result allocates an empty list rather than
      // null.
      final List<StudentAttendanceTable> _result = new ArrayList<StudentAttendanceTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StudentAttendanceTable _item;
        _item = new StudentAttendanceTable();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpIntClassId;
        if (_cursor.isNull(_cursorIndexOfIntClassId)) {
          _tmpIntClassId = null;
        } else {
          _tmpIntClassId = _cursor.getString(_cursorIndexOfIntClassId);
        }
        _item.setIntClassId(_tmpIntClassId);
        final String _tmpIntSectionId;
        if (_cursor.isNull(_cursorIndexOfIntSectionId)) {
          _tmpIntSectionId = null;
        } else {
          _tmpIntSectionId = _cursor.getString(_cursorIndexOfIntSectionId);
        }
        _item.setIntSectionId(_tmpIntSectionId);
        final String _tmpIntSchoolId;
        if (_cursor.isNull(_cursorIndexOfIntSchoolId)) {
          _tmpIntSchoolId = null;
        } else {
          _tmpIntSchoolId = _cursor.getString(_cursorIndexOfIntSchoolId);
        }
        _item.setIntSchoolId(_tmpIntSchoolId);
        final String _tmpIntUserId;
        if (_cursor.isNull(_cursorIndexOfIntUserId)) {
          _tmpIntUserId = null;
        } else {
          _tmpIntUserId = _cursor.getString(_cursorIndexOfIntUserId);
        }
        _item.setIntUserId(_tmpIntUserId);
        final String _tmpTnUserType;
        if (_cursor.isNull(_cursorIndexOfTnUserType)) {
          _tmpTnUserType = null;
        } else {
          _tmpTnUserType = _cursor.getString(_cursorIndexOfTnUserType);
        }
        _item.setTnUserType(_tmpTnUserType);
        final String _tmpDtmAttendanceDate;
        if (_cursor.isNull(_cursorIndexOfDtmAttendanceDate)) {
          _tmpDtmAttendanceDate = null;
        } else {
          _tmpDtmAttendanceDate = _cursor.getString(_cursorIndexOfDtmAttendanceDate);
        }
        _item.setDtmAttendanceDate(_tmpDtmAttendanceDate);
        final String _tmpStudentList;
        if (_cursor.isNull(_cursorIndexOfStudentList)) {
          _tmpStudentList = null;
        } else {
          _tmpStudentList = _cursor.getString(_cursorIndexOfStudentList);
        }
        _item.setStudentList(_tmpStudentList);
        if (_cursor.isNull(_cursorIndexOfSyncStatus)) {
          _item.sync_Status = null;
        } else {
          _item.sync_Status = _cursor.getString(_cursorIndexOfSyncStatus);
        }
        if (_cursor.isNull(_cursorIndexOfSavedInDraft)) {
          _item.savedInDraft = null;
        } else {
          _item.savedInDraft = _cursor.getString(_cursorIndexOfSavedInDraft);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public StudentAttendanceTable getReportById(final int id) {
    // The id is the lookup key, bound as a long.
    final String _sql = "SELECT * FROM attendance_report WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIntClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "intClassId");
      final int _cursorIndexOfIntSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "intSectionId");
      final int _cursorIndexOfIntSchoolId = CursorUtil.getColumnIndexOrThrow(_cursor, "intSchoolId");
      final int _cursorIndexOfIntUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "intUserId");
      final int _cursorIndexOfTnUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "tnUserType");
      final int _cursorIndexOfDtmAttendanceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dtmAttendanceDate");
      final int _cursorIndexOfStudentList = CursorUtil.getColumnIndexOrThrow(_cursor, "studentList");
      final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_Status");
      final int _cursorIndexOfSavedInDraft = CursorUtil.getColumnIndexOrThrow(_cursor, "savedInDraft");
      final StudentAttendanceTable _result;
      // moveToFirst returns false when no row matches, and the method then returns null. Callers
      // must null-check the result.
      if(_cursor.moveToFirst()) {
        _result = new StudentAttendanceTable();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpIntClassId;
        if (_cursor.isNull(_cursorIndexOfIntClassId)) {
          _tmpIntClassId = null;
        } else {
          _tmpIntClassId = _cursor.getString(_cursorIndexOfIntClassId);
        }
        _result.setIntClassId(_tmpIntClassId);
        final String _tmpIntSectionId;
        if (_cursor.isNull(_cursorIndexOfIntSectionId)) {
          _tmpIntSectionId = null;
        } else {
          _tmpIntSectionId = _cursor.getString(_cursorIndexOfIntSectionId);
        }
        _result.setIntSectionId(_tmpIntSectionId);
        final String _tmpIntSchoolId;
        if (_cursor.isNull(_cursorIndexOfIntSchoolId)) {
          _tmpIntSchoolId = null;
        } else {
          _tmpIntSchoolId = _cursor.getString(_cursorIndexOfIntSchoolId);
        }
        _result.setIntSchoolId(_tmpIntSchoolId);
        final String _tmpIntUserId;
        if (_cursor.isNull(_cursorIndexOfIntUserId)) {
          _tmpIntUserId = null;
        } else {
          _tmpIntUserId = _cursor.getString(_cursorIndexOfIntUserId);
        }
        _result.setIntUserId(_tmpIntUserId);
        final String _tmpTnUserType;
        if (_cursor.isNull(_cursorIndexOfTnUserType)) {
          _tmpTnUserType = null;
        } else {
          _tmpTnUserType = _cursor.getString(_cursorIndexOfTnUserType);
        }
        _result.setTnUserType(_tmpTnUserType);
        final String _tmpDtmAttendanceDate;
        if (_cursor.isNull(_cursorIndexOfDtmAttendanceDate)) {
          _tmpDtmAttendanceDate = null;
        } else {
          _tmpDtmAttendanceDate = _cursor.getString(_cursorIndexOfDtmAttendanceDate);
        }
        _result.setDtmAttendanceDate(_tmpDtmAttendanceDate);
        final String _tmpStudentList;
        if (_cursor.isNull(_cursorIndexOfStudentList)) {
          _tmpStudentList = null;
        } else {
          _tmpStudentList = _cursor.getString(_cursorIndexOfStudentList);
        }
        _result.setStudentList(_tmpStudentList);
        if (_cursor.isNull(_cursorIndexOfSyncStatus)) {
          _result.sync_Status = null;
        } else {
          _result.sync_Status = _cursor.getString(_cursorIndexOfSyncStatus);
        }
        if (_cursor.isNull(_cursorIndexOfSavedInDraft)) {
          _result.savedInDraft = null;
        } else {
          _result.savedInDraft = _cursor.getString(_cursorIndexOfSavedInDraft);
        }
      } else {
        // The null here is how a missing id is reported. No exception is thrown.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public StudentAttendanceTable getNotSyncReportBySection(final String classId,
      final String sectionId) {
    // If several 'N' rows share the class and section, only the first row the cursor yields is
    // returned. Without ORDER BY, which one that is is not fixed.
    final String _sql = "SELECT * FROM attendance_report WHERE intClassId =? AND intSectionId =? AND sync_Status = 'N'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (classId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, classId);
    }
    _argIndex = 2;
    if (sectionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sectionId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIntClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "intClassId");
      final int _cursorIndexOfIntSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "intSectionId");
      final int _cursorIndexOfIntSchoolId = CursorUtil.getColumnIndexOrThrow(_cursor, "intSchoolId");
      final int _cursorIndexOfIntUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "intUserId");
      final int _cursorIndexOfTnUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "tnUserType");
      final int _cursorIndexOfDtmAttendanceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dtmAttendanceDate");
      final int _cursorIndexOfStudentList = CursorUtil.getColumnIndexOrThrow(_cursor, "studentList");
      final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_Status");
      final int _cursorIndexOfSavedInDraft = CursorUtil.getColumnIndexOrThrow(_cursor, "savedInDraft");
      final StudentAttendanceTable _result;
      if(_cursor.moveToFirst()) {
        _result = new StudentAttendanceTable();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpIntClassId;
        if (_cursor.isNull(_cursorIndexOfIntClassId)) {
          _tmpIntClassId = null;
        } else {
          _tmpIntClassId = _cursor.getString(_cursorIndexOfIntClassId);
        }
        _result.setIntClassId(_tmpIntClassId);
        final String _tmpIntSectionId;
        if (_cursor.isNull(_cursorIndexOfIntSectionId)) {
          _tmpIntSectionId = null;
        } else {
          _tmpIntSectionId = _cursor.getString(_cursorIndexOfIntSectionId);
        }
        _result.setIntSectionId(_tmpIntSectionId);
        final String _tmpIntSchoolId;
        if (_cursor.isNull(_cursorIndexOfIntSchoolId)) {
          _tmpIntSchoolId = null;
        } else {
          _tmpIntSchoolId = _cursor.getString(_cursorIndexOfIntSchoolId);
        }
        _result.setIntSchoolId(_tmpIntSchoolId);
        final String _tmpIntUserId;
        if (_cursor.isNull(_cursorIndexOfIntUserId)) {
          _tmpIntUserId = null;
        } else {
          _tmpIntUserId = _cursor.getString(_cursorIndexOfIntUserId);
        }
        _result.setIntUserId(_tmpIntUserId);
        final String _tmpTnUserType;
        if (_cursor.isNull(_cursorIndexOfTnUserType)) {
          _tmpTnUserType = null;
        } else {
          _tmpTnUserType = _cursor.getString(_cursorIndexOfTnUserType);
        }
        _result.setTnUserType(_tmpTnUserType);
        final String _tmpDtmAttendanceDate;
        if (_cursor.isNull(_cursorIndexOfDtmAttendanceDate)) {
          _tmpDtmAttendanceDate = null;
        } else {
          _tmpDtmAttendanceDate = _cursor.getString(_cursorIndexOfDtmAttendanceDate);
        }
        _result.setDtmAttendanceDate(_tmpDtmAttendanceDate);
        final String _tmpStudentList;
        if (_cursor.isNull(_cursorIndexOfStudentList)) {
          _tmpStudentList = null;
        } else {
          _tmpStudentList = _cursor.getString(_cursorIndexOfStudentList);
        }
        _result.setStudentList(_tmpStudentList);
        if (_cursor.isNull(_cursorIndexOfSyncStatus)) {
          _result.sync_Status = null;
        } else {
          _result.sync_Status = _cursor.getString(_cursorIndexOfSyncStatus);
        }
        if (_cursor.isNull(_cursorIndexOfSavedInDraft)) {
          _result.savedInDraft = null;
        } else {
          _result.savedInDraft = _cursor.getString(_cursorIndexOfSavedInDraft);
        }
      } else {
        // No matching 'N' row for the class and section yields null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int checkData(final String intUserId, final String classId, final String sectionId) {
    // Counts 'N' rows for one user, class and section, without fetching the rows themselves.
    final String _sql = "SELECT count(*) FROM attendance_report WHERE intUserId=? AND intClassId=? AND intSectionId=? AND sync_Status = 'N'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (intUserId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, intUserId);
    }
    _argIndex = 2;
    if (classId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, classId);
    }
    _argIndex = 3;
    if (sectionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sectionId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // An aggregate count with no GROUP BY returns one row, read from column 0. Example: two
      // matching 'N' rows give 2, and none give 0.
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
  public int checkDataByDate(final String intUserId, final String classId, final String sectionId,
      final String date) {
    // Unlike checkData, this has no sync_Status filter. Rows in any status on that exact date
    // string are counted.
    final String _sql = "SELECT count(*) FROM attendance_report WHERE intUserId=? AND intClassId=? AND intSectionId=? AND dtmAttendanceDate =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (intUserId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, intUserId);
    }
    _argIndex = 2;
    if (classId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, classId);
    }
    _argIndex = 3;
    if (sectionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sectionId);
    }
    _argIndex = 4;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      // The date is compared as text, so it must be written in the same format as the stored
      // dtmAttendanceDate to match.
      _statement.bindString(_argIndex, date);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        // The else branch returns 0 when the cursor yields no row.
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
  public StudentAttendanceTable getNotSyncReportBySectionDate(final String classId,
      final String sectionId, final String date) {
    // Adds an exact text match on the attendance date to the class, section and 'N' filter. It
    // returns the first match or null.
    final String _sql = "SELECT * FROM attendance_report WHERE intClassId =? AND intSectionId =? AND dtmAttendanceDate =? AND sync_Status = 'N'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (classId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, classId);
    }
    _argIndex = 2;
    if (sectionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sectionId);
    }
    _argIndex = 3;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIntClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "intClassId");
      final int _cursorIndexOfIntSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "intSectionId");
      final int _cursorIndexOfIntSchoolId = CursorUtil.getColumnIndexOrThrow(_cursor, "intSchoolId");
      final int _cursorIndexOfIntUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "intUserId");
      final int _cursorIndexOfTnUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "tnUserType");
      final int _cursorIndexOfDtmAttendanceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dtmAttendanceDate");
      final int _cursorIndexOfStudentList = CursorUtil.getColumnIndexOrThrow(_cursor, "studentList");
      final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_Status");
      final int _cursorIndexOfSavedInDraft = CursorUtil.getColumnIndexOrThrow(_cursor, "savedInDraft");
      final StudentAttendanceTable _result;
      // Builds the entity only when at least one row matches. Otherwise the result is null, as in
      // getReportById.
      if(_cursor.moveToFirst()) {
        _result = new StudentAttendanceTable();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpIntClassId;
        if (_cursor.isNull(_cursorIndexOfIntClassId)) {
          _tmpIntClassId = null;
        } else {
          _tmpIntClassId = _cursor.getString(_cursorIndexOfIntClassId);
        }
        _result.setIntClassId(_tmpIntClassId);
        final String _tmpIntSectionId;
        if (_cursor.isNull(_cursorIndexOfIntSectionId)) {
          _tmpIntSectionId = null;
        } else {
          _tmpIntSectionId = _cursor.getString(_cursorIndexOfIntSectionId);
        }
        _result.setIntSectionId(_tmpIntSectionId);
        final String _tmpIntSchoolId;
        if (_cursor.isNull(_cursorIndexOfIntSchoolId)) {
          _tmpIntSchoolId = null;
        } else {
          _tmpIntSchoolId = _cursor.getString(_cursorIndexOfIntSchoolId);
        }
        _result.setIntSchoolId(_tmpIntSchoolId);
        final String _tmpIntUserId;
        if (_cursor.isNull(_cursorIndexOfIntUserId)) {
          _tmpIntUserId = null;
        } else {
          _tmpIntUserId = _cursor.getString(_cursorIndexOfIntUserId);
        }
        _result.setIntUserId(_tmpIntUserId);
        final String _tmpTnUserType;
        if (_cursor.isNull(_cursorIndexOfTnUserType)) {
          _tmpTnUserType = null;
        } else {
          _tmpTnUserType = _cursor.getString(_cursorIndexOfTnUserType);
        }
        _result.setTnUserType(_tmpTnUserType);
        final String _tmpDtmAttendanceDate;
        if (_cursor.isNull(_cursorIndexOfDtmAttendanceDate)) {
          _tmpDtmAttendanceDate = null;
        } else {
          _tmpDtmAttendanceDate = _cursor.getString(_cursorIndexOfDtmAttendanceDate);
        }
        _result.setDtmAttendanceDate(_tmpDtmAttendanceDate);
        final String _tmpStudentList;
        if (_cursor.isNull(_cursorIndexOfStudentList)) {
          _tmpStudentList = null;
        } else {
          _tmpStudentList = _cursor.getString(_cursorIndexOfStudentList);
        }
        _result.setStudentList(_tmpStudentList);
        if (_cursor.isNull(_cursorIndexOfSyncStatus)) {
          _result.sync_Status = null;
        } else {
          _result.sync_Status = _cursor.getString(_cursorIndexOfSyncStatus);
        }
        if (_cursor.isNull(_cursorIndexOfSavedInDraft)) {
          _result.savedInDraft = null;
        } else {
          _result.savedInDraft = _cursor.getString(_cursorIndexOfSavedInDraft);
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

  @Override
  public List<StudentAttendanceTable> getAllAttendanceRecordBySyncStatus(final String syncStatus) {
    // Here the status is a bound argument rather than a literal. Passing "N" is equivalent to the
    // 'N' filters above, and passing null returns an empty list.
    final String _sql = "SELECT * FROM attendance_report WHERE sync_Status = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (syncStatus == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, syncStatus);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIntClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "intClassId");
      final int _cursorIndexOfIntSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "intSectionId");
      final int _cursorIndexOfIntSchoolId = CursorUtil.getColumnIndexOrThrow(_cursor, "intSchoolId");
      final int _cursorIndexOfIntUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "intUserId");
      final int _cursorIndexOfTnUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "tnUserType");
      final int _cursorIndexOfDtmAttendanceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dtmAttendanceDate");
      final int _cursorIndexOfStudentList = CursorUtil.getColumnIndexOrThrow(_cursor, "studentList");
      final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_Status");
      final int _cursorIndexOfSavedInDraft = CursorUtil.getColumnIndexOrThrow(_cursor, "savedInDraft");
      final List<StudentAttendanceTable> _result = new ArrayList<StudentAttendanceTable>(_cursor.getCount());
      // Each status-matching row is copied in full, including its own sync_Status value.
      while(_cursor.moveToNext()) {
        final StudentAttendanceTable _item;
        _item = new StudentAttendanceTable();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpIntClassId;
        if (_cursor.isNull(_cursorIndexOfIntClassId)) {
          _tmpIntClassId = null;
        } else {
          _tmpIntClassId = _cursor.getString(_cursorIndexOfIntClassId);
        }
        _item.setIntClassId(_tmpIntClassId);
        final String _tmpIntSectionId;
        if (_cursor.isNull(_cursorIndexOfIntSectionId)) {
          _tmpIntSectionId = null;
        } else {
          _tmpIntSectionId = _cursor.getString(_cursorIndexOfIntSectionId);
        }
        _item.setIntSectionId(_tmpIntSectionId);
        final String _tmpIntSchoolId;
        if (_cursor.isNull(_cursorIndexOfIntSchoolId)) {
          _tmpIntSchoolId = null;
        } else {
          _tmpIntSchoolId = _cursor.getString(_cursorIndexOfIntSchoolId);
        }
        _item.setIntSchoolId(_tmpIntSchoolId);
        final String _tmpIntUserId;
        if (_cursor.isNull(_cursorIndexOfIntUserId)) {
          _tmpIntUserId = null;
        } else {
          _tmpIntUserId = _cursor.getString(_cursorIndexOfIntUserId);
        }
        _item.setIntUserId(_tmpIntUserId);
        final String _tmpTnUserType;
        if (_cursor.isNull(_cursorIndexOfTnUserType)) {
          _tmpTnUserType = null;
        } else {
          _tmpTnUserType = _cursor.getString(_cursorIndexOfTnUserType);
        }
        _item.setTnUserType(_tmpTnUserType);
        final String _tmpDtmAttendanceDate;
        if (_cursor.isNull(_cursorIndexOfDtmAttendanceDate)) {
          _tmpDtmAttendanceDate = null;
        } else {
          _tmpDtmAttendanceDate = _cursor.getString(_cursorIndexOfDtmAttendanceDate);
        }
        _item.setDtmAttendanceDate(_tmpDtmAttendanceDate);
        final String _tmpStudentList;
        if (_cursor.isNull(_cursorIndexOfStudentList)) {
          _tmpStudentList = null;
        } else {
          _tmpStudentList = _cursor.getString(_cursorIndexOfStudentList);
        }
        _item.setStudentList(_tmpStudentList);
        if (_cursor.isNull(_cursorIndexOfSyncStatus)) {
          _item.sync_Status = null;
        } else {
          _item.sync_Status = _cursor.getString(_cursorIndexOfSyncStatus);
        }
        if (_cursor.isNull(_cursorIndexOfSavedInDraft)) {
          _item.savedInDraft = null;
        } else {
          _item.savedInDraft = _cursor.getString(_cursorIndexOfSavedInDraft);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<StudentAttendanceTable> getDateWiseSyncedRecord(final String currentDate) {
    // Returns 'Y' rows whose date text differs from currentDate. Example: with currentDate "d1", a
    // 'Y' row dated "d2" is returned and one dated "d1" is not; a row with a NULL date is never
    // returned.
    final String _sql = "SELECT * FROM attendance_report WHERE sync_Status = 'Y' AND dtmAttendanceDate <> ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null currentDate binds NULL, and since <> NULL is never true, the call returns an empty
    // list.
    if (currentDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, currentDate);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIntClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "intClassId");
      final int _cursorIndexOfIntSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "intSectionId");
      final int _cursorIndexOfIntSchoolId = CursorUtil.getColumnIndexOrThrow(_cursor, "intSchoolId");
      final int _cursorIndexOfIntUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "intUserId");
      final int _cursorIndexOfTnUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "tnUserType");
      final int _cursorIndexOfDtmAttendanceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dtmAttendanceDate");
      final int _cursorIndexOfStudentList = CursorUtil.getColumnIndexOrThrow(_cursor, "studentList");
      final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_Status");
      final int _cursorIndexOfSavedInDraft = CursorUtil.getColumnIndexOrThrow(_cursor, "savedInDraft");
      // Presized from the row count, the same way as every other list read here.
      final List<StudentAttendanceTable> _result = new ArrayList<StudentAttendanceTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StudentAttendanceTable _item;
        _item = new StudentAttendanceTable();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpIntClassId;
        if (_cursor.isNull(_cursorIndexOfIntClassId)) {
          _tmpIntClassId = null;
        } else {
          _tmpIntClassId = _cursor.getString(_cursorIndexOfIntClassId);
        }
        _item.setIntClassId(_tmpIntClassId);
        final String _tmpIntSectionId;
        if (_cursor.isNull(_cursorIndexOfIntSectionId)) {
          _tmpIntSectionId = null;
        } else {
          _tmpIntSectionId = _cursor.getString(_cursorIndexOfIntSectionId);
        }
        _item.setIntSectionId(_tmpIntSectionId);
        final String _tmpIntSchoolId;
        if (_cursor.isNull(_cursorIndexOfIntSchoolId)) {
          _tmpIntSchoolId = null;
        } else {
          _tmpIntSchoolId = _cursor.getString(_cursorIndexOfIntSchoolId);
        }
        _item.setIntSchoolId(_tmpIntSchoolId);
        final String _tmpIntUserId;
        if (_cursor.isNull(_cursorIndexOfIntUserId)) {
          _tmpIntUserId = null;
        } else {
          _tmpIntUserId = _cursor.getString(_cursorIndexOfIntUserId);
        }
        _item.setIntUserId(_tmpIntUserId);
        final String _tmpTnUserType;
        if (_cursor.isNull(_cursorIndexOfTnUserType)) {
          _tmpTnUserType = null;
        } else {
          _tmpTnUserType = _cursor.getString(_cursorIndexOfTnUserType);
        }
        _item.setTnUserType(_tmpTnUserType);
        final String _tmpDtmAttendanceDate;
        if (_cursor.isNull(_cursorIndexOfDtmAttendanceDate)) {
          _tmpDtmAttendanceDate = null;
        } else {
          _tmpDtmAttendanceDate = _cursor.getString(_cursorIndexOfDtmAttendanceDate);
        }
        _item.setDtmAttendanceDate(_tmpDtmAttendanceDate);
        final String _tmpStudentList;
        if (_cursor.isNull(_cursorIndexOfStudentList)) {
          _tmpStudentList = null;
        } else {
          _tmpStudentList = _cursor.getString(_cursorIndexOfStudentList);
        }
        _item.setStudentList(_tmpStudentList);
        if (_cursor.isNull(_cursorIndexOfSyncStatus)) {
          _item.sync_Status = null;
        } else {
          _item.sync_Status = _cursor.getString(_cursorIndexOfSyncStatus);
        }
        if (_cursor.isNull(_cursorIndexOfSavedInDraft)) {
          _item.savedInDraft = null;
        } else {
          _item.savedInDraft = _cursor.getString(_cursorIndexOfSavedInDraft);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cleanup order is the same as in every read: close the cursor, then return the query to the
      // pool.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because every column here is read and written directly as a string or an
  // int, with no type converter involved.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
