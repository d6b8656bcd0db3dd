/*
 * Saves and reads notification rows in the SQLite table notification_table through Room. The
 * constructor builds four write helpers once: an insert, a delete keyed on sendNotifId, a full-row
 * update keyed on sendNotifId, and a shared statement that empties the table. Each write method
 * runs one of them inside its own transaction. Each read method acquires a pooled query, binds its
 * arguments by position, walks the cursor to copy the thirteen columns of each row into a new
 * NotificationData, and releases the cursor and query in a finally block. The filter reads join a
 * searchToFrmDate range and an exact category/component match with OR, and every read orders rows
 * by ascending sendNotifId.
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

import com.mibetec.evidyavahini.localDB.entities.NotificationTable;
import com.mibetec.evidyavahini.response.Notification.NotificationData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NotificationDao_Impl implements NotificationDao {
  // Database that every adapter, shared statement and query in this class runs against. Its
  // transaction calls wrap each write.
  private final RoomDatabase __db;

  // Inserts a whole NotificationTable row. The SQL text is built once and the compiled statement
  // is reused across calls by the adapter.
  private final EntityInsertionAdapter<NotificationTable> __insertionAdapterOfNotificationTable;

  // Deletes one row. Only the entity's sendNotifId is read, so every other field of the passed
  // object is ignored.
  private final EntityDeletionOrUpdateAdapter<NotificationTable> __deletionAdapterOfNotificationTable;

  // Rewrites all thirteen columns of the row whose sendNotifId equals the entity's sendNotifId.
  private final EntityDeletionOrUpdateAdapter<NotificationTable> __updateAdapterOfNotificationTable;

  // Reusable compiled statement that deletes every row. Each acquire must be paired with a
  // release, or later calls cannot reuse the statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteNotification;

  // Only stores the database and builds the adapters. No SQL runs here; the SQL text is produced
  // when an adapter or statement first needs it.
  public NotificationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNotificationTable = new EntityInsertionAdapter<NotificationTable>(__db) {
      @Override
      public String createQuery() {
        // The column list fixes the order of the bind positions in bind() below, 1 to 13.
        // nullif(?, 0) turns a sendNotifId of 0 into NULL before storage, while any other id is
        // stored as given. OR ABORT makes a constraint violation, such as a duplicate key, fail
        // the statement and throw instead of replacing the existing row.
        return "INSERT OR ABORT INTO `notification_table` (`sendNotifId`,`notifId`,`date`,`time`,`subject`,`content`,`designation`,`docExt`,`document`,`notifFrom`,`searchToFrmDate`,`intCategoryId`,`intComponentId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotificationTable value) {
        // The two id fields are bound as longs with no null check, so they always take positions 1
        // and 2. Each later position matches the column at the same place in the INSERT list.
        stmt.bindLong(1, value.getSendNotifId());
        stmt.bindLong(2, value.getNotifId());
        // Android's bindString does not accept null, so each nullable string is bound with
        // bindNull instead. The stored column is then SQL NULL, not an empty string.
        if (value.getDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDate());
        }
        if (value.getTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTime());
        }
        if (value.getSubject() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSubject());
        }
        if (value.getContent() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getContent());
        }
        if (value.getDesignation() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDesignation());
        }
        if (value.getDocExt() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDocExt());
        }
        if (value.getDocument() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDocument());
        }
        if (value.getNotifFrom() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getNotifFrom());
        }
        if (value.getSearchToFrmDate() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSearchToFrmDate());
        }
        if (value.getIntCategoryId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getIntCategoryId());
        }
        if (value.getIntComponentId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getIntComponentId());
        }
      }
    };
    // The handle() call that uses this adapter deletes at most the rows matching one sendNotifId.
    // If no row matches, nothing changes and no error is raised.
    this.__deletionAdapterOfNotificationTable = new EntityDeletionOrUpdateAdapter<NotificationTable>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `notification_table` WHERE `sendNotifId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotificationTable value) {
        // The only bound value is the key, at position 1, the single placeholder in the DELETE.
        stmt.bindLong(1, value.getSendNotifId());
      }
    };
    this.__updateAdapterOfNotificationTable = new EntityDeletionOrUpdateAdapter<NotificationTable>(__db) {
      @Override
      public String createQuery() {
        // The SET list repeats the insert's thirteen columns in the same order, and a fourteenth
        // placeholder in the WHERE clause holds the key. sendNotifId is also written in SET, but
        // it receives the same value it is matched on, so the key does not change.
        return "UPDATE OR ABORT `notification_table` SET `sendNotifId` = ?,`notifId` = ?,`date` = ?,`time` = ?,`subject` = ?,`content` = ?,`designation` = ?,`docExt` = ?,`document` = ?,`notifFrom` = ?,`searchToFrmDate` = ?,`intCategoryId` = ?,`intComponentId` = ? WHERE `sendNotifId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotificationTable value) {
        // Positions 1 to 13 mirror the insert binding exactly. Any column added to the SET list
        // must be bound here at the same position, or later values shift onto the wrong columns.
        stmt.bindLong(1, value.getSendNotifId());
        stmt.bindLong(2, value.getNotifId());
        if (value.getDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDate());
        }
        if (value.getTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTime());
        }
        if (value.getSubject() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSubject());
        }
        if (value.getContent() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getContent());
        }
        if (value.getDesignation() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDesignation());
        }
        if (value.getDocExt() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDocExt());
        }
        if (value.getDocument() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDocument());
        }
        if (value.getNotifFrom() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getNotifFrom());
        }
        if (value.getSearchToFrmDate() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSearchToFrmDate());
        }
        if (value.getIntCategoryId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getIntCategoryId());
        }
        if (value.getIntComponentId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getIntComponentId());
        }
        // Position 14 is the WHERE key. Binding a different id here than at position 1 would move
        // the row to a new key rather than update it in place.
        stmt.bindLong(14, value.getSendNotifId());
      }
    };
    // Shared so that repeated deleteNotification calls reuse one compiled DELETE rather than
    // preparing SQL each time.
    this.__preparedStmtOfDeleteNotification = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The statement has no WHERE clause and no parameters, so it removes every row of the
        // table.
        final String _query = "DELETE FROM notification_table";
        return _query;
      }
    };
  }

  @Override
  public void insert(final NotificationTable notificationTable) {
    // Fails fast if the call is made from inside a suspending transaction, where a blocking
    // transaction on this thread would not be safe to start.
    __db.assertNotSuspendingTransaction();
    // The single insert runs in its own transaction. If the adapter throws, for example on an OR
    // ABORT conflict, setTransactionSuccessful is skipped and endTransaction rolls back.
    __db.beginTransaction();
    try {
      // Binds the entity through bind() above and executes the INSERT. The new row id the adapter
      // obtains is not returned to the caller.
      __insertionAdapterOfNotificationTable.insert(notificationTable);
      __db.setTransactionSuccessful();
    } finally {
      // Runs on both success and exception, so the transaction opened above is always closed.
      // Without setTransactionSuccessful, closing it discards the change.
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final NotificationTable notificationTable) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle() binds only sendNotifId and runs the DELETE. The number of rows removed, 0 or 1
      // for a unique key, is not passed back.
      __deletionAdapterOfNotificationTable.handle(notificationTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final NotificationTable notificationTable) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the UPDATE for the entity's key. When no stored row has that sendNotifId, zero rows
      // change and no row is inserted in its place.
      __updateAdapterOfNotificationTable.handle(notificationTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteNotification() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released in the finally block
    // below. This order keeps the shared statement from staying locked if beginTransaction or the
    // delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteNotification.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release happens after endTransaction, so the statement is returned for reuse only once the
      // transaction is closed, whether it committed or rolled back.
      __preparedStmtOfDeleteNotification.release(_stmt);
    }
  }

  @Override
  public List<NotificationData> getNotification() {
    // Reads every row with no filter, ordered by ascending sendNotifId. An empty table gives an
    // empty list, never null.
    final String _sql = "SELECT *  FROM notification_table ORDER BY sendNotifId ASC";
    // The 0 means the query has no placeholders. The pooled query object must be released in the
    // finally block so it can be reused.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false argument asks for the cursor as returned rather than a copy, and the null means no
    // cancellation signal. The cursor is closed in the finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name once, before the loop. getColumnIndexOrThrow throws if a name is
      // missing from the result, so renaming a column in the table without changing these names
      // fails here.
      final int _cursorIndexOfSendNotifId = CursorUtil.getColumnIndexOrThrow(_cursor, "sendNotifId");
      final int _cursorIndexOfNotifId = CursorUtil.getColumnIndexOrThrow(_cursor, "notifId");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfDesignation = CursorUtil.getColumnIndexOrThrow(_cursor, "designation");
      final int _cursorIndexOfDocExt = CursorUtil.getColumnIndexOrThrow(_cursor, "docExt");
      final int _cursorIndexOfDocument = CursorUtil.getColumnIndexOrThrow(_cursor, "document");
      final int _cursorIndexOfNotifFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "notifFrom");
      final int _cursorIndexOfSearchToFrmDate = CursorUtil.getColumnIndexOrThrow(_cursor, "searchToFrmDate");
      final int _cursorIndexOfIntCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "intCategoryId");
      final int _cursorIndexOfIntComponentId = CursorUtil.getColumnIndexOrThrow(_cursor, "intComponentId");
      // The cursor's row count is used as the initial capacity, so the list does not grow while
      // rows are added.
      final List<NotificationData> _result = new ArrayList<NotificationData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NotificationData _item;
        _item = new NotificationData();
        // The two id columns are read with getInt and no null check. Every other column below is
        // tested with isNull first, so a NULL string column becomes a null field.
        _item.sendNotifId = _cursor.getInt(_cursorIndexOfSendNotifId);
        _item.notifId = _cursor.getInt(_cursorIndexOfNotifId);
        // The isNull test keeps a SQL NULL as Java null. The read returns exactly what insert or
        // update stored, including nulls bound with bindNull.
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _item.date = null;
        } else {
          _item.date = _cursor.getString(_cursorIndexOfDate);
        }
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _item.time = null;
        } else {
          _item.time = _cursor.getString(_cursorIndexOfTime);
        }
        if (_cursor.isNull(_cursorIndexOfSubject)) {
          _item.subject = null;
        } else {
          _item.subject = _cursor.getString(_cursorIndexOfSubject);
        }
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _item.content = null;
        } else {
          _item.content = _cursor.getString(_cursorIndexOfContent);
        }
        if (_cursor.isNull(_cursorIndexOfDesignation)) {
          _item.designation = null;
        } else {
          _item.designation = _cursor.getString(_cursorIndexOfDesignation);
        }
        if (_cursor.isNull(_cursorIndexOfDocExt)) {
          _item.docExt = null;
        } else {
          _item.docExt = _cursor.getString(_cursorIndexOfDocExt);
        }
        if (_cursor.isNull(_cursorIndexOfDocument)) {
          _item.document = null;
        } else {
          _item.document = _cursor.getString(_cursorIndexOfDocument);
        }
        if (_cursor.isNull(_cursorIndexOfNotifFrom)) {
          _item.notifFrom = null;
        } else {
          _item.notifFrom = _cursor.getString(_cursorIndexOfNotifFrom);
        }
        if (_cursor.isNull(_cursorIndexOfSearchToFrmDate)) {
          _item.searchToFrmDate = null;
        } else {
          _item.searchToFrmDate = _cursor.getString(_cursorIndexOfSearchToFrmDate);
        }
        if (_cursor.isNull(_cursorIndexOfIntCategoryId)) {
          _item.intCategoryId = null;
        } else {
          _item.intCategoryId = _cursor.getString(_cursorIndexOfIntCategoryId);
        }
        if (_cursor.isNull(_cursorIndexOfIntComponentId)) {
          _item.intComponentId = null;
        } else {
          _item.intComponentId = _cursor.getString(_cursorIndexOfIntComponentId);
        }
        _result.add(_item);
      }
      // The list is complete before the cursor closes, so each returned NotificationData holds its
      // own values and not a reference into the cursor.
      return _result;
    } finally {
      // Cursor and pooled query are both released whether the read finishes or a column lookup
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<NotificationData> getNotificationByFilterByFromDt(final String fDate, final String cat,
      final String cmp) {
    // A row matches if searchToFrmDate lies from fDate up to the largest searchToFrmDate in the
    // table, or if both the category and the component equal the given values. Because this is one
    // SELECT joined with OR, a row matching both conditions appears once. On an empty table the
    // max subquery yields NULL, and the result is empty.
    final String _sql = "select * from notification_table where (searchToFrmDate between ? and (select max(searchToFrmDate)from notification_table)) or (intCategoryId = ? and intComponentId = ?) ORDER BY sendNotifId ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // A null fDate is bound as NULL. BETWEEN NULL and anything is never true, so only the
    // category/component condition can then select rows.
    if (fDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fDate);
    }
    _argIndex = 2;
    // Binding a null cat or cmp makes intCategoryId = NULL never true in SQL, so that condition
    // matches no row, even rows whose column is NULL.
    if (cat == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cat);
    }
    _argIndex = 3;
    if (cmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cmp);
    }
    // Parameters are bound before this check and before the query runs. The released statement in
    // the finally block below also frees these bindings.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSendNotifId = CursorUtil.getColumnIndexOrThrow(_cursor, "sendNotifId");
      final int _cursorIndexOfNotifId = CursorUtil.getColumnIndexOrThrow(_cursor, "notifId");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfDesignation = CursorUtil.getColumnIndexOrThrow(_cursor, "designation");
      final int _cursorIndexOfDocExt = CursorUtil.getColumnIndexOrThrow(_cursor, "docExt");
      final int _cursorIndexOfDocument = CursorUtil.getColumnIndexOrThrow(_cursor, "document");
      final int _cursorIndexOfNotifFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "notifFrom");
      final int _cursorIndexOfSearchToFrmDate = CursorUtil.getColumnIndexOrThrow(_cursor, "searchToFrmDate");
      final int _cursorIndexOfIntCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "intCategoryId");
      final int _cursorIndexOfIntComponentId = CursorUtil.getColumnIndexOrThrow(_cursor, "intComponentId");
      final List<NotificationData> _result = new ArrayList<NotificationData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NotificationData _item;
        _item = new NotificationData();
        _item.sendNotifId = _cursor.getInt(_cursorIndexOfSendNotifId);
        _item.notifId = _cursor.getInt(_cursorIndexOfNotifId);
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _item.date = null;
        } else {
          _item.date = _cursor.getString(_cursorIndexOfDate);
        }
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _item.time = null;
        } else {
          _item.time = _cursor.getString(_cursorIndexOfTime);
        }
        if (_cursor.isNull(_cursorIndexOfSubject)) {
          _item.subject = null;
        } else {
          _item.subject = _cursor.getString(_cursorIndexOfSubject);
        }
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _item.content = null;
        } else {
          _item.content = _cursor.getString(_cursorIndexOfContent);
        }
        if (_cursor.isNull(_cursorIndexOfDesignation)) {
          _item.designation = null;
        } else {
          _item.designation = _cursor.getString(_cursorIndexOfDesignation);
        }
        if (_cursor.isNull(_cursorIndexOfDocExt)) {
          _item.docExt = null;
        } else {
          _item.docExt = _cursor.getString(_cursorIndexOfDocExt);
        }
        if (_cursor.isNull(_cursorIndexOfDocument)) {
          _item.document = null;
        } else {
          _item.document = _cursor.getString(_cursorIndexOfDocument);
        }
        if (_cursor.isNull(_cursorIndexOfNotifFrom)) {
          _item.notifFrom = null;
        } else {
          _item.notifFrom = _cursor.getString(_cursorIndexOfNotifFrom);
        }
        if (_cursor.isNull(_cursorIndexOfSearchToFrmDate)) {
          _item.searchToFrmDate = null;
        } else {
          _item.searchToFrmDate = _cursor.getString(_cursorIndexOfSearchToFrmDate);
        }
        if (_cursor.isNull(_cursorIndexOfIntCategoryId)) {
          _item.intCategoryId = null;
        } else {
          _item.intCategoryId = _cursor.getString(_cursorIndexOfIntCategoryId);
        }
        if (_cursor.isNull(_cursorIndexOfIntComponentId)) {
          _item.intComponentId = null;
        } else {
          _item.intComponentId = _cursor.getString(_cursorIndexOfIntComponentId);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<NotificationData> getNotificationByFilterByToDt(final String tDate, final String cat,
      final String cmp) {
    // The mirror of the from-date filter: the lower bound is the smallest searchToFrmDate in the
    // table and tDate is the upper bound. For example, with stored values 'A', 'C' and 'E' and
    // tDate 'C', the range covers 'A' to 'C', so the rows holding 'A' and 'C' match, plus any row
    // whose category and component both match.
    final String _sql = "select * from notification_table where (searchToFrmDate between (select min(searchToFrmDate)from notification_table) and ?) or (intCategoryId = ? and intComponentId = ?) ORDER BY sendNotifId ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (tDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tDate);
    }
    _argIndex = 2;
    if (cat == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cat);
    }
    _argIndex = 3;
    if (cmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cmp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSendNotifId = CursorUtil.getColumnIndexOrThrow(_cursor, "sendNotifId");
      final int _cursorIndexOfNotifId = CursorUtil.getColumnIndexOrThrow(_cursor, "notifId");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfDesignation = CursorUtil.getColumnIndexOrThrow(_cursor, "designation");
      final int _cursorIndexOfDocExt = CursorUtil.getColumnIndexOrThrow(_cursor, "docExt");
      final int _cursorIndexOfDocument = CursorUtil.getColumnIndexOrThrow(_cursor, "document");
      final int _cursorIndexOfNotifFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "notifFrom");
      final int _cursorIndexOfSearchToFrmDate = CursorUtil.getColumnIndexOrThrow(_cursor, "searchToFrmDate");
      final int _cursorIndexOfIntCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "intCategoryId");
      final int _cursorIndexOfIntComponentId = CursorUtil.getColumnIndexOrThrow(_cursor, "intComponentId");
      final List<NotificationData> _result = new ArrayList<NotificationData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NotificationData _item;
        _item = new NotificationData();
        _item.sendNotifId = _cursor.getInt(_cursorIndexOfSendNotifId);
        _item.notifId = _cursor.getInt(_cursorIndexOfNotifId);
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _item.date = null;
        } else {
          _item.date = _cursor.getString(_cursorIndexOfDate);
        }
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _item.time = null;
        } else {
          _item.time = _cursor.getString(_cursorIndexOfTime);
        }
        if (_cursor.isNull(_cursorIndexOfSubject)) {
          _item.subject = null;
        } else {
          _item.subject = _cursor.getString(_cursorIndexOfSubject);
        }
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _item.content = null;
        } else {
          _item.content = _cursor.getString(_cursorIndexOfContent);
        }
        if (_cursor.isNull(_cursorIndexOfDesignation)) {
          _item.designation = null;
        } else {
          _item.designation = _cursor.getString(_cursorIndexOfDesignation);
        }
        if (_cursor.isNull(_cursorIndexOfDocExt)) {
          _item.docExt = null;
        } else {
          _item.docExt = _cursor.getString(_cursorIndexOfDocExt);
        }
        if (_cursor.isNull(_cursorIndexOfDocument)) {
          _item.document = null;
        } else {
          _item.document = _cursor.getString(_cursorIndexOfDocument);
        }
        if (_cursor.isNull(_cursorIndexOfNotifFrom)) {
          _item.notifFrom = null;
        } else {
          _item.notifFrom = _cursor.getString(_cursorIndexOfNotifFrom);
        }
        if (_cursor.isNull(_cursorIndexOfSearchToFrmDate)) {
          _item.searchToFrmDate = null;
        } else {
          _item.searchToFrmDate = _cursor.getString(_cursorIndexOfSearchToFrmDate);
        }
        if (_cursor.isNull(_cursorIndexOfIntCategoryId)) {
          _item.intCategoryId = null;
        } else {
          _item.intCategoryId = _cursor.getString(_cursorIndexOfIntCategoryId);
        }
        if (_cursor.isNull(_cursorIndexOfIntComponentId)) {
          _item.intComponentId = null;
        } else {
          _item.intComponentId = _cursor.getString(_cursorIndexOfIntComponentId);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<NotificationData> getNotificationByFilterByToFromDate(final String fDate,
      final String tDate, final String cat, final String cmp) {
    // Both range ends come from the caller, and BETWEEN includes them. If fDate sorts after tDate,
    // the range is empty and only the category/component condition can select rows.
    final String _sql = "select * from notification_table where (searchToFrmDate between ? and ?) or (intCategoryId = ? and intComponentId = ?) ORDER BY sendNotifId ASC";
    // Four placeholders, bound in SQL order: fDate, tDate, cat, cmp. Reordering the arguments
    // changes which bound each value becomes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (fDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fDate);
    }
    _argIndex = 2;
    if (tDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tDate);
    }
    _argIndex = 3;
    if (cat == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cat);
    }
    _argIndex = 4;
    if (cmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cmp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSendNotifId = CursorUtil.getColumnIndexOrThrow(_cursor, "sendNotifId");
      final int _cursorIndexOfNotifId = CursorUtil.getColumnIndexOrThrow(_cursor, "notifId");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfDesignation = CursorUtil.getColumnIndexOrThrow(_cursor, "designation");
      final int _cursorIndexOfDocExt = CursorUtil.getColumnIndexOrThrow(_cursor, "docExt");
      final int _cursorIndexOfDocument = CursorUtil.getColumnIndexOrThrow(_cursor, "document");
      final int _cursorIndexOfNotifFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "notifFrom");
      final int _cursorIndexOfSearchToFrmDate = CursorUtil.getColumnIndexOrThrow(_cursor, "searchToFrmDate");
      final int _cursorIndexOfIntCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "intCategoryId");
      final int _cursorIndexOfIntComponentId = CursorUtil.getColumnIndexOrThrow(_cursor, "intComponentId");
      final List<NotificationData> _result = new ArrayList<NotificationData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NotificationData _item;
        _item = new NotificationData();
        _item.sendNotifId = _cursor.getInt(_cursorIndexOfSendNotifId);
        _item.notifId = _cursor.getInt(_cursorIndexOfNotifId);
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _item.date = null;
        } else {
          _item.date = _cursor.getString(_cursorIndexOfDate);
        }
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _item.time = null;
        } else {
          _item.time = _cursor.getString(_cursorIndexOfTime);
        }
        if (_cursor.isNull(_cursorIndexOfSubject)) {
          _item.subject = null;
        } else {
          _item.subject = _cursor.getString(_cursorIndexOfSubject);
        }
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _item.content = null;
        } else {
          _item.content = _cursor.getString(_cursorIndexOfContent);
        }
        if (_cursor.isNull(_cursorIndexOfDesignation)) {
          _item.designation = null;
        } else {
          _item.designation = _cursor.getString(_cursorIndexOfDesignation);
        }
        if (_cursor.isNull(_cursorIndexOfDocExt)) {
          _item.docExt = null;
        } else {
          _item.docExt = _cursor.getString(_cursorIndexOfDocExt);
        }
        if (_cursor.isNull(_cursorIndexOfDocument)) {
          _item.document = null;
        } else {
          _item.document = _cursor.getString(_cursorIndexOfDocument);
        }
        if (_cursor.isNull(_cursorIndexOfNotifFrom)) {
          _item.notifFrom = null;
        } else {
          _item.notifFrom = _cursor.getString(_cursorIndexOfNotifFrom);
        }
        if (_cursor.isNull(_cursorIndexOfSearchToFrmDate)) {
          _item.searchToFrmDate = null;
        } else {
          _item.searchToFrmDate = _cursor.getString(_cursorIndexOfSearchToFrmDate);
        }
        if (_cursor.isNull(_cursorIndexOfIntCategoryId)) {
          _item.intCategoryId = null;
        } else {
          _item.intCategoryId = _cursor.getString(_cursorIndexOfIntCategoryId);
        }
        if (_cursor.isNull(_cursorIndexOfIntComponentId)) {
          _item.intComponentId = null;
        } else {
          _item.intComponentId = _cursor.getString(_cursorIndexOfIntComponentId);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<NotificationData> getNotificationByFilterByCatCmp(final String cat, final String cmp) {
    // Unlike the three filters above, both conditions are required and no date range applies. A
    // row is returned only when intCategoryId equals cat and intComponentId equals cmp, so a null
    // for either argument returns an empty list.
    final String _sql = "select * from notification_table where intCategoryId = ? and intComponentId = ? ORDER BY sendNotifId ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (cat == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cat);
    }
    _argIndex = 2;
    if (cmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cmp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSendNotifId = CursorUtil.getColumnIndexOrThrow(_cursor, "sendNotifId");
      final int _cursorIndexOfNotifId = CursorUtil.getColumnIndexOrThrow(_cursor, "notifId");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfDesignation = CursorUtil.getColumnIndexOrThrow(_cursor, "designation");
      final int _cursorIndexOfDocExt = CursorUtil.getColumnIndexOrThrow(_cursor, "docExt");
      final int _cursorIndexOfDocument = CursorUtil.getColumnIndexOrThrow(_cursor, "document");
      final int _cursorIndexOfNotifFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "notifFrom");
      final int _cursorIndexOfSearchToFrmDate = CursorUtil.getColumnIndexOrThrow(_cursor, "searchToFrmDate");
      final int _cursorIndexOfIntCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "intCategoryId");
      final int _cursorIndexOfIntComponentId = CursorUtil.getColumnIndexOrThrow(_cursor, "intComponentId");
      final List<NotificationData> _result = new ArrayList<NotificationData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NotificationData _item;
        _item = new NotificationData();
        _item.sendNotifId = _cursor.getInt(_cursorIndexOfSendNotifId);
        _item.notifId = _cursor.getInt(_cursorIndexOfNotifId);
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _item.date = null;
        } else {
          _item.date = _cursor.getString(_cursorIndexOfDate);
        }
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _item.time = null;
        } else {
          _item.time = _cursor.getString(_cursorIndexOfTime);
        }
        if (_cursor.isNull(_cursorIndexOfSubject)) {
          _item.subject = null;
        } else {
          _item.subject = _cursor.getString(_cursorIndexOfSubject);
        }
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _item.content = null;
        } else {
          _item.content = _cursor.getString(_cursorIndexOfContent);
        }
        if (_cursor.isNull(_cursorIndexOfDesignation)) {
          _item.designation = null;
        } else {
          _item.designation = _cursor.getString(_cursorIndexOfDesignation);
        }
        if (_cursor.isNull(_cursorIndexOfDocExt)) {
          _item.docExt = null;
        } else {
          _item.docExt = _cursor.getString(_cursorIndexOfDocExt);
        }
        if (_cursor.isNull(_cursorIndexOfDocument)) {
          _item.document = null;
        } else {
          _item.document = _cursor.getString(_cursorIndexOfDocument);
        }
        if (_cursor.isNull(_cursorIndexOfNotifFrom)) {
          _item.notifFrom = null;
        } else {
          _item.notifFrom = _cursor.getString(_cursorIndexOfNotifFrom);
        }
        if (_cursor.isNull(_cursorIndexOfSearchToFrmDate)) {
          _item.searchToFrmDate = null;
        } else {
          _item.searchToFrmDate = _cursor.getString(_cursorIndexOfSearchToFrmDate);
        }
        if (_cursor.isNull(_cursorIndexOfIntCategoryId)) {
          _item.intCategoryId = null;
        } else {
          _item.intCategoryId = _cursor.getString(_cursorIndexOfIntCategoryId);
        }
        if (_cursor.isNull(_cursorIndexOfIntComponentId)) {
          _item.intComponentId = null;
        } else {
          _item.intComponentId = _cursor.getString(_cursorIndexOfIntComponentId);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The table's columns are only ints and strings, which SQLite binds directly, so no type
  // converters are required and an empty list is returned.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
