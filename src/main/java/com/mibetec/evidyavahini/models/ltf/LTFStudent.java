/*
 * Bundles one student's name, string id, absence flag and list of LTFLoModel items into a
 * Parcelable, nesting the items through LTFLoModel's own CREATOR. The Parcel constructor reads
 * name, item list, id and absence flag in the same order that writeToParcel writes them.
 */
package com.mibetec.evidyavahini.models.ltf;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class LTFStudent implements Parcelable {
    private String studentName;
    private String intStudentId;

    private ArrayList<LTFLoModel> ltfLoModels;
    private boolean absent;

    /**
     * absent is a boxed Boolean that is unboxed on assignment, so passing null throws
     * NullPointerException. The list is stored by reference, not copied.
     */
    public LTFStudent(String intStudentId, Boolean absent, String studentName,ArrayList<LTFLoModel> ltfLoModels) {
        this.studentName = studentName;
        this.intStudentId = intStudentId;
        this.absent = absent;
        this.ltfLoModels = ltfLoModels;
    }
    protected LTFStudent(Parcel in) {
        studentName = in.readString();
        // Rebuilds each element with LTFLoModel.CREATOR; a list written as null comes back null
        // rather than empty.
        ltfLoModels = in.createTypedArrayList(LTFLoModel.CREATOR);
        intStudentId = in.readString();
        absent = in.readByte() != 0;
    }

    public static final Creator<LTFStudent> CREATOR = new Creator<LTFStudent>() {
        @Override
        public LTFStudent createFromParcel(Parcel in) {
            return new LTFStudent(in);
        }

        @Override
        public LTFStudent[] newArray(int size) {
            return new LTFStudent[size];
        }
    };

    /**
     * Returns the stored list itself, so a caller's edits to it show up in this student.
     */
    public ArrayList<LTFLoModel> getLtfLoModels() {
        return ltfLoModels;
    }

    public boolean isAbsent() {
        return absent;
    }

    public String getIntStudentId(){
        return intStudentId;
    }

    public String getStudentName() {
        return studentName;
    }


    public void setAbsent(boolean absent) {
        this.absent = absent;
    }

    public void setIntStudentId(String intStudentId) {
        this.intStudentId = intStudentId;
    }

    public void setLtfLoModels(ArrayList<LTFLoModel> ltfLoModels) {
        this.ltfLoModels = ltfLoModels;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(studentName);
        dest.writeTypedList(ltfLoModels);
        dest.writeString(intStudentId);
        dest.writeByte((byte) (absent ? 1 : 0));
    }
}
