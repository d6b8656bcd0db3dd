/*
 * Carries a request naming a method and a teacher id, both strings, which Gson writes under the
 * JSON keys "method" and "teacherId".
 */
package com.mibetec.evidyavahini.request.TeacherEnrollment;

import com.google.gson.annotations.SerializedName;

public class FetchTeacherDetailById {

    /**
     * Sets both values when the object is created; the setters can replace either one later,
     * before the object is serialized.
     */
    public FetchTeacherDetailById(String method, String teacherId) {
        this.method = method;
        this.teacherId = teacherId;
    }

    @SerializedName("method")
    String method;

    @SerializedName("teacherId")
    String teacherId;

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public String getTeacherId() {
        return teacherId;
    }

    public void setTeacherId(String teacherId) {
        this.teacherId = teacherId;
    }
}
