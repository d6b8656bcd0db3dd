/*
 * Declares Room access to the subject table: list all subjects, insert one (a constraint clash
 * aborts), look up a subjectId by exact subject name, delete one entity by its primary key, or
 * clear the table.
 */
package com.mibetec.evidyavahini.localDB.DAO;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.mibetec.evidyavahini.localDB.entities.SubjectEntity;

import java.util.List;

@Dao
public interface SubjectDao {

    @Query("SELECT * FROM subject")
    List<SubjectEntity> getAllSubjects();

    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insert(SubjectEntity subject);

    @Query("SELECT subjectId from subject WHERE subject=:subjectName ")
    String getSubjectId(String subjectName);

    @Delete
    void delete(SubjectEntity subject);

    @Query("DELETE FROM subject")
    void deleteSubjectList();

}
