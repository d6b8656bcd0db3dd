/*
 * Saves, deletes and reads notification components in the table notification_component_entity,
 * where each row ties a component id and name to a category id. One RoomDatabase backs an
 * insertion adapter, a deletion adapter and a shared delete-all statement, all built once in the
 * constructor. Each write opens its own transaction and commits only if the statement does not
 * throw. The lookup by category binds its argument, walks the cursor into new entities and always
 * closes the cursor and releases the query object.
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

import com.mibetec.evidyavahini.localDB.entities.NotificationComponentEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class NotificationComponentDao_Impl implements NotificationComponentDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<NotificationComponentEntity> __insertionAdapterOfNotificationComponentEntity;

  private final EntityDeletionOrUpdateAdapter<NotificationComponentEntity> __deletionAdapterOfNotificationComponentEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteNotificationCompTable;

  public NotificationComponentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNotificationComponentEntity = new EntityInsertionAdapter<NotificationComponentEntity>(__db) {
      @Override
      public String createQuery() {
        // When the entity's id is 0, nullif sends NULL, so SQLite can choose the key; OR ABORT
        // makes a duplicate id throw and the surrounding transaction roll back.
        return "INSERT OR ABORT INTO `notification_component_entity` (`id`,`categoryId`,`componentId`,`componentName`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotificationComponentEntity value) {
        stmt.bindLong(1, value.getId());
        // Positions 2 to 4 follow the column order in the INSERT text, and each null field is
        // bound as SQL NULL rather than passed to bindString.
        if (value.getCategoryId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCategoryId());
        }
        if (value.getComponentId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getComponentId());
        }
        if (value.getComponentName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getComponentName());
        }
      }
    };
    this.__deletionAdapterOfNotificationComponentEntity = new EntityDeletionOrUpdateAdapter<NotificationComponentEntity>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched by id alone; an entity whose id is in no row deletes nothing.
        return "DELETE FROM `notification_component_entity` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotificationComponentEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfDeleteNotificationCompTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from notification_component_entity";
        return _query;
      }
    };
  }

  @Override
  public void insert(final NotificationComponentEntity notificationComponentEntity) {
    __db.assertNotSuspendingTransaction();
    // The insert runs in a transaction that commits only when setTransactionSuccessful is reached,
    // so a thrown constraint error leaves the table unchanged.
    __db.beginTransaction();
    try {
      __insertionAdapterOfNotificationComponentEntity.insert(notificationComponentEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final NotificationComponentEntity notificationComponentEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfNotificationComponentEntity.handle(notificationComponentEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteNotificationCompTable() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in finally, so it is
    // returned for reuse even if the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteNotificationCompTable.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteNotificationCompTable.release(_stmt);
    }
  }

  @Override
  public List<NotificationComponentEntity> getNotificationComponetByCatId(final String catId) {
    final String _sql = "select * from notification_component_entity where categoryId = ?";
    // The pooled query object is sized for one argument and is released in the finally block
    // below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null catId is bound as NULL, and categoryId = NULL is never true in SQL, so the result is
    // an empty list.
    if (catId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, catId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is resolved by name once; if a column is absent, the lookup throws
      // before the loop starts.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfComponentId = CursorUtil.getColumnIndexOrThrow(_cursor, "componentId");
      final int _cursorIndexOfComponentName = CursorUtil.getColumnIndexOrThrow(_cursor, "componentName");
      // Presizing to the cursor count avoids regrowth; no matching rows give an empty list, not
      // null.
      final List<NotificationComponentEntity> _result = new ArrayList<NotificationComponentEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final NotificationComponentEntity _item;
        final String _tmpCategoryId;
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _tmpCategoryId = null;
        } else {
          _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
        }
        final String _tmpComponentId;
        if (_cursor.isNull(_cursorIndexOfComponentId)) {
          _tmpComponentId = null;
        } else {
          _tmpComponentId = _cursor.getString(_cursorIndexOfComponentId);
        }
        final String _tmpComponentName;
        if (_cursor.isNull(_cursorIndexOfComponentName)) {
          _tmpComponentName = null;
        } else {
          _tmpComponentName = _cursor.getString(_cursorIndexOfComponentName);
        }
        // Three strings go to the constructor and the id is set after, so a row (4, c1, m2, NULL)
        // becomes an entity with categoryId c1, componentId m2, a null name and id 4.
        _item = new NotificationComponentEntity(_tmpCategoryId,_tmpComponentId,_tmpComponentName);
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query object released on both the normal and the exception
      // path.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Empty because none of these columns needs a type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
