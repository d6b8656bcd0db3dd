/*
 * Implements the LTFDAO contract on a Room database. It owns two tables: competency rows in
 * ltf_data_competency, mapped to LTFTable, and saved report drafts in ltf_report_draft, mapped to
 * LTFTestReport. It also reads class, section, subject and student-name lookups from
 * ltf_student_answers_new, ltf_student_answers and ltf_question_table. The constructor defines
 * every write statement once, so each write method only binds its arguments and runs one statement
 * inside its own transaction. Reads build a pooled RoomSQLiteQuery per call, map the cursor column
 * by column, and release cursor and query in finally; one read instead returns LiveData that
 * re-queries on changes to ltf_report_draft.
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

import com.mibetec.evidyavahini.localDB.entities.LTFTable;
import com.mibetec.evidyavahini.localDB.entities.LTFTestReport;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * All adapters and shared statements are created against the one database passed to the
 * constructor, so an instance serves only that database.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LTFDAO_Impl implements LTFDAO {
  // Every write below begins and ends a transaction on this database, and every read goes through
  // DBUtil.query against it.
  private final RoomDatabase __db;

  // Writes all fourteen competency columns; with OR REPLACE, a row that conflicts on a key or
  // unique value is replaced instead of making the insert fail.
  private final EntityInsertionAdapter<LTFTable> __insertionAdapterOfLTFTable;

  // Writes the six draft columns; with OR ABORT, a constraint conflict throws instead of replacing
  // the existing draft.
  private final EntityInsertionAdapter<LTFTestReport> __insertionAdapterOfLTFTestReport;

  // Matches on id alone, so every other field of the passed LTFTable is ignored when deleting.
  private final EntityDeletionOrUpdateAdapter<LTFTable> __deletionAdapterOfLTFTable;

  // Rewrites every column of the row whose id equals the entity's id.
  private final EntityDeletionOrUpdateAdapter<LTFTable> __updateAdapterOfLTFTable;

  // Each shared statement is acquired before binding and released after its transaction, so its
  // compiled form can be reused by the next call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteRecord;

  // Deletes drafts that match both the school and the exact report text.
  private final SharedSQLiteStatement __preparedStmtOfDeleteRecordIndividual;

  // Deletes drafts by report text only, across all schools.
  private final SharedSQLiteStatement __preparedStmtOfDeleteRecordNEWLTFIndividual;

  // Takes no arguments and empties the whole competency table.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllLTFdata;

  // Sets the sync flag on every draft of one school.
  private final SharedSQLiteStatement __preparedStmtOfUpdateDraftSyncStatus;

  // Sets two columns on the competency rows chosen by five key columns.
  private final SharedSQLiteStatement __preparedStmtOfUpdateCompetency;

  // Only defines the SQL and the binding for each statement; nothing runs against the database
  // until a DAO method is called.
  public LTFDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLTFTable = new EntityInsertionAdapter<LTFTable>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an entity whose id is still 0 gets its key
        // from the database instead of being stored with id 0. Any other id is written as given.
        return "INSERT OR REPLACE INTO `ltf_data_competency` (`id`,`class_id`,`class_name`,`monthid`,`monthnm`,`Subjectid`,`Subjectname`,`TopicID`,`TopicName`,`Compid`,`Competency`,`compTPercent`,`lastUpdated`,`schoolId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LTFTable value) {
        // Positions follow the column list in the query: 1 is id and 14 is schoolId. Each null
        // getter value is bound as SQL NULL, so the column stores NULL rather than an empty
        // string.
        stmt.bindLong(1, value.getId());
        if (value.getClass_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getClass_id());
        }
        if (value.getClass_name() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getClass_name());
        }
        if (value.getMonthid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMonthid());
        }
        if (value.getMonthnm() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMonthnm());
        }
        if (value.getSubjectid() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSubjectid());
        }
        if (value.getSubjectname() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSubjectname());
        }
        if (value.getTopicID() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTopicID());
        }
        if (value.getTopicName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTopicName());
        }
        if (value.getCompid() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCompid());
        }
        if (value.getCompetency() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCompetency());
        }
        if (value.getCompTPercent() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCompTPercent());
        }
        if (value.getLastUpdated() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getLastUpdated());
        }
        if (value.getSchoolId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSchoolId());
        }
      }
    };
    this.__insertionAdapterOfLTFTestReport = new EntityInsertionAdapter<LTFTestReport>(__db) {
      @Override
      public String createQuery() {
        // If this insert breaks a constraint, the statement throws, insert(LTFTestReport) never
        // reaches setTransactionSuccessful, and endTransaction rolls the insert back. An id of 0
        // is again sent as NULL so a key is assigned.
        return "INSERT OR ABORT INTO `ltf_report_draft` (`id`,`school_id`,`school_name`,`ltfreport`,`synchronised`,`studentId`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LTFTestReport value) {
        // Binding order matches the column list: id, school_id, school_name, ltfreport,
        // synchronised, studentId.
        stmt.bindLong(1, value.getId());
        if (value.getSchool_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSchool_id());
        }
        if (value.getSchool_name() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSchool_name());
        }
        if (value.getLtfreport() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLtfreport());
        }
        if (value.getSynchronised() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSynchronised());
        }
        if (value.getStudentId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStudentId());
        }
      }
    };
    this.__deletionAdapterOfLTFTable = new EntityDeletionOrUpdateAdapter<LTFTable>(__db) {
      @Override
      public String createQuery() {
        // Deleting an entity whose id matches no row changes nothing and raises no error.
        return "DELETE FROM `ltf_data_competency` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LTFTable value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfLTFTable = new EntityDeletionOrUpdateAdapter<LTFTable>(__db) {
      @Override
      public String createQuery() {
        // id appears in SET and in WHERE. Because both are bound from the same getter, only the
        // non-key columns of an existing row change. If no row has that id, nothing is updated and
        // nothing is inserted.
        return "UPDATE OR ABORT `ltf_data_competency` SET `id` = ?,`class_id` = ?,`class_name` = ?,`monthid` = ?,`monthnm` = ?,`Subjectid` = ?,`Subjectname` = ?,`TopicID` = ?,`TopicName` = ?,`Compid` = ?,`Competency` = ?,`compTPercent` = ?,`lastUpdated` = ?,`schoolId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LTFTable value) {
        stmt.bindLong(1, value.getId());
        if (value.getClass_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getClass_id());
        }
        if (value.getClass_name() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getClass_name());
        }
        if (value.getMonthid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMonthid());
        }
        if (value.getMonthnm() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMonthnm());
        }
        if (value.getSubjectid() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSubjectid());
        }
        if (value.getSubjectname() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSubjectname());
        }
        if (value.getTopicID() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTopicID());
        }
        if (value.getTopicName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTopicName());
        }
        if (value.getCompid() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCompid());
        }
        if (value.getCompetency() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCompetency());
        }
        if (value.getCompTPercent() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCompTPercent());
        }
        if (value.getLastUpdated() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getLastUpdated());
        }
        if (value.getSchoolId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSchoolId());
        }
        // Parameter 15 feeds the WHERE clause; it must equal the value bound at position 1, or the
        // row's key would be rewritten.
        stmt.bindLong(15, value.getId());
      }
    };
    this.__preparedStmtOfDeleteRecord = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A null school_id binds NULL, and school_id=NULL is never true in SQL, so nothing is
        // deleted in that case.
        final String _query = "DELETE FROM ltf_report_draft WHERE school_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteRecordIndividual = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Both conditions must hold, and a null for either argument matches no row.
        final String _query = "DELETE FROM ltf_report_draft WHERE school_id=? AND ltfreport=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteRecordNEWLTFIndividual = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no school filter, so drafts of every school that hold this exact report text
        // are removed.
        final String _query = "DELETE FROM ltf_report_draft WHERE ltfreport=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllLTFdata = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Affects only ltf_data_competency; drafts in ltf_report_draft are kept.
        final String _query = "DELETE FROM ltf_data_competency";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDraftSyncStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Changes every draft of the school at once, whatever its current synchronised value. A
        // null status stores NULL, which later lookups by synchronised=? can never match.
        final String _query = "update ltf_report_draft set synchronised=? WHERE school_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCompetency = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite matches column names without regard to case, so monthId, subjectid and compId
        // here reach the monthid, Subjectid and Compid columns. Placeholder order is lastUpdated,
        // compTPercent, schoolId, class_id, month, subject, compId.
        final String _query = "update ltf_data_competency set lastUpdated=?, compTPercent=? where schoolId=? AND class_id=? AND monthId=? AND subjectid=? AND compId=?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final LTFTable ltfTable) {
    // Throws if this blocking call is reached from within a suspending transaction's context,
    // before any transaction is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLTFTable.insert(ltfTable);
      // The transaction is marked successful only after the adapter returns; if the insert throws,
      // endTransaction in finally rolls it back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Uses the same transaction pattern as the competency insert, but a conflicting draft throws
  // here rather than being replaced, because the draft adapter uses OR ABORT.
  @Override
  public void insert(final LTFTestReport ltfTestReport) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLTFTestReport.insert(ltfTestReport);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes the rows whose id equals the entity's id, inside one transaction.
  @Override
  public void delete(final LTFTable ltfTable) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfLTFTable.handle(ltfTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Every field of the entity is written, nulls included, so an LTFTable that leaves fields null
  // erases those columns in the stored row.
  @Override
  public void update(final LTFTable ltfTable) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfLTFTable.handle(ltfTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes all drafts of one school, whatever their sync state.
  @Override
  public void deleteRecord(final String school_id) {
    __db.assertNotSuspendingTransaction();
    // Arguments are bound before the transaction starts. The release in finally hands the
    // statement back even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRecord.acquire();
    int _argIndex = 1;
    if (school_id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, school_id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteRecord.release(_stmt);
    }
  }

  // A draft is deleted only when its school and its whole stored report text both equal the
  // arguments.
  @Override
  public void deleteRecordIndividual(final String school_id, final String ltfreport) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRecordIndividual.acquire();
    int _argIndex = 1;
    if (school_id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, school_id);
    }
    // The second placeholder is ltfreport, matching the order of the conditions in the query.
    _argIndex = 2;
    if (ltfreport == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, ltfreport);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteRecordIndividual.release(_stmt);
    }
  }

  // Matches by report text alone, so identical text saved under another school is deleted too.
  @Override
  public void deleteRecordNEWLTFIndividual(final String ltfreport) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRecordNEWLTFIndividual.acquire();
    int _argIndex = 1;
    if (ltfreport == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, ltfreport);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteRecordNEWLTFIndividual.release(_stmt);
    }
  }

  @Override
  public void deleteRecordIndividualDraft(final String school_id) {
    __db.assertNotSuspendingTransaction();
    // Shares the school-wide delete statement: removes every draft of the school.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRecord.acquire();
    int _argIndex = 1;
    if (school_id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, school_id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteRecord.release(_stmt);
    }
  }

  // With nothing to bind, the statement is acquired and run directly inside the transaction.
  @Override
  public void deleteAllLTFdata() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllLTFdata.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllLTFdata.release(_stmt);
    }
  }

  // schoolD is the filter and syncStatus is the value written. For example, ('1', 'S9') sets
  // synchronised to '1' on every draft of school S9, so getALLSavedLtfDataSchool('1') and
  // getALLSavedSchoolList('1') include them afterwards.
  @Override
  public void updateDraftSyncStatus(final String syncStatus, final String schoolD) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDraftSyncStatus.acquire();
    int _argIndex = 1;
    if (syncStatus == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, syncStatus);
    }
    _argIndex = 2;
    if (schoolD == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, schoolD);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateDraftSyncStatus.release(_stmt);
    }
  }

  // Arguments are bound in query order, not declaration order: lastUpdated and compTPercent go to
  // the SET part, then schoolId, classId, monthId, subject and compId to the WHERE part. subject
  // is compared with Subjectid, so it must be an id, not a name. A null filter matches nothing,
  // and zero matching rows is not an error.
  @Override
  public void updateCompetency(final String classId, final String subject, final String monthId,
      final String compId, final String schoolId, final String lastUpdated,
      final String compTPercent) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCompetency.acquire();
    int _argIndex = 1;
    if (lastUpdated == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, lastUpdated);
    }
    _argIndex = 2;
    if (compTPercent == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, compTPercent);
    }
    _argIndex = 3;
    if (schoolId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, schoolId);
    }
    _argIndex = 4;
    if (classId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, classId);
    }
    _argIndex = 5;
    if (monthId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, monthId);
    }
    _argIndex = 6;
    if (subject == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, subject);
    }
    _argIndex = 7;
    if (compId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, compId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateCompetency.release(_stmt);
    }
  }

  // Returns every competency row of every school, in whatever order SQLite yields them; an empty
  // table gives an empty list, never null.
  @Override
  public List<LTFTable> getAllLTFReportCheck() {
    final String _sql = "SELECT * FROM ltf_data_competency";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The query runs synchronously on the calling thread, with no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the loop; a missing column throws
      // IllegalArgumentException instead of reading the wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "class_id");
      final int _cursorIndexOfClassName = CursorUtil.getColumnIndexOrThrow(_cursor, "class_name");
      final int _cursorIndexOfMonthid = CursorUtil.getColumnIndexOrThrow(_cursor, "monthid");
      final int _cursorIndexOfMonthnm = CursorUtil.getColumnIndexOrThrow(_cursor, "monthnm");
      final int _cursorIndexOfSubjectid = CursorUtil.getColumnIndexOrThrow(_cursor, "Subjectid");
      final int _cursorIndexOfSubjectname = CursorUtil.getColumnIndexOrThrow(_cursor, "Subjectname");
      final int _cursorIndexOfTopicID = CursorUtil.getColumnIndexOrThrow(_cursor, "TopicID");
      final int _cursorIndexOfTopicName = CursorUtil.getColumnIndexOrThrow(_cursor, "TopicName");
      final int _cursorIndexOfCompid = CursorUtil.getColumnIndexOrThrow(_cursor, "Compid");
      final int _cursorIndexOfCompetency = CursorUtil.getColumnIndexOrThrow(_cursor, "Competency");
      final int _cursorIndexOfCompTPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "compTPercent");
      final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
      final int _cursorIndexOfSchoolId = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolId");
      // getCount sizes the list up front, and the loop then builds one LTFTable per cursor row.
      final List<LTFTable> _result = new ArrayList<LTFTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LTFTable _item;
        _item = new LTFTable();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpClass_id;
        // Each string column is checked with isNull before getString, so a NULL stays null in the
        // entity.
        if (_cursor.isNull(_cursorIndexOfClassId)) {
          _tmpClass_id = null;
        } else {
          _tmpClass_id = _cursor.getString(_cursorIndexOfClassId);
        }
        _item.setClass_id(_tmpClass_id);
        final String _tmpClass_name;
        if (_cursor.isNull(_cursorIndexOfClassName)) {
          _tmpClass_name = null;
        } else {
          _tmpClass_name = _cursor.getString(_cursorIndexOfClassName);
        }
        _item.setClass_name(_tmpClass_name);
        final String _tmpMonthid;
        if (_cursor.isNull(_cursorIndexOfMonthid)) {
          _tmpMonthid = null;
        } else {
          _tmpMonthid = _cursor.getString(_cursorIndexOfMonthid);
        }
        _item.setMonthid(_tmpMonthid);
        final String _tmpMonthnm;
        if (_cursor.isNull(_cursorIndexOfMonthnm)) {
          _tmpMonthnm = null;
        } else {
          _tmpMonthnm = _cursor.getString(_cursorIndexOfMonthnm);
        }
        _item.setMonthnm(_tmpMonthnm);
        final String _tmpSubjectid;
        if (_cursor.isNull(_cursorIndexOfSubjectid)) {
          _tmpSubjectid = null;
        } else {
          _tmpSubjectid = _cursor.getString(_cursorIndexOfSubjectid);
        }
        _item.setSubjectid(_tmpSubjectid);
        final String _tmpSubjectname;
        if (_cursor.isNull(_cursorIndexOfSubjectname)) {
          _tmpSubjectname = null;
        } else {
          _tmpSubjectname = _cursor.getString(_cursorIndexOfSubjectname);
        }
        _item.setSubjectname(_tmpSubjectname);
        final String _tmpTopicID;
        if (_cursor.isNull(_cursorIndexOfTopicID)) {
          _tmpTopicID = null;
        } else {
          _tmpTopicID = _cursor.getString(_cursorIndexOfTopicID);
        }
        _item.setTopicID(_tmpTopicID);
        final String _tmpTopicName;
        if (_cursor.isNull(_cursorIndexOfTopicName)) {
          _tmpTopicName = null;
        } else {
          _tmpTopicName = _cursor.getString(_cursorIndexOfTopicName);
        }
        _item.setTopicName(_tmpTopicName);
        final String _tmpCompid;
        if (_cursor.isNull(_cursorIndexOfCompid)) {
          _tmpCompid = null;
        } else {
          _tmpCompid = _cursor.getString(_cursorIndexOfCompid);
        }
        _item.setCompid(_tmpCompid);
        final String _tmpCompetency;
        if (_cursor.isNull(_cursorIndexOfCompetency)) {
          _tmpCompetency = null;
        } else {
          _tmpCompetency = _cursor.getString(_cursorIndexOfCompetency);
        }
        _item.setCompetency(_tmpCompetency);
        final String _tmpCompTPercent;
        if (_cursor.isNull(_cursorIndexOfCompTPercent)) {
          _tmpCompTPercent = null;
        } else {
          _tmpCompTPercent = _cursor.getString(_cursorIndexOfCompTPercent);
        }
        _item.setCompTPercent(_tmpCompTPercent);
        final String _tmpLastUpdated;
        if (_cursor.isNull(_cursorIndexOfLastUpdated)) {
          _tmpLastUpdated = null;
        } else {
          _tmpLastUpdated = _cursor.getString(_cursorIndexOfLastUpdated);
        }
        _item.setLastUpdated(_tmpLastUpdated);
        final String _tmpSchoolId;
        if (_cursor.isNull(_cursorIndexOfSchoolId)) {
          _tmpSchoolId = null;
        } else {
          _tmpSchoolId = _cursor.getString(_cursorIndexOfSchoolId);
        }
        _item.setSchoolId(_tmpSchoolId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even when mapping throws: the cursor is closed and the query is returned to Room's
      // pool for reuse.
      _cursor.close();
      _statement.release();
    }
  }

  // Lists every draft of one school in all sync states; a null school_id yields an empty list
  // because school_id=NULL never matches.
  @Override
  public List<LTFTestReport> getALLSavedLtfDataSchoolWise(final String school_id) {
    final String _sql = "SELECT * FROM ltf_report_draft WHERE school_id=?";
    // The second argument is the number of placeholders the pooled query must hold.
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
      final int _cursorIndexOfSchoolId = CursorUtil.getColumnIndexOrThrow(_cursor, "school_id");
      final int _cursorIndexOfSchoolName = CursorUtil.getColumnIndexOrThrow(_cursor, "school_name");
      final int _cursorIndexOfLtfreport = CursorUtil.getColumnIndexOrThrow(_cursor, "ltfreport");
      final int _cursorIndexOfSynchronised = CursorUtil.getColumnIndexOrThrow(_cursor, "synchronised");
      final int _cursorIndexOfStudentId = CursorUtil.getColumnIndexOrThrow(_cursor, "studentId");
      final List<LTFTestReport> _result = new ArrayList<LTFTestReport>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LTFTestReport _item;
        final String _tmpSchool_id;
        if (_cursor.isNull(_cursorIndexOfSchoolId)) {
          _tmpSchool_id = null;
        } else {
          _tmpSchool_id = _cursor.getString(_cursorIndexOfSchoolId);
        }
        final String _tmpSchool_name;
        if (_cursor.isNull(_cursorIndexOfSchoolName)) {
          _tmpSchool_name = null;
        } else {
          _tmpSchool_name = _cursor.getString(_cursorIndexOfSchoolName);
        }
        final String _tmpLtfreport;
        if (_cursor.isNull(_cursorIndexOfLtfreport)) {
          _tmpLtfreport = null;
        } else {
          _tmpLtfreport = _cursor.getString(_cursorIndexOfLtfreport);
        }
        final String _tmpSynchronised;
        if (_cursor.isNull(_cursorIndexOfSynchronised)) {
          _tmpSynchronised = null;
        } else {
          _tmpSynchronised = _cursor.getString(_cursorIndexOfSynchronised);
        }
        final String _tmpStudentId;
        if (_cursor.isNull(_cursorIndexOfStudentId)) {
          _tmpStudentId = null;
        } else {
          _tmpStudentId = _cursor.getString(_cursorIndexOfStudentId);
        }
        // LTFTestReport is built through its five-argument constructor, which takes no id, so the
        // id is read and set afterwards.
        _item = new LTFTestReport(_tmpSchool_id,_tmpSchool_name,_tmpLtfreport,_tmpSynchronised,_tmpStudentId);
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

  // Filters drafts by sync state and collapses them to one row per studentId. With SELECT * and
  // GROUP BY, SQLite takes the other columns from one row of each group, so a student with three
  // matching drafts gives a single entry, and the query does not fix which one. Drafts with a NULL
  // studentId form one group together.
  @Override
  public List<LTFTestReport> getALLSavedLtfDataSchool(final String syncStatus) {
    final String _sql = "SELECT * FROM ltf_report_draft WHERE synchronised=? GROUP BY studentId";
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
      final int _cursorIndexOfSchoolId = CursorUtil.getColumnIndexOrThrow(_cursor, "school_id");
      final int _cursorIndexOfSchoolName = CursorUtil.getColumnIndexOrThrow(_cursor, "school_name");
      final int _cursorIndexOfLtfreport = CursorUtil.getColumnIndexOrThrow(_cursor, "ltfreport");
      final int _cursorIndexOfSynchronised = CursorUtil.getColumnIndexOrThrow(_cursor, "synchronised");
      final int _cursorIndexOfStudentId = CursorUtil.getColumnIndexOrThrow(_cursor, "studentId");
      final List<LTFTestReport> _result = new ArrayList<LTFTestReport>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LTFTestReport _item;
        final String _tmpSchool_id;
        if (_cursor.isNull(_cursorIndexOfSchoolId)) {
          _tmpSchool_id = null;
        } else {
          _tmpSchool_id = _cursor.getString(_cursorIndexOfSchoolId);
        }
        final String _tmpSchool_name;
        if (_cursor.isNull(_cursorIndexOfSchoolName)) {
          _tmpSchool_name = null;
        } else {
          _tmpSchool_name = _cursor.getString(_cursorIndexOfSchoolName);
        }
        final String _tmpLtfreport;
        if (_cursor.isNull(_cursorIndexOfLtfreport)) {
          _tmpLtfreport = null;
        } else {
          _tmpLtfreport = _cursor.getString(_cursorIndexOfLtfreport);
        }
        final String _tmpSynchronised;
        if (_cursor.isNull(_cursorIndexOfSynchronised)) {
          _tmpSynchronised = null;
        } else {
          _tmpSynchronised = _cursor.getString(_cursorIndexOfSynchronised);
        }
        final String _tmpStudentId;
        if (_cursor.isNull(_cursorIndexOfStudentId)) {
          _tmpStudentId = null;
        } else {
          _tmpStudentId = _cursor.getString(_cursorIndexOfStudentId);
        }
        _item = new LTFTestReport(_tmpSchool_id,_tmpSchool_name,_tmpLtfreport,_tmpSynchronised,_tmpStudentId);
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

  // Builds LiveData instead of querying now. The statement is bound once, and the callable reruns
  // it whenever the invalidation tracker reports a write to ltf_report_draft while the LiveData is
  // observed. Without GROUP BY, every matching draft is listed, unlike getALLSavedLtfDataSchool.
  @Override
  public LiveData<List<LTFTestReport>> getALLSavedSchoolList(final String syncStatus) {
    final String _sql = "SELECT * FROM ltf_report_draft WHERE synchronised=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (syncStatus == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, syncStatus);
    }
    // The false flag means each rerun is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"ltf_report_draft"}, false, new Callable<List<LTFTestReport>>() {
      @Override
      public List<LTFTestReport> call() throws Exception {
        // Only the cursor is closed after each run; the bound statement stays alive for the next
        // invalidation.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSchoolId = CursorUtil.getColumnIndexOrThrow(_cursor, "school_id");
          final int _cursorIndexOfSchoolName = CursorUtil.getColumnIndexOrThrow(_cursor, "school_name");
          final int _cursorIndexOfLtfreport = CursorUtil.getColumnIndexOrThrow(_cursor, "ltfreport");
          final int _cursorIndexOfSynchronised = CursorUtil.getColumnIndexOrThrow(_cursor, "synchronised");
          final int _cursorIndexOfStudentId = CursorUtil.getColumnIndexOrThrow(_cursor, "studentId");
          final List<LTFTestReport> _result = new ArrayList<LTFTestReport>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LTFTestReport _item;
            final String _tmpSchool_id;
            if (_cursor.isNull(_cursorIndexOfSchoolId)) {
              _tmpSchool_id = null;
            } else {
              _tmpSchool_id = _cursor.getString(_cursorIndexOfSchoolId);
            }
            final String _tmpSchool_name;
            if (_cursor.isNull(_cursorIndexOfSchoolName)) {
              _tmpSchool_name = null;
            } else {
              _tmpSchool_name = _cursor.getString(_cursorIndexOfSchoolName);
            }
            final String _tmpLtfreport;
            if (_cursor.isNull(_cursorIndexOfLtfreport)) {
              _tmpLtfreport = null;
            } else {
              _tmpLtfreport = _cursor.getString(_cursorIndexOfLtfreport);
            }
            final String _tmpSynchronised;
            if (_cursor.isNull(_cursorIndexOfSynchronised)) {
              _tmpSynchronised = null;
            } else {
              _tmpSynchronised = _cursor.getString(_cursorIndexOfSynchronised);
            }
            final String _tmpStudentId;
            if (_cursor.isNull(_cursorIndexOfStudentId)) {
              _tmpStudentId = null;
            } else {
              _tmpStudentId = _cursor.getString(_cursorIndexOfStudentId);
            }
            _item = new LTFTestReport(_tmpSchool_id,_tmpSchool_name,_tmpLtfreport,_tmpSynchronised,_tmpStudentId);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query outlives each call, so it is released only when this callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Uses the same mapping as getAllLTFReportCheck but only for one school's rows; a null SCHOOLID
  // gives an empty list.
  @Override
  public List<LTFTable> getAllLTFReport(final String SCHOOLID) {
    final String _sql = "SELECT * FROM ltf_data_competency WHERE schoolId= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (SCHOOLID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, SCHOOLID);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "class_id");
      final int _cursorIndexOfClassName = CursorUtil.getColumnIndexOrThrow(_cursor, "class_name");
      final int _cursorIndexOfMonthid = CursorUtil.getColumnIndexOrThrow(_cursor, "monthid");
      final int _cursorIndexOfMonthnm = CursorUtil.getColumnIndexOrThrow(_cursor, "monthnm");
      final int _cursorIndexOfSubjectid = CursorUtil.getColumnIndexOrThrow(_cursor, "Subjectid");
      final int _cursorIndexOfSubjectname = CursorUtil.getColumnIndexOrThrow(_cursor, "Subjectname");
      final int _cursorIndexOfTopicID = CursorUtil.getColumnIndexOrThrow(_cursor, "TopicID");
      final int _cursorIndexOfTopicName = CursorUtil.getColumnIndexOrThrow(_cursor, "TopicName");
      final int _cursorIndexOfCompid = CursorUtil.getColumnIndexOrThrow(_cursor, "Compid");
      final int _cursorIndexOfCompetency = CursorUtil.getColumnIndexOrThrow(_cursor, "Competency");
      final int _cursorIndexOfCompTPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "compTPercent");
      final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
      final int _cursorIndexOfSchoolId = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolId");
      final List<LTFTable> _result = new ArrayList<LTFTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LTFTable _item;
        _item = new LTFTable();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpClass_id;
        if (_cursor.isNull(_cursorIndexOfClassId)) {
          _tmpClass_id = null;
        } else {
          _tmpClass_id = _cursor.getString(_cursorIndexOfClassId);
        }
        _item.setClass_id(_tmpClass_id);
        final String _tmpClass_name;
        if (_cursor.isNull(_cursorIndexOfClassName)) {
          _tmpClass_name = null;
        } else {
          _tmpClass_name = _cursor.getString(_cursorIndexOfClassName);
        }
        _item.setClass_name(_tmpClass_name);
        final String _tmpMonthid;
        if (_cursor.isNull(_cursorIndexOfMonthid)) {
          _tmpMonthid = null;
        } else {
          _tmpMonthid = _cursor.getString(_cursorIndexOfMonthid);
        }
        _item.setMonthid(_tmpMonthid);
        final String _tmpMonthnm;
        if (_cursor.isNull(_cursorIndexOfMonthnm)) {
          _tmpMonthnm = null;
        } else {
          _tmpMonthnm = _cursor.getString(_cursorIndexOfMonthnm);
        }
        _item.setMonthnm(_tmpMonthnm);
        final String _tmpSubjectid;
        if (_cursor.isNull(_cursorIndexOfSubjectid)) {
          _tmpSubjectid = null;
        } else {
          _tmpSubjectid = _cursor.getString(_cursorIndexOfSubjectid);
        }
        _item.setSubjectid(_tmpSubjectid);
        final String _tmpSubjectname;
        if (_cursor.isNull(_cursorIndexOfSubjectname)) {
          _tmpSubjectname = null;
        } else {
          _tmpSubjectname = _cursor.getString(_cursorIndexOfSubjectname);
        }
        _item.setSubjectname(_tmpSubjectname);
        final String _tmpTopicID;
        if (_cursor.isNull(_cursorIndexOfTopicID)) {
          _tmpTopicID = null;
        } else {
          _tmpTopicID = _cursor.getString(_cursorIndexOfTopicID);
        }
        _item.setTopicID(_tmpTopicID);
        final String _tmpTopicName;
        if (_cursor.isNull(_cursorIndexOfTopicName)) {
          _tmpTopicName = null;
        } else {
          _tmpTopicName = _cursor.getString(_cursorIndexOfTopicName);
        }
        _item.setTopicName(_tmpTopicName);
        final String _tmpCompid;
        if (_cursor.isNull(_cursorIndexOfCompid)) {
          _tmpCompid = null;
        } else {
          _tmpCompid = _cursor.getString(_cursorIndexOfCompid);
        }
        _item.setCompid(_tmpCompid);
        final String _tmpCompetency;
        if (_cursor.isNull(_cursorIndexOfCompetency)) {
          _tmpCompetency = null;
        } else {
          _tmpCompetency = _cursor.getString(_cursorIndexOfCompetency);
        }
        _item.setCompetency(_tmpCompetency);
        final String _tmpCompTPercent;
        if (_cursor.isNull(_cursorIndexOfCompTPercent)) {
          _tmpCompTPercent = null;
        } else {
          _tmpCompTPercent = _cursor.getString(_cursorIndexOfCompTPercent);
        }
        _item.setCompTPercent(_tmpCompTPercent);
        final String _tmpLastUpdated;
        if (_cursor.isNull(_cursorIndexOfLastUpdated)) {
          _tmpLastUpdated = null;
        } else {
          _tmpLastUpdated = _cursor.getString(_cursorIndexOfLastUpdated);
        }
        _item.setLastUpdated(_tmpLastUpdated);
        final String _tmpSchoolId;
        if (_cursor.isNull(_cursorIndexOfSchoolId)) {
          _tmpSchoolId = null;
        } else {
          _tmpSchoolId = _cursor.getString(_cursorIndexOfSchoolId);
        }
        _item.setSchoolId(_tmpSchoolId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reads ltf_student_answers_new, not one of this DAO's own tables. Each entry is
  // "class_name,class_id". A row where either part is NULL yields a null entry, since || with NULL
  // gives NULL. There is no DISTINCT, so a class appears once per matching row.
  @Override
  public List<String> getAllclasses(final String SCHOOLID) {
    // ORDER BY LENGTH(class_id), class_id puts shorter ids first: '2', '10', '11', where text
    // order alone would give '10', '11', '2'. class_id!='0' also drops rows whose class_id is
    // NULL, because that comparison is NULL.
    final String _sql = "SELECT (class_name ||',' || class_id) as data FROM ltf_student_answers_new WHERE school_id=? AND class_id!='0' ORDER BY LENGTH(class_id), class_id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (SCHOOLID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, SCHOOLID);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // Column 0 is the single computed column aliased as data.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns "secnm,sectionid" pairs for one class of one school, with no ordering and no
  // de-duplication, so repeated rows repeat in the list.
  @Override
  public List<String> getAllSection(final String SCHOOLID, final String classId) {
    final String _sql = "SELECT (secnm ||',' || sectionid) as data FROM ltf_student_answers_new WHERE school_id=? and class_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (SCHOOLID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, SCHOOLID);
    }
    _argIndex = 2;
    if (classId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, classId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // DISTINCT applies to the joined "Subjectid,Subjectname" string, so one id stored with two
  // spellings of its name gives two entries. The rows are not filtered by school or class.
  @Override
  public List<String> getAllSubjects() {
    final String _sql = "SELECT distinct (Subjectid ||',' || Subjectname) as data FROM ltf_question_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Maps a subject name to its id from ltf_question_table. Only the first row is read, so when
  // several ids share the name one of them is returned, with no fixed choice. null means either no
  // match or a stored NULL id.
  @Override
  public String getSubjectId(final String subjectName) {
    final String _sql = "SELECT distinct Subjectid as data FROM ltf_question_table WHERE Subjectname=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (subjectName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subjectName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // moveToFirst returns false when no row matched, which is the null case.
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

  // Reads ltf_student_answers, not the _new table used by the class and section lists, and returns
  // the first name found or null.
  @Override
  public String getstudentname(final String studentId) {
    final String _sql = "SELECT distinct studentnm as data FROM ltf_student_answers WHERE studentid=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (studentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, studentId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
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

  // count(*) always yields exactly one row, so the 0 branch is only a fallback. The column is
  // written studentid, but SQLite matches it to studentId regardless of case. A null studentId
  // counts 0.
  @Override
  public int getDraftCount(final String studentId) {
    final String _sql = "SELECT count(*) FROM ltf_report_draft WHERE studentid=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (studentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, studentId);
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

  // Looks up ltf_student_answers by class_id and returns the first distinct class_name, or null
  // when none matches.
  @Override
  public String getClassName(final String classId) {
    final String _sql = "SELECT distinct class_name as data FROM ltf_student_answers WHERE class_id=?";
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

  // Unlike getSubjectId, this reads ltf_data_competency, so it finds only subjects that already
  // have competency rows stored.
  @Override
  public String getSubjectName(final String subId) {
    final String _sql = "SELECT distinct Subjectname as data FROM ltf_data_competency WHERE Subjectid=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (subId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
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

  // All four filters must match. The query binds SCHOOLID first, then subjectId, monthId and
  // classId, which differs from the parameter order. For example, ('S1', 'M4', 'C5', 'SCH1') binds
  // schoolId='SCH1', Subjectid='S1', monthid='M4' and class_id='C5'.
  @Override
  public List<LTFTable> getAllSubjectCompetencies(final String subjectId, final String monthId,
      final String classId, final String SCHOOLID) {
    final String _sql = "SELECT * FROM ltf_data_competency WHERE schoolId=? AND Subjectid=? AND monthid=? AND class_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (SCHOOLID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, SCHOOLID);
    }
    _argIndex = 2;
    if (subjectId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subjectId);
    }
    _argIndex = 3;
    if (monthId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, monthId);
    }
    _argIndex = 4;
    if (classId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, classId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "class_id");
      final int _cursorIndexOfClassName = CursorUtil.getColumnIndexOrThrow(_cursor, "class_name");
      final int _cursorIndexOfMonthid = CursorUtil.getColumnIndexOrThrow(_cursor, "monthid");
      final int _cursorIndexOfMonthnm = CursorUtil.getColumnIndexOrThrow(_cursor, "monthnm");
      final int _cursorIndexOfSubjectid = CursorUtil.getColumnIndexOrThrow(_cursor, "Subjectid");
      final int _cursorIndexOfSubjectname = CursorUtil.getColumnIndexOrThrow(_cursor, "Subjectname");
      final int _cursorIndexOfTopicID = CursorUtil.getColumnIndexOrThrow(_cursor, "TopicID");
      final int _cursorIndexOfTopicName = CursorUtil.getColumnIndexOrThrow(_cursor, "TopicName");
      final int _cursorIndexOfCompid = CursorUtil.getColumnIndexOrThrow(_cursor, "Compid");
      final int _cursorIndexOfCompetency = CursorUtil.getColumnIndexOrThrow(_cursor, "Competency");
      final int _cursorIndexOfCompTPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "compTPercent");
      final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
      final int _cursorIndexOfSchoolId = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolId");
      final List<LTFTable> _result = new ArrayList<LTFTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LTFTable _item;
        _item = new LTFTable();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpClass_id;
        if (_cursor.isNull(_cursorIndexOfClassId)) {
          _tmpClass_id = null;
        } else {
          _tmpClass_id = _cursor.getString(_cursorIndexOfClassId);
        }
        _item.setClass_id(_tmpClass_id);
        final String _tmpClass_name;
        if (_cursor.isNull(_cursorIndexOfClassName)) {
          _tmpClass_name = null;
        } else {
          _tmpClass_name = _cursor.getString(_cursorIndexOfClassName);
        }
        _item.setClass_name(_tmpClass_name);
        final String _tmpMonthid;
        if (_cursor.isNull(_cursorIndexOfMonthid)) {
          _tmpMonthid = null;
        } else {
          _tmpMonthid = _cursor.getString(_cursorIndexOfMonthid);
        }
        _item.setMonthid(_tmpMonthid);
        final String _tmpMonthnm;
        if (_cursor.isNull(_cursorIndexOfMonthnm)) {
          _tmpMonthnm = null;
        } else {
          _tmpMonthnm = _cursor.getString(_cursorIndexOfMonthnm);
        }
        _item.setMonthnm(_tmpMonthnm);
        final String _tmpSubjectid;
        if (_cursor.isNull(_cursorIndexOfSubjectid)) {
          _tmpSubjectid = null;
        } else {
          _tmpSubjectid = _cursor.getString(_cursorIndexOfSubjectid);
        }
        _item.setSubjectid(_tmpSubjectid);
        final String _tmpSubjectname;
        if (_cursor.isNull(_cursorIndexOfSubjectname)) {
          _tmpSubjectname = null;
        } else {
          _tmpSubjectname = _cursor.getString(_cursorIndexOfSubjectname);
        }
        _item.setSubjectname(_tmpSubjectname);
        final String _tmpTopicID;
        if (_cursor.isNull(_cursorIndexOfTopicID)) {
          _tmpTopicID = null;
        } else {
          _tmpTopicID = _cursor.getString(_cursorIndexOfTopicID);
        }
        _item.setTopicID(_tmpTopicID);
        final String _tmpTopicName;
        if (_cursor.isNull(_cursorIndexOfTopicName)) {
          _tmpTopicName = null;
        } else {
          _tmpTopicName = _cursor.getString(_cursorIndexOfTopicName);
        }
        _item.setTopicName(_tmpTopicName);
        final String _tmpCompid;
        if (_cursor.isNull(_cursorIndexOfCompid)) {
          _tmpCompid = null;
        } else {
          _tmpCompid = _cursor.getString(_cursorIndexOfCompid);
        }
        _item.setCompid(_tmpCompid);
        final String _tmpCompetency;
        if (_cursor.isNull(_cursorIndexOfCompetency)) {
          _tmpCompetency = null;
        } else {
          _tmpCompetency = _cursor.getString(_cursorIndexOfCompetency);
        }
        _item.setCompetency(_tmpCompetency);
        final String _tmpCompTPercent;
        if (_cursor.isNull(_cursorIndexOfCompTPercent)) {
          _tmpCompTPercent = null;
        } else {
          _tmpCompTPercent = _cursor.getString(_cursorIndexOfCompTPercent);
        }
        _item.setCompTPercent(_tmpCompTPercent);
        final String _tmpLastUpdated;
        if (_cursor.isNull(_cursorIndexOfLastUpdated)) {
          _tmpLastUpdated = null;
        } else {
          _tmpLastUpdated = _cursor.getString(_cursorIndexOfLastUpdated);
        }
        _item.setLastUpdated(_tmpLastUpdated);
        final String _tmpSchoolId;
        if (_cursor.isNull(_cursorIndexOfSchoolId)) {
          _tmpSchoolId = null;
        } else {
          _tmpSchoolId = _cursor.getString(_cursorIndexOfSchoolId);
        }
        _item.setSchoolId(_tmpSchoolId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list: every column mapped here is a String or the int id, and SQLite stores
  // these without a type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
