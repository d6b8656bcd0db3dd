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
 * Room DAO for the class_info table. Every method runs its query synchronously on the calling
 * thread and returns a fully read list, never a live cursor. An empty result gives an empty list,
 * not null.
 */
public final class ClassInfoDao_Impl implements ClassInfoDao {
  /**
   * The database all queries in this DAO run against.
   */
  private final RoomDatabase __db;

  @Override
  public List<String> getClassList(final String classId) {
    // Each row is the class name and class id joined by a comma. For example, classname "V" and
    // classid "5" give "V,5". DISTINCT works on that joined string, so many rows for one class
    // give one entry. If either part is NULL the joined value is NULL, and the isNull branch below
    // adds a null element, at most once.
    final String _sql = "SELECT  distinct (classname ||','" + " || classid"
        + ") as data FROM class_info  WHERE CAST(classId as int) >= ?";
    // One placeholder, so the count passed to acquire is 1; it has to match the number of "?" in
    // the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // bindString rejects null, so null is bound explicitly as SQL NULL.
    if (classId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, classId);
    }
    // Throws if called inside a suspending transaction. This method blocks the calling thread and
    // has to run outside one.
    __db.assertNotSuspendingTransaction();
    // false: the cursor is read directly rather than copied first. null: the query takes no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Sized from the row count; every row becomes exactly one element, in cursor order.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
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
  public List<String> getClassListProgress(final String classId) {
    // Same as getClassList, except for the strict ">": the class passed in is left out. For
    // example, "5" returns classes 6 and up.
    final String _sql = "SELECT  distinct (classname ||','" + " || classid"
        + ") as data FROM class_info  WHERE CAST(classId as int) > ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (classId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, classId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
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
  public List<String> getSessionList() {
    // "<> ''" drops both empty and NULL sessions, since NULL <> '' is not true. The result
    // therefore holds neither.
    final String _sql = "SELECT distinct student_Session FROM class_info WHERE student_Session <> ''  ";
    // No placeholders, so the argument count is 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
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
  public List<ClassTable> getToatal_StudentByAllPrev(final String classId, final String sectionId,
      final String student_Session, final String student_progStatus) {
    // This filters on student_PreviousClass, not classId, so classId here is matched against the
    // previous class. A null for any argument is bound as NULL, "= NULL" is never true, and the
    // result is then empty.
    final String _sql = "SELECT  * FROM  class_info WHERE student_PreviousClass = ? AND section_id= ? AND  student_Session = ? AND student_progStatus = ?";
    // Four placeholders, bound in the order they appear in the WHERE clause: 1 class, 2 section, 3
    // session, 4 progStatus.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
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
    _argIndex = 4;
    if (student_progStatus == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, student_progStatus);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up by name once, before the loop, so the column order that SELECT *
      // returns does not matter. A missing column throws IllegalArgumentException before any row
      // is read.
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
      // totalStudent is a separate column from total_Student. The first is passed to the
      // constructor, the second is applied through setTotalStudent after it; keep the two apart.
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
      final List<ClassTable> _result = new ArrayList<ClassTable>(_cursor.getCount());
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
        // Arguments are positional and all Strings, so a swapped pair still compiles and silently
        // fills the wrong fields. The order must match the ClassTable constructor exactly.
        _item = new ClassTable(_tmpStudId,_tmpClassId,_tmpClassName,_tmpSectionId,_tmpSectionName,_tmpTotalStudent,_tmpStudentId,_tmpStudentName,_tmpStudentAadhar,_tmpStudentDob,_tmpStudentGender,_tmpStudentFather,_tmpStudentMother,_tmpStudentSession,_tmpStudentProgressionId,_tmpStudentMarksLastExam,_tmpStudentAttendancePrevYear,_tmpStudentFacilityId,_tmpStudentNoofUniform,_tmpStudentSelTextBookSet,_tmpStudentPreviousClass,_tmpStudentProgStatus);
        // id has no null check and is read as an int.
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        // Read from totalStudent, not total_Student. It is applied after construction together
        // with totalPresent.
        final String _tmpTotalStudent_1;
        if (_cursor.isNull(_cursorIndexOfTotalStudent_1)) {
          _tmpTotalStudent_1 = null;
        } else {
          _tmpTotalStudent_1 = _cursor.getString(_cursorIndexOfTotalStudent_1);
        }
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
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ClassTable> getToatal_StudentByAll(final String classId, final String sectionId,
      final String student_Session, final String student_progStatus) {
    // Same columns and mapping as getToatal_StudentByAllPrev, but filtered on the current classId.
    // Any null argument gives an empty list.
    final String _sql = "SELECT  * FROM  class_info WHERE classId = ? AND section_id= ? AND  student_Session = ? AND student_progStatus = ?";
    // Four placeholders, in WHERE-clause order: 1 classId, 2 section_id, 3 student_Session, 4
    // student_progStatus.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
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
    _argIndex = 4;
    if (student_progStatus == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, student_progStatus);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Same by-name lookup as above; a missing column throws before any row is read.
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
      final List<ClassTable> _result = new ArrayList<ClassTable>(_cursor.getCount());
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
        // Positional and all Strings, as above: the order must match the ClassTable constructor.
        _item = new ClassTable(_tmpStudId,_tmpClassId,_tmpClassName,_tmpSectionId,_tmpSectionName,_tmpTotalStudent,_tmpStudentId,_tmpStudentName,_tmpStudentAadhar,_tmpStudentDob,_tmpStudentGender,_tmpStudentFather,_tmpStudentMother,_tmpStudentSession,_tmpStudentProgressionId,_tmpStudentMarksLastExam,_tmpStudentAttendancePrevYear,_tmpStudentFacilityId,_tmpStudentNoofUniform,_tmpStudentSelTextBookSet,_tmpStudentPreviousClass,_tmpStudentProgStatus);
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        final String _tmpTotalStudent_1;
        if (_cursor.isNull(_cursorIndexOfTotalStudent_1)) {
          _tmpTotalStudent_1 = null;
        } else {
          _tmpTotalStudent_1 = _cursor.getString(_cursorIndexOfTotalStudent_1);
        }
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
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
