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
 * Query methods that read class_info rows filtered by class, section,
 * session and status, and map each row to a ClassTable.
 */
public final class ClassInfoDao_Impl implements ClassInfoDao {
  /**
   * This is the database that all three queries run against. It is used for the transaction check
   * and to open each cursor.
   */
  private final RoomDatabase __db;

  /**
   * Returns every class_info row for one previous class, session and progression status, mapped
   * one ClassTable per row.
   */
  @Override
  public List<ClassTable> getToatal_StudentWithOutSectionPrev(final String classId,
      final String student_Session, final String student_progStatus) {
    // The parameter named classId is matched against student_PreviousClass, not against classId,
    // so this returns rows by the class a student came from. The session and status must also
    // match exactly.
    final String _sql = "SELECT  * FROM  class_info WHERE student_PreviousClass = ?  AND  student_Session = ? AND student_progStatus = ?";
    // The second argument is the placeholder count and must equal the number of ? markers in _sql,
    // three here. The statement is taken from Room's shared pool and must be handed back by
    // release() in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // Bind positions are 1-based and follow the order of the ? markers: previous class, then
    // session, then status.
    int _argIndex = 1;
    // A null argument is bound as SQL NULL. In SQL, "column = NULL" is never true, so a null for
    // any of the three arguments gives an empty list, even when rows with NULL in that column
    // exist.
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
    _argIndex = 3;
    if (student_progStatus == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, student_progStatus);
    }
    // This is Room's guard against running this blocking read while a suspending transaction is
    // open from another context. It throws instead of letting the read proceed.
    __db.assertNotSuspendingTransaction();
    // false means the cursor is read directly instead of being copied first, and null means no
    // cancellation signal. The query blocks the calling thread until the cursor is returned.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    // The try begins right after the cursor exists, so the cursor is closed and the statement
    // released even when a column lookup or a row mapping throws.
    try {
      // The query uses SELECT *, so every column named below must exist in class_info. A missing
      // one throws IllegalArgumentException here, before any row is read. Indexes are resolved
      // once and then reused for every row.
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
      // "totalStudent" is a separate column from "total_Student". The value from "total_Student"
      // goes into the constructor, and this one goes through setTotalStudent further down. Both
      // hold strings, so swapping the two indexes would compile and silently exchange the values.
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
      // getCount sizes the list up front. Zero matching rows give an empty list, never null.
      final List<ClassTable> _result = new ArrayList<ClassTable>(_cursor.getCount());
      // A fresh cursor sits before the first row, so the first moveToNext lands on row one, and
      // the loop ends when it returns false.
      while (_cursor.moveToNext()) {
        final String _tmpStudId;
        // Each text column is checked for NULL first, so SQL NULL becomes Java null rather than
        // whatever getString would return for it.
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
        // The 22 arguments are positional and all are String. Their order must match ClassTable's
        // constructor exactly, because a swap still compiles and only shows up as wrong data.
        final ClassTable _item = new ClassTable(_tmpStudId,_tmpClassId,_tmpClassName,_tmpSection_id,_tmpSection_Name,_tmpTotal_Student,_tmpStudent_Id,_tmpStudent_Name,_tmpStudent_Aadhar,_tmpStudent_DOB,_tmpStudent_Gender,_tmpStudent_Father,_tmpStudent_Mother,_tmpStudent_Session,_tmpStudent_Progression_Id,_tmpStudent_MarksLastExam,_tmpStudent_AttendancePrevYear,_tmpStudent_FacilityId,_tmpStudent_NoofUniform,_tmpStudent_selTextBookSet,_tmpStudent_PreviousClass,_tmpStudent_progStatus);
        // id, totalStudent and totalPresent are not constructor parameters. They are filled in
        // through setters after the object exists.
        final int _tmpId;
        // id is read as an int with no isNull check, unlike every other column mapped here.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpTotalStudent;
        if (_cursor.isNull(_cursorIndexOfTotalStudent1)) {
          _tmpTotalStudent = null;
        } else {
          _tmpTotalStudent = _cursor.getString(_cursorIndexOfTotalStudent1);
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
      // Each call returns a newly built list, so changes made by the caller do not reach the
      // database.
      return _result;
    } finally {
      // The cursor is closed before the statement goes back to the pool, so a pooled statement is
      // never reused while its cursor is still open.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every class_info row for one class, session and progression status across all
   * sections. Unlike getToatal_StudentWithOutSectionPrev, it filters on classId itself.
   */
  @Override
  public List<ClassTable> getToatal_StudentWithOutSection(final String classId,
      final String student_Session, final String student_progStatus) {
    // Rows match on the current classId. section_id is not constrained, so rows from every section
    // of the class are included.
    final String _sql = "SELECT  * FROM  class_info WHERE classId = ?  AND  student_Session = ? AND student_progStatus = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // A null classId binds SQL NULL and matches no row, so the result is empty.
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
    _argIndex = 3;
    if (student_progStatus == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, student_progStatus);
    }
    // This throws if called from outside an open suspending transaction, the same rule as in the
    // first query.
    __db.assertNotSuspendingTransaction();
    // The cursor is read in place and cannot be cancelled, since no signal is passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    // The finally block below runs for every path out of this try, including exceptions from the
    // column lookups.
    try {
      // Any column of class_info missing from the SELECT * result throws here, before any mapping
      // happens.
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
      // As in the first query, this is "totalStudent", not "total_Student", and it is set through
      // setTotalStudent after construction.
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
      // An empty result still returns a list, sized zero.
      final List<ClassTable> _result = new ArrayList<ClassTable>(_cursor.getCount());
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
        // The constructor argument order must match ClassTable exactly, as in the first query.
        final ClassTable _item = new ClassTable(_tmpStudId,_tmpClassId,_tmpClassName,_tmpSection_id,_tmpSection_Name,_tmpTotal_Student,_tmpStudent_Id,_tmpStudent_Name,_tmpStudent_Aadhar,_tmpStudent_DOB,_tmpStudent_Gender,_tmpStudent_Father,_tmpStudent_Mother,_tmpStudent_Session,_tmpStudent_Progression_Id,_tmpStudent_MarksLastExam,_tmpStudent_AttendancePrevYear,_tmpStudent_FacilityId,_tmpStudent_NoofUniform,_tmpStudent_selTextBookSet,_tmpStudent_PreviousClass,_tmpStudent_progStatus);
        final int _tmpId;
        // id has no null check, unlike the string columns.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpTotalStudent;
        if (_cursor.isNull(_cursorIndexOfTotalStudent1)) {
          _tmpTotalStudent = null;
        } else {
          _tmpTotalStudent = _cursor.getString(_cursorIndexOfTotalStudent1);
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
      // The list is new for each call and is not tied to the cursor, which is closed right after.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every class_info row for one class, section and session. The progression status is not
   * filtered, so rows with any status, including NULL, are returned.
   */
  @Override
  public List<ClassTable> getToatal_StudentWithOutStatus(final String classId,
      final String sectionId, final String session) {
    // Parameter order is classId, section_id, then student_Session. Swapping sectionId and session
    // at the call site would compile and usually match nothing.
    final String _sql = "SELECT  * FROM  class_info WHERE classId = ?  AND  section_id = ? AND student_Session = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Null for any of the three arguments binds SQL NULL, which equals nothing, so the list comes
    // back empty.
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
    if (session == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, session);
    }
    // This is the same suspending-transaction guard as in the other two queries. It runs before
    // the query opens any cursor.
    __db.assertNotSuspendingTransaction();
    // The query runs synchronously, with no copy of the cursor and no cancellation.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once per call. A missing column throws before any
      // ClassTable is built.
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
      // "totalStudent" again differs from "total_Student" above, and the two go to different
      // places on ClassTable.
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
      // The initial capacity comes from the row count. No rows gives an empty list, not null.
      final List<ClassTable> _result = new ArrayList<ClassTable>(_cursor.getCount());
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
        // The same positional constructor rule applies, so the order of the 22 String arguments
        // must match ClassTable.
        final ClassTable _item = new ClassTable(_tmpStudId,_tmpClassId,_tmpClassName,_tmpSection_id,_tmpSection_Name,_tmpTotal_Student,_tmpStudent_Id,_tmpStudent_Name,_tmpStudent_Aadhar,_tmpStudent_DOB,_tmpStudent_Gender,_tmpStudent_Father,_tmpStudent_Mother,_tmpStudent_Session,_tmpStudent_Progression_Id,_tmpStudent_MarksLastExam,_tmpStudent_AttendancePrevYear,_tmpStudent_FacilityId,_tmpStudent_NoofUniform,_tmpStudent_selTextBookSet,_tmpStudent_PreviousClass,_tmpStudent_progStatus);
        final int _tmpId;
        // id is read without a null check, while totalStudent and totalPresent below are
        // null-checked.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpTotalStudent;
        if (_cursor.isNull(_cursorIndexOfTotalStudent1)) {
          _tmpTotalStudent = null;
        } else {
          _tmpTotalStudent = _cursor.getString(_cursorIndexOfTotalStudent1);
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
      // The cursor is closed and the pooled statement released on both the normal and the
      // exceptional exit.
      _cursor.close();
      _statement.release();
    }
  }

}
