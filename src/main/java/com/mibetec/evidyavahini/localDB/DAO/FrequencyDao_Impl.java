/*
 * Stores and reads rows of frequency_table through a Room database. The constructor builds, once,
 * adapters that insert, delete or update a whole FrequencyTable entity, plus seven reusable SQL
 * statements that change rows by school_id. Each write method binds its arguments, runs one
 * statement inside its own transaction and hands the statement back. Each read binds a pooled
 * RoomSQLiteQuery, maps cursor columns by name into FrequencyTable objects or reads a single
 * count, and closes the cursor and releases the query in finally. Null string arguments are bound
 * as SQL NULL, and since NULL never equals anything in a WHERE clause, a null school id, date or
 * month matches no rows.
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

import com.mibetec.evidyavahini.localDB.entities.FrequencyTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements FrequencyDao against the RoomDatabase given to the constructor; every adapter and
 * shared statement is tied to that same database, so all transactions below begin and end on it.
 */
@SuppressWarnings("unchecked")
public final class FrequencyDao_Impl implements FrequencyDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FrequencyTable> __insertionAdapterOfFrequencyTable;

  private final EntityDeletionOrUpdateAdapter<FrequencyTable> __deletionAdapterOfFrequencyTable;

  private final EntityDeletionOrUpdateAdapter<FrequencyTable> __updateAdapterOfFrequencyTable;

  /**
   * Each SharedSQLiteStatement compiles its SQL on first acquire and hands the same compiled
   * statement back while no other caller holds it; every acquire below is paired with a release in
   * finally so that reuse keeps working after an exception.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCertificationData;

  private final SharedSQLiteStatement __preparedStmtOfUpdateFrequencyTableDate;

  private final SharedSQLiteStatement __preparedStmtOfUpdateFrequency_dayCount;

  private final SharedSQLiteStatement __preparedStmtOfUpdateFrequencyTable;

  private final SharedSQLiteStatement __preparedStmtOfUpdateFrequencyStatus;

  private final SharedSQLiteStatement __preparedStmtOfUpdateFrequency;

  private final SharedSQLiteStatement __preparedStmtOfUpdateFrequencySubmission;

  public FrequencyDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFrequencyTable = new EntityInsertionAdapter<FrequencyTable>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a bound id of 0 into NULL, so an entity whose id was never set does
        // not insert a literal 0 key; OR ABORT makes a constraint conflict throw, which skips
        // setTransactionSuccessful in insert and rolls the transaction back.
        return "INSERT OR ABORT INTO `frequency_table` (`id`,`school_id`,`frequency`,`isCompletedStatus`,`dateCompleted`,`dayCount`,`monthCount`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      // Positions follow the column list of the INSERT: 1 id, 2 school_id, 3 frequency, 4
      // isCompletedStatus, 5 dateCompleted, 6 dayCount, 7 monthCount; a null getter value is
      // stored as SQL NULL, not as an empty string.
      @Override
      public void bind(SupportSQLiteStatement stmt, FrequencyTable value) {
        stmt.bindLong(1, value.getId());
        if (value.getSchool_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSchool_id());
        }
        if (value.getFrequency() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFrequency());
        }
        if (value.getIsCompletedStatus() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getIsCompletedStatus());
        }
        if (value.getDateCompleted() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDateCompleted());
        }
        if (value.getDayCount() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDayCount());
        }
        if (value.getMonthCount() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMonthCount());
        }
      }
    };
    this.__deletionAdapterOfFrequencyTable = new EntityDeletionOrUpdateAdapter<FrequencyTable>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched by id alone, so only the entity's id matters here; an entity whose id
        // is not in the table deletes nothing and raises no error.
        return "DELETE FROM `frequency_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FrequencyTable value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfFrequencyTable = new EntityDeletionOrUpdateAdapter<FrequencyTable>(__db) {
      @Override
      public String createQuery() {
        // Every column, id included, is rewritten from the entity, while the WHERE clause locates
        // the row by that same id, so the key itself never changes through this adapter.
        return "UPDATE OR ABORT `frequency_table` SET `id` = ?,`school_id` = ?,`frequency` = ?,`isCompletedStatus` = ?,`dateCompleted` = ?,`dayCount` = ?,`monthCount` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FrequencyTable value) {
        stmt.bindLong(1, value.getId());
        if (value.getSchool_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSchool_id());
        }
        if (value.getFrequency() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFrequency());
        }
        if (value.getIsCompletedStatus() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getIsCompletedStatus());
        }
        if (value.getDateCompleted() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDateCompleted());
        }
        if (value.getDayCount() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDayCount());
        }
        if (value.getMonthCount() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMonthCount());
        }
        // Position 8 feeds WHERE `id` = ? with the same value as position 1; an entity with id 7
        // rewrites only the row whose id is 7, and an id that is not in the table updates nothing.
        stmt.bindLong(8, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAllCertificationData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row of frequency_table with no filter, whatever school or month the rows
        // belong to.
        final String _query = "DELETE FROM frequency_table";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateFrequencyTableDate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Marks all rows of one school as done for a day: dayCount becomes text '1' and
        // isCompletedStatus 'Y', while monthCount and frequency are left alone; position 1 is the
        // date and position 2 the school id.
        final String _query = "UPDATE frequency_table SET dayCount = '1',  isCompletedStatus = 'Y' ,dateCompleted = ? WHERE school_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateFrequency_dayCount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Undoes the day marker for a school: dayCount goes back to text '0' and isCompletedStatus
        // to 'N', but dateCompleted keeps its last value.
        final String _query = "UPDATE frequency_table SET dayCount = '0' , isCompletedStatus = 'N' WHERE school_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateFrequencyTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Changes only the frequency column; position 1 is the new frequency, position 2 the
        // school id.
        final String _query = "UPDATE frequency_table SET frequency = ? WHERE school_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateFrequencyStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets dayCount '1' and dateCompleted like the statement above but leaves
        // isCompletedStatus untouched, so a school can hold dayCount '1' with status 'N'.
        final String _query = "UPDATE frequency_table SET dayCount = '1', dateCompleted = ? WHERE school_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateFrequency = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Overwrites the five data columns of every row of one school in one statement; the school
        // id is bound last, at position 6.
        final String _query = "UPDATE frequency_table SET frequency = ?, isCompletedStatus = ?, dateCompleted = ?, dayCount = ?, monthCount = ? WHERE school_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateFrequencySubmission = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same as the previous statement without the frequency column; the school id is bound at
        // position 5.
        final String _query = "UPDATE frequency_table SET isCompletedStatus = ?, dateCompleted = ?, dayCount = ?, monthCount = ? WHERE school_id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final FrequencyTable frequencyTable) {
    // Room's guard against running this blocking call inside a coroutine (suspending) transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds the entity and executes the INSERT; if it throws,
      // setTransactionSuccessful is skipped and endTransaction in finally rolls the insert back.
      __insertionAdapterOfFrequencyTable.insert(frequencyTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final FrequencyTable frequencyTable) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns how many rows were removed, but the count is dropped, so callers cannot
      // tell whether the entity existed.
      __deletionAdapterOfFrequencyTable.handle(frequencyTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final FrequencyTable frequencyTable) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfFrequencyTable.handle(frequencyTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllCertificationData() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released only after
    // endTransaction, so no other caller can take it and rebind it while it runs.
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
  public void updateFrequencyTableDate(final String schlid, final String dt) {
    __db.assertNotSuspendingTransaction();
    // The SQL puts the date first, so dt is bound at 1 and schlid at 2, the reverse of the
    // parameter order.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFrequencyTableDate.acquire();
    int _argIndex = 1;
    if (dt == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, dt);
    }
    _argIndex = 2;
    if (schlid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, schlid);
    }
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of changed rows, which is ignored; a school with no
      // rows is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateFrequencyTableDate.release(_stmt);
    }
  }

  @Override
  public void updateFrequency_dayCount(final String schlid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFrequency_dayCount.acquire();
    int _argIndex = 1;
    // A null schlid binds NULL, and school_id = NULL is never true in SQL, so the update then
    // changes no rows.
    if (schlid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, schlid);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateFrequency_dayCount.release(_stmt);
    }
  }

  @Override
  public void updateFrequencyTable(final String schlid, final String freq) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFrequencyTable.acquire();
    // freq goes to position 1 and schlid to position 2, matching SET before WHERE in the SQL
    // rather than the parameter order.
    int _argIndex = 1;
    if (freq == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, freq);
    }
    _argIndex = 2;
    if (schlid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, schlid);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateFrequencyTable.release(_stmt);
    }
  }

  @Override
  public void updateFrequencyStatus(final String schlid, final String dt) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFrequencyStatus.acquire();
    int _argIndex = 1;
    // dt is the only value written besides the fixed dayCount '1'; passing null clears
    // dateCompleted for every row of the school.
    if (dt == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, dt);
    }
    _argIndex = 2;
    if (schlid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, schlid);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateFrequencyStatus.release(_stmt);
    }
  }

  @Override
  public void updateFrequency(final String freq, final String schlid,
      final String completedStatus, final String date, final String dayCount,
      final String monthCount) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFrequency.acquire();
    // Positions follow the SQL, not the signature: freq 1, completedStatus 2, date 3, dayCount 4,
    // monthCount 5, and schlid, the second argument, at 6.
    int _argIndex = 1;
    if (freq == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, freq);
    }
    _argIndex = 2;
    if (completedStatus == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, completedStatus);
    }
    _argIndex = 3;
    if (date == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, date);
    }
    _argIndex = 4;
    if (dayCount == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, dayCount);
    }
    _argIndex = 5;
    if (monthCount == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, monthCount);
    }
    _argIndex = 6;
    if (schlid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, schlid);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateFrequency.release(_stmt);
    }
  }

  @Override
  public void updateFrequencySubmission(final String schlid, final String completedStatus,
      final String date, final String dayCount, final String monthCount) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFrequencySubmission.acquire();
    // schlid is the first argument but is bound last, at 5; the other four values keep their
    // argument order at positions 1 to 4.
    int _argIndex = 1;
    if (completedStatus == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, completedStatus);
    }
    _argIndex = 2;
    if (date == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, date);
    }
    _argIndex = 3;
    if (dayCount == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, dayCount);
    }
    _argIndex = 4;
    if (monthCount == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, monthCount);
    }
    _argIndex = 5;
    if (schlid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, schlid);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateFrequencySubmission.release(_stmt);
    }
  }

  @Override
  public FrequencyTable getFrequencyOfSchool(final String schlid) {
    final String _sql = "SELECT * FROM frequency_table WHERE school_id = ?";
    // Takes a pooled query object sized for one argument; it must not be used after release in
    // finally puts it back into the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (schlid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, schlid);
    }
    __db.assertNotSuspendingTransaction();
    // The cursor is read directly rather than copied, with no cancellation signal, so it has to be
    // closed in finally.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name once before reading rows; a missing column throws instead of
      // reading the wrong index.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSchoolId = CursorUtil.getColumnIndexOrThrow(_cursor, "school_id");
      final int _cursorIndexOfFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "frequency");
      final int _cursorIndexOfIsCompletedStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "isCompletedStatus");
      final int _cursorIndexOfDateCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "dateCompleted");
      final int _cursorIndexOfDayCount = CursorUtil.getColumnIndexOrThrow(_cursor, "dayCount");
      final int _cursorIndexOfMonthCount = CursorUtil.getColumnIndexOrThrow(_cursor, "monthCount");
      final FrequencyTable _result;
      // Only the first matching row is read, so with several rows for one school the others are
      // ignored; with none the method returns null.
      if(_cursor.moveToFirst()) {
        final String _tmpSchool_id;
        if (_cursor.isNull(_cursorIndexOfSchoolId)) {
          _tmpSchool_id = null;
        } else {
          _tmpSchool_id = _cursor.getString(_cursorIndexOfSchoolId);
        }
        final String _tmpFrequency;
        if (_cursor.isNull(_cursorIndexOfFrequency)) {
          _tmpFrequency = null;
        } else {
          _tmpFrequency = _cursor.getString(_cursorIndexOfFrequency);
        }
        final String _tmpIsCompletedStatus;
        if (_cursor.isNull(_cursorIndexOfIsCompletedStatus)) {
          _tmpIsCompletedStatus = null;
        } else {
          _tmpIsCompletedStatus = _cursor.getString(_cursorIndexOfIsCompletedStatus);
        }
        final String _tmpDateCompleted;
        if (_cursor.isNull(_cursorIndexOfDateCompleted)) {
          _tmpDateCompleted = null;
        } else {
          _tmpDateCompleted = _cursor.getString(_cursorIndexOfDateCompleted);
        }
        final String _tmpDayCount;
        if (_cursor.isNull(_cursorIndexOfDayCount)) {
          _tmpDayCount = null;
        } else {
          _tmpDayCount = _cursor.getString(_cursorIndexOfDayCount);
        }
        final String _tmpMonthCount;
        if (_cursor.isNull(_cursorIndexOfMonthCount)) {
          _tmpMonthCount = null;
        } else {
          _tmpMonthCount = _cursor.getString(_cursorIndexOfMonthCount);
        }
        // The constructor takes no id, so the key is set afterwards with setId.
        _result = new FrequencyTable(_tmpSchool_id,_tmpFrequency,_tmpIsCompletedStatus,_tmpDateCompleted,_tmpDayCount,_tmpMonthCount);
        _result.setId(_cursor.getInt(_cursorIndexOfId));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor is closed before the query goes back to the pool, so the query is not reused
      // while rows are still being read.
      _statement.release();
    }
  }

  @Override
  public int getFrequencyOfSchoolDataCount(final String schlid) {
    // count(*) always yields exactly one row, so the 0 branch below only guards an empty cursor.
    final String _sql = "SELECT count(*) FROM frequency_table WHERE school_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (schlid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, schlid);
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
  public List<FrequencyTable> getFrequencyOfSchoolByDate(final String schlid, final String dt) {
    // Both filters compare text exactly, so a dateCompleted stored with a time part does not equal
    // a date-only dt.
    final String _sql = "SELECT * FROM frequency_table WHERE school_id = ? AND dateCompleted = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (schlid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, schlid);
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
      final int _cursorIndexOfSchoolId = CursorUtil.getColumnIndexOrThrow(_cursor, "school_id");
      final int _cursorIndexOfFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "frequency");
      final int _cursorIndexOfIsCompletedStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "isCompletedStatus");
      final int _cursorIndexOfDateCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "dateCompleted");
      final int _cursorIndexOfDayCount = CursorUtil.getColumnIndexOrThrow(_cursor, "dayCount");
      final int _cursorIndexOfMonthCount = CursorUtil.getColumnIndexOrThrow(_cursor, "monthCount");
      // The list is sized from the cursor's row count before reading; with no match an empty list
      // is returned, never null.
      final List<FrequencyTable> _result = new ArrayList<FrequencyTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FrequencyTable _item;
        final String _tmpSchool_id;
        if (_cursor.isNull(_cursorIndexOfSchoolId)) {
          _tmpSchool_id = null;
        } else {
          _tmpSchool_id = _cursor.getString(_cursorIndexOfSchoolId);
        }
        final String _tmpFrequency;
        if (_cursor.isNull(_cursorIndexOfFrequency)) {
          _tmpFrequency = null;
        } else {
          _tmpFrequency = _cursor.getString(_cursorIndexOfFrequency);
        }
        final String _tmpIsCompletedStatus;
        if (_cursor.isNull(_cursorIndexOfIsCompletedStatus)) {
          _tmpIsCompletedStatus = null;
        } else {
          _tmpIsCompletedStatus = _cursor.getString(_cursorIndexOfIsCompletedStatus);
        }
        final String _tmpDateCompleted;
        if (_cursor.isNull(_cursorIndexOfDateCompleted)) {
          _tmpDateCompleted = null;
        } else {
          _tmpDateCompleted = _cursor.getString(_cursorIndexOfDateCompleted);
        }
        final String _tmpDayCount;
        if (_cursor.isNull(_cursorIndexOfDayCount)) {
          _tmpDayCount = null;
        } else {
          _tmpDayCount = _cursor.getString(_cursorIndexOfDayCount);
        }
        final String _tmpMonthCount;
        if (_cursor.isNull(_cursorIndexOfMonthCount)) {
          _tmpMonthCount = null;
        } else {
          _tmpMonthCount = _cursor.getString(_cursorIndexOfMonthCount);
        }
        _item = new FrequencyTable(_tmpSchool_id,_tmpFrequency,_tmpIsCompletedStatus,_tmpDateCompleted,_tmpDayCount,_tmpMonthCount);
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
  public int getCurrentDateCount(final String dt) {
    // SQLite's Date() reduces dateCompleted to its YYYY-MM-DD part, so dt must use that form; a
    // stored value that Date() cannot parse yields NULL and is never counted. dayCount is compared
    // with text '1', the value the update statements write.
    final String _sql = "SELECT count(*) FROM frequency_table WHERE Date(dateCompleted)=? AND dayCount = '1'";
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

  @Override
  public int getCurrentMonthCount(final String month) {
    // Counts rows of the given month whose dayCount is text '0', the value written by
    // updateFrequency_dayCount.
    final String _sql = "SELECT count(*) FROM frequency_table WHERE monthCount=? AND dayCount = '0'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (month == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, month);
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
  public int getCurrentMonthCountBySchoolId(final String schlid, final String month) {
    // Same count as getCurrentMonthCount limited to one school; month is bound at 1 and schlid at
    // 2, the reverse of the parameters.
    final String _sql = "SELECT count(*) FROM frequency_table WHERE monthCount=? AND dayCount = '0' AND school_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (month == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, month);
    }
    _argIndex = 2;
    if (schlid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, schlid);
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
  public int checkMonitoringDone(final String schlid, final String month) {
    // Counts one school's rows of the given month with dayCount '1'; a result above 0 means at
    // least one such row exists.
    final String _sql = "SELECT count(*) FROM frequency_table WHERE monthCount=? AND dayCount = '1' AND school_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (month == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, month);
    }
    _argIndex = 2;
    if (schlid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, schlid);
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
  public int getCompletedSchool(final String month) {
    // Counts rows, not distinct schools, with the given month and dayCount '1', so a school with
    // two such rows adds 2.
    final String _sql = "SELECT count(*) FROM frequency_table WHERE monthCount=? AND dayCount = '1'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (month == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, month);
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
  public int checkCurrentMonth(final String schlid, final String month) {
    // Counts one school's rows for the month whatever their dayCount, so it reports whether any
    // row for that month exists.
    final String _sql = "SELECT count(*) FROM frequency_table WHERE monthCount=? AND school_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (month == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, month);
    }
    _argIndex = 2;
    if (schlid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, schlid);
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
   * Every column maps to a String or an int, so no type converters are needed and the list is
   * empty.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
