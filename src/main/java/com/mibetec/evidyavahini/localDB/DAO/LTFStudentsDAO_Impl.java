/*
 * Implements LTFStudentsDAO on a Room database. It reads and writes student answer rows in
 * ltf_student_answers and ltf_student_answers_new and per-month records in month_wise_data, and it
 * also reads school_data_table, class_info and spot_test_report. Write statements are built once
 * in the constructor, either as entity adapters or as shared statements, and each write method
 * runs inside its own transaction that commits only if the statement finished without throwing.
 * Read methods bind their arguments to a pooled RoomSQLiteQuery, copy cursor rows into new model
 * objects, and close the cursor and release the query in a finally block. A null Java argument is
 * always bound as SQL NULL.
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

import com.mibetec.evidyavahini.localDB.entities.LTFStudentAnswers;
import com.mibetec.evidyavahini.localDB.entities.LtfStudentAnswersNew;
import com.mibetec.evidyavahini.localDB.entities.MonthWiseData;
import com.mibetec.evidyavahini.models.LTFModelCalss;
import com.mibetec.evidyavahini.models.LTFModelClassNew;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Every adapter and shared statement in this class is created against the one database handed to
 * the constructor, so an instance only works with that database. Each public method is
 * self-contained: none of them relies on another having been called first, and none of them keeps
 * state between calls apart from the reusable compiled statements held in the fields.
 */
public final class LTFStudentsDAO_Impl implements LTFStudentsDAO {
  /**
   * Used for every transaction, every cursor query and every statement below; none of them opens
   * its own connection.
   */
  private final RoomDatabase __db;

  /**
   * Plain insert into ltf_student_answers_new with ABORT on conflict. It is used by insert(), so a
   * row whose key already exists makes that call throw instead of overwriting the row.
   */
  private final EntityInsertionAdapter<LtfStudentAnswersNew> __insertionAdapterOfLtfStudentAnswersNew;

  /**
   * Same table and columns as the field above but with REPLACE on conflict. It is used by
   * insertAll(), so a list can be re-saved over rows that are already stored.
   */
  private final EntityInsertionAdapter<LtfStudentAnswersNew> __insertionAdapterOfLtfStudentAnswersNew_1;

  /**
   * Insert into month_wise_data with ABORT on conflict. It is used only by insertmonthdata().
   */
  private final EntityInsertionAdapter<MonthWiseData> __insertionAdapterOfMonthWiseData;

  /**
   * Deletes from ltf_student_answers by id only. None of the entity's other fields take part in
   * choosing the row.
   */
  private final EntityDeletionOrUpdateAdapter<LTFStudentAnswers> __deletionAdapterOfLTFStudentAnswers;

  /**
   * Rewrites every mapped column of one ltf_student_answers row, chosen by id, with ABORT on
   * conflict. It is used by update().
   */
  private final EntityDeletionOrUpdateAdapter<LTFStudentAnswers> __updateAdapterOfLTFStudentAnswers;

  /**
   * Each SharedSQLiteStatement field holds one reusable compiled statement, built on first
   * acquire. While one caller holds it, a second acquire builds a separate statement, so a caller
   * must bind only after acquire and must always release when done.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllMonthRecordRecords;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllLTFdata;

  private final SharedSQLiteStatement __preparedStmtOfDeleteLTFdata;

  private final SharedSQLiteStatement __preparedStmtOfUpdateCompetencyOfStudents;

  private final SharedSQLiteStatement __preparedStmtOfUpdateStduentAnswerData;

  private final SharedSQLiteStatement __preparedStmtOfUpdateStduents;

  private final SharedSQLiteStatement __preparedStmtOfUpdateStduentData;

  /**
   * All adapters and statements are only built here. The SQL text in createQuery is compiled
   * later, when a statement is first used, so an error in that SQL shows up on the first call and
   * not while the DAO is being built.
   */
  public LTFStudentsDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLtfStudentAnswersNew = new EntityInsertionAdapter<LtfStudentAnswersNew>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an entity still holding the default id of 0
        // does not store 0 as its key. For example, an entity with id 0 is sent as NULL, while one
        // with id 12 is sent as 12. The thirteen placeholders follow the column list in order.
        return "INSERT OR ABORT INTO `ltf_student_answers_new` (`id`,`class_id`,`class_name`,`sectionid`,`secnm`,`intMonth`,`studentid`,`studentnm`,`currentQuestions`,`school_id`,`GroupId`,`attendance`,`schooldays`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LtfStudentAnswersNew value) {
        // Position 1 is the id, bound without a null check. Positions 2 to 13 must stay in the
        // same order as the column list in createQuery, because binding is by position and not by
        // name.
        stmt.bindLong(1, value.getId());
        // Each String field goes through the same rule: null becomes SQL NULL, and anything else
        // is bound as text. An empty string is stored as '' and not as NULL, which matters to
        // getTestedLTFStudentCount.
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
        if (value.getSectionid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSectionid());
        }
        if (value.getSecnm() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSecnm());
        }
        if (value.getIntMonth() == null) {
          stmt.bindNull(6);
        } else {
          // Position 6 is the intMonth column, which getCurrentAnswerByClassAndStudId and
          // getAllDistinctStudentLisTNewSpot later match against their month argument.
          stmt.bindString(6, value.getIntMonth());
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
        if (value.getCurrentQuestions() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCurrentQuestions());
        }
        if (value.getSchool_id() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSchool_id());
        }
        if (value.getGroupId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getGroupId());
        }
        if (value.getAttendance() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAttendance());
        }
        if (value.getSchooldays() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getSchooldays());
        }
      }
    };
    this.__insertionAdapterOfLtfStudentAnswersNew_1 = new EntityInsertionAdapter<LtfStudentAnswersNew>(__db) {
      @Override
      public String createQuery() {
        // Only the conflict clause differs from the first adapter. With REPLACE, SQLite deletes
        // the existing row that clashes on a unique key and then inserts the new one, so fields
        // left null in the new entity do not keep their old stored values.
        return "INSERT OR REPLACE INTO `ltf_student_answers_new` (`id`,`class_id`,`class_name`,`sectionid`,`secnm`,`intMonth`,`studentid`,`studentnm`,`currentQuestions`,`school_id`,`GroupId`,`attendance`,`schooldays`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LtfStudentAnswersNew value) {
        // Binding is identical to the ABORT adapter: the same thirteen positions in the same
        // column order, with the same nullif handling of id 0.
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
        if (value.getSectionid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSectionid());
        }
        if (value.getSecnm() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSecnm());
        }
        if (value.getIntMonth() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getIntMonth());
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
        if (value.getCurrentQuestions() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCurrentQuestions());
        }
        if (value.getSchool_id() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSchool_id());
        }
        if (value.getGroupId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getGroupId());
        }
        if (value.getAttendance() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAttendance());
        }
        if (value.getSchooldays() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getSchooldays());
        }
      }
    };
    this.__insertionAdapterOfMonthWiseData = new EntityInsertionAdapter<MonthWiseData>(__db) {
      @Override
      public String createQuery() {
        // There are sixteen columns in a fixed order. Position 10 is beforeQuestions and position
        // 16 is school_id, which updateStduentData and the student-list joins later match on.
        return "INSERT OR ABORT INTO `month_wise_data` (`id`,`classid`,`monthid`,`monthnm`,`subjectid`,`subjectnm`,`topicID`,`topicName`,`currentQuestions`,`beforeQuestions`,`studentId`,`maxDate`,`GroupID`,`Attendence`,`SchoolDays`,`school_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MonthWiseData value) {
        // Position 1 is the id, which nullif again turns into NULL when it is 0. Positions 2 to 16
        // follow the column list with the usual null-to-NULL rule.
        stmt.bindLong(1, value.getId());
        if (value.getClassid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getClassid());
        }
        if (value.getMonthid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMonthid());
        }
        if (value.getMonthnm() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMonthnm());
        }
        if (value.getSubjectid() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSubjectid());
        }
        if (value.getSubjectnm() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSubjectnm());
        }
        if (value.getTopicID() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTopicID());
        }
        if (value.getTopicName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTopicName());
        }
        if (value.getCurrentQuestions() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCurrentQuestions());
        }
        if (value.getBeforeQuestions() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getBeforeQuestions());
        }
        if (value.getStudentId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getStudentId());
        }
        if (value.getMaxDate() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getMaxDate());
        }
        if (value.getGroupID() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getGroupID());
        }
        if (value.getAttendence() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getAttendence());
        }
        if (value.getSchoolDays() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getSchoolDays());
        }
        if (value.getSchool_id() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getSchool_id());
        }
      }
    };
    this.__deletionAdapterOfLTFStudentAnswers = new EntityDeletionOrUpdateAdapter<LTFStudentAnswers>(__db) {
      @Override
      public String createQuery() {
        // Only the primary key decides which row is removed. An entity whose id matches no row
        // deletes nothing and raises no error.
        return "DELETE FROM `ltf_student_answers` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LTFStudentAnswers value) {
        // Only the id is read from the entity. Every other field may hold anything, including
        // null.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfLTFStudentAnswers = new EntityDeletionOrUpdateAdapter<LTFStudentAnswers>(__db) {
      @Override
      public String createQuery() {
        // The id appears twice: once in SET at position 1 and once in WHERE at position 13. The
        // row is located by its current id and then rewritten with every listed column, so any
        // column not in this list is left untouched.
        return "UPDATE OR ABORT `ltf_student_answers` SET `id` = ?,`class_id` = ?,`class_name` = ?,`studentid` = ?,`studentnm` = ?,`Compid` = ?,`Competency` = ?,`compTPercent` = ?,`lastUpdated` = ?,`currentQuestions` = ?,`beforeQuestions` = ?,`school_id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LTFStudentAnswers value) {
        // Positions 1 to 12 follow the SET list, each String going to NULL when null. Because
        // every column is overwritten, a null field clears the stored value instead of keeping it.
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
        if (value.getStudentid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStudentid());
        }
        if (value.getStudentnm() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStudentnm());
        }
        if (value.getCompid() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCompid());
        }
        if (value.getCompetency() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCompetency());
        }
        if (value.getCompTPercent() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCompTPercent());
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
        if (value.getBeforeQuestions() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getBeforeQuestions());
        }
        if (value.getSchool_id() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSchool_id());
        }
        // Position 13 fills the WHERE clause. For example, an entity with id 7 updates the row
        // whose id is 7 and writes 7 back into id. If no row has id 7, nothing changes.
        stmt.bindLong(13, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAllMonthRecordRecords = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row of month_wise_data. There is no WHERE clause, so the data of all
        // schools and classes goes at once.
        String _query = "DELETE FROM month_wise_data";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllLTFdata = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row of ltf_student_answers_new, across all schools.
        String _query = "DELETE FROM ltf_student_answers_new";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteLTFdata = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The only condition is school_id. Binding a null school id makes the test school_id =
        // NULL, which is never true in SQL, so nothing is deleted.
        String _query = "DELETE FROM ltf_student_answers_new where school_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCompetencyOfStudents = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only rows whose compid is the literal text 'NA' change. Rows that already hold a real
        // compid keep it. The placeholders run compid, then school_id, then class_id, which is not
        // the order of the Java method's parameters.
        String _query = "update ltf_student_answers set compid= ? where school_id = ? AND class_id= ? and compid='NA'";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStduentAnswerData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The first five placeholders are SET values (Competency, compTPercent, lastUpdated,
        // CurrentQuestions, BeforeQuestionS). The last four are WHERE keys (school_id, class_id,
        // compid, studentid). SQLite column names are not case-sensitive, so CurrentQuestions and
        // BeforeQuestionS reach the same columns the entity adapters write.
        String _query = "update ltf_student_answers set Competency =?,compTPercent=?,lastUpdated=?, CurrentQuestions= ?,BeforeQuestionS =? where school_id = ? AND class_id= ? and compid=? AND studentid=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStduents = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Each scalar subquery yields the value from the first class_info row it finds for the
        // class, or NULL if the class has no rows. The WHERE clause tests only studentid='NA' and
        // has no class filter, so the update reaches every 'NA' row in the table.
        String _query = "update ltf_student_answers set studentid=(select studentid from class_info where class_id= ?), studentnm=(select studentnm from class_info where class_id= ?) where  studentid='NA'";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStduentData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Six SET values (Attendence, SchoolDays, GroupID, maxDate, currentQuestions,
        // beforeQuestions) come first, then five keys: studentid, school_id, classId, monthId,
        // subjectid. A row is changed only when all five keys match.
        String _query = "update month_wise_data set Attendence=?,SchoolDays=?,GroupID=?,maxDate=?,currentQuestions=?,beforeQuestions=? where  studentid=? AND school_id=? AND classId=? AND monthId=? AND subjectid=?";
        return _query;
      }
    };
  }

  /**
   * Inserts a single row with ABORT semantics. If the row conflicts, the insert throws, so
   * setTransactionSuccessful is never reached, and the finally block rolls the transaction back.
   */
  @Override
  public void insert(final LtfStudentAnswersNew ltfStudentAnswers) {
    // Fails fast if this blocking call is made from inside a coroutine-based Room transaction,
    // where it could deadlock. Every method in this class starts with the same check.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLtfStudentAnswersNew.insert(ltfStudentAnswers);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction in finally commits only if setTransactionSuccessful ran first. Otherwise it
      // rolls back, so a failed insert leaves no partial row.
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<LtfStudentAnswersNew> ltfStudentAnswersNewList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes through one transaction. Conflicts are resolved by REPLACE, but any
      // other failure partway through, such as a constraint other than the key, rolls back the
      // rows already written by this call. An empty list commits with no writes.
      __insertionAdapterOfLtfStudentAnswersNew_1.insert(ltfStudentAnswersNewList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertmonthdata(final MonthWiseData monthWiseData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Uses the ABORT adapter, so adding a month record whose key already exists throws instead
      // of replacing it.
      __insertionAdapterOfMonthWiseData.insert(monthWiseData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final LTFStudentAnswers ltfStudentAnswers) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle() returns the number of rows removed, but that count is dropped here. Callers
      // cannot tell whether the row existed.
      __deletionAdapterOfLTFStudentAnswers.handle(ltfStudentAnswers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final LTFStudentAnswers ltfStudentAnswers) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // As with delete, the count of updated rows is dropped. Updating an entity whose id is not
      // stored does nothing and raises no error.
      __updateAdapterOfLTFStudentAnswers.handle(ltfStudentAnswers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllMonthRecordRecords() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts. It is released in the finally block
    // only after endTransaction, so it stays in use until the commit or rollback has finished.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllMonthRecordRecords.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed. That number is not passed back to
      // the caller.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing hands the compiled statement back so the next call can reuse it. Skipping this
      // would make every later acquire build a fresh statement.
      __preparedStmtOfDeleteAllMonthRecordRecords.release(_stmt);
    }
  }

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

  @Override
  public void deleteLTFdata(final String school_id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLTFdata.acquire();
    int _argIndex = 1;
    // A null school id is bound as NULL, and as noted on the statement, school_id = NULL matches
    // nothing, so the call removes no rows.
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
      __preparedStmtOfDeleteLTFdata.release(_stmt);
    }
  }

  /**
   * Fills in a real competency id for every 'NA' row of one class in one school. Rows that already
   * carry a competency id are left as they are.
   */
  @Override
  public void updateCompetencyOfStudents(final String classId, final String cmpId,
      final String schoolid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCompetencyOfStudents.acquire();
    int _argIndex = 1;
    // The bind order follows the SQL placeholders, not the Java parameter list. cmpId goes to
    // position 1 (SET), schoolid to 2 and classId to 3. Swapping these would silently update the
    // wrong rows or none at all.
    if (cmpId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, cmpId);
    }
    _argIndex = 2;
    if (schoolid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, schoolid);
    }
    _argIndex = 3;
    if (classId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, classId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateCompetencyOfStudents.release(_stmt);
    }
  }

  /**
   * Updates the answer fields of one student for one competency, in one class of one school. Only
   * rows matching all four keys change, and any key passed as null matches nothing.
   */
  @Override
  public void updateStduentAnswerData(final String classid, final String studentId,
      final String compid, final String schoolId, final String competency,
      final String compTPercent, final String lastUpdated, final String currentQuestions,
      final String beforeQuestions) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStduentAnswerData.acquire();
    // Positions 1 to 5 are the SET values, in the statement's order: competency, compTPercent,
    // lastUpdated, currentQuestions, beforeQuestions. The Java parameter order is different, so
    // these must be changed together.
    int _argIndex = 1;
    if (competency == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, competency);
    }
    _argIndex = 2;
    if (compTPercent == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, compTPercent);
    }
    _argIndex = 3;
    if (lastUpdated == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, lastUpdated);
    }
    _argIndex = 4;
    if (currentQuestions == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, currentQuestions);
    }
    _argIndex = 5;
    if (beforeQuestions == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, beforeQuestions);
    }
    // Positions 6 to 9 are the WHERE keys: schoolId, classid, compid and studentId, in that order.
    _argIndex = 6;
    if (schoolId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, schoolId);
    }
    _argIndex = 7;
    if (classid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, classid);
    }
    _argIndex = 8;
    if (compid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, compid);
    }
    _argIndex = 9;
    if (studentId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, studentId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateStduentAnswerData.release(_stmt);
    }
  }

  /**
   * Replaces placeholder 'NA' student ids and names with values taken from class_info for the
   * given class.
   */
  @Override
  public void updateStduents(final String classId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStduents.acquire();
    // The same classId fills both subqueries, at positions 1 and 2. If it is null, both subqueries
    // look for class_id = NULL, find nothing, and set the 'NA' rows' studentid and studentnm to
    // NULL.
    int _argIndex = 1;
    if (classId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, classId);
    }
    _argIndex = 2;
    if (classId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, classId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateStduents.release(_stmt);
    }
  }

  /**
   * Updates the month_wise_data row for one student, school, class, month and subject with fresh
   * attendance, group, date and question values.
   */
  @Override
  public void updateStduentData(final String attendance, final String schooldays,
      final String groupid, final String maxDate, final String studentid, final String schoolId,
      final String classId, final String monthId, final String subject,
      final String currentQuestions, final String previous) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStduentData.acquire();
    // Positions 1 to 6 carry the new values. Positions 7 to 11 carry the keys, so the binding
    // order differs from the parameter list.
    int _argIndex = 1;
    if (attendance == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, attendance);
    }
    _argIndex = 2;
    if (schooldays == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, schooldays);
    }
    _argIndex = 3;
    if (groupid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, groupid);
    }
    _argIndex = 4;
    if (maxDate == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, maxDate);
    }
    _argIndex = 5;
    if (currentQuestions == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, currentQuestions);
    }
    _argIndex = 6;
    if (previous == null) {
      _stmt.bindNull(_argIndex);
    } else {
      // The parameter named previous is what gets stored in the beforeQuestions column.
      _stmt.bindString(_argIndex, previous);
    }
    _argIndex = 7;
    if (studentid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, studentid);
    }
    _argIndex = 8;
    if (schoolId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, schoolId);
    }
    _argIndex = 9;
    if (classId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, classId);
    }
    _argIndex = 10;
    if (monthId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, monthId);
    }
    _argIndex = 11;
    // The parameter named subject is matched against the subjectid column. It is compared as an
    // id, not as a subject name.
    if (subject == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, subject);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateStduentData.release(_stmt);
    }
  }

  /**
   * Loads every ltf_student_answers row, with all twelve mapped columns, into LTFStudentAnswers
   * objects.
   */
  @Override
  public List<LTFStudentAnswers> geAllLTFStudentAnswers() {
    final String _sql = "SELECT * FROM ltf_student_answers";
    // The 0 tells the query pool how many arguments to expect. The statement has no placeholders,
    // so nothing is bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The column indexes are looked up once, before the loop. getColumnIndexOrThrow throws if
      // the table lacks a named column, for example if Compid were renamed, so schema drift fails
      // here instead of silently yielding nulls.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "class_id");
      final int _cursorIndexOfClassName = CursorUtil.getColumnIndexOrThrow(_cursor, "class_name");
      final int _cursorIndexOfStudentid = CursorUtil.getColumnIndexOrThrow(_cursor, "studentid");
      final int _cursorIndexOfStudentnm = CursorUtil.getColumnIndexOrThrow(_cursor, "studentnm");
      final int _cursorIndexOfCompid = CursorUtil.getColumnIndexOrThrow(_cursor, "Compid");
      final int _cursorIndexOfCompetency = CursorUtil.getColumnIndexOrThrow(_cursor, "Competency");
      final int _cursorIndexOfCompTPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "compTPercent");
      final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
      final int _cursorIndexOfCurrentQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "currentQuestions");
      final int _cursorIndexOfBeforeQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "beforeQuestions");
      final int _cursorIndexOfSchoolId = CursorUtil.getColumnIndexOrThrow(_cursor, "school_id");
      // The list is sized from the cursor's row count. An empty table gives an empty list, never
      // null.
      final List<LTFStudentAnswers> _result = new ArrayList<LTFStudentAnswers>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LTFStudentAnswers _item;
        _item = new LTFStudentAnswers();
        final int _tmpId;
        // The id is read as an int with no null check. Every other column is checked with isNull
        // first, so SQL NULL stays null in the model.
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
        final String _tmpStudentid;
        if (_cursor.isNull(_cursorIndexOfStudentid)) {
          _tmpStudentid = null;
        } else {
          _tmpStudentid = _cursor.getString(_cursorIndexOfStudentid);
        }
        _item.setStudentid(_tmpStudentid);
        final String _tmpStudentnm;
        if (_cursor.isNull(_cursorIndexOfStudentnm)) {
          _tmpStudentnm = null;
        } else {
          _tmpStudentnm = _cursor.getString(_cursorIndexOfStudentnm);
        }
        _item.setStudentnm(_tmpStudentnm);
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
        final String _tmpCurrentQuestions;
        if (_cursor.isNull(_cursorIndexOfCurrentQuestions)) {
          _tmpCurrentQuestions = null;
        } else {
          _tmpCurrentQuestions = _cursor.getString(_cursorIndexOfCurrentQuestions);
        }
        _item.setCurrentQuestions(_tmpCurrentQuestions);
        final String _tmpBeforeQuestions;
        if (_cursor.isNull(_cursorIndexOfBeforeQuestions)) {
          _tmpBeforeQuestions = null;
        } else {
          _tmpBeforeQuestions = _cursor.getString(_cursorIndexOfBeforeQuestions);
        }
        _item.setBeforeQuestions(_tmpBeforeQuestions);
        final String _tmpSchool_id;
        if (_cursor.isNull(_cursorIndexOfSchoolId)) {
          _tmpSchool_id = null;
        } else {
          _tmpSchool_id = _cursor.getString(_cursorIndexOfSchoolId);
        }
        _item.setSchool_id(_tmpSchool_id);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released in finally, so the pooled RoomSQLiteQuery is
      // returned even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reads school_data_table, not an answer table. Only rows of the given school with
   * ltf_downloaded equal to 'Y' are returned.
   */
  @Override
  public List<LtfStudentAnswersNew> getAllLtfData(final String schoolid) {
    final String _sql = "SELECT * FROM school_data_table where school_id = ? AND  ltf_downloaded = 'Y'";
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
      // Only the id column is copied. Each returned LtfStudentAnswersNew carries that id and
      // leaves all other fields as its no-argument constructor sets them.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<LtfStudentAnswersNew> _result = new ArrayList<LtfStudentAnswersNew>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LtfStudentAnswersNew _item;
        _item = new LtfStudentAnswersNew();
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
  public int checkStudent(final String studentID, final String topicId) {
    // Counts month_wise_data rows for one student and topic, so a result above 0 means the pair is
    // already stored.
    final String _sql = "SELECT count(*) FROM month_wise_data WHERE studentid=? AND topicID=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (studentID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, studentID);
    }
    _argIndex = 2;
    if (topicId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, topicId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // count(*) always returns exactly one row. The else branch only guards against an empty
      // cursor, and it yields 0 in that case.
      if (_cursor.moveToFirst()) {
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
  public int getAllStudentListNewCount() {
    // Counts every row in ltf_student_answers_new, with no school or class filter.
    final String _sql = "SELECT count(*) FROM ltf_student_answers_new";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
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
  public int checkStudentData(final String studentID, final String compId) {
    // Counts ltf_student_answers rows for a student and competency id. A null for either argument
    // matches nothing and returns 0.
    final String _sql = "SELECT count(*) FROM ltf_student_answers WHERE studentid=? AND Compid=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (studentID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, studentID);
    }
    _argIndex = 2;
    if (compId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, compId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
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
   * Reads ltf_student_answers_new but builds LTFStudentAnswers objects from it. The filter covers
   * class, student, month and school.
   */
  @Override
  public List<LTFStudentAnswers> getCurrentAnswerByClassAndStudId(final String classId,
      final String studId, final String monthId, final String school_id) {
    // Every row already shares the same studentid because of the WHERE clause, so GROUP BY
    // studentId leaves at most one row. SQLite fills the other columns from a single row of that
    // group.
    final String _sql = "SELECT * FROM ltf_student_answers_new where class_id = ? and studentid = ? and intMonth =? and school_id=? GROUP BY studentId";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (classId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, classId);
    }
    _argIndex = 2;
    if (studId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, studId);
    }
    _argIndex = 3;
    if (monthId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, monthId);
    }
    _argIndex = 4;
    if (school_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, school_id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Only seven columns are mapped: id, class_id, class_name, studentid, studentnm,
      // currentQuestions and school_id. Competency fields of the returned objects are left as the
      // constructor sets them.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "class_id");
      final int _cursorIndexOfClassName = CursorUtil.getColumnIndexOrThrow(_cursor, "class_name");
      final int _cursorIndexOfStudentid = CursorUtil.getColumnIndexOrThrow(_cursor, "studentid");
      final int _cursorIndexOfStudentnm = CursorUtil.getColumnIndexOrThrow(_cursor, "studentnm");
      final int _cursorIndexOfCurrentQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "currentQuestions");
      final int _cursorIndexOfSchoolId = CursorUtil.getColumnIndexOrThrow(_cursor, "school_id");
      final List<LTFStudentAnswers> _result = new ArrayList<LTFStudentAnswers>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LTFStudentAnswers _item;
        _item = new LTFStudentAnswers();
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
        final String _tmpStudentid;
        if (_cursor.isNull(_cursorIndexOfStudentid)) {
          _tmpStudentid = null;
        } else {
          _tmpStudentid = _cursor.getString(_cursorIndexOfStudentid);
        }
        _item.setStudentid(_tmpStudentid);
        final String _tmpStudentnm;
        if (_cursor.isNull(_cursorIndexOfStudentnm)) {
          _tmpStudentnm = null;
        } else {
          _tmpStudentnm = _cursor.getString(_cursorIndexOfStudentnm);
        }
        _item.setStudentnm(_tmpStudentnm);
        final String _tmpCurrentQuestions;
        if (_cursor.isNull(_cursorIndexOfCurrentQuestions)) {
          _tmpCurrentQuestions = null;
        } else {
          _tmpCurrentQuestions = _cursor.getString(_cursorIndexOfCurrentQuestions);
        }
        _item.setCurrentQuestions(_tmpCurrentQuestions);
        final String _tmpSchool_id;
        if (_cursor.isNull(_cursorIndexOfSchoolId)) {
          _tmpSchool_id = null;
        } else {
          _tmpSchool_id = _cursor.getString(_cursorIndexOfSchoolId);
        }
        _item.setSchool_id(_tmpSchool_id);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts every row in ltf_student_answers, with no filter.
   */
  @Override
  public int getCountLTFStudentAnswers() {
    final String _sql = "SELECT count(*) FROM ltf_student_answers";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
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
  public int getTestedLTFStudentCount(final String classid, final String sectionid,
      final String monthid, final String SCHOOLID) {
    // currentQuestions!='' excludes rows with an empty answer and also rows where it is NULL,
    // because NULL != '' is not true in SQL. For example, rows holding '', NULL and 'q1,q2' count
    // as 1.
    final String _sql = "SELECT count(*) FROM ltf_student_answers_new WHERE class_id=? AND sectionid=? AND intMonth=? AND school_id=? AND currentQuestions!=''";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    // The four arguments are bound in the same order as the placeholders: class, section, month
    // and school.
    int _argIndex = 1;
    if (classid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, classid);
    }
    _argIndex = 2;
    if (sectionid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sectionid);
    }
    _argIndex = 3;
    if (monthid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, monthid);
    }
    _argIndex = 4;
    if (SCHOOLID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, SCHOOLID);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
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
   * Lists each distinct student in one class section of one school, taken from
   * ltf_student_answers_new across all months.
   */
  @Override
  public List<LTFModelClassNew> getAllDistinctStudentLisTNew(final String classid,
      final String sectionid, final String schoolID) {
    // DISTINCT applies to the triple of studentid, studentnm and school_id. If the same id is
    // stored with two different names, it appears twice in the result.
    final String _sql = "select distinct studentid,studentnm,school_id from ltf_student_answers_new  where class_id=? and sectionid=? and school_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (classid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, classid);
    }
    _argIndex = 2;
    if (sectionid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sectionid);
    }
    _argIndex = 3;
    if (schoolID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, schoolID);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<LTFModelClassNew> _result = new ArrayList<LTFModelClassNew>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LTFModelClassNew _item;
        _item = new LTFModelClassNew();
        final String _tmpStudentid;
        // Columns are read by position, 0 to 2, in the SELECT order. Reordering the SELECT list
        // without changing these indexes would put values in the wrong setters.
        if (_cursor.isNull(0)) {
          _tmpStudentid = null;
        } else {
          _tmpStudentid = _cursor.getString(0);
        }
        _item.setStudentid(_tmpStudentid);
        final String _tmpStudentnm;
        if (_cursor.isNull(1)) {
          _tmpStudentnm = null;
        } else {
          _tmpStudentnm = _cursor.getString(1);
        }
        _item.setStudentnm(_tmpStudentnm);
        final String _tmpSchool_id;
        if (_cursor.isNull(2)) {
          _tmpSchool_id = null;
        } else {
          _tmpSchool_id = _cursor.getString(2);
        }
        _item.setSchool_id(_tmpSchool_id);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Lists the students of one class section and month who do not yet have a spot_test_report row
   * dated currDate, skipping 'NA' placeholder students.
   */
  @Override
  public List<LTFModelClassNew> getAllDistinctStudentLisTNewSpot(final String classid,
      final String sectionid, final String monthId, final String SCHOOLID, final String currDate) {
    // NOT IN against the subquery drops any student already reported on currDate. If that subquery
    // returns a NULL studentid, NOT IN evaluates to NULL for every row and the list comes back
    // empty.
    final String _sql = "select distinct studentid,studentnm,currentQuestions,attendance,schooldays,GroupId,school_id from ltf_student_answers_new  where class_id=? and school_id=? and studentid!='NA' and intMonth =? and sectionid=? AND studentid not IN (SELECT studentid from spot_test_report WHERE lastUpdated=?) ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    // The binding order follows the SQL, not the parameters: classid, SCHOOLID, monthId,
    // sectionid, then currDate for the subquery.
    int _argIndex = 1;
    if (classid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, classid);
    }
    _argIndex = 2;
    if (SCHOOLID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, SCHOOLID);
    }
    _argIndex = 3;
    if (monthId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, monthId);
    }
    _argIndex = 4;
    if (sectionid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sectionid);
    }
    _argIndex = 5;
    if (currDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, currDate);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<LTFModelClassNew> _result = new ArrayList<LTFModelClassNew>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LTFModelClassNew _item;
        _item = new LTFModelClassNew();
        // Seven columns are read by position, 0 to 6, in the SELECT order, each with NULL kept as
        // null.
        final String _tmpStudentid;
        if (_cursor.isNull(0)) {
          _tmpStudentid = null;
        } else {
          _tmpStudentid = _cursor.getString(0);
        }
        _item.setStudentid(_tmpStudentid);
        final String _tmpStudentnm;
        if (_cursor.isNull(1)) {
          _tmpStudentnm = null;
        } else {
          _tmpStudentnm = _cursor.getString(1);
        }
        _item.setStudentnm(_tmpStudentnm);
        final String _tmpCurrentQuestions;
        if (_cursor.isNull(2)) {
          _tmpCurrentQuestions = null;
        } else {
          _tmpCurrentQuestions = _cursor.getString(2);
        }
        _item.setCurrentQuestions(_tmpCurrentQuestions);
        final String _tmpAttendance;
        if (_cursor.isNull(3)) {
          _tmpAttendance = null;
        } else {
          _tmpAttendance = _cursor.getString(3);
        }
        _item.setAttendance(_tmpAttendance);
        final String _tmpSchooldays;
        if (_cursor.isNull(4)) {
          _tmpSchooldays = null;
        } else {
          _tmpSchooldays = _cursor.getString(4);
        }
        _item.setSchooldays(_tmpSchooldays);
        final String _tmpGroupId;
        if (_cursor.isNull(5)) {
          _tmpGroupId = null;
        } else {
          _tmpGroupId = _cursor.getString(5);
        }
        _item.setGroupId(_tmpGroupId);
        final String _tmpSchool_id;
        if (_cursor.isNull(6)) {
          _tmpSchool_id = null;
        } else {
          _tmpSchool_id = _cursor.getString(6);
        }
        _item.setSchool_id(_tmpSchool_id);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Lists the students of a class in a school from ltf_student_answers, with their month_wise_data
   * attendance, group and school days for one month, one row per student.
   */
  @Override
  public List<LTFModelCalss> getAllDistinctStudentListNew(final String classid,
      final String monthid, final String SCHOOLID) {
    // The LEFT JOIN keeps students with no month data, and ifnull turns their missing maxDate into
    // ''. GROUP BY a.studentId then collapses students matched by several month_wise_data rows,
    // such as one per subject, into one row taken from one of those matches.
    final String _sql = "select a.studentid,a.studentnm, ifnull(b.maxDate,'') as lastUpdated,b.Attendence,b.GroupID,b.SchoolDays,a.school_id from (select distinct a.school_id,a.class_id,a.studentid,a.studentnm from ltf_student_answers a  where a.class_id=? and a.studentid<>'NA' and a.school_id=?) a left JOIN month_wise_data b on b.school_id=? AND a.class_id=? and b.classid=? and a.studentid=b.studentId and b.monthid=? GROUP BY a.studentId";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    // The six placeholders are class, school, school, class, class, month. The subquery uses the
    // first two, and the JOIN condition uses the last four.
    int _argIndex = 1;
    if (classid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, classid);
    }
    _argIndex = 2;
    if (SCHOOLID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, SCHOOLID);
    }
    _argIndex = 3;
    if (SCHOOLID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, SCHOOLID);
    }
    _argIndex = 4;
    if (classid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, classid);
    }
    _argIndex = 5;
    if (classid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, classid);
    }
    _argIndex = 6;
    if (monthid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, monthid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<LTFModelCalss> _result = new ArrayList<LTFModelCalss>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LTFModelCalss _item;
        _item = new LTFModelCalss();
        final String _tmpStudentid;
        if (_cursor.isNull(0)) {
          _tmpStudentid = null;
        } else {
          _tmpStudentid = _cursor.getString(0);
        }
        _item.setStudentid(_tmpStudentid);
        final String _tmpStudentnm;
        if (_cursor.isNull(1)) {
          _tmpStudentnm = null;
        } else {
          _tmpStudentnm = _cursor.getString(1);
        }
        _item.setStudentnm(_tmpStudentnm);
        final String _tmpLastUpdated;
        // lastUpdated is never null for a row produced by the join, because of ifnull. A student
        // with no month record gets '', while Attendence, GroupID and SchoolDays stay null.
        if (_cursor.isNull(2)) {
          _tmpLastUpdated = null;
        } else {
          _tmpLastUpdated = _cursor.getString(2);
        }
        _item.setLastUpdated(_tmpLastUpdated);
        final String _tmpAttendence;
        if (_cursor.isNull(3)) {
          _tmpAttendence = null;
        } else {
          _tmpAttendence = _cursor.getString(3);
        }
        _item.setAttendence(_tmpAttendence);
        final String _tmpGroupID;
        if (_cursor.isNull(4)) {
          _tmpGroupID = null;
        } else {
          _tmpGroupID = _cursor.getString(4);
        }
        _item.setGroupID(_tmpGroupID);
        final String _tmpSchoolDays;
        if (_cursor.isNull(5)) {
          _tmpSchoolDays = null;
        } else {
          _tmpSchoolDays = _cursor.getString(5);
        }
        _item.setSchoolDays(_tmpSchoolDays);
        final String _tmpSchool_id;
        if (_cursor.isNull(6)) {
          _tmpSchool_id = null;
        } else {
          _tmpSchool_id = _cursor.getString(6);
        }
        _item.setSchool_id(_tmpSchool_id);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same student and month join as getAllDistinctStudentListNew, but without the final GROUP BY.
   */
  @Override
  public List<LTFModelCalss> getAllDistinctStudentList(final String classid, final String monthid,
      final String SCHOOLID) {
    // Without GROUP BY, a student appears once per matching month_wise_data row. For example,
    // three subject rows for that month give three rows for one student, each with that subject
    // row's values.
    final String _sql = "select a.studentid,a.studentnm,ifnull(b.maxDate,'') as lastUpdated,b.Attendence,b.GroupID,b.SchoolDays,a.school_id from (select distinct a.school_id,a.class_id,a.studentid,a.studentnm from ltf_student_answers a  where a.class_id=? and a.studentid<>'NA' and a.school_id=?) a left JOIN month_wise_data b on b.school_id=? AND a.class_id=? and b.classid=? and a.studentid=b.studentId and b.monthid=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    // The binding is the same as in getAllDistinctStudentListNew: class, school, school, class,
    // class, month.
    int _argIndex = 1;
    if (classid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, classid);
    }
    _argIndex = 2;
    if (SCHOOLID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, SCHOOLID);
    }
    _argIndex = 3;
    if (SCHOOLID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, SCHOOLID);
    }
    _argIndex = 4;
    if (classid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, classid);
    }
    _argIndex = 5;
    if (classid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, classid);
    }
    _argIndex = 6;
    if (monthid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, monthid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<LTFModelCalss> _result = new ArrayList<LTFModelCalss>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LTFModelCalss _item;
        _item = new LTFModelCalss();
        final String _tmpStudentid;
        if (_cursor.isNull(0)) {
          _tmpStudentid = null;
        } else {
          _tmpStudentid = _cursor.getString(0);
        }
        _item.setStudentid(_tmpStudentid);
        final String _tmpStudentnm;
        if (_cursor.isNull(1)) {
          _tmpStudentnm = null;
        } else {
          _tmpStudentnm = _cursor.getString(1);
        }
        _item.setStudentnm(_tmpStudentnm);
        final String _tmpLastUpdated;
        if (_cursor.isNull(2)) {
          _tmpLastUpdated = null;
        } else {
          _tmpLastUpdated = _cursor.getString(2);
        }
        _item.setLastUpdated(_tmpLastUpdated);
        final String _tmpAttendence;
        if (_cursor.isNull(3)) {
          _tmpAttendence = null;
        } else {
          _tmpAttendence = _cursor.getString(3);
        }
        _item.setAttendence(_tmpAttendence);
        final String _tmpGroupID;
        if (_cursor.isNull(4)) {
          _tmpGroupID = null;
        } else {
          _tmpGroupID = _cursor.getString(4);
        }
        _item.setGroupID(_tmpGroupID);
        final String _tmpSchoolDays;
        if (_cursor.isNull(5)) {
          _tmpSchoolDays = null;
        } else {
          _tmpSchoolDays = _cursor.getString(5);
        }
        _item.setSchoolDays(_tmpSchoolDays);
        final String _tmpSchool_id;
        if (_cursor.isNull(6)) {
          _tmpSchool_id = null;
        } else {
          _tmpSchool_id = _cursor.getString(6);
        }
        _item.setSchool_id(_tmpSchool_id);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list because none of these queries uses a custom type converter. Every column
   * is read or written as a plain String or an integer id.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
