package com.mibetec.evidyavahini.models.flnSpot;

/**
 * A student picked for the spot test, kept as JSON between the student list and the rating
 * screen, with a status that starts at 0.
 */
public class StudentSaveSpot {
    private Integer studentId;
    private String studentName;
    private int status;

    public StudentSaveSpot(Integer studentId, String studentName, int status) {
        this.studentId = studentId;
        this.studentName = studentName;
        this.status = status;
    }

    public Integer getStudentId() {
        return studentId;
    }

    public void setStudentId(Integer studentId) {
        this.studentId = studentId;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
