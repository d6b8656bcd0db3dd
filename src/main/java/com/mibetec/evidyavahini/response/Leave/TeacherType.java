/*
 * One id and name pair for a teacher type. Gson fills it from teacherTypeId and teacherTypeName,
 * or code builds it through the constructor.
 */
package com.mibetec.evidyavahini.response.Leave;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TeacherType {
    @SerializedName("teacherTypeId")
    @Expose
    private String teacherTypeId;
    @SerializedName("teacherTypeName")
    @Expose
    private String teacherTypeName;

    /**
     * With no no-argument constructor, Gson creates instances without calling this one, so a
     * parsed object holds only what the JSON supplied.
     */
    public TeacherType(String teacherTypeId, String teacherTypeName) {
        this.teacherTypeId = teacherTypeId;
        this.teacherTypeName = teacherTypeName;
    }

    public String getTeacherTypeId() {
        return teacherTypeId;
    }

    public void setTeacherTypeId(String teacherTypeId) {
        this.teacherTypeId = teacherTypeId;
    }

    public String getTeacherTypeName() {
        return teacherTypeName;
    }

    public void setTeacherTypeName(String teacherTypeName) {
        this.teacherTypeName = teacherTypeName;
    }
}
