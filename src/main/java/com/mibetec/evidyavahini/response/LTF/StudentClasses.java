/*
 * Has the same fields as SchoolArray: a classID, a classnm and a list of StudentAnswersNew as
 * classdata, each reached through a plain getter and setter.
 */
package com.mibetec.evidyavahini.response.LTF;

import java.util.ArrayList;

public class StudentClasses
{
    private String classID;

    private String classnm;

    /**
     * The list is kept by reference and starts as null, so callers should check it before
     * iterating.
     */
    private ArrayList<StudentAnswersNew> classdata;

    public String getClassID() {
        return classID;
    }

    public void setClassID(String classID) {
        this.classID = classID;
    }

    public String getClassnm() {
        return classnm;
    }

    public void setClassnm(String classnm) {
        this.classnm = classnm;
    }

    public ArrayList<StudentAnswersNew> getClassdata() {
        return classdata;
    }

    public void setClassdata(ArrayList<StudentAnswersNew> classdata) {
        this.classdata = classdata;
    }
}
