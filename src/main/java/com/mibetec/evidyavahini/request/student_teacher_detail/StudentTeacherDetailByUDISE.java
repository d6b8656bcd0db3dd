/*
 * Holds a request body whose four string fields Gson writes under the keys method, txtUDISEcode,
 * intTeacherId and session. The constructor sets all four, and the setters can change any of them
 * before the object is serialized.
 */
package com.mibetec.evidyavahini.request.student_teacher_detail;

import com.google.gson.annotations.SerializedName;

public class StudentTeacherDetailByUDISE {


    @SerializedName("method")
    String method;
    /**
     * The Java name udisecode differs from its JSON key. Renaming the field changes nothing on the
     * wire, but editing the annotation changes what the receiver gets.
     */
    @SerializedName("txtUDISEcode")
    String udisecode;
    @SerializedName("intTeacherId")
    String intTeacherId;

    @SerializedName("session")
    String session;

    public StudentTeacherDetailByUDISE(String method, String udisecode, String intTeacherId, String session) {
        this.method = method;
        this.udisecode = udisecode;
        this.intTeacherId = intTeacherId;
        this.session = session;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public String getUdisecode() {
        return udisecode;
    }

    public void setUdisecode(String udisecode) {
        this.udisecode = udisecode;
    }

    public String getIntTeacherId() {
        return intTeacherId;
    }

    public void setIntTeacherId(String intTeacherId) {
        this.intTeacherId = intTeacherId;
    }

    public String getSession() {
        return session;
    }

    public void setSession(String session) {
        this.session = session;
    }
}
