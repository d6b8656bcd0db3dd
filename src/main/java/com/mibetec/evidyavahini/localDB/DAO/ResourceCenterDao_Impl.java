/*
 * Carries out the ResourceCenterDao operations against resource_center_table, whose rows hold an
 * int intResourceCenterId, five nullable text columns and nullable latitude and longitude doubles.
 * Insert, delete and update each run one adapter inside a transaction that is committed only when
 * the statement succeeds. Clearing the table reuses one shared statement, acquired before and
 * released after its transaction. Reads bind a pooled query, map each cursor row column by column
 * through the eight-argument ResourceCenterTable constructor, and always close the cursor and
 * return the query. Delete, update and the lookup all identify a row by intResourceCenterId.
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

import com.mibetec.evidyavahini.localDB.entities.ResourceCenterTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ResourceCenterDao_Impl implements ResourceCenterDao {
  /**
   * Database that every statement here is compiled against, and whose transactions wrap each
   * write.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT statement and binds all eight entity fields to it in column order.
   */
  private final EntityInsertionAdapter<ResourceCenterTable> __insertionAdapterOfResourceCenterTable;

  /**
   * Holds the DELETE statement keyed on intResourceCenterId.
   */
  private final EntityDeletionOrUpdateAdapter<ResourceCenterTable> __deletionAdapterOfResourceCenterTable;

  /**
   * Holds the UPDATE statement, which needs nine parameters: eight new values plus the id for the
   * WHERE clause.
   */
  private final EntityDeletionOrUpdateAdapter<ResourceCenterTable> __updateAdapterOfResourceCenterTable;

  /**
   * Single compiled statement that clears the table, shared across calls to
   * deleteAllResourceCenterList.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllResourceCenterList;

  /**
   * Only builds the adapters and the shared statement; no SQL runs in the constructor.
   */
  public ResourceCenterDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfResourceCenterTable = new EntityInsertionAdapter<ResourceCenterTable>(__db) {
      @Override
      public String createQuery() {
        // The column list fixes parameter order: 1 is the id, 2 to 6 are the text columns, and 7
        // and 8 are latitude and longitude. The bind methods below must keep this order.
        return "INSERT OR ABORT INTO `resource_center_table` (`intResourceCenterId`,`district`,`block`,`cluster`,`vchCenterName`,`vchAddress`,`latitude`,`longitude`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ResourceCenterTable value) {
        // The id is bound as a plain long with no nullif, so an id of 0 is stored as 0 rather than
        // replaced by a new key.
        stmt.bindLong(1, value.getIntResourceCenterId());
        if (value.getDistrict() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDistrict());
        }
        if (value.getBlock() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBlock());
        }
        if (value.getCluster() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCluster());
        }
        if (value.getVchCenterName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getVchCenterName());
        }
        if (value.getVchAddress() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getVchAddress());
        }
        // Latitude and longitude are Double objects that may be null. They are bound as NULL in
        // that case, because unboxing a null Double for bindDouble would throw
        // NullPointerException.
        if (value.getLatitude() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindDouble(8, value.getLongitude());
        }
      }
    };
    this.__deletionAdapterOfResourceCenterTable = new EntityDeletionOrUpdateAdapter<ResourceCenterTable>(__db) {
      @Override
      public String createQuery() {
        // Matches on the id alone, so the other fields of the passed entity do not affect which
        // row is removed.
        return "DELETE FROM `resource_center_table` WHERE `intResourceCenterId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ResourceCenterTable value) {
        stmt.bindLong(1, value.getIntResourceCenterId());
      }
    };
    this.__updateAdapterOfResourceCenterTable = new EntityDeletionOrUpdateAdapter<ResourceCenterTable>(__db) {
      @Override
      public String createQuery() {
        // Rewrites all eight columns, including the id itself, on the row whose id equals
        // parameter 9. If no row has that id, nothing changes and no error is raised. A constraint
        // conflict aborts the statement with an exception.
        return "UPDATE OR ABORT `resource_center_table` SET `intResourceCenterId` = ?,`district` = ?,`block` = ?,`cluster` = ?,`vchCenterName` = ?,`vchAddress` = ?,`latitude` = ?,`longitude` = ? WHERE `intResourceCenterId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ResourceCenterTable value) {
        // Parameters 1 to 8 are bound exactly as in the insert adapter.
        stmt.bindLong(1, value.getIntResourceCenterId());
        if (value.getDistrict() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDistrict());
        }
        if (value.getBlock() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBlock());
        }
        if (value.getCluster() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCluster());
        }
        if (value.getVchCenterName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getVchCenterName());
        }
        if (value.getVchAddress() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getVchAddress());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindDouble(8, value.getLongitude());
        }
        // The WHERE id is the entity's own id, the same value as parameter 1, so an update
        // rewrites a row in place and never moves it to another id.
        stmt.bindLong(9, value.getIntResourceCenterId());
      }
    };
    this.__preparedStmtOfDeleteAllResourceCenterList = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row is deleted.
        final String _query = "DELETE FROM resource_center_table ";
        return _query;
      }
    };
  }

  @Override
  public void insert(final ResourceCenterTable resourceCenterTable) {
    // Throws if called from inside a coroutine-based Room transaction, where this blocking call is
    // not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A constraint conflict throws here, which skips setTransactionSuccessful, so endTransaction
      // rolls the insert back.
      __insertionAdapterOfResourceCenterTable.insert(resourceCenterTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ResourceCenterTable resourceCenterTable) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the id and runs the delete. The count of deleted rows it yields is not used
      // here.
      __deletionAdapterOfResourceCenterTable.handle(resourceCenterTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final ResourceCenterTable resourceCenterTable) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Applies the nine-parameter update. An entity whose id has no row leaves the table
      // unchanged.
      __updateAdapterOfResourceCenterTable.handle(resourceCenterTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllResourceCenterList() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally after endTransaction, so the shared
    // statement is returned even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllResourceCenterList.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllResourceCenterList.release(_stmt);
    }
  }

  @Override
  public List<ResourceCenterTable> getAllResourceCenterData() {
    final String _sql = "SELECT * FROM resource_center_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first, and null means there is no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each lookup throws IllegalArgumentException if the result set lacks that column.
      final int _cursorIndexOfIntResourceCenterId = CursorUtil.getColumnIndexOrThrow(_cursor, "intResourceCenterId");
      final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
      final int _cursorIndexOfBlock = CursorUtil.getColumnIndexOrThrow(_cursor, "block");
      final int _cursorIndexOfCluster = CursorUtil.getColumnIndexOrThrow(_cursor, "cluster");
      final int _cursorIndexOfVchCenterName = CursorUtil.getColumnIndexOrThrow(_cursor, "vchCenterName");
      final int _cursorIndexOfVchAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "vchAddress");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      // Sized to the row count so that adding each row does not regrow the list. An empty table
      // yields an empty list, never null.
      final List<ResourceCenterTable> _result = new ArrayList<ResourceCenterTable>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ResourceCenterTable _item;
        final int _tmpIntResourceCenterId;
        // The id is read with no null check, unlike the other seven columns, which keep NULL as
        // Java null.
        _tmpIntResourceCenterId = _cursor.getInt(_cursorIndexOfIntResourceCenterId);
        final String _tmpDistrict;
        if (_cursor.isNull(_cursorIndexOfDistrict)) {
          _tmpDistrict = null;
        } else {
          _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
        }
        final String _tmpBlock;
        if (_cursor.isNull(_cursorIndexOfBlock)) {
          _tmpBlock = null;
        } else {
          _tmpBlock = _cursor.getString(_cursorIndexOfBlock);
        }
        final String _tmpCluster;
        if (_cursor.isNull(_cursorIndexOfCluster)) {
          _tmpCluster = null;
        } else {
          _tmpCluster = _cursor.getString(_cursorIndexOfCluster);
        }
        final String _tmpVchCenterName;
        if (_cursor.isNull(_cursorIndexOfVchCenterName)) {
          _tmpVchCenterName = null;
        } else {
          _tmpVchCenterName = _cursor.getString(_cursorIndexOfVchCenterName);
        }
        final String _tmpVchAddress;
        if (_cursor.isNull(_cursorIndexOfVchAddress)) {
          _tmpVchAddress = null;
        } else {
          _tmpVchAddress = _cursor.getString(_cursorIndexOfVchAddress);
        }
        final Double _tmpLatitude;
        // getDouble alone returns a primitive, so the isNull check keeps a missing coordinate as
        // null instead of a number.
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        }
        final Double _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        }
        // Arguments follow the constructor's order: id, district, block, cluster, center name,
        // address, latitude, longitude. Swapping two string arguments would still compile but
        // would put values into the wrong fields.
        _item = new ResourceCenterTable(_tmpIntResourceCenterId,_tmpDistrict,_tmpBlock,_tmpCluster,_tmpVchCenterName,_tmpVchAddress,_tmpLatitude,_tmpLongitude);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Returns the query to Room's pool once the cursor is closed.
      _statement.release();
    }
  }

  @Override
  public ResourceCenterTable fetchResourceCenterDetailById(final int intResourceCenterId) {
    final String _sql = "SELECT * FROM resource_center_table WHERE intResourceCenterId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int parameter is widened to a long for binding.
    _statement.bindLong(_argIndex, intResourceCenterId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIntResourceCenterId = CursorUtil.getColumnIndexOrThrow(_cursor, "intResourceCenterId");
      final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
      final int _cursorIndexOfBlock = CursorUtil.getColumnIndexOrThrow(_cursor, "block");
      final int _cursorIndexOfCluster = CursorUtil.getColumnIndexOrThrow(_cursor, "cluster");
      final int _cursorIndexOfVchCenterName = CursorUtil.getColumnIndexOrThrow(_cursor, "vchCenterName");
      final int _cursorIndexOfVchAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "vchAddress");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final ResourceCenterTable _result;
      // Only the first row is read. When no row has that id the method returns null rather than
      // throwing, so callers must check for null.
      if(_cursor.moveToFirst()) {
        final int _tmpIntResourceCenterId;
        _tmpIntResourceCenterId = _cursor.getInt(_cursorIndexOfIntResourceCenterId);
        final String _tmpDistrict;
        if (_cursor.isNull(_cursorIndexOfDistrict)) {
          _tmpDistrict = null;
        } else {
          _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
        }
        final String _tmpBlock;
        if (_cursor.isNull(_cursorIndexOfBlock)) {
          _tmpBlock = null;
        } else {
          _tmpBlock = _cursor.getString(_cursorIndexOfBlock);
        }
        final String _tmpCluster;
        if (_cursor.isNull(_cursorIndexOfCluster)) {
          _tmpCluster = null;
        } else {
          _tmpCluster = _cursor.getString(_cursorIndexOfCluster);
        }
        final String _tmpVchCenterName;
        if (_cursor.isNull(_cursorIndexOfVchCenterName)) {
          _tmpVchCenterName = null;
        } else {
          _tmpVchCenterName = _cursor.getString(_cursorIndexOfVchCenterName);
        }
        final String _tmpVchAddress;
        if (_cursor.isNull(_cursorIndexOfVchAddress)) {
          _tmpVchAddress = null;
        } else {
          _tmpVchAddress = _cursor.getString(_cursorIndexOfVchAddress);
        }
        final Double _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        }
        final Double _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        }
        _result = new ResourceCenterTable(_tmpIntResourceCenterId,_tmpDistrict,_tmpBlock,_tmpCluster,_tmpVchCenterName,_tmpVchAddress,_tmpLatitude,_tmpLongitude);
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
   * Returns an empty list because the int, String and Double columns map directly, so no type
   * converters are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
