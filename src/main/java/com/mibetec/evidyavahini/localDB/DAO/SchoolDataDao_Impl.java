/*
 * Stores and reads school records in two SQLite tables through Room: SchoolInformation, a single
 * text column with an id, and school_data_table, one row of 22 columns per school. The constructor
 * builds one insertion adapter per table, a delete-by-id adapter and five reusable SQL statements,
 * all tied to the same RoomDatabase. Write methods bind values, run the statement inside a
 * transaction and commit only when it succeeds. Read methods build a query, bind arguments, look
 * up column positions by name and copy each row into a new entity. One read instead returns
 * LiveData that re-runs its query whenever school_data_table changes. Dates go through one shared
 * converter, which turns them into Long values on the way in and back into Date on the way out.
 */
package com.mibetec.evidyavahini.localDB.DAO;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mibetec.evidyavahini.localDB.entities.SchoolData;
import com.mibetec.evidyavahini.localDB.entities.SchoolInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Silences unchecked and deprecation warnings for the whole class, so new uses of deprecated Room
 * APIs added here will not be flagged by the build.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SchoolDataDao_Impl implements SchoolDataDao {
  // The database that every adapter and shared statement is bound to. It also owns the
  // transactions that each write method opens and closes.
  private final RoomDatabase __db;

  // Inserts one SchoolInfo row. Its query turns an id of 0 into NULL before the insert.
  private final EntityInsertionAdapter<SchoolInfo> __insertionAdapterOfSchoolInfo;

  // The single Date/Long converter used by the SchoolData insert, by updateUpdatedTime and by
  // every SchoolData read. Writes and reads must use the same conversion, or stored dateUpdated
  // values will come back as different dates.
  private final com.mibetec.evidyavahini.localDB.entities.SchoolData.DateTimeTypeConverter __dateTimeTypeConverter = new com.mibetec.evidyavahini.localDB.entities.SchoolData.DateTimeTypeConverter();

  // Inserts one SchoolData row into all 22 columns of school_data_table, in the column order given
  // by its query.
  private final EntityInsertionAdapter<SchoolData> __insertionAdapterOfSchoolData;

  // Deletes a SchoolInfo row that matches only the entity's id. No other field is compared.
  private final EntityDeletionOrUpdateAdapter<SchoolInfo> __deletionAdapterOfSchoolInfo;

  // Reusable statement that empties SchoolInformation. It is compiled once and handed out by
  // acquire, and each caller must give it back with release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllSchoolInfo;

  // Reusable statement that empties school_data_table. It follows the same acquire and release
  // rules as the other shared statements.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllSchoolData;

  // Reusable update of the downloaded column for a single id. Each call binds fresh values before
  // running it.
  private final SharedSQLiteStatement __preparedStmtOfUpdateDownloadStatus;

  // Reusable update of the dateUpdated column for a single id. The caller's Date is first
  // converted to a Long by the shared converter.
  private final SharedSQLiteStatement __preparedStmtOfUpdateUpdatedTime;

  // Reusable update of the ltf_downloaded column for a single id, with the same binding order as
  // the downloaded update: value first, id second.
  private final SharedSQLiteStatement __preparedStmtOfUpdateLTFStatus;

  // Wires every adapter and statement to the given database before any method can run. The SQL
  // text is supplied through createQuery overrides, so changing a query means editing the matching
  // createQuery here.
  public SchoolDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSchoolInfo = new EntityInsertionAdapter<SchoolInfo>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores NULL in place of an id of 0, so a fresh SchoolInfo with id 0 gets
        // its key from SQLite. An id of 7 is stored as 7. OR ABORT makes a constraint conflict,
        // such as a duplicate id, throw and undo the statement.
        return "INSERT OR ABORT INTO `SchoolInformation` (`id`,`schoolInfo`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SchoolInfo value) {
        // The id is bound with no null check. The 0-to-NULL substitution is left to the SQL above,
        // not done here.
        stmt.bindLong(1, value.getId());
        // A null schoolInfo text is stored as SQL NULL rather than an empty string. Reads turn it
        // back into null.
        if (value.getSchoolInfo() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSchoolInfo());
        }
      }
    };
    this.__insertionAdapterOfSchoolData = new EntityInsertionAdapter<SchoolData>(__db) {
      @Override
      public String createQuery() {
        // Unlike the SchoolInformation insert, the id is bound as given, with no nullif. A null id
        // is stored as NULL, and a duplicate id aborts the insert. The 22 placeholders are filled
        // by bind positions 1 to 22 in exactly this column order, so adding a column means
        // changing the query and the bind indexes together.
        return "INSERT OR ABORT INTO `school_data_table` (`id`,`district_Id`,`block_Id`,`cluster_Id`,`school_Id`,`school_Name`,`udise_Code`,`uschcd_Code`,`academic_Year`,`management_Name`,`category_Name`,`downloaded`,`ltf_downloaded`,`schoolFreezeStatus`,`lat`,`lng`,`latitude`,`longitude`,`latitude2`,`longitude2`,`haveMultiLocation`,`dateUpdated`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SchoolData value) {
        // A null Integer id is bound as NULL. Otherwise its value is bound as a long at position
        // 1.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        // Every string field from here to position 20 follows the same rule: null becomes SQL
        // NULL, and anything else is bound as text. Coordinates such as lat and lng are therefore
        // stored as strings, not numbers.
        if (value.getDistrict_Id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDistrict_Id());
        }
        if (value.getBlock_Id() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBlock_Id());
        }
        if (value.getCluster_Id() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCluster_Id());
        }
        if (value.getSchool_Id() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSchool_Id());
        }
        if (value.getSchool_Name() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSchool_Name());
        }
        if (value.getUdise_Code() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUdise_Code());
        }
        if (value.getUschcd_Code() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUschcd_Code());
        }
        if (value.getAcademic_Year() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAcademic_Year());
        }
        if (value.getManagement_Name() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getManagement_Name());
        }
        if (value.getCategory_Name() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCategory_Name());
        }
        // downloaded is bound as text. The update, filter and count methods below compare it
        // against caller strings using that same text form.
        if (value.getDownloaded() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDownloaded());
        }
        // ltf_downloaded is also text. It is the first sort key in getAllSchooldata and the filter
        // in the LTF count and list queries.
        if (value.getLtf_downloaded() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getLtf_downloaded());
        }
        if (value.getSchoolFreezeStatus() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSchoolFreezeStatus());
        }
        if (value.getLat() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getLat());
        }
        if (value.getLng() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getLng());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getLongitude());
        }
        if (value.getLatitude2() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getLatitude2());
        }
        if (value.getLongitude2() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getLongitude2());
        }
        // haveMultiLocation and id are the only fields bound as integers. Reads get
        // haveMultiLocation back with getInt.
        if (value.getHaveMultiLocation() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getHaveMultiLocation());
        }
        // The converter turns dateUpdated into a Long timestamp. When it returns null, column 22
        // is stored as NULL.
        final Long _tmp = __dateTimeTypeConverter.dateToTimestamp(value.getDateUpdated());
        if (_tmp == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, _tmp);
        }
      }
    };
    this.__deletionAdapterOfSchoolInfo = new EntityDeletionOrUpdateAdapter<SchoolInfo>(__db) {
      @Override
      public String createQuery() {
        // Only the id decides which row goes. If no row has that id, nothing is removed and no
        // error is raised.
        return "DELETE FROM `SchoolInformation` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SchoolInfo value) {
        // The id is bound with no null check, matching the bind used by the SchoolInfo insert.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAllSchoolInfo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so every SchoolInformation row is removed. Running it on an empty
        // table simply changes nothing.
        final String _query = "DELETE FROM SchoolInformation";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllSchoolData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so every school row is removed, including its downloaded and
        // ltf_downloaded flags.
        final String _query = "DELETE FROM school_data_table";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDownloadStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Parameter 1 is the new downloaded value and parameter 2 is the id. If the id is bound as
        // NULL, `id = NULL` is never true in SQL, so no row changes.
        final String _query = "UPDATE school_data_table SET downloaded=? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateUpdatedTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Parameter 1 is the converted timestamp and parameter 2 is the id. This column orders
        // getAllQuerySchoolData and getAllSchoolUpdateddata, so updating it moves a school in
        // those lists.
        final String _query = "UPDATE school_data_table SET dateUpdated=? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateLTFStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Works like the downloaded update but sets ltf_downloaded. The same rule holds that a
        // NULL id updates nothing.
        final String _query = "UPDATE school_data_table SET ltf_downloaded=? WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final SchoolInfo schoolInfo) {
    // A Room guard that fails fast if this blocking call is made while a suspending transaction is
    // open on the same database.
    __db.assertNotSuspendingTransaction();
    // The insert runs in its own transaction. If the adapter throws, setTransactionSuccessful is
    // skipped and endTransaction rolls the insert back.
    __db.beginTransaction();
    try {
      // The adapter acquires its shared statement, binds the entity, executes the insert and
      // releases the statement. The new row id it could report is not returned from this method.
      __insertionAdapterOfSchoolInfo.insert(schoolInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final SchoolData schoolData) {
    // Same transaction pattern as the SchoolInfo insert. A duplicate id raises the OR ABORT
    // conflict out of this method after the rollback.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All 22 values are bound by the adapter's bind method above, including the Date-to-Long
      // conversion of dateUpdated.
      __insertionAdapterOfSchoolData.insert(schoolData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final SchoolInfo schoolInfo) {
    // Like the inserts, this checks that no suspending transaction is open before it blocks on the
    // database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the entity's id and executes the delete. The affected-row count it produces
      // is not returned to the caller.
      __deletionAdapterOfSchoolInfo.handle(schoolInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllSchoolInfo() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction opens and released in finally, so it
    // goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllSchoolInfo.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete removes every row. Its row count is discarded, so callers cannot tell
      // an empty table from a full one.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction, so the statement is not handed to another caller while
      // this transaction is still open.
      __preparedStmtOfDeleteAllSchoolInfo.release(_stmt);
    }
  }

  @Override
  public void deleteAllSchoolData() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllSchoolData.acquire();
    __db.beginTransaction();
    try {
      // Clears school_data_table under the same transaction and release ordering as
      // deleteAllSchoolInfo.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllSchoolData.release(_stmt);
    }
  }

  @Override
  public void updateDownloadStatus(final String downloaded, final Integer id) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired and bound before the transaction begins. Binding does not touch
    // the database, so only the execute sits inside the transaction.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDownloadStatus.acquire();
    // A null downloaded value writes SQL NULL. Rows holding NULL are then never matched by
    // getAllDownloadedSchoolData or its count, because `downloaded = ?` with NULL is never true.
    if (downloaded == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, downloaded);
    }
    // A null id is bound as NULL, which matches no row. The call then succeeds but changes
    // nothing.
    if (id == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindLong(2, id);
    }
    __db.beginTransaction();
    try {
      // Updates at most the rows whose id matches, normally one. The count of changed rows is
      // discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateDownloadStatus.release(_stmt);
    }
  }

  @Override
  public void updateUpdatedTime(final Date dt, final Integer id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUpdatedTime.acquire();
    // The Date goes through the same converter the SchoolData insert uses, so the stored form
    // matches what the readers decode. A null result is stored as NULL.
    final Long _tmp = __dateTimeTypeConverter.dateToTimestamp(dt);
    if (_tmp == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindLong(1, _tmp);
    }
    // Same null-id rule as the other updates: a null id runs the update without touching any row.
    if (id == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindLong(2, id);
    }
    __db.beginTransaction();
    try {
      // Runs the dateUpdated change in its own transaction, committed only if executeUpdateDelete
      // returns without throwing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateUpdatedTime.release(_stmt);
    }
  }

  @Override
  public void updateLTFStatus(final String downloaded, final Integer id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLTFStatus.acquire();
    // A null value writes NULL into ltf_downloaded. Such rows fall out of the LTF equality filters
    // and sort first in getAllSchooldata.
    if (downloaded == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, downloaded);
    }
    if (id == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindLong(2, id);
    }
    __db.beginTransaction();
    try {
      // Runs the ltf_downloaded change in its own transaction, with the same commit-on-success
      // rule as the other writes.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returns the shared LTF statement for reuse, whether or not the update succeeded.
      __preparedStmtOfUpdateLTFStatus.release(_stmt);
    }
  }

  @Override
  public List<SchoolInfo> getAllSchoolInfodata() {
    // Has no ORDER BY, so row order is whatever SQLite returns. Callers that need a stable order
    // must sort the list themselves.
    final String _sql = "SELECT * FROM SchoolInformation";
    // Acquires a pooled query object with room for 0 arguments. It must be released, which happens
    // in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query on the calling thread. false means the cursor is not copied into memory
    // first, and null means the query cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Both column positions are looked up by name once, before the loop. A missing column throws
      // here rather than yielding wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSchoolInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolInfo");
      // The list is sized to the row count up front. An empty table returns an empty list, not
      // null.
      final List<SchoolInfo> _result = new ArrayList<SchoolInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmpSchoolInfo;
        if (_cursor.isNull(_cursorIndexOfSchoolInfo)) {
          _tmpSchoolInfo = null;
        } else {
          _tmpSchoolInfo = _cursor.getString(_cursorIndexOfSchoolInfo);
        }
        // The entity is built from the text alone and its id is set right after, so the row's key
        // is carried over into the object.
        final SchoolInfo _item = new SchoolInfo(_tmpSchoolInfo);
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query object released even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SchoolData> getAllSchoolList() {
    // Returns every school row in no defined order. Compare getAllSchooldata, which sorts the same
    // rows.
    final String _sql = "SELECT * FROM school_data_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // All 22 column positions are looked up once by name, so the loop below does no name lookups
      // per row.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDistrictId = CursorUtil.getColumnIndexOrThrow(_cursor, "district_Id");
      final int _cursorIndexOfBlockId = CursorUtil.getColumnIndexOrThrow(_cursor, "block_Id");
      final int _cursorIndexOfClusterId = CursorUtil.getColumnIndexOrThrow(_cursor, "cluster_Id");
      final int _cursorIndexOfSchoolId = CursorUtil.getColumnIndexOrThrow(_cursor, "school_Id");
      final int _cursorIndexOfSchoolName = CursorUtil.getColumnIndexOrThrow(_cursor, "school_Name");
      final int _cursorIndexOfUdiseCode = CursorUtil.getColumnIndexOrThrow(_cursor, "udise_Code");
      final int _cursorIndexOfUschcdCode = CursorUtil.getColumnIndexOrThrow(_cursor, "uschcd_Code");
      final int _cursorIndexOfAcademicYear = CursorUtil.getColumnIndexOrThrow(_cursor, "academic_Year");
      final int _cursorIndexOfManagementName = CursorUtil.getColumnIndexOrThrow(_cursor, "management_Name");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_Name");
      final int _cursorIndexOfDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "downloaded");
      final int _cursorIndexOfLtfDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "ltf_downloaded");
      final int _cursorIndexOfSchoolFreezeStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolFreezeStatus");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfLatitude2 = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude2");
      final int _cursorIndexOfLongitude2 = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude2");
      final int _cursorIndexOfHaveMultiLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "haveMultiLocation");
      final int _cursorIndexOfDateUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "dateUpdated");
      // Presized to the row count. No rows gives an empty list.
      final List<SchoolData> _result = new ArrayList<SchoolData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmpDistrict_Id;
        // Each text column is checked for NULL first, so a NULL cell becomes a Java null rather
        // than whatever getString would return.
        if (_cursor.isNull(_cursorIndexOfDistrictId)) {
          _tmpDistrict_Id = null;
        } else {
          _tmpDistrict_Id = _cursor.getString(_cursorIndexOfDistrictId);
        }
        final String _tmpBlock_Id;
        if (_cursor.isNull(_cursorIndexOfBlockId)) {
          _tmpBlock_Id = null;
        } else {
          _tmpBlock_Id = _cursor.getString(_cursorIndexOfBlockId);
        }
        final String _tmpCluster_Id;
        if (_cursor.isNull(_cursorIndexOfClusterId)) {
          _tmpCluster_Id = null;
        } else {
          _tmpCluster_Id = _cursor.getString(_cursorIndexOfClusterId);
        }
        final String _tmpSchool_Id;
        if (_cursor.isNull(_cursorIndexOfSchoolId)) {
          _tmpSchool_Id = null;
        } else {
          _tmpSchool_Id = _cursor.getString(_cursorIndexOfSchoolId);
        }
        final String _tmpSchool_Name;
        if (_cursor.isNull(_cursorIndexOfSchoolName)) {
          _tmpSchool_Name = null;
        } else {
          _tmpSchool_Name = _cursor.getString(_cursorIndexOfSchoolName);
        }
        final String _tmpUdise_Code;
        if (_cursor.isNull(_cursorIndexOfUdiseCode)) {
          _tmpUdise_Code = null;
        } else {
          _tmpUdise_Code = _cursor.getString(_cursorIndexOfUdiseCode);
        }
        final String _tmpUschcd_Code;
        if (_cursor.isNull(_cursorIndexOfUschcdCode)) {
          _tmpUschcd_Code = null;
        } else {
          _tmpUschcd_Code = _cursor.getString(_cursorIndexOfUschcdCode);
        }
        final String _tmpAcademic_Year;
        if (_cursor.isNull(_cursorIndexOfAcademicYear)) {
          _tmpAcademic_Year = null;
        } else {
          _tmpAcademic_Year = _cursor.getString(_cursorIndexOfAcademicYear);
        }
        final String _tmpManagement_Name;
        if (_cursor.isNull(_cursorIndexOfManagementName)) {
          _tmpManagement_Name = null;
        } else {
          _tmpManagement_Name = _cursor.getString(_cursorIndexOfManagementName);
        }
        final String _tmpCategory_Name;
        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
          _tmpCategory_Name = null;
        } else {
          _tmpCategory_Name = _cursor.getString(_cursorIndexOfCategoryName);
        }
        final String _tmpDownloaded;
        if (_cursor.isNull(_cursorIndexOfDownloaded)) {
          _tmpDownloaded = null;
        } else {
          _tmpDownloaded = _cursor.getString(_cursorIndexOfDownloaded);
        }
        final String _tmpLtf_downloaded;
        if (_cursor.isNull(_cursorIndexOfLtfDownloaded)) {
          _tmpLtf_downloaded = null;
        } else {
          _tmpLtf_downloaded = _cursor.getString(_cursorIndexOfLtfDownloaded);
        }
        final String _tmpSchoolFreezeStatus;
        if (_cursor.isNull(_cursorIndexOfSchoolFreezeStatus)) {
          _tmpSchoolFreezeStatus = null;
        } else {
          _tmpSchoolFreezeStatus = _cursor.getString(_cursorIndexOfSchoolFreezeStatus);
        }
        final String _tmpLat;
        if (_cursor.isNull(_cursorIndexOfLat)) {
          _tmpLat = null;
        } else {
          _tmpLat = _cursor.getString(_cursorIndexOfLat);
        }
        final String _tmpLng;
        if (_cursor.isNull(_cursorIndexOfLng)) {
          _tmpLng = null;
        } else {
          _tmpLng = _cursor.getString(_cursorIndexOfLng);
        }
        final String _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        }
        final String _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        }
        final String _tmpLatitude2;
        if (_cursor.isNull(_cursorIndexOfLatitude2)) {
          _tmpLatitude2 = null;
        } else {
          _tmpLatitude2 = _cursor.getString(_cursorIndexOfLatitude2);
        }
        final String _tmpLongitude2;
        if (_cursor.isNull(_cursorIndexOfLongitude2)) {
          _tmpLongitude2 = null;
        } else {
          _tmpLongitude2 = _cursor.getString(_cursorIndexOfLongitude2);
        }
        // haveMultiLocation is read as an int when present and kept as null when the cell is NULL.
        // Absent and 0 therefore stay distinct.
        final Integer _tmpHaveMultiLocation;
        if (_cursor.isNull(_cursorIndexOfHaveMultiLocation)) {
          _tmpHaveMultiLocation = null;
        } else {
          _tmpHaveMultiLocation = _cursor.getInt(_cursorIndexOfHaveMultiLocation);
        }
        // The timestamp is read as a Long or null. The converter then turns it back into a Date,
        // or null, using the same mapping as the writes.
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfDateUpdated)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfDateUpdated);
        }
        final Date _tmpDateUpdated;
        _tmpDateUpdated = __dateTimeTypeConverter.fromTimestamp(_tmp);
        // The constructor takes 21 values in this fixed order, with every column except id. The
        // argument order must match SchoolData's constructor, or fields will be swapped without
        // any error.
        final SchoolData _item = new SchoolData(_tmpDistrict_Id,_tmpBlock_Id,_tmpCluster_Id,_tmpSchool_Id,_tmpSchool_Name,_tmpUdise_Code,_tmpUschcd_Code,_tmpAcademic_Year,_tmpManagement_Name,_tmpCategory_Name,_tmpDownloaded,_tmpLtf_downloaded,_tmpSchoolFreezeStatus,_tmpLat,_tmpLng,_tmpLatitude,_tmpLongitude,_tmpLatitude2,_tmpLongitude2,_tmpHaveMultiLocation,_tmpDateUpdated);
        // id is not a constructor argument, so it is read separately and applied with setId. A
        // NULL id stays null.
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released in finally, as in every blocking read here.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SchoolData> getAllSchooldata() {
    // Sorts first by ltf_downloaded ascending, then by downloaded descending within equal ltf
    // values. These are text comparisons, so "10" sorts before "9". In SQLite, NULL ltf values
    // come first in ascending order, and NULL downloaded values come last in descending order.
    final String _sql = "SELECT * FROM school_data_table ORDER by ltf_downloaded, downloaded DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs synchronously on the caller's thread, so this must not be called where blocking on disk
    // is forbidden.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions come from the result's names, not from declaration order, so a change in
      // the table's column order does not break the mapping.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDistrictId = CursorUtil.getColumnIndexOrThrow(_cursor, "district_Id");
      final int _cursorIndexOfBlockId = CursorUtil.getColumnIndexOrThrow(_cursor, "block_Id");
      final int _cursorIndexOfClusterId = CursorUtil.getColumnIndexOrThrow(_cursor, "cluster_Id");
      final int _cursorIndexOfSchoolId = CursorUtil.getColumnIndexOrThrow(_cursor, "school_Id");
      final int _cursorIndexOfSchoolName = CursorUtil.getColumnIndexOrThrow(_cursor, "school_Name");
      final int _cursorIndexOfUdiseCode = CursorUtil.getColumnIndexOrThrow(_cursor, "udise_Code");
      final int _cursorIndexOfUschcdCode = CursorUtil.getColumnIndexOrThrow(_cursor, "uschcd_Code");
      final int _cursorIndexOfAcademicYear = CursorUtil.getColumnIndexOrThrow(_cursor, "academic_Year");
      final int _cursorIndexOfManagementName = CursorUtil.getColumnIndexOrThrow(_cursor, "management_Name");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_Name");
      final int _cursorIndexOfDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "downloaded");
      final int _cursorIndexOfLtfDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "ltf_downloaded");
      final int _cursorIndexOfSchoolFreezeStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolFreezeStatus");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfLatitude2 = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude2");
      final int _cursorIndexOfLongitude2 = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude2");
      final int _cursorIndexOfHaveMultiLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "haveMultiLocation");
      final int _cursorIndexOfDateUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "dateUpdated");
      // The list keeps the cursor order, so the sort defined by the SQL survives into the returned
      // list.
      final List<SchoolData> _result = new ArrayList<SchoolData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmpDistrict_Id;
        if (_cursor.isNull(_cursorIndexOfDistrictId)) {
          _tmpDistrict_Id = null;
        } else {
          _tmpDistrict_Id = _cursor.getString(_cursorIndexOfDistrictId);
        }
        final String _tmpBlock_Id;
        if (_cursor.isNull(_cursorIndexOfBlockId)) {
          _tmpBlock_Id = null;
        } else {
          _tmpBlock_Id = _cursor.getString(_cursorIndexOfBlockId);
        }
        final String _tmpCluster_Id;
        if (_cursor.isNull(_cursorIndexOfClusterId)) {
          _tmpCluster_Id = null;
        } else {
          _tmpCluster_Id = _cursor.getString(_cursorIndexOfClusterId);
        }
        final String _tmpSchool_Id;
        if (_cursor.isNull(_cursorIndexOfSchoolId)) {
          _tmpSchool_Id = null;
        } else {
          _tmpSchool_Id = _cursor.getString(_cursorIndexOfSchoolId);
        }
        final String _tmpSchool_Name;
        if (_cursor.isNull(_cursorIndexOfSchoolName)) {
          _tmpSchool_Name = null;
        } else {
          _tmpSchool_Name = _cursor.getString(_cursorIndexOfSchoolName);
        }
        final String _tmpUdise_Code;
        if (_cursor.isNull(_cursorIndexOfUdiseCode)) {
          _tmpUdise_Code = null;
        } else {
          _tmpUdise_Code = _cursor.getString(_cursorIndexOfUdiseCode);
        }
        final String _tmpUschcd_Code;
        if (_cursor.isNull(_cursorIndexOfUschcdCode)) {
          _tmpUschcd_Code = null;
        } else {
          _tmpUschcd_Code = _cursor.getString(_cursorIndexOfUschcdCode);
        }
        final String _tmpAcademic_Year;
        if (_cursor.isNull(_cursorIndexOfAcademicYear)) {
          _tmpAcademic_Year = null;
        } else {
          _tmpAcademic_Year = _cursor.getString(_cursorIndexOfAcademicYear);
        }
        final String _tmpManagement_Name;
        if (_cursor.isNull(_cursorIndexOfManagementName)) {
          _tmpManagement_Name = null;
        } else {
          _tmpManagement_Name = _cursor.getString(_cursorIndexOfManagementName);
        }
        final String _tmpCategory_Name;
        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
          _tmpCategory_Name = null;
        } else {
          _tmpCategory_Name = _cursor.getString(_cursorIndexOfCategoryName);
        }
        final String _tmpDownloaded;
        if (_cursor.isNull(_cursorIndexOfDownloaded)) {
          _tmpDownloaded = null;
        } else {
          _tmpDownloaded = _cursor.getString(_cursorIndexOfDownloaded);
        }
        final String _tmpLtf_downloaded;
        if (_cursor.isNull(_cursorIndexOfLtfDownloaded)) {
          _tmpLtf_downloaded = null;
        } else {
          _tmpLtf_downloaded = _cursor.getString(_cursorIndexOfLtfDownloaded);
        }
        final String _tmpSchoolFreezeStatus;
        if (_cursor.isNull(_cursorIndexOfSchoolFreezeStatus)) {
          _tmpSchoolFreezeStatus = null;
        } else {
          _tmpSchoolFreezeStatus = _cursor.getString(_cursorIndexOfSchoolFreezeStatus);
        }
        final String _tmpLat;
        if (_cursor.isNull(_cursorIndexOfLat)) {
          _tmpLat = null;
        } else {
          _tmpLat = _cursor.getString(_cursorIndexOfLat);
        }
        final String _tmpLng;
        if (_cursor.isNull(_cursorIndexOfLng)) {
          _tmpLng = null;
        } else {
          _tmpLng = _cursor.getString(_cursorIndexOfLng);
        }
        final String _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        }
        final String _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        }
        final String _tmpLatitude2;
        if (_cursor.isNull(_cursorIndexOfLatitude2)) {
          _tmpLatitude2 = null;
        } else {
          _tmpLatitude2 = _cursor.getString(_cursorIndexOfLatitude2);
        }
        final String _tmpLongitude2;
        if (_cursor.isNull(_cursorIndexOfLongitude2)) {
          _tmpLongitude2 = null;
        } else {
          _tmpLongitude2 = _cursor.getString(_cursorIndexOfLongitude2);
        }
        final Integer _tmpHaveMultiLocation;
        if (_cursor.isNull(_cursorIndexOfHaveMultiLocation)) {
          _tmpHaveMultiLocation = null;
        } else {
          _tmpHaveMultiLocation = _cursor.getInt(_cursorIndexOfHaveMultiLocation);
        }
        // A NULL dateUpdated gives a null Long, which is passed to the converter as null.
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfDateUpdated)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfDateUpdated);
        }
        final Date _tmpDateUpdated;
        _tmpDateUpdated = __dateTimeTypeConverter.fromTimestamp(_tmp);
        // This builds the same 21-argument entity as getAllSchoolList. Only the row order differs
        // between the two methods.
        final SchoolData _item = new SchoolData(_tmpDistrict_Id,_tmpBlock_Id,_tmpCluster_Id,_tmpSchool_Id,_tmpSchool_Name,_tmpUdise_Code,_tmpUschcd_Code,_tmpAcademic_Year,_tmpManagement_Name,_tmpCategory_Name,_tmpDownloaded,_tmpLtf_downloaded,_tmpSchoolFreezeStatus,_tmpLat,_tmpLng,_tmpLatitude,_tmpLongitude,_tmpLatitude2,_tmpLongitude2,_tmpHaveMultiLocation,_tmpDateUpdated);
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        // The row's id is applied after construction, so the objects can be passed back to the
        // update methods, which match rows by id.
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
  public List<SchoolData> getAllQuerySchoolData(final String schoolQuery) {
    // The same search text is bound to both placeholders, and each is wrapped in % signs, giving a
    // substring match on name or code. For example, "12" matches a name containing "12" or a code
    // such as "291201". SQLite LIKE ignores ASCII case by default. % or _ typed by the user act as
    // wildcards. An empty string matches every non-NULL name or code. Results are newest
    // dateUpdated first, with NULL dates last.
    final String _sql = "SELECT * FROM school_data_table WHERE school_Name LIKE '%' ||?|| '%' OR udise_Code LIKE '%' ||?|| '%' ORDER by dateUpdated desc";
    // Reserves room for two bound arguments, because the one search string is used twice.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null search text binds NULL. '%' || NULL || '%' is NULL, and LIKE NULL is never true, so a
    // null query returns an empty list.
    if (schoolQuery == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, schoolQuery);
    }
    // The second placeholder, for udise_Code, gets the same value as the first, for school_Name.
    _argIndex = 2;
    if (schoolQuery == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, schoolQuery);
    }
    __db.assertNotSuspendingTransaction();
    // Executes the search on the calling thread, with no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDistrictId = CursorUtil.getColumnIndexOrThrow(_cursor, "district_Id");
      final int _cursorIndexOfBlockId = CursorUtil.getColumnIndexOrThrow(_cursor, "block_Id");
      final int _cursorIndexOfClusterId = CursorUtil.getColumnIndexOrThrow(_cursor, "cluster_Id");
      final int _cursorIndexOfSchoolId = CursorUtil.getColumnIndexOrThrow(_cursor, "school_Id");
      final int _cursorIndexOfSchoolName = CursorUtil.getColumnIndexOrThrow(_cursor, "school_Name");
      final int _cursorIndexOfUdiseCode = CursorUtil.getColumnIndexOrThrow(_cursor, "udise_Code");
      final int _cursorIndexOfUschcdCode = CursorUtil.getColumnIndexOrThrow(_cursor, "uschcd_Code");
      final int _cursorIndexOfAcademicYear = CursorUtil.getColumnIndexOrThrow(_cursor, "academic_Year");
      final int _cursorIndexOfManagementName = CursorUtil.getColumnIndexOrThrow(_cursor, "management_Name");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_Name");
      final int _cursorIndexOfDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "downloaded");
      final int _cursorIndexOfLtfDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "ltf_downloaded");
      final int _cursorIndexOfSchoolFreezeStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolFreezeStatus");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfLatitude2 = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude2");
      final int _cursorIndexOfLongitude2 = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude2");
      final int _cursorIndexOfHaveMultiLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "haveMultiLocation");
      final int _cursorIndexOfDateUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "dateUpdated");
      // Holds matching rows only. No match gives an empty list.
      final List<SchoolData> _result = new ArrayList<SchoolData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmpDistrict_Id;
        if (_cursor.isNull(_cursorIndexOfDistrictId)) {
          _tmpDistrict_Id = null;
        } else {
          _tmpDistrict_Id = _cursor.getString(_cursorIndexOfDistrictId);
        }
        final String _tmpBlock_Id;
        if (_cursor.isNull(_cursorIndexOfBlockId)) {
          _tmpBlock_Id = null;
        } else {
          _tmpBlock_Id = _cursor.getString(_cursorIndexOfBlockId);
        }
        final String _tmpCluster_Id;
        if (_cursor.isNull(_cursorIndexOfClusterId)) {
          _tmpCluster_Id = null;
        } else {
          _tmpCluster_Id = _cursor.getString(_cursorIndexOfClusterId);
        }
        final String _tmpSchool_Id;
        if (_cursor.isNull(_cursorIndexOfSchoolId)) {
          _tmpSchool_Id = null;
        } else {
          _tmpSchool_Id = _cursor.getString(_cursorIndexOfSchoolId);
        }
        final String _tmpSchool_Name;
        if (_cursor.isNull(_cursorIndexOfSchoolName)) {
          _tmpSchool_Name = null;
        } else {
          _tmpSchool_Name = _cursor.getString(_cursorIndexOfSchoolName);
        }
        final String _tmpUdise_Code;
        if (_cursor.isNull(_cursorIndexOfUdiseCode)) {
          _tmpUdise_Code = null;
        } else {
          _tmpUdise_Code = _cursor.getString(_cursorIndexOfUdiseCode);
        }
        final String _tmpUschcd_Code;
        if (_cursor.isNull(_cursorIndexOfUschcdCode)) {
          _tmpUschcd_Code = null;
        } else {
          _tmpUschcd_Code = _cursor.getString(_cursorIndexOfUschcdCode);
        }
        final String _tmpAcademic_Year;
        if (_cursor.isNull(_cursorIndexOfAcademicYear)) {
          _tmpAcademic_Year = null;
        } else {
          _tmpAcademic_Year = _cursor.getString(_cursorIndexOfAcademicYear);
        }
        final String _tmpManagement_Name;
        if (_cursor.isNull(_cursorIndexOfManagementName)) {
          _tmpManagement_Name = null;
        } else {
          _tmpManagement_Name = _cursor.getString(_cursorIndexOfManagementName);
        }
        final String _tmpCategory_Name;
        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
          _tmpCategory_Name = null;
        } else {
          _tmpCategory_Name = _cursor.getString(_cursorIndexOfCategoryName);
        }
        final String _tmpDownloaded;
        if (_cursor.isNull(_cursorIndexOfDownloaded)) {
          _tmpDownloaded = null;
        } else {
          _tmpDownloaded = _cursor.getString(_cursorIndexOfDownloaded);
        }
        final String _tmpLtf_downloaded;
        if (_cursor.isNull(_cursorIndexOfLtfDownloaded)) {
          _tmpLtf_downloaded = null;
        } else {
          _tmpLtf_downloaded = _cursor.getString(_cursorIndexOfLtfDownloaded);
        }
        final String _tmpSchoolFreezeStatus;
        if (_cursor.isNull(_cursorIndexOfSchoolFreezeStatus)) {
          _tmpSchoolFreezeStatus = null;
        } else {
          _tmpSchoolFreezeStatus = _cursor.getString(_cursorIndexOfSchoolFreezeStatus);
        }
        final String _tmpLat;
        if (_cursor.isNull(_cursorIndexOfLat)) {
          _tmpLat = null;
        } else {
          _tmpLat = _cursor.getString(_cursorIndexOfLat);
        }
        final String _tmpLng;
        if (_cursor.isNull(_cursorIndexOfLng)) {
          _tmpLng = null;
        } else {
          _tmpLng = _cursor.getString(_cursorIndexOfLng);
        }
        final String _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        }
        final String _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        }
        final String _tmpLatitude2;
        if (_cursor.isNull(_cursorIndexOfLatitude2)) {
          _tmpLatitude2 = null;
        } else {
          _tmpLatitude2 = _cursor.getString(_cursorIndexOfLatitude2);
        }
        final String _tmpLongitude2;
        if (_cursor.isNull(_cursorIndexOfLongitude2)) {
          _tmpLongitude2 = null;
        } else {
          _tmpLongitude2 = _cursor.getString(_cursorIndexOfLongitude2);
        }
        final Integer _tmpHaveMultiLocation;
        if (_cursor.isNull(_cursorIndexOfHaveMultiLocation)) {
          _tmpHaveMultiLocation = null;
        } else {
          _tmpHaveMultiLocation = _cursor.getInt(_cursorIndexOfHaveMultiLocation);
        }
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfDateUpdated)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfDateUpdated);
        }
        final Date _tmpDateUpdated;
        // Dates are decoded with the shared converter so that results sort and display with the
        // same values as those written.
        _tmpDateUpdated = __dateTimeTypeConverter.fromTimestamp(_tmp);
        final SchoolData _item = new SchoolData(_tmpDistrict_Id,_tmpBlock_Id,_tmpCluster_Id,_tmpSchool_Id,_tmpSchool_Name,_tmpUdise_Code,_tmpUschcd_Code,_tmpAcademic_Year,_tmpManagement_Name,_tmpCategory_Name,_tmpDownloaded,_tmpLtf_downloaded,_tmpSchoolFreezeStatus,_tmpLat,_tmpLng,_tmpLatitude,_tmpLongitude,_tmpLatitude2,_tmpLongitude2,_tmpHaveMultiLocation,_tmpDateUpdated);
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        // The id is copied from the row so a search hit can be updated or compared by id
        // afterwards.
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
  public LiveData<List<SchoolData>> getAllSchoolUpdateddata() {
    // Newest dateUpdated first. NULL dates sort last in descending order.
    final String _sql = "select * from school_data_table order by dateUpdated desc";
    // This query object is acquired once and kept for the life of the LiveData, because its
    // Callable re-runs the same statement each time the data changes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData watches school_data_table. After any write to that table, it re-runs the
    // Callable while observed and posts a fresh list. false means the query is not wrapped in a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"school_data_table"}, false, new Callable<List<SchoolData>>() {
      @Override
      public List<SchoolData> call() throws Exception {
        // Runs off the caller's thread on each refresh. For that reason this method has no
        // assertNotSuspendingTransaction guard, unlike the blocking reads.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDistrictId = CursorUtil.getColumnIndexOrThrow(_cursor, "district_Id");
          final int _cursorIndexOfBlockId = CursorUtil.getColumnIndexOrThrow(_cursor, "block_Id");
          final int _cursorIndexOfClusterId = CursorUtil.getColumnIndexOrThrow(_cursor, "cluster_Id");
          final int _cursorIndexOfSchoolId = CursorUtil.getColumnIndexOrThrow(_cursor, "school_Id");
          final int _cursorIndexOfSchoolName = CursorUtil.getColumnIndexOrThrow(_cursor, "school_Name");
          final int _cursorIndexOfUdiseCode = CursorUtil.getColumnIndexOrThrow(_cursor, "udise_Code");
          final int _cursorIndexOfUschcdCode = CursorUtil.getColumnIndexOrThrow(_cursor, "uschcd_Code");
          final int _cursorIndexOfAcademicYear = CursorUtil.getColumnIndexOrThrow(_cursor, "academic_Year");
          final int _cursorIndexOfManagementName = CursorUtil.getColumnIndexOrThrow(_cursor, "management_Name");
          final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_Name");
          final int _cursorIndexOfDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "downloaded");
          final int _cursorIndexOfLtfDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "ltf_downloaded");
          final int _cursorIndexOfSchoolFreezeStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolFreezeStatus");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfLatitude2 = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude2");
          final int _cursorIndexOfLongitude2 = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude2");
          final int _cursorIndexOfHaveMultiLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "haveMultiLocation");
          final int _cursorIndexOfDateUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "dateUpdated");
          // Each refresh builds a new list, so observers get a new list object each time.
          final List<SchoolData> _result = new ArrayList<SchoolData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SchoolData _item;
            final String _tmpDistrict_Id;
            if (_cursor.isNull(_cursorIndexOfDistrictId)) {
              _tmpDistrict_Id = null;
            } else {
              _tmpDistrict_Id = _cursor.getString(_cursorIndexOfDistrictId);
            }
            final String _tmpBlock_Id;
            if (_cursor.isNull(_cursorIndexOfBlockId)) {
              _tmpBlock_Id = null;
            } else {
              _tmpBlock_Id = _cursor.getString(_cursorIndexOfBlockId);
            }
            final String _tmpCluster_Id;
            if (_cursor.isNull(_cursorIndexOfClusterId)) {
              _tmpCluster_Id = null;
            } else {
              _tmpCluster_Id = _cursor.getString(_cursorIndexOfClusterId);
            }
            final String _tmpSchool_Id;
            if (_cursor.isNull(_cursorIndexOfSchoolId)) {
              _tmpSchool_Id = null;
            } else {
              _tmpSchool_Id = _cursor.getString(_cursorIndexOfSchoolId);
            }
            final String _tmpSchool_Name;
            if (_cursor.isNull(_cursorIndexOfSchoolName)) {
              _tmpSchool_Name = null;
            } else {
              _tmpSchool_Name = _cursor.getString(_cursorIndexOfSchoolName);
            }
            final String _tmpUdise_Code;
            if (_cursor.isNull(_cursorIndexOfUdiseCode)) {
              _tmpUdise_Code = null;
            } else {
              _tmpUdise_Code = _cursor.getString(_cursorIndexOfUdiseCode);
            }
            final String _tmpUschcd_Code;
            if (_cursor.isNull(_cursorIndexOfUschcdCode)) {
              _tmpUschcd_Code = null;
            } else {
              _tmpUschcd_Code = _cursor.getString(_cursorIndexOfUschcdCode);
            }
            final String _tmpAcademic_Year;
            if (_cursor.isNull(_cursorIndexOfAcademicYear)) {
              _tmpAcademic_Year = null;
            } else {
              _tmpAcademic_Year = _cursor.getString(_cursorIndexOfAcademicYear);
            }
            final String _tmpManagement_Name;
            if (_cursor.isNull(_cursorIndexOfManagementName)) {
              _tmpManagement_Name = null;
            } else {
              _tmpManagement_Name = _cursor.getString(_cursorIndexOfManagementName);
            }
            final String _tmpCategory_Name;
            if (_cursor.isNull(_cursorIndexOfCategoryName)) {
              _tmpCategory_Name = null;
            } else {
              _tmpCategory_Name = _cursor.getString(_cursorIndexOfCategoryName);
            }
            final String _tmpDownloaded;
            if (_cursor.isNull(_cursorIndexOfDownloaded)) {
              _tmpDownloaded = null;
            } else {
              _tmpDownloaded = _cursor.getString(_cursorIndexOfDownloaded);
            }
            final String _tmpLtf_downloaded;
            if (_cursor.isNull(_cursorIndexOfLtfDownloaded)) {
              _tmpLtf_downloaded = null;
            } else {
              _tmpLtf_downloaded = _cursor.getString(_cursorIndexOfLtfDownloaded);
            }
            final String _tmpSchoolFreezeStatus;
            if (_cursor.isNull(_cursorIndexOfSchoolFreezeStatus)) {
              _tmpSchoolFreezeStatus = null;
            } else {
              _tmpSchoolFreezeStatus = _cursor.getString(_cursorIndexOfSchoolFreezeStatus);
            }
            final String _tmpLat;
            if (_cursor.isNull(_cursorIndexOfLat)) {
              _tmpLat = null;
            } else {
              _tmpLat = _cursor.getString(_cursorIndexOfLat);
            }
            final String _tmpLng;
            if (_cursor.isNull(_cursorIndexOfLng)) {
              _tmpLng = null;
            } else {
              _tmpLng = _cursor.getString(_cursorIndexOfLng);
            }
            final String _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
            }
            final String _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
            }
            final String _tmpLatitude2;
            if (_cursor.isNull(_cursorIndexOfLatitude2)) {
              _tmpLatitude2 = null;
            } else {
              _tmpLatitude2 = _cursor.getString(_cursorIndexOfLatitude2);
            }
            final String _tmpLongitude2;
            if (_cursor.isNull(_cursorIndexOfLongitude2)) {
              _tmpLongitude2 = null;
            } else {
              _tmpLongitude2 = _cursor.getString(_cursorIndexOfLongitude2);
            }
            final Integer _tmpHaveMultiLocation;
            if (_cursor.isNull(_cursorIndexOfHaveMultiLocation)) {
              _tmpHaveMultiLocation = null;
            } else {
              _tmpHaveMultiLocation = _cursor.getInt(_cursorIndexOfHaveMultiLocation);
            }
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfDateUpdated)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfDateUpdated);
            }
            final Date _tmpDateUpdated;
            _tmpDateUpdated = __dateTimeTypeConverter.fromTimestamp(_tmp);
            // Builds the same 21-argument entity as the other list queries. The id is applied just
            // below.
            _item = new SchoolData(_tmpDistrict_Id,_tmpBlock_Id,_tmpCluster_Id,_tmpSchool_Id,_tmpSchool_Name,_tmpUdise_Code,_tmpUschcd_Code,_tmpAcademic_Year,_tmpManagement_Name,_tmpCategory_Name,_tmpDownloaded,_tmpLtf_downloaded,_tmpSchoolFreezeStatus,_tmpLat,_tmpLng,_tmpLatitude,_tmpLongitude,_tmpLatitude2,_tmpLongitude2,_tmpHaveMultiLocation,_tmpDateUpdated);
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here. The statement must outlive this call, because the next
          // refresh runs it again.
          _cursor.close();
        }
      }

      // When the Callable is garbage collected, finalize releases the pooled query object that was
      // kept alive for reuse.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public String getSchoolname(final String udiseCode) {
    // Returns only the name column for rows whose udise_Code equals the argument. If several rows
    // share the code, the one returned is whichever SQLite yields first, because there is no ORDER
    // BY.
    final String _sql = "select school_Name from school_data_table where udise_Code = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null code binds NULL, and `= NULL` matches nothing, so the method returns null.
    if (udiseCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, udiseCode);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // Only the first row is read. No matching row and a row with a NULL name both give null, so
      // callers cannot tell them apart.
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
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
  public String getSchoolnameByid(final String id) {
    // Despite the parameter name, this matches the text column school_Id, not the integer id key
    // used by the update methods.
    final String _sql = "select school_Name from school_data_table where school_Id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument matches no row and leads to a null result.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // Reads only the first matching row. When none exists, the method returns null without
      // throwing.
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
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
  public List<SchoolData> getAllDownloadedSchoolData(final String downloaded) {
    // Exact text match on downloaded. A null argument matches nothing, so it cannot be used to
    // fetch rows whose flag is NULL.
    final String _sql = "SELECT * FROM school_data_table where downloaded = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (downloaded == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, downloaded);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the filter on the calling thread, with the same cursor handling as the other list
    // queries.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDistrictId = CursorUtil.getColumnIndexOrThrow(_cursor, "district_Id");
      final int _cursorIndexOfBlockId = CursorUtil.getColumnIndexOrThrow(_cursor, "block_Id");
      final int _cursorIndexOfClusterId = CursorUtil.getColumnIndexOrThrow(_cursor, "cluster_Id");
      final int _cursorIndexOfSchoolId = CursorUtil.getColumnIndexOrThrow(_cursor, "school_Id");
      final int _cursorIndexOfSchoolName = CursorUtil.getColumnIndexOrThrow(_cursor, "school_Name");
      final int _cursorIndexOfUdiseCode = CursorUtil.getColumnIndexOrThrow(_cursor, "udise_Code");
      final int _cursorIndexOfUschcdCode = CursorUtil.getColumnIndexOrThrow(_cursor, "uschcd_Code");
      final int _cursorIndexOfAcademicYear = CursorUtil.getColumnIndexOrThrow(_cursor, "academic_Year");
      final int _cursorIndexOfManagementName = CursorUtil.getColumnIndexOrThrow(_cursor, "management_Name");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_Name");
      final int _cursorIndexOfDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "downloaded");
      final int _cursorIndexOfLtfDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "ltf_downloaded");
      final int _cursorIndexOfSchoolFreezeStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolFreezeStatus");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfLatitude2 = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude2");
      final int _cursorIndexOfLongitude2 = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude2");
      final int _cursorIndexOfHaveMultiLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "haveMultiLocation");
      final int _cursorIndexOfDateUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "dateUpdated");
      // The result has the same length as getAllDownloadedSchoolDataMon returns for the same
      // argument, provided no write happens in between.
      final List<SchoolData> _result = new ArrayList<SchoolData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmpDistrict_Id;
        if (_cursor.isNull(_cursorIndexOfDistrictId)) {
          _tmpDistrict_Id = null;
        } else {
          _tmpDistrict_Id = _cursor.getString(_cursorIndexOfDistrictId);
        }
        final String _tmpBlock_Id;
        if (_cursor.isNull(_cursorIndexOfBlockId)) {
          _tmpBlock_Id = null;
        } else {
          _tmpBlock_Id = _cursor.getString(_cursorIndexOfBlockId);
        }
        final String _tmpCluster_Id;
        if (_cursor.isNull(_cursorIndexOfClusterId)) {
          _tmpCluster_Id = null;
        } else {
          _tmpCluster_Id = _cursor.getString(_cursorIndexOfClusterId);
        }
        final String _tmpSchool_Id;
        if (_cursor.isNull(_cursorIndexOfSchoolId)) {
          _tmpSchool_Id = null;
        } else {
          _tmpSchool_Id = _cursor.getString(_cursorIndexOfSchoolId);
        }
        final String _tmpSchool_Name;
        if (_cursor.isNull(_cursorIndexOfSchoolName)) {
          _tmpSchool_Name = null;
        } else {
          _tmpSchool_Name = _cursor.getString(_cursorIndexOfSchoolName);
        }
        final String _tmpUdise_Code;
        if (_cursor.isNull(_cursorIndexOfUdiseCode)) {
          _tmpUdise_Code = null;
        } else {
          _tmpUdise_Code = _cursor.getString(_cursorIndexOfUdiseCode);
        }
        final String _tmpUschcd_Code;
        if (_cursor.isNull(_cursorIndexOfUschcdCode)) {
          _tmpUschcd_Code = null;
        } else {
          _tmpUschcd_Code = _cursor.getString(_cursorIndexOfUschcdCode);
        }
        final String _tmpAcademic_Year;
        if (_cursor.isNull(_cursorIndexOfAcademicYear)) {
          _tmpAcademic_Year = null;
        } else {
          _tmpAcademic_Year = _cursor.getString(_cursorIndexOfAcademicYear);
        }
        final String _tmpManagement_Name;
        if (_cursor.isNull(_cursorIndexOfManagementName)) {
          _tmpManagement_Name = null;
        } else {
          _tmpManagement_Name = _cursor.getString(_cursorIndexOfManagementName);
        }
        final String _tmpCategory_Name;
        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
          _tmpCategory_Name = null;
        } else {
          _tmpCategory_Name = _cursor.getString(_cursorIndexOfCategoryName);
        }
        final String _tmpDownloaded;
        if (_cursor.isNull(_cursorIndexOfDownloaded)) {
          _tmpDownloaded = null;
        } else {
          _tmpDownloaded = _cursor.getString(_cursorIndexOfDownloaded);
        }
        final String _tmpLtf_downloaded;
        if (_cursor.isNull(_cursorIndexOfLtfDownloaded)) {
          _tmpLtf_downloaded = null;
        } else {
          _tmpLtf_downloaded = _cursor.getString(_cursorIndexOfLtfDownloaded);
        }
        final String _tmpSchoolFreezeStatus;
        if (_cursor.isNull(_cursorIndexOfSchoolFreezeStatus)) {
          _tmpSchoolFreezeStatus = null;
        } else {
          _tmpSchoolFreezeStatus = _cursor.getString(_cursorIndexOfSchoolFreezeStatus);
        }
        final String _tmpLat;
        if (_cursor.isNull(_cursorIndexOfLat)) {
          _tmpLat = null;
        } else {
          _tmpLat = _cursor.getString(_cursorIndexOfLat);
        }
        final String _tmpLng;
        if (_cursor.isNull(_cursorIndexOfLng)) {
          _tmpLng = null;
        } else {
          _tmpLng = _cursor.getString(_cursorIndexOfLng);
        }
        final String _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        }
        final String _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        }
        final String _tmpLatitude2;
        if (_cursor.isNull(_cursorIndexOfLatitude2)) {
          _tmpLatitude2 = null;
        } else {
          _tmpLatitude2 = _cursor.getString(_cursorIndexOfLatitude2);
        }
        final String _tmpLongitude2;
        if (_cursor.isNull(_cursorIndexOfLongitude2)) {
          _tmpLongitude2 = null;
        } else {
          _tmpLongitude2 = _cursor.getString(_cursorIndexOfLongitude2);
        }
        final Integer _tmpHaveMultiLocation;
        if (_cursor.isNull(_cursorIndexOfHaveMultiLocation)) {
          _tmpHaveMultiLocation = null;
        } else {
          _tmpHaveMultiLocation = _cursor.getInt(_cursorIndexOfHaveMultiLocation);
        }
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfDateUpdated)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfDateUpdated);
        }
        final Date _tmpDateUpdated;
        _tmpDateUpdated = __dateTimeTypeConverter.fromTimestamp(_tmp);
        final SchoolData _item = new SchoolData(_tmpDistrict_Id,_tmpBlock_Id,_tmpCluster_Id,_tmpSchool_Id,_tmpSchool_Name,_tmpUdise_Code,_tmpUschcd_Code,_tmpAcademic_Year,_tmpManagement_Name,_tmpCategory_Name,_tmpDownloaded,_tmpLtf_downloaded,_tmpSchoolFreezeStatus,_tmpLat,_tmpLng,_tmpLatitude,_tmpLongitude,_tmpLatitude2,_tmpLongitude2,_tmpHaveMultiLocation,_tmpDateUpdated);
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        // id is set last, as in every SchoolData read here.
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
  public int getAllSchoolTaggedCount() {
    // Counts every row in school_data_table, whatever its flags hold.
    final String _sql = "SELECT count(*) FROM school_data_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // count(*) always yields exactly one row, so the 0 fallback is reached only if the cursor
      // unexpectedly has none.
      if(_cursor.moveToFirst()) {
        // Reads column 0 as an int. An empty table gives 0.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getAllDownloadedSchoolDataMon(final String downloaded) {
    // Counts rows using the same downloaded filter as getAllDownloadedSchoolData, without loading
    // the rows. A null argument counts 0.
    final String _sql = "SELECT count(*) FROM school_data_table where downloaded = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (downloaded == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, downloaded);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // The single count row is read. The else branch returns 0 as a fallback.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getAllDownloadedSchoolDataLTF(final String downloaded) {
    // Counts rows whose ltf_downloaded equals the argument. It pairs with
    // getAllLTFDownloadedSchoolData, and a null argument counts 0.
    final String _sql = "SELECT count(*) FROM school_data_table where ltf_downloaded=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (downloaded == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, downloaded);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // The count comes from column 0 of the single aggregate row.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SchoolData> getAllLTFDownloadedSchoolData(final String downloaded) {
    // Lists rows whose ltf_downloaded equals the argument exactly, in no defined order. A null
    // argument returns an empty list.
    final String _sql = "SELECT * FROM school_data_table where ltf_downloaded = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (downloaded == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, downloaded);
    }
    __db.assertNotSuspendingTransaction();
    // Executes synchronously, with the same cursor closing and statement release rules as the
    // other blocking reads.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDistrictId = CursorUtil.getColumnIndexOrThrow(_cursor, "district_Id");
      final int _cursorIndexOfBlockId = CursorUtil.getColumnIndexOrThrow(_cursor, "block_Id");
      final int _cursorIndexOfClusterId = CursorUtil.getColumnIndexOrThrow(_cursor, "cluster_Id");
      final int _cursorIndexOfSchoolId = CursorUtil.getColumnIndexOrThrow(_cursor, "school_Id");
      final int _cursorIndexOfSchoolName = CursorUtil.getColumnIndexOrThrow(_cursor, "school_Name");
      final int _cursorIndexOfUdiseCode = CursorUtil.getColumnIndexOrThrow(_cursor, "udise_Code");
      final int _cursorIndexOfUschcdCode = CursorUtil.getColumnIndexOrThrow(_cursor, "uschcd_Code");
      final int _cursorIndexOfAcademicYear = CursorUtil.getColumnIndexOrThrow(_cursor, "academic_Year");
      final int _cursorIndexOfManagementName = CursorUtil.getColumnIndexOrThrow(_cursor, "management_Name");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_Name");
      final int _cursorIndexOfDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "downloaded");
      final int _cursorIndexOfLtfDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "ltf_downloaded");
      final int _cursorIndexOfSchoolFreezeStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolFreezeStatus");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfLatitude2 = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude2");
      final int _cursorIndexOfLongitude2 = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude2");
      final int _cursorIndexOfHaveMultiLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "haveMultiLocation");
      final int _cursorIndexOfDateUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "dateUpdated");
      // Presized to the number of matching rows. No match gives an empty list.
      final List<SchoolData> _result = new ArrayList<SchoolData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmpDistrict_Id;
        if (_cursor.isNull(_cursorIndexOfDistrictId)) {
          _tmpDistrict_Id = null;
        } else {
          _tmpDistrict_Id = _cursor.getString(_cursorIndexOfDistrictId);
        }
        final String _tmpBlock_Id;
        if (_cursor.isNull(_cursorIndexOfBlockId)) {
          _tmpBlock_Id = null;
        } else {
          _tmpBlock_Id = _cursor.getString(_cursorIndexOfBlockId);
        }
        final String _tmpCluster_Id;
        if (_cursor.isNull(_cursorIndexOfClusterId)) {
          _tmpCluster_Id = null;
        } else {
          _tmpCluster_Id = _cursor.getString(_cursorIndexOfClusterId);
        }
        final String _tmpSchool_Id;
        if (_cursor.isNull(_cursorIndexOfSchoolId)) {
          _tmpSchool_Id = null;
        } else {
          _tmpSchool_Id = _cursor.getString(_cursorIndexOfSchoolId);
        }
        final String _tmpSchool_Name;
        if (_cursor.isNull(_cursorIndexOfSchoolName)) {
          _tmpSchool_Name = null;
        } else {
          _tmpSchool_Name = _cursor.getString(_cursorIndexOfSchoolName);
        }
        final String _tmpUdise_Code;
        if (_cursor.isNull(_cursorIndexOfUdiseCode)) {
          _tmpUdise_Code = null;
        } else {
          _tmpUdise_Code = _cursor.getString(_cursorIndexOfUdiseCode);
        }
        final String _tmpUschcd_Code;
        if (_cursor.isNull(_cursorIndexOfUschcdCode)) {
          _tmpUschcd_Code = null;
        } else {
          _tmpUschcd_Code = _cursor.getString(_cursorIndexOfUschcdCode);
        }
        final String _tmpAcademic_Year;
        if (_cursor.isNull(_cursorIndexOfAcademicYear)) {
          _tmpAcademic_Year = null;
        } else {
          _tmpAcademic_Year = _cursor.getString(_cursorIndexOfAcademicYear);
        }
        final String _tmpManagement_Name;
        if (_cursor.isNull(_cursorIndexOfManagementName)) {
          _tmpManagement_Name = null;
        } else {
          _tmpManagement_Name = _cursor.getString(_cursorIndexOfManagementName);
        }
        final String _tmpCategory_Name;
        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
          _tmpCategory_Name = null;
        } else {
          _tmpCategory_Name = _cursor.getString(_cursorIndexOfCategoryName);
        }
        final String _tmpDownloaded;
        if (_cursor.isNull(_cursorIndexOfDownloaded)) {
          _tmpDownloaded = null;
        } else {
          _tmpDownloaded = _cursor.getString(_cursorIndexOfDownloaded);
        }
        final String _tmpLtf_downloaded;
        if (_cursor.isNull(_cursorIndexOfLtfDownloaded)) {
          _tmpLtf_downloaded = null;
        } else {
          _tmpLtf_downloaded = _cursor.getString(_cursorIndexOfLtfDownloaded);
        }
        final String _tmpSchoolFreezeStatus;
        if (_cursor.isNull(_cursorIndexOfSchoolFreezeStatus)) {
          _tmpSchoolFreezeStatus = null;
        } else {
          _tmpSchoolFreezeStatus = _cursor.getString(_cursorIndexOfSchoolFreezeStatus);
        }
        final String _tmpLat;
        if (_cursor.isNull(_cursorIndexOfLat)) {
          _tmpLat = null;
        } else {
          _tmpLat = _cursor.getString(_cursorIndexOfLat);
        }
        final String _tmpLng;
        if (_cursor.isNull(_cursorIndexOfLng)) {
          _tmpLng = null;
        } else {
          _tmpLng = _cursor.getString(_cursorIndexOfLng);
        }
        final String _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        }
        final String _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        }
        final String _tmpLatitude2;
        if (_cursor.isNull(_cursorIndexOfLatitude2)) {
          _tmpLatitude2 = null;
        } else {
          _tmpLatitude2 = _cursor.getString(_cursorIndexOfLatitude2);
        }
        final String _tmpLongitude2;
        if (_cursor.isNull(_cursorIndexOfLongitude2)) {
          _tmpLongitude2 = null;
        } else {
          _tmpLongitude2 = _cursor.getString(_cursorIndexOfLongitude2);
        }
        final Integer _tmpHaveMultiLocation;
        if (_cursor.isNull(_cursorIndexOfHaveMultiLocation)) {
          _tmpHaveMultiLocation = null;
        } else {
          _tmpHaveMultiLocation = _cursor.getInt(_cursorIndexOfHaveMultiLocation);
        }
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfDateUpdated)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfDateUpdated);
        }
        final Date _tmpDateUpdated;
        _tmpDateUpdated = __dateTimeTypeConverter.fromTimestamp(_tmp);
        // Builds the same 21-argument entity as every SchoolData read, so its field order must
        // stay in step with the constructor.
        final SchoolData _item = new SchoolData(_tmpDistrict_Id,_tmpBlock_Id,_tmpCluster_Id,_tmpSchool_Id,_tmpSchool_Name,_tmpUdise_Code,_tmpUschcd_Code,_tmpAcademic_Year,_tmpManagement_Name,_tmpCategory_Name,_tmpDownloaded,_tmpLtf_downloaded,_tmpSchoolFreezeStatus,_tmpLat,_tmpLng,_tmpLatitude,_tmpLongitude,_tmpLatitude2,_tmpLongitude2,_tmpHaveMultiLocation,_tmpDateUpdated);
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list, which tells Room that this DAO needs no externally supplied type
  // converters. The Date converter is created directly in the field above instead.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
