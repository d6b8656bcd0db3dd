/*
 * Reads and writes the class_info table as ClassTable objects through a Room database. Writes use
 * adapters and shared statements built once in the constructor. Each write runs inside its own
 * transaction, which is marked successful only after the statement runs and is ended in finally,
 * so an exception rolls the change back. Reads bind their String arguments by placeholder
 * position, run the SQL through DBUtil.query and copy each cursor row into a ClassTable column by
 * column, with explicit null checks. The cursor is closed and the pooled query released in
 * finally. Column indices are looked up by name, so the SQL strings, the column names and the
 * ClassTable constructor order must stay in step.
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

import com.mibetec.evidyavahini.localDB.entities.ClassTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO implementation for the class information table. The constructor sets up the Room
 * adapters and prepared statements used by the insert, delete, update and bulk-update operations.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ClassInfoDao_Impl implements ClassInfoDao {
  // The database every method works on. Writes open, mark and end transactions on it, and reads
  // hand it to DBUtil.query, so all operations share its connection and transaction state. It is
  // the same instance that was passed to the constructor and to every adapter built there.
  private final RoomDatabase __db;

  // Used only by insert. Its INSERT OR ABORT text makes a key or constraint conflict throw instead
  // of touching the existing row; the transaction in insert is then ended without being marked
  // successful, so nothing is written.
  private final EntityInsertionAdapter<ClassTable> __insertionAdapterOfClassTable;

  // Used only by insertAll. It has the same columns and the same position-for-position binding as
  // the adapter above, but its INSERT OR REPLACE text overwrites a conflicting row instead of
  // failing.
  private final EntityInsertionAdapter<ClassTable> __insertionAdapterOfClassTable_1;

  // Used only by delete. It matches rows by id alone, so only the id of the ClassTable passed in
  // has any effect on which row goes.
  private final EntityDeletionOrUpdateAdapter<ClassTable> __deletionAdapterOfClassTable;

  // Used only by update. It rewrites every column of the row whose id equals the entity's id,
  // including fields that are null on the entity, which become NULL in the table.
  private final EntityDeletionOrUpdateAdapter<ClassTable> __updateAdapterOfClassTable;

  // Reusable DELETE with no WHERE clause, used by deleteAllClassInfo. It is acquired before each
  // run and released afterwards so the compiled statement can be handed out again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllClassInfo;

  // Reusable UPDATE of the two total columns for one class and section, used by
  // updateTotalStudent. Its four placeholders are bound fresh on every call, after acquire and
  // before the transaction opens.
  private final SharedSQLiteStatement __preparedStmtOfUpdateTotalStudent;

  // Stores the database and builds the four adapters and two shared statements. Each supplies its
  // SQL through createQuery, and these same instances serve every later call on this DAO. Their
  // SQL, their bind code and the class_info columns therefore have to be changed together.
  public ClassInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Adapter for the single-entity insert. Its bind method fills the 25 placeholders of the
    // INSERT from one ClassTable, in exactly the order of the column list, because placeholders
    // are matched by position, not by name.
    this.__insertionAdapterOfClassTable = new EntityInsertionAdapter<ClassTable>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL before it reaches the id column, so an entity
        // whose getId() returns 0 inserts NULL rather than the number 0. Any other id, for example
        // 17, is inserted unchanged. The other 24 placeholders map one to one onto the listed
        // columns, studId through student_progStatus.
        return "INSERT OR ABORT INTO `class_info` (`id`,`studId`,`classId`,`className`,`section_id`,`section_Name`,`total_Student`,`student_Id`,`student_Name`,`student_Aadhar`,`student_DOB`,`student_Gender`,`student_Father`,`student_Mother`,`totalStudent`,`totalPresent`,`student_Session`,`student_Progression_Id`,`student_MarksLastExam`,`student_AttendancePrevYear`,`student_FacilityId`,`student_NoofUniform`,`student_selTextBookSet`,`student_PreviousClass`,`student_progStatus`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ClassTable value) {
        // Position 1 is the id, bound as a long with no null check because getId() is used as a
        // primitive number here. Its value feeds the nullif(?, 0) placeholder, so 0 becomes NULL
        // at the SQL level and not here.
        stmt.bindLong(1, value.getId());
        // Every String field from here on follows one rule: a null field is bound as SQL NULL, and
        // any other value, including an empty string, is bound as text. An empty string therefore
        // stays an empty string in the table, which matters for the section_id <> '' and
        // student_Session <> '' filters further down.
        if (value.getStudId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getStudId());
        }
        if (value.getClassId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getClassId());
        }
        if (value.getClassName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getClassName());
        }
        if (value.getSection_id() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSection_id());
        }
        if (value.getSection_Name() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSection_Name());
        }
        // Position 7 is total_Student, which is a different column from totalStudent at position
        // 15. Both are stored; the readers pass total_Student to the ClassTable constructor and
        // apply totalStudent later through setTotalStudent.
        if (value.getTotal_Student() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTotal_Student());
        }
        if (value.getStudent_Id() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getStudent_Id());
        }
        if (value.getStudent_Name() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getStudent_Name());
        }
        if (value.getStudent_Aadhar() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getStudent_Aadhar());
        }
        if (value.getStudent_DOB() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getStudent_DOB());
        }
        if (value.getStudent_Gender() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getStudent_Gender());
        }
        if (value.getStudent_Father() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getStudent_Father());
        }
        if (value.getStudent_Mother() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getStudent_Mother());
        }
        // Position 15 is totalStudent. updateTotalStudent writes total_Student and totalPresent
        // but never this column, so it changes only when a whole entity is inserted or updated.
        if (value.getTotalStudent() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getTotalStudent());
        }
        // Position 16 is totalPresent. updateTotalStudent also writes this column, for every row
        // of a class and section at once.
        if (value.getTotalPresent() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getTotalPresent());
        }
        if (value.getStudent_Session() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getStudent_Session());
        }
        if (value.getStudent_Progression_Id() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getStudent_Progression_Id());
        }
        if (value.getStudent_MarksLastExam() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getStudent_MarksLastExam());
        }
        if (value.getStudent_AttendancePrevYear() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getStudent_AttendancePrevYear());
        }
        if (value.getStudent_FacilityId() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getStudent_FacilityId());
        }
        if (value.getStudent_NoofUniform() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getStudent_NoofUniform());
        }
        if (value.getStudent_selTextBookSet() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getStudent_selTextBookSet());
        }
        if (value.getStudent_PreviousClass() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getStudent_PreviousClass());
        }
        // Position 25, student_progStatus, is the last placeholder. A column added to the INSERT
        // text needs a bind at the same position here and in the REPLACE adapter's bind, or values
        // land in the wrong columns.
        if (value.getStudent_progStatus() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getStudent_progStatus());
        }
      }
    };
    // Adapter for insertAll. Its bind body copies the one above position for position, so a change
    // to how any column is bound has to be made in both adapters to keep insert and insertAll
    // storing the same data.
    this.__insertionAdapterOfClassTable_1 = new EntityInsertionAdapter<ClassTable>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE: when the new row conflicts with an existing row on a unique key,
        // SQLite deletes the old row and inserts this one instead of failing. The nullif(?, 0)
        // rule for id is the same as in the ABORT adapter, so an id of 0 is inserted as NULL here
        // too.
        return "INSERT OR REPLACE INTO `class_info` (`id`,`studId`,`classId`,`className`,`section_id`,`section_Name`,`total_Student`,`student_Id`,`student_Name`,`student_Aadhar`,`student_DOB`,`student_Gender`,`student_Father`,`student_Mother`,`totalStudent`,`totalPresent`,`student_Session`,`student_Progression_Id`,`student_MarksLastExam`,`student_AttendancePrevYear`,`student_FacilityId`,`student_NoofUniform`,`student_selTextBookSet`,`student_PreviousClass`,`student_progStatus`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ClassTable value) {
        // Same positional mapping as the ABORT adapter: position 1 is the id, and positions 2 to
        // 25 follow the column list from studId to student_progStatus.
        stmt.bindLong(1, value.getId());
        if (value.getStudId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getStudId());
        }
        if (value.getClassId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getClassId());
        }
        if (value.getClassName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getClassName());
        }
        if (value.getSection_id() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSection_id());
        }
        if (value.getSection_Name() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSection_Name());
        }
        if (value.getTotal_Student() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTotal_Student());
        }
        if (value.getStudent_Id() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getStudent_Id());
        }
        if (value.getStudent_Name() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getStudent_Name());
        }
        if (value.getStudent_Aadhar() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getStudent_Aadhar());
        }
        if (value.getStudent_DOB() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getStudent_DOB());
        }
        if (value.getStudent_Gender() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getStudent_Gender());
        }
        if (value.getStudent_Father() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getStudent_Father());
        }
        if (value.getStudent_Mother() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getStudent_Mother());
        }
        if (value.getTotalStudent() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getTotalStudent());
        }
        if (value.getTotalPresent() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getTotalPresent());
        }
        if (value.getStudent_Session() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getStudent_Session());
        }
        if (value.getStudent_Progression_Id() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getStudent_Progression_Id());
        }
        if (value.getStudent_MarksLastExam() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getStudent_MarksLastExam());
        }
        if (value.getStudent_AttendancePrevYear() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getStudent_AttendancePrevYear());
        }
        if (value.getStudent_FacilityId() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getStudent_FacilityId());
        }
        if (value.getStudent_NoofUniform() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getStudent_NoofUniform());
        }
        if (value.getStudent_selTextBookSet() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getStudent_selTextBookSet());
        }
        if (value.getStudent_PreviousClass() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getStudent_PreviousClass());
        }
        if (value.getStudent_progStatus() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getStudent_progStatus());
        }
      }
    };
    // Deletion adapter. handle() binds one entity into the DELETE below, executes it and returns
    // the number of rows removed, which delete does not use.
    this.__deletionAdapterOfClassTable = new EntityDeletionOrUpdateAdapter<ClassTable>(__db) {
      @Override
      public String createQuery() {
        // Only the id identifies the row. An entity carrying an id that no row has deletes nothing
        // and raises no error, even if every other field matches a stored row.
        return "DELETE FROM `class_info` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ClassTable value) {
        // The only binding. Every other field of the entity is ignored, so a ClassTable with just
        // the right id and all other fields null removes the same row as a fully filled one.
        stmt.bindLong(1, value.getId());
      }
    };
    // Update adapter. handle() binds one entity into the UPDATE below and runs it, returning how
    // many rows changed.
    this.__updateAdapterOfClassTable = new EntityDeletionOrUpdateAdapter<ClassTable>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT sets all 25 columns of the row selected by the trailing WHERE id = ?, so
        // there are 26 placeholders in total. A constraint violation aborts the statement and
        // throws, and the caller's transaction then rolls back.
        return "UPDATE OR ABORT `class_info` SET `id` = ?,`studId` = ?,`classId` = ?,`className` = ?,`section_id` = ?,`section_Name` = ?,`total_Student` = ?,`student_Id` = ?,`student_Name` = ?,`student_Aadhar` = ?,`student_DOB` = ?,`student_Gender` = ?,`student_Father` = ?,`student_Mother` = ?,`totalStudent` = ?,`totalPresent` = ?,`student_Session` = ?,`student_Progression_Id` = ?,`student_MarksLastExam` = ?,`student_AttendancePrevYear` = ?,`student_FacilityId` = ?,`student_NoofUniform` = ?,`student_selTextBookSet` = ?,`student_PreviousClass` = ?,`student_progStatus` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ClassTable value) {
        // Position 1 writes the id column with the entity's own id. The WHERE clause at position
        // 26 uses the same value, so the matched row keeps its key and only the other columns
        // change.
        stmt.bindLong(1, value.getId());
        if (value.getStudId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getStudId());
        }
        if (value.getClassId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getClassId());
        }
        if (value.getClassName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getClassName());
        }
        if (value.getSection_id() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSection_id());
        }
        if (value.getSection_Name() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSection_Name());
        }
        if (value.getTotal_Student() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTotal_Student());
        }
        if (value.getStudent_Id() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getStudent_Id());
        }
        if (value.getStudent_Name() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getStudent_Name());
        }
        if (value.getStudent_Aadhar() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getStudent_Aadhar());
        }
        if (value.getStudent_DOB() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getStudent_DOB());
        }
        if (value.getStudent_Gender() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getStudent_Gender());
        }
        if (value.getStudent_Father() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getStudent_Father());
        }
        if (value.getStudent_Mother() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getStudent_Mother());
        }
        if (value.getTotalStudent() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getTotalStudent());
        }
        if (value.getTotalPresent() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getTotalPresent());
        }
        if (value.getStudent_Session() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getStudent_Session());
        }
        if (value.getStudent_Progression_Id() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getStudent_Progression_Id());
        }
        if (value.getStudent_MarksLastExam() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getStudent_MarksLastExam());
        }
        if (value.getStudent_AttendancePrevYear() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getStudent_AttendancePrevYear());
        }
        if (value.getStudent_FacilityId() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getStudent_FacilityId());
        }
        if (value.getStudent_NoofUniform() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getStudent_NoofUniform());
        }
        if (value.getStudent_selTextBookSet() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getStudent_selTextBookSet());
        }
        if (value.getStudent_PreviousClass() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getStudent_PreviousClass());
        }
        if (value.getStudent_progStatus() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getStudent_progStatus());
        }
        // Position 26 fills WHERE id = ? with the same id as position 1. If no row has that id,
        // the update changes nothing and no error is raised.
        stmt.bindLong(26, value.getId());
      }
    };
    // Shared statement for deleteAllClassInfo. It has no placeholders, so the method only
    // acquires, executes and releases it.
    this.__preparedStmtOfDeleteAllClassInfo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every class_info row is removed, whatever its class,
        // section or session. The id values stay as they were on the deleted rows; nothing here
        // resets them.
        final String _query = "DELETE FROM class_info";
        return _query;
      }
    };
    // Shared statement for updateTotalStudent. Its four placeholders are filled in SQL order,
    // which is not the order of the Java parameters.
    this.__preparedStmtOfUpdateTotalStudent = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets the two counts on every row of the given classId and section_id, not on a single
        // row. With 30 stored rows for class 5, section 2, all 30 get the same total_Student and
        // totalPresent. The totalStudent column is left as it was.
        final String _query = "UPDATE  class_info SET total_Student = ? , totalPresent = ? WHERE classId = ? AND section_id = ? ";
        return _query;
      }
    };
  }

  // Inserts one row through the ABORT adapter inside its own transaction. A conflicting key
  // throws, and the table is left unchanged.
  @Override
  public void insert(final ClassTable classTable) {
    // Room's guard against running this blocking call inside a coroutine-based transaction. If the
    // guard fails it throws before any transaction is opened or any data written.
    __db.assertNotSuspendingTransaction();
    // The insert runs in a transaction of its own. Nothing is committed until endTransaction runs
    // after setTransactionSuccessful has been called.
    __db.beginTransaction();
    try {
      // Binds the entity through the ABORT adapter and executes the statement. A conflict throws
      // here, and control skips setTransactionSuccessful and goes straight to the finally block.
      __insertionAdapterOfClassTable.insert(classTable);
      // Reached only when the insert did not throw. It marks the transaction so that
      // endTransaction commits instead of rolling back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and on failure. It commits the insert if the transaction was marked
      // successful, and otherwise rolls it back.
      __db.endTransaction();
    }
  }

  // Inserts a whole list in one transaction, so either every element is written or, if one insert
  // throws, none of them are. An empty list opens and commits a transaction that writes nothing.
  @Override
  public void insertAll(final List<ClassTable> classTable) {
    // Same blocking-call guard as insert; it runs before the transaction so a misuse fails without
    // side effects.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The REPLACE adapter binds and executes once per element, in list order. When two elements
      // share a non-zero id, the later one replaces the earlier, so the table ends up holding the
      // last of them.
      __insertionAdapterOfClassTable_1.insert(classTable);
      // Only reached when every element was inserted; marks the whole batch for commit.
      __db.setTransactionSuccessful();
    } finally {
      // Commits the batch if it was marked successful; otherwise rolls back every row written so
      // far in this call.
      __db.endTransaction();
    }
  }

  // Removes the row whose id matches the entity's id, inside its own transaction. A missing row is
  // not reported.
  @Override
  public void delete(final ClassTable classTable) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle() binds only the id and executes the DELETE. The row count it returns is not used,
      // so the caller cannot tell from this method whether a row was actually removed.
      __deletionAdapterOfClassTable.handle(classTable);
      // Marks the transaction successful only after the delete statement completed without
      // throwing.
      __db.setTransactionSuccessful();
    } finally {
      // Commits the delete or, after an exception, rolls it back.
      __db.endTransaction();
    }
  }

  // Rewrites the stored row that has this entity's id, using every field of the entity. Null
  // fields overwrite the stored values with NULL.
  @Override
  public void update(final ClassTable classTable) {
    // Blocking-call guard, checked before the transaction starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle() binds all 26 placeholders and executes the UPDATE. The count of changed rows is
      // not used, so updating an id that does not exist succeeds silently.
      __updateAdapterOfClassTable.handle(classTable);
      // Marks the update for commit once the statement has completed.
      __db.setTransactionSuccessful();
    } finally {
      // Commits the update, or rolls it back if the statement threw.
      __db.endTransaction();
    }
  }

  // Empties class_info in one transaction, using the shared DELETE statement.
  @Override
  public void deleteAllClassInfo() {
    // Blocking-call guard, checked before the statement is acquired.
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction starts and is released in finally.
    // The same compiled statement can then be handed to the next call instead of being compiled
    // again.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllClassInfo.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed; the count is not used.
      _stmt.executeUpdateDelete();
      // Marks the delete for commit only after it completed.
      __db.setTransactionSuccessful();
    } finally {
      // Commits or rolls back before the statement is released, so the statement is released in
      // either case.
      __db.endTransaction();
      // Every acquire needs a release, even after an exception. Otherwise the shared statement
      // stays marked as in use and later calls compile a new one each time.
      __preparedStmtOfDeleteAllClassInfo.release(_stmt);
    }
  }

  // The parameter order differs from the placeholder order. The SQL takes the totals first and the
  // keys last, so totStud goes to position 1, totPresent to 2, classid to 3 and secID to 4.
  @Override
  public void updateTotalStudent(final String classid, final String totStud,
      final String totPresent, final String secID) {
    // Blocking-call guard before the shared statement is taken.
    __db.assertNotSuspendingTransaction();
    // Takes the shared UPDATE statement. Its earlier bindings are overwritten by the four binds
    // below before it runs.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTotalStudent.acquire();
    // Position 1 is total_Student = ?, filled from totStud.
    int _argIndex = 1;
    // A null total is bound as SQL NULL rather than skipped, so passing null clears total_Student
    // on every matched row.
    if (totStud == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, totStud);
    }
    // Position 2 is totalPresent = ?, filled from totPresent. Null clears it the same way.
    _argIndex = 2;
    if (totPresent == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, totPresent);
    }
    // Positions 3 and 4 are the WHERE keys. A null classid or secID is bound as NULL, and because
    // classId = NULL is never true in SQL, no row is then updated.
    _argIndex = 3;
    if (classid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, classid);
    }
    // Position 4 is section_id = ?, taken from the last Java parameter even though the SQL reads
    // it right after classId.
    _argIndex = 4;
    if (secID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, secID);
    }
    // All binding is finished before the transaction opens, so only the UPDATE itself runs inside
    // it.
    __db.beginTransaction();
    try {
      // Returns the number of rows changed, which is not kept. An update that matched no row looks
      // the same to the caller as one that matched forty.
      _stmt.executeUpdateDelete();
      // Marks the update for commit after it ran without error.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returns the shared statement for reuse after the transaction has ended, whether it
      // committed or rolled back.
      __preparedStmtOfUpdateTotalStudent.release(_stmt);
    }
  }

  // Returns one ClassTable per distinct classId, sorted by classId as a number. The other fields
  // of each item come from a single row of that class.
  @Override
  public List<ClassTable> getDistintClass() {
    // GROUP BY classId collapses all rows of a class into one. With SELECT *, SQLite takes the
    // non-grouped columns from one row of each group, and the query does not fix which row.
    // CAST(classId AS Integer) sorts numerically, so "10" comes after "9" instead of between "1"
    // and "2" as text would.
    final String _sql = "SELECT * FROM class_info GROUP BY classId ORDER BY  CAST(classId AS Integer) asc";
    // Takes a pooled query object for zero bind arguments. It is handed back by release in the
    // finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Blocking-call guard; it runs before the query so a misuse fails before a cursor is opened.
    __db.assertNotSuspendingTransaction();
    // Runs the query and returns a cursor. false asks DBUtil not to copy the cursor into memory
    // first, and null means no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each index is resolved by column name once, before the loop. A name missing from the
      // result makes getColumnIndexOrThrow throw, so renaming a column without changing these
      // strings breaks this read at run time, not at compile time.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // The variable named ..._Student_Id reads the studId column. The student_Id column has its
      // own index, ..._Id1, a few lines below.
      final int _cursorIndexOfStudent_Id = CursorUtil.getColumnIndexOrThrow(_cursor, "studId");
      final int _cursorIndexOfClass_Id = CursorUtil.getColumnIndexOrThrow(_cursor, "classId");
      final int _cursorIndexOfClass_Name = CursorUtil.getColumnIndexOrThrow(_cursor, "className");
      final int _cursorIndexOfSection_Id = CursorUtil.getColumnIndexOrThrow(_cursor, "section_id");
      final int _cursorIndexOfSection_Name = CursorUtil.getColumnIndexOrThrow(_cursor, "section_Name");
      // Index of total_Student, the count handed to the constructor. The separate totalStudent
      // column is read further down and applied with a setter.
      final int _cursorIndexOfClass_Student_Count = CursorUtil.getColumnIndexOrThrow(_cursor, "total_Student");
      // Index of student_Id, the second identifier column, kept apart from studId.
      final int _cursorIndexOfStudent_Id1 = CursorUtil.getColumnIndexOrThrow(_cursor, "student_Id");
      final int _cursorIndexOfStudent_Name = CursorUtil.getColumnIndexOrThrow(_cursor, "student_Name");
      final int _cursorIndexOfStudent_Aadhar = CursorUtil.getColumnIndexOrThrow(_cursor, "student_Aadhar");
      final int _cursorIndexOfStudent_DOB = CursorUtil.getColumnIndexOrThrow(_cursor, "student_DOB");
      final int _cursorIndexOfStudent_Gender = CursorUtil.getColumnIndexOrThrow(_cursor, "student_Gender");
      final int _cursorIndexOfStudent_FathersName = CursorUtil.getColumnIndexOrThrow(_cursor, "student_Father");
      final int _cursorIndexOfStudent_MotherName = CursorUtil.getColumnIndexOrThrow(_cursor, "student_Mother");
      // totalStudent and totalPresent are not constructor arguments. Their indices are used after
      // construction, for setTotalStudent and setTotalPresent.
      final int _cursorIndexOfTotalStudent = CursorUtil.getColumnIndexOrThrow(_cursor, "totalStudent");
      final int _cursorIndexOfTotalPresent = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPresent");
      final int _cursorIndexOfSession = CursorUtil.getColumnIndexOrThrow(_cursor, "student_Session");
      final int _cursorIndexOfStudent_Progression_Id = CursorUtil.getColumnIndexOrThrow(_cursor, "student_Progression_Id");
      final int _cursorIndexOfStudent_MarksLastExam = CursorUtil.getColumnIndexOrThrow(_cursor, "student_MarksLastExam");
      final int _cursorIndexOfStudent_AttendancePrevYear = CursorUtil.getColumnIndexOrThrow(_cursor, "student_AttendancePrevYear");
      final int _cursorIndexOfStudent_FacilityId = CursorUtil.getColumnIndexOrThrow(_cursor, "student_FacilityId");
      final int _cursorIndexOfStudent_NoofUniform = CursorUtil.getColumnIndexOrThrow(_cursor, "student_NoofUniform");
      final int _cursorIndexOfStudent_selTextBookSet = CursorUtil.getColumnIndexOrThrow(_cursor, "student_selTextBookSet");
      final int _cursorIndexOfStudent_PreviousClass = CursorUtil.getColumnIndexOrThrow(_cursor, "student_PreviousClass");
      final int _cursorIndexOfStudent_progStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "student_progStatus");
      // Sized to the cursor's row count so the list does not grow while it fills. For an empty
      // table the loop never runs, and an empty list, not null, is returned.
      final List<ClassTable> _result = new ArrayList<ClassTable>(_cursor.getCount());
      // The cursor starts before the first row, so each moveToNext handles exactly one row, and
      // the loop stops after the last.
      while(_cursor.moveToNext()) {
        final String _tmpStudent_Id;
        // Each column is null-checked before getString, so a SQL NULL always becomes a Java null
        // in the field.
        if (_cursor.isNull(_cursorIndexOfStudent_Id)) {
          _tmpStudent_Id = null;
        } else {
          _tmpStudent_Id = _cursor.getString(_cursorIndexOfStudent_Id);
        }
        final String _tmpClass_Id;
        if (_cursor.isNull(_cursorIndexOfClass_Id)) {
          _tmpClass_Id = null;
        } else {
          _tmpClass_Id = _cursor.getString(_cursorIndexOfClass_Id);
        }
        final String _tmpClass_Name;
        if (_cursor.isNull(_cursorIndexOfClass_Name)) {
          _tmpClass_Name = null;
        } else {
          _tmpClass_Name = _cursor.getString(_cursorIndexOfClass_Name);
        }
        final String _tmpSection_Id;
        if (_cursor.isNull(_cursorIndexOfSection_Id)) {
          _tmpSection_Id = null;
        } else {
          _tmpSection_Id = _cursor.getString(_cursorIndexOfSection_Id);
        }
        final String _tmpSection_Name;
        if (_cursor.isNull(_cursorIndexOfSection_Name)) {
          _tmpSection_Name = null;
        } else {
          _tmpSection_Name = _cursor.getString(_cursorIndexOfSection_Name);
        }
        // Reads total_Student into the variable named ..._Class_Student_Count. It is the sixth
        // constructor argument.
        final String _tmpClass_Student_Count;
        if (_cursor.isNull(_cursorIndexOfClass_Student_Count)) {
          _tmpClass_Student_Count = null;
        } else {
          _tmpClass_Student_Count = _cursor.getString(_cursorIndexOfClass_Student_Count);
        }
        // Reads student_Id into _tmpStudent_Id1. That is the seventh constructor argument, not the
        // first; the first is studId in _tmpStudent_Id.
        final String _tmpStudent_Id1;
        if (_cursor.isNull(_cursorIndexOfStudent_Id1)) {
          _tmpStudent_Id1 = null;
        } else {
          _tmpStudent_Id1 = _cursor.getString(_cursorIndexOfStudent_Id1);
        }
        final String _tmpStudent_Name;
        if (_cursor.isNull(_cursorIndexOfStudent_Name)) {
          _tmpStudent_Name = null;
        } else {
          _tmpStudent_Name = _cursor.getString(_cursorIndexOfStudent_Name);
        }
        final String _tmpStudent_Aadhar;
        if (_cursor.isNull(_cursorIndexOfStudent_Aadhar)) {
          _tmpStudent_Aadhar = null;
        } else {
          _tmpStudent_Aadhar = _cursor.getString(_cursorIndexOfStudent_Aadhar);
        }
        final String _tmpStudent_DOB;
        if (_cursor.isNull(_cursorIndexOfStudent_DOB)) {
          _tmpStudent_DOB = null;
        } else {
          _tmpStudent_DOB = _cursor.getString(_cursorIndexOfStudent_DOB);
        }
        final String _tmpStudent_Gender;
        if (_cursor.isNull(_cursorIndexOfStudent_Gender)) {
          _tmpStudent_Gender = null;
        } else {
          _tmpStudent_Gender = _cursor.getString(_cursorIndexOfStudent_Gender);
        }
        final String _tmpStudent_FathersName;
        if (_cursor.isNull(_cursorIndexOfStudent_FathersName)) {
          _tmpStudent_FathersName = null;
        } else {
          _tmpStudent_FathersName = _cursor.getString(_cursorIndexOfStudent_FathersName);
        }
        final String _tmpStudent_MotherName;
        if (_cursor.isNull(_cursorIndexOfStudent_MotherName)) {
          _tmpStudent_MotherName = null;
        } else {
          _tmpStudent_MotherName = _cursor.getString(_cursorIndexOfStudent_MotherName);
        }
        // Reads student_Session. The readers that filter by session compare against this same
        // column.
        final String _tmpSession;
        if (_cursor.isNull(_cursorIndexOfSession)) {
          _tmpSession = null;
        } else {
          _tmpSession = _cursor.getString(_cursorIndexOfSession);
        }
        final String _tmpStudent_Progression_Id;
        if (_cursor.isNull(_cursorIndexOfStudent_Progression_Id)) {
          _tmpStudent_Progression_Id = null;
        } else {
          _tmpStudent_Progression_Id = _cursor.getString(_cursorIndexOfStudent_Progression_Id);
        }
        final String _tmpStudent_MarksLastExam;
        if (_cursor.isNull(_cursorIndexOfStudent_MarksLastExam)) {
          _tmpStudent_MarksLastExam = null;
        } else {
          _tmpStudent_MarksLastExam = _cursor.getString(_cursorIndexOfStudent_MarksLastExam);
        }
        final String _tmpStudent_AttendancePrevYear;
        if (_cursor.isNull(_cursorIndexOfStudent_AttendancePrevYear)) {
          _tmpStudent_AttendancePrevYear = null;
        } else {
          _tmpStudent_AttendancePrevYear = _cursor.getString(_cursorIndexOfStudent_AttendancePrevYear);
        }
        final String _tmpStudent_FacilityId;
        if (_cursor.isNull(_cursorIndexOfStudent_FacilityId)) {
          _tmpStudent_FacilityId = null;
        } else {
          _tmpStudent_FacilityId = _cursor.getString(_cursorIndexOfStudent_FacilityId);
        }
        final String _tmpStudent_NoofUniform;
        if (_cursor.isNull(_cursorIndexOfStudent_NoofUniform)) {
          _tmpStudent_NoofUniform = null;
        } else {
          _tmpStudent_NoofUniform = _cursor.getString(_cursorIndexOfStudent_NoofUniform);
        }
        final String _tmpStudent_selTextBookSet;
        if (_cursor.isNull(_cursorIndexOfStudent_selTextBookSet)) {
          _tmpStudent_selTextBookSet = null;
        } else {
          _tmpStudent_selTextBookSet = _cursor.getString(_cursorIndexOfStudent_selTextBookSet);
        }
        final String _tmpStudent_PreviousClass;
        if (_cursor.isNull(_cursorIndexOfStudent_PreviousClass)) {
          _tmpStudent_PreviousClass = null;
        } else {
          _tmpStudent_PreviousClass = _cursor.getString(_cursorIndexOfStudent_PreviousClass);
        }
        final String _tmpStudent_progStatus;
        if (_cursor.isNull(_cursorIndexOfStudent_progStatus)) {
          _tmpStudent_progStatus = null;
        } else {
          _tmpStudent_progStatus = _cursor.getString(_cursorIndexOfStudent_progStatus);
        }
        // The 22 constructor arguments are positional: studId, classId, className, section_id,
        // section_Name, total_Student, then the sixteen student_ columns in table order. Swapping
        // two adjacent Strings here would still compile but would store values in the wrong
        // fields.
        final ClassTable _item = new ClassTable(_tmpStudent_Id,_tmpClass_Id,_tmpClass_Name,_tmpSection_Id,_tmpSection_Name,_tmpClass_Student_Count,_tmpStudent_Id1,_tmpStudent_Name,_tmpStudent_Aadhar,_tmpStudent_DOB,_tmpStudent_Gender,_tmpStudent_FathersName,_tmpStudent_MotherName,_tmpSession,_tmpStudent_Progression_Id,_tmpStudent_MarksLastExam,_tmpStudent_AttendancePrevYear,_tmpStudent_FacilityId,_tmpStudent_NoofUniform,_tmpStudent_selTextBookSet,_tmpStudent_PreviousClass,_tmpStudent_progStatus);
        // The id is not a constructor argument, so it is read with getInt and set after
        // construction.
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        // Reads totalStudent, the column kept apart from total_Student.
        final String _tmpTotalStudent;
        if (_cursor.isNull(_cursorIndexOfTotalStudent)) {
          _tmpTotalStudent = null;
        } else {
          _tmpTotalStudent = _cursor.getString(_cursorIndexOfTotalStudent);
        }
        // totalStudent is applied by setter because the constructor does not take it.
        _item.setTotalStudent(_tmpTotalStudent);
        final String _tmpTotalPresent;
        if (_cursor.isNull(_cursorIndexOfTotalPresent)) {
          _tmpTotalPresent = null;
        } else {
          _tmpTotalPresent = _cursor.getString(_cursorIndexOfTotalPresent);
        }
        // totalPresent is likewise set after construction.
        _item.setTotalPresent(_tmpTotalPresent);
        // Items are added in cursor order, which follows the numeric ORDER BY.
        _result.add(_item);
      }
      // One item per distinct classId, in ascending numeric classId order.
      return _result;
    } finally {
      // Runs on return and on exception. It closes the cursor and returns the pooled query so
      // later reads can reuse it.
      _cursor.close();
      // Must come after the cursor has been read in full; the bound query object goes back to
      // Room's pool here.
      _statement.release();
    }
  }

  // Returns one ClassTable per distinct section_id across the whole table, whatever the class.
  @Override
  public List<ClassTable> getDistintSection() {
    // Grouping only by section_id means a section id shared by several classes yields one item.
    // section_id "1" in class 5 and in class 6 gives a single row, carrying the class fields of
    // whichever row SQLite picked. There is no ORDER BY, so the order of items is not fixed by the
    // query.
    final String _sql = "SELECT * FROM class_info GROUP BY section_id";
    // Zero bind arguments; the SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Same DBUtil.query call as getDistintClass: no cursor copy and no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Same by-name index lookup as getDistintClass. A wrong column string throws here, before
      // any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfStudent_Id = CursorUtil.getColumnIndexOrThrow(_cursor, "studId");
      final int _cursorIndexOfClass_Id = CursorUtil.getColumnIndexOrThrow(_cursor, "classId");
      final int _cursorIndexOfClass_Name = CursorUtil.getColumnIndexOrThrow(_cursor, "className");
      final int _cursorIndexOfSection_Id = CursorUtil.getColumnIndexOrThrow(_cursor, "section_id");
      final int _cursorIndexOfSection_Name = CursorUtil.getColumnIndexOrThrow(_cursor, "section_Name");
      final int _cursorIndexOfClass_Student_Count = CursorUtil.getColumnIndexOrThrow(_cursor, "total_Student");
      // student_Id is a separate column from studId; the ...Id1 index and variable carry it.
      final int _cursorIndexOfStudent_Id1 = CursorUtil.getColumnIndexOrThrow(_cursor, "student_Id");
      final int _cursorIndexOfStudent_Name = CursorUtil.getColumnIndexOrThrow(_cursor, "student_Name");
      final int _cursorIndexOfStudent_Aadhar = CursorUtil.getColumnIndexOrThrow(_cursor, "student_Aadhar");
      final int _cursorIndexOfStudent_DOB = CursorUtil.getColumnIndexOrThrow(_cursor, "student_DOB");
      final int _cursorIndexOfStudent_Gender = CursorUtil.getColumnIndexOrThrow(_cursor, "student_Gender");
      final int _cursorIndexOfStudent_FathersName = CursorUtil.getColumnIndexOrThrow(_cursor, "student_Father");
      final int _cursorIndexOfStudent_MotherName = CursorUtil.getColumnIndexOrThrow(_cursor, "student_Mother");
      final int _cursorIndexOfTotalStudent = CursorUtil.getColumnIndexOrThrow(_cursor, "totalStudent");
      // Index of totalPresent, used only by the setter after construction.
      final int _cursorIndexOfTotalPresent = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPresent");
      final int _cursorIndexOfSession = CursorUtil.getColumnIndexOrThrow(_cursor, "student_Session");
      final int _cursorIndexOfStudent_Progression_Id = CursorUtil.getColumnIndexOrThrow(_cursor, "student_Progression_Id");
      final int _cursorIndexOfStudent_MarksLastExam = CursorUtil.getColumnIndexOrThrow(_cursor, "student_MarksLastExam");
      final int _cursorIndexOfStudent_AttendancePrevYear = CursorUtil.getColumnIndexOrThrow(_cursor, "student_AttendancePrevYear");
      final int _cursorIndexOfStudent_FacilityId = CursorUtil.getColumnIndexOrThrow(_cursor, "student_FacilityId");
      final int _cursorIndexOfStudent_NoofUniform = CursorUtil.getColumnIndexOrThrow(_cursor, "student_NoofUniform");
      final int _cursorIndexOfStudent_selTextBookSet = CursorUtil.getColumnIndexOrThrow(_cursor, "student_selTextBookSet");
      final int _cursorIndexOfStudent_PreviousClass = CursorUtil.getColumnIndexOrThrow(_cursor, "student_PreviousClass");
      final int _cursorIndexOfStudent_progStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "student_progStatus");
      // Capacity equals the number of distinct section ids returned. An empty table gives an empty
      // list.
      final List<ClassTable> _result = new ArrayList<ClassTable>(_cursor.getCount());
      // One pass per grouped row; each pass builds one ClassTable.
      while(_cursor.moveToNext()) {
        final String _tmpStudent_Id;
        if (_cursor.isNull(_cursorIndexOfStudent_Id)) {
          _tmpStudent_Id = null;
        } else {
          _tmpStudent_Id = _cursor.getString(_cursorIndexOfStudent_Id);
        }
        final String _tmpClass_Id;
        if (_cursor.isNull(_cursorIndexOfClass_Id)) {
          _tmpClass_Id = null;
        } else {
          _tmpClass_Id = _cursor.getString(_cursorIndexOfClass_Id);
        }
        final String _tmpClass_Name;
        if (_cursor.isNull(_cursorIndexOfClass_Name)) {
          _tmpClass_Name = null;
        } else {
          _tmpClass_Name = _cursor.getString(_cursorIndexOfClass_Name);
        }
        final String _tmpSection_Id;
        if (_cursor.isNull(_cursorIndexOfSection_Id)) {
          _tmpSection_Id = null;
        } else {
          _tmpSection_Id = _cursor.getString(_cursorIndexOfSection_Id);
        }
        final String _tmpSection_Name;
        if (_cursor.isNull(_cursorIndexOfSection_Name)) {
          _tmpSection_Name = null;
        } else {
          _tmpSection_Name = _cursor.getString(_cursorIndexOfSection_Name);
        }
        // total_Student from the row SQLite chose for this section group. Other rows of the same
        // group may hold different values.
        final String _tmpClass_Student_Count;
        if (_cursor.isNull(_cursorIndexOfClass_Student_Count)) {
          _tmpClass_Student_Count = null;
        } else {
          _tmpClass_Student_Count = _cursor.getString(_cursorIndexOfClass_Student_Count);
        }
        final String _tmpStudent_Id1;
        if (_cursor.isNull(_cursorIndexOfStudent_Id1)) {
          _tmpStudent_Id1 = null;
        } else {
          _tmpStudent_Id1 = _cursor.getString(_cursorIndexOfStudent_Id1);
        }
        final String _tmpStudent_Name;
        if (_cursor.isNull(_cursorIndexOfStudent_Name)) {
          _tmpStudent_Name = null;
        } else {
          _tmpStudent_Name = _cursor.getString(_cursorIndexOfStudent_Name);
        }
        final String _tmpStudent_Aadhar;
        if (_cursor.isNull(_cursorIndexOfStudent_Aadhar)) {
          _tmpStudent_Aadhar = null;
        } else {
          _tmpStudent_Aadhar = _cursor.getString(_cursorIndexOfStudent_Aadhar);
        }
        final String _tmpStudent_DOB;
        if (_cursor.isNull(_cursorIndexOfStudent_DOB)) {
          _tmpStudent_DOB = null;
        } else {
          _tmpStudent_DOB = _cursor.getString(_cursorIndexOfStudent_DOB);
        }
        final String _tmpStudent_Gender;
        if (_cursor.isNull(_cursorIndexOfStudent_Gender)) {
          _tmpStudent_Gender = null;
        } else {
          _tmpStudent_Gender = _cursor.getString(_cursorIndexOfStudent_Gender);
        }
        final String _tmpStudent_FathersName;
        if (_cursor.isNull(_cursorIndexOfStudent_FathersName)) {
          _tmpStudent_FathersName = null;
        } else {
          _tmpStudent_FathersName = _cursor.getString(_cursorIndexOfStudent_FathersName);
        }
        final String _tmpStudent_MotherName;
        if (_cursor.isNull(_cursorIndexOfStudent_MotherName)) {
          _tmpStudent_MotherName = null;
        } else {
          _tmpStudent_MotherName = _cursor.getString(_cursorIndexOfStudent_MotherName);
        }
        final String _tmpSession;
        if (_cursor.isNull(_cursorIndexOfSession)) {
          _tmpSession = null;
        } else {
          _tmpSession = _cursor.getString(_cursorIndexOfSession);
        }
        final String _tmpStudent_Progression_Id;
        if (_cursor.isNull(_cursorIndexOfStudent_Progression_Id)) {
          _tmpStudent_Progression_Id = null;
        } else {
          _tmpStudent_Progression_Id = _cursor.getString(_cursorIndexOfStudent_Progression_Id);
        }
        final String _tmpStudent_MarksLastExam;
        if (_cursor.isNull(_cursorIndexOfStudent_MarksLastExam)) {
          _tmpStudent_MarksLastExam = null;
        } else {
          _tmpStudent_MarksLastExam = _cursor.getString(_cursorIndexOfStudent_MarksLastExam);
        }
        final String _tmpStudent_AttendancePrevYear;
        if (_cursor.isNull(_cursorIndexOfStudent_AttendancePrevYear)) {
          _tmpStudent_AttendancePrevYear = null;
        } else {
          _tmpStudent_AttendancePrevYear = _cursor.getString(_cursorIndexOfStudent_AttendancePrevYear);
        }
        final String _tmpStudent_FacilityId;
        if (_cursor.isNull(_cursorIndexOfStudent_FacilityId)) {
          _tmpStudent_FacilityId = null;
        } else {
          _tmpStudent_FacilityId = _cursor.getString(_cursorIndexOfStudent_FacilityId);
        }
        final String _tmpStudent_NoofUniform;
        if (_cursor.isNull(_cursorIndexOfStudent_NoofUniform)) {
          _tmpStudent_NoofUniform = null;
        } else {
          _tmpStudent_NoofUniform = _cursor.getString(_cursorIndexOfStudent_NoofUniform);
        }
        final String _tmpStudent_selTextBookSet;
        if (_cursor.isNull(_cursorIndexOfStudent_selTextBookSet)) {
          _tmpStudent_selTextBookSet = null;
        } else {
          _tmpStudent_selTextBookSet = _cursor.getString(_cursorIndexOfStudent_selTextBookSet);
        }
        final String _tmpStudent_PreviousClass;
        if (_cursor.isNull(_cursorIndexOfStudent_PreviousClass)) {
          _tmpStudent_PreviousClass = null;
        } else {
          _tmpStudent_PreviousClass = _cursor.getString(_cursorIndexOfStudent_PreviousClass);
        }
        final String _tmpStudent_progStatus;
        if (_cursor.isNull(_cursorIndexOfStudent_progStatus)) {
          _tmpStudent_progStatus = null;
        } else {
          _tmpStudent_progStatus = _cursor.getString(_cursorIndexOfStudent_progStatus);
        }
        // Same positional order as in getDistintClass. Any change to the ClassTable constructor
        // has to be made in every reader in this class.
        final ClassTable _item = new ClassTable(_tmpStudent_Id,_tmpClass_Id,_tmpClass_Name,_tmpSection_Id,_tmpSection_Name,_tmpClass_Student_Count,_tmpStudent_Id1,_tmpStudent_Name,_tmpStudent_Aadhar,_tmpStudent_DOB,_tmpStudent_Gender,_tmpStudent_FathersName,_tmpStudent_MotherName,_tmpSession,_tmpStudent_Progression_Id,_tmpStudent_MarksLastExam,_tmpStudent_AttendancePrevYear,_tmpStudent_FacilityId,_tmpStudent_NoofUniform,_tmpStudent_selTextBookSet,_tmpStudent_PreviousClass,_tmpStudent_progStatus);
        // The id comes from the one row chosen for the group, not from every row of that section.
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        final String _tmpTotalStudent;
        if (_cursor.isNull(_cursorIndexOfTotalStudent)) {
          _tmpTotalStudent = null;
        } else {
          _tmpTotalStudent = _cursor.getString(_cursorIndexOfTotalStudent);
        }
        // totalStudent is applied after construction, as in the other readers.
        _item.setTotalStudent(_tmpTotalStudent);
        final String _tmpTotalPresent;
        if (_cursor.isNull(_cursorIndexOfTotalPresent)) {
          _tmpTotalPresent = null;
        } else {
          _tmpTotalPresent = _cursor.getString(_cursorIndexOfTotalPresent);
        }
        // totalPresent, also taken from the chosen row of the group.
        _item.setTotalPresent(_tmpTotalPresent);
        _result.add(_item);
      }
      // One item per distinct section_id, in no order fixed by the query.
      return _result;
    } finally {
      // Closes the cursor and releases the query on both normal return and exception.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns one ClassTable per distinct section_id within a single class.
  @Override
  public List<ClassTable> getDistint_Section(final String classid) {
    // Filtering by classId before grouping avoids merging sections across classes, unlike
    // getDistintSection. For class 5 with sections 1 and 2 spread over 40 rows, two items come
    // back.
    final String _sql = "SELECT * FROM class_info WHERE classId=? GROUP BY section_id";
    // One bind argument, for the classId placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null classid is bound as NULL. classId = NULL matches no row, so the result is an empty
    // list, not every row.
    if (classid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, classid);
    }
    // Blocking-call guard, after binding and before the cursor opens.
    __db.assertNotSuspendingTransaction();
    // Runs the filtered and grouped query; at most one row per section of this class comes back.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Same index lookups as the other readers; the column names are unchanged by the WHERE
      // clause.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfStudent_Id = CursorUtil.getColumnIndexOrThrow(_cursor, "studId");
      final int _cursorIndexOfClass_Id = CursorUtil.getColumnIndexOrThrow(_cursor, "classId");
      final int _cursorIndexOfClass_Name = CursorUtil.getColumnIndexOrThrow(_cursor, "className");
      final int _cursorIndexOfSection_Id = CursorUtil.getColumnIndexOrThrow(_cursor, "section_id");
      final int _cursorIndexOfSection_Name = CursorUtil.getColumnIndexOrThrow(_cursor, "section_Name");
      final int _cursorIndexOfClass_Student_Count = CursorUtil.getColumnIndexOrThrow(_cursor, "total_Student");
      final int _cursorIndexOfStudent_Id1 = CursorUtil.getColumnIndexOrThrow(_cursor, "student_Id");
      final int _cursorIndexOfStudent_Name = CursorUtil.getColumnIndexOrThrow(_cursor, "student_Name");
      final int _cursorIndexOfStudent_Aadhar = CursorUtil.getColumnIndexOrThrow(_cursor, "student_Aadhar");
      final int _cursorIndexOfStudent_DOB = CursorUtil.getColumnIndexOrThrow(_cursor, "student_DOB");
      final int _cursorIndexOfStudent_Gender = CursorUtil.getColumnIndexOrThrow(_cursor, "student_Gender");
      final int _cursorIndexOfStudent_FathersName = CursorUtil.getColumnIndexOrThrow(_cursor, "student_Father");
      final int _cursorIndexOfStudent_MotherName = CursorUtil.getColumnIndexOrThrow(_cursor, "student_Mother");
      final int _cursorIndexOfTotalStudent = CursorUtil.getColumnIndexOrThrow(_cursor, "totalStudent");
      final int _cursorIndexOfTotalPresent = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPresent");
      final int _cursorIndexOfSession = CursorUtil.getColumnIndexOrThrow(_cursor, "student_Session");
      final int _cursorIndexOfStudent_Progression_Id = CursorUtil.getColumnIndexOrThrow(_cursor, "student_Progression_Id");
      final int _cursorIndexOfStudent_MarksLastExam = CursorUtil.getColumnIndexOrThrow(_cursor, "student_MarksLastExam");
      final int _cursorIndexOfStudent_AttendancePrevYear = CursorUtil.getColumnIndexOrThrow(_cursor, "student_AttendancePrevYear");
      final int _cursorIndexOfStudent_FacilityId = CursorUtil.getColumnIndexOrThrow(_cursor, "student_FacilityId");
      final int _cursorIndexOfStudent_NoofUniform = CursorUtil.getColumnIndexOrThrow(_cursor, "student_NoofUniform");
      final int _cursorIndexOfStudent_selTextBookSet = CursorUtil.getColumnIndexOrThrow(_cursor, "student_selTextBookSet");
      final int _cursorIndexOfStudent_PreviousClass = CursorUtil.getColumnIndexOrThrow(_cursor, "student_PreviousClass");
      final int _cursorIndexOfStudent_progStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "student_progStatus");
      // An unknown classid gives zero rows and an empty list.
      final List<ClassTable> _result = new ArrayList<ClassTable>(_cursor.getCount());
      // Each pass reads one section group of the requested class.
      while(_cursor.moveToNext()) {
        final String _tmpStudent_Id;
        if (_cursor.isNull(_cursorIndexOfStudent_Id)) {
          _tmpStudent_Id = null;
        } else {
          _tmpStudent_Id = _cursor.getString(_cursorIndexOfStudent_Id);
        }
        final String _tmpClass_Id;
        if (_cursor.isNull(_cursorIndexOfClass_Id)) {
          _tmpClass_Id = null;
        } else {
          _tmpClass_Id = _cursor.getString(_cursorIndexOfClass_Id);
        }
        final String _tmpClass_Name;
        if (_cursor.isNull(_cursorIndexOfClass_Name)) {
          _tmpClass_Name = null;
        } else {
          _tmpClass_Name = _cursor.getString(_cursorIndexOfClass_Name);
        }
        // section_id of this group; items differ from each other by this value.
        final String _tmpSection_Id;
        if (_cursor.isNull(_cursorIndexOfSection_Id)) {
          _tmpSection_Id = null;
        } else {
          _tmpSection_Id = _cursor.getString(_cursorIndexOfSection_Id);
        }
        final String _tmpSection_Name;
        if (_cursor.isNull(_cursorIndexOfSection_Name)) {
          _tmpSection_Name = null;
        } else {
          _tmpSection_Name = _cursor.getString(_cursorIndexOfSection_Name);
        }
        final String _tmpClass_Student_Count;
        if (_cursor.isNull(_cursorIndexOfClass_Student_Count)) {
          _tmpClass_Student_Count = null;
        } else {
          _tmpClass_Student_Count = _cursor.getString(_cursorIndexOfClass_Student_Count);
        }
        final String _tmpStudent_Id1;
        if (_cursor.isNull(_cursorIndexOfStudent_Id1)) {
          _tmpStudent_Id1 = null;
        } else {
          _tmpStudent_Id1 = _cursor.getString(_cursorIndexOfStudent_Id1);
        }
        final String _tmpStudent_Name;
        if (_cursor.isNull(_cursorIndexOfStudent_Name)) {
          _tmpStudent_Name = null;
        } else {
          _tmpStudent_Name = _cursor.getString(_cursorIndexOfStudent_Name);
        }
        final String _tmpStudent_Aadhar;
        if (_cursor.isNull(_cursorIndexOfStudent_Aadhar)) {
          _tmpStudent_Aadhar = null;
        } else {
          _tmpStudent_Aadhar = _cursor.getString(_cursorIndexOfStudent_Aadhar);
        }
        final String _tmpStudent_DOB;
        if (_cursor.isNull(_cursorIndexOfStudent_DOB)) {
          _tmpStudent_DOB = null;
        } else {
          _tmpStudent_DOB = _cursor.getString(_cursorIndexOfStudent_DOB);
        }
        final String _tmpStudent_Gender;
        if (_cursor.isNull(_cursorIndexOfStudent_Gender)) {
          _tmpStudent_Gender = null;
        } else {
          _tmpStudent_Gender = _cursor.getString(_cursorIndexOfStudent_Gender);
        }
        final String _tmpStudent_FathersName;
        if (_cursor.isNull(_cursorIndexOfStudent_FathersName)) {
          _tmpStudent_FathersName = null;
        } else {
          _tmpStudent_FathersName = _cursor.getString(_cursorIndexOfStudent_FathersName);
        }
        final String _tmpStudent_MotherName;
        if (_cursor.isNull(_cursorIndexOfStudent_MotherName)) {
          _tmpStudent_MotherName = null;
        } else {
          _tmpStudent_MotherName = _cursor.getString(_cursorIndexOfStudent_MotherName);
        }
        final String _tmpSession;
        if (_cursor.isNull(_cursorIndexOfSession)) {
          _tmpSession = null;
        } else {
          _tmpSession = _cursor.getString(_cursorIndexOfSession);
        }
        final String _tmpStudent_Progression_Id;
        if (_cursor.isNull(_cursorIndexOfStudent_Progression_Id)) {
          _tmpStudent_Progression_Id = null;
        } else {
          _tmpStudent_Progression_Id = _cursor.getString(_cursorIndexOfStudent_Progression_Id);
        }
        final String _tmpStudent_MarksLastExam;
        if (_cursor.isNull(_cursorIndexOfStudent_MarksLastExam)) {
          _tmpStudent_MarksLastExam = null;
        } else {
          _tmpStudent_MarksLastExam = _cursor.getString(_cursorIndexOfStudent_MarksLastExam);
        }
        final String _tmpStudent_AttendancePrevYear;
        if (_cursor.isNull(_cursorIndexOfStudent_AttendancePrevYear)) {
          _tmpStudent_AttendancePrevYear = null;
        } else {
          _tmpStudent_AttendancePrevYear = _cursor.getString(_cursorIndexOfStudent_AttendancePrevYear);
        }
        final String _tmpStudent_FacilityId;
        if (_cursor.isNull(_cursorIndexOfStudent_FacilityId)) {
          _tmpStudent_FacilityId = null;
        } else {
          _tmpStudent_FacilityId = _cursor.getString(_cursorIndexOfStudent_FacilityId);
        }
        final String _tmpStudent_NoofUniform;
        if (_cursor.isNull(_cursorIndexOfStudent_NoofUniform)) {
          _tmpStudent_NoofUniform = null;
        } else {
          _tmpStudent_NoofUniform = _cursor.getString(_cursorIndexOfStudent_NoofUniform);
        }
        final String _tmpStudent_selTextBookSet;
        if (_cursor.isNull(_cursorIndexOfStudent_selTextBookSet)) {
          _tmpStudent_selTextBookSet = null;
        } else {
          _tmpStudent_selTextBookSet = _cursor.getString(_cursorIndexOfStudent_selTextBookSet);
        }
        final String _tmpStudent_PreviousClass;
        if (_cursor.isNull(_cursorIndexOfStudent_PreviousClass)) {
          _tmpStudent_PreviousClass = null;
        } else {
          _tmpStudent_PreviousClass = _cursor.getString(_cursorIndexOfStudent_PreviousClass);
        }
        final String _tmpStudent_progStatus;
        if (_cursor.isNull(_cursorIndexOfStudent_progStatus)) {
          _tmpStudent_progStatus = null;
        } else {
          _tmpStudent_progStatus = _cursor.getString(_cursorIndexOfStudent_progStatus);
        }
        // Positional constructor call, same order as the other grouped readers.
        final ClassTable _item = new ClassTable(_tmpStudent_Id,_tmpClass_Id,_tmpClass_Name,_tmpSection_Id,_tmpSection_Name,_tmpClass_Student_Count,_tmpStudent_Id1,_tmpStudent_Name,_tmpStudent_Aadhar,_tmpStudent_DOB,_tmpStudent_Gender,_tmpStudent_FathersName,_tmpStudent_MotherName,_tmpSession,_tmpStudent_Progression_Id,_tmpStudent_MarksLastExam,_tmpStudent_AttendancePrevYear,_tmpStudent_FacilityId,_tmpStudent_NoofUniform,_tmpStudent_selTextBookSet,_tmpStudent_PreviousClass,_tmpStudent_progStatus);
        // The id of the row SQLite chose for this group.
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        final String _tmpTotalStudent;
        if (_cursor.isNull(_cursorIndexOfTotalStudent)) {
          _tmpTotalStudent = null;
        } else {
          _tmpTotalStudent = _cursor.getString(_cursorIndexOfTotalStudent);
        }
        _item.setTotalStudent(_tmpTotalStudent);
        final String _tmpTotalPresent;
        if (_cursor.isNull(_cursorIndexOfTotalPresent)) {
          _tmpTotalPresent = null;
        } else {
          _tmpTotalPresent = _cursor.getString(_cursorIndexOfTotalPresent);
        }
        // totalPresent from the chosen row.
        _item.setTotalPresent(_tmpTotalPresent);
        _result.add(_item);
      }
      // One item per section of the class, in no fixed order.
      return _result;
    } finally {
      // The cursor is closed even if building an item threw.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every row of one class and section, one ClassTable per row, without grouping.
  @Override
  public List<ClassTable> getTotalStudent(final String classId, final String sectionId) {
    // No GROUP BY and no ORDER BY: all matching rows come back in whatever order SQLite produces.
    // The list size is the number of stored rows for that class and section, for example 35 rows
    // for 35 students.
    final String _sql = "SELECT  * FROM  class_info WHERE classId = ? AND section_id= ?";
    // Two arguments, bound in placeholder order: classId, then sectionId.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null classId binds NULL, which no classId equals, so the result is empty.
    if (classId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, classId);
    }
    // Position 2 is section_id. A null sectionId also gives an empty list.
    _argIndex = 2;
    if (sectionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sectionId);
    }
    // Blocking-call guard before querying.
    __db.assertNotSuspendingTransaction();
    // Plain filtered query; each returned row maps to one item.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // In this method the index names follow the entity's getter names (studId, classId and so
      // on) rather than the ..._Student_Id style of the grouped readers. The strings are what
      // matter.
      final int _cursorIndexOfStudId = CursorUtil.getColumnIndexOrThrow(_cursor, "studId");
      final int _cursorIndexOfClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "classId");
      final int _cursorIndexOfClassName = CursorUtil.getColumnIndexOrThrow(_cursor, "className");
      final int _cursorIndexOfSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "section_id");
      final int _cursorIndexOfSectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "section_Name");
      // Here _cursorIndexOfTotalStudent points at total_Student, and _cursorIndexOfTotalStudent_1
      // points at totalStudent. The two names are easy to swap when editing.
      final int _cursorIndexOfTotalStudent = CursorUtil.getColumnIndexOrThrow(_cursor, "total_Student");
      final int _cursorIndexOfStudentId = CursorUtil.getColumnIndexOrThrow(_cursor, "student_Id");
      final int _cursorIndexOfStudentName = CursorUtil.getColumnIndexOrThrow(_cursor, "student_Name");
      final int _cursorIndexOfStudentAadhar = CursorUtil.getColumnIndexOrThrow(_cursor, "student_Aadhar");
      final int _cursorIndexOfStudentDOB = CursorUtil.getColumnIndexOrThrow(_cursor, "student_DOB");
      final int _cursorIndexOfStudentGender = CursorUtil.getColumnIndexOrThrow(_cursor, "student_Gender");
      final int _cursorIndexOfStudentFather = CursorUtil.getColumnIndexOrThrow(_cursor, "student_Father");
      final int _cursorIndexOfStudentMother = CursorUtil.getColumnIndexOrThrow(_cursor, "student_Mother");
      // Index of totalStudent, read after construction and passed to setTotalStudent.
      final int _cursorIndexOfTotalStudent_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "totalStudent");
      final int _cursorIndexOfTotalPresent = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPresent");
      final int _cursorIndexOfStudentSession = CursorUtil.getColumnIndexOrThrow(_cursor, "student_Session");
      final int _cursorIndexOfStudentProgressionId = CursorUtil.getColumnIndexOrThrow(_cursor, "student_Progression_Id");
      final int _cursorIndexOfStudentMarksLastExam = CursorUtil.getColumnIndexOrThrow(_cursor, "student_MarksLastExam");
      final int _cursorIndexOfStudentAttendancePrevYear = CursorUtil.getColumnIndexOrThrow(_cursor, "student_AttendancePrevYear");
      final int _cursorIndexOfStudentFacilityId = CursorUtil.getColumnIndexOrThrow(_cursor, "student_FacilityId");
      final int _cursorIndexOfStudentNoofUniform = CursorUtil.getColumnIndexOrThrow(_cursor, "student_NoofUniform");
      final int _cursorIndexOfStudentSelTextBookSet = CursorUtil.getColumnIndexOrThrow(_cursor, "student_selTextBookSet");
      final int _cursorIndexOfStudentPreviousClass = CursorUtil.getColumnIndexOrThrow(_cursor, "student_PreviousClass");
      final int _cursorIndexOfStudentProgStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "student_progStatus");
      // An empty class or section gives an empty list, not null.
      final List<ClassTable> _result = new ArrayList<ClassTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        // _item is final but is only assigned once every constructor argument has been read below.
        final ClassTable _item;
        final String _tmpStudId;
        if (_cursor.isNull(_cursorIndexOfStudId)) {
          _tmpStudId = null;
        } else {
          _tmpStudId = _cursor.getString(_cursorIndexOfStudId);
        }
        final String _tmpClassId;
        if (_cursor.isNull(_cursorIndexOfClassId)) {
          _tmpClassId = null;
        } else {
          _tmpClassId = _cursor.getString(_cursorIndexOfClassId);
        }
        final String _tmpClassName;
        if (_cursor.isNull(_cursorIndexOfClassName)) {
          _tmpClassName = null;
        } else {
          _tmpClassName = _cursor.getString(_cursorIndexOfClassName);
        }
        final String _tmpSectionId;
        if (_cursor.isNull(_cursorIndexOfSectionId)) {
          _tmpSectionId = null;
        } else {
          _tmpSectionId = _cursor.getString(_cursorIndexOfSectionId);
        }
        final String _tmpSectionName;
        if (_cursor.isNull(_cursorIndexOfSectionName)) {
          _tmpSectionName = null;
        } else {
          _tmpSectionName = _cursor.getString(_cursorIndexOfSectionName);
        }
        // Reads total_Student through the un-suffixed index. It becomes the sixth constructor
        // argument.
        final String _tmpTotalStudent;
        if (_cursor.isNull(_cursorIndexOfTotalStudent)) {
          _tmpTotalStudent = null;
        } else {
          _tmpTotalStudent = _cursor.getString(_cursorIndexOfTotalStudent);
        }
        final String _tmpStudentId;
        if (_cursor.isNull(_cursorIndexOfStudentId)) {
          _tmpStudentId = null;
        } else {
          _tmpStudentId = _cursor.getString(_cursorIndexOfStudentId);
        }
        final String _tmpStudentName;
        if (_cursor.isNull(_cursorIndexOfStudentName)) {
          _tmpStudentName = null;
        } else {
          _tmpStudentName = _cursor.getString(_cursorIndexOfStudentName);
        }
        final String _tmpStudentAadhar;
        if (_cursor.isNull(_cursorIndexOfStudentAadhar)) {
          _tmpStudentAadhar = null;
        } else {
          _tmpStudentAadhar = _cursor.getString(_cursorIndexOfStudentAadhar);
        }
        final String _tmpStudentDOB;
        if (_cursor.isNull(_cursorIndexOfStudentDOB)) {
          _tmpStudentDOB = null;
        } else {
          _tmpStudentDOB = _cursor.getString(_cursorIndexOfStudentDOB);
        }
        final String _tmpStudentGender;
        if (_cursor.isNull(_cursorIndexOfStudentGender)) {
          _tmpStudentGender = null;
        } else {
          _tmpStudentGender = _cursor.getString(_cursorIndexOfStudentGender);
        }
        final String _tmpStudentFather;
        if (_cursor.isNull(_cursorIndexOfStudentFather)) {
          _tmpStudentFather = null;
        } else {
          _tmpStudentFather = _cursor.getString(_cursorIndexOfStudentFather);
        }
        final String _tmpStudentMother;
        if (_cursor.isNull(_cursorIndexOfStudentMother)) {
          _tmpStudentMother = null;
        } else {
          _tmpStudentMother = _cursor.getString(_cursorIndexOfStudentMother);
        }
        final String _tmpStudentSession;
        if (_cursor.isNull(_cursorIndexOfStudentSession)) {
          _tmpStudentSession = null;
        } else {
          _tmpStudentSession = _cursor.getString(_cursorIndexOfStudentSession);
        }
        final String _tmpStudentProgressionId;
        if (_cursor.isNull(_cursorIndexOfStudentProgressionId)) {
          _tmpStudentProgressionId = null;
        } else {
          _tmpStudentProgressionId = _cursor.getString(_cursorIndexOfStudentProgressionId);
        }
        final String _tmpStudentMarksLastExam;
        if (_cursor.isNull(_cursorIndexOfStudentMarksLastExam)) {
          _tmpStudentMarksLastExam = null;
        } else {
          _tmpStudentMarksLastExam = _cursor.getString(_cursorIndexOfStudentMarksLastExam);
        }
        final String _tmpStudentAttendancePrevYear;
        if (_cursor.isNull(_cursorIndexOfStudentAttendancePrevYear)) {
          _tmpStudentAttendancePrevYear = null;
        } else {
          _tmpStudentAttendancePrevYear = _cursor.getString(_cursorIndexOfStudentAttendancePrevYear);
        }
        final String _tmpStudentFacilityId;
        if (_cursor.isNull(_cursorIndexOfStudentFacilityId)) {
          _tmpStudentFacilityId = null;
        } else {
          _tmpStudentFacilityId = _cursor.getString(_cursorIndexOfStudentFacilityId);
        }
        final String _tmpStudentNoofUniform;
        if (_cursor.isNull(_cursorIndexOfStudentNoofUniform)) {
          _tmpStudentNoofUniform = null;
        } else {
          _tmpStudentNoofUniform = _cursor.getString(_cursorIndexOfStudentNoofUniform);
        }
        final String _tmpStudentSelTextBookSet;
        if (_cursor.isNull(_cursorIndexOfStudentSelTextBookSet)) {
          _tmpStudentSelTextBookSet = null;
        } else {
          _tmpStudentSelTextBookSet = _cursor.getString(_cursorIndexOfStudentSelTextBookSet);
        }
        final String _tmpStudentPreviousClass;
        if (_cursor.isNull(_cursorIndexOfStudentPreviousClass)) {
          _tmpStudentPreviousClass = null;
        } else {
          _tmpStudentPreviousClass = _cursor.getString(_cursorIndexOfStudentPreviousClass);
        }
        final String _tmpStudentProgStatus;
        if (_cursor.isNull(_cursorIndexOfStudentProgStatus)) {
          _tmpStudentProgStatus = null;
        } else {
          _tmpStudentProgStatus = _cursor.getString(_cursorIndexOfStudentProgStatus);
        }
        // Builds the item from the 22 values read above, in the constructor's positional order.
        _item = new ClassTable(_tmpStudId,_tmpClassId,_tmpClassName,_tmpSectionId,_tmpSectionName,_tmpTotalStudent,_tmpStudentId,_tmpStudentName,_tmpStudentAadhar,_tmpStudentDOB,_tmpStudentGender,_tmpStudentFather,_tmpStudentMother,_tmpStudentSession,_tmpStudentProgressionId,_tmpStudentMarksLastExam,_tmpStudentAttendancePrevYear,_tmpStudentFacilityId,_tmpStudentNoofUniform,_tmpStudentSelTextBookSet,_tmpStudentPreviousClass,_tmpStudentProgStatus);
        final int _tmpId;
        // The id is read as an int and applied after construction.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpTotalStudent_1;
        if (_cursor.isNull(_cursorIndexOfTotalStudent_1)) {
          _tmpTotalStudent_1 = null;
        } else {
          _tmpTotalStudent_1 = _cursor.getString(_cursorIndexOfTotalStudent_1);
        }
        // Uses the _1 index, that is the totalStudent column, not the total_Student value already
        // passed to the constructor.
        _item.setTotalStudent(_tmpTotalStudent_1);
        final String _tmpTotalPresent;
        if (_cursor.isNull(_cursorIndexOfTotalPresent)) {
          _tmpTotalPresent = null;
        } else {
          _tmpTotalPresent = _cursor.getString(_cursorIndexOfTotalPresent);
        }
        // totalPresent, as updated for the whole class and section by updateTotalStudent.
        _item.setTotalPresent(_tmpTotalPresent);
        _result.add(_item);
      }
      // One item per stored row of the class and section.
      return _result;
    } finally {
      // Closes the cursor and releases the query in every case.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns one ClassTable per non-empty section_id of a class.
  @Override
  public List<ClassTable> getTotalsectionByClassId(final String classId) {
    // section_id <> '' drops rows with an empty section, and also rows whose section_id is NULL,
    // because NULL <> '' is not true in SQL. The remaining rows are grouped to one per section,
    // taking the other columns from one row of each group.
    final String _sql = "SELECT  * FROM class_info  WHERE classId=? AND section_id <> '' GROUP BY section_id";
    // One bind argument, for classId.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null classId binds NULL, which no row equals, so the list is empty.
    if (classId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, classId);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the filtered, grouped query; rows without a section never reach the cursor.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfStudId = CursorUtil.getColumnIndexOrThrow(_cursor, "studId");
      final int _cursorIndexOfClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "classId");
      final int _cursorIndexOfClassName = CursorUtil.getColumnIndexOrThrow(_cursor, "className");
      final int _cursorIndexOfSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "section_id");
      final int _cursorIndexOfSectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "section_Name");
      // total_Student index; the un-suffixed name here means total_Student, as in getTotalStudent.
      final int _cursorIndexOfTotalStudent = CursorUtil.getColumnIndexOrThrow(_cursor, "total_Student");
      final int _cursorIndexOfStudentId = CursorUtil.getColumnIndexOrThrow(_cursor, "student_Id");
      final int _cursorIndexOfStudentName = CursorUtil.getColumnIndexOrThrow(_cursor, "student_Name");
      final int _cursorIndexOfStudentAadhar = CursorUtil.getColumnIndexOrThrow(_cursor, "student_Aadhar");
      final int _cursorIndexOfStudentDOB = CursorUtil.getColumnIndexOrThrow(_cursor, "student_DOB");
      final int _cursorIndexOfStudentGender = CursorUtil.getColumnIndexOrThrow(_cursor, "student_Gender");
      final int _cursorIndexOfStudentFather = CursorUtil.getColumnIndexOrThrow(_cursor, "student_Father");
      final int _cursorIndexOfStudentMother = CursorUtil.getColumnIndexOrThrow(_cursor, "student_Mother");
      // totalStudent index, applied through the setter after construction.
      final int _cursorIndexOfTotalStudent_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "totalStudent");
      final int _cursorIndexOfTotalPresent = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPresent");
      final int _cursorIndexOfStudentSession = CursorUtil.getColumnIndexOrThrow(_cursor, "student_Session");
      final int _cursorIndexOfStudentProgressionId = CursorUtil.getColumnIndexOrThrow(_cursor, "student_Progression_Id");
      final int _cursorIndexOfStudentMarksLastExam = CursorUtil.getColumnIndexOrThrow(_cursor, "student_MarksLastExam");
      final int _cursorIndexOfStudentAttendancePrevYear = CursorUtil.getColumnIndexOrThrow(_cursor, "student_AttendancePrevYear");
      final int _cursorIndexOfStudentFacilityId = CursorUtil.getColumnIndexOrThrow(_cursor, "student_FacilityId");
      final int _cursorIndexOfStudentNoofUniform = CursorUtil.getColumnIndexOrThrow(_cursor, "student_NoofUniform");
      final int _cursorIndexOfStudentSelTextBookSet = CursorUtil.getColumnIndexOrThrow(_cursor, "student_selTextBookSet");
      final int _cursorIndexOfStudentPreviousClass = CursorUtil.getColumnIndexOrThrow(_cursor, "student_PreviousClass");
      final int _cursorIndexOfStudentProgStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "student_progStatus");
      // Capacity is the number of non-empty sections. A class whose rows all lack a section gives
      // an empty list.
      final List<ClassTable> _result = new ArrayList<ClassTable>(_cursor.getCount());
      // One pass per section group.
      while(_cursor.moveToNext()) {
        final ClassTable _item;
        final String _tmpStudId;
        if (_cursor.isNull(_cursorIndexOfStudId)) {
          _tmpStudId = null;
        } else {
          _tmpStudId = _cursor.getString(_cursorIndexOfStudId);
        }
        final String _tmpClassId;
        if (_cursor.isNull(_cursorIndexOfClassId)) {
          _tmpClassId = null;
        } else {
          _tmpClassId = _cursor.getString(_cursorIndexOfClassId);
        }
        final String _tmpClassName;
        if (_cursor.isNull(_cursorIndexOfClassName)) {
          _tmpClassName = null;
        } else {
          _tmpClassName = _cursor.getString(_cursorIndexOfClassName);
        }
        // Never empty here because of the WHERE filter; it holds a real section id of the class.
        final String _tmpSectionId;
        if (_cursor.isNull(_cursorIndexOfSectionId)) {
          _tmpSectionId = null;
        } else {
          _tmpSectionId = _cursor.getString(_cursorIndexOfSectionId);
        }
        final String _tmpSectionName;
        if (_cursor.isNull(_cursorIndexOfSectionName)) {
          _tmpSectionName = null;
        } else {
          _tmpSectionName = _cursor.getString(_cursorIndexOfSectionName);
        }
        final String _tmpTotalStudent;
        if (_cursor.isNull(_cursorIndexOfTotalStudent)) {
          _tmpTotalStudent = null;
        } else {
          _tmpTotalStudent = _cursor.getString(_cursorIndexOfTotalStudent);
        }
        final String _tmpStudentId;
        if (_cursor.isNull(_cursorIndexOfStudentId)) {
          _tmpStudentId = null;
        } else {
          _tmpStudentId = _cursor.getString(_cursorIndexOfStudentId);
        }
        final String _tmpStudentName;
        if (_cursor.isNull(_cursorIndexOfStudentName)) {
          _tmpStudentName = null;
        } else {
          _tmpStudentName = _cursor.getString(_cursorIndexOfStudentName);
        }
        final String _tmpStudentAadhar;
        if (_cursor.isNull(_cursorIndexOfStudentAadhar)) {
          _tmpStudentAadhar = null;
        } else {
          _tmpStudentAadhar = _cursor.getString(_cursorIndexOfStudentAadhar);
        }
        final String _tmpStudentDOB;
        if (_cursor.isNull(_cursorIndexOfStudentDOB)) {
          _tmpStudentDOB = null;
        } else {
          _tmpStudentDOB = _cursor.getString(_cursorIndexOfStudentDOB);
        }
        final String _tmpStudentGender;
        if (_cursor.isNull(_cursorIndexOfStudentGender)) {
          _tmpStudentGender = null;
        } else {
          _tmpStudentGender = _cursor.getString(_cursorIndexOfStudentGender);
        }
        final String _tmpStudentFather;
        if (_cursor.isNull(_cursorIndexOfStudentFather)) {
          _tmpStudentFather = null;
        } else {
          _tmpStudentFather = _cursor.getString(_cursorIndexOfStudentFather);
        }
        final String _tmpStudentMother;
        if (_cursor.isNull(_cursorIndexOfStudentMother)) {
          _tmpStudentMother = null;
        } else {
          _tmpStudentMother = _cursor.getString(_cursorIndexOfStudentMother);
        }
        final String _tmpStudentSession;
        if (_cursor.isNull(_cursorIndexOfStudentSession)) {
          _tmpStudentSession = null;
        } else {
          _tmpStudentSession = _cursor.getString(_cursorIndexOfStudentSession);
        }
        final String _tmpStudentProgressionId;
        if (_cursor.isNull(_cursorIndexOfStudentProgressionId)) {
          _tmpStudentProgressionId = null;
        } else {
          _tmpStudentProgressionId = _cursor.getString(_cursorIndexOfStudentProgressionId);
        }
        final String _tmpStudentMarksLastExam;
        if (_cursor.isNull(_cursorIndexOfStudentMarksLastExam)) {
          _tmpStudentMarksLastExam = null;
        } else {
          _tmpStudentMarksLastExam = _cursor.getString(_cursorIndexOfStudentMarksLastExam);
        }
        final String _tmpStudentAttendancePrevYear;
        if (_cursor.isNull(_cursorIndexOfStudentAttendancePrevYear)) {
          _tmpStudentAttendancePrevYear = null;
        } else {
          _tmpStudentAttendancePrevYear = _cursor.getString(_cursorIndexOfStudentAttendancePrevYear);
        }
        final String _tmpStudentFacilityId;
        if (_cursor.isNull(_cursorIndexOfStudentFacilityId)) {
          _tmpStudentFacilityId = null;
        } else {
          _tmpStudentFacilityId = _cursor.getString(_cursorIndexOfStudentFacilityId);
        }
        final String _tmpStudentNoofUniform;
        if (_cursor.isNull(_cursorIndexOfStudentNoofUniform)) {
          _tmpStudentNoofUniform = null;
        } else {
          _tmpStudentNoofUniform = _cursor.getString(_cursorIndexOfStudentNoofUniform);
        }
        final String _tmpStudentSelTextBookSet;
        if (_cursor.isNull(_cursorIndexOfStudentSelTextBookSet)) {
          _tmpStudentSelTextBookSet = null;
        } else {
          _tmpStudentSelTextBookSet = _cursor.getString(_cursorIndexOfStudentSelTextBookSet);
        }
        final String _tmpStudentPreviousClass;
        if (_cursor.isNull(_cursorIndexOfStudentPreviousClass)) {
          _tmpStudentPreviousClass = null;
        } else {
          _tmpStudentPreviousClass = _cursor.getString(_cursorIndexOfStudentPreviousClass);
        }
        final String _tmpStudentProgStatus;
        if (_cursor.isNull(_cursorIndexOfStudentProgStatus)) {
          _tmpStudentProgStatus = null;
        } else {
          _tmpStudentProgStatus = _cursor.getString(_cursorIndexOfStudentProgStatus);
        }
        // Positional constructor call with the values of the row chosen for the group.
        _item = new ClassTable(_tmpStudId,_tmpClassId,_tmpClassName,_tmpSectionId,_tmpSectionName,_tmpTotalStudent,_tmpStudentId,_tmpStudentName,_tmpStudentAadhar,_tmpStudentDOB,_tmpStudentGender,_tmpStudentFather,_tmpStudentMother,_tmpStudentSession,_tmpStudentProgressionId,_tmpStudentMarksLastExam,_tmpStudentAttendancePrevYear,_tmpStudentFacilityId,_tmpStudentNoofUniform,_tmpStudentSelTextBookSet,_tmpStudentPreviousClass,_tmpStudentProgStatus);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        // The id comes from that chosen row.
        _item.setId(_tmpId);
        final String _tmpTotalStudent_1;
        if (_cursor.isNull(_cursorIndexOfTotalStudent_1)) {
          _tmpTotalStudent_1 = null;
        } else {
          _tmpTotalStudent_1 = _cursor.getString(_cursorIndexOfTotalStudent_1);
        }
        // totalStudent from the same row.
        _item.setTotalStudent(_tmpTotalStudent_1);
        final String _tmpTotalPresent;
        if (_cursor.isNull(_cursorIndexOfTotalPresent)) {
          _tmpTotalPresent = null;
        } else {
          _tmpTotalPresent = _cursor.getString(_cursorIndexOfTotalPresent);
        }
        _item.setTotalPresent(_tmpTotalPresent);
        _result.add(_item);
      }
      // One item per non-empty section of the class.
      return _result;
    } finally {
      // Cursor closed and pooled query released on both paths.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns a single ClassTable for a class, or null when the class has no rows.
  @Override
  public ClassTable getTotalClassById(final String classId) {
    // The SQL groups by section, but only the first result row is read below. The returned item
    // therefore stands for one section of the class, and which one is not fixed, since there is no
    // ORDER BY.
    final String _sql = "SELECT  * FROM class_info  WHERE classId=? GROUP BY section_id";
    // One bind argument, for classId.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null classId binds NULL and matches nothing, so the method returns null.
    if (classId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, classId);
    }
    __db.assertNotSuspendingTransaction();
    // Opens the cursor over the grouped rows; only its first row is used.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // All 25 indices are resolved even though at most one row is read, because the item is built
      // from every column.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfStudId = CursorUtil.getColumnIndexOrThrow(_cursor, "studId");
      final int _cursorIndexOfClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "classId");
      final int _cursorIndexOfClassName = CursorUtil.getColumnIndexOrThrow(_cursor, "className");
      final int _cursorIndexOfSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "section_id");
      final int _cursorIndexOfSectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "section_Name");
      final int _cursorIndexOfTotalStudent = CursorUtil.getColumnIndexOrThrow(_cursor, "total_Student");
      final int _cursorIndexOfStudentId = CursorUtil.getColumnIndexOrThrow(_cursor, "student_Id");
      final int _cursorIndexOfStudentName = CursorUtil.getColumnIndexOrThrow(_cursor, "student_Name");
      final int _cursorIndexOfStudentAadhar = CursorUtil.getColumnIndexOrThrow(_cursor, "student_Aadhar");
      final int _cursorIndexOfStudentDOB = CursorUtil.getColumnIndexOrThrow(_cursor, "student_DOB");
      final int _cursorIndexOfStudentGender = CursorUtil.getColumnIndexOrThrow(_cursor, "student_Gender");
      final int _cursorIndexOfStudentFather = CursorUtil.getColumnIndexOrThrow(_cursor, "student_Father");
      final int _cursorIndexOfStudentMother = CursorUtil.getColumnIndexOrThrow(_cursor, "student_Mother");
      final int _cursorIndexOfTotalStudent_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "totalStudent");
      final int _cursorIndexOfTotalPresent = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPresent");
      final int _cursorIndexOfStudentSession = CursorUtil.getColumnIndexOrThrow(_cursor, "student_Session");
      final int _cursorIndexOfStudentProgressionId = CursorUtil.getColumnIndexOrThrow(_cursor, "student_Progression_Id");
      final int _cursorIndexOfStudentMarksLastExam = CursorUtil.getColumnIndexOrThrow(_cursor, "student_MarksLastExam");
      final int _cursorIndexOfStudentAttendancePrevYear = CursorUtil.getColumnIndexOrThrow(_cursor, "student_AttendancePrevYear");
      final int _cursorIndexOfStudentFacilityId = CursorUtil.getColumnIndexOrThrow(_cursor, "student_FacilityId");
      final int _cursorIndexOfStudentNoofUniform = CursorUtil.getColumnIndexOrThrow(_cursor, "student_NoofUniform");
      final int _cursorIndexOfStudentSelTextBookSet = CursorUtil.getColumnIndexOrThrow(_cursor, "student_selTextBookSet");
      final int _cursorIndexOfStudentPreviousClass = CursorUtil.getColumnIndexOrThrow(_cursor, "student_PreviousClass");
      final int _cursorIndexOfStudentProgStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "student_progStatus");
      // _result is assigned exactly once, on one of the two branches, so no list is needed.
      final ClassTable _result;
      // moveToFirst returns false for an empty result, and control then goes to the null branch.
      if(_cursor.moveToFirst()) {
        final String _tmpStudId;
        if (_cursor.isNull(_cursorIndexOfStudId)) {
          _tmpStudId = null;
        } else {
          _tmpStudId = _cursor.getString(_cursorIndexOfStudId);
        }
        final String _tmpClassId;
        if (_cursor.isNull(_cursorIndexOfClassId)) {
          _tmpClassId = null;
        } else {
          _tmpClassId = _cursor.getString(_cursorIndexOfClassId);
        }
        final String _tmpClassName;
        if (_cursor.isNull(_cursorIndexOfClassName)) {
          _tmpClassName = null;
        } else {
          _tmpClassName = _cursor.getString(_cursorIndexOfClassName);
        }
        final String _tmpSectionId;
        if (_cursor.isNull(_cursorIndexOfSectionId)) {
          _tmpSectionId = null;
        } else {
          _tmpSectionId = _cursor.getString(_cursorIndexOfSectionId);
        }
        final String _tmpSectionName;
        if (_cursor.isNull(_cursorIndexOfSectionName)) {
          _tmpSectionName = null;
        } else {
          _tmpSectionName = _cursor.getString(_cursorIndexOfSectionName);
        }
        // total_Student of the first section group.
        final String _tmpTotalStudent;
        if (_cursor.isNull(_cursorIndexOfTotalStudent)) {
          _tmpTotalStudent = null;
        } else {
          _tmpTotalStudent = _cursor.getString(_cursorIndexOfTotalStudent);
        }
        final String _tmpStudentId;
        if (_cursor.isNull(_cursorIndexOfStudentId)) {
          _tmpStudentId = null;
        } else {
          _tmpStudentId = _cursor.getString(_cursorIndexOfStudentId);
        }
        final String _tmpStudentName;
        if (_cursor.isNull(_cursorIndexOfStudentName)) {
          _tmpStudentName = null;
        } else {
          _tmpStudentName = _cursor.getString(_cursorIndexOfStudentName);
        }
        final String _tmpStudentAadhar;
        if (_cursor.isNull(_cursorIndexOfStudentAadhar)) {
          _tmpStudentAadhar = null;
        } else {
          _tmpStudentAadhar = _cursor.getString(_cursorIndexOfStudentAadhar);
        }
        final String _tmpStudentDOB;
        if (_cursor.isNull(_cursorIndexOfStudentDOB)) {
          _tmpStudentDOB = null;
        } else {
          _tmpStudentDOB = _cursor.getString(_cursorIndexOfStudentDOB);
        }
        final String _tmpStudentGender;
        if (_cursor.isNull(_cursorIndexOfStudentGender)) {
          _tmpStudentGender = null;
        } else {
          _tmpStudentGender = _cursor.getString(_cursorIndexOfStudentGender);
        }
        final String _tmpStudentFather;
        if (_cursor.isNull(_cursorIndexOfStudentFather)) {
          _tmpStudentFather = null;
        } else {
          _tmpStudentFather = _cursor.getString(_cursorIndexOfStudentFather);
        }
        final String _tmpStudentMother;
        if (_cursor.isNull(_cursorIndexOfStudentMother)) {
          _tmpStudentMother = null;
        } else {
          _tmpStudentMother = _cursor.getString(_cursorIndexOfStudentMother);
        }
        final String _tmpStudentSession;
        if (_cursor.isNull(_cursorIndexOfStudentSession)) {
          _tmpStudentSession = null;
        } else {
          _tmpStudentSession = _cursor.getString(_cursorIndexOfStudentSession);
        }
        final String _tmpStudentProgressionId;
        if (_cursor.isNull(_cursorIndexOfStudentProgressionId)) {
          _tmpStudentProgressionId = null;
        } else {
          _tmpStudentProgressionId = _cursor.getString(_cursorIndexOfStudentProgressionId);
        }
        final String _tmpStudentMarksLastExam;
        if (_cursor.isNull(_cursorIndexOfStudentMarksLastExam)) {
          _tmpStudentMarksLastExam = null;
        } else {
          _tmpStudentMarksLastExam = _cursor.getString(_cursorIndexOfStudentMarksLastExam);
        }
        final String _tmpStudentAttendancePrevYear;
        if (_cursor.isNull(_cursorIndexOfStudentAttendancePrevYear)) {
          _tmpStudentAttendancePrevYear = null;
        } else {
          _tmpStudentAttendancePrevYear = _cursor.getString(_cursorIndexOfStudentAttendancePrevYear);
        }
        final String _tmpStudentFacilityId;
        if (_cursor.isNull(_cursorIndexOfStudentFacilityId)) {
          _tmpStudentFacilityId = null;
        } else {
          _tmpStudentFacilityId = _cursor.getString(_cursorIndexOfStudentFacilityId);
        }
        final String _tmpStudentNoofUniform;
        if (_cursor.isNull(_cursorIndexOfStudentNoofUniform)) {
          _tmpStudentNoofUniform = null;
        } else {
          _tmpStudentNoofUniform = _cursor.getString(_cursorIndexOfStudentNoofUniform);
        }
        final String _tmpStudentSelTextBookSet;
        if (_cursor.isNull(_cursorIndexOfStudentSelTextBookSet)) {
          _tmpStudentSelTextBookSet = null;
        } else {
          _tmpStudentSelTextBookSet = _cursor.getString(_cursorIndexOfStudentSelTextBookSet);
        }
        final String _tmpStudentPreviousClass;
        if (_cursor.isNull(_cursorIndexOfStudentPreviousClass)) {
          _tmpStudentPreviousClass = null;
        } else {
          _tmpStudentPreviousClass = _cursor.getString(_cursorIndexOfStudentPreviousClass);
        }
        final String _tmpStudentProgStatus;
        if (_cursor.isNull(_cursorIndexOfStudentProgStatus)) {
          _tmpStudentProgStatus = null;
        } else {
          _tmpStudentProgStatus = _cursor.getString(_cursorIndexOfStudentProgStatus);
        }
        // The single item is built from the first row's 22 constructor values.
        _result = new ClassTable(_tmpStudId,_tmpClassId,_tmpClassName,_tmpSectionId,_tmpSectionName,_tmpTotalStudent,_tmpStudentId,_tmpStudentName,_tmpStudentAadhar,_tmpStudentDOB,_tmpStudentGender,_tmpStudentFather,_tmpStudentMother,_tmpStudentSession,_tmpStudentProgressionId,_tmpStudentMarksLastExam,_tmpStudentAttendancePrevYear,_tmpStudentFacilityId,_tmpStudentNoofUniform,_tmpStudentSelTextBookSet,_tmpStudentPreviousClass,_tmpStudentProgStatus);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        // The id of that first row.
        _result.setId(_tmpId);
        final String _tmpTotalStudent_1;
        if (_cursor.isNull(_cursorIndexOfTotalStudent_1)) {
          _tmpTotalStudent_1 = null;
        } else {
          _tmpTotalStudent_1 = _cursor.getString(_cursorIndexOfTotalStudent_1);
        }
        // totalStudent of the first row, applied after construction.
        _result.setTotalStudent(_tmpTotalStudent_1);
        final String _tmpTotalPresent;
        if (_cursor.isNull(_cursorIndexOfTotalPresent)) {
          _tmpTotalPresent = null;
        } else {
          _tmpTotalPresent = _cursor.getString(_cursorIndexOfTotalPresent);
        }
        // totalPresent of the first row.
        _result.setTotalPresent(_tmpTotalPresent);
      } else {
        // No row for the class: the caller receives null, not an empty ClassTable, and has to
        // check for it.
        _result = null;
      }
      // Either the first row's item or null.
      return _result;
    } finally {
      // Closes the cursor and releases the query whether or not a row was found.
      _cursor.close();
      _statement.release();
    }
  }

    // Returns every row that matches a class, a section and a session, with no grouping.
    @Override
    public List<ClassTable> getToatalStudentWithSession(final String classID, final String sectionID, final String session_id) {
        // All three conditions must hold. A null in any argument binds NULL and yields an empty
        // list. Note the differing case in the column names, classId and student_Session; SQLite
        // column names are not case-sensitive.
        final String _sql = "SELECT  * FROM class_info  WHERE classId=? AND section_id =? AND student_Session=? ";
        // Three bind arguments, filled in placeholder order.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        // Position 1 is classId.
        int _argIndex = 1;
        if (classID == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, classID);
        }
        // The second parameter, sectionID, is bound to section_id.
        _argIndex = 2;
        if (sectionID == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, sectionID);
        }
        // Position 3 is the value compared with student_Session.
        _argIndex = 3;
        if (session_id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, session_id);
        }
        // Blocking-call guard after binding.
        __db.assertNotSuspendingTransaction();
        // Runs the three-way filter; each row returned becomes one item.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfStudId = CursorUtil.getColumnIndexOrThrow(_cursor, "studId");
            final int _cursorIndexOfClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "classId");
            final int _cursorIndexOfClassName = CursorUtil.getColumnIndexOrThrow(_cursor, "className");
            final int _cursorIndexOfSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "section_id");
            final int _cursorIndexOfSectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "section_Name");
            final int _cursorIndexOfTotalStudent = CursorUtil.getColumnIndexOrThrow(_cursor, "total_Student");
            final int _cursorIndexOfStudentId = CursorUtil.getColumnIndexOrThrow(_cursor, "student_Id");
            final int _cursorIndexOfStudentName = CursorUtil.getColumnIndexOrThrow(_cursor, "student_Name");
            // The ...Addar index reads the student_Aadhar column; only the variable name is
            // spelled differently.
            final int _cursorIndexOfStudentAddar = CursorUtil.getColumnIndexOrThrow(_cursor, "student_Aadhar");
            final int _cursorIndexOfStudentDOB = CursorUtil.getColumnIndexOrThrow(_cursor, "student_DOB");
            final int _cursorIndexOfStudentGender = CursorUtil.getColumnIndexOrThrow(_cursor, "student_Gender");
            final int _cursorIndexOfStudentFather = CursorUtil.getColumnIndexOrThrow(_cursor, "student_Father");
            final int _cursorIndexOfStudentMother = CursorUtil.getColumnIndexOrThrow(_cursor, "student_Mother");
            // Named ...TotalStudents, with an s; it reads totalStudent, while
            // _cursorIndexOfTotalStudent above reads total_Student.
            final int _cursorIndexOfTotalStudents = CursorUtil.getColumnIndexOrThrow(_cursor, "totalStudent");
            final int _cursorIndexOfTotalPresent = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPresent");
            final int _cursorIndexOfStudentSession = CursorUtil.getColumnIndexOrThrow(_cursor, "student_Session");
            // This index, despite its name, reads student_Progression_Id.
            final int _cursorIndexOfStudentProIdParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "student_Progression_Id");
            final int _cursorIndexOfStudentMarksOfLastExams = CursorUtil.getColumnIndexOrThrow(_cursor, "student_MarksLastExam");
            // This index reads student_AttendancePrevYear.
            final int _cursorIndexOfStudentAttendenceLastClass = CursorUtil.getColumnIndexOrThrow(_cursor, "student_AttendancePrevYear");
            final int _cursorIndexOfStudentFaclilityId = CursorUtil.getColumnIndexOrThrow(_cursor, "student_FacilityId");
            final int _cursorIndexOfStudentNoOfUniform = CursorUtil.getColumnIndexOrThrow(_cursor, "student_NoofUniform");
            final int _cursorIndexOfStudentSelectTexBook = CursorUtil.getColumnIndexOrThrow(_cursor, "student_selTextBookSet");
            final int _cursorIndexOfStudentPreviousClass = CursorUtil.getColumnIndexOrThrow(_cursor, "student_PreviousClass");
            final int _cursorIndexOfStudentProgressionStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "student_progStatus");
            // Sized to the number of matching rows; no match gives an empty list.
            final List<ClassTable> _result = new ArrayList<ClassTable>(_cursor.getCount());
            // One pass per matching row.
            while (_cursor.moveToNext()) {
                final String _tmpStudId;
                if (_cursor.isNull(_cursorIndexOfStudId)) {
                    _tmpStudId = null;
                } else {
                    _tmpStudId = _cursor.getString(_cursorIndexOfStudId);
                }
                final String _tmpClassId;
                if (_cursor.isNull(_cursorIndexOfClassId)) {
                    _tmpClassId = null;
                } else {
                    _tmpClassId = _cursor.getString(_cursorIndexOfClassId);
                }
                final String _tmpClassName;
                if (_cursor.isNull(_cursorIndexOfClassName)) {
                    _tmpClassName = null;
                } else {
                    _tmpClassName = _cursor.getString(_cursorIndexOfClassName);
                }
                final String _tmpSectionId;
                if (_cursor.isNull(_cursorIndexOfSectionId)) {
                    _tmpSectionId = null;
                } else {
                    _tmpSectionId = _cursor.getString(_cursorIndexOfSectionId);
                }
                final String _tmpSectionName;
                if (_cursor.isNull(_cursorIndexOfSectionName)) {
                    _tmpSectionName = null;
                } else {
                    _tmpSectionName = _cursor.getString(_cursorIndexOfSectionName);
                }
                // total_Student, the sixth constructor argument.
                final String _tmpTotalStudent;
                if (_cursor.isNull(_cursorIndexOfTotalStudent)) {
                    _tmpTotalStudent = null;
                } else {
                    _tmpTotalStudent = _cursor.getString(_cursorIndexOfTotalStudent);
                }
                final String _tmpStudentId;
                if (_cursor.isNull(_cursorIndexOfStudentId)) {
                    _tmpStudentId = null;
                } else {
                    _tmpStudentId = _cursor.getString(_cursorIndexOfStudentId);
                }
                final String _tmpStudentName;
                if (_cursor.isNull(_cursorIndexOfStudentName)) {
                    _tmpStudentName = null;
                } else {
                    _tmpStudentName = _cursor.getString(_cursorIndexOfStudentName);
                }
                final String _tmpStudentAddar;
                if (_cursor.isNull(_cursorIndexOfStudentAddar)) {
                    _tmpStudentAddar = null;
                } else {
                    _tmpStudentAddar = _cursor.getString(_cursorIndexOfStudentAddar);
                }
                final String _tmpStudentDOB;
                if (_cursor.isNull(_cursorIndexOfStudentDOB)) {
                    _tmpStudentDOB = null;
                } else {
                    _tmpStudentDOB = _cursor.getString(_cursorIndexOfStudentDOB);
                }
                final String _tmpStudentGender;
                if (_cursor.isNull(_cursorIndexOfStudentGender)) {
                    _tmpStudentGender = null;
                } else {
                    _tmpStudentGender = _cursor.getString(_cursorIndexOfStudentGender);
                }
                final String _tmpStudentFather;
                if (_cursor.isNull(_cursorIndexOfStudentFather)) {
                    _tmpStudentFather = null;
                } else {
                    _tmpStudentFather = _cursor.getString(_cursorIndexOfStudentFather);
                }
                final String _tmpStudentMother;
                if (_cursor.isNull(_cursorIndexOfStudentMother)) {
                    _tmpStudentMother = null;
                } else {
                    _tmpStudentMother = _cursor.getString(_cursorIndexOfStudentMother);
                }
                final String _tmpStudentSession;
                if (_cursor.isNull(_cursorIndexOfStudentSession)) {
                    _tmpStudentSession = null;
                } else {
                    _tmpStudentSession = _cursor.getString(_cursorIndexOfStudentSession);
                }
                final String _tmpStudentProgresssIdParent;
                if (_cursor.isNull(_cursorIndexOfStudentProIdParentId)) {
                    _tmpStudentProgresssIdParent = null;
                } else {
                    _tmpStudentProgresssIdParent = _cursor.getString(_cursorIndexOfStudentProIdParentId);
                }
                final String _tmpStudentMarksLastExams;
                if (_cursor.isNull(_cursorIndexOfStudentMarksOfLastExams)) {
                    _tmpStudentMarksLastExams = null;
                } else {
                    _tmpStudentMarksLastExams = _cursor.getString(_cursorIndexOfStudentMarksOfLastExams);
                }
                final String _tmpStudentAttendenceLastYear;
                if (_cursor.isNull(_cursorIndexOfStudentAttendenceLastClass)) {
                    _tmpStudentAttendenceLastYear = null;
                } else {
                    _tmpStudentAttendenceLastYear = _cursor.getString(_cursorIndexOfStudentAttendenceLastClass);
                }
                final String _tmpStudentFacilityId;
                if (_cursor.isNull(_cursorIndexOfStudentFaclilityId)) {
                    _tmpStudentFacilityId = null;
                } else {
                    _tmpStudentFacilityId = _cursor.getString(_cursorIndexOfStudentFaclilityId);
                }
                final String _tmpStudentNoOfUniform;
                if (_cursor.isNull(_cursorIndexOfStudentNoOfUniform)) {
                    _tmpStudentNoOfUniform = null;
                } else {
                    _tmpStudentNoOfUniform = _cursor.getString(_cursorIndexOfStudentNoOfUniform);
                }
                final String _tmpStudentSelectTextBook;
                if (_cursor.isNull(_cursorIndexOfStudentSelectTexBook)) {
                    _tmpStudentSelectTextBook = null;
                } else {
                    _tmpStudentSelectTextBook = _cursor.getString(_cursorIndexOfStudentSelectTexBook);
                }
                final String _tmpStudentPreviousClass;
                if (_cursor.isNull(_cursorIndexOfStudentPreviousClass)) {
                    _tmpStudentPreviousClass = null;
                } else {
                    _tmpStudentPreviousClass = _cursor.getString(_cursorIndexOfStudentPreviousClass);
                }
                final String _tmpStudentProgresssStatus;
                if (_cursor.isNull(_cursorIndexOfStudentProgressionStatus)) {
                    _tmpStudentProgresssStatus = null;
                } else {
                    _tmpStudentProgresssStatus = _cursor.getString(_cursorIndexOfStudentProgressionStatus);
                }
                // The constructor arguments keep the standard positional order even though the
                // local names differ in spelling.
                final ClassTable _item = new ClassTable(_tmpStudId,_tmpClassId,_tmpClassName,_tmpSectionId,_tmpSectionName,_tmpTotalStudent,_tmpStudentId,_tmpStudentName,_tmpStudentAddar,_tmpStudentDOB,_tmpStudentGender,_tmpStudentFather,_tmpStudentMother,_tmpStudentSession,_tmpStudentProgresssIdParent,_tmpStudentMarksLastExams,_tmpStudentAttendenceLastYear,_tmpStudentFacilityId,_tmpStudentNoOfUniform,_tmpStudentSelectTextBook,_tmpStudentPreviousClass,_tmpStudentProgresssStatus);
                // The id is set after construction, as in every reader.
                _item.setId(_cursor.getInt(_cursorIndexOfId));
                final String _tmpTotalStudent_1;
                if (_cursor.isNull(_cursorIndexOfTotalStudents)) {
                    _tmpTotalStudent_1 = null;
                } else {
                    _tmpTotalStudent_1 = _cursor.getString(_cursorIndexOfTotalStudents);
                }
                // totalStudent via the ...TotalStudents index.
                _item.setTotalStudent(_tmpTotalStudent_1);
                final String _tmpTotalPresent;
                if (_cursor.isNull(_cursorIndexOfTotalPresent)) {
                    _tmpTotalPresent = null;
                } else {
                    _tmpTotalPresent = _cursor.getString(_cursorIndexOfTotalPresent);
                }
                _item.setTotalPresent(_tmpTotalPresent);
                _result.add(_item);
            }
            // Every row of the class, section and session, in no fixed order.
            return _result;
        } finally {
            // The cursor is closed and the query released in every case.
            _cursor.close();
            _statement.release();
        }
    }

    // Returns every row of a class in one session, across all its sections.
    @Override
    public List<ClassTable> getToatalStudentByClassId_session(final String classId, final String sessionId) {
        // Unlike getToatalStudentWithSession, section_id is not filtered, so rows of every section
        // of the class in that session come back together. For class 5 with sections 1 and 2 in
        // one session, both sections' rows are returned.
        final String _sql = "SELECT  * FROM class_info  WHERE classId=?  AND student_Session=? ";
        // Two bind arguments: classId, then sessionId.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // A null classId binds NULL and gives an empty list.
        if (classId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, classId);
        }
        // Position 2 is student_Session; a null sessionId also gives an empty list.
        _argIndex = 2;
        if (sessionId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, sessionId);
        }
        __db.assertNotSuspendingTransaction();
        // Runs the two-way filter without grouping.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfStudId = CursorUtil.getColumnIndexOrThrow(_cursor, "studId");
            final int _cursorIndexOfClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "classId");
            final int _cursorIndexOfClassName = CursorUtil.getColumnIndexOrThrow(_cursor, "className");
            final int _cursorIndexOfSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "section_id");
            final int _cursorIndexOfSectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "section_Name");
            final int _cursorIndexOfTotalStudent = CursorUtil.getColumnIndexOrThrow(_cursor, "total_Student");
            final int _cursorIndexOfStudentId = CursorUtil.getColumnIndexOrThrow(_cursor, "student_Id");
            final int _cursorIndexOfStudentName = CursorUtil.getColumnIndexOrThrow(_cursor, "student_Name");
            final int _cursorIndexOfStudentAddar = CursorUtil.getColumnIndexOrThrow(_cursor, "student_Aadhar");
            final int _cursorIndexOfStudentDOB = CursorUtil.getColumnIndexOrThrow(_cursor, "student_DOB");
            final int _cursorIndexOfStudentGender = CursorUtil.getColumnIndexOrThrow(_cursor, "student_Gender");
            final int _cursorIndexOfStudentFather = CursorUtil.getColumnIndexOrThrow(_cursor, "student_Father");
            final int _cursorIndexOfStudentMother = CursorUtil.getColumnIndexOrThrow(_cursor, "student_Mother");
            // totalStudent index, kept apart from total_Student above.
            final int _cursorIndexOfTotalStudents = CursorUtil.getColumnIndexOrThrow(_cursor, "totalStudent");
            final int _cursorIndexOfTotalPresent = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPresent");
            final int _cursorIndexOfStudentSession = CursorUtil.getColumnIndexOrThrow(_cursor, "student_Session");
            final int _cursorIndexOfStudentProIdParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "student_Progression_Id");
            final int _cursorIndexOfStudentMarksOfLastExams = CursorUtil.getColumnIndexOrThrow(_cursor, "student_MarksLastExam");
            final int _cursorIndexOfStudentAttendenceLastClass = CursorUtil.getColumnIndexOrThrow(_cursor, "student_AttendancePrevYear");
            final int _cursorIndexOfStudentFaclilityId = CursorUtil.getColumnIndexOrThrow(_cursor, "student_FacilityId");
            final int _cursorIndexOfStudentNoOfUniform = CursorUtil.getColumnIndexOrThrow(_cursor, "student_NoofUniform");
            final int _cursorIndexOfStudentSelectTexBook = CursorUtil.getColumnIndexOrThrow(_cursor, "student_selTextBookSet");
            final int _cursorIndexOfStudentPreviousClass = CursorUtil.getColumnIndexOrThrow(_cursor, "student_PreviousClass");
            final int _cursorIndexOfStudentProgressionStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "student_progStatus");
            // Empty list when nothing matches.
            final List<ClassTable> _result = new ArrayList<ClassTable>(_cursor.getCount());
            // One item per matching row.
            while (_cursor.moveToNext()) {
                final String _tmpStudId;
                if (_cursor.isNull(_cursorIndexOfStudId)) {
                    _tmpStudId = null;
                } else {
                    _tmpStudId = _cursor.getString(_cursorIndexOfStudId);
                }
                final String _tmpClassId;
                if (_cursor.isNull(_cursorIndexOfClassId)) {
                    _tmpClassId = null;
                } else {
                    _tmpClassId = _cursor.getString(_cursorIndexOfClassId);
                }
                final String _tmpClassName;
                if (_cursor.isNull(_cursorIndexOfClassName)) {
                    _tmpClassName = null;
                } else {
                    _tmpClassName = _cursor.getString(_cursorIndexOfClassName);
                }
                final String _tmpSectionId;
                if (_cursor.isNull(_cursorIndexOfSectionId)) {
                    _tmpSectionId = null;
                } else {
                    _tmpSectionId = _cursor.getString(_cursorIndexOfSectionId);
                }
                final String _tmpSectionName;
                if (_cursor.isNull(_cursorIndexOfSectionName)) {
                    _tmpSectionName = null;
                } else {
                    _tmpSectionName = _cursor.getString(_cursorIndexOfSectionName);
                }
                final String _tmpTotalStudent;
                if (_cursor.isNull(_cursorIndexOfTotalStudent)) {
                    _tmpTotalStudent = null;
                } else {
                    _tmpTotalStudent = _cursor.getString(_cursorIndexOfTotalStudent);
                }
                final String _tmpStudentId;
                if (_cursor.isNull(_cursorIndexOfStudentId)) {
                    _tmpStudentId = null;
                } else {
                    _tmpStudentId = _cursor.getString(_cursorIndexOfStudentId);
                }
                final String _tmpStudentName;
                if (_cursor.isNull(_cursorIndexOfStudentName)) {
                    _tmpStudentName = null;
                } else {
                    _tmpStudentName = _cursor.getString(_cursorIndexOfStudentName);
                }
                final String _tmpStudentAddar;
                if (_cursor.isNull(_cursorIndexOfStudentAddar)) {
                    _tmpStudentAddar = null;
                } else {
                    _tmpStudentAddar = _cursor.getString(_cursorIndexOfStudentAddar);
                }
                final String _tmpStudentDOB;
                if (_cursor.isNull(_cursorIndexOfStudentDOB)) {
                    _tmpStudentDOB = null;
                } else {
                    _tmpStudentDOB = _cursor.getString(_cursorIndexOfStudentDOB);
                }
                final String _tmpStudentGender;
                if (_cursor.isNull(_cursorIndexOfStudentGender)) {
                    _tmpStudentGender = null;
                } else {
                    _tmpStudentGender = _cursor.getString(_cursorIndexOfStudentGender);
                }
                final String _tmpStudentFather;
                if (_cursor.isNull(_cursorIndexOfStudentFather)) {
                    _tmpStudentFather = null;
                } else {
                    _tmpStudentFather = _cursor.getString(_cursorIndexOfStudentFather);
                }
                final String _tmpStudentMother;
                if (_cursor.isNull(_cursorIndexOfStudentMother)) {
                    _tmpStudentMother = null;
                } else {
                    _tmpStudentMother = _cursor.getString(_cursorIndexOfStudentMother);
                }
                final String _tmpStudentSession;
                if (_cursor.isNull(_cursorIndexOfStudentSession)) {
                    _tmpStudentSession = null;
                } else {
                    _tmpStudentSession = _cursor.getString(_cursorIndexOfStudentSession);
                }
                final String _tmpStudentProgresssIdParent;
                if (_cursor.isNull(_cursorIndexOfStudentProIdParentId)) {
                    _tmpStudentProgresssIdParent = null;
                } else {
                    _tmpStudentProgresssIdParent = _cursor.getString(_cursorIndexOfStudentProIdParentId);
                }
                final String _tmpStudentMarksLastExams;
                if (_cursor.isNull(_cursorIndexOfStudentMarksOfLastExams)) {
                    _tmpStudentMarksLastExams = null;
                } else {
                    _tmpStudentMarksLastExams = _cursor.getString(_cursorIndexOfStudentMarksOfLastExams);
                }
                final String _tmpStudentAttendenceLastYear;
                if (_cursor.isNull(_cursorIndexOfStudentAttendenceLastClass)) {
                    _tmpStudentAttendenceLastYear = null;
                } else {
                    _tmpStudentAttendenceLastYear = _cursor.getString(_cursorIndexOfStudentAttendenceLastClass);
                }
                final String _tmpStudentFacilityId;
                if (_cursor.isNull(_cursorIndexOfStudentFaclilityId)) {
                    _tmpStudentFacilityId = null;
                } else {
                    _tmpStudentFacilityId = _cursor.getString(_cursorIndexOfStudentFaclilityId);
                }
                final String _tmpStudentNoOfUniform;
                if (_cursor.isNull(_cursorIndexOfStudentNoOfUniform)) {
                    _tmpStudentNoOfUniform = null;
                } else {
                    _tmpStudentNoOfUniform = _cursor.getString(_cursorIndexOfStudentNoOfUniform);
                }
                final String _tmpStudentSelectTextBook;
                if (_cursor.isNull(_cursorIndexOfStudentSelectTexBook)) {
                    _tmpStudentSelectTextBook = null;
                } else {
                    _tmpStudentSelectTextBook = _cursor.getString(_cursorIndexOfStudentSelectTexBook);
                }
                final String _tmpStudentPreviousClass;
                if (_cursor.isNull(_cursorIndexOfStudentPreviousClass)) {
                    _tmpStudentPreviousClass = null;
                } else {
                    _tmpStudentPreviousClass = _cursor.getString(_cursorIndexOfStudentPreviousClass);
                }
                final String _tmpStudentProgresssStatus;
                if (_cursor.isNull(_cursorIndexOfStudentProgressionStatus)) {
                    _tmpStudentProgresssStatus = null;
                } else {
                    _tmpStudentProgresssStatus = _cursor.getString(_cursorIndexOfStudentProgressionStatus);
                }
                // Standard positional constructor call.
                final ClassTable _item = new ClassTable(_tmpStudId,_tmpClassId,_tmpClassName,_tmpSectionId,_tmpSectionName,_tmpTotalStudent,_tmpStudentId,_tmpStudentName,_tmpStudentAddar,_tmpStudentDOB,_tmpStudentGender,_tmpStudentFather,_tmpStudentMother,_tmpStudentSession,_tmpStudentProgresssIdParent,_tmpStudentMarksLastExams,_tmpStudentAttendenceLastYear,_tmpStudentFacilityId,_tmpStudentNoOfUniform,_tmpStudentSelectTextBook,_tmpStudentPreviousClass,_tmpStudentProgresssStatus);
                _item.setId(_cursor.getInt(_cursorIndexOfId));
                final String _tmpTotalStudent_1;
                if (_cursor.isNull(_cursorIndexOfTotalStudents)) {
                    _tmpTotalStudent_1 = null;
                } else {
                    _tmpTotalStudent_1 = _cursor.getString(_cursorIndexOfTotalStudents);
                }
                // totalStudent applied by setter.
                _item.setTotalStudent(_tmpTotalStudent_1);
                final String _tmpTotalPresent;
                if (_cursor.isNull(_cursorIndexOfTotalPresent)) {
                    _tmpTotalPresent = null;
                } else {
                    _tmpTotalPresent = _cursor.getString(_cursorIndexOfTotalPresent);
                }
                _item.setTotalPresent(_tmpTotalPresent);
                _result.add(_item);
            }
            // All rows of the class in that session.
            return _result;
        } finally {
            // Cleanup on both return and exception.
            _cursor.close();
            _statement.release();
        }
    }

    // Returns every row of a class, in all sections and sessions.
    @Override
    public List<ClassTable> getTotalStudentByClassId(String classId) {
        // classId is the only filter and there is no grouping, so each stored row of the class
        // yields one item.
        final String _sql = "SELECT  * FROM class_info  WHERE classId=?";
        // One bind argument.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null classId binds NULL, which no row equals; the list is empty.
        if (classId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, classId);
        }
        // Blocking-call guard.
        __db.assertNotSuspendingTransaction();
        // Runs the single-filter query.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfStudId = CursorUtil.getColumnIndexOrThrow(_cursor, "studId");
            final int _cursorIndexOfClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "classId");
            final int _cursorIndexOfClassName = CursorUtil.getColumnIndexOrThrow(_cursor, "className");
            final int _cursorIndexOfSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "section_id");
            final int _cursorIndexOfSectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "section_Name");
            final int _cursorIndexOfTotalStudent = CursorUtil.getColumnIndexOrThrow(_cursor, "total_Student");
            final int _cursorIndexOfStudentId = CursorUtil.getColumnIndexOrThrow(_cursor, "student_Id");
            final int _cursorIndexOfStudentName = CursorUtil.getColumnIndexOrThrow(_cursor, "student_Name");
            final int _cursorIndexOfStudentAddar = CursorUtil.getColumnIndexOrThrow(_cursor, "student_Aadhar");
            final int _cursorIndexOfStudentDOB = CursorUtil.getColumnIndexOrThrow(_cursor, "student_DOB");
            final int _cursorIndexOfStudentGender = CursorUtil.getColumnIndexOrThrow(_cursor, "student_Gender");
            final int _cursorIndexOfStudentFather = CursorUtil.getColumnIndexOrThrow(_cursor, "student_Father");
            final int _cursorIndexOfStudentMother = CursorUtil.getColumnIndexOrThrow(_cursor, "student_Mother");
            // totalStudent index, separate from the total_Student index above.
            final int _cursorIndexOfTotalStudents = CursorUtil.getColumnIndexOrThrow(_cursor, "totalStudent");
            final int _cursorIndexOfTotalPresent = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPresent");
            final int _cursorIndexOfStudentSession = CursorUtil.getColumnIndexOrThrow(_cursor, "student_Session");
            final int _cursorIndexOfStudentProIdParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "student_Progression_Id");
            final int _cursorIndexOfStudentMarksOfLastExams = CursorUtil.getColumnIndexOrThrow(_cursor, "student_MarksLastExam");
            final int _cursorIndexOfStudentAttendenceLastClass = CursorUtil.getColumnIndexOrThrow(_cursor, "student_AttendancePrevYear");
            final int _cursorIndexOfStudentFaclilityId = CursorUtil.getColumnIndexOrThrow(_cursor, "student_FacilityId");
            final int _cursorIndexOfStudentNoOfUniform = CursorUtil.getColumnIndexOrThrow(_cursor, "student_NoofUniform");
            final int _cursorIndexOfStudentSelectTexBook = CursorUtil.getColumnIndexOrThrow(_cursor, "student_selTextBookSet");
            final int _cursorIndexOfStudentPreviousClass = CursorUtil.getColumnIndexOrThrow(_cursor, "student_PreviousClass");
            final int _cursorIndexOfStudentProgressionStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "student_progStatus");
            // Empty list when the class has no rows.
            final List<ClassTable> _result = new ArrayList<ClassTable>(_cursor.getCount());
            // One pass per row of the class.
            while (_cursor.moveToNext()) {
                final String _tmpStudId;
                if (_cursor.isNull(_cursorIndexOfStudId)) {
                    _tmpStudId = null;
                } else {
                    _tmpStudId = _cursor.getString(_cursorIndexOfStudId);
                }
                final String _tmpClassId;
                if (_cursor.isNull(_cursorIndexOfClassId)) {
                    _tmpClassId = null;
                } else {
                    _tmpClassId = _cursor.getString(_cursorIndexOfClassId);
                }
                final String _tmpClassName;
                if (_cursor.isNull(_cursorIndexOfClassName)) {
                    _tmpClassName = null;
                } else {
                    _tmpClassName = _cursor.getString(_cursorIndexOfClassName);
                }
                final String _tmpSectionId;
                if (_cursor.isNull(_cursorIndexOfSectionId)) {
                    _tmpSectionId = null;
                } else {
                    _tmpSectionId = _cursor.getString(_cursorIndexOfSectionId);
                }
                final String _tmpSectionName;
                if (_cursor.isNull(_cursorIndexOfSectionName)) {
                    _tmpSectionName = null;
                } else {
                    _tmpSectionName = _cursor.getString(_cursorIndexOfSectionName);
                }
                final String _tmpTotalStudent;
                if (_cursor.isNull(_cursorIndexOfTotalStudent)) {
                    _tmpTotalStudent = null;
                } else {
                    _tmpTotalStudent = _cursor.getString(_cursorIndexOfTotalStudent);
                }
                final String _tmpStudentId;
                if (_cursor.isNull(_cursorIndexOfStudentId)) {
                    _tmpStudentId = null;
                } else {
                    _tmpStudentId = _cursor.getString(_cursorIndexOfStudentId);
                }
                final String _tmpStudentName;
                if (_cursor.isNull(_cursorIndexOfStudentName)) {
                    _tmpStudentName = null;
                } else {
                    _tmpStudentName = _cursor.getString(_cursorIndexOfStudentName);
                }
                final String _tmpStudentAddar;
                if (_cursor.isNull(_cursorIndexOfStudentAddar)) {
                    _tmpStudentAddar = null;
                } else {
                    _tmpStudentAddar = _cursor.getString(_cursorIndexOfStudentAddar);
                }
                final String _tmpStudentDOB;
                if (_cursor.isNull(_cursorIndexOfStudentDOB)) {
                    _tmpStudentDOB = null;
                } else {
                    _tmpStudentDOB = _cursor.getString(_cursorIndexOfStudentDOB);
                }
                final String _tmpStudentGender;
                if (_cursor.isNull(_cursorIndexOfStudentGender)) {
                    _tmpStudentGender = null;
                } else {
                    _tmpStudentGender = _cursor.getString(_cursorIndexOfStudentGender);
                }
                final String _tmpStudentFather;
                if (_cursor.isNull(_cursorIndexOfStudentFather)) {
                    _tmpStudentFather = null;
                } else {
                    _tmpStudentFather = _cursor.getString(_cursorIndexOfStudentFather);
                }
                final String _tmpStudentMother;
                if (_cursor.isNull(_cursorIndexOfStudentMother)) {
                    _tmpStudentMother = null;
                } else {
                    _tmpStudentMother = _cursor.getString(_cursorIndexOfStudentMother);
                }
                final String _tmpStudentSession;
                if (_cursor.isNull(_cursorIndexOfStudentSession)) {
                    _tmpStudentSession = null;
                } else {
                    _tmpStudentSession = _cursor.getString(_cursorIndexOfStudentSession);
                }
                final String _tmpStudentProgresssIdParent;
                if (_cursor.isNull(_cursorIndexOfStudentProIdParentId)) {
                    _tmpStudentProgresssIdParent = null;
                } else {
                    _tmpStudentProgresssIdParent = _cursor.getString(_cursorIndexOfStudentProIdParentId);
                }
                final String _tmpStudentMarksLastExams;
                if (_cursor.isNull(_cursorIndexOfStudentMarksOfLastExams)) {
                    _tmpStudentMarksLastExams = null;
                } else {
                    _tmpStudentMarksLastExams = _cursor.getString(_cursorIndexOfStudentMarksOfLastExams);
                }
                final String _tmpStudentAttendenceLastYear;
                if (_cursor.isNull(_cursorIndexOfStudentAttendenceLastClass)) {
                    _tmpStudentAttendenceLastYear = null;
                } else {
                    _tmpStudentAttendenceLastYear = _cursor.getString(_cursorIndexOfStudentAttendenceLastClass);
                }
                final String _tmpStudentFacilityId;
                if (_cursor.isNull(_cursorIndexOfStudentFaclilityId)) {
                    _tmpStudentFacilityId = null;
                } else {
                    _tmpStudentFacilityId = _cursor.getString(_cursorIndexOfStudentFaclilityId);
                }
                final String _tmpStudentNoOfUniform;
                if (_cursor.isNull(_cursorIndexOfStudentNoOfUniform)) {
                    _tmpStudentNoOfUniform = null;
                } else {
                    _tmpStudentNoOfUniform = _cursor.getString(_cursorIndexOfStudentNoOfUniform);
                }
                final String _tmpStudentSelectTextBook;
                if (_cursor.isNull(_cursorIndexOfStudentSelectTexBook)) {
                    _tmpStudentSelectTextBook = null;
                } else {
                    _tmpStudentSelectTextBook = _cursor.getString(_cursorIndexOfStudentSelectTexBook);
                }
                final String _tmpStudentPreviousClass;
                if (_cursor.isNull(_cursorIndexOfStudentPreviousClass)) {
                    _tmpStudentPreviousClass = null;
                } else {
                    _tmpStudentPreviousClass = _cursor.getString(_cursorIndexOfStudentPreviousClass);
                }
                final String _tmpStudentProgresssStatus;
                if (_cursor.isNull(_cursorIndexOfStudentProgressionStatus)) {
                    _tmpStudentProgresssStatus = null;
                } else {
                    _tmpStudentProgresssStatus = _cursor.getString(_cursorIndexOfStudentProgressionStatus);
                }
                // Positional constructor call, same order as everywhere else in this class.
                final ClassTable _item = new ClassTable(_tmpStudId,_tmpClassId,_tmpClassName,_tmpSectionId,_tmpSectionName,_tmpTotalStudent,_tmpStudentId,_tmpStudentName,_tmpStudentAddar,_tmpStudentDOB,_tmpStudentGender,_tmpStudentFather,_tmpStudentMother,_tmpStudentSession,_tmpStudentProgresssIdParent,_tmpStudentMarksLastExams,_tmpStudentAttendenceLastYear,_tmpStudentFacilityId,_tmpStudentNoOfUniform,_tmpStudentSelectTextBook,_tmpStudentPreviousClass,_tmpStudentProgresssStatus);
                _item.setId(_cursor.getInt(_cursorIndexOfId));
                final String _tmpTotalStudent_1;
                if (_cursor.isNull(_cursorIndexOfTotalStudents)) {
                    _tmpTotalStudent_1 = null;
                } else {
                    _tmpTotalStudent_1 = _cursor.getString(_cursorIndexOfTotalStudents);
                }
                // totalStudent applied after construction.
                _item.setTotalStudent(_tmpTotalStudent_1);
                final String _tmpTotalPresent;
                if (_cursor.isNull(_cursorIndexOfTotalPresent)) {
                    _tmpTotalPresent = null;
                } else {
                    _tmpTotalPresent = _cursor.getString(_cursorIndexOfTotalPresent);
                }
                _item.setTotalPresent(_tmpTotalPresent);
                _result.add(_item);
            }
            // Every row of the class.
            return _result;
        } finally {
            // Closes the cursor and releases the query.
            _cursor.close();
            _statement.release();
        }
    }

  // Returns distinct "className,classId" strings for classes at or above a given class number.
  @Override
  public List<String> getClassList(final String classId) {
    // The two columns are joined by a comma into one column named data, and distinct removes
    // repeats. 40 rows of class 5 named "Five" therefore give the single entry "Five,5". If either
    // column is NULL, the concatenation is NULL and that entry is null.
    final String _sql = "SELECT  distinct (classname ||','" + " || classid"
        + ") as data FROM class_info  WHERE CAST(classId as int) >= ?";
    // One bind argument, the lower bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The bound text is compared with CAST(classId as int), which has integer affinity, so both
    // sides compare as numbers. With "5" bound, class "10" is included because 10 >= 5, although
    // as text "10" would sort before "5".
    int _argIndex = 1;
    // A null bound value makes every comparison unknown, so the list is empty.
    if (classId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, classId);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the query; the result has a single column.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // No index lookup by name is needed, because the only column is read at index 0.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // A NULL data value, from a NULL className or classId, is added as a null element rather
        // than skipped.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      // Distinct strings in no order fixed by the query.
      return _result;
    } finally {
      // Cursor closed and query released on both paths.
      _cursor.close();
      _statement.release();
    }
  }

  // Same as getClassList but strictly above the given class.
  @Override
  public List<String> getClassListProgress(final String classId) {
    // The only difference from getClassList is > instead of >=. With "5" bound, class 5 itself is
    // left out and classes 6 and up are returned.
    final String _sql = "SELECT  distinct (classname ||','" + " || classid"
        + ") as data FROM class_info  WHERE CAST(classId as int) > ?";
    // One bind argument, the exclusive lower bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null bound value gives an empty list, as in getClassList.
    if (classId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, classId);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the query over the single data column.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Empty when no class lies above the bound, for example when the bound is the highest class.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // A NULL concatenation is kept as a null element.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      // Distinct strings in no fixed order.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns each distinct non-empty student_Session value once.
  @Override
  public List<String> getSessionList() {
    // student_Session <> '' removes empty strings, and removes NULL sessions too, since a
    // comparison with NULL is not true. distinct then keeps one copy of each remaining value;
    // there is no ORDER BY.
    final String _sql = "SELECT distinct student_Session FROM class_info WHERE student_Session <> ''  ";
    // No bind arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the distinct query; the single column is read at index 0.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Empty list when no row has a session.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        // Each distinct session is added once.
        _result.add(_item);
      }
      // Session values in the order SQLite returns them.
      return _result;
    } finally {
      // Cursor closed and query released.
      _cursor.close();
      _statement.release();
    }
  }

  // Like getToatal_StudentByAll, but the first argument is matched against student_PreviousClass
  // instead of classId, selecting rows by the class recorded as previous.
  @Override
  public List<ClassTable> getToatal_StudentByAllPrev(final String classId, final String sectionId,
      final String student_Session, final String student_progStatus) {
    // Four conditions, all required. The parameter named classId is bound to
    // student_PreviousClass, followed by section_id, student_Session and student_progStatus in
    // that order.
    final String _sql = "SELECT  * FROM  class_info WHERE student_PreviousClass = ? AND section_id= ? AND  student_Session = ? AND student_progStatus = ?";
    // Four bind arguments in placeholder order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // Position 1 is compared with student_PreviousClass, not classId.
    if (classId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, classId);
    }
    // Position 2 is section_id. A null in any of the four arguments gives an empty list.
    _argIndex = 2;
    if (sectionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sectionId);
    }
    _argIndex = 3;
    if (student_Session == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, student_Session);
    }
    // Position 4 is compared with student_progStatus.
    _argIndex = 4;
    if (student_progStatus == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, student_progStatus);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the four-way filter without grouping.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfStudId = CursorUtil.getColumnIndexOrThrow(_cursor, "studId");
      final int _cursorIndexOfClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "classId");
      final int _cursorIndexOfClassName = CursorUtil.getColumnIndexOrThrow(_cursor, "className");
      final int _cursorIndexOfSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "section_id");
      final int _cursorIndexOfSectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "section_Name");
      final int _cursorIndexOfTotalStudent = CursorUtil.getColumnIndexOrThrow(_cursor, "total_Student");
      final int _cursorIndexOfStudentId = CursorUtil.getColumnIndexOrThrow(_cursor, "student_Id");
      final int _cursorIndexOfStudentName = CursorUtil.getColumnIndexOrThrow(_cursor, "student_Name");
      final int _cursorIndexOfStudentAadhar = CursorUtil.getColumnIndexOrThrow(_cursor, "student_Aadhar");
      final int _cursorIndexOfStudentDob = CursorUtil.getColumnIndexOrThrow(_cursor, "student_DOB");
      final int _cursorIndexOfStudentGender = CursorUtil.getColumnIndexOrThrow(_cursor, "student_Gender");
      final int _cursorIndexOfStudentFather = CursorUtil.getColumnIndexOrThrow(_cursor, "student_Father");
      final int _cursorIndexOfStudentMother = CursorUtil.getColumnIndexOrThrow(_cursor, "student_Mother");
      // totalStudent index; the un-suffixed _cursorIndexOfTotalStudent here reads total_Student.
      final int _cursorIndexOfTotalStudent_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "totalStudent");
      final int _cursorIndexOfTotalPresent = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPresent");
      final int _cursorIndexOfStudentSession = CursorUtil.getColumnIndexOrThrow(_cursor, "student_Session");
      final int _cursorIndexOfStudentProgressionId = CursorUtil.getColumnIndexOrThrow(_cursor, "student_Progression_Id");
      final int _cursorIndexOfStudentMarksLastExam = CursorUtil.getColumnIndexOrThrow(_cursor, "student_MarksLastExam");
      final int _cursorIndexOfStudentAttendancePrevYear = CursorUtil.getColumnIndexOrThrow(_cursor, "student_AttendancePrevYear");
      final int _cursorIndexOfStudentFacilityId = CursorUtil.getColumnIndexOrThrow(_cursor, "student_FacilityId");
      final int _cursorIndexOfStudentNoofUniform = CursorUtil.getColumnIndexOrThrow(_cursor, "student_NoofUniform");
      final int _cursorIndexOfStudentSelTextBookSet = CursorUtil.getColumnIndexOrThrow(_cursor, "student_selTextBookSet");
      final int _cursorIndexOfStudentPreviousClass = CursorUtil.getColumnIndexOrThrow(_cursor, "student_PreviousClass");
      final int _cursorIndexOfStudentProgStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "student_progStatus");
      // Empty list when no row matches all four values.
      final List<ClassTable> _result = new ArrayList<ClassTable>(_cursor.getCount());
      // One item per matching row.
      while(_cursor.moveToNext()) {
        final ClassTable _item;
        final String _tmpStudId;
        if (_cursor.isNull(_cursorIndexOfStudId)) {
          _tmpStudId = null;
        } else {
          _tmpStudId = _cursor.getString(_cursorIndexOfStudId);
        }
        final String _tmpClassId;
        if (_cursor.isNull(_cursorIndexOfClassId)) {
          _tmpClassId = null;
        } else {
          _tmpClassId = _cursor.getString(_cursorIndexOfClassId);
        }
        final String _tmpClassName;
        if (_cursor.isNull(_cursorIndexOfClassName)) {
          _tmpClassName = null;
        } else {
          _tmpClassName = _cursor.getString(_cursorIndexOfClassName);
        }
        final String _tmpSectionId;
        if (_cursor.isNull(_cursorIndexOfSectionId)) {
          _tmpSectionId = null;
        } else {
          _tmpSectionId = _cursor.getString(_cursorIndexOfSectionId);
        }
        final String _tmpSectionName;
        if (_cursor.isNull(_cursorIndexOfSectionName)) {
          _tmpSectionName = null;
        } else {
          _tmpSectionName = _cursor.getString(_cursorIndexOfSectionName);
        }
        final String _tmpTotalStudent;
        if (_cursor.isNull(_cursorIndexOfTotalStudent)) {
          _tmpTotalStudent = null;
        } else {
          _tmpTotalStudent = _cursor.getString(_cursorIndexOfTotalStudent);
        }
        final String _tmpStudentId;
        if (_cursor.isNull(_cursorIndexOfStudentId)) {
          _tmpStudentId = null;
        } else {
          _tmpStudentId = _cursor.getString(_cursorIndexOfStudentId);
        }
        final String _tmpStudentName;
        if (_cursor.isNull(_cursorIndexOfStudentName)) {
          _tmpStudentName = null;
        } else {
          _tmpStudentName = _cursor.getString(_cursorIndexOfStudentName);
        }
        final String _tmpStudentAadhar;
        if (_cursor.isNull(_cursorIndexOfStudentAadhar)) {
          _tmpStudentAadhar = null;
        } else {
          _tmpStudentAadhar = _cursor.getString(_cursorIndexOfStudentAadhar);
        }
        final String _tmpStudentDob;
        if (_cursor.isNull(_cursorIndexOfStudentDob)) {
          _tmpStudentDob = null;
        } else {
          _tmpStudentDob = _cursor.getString(_cursorIndexOfStudentDob);
        }
        final String _tmpStudentGender;
        if (_cursor.isNull(_cursorIndexOfStudentGender)) {
          _tmpStudentGender = null;
        } else {
          _tmpStudentGender = _cursor.getString(_cursorIndexOfStudentGender);
        }
        final String _tmpStudentFather;
        if (_cursor.isNull(_cursorIndexOfStudentFather)) {
          _tmpStudentFather = null;
        } else {
          _tmpStudentFather = _cursor.getString(_cursorIndexOfStudentFather);
        }
        final String _tmpStudentMother;
        if (_cursor.isNull(_cursorIndexOfStudentMother)) {
          _tmpStudentMother = null;
        } else {
          _tmpStudentMother = _cursor.getString(_cursorIndexOfStudentMother);
        }
        final String _tmpStudentSession;
        if (_cursor.isNull(_cursorIndexOfStudentSession)) {
          _tmpStudentSession = null;
        } else {
          _tmpStudentSession = _cursor.getString(_cursorIndexOfStudentSession);
        }
        final String _tmpStudentProgressionId;
        if (_cursor.isNull(_cursorIndexOfStudentProgressionId)) {
          _tmpStudentProgressionId = null;
        } else {
          _tmpStudentProgressionId = _cursor.getString(_cursorIndexOfStudentProgressionId);
        }
        final String _tmpStudentMarksLastExam;
        if (_cursor.isNull(_cursorIndexOfStudentMarksLastExam)) {
          _tmpStudentMarksLastExam = null;
        } else {
          _tmpStudentMarksLastExam = _cursor.getString(_cursorIndexOfStudentMarksLastExam);
        }
        final String _tmpStudentAttendancePrevYear;
        if (_cursor.isNull(_cursorIndexOfStudentAttendancePrevYear)) {
          _tmpStudentAttendancePrevYear = null;
        } else {
          _tmpStudentAttendancePrevYear = _cursor.getString(_cursorIndexOfStudentAttendancePrevYear);
        }
        final String _tmpStudentFacilityId;
        if (_cursor.isNull(_cursorIndexOfStudentFacilityId)) {
          _tmpStudentFacilityId = null;
        } else {
          _tmpStudentFacilityId = _cursor.getString(_cursorIndexOfStudentFacilityId);
        }
        final String _tmpStudentNoofUniform;
        if (_cursor.isNull(_cursorIndexOfStudentNoofUniform)) {
          _tmpStudentNoofUniform = null;
        } else {
          _tmpStudentNoofUniform = _cursor.getString(_cursorIndexOfStudentNoofUniform);
        }
        final String _tmpStudentSelTextBookSet;
        if (_cursor.isNull(_cursorIndexOfStudentSelTextBookSet)) {
          _tmpStudentSelTextBookSet = null;
        } else {
          _tmpStudentSelTextBookSet = _cursor.getString(_cursorIndexOfStudentSelTextBookSet);
        }
        // student_PreviousClass, the column this method filters on; every item returned carries
        // the bound value here.
        final String _tmpStudentPreviousClass;
        if (_cursor.isNull(_cursorIndexOfStudentPreviousClass)) {
          _tmpStudentPreviousClass = null;
        } else {
          _tmpStudentPreviousClass = _cursor.getString(_cursorIndexOfStudentPreviousClass);
        }
        final String _tmpStudentProgStatus;
        if (_cursor.isNull(_cursorIndexOfStudentProgStatus)) {
          _tmpStudentProgStatus = null;
        } else {
          _tmpStudentProgStatus = _cursor.getString(_cursorIndexOfStudentProgStatus);
        }
        // Positional constructor call in the standard order.
        _item = new ClassTable(_tmpStudId,_tmpClassId,_tmpClassName,_tmpSectionId,_tmpSectionName,_tmpTotalStudent,_tmpStudentId,_tmpStudentName,_tmpStudentAadhar,_tmpStudentDob,_tmpStudentGender,_tmpStudentFather,_tmpStudentMother,_tmpStudentSession,_tmpStudentProgressionId,_tmpStudentMarksLastExam,_tmpStudentAttendancePrevYear,_tmpStudentFacilityId,_tmpStudentNoofUniform,_tmpStudentSelTextBookSet,_tmpStudentPreviousClass,_tmpStudentProgStatus);
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        final String _tmpTotalStudent_1;
        if (_cursor.isNull(_cursorIndexOfTotalStudent_1)) {
          _tmpTotalStudent_1 = null;
        } else {
          _tmpTotalStudent_1 = _cursor.getString(_cursorIndexOfTotalStudent_1);
        }
        // totalStudent applied after construction.
        _item.setTotalStudent(_tmpTotalStudent_1);
        final String _tmpTotalPresent;
        if (_cursor.isNull(_cursorIndexOfTotalPresent)) {
          _tmpTotalPresent = null;
        } else {
          _tmpTotalPresent = _cursor.getString(_cursorIndexOfTotalPresent);
        }
        _item.setTotalPresent(_tmpTotalPresent);
        _result.add(_item);
      }
      // All rows matching the previous class, section, session and status.
      return _result;
    } finally {
      // Cursor closed and query released.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every row that matches a class, section, session and progression status.
  @Override
  public List<ClassTable> getToatal_StudentByAll(final String classId, final String sectionId,
      final String student_Session, final String student_progStatus) {
    // Same four-way filter as the Prev variant, but on classId. Each row matching all four values
    // yields one item, with no grouping.
    final String _sql = "SELECT  * FROM  class_info WHERE classId = ? AND section_id= ? AND  student_Session = ? AND student_progStatus = ?";
    // Four bind arguments in placeholder order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // Position 1 is classId here, not student_PreviousClass.
    if (classId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, classId);
    }
    _argIndex = 2;
    if (sectionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sectionId);
    }
    _argIndex = 3;
    if (student_Session == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, student_Session);
    }
    // Position 4 is student_progStatus. A null status binds NULL and matches no row.
    _argIndex = 4;
    if (student_progStatus == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, student_progStatus);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the filter.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfStudId = CursorUtil.getColumnIndexOrThrow(_cursor, "studId");
      final int _cursorIndexOfClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "classId");
      final int _cursorIndexOfClassName = CursorUtil.getColumnIndexOrThrow(_cursor, "className");
      final int _cursorIndexOfSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "section_id");
      final int _cursorIndexOfSectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "section_Name");
      final int _cursorIndexOfTotalStudent = CursorUtil.getColumnIndexOrThrow(_cursor, "total_Student");
      final int _cursorIndexOfStudentId = CursorUtil.getColumnIndexOrThrow(_cursor, "student_Id");
      final int _cursorIndexOfStudentName = CursorUtil.getColumnIndexOrThrow(_cursor, "student_Name");
      final int _cursorIndexOfStudentAadhar = CursorUtil.getColumnIndexOrThrow(_cursor, "student_Aadhar");
      final int _cursorIndexOfStudentDob = CursorUtil.getColumnIndexOrThrow(_cursor, "student_DOB");
      final int _cursorIndexOfStudentGender = CursorUtil.getColumnIndexOrThrow(_cursor, "student_Gender");
      final int _cursorIndexOfStudentFather = CursorUtil.getColumnIndexOrThrow(_cursor, "student_Father");
      final int _cursorIndexOfStudentMother = CursorUtil.getColumnIndexOrThrow(_cursor, "student_Mother");
      final int _cursorIndexOfTotalStudent_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "totalStudent");
      final int _cursorIndexOfTotalPresent = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPresent");
      final int _cursorIndexOfStudentSession = CursorUtil.getColumnIndexOrThrow(_cursor, "student_Session");
      final int _cursorIndexOfStudentProgressionId = CursorUtil.getColumnIndexOrThrow(_cursor, "student_Progression_Id");
      final int _cursorIndexOfStudentMarksLastExam = CursorUtil.getColumnIndexOrThrow(_cursor, "student_MarksLastExam");
      final int _cursorIndexOfStudentAttendancePrevYear = CursorUtil.getColumnIndexOrThrow(_cursor, "student_AttendancePrevYear");
      final int _cursorIndexOfStudentFacilityId = CursorUtil.getColumnIndexOrThrow(_cursor, "student_FacilityId");
      final int _cursorIndexOfStudentNoofUniform = CursorUtil.getColumnIndexOrThrow(_cursor, "student_NoofUniform");
      final int _cursorIndexOfStudentSelTextBookSet = CursorUtil.getColumnIndexOrThrow(_cursor, "student_selTextBookSet");
      final int _cursorIndexOfStudentPreviousClass = CursorUtil.getColumnIndexOrThrow(_cursor, "student_PreviousClass");
      final int _cursorIndexOfStudentProgStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "student_progStatus");
      // Empty list when nothing matches.
      final List<ClassTable> _result = new ArrayList<ClassTable>(_cursor.getCount());
      // One pass per matching row.
      while(_cursor.moveToNext()) {
        final ClassTable _item;
        final String _tmpStudId;
        if (_cursor.isNull(_cursorIndexOfStudId)) {
          _tmpStudId = null;
        } else {
          _tmpStudId = _cursor.getString(_cursorIndexOfStudId);
        }
        final String _tmpClassId;
        if (_cursor.isNull(_cursorIndexOfClassId)) {
          _tmpClassId = null;
        } else {
          _tmpClassId = _cursor.getString(_cursorIndexOfClassId);
        }
        final String _tmpClassName;
        if (_cursor.isNull(_cursorIndexOfClassName)) {
          _tmpClassName = null;
        } else {
          _tmpClassName = _cursor.getString(_cursorIndexOfClassName);
        }
        final String _tmpSectionId;
        if (_cursor.isNull(_cursorIndexOfSectionId)) {
          _tmpSectionId = null;
        } else {
          _tmpSectionId = _cursor.getString(_cursorIndexOfSectionId);
        }
        final String _tmpSectionName;
        if (_cursor.isNull(_cursorIndexOfSectionName)) {
          _tmpSectionName = null;
        } else {
          _tmpSectionName = _cursor.getString(_cursorIndexOfSectionName);
        }
        final String _tmpTotalStudent;
        if (_cursor.isNull(_cursorIndexOfTotalStudent)) {
          _tmpTotalStudent = null;
        } else {
          _tmpTotalStudent = _cursor.getString(_cursorIndexOfTotalStudent);
        }
        final String _tmpStudentId;
        if (_cursor.isNull(_cursorIndexOfStudentId)) {
          _tmpStudentId = null;
        } else {
          _tmpStudentId = _cursor.getString(_cursorIndexOfStudentId);
        }
        final String _tmpStudentName;
        if (_cursor.isNull(_cursorIndexOfStudentName)) {
          _tmpStudentName = null;
        } else {
          _tmpStudentName = _cursor.getString(_cursorIndexOfStudentName);
        }
        final String _tmpStudentAadhar;
        if (_cursor.isNull(_cursorIndexOfStudentAadhar)) {
          _tmpStudentAadhar = null;
        } else {
          _tmpStudentAadhar = _cursor.getString(_cursorIndexOfStudentAadhar);
        }
        final String _tmpStudentDob;
        if (_cursor.isNull(_cursorIndexOfStudentDob)) {
          _tmpStudentDob = null;
        } else {
          _tmpStudentDob = _cursor.getString(_cursorIndexOfStudentDob);
        }
        final String _tmpStudentGender;
        if (_cursor.isNull(_cursorIndexOfStudentGender)) {
          _tmpStudentGender = null;
        } else {
          _tmpStudentGender = _cursor.getString(_cursorIndexOfStudentGender);
        }
        final String _tmpStudentFather;
        if (_cursor.isNull(_cursorIndexOfStudentFather)) {
          _tmpStudentFather = null;
        } else {
          _tmpStudentFather = _cursor.getString(_cursorIndexOfStudentFather);
        }
        final String _tmpStudentMother;
        if (_cursor.isNull(_cursorIndexOfStudentMother)) {
          _tmpStudentMother = null;
        } else {
          _tmpStudentMother = _cursor.getString(_cursorIndexOfStudentMother);
        }
        final String _tmpStudentSession;
        if (_cursor.isNull(_cursorIndexOfStudentSession)) {
          _tmpStudentSession = null;
        } else {
          _tmpStudentSession = _cursor.getString(_cursorIndexOfStudentSession);
        }
        final String _tmpStudentProgressionId;
        if (_cursor.isNull(_cursorIndexOfStudentProgressionId)) {
          _tmpStudentProgressionId = null;
        } else {
          _tmpStudentProgressionId = _cursor.getString(_cursorIndexOfStudentProgressionId);
        }
        final String _tmpStudentMarksLastExam;
        if (_cursor.isNull(_cursorIndexOfStudentMarksLastExam)) {
          _tmpStudentMarksLastExam = null;
        } else {
          _tmpStudentMarksLastExam = _cursor.getString(_cursorIndexOfStudentMarksLastExam);
        }
        final String _tmpStudentAttendancePrevYear;
        if (_cursor.isNull(_cursorIndexOfStudentAttendancePrevYear)) {
          _tmpStudentAttendancePrevYear = null;
        } else {
          _tmpStudentAttendancePrevYear = _cursor.getString(_cursorIndexOfStudentAttendancePrevYear);
        }
        final String _tmpStudentFacilityId;
        if (_cursor.isNull(_cursorIndexOfStudentFacilityId)) {
          _tmpStudentFacilityId = null;
        } else {
          _tmpStudentFacilityId = _cursor.getString(_cursorIndexOfStudentFacilityId);
        }
        final String _tmpStudentNoofUniform;
        if (_cursor.isNull(_cursorIndexOfStudentNoofUniform)) {
          _tmpStudentNoofUniform = null;
        } else {
          _tmpStudentNoofUniform = _cursor.getString(_cursorIndexOfStudentNoofUniform);
        }
        final String _tmpStudentSelTextBookSet;
        if (_cursor.isNull(_cursorIndexOfStudentSelTextBookSet)) {
          _tmpStudentSelTextBookSet = null;
        } else {
          _tmpStudentSelTextBookSet = _cursor.getString(_cursorIndexOfStudentSelTextBookSet);
        }
        final String _tmpStudentPreviousClass;
        if (_cursor.isNull(_cursorIndexOfStudentPreviousClass)) {
          _tmpStudentPreviousClass = null;
        } else {
          _tmpStudentPreviousClass = _cursor.getString(_cursorIndexOfStudentPreviousClass);
        }
        final String _tmpStudentProgStatus;
        if (_cursor.isNull(_cursorIndexOfStudentProgStatus)) {
          _tmpStudentProgStatus = null;
        } else {
          _tmpStudentProgStatus = _cursor.getString(_cursorIndexOfStudentProgStatus);
        }
        // Standard positional constructor call.
        _item = new ClassTable(_tmpStudId,_tmpClassId,_tmpClassName,_tmpSectionId,_tmpSectionName,_tmpTotalStudent,_tmpStudentId,_tmpStudentName,_tmpStudentAadhar,_tmpStudentDob,_tmpStudentGender,_tmpStudentFather,_tmpStudentMother,_tmpStudentSession,_tmpStudentProgressionId,_tmpStudentMarksLastExam,_tmpStudentAttendancePrevYear,_tmpStudentFacilityId,_tmpStudentNoofUniform,_tmpStudentSelTextBookSet,_tmpStudentPreviousClass,_tmpStudentProgStatus);
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        final String _tmpTotalStudent_1;
        if (_cursor.isNull(_cursorIndexOfTotalStudent_1)) {
          _tmpTotalStudent_1 = null;
        } else {
          _tmpTotalStudent_1 = _cursor.getString(_cursorIndexOfTotalStudent_1);
        }
        // totalStudent via the _1 index.
        _item.setTotalStudent(_tmpTotalStudent_1);
        final String _tmpTotalPresent;
        if (_cursor.isNull(_cursorIndexOfTotalPresent)) {
          _tmpTotalPresent = null;
        } else {
          _tmpTotalPresent = _cursor.getString(_cursorIndexOfTotalPresent);
        }
        _item.setTotalPresent(_tmpTotalPresent);
        _result.add(_item);
      }
      // All rows of that class, section, session and status.
      return _result;
    } finally {
      // Cleanup on every exit.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns rows whose previous class, session and status match, across all sections.
  @Override
  public List<ClassTable> getToatal_StudentWithOutSectionPrev(final String classId,
      final String student_Session, final String student_progStatus) {
    // Three conditions, no section filter. The classId parameter is compared with
    // student_PreviousClass, so rows of every section that recorded this previous class in the
    // session and status come back.
    final String _sql = "SELECT  * FROM  class_info WHERE student_PreviousClass = ?  AND  student_Session = ? AND student_progStatus = ?";
    // Three bind arguments in placeholder order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Position 1 goes to student_PreviousClass.
    if (classId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, classId);
    }
    // Position 2 is student_Session and position 3 is student_progStatus. A null in any of them
    // gives an empty list.
    _argIndex = 2;
    if (student_Session == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, student_Session);
    }
    _argIndex = 3;
    if (student_progStatus == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, student_progStatus);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the filter without grouping.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfStudId = CursorUtil.getColumnIndexOrThrow(_cursor, "studId");
      final int _cursorIndexOfClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "classId");
      final int _cursorIndexOfClassName = CursorUtil.getColumnIndexOrThrow(_cursor, "className");
      final int _cursorIndexOfSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "section_id");
      final int _cursorIndexOfSectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "section_Name");
      final int _cursorIndexOfTotalStudent = CursorUtil.getColumnIndexOrThrow(_cursor, "total_Student");
      final int _cursorIndexOfStudentId = CursorUtil.getColumnIndexOrThrow(_cursor, "student_Id");
      final int _cursorIndexOfStudentName = CursorUtil.getColumnIndexOrThrow(_cursor, "student_Name");
      final int _cursorIndexOfStudentAadhar = CursorUtil.getColumnIndexOrThrow(_cursor, "student_Aadhar");
      final int _cursorIndexOfStudentDob = CursorUtil.getColumnIndexOrThrow(_cursor, "student_DOB");
      final int _cursorIndexOfStudentGender = CursorUtil.getColumnIndexOrThrow(_cursor, "student_Gender");
      final int _cursorIndexOfStudentFather = CursorUtil.getColumnIndexOrThrow(_cursor, "student_Father");
      final int _cursorIndexOfStudentMother = CursorUtil.getColumnIndexOrThrow(_cursor, "student_Mother");
      // ...TotalStudent1, with no underscore, reads totalStudent; the un-suffixed index reads
      // total_Student.
      final int _cursorIndexOfTotalStudent1 = CursorUtil.getColumnIndexOrThrow(_cursor, "totalStudent");
      final int _cursorIndexOfTotalPresent = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPresent");
      final int _cursorIndexOfStudentSession = CursorUtil.getColumnIndexOrThrow(_cursor, "student_Session");
      final int _cursorIndexOfStudentProgressionId = CursorUtil.getColumnIndexOrThrow(_cursor, "student_Progression_Id");
      final int _cursorIndexOfStudentMarksLastExam = CursorUtil.getColumnIndexOrThrow(_cursor, "student_MarksLastExam");
      final int _cursorIndexOfStudentAttendancePrevYear = CursorUtil.getColumnIndexOrThrow(_cursor, "student_AttendancePrevYear");
      final int _cursorIndexOfStudentFacilityId = CursorUtil.getColumnIndexOrThrow(_cursor, "student_FacilityId");
      final int _cursorIndexOfStudentNoofUniform = CursorUtil.getColumnIndexOrThrow(_cursor, "student_NoofUniform");
      final int _cursorIndexOfStudentSelTextBookSet = CursorUtil.getColumnIndexOrThrow(_cursor, "student_selTextBookSet");
      final int _cursorIndexOfStudentPreviousClass = CursorUtil.getColumnIndexOrThrow(_cursor, "student_PreviousClass");
      final int _cursorIndexOfStudentProgStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "student_progStatus");
      // Empty list when nothing matches.
      final List<ClassTable> _result = new ArrayList<ClassTable>(_cursor.getCount());
      // One item per matching row.
      while (_cursor.moveToNext()) {
        final String _tmpStudId;
        if (_cursor.isNull(_cursorIndexOfStudId)) {
          _tmpStudId = null;
        } else {
          _tmpStudId = _cursor.getString(_cursorIndexOfStudId);
        }
        final String _tmpClassId;
        if (_cursor.isNull(_cursorIndexOfClassId)) {
          _tmpClassId = null;
        } else {
          _tmpClassId = _cursor.getString(_cursorIndexOfClassId);
        }
        final String _tmpClassName;
        if (_cursor.isNull(_cursorIndexOfClassName)) {
          _tmpClassName = null;
        } else {
          _tmpClassName = _cursor.getString(_cursorIndexOfClassName);
        }
        // The local names here use the entity-style spelling (_tmpSection_id, _tmpTotal_Student);
        // they still carry section_id and total_Student.
        final String _tmpSection_id;
        if (_cursor.isNull(_cursorIndexOfSectionId)) {
          _tmpSection_id = null;
        } else {
          _tmpSection_id = _cursor.getString(_cursorIndexOfSectionId);
        }
        final String _tmpSection_Name;
        if (_cursor.isNull(_cursorIndexOfSectionName)) {
          _tmpSection_Name = null;
        } else {
          _tmpSection_Name = _cursor.getString(_cursorIndexOfSectionName);
        }
        final String _tmpTotal_Student;
        if (_cursor.isNull(_cursorIndexOfTotalStudent)) {
          _tmpTotal_Student = null;
        } else {
          _tmpTotal_Student = _cursor.getString(_cursorIndexOfTotalStudent);
        }
        final String _tmpStudent_Id;
        if (_cursor.isNull(_cursorIndexOfStudentId)) {
          _tmpStudent_Id = null;
        } else {
          _tmpStudent_Id = _cursor.getString(_cursorIndexOfStudentId);
        }
        final String _tmpStudent_Name;
        if (_cursor.isNull(_cursorIndexOfStudentName)) {
          _tmpStudent_Name = null;
        } else {
          _tmpStudent_Name = _cursor.getString(_cursorIndexOfStudentName);
        }
        final String _tmpStudent_Aadhar;
        if (_cursor.isNull(_cursorIndexOfStudentAadhar)) {
          _tmpStudent_Aadhar = null;
        } else {
          _tmpStudent_Aadhar = _cursor.getString(_cursorIndexOfStudentAadhar);
        }
        final String _tmpStudent_DOB;
        if (_cursor.isNull(_cursorIndexOfStudentDob)) {
          _tmpStudent_DOB = null;
        } else {
          _tmpStudent_DOB = _cursor.getString(_cursorIndexOfStudentDob);
        }
        final String _tmpStudent_Gender;
        if (_cursor.isNull(_cursorIndexOfStudentGender)) {
          _tmpStudent_Gender = null;
        } else {
          _tmpStudent_Gender = _cursor.getString(_cursorIndexOfStudentGender);
        }
        final String _tmpStudent_Father;
        if (_cursor.isNull(_cursorIndexOfStudentFather)) {
          _tmpStudent_Father = null;
        } else {
          _tmpStudent_Father = _cursor.getString(_cursorIndexOfStudentFather);
        }
        final String _tmpStudent_Mother;
        if (_cursor.isNull(_cursorIndexOfStudentMother)) {
          _tmpStudent_Mother = null;
        } else {
          _tmpStudent_Mother = _cursor.getString(_cursorIndexOfStudentMother);
        }
        final String _tmpStudent_Session;
        if (_cursor.isNull(_cursorIndexOfStudentSession)) {
          _tmpStudent_Session = null;
        } else {
          _tmpStudent_Session = _cursor.getString(_cursorIndexOfStudentSession);
        }
        final String _tmpStudent_Progression_Id;
        if (_cursor.isNull(_cursorIndexOfStudentProgressionId)) {
          _tmpStudent_Progression_Id = null;
        } else {
          _tmpStudent_Progression_Id = _cursor.getString(_cursorIndexOfStudentProgressionId);
        }
        final String _tmpStudent_MarksLastExam;
        if (_cursor.isNull(_cursorIndexOfStudentMarksLastExam)) {
          _tmpStudent_MarksLastExam = null;
        } else {
          _tmpStudent_MarksLastExam = _cursor.getString(_cursorIndexOfStudentMarksLastExam);
        }
        final String _tmpStudent_AttendancePrevYear;
        if (_cursor.isNull(_cursorIndexOfStudentAttendancePrevYear)) {
          _tmpStudent_AttendancePrevYear = null;
        } else {
          _tmpStudent_AttendancePrevYear = _cursor.getString(_cursorIndexOfStudentAttendancePrevYear);
        }
        final String _tmpStudent_FacilityId;
        if (_cursor.isNull(_cursorIndexOfStudentFacilityId)) {
          _tmpStudent_FacilityId = null;
        } else {
          _tmpStudent_FacilityId = _cursor.getString(_cursorIndexOfStudentFacilityId);
        }
        final String _tmpStudent_NoofUniform;
        if (_cursor.isNull(_cursorIndexOfStudentNoofUniform)) {
          _tmpStudent_NoofUniform = null;
        } else {
          _tmpStudent_NoofUniform = _cursor.getString(_cursorIndexOfStudentNoofUniform);
        }
        final String _tmpStudent_selTextBookSet;
        if (_cursor.isNull(_cursorIndexOfStudentSelTextBookSet)) {
          _tmpStudent_selTextBookSet = null;
        } else {
          _tmpStudent_selTextBookSet = _cursor.getString(_cursorIndexOfStudentSelTextBookSet);
        }
        final String _tmpStudent_PreviousClass;
        if (_cursor.isNull(_cursorIndexOfStudentPreviousClass)) {
          _tmpStudent_PreviousClass = null;
        } else {
          _tmpStudent_PreviousClass = _cursor.getString(_cursorIndexOfStudentPreviousClass);
        }
        final String _tmpStudent_progStatus;
        if (_cursor.isNull(_cursorIndexOfStudentProgStatus)) {
          _tmpStudent_progStatus = null;
        } else {
          _tmpStudent_progStatus = _cursor.getString(_cursorIndexOfStudentProgStatus);
        }
        // Same positional order as the other readers, built from the underscore-named locals.
        final ClassTable _item = new ClassTable(_tmpStudId,_tmpClassId,_tmpClassName,_tmpSection_id,_tmpSection_Name,_tmpTotal_Student,_tmpStudent_Id,_tmpStudent_Name,_tmpStudent_Aadhar,_tmpStudent_DOB,_tmpStudent_Gender,_tmpStudent_Father,_tmpStudent_Mother,_tmpStudent_Session,_tmpStudent_Progression_Id,_tmpStudent_MarksLastExam,_tmpStudent_AttendancePrevYear,_tmpStudent_FacilityId,_tmpStudent_NoofUniform,_tmpStudent_selTextBookSet,_tmpStudent_PreviousClass,_tmpStudent_progStatus);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        // _tmpTotalStudent here carries the totalStudent column, through the ...TotalStudent1
        // index, while _tmpTotal_Student above carries total_Student.
        final String _tmpTotalStudent;
        if (_cursor.isNull(_cursorIndexOfTotalStudent1)) {
          _tmpTotalStudent = null;
        } else {
          _tmpTotalStudent = _cursor.getString(_cursorIndexOfTotalStudent1);
        }
        // totalStudent applied after construction.
        _item.setTotalStudent(_tmpTotalStudent);
        final String _tmpTotalPresent;
        if (_cursor.isNull(_cursorIndexOfTotalPresent)) {
          _tmpTotalPresent = null;
        } else {
          _tmpTotalPresent = _cursor.getString(_cursorIndexOfTotalPresent);
        }
        _item.setTotalPresent(_tmpTotalPresent);
        _result.add(_item);
      }
      // All matching rows, in no fixed order.
      return _result;
    } finally {
      // Cursor closed and query released.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns rows of a class in one session and status, across all sections.
  @Override
  public List<ClassTable> getToatal_StudentWithOutSection(final String classId,
      final String student_Session, final String student_progStatus) {
    // Same as the Prev variant above but filtered on classId. The three conditions are class,
    // session and status, with no section filter and no grouping.
    final String _sql = "SELECT  * FROM  class_info WHERE classId = ?  AND  student_Session = ? AND student_progStatus = ?";
    // Three bind arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // A null classId binds NULL and gives an empty list.
    if (classId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, classId);
    }
    _argIndex = 2;
    if (student_Session == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, student_Session);
    }
    // Position 3 is student_progStatus.
    _argIndex = 3;
    if (student_progStatus == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, student_progStatus);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the filter.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfStudId = CursorUtil.getColumnIndexOrThrow(_cursor, "studId");
      final int _cursorIndexOfClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "classId");
      final int _cursorIndexOfClassName = CursorUtil.getColumnIndexOrThrow(_cursor, "className");
      final int _cursorIndexOfSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "section_id");
      final int _cursorIndexOfSectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "section_Name");
      final int _cursorIndexOfTotalStudent = CursorUtil.getColumnIndexOrThrow(_cursor, "total_Student");
      final int _cursorIndexOfStudentId = CursorUtil.getColumnIndexOrThrow(_cursor, "student_Id");
      final int _cursorIndexOfStudentName = CursorUtil.getColumnIndexOrThrow(_cursor, "student_Name");
      final int _cursorIndexOfStudentAadhar = CursorUtil.getColumnIndexOrThrow(_cursor, "student_Aadhar");
      final int _cursorIndexOfStudentDob = CursorUtil.getColumnIndexOrThrow(_cursor, "student_DOB");
      final int _cursorIndexOfStudentGender = CursorUtil.getColumnIndexOrThrow(_cursor, "student_Gender");
      final int _cursorIndexOfStudentFather = CursorUtil.getColumnIndexOrThrow(_cursor, "student_Father");
      final int _cursorIndexOfStudentMother = CursorUtil.getColumnIndexOrThrow(_cursor, "student_Mother");
      // totalStudent index; total_Student uses the un-suffixed name above.
      final int _cursorIndexOfTotalStudent1 = CursorUtil.getColumnIndexOrThrow(_cursor, "totalStudent");
      final int _cursorIndexOfTotalPresent = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPresent");
      final int _cursorIndexOfStudentSession = CursorUtil.getColumnIndexOrThrow(_cursor, "student_Session");
      final int _cursorIndexOfStudentProgressionId = CursorUtil.getColumnIndexOrThrow(_cursor, "student_Progression_Id");
      final int _cursorIndexOfStudentMarksLastExam = CursorUtil.getColumnIndexOrThrow(_cursor, "student_MarksLastExam");
      final int _cursorIndexOfStudentAttendancePrevYear = CursorUtil.getColumnIndexOrThrow(_cursor, "student_AttendancePrevYear");
      final int _cursorIndexOfStudentFacilityId = CursorUtil.getColumnIndexOrThrow(_cursor, "student_FacilityId");
      final int _cursorIndexOfStudentNoofUniform = CursorUtil.getColumnIndexOrThrow(_cursor, "student_NoofUniform");
      final int _cursorIndexOfStudentSelTextBookSet = CursorUtil.getColumnIndexOrThrow(_cursor, "student_selTextBookSet");
      final int _cursorIndexOfStudentPreviousClass = CursorUtil.getColumnIndexOrThrow(_cursor, "student_PreviousClass");
      final int _cursorIndexOfStudentProgStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "student_progStatus");
      // Empty list when no row matches.
      final List<ClassTable> _result = new ArrayList<ClassTable>(_cursor.getCount());
      // One item per matching row.
      while (_cursor.moveToNext()) {
        final String _tmpStudId;
        if (_cursor.isNull(_cursorIndexOfStudId)) {
          _tmpStudId = null;
        } else {
          _tmpStudId = _cursor.getString(_cursorIndexOfStudId);
        }
        final String _tmpClassId;
        if (_cursor.isNull(_cursorIndexOfClassId)) {
          _tmpClassId = null;
        } else {
          _tmpClassId = _cursor.getString(_cursorIndexOfClassId);
        }
        final String _tmpClassName;
        if (_cursor.isNull(_cursorIndexOfClassName)) {
          _tmpClassName = null;
        } else {
          _tmpClassName = _cursor.getString(_cursorIndexOfClassName);
        }
        final String _tmpSection_id;
        if (_cursor.isNull(_cursorIndexOfSectionId)) {
          _tmpSection_id = null;
        } else {
          _tmpSection_id = _cursor.getString(_cursorIndexOfSectionId);
        }
        final String _tmpSection_Name;
        if (_cursor.isNull(_cursorIndexOfSectionName)) {
          _tmpSection_Name = null;
        } else {
          _tmpSection_Name = _cursor.getString(_cursorIndexOfSectionName);
        }
        final String _tmpTotal_Student;
        if (_cursor.isNull(_cursorIndexOfTotalStudent)) {
          _tmpTotal_Student = null;
        } else {
          _tmpTotal_Student = _cursor.getString(_cursorIndexOfTotalStudent);
        }
        final String _tmpStudent_Id;
        if (_cursor.isNull(_cursorIndexOfStudentId)) {
          _tmpStudent_Id = null;
        } else {
          _tmpStudent_Id = _cursor.getString(_cursorIndexOfStudentId);
        }
        final String _tmpStudent_Name;
        if (_cursor.isNull(_cursorIndexOfStudentName)) {
          _tmpStudent_Name = null;
        } else {
          _tmpStudent_Name = _cursor.getString(_cursorIndexOfStudentName);
        }
        final String _tmpStudent_Aadhar;
        if (_cursor.isNull(_cursorIndexOfStudentAadhar)) {
          _tmpStudent_Aadhar = null;
        } else {
          _tmpStudent_Aadhar = _cursor.getString(_cursorIndexOfStudentAadhar);
        }
        final String _tmpStudent_DOB;
        if (_cursor.isNull(_cursorIndexOfStudentDob)) {
          _tmpStudent_DOB = null;
        } else {
          _tmpStudent_DOB = _cursor.getString(_cursorIndexOfStudentDob);
        }
        final String _tmpStudent_Gender;
        if (_cursor.isNull(_cursorIndexOfStudentGender)) {
          _tmpStudent_Gender = null;
        } else {
          _tmpStudent_Gender = _cursor.getString(_cursorIndexOfStudentGender);
        }
        final String _tmpStudent_Father;
        if (_cursor.isNull(_cursorIndexOfStudentFather)) {
          _tmpStudent_Father = null;
        } else {
          _tmpStudent_Father = _cursor.getString(_cursorIndexOfStudentFather);
        }
        final String _tmpStudent_Mother;
        if (_cursor.isNull(_cursorIndexOfStudentMother)) {
          _tmpStudent_Mother = null;
        } else {
          _tmpStudent_Mother = _cursor.getString(_cursorIndexOfStudentMother);
        }
        final String _tmpStudent_Session;
        if (_cursor.isNull(_cursorIndexOfStudentSession)) {
          _tmpStudent_Session = null;
        } else {
          _tmpStudent_Session = _cursor.getString(_cursorIndexOfStudentSession);
        }
        final String _tmpStudent_Progression_Id;
        if (_cursor.isNull(_cursorIndexOfStudentProgressionId)) {
          _tmpStudent_Progression_Id = null;
        } else {
          _tmpStudent_Progression_Id = _cursor.getString(_cursorIndexOfStudentProgressionId);
        }
        final String _tmpStudent_MarksLastExam;
        if (_cursor.isNull(_cursorIndexOfStudentMarksLastExam)) {
          _tmpStudent_MarksLastExam = null;
        } else {
          _tmpStudent_MarksLastExam = _cursor.getString(_cursorIndexOfStudentMarksLastExam);
        }
        final String _tmpStudent_AttendancePrevYear;
        if (_cursor.isNull(_cursorIndexOfStudentAttendancePrevYear)) {
          _tmpStudent_AttendancePrevYear = null;
        } else {
          _tmpStudent_AttendancePrevYear = _cursor.getString(_cursorIndexOfStudentAttendancePrevYear);
        }
        final String _tmpStudent_FacilityId;
        if (_cursor.isNull(_cursorIndexOfStudentFacilityId)) {
          _tmpStudent_FacilityId = null;
        } else {
          _tmpStudent_FacilityId = _cursor.getString(_cursorIndexOfStudentFacilityId);
        }
        final String _tmpStudent_NoofUniform;
        if (_cursor.isNull(_cursorIndexOfStudentNoofUniform)) {
          _tmpStudent_NoofUniform = null;
        } else {
          _tmpStudent_NoofUniform = _cursor.getString(_cursorIndexOfStudentNoofUniform);
        }
        final String _tmpStudent_selTextBookSet;
        if (_cursor.isNull(_cursorIndexOfStudentSelTextBookSet)) {
          _tmpStudent_selTextBookSet = null;
        } else {
          _tmpStudent_selTextBookSet = _cursor.getString(_cursorIndexOfStudentSelTextBookSet);
        }
        final String _tmpStudent_PreviousClass;
        if (_cursor.isNull(_cursorIndexOfStudentPreviousClass)) {
          _tmpStudent_PreviousClass = null;
        } else {
          _tmpStudent_PreviousClass = _cursor.getString(_cursorIndexOfStudentPreviousClass);
        }
        final String _tmpStudent_progStatus;
        if (_cursor.isNull(_cursorIndexOfStudentProgStatus)) {
          _tmpStudent_progStatus = null;
        } else {
          _tmpStudent_progStatus = _cursor.getString(_cursorIndexOfStudentProgStatus);
        }
        // Standard positional constructor call.
        final ClassTable _item = new ClassTable(_tmpStudId,_tmpClassId,_tmpClassName,_tmpSection_id,_tmpSection_Name,_tmpTotal_Student,_tmpStudent_Id,_tmpStudent_Name,_tmpStudent_Aadhar,_tmpStudent_DOB,_tmpStudent_Gender,_tmpStudent_Father,_tmpStudent_Mother,_tmpStudent_Session,_tmpStudent_Progression_Id,_tmpStudent_MarksLastExam,_tmpStudent_AttendancePrevYear,_tmpStudent_FacilityId,_tmpStudent_NoofUniform,_tmpStudent_selTextBookSet,_tmpStudent_PreviousClass,_tmpStudent_progStatus);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpTotalStudent;
        if (_cursor.isNull(_cursorIndexOfTotalStudent1)) {
          _tmpTotalStudent = null;
        } else {
          _tmpTotalStudent = _cursor.getString(_cursorIndexOfTotalStudent1);
        }
        // totalStudent applied after construction.
        _item.setTotalStudent(_tmpTotalStudent);
        final String _tmpTotalPresent;
        if (_cursor.isNull(_cursorIndexOfTotalPresent)) {
          _tmpTotalPresent = null;
        } else {
          _tmpTotalPresent = _cursor.getString(_cursorIndexOfTotalPresent);
        }
        _item.setTotalPresent(_tmpTotalPresent);
        _result.add(_item);
      }
      // All rows of the class with that session and status.
      return _result;
    } finally {
      // Cleanup on both paths.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns rows of a class, section and session, whatever their progression status.
  @Override
  public List<ClassTable> getToatal_StudentWithOutStatus(final String classId,
      final String sectionId, final String session) {
    // Compared with getToatal_StudentByAll, only student_progStatus is missing from the filter, so
    // rows of every status in that class, section and session are returned.
    final String _sql = "SELECT  * FROM  class_info WHERE classId = ?  AND  section_id = ? AND student_Session = ?";
    // Three bind arguments in placeholder order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Position 1 is classId; null gives an empty list.
    if (classId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, classId);
    }
    _argIndex = 2;
    if (sectionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sectionId);
    }
    // Position 3 is student_Session.
    _argIndex = 3;
    if (session == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, session);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the three-way filter.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfStudId = CursorUtil.getColumnIndexOrThrow(_cursor, "studId");
      final int _cursorIndexOfClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "classId");
      final int _cursorIndexOfClassName = CursorUtil.getColumnIndexOrThrow(_cursor, "className");
      final int _cursorIndexOfSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "section_id");
      final int _cursorIndexOfSectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "section_Name");
      final int _cursorIndexOfTotalStudent = CursorUtil.getColumnIndexOrThrow(_cursor, "total_Student");
      final int _cursorIndexOfStudentId = CursorUtil.getColumnIndexOrThrow(_cursor, "student_Id");
      final int _cursorIndexOfStudentName = CursorUtil.getColumnIndexOrThrow(_cursor, "student_Name");
      final int _cursorIndexOfStudentAadhar = CursorUtil.getColumnIndexOrThrow(_cursor, "student_Aadhar");
      final int _cursorIndexOfStudentDob = CursorUtil.getColumnIndexOrThrow(_cursor, "student_DOB");
      final int _cursorIndexOfStudentGender = CursorUtil.getColumnIndexOrThrow(_cursor, "student_Gender");
      final int _cursorIndexOfStudentFather = CursorUtil.getColumnIndexOrThrow(_cursor, "student_Father");
      final int _cursorIndexOfStudentMother = CursorUtil.getColumnIndexOrThrow(_cursor, "student_Mother");
      // totalStudent index, separate from total_Student.
      final int _cursorIndexOfTotalStudent1 = CursorUtil.getColumnIndexOrThrow(_cursor, "totalStudent");
      final int _cursorIndexOfTotalPresent = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPresent");
      final int _cursorIndexOfStudentSession = CursorUtil.getColumnIndexOrThrow(_cursor, "student_Session");
      final int _cursorIndexOfStudentProgressionId = CursorUtil.getColumnIndexOrThrow(_cursor, "student_Progression_Id");
      final int _cursorIndexOfStudentMarksLastExam = CursorUtil.getColumnIndexOrThrow(_cursor, "student_MarksLastExam");
      final int _cursorIndexOfStudentAttendancePrevYear = CursorUtil.getColumnIndexOrThrow(_cursor, "student_AttendancePrevYear");
      final int _cursorIndexOfStudentFacilityId = CursorUtil.getColumnIndexOrThrow(_cursor, "student_FacilityId");
      final int _cursorIndexOfStudentNoofUniform = CursorUtil.getColumnIndexOrThrow(_cursor, "student_NoofUniform");
      final int _cursorIndexOfStudentSelTextBookSet = CursorUtil.getColumnIndexOrThrow(_cursor, "student_selTextBookSet");
      final int _cursorIndexOfStudentPreviousClass = CursorUtil.getColumnIndexOrThrow(_cursor, "student_PreviousClass");
      final int _cursorIndexOfStudentProgStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "student_progStatus");
      // Empty list when nothing matches.
      final List<ClassTable> _result = new ArrayList<ClassTable>(_cursor.getCount());
      // One item per matching row.
      while (_cursor.moveToNext()) {
        final String _tmpStudId;
        if (_cursor.isNull(_cursorIndexOfStudId)) {
          _tmpStudId = null;
        } else {
          _tmpStudId = _cursor.getString(_cursorIndexOfStudId);
        }
        final String _tmpClassId;
        if (_cursor.isNull(_cursorIndexOfClassId)) {
          _tmpClassId = null;
        } else {
          _tmpClassId = _cursor.getString(_cursorIndexOfClassId);
        }
        final String _tmpClassName;
        if (_cursor.isNull(_cursorIndexOfClassName)) {
          _tmpClassName = null;
        } else {
          _tmpClassName = _cursor.getString(_cursorIndexOfClassName);
        }
        final String _tmpSection_id;
        if (_cursor.isNull(_cursorIndexOfSectionId)) {
          _tmpSection_id = null;
        } else {
          _tmpSection_id = _cursor.getString(_cursorIndexOfSectionId);
        }
        final String _tmpSection_Name;
        if (_cursor.isNull(_cursorIndexOfSectionName)) {
          _tmpSection_Name = null;
        } else {
          _tmpSection_Name = _cursor.getString(_cursorIndexOfSectionName);
        }
        final String _tmpTotal_Student;
        if (_cursor.isNull(_cursorIndexOfTotalStudent)) {
          _tmpTotal_Student = null;
        } else {
          _tmpTotal_Student = _cursor.getString(_cursorIndexOfTotalStudent);
        }
        final String _tmpStudent_Id;
        if (_cursor.isNull(_cursorIndexOfStudentId)) {
          _tmpStudent_Id = null;
        } else {
          _tmpStudent_Id = _cursor.getString(_cursorIndexOfStudentId);
        }
        final String _tmpStudent_Name;
        if (_cursor.isNull(_cursorIndexOfStudentName)) {
          _tmpStudent_Name = null;
        } else {
          _tmpStudent_Name = _cursor.getString(_cursorIndexOfStudentName);
        }
        final String _tmpStudent_Aadhar;
        if (_cursor.isNull(_cursorIndexOfStudentAadhar)) {
          _tmpStudent_Aadhar = null;
        } else {
          _tmpStudent_Aadhar = _cursor.getString(_cursorIndexOfStudentAadhar);
        }
        final String _tmpStudent_DOB;
        if (_cursor.isNull(_cursorIndexOfStudentDob)) {
          _tmpStudent_DOB = null;
        } else {
          _tmpStudent_DOB = _cursor.getString(_cursorIndexOfStudentDob);
        }
        final String _tmpStudent_Gender;
        if (_cursor.isNull(_cursorIndexOfStudentGender)) {
          _tmpStudent_Gender = null;
        } else {
          _tmpStudent_Gender = _cursor.getString(_cursorIndexOfStudentGender);
        }
        final String _tmpStudent_Father;
        if (_cursor.isNull(_cursorIndexOfStudentFather)) {
          _tmpStudent_Father = null;
        } else {
          _tmpStudent_Father = _cursor.getString(_cursorIndexOfStudentFather);
        }
        final String _tmpStudent_Mother;
        if (_cursor.isNull(_cursorIndexOfStudentMother)) {
          _tmpStudent_Mother = null;
        } else {
          _tmpStudent_Mother = _cursor.getString(_cursorIndexOfStudentMother);
        }
        final String _tmpStudent_Session;
        if (_cursor.isNull(_cursorIndexOfStudentSession)) {
          _tmpStudent_Session = null;
        } else {
          _tmpStudent_Session = _cursor.getString(_cursorIndexOfStudentSession);
        }
        final String _tmpStudent_Progression_Id;
        if (_cursor.isNull(_cursorIndexOfStudentProgressionId)) {
          _tmpStudent_Progression_Id = null;
        } else {
          _tmpStudent_Progression_Id = _cursor.getString(_cursorIndexOfStudentProgressionId);
        }
        final String _tmpStudent_MarksLastExam;
        if (_cursor.isNull(_cursorIndexOfStudentMarksLastExam)) {
          _tmpStudent_MarksLastExam = null;
        } else {
          _tmpStudent_MarksLastExam = _cursor.getString(_cursorIndexOfStudentMarksLastExam);
        }
        final String _tmpStudent_AttendancePrevYear;
        if (_cursor.isNull(_cursorIndexOfStudentAttendancePrevYear)) {
          _tmpStudent_AttendancePrevYear = null;
        } else {
          _tmpStudent_AttendancePrevYear = _cursor.getString(_cursorIndexOfStudentAttendancePrevYear);
        }
        final String _tmpStudent_FacilityId;
        if (_cursor.isNull(_cursorIndexOfStudentFacilityId)) {
          _tmpStudent_FacilityId = null;
        } else {
          _tmpStudent_FacilityId = _cursor.getString(_cursorIndexOfStudentFacilityId);
        }
        final String _tmpStudent_NoofUniform;
        if (_cursor.isNull(_cursorIndexOfStudentNoofUniform)) {
          _tmpStudent_NoofUniform = null;
        } else {
          _tmpStudent_NoofUniform = _cursor.getString(_cursorIndexOfStudentNoofUniform);
        }
        final String _tmpStudent_selTextBookSet;
        if (_cursor.isNull(_cursorIndexOfStudentSelTextBookSet)) {
          _tmpStudent_selTextBookSet = null;
        } else {
          _tmpStudent_selTextBookSet = _cursor.getString(_cursorIndexOfStudentSelTextBookSet);
        }
        final String _tmpStudent_PreviousClass;
        if (_cursor.isNull(_cursorIndexOfStudentPreviousClass)) {
          _tmpStudent_PreviousClass = null;
        } else {
          _tmpStudent_PreviousClass = _cursor.getString(_cursorIndexOfStudentPreviousClass);
        }
        final String _tmpStudent_progStatus;
        if (_cursor.isNull(_cursorIndexOfStudentProgStatus)) {
          _tmpStudent_progStatus = null;
        } else {
          _tmpStudent_progStatus = _cursor.getString(_cursorIndexOfStudentProgStatus);
        }
        // Standard positional constructor call.
        final ClassTable _item = new ClassTable(_tmpStudId,_tmpClassId,_tmpClassName,_tmpSection_id,_tmpSection_Name,_tmpTotal_Student,_tmpStudent_Id,_tmpStudent_Name,_tmpStudent_Aadhar,_tmpStudent_DOB,_tmpStudent_Gender,_tmpStudent_Father,_tmpStudent_Mother,_tmpStudent_Session,_tmpStudent_Progression_Id,_tmpStudent_MarksLastExam,_tmpStudent_AttendancePrevYear,_tmpStudent_FacilityId,_tmpStudent_NoofUniform,_tmpStudent_selTextBookSet,_tmpStudent_PreviousClass,_tmpStudent_progStatus);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpTotalStudent;
        if (_cursor.isNull(_cursorIndexOfTotalStudent1)) {
          _tmpTotalStudent = null;
        } else {
          _tmpTotalStudent = _cursor.getString(_cursorIndexOfTotalStudent1);
        }
        // totalStudent applied by setter.
        _item.setTotalStudent(_tmpTotalStudent);
        final String _tmpTotalPresent;
        if (_cursor.isNull(_cursorIndexOfTotalPresent)) {
          _tmpTotalPresent = null;
        } else {
          _tmpTotalPresent = _cursor.getString(_cursorIndexOfTotalPresent);
        }
        _item.setTotalPresent(_tmpTotalPresent);
        _result.add(_item);
      }
      // All rows of the class, section and session.
      return _result;
    } finally {
      // Cursor closed and query released.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns rows of a class, section and status, across all sessions.
  @Override
  public List<ClassTable> getToatal_StudentWithOutSession(final String classId, final String sectionId,
      final String student_progStatus) {
    // The filter is on class, section and student_progStatus, with no session condition. A class
    // and section with the same status in two sessions returns rows from both.
    final String _sql = "SELECT  * FROM  class_info WHERE classId = ?  AND  section_id = ? AND student_progStatus = ?";
    // Three bind arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // A null classId gives an empty list.
    if (classId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, classId);
    }
    _argIndex = 2;
    if (sectionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sectionId);
    }
    // Position 3 is the status value.
    _argIndex = 3;
    if (student_progStatus == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, student_progStatus);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the filter without grouping.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfStudId = CursorUtil.getColumnIndexOrThrow(_cursor, "studId");
      final int _cursorIndexOfClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "classId");
      final int _cursorIndexOfClassName = CursorUtil.getColumnIndexOrThrow(_cursor, "className");
      final int _cursorIndexOfSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "section_id");
      final int _cursorIndexOfSectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "section_Name");
      final int _cursorIndexOfTotalStudent = CursorUtil.getColumnIndexOrThrow(_cursor, "total_Student");
      final int _cursorIndexOfStudentId = CursorUtil.getColumnIndexOrThrow(_cursor, "student_Id");
      final int _cursorIndexOfStudentName = CursorUtil.getColumnIndexOrThrow(_cursor, "student_Name");
      final int _cursorIndexOfStudentAadhar = CursorUtil.getColumnIndexOrThrow(_cursor, "student_Aadhar");
      final int _cursorIndexOfStudentDOB = CursorUtil.getColumnIndexOrThrow(_cursor, "student_DOB");
      final int _cursorIndexOfStudentGender = CursorUtil.getColumnIndexOrThrow(_cursor, "student_Gender");
      final int _cursorIndexOfStudentFather = CursorUtil.getColumnIndexOrThrow(_cursor, "student_Father");
      final int _cursorIndexOfStudentMother = CursorUtil.getColumnIndexOrThrow(_cursor, "student_Mother");
      // totalStudent index; the un-suffixed index reads total_Student.
      final int _cursorIndexOfTotalStudent_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "totalStudent");
      final int _cursorIndexOfTotalPresent = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPresent");
      final int _cursorIndexOfStudentSession = CursorUtil.getColumnIndexOrThrow(_cursor, "student_Session");
      final int _cursorIndexOfStudentProgressionId = CursorUtil.getColumnIndexOrThrow(_cursor, "student_Progression_Id");
      final int _cursorIndexOfStudentMarksLastExam = CursorUtil.getColumnIndexOrThrow(_cursor, "student_MarksLastExam");
      final int _cursorIndexOfStudentAttendancePrevYear = CursorUtil.getColumnIndexOrThrow(_cursor, "student_AttendancePrevYear");
      final int _cursorIndexOfStudentFacilityId = CursorUtil.getColumnIndexOrThrow(_cursor, "student_FacilityId");
      final int _cursorIndexOfStudentNoofUniform = CursorUtil.getColumnIndexOrThrow(_cursor, "student_NoofUniform");
      final int _cursorIndexOfStudentSelTextBookSet = CursorUtil.getColumnIndexOrThrow(_cursor, "student_selTextBookSet");
      final int _cursorIndexOfStudentPreviousClass = CursorUtil.getColumnIndexOrThrow(_cursor, "student_PreviousClass");
      final int _cursorIndexOfStudentProgStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "student_progStatus");
      // Empty list when nothing matches.
      final List<ClassTable> _result = new ArrayList<ClassTable>(_cursor.getCount());
      // One item per matching row.
      while(_cursor.moveToNext()) {
        final ClassTable _item;
        final String _tmpStudId;
        if (_cursor.isNull(_cursorIndexOfStudId)) {
          _tmpStudId = null;
        } else {
          _tmpStudId = _cursor.getString(_cursorIndexOfStudId);
        }
        final String _tmpClassId;
        if (_cursor.isNull(_cursorIndexOfClassId)) {
          _tmpClassId = null;
        } else {
          _tmpClassId = _cursor.getString(_cursorIndexOfClassId);
        }
        final String _tmpClassName;
        if (_cursor.isNull(_cursorIndexOfClassName)) {
          _tmpClassName = null;
        } else {
          _tmpClassName = _cursor.getString(_cursorIndexOfClassName);
        }
        final String _tmpSectionId;
        if (_cursor.isNull(_cursorIndexOfSectionId)) {
          _tmpSectionId = null;
        } else {
          _tmpSectionId = _cursor.getString(_cursorIndexOfSectionId);
        }
        final String _tmpSectionName;
        if (_cursor.isNull(_cursorIndexOfSectionName)) {
          _tmpSectionName = null;
        } else {
          _tmpSectionName = _cursor.getString(_cursorIndexOfSectionName);
        }
        final String _tmpTotalStudent;
        if (_cursor.isNull(_cursorIndexOfTotalStudent)) {
          _tmpTotalStudent = null;
        } else {
          _tmpTotalStudent = _cursor.getString(_cursorIndexOfTotalStudent);
        }
        final String _tmpStudentId;
        if (_cursor.isNull(_cursorIndexOfStudentId)) {
          _tmpStudentId = null;
        } else {
          _tmpStudentId = _cursor.getString(_cursorIndexOfStudentId);
        }
        final String _tmpStudentName;
        if (_cursor.isNull(_cursorIndexOfStudentName)) {
          _tmpStudentName = null;
        } else {
          _tmpStudentName = _cursor.getString(_cursorIndexOfStudentName);
        }
        final String _tmpStudentAadhar;
        if (_cursor.isNull(_cursorIndexOfStudentAadhar)) {
          _tmpStudentAadhar = null;
        } else {
          _tmpStudentAadhar = _cursor.getString(_cursorIndexOfStudentAadhar);
        }
        final String _tmpStudentDOB;
        if (_cursor.isNull(_cursorIndexOfStudentDOB)) {
          _tmpStudentDOB = null;
        } else {
          _tmpStudentDOB = _cursor.getString(_cursorIndexOfStudentDOB);
        }
        final String _tmpStudentGender;
        if (_cursor.isNull(_cursorIndexOfStudentGender)) {
          _tmpStudentGender = null;
        } else {
          _tmpStudentGender = _cursor.getString(_cursorIndexOfStudentGender);
        }
        final String _tmpStudentFather;
        if (_cursor.isNull(_cursorIndexOfStudentFather)) {
          _tmpStudentFather = null;
        } else {
          _tmpStudentFather = _cursor.getString(_cursorIndexOfStudentFather);
        }
        final String _tmpStudentMother;
        if (_cursor.isNull(_cursorIndexOfStudentMother)) {
          _tmpStudentMother = null;
        } else {
          _tmpStudentMother = _cursor.getString(_cursorIndexOfStudentMother);
        }
        final String _tmpStudentSession;
        if (_cursor.isNull(_cursorIndexOfStudentSession)) {
          _tmpStudentSession = null;
        } else {
          _tmpStudentSession = _cursor.getString(_cursorIndexOfStudentSession);
        }
        final String _tmpStudentProgressionId;
        if (_cursor.isNull(_cursorIndexOfStudentProgressionId)) {
          _tmpStudentProgressionId = null;
        } else {
          _tmpStudentProgressionId = _cursor.getString(_cursorIndexOfStudentProgressionId);
        }
        final String _tmpStudentMarksLastExam;
        if (_cursor.isNull(_cursorIndexOfStudentMarksLastExam)) {
          _tmpStudentMarksLastExam = null;
        } else {
          _tmpStudentMarksLastExam = _cursor.getString(_cursorIndexOfStudentMarksLastExam);
        }
        final String _tmpStudentAttendancePrevYear;
        if (_cursor.isNull(_cursorIndexOfStudentAttendancePrevYear)) {
          _tmpStudentAttendancePrevYear = null;
        } else {
          _tmpStudentAttendancePrevYear = _cursor.getString(_cursorIndexOfStudentAttendancePrevYear);
        }
        final String _tmpStudentFacilityId;
        if (_cursor.isNull(_cursorIndexOfStudentFacilityId)) {
          _tmpStudentFacilityId = null;
        } else {
          _tmpStudentFacilityId = _cursor.getString(_cursorIndexOfStudentFacilityId);
        }
        final String _tmpStudentNoofUniform;
        if (_cursor.isNull(_cursorIndexOfStudentNoofUniform)) {
          _tmpStudentNoofUniform = null;
        } else {
          _tmpStudentNoofUniform = _cursor.getString(_cursorIndexOfStudentNoofUniform);
        }
        final String _tmpStudentSelTextBookSet;
        if (_cursor.isNull(_cursorIndexOfStudentSelTextBookSet)) {
          _tmpStudentSelTextBookSet = null;
        } else {
          _tmpStudentSelTextBookSet = _cursor.getString(_cursorIndexOfStudentSelTextBookSet);
        }
        final String _tmpStudentPreviousClass;
        if (_cursor.isNull(_cursorIndexOfStudentPreviousClass)) {
          _tmpStudentPreviousClass = null;
        } else {
          _tmpStudentPreviousClass = _cursor.getString(_cursorIndexOfStudentPreviousClass);
        }
        final String _tmpStudentProgStatus;
        if (_cursor.isNull(_cursorIndexOfStudentProgStatus)) {
          _tmpStudentProgStatus = null;
        } else {
          _tmpStudentProgStatus = _cursor.getString(_cursorIndexOfStudentProgStatus);
        }
        // Standard positional constructor call.
        _item = new ClassTable(_tmpStudId,_tmpClassId,_tmpClassName,_tmpSectionId,_tmpSectionName,_tmpTotalStudent,_tmpStudentId,_tmpStudentName,_tmpStudentAadhar,_tmpStudentDOB,_tmpStudentGender,_tmpStudentFather,_tmpStudentMother,_tmpStudentSession,_tmpStudentProgressionId,_tmpStudentMarksLastExam,_tmpStudentAttendancePrevYear,_tmpStudentFacilityId,_tmpStudentNoofUniform,_tmpStudentSelTextBookSet,_tmpStudentPreviousClass,_tmpStudentProgStatus);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpTotalStudent_1;
        if (_cursor.isNull(_cursorIndexOfTotalStudent_1)) {
          _tmpTotalStudent_1 = null;
        } else {
          _tmpTotalStudent_1 = _cursor.getString(_cursorIndexOfTotalStudent_1);
        }
        // totalStudent applied after construction.
        _item.setTotalStudent(_tmpTotalStudent_1);
        final String _tmpTotalPresent;
        if (_cursor.isNull(_cursorIndexOfTotalPresent)) {
          _tmpTotalPresent = null;
        } else {
          _tmpTotalPresent = _cursor.getString(_cursorIndexOfTotalPresent);
        }
        _item.setTotalPresent(_tmpTotalPresent);
        _result.add(_item);
      }
      // All matching rows across sessions.
      return _result;
    } finally {
      // Cleanup on every exit.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns rows whose previous class, section and status match, across all sessions.
  @Override
  public List<ClassTable> getToatal_StudentWithOutSessionPrev(final String prevClass,
      final String sectionId, final String progStatus) {
    // Same as getToatal_StudentWithOutSession but matched on student_PreviousClass rather than
    // classId.
    final String _sql = "SELECT  * FROM  class_info WHERE student_PreviousClass = ?  AND  section_id = ? AND student_progStatus = ?";
    // Three bind arguments, filled from prevClass, sectionId and progStatus in that order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // A null prevClass binds NULL and gives an empty list.
    if (prevClass == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, prevClass);
    }
    _argIndex = 2;
    if (sectionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sectionId);
    }
    // Position 3 is student_progStatus.
    _argIndex = 3;
    if (progStatus == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, progStatus);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the filter.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfStudId = CursorUtil.getColumnIndexOrThrow(_cursor, "studId");
      final int _cursorIndexOfClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "classId");
      final int _cursorIndexOfClassName = CursorUtil.getColumnIndexOrThrow(_cursor, "className");
      final int _cursorIndexOfSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "section_id");
      final int _cursorIndexOfSectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "section_Name");
      final int _cursorIndexOfTotalStudent = CursorUtil.getColumnIndexOrThrow(_cursor, "total_Student");
      final int _cursorIndexOfStudentId = CursorUtil.getColumnIndexOrThrow(_cursor, "student_Id");
      final int _cursorIndexOfStudentName = CursorUtil.getColumnIndexOrThrow(_cursor, "student_Name");
      final int _cursorIndexOfStudentAadhar = CursorUtil.getColumnIndexOrThrow(_cursor, "student_Aadhar");
      final int _cursorIndexOfStudentDOB = CursorUtil.getColumnIndexOrThrow(_cursor, "student_DOB");
      final int _cursorIndexOfStudentGender = CursorUtil.getColumnIndexOrThrow(_cursor, "student_Gender");
      final int _cursorIndexOfStudentFather = CursorUtil.getColumnIndexOrThrow(_cursor, "student_Father");
      final int _cursorIndexOfStudentMother = CursorUtil.getColumnIndexOrThrow(_cursor, "student_Mother");
      // totalStudent index.
      final int _cursorIndexOfTotalStudent_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "totalStudent");
      final int _cursorIndexOfTotalPresent = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPresent");
      final int _cursorIndexOfStudentSession = CursorUtil.getColumnIndexOrThrow(_cursor, "student_Session");
      final int _cursorIndexOfStudentProgressionId = CursorUtil.getColumnIndexOrThrow(_cursor, "student_Progression_Id");
      final int _cursorIndexOfStudentMarksLastExam = CursorUtil.getColumnIndexOrThrow(_cursor, "student_MarksLastExam");
      final int _cursorIndexOfStudentAttendancePrevYear = CursorUtil.getColumnIndexOrThrow(_cursor, "student_AttendancePrevYear");
      final int _cursorIndexOfStudentFacilityId = CursorUtil.getColumnIndexOrThrow(_cursor, "student_FacilityId");
      final int _cursorIndexOfStudentNoofUniform = CursorUtil.getColumnIndexOrThrow(_cursor, "student_NoofUniform");
      final int _cursorIndexOfStudentSelTextBookSet = CursorUtil.getColumnIndexOrThrow(_cursor, "student_selTextBookSet");
      final int _cursorIndexOfStudentPreviousClass = CursorUtil.getColumnIndexOrThrow(_cursor, "student_PreviousClass");
      final int _cursorIndexOfStudentProgStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "student_progStatus");
      // Empty list when nothing matches.
      final List<ClassTable> _result = new ArrayList<ClassTable>(_cursor.getCount());
      // One item per matching row.
      while(_cursor.moveToNext()) {
        final ClassTable _item;
        final String _tmpStudId;
        if (_cursor.isNull(_cursorIndexOfStudId)) {
          _tmpStudId = null;
        } else {
          _tmpStudId = _cursor.getString(_cursorIndexOfStudId);
        }
        final String _tmpClassId;
        if (_cursor.isNull(_cursorIndexOfClassId)) {
          _tmpClassId = null;
        } else {
          _tmpClassId = _cursor.getString(_cursorIndexOfClassId);
        }
        final String _tmpClassName;
        if (_cursor.isNull(_cursorIndexOfClassName)) {
          _tmpClassName = null;
        } else {
          _tmpClassName = _cursor.getString(_cursorIndexOfClassName);
        }
        final String _tmpSectionId;
        if (_cursor.isNull(_cursorIndexOfSectionId)) {
          _tmpSectionId = null;
        } else {
          _tmpSectionId = _cursor.getString(_cursorIndexOfSectionId);
        }
        final String _tmpSectionName;
        if (_cursor.isNull(_cursorIndexOfSectionName)) {
          _tmpSectionName = null;
        } else {
          _tmpSectionName = _cursor.getString(_cursorIndexOfSectionName);
        }
        final String _tmpTotalStudent;
        if (_cursor.isNull(_cursorIndexOfTotalStudent)) {
          _tmpTotalStudent = null;
        } else {
          _tmpTotalStudent = _cursor.getString(_cursorIndexOfTotalStudent);
        }
        final String _tmpStudentId;
        if (_cursor.isNull(_cursorIndexOfStudentId)) {
          _tmpStudentId = null;
        } else {
          _tmpStudentId = _cursor.getString(_cursorIndexOfStudentId);
        }
        final String _tmpStudentName;
        if (_cursor.isNull(_cursorIndexOfStudentName)) {
          _tmpStudentName = null;
        } else {
          _tmpStudentName = _cursor.getString(_cursorIndexOfStudentName);
        }
        final String _tmpStudentAadhar;
        if (_cursor.isNull(_cursorIndexOfStudentAadhar)) {
          _tmpStudentAadhar = null;
        } else {
          _tmpStudentAadhar = _cursor.getString(_cursorIndexOfStudentAadhar);
        }
        final String _tmpStudentDOB;
        if (_cursor.isNull(_cursorIndexOfStudentDOB)) {
          _tmpStudentDOB = null;
        } else {
          _tmpStudentDOB = _cursor.getString(_cursorIndexOfStudentDOB);
        }
        final String _tmpStudentGender;
        if (_cursor.isNull(_cursorIndexOfStudentGender)) {
          _tmpStudentGender = null;
        } else {
          _tmpStudentGender = _cursor.getString(_cursorIndexOfStudentGender);
        }
        final String _tmpStudentFather;
        if (_cursor.isNull(_cursorIndexOfStudentFather)) {
          _tmpStudentFather = null;
        } else {
          _tmpStudentFather = _cursor.getString(_cursorIndexOfStudentFather);
        }
        final String _tmpStudentMother;
        if (_cursor.isNull(_cursorIndexOfStudentMother)) {
          _tmpStudentMother = null;
        } else {
          _tmpStudentMother = _cursor.getString(_cursorIndexOfStudentMother);
        }
        final String _tmpStudentSession;
        if (_cursor.isNull(_cursorIndexOfStudentSession)) {
          _tmpStudentSession = null;
        } else {
          _tmpStudentSession = _cursor.getString(_cursorIndexOfStudentSession);
        }
        final String _tmpStudentProgressionId;
        if (_cursor.isNull(_cursorIndexOfStudentProgressionId)) {
          _tmpStudentProgressionId = null;
        } else {
          _tmpStudentProgressionId = _cursor.getString(_cursorIndexOfStudentProgressionId);
        }
        final String _tmpStudentMarksLastExam;
        if (_cursor.isNull(_cursorIndexOfStudentMarksLastExam)) {
          _tmpStudentMarksLastExam = null;
        } else {
          _tmpStudentMarksLastExam = _cursor.getString(_cursorIndexOfStudentMarksLastExam);
        }
        final String _tmpStudentAttendancePrevYear;
        if (_cursor.isNull(_cursorIndexOfStudentAttendancePrevYear)) {
          _tmpStudentAttendancePrevYear = null;
        } else {
          _tmpStudentAttendancePrevYear = _cursor.getString(_cursorIndexOfStudentAttendancePrevYear);
        }
        final String _tmpStudentFacilityId;
        if (_cursor.isNull(_cursorIndexOfStudentFacilityId)) {
          _tmpStudentFacilityId = null;
        } else {
          _tmpStudentFacilityId = _cursor.getString(_cursorIndexOfStudentFacilityId);
        }
        final String _tmpStudentNoofUniform;
        if (_cursor.isNull(_cursorIndexOfStudentNoofUniform)) {
          _tmpStudentNoofUniform = null;
        } else {
          _tmpStudentNoofUniform = _cursor.getString(_cursorIndexOfStudentNoofUniform);
        }
        final String _tmpStudentSelTextBookSet;
        if (_cursor.isNull(_cursorIndexOfStudentSelTextBookSet)) {
          _tmpStudentSelTextBookSet = null;
        } else {
          _tmpStudentSelTextBookSet = _cursor.getString(_cursorIndexOfStudentSelTextBookSet);
        }
        final String _tmpStudentPreviousClass;
        if (_cursor.isNull(_cursorIndexOfStudentPreviousClass)) {
          _tmpStudentPreviousClass = null;
        } else {
          _tmpStudentPreviousClass = _cursor.getString(_cursorIndexOfStudentPreviousClass);
        }
        final String _tmpStudentProgStatus;
        if (_cursor.isNull(_cursorIndexOfStudentProgStatus)) {
          _tmpStudentProgStatus = null;
        } else {
          _tmpStudentProgStatus = _cursor.getString(_cursorIndexOfStudentProgStatus);
        }
        // Standard positional constructor call.
        _item = new ClassTable(_tmpStudId,_tmpClassId,_tmpClassName,_tmpSectionId,_tmpSectionName,_tmpTotalStudent,_tmpStudentId,_tmpStudentName,_tmpStudentAadhar,_tmpStudentDOB,_tmpStudentGender,_tmpStudentFather,_tmpStudentMother,_tmpStudentSession,_tmpStudentProgressionId,_tmpStudentMarksLastExam,_tmpStudentAttendancePrevYear,_tmpStudentFacilityId,_tmpStudentNoofUniform,_tmpStudentSelTextBookSet,_tmpStudentPreviousClass,_tmpStudentProgStatus);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpTotalStudent_1;
        if (_cursor.isNull(_cursorIndexOfTotalStudent_1)) {
          _tmpTotalStudent_1 = null;
        } else {
          _tmpTotalStudent_1 = _cursor.getString(_cursorIndexOfTotalStudent_1);
        }
        // totalStudent applied by setter.
        _item.setTotalStudent(_tmpTotalStudent_1);
        final String _tmpTotalPresent;
        if (_cursor.isNull(_cursorIndexOfTotalPresent)) {
          _tmpTotalPresent = null;
        } else {
          _tmpTotalPresent = _cursor.getString(_cursorIndexOfTotalPresent);
        }
        _item.setTotalPresent(_tmpTotalPresent);
        _result.add(_item);
      }
      // All matching rows, in no fixed order.
      return _result;
    } finally {
      // Cursor closed and query released.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every row of a class in one session, across all sections and statuses.
  @Override
  public List<ClassTable> getToatal_StudentByClassAndSession(final String classId,
      final String session) {
    // Selects the same rows as getToatalStudentByClassId_session: class and session, with no
    // section or status filter.
    final String _sql = "SELECT  * FROM  class_info WHERE classId = ?  AND  student_Session = ? ";
    // Two bind arguments: classId, then session.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null classId gives an empty list.
    if (classId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, classId);
    }
    // Position 2 is student_Session; a null session gives an empty list.
    _argIndex = 2;
    if (session == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, session);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the two-way filter.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfStudId = CursorUtil.getColumnIndexOrThrow(_cursor, "studId");
      final int _cursorIndexOfClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "classId");
      final int _cursorIndexOfClassName = CursorUtil.getColumnIndexOrThrow(_cursor, "className");
      final int _cursorIndexOfSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "section_id");
      final int _cursorIndexOfSectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "section_Name");
      final int _cursorIndexOfTotalStudent = CursorUtil.getColumnIndexOrThrow(_cursor, "total_Student");
      final int _cursorIndexOfStudentId = CursorUtil.getColumnIndexOrThrow(_cursor, "student_Id");
      final int _cursorIndexOfStudentName = CursorUtil.getColumnIndexOrThrow(_cursor, "student_Name");
      final int _cursorIndexOfStudentAadhar = CursorUtil.getColumnIndexOrThrow(_cursor, "student_Aadhar");
      final int _cursorIndexOfStudentDOB = CursorUtil.getColumnIndexOrThrow(_cursor, "student_DOB");
      final int _cursorIndexOfStudentGender = CursorUtil.getColumnIndexOrThrow(_cursor, "student_Gender");
      final int _cursorIndexOfStudentFather = CursorUtil.getColumnIndexOrThrow(_cursor, "student_Father");
      final int _cursorIndexOfStudentMother = CursorUtil.getColumnIndexOrThrow(_cursor, "student_Mother");
      // totalStudent index.
      final int _cursorIndexOfTotalStudent_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "totalStudent");
      final int _cursorIndexOfTotalPresent = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPresent");
      final int _cursorIndexOfStudentSession = CursorUtil.getColumnIndexOrThrow(_cursor, "student_Session");
      final int _cursorIndexOfStudentProgressionId = CursorUtil.getColumnIndexOrThrow(_cursor, "student_Progression_Id");
      final int _cursorIndexOfStudentMarksLastExam = CursorUtil.getColumnIndexOrThrow(_cursor, "student_MarksLastExam");
      final int _cursorIndexOfStudentAttendancePrevYear = CursorUtil.getColumnIndexOrThrow(_cursor, "student_AttendancePrevYear");
      final int _cursorIndexOfStudentFacilityId = CursorUtil.getColumnIndexOrThrow(_cursor, "student_FacilityId");
      final int _cursorIndexOfStudentNoofUniform = CursorUtil.getColumnIndexOrThrow(_cursor, "student_NoofUniform");
      final int _cursorIndexOfStudentSelTextBookSet = CursorUtil.getColumnIndexOrThrow(_cursor, "student_selTextBookSet");
      final int _cursorIndexOfStudentPreviousClass = CursorUtil.getColumnIndexOrThrow(_cursor, "student_PreviousClass");
      final int _cursorIndexOfStudentProgStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "student_progStatus");
      // Empty list when nothing matches.
      final List<ClassTable> _result = new ArrayList<ClassTable>(_cursor.getCount());
      // One item per matching row.
      while(_cursor.moveToNext()) {
        final ClassTable _item;
        final String _tmpStudId;
        if (_cursor.isNull(_cursorIndexOfStudId)) {
          _tmpStudId = null;
        } else {
          _tmpStudId = _cursor.getString(_cursorIndexOfStudId);
        }
        final String _tmpClassId;
        if (_cursor.isNull(_cursorIndexOfClassId)) {
          _tmpClassId = null;
        } else {
          _tmpClassId = _cursor.getString(_cursorIndexOfClassId);
        }
        final String _tmpClassName;
        if (_cursor.isNull(_cursorIndexOfClassName)) {
          _tmpClassName = null;
        } else {
          _tmpClassName = _cursor.getString(_cursorIndexOfClassName);
        }
        final String _tmpSectionId;
        if (_cursor.isNull(_cursorIndexOfSectionId)) {
          _tmpSectionId = null;
        } else {
          _tmpSectionId = _cursor.getString(_cursorIndexOfSectionId);
        }
        final String _tmpSectionName;
        if (_cursor.isNull(_cursorIndexOfSectionName)) {
          _tmpSectionName = null;
        } else {
          _tmpSectionName = _cursor.getString(_cursorIndexOfSectionName);
        }
        final String _tmpTotalStudent;
        if (_cursor.isNull(_cursorIndexOfTotalStudent)) {
          _tmpTotalStudent = null;
        } else {
          _tmpTotalStudent = _cursor.getString(_cursorIndexOfTotalStudent);
        }
        final String _tmpStudentId;
        if (_cursor.isNull(_cursorIndexOfStudentId)) {
          _tmpStudentId = null;
        } else {
          _tmpStudentId = _cursor.getString(_cursorIndexOfStudentId);
        }
        final String _tmpStudentName;
        if (_cursor.isNull(_cursorIndexOfStudentName)) {
          _tmpStudentName = null;
        } else {
          _tmpStudentName = _cursor.getString(_cursorIndexOfStudentName);
        }
        final String _tmpStudentAadhar;
        if (_cursor.isNull(_cursorIndexOfStudentAadhar)) {
          _tmpStudentAadhar = null;
        } else {
          _tmpStudentAadhar = _cursor.getString(_cursorIndexOfStudentAadhar);
        }
        final String _tmpStudentDOB;
        if (_cursor.isNull(_cursorIndexOfStudentDOB)) {
          _tmpStudentDOB = null;
        } else {
          _tmpStudentDOB = _cursor.getString(_cursorIndexOfStudentDOB);
        }
        final String _tmpStudentGender;
        if (_cursor.isNull(_cursorIndexOfStudentGender)) {
          _tmpStudentGender = null;
        } else {
          _tmpStudentGender = _cursor.getString(_cursorIndexOfStudentGender);
        }
        final String _tmpStudentFather;
        if (_cursor.isNull(_cursorIndexOfStudentFather)) {
          _tmpStudentFather = null;
        } else {
          _tmpStudentFather = _cursor.getString(_cursorIndexOfStudentFather);
        }
        final String _tmpStudentMother;
        if (_cursor.isNull(_cursorIndexOfStudentMother)) {
          _tmpStudentMother = null;
        } else {
          _tmpStudentMother = _cursor.getString(_cursorIndexOfStudentMother);
        }
        final String _tmpStudentSession;
        if (_cursor.isNull(_cursorIndexOfStudentSession)) {
          _tmpStudentSession = null;
        } else {
          _tmpStudentSession = _cursor.getString(_cursorIndexOfStudentSession);
        }
        final String _tmpStudentProgressionId;
        if (_cursor.isNull(_cursorIndexOfStudentProgressionId)) {
          _tmpStudentProgressionId = null;
        } else {
          _tmpStudentProgressionId = _cursor.getString(_cursorIndexOfStudentProgressionId);
        }
        final String _tmpStudentMarksLastExam;
        if (_cursor.isNull(_cursorIndexOfStudentMarksLastExam)) {
          _tmpStudentMarksLastExam = null;
        } else {
          _tmpStudentMarksLastExam = _cursor.getString(_cursorIndexOfStudentMarksLastExam);
        }
        final String _tmpStudentAttendancePrevYear;
        if (_cursor.isNull(_cursorIndexOfStudentAttendancePrevYear)) {
          _tmpStudentAttendancePrevYear = null;
        } else {
          _tmpStudentAttendancePrevYear = _cursor.getString(_cursorIndexOfStudentAttendancePrevYear);
        }
        final String _tmpStudentFacilityId;
        if (_cursor.isNull(_cursorIndexOfStudentFacilityId)) {
          _tmpStudentFacilityId = null;
        } else {
          _tmpStudentFacilityId = _cursor.getString(_cursorIndexOfStudentFacilityId);
        }
        final String _tmpStudentNoofUniform;
        if (_cursor.isNull(_cursorIndexOfStudentNoofUniform)) {
          _tmpStudentNoofUniform = null;
        } else {
          _tmpStudentNoofUniform = _cursor.getString(_cursorIndexOfStudentNoofUniform);
        }
        final String _tmpStudentSelTextBookSet;
        if (_cursor.isNull(_cursorIndexOfStudentSelTextBookSet)) {
          _tmpStudentSelTextBookSet = null;
        } else {
          _tmpStudentSelTextBookSet = _cursor.getString(_cursorIndexOfStudentSelTextBookSet);
        }
        final String _tmpStudentPreviousClass;
        if (_cursor.isNull(_cursorIndexOfStudentPreviousClass)) {
          _tmpStudentPreviousClass = null;
        } else {
          _tmpStudentPreviousClass = _cursor.getString(_cursorIndexOfStudentPreviousClass);
        }
        final String _tmpStudentProgStatus;
        if (_cursor.isNull(_cursorIndexOfStudentProgStatus)) {
          _tmpStudentProgStatus = null;
        } else {
          _tmpStudentProgStatus = _cursor.getString(_cursorIndexOfStudentProgStatus);
        }
        // Standard positional constructor call.
        _item = new ClassTable(_tmpStudId,_tmpClassId,_tmpClassName,_tmpSectionId,_tmpSectionName,_tmpTotalStudent,_tmpStudentId,_tmpStudentName,_tmpStudentAadhar,_tmpStudentDOB,_tmpStudentGender,_tmpStudentFather,_tmpStudentMother,_tmpStudentSession,_tmpStudentProgressionId,_tmpStudentMarksLastExam,_tmpStudentAttendancePrevYear,_tmpStudentFacilityId,_tmpStudentNoofUniform,_tmpStudentSelTextBookSet,_tmpStudentPreviousClass,_tmpStudentProgStatus);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpTotalStudent_1;
        if (_cursor.isNull(_cursorIndexOfTotalStudent_1)) {
          _tmpTotalStudent_1 = null;
        } else {
          _tmpTotalStudent_1 = _cursor.getString(_cursorIndexOfTotalStudent_1);
        }
        // totalStudent applied after construction.
        _item.setTotalStudent(_tmpTotalStudent_1);
        final String _tmpTotalPresent;
        if (_cursor.isNull(_cursorIndexOfTotalPresent)) {
          _tmpTotalPresent = null;
        } else {
          _tmpTotalPresent = _cursor.getString(_cursorIndexOfTotalPresent);
        }
        _item.setTotalPresent(_tmpTotalPresent);
        _result.add(_item);
      }
      // All rows of the class in that session.
      return _result;
    } finally {
      // Cleanup on both paths.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list: every column here is bound and read as a String or an int, so this DAO
  // needs no type converter classes.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Returns rows of a class with one progression status, across all sections and sessions.
  @Override
  public List<ClassTable> getToatal_StudentByClassAndStatus(String classId, String student_progStatus) {
    // Two conditions, classId and student_progStatus, with no grouping.
    final String _sql = "SELECT  * FROM  class_info WHERE classId = ?  AND  student_progStatus = ?";
    // Two bind arguments, bound below at fixed positions 1 and 2 instead of through an index
    // variable.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // A null classId binds NULL and matches no row.
    if (classId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, classId);
    }
    // Position 2 is the status; null gives an empty list.
    if (student_progStatus == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, student_progStatus);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the filter.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfStudId = CursorUtil.getColumnIndexOrThrow(_cursor, "studId");
      final int _cursorIndexOfClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "classId");
      final int _cursorIndexOfClassName = CursorUtil.getColumnIndexOrThrow(_cursor, "className");
      final int _cursorIndexOfSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "section_id");
      final int _cursorIndexOfSectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "section_Name");
      final int _cursorIndexOfTotalStudent = CursorUtil.getColumnIndexOrThrow(_cursor, "total_Student");
      final int _cursorIndexOfStudentId = CursorUtil.getColumnIndexOrThrow(_cursor, "student_Id");
      final int _cursorIndexOfStudentName = CursorUtil.getColumnIndexOrThrow(_cursor, "student_Name");
      final int _cursorIndexOfStudentAadhar = CursorUtil.getColumnIndexOrThrow(_cursor, "student_Aadhar");
      final int _cursorIndexOfStudentDob = CursorUtil.getColumnIndexOrThrow(_cursor, "student_DOB");
      final int _cursorIndexOfStudentGender = CursorUtil.getColumnIndexOrThrow(_cursor, "student_Gender");
      final int _cursorIndexOfStudentFather = CursorUtil.getColumnIndexOrThrow(_cursor, "student_Father");
      final int _cursorIndexOfStudentMother = CursorUtil.getColumnIndexOrThrow(_cursor, "student_Mother");
      // Named with a trailing underscore, this index reads totalStudent; the un-suffixed one reads
      // total_Student.
      final int _cursorIndexOfTotalStudent_ = CursorUtil.getColumnIndexOrThrow(_cursor, "totalStudent");
      final int _cursorIndexOfTotalPresent = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPresent");
      final int _cursorIndexOfStudentSession = CursorUtil.getColumnIndexOrThrow(_cursor, "student_Session");
      final int _cursorIndexOfStudentProgressionId = CursorUtil.getColumnIndexOrThrow(_cursor, "student_Progression_Id");
      final int _cursorIndexOfStudentMarksLastExam = CursorUtil.getColumnIndexOrThrow(_cursor, "student_MarksLastExam");
      final int _cursorIndexOfStudentAttendancePrevYear = CursorUtil.getColumnIndexOrThrow(_cursor, "student_AttendancePrevYear");
      final int _cursorIndexOfStudentFacilityId = CursorUtil.getColumnIndexOrThrow(_cursor, "student_FacilityId");
      final int _cursorIndexOfStudentNoofUniform = CursorUtil.getColumnIndexOrThrow(_cursor, "student_NoofUniform");
      final int _cursorIndexOfStudentSelTextBookSet = CursorUtil.getColumnIndexOrThrow(_cursor, "student_selTextBookSet");
      final int _cursorIndexOfStudentPreviousClass = CursorUtil.getColumnIndexOrThrow(_cursor, "student_PreviousClass");
      final int _cursorIndexOfStudentProgStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "student_progStatus");
      // Empty list when nothing matches.
      final List<ClassTable> _result = new ArrayList<ClassTable>(_cursor.getCount());
      // One item per matching row.
      while(_cursor.moveToNext()) {
        final ClassTable _item;
        final String _tmpStudId;
        if (_cursor.isNull(_cursorIndexOfStudId)) {
          _tmpStudId = null;
        } else {
          _tmpStudId = _cursor.getString(_cursorIndexOfStudId);
        }
        final String _tmpClassId;
        if (_cursor.isNull(_cursorIndexOfClassId)) {
          _tmpClassId = null;
        } else {
          _tmpClassId = _cursor.getString(_cursorIndexOfClassId);
        }
        final String _tmpClassName;
        if (_cursor.isNull(_cursorIndexOfClassName)) {
          _tmpClassName = null;
        } else {
          _tmpClassName = _cursor.getString(_cursorIndexOfClassName);
        }
        final String _tmpSectionId;
        if (_cursor.isNull(_cursorIndexOfSectionId)) {
          _tmpSectionId = null;
        } else {
          _tmpSectionId = _cursor.getString(_cursorIndexOfSectionId);
        }
        final String _tmpSectionName;
        if (_cursor.isNull(_cursorIndexOfSectionName)) {
          _tmpSectionName = null;
        } else {
          _tmpSectionName = _cursor.getString(_cursorIndexOfSectionName);
        }
        final String _tmpTotalStudent;
        if (_cursor.isNull(_cursorIndexOfTotalStudent)) {
          _tmpTotalStudent = null;
        } else {
          _tmpTotalStudent = _cursor.getString(_cursorIndexOfTotalStudent);
        }
        final String _tmpStudentId;
        if (_cursor.isNull(_cursorIndexOfStudentId)) {
          _tmpStudentId = null;
        } else {
          _tmpStudentId = _cursor.getString(_cursorIndexOfStudentId);
        }
        final String _tmpStudentName;
        if (_cursor.isNull(_cursorIndexOfStudentName)) {
          _tmpStudentName = null;
        } else {
          _tmpStudentName = _cursor.getString(_cursorIndexOfStudentName);
        }
        final String _tmpStudentAadhar;
        if (_cursor.isNull(_cursorIndexOfStudentAadhar)) {
          _tmpStudentAadhar = null;
        } else {
          _tmpStudentAadhar = _cursor.getString(_cursorIndexOfStudentAadhar);
        }
        final String _tmpStudentDob;
        if (_cursor.isNull(_cursorIndexOfStudentDob)) {
          _tmpStudentDob = null;
        } else {
          _tmpStudentDob = _cursor.getString(_cursorIndexOfStudentDob);
        }
        final String _tmpStudentGender;
        if (_cursor.isNull(_cursorIndexOfStudentGender)) {
          _tmpStudentGender = null;
        } else {
          _tmpStudentGender = _cursor.getString(_cursorIndexOfStudentGender);
        }
        final String _tmpStudentFather;
        if (_cursor.isNull(_cursorIndexOfStudentFather)) {
          _tmpStudentFather = null;
        } else {
          _tmpStudentFather = _cursor.getString(_cursorIndexOfStudentFather);
        }
        final String _tmpStudentMother;
        if (_cursor.isNull(_cursorIndexOfStudentMother)) {
          _tmpStudentMother = null;
        } else {
          _tmpStudentMother = _cursor.getString(_cursorIndexOfStudentMother);
        }
        final String _tmpStudentSession;
        if (_cursor.isNull(_cursorIndexOfStudentSession)) {
          _tmpStudentSession = null;
        } else {
          _tmpStudentSession = _cursor.getString(_cursorIndexOfStudentSession);
        }
        final String _tmpStudentProgressionId;
        if (_cursor.isNull(_cursorIndexOfStudentProgressionId)) {
          _tmpStudentProgressionId = null;
        } else {
          _tmpStudentProgressionId = _cursor.getString(_cursorIndexOfStudentProgressionId);
        }
        final String _tmpStudentMarksLastExam;
        if (_cursor.isNull(_cursorIndexOfStudentMarksLastExam)) {
          _tmpStudentMarksLastExam = null;
        } else {
          _tmpStudentMarksLastExam = _cursor.getString(_cursorIndexOfStudentMarksLastExam);
        }
        // _tmpStudentAttedance holds student_AttendancePrevYear; it is the seventeenth constructor
        // argument.
        final String _tmpStudentAttedance;
        if (_cursor.isNull(_cursorIndexOfStudentAttendancePrevYear)) {
          _tmpStudentAttedance = null;
        } else {
          _tmpStudentAttedance = _cursor.getString(_cursorIndexOfStudentAttendancePrevYear);
        }
        final String _tmpStudentFacilityId;
        if (_cursor.isNull(_cursorIndexOfStudentFacilityId)) {
          _tmpStudentFacilityId = null;
        } else {
          _tmpStudentFacilityId = _cursor.getString(_cursorIndexOfStudentFacilityId);
        }
        final String _tmpStudentNoofUniform;
        if (_cursor.isNull(_cursorIndexOfStudentNoofUniform)) {
          _tmpStudentNoofUniform = null;
        } else {
          _tmpStudentNoofUniform = _cursor.getString(_cursorIndexOfStudentNoofUniform);
        }
        final String _tmpStudentSelTextBookSet;
        if (_cursor.isNull(_cursorIndexOfStudentSelTextBookSet)) {
          _tmpStudentSelTextBookSet = null;
        } else {
          _tmpStudentSelTextBookSet = _cursor.getString(_cursorIndexOfStudentSelTextBookSet);
        }
        final String _tmpStudentPreviousClass;
        if (_cursor.isNull(_cursorIndexOfStudentPreviousClass)) {
          _tmpStudentPreviousClass = null;
        } else {
          _tmpStudentPreviousClass = _cursor.getString(_cursorIndexOfStudentPreviousClass);
        }
        final String _tmpStudent_ProgStatus;
        if (_cursor.isNull(_cursorIndexOfStudentProgStatus)) {
          _tmpStudent_ProgStatus = null;
        } else {
          _tmpStudent_ProgStatus = _cursor.getString(_cursorIndexOfStudentProgStatus);
        }
        // Standard positional constructor call.
        _item = new ClassTable(_tmpStudId,_tmpClassId,_tmpClassName,_tmpSectionId,_tmpSectionName,_tmpTotalStudent,_tmpStudentId,_tmpStudentName,_tmpStudentAadhar,_tmpStudentDob,_tmpStudentGender,_tmpStudentFather,_tmpStudentMother,_tmpStudentSession,_tmpStudentProgressionId,_tmpStudentMarksLastExam,_tmpStudentAttedance,_tmpStudentFacilityId,_tmpStudentNoofUniform,_tmpStudentSelTextBookSet,_tmpStudentPreviousClass,_tmpStudent_ProgStatus);
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        final String _tmpTotalStudent_;
        if (_cursor.isNull(_cursorIndexOfTotalStudent_)) {
          _tmpTotalStudent_ = null;
        } else {
          _tmpTotalStudent_ = _cursor.getString(_cursorIndexOfTotalStudent_);
        }
        // totalStudent applied by setter.
        _item.setTotalStudent(_tmpTotalStudent_);
        final String _tmpTotalPresent;
        if (_cursor.isNull(_cursorIndexOfTotalPresent)) {
          _tmpTotalPresent = null;
        } else {
          _tmpTotalPresent = _cursor.getString(_cursorIndexOfTotalPresent);
        }
        _item.setTotalPresent(_tmpTotalPresent);
        _result.add(_item);
      }
      // All rows of the class with that status.
      return _result;
    } finally {
      // Cursor closed and query released.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns rows whose previous class and status match, across all sections and sessions.
  @Override
  public List<ClassTable> getToatal_StudentByClassAndStatusPrev(String classId,
      String student_progStatus) {
    // The classId parameter is compared with student_PreviousClass, not classId. With the status
    // filter, this selects rows that recorded that class as previous.
    final String _sql = "SELECT  * FROM  class_info WHERE student_PreviousClass = ?  AND  student_progStatus = ?";
    // Two bind arguments at fixed positions.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // A null classId binds NULL and gives an empty list.
    if (classId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, classId);
    }
    // Position 2 is the status.
    if (student_progStatus == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, student_progStatus);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the filter.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfStudId = CursorUtil.getColumnIndexOrThrow(_cursor, "studId");
      final int _cursorIndexOfClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "classId");
      final int _cursorIndexOfClassName = CursorUtil.getColumnIndexOrThrow(_cursor, "className");
      final int _cursorIndexOfSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "section_id");
      final int _cursorIndexOfSectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "section_Name");
      final int _cursorIndexOfTotalStudent = CursorUtil.getColumnIndexOrThrow(_cursor, "total_Student");
      final int _cursorIndexOfStudentId = CursorUtil.getColumnIndexOrThrow(_cursor, "student_Id");
      final int _cursorIndexOfStudentName = CursorUtil.getColumnIndexOrThrow(_cursor, "student_Name");
      final int _cursorIndexOfStudentAadhar = CursorUtil.getColumnIndexOrThrow(_cursor, "student_Aadhar");
      final int _cursorIndexOfStudentDob = CursorUtil.getColumnIndexOrThrow(_cursor, "student_DOB");
      final int _cursorIndexOfStudentGender = CursorUtil.getColumnIndexOrThrow(_cursor, "student_Gender");
      final int _cursorIndexOfStudentFather = CursorUtil.getColumnIndexOrThrow(_cursor, "student_Father");
      final int _cursorIndexOfStudentMother = CursorUtil.getColumnIndexOrThrow(_cursor, "student_Mother");
      // totalStudent index, with a trailing underscore as in the non-Prev variant.
      final int _cursorIndexOfTotalStudent_ = CursorUtil.getColumnIndexOrThrow(_cursor, "totalStudent");
      final int _cursorIndexOfTotalPresent = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPresent");
      final int _cursorIndexOfStudentSession = CursorUtil.getColumnIndexOrThrow(_cursor, "student_Session");
      final int _cursorIndexOfStudentProgressionId = CursorUtil.getColumnIndexOrThrow(_cursor, "student_Progression_Id");
      final int _cursorIndexOfStudentMarksLastExam = CursorUtil.getColumnIndexOrThrow(_cursor, "student_MarksLastExam");
      final int _cursorIndexOfStudentAttendancePrevYear = CursorUtil.getColumnIndexOrThrow(_cursor, "student_AttendancePrevYear");
      final int _cursorIndexOfStudentFacilityId = CursorUtil.getColumnIndexOrThrow(_cursor, "student_FacilityId");
      final int _cursorIndexOfStudentNoofUniform = CursorUtil.getColumnIndexOrThrow(_cursor, "student_NoofUniform");
      final int _cursorIndexOfStudentSelTextBookSet = CursorUtil.getColumnIndexOrThrow(_cursor, "student_selTextBookSet");
      final int _cursorIndexOfStudentPreviousClass = CursorUtil.getColumnIndexOrThrow(_cursor, "student_PreviousClass");
      final int _cursorIndexOfStudentProgStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "student_progStatus");
      // Empty list when nothing matches.
      final List<ClassTable> _result = new ArrayList<ClassTable>(_cursor.getCount());
      // One item per matching row.
      while(_cursor.moveToNext()) {
        final ClassTable _item;
        final String _tmpStudId;
        if (_cursor.isNull(_cursorIndexOfStudId)) {
          _tmpStudId = null;
        } else {
          _tmpStudId = _cursor.getString(_cursorIndexOfStudId);
        }
        final String _tmpClassId;
        if (_cursor.isNull(_cursorIndexOfClassId)) {
          _tmpClassId = null;
        } else {
          _tmpClassId = _cursor.getString(_cursorIndexOfClassId);
        }
        final String _tmpClassName;
        if (_cursor.isNull(_cursorIndexOfClassName)) {
          _tmpClassName = null;
        } else {
          _tmpClassName = _cursor.getString(_cursorIndexOfClassName);
        }
        final String _tmpSectionId;
        if (_cursor.isNull(_cursorIndexOfSectionId)) {
          _tmpSectionId = null;
        } else {
          _tmpSectionId = _cursor.getString(_cursorIndexOfSectionId);
        }
        final String _tmpSectionName;
        if (_cursor.isNull(_cursorIndexOfSectionName)) {
          _tmpSectionName = null;
        } else {
          _tmpSectionName = _cursor.getString(_cursorIndexOfSectionName);
        }
        final String _tmpTotalStudent;
        if (_cursor.isNull(_cursorIndexOfTotalStudent)) {
          _tmpTotalStudent = null;
        } else {
          _tmpTotalStudent = _cursor.getString(_cursorIndexOfTotalStudent);
        }
        final String _tmpStudentId;
        if (_cursor.isNull(_cursorIndexOfStudentId)) {
          _tmpStudentId = null;
        } else {
          _tmpStudentId = _cursor.getString(_cursorIndexOfStudentId);
        }
        final String _tmpStudentName;
        if (_cursor.isNull(_cursorIndexOfStudentName)) {
          _tmpStudentName = null;
        } else {
          _tmpStudentName = _cursor.getString(_cursorIndexOfStudentName);
        }
        final String _tmpStudentAadhar;
        if (_cursor.isNull(_cursorIndexOfStudentAadhar)) {
          _tmpStudentAadhar = null;
        } else {
          _tmpStudentAadhar = _cursor.getString(_cursorIndexOfStudentAadhar);
        }
        final String _tmpStudentDob;
        if (_cursor.isNull(_cursorIndexOfStudentDob)) {
          _tmpStudentDob = null;
        } else {
          _tmpStudentDob = _cursor.getString(_cursorIndexOfStudentDob);
        }
        final String _tmpStudentGender;
        if (_cursor.isNull(_cursorIndexOfStudentGender)) {
          _tmpStudentGender = null;
        } else {
          _tmpStudentGender = _cursor.getString(_cursorIndexOfStudentGender);
        }
        final String _tmpStudentFather;
        if (_cursor.isNull(_cursorIndexOfStudentFather)) {
          _tmpStudentFather = null;
        } else {
          _tmpStudentFather = _cursor.getString(_cursorIndexOfStudentFather);
        }
        final String _tmpStudentMother;
        if (_cursor.isNull(_cursorIndexOfStudentMother)) {
          _tmpStudentMother = null;
        } else {
          _tmpStudentMother = _cursor.getString(_cursorIndexOfStudentMother);
        }
        final String _tmpStudentSession;
        if (_cursor.isNull(_cursorIndexOfStudentSession)) {
          _tmpStudentSession = null;
        } else {
          _tmpStudentSession = _cursor.getString(_cursorIndexOfStudentSession);
        }
        final String _tmpStudentProgressionId;
        if (_cursor.isNull(_cursorIndexOfStudentProgressionId)) {
          _tmpStudentProgressionId = null;
        } else {
          _tmpStudentProgressionId = _cursor.getString(_cursorIndexOfStudentProgressionId);
        }
        final String _tmpStudentMarksLastExam;
        if (_cursor.isNull(_cursorIndexOfStudentMarksLastExam)) {
          _tmpStudentMarksLastExam = null;
        } else {
          _tmpStudentMarksLastExam = _cursor.getString(_cursorIndexOfStudentMarksLastExam);
        }
        final String _tmpStudentAttedance;
        if (_cursor.isNull(_cursorIndexOfStudentAttendancePrevYear)) {
          _tmpStudentAttedance = null;
        } else {
          _tmpStudentAttedance = _cursor.getString(_cursorIndexOfStudentAttendancePrevYear);
        }
        final String _tmpStudentFacilityId;
        if (_cursor.isNull(_cursorIndexOfStudentFacilityId)) {
          _tmpStudentFacilityId = null;
        } else {
          _tmpStudentFacilityId = _cursor.getString(_cursorIndexOfStudentFacilityId);
        }
        final String _tmpStudentNoofUniform;
        if (_cursor.isNull(_cursorIndexOfStudentNoofUniform)) {
          _tmpStudentNoofUniform = null;
        } else {
          _tmpStudentNoofUniform = _cursor.getString(_cursorIndexOfStudentNoofUniform);
        }
        final String _tmpStudentSelTextBookSet;
        if (_cursor.isNull(_cursorIndexOfStudentSelTextBookSet)) {
          _tmpStudentSelTextBookSet = null;
        } else {
          _tmpStudentSelTextBookSet = _cursor.getString(_cursorIndexOfStudentSelTextBookSet);
        }
        final String _tmpStudentPreviousClass;
        if (_cursor.isNull(_cursorIndexOfStudentPreviousClass)) {
          _tmpStudentPreviousClass = null;
        } else {
          _tmpStudentPreviousClass = _cursor.getString(_cursorIndexOfStudentPreviousClass);
        }
        final String _tmpStudent_ProgStatus;
        if (_cursor.isNull(_cursorIndexOfStudentProgStatus)) {
          _tmpStudent_ProgStatus = null;
        } else {
          _tmpStudent_ProgStatus = _cursor.getString(_cursorIndexOfStudentProgStatus);
        }
        // Standard positional constructor call.
        _item = new ClassTable(_tmpStudId,_tmpClassId,_tmpClassName,_tmpSectionId,_tmpSectionName,_tmpTotalStudent,_tmpStudentId,_tmpStudentName,_tmpStudentAadhar,_tmpStudentDob,_tmpStudentGender,_tmpStudentFather,_tmpStudentMother,_tmpStudentSession,_tmpStudentProgressionId,_tmpStudentMarksLastExam,_tmpStudentAttedance,_tmpStudentFacilityId,_tmpStudentNoofUniform,_tmpStudentSelTextBookSet,_tmpStudentPreviousClass,_tmpStudent_ProgStatus);
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        final String _tmpTotalStudent_;
        if (_cursor.isNull(_cursorIndexOfTotalStudent_)) {
          _tmpTotalStudent_ = null;
        } else {
          _tmpTotalStudent_ = _cursor.getString(_cursorIndexOfTotalStudent_);
        }
        // totalStudent applied after construction.
        _item.setTotalStudent(_tmpTotalStudent_);
        final String _tmpTotalPresent;
        if (_cursor.isNull(_cursorIndexOfTotalPresent)) {
          _tmpTotalPresent = null;
        } else {
          _tmpTotalPresent = _cursor.getString(_cursorIndexOfTotalPresent);
        }
        _item.setTotalPresent(_tmpTotalPresent);
        _result.add(_item);
      }
      // All matching rows.
      return _result;
    } finally {
      // Cleanup on both paths.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the className of the first row with this classId. It returns null both when no row
  // matches and when that row's className is NULL, so the caller cannot tell the two cases apart.
  @Override
  public String getClassName(String intClassId) {
    // There is no LIMIT, so the query can match many rows, one per stored row of the class, but
    // only the first is read.
    final String _sql = "SELECT  className FROM  class_info WHERE classId = ?";
    // One bind argument.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null classId binds NULL and matches nothing, so the result is null.
    if (intClassId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, intClassId);
    }
    __db.assertNotSuspendingTransaction();
    // Opens a cursor whose single column is read at index 0.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // moveToFirst is false for no match, which leads to null.
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      // The className of the first matching row, or null.
      return _result;
    } finally {
      // Closes the cursor and releases the query.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the section_Name of the first row with this section_id. section_id is matched across
  // all classes, so if several classes use the same section id, the name comes from whichever
  // matching row is first.
  @Override
  public String getSectionName(String sectionid) {
    // Only section_id is filtered. With no class condition and no ORDER BY, the row that supplies
    // the name is not fixed by the query.
    final String _sql = "SELECT  section_Name FROM  class_info WHERE section_id = ?";
    // One bind argument.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null sectionid binds NULL, matches nothing and returns null.
    if (sectionid == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, sectionid);
    }
    __db.assertNotSuspendingTransaction();
    // Single-column cursor, read at index 0.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // An empty result leads to null, the same as a NULL section_Name.
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      // The first matching row's section_Name, or null.
      return _result;
    } finally {
      // Cursor closed and query released on both paths.
      _cursor.close();
      _statement.release();
    }
  }
}
