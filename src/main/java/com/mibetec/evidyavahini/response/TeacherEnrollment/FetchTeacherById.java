/*
 * Maps the teacher-lookup reply. Gson reads status, error_msg and teacherData into the private
 * fields through the annotated keys. Each element of the teacherData array becomes a TeacherData
 * holding a name, a degree, an id and a list of Template objects from the request package. No
 * field is checked or given a default, so any key missing from the JSON leaves its field null.
 */
package com.mibetec.evidyavahini.response.TeacherEnrollment;

import com.mibetec.evidyavahini.request.TeacherEnrollment.Template;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Reply to getTeacherInfoById on the biometric server: the teacher found (at most one row) with the
 * fingerprint templates already enrolled.
 */
public class FetchTeacherById {
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("error_msg")
    @Expose
    private String error_msg;
    /**
     * A list because the JSON value is an array. It is null when the key is missing and empty when
     * the array is empty, so check both before reading element 0.
     */
    @SerializedName("teacherData")
    @Expose
    private ArrayList<TeacherData> teacherData;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getError_msg() {
        return error_msg;
    }

    public void setError_msg(String error_msg) {
        this.error_msg = error_msg;
    }

    public ArrayList<TeacherData> getTeacherData() {
        return teacherData;
    }

    public void setTeacherData(ArrayList<TeacherData> teacherData) {
        this.teacherData = teacherData;
    }

    /**
     * Static nested, so Gson can build it without an enclosing FetchTeacherById instance.
     */
    public static class TeacherData {
        @SerializedName("teachername")
        @Expose
        private String teachername;
        @SerializedName("teacherdeg")
        @Expose
        private String teacherdeg;
        @SerializedName("teacherid")
        @Expose
        private String teacherid;
        /**
         * Reuses the request-side Template type, so the template JSON must match the fields that
         * type declares.
         */
        @SerializedName("templates")
        @Expose
        private ArrayList<Template> templates;

        public String getTeachername() {
            return teachername;
        }

        public void setTeachername(String teachername) {
            this.teachername = teachername;
        }

        public String getTeacherdeg() {
            return teacherdeg;
        }

        public void setTeacherdeg(String teacherdeg) {
            this.teacherdeg = teacherdeg;
        }

        public String getTeacherid() {
            return teacherid;
        }

        public void setTeacherid(String teacherid) {
            this.teacherid = teacherid;
        }

        public ArrayList<Template> getTemplates() {
            return templates;
        }

        public void setTemplates(ArrayList<Template> templates) {
            this.templates = templates;
        }
    }
}
