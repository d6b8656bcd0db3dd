/*
 * Request body for enrolling a teacher. Gson writes each field under the key in its
 * @SerializedName, so the Java name can change while the annotation string fixes the JSON key; for
 * example, userid goes out as user_id.
 */
package com.mibetec.evidyavahini.request.TeacherEnrollment;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Enrolment of a teacher's fingerprints on the biometric server, keyed like NonTeacherEnrollRequest.
 */
public class TeacherEnrollRequest {
    @SerializedName("method")
    String method;
    @SerializedName("user_id")
    String userid;
    @SerializedName("teacher_id")
    String teacher_id;
    /**
     * The constructor and setter store the caller's list reference as passed, so changes the
     * caller makes to that list before serialization appear in the request.
     */
    @SerializedName("template")
    ArrayList<Template> template;
    @SerializedName("reason")
    String reason;

    /**
     * Sets every field at once; the setters exist to replace a single value afterwards.
     */
    public TeacherEnrollRequest(String method, String userid, String teacher_id, ArrayList<Template> template, String reason) {
        this.method = method;
        this.userid = userid;
        this.teacher_id = teacher_id;
        this.template = template;
        this.reason = reason;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getTeacher_id() {
        return teacher_id;
    }

    public void setTeacher_id(String teacher_id) {
        this.teacher_id = teacher_id;
    }

    public ArrayList<Template> getTemplate() {
        return template;
    }

    public void setTemplate(ArrayList<Template> template) {
        this.template = template;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
