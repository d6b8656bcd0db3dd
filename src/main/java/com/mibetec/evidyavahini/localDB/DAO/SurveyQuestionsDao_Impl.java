/*
 * Stores and reads SurveyQuestions rows in the survey_questions table of a Room database. The
 * constructor builds one insertion adapter, one delete adapter, one update adapter and six
 * reusable SQL statements. Each write method binds its arguments into one of these and runs it
 * inside its own transaction, which commits only when execution returns normally. Read methods
 * take a pooled RoomSQLiteQuery, bind the arguments, run it through DBUtil.query and turn rows
 * into new SurveyQuestions objects built from eleven text columns, with the integer id set
 * afterwards. Filters that take an array build their SQL at call time with one placeholder per
 * element, and three methods return LiveData that re-runs its bound query whenever
 * survey_questions changes.
 */
package com.mibetec.evidyavahini.localDB.DAO;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mibetec.evidyavahini.localDB.entities.SurveyQuestions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Holds no mutable state of its own: the database handle and the adapters and statements built in
 * the constructor are final and only read by the methods. One instance can therefore serve every
 * call. Concurrent callers of the same shared statement are kept apart by SharedSQLiteStatement's
 * acquire and release.
 */
public final class SurveyQuestionsDao_Impl implements SurveyQuestionsDao {
  /**
   * Database that owns the connection. Every adapter and shared statement is tied to it, and its
   * beginTransaction and endTransaction calls bracket each write method below.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT statement and reuses its compiled form for each insert call. Its bind method
   * copies the twelve entity values in the column order written in the SQL text.
   */
  private final EntityInsertionAdapter<SurveyQuestions> __insertionAdapterOfSurveyQuestions;

  /**
   * Deletes by primary key only. Whatever the other fields of the passed entity hold, only its id
   * decides which row goes.
   */
  private final EntityDeletionOrUpdateAdapter<SurveyQuestions> __deletionAdapterOfSurveyQuestions;

  /**
   * Rewrites all twelve columns of the row whose id equals the entity's id. Fields left null in
   * the entity overwrite the stored values with NULL.
   */
  private final EntityDeletionOrUpdateAdapter<SurveyQuestions> __updateAdapterOfSurveyQuestions;

  /**
   * Reusable DELETE with no WHERE clause. deleteAllClassInfo uses it to empty the whole
   * survey_questions table, for every school at once.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllClassInfo;

  /**
   * Reusable DELETE limited to one schoolId. It is used by deleteSurveyDataBySchoolid.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteSurveyDataBySchoolid;

  /**
   * Reusable UPDATE that resets the answers column of one school's rows to the empty string. It is
   * used by updateSurveyDataBySchoolidAnswers.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateSurveyDataBySchoolidAnswers;

  /**
   * Reusable UPDATE of answers and inspectionCheckListId for one row chosen by id. It is used by
   * updateSurveyParentAnswers.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateSurveyParentAnswers;

  /**
   * Reusable UPDATE of answers alone for one row chosen by id. It is used by
   * updateSurveyChildAnswers.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateSurveyChildAnswers;

  /**
   * Reusable UPDATE that stamps completionStatus and date on all rows of one school. It is used by
   * updateCompletionstatus.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateCompletionstatus;

  /**
   * Nothing touches the database here. Each adapter and statement only records its SQL text, which
   * SharedSQLiteStatement compiles lazily the first time it is acquired, so the DAO can be built
   * before the database is open.
   */
  public SurveyQuestionsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The anonymous subclass supplies the SQL and the bind mapping. EntityInsertionAdapter
    // supplies statement reuse and execution.
    this.__insertionAdapterOfSurveyQuestions = new EntityInsertionAdapter<SurveyQuestions>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a bound id of 0 into NULL. A fresh entity whose id is still 0 is therefore
        // inserted without a key value, and SQLite picks one when the column is an integer primary
        // key; any other id is stored as given. With OR ABORT, a row that already has that id
        // makes the statement fail with an exception instead of replacing it.
        return "INSERT OR ABORT INTO `survey_questions` (`id`,`schoolId`,`moduleId`,`modulename`,`questions`,`questionFreq`,`inspectionCheckListId`,`answers`,`completionStatus`,`classdata`,`date`,`schoolType`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SurveyQuestions value) {
        // Position 1 is the id, bound as a long. Positions 2 to 12 must follow the column list in
        // createQuery exactly, so reordering either side puts values into the wrong columns. Each
        // null getter result goes through bindNull rather than bindString, and becomes SQL NULL.
        stmt.bindLong(1, value.getId());
        if (value.getSchoolId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSchoolId());
        }
        if (value.getModuleId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getModuleId());
        }
        if (value.getModulename() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getModulename());
        }
        if (value.getQuestions() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getQuestions());
        }
        if (value.getQuestionFreq() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getQuestionFreq());
        }
        if (value.getInspectionCheckListId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getInspectionCheckListId());
        }
        if (value.getAnswers() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAnswers());
        }
        if (value.getCompletionStatus() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCompletionStatus());
        }
        if (value.getClassdata() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getClassdata());
        }
        if (value.getDate() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDate());
        }
        if (value.getSchoolType() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSchoolType());
        }
      }
    };
    // Delete adapter. Its handle method runs the DELETE once for the given entity and reports how
    // many rows it removed.
    this.__deletionAdapterOfSurveyQuestions = new EntityDeletionOrUpdateAdapter<SurveyQuestions>(__db) {
      @Override
      public String createQuery() {
        // A row with no matching id is simply not found. Zero rows are deleted and no error is
        // raised.
        return "DELETE FROM `survey_questions` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SurveyQuestions value) {
        // Only the id is bound. Stale or partly filled entities still delete the right row, as
        // long as their id is correct.
        stmt.bindLong(1, value.getId());
      }
    };
    // Update adapter. Unlike the shared UPDATE statements below, it writes every column from the
    // entity, not just answers or status.
    this.__updateAdapterOfSurveyQuestions = new EntityDeletionOrUpdateAdapter<SurveyQuestions>(__db) {
      @Override
      public String createQuery() {
        // SET also writes id from position 1, and the WHERE clause reads position 13. Both receive
        // the same getId value, so this adapter never moves a row to another key. OR ABORT makes a
        // constraint violation throw and stop the statement.
        return "UPDATE OR ABORT `survey_questions` SET `id` = ?,`schoolId` = ?,`moduleId` = ?,`modulename` = ?,`questions` = ?,`questionFreq` = ?,`inspectionCheckListId` = ?,`answers` = ?,`completionStatus` = ?,`classdata` = ?,`date` = ?,`schoolType` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SurveyQuestions value) {
        stmt.bindLong(1, value.getId());
        if (value.getSchoolId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSchoolId());
        }
        if (value.getModuleId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getModuleId());
        }
        if (value.getModulename() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getModulename());
        }
        if (value.getQuestions() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getQuestions());
        }
        if (value.getQuestionFreq() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getQuestionFreq());
        }
        if (value.getInspectionCheckListId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getInspectionCheckListId());
        }
        if (value.getAnswers() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAnswers());
        }
        if (value.getCompletionStatus() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCompletionStatus());
        }
        if (value.getClassdata() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getClassdata());
        }
        if (value.getDate() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDate());
        }
        if (value.getSchoolType() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSchoolType());
        }
        // Binding the id a second time at 13 selects the target row. An entity whose id is not in
        // the table updates nothing and raises no error.
        stmt.bindLong(13, value.getId());
      }
    };
    // Shared statement. Later acquire calls reuse one compiled DELETE when no other caller holds
    // it.
    this.__preparedStmtOfDeleteAllClassInfo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause and no parameters, so every row for every school is removed in one
        // statement.
        final String _query = "DELETE FROM survey_questions";
        return _query;
      }
    };
    // The single placeholder is filled with the school id on each call before execution.
    this.__preparedStmtOfDeleteSurveyDataBySchoolid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A null schoolId bound here gives schoolId = NULL, which SQL never evaluates as true.
        // Passing null therefore deletes nothing.
        final String _query = "DELETE FROM survey_questions where schoolId = ?";
        return _query;
      }
    };
    // Shared statement for clearing answers. The rows stay in the table; only their answer text is
    // reset.
    this.__preparedStmtOfUpdateSurveyDataBySchoolidAnswers = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Writes the empty string, not NULL, into answers for every row of the school. Rows reset
        // this way stop matching answers <> '' in getSurveyQuestionsListToBeSYnced. The
        // completionStatus and date columns are left unchanged.
        final String _query = "UPDATE survey_questions SET answers = '' where schoolId = ?";
        return _query;
      }
    };
    // Shared statement that changes two columns of exactly one row, keyed by id.
    this.__preparedStmtOfUpdateSurveyParentAnswers = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder order is answers, then inspectionCheckListId, then id.
        // updateSurveyParentAnswers binds in that order even though its own parameters start with
        // the row id.
        final String _query = "UPDATE survey_questions SET answers = ?, inspectionCheckListId = ? WHERE id= ?";
        return _query;
      }
    };
    // Shared statement that changes only the answers of one row. inspectionCheckListId and all
    // other columns keep their stored values.
    this.__preparedStmtOfUpdateSurveyChildAnswers = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Two placeholders: position 1 is the new answers text and position 2 is the row id.
        final String _query = "UPDATE survey_questions SET answers = ? WHERE id= ?";
        return _query;
      }
    };
    // Shared statement that marks a school's rows complete in one pass.
    this.__preparedStmtOfUpdateCompletionstatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The status is the fixed literal 'Y', and only the date comes from the caller. The date
        // placeholder comes before the schoolId placeholder, so the caller binds datetime at 1 and
        // schoolid at 2, the reverse of its parameter order.
        final String _query = "UPDATE survey_questions SET completionStatus = 'Y', date = ? WHERE schoolId = ?";
        return _query;
      }
    };
  }

  /**
   * Inserts one entity in its own transaction, so a failing insert leaves the table as it was.
   */
  @Override
  public void insert(final SurveyQuestions insertSurveyQuestions) {
    // Room check that this blocking call is not made inside a coroutine-based transaction on the
    // same database, where it could deadlock. The check fails fast instead.
    __db.assertNotSuspendingTransaction();
    // Begin, run, mark successful, then end in finally. If the insert throws, for example on a
    // duplicate id under OR ABORT, setTransactionSuccessful is skipped and endTransaction rolls
    // the change back before the exception propagates.
    __db.beginTransaction();
    try {
      // This adapter call returns nothing. A key chosen by SQLite for an id of 0 is not written
      // back into the passed entity; the caller must read the row again to learn it.
      __insertionAdapterOfSurveyQuestions.insert(insertSurveyQuestions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes one entity's row by id, in its own transaction.
   */
  @Override
  public void delete(final SurveyQuestions deleteSurveyQuestions) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows removed, and it is discarded here. Callers cannot tell
      // whether the row existed.
      __deletionAdapterOfSurveyQuestions.handle(deleteSurveyQuestions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Replaces every column of one row, in its own transaction.
   */
  @Override
  public void update(final SurveyQuestions updateSurveyQuestion) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count from handle is ignored too. An update of a missing id looks the
      // same to the caller as a successful one.
      __updateAdapterOfSurveyQuestions.handle(updateSurveyQuestion);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Empties survey_questions for all schools. The order acquire, begin, execute, mark successful,
   * end, then release keeps the shared statement with this caller until the transaction has
   * closed.
   */
  @Override
  public void deleteAllClassInfo() {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement, or a new one if another thread already
    // holds it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllClassInfo.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the count of deleted rows. It is not passed back to the
      // caller.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release sits in finally after endTransaction, so the statement goes back for reuse even
      // when the delete throws.
      __preparedStmtOfDeleteAllClassInfo.release(_stmt);
    }
  }

  /**
   * Deletes every row whose schoolId equals the argument. A school with no rows is a silent no-op.
   */
  @Override
  public void deleteSurveyDataBySchoolid(final String schoolid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSurveyDataBySchoolid.acquire();
    // The binding is set before the transaction starts. Binding position 1 on every call
    // overwrites whatever value a previous user of the shared statement left there.
    if (schoolid == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, schoolid);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // Ending the transaction first and releasing second matches the other write methods. A
      // failure inside executeUpdateDelete still returns the statement to the pool.
      __db.endTransaction();
      __preparedStmtOfDeleteSurveyDataBySchoolid.release(_stmt);
    }
  }

  /**
   * Resets one school's answers to the empty string while keeping its questions, so the same rows
   * can be answered again.
   */
  @Override
  public void updateSurveyDataBySchoolidAnswers(final String schoolid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSurveyDataBySchoolidAnswers.acquire();
    if (schoolid == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, schoolid);
    }
    __db.beginTransaction();
    try {
      // A single UPDATE covers all of the school's rows, and the transaction makes that change all
      // or nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSurveyDataBySchoolidAnswers.release(_stmt);
    }
  }

  /**
   * Sets both answers and inspectionCheckListId on the row with the given id. For example,
   * arguments (7, "a", "c") run UPDATE ... SET answers = 'a', inspectionCheckListId = 'c' WHERE id
   * = 7. A null ans stores NULL rather than '', which also keeps the row out of
   * getSurveyQuestionsListToBeSYnced.
   */
  @Override
  public void updateSurveyParentAnswers(final int rowid, final String ans, final String inspId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSurveyParentAnswers.acquire();
    // Positions follow the SQL text, not the parameter list. ans goes to 1, inspId to 2, and rowid
    // last to 3.
    int _argIndex = 1;
    if (ans == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, ans);
    }
    _argIndex = 2;
    if (inspId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, inspId);
    }
    _argIndex = 3;
    // The int row id is widened to long for binding. Any value in int range is bound exactly.
    _stmt.bindLong(_argIndex, rowid);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSurveyParentAnswers.release(_stmt);
    }
  }

  /**
   * Like updateSurveyParentAnswers, but inspectionCheckListId is left alone. Only the answers
   * column of the row with this id changes.
   */
  @Override
  public void updateSurveyChildAnswers(final int rowid, final String ans) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSurveyChildAnswers.acquire();
    int _argIndex = 1;
    if (ans == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, ans);
    }
    _argIndex = 2;
    // The row id goes to position 2, because answers is the first placeholder in the UPDATE.
    _stmt.bindLong(_argIndex, rowid);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSurveyChildAnswers.release(_stmt);
    }
  }

  /**
   * Stamps completionStatus 'Y' and the given date text on every row of the school in one
   * transaction. getSurveyQuestionsListBydate later picks these rows up once the date is
   * non-empty.
   */
  @Override
  public void updateCompletionstatus(final String schoolid, final String datetime) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCompletionstatus.acquire();
    int _argIndex = 1;
    // datetime is bound first because its placeholder precedes schoolId in the SQL. Swapping these
    // two blocks would write the school id into date and match on the date.
    if (datetime == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, datetime);
    }
    _argIndex = 2;
    // A null schoolid matches no rows, because schoolId = NULL is never true, so nothing is marked
    // complete.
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
      __preparedStmtOfUpdateCompletionstatus.release(_stmt);
    }
  }

  /**
   * Returns every row for one school, in whatever order SQLite produces, since there is no ORDER
   * BY. No matching rows gives an empty list, never null.
   */
  @Override
  public List<SurveyQuestions> getSurveyQuestionsList(final String schoolid) {
    final String _sql = "select * from survey_questions  where schoolId = ?";
    // acquire takes a query object from Room's shared pool, sized for one argument. It must be
    // released to go back to the pool, which the finally block below does after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (schoolid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, schoolid);
    }
    // The same coroutine-transaction guard as in the write methods, applied to this blocking read.
    __db.assertNotSuspendingTransaction();
    // false asks for the cursor as SQLite returns it, with no copy into a window first. null means
    // the query runs without a cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once per query, so the row mapping does not depend
      // on the column order of select *. A missing column throws IllegalArgumentException before
      // any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSchoolId = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolId");
      final int _cursorIndexOfModuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleId");
      final int _cursorIndexOfModulename = CursorUtil.getColumnIndexOrThrow(_cursor, "modulename");
      final int _cursorIndexOfQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "questions");
      final int _cursorIndexOfQuestionFreq = CursorUtil.getColumnIndexOrThrow(_cursor, "questionFreq");
      final int _cursorIndexOfInspectionCheckListId = CursorUtil.getColumnIndexOrThrow(_cursor, "inspectionCheckListId");
      final int _cursorIndexOfAnswers = CursorUtil.getColumnIndexOrThrow(_cursor, "answers");
      final int _cursorIndexOfCompletionStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "completionStatus");
      final int _cursorIndexOfClassdata = CursorUtil.getColumnIndexOrThrow(_cursor, "classdata");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfSchoolType = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolType");
      // The cursor's row count sizes the list up front, so adding every row never forces the
      // ArrayList to grow.
      final List<SurveyQuestions> _result = new ArrayList<SurveyQuestions>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item_SchoolId;
        // isNull is tested first so that a SQL NULL becomes a Java null explicitly, rather than
        // depending on what getString returns for a NULL cell.
        if (_cursor.isNull(_cursorIndexOfSchoolId)) {
          _item_SchoolId = null;
        } else {
          _item_SchoolId = _cursor.getString(_cursorIndexOfSchoolId);
        }
        final String _item_ModuleId;
        if (_cursor.isNull(_cursorIndexOfModuleId)) {
          _item_ModuleId = null;
        } else {
          _item_ModuleId = _cursor.getString(_cursorIndexOfModuleId);
        }
        final String _item_Modulename;
        if (_cursor.isNull(_cursorIndexOfModulename)) {
          _item_Modulename = null;
        } else {
          _item_Modulename = _cursor.getString(_cursorIndexOfModulename);
        }
        final String _item_Questions;
        if (_cursor.isNull(_cursorIndexOfQuestions)) {
          _item_Questions = null;
        } else {
          _item_Questions = _cursor.getString(_cursorIndexOfQuestions);
        }
        final String _item_QuestionFreq;
        if (_cursor.isNull(_cursorIndexOfQuestionFreq)) {
          _item_QuestionFreq = null;
        } else {
          _item_QuestionFreq = _cursor.getString(_cursorIndexOfQuestionFreq);
        }
        final String _item_InspectionCheckListId;
        if (_cursor.isNull(_cursorIndexOfInspectionCheckListId)) {
          _item_InspectionCheckListId = null;
        } else {
          _item_InspectionCheckListId = _cursor.getString(_cursorIndexOfInspectionCheckListId);
        }
        final String _item_Answers;
        if (_cursor.isNull(_cursorIndexOfAnswers)) {
          _item_Answers = null;
        } else {
          _item_Answers = _cursor.getString(_cursorIndexOfAnswers);
        }
        final String _item_CompletionStatus;
        if (_cursor.isNull(_cursorIndexOfCompletionStatus)) {
          _item_CompletionStatus = null;
        } else {
          _item_CompletionStatus = _cursor.getString(_cursorIndexOfCompletionStatus);
        }
        final String _item_Classdata;
        if (_cursor.isNull(_cursorIndexOfClassdata)) {
          _item_Classdata = null;
        } else {
          _item_Classdata = _cursor.getString(_cursorIndexOfClassdata);
        }
        final String _item_Date;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _item_Date = null;
        } else {
          _item_Date = _cursor.getString(_cursorIndexOfDate);
        }
        final String _item_SchoolType;
        if (_cursor.isNull(_cursorIndexOfSchoolType)) {
          _item_SchoolType = null;
        } else {
          _item_SchoolType = _cursor.getString(_cursorIndexOfSchoolType);
        }
        final SurveyQuestions _item;
        // The constructor takes the eleven text columns in table order without the id. The id is
        // therefore filled in by setId straight after construction.
        _item = new SurveyQuestions(_item_SchoolId,_item_ModuleId,_item_Modulename,_item_Questions,_item_QuestionFreq,_item_InspectionCheckListId,_item_Answers,_item_CompletionStatus,_item_Classdata,_item_Date,_item_SchoolType);
        // The id column is read with getInt. Keys beyond int range would not survive this read.
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor before releasing the pooled query frees the database resources in the
      // order they were taken.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Matches on the modulename text across all schools, unlike the schoolId-based queries. A null
   * moduleName returns an empty list.
   */
  @Override
  public List<SurveyQuestions> getSurveyQuestionsListByModuleName(final String moduleName) {
    // Equality on text in SQLite is case-sensitive under the default collation. Module names must
    // match exactly.
    final String _sql = "select * from survey_questions  where modulename = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (moduleName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, moduleName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSchoolId = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolId");
      final int _cursorIndexOfModuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleId");
      final int _cursorIndexOfModulename = CursorUtil.getColumnIndexOrThrow(_cursor, "modulename");
      final int _cursorIndexOfQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "questions");
      final int _cursorIndexOfQuestionFreq = CursorUtil.getColumnIndexOrThrow(_cursor, "questionFreq");
      final int _cursorIndexOfInspectionCheckListId = CursorUtil.getColumnIndexOrThrow(_cursor, "inspectionCheckListId");
      final int _cursorIndexOfAnswers = CursorUtil.getColumnIndexOrThrow(_cursor, "answers");
      final int _cursorIndexOfCompletionStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "completionStatus");
      final int _cursorIndexOfClassdata = CursorUtil.getColumnIndexOrThrow(_cursor, "classdata");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfSchoolType = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolType");
      // An empty result still produces a new empty ArrayList, so callers can iterate it without a
      // null check.
      final List<SurveyQuestions> _result = new ArrayList<SurveyQuestions>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item_SchoolId;
        if (_cursor.isNull(_cursorIndexOfSchoolId)) {
          _item_SchoolId = null;
        } else {
          _item_SchoolId = _cursor.getString(_cursorIndexOfSchoolId);
        }
        final String _item_ModuleId;
        if (_cursor.isNull(_cursorIndexOfModuleId)) {
          _item_ModuleId = null;
        } else {
          _item_ModuleId = _cursor.getString(_cursorIndexOfModuleId);
        }
        final String _item_Modulename;
        if (_cursor.isNull(_cursorIndexOfModulename)) {
          _item_Modulename = null;
        } else {
          _item_Modulename = _cursor.getString(_cursorIndexOfModulename);
        }
        final String _item_Questions;
        if (_cursor.isNull(_cursorIndexOfQuestions)) {
          _item_Questions = null;
        } else {
          _item_Questions = _cursor.getString(_cursorIndexOfQuestions);
        }
        final String _item_QuestionFreq;
        if (_cursor.isNull(_cursorIndexOfQuestionFreq)) {
          _item_QuestionFreq = null;
        } else {
          _item_QuestionFreq = _cursor.getString(_cursorIndexOfQuestionFreq);
        }
        final String _item_InspectionCheckListId;
        if (_cursor.isNull(_cursorIndexOfInspectionCheckListId)) {
          _item_InspectionCheckListId = null;
        } else {
          _item_InspectionCheckListId = _cursor.getString(_cursorIndexOfInspectionCheckListId);
        }
        final String _item_Answers;
        if (_cursor.isNull(_cursorIndexOfAnswers)) {
          _item_Answers = null;
        } else {
          _item_Answers = _cursor.getString(_cursorIndexOfAnswers);
        }
        final String _item_CompletionStatus;
        if (_cursor.isNull(_cursorIndexOfCompletionStatus)) {
          _item_CompletionStatus = null;
        } else {
          _item_CompletionStatus = _cursor.getString(_cursorIndexOfCompletionStatus);
        }
        final String _item_Classdata;
        if (_cursor.isNull(_cursorIndexOfClassdata)) {
          _item_Classdata = null;
        } else {
          _item_Classdata = _cursor.getString(_cursorIndexOfClassdata);
        }
        final String _item_Date;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _item_Date = null;
        } else {
          _item_Date = _cursor.getString(_cursorIndexOfDate);
        }
        final String _item_SchoolType;
        if (_cursor.isNull(_cursorIndexOfSchoolType)) {
          _item_SchoolType = null;
        } else {
          _item_SchoolType = _cursor.getString(_cursorIndexOfSchoolType);
        }
        final SurveyQuestions _item;
        // Each row yields a new SurveyQuestions. Editing a returned object changes nothing in the
        // table until it is passed to update.
        _item = new SurveyQuestions(_item_SchoolId,_item_ModuleId,_item_Modulename,_item_Questions,_item_QuestionFreq,_item_InspectionCheckListId,_item_Answers,_item_CompletionStatus,_item_Classdata,_item_Date,_item_SchoolType);
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns rows from all schools whose date column holds a non-empty string, in no guaranteed
   * order.
   */
  @Override
  public List<SurveyQuestions> getSurveyQuestionsListBydate() {
    // date != '' leaves out both empty dates and NULL dates, because a comparison with NULL is not
    // true. Only rows with actual date text come back, such as those stamped by
    // updateCompletionstatus.
    final String _sql = "select * from survey_questions  where date != ''";
    // No placeholders, so the pooled query is acquired with an argument count of 0 and nothing is
    // bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSchoolId = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolId");
      final int _cursorIndexOfModuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleId");
      final int _cursorIndexOfModulename = CursorUtil.getColumnIndexOrThrow(_cursor, "modulename");
      final int _cursorIndexOfQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "questions");
      final int _cursorIndexOfQuestionFreq = CursorUtil.getColumnIndexOrThrow(_cursor, "questionFreq");
      final int _cursorIndexOfInspectionCheckListId = CursorUtil.getColumnIndexOrThrow(_cursor, "inspectionCheckListId");
      final int _cursorIndexOfAnswers = CursorUtil.getColumnIndexOrThrow(_cursor, "answers");
      final int _cursorIndexOfCompletionStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "completionStatus");
      final int _cursorIndexOfClassdata = CursorUtil.getColumnIndexOrThrow(_cursor, "classdata");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfSchoolType = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolType");
      final List<SurveyQuestions> _result = new ArrayList<SurveyQuestions>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item_SchoolId;
        if (_cursor.isNull(_cursorIndexOfSchoolId)) {
          _item_SchoolId = null;
        } else {
          _item_SchoolId = _cursor.getString(_cursorIndexOfSchoolId);
        }
        final String _item_ModuleId;
        if (_cursor.isNull(_cursorIndexOfModuleId)) {
          _item_ModuleId = null;
        } else {
          _item_ModuleId = _cursor.getString(_cursorIndexOfModuleId);
        }
        final String _item_Modulename;
        if (_cursor.isNull(_cursorIndexOfModulename)) {
          _item_Modulename = null;
        } else {
          _item_Modulename = _cursor.getString(_cursorIndexOfModulename);
        }
        final String _item_Questions;
        if (_cursor.isNull(_cursorIndexOfQuestions)) {
          _item_Questions = null;
        } else {
          _item_Questions = _cursor.getString(_cursorIndexOfQuestions);
        }
        final String _item_QuestionFreq;
        if (_cursor.isNull(_cursorIndexOfQuestionFreq)) {
          _item_QuestionFreq = null;
        } else {
          _item_QuestionFreq = _cursor.getString(_cursorIndexOfQuestionFreq);
        }
        final String _item_InspectionCheckListId;
        if (_cursor.isNull(_cursorIndexOfInspectionCheckListId)) {
          _item_InspectionCheckListId = null;
        } else {
          _item_InspectionCheckListId = _cursor.getString(_cursorIndexOfInspectionCheckListId);
        }
        final String _item_Answers;
        if (_cursor.isNull(_cursorIndexOfAnswers)) {
          _item_Answers = null;
        } else {
          _item_Answers = _cursor.getString(_cursorIndexOfAnswers);
        }
        final String _item_CompletionStatus;
        if (_cursor.isNull(_cursorIndexOfCompletionStatus)) {
          _item_CompletionStatus = null;
        } else {
          _item_CompletionStatus = _cursor.getString(_cursorIndexOfCompletionStatus);
        }
        final String _item_Classdata;
        if (_cursor.isNull(_cursorIndexOfClassdata)) {
          _item_Classdata = null;
        } else {
          _item_Classdata = _cursor.getString(_cursorIndexOfClassdata);
        }
        final String _item_Date;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _item_Date = null;
        } else {
          _item_Date = _cursor.getString(_cursorIndexOfDate);
        }
        final String _item_SchoolType;
        if (_cursor.isNull(_cursorIndexOfSchoolType)) {
          _item_SchoolType = null;
        } else {
          _item_SchoolType = _cursor.getString(_cursorIndexOfSchoolType);
        }
        final SurveyQuestions _item;
        _item = new SurveyQuestions(_item_SchoolId,_item_ModuleId,_item_Modulename,_item_Questions,_item_QuestionFreq,_item_InspectionCheckListId,_item_Answers,_item_CompletionStatus,_item_Classdata,_item_Date,_item_SchoolType);
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns one school's rows whose questionFreq equals any element of the frequency array.
   */
  @Override
  public List<SurveyQuestions> getSurveyQuestionsListByFrequency(final String schoolid,
      final String[] frequency) {
    // The SQL text is assembled on every call, because the number of IN placeholders depends on
    // the array length.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from survey_questions  where schoolId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND questionFreq IN (");
    // A null frequency array throws NullPointerException here. An empty array produces IN (),
    // which SQLite accepts and which matches no row, so the result is an empty list.
    final int _inputSize = frequency.length;
    // One placeholder per element, separated by commas. For frequency {"a","b"} the SQL ends with
    // questionFreq IN (?,?), and the argument count is 1 + 2 = 3.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (schoolid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, schoolid);
    }
    _argIndex = 2;
    // Elements are bound from position 2 onward in array order. In the example above, "a" goes to
    // 2 and "b" to 3. A null element is bound as NULL and so never matches anything.
    for (String _item : frequency) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSchoolId = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolId");
      final int _cursorIndexOfModuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleId");
      final int _cursorIndexOfModulename = CursorUtil.getColumnIndexOrThrow(_cursor, "modulename");
      final int _cursorIndexOfQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "questions");
      final int _cursorIndexOfQuestionFreq = CursorUtil.getColumnIndexOrThrow(_cursor, "questionFreq");
      final int _cursorIndexOfInspectionCheckListId = CursorUtil.getColumnIndexOrThrow(_cursor, "inspectionCheckListId");
      final int _cursorIndexOfAnswers = CursorUtil.getColumnIndexOrThrow(_cursor, "answers");
      final int _cursorIndexOfCompletionStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "completionStatus");
      final int _cursorIndexOfClassdata = CursorUtil.getColumnIndexOrThrow(_cursor, "classdata");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfSchoolType = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolType");
      final List<SurveyQuestions> _result = new ArrayList<SurveyQuestions>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item_SchoolId;
        if (_cursor.isNull(_cursorIndexOfSchoolId)) {
          _item_SchoolId = null;
        } else {
          _item_SchoolId = _cursor.getString(_cursorIndexOfSchoolId);
        }
        final String _item_ModuleId;
        if (_cursor.isNull(_cursorIndexOfModuleId)) {
          _item_ModuleId = null;
        } else {
          _item_ModuleId = _cursor.getString(_cursorIndexOfModuleId);
        }
        final String _item_Modulename;
        if (_cursor.isNull(_cursorIndexOfModulename)) {
          _item_Modulename = null;
        } else {
          _item_Modulename = _cursor.getString(_cursorIndexOfModulename);
        }
        final String _item_Questions;
        if (_cursor.isNull(_cursorIndexOfQuestions)) {
          _item_Questions = null;
        } else {
          _item_Questions = _cursor.getString(_cursorIndexOfQuestions);
        }
        final String _item_QuestionFreq;
        if (_cursor.isNull(_cursorIndexOfQuestionFreq)) {
          _item_QuestionFreq = null;
        } else {
          _item_QuestionFreq = _cursor.getString(_cursorIndexOfQuestionFreq);
        }
        final String _item_InspectionCheckListId;
        if (_cursor.isNull(_cursorIndexOfInspectionCheckListId)) {
          _item_InspectionCheckListId = null;
        } else {
          _item_InspectionCheckListId = _cursor.getString(_cursorIndexOfInspectionCheckListId);
        }
        final String _item_Answers;
        if (_cursor.isNull(_cursorIndexOfAnswers)) {
          _item_Answers = null;
        } else {
          _item_Answers = _cursor.getString(_cursorIndexOfAnswers);
        }
        final String _item_CompletionStatus;
        if (_cursor.isNull(_cursorIndexOfCompletionStatus)) {
          _item_CompletionStatus = null;
        } else {
          _item_CompletionStatus = _cursor.getString(_cursorIndexOfCompletionStatus);
        }
        final String _item_Classdata;
        if (_cursor.isNull(_cursorIndexOfClassdata)) {
          _item_Classdata = null;
        } else {
          _item_Classdata = _cursor.getString(_cursorIndexOfClassdata);
        }
        final String _item_Date;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _item_Date = null;
        } else {
          _item_Date = _cursor.getString(_cursorIndexOfDate);
        }
        final String _item_SchoolType;
        if (_cursor.isNull(_cursorIndexOfSchoolType)) {
          _item_SchoolType = null;
        } else {
          _item_SchoolType = _cursor.getString(_cursorIndexOfSchoolType);
        }
        final SurveyQuestions _item_1;
        // The result variable is named _item_1 because _item is already the loop variable used for
        // binding above.
        _item_1 = new SurveyQuestions(_item_SchoolId,_item_ModuleId,_item_Modulename,_item_Questions,_item_QuestionFreq,_item_InspectionCheckListId,_item_Answers,_item_CompletionStatus,_item_Classdata,_item_Date,_item_SchoolType);
        _item_1.setId(_cursor.getInt(_cursorIndexOfId));
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Narrows one school's rows by two lists at once: questionFreq must be in frequency and moduleId
   * must be in type.
   */
  @Override
  public List<SurveyQuestions> getSurveyQuestionsListByFrequencyModules(final String schoolid,
      final String[] frequency, final String[] type) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from survey_questions  where schoolId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND questionFreq IN (");
    final int _inputSize = frequency.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // The second IN list follows directly after the first, so the final SQL has 1 +
    // frequency.length + type.length placeholders.
    _stringBuilder.append(") AND  moduleId IN (");
    final int _inputSize_1 = type.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Worked example: frequency of length 2 and type of length 3 gives an argument count of 6.
    // Position 1 is the school, 2 and 3 are the frequencies, and 4 to 6 are the types.
    final int _argCount = 1 + _inputSize + _inputSize_1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (schoolid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, schoolid);
    }
    _argIndex = 2;
    for (String _item : frequency) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The type elements start right after the last frequency slot, at 2 + frequency.length. This
    // is 4 in the example above, whatever the first loop left in _argIndex.
    _argIndex = 2 + _inputSize;
    for (String _item_1 : type) {
      if (_item_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item_1);
      }
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    // If either array is empty its IN () list matches nothing, so the whole AND condition fails
    // and the list comes back empty.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSchoolId = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolId");
      final int _cursorIndexOfModuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleId");
      final int _cursorIndexOfModulename = CursorUtil.getColumnIndexOrThrow(_cursor, "modulename");
      final int _cursorIndexOfQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "questions");
      final int _cursorIndexOfQuestionFreq = CursorUtil.getColumnIndexOrThrow(_cursor, "questionFreq");
      final int _cursorIndexOfInspectionCheckListId = CursorUtil.getColumnIndexOrThrow(_cursor, "inspectionCheckListId");
      final int _cursorIndexOfAnswers = CursorUtil.getColumnIndexOrThrow(_cursor, "answers");
      final int _cursorIndexOfCompletionStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "completionStatus");
      final int _cursorIndexOfClassdata = CursorUtil.getColumnIndexOrThrow(_cursor, "classdata");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfSchoolType = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolType");
      final List<SurveyQuestions> _result = new ArrayList<SurveyQuestions>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item_SchoolId;
        if (_cursor.isNull(_cursorIndexOfSchoolId)) {
          _item_SchoolId = null;
        } else {
          _item_SchoolId = _cursor.getString(_cursorIndexOfSchoolId);
        }
        final String _item_ModuleId;
        if (_cursor.isNull(_cursorIndexOfModuleId)) {
          _item_ModuleId = null;
        } else {
          _item_ModuleId = _cursor.getString(_cursorIndexOfModuleId);
        }
        final String _item_Modulename;
        if (_cursor.isNull(_cursorIndexOfModulename)) {
          _item_Modulename = null;
        } else {
          _item_Modulename = _cursor.getString(_cursorIndexOfModulename);
        }
        final String _item_Questions;
        if (_cursor.isNull(_cursorIndexOfQuestions)) {
          _item_Questions = null;
        } else {
          _item_Questions = _cursor.getString(_cursorIndexOfQuestions);
        }
        final String _item_QuestionFreq;
        if (_cursor.isNull(_cursorIndexOfQuestionFreq)) {
          _item_QuestionFreq = null;
        } else {
          _item_QuestionFreq = _cursor.getString(_cursorIndexOfQuestionFreq);
        }
        final String _item_InspectionCheckListId;
        if (_cursor.isNull(_cursorIndexOfInspectionCheckListId)) {
          _item_InspectionCheckListId = null;
        } else {
          _item_InspectionCheckListId = _cursor.getString(_cursorIndexOfInspectionCheckListId);
        }
        final String _item_Answers;
        if (_cursor.isNull(_cursorIndexOfAnswers)) {
          _item_Answers = null;
        } else {
          _item_Answers = _cursor.getString(_cursorIndexOfAnswers);
        }
        final String _item_CompletionStatus;
        if (_cursor.isNull(_cursorIndexOfCompletionStatus)) {
          _item_CompletionStatus = null;
        } else {
          _item_CompletionStatus = _cursor.getString(_cursorIndexOfCompletionStatus);
        }
        final String _item_Classdata;
        if (_cursor.isNull(_cursorIndexOfClassdata)) {
          _item_Classdata = null;
        } else {
          _item_Classdata = _cursor.getString(_cursorIndexOfClassdata);
        }
        final String _item_Date;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _item_Date = null;
        } else {
          _item_Date = _cursor.getString(_cursorIndexOfDate);
        }
        final String _item_SchoolType;
        if (_cursor.isNull(_cursorIndexOfSchoolType)) {
          _item_SchoolType = null;
        } else {
          _item_SchoolType = _cursor.getString(_cursorIndexOfSchoolType);
        }
        final SurveyQuestions _item_2;
        _item_2 = new SurveyQuestions(_item_SchoolId,_item_ModuleId,_item_Modulename,_item_Questions,_item_QuestionFreq,_item_InspectionCheckListId,_item_Answers,_item_CompletionStatus,_item_Classdata,_item_Date,_item_SchoolType);
        _item_2.setId(_cursor.getInt(_cursorIndexOfId));
        _result.add(_item_2);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns rows from every school whose answers are a non-empty string, with no school filter.
   */
  @Override
  public List<SurveyQuestions> getSurveyQuestionsListToBeSYnced() {
    // answers <> '' leaves out rows cleared to '' by updateSurveyDataBySchoolidAnswers, and also
    // rows whose answers are NULL.
    final String _sql = "select * from survey_questions  where answers <> ''";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSchoolId = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolId");
      final int _cursorIndexOfModuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleId");
      final int _cursorIndexOfModulename = CursorUtil.getColumnIndexOrThrow(_cursor, "modulename");
      final int _cursorIndexOfQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "questions");
      final int _cursorIndexOfQuestionFreq = CursorUtil.getColumnIndexOrThrow(_cursor, "questionFreq");
      final int _cursorIndexOfInspectionCheckListId = CursorUtil.getColumnIndexOrThrow(_cursor, "inspectionCheckListId");
      final int _cursorIndexOfAnswers = CursorUtil.getColumnIndexOrThrow(_cursor, "answers");
      final int _cursorIndexOfCompletionStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "completionStatus");
      final int _cursorIndexOfClassdata = CursorUtil.getColumnIndexOrThrow(_cursor, "classdata");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfSchoolType = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolType");
      final List<SurveyQuestions> _result = new ArrayList<SurveyQuestions>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item_SchoolId;
        if (_cursor.isNull(_cursorIndexOfSchoolId)) {
          _item_SchoolId = null;
        } else {
          _item_SchoolId = _cursor.getString(_cursorIndexOfSchoolId);
        }
        final String _item_ModuleId;
        if (_cursor.isNull(_cursorIndexOfModuleId)) {
          _item_ModuleId = null;
        } else {
          _item_ModuleId = _cursor.getString(_cursorIndexOfModuleId);
        }
        final String _item_Modulename;
        if (_cursor.isNull(_cursorIndexOfModulename)) {
          _item_Modulename = null;
        } else {
          _item_Modulename = _cursor.getString(_cursorIndexOfModulename);
        }
        final String _item_Questions;
        if (_cursor.isNull(_cursorIndexOfQuestions)) {
          _item_Questions = null;
        } else {
          _item_Questions = _cursor.getString(_cursorIndexOfQuestions);
        }
        final String _item_QuestionFreq;
        if (_cursor.isNull(_cursorIndexOfQuestionFreq)) {
          _item_QuestionFreq = null;
        } else {
          _item_QuestionFreq = _cursor.getString(_cursorIndexOfQuestionFreq);
        }
        final String _item_InspectionCheckListId;
        if (_cursor.isNull(_cursorIndexOfInspectionCheckListId)) {
          _item_InspectionCheckListId = null;
        } else {
          _item_InspectionCheckListId = _cursor.getString(_cursorIndexOfInspectionCheckListId);
        }
        final String _item_Answers;
        if (_cursor.isNull(_cursorIndexOfAnswers)) {
          _item_Answers = null;
        } else {
          _item_Answers = _cursor.getString(_cursorIndexOfAnswers);
        }
        final String _item_CompletionStatus;
        if (_cursor.isNull(_cursorIndexOfCompletionStatus)) {
          _item_CompletionStatus = null;
        } else {
          _item_CompletionStatus = _cursor.getString(_cursorIndexOfCompletionStatus);
        }
        final String _item_Classdata;
        if (_cursor.isNull(_cursorIndexOfClassdata)) {
          _item_Classdata = null;
        } else {
          _item_Classdata = _cursor.getString(_cursorIndexOfClassdata);
        }
        final String _item_Date;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _item_Date = null;
        } else {
          _item_Date = _cursor.getString(_cursorIndexOfDate);
        }
        final String _item_SchoolType;
        if (_cursor.isNull(_cursorIndexOfSchoolType)) {
          _item_SchoolType = null;
        } else {
          _item_SchoolType = _cursor.getString(_cursorIndexOfSchoolType);
        }
        final SurveyQuestions _item;
        _item = new SurveyQuestions(_item_SchoolId,_item_ModuleId,_item_Modulename,_item_Questions,_item_QuestionFreq,_item_InspectionCheckListId,_item_Answers,_item_CompletionStatus,_item_Classdata,_item_Date,_item_SchoolType);
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Single-value counterpart of getSurveyQuestionsListByFrequency: one frequency string and one
   * school.
   */
  @Override
  public List<SurveyQuestions> getSurveyQuestionsListBYFrequency(final String schoolid,
      final String frequency) {
    // frequency is bound at 1 and schoolid at 2, following the placeholder order of the SQL rather
    // than the method's parameter order.
    final String _sql = "select * from survey_questions  where questionFreq = ? AND schoolId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (frequency == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, frequency);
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
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSchoolId = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolId");
      final int _cursorIndexOfModuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleId");
      final int _cursorIndexOfModulename = CursorUtil.getColumnIndexOrThrow(_cursor, "modulename");
      final int _cursorIndexOfQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "questions");
      final int _cursorIndexOfQuestionFreq = CursorUtil.getColumnIndexOrThrow(_cursor, "questionFreq");
      final int _cursorIndexOfInspectionCheckListId = CursorUtil.getColumnIndexOrThrow(_cursor, "inspectionCheckListId");
      final int _cursorIndexOfAnswers = CursorUtil.getColumnIndexOrThrow(_cursor, "answers");
      final int _cursorIndexOfCompletionStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "completionStatus");
      final int _cursorIndexOfClassdata = CursorUtil.getColumnIndexOrThrow(_cursor, "classdata");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfSchoolType = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolType");
      final List<SurveyQuestions> _result = new ArrayList<SurveyQuestions>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item_SchoolId;
        if (_cursor.isNull(_cursorIndexOfSchoolId)) {
          _item_SchoolId = null;
        } else {
          _item_SchoolId = _cursor.getString(_cursorIndexOfSchoolId);
        }
        final String _item_ModuleId;
        if (_cursor.isNull(_cursorIndexOfModuleId)) {
          _item_ModuleId = null;
        } else {
          _item_ModuleId = _cursor.getString(_cursorIndexOfModuleId);
        }
        final String _item_Modulename;
        if (_cursor.isNull(_cursorIndexOfModulename)) {
          _item_Modulename = null;
        } else {
          _item_Modulename = _cursor.getString(_cursorIndexOfModulename);
        }
        final String _item_Questions;
        if (_cursor.isNull(_cursorIndexOfQuestions)) {
          _item_Questions = null;
        } else {
          _item_Questions = _cursor.getString(_cursorIndexOfQuestions);
        }
        final String _item_QuestionFreq;
        if (_cursor.isNull(_cursorIndexOfQuestionFreq)) {
          _item_QuestionFreq = null;
        } else {
          _item_QuestionFreq = _cursor.getString(_cursorIndexOfQuestionFreq);
        }
        final String _item_InspectionCheckListId;
        if (_cursor.isNull(_cursorIndexOfInspectionCheckListId)) {
          _item_InspectionCheckListId = null;
        } else {
          _item_InspectionCheckListId = _cursor.getString(_cursorIndexOfInspectionCheckListId);
        }
        final String _item_Answers;
        if (_cursor.isNull(_cursorIndexOfAnswers)) {
          _item_Answers = null;
        } else {
          _item_Answers = _cursor.getString(_cursorIndexOfAnswers);
        }
        final String _item_CompletionStatus;
        if (_cursor.isNull(_cursorIndexOfCompletionStatus)) {
          _item_CompletionStatus = null;
        } else {
          _item_CompletionStatus = _cursor.getString(_cursorIndexOfCompletionStatus);
        }
        final String _item_Classdata;
        if (_cursor.isNull(_cursorIndexOfClassdata)) {
          _item_Classdata = null;
        } else {
          _item_Classdata = _cursor.getString(_cursorIndexOfClassdata);
        }
        final String _item_Date;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _item_Date = null;
        } else {
          _item_Date = _cursor.getString(_cursorIndexOfDate);
        }
        final String _item_SchoolType;
        if (_cursor.isNull(_cursorIndexOfSchoolType)) {
          _item_SchoolType = null;
        } else {
          _item_SchoolType = _cursor.getString(_cursorIndexOfSchoolType);
        }
        final SurveyQuestions _item;
        _item = new SurveyQuestions(_item_SchoolId,_item_ModuleId,_item_Modulename,_item_Questions,_item_QuestionFreq,_item_InspectionCheckListId,_item_Answers,_item_CompletionStatus,_item_Classdata,_item_Date,_item_SchoolType);
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns one school's rows for a single moduleId. A null for either argument matches nothing
   * and yields an empty list.
   */
  @Override
  public List<SurveyQuestions> getSurveyQuestionsListByModuleId(final String schoolid,
      final String moduleId) {
    final String _sql = "select * from survey_questions  where schoolId = ?  AND moduleId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // The school is bound at position 1 and the module at position 2, matching the order in the
    // WHERE clause.
    int _argIndex = 1;
    if (schoolid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, schoolid);
    }
    _argIndex = 2;
    if (moduleId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, moduleId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSchoolId = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolId");
      final int _cursorIndexOfModuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleId");
      final int _cursorIndexOfModulename = CursorUtil.getColumnIndexOrThrow(_cursor, "modulename");
      final int _cursorIndexOfQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "questions");
      final int _cursorIndexOfQuestionFreq = CursorUtil.getColumnIndexOrThrow(_cursor, "questionFreq");
      final int _cursorIndexOfInspectionCheckListId = CursorUtil.getColumnIndexOrThrow(_cursor, "inspectionCheckListId");
      final int _cursorIndexOfAnswers = CursorUtil.getColumnIndexOrThrow(_cursor, "answers");
      final int _cursorIndexOfCompletionStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "completionStatus");
      final int _cursorIndexOfClassdata = CursorUtil.getColumnIndexOrThrow(_cursor, "classdata");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfSchoolType = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolType");
      final List<SurveyQuestions> _result = new ArrayList<SurveyQuestions>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item_SchoolId;
        if (_cursor.isNull(_cursorIndexOfSchoolId)) {
          _item_SchoolId = null;
        } else {
          _item_SchoolId = _cursor.getString(_cursorIndexOfSchoolId);
        }
        final String _item_ModuleId;
        if (_cursor.isNull(_cursorIndexOfModuleId)) {
          _item_ModuleId = null;
        } else {
          _item_ModuleId = _cursor.getString(_cursorIndexOfModuleId);
        }
        final String _item_Modulename;
        if (_cursor.isNull(_cursorIndexOfModulename)) {
          _item_Modulename = null;
        } else {
          _item_Modulename = _cursor.getString(_cursorIndexOfModulename);
        }
        final String _item_Questions;
        if (_cursor.isNull(_cursorIndexOfQuestions)) {
          _item_Questions = null;
        } else {
          _item_Questions = _cursor.getString(_cursorIndexOfQuestions);
        }
        final String _item_QuestionFreq;
        if (_cursor.isNull(_cursorIndexOfQuestionFreq)) {
          _item_QuestionFreq = null;
        } else {
          _item_QuestionFreq = _cursor.getString(_cursorIndexOfQuestionFreq);
        }
        final String _item_InspectionCheckListId;
        if (_cursor.isNull(_cursorIndexOfInspectionCheckListId)) {
          _item_InspectionCheckListId = null;
        } else {
          _item_InspectionCheckListId = _cursor.getString(_cursorIndexOfInspectionCheckListId);
        }
        final String _item_Answers;
        if (_cursor.isNull(_cursorIndexOfAnswers)) {
          _item_Answers = null;
        } else {
          _item_Answers = _cursor.getString(_cursorIndexOfAnswers);
        }
        final String _item_CompletionStatus;
        if (_cursor.isNull(_cursorIndexOfCompletionStatus)) {
          _item_CompletionStatus = null;
        } else {
          _item_CompletionStatus = _cursor.getString(_cursorIndexOfCompletionStatus);
        }
        final String _item_Classdata;
        if (_cursor.isNull(_cursorIndexOfClassdata)) {
          _item_Classdata = null;
        } else {
          _item_Classdata = _cursor.getString(_cursorIndexOfClassdata);
        }
        final String _item_Date;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _item_Date = null;
        } else {
          _item_Date = _cursor.getString(_cursorIndexOfDate);
        }
        final String _item_SchoolType;
        if (_cursor.isNull(_cursorIndexOfSchoolType)) {
          _item_SchoolType = null;
        } else {
          _item_SchoolType = _cursor.getString(_cursorIndexOfSchoolType);
        }
        final SurveyQuestions _item;
        _item = new SurveyQuestions(_item_SchoolId,_item_ModuleId,_item_Modulename,_item_Questions,_item_QuestionFreq,_item_InspectionCheckListId,_item_Answers,_item_CompletionStatus,_item_Classdata,_item_Date,_item_SchoolType);
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks across all schools for rows whose moduleId is in the type array, returning one row per
   * distinct inspectionCheckListId.
   */
  @Override
  public List<SurveyQuestions> getSurveyQuestionsListByModules(final String[] type) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from survey_questions  where  moduleId IN (");
    final int _inputSize = type.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // GROUP BY collapses every group of rows sharing an inspectionCheckListId into one output row.
    // SQLite takes the other columns, including id and schoolId, from one row of each group, which
    // the query does not choose. All NULL checklist ids fall into a single group.
    _stringBuilder.append(") group by inspectionCheckListId");
    final String _sql = _stringBuilder.toString();
    // There are no fixed parameters, so the count is just the array length. For type {"x","y"}
    // that is 2, bound at positions 1 and 2.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : type) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSchoolId = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolId");
      final int _cursorIndexOfModuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleId");
      final int _cursorIndexOfModulename = CursorUtil.getColumnIndexOrThrow(_cursor, "modulename");
      final int _cursorIndexOfQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "questions");
      final int _cursorIndexOfQuestionFreq = CursorUtil.getColumnIndexOrThrow(_cursor, "questionFreq");
      final int _cursorIndexOfInspectionCheckListId = CursorUtil.getColumnIndexOrThrow(_cursor, "inspectionCheckListId");
      final int _cursorIndexOfAnswers = CursorUtil.getColumnIndexOrThrow(_cursor, "answers");
      final int _cursorIndexOfCompletionStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "completionStatus");
      final int _cursorIndexOfClassdata = CursorUtil.getColumnIndexOrThrow(_cursor, "classdata");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfSchoolType = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolType");
      final List<SurveyQuestions> _result = new ArrayList<SurveyQuestions>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        // _item is taken by the binding loop, so the eleven column values use numbered names.
        // _item_1 through _item_11 are schoolId through schoolType, in constructor order.
        final String _item_1;
        if (_cursor.isNull(_cursorIndexOfSchoolId)) {
          _item_1 = null;
        } else {
          _item_1 = _cursor.getString(_cursorIndexOfSchoolId);
        }
        final String _item_2;
        if (_cursor.isNull(_cursorIndexOfModuleId)) {
          _item_2 = null;
        } else {
          _item_2 = _cursor.getString(_cursorIndexOfModuleId);
        }
        final String _item_3;
        if (_cursor.isNull(_cursorIndexOfModulename)) {
          _item_3 = null;
        } else {
          _item_3 = _cursor.getString(_cursorIndexOfModulename);
        }
        final String _item_4;
        if (_cursor.isNull(_cursorIndexOfQuestions)) {
          _item_4 = null;
        } else {
          _item_4 = _cursor.getString(_cursorIndexOfQuestions);
        }
        final String _item_5;
        if (_cursor.isNull(_cursorIndexOfQuestionFreq)) {
          _item_5 = null;
        } else {
          _item_5 = _cursor.getString(_cursorIndexOfQuestionFreq);
        }
        final String _item_6;
        if (_cursor.isNull(_cursorIndexOfInspectionCheckListId)) {
          _item_6 = null;
        } else {
          _item_6 = _cursor.getString(_cursorIndexOfInspectionCheckListId);
        }
        final String _item_7;
        if (_cursor.isNull(_cursorIndexOfAnswers)) {
          _item_7 = null;
        } else {
          _item_7 = _cursor.getString(_cursorIndexOfAnswers);
        }
        final String _item_8;
        if (_cursor.isNull(_cursorIndexOfCompletionStatus)) {
          _item_8 = null;
        } else {
          _item_8 = _cursor.getString(_cursorIndexOfCompletionStatus);
        }
        final String _item_9;
        if (_cursor.isNull(_cursorIndexOfClassdata)) {
          _item_9 = null;
        } else {
          _item_9 = _cursor.getString(_cursorIndexOfClassdata);
        }
        final String _item_10;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _item_10 = null;
        } else {
          _item_10 = _cursor.getString(_cursorIndexOfDate);
        }
        final String _item_11;
        if (_cursor.isNull(_cursorIndexOfSchoolType)) {
          _item_11 = null;
        } else {
          _item_11 = _cursor.getString(_cursorIndexOfSchoolType);
        }
        final SurveyQuestions _item_12;
        _item_12 = new SurveyQuestions(_item_1,_item_2,_item_3,_item_4,_item_5,_item_6,_item_7,_item_8,_item_9,_item_10,_item_11);
        _item_12.setId(_cursor.getInt(_cursorIndexOfId));
        _result.add(_item_12);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns, for one moduleId across all schools, one row per inspectionCheckListId.
   */
  @Override
  public List<SurveyQuestions> getSurveyQuestionsListByModuleFRQId(final String moduleId) {
    // DISTINCT runs on rows that GROUP BY has already reduced to one per checklist id. The
    // non-grouped columns of each output row come from a row SQLite picks within that group.
    final String _sql = "select distinct * from survey_questions  where  moduleId = ? group by inspectionCheckListId";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (moduleId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, moduleId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSchoolId = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolId");
      final int _cursorIndexOfModuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleId");
      final int _cursorIndexOfModulename = CursorUtil.getColumnIndexOrThrow(_cursor, "modulename");
      final int _cursorIndexOfQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "questions");
      final int _cursorIndexOfQuestionFreq = CursorUtil.getColumnIndexOrThrow(_cursor, "questionFreq");
      final int _cursorIndexOfInspectionCheckListId = CursorUtil.getColumnIndexOrThrow(_cursor, "inspectionCheckListId");
      final int _cursorIndexOfAnswers = CursorUtil.getColumnIndexOrThrow(_cursor, "answers");
      final int _cursorIndexOfCompletionStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "completionStatus");
      final int _cursorIndexOfClassdata = CursorUtil.getColumnIndexOrThrow(_cursor, "classdata");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfSchoolType = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolType");
      final List<SurveyQuestions> _result = new ArrayList<SurveyQuestions>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item_SchoolId;
        if (_cursor.isNull(_cursorIndexOfSchoolId)) {
          _item_SchoolId = null;
        } else {
          _item_SchoolId = _cursor.getString(_cursorIndexOfSchoolId);
        }
        final String _item_ModuleId;
        if (_cursor.isNull(_cursorIndexOfModuleId)) {
          _item_ModuleId = null;
        } else {
          _item_ModuleId = _cursor.getString(_cursorIndexOfModuleId);
        }
        final String _item_Modulename;
        if (_cursor.isNull(_cursorIndexOfModulename)) {
          _item_Modulename = null;
        } else {
          _item_Modulename = _cursor.getString(_cursorIndexOfModulename);
        }
        final String _item_Questions;
        if (_cursor.isNull(_cursorIndexOfQuestions)) {
          _item_Questions = null;
        } else {
          _item_Questions = _cursor.getString(_cursorIndexOfQuestions);
        }
        final String _item_QuestionFreq;
        if (_cursor.isNull(_cursorIndexOfQuestionFreq)) {
          _item_QuestionFreq = null;
        } else {
          _item_QuestionFreq = _cursor.getString(_cursorIndexOfQuestionFreq);
        }
        final String _item_InspectionCheckListId;
        if (_cursor.isNull(_cursorIndexOfInspectionCheckListId)) {
          _item_InspectionCheckListId = null;
        } else {
          _item_InspectionCheckListId = _cursor.getString(_cursorIndexOfInspectionCheckListId);
        }
        final String _item_Answers;
        if (_cursor.isNull(_cursorIndexOfAnswers)) {
          _item_Answers = null;
        } else {
          _item_Answers = _cursor.getString(_cursorIndexOfAnswers);
        }
        final String _item_CompletionStatus;
        if (_cursor.isNull(_cursorIndexOfCompletionStatus)) {
          _item_CompletionStatus = null;
        } else {
          _item_CompletionStatus = _cursor.getString(_cursorIndexOfCompletionStatus);
        }
        final String _item_Classdata;
        if (_cursor.isNull(_cursorIndexOfClassdata)) {
          _item_Classdata = null;
        } else {
          _item_Classdata = _cursor.getString(_cursorIndexOfClassdata);
        }
        final String _item_Date;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _item_Date = null;
        } else {
          _item_Date = _cursor.getString(_cursorIndexOfDate);
        }
        final String _item_SchoolType;
        if (_cursor.isNull(_cursorIndexOfSchoolType)) {
          _item_SchoolType = null;
        } else {
          _item_SchoolType = _cursor.getString(_cursorIndexOfSchoolType);
        }
        final SurveyQuestions _item;
        _item = new SurveyQuestions(_item_SchoolId,_item_ModuleId,_item_Modulename,_item_Questions,_item_QuestionFreq,_item_InspectionCheckListId,_item_Answers,_item_CompletionStatus,_item_Classdata,_item_Date,_item_SchoolType);
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up a single row by school, module and checklist id. It returns null when nothing
   * matches.
   */
  @Override
  public SurveyQuestions getInspectedSurveyQuestions(final String schoolId, final String moduleId,
      final String inspectionId) {
    // There is no ORDER BY and no LIMIT. If several rows share these three values, only the first
    // the cursor yields is mapped and the rest are ignored.
    final String _sql = "select * from survey_questions where schoolId = ?  AND moduleId = ?  AND inspectionCheckListId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (schoolId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, schoolId);
    }
    _argIndex = 2;
    if (moduleId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, moduleId);
    }
    _argIndex = 3;
    if (inspectionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, inspectionId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSchoolId = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolId");
      final int _cursorIndexOfModuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleId");
      final int _cursorIndexOfModulename = CursorUtil.getColumnIndexOrThrow(_cursor, "modulename");
      final int _cursorIndexOfQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "questions");
      final int _cursorIndexOfQuestionFreq = CursorUtil.getColumnIndexOrThrow(_cursor, "questionFreq");
      final int _cursorIndexOfInspectionCheckListId = CursorUtil.getColumnIndexOrThrow(_cursor, "inspectionCheckListId");
      final int _cursorIndexOfAnswers = CursorUtil.getColumnIndexOrThrow(_cursor, "answers");
      final int _cursorIndexOfCompletionStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "completionStatus");
      final int _cursorIndexOfClassdata = CursorUtil.getColumnIndexOrThrow(_cursor, "classdata");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfSchoolType = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolType");
      final SurveyQuestions _result;
      // moveToFirst returns false on an empty result, which leads to the null branch instead of
      // reading a row.
      if(_cursor.moveToFirst()) {
        final String _item_SchoolId;
        if (_cursor.isNull(_cursorIndexOfSchoolId)) {
          _item_SchoolId = null;
        } else {
          _item_SchoolId = _cursor.getString(_cursorIndexOfSchoolId);
        }
        final String _item_ModuleId;
        if (_cursor.isNull(_cursorIndexOfModuleId)) {
          _item_ModuleId = null;
        } else {
          _item_ModuleId = _cursor.getString(_cursorIndexOfModuleId);
        }
        final String _item_Modulename;
        if (_cursor.isNull(_cursorIndexOfModulename)) {
          _item_Modulename = null;
        } else {
          _item_Modulename = _cursor.getString(_cursorIndexOfModulename);
        }
        final String _item_Questions;
        if (_cursor.isNull(_cursorIndexOfQuestions)) {
          _item_Questions = null;
        } else {
          _item_Questions = _cursor.getString(_cursorIndexOfQuestions);
        }
        final String _item_QuestionFreq;
        if (_cursor.isNull(_cursorIndexOfQuestionFreq)) {
          _item_QuestionFreq = null;
        } else {
          _item_QuestionFreq = _cursor.getString(_cursorIndexOfQuestionFreq);
        }
        final String _item_InspectionCheckListId;
        if (_cursor.isNull(_cursorIndexOfInspectionCheckListId)) {
          _item_InspectionCheckListId = null;
        } else {
          _item_InspectionCheckListId = _cursor.getString(_cursorIndexOfInspectionCheckListId);
        }
        final String _item_Answers;
        if (_cursor.isNull(_cursorIndexOfAnswers)) {
          _item_Answers = null;
        } else {
          _item_Answers = _cursor.getString(_cursorIndexOfAnswers);
        }
        final String _item_CompletionStatus;
        if (_cursor.isNull(_cursorIndexOfCompletionStatus)) {
          _item_CompletionStatus = null;
        } else {
          _item_CompletionStatus = _cursor.getString(_cursorIndexOfCompletionStatus);
        }
        final String _item_Classdata;
        if (_cursor.isNull(_cursorIndexOfClassdata)) {
          _item_Classdata = null;
        } else {
          _item_Classdata = _cursor.getString(_cursorIndexOfClassdata);
        }
        final String _item_Date;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _item_Date = null;
        } else {
          _item_Date = _cursor.getString(_cursorIndexOfDate);
        }
        final String _item_SchoolType;
        if (_cursor.isNull(_cursorIndexOfSchoolType)) {
          _item_SchoolType = null;
        } else {
          _item_SchoolType = _cursor.getString(_cursorIndexOfSchoolType);
        }
        _result = new SurveyQuestions(_item_SchoolId,_item_ModuleId,_item_Modulename,_item_Questions,_item_QuestionFreq,_item_InspectionCheckListId,_item_Answers,_item_CompletionStatus,_item_Classdata,_item_Date,_item_SchoolType);
        _result.setId(_cursor.getInt(_cursorIndexOfId));
      } else {
        // null, not an empty entity, signals absence, so callers must check before use.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Like getInspectedSurveyQuestions, but the row's questionFreq must also be one of the given
   * frequencies.
   */
  @Override
  public SurveyQuestions getInspectedSurveyQuestionsByFreq(final String schoolId,
      final String moduleId, final String inspectionId, final String[] frequency) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from survey_questions where schoolId = ");
    _stringBuilder.append("?");
    _stringBuilder.append("  AND moduleId = ");
    _stringBuilder.append("?");
    _stringBuilder.append("  AND inspectionCheckListId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND questionFreq IN (");
    final int _inputSize = frequency.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Three fixed placeholders come before the list. For frequency of length 2 the count is 5,
    // with the frequencies bound at 4 and 5.
    final int _argCount = 3 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (schoolId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, schoolId);
    }
    _argIndex = 2;
    if (moduleId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, moduleId);
    }
    _argIndex = 3;
    if (inspectionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, inspectionId);
    }
    // The list starts at 4 because positions 1 to 3 hold school, module and checklist id, in that
    // order.
    _argIndex = 4;
    for (String _item : frequency) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSchoolId = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolId");
      final int _cursorIndexOfModuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleId");
      final int _cursorIndexOfModulename = CursorUtil.getColumnIndexOrThrow(_cursor, "modulename");
      final int _cursorIndexOfQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "questions");
      final int _cursorIndexOfQuestionFreq = CursorUtil.getColumnIndexOrThrow(_cursor, "questionFreq");
      final int _cursorIndexOfInspectionCheckListId = CursorUtil.getColumnIndexOrThrow(_cursor, "inspectionCheckListId");
      final int _cursorIndexOfAnswers = CursorUtil.getColumnIndexOrThrow(_cursor, "answers");
      final int _cursorIndexOfCompletionStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "completionStatus");
      final int _cursorIndexOfClassdata = CursorUtil.getColumnIndexOrThrow(_cursor, "classdata");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfSchoolType = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolType");
      final SurveyQuestions _result;
      // Only the first matching row is read. An empty frequency array makes IN () false, so this
      // branch is skipped and null is returned.
      if(_cursor.moveToFirst()) {
        final String _item_SchoolId;
        if (_cursor.isNull(_cursorIndexOfSchoolId)) {
          _item_SchoolId = null;
        } else {
          _item_SchoolId = _cursor.getString(_cursorIndexOfSchoolId);
        }
        final String _item_ModuleId;
        if (_cursor.isNull(_cursorIndexOfModuleId)) {
          _item_ModuleId = null;
        } else {
          _item_ModuleId = _cursor.getString(_cursorIndexOfModuleId);
        }
        final String _item_Modulename;
        if (_cursor.isNull(_cursorIndexOfModulename)) {
          _item_Modulename = null;
        } else {
          _item_Modulename = _cursor.getString(_cursorIndexOfModulename);
        }
        final String _item_Questions;
        if (_cursor.isNull(_cursorIndexOfQuestions)) {
          _item_Questions = null;
        } else {
          _item_Questions = _cursor.getString(_cursorIndexOfQuestions);
        }
        final String _item_QuestionFreq;
        if (_cursor.isNull(_cursorIndexOfQuestionFreq)) {
          _item_QuestionFreq = null;
        } else {
          _item_QuestionFreq = _cursor.getString(_cursorIndexOfQuestionFreq);
        }
        final String _item_InspectionCheckListId;
        if (_cursor.isNull(_cursorIndexOfInspectionCheckListId)) {
          _item_InspectionCheckListId = null;
        } else {
          _item_InspectionCheckListId = _cursor.getString(_cursorIndexOfInspectionCheckListId);
        }
        final String _item_Answers;
        if (_cursor.isNull(_cursorIndexOfAnswers)) {
          _item_Answers = null;
        } else {
          _item_Answers = _cursor.getString(_cursorIndexOfAnswers);
        }
        final String _item_CompletionStatus;
        if (_cursor.isNull(_cursorIndexOfCompletionStatus)) {
          _item_CompletionStatus = null;
        } else {
          _item_CompletionStatus = _cursor.getString(_cursorIndexOfCompletionStatus);
        }
        final String _item_Classdata;
        if (_cursor.isNull(_cursorIndexOfClassdata)) {
          _item_Classdata = null;
        } else {
          _item_Classdata = _cursor.getString(_cursorIndexOfClassdata);
        }
        final String _item_Date;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _item_Date = null;
        } else {
          _item_Date = _cursor.getString(_cursorIndexOfDate);
        }
        final String _item_SchoolType;
        if (_cursor.isNull(_cursorIndexOfSchoolType)) {
          _item_SchoolType = null;
        } else {
          _item_SchoolType = _cursor.getString(_cursorIndexOfSchoolType);
        }
        _result = new SurveyQuestions(_item_SchoolId,_item_ModuleId,_item_Modulename,_item_Questions,_item_QuestionFreq,_item_InspectionCheckListId,_item_Answers,_item_CompletionStatus,_item_Classdata,_item_Date,_item_SchoolType);
        _result.setId(_cursor.getInt(_cursorIndexOfId));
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
   * Fetches the whole row with the given primary id, not just its answers column, or null if no
   * such id exists.
   */
  @Override
  public SurveyQuestions getSurveyAnswer(final int rowid) {
    final String _sql = "select * from survey_questions where id= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int argument is bound as a long, the same way the update statements bind the row id.
    _statement.bindLong(_argIndex, rowid);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSchoolId = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolId");
      final int _cursorIndexOfModuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleId");
      final int _cursorIndexOfModulename = CursorUtil.getColumnIndexOrThrow(_cursor, "modulename");
      final int _cursorIndexOfQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "questions");
      final int _cursorIndexOfQuestionFreq = CursorUtil.getColumnIndexOrThrow(_cursor, "questionFreq");
      final int _cursorIndexOfInspectionCheckListId = CursorUtil.getColumnIndexOrThrow(_cursor, "inspectionCheckListId");
      final int _cursorIndexOfAnswers = CursorUtil.getColumnIndexOrThrow(_cursor, "answers");
      final int _cursorIndexOfCompletionStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "completionStatus");
      final int _cursorIndexOfClassdata = CursorUtil.getColumnIndexOrThrow(_cursor, "classdata");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfSchoolType = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolType");
      final SurveyQuestions _result;
      if(_cursor.moveToFirst()) {
        final String _item_SchoolId;
        if (_cursor.isNull(_cursorIndexOfSchoolId)) {
          _item_SchoolId = null;
        } else {
          _item_SchoolId = _cursor.getString(_cursorIndexOfSchoolId);
        }
        final String _item_ModuleId;
        if (_cursor.isNull(_cursorIndexOfModuleId)) {
          _item_ModuleId = null;
        } else {
          _item_ModuleId = _cursor.getString(_cursorIndexOfModuleId);
        }
        final String _item_Modulename;
        if (_cursor.isNull(_cursorIndexOfModulename)) {
          _item_Modulename = null;
        } else {
          _item_Modulename = _cursor.getString(_cursorIndexOfModulename);
        }
        final String _item_Questions;
        if (_cursor.isNull(_cursorIndexOfQuestions)) {
          _item_Questions = null;
        } else {
          _item_Questions = _cursor.getString(_cursorIndexOfQuestions);
        }
        final String _item_QuestionFreq;
        if (_cursor.isNull(_cursorIndexOfQuestionFreq)) {
          _item_QuestionFreq = null;
        } else {
          _item_QuestionFreq = _cursor.getString(_cursorIndexOfQuestionFreq);
        }
        final String _item_InspectionCheckListId;
        if (_cursor.isNull(_cursorIndexOfInspectionCheckListId)) {
          _item_InspectionCheckListId = null;
        } else {
          _item_InspectionCheckListId = _cursor.getString(_cursorIndexOfInspectionCheckListId);
        }
        final String _item_Answers;
        if (_cursor.isNull(_cursorIndexOfAnswers)) {
          _item_Answers = null;
        } else {
          _item_Answers = _cursor.getString(_cursorIndexOfAnswers);
        }
        final String _item_CompletionStatus;
        if (_cursor.isNull(_cursorIndexOfCompletionStatus)) {
          _item_CompletionStatus = null;
        } else {
          _item_CompletionStatus = _cursor.getString(_cursorIndexOfCompletionStatus);
        }
        final String _item_Classdata;
        if (_cursor.isNull(_cursorIndexOfClassdata)) {
          _item_Classdata = null;
        } else {
          _item_Classdata = _cursor.getString(_cursorIndexOfClassdata);
        }
        final String _item_Date;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _item_Date = null;
        } else {
          _item_Date = _cursor.getString(_cursorIndexOfDate);
        }
        final String _item_SchoolType;
        if (_cursor.isNull(_cursorIndexOfSchoolType)) {
          _item_SchoolType = null;
        } else {
          _item_SchoolType = _cursor.getString(_cursorIndexOfSchoolType);
        }
        _result = new SurveyQuestions(_item_SchoolId,_item_ModuleId,_item_Modulename,_item_Questions,_item_QuestionFreq,_item_InspectionCheckListId,_item_Answers,_item_CompletionStatus,_item_Classdata,_item_Date,_item_SchoolType);
        _result.setId(_cursor.getInt(_cursorIndexOfId));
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
   * Returns the schoolType text from the first row of the school, or null.
   */
  @Override
  public String getSchoolType(final String schoolId) {
    // Only one column is selected, so the value sits at cursor index 0 and no lookup by name is
    // needed.
    final String _sql = "select schoolType from survey_questions where schoolId= ?";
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
      // null comes back both when the school has no rows and when its first row's schoolType is
      // NULL. The caller cannot tell these cases apart.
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
   * Returns LiveData over one school's rows. The query runs when the LiveData becomes active and
   * again each time survey_questions is invalidated by a write.
   */
  @Override
  public LiveData<List<SurveyQuestions>> getLiveSurveyQuestionsList(final String schoolid) {
    final String _sql = "select * from survey_questions  where schoolId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Arguments are bound once, here. Every later re-run of the query reuses this same school id.
    int _argIndex = 1;
    if (schoolid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, schoolid);
    }
    // The table list names what the invalidation tracker watches. false means the query is not
    // wrapped in a transaction. The callable runs off the main thread on Room's query executor.
    return __db.getInvalidationTracker().createLiveData(new String[]{"survey_questions"}, false, new Callable<List<SurveyQuestions>>() {
      @Override
      public List<SurveyQuestions> call() throws Exception {
        // There is no assertNotSuspendingTransaction inside call, because the tracker already runs
        // it on a background executor thread.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSchoolId = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolId");
          final int _cursorIndexOfModuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleId");
          final int _cursorIndexOfModulename = CursorUtil.getColumnIndexOrThrow(_cursor, "modulename");
          final int _cursorIndexOfQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "questions");
          final int _cursorIndexOfQuestionFreq = CursorUtil.getColumnIndexOrThrow(_cursor, "questionFreq");
          final int _cursorIndexOfInspectionCheckListId = CursorUtil.getColumnIndexOrThrow(_cursor, "inspectionCheckListId");
          final int _cursorIndexOfAnswers = CursorUtil.getColumnIndexOrThrow(_cursor, "answers");
          final int _cursorIndexOfCompletionStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "completionStatus");
          final int _cursorIndexOfClassdata = CursorUtil.getColumnIndexOrThrow(_cursor, "classdata");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfSchoolType = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolType");
          final List<SurveyQuestions> _result = new ArrayList<SurveyQuestions>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item_SchoolId;
            if (_cursor.isNull(_cursorIndexOfSchoolId)) {
              _item_SchoolId = null;
            } else {
              _item_SchoolId = _cursor.getString(_cursorIndexOfSchoolId);
            }
            final String _item_ModuleId;
            if (_cursor.isNull(_cursorIndexOfModuleId)) {
              _item_ModuleId = null;
            } else {
              _item_ModuleId = _cursor.getString(_cursorIndexOfModuleId);
            }
            final String _item_Modulename;
            if (_cursor.isNull(_cursorIndexOfModulename)) {
              _item_Modulename = null;
            } else {
              _item_Modulename = _cursor.getString(_cursorIndexOfModulename);
            }
            final String _item_Questions;
            if (_cursor.isNull(_cursorIndexOfQuestions)) {
              _item_Questions = null;
            } else {
              _item_Questions = _cursor.getString(_cursorIndexOfQuestions);
            }
            final String _item_QuestionFreq;
            if (_cursor.isNull(_cursorIndexOfQuestionFreq)) {
              _item_QuestionFreq = null;
            } else {
              _item_QuestionFreq = _cursor.getString(_cursorIndexOfQuestionFreq);
            }
            final String _item_InspectionCheckListId;
            if (_cursor.isNull(_cursorIndexOfInspectionCheckListId)) {
              _item_InspectionCheckListId = null;
            } else {
              _item_InspectionCheckListId = _cursor.getString(_cursorIndexOfInspectionCheckListId);
            }
            final String _item_Answers;
            if (_cursor.isNull(_cursorIndexOfAnswers)) {
              _item_Answers = null;
            } else {
              _item_Answers = _cursor.getString(_cursorIndexOfAnswers);
            }
            final String _item_CompletionStatus;
            if (_cursor.isNull(_cursorIndexOfCompletionStatus)) {
              _item_CompletionStatus = null;
            } else {
              _item_CompletionStatus = _cursor.getString(_cursorIndexOfCompletionStatus);
            }
            final String _item_Classdata;
            if (_cursor.isNull(_cursorIndexOfClassdata)) {
              _item_Classdata = null;
            } else {
              _item_Classdata = _cursor.getString(_cursorIndexOfClassdata);
            }
            final String _item_Date;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _item_Date = null;
            } else {
              _item_Date = _cursor.getString(_cursorIndexOfDate);
            }
            final String _item_SchoolType;
            if (_cursor.isNull(_cursorIndexOfSchoolType)) {
              _item_SchoolType = null;
            } else {
              _item_SchoolType = _cursor.getString(_cursorIndexOfSchoolType);
            }
            final SurveyQuestions _item;
            _item = new SurveyQuestions(_item_SchoolId,_item_ModuleId,_item_Modulename,_item_Questions,_item_QuestionFreq,_item_InspectionCheckListId,_item_Answers,_item_CompletionStatus,_item_Classdata,_item_Date,_item_SchoolType);
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed in this finally. The pooled statement must stay alive for
          // the next re-run, so it is not released here.
          _cursor.close();
        }
      }

      // The bound statement goes back to the pool only when the callable is garbage collected.
      // When that happens depends on the collector, not on observers detaching.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Observable version of getSurveyQuestionsListByFrequency, with the IN list fixed at call time.
   */
  @Override
  public LiveData<List<SurveyQuestions>> getLiveSurveyQuestionsListByFreq(final String schoolid,
      final String[] frequency) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from survey_questions  where schoolId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND questionFreq IN (");
    final int _inputSize = frequency.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (schoolid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, schoolid);
    }
    _argIndex = 2;
    // The array's elements are bound now. Changing the array after this method returns does not
    // change what later re-runs query.
    for (String _item : frequency) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Watches the same single table as the other LiveData queries, so any write to
    // survey_questions, even for another school, triggers a re-run.
    return __db.getInvalidationTracker().createLiveData(new String[]{"survey_questions"}, false, new Callable<List<SurveyQuestions>>() {
      @Override
      public List<SurveyQuestions> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSchoolId = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolId");
          final int _cursorIndexOfModuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleId");
          final int _cursorIndexOfModulename = CursorUtil.getColumnIndexOrThrow(_cursor, "modulename");
          final int _cursorIndexOfQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "questions");
          final int _cursorIndexOfQuestionFreq = CursorUtil.getColumnIndexOrThrow(_cursor, "questionFreq");
          final int _cursorIndexOfInspectionCheckListId = CursorUtil.getColumnIndexOrThrow(_cursor, "inspectionCheckListId");
          final int _cursorIndexOfAnswers = CursorUtil.getColumnIndexOrThrow(_cursor, "answers");
          final int _cursorIndexOfCompletionStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "completionStatus");
          final int _cursorIndexOfClassdata = CursorUtil.getColumnIndexOrThrow(_cursor, "classdata");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfSchoolType = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolType");
          final List<SurveyQuestions> _result = new ArrayList<SurveyQuestions>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item_SchoolId;
            if (_cursor.isNull(_cursorIndexOfSchoolId)) {
              _item_SchoolId = null;
            } else {
              _item_SchoolId = _cursor.getString(_cursorIndexOfSchoolId);
            }
            final String _item_ModuleId;
            if (_cursor.isNull(_cursorIndexOfModuleId)) {
              _item_ModuleId = null;
            } else {
              _item_ModuleId = _cursor.getString(_cursorIndexOfModuleId);
            }
            final String _item_Modulename;
            if (_cursor.isNull(_cursorIndexOfModulename)) {
              _item_Modulename = null;
            } else {
              _item_Modulename = _cursor.getString(_cursorIndexOfModulename);
            }
            final String _item_Questions;
            if (_cursor.isNull(_cursorIndexOfQuestions)) {
              _item_Questions = null;
            } else {
              _item_Questions = _cursor.getString(_cursorIndexOfQuestions);
            }
            final String _item_QuestionFreq;
            if (_cursor.isNull(_cursorIndexOfQuestionFreq)) {
              _item_QuestionFreq = null;
            } else {
              _item_QuestionFreq = _cursor.getString(_cursorIndexOfQuestionFreq);
            }
            final String _item_InspectionCheckListId;
            if (_cursor.isNull(_cursorIndexOfInspectionCheckListId)) {
              _item_InspectionCheckListId = null;
            } else {
              _item_InspectionCheckListId = _cursor.getString(_cursorIndexOfInspectionCheckListId);
            }
            final String _item_Answers;
            if (_cursor.isNull(_cursorIndexOfAnswers)) {
              _item_Answers = null;
            } else {
              _item_Answers = _cursor.getString(_cursorIndexOfAnswers);
            }
            final String _item_CompletionStatus;
            if (_cursor.isNull(_cursorIndexOfCompletionStatus)) {
              _item_CompletionStatus = null;
            } else {
              _item_CompletionStatus = _cursor.getString(_cursorIndexOfCompletionStatus);
            }
            final String _item_Classdata;
            if (_cursor.isNull(_cursorIndexOfClassdata)) {
              _item_Classdata = null;
            } else {
              _item_Classdata = _cursor.getString(_cursorIndexOfClassdata);
            }
            final String _item_Date;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _item_Date = null;
            } else {
              _item_Date = _cursor.getString(_cursorIndexOfDate);
            }
            final String _item_SchoolType;
            if (_cursor.isNull(_cursorIndexOfSchoolType)) {
              _item_SchoolType = null;
            } else {
              _item_SchoolType = _cursor.getString(_cursorIndexOfSchoolType);
            }
            final SurveyQuestions _item_1;
            _item_1 = new SurveyQuestions(_item_SchoolId,_item_ModuleId,_item_Modulename,_item_Questions,_item_QuestionFreq,_item_InspectionCheckListId,_item_Answers,_item_CompletionStatus,_item_Classdata,_item_Date,_item_SchoolType);
            _item_1.setId(_cursor.getInt(_cursorIndexOfId));
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Uses the same filter as getLiveSurveyQuestionsList. The trailing space in the SQL does not
   * change the result.
   */
  @Override
  public LiveData<List<SurveyQuestions>> getLiveSurveyQuestionsListById(final String schoolid) {
    final String _sql = "select * from survey_questions  where schoolId = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (schoolid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, schoolid);
    }
    // A separate LiveData instance with its own pooled statement. Each call to this method starts
    // an independent observation.
    return __db.getInvalidationTracker().createLiveData(new String[]{"survey_questions"}, false, new Callable<List<SurveyQuestions>>() {
      @Override
      public List<SurveyQuestions> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSchoolId = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolId");
          final int _cursorIndexOfModuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleId");
          final int _cursorIndexOfModulename = CursorUtil.getColumnIndexOrThrow(_cursor, "modulename");
          final int _cursorIndexOfQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "questions");
          final int _cursorIndexOfQuestionFreq = CursorUtil.getColumnIndexOrThrow(_cursor, "questionFreq");
          final int _cursorIndexOfInspectionCheckListId = CursorUtil.getColumnIndexOrThrow(_cursor, "inspectionCheckListId");
          final int _cursorIndexOfAnswers = CursorUtil.getColumnIndexOrThrow(_cursor, "answers");
          final int _cursorIndexOfCompletionStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "completionStatus");
          final int _cursorIndexOfClassdata = CursorUtil.getColumnIndexOrThrow(_cursor, "classdata");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfSchoolType = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolType");
          final List<SurveyQuestions> _result = new ArrayList<SurveyQuestions>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item_SchoolId;
            if (_cursor.isNull(_cursorIndexOfSchoolId)) {
              _item_SchoolId = null;
            } else {
              _item_SchoolId = _cursor.getString(_cursorIndexOfSchoolId);
            }
            final String _item_ModuleId;
            if (_cursor.isNull(_cursorIndexOfModuleId)) {
              _item_ModuleId = null;
            } else {
              _item_ModuleId = _cursor.getString(_cursorIndexOfModuleId);
            }
            final String _item_Modulename;
            if (_cursor.isNull(_cursorIndexOfModulename)) {
              _item_Modulename = null;
            } else {
              _item_Modulename = _cursor.getString(_cursorIndexOfModulename);
            }
            final String _item_Questions;
            if (_cursor.isNull(_cursorIndexOfQuestions)) {
              _item_Questions = null;
            } else {
              _item_Questions = _cursor.getString(_cursorIndexOfQuestions);
            }
            final String _item_QuestionFreq;
            if (_cursor.isNull(_cursorIndexOfQuestionFreq)) {
              _item_QuestionFreq = null;
            } else {
              _item_QuestionFreq = _cursor.getString(_cursorIndexOfQuestionFreq);
            }
            final String _item_InspectionCheckListId;
            if (_cursor.isNull(_cursorIndexOfInspectionCheckListId)) {
              _item_InspectionCheckListId = null;
            } else {
              _item_InspectionCheckListId = _cursor.getString(_cursorIndexOfInspectionCheckListId);
            }
            final String _item_Answers;
            if (_cursor.isNull(_cursorIndexOfAnswers)) {
              _item_Answers = null;
            } else {
              _item_Answers = _cursor.getString(_cursorIndexOfAnswers);
            }
            final String _item_CompletionStatus;
            if (_cursor.isNull(_cursorIndexOfCompletionStatus)) {
              _item_CompletionStatus = null;
            } else {
              _item_CompletionStatus = _cursor.getString(_cursorIndexOfCompletionStatus);
            }
            final String _item_Classdata;
            if (_cursor.isNull(_cursorIndexOfClassdata)) {
              _item_Classdata = null;
            } else {
              _item_Classdata = _cursor.getString(_cursorIndexOfClassdata);
            }
            final String _item_Date;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _item_Date = null;
            } else {
              _item_Date = _cursor.getString(_cursorIndexOfDate);
            }
            final String _item_SchoolType;
            if (_cursor.isNull(_cursorIndexOfSchoolType)) {
              _item_SchoolType = null;
            } else {
              _item_SchoolType = _cursor.getString(_cursorIndexOfSchoolType);
            }
            final SurveyQuestions _item;
            _item = new SurveyQuestions(_item_SchoolId,_item_ModuleId,_item_Modulename,_item_Questions,_item_QuestionFreq,_item_InspectionCheckListId,_item_Answers,_item_CompletionStatus,_item_Classdata,_item_Date,_item_SchoolType);
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns the first stored row of the school whose schoolId equals the Id argument, or null when
   * it has none.
   */
  @Override
  public SurveyQuestions getClassListFromSurvey(final String Id) {
    // LIMIT 1 stops SQLite after one row. Without an ORDER BY, which of the school's rows that is
    // depends on SQLite's scan order.
    final String _sql = "select * from survey_questions  where schoolId = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (Id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, Id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSchoolId = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolId");
      final int _cursorIndexOfModuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleId");
      final int _cursorIndexOfModulename = CursorUtil.getColumnIndexOrThrow(_cursor, "modulename");
      final int _cursorIndexOfQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "questions");
      final int _cursorIndexOfQuestionFreq = CursorUtil.getColumnIndexOrThrow(_cursor, "questionFreq");
      final int _cursorIndexOfInspectionCheckListId = CursorUtil.getColumnIndexOrThrow(_cursor, "inspectionCheckListId");
      final int _cursorIndexOfAnswers = CursorUtil.getColumnIndexOrThrow(_cursor, "answers");
      final int _cursorIndexOfCompletionStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "completionStatus");
      final int _cursorIndexOfClassdata = CursorUtil.getColumnIndexOrThrow(_cursor, "classdata");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfSchoolType = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolType");
      final SurveyQuestions _result;
      // The complete entity is returned, so callers read classdata and any other field from this
      // one row.
      if(_cursor.moveToFirst()) {
        final String _item_SchoolId;
        if (_cursor.isNull(_cursorIndexOfSchoolId)) {
          _item_SchoolId = null;
        } else {
          _item_SchoolId = _cursor.getString(_cursorIndexOfSchoolId);
        }
        final String _item_ModuleId;
        if (_cursor.isNull(_cursorIndexOfModuleId)) {
          _item_ModuleId = null;
        } else {
          _item_ModuleId = _cursor.getString(_cursorIndexOfModuleId);
        }
        final String _item_Modulename;
        if (_cursor.isNull(_cursorIndexOfModulename)) {
          _item_Modulename = null;
        } else {
          _item_Modulename = _cursor.getString(_cursorIndexOfModulename);
        }
        final String _item_Questions;
        if (_cursor.isNull(_cursorIndexOfQuestions)) {
          _item_Questions = null;
        } else {
          _item_Questions = _cursor.getString(_cursorIndexOfQuestions);
        }
        final String _item_QuestionFreq;
        if (_cursor.isNull(_cursorIndexOfQuestionFreq)) {
          _item_QuestionFreq = null;
        } else {
          _item_QuestionFreq = _cursor.getString(_cursorIndexOfQuestionFreq);
        }
        final String _item_InspectionCheckListId;
        if (_cursor.isNull(_cursorIndexOfInspectionCheckListId)) {
          _item_InspectionCheckListId = null;
        } else {
          _item_InspectionCheckListId = _cursor.getString(_cursorIndexOfInspectionCheckListId);
        }
        final String _item_Answers;
        if (_cursor.isNull(_cursorIndexOfAnswers)) {
          _item_Answers = null;
        } else {
          _item_Answers = _cursor.getString(_cursorIndexOfAnswers);
        }
        final String _item_CompletionStatus;
        if (_cursor.isNull(_cursorIndexOfCompletionStatus)) {
          _item_CompletionStatus = null;
        } else {
          _item_CompletionStatus = _cursor.getString(_cursorIndexOfCompletionStatus);
        }
        final String _item_Classdata;
        if (_cursor.isNull(_cursorIndexOfClassdata)) {
          _item_Classdata = null;
        } else {
          _item_Classdata = _cursor.getString(_cursorIndexOfClassdata);
        }
        final String _item_Date;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _item_Date = null;
        } else {
          _item_Date = _cursor.getString(_cursorIndexOfDate);
        }
        final String _item_SchoolType;
        if (_cursor.isNull(_cursorIndexOfSchoolType)) {
          _item_SchoolType = null;
        } else {
          _item_SchoolType = _cursor.getString(_cursorIndexOfSchoolType);
        }
        _result = new SurveyQuestions(_item_SchoolId,_item_ModuleId,_item_Modulename,_item_Questions,_item_QuestionFreq,_item_InspectionCheckListId,_item_Answers,_item_CompletionStatus,_item_Classdata,_item_Date,_item_SchoolType);
        _result.setId(_cursor.getInt(_cursorIndexOfId));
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
   * Returns an empty list. No TypeConverter classes are involved, since every column here is bound
   * and read directly as text or an integer.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
