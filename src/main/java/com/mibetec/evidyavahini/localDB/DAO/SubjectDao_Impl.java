/*
 * Stores, removes and reads subject rows in the subject_entity table through Room's RoomDatabase.
 * The constructor prepares three statements: an insert adapter, a delete-by-id adapter and a
 * reusable statement that clears the table. Each write method runs its statement inside a
 * transaction that commits only if the statement returns normally. The two queries bind their
 * arguments, walk a cursor and map the rows to SubjectEntity objects or to a single subId string.
 * Every public method first asserts it is not inside a suspending transaction, and each cursor,
 * query or shared statement it takes is released in a finally block, so an exception mid-read
 * still frees it.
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

import com.mibetec.evidyavahini.localDB.entities.SubjectEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SubjectDao_Impl implements SubjectDao {
  private final RoomDatabase __db;

  /**
   * Binds id, subId and subName in that order into the three placeholders of its INSERT, and binds
   * null strings as SQL NULL.
   */
  private final EntityInsertionAdapter<SubjectEntity> __insertionAdapterOfSubjectEntity;

  /**
   * Matches rows by id alone, so the other fields of the entity passed to delete do not affect
   * which row goes.
   */
  private final EntityDeletionOrUpdateAdapter<SubjectEntity> __deletionAdapterOfSubjectEntity;

  /**
   * Compiled once and handed out by acquire; each acquire must be paired with release so the
   * statement can be reused.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteSubjectList;

  public SubjectDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSubjectEntity = new EntityInsertionAdapter<SubjectEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends an id of 0 as NULL instead of the literal 0. OR ABORT makes a
        // constraint conflict fail the statement, so insert skips setTransactionSuccessful and the
        // transaction rolls back.
        return "INSERT OR ABORT INTO `subject_entity` (`id`,`subId`,`subName`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SubjectEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getSubId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSubId());
        }
        if (value.getSubName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSubName());
        }
      }
    };
    this.__deletionAdapterOfSubjectEntity = new EntityDeletionOrUpdateAdapter<SubjectEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `subject_entity` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SubjectEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfDeleteSubjectList = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM subject_entity";
        return _query;
      }
    };
  }

  @Override
  public void insert(final SubjectEntity subject) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSubjectEntity.insert(subject);
      // Skipped when insert throws, so endTransaction then rolls back instead of committing.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final SubjectEntity subject) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfSubjectEntity.handle(subject);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteSubjectList() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSubjectList.acquire();
    __db.beginTransaction();
    try {
      // Removes every row of subject_entity; on an already empty table it simply affects zero
      // rows.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSubjectList.release(_stmt);
    }
  }

  @Override
  public List<SubjectEntity> getAllSubjects() {
    final String _sql = "select * from subject_entity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are located by name once before the loop; a missing column throws rather than
      // reading the wrong index.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSubId = CursorUtil.getColumnIndexOrThrow(_cursor, "subId");
      final int _cursorIndexOfSubName = CursorUtil.getColumnIndexOrThrow(_cursor, "subName");
      final List<SubjectEntity> _result = new ArrayList<SubjectEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SubjectEntity _item;
        final String _tmpSubId;
        if (_cursor.isNull(_cursorIndexOfSubId)) {
          _tmpSubId = null;
        } else {
          _tmpSubId = _cursor.getString(_cursorIndexOfSubId);
        }
        final String _tmpSubName;
        if (_cursor.isNull(_cursorIndexOfSubName)) {
          _tmpSubName = null;
        } else {
          _tmpSubName = _cursor.getString(_cursorIndexOfSubName);
        }
        // The constructor takes only subId and subName, so the id is read separately and applied
        // with setId. An empty table yields an empty list, never null.
        _item = new SubjectEntity(_tmpSubId,_tmpSubName);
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
  public String getSubjectId(final String subjectname) {
    final String _sql = "select subId from subject_entity where subName = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name binds NULL, and subName = NULL is never true in SQL, so that case always returns
    // null.
    if (subjectname == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subjectname);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // Only the first matching row is read; with two subjects of the same name, which subId comes
      // back is left to SQLite.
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

  /**
   * No type converters are needed because every column maps to an int or a String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
