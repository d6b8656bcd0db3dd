/*
 * Holds a method, a teacher record id and a teacher id in private fields with no getters.
 */
package com.mibetec.evidyavahini.request;

public class ViewTeacherDetails {
    private String method;
    private String TeacherRecId;
    private String TeacherId;

    public ViewTeacherDetails(String method, String teacherRecId, String teacherId) {
        this.method = method;
        // The capitalized field names differ from the parameter names, so these assignments need
        // no this prefix.
        TeacherRecId = teacherRecId;
        TeacherId = teacherId;
    }
}
