/*
 * Gson maps classid and classname as text and the groups array into a List of Groups. There is one
 * StudentGroup for each element of the reply's data list.
 */
package com.mibetec.evidyavahini.response.LTF;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * One class with its student groups, as sent by getSchoolGroups.
 */
public class StudentGroup {

    /**
     * classid is kept as text, so comparing it with a numeric id needs a conversion first.
     */
    @SerializedName("classid")
    private String classid;

    @SerializedName("classname")
    private String classname;

    /**
     * The Java name groupsArrayList maps to the key groups. The declared type is List, so Gson
     * chooses the implementation.
     */
    @SerializedName("groups")
    private List<Groups> groupsArrayList;

    public String getClassid() {
        return classid;
    }

    public void setClassid(String classid) {
        this.classid = classid;
    }

    public String getClassname() {
        return classname;
    }

    public void setClassname(String classname) {
        this.classname = classname;
    }

    public List<Groups> getGroupsArrayList() {
        return groupsArrayList;
    }

    public void setGroupsArrayList(List<Groups> groupsArrayList) {
        this.groupsArrayList = groupsArrayList;
    }

}
