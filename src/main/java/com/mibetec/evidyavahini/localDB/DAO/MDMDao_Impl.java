/*
 * Room data access for the MDM_master table. The constructor builds one insertion adapter, one
 * deletion adapter and two shared statements, and the write methods reuse them, while each read
 * method runs its own single-column SELECT. Every column except id is bound and read as text.
 * Reads take the first row the cursor returns. Each write runs in its own transaction, which
 * endTransaction rolls back unless setTransactionSuccessful was reached.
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

import com.mibetec.evidyavahini.localDB.entities.MDMEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements MDMDao against MDM_master, which holds one row with every MDM list as text.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MDMDao_Impl implements MDMDao {
  // The database that every statement and query below runs against, and whose transactions they
  // open.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MDMEntity> __insertionAdapterOfMDMEntity_REPLACE;

  private final SharedSQLiteStatement __preparedStmtOfUpdateDashboard;

  private final EntityDeletionOrUpdateAdapter<MDMEntity> __deletionAdapterOfMDMEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteMDM;

  public MDMDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMDMEntity_REPLACE = new EntityInsertionAdapter<MDMEntity>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE removes any existing row whose key collides and then writes the new
        // one, so inserting an entity whose id is already stored overwrites that row. nullif(?, 0)
        // turns an id of 0 into NULL, so the column's automatic key handling applies instead of
        // storing 0.
        return "INSERT OR REPLACE INTO `MDM_master` (`id`,`MenuList`,`PerdayMenulist`,`SupplimentaryFoodList`,`riceConsumptionpermeal`,`StockList`,`dashboardCounter`,`PrimarystudentCount`,`UpperPrimarystudentCount`,`geStockStatus`,`centralizedKitchen`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MDMEntity value) {
        // Placeholders 2 to 11 follow the order of the column list. Each getter that returns null
        // is bound as SQL NULL rather than being passed to bindString.
        stmt.bindLong(1, value.getId());
        if (value.getMenuList() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMenuList());
        }
        if (value.getPerdayMenulist() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPerdayMenulist());
        }
        if (value.getSupplimentaryFoodList() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSupplimentaryFoodList());
        }
        if (value.getRiceConsumptionpermeal() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRiceConsumptionpermeal());
        }
        if (value.getStockList() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStockList());
        }
        if (value.getDashboardCounter() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDashboardCounter());
        }
        if (value.getPrimarystudentCount() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPrimarystudentCount());
        }
        if (value.getUpperPrimarystudentCount() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUpperPrimarystudentCount());
        }
        if (value.getGeStockStatus() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getGeStockStatus());
        }
        if (value.getCentralizedKitchen() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCentralizedKitchen());
        }
      }
    };
    this.__preparedStmtOfUpdateDashboard = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row in the table gets the new counter.
        final String _query = "UPDATE MDM_master SET dashboardCounter = ?";
        return _query;
      }
    };
    this.__deletionAdapterOfMDMEntity = new EntityDeletionOrUpdateAdapter<MDMEntity>(__db) {
      @Override
      public String createQuery() {
        // The delete matches on id only; every other field of the passed entity is ignored.
        return "DELETE FROM `MDM_master` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MDMEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfDeleteMDM = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row, whatever its id.
        final String _query = "DELETE FROM MDM_master";
        return _query;
      }
    };
  }

  @Override
  public void insert(final MDMEntity Entity) {
    __db.assertNotSuspendingTransaction();
    // If the adapter's insert throws, setTransactionSuccessful is skipped and the finally block's
    // endTransaction rolls the write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfMDMEntity_REPLACE.insert(Entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateDashboard(final String data) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement. Releasing it in finally returns it even
    // when the update throws, so later calls can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDashboard.acquire();
    int _argIndex = 1;
    if (data == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, data);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateDashboard.release(_stmt);
    }
  }

  @Override
  public void delete(final MDMEntity Entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the entity's id and runs the DELETE; an id with no matching row changes
      // nothing.
      __deletionAdapterOfMDMEntity.handle(Entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public String getMDMData() {
    // Returns the MenuList column. With no WHERE clause, only the first row the cursor yields is
    // used.
    final String _sql = "SELECT MenuList FROM MDM_master";
    // The query takes zero bind arguments. The pooled query object is released in finally, after
    // the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // An empty table leaves moveToFirst false and the result null, the same as a NULL column, so
      // callers cannot tell the two cases apart.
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
  public String getDashboardCOunter() {
    // Reads back the value that updateDashboard writes.
    final String _sql = "SELECT dashboardCounter FROM MDM_master";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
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
  public String getCentralizedMenu() {
    // Reads the centralizedKitchen column of the first row.
    final String _sql = "SELECT centralizedKitchen FROM MDM_master";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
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
  public String getPerDayMenu() {
    // Reads the PerdayMenulist column of the first row.
    final String _sql = "SELECT PerdayMenulist FROM MDM_master";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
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
  public String getSupplymentaryFood() {
    // Reads the SupplimentaryFoodList column of the first row.
    final String _sql = "SELECT SupplimentaryFoodList FROM MDM_master";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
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
  public String getStock() {
    // Reads StockList, a separate column from the geStockStatus that getStockStatus returns.
    final String _sql = "SELECT StockList FROM MDM_master";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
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
  public String getTotalPrimaryCOunt() {
    // The primary count is stored and returned as text, not as a number.
    final String _sql = "SELECT PrimarystudentCount FROM MDM_master";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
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
  public String getTotalUpPrimaryCOunt() {
    // Reads the UpperPrimarystudentCount column, also as text.
    final String _sql = "SELECT UpperPrimarystudentCount FROM MDM_master";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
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
  public String getriceConsumption() {
    // Reads the riceConsumptionpermeal column of the first row.
    final String _sql = "SELECT riceConsumptionpermeal FROM MDM_master";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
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
  public String getStockStatus() {
    // Reads the geStockStatus column of the first row.
    final String _sql = "SELECT geStockStatus FROM MDM_master";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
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
  public void deleteMDM() {
    // Clears the table. After this, every getter returns null and updateDashboard changes 0 rows
    // until insert adds a row again.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMDM.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteMDM.release(_stmt);
    }
  }

  // Room asks for this list. It is empty because every column maps to a long or a String, which
  // need no type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
