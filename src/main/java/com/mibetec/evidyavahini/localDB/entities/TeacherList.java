/*
 * Holds one teacher's details as Strings: teacherId, name, mobile, email, bio_data, teacher_Deg,
 * several bit-prefixed flags, intTeacherType, employee_id, and the district, block, cluster,
 * school and DIET identifiers with vchUdiseCode. All fields are private and can only be reached
 * through the getters and setters, which store and return values unchanged. The constructor fills
 * every field except id, which stays 0 until setId is called. Flags such as bitBiomatrixStatus are
 * Strings, so this class imposes no true/false or 0/1 form on them.
 */
package com.mibetec.evidyavahini.localDB.entities;

public class TeacherList {
    private int id;
    private String teacherId;
    private String _Name;
    /**
     * _Mobile and _Email are plain Strings with no format check, so an empty or malformed value is
     * kept as it is.
     */
    private String _Mobile,_Email;
    private String bio_data;
    private String teacher_Deg;
    private String bitBiomatrixStatus,intTeacherType, employee_id, bitManualAttendPermission, bitExecuseBioAttendance,
            intDistId, intBlockId, intClusterId, intSchoolId, intDIETId, vchDIETCode, vchUdiseCode;

    /**
     * Takes eighteen positional String arguments, so mixing up two compiles silently. Here
     * intDistId, intBlockId, intClusterId and intSchoolId come in that order, and vchUdiseCode
     * comes last, after intDIETId and vchDIETCode. TeacherAttendanceMaster differs: there
     * intSchoolId leads and vchUdiseCode comes before intDIETId.
     */
    public TeacherList(String teacherId, String _Name, String _Mobile, String _Email, String bio_data, String teacher_Deg, String bitBiomatrixStatus, String intTeacherType, String employee_id, String bitManualAttendPermission, String bitExecuseBioAttendance,
                       String intDistId, String intBlockId, String intClusterId, String intSchoolId, String intDIETId, String vchDIETCode, String vchUdiseCode	) {
        // Every assignment takes its argument by reference, without copying or null checks, so a
        // null passed in comes back from the matching getter as null.
        this.teacherId = teacherId;
        this._Name = _Name;
        this._Mobile = _Mobile;
        this._Email = _Email;
        this.bio_data = bio_data;
        this.teacher_Deg = teacher_Deg;
        this.bitBiomatrixStatus = bitBiomatrixStatus;
        this.intTeacherType = intTeacherType;
        this.employee_id=employee_id;
        this.bitManualAttendPermission=bitManualAttendPermission;
        this.bitExecuseBioAttendance=bitExecuseBioAttendance;

        this.intDistId=intDistId;
        this.intBlockId = intBlockId;
        this.intClusterId =intClusterId;
        this.intSchoolId =intSchoolId;
        this.intDIETId = intDIETId;
        this.vchDIETCode=vchDIETCode;
        this.vchUdiseCode=vchUdiseCode;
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

    public String getIntSchoolId() {
        return intSchoolId;
    }

    public void setIntSchoolId(String intSchoolId) {
        this.intSchoolId = intSchoolId;
    }

    public String getIntDIETId() {
        return intDIETId;
    }

    public void setIntDIETId(String intDIETId) {
        this.intDIETId = intDIETId;
    }

    public String getVchDIETCode() {
        return vchDIETCode;
    }

    public void setVchDIETCode(String vchDIETCode) {
        this.vchDIETCode = vchDIETCode;
    }

    public String getVchUdiseCode() {
        return vchUdiseCode;
    }

    public void setVchUdiseCode(String vchUdiseCode) {
        this.vchUdiseCode = vchUdiseCode;
    }

    /**
     * Returns the text stored for bitExecuseBioAttendance. No boolean is derived here, so callers
     * must interpret the value themselves.
     */
    public String getBitExecuseBioAttendance() {
        return bitExecuseBioAttendance;
    }

    public void setBitExecuseBioAttendance(String bitExecuseBioAttendance) {
        this.bitExecuseBioAttendance = bitExecuseBioAttendance;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTeacherId() {
        return teacherId;
    }

    public void setTeacherId(String teacherId) {
        this.teacherId = teacherId;
    }

    public String get_Name() {
        return _Name;
    }

    public void set_Name(String _Name) {
        this._Name = _Name;
    }

    public String get_Mobile() {
        return _Mobile;
    }

    public void set_Mobile(String _Mobile) {
        this._Mobile = _Mobile;
    }

    public String get_Email() {
        return _Email;
    }

    public void set_Email(String _Email) {
        this._Email = _Email;
    }

    public String getBio_data() {
        return bio_data;
    }

    public void setBio_data(String bio_data) {
        this.bio_data = bio_data;
    }

    public String getTeacher_Deg() {
        return teacher_Deg;
    }

    public void setTeacher_Deg(String teacher_Deg) {
        this.teacher_Deg = teacher_Deg;
    }

    /**
     * bitBiomatrixStatus is returned as stored text. TeacherListSchoolWise has a field with the
     * same name, but nothing here keeps the two in step.
     */
    public String getBitBiomatrixStatus() {
        return bitBiomatrixStatus;
    }

    public void setBitBiomatrixStatus(String bitBiomatrixStatus) {
        this.bitBiomatrixStatus = bitBiomatrixStatus;
    }

    public String getIntTeacherType() {
        return intTeacherType;
    }

    public void setIntTeacherType(String intTeacherType) {
        this.intTeacherType = intTeacherType;
    }

    public String getEmployee_id() {
        return employee_id;
    }

    public void setEmployee_id(String employee_id) {
        this.employee_id = employee_id;
    }

    public String getBitManualAttendPermission() {
        return bitManualAttendPermission;
    }

    public void setBitManualAttendPermission(String bitManualAttendPermission) {
        this.bitManualAttendPermission = bitManualAttendPermission;
    }
}
