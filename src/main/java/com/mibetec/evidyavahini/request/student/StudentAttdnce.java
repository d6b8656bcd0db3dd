/*
 * Carries one section's present and enrolled counts under the keys section_id, total_present and
 * total_enrolled. StudentAttendanceReq collects instances of this class in its attendance_record
 * list.
 */
package com.mibetec.evidyavahini.request.student;

import com.google.gson.annotations.SerializedName;

public class StudentAttdnce {
    @SerializedName("section_id")
            String section_id;
    @SerializedName("total_present")
            String total_present;
    @SerializedName("total_enrolled")
            String total_enrolled;

    /**
     * Values are stored as strings with no parsing, so a total_present of "30" against a
     * total_enrolled of "25" is accepted. Setters can replace any value afterwards.
     */
    public StudentAttdnce(String section_id, String total_present, String total_enrolled) {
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
