/*
 * Implements SpotTestDAO over a Room database for the spot_test_report table, and every method
 * runs its SQL synchronously on the calling thread. Whole-entity insert, delete and update go
 * through adapters built once in the constructor, which bind SpotTestReport fields to numbered SQL
 * parameters. The field-wise update and the per-school delete reuse shared statements, which are
 * acquired, bound, run and then released. Read methods bind their arguments into a pooled
 * RoomSQLiteQuery and map the cursor into new SpotTestReport objects or a single count. Every
 * write runs inside a transaction that commits only when the statement completes without throwing.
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

import com.mibetec.evidyavahini.localDB.entities.SpotTestReport;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SpotTestDAO_Impl implements SpotTestDAO {
  /**
   * Database that owns every adapter and statement below; each method begins and ends its
   * transaction on it.
   */
  private final RoomDatabase __db;

  /**
   * Inserts a whole entity, binding id plus the twelve string columns in a fixed positional order.
   */
  private final EntityInsertionAdapter<SpotTestReport> __insertionAdapterOfSpotTestReport;

  /**
   * Deletes by primary id only; the other fields of the passed entity play no part.
   */
  private final EntityDeletionOrUpdateAdapter<SpotTestReport> __deletionAdapterOfSpotTestReport;

  /**
   * Overwrites every column of the row whose id matches the entity's id.
   */
  private final EntityDeletionOrUpdateAdapter<SpotTestReport> __updateAdapterOfSpotTestReport;

  /**
   * Reusable DELETE scoped to one school; it must be released after each use so the next caller
   * can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllSpotTestRecords;

  /**
   * Reusable field-wise UPDATE that takes plain arguments instead of an entity.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateteSpotTestReport;

  /**
   * Builds all adapters and statements once, so each public method reuses them instead of
   * preparing its SQL text on every call.
   */
  public SpotTestDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSpotTestReport = new EntityInsertionAdapter<SpotTestReport>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite picks the row id for an entity that
        // has none yet; e.g. id 0 becomes a new row id, while id 7 is written as 7. OR ABORT makes
        // a constraint violation undo this statement and throw.
        return "INSERT OR ABORT INTO `spot_test_report` (`id`,`record_id`,`class_id`,`class_name`,`section_id`,`section_name`,`studentid`,`studentnm`,`lastUpdated`,`currentQuestions`,`school_id`,`teststatus`,`syncstatus`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SpotTestReport value) {
        // Positions follow the column list above: 1 is id and 2 to 13 are the string columns in
        // the same order. Each null string is bound as SQL NULL through bindNull instead of
        // bindString.
        stmt.bindLong(1, value.getId());
        if (value.getRecord_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRecord_id());
        }
        if (value.getClass_id() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getClass_id());
        }
        if (value.getClass_name() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getClass_name());
        }
        if (value.getSection_id() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSection_id());
        }
        if (value.getSection_name() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSection_name());
        }
        if (value.getStudentid() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getStudentid());
        }
        if (value.getStudentnm() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getStudentnm());
        }
        if (value.getLastUpdated() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLastUpdated());
        }
        if (value.getCurrentQuestions() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCurrentQuestions());
        }
        if (value.getSchool_id() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSchool_id());
        }
        if (value.getTeststatus() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getTeststatus());
        }
        if (value.getSyncstatus() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getSyncstatus());
        }
      }
    };
    this.__deletionAdapterOfSpotTestReport = new EntityDeletionOrUpdateAdapter<SpotTestReport>(__db) {
      @Override
      public String createQuery() {
        // Only the id selects the row, so an entity whose id matches no row deletes nothing.
        return "DELETE FROM `spot_test_report` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SpotTestReport value) {
        // The entity's id is the only value bound.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfSpotTestReport = new EntityDeletionOrUpdateAdapter<SpotTestReport>(__db) {
      @Override
      public String createQuery() {
        // SET and WHERE both take the entity's id, so the row keeps its id while every other
        // column is replaced, and null fields become NULL.
        return "UPDATE OR ABORT `spot_test_report` SET `id` = ?,`record_id` = ?,`class_id` = ?,`class_name` = ?,`section_id` = ?,`section_name` = ?,`studentid` = ?,`studentnm` = ?,`lastUpdated` = ?,`currentQuestions` = ?,`school_id` = ?,`teststatus` = ?,`syncstatus` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SpotTestReport value) {
        // Positions 1 to 13 match the SET list in order; the values are the same ones the insert
        // adapter binds.
        stmt.bindLong(1, value.getId());
        if (value.getRecord_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRecord_id());
        }
        if (value.getClass_id() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getClass_id());
        }
        if (value.getClass_name() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getClass_name());
        }
        if (value.getSection_id() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSection_id());
        }
        if (value.getSection_name() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSection_name());
        }
        if (value.getStudentid() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getStudentid());
        }
        if (value.getStudentnm() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getStudentnm());
        }
        if (value.getLastUpdated() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLastUpdated());
        }
        if (value.getCurrentQuestions() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCurrentQuestions());
        }
        if (value.getSchool_id() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSchool_id());
        }
        if (value.getTeststatus() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getTeststatus());
        }
        if (value.getSyncstatus() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getSyncstatus());
        }
        // Position 14 feeds the WHERE clause, so it has to stay the last index if the SET list
        // changes.
        stmt.bindLong(14, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAllSpotTestRecords = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every report of one school, whatever its test or sync status.
        final String _query = "DELETE FROM spot_test_report WHERE school_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateteSpotTestReport = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Leaves id, record_id and school_id untouched; school_id appears only in the WHERE
        // clause, so a row changes only when both its id and its school match.
        final String _query = "update spot_test_report set class_id=?,class_name=?,section_id=?,section_name=?,studentid=?,studentnm=?,lastUpdated=?,currentQuestions=?,teststatus=?,syncstatus=? WHERE id=? AND school_id=?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final SpotTestReport spotTestReport) {
    // Room throws here if the caller is already inside a suspending transaction; the explicit
    // transaction lets a failed insert roll back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSpotTestReport.insert(spotTestReport);
      // Reached only if the insert did not throw; endTransaction then commits, and otherwise it
      // rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final SpotTestReport spotTestReport) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted, which is dropped, so deleting a missing row is
      // silent.
      __deletionAdapterOfSpotTestReport.handle(spotTestReport);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final SpotTestReport spotTestReport) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Matches on the entity's id; if no row has that id, nothing changes and no error is raised.
      __updateAdapterOfSpotTestReport.handle(spotTestReport);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllSpotTestRecords(final String schoolid) {
    __db.assertNotSuspendingTransaction();
    // The statement is taken before binding and handed back in the finally block after the
    // transaction ends; if it is not released, later calls cannot reuse it and have to prepare a
    // new statement.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllSpotTestRecords.acquire();
    int _argIndex = 1;
    // A null school id binds NULL, and school_id=NULL is never true in SQL, so no row is deleted.
    if (schoolid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, schoolid);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllSpotTestRecords.release(_stmt);
    }
  }

  /**
   * Binding follows the SQL order, not the argument order: school_id is the ninth argument but
   * goes to position 12, after id at position 11.
   */
  @Override
  public void updateteSpotTestReport(final String class_id, final String class_name,
      final String section_id, final String section_name, final String studentid,
      final String studentnm, final String lastUpdated, final String currentQuestions,
      final String school_id, final String teststatus, final String syncstatus, final int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateteSpotTestReport.acquire();
    int _argIndex = 1;
    if (class_id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, class_id);
    }
    _argIndex = 2;
    if (class_name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, class_name);
    }
    _argIndex = 3;
    if (section_id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, section_id);
    }
    _argIndex = 4;
    if (section_name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, section_name);
    }
    _argIndex = 5;
    if (studentid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, studentid);
    }
    _argIndex = 6;
    if (studentnm == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, studentnm);
    }
    _argIndex = 7;
    if (lastUpdated == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, lastUpdated);
    }
    _argIndex = 8;
    if (currentQuestions == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, currentQuestions);
    }
    _argIndex = 9;
    if (teststatus == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, teststatus);
    }
    _argIndex = 10;
    if (syncstatus == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, syncstatus);
    }
    // id is a primitive int, so this WHERE value can never be NULL.
    _argIndex = 11;
    _stmt.bindLong(_argIndex, id);
    _argIndex = 12;
    if (school_id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, school_id);
    }
    __db.beginTransaction();
    try {
      // The count of changed rows is dropped, so an id or school that matches nothing updates no
      // row and reports no error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateteSpotTestReport.release(_stmt);
    }
  }

  /**
   * Returns every report whose lastUpdated and school_id exactly equal the arguments, in the order
   * SQLite returns them because there is no ORDER BY; the list is empty when nothing matches or
   * when either argument is null.
   */
  @Override
  public List<SpotTestReport> getALLSpotTestReport(final String lastUpdated,
      final String school_id) {
    final String _sql = "SELECT * FROM spot_test_report where lastUpdated=? AND school_id=?";
    // The query is taken from Room's pool with two slots for the two placeholders and goes back to
    // the pool in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (lastUpdated == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lastUpdated);
    }
    _argIndex = 2;
    if (school_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, school_id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the loop; a missing column throws
      // instead of letting a read hit the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "record_id");
      final int _cursorIndexOfClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "class_id");
      final int _cursorIndexOfClassName = CursorUtil.getColumnIndexOrThrow(_cursor, "class_name");
      final int _cursorIndexOfSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "section_id");
      final int _cursorIndexOfSectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "section_name");
      final int _cursorIndexOfStudentid = CursorUtil.getColumnIndexOrThrow(_cursor, "studentid");
      final int _cursorIndexOfStudentnm = CursorUtil.getColumnIndexOrThrow(_cursor, "studentnm");
      final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
      final int _cursorIndexOfCurrentQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "currentQuestions");
      final int _cursorIndexOfSchoolId = CursorUtil.getColumnIndexOrThrow(_cursor, "school_id");
      final int _cursorIndexOfTeststatus = CursorUtil.getColumnIndexOrThrow(_cursor, "teststatus");
      final int _cursorIndexOfSyncstatus = CursorUtil.getColumnIndexOrThrow(_cursor, "syncstatus");
      // The list is sized to the cursor's row count, so it does not have to grow.
      final List<SpotTestReport> _result = new ArrayList<SpotTestReport>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SpotTestReport _item;
        final String _tmpRecord_id;
        // Each string column is checked for NULL first, so a NULL value gives a null field.
        if (_cursor.isNull(_cursorIndexOfRecordId)) {
          _tmpRecord_id = null;
        } else {
          _tmpRecord_id = _cursor.getString(_cursorIndexOfRecordId);
        }
        final String _tmpClass_id;
        if (_cursor.isNull(_cursorIndexOfClassId)) {
          _tmpClass_id = null;
        } else {
          _tmpClass_id = _cursor.getString(_cursorIndexOfClassId);
        }
        final String _tmpClass_name;
        if (_cursor.isNull(_cursorIndexOfClassName)) {
          _tmpClass_name = null;
        } else {
          _tmpClass_name = _cursor.getString(_cursorIndexOfClassName);
        }
        final String _tmpSection_id;
        if (_cursor.isNull(_cursorIndexOfSectionId)) {
          _tmpSection_id = null;
        } else {
          _tmpSection_id = _cursor.getString(_cursorIndexOfSectionId);
        }
        final String _tmpSection_name;
        if (_cursor.isNull(_cursorIndexOfSectionName)) {
          _tmpSection_name = null;
        } else {
          _tmpSection_name = _cursor.getString(_cursorIndexOfSectionName);
        }
        final String _tmpStudentid;
        if (_cursor.isNull(_cursorIndexOfStudentid)) {
          _tmpStudentid = null;
        } else {
          _tmpStudentid = _cursor.getString(_cursorIndexOfStudentid);
        }
        final String _tmpStudentnm;
        if (_cursor.isNull(_cursorIndexOfStudentnm)) {
          _tmpStudentnm = null;
        } else {
          _tmpStudentnm = _cursor.getString(_cursorIndexOfStudentnm);
        }
        final String _tmpLastUpdated;
        if (_cursor.isNull(_cursorIndexOfLastUpdated)) {
          _tmpLastUpdated = null;
        } else {
          _tmpLastUpdated = _cursor.getString(_cursorIndexOfLastUpdated);
        }
        final String _tmpCurrentQuestions;
        if (_cursor.isNull(_cursorIndexOfCurrentQuestions)) {
          _tmpCurrentQuestions = null;
        } else {
          _tmpCurrentQuestions = _cursor.getString(_cursorIndexOfCurrentQuestions);
        }
        final String _tmpSchool_id;
        if (_cursor.isNull(_cursorIndexOfSchoolId)) {
          _tmpSchool_id = null;
        } else {
          _tmpSchool_id = _cursor.getString(_cursorIndexOfSchoolId);
        }
        final String _tmpTeststatus;
        if (_cursor.isNull(_cursorIndexOfTeststatus)) {
          _tmpTeststatus = null;
        } else {
          _tmpTeststatus = _cursor.getString(_cursorIndexOfTeststatus);
        }
        final String _tmpSyncstatus;
        if (_cursor.isNull(_cursorIndexOfSyncstatus)) {
          _tmpSyncstatus = null;
        } else {
          _tmpSyncstatus = _cursor.getString(_cursorIndexOfSyncstatus);
        }
        // The constructor takes the twelve string columns but not id, so id is set separately just
        // below.
        _item = new SpotTestReport(_tmpRecord_id,_tmpClass_id,_tmpClass_name,_tmpSection_id,_tmpSection_name,_tmpStudentid,_tmpStudentnm,_tmpLastUpdated,_tmpCurrentQuestions,_tmpSchool_id,_tmpTeststatus,_tmpSyncstatus);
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
  public List<SpotTestReport> getAllUnsyncedData(final String school_id) {
    // Matches only tests with teststatus exactly 'Y' and syncstatus exactly 'N'; rows where either
    // status is NULL or any other value are left out.
    final String _sql = "SELECT * FROM spot_test_report where school_id=? AND teststatus='Y' AND syncstatus='N'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (school_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, school_id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "record_id");
      final int _cursorIndexOfClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "class_id");
      final int _cursorIndexOfClassName = CursorUtil.getColumnIndexOrThrow(_cursor, "class_name");
      final int _cursorIndexOfSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "section_id");
      final int _cursorIndexOfSectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "section_name");
      final int _cursorIndexOfStudentid = CursorUtil.getColumnIndexOrThrow(_cursor, "studentid");
      final int _cursorIndexOfStudentnm = CursorUtil.getColumnIndexOrThrow(_cursor, "studentnm");
      final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
      final int _cursorIndexOfCurrentQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "currentQuestions");
      final int _cursorIndexOfSchoolId = CursorUtil.getColumnIndexOrThrow(_cursor, "school_id");
      final int _cursorIndexOfTeststatus = CursorUtil.getColumnIndexOrThrow(_cursor, "teststatus");
      final int _cursorIndexOfSyncstatus = CursorUtil.getColumnIndexOrThrow(_cursor, "syncstatus");
      final List<SpotTestReport> _result = new ArrayList<SpotTestReport>(_cursor.getCount());
      // The row mapping is identical to getALLSpotTestReport, so a column change has to be made in
      // both loops.
      while(_cursor.moveToNext()) {
        final SpotTestReport _item;
        final String _tmpRecord_id;
        if (_cursor.isNull(_cursorIndexOfRecordId)) {
          _tmpRecord_id = null;
        } else {
          _tmpRecord_id = _cursor.getString(_cursorIndexOfRecordId);
        }
        final String _tmpClass_id;
        if (_cursor.isNull(_cursorIndexOfClassId)) {
          _tmpClass_id = null;
        } else {
          _tmpClass_id = _cursor.getString(_cursorIndexOfClassId);
        }
        final String _tmpClass_name;
        if (_cursor.isNull(_cursorIndexOfClassName)) {
          _tmpClass_name = null;
        } else {
          _tmpClass_name = _cursor.getString(_cursorIndexOfClassName);
        }
        final String _tmpSection_id;
        if (_cursor.isNull(_cursorIndexOfSectionId)) {
          _tmpSection_id = null;
        } else {
          _tmpSection_id = _cursor.getString(_cursorIndexOfSectionId);
        }
        final String _tmpSection_name;
        if (_cursor.isNull(_cursorIndexOfSectionName)) {
          _tmpSection_name = null;
        } else {
          _tmpSection_name = _cursor.getString(_cursorIndexOfSectionName);
        }
        final String _tmpStudentid;
        if (_cursor.isNull(_cursorIndexOfStudentid)) {
          _tmpStudentid = null;
        } else {
          _tmpStudentid = _cursor.getString(_cursorIndexOfStudentid);
        }
        final String _tmpStudentnm;
        if (_cursor.isNull(_cursorIndexOfStudentnm)) {
          _tmpStudentnm = null;
        } else {
          _tmpStudentnm = _cursor.getString(_cursorIndexOfStudentnm);
        }
        final String _tmpLastUpdated;
        if (_cursor.isNull(_cursorIndexOfLastUpdated)) {
          _tmpLastUpdated = null;
        } else {
          _tmpLastUpdated = _cursor.getString(_cursorIndexOfLastUpdated);
        }
        final String _tmpCurrentQuestions;
        if (_cursor.isNull(_cursorIndexOfCurrentQuestions)) {
          _tmpCurrentQuestions = null;
        } else {
          _tmpCurrentQuestions = _cursor.getString(_cursorIndexOfCurrentQuestions);
        }
        final String _tmpSchool_id;
        if (_cursor.isNull(_cursorIndexOfSchoolId)) {
          _tmpSchool_id = null;
        } else {
          _tmpSchool_id = _cursor.getString(_cursorIndexOfSchoolId);
        }
        final String _tmpTeststatus;
        if (_cursor.isNull(_cursorIndexOfTeststatus)) {
          _tmpTeststatus = null;
        } else {
          _tmpTeststatus = _cursor.getString(_cursorIndexOfTeststatus);
        }
        final String _tmpSyncstatus;
        if (_cursor.isNull(_cursorIndexOfSyncstatus)) {
          _tmpSyncstatus = null;
        } else {
          _tmpSyncstatus = _cursor.getString(_cursorIndexOfSyncstatus);
        }
        _item = new SpotTestReport(_tmpRecord_id,_tmpClass_id,_tmpClass_name,_tmpSection_id,_tmpSection_name,_tmpStudentid,_tmpStudentnm,_tmpLastUpdated,_tmpCurrentQuestions,_tmpSchool_id,_tmpTeststatus,_tmpSyncstatus);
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
  public int checkRecord(final String lastUpdated, final String schoolid) {
    // count(*) with no GROUP BY always returns exactly one row, so the result is the number of
    // matching reports, e.g. 3 when three rows share that date and school.
    final String _sql = "SELECT count(*) FROM spot_test_report where lastUpdated=? AND school_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (lastUpdated == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lastUpdated);
    }
    _argIndex = 2;
    if (schoolid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, schoolid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // The 0 fallback covers only a cursor with no first row; column 0 holds the count.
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
  public int checkRecordForSurvey(final String lastUpdated, final String schoolid) {
    // currentQuestions!='' also drops NULL values, because a comparison with NULL is not true;
    // e.g. of rows holding 'q1', '' and NULL, only the first is counted.
    final String _sql = "SELECT count(*) FROM spot_test_report where lastUpdated=? AND currentQuestions!='' AND school_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (lastUpdated == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lastUpdated);
    }
    _argIndex = 2;
    if (schoolid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, schoolid);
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

  /**
   * No type converters are needed, because every column maps straight to a String or an int.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
