/*
 * Reads and writes rows of the student_attendance SQLite table through Room, turning each row into
 * a StudentAttendance built from nine nullable strings plus an int id. The constructor prepares
 * one insertion adapter and six reusable write statements; insert goes through the adapter, while
 * the six other write methods each acquire their statement, bind arguments, run it inside a
 * transaction and release it in a finally block. The twelve read methods borrow a pooled
 * RoomSQLiteQuery, bind arguments, map the cursor to objects, a count or a single name, then close
 * the cursor and release the query in a finally block. Rows are picked by date, classId, sectionId
 * and the string flags held in sync_Status and savedInDraft.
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

import com.mibetec.evidyavahini.localDB.entities.StudentAttendance;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class StudentAttendanceDao_Impl implements StudentAttendanceDao {
  // Database handle used for transactions, queries and the suspending-transaction check; every
  // helper below is created against this same instance, so their statements run against this
  // database.
  private final RoomDatabase __db;

  // Writes one StudentAttendance per insert call using the INSERT text and bind mapping set up in
  // the constructor; being a shared statement, its compiled form is kept between calls.
  private final EntityInsertionAdapter<StudentAttendance> __insertionAdapterOfStudentAttendance;

  // Each SharedSQLiteStatement below compiles its createQuery text when first acquired and keeps
  // it for reuse; acquire and release must be paired, because while one call holds the cached
  // statement any other caller gets a freshly compiled one instead.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllStudentAttendance;

  // Deletes only rows where both sync_Status and savedInDraft equal 'N'; its query text is fixed,
  // so nothing is bound before it runs.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllunSyncRecord;

  // Deletes every row for one classId and sectionId pair, whatever its date.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAlreadySubmittedRecord;

  // Like the statement above but also requires a matching date, so only one day's rows for the
  // pair are removed.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAlreadySubmittedRecordNew;

  // Rewrites both totals and both flags on rows matching date, sectionId and classId.
  private final SharedSQLiteStatement __preparedStmtOfUpdateStudentAttendanceByDateAndSectionId;

  // Rewrites only savedInDraft on rows matching date, sectionId and classId, leaving totals and
  // sync_Status as they are.
  private final SharedSQLiteStatement __preparedStmtOfUpdateDraftStudentAttendanceByDateAndSectionId;

  public StudentAttendanceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter compiles the INSERT once and, on each insert call, runs bind below and then
    // executes the statement.
    this.__insertionAdapterOfStudentAttendance = new EntityInsertionAdapter<StudentAttendance>(__db) {
      @Override
      public String createQuery() {
        // The ten placeholders follow the column list order, and bind must fill positions 1 to 10
        // in that same order. nullif(?, 0) turns an id of 0 into NULL so the database assigns the
        // key instead of storing 0, while a nonzero id is written as given. OR ABORT makes a
        // constraint clash, such as an id already present, throw and undo this statement.
        return "INSERT OR ABORT INTO `student_attendance` (`id`,`date`,`classId`,`classname`,`sectionId`,`sectionname`,`total_student`,`total_present`,`sync_Status`,`savedInDraft`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      // Fills the ten placeholders from the entity's getters for each row inserted.
      @Override
      public void bind(SupportSQLiteStatement stmt, StudentAttendance value) {
        // id is bound directly with no null branch, unlike the nine string columns; an id of 42 is
        // stored as 42, while 0 passes through nullif as described for the query.
        stmt.bindLong(1, value.getId());
        // Each string column binds SQL NULL when its getter returns null, because bindString does
        // not accept a null value; stored NULLs come back as null from the read methods.
        if (value.getDate() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDate());
        }
        if (value.getClassId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getClassId());
        }
        if (value.getClassname() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getClassname());
        }
        if (value.getSectionId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSectionId());
        }
        if (value.getSectionname() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSectionname());
        }
        // total_student and total_present are bound as text, not numbers, so the counts are stored
        // as whatever strings the object holds, including an empty string.
        if (value.getTotal_student() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTotal_student());
        }
        if (value.getTotal_present() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTotal_present());
        }
        if (value.getSync_Status() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSync_Status());
        }
        if (value.getSavedInDraft() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSavedInDraft());
        }
      }
    };
    // Unconditional delete of every row in the table; nothing to bind.
    this.__preparedStmtOfDeleteAllStudentAttendance = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM student_attendance";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllunSyncRecord = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Rows with NULL in either flag are kept, since NULL = 'N' is not true in SQL; a row with
        // sync_Status 'N' and savedInDraft 'Y' is also kept.
        final String _query = "DELETE FROM student_attendance WHERE sync_Status = 'N' AND savedInDraft = 'N'";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAlreadySubmittedRecord = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The concatenation yields two placeholders, filled in the order classId then sectionId by
        // deleteAlreadySubmittedRecord.
        final String _query = "DELETE FROM student_attendance WHERE classId = ?"+" AND sectionId =? ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAlreadySubmittedRecordNew = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Three placeholders in the order date, classId, sectionId;
        // deleteAlreadySubmittedRecordNew binds them in exactly that order.
        final String _query = "DELETE FROM student_attendance WHERE date = ? "+" and classId = ?"+" AND sectionId =? ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStudentAttendanceByDateAndSectionId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 4 are the new values and 5 to 7 the filter in the order date,
        // sectionId, classId, which differs from the method's parameter order.
        final String _query = "UPDATE student_attendance SET total_student = ?, total_present = ?, sync_Status = ?, savedInDraft = ? WHERE date = ? AND sectionId = ? AND classId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDraftStudentAttendanceByDateAndSectionId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is the new savedInDraft value; positions 2 to 4 filter by date, sectionId
        // and classId.
        final String _query = "UPDATE student_attendance SET savedInDraft = ? WHERE date = ? AND sectionId = ? AND classId = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final StudentAttendance studentAttendance) {
    // Rejects a call made from inside a suspending Room transaction, where this blocking method is
    // not allowed to run.
    __db.assertNotSuspendingTransaction();
    // The insert runs in its own transaction; if it throws, setTransactionSuccessful is skipped
    // and endTransaction rolls the row back.
    __db.beginTransaction();
    try {
      // Returns nothing: the key chosen by the database is neither returned nor set on the passed
      // object, so its id stays as it was, for example 0 for a new object, and callers needing the
      // stored id must query for it.
      __insertionAdapterOfStudentAttendance.insert(studentAttendance);
      __db.setTransactionSuccessful();
    } finally {
      // Commits when setTransactionSuccessful ran and rolls back otherwise; being in finally, it
      // runs even when the insert throws, so the transaction is not left open.
      __db.endTransaction();
    }
  }

  // Empties the whole table in one statement inside a transaction; unlike deleteAllunSyncRecord it
  // ignores both flags, so unsynced and draft rows are removed too.
  @Override
  public void deleteAllStudentAttendance() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction opens and released only after it
    // ends, so no other call reuses this instance mid-run.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllStudentAttendance.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed, which is dropped here, so callers
      // cannot tell an empty table from one that was just cleared.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release must follow every acquire, even on failure; otherwise the cached statement stays
      // locked and each later call compiles a new one.
      __preparedStmtOfDeleteAllStudentAttendance.release(_stmt);
    }
  }

  // Removes rows whose two flags are both 'N' while keeping synced rows and drafts, following the
  // same acquire, transaction, release sequence.
  @Override
  public void deleteAllunSyncRecord() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllunSyncRecord.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllunSyncRecord.release(_stmt);
    }
  }

  // Deletes rows for the class and section on every date, so any record stored under any date for
  // that pair is removed; deleteAlreadySubmittedRecordNew narrows this to one date.
  @Override
  public void deleteAlreadySubmittedRecord(final String classId, final String sectionId) {
    __db.assertNotSuspendingTransaction();
    // The statement may be a reused one, but both positions are bound again below, so values left
    // from an earlier call are overwritten.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAlreadySubmittedRecord.acquire();
    int _argIndex = 1;
    // A null argument binds SQL NULL, and classId = NULL is never true, so passing null deletes
    // nothing rather than deleting rows whose classId is NULL.
    if (classId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, classId);
    }
    // Indexes are 1-based and must match the placeholder order in the query: classId first,
    // sectionId second.
    _argIndex = 2;
    if (sectionId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, sectionId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAlreadySubmittedRecord.release(_stmt);
    }
  }

  // Same flow as deleteAlreadySubmittedRecord with date added as the first filter: with rows for
  // one class and section on two dates, only the row whose date string equals date is removed.
  @Override
  public void deleteAlreadySubmittedRecordNew(final String date, final String classId,
      final String sectionId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAlreadySubmittedRecordNew.acquire();
    int _argIndex = 1;
    // date is compared as an exact string, so it must use the same text format as the stored rows;
    // a null date matches no rows.
    if (date == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, date);
    }
    _argIndex = 2;
    if (classId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, classId);
    }
    _argIndex = 3;
    if (sectionId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, sectionId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAlreadySubmittedRecordNew.release(_stmt);
    }
  }

  // Changes existing rows only and never inserts: if no row has this date, section and class,
  // nothing changes and no error is raised. Parameters arrive as dt, secId, totals, flags, classID
  // but are bound as totals, flags, then dt, secId, classID to match the SET-then-WHERE
  // placeholders.
  @Override
  public void updateStudentAttendanceByDateAndSectionId(final String dt, final String secId,
      final String totalStudent, final String totalPresent, final String syncStatus,
      final String draftStatus, final String classID) {
    __db.assertNotSuspendingTransaction();
    // All seven positions are rebound on each call, so no value from a previous update carries
    // over through the shared statement.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStudentAttendanceByDateAndSectionId.acquire();
    // Example: totalStudent '30' and totalPresent '28' fill positions 1 and 2, syncStatus 'N'
    // position 3 and draftStatus position 4; a null here writes SQL NULL into that column rather
    // than leaving it unchanged.
    int _argIndex = 1;
    if (totalStudent == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, totalStudent);
    }
    _argIndex = 2;
    if (totalPresent == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, totalPresent);
    }
    _argIndex = 3;
    if (syncStatus == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, syncStatus);
    }
    _argIndex = 4;
    if (draftStatus == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, draftStatus);
    }
    // Positions 5 to 7 form the WHERE clause; a null in any of them matches no rows, so the update
    // then changes nothing.
    _argIndex = 5;
    if (dt == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, dt);
    }
    _argIndex = 6;
    if (secId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, secId);
    }
    _argIndex = 7;
    if (classID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, classID);
    }
    __db.beginTransaction();
    try {
      // Every matching row is rewritten; if several rows share the same date, section and class,
      // all of them receive the same values.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateStudentAttendanceByDateAndSectionId.release(_stmt);
    }
  }

  // Updates only savedInDraft and leaves totals and sync_Status as they were; like the full
  // update, it inserts nothing when no row matches.
  @Override
  public void updateDraftStudentAttendanceByDateAndSectionId(final String dt, final String secId,
      final String draftStatus, final String classID) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDraftStudentAttendanceByDateAndSectionId.acquire();
    int _argIndex = 1;
    // draftStatus fills the SET placeholder first; a null stores SQL NULL, which the savedInDraft
    // = 'N' test in deleteAllunSyncRecord will then never match.
    if (draftStatus == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, draftStatus);
    }
    _argIndex = 2;
    // dt, secId and classID follow at positions 2 to 4 in the WHERE order.
    if (dt == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, dt);
    }
    _argIndex = 3;
    if (secId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, secId);
    }
    _argIndex = 4;
    if (classID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, classID);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateDraftStudentAttendanceByDateAndSectionId.release(_stmt);
    }
  }

  @Override
  public List<StudentAttendance> getAllStudentAttendance() {
    // Returns a list holding only the row with the largest id: with ids 3, 7 and 9 stored, the
    // list holds just row 9. An empty table gives an empty list because MAX returns NULL and id =
    // NULL matches nothing. SQLite ignores case in column names, so MAX(ID) reads the id column.
    final String _sql = "SELECT * FROM student_attendance WHERE id = (SELECT MAX(ID)  FROM student_attendance)";
    // Borrows a pooled query object sized for zero arguments; release in the finally block hands
    // it back, so it must not be used after this method returns.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The thread check runs before the query, so a call from inside a suspending transaction fails
    // without touching the database.
    __db.assertNotSuspendingTransaction();
    // Runs the query without copying the cursor and without a cancellation signal, so the cursor
    // stays tied to the database until it is closed below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop; a missing column throws
      // IllegalArgumentException, so the result must contain all ten names.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "classId");
      final int _cursorIndexOfClassname = CursorUtil.getColumnIndexOrThrow(_cursor, "classname");
      final int _cursorIndexOfSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionId");
      final int _cursorIndexOfSectionname = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionname");
      final int _cursorIndexOfTotalStudent = CursorUtil.getColumnIndexOrThrow(_cursor, "total_student");
      final int _cursorIndexOfTotalPresent = CursorUtil.getColumnIndexOrThrow(_cursor, "total_present");
      final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_Status");
      final int _cursorIndexOfSavedInDraft = CursorUtil.getColumnIndexOrThrow(_cursor, "savedInDraft");
      // getCount presizes the list to the number of rows returned, so it does not resize while
      // being filled.
      final List<StudentAttendance> _result = new ArrayList<StudentAttendance>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmpDate;
        // Each nullable column is tested with isNull first, so a stored NULL maps explicitly to a
        // Java null.
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        final String _tmpClassId;
        if (_cursor.isNull(_cursorIndexOfClassId)) {
          _tmpClassId = null;
        } else {
          _tmpClassId = _cursor.getString(_cursorIndexOfClassId);
        }
        final String _tmpClassname;
        if (_cursor.isNull(_cursorIndexOfClassname)) {
          _tmpClassname = null;
        } else {
          _tmpClassname = _cursor.getString(_cursorIndexOfClassname);
        }
        final String _tmpSectionId;
        if (_cursor.isNull(_cursorIndexOfSectionId)) {
          _tmpSectionId = null;
        } else {
          _tmpSectionId = _cursor.getString(_cursorIndexOfSectionId);
        }
        final String _tmpSectionname;
        if (_cursor.isNull(_cursorIndexOfSectionname)) {
          _tmpSectionname = null;
        } else {
          _tmpSectionname = _cursor.getString(_cursorIndexOfSectionname);
        }
        final String _tmpTotal_student;
        if (_cursor.isNull(_cursorIndexOfTotalStudent)) {
          _tmpTotal_student = null;
        } else {
          _tmpTotal_student = _cursor.getString(_cursorIndexOfTotalStudent);
        }
        final String _tmpTotal_present;
        if (_cursor.isNull(_cursorIndexOfTotalPresent)) {
          _tmpTotal_present = null;
        } else {
          _tmpTotal_present = _cursor.getString(_cursorIndexOfTotalPresent);
        }
        final String _tmpSync_Status;
        if (_cursor.isNull(_cursorIndexOfSyncStatus)) {
          _tmpSync_Status = null;
        } else {
          _tmpSync_Status = _cursor.getString(_cursorIndexOfSyncStatus);
        }
        final String _tmpSavedInDraft;
        if (_cursor.isNull(_cursorIndexOfSavedInDraft)) {
          _tmpSavedInDraft = null;
        } else {
          _tmpSavedInDraft = _cursor.getString(_cursorIndexOfSavedInDraft);
        }
        // The constructor takes the nine non-id columns in the order date, classId, classname,
        // sectionId, sectionname, total_student, total_present, sync_Status, savedInDraft; since
        // all are strings, swapping two arguments would compile and silently mix fields. The id is
        // not a constructor argument and is set just after.
        final StudentAttendance _item = new StudentAttendance(_tmpDate,_tmpClassId,_tmpClassname,_tmpSectionId,_tmpSectionname,_tmpTotal_student,_tmpTotal_present,_tmpSync_Status,_tmpSavedInDraft);
        final int _tmpId;
        // id is read with getInt and, unlike the string columns, without an isNull check.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even when mapping throws, which returns the
      // query object to its pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<StudentAttendance> getAllNotSyncedStudentAttendance() {
    // Selects rows whose sync_Status is exactly 'N', whatever savedInDraft holds; rows with NULL
    // or 'Y' are left out, and with no ORDER BY the row order is whatever SQLite produces.
    final String _sql = "SELECT * FROM student_attendance WHERE sync_Status = 'N'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "classId");
      final int _cursorIndexOfClassname = CursorUtil.getColumnIndexOrThrow(_cursor, "classname");
      final int _cursorIndexOfSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionId");
      final int _cursorIndexOfSectionname = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionname");
      final int _cursorIndexOfTotalStudent = CursorUtil.getColumnIndexOrThrow(_cursor, "total_student");
      final int _cursorIndexOfTotalPresent = CursorUtil.getColumnIndexOrThrow(_cursor, "total_present");
      final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_Status");
      final int _cursorIndexOfSavedInDraft = CursorUtil.getColumnIndexOrThrow(_cursor, "savedInDraft");
      final List<StudentAttendance> _result = new ArrayList<StudentAttendance>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        final String _tmpClassId;
        if (_cursor.isNull(_cursorIndexOfClassId)) {
          _tmpClassId = null;
        } else {
          _tmpClassId = _cursor.getString(_cursorIndexOfClassId);
        }
        final String _tmpClassname;
        if (_cursor.isNull(_cursorIndexOfClassname)) {
          _tmpClassname = null;
        } else {
          _tmpClassname = _cursor.getString(_cursorIndexOfClassname);
        }
        final String _tmpSectionId;
        if (_cursor.isNull(_cursorIndexOfSectionId)) {
          _tmpSectionId = null;
        } else {
          _tmpSectionId = _cursor.getString(_cursorIndexOfSectionId);
        }
        final String _tmpSectionname;
        if (_cursor.isNull(_cursorIndexOfSectionname)) {
          _tmpSectionname = null;
        } else {
          _tmpSectionname = _cursor.getString(_cursorIndexOfSectionname);
        }
        final String _tmpTotal_student;
        if (_cursor.isNull(_cursorIndexOfTotalStudent)) {
          _tmpTotal_student = null;
        } else {
          _tmpTotal_student = _cursor.getString(_cursorIndexOfTotalStudent);
        }
        final String _tmpTotal_present;
        if (_cursor.isNull(_cursorIndexOfTotalPresent)) {
          _tmpTotal_present = null;
        } else {
          _tmpTotal_present = _cursor.getString(_cursorIndexOfTotalPresent);
        }
        final String _tmpSync_Status;
        if (_cursor.isNull(_cursorIndexOfSyncStatus)) {
          _tmpSync_Status = null;
        } else {
          _tmpSync_Status = _cursor.getString(_cursorIndexOfSyncStatus);
        }
        final String _tmpSavedInDraft;
        if (_cursor.isNull(_cursorIndexOfSavedInDraft)) {
          _tmpSavedInDraft = null;
        } else {
          _tmpSavedInDraft = _cursor.getString(_cursorIndexOfSavedInDraft);
        }
        final StudentAttendance _item = new StudentAttendance(_tmpDate,_tmpClassId,_tmpClassname,_tmpSectionId,_tmpSectionname,_tmpTotal_student,_tmpTotal_present,_tmpSync_Status,_tmpSavedInDraft);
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

  // Returns one matching row or null; unlike getStudentAttendanceRecordBydateNew it also requires
  // sync_Status = 'N', so a row already marked 'Y' for the same date, section and class yields
  // null here.
  @Override
  public StudentAttendance getStudentAttendanceRecordBydate(final String dt, final String secId,
      final String classid) {
    final String _sql = "SELECT * FROM student_attendance WHERE date = ? AND sectionId = ? AND classId = ? AND sync_Status = 'N'";
    // Capacity 3 matches the three placeholders, bound below in the order date, sectionId,
    // classId.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // A null dt, secId or classid binds SQL NULL, which no row equals, so the method then returns
    // null.
    if (dt == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dt);
    }
    _argIndex = 2;
    if (secId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, secId);
    }
    _argIndex = 3;
    if (classid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, classid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "classId");
      final int _cursorIndexOfClassname = CursorUtil.getColumnIndexOrThrow(_cursor, "classname");
      final int _cursorIndexOfSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionId");
      final int _cursorIndexOfSectionname = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionname");
      final int _cursorIndexOfTotalStudent = CursorUtil.getColumnIndexOrThrow(_cursor, "total_student");
      final int _cursorIndexOfTotalPresent = CursorUtil.getColumnIndexOrThrow(_cursor, "total_present");
      final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_Status");
      final int _cursorIndexOfSavedInDraft = CursorUtil.getColumnIndexOrThrow(_cursor, "savedInDraft");
      final StudentAttendance _result;
      // Only the first row is mapped; with several matches and no ORDER BY, which one comes first
      // is up to SQLite, and the rest are ignored.
      if(_cursor.moveToFirst()) {
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        final String _tmpClassId;
        if (_cursor.isNull(_cursorIndexOfClassId)) {
          _tmpClassId = null;
        } else {
          _tmpClassId = _cursor.getString(_cursorIndexOfClassId);
        }
        final String _tmpClassname;
        if (_cursor.isNull(_cursorIndexOfClassname)) {
          _tmpClassname = null;
        } else {
          _tmpClassname = _cursor.getString(_cursorIndexOfClassname);
        }
        final String _tmpSectionId;
        if (_cursor.isNull(_cursorIndexOfSectionId)) {
          _tmpSectionId = null;
        } else {
          _tmpSectionId = _cursor.getString(_cursorIndexOfSectionId);
        }
        final String _tmpSectionname;
        if (_cursor.isNull(_cursorIndexOfSectionname)) {
          _tmpSectionname = null;
        } else {
          _tmpSectionname = _cursor.getString(_cursorIndexOfSectionname);
        }
        final String _tmpTotal_student;
        if (_cursor.isNull(_cursorIndexOfTotalStudent)) {
          _tmpTotal_student = null;
        } else {
          _tmpTotal_student = _cursor.getString(_cursorIndexOfTotalStudent);
        }
        final String _tmpTotal_present;
        if (_cursor.isNull(_cursorIndexOfTotalPresent)) {
          _tmpTotal_present = null;
        } else {
          _tmpTotal_present = _cursor.getString(_cursorIndexOfTotalPresent);
        }
        final String _tmpSync_Status;
        if (_cursor.isNull(_cursorIndexOfSyncStatus)) {
          _tmpSync_Status = null;
        } else {
          _tmpSync_Status = _cursor.getString(_cursorIndexOfSyncStatus);
        }
        final String _tmpSavedInDraft;
        if (_cursor.isNull(_cursorIndexOfSavedInDraft)) {
          _tmpSavedInDraft = null;
        } else {
          _tmpSavedInDraft = _cursor.getString(_cursorIndexOfSavedInDraft);
        }
        _result = new StudentAttendance(_tmpDate,_tmpClassId,_tmpClassname,_tmpSectionId,_tmpSectionname,_tmpTotal_student,_tmpTotal_present,_tmpSync_Status,_tmpSavedInDraft);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
      } else {
        // No matching row gives null, so callers must check for null before using the result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public StudentAttendance getStudentAttendanceRecordBydateNew(final String dt, final String secId,
      final String classid) {
    // Same lookup without the sync_Status filter: a matching row is found whatever its flags hold,
    // still taking only the first row and returning null when none match.
    final String _sql = "SELECT * FROM student_attendance WHERE date = ? AND sectionId = ? AND classId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (dt == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dt);
    }
    _argIndex = 2;
    if (secId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, secId);
    }
    _argIndex = 3;
    if (classid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, classid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "classId");
      final int _cursorIndexOfClassname = CursorUtil.getColumnIndexOrThrow(_cursor, "classname");
      final int _cursorIndexOfSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionId");
      final int _cursorIndexOfSectionname = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionname");
      final int _cursorIndexOfTotalStudent = CursorUtil.getColumnIndexOrThrow(_cursor, "total_student");
      final int _cursorIndexOfTotalPresent = CursorUtil.getColumnIndexOrThrow(_cursor, "total_present");
      final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_Status");
      final int _cursorIndexOfSavedInDraft = CursorUtil.getColumnIndexOrThrow(_cursor, "savedInDraft");
      final StudentAttendance _result;
      if(_cursor.moveToFirst()) {
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        final String _tmpClassId;
        if (_cursor.isNull(_cursorIndexOfClassId)) {
          _tmpClassId = null;
        } else {
          _tmpClassId = _cursor.getString(_cursorIndexOfClassId);
        }
        final String _tmpClassname;
        if (_cursor.isNull(_cursorIndexOfClassname)) {
          _tmpClassname = null;
        } else {
          _tmpClassname = _cursor.getString(_cursorIndexOfClassname);
        }
        final String _tmpSectionId;
        if (_cursor.isNull(_cursorIndexOfSectionId)) {
          _tmpSectionId = null;
        } else {
          _tmpSectionId = _cursor.getString(_cursorIndexOfSectionId);
        }
        final String _tmpSectionname;
        if (_cursor.isNull(_cursorIndexOfSectionname)) {
          _tmpSectionname = null;
        } else {
          _tmpSectionname = _cursor.getString(_cursorIndexOfSectionname);
        }
        final String _tmpTotal_student;
        if (_cursor.isNull(_cursorIndexOfTotalStudent)) {
          _tmpTotal_student = null;
        } else {
          _tmpTotal_student = _cursor.getString(_cursorIndexOfTotalStudent);
        }
        final String _tmpTotal_present;
        if (_cursor.isNull(_cursorIndexOfTotalPresent)) {
          _tmpTotal_present = null;
        } else {
          _tmpTotal_present = _cursor.getString(_cursorIndexOfTotalPresent);
        }
        final String _tmpSync_Status;
        if (_cursor.isNull(_cursorIndexOfSyncStatus)) {
          _tmpSync_Status = null;
        } else {
          _tmpSync_Status = _cursor.getString(_cursorIndexOfSyncStatus);
        }
        final String _tmpSavedInDraft;
        if (_cursor.isNull(_cursorIndexOfSavedInDraft)) {
          _tmpSavedInDraft = null;
        } else {
          _tmpSavedInDraft = _cursor.getString(_cursorIndexOfSavedInDraft);
        }
        _result = new StudentAttendance(_tmpDate,_tmpClassId,_tmpClassname,_tmpSectionId,_tmpSectionname,_tmpTotal_student,_tmpTotal_present,_tmpSync_Status,_tmpSavedInDraft);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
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
  public List<StudentAttendance> getAllNotSyncedAttendanceRecord(final String syncStatus) {
    // The status is passed in rather than fixed, so 'N' selects the same rows as
    // getAllNotSyncedStudentAttendance and 'Y' the synced ones; a null status matches nothing and
    // yields an empty list.
    final String _sql = "SELECT * FROM student_attendance WHERE sync_Status = ?";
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
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "classId");
      final int _cursorIndexOfClassname = CursorUtil.getColumnIndexOrThrow(_cursor, "classname");
      final int _cursorIndexOfSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionId");
      final int _cursorIndexOfSectionname = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionname");
      final int _cursorIndexOfTotalStudent = CursorUtil.getColumnIndexOrThrow(_cursor, "total_student");
      final int _cursorIndexOfTotalPresent = CursorUtil.getColumnIndexOrThrow(_cursor, "total_present");
      final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_Status");
      final int _cursorIndexOfSavedInDraft = CursorUtil.getColumnIndexOrThrow(_cursor, "savedInDraft");
      final List<StudentAttendance> _result = new ArrayList<StudentAttendance>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        final String _tmpClassId;
        if (_cursor.isNull(_cursorIndexOfClassId)) {
          _tmpClassId = null;
        } else {
          _tmpClassId = _cursor.getString(_cursorIndexOfClassId);
        }
        final String _tmpClassname;
        if (_cursor.isNull(_cursorIndexOfClassname)) {
          _tmpClassname = null;
        } else {
          _tmpClassname = _cursor.getString(_cursorIndexOfClassname);
        }
        final String _tmpSectionId;
        if (_cursor.isNull(_cursorIndexOfSectionId)) {
          _tmpSectionId = null;
        } else {
          _tmpSectionId = _cursor.getString(_cursorIndexOfSectionId);
        }
        final String _tmpSectionname;
        if (_cursor.isNull(_cursorIndexOfSectionname)) {
          _tmpSectionname = null;
        } else {
          _tmpSectionname = _cursor.getString(_cursorIndexOfSectionname);
        }
        final String _tmpTotal_student;
        if (_cursor.isNull(_cursorIndexOfTotalStudent)) {
          _tmpTotal_student = null;
        } else {
          _tmpTotal_student = _cursor.getString(_cursorIndexOfTotalStudent);
        }
        final String _tmpTotal_present;
        if (_cursor.isNull(_cursorIndexOfTotalPresent)) {
          _tmpTotal_present = null;
        } else {
          _tmpTotal_present = _cursor.getString(_cursorIndexOfTotalPresent);
        }
        final String _tmpSync_Status;
        if (_cursor.isNull(_cursorIndexOfSyncStatus)) {
          _tmpSync_Status = null;
        } else {
          _tmpSync_Status = _cursor.getString(_cursorIndexOfSyncStatus);
        }
        final String _tmpSavedInDraft;
        if (_cursor.isNull(_cursorIndexOfSavedInDraft)) {
          _tmpSavedInDraft = null;
        } else {
          _tmpSavedInDraft = _cursor.getString(_cursorIndexOfSavedInDraft);
        }
        final StudentAttendance _item = new StudentAttendance(_tmpDate,_tmpClassId,_tmpClassname,_tmpSectionId,_tmpSectionname,_tmpTotal_student,_tmpTotal_present,_tmpSync_Status,_tmpSavedInDraft);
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

  // Only selects synced records from other dates; nothing is deleted here.
  @Override
  public List<StudentAttendance> deleteSyncedAttendanceRecord(final String currentDate) {
    // Returns rows with sync_Status 'Y' whose date differs from currentDate; a row with a NULL
    // date is never returned, and a null currentDate makes date <> NULL unknown for every row, so
    // the list is then empty. Rows marked 'N' stay out whatever their date.
    final String _sql = "SELECT * FROM student_attendance WHERE sync_Status = 'Y' AND date <> ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (currentDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, currentDate);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "classId");
      final int _cursorIndexOfClassname = CursorUtil.getColumnIndexOrThrow(_cursor, "classname");
      final int _cursorIndexOfSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionId");
      final int _cursorIndexOfSectionname = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionname");
      final int _cursorIndexOfTotalStudent = CursorUtil.getColumnIndexOrThrow(_cursor, "total_student");
      final int _cursorIndexOfTotalPresent = CursorUtil.getColumnIndexOrThrow(_cursor, "total_present");
      final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_Status");
      final int _cursorIndexOfSavedInDraft = CursorUtil.getColumnIndexOrThrow(_cursor, "savedInDraft");
      final List<StudentAttendance> _result = new ArrayList<StudentAttendance>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        final String _tmpClassId;
        if (_cursor.isNull(_cursorIndexOfClassId)) {
          _tmpClassId = null;
        } else {
          _tmpClassId = _cursor.getString(_cursorIndexOfClassId);
        }
        final String _tmpClassname;
        if (_cursor.isNull(_cursorIndexOfClassname)) {
          _tmpClassname = null;
        } else {
          _tmpClassname = _cursor.getString(_cursorIndexOfClassname);
        }
        final String _tmpSectionId;
        if (_cursor.isNull(_cursorIndexOfSectionId)) {
          _tmpSectionId = null;
        } else {
          _tmpSectionId = _cursor.getString(_cursorIndexOfSectionId);
        }
        final String _tmpSectionname;
        if (_cursor.isNull(_cursorIndexOfSectionname)) {
          _tmpSectionname = null;
        } else {
          _tmpSectionname = _cursor.getString(_cursorIndexOfSectionname);
        }
        final String _tmpTotal_student;
        if (_cursor.isNull(_cursorIndexOfTotalStudent)) {
          _tmpTotal_student = null;
        } else {
          _tmpTotal_student = _cursor.getString(_cursorIndexOfTotalStudent);
        }
        final String _tmpTotal_present;
        if (_cursor.isNull(_cursorIndexOfTotalPresent)) {
          _tmpTotal_present = null;
        } else {
          _tmpTotal_present = _cursor.getString(_cursorIndexOfTotalPresent);
        }
        final String _tmpSync_Status;
        if (_cursor.isNull(_cursorIndexOfSyncStatus)) {
          _tmpSync_Status = null;
        } else {
          _tmpSync_Status = _cursor.getString(_cursorIndexOfSyncStatus);
        }
        final String _tmpSavedInDraft;
        if (_cursor.isNull(_cursorIndexOfSavedInDraft)) {
          _tmpSavedInDraft = null;
        } else {
          _tmpSavedInDraft = _cursor.getString(_cursorIndexOfSavedInDraft);
        }
        final StudentAttendance _item = new StudentAttendance(_tmpDate,_tmpClassId,_tmpClassname,_tmpSectionId,_tmpSectionname,_tmpTotal_student,_tmpTotal_present,_tmpSync_Status,_tmpSavedInDraft);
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
  public List<StudentAttendance> getAttendanceRecordsByClassId(final String classId) {
    // Returns all rows for one class, across every date and section, in no guaranteed order; a
    // null classId returns an empty list.
    final String _sql = "SELECT * FROM student_attendance WHERE classId = ?";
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
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "classId");
      final int _cursorIndexOfClassname = CursorUtil.getColumnIndexOrThrow(_cursor, "classname");
      final int _cursorIndexOfSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionId");
      final int _cursorIndexOfSectionname = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionname");
      final int _cursorIndexOfTotalStudent = CursorUtil.getColumnIndexOrThrow(_cursor, "total_student");
      final int _cursorIndexOfTotalPresent = CursorUtil.getColumnIndexOrThrow(_cursor, "total_present");
      final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_Status");
      final int _cursorIndexOfSavedInDraft = CursorUtil.getColumnIndexOrThrow(_cursor, "savedInDraft");
      final List<StudentAttendance> _result = new ArrayList<StudentAttendance>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        final String _tmpClassId;
        if (_cursor.isNull(_cursorIndexOfClassId)) {
          _tmpClassId = null;
        } else {
          _tmpClassId = _cursor.getString(_cursorIndexOfClassId);
        }
        final String _tmpClassname;
        if (_cursor.isNull(_cursorIndexOfClassname)) {
          _tmpClassname = null;
        } else {
          _tmpClassname = _cursor.getString(_cursorIndexOfClassname);
        }
        final String _tmpSectionId;
        if (_cursor.isNull(_cursorIndexOfSectionId)) {
          _tmpSectionId = null;
        } else {
          _tmpSectionId = _cursor.getString(_cursorIndexOfSectionId);
        }
        final String _tmpSectionname;
        if (_cursor.isNull(_cursorIndexOfSectionname)) {
          _tmpSectionname = null;
        } else {
          _tmpSectionname = _cursor.getString(_cursorIndexOfSectionname);
        }
        final String _tmpTotal_student;
        if (_cursor.isNull(_cursorIndexOfTotalStudent)) {
          _tmpTotal_student = null;
        } else {
          _tmpTotal_student = _cursor.getString(_cursorIndexOfTotalStudent);
        }
        final String _tmpTotal_present;
        if (_cursor.isNull(_cursorIndexOfTotalPresent)) {
          _tmpTotal_present = null;
        } else {
          _tmpTotal_present = _cursor.getString(_cursorIndexOfTotalPresent);
        }
        final String _tmpSync_Status;
        if (_cursor.isNull(_cursorIndexOfSyncStatus)) {
          _tmpSync_Status = null;
        } else {
          _tmpSync_Status = _cursor.getString(_cursorIndexOfSyncStatus);
        }
        final String _tmpSavedInDraft;
        if (_cursor.isNull(_cursorIndexOfSavedInDraft)) {
          _tmpSavedInDraft = null;
        } else {
          _tmpSavedInDraft = _cursor.getString(_cursorIndexOfSavedInDraft);
        }
        final StudentAttendance _item = new StudentAttendance(_tmpDate,_tmpClassId,_tmpClassname,_tmpSectionId,_tmpSectionname,_tmpTotal_student,_tmpTotal_present,_tmpSync_Status,_tmpSavedInDraft);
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
  public int getAllBlankAttdRecord(final String classId) {
    // Counts rows of the class whose total_present is not the empty string. Example: three rows
    // holding '25', '' and NULL give 1, because '' fails the test and NULL != '' is unknown, which
    // the WHERE clause treats as not matching.
    final String _sql = "SELECT count(*) FROM student_attendance WHERE classId = ? AND total_present!=''";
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
      final int _result;
      // count(*) always yields exactly one row, so the 0 branch only covers an empty cursor; the
      // count is read by position 0.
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
  public int getTodayAttendance(final String dt) {
    // Counts rows for one date across all classes and sections; a null dt matches nothing and the
    // count is 0.
    final String _sql = "SELECT count(*) FROM student_attendance WHERE date = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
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

  // Returns every row for one date, for all classes and sections, as new objects; an empty list
  // comes back when nothing matches.
  @Override
  public List<StudentAttendance> getTodayAttendanceList(final String dt) {
    // classId values are stored as strings, so they sort as text and '10' comes before '9'; rows
    // sharing a classId have no set order among themselves.
    final String _sql = "SELECT * FROM student_attendance WHERE date = ? order by classId ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (dt == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dt);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "classId");
      final int _cursorIndexOfClassname = CursorUtil.getColumnIndexOrThrow(_cursor, "classname");
      final int _cursorIndexOfSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionId");
      final int _cursorIndexOfSectionname = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionname");
      final int _cursorIndexOfTotalStudent = CursorUtil.getColumnIndexOrThrow(_cursor, "total_student");
      final int _cursorIndexOfTotalPresent = CursorUtil.getColumnIndexOrThrow(_cursor, "total_present");
      final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_Status");
      final int _cursorIndexOfSavedInDraft = CursorUtil.getColumnIndexOrThrow(_cursor, "savedInDraft");
      final List<StudentAttendance> _result = new ArrayList<StudentAttendance>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        final String _tmpClassId;
        if (_cursor.isNull(_cursorIndexOfClassId)) {
          _tmpClassId = null;
        } else {
          _tmpClassId = _cursor.getString(_cursorIndexOfClassId);
        }
        final String _tmpClassname;
        if (_cursor.isNull(_cursorIndexOfClassname)) {
          _tmpClassname = null;
        } else {
          _tmpClassname = _cursor.getString(_cursorIndexOfClassname);
        }
        final String _tmpSectionId;
        if (_cursor.isNull(_cursorIndexOfSectionId)) {
          _tmpSectionId = null;
        } else {
          _tmpSectionId = _cursor.getString(_cursorIndexOfSectionId);
        }
        final String _tmpSectionname;
        if (_cursor.isNull(_cursorIndexOfSectionname)) {
          _tmpSectionname = null;
        } else {
          _tmpSectionname = _cursor.getString(_cursorIndexOfSectionname);
        }
        final String _tmpTotal_student;
        if (_cursor.isNull(_cursorIndexOfTotalStudent)) {
          _tmpTotal_student = null;
        } else {
          _tmpTotal_student = _cursor.getString(_cursorIndexOfTotalStudent);
        }
        final String _tmpTotal_present;
        if (_cursor.isNull(_cursorIndexOfTotalPresent)) {
          _tmpTotal_present = null;
        } else {
          _tmpTotal_present = _cursor.getString(_cursorIndexOfTotalPresent);
        }
        final String _tmpSync_Status;
        if (_cursor.isNull(_cursorIndexOfSyncStatus)) {
          _tmpSync_Status = null;
        } else {
          _tmpSync_Status = _cursor.getString(_cursorIndexOfSyncStatus);
        }
        final String _tmpSavedInDraft;
        if (_cursor.isNull(_cursorIndexOfSavedInDraft)) {
          _tmpSavedInDraft = null;
        } else {
          _tmpSavedInDraft = _cursor.getString(_cursorIndexOfSavedInDraft);
        }
        final StudentAttendance _item = new StudentAttendance(_tmpDate,_tmpClassId,_tmpClassname,_tmpSectionId,_tmpSectionname,_tmpTotal_student,_tmpTotal_present,_tmpSync_Status,_tmpSavedInDraft);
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
  public String getClassName(final String classId) {
    // Reads classname from the first row with this classId; with no ORDER BY or LIMIT, if rows of
    // the class hold different names, whichever row SQLite returns first decides the result.
    final String _sql = "SELECT classname FROM student_attendance WHERE classId = ?";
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
      final String _result;
      if(_cursor.moveToFirst()) {
        // null is returned both when no row matches and when the stored name is NULL, so callers
        // cannot tell the two cases apart.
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

  @Override
  public String getSectionName(final String sectionId) {
    // Matches on sectionId alone, not on class, so if two classes use the same section id, the
    // name from whichever row SQLite returns first comes back.
    final String _sql = "SELECT sectionname FROM student_attendance WHERE sectionId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (sectionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sectionId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // No matching row and a NULL name both give null, as in getClassName.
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

  // Lists the type converters this DAO relies on; it is empty because every column is bound and
  // read directly as a String or an int.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
