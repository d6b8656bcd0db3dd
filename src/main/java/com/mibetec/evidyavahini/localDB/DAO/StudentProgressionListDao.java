/*
 * Declares Room queries over the ProgressionStudentList table. They list a class's students,
 * optionally of one section, with AcdVacc 'N' and ProcessFlag 0, and count those students or the
 * ones with ProcessFlag '1'. Others count students across a set of class ids, look up a name by
 * StudentId, return one row per class, and insert or delete rows. Methods that return LiveData
 * hand back an observable result; the others return their value directly.
 */
package com.mibetec.evidyavahini.localDB.DAO;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.mibetec.evidyavahini.localDB.entities.ProgressionStudentList;
import com.mibetec.evidyavahini.models.StudentListAttendance;

import java.util.List;

@Dao
public interface StudentProgressionListDao {
    /**
     * Rows are mapped into StudentListAttendance rather than the table's entity; Room fills it by
     * matching column names to its fields.
     */
    @Query("SELECT * FROM ProgressionStudentList")
    List<StudentListAttendance> getAllStudent();


    //student info
    @Query("SELECT * FROM ProgressionStudentList WHERE ClassId = :stdClass AND  AcdVacc = 'N' AND ProcessFlag = 0 ORDER BY Srno")
    LiveData<List<ProgressionStudentList>> getToatal_ProgressionStudentByClassId(String stdClass);
    @Insert
    void insert(ProgressionStudentList progressionStudentList);

    /**
     * Same filter as the class-wide queries, narrowed to one section and returned once, ordered by
     * Srno.
     */
    @Query("SELECT * FROM ProgressionStudentList WHERE ClassId = :stdClass AND  AcdVacc = 'N' AND ProcessFlag = 0 AND Section = :section ORDER BY Srno")
    List<ProgressionStudentList> getToatal_ProgressionStudentClassSection(String stdClass,String section);

    /**
     * Room re-runs a LiveData query and posts a new list when the table changes, so observers see
     * inserts and deletes without calling again.
     */
    @Query("SELECT * FROM ProgressionStudentList WHERE ClassId = :stdClass AND  AcdVacc = 'N' AND ProcessFlag = 0 AND Section= :section ORDER BY Srno")
    LiveData<List<ProgressionStudentList>> getTotalStudent(String stdClass, String section);

    @Query("SELECT * FROM ProgressionStudentList WHERE ClassId = :stdClass AND  AcdVacc = 'N' AND ProcessFlag = 0 ORDER BY Srno")
    LiveData<List<ProgressionStudentList>> getTotalStudentClassWise(String stdClass);

    //for Attendance
    @Query("SELECT * FROM ProgressionStudentList WHERE ClassId = :stdClass AND AcdVacc = 'N' AND ProcessFlag = 0 ORDER BY Srno")
    List<ProgressionStudentList> getToatal_AttendanceStudentByClassId(String stdClass);
    /**
     * Counts exactly the rows getToatal_AttendanceStudentByClassId lists for the same class.
     */
    @Query("SELECT COUNT(*) FROM ProgressionStudentList WHERE ClassId = :stdClass AND AcdVacc = 'N' AND ProcessFlag = 0")
    int getToatal_AttendanceStudentByClassIdCount(String stdClass);

    // one row per class
    @Query("SELECT * FROM ProgressionStudentList GROUP BY ClassId")
    List<ProgressionStudentList> getDistintClass();

    /**
     * The array expands into one placeholder per element, and an empty array matches no class.
     * Unlike the list queries, ProcessFlag is not checked here.
     */
    @Query("SELECT COUNT(*) FROM ProgressionStudentList WHERE ClassId in (:classid) AND AcdVacc = 'N'")
    public int getToatal_PrimaryStudentCount(String[] classid);

    @Query("SELECT COUNT(*) FROM ProgressionStudentList WHERE ClassId in (:classid) AND AcdVacc = 'N'")
    public int getToatal_UpperPrimaryStudentCount(String[] classid);

    /**
     * Returns the first matching name, or null when no student has that id.
     */
    @Query("SELECT StudName FROM ProgressionStudentList WHERE StudentId=:stdid")
    public String getStudentName(String stdid);

    @Query("SELECT COUNT(*) FROM ProgressionStudentList WHERE ClassId = :stdClass AND  AcdVacc = 'N' AND ProcessFlag = '1' ORDER BY Srno")
    int getToatal_ProgressedStudent(String stdClass);

    @Query("SELECT COUNT(*) FROM ProgressionStudentList WHERE ClassId = :stdClass AND  AcdVacc = 'N' AND ProcessFlag = '1'  AND Section = :section ORDER BY Srno")
    int getToatal_ProgressedStudentSection(String stdClass, String section);



    @Query("DELETE FROM ProgressionStudentList WHERE StudentId = :studentId")
    void deletebyStudentId(String studentId);
    /**
     * Clears the whole table, which also pushes an empty list to any LiveData observers.
     */
    @Query("DELETE FROM ProgressionStudentList")
    void deleteAllMaster();

    /**
     * Room inserts the whole list in one transaction, so with the default ABORT strategy one clash
     * rolls back every row of the list.
     */
    @Insert
    void insertAll(List<ProgressionStudentList> progressionStudentList);

}
