/*
 * Implements LearningDao over a RoomDatabase. The constructor prepares an insertion adapter, an
 * id-keyed delete adapter, an id-keyed update adapter and a shared delete-all statement, which
 * later calls reuse. Every write runs in a transaction that commits only if no exception is
 * thrown. The two reads map each cursor row's four string columns into LearningMaster, setting the
 * id afterwards.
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

import com.mibetec.evidyavahini.localDB.entities.LearningMaster;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * All methods block the calling thread and refuse to run inside a suspending Room transaction.
 */
public final class LearningDao_Impl implements LearningDao {
    private final RoomDatabase __db;

    /**
     * Holds the compiled INSERT used by insert.
     */
    private final EntityInsertionAdapter<LearningMaster> __insertionAdapterOfLearningMaster;

    /**
     * Holds the DELETE keyed on id; it is used by delete.
     */
    private final EntityDeletionOrUpdateAdapter<LearningMaster> __deletionAdapterOfLearningMaster;

    /**
     * Holds the UPDATE keyed on id; it is used by update.
     */
    private final EntityDeletionOrUpdateAdapter<LearningMaster> __updateAdapterOfLearningMaster;

    /**
     * Holds the shared DELETE-all statement, acquired and released on each deleteAlldata call.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAlldata;

    public LearningDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfLearningMaster = new EntityInsertionAdapter<LearningMaster>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) lets an id of 0 become NULL, so SQLite generates a new id; OR ABORT
                // throws on a duplicate key.
                return "INSERT OR ABORT INTO `learning_master` (`id`,`contentForData`,`contentTypeData`,`mediaTypeData`,`subjectData`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, LearningMaster value) {
                // Indexes 1 to 5 follow the column list: id, contentForData, contentTypeData,
                // mediaTypeData, subjectData.
                stmt.bindLong(1, value.getId());
                if (value.getContentForData() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getContentForData());
                }
                if (value.getContentTypeData() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getContentTypeData());
                }
                if (value.getMediaTypeData() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getMediaTypeData());
                }
                if (value.getSubjectData() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getSubjectData());
                }
            }
        };
        this.__deletionAdapterOfLearningMaster = new EntityDeletionOrUpdateAdapter<LearningMaster>(__db) {
            @Override
            public String createQuery() {
                // Only the id picks the row, so the entity's other fields are ignored; if no row
                // has that id, nothing is deleted.
                return "DELETE FROM `learning_master` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, LearningMaster value) {
                stmt.bindLong(1, value.getId());
            }
        };
        this.__updateAdapterOfLearningMaster = new EntityDeletionOrUpdateAdapter<LearningMaster>(__db) {
            @Override
            public String createQuery() {
                // Sets every column, id included, from the entity and finds the row by the same
                // id. The id therefore stays the same, and a missing id changes no rows.
                return "UPDATE OR ABORT `learning_master` SET `id` = ?,`contentForData` = ?,`contentTypeData` = ?,`mediaTypeData` = ?,`subjectData` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, LearningMaster value) {
                // The entity's id is bound both to the SET list at index 1 and to the WHERE clause
                // at index 6.
                stmt.bindLong(1, value.getId());
                if (value.getContentForData() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getContentForData());
                }
                if (value.getContentTypeData() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getContentTypeData());
                }
                if (value.getMediaTypeData() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getMediaTypeData());
                }
                if (value.getSubjectData() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getSubjectData());
                }
                // Index 6 is the WHERE id. It must be bound after the five SET values because of
                // the placeholder order.
                stmt.bindLong(6, value.getId());
            }
        };
        this.__preparedStmtOfDeleteAlldata = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM learning_master";
                return _query;
            }
        };
    }

    @Override
    public void insert(final LearningMaster learning_master) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Any exception from the insert skips setTransactionSuccessful, so endTransaction
            // rolls the insert back.
            __insertionAdapterOfLearningMaster.insert(learning_master);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final LearningMaster learning_master) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle returns the number of rows deleted, but that count is not passed back to the
            // caller.
            __deletionAdapterOfLearningMaster.handle(learning_master);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(final LearningMaster learning_master) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // As with delete, the affected-row count from handle is discarded.
            __updateAdapterOfLearningMaster.handle(learning_master);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAlldata() {
        __db.assertNotSuspendingTransaction();
        // Borrows the shared DELETE statement, which is released in finally after the transaction
        // ends.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAlldata.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAlldata.release(_stmt);
        }
    }

    @Override
    public LearningMaster getAllFaqInfodata() {
        final String _sql = "SELECT *  FROM learning_master";
        // Acquires a pooled statement with no arguments, which is released in finally together
        // with the cursor.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfContentForData = CursorUtil.getColumnIndexOrThrow(_cursor, "contentForData");
            final int _cursorIndexOfContentTypeData = CursorUtil.getColumnIndexOrThrow(_cursor, "contentTypeData");
            final int _cursorIndexOfMediaTypeData = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaTypeData");
            final int _cursorIndexOfSubjectData = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectData");
            final LearningMaster _result;
            // Only the first row is mapped; extra rows are skipped, and an empty table returns
            // null.
            if(_cursor.moveToFirst()) {
                final String _tmpContentForData;
                _tmpContentForData = _cursor.isNull(_cursorIndexOfContentForData) ? null : _cursor.getString(_cursorIndexOfContentForData);
                final String _tmpContentTypeData;
                _tmpContentTypeData = _cursor.isNull(_cursorIndexOfContentTypeData) ? null : _cursor.getString(_cursorIndexOfContentTypeData);
                final String _tmpMediaTypeData;
                _tmpMediaTypeData = _cursor.isNull(_cursorIndexOfMediaTypeData) ? null : _cursor.getString(_cursorIndexOfMediaTypeData);
                final String _tmpSubjectData;
                _tmpSubjectData = _cursor.isNull(_cursorIndexOfSubjectData) ? null : _cursor.getString(_cursorIndexOfSubjectData);
                // The constructor takes the four strings in column order; the id is applied
                // afterwards through setId.
                _result = new LearningMaster(_tmpContentForData,_tmpContentTypeData,_tmpMediaTypeData,_tmpSubjectData);
                _result.setId(_cursor.getInt(_cursorIndexOfId));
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
    public List<LearningMaster> allMaster() {
        final String _sql = "SELECT *  FROM learning_master";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfContentForData = CursorUtil.getColumnIndexOrThrow(_cursor, "contentForData");
            final int _cursorIndexOfContentTypeData = CursorUtil.getColumnIndexOrThrow(_cursor, "contentTypeData");
            final int _cursorIndexOfMediaTypeData = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaTypeData");
            final int _cursorIndexOfSubjectData = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectData");
            // The list is presized to the row count; an empty table returns an empty list.
            final List<LearningMaster> _result = new ArrayList<LearningMaster>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final LearningMaster _item;
                final String _tmpContentForData;
                _tmpContentForData = _cursor.isNull(_cursorIndexOfContentForData) ? null : _cursor.getString(_cursorIndexOfContentForData);
                final String _tmpContentTypeData;
                _tmpContentTypeData = _cursor.isNull(_cursorIndexOfContentTypeData) ? null : _cursor.getString(_cursorIndexOfContentTypeData);
                final String _tmpMediaTypeData;
                _tmpMediaTypeData = _cursor.isNull(_cursorIndexOfMediaTypeData) ? null : _cursor.getString(_cursorIndexOfMediaTypeData);
                final String _tmpSubjectData;
                _tmpSubjectData = _cursor.isNull(_cursorIndexOfSubjectData) ? null : _cursor.getString(_cursorIndexOfSubjectData);
                _item = new LearningMaster(_tmpContentForData,_tmpContentTypeData,_tmpMediaTypeData,_tmpSubjectData);
                _item.setId(_cursor.getInt(_cursorIndexOfId));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
    /**
     * No type converters are needed, because every column is a string or an int.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
