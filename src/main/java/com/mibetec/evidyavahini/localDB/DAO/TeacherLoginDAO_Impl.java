/*
 * Implements TeacherLoginDAO over login_table, whose rows every delete and update match by
 * teacher_id. The constructor prepares the insert, delete and update statements and the two query
 * deletes once. Write methods run them inside a transaction that commits only if no exception is
 * thrown. Read methods turn cursor rows into Login objects through its five-argument constructor,
 * and every public method blocks the calling thread.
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

import com.mibetec.evidyavahini.localDB.entities.Login;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TeacherLoginDAO_Impl implements TeacherLoginDAO {
  private final RoomDatabase __db;

  // Insert uses OR ABORT, so a duplicate teacher_id throws instead of overwriting the existing
  // row.
  private final EntityInsertionAdapter<Login> __insertionAdapterOfLogin;

  // Deletion statement keyed by teacher_id, the column Room treats as the primary key.
  private final EntityDeletionOrUpdateAdapter<Login> __deletionAdapterOfLogin;

  // Update statement matched by teacher_id; it is separate from the deletion adapter even though
  // both share a base type.
  private final EntityDeletionOrUpdateAdapter<Login> __updateAdapterOfLogin;

  // Shared statements are compiled once and handed out through acquire and release, so each use
  // must release its statement in finally.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllMaster;

  // Deletes by an id argument rather than by an object, so a caller needs only the id.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTeacher;

  public TeacherLoginDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLogin = new EntityInsertionAdapter<Login>(__db) {
      @Override
      public String createQuery() {
        // Column order here fixes the placeholder indexes 1 to 5 used by bind below.
        return "INSERT OR ABORT INTO `login_table` (`teacher_id`,`userData`,`otherInfos`,`mPin`,`mPinStatus`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Login value) {
        // Each nullable getter binds NULL explicitly, because bindString rejects a null value, so
        // every column is checked before binding.
        if (value.getTeacher_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTeacher_id());
        }
        if (value.getUserData() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserData());
        }
        if (value.getOtherInfos() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getOtherInfos());
        }
        if (value.getMPin() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMPin());
        }
        if (value.getMPinStatus() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMPinStatus());
        }
      }
    };
    this.__deletionAdapterOfLogin = new EntityDeletionOrUpdateAdapter<Login>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `login_table` WHERE `teacher_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Login value) {
        // A null teacher_id binds NULL, and teacher_id = NULL is never true in SQL, so such a
        // delete removes no rows.
        if (value.getTeacher_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTeacher_id());
        }
      }
    };
    this.__updateAdapterOfLogin = new EntityDeletionOrUpdateAdapter<Login>(__db) {
      @Override
      public String createQuery() {
        // teacher_id is bound twice from the same getter, once for SET and once for WHERE, so
        // update can rewrite the other four columns but never move a row to a new key; if no row
        // has that id, nothing changes.
        return "UPDATE OR ABORT `login_table` SET `teacher_id` = ?,`userData` = ?,`otherInfos` = ?,`mPin` = ?,`mPinStatus` = ? WHERE `teacher_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Login value) {
        if (value.getTeacher_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTeacher_id());
        }
        if (value.getUserData() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserData());
        }
        if (value.getOtherInfos() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getOtherInfos());
        }
        if (value.getMPin() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMPin());
        }
        if (value.getMPinStatus() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMPinStatus());
        }
        // The sixth placeholder is the WHERE key, and it must mirror the first binding for the row
        // to be found.
        if (value.getTeacher_id() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTeacher_id());
        }
      }
    };
    this.__preparedStmtOfDeleteAllMaster = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM login_table";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTeacher = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM login_table WHERE teacher_id=?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Login login) {
    // Throws if called from inside a suspending transaction, because this call blocks the thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLogin.insert(login);
      // Success is marked before endTransaction commits; if insert throws first, this step is
      // skipped and the insert rolls back, for example on a duplicate teacher_id.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Login login) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfLogin.handle(login);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Login login) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the update for this one object; a teacher_id that matches no row leaves the
      // table unchanged without error.
      __updateAdapterOfLogin.handle(login);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllMaster() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally after endTransaction, so a failed
    // delete still returns the statement for reuse.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllMaster.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllMaster.release(_stmt);
    }
  }

  @Override
  public void deleteTeacher(final String teacherId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTeacher.acquire();
    // The argument is bound before the transaction opens; a null teacherId binds NULL, and since =
    // NULL matches nothing, no row is deleted.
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
      __preparedStmtOfDeleteTeacher.release(_stmt);
    }
  }

  // Returns every row for the teacher; since teacher_id is the key, this is at most one row.
  @Override
  public List<Login> getLoginUserData(final String teacherID) {
    final String _sql = "SELECT * FROM login_table WHERE teacher_id =?";
    // Pooled query with one argument slot; it is released in finally once the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (teacherID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, teacherID);
    }
    __db.assertNotSuspendingTransaction();
    // false skips copying the cursor into memory, and null means the query cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getColumnIndexOrThrow fails at once if the table lacks a column, so a renamed column shows
      // up here instead of as silent nulls.
      final int _cursorIndexOfTeacherId = CursorUtil.getColumnIndexOrThrow(_cursor, "teacher_id");
      final int _cursorIndexOfUserData = CursorUtil.getColumnIndexOrThrow(_cursor, "userData");
      final int _cursorIndexOfOtherInfos = CursorUtil.getColumnIndexOrThrow(_cursor, "otherInfos");
      final int _cursorIndexOfMPin = CursorUtil.getColumnIndexOrThrow(_cursor, "mPin");
      final int _cursorIndexOfMPinStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "mPinStatus");
      // Presized to the row count; an unknown teacher gives an empty list, never null.
      final List<Login> _result = new ArrayList<Login>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Login _item;
        final String _tmpTeacher_id;
        if (_cursor.isNull(_cursorIndexOfTeacherId)) {
          _tmpTeacher_id = null;
        } else {
          _tmpTeacher_id = _cursor.getString(_cursorIndexOfTeacherId);
        }
        final String _tmpUserData;
        if (_cursor.isNull(_cursorIndexOfUserData)) {
          _tmpUserData = null;
        } else {
          _tmpUserData = _cursor.getString(_cursorIndexOfUserData);
        }
        final String _tmpOtherInfos;
        if (_cursor.isNull(_cursorIndexOfOtherInfos)) {
          _tmpOtherInfos = null;
        } else {
          _tmpOtherInfos = _cursor.getString(_cursorIndexOfOtherInfos);
        }
        final String _tmpMPin;
        if (_cursor.isNull(_cursorIndexOfMPin)) {
          _tmpMPin = null;
        } else {
          _tmpMPin = _cursor.getString(_cursorIndexOfMPin);
        }
        final String _tmpMPinStatus;
        if (_cursor.isNull(_cursorIndexOfMPinStatus)) {
          _tmpMPinStatus = null;
        } else {
          _tmpMPinStatus = _cursor.getString(_cursorIndexOfMPinStatus);
        }
        // All five columns are passed to the constructor in table order, and a null column stays
        // null in the Login.
        _item = new Login(_tmpTeacher_id,_tmpUserData,_tmpOtherInfos,_tmpMPin,_tmpMPinStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getLoginUserDataCount(final String teacherID) {
    final String _sql = "SELECT count(*) FROM login_table WHERE teacher_id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (teacherID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, teacherID);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // count(*) always yields one row, so the 0 branch covers only an empty cursor; a missing
      // teacher gets its 0 from the row itself.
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
  public List<Login> getAllLoggedInData() {
    final String _sql = "SELECT * FROM login_table";
    // Zero argument slots, because this query reads the whole table with no filter.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTeacherId = CursorUtil.getColumnIndexOrThrow(_cursor, "teacher_id");
      final int _cursorIndexOfUserData = CursorUtil.getColumnIndexOrThrow(_cursor, "userData");
      final int _cursorIndexOfOtherInfos = CursorUtil.getColumnIndexOrThrow(_cursor, "otherInfos");
      final int _cursorIndexOfMPin = CursorUtil.getColumnIndexOrThrow(_cursor, "mPin");
      final int _cursorIndexOfMPinStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "mPinStatus");
      final List<Login> _result = new ArrayList<Login>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Login _item;
        final String _tmpTeacher_id;
        if (_cursor.isNull(_cursorIndexOfTeacherId)) {
          _tmpTeacher_id = null;
        } else {
          _tmpTeacher_id = _cursor.getString(_cursorIndexOfTeacherId);
        }
        final String _tmpUserData;
        if (_cursor.isNull(_cursorIndexOfUserData)) {
          _tmpUserData = null;
        } else {
          _tmpUserData = _cursor.getString(_cursorIndexOfUserData);
        }
        final String _tmpOtherInfos;
        if (_cursor.isNull(_cursorIndexOfOtherInfos)) {
          _tmpOtherInfos = null;
        } else {
          _tmpOtherInfos = _cursor.getString(_cursorIndexOfOtherInfos);
        }
        final String _tmpMPin;
        if (_cursor.isNull(_cursorIndexOfMPin)) {
          _tmpMPin = null;
        } else {
          _tmpMPin = _cursor.getString(_cursorIndexOfMPin);
        }
        final String _tmpMPinStatus;
        if (_cursor.isNull(_cursorIndexOfMPinStatus)) {
          _tmpMPinStatus = null;
        } else {
          _tmpMPinStatus = _cursor.getString(_cursorIndexOfMPinStatus);
        }
        // Same mapping as in getLoginUserData, so a column change must be made in both loops.
        _item = new Login(_tmpTeacher_id,_tmpUserData,_tmpOtherInfos,_tmpMPin,_tmpMPinStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The list is empty because every column is a plain string and needs no type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
