/*
 * Stores and reads rows of the SQLite table progression_student_list, turning each row into a
 * ProgressionStudentList whose 48 fields are all strings. Writes go through two insertion adapters
 * (abort on conflict for one row, replace on conflict for a batch) and two cached delete
 * statements, each run inside its own transaction. Reads either run at once on the calling thread
 * and return a list, a count or a name, or return LiveData whose query Room reruns when the table
 * changes. Every class or section filter tests the intClassIdPrev and intSectionIdPrev columns,
 * and every pooled query object is released after use.
 */
package com.mibetec.evidyavahini.localDB.DAO;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mibetec.evidyavahini.localDB.entities.ProgressionStudentList;
import com.mibetec.evidyavahini.models.StudentListAttendance;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room data access object for progression_student_list, built once per RoomDatabase. The
 * constructor only creates the statement objects; no SQL is compiled or run until a method is
 * called. The suppressed warnings are of the unchecked and deprecation kinds and do not change
 * behaviour at run time.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class StudentProgressionListDao_Impl implements StudentProgressionListDao {
  // The database every statement, transaction, cursor and invalidation tracker in this class is
  // taken from; all reads and writes share its connection handling and its thread checks.
  private final RoomDatabase __db;

  // Adapter behind insert only; its SQL uses OR ABORT, so a row that breaks a table constraint
  // makes the whole call throw instead of overwriting anything.
  private final EntityInsertionAdapter<ProgressionStudentList> __insertionAdapterOfProgressionStudentList;

  // Adapter behind insertAll only; same columns and bind order as the first adapter, but its SQL
  // uses OR REPLACE, so a conflicting row already in the table is removed and the new one takes
  // its place.
  private final EntityInsertionAdapter<ProgressionStudentList> __insertionAdapterOfProgressionStudentList_1;

  // Cached statement for deleteAllMaster; compiled on first acquire and then reused while not in
  // use by another caller.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllMaster;

  // Cached statement for deletebyStudentId; its single placeholder is rebound on each call before
  // it runs.
  private final SharedSQLiteStatement __preparedStmtOfDeletebyStudentId;

  // Nothing is sent to the database here: each anonymous class only says how to build its SQL, and
  // that SQL is compiled the first time the matching statement is acquired.
  public StudentProgressionListDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds one ProgressionStudentList into the abort-on-conflict insert; the column order in
    // createQuery and the index numbers in bind must stay in step.
    this.__insertionAdapterOfProgressionStudentList = new EntityInsertionAdapter<ProgressionStudentList>(__db) {
      @Override
      public String createQuery() {
        // Lists all 48 columns and exactly 48 placeholders, so placeholder N receives column N.
        // Adding a field means changing the column list, the placeholder count and bind together,
        // or values land in the wrong column or binding fails.
        return "INSERT OR ABORT INTO `progression_student_list` (`vchStudentId`,`intStudentId`,`vchAadhaar`,`vchStudentName`,`vchFatherName`,`vchMotherName`,`vchDOB`,`selGender`,`selSocialCategory`,`selReligion`,`selMotherTongue`,`vchMobile`,`vchEmail`,`selPreStsClassOne`,`vchHabitation`,`selBelongtoBPL`,`selDisadvantagedGroup`,`selFreeTransport`,`selEscortFacility`,`selFreeBicycle`,`selFreeHostel`,`selSpecialTraining`,`selHomeless`,`intClassId`,`intSectionId`,`intProgressionId`,`intProgressionType`,`vchMarksLastExam`,`vchAttendancePrevYear`,`selNoofUniform`,`intDisabilityId`,`intFacilityId`,`selTextBookSet`,`vchHabitationPrev`,`selFreeTransportPrev`,`selEscortFacilityPrev`,`selFreeBicyclePrev`,`selFreeHostelPrev`,`selSpecialTrainingPrev`,`selHomelessPrev`,`intClassIdPrev`,`intSectionIdPrev`,`vchAttendancePrevYearOLD`,`selNoofUniformPrev`,`intDisabilityIdPrev`,`intFacilityIdPrev`,`selTextBookSetPrev`,`dtmUpdatedOn`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProgressionStudentList value) {
        // Index 1 is vchStudentId and index 2 is intStudentId; intStudentId is the column
        // deletebyStudentId and getStudentName match on, so a row stored with a null intStudentId
        // cannot be found or deleted through them.
        if (value.getVchStudentId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getVchStudentId());
        }
        if (value.getIntStudentId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getIntStudentId());
        }
        if (value.getVchAadhaar() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getVchAadhaar());
        }
        if (value.getVchStudentName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getVchStudentName());
        }
        if (value.getVchFatherName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getVchFatherName());
        }
        if (value.getVchMotherName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getVchMotherName());
        }
        if (value.getVchDOB() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getVchDOB());
        }
        if (value.getSelGender() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSelGender());
        }
        if (value.getSelSocialCategory() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSelSocialCategory());
        }
        if (value.getSelReligion() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSelReligion());
        }
        if (value.getSelMotherTongue() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSelMotherTongue());
        }
        if (value.getVchMobile() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getVchMobile());
        }
        if (value.getVchEmail() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getVchEmail());
        }
        if (value.getSelPreStsClassOne() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSelPreStsClassOne());
        }
        if (value.getVchHabitation() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getVchHabitation());
        }
        if (value.getSelBelongtoBPL() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getSelBelongtoBPL());
        }
        if (value.getSelDisadvantagedGroup() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getSelDisadvantagedGroup());
        }
        if (value.getSelFreeTransport() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getSelFreeTransport());
        }
        if (value.getSelEscortFacility() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getSelEscortFacility());
        }
        if (value.getSelFreeBicycle() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getSelFreeBicycle());
        }
        if (value.getSelFreeHostel() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getSelFreeHostel());
        }
        if (value.getSelSpecialTraining() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getSelSpecialTraining());
        }
        if (value.getSelHomeless() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getSelHomeless());
        }
        // Indexes 24 and 25 hold the current intClassId and intSectionId. No read in this class
        // filters on them; the class and section filters use the Prev columns bound at 41 and 42.
        if (value.getIntClassId() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getIntClassId());
        }
        if (value.getIntSectionId() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getIntSectionId());
        }
        if (value.getIntProgressionId() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getIntProgressionId());
        }
        // intProgressionType goes to index 27. The two progressed-count queries treat a row as
        // progressed only if this value is not NULL and not the texts '0', 'null' or empty.
        if (value.getIntProgressionType() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getIntProgressionType());
        }
        if (value.getVchMarksLastExam() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getVchMarksLastExam());
        }
        if (value.getVchAttendancePrevYear() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getVchAttendancePrevYear());
        }
        if (value.getSelNoofUniform() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getSelNoofUniform());
        }
        if (value.getIntDisabilityId() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getIntDisabilityId());
        }
        if (value.getIntFacilityId() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getIntFacilityId());
        }
        if (value.getSelTextBookSet() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getSelTextBookSet());
        }
        // Indexes 34 to 47 carry the Prev block; each Prev value is bound exactly as given,
        // nothing here copies a current value into its Prev column.
        if (value.getVchHabitationPrev() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getVchHabitationPrev());
        }
        if (value.getSelFreeTransportPrev() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getSelFreeTransportPrev());
        }
        if (value.getSelEscortFacilityPrev() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getSelEscortFacilityPrev());
        }
        if (value.getSelFreeBicyclePrev() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getSelFreeBicyclePrev());
        }
        if (value.getSelFreeHostelPrev() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getSelFreeHostelPrev());
        }
        if (value.getSelSpecialTrainingPrev() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getSelSpecialTrainingPrev());
        }
        if (value.getSelHomelessPrev() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getSelHomelessPrev());
        }
        // intClassIdPrev at 41 and intSectionIdPrev at 42 are the keys of every class and section
        // filter below; a row stored with NULL in either can never satisfy an "= ?" test, since
        // NULL compares as unknown in SQL.
        if (value.getIntClassIdPrev() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getIntClassIdPrev());
        }
        if (value.getIntSectionIdPrev() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getIntSectionIdPrev());
        }
        if (value.getVchAttendancePrevYearOLD() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getVchAttendancePrevYearOLD());
        }
        if (value.getSelNoofUniformPrev() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getSelNoofUniformPrev());
        }
        if (value.getIntDisabilityIdPrev() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.getIntDisabilityIdPrev());
        }
        if (value.getIntFacilityIdPrev() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.getIntFacilityIdPrev());
        }
        if (value.getSelTextBookSetPrev() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindString(47, value.getSelTextBookSetPrev());
        }
        // dtmUpdatedOn is the 48th and last placeholder; the value comes from the entity as is,
        // this class never sets or updates it.
        if (value.getDtmUpdatedOn() == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindString(48, value.getDtmUpdatedOn());
        }
      }
    };
    // Binds rows for the replace-on-conflict insert used by insertAll; apart from OR REPLACE in
    // its SQL it matches the first adapter field for field.
    this.__insertionAdapterOfProgressionStudentList_1 = new EntityInsertionAdapter<ProgressionStudentList>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE a conflicting existing row is deleted before the new one is inserted, so
        // columns are replaced, not merged: a field that is null in the new object becomes NULL in
        // the table.
        return "INSERT OR REPLACE INTO `progression_student_list` (`vchStudentId`,`intStudentId`,`vchAadhaar`,`vchStudentName`,`vchFatherName`,`vchMotherName`,`vchDOB`,`selGender`,`selSocialCategory`,`selReligion`,`selMotherTongue`,`vchMobile`,`vchEmail`,`selPreStsClassOne`,`vchHabitation`,`selBelongtoBPL`,`selDisadvantagedGroup`,`selFreeTransport`,`selEscortFacility`,`selFreeBicycle`,`selFreeHostel`,`selSpecialTraining`,`selHomeless`,`intClassId`,`intSectionId`,`intProgressionId`,`intProgressionType`,`vchMarksLastExam`,`vchAttendancePrevYear`,`selNoofUniform`,`intDisabilityId`,`intFacilityId`,`selTextBookSet`,`vchHabitationPrev`,`selFreeTransportPrev`,`selEscortFacilityPrev`,`selFreeBicyclePrev`,`selFreeHostelPrev`,`selSpecialTrainingPrev`,`selHomelessPrev`,`intClassIdPrev`,`intSectionIdPrev`,`vchAttendancePrevYearOLD`,`selNoofUniformPrev`,`intDisabilityIdPrev`,`intFacilityIdPrev`,`selTextBookSetPrev`,`dtmUpdatedOn`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProgressionStudentList value) {
        // The bindings again start from index 1, because SQLite placeholders are numbered from 1,
        // not 0.
        if (value.getVchStudentId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getVchStudentId());
        }
        if (value.getIntStudentId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getIntStudentId());
        }
        if (value.getVchAadhaar() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getVchAadhaar());
        }
        if (value.getVchStudentName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getVchStudentName());
        }
        if (value.getVchFatherName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getVchFatherName());
        }
        if (value.getVchMotherName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getVchMotherName());
        }
        if (value.getVchDOB() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getVchDOB());
        }
        if (value.getSelGender() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSelGender());
        }
        if (value.getSelSocialCategory() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSelSocialCategory());
        }
        if (value.getSelReligion() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSelReligion());
        }
        if (value.getSelMotherTongue() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSelMotherTongue());
        }
        if (value.getVchMobile() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getVchMobile());
        }
        if (value.getVchEmail() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getVchEmail());
        }
        if (value.getSelPreStsClassOne() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSelPreStsClassOne());
        }
        if (value.getVchHabitation() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getVchHabitation());
        }
        if (value.getSelBelongtoBPL() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getSelBelongtoBPL());
        }
        if (value.getSelDisadvantagedGroup() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getSelDisadvantagedGroup());
        }
        if (value.getSelFreeTransport() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getSelFreeTransport());
        }
        if (value.getSelEscortFacility() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getSelEscortFacility());
        }
        if (value.getSelFreeBicycle() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getSelFreeBicycle());
        }
        if (value.getSelFreeHostel() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getSelFreeHostel());
        }
        if (value.getSelSpecialTraining() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getSelSpecialTraining());
        }
        if (value.getSelHomeless() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getSelHomeless());
        }
        if (value.getIntClassId() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getIntClassId());
        }
        if (value.getIntSectionId() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getIntSectionId());
        }
        // Index 26 receives intProgressionId, the value getAllStudent later hands to
        // StudentListAttendance as its fifth argument.
        if (value.getIntProgressionId() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getIntProgressionId());
        }
        if (value.getIntProgressionType() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getIntProgressionType());
        }
        if (value.getVchMarksLastExam() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getVchMarksLastExam());
        }
        if (value.getVchAttendancePrevYear() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getVchAttendancePrevYear());
        }
        if (value.getSelNoofUniform() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getSelNoofUniform());
        }
        if (value.getIntDisabilityId() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getIntDisabilityId());
        }
        if (value.getIntFacilityId() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getIntFacilityId());
        }
        if (value.getSelTextBookSet() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getSelTextBookSet());
        }
        if (value.getVchHabitationPrev() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getVchHabitationPrev());
        }
        if (value.getSelFreeTransportPrev() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getSelFreeTransportPrev());
        }
        if (value.getSelEscortFacilityPrev() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getSelEscortFacilityPrev());
        }
        if (value.getSelFreeBicyclePrev() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getSelFreeBicyclePrev());
        }
        if (value.getSelFreeHostelPrev() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getSelFreeHostelPrev());
        }
        if (value.getSelSpecialTrainingPrev() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getSelSpecialTrainingPrev());
        }
        if (value.getSelHomelessPrev() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getSelHomelessPrev());
        }
        // intClassIdPrev and intSectionIdPrev again take indexes 41 and 42; a batch replace that
        // changes them moves the student to another class or section in every filtered read.
        if (value.getIntClassIdPrev() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getIntClassIdPrev());
        }
        if (value.getIntSectionIdPrev() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getIntSectionIdPrev());
        }
        if (value.getVchAttendancePrevYearOLD() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getVchAttendancePrevYearOLD());
        }
        if (value.getSelNoofUniformPrev() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getSelNoofUniformPrev());
        }
        if (value.getIntDisabilityIdPrev() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.getIntDisabilityIdPrev());
        }
        if (value.getIntFacilityIdPrev() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.getIntFacilityIdPrev());
        }
        if (value.getSelTextBookSetPrev() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindString(47, value.getSelTextBookSetPrev());
        }
        // The last binding; after it the adapter runs the statement once per entity it is given.
        if (value.getDtmUpdatedOn() == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindString(48, value.getDtmUpdatedOn());
        }
      }
    };
    // Shared DELETE with no arguments, so the same compiled statement can be reused without
    // rebinding.
    this.__preparedStmtOfDeleteAllMaster = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so executing it removes every row in the table.
        final String _query = "DELETE FROM progression_student_list";
        return _query;
      }
    };
    // Shared DELETE keyed by intStudentId; the key is bound fresh on each call.
    this.__preparedStmtOfDeletebyStudentId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row whose intStudentId equals the argument, so if several rows share one
        // id all of them go.
        final String _query = "DELETE FROM progression_student_list where intStudentId=?";
        return _query;
      }
    };
  }

  // Inserts one row with the abort-on-conflict adapter, inside its own transaction.
  @Override
  public void insert(final ProgressionStudentList studentProgressionEntity) {
    // Throws if called from inside a suspending Room transaction, where this blocking call would
    // not be on that transaction's connection.
    __db.assertNotSuspendingTransaction();
    // The insert runs inside a transaction so that a failure part-way leaves nothing written.
    __db.beginTransaction();
    try {
      // If the row breaks a constraint, OR ABORT makes this throw; the flag below is then never
      // set and the transaction rolls back.
      __insertionAdapterOfProgressionStudentList.insert(studentProgressionEntity);
      // Marking success only after the insert returns is what lets the finally block commit;
      // without it endTransaction would roll back even a good insert.
      __db.setTransactionSuccessful();
    } finally {
      // Ends the transaction in every case: commits when marked successful, otherwise rolls back,
      // so an exception never leaves a transaction open on the database.
      __db.endTransaction();
    }
  }

  // Inserts a whole list with the replace-on-conflict adapter in one transaction, so either all
  // rows are written or none are.
  @Override
  public void insertAll(final List<ProgressionStudentList> progressionStudentLists) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter acquires its statement once and runs it for each list item in order. Example:
      // three items where the second conflicts with a stored row give three inserts, the stored
      // row replaced by the second item; an empty list writes nothing but still commits.
      __insertionAdapterOfProgressionStudentList_1.insert(progressionStudentLists);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes every row of the table in a single transaction.
  @Override
  public void deleteAllMaster() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before the transaction starts, so it must be handed back in
    // the finally block whatever happens next.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllMaster.acquire();
    __db.beginTransaction();
    try {
      // The number of deleted rows is returned by the call but not used; the method reports
      // nothing to its caller.
      _stmt.executeUpdateDelete();
      // Only reached if the delete did not throw, so a failed delete is rolled back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction; releasing returns the compiled statement for the next
      // caller, and skipping it would make each later call compile a new one.
      __preparedStmtOfDeleteAllMaster.release(_stmt);
    }
  }

  // Deletes the rows whose intStudentId equals the given id, in one transaction.
  @Override
  public void deletebyStudentId(final String studentId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletebyStudentId.acquire();
    int _argIndex = 1;
    // A null id is bound as NULL; since "intStudentId = NULL" is never true in SQL, such a call
    // deletes no rows.
    if (studentId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, studentId);
    }
    // Binding happens before the transaction; only the execution itself is inside it.
    __db.beginTransaction();
    try {
      // A matching count of zero is not an error; the call simply completes.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement keeps the last bound id until the next acquire rebinds it, so release only
      // after execution is finished.
      __preparedStmtOfDeletebyStudentId.release(_stmt);
    }
  }

  // Returns LiveData holding all rows whose intClassIdPrev equals classid, re-queried whenever
  // progression_student_list changes while the LiveData is observed.
  @Override
  public LiveData<List<ProgressionStudentList>> getToatal_ProgressionStudentByClassId(
      final String classid) {
    // Filters on intClassIdPrev, not intClassId; a row whose current class differs from its Prev
    // class is listed under the Prev value.
    final String _sql = "SELECT * FROM progression_student_list where intClassIdPrev=?";
    // A pooled query object with room for one argument; it is not released at the end of this
    // method because the LiveData reuses it on each rerun.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null classid binds NULL and the LiveData then always holds an empty list.
    if (classid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, classid);
    }
    // Watches only progression_student_list, so writes to other tables never trigger a rerun. The
    // false argument means the callable is not wrapped in a transaction; each run is a single
    // query.
    return __db.getInvalidationTracker().createLiveData(new String[]{"progression_student_list"}, false, new Callable<List<ProgressionStudentList>>() {
      @Override
      public List<ProgressionStudentList> call() throws Exception {
        // Runs on Room's query executor each time the LiveData becomes active or the table is
        // invalidated, not on the caller's thread.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name because SELECT * gives no fixed order in the code; a
          // missing column makes the lookup throw instead of reading the wrong value.
          final int _cursorIndexOfVchStudentId = CursorUtil.getColumnIndexOrThrow(_cursor, "vchStudentId");
          final int _cursorIndexOfIntStudentId = CursorUtil.getColumnIndexOrThrow(_cursor, "intStudentId");
          final int _cursorIndexOfVchAadhaar = CursorUtil.getColumnIndexOrThrow(_cursor, "vchAadhaar");
          final int _cursorIndexOfVchStudentName = CursorUtil.getColumnIndexOrThrow(_cursor, "vchStudentName");
          final int _cursorIndexOfVchFatherName = CursorUtil.getColumnIndexOrThrow(_cursor, "vchFatherName");
          final int _cursorIndexOfVchMotherName = CursorUtil.getColumnIndexOrThrow(_cursor, "vchMotherName");
          final int _cursorIndexOfVchDOB = CursorUtil.getColumnIndexOrThrow(_cursor, "vchDOB");
          final int _cursorIndexOfSelGender = CursorUtil.getColumnIndexOrThrow(_cursor, "selGender");
          final int _cursorIndexOfSelSocialCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "selSocialCategory");
          final int _cursorIndexOfSelReligion = CursorUtil.getColumnIndexOrThrow(_cursor, "selReligion");
          final int _cursorIndexOfSelMotherTongue = CursorUtil.getColumnIndexOrThrow(_cursor, "selMotherTongue");
          final int _cursorIndexOfVchMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "vchMobile");
          final int _cursorIndexOfVchEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "vchEmail");
          final int _cursorIndexOfSelPreStsClassOne = CursorUtil.getColumnIndexOrThrow(_cursor, "selPreStsClassOne");
          final int _cursorIndexOfVchHabitation = CursorUtil.getColumnIndexOrThrow(_cursor, "vchHabitation");
          final int _cursorIndexOfSelBelongtoBPL = CursorUtil.getColumnIndexOrThrow(_cursor, "selBelongtoBPL");
          final int _cursorIndexOfSelDisadvantagedGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "selDisadvantagedGroup");
          final int _cursorIndexOfSelFreeTransport = CursorUtil.getColumnIndexOrThrow(_cursor, "selFreeTransport");
          final int _cursorIndexOfSelEscortFacility = CursorUtil.getColumnIndexOrThrow(_cursor, "selEscortFacility");
          final int _cursorIndexOfSelFreeBicycle = CursorUtil.getColumnIndexOrThrow(_cursor, "selFreeBicycle");
          final int _cursorIndexOfSelFreeHostel = CursorUtil.getColumnIndexOrThrow(_cursor, "selFreeHostel");
          final int _cursorIndexOfSelSpecialTraining = CursorUtil.getColumnIndexOrThrow(_cursor, "selSpecialTraining");
          final int _cursorIndexOfSelHomeless = CursorUtil.getColumnIndexOrThrow(_cursor, "selHomeless");
          final int _cursorIndexOfIntClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "intClassId");
          final int _cursorIndexOfIntSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "intSectionId");
          final int _cursorIndexOfIntProgressionId = CursorUtil.getColumnIndexOrThrow(_cursor, "intProgressionId");
          final int _cursorIndexOfIntProgressionType = CursorUtil.getColumnIndexOrThrow(_cursor, "intProgressionType");
          final int _cursorIndexOfVchMarksLastExam = CursorUtil.getColumnIndexOrThrow(_cursor, "vchMarksLastExam");
          final int _cursorIndexOfVchAttendancePrevYear = CursorUtil.getColumnIndexOrThrow(_cursor, "vchAttendancePrevYear");
          final int _cursorIndexOfSelNoofUniform = CursorUtil.getColumnIndexOrThrow(_cursor, "selNoofUniform");
          final int _cursorIndexOfIntDisabilityId = CursorUtil.getColumnIndexOrThrow(_cursor, "intDisabilityId");
          final int _cursorIndexOfIntFacilityId = CursorUtil.getColumnIndexOrThrow(_cursor, "intFacilityId");
          final int _cursorIndexOfSelTextBookSet = CursorUtil.getColumnIndexOrThrow(_cursor, "selTextBookSet");
          final int _cursorIndexOfVchHabitationPrev = CursorUtil.getColumnIndexOrThrow(_cursor, "vchHabitationPrev");
          final int _cursorIndexOfSelFreeTransportPrev = CursorUtil.getColumnIndexOrThrow(_cursor, "selFreeTransportPrev");
          final int _cursorIndexOfSelEscortFacilityPrev = CursorUtil.getColumnIndexOrThrow(_cursor, "selEscortFacilityPrev");
          final int _cursorIndexOfSelFreeBicyclePrev = CursorUtil.getColumnIndexOrThrow(_cursor, "selFreeBicyclePrev");
          final int _cursorIndexOfSelFreeHostelPrev = CursorUtil.getColumnIndexOrThrow(_cursor, "selFreeHostelPrev");
          final int _cursorIndexOfSelSpecialTrainingPrev = CursorUtil.getColumnIndexOrThrow(_cursor, "selSpecialTrainingPrev");
          final int _cursorIndexOfSelHomelessPrev = CursorUtil.getColumnIndexOrThrow(_cursor, "selHomelessPrev");
          final int _cursorIndexOfIntClassIdPrev = CursorUtil.getColumnIndexOrThrow(_cursor, "intClassIdPrev");
          final int _cursorIndexOfIntSectionIdPrev = CursorUtil.getColumnIndexOrThrow(_cursor, "intSectionIdPrev");
          final int _cursorIndexOfVchAttendancePrevYearOLD = CursorUtil.getColumnIndexOrThrow(_cursor, "vchAttendancePrevYearOLD");
          final int _cursorIndexOfSelNoofUniformPrev = CursorUtil.getColumnIndexOrThrow(_cursor, "selNoofUniformPrev");
          final int _cursorIndexOfIntDisabilityIdPrev = CursorUtil.getColumnIndexOrThrow(_cursor, "intDisabilityIdPrev");
          final int _cursorIndexOfIntFacilityIdPrev = CursorUtil.getColumnIndexOrThrow(_cursor, "intFacilityIdPrev");
          final int _cursorIndexOfSelTextBookSetPrev = CursorUtil.getColumnIndexOrThrow(_cursor, "selTextBookSetPrev");
          final int _cursorIndexOfDtmUpdatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "dtmUpdatedOn");
          // The list is sized to the cursor's row count up front; for 40 matching rows it never
          // has to grow.
          final List<ProgressionStudentList> _result = new ArrayList<ProgressionStudentList>(_cursor.getCount());
          // moveToNext starts before the first row, so an empty result skips the loop and yields
          // an empty list, never null.
          while(_cursor.moveToNext()) {
            final ProgressionStudentList _item;
            // Each row becomes a fresh object built through the no-argument constructor and then
            // filled field by field through setters.
            _item = new ProgressionStudentList();
            final String _tmpVchStudentId;
            if (_cursor.isNull(_cursorIndexOfVchStudentId)) {
              _tmpVchStudentId = null;
            } else {
              _tmpVchStudentId = _cursor.getString(_cursorIndexOfVchStudentId);
            }
            _item.setVchStudentId(_tmpVchStudentId);
            final String _tmpIntStudentId;
            if (_cursor.isNull(_cursorIndexOfIntStudentId)) {
              _tmpIntStudentId = null;
            } else {
              _tmpIntStudentId = _cursor.getString(_cursorIndexOfIntStudentId);
            }
            _item.setIntStudentId(_tmpIntStudentId);
            final String _tmpVchAadhaar;
            if (_cursor.isNull(_cursorIndexOfVchAadhaar)) {
              _tmpVchAadhaar = null;
            } else {
              _tmpVchAadhaar = _cursor.getString(_cursorIndexOfVchAadhaar);
            }
            _item.setVchAadhaar(_tmpVchAadhaar);
            final String _tmpVchStudentName;
            if (_cursor.isNull(_cursorIndexOfVchStudentName)) {
              _tmpVchStudentName = null;
            } else {
              _tmpVchStudentName = _cursor.getString(_cursorIndexOfVchStudentName);
            }
            _item.setVchStudentName(_tmpVchStudentName);
            final String _tmpVchFatherName;
            if (_cursor.isNull(_cursorIndexOfVchFatherName)) {
              _tmpVchFatherName = null;
            } else {
              _tmpVchFatherName = _cursor.getString(_cursorIndexOfVchFatherName);
            }
            _item.setVchFatherName(_tmpVchFatherName);
            final String _tmpVchMotherName;
            if (_cursor.isNull(_cursorIndexOfVchMotherName)) {
              _tmpVchMotherName = null;
            } else {
              _tmpVchMotherName = _cursor.getString(_cursorIndexOfVchMotherName);
            }
            _item.setVchMotherName(_tmpVchMotherName);
            final String _tmpVchDOB;
            if (_cursor.isNull(_cursorIndexOfVchDOB)) {
              _tmpVchDOB = null;
            } else {
              _tmpVchDOB = _cursor.getString(_cursorIndexOfVchDOB);
            }
            _item.setVchDOB(_tmpVchDOB);
            final String _tmpSelGender;
            if (_cursor.isNull(_cursorIndexOfSelGender)) {
              _tmpSelGender = null;
            } else {
              _tmpSelGender = _cursor.getString(_cursorIndexOfSelGender);
            }
            _item.setSelGender(_tmpSelGender);
            final String _tmpSelSocialCategory;
            if (_cursor.isNull(_cursorIndexOfSelSocialCategory)) {
              _tmpSelSocialCategory = null;
            } else {
              _tmpSelSocialCategory = _cursor.getString(_cursorIndexOfSelSocialCategory);
            }
            _item.setSelSocialCategory(_tmpSelSocialCategory);
            final String _tmpSelReligion;
            if (_cursor.isNull(_cursorIndexOfSelReligion)) {
              _tmpSelReligion = null;
            } else {
              _tmpSelReligion = _cursor.getString(_cursorIndexOfSelReligion);
            }
            _item.setSelReligion(_tmpSelReligion);
            final String _tmpSelMotherTongue;
            if (_cursor.isNull(_cursorIndexOfSelMotherTongue)) {
              _tmpSelMotherTongue = null;
            } else {
              _tmpSelMotherTongue = _cursor.getString(_cursorIndexOfSelMotherTongue);
            }
            _item.setSelMotherTongue(_tmpSelMotherTongue);
            final String _tmpVchMobile;
            if (_cursor.isNull(_cursorIndexOfVchMobile)) {
              _tmpVchMobile = null;
            } else {
              _tmpVchMobile = _cursor.getString(_cursorIndexOfVchMobile);
            }
            _item.setVchMobile(_tmpVchMobile);
            final String _tmpVchEmail;
            if (_cursor.isNull(_cursorIndexOfVchEmail)) {
              _tmpVchEmail = null;
            } else {
              _tmpVchEmail = _cursor.getString(_cursorIndexOfVchEmail);
            }
            _item.setVchEmail(_tmpVchEmail);
            final String _tmpSelPreStsClassOne;
            if (_cursor.isNull(_cursorIndexOfSelPreStsClassOne)) {
              _tmpSelPreStsClassOne = null;
            } else {
              _tmpSelPreStsClassOne = _cursor.getString(_cursorIndexOfSelPreStsClassOne);
            }
            _item.setSelPreStsClassOne(_tmpSelPreStsClassOne);
            final String _tmpVchHabitation;
            if (_cursor.isNull(_cursorIndexOfVchHabitation)) {
              _tmpVchHabitation = null;
            } else {
              _tmpVchHabitation = _cursor.getString(_cursorIndexOfVchHabitation);
            }
            _item.setVchHabitation(_tmpVchHabitation);
            final String _tmpSelBelongtoBPL;
            if (_cursor.isNull(_cursorIndexOfSelBelongtoBPL)) {
              _tmpSelBelongtoBPL = null;
            } else {
              _tmpSelBelongtoBPL = _cursor.getString(_cursorIndexOfSelBelongtoBPL);
            }
            _item.setSelBelongtoBPL(_tmpSelBelongtoBPL);
            final String _tmpSelDisadvantagedGroup;
            if (_cursor.isNull(_cursorIndexOfSelDisadvantagedGroup)) {
              _tmpSelDisadvantagedGroup = null;
            } else {
              _tmpSelDisadvantagedGroup = _cursor.getString(_cursorIndexOfSelDisadvantagedGroup);
            }
            _item.setSelDisadvantagedGroup(_tmpSelDisadvantagedGroup);
            final String _tmpSelFreeTransport;
            if (_cursor.isNull(_cursorIndexOfSelFreeTransport)) {
              _tmpSelFreeTransport = null;
            } else {
              _tmpSelFreeTransport = _cursor.getString(_cursorIndexOfSelFreeTransport);
            }
            _item.setSelFreeTransport(_tmpSelFreeTransport);
            final String _tmpSelEscortFacility;
            if (_cursor.isNull(_cursorIndexOfSelEscortFacility)) {
              _tmpSelEscortFacility = null;
            } else {
              _tmpSelEscortFacility = _cursor.getString(_cursorIndexOfSelEscortFacility);
            }
            _item.setSelEscortFacility(_tmpSelEscortFacility);
            final String _tmpSelFreeBicycle;
            if (_cursor.isNull(_cursorIndexOfSelFreeBicycle)) {
              _tmpSelFreeBicycle = null;
            } else {
              _tmpSelFreeBicycle = _cursor.getString(_cursorIndexOfSelFreeBicycle);
            }
            _item.setSelFreeBicycle(_tmpSelFreeBicycle);
            final String _tmpSelFreeHostel;
            if (_cursor.isNull(_cursorIndexOfSelFreeHostel)) {
              _tmpSelFreeHostel = null;
            } else {
              _tmpSelFreeHostel = _cursor.getString(_cursorIndexOfSelFreeHostel);
            }
            _item.setSelFreeHostel(_tmpSelFreeHostel);
            final String _tmpSelSpecialTraining;
            if (_cursor.isNull(_cursorIndexOfSelSpecialTraining)) {
              _tmpSelSpecialTraining = null;
            } else {
              _tmpSelSpecialTraining = _cursor.getString(_cursorIndexOfSelSpecialTraining);
            }
            _item.setSelSpecialTraining(_tmpSelSpecialTraining);
            final String _tmpSelHomeless;
            if (_cursor.isNull(_cursorIndexOfSelHomeless)) {
              _tmpSelHomeless = null;
            } else {
              _tmpSelHomeless = _cursor.getString(_cursorIndexOfSelHomeless);
            }
            _item.setSelHomeless(_tmpSelHomeless);
            final String _tmpIntClassId;
            if (_cursor.isNull(_cursorIndexOfIntClassId)) {
              _tmpIntClassId = null;
            } else {
              _tmpIntClassId = _cursor.getString(_cursorIndexOfIntClassId);
            }
            _item.setIntClassId(_tmpIntClassId);
            final String _tmpIntSectionId;
            if (_cursor.isNull(_cursorIndexOfIntSectionId)) {
              _tmpIntSectionId = null;
            } else {
              _tmpIntSectionId = _cursor.getString(_cursorIndexOfIntSectionId);
            }
            _item.setIntSectionId(_tmpIntSectionId);
            final String _tmpIntProgressionId;
            if (_cursor.isNull(_cursorIndexOfIntProgressionId)) {
              _tmpIntProgressionId = null;
            } else {
              _tmpIntProgressionId = _cursor.getString(_cursorIndexOfIntProgressionId);
            }
            _item.setIntProgressionId(_tmpIntProgressionId);
            final String _tmpIntProgressionType;
            if (_cursor.isNull(_cursorIndexOfIntProgressionType)) {
              _tmpIntProgressionType = null;
            } else {
              _tmpIntProgressionType = _cursor.getString(_cursorIndexOfIntProgressionType);
            }
            _item.setIntProgressionType(_tmpIntProgressionType);
            final String _tmpVchMarksLastExam;
            if (_cursor.isNull(_cursorIndexOfVchMarksLastExam)) {
              _tmpVchMarksLastExam = null;
            } else {
              _tmpVchMarksLastExam = _cursor.getString(_cursorIndexOfVchMarksLastExam);
            }
            _item.setVchMarksLastExam(_tmpVchMarksLastExam);
            final String _tmpVchAttendancePrevYear;
            if (_cursor.isNull(_cursorIndexOfVchAttendancePrevYear)) {
              _tmpVchAttendancePrevYear = null;
            } else {
              _tmpVchAttendancePrevYear = _cursor.getString(_cursorIndexOfVchAttendancePrevYear);
            }
            _item.setVchAttendancePrevYear(_tmpVchAttendancePrevYear);
            final String _tmpSelNoofUniform;
            if (_cursor.isNull(_cursorIndexOfSelNoofUniform)) {
              _tmpSelNoofUniform = null;
            } else {
              _tmpSelNoofUniform = _cursor.getString(_cursorIndexOfSelNoofUniform);
            }
            _item.setSelNoofUniform(_tmpSelNoofUniform);
            final String _tmpIntDisabilityId;
            if (_cursor.isNull(_cursorIndexOfIntDisabilityId)) {
              _tmpIntDisabilityId = null;
            } else {
              _tmpIntDisabilityId = _cursor.getString(_cursorIndexOfIntDisabilityId);
            }
            _item.setIntDisabilityId(_tmpIntDisabilityId);
            final String _tmpIntFacilityId;
            if (_cursor.isNull(_cursorIndexOfIntFacilityId)) {
              _tmpIntFacilityId = null;
            } else {
              _tmpIntFacilityId = _cursor.getString(_cursorIndexOfIntFacilityId);
            }
            _item.setIntFacilityId(_tmpIntFacilityId);
            final String _tmpSelTextBookSet;
            if (_cursor.isNull(_cursorIndexOfSelTextBookSet)) {
              _tmpSelTextBookSet = null;
            } else {
              _tmpSelTextBookSet = _cursor.getString(_cursorIndexOfSelTextBookSet);
            }
            _item.setSelTextBookSet(_tmpSelTextBookSet);
            final String _tmpVchHabitationPrev;
            if (_cursor.isNull(_cursorIndexOfVchHabitationPrev)) {
              _tmpVchHabitationPrev = null;
            } else {
              _tmpVchHabitationPrev = _cursor.getString(_cursorIndexOfVchHabitationPrev);
            }
            _item.setVchHabitationPrev(_tmpVchHabitationPrev);
            final String _tmpSelFreeTransportPrev;
            if (_cursor.isNull(_cursorIndexOfSelFreeTransportPrev)) {
              _tmpSelFreeTransportPrev = null;
            } else {
              _tmpSelFreeTransportPrev = _cursor.getString(_cursorIndexOfSelFreeTransportPrev);
            }
            _item.setSelFreeTransportPrev(_tmpSelFreeTransportPrev);
            final String _tmpSelEscortFacilityPrev;
            if (_cursor.isNull(_cursorIndexOfSelEscortFacilityPrev)) {
              _tmpSelEscortFacilityPrev = null;
            } else {
              _tmpSelEscortFacilityPrev = _cursor.getString(_cursorIndexOfSelEscortFacilityPrev);
            }
            _item.setSelEscortFacilityPrev(_tmpSelEscortFacilityPrev);
            final String _tmpSelFreeBicyclePrev;
            if (_cursor.isNull(_cursorIndexOfSelFreeBicyclePrev)) {
              _tmpSelFreeBicyclePrev = null;
            } else {
              _tmpSelFreeBicyclePrev = _cursor.getString(_cursorIndexOfSelFreeBicyclePrev);
            }
            _item.setSelFreeBicyclePrev(_tmpSelFreeBicyclePrev);
            final String _tmpSelFreeHostelPrev;
            if (_cursor.isNull(_cursorIndexOfSelFreeHostelPrev)) {
              _tmpSelFreeHostelPrev = null;
            } else {
              _tmpSelFreeHostelPrev = _cursor.getString(_cursorIndexOfSelFreeHostelPrev);
            }
            _item.setSelFreeHostelPrev(_tmpSelFreeHostelPrev);
            final String _tmpSelSpecialTrainingPrev;
            if (_cursor.isNull(_cursorIndexOfSelSpecialTrainingPrev)) {
              _tmpSelSpecialTrainingPrev = null;
            } else {
              _tmpSelSpecialTrainingPrev = _cursor.getString(_cursorIndexOfSelSpecialTrainingPrev);
            }
            _item.setSelSpecialTrainingPrev(_tmpSelSpecialTrainingPrev);
            final String _tmpSelHomelessPrev;
            if (_cursor.isNull(_cursorIndexOfSelHomelessPrev)) {
              _tmpSelHomelessPrev = null;
            } else {
              _tmpSelHomelessPrev = _cursor.getString(_cursorIndexOfSelHomelessPrev);
            }
            _item.setSelHomelessPrev(_tmpSelHomelessPrev);
            final String _tmpIntClassIdPrev;
            if (_cursor.isNull(_cursorIndexOfIntClassIdPrev)) {
              _tmpIntClassIdPrev = null;
            } else {
              _tmpIntClassIdPrev = _cursor.getString(_cursorIndexOfIntClassIdPrev);
            }
            // The Prev class id read back here is the same value this query filtered on, so it
            // equals classid for every item.
            _item.setIntClassIdPrev(_tmpIntClassIdPrev);
            final String _tmpIntSectionIdPrev;
            if (_cursor.isNull(_cursorIndexOfIntSectionIdPrev)) {
              _tmpIntSectionIdPrev = null;
            } else {
              _tmpIntSectionIdPrev = _cursor.getString(_cursorIndexOfIntSectionIdPrev);
            }
            _item.setIntSectionIdPrev(_tmpIntSectionIdPrev);
            final String _tmpVchAttendancePrevYearOLD;
            if (_cursor.isNull(_cursorIndexOfVchAttendancePrevYearOLD)) {
              _tmpVchAttendancePrevYearOLD = null;
            } else {
              _tmpVchAttendancePrevYearOLD = _cursor.getString(_cursorIndexOfVchAttendancePrevYearOLD);
            }
            _item.setVchAttendancePrevYearOLD(_tmpVchAttendancePrevYearOLD);
            final String _tmpSelNoofUniformPrev;
            if (_cursor.isNull(_cursorIndexOfSelNoofUniformPrev)) {
              _tmpSelNoofUniformPrev = null;
            } else {
              _tmpSelNoofUniformPrev = _cursor.getString(_cursorIndexOfSelNoofUniformPrev);
            }
            _item.setSelNoofUniformPrev(_tmpSelNoofUniformPrev);
            final String _tmpIntDisabilityIdPrev;
            if (_cursor.isNull(_cursorIndexOfIntDisabilityIdPrev)) {
              _tmpIntDisabilityIdPrev = null;
            } else {
              _tmpIntDisabilityIdPrev = _cursor.getString(_cursorIndexOfIntDisabilityIdPrev);
            }
            _item.setIntDisabilityIdPrev(_tmpIntDisabilityIdPrev);
            final String _tmpIntFacilityIdPrev;
            if (_cursor.isNull(_cursorIndexOfIntFacilityIdPrev)) {
              _tmpIntFacilityIdPrev = null;
            } else {
              _tmpIntFacilityIdPrev = _cursor.getString(_cursorIndexOfIntFacilityIdPrev);
            }
            _item.setIntFacilityIdPrev(_tmpIntFacilityIdPrev);
            final String _tmpSelTextBookSetPrev;
            if (_cursor.isNull(_cursorIndexOfSelTextBookSetPrev)) {
              _tmpSelTextBookSetPrev = null;
            } else {
              _tmpSelTextBookSetPrev = _cursor.getString(_cursorIndexOfSelTextBookSetPrev);
            }
            _item.setSelTextBookSetPrev(_tmpSelTextBookSetPrev);
            final String _tmpDtmUpdatedOn;
            if (_cursor.isNull(_cursorIndexOfDtmUpdatedOn)) {
              _tmpDtmUpdatedOn = null;
            } else {
              _tmpDtmUpdatedOn = _cursor.getString(_cursorIndexOfDtmUpdatedOn);
            }
            _item.setDtmUpdatedOn(_tmpDtmUpdatedOn);
            // Items are appended in cursor order; with no ORDER BY in the SQL that order is
            // whatever SQLite returns.
            _result.add(_item);
          }
          // The list is a new object on every rerun; observers get a fresh list each time, not an
          // update of the old one.
          return _result;
        } finally {
          // Only the cursor is closed; the query object stays bound for the next rerun.
          _cursor.close();
        }
      }

      // The pooled query object goes back to Room's pool only when this callable is
      // garbage-collected, which is why release is not called in call.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Runs the same query as getToatal_ProgressionStudentByClassId, but once, on the calling thread,
  // returning a plain list instead of LiveData.
  @Override
  public List<ProgressionStudentList> getToatal_AttendanceStudentByClassId(final String classid) {
    // Same filter on intClassIdPrev with one placeholder.
    final String _sql = "SELECT * FROM progression_student_list where intClassIdPrev=?";
    // Acquired here and released in the finally block at the end of this method, because the query
    // runs only once.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null classid binds NULL and produces an empty list.
    if (classid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, classid);
    }
    // Guards against calling this blocking read from inside a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    // Unless the database allows main-thread queries, Room refuses to run this on the main thread,
    // so callers must use a background thread.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Name lookups give each column's position in the SELECT * result; the positions are then
      // reused for every row.
      final int _cursorIndexOfVchStudentId = CursorUtil.getColumnIndexOrThrow(_cursor, "vchStudentId");
      final int _cursorIndexOfIntStudentId = CursorUtil.getColumnIndexOrThrow(_cursor, "intStudentId");
      final int _cursorIndexOfVchAadhaar = CursorUtil.getColumnIndexOrThrow(_cursor, "vchAadhaar");
      final int _cursorIndexOfVchStudentName = CursorUtil.getColumnIndexOrThrow(_cursor, "vchStudentName");
      final int _cursorIndexOfVchFatherName = CursorUtil.getColumnIndexOrThrow(_cursor, "vchFatherName");
      final int _cursorIndexOfVchMotherName = CursorUtil.getColumnIndexOrThrow(_cursor, "vchMotherName");
      final int _cursorIndexOfVchDOB = CursorUtil.getColumnIndexOrThrow(_cursor, "vchDOB");
      final int _cursorIndexOfSelGender = CursorUtil.getColumnIndexOrThrow(_cursor, "selGender");
      final int _cursorIndexOfSelSocialCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "selSocialCategory");
      final int _cursorIndexOfSelReligion = CursorUtil.getColumnIndexOrThrow(_cursor, "selReligion");
      final int _cursorIndexOfSelMotherTongue = CursorUtil.getColumnIndexOrThrow(_cursor, "selMotherTongue");
      final int _cursorIndexOfVchMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "vchMobile");
      final int _cursorIndexOfVchEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "vchEmail");
      final int _cursorIndexOfSelPreStsClassOne = CursorUtil.getColumnIndexOrThrow(_cursor, "selPreStsClassOne");
      final int _cursorIndexOfVchHabitation = CursorUtil.getColumnIndexOrThrow(_cursor, "vchHabitation");
      final int _cursorIndexOfSelBelongtoBPL = CursorUtil.getColumnIndexOrThrow(_cursor, "selBelongtoBPL");
      final int _cursorIndexOfSelDisadvantagedGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "selDisadvantagedGroup");
      final int _cursorIndexOfSelFreeTransport = CursorUtil.getColumnIndexOrThrow(_cursor, "selFreeTransport");
      final int _cursorIndexOfSelEscortFacility = CursorUtil.getColumnIndexOrThrow(_cursor, "selEscortFacility");
      final int _cursorIndexOfSelFreeBicycle = CursorUtil.getColumnIndexOrThrow(_cursor, "selFreeBicycle");
      final int _cursorIndexOfSelFreeHostel = CursorUtil.getColumnIndexOrThrow(_cursor, "selFreeHostel");
      final int _cursorIndexOfSelSpecialTraining = CursorUtil.getColumnIndexOrThrow(_cursor, "selSpecialTraining");
      final int _cursorIndexOfSelHomeless = CursorUtil.getColumnIndexOrThrow(_cursor, "selHomeless");
      final int _cursorIndexOfIntClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "intClassId");
      final int _cursorIndexOfIntSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "intSectionId");
      final int _cursorIndexOfIntProgressionId = CursorUtil.getColumnIndexOrThrow(_cursor, "intProgressionId");
      final int _cursorIndexOfIntProgressionType = CursorUtil.getColumnIndexOrThrow(_cursor, "intProgressionType");
      final int _cursorIndexOfVchMarksLastExam = CursorUtil.getColumnIndexOrThrow(_cursor, "vchMarksLastExam");
      final int _cursorIndexOfVchAttendancePrevYear = CursorUtil.getColumnIndexOrThrow(_cursor, "vchAttendancePrevYear");
      final int _cursorIndexOfSelNoofUniform = CursorUtil.getColumnIndexOrThrow(_cursor, "selNoofUniform");
      final int _cursorIndexOfIntDisabilityId = CursorUtil.getColumnIndexOrThrow(_cursor, "intDisabilityId");
      final int _cursorIndexOfIntFacilityId = CursorUtil.getColumnIndexOrThrow(_cursor, "intFacilityId");
      final int _cursorIndexOfSelTextBookSet = CursorUtil.getColumnIndexOrThrow(_cursor, "selTextBookSet");
      final int _cursorIndexOfVchHabitationPrev = CursorUtil.getColumnIndexOrThrow(_cursor, "vchHabitationPrev");
      final int _cursorIndexOfSelFreeTransportPrev = CursorUtil.getColumnIndexOrThrow(_cursor, "selFreeTransportPrev");
      final int _cursorIndexOfSelEscortFacilityPrev = CursorUtil.getColumnIndexOrThrow(_cursor, "selEscortFacilityPrev");
      final int _cursorIndexOfSelFreeBicyclePrev = CursorUtil.getColumnIndexOrThrow(_cursor, "selFreeBicyclePrev");
      final int _cursorIndexOfSelFreeHostelPrev = CursorUtil.getColumnIndexOrThrow(_cursor, "selFreeHostelPrev");
      final int _cursorIndexOfSelSpecialTrainingPrev = CursorUtil.getColumnIndexOrThrow(_cursor, "selSpecialTrainingPrev");
      final int _cursorIndexOfSelHomelessPrev = CursorUtil.getColumnIndexOrThrow(_cursor, "selHomelessPrev");
      final int _cursorIndexOfIntClassIdPrev = CursorUtil.getColumnIndexOrThrow(_cursor, "intClassIdPrev");
      final int _cursorIndexOfIntSectionIdPrev = CursorUtil.getColumnIndexOrThrow(_cursor, "intSectionIdPrev");
      final int _cursorIndexOfVchAttendancePrevYearOLD = CursorUtil.getColumnIndexOrThrow(_cursor, "vchAttendancePrevYearOLD");
      final int _cursorIndexOfSelNoofUniformPrev = CursorUtil.getColumnIndexOrThrow(_cursor, "selNoofUniformPrev");
      final int _cursorIndexOfIntDisabilityIdPrev = CursorUtil.getColumnIndexOrThrow(_cursor, "intDisabilityIdPrev");
      final int _cursorIndexOfIntFacilityIdPrev = CursorUtil.getColumnIndexOrThrow(_cursor, "intFacilityIdPrev");
      final int _cursorIndexOfSelTextBookSetPrev = CursorUtil.getColumnIndexOrThrow(_cursor, "selTextBookSetPrev");
      final int _cursorIndexOfDtmUpdatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "dtmUpdatedOn");
      // Capacity set from the row count, so building the list does not resize it.
      final List<ProgressionStudentList> _result = new ArrayList<ProgressionStudentList>(_cursor.getCount());
      // One ProgressionStudentList per matching row; no rows gives an empty list.
      while(_cursor.moveToNext()) {
        final ProgressionStudentList _item;
        _item = new ProgressionStudentList();
        final String _tmpVchStudentId;
        if (_cursor.isNull(_cursorIndexOfVchStudentId)) {
          _tmpVchStudentId = null;
        } else {
          _tmpVchStudentId = _cursor.getString(_cursorIndexOfVchStudentId);
        }
        _item.setVchStudentId(_tmpVchStudentId);
        final String _tmpIntStudentId;
        if (_cursor.isNull(_cursorIndexOfIntStudentId)) {
          _tmpIntStudentId = null;
        } else {
          _tmpIntStudentId = _cursor.getString(_cursorIndexOfIntStudentId);
        }
        _item.setIntStudentId(_tmpIntStudentId);
        final String _tmpVchAadhaar;
        if (_cursor.isNull(_cursorIndexOfVchAadhaar)) {
          _tmpVchAadhaar = null;
        } else {
          _tmpVchAadhaar = _cursor.getString(_cursorIndexOfVchAadhaar);
        }
        _item.setVchAadhaar(_tmpVchAadhaar);
        final String _tmpVchStudentName;
        if (_cursor.isNull(_cursorIndexOfVchStudentName)) {
          _tmpVchStudentName = null;
        } else {
          _tmpVchStudentName = _cursor.getString(_cursorIndexOfVchStudentName);
        }
        _item.setVchStudentName(_tmpVchStudentName);
        final String _tmpVchFatherName;
        if (_cursor.isNull(_cursorIndexOfVchFatherName)) {
          _tmpVchFatherName = null;
        } else {
          _tmpVchFatherName = _cursor.getString(_cursorIndexOfVchFatherName);
        }
        _item.setVchFatherName(_tmpVchFatherName);
        final String _tmpVchMotherName;
        if (_cursor.isNull(_cursorIndexOfVchMotherName)) {
          _tmpVchMotherName = null;
        } else {
          _tmpVchMotherName = _cursor.getString(_cursorIndexOfVchMotherName);
        }
        _item.setVchMotherName(_tmpVchMotherName);
        final String _tmpVchDOB;
        if (_cursor.isNull(_cursorIndexOfVchDOB)) {
          _tmpVchDOB = null;
        } else {
          _tmpVchDOB = _cursor.getString(_cursorIndexOfVchDOB);
        }
        _item.setVchDOB(_tmpVchDOB);
        final String _tmpSelGender;
        if (_cursor.isNull(_cursorIndexOfSelGender)) {
          _tmpSelGender = null;
        } else {
          _tmpSelGender = _cursor.getString(_cursorIndexOfSelGender);
        }
        _item.setSelGender(_tmpSelGender);
        final String _tmpSelSocialCategory;
        if (_cursor.isNull(_cursorIndexOfSelSocialCategory)) {
          _tmpSelSocialCategory = null;
        } else {
          _tmpSelSocialCategory = _cursor.getString(_cursorIndexOfSelSocialCategory);
        }
        _item.setSelSocialCategory(_tmpSelSocialCategory);
        final String _tmpSelReligion;
        if (_cursor.isNull(_cursorIndexOfSelReligion)) {
          _tmpSelReligion = null;
        } else {
          _tmpSelReligion = _cursor.getString(_cursorIndexOfSelReligion);
        }
        _item.setSelReligion(_tmpSelReligion);
        final String _tmpSelMotherTongue;
        if (_cursor.isNull(_cursorIndexOfSelMotherTongue)) {
          _tmpSelMotherTongue = null;
        } else {
          _tmpSelMotherTongue = _cursor.getString(_cursorIndexOfSelMotherTongue);
        }
        _item.setSelMotherTongue(_tmpSelMotherTongue);
        final String _tmpVchMobile;
        if (_cursor.isNull(_cursorIndexOfVchMobile)) {
          _tmpVchMobile = null;
        } else {
          _tmpVchMobile = _cursor.getString(_cursorIndexOfVchMobile);
        }
        _item.setVchMobile(_tmpVchMobile);
        final String _tmpVchEmail;
        if (_cursor.isNull(_cursorIndexOfVchEmail)) {
          _tmpVchEmail = null;
        } else {
          _tmpVchEmail = _cursor.getString(_cursorIndexOfVchEmail);
        }
        _item.setVchEmail(_tmpVchEmail);
        final String _tmpSelPreStsClassOne;
        if (_cursor.isNull(_cursorIndexOfSelPreStsClassOne)) {
          _tmpSelPreStsClassOne = null;
        } else {
          _tmpSelPreStsClassOne = _cursor.getString(_cursorIndexOfSelPreStsClassOne);
        }
        _item.setSelPreStsClassOne(_tmpSelPreStsClassOne);
        final String _tmpVchHabitation;
        if (_cursor.isNull(_cursorIndexOfVchHabitation)) {
          _tmpVchHabitation = null;
        } else {
          _tmpVchHabitation = _cursor.getString(_cursorIndexOfVchHabitation);
        }
        _item.setVchHabitation(_tmpVchHabitation);
        final String _tmpSelBelongtoBPL;
        if (_cursor.isNull(_cursorIndexOfSelBelongtoBPL)) {
          _tmpSelBelongtoBPL = null;
        } else {
          _tmpSelBelongtoBPL = _cursor.getString(_cursorIndexOfSelBelongtoBPL);
        }
        _item.setSelBelongtoBPL(_tmpSelBelongtoBPL);
        final String _tmpSelDisadvantagedGroup;
        if (_cursor.isNull(_cursorIndexOfSelDisadvantagedGroup)) {
          _tmpSelDisadvantagedGroup = null;
        } else {
          _tmpSelDisadvantagedGroup = _cursor.getString(_cursorIndexOfSelDisadvantagedGroup);
        }
        _item.setSelDisadvantagedGroup(_tmpSelDisadvantagedGroup);
        final String _tmpSelFreeTransport;
        if (_cursor.isNull(_cursorIndexOfSelFreeTransport)) {
          _tmpSelFreeTransport = null;
        } else {
          _tmpSelFreeTransport = _cursor.getString(_cursorIndexOfSelFreeTransport);
        }
        _item.setSelFreeTransport(_tmpSelFreeTransport);
        final String _tmpSelEscortFacility;
        if (_cursor.isNull(_cursorIndexOfSelEscortFacility)) {
          _tmpSelEscortFacility = null;
        } else {
          _tmpSelEscortFacility = _cursor.getString(_cursorIndexOfSelEscortFacility);
        }
        _item.setSelEscortFacility(_tmpSelEscortFacility);
        final String _tmpSelFreeBicycle;
        if (_cursor.isNull(_cursorIndexOfSelFreeBicycle)) {
          _tmpSelFreeBicycle = null;
        } else {
          _tmpSelFreeBicycle = _cursor.getString(_cursorIndexOfSelFreeBicycle);
        }
        _item.setSelFreeBicycle(_tmpSelFreeBicycle);
        final String _tmpSelFreeHostel;
        if (_cursor.isNull(_cursorIndexOfSelFreeHostel)) {
          _tmpSelFreeHostel = null;
        } else {
          _tmpSelFreeHostel = _cursor.getString(_cursorIndexOfSelFreeHostel);
        }
        _item.setSelFreeHostel(_tmpSelFreeHostel);
        final String _tmpSelSpecialTraining;
        if (_cursor.isNull(_cursorIndexOfSelSpecialTraining)) {
          _tmpSelSpecialTraining = null;
        } else {
          _tmpSelSpecialTraining = _cursor.getString(_cursorIndexOfSelSpecialTraining);
        }
        _item.setSelSpecialTraining(_tmpSelSpecialTraining);
        final String _tmpSelHomeless;
        if (_cursor.isNull(_cursorIndexOfSelHomeless)) {
          _tmpSelHomeless = null;
        } else {
          _tmpSelHomeless = _cursor.getString(_cursorIndexOfSelHomeless);
        }
        _item.setSelHomeless(_tmpSelHomeless);
        final String _tmpIntClassId;
        if (_cursor.isNull(_cursorIndexOfIntClassId)) {
          _tmpIntClassId = null;
        } else {
          _tmpIntClassId = _cursor.getString(_cursorIndexOfIntClassId);
        }
        _item.setIntClassId(_tmpIntClassId);
        final String _tmpIntSectionId;
        if (_cursor.isNull(_cursorIndexOfIntSectionId)) {
          _tmpIntSectionId = null;
        } else {
          _tmpIntSectionId = _cursor.getString(_cursorIndexOfIntSectionId);
        }
        _item.setIntSectionId(_tmpIntSectionId);
        final String _tmpIntProgressionId;
        if (_cursor.isNull(_cursorIndexOfIntProgressionId)) {
          _tmpIntProgressionId = null;
        } else {
          _tmpIntProgressionId = _cursor.getString(_cursorIndexOfIntProgressionId);
        }
        _item.setIntProgressionId(_tmpIntProgressionId);
        final String _tmpIntProgressionType;
        if (_cursor.isNull(_cursorIndexOfIntProgressionType)) {
          _tmpIntProgressionType = null;
        } else {
          _tmpIntProgressionType = _cursor.getString(_cursorIndexOfIntProgressionType);
        }
        _item.setIntProgressionType(_tmpIntProgressionType);
        final String _tmpVchMarksLastExam;
        if (_cursor.isNull(_cursorIndexOfVchMarksLastExam)) {
          _tmpVchMarksLastExam = null;
        } else {
          _tmpVchMarksLastExam = _cursor.getString(_cursorIndexOfVchMarksLastExam);
        }
        _item.setVchMarksLastExam(_tmpVchMarksLastExam);
        final String _tmpVchAttendancePrevYear;
        if (_cursor.isNull(_cursorIndexOfVchAttendancePrevYear)) {
          _tmpVchAttendancePrevYear = null;
        } else {
          _tmpVchAttendancePrevYear = _cursor.getString(_cursorIndexOfVchAttendancePrevYear);
        }
        _item.setVchAttendancePrevYear(_tmpVchAttendancePrevYear);
        final String _tmpSelNoofUniform;
        if (_cursor.isNull(_cursorIndexOfSelNoofUniform)) {
          _tmpSelNoofUniform = null;
        } else {
          _tmpSelNoofUniform = _cursor.getString(_cursorIndexOfSelNoofUniform);
        }
        _item.setSelNoofUniform(_tmpSelNoofUniform);
        final String _tmpIntDisabilityId;
        if (_cursor.isNull(_cursorIndexOfIntDisabilityId)) {
          _tmpIntDisabilityId = null;
        } else {
          _tmpIntDisabilityId = _cursor.getString(_cursorIndexOfIntDisabilityId);
        }
        _item.setIntDisabilityId(_tmpIntDisabilityId);
        final String _tmpIntFacilityId;
        if (_cursor.isNull(_cursorIndexOfIntFacilityId)) {
          _tmpIntFacilityId = null;
        } else {
          _tmpIntFacilityId = _cursor.getString(_cursorIndexOfIntFacilityId);
        }
        _item.setIntFacilityId(_tmpIntFacilityId);
        final String _tmpSelTextBookSet;
        if (_cursor.isNull(_cursorIndexOfSelTextBookSet)) {
          _tmpSelTextBookSet = null;
        } else {
          _tmpSelTextBookSet = _cursor.getString(_cursorIndexOfSelTextBookSet);
        }
        _item.setSelTextBookSet(_tmpSelTextBookSet);
        final String _tmpVchHabitationPrev;
        if (_cursor.isNull(_cursorIndexOfVchHabitationPrev)) {
          _tmpVchHabitationPrev = null;
        } else {
          _tmpVchHabitationPrev = _cursor.getString(_cursorIndexOfVchHabitationPrev);
        }
        _item.setVchHabitationPrev(_tmpVchHabitationPrev);
        final String _tmpSelFreeTransportPrev;
        if (_cursor.isNull(_cursorIndexOfSelFreeTransportPrev)) {
          _tmpSelFreeTransportPrev = null;
        } else {
          _tmpSelFreeTransportPrev = _cursor.getString(_cursorIndexOfSelFreeTransportPrev);
        }
        _item.setSelFreeTransportPrev(_tmpSelFreeTransportPrev);
        final String _tmpSelEscortFacilityPrev;
        if (_cursor.isNull(_cursorIndexOfSelEscortFacilityPrev)) {
          _tmpSelEscortFacilityPrev = null;
        } else {
          _tmpSelEscortFacilityPrev = _cursor.getString(_cursorIndexOfSelEscortFacilityPrev);
        }
        _item.setSelEscortFacilityPrev(_tmpSelEscortFacilityPrev);
        final String _tmpSelFreeBicyclePrev;
        if (_cursor.isNull(_cursorIndexOfSelFreeBicyclePrev)) {
          _tmpSelFreeBicyclePrev = null;
        } else {
          _tmpSelFreeBicyclePrev = _cursor.getString(_cursorIndexOfSelFreeBicyclePrev);
        }
        _item.setSelFreeBicyclePrev(_tmpSelFreeBicyclePrev);
        final String _tmpSelFreeHostelPrev;
        if (_cursor.isNull(_cursorIndexOfSelFreeHostelPrev)) {
          _tmpSelFreeHostelPrev = null;
        } else {
          _tmpSelFreeHostelPrev = _cursor.getString(_cursorIndexOfSelFreeHostelPrev);
        }
        _item.setSelFreeHostelPrev(_tmpSelFreeHostelPrev);
        final String _tmpSelSpecialTrainingPrev;
        if (_cursor.isNull(_cursorIndexOfSelSpecialTrainingPrev)) {
          _tmpSelSpecialTrainingPrev = null;
        } else {
          _tmpSelSpecialTrainingPrev = _cursor.getString(_cursorIndexOfSelSpecialTrainingPrev);
        }
        _item.setSelSpecialTrainingPrev(_tmpSelSpecialTrainingPrev);
        final String _tmpSelHomelessPrev;
        if (_cursor.isNull(_cursorIndexOfSelHomelessPrev)) {
          _tmpSelHomelessPrev = null;
        } else {
          _tmpSelHomelessPrev = _cursor.getString(_cursorIndexOfSelHomelessPrev);
        }
        _item.setSelHomelessPrev(_tmpSelHomelessPrev);
        final String _tmpIntClassIdPrev;
        if (_cursor.isNull(_cursorIndexOfIntClassIdPrev)) {
          _tmpIntClassIdPrev = null;
        } else {
          _tmpIntClassIdPrev = _cursor.getString(_cursorIndexOfIntClassIdPrev);
        }
        // intClassIdPrev is copied into each item as read; for every returned row it equals
        // classid.
        _item.setIntClassIdPrev(_tmpIntClassIdPrev);
        final String _tmpIntSectionIdPrev;
        if (_cursor.isNull(_cursorIndexOfIntSectionIdPrev)) {
          _tmpIntSectionIdPrev = null;
        } else {
          _tmpIntSectionIdPrev = _cursor.getString(_cursorIndexOfIntSectionIdPrev);
        }
        _item.setIntSectionIdPrev(_tmpIntSectionIdPrev);
        final String _tmpVchAttendancePrevYearOLD;
        if (_cursor.isNull(_cursorIndexOfVchAttendancePrevYearOLD)) {
          _tmpVchAttendancePrevYearOLD = null;
        } else {
          _tmpVchAttendancePrevYearOLD = _cursor.getString(_cursorIndexOfVchAttendancePrevYearOLD);
        }
        _item.setVchAttendancePrevYearOLD(_tmpVchAttendancePrevYearOLD);
        final String _tmpSelNoofUniformPrev;
        if (_cursor.isNull(_cursorIndexOfSelNoofUniformPrev)) {
          _tmpSelNoofUniformPrev = null;
        } else {
          _tmpSelNoofUniformPrev = _cursor.getString(_cursorIndexOfSelNoofUniformPrev);
        }
        _item.setSelNoofUniformPrev(_tmpSelNoofUniformPrev);
        final String _tmpIntDisabilityIdPrev;
        if (_cursor.isNull(_cursorIndexOfIntDisabilityIdPrev)) {
          _tmpIntDisabilityIdPrev = null;
        } else {
          _tmpIntDisabilityIdPrev = _cursor.getString(_cursorIndexOfIntDisabilityIdPrev);
        }
        _item.setIntDisabilityIdPrev(_tmpIntDisabilityIdPrev);
        final String _tmpIntFacilityIdPrev;
        if (_cursor.isNull(_cursorIndexOfIntFacilityIdPrev)) {
          _tmpIntFacilityIdPrev = null;
        } else {
          _tmpIntFacilityIdPrev = _cursor.getString(_cursorIndexOfIntFacilityIdPrev);
        }
        _item.setIntFacilityIdPrev(_tmpIntFacilityIdPrev);
        final String _tmpSelTextBookSetPrev;
        if (_cursor.isNull(_cursorIndexOfSelTextBookSetPrev)) {
          _tmpSelTextBookSetPrev = null;
        } else {
          _tmpSelTextBookSetPrev = _cursor.getString(_cursorIndexOfSelTextBookSetPrev);
        }
        _item.setSelTextBookSetPrev(_tmpSelTextBookSetPrev);
        final String _tmpDtmUpdatedOn;
        if (_cursor.isNull(_cursorIndexOfDtmUpdatedOn)) {
          _tmpDtmUpdatedOn = null;
        } else {
          _tmpDtmUpdatedOn = _cursor.getString(_cursorIndexOfDtmUpdatedOn);
        }
        _item.setDtmUpdatedOn(_tmpDtmUpdatedOn);
        _result.add(_item);
      }
      // Returned only after every row is copied, so the caller holds no live cursor.
      return _result;
    } finally {
      // Closed before the query object is released, so no cursor still refers to a released
      // object.
      _cursor.close();
      // Returning the object to the pool lets the next query reuse it instead of allocating a new
      // one.
      _statement.release();
    }
  }

  // Counts rows whose intClassIdPrev equals classid, on the calling thread.
  @Override
  public int getToatal_AttendanceStudentByClassIdCount(final String classid) {
    // count(*) counts rows, not values, so rows with NULL in other columns still count.
    final String _sql = "SELECT count(*) FROM progression_student_list where intClassIdPrev=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (classid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, classid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // count(*) always yields one row in SQL, so the else branch is a fallback that returns 0.
      if(_cursor.moveToFirst()) {
        // Column 0 is the only column of this result. Example: three rows with intClassIdPrev '5'
        // and classid '5' give 3.
        _result = _cursor.getInt(0);
      } else {
        // Reached only if the cursor has no row; the method then reports zero students.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns LiveData with the rows matching both classId and sectionId on their Prev columns,
  // re-queried whenever the table changes.
  @Override
  public LiveData<List<ProgressionStudentList>> getTotalStudent(final String classId,
      final String sectionId) {
    // Both conditions must hold; a row in the right class but another section is left out.
    final String _sql = "SELECT  * FROM  progression_student_list WHERE intClassIdPrev = ? AND intSectionIdPrev= ?";
    // Two arguments: classId fills placeholder 1 and sectionId placeholder 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null classId binds NULL, which matches nothing, so the LiveData holds an empty list.
    if (classId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, classId);
    }
    // The index is set to 2 directly for the section placeholder.
    _argIndex = 2;
    // A null sectionId also binds NULL and empties the result even when classId is valid.
    if (sectionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sectionId);
    }
    // Observes only progression_student_list; any insert or delete on it reruns this filter with
    // the same two bound arguments.
    return __db.getInvalidationTracker().createLiveData(new String[]{"progression_student_list"}, false, new Callable<List<ProgressionStudentList>>() {
      @Override
      public List<ProgressionStudentList> call() throws Exception {
        // The bound class and section stay fixed for the life of the LiveData; a different pair
        // needs a new call.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfVchStudentId = CursorUtil.getColumnIndexOrThrow(_cursor, "vchStudentId");
          final int _cursorIndexOfIntStudentId = CursorUtil.getColumnIndexOrThrow(_cursor, "intStudentId");
          final int _cursorIndexOfVchAadhaar = CursorUtil.getColumnIndexOrThrow(_cursor, "vchAadhaar");
          final int _cursorIndexOfVchStudentName = CursorUtil.getColumnIndexOrThrow(_cursor, "vchStudentName");
          final int _cursorIndexOfVchFatherName = CursorUtil.getColumnIndexOrThrow(_cursor, "vchFatherName");
          final int _cursorIndexOfVchMotherName = CursorUtil.getColumnIndexOrThrow(_cursor, "vchMotherName");
          final int _cursorIndexOfVchDOB = CursorUtil.getColumnIndexOrThrow(_cursor, "vchDOB");
          final int _cursorIndexOfSelGender = CursorUtil.getColumnIndexOrThrow(_cursor, "selGender");
          final int _cursorIndexOfSelSocialCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "selSocialCategory");
          final int _cursorIndexOfSelReligion = CursorUtil.getColumnIndexOrThrow(_cursor, "selReligion");
          final int _cursorIndexOfSelMotherTongue = CursorUtil.getColumnIndexOrThrow(_cursor, "selMotherTongue");
          final int _cursorIndexOfVchMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "vchMobile");
          final int _cursorIndexOfVchEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "vchEmail");
          final int _cursorIndexOfSelPreStsClassOne = CursorUtil.getColumnIndexOrThrow(_cursor, "selPreStsClassOne");
          final int _cursorIndexOfVchHabitation = CursorUtil.getColumnIndexOrThrow(_cursor, "vchHabitation");
          final int _cursorIndexOfSelBelongtoBPL = CursorUtil.getColumnIndexOrThrow(_cursor, "selBelongtoBPL");
          final int _cursorIndexOfSelDisadvantagedGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "selDisadvantagedGroup");
          final int _cursorIndexOfSelFreeTransport = CursorUtil.getColumnIndexOrThrow(_cursor, "selFreeTransport");
          final int _cursorIndexOfSelEscortFacility = CursorUtil.getColumnIndexOrThrow(_cursor, "selEscortFacility");
          final int _cursorIndexOfSelFreeBicycle = CursorUtil.getColumnIndexOrThrow(_cursor, "selFreeBicycle");
          final int _cursorIndexOfSelFreeHostel = CursorUtil.getColumnIndexOrThrow(_cursor, "selFreeHostel");
          final int _cursorIndexOfSelSpecialTraining = CursorUtil.getColumnIndexOrThrow(_cursor, "selSpecialTraining");
          final int _cursorIndexOfSelHomeless = CursorUtil.getColumnIndexOrThrow(_cursor, "selHomeless");
          final int _cursorIndexOfIntClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "intClassId");
          final int _cursorIndexOfIntSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "intSectionId");
          final int _cursorIndexOfIntProgressionId = CursorUtil.getColumnIndexOrThrow(_cursor, "intProgressionId");
          final int _cursorIndexOfIntProgressionType = CursorUtil.getColumnIndexOrThrow(_cursor, "intProgressionType");
          final int _cursorIndexOfVchMarksLastExam = CursorUtil.getColumnIndexOrThrow(_cursor, "vchMarksLastExam");
          final int _cursorIndexOfVchAttendancePrevYear = CursorUtil.getColumnIndexOrThrow(_cursor, "vchAttendancePrevYear");
          final int _cursorIndexOfSelNoofUniform = CursorUtil.getColumnIndexOrThrow(_cursor, "selNoofUniform");
          final int _cursorIndexOfIntDisabilityId = CursorUtil.getColumnIndexOrThrow(_cursor, "intDisabilityId");
          final int _cursorIndexOfIntFacilityId = CursorUtil.getColumnIndexOrThrow(_cursor, "intFacilityId");
          final int _cursorIndexOfSelTextBookSet = CursorUtil.getColumnIndexOrThrow(_cursor, "selTextBookSet");
          final int _cursorIndexOfVchHabitationPrev = CursorUtil.getColumnIndexOrThrow(_cursor, "vchHabitationPrev");
          final int _cursorIndexOfSelFreeTransportPrev = CursorUtil.getColumnIndexOrThrow(_cursor, "selFreeTransportPrev");
          final int _cursorIndexOfSelEscortFacilityPrev = CursorUtil.getColumnIndexOrThrow(_cursor, "selEscortFacilityPrev");
          final int _cursorIndexOfSelFreeBicyclePrev = CursorUtil.getColumnIndexOrThrow(_cursor, "selFreeBicyclePrev");
          final int _cursorIndexOfSelFreeHostelPrev = CursorUtil.getColumnIndexOrThrow(_cursor, "selFreeHostelPrev");
          final int _cursorIndexOfSelSpecialTrainingPrev = CursorUtil.getColumnIndexOrThrow(_cursor, "selSpecialTrainingPrev");
          final int _cursorIndexOfSelHomelessPrev = CursorUtil.getColumnIndexOrThrow(_cursor, "selHomelessPrev");
          final int _cursorIndexOfIntClassIdPrev = CursorUtil.getColumnIndexOrThrow(_cursor, "intClassIdPrev");
          final int _cursorIndexOfIntSectionIdPrev = CursorUtil.getColumnIndexOrThrow(_cursor, "intSectionIdPrev");
          final int _cursorIndexOfVchAttendancePrevYearOLD = CursorUtil.getColumnIndexOrThrow(_cursor, "vchAttendancePrevYearOLD");
          final int _cursorIndexOfSelNoofUniformPrev = CursorUtil.getColumnIndexOrThrow(_cursor, "selNoofUniformPrev");
          final int _cursorIndexOfIntDisabilityIdPrev = CursorUtil.getColumnIndexOrThrow(_cursor, "intDisabilityIdPrev");
          final int _cursorIndexOfIntFacilityIdPrev = CursorUtil.getColumnIndexOrThrow(_cursor, "intFacilityIdPrev");
          final int _cursorIndexOfSelTextBookSetPrev = CursorUtil.getColumnIndexOrThrow(_cursor, "selTextBookSetPrev");
          final int _cursorIndexOfDtmUpdatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "dtmUpdatedOn");
          // Sized from the row count of this class-and-section result.
          final List<ProgressionStudentList> _result = new ArrayList<ProgressionStudentList>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ProgressionStudentList _item;
            _item = new ProgressionStudentList();
            final String _tmpVchStudentId;
            if (_cursor.isNull(_cursorIndexOfVchStudentId)) {
              _tmpVchStudentId = null;
            } else {
              _tmpVchStudentId = _cursor.getString(_cursorIndexOfVchStudentId);
            }
            _item.setVchStudentId(_tmpVchStudentId);
            final String _tmpIntStudentId;
            if (_cursor.isNull(_cursorIndexOfIntStudentId)) {
              _tmpIntStudentId = null;
            } else {
              _tmpIntStudentId = _cursor.getString(_cursorIndexOfIntStudentId);
            }
            _item.setIntStudentId(_tmpIntStudentId);
            final String _tmpVchAadhaar;
            if (_cursor.isNull(_cursorIndexOfVchAadhaar)) {
              _tmpVchAadhaar = null;
            } else {
              _tmpVchAadhaar = _cursor.getString(_cursorIndexOfVchAadhaar);
            }
            _item.setVchAadhaar(_tmpVchAadhaar);
            final String _tmpVchStudentName;
            if (_cursor.isNull(_cursorIndexOfVchStudentName)) {
              _tmpVchStudentName = null;
            } else {
              _tmpVchStudentName = _cursor.getString(_cursorIndexOfVchStudentName);
            }
            _item.setVchStudentName(_tmpVchStudentName);
            final String _tmpVchFatherName;
            if (_cursor.isNull(_cursorIndexOfVchFatherName)) {
              _tmpVchFatherName = null;
            } else {
              _tmpVchFatherName = _cursor.getString(_cursorIndexOfVchFatherName);
            }
            _item.setVchFatherName(_tmpVchFatherName);
            final String _tmpVchMotherName;
            if (_cursor.isNull(_cursorIndexOfVchMotherName)) {
              _tmpVchMotherName = null;
            } else {
              _tmpVchMotherName = _cursor.getString(_cursorIndexOfVchMotherName);
            }
            _item.setVchMotherName(_tmpVchMotherName);
            final String _tmpVchDOB;
            if (_cursor.isNull(_cursorIndexOfVchDOB)) {
              _tmpVchDOB = null;
            } else {
              _tmpVchDOB = _cursor.getString(_cursorIndexOfVchDOB);
            }
            _item.setVchDOB(_tmpVchDOB);
            final String _tmpSelGender;
            if (_cursor.isNull(_cursorIndexOfSelGender)) {
              _tmpSelGender = null;
            } else {
              _tmpSelGender = _cursor.getString(_cursorIndexOfSelGender);
            }
            _item.setSelGender(_tmpSelGender);
            final String _tmpSelSocialCategory;
            if (_cursor.isNull(_cursorIndexOfSelSocialCategory)) {
              _tmpSelSocialCategory = null;
            } else {
              _tmpSelSocialCategory = _cursor.getString(_cursorIndexOfSelSocialCategory);
            }
            _item.setSelSocialCategory(_tmpSelSocialCategory);
            final String _tmpSelReligion;
            if (_cursor.isNull(_cursorIndexOfSelReligion)) {
              _tmpSelReligion = null;
            } else {
              _tmpSelReligion = _cursor.getString(_cursorIndexOfSelReligion);
            }
            _item.setSelReligion(_tmpSelReligion);
            final String _tmpSelMotherTongue;
            if (_cursor.isNull(_cursorIndexOfSelMotherTongue)) {
              _tmpSelMotherTongue = null;
            } else {
              _tmpSelMotherTongue = _cursor.getString(_cursorIndexOfSelMotherTongue);
            }
            _item.setSelMotherTongue(_tmpSelMotherTongue);
            final String _tmpVchMobile;
            if (_cursor.isNull(_cursorIndexOfVchMobile)) {
              _tmpVchMobile = null;
            } else {
              _tmpVchMobile = _cursor.getString(_cursorIndexOfVchMobile);
            }
            _item.setVchMobile(_tmpVchMobile);
            final String _tmpVchEmail;
            if (_cursor.isNull(_cursorIndexOfVchEmail)) {
              _tmpVchEmail = null;
            } else {
              _tmpVchEmail = _cursor.getString(_cursorIndexOfVchEmail);
            }
            _item.setVchEmail(_tmpVchEmail);
            final String _tmpSelPreStsClassOne;
            if (_cursor.isNull(_cursorIndexOfSelPreStsClassOne)) {
              _tmpSelPreStsClassOne = null;
            } else {
              _tmpSelPreStsClassOne = _cursor.getString(_cursorIndexOfSelPreStsClassOne);
            }
            _item.setSelPreStsClassOne(_tmpSelPreStsClassOne);
            final String _tmpVchHabitation;
            if (_cursor.isNull(_cursorIndexOfVchHabitation)) {
              _tmpVchHabitation = null;
            } else {
              _tmpVchHabitation = _cursor.getString(_cursorIndexOfVchHabitation);
            }
            _item.setVchHabitation(_tmpVchHabitation);
            final String _tmpSelBelongtoBPL;
            if (_cursor.isNull(_cursorIndexOfSelBelongtoBPL)) {
              _tmpSelBelongtoBPL = null;
            } else {
              _tmpSelBelongtoBPL = _cursor.getString(_cursorIndexOfSelBelongtoBPL);
            }
            _item.setSelBelongtoBPL(_tmpSelBelongtoBPL);
            final String _tmpSelDisadvantagedGroup;
            if (_cursor.isNull(_cursorIndexOfSelDisadvantagedGroup)) {
              _tmpSelDisadvantagedGroup = null;
            } else {
              _tmpSelDisadvantagedGroup = _cursor.getString(_cursorIndexOfSelDisadvantagedGroup);
            }
            _item.setSelDisadvantagedGroup(_tmpSelDisadvantagedGroup);
            final String _tmpSelFreeTransport;
            if (_cursor.isNull(_cursorIndexOfSelFreeTransport)) {
              _tmpSelFreeTransport = null;
            } else {
              _tmpSelFreeTransport = _cursor.getString(_cursorIndexOfSelFreeTransport);
            }
            _item.setSelFreeTransport(_tmpSelFreeTransport);
            final String _tmpSelEscortFacility;
            if (_cursor.isNull(_cursorIndexOfSelEscortFacility)) {
              _tmpSelEscortFacility = null;
            } else {
              _tmpSelEscortFacility = _cursor.getString(_cursorIndexOfSelEscortFacility);
            }
            _item.setSelEscortFacility(_tmpSelEscortFacility);
            final String _tmpSelFreeBicycle;
            if (_cursor.isNull(_cursorIndexOfSelFreeBicycle)) {
              _tmpSelFreeBicycle = null;
            } else {
              _tmpSelFreeBicycle = _cursor.getString(_cursorIndexOfSelFreeBicycle);
            }
            _item.setSelFreeBicycle(_tmpSelFreeBicycle);
            final String _tmpSelFreeHostel;
            if (_cursor.isNull(_cursorIndexOfSelFreeHostel)) {
              _tmpSelFreeHostel = null;
            } else {
              _tmpSelFreeHostel = _cursor.getString(_cursorIndexOfSelFreeHostel);
            }
            _item.setSelFreeHostel(_tmpSelFreeHostel);
            final String _tmpSelSpecialTraining;
            if (_cursor.isNull(_cursorIndexOfSelSpecialTraining)) {
              _tmpSelSpecialTraining = null;
            } else {
              _tmpSelSpecialTraining = _cursor.getString(_cursorIndexOfSelSpecialTraining);
            }
            _item.setSelSpecialTraining(_tmpSelSpecialTraining);
            final String _tmpSelHomeless;
            if (_cursor.isNull(_cursorIndexOfSelHomeless)) {
              _tmpSelHomeless = null;
            } else {
              _tmpSelHomeless = _cursor.getString(_cursorIndexOfSelHomeless);
            }
            _item.setSelHomeless(_tmpSelHomeless);
            final String _tmpIntClassId;
            if (_cursor.isNull(_cursorIndexOfIntClassId)) {
              _tmpIntClassId = null;
            } else {
              _tmpIntClassId = _cursor.getString(_cursorIndexOfIntClassId);
            }
            _item.setIntClassId(_tmpIntClassId);
            final String _tmpIntSectionId;
            if (_cursor.isNull(_cursorIndexOfIntSectionId)) {
              _tmpIntSectionId = null;
            } else {
              _tmpIntSectionId = _cursor.getString(_cursorIndexOfIntSectionId);
            }
            _item.setIntSectionId(_tmpIntSectionId);
            final String _tmpIntProgressionId;
            if (_cursor.isNull(_cursorIndexOfIntProgressionId)) {
              _tmpIntProgressionId = null;
            } else {
              _tmpIntProgressionId = _cursor.getString(_cursorIndexOfIntProgressionId);
            }
            _item.setIntProgressionId(_tmpIntProgressionId);
            final String _tmpIntProgressionType;
            if (_cursor.isNull(_cursorIndexOfIntProgressionType)) {
              _tmpIntProgressionType = null;
            } else {
              _tmpIntProgressionType = _cursor.getString(_cursorIndexOfIntProgressionType);
            }
            _item.setIntProgressionType(_tmpIntProgressionType);
            final String _tmpVchMarksLastExam;
            if (_cursor.isNull(_cursorIndexOfVchMarksLastExam)) {
              _tmpVchMarksLastExam = null;
            } else {
              _tmpVchMarksLastExam = _cursor.getString(_cursorIndexOfVchMarksLastExam);
            }
            _item.setVchMarksLastExam(_tmpVchMarksLastExam);
            final String _tmpVchAttendancePrevYear;
            if (_cursor.isNull(_cursorIndexOfVchAttendancePrevYear)) {
              _tmpVchAttendancePrevYear = null;
            } else {
              _tmpVchAttendancePrevYear = _cursor.getString(_cursorIndexOfVchAttendancePrevYear);
            }
            _item.setVchAttendancePrevYear(_tmpVchAttendancePrevYear);
            final String _tmpSelNoofUniform;
            if (_cursor.isNull(_cursorIndexOfSelNoofUniform)) {
              _tmpSelNoofUniform = null;
            } else {
              _tmpSelNoofUniform = _cursor.getString(_cursorIndexOfSelNoofUniform);
            }
            _item.setSelNoofUniform(_tmpSelNoofUniform);
            final String _tmpIntDisabilityId;
            if (_cursor.isNull(_cursorIndexOfIntDisabilityId)) {
              _tmpIntDisabilityId = null;
            } else {
              _tmpIntDisabilityId = _cursor.getString(_cursorIndexOfIntDisabilityId);
            }
            _item.setIntDisabilityId(_tmpIntDisabilityId);
            final String _tmpIntFacilityId;
            if (_cursor.isNull(_cursorIndexOfIntFacilityId)) {
              _tmpIntFacilityId = null;
            } else {
              _tmpIntFacilityId = _cursor.getString(_cursorIndexOfIntFacilityId);
            }
            _item.setIntFacilityId(_tmpIntFacilityId);
            final String _tmpSelTextBookSet;
            if (_cursor.isNull(_cursorIndexOfSelTextBookSet)) {
              _tmpSelTextBookSet = null;
            } else {
              _tmpSelTextBookSet = _cursor.getString(_cursorIndexOfSelTextBookSet);
            }
            _item.setSelTextBookSet(_tmpSelTextBookSet);
            final String _tmpVchHabitationPrev;
            if (_cursor.isNull(_cursorIndexOfVchHabitationPrev)) {
              _tmpVchHabitationPrev = null;
            } else {
              _tmpVchHabitationPrev = _cursor.getString(_cursorIndexOfVchHabitationPrev);
            }
            _item.setVchHabitationPrev(_tmpVchHabitationPrev);
            final String _tmpSelFreeTransportPrev;
            if (_cursor.isNull(_cursorIndexOfSelFreeTransportPrev)) {
              _tmpSelFreeTransportPrev = null;
            } else {
              _tmpSelFreeTransportPrev = _cursor.getString(_cursorIndexOfSelFreeTransportPrev);
            }
            _item.setSelFreeTransportPrev(_tmpSelFreeTransportPrev);
            final String _tmpSelEscortFacilityPrev;
            if (_cursor.isNull(_cursorIndexOfSelEscortFacilityPrev)) {
              _tmpSelEscortFacilityPrev = null;
            } else {
              _tmpSelEscortFacilityPrev = _cursor.getString(_cursorIndexOfSelEscortFacilityPrev);
            }
            _item.setSelEscortFacilityPrev(_tmpSelEscortFacilityPrev);
            final String _tmpSelFreeBicyclePrev;
            if (_cursor.isNull(_cursorIndexOfSelFreeBicyclePrev)) {
              _tmpSelFreeBicyclePrev = null;
            } else {
              _tmpSelFreeBicyclePrev = _cursor.getString(_cursorIndexOfSelFreeBicyclePrev);
            }
            _item.setSelFreeBicyclePrev(_tmpSelFreeBicyclePrev);
            final String _tmpSelFreeHostelPrev;
            if (_cursor.isNull(_cursorIndexOfSelFreeHostelPrev)) {
              _tmpSelFreeHostelPrev = null;
            } else {
              _tmpSelFreeHostelPrev = _cursor.getString(_cursorIndexOfSelFreeHostelPrev);
            }
            _item.setSelFreeHostelPrev(_tmpSelFreeHostelPrev);
            final String _tmpSelSpecialTrainingPrev;
            if (_cursor.isNull(_cursorIndexOfSelSpecialTrainingPrev)) {
              _tmpSelSpecialTrainingPrev = null;
            } else {
              _tmpSelSpecialTrainingPrev = _cursor.getString(_cursorIndexOfSelSpecialTrainingPrev);
            }
            _item.setSelSpecialTrainingPrev(_tmpSelSpecialTrainingPrev);
            final String _tmpSelHomelessPrev;
            if (_cursor.isNull(_cursorIndexOfSelHomelessPrev)) {
              _tmpSelHomelessPrev = null;
            } else {
              _tmpSelHomelessPrev = _cursor.getString(_cursorIndexOfSelHomelessPrev);
            }
            _item.setSelHomelessPrev(_tmpSelHomelessPrev);
            final String _tmpIntClassIdPrev;
            if (_cursor.isNull(_cursorIndexOfIntClassIdPrev)) {
              _tmpIntClassIdPrev = null;
            } else {
              _tmpIntClassIdPrev = _cursor.getString(_cursorIndexOfIntClassIdPrev);
            }
            _item.setIntClassIdPrev(_tmpIntClassIdPrev);
            final String _tmpIntSectionIdPrev;
            if (_cursor.isNull(_cursorIndexOfIntSectionIdPrev)) {
              _tmpIntSectionIdPrev = null;
            } else {
              _tmpIntSectionIdPrev = _cursor.getString(_cursorIndexOfIntSectionIdPrev);
            }
            // intSectionIdPrev as read equals sectionId for every returned row, since that column
            // is the second filter.
            _item.setIntSectionIdPrev(_tmpIntSectionIdPrev);
            final String _tmpVchAttendancePrevYearOLD;
            if (_cursor.isNull(_cursorIndexOfVchAttendancePrevYearOLD)) {
              _tmpVchAttendancePrevYearOLD = null;
            } else {
              _tmpVchAttendancePrevYearOLD = _cursor.getString(_cursorIndexOfVchAttendancePrevYearOLD);
            }
            _item.setVchAttendancePrevYearOLD(_tmpVchAttendancePrevYearOLD);
            final String _tmpSelNoofUniformPrev;
            if (_cursor.isNull(_cursorIndexOfSelNoofUniformPrev)) {
              _tmpSelNoofUniformPrev = null;
            } else {
              _tmpSelNoofUniformPrev = _cursor.getString(_cursorIndexOfSelNoofUniformPrev);
            }
            _item.setSelNoofUniformPrev(_tmpSelNoofUniformPrev);
            final String _tmpIntDisabilityIdPrev;
            if (_cursor.isNull(_cursorIndexOfIntDisabilityIdPrev)) {
              _tmpIntDisabilityIdPrev = null;
            } else {
              _tmpIntDisabilityIdPrev = _cursor.getString(_cursorIndexOfIntDisabilityIdPrev);
            }
            _item.setIntDisabilityIdPrev(_tmpIntDisabilityIdPrev);
            final String _tmpIntFacilityIdPrev;
            if (_cursor.isNull(_cursorIndexOfIntFacilityIdPrev)) {
              _tmpIntFacilityIdPrev = null;
            } else {
              _tmpIntFacilityIdPrev = _cursor.getString(_cursorIndexOfIntFacilityIdPrev);
            }
            _item.setIntFacilityIdPrev(_tmpIntFacilityIdPrev);
            final String _tmpSelTextBookSetPrev;
            if (_cursor.isNull(_cursorIndexOfSelTextBookSetPrev)) {
              _tmpSelTextBookSetPrev = null;
            } else {
              _tmpSelTextBookSetPrev = _cursor.getString(_cursorIndexOfSelTextBookSetPrev);
            }
            _item.setSelTextBookSetPrev(_tmpSelTextBookSetPrev);
            final String _tmpDtmUpdatedOn;
            if (_cursor.isNull(_cursorIndexOfDtmUpdatedOn)) {
              _tmpDtmUpdatedOn = null;
            } else {
              _tmpDtmUpdatedOn = _cursor.getString(_cursorIndexOfDtmUpdatedOn);
            }
            _item.setDtmUpdatedOn(_tmpDtmUpdatedOn);
            _result.add(_item);
          }
          // A new list per run, handed to LiveData observers.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the two-argument query object when the callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns LiveData with every row whose intClassIdPrev equals classId, across all sections.
  @Override
  public LiveData<List<ProgressionStudentList>> getTotalStudentClassWise(final String classId) {
    // Same filter as getToatal_ProgressionStudentByClassId; only the spacing of the SQL text
    // differs.
    final String _sql = "SELECT  * FROM  progression_student_list WHERE intClassIdPrev = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (classId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, classId);
    }
    // Reruns on any change to progression_student_list, including changes to rows of other
    // classes, since the tracker works per table.
    return __db.getInvalidationTracker().createLiveData(new String[]{"progression_student_list"}, false, new Callable<List<ProgressionStudentList>>() {
      @Override
      public List<ProgressionStudentList> call() throws Exception {
        // Each rerun reads from the first row again with a new cursor.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfVchStudentId = CursorUtil.getColumnIndexOrThrow(_cursor, "vchStudentId");
          final int _cursorIndexOfIntStudentId = CursorUtil.getColumnIndexOrThrow(_cursor, "intStudentId");
          final int _cursorIndexOfVchAadhaar = CursorUtil.getColumnIndexOrThrow(_cursor, "vchAadhaar");
          final int _cursorIndexOfVchStudentName = CursorUtil.getColumnIndexOrThrow(_cursor, "vchStudentName");
          final int _cursorIndexOfVchFatherName = CursorUtil.getColumnIndexOrThrow(_cursor, "vchFatherName");
          final int _cursorIndexOfVchMotherName = CursorUtil.getColumnIndexOrThrow(_cursor, "vchMotherName");
          final int _cursorIndexOfVchDOB = CursorUtil.getColumnIndexOrThrow(_cursor, "vchDOB");
          final int _cursorIndexOfSelGender = CursorUtil.getColumnIndexOrThrow(_cursor, "selGender");
          final int _cursorIndexOfSelSocialCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "selSocialCategory");
          final int _cursorIndexOfSelReligion = CursorUtil.getColumnIndexOrThrow(_cursor, "selReligion");
          final int _cursorIndexOfSelMotherTongue = CursorUtil.getColumnIndexOrThrow(_cursor, "selMotherTongue");
          final int _cursorIndexOfVchMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "vchMobile");
          final int _cursorIndexOfVchEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "vchEmail");
          final int _cursorIndexOfSelPreStsClassOne = CursorUtil.getColumnIndexOrThrow(_cursor, "selPreStsClassOne");
          final int _cursorIndexOfVchHabitation = CursorUtil.getColumnIndexOrThrow(_cursor, "vchHabitation");
          final int _cursorIndexOfSelBelongtoBPL = CursorUtil.getColumnIndexOrThrow(_cursor, "selBelongtoBPL");
          final int _cursorIndexOfSelDisadvantagedGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "selDisadvantagedGroup");
          final int _cursorIndexOfSelFreeTransport = CursorUtil.getColumnIndexOrThrow(_cursor, "selFreeTransport");
          final int _cursorIndexOfSelEscortFacility = CursorUtil.getColumnIndexOrThrow(_cursor, "selEscortFacility");
          final int _cursorIndexOfSelFreeBicycle = CursorUtil.getColumnIndexOrThrow(_cursor, "selFreeBicycle");
          final int _cursorIndexOfSelFreeHostel = CursorUtil.getColumnIndexOrThrow(_cursor, "selFreeHostel");
          final int _cursorIndexOfSelSpecialTraining = CursorUtil.getColumnIndexOrThrow(_cursor, "selSpecialTraining");
          final int _cursorIndexOfSelHomeless = CursorUtil.getColumnIndexOrThrow(_cursor, "selHomeless");
          final int _cursorIndexOfIntClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "intClassId");
          final int _cursorIndexOfIntSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "intSectionId");
          final int _cursorIndexOfIntProgressionId = CursorUtil.getColumnIndexOrThrow(_cursor, "intProgressionId");
          final int _cursorIndexOfIntProgressionType = CursorUtil.getColumnIndexOrThrow(_cursor, "intProgressionType");
          final int _cursorIndexOfVchMarksLastExam = CursorUtil.getColumnIndexOrThrow(_cursor, "vchMarksLastExam");
          final int _cursorIndexOfVchAttendancePrevYear = CursorUtil.getColumnIndexOrThrow(_cursor, "vchAttendancePrevYear");
          final int _cursorIndexOfSelNoofUniform = CursorUtil.getColumnIndexOrThrow(_cursor, "selNoofUniform");
          final int _cursorIndexOfIntDisabilityId = CursorUtil.getColumnIndexOrThrow(_cursor, "intDisabilityId");
          final int _cursorIndexOfIntFacilityId = CursorUtil.getColumnIndexOrThrow(_cursor, "intFacilityId");
          final int _cursorIndexOfSelTextBookSet = CursorUtil.getColumnIndexOrThrow(_cursor, "selTextBookSet");
          final int _cursorIndexOfVchHabitationPrev = CursorUtil.getColumnIndexOrThrow(_cursor, "vchHabitationPrev");
          final int _cursorIndexOfSelFreeTransportPrev = CursorUtil.getColumnIndexOrThrow(_cursor, "selFreeTransportPrev");
          final int _cursorIndexOfSelEscortFacilityPrev = CursorUtil.getColumnIndexOrThrow(_cursor, "selEscortFacilityPrev");
          final int _cursorIndexOfSelFreeBicyclePrev = CursorUtil.getColumnIndexOrThrow(_cursor, "selFreeBicyclePrev");
          final int _cursorIndexOfSelFreeHostelPrev = CursorUtil.getColumnIndexOrThrow(_cursor, "selFreeHostelPrev");
          final int _cursorIndexOfSelSpecialTrainingPrev = CursorUtil.getColumnIndexOrThrow(_cursor, "selSpecialTrainingPrev");
          final int _cursorIndexOfSelHomelessPrev = CursorUtil.getColumnIndexOrThrow(_cursor, "selHomelessPrev");
          final int _cursorIndexOfIntClassIdPrev = CursorUtil.getColumnIndexOrThrow(_cursor, "intClassIdPrev");
          final int _cursorIndexOfIntSectionIdPrev = CursorUtil.getColumnIndexOrThrow(_cursor, "intSectionIdPrev");
          final int _cursorIndexOfVchAttendancePrevYearOLD = CursorUtil.getColumnIndexOrThrow(_cursor, "vchAttendancePrevYearOLD");
          final int _cursorIndexOfSelNoofUniformPrev = CursorUtil.getColumnIndexOrThrow(_cursor, "selNoofUniformPrev");
          final int _cursorIndexOfIntDisabilityIdPrev = CursorUtil.getColumnIndexOrThrow(_cursor, "intDisabilityIdPrev");
          final int _cursorIndexOfIntFacilityIdPrev = CursorUtil.getColumnIndexOrThrow(_cursor, "intFacilityIdPrev");
          final int _cursorIndexOfSelTextBookSetPrev = CursorUtil.getColumnIndexOrThrow(_cursor, "selTextBookSetPrev");
          final int _cursorIndexOfDtmUpdatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "dtmUpdatedOn");
          final List<ProgressionStudentList> _result = new ArrayList<ProgressionStudentList>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ProgressionStudentList _item;
            _item = new ProgressionStudentList();
            final String _tmpVchStudentId;
            if (_cursor.isNull(_cursorIndexOfVchStudentId)) {
              _tmpVchStudentId = null;
            } else {
              _tmpVchStudentId = _cursor.getString(_cursorIndexOfVchStudentId);
            }
            _item.setVchStudentId(_tmpVchStudentId);
            final String _tmpIntStudentId;
            if (_cursor.isNull(_cursorIndexOfIntStudentId)) {
              _tmpIntStudentId = null;
            } else {
              _tmpIntStudentId = _cursor.getString(_cursorIndexOfIntStudentId);
            }
            _item.setIntStudentId(_tmpIntStudentId);
            final String _tmpVchAadhaar;
            if (_cursor.isNull(_cursorIndexOfVchAadhaar)) {
              _tmpVchAadhaar = null;
            } else {
              _tmpVchAadhaar = _cursor.getString(_cursorIndexOfVchAadhaar);
            }
            _item.setVchAadhaar(_tmpVchAadhaar);
            final String _tmpVchStudentName;
            if (_cursor.isNull(_cursorIndexOfVchStudentName)) {
              _tmpVchStudentName = null;
            } else {
              _tmpVchStudentName = _cursor.getString(_cursorIndexOfVchStudentName);
            }
            _item.setVchStudentName(_tmpVchStudentName);
            final String _tmpVchFatherName;
            if (_cursor.isNull(_cursorIndexOfVchFatherName)) {
              _tmpVchFatherName = null;
            } else {
              _tmpVchFatherName = _cursor.getString(_cursorIndexOfVchFatherName);
            }
            _item.setVchFatherName(_tmpVchFatherName);
            final String _tmpVchMotherName;
            if (_cursor.isNull(_cursorIndexOfVchMotherName)) {
              _tmpVchMotherName = null;
            } else {
              _tmpVchMotherName = _cursor.getString(_cursorIndexOfVchMotherName);
            }
            _item.setVchMotherName(_tmpVchMotherName);
            final String _tmpVchDOB;
            if (_cursor.isNull(_cursorIndexOfVchDOB)) {
              _tmpVchDOB = null;
            } else {
              _tmpVchDOB = _cursor.getString(_cursorIndexOfVchDOB);
            }
            _item.setVchDOB(_tmpVchDOB);
            final String _tmpSelGender;
            if (_cursor.isNull(_cursorIndexOfSelGender)) {
              _tmpSelGender = null;
            } else {
              _tmpSelGender = _cursor.getString(_cursorIndexOfSelGender);
            }
            _item.setSelGender(_tmpSelGender);
            final String _tmpSelSocialCategory;
            if (_cursor.isNull(_cursorIndexOfSelSocialCategory)) {
              _tmpSelSocialCategory = null;
            } else {
              _tmpSelSocialCategory = _cursor.getString(_cursorIndexOfSelSocialCategory);
            }
            _item.setSelSocialCategory(_tmpSelSocialCategory);
            final String _tmpSelReligion;
            if (_cursor.isNull(_cursorIndexOfSelReligion)) {
              _tmpSelReligion = null;
            } else {
              _tmpSelReligion = _cursor.getString(_cursorIndexOfSelReligion);
            }
            _item.setSelReligion(_tmpSelReligion);
            final String _tmpSelMotherTongue;
            if (_cursor.isNull(_cursorIndexOfSelMotherTongue)) {
              _tmpSelMotherTongue = null;
            } else {
              _tmpSelMotherTongue = _cursor.getString(_cursorIndexOfSelMotherTongue);
            }
            _item.setSelMotherTongue(_tmpSelMotherTongue);
            final String _tmpVchMobile;
            if (_cursor.isNull(_cursorIndexOfVchMobile)) {
              _tmpVchMobile = null;
            } else {
              _tmpVchMobile = _cursor.getString(_cursorIndexOfVchMobile);
            }
            _item.setVchMobile(_tmpVchMobile);
            final String _tmpVchEmail;
            if (_cursor.isNull(_cursorIndexOfVchEmail)) {
              _tmpVchEmail = null;
            } else {
              _tmpVchEmail = _cursor.getString(_cursorIndexOfVchEmail);
            }
            _item.setVchEmail(_tmpVchEmail);
            final String _tmpSelPreStsClassOne;
            if (_cursor.isNull(_cursorIndexOfSelPreStsClassOne)) {
              _tmpSelPreStsClassOne = null;
            } else {
              _tmpSelPreStsClassOne = _cursor.getString(_cursorIndexOfSelPreStsClassOne);
            }
            _item.setSelPreStsClassOne(_tmpSelPreStsClassOne);
            final String _tmpVchHabitation;
            if (_cursor.isNull(_cursorIndexOfVchHabitation)) {
              _tmpVchHabitation = null;
            } else {
              _tmpVchHabitation = _cursor.getString(_cursorIndexOfVchHabitation);
            }
            _item.setVchHabitation(_tmpVchHabitation);
            final String _tmpSelBelongtoBPL;
            if (_cursor.isNull(_cursorIndexOfSelBelongtoBPL)) {
              _tmpSelBelongtoBPL = null;
            } else {
              _tmpSelBelongtoBPL = _cursor.getString(_cursorIndexOfSelBelongtoBPL);
            }
            _item.setSelBelongtoBPL(_tmpSelBelongtoBPL);
            final String _tmpSelDisadvantagedGroup;
            if (_cursor.isNull(_cursorIndexOfSelDisadvantagedGroup)) {
              _tmpSelDisadvantagedGroup = null;
            } else {
              _tmpSelDisadvantagedGroup = _cursor.getString(_cursorIndexOfSelDisadvantagedGroup);
            }
            _item.setSelDisadvantagedGroup(_tmpSelDisadvantagedGroup);
            final String _tmpSelFreeTransport;
            if (_cursor.isNull(_cursorIndexOfSelFreeTransport)) {
              _tmpSelFreeTransport = null;
            } else {
              _tmpSelFreeTransport = _cursor.getString(_cursorIndexOfSelFreeTransport);
            }
            _item.setSelFreeTransport(_tmpSelFreeTransport);
            final String _tmpSelEscortFacility;
            if (_cursor.isNull(_cursorIndexOfSelEscortFacility)) {
              _tmpSelEscortFacility = null;
            } else {
              _tmpSelEscortFacility = _cursor.getString(_cursorIndexOfSelEscortFacility);
            }
            _item.setSelEscortFacility(_tmpSelEscortFacility);
            final String _tmpSelFreeBicycle;
            if (_cursor.isNull(_cursorIndexOfSelFreeBicycle)) {
              _tmpSelFreeBicycle = null;
            } else {
              _tmpSelFreeBicycle = _cursor.getString(_cursorIndexOfSelFreeBicycle);
            }
            _item.setSelFreeBicycle(_tmpSelFreeBicycle);
            final String _tmpSelFreeHostel;
            if (_cursor.isNull(_cursorIndexOfSelFreeHostel)) {
              _tmpSelFreeHostel = null;
            } else {
              _tmpSelFreeHostel = _cursor.getString(_cursorIndexOfSelFreeHostel);
            }
            _item.setSelFreeHostel(_tmpSelFreeHostel);
            final String _tmpSelSpecialTraining;
            if (_cursor.isNull(_cursorIndexOfSelSpecialTraining)) {
              _tmpSelSpecialTraining = null;
            } else {
              _tmpSelSpecialTraining = _cursor.getString(_cursorIndexOfSelSpecialTraining);
            }
            _item.setSelSpecialTraining(_tmpSelSpecialTraining);
            final String _tmpSelHomeless;
            if (_cursor.isNull(_cursorIndexOfSelHomeless)) {
              _tmpSelHomeless = null;
            } else {
              _tmpSelHomeless = _cursor.getString(_cursorIndexOfSelHomeless);
            }
            _item.setSelHomeless(_tmpSelHomeless);
            final String _tmpIntClassId;
            if (_cursor.isNull(_cursorIndexOfIntClassId)) {
              _tmpIntClassId = null;
            } else {
              _tmpIntClassId = _cursor.getString(_cursorIndexOfIntClassId);
            }
            _item.setIntClassId(_tmpIntClassId);
            final String _tmpIntSectionId;
            if (_cursor.isNull(_cursorIndexOfIntSectionId)) {
              _tmpIntSectionId = null;
            } else {
              _tmpIntSectionId = _cursor.getString(_cursorIndexOfIntSectionId);
            }
            _item.setIntSectionId(_tmpIntSectionId);
            final String _tmpIntProgressionId;
            if (_cursor.isNull(_cursorIndexOfIntProgressionId)) {
              _tmpIntProgressionId = null;
            } else {
              _tmpIntProgressionId = _cursor.getString(_cursorIndexOfIntProgressionId);
            }
            _item.setIntProgressionId(_tmpIntProgressionId);
            final String _tmpIntProgressionType;
            if (_cursor.isNull(_cursorIndexOfIntProgressionType)) {
              _tmpIntProgressionType = null;
            } else {
              _tmpIntProgressionType = _cursor.getString(_cursorIndexOfIntProgressionType);
            }
            _item.setIntProgressionType(_tmpIntProgressionType);
            final String _tmpVchMarksLastExam;
            if (_cursor.isNull(_cursorIndexOfVchMarksLastExam)) {
              _tmpVchMarksLastExam = null;
            } else {
              _tmpVchMarksLastExam = _cursor.getString(_cursorIndexOfVchMarksLastExam);
            }
            _item.setVchMarksLastExam(_tmpVchMarksLastExam);
            final String _tmpVchAttendancePrevYear;
            if (_cursor.isNull(_cursorIndexOfVchAttendancePrevYear)) {
              _tmpVchAttendancePrevYear = null;
            } else {
              _tmpVchAttendancePrevYear = _cursor.getString(_cursorIndexOfVchAttendancePrevYear);
            }
            _item.setVchAttendancePrevYear(_tmpVchAttendancePrevYear);
            final String _tmpSelNoofUniform;
            if (_cursor.isNull(_cursorIndexOfSelNoofUniform)) {
              _tmpSelNoofUniform = null;
            } else {
              _tmpSelNoofUniform = _cursor.getString(_cursorIndexOfSelNoofUniform);
            }
            _item.setSelNoofUniform(_tmpSelNoofUniform);
            final String _tmpIntDisabilityId;
            if (_cursor.isNull(_cursorIndexOfIntDisabilityId)) {
              _tmpIntDisabilityId = null;
            } else {
              _tmpIntDisabilityId = _cursor.getString(_cursorIndexOfIntDisabilityId);
            }
            _item.setIntDisabilityId(_tmpIntDisabilityId);
            final String _tmpIntFacilityId;
            if (_cursor.isNull(_cursorIndexOfIntFacilityId)) {
              _tmpIntFacilityId = null;
            } else {
              _tmpIntFacilityId = _cursor.getString(_cursorIndexOfIntFacilityId);
            }
            _item.setIntFacilityId(_tmpIntFacilityId);
            final String _tmpSelTextBookSet;
            if (_cursor.isNull(_cursorIndexOfSelTextBookSet)) {
              _tmpSelTextBookSet = null;
            } else {
              _tmpSelTextBookSet = _cursor.getString(_cursorIndexOfSelTextBookSet);
            }
            _item.setSelTextBookSet(_tmpSelTextBookSet);
            final String _tmpVchHabitationPrev;
            if (_cursor.isNull(_cursorIndexOfVchHabitationPrev)) {
              _tmpVchHabitationPrev = null;
            } else {
              _tmpVchHabitationPrev = _cursor.getString(_cursorIndexOfVchHabitationPrev);
            }
            _item.setVchHabitationPrev(_tmpVchHabitationPrev);
            final String _tmpSelFreeTransportPrev;
            if (_cursor.isNull(_cursorIndexOfSelFreeTransportPrev)) {
              _tmpSelFreeTransportPrev = null;
            } else {
              _tmpSelFreeTransportPrev = _cursor.getString(_cursorIndexOfSelFreeTransportPrev);
            }
            _item.setSelFreeTransportPrev(_tmpSelFreeTransportPrev);
            final String _tmpSelEscortFacilityPrev;
            if (_cursor.isNull(_cursorIndexOfSelEscortFacilityPrev)) {
              _tmpSelEscortFacilityPrev = null;
            } else {
              _tmpSelEscortFacilityPrev = _cursor.getString(_cursorIndexOfSelEscortFacilityPrev);
            }
            _item.setSelEscortFacilityPrev(_tmpSelEscortFacilityPrev);
            final String _tmpSelFreeBicyclePrev;
            if (_cursor.isNull(_cursorIndexOfSelFreeBicyclePrev)) {
              _tmpSelFreeBicyclePrev = null;
            } else {
              _tmpSelFreeBicyclePrev = _cursor.getString(_cursorIndexOfSelFreeBicyclePrev);
            }
            _item.setSelFreeBicyclePrev(_tmpSelFreeBicyclePrev);
            final String _tmpSelFreeHostelPrev;
            if (_cursor.isNull(_cursorIndexOfSelFreeHostelPrev)) {
              _tmpSelFreeHostelPrev = null;
            } else {
              _tmpSelFreeHostelPrev = _cursor.getString(_cursorIndexOfSelFreeHostelPrev);
            }
            _item.setSelFreeHostelPrev(_tmpSelFreeHostelPrev);
            final String _tmpSelSpecialTrainingPrev;
            if (_cursor.isNull(_cursorIndexOfSelSpecialTrainingPrev)) {
              _tmpSelSpecialTrainingPrev = null;
            } else {
              _tmpSelSpecialTrainingPrev = _cursor.getString(_cursorIndexOfSelSpecialTrainingPrev);
            }
            _item.setSelSpecialTrainingPrev(_tmpSelSpecialTrainingPrev);
            final String _tmpSelHomelessPrev;
            if (_cursor.isNull(_cursorIndexOfSelHomelessPrev)) {
              _tmpSelHomelessPrev = null;
            } else {
              _tmpSelHomelessPrev = _cursor.getString(_cursorIndexOfSelHomelessPrev);
            }
            _item.setSelHomelessPrev(_tmpSelHomelessPrev);
            final String _tmpIntClassIdPrev;
            if (_cursor.isNull(_cursorIndexOfIntClassIdPrev)) {
              _tmpIntClassIdPrev = null;
            } else {
              _tmpIntClassIdPrev = _cursor.getString(_cursorIndexOfIntClassIdPrev);
            }
            _item.setIntClassIdPrev(_tmpIntClassIdPrev);
            final String _tmpIntSectionIdPrev;
            if (_cursor.isNull(_cursorIndexOfIntSectionIdPrev)) {
              _tmpIntSectionIdPrev = null;
            } else {
              _tmpIntSectionIdPrev = _cursor.getString(_cursorIndexOfIntSectionIdPrev);
            }
            _item.setIntSectionIdPrev(_tmpIntSectionIdPrev);
            final String _tmpVchAttendancePrevYearOLD;
            if (_cursor.isNull(_cursorIndexOfVchAttendancePrevYearOLD)) {
              _tmpVchAttendancePrevYearOLD = null;
            } else {
              _tmpVchAttendancePrevYearOLD = _cursor.getString(_cursorIndexOfVchAttendancePrevYearOLD);
            }
            _item.setVchAttendancePrevYearOLD(_tmpVchAttendancePrevYearOLD);
            final String _tmpSelNoofUniformPrev;
            if (_cursor.isNull(_cursorIndexOfSelNoofUniformPrev)) {
              _tmpSelNoofUniformPrev = null;
            } else {
              _tmpSelNoofUniformPrev = _cursor.getString(_cursorIndexOfSelNoofUniformPrev);
            }
            _item.setSelNoofUniformPrev(_tmpSelNoofUniformPrev);
            final String _tmpIntDisabilityIdPrev;
            if (_cursor.isNull(_cursorIndexOfIntDisabilityIdPrev)) {
              _tmpIntDisabilityIdPrev = null;
            } else {
              _tmpIntDisabilityIdPrev = _cursor.getString(_cursorIndexOfIntDisabilityIdPrev);
            }
            _item.setIntDisabilityIdPrev(_tmpIntDisabilityIdPrev);
            final String _tmpIntFacilityIdPrev;
            if (_cursor.isNull(_cursorIndexOfIntFacilityIdPrev)) {
              _tmpIntFacilityIdPrev = null;
            } else {
              _tmpIntFacilityIdPrev = _cursor.getString(_cursorIndexOfIntFacilityIdPrev);
            }
            _item.setIntFacilityIdPrev(_tmpIntFacilityIdPrev);
            final String _tmpSelTextBookSetPrev;
            if (_cursor.isNull(_cursorIndexOfSelTextBookSetPrev)) {
              _tmpSelTextBookSetPrev = null;
            } else {
              _tmpSelTextBookSetPrev = _cursor.getString(_cursorIndexOfSelTextBookSetPrev);
            }
            _item.setSelTextBookSetPrev(_tmpSelTextBookSetPrev);
            final String _tmpDtmUpdatedOn;
            if (_cursor.isNull(_cursorIndexOfDtmUpdatedOn)) {
              _tmpDtmUpdatedOn = null;
            } else {
              _tmpDtmUpdatedOn = _cursor.getString(_cursorIndexOfDtmUpdatedOn);
            }
            _item.setDtmUpdatedOn(_tmpDtmUpdatedOn);
            _result.add(_item);
          }
          // Returns the mapped rows for this class, in SQLite's order.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is held until this callable is collected, then returned to the pool.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Same class-and-section query as getTotalStudent, run once on the calling thread and returned
  // as a list.
  @Override
  public List<ProgressionStudentList> getToatal_ProgressionStudentClassSection(final String classId,
      final String sectionId) {
    // Both Prev columns are matched; both arguments must be non-null for any row to match.
    final String _sql = "SELECT  * FROM  progression_student_list WHERE intClassIdPrev = ? AND intSectionIdPrev= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (classId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, classId);
    }
    // Section id goes to placeholder 2.
    _argIndex = 2;
    if (sectionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sectionId);
    }
    __db.assertNotSuspendingTransaction();
    // Blocking read; must not run where Room forbids main-thread queries.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfVchStudentId = CursorUtil.getColumnIndexOrThrow(_cursor, "vchStudentId");
      final int _cursorIndexOfIntStudentId = CursorUtil.getColumnIndexOrThrow(_cursor, "intStudentId");
      final int _cursorIndexOfVchAadhaar = CursorUtil.getColumnIndexOrThrow(_cursor, "vchAadhaar");
      final int _cursorIndexOfVchStudentName = CursorUtil.getColumnIndexOrThrow(_cursor, "vchStudentName");
      final int _cursorIndexOfVchFatherName = CursorUtil.getColumnIndexOrThrow(_cursor, "vchFatherName");
      final int _cursorIndexOfVchMotherName = CursorUtil.getColumnIndexOrThrow(_cursor, "vchMotherName");
      final int _cursorIndexOfVchDOB = CursorUtil.getColumnIndexOrThrow(_cursor, "vchDOB");
      final int _cursorIndexOfSelGender = CursorUtil.getColumnIndexOrThrow(_cursor, "selGender");
      final int _cursorIndexOfSelSocialCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "selSocialCategory");
      final int _cursorIndexOfSelReligion = CursorUtil.getColumnIndexOrThrow(_cursor, "selReligion");
      final int _cursorIndexOfSelMotherTongue = CursorUtil.getColumnIndexOrThrow(_cursor, "selMotherTongue");
      final int _cursorIndexOfVchMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "vchMobile");
      final int _cursorIndexOfVchEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "vchEmail");
      final int _cursorIndexOfSelPreStsClassOne = CursorUtil.getColumnIndexOrThrow(_cursor, "selPreStsClassOne");
      final int _cursorIndexOfVchHabitation = CursorUtil.getColumnIndexOrThrow(_cursor, "vchHabitation");
      final int _cursorIndexOfSelBelongtoBPL = CursorUtil.getColumnIndexOrThrow(_cursor, "selBelongtoBPL");
      final int _cursorIndexOfSelDisadvantagedGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "selDisadvantagedGroup");
      final int _cursorIndexOfSelFreeTransport = CursorUtil.getColumnIndexOrThrow(_cursor, "selFreeTransport");
      final int _cursorIndexOfSelEscortFacility = CursorUtil.getColumnIndexOrThrow(_cursor, "selEscortFacility");
      final int _cursorIndexOfSelFreeBicycle = CursorUtil.getColumnIndexOrThrow(_cursor, "selFreeBicycle");
      final int _cursorIndexOfSelFreeHostel = CursorUtil.getColumnIndexOrThrow(_cursor, "selFreeHostel");
      final int _cursorIndexOfSelSpecialTraining = CursorUtil.getColumnIndexOrThrow(_cursor, "selSpecialTraining");
      final int _cursorIndexOfSelHomeless = CursorUtil.getColumnIndexOrThrow(_cursor, "selHomeless");
      final int _cursorIndexOfIntClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "intClassId");
      final int _cursorIndexOfIntSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "intSectionId");
      final int _cursorIndexOfIntProgressionId = CursorUtil.getColumnIndexOrThrow(_cursor, "intProgressionId");
      final int _cursorIndexOfIntProgressionType = CursorUtil.getColumnIndexOrThrow(_cursor, "intProgressionType");
      final int _cursorIndexOfVchMarksLastExam = CursorUtil.getColumnIndexOrThrow(_cursor, "vchMarksLastExam");
      final int _cursorIndexOfVchAttendancePrevYear = CursorUtil.getColumnIndexOrThrow(_cursor, "vchAttendancePrevYear");
      final int _cursorIndexOfSelNoofUniform = CursorUtil.getColumnIndexOrThrow(_cursor, "selNoofUniform");
      final int _cursorIndexOfIntDisabilityId = CursorUtil.getColumnIndexOrThrow(_cursor, "intDisabilityId");
      final int _cursorIndexOfIntFacilityId = CursorUtil.getColumnIndexOrThrow(_cursor, "intFacilityId");
      final int _cursorIndexOfSelTextBookSet = CursorUtil.getColumnIndexOrThrow(_cursor, "selTextBookSet");
      final int _cursorIndexOfVchHabitationPrev = CursorUtil.getColumnIndexOrThrow(_cursor, "vchHabitationPrev");
      final int _cursorIndexOfSelFreeTransportPrev = CursorUtil.getColumnIndexOrThrow(_cursor, "selFreeTransportPrev");
      final int _cursorIndexOfSelEscortFacilityPrev = CursorUtil.getColumnIndexOrThrow(_cursor, "selEscortFacilityPrev");
      final int _cursorIndexOfSelFreeBicyclePrev = CursorUtil.getColumnIndexOrThrow(_cursor, "selFreeBicyclePrev");
      final int _cursorIndexOfSelFreeHostelPrev = CursorUtil.getColumnIndexOrThrow(_cursor, "selFreeHostelPrev");
      final int _cursorIndexOfSelSpecialTrainingPrev = CursorUtil.getColumnIndexOrThrow(_cursor, "selSpecialTrainingPrev");
      final int _cursorIndexOfSelHomelessPrev = CursorUtil.getColumnIndexOrThrow(_cursor, "selHomelessPrev");
      final int _cursorIndexOfIntClassIdPrev = CursorUtil.getColumnIndexOrThrow(_cursor, "intClassIdPrev");
      final int _cursorIndexOfIntSectionIdPrev = CursorUtil.getColumnIndexOrThrow(_cursor, "intSectionIdPrev");
      final int _cursorIndexOfVchAttendancePrevYearOLD = CursorUtil.getColumnIndexOrThrow(_cursor, "vchAttendancePrevYearOLD");
      final int _cursorIndexOfSelNoofUniformPrev = CursorUtil.getColumnIndexOrThrow(_cursor, "selNoofUniformPrev");
      final int _cursorIndexOfIntDisabilityIdPrev = CursorUtil.getColumnIndexOrThrow(_cursor, "intDisabilityIdPrev");
      final int _cursorIndexOfIntFacilityIdPrev = CursorUtil.getColumnIndexOrThrow(_cursor, "intFacilityIdPrev");
      final int _cursorIndexOfSelTextBookSetPrev = CursorUtil.getColumnIndexOrThrow(_cursor, "selTextBookSetPrev");
      final int _cursorIndexOfDtmUpdatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "dtmUpdatedOn");
      // Result list sized to the row count.
      final List<ProgressionStudentList> _result = new ArrayList<ProgressionStudentList>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ProgressionStudentList _item;
        _item = new ProgressionStudentList();
        final String _tmpVchStudentId;
        if (_cursor.isNull(_cursorIndexOfVchStudentId)) {
          _tmpVchStudentId = null;
        } else {
          _tmpVchStudentId = _cursor.getString(_cursorIndexOfVchStudentId);
        }
        _item.setVchStudentId(_tmpVchStudentId);
        final String _tmpIntStudentId;
        if (_cursor.isNull(_cursorIndexOfIntStudentId)) {
          _tmpIntStudentId = null;
        } else {
          _tmpIntStudentId = _cursor.getString(_cursorIndexOfIntStudentId);
        }
        _item.setIntStudentId(_tmpIntStudentId);
        final String _tmpVchAadhaar;
        if (_cursor.isNull(_cursorIndexOfVchAadhaar)) {
          _tmpVchAadhaar = null;
        } else {
          _tmpVchAadhaar = _cursor.getString(_cursorIndexOfVchAadhaar);
        }
        _item.setVchAadhaar(_tmpVchAadhaar);
        final String _tmpVchStudentName;
        if (_cursor.isNull(_cursorIndexOfVchStudentName)) {
          _tmpVchStudentName = null;
        } else {
          _tmpVchStudentName = _cursor.getString(_cursorIndexOfVchStudentName);
        }
        _item.setVchStudentName(_tmpVchStudentName);
        final String _tmpVchFatherName;
        if (_cursor.isNull(_cursorIndexOfVchFatherName)) {
          _tmpVchFatherName = null;
        } else {
          _tmpVchFatherName = _cursor.getString(_cursorIndexOfVchFatherName);
        }
        _item.setVchFatherName(_tmpVchFatherName);
        final String _tmpVchMotherName;
        if (_cursor.isNull(_cursorIndexOfVchMotherName)) {
          _tmpVchMotherName = null;
        } else {
          _tmpVchMotherName = _cursor.getString(_cursorIndexOfVchMotherName);
        }
        _item.setVchMotherName(_tmpVchMotherName);
        final String _tmpVchDOB;
        if (_cursor.isNull(_cursorIndexOfVchDOB)) {
          _tmpVchDOB = null;
        } else {
          _tmpVchDOB = _cursor.getString(_cursorIndexOfVchDOB);
        }
        _item.setVchDOB(_tmpVchDOB);
        final String _tmpSelGender;
        if (_cursor.isNull(_cursorIndexOfSelGender)) {
          _tmpSelGender = null;
        } else {
          _tmpSelGender = _cursor.getString(_cursorIndexOfSelGender);
        }
        _item.setSelGender(_tmpSelGender);
        final String _tmpSelSocialCategory;
        if (_cursor.isNull(_cursorIndexOfSelSocialCategory)) {
          _tmpSelSocialCategory = null;
        } else {
          _tmpSelSocialCategory = _cursor.getString(_cursorIndexOfSelSocialCategory);
        }
        _item.setSelSocialCategory(_tmpSelSocialCategory);
        final String _tmpSelReligion;
        if (_cursor.isNull(_cursorIndexOfSelReligion)) {
          _tmpSelReligion = null;
        } else {
          _tmpSelReligion = _cursor.getString(_cursorIndexOfSelReligion);
        }
        _item.setSelReligion(_tmpSelReligion);
        final String _tmpSelMotherTongue;
        if (_cursor.isNull(_cursorIndexOfSelMotherTongue)) {
          _tmpSelMotherTongue = null;
        } else {
          _tmpSelMotherTongue = _cursor.getString(_cursorIndexOfSelMotherTongue);
        }
        _item.setSelMotherTongue(_tmpSelMotherTongue);
        final String _tmpVchMobile;
        if (_cursor.isNull(_cursorIndexOfVchMobile)) {
          _tmpVchMobile = null;
        } else {
          _tmpVchMobile = _cursor.getString(_cursorIndexOfVchMobile);
        }
        _item.setVchMobile(_tmpVchMobile);
        final String _tmpVchEmail;
        if (_cursor.isNull(_cursorIndexOfVchEmail)) {
          _tmpVchEmail = null;
        } else {
          _tmpVchEmail = _cursor.getString(_cursorIndexOfVchEmail);
        }
        _item.setVchEmail(_tmpVchEmail);
        final String _tmpSelPreStsClassOne;
        if (_cursor.isNull(_cursorIndexOfSelPreStsClassOne)) {
          _tmpSelPreStsClassOne = null;
        } else {
          _tmpSelPreStsClassOne = _cursor.getString(_cursorIndexOfSelPreStsClassOne);
        }
        _item.setSelPreStsClassOne(_tmpSelPreStsClassOne);
        final String _tmpVchHabitation;
        if (_cursor.isNull(_cursorIndexOfVchHabitation)) {
          _tmpVchHabitation = null;
        } else {
          _tmpVchHabitation = _cursor.getString(_cursorIndexOfVchHabitation);
        }
        _item.setVchHabitation(_tmpVchHabitation);
        final String _tmpSelBelongtoBPL;
        if (_cursor.isNull(_cursorIndexOfSelBelongtoBPL)) {
          _tmpSelBelongtoBPL = null;
        } else {
          _tmpSelBelongtoBPL = _cursor.getString(_cursorIndexOfSelBelongtoBPL);
        }
        _item.setSelBelongtoBPL(_tmpSelBelongtoBPL);
        final String _tmpSelDisadvantagedGroup;
        if (_cursor.isNull(_cursorIndexOfSelDisadvantagedGroup)) {
          _tmpSelDisadvantagedGroup = null;
        } else {
          _tmpSelDisadvantagedGroup = _cursor.getString(_cursorIndexOfSelDisadvantagedGroup);
        }
        _item.setSelDisadvantagedGroup(_tmpSelDisadvantagedGroup);
        final String _tmpSelFreeTransport;
        if (_cursor.isNull(_cursorIndexOfSelFreeTransport)) {
          _tmpSelFreeTransport = null;
        } else {
          _tmpSelFreeTransport = _cursor.getString(_cursorIndexOfSelFreeTransport);
        }
        _item.setSelFreeTransport(_tmpSelFreeTransport);
        final String _tmpSelEscortFacility;
        if (_cursor.isNull(_cursorIndexOfSelEscortFacility)) {
          _tmpSelEscortFacility = null;
        } else {
          _tmpSelEscortFacility = _cursor.getString(_cursorIndexOfSelEscortFacility);
        }
        _item.setSelEscortFacility(_tmpSelEscortFacility);
        final String _tmpSelFreeBicycle;
        if (_cursor.isNull(_cursorIndexOfSelFreeBicycle)) {
          _tmpSelFreeBicycle = null;
        } else {
          _tmpSelFreeBicycle = _cursor.getString(_cursorIndexOfSelFreeBicycle);
        }
        _item.setSelFreeBicycle(_tmpSelFreeBicycle);
        final String _tmpSelFreeHostel;
        if (_cursor.isNull(_cursorIndexOfSelFreeHostel)) {
          _tmpSelFreeHostel = null;
        } else {
          _tmpSelFreeHostel = _cursor.getString(_cursorIndexOfSelFreeHostel);
        }
        _item.setSelFreeHostel(_tmpSelFreeHostel);
        final String _tmpSelSpecialTraining;
        if (_cursor.isNull(_cursorIndexOfSelSpecialTraining)) {
          _tmpSelSpecialTraining = null;
        } else {
          _tmpSelSpecialTraining = _cursor.getString(_cursorIndexOfSelSpecialTraining);
        }
        _item.setSelSpecialTraining(_tmpSelSpecialTraining);
        final String _tmpSelHomeless;
        if (_cursor.isNull(_cursorIndexOfSelHomeless)) {
          _tmpSelHomeless = null;
        } else {
          _tmpSelHomeless = _cursor.getString(_cursorIndexOfSelHomeless);
        }
        _item.setSelHomeless(_tmpSelHomeless);
        final String _tmpIntClassId;
        if (_cursor.isNull(_cursorIndexOfIntClassId)) {
          _tmpIntClassId = null;
        } else {
          _tmpIntClassId = _cursor.getString(_cursorIndexOfIntClassId);
        }
        _item.setIntClassId(_tmpIntClassId);
        final String _tmpIntSectionId;
        if (_cursor.isNull(_cursorIndexOfIntSectionId)) {
          _tmpIntSectionId = null;
        } else {
          _tmpIntSectionId = _cursor.getString(_cursorIndexOfIntSectionId);
        }
        _item.setIntSectionId(_tmpIntSectionId);
        final String _tmpIntProgressionId;
        if (_cursor.isNull(_cursorIndexOfIntProgressionId)) {
          _tmpIntProgressionId = null;
        } else {
          _tmpIntProgressionId = _cursor.getString(_cursorIndexOfIntProgressionId);
        }
        _item.setIntProgressionId(_tmpIntProgressionId);
        final String _tmpIntProgressionType;
        if (_cursor.isNull(_cursorIndexOfIntProgressionType)) {
          _tmpIntProgressionType = null;
        } else {
          _tmpIntProgressionType = _cursor.getString(_cursorIndexOfIntProgressionType);
        }
        _item.setIntProgressionType(_tmpIntProgressionType);
        final String _tmpVchMarksLastExam;
        if (_cursor.isNull(_cursorIndexOfVchMarksLastExam)) {
          _tmpVchMarksLastExam = null;
        } else {
          _tmpVchMarksLastExam = _cursor.getString(_cursorIndexOfVchMarksLastExam);
        }
        _item.setVchMarksLastExam(_tmpVchMarksLastExam);
        final String _tmpVchAttendancePrevYear;
        if (_cursor.isNull(_cursorIndexOfVchAttendancePrevYear)) {
          _tmpVchAttendancePrevYear = null;
        } else {
          _tmpVchAttendancePrevYear = _cursor.getString(_cursorIndexOfVchAttendancePrevYear);
        }
        _item.setVchAttendancePrevYear(_tmpVchAttendancePrevYear);
        final String _tmpSelNoofUniform;
        if (_cursor.isNull(_cursorIndexOfSelNoofUniform)) {
          _tmpSelNoofUniform = null;
        } else {
          _tmpSelNoofUniform = _cursor.getString(_cursorIndexOfSelNoofUniform);
        }
        _item.setSelNoofUniform(_tmpSelNoofUniform);
        final String _tmpIntDisabilityId;
        if (_cursor.isNull(_cursorIndexOfIntDisabilityId)) {
          _tmpIntDisabilityId = null;
        } else {
          _tmpIntDisabilityId = _cursor.getString(_cursorIndexOfIntDisabilityId);
        }
        _item.setIntDisabilityId(_tmpIntDisabilityId);
        final String _tmpIntFacilityId;
        if (_cursor.isNull(_cursorIndexOfIntFacilityId)) {
          _tmpIntFacilityId = null;
        } else {
          _tmpIntFacilityId = _cursor.getString(_cursorIndexOfIntFacilityId);
        }
        _item.setIntFacilityId(_tmpIntFacilityId);
        final String _tmpSelTextBookSet;
        if (_cursor.isNull(_cursorIndexOfSelTextBookSet)) {
          _tmpSelTextBookSet = null;
        } else {
          _tmpSelTextBookSet = _cursor.getString(_cursorIndexOfSelTextBookSet);
        }
        _item.setSelTextBookSet(_tmpSelTextBookSet);
        final String _tmpVchHabitationPrev;
        if (_cursor.isNull(_cursorIndexOfVchHabitationPrev)) {
          _tmpVchHabitationPrev = null;
        } else {
          _tmpVchHabitationPrev = _cursor.getString(_cursorIndexOfVchHabitationPrev);
        }
        _item.setVchHabitationPrev(_tmpVchHabitationPrev);
        final String _tmpSelFreeTransportPrev;
        if (_cursor.isNull(_cursorIndexOfSelFreeTransportPrev)) {
          _tmpSelFreeTransportPrev = null;
        } else {
          _tmpSelFreeTransportPrev = _cursor.getString(_cursorIndexOfSelFreeTransportPrev);
        }
        _item.setSelFreeTransportPrev(_tmpSelFreeTransportPrev);
        final String _tmpSelEscortFacilityPrev;
        if (_cursor.isNull(_cursorIndexOfSelEscortFacilityPrev)) {
          _tmpSelEscortFacilityPrev = null;
        } else {
          _tmpSelEscortFacilityPrev = _cursor.getString(_cursorIndexOfSelEscortFacilityPrev);
        }
        _item.setSelEscortFacilityPrev(_tmpSelEscortFacilityPrev);
        final String _tmpSelFreeBicyclePrev;
        if (_cursor.isNull(_cursorIndexOfSelFreeBicyclePrev)) {
          _tmpSelFreeBicyclePrev = null;
        } else {
          _tmpSelFreeBicyclePrev = _cursor.getString(_cursorIndexOfSelFreeBicyclePrev);
        }
        _item.setSelFreeBicyclePrev(_tmpSelFreeBicyclePrev);
        final String _tmpSelFreeHostelPrev;
        if (_cursor.isNull(_cursorIndexOfSelFreeHostelPrev)) {
          _tmpSelFreeHostelPrev = null;
        } else {
          _tmpSelFreeHostelPrev = _cursor.getString(_cursorIndexOfSelFreeHostelPrev);
        }
        _item.setSelFreeHostelPrev(_tmpSelFreeHostelPrev);
        final String _tmpSelSpecialTrainingPrev;
        if (_cursor.isNull(_cursorIndexOfSelSpecialTrainingPrev)) {
          _tmpSelSpecialTrainingPrev = null;
        } else {
          _tmpSelSpecialTrainingPrev = _cursor.getString(_cursorIndexOfSelSpecialTrainingPrev);
        }
        _item.setSelSpecialTrainingPrev(_tmpSelSpecialTrainingPrev);
        final String _tmpSelHomelessPrev;
        if (_cursor.isNull(_cursorIndexOfSelHomelessPrev)) {
          _tmpSelHomelessPrev = null;
        } else {
          _tmpSelHomelessPrev = _cursor.getString(_cursorIndexOfSelHomelessPrev);
        }
        _item.setSelHomelessPrev(_tmpSelHomelessPrev);
        final String _tmpIntClassIdPrev;
        if (_cursor.isNull(_cursorIndexOfIntClassIdPrev)) {
          _tmpIntClassIdPrev = null;
        } else {
          _tmpIntClassIdPrev = _cursor.getString(_cursorIndexOfIntClassIdPrev);
        }
        _item.setIntClassIdPrev(_tmpIntClassIdPrev);
        final String _tmpIntSectionIdPrev;
        if (_cursor.isNull(_cursorIndexOfIntSectionIdPrev)) {
          _tmpIntSectionIdPrev = null;
        } else {
          _tmpIntSectionIdPrev = _cursor.getString(_cursorIndexOfIntSectionIdPrev);
        }
        _item.setIntSectionIdPrev(_tmpIntSectionIdPrev);
        final String _tmpVchAttendancePrevYearOLD;
        if (_cursor.isNull(_cursorIndexOfVchAttendancePrevYearOLD)) {
          _tmpVchAttendancePrevYearOLD = null;
        } else {
          _tmpVchAttendancePrevYearOLD = _cursor.getString(_cursorIndexOfVchAttendancePrevYearOLD);
        }
        _item.setVchAttendancePrevYearOLD(_tmpVchAttendancePrevYearOLD);
        final String _tmpSelNoofUniformPrev;
        if (_cursor.isNull(_cursorIndexOfSelNoofUniformPrev)) {
          _tmpSelNoofUniformPrev = null;
        } else {
          _tmpSelNoofUniformPrev = _cursor.getString(_cursorIndexOfSelNoofUniformPrev);
        }
        _item.setSelNoofUniformPrev(_tmpSelNoofUniformPrev);
        final String _tmpIntDisabilityIdPrev;
        if (_cursor.isNull(_cursorIndexOfIntDisabilityIdPrev)) {
          _tmpIntDisabilityIdPrev = null;
        } else {
          _tmpIntDisabilityIdPrev = _cursor.getString(_cursorIndexOfIntDisabilityIdPrev);
        }
        _item.setIntDisabilityIdPrev(_tmpIntDisabilityIdPrev);
        final String _tmpIntFacilityIdPrev;
        if (_cursor.isNull(_cursorIndexOfIntFacilityIdPrev)) {
          _tmpIntFacilityIdPrev = null;
        } else {
          _tmpIntFacilityIdPrev = _cursor.getString(_cursorIndexOfIntFacilityIdPrev);
        }
        _item.setIntFacilityIdPrev(_tmpIntFacilityIdPrev);
        final String _tmpSelTextBookSetPrev;
        if (_cursor.isNull(_cursorIndexOfSelTextBookSetPrev)) {
          _tmpSelTextBookSetPrev = null;
        } else {
          _tmpSelTextBookSetPrev = _cursor.getString(_cursorIndexOfSelTextBookSetPrev);
        }
        _item.setSelTextBookSetPrev(_tmpSelTextBookSetPrev);
        final String _tmpDtmUpdatedOn;
        if (_cursor.isNull(_cursorIndexOfDtmUpdatedOn)) {
          _tmpDtmUpdatedOn = null;
        } else {
          _tmpDtmUpdatedOn = _cursor.getString(_cursorIndexOfDtmUpdatedOn);
        }
        _item.setDtmUpdatedOn(_tmpDtmUpdatedOn);
        _result.add(_item);
      }
      // The filled list; empty when no row has this class and section.
      return _result;
    } finally {
      // Cursor and query object are freed even if mapping threw, because both calls sit in the
      // finally block.
      _cursor.close();
      _statement.release();
    }
  }

  // Counts the rows of one Prev class that have a usable progression type.
  @Override
  public int getToatal_ProgressedStudent(final String classId) {
    // A row counts only when intProgressionType is not NULL and not the texts '0', 'null' or
    // empty. Example: types NULL, '0', '', 'null', '1' and '2' in class '5' give 2.
    final String _sql = "SELECT  count(*) FROM  progression_student_list WHERE intClassIdPrev = ? AND (intProgressionType IS NOT NULL AND intProgressionType!='0' AND intProgressionType!='null' AND intProgressionType!='')";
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
      final int _result;
      // count(*) returns one row, so this branch is the normal path.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same progressed count as getToatal_ProgressedStudent, narrowed to one Prev section.
  @Override
  public int getToatal_ProgressedStudentSection(final String classId, final String sectionId) {
    // Class, section and progression-type tests must all hold. Example: in class '5' section '1',
    // types '1', '0' and NULL give 1.
    final String _sql = "SELECT  count(*) FROM  progression_student_list WHERE intClassIdPrev = ? AND intSectionIdPrev= ? AND (intProgressionType IS NOT NULL AND intProgressionType!='0' AND intProgressionType!='null' AND intProgressionType!='')";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (classId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, classId);
    }
    // Section id goes to placeholder 2.
    _argIndex = 2;
    if (sectionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sectionId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns one row per distinct intClassIdPrev, sorted numerically, on the calling thread.
  @Override
  public List<ProgressionStudentList> getDistintClass() {
    // GROUP BY keeps one row per class value; SQLite fills the other columns from some row of that
    // group, so only intClassIdPrev is meaningful in each item. CAST to integer sorts '2' before
    // '10', which a text sort would reverse; values without leading digits cast to 0.
    final String _sql = "SELECT * FROM progression_student_list GROUP BY intClassIdPrev ORDER BY  CAST(intClassIdPrev AS Integer) asc";
    // No placeholders, so the query object is acquired with zero arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfVchStudentId = CursorUtil.getColumnIndexOrThrow(_cursor, "vchStudentId");
      final int _cursorIndexOfIntStudentId = CursorUtil.getColumnIndexOrThrow(_cursor, "intStudentId");
      final int _cursorIndexOfVchAadhaar = CursorUtil.getColumnIndexOrThrow(_cursor, "vchAadhaar");
      final int _cursorIndexOfVchStudentName = CursorUtil.getColumnIndexOrThrow(_cursor, "vchStudentName");
      final int _cursorIndexOfVchFatherName = CursorUtil.getColumnIndexOrThrow(_cursor, "vchFatherName");
      final int _cursorIndexOfVchMotherName = CursorUtil.getColumnIndexOrThrow(_cursor, "vchMotherName");
      final int _cursorIndexOfVchDOB = CursorUtil.getColumnIndexOrThrow(_cursor, "vchDOB");
      final int _cursorIndexOfSelGender = CursorUtil.getColumnIndexOrThrow(_cursor, "selGender");
      final int _cursorIndexOfSelSocialCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "selSocialCategory");
      final int _cursorIndexOfSelReligion = CursorUtil.getColumnIndexOrThrow(_cursor, "selReligion");
      final int _cursorIndexOfSelMotherTongue = CursorUtil.getColumnIndexOrThrow(_cursor, "selMotherTongue");
      final int _cursorIndexOfVchMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "vchMobile");
      final int _cursorIndexOfVchEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "vchEmail");
      final int _cursorIndexOfSelPreStsClassOne = CursorUtil.getColumnIndexOrThrow(_cursor, "selPreStsClassOne");
      final int _cursorIndexOfVchHabitation = CursorUtil.getColumnIndexOrThrow(_cursor, "vchHabitation");
      final int _cursorIndexOfSelBelongtoBPL = CursorUtil.getColumnIndexOrThrow(_cursor, "selBelongtoBPL");
      final int _cursorIndexOfSelDisadvantagedGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "selDisadvantagedGroup");
      final int _cursorIndexOfSelFreeTransport = CursorUtil.getColumnIndexOrThrow(_cursor, "selFreeTransport");
      final int _cursorIndexOfSelEscortFacility = CursorUtil.getColumnIndexOrThrow(_cursor, "selEscortFacility");
      final int _cursorIndexOfSelFreeBicycle = CursorUtil.getColumnIndexOrThrow(_cursor, "selFreeBicycle");
      final int _cursorIndexOfSelFreeHostel = CursorUtil.getColumnIndexOrThrow(_cursor, "selFreeHostel");
      final int _cursorIndexOfSelSpecialTraining = CursorUtil.getColumnIndexOrThrow(_cursor, "selSpecialTraining");
      final int _cursorIndexOfSelHomeless = CursorUtil.getColumnIndexOrThrow(_cursor, "selHomeless");
      final int _cursorIndexOfIntClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "intClassId");
      final int _cursorIndexOfIntSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "intSectionId");
      final int _cursorIndexOfIntProgressionId = CursorUtil.getColumnIndexOrThrow(_cursor, "intProgressionId");
      final int _cursorIndexOfIntProgressionType = CursorUtil.getColumnIndexOrThrow(_cursor, "intProgressionType");
      final int _cursorIndexOfVchMarksLastExam = CursorUtil.getColumnIndexOrThrow(_cursor, "vchMarksLastExam");
      final int _cursorIndexOfVchAttendancePrevYear = CursorUtil.getColumnIndexOrThrow(_cursor, "vchAttendancePrevYear");
      final int _cursorIndexOfSelNoofUniform = CursorUtil.getColumnIndexOrThrow(_cursor, "selNoofUniform");
      final int _cursorIndexOfIntDisabilityId = CursorUtil.getColumnIndexOrThrow(_cursor, "intDisabilityId");
      final int _cursorIndexOfIntFacilityId = CursorUtil.getColumnIndexOrThrow(_cursor, "intFacilityId");
      final int _cursorIndexOfSelTextBookSet = CursorUtil.getColumnIndexOrThrow(_cursor, "selTextBookSet");
      final int _cursorIndexOfVchHabitationPrev = CursorUtil.getColumnIndexOrThrow(_cursor, "vchHabitationPrev");
      final int _cursorIndexOfSelFreeTransportPrev = CursorUtil.getColumnIndexOrThrow(_cursor, "selFreeTransportPrev");
      final int _cursorIndexOfSelEscortFacilityPrev = CursorUtil.getColumnIndexOrThrow(_cursor, "selEscortFacilityPrev");
      final int _cursorIndexOfSelFreeBicyclePrev = CursorUtil.getColumnIndexOrThrow(_cursor, "selFreeBicyclePrev");
      final int _cursorIndexOfSelFreeHostelPrev = CursorUtil.getColumnIndexOrThrow(_cursor, "selFreeHostelPrev");
      final int _cursorIndexOfSelSpecialTrainingPrev = CursorUtil.getColumnIndexOrThrow(_cursor, "selSpecialTrainingPrev");
      final int _cursorIndexOfSelHomelessPrev = CursorUtil.getColumnIndexOrThrow(_cursor, "selHomelessPrev");
      final int _cursorIndexOfIntClassIdPrev = CursorUtil.getColumnIndexOrThrow(_cursor, "intClassIdPrev");
      final int _cursorIndexOfIntSectionIdPrev = CursorUtil.getColumnIndexOrThrow(_cursor, "intSectionIdPrev");
      final int _cursorIndexOfVchAttendancePrevYearOLD = CursorUtil.getColumnIndexOrThrow(_cursor, "vchAttendancePrevYearOLD");
      final int _cursorIndexOfSelNoofUniformPrev = CursorUtil.getColumnIndexOrThrow(_cursor, "selNoofUniformPrev");
      final int _cursorIndexOfIntDisabilityIdPrev = CursorUtil.getColumnIndexOrThrow(_cursor, "intDisabilityIdPrev");
      final int _cursorIndexOfIntFacilityIdPrev = CursorUtil.getColumnIndexOrThrow(_cursor, "intFacilityIdPrev");
      final int _cursorIndexOfSelTextBookSetPrev = CursorUtil.getColumnIndexOrThrow(_cursor, "selTextBookSetPrev");
      final int _cursorIndexOfDtmUpdatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "dtmUpdatedOn");
      // One entry per distinct class value, so for classes '1', '2' and '10' the list has three
      // items.
      final List<ProgressionStudentList> _result = new ArrayList<ProgressionStudentList>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ProgressionStudentList _item;
        _item = new ProgressionStudentList();
        final String _tmpVchStudentId;
        if (_cursor.isNull(_cursorIndexOfVchStudentId)) {
          _tmpVchStudentId = null;
        } else {
          _tmpVchStudentId = _cursor.getString(_cursorIndexOfVchStudentId);
        }
        _item.setVchStudentId(_tmpVchStudentId);
        final String _tmpIntStudentId;
        if (_cursor.isNull(_cursorIndexOfIntStudentId)) {
          _tmpIntStudentId = null;
        } else {
          _tmpIntStudentId = _cursor.getString(_cursorIndexOfIntStudentId);
        }
        _item.setIntStudentId(_tmpIntStudentId);
        final String _tmpVchAadhaar;
        if (_cursor.isNull(_cursorIndexOfVchAadhaar)) {
          _tmpVchAadhaar = null;
        } else {
          _tmpVchAadhaar = _cursor.getString(_cursorIndexOfVchAadhaar);
        }
        _item.setVchAadhaar(_tmpVchAadhaar);
        final String _tmpVchStudentName;
        if (_cursor.isNull(_cursorIndexOfVchStudentName)) {
          _tmpVchStudentName = null;
        } else {
          _tmpVchStudentName = _cursor.getString(_cursorIndexOfVchStudentName);
        }
        _item.setVchStudentName(_tmpVchStudentName);
        final String _tmpVchFatherName;
        if (_cursor.isNull(_cursorIndexOfVchFatherName)) {
          _tmpVchFatherName = null;
        } else {
          _tmpVchFatherName = _cursor.getString(_cursorIndexOfVchFatherName);
        }
        _item.setVchFatherName(_tmpVchFatherName);
        final String _tmpVchMotherName;
        if (_cursor.isNull(_cursorIndexOfVchMotherName)) {
          _tmpVchMotherName = null;
        } else {
          _tmpVchMotherName = _cursor.getString(_cursorIndexOfVchMotherName);
        }
        _item.setVchMotherName(_tmpVchMotherName);
        final String _tmpVchDOB;
        if (_cursor.isNull(_cursorIndexOfVchDOB)) {
          _tmpVchDOB = null;
        } else {
          _tmpVchDOB = _cursor.getString(_cursorIndexOfVchDOB);
        }
        _item.setVchDOB(_tmpVchDOB);
        final String _tmpSelGender;
        if (_cursor.isNull(_cursorIndexOfSelGender)) {
          _tmpSelGender = null;
        } else {
          _tmpSelGender = _cursor.getString(_cursorIndexOfSelGender);
        }
        _item.setSelGender(_tmpSelGender);
        final String _tmpSelSocialCategory;
        if (_cursor.isNull(_cursorIndexOfSelSocialCategory)) {
          _tmpSelSocialCategory = null;
        } else {
          _tmpSelSocialCategory = _cursor.getString(_cursorIndexOfSelSocialCategory);
        }
        _item.setSelSocialCategory(_tmpSelSocialCategory);
        final String _tmpSelReligion;
        if (_cursor.isNull(_cursorIndexOfSelReligion)) {
          _tmpSelReligion = null;
        } else {
          _tmpSelReligion = _cursor.getString(_cursorIndexOfSelReligion);
        }
        _item.setSelReligion(_tmpSelReligion);
        final String _tmpSelMotherTongue;
        if (_cursor.isNull(_cursorIndexOfSelMotherTongue)) {
          _tmpSelMotherTongue = null;
        } else {
          _tmpSelMotherTongue = _cursor.getString(_cursorIndexOfSelMotherTongue);
        }
        _item.setSelMotherTongue(_tmpSelMotherTongue);
        final String _tmpVchMobile;
        if (_cursor.isNull(_cursorIndexOfVchMobile)) {
          _tmpVchMobile = null;
        } else {
          _tmpVchMobile = _cursor.getString(_cursorIndexOfVchMobile);
        }
        _item.setVchMobile(_tmpVchMobile);
        final String _tmpVchEmail;
        if (_cursor.isNull(_cursorIndexOfVchEmail)) {
          _tmpVchEmail = null;
        } else {
          _tmpVchEmail = _cursor.getString(_cursorIndexOfVchEmail);
        }
        _item.setVchEmail(_tmpVchEmail);
        final String _tmpSelPreStsClassOne;
        if (_cursor.isNull(_cursorIndexOfSelPreStsClassOne)) {
          _tmpSelPreStsClassOne = null;
        } else {
          _tmpSelPreStsClassOne = _cursor.getString(_cursorIndexOfSelPreStsClassOne);
        }
        _item.setSelPreStsClassOne(_tmpSelPreStsClassOne);
        final String _tmpVchHabitation;
        if (_cursor.isNull(_cursorIndexOfVchHabitation)) {
          _tmpVchHabitation = null;
        } else {
          _tmpVchHabitation = _cursor.getString(_cursorIndexOfVchHabitation);
        }
        _item.setVchHabitation(_tmpVchHabitation);
        final String _tmpSelBelongtoBPL;
        if (_cursor.isNull(_cursorIndexOfSelBelongtoBPL)) {
          _tmpSelBelongtoBPL = null;
        } else {
          _tmpSelBelongtoBPL = _cursor.getString(_cursorIndexOfSelBelongtoBPL);
        }
        _item.setSelBelongtoBPL(_tmpSelBelongtoBPL);
        final String _tmpSelDisadvantagedGroup;
        if (_cursor.isNull(_cursorIndexOfSelDisadvantagedGroup)) {
          _tmpSelDisadvantagedGroup = null;
        } else {
          _tmpSelDisadvantagedGroup = _cursor.getString(_cursorIndexOfSelDisadvantagedGroup);
        }
        _item.setSelDisadvantagedGroup(_tmpSelDisadvantagedGroup);
        final String _tmpSelFreeTransport;
        if (_cursor.isNull(_cursorIndexOfSelFreeTransport)) {
          _tmpSelFreeTransport = null;
        } else {
          _tmpSelFreeTransport = _cursor.getString(_cursorIndexOfSelFreeTransport);
        }
        _item.setSelFreeTransport(_tmpSelFreeTransport);
        final String _tmpSelEscortFacility;
        if (_cursor.isNull(_cursorIndexOfSelEscortFacility)) {
          _tmpSelEscortFacility = null;
        } else {
          _tmpSelEscortFacility = _cursor.getString(_cursorIndexOfSelEscortFacility);
        }
        _item.setSelEscortFacility(_tmpSelEscortFacility);
        final String _tmpSelFreeBicycle;
        if (_cursor.isNull(_cursorIndexOfSelFreeBicycle)) {
          _tmpSelFreeBicycle = null;
        } else {
          _tmpSelFreeBicycle = _cursor.getString(_cursorIndexOfSelFreeBicycle);
        }
        _item.setSelFreeBicycle(_tmpSelFreeBicycle);
        final String _tmpSelFreeHostel;
        if (_cursor.isNull(_cursorIndexOfSelFreeHostel)) {
          _tmpSelFreeHostel = null;
        } else {
          _tmpSelFreeHostel = _cursor.getString(_cursorIndexOfSelFreeHostel);
        }
        _item.setSelFreeHostel(_tmpSelFreeHostel);
        final String _tmpSelSpecialTraining;
        if (_cursor.isNull(_cursorIndexOfSelSpecialTraining)) {
          _tmpSelSpecialTraining = null;
        } else {
          _tmpSelSpecialTraining = _cursor.getString(_cursorIndexOfSelSpecialTraining);
        }
        _item.setSelSpecialTraining(_tmpSelSpecialTraining);
        final String _tmpSelHomeless;
        if (_cursor.isNull(_cursorIndexOfSelHomeless)) {
          _tmpSelHomeless = null;
        } else {
          _tmpSelHomeless = _cursor.getString(_cursorIndexOfSelHomeless);
        }
        _item.setSelHomeless(_tmpSelHomeless);
        final String _tmpIntClassId;
        if (_cursor.isNull(_cursorIndexOfIntClassId)) {
          _tmpIntClassId = null;
        } else {
          _tmpIntClassId = _cursor.getString(_cursorIndexOfIntClassId);
        }
        _item.setIntClassId(_tmpIntClassId);
        final String _tmpIntSectionId;
        if (_cursor.isNull(_cursorIndexOfIntSectionId)) {
          _tmpIntSectionId = null;
        } else {
          _tmpIntSectionId = _cursor.getString(_cursorIndexOfIntSectionId);
        }
        _item.setIntSectionId(_tmpIntSectionId);
        final String _tmpIntProgressionId;
        if (_cursor.isNull(_cursorIndexOfIntProgressionId)) {
          _tmpIntProgressionId = null;
        } else {
          _tmpIntProgressionId = _cursor.getString(_cursorIndexOfIntProgressionId);
        }
        _item.setIntProgressionId(_tmpIntProgressionId);
        final String _tmpIntProgressionType;
        if (_cursor.isNull(_cursorIndexOfIntProgressionType)) {
          _tmpIntProgressionType = null;
        } else {
          _tmpIntProgressionType = _cursor.getString(_cursorIndexOfIntProgressionType);
        }
        _item.setIntProgressionType(_tmpIntProgressionType);
        final String _tmpVchMarksLastExam;
        if (_cursor.isNull(_cursorIndexOfVchMarksLastExam)) {
          _tmpVchMarksLastExam = null;
        } else {
          _tmpVchMarksLastExam = _cursor.getString(_cursorIndexOfVchMarksLastExam);
        }
        _item.setVchMarksLastExam(_tmpVchMarksLastExam);
        final String _tmpVchAttendancePrevYear;
        if (_cursor.isNull(_cursorIndexOfVchAttendancePrevYear)) {
          _tmpVchAttendancePrevYear = null;
        } else {
          _tmpVchAttendancePrevYear = _cursor.getString(_cursorIndexOfVchAttendancePrevYear);
        }
        _item.setVchAttendancePrevYear(_tmpVchAttendancePrevYear);
        final String _tmpSelNoofUniform;
        if (_cursor.isNull(_cursorIndexOfSelNoofUniform)) {
          _tmpSelNoofUniform = null;
        } else {
          _tmpSelNoofUniform = _cursor.getString(_cursorIndexOfSelNoofUniform);
        }
        _item.setSelNoofUniform(_tmpSelNoofUniform);
        final String _tmpIntDisabilityId;
        if (_cursor.isNull(_cursorIndexOfIntDisabilityId)) {
          _tmpIntDisabilityId = null;
        } else {
          _tmpIntDisabilityId = _cursor.getString(_cursorIndexOfIntDisabilityId);
        }
        _item.setIntDisabilityId(_tmpIntDisabilityId);
        final String _tmpIntFacilityId;
        if (_cursor.isNull(_cursorIndexOfIntFacilityId)) {
          _tmpIntFacilityId = null;
        } else {
          _tmpIntFacilityId = _cursor.getString(_cursorIndexOfIntFacilityId);
        }
        _item.setIntFacilityId(_tmpIntFacilityId);
        final String _tmpSelTextBookSet;
        if (_cursor.isNull(_cursorIndexOfSelTextBookSet)) {
          _tmpSelTextBookSet = null;
        } else {
          _tmpSelTextBookSet = _cursor.getString(_cursorIndexOfSelTextBookSet);
        }
        _item.setSelTextBookSet(_tmpSelTextBookSet);
        final String _tmpVchHabitationPrev;
        if (_cursor.isNull(_cursorIndexOfVchHabitationPrev)) {
          _tmpVchHabitationPrev = null;
        } else {
          _tmpVchHabitationPrev = _cursor.getString(_cursorIndexOfVchHabitationPrev);
        }
        _item.setVchHabitationPrev(_tmpVchHabitationPrev);
        final String _tmpSelFreeTransportPrev;
        if (_cursor.isNull(_cursorIndexOfSelFreeTransportPrev)) {
          _tmpSelFreeTransportPrev = null;
        } else {
          _tmpSelFreeTransportPrev = _cursor.getString(_cursorIndexOfSelFreeTransportPrev);
        }
        _item.setSelFreeTransportPrev(_tmpSelFreeTransportPrev);
        final String _tmpSelEscortFacilityPrev;
        if (_cursor.isNull(_cursorIndexOfSelEscortFacilityPrev)) {
          _tmpSelEscortFacilityPrev = null;
        } else {
          _tmpSelEscortFacilityPrev = _cursor.getString(_cursorIndexOfSelEscortFacilityPrev);
        }
        _item.setSelEscortFacilityPrev(_tmpSelEscortFacilityPrev);
        final String _tmpSelFreeBicyclePrev;
        if (_cursor.isNull(_cursorIndexOfSelFreeBicyclePrev)) {
          _tmpSelFreeBicyclePrev = null;
        } else {
          _tmpSelFreeBicyclePrev = _cursor.getString(_cursorIndexOfSelFreeBicyclePrev);
        }
        _item.setSelFreeBicyclePrev(_tmpSelFreeBicyclePrev);
        final String _tmpSelFreeHostelPrev;
        if (_cursor.isNull(_cursorIndexOfSelFreeHostelPrev)) {
          _tmpSelFreeHostelPrev = null;
        } else {
          _tmpSelFreeHostelPrev = _cursor.getString(_cursorIndexOfSelFreeHostelPrev);
        }
        _item.setSelFreeHostelPrev(_tmpSelFreeHostelPrev);
        final String _tmpSelSpecialTrainingPrev;
        if (_cursor.isNull(_cursorIndexOfSelSpecialTrainingPrev)) {
          _tmpSelSpecialTrainingPrev = null;
        } else {
          _tmpSelSpecialTrainingPrev = _cursor.getString(_cursorIndexOfSelSpecialTrainingPrev);
        }
        _item.setSelSpecialTrainingPrev(_tmpSelSpecialTrainingPrev);
        final String _tmpSelHomelessPrev;
        if (_cursor.isNull(_cursorIndexOfSelHomelessPrev)) {
          _tmpSelHomelessPrev = null;
        } else {
          _tmpSelHomelessPrev = _cursor.getString(_cursorIndexOfSelHomelessPrev);
        }
        _item.setSelHomelessPrev(_tmpSelHomelessPrev);
        final String _tmpIntClassIdPrev;
        if (_cursor.isNull(_cursorIndexOfIntClassIdPrev)) {
          _tmpIntClassIdPrev = null;
        } else {
          _tmpIntClassIdPrev = _cursor.getString(_cursorIndexOfIntClassIdPrev);
        }
        // The one field that identifies the group: each item's intClassIdPrev is a different class
        // value.
        _item.setIntClassIdPrev(_tmpIntClassIdPrev);
        final String _tmpIntSectionIdPrev;
        if (_cursor.isNull(_cursorIndexOfIntSectionIdPrev)) {
          _tmpIntSectionIdPrev = null;
        } else {
          _tmpIntSectionIdPrev = _cursor.getString(_cursorIndexOfIntSectionIdPrev);
        }
        _item.setIntSectionIdPrev(_tmpIntSectionIdPrev);
        final String _tmpVchAttendancePrevYearOLD;
        if (_cursor.isNull(_cursorIndexOfVchAttendancePrevYearOLD)) {
          _tmpVchAttendancePrevYearOLD = null;
        } else {
          _tmpVchAttendancePrevYearOLD = _cursor.getString(_cursorIndexOfVchAttendancePrevYearOLD);
        }
        _item.setVchAttendancePrevYearOLD(_tmpVchAttendancePrevYearOLD);
        final String _tmpSelNoofUniformPrev;
        if (_cursor.isNull(_cursorIndexOfSelNoofUniformPrev)) {
          _tmpSelNoofUniformPrev = null;
        } else {
          _tmpSelNoofUniformPrev = _cursor.getString(_cursorIndexOfSelNoofUniformPrev);
        }
        _item.setSelNoofUniformPrev(_tmpSelNoofUniformPrev);
        final String _tmpIntDisabilityIdPrev;
        if (_cursor.isNull(_cursorIndexOfIntDisabilityIdPrev)) {
          _tmpIntDisabilityIdPrev = null;
        } else {
          _tmpIntDisabilityIdPrev = _cursor.getString(_cursorIndexOfIntDisabilityIdPrev);
        }
        _item.setIntDisabilityIdPrev(_tmpIntDisabilityIdPrev);
        final String _tmpIntFacilityIdPrev;
        if (_cursor.isNull(_cursorIndexOfIntFacilityIdPrev)) {
          _tmpIntFacilityIdPrev = null;
        } else {
          _tmpIntFacilityIdPrev = _cursor.getString(_cursorIndexOfIntFacilityIdPrev);
        }
        _item.setIntFacilityIdPrev(_tmpIntFacilityIdPrev);
        final String _tmpSelTextBookSetPrev;
        if (_cursor.isNull(_cursorIndexOfSelTextBookSetPrev)) {
          _tmpSelTextBookSetPrev = null;
        } else {
          _tmpSelTextBookSetPrev = _cursor.getString(_cursorIndexOfSelTextBookSetPrev);
        }
        _item.setSelTextBookSetPrev(_tmpSelTextBookSetPrev);
        final String _tmpDtmUpdatedOn;
        if (_cursor.isNull(_cursorIndexOfDtmUpdatedOn)) {
          _tmpDtmUpdatedOn = null;
        } else {
          _tmpDtmUpdatedOn = _cursor.getString(_cursorIndexOfDtmUpdatedOn);
        }
        _item.setDtmUpdatedOn(_tmpDtmUpdatedOn);
        _result.add(_item);
      }
      // Returned in numeric class order from the ORDER BY.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Counts rows whose intClassIdPrev is any of the given ids; the SQL is built at call time
  // because the number of ids varies.
  @Override
  public int getToatal_PrimaryStudentCount(final String[] primaryId) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The IN list is opened here and closed after the placeholders are appended.
    _stringBuilder.append("SELECT count(*) FROM progression_student_list where intClassIdPrev IN (");
    // The array must not be null: reading length on a null array throws NullPointerException
    // before any SQL runs.
    final int _inputSize = primaryId.length;
    // One "?" per id, comma-separated. Example: three ids give "IN (?,?,?)"; an empty array gives
    // "IN ()", which SQLite accepts and which matches no row, so the count is 0.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the number of ids, since the fixed part of the SQL has no
    // placeholders.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Ids are bound in array order to placeholders 1 to n; a null id binds NULL and matches
    // nothing, while the other ids still count.
    for (String _item : primaryId) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      // Advances to the next placeholder; after the loop it equals the number of ids plus 1.
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // count(*) returns one row. Example: ids '1', '2' with two rows in class '1' and one in
      // class '2' give 3.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same counting as getToatal_PrimaryStudentCount over a second list of class ids; the array must
  // not be null.
  @Override
  public int getToatal_UpperPrimaryStudentCount(final String[] upPrimaryId) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT count(*) FROM progression_student_list where intClassIdPrev IN (");
    // Number of ids and thus of placeholders.
    final int _inputSize = upPrimaryId.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds each id in order; a duplicate id does not double-count, since IN only tests
    // membership.
    for (String _item : upPrimaryId) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the vchStudentName of the row whose intStudentId matches, or null when there is none.
  @Override
  public String getStudentName(final String intStudentId) {
    // Only the name column is selected, so position 0 holds it.
    final String _sql = "SELECT  vchStudentName FROM  progression_student_list WHERE intStudentId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (intStudentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, intStudentId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // Only the first row is read; if several rows share the id, which name is returned is
      // unspecified, since there is no ORDER BY.
      if(_cursor.moveToFirst()) {
        // A stored NULL name gives null, the same result as a missing row, so callers cannot tell
        // the two apart.
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        // No matching row, including when intStudentId is null, gives null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns five columns of every row as StudentListAttendance objects, without any filter.
  @Override
  public List<StudentListAttendance> getAllStudent() {
    // The five columns are named in a fixed order, and the mapping below reads them by position 0
    // to 4, so reordering this list would swap fields.
    final String _sql = "SELECT intClassIdPrev,vchStudentName,intSectionIdPrev,intStudentId,intProgressionId FROM  progression_student_list ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Sized to the table's row count, since no filter is applied.
      final List<StudentListAttendance> _result = new ArrayList<StudentListAttendance>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StudentListAttendance _item;
        final String _tmpClassId;
        // Position 0 is intClassIdPrev, passed to the constructor as its first argument.
        if (_cursor.isNull(0)) {
          _tmpClassId = null;
        } else {
          _tmpClassId = _cursor.getString(0);
        }
        final String _tmpStudentName;
        if (_cursor.isNull(1)) {
          _tmpStudentName = null;
        } else {
          _tmpStudentName = _cursor.getString(1);
        }
        final String _tmpSectionId;
        if (_cursor.isNull(2)) {
          _tmpSectionId = null;
        } else {
          _tmpSectionId = _cursor.getString(2);
        }
        final String _tmpStudentId;
        if (_cursor.isNull(3)) {
          _tmpStudentId = null;
        } else {
          _tmpStudentId = _cursor.getString(3);
        }
        // Position 4 is intProgressionId, passed as the last constructor argument.
        final String _tmpPId;
        if (_cursor.isNull(4)) {
          _tmpPId = null;
        } else {
          _tmpPId = _cursor.getString(4);
        }
        // Arguments follow the SELECT order: class, name, section, student id, progression id; a
        // change to either side must keep both in step.
        _item = new StudentListAttendance(_tmpClassId,_tmpStudentName,_tmpSectionId,_tmpStudentId,_tmpPId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because every column here is read and bound as a plain string, so no
  // type converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
