/*
 * Holds one section's attendance counts under JSON keys fixed by @SerializedName, so renaming a
 * field leaves its key unchanged. Getters and setters allow edits after construction.
 */
package com.mibetec.evidyavahini.request.student;

import com.google.gson.annotations.SerializedName;

/**
 * StudentAttendanceReq's attendance_record list is typed to StudentAttdnce, not to this class,
 * even though both have the same fields and keys.
 */
public class StudentAttandance {
    @SerializedName("section_id")
    String section_id;
    @SerializedName("total_present")
    String total_present;
    @SerializedName("total_enrolled")
    String total_enrolled;

    /**
     * Counts are kept as strings, so nothing checks that total_present is numeric or stays within
     * total_enrolled.
     */
    public StudentAttandance(String section_id, String total_present, String total_enrolled) {
        this.section_id = section_id;
        this.total_present = total_present;
        this.total_enrolled = total_enrolled;
    }

    public String getSection_id() {
        return section_id;
    }

    public void setSection_id(String section_id) {
        this.section_id = section_id;
    }

    public String getTotal_present() {
        return total_present;
    }

    public void setTotal_present(String total_present) {
        this.total_present = total_present;
    }

    public String getTotal_enrolled() {
        return total_enrolled;
    }

    public void setTotal_enrolled(String total_enrolled) {
        this.total_enrolled = total_enrolled;
    }
}
