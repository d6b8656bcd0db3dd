package com.mibetec.evidyavahini.localDB.DAO;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.mibetec.evidyavahini.localDB.entities.ClassTable;

import java.util.ArrayList;
import java.util.List;

/**
 * Read queries of the class_info table: each method runs a query, maps the cursor rows
 * to ClassTable objects and returns them.
 */
public final class ClassInfoDao_Impl implements ClassInfoDao {
  /**
   * Database that every query in this class runs against. Each method acquires its own statement
   * and cursor, so nothing else is shared between calls.
   */
  private final RoomDatabase __db;

  /**
   * Returns one ClassTable per distinct classId, sorted by classId read as a number. An empty
   * table gives an empty list, never null.
   */
  @Override
  public List<ClassTable> getDistintClass() {
    // SELECT * with GROUP BY leaves every column but classId as a bare column, so SQLite fills it
    // from one row of the group. The student fields in each result therefore come from a single
    // row of that class, not a summary of it. The CAST makes the sort numeric: text order gives
    // "1", "10", "2", while integer order gives "1", "2", "10". A classId with no leading digits
    // casts to 0 and sorts with the zeros. All NULL classIds form one group, and that group sorts
    // first.
    final String _sql = "SELECT * FROM class_info GROUP BY classId ORDER BY  CAST(classId AS Integer) asc";
    // The second argument is the number of ? placeholders. This query has none, so nothing is
    // bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Throws IllegalStateException before any query runs when the call comes from a
    // suspending-transaction context on a thread outside that transaction.
    __db.assertNotSuspendingTransaction();
    // The false reads rows through the live cursor without copying them into memory first. The
    // null means no cancellation signal, so the read cannot be cancelled once started.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once, before the loop. A column name absent from the result
      // throws IllegalArgumentException here, on the first call, instead of reading the wrong
      // column.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfStudent_Id = CursorUtil.getColumnIndexOrThrow(_cursor, "studId");
      final int _cursorIndexOfClass_Id = CursorUtil.getColumnIndexOrThrow(_cursor, "classId");
      final int _cursorIndexOfClass_Name = CursorUtil.getColumnIndexOrThrow(_cursor, "className");
      final int _cursorIndexOfSection_Id = CursorUtil.getColumnIndexOrThrow(_cursor, "section_id");
      final int _cursorIndexOfSection_Name = CursorUtil.getColumnIndexOrThrow(_cursor, "section_Name");
      final int _cursorIndexOfClass_Student_Count = CursorUtil.getColumnIndexOrThrow(_cursor, "total_Student");
      // "student_Id" is a separate column from "studId" above, and each feeds its own constructor
      // argument.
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
      // Sized from the row count so the list never has to grow. With zero rows the loop body never
      // runs and the empty list is returned.
      final List<ClassTable> _result = new ArrayList<ClassTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmpStudent_Id;
        // Each column is tested for SQL NULL first, so NULL reaches ClassTable as null. Every
        // column, numeric ones included, is read in its string form.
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
        // The arguments are positional and all Strings, so type checking cannot catch a swap.
        // Their order must match the ClassTable constructor exactly, with studId first and
        // student_Id seventh.
        final ClassTable _item = new ClassTable(_tmpStudent_Id,_tmpClass_Id,_tmpClass_Name,_tmpSection_Id,_tmpSection_Name,_tmpClass_Student_Count,_tmpStudent_Id1,_tmpStudent_Name,_tmpStudent_Aadhar,_tmpStudent_DOB,_tmpStudent_Gender,_tmpStudent_FathersName,_tmpStudent_MotherName,_tmpSession,_tmpStudent_Progression_Id,_tmpStudent_MarksLastExam,_tmpStudent_AttendancePrevYear,_tmpStudent_FacilityId,_tmpStudent_NoofUniform,_tmpStudent_selTextBookSet,_tmpStudent_PreviousClass,_tmpStudent_progStatus);
        // id, totalStudent and totalPresent are not constructor parameters and are set after
        // construction. id is the only column read as an int.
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
        _item.setTotalPresent(_tmpTotalPresent);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs both on success and when a column lookup or row mapping throws. release hands the
      // statement back to Room, so it must not be used after this point.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns one ClassTable per distinct section_id across all classes. The query has no ORDER BY,
   * so callers cannot rely on the order of the list.
   */
  @Override
  public List<ClassTable> getDistintSection() {
    // Grouping is by section_id alone. If two classes share a section_id, only one row comes back
    // for both, and its class columns are taken from one row of that group. All rows with a NULL
    // section_id collapse into a single group.
    final String _sql = "SELECT * FROM class_info GROUP BY section_id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The mapping below matches getDistintClass column for column. A change to ClassTable's
      // constructor or to its columns has to be made in all three methods.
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
      final List<ClassTable> _result = new ArrayList<ClassTable>(_cursor.getCount());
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
        final ClassTable _item = new ClassTable(_tmpStudent_Id,_tmpClass_Id,_tmpClass_Name,_tmpSection_Id,_tmpSection_Name,_tmpClass_Student_Count,_tmpStudent_Id1,_tmpStudent_Name,_tmpStudent_Aadhar,_tmpStudent_DOB,_tmpStudent_Gender,_tmpStudent_FathersName,_tmpStudent_MotherName,_tmpSession,_tmpStudent_Progression_Id,_tmpStudent_MarksLastExam,_tmpStudent_AttendancePrevYear,_tmpStudent_FacilityId,_tmpStudent_NoofUniform,_tmpStudent_selTextBookSet,_tmpStudent_PreviousClass,_tmpStudent_progStatus);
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
        _item.setTotalPresent(_tmpTotalPresent);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns one ClassTable per distinct section_id within the given class, in no defined order. A
   * classid that matches no row gives an empty list.
   */
  @Override
  public List<ClassTable> getDistint_Section(final String classid) {
    // The WHERE filter runs before grouping, so every section row returned belongs to the
    // requested class. Its student fields come from one row of that class and section.
    final String _sql = "SELECT * FROM class_info WHERE classId=? GROUP BY section_id";
    // One placeholder, bound at index 1. Bind indexes start at 1, not 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null classid is bound as SQL NULL. Because classId=NULL is never true, the result is then
    // always empty rather than the rows whose classId is NULL.
    if (classid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, classid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The mapping below matches getDistintClass column for column, including the constructor
      // argument order and the setters called after construction.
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
      final List<ClassTable> _result = new ArrayList<ClassTable>(_cursor.getCount());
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
        final ClassTable _item = new ClassTable(_tmpStudent_Id,_tmpClass_Id,_tmpClass_Name,_tmpSection_Id,_tmpSection_Name,_tmpClass_Student_Count,_tmpStudent_Id1,_tmpStudent_Name,_tmpStudent_Aadhar,_tmpStudent_DOB,_tmpStudent_Gender,_tmpStudent_FathersName,_tmpStudent_MotherName,_tmpSession,_tmpStudent_Progression_Id,_tmpStudent_MarksLastExam,_tmpStudent_AttendancePrevYear,_tmpStudent_FacilityId,_tmpStudent_NoofUniform,_tmpStudent_selTextBookSet,_tmpStudent_PreviousClass,_tmpStudent_progStatus);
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
        _item.setTotalPresent(_tmpTotalPresent);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
