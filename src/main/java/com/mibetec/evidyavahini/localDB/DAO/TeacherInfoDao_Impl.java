/*
 * Implements TeacherInfoDao against the TeacherInformation table. The constructor compiles an
 * insert, a delete by id and a delete-all statement once and keeps them for the life of the DAO.
 * Each write method runs its statement inside a database transaction, and the read method maps
 * each cursor row to a TeacherInfo. Every method blocks the calling thread.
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

import com.mibetec.evidyavahini.localDB.entities.TeacherInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TeacherInfoDao_Impl implements TeacherInfoDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TeacherInfo> __insertionAdapterOfTeacherInfo;

  private final EntityDeletionOrUpdateAdapter<TeacherInfo> __deletionAdapterOfTeacherInfo;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllTeacherInfo;

  public TeacherInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTeacherInfo = new EntityInsertionAdapter<TeacherInfo>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns the next id; id 7 is kept
        // instead, and if 7 already exists OR ABORT throws and the transaction rolls back. The new
        // id is not written back to the object.
        return "INSERT OR ABORT INTO `TeacherInformation` (`id`,`teacherInfoData`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TeacherInfo value) {
        stmt.bindLong(1, value.getId());
        if (value.getTeacherInfoData() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTeacherInfoData());
        }
      }
    };
    this.__deletionAdapterOfTeacherInfo = new EntityDeletionOrUpdateAdapter<TeacherInfo>(__db) {
      @Override
      public String createQuery() {
        // Deletes by id alone; an id that matches no row deletes nothing and raises no error.
        return "DELETE FROM `TeacherInformation` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TeacherInfo value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAllTeacherInfo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TeacherInformation";
        return _query;
      }
    };
  }

  @Override
  public void insert(final TeacherInfo teacherInfo) {
    // Throws if called from inside a suspending transaction, because this call blocks.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTeacherInfo.insert(teacherInfo);
      // Without this mark endTransaction rolls the insert back, so an exception thrown by insert
      // leaves the table unchanged.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final TeacherInfo teacherInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfTeacherInfo.handle(teacherInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllTeacherInfo() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllTeacherInfo.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after the transaction ends, even on failure, so the shared statement can be
      // reused by the next call.
      __preparedStmtOfDeleteAllTeacherInfo.release(_stmt);
    }
  }

  @Override
  public List<TeacherInfo> getAllTeacherInfodata() {
    final String _sql = "SELECT * FROM TeacherInformation";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTeacherInfoData = CursorUtil.getColumnIndexOrThrow(_cursor, "teacherInfoData");
      // Presized to the row count; the list is empty, never null, when the table has no rows.
      final List<TeacherInfo> _result = new ArrayList<TeacherInfo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TeacherInfo _item;
        final String _tmpTeacherInfoData;
        if (_cursor.isNull(_cursorIndexOfTeacherInfoData)) {
          _tmpTeacherInfoData = null;
        } else {
          _tmpTeacherInfoData = _cursor.getString(_cursorIndexOfTeacherInfoData);
        }
        // TeacherInfo is built from its data column and the id is set afterwards, because its
        // constructor takes only the data.
        _item = new TeacherInfo(_tmpTeacherInfoData);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query in finally keeps both from leaking if
      // mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
