/*
 * Keeps one row of three text timestamps per teacher_id in teacher_update_time, with writes that
 * insert, delete, update or overwrite a single timestamp, and reads that count a teacher's rows or
 * return one timestamp. The constructor builds every insertion, deletion, update and shared
 * statement against the one RoomDatabase it is given. Each write runs inside its own transaction,
 * and the shared statements are acquired before and released after each use. Each read borrows a
 * pooled RoomSQLiteQuery, binds the teacher id, reads column 0 of the first cursor row, and closes
 * the cursor and releases the query in finally.
 */
package com.mibetec.evidyavahini.localDB.DAO;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mibetec.evidyavahini.localDB.entities.TeacherUpdateTime;

import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class TeacherUpdateTimeDao_Impl implements TeacherUpdateTimeDao {
    /**
     * Every adapter and shared statement below is created against this one database, and every
     * method opens its transactions and cursors on it.
     */
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<TeacherUpdateTime> __insertionAdapterOfTeacherUpdateTime;

    private final EntityDeletionOrUpdateAdapter<TeacherUpdateTime> __deletionAdapterOfTeacherUpdateTime;

    private final EntityDeletionOrUpdateAdapter<TeacherUpdateTime> __updateAdapterOfTeacherUpdateTime;

    /**
     * Shared statements are compiled once and reused across calls, so each acquire() below is
     * paired with a release() in a finally block.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllData;

    private final SharedSQLiteStatement __preparedStmtOfUpdateTeacherInfTime;

    private final SharedSQLiteStatement __preparedStmtOfUpdateTeacherInfETime;

    private final SharedSQLiteStatement __preparedStmtOfUpdateTeacherInfPTime;

    public TeacherUpdateTimeDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfTeacherUpdateTime = new EntityInsertionAdapter<TeacherUpdateTime>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, so an entity with id 0 is inserted
                // without an explicit id, while any other id is stored as given. OR ABORT makes a
                // constraint violation, such as a duplicate id, fail the statement.
                return "INSERT OR ABORT INTO `teacher_update_time` (`id`,`teacher_id`,`TeacherInfDataTime`,`TeacherInfArrResETime`,`TeacherInfArrResPTime`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, TeacherUpdateTime value) {
                // Bind positions follow the column list: 1 id, 2 teacher_id, and 3 to 5 the three
                // timestamps. Each nullable string goes through bindNull instead of being passed
                // to bindString.
                stmt.bindLong(1, value.getId());
                if (value.getTeacher_id() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getTeacher_id());
                }
                if (value.getTeacherInfDataTime() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getTeacherInfDataTime());
                }
                if (value.getTeacherInfArrResETime() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getTeacherInfArrResETime());
                }
                if (value.getTeacherInfArrResPTime() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getTeacherInfArrResPTime());
                }
            }
        };
        this.__deletionAdapterOfTeacherUpdateTime = new EntityDeletionOrUpdateAdapter<TeacherUpdateTime>(__db) {
            @Override
            public String createQuery() {
                // Only the id identifies the row to delete; the entity's other fields are not
                // bound.
                return "DELETE FROM `teacher_update_time` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, TeacherUpdateTime value) {
                stmt.bindLong(1, value.getId());
            }
        };
        this.__updateAdapterOfTeacherUpdateTime = new EntityDeletionOrUpdateAdapter<TeacherUpdateTime>(__db) {
            @Override
            public String createQuery() {
                // The id appears twice: once as a SET value at position 1 and once in the WHERE
                // clause at position 6.
                return "UPDATE OR ABORT `teacher_update_time` SET `id` = ?,`teacher_id` = ?,`TeacherInfDataTime` = ?,`TeacherInfArrResETime` = ?,`TeacherInfArrResPTime` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, TeacherUpdateTime value) {
                stmt.bindLong(1, value.getId());
                if (value.getTeacher_id() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getTeacher_id());
                }
                if (value.getTeacherInfDataTime() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getTeacherInfDataTime());
                }
                if (value.getTeacherInfArrResETime() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getTeacherInfArrResETime());
                }
                if (value.getTeacherInfArrResPTime() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getTeacherInfArrResPTime());
                }
                // Both id positions come from getId(), so the row keeps its key. For example, an
                // entity with id 7 runs SET id = 7, ... WHERE id = 7 and rewrites all four other
                // columns, storing NULL for any null field.
                stmt.bindLong(6, value.getId());
            }
        };
        this.__preparedStmtOfDeleteAllData = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM teacher_update_time";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateTeacherInfTime = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Changes every row with the given teacher_id; when no row matches, nothing
                // changes and no row is created.
                final String _query = "update teacher_update_time set TeacherInfDataTime=? where teacher_id =?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateTeacherInfETime = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "update teacher_update_time set TeacherInfArrResETime=? where teacher_id =?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateTeacherInfPTime = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "update teacher_update_time set TeacherInfArrResPTime=? where teacher_id =?";
                return _query;
            }
        };
    }

    @Override
    public void insert(final TeacherUpdateTime master) {
        // Throws if called from inside a suspending (coroutine) transaction; this blocking method
        // must run outside one.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfTeacherUpdateTime.insert(master);
            // Without this call, endTransaction in finally rolls the insert back, so an exception
            // from the adapter leaves the table unchanged.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final TeacherUpdateTime master) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle() runs the DELETE by id; when no row has that id, nothing changes.
            __deletionAdapterOfTeacherUpdateTime.handle(master);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(final TeacherUpdateTime master) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Writes the entity back over the row with the same id; when no row matches, the
            // update affects nothing and inserts nothing.
            __updateAdapterOfTeacherUpdateTime.handle(master);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAllData() {
        __db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction starts and released after it ends, so
        // it returns to the shared slot even when execution throws.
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
    public void updateTeacherInfTime(final String teacherID, final String newTeacherInfData) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTeacherInfTime.acquire();
        // Arguments bind in SQL order: the new timestamp goes to position 1 (SET) and the teacher
        // id to position 2 (WHERE). A null teacherID binds NULL, and teacher_id = NULL is never
        // true in SQL, so no row changes.
        int _argIndex = 1;
        if (newTeacherInfData == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, newTeacherInfData);
        }
        _argIndex = 2;
        if (teacherID == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, teacherID);
        }
        // Binding happens before beginTransaction; only the execution itself is inside the
        // transaction, which rolls back if executeUpdateDelete throws.
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateTeacherInfTime.release(_stmt);
        }
    }

    @Override
    public void updateTeacherInfETime(final String teacherID, final String updateTeacherInfE) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTeacherInfETime.acquire();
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
            __preparedStmtOfUpdateTeacherInfETime.release(_stmt);
        }
    }

    @Override
    public void updateTeacherInfPTime(final String teacherID, final String updateTeacherInfP) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTeacherInfPTime.acquire();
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
            __preparedStmtOfUpdateTeacherInfPTime.release(_stmt);
        }
    }

    @Override
    public int getTeacherProfileTimeData(final String teacherID) {
        // Returns how many rows the teacher has, so callers can tell whether a row exists before
        // choosing insert or one of the update methods.
        final String _sql = "SELECT count(*) FROM teacher_update_time WHERE teacher_id =?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (teacherID == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, teacherID);
        }
        __db.assertNotSuspendingTransaction();
        // The false argument asks for the cursor as is, not copied; it must be closed in finally
        // before the query is released.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _result;
            // count(*) always yields exactly one row, so in practice the result is the count; the
            // 0 fallback covers an empty cursor.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            // release() returns the pooled query object, so the statement must not be used after
            // this point.
            _statement.release();
        }
    }

    @Override
    public String getTeacherInfDataTime(final String teacherID) {
        // When several rows share the teacher_id, only the first row the cursor returns is read,
        // and the query sets no order.
        final String _sql = "SELECT TeacherInfDataTime FROM teacher_update_time WHERE teacher_id =?";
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
            final String _result;
            // null is returned both when the teacher has no row and when the stored value is NULL;
            // getTeacherProfileTimeData tells these cases apart.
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
    public String getTeacherInfDataETime(final String teacherID) {
        // Same lookup as getTeacherInfDataTime, but reads TeacherInfArrResETime, with the same
        // null result for a missing row or a NULL value.
        final String _sql = "SELECT TeacherInfArrResETime FROM teacher_update_time WHERE teacher_id =?";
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

    @Override
    public String getTeacherInfDataPTime(final String teacherID) {
        // Same lookup as getTeacherInfDataTime, but reads TeacherInfArrResPTime, with the same
        // null result for a missing row or a NULL value.
        final String _sql = "SELECT TeacherInfArrResPTime FROM teacher_update_time WHERE teacher_id =?";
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

    /**
     * Returns an empty list because every column here is bound and read as a plain long or string,
     * so no type converters are needed.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
