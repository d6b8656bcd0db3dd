/*
 * Maps TeacherProfile objects to rows of teacher_profile_table through a Room RoomDatabase and
 * back again. Whole-object insert, update and delete go through entity adapters that bind either
 * all nine columns or just the id. Four single-column updates and a full-table delete reuse shared
 * compiled statements, and the column updates are keyed on teacher_id. Two reads fetch one profile
 * by teacher_id: one as LiveData that re-queries when the table changes, the other as a direct
 * blocking call. Every write runs in its own transaction, and every statement a write acquires is
 * released in a finally block after that transaction ends.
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

import com.mibetec.evidyavahini.localDB.entities.TeacherProfile;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class TeacherProfileDao_Impl implements TeacherProfileDao {
  /**
   * Supplies connections, transactions and the invalidation tracker used by the LiveData read;
   * every adapter and shared statement below is bound to this database.
   */
  private final RoomDatabase __db;

  /**
   * Binds all nine columns of a TeacherProfile into the insert statement; the column order written
   * in its SQL fixes the bind indices 1 to 9.
   */
  private final EntityInsertionAdapter<TeacherProfile> __insertionAdapterOfTeacherProfile;

  /**
   * Deletes by primary key only, so every field of the passed profile other than id is ignored.
   */
  private final EntityDeletionOrUpdateAdapter<TeacherProfile> __deletionAdapterOfTeacherProfile;

  /**
   * Overwrites every column of the row whose id matches the profile's id, including setting id to
   * its own value.
   */
  private final EntityDeletionOrUpdateAdapter<TeacherProfile> __updateAdapterOfTeacherProfile;

  /**
   * A shared statement compiles its SQL once and hands it out through acquire and release; each
   * acquire in this class is paired with a release so the next caller can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllData;

  private final SharedSQLiteStatement __preparedStmtOfUpdateTeacherInf;

  private final SharedSQLiteStatement __preparedStmtOfUpdateTeacherInfE;

  private final SharedSQLiteStatement __preparedStmtOfUpdateTeacherInfP;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSalaryData;

  public TeacherProfileDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTeacherProfile = new EntityInsertionAdapter<TeacherProfile>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so a fresh TeacherProfile whose id is still 0
        // is inserted with a NULL id and the table's key definition decides what is stored, while
        // an id of 7 is stored as 7. OR ABORT makes a constraint clash fail with an exception
        // instead of replacing the existing row.
        return "INSERT OR ABORT INTO `teacher_profile_table` (`id`,`teacher_id`,`TeacherInfData`,`TeacherSalaryData`,`TeacherInfArrResE`,`TeacherInfArrResP`,`CompletePer`,`statusRegionalLang`,`statusAppointment`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TeacherProfile value) {
        stmt.bindLong(1, value.getId());
        // Each nullable String getter is checked first because bindString rejects null; a null
        // field is stored as SQL NULL and read back as null by the queries below.
        if (value.getTeacher_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTeacher_id());
        }
        if (value.getTeacherInfData() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTeacherInfData());
        }
        if (value.getTeacherSalaryData() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTeacherSalaryData());
        }
        if (value.getTeacherInfArrResE() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTeacherInfArrResE());
        }
        if (value.getTeacherInfArrResP() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTeacherInfArrResP());
        }
        if (value.getCompletePer() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCompletePer());
        }
        if (value.getStatusRegionalLang() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getStatusRegionalLang());
        }
        if (value.getStatusAppointment() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getStatusAppointment());
        }
      }
    };
    this.__deletionAdapterOfTeacherProfile = new EntityDeletionOrUpdateAdapter<TeacherProfile>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `teacher_profile_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TeacherProfile value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfTeacherProfile = new EntityDeletionOrUpdateAdapter<TeacherProfile>(__db) {
      @Override
      public String createQuery() {
        // The first nine placeholders take the new values and the tenth takes the current id for
        // the WHERE clause; if no row has that id, nothing changes and no error is raised.
        return "UPDATE OR ABORT `teacher_profile_table` SET `id` = ?,`teacher_id` = ?,`TeacherInfData` = ?,`TeacherSalaryData` = ?,`TeacherInfArrResE` = ?,`TeacherInfArrResP` = ?,`CompletePer` = ?,`statusRegionalLang` = ?,`statusAppointment` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TeacherProfile value) {
        stmt.bindLong(1, value.getId());
        if (value.getTeacher_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTeacher_id());
        }
        if (value.getTeacherInfData() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTeacherInfData());
        }
        if (value.getTeacherSalaryData() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTeacherSalaryData());
        }
        if (value.getTeacherInfArrResE() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTeacherInfArrResE());
        }
        if (value.getTeacherInfArrResP() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTeacherInfArrResP());
        }
        if (value.getCompletePer() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCompletePer());
        }
        if (value.getStatusRegionalLang() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getStatusRegionalLang());
        }
        if (value.getStatusAppointment() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getStatusAppointment());
        }
        // Index 10 feeds the WHERE clause, so the profile's own id selects the row it overwrites,
        // and the id itself cannot be changed through this path.
        stmt.bindLong(10, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAllData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM teacher_profile_table";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTeacherInf = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is the new value and placeholder 2 the teacher_id, the reverse of the
        // argument order of updateTeacherInf, so that method binds its arguments crosswise.
        final String _query = "update teacher_profile_table set TeacherInfData=? where teacher_id =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTeacherInfE = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update teacher_profile_table set TeacherInfArrResE=? where teacher_id =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTeacherInfP = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update teacher_profile_table set TeacherInfArrResP=? where teacher_id =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSalaryData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update teacher_profile_table set TeacherSalaryData =? where teacher_id =?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final TeacherProfile teacherProfile) {
    // Throws if the calling thread is inside a suspending transaction, which this blocking call
    // cannot join.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, setTransactionSuccessful is skipped and endTransaction in finally
      // rolls the write back.
      __insertionAdapterOfTeacherProfile.insert(teacherProfile);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final TeacherProfile teacherProfile) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count from handle is discarded, so a profile whose id is absent from the
      // table is a silent no-op.
      __deletionAdapterOfTeacherProfile.handle(teacherProfile);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final TeacherProfile teacherProfile) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // As with delete, the row count is dropped, and callers cannot tell whether a row with that
      // id existed.
      __updateAdapterOfTeacherProfile.handle(teacherProfile);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllData() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released only after it ends, so
    // it is not handed to another caller while this one still uses it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllData.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllData.release(_stmt);
    }
  }

  @Override
  public void updateTeacherInf(final String teacherID, final String newTeacherInfData) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTeacherInf.acquire();
    int _argIndex = 1;
    // A null new value clears the column to SQL NULL rather than leaving it unchanged.
    if (newTeacherInfData == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, newTeacherInfData);
    }
    _argIndex = 2;
    // A null teacherID binds NULL, and teacher_id = NULL is never true in SQL, so the call then
    // updates no rows.
    if (teacherID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, teacherID);
    }
    __db.beginTransaction();
    try {
      // Every row whose teacher_id equals the argument gets the new value; an unknown teacher id
      // updates nothing and raises no error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateTeacherInf.release(_stmt);
    }
  }

  @Override
  public void updateTeacherInfE(final String teacherID, final String updateTeacherInfE) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTeacherInfE.acquire();
    int _argIndex = 1;
    if (updateTeacherInfE == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, updateTeacherInfE);
    }
    _argIndex = 2;
    if (teacherID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, teacherID);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateTeacherInfE.release(_stmt);
    }
  }

  @Override
  public void updateTeacherInfP(final String teacherID, final String updateTeacherInfP) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTeacherInfP.acquire();
    int _argIndex = 1;
    if (updateTeacherInfP == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, updateTeacherInfP);
    }
    _argIndex = 2;
    if (teacherID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, teacherID);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateTeacherInfP.release(_stmt);
    }
  }

  @Override
  public void updateSalaryData(final String salary, final String teacherID) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSalaryData.acquire();
    int _argIndex = 1;
    if (salary == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, salary);
    }
    _argIndex = 2;
    if (teacherID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, teacherID);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSalaryData.release(_stmt);
    }
  }

  @Override
  public LiveData<TeacherProfile> getTeacherProfileData(final String teacherID) {
    final String _sql = "SELECT * FROM teacher_profile_table WHERE teacher_id =?";
    // The pooled query with one argument slot is bound once, before the LiveData exists, so every
    // later re-run of the query uses this same teacherID.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (teacherID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, teacherID);
    }
    // The invalidation tracker re-runs the Callable while the LiveData is active and
    // teacher_profile_table changes, including changes made by the write methods above; false
    // means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"teacher_profile_table"}, false, new Callable<TeacherProfile>() {
      @Override
      public TeacherProfile call() throws Exception {
        // Each run opens a fresh cursor and closes it in finally, while the bound statement stays
        // alive across runs.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getColumnIndexOrThrow throws IllegalArgumentException if a column is missing from the
          // SELECT * result, so a renamed column fails here rather than filling the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTeacherId = CursorUtil.getColumnIndexOrThrow(_cursor, "teacher_id");
          final int _cursorIndexOfTeacherInfData = CursorUtil.getColumnIndexOrThrow(_cursor, "TeacherInfData");
          final int _cursorIndexOfTeacherSalaryData = CursorUtil.getColumnIndexOrThrow(_cursor, "TeacherSalaryData");
          final int _cursorIndexOfTeacherInfArrResE = CursorUtil.getColumnIndexOrThrow(_cursor, "TeacherInfArrResE");
          final int _cursorIndexOfTeacherInfArrResP = CursorUtil.getColumnIndexOrThrow(_cursor, "TeacherInfArrResP");
          final int _cursorIndexOfCompletePer = CursorUtil.getColumnIndexOrThrow(_cursor, "CompletePer");
          final int _cursorIndexOfStatusRegionalLang = CursorUtil.getColumnIndexOrThrow(_cursor, "statusRegionalLang");
          final int _cursorIndexOfStatusAppointment = CursorUtil.getColumnIndexOrThrow(_cursor, "statusAppointment");
          final TeacherProfile _result;
          // Only the first row is read; if several rows share the teacher_id the rest are ignored,
          // and with no ORDER BY the row that comes first is not fixed. No matching row yields
          // null, which the LiveData then emits.
          if(_cursor.moveToFirst()) {
            _result = new TeacherProfile();
            // id is read as an int, and each of the eight string columns is checked with isNull
            // and set to null explicitly when the stored value is SQL NULL.
            _result.setId(_cursor.getInt(_cursorIndexOfId));
            final String _tmpTeacher_id;
            if (_cursor.isNull(_cursorIndexOfTeacherId)) {
              _tmpTeacher_id = null;
            } else {
              _tmpTeacher_id = _cursor.getString(_cursorIndexOfTeacherId);
            }
            _result.setTeacher_id(_tmpTeacher_id);
            final String _tmpTeacherInfData;
            if (_cursor.isNull(_cursorIndexOfTeacherInfData)) {
              _tmpTeacherInfData = null;
            } else {
              _tmpTeacherInfData = _cursor.getString(_cursorIndexOfTeacherInfData);
            }
            _result.setTeacherInfData(_tmpTeacherInfData);
            final String _tmpTeacherSalaryData;
            if (_cursor.isNull(_cursorIndexOfTeacherSalaryData)) {
              _tmpTeacherSalaryData = null;
            } else {
              _tmpTeacherSalaryData = _cursor.getString(_cursorIndexOfTeacherSalaryData);
            }
            _result.setTeacherSalaryData(_tmpTeacherSalaryData);
            final String _tmpTeacherInfArrResE;
            if (_cursor.isNull(_cursorIndexOfTeacherInfArrResE)) {
              _tmpTeacherInfArrResE = null;
            } else {
              _tmpTeacherInfArrResE = _cursor.getString(_cursorIndexOfTeacherInfArrResE);
            }
            _result.setTeacherInfArrResE(_tmpTeacherInfArrResE);
            final String _tmpTeacherInfArrResP;
            if (_cursor.isNull(_cursorIndexOfTeacherInfArrResP)) {
              _tmpTeacherInfArrResP = null;
            } else {
              _tmpTeacherInfArrResP = _cursor.getString(_cursorIndexOfTeacherInfArrResP);
            }
            _result.setTeacherInfArrResP(_tmpTeacherInfArrResP);
            final String _tmpCompletePer;
            if (_cursor.isNull(_cursorIndexOfCompletePer)) {
              _tmpCompletePer = null;
            } else {
              _tmpCompletePer = _cursor.getString(_cursorIndexOfCompletePer);
            }
            _result.setCompletePer(_tmpCompletePer);
            final String _tmpStatusRegionalLang;
            if (_cursor.isNull(_cursorIndexOfStatusRegionalLang)) {
              _tmpStatusRegionalLang = null;
            } else {
              _tmpStatusRegionalLang = _cursor.getString(_cursorIndexOfStatusRegionalLang);
            }
            _result.setStatusRegionalLang(_tmpStatusRegionalLang);
            final String _tmpStatusAppointment;
            if (_cursor.isNull(_cursorIndexOfStatusAppointment)) {
              _tmpStatusAppointment = null;
            } else {
              _tmpStatusAppointment = _cursor.getString(_cursorIndexOfStatusAppointment);
            }
            _result.setStatusAppointment(_tmpStatusAppointment);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public TeacherProfile getTeacherProfileDatanew(final String teacherID) {
    final String _sql = "SELECT * FROM teacher_profile_table WHERE teacher_id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (teacherID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, teacherID);
    }
    // Checked after binding but before the query runs, so a call from inside a suspending
    // transaction throws without touching the database.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTeacherId = CursorUtil.getColumnIndexOrThrow(_cursor, "teacher_id");
      final int _cursorIndexOfTeacherInfData = CursorUtil.getColumnIndexOrThrow(_cursor, "TeacherInfData");
      final int _cursorIndexOfTeacherSalaryData = CursorUtil.getColumnIndexOrThrow(_cursor, "TeacherSalaryData");
      final int _cursorIndexOfTeacherInfArrResE = CursorUtil.getColumnIndexOrThrow(_cursor, "TeacherInfArrResE");
      final int _cursorIndexOfTeacherInfArrResP = CursorUtil.getColumnIndexOrThrow(_cursor, "TeacherInfArrResP");
      final int _cursorIndexOfCompletePer = CursorUtil.getColumnIndexOrThrow(_cursor, "CompletePer");
      final int _cursorIndexOfStatusRegionalLang = CursorUtil.getColumnIndexOrThrow(_cursor, "statusRegionalLang");
      final int _cursorIndexOfStatusAppointment = CursorUtil.getColumnIndexOrThrow(_cursor, "statusAppointment");
      final TeacherProfile _result;
      if(_cursor.moveToFirst()) {
        _result = new TeacherProfile();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        final String _tmpTeacher_id;
        if (_cursor.isNull(_cursorIndexOfTeacherId)) {
          _tmpTeacher_id = null;
        } else {
          _tmpTeacher_id = _cursor.getString(_cursorIndexOfTeacherId);
        }
        _result.setTeacher_id(_tmpTeacher_id);
        final String _tmpTeacherInfData;
        if (_cursor.isNull(_cursorIndexOfTeacherInfData)) {
          _tmpTeacherInfData = null;
        } else {
          _tmpTeacherInfData = _cursor.getString(_cursorIndexOfTeacherInfData);
        }
        _result.setTeacherInfData(_tmpTeacherInfData);
        final String _tmpTeacherSalaryData;
        if (_cursor.isNull(_cursorIndexOfTeacherSalaryData)) {
          _tmpTeacherSalaryData = null;
        } else {
          _tmpTeacherSalaryData = _cursor.getString(_cursorIndexOfTeacherSalaryData);
        }
        _result.setTeacherSalaryData(_tmpTeacherSalaryData);
        final String _tmpTeacherInfArrResE;
        if (_cursor.isNull(_cursorIndexOfTeacherInfArrResE)) {
          _tmpTeacherInfArrResE = null;
        } else {
          _tmpTeacherInfArrResE = _cursor.getString(_cursorIndexOfTeacherInfArrResE);
        }
        _result.setTeacherInfArrResE(_tmpTeacherInfArrResE);
        final String _tmpTeacherInfArrResP;
        if (_cursor.isNull(_cursorIndexOfTeacherInfArrResP)) {
          _tmpTeacherInfArrResP = null;
        } else {
          _tmpTeacherInfArrResP = _cursor.getString(_cursorIndexOfTeacherInfArrResP);
        }
        _result.setTeacherInfArrResP(_tmpTeacherInfArrResP);
        final String _tmpCompletePer;
        if (_cursor.isNull(_cursorIndexOfCompletePer)) {
          _tmpCompletePer = null;
        } else {
          _tmpCompletePer = _cursor.getString(_cursorIndexOfCompletePer);
        }
        _result.setCompletePer(_tmpCompletePer);
        final String _tmpStatusRegionalLang;
        if (_cursor.isNull(_cursorIndexOfStatusRegionalLang)) {
          _tmpStatusRegionalLang = null;
        } else {
          _tmpStatusRegionalLang = _cursor.getString(_cursorIndexOfStatusRegionalLang);
        }
        _result.setStatusRegionalLang(_tmpStatusRegionalLang);
        final String _tmpStatusAppointment;
        if (_cursor.isNull(_cursorIndexOfStatusAppointment)) {
          _tmpStatusAppointment = null;
        } else {
          _tmpStatusAppointment = _cursor.getString(_cursorIndexOfStatusAppointment);
        }
        _result.setStatusAppointment(_tmpStatusAppointment);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released, so the pooled query is returned
      // only after its results are no longer read, on both normal return and exception.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reports no type converters, since every column maps directly to an int or a String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
