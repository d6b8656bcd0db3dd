/*
 * Stores and reads rows of ltf_question_table, where every column except the numeric id is bound
 * and read as a string. Writes go through four entity adapters and two shared delete statements,
 * all built once in the constructor. Each write method wraps its single adapter or statement call
 * in a database transaction that commits only if that call returns normally. Reads bind their
 * arguments into a pooled query, look up column positions once, copy each cursor row into a new
 * LTFQuestionTable, and close the cursor and return the query to the pool in a finally block.
 * Nothing is kept between calls except the database handle and these helpers.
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

import com.mibetec.evidyavahini.localDB.entities.LTFQuestionTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LTFQuestionDao_Impl implements LTFQuestionDao {
  // Database that every adapter and shared statement below is bound to. Every write method also
  // calls it to begin, mark and end its transaction, so all writes run against this one handle.
  private final RoomDatabase __db;

  // Plain insert used only by insert(). Because it uses OR ABORT, a row that clashes with an
  // existing key or other constraint makes the statement throw instead of overwriting the stored
  // row.
  private final EntityInsertionAdapter<LTFQuestionTable> __insertionAdapterOfLTFQuestionTable;

  // Insert that overwrites on conflict, used only by insertAll(). When a batch is loaded a second
  // time with the same ids, the rows already stored are replaced instead of causing an error.
  private final EntityInsertionAdapter<LTFQuestionTable> __replacementAdapterOfLTFQuestionTable;

  // Delete keyed on id alone, used only by delete(). Apart from the id, the entity passed in plays
  // no part.
  private final EntityDeletionOrUpdateAdapter<LTFQuestionTable> __deletionAdapterOfLTFQuestionTable;

  // Rewrites all eleven columns of the row whose id matches the entity, used only by update().
  private final EntityDeletionOrUpdateAdapter<LTFQuestionTable> __updateAdapterOfLTFQuestionTable;

  // Reusable compiled statement that empties the table. It takes no parameters, so nothing is
  // bound before it runs.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllQuestiondata;

  // Reusable compiled delete filtered on school_id. Its single parameter is bound again on each
  // call to deleteQuestiondata().
  private final SharedSQLiteStatement __preparedStmtOfDeleteQuestiondata;

  // Builds every adapter and shared statement once against the given database. Each anonymous
  // class only supplies its SQL text and the mapping from entity fields to parameter positions.
  // The base classes prepare and run the statements when a DAO method calls them.
  public LTFQuestionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLTFQuestionTable = new EntityInsertionAdapter<LTFQuestionTable>(__db) {
      @Override
      public String createQuery() {
        // Parameter positions follow this column list: position 1 is id, then positions 2 to 11
        // are classId through school_id in the order written, and bind() must keep exactly that
        // order. The nullif(?, 0) turns an id of 0 into NULL, so an entity whose id is still 0 is
        // not stored with the literal key 0. Any non-zero id is written as given.
        return "INSERT OR ABORT INTO `ltf_question_table` (`id`,`classId`,`Subjectid`,`Subjectname`,`Competency`,`Topicid`,`TopicName`,`Qid`,`Qval`,`lid`,`school_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LTFQuestionTable value) {
        // The id is always bound as a number and never as NULL. The zero case is handled by nullif
        // in the SQL, not here.
        stmt.bindLong(1, value.getId());
        // Each string field is checked for null first and, when absent, bound with bindNull so it
        // is stored as SQL NULL. The same pattern repeats for every position from 2 to 11.
        if (value.getClassId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getClassId());
        }
        if (value.getSubjectid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSubjectid());
        }
        if (value.getSubjectname() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSubjectname());
        }
        if (value.getCompetency() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCompetency());
        }
        if (value.getTopicid() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTopicid());
        }
        if (value.getTopicName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTopicName());
        }
        if (value.getQid() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getQid());
        }
        if (value.getQval() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getQval());
        }
        if (value.getLid() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLid());
        }
        if (value.getSchool_id() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSchool_id());
        }
      }
    };
    this.__replacementAdapterOfLTFQuestionTable = new EntityInsertionAdapter<LTFQuestionTable>(__db) {
      @Override
      public String createQuery() {
        // Same column list and nullif id handling as the plain insert. With OR REPLACE, SQLite
        // deletes any existing row that conflicts on a unique key and inserts this one in its
        // place, so a duplicate raises no exception.
        return "INSERT OR REPLACE INTO `ltf_question_table` (`id`,`classId`,`Subjectid`,`Subjectname`,`Competency`,`Topicid`,`TopicName`,`Qid`,`Qval`,`lid`,`school_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LTFQuestionTable value) {
        // This binding must stay identical in order to the plain insert adapter, because both
        // adapters use the same column list. A change to one column list without the other would
        // send values to the wrong columns.
        stmt.bindLong(1, value.getId());
        if (value.getClassId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getClassId());
        }
        if (value.getSubjectid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSubjectid());
        }
        if (value.getSubjectname() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSubjectname());
        }
        if (value.getCompetency() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCompetency());
        }
        if (value.getTopicid() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTopicid());
        }
        if (value.getTopicName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTopicName());
        }
        if (value.getQid() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getQid());
        }
        if (value.getQval() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getQval());
        }
        if (value.getLid() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLid());
        }
        if (value.getSchool_id() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSchool_id());
        }
      }
    };
    this.__deletionAdapterOfLTFQuestionTable = new EntityDeletionOrUpdateAdapter<LTFQuestionTable>(__db) {
      @Override
      public String createQuery() {
        // Only the id picks the row. An id that matches no row deletes nothing and raises no
        // error.
        return "DELETE FROM `ltf_question_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LTFQuestionTable value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfLTFQuestionTable = new EntityDeletionOrUpdateAdapter<LTFQuestionTable>(__db) {
      @Override
      public String createQuery() {
        // The statement takes twelve parameters: eleven SET values, then the id again for the
        // WHERE clause. The same id feeds both SET id and WHERE id, so an update never changes a
        // row's key. OR ABORT makes the statement throw if the new values break a constraint.
        return "UPDATE OR ABORT `ltf_question_table` SET `id` = ?,`classId` = ?,`Subjectid` = ?,`Subjectname` = ?,`Competency` = ?,`Topicid` = ?,`TopicName` = ?,`Qid` = ?,`Qval` = ?,`lid` = ?,`school_id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LTFQuestionTable value) {
        // Position 1 sets id to the same value that position 12 matches on, which leaves the key
        // unchanged.
        stmt.bindLong(1, value.getId());
        if (value.getClassId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getClassId());
        }
        if (value.getSubjectid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSubjectid());
        }
        if (value.getSubjectname() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSubjectname());
        }
        if (value.getCompetency() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCompetency());
        }
        if (value.getTopicid() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTopicid());
        }
        if (value.getTopicName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTopicName());
        }
        if (value.getQid() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getQid());
        }
        if (value.getQval() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getQval());
        }
        if (value.getLid() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLid());
        }
        if (value.getSchool_id() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSchool_id());
        }
        // Binds the WHERE id. If no stored row has this id, the update changes nothing and does
        // not fail.
        stmt.bindLong(12, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAllQuestiondata = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row is removed, whatever its school, class or
        // subject.
        final String _query = "DELETE FROM ltf_question_table";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteQuestiondata = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only rows whose school_id equals the bound text are removed. A NULL argument removes
        // nothing, because school_id = NULL is never true in SQL.
        final String _query = "DELETE FROM ltf_question_table where school_id=?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final LTFQuestionTable q) {
    // The same check runs first in every method here, before any statement is prepared or any
    // transaction begins.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLTFQuestionTable.insert(q);
      // The transaction is marked successful only once the insert has returned. If the insert
      // throws on a conflict, endTransaction in the finally block rolls it back and the exception
      // reaches the caller.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<LTFQuestionTable> questionTables) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written inside one transaction. If any element fails, every row of the
      // batch is rolled back. An empty list commits with no change.
      __replacementAdapterOfLTFQuestionTable.insert(questionTables);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final LTFQuestionTable q) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle() runs the id-based delete for this one entity. The count of removed rows that it
      // produces is not passed back to the caller.
      __deletionAdapterOfLTFQuestionTable.handle(q);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final LTFQuestionTable q) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The update runs inside its own transaction, like the other writes. The affected-row count
      // from handle() is dropped, so the caller cannot tell whether a row matched.
      __updateAdapterOfLTFQuestionTable.handle(q);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllQuestiondata() {
    __db.assertNotSuspendingTransaction();
    // acquire() gives out the shared compiled statement, or a separate one if the shared one is
    // already in use. Every acquire must be paired with the release() in the finally block.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllQuestiondata.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Being in the finally block, the release runs even when the delete throws, so the shared
      // statement is always returned for later calls.
      __preparedStmtOfDeleteAllQuestiondata.release(_stmt);
    }
  }

  @Override
  public void deleteQuestiondata(final String school_id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteQuestiondata.acquire();
    // The argument is bound before the transaction opens. Binding position 1 again on the shared
    // statement overwrites the value bound by any earlier call.
    if (school_id == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, school_id);
    }
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed, which this method discards.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteQuestiondata.release(_stmt);
    }
  }

  @Override
  public List<LTFQuestionTable> getALLQuestionsByClassID(final String class_id) {
    // Exact match on the stored classId with no ORDER BY, so rows come back in whatever order
    // SQLite reads them.
    final String _sql = "SELECT * FROM ltf_question_table WHERE classId = ?";
    // Takes a query object from a pool, sized for one argument. It goes back to the pool through
    // release() in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null class_id binds NULL. Since classId = NULL is never true, the method then returns an
    // empty list rather than failing.
    if (class_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, class_id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. If a column is missing,
      // getColumnIndexOrThrow throws here rather than letting the loop read the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "classId");
      final int _cursorIndexOfSubjectid = CursorUtil.getColumnIndexOrThrow(_cursor, "Subjectid");
      final int _cursorIndexOfSubjectname = CursorUtil.getColumnIndexOrThrow(_cursor, "Subjectname");
      final int _cursorIndexOfCompetency = CursorUtil.getColumnIndexOrThrow(_cursor, "Competency");
      final int _cursorIndexOfTopicid = CursorUtil.getColumnIndexOrThrow(_cursor, "Topicid");
      final int _cursorIndexOfTopicName = CursorUtil.getColumnIndexOrThrow(_cursor, "TopicName");
      final int _cursorIndexOfQid = CursorUtil.getColumnIndexOrThrow(_cursor, "Qid");
      final int _cursorIndexOfQval = CursorUtil.getColumnIndexOrThrow(_cursor, "Qval");
      final int _cursorIndexOfLid = CursorUtil.getColumnIndexOrThrow(_cursor, "lid");
      final int _cursorIndexOfSchoolId = CursorUtil.getColumnIndexOrThrow(_cursor, "school_id");
      // The list is pre-sized to the cursor's row count. When no row matches, the method returns
      // an empty list, never null.
      final List<LTFQuestionTable> _result = new ArrayList<LTFQuestionTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LTFQuestionTable _item;
        _item = new LTFQuestionTable();
        // The id is read with getInt. Every other column is read as a string and stays null
        // whenever the stored value is NULL.
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        final String _tmpClassId;
        if (_cursor.isNull(_cursorIndexOfClassId)) {
          _tmpClassId = null;
        } else {
          _tmpClassId = _cursor.getString(_cursorIndexOfClassId);
        }
        _item.setClassId(_tmpClassId);
        final String _tmpSubjectid;
        if (_cursor.isNull(_cursorIndexOfSubjectid)) {
          _tmpSubjectid = null;
        } else {
          _tmpSubjectid = _cursor.getString(_cursorIndexOfSubjectid);
        }
        _item.setSubjectid(_tmpSubjectid);
        final String _tmpSubjectname;
        if (_cursor.isNull(_cursorIndexOfSubjectname)) {
          _tmpSubjectname = null;
        } else {
          _tmpSubjectname = _cursor.getString(_cursorIndexOfSubjectname);
        }
        _item.setSubjectname(_tmpSubjectname);
        final String _tmpCompetency;
        if (_cursor.isNull(_cursorIndexOfCompetency)) {
          _tmpCompetency = null;
        } else {
          _tmpCompetency = _cursor.getString(_cursorIndexOfCompetency);
        }
        _item.setCompetency(_tmpCompetency);
        final String _tmpTopicid;
        if (_cursor.isNull(_cursorIndexOfTopicid)) {
          _tmpTopicid = null;
        } else {
          _tmpTopicid = _cursor.getString(_cursorIndexOfTopicid);
        }
        _item.setTopicid(_tmpTopicid);
        final String _tmpTopicName;
        if (_cursor.isNull(_cursorIndexOfTopicName)) {
          _tmpTopicName = null;
        } else {
          _tmpTopicName = _cursor.getString(_cursorIndexOfTopicName);
        }
        _item.setTopicName(_tmpTopicName);
        final String _tmpQid;
        if (_cursor.isNull(_cursorIndexOfQid)) {
          _tmpQid = null;
        } else {
          _tmpQid = _cursor.getString(_cursorIndexOfQid);
        }
        _item.setQid(_tmpQid);
        final String _tmpQval;
        if (_cursor.isNull(_cursorIndexOfQval)) {
          _tmpQval = null;
        } else {
          _tmpQval = _cursor.getString(_cursorIndexOfQval);
        }
        _item.setQval(_tmpQval);
        final String _tmpLid;
        if (_cursor.isNull(_cursorIndexOfLid)) {
          _tmpLid = null;
        } else {
          _tmpLid = _cursor.getString(_cursorIndexOfLid);
        }
        _item.setLid(_tmpLid);
        final String _tmpSchool_id;
        if (_cursor.isNull(_cursorIndexOfSchoolId)) {
          _tmpSchool_id = null;
        } else {
          _tmpSchool_id = _cursor.getString(_cursorIndexOfSchoolId);
        }
        _item.setSchool_id(_tmpSchool_id);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even if mapping throws, so the pooled query is
      // not lost.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<LTFQuestionTable> getALLQuestionsByClassIDANDSUBID(final int classid,
                                                                 final String school_id,
                                                                 final String subject_id) {
    // classId, Topicid and lid are cast to integers so they compare and sort as numbers. For
    // example, with classid 9 a row holding "10" is excluded because 10 <= 9 is false, even though
    // the text "10" sorts before "9". Results are ordered by topic number and then by lid, both
    // ascending, and rows equal on both keys have no fixed order. SQLite casts text without a
    // leading number to 0, so such rows pass any classid of 0 or more and sort first.
    final String _sql = "SELECT * FROM ltf_question_table WHERE CAST(classId as INTEGER)<=? AND school_id=? and Subjectid=? ORDER BY CAST(Topicid as INTEGER),CAST(lid as INTEGER) ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // classid is the only argument bound as a number. It acts as an inclusive upper bound, so
    // every class up to and including it is returned for the given school and subject.
    _statement.bindLong(_argIndex, classid);
    _argIndex = 2;
    // If school_id or subject_id is null, the method binds NULL and the query then matches no
    // rows.
    if (school_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, school_id);
    }
    _argIndex = 3;
    if (subject_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subject_id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "classId");
      final int _cursorIndexOfSubjectid = CursorUtil.getColumnIndexOrThrow(_cursor, "Subjectid");
      final int _cursorIndexOfSubjectname = CursorUtil.getColumnIndexOrThrow(_cursor, "Subjectname");
      final int _cursorIndexOfCompetency = CursorUtil.getColumnIndexOrThrow(_cursor, "Competency");
      final int _cursorIndexOfTopicid = CursorUtil.getColumnIndexOrThrow(_cursor, "Topicid");
      final int _cursorIndexOfTopicName = CursorUtil.getColumnIndexOrThrow(_cursor, "TopicName");
      final int _cursorIndexOfQid = CursorUtil.getColumnIndexOrThrow(_cursor, "Qid");
      final int _cursorIndexOfQval = CursorUtil.getColumnIndexOrThrow(_cursor, "Qval");
      final int _cursorIndexOfLid = CursorUtil.getColumnIndexOrThrow(_cursor, "lid");
      final int _cursorIndexOfSchoolId = CursorUtil.getColumnIndexOrThrow(_cursor, "school_id");
      // The row mapping below is the same in every reader here, so a change to the table's columns
      // has to be made in each of them.
      final List<LTFQuestionTable> _result = new ArrayList<LTFQuestionTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LTFQuestionTable _item;
        _item = new LTFQuestionTable();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        final String _tmpClassId;
        if (_cursor.isNull(_cursorIndexOfClassId)) {
          _tmpClassId = null;
        } else {
          _tmpClassId = _cursor.getString(_cursorIndexOfClassId);
        }
        _item.setClassId(_tmpClassId);
        final String _tmpSubjectid;
        if (_cursor.isNull(_cursorIndexOfSubjectid)) {
          _tmpSubjectid = null;
        } else {
          _tmpSubjectid = _cursor.getString(_cursorIndexOfSubjectid);
        }
        _item.setSubjectid(_tmpSubjectid);
        final String _tmpSubjectname;
        if (_cursor.isNull(_cursorIndexOfSubjectname)) {
          _tmpSubjectname = null;
        } else {
          _tmpSubjectname = _cursor.getString(_cursorIndexOfSubjectname);
        }
        _item.setSubjectname(_tmpSubjectname);
        final String _tmpCompetency;
        if (_cursor.isNull(_cursorIndexOfCompetency)) {
          _tmpCompetency = null;
        } else {
          _tmpCompetency = _cursor.getString(_cursorIndexOfCompetency);
        }
        _item.setCompetency(_tmpCompetency);
        final String _tmpTopicid;
        if (_cursor.isNull(_cursorIndexOfTopicid)) {
          _tmpTopicid = null;
        } else {
          _tmpTopicid = _cursor.getString(_cursorIndexOfTopicid);
        }
        _item.setTopicid(_tmpTopicid);
        final String _tmpTopicName;
        if (_cursor.isNull(_cursorIndexOfTopicName)) {
          _tmpTopicName = null;
        } else {
          _tmpTopicName = _cursor.getString(_cursorIndexOfTopicName);
        }
        _item.setTopicName(_tmpTopicName);
        final String _tmpQid;
        if (_cursor.isNull(_cursorIndexOfQid)) {
          _tmpQid = null;
        } else {
          _tmpQid = _cursor.getString(_cursorIndexOfQid);
        }
        _item.setQid(_tmpQid);
        final String _tmpQval;
        if (_cursor.isNull(_cursorIndexOfQval)) {
          _tmpQval = null;
        } else {
          _tmpQval = _cursor.getString(_cursorIndexOfQval);
        }
        _item.setQval(_tmpQval);
        final String _tmpLid;
        if (_cursor.isNull(_cursorIndexOfLid)) {
          _tmpLid = null;
        } else {
          _tmpLid = _cursor.getString(_cursorIndexOfLid);
        }
        _item.setLid(_tmpLid);
        final String _tmpSchool_id;
        if (_cursor.isNull(_cursorIndexOfSchoolId)) {
          _tmpSchool_id = null;
        } else {
          _tmpSchool_id = _cursor.getString(_cursorIndexOfSchoolId);
        }
        _item.setSchool_id(_tmpSchool_id);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<LTFQuestionTable> getFilteredQuestionsList(final String class_id,
                                                         final String SUB_id) {
    // Unlike getALLQuestionsByClassIDANDSUBID, classId is compared as stored, with no cast, and
    // only the exact class given matches, not lower ones. The school is not filtered and no ORDER
    // BY is applied.
    final String _sql = "SELECT * FROM ltf_question_table WHERE classId = ? AND Subjectid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // If either argument is null, it binds NULL and the method returns an empty list.
    if (class_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, class_id);
    }
    _argIndex = 2;
    if (SUB_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, SUB_id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "classId");
      final int _cursorIndexOfSubjectid = CursorUtil.getColumnIndexOrThrow(_cursor, "Subjectid");
      final int _cursorIndexOfSubjectname = CursorUtil.getColumnIndexOrThrow(_cursor, "Subjectname");
      final int _cursorIndexOfCompetency = CursorUtil.getColumnIndexOrThrow(_cursor, "Competency");
      final int _cursorIndexOfTopicid = CursorUtil.getColumnIndexOrThrow(_cursor, "Topicid");
      final int _cursorIndexOfTopicName = CursorUtil.getColumnIndexOrThrow(_cursor, "TopicName");
      final int _cursorIndexOfQid = CursorUtil.getColumnIndexOrThrow(_cursor, "Qid");
      final int _cursorIndexOfQval = CursorUtil.getColumnIndexOrThrow(_cursor, "Qval");
      final int _cursorIndexOfLid = CursorUtil.getColumnIndexOrThrow(_cursor, "lid");
      final int _cursorIndexOfSchoolId = CursorUtil.getColumnIndexOrThrow(_cursor, "school_id");
      final List<LTFQuestionTable> _result = new ArrayList<LTFQuestionTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LTFQuestionTable _item;
        _item = new LTFQuestionTable();
        // The mapped rows keep their own school_id, which may differ between rows because the
        // query does not filter on school.
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        final String _tmpClassId;
        if (_cursor.isNull(_cursorIndexOfClassId)) {
          _tmpClassId = null;
        } else {
          _tmpClassId = _cursor.getString(_cursorIndexOfClassId);
        }
        _item.setClassId(_tmpClassId);
        final String _tmpSubjectid;
        if (_cursor.isNull(_cursorIndexOfSubjectid)) {
          _tmpSubjectid = null;
        } else {
          _tmpSubjectid = _cursor.getString(_cursorIndexOfSubjectid);
        }
        _item.setSubjectid(_tmpSubjectid);
        final String _tmpSubjectname;
        if (_cursor.isNull(_cursorIndexOfSubjectname)) {
          _tmpSubjectname = null;
        } else {
          _tmpSubjectname = _cursor.getString(_cursorIndexOfSubjectname);
        }
        _item.setSubjectname(_tmpSubjectname);
        final String _tmpCompetency;
        if (_cursor.isNull(_cursorIndexOfCompetency)) {
          _tmpCompetency = null;
        } else {
          _tmpCompetency = _cursor.getString(_cursorIndexOfCompetency);
        }
        _item.setCompetency(_tmpCompetency);
        final String _tmpTopicid;
        if (_cursor.isNull(_cursorIndexOfTopicid)) {
          _tmpTopicid = null;
        } else {
          _tmpTopicid = _cursor.getString(_cursorIndexOfTopicid);
        }
        _item.setTopicid(_tmpTopicid);
        final String _tmpTopicName;
        if (_cursor.isNull(_cursorIndexOfTopicName)) {
          _tmpTopicName = null;
        } else {
          _tmpTopicName = _cursor.getString(_cursorIndexOfTopicName);
        }
        _item.setTopicName(_tmpTopicName);
        final String _tmpQid;
        if (_cursor.isNull(_cursorIndexOfQid)) {
          _tmpQid = null;
        } else {
          _tmpQid = _cursor.getString(_cursorIndexOfQid);
        }
        _item.setQid(_tmpQid);
        final String _tmpQval;
        if (_cursor.isNull(_cursorIndexOfQval)) {
          _tmpQval = null;
        } else {
          _tmpQval = _cursor.getString(_cursorIndexOfQval);
        }
        _item.setQval(_tmpQval);
        final String _tmpLid;
        if (_cursor.isNull(_cursorIndexOfLid)) {
          _tmpLid = null;
        } else {
          _tmpLid = _cursor.getString(_cursorIndexOfLid);
        }
        _item.setLid(_tmpLid);
        final String _tmpSchool_id;
        if (_cursor.isNull(_cursorIndexOfSchoolId)) {
          _tmpSchool_id = null;
        } else {
          _tmpSchool_id = _cursor.getString(_cursorIndexOfSchoolId);
        }
        _item.setSchool_id(_tmpSchool_id);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Filters on class, subject and topic, then groups by Qid, so each question of the topic comes
  // back once even if it is stored in several rows.
  @Override
  public List<LTFQuestionTable> getQuestionsByTopicid(final String class_id, final String SUB_id,
                                                      final String topic_id) {
    // With SELECT * under GROUP BY, the non-grouped columns are taken from one arbitrary row of
    // each question's rows.
    final String _sql = "SELECT * FROM ltf_question_table WHERE classId = ? AND Subjectid = ? AND Topicid = ?  GROUP BY Qid";
    // Three arguments, bound in the order class, subject, topic, to match the placeholders in the
    // SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (class_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, class_id);
    }
    _argIndex = 2;
    if (SUB_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, SUB_id);
    }
    _argIndex = 3;
    // A null topic_id binds NULL, so no rows match and the method returns an empty list.
    if (topic_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, topic_id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "classId");
      final int _cursorIndexOfSubjectid = CursorUtil.getColumnIndexOrThrow(_cursor, "Subjectid");
      final int _cursorIndexOfSubjectname = CursorUtil.getColumnIndexOrThrow(_cursor, "Subjectname");
      final int _cursorIndexOfCompetency = CursorUtil.getColumnIndexOrThrow(_cursor, "Competency");
      final int _cursorIndexOfTopicid = CursorUtil.getColumnIndexOrThrow(_cursor, "Topicid");
      final int _cursorIndexOfTopicName = CursorUtil.getColumnIndexOrThrow(_cursor, "TopicName");
      final int _cursorIndexOfQid = CursorUtil.getColumnIndexOrThrow(_cursor, "Qid");
      final int _cursorIndexOfQval = CursorUtil.getColumnIndexOrThrow(_cursor, "Qval");
      final int _cursorIndexOfLid = CursorUtil.getColumnIndexOrThrow(_cursor, "lid");
      final int _cursorIndexOfSchoolId = CursorUtil.getColumnIndexOrThrow(_cursor, "school_id");
      // All rows with a NULL Qid fall into one group and come back as a single item. There is no
      // ORDER BY, so the order of the groups is not fixed.
      final List<LTFQuestionTable> _result = new ArrayList<LTFQuestionTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LTFQuestionTable _item;
        _item = new LTFQuestionTable();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        final String _tmpClassId;
        if (_cursor.isNull(_cursorIndexOfClassId)) {
          _tmpClassId = null;
        } else {
          _tmpClassId = _cursor.getString(_cursorIndexOfClassId);
        }
        _item.setClassId(_tmpClassId);
        final String _tmpSubjectid;
        if (_cursor.isNull(_cursorIndexOfSubjectid)) {
          _tmpSubjectid = null;
        } else {
          _tmpSubjectid = _cursor.getString(_cursorIndexOfSubjectid);
        }
        _item.setSubjectid(_tmpSubjectid);
        final String _tmpSubjectname;
        if (_cursor.isNull(_cursorIndexOfSubjectname)) {
          _tmpSubjectname = null;
        } else {
          _tmpSubjectname = _cursor.getString(_cursorIndexOfSubjectname);
        }
        _item.setSubjectname(_tmpSubjectname);
        final String _tmpCompetency;
        if (_cursor.isNull(_cursorIndexOfCompetency)) {
          _tmpCompetency = null;
        } else {
          _tmpCompetency = _cursor.getString(_cursorIndexOfCompetency);
        }
        _item.setCompetency(_tmpCompetency);
        final String _tmpTopicid;
        if (_cursor.isNull(_cursorIndexOfTopicid)) {
          _tmpTopicid = null;
        } else {
          _tmpTopicid = _cursor.getString(_cursorIndexOfTopicid);
        }
        _item.setTopicid(_tmpTopicid);
        final String _tmpTopicName;
        if (_cursor.isNull(_cursorIndexOfTopicName)) {
          _tmpTopicName = null;
        } else {
          _tmpTopicName = _cursor.getString(_cursorIndexOfTopicName);
        }
        _item.setTopicName(_tmpTopicName);
        final String _tmpQid;
        if (_cursor.isNull(_cursorIndexOfQid)) {
          _tmpQid = null;
        } else {
          _tmpQid = _cursor.getString(_cursorIndexOfQid);
        }
        _item.setQid(_tmpQid);
        final String _tmpQval;
        if (_cursor.isNull(_cursorIndexOfQval)) {
          _tmpQval = null;
        } else {
          _tmpQval = _cursor.getString(_cursorIndexOfQval);
        }
        _item.setQval(_tmpQval);
        final String _tmpLid;
        if (_cursor.isNull(_cursorIndexOfLid)) {
          _tmpLid = null;
        } else {
          _tmpLid = _cursor.getString(_cursorIndexOfLid);
        }
        _item.setLid(_tmpLid);
        final String _tmpSchool_id;
        if (_cursor.isNull(_cursorIndexOfSchoolId)) {
          _tmpSchool_id = null;
        } else {
          _tmpSchool_id = _cursor.getString(_cursorIndexOfSchoolId);
        }
        _item.setSchool_id(_tmpSchool_id);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<LTFQuestionTable> getAllQuestionsByTopicID(final String class_id, final String SUB_id,
                                                         final String filterBy_topic_id) {
    // Same filter as getQuestionsByTopicid but without GROUP BY, so a question stored in several
    // rows appears once per row. No ORDER BY is applied.
    final String _sql = "SELECT * FROM ltf_question_table WHERE classId = ? AND Subjectid = ? AND Topicid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (class_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, class_id);
    }
    _argIndex = 2;
    if (SUB_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, SUB_id);
    }
    _argIndex = 3;
    // The topic filter is bound as text. If it is null, no rows match.
    if (filterBy_topic_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filterBy_topic_id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "classId");
      final int _cursorIndexOfSubjectid = CursorUtil.getColumnIndexOrThrow(_cursor, "Subjectid");
      final int _cursorIndexOfSubjectname = CursorUtil.getColumnIndexOrThrow(_cursor, "Subjectname");
      final int _cursorIndexOfCompetency = CursorUtil.getColumnIndexOrThrow(_cursor, "Competency");
      final int _cursorIndexOfTopicid = CursorUtil.getColumnIndexOrThrow(_cursor, "Topicid");
      final int _cursorIndexOfTopicName = CursorUtil.getColumnIndexOrThrow(_cursor, "TopicName");
      final int _cursorIndexOfQid = CursorUtil.getColumnIndexOrThrow(_cursor, "Qid");
      final int _cursorIndexOfQval = CursorUtil.getColumnIndexOrThrow(_cursor, "Qval");
      final int _cursorIndexOfLid = CursorUtil.getColumnIndexOrThrow(_cursor, "lid");
      final int _cursorIndexOfSchoolId = CursorUtil.getColumnIndexOrThrow(_cursor, "school_id");
      // The result holds one entry per matching row, so its size can exceed the number of distinct
      // Qid values.
      final List<LTFQuestionTable> _result = new ArrayList<LTFQuestionTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LTFQuestionTable _item;
        _item = new LTFQuestionTable();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        final String _tmpClassId;
        if (_cursor.isNull(_cursorIndexOfClassId)) {
          _tmpClassId = null;
        } else {
          _tmpClassId = _cursor.getString(_cursorIndexOfClassId);
        }
        _item.setClassId(_tmpClassId);
        final String _tmpSubjectid;
        if (_cursor.isNull(_cursorIndexOfSubjectid)) {
          _tmpSubjectid = null;
        } else {
          _tmpSubjectid = _cursor.getString(_cursorIndexOfSubjectid);
        }
        _item.setSubjectid(_tmpSubjectid);
        final String _tmpSubjectname;
        if (_cursor.isNull(_cursorIndexOfSubjectname)) {
          _tmpSubjectname = null;
        } else {
          _tmpSubjectname = _cursor.getString(_cursorIndexOfSubjectname);
        }
        _item.setSubjectname(_tmpSubjectname);
        final String _tmpCompetency;
        if (_cursor.isNull(_cursorIndexOfCompetency)) {
          _tmpCompetency = null;
        } else {
          _tmpCompetency = _cursor.getString(_cursorIndexOfCompetency);
        }
        _item.setCompetency(_tmpCompetency);
        final String _tmpTopicid;
        if (_cursor.isNull(_cursorIndexOfTopicid)) {
          _tmpTopicid = null;
        } else {
          _tmpTopicid = _cursor.getString(_cursorIndexOfTopicid);
        }
        _item.setTopicid(_tmpTopicid);
        final String _tmpTopicName;
        if (_cursor.isNull(_cursorIndexOfTopicName)) {
          _tmpTopicName = null;
        } else {
          _tmpTopicName = _cursor.getString(_cursorIndexOfTopicName);
        }
        _item.setTopicName(_tmpTopicName);
        final String _tmpQid;
        if (_cursor.isNull(_cursorIndexOfQid)) {
          _tmpQid = null;
        } else {
          _tmpQid = _cursor.getString(_cursorIndexOfQid);
        }
        _item.setQid(_tmpQid);
        final String _tmpQval;
        if (_cursor.isNull(_cursorIndexOfQval)) {
          _tmpQval = null;
        } else {
          _tmpQval = _cursor.getString(_cursorIndexOfQval);
        }
        _item.setQval(_tmpQval);
        final String _tmpLid;
        if (_cursor.isNull(_cursorIndexOfLid)) {
          _tmpLid = null;
        } else {
          _tmpLid = _cursor.getString(_cursorIndexOfLid);
        }
        _item.setLid(_tmpLid);
        final String _tmpSchool_id;
        if (_cursor.isNull(_cursorIndexOfSchoolId)) {
          _tmpSchool_id = null;
        } else {
          _tmpSchool_id = _cursor.getString(_cursorIndexOfSchoolId);
        }
        _item.setSchool_id(_tmpSchool_id);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Runs the same SQL as getAllQuestionsByTopicID and returns every matching row, unlike the
  // grouped variant that returns one row per question.
  @Override
  public List<LTFQuestionTable> getQuestionsByTopicidWithOutGROUPBY(final String class_id,
                                                                    final String SUB_id,
                                                                    final String topic_id) {
    // The SQL text is kept identical to getAllQuestionsByTopicID. If one query is edited, the two
    // methods stop returning the same rows.
    final String _sql = "SELECT * FROM ltf_question_table WHERE classId = ? AND Subjectid = ? AND Topicid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (class_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, class_id);
    }
    _argIndex = 2;
    if (SUB_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, SUB_id);
    }
    _argIndex = 3;
    // A null topic_id matches no rows, just as in the other topic readers.
    if (topic_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, topic_id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "classId");
      final int _cursorIndexOfSubjectid = CursorUtil.getColumnIndexOrThrow(_cursor, "Subjectid");
      final int _cursorIndexOfSubjectname = CursorUtil.getColumnIndexOrThrow(_cursor, "Subjectname");
      final int _cursorIndexOfCompetency = CursorUtil.getColumnIndexOrThrow(_cursor, "Competency");
      final int _cursorIndexOfTopicid = CursorUtil.getColumnIndexOrThrow(_cursor, "Topicid");
      final int _cursorIndexOfTopicName = CursorUtil.getColumnIndexOrThrow(_cursor, "TopicName");
      final int _cursorIndexOfQid = CursorUtil.getColumnIndexOrThrow(_cursor, "Qid");
      final int _cursorIndexOfQval = CursorUtil.getColumnIndexOrThrow(_cursor, "Qval");
      final int _cursorIndexOfLid = CursorUtil.getColumnIndexOrThrow(_cursor, "lid");
      final int _cursorIndexOfSchoolId = CursorUtil.getColumnIndexOrThrow(_cursor, "school_id");
      // The list is pre-sized from the cursor count. When nothing matches, it is returned empty,
      // never null.
      final List<LTFQuestionTable> _result = new ArrayList<LTFQuestionTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LTFQuestionTable _item;
        _item = new LTFQuestionTable();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        final String _tmpClassId;
        if (_cursor.isNull(_cursorIndexOfClassId)) {
          _tmpClassId = null;
        } else {
          _tmpClassId = _cursor.getString(_cursorIndexOfClassId);
        }
        _item.setClassId(_tmpClassId);
        final String _tmpSubjectid;
        if (_cursor.isNull(_cursorIndexOfSubjectid)) {
          _tmpSubjectid = null;
        } else {
          _tmpSubjectid = _cursor.getString(_cursorIndexOfSubjectid);
        }
        _item.setSubjectid(_tmpSubjectid);
        final String _tmpSubjectname;
        if (_cursor.isNull(_cursorIndexOfSubjectname)) {
          _tmpSubjectname = null;
        } else {
          _tmpSubjectname = _cursor.getString(_cursorIndexOfSubjectname);
        }
        _item.setSubjectname(_tmpSubjectname);
        final String _tmpCompetency;
        if (_cursor.isNull(_cursorIndexOfCompetency)) {
          _tmpCompetency = null;
        } else {
          _tmpCompetency = _cursor.getString(_cursorIndexOfCompetency);
        }
        _item.setCompetency(_tmpCompetency);
        final String _tmpTopicid;
        if (_cursor.isNull(_cursorIndexOfTopicid)) {
          _tmpTopicid = null;
        } else {
          _tmpTopicid = _cursor.getString(_cursorIndexOfTopicid);
        }
        _item.setTopicid(_tmpTopicid);
        final String _tmpTopicName;
        if (_cursor.isNull(_cursorIndexOfTopicName)) {
          _tmpTopicName = null;
        } else {
          _tmpTopicName = _cursor.getString(_cursorIndexOfTopicName);
        }
        _item.setTopicName(_tmpTopicName);
        final String _tmpQid;
        if (_cursor.isNull(_cursorIndexOfQid)) {
          _tmpQid = null;
        } else {
          _tmpQid = _cursor.getString(_cursorIndexOfQid);
        }
        _item.setQid(_tmpQid);
        final String _tmpQval;
        if (_cursor.isNull(_cursorIndexOfQval)) {
          _tmpQval = null;
        } else {
          _tmpQval = _cursor.getString(_cursorIndexOfQval);
        }
        _item.setQval(_tmpQval);
        final String _tmpLid;
        if (_cursor.isNull(_cursorIndexOfLid)) {
          _tmpLid = null;
        } else {
          _tmpLid = _cursor.getString(_cursorIndexOfLid);
        }
        _item.setLid(_tmpLid);
        final String _tmpSchool_id;
        if (_cursor.isNull(_cursorIndexOfSchoolId)) {
          _tmpSchool_id = null;
        } else {
          _tmpSchool_id = _cursor.getString(_cursorIndexOfSchoolId);
        }
        _item.setSchool_id(_tmpSchool_id);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released here, even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because every column is bound with bindLong or bindString and read with
  // getInt or getString, so no value needs a type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
