/*
 * Persists and queries school monitoring history in the survey_history table through Room's
 * RoomDatabase. The constructor builds one insert adapter and three reusable UPDATE or DELETE
 * statements. Each write method binds its arguments, runs the statement inside a transaction that
 * commits only when it returns normally, and releases the shared statement in finally. Each read
 * binds its arguments into a RoomSQLiteQuery, walks the cursor, and either maps every row to
 * SurveyHistory or returns the single count(*) value. Every public method first asserts it is not
 * inside a suspending transaction, and cursors and queries are closed and released in finally even
 * when mapping throws.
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

import com.mibetec.evidyavahini.localDB.entities.SurveyHistory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SurveyHistoryDao_Impl implements SurveyHistoryDao {
  /**
   * Shared by the adapter and statements below, all of which are tied to this database in the
   * constructor.
   */
  private final RoomDatabase __db;

  /**
   * Binds id, then schoolname, inspectiondate, schoolid, schoolUdise and synced, matching the
   * order of the column list in its INSERT; each null string goes in as SQL NULL.
   */
  private final EntityInsertionAdapter<SurveyHistory> __insertionAdapterOfSurveyHistory;

  /**
   * Each shared statement is compiled once and handed out by acquire. The method using it must
   * call release, which happens in finally so that a failed update still returns the statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateInspectionDate;

  private final SharedSQLiteStatement __preparedStmtOfUpdateStatus;

  private final SharedSQLiteStatement __preparedStmtOfDeleteDiscardedData;

  public SurveyHistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSurveyHistory = new EntityInsertionAdapter<SurveyHistory>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 is passed through nullif as NULL rather than stored as 0. OR ABORT turns a
        // constraint conflict into an exception, which leaves the insert's transaction uncommitted
        // so it rolls back.
        return "INSERT OR ABORT INTO `survey_history` (`id`,`schoolname`,`inspectiondate`,`schoolid`,`schoolUdise`,`synced`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SurveyHistory value) {
        stmt.bindLong(1, value.getId());
        if (value.getSchoolname() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSchoolname());
        }
        if (value.getInspectiondate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getInspectiondate());
        }
        if (value.getSchoolid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSchoolid());
        }
        if (value.getSchoolUdise() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSchoolUdise());
        }
        if (value.getSynced() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSynced());
        }
      }
    };
    this.__preparedStmtOfUpdateInspectionDate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SET comes before WHERE, so placeholder 1 is the new date, 2 the school id and 3 the date
        // to match; updateInspectionDate fills 1 and 3 from the same dt.
        final String _query = "UPDATE survey_history SET inspectiondate =?  WHERE schoolid = ? AND inspectiondate = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on the schoolUdise column, and every row with that value gets the new synced
        // value, not just the latest one.
        final String _query = "UPDATE survey_history SET synced =? WHERE schoolUdise=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteDiscardedData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Both conditions must hold, so any of the school's rows whose synced value differs from
        // the second argument are kept.
        final String _query = "DELETE FROM survey_history  WHERE schoolUdise=? AND synced=?";
        return _query;
      }
    };
  }

  /**
   * Each call adds one row through the adapter inside its own transaction.
   */
  @Override
  public void insert(final SurveyHistory surveyHistory) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls back.
      __insertionAdapterOfSurveyHistory.insert(surveyHistory);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateInspectionDate(final String schoolid, final String dt) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired and fully bound before the transaction begins, and all three
    // positions are rebound on every call, so earlier values on the reused statement never leak
    // through.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateInspectionDate.acquire();
    int _argIndex = 1;
    if (dt == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, dt);
    }
    _argIndex = 2;
    if (schoolid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, schoolid);
    }
    _argIndex = 3;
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
      // Released after endTransaction so the statement is returned for reuse whether the update
      // committed or rolled back.
      __preparedStmtOfUpdateInspectionDate.release(_stmt);
    }
  }

  @Override
  public void updateStatus(final String schoolid, final String status) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStatus.acquire();
    int _argIndex = 1;
    // status fills the SET placeholder first and the school argument fills the WHERE one; swapping
    // them would write the school value into synced.
    if (status == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, status);
    }
    _argIndex = 2;
    // The parameter named schoolid is compared with the schoolUdise column, as the SQL shows.
    if (schoolid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, schoolid);
    }
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the affected row count, which this method discards.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateStatus.release(_stmt);
    }
  }

  @Override
  public void deleteDiscardedData(final String schoolUdise, final String UnSynced) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDiscardedData.acquire();
    int _argIndex = 1;
    if (schoolUdise == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, schoolUdise);
    }
    _argIndex = 2;
    // A null for either argument binds NULL, and an = NULL test is never true, so nothing is
    // deleted.
    if (UnSynced == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, UnSynced);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteDiscardedData.release(_stmt);
    }
  }

  @Override
  public List<SurveyHistory> getAllSurveyHistory() {
    // Rows come back ordered by the stored inspectiondate values as SQLite compares them; rows
    // with equal dates have no guaranteed relative order.
    final String _sql = "SELECT * from survey_history order by inspectiondate";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indices are resolved by column name once per query; a missing column throws before any row
      // is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSchoolname = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolname");
      final int _cursorIndexOfInspectiondate = CursorUtil.getColumnIndexOrThrow(_cursor, "inspectiondate");
      final int _cursorIndexOfSchoolid = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolid");
      final int _cursorIndexOfSchoolUdise = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolUdise");
      final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "synced");
      // Presized from getCount; an empty table gives an empty list rather than null.
      final List<SurveyHistory> _result = new ArrayList<SurveyHistory>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SurveyHistory _item;
        final String _tmpSchoolname;
        if (_cursor.isNull(_cursorIndexOfSchoolname)) {
          _tmpSchoolname = null;
        } else {
          _tmpSchoolname = _cursor.getString(_cursorIndexOfSchoolname);
        }
        final String _tmpInspectiondate;
        if (_cursor.isNull(_cursorIndexOfInspectiondate)) {
          _tmpInspectiondate = null;
        } else {
          _tmpInspectiondate = _cursor.getString(_cursorIndexOfInspectiondate);
        }
        final String _tmpSchoolid;
        if (_cursor.isNull(_cursorIndexOfSchoolid)) {
          _tmpSchoolid = null;
        } else {
          _tmpSchoolid = _cursor.getString(_cursorIndexOfSchoolid);
        }
        final String _tmpSchoolUdise;
        if (_cursor.isNull(_cursorIndexOfSchoolUdise)) {
          _tmpSchoolUdise = null;
        } else {
          _tmpSchoolUdise = _cursor.getString(_cursorIndexOfSchoolUdise);
        }
        final String _tmpSynced;
        if (_cursor.isNull(_cursorIndexOfSynced)) {
          _tmpSynced = null;
        } else {
          _tmpSynced = _cursor.getString(_cursorIndexOfSynced);
        }
        // The constructor takes the five string columns in this order. The id is not among them,
        // so it is read afterwards and applied with setId.
        _item = new SurveyHistory(_tmpSchoolname,_tmpInspectiondate,_tmpSchoolid,_tmpSchoolUdise,_tmpSynced);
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
  public List<SurveyHistory> getAllSurveyHistorybyDate(final String dt1, final String dt2) {
    // BETWEEN includes both ends, so rows equal to dt1 or dt2 are returned; if dt1 compares
    // greater than dt2, or either is null, no rows match.
    final String _sql = "SELECT * from survey_history WHERE inspectiondate BETWEEN ? AND ?  order by inspectiondate";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (dt1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dt1);
    }
    _argIndex = 2;
    if (dt2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dt2);
    }
    __db.assertNotSuspendingTransaction();
    // No cancellation signal is passed, so once started the query runs to completion.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSchoolname = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolname");
      final int _cursorIndexOfInspectiondate = CursorUtil.getColumnIndexOrThrow(_cursor, "inspectiondate");
      final int _cursorIndexOfSchoolid = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolid");
      final int _cursorIndexOfSchoolUdise = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolUdise");
      final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "synced");
      final List<SurveyHistory> _result = new ArrayList<SurveyHistory>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SurveyHistory _item;
        final String _tmpSchoolname;
        if (_cursor.isNull(_cursorIndexOfSchoolname)) {
          _tmpSchoolname = null;
        } else {
          _tmpSchoolname = _cursor.getString(_cursorIndexOfSchoolname);
        }
        final String _tmpInspectiondate;
        if (_cursor.isNull(_cursorIndexOfInspectiondate)) {
          _tmpInspectiondate = null;
        } else {
          _tmpInspectiondate = _cursor.getString(_cursorIndexOfInspectiondate);
        }
        final String _tmpSchoolid;
        if (_cursor.isNull(_cursorIndexOfSchoolid)) {
          _tmpSchoolid = null;
        } else {
          _tmpSchoolid = _cursor.getString(_cursorIndexOfSchoolid);
        }
        final String _tmpSchoolUdise;
        if (_cursor.isNull(_cursorIndexOfSchoolUdise)) {
          _tmpSchoolUdise = null;
        } else {
          _tmpSchoolUdise = _cursor.getString(_cursorIndexOfSchoolUdise);
        }
        final String _tmpSynced;
        if (_cursor.isNull(_cursorIndexOfSynced)) {
          _tmpSynced = null;
        } else {
          _tmpSynced = _cursor.getString(_cursorIndexOfSynced);
        }
        // Mapping is the same as in getAllSurveyHistory; only the rows inside the range reach this
        // loop.
        _item = new SurveyHistory(_tmpSchoolname,_tmpInspectiondate,_tmpSchoolid,_tmpSchoolUdise,_tmpSynced);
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
  public List<SurveyHistory> getExistingSurveyHistory(final String schoolid, final String dt) {
    // Both schoolid and inspectiondate must equal the arguments exactly. Several stored entries
    // for the same pair all come back, and no match gives an empty list.
    final String _sql = "SELECT * from survey_history WHERE schoolid = ? AND inspectiondate = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (schoolid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, schoolid);
    }
    _argIndex = 2;
    if (dt == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dt);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSchoolname = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolname");
      final int _cursorIndexOfInspectiondate = CursorUtil.getColumnIndexOrThrow(_cursor, "inspectiondate");
      final int _cursorIndexOfSchoolid = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolid");
      final int _cursorIndexOfSchoolUdise = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolUdise");
      final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "synced");
      final List<SurveyHistory> _result = new ArrayList<SurveyHistory>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SurveyHistory _item;
        final String _tmpSchoolname;
        if (_cursor.isNull(_cursorIndexOfSchoolname)) {
          _tmpSchoolname = null;
        } else {
          _tmpSchoolname = _cursor.getString(_cursorIndexOfSchoolname);
        }
        final String _tmpInspectiondate;
        if (_cursor.isNull(_cursorIndexOfInspectiondate)) {
          _tmpInspectiondate = null;
        } else {
          _tmpInspectiondate = _cursor.getString(_cursorIndexOfInspectiondate);
        }
        final String _tmpSchoolid;
        if (_cursor.isNull(_cursorIndexOfSchoolid)) {
          _tmpSchoolid = null;
        } else {
          _tmpSchoolid = _cursor.getString(_cursorIndexOfSchoolid);
        }
        final String _tmpSchoolUdise;
        if (_cursor.isNull(_cursorIndexOfSchoolUdise)) {
          _tmpSchoolUdise = null;
        } else {
          _tmpSchoolUdise = _cursor.getString(_cursorIndexOfSchoolUdise);
        }
        final String _tmpSynced;
        if (_cursor.isNull(_cursorIndexOfSynced)) {
          _tmpSynced = null;
        } else {
          _tmpSynced = _cursor.getString(_cursorIndexOfSynced);
        }
        _item = new SurveyHistory(_tmpSchoolname,_tmpInspectiondate,_tmpSchoolid,_tmpSchoolUdise,_tmpSynced);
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
  public int getCountOfSchoolMonitoredToday(final String dt) {
    // count(*) yields one row even with no matches: for example, three entries dated dt give 3 and
    // none give 0. A null dt matches nothing and also gives 0.
    final String _sql = "SELECT count(*) FROM survey_history WHERE inspectiondate=? ";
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
      // The else branch returns 0 only if no row comes back, which count(*) without GROUP BY does
      // not produce.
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
  public int checkMonitoringDone(final String schoolid) {
    // The schoolid argument is matched against schoolUdise. The result is how many history rows
    // have that value, or 0 when none do.
    final String _sql = "SELECT count(*) FROM survey_history WHERE schoolUdise=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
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

  @Override
  public int getmonitoringDoneCurrntMonth() {
    // Counts every row in survey_history with no filter; an empty table gives 0.
    final String _sql = "SELECT count(*) FROM survey_history";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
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
   * Returns an empty list because every column maps directly to an int or a String, so no type
   * converters are involved.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
