/*
 * Stores and reads the district, block and cluster text lists of master_table through a
 * RoomDatabase. The constructor builds one insertion adapter and one reusable DELETE statement.
 * insert and deleteAllMaster each run inside a transaction of their own. The two readers run the
 * same SELECT through DBUtil.query and map rows to Master objects, setting the id afterwards.
 * Every method closes its cursor and releases its statement in a finally block, and each one
 * blocks the calling thread.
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

import com.mibetec.evidyavahini.localDB.entities.Master;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements MasterDataDao against master_table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MasterDataDao_Impl implements MasterDataDao {
  // Database that every method queries and whose transactions the write methods open and close.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Master> __insertionAdapterOfMaster;

  // Compiled DELETE that each call acquires and hands back with release, so repeated clears reuse
  // one statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllMaster;

  public MasterDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMaster = new EntityInsertionAdapter<Master>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL and passes any other id through unchanged; OR ABORT
        // makes a constraint conflict fail the statement with an exception.
        return "INSERT OR ABORT INTO `master_table` (`id`,`DistrictData`,`BlockData`,`ClusterData`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Master value) {
        // Values bind by position in the order of the INSERT column list, so reordering one side
        // without the other would store data in the wrong columns.
        stmt.bindLong(1, value.getId());
        if (value.getDistrictData() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDistrictData());
        }
        if (value.getBlockData() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBlockData());
        }
        if (value.getClusterData() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getClusterData());
        }
      }
    };
    this.__preparedStmtOfDeleteAllMaster = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM master_table";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Master master) {
    // Throws if reached from inside a suspending transaction, because this method blocks the
    // calling thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMaster.insert(master);
      // Marking success before endTransaction commits the row; if insert throws, this line is
      // skipped and endTransaction rolls the insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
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
      // The statement is released only after the transaction ends, so it is not handed out again
      // while it is still executing.
      __preparedStmtOfDeleteAllMaster.release(_stmt);
    }
  }

  @Override
  public Master getMasterData() {
    final String _sql = "SELECT * FROM master_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name; a missing column throws
      // IllegalArgumentException instead of yielding -1.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDistrictData = CursorUtil.getColumnIndexOrThrow(_cursor, "DistrictData");
      final int _cursorIndexOfBlockData = CursorUtil.getColumnIndexOrThrow(_cursor, "BlockData");
      final int _cursorIndexOfClusterData = CursorUtil.getColumnIndexOrThrow(_cursor, "ClusterData");
      final Master _result;
      // With no ORDER BY and no LIMIT, only the first row SQLite yields is mapped; on an empty
      // table the method returns null.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpDistrictData;
        _tmpDistrictData = _cursor.isNull(_cursorIndexOfDistrictData) ? null : _cursor.getString(_cursorIndexOfDistrictData);
        final String _tmpBlockData;
        _tmpBlockData = _cursor.isNull(_cursorIndexOfBlockData) ? null : _cursor.getString(_cursorIndexOfBlockData);
        final String _tmpClusterData;
        _tmpClusterData = _cursor.isNull(_cursorIndexOfClusterData) ? null : _cursor.getString(_cursorIndexOfClusterData);
        _result = new Master(_tmpDistrictData,_tmpBlockData,_tmpClusterData);
        // The constructor takes only the three text fields, so the stored id is applied
        // afterwards.
        _result.setId(_tmpId);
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
  public List<Master> getAllMasterData() {
    final String _sql = "SELECT * FROM master_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDistrictData = CursorUtil.getColumnIndexOrThrow(_cursor, "DistrictData");
      final int _cursorIndexOfBlockData = CursorUtil.getColumnIndexOrThrow(_cursor, "BlockData");
      final int _cursorIndexOfClusterData = CursorUtil.getColumnIndexOrThrow(_cursor, "ClusterData");
      // The list is sized from the row count to avoid regrowth; an empty table gives an empty
      // list, never null.
      final List<Master> _result = new ArrayList<Master>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpDistrictData;
        _tmpDistrictData = _cursor.isNull(_cursorIndexOfDistrictData) ? null : _cursor.getString(_cursorIndexOfDistrictData);
        final String _tmpBlockData;
        _tmpBlockData = _cursor.isNull(_cursorIndexOfBlockData) ? null : _cursor.getString(_cursorIndexOfBlockData);
        final String _tmpClusterData;
        _tmpClusterData = _cursor.isNull(_cursorIndexOfClusterData) ? null : _cursor.getString(_cursorIndexOfClusterData);
        final Master _item = new Master(_tmpDistrictData,_tmpBlockData,_tmpClusterData);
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
