/*
 * Stores and reads FAQ rows of faq_table through a RoomDatabase handed in by the caller. The
 * constructor builds four reusable statement helpers once: insert, delete-by-id and update-by-id
 * adapters that bind a FaqTable's fields to positional parameters, and a shared statement that
 * empties the table. Each write method wraps its helper in a transaction on __db that is marked
 * successful only after the statement returns, so a thrown error rolls it back. Each read method
 * binds its arguments to a pooled query, walks the resulting cursor and turns every row into a
 * FaqTable, then closes the cursor and returns the query to the pool.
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

import com.mibetec.evidyavahini.localDB.entities.FaqTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class FaqDao_Impl implements FaqDao {
  /**
   * Database that every statement and query here runs against; it also owns the transactions
   * opened by the write methods.
   */
  private final RoomDatabase __db;

  /**
   * Reused for every insert: the INSERT is compiled once and each call only rebinds the entity's
   * fields.
   */
  private final EntityInsertionAdapter<FaqTable> __insertionAdapterOfFaqTable;

  /**
   * Deletes by primary key only, so the other fields of the passed FaqTable play no part in which
   * row is removed.
   */
  private final EntityDeletionOrUpdateAdapter<FaqTable> __deletionAdapterOfFaqTable;

  /**
   * Rewrites all nine columns of the row whose id equals the entity's id.
   */
  private final EntityDeletionOrUpdateAdapter<FaqTable> __updateAdapterOfFaqTable;

  /**
   * Shared statement that empties faq_table; acquire and release must be paired, as
   * deleteAllFAQdata does, so the compiled statement can be handed out again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllFAQdata;

  public FaqDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFaqTable = new EntityInsertionAdapter<FaqTable>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict, such as a duplicate id, throw and undo this
        // statement. nullif(?, 0) turns an id of 0 into NULL so the table can assign the key,
        // while any other id is stored as given: id 0 is inserted as NULL, id 12 as 12.
        return "INSERT OR ABORT INTO `faq_table` (`id`,`questn`,`ans`,`faqCatNm`,`faqSubCatNm`,`faqId`,`faqCatId`,`faqSubCatId`,`createdOn`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FaqTable value) {
        // Parameter indexes follow the column list above: 1 is id, and 2 to 9 are the eight text
        // fields in order. A null text field is bound as SQL NULL rather than passed to
        // bindString.
        stmt.bindLong(1, value.getId());
        if (value.getQuestn() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getQuestn());
        }
        if (value.getAns() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAns());
        }
        if (value.getFaqCatNm() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFaqCatNm());
        }
        if (value.getFaqSubCatNm() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFaqSubCatNm());
        }
        if (value.getFaqId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFaqId());
        }
        if (value.getFaqCatId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFaqCatId());
        }
        if (value.getFaqSubCatId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFaqSubCatId());
        }
        if (value.getCreatedOn() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCreatedOn());
        }
      }
    };
    this.__deletionAdapterOfFaqTable = new EntityDeletionOrUpdateAdapter<FaqTable>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `faq_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FaqTable value) {
        // Only the id is bound; if no row has that id the delete changes nothing and raises no
        // error.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfFaqTable = new EntityDeletionOrUpdateAdapter<FaqTable>(__db) {
      @Override
      public String createQuery() {
        // The id appears twice, as parameter 1 in SET and parameter 10 in WHERE. Both are bound
        // from the same getId(), so the key itself never changes; only the other eight columns are
        // overwritten, including to NULL for null fields.
        return "UPDATE OR ABORT `faq_table` SET `id` = ?,`questn` = ?,`ans` = ?,`faqCatNm` = ?,`faqSubCatNm` = ?,`faqId` = ?,`faqCatId` = ?,`faqSubCatId` = ?,`createdOn` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FaqTable value) {
        stmt.bindLong(1, value.getId());
        if (value.getQuestn() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getQuestn());
        }
        if (value.getAns() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAns());
        }
        if (value.getFaqCatNm() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFaqCatNm());
        }
        if (value.getFaqSubCatNm() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFaqSubCatNm());
        }
        if (value.getFaqId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFaqId());
        }
        if (value.getFaqCatId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFaqCatId());
        }
        if (value.getFaqSubCatId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFaqSubCatId());
        }
        if (value.getCreatedOn() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCreatedOn());
        }
        // Parameter 10 selects the row; if no row has this id, nothing is updated.
        stmt.bindLong(10, value.getId());
      }
    };
    // Built once here and reused by every deleteAllFAQdata call.
    this.__preparedStmtOfDeleteAllFAQdata = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM faq_table";
        return _query;
      }
    };
  }

  @Override
  public void insert(final FaqTable faqTable) {
    // Fails fast when called inside a suspending Room transaction, where this blocking begin/end
    // transaction handling is not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, setTransactionSuccessful is skipped and endTransaction in finally
      // rolls the insert back; the exception still reaches the caller.
      __insertionAdapterOfFaqTable.insert(faqTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final FaqTable faqTable) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows removed, which is dropped here, so callers cannot tell
      // whether the id existed.
      __deletionAdapterOfFaqTable.handle(faqTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final FaqTable faqTable) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // As in delete, the affected-row count is not returned, so an update that matches no row
      // passes silently.
      __updateAdapterOfFaqTable.handle(faqTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllFAQdata() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction opens and released only after
    // endTransaction, so it is not handed to another caller while still executing.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllFAQdata.acquire();
    __db.beginTransaction();
    try {
      // Removes every row; on an empty table it simply affects zero rows.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllFAQdata.release(_stmt);
    }
  }

  @Override
  public List<FaqTable> getAllFaqInfodata() {
    // The query has no placeholders, so the pooled query below is acquired with 0 bind slots.
    final String _sql = "SELECT *  FROM faq_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor is read row by row below and must be closed, which the finally block does even if
    // mapping throws.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop; a missing column throws here
      // rather than yielding wrong data for each row.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfQuestn = CursorUtil.getColumnIndexOrThrow(_cursor, "questn");
      final int _cursorIndexOfAns = CursorUtil.getColumnIndexOrThrow(_cursor, "ans");
      final int _cursorIndexOfFaqCatNm = CursorUtil.getColumnIndexOrThrow(_cursor, "faqCatNm");
      final int _cursorIndexOfFaqSubCatNm = CursorUtil.getColumnIndexOrThrow(_cursor, "faqSubCatNm");
      final int _cursorIndexOfFaqId = CursorUtil.getColumnIndexOrThrow(_cursor, "faqId");
      final int _cursorIndexOfFaqCatId = CursorUtil.getColumnIndexOrThrow(_cursor, "faqCatId");
      final int _cursorIndexOfFaqSubCatId = CursorUtil.getColumnIndexOrThrow(_cursor, "faqSubCatId");
      final int _cursorIndexOfCreatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "createdOn");
      // Sized to the row count so the list need not grow; an empty table yields an empty list,
      // never null.
      final List<FaqTable> _result = new ArrayList<FaqTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FaqTable _item;
        final String _tmpQuestn;
        // A NULL column is kept as null in the entity rather than being turned into text.
        if (_cursor.isNull(_cursorIndexOfQuestn)) {
          _tmpQuestn = null;
        } else {
          _tmpQuestn = _cursor.getString(_cursorIndexOfQuestn);
        }
        final String _tmpAns;
        if (_cursor.isNull(_cursorIndexOfAns)) {
          _tmpAns = null;
        } else {
          _tmpAns = _cursor.getString(_cursorIndexOfAns);
        }
        final String _tmpFaqCatNm;
        if (_cursor.isNull(_cursorIndexOfFaqCatNm)) {
          _tmpFaqCatNm = null;
        } else {
          _tmpFaqCatNm = _cursor.getString(_cursorIndexOfFaqCatNm);
        }
        final String _tmpFaqSubCatNm;
        if (_cursor.isNull(_cursorIndexOfFaqSubCatNm)) {
          _tmpFaqSubCatNm = null;
        } else {
          _tmpFaqSubCatNm = _cursor.getString(_cursorIndexOfFaqSubCatNm);
        }
        final String _tmpFaqId;
        if (_cursor.isNull(_cursorIndexOfFaqId)) {
          _tmpFaqId = null;
        } else {
          _tmpFaqId = _cursor.getString(_cursorIndexOfFaqId);
        }
        final String _tmpFaqCatId;
        if (_cursor.isNull(_cursorIndexOfFaqCatId)) {
          _tmpFaqCatId = null;
        } else {
          _tmpFaqCatId = _cursor.getString(_cursorIndexOfFaqCatId);
        }
        final String _tmpFaqSubCatId;
        if (_cursor.isNull(_cursorIndexOfFaqSubCatId)) {
          _tmpFaqSubCatId = null;
        } else {
          _tmpFaqSubCatId = _cursor.getString(_cursorIndexOfFaqSubCatId);
        }
        final String _tmpCreatedOn;
        if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
          _tmpCreatedOn = null;
        } else {
          _tmpCreatedOn = _cursor.getString(_cursorIndexOfCreatedOn);
        }
        // The constructor takes the eight text fields in this order; id is not one of them and is
        // set afterward from the id column.
        _item = new FaqTable(_tmpQuestn,_tmpAns,_tmpFaqCatNm,_tmpFaqSubCatNm,_tmpFaqId,_tmpFaqCatId,_tmpFaqSubCatId,_tmpCreatedOn);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Returns the query object to Room's pool for reuse; it must not be touched after this.
      _statement.release();
    }
  }

  @Override
  public List<FaqTable> searchFaqData(final String str) {
    // Matches any question containing str: with str "fee", '%' || 'fee' || '%' becomes '%fee%',
    // which matches "School fee rules". SQLite's LIKE ignores case for ASCII letters, and a % or _
    // inside str acts as a wildcard. An empty str gives '%%' and matches every row with a non-null
    // question.
    final String _sql = "SELECT *  FROM faq_table WHERE questn LIKE '%' || ? || '%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null str is bound as NULL; concatenating NULL gives NULL, so LIKE matches nothing and an
    // empty list is returned.
    if (str == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, str);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfQuestn = CursorUtil.getColumnIndexOrThrow(_cursor, "questn");
      final int _cursorIndexOfAns = CursorUtil.getColumnIndexOrThrow(_cursor, "ans");
      final int _cursorIndexOfFaqCatNm = CursorUtil.getColumnIndexOrThrow(_cursor, "faqCatNm");
      final int _cursorIndexOfFaqSubCatNm = CursorUtil.getColumnIndexOrThrow(_cursor, "faqSubCatNm");
      final int _cursorIndexOfFaqId = CursorUtil.getColumnIndexOrThrow(_cursor, "faqId");
      final int _cursorIndexOfFaqCatId = CursorUtil.getColumnIndexOrThrow(_cursor, "faqCatId");
      final int _cursorIndexOfFaqSubCatId = CursorUtil.getColumnIndexOrThrow(_cursor, "faqSubCatId");
      final int _cursorIndexOfCreatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "createdOn");
      final List<FaqTable> _result = new ArrayList<FaqTable>(_cursor.getCount());
      // Rows are mapped exactly as in getAllFaqInfodata, each NULL column becoming a null field.
      while(_cursor.moveToNext()) {
        final FaqTable _item;
        final String _tmpQuestn;
        if (_cursor.isNull(_cursorIndexOfQuestn)) {
          _tmpQuestn = null;
        } else {
          _tmpQuestn = _cursor.getString(_cursorIndexOfQuestn);
        }
        final String _tmpAns;
        if (_cursor.isNull(_cursorIndexOfAns)) {
          _tmpAns = null;
        } else {
          _tmpAns = _cursor.getString(_cursorIndexOfAns);
        }
        final String _tmpFaqCatNm;
        if (_cursor.isNull(_cursorIndexOfFaqCatNm)) {
          _tmpFaqCatNm = null;
        } else {
          _tmpFaqCatNm = _cursor.getString(_cursorIndexOfFaqCatNm);
        }
        final String _tmpFaqSubCatNm;
        if (_cursor.isNull(_cursorIndexOfFaqSubCatNm)) {
          _tmpFaqSubCatNm = null;
        } else {
          _tmpFaqSubCatNm = _cursor.getString(_cursorIndexOfFaqSubCatNm);
        }
        final String _tmpFaqId;
        if (_cursor.isNull(_cursorIndexOfFaqId)) {
          _tmpFaqId = null;
        } else {
          _tmpFaqId = _cursor.getString(_cursorIndexOfFaqId);
        }
        final String _tmpFaqCatId;
        if (_cursor.isNull(_cursorIndexOfFaqCatId)) {
          _tmpFaqCatId = null;
        } else {
          _tmpFaqCatId = _cursor.getString(_cursorIndexOfFaqCatId);
        }
        final String _tmpFaqSubCatId;
        if (_cursor.isNull(_cursorIndexOfFaqSubCatId)) {
          _tmpFaqSubCatId = null;
        } else {
          _tmpFaqSubCatId = _cursor.getString(_cursorIndexOfFaqSubCatId);
        }
        final String _tmpCreatedOn;
        if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
          _tmpCreatedOn = null;
        } else {
          _tmpCreatedOn = _cursor.getString(_cursorIndexOfCreatedOn);
        }
        _item = new FaqTable(_tmpQuestn,_tmpAns,_tmpFaqCatNm,_tmpFaqSubCatNm,_tmpFaqId,_tmpFaqCatId,_tmpFaqSubCatId,_tmpCreatedOn);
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

  @Override
  public List<FaqTable> getfaqDataBy_CatId_subCatId(final String catId, final String subCatId) {
    // Both conditions must hold, so a row needs the exact category and subcategory strings: with
    // catId "3" and subCatId "7", only rows storing "3" and "7" are returned.
    final String _sql = "SELECT *  FROM faq_table WHERE faqCatId = ? AND faqSubCatId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null argument is bound as NULL, and since = NULL is never true in SQL, such a call returns
    // an empty list rather than rows whose column is null.
    if (catId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, catId);
    }
    _argIndex = 2;
    if (subCatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subCatId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfQuestn = CursorUtil.getColumnIndexOrThrow(_cursor, "questn");
      final int _cursorIndexOfAns = CursorUtil.getColumnIndexOrThrow(_cursor, "ans");
      final int _cursorIndexOfFaqCatNm = CursorUtil.getColumnIndexOrThrow(_cursor, "faqCatNm");
      final int _cursorIndexOfFaqSubCatNm = CursorUtil.getColumnIndexOrThrow(_cursor, "faqSubCatNm");
      final int _cursorIndexOfFaqId = CursorUtil.getColumnIndexOrThrow(_cursor, "faqId");
      final int _cursorIndexOfFaqCatId = CursorUtil.getColumnIndexOrThrow(_cursor, "faqCatId");
      final int _cursorIndexOfFaqSubCatId = CursorUtil.getColumnIndexOrThrow(_cursor, "faqSubCatId");
      final int _cursorIndexOfCreatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "createdOn");
      final List<FaqTable> _result = new ArrayList<FaqTable>(_cursor.getCount());
      // Each matching row gives one new FaqTable; the list keeps the cursor's order, which this
      // query does not fix with ORDER BY.
      while(_cursor.moveToNext()) {
        final FaqTable _item;
        final String _tmpQuestn;
        if (_cursor.isNull(_cursorIndexOfQuestn)) {
          _tmpQuestn = null;
        } else {
          _tmpQuestn = _cursor.getString(_cursorIndexOfQuestn);
        }
        final String _tmpAns;
        if (_cursor.isNull(_cursorIndexOfAns)) {
          _tmpAns = null;
        } else {
          _tmpAns = _cursor.getString(_cursorIndexOfAns);
        }
        final String _tmpFaqCatNm;
        if (_cursor.isNull(_cursorIndexOfFaqCatNm)) {
          _tmpFaqCatNm = null;
        } else {
          _tmpFaqCatNm = _cursor.getString(_cursorIndexOfFaqCatNm);
        }
        final String _tmpFaqSubCatNm;
        if (_cursor.isNull(_cursorIndexOfFaqSubCatNm)) {
          _tmpFaqSubCatNm = null;
        } else {
          _tmpFaqSubCatNm = _cursor.getString(_cursorIndexOfFaqSubCatNm);
        }
        final String _tmpFaqId;
        if (_cursor.isNull(_cursorIndexOfFaqId)) {
          _tmpFaqId = null;
        } else {
          _tmpFaqId = _cursor.getString(_cursorIndexOfFaqId);
        }
        final String _tmpFaqCatId;
        if (_cursor.isNull(_cursorIndexOfFaqCatId)) {
          _tmpFaqCatId = null;
        } else {
          _tmpFaqCatId = _cursor.getString(_cursorIndexOfFaqCatId);
        }
        final String _tmpFaqSubCatId;
        if (_cursor.isNull(_cursorIndexOfFaqSubCatId)) {
          _tmpFaqSubCatId = null;
        } else {
          _tmpFaqSubCatId = _cursor.getString(_cursorIndexOfFaqSubCatId);
        }
        final String _tmpCreatedOn;
        if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
          _tmpCreatedOn = null;
        } else {
          _tmpCreatedOn = _cursor.getString(_cursorIndexOfCreatedOn);
        }
        _item = new FaqTable(_tmpQuestn,_tmpAns,_tmpFaqCatNm,_tmpFaqSubCatNm,_tmpFaqId,_tmpFaqCatId,_tmpFaqSubCatId,_tmpCreatedOn);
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

  @Override
  public List<FaqTable> getfaqDataBy_CatId(final String catId) {
    // Filters on category alone, so rows of every subcategory under catId come back.
    final String _sql = "SELECT *  FROM faq_table WHERE faqCatId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null catId returns no rows, for the same = NULL reason as above.
    if (catId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, catId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfQuestn = CursorUtil.getColumnIndexOrThrow(_cursor, "questn");
      final int _cursorIndexOfAns = CursorUtil.getColumnIndexOrThrow(_cursor, "ans");
      final int _cursorIndexOfFaqCatNm = CursorUtil.getColumnIndexOrThrow(_cursor, "faqCatNm");
      final int _cursorIndexOfFaqSubCatNm = CursorUtil.getColumnIndexOrThrow(_cursor, "faqSubCatNm");
      final int _cursorIndexOfFaqId = CursorUtil.getColumnIndexOrThrow(_cursor, "faqId");
      final int _cursorIndexOfFaqCatId = CursorUtil.getColumnIndexOrThrow(_cursor, "faqCatId");
      final int _cursorIndexOfFaqSubCatId = CursorUtil.getColumnIndexOrThrow(_cursor, "faqSubCatId");
      final int _cursorIndexOfCreatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "createdOn");
      final List<FaqTable> _result = new ArrayList<FaqTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FaqTable _item;
        final String _tmpQuestn;
        if (_cursor.isNull(_cursorIndexOfQuestn)) {
          _tmpQuestn = null;
        } else {
          _tmpQuestn = _cursor.getString(_cursorIndexOfQuestn);
        }
        final String _tmpAns;
        if (_cursor.isNull(_cursorIndexOfAns)) {
          _tmpAns = null;
        } else {
          _tmpAns = _cursor.getString(_cursorIndexOfAns);
        }
        final String _tmpFaqCatNm;
        if (_cursor.isNull(_cursorIndexOfFaqCatNm)) {
          _tmpFaqCatNm = null;
        } else {
          _tmpFaqCatNm = _cursor.getString(_cursorIndexOfFaqCatNm);
        }
        final String _tmpFaqSubCatNm;
        if (_cursor.isNull(_cursorIndexOfFaqSubCatNm)) {
          _tmpFaqSubCatNm = null;
        } else {
          _tmpFaqSubCatNm = _cursor.getString(_cursorIndexOfFaqSubCatNm);
        }
        final String _tmpFaqId;
        if (_cursor.isNull(_cursorIndexOfFaqId)) {
          _tmpFaqId = null;
        } else {
          _tmpFaqId = _cursor.getString(_cursorIndexOfFaqId);
        }
        final String _tmpFaqCatId;
        if (_cursor.isNull(_cursorIndexOfFaqCatId)) {
          _tmpFaqCatId = null;
        } else {
          _tmpFaqCatId = _cursor.getString(_cursorIndexOfFaqCatId);
        }
        final String _tmpFaqSubCatId;
        if (_cursor.isNull(_cursorIndexOfFaqSubCatId)) {
          _tmpFaqSubCatId = null;
        } else {
          _tmpFaqSubCatId = _cursor.getString(_cursorIndexOfFaqSubCatId);
        }
        final String _tmpCreatedOn;
        if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
          _tmpCreatedOn = null;
        } else {
          _tmpCreatedOn = _cursor.getString(_cursorIndexOfCreatedOn);
        }
        _item = new FaqTable(_tmpQuestn,_tmpAns,_tmpFaqCatNm,_tmpFaqSubCatNm,_tmpFaqId,_tmpFaqCatId,_tmpFaqSubCatId,_tmpCreatedOn);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor and query are released on every exit, including when a column lookup or row read
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Lists no type converters: every column here is read and written as a plain integer or string.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
