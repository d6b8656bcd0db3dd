/*
 * Reads and writes rows of master_data_download through a RoomDatabase; each row holds an itemId,
 * a name, a download_status text and an int icon. The constructor prepares one insertion adapter
 * and two reusable UPDATE statements. insert and both updates bind their arguments and run in a
 * transaction of their own, handing shared statements back in finally. getBiometricStatus reads
 * one status by itemId and getAllMaster maps the whole table once. getAllMasterData wraps the same
 * mapping in a LiveData that reruns it whenever the table is invalidated.
 */
package com.mibetec.evidyavahini.localDB.DAO;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mibetec.evidyavahini.localDB.entities.MasterDataDownload;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements MasterDataDownloadDao against master_data_download.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MasterDataDownloadDao_Impl implements MasterDataDownloadDao {
  // Database shared by every query and by the transactions the write methods open.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MasterDataDownload> __insertionAdapterOfMasterDataDownload;

  // Reusable statement for changing one item's status, acquired and released around each call.
  private final SharedSQLiteStatement __preparedStmtOfUpdateDownloadStatus;

  // Reusable statement that overwrites download_status on every row of the table.
  private final SharedSQLiteStatement __preparedStmtOfUpdateDownloadStatusN;

  public MasterDataDownloadDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMasterDataDownload = new EntityInsertionAdapter<MasterDataDownload>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL and keeps any other id; OR ABORT makes a constraint
        // conflict throw instead of inserting.
        return "INSERT OR ABORT INTO `master_data_download` (`id`,`itemId`,`name`,`download_status`,`icon`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MasterDataDownload value) {
        stmt.bindLong(1, value.getId());
        if (value.getItemId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getItemId());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getDownload_status() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDownload_status());
        }
        // icon is a primitive int, so it is bound directly with bindLong and is never NULL in the
        // insert.
        stmt.bindLong(5, value.getIcon());
      }
    };
    this.__preparedStmtOfUpdateDownloadStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE master_data_download SET download_status = ? WHERE itemId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDownloadStatusN = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE master_data_download SET download_status = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final MasterDataDownload masterDataDownload) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMasterDataDownload.insert(masterDataDownload);
      // Success is marked only after the insert returns; if it throws, endTransaction rolls the
      // insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateDownloadStatus(final String downloadStatus, final String masterType) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDownloadStatus.acquire();
    // Placeholder 1 takes the new status and placeholder 2 the itemId, matching their order in the
    // UPDATE.
    int _argIndex = 1;
    if (downloadStatus == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, downloadStatus);
    }
    _argIndex = 2;
    // A null masterType binds NULL, and itemId = NULL is never true in SQL, so nothing is updated.
    if (masterType == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, masterType);
    }
    __db.beginTransaction();
    try {
      // The affected row count is discarded, so an itemId with no row updates nothing and raises
      // no error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateDownloadStatus.release(_stmt);
    }
  }

  @Override
  public void updateDownloadStatusN(final String downloadStatus) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDownloadStatusN.acquire();
    int _argIndex = 1;
    // A null status writes NULL into download_status on every row.
    if (downloadStatus == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, downloadStatus);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateDownloadStatusN.release(_stmt);
    }
  }

  @Override
  public String getBiometricStatus(final String masterType) {
    final String _sql = "SELECT download_status FROM master_data_download WHERE itemId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null masterType cannot match any row, so the method then returns null.
    if (masterType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, masterType);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // Column 0 is download_status, the only column selected. Null comes back both when no row
      // matches and when the stored status is NULL. If several rows share the itemId, only the
      // first one SQLite yields is read.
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
  public List<MasterDataDownload> getAllMaster() {
    final String _sql = "SELECT * FROM master_data_download";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDownloadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "download_status");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      // Rows become MasterDataDownload objects in cursor order, with the id set after
      // construction; an empty table gives an empty list.
      final List<MasterDataDownload> _result = new ArrayList<MasterDataDownload>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpItemId;
        _tmpItemId = _cursor.isNull(_cursorIndexOfItemId) ? null : _cursor.getString(_cursorIndexOfItemId);
        final String _tmpName;
        _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
        final String _tmpDownloadStatus;
        _tmpDownloadStatus = _cursor.isNull(_cursorIndexOfDownloadStatus) ? null : _cursor.getString(_cursorIndexOfDownloadStatus);
        final int _tmpIcon;
        _tmpIcon = _cursor.getInt(_cursorIndexOfIcon);
        final MasterDataDownload _item = new MasterDataDownload(_tmpItemId,_tmpName,_tmpDownloadStatus,_tmpIcon);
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
  public LiveData<List<MasterDataDownload>> getAllMasterData() {
    final String _sql = "SELECT * FROM master_data_download";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The tracker watches master_data_download and reruns the Callable each time that table
    // changes while the LiveData is active; false means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"master_data_download"}, false, new Callable<List<MasterDataDownload>>() {
      @Override
      public List<MasterDataDownload> call() throws Exception {
        // The same statement serves every rerun, so only the cursor is closed here.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDownloadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "download_status");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final List<MasterDataDownload> _result = new ArrayList<MasterDataDownload>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpItemId;
            _tmpItemId = _cursor.isNull(_cursorIndexOfItemId) ? null : _cursor.getString(_cursorIndexOfItemId);
            final String _tmpName;
            _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
            final String _tmpDownloadStatus;
            _tmpDownloadStatus = _cursor.isNull(_cursorIndexOfDownloadStatus) ? null : _cursor.getString(_cursorIndexOfDownloadStatus);
            final int _tmpIcon;
            _tmpIcon = _cursor.getInt(_cursorIndexOfIcon);
            final MasterDataDownload _item = new MasterDataDownload(_tmpItemId,_tmpName,_tmpDownloadStatus,_tmpIcon);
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
        // The shared statement is released only when the Callable is garbage-collected, because
        // releasing it after each run would leave later reruns without it.
        _statement.release();
      }
    });
  }

  // Empty because every column maps to an int or a String without a type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
