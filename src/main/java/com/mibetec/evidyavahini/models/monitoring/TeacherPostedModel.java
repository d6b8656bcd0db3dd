/*
 * Carries one teacher's posting data entirely as strings: name, id, a posted flag, type, subject,
 * classes taught and mobile number. Each value is set through the constructor and afterwards read
 * or replaced through its matching getter and setter, with no validation or conversion anywhere.
 */
package com.mibetec.evidyavahini.models.monitoring;

public class TeacherPostedModel {
    String teachername, teacherid,isPosted, teacherTypeSelected, teacherSubject,teacherClassesTaught,strMobileNo;

    /**
     * Argument order matters because all seven parameters are Strings: swapping, say,
     * teacherSubject and teacherClassesTaught still compiles and silently stores each value in the
     * other's field.
     */
    public TeacherPostedModel(String teachername, String teacherid, String isPosted, String teacherTypeSelected, String teacherSubject, String teacherClassesTaught, String strMobileNo) {
        this.teachername = teachername;
        this.teacherid = teacherid;
        this.isPosted = isPosted;
        this.teacherTypeSelected = teacherTypeSelected;
        this.teacherSubject = teacherSubject;
        this.teacherClassesTaught = teacherClassesTaught;
        this.strMobileNo = strMobileNo;
    }

    public String getTeachername() {
        return teachername;
    }

    public void setTeachername(String teachername) {
        this.teachername = teachername;
    }

    public String getTeacherid() {
        return teacherid;
    }

    public void setTeacherid(String teacherid) {
        this.teacherid = teacherid;
    }

    /**
     * isPosted is a String rather than a boolean, so callers must compare its text themselves.
     */
    public String getIsPosted() {
        return isPosted;
    }

    public void setIsPosted(String isPosted) {
        this.isPosted = isPosted;
    }

    public String getTeacherTypeSelected() {
        return teacherTypeSelected;
    }

    public void setTeacherTypeSelected(String teacherTypeSelected) {
        this.teacherTypeSelected = teacherTypeSelected;
    }

    public String getTeacherSubject() {
        return teacherSubject;
    }

    public void setTeacherSubject(String teacherSubject) {
        this.teacherSubject = teacherSubject;
    }

    public String getTeacherClassesTaught() {
        return teacherClassesTaught;
    }

    public void setTeacherClassesTaught(String teacherClassesTaught) {
        this.teacherClassesTaught = teacherClassesTaught;
    }

    public String getStrMobileNo() {
        return strMobileNo;
    }

    public void setStrMobileNo(String strMobileNo) {
        this.strMobileNo = strMobileNo;
    }
}
