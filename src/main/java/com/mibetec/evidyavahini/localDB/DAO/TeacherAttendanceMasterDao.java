/*
 * Room turns each annotated method into SQL against teacher_attendance_master, where a teacher's
 * row for a day is found by strid plus strDate. Callers insert the row first and then fill it with
 * the in and out updates; those UPDATE statements change nothing when no row matches. Each write
 * also sets strSyncStatus. Rows still 'N' are read back for upload, then marked one at a time by
 * teacher and id. Synced rows from other dates are then pruned.
 */
package com.mibetec.evidyavahini.localDB.DAO;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.mibetec.evidyavahini.localDB.entities.TeacherAttendanceMaster;

import java.util.List;

/**
 * Room DAO over teacher_attendance_master: one row per teacher (strid) and date (strDate).
 */
@Dao
public interface TeacherAttendanceMasterDao {

    @Insert
    void insert(TeacherAttendanceMaster teacherAttendanceMaster);

    @Delete
    void delete(TeacherAttendanceMaster teacherAttendanceMaster);

    @Update
    void update(TeacherAttendanceMaster teacherAttendanceMaster);

    @Query("DELETE FROM teacher_attendance_master")
    void deleteTeacherAttendanceMasters();

    /**
     * Writes the check-in time, attendance_status, device details and in-position (strLatLng) for
     * the teacher's row on dt; leaves out_time and strOutLatLng as they were.
     */
    @Query("UPDATE teacher_attendance_master SET in_time = :strInTime, strSyncStatus = :strSyncStatus,  attendance_taken_medium = :medium, attendance_status = :attendanceStatus, strLatLng = :strLatLng, device_model = :device_model, os_version = :os_version, device_name =:device_name, remark =:remark, accuracy = :accuracy, online_status= :online_status  WHERE strid = :teacherId AND strDate = :dt")
    void updateInTimeOfAttendanceMaster(String dt, String teacherId, String strInTime, String strSyncStatus, String medium, String attendanceStatus, String strLatLng, String device_model, String os_version, String device_name, String remark, String accuracy, String online_status);

    /**
     * Check-out counterpart: sets out_time and strOutLatLng but leaves in_time, strLatLng and
     * attendance_status untouched.
     */
    @Query("UPDATE teacher_attendance_master SET out_time = :strOutTime, strSyncStatus = :strSyncStatus,  attendance_taken_medium = :medium,strOutLatLng = :strLatLng, device_model = :device_model, os_version = :os_version, device_name =:device_name, remark =:remark, accuracy = :accuracy, online_status= :online_status WHERE strid = :teacherId  AND strDate = :dt")
    void updateOutTimeOfAttendanceMaster(String dt, String teacherId, String strOutTime, String strSyncStatus, String medium, String strLatLng, String device_model, String os_version, String device_name, String remark, String accuracy, String online_status);

    /**
     * Sets both times in one statement, and the single location argument lands in strOutLatLng,
     * not strLatLng.
     */
    @Query("UPDATE teacher_attendance_master SET in_time = :strInTime, out_time = :strOutTime, strSyncStatus = :strSyncStatus, attendance_taken_medium = :medium , attendance_status = :attendanceStatus, strOutLatLng = :strLatLng, device_model = :device_model, os_version = :os_version, device_name =:device_name, remark =:remark, accuracy = :accuracy, online_status= :online_status  WHERE strid = :teacherId  AND strDate = :dt")
    void updateInOutTimeOfAttendanceMaster(String dt, String teacherId, String strInTime, String strOutTime, String strSyncStatus, String medium, String attendanceStatus, String strLatLng, String device_model, String os_version, String device_name, String remark, String accuracy, String online_status);

    @Query("DELETE  FROM teacher_attendance_master WHERE strid = :teacherId")
    void deleteInactiveTeacherAttendance(String teacherId);

    /**
     * Matching on both teacher and row id means a row whose strid no longer equals teacherId stays
     * unmarked.
     */
    @Query("UPDATE teacher_attendance_master SET strSyncStatus = :strSyncStatus WHERE strid = :teacherId AND id=:id")
    void updateSyncStatusAfterSyncedToServer(String strSyncStatus, String teacherId, int id);

    /**
     * Keeps every row of currentDate and every row not yet 'Y'. Example: rows (d1,'Y'), (d1,'N'),
     * (today,'Y') with currentDate = today delete only (d1,'Y'). Dates compare as exact strings,
     * so the format must match the stored one.
     */
    @Query("DELETE FROM teacher_attendance_master WHERE strSyncStatus = 'Y' AND strDate <> :currentDate")
    void removeAllSyncedDataExceptCurrentDate(String currentDate);

    @Query("UPDATE teacher_attendance_master SET strLatLng = :latlng WHERE strid = :teacherId  AND strDate = :dt")
    void updateGPSIn(String dt, String teacherId, String latlng);

    @Query("UPDATE teacher_attendance_master SET strOutLatLng = :latlng WHERE strid = :teacherId  AND strDate = :dt")
    void updateGPSOut(String dt, String teacherId, String latlng);

    @Query("DELETE FROM teacher_attendance_master WHERE strDate = :dt")
    void deleteInvalidRecordFromTableByDate(String dt);

    @Query("SELECT * FROM teacher_attendance_master")
    List<TeacherAttendanceMaster> getTeacherAttendanceMasters();

    /**
     * Returns null when no row matches; with several matches Room maps only the first.
     */
    @Query("SELECT * FROM teacher_attendance_master WHERE strid = :teacherId  AND strDate = :dt")
    TeacherAttendanceMaster getTeacherAttendanceMasterById(String dt, String teacherId);

    /**
     * The LiveData emits again whenever teacher_attendance_master changes, so observers see newly
     * synced or added rows.
     */
    @Query("SELECT * FROM teacher_attendance_master WHERE strSyncStatus = :strSyncStatus")
    LiveData<List<TeacherAttendanceMaster>> getAllTeacherAttendanceMasterBySyncStatus(String strSyncStatus);

    @Query("SELECT * FROM teacher_attendance_master WHERE strSyncStatus = 'N'")
    List<TeacherAttendanceMaster> getNotSyncedTeacherAttendance();
}
