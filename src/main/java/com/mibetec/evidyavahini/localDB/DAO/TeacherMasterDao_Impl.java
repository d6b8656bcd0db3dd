/*
 * Stores, removes and reads rows of the teacher_master table, mapping each TeacherMaster to a
 * fourteen-column row and back. The constructor builds three reusable statements on the shared
 * RoomDatabase: an insert that replaces a row on key clash, a delete keyed on id, and a delete of
 * every row. Each write method checks that it is not inside a suspending transaction, then runs
 * its statement in its own transaction. That transaction is committed only if the statement
 * returns without throwing. The read method runs a plain SELECT and copies each cursor row into a
 * new TeacherMaster, setting the id after construction.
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

import com.mibetec.evidyavahini.localDB.entities.TeacherMaster;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TeacherMasterDao_Impl implements TeacherMasterDao {
  // Database passed to the constructor; every statement and transaction below runs on it, so all
  // methods share its connection and transaction state.
  private final RoomDatabase __db;

  // Reused for every insert call; it binds fourteen parameters in the order of the query's column
  // list.
  private final EntityInsertionAdapter<TeacherMaster> __insertionAdapterOfTeacherMaster;

  // Deletes by primary key only; the other fields of the passed entity play no part.
  private final EntityDeletionOrUpdateAdapter<TeacherMaster> __deletionAdapterOfTeacherMaster;

  // Shared statement for the bulk delete; it must be acquired before use and released afterwards
  // so the next call can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllTeacherMasterData;

  public TeacherMasterDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTeacherMaster = new EntityInsertionAdapter<TeacherMaster>(__db) {
      @Override
      public String createQuery() {
        // The id is bound through nullif(?, 0), so an id of 0 is stored as NULL and SQLite assigns
        // a new key. Any nonzero id is kept as given. OR REPLACE makes a duplicate key replace the
        // existing row.
        return "INSERT OR REPLACE INTO `teacher_master` (`id`,`teacher_bld_grp`,`teacher_disablilty`,`teacher_cat`,`teacher_subcat`,`teacher_apnt_auth`,`teacher_sch_type`,`teacher_tch_asso`,`teacher_subject`,`teacher_exam`,`subject_edu`,`subject_prof`,`grade_scale`,`statusRegionalEduQfn`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TeacherMaster value) {
        // Parameter indices are 1-based and follow the column list: index 1 is id, and indices 2
        // through 14 are the thirteen text columns in that same order, so reordering one side
        // alone misplaces data.
        stmt.bindLong(1, value.getId());
        // A null getter value is written as SQL NULL through bindNull instead of being passed to
        // bindString; the same pattern repeats for every text column up to index 14.
        if (value.getTeacher_bld_grp() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTeacher_bld_grp());
        }
        if (value.getTeacher_disablilty() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTeacher_disablilty());
        }
        if (value.getTeacher_cat() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTeacher_cat());
        }
        if (value.getTeacher_subcat() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTeacher_subcat());
        }
        if (value.getTeacher_apnt_auth() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTeacher_apnt_auth());
        }
        if (value.getTeacher_sch_type() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTeacher_sch_type());
        }
        if (value.getTeacher_tch_asso() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTeacher_tch_asso());
        }
        if (value.getTeacher_subject() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTeacher_subject());
        }
        if (value.getTeacher_exam() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTeacher_exam());
        }
        if (value.getSubject_edu() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSubject_edu());
        }
        if (value.getSubject_prof() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSubject_prof());
        }
        if (value.getGrade_scale() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getGrade_scale());
        }
        if (value.getStatusRegionalEduQfn() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getStatusRegionalEduQfn());
        }
      }
    };
    this.__deletionAdapterOfTeacherMaster = new EntityDeletionOrUpdateAdapter<TeacherMaster>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `teacher_master` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TeacherMaster value) {
        // Only the id is bound; if no row has that id, nothing is deleted and no error is raised.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAllTeacherMasterData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row in the table is removed.
        final String _query = "DELETE FROM teacher_master";
        return _query;
      }
    };
  }

  // Wraps the single insert in a transaction; if the insert throws, setTransactionSuccessful is
  // skipped and endTransaction in the finally block rolls the work back.
  @Override
  public void insert(final TeacherMaster teacherMaster) {
    // Room's guard against running this blocking call inside a suspending transaction; each method
    // here does this check before touching the database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTeacherMaster.insert(teacherMaster);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final TeacherMaster teacherMaster) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the entity's id into the prepared delete and runs it.
      __deletionAdapterOfTeacherMaster.handle(teacherMaster);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllTeacherMasterData() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released in the finally block
    // after endTransaction, so it is handed back even when the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllTeacherMasterData.acquire();
    __db.beginTransaction();
    try {
      // Returns the number of rows removed, which this method discards.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllTeacherMasterData.release(_stmt);
    }
  }

  // Reads every row with no ORDER BY, so list order is whatever SQLite returns; an empty table
  // yields an empty list, not null.
  @Override
  public List<TeacherMaster> getAllTeacherMasterData() {
    final String _sql = "SELECT * FROM teacher_master";
    // The query has no placeholders, so it is acquired with zero bound arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // No cursor copy and no cancellation signal are requested.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indices are looked up by name once, before the loop; a missing column throws
      // instead of reading the wrong slot, which keeps the mapping tied to names rather than to
      // SELECT * order.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTeacherBldGrp = CursorUtil.getColumnIndexOrThrow(_cursor, "teacher_bld_grp");
      final int _cursorIndexOfTeacherDisablilty = CursorUtil.getColumnIndexOrThrow(_cursor, "teacher_disablilty");
      final int _cursorIndexOfTeacherCat = CursorUtil.getColumnIndexOrThrow(_cursor, "teacher_cat");
      final int _cursorIndexOfTeacherSubcat = CursorUtil.getColumnIndexOrThrow(_cursor, "teacher_subcat");
      final int _cursorIndexOfTeacherApntAuth = CursorUtil.getColumnIndexOrThrow(_cursor, "teacher_apnt_auth");
      final int _cursorIndexOfTeacherSchType = CursorUtil.getColumnIndexOrThrow(_cursor, "teacher_sch_type");
      final int _cursorIndexOfTeacherTchAsso = CursorUtil.getColumnIndexOrThrow(_cursor, "teacher_tch_asso");
      final int _cursorIndexOfTeacherSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "teacher_subject");
      final int _cursorIndexOfTeacherExam = CursorUtil.getColumnIndexOrThrow(_cursor, "teacher_exam");
      final int _cursorIndexOfSubjectEdu = CursorUtil.getColumnIndexOrThrow(_cursor, "subject_edu");
      final int _cursorIndexOfSubjectProf = CursorUtil.getColumnIndexOrThrow(_cursor, "subject_prof");
      final int _cursorIndexOfGradeScale = CursorUtil.getColumnIndexOrThrow(_cursor, "grade_scale");
      final int _cursorIndexOfStatusRegionalEduQfn = CursorUtil.getColumnIndexOrThrow(_cursor, "statusRegionalEduQfn");
      // Presized to the cursor's row count, so a table of 50 rows fills the list without growing
      // it.
      final List<TeacherMaster> _result = new ArrayList<TeacherMaster>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        // Each text column maps SQL NULL to a null field and any other value to its string; the
        // same pattern repeats for all thirteen text columns.
        final String _tmpTeacher_bld_grp;
        if (_cursor.isNull(_cursorIndexOfTeacherBldGrp)) {
          _tmpTeacher_bld_grp = null;
        } else {
          _tmpTeacher_bld_grp = _cursor.getString(_cursorIndexOfTeacherBldGrp);
        }
        final String _tmpTeacher_disablilty;
        if (_cursor.isNull(_cursorIndexOfTeacherDisablilty)) {
          _tmpTeacher_disablilty = null;
        } else {
          _tmpTeacher_disablilty = _cursor.getString(_cursorIndexOfTeacherDisablilty);
        }
        final String _tmpTeacher_cat;
        if (_cursor.isNull(_cursorIndexOfTeacherCat)) {
          _tmpTeacher_cat = null;
        } else {
          _tmpTeacher_cat = _cursor.getString(_cursorIndexOfTeacherCat);
        }
        final String _tmpTeacher_subcat;
        if (_cursor.isNull(_cursorIndexOfTeacherSubcat)) {
          _tmpTeacher_subcat = null;
        } else {
          _tmpTeacher_subcat = _cursor.getString(_cursorIndexOfTeacherSubcat);
        }
        final String _tmpTeacher_apnt_auth;
        if (_cursor.isNull(_cursorIndexOfTeacherApntAuth)) {
          _tmpTeacher_apnt_auth = null;
        } else {
          _tmpTeacher_apnt_auth = _cursor.getString(_cursorIndexOfTeacherApntAuth);
        }
        final String _tmpTeacher_sch_type;
        if (_cursor.isNull(_cursorIndexOfTeacherSchType)) {
          _tmpTeacher_sch_type = null;
        } else {
          _tmpTeacher_sch_type = _cursor.getString(_cursorIndexOfTeacherSchType);
        }
        final String _tmpTeacher_tch_asso;
        if (_cursor.isNull(_cursorIndexOfTeacherTchAsso)) {
          _tmpTeacher_tch_asso = null;
        } else {
          _tmpTeacher_tch_asso = _cursor.getString(_cursorIndexOfTeacherTchAsso);
        }
        final String _tmpTeacher_subject;
        if (_cursor.isNull(_cursorIndexOfTeacherSubject)) {
          _tmpTeacher_subject = null;
        } else {
          _tmpTeacher_subject = _cursor.getString(_cursorIndexOfTeacherSubject);
        }
        final String _tmpTeacher_exam;
        if (_cursor.isNull(_cursorIndexOfTeacherExam)) {
          _tmpTeacher_exam = null;
        } else {
          _tmpTeacher_exam = _cursor.getString(_cursorIndexOfTeacherExam);
        }
        final String _tmpSubject_edu;
        if (_cursor.isNull(_cursorIndexOfSubjectEdu)) {
          _tmpSubject_edu = null;
        } else {
          _tmpSubject_edu = _cursor.getString(_cursorIndexOfSubjectEdu);
        }
        final String _tmpSubject_prof;
        if (_cursor.isNull(_cursorIndexOfSubjectProf)) {
          _tmpSubject_prof = null;
        } else {
          _tmpSubject_prof = _cursor.getString(_cursorIndexOfSubjectProf);
        }
        final String _tmpGrade_scale;
        if (_cursor.isNull(_cursorIndexOfGradeScale)) {
          _tmpGrade_scale = null;
        } else {
          _tmpGrade_scale = _cursor.getString(_cursorIndexOfGradeScale);
        }
        final String _tmpStatusRegionalEduQfn;
        if (_cursor.isNull(_cursorIndexOfStatusRegionalEduQfn)) {
          _tmpStatusRegionalEduQfn = null;
        } else {
          _tmpStatusRegionalEduQfn = _cursor.getString(_cursorIndexOfStatusRegionalEduQfn);
        }
        // The constructor takes the thirteen text fields in table column order, without the id.
        final TeacherMaster _item = new TeacherMaster(_tmpTeacher_bld_grp,_tmpTeacher_disablilty,_tmpTeacher_cat,_tmpTeacher_subcat,_tmpTeacher_apnt_auth,_tmpTeacher_sch_type,_tmpTeacher_tch_asso,_tmpTeacher_subject,_tmpTeacher_exam,_tmpSubject_edu,_tmpSubject_prof,_tmpGrade_scale,_tmpStatusRegionalEduQfn);
        final int _tmpId;
        // The id is not a constructor argument, so it is read as an int and set after the object
        // is built.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released in the finally block, even when a column
      // lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed because every column maps directly to a String or an int.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
