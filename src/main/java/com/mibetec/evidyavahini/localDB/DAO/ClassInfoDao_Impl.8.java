package com.mibetec.evidyavahini.localDB.DAO;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.mibetec.evidyavahini.localDB.entities.ClassTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO over the class_info table. Every query runs synchronously on the calling thread and
 * hands back plain objects, with no live or observable results.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ClassInfoDao_Impl implements ClassInfoDao {
  // Database that every query in this class runs against.
  private final RoomDatabase __db;

  // Empty because every column is read as a String, except id, which is read as an int, so no type
  // converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Returns one ClassTable per class_info row whose classId and student_progStatus both equal the
  // arguments. The list is empty when nothing matches, never null.
  @Override
  public List<ClassTable> getToatal_StudentByClassAndStatus(String classId, String student_progStatus) {
    // SELECT * ties this method to the table layout. Every column looked up below must exist, or
    // getColumnIndexOrThrow fails before any row is read.
    final String _sql = "SELECT  * FROM  class_info WHERE classId = ?  AND  student_progStatus = ?";
    // The statement comes from a shared pool sized for two arguments. It must be released exactly
    // once, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // A null argument is bound as SQL NULL. Under SQL comparison rules "classId = NULL" is never
    // true, so a null classId or status always yields an empty list.
    if (classId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, classId);
    }
    if (student_progStatus == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, student_progStatus);
    }
    // Fails fast if a suspending (coroutine) transaction is open, because this blocking query must
    // not run inside one.
    __db.assertNotSuspendingTransaction();
    // false means the cursor is used directly rather than copied into memory. null means no
    // cancellation signal, so the query runs to completion once started.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name once, outside the row loop. Renaming a column in the
      // table breaks these lookups, not the loop.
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
      // totalStudent is a separate column from total_Student above. The first goes to the
      // constructor and this one to setTotalStudent, so both columns must exist.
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
      // Presizing with getCount makes the cursor count every row up front. With no matching rows
      // the loop below never runs and the empty list is returned.
      final List<ClassTable> _result = new ArrayList<ClassTable>(_cursor.getCount());
      // Each text column is checked with isNull first, so SQL NULL reaches ClassTable as a Java
      // null rather than a converted value.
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
        // Arguments are positional and all Strings. Their order must match the ClassTable
        // constructor exactly, because a swapped pair still compiles and silently stores values in
        // the wrong fields.
        _item = new ClassTable(_tmpStudId,_tmpClassId,_tmpClassName,_tmpSectionId,_tmpSectionName,_tmpTotalStudent,_tmpStudentId,_tmpStudentName,_tmpStudentAadhar,_tmpStudentDob,_tmpStudentGender,_tmpStudentFather,_tmpStudentMother,_tmpStudentSession,_tmpStudentProgressionId,_tmpStudentMarksLastExam,_tmpStudentAttedance,_tmpStudentFacilityId,_tmpStudentNoofUniform,_tmpStudentSelTextBookSet,_tmpStudentPreviousClass,_tmpStudent_ProgStatus);
        // id is not a constructor argument, so it is applied after construction from the integer
        // column.
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        final String _tmpTotalStudent_;
        if (_cursor.isNull(_cursorIndexOfTotalStudent_)) {
          _tmpTotalStudent_ = null;
        } else {
          _tmpTotalStudent_ = _cursor.getString(_cursorIndexOfTotalStudent_);
        }
        // totalStudent and totalPresent are also set after construction, in the same row pass,
        // before the item is added to the result.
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
      return _result;
    } finally {
      // The cursor is closed before the statement goes back to the pool. This happens on success
      // and when a column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Same row mapping as getToatal_StudentByClassAndStatus, but the first argument is matched
  // against student_PreviousClass, not classId.
  @Override
  public List<ClassTable> getToatal_StudentByClassAndStatusPrev(String classId,
      String student_progStatus) {
    // The parameter named classId is bound to student_PreviousClass. A null in either argument
    // matches no rows, as in the method above.
    final String _sql = "SELECT  * FROM  class_info WHERE student_PreviousClass = ?  AND  student_progStatus = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    if (classId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, classId);
    }
    if (student_progStatus == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, student_progStatus);
    }
    __db.assertNotSuspendingTransaction();
    // Same direct, non-cancellable query as above, and it must also be called outside any
    // suspending transaction.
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
        // Positional String arguments must keep the ClassTable constructor order, as in the method
        // above.
        _item = new ClassTable(_tmpStudId,_tmpClassId,_tmpClassName,_tmpSectionId,_tmpSectionName,_tmpTotalStudent,_tmpStudentId,_tmpStudentName,_tmpStudentAadhar,_tmpStudentDob,_tmpStudentGender,_tmpStudentFather,_tmpStudentMother,_tmpStudentSession,_tmpStudentProgressionId,_tmpStudentMarksLastExam,_tmpStudentAttedance,_tmpStudentFacilityId,_tmpStudentNoofUniform,_tmpStudentSelTextBookSet,_tmpStudentPreviousClass,_tmpStudent_ProgStatus);
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        final String _tmpTotalStudent_;
        if (_cursor.isNull(_cursorIndexOfTotalStudent_)) {
          _tmpTotalStudent_ = null;
        } else {
          _tmpTotalStudent_ = _cursor.getString(_cursorIndexOfTotalStudent_);
        }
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
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns className from the first class_info row with the given classId. Returns null when no
  // row matches, when the stored value is NULL, or when intClassId is null.
  @Override
  public String getClassName(String intClassId) {
    // There is no ORDER BY or LIMIT. If several rows share a classId, the name comes from
    // whichever row SQLite returns first.
    final String _sql = "SELECT  className FROM  class_info WHERE classId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (intClassId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, intClassId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // Only the first row is read and any further matches are ignored. An empty result and a NULL
      // column both produce null, so callers cannot tell them apart.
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

  // Returns section_Name from the first row with the given section_id. Returns null when nothing
  // matches, when the value is NULL, or when sectionid is null.
  @Override
  public String getSectionName(String sectionid) {
    // As with getClassName, rows that share a section_id give whichever section_Name SQLite yields
    // first.
    final String _sql = "SELECT  section_Name FROM  class_info WHERE section_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (sectionid == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, sectionid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // Column 0 is section_Name, the only column selected. Moving to the first row alone means
      // extra matching rows are never examined.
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
}
