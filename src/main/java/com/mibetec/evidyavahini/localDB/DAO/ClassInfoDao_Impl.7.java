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
 * Implementation of ClassInfoDao over the class_info table. Every query returns whole rows as
 * ClassTable objects, reading all 25 columns by name. 22 of them go through the constructor, and
 * id, totalStudent and totalPresent are applied afterwards through setters.
 */
public final class ClassInfoDao_Impl implements ClassInfoDao {
  /**
   * Every query goes through this database handle. It is final, so the DAO stays bound to one
   * database for its whole life.
   */
  private final RoomDatabase __db;

  /**
   * Returns the rows whose classId, section_id and student_progStatus all equal the arguments
   * exactly. The match is case-sensitive text equality with no trimming. An empty list means no
   * match; the method never returns null.
   */
  @Override
  public List<ClassTable> getToatal_StudentWithOutSession(final String classId, final String sectionId,
      final String student_progStatus) {
    // SELECT * is safe against column reordering because every value below is looked up by column
    // name. Adding a column to class_info does not break this method. Removing or renaming one
    // that is looked up does.
    final String _sql = "SELECT  * FROM  class_info WHERE classId = ?  AND  section_id = ? AND student_progStatus = ?";
    // The count 3 must equal the number of ? placeholders in the SQL. The statement comes from a
    // shared pool and has to be released exactly once, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // Bind positions are 1-based, in the order the placeholders appear: classId, then section_id,
    // then student_progStatus.
    int _argIndex = 1;
    // A null argument is bound as SQL NULL, and "column = NULL" is never true in SQL. Passing null
    // therefore yields an empty list, not the rows where that column is NULL.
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
    if (student_progStatus == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, student_progStatus);
    }
    // This fails fast when called from inside a coroutine-based transaction. A blocking query on
    // this thread would not run on that transaction's connection.
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first, so it must be closed here. null
    // means no cancellation signal, so the query cannot be cancelled once started.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getColumnIndexOrThrow throws IllegalArgumentException when the column is absent. A
      // mismatch between these names and the table fails on the first call instead of quietly
      // producing null fields.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfStudId = CursorUtil.getColumnIndexOrThrow(_cursor, "studId");
      final int _cursorIndexOfClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "classId");
      final int _cursorIndexOfClassName = CursorUtil.getColumnIndexOrThrow(_cursor, "className");
      final int _cursorIndexOfSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "section_id");
      final int _cursorIndexOfSectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "section_Name");
      // total_Student and totalStudent (below) are two different columns. This one feeds the
      // constructor, and totalStudent goes to setTotalStudent. Swapping the two names still
      // compiles but exchanges their values.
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
      // The list is presized to the row count. Zero matching rows gives an empty list.
      final List<ClassTable> _result = new ArrayList<ClassTable>(_cursor.getCount());
      // The cursor starts before the first row, so the first moveToNext lands on row one. It
      // returns false once the rows are exhausted, including immediately when there are none.
      while(_cursor.moveToNext()) {
        final ClassTable _item;
        final String _tmpStudId;
        // Each column is tested for SQL NULL before reading, so a NULL column becomes a null field
        // on the ClassTable. Every column except id follows this rule.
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
        // The argument order must match the ClassTable constructor exactly. All 22 are Strings, so
        // a swap compiles and silently puts data in the wrong field.
        _item = new ClassTable(_tmpStudId,_tmpClassId,_tmpClassName,_tmpSectionId,_tmpSectionName,_tmpTotalStudent,_tmpStudentId,_tmpStudentName,_tmpStudentAadhar,_tmpStudentDOB,_tmpStudentGender,_tmpStudentFather,_tmpStudentMother,_tmpStudentSession,_tmpStudentProgressionId,_tmpStudentMarksLastExam,_tmpStudentAttendancePrevYear,_tmpStudentFacilityId,_tmpStudentNoofUniform,_tmpStudentSelTextBookSet,_tmpStudentPreviousClass,_tmpStudentProgStatus);
        final int _tmpId;
        // id is read as a primitive int with no null check, unlike every other column.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpTotalStudent_1;
        if (_cursor.isNull(_cursorIndexOfTotalStudent_1)) {
          _tmpTotalStudent_1 = null;
        } else {
          _tmpTotalStudent_1 = _cursor.getString(_cursorIndexOfTotalStudent_1);
        }
        // totalStudent and totalPresent are not constructor parameters, so they are filled in
        // after construction.
        _item.setTotalStudent(_tmpTotalStudent_1);
        final String _tmpTotalPresent;
        if (_cursor.isNull(_cursorIndexOfTotalPresent)) {
          _tmpTotalPresent = null;
        } else {
          _tmpTotalPresent = _cursor.getString(_cursorIndexOfTotalPresent);
        }
        _item.setTotalPresent(_tmpTotalPresent);
        // Each row becomes its own ClassTable. Duplicate rows in the table give duplicate entries
        // here; nothing is merged.
        _result.add(_item);
      }
      return _result;
    } finally {
      // This runs on normal return and when reading a row throws. The cursor is closed and the
      // statement goes back to the pool either way. The returned list stays usable because every
      // value was already read out.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same result shape as getToatal_StudentWithOutSession, but the class is matched against
   * student_PreviousClass instead of classId. This finds rows by the class they were previously
   * recorded in.
   */
  @Override
  public List<ClassTable> getToatal_StudentWithOutSessionPrev(final String prevClass,
      final String sectionId, final String progStatus) {
    // Only the first condition differs from the query above. section_id and student_progStatus are
    // matched the same way.
    final String _sql = "SELECT  * FROM  class_info WHERE student_PreviousClass = ?  AND  section_id = ? AND student_progStatus = ?";
    // Three placeholders, three bindings: prevClass, sectionId, progStatus in that order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // A null prevClass, sectionId or progStatus makes its condition compare against NULL. The
    // result is then always empty.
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
    _argIndex = 3;
    if (progStatus == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, progStatus);
    }
    // Same guard as in the other queries: no call from inside a coroutine-based transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The column set and name checks are identical to the other queries, so a schema change has
      // to keep all three in step.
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
      // As above, totalStudent here is distinct from total_Student and ends up in setTotalStudent.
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
      // Presized from the row count. No match gives an empty list, never null.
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
        // Same 22-argument order as in the other queries. Any change to the ClassTable constructor
        // has to be mirrored in all three places.
        _item = new ClassTable(_tmpStudId,_tmpClassId,_tmpClassName,_tmpSectionId,_tmpSectionName,_tmpTotalStudent,_tmpStudentId,_tmpStudentName,_tmpStudentAadhar,_tmpStudentDOB,_tmpStudentGender,_tmpStudentFather,_tmpStudentMother,_tmpStudentSession,_tmpStudentProgressionId,_tmpStudentMarksLastExam,_tmpStudentAttendancePrevYear,_tmpStudentFacilityId,_tmpStudentNoofUniform,_tmpStudentSelTextBookSet,_tmpStudentPreviousClass,_tmpStudentProgStatus);
        final int _tmpId;
        // Primitive int read for id, with no null test.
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
      // The cursor is closed and the statement released even if a column read throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every row for one class and one session value. Unlike the two queries above,
   * section_id and student_progStatus are not constrained. Rows from all sections and every
   * progression status are included.
   */
  @Override
  public List<ClassTable> getToatal_StudentByClassAndSession(final String classId,
      final String session) {
    // The trailing space in the SQL has no effect on the query.
    final String _sql = "SELECT  * FROM  class_info WHERE classId = ?  AND  student_Session = ? ";
    // Two placeholders, so the pool is asked for a statement with 2 arguments. Adding a condition
    // to the SQL requires changing this count too.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // As in the other queries, null is bound as SQL NULL, and classId = NULL never matches. A null
    // classId or session returns an empty list.
    if (classId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, classId);
    }
    _argIndex = 2;
    if (session == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, session);
    }
    // Rejects calls from inside a coroutine-based transaction before any work is done.
    __db.assertNotSuspendingTransaction();
    // The cursor is not copied into memory and cannot be cancelled, so it is consumed and closed
    // within this method.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Any of these lookups throws if class_info lacks the column. No partial list is returned in
      // that case.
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
      // Empty when no row has both the given classId and student_Session.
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
        // student_Session is read back from the row even though it was matched in the WHERE
        // clause. Each item still carries its session value.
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
        // Argument order must match the ClassTable constructor. A misplaced String argument is not
        // caught by the compiler.
        _item = new ClassTable(_tmpStudId,_tmpClassId,_tmpClassName,_tmpSectionId,_tmpSectionName,_tmpTotalStudent,_tmpStudentId,_tmpStudentName,_tmpStudentAadhar,_tmpStudentDOB,_tmpStudentGender,_tmpStudentFather,_tmpStudentMother,_tmpStudentSession,_tmpStudentProgressionId,_tmpStudentMarksLastExam,_tmpStudentAttendancePrevYear,_tmpStudentFacilityId,_tmpStudentNoofUniform,_tmpStudentSelTextBookSet,_tmpStudentPreviousClass,_tmpStudentProgStatus);
        final int _tmpId;
        // id is the only column read as a primitive; all others can come back null.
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
        // totalPresent is set last. It has no constructor parameter, so this setter is its only
        // source.
        _item.setTotalPresent(_tmpTotalPresent);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement happen in this order on every exit from the
      // try block, including exceptions.
      _cursor.close();
      _statement.release();
    }
  }
}
