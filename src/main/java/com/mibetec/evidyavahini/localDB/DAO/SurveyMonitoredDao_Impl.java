/*
 * Stores and reads SurveyMonitored rows in the survey_monitored table of a Room database, with one
 * integer id column and eleven text columns. Each write path (insert, delete, update and the three
 * fixed statements) runs inside its own transaction, which commits only if the statement finishes
 * without throwing. Each read path runs one query and copies every cursor row into a new
 * SurveyMonitored. The constructor builds the adapters and shared statements once against the
 * given RoomDatabase, and every method then goes through that same database field. Java null is
 * bound as SQL NULL and read back as null.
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

import com.mibetec.evidyavahini.localDB.entities.SurveyMonitored;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SurveyMonitoredDao_Impl implements SurveyMonitoredDao {
  // The one database that every adapter and statement below is built against and on which every
  // transaction is opened, so all calls share its connection handling and transaction state.
  private final RoomDatabase __db;

  // Writes all twelve columns of one entity as a new row, using the INSERT built in the
  // constructor.
  private final EntityInsertionAdapter<SurveyMonitored> __insertionAdapterOfSurveyMonitored;

  // Deletes the row whose id equals the entity's id; the entity's other fields play no part in the
  // match.
  private final EntityDeletionOrUpdateAdapter<SurveyMonitored> __deletionAdapterOfSurveyMonitored;

  // Rewrites all twelve columns of the row whose id equals the entity's id.
  private final EntityDeletionOrUpdateAdapter<SurveyMonitored> __updateAdapterOfSurveyMonitored;

  // Statement with no parameters that empties the whole table; it is reused between calls through
  // acquire and release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllMonitoredData;

  // Statement with one parameter, the parent id, reused between calls through acquire and release.
  private final SharedSQLiteStatement __preparedStmtOfDelteAllByParentId;

  // Statement with nine parameters: seven new values, then the school id and question id that pick
  // the rows.
  private final SharedSQLiteStatement __preparedStmtOfUpdateDataByid;

  // Builds every write adapter and shared statement up front so the DAO methods only need to bind
  // values and run them; the database passed here must be the one whose schema has the
  // survey_monitored table.
  public SurveyMonitoredDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSurveyMonitored = new EntityInsertionAdapter<SurveyMonitored>(__db) {
      @Override
      public String createQuery() {
        // The column list sets the bind indexes 1 to 12 used by bind below. nullif(?, 0) turns an
        // id of 0 into NULL, and any other id is stored as given. OR ABORT makes a constraint
        // clash throw, which skips setTransactionSuccessful in insert so the row is not kept.
        return "INSERT OR ABORT INTO `survey_monitored` (`id`,`schoolid`,`schoolUdise`,`parentId`,`questionId`,`questionText`,`answers`,`answerid`,`inputType`,`TagType`,`level`,`submitted`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SurveyMonitored value) {
        // The id is bound as a plain long with no null check because the getter's value goes
        // straight to a long binder; the SQL nullif then handles the zero case.
        stmt.bindLong(1, value.getId());
        // Each String field is checked first so that bindString only ever gets a non-null value,
        // and a null field becomes an explicit SQL NULL at the same index.
        if (value.getSchoolid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSchoolid());
        }
        if (value.getSchoolUdise() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSchoolUdise());
        }
        if (value.getParentId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getParentId());
        }
        if (value.getQuestionId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getQuestionId());
        }
        if (value.getQuestionText() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getQuestionText());
        }
        if (value.getAnswers() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAnswers());
        }
        if (value.getAnswerid() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAnswerid());
        }
        if (value.getInputType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getInputType());
        }
        if (value.getTagType() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTagType());
        }
        if (value.getLevel() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLevel());
        }
        if (value.getSubmitted() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSubmitted());
        }
      }
    };
    this.__deletionAdapterOfSurveyMonitored = new EntityDeletionOrUpdateAdapter<SurveyMonitored>(__db) {
      @Override
      public String createQuery() {
        // Only the id is bound, so two entities with the same id delete the same row. If no row
        // has that id, nothing is removed and no error is raised.
        return "DELETE FROM `survey_monitored` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SurveyMonitored value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfSurveyMonitored = new EntityDeletionOrUpdateAdapter<SurveyMonitored>(__db) {
      @Override
      public String createQuery() {
        // The id appears twice: once in SET and once in WHERE. Both get the same value, so the
        // row's key never changes through this adapter.
        return "UPDATE OR ABORT `survey_monitored` SET `id` = ?,`schoolid` = ?,`schoolUdise` = ?,`parentId` = ?,`questionId` = ?,`questionText` = ?,`answers` = ?,`answerid` = ?,`inputType` = ?,`TagType` = ?,`level` = ?,`submitted` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SurveyMonitored value) {
        // Indexes 1 to 12 follow the SET list in the same order as the insert, so the
        // field-to-column mapping matches the insert adapter exactly.
        stmt.bindLong(1, value.getId());
        if (value.getSchoolid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSchoolid());
        }
        if (value.getSchoolUdise() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSchoolUdise());
        }
        if (value.getParentId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getParentId());
        }
        if (value.getQuestionId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getQuestionId());
        }
        if (value.getQuestionText() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getQuestionText());
        }
        if (value.getAnswers() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAnswers());
        }
        if (value.getAnswerid() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAnswerid());
        }
        if (value.getInputType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getInputType());
        }
        if (value.getTagType() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTagType());
        }
        if (value.getLevel() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLevel());
        }
        if (value.getSubmitted() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSubmitted());
        }
        // Index 13 binds the id again for the WHERE clause. For an entity with id 7 the statement
        // becomes SET id = 7, ... WHERE id = 7, so only row 7 is rewritten. With no row 7, nothing
        // changes.
        stmt.bindLong(13, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAllMonitoredData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row in the table is removed in one statement.
        final String _query = "DELETE FROM survey_monitored";
        return _query;
      }
    };
    this.__preparedStmtOfDelteAllByParentId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite matches column names without regard to case, so parentid and parentId name the
        // same column. For argument P1, a row with questionId Q2 and parentId P1 is deleted, while
        // the row with questionId P1 and parentId P1 is kept. A row with a NULL questionId also
        // stays, because NULL != P1 is not true.
        final String _query = "DELETE FROM survey_monitored WHERE questionId != parentid AND parentId=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDataByid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The seven SET values come first and the two WHERE values last, which is why
        // updateDataByid binds in an order that differs from its parameter order. id, schoolUdise
        // and parentId are never touched.
        final String _query = "UPDATE survey_monitored SET questionText=?,answers=?,answerid=?,inputType=?,TagType =?,level=?,submitted=? WHERE schoolid=? AND questionId=?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final SurveyMonitored surveyMonitored) {
    // Room check that refuses a blocking call made from inside a suspending transaction; it runs
    // before any work so nothing is left half done.
    __db.assertNotSuspendingTransaction();
    // The insert runs in its own transaction. If the adapter throws, setTransactionSuccessful is
    // skipped and endTransaction in finally rolls the write back.
    __db.beginTransaction();
    try {
      // Binds the entity through the adapter's bind method and runs the INSERT; any generated id
      // is not returned to the caller.
      __insertionAdapterOfSurveyMonitored.insert(surveyMonitored);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final SurveyMonitored surveyMonitored) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted, and that count is dropped here, so callers
      // cannot tell whether a row existed.
      __deletionAdapterOfSurveyMonitored.handle(surveyMonitored);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final SurveyMonitored surveyMonitored) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // As with delete, the count of changed rows is dropped. An entity whose id matches no row is
      // silently ignored and is not inserted.
      __updateAdapterOfSurveyMonitored.handle(surveyMonitored);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllMonitoredData() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before the transaction opens. It must be given back in
    // finally, after endTransaction, so that later calls can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllMonitoredData.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed, which is ignored here.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing inside finally means the statement goes back even when the delete throws.
      __preparedStmtOfDeleteAllMonitoredData.release(_stmt);
    }
  }

  @Override
  public void delteAllByParentId(final String parentid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelteAllByParentId.acquire();
    // The single placeholder is bound before the transaction starts, so the transaction covers
    // only execution.
    int _argIndex = 1;
    // A null parentid binds SQL NULL, and parentId = NULL is never true, so a null argument
    // deletes nothing.
    if (parentid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, parentid);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelteAllByParentId.release(_stmt);
    }
  }

  // Sets the seven answer-related columns on every row that has both the given school id and the
  // given question id. Zero matches change nothing and insert nothing, and several matches are all
  // overwritten.
  @Override
  public void updateDataByid(final String schoolid, final String questionId,
      final String questionText, final String answers, final String answerid,
      final String inputType, final String tagType, final String level, final String submitted) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDataByid.acquire();
    // The bind indexes follow the SQL text, not the Java parameter list: questionText is 1 and the
    // two lookup keys come last.
    int _argIndex = 1;
    if (questionText == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, questionText);
    }
    _argIndex = 2;
    if (answers == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, answers);
    }
    _argIndex = 3;
    if (answerid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, answerid);
    }
    _argIndex = 4;
    if (inputType == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, inputType);
    }
    // tagType goes to the TagType column, which the SQL text writes with a space before the equals
    // sign; the spacing does not change the binding.
    _argIndex = 5;
    if (tagType == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, tagType);
    }
    _argIndex = 6;
    if (level == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, level);
    }
    _argIndex = 7;
    // Passing null for any of the seven values writes SQL NULL into that column; it does not leave
    // the old value in place.
    if (submitted == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, submitted);
    }
    // Indexes 8 and 9 fill the WHERE clause. A null schoolid or questionId binds NULL, which
    // matches no row, so the call then has no effect.
    _argIndex = 8;
    if (schoolid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, schoolid);
    }
    _argIndex = 9;
    if (questionId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, questionId);
    }
    __db.beginTransaction();
    try {
      // The number of rows changed is not returned, so a caller that needs to know whether a row
      // existed has to check first, for example with getQuestionIdCount.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returns the shared statement even if the update threw.
      __preparedStmtOfUpdateDataByid.release(_stmt);
    }
  }

  @Override
  public List<SurveyMonitored> getAllMonitoredData() {
    // Reads every row with no filter or ordering, so the list order is whatever order SQLite
    // returns.
    final String _sql = "SELECT * FROM survey_monitored";
    // The second argument is the number of bind parameters, and this query has none. The pooled
    // query object is handed back in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query outside any transaction; the cursor holds every matching row until it is
    // closed in finally.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once, before the loop, so each row only does indexed reads.
      // Each lookup throws if the table lacks that column, which stops the read before any entity
      // is built.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSchoolid = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolid");
      final int _cursorIndexOfSchoolUdise = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolUdise");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
      final int _cursorIndexOfQuestionText = CursorUtil.getColumnIndexOrThrow(_cursor, "questionText");
      final int _cursorIndexOfAnswers = CursorUtil.getColumnIndexOrThrow(_cursor, "answers");
      final int _cursorIndexOfAnswerid = CursorUtil.getColumnIndexOrThrow(_cursor, "answerid");
      final int _cursorIndexOfInputType = CursorUtil.getColumnIndexOrThrow(_cursor, "inputType");
      final int _cursorIndexOfTagType = CursorUtil.getColumnIndexOrThrow(_cursor, "TagType");
      final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
      final int _cursorIndexOfSubmitted = CursorUtil.getColumnIndexOrThrow(_cursor, "submitted");
      // The list is sized from the cursor's row count. An empty table gives an empty list, never
      // null.
      final List<SurveyMonitored> _result = new ArrayList<SurveyMonitored>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SurveyMonitored _item;
        _item = new SurveyMonitored();
        final int _tmpId;
        // The id is read with getInt and has no null check, so a stored NULL comes back as 0.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpSchoolid;
        // Every text column is checked with isNull first so that SQL NULL comes back as Java null
        // and not as a converted value.
        if (_cursor.isNull(_cursorIndexOfSchoolid)) {
          _tmpSchoolid = null;
        } else {
          _tmpSchoolid = _cursor.getString(_cursorIndexOfSchoolid);
        }
        _item.setSchoolid(_tmpSchoolid);
        final String _tmpSchoolUdise;
        if (_cursor.isNull(_cursorIndexOfSchoolUdise)) {
          _tmpSchoolUdise = null;
        } else {
          _tmpSchoolUdise = _cursor.getString(_cursorIndexOfSchoolUdise);
        }
        _item.setSchoolUdise(_tmpSchoolUdise);
        final String _tmpParentId;
        if (_cursor.isNull(_cursorIndexOfParentId)) {
          _tmpParentId = null;
        } else {
          _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
        }
        _item.setParentId(_tmpParentId);
        final String _tmpQuestionId;
        if (_cursor.isNull(_cursorIndexOfQuestionId)) {
          _tmpQuestionId = null;
        } else {
          _tmpQuestionId = _cursor.getString(_cursorIndexOfQuestionId);
        }
        _item.setQuestionId(_tmpQuestionId);
        final String _tmpQuestionText;
        if (_cursor.isNull(_cursorIndexOfQuestionText)) {
          _tmpQuestionText = null;
        } else {
          _tmpQuestionText = _cursor.getString(_cursorIndexOfQuestionText);
        }
        _item.setQuestionText(_tmpQuestionText);
        final String _tmpAnswers;
        if (_cursor.isNull(_cursorIndexOfAnswers)) {
          _tmpAnswers = null;
        } else {
          _tmpAnswers = _cursor.getString(_cursorIndexOfAnswers);
        }
        _item.setAnswers(_tmpAnswers);
        final String _tmpAnswerid;
        if (_cursor.isNull(_cursorIndexOfAnswerid)) {
          _tmpAnswerid = null;
        } else {
          _tmpAnswerid = _cursor.getString(_cursorIndexOfAnswerid);
        }
        _item.setAnswerid(_tmpAnswerid);
        final String _tmpInputType;
        if (_cursor.isNull(_cursorIndexOfInputType)) {
          _tmpInputType = null;
        } else {
          _tmpInputType = _cursor.getString(_cursorIndexOfInputType);
        }
        _item.setInputType(_tmpInputType);
        final String _tmpTagType;
        if (_cursor.isNull(_cursorIndexOfTagType)) {
          _tmpTagType = null;
        } else {
          _tmpTagType = _cursor.getString(_cursorIndexOfTagType);
        }
        _item.setTagType(_tmpTagType);
        final String _tmpLevel;
        if (_cursor.isNull(_cursorIndexOfLevel)) {
          _tmpLevel = null;
        } else {
          _tmpLevel = _cursor.getString(_cursorIndexOfLevel);
        }
        _item.setLevel(_tmpLevel);
        final String _tmpSubmitted;
        if (_cursor.isNull(_cursorIndexOfSubmitted)) {
          _tmpSubmitted = null;
        } else {
          _tmpSubmitted = _cursor.getString(_cursorIndexOfSubmitted);
        }
        _item.setSubmitted(_tmpSubmitted);
        // One new SurveyMonitored is added per row, so the list holds separate objects even when
        // two rows carry the same values.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement in finally frees both even if a column
      // lookup or getter throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getQuestionIdCount(final String questionId, final String schoolid) {
    final String _sql = "SELECT count(*) FROM survey_monitored WHERE questionId=? AND schoolid =?";
    // Two parameters: questionId at index 1 and schoolid at index 2, matching the order of the
    // placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null argument binds SQL NULL, and since = NULL is never true the count is then 0.
    if (questionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, questionId);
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
      // count(*) without GROUP BY yields exactly one row, so the first row holds the answer. The
      // else branch returns 0 if the cursor is empty anyway. For two rows with questionId Q1 and
      // schoolid S1, the call with Q1 and S1 returns 2.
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
  public List<SurveyMonitored> getAllMonitoredDataBySchoolId(final String schoolid) {
    final String _sql = "SELECT * FROM survey_monitored WHERE schoolid =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null schoolid binds NULL and so returns an empty list, not the rows whose schoolid is
    // NULL.
    if (schoolid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, schoolid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSchoolid = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolid");
      final int _cursorIndexOfSchoolUdise = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolUdise");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
      final int _cursorIndexOfQuestionText = CursorUtil.getColumnIndexOrThrow(_cursor, "questionText");
      final int _cursorIndexOfAnswers = CursorUtil.getColumnIndexOrThrow(_cursor, "answers");
      final int _cursorIndexOfAnswerid = CursorUtil.getColumnIndexOrThrow(_cursor, "answerid");
      final int _cursorIndexOfInputType = CursorUtil.getColumnIndexOrThrow(_cursor, "inputType");
      final int _cursorIndexOfTagType = CursorUtil.getColumnIndexOrThrow(_cursor, "TagType");
      final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
      final int _cursorIndexOfSubmitted = CursorUtil.getColumnIndexOrThrow(_cursor, "submitted");
      // Sized from the row count; no match gives an empty list.
      final List<SurveyMonitored> _result = new ArrayList<SurveyMonitored>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SurveyMonitored _item;
        _item = new SurveyMonitored();
        final int _tmpId;
        // As in the full read, a NULL id is returned as 0.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpSchoolid;
        if (_cursor.isNull(_cursorIndexOfSchoolid)) {
          _tmpSchoolid = null;
        } else {
          _tmpSchoolid = _cursor.getString(_cursorIndexOfSchoolid);
        }
        _item.setSchoolid(_tmpSchoolid);
        final String _tmpSchoolUdise;
        if (_cursor.isNull(_cursorIndexOfSchoolUdise)) {
          _tmpSchoolUdise = null;
        } else {
          _tmpSchoolUdise = _cursor.getString(_cursorIndexOfSchoolUdise);
        }
        _item.setSchoolUdise(_tmpSchoolUdise);
        final String _tmpParentId;
        if (_cursor.isNull(_cursorIndexOfParentId)) {
          _tmpParentId = null;
        } else {
          _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
        }
        _item.setParentId(_tmpParentId);
        final String _tmpQuestionId;
        if (_cursor.isNull(_cursorIndexOfQuestionId)) {
          _tmpQuestionId = null;
        } else {
          _tmpQuestionId = _cursor.getString(_cursorIndexOfQuestionId);
        }
        _item.setQuestionId(_tmpQuestionId);
        final String _tmpQuestionText;
        if (_cursor.isNull(_cursorIndexOfQuestionText)) {
          _tmpQuestionText = null;
        } else {
          _tmpQuestionText = _cursor.getString(_cursorIndexOfQuestionText);
        }
        _item.setQuestionText(_tmpQuestionText);
        final String _tmpAnswers;
        if (_cursor.isNull(_cursorIndexOfAnswers)) {
          _tmpAnswers = null;
        } else {
          _tmpAnswers = _cursor.getString(_cursorIndexOfAnswers);
        }
        _item.setAnswers(_tmpAnswers);
        final String _tmpAnswerid;
        if (_cursor.isNull(_cursorIndexOfAnswerid)) {
          _tmpAnswerid = null;
        } else {
          _tmpAnswerid = _cursor.getString(_cursorIndexOfAnswerid);
        }
        _item.setAnswerid(_tmpAnswerid);
        final String _tmpInputType;
        if (_cursor.isNull(_cursorIndexOfInputType)) {
          _tmpInputType = null;
        } else {
          _tmpInputType = _cursor.getString(_cursorIndexOfInputType);
        }
        _item.setInputType(_tmpInputType);
        final String _tmpTagType;
        if (_cursor.isNull(_cursorIndexOfTagType)) {
          _tmpTagType = null;
        } else {
          _tmpTagType = _cursor.getString(_cursorIndexOfTagType);
        }
        _item.setTagType(_tmpTagType);
        final String _tmpLevel;
        if (_cursor.isNull(_cursorIndexOfLevel)) {
          _tmpLevel = null;
        } else {
          _tmpLevel = _cursor.getString(_cursorIndexOfLevel);
        }
        _item.setLevel(_tmpLevel);
        final String _tmpSubmitted;
        if (_cursor.isNull(_cursorIndexOfSubmitted)) {
          _tmpSubmitted = null;
        } else {
          _tmpSubmitted = _cursor.getString(_cursorIndexOfSubmitted);
        }
        _item.setSubmitted(_tmpSubmitted);
        _result.add(_item);
      }
      // The returned list keeps no link to the cursor, which is closed right after in finally.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SurveyMonitored> getAllAnswersByModule(final String schoolUdise) {
    // Rows are picked by schoolUdise equality alone, so rows from different schoolid values that
    // share one schoolUdise all come back together.
    final String _sql = "SELECT * FROM survey_monitored WHERE schoolUdise =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null schoolUdise matches no row and gives an empty list.
    if (schoolUdise == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, schoolUdise);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSchoolid = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolid");
      final int _cursorIndexOfSchoolUdise = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolUdise");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
      final int _cursorIndexOfQuestionText = CursorUtil.getColumnIndexOrThrow(_cursor, "questionText");
      final int _cursorIndexOfAnswers = CursorUtil.getColumnIndexOrThrow(_cursor, "answers");
      final int _cursorIndexOfAnswerid = CursorUtil.getColumnIndexOrThrow(_cursor, "answerid");
      final int _cursorIndexOfInputType = CursorUtil.getColumnIndexOrThrow(_cursor, "inputType");
      final int _cursorIndexOfTagType = CursorUtil.getColumnIndexOrThrow(_cursor, "TagType");
      final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
      final int _cursorIndexOfSubmitted = CursorUtil.getColumnIndexOrThrow(_cursor, "submitted");
      // Uses the same column-index lookup and null handling as the other two list readers, so each
      // column maps to the same setter.
      final List<SurveyMonitored> _result = new ArrayList<SurveyMonitored>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SurveyMonitored _item;
        _item = new SurveyMonitored();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpSchoolid;
        if (_cursor.isNull(_cursorIndexOfSchoolid)) {
          _tmpSchoolid = null;
        } else {
          _tmpSchoolid = _cursor.getString(_cursorIndexOfSchoolid);
        }
        _item.setSchoolid(_tmpSchoolid);
        final String _tmpSchoolUdise;
        if (_cursor.isNull(_cursorIndexOfSchoolUdise)) {
          _tmpSchoolUdise = null;
        } else {
          _tmpSchoolUdise = _cursor.getString(_cursorIndexOfSchoolUdise);
        }
        _item.setSchoolUdise(_tmpSchoolUdise);
        final String _tmpParentId;
        if (_cursor.isNull(_cursorIndexOfParentId)) {
          _tmpParentId = null;
        } else {
          _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
        }
        _item.setParentId(_tmpParentId);
        final String _tmpQuestionId;
        if (_cursor.isNull(_cursorIndexOfQuestionId)) {
          _tmpQuestionId = null;
        } else {
          _tmpQuestionId = _cursor.getString(_cursorIndexOfQuestionId);
        }
        _item.setQuestionId(_tmpQuestionId);
        final String _tmpQuestionText;
        if (_cursor.isNull(_cursorIndexOfQuestionText)) {
          _tmpQuestionText = null;
        } else {
          _tmpQuestionText = _cursor.getString(_cursorIndexOfQuestionText);
        }
        _item.setQuestionText(_tmpQuestionText);
        final String _tmpAnswers;
        if (_cursor.isNull(_cursorIndexOfAnswers)) {
          _tmpAnswers = null;
        } else {
          _tmpAnswers = _cursor.getString(_cursorIndexOfAnswers);
        }
        _item.setAnswers(_tmpAnswers);
        final String _tmpAnswerid;
        if (_cursor.isNull(_cursorIndexOfAnswerid)) {
          _tmpAnswerid = null;
        } else {
          _tmpAnswerid = _cursor.getString(_cursorIndexOfAnswerid);
        }
        _item.setAnswerid(_tmpAnswerid);
        final String _tmpInputType;
        if (_cursor.isNull(_cursorIndexOfInputType)) {
          _tmpInputType = null;
        } else {
          _tmpInputType = _cursor.getString(_cursorIndexOfInputType);
        }
        _item.setInputType(_tmpInputType);
        final String _tmpTagType;
        if (_cursor.isNull(_cursorIndexOfTagType)) {
          _tmpTagType = null;
        } else {
          _tmpTagType = _cursor.getString(_cursorIndexOfTagType);
        }
        _item.setTagType(_tmpTagType);
        final String _tmpLevel;
        if (_cursor.isNull(_cursorIndexOfLevel)) {
          _tmpLevel = null;
        } else {
          _tmpLevel = _cursor.getString(_cursorIndexOfLevel);
        }
        _item.setLevel(_tmpLevel);
        final String _tmpSubmitted;
        if (_cursor.isNull(_cursorIndexOfSubmitted)) {
          _tmpSubmitted = null;
        } else {
          _tmpSubmitted = _cursor.getString(_cursorIndexOfSubmitted);
        }
        _item.setSubmitted(_tmpSubmitted);
        _result.add(_item);
      }
      // Returns the filled list; an empty list means no row had that schoolUdise.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because every column is read and written as a plain int or String, so
  // this DAO needs no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
