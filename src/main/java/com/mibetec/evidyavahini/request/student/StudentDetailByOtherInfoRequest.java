/*
 * Carries lookup fields for finding a student by details other than an id: the method, the
 * student's aadhar value, name, father's and mother's names, date of birth and gender. The Java
 * field names differ from the JSON keys, so @SerializedName alone decides the key names. Getters
 * and setters let callers adjust any value after construction.
 */
package com.mibetec.evidyavahini.request.student;

import com.google.gson.annotations.SerializedName;

public class StudentDetailByOtherInfoRequest {
    @SerializedName("method")
    String method;
    /**
     * Written under txtStudentAadhar, so searching for that key finds this annotation, not the
     * field name txtStudAddhaar.
     */
    @SerializedName("txtStudentAadhar")
    String txtStudAddhaar;
    @SerializedName("txtStudentName")
    String txtStudName;
    @SerializedName("txtStudentFname")
    String txtStudFname;
    /**
     * The key txtStudentManame comes only from this annotation, and renaming the field
     * txtStudMname does not change it.
     */
    @SerializedName("txtStudentManame")
    String txtStudMname;
    @SerializedName("txtStudentDob")
    String txtStudDob;
    @SerializedName("txtStudentGender")
    String txtStudGender;

    /**
     * All arguments are Strings in a fixed order, so swapped father and mother names compile
     * without error. txtStudDob and txtStudGender are stored without any format check.
     */
    public StudentDetailByOtherInfoRequest(String method, String txtStudAddhaar, String txtStudName, String txtStudFname, String txtStudMname, String txtStudDob, String txtStudGender) {
        this.method = method;
        this.txtStudAddhaar = txtStudAddhaar;
        this.txtStudName = txtStudName;
        this.txtStudFname = txtStudFname;
        this.txtStudMname = txtStudMname;
        this.txtStudDob = txtStudDob;
        this.txtStudGender = txtStudGender;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public String getTxtStudAddhaar() {
        return txtStudAddhaar;
    }

    public void setTxtStudAddhaar(String txtStudAddhaar) {
        this.txtStudAddhaar = txtStudAddhaar;
    }

    public String getTxtStudName() {
        return txtStudName;
    }

    public void setTxtStudName(String txtStudName) {
        this.txtStudName = txtStudName;
    }

    public String getTxtStudFname() {
        return txtStudFname;
    }

    public void setTxtStudFname(String txtStudFname) {
        this.txtStudFname = txtStudFname;
    }

    public String getTxtStudMname() {
        return txtStudMname;
    }

    public void setTxtStudMname(String txtStudMname) {
        this.txtStudMname = txtStudMname;
    }

    public String getTxtStudDob() {
        return txtStudDob;
    }

    public void setTxtStudDob(String txtStudDob) {
        this.txtStudDob = txtStudDob;
    }

    public String getTxtStudGender() {
        return txtStudGender;
    }

    public void setTxtStudGender(String txtStudGender) {
        this.txtStudGender = txtStudGender;
    }
}
