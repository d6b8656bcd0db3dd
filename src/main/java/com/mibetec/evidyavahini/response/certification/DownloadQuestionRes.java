/*
 * Holds downloaded questions split by grade. Gson decodes the grade1, grade2 and grade3 arrays
 * into three separate lists of Grade, alongside status and error_msg.
 */
package com.mibetec.evidyavahini.response.certification;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class DownloadQuestionRes {

    @SerializedName("status")
    private String status;

    @SerializedName("error_msg")
    private String error_msg;

    /**
     * The three lists are independent. A reply carrying only some grade keys leaves the others
     * null, so each getter's result needs its own null check.
     */
    @SerializedName("grade1")
    private List<Grade> grade1;

    @SerializedName("grade2")
    private List<Grade> grade2;

    @SerializedName("grade3")
    private List<Grade> grade3;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getError_msg() {
        return error_msg;
    }

    public void setError_msg(String error_msg) {
        this.error_msg = error_msg;
    }

    public List<Grade> getGrade1() {
        return grade1;
    }

    public void setGrade1(List<Grade> grade1) {
        this.grade1 = grade1;
    }

    public List<Grade> getGrade2() {
        return grade2;
    }

    public void setGrade2(List<Grade> grade2) {
        this.grade2 = grade2;
    }

    public List<Grade> getGrade3() {
        return grade3;
    }

    public void setGrade3(List<Grade> grade3) {
        this.grade3 = grade3;
    }

}
