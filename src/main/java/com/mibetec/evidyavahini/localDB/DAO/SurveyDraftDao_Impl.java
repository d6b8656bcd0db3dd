/*
 * Stores survey drafts in survey_draft and moves them through their sync life. insert writes a
 * draft, and the not-synced readers (as a blocking list or as LiveData) supply 'N' rows.
 * updateSurveyDraft then flips a row to 'Y' by id, and deleteSyncedSurveyData or
 * deleteAllSurveyDraftdata clear rows afterwards. The constructor builds three entity adapters and
 * four shared prepared statements once, and every call reuses them. Each write runs in its own
 * transaction, which commits only if the statement returns normally. The three LiveData readers
 * re-query whenever survey_draft changes, so any write through this class refreshes their
 * observers.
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
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mibetec.evidyavahini.localDB.entities.SurveyDraftEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements SurveyDraftDao against survey_draft. syncstatus is 'N' for a draft not yet
 * sent and 'Y' once the server took it; the school-wise lists hold one row per school.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SurveyDraftDao_Impl implements SurveyDraftDao {
  // Database handle on which every method opens its transactions and cursors. The invalidation
  // tracker behind the LiveData readers also comes from it.
  private final RoomDatabase __db;

  // Writes one new row per call from the id and the twelve data fields of the entity.
  private final EntityInsertionAdapter<SurveyDraftEntity> __insertionAdapterOfSurveyDraftEntity;

  // Rewrites every column of the row whose id equals the entity's id.
  private final EntityDeletionOrUpdateAdapter<SurveyDraftEntity> __updateAdapterOfSurveyDraftEntity;

  // Deletes by the entity's id alone and ignores its other fields.
  private final EntityDeletionOrUpdateAdapter<SurveyDraftEntity> __deletionAdapterOfSurveyDraftEntity;

  // Shared statement behind updateSurveyDraft. Each call acquires it and returns it in finally, so
  // the compiled SQL is reused.
  private final SharedSQLiteStatement __preparedStmtOfUpdateSurveyDraft;

  // Shared statement behind deleteAllSurveyDraftdata. It takes no arguments, so acquire hands back
  // the DELETE ready to run.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllSurveyDraftdata;

  // Removes only rows already marked 'Y'. Pending 'N' drafts and rows with any other status stay.
  private final SharedSQLiteStatement __preparedStmtOfDeleteSyncedSurveyData;

  // Shared statement behind deleteRecordIndividualDraft, keyed by schoolid rather than by row id.
  private final SharedSQLiteStatement __preparedStmtOfDeleteRecordIndividualDraft;

  public SurveyDraftDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Built once per DAO. Its INSERT is compiled on first use and reused by every later insert.
    this.__insertionAdapterOfSurveyDraftEntity = new EntityInsertionAdapter<SurveyDraftEntity>(__db) {
      @Override
      public String createQuery() {
        // Thirteen placeholders in column order. nullif(?, 0) stores NULL for an id of 0, so
        // SQLite assigns a new rowid, while a non-zero id is kept. Because id is the key that
        // update and delete match on, reusing an existing id aborts the statement and throws.
        return "INSERT OR ABORT INTO `survey_draft` (`id`,`schoolid`,`schoolName`,`date`,`answer`,`schoolUdise`,`lang`,`lat`,`remotevisit`,`isSchoolOpen`,`inspection_date`,`reason`,`syncstatus`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SurveyDraftEntity value) {
        // Index 1 is the id and indexes 2 to 13 follow the column list. Every string field is
        // checked for null first because bindString rejects null, so a missing field is stored as
        // SQL NULL.
        stmt.bindLong(1, value.getId());
        if (value.getSchoolid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSchoolid());
        }
        if (value.getSchoolName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSchoolName());
        }
        if (value.getDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDate());
        }
        if (value.getAnswer() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAnswer());
        }
        if (value.getSchoolUdise() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSchoolUdise());
        }
        if (value.getLang() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLang());
        }
        if (value.getLat() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLat());
        }
        if (value.getRemotevisit() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getRemotevisit());
        }
        if (value.getIsSchoolOpen() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getIsSchoolOpen());
        }
        if (value.getInspection_date() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getInspection_date());
        }
        if (value.getReason() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getReason());
        }
        // A row stored with a null syncstatus matches neither the 'N' readers nor the 'Y' readers,
        // and deleteSyncedSurveyData leaves it. Only getAllSurveyDraftData and getAnswer return
        // it.
        if (value.getSyncstatus() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getSyncstatus());
        }
      }
    };
    this.__updateAdapterOfSurveyDraftEntity = new EntityDeletionOrUpdateAdapter<SurveyDraftEntity>(__db) {
      @Override
      public String createQuery() {
        // Sets all thirteen columns, id included, and matches on the same id, so the row keeps its
        // id. An entity whose id matches no row, such as one still at 0, updates nothing and
        // raises no error.
        return "UPDATE OR ABORT `survey_draft` SET `id` = ?,`schoolid` = ?,`schoolName` = ?,`date` = ?,`answer` = ?,`schoolUdise` = ?,`lang` = ?,`lat` = ?,`remotevisit` = ?,`isSchoolOpen` = ?,`inspection_date` = ?,`reason` = ?,`syncstatus` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SurveyDraftEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getSchoolid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSchoolid());
        }
        if (value.getSchoolName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSchoolName());
        }
        if (value.getDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDate());
        }
        if (value.getAnswer() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAnswer());
        }
        if (value.getSchoolUdise() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSchoolUdise());
        }
        if (value.getLang() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLang());
        }
        if (value.getLat() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLat());
        }
        if (value.getRemotevisit() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getRemotevisit());
        }
        if (value.getIsSchoolOpen() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getIsSchoolOpen());
        }
        if (value.getInspection_date() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getInspection_date());
        }
        if (value.getReason() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getReason());
        }
        if (value.getSyncstatus() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getSyncstatus());
        }
        // Position 14 repeats the id for the WHERE clause. For an entity with id 7, the statement
        // rewrites row 7 and sets its id to 7 again.
        stmt.bindLong(14, value.getId());
      }
    };
    this.__deletionAdapterOfSurveyDraftEntity = new EntityDeletionOrUpdateAdapter<SurveyDraftEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `survey_draft` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SurveyDraftEntity value) {
        // Only the id is bound. An entity built from scratch with a matching id deletes the stored
        // row even if its other fields differ.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfUpdateSurveyDraft = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The 'Y' literal is part of the SQL, so the only parameter is the row id. Once set, the
        // row leaves the 'N' readers and joins the 'Y' ones.
        final String _query = "UPDATE survey_draft SET syncstatus = 'Y' WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllSurveyDraftdata = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM survey_draft";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteSyncedSurveyData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM survey_draft WHERE syncstatus = 'Y'";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteRecordIndividualDraft = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on schoolid, so it removes every draft of that school whatever its sync status.
        final String _query = "DELETE FROM survey_draft WHERE schoolid = ?";
        return _query;
      }
    };
  }

  // Nothing in this method reports the new id or sets one on the entity. A draft inserted with id
  // 0 must be read back, for example through getAnswer, before update or delete can match its row.
  @Override
  public void insert(final SurveyDraftEntity surveyDraftEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSurveyDraftEntity.insert(surveyDraftEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // handle returns how many rows changed, but the count is dropped here. A caller cannot tell an
  // update that matched no row from one that did.
  @Override
  public void update(final SurveyDraftEntity surveyDraftEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfSurveyDraftEntity.handle(surveyDraftEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The count from handle is dropped here too. Deleting a draft that is already gone does nothing
  // and does not throw.
  @Override
  public void delete(final SurveyDraftEntity surveyDraftEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfSurveyDraftEntity.handle(surveyDraftEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The query object is created once here with no arguments and reused by every re-run of the
  // LiveData.
  @Override
  public LiveData<List<SurveyDraftEntity>> getAllNotSyncedSurveyDraftData() {
    final String _sql = "SELECT * FROM survey_draft WHERE syncstatus = 'N'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // survey_draft is the only table watched, so writes to other tables never re-run this query.
    // The false flag runs each read without a surrounding transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"survey_draft"}, false, new Callable<List<SurveyDraftEntity>>() {
      @Override
      public List<SurveyDraftEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, so the mapping does not depend on the order SELECT *
          // returns them. A renamed or dropped column makes getColumnIndexOrThrow throw instead of
          // filling the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSchoolid = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolid");
          final int _cursorIndexOfSchoolName = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolName");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
          final int _cursorIndexOfSchoolUdise = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolUdise");
          final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfRemotevisit = CursorUtil.getColumnIndexOrThrow(_cursor, "remotevisit");
          final int _cursorIndexOfIsSchoolOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "isSchoolOpen");
          final int _cursorIndexOfInspectionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "inspection_date");
          final int _cursorIndexOfReason = CursorUtil.getColumnIndexOrThrow(_cursor, "reason");
          final int _cursorIndexOfSyncstatus = CursorUtil.getColumnIndexOrThrow(_cursor, "syncstatus");
          // getCount sizes the list up front. With no matching rows the list is empty, never null.
          final List<SurveyDraftEntity> _result = new ArrayList<SurveyDraftEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpSchoolid;
            _tmpSchoolid = _cursor.isNull(_cursorIndexOfSchoolid) ? null : _cursor.getString(_cursorIndexOfSchoolid);
            final String _tmpSchoolName;
            _tmpSchoolName = _cursor.isNull(_cursorIndexOfSchoolName) ? null : _cursor.getString(_cursorIndexOfSchoolName);
            final String _tmpDate;
            _tmpDate = _cursor.isNull(_cursorIndexOfDate) ? null : _cursor.getString(_cursorIndexOfDate);
            final String _tmpAnswer;
            _tmpAnswer = _cursor.isNull(_cursorIndexOfAnswer) ? null : _cursor.getString(_cursorIndexOfAnswer);
            final String _tmpSchoolUdise;
            _tmpSchoolUdise = _cursor.isNull(_cursorIndexOfSchoolUdise) ? null : _cursor.getString(_cursorIndexOfSchoolUdise);
            final String _tmpLang;
            _tmpLang = _cursor.isNull(_cursorIndexOfLang) ? null : _cursor.getString(_cursorIndexOfLang);
            final String _tmpLat;
            _tmpLat = _cursor.isNull(_cursorIndexOfLat) ? null : _cursor.getString(_cursorIndexOfLat);
            final String _tmpRemotevisit;
            _tmpRemotevisit = _cursor.isNull(_cursorIndexOfRemotevisit) ? null : _cursor.getString(_cursorIndexOfRemotevisit);
            final String _tmpIsSchoolOpen;
            _tmpIsSchoolOpen = _cursor.isNull(_cursorIndexOfIsSchoolOpen) ? null : _cursor.getString(_cursorIndexOfIsSchoolOpen);
            final String _tmpInspectionDate;
            _tmpInspectionDate = _cursor.isNull(_cursorIndexOfInspectionDate) ? null : _cursor.getString(_cursorIndexOfInspectionDate);
            final String _tmpReason;
            _tmpReason = _cursor.isNull(_cursorIndexOfReason) ? null : _cursor.getString(_cursorIndexOfReason);
            final String _tmpSyncstatus;
            _tmpSyncstatus = _cursor.isNull(_cursorIndexOfSyncstatus) ? null : _cursor.getString(_cursorIndexOfSyncstatus);
            // The constructor takes the twelve data columns in table order without the id, so the
            // id is applied afterwards with setId. A change to the constructor's parameter order
            // has to be matched in this call.
            final SurveyDraftEntity _item = new SurveyDraftEntity(_tmpSchoolid,_tmpSchoolName,_tmpDate,_tmpAnswer,_tmpSchoolUdise,_tmpLang,_tmpLat,_tmpRemotevisit,_tmpIsSchoolOpen,_tmpInspectionDate,_tmpReason,_tmpSyncstatus);
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here. The query object outlives each run and is released in
          // finalize below.
          _cursor.close();
        }
      }

      // Runs when the callable is garbage-collected, the only point at which the shared query
      // object goes back to Room's pool.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Same query as getAllNotSyncedSurveyDraftData, but it runs once on the calling thread and
  // returns a plain list that does not follow later changes.
  @Override
  public List<SurveyDraftEntity> getAllNotSyncedSurveyDraftRecord() {
    final String _sql = "SELECT * FROM survey_draft WHERE syncstatus = 'N'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor is read fully before returning, so later writes do not alter the returned list.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSchoolid = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolid");
      final int _cursorIndexOfSchoolName = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolName");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
      final int _cursorIndexOfSchoolUdise = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolUdise");
      final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfRemotevisit = CursorUtil.getColumnIndexOrThrow(_cursor, "remotevisit");
      final int _cursorIndexOfIsSchoolOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "isSchoolOpen");
      final int _cursorIndexOfInspectionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "inspection_date");
      final int _cursorIndexOfReason = CursorUtil.getColumnIndexOrThrow(_cursor, "reason");
      final int _cursorIndexOfSyncstatus = CursorUtil.getColumnIndexOrThrow(_cursor, "syncstatus");
      // A table with no 'N' rows yields an empty list.
      final List<SurveyDraftEntity> _result = new ArrayList<SurveyDraftEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpSchoolid;
        _tmpSchoolid = _cursor.isNull(_cursorIndexOfSchoolid) ? null : _cursor.getString(_cursorIndexOfSchoolid);
        final String _tmpSchoolName;
        _tmpSchoolName = _cursor.isNull(_cursorIndexOfSchoolName) ? null : _cursor.getString(_cursorIndexOfSchoolName);
        final String _tmpDate;
        _tmpDate = _cursor.isNull(_cursorIndexOfDate) ? null : _cursor.getString(_cursorIndexOfDate);
        final String _tmpAnswer;
        _tmpAnswer = _cursor.isNull(_cursorIndexOfAnswer) ? null : _cursor.getString(_cursorIndexOfAnswer);
        final String _tmpSchoolUdise;
        _tmpSchoolUdise = _cursor.isNull(_cursorIndexOfSchoolUdise) ? null : _cursor.getString(_cursorIndexOfSchoolUdise);
        final String _tmpLang;
        _tmpLang = _cursor.isNull(_cursorIndexOfLang) ? null : _cursor.getString(_cursorIndexOfLang);
        final String _tmpLat;
        _tmpLat = _cursor.isNull(_cursorIndexOfLat) ? null : _cursor.getString(_cursorIndexOfLat);
        final String _tmpRemotevisit;
        _tmpRemotevisit = _cursor.isNull(_cursorIndexOfRemotevisit) ? null : _cursor.getString(_cursorIndexOfRemotevisit);
        final String _tmpIsSchoolOpen;
        _tmpIsSchoolOpen = _cursor.isNull(_cursorIndexOfIsSchoolOpen) ? null : _cursor.getString(_cursorIndexOfIsSchoolOpen);
        final String _tmpInspectionDate;
        _tmpInspectionDate = _cursor.isNull(_cursorIndexOfInspectionDate) ? null : _cursor.getString(_cursorIndexOfInspectionDate);
        final String _tmpReason;
        _tmpReason = _cursor.isNull(_cursorIndexOfReason) ? null : _cursor.getString(_cursorIndexOfReason);
        final String _tmpSyncstatus;
        _tmpSyncstatus = _cursor.isNull(_cursorIndexOfSyncstatus) ? null : _cursor.getString(_cursorIndexOfSyncstatus);
        final SurveyDraftEntity _item = new SurveyDraftEntity(_tmpSchoolid,_tmpSchoolName,_tmpDate,_tmpAnswer,_tmpSchoolUdise,_tmpLang,_tmpLat,_tmpRemotevisit,_tmpIsSchoolOpen,_tmpInspectionDate,_tmpReason,_tmpSyncstatus);
        // setId copies in the stored row id, which updateSurveyDraft, update and delete all key
        // on.
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor and query object are both released in finally because this read, unlike the
      // LiveData ones, never runs again.
      _cursor.close();
      _statement.release();
    }
  }

  // When a school has several 'N' drafts, SQLite takes the other columns from one row of the group
  // in no defined order. This query therefore does not fix which draft's answer, date or id comes
  // back. Drafts with a null schoolid form one group of their own.
  @Override
  public LiveData<List<SurveyDraftEntity>> getAllNotSyncedSurveyDraftRecordSchoolWise() {
    final String _sql = "SELECT * FROM survey_draft WHERE syncstatus = 'N' GROUP BY schoolid";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"survey_draft"}, false, new Callable<List<SurveyDraftEntity>>() {
      @Override
      public List<SurveyDraftEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSchoolid = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolid");
          final int _cursorIndexOfSchoolName = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolName");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
          final int _cursorIndexOfSchoolUdise = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolUdise");
          final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfRemotevisit = CursorUtil.getColumnIndexOrThrow(_cursor, "remotevisit");
          final int _cursorIndexOfIsSchoolOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "isSchoolOpen");
          final int _cursorIndexOfInspectionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "inspection_date");
          final int _cursorIndexOfReason = CursorUtil.getColumnIndexOrThrow(_cursor, "reason");
          final int _cursorIndexOfSyncstatus = CursorUtil.getColumnIndexOrThrow(_cursor, "syncstatus");
          // For the grouped query, getCount is the number of distinct schoolid values among
          // pending rows. For example, four 'N' drafts over two schools give two items.
          final List<SurveyDraftEntity> _result = new ArrayList<SurveyDraftEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpSchoolid;
            _tmpSchoolid = _cursor.isNull(_cursorIndexOfSchoolid) ? null : _cursor.getString(_cursorIndexOfSchoolid);
            final String _tmpSchoolName;
            _tmpSchoolName = _cursor.isNull(_cursorIndexOfSchoolName) ? null : _cursor.getString(_cursorIndexOfSchoolName);
            final String _tmpDate;
            _tmpDate = _cursor.isNull(_cursorIndexOfDate) ? null : _cursor.getString(_cursorIndexOfDate);
            final String _tmpAnswer;
            _tmpAnswer = _cursor.isNull(_cursorIndexOfAnswer) ? null : _cursor.getString(_cursorIndexOfAnswer);
            final String _tmpSchoolUdise;
            _tmpSchoolUdise = _cursor.isNull(_cursorIndexOfSchoolUdise) ? null : _cursor.getString(_cursorIndexOfSchoolUdise);
            final String _tmpLang;
            _tmpLang = _cursor.isNull(_cursorIndexOfLang) ? null : _cursor.getString(_cursorIndexOfLang);
            final String _tmpLat;
            _tmpLat = _cursor.isNull(_cursorIndexOfLat) ? null : _cursor.getString(_cursorIndexOfLat);
            final String _tmpRemotevisit;
            _tmpRemotevisit = _cursor.isNull(_cursorIndexOfRemotevisit) ? null : _cursor.getString(_cursorIndexOfRemotevisit);
            final String _tmpIsSchoolOpen;
            _tmpIsSchoolOpen = _cursor.isNull(_cursorIndexOfIsSchoolOpen) ? null : _cursor.getString(_cursorIndexOfIsSchoolOpen);
            final String _tmpInspectionDate;
            _tmpInspectionDate = _cursor.isNull(_cursorIndexOfInspectionDate) ? null : _cursor.getString(_cursorIndexOfInspectionDate);
            final String _tmpReason;
            _tmpReason = _cursor.isNull(_cursorIndexOfReason) ? null : _cursor.getString(_cursorIndexOfReason);
            final String _tmpSyncstatus;
            _tmpSyncstatus = _cursor.isNull(_cursorIndexOfSyncstatus) ? null : _cursor.getString(_cursorIndexOfSyncstatus);
            final SurveyDraftEntity _item = new SurveyDraftEntity(_tmpSchoolid,_tmpSchoolName,_tmpDate,_tmpAnswer,_tmpSchoolUdise,_tmpLang,_tmpLat,_tmpRemotevisit,_tmpIsSchoolOpen,_tmpInspectionDate,_tmpReason,_tmpSyncstatus);
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closes only the cursor. The shared query object stays alive for the next re-run.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns every row whatever its sync status, including rows whose status is null. An empty
  // table gives an empty list.
  @Override
  public List<SurveyDraftEntity> getAllSurveyDraftData() {
    final String _sql = "SELECT * FROM survey_draft";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSchoolid = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolid");
      final int _cursorIndexOfSchoolName = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolName");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
      final int _cursorIndexOfSchoolUdise = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolUdise");
      final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfRemotevisit = CursorUtil.getColumnIndexOrThrow(_cursor, "remotevisit");
      final int _cursorIndexOfIsSchoolOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "isSchoolOpen");
      final int _cursorIndexOfInspectionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "inspection_date");
      final int _cursorIndexOfReason = CursorUtil.getColumnIndexOrThrow(_cursor, "reason");
      final int _cursorIndexOfSyncstatus = CursorUtil.getColumnIndexOrThrow(_cursor, "syncstatus");
      // One entity per stored row, in the order SQLite returns them, which the query does not fix.
      final List<SurveyDraftEntity> _result = new ArrayList<SurveyDraftEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpSchoolid;
        _tmpSchoolid = _cursor.isNull(_cursorIndexOfSchoolid) ? null : _cursor.getString(_cursorIndexOfSchoolid);
        final String _tmpSchoolName;
        _tmpSchoolName = _cursor.isNull(_cursorIndexOfSchoolName) ? null : _cursor.getString(_cursorIndexOfSchoolName);
        final String _tmpDate;
        _tmpDate = _cursor.isNull(_cursorIndexOfDate) ? null : _cursor.getString(_cursorIndexOfDate);
        final String _tmpAnswer;
        _tmpAnswer = _cursor.isNull(_cursorIndexOfAnswer) ? null : _cursor.getString(_cursorIndexOfAnswer);
        final String _tmpSchoolUdise;
        _tmpSchoolUdise = _cursor.isNull(_cursorIndexOfSchoolUdise) ? null : _cursor.getString(_cursorIndexOfSchoolUdise);
        final String _tmpLang;
        _tmpLang = _cursor.isNull(_cursorIndexOfLang) ? null : _cursor.getString(_cursorIndexOfLang);
        final String _tmpLat;
        _tmpLat = _cursor.isNull(_cursorIndexOfLat) ? null : _cursor.getString(_cursorIndexOfLat);
        final String _tmpRemotevisit;
        _tmpRemotevisit = _cursor.isNull(_cursorIndexOfRemotevisit) ? null : _cursor.getString(_cursorIndexOfRemotevisit);
        final String _tmpIsSchoolOpen;
        _tmpIsSchoolOpen = _cursor.isNull(_cursorIndexOfIsSchoolOpen) ? null : _cursor.getString(_cursorIndexOfIsSchoolOpen);
        final String _tmpInspectionDate;
        _tmpInspectionDate = _cursor.isNull(_cursorIndexOfInspectionDate) ? null : _cursor.getString(_cursorIndexOfInspectionDate);
        final String _tmpReason;
        _tmpReason = _cursor.isNull(_cursorIndexOfReason) ? null : _cursor.getString(_cursorIndexOfReason);
        final String _tmpSyncstatus;
        _tmpSyncstatus = _cursor.isNull(_cursorIndexOfSyncstatus) ? null : _cursor.getString(_cursorIndexOfSyncstatus);
        final SurveyDraftEntity _item = new SurveyDraftEntity(_tmpSchoolid,_tmpSchoolName,_tmpDate,_tmpAnswer,_tmpSchoolUdise,_tmpLang,_tmpLat,_tmpRemotevisit,_tmpIsSchoolOpen,_tmpInspectionDate,_tmpReason,_tmpSyncstatus);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same grouping as the pending school-wise list, but over 'Y' rows. A school with both pending
  // and synced drafts appears in both LiveData lists at once.
  @Override
  public LiveData<List<SurveyDraftEntity>> getAllSyncedSurveyDraftRecordSchoolWise() {
    final String _sql = "SELECT * FROM survey_draft WHERE syncstatus = 'Y' GROUP BY schoolid";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Because this watches survey_draft, updateSurveyDraft moving a row from 'N' to 'Y' refreshes
    // both school-wise lists with one change.
    return __db.getInvalidationTracker().createLiveData(new String[]{"survey_draft"}, false, new Callable<List<SurveyDraftEntity>>() {
      @Override
      public List<SurveyDraftEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSchoolid = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolid");
          final int _cursorIndexOfSchoolName = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolName");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
          final int _cursorIndexOfSchoolUdise = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolUdise");
          final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfRemotevisit = CursorUtil.getColumnIndexOrThrow(_cursor, "remotevisit");
          final int _cursorIndexOfIsSchoolOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "isSchoolOpen");
          final int _cursorIndexOfInspectionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "inspection_date");
          final int _cursorIndexOfReason = CursorUtil.getColumnIndexOrThrow(_cursor, "reason");
          final int _cursorIndexOfSyncstatus = CursorUtil.getColumnIndexOrThrow(_cursor, "syncstatus");
          final List<SurveyDraftEntity> _result = new ArrayList<SurveyDraftEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpSchoolid;
            _tmpSchoolid = _cursor.isNull(_cursorIndexOfSchoolid) ? null : _cursor.getString(_cursorIndexOfSchoolid);
            final String _tmpSchoolName;
            _tmpSchoolName = _cursor.isNull(_cursorIndexOfSchoolName) ? null : _cursor.getString(_cursorIndexOfSchoolName);
            final String _tmpDate;
            _tmpDate = _cursor.isNull(_cursorIndexOfDate) ? null : _cursor.getString(_cursorIndexOfDate);
            final String _tmpAnswer;
            _tmpAnswer = _cursor.isNull(_cursorIndexOfAnswer) ? null : _cursor.getString(_cursorIndexOfAnswer);
            final String _tmpSchoolUdise;
            _tmpSchoolUdise = _cursor.isNull(_cursorIndexOfSchoolUdise) ? null : _cursor.getString(_cursorIndexOfSchoolUdise);
            final String _tmpLang;
            _tmpLang = _cursor.isNull(_cursorIndexOfLang) ? null : _cursor.getString(_cursorIndexOfLang);
            final String _tmpLat;
            _tmpLat = _cursor.isNull(_cursorIndexOfLat) ? null : _cursor.getString(_cursorIndexOfLat);
            final String _tmpRemotevisit;
            _tmpRemotevisit = _cursor.isNull(_cursorIndexOfRemotevisit) ? null : _cursor.getString(_cursorIndexOfRemotevisit);
            final String _tmpIsSchoolOpen;
            _tmpIsSchoolOpen = _cursor.isNull(_cursorIndexOfIsSchoolOpen) ? null : _cursor.getString(_cursorIndexOfIsSchoolOpen);
            final String _tmpInspectionDate;
            _tmpInspectionDate = _cursor.isNull(_cursorIndexOfInspectionDate) ? null : _cursor.getString(_cursorIndexOfInspectionDate);
            final String _tmpReason;
            _tmpReason = _cursor.isNull(_cursorIndexOfReason) ? null : _cursor.getString(_cursorIndexOfReason);
            final String _tmpSyncstatus;
            _tmpSyncstatus = _cursor.isNull(_cursorIndexOfSyncstatus) ? null : _cursor.getString(_cursorIndexOfSyncstatus);
            final SurveyDraftEntity _item = new SurveyDraftEntity(_tmpSchoolid,_tmpSchoolName,_tmpDate,_tmpAnswer,_tmpSchoolUdise,_tmpLang,_tmpLat,_tmpRemotevisit,_tmpIsSchoolOpen,_tmpInspectionDate,_tmpReason,_tmpSyncstatus);
            _item.setId(_tmpId);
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

  // Returns exactly the rows that deleteSyncedSurveyData would remove at that moment.
  @Override
  public List<SurveyDraftEntity> getAllSyncedSurveyDraftRecord() {
    final String _sql = "SELECT * FROM survey_draft WHERE syncstatus = 'Y'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSchoolid = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolid");
      final int _cursorIndexOfSchoolName = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolName");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
      final int _cursorIndexOfSchoolUdise = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolUdise");
      final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfRemotevisit = CursorUtil.getColumnIndexOrThrow(_cursor, "remotevisit");
      final int _cursorIndexOfIsSchoolOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "isSchoolOpen");
      final int _cursorIndexOfInspectionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "inspection_date");
      final int _cursorIndexOfReason = CursorUtil.getColumnIndexOrThrow(_cursor, "reason");
      final int _cursorIndexOfSyncstatus = CursorUtil.getColumnIndexOrThrow(_cursor, "syncstatus");
      // Empty list, not null, when nothing has been synced or after deleteSyncedSurveyData has
      // run.
      final List<SurveyDraftEntity> _result = new ArrayList<SurveyDraftEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpSchoolid;
        _tmpSchoolid = _cursor.isNull(_cursorIndexOfSchoolid) ? null : _cursor.getString(_cursorIndexOfSchoolid);
        final String _tmpSchoolName;
        _tmpSchoolName = _cursor.isNull(_cursorIndexOfSchoolName) ? null : _cursor.getString(_cursorIndexOfSchoolName);
        final String _tmpDate;
        _tmpDate = _cursor.isNull(_cursorIndexOfDate) ? null : _cursor.getString(_cursorIndexOfDate);
        final String _tmpAnswer;
        _tmpAnswer = _cursor.isNull(_cursorIndexOfAnswer) ? null : _cursor.getString(_cursorIndexOfAnswer);
        final String _tmpSchoolUdise;
        _tmpSchoolUdise = _cursor.isNull(_cursorIndexOfSchoolUdise) ? null : _cursor.getString(_cursorIndexOfSchoolUdise);
        final String _tmpLang;
        _tmpLang = _cursor.isNull(_cursorIndexOfLang) ? null : _cursor.getString(_cursorIndexOfLang);
        final String _tmpLat;
        _tmpLat = _cursor.isNull(_cursorIndexOfLat) ? null : _cursor.getString(_cursorIndexOfLat);
        final String _tmpRemotevisit;
        _tmpRemotevisit = _cursor.isNull(_cursorIndexOfRemotevisit) ? null : _cursor.getString(_cursorIndexOfRemotevisit);
        final String _tmpIsSchoolOpen;
        _tmpIsSchoolOpen = _cursor.isNull(_cursorIndexOfIsSchoolOpen) ? null : _cursor.getString(_cursorIndexOfIsSchoolOpen);
        final String _tmpInspectionDate;
        _tmpInspectionDate = _cursor.isNull(_cursorIndexOfInspectionDate) ? null : _cursor.getString(_cursorIndexOfInspectionDate);
        final String _tmpReason;
        _tmpReason = _cursor.isNull(_cursorIndexOfReason) ? null : _cursor.getString(_cursorIndexOfReason);
        final String _tmpSyncstatus;
        _tmpSyncstatus = _cursor.isNull(_cursorIndexOfSyncstatus) ? null : _cursor.getString(_cursorIndexOfSyncstatus);
        final SurveyDraftEntity _item = new SurveyDraftEntity(_tmpSchoolid,_tmpSchoolName,_tmpDate,_tmpAnswer,_tmpSchoolUdise,_tmpLang,_tmpLat,_tmpRemotevisit,_tmpIsSchoolOpen,_tmpInspectionDate,_tmpReason,_tmpSyncstatus);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Marks one draft as sent by its row id. An id that matches no row changes nothing and raises no
  // error, since the affected-row count is discarded.
  @Override
  public void updateSurveyDraft(final int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSurveyDraft.acquire();
    int _argIndex = 1;
    // The id is a primitive int, so unlike the string arguments it needs no null branch.
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // Only syncstatus is written. Columns such as answer or date keep their values.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSurveyDraft.release(_stmt);
    }
  }

  // Clears the whole table, pending drafts included. All three LiveData readers are notified and
  // then report empty lists.
  @Override
  public void deleteAllSurveyDraftdata() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllSurveyDraftdata.acquire();
    __db.beginTransaction();
    try {
      // Runs in its own transaction, so either every row is removed or, if the statement throws,
      // none are.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllSurveyDraftdata.release(_stmt);
    }
  }

  // Rows with status 'N' or null are untouched. For example, with rows 'N', 'Y', 'Y' and NULL, two
  // rows are removed and two remain.
  @Override
  public void deleteSyncedSurveyData() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSyncedSurveyData.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSyncedSurveyData.release(_stmt);
    }
  }

  // Removes every draft of one school, synced or not. A null schoolId binds NULL, which matches no
  // row, so nothing is deleted.
  @Override
  public void deleteRecordIndividualDraft(final String schoolId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRecordIndividualDraft.acquire();
    int _argIndex = 1;
    if (schoolId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, schoolId);
    }
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns how many drafts were removed, but the count is dropped.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteRecordIndividualDraft.release(_stmt);
    }
  }

  // Returns all drafts stored for one school in no guaranteed order, since the query has no ORDER
  // BY. A school with no drafts, or a null id, gives an empty list.
  @Override
  public List<SurveyDraftEntity> getAnswer(final String schoolId) {
    final String _sql = "SELECT * FROM survey_draft WHERE schoolid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (schoolId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, schoolId);
    }
    __db.assertNotSuspendingTransaction();
    // Runs once on the calling thread. Unlike the LiveData readers, this result is not refreshed
    // when the school's drafts change.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSchoolid = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolid");
      final int _cursorIndexOfSchoolName = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolName");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
      final int _cursorIndexOfSchoolUdise = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolUdise");
      final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfRemotevisit = CursorUtil.getColumnIndexOrThrow(_cursor, "remotevisit");
      final int _cursorIndexOfIsSchoolOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "isSchoolOpen");
      final int _cursorIndexOfInspectionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "inspection_date");
      final int _cursorIndexOfReason = CursorUtil.getColumnIndexOrThrow(_cursor, "reason");
      final int _cursorIndexOfSyncstatus = CursorUtil.getColumnIndexOrThrow(_cursor, "syncstatus");
      // A school with several drafts yields several entities, each with its own id.
      final List<SurveyDraftEntity> _result = new ArrayList<SurveyDraftEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpSchoolid;
        _tmpSchoolid = _cursor.isNull(_cursorIndexOfSchoolid) ? null : _cursor.getString(_cursorIndexOfSchoolid);
        final String _tmpSchoolName;
        _tmpSchoolName = _cursor.isNull(_cursorIndexOfSchoolName) ? null : _cursor.getString(_cursorIndexOfSchoolName);
        final String _tmpDate;
        _tmpDate = _cursor.isNull(_cursorIndexOfDate) ? null : _cursor.getString(_cursorIndexOfDate);
        final String _tmpAnswer;
        _tmpAnswer = _cursor.isNull(_cursorIndexOfAnswer) ? null : _cursor.getString(_cursorIndexOfAnswer);
        final String _tmpSchoolUdise;
        _tmpSchoolUdise = _cursor.isNull(_cursorIndexOfSchoolUdise) ? null : _cursor.getString(_cursorIndexOfSchoolUdise);
        final String _tmpLang;
        _tmpLang = _cursor.isNull(_cursorIndexOfLang) ? null : _cursor.getString(_cursorIndexOfLang);
        final String _tmpLat;
        _tmpLat = _cursor.isNull(_cursorIndexOfLat) ? null : _cursor.getString(_cursorIndexOfLat);
        final String _tmpRemotevisit;
        _tmpRemotevisit = _cursor.isNull(_cursorIndexOfRemotevisit) ? null : _cursor.getString(_cursorIndexOfRemotevisit);
        final String _tmpIsSchoolOpen;
        _tmpIsSchoolOpen = _cursor.isNull(_cursorIndexOfIsSchoolOpen) ? null : _cursor.getString(_cursorIndexOfIsSchoolOpen);
        final String _tmpInspectionDate;
        _tmpInspectionDate = _cursor.isNull(_cursorIndexOfInspectionDate) ? null : _cursor.getString(_cursorIndexOfInspectionDate);
        final String _tmpReason;
        _tmpReason = _cursor.isNull(_cursorIndexOfReason) ? null : _cursor.getString(_cursorIndexOfReason);
        final String _tmpSyncstatus;
        _tmpSyncstatus = _cursor.isNull(_cursorIndexOfSyncstatus) ? null : _cursor.getString(_cursorIndexOfSyncstatus);
        final SurveyDraftEntity _item = new SurveyDraftEntity(_tmpSchoolid,_tmpSchoolName,_tmpDate,_tmpAnswer,_tmpSchoolUdise,_tmpLang,_tmpLat,_tmpRemotevisit,_tmpIsSchoolOpen,_tmpInspectionDate,_tmpReason,_tmpSyncstatus);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both cursor and query object are released in finally, since this statement is not reused
      // after the call.
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because every column is read and written as an int or a String, so no type converter is
  // involved.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
