package com.mibetec.evidyavahini.localDB.DAO;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mibetec.evidyavahini.localDB.entities.ClassTable;
import java.util.List;

/**
 * Room DAO implementation for the class information table. The constructor sets up the Room
 * adapters and prepared statements used by the insert, delete, update and bulk-update operations.
 */
@SuppressWarnings("unchecked")
public final class ClassInfoDao_Impl implements ClassInfoDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ClassTable> __insertionAdapterOfClassTable;

  private final EntityInsertionAdapter<ClassTable> __insertionAdapterOfClassTable_1;

  private final EntityDeletionOrUpdateAdapter<ClassTable> __deletionAdapterOfClassTable;

  private final EntityDeletionOrUpdateAdapter<ClassTable> __updateAdapterOfClassTable;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllClassInfo;

  private final SharedSQLiteStatement __preparedStmtOfUpdateTotalStudent;

  public ClassInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfClassTable = new EntityInsertionAdapter<ClassTable>(__db) {
      @Override
      public String createQuery() {
        // A bound id of 0 is turned into NULL by nullif, so an entity still holding the default id
        // 0 gets a key chosen by SQLite instead of a row keyed 0. OR ABORT makes a key or
        // constraint conflict fail this insert with an exception rather than overwrite the row.
        return "INSERT OR ABORT INTO `class_info` (`id`,`studId`,`classId`,`className`,`section_id`,`section_Name`,`total_Student`,`student_Id`,`student_Name`,`student_Aadhar`,`student_DOB`,`student_Gender`,`student_Father`,`student_Mother`,`totalStudent`,`totalPresent`,`student_Session`,`student_Progression_Id`,`student_MarksLastExam`,`student_AttendancePrevYear`,`student_FacilityId`,`student_NoofUniform`,`student_selTextBookSet`,`student_PreviousClass`,`student_progStatus`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ClassTable value) {
        // The bind indexes must follow the column list in createQuery one for one, 1 through 25.
        // Adding, removing or reordering a column means changing both together, or values land in
        // the wrong columns.
        stmt.bindLong(1, value.getId());
        // Every text field may be null and is stored as SQL NULL. bindString is only reached with
        // a non-null value.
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
    this.__insertionAdapterOfClassTable_1 = new EntityInsertionAdapter<ClassTable>(__db) {
      @Override
      public String createQuery() {
        // This uses the same column list and nullif rule as the single insert, but with OR
        // REPLACE. A row whose key already exists is deleted and written again from the new
        // entity, so a bulk load can be repeated over existing data without failing.
        return "INSERT OR REPLACE INTO `class_info` (`id`,`studId`,`classId`,`className`,`section_id`,`section_Name`,`total_Student`,`student_Id`,`student_Name`,`student_Aadhar`,`student_DOB`,`student_Gender`,`student_Father`,`student_Mother`,`totalStudent`,`totalPresent`,`student_Session`,`student_Progression_Id`,`student_MarksLastExam`,`student_AttendancePrevYear`,`student_FacilityId`,`student_NoofUniform`,`student_selTextBookSet`,`student_PreviousClass`,`student_progStatus`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ClassTable value) {
        // The bind order must match the column list above exactly, as in the single-row adapter.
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
    this.__deletionAdapterOfClassTable = new EntityDeletionOrUpdateAdapter<ClassTable>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched only by id. The other fields of the passed entity play no part, and an
        // id that matches nothing deletes nothing without error.
        return "DELETE FROM `class_info` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ClassTable value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfClassTable = new EntityDeletionOrUpdateAdapter<ClassTable>(__db) {
      @Override
      public String createQuery() {
        // The statement has 26 parameters: 25 SET values in column order and the WHERE id as the
        // last. id is also rewritten to the value it already has. Only the row with the entity's
        // id changes, and no matching row means no change and no error.
        return "UPDATE OR ABORT `class_info` SET `id` = ?,`studId` = ?,`classId` = ?,`className` = ?,`section_id` = ?,`section_Name` = ?,`total_Student` = ?,`student_Id` = ?,`student_Name` = ?,`student_Aadhar` = ?,`student_DOB` = ?,`student_Gender` = ?,`student_Father` = ?,`student_Mother` = ?,`totalStudent` = ?,`totalPresent` = ?,`student_Session` = ?,`student_Progression_Id` = ?,`student_MarksLastExam` = ?,`student_AttendancePrevYear` = ?,`student_FacilityId` = ?,`student_NoofUniform` = ?,`student_selTextBookSet` = ?,`student_PreviousClass` = ?,`student_progStatus` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ClassTable value) {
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
        // Parameter 26 is the WHERE key. It must stay the last bind, after all 25 SET values.
        stmt.bindLong(26, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAllClassInfo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row of class_info is removed.
        final String _query = "DELETE FROM class_info";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTotalStudent = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only total_Student and totalPresent are set, not the separate totalStudent column. Every
        // row with the given class and section is updated, which can be many.
        final String _query = "UPDATE  class_info SET total_Student = ? , totalPresent = ? WHERE classId = ? AND section_id = ? ";
        return _query;
      }
    };
  }

  /**
   * Adds one row and throws on a key conflict. The transaction wraps the single statement, so a
   * failure leaves nothing written.
   */
  @Override
  public void insert(final ClassTable classTable) {
    // Fails at once if called inside a suspending transaction, since this blocking call opens its
    // own transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfClassTable.insert(classTable);
      // This is reached only when the insert did not throw. Otherwise endTransaction rolls the
      // work back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts or replaces the whole list in one transaction. Any failure rolls back every row of the
   * list, and an empty list writes nothing.
   */
  @Override
  public void insertAll(final List<ClassTable> classTable) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfClassTable_1.insert(classTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes the row whose id equals the entity's id.
   */
  @Override
  public void delete(final ClassTable classTable) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfClassTable.handle(classTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Overwrites every column of the row with the entity's id, including nulls for null fields. It
   * does not merge with the stored values.
   */
  @Override
  public void update(final ClassTable classTable) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfClassTable.handle(classTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Empties the class_info table in a single transaction.
   */
  @Override
  public void deleteAllClassInfo() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before the transaction and always released in finally, so it
    // can be reused on later calls.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllClassInfo.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction, once the statement has run or the transaction has
      // rolled back.
      __preparedStmtOfDeleteAllClassInfo.release(_stmt);
    }
  }

  /**
   * Sets the two count fields for every row of one class and section. The arguments are bound in
   * SQL order, not parameter order: totStud, totPresent, classid, secID.
   */
  @Override
  public void updateTotalStudent(final String classid, final String totStud,
      final String totPresent, final String secID) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTotalStudent.acquire();
    // Binding happens before the transaction starts. The indexes 1 to 4 must match the
    // placeholders of the UPDATE in that order.
    int _argIndex = 1;
    // A null count is stored as SQL NULL in that column for the matched rows.
    if (totStud == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, totStud);
    }
    _argIndex = 2;
    if (totPresent == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, totPresent);
    }
    _argIndex = 3;
    // A null classid or secID is bound as NULL, and "= NULL" never matches in SQL, so such a call
    // updates no rows.
    if (classid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, classid);
    }
    _argIndex = 4;
    if (secID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, secID);
    }
    // The single UPDATE runs in its own transaction so that a failure leaves no partial change.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateTotalStudent.release(_stmt);
    }
  }

}
