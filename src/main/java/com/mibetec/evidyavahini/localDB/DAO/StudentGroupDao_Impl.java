/*
 * Implements StudentGroupDao with Room for the student_group table, whose rows hold an id plus
 * class and group ids and names as strings. The constructor builds an insert adapter and a shared
 * delete-all statement once, and each write runs in its own transaction on the database passed in.
 * Each read acquires a pooled query, binds any argument, walks the cursor and rebuilds
 * StudentGroupEntity objects. It then closes the cursor and releases the query in a finally block,
 * so both are freed even when mapping throws.
 */
package com.mibetec.evidyavahini.localDB.DAO;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mibetec.evidyavahini.localDB.entities.StudentGroupEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class StudentGroupDao_Impl implements StudentGroupDao {
  // The database given to the constructor; every statement, transaction and query below runs
  // against it.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by insert; it holds the INSERT text and the binding
  // of one entity's five fields.
  private final EntityInsertionAdapter<StudentGroupEntity> __insertionAdapterOfStudentGroupEntity;

  // A statement shared across calls: acquire hands it out, and deleteAllStudentGroupData pairs
  // that with a release in its finally block.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllStudentGroupData;

  public StudentGroupDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStudentGroupEntity = new EntityInsertionAdapter<StudentGroupEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so a new entity left at id 0 lets SQLite assign the
        // key, while any other id is written as given. OR ABORT makes a constraint clash throw out
        // of insert.
        return "INSERT OR ABORT INTO `student_group` (`id`,`classid`,`className`,`grpId`,`grpName`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StudentGroupEntity value) {
        // Parameters are bound by position in the column order of the INSERT text: 1 id, 2
        // classid, 3 className, 4 grpId, 5 grpName. Changing one side without the other would
        // store values in the wrong columns. Null strings go through bindNull and bindString only
        // gets non-null values.
        stmt.bindLong(1, value.getId());
        if (value.getClassid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getClassid());
        }
        if (value.getClassName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getClassName());
        }
        if (value.getGrpId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getGrpId());
        }
        if (value.getGrpName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getGrpName());
        }
      }
    };
    this.__preparedStmtOfDeleteAllStudentGroupData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM student_group";
        return _query;
      }
    };
  }

  @Override
  public void insert(final StudentGroupEntity studentGroupEntity) {
    __db.assertNotSuspendingTransaction();
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
    // statement back instead of committing it.
    __db.beginTransaction();
    try {
      __insertionAdapterOfStudentGroupEntity.insert(studentGroupEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllStudentGroupData() {
    __db.assertNotSuspendingTransaction();
    // The statement is released in the finally block after endTransaction, so it goes back for
    // reuse whether the delete commits or throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllStudentGroupData.acquire();
    __db.beginTransaction();
    try {
      // Removes every row; on an empty table it changes nothing and does not fail.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllStudentGroupData.release(_stmt);
    }
  }

  @Override
  public List<StudentGroupEntity> getAllStudentGroup() {
    final String _sql = "SELECT * FROM student_group";
    // Takes a pooled query with zero argument slots; the finally block releases it after closing
    // the cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, so the mapping does not
      // depend on the table's column order; a missing column throws instead of reading the wrong
      // field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfClassid = CursorUtil.getColumnIndexOrThrow(_cursor, "classid");
      final int _cursorIndexOfClassName = CursorUtil.getColumnIndexOrThrow(_cursor, "className");
      final int _cursorIndexOfGrpId = CursorUtil.getColumnIndexOrThrow(_cursor, "grpId");
      final int _cursorIndexOfGrpName = CursorUtil.getColumnIndexOrThrow(_cursor, "grpName");
      // Sized to the row count; an empty table gives an empty list, never null.
      final List<StudentGroupEntity> _result = new ArrayList<StudentGroupEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final StudentGroupEntity _item;
        final String _tmpClassid;
        // Each text column is checked with isNull first, so a SQL NULL becomes a Java null.
        if (_cursor.isNull(_cursorIndexOfClassid)) {
          _tmpClassid = null;
        } else {
          _tmpClassid = _cursor.getString(_cursorIndexOfClassid);
        }
        final String _tmpClassName;
        if (_cursor.isNull(_cursorIndexOfClassName)) {
          _tmpClassName = null;
        } else {
          _tmpClassName = _cursor.getString(_cursorIndexOfClassName);
        }
        final String _tmpGrpId;
        if (_cursor.isNull(_cursorIndexOfGrpId)) {
          _tmpGrpId = null;
        } else {
          _tmpGrpId = _cursor.getString(_cursorIndexOfGrpId);
        }
        final String _tmpGrpName;
        if (_cursor.isNull(_cursorIndexOfGrpName)) {
          _tmpGrpName = null;
        } else {
          _tmpGrpName = _cursor.getString(_cursorIndexOfGrpName);
        }
        // The constructor takes only the four strings; id is set afterwards from the id column.
        _item = new StudentGroupEntity(_tmpClassid,_tmpClassName,_tmpGrpId,_tmpGrpName);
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
  public List<StudentGroupEntity> getAllStudentGrpSurvey() {
    // grpId!='' drops rows with an empty grpId and also rows where grpId is NULL, since a
    // comparison with NULL never matches. GROUP BY grpId keeps one row per group id, and SQLite
    // takes the other columns from one of that group's rows. For example, rows (A,'g1'), (B,'g1')
    // and (C,'') give a single entity, for 'g1'.
    final String _sql = "SELECT * FROM student_group where grpId!='' GROUP BY grpId";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfClassid = CursorUtil.getColumnIndexOrThrow(_cursor, "classid");
      final int _cursorIndexOfClassName = CursorUtil.getColumnIndexOrThrow(_cursor, "className");
      final int _cursorIndexOfGrpId = CursorUtil.getColumnIndexOrThrow(_cursor, "grpId");
      final int _cursorIndexOfGrpName = CursorUtil.getColumnIndexOrThrow(_cursor, "grpName");
      final List<StudentGroupEntity> _result = new ArrayList<StudentGroupEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final StudentGroupEntity _item;
        final String _tmpClassid;
        if (_cursor.isNull(_cursorIndexOfClassid)) {
          _tmpClassid = null;
        } else {
          _tmpClassid = _cursor.getString(_cursorIndexOfClassid);
        }
        final String _tmpClassName;
        if (_cursor.isNull(_cursorIndexOfClassName)) {
          _tmpClassName = null;
        } else {
          _tmpClassName = _cursor.getString(_cursorIndexOfClassName);
        }
        final String _tmpGrpId;
        if (_cursor.isNull(_cursorIndexOfGrpId)) {
          _tmpGrpId = null;
        } else {
          _tmpGrpId = _cursor.getString(_cursorIndexOfGrpId);
        }
        final String _tmpGrpName;
        if (_cursor.isNull(_cursorIndexOfGrpName)) {
          _tmpGrpName = null;
        } else {
          _tmpGrpName = _cursor.getString(_cursorIndexOfGrpName);
        }
        _item = new StudentGroupEntity(_tmpClassid,_tmpClassName,_tmpGrpId,_tmpGrpName);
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
  public List<StudentGroupEntity> getAllStudentGroupByClassId(final String classId) {
    // A null classId binds NULL, and classid = NULL is never true, so the result is an empty list
    // rather than the rows with no class id.
    final String _sql = "SELECT * FROM student_group WHERE classid = ?";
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
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfClassid = CursorUtil.getColumnIndexOrThrow(_cursor, "classid");
      final int _cursorIndexOfClassName = CursorUtil.getColumnIndexOrThrow(_cursor, "className");
      final int _cursorIndexOfGrpId = CursorUtil.getColumnIndexOrThrow(_cursor, "grpId");
      final int _cursorIndexOfGrpName = CursorUtil.getColumnIndexOrThrow(_cursor, "grpName");
      final List<StudentGroupEntity> _result = new ArrayList<StudentGroupEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final StudentGroupEntity _item;
        final String _tmpClassid;
        if (_cursor.isNull(_cursorIndexOfClassid)) {
          _tmpClassid = null;
        } else {
          _tmpClassid = _cursor.getString(_cursorIndexOfClassid);
        }
        final String _tmpClassName;
        if (_cursor.isNull(_cursorIndexOfClassName)) {
          _tmpClassName = null;
        } else {
          _tmpClassName = _cursor.getString(_cursorIndexOfClassName);
        }
        final String _tmpGrpId;
        if (_cursor.isNull(_cursorIndexOfGrpId)) {
          _tmpGrpId = null;
        } else {
          _tmpGrpId = _cursor.getString(_cursorIndexOfGrpId);
        }
        final String _tmpGrpName;
        if (_cursor.isNull(_cursorIndexOfGrpName)) {
          _tmpGrpName = null;
        } else {
          _tmpGrpName = _cursor.getString(_cursorIndexOfGrpName);
        }
        _item = new StudentGroupEntity(_tmpClassid,_tmpClassName,_tmpGrpId,_tmpGrpName);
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
  public String getGroupname(final String grpId) {
    // DISTINCT removes repeated names, but if one grpId has several different names only the first
    // cursor row is used.
    final String _sql = "SELECT DISTINCT grpName FROM student_group WHERE grpId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (grpId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, grpId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // Null comes back both when no row matches and when the matching grpName is NULL, so the
      // result alone cannot tell these apart.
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

  @Override
  public String getGroupId(final String grpName) {
    // This is an exact match on the whole name. A null argument binds NULL, so nothing matches
    // and null is returned. When several rows share the name, only the first grpId is returned.
    final String _sql = "SELECT DISTINCT grpId FROM student_group WHERE grpName = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (grpName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, grpName);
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

  // Empty because every mapped column is a String or an int that SQLite stores directly, so no
  // type converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
