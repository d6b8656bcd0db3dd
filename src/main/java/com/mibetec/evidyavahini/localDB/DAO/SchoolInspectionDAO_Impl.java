/*
 * Backs SchoolInspectionDAO with Room calls. An insertion adapter writes module_wise_question
 * rows, two shared prepared statements run the status update and the per-school delete, and both
 * reads bind the UDISE code and map only the first matching row. Each write opens its own
 * transaction and commits only if its statement returns normally. The LiveData read keeps its
 * query object alive across the re-runs Room starts whenever module_wise_question changes.
 * updateCompleteStatus writes school_data_table instead, so it does not trigger that LiveData.
 */
package com.mibetec.evidyavahini.localDB.DAO;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mibetec.evidyavahini.localDB.entities.SurveyModuleWiseQuestion;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements SchoolInspectionDAO against module_wise_question.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SchoolInspectionDAO_Impl implements SchoolInspectionDAO {
  // Database handle on which every DAO method opens its transactions and cursors.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SurveyModuleWiseQuestion> __insertionAdapterOfSurveyModuleWiseQuestion;

  // Each call acquires this one compiled UPDATE and hands it back in finally after the transaction
  // ends, so the next call can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfUpdateCompleteStatus;

  private final SharedSQLiteStatement __preparedStmtOfDeleteQuestionsById;

  public SchoolInspectionDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSurveyModuleWiseQuestion = new EntityInsertionAdapter<SurveyModuleWiseQuestion>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an entity still holding 0 gets a fresh rowid
        // from SQLite while any other id is stored as given. OR ABORT makes a constraint clash
        // throw, which leaves the surrounding transaction uncommitted.
        return "INSERT OR ABORT INTO `module_wise_question` (`id`,`school_UdiseCode`,`modules`,`surveyQuestions`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SurveyModuleWiseQuestion value) {
        // Positions follow the column list: 1 id, 2 UDISE code, 3 modules, 4 questions. Each
        // string is checked for null first because bindString rejects null, so a missing field is
        // stored as SQL NULL.
        stmt.bindLong(1, value.getId());
        if (value.getSchool_UdiseCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSchool_UdiseCode());
        }
        if (value.getModules() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getModules());
        }
        if (value.getSurveyQuestions() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSurveyQuestions());
        }
      }
    };
    this.__preparedStmtOfUpdateCompleteStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE school_data_table SET downloaded = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteQuestionsById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM module_wise_question WHERE school_UdiseCode = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final SurveyModuleWiseQuestion surveyModuleWiseQuestion) {
    __db.assertNotSuspendingTransaction();
    // If the adapter throws, setTransactionSuccessful is skipped and endTransaction rolls the
    // insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSurveyModuleWiseQuestion.insert(surveyModuleWiseQuestion);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public SurveyModuleWiseQuestion getAllSurveyQuestions(final String schoolId) {
    final String _sql = "SELECT * FROM module_wise_question WHERE school_UdiseCode = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null code is bound as NULL. Since NULL = NULL is not true in SQL, the query then matches
    // no row and the method returns null.
    if (schoolId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, schoolId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name once per query, so the mapping does not depend on the order
      // SELECT * returns them. A missing column throws instead of filling the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSchoolUdiseCode = CursorUtil.getColumnIndexOrThrow(_cursor, "school_UdiseCode");
      final int _cursorIndexOfModules = CursorUtil.getColumnIndexOrThrow(_cursor, "modules");
      final int _cursorIndexOfSurveyQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyQuestions");
      final SurveyModuleWiseQuestion _result;
      // Only the first row is mapped. Further rows with the same code are ignored, and an empty
      // result yields null rather than an exception.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpSchoolUdiseCode;
        _tmpSchoolUdiseCode = _cursor.isNull(_cursorIndexOfSchoolUdiseCode) ? null : _cursor.getString(_cursorIndexOfSchoolUdiseCode);
        final String _tmpModules;
        _tmpModules = _cursor.isNull(_cursorIndexOfModules) ? null : _cursor.getString(_cursorIndexOfModules);
        final String _tmpSurveyQuestions;
        _tmpSurveyQuestions = _cursor.isNull(_cursorIndexOfSurveyQuestions) ? null : _cursor.getString(_cursorIndexOfSurveyQuestions);
        // The constructor takes only the three content columns, so the stored id is applied
        // afterwards with setId.
        _result = new SurveyModuleWiseQuestion(_tmpSchoolUdiseCode,_tmpModules,_tmpSurveyQuestions);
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
  public LiveData<SurveyModuleWiseQuestion> getAllUpadtedSurveyQuestions(final String schoolId) {
    final String _sql = "SELECT * FROM module_wise_question WHERE school_UdiseCode = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (schoolId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, schoolId);
    }
    // The callable re-runs the same bound query each time Room reports a change to
    // module_wise_question while the LiveData is observed. The false flag runs it without a
    // surrounding transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"module_wise_question"}, false, new Callable<SurveyModuleWiseQuestion>() {
      @Override
      public SurveyModuleWiseQuestion call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSchoolUdiseCode = CursorUtil.getColumnIndexOrThrow(_cursor, "school_UdiseCode");
          final int _cursorIndexOfModules = CursorUtil.getColumnIndexOrThrow(_cursor, "modules");
          final int _cursorIndexOfSurveyQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyQuestions");
          final SurveyModuleWiseQuestion _result;
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpSchoolUdiseCode;
            _tmpSchoolUdiseCode = _cursor.isNull(_cursorIndexOfSchoolUdiseCode) ? null : _cursor.getString(_cursorIndexOfSchoolUdiseCode);
            final String _tmpModules;
            _tmpModules = _cursor.isNull(_cursorIndexOfModules) ? null : _cursor.getString(_cursorIndexOfModules);
            final String _tmpSurveyQuestions;
            _tmpSurveyQuestions = _cursor.isNull(_cursorIndexOfSurveyQuestions) ? null : _cursor.getString(_cursorIndexOfSurveyQuestions);
            _result = new SurveyModuleWiseQuestion(_tmpSchoolUdiseCode,_tmpModules,_tmpSurveyQuestions);
            _result.setId(_tmpId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Every re-run shares the bound query object, so it goes back to the pool only when the
      // callable itself is finalized, not after each call.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void updateCompleteStatus(final String status, final Integer schoolId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCompleteStatus.acquire();
    int _argIndex = 1;
    if (status == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, status);
    }
    // The Integer is bound as a long. A null id binds NULL, which matches no row, so nothing is
    // updated.
    _argIndex = 2;
    if (schoolId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, schoolId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateCompleteStatus.release(_stmt);
    }
  }

  @Override
  public void deleteQuestionsById(final String schoolid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteQuestionsById.acquire();
    int _argIndex = 1;
    if (schoolid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, schoolid);
    }
    // An exception from executeUpdateDelete skips the success mark and rolls the delete back. The
    // count of removed rows is discarded.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteQuestionsById.release(_stmt);
    }
  }

  // Empty because every column here is read and written as an int or a String, which needs no type
  // converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
