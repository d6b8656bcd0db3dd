/*
 * Stores, changes and reads teacher attendance rows in the local SQLite table
 * teacher_attendance_master through Room, implementing TeacherAttendanceMasterDao. The constructor
 * prepares one insertion adapter, two entity adapters that delete or update by id, and ten
 * reusable statements holding fixed SQL. Each write method binds its arguments into one of these,
 * runs it inside its own transaction and then hands the statement back for reuse. Each read maps
 * every column of every row into a TeacherAttendanceMaster through its 25-argument text
 * constructor and then sets the id separately. Most updates find their row by the pair strid and
 * strDate, while sync bookkeeping rests on strSyncStatus holding exactly 'Y' or 'N'.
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

import com.mibetec.evidyavahini.localDB.entities.TeacherAttendanceMaster;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Every method except the LiveData query runs its SQL on the calling thread, so callers need to
 * stay off the main thread, where Room refuses database work unless the database was built to
 * allow it. No method catches SQL exceptions: a constraint clash or a missing column reaches the
 * caller, after the transaction has been rolled back or the cursor closed.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TeacherAttendanceMasterDao_Impl implements TeacherAttendanceMasterDao {
    // The one database that all adapters, statements and cursors below go through; it also owns
    // the transactions and the invalidation tracker that drives the LiveData query, which is why
    // every adapter is built against this same instance.
    private final RoomDatabase __db;

    // Writes a whole entity as one new row; built once and reused, so its SQL is compiled for each
    // cached statement rather than on every insert.
    private final EntityInsertionAdapter<TeacherAttendanceMaster> __insertionAdapterOfTeacherAttendanceMaster;

    // Removes a row by primary key alone: only the id is read from the entity passed in, so every
    // other field may hold anything.
    private final EntityDeletionOrUpdateAdapter<TeacherAttendanceMaster> __deletionAdapterOfTeacherAttendanceMaster;

    // Rewrites every column of the row whose id equals the entity's id; a field left null in the
    // entity overwrites the stored value with NULL.
    private final EntityDeletionOrUpdateAdapter<TeacherAttendanceMaster> __updateAdapterOfTeacherAttendanceMaster;

    // Empties the whole table with no condition at all.
    private final SharedSQLiteStatement __preparedStmtOfDeleteTeacherAttendanceMasters;

    // Fills the check-in side of one row found by strid and strDate, including attendance status
    // and the check-in position.
    private final SharedSQLiteStatement __preparedStmtOfUpdateInTimeOfAttendanceMaster;

    // Fills the check-out side of one row found by strid and strDate; it never writes
    // attendance_status, in_time or strLatLng.
    private final SharedSQLiteStatement __preparedStmtOfUpdateOutTimeOfAttendanceMaster;

    // Sets both times and the status at once for the row found by strid and strDate; its position
    // value goes into strOutLatLng only.
    private final SharedSQLiteStatement __preparedStmtOfUpdateInOutTimeOfAttendanceMaster;

    // Deletes every row for one strid, across all dates and sync states.
    private final SharedSQLiteStatement __preparedStmtOfDeleteInactiveTeacherAttendance;

    // Changes the sync flag of a single row chosen by both strid and id.
    private final SharedSQLiteStatement __preparedStmtOfUpdateSyncStatusAfterSyncedToServer;

    // Purges rows flagged 'Y' whose date differs from the one passed in, so that day's rows
    // survive.
    private final SharedSQLiteStatement __preparedStmtOfRemoveAllSyncedDataExceptCurrentDate;

    // Replaces only the check-in position of the row found by strid and strDate.
    private final SharedSQLiteStatement __preparedStmtOfUpdateGPSIn;

    // Replaces only the check-out position of the row found by strid and strDate.
    private final SharedSQLiteStatement __preparedStmtOfUpdateGPSOut;

    // Deletes all rows for one date, whatever the teacher or sync flag.
    private final SharedSQLiteStatement __preparedStmtOfDeleteInvalidRecordFromTableByDate;

    // Only prepares adapters and statements; no SQL runs here, because each createQuery is called
    // when its statement is first acquired, so a broken SQL string shows up at the first call of
    // the method that uses it, not at construction.
    public TeacherAttendanceMasterDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfTeacherAttendanceMaster = new EntityInsertionAdapter<TeacherAttendanceMaster>(__db) {
            @Override
            public String createQuery() {
                // Column order here fixes the parameter numbers that bind uses: id is 1, strDate
                // 2, on through online_status at 26, so adding a column means changing this list
                // and both bind methods together. nullif(?, 0) sends an id of 0 as NULL, so when
                // id is the table's integer primary key SQLite assigns the next row id instead of
                // storing 0. OR ABORT makes a constraint clash throw and undo just this statement.
                return "INSERT OR ABORT INTO `teacher_attendance_master` (`id`,`strDate`,`strid`,`teacher_name`,`attendance_status`,`in_time`,`out_time`,`attendance_taken_medium`,`strLatLng`,`strSyncStatus`,`strOutLatLng`,`user_type`,`intSchoolId`,`intDistId`,`intBlockId`,`intClusterId`,`intSchoolManagement`,`vchUdiseCode`,`intDIETId`,`vchDIETCode`,`device_model`,`os_version`,`device_name`,`remark`,`accuracy`,`online_status`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, TeacherAttendanceMaster value) {
                // The id is bound unconditionally as a number, so unlike the text fields it is
                // never NULL here; the value 0 is the one nullif turns into NULL.
                stmt.bindLong(1, value.getId());
                // Each text field is bound as NULL when its getter returns null, because
                // bindString rejects a null value; the same check repeats for every position up to
                // 26.
                if (value.getStrDate() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getStrDate());
                }
                if (value.getStrid() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getStrid());
                }
                if (value.getTeacher_name() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getTeacher_name());
                }
                if (value.getAttendance_status() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getAttendance_status());
                }
                // in_time and out_time are plain text, so their stored format is whatever the
                // caller supplies; nothing here parses or checks it.
                if (value.getIn_time() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getIn_time());
                }
                if (value.getOut_time() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getOut_time());
                }
                if (value.getAttendance_taken_medium() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getAttendance_taken_medium());
                }
                // strLatLng holds the check-in position as a single string, while position 11,
                // strOutLatLng, holds the check-out position.
                if (value.getStrLatLng() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getStrLatLng());
                }
                // strSyncStatus is stored exactly as given; the queries below match the literal
                // strings 'Y' and 'N', so any other value, including null, keeps a row out of both
                // the purge and the unsynced list.
                if (value.getStrSyncStatus() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getStrSyncStatus());
                }
                if (value.getStrOutLatLng() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getStrOutLatLng());
                }
                if (value.getUser_type() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getUser_type());
                }
                // The school, district, block, cluster, management and DIET fields are all bound
                // with bindString, so they are stored as text even where their names begin with
                // int.
                if (value.getIntSchoolId() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getIntSchoolId());
                }
                if (value.getIntDistId() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getIntDistId());
                }
                if (value.getIntBlockId() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getIntBlockId());
                }
                if (value.getIntClusterId() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getIntClusterId());
                }
                if (value.getIntSchoolManagement() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getIntSchoolManagement());
                }
                if (value.getVchUdiseCode() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getVchUdiseCode());
                }
                if (value.getIntDIETId() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.getIntDIETId());
                }
                if (value.getVchDIETCode() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getVchDIETCode());
                }
                if (value.getDevice_model() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, value.getDevice_model());
                }
                if (value.getOs_version() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, value.getOs_version());
                }
                if (value.getDevice_name() == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindString(23, value.getDevice_name());
                }
                if (value.getRemark() == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindString(24, value.getRemark());
                }
                // accuracy is also kept as text, so any numeric comparison on it would have to
                // convert the stored string first.
                if (value.getAccuracy() == null) {
                    stmt.bindNull(25);
                } else {
                    stmt.bindString(25, value.getAccuracy());
                }
                if (value.getOnline_status() == null) {
                    stmt.bindNull(26);
                } else {
                    stmt.bindString(26, value.getOnline_status());
                }
            }
        };
        this.__deletionAdapterOfTeacherAttendanceMaster = new EntityDeletionOrUpdateAdapter<TeacherAttendanceMaster>(__db) {
            @Override
            public String createQuery() {
                // Only the key is bound, so deleting an entity whose id was never filled in, still
                // 0, removes no row unless one really has id 0.
                return "DELETE FROM `teacher_attendance_master` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, TeacherAttendanceMaster value) {
                stmt.bindLong(1, value.getId());
            }
        };
        this.__updateAdapterOfTeacherAttendanceMaster = new EntityDeletionOrUpdateAdapter<TeacherAttendanceMaster>(__db) {
            @Override
            public String createQuery() {
                // Sets id to itself along with every other column: the first 26 placeholders carry
                // new values in the insert order and the 27th is the WHERE key, both taken from
                // the same getId. When no row has that id the statement changes nothing and raises
                // no error.
                return "UPDATE OR ABORT `teacher_attendance_master` SET `id` = ?,`strDate` = ?,`strid` = ?,`teacher_name` = ?,`attendance_status` = ?,`in_time` = ?,`out_time` = ?,`attendance_taken_medium` = ?,`strLatLng` = ?,`strSyncStatus` = ?,`strOutLatLng` = ?,`user_type` = ?,`intSchoolId` = ?,`intDistId` = ?,`intBlockId` = ?,`intClusterId` = ?,`intSchoolManagement` = ?,`vchUdiseCode` = ?,`intDIETId` = ?,`vchDIETCode` = ?,`device_model` = ?,`os_version` = ?,`device_name` = ?,`remark` = ?,`accuracy` = ?,`online_status` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, TeacherAttendanceMaster value) {
                // Positions 1 to 26 mirror the insertion binding one for one; any change to one
                // bind method has to be copied to the other to keep the two in step.
                stmt.bindLong(1, value.getId());
                if (value.getStrDate() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getStrDate());
                }
                if (value.getStrid() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getStrid());
                }
                if (value.getTeacher_name() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getTeacher_name());
                }
                if (value.getAttendance_status() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getAttendance_status());
                }
                if (value.getIn_time() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getIn_time());
                }
                if (value.getOut_time() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getOut_time());
                }
                if (value.getAttendance_taken_medium() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getAttendance_taken_medium());
                }
                if (value.getStrLatLng() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getStrLatLng());
                }
                // An update through this adapter replaces strSyncStatus too, so passing an entity
                // that carries an old flag can turn a row already marked 'Y' back to another
                // value.
                if (value.getStrSyncStatus() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getStrSyncStatus());
                }
                if (value.getStrOutLatLng() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getStrOutLatLng());
                }
                if (value.getUser_type() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getUser_type());
                }
                if (value.getIntSchoolId() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getIntSchoolId());
                }
                if (value.getIntDistId() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getIntDistId());
                }
                if (value.getIntBlockId() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getIntBlockId());
                }
                if (value.getIntClusterId() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getIntClusterId());
                }
                if (value.getIntSchoolManagement() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getIntSchoolManagement());
                }
                if (value.getVchUdiseCode() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getVchUdiseCode());
                }
                if (value.getIntDIETId() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.getIntDIETId());
                }
                if (value.getVchDIETCode() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getVchDIETCode());
                }
                if (value.getDevice_model() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, value.getDevice_model());
                }
                if (value.getOs_version() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, value.getOs_version());
                }
                if (value.getDevice_name() == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindString(23, value.getDevice_name());
                }
                if (value.getRemark() == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindString(24, value.getRemark());
                }
                if (value.getAccuracy() == null) {
                    stmt.bindNull(25);
                } else {
                    stmt.bindString(25, value.getAccuracy());
                }
                if (value.getOnline_status() == null) {
                    stmt.bindNull(26);
                } else {
                    stmt.bindString(26, value.getOnline_status());
                }
                // The 27th parameter is the WHERE key; because it reuses getId, this update cannot
                // move a row to a different id.
                stmt.bindLong(27, value.getId());
            }
        };
        this.__preparedStmtOfDeleteTeacherAttendanceMasters = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // No WHERE clause: this removes every row, including rows still flagged as not
                // synced.
                String _query = "DELETE FROM teacher_attendance_master";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateInTimeOfAttendanceMaster = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Thirteen placeholders: eleven SET values, then strid and strDate for the WHERE.
                // The Java method takes date and teacher first but binds them last, so its
                // parameter order and the SQL order differ.
                String _query = "UPDATE teacher_attendance_master SET in_time = ?, strSyncStatus = ?,  attendance_taken_medium = ?, attendance_status = ?, strLatLng = ?, device_model = ?, os_version = ?, device_name =?, remark =?, accuracy = ?, online_status= ?  WHERE strid = ? AND strDate = ?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateOutTimeOfAttendanceMaster = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Twelve placeholders, ten SET values then strid and strDate; attendance_status,
                // in_time and strLatLng are absent, so a check-out keeps whatever the check-in
                // stored there.
                String _query = "UPDATE teacher_attendance_master SET out_time = ?, strSyncStatus = ?,  attendance_taken_medium = ?,strOutLatLng = ?, device_model = ?, os_version = ?, device_name =?, remark =?, accuracy = ?, online_status= ? WHERE strid = ?  AND strDate = ?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateInOutTimeOfAttendanceMaster = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Fourteen placeholders; both times and the status are set, but the position goes
                // into strOutLatLng alone, leaving strLatLng as it was.
                String _query = "UPDATE teacher_attendance_master SET in_time = ?, out_time = ?, strSyncStatus = ?, attendance_taken_medium = ? , attendance_status = ?, strOutLatLng = ?, device_model = ?, os_version = ?, device_name =?, remark =?, accuracy = ?, online_status= ?  WHERE strid = ?  AND strDate = ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteInactiveTeacherAttendance = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Matches strid alone, so every date for that teacher goes, synced or not.
                String _query = "DELETE  FROM teacher_attendance_master WHERE strid = ?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateSyncStatusAfterSyncedToServer = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Both strid and id must match and the date is not checked; since id is the key
                // the entity adapters match on, at most that one row changes.
                String _query = "UPDATE teacher_attendance_master SET strSyncStatus = ? WHERE strid = ? AND id=?";
                return _query;
            }
        };
        this.__preparedStmtOfRemoveAllSyncedDataExceptCurrentDate = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The 'Y' is fixed in the SQL, so only rows carrying exactly that flag are purged.
                // A row whose strDate is NULL is never removed, because NULL <> ? is not true in
                // SQL, and binding a null date deletes nothing for the same reason.
                String _query = "DELETE FROM teacher_attendance_master WHERE strSyncStatus = 'Y' AND strDate <> ?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateGPSIn = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Touches strLatLng only; every other column of the matched row stays as it was.
                String _query = "UPDATE teacher_attendance_master SET strLatLng = ? WHERE strid = ?  AND strDate = ?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateGPSOut = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Touches strOutLatLng only; every other column of the matched row stays as it
                // was.
                String _query = "UPDATE teacher_attendance_master SET strOutLatLng = ? WHERE strid = ?  AND strDate = ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteInvalidRecordFromTableByDate = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // There is no sync check, so rows for that date are removed even while still
                // flagged 'N'.
                String _query = "DELETE FROM teacher_attendance_master WHERE strDate = ?";
                return _query;
            }
        };
    }

    // Runs the insert in its own transaction: if the adapter throws, for example on an OR ABORT
    // conflict, setTransactionSuccessful is skipped and endTransaction rolls back. Called inside a
    // caller's open transaction it nests, and the outer transaction decides the final commit.
    @Override
    public void insert(final TeacherAttendanceMaster teacherAttendanceMaster) {
        // Room's guard against running this blocking call from a coroutine context that belongs to
        // a suspending transaction; it throws instead of touching the database.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfTeacherAttendanceMaster.insert(teacherAttendanceMaster);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final TeacherAttendanceMaster teacherAttendanceMaster) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle binds the entity's id and runs the DELETE; the row count it reports is
            // dropped, so deleting a row that is not there passes silently.
            __deletionAdapterOfTeacherAttendanceMaster.handle(teacherAttendanceMaster);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(final TeacherAttendanceMaster teacherAttendanceMaster) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Like delete, the number of rows changed is discarded, so updating an entity whose id
            // has no row does nothing and reports nothing.
            __updateAdapterOfTeacherAttendanceMaster.handle(teacherAttendanceMaster);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteTeacherAttendanceMasters() {
        __db.assertNotSuspendingTransaction();
        // The shared statement is taken before the transaction opens and, in the finally block,
        // given back only after endTransaction, so it returns for reuse even when the delete
        // throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTeacherAttendanceMasters.acquire();
        __db.beginTransaction();
        try {
            // executeUpdateDelete returns how many rows went, and that count is ignored here.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteTeacherAttendanceMasters.release(_stmt);
        }
    }

    // Sets the check-in details of the row whose strid equals teacherId and whose strDate equals
    // dt. It never creates a row, so for the update to take effect a row for that teacher and day
    // must already have been inserted; with no such row, or with a null teacherId or dt, the WHERE
    // matches nothing.
    @Override
    public void updateInTimeOfAttendanceMaster(final String dt, final String teacherId,
                                               final String strInTime, final String strSyncStatus, final String medium,
                                               final String attendanceStatus,
                                               final String strLatLng , final String device_model, final String os_version,
                                               final String device_name, final String remark, final String accuracy,
                                               final String online_status) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateInTimeOfAttendanceMaster.acquire();
        // Slots follow the SET list in the SQL, not the Java signature: strInTime is slot 1 even
        // though dt and teacherId come first among the parameters.
        int _argIndex = 1;
        if (strInTime == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, strInTime);
        }
        _argIndex = 2;
        if (strSyncStatus == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, strSyncStatus);
        }

        _argIndex = 3;
        if (medium == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, medium);
        }
        // attendance_status is written only by this method, the combined in-out update and the
        // whole-entity update; the check-out update leaves it alone.
        _argIndex = 4;
        if (attendanceStatus == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, attendanceStatus);
        }
        _argIndex = 5;
        if (strLatLng == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, strLatLng);
        }
        _argIndex = 6;
        if (device_model == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, device_model);
        }
        _argIndex = 7;
        if (os_version == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, os_version);
        }
        _argIndex = 8;
        if (device_name == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, device_name);
        }
        _argIndex = 9;
        if (remark == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, remark);
        }
        _argIndex = 10;
        if (accuracy == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, accuracy);
        }
        _argIndex = 11;
        if (online_status == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, online_status);
        }

        // teacherId and dt fill the last two slots, 12 and 13, for the WHERE clause; swapping them
        // would compare a teacher id with strDate and update nothing.
        _argIndex = 12;
        if (teacherId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, teacherId);
        }
        _argIndex = 13;
        if (dt == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, dt);
        }
        // The transaction opens only after all binding is done, so nothing is held open while the
        // arguments are prepared.
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Releasing in finally returns the cached statement even when the update throws, so
            // the next caller is not handed a fresh compile each time.
            __preparedStmtOfUpdateInTimeOfAttendanceMaster.release(_stmt);
        }
    }

    // Records the check-out side for the row found by teacherId and dt; the status is not a
    // parameter, so the one set at check-in stays. As with check-in, a missing row means nothing
    // changes.
    @Override
    public void updateOutTimeOfAttendanceMaster(final String dt, final String teacherId,
                                                final String strOutTime, final String strSyncStatus, final String medium,
                                                final String strLatLng, final String device_model,
                                                final String os_version, final String device_name,
                                                final String remark, final String accuracy,
                                                final String online_status) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateOutTimeOfAttendanceMaster.acquire();
        int _argIndex = 1;
        if (strOutTime == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, strOutTime);
        }
        _argIndex = 2;
        if (strSyncStatus == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, strSyncStatus);
        }
        _argIndex = 3;
        if (medium == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, medium);
        }
        _argIndex = 4;
        // The argument named strLatLng is written to strOutLatLng, slot 4 in the SQL, so the
        // check-in position kept in strLatLng survives.
        if (strLatLng == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, strLatLng);
        }
        _argIndex = 5;
        if (device_model == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, device_model);
        }
        _argIndex = 6;
        if (os_version == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, os_version);
        }
        _argIndex = 7;
        if (device_name == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, device_name);
        }
        _argIndex = 8;
        if (remark == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, remark);
        }
        _argIndex = 9;
        if (accuracy == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, accuracy);
        }
        _argIndex = 10;
        if (online_status == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, online_status);
        }
        // Slots 11 and 12 carry the WHERE values, teacherId then dt.
        _argIndex = 11;
        if (teacherId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, teacherId);
        }
        _argIndex = 12;
        if (dt == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, dt);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateOutTimeOfAttendanceMaster.release(_stmt);
        }
    }

    // Sets both times, the sync flag, medium and status in one statement for the row found by
    // teacherId and dt; as with the other updates, no row is added when none matches.
    @Override
    public void updateInOutTimeOfAttendanceMaster(final String dt, final String teacherId,
                                                  final String strInTime, final String strOutTime,
                                                  final String strSyncStatus, final String medium,
                                                  final String attendanceStatus, final String strLatLng,
                                                  final String device_model, final String os_version,
                                                  final String device_name, final String remark,
                                                  final String accuracy, final String online_status) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateInOutTimeOfAttendanceMaster.acquire();
        int _argIndex = 1;
        if (strInTime == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, strInTime);
        }
        _argIndex = 2;
        if (strOutTime == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, strOutTime);
        }
        _argIndex = 3;
        if (strSyncStatus == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, strSyncStatus);
        }
        _argIndex = 4;
        if (medium == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, medium);
        }
        _argIndex = 5;
        if (attendanceStatus == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, attendanceStatus);
        }
        _argIndex = 6;
        // The strLatLng argument lands in strOutLatLng at slot 6; strLatLng itself is not in this
        // statement's SET list.
        if (strLatLng == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, strLatLng);
        }
        _argIndex = 7;
        if (device_model == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, device_model);
        }
        _argIndex = 8;
        if (os_version == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, os_version);
        }
        _argIndex = 9;
        if (device_name == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, device_name);
        }
        _argIndex = 10;
        if (remark == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, remark);
        }
        _argIndex = 11;
        if (accuracy == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, accuracy);
        }
        _argIndex = 12;
        if (online_status == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, online_status);
        }
        // Slots 13 and 14 are the WHERE values, teacherId and then dt, after all twelve SET
        // values.
        _argIndex = 13;
        if (teacherId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, teacherId);
        }
        _argIndex = 14;
        if (dt == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, dt);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateInOutTimeOfAttendanceMaster.release(_stmt);
        }
    }

    // Removes every attendance row for teacherId across all dates; a null id deletes nothing,
    // since strid = NULL is never true.
    @Override
    public void deleteInactiveTeacherAttendance(final String teacherId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteInactiveTeacherAttendance.acquire();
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
            __preparedStmtOfDeleteInactiveTeacherAttendance.release(_stmt);
        }
    }

    // Marks one row's sync state; the row must match both teacherId and id, so an id that belongs
    // to another teacher changes nothing.
    @Override
    public void updateSyncStatusAfterSyncedToServer(final String strSyncStatus,
                                                    final String teacherId, final int id) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSyncStatusAfterSyncedToServer.acquire();
        int _argIndex = 1;
        if (strSyncStatus == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, strSyncStatus);
        }
        _argIndex = 2;
        if (teacherId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, teacherId);
        }
        _argIndex = 3;
        // The int id widens into bindLong and, being a primitive, can never be bound as NULL.
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateSyncStatusAfterSyncedToServer.release(_stmt);
        }
    }

    // Keeps the given day's rows and every row not flagged 'Y'. With rows (date A, 'Y'), (date B,
    // 'Y') and (date B, 'N') and currentDate B, only the first is deleted.
    @Override
    public void removeAllSyncedDataExceptCurrentDate(final String currentDate) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAllSyncedDataExceptCurrentDate.acquire();
        int _argIndex = 1;
        if (currentDate == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, currentDate);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfRemoveAllSyncedDataExceptCurrentDate.release(_stmt);
        }
    }

    // Overwrites only the check-in position of the row found by teacherId and dt; latlng is bound
    // first because the SET value comes before the WHERE values in the SQL.
    @Override
    public void updateGPSIn(final String dt, final String teacherId, final String latlng) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateGPSIn.acquire();
        int _argIndex = 1;
        if (latlng == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, latlng);
        }
        _argIndex = 2;
        if (teacherId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, teacherId);
        }
        _argIndex = 3;
        if (dt == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, dt);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateGPSIn.release(_stmt);
        }
    }

    // Same binding order as the check-in variant, latlng then teacherId then dt, but the value
    // goes into strOutLatLng.
    @Override
    public void updateGPSOut(final String dt, final String teacherId, final String latlng) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateGPSOut.acquire();
        int _argIndex = 1;
        if (latlng == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, latlng);
        }
        _argIndex = 2;
        if (teacherId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, teacherId);
        }
        _argIndex = 3;
        if (dt == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, dt);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateGPSOut.release(_stmt);
        }
    }

    // Deletes all rows whose strDate equals dt by plain equality, so dt must be written in the
    // same form as the stored dates; teacher and sync flag are not consulted.
    @Override
    public void deleteInvalidRecordFromTableByDate(final String dt) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteInvalidRecordFromTableByDate.acquire();
        int _argIndex = 1;
        if (dt == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, dt);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteInvalidRecordFromTableByDate.release(_stmt);
        }
    }

    // Reads the whole table into a new list; there is no ORDER BY, so row order is whatever SQLite
    // returns, and an empty table yields an empty list rather than null.
    @Override
    public List<TeacherAttendanceMaster> getTeacherAttendanceMasters() {
        final String _sql = "SELECT * FROM teacher_attendance_master";
        // acquire takes the argument count, 0 here, and hands out a pooled query object that must
        // be released, which the finally block does.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // false tells DBUtil not to copy the cursor into memory, so rows are read straight from
        // the database cursor, and null means there is no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up by name once, before the loop; getColumnIndexOrThrow
            // throws if a column is missing, so a schema mismatch fails here before any row is
            // read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfStrDate = CursorUtil.getColumnIndexOrThrow(_cursor, "strDate");
            final int _cursorIndexOfStrid = CursorUtil.getColumnIndexOrThrow(_cursor, "strid");
            final int _cursorIndexOfTeacherName = CursorUtil.getColumnIndexOrThrow(_cursor, "teacher_name");
            final int _cursorIndexOfAttendanceStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "attendance_status");
            final int _cursorIndexOfInTime = CursorUtil.getColumnIndexOrThrow(_cursor, "in_time");
            final int _cursorIndexOfOutTime = CursorUtil.getColumnIndexOrThrow(_cursor, "out_time");
            final int _cursorIndexOfAttendanceTakenMedium = CursorUtil.getColumnIndexOrThrow(_cursor, "attendance_taken_medium");
            final int _cursorIndexOfStrLatLng = CursorUtil.getColumnIndexOrThrow(_cursor, "strLatLng");
            final int _cursorIndexOfStrSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "strSyncStatus");
            final int _cursorIndexOfStrOutLatLng = CursorUtil.getColumnIndexOrThrow(_cursor, "strOutLatLng");
            final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "user_type");
            final int _cursorIndexOfIntSchoolId = CursorUtil.getColumnIndexOrThrow(_cursor, "intSchoolId");
            final int _cursorIndexOfIntDistId = CursorUtil.getColumnIndexOrThrow(_cursor, "intDistId");
            final int _cursorIndexOfIntBlockId = CursorUtil.getColumnIndexOrThrow(_cursor, "intBlockId");
            final int _cursorIndexOfIntClusterId = CursorUtil.getColumnIndexOrThrow(_cursor, "intClusterId");
            final int _cursorIndexOfIntSchoolManagement = CursorUtil.getColumnIndexOrThrow(_cursor, "intSchoolManagement");
            final int _cursorIndexOfVchUdiseCode = CursorUtil.getColumnIndexOrThrow(_cursor, "vchUdiseCode");
            final int _cursorIndexOfIntDIETId = CursorUtil.getColumnIndexOrThrow(_cursor, "intDIETId");
            final int _cursorIndexOfVchDIETCode = CursorUtil.getColumnIndexOrThrow(_cursor, "vchDIETCode");
            final int _cursorIndexOfDeviceModel = CursorUtil.getColumnIndexOrThrow(_cursor, "device_model");
            final int _cursorIndexOfOsVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "os_version");
            final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "device_name");
            final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
            final int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
            final int _cursorIndexOfOnlineStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "online_status");
            // The list is sized to the row count up front so adding rows never regrows it.
            final List<TeacherAttendanceMaster> _result = new ArrayList<TeacherAttendanceMaster>(_cursor.getCount());
            // moveToNext starts before the first row, so the loop visits every row and is skipped
            // entirely on an empty cursor.
            while (_cursor.moveToNext()) {
                final TeacherAttendanceMaster _item;
                final String _tmpStrDate;
                // Each of the 25 text columns is null-checked on its own, so any field of a
                // returned entity can be null and callers must allow for that.
                if (_cursor.isNull(_cursorIndexOfStrDate)) {
                    _tmpStrDate = null;
                } else {
                    _tmpStrDate = _cursor.getString(_cursorIndexOfStrDate);
                }
                final String _tmpStrid;
                if (_cursor.isNull(_cursorIndexOfStrid)) {
                    _tmpStrid = null;
                } else {
                    _tmpStrid = _cursor.getString(_cursorIndexOfStrid);
                }
                final String _tmpTeacher_name;
                if (_cursor.isNull(_cursorIndexOfTeacherName)) {
                    _tmpTeacher_name = null;
                } else {
                    _tmpTeacher_name = _cursor.getString(_cursorIndexOfTeacherName);
                }
                final String _tmpAttendance_status;
                if (_cursor.isNull(_cursorIndexOfAttendanceStatus)) {
                    _tmpAttendance_status = null;
                } else {
                    _tmpAttendance_status = _cursor.getString(_cursorIndexOfAttendanceStatus);
                }
                final String _tmpIn_time;
                if (_cursor.isNull(_cursorIndexOfInTime)) {
                    _tmpIn_time = null;
                } else {
                    _tmpIn_time = _cursor.getString(_cursorIndexOfInTime);
                }
                final String _tmpOut_time;
                if (_cursor.isNull(_cursorIndexOfOutTime)) {
                    _tmpOut_time = null;
                } else {
                    _tmpOut_time = _cursor.getString(_cursorIndexOfOutTime);
                }
                final String _tmpAttendance_taken_medium;
                if (_cursor.isNull(_cursorIndexOfAttendanceTakenMedium)) {
                    _tmpAttendance_taken_medium = null;
                } else {
                    _tmpAttendance_taken_medium = _cursor.getString(_cursorIndexOfAttendanceTakenMedium);
                }
                final String _tmpStrLatLng;
                if (_cursor.isNull(_cursorIndexOfStrLatLng)) {
                    _tmpStrLatLng = null;
                } else {
                    _tmpStrLatLng = _cursor.getString(_cursorIndexOfStrLatLng);
                }
                final String _tmpStrSyncStatus;
                if (_cursor.isNull(_cursorIndexOfStrSyncStatus)) {
                    _tmpStrSyncStatus = null;
                } else {
                    _tmpStrSyncStatus = _cursor.getString(_cursorIndexOfStrSyncStatus);
                }
                final String _tmpStrOutLatLng;
                if (_cursor.isNull(_cursorIndexOfStrOutLatLng)) {
                    _tmpStrOutLatLng = null;
                } else {
                    _tmpStrOutLatLng = _cursor.getString(_cursorIndexOfStrOutLatLng);
                }
                final String _tmpUser_type;
                if (_cursor.isNull(_cursorIndexOfUserType)) {
                    _tmpUser_type = null;
                } else {
                    _tmpUser_type = _cursor.getString(_cursorIndexOfUserType);
                }
                final String _tmpIntSchoolId;
                if (_cursor.isNull(_cursorIndexOfIntSchoolId)) {
                    _tmpIntSchoolId = null;
                } else {
                    _tmpIntSchoolId = _cursor.getString(_cursorIndexOfIntSchoolId);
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
                final String _tmpIntSchoolManagement;
                if (_cursor.isNull(_cursorIndexOfIntSchoolManagement)) {
                    _tmpIntSchoolManagement = null;
                } else {
                    _tmpIntSchoolManagement = _cursor.getString(_cursorIndexOfIntSchoolManagement);
                }
                final String _tmpVchUdiseCode;
                if (_cursor.isNull(_cursorIndexOfVchUdiseCode)) {
                    _tmpVchUdiseCode = null;
                } else {
                    _tmpVchUdiseCode = _cursor.getString(_cursorIndexOfVchUdiseCode);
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
                final String _tmpDevice_model;
                if (_cursor.isNull(_cursorIndexOfDeviceModel)) {
                    _tmpDevice_model = null;
                } else {
                    _tmpDevice_model = _cursor.getString(_cursorIndexOfDeviceModel);
                }
                final String _tmpOs_version;
                if (_cursor.isNull(_cursorIndexOfOsVersion)) {
                    _tmpOs_version = null;
                } else {
                    _tmpOs_version = _cursor.getString(_cursorIndexOfOsVersion);
                }
                final String _tmpDevice_name;
                if (_cursor.isNull(_cursorIndexOfDeviceName)) {
                    _tmpDevice_name = null;
                } else {
                    _tmpDevice_name = _cursor.getString(_cursorIndexOfDeviceName);
                }
                final String _tmpRemark;
                if (_cursor.isNull(_cursorIndexOfRemark)) {
                    _tmpRemark = null;
                } else {
                    _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
                }
                final String _tmpAccuracy;
                if (_cursor.isNull(_cursorIndexOfAccuracy)) {
                    _tmpAccuracy = null;
                } else {
                    _tmpAccuracy = _cursor.getString(_cursorIndexOfAccuracy);
                }
                final String _tmpOnline_status;
                if (_cursor.isNull(_cursorIndexOfOnlineStatus)) {
                    _tmpOnline_status = null;
                } else {
                    _tmpOnline_status = _cursor.getString(_cursorIndexOfOnlineStatus);
                }
                // The constructor takes the 25 text columns in table order without the id; any
                // change to its parameter order has to be matched here and in every other
                // row-mapping block.
                _item = new TeacherAttendanceMaster(_tmpStrDate,_tmpStrid,_tmpTeacher_name,_tmpAttendance_status,_tmpIn_time,_tmpOut_time,_tmpAttendance_taken_medium,_tmpStrLatLng,_tmpStrSyncStatus,_tmpStrOutLatLng,_tmpUser_type,_tmpIntSchoolId,_tmpIntDistId,_tmpIntBlockId,_tmpIntClusterId,_tmpIntSchoolManagement,_tmpVchUdiseCode,_tmpIntDIETId,_tmpVchDIETCode,_tmpDevice_model,_tmpOs_version,_tmpDevice_name,_tmpRemark,_tmpAccuracy,_tmpOnline_status);
                final int _tmpId;
                // The id is read as a primitive and never null-checked; a NULL id would come back
                // as 0.
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing the cursor and releasing the pooled query sit in finally, so both happen
            // even if mapping a row throws.
            _cursor.close();
            _statement.release();
        }
    }

    // Returns the row for teacherId on date dt, or null when there is none; only the first row is
    // read, so if several rows share that pair the one returned is whichever SQLite yields first.
    @Override
    public TeacherAttendanceMaster getTeacherAttendanceMasterById(final String dt,
                                                                  final String teacherId) {
        final String _sql = "SELECT * FROM teacher_attendance_master WHERE strid = ?  AND strDate = ?";
        // Two arguments: teacherId fills slot 1 for strid and dt slot 2 for strDate, the reverse
        // of the Java parameter order.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (teacherId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, teacherId);
        }
        _argIndex = 2;
        // A null dt or teacherId is bound as NULL, and since = NULL is never true in SQL, the
        // query finds nothing and the method returns null.
        if (dt == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, dt);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfStrDate = CursorUtil.getColumnIndexOrThrow(_cursor, "strDate");
            final int _cursorIndexOfStrid = CursorUtil.getColumnIndexOrThrow(_cursor, "strid");
            final int _cursorIndexOfTeacherName = CursorUtil.getColumnIndexOrThrow(_cursor, "teacher_name");
            final int _cursorIndexOfAttendanceStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "attendance_status");
            final int _cursorIndexOfInTime = CursorUtil.getColumnIndexOrThrow(_cursor, "in_time");
            final int _cursorIndexOfOutTime = CursorUtil.getColumnIndexOrThrow(_cursor, "out_time");
            final int _cursorIndexOfAttendanceTakenMedium = CursorUtil.getColumnIndexOrThrow(_cursor, "attendance_taken_medium");
            final int _cursorIndexOfStrLatLng = CursorUtil.getColumnIndexOrThrow(_cursor, "strLatLng");
            final int _cursorIndexOfStrSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "strSyncStatus");
            final int _cursorIndexOfStrOutLatLng = CursorUtil.getColumnIndexOrThrow(_cursor, "strOutLatLng");
            final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "user_type");
            final int _cursorIndexOfIntSchoolId = CursorUtil.getColumnIndexOrThrow(_cursor, "intSchoolId");
            final int _cursorIndexOfIntDistId = CursorUtil.getColumnIndexOrThrow(_cursor, "intDistId");
            final int _cursorIndexOfIntBlockId = CursorUtil.getColumnIndexOrThrow(_cursor, "intBlockId");
            final int _cursorIndexOfIntClusterId = CursorUtil.getColumnIndexOrThrow(_cursor, "intClusterId");
            final int _cursorIndexOfIntSchoolManagement = CursorUtil.getColumnIndexOrThrow(_cursor, "intSchoolManagement");
            final int _cursorIndexOfVchUdiseCode = CursorUtil.getColumnIndexOrThrow(_cursor, "vchUdiseCode");
            final int _cursorIndexOfIntDIETId = CursorUtil.getColumnIndexOrThrow(_cursor, "intDIETId");
            final int _cursorIndexOfVchDIETCode = CursorUtil.getColumnIndexOrThrow(_cursor, "vchDIETCode");
            final int _cursorIndexOfDeviceModel = CursorUtil.getColumnIndexOrThrow(_cursor, "device_model");
            final int _cursorIndexOfOsVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "os_version");
            final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "device_name");
            final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
            final int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
            final int _cursorIndexOfOnlineStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "online_status");
            final TeacherAttendanceMaster _result;
            // moveToFirst returns false on an empty result, which sends control to the null branch
            // instead of reading columns.
            if (_cursor.moveToFirst()) {
                final String _tmpStrDate;
                if (_cursor.isNull(_cursorIndexOfStrDate)) {
                    _tmpStrDate = null;
                } else {
                    _tmpStrDate = _cursor.getString(_cursorIndexOfStrDate);
                }
                final String _tmpStrid;
                if (_cursor.isNull(_cursorIndexOfStrid)) {
                    _tmpStrid = null;
                } else {
                    _tmpStrid = _cursor.getString(_cursorIndexOfStrid);
                }
                final String _tmpTeacher_name;
                if (_cursor.isNull(_cursorIndexOfTeacherName)) {
                    _tmpTeacher_name = null;
                } else {
                    _tmpTeacher_name = _cursor.getString(_cursorIndexOfTeacherName);
                }
                final String _tmpAttendance_status;
                if (_cursor.isNull(_cursorIndexOfAttendanceStatus)) {
                    _tmpAttendance_status = null;
                } else {
                    _tmpAttendance_status = _cursor.getString(_cursorIndexOfAttendanceStatus);
                }
                final String _tmpIn_time;
                if (_cursor.isNull(_cursorIndexOfInTime)) {
                    _tmpIn_time = null;
                } else {
                    _tmpIn_time = _cursor.getString(_cursorIndexOfInTime);
                }
                final String _tmpOut_time;
                if (_cursor.isNull(_cursorIndexOfOutTime)) {
                    _tmpOut_time = null;
                } else {
                    _tmpOut_time = _cursor.getString(_cursorIndexOfOutTime);
                }
                final String _tmpAttendance_taken_medium;
                if (_cursor.isNull(_cursorIndexOfAttendanceTakenMedium)) {
                    _tmpAttendance_taken_medium = null;
                } else {
                    _tmpAttendance_taken_medium = _cursor.getString(_cursorIndexOfAttendanceTakenMedium);
                }
                final String _tmpStrLatLng;
                if (_cursor.isNull(_cursorIndexOfStrLatLng)) {
                    _tmpStrLatLng = null;
                } else {
                    _tmpStrLatLng = _cursor.getString(_cursorIndexOfStrLatLng);
                }
                final String _tmpStrSyncStatus;
                if (_cursor.isNull(_cursorIndexOfStrSyncStatus)) {
                    _tmpStrSyncStatus = null;
                } else {
                    _tmpStrSyncStatus = _cursor.getString(_cursorIndexOfStrSyncStatus);
                }
                final String _tmpStrOutLatLng;
                if (_cursor.isNull(_cursorIndexOfStrOutLatLng)) {
                    _tmpStrOutLatLng = null;
                } else {
                    _tmpStrOutLatLng = _cursor.getString(_cursorIndexOfStrOutLatLng);
                }
                final String _tmpUser_type;
                if (_cursor.isNull(_cursorIndexOfUserType)) {
                    _tmpUser_type = null;
                } else {
                    _tmpUser_type = _cursor.getString(_cursorIndexOfUserType);
                }
                final String _tmpIntSchoolId;
                if (_cursor.isNull(_cursorIndexOfIntSchoolId)) {
                    _tmpIntSchoolId = null;
                } else {
                    _tmpIntSchoolId = _cursor.getString(_cursorIndexOfIntSchoolId);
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
                final String _tmpIntSchoolManagement;
                if (_cursor.isNull(_cursorIndexOfIntSchoolManagement)) {
                    _tmpIntSchoolManagement = null;
                } else {
                    _tmpIntSchoolManagement = _cursor.getString(_cursorIndexOfIntSchoolManagement);
                }
                final String _tmpVchUdiseCode;
                if (_cursor.isNull(_cursorIndexOfVchUdiseCode)) {
                    _tmpVchUdiseCode = null;
                } else {
                    _tmpVchUdiseCode = _cursor.getString(_cursorIndexOfVchUdiseCode);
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
                final String _tmpDevice_model;
                if (_cursor.isNull(_cursorIndexOfDeviceModel)) {
                    _tmpDevice_model = null;
                } else {
                    _tmpDevice_model = _cursor.getString(_cursorIndexOfDeviceModel);
                }
                final String _tmpOs_version;
                if (_cursor.isNull(_cursorIndexOfOsVersion)) {
                    _tmpOs_version = null;
                } else {
                    _tmpOs_version = _cursor.getString(_cursorIndexOfOsVersion);
                }
                final String _tmpDevice_name;
                if (_cursor.isNull(_cursorIndexOfDeviceName)) {
                    _tmpDevice_name = null;
                } else {
                    _tmpDevice_name = _cursor.getString(_cursorIndexOfDeviceName);
                }
                final String _tmpRemark;
                if (_cursor.isNull(_cursorIndexOfRemark)) {
                    _tmpRemark = null;
                } else {
                    _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
                }
                final String _tmpAccuracy;
                if (_cursor.isNull(_cursorIndexOfAccuracy)) {
                    _tmpAccuracy = null;
                } else {
                    _tmpAccuracy = _cursor.getString(_cursorIndexOfAccuracy);
                }
                final String _tmpOnline_status;
                if (_cursor.isNull(_cursorIndexOfOnlineStatus)) {
                    _tmpOnline_status = null;
                } else {
                    _tmpOnline_status = _cursor.getString(_cursorIndexOfOnlineStatus);
                }
                // Built exactly like the list reads: text columns through the constructor, then
                // the id applied with setId.
                _result = new TeacherAttendanceMaster(_tmpStrDate,_tmpStrid,_tmpTeacher_name,_tmpAttendance_status,_tmpIn_time,_tmpOut_time,_tmpAttendance_taken_medium,_tmpStrLatLng,_tmpStrSyncStatus,_tmpStrOutLatLng,_tmpUser_type,_tmpIntSchoolId,_tmpIntDistId,_tmpIntBlockId,_tmpIntClusterId,_tmpIntSchoolManagement,_tmpVchUdiseCode,_tmpIntDIETId,_tmpVchDIETCode,_tmpDevice_model,_tmpOs_version,_tmpDevice_name,_tmpRemark,_tmpAccuracy,_tmpOnline_status);
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _result.setId(_tmpId);
            } else {
                // No matching row: callers receive null, not an empty entity.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Does no database work when called; it returns a LiveData that runs the query on Room's
    // background executor and runs it again each time teacher_attendance_master changes while the
    // LiveData has active observers.
    @Override
    public LiveData<List<TeacherAttendanceMaster>> getAllTeacherAttendanceMasterBySyncStatus(final String strSyncStatus) {
        final String _sql = "SELECT * FROM teacher_attendance_master WHERE strSyncStatus = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (strSyncStatus == null) {
            _statement.bindNull(_argIndex);
        } else {
            // The status is bound once, before the LiveData exists, and every later reload reuses
            // this bound query, so the filter cannot change afterwards; a different status needs a
            // new call.
            _statement.bindString(_argIndex, strSyncStatus);
        }
        // The table-name array tells the invalidation tracker which writes trigger a reload, and
        // false means each reload runs outside a transaction. The writes in this class each end
        // their own transaction, after which Room sees the table change and queries again.
        return __db.getInvalidationTracker().createLiveData(new String[]{"teacher_attendance_master"}, false, new Callable<List<TeacherAttendanceMaster>>() {
            @Override
            public List<TeacherAttendanceMaster> call() throws Exception {
                // Each reload opens a fresh cursor from the same bound query and closes it in
                // finally; the query object itself stays alive across reloads.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfStrDate = CursorUtil.getColumnIndexOrThrow(_cursor, "strDate");
                    final int _cursorIndexOfStrid = CursorUtil.getColumnIndexOrThrow(_cursor, "strid");
                    final int _cursorIndexOfTeacherName = CursorUtil.getColumnIndexOrThrow(_cursor, "teacher_name");
                    final int _cursorIndexOfAttendanceStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "attendance_status");
                    final int _cursorIndexOfInTime = CursorUtil.getColumnIndexOrThrow(_cursor, "in_time");
                    final int _cursorIndexOfOutTime = CursorUtil.getColumnIndexOrThrow(_cursor, "out_time");
                    final int _cursorIndexOfAttendanceTakenMedium = CursorUtil.getColumnIndexOrThrow(_cursor, "attendance_taken_medium");
                    final int _cursorIndexOfStrLatLng = CursorUtil.getColumnIndexOrThrow(_cursor, "strLatLng");
                    final int _cursorIndexOfStrSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "strSyncStatus");
                    final int _cursorIndexOfStrOutLatLng = CursorUtil.getColumnIndexOrThrow(_cursor, "strOutLatLng");
                    final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "user_type");
                    final int _cursorIndexOfIntSchoolId = CursorUtil.getColumnIndexOrThrow(_cursor, "intSchoolId");
                    final int _cursorIndexOfIntDistId = CursorUtil.getColumnIndexOrThrow(_cursor, "intDistId");
                    final int _cursorIndexOfIntBlockId = CursorUtil.getColumnIndexOrThrow(_cursor, "intBlockId");
                    final int _cursorIndexOfIntClusterId = CursorUtil.getColumnIndexOrThrow(_cursor, "intClusterId");
                    final int _cursorIndexOfIntSchoolManagement = CursorUtil.getColumnIndexOrThrow(_cursor, "intSchoolManagement");
                    final int _cursorIndexOfVchUdiseCode = CursorUtil.getColumnIndexOrThrow(_cursor, "vchUdiseCode");
                    final int _cursorIndexOfIntDIETId = CursorUtil.getColumnIndexOrThrow(_cursor, "intDIETId");
                    final int _cursorIndexOfVchDIETCode = CursorUtil.getColumnIndexOrThrow(_cursor, "vchDIETCode");
                    final int _cursorIndexOfDeviceModel = CursorUtil.getColumnIndexOrThrow(_cursor, "device_model");
                    final int _cursorIndexOfOsVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "os_version");
                    final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "device_name");
                    final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
                    final int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
                    final int _cursorIndexOfOnlineStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "online_status");
                    // A new list is built on every reload, so observers never see an earlier list
                    // change in place; an empty result gives an empty list.
                    final List<TeacherAttendanceMaster> _result = new ArrayList<TeacherAttendanceMaster>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final TeacherAttendanceMaster _item;
                        final String _tmpStrDate;
                        if (_cursor.isNull(_cursorIndexOfStrDate)) {
                            _tmpStrDate = null;
                        } else {
                            _tmpStrDate = _cursor.getString(_cursorIndexOfStrDate);
                        }
                        final String _tmpStrid;
                        if (_cursor.isNull(_cursorIndexOfStrid)) {
                            _tmpStrid = null;
                        } else {
                            _tmpStrid = _cursor.getString(_cursorIndexOfStrid);
                        }
                        final String _tmpTeacher_name;
                        if (_cursor.isNull(_cursorIndexOfTeacherName)) {
                            _tmpTeacher_name = null;
                        } else {
                            _tmpTeacher_name = _cursor.getString(_cursorIndexOfTeacherName);
                        }
                        final String _tmpAttendance_status;
                        if (_cursor.isNull(_cursorIndexOfAttendanceStatus)) {
                            _tmpAttendance_status = null;
                        } else {
                            _tmpAttendance_status = _cursor.getString(_cursorIndexOfAttendanceStatus);
                        }
                        final String _tmpIn_time;
                        if (_cursor.isNull(_cursorIndexOfInTime)) {
                            _tmpIn_time = null;
                        } else {
                            _tmpIn_time = _cursor.getString(_cursorIndexOfInTime);
                        }
                        final String _tmpOut_time;
                        if (_cursor.isNull(_cursorIndexOfOutTime)) {
                            _tmpOut_time = null;
                        } else {
                            _tmpOut_time = _cursor.getString(_cursorIndexOfOutTime);
                        }
                        final String _tmpAttendance_taken_medium;
                        if (_cursor.isNull(_cursorIndexOfAttendanceTakenMedium)) {
                            _tmpAttendance_taken_medium = null;
                        } else {
                            _tmpAttendance_taken_medium = _cursor.getString(_cursorIndexOfAttendanceTakenMedium);
                        }
                        final String _tmpStrLatLng;
                        if (_cursor.isNull(_cursorIndexOfStrLatLng)) {
                            _tmpStrLatLng = null;
                        } else {
                            _tmpStrLatLng = _cursor.getString(_cursorIndexOfStrLatLng);
                        }
                        final String _tmpStrSyncStatus;
                        if (_cursor.isNull(_cursorIndexOfStrSyncStatus)) {
                            _tmpStrSyncStatus = null;
                        } else {
                            _tmpStrSyncStatus = _cursor.getString(_cursorIndexOfStrSyncStatus);
                        }
                        final String _tmpStrOutLatLng;
                        if (_cursor.isNull(_cursorIndexOfStrOutLatLng)) {
                            _tmpStrOutLatLng = null;
                        } else {
                            _tmpStrOutLatLng = _cursor.getString(_cursorIndexOfStrOutLatLng);
                        }
                        final String _tmpUser_type;
                        if (_cursor.isNull(_cursorIndexOfUserType)) {
                            _tmpUser_type = null;
                        } else {
                            _tmpUser_type = _cursor.getString(_cursorIndexOfUserType);
                        }
                        final String _tmpIntSchoolId;
                        if (_cursor.isNull(_cursorIndexOfIntSchoolId)) {
                            _tmpIntSchoolId = null;
                        } else {
                            _tmpIntSchoolId = _cursor.getString(_cursorIndexOfIntSchoolId);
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
                        final String _tmpIntSchoolManagement;
                        if (_cursor.isNull(_cursorIndexOfIntSchoolManagement)) {
                            _tmpIntSchoolManagement = null;
                        } else {
                            _tmpIntSchoolManagement = _cursor.getString(_cursorIndexOfIntSchoolManagement);
                        }
                        final String _tmpVchUdiseCode;
                        if (_cursor.isNull(_cursorIndexOfVchUdiseCode)) {
                            _tmpVchUdiseCode = null;
                        } else {
                            _tmpVchUdiseCode = _cursor.getString(_cursorIndexOfVchUdiseCode);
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
                        final String _tmpDevice_model;
                        if (_cursor.isNull(_cursorIndexOfDeviceModel)) {
                            _tmpDevice_model = null;
                        } else {
                            _tmpDevice_model = _cursor.getString(_cursorIndexOfDeviceModel);
                        }
                        final String _tmpOs_version;
                        if (_cursor.isNull(_cursorIndexOfOsVersion)) {
                            _tmpOs_version = null;
                        } else {
                            _tmpOs_version = _cursor.getString(_cursorIndexOfOsVersion);
                        }
                        final String _tmpDevice_name;
                        if (_cursor.isNull(_cursorIndexOfDeviceName)) {
                            _tmpDevice_name = null;
                        } else {
                            _tmpDevice_name = _cursor.getString(_cursorIndexOfDeviceName);
                        }
                        final String _tmpRemark;
                        if (_cursor.isNull(_cursorIndexOfRemark)) {
                            _tmpRemark = null;
                        } else {
                            _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
                        }
                        final String _tmpAccuracy;
                        if (_cursor.isNull(_cursorIndexOfAccuracy)) {
                            _tmpAccuracy = null;
                        } else {
                            _tmpAccuracy = _cursor.getString(_cursorIndexOfAccuracy);
                        }
                        final String _tmpOnline_status;
                        if (_cursor.isNull(_cursorIndexOfOnlineStatus)) {
                            _tmpOnline_status = null;
                        } else {
                            _tmpOnline_status = _cursor.getString(_cursorIndexOfOnlineStatus);
                        }
                        // Same row shape as the other reads, so this mapping must change along
                        // with the entity constructor.
                        _item = new TeacherAttendanceMaster(_tmpStrDate,_tmpStrid,_tmpTeacher_name,_tmpAttendance_status,_tmpIn_time,_tmpOut_time,_tmpAttendance_taken_medium,_tmpStrLatLng,_tmpStrSyncStatus,_tmpStrOutLatLng,_tmpUser_type,_tmpIntSchoolId,_tmpIntDistId,_tmpIntBlockId,_tmpIntClusterId,_tmpIntSchoolManagement,_tmpVchUdiseCode,_tmpIntDIETId,_tmpVchDIETCode,_tmpDevice_model,_tmpOs_version,_tmpDevice_name,_tmpRemark,_tmpAccuracy,_tmpOnline_status);
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        _item.setId(_tmpId);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The pooled query is released only when this callable is garbage-collected,
                // because every reload needs it while the LiveData lives; releasing it inside call
                // would leave the next reload without its bound query.
                _statement.release();
            }
        });
    }

    // Returns rows whose flag is exactly 'N'; rows with NULL or any other flag are left out, and
    // the result is an empty list when none match.
    @Override
    public List<TeacherAttendanceMaster> getNotSyncedTeacherAttendance() {
        // The 'N' sits in the SQL as a literal, so no argument is bound and the acquire count is
        // 0.
        final String _sql = "SELECT * FROM teacher_attendance_master WHERE strSyncStatus = 'N'";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfStrDate = CursorUtil.getColumnIndexOrThrow(_cursor, "strDate");
            final int _cursorIndexOfStrid = CursorUtil.getColumnIndexOrThrow(_cursor, "strid");
            final int _cursorIndexOfTeacherName = CursorUtil.getColumnIndexOrThrow(_cursor, "teacher_name");
            final int _cursorIndexOfAttendanceStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "attendance_status");
            final int _cursorIndexOfInTime = CursorUtil.getColumnIndexOrThrow(_cursor, "in_time");
            final int _cursorIndexOfOutTime = CursorUtil.getColumnIndexOrThrow(_cursor, "out_time");
            final int _cursorIndexOfAttendanceTakenMedium = CursorUtil.getColumnIndexOrThrow(_cursor, "attendance_taken_medium");
            final int _cursorIndexOfStrLatLng = CursorUtil.getColumnIndexOrThrow(_cursor, "strLatLng");
            final int _cursorIndexOfStrSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "strSyncStatus");
            final int _cursorIndexOfStrOutLatLng = CursorUtil.getColumnIndexOrThrow(_cursor, "strOutLatLng");
            final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "user_type");
            final int _cursorIndexOfIntSchoolId = CursorUtil.getColumnIndexOrThrow(_cursor, "intSchoolId");
            final int _cursorIndexOfIntDistId = CursorUtil.getColumnIndexOrThrow(_cursor, "intDistId");
            final int _cursorIndexOfIntBlockId = CursorUtil.getColumnIndexOrThrow(_cursor, "intBlockId");
            final int _cursorIndexOfIntClusterId = CursorUtil.getColumnIndexOrThrow(_cursor, "intClusterId");
            final int _cursorIndexOfIntSchoolManagement = CursorUtil.getColumnIndexOrThrow(_cursor, "intSchoolManagement");
            final int _cursorIndexOfVchUdiseCode = CursorUtil.getColumnIndexOrThrow(_cursor, "vchUdiseCode");
            final int _cursorIndexOfIntDIETId = CursorUtil.getColumnIndexOrThrow(_cursor, "intDIETId");
            final int _cursorIndexOfVchDIETCode = CursorUtil.getColumnIndexOrThrow(_cursor, "vchDIETCode");
            final int _cursorIndexOfDeviceModel = CursorUtil.getColumnIndexOrThrow(_cursor, "device_model");
            final int _cursorIndexOfOsVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "os_version");
            final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "device_name");
            final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
            final int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
            final int _cursorIndexOfOnlineStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "online_status");
            // Presized to the cursor's row count, as in the full-table read.
            final List<TeacherAttendanceMaster> _result = new ArrayList<TeacherAttendanceMaster>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final TeacherAttendanceMaster _item;
                final String _tmpStrDate;
                if (_cursor.isNull(_cursorIndexOfStrDate)) {
                    _tmpStrDate = null;
                } else {
                    _tmpStrDate = _cursor.getString(_cursorIndexOfStrDate);
                }
                final String _tmpStrid;
                if (_cursor.isNull(_cursorIndexOfStrid)) {
                    _tmpStrid = null;
                } else {
                    _tmpStrid = _cursor.getString(_cursorIndexOfStrid);
                }
                final String _tmpTeacher_name;
                if (_cursor.isNull(_cursorIndexOfTeacherName)) {
                    _tmpTeacher_name = null;
                } else {
                    _tmpTeacher_name = _cursor.getString(_cursorIndexOfTeacherName);
                }
                final String _tmpAttendance_status;
                if (_cursor.isNull(_cursorIndexOfAttendanceStatus)) {
                    _tmpAttendance_status = null;
                } else {
                    _tmpAttendance_status = _cursor.getString(_cursorIndexOfAttendanceStatus);
                }
                final String _tmpIn_time;
                if (_cursor.isNull(_cursorIndexOfInTime)) {
                    _tmpIn_time = null;
                } else {
                    _tmpIn_time = _cursor.getString(_cursorIndexOfInTime);
                }
                final String _tmpOut_time;
                if (_cursor.isNull(_cursorIndexOfOutTime)) {
                    _tmpOut_time = null;
                } else {
                    _tmpOut_time = _cursor.getString(_cursorIndexOfOutTime);
                }
                final String _tmpAttendance_taken_medium;
                if (_cursor.isNull(_cursorIndexOfAttendanceTakenMedium)) {
                    _tmpAttendance_taken_medium = null;
                } else {
                    _tmpAttendance_taken_medium = _cursor.getString(_cursorIndexOfAttendanceTakenMedium);
                }
                final String _tmpStrLatLng;
                if (_cursor.isNull(_cursorIndexOfStrLatLng)) {
                    _tmpStrLatLng = null;
                } else {
                    _tmpStrLatLng = _cursor.getString(_cursorIndexOfStrLatLng);
                }
                final String _tmpStrSyncStatus;
                if (_cursor.isNull(_cursorIndexOfStrSyncStatus)) {
                    _tmpStrSyncStatus = null;
                } else {
                    _tmpStrSyncStatus = _cursor.getString(_cursorIndexOfStrSyncStatus);
                }
                final String _tmpStrOutLatLng;
                if (_cursor.isNull(_cursorIndexOfStrOutLatLng)) {
                    _tmpStrOutLatLng = null;
                } else {
                    _tmpStrOutLatLng = _cursor.getString(_cursorIndexOfStrOutLatLng);
                }
                final String _tmpUser_type;
                if (_cursor.isNull(_cursorIndexOfUserType)) {
                    _tmpUser_type = null;
                } else {
                    _tmpUser_type = _cursor.getString(_cursorIndexOfUserType);
                }
                final String _tmpIntSchoolId;
                if (_cursor.isNull(_cursorIndexOfIntSchoolId)) {
                    _tmpIntSchoolId = null;
                } else {
                    _tmpIntSchoolId = _cursor.getString(_cursorIndexOfIntSchoolId);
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
                final String _tmpIntSchoolManagement;
                if (_cursor.isNull(_cursorIndexOfIntSchoolManagement)) {
                    _tmpIntSchoolManagement = null;
                } else {
                    _tmpIntSchoolManagement = _cursor.getString(_cursorIndexOfIntSchoolManagement);
                }
                final String _tmpVchUdiseCode;
                if (_cursor.isNull(_cursorIndexOfVchUdiseCode)) {
                    _tmpVchUdiseCode = null;
                } else {
                    _tmpVchUdiseCode = _cursor.getString(_cursorIndexOfVchUdiseCode);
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
                final String _tmpDevice_model;
                if (_cursor.isNull(_cursorIndexOfDeviceModel)) {
                    _tmpDevice_model = null;
                } else {
                    _tmpDevice_model = _cursor.getString(_cursorIndexOfDeviceModel);
                }
                final String _tmpOs_version;
                if (_cursor.isNull(_cursorIndexOfOsVersion)) {
                    _tmpOs_version = null;
                } else {
                    _tmpOs_version = _cursor.getString(_cursorIndexOfOsVersion);
                }
                final String _tmpDevice_name;
                if (_cursor.isNull(_cursorIndexOfDeviceName)) {
                    _tmpDevice_name = null;
                } else {
                    _tmpDevice_name = _cursor.getString(_cursorIndexOfDeviceName);
                }
                final String _tmpRemark;
                if (_cursor.isNull(_cursorIndexOfRemark)) {
                    _tmpRemark = null;
                } else {
                    _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
                }
                final String _tmpAccuracy;
                if (_cursor.isNull(_cursorIndexOfAccuracy)) {
                    _tmpAccuracy = null;
                } else {
                    _tmpAccuracy = _cursor.getString(_cursorIndexOfAccuracy);
                }
                final String _tmpOnline_status;
                if (_cursor.isNull(_cursorIndexOfOnlineStatus)) {
                    _tmpOnline_status = null;
                } else {
                    _tmpOnline_status = _cursor.getString(_cursorIndexOfOnlineStatus);
                }
                // The unsynced rows map the same way as every other read, text columns first and
                // the id set afterwards.
                _item = new TeacherAttendanceMaster(_tmpStrDate,_tmpStrid,_tmpTeacher_name,_tmpAttendance_status,_tmpIn_time,_tmpOut_time,_tmpAttendance_taken_medium,_tmpStrLatLng,_tmpStrSyncStatus,_tmpStrOutLatLng,_tmpUser_type,_tmpIntSchoolId,_tmpIntDistId,_tmpIntBlockId,_tmpIntClusterId,_tmpIntSchoolManagement,_tmpVchUdiseCode,_tmpIntDIETId,_tmpVchDIETCode,_tmpDevice_model,_tmpOs_version,_tmpDevice_name,_tmpRemark,_tmpAccuracy,_tmpOnline_status);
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

    // Room calls this to learn which type converters the DAO relies on; the list is empty because
    // every column is bound and read as plain text or an integer id.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
