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
 * Room implementation of ClassInfoDao. Every query reads all columns of class_info and maps each
 * row to a ClassTable in the same way. The three mapping blocks below must stay identical when a
 * column is added, renamed or dropped.
 */
public final class ClassInfoDao_Impl implements ClassInfoDao {
    /**
     * The database all three queries run against. Each call acquires its own pooled statement and
     * opens its own cursor on it.
     */
    private final RoomDatabase __db;



    /**
     * Returns the rows that match one class, one section and one session. The three filters are
     * joined with AND, so a row must match all of them. When nothing matches, the result is an
     * empty list, never null.
     */
    @Override
    public List<ClassTable> getToatalStudentWithSession(final String classID, final String seddionID, final String session_id) {
        // A bound null never satisfies "=?", because in SQL a comparison with NULL is not true. A
        // null argument therefore gives an empty list, not the rows whose column is NULL.
        final String _sql = "SELECT  * FROM class_info  WHERE classId=? AND section_id =? AND student_Session=? ";
        // The count 3 must equal the number of placeholders in the SQL. The statement comes from
        // Room's shared pool and goes back in the finally block, so it must not be used after
        // release.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        // Binding is positional and 1-based: index 1 is classId, 2 is section_id and 3 is
        // student_Session. For ("7", "2", "S1") the filter becomes classId='7' AND section_id='2'
        // AND student_Session='S1'.
        int _argIndex = 1;
        if (classID == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, classID);
        }
        // The second parameter, seddionID, is bound to section_id.
        _argIndex = 2;
        if (seddionID == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, seddionID);
        }
        // The third parameter, session_id, is bound to student_Session.
        _argIndex = 3;
        if (session_id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, session_id);
        }
        // Room throws here if this blocking method is called from inside a coroutine-based
        // transaction, because it could then run on a thread that does not hold that transaction.
        __db.assertNotSuspendingTransaction();
        // Runs the query at once. Room rejects this blocking call on the main thread unless the
        // database allows it. The false argument asks Room not to copy the result into memory, so
        // the cursor must stay open until every row is read. The null argument means the query
        // cannot be cancelled.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Columns are looked up by name because SELECT * leaves their order to the table
            // definition. A missing column throws IllegalArgumentException here, before any row is
            // read, so a renamed column fails at once instead of mapping the wrong values.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfStudId = CursorUtil.getColumnIndexOrThrow(_cursor, "studId");
            final int _cursorIndexOfClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "classId");
            final int _cursorIndexOfClassName = CursorUtil.getColumnIndexOrThrow(_cursor, "className");
            final int _cursorIndexOfSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "section_id");
            final int _cursorIndexOfSectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "section_Name");
            // "total_Student" goes to the constructor. The separate "totalStudent" column below is
            // applied through setTotalStudent. They are two distinct columns and must not be
            // merged.
            final int _cursorIndexOfTotalStudent = CursorUtil.getColumnIndexOrThrow(_cursor, "total_Student");
            final int _cursorIndexOfStudentId = CursorUtil.getColumnIndexOrThrow(_cursor, "student_Id");
            final int _cursorIndexOfStudentName = CursorUtil.getColumnIndexOrThrow(_cursor, "student_Name");
            final int _cursorIndexOfStudentAddar = CursorUtil.getColumnIndexOrThrow(_cursor, "student_Aadhar");
            final int _cursorIndexOfStudentDOB = CursorUtil.getColumnIndexOrThrow(_cursor, "student_DOB");
            final int _cursorIndexOfStudentGender = CursorUtil.getColumnIndexOrThrow(_cursor, "student_Gender");
            final int _cursorIndexOfStudentFather = CursorUtil.getColumnIndexOrThrow(_cursor, "student_Father");
            final int _cursorIndexOfStudentMother = CursorUtil.getColumnIndexOrThrow(_cursor, "student_Mother");
            final int _cursorIndexOfTotalStudents = CursorUtil.getColumnIndexOrThrow(_cursor, "totalStudent");
            final int _cursorIndexOfTotalPresent = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPresent");
            final int _cursorIndexOfStudentSession = CursorUtil.getColumnIndexOrThrow(_cursor, "student_Session");
            // The index variable names differ from the column names. The quoted string is what
            // must match the table.
            final int _cursorIndexOfStudentProIdParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "student_Progression_Id");
            final int _cursorIndexOfStudentMarksOfLastExams = CursorUtil.getColumnIndexOrThrow(_cursor, "student_MarksLastExam");
            final int _cursorIndexOfStudentAttendenceLastClass = CursorUtil.getColumnIndexOrThrow(_cursor, "student_AttendancePrevYear");
            final int _cursorIndexOfStudentFaclilityId = CursorUtil.getColumnIndexOrThrow(_cursor, "student_FacilityId");
            final int _cursorIndexOfStudentNoOfUniform = CursorUtil.getColumnIndexOrThrow(_cursor, "student_NoofUniform");
            final int _cursorIndexOfStudentSelectTexBook = CursorUtil.getColumnIndexOrThrow(_cursor, "student_selTextBookSet");
            final int _cursorIndexOfStudentPreviousClass = CursorUtil.getColumnIndexOrThrow(_cursor, "student_PreviousClass");
            final int _cursorIndexOfStudentProgressionStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "student_progStatus");
            // The list is sized from the row count to avoid regrowth. An empty cursor gives an
            // empty list.
            final List<ClassTable> _result = new ArrayList<ClassTable>(_cursor.getCount());
            // The cursor starts before the first row, so moveToNext visits every row, the first
            // included, exactly once.
            while (_cursor.moveToNext()) {
                final String _tmpStudId;
                // Each column is checked with isNull first, because what Cursor.getString does on
                // a NULL value depends on the implementation. The check keeps SQL NULL as Java
                // null.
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
                // The arguments are positional and all are Strings, so the compiler cannot catch
                // two swapped values. The order must match the ClassTable constructor, parameter
                // by parameter.
                final ClassTable _item = new ClassTable(_tmpStudId,_tmpClassId,_tmpClassName,_tmpSectionId,_tmpSectionName,_tmpTotalStudent,_tmpStudentId,_tmpStudentName,_tmpStudentAddar,_tmpStudentDOB,_tmpStudentGender,_tmpStudentFather,_tmpStudentMother,_tmpStudentSession,_tmpStudentProgresssIdParent,_tmpStudentMarksLastExams,_tmpStudentAttendenceLastYear,_tmpStudentFacilityId,_tmpStudentNoOfUniform,_tmpStudentSelectTextBook,_tmpStudentPreviousClass,_tmpStudentProgresssStatus);
                // id is read as a primitive int with no null check. It is set after construction
                // because it is not among the constructor arguments.
                _item.setId(_cursor.getInt(_cursorIndexOfId));
                // This value comes from the separate "totalStudent" column, not "total_Student",
                // and is applied only after the constructor has run.
                final String _tmpTotalStudent_1;
                if (_cursor.isNull(_cursorIndexOfTotalStudents)) {
                    _tmpTotalStudent_1 = null;
                } else {
                    _tmpTotalStudent_1 = _cursor.getString(_cursorIndexOfTotalStudents);
                }
                _item.setTotalStudent(_tmpTotalStudent_1);
                // totalPresent is not a constructor argument either and is applied through its
                // setter.
                final String _tmpTotalPresent;
                if (_cursor.isNull(_cursorIndexOfTotalPresent)) {
                    _tmpTotalPresent = null;
                } else {
                    _tmpTotalPresent = _cursor.getString(_cursorIndexOfTotalPresent);
                }
                _item.setTotalPresent(_tmpTotalPresent);
                _result.add(_item);
            }
            // The list holds only values already read, so it stays usable after the cursor is
            // closed.
            return _result;
        } finally {
            // This runs both on success and on any exception thrown by the mapping. The cursor is
            // closed before the statement goes back to the pool.
            _cursor.close();
            // After release another query may reuse the statement, so nothing here may touch it
            // afterward.
            _statement.release();
        }
    }

    /**
     * Same as the query above without the section filter: the rows of one class in one session,
     * across all its sections. No match gives an empty list.
     */
    @Override
    public List<ClassTable> getToatalStudentByClassId_session(final String classId, final String sessionId) {
        // A null classId or sessionId never satisfies "=?", so either being null gives an empty
        // list.
        final String _sql = "SELECT  * FROM class_info  WHERE classId=?  AND student_Session=? ";
        // There are two placeholders, so the statement is acquired with 2. Adding a filter means
        // raising this count and binding the extra index.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        // Index 1 is classId and index 2 is student_Session. For ("7", "S1") every section of
        // class 7 in session S1 is returned.
        int _argIndex = 1;
        if (classId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, classId);
        }
        _argIndex = 2;
        if (sessionId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, sessionId);
        }
        // The same rules apply as for the first query: no call from inside a coroutine-based
        // transaction, and no call on the main thread unless the database allows it.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // These column names must stay identical to the first query's list. A missing column
            // throws before any row is read.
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
            // An empty cursor gives an empty list, never null.
            final List<ClassTable> _result = new ArrayList<ClassTable>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final String _tmpStudId;
                // isNull is checked first so that SQL NULL stays Java null, whatever getString
                // would do on NULL.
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
                // The constructor order is the same as in the first query. All values are Strings,
                // so a swap compiles without warning.
                final ClassTable _item = new ClassTable(_tmpStudId,_tmpClassId,_tmpClassName,_tmpSectionId,_tmpSectionName,_tmpTotalStudent,_tmpStudentId,_tmpStudentName,_tmpStudentAddar,_tmpStudentDOB,_tmpStudentGender,_tmpStudentFather,_tmpStudentMother,_tmpStudentSession,_tmpStudentProgresssIdParent,_tmpStudentMarksLastExams,_tmpStudentAttendenceLastYear,_tmpStudentFacilityId,_tmpStudentNoOfUniform,_tmpStudentSelectTextBook,_tmpStudentPreviousClass,_tmpStudentProgresssStatus);
                // id again comes in as a primitive int with no null check, set after construction.
                _item.setId(_cursor.getInt(_cursorIndexOfId));
                // This is the separate "totalStudent" column, applied through the setter after
                // construction.
                final String _tmpTotalStudent_1;
                if (_cursor.isNull(_cursorIndexOfTotalStudents)) {
                    _tmpTotalStudent_1 = null;
                } else {
                    _tmpTotalStudent_1 = _cursor.getString(_cursorIndexOfTotalStudents);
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
            // The cursor is closed and then the statement goes back to the pool, even when the
            // mapping fails.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the rows of one class across every section and session. No match gives an empty
     * list.
     */
    @Override
    public List<ClassTable> getTotalStudentByClassId(String classId) {
        // A null classId matches nothing, so the result is then an empty list.
        final String _sql = "SELECT  * FROM class_info  WHERE classId=?";
        // One placeholder, so the statement is acquired with a single argument slot, bound at
        // index 1.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (classId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, classId);
        }
        // The same transaction and main-thread rules apply here as for the two queries above.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // The column set and lookup rules are the same as in the two queries above. Any rename
            // must be made in all three.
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
                // The constructor order is the same as above. All values are Strings, so a swap
                // compiles without warning.
                final ClassTable _item = new ClassTable(_tmpStudId,_tmpClassId,_tmpClassName,_tmpSectionId,_tmpSectionName,_tmpTotalStudent,_tmpStudentId,_tmpStudentName,_tmpStudentAddar,_tmpStudentDOB,_tmpStudentGender,_tmpStudentFather,_tmpStudentMother,_tmpStudentSession,_tmpStudentProgresssIdParent,_tmpStudentMarksLastExams,_tmpStudentAttendenceLastYear,_tmpStudentFacilityId,_tmpStudentNoOfUniform,_tmpStudentSelectTextBook,_tmpStudentPreviousClass,_tmpStudentProgresssStatus);
                _item.setId(_cursor.getInt(_cursorIndexOfId));
                final String _tmpTotalStudent_1;
                if (_cursor.isNull(_cursorIndexOfTotalStudents)) {
                    _tmpTotalStudent_1 = null;
                } else {
                    _tmpTotalStudent_1 = _cursor.getString(_cursorIndexOfTotalStudents);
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
            // The cursor is closed before the statement is released, on both success and failure.
            _cursor.close();
            _statement.release();
        }
    }
}
