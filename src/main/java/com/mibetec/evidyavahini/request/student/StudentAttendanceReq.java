/*
 * Bundles one attendance submission: method, school, class, user, date, a list of per-section
 * StudentAttdnce entries, user type, and block, district and cluster ids. @SerializedName fixes
 * each JSON key, including the mixed-case school_Id and class_Id.
 */
package com.mibetec.evidyavahini.request.student;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StudentAttendanceReq {
    @SerializedName("method")
    String method;
    @SerializedName("school_Id")
    String school_Id;
    @SerializedName("class_Id")
    String class_Id;
    @SerializedName("user_id")
    String user_id;
    @SerializedName("attendance_date")
    String attendance_date;
    @SerializedName("attendance_record")
            List<StudentAttdnce> attendance_record;
    @SerializedName("user_type")
    String user_type;
    @SerializedName("block_id")
    String block_id;
    @SerializedName("district_id")
    String district_id;
    @SerializedName("cluster_id")
    String cluster_id;

    /**
     * The list is stored by reference, so entries added to it after construction become part of
     * this request. A null list stays null, and attendance_date is a free string with no format
     * check.
     */
    public StudentAttendanceReq(String method, String school_Id, String class_Id, String user_id, String attendance_date, List<StudentAttdnce> attendance_record, String user_type, String block_id, String district_id, String cluster_id) {
        this.method = method;
        this.school_Id = school_Id;
        this.class_Id = class_Id;
        this.user_id = user_id;
        this.attendance_date = attendance_date;
        this.attendance_record = attendance_record;
        this.user_type = user_type;
        this.block_id = block_id;
        this.district_id = district_id;
        this.cluster_id = cluster_id;
    }
}
