/*
 * Stores, removes and lists notification categories in the SQLite table
 * notification_category_entity through Room. The constructor builds three reusable statement
 * helpers on one RoomDatabase. Each write method runs its helper inside its own transaction, which
 * is committed only when the statement finishes without throwing. The read runs a plain select and
 * copies every row into a new entity list before the cursor is closed.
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

import com.mibetec.evidyavahini.localDB.entities.NotificationCategoryEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class NotificationCategoryDao_Impl implements NotificationCategoryDao {
  /**
   * Database handle used by all three statement helpers and by the read query; its transaction
   * calls frame every write.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<NotificationCategoryEntity> __insertionAdapterOfNotificationCategoryEntity;

  private final EntityDeletionOrUpdateAdapter<NotificationCategoryEntity> __deletionAdapterOfNotificationCategoryEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteNotificationCatTable;

  public NotificationCategoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNotificationCategoryEntity = new EntityInsertionAdapter<NotificationCategoryEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so SQLite can assign the key for an entity whose id
        // was never set. OR ABORT makes a clashing id throw, and the insert is then rolled back.
        return "INSERT OR ABORT INTO `notification_category_entity` (`id`,`categoryId`,`categoryName`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotificationCategoryEntity value) {
        stmt.bindLong(1, value.getId());
        // Null strings are bound as SQL NULL explicitly, because bindString on an Android
        // statement rejects a null value.
        if (value.getCategoryId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCategoryId());
        }
        if (value.getCategoryName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCategoryName());
        }
      }
    };
    this.__deletionAdapterOfNotificationCategoryEntity = new EntityDeletionOrUpdateAdapter<NotificationCategoryEntity>(__db) {
      @Override
      public String createQuery() {
        // Only the id is bound, so the other fields of the passed entity play no part; if no row
        // has that id, nothing is deleted and no error is raised.
        return "DELETE FROM `notification_category_entity` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotificationCategoryEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfDeleteNotificationCatTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from notification_category_entity";
        return _query;
      }
    };
  }

  @Override
  public void insert(final NotificationCategoryEntity notificationCategoryEntity) {
    // Throws if the caller is inside a suspending Room transaction, where this blocking call must
    // not run.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfNotificationCategoryEntity.insert(notificationCategoryEntity);
      // Marking success before endTransaction is what commits; if insert throws, this line is
      // skipped and endTransaction rolls the insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final NotificationCategoryEntity notificationCategoryEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfNotificationCategoryEntity.handle(notificationCategoryEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteNotificationCatTable() {
    __db.assertNotSuspendingTransaction();
    // The compiled delete-all statement is borrowed from the shared helper and handed back in
    // finally, so repeated calls reuse one compiled statement.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteNotificationCatTable.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteNotificationCatTable.release(_stmt);
    }
  }

  @Override
  public List<NotificationCategoryEntity> getAllNotificationCatList() {
    final String _sql = "select * from notification_category_entity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, and a missing column throws
      // before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
      // The list is presized to the row count; an empty table gives an empty list, never null.
      final List<NotificationCategoryEntity> _result = new ArrayList<NotificationCategoryEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final NotificationCategoryEntity _item;
        final String _tmpCategoryId;
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _tmpCategoryId = null;
        } else {
          _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
        }
        final String _tmpCategoryName;
        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
          _tmpCategoryName = null;
        } else {
          _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
        }
        // The constructor takes only the two strings, so the id is set afterwards; a row (3, c1,
        // NULL) becomes an entity with categoryId c1, a null name and id 3.
        _item = new NotificationCategoryEntity(_tmpCategoryId,_tmpCategoryName);
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query object released even when a column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Empty because no column in these queries needs a type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
