/*
 * Holds a non-teacher enrollment request: the method, a user id, a non-teacher id, a list of
 * Template entries, a reason, and school and location ids for school, UDISE code, district, block,
 * cluster and DIET. The constructor fills all eleven fields at once, and each field has a getter
 * and setter, so a caller can build the request and then adjust single fields. Only the first five
 * fields carry @SerializedName; the other six use their field names as keys under Gson defaults.
 */
package com.mibetec.evidyavahini.request.non_teaching;

import com.mibetec.evidyavahini.request.TeacherEnrollment.Template;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class NonTeacherEnrollRequest {

    @SerializedName("method")
    String method;

    /**
     * The Java name userid maps to the key user_id.
     */
    @SerializedName("user_id")
    String userid;

    /**
     * Named teacher_id in Java but written under the key nonteacher_id; getTeacher_id and
     * setTeacher_id reach this same value.
     */
    @SerializedName("nonteacher_id")
    String teacher_id;

    /**
     * Stored by reference, both here and in setTemplate, so the list passed in is not copied.
     */
    @SerializedName("template")
    ArrayList<Template> template;

    @SerializedName("reason")
    String reason;

    String intSchoolId;
    String vchUdiseCode;
    String intDistId;
    String intBlockId;
    String intClusterId;
    String intDIETid;

    public NonTeacherEnrollRequest(String method, String userid, String teacher_id, ArrayList<Template> template, String reason, String intSchoolId, String vchUdiseCode, String intDistId, String intBlockId, String intClusterId, String intDIETid) {
        this.method = method;
        this.userid = userid;
        this.teacher_id = teacher_id;
        this.template = template;
        this.reason = reason;
        this.intSchoolId = intSchoolId;
        this.vchUdiseCode = vchUdiseCode;
        this.intDistId = intDistId;
        this.intBlockId = intBlockId;
        this.intClusterId = intClusterId;
        this.intDIETid = intDIETid;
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

    public String getIntSchoolId() {
        return intSchoolId;
    }

    public void setIntSchoolId(String intSchoolId) {
        this.intSchoolId = intSchoolId;
    }

    public String getVchUdiseCode() {
        return vchUdiseCode;
    }

    public void setVchUdiseCode(String vchUdiseCode) {
        this.vchUdiseCode = vchUdiseCode;
    }

    public String getIntDistId() {
        return intDistId;
    }

    public void setIntDistId(String intDistId) {
        this.intDistId = intDistId;
    }

    public String getIntBlockId() {
        return intBlockId;
    }

    public void setIntBlockId(String intBlockId) {
        this.intBlockId = intBlockId;
    }

    public String getIntClusterId() {
        return intClusterId;
    }

    public void setIntClusterId(String intClusterId) {
        this.intClusterId = intClusterId;
    }

    public String getIntDIETid() {
        return intDIETid;
    }

    public void setIntDIETid(String intDIETid) {
        this.intDIETid = intDIETid;
    }
}
