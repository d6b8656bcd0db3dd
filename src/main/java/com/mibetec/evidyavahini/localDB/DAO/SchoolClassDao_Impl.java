/*
 * Stores and reads class rows of school_classes through a RoomDatabase; each row pairs an
 * intClassId and a vchClassName with a schoolId. Single and batched inserts each run in one
 * transaction per call. Deletes, by school or for the whole table, reuse compiled statements
 * acquired and released around each call. The readers look up one class name, build "name,id"
 * strings for classes numerically above or from a given class id, or map all rows of one school to
 * SchoolClasses objects with the id set afterwards.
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

import com.mibetec.evidyavahini.localDB.entities.SchoolClasses;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements SchoolClassDao against school_classes. Inserts skip a row whose key is taken.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SchoolClassDao_Impl implements SchoolClassDao {
  private final RoomDatabase __db;

  // Shared by insert and insertAll, so both skip conflicting rows the same way.
  private final EntityInsertionAdapter<SchoolClasses> __insertionAdapterOfSchoolClasses_IGNORE;

  private final SharedSQLiteStatement __preparedStmtOfDeletebySchoolId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllMaster;

  public SchoolClassDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSchoolClasses_IGNORE = new EntityInsertionAdapter<SchoolClasses>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE keeps the existing row and drops the new one without an exception; nullif
        // turns an id of 0 into NULL.
        return "INSERT OR IGNORE INTO `school_classes` (`id`,`intClassId`,`vchClassName`,`schoolId`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SchoolClasses value) {
        // Bind positions follow the INSERT column list: id, intClassId, vchClassName, schoolId.
        stmt.bindLong(1, value.getId());
        if (value.getIntClassId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getIntClassId());
        }
        if (value.getVchClassName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getVchClassName());
        }
        if (value.getSchoolId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSchoolId());
        }
      }
    };
    this.__preparedStmtOfDeletebySchoolId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM school_classes WHERE schoolId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllMaster = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM school_classes";
        return _query;
      }
    };
  }

  @Override
  public void insert(final SchoolClasses schoolclasses) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSchoolClasses_IGNORE.insert(schoolclasses);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<SchoolClasses> schoolclasses) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter inserts each list element in turn within this single transaction, so an
      // exception on any element rolls back the whole batch, while ignored conflicts are not
      // failures.
      __insertionAdapterOfSchoolClasses_IGNORE.insert(schoolclasses);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deletebySchoolId(final String schoolId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletebySchoolId.acquire();
    int _argIndex = 1;
    // A null schoolId binds NULL, and schoolId = NULL matches no row, so nothing is deleted.
    if (schoolId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, schoolId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletebySchoolId.release(_stmt);
    }
  }

  @Override
  public String getClassName(final String classId) {
    // The query does not filter by school, so when several schools hold the same intClassId the
    // name from the first row SQLite yields is returned; no match gives null.
    final String _sql = "SELECT vchClassName FROM school_classes WHERE intClassId = ?";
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
        _result = _cursor.isNull(0) ? null : _cursor.getString(0);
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
  public void deleteAllMaster() {
    __db.assertNotSuspendingTransaction();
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
  public List<String> getClassListProgress(final String classId) {
    // intClassId is compared after a CAST to integer, and the bound string then takes numeric
    // affinity. With classId "5" and rows "4", "5" and "10", only "10" is kept, whereas a text
    // comparison would order "10" before "5". Each entry is vchClassName, a comma and intClassId,
    // such as "Class 10,10", and DISTINCT merges identical pairs from different schools.
    final String _sql = "SELECT DISTINCT (vchClassName || ',' || intClassId) AS data FROM school_classes WHERE CAST(intClassId AS int) > ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (classId == null) {
      // A null classId makes every comparison NULL, so the list comes back empty.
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
        // If either vchClassName or intClassId is NULL, the concatenation is NULL and a null entry
        // is added to the list.
        _item = _cursor.isNull(0) ? null : _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> getClassList(final String classId) {
    // This query differs from getClassListProgress only in using >=, which also keeps the given
    // class: with classId "5" and rows "4", "5" and "10", it returns the entries for "5" and "10".
    final String _sql = "SELECT DISTINCT (vchClassName || ',' || intClassId) AS data FROM school_classes WHERE CAST(intClassId AS int) >= ?";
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
      // The query has no ORDER BY, so entries arrive in SQLite's output order and are not sorted
      // by class number.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        _item = _cursor.isNull(0) ? null : _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SchoolClasses> getDistintClass(final String schoolId) {
    // Returns every row of the school with no DISTINCT, mapped to SchoolClasses; an unknown or
    // null schoolId gives an empty list.
    final String _sql = "SELECT * FROM school_classes WHERE schoolId = ?";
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
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIntClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "intClassId");
      final int _cursorIndexOfVchClassName = CursorUtil.getColumnIndexOrThrow(_cursor, "vchClassName");
      final int _cursorIndexOfSchoolId = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolId");
      final List<SchoolClasses> _result = new ArrayList<SchoolClasses>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpIntClassId;
        _tmpIntClassId = _cursor.isNull(_cursorIndexOfIntClassId) ? null : _cursor.getString(_cursorIndexOfIntClassId);
        final String _tmpVchClassName;
        _tmpVchClassName = _cursor.isNull(_cursorIndexOfVchClassName) ? null : _cursor.getString(_cursorIndexOfVchClassName);
        final String _tmpSchoolId;
        _tmpSchoolId = _cursor.isNull(_cursorIndexOfSchoolId) ? null : _cursor.getString(_cursorIndexOfSchoolId);
        final SchoolClasses _item = new SchoolClasses(_tmpIntClassId,_tmpVchClassName,_tmpSchoolId);
        // The constructor takes only the three text fields, so the row id is set afterwards.
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because every column maps to an int or a String without a type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
