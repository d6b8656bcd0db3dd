/*
 * Implements LanguageDao over a RoomDatabase using prepared SQL. The constructor builds one
 * insertion adapter and one shared delete statement, and every call reuses them. Each query method
 * acquires a pooled statement, binds its arguments, reads the cursor by column index into
 * LanguageEntity objects, and releases the cursor and statement in finally. Writes run inside a
 * transaction that commits only if no exception is thrown.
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

import com.mibetec.evidyavahini.localDB.entities.LanguageEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Every method asserts that it is not inside a suspending transaction and then blocks the calling
 * thread.
 */
public final class LanguageDao_Impl implements LanguageDao {
    /**
     * The database that all statements and transactions run on; it is fixed at construction.
     */
    private final RoomDatabase __db;

    /**
     * Holds the compiled INSERT and its bind logic, reused on every insert call.
     */
    private final EntityInsertionAdapter<LanguageEntity> __insertionAdapterOfLanguageEntity;

    /**
     * A single compiled DELETE statement, acquired and released around each deleteAllData call.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllData;

    public LanguageDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfLanguageEntity = new EntityInsertionAdapter<LanguageEntity>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns the next rowid. For
                // example, a new entity with id 0 gets a generated id, while id 5 is stored as 5.
                // OR ABORT makes a duplicate key throw.
                return "INSERT OR ABORT INTO `language_table` (`id`,`intLanguageId`,`vchLanguageName`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, LanguageEntity value) {
                // Bind indexes must follow the column order in the INSERT: id is 1, intLanguageId
                // is 2, vchLanguageName is 3.
                stmt.bindLong(1, value.getId());
                // Null fields are bound with bindNull because the Android bindString rejects a
                // null value.
                if (value.getIntLanguageId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getIntLanguageId());
                }
                if (value.getVchLanguageName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getVchLanguageName());
                }
            }
        };
        this.__preparedStmtOfDeleteAllData = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM language_table";
                return _query;
            }
        };
    }

    @Override
    public void insert(final LanguageEntity languageEntity) {
        // Throws if called from within a coroutine-based Room transaction, where this blocking
        // call could deadlock.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfLanguageEntity.insert(languageEntity);
            // This is reached only when the insert did not throw. endTransaction then commits;
            // otherwise it rolls back.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAllData() {
        __db.assertNotSuspendingTransaction();
        // Borrows the shared DELETE statement; releasing it in finally lets the next call reuse
        // it.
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
    public List<LanguageEntity> getAllLanguages() {
        final String _sql = "select * from language_table";
        // Acquires a pooled query with zero arguments; it is returned to the pool in finally.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // false means the cursor is not copied into memory first, and null means the query cannot
        // be cancelled.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column indexes are looked up once by name and throw if the result lacks a column, so
            // a schema mismatch fails immediately.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfIntLanguageId = CursorUtil.getColumnIndexOrThrow(_cursor, "intLanguageId");
            final int _cursorIndexOfVchLanguageName = CursorUtil.getColumnIndexOrThrow(_cursor, "vchLanguageName");
            // The list is presized to the row count, so an empty table yields an empty list, never
            // null.
            final List<LanguageEntity> _result = new ArrayList<LanguageEntity>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final String _tmpIntLanguageId;
                _tmpIntLanguageId = _cursor.isNull(_cursorIndexOfIntLanguageId) ? null : _cursor.getString(_cursorIndexOfIntLanguageId);
                final String _tmpVchLanguageName;
                _tmpVchLanguageName = _cursor.isNull(_cursorIndexOfVchLanguageName) ? null : _cursor.getString(_cursorIndexOfVchLanguageName);
                // The constructor takes only the two strings; the row id is set afterwards through
                // setId.
                final LanguageEntity _item = new LanguageEntity(_tmpIntLanguageId,_tmpVchLanguageName);
                _item.setId(_cursor.getInt(_cursorIndexOfId));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public LanguageEntity getlanguageid(final String languageName) {
        final String _sql = "select * from language_table where vchLanguageName = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null name binds NULL, which equals nothing in SQL, so the method then returns null.
        if (languageName == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, languageName);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfIntLanguageId = CursorUtil.getColumnIndexOrThrow(_cursor, "intLanguageId");
            final int _cursorIndexOfVchLanguageName = CursorUtil.getColumnIndexOrThrow(_cursor, "vchLanguageName");
            final LanguageEntity _result;
            // Only the first row is read; any further matches are ignored, and an empty result
            // gives null.
            if(_cursor.moveToFirst()) {
                final String _tmpIntLanguageId;
                _tmpIntLanguageId = _cursor.isNull(_cursorIndexOfIntLanguageId) ? null : _cursor.getString(_cursorIndexOfIntLanguageId);
                final String _tmpVchLanguageName;
                _tmpVchLanguageName = _cursor.isNull(_cursorIndexOfVchLanguageName) ? null : _cursor.getString(_cursorIndexOfVchLanguageName);
                _result = new LanguageEntity(_tmpIntLanguageId,_tmpVchLanguageName);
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
    public LanguageEntity getlanguageString(final String languageId) {
        final String _sql = "select * from language_table where intLanguageId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null id binds NULL and so returns null, in the same way as getlanguageid.
        if (languageId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, languageId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfIntLanguageId = CursorUtil.getColumnIndexOrThrow(_cursor, "intLanguageId");
            final int _cursorIndexOfVchLanguageName = CursorUtil.getColumnIndexOrThrow(_cursor, "vchLanguageName");
            final LanguageEntity _result;
            if(_cursor.moveToFirst()) {
                final String _tmpIntLanguageId;
                _tmpIntLanguageId = _cursor.isNull(_cursorIndexOfIntLanguageId) ? null : _cursor.getString(_cursorIndexOfIntLanguageId);
                final String _tmpVchLanguageName;
                _tmpVchLanguageName = _cursor.isNull(_cursorIndexOfVchLanguageName) ? null : _cursor.getString(_cursorIndexOfVchLanguageName);
                _result = new LanguageEntity(_tmpIntLanguageId,_tmpVchLanguageName);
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
    /**
     * Reports that no type converters are needed, since every column is a string or an int.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
