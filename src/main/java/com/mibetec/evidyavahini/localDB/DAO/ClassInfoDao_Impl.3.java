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
 * Maps rows of the class_info table to ClassTable objects through the shared RoomDatabase. Every
 * method runs its query synchronously on the calling thread and returns fully built objects, never
 * a live cursor.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ClassInfoDao_Impl implements ClassInfoDao {
  // Database that every query runs against. Statements are acquired per call, so this is the only
  // state the object holds.
  private final RoomDatabase __db;

  // Returns every class_info row whose classId and section_id both equal the arguments, in the
  // order SQLite yields them. If either argument is null, the list is empty, because a comparison
  // with a bound NULL is never true in SQL. An empty list, not null, is returned when nothing
  // matches.
  @Override
  public List<ClassTable> getTotalStudent(final String classId, final String sectionId) {
    // Both conditions are plain equality with bound parameters. Input text is never spliced into
    // the SQL, so quotes in an id cannot change the query.
    final String _sql = "SELECT  * FROM  class_info WHERE classId = ? AND section_id= ?";
    // The second argument is the number of placeholders in the SQL. If a condition is added or
    // removed, the bindings below and this count must change with it. The statement is borrowed
    // and must be handed back through release() in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Parameter indices are 1-based and follow the order of the question marks: classId first,
    // section_id second.
    int _argIndex = 1;
    // A null id is bound as SQL NULL rather than skipped. Leaving an index unbound would also make
    // it NULL, but binding it explicitly keeps every placeholder set.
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
    // This read blocks. It is checked here, before the query opens, so that calling it from inside
    // a suspending transaction fails fast instead of deadlocking on the connection.
    __db.assertNotSuspendingTransaction();
    // The cursor is opened without copying its rows and without a cancellation signal. It stays
    // open until the finally block below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Positions are looked up by name once, before the row loop. A column that is missing from
      // the table throws here, so a schema change that drops or renames a column fails on the
      // first call rather than yielding silently wrong fields.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfStudId = CursorUtil.getColumnIndexOrThrow(_cursor, "studId");
      final int _cursorIndexOfClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "classId");
      final int _cursorIndexOfClassName = CursorUtil.getColumnIndexOrThrow(_cursor, "className");
      final int _cursorIndexOfSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "section_id");
      final int _cursorIndexOfSectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "section_Name");
      // "total_Student" and the "totalStudent" column resolved further down are two different
      // columns. This one goes into the constructor; the other is applied through setTotalStudent
      // after construction.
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
      // The list is sized from the row count so it does not grow while filling. A zero count gives
      // an empty list, which is what is returned when nothing matches.
      final List<ClassTable> _result = new ArrayList<ClassTable>(_cursor.getCount());
      // moveToNext starts before the first row, so every row is visited, including the first, and
      // the loop ends cleanly on an empty result.
      while(_cursor.moveToNext()) {
        final ClassTable _item;
        final String _tmpStudId;
        // Each text column is tested for SQL NULL first, so a NULL cell reaches ClassTable as Java
        // null rather than as whatever getString might produce for it.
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
        // The constructor argument order must match ClassTable's constructor exactly. All of these
        // are Strings, so a swap would still compile but would put values in the wrong fields.
        _item = new ClassTable(_tmpStudId,_tmpClassId,_tmpClassName,_tmpSectionId,_tmpSectionName,_tmpTotalStudent,_tmpStudentId,_tmpStudentName,_tmpStudentAadhar,_tmpStudentDOB,_tmpStudentGender,_tmpStudentFather,_tmpStudentMother,_tmpStudentSession,_tmpStudentProgressionId,_tmpStudentMarksLastExam,_tmpStudentAttendancePrevYear,_tmpStudentFacilityId,_tmpStudentNoofUniform,_tmpStudentSelTextBookSet,_tmpStudentPreviousClass,_tmpStudentProgStatus);
        // id is not a constructor argument. It is read as a primitive int and set afterwards, with
        // no null check.
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpTotalStudent_1;
        if (_cursor.isNull(_cursorIndexOfTotalStudent_1)) {
          _tmpTotalStudent_1 = null;
        } else {
          _tmpTotalStudent_1 = _cursor.getString(_cursorIndexOfTotalStudent_1);
        }
        // This setter runs after the constructor, so the "totalStudent" column is the last value
        // written through setTotalStudent. Moving it before construction is not possible, and
        // removing it drops that column from the object.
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
      // Cleanup runs even when a column lookup or a read throws. The cursor is closed first, then
      // the borrowed statement is returned for reuse. Nothing may touch _statement after
      // release().
      _cursor.close();
      _statement.release();
    }
  }

  // Returns one ClassTable per distinct non-empty section_id for the class. A null classId gives
  // an empty list.
  @Override
  public List<ClassTable> getTotalsectionByClassId(final String classId) {
    // The condition section_id <> '' drops rows with an empty section id, and rows with a NULL
    // section id, since NULL <> '' is not true. GROUP BY collapses each section to a single row.
    // Because SELECT * names no aggregate, the other columns in that row, such as student fields
    // or id, come from one row of the group that SQLite picks, not from a row chosen by the query.
    // For example, sections A, A and B give two objects, and the one for A carries the student
    // fields of only one of its two rows.
    final String _sql = "SELECT  * FROM class_info  WHERE classId=? AND section_id <> '' GROUP BY section_id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (classId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, classId);
    }
    __db.assertNotSuspendingTransaction();
    // Same blocking read as above. The grouping happens in SQL, so the cursor already holds one
    // row per section.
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
      // The size here is the number of sections, not the number of class_info rows.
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
        // The mapping is identical to getTotalStudent, so a column change must be applied in all
        // three methods.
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

  // Returns a single ClassTable for the class, or null when no row has that classId. A null
  // classId also yields null.
  @Override
  public ClassTable getTotalClassById(final String classId) {
    // This query groups by section_id but, unlike getTotalsectionByClassId, does not exclude empty
    // or NULL section ids, so such a group can be the one returned. Only the first group's row is
    // read below. With several sections, the result stands for one section, and its student fields
    // come from one row of that group.
    final String _sql = "SELECT  * FROM class_info  WHERE classId=? GROUP BY section_id";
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
      // This is a single result rather than a list, so every group after the first is left unread
      // in the cursor.
      final ClassTable _result;
      // moveToFirst returns false on an empty result. That is the only way this method produces
      // null.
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
        // Same constructor order as in the list queries. The id and both totals are still set
        // afterwards through setters.
        _result = new ClassTable(_tmpStudId,_tmpClassId,_tmpClassName,_tmpSectionId,_tmpSectionName,_tmpTotalStudent,_tmpStudentId,_tmpStudentName,_tmpStudentAadhar,_tmpStudentDOB,_tmpStudentGender,_tmpStudentFather,_tmpStudentMother,_tmpStudentSession,_tmpStudentProgressionId,_tmpStudentMarksLastExam,_tmpStudentAttendancePrevYear,_tmpStudentFacilityId,_tmpStudentNoofUniform,_tmpStudentSelTextBookSet,_tmpStudentPreviousClass,_tmpStudentProgStatus);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpTotalStudent_1;
        if (_cursor.isNull(_cursorIndexOfTotalStudent_1)) {
          _tmpTotalStudent_1 = null;
        } else {
          _tmpTotalStudent_1 = _cursor.getString(_cursorIndexOfTotalStudent_1);
        }
        _result.setTotalStudent(_tmpTotalStudent_1);
        final String _tmpTotalPresent;
        if (_cursor.isNull(_cursorIndexOfTotalPresent)) {
          _tmpTotalPresent = null;
        } else {
          _tmpTotalPresent = _cursor.getString(_cursorIndexOfTotalPresent);
        }
        _result.setTotalPresent(_tmpTotalPresent);
      } else {
        // No matching row means null, not an empty ClassTable. Callers must check for null before
        // use.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

}
