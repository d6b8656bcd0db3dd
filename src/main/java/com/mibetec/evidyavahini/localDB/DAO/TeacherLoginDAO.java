/*
 * Room queries over login_table, keyed by teacher_id: insert, update and delete of a Login,
 * clearing the whole table or one teacher's rows, and lookups by teacher.
 */
package com.mibetec.evidyavahini.localDB.DAO;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.mibetec.evidyavahini.localDB.entities.Login;

import java.util.List;

@Dao
public interface TeacherLoginDAO {
        /**
         * There is no conflict strategy, so inserting a teacher_id that is already present aborts
         * with a constraint error.
         */
        @Insert
        void insert(Login login);

        @Delete(entity = Login.class)
        void delete(Login login);

        @Update(entity = Login.class)
        void update(Login login);

        @Query("DELETE from login_table")
        void deleteAllMaster();

        @Query("DELETE from login_table WHERE teacher_id=:teacherId")
        void deleteTeacher(String teacherId);

        @Query("SELECT * FROM login_table WHERE teacher_id =:teacherID")
        public List<Login> getLoginUserData(String teacherID);

        /**
         * Lets a caller check for an existing login without loading rows; returns 0 when the
         * teacher is absent.
         */
        @Query("SELECT count(*) FROM login_table WHERE teacher_id =:teacherID")
        public int getLoginUserDataCount(String teacherID);

        @Query("SELECT * FROM login_table")
        public List<Login> getAllLoggedInData();

}
