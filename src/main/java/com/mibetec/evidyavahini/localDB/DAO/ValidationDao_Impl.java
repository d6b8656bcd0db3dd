/*
 * Implements ValidationDao by hand-written Room plumbing over validation_table and teacher_posted.
 * Every write follows the same shape: assertNotSuspendingTransaction, bind arguments to a pooled
 * statement, run it inside beginTransaction/setTransactionSuccessful/endTransaction, and release
 * the statement in finally. Reads acquire a RoomSQLiteQuery, run it through DBUtil.query, map
 * columns by name into entities, then close the cursor and release the query in finally. The count
 * methods treat status '0' in validation_table and posted '0' in teacher_posted as not yet
 * answered.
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

import com.mibetec.evidyavahini.localDB.entities.ValidationTable;
import com.mibetec.evidyavahini.localDB.entities.TeacherPostedValidation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements ValidationDao against validation_table (questionNo, status, level; status '0' marks
 * a required question still unanswered) and teacher_posted (one row per teacher and school).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ValidationDao_Impl implements ValidationDao {
  // Database that every adapter and statement below is bound to; its transaction calls wrap each
  // write.
  private final RoomDatabase __db;

  // Inserts validation_table rows; an id of 0 reaches SQLite as NULL through nullif, so a fresh
  // entity gets a new rowid.
  private final EntityInsertionAdapter<ValidationTable> __insertionAdapterOfValidationTable;

  // Same scheme for teacher_posted rows: id 0 becomes NULL, and any other id is written as given.
  private final EntityInsertionAdapter<TeacherPostedValidation> __insertionAdapterOfTeacherPostedValidation;

  // Removes a validation_table row using only the entity's id; its other fields play no part.
  private final EntityDeletionOrUpdateAdapter<ValidationTable> __deletionAdapterOfValidationTable;

  // Each SharedSQLiteStatement field wraps one fixed SQL text; acquire hands out a reusable
  // statement and every acquire must be matched by release, or the statement cannot be reused.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllValidation;

  private final SharedSQLiteStatement __preparedStmtOfDeleteRecordByLevel;

  private final SharedSQLiteStatement __preparedStmtOfDeleteRecordByLevelStatus;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllPostedValidation;

  private final SharedSQLiteStatement __preparedStmtOfUpdateValidationtable;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSubject;

  private final SharedSQLiteStatement __preparedStmtOfUpdateClasses;

  private final SharedSQLiteStatement __preparedStmtOfUpdateMobile;

  private final SharedSQLiteStatement __preparedStmtOfUpdatePosted;

  private final SharedSQLiteStatement __preparedStmtOfUpdateTeacherType;

  // Only sets up SQL text and binding logic for each adapter and statement; nothing touches the
  // database until a DAO method runs.
  public ValidationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfValidationTable = new EntityInsertionAdapter<ValidationTable>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict throw and undo this statement. Example: id 0
        // becomes NULL and SQLite picks the next rowid, while id 7 is stored as 7 and fails if 7
        // already exists.
        return "INSERT OR ABORT INTO `validation_table` (`id`,`questionNo`,`status`,`level`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ValidationTable value) {
        // The id is always bound, even when 0, because nullif in the SQL needs the value to decide
        // between NULL and a real key.
        stmt.bindLong(1, value.getId());
        // Nullable strings are bound as SQL NULL explicitly, since bindString does not accept a
        // null value.
        if (value.getQuestionNo() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getQuestionNo());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStatus());
        }
        if (value.getLevel() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLevel());
        }
      }
    };
    this.__insertionAdapterOfTeacherPostedValidation = new EntityInsertionAdapter<TeacherPostedValidation>(__db) {
      @Override
      public String createQuery() {
        // The column list fixes the bind indexes: 1 id through 11 status, and the bind method
        // below must keep exactly this order.
        return "INSERT OR ABORT INTO `teacher_posted` (`id`,`teacherId`,`_Name`,`mobile`,`posted`,`teacherTypeId`,`teacherTypeName`,`classesTaughtId`,`subject`,`school_id`,`status`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TeacherPostedValidation value) {
        stmt.bindLong(1, value.getId());
        if (value.getTeacherId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTeacherId());
        }
        if (value.get_Name() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.get_Name());
        }
        if (value.getMobile() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMobile());
        }
        if (value.getPosted() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPosted());
        }
        if (value.getTeacherTypeId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTeacherTypeId());
        }
        if (value.getTeacherTypeName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTeacherTypeName());
        }
        if (value.getClassesTaughtId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getClassesTaughtId());
        }
        if (value.getSubject() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSubject());
        }
        if (value.getSchool_id() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSchool_id());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getStatus());
        }
      }
    };
    this.__deletionAdapterOfValidationTable = new EntityDeletionOrUpdateAdapter<ValidationTable>(__db) {
      @Override
      public String createQuery() {
        // Deletes by primary key alone; an id not in the table deletes nothing and raises no
        // error.
        return "DELETE FROM `validation_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ValidationTable value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAllValidation = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM validation_table";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteRecordByLevel = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Keeps the ten rows with the lowest ids and deletes all others, ignoring level. Example:
        // ids 1..15 lose 11..15; with ten or fewer rows nothing is deleted.
        final String _query = "DELETE FROM validation_table where id not in(select id from validation_table order by id Asc limit 10)";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteRecordByLevelStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every row carrying this questionNo, not only one.
        final String _query = "DELETE FROM validation_table where questionNo = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllPostedValidation = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM teacher_posted";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateValidationtable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Updates every row sharing the questionNo; bind order is status, level, then questionNo.
        final String _query = "update validation_table set status = ?, level = ? where questionNo = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSubject = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches teacherId only, so every school's row for that teacher gets the new subject; the
        // same holds for the classes, mobile and posted updates below.
        final String _query = "update teacher_posted set subject = ? where teacherId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateClasses = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update teacher_posted set classesTaughtId = ? where teacherId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateMobile = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update teacher_posted set mobile = ? where teacherId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePosted = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update teacher_posted set posted = ? where teacherId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTeacherType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Unlike the other teacher_posted updates, this one also requires school_id to match.
        final String _query = "update teacher_posted set teacherTypeId = ? where teacherId = ? and school_id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final ValidationTable table) {
    // Rejects calls made from inside a suspending transaction. Without setTransactionSuccessful
    // before endTransaction the insert is rolled back, so an exception from insert leaves nothing
    // written.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Throws on a constraint conflict because of OR ABORT; the finally block still ends the
      // transaction.
      __insertionAdapterOfValidationTable.insert(table);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final TeacherPostedValidation table) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTeacherPostedValidation.insert(table);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ValidationTable table) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds only the entity's id and deletes that row.
      __deletionAdapterOfValidationTable.handle(table);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllValidation() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts and released after it ends in
    // finally, so it returns to the pool even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllValidation.acquire();
    __db.beginTransaction();
    try {
      // Empties the table; on an already empty table this affects zero rows and succeeds.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllValidation.release(_stmt);
    }
  }

  @Override
  public void deleteRecordByLevel() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRecordByLevel.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteRecordByLevel.release(_stmt);
    }
  }

  @Override
  public void deleteRecordByLevelStatus(final String questionNo) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRecordByLevelStatus.acquire();
    // Arguments are bound before the transaction begins. A null questionNo binds NULL, and
    // "questionNo = NULL" is never true in SQL, so nothing is deleted.
    int _argIndex = 1;
    if (questionNo == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, questionNo);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteRecordByLevelStatus.release(_stmt);
    }
  }

  @Override
  public void deleteAllPostedValidation() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllPostedValidation.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllPostedValidation.release(_stmt);
    }
  }

  @Override
  public ValidationTable getValidationTable(final String questionNo) {
    // Unlike the writes, reads build a fresh RoomSQLiteQuery each call, sized for one argument.
    final String _sql = "select * from validation_table where questionNo = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (questionNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, questionNo);
    }
    __db.assertNotSuspendingTransaction();
    // The query runs without an explicit transaction; the assert above only guards against a
    // suspending one.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, and a missing column throws at once rather than reading the
      // wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfQuestionNo = CursorUtil.getColumnIndexOrThrow(_cursor, "questionNo");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
      final ValidationTable _result;
      // Only the first row is mapped. With no match the result is null; with several rows for one
      // questionNo the one returned depends on SQLite's row order.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpQuestionNo;
        _tmpQuestionNo = _cursor.isNull(_cursorIndexOfQuestionNo) ? null : _cursor.getString(_cursorIndexOfQuestionNo);
        final String _tmpStatus;
        _tmpStatus = _cursor.isNull(_cursorIndexOfStatus) ? null : _cursor.getString(_cursorIndexOfStatus);
        final String _tmpLevel;
        _tmpLevel = _cursor.isNull(_cursorIndexOfLevel) ? null : _cursor.getString(_cursorIndexOfLevel);
        // The constructor takes no id, so the stored id is set afterwards; skipping this would
        // leave the entity without its key and break delete.
        _result = new ValidationTable(_tmpQuestionNo,_tmpStatus,_tmpLevel);
        _result.setId(_tmpId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query happen even when mapping throws, so the pooled
      // query is never leaked.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void updateValidationtable(final String questionNo, final String status, final String level) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateValidationtable.acquire();
    int _argIndex = 1;
    // Binding follows the SQL placeholders (status 1, level 2, questionNo 3), not the method's
    // parameter order.
    if (status == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, status);
    }
    _argIndex = 2;
    if (level == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, level);
    }
    _argIndex = 3;
    if (questionNo == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, questionNo);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateValidationtable.release(_stmt);
    }
  }

  @Override
  public void updateSubject(final String emp_code, final String subjectname) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSubject.acquire();
    int _argIndex = 1;
    if (subjectname == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, subjectname);
    }
    _argIndex = 2;
    if (emp_code == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, emp_code);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSubject.release(_stmt);
    }
  }

  @Override
  public void updateClasses(final String emp_code, final String classesname) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateClasses.acquire();
    int _argIndex = 1;
    if (classesname == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, classesname);
    }
    _argIndex = 2;
    if (emp_code == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, emp_code);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateClasses.release(_stmt);
    }
  }

  @Override
  public void updateMobile(final String emp_code, final String mobile) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMobile.acquire();
    int _argIndex = 1;
    if (mobile == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mobile);
    }
    _argIndex = 2;
    if (emp_code == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, emp_code);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateMobile.release(_stmt);
    }
  }

  @Override
  public TeacherPostedValidation getPostedTeacherTable(final String teacherId) {
    // limit 1 means at most one row comes back; a null teacherId matches nothing and yields null.
    final String _sql = "select * from teacher_posted where teacherId = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (teacherId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, teacherId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTeacherId = CursorUtil.getColumnIndexOrThrow(_cursor, "teacherId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "_Name");
      final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
      final int _cursorIndexOfPosted = CursorUtil.getColumnIndexOrThrow(_cursor, "posted");
      final int _cursorIndexOfTeacherTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "teacherTypeId");
      final int _cursorIndexOfTeacherTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "teacherTypeName");
      final int _cursorIndexOfClassesTaughtId = CursorUtil.getColumnIndexOrThrow(_cursor, "classesTaughtId");
      final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
      final int _cursorIndexOfSchoolId = CursorUtil.getColumnIndexOrThrow(_cursor, "school_id");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final TeacherPostedValidation _result;
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpTeacherId;
        _tmpTeacherId = _cursor.isNull(_cursorIndexOfTeacherId) ? null : _cursor.getString(_cursorIndexOfTeacherId);
        final String _tmpName;
        _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
        final String _tmpMobile;
        _tmpMobile = _cursor.isNull(_cursorIndexOfMobile) ? null : _cursor.getString(_cursorIndexOfMobile);
        final String _tmpPosted;
        _tmpPosted = _cursor.isNull(_cursorIndexOfPosted) ? null : _cursor.getString(_cursorIndexOfPosted);
        final String _tmpTeacherTypeId;
        _tmpTeacherTypeId = _cursor.isNull(_cursorIndexOfTeacherTypeId) ? null : _cursor.getString(_cursorIndexOfTeacherTypeId);
        final String _tmpTeacherTypeName;
        _tmpTeacherTypeName = _cursor.isNull(_cursorIndexOfTeacherTypeName) ? null : _cursor.getString(_cursorIndexOfTeacherTypeName);
        final String _tmpClassesTaughtId;
        _tmpClassesTaughtId = _cursor.isNull(_cursorIndexOfClassesTaughtId) ? null : _cursor.getString(_cursorIndexOfClassesTaughtId);
        final String _tmpSubject;
        _tmpSubject = _cursor.isNull(_cursorIndexOfSubject) ? null : _cursor.getString(_cursorIndexOfSubject);
        final String _tmpSchoolId;
        _tmpSchoolId = _cursor.isNull(_cursorIndexOfSchoolId) ? null : _cursor.getString(_cursorIndexOfSchoolId);
        final String _tmpStatus;
        _tmpStatus = _cursor.isNull(_cursorIndexOfStatus) ? null : _cursor.getString(_cursorIndexOfStatus);
        // The values are passed as teacherId, name, posted, mobile and so on, not in the table's
        // column order, so any change here must follow the entity constructor's parameter order or
        // fields get swapped.
        _result = new TeacherPostedValidation(_tmpTeacherId,_tmpName,_tmpPosted,_tmpMobile,_tmpTeacherTypeId,_tmpTeacherTypeName,_tmpClassesTaughtId,_tmpSubject,_tmpSchoolId,_tmpStatus);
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
  public void updatePosted(final String emp, final String posted) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePosted.acquire();
    int _argIndex = 1;
    if (posted == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, posted);
    }
    _argIndex = 2;
    if (emp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, emp);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdatePosted.release(_stmt);
    }
  }

  @Override
  public void updateTeacherType(final String emp, final String teacherType, final String SchoolCode) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTeacherType.acquire();
    int _argIndex = 1;
    if (teacherType == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, teacherType);
    }
    _argIndex = 2;
    if (emp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, emp);
    }
    _argIndex = 3;
    if (SchoolCode == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, SchoolCode);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateTeacherType.release(_stmt);
    }
  }

  @Override
  public List<ValidationTable> getAllValidationTable() {
    final String _sql = "select * from validation_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfQuestionNo = CursorUtil.getColumnIndexOrThrow(_cursor, "questionNo");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
      // The list is sized to the cursor's row count; an empty table gives an empty list, never
      // null.
      final List<ValidationTable> _result = new ArrayList<ValidationTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpQuestionNo;
        _tmpQuestionNo = _cursor.isNull(_cursorIndexOfQuestionNo) ? null : _cursor.getString(_cursorIndexOfQuestionNo);
        final String _tmpStatus;
        _tmpStatus = _cursor.isNull(_cursorIndexOfStatus) ? null : _cursor.getString(_cursorIndexOfStatus);
        final String _tmpLevel;
        _tmpLevel = _cursor.isNull(_cursorIndexOfLevel) ? null : _cursor.getString(_cursorIndexOfLevel);
        final ValidationTable _item = new ValidationTable(_tmpQuestionNo,_tmpStatus,_tmpLevel);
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
  public int getNotAnsweredQuestionCount() {
    // count(*) always yields one row, so the else branch is a fallback. Example: statuses '0',
    // '1', '0' give 2. Only the text '0' is counted.
    final String _sql = "select count(*) from validation_table where status = '0'";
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

  @Override
  public int getNotAnsweredQuestionCountPosted() {
    // Counts posted = '0' across all teachers and schools in teacher_posted.
    final String _sql = "select count(*) from teacher_posted where posted = '0'";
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

  @Override
  public int getNotAnsweredQuestionCountPostedTeacherId(final String emp_code) {
    // Same count narrowed to one teacher; a null emp_code binds NULL, which matches no row, so the
    // result is 0.
    final String _sql = "select count(*) from teacher_posted where posted = '0' and teacherId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (emp_code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, emp_code);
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
  public int getNotAnsweredQuestionCountPostedSchoolId(final String SchoolId) {
    // Same count narrowed to one school; a teacher at several schools is counted once per matching
    // school row.
    final String _sql = "select count(*) from teacher_posted where posted = '0' and school_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (SchoolId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, SchoolId);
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

  // An empty list: no type converters are needed, since every column maps to a String or an int.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
