/*
 * Keeps teacher records in two SQLite tables through Room and reads them back as entity objects.
 * The first table, teacher_list, has rows split by whether employee_id equals 'non-teacher'. The
 * second, teacher_list_schoolwise, is filtered by school_id. The constructor builds adapters once,
 * and they bind TeacherList and TeacherListSchoolWise fields into INSERT, UPDATE and DELETE
 * statements; SharedSQLiteStatement fields hold the fixed bulk deletes and the bio_data update,
 * reused through acquire and release. Each write runs inside a transaction on the single
 * RoomDatabase in __db, and each read copies cursor columns into new objects, then closes the
 * cursor and releases its query in a finally block.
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

import com.mibetec.evidyavahini.localDB.entities.TeacherList;
import com.mibetec.evidyavahini.localDB.entities.TeacherListSchoolWise;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements TeacherListDao over one RoomDatabase. Every insert, delete and update method opens
 * its own transaction, so a caller's surrounding transaction simply nests these writes. Every read
 * runs directly without one. Each read and write method first calls
 * assertNotSuspendingTransaction, so none may be called while a coroutine-style suspending
 * transaction holds the database.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TeacherListDao_Impl implements TeacherListDao {
  // Database supplied at construction and shared by every adapter and statement below; all
  // transactions begin and end on it, and all reads query it.
  private final RoomDatabase __db;

  // Inserts one TeacherList row into all nineteen teacher_list columns. Its id placeholder is
  // wrapped in nullif(?, 0), so an object whose id is still 0 inserts NULL for the key rather than
  // a literal 0.
  private final EntityInsertionAdapter<TeacherList> __insertionAdapterOfTeacherList;

  // Same insertion scheme for teacher_list_schoolwise, covering its nine columns and applying the
  // same nullif treatment to id.
  private final EntityInsertionAdapter<TeacherListSchoolWise> __insertionAdapterOfTeacherListSchoolWise;

  // Deletes the teacher_list row whose id equals the object's id; no other field of the object
  // takes part in the match.
  private final EntityDeletionOrUpdateAdapter<TeacherList> __deletionAdapterOfTeacherList;

  // Rewrites every column of the teacher_list row matched by id, including id itself, which is
  // bound again to the same value so the key does not change.
  private final EntityDeletionOrUpdateAdapter<TeacherList> __updateAdapterOfTeacherList;

  // Reusable statement that clears teacher_list rows whose employee_id differs from 'non-teacher'.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllTeacherList;

  // Reusable statement that clears only teacher_list rows whose employee_id is exactly
  // 'non-teacher', the complement of the statement above for non-NULL employee_id values.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllNonTeacherList;

  // Reusable statement deleting teacher_list_schoolwise rows for one school_id, bound per call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllSchoolTeacherList;

  // Reusable statement deleting teacher_list rows for one teacherId, bound per call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteInactiveSchoolTeacher;

  // Reusable statement replacing bio_data on teacher_list rows that match a teacherId; both values
  // are bound per call.
  private final SharedSQLiteStatement __preparedStmtOfUpdateBioDate;

  // Builds every adapter and shared statement against the given database. Only SQL text and
  // binding logic are set up here, so construction runs no query.
  public TeacherListDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTeacherList = new EntityInsertionAdapter<TeacherList>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR ABORT makes a constraint conflict, such as a duplicate key, abort the
        // statement and throw. The enclosing transaction then ends without being marked
        // successful, so nothing from that call is kept. Placeholder order must match the column
        // list exactly, because bind fills them by position 1 to 19.
        return "INSERT OR ABORT INTO `teacher_list` (`id`,`teacherId`,`_Name`,`_Mobile`,`_Email`,`bio_data`,`teacher_Deg`,`bitBiomatrixStatus`,`intTeacherType`,`employee_id`,`bitManualAttendPermission`,`bitExecuseBioAttendance`,`intDistId`,`intBlockId`,`intClusterId`,`intSchoolId`,`intDIETId`,`vchDIETCode`,`vchUdiseCode`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TeacherList value) {
        // Position 1 feeds nullif(?, 0): an id of 7 is stored as 7, while an id of 0 becomes NULL.
        stmt.bindLong(1, value.getId());
        // bindString does not take null, so each nullable string field is tested first and a null
        // value is bound as SQL NULL instead. Every remaining field from position 2 to 19 follows
        // this same pattern.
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
        if (value.get_Mobile() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.get_Mobile());
        }
        if (value.get_Email() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.get_Email());
        }
        if (value.getBio_data() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBio_data());
        }
        if (value.getTeacher_Deg() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTeacher_Deg());
        }
        if (value.getBitBiomatrixStatus() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getBitBiomatrixStatus());
        }
        if (value.getIntTeacherType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getIntTeacherType());
        }
        if (value.getEmployee_id() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getEmployee_id());
        }
        if (value.getBitManualAttendPermission() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getBitManualAttendPermission());
        }
        if (value.getBitExecuseBioAttendance() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getBitExecuseBioAttendance());
        }
        // Columns whose names start with int are still bound with bindString, so their values are
        // written and later compared as text.
        if (value.getIntDistId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getIntDistId());
        }
        if (value.getIntBlockId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getIntBlockId());
        }
        if (value.getIntClusterId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getIntClusterId());
        }
        if (value.getIntSchoolId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getIntSchoolId());
        }
        if (value.getIntDIETId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getIntDIETId());
        }
        if (value.getVchDIETCode() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getVchDIETCode());
        }
        if (value.getVchUdiseCode() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getVchUdiseCode());
        }
      }
    };
    this.__insertionAdapterOfTeacherListSchoolWise = new EntityInsertionAdapter<TeacherListSchoolWise>(__db) {
      @Override
      public String createQuery() {
        // Same INSERT OR ABORT behaviour as the teacher_list insert, but with nine positions.
        // school_id comes last at position 9.
        return "INSERT OR ABORT INTO `teacher_list_schoolwise` (`id`,`teacherId`,`_Name`,`_Mobile`,`_Email`,`bio_data`,`teacher_Deg`,`bitBiomatrixStatus`,`school_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TeacherListSchoolWise value) {
        // Position 1 passes through nullif, so an id of 0 is inserted as NULL, as in the
        // teacher_list adapter.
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
        if (value.get_Mobile() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.get_Mobile());
        }
        if (value.get_Email() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.get_Email());
        }
        if (value.getBio_data() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBio_data());
        }
        if (value.getTeacher_Deg() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTeacher_Deg());
        }
        if (value.getBitBiomatrixStatus() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getBitBiomatrixStatus());
        }
        // school_id is the value that deleteAllSchoolTeacherList and getAllSchoolTeacherListData
        // later match with school_id=?, so a null here leaves the row unreachable by those
        // methods.
        if (value.getSchool_id() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSchool_id());
        }
      }
    };
    this.__deletionAdapterOfTeacherList = new EntityDeletionOrUpdateAdapter<TeacherList>(__db) {
      @Override
      public String createQuery() {
        // Only the id matters for deletion. An object whose id has no matching row deletes nothing
        // and raises no error.
        return "DELETE FROM `teacher_list` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TeacherList value) {
        // The single placeholder takes the object's id as a long.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfTeacherList = new EntityDeletionOrUpdateAdapter<TeacherList>(__db) {
      @Override
      public String createQuery() {
        // Twenty placeholders: positions 1 to 19 set the columns in the listed order, and position
        // 20 selects the row by its current id. UPDATE OR ABORT aborts the statement on a
        // constraint conflict, so the transaction ends without success.
        return "UPDATE OR ABORT `teacher_list` SET `id` = ?,`teacherId` = ?,`_Name` = ?,`_Mobile` = ?,`_Email` = ?,`bio_data` = ?,`teacher_Deg` = ?,`bitBiomatrixStatus` = ?,`intTeacherType` = ?,`employee_id` = ?,`bitManualAttendPermission` = ?,`bitExecuseBioAttendance` = ?,`intDistId` = ?,`intBlockId` = ?,`intClusterId` = ?,`intSchoolId` = ?,`intDIETId` = ?,`vchDIETCode` = ?,`vchUdiseCode` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TeacherList value) {
        // Position 1 rewrites id with the object's own id, and position 20 reuses that value for
        // the WHERE clause, so an update never moves a row to another key.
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
        if (value.get_Mobile() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.get_Mobile());
        }
        if (value.get_Email() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.get_Email());
        }
        if (value.getBio_data() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBio_data());
        }
        if (value.getTeacher_Deg() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTeacher_Deg());
        }
        if (value.getBitBiomatrixStatus() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getBitBiomatrixStatus());
        }
        if (value.getIntTeacherType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getIntTeacherType());
        }
        if (value.getEmployee_id() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getEmployee_id());
        }
        if (value.getBitManualAttendPermission() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getBitManualAttendPermission());
        }
        if (value.getBitExecuseBioAttendance() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getBitExecuseBioAttendance());
        }
        if (value.getIntDistId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getIntDistId());
        }
        if (value.getIntBlockId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getIntBlockId());
        }
        if (value.getIntClusterId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getIntClusterId());
        }
        if (value.getIntSchoolId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getIntSchoolId());
        }
        if (value.getIntDIETId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getIntDIETId());
        }
        if (value.getVchDIETCode() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getVchDIETCode());
        }
        if (value.getVchUdiseCode() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getVchUdiseCode());
        }
        // The WHERE id is bound last. If no row has this id, the update changes nothing and
        // inserts nothing.
        stmt.bindLong(20, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAllTeacherList = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // In SQL, NULL != 'non-teacher' is not true, so rows with a NULL employee_id survive this
        // delete and also the 'non-teacher' delete below.
        final String _query = "DELETE FROM teacher_list where employee_id != 'non-teacher'";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllNonTeacherList = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Exact string match, so only rows whose employee_id equals 'non-teacher' are removed.
        final String _query = "DELETE FROM teacher_list where employee_id ='non-teacher'";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllSchoolTeacherList = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The school_id value is bound per call; binding NULL makes school_id=NULL match no row,
        // so nothing is deleted.
        final String _query = "DELETE FROM teacher_list_schoolwise WHERE school_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteInactiveSchoolTeacher = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // teacherId is compared with =, so every row sharing that teacherId is removed, and a NULL
        // argument removes none.
        final String _query = "DELETE FROM teacher_list WHERE teacherId=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateBioDate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Position 1 is the new bio_data and position 2 is the teacherId. Every row with that
        // teacherId is updated, and a NULL teacherId updates none.
        final String _query = "UPDATE teacher_list SET bio_data = ? WHERE  teacherId = ?";
        return _query;
      }
    };
  }

  // Inserts one teacher_list row inside a transaction. If the adapter throws, for example on a
  // constraint conflict, setTransactionSuccessful is skipped, and endTransaction in the finally
  // block rolls the insert back.
  @Override
  public void insert(final TeacherList teacherList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTeacherList.insert(teacherList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts one teacher_list_schoolwise row with the same transaction pattern and the same
  // rollback when the insert throws.
  @Override
  public void insertSchoolTeacher(final TeacherListSchoolWise insertSchoolTeacher) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTeacherListSchoolWise.insert(insertSchoolTeacher);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes the teacher_list row with the object's id inside a transaction. The count of deleted
  // rows from handle is not returned, so callers cannot tell whether a row existed.
  @Override
  public void delete(final TeacherList teacherList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfTeacherList.handle(teacherList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Overwrites the teacher_list row with the object's id inside a transaction. When no row has
  // that id, nothing is written and no error is raised.
  @Override
  public void update(final TeacherList teacherList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfTeacherList.handle(teacherList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The shared statement is acquired before the transaction begins and released only after it
  // ends, inside finally, so it goes back for reuse even when the delete throws.
  @Override
  public void deleteAllTeacherList() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllTeacherList.acquire();
    __db.beginTransaction();
    try {
      // Runs the bulk delete; the affected-row count it returns is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllTeacherList.release(_stmt);
    }
  }

  // Clears the 'non-teacher' rows using the same acquire, transaction and release order as
  // deleteAllTeacherList.
  @Override
  public void deleteAllNonTeacherList() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllNonTeacherList.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllNonTeacherList.release(_stmt);
    }
  }

  // Removes all schoolwise rows for the given school_id. The parameter is bound before the
  // transaction starts, and a null argument is bound as SQL NULL, which matches no row.
  @Override
  public void deleteAllSchoolTeacherList(final String udiseCode) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllSchoolTeacherList.acquire();
    int _argIndex = 1;
    if (udiseCode == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, udiseCode);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllSchoolTeacherList.release(_stmt);
    }
  }

  // Deletes teacher_list rows by teacherId. A null argument binds NULL and deletes nothing;
  // duplicate teacherId rows are all removed.
  @Override
  public void deleteInactiveSchoolTeacher(final String teacherId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteInactiveSchoolTeacher.acquire();
    int _argIndex = 1;
    if (teacherId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, teacherId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteInactiveSchoolTeacher.release(_stmt);
    }
  }

  // Sets bio_data for every teacher_list row matching teacherId. Binding order matters: index 1 is
  // the new bio_data and index 2 is the key, matching the placeholder order in the SQL. Passing
  // null bioData clears the column, while a null teacherId updates no row.
  @Override
  public void updateBioDate(final String bioData, final String teacherId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateBioDate.acquire();
    int _argIndex = 1;
    if (bioData == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, bioData);
    }
    _argIndex = 2;
    if (teacherId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, teacherId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateBioDate.release(_stmt);
    }
  }

  // Returns every teacher_list row whose employee_id is not 'non-teacher', mapped to TeacherList
  // objects. Rows with a NULL employee_id are excluded by the SQL comparison. When nothing
  // matches, the result is an empty list, never null.
  @Override
  public List<TeacherList> getAllTeacherListData() {
    final String _sql = "SELECT * FROM teacher_list where employee_id != 'non-teacher'";
    // Zero bind arguments, since this query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false argument skips copying the cursor into memory first, and the null argument passes
    // no cancellation signal, so the query runs to completion.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is looked up once by name before the loop. A missing column throws
      // IllegalArgumentException here, before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTeacherId = CursorUtil.getColumnIndexOrThrow(_cursor, "teacherId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "_Name");
      final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "_Mobile");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "_Email");
      final int _cursorIndexOfBioData = CursorUtil.getColumnIndexOrThrow(_cursor, "bio_data");
      final int _cursorIndexOfTeacherDeg = CursorUtil.getColumnIndexOrThrow(_cursor, "teacher_Deg");
      final int _cursorIndexOfBitBiomatrixStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "bitBiomatrixStatus");
      final int _cursorIndexOfIntTeacherType = CursorUtil.getColumnIndexOrThrow(_cursor, "intTeacherType");
      final int _cursorIndexOfEmployeeId = CursorUtil.getColumnIndexOrThrow(_cursor, "employee_id");
      final int _cursorIndexOfBitManualAttendPermission = CursorUtil.getColumnIndexOrThrow(_cursor, "bitManualAttendPermission");
      final int _cursorIndexOfBitExecuseBioAttendance = CursorUtil.getColumnIndexOrThrow(_cursor, "bitExecuseBioAttendance");
      final int _cursorIndexOfIntDistId = CursorUtil.getColumnIndexOrThrow(_cursor, "intDistId");
      final int _cursorIndexOfIntBlockId = CursorUtil.getColumnIndexOrThrow(_cursor, "intBlockId");
      final int _cursorIndexOfIntClusterId = CursorUtil.getColumnIndexOrThrow(_cursor, "intClusterId");
      final int _cursorIndexOfIntSchoolId = CursorUtil.getColumnIndexOrThrow(_cursor, "intSchoolId");
      final int _cursorIndexOfIntDIETId = CursorUtil.getColumnIndexOrThrow(_cursor, "intDIETId");
      final int _cursorIndexOfVchDIETCode = CursorUtil.getColumnIndexOrThrow(_cursor, "vchDIETCode");
      final int _cursorIndexOfVchUdiseCode = CursorUtil.getColumnIndexOrThrow(_cursor, "vchUdiseCode");
      // Sized to the row count up front so the list does not grow while rows are added.
      final List<TeacherList> _result = new ArrayList<TeacherList>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TeacherList _item;
        final String _tmpTeacherId;
        // Each text column is checked for NULL so the entity receives Java null rather than
        // whatever getString yields for a NULL cell. The same check repeats for every column
        // below.
        if (_cursor.isNull(_cursorIndexOfTeacherId)) {
          _tmpTeacherId = null;
        } else {
          _tmpTeacherId = _cursor.getString(_cursorIndexOfTeacherId);
        }
        final String _tmp_Name;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmp_Name = null;
        } else {
          _tmp_Name = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmp_Mobile;
        if (_cursor.isNull(_cursorIndexOfMobile)) {
          _tmp_Mobile = null;
        } else {
          _tmp_Mobile = _cursor.getString(_cursorIndexOfMobile);
        }
        final String _tmp_Email;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmp_Email = null;
        } else {
          _tmp_Email = _cursor.getString(_cursorIndexOfEmail);
        }
        final String _tmpBio_data;
        if (_cursor.isNull(_cursorIndexOfBioData)) {
          _tmpBio_data = null;
        } else {
          _tmpBio_data = _cursor.getString(_cursorIndexOfBioData);
        }
        final String _tmpTeacher_Deg;
        if (_cursor.isNull(_cursorIndexOfTeacherDeg)) {
          _tmpTeacher_Deg = null;
        } else {
          _tmpTeacher_Deg = _cursor.getString(_cursorIndexOfTeacherDeg);
        }
        final String _tmpBitBiomatrixStatus;
        if (_cursor.isNull(_cursorIndexOfBitBiomatrixStatus)) {
          _tmpBitBiomatrixStatus = null;
        } else {
          _tmpBitBiomatrixStatus = _cursor.getString(_cursorIndexOfBitBiomatrixStatus);
        }
        final String _tmpIntTeacherType;
        if (_cursor.isNull(_cursorIndexOfIntTeacherType)) {
          _tmpIntTeacherType = null;
        } else {
          _tmpIntTeacherType = _cursor.getString(_cursorIndexOfIntTeacherType);
        }
        final String _tmpEmployee_id;
        if (_cursor.isNull(_cursorIndexOfEmployeeId)) {
          _tmpEmployee_id = null;
        } else {
          _tmpEmployee_id = _cursor.getString(_cursorIndexOfEmployeeId);
        }
        final String _tmpBitManualAttendPermission;
        if (_cursor.isNull(_cursorIndexOfBitManualAttendPermission)) {
          _tmpBitManualAttendPermission = null;
        } else {
          _tmpBitManualAttendPermission = _cursor.getString(_cursorIndexOfBitManualAttendPermission);
        }
        final String _tmpBitExecuseBioAttendance;
        if (_cursor.isNull(_cursorIndexOfBitExecuseBioAttendance)) {
          _tmpBitExecuseBioAttendance = null;
        } else {
          _tmpBitExecuseBioAttendance = _cursor.getString(_cursorIndexOfBitExecuseBioAttendance);
        }
        final String _tmpIntDistId;
        if (_cursor.isNull(_cursorIndexOfIntDistId)) {
          _tmpIntDistId = null;
        } else {
          _tmpIntDistId = _cursor.getString(_cursorIndexOfIntDistId);
        }
        final String _tmpIntBlockId;
        if (_cursor.isNull(_cursorIndexOfIntBlockId)) {
          _tmpIntBlockId = null;
        } else {
          _tmpIntBlockId = _cursor.getString(_cursorIndexOfIntBlockId);
        }
        final String _tmpIntClusterId;
        if (_cursor.isNull(_cursorIndexOfIntClusterId)) {
          _tmpIntClusterId = null;
        } else {
          _tmpIntClusterId = _cursor.getString(_cursorIndexOfIntClusterId);
        }
        final String _tmpIntSchoolId;
        if (_cursor.isNull(_cursorIndexOfIntSchoolId)) {
          _tmpIntSchoolId = null;
        } else {
          _tmpIntSchoolId = _cursor.getString(_cursorIndexOfIntSchoolId);
        }
        final String _tmpIntDIETId;
        if (_cursor.isNull(_cursorIndexOfIntDIETId)) {
          _tmpIntDIETId = null;
        } else {
          _tmpIntDIETId = _cursor.getString(_cursorIndexOfIntDIETId);
        }
        final String _tmpVchDIETCode;
        if (_cursor.isNull(_cursorIndexOfVchDIETCode)) {
          _tmpVchDIETCode = null;
        } else {
          _tmpVchDIETCode = _cursor.getString(_cursorIndexOfVchDIETCode);
        }
        final String _tmpVchUdiseCode;
        if (_cursor.isNull(_cursorIndexOfVchUdiseCode)) {
          _tmpVchUdiseCode = null;
        } else {
          _tmpVchUdiseCode = _cursor.getString(_cursorIndexOfVchUdiseCode);
        }
        // The constructor receives every column except id, which is set separately below, so the
        // constructor's argument order must match this column order.
        _item = new TeacherList(_tmpTeacherId,_tmp_Name,_tmp_Mobile,_tmp_Email,_tmpBio_data,_tmpTeacher_Deg,_tmpBitBiomatrixStatus,_tmpIntTeacherType,_tmpEmployee_id,_tmpBitManualAttendPermission,_tmpBitExecuseBioAttendance,_tmpIntDistId,_tmpIntBlockId,_tmpIntClusterId,_tmpIntSchoolId,_tmpIntDIETId,_tmpVchDIETCode,_tmpVchUdiseCode);
        final int _tmpId;
        // id is read with getInt, then applied through setId so the object carries the row key
        // needed by the delete and update adapters.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released, and both run even when mapping a row
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns only teacher_list rows whose employee_id equals 'non-teacher', mapped exactly as in
  // getAllTeacherListData. No match yields an empty list.
  @Override
  public List<TeacherList> getAllNonTeacherListData() {
    final String _sql = "SELECT * FROM teacher_list where employee_id ='non-teacher'";
    // No placeholders, so the query is acquired with zero arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTeacherId = CursorUtil.getColumnIndexOrThrow(_cursor, "teacherId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "_Name");
      final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "_Mobile");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "_Email");
      final int _cursorIndexOfBioData = CursorUtil.getColumnIndexOrThrow(_cursor, "bio_data");
      final int _cursorIndexOfTeacherDeg = CursorUtil.getColumnIndexOrThrow(_cursor, "teacher_Deg");
      final int _cursorIndexOfBitBiomatrixStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "bitBiomatrixStatus");
      final int _cursorIndexOfIntTeacherType = CursorUtil.getColumnIndexOrThrow(_cursor, "intTeacherType");
      final int _cursorIndexOfEmployeeId = CursorUtil.getColumnIndexOrThrow(_cursor, "employee_id");
      final int _cursorIndexOfBitManualAttendPermission = CursorUtil.getColumnIndexOrThrow(_cursor, "bitManualAttendPermission");
      final int _cursorIndexOfBitExecuseBioAttendance = CursorUtil.getColumnIndexOrThrow(_cursor, "bitExecuseBioAttendance");
      final int _cursorIndexOfIntDistId = CursorUtil.getColumnIndexOrThrow(_cursor, "intDistId");
      final int _cursorIndexOfIntBlockId = CursorUtil.getColumnIndexOrThrow(_cursor, "intBlockId");
      final int _cursorIndexOfIntClusterId = CursorUtil.getColumnIndexOrThrow(_cursor, "intClusterId");
      final int _cursorIndexOfIntSchoolId = CursorUtil.getColumnIndexOrThrow(_cursor, "intSchoolId");
      final int _cursorIndexOfIntDIETId = CursorUtil.getColumnIndexOrThrow(_cursor, "intDIETId");
      final int _cursorIndexOfVchDIETCode = CursorUtil.getColumnIndexOrThrow(_cursor, "vchDIETCode");
      final int _cursorIndexOfVchUdiseCode = CursorUtil.getColumnIndexOrThrow(_cursor, "vchUdiseCode");
      final List<TeacherList> _result = new ArrayList<TeacherList>(_cursor.getCount());
      // Every row is mapped with the same NULL checks and column order as the teacher list reader.
      while(_cursor.moveToNext()) {
        final TeacherList _item;
        final String _tmpTeacherId;
        if (_cursor.isNull(_cursorIndexOfTeacherId)) {
          _tmpTeacherId = null;
        } else {
          _tmpTeacherId = _cursor.getString(_cursorIndexOfTeacherId);
        }
        final String _tmp_Name;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmp_Name = null;
        } else {
          _tmp_Name = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmp_Mobile;
        if (_cursor.isNull(_cursorIndexOfMobile)) {
          _tmp_Mobile = null;
        } else {
          _tmp_Mobile = _cursor.getString(_cursorIndexOfMobile);
        }
        final String _tmp_Email;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmp_Email = null;
        } else {
          _tmp_Email = _cursor.getString(_cursorIndexOfEmail);
        }
        final String _tmpBio_data;
        if (_cursor.isNull(_cursorIndexOfBioData)) {
          _tmpBio_data = null;
        } else {
          _tmpBio_data = _cursor.getString(_cursorIndexOfBioData);
        }
        final String _tmpTeacher_Deg;
        if (_cursor.isNull(_cursorIndexOfTeacherDeg)) {
          _tmpTeacher_Deg = null;
        } else {
          _tmpTeacher_Deg = _cursor.getString(_cursorIndexOfTeacherDeg);
        }
        final String _tmpBitBiomatrixStatus;
        if (_cursor.isNull(_cursorIndexOfBitBiomatrixStatus)) {
          _tmpBitBiomatrixStatus = null;
        } else {
          _tmpBitBiomatrixStatus = _cursor.getString(_cursorIndexOfBitBiomatrixStatus);
        }
        final String _tmpIntTeacherType;
        if (_cursor.isNull(_cursorIndexOfIntTeacherType)) {
          _tmpIntTeacherType = null;
        } else {
          _tmpIntTeacherType = _cursor.getString(_cursorIndexOfIntTeacherType);
        }
        final String _tmpEmployee_id;
        if (_cursor.isNull(_cursorIndexOfEmployeeId)) {
          _tmpEmployee_id = null;
        } else {
          _tmpEmployee_id = _cursor.getString(_cursorIndexOfEmployeeId);
        }
        final String _tmpBitManualAttendPermission;
        if (_cursor.isNull(_cursorIndexOfBitManualAttendPermission)) {
          _tmpBitManualAttendPermission = null;
        } else {
          _tmpBitManualAttendPermission = _cursor.getString(_cursorIndexOfBitManualAttendPermission);
        }
        final String _tmpBitExecuseBioAttendance;
        if (_cursor.isNull(_cursorIndexOfBitExecuseBioAttendance)) {
          _tmpBitExecuseBioAttendance = null;
        } else {
          _tmpBitExecuseBioAttendance = _cursor.getString(_cursorIndexOfBitExecuseBioAttendance);
        }
        final String _tmpIntDistId;
        if (_cursor.isNull(_cursorIndexOfIntDistId)) {
          _tmpIntDistId = null;
        } else {
          _tmpIntDistId = _cursor.getString(_cursorIndexOfIntDistId);
        }
        final String _tmpIntBlockId;
        if (_cursor.isNull(_cursorIndexOfIntBlockId)) {
          _tmpIntBlockId = null;
        } else {
          _tmpIntBlockId = _cursor.getString(_cursorIndexOfIntBlockId);
        }
        final String _tmpIntClusterId;
        if (_cursor.isNull(_cursorIndexOfIntClusterId)) {
          _tmpIntClusterId = null;
        } else {
          _tmpIntClusterId = _cursor.getString(_cursorIndexOfIntClusterId);
        }
        final String _tmpIntSchoolId;
        if (_cursor.isNull(_cursorIndexOfIntSchoolId)) {
          _tmpIntSchoolId = null;
        } else {
          _tmpIntSchoolId = _cursor.getString(_cursorIndexOfIntSchoolId);
        }
        final String _tmpIntDIETId;
        if (_cursor.isNull(_cursorIndexOfIntDIETId)) {
          _tmpIntDIETId = null;
        } else {
          _tmpIntDIETId = _cursor.getString(_cursorIndexOfIntDIETId);
        }
        final String _tmpVchDIETCode;
        if (_cursor.isNull(_cursorIndexOfVchDIETCode)) {
          _tmpVchDIETCode = null;
        } else {
          _tmpVchDIETCode = _cursor.getString(_cursorIndexOfVchDIETCode);
        }
        final String _tmpVchUdiseCode;
        if (_cursor.isNull(_cursorIndexOfVchUdiseCode)) {
          _tmpVchUdiseCode = null;
        } else {
          _tmpVchUdiseCode = _cursor.getString(_cursorIndexOfVchUdiseCode);
        }
        // Same eighteen-argument constructor as above, with id again left for setId.
        _item = new TeacherList(_tmpTeacherId,_tmp_Name,_tmp_Mobile,_tmp_Email,_tmpBio_data,_tmpTeacher_Deg,_tmpBitBiomatrixStatus,_tmpIntTeacherType,_tmpEmployee_id,_tmpBitManualAttendPermission,_tmpBitExecuseBioAttendance,_tmpIntDistId,_tmpIntBlockId,_tmpIntClusterId,_tmpIntSchoolId,_tmpIntDIETId,_tmpVchDIETCode,_tmpVchUdiseCode);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      // A result with no rows leaves the list empty.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns teacher_list_schoolwise rows whose school_id equals the argument. A null argument is
  // bound as NULL, which matches no row and yields an empty list.
  @Override
  public List<TeacherListSchoolWise> getAllSchoolTeacherListData(final String udiseCode) {
    final String _sql = "SELECT * FROM teacher_list_schoolwise WHERE school_id=?";
    // One bind argument, filled at index 1 before the query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (udiseCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, udiseCode);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTeacherId = CursorUtil.getColumnIndexOrThrow(_cursor, "teacherId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "_Name");
      final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "_Mobile");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "_Email");
      final int _cursorIndexOfBioData = CursorUtil.getColumnIndexOrThrow(_cursor, "bio_data");
      final int _cursorIndexOfTeacherDeg = CursorUtil.getColumnIndexOrThrow(_cursor, "teacher_Deg");
      final int _cursorIndexOfBitBiomatrixStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "bitBiomatrixStatus");
      // school_id is the only column here that the teacher_list readers do not have; it becomes
      // the last constructor argument.
      final int _cursorIndexOfSchoolId = CursorUtil.getColumnIndexOrThrow(_cursor, "school_id");
      final List<TeacherListSchoolWise> _result = new ArrayList<TeacherListSchoolWise>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TeacherListSchoolWise _item;
        final String _tmpTeacherId;
        if (_cursor.isNull(_cursorIndexOfTeacherId)) {
          _tmpTeacherId = null;
        } else {
          _tmpTeacherId = _cursor.getString(_cursorIndexOfTeacherId);
        }
        final String _tmp_Name;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmp_Name = null;
        } else {
          _tmp_Name = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmp_Mobile;
        if (_cursor.isNull(_cursorIndexOfMobile)) {
          _tmp_Mobile = null;
        } else {
          _tmp_Mobile = _cursor.getString(_cursorIndexOfMobile);
        }
        final String _tmp_Email;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmp_Email = null;
        } else {
          _tmp_Email = _cursor.getString(_cursorIndexOfEmail);
        }
        final String _tmpBio_data;
        if (_cursor.isNull(_cursorIndexOfBioData)) {
          _tmpBio_data = null;
        } else {
          _tmpBio_data = _cursor.getString(_cursorIndexOfBioData);
        }
        final String _tmpTeacher_Deg;
        if (_cursor.isNull(_cursorIndexOfTeacherDeg)) {
          _tmpTeacher_Deg = null;
        } else {
          _tmpTeacher_Deg = _cursor.getString(_cursorIndexOfTeacherDeg);
        }
        final String _tmpBitBiomatrixStatus;
        if (_cursor.isNull(_cursorIndexOfBitBiomatrixStatus)) {
          _tmpBitBiomatrixStatus = null;
        } else {
          _tmpBitBiomatrixStatus = _cursor.getString(_cursorIndexOfBitBiomatrixStatus);
        }
        final String _tmpSchool_id;
        if (_cursor.isNull(_cursorIndexOfSchoolId)) {
          _tmpSchool_id = null;
        } else {
          _tmpSchool_id = _cursor.getString(_cursorIndexOfSchoolId);
        }
        // The constructor takes eight values in column order, and id is applied afterwards.
        _item = new TeacherListSchoolWise(_tmpTeacherId,_tmp_Name,_tmp_Mobile,_tmp_Email,_tmpBio_data,_tmpTeacher_Deg,_tmpBitBiomatrixStatus,_tmpSchool_id);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      // The list holds one object per matching row, in the order the cursor returned them.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Joins every teacherId in teacher_list into one comma-separated string. For rows T1, T2 and a
  // NULL the result is "T1,T2", because GROUP_CONCAT skips NULLs. It returns null when the table
  // is empty or every teacherId is NULL, and the join order is whatever SQLite scans.
  @Override
  public String getAllTeacherIds() {
    final String _sql = "SELECT GROUP_CONCAT(teacherId,',') FROM  teacher_list";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // An aggregate query yields one row even over an empty table, so the else branch is only a
      // guard. A NULL in that row is what signals no values.
      if(_cursor.moveToFirst()) {
        // Column 0 is the single GROUP_CONCAT result, read by position because the expression has
        // no alias.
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

  // Looks up one TeacherList by teacherId and returns null when no row matches or when the
  // argument is null. If several rows share the teacherId, only the first row the cursor returns
  // is mapped, and the rest are ignored.
  @Override
  public TeacherList fetchTeacherDetailById(final String teacherId) {
    final String _sql = "SELECT * FROM teacher_list WHERE teacherId = ?";
    // One bind argument for the teacherId placeholder.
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
      // Column indexes are resolved before moving the cursor, so a missing column throws even when
      // no row matches.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTeacherId = CursorUtil.getColumnIndexOrThrow(_cursor, "teacherId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "_Name");
      final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "_Mobile");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "_Email");
      final int _cursorIndexOfBioData = CursorUtil.getColumnIndexOrThrow(_cursor, "bio_data");
      final int _cursorIndexOfTeacherDeg = CursorUtil.getColumnIndexOrThrow(_cursor, "teacher_Deg");
      final int _cursorIndexOfBitBiomatrixStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "bitBiomatrixStatus");
      final int _cursorIndexOfIntTeacherType = CursorUtil.getColumnIndexOrThrow(_cursor, "intTeacherType");
      final int _cursorIndexOfEmployeeId = CursorUtil.getColumnIndexOrThrow(_cursor, "employee_id");
      final int _cursorIndexOfBitManualAttendPermission = CursorUtil.getColumnIndexOrThrow(_cursor, "bitManualAttendPermission");
      final int _cursorIndexOfBitExecuseBioAttendance = CursorUtil.getColumnIndexOrThrow(_cursor, "bitExecuseBioAttendance");
      final int _cursorIndexOfIntDistId = CursorUtil.getColumnIndexOrThrow(_cursor, "intDistId");
      final int _cursorIndexOfIntBlockId = CursorUtil.getColumnIndexOrThrow(_cursor, "intBlockId");
      final int _cursorIndexOfIntClusterId = CursorUtil.getColumnIndexOrThrow(_cursor, "intClusterId");
      final int _cursorIndexOfIntSchoolId = CursorUtil.getColumnIndexOrThrow(_cursor, "intSchoolId");
      final int _cursorIndexOfIntDIETId = CursorUtil.getColumnIndexOrThrow(_cursor, "intDIETId");
      final int _cursorIndexOfVchDIETCode = CursorUtil.getColumnIndexOrThrow(_cursor, "vchDIETCode");
      final int _cursorIndexOfVchUdiseCode = CursorUtil.getColumnIndexOrThrow(_cursor, "vchUdiseCode");
      final TeacherList _result;
      // moveToFirst is false for an empty result, which sends control to the null branch.
      if(_cursor.moveToFirst()) {
        final String _tmpTeacherId;
        if (_cursor.isNull(_cursorIndexOfTeacherId)) {
          _tmpTeacherId = null;
        } else {
          _tmpTeacherId = _cursor.getString(_cursorIndexOfTeacherId);
        }
        final String _tmp_Name;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmp_Name = null;
        } else {
          _tmp_Name = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmp_Mobile;
        if (_cursor.isNull(_cursorIndexOfMobile)) {
          _tmp_Mobile = null;
        } else {
          _tmp_Mobile = _cursor.getString(_cursorIndexOfMobile);
        }
        final String _tmp_Email;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmp_Email = null;
        } else {
          _tmp_Email = _cursor.getString(_cursorIndexOfEmail);
        }
        final String _tmpBio_data;
        if (_cursor.isNull(_cursorIndexOfBioData)) {
          _tmpBio_data = null;
        } else {
          _tmpBio_data = _cursor.getString(_cursorIndexOfBioData);
        }
        final String _tmpTeacher_Deg;
        if (_cursor.isNull(_cursorIndexOfTeacherDeg)) {
          _tmpTeacher_Deg = null;
        } else {
          _tmpTeacher_Deg = _cursor.getString(_cursorIndexOfTeacherDeg);
        }
        final String _tmpBitBiomatrixStatus;
        if (_cursor.isNull(_cursorIndexOfBitBiomatrixStatus)) {
          _tmpBitBiomatrixStatus = null;
        } else {
          _tmpBitBiomatrixStatus = _cursor.getString(_cursorIndexOfBitBiomatrixStatus);
        }
        final String _tmpIntTeacherType;
        if (_cursor.isNull(_cursorIndexOfIntTeacherType)) {
          _tmpIntTeacherType = null;
        } else {
          _tmpIntTeacherType = _cursor.getString(_cursorIndexOfIntTeacherType);
        }
        final String _tmpEmployee_id;
        if (_cursor.isNull(_cursorIndexOfEmployeeId)) {
          _tmpEmployee_id = null;
        } else {
          _tmpEmployee_id = _cursor.getString(_cursorIndexOfEmployeeId);
        }
        final String _tmpBitManualAttendPermission;
        if (_cursor.isNull(_cursorIndexOfBitManualAttendPermission)) {
          _tmpBitManualAttendPermission = null;
        } else {
          _tmpBitManualAttendPermission = _cursor.getString(_cursorIndexOfBitManualAttendPermission);
        }
        final String _tmpBitExecuseBioAttendance;
        if (_cursor.isNull(_cursorIndexOfBitExecuseBioAttendance)) {
          _tmpBitExecuseBioAttendance = null;
        } else {
          _tmpBitExecuseBioAttendance = _cursor.getString(_cursorIndexOfBitExecuseBioAttendance);
        }
        final String _tmpIntDistId;
        if (_cursor.isNull(_cursorIndexOfIntDistId)) {
          _tmpIntDistId = null;
        } else {
          _tmpIntDistId = _cursor.getString(_cursorIndexOfIntDistId);
        }
        final String _tmpIntBlockId;
        if (_cursor.isNull(_cursorIndexOfIntBlockId)) {
          _tmpIntBlockId = null;
        } else {
          _tmpIntBlockId = _cursor.getString(_cursorIndexOfIntBlockId);
        }
        final String _tmpIntClusterId;
        if (_cursor.isNull(_cursorIndexOfIntClusterId)) {
          _tmpIntClusterId = null;
        } else {
          _tmpIntClusterId = _cursor.getString(_cursorIndexOfIntClusterId);
        }
        final String _tmpIntSchoolId;
        if (_cursor.isNull(_cursorIndexOfIntSchoolId)) {
          _tmpIntSchoolId = null;
        } else {
          _tmpIntSchoolId = _cursor.getString(_cursorIndexOfIntSchoolId);
        }
        final String _tmpIntDIETId;
        if (_cursor.isNull(_cursorIndexOfIntDIETId)) {
          _tmpIntDIETId = null;
        } else {
          _tmpIntDIETId = _cursor.getString(_cursorIndexOfIntDIETId);
        }
        final String _tmpVchDIETCode;
        if (_cursor.isNull(_cursorIndexOfVchDIETCode)) {
          _tmpVchDIETCode = null;
        } else {
          _tmpVchDIETCode = _cursor.getString(_cursorIndexOfVchDIETCode);
        }
        final String _tmpVchUdiseCode;
        if (_cursor.isNull(_cursorIndexOfVchUdiseCode)) {
          _tmpVchUdiseCode = null;
        } else {
          _tmpVchUdiseCode = _cursor.getString(_cursorIndexOfVchUdiseCode);
        }
        // Built from the first row only, using the same argument order as the list readers.
        _result = new TeacherList(_tmpTeacherId,_tmp_Name,_tmp_Mobile,_tmp_Email,_tmpBio_data,_tmpTeacher_Deg,_tmpBitBiomatrixStatus,_tmpIntTeacherType,_tmpEmployee_id,_tmpBitManualAttendPermission,_tmpBitExecuseBioAttendance,_tmpIntDistId,_tmpIntBlockId,_tmpIntClusterId,_tmpIntSchoolId,_tmpIntDIETId,_tmpVchDIETCode,_tmpVchUdiseCode);
        final int _tmpId;
        // The row key is set after construction, so the returned object can be passed straight to
        // update or delete.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
      } else {
        _result = null;
      }
      // Either the mapped first row or null; no exception is raised for a missing teacher.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list, because every column here is read and written as a string or integer
  // without any type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
